package com.fentera.veggies2_mayiwu;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameManager;

/** Stand-in for the menu, which is not in this code: a plain screen in the state it was opened with. */
public class GameMenu extends com.socoGameEngine.Module {
	public static boolean ishua;
	/** Chapters open. */
	public static boolean[] guanka_iskai=new boolean[4];
	/** The three values the menu opens with: {0,1,0} is its map state, {0,2,0} its score state. */
	final int[] state;

	public GameMenu(int a,int b,int c){
		state=new int[]{a,b,c};
	}

	@Override
	public boolean initialize(){return false;}
	@Override
	public void initwordpic(){}
	@Override
	public void Release(){}
	@Override
	public void paint(Canvas canvas){
		canvas.drawColor(0xFF3A7D44);
	}
	@Override
	public void run(){}
	@Override
	public void onTouchEvent(MotionEvent event){}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){return false;}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){
		if(keyCode==KeyEvent.KEYCODE_BACK){
			GameManager.ChangeModule(null);
		}
		return false;
	}
}
