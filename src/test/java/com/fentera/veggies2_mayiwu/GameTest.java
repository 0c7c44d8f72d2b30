package com.fentera.veggies2_mayiwu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.MainActivity;
import com.socoGameEngine.Module;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Starts the game as a player does, on a 480x800 screen, and plays it by touches, keys and frames. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	Main main;

	@Before
	public void start() {
		GameJiaoxue.index = -1;
		GameTip.jiaoxue26 = false;
		GameShop.tequan = false;
		Gamexuanguan.jiaoxue15 = false;
		Gamexuanguan.jiaoxue27 = false;
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	Module top() {
		return GameManager.getTopModule();
	}

	/** The module just beneath the top one. */
	Module under() {
		return GameManager.modules.get(GameManager.modules.size() - 2);
	}

	GameShop shop() {
		return (GameShop) top();
	}

	void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		main.view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back() {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Pushes a prompt over the running screen, where and as the game's screens push it. */
	GameTip tip(int kind, GameBegin2 level) {
		GameTip tip = new GameTip(kind, 240, 390, 4, level);
		GameManager.forbidModule(tip);
		return tip;
	}

	/** Runs the game loop for that many ticks. */
	void ticks(int n) {
		ShadowLooper.idleMainLooper((long) n * MainActivity.FRAME_MS, TimeUnit.MILLISECONDS);
	}

	/** Paints one frame, as the view does, and returns it. */
	Bitmap frame() {
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		GameManager.paint(new Canvas(bitmap));
		return bitmap;
	}

	/** Paints one frame into target/screens/name.png, to be looked at. */
	void picture(String name) throws Exception {
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			frame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
