package com.socoGameEngine;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * One screen of the game. GameManager keeps the screens in a stack: every one paints, bottom to
 * top, while only the top one runs and gets touches and keys.
 */
public abstract class Module {
	public abstract boolean initialize();
	public abstract void initwordpic();
	public abstract void Release();
	public abstract void paint(Canvas canvas);
	public abstract void run();
	public abstract void onTouchEvent(MotionEvent event);
	public abstract boolean onKeyDown(int keyCode, KeyEvent event);
	public abstract boolean onKeyUp(int keyCode, KeyEvent event);
}
