/*
 * Runs the game inside one full-screen view. onCreate records the display size and a zoom of
 * screen width over 480 in GameConfig, then routes the view's drawing to GameManager.paint and its
 * touches to GameManager.onTouchEvent. While the activity is resumed, a Runnable on the main
 * looper calls GameManager.run, asks for a redraw and reposts itself every FRAME_MS. Keys go to
 * GameManager first.
 */
package com.socoGameEngine;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hosts the game: one full-screen view that paints GameManager and passes it touches, keys
 * (Back included) and a tick on the main looper every frame.
 */
public class MainActivity extends Activity {
	/** Milliseconds between two ticks of the game loop. */
	public static final int FRAME_MS=50;
	/**
	 * Assigned in onCreate. GameImage, GameMedia and GameManager reach the context through
	 * getActivity, so none of them works before onCreate has run.
	 */
	static MainActivity activity;
	public View view;
	final Handler handler=new Handler(Looper.getMainLooper());
	final Runnable tick=new Runnable(){
		@Override
		public void run(){
			GameManager.run();
			view.invalidate();
			handler.postDelayed(this, FRAME_MS);
		}
	};

	public static MainActivity getActivity(){
		return activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		activity=this;
		DisplayMetrics dm=getResources().getDisplayMetrics();
		GameConfig.GameScreen_Width=dm.widthPixels;
		GameConfig.GameScreen_Height=dm.heightPixels;
		// A 720-pixel-wide screen gives 720/480 = 1.5, so GameImage scales every image by 1.5.
		GameConfig.f_zoom=dm.widthPixels/480f;
		view=new View(this){
			@Override
			protected void onDraw(Canvas canvas){
				GameManager.paint(canvas);
			}

			@Override
			public boolean onTouchEvent(MotionEvent event){
				GameManager.onTouchEvent(event);
				return true;
			}
		};
		setContentView(view);
	}

	@Override
	protected void onResume(){
		super.onResume();
		// onPause removes this chain, so each resume starts one loop and pausing stops it.
		handler.post(tick);
	}

	@Override
	protected void onPause(){
		handler.removeCallbacks(tick);
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// Back is reported as handled even when no module used it, so the default Back handling in
		// super never runs for it.
		return GameManager.onKeyDown(keyCode, event)||keyCode==KeyEvent.KEYCODE_BACK||super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){
		return GameManager.onKeyUp(keyCode, event)||keyCode==KeyEvent.KEYCODE_BACK||super.onKeyUp(keyCode, event);
	}

	/** Ends the game. */
	public void closeGame(){
		finish();
	}
}
