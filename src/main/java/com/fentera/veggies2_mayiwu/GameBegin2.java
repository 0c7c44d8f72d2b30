package com.fentera.veggies2_mayiwu;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

/** Stand-in for the level, which is not in this code: a plain screen with its score. */
public class GameBegin2 extends com.socoGameEngine.Module {
	/** Negative when the level was left for the map. */
	public static int isShengchun;
	/** The level's score. */
	public static int i_sroce;

	/** Restarts the level. */
	public void initData(boolean restart){
		i_sroce=0;
	}

	@Override
	public boolean initialize(){return false;}
	@Override
	public void initwordpic(){}
	@Override
	public void Release(){}
	@Override
	public void paint(Canvas canvas){
		canvas.drawColor(0xFF6B8E23);
	}
	@Override
	public void run(){}
	@Override
	public void onTouchEvent(MotionEvent event){}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){return false;}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){return false;}
}
