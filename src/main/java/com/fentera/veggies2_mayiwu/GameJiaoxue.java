package com.fentera.veggies2_mayiwu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;

/**
 * The tutorial overlay: while a step is on, everything but its spot is dimmed, a pointer shows the
 * spot, and touches outside it are blocked.
 */
public class GameJiaoxue {
	/** The current step, -1 none. */
	public static int index=-1;
	/** {0, centre x, centre y, width, height, -1, -1} of the spot to press. */
	static int[] info;
	/** {text, x, y} of the step's text, or null. */
	static int[] info2;
	static Bitmap bitmap_shou;
	/** Tutorial texts by number; 0 and 1 belong to screens outside this code. */
	static final String[][] word={
		{"","","点击升级按钮，让蔬菜变强！","点击道具页","点击购买，买下轰炸飞艇！"},
		{"","","Tap UP to make your hero stronger!","Tap the Items tab","Tap BUY to get a bomb airship!"}};

	public static void initJiaoxue(int step,int[] info,int[] info2){
		if(bitmap_shou==null){
			bitmap_shou=GameImage.getImage("GameUI/shou");
		}
		index=step;
		GameJiaoxue.info=info;
		GameJiaoxue.info2=info2;
	}

	/** Ends the step if it is the current one and marks it done; save also saves the game. */
	public static void endJiaoxue(int step,boolean save){
		if(index==step){
			index=-1;
		}
		GameData.Gamejiaoxue[step]=false;
		if(save){
			new GameData().saveGame();
		}
	}

	public static void paint(Canvas canvas){
		if(index<0){
			return;
		}
		Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.save();
		canvas.clipOutRect(info[1]-info[3]/2, info[2]-info[4]/2, info[1]+info[3]/2, info[2]+info[4]/2);
		Library2.paintzhao(canvas, paint, Color.BLACK, 140, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		canvas.restore();
		canvas.drawBitmap(bitmap_shou, info[1], info[2], null);
		if(info2!=null){
			paint.setColor(Color.YELLOW);
			paint.setTextSize(26*GameConfig.f_zoom);
			paint.setFakeBoldText(true);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(word[GameWord.useLanguage][info2[0]], info2[1], info2[2], paint);
		}
	}

	/** True when no step is on or the touch is inside the spot; false blocks the touch. */
	public static boolean onTouchEvent(MotionEvent event){
		return index<0||Library2.CollisionTest(event.getX(), event.getY(), info[1]-info[3]/2, info[2]-info[4]/2,
				info[1]+info[3]/2, info[2]+info[4]/2);
	}
}
