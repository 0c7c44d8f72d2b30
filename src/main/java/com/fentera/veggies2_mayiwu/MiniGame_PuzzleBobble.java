package com.fentera.veggies2_mayiwu;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

/** Stand-in for the bubble mini game, which is not in this code: a plain screen with its round. */
public class MiniGame_PuzzleBobble extends com.socoGameEngine.Module {
	/** Score of the current round. */
	public static int score;

	public MiniGame_PuzzleBobble(){
		initGame();
	}

	/** Resets the round. */
	public static void initGame(){
		score=0;
	}

	@Override
	public boolean initialize(){return false;}
	@Override
	public void initwordpic(){}
	@Override
	public void Release(){}
	@Override
	public void paint(Canvas canvas){
		canvas.drawColor(0xFF2B5FA8);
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
