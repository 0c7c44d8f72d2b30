/*
 * Shows a banner for a newly reached achievement step, which GameData.addchengjiu returns as 0-2.
 * run counts a timer down once per tick and leaves the screen when it runs out, and a touch
 * release leaves sooner. Release frees the star frames.
 */
package com.fentera.veggies2_mayiwu;

import static com.socoGameEngine.GameConfig.GameScreen_Width;
import static com.socoGameEngine.GameConfig.f_zoom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;

/** The achievement banner: one star per step reached; it closes itself after a while or on a touch. */
public class chengjiuRun extends com.socoGameEngine.Module {
	/** Ticks the banner stays up. */
	static final int SHOW_TICKS=40;
	Bitmap[] bitmap_sun;
	int step;
	int time=SHOW_TICKS;

	public chengjiuRun(int kind,int step){
		this.step=step;
		// Three frames are cut side by side, but paint draws only frame 0.
		bitmap_sun=GameImage.getAutoSizecutBitmap("shop/sun", 3, 1, (byte)0);
	}

	@Override
	public void paint(Canvas canvas){
		int w=(int)(360*f_zoom);
		int x=(GameScreen_Width-w)/2;
		int y=(int)(80*f_zoom);
		GameLibrary.paintUI(canvas, GameSImage.bitmap_kuang3x3, x, y, w, (int)(100*f_zoom), 0, 0, null);
		Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.argb(0xFF, 85, 44, 37));
		paint.setTextSize(28*f_zoom);
		canvas.drawText("成就达成！", x+30*f_zoom, y+60*f_zoom, paint);
		// Draws step+1 stars side by side, starting 190 units into the banner. For example, step
		// 2, reached at 30 events, gives three stars.
		for(int i=0;i<=step;i++){
			canvas.drawBitmap(bitmap_sun[0], x+190*f_zoom+i*bitmap_sun[0].getWidth(), y+35*f_zoom, null);
		}
	}

	@Override
	public void run(){
		// Because of the pre-decrement, the banner closes on the 40th tick.
		if(--time<=0){
			GameManager.ChangeModule(null);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event){
		// Only the release closes the banner, so a single tap does not close it twice.
		if(event.getAction()==MotionEvent.ACTION_UP){
			GameManager.ChangeModule(null);
		}
	}

	@Override
	public void Release(){
		GameImage.delImageArray(bitmap_sun);
	}

	@Override
	public boolean initialize(){return false;}
	@Override
	public void initwordpic(){}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){return false;}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){return false;}
}
