package com.fentera.veggies2_mayiwu;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

/** Stand-in for the lucky-shot mini game, which is not in this code: a plain screen with its round. */
public class MiniGame_luckyShot extends com.socoGameEngine.Module {
	/** Score of the current round. */
	public static int score;
	/** True once the round has ended. */
	public static boolean isover;

	public MiniGame_luckyShot(){
		initGame();
	}

	/** Resets the round. */
	public static void initGame(){
		score=0;
		isover=false;
	}

	@Override
	public boolean initialize(){return false;}
	@Override
	public void initwordpic(){}
	@Override
	public void Release(){}
	@Override
	public void paint(Canvas canvas){
		canvas.drawColor(isover?0xFF555555:0xFFB0492B);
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
