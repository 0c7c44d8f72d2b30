package com.fentera.veggies2_mayiwu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameLibrary;

import java.util.Random;

public class Library2 {
	static final Random random=new Random();

	/** True when x, y lies inside the rectangle, edges included. */
	public static boolean CollisionTest(float x,float y,float left,float top,float right,float bottom){
		return x>=left&&x<=right&&y>=top&&y<=bottom;
	}

	/** Uniform from min to max, both included. */
	public static int throwDice(int min,int max){
		return min+random.nextInt(max-min+1);
	}

	/** Index of the first cumulative weight above a uniform draw below the last weight. */
	public static int throwDice(int[] cumulative){
		int draw=random.nextInt(cumulative[cumulative.length-1]);
		int i=0;
		while(cumulative[i]<=draw){
			i++;
		}
		return i;
	}

	/** A dimming layer of the colour at the alpha over the rectangle. */
	public static void paintzhao(Canvas canvas,Paint paint,int color,int alpha,int x,int y,int w,int h){
		paint.setColor(color);
		paint.setAlpha(alpha);
		canvas.drawRect(x, y, x+w, y+h, paint);
	}

	/** Draws the bitmap scaled from its top-left corner at the alpha. */
	public static void drawImage(Canvas canvas,Bitmap bitmap,float x,float y,float sx,float sy,int alpha,int type,int type2,int type3){
		drawImage(canvas, bitmap, x, y, sx, sy, alpha, type, type2, type3, 0, 0, 0);
	}

	/** The same with r, g and b added to the colour channels (-255 each gives a dark silhouette). */
	public static void drawImage(Canvas canvas,Bitmap bitmap,float x,float y,float sx,float sy,int alpha,int type,int type2,int type3,int r,int g,int b){
		Paint paint=new Paint(Paint.FILTER_BITMAP_FLAG);
		paint.setAlpha(alpha);
		if(r!=0||g!=0||b!=0){
			paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{1,0,0,0,r, 0,1,0,0,g, 0,0,1,0,b, 0,0,0,1,0})));
		}
		canvas.save();
		canvas.translate(x, y);
		canvas.scale(sx, sy);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
	}

	/** Draws each character of text with its frame (its index in chars), advancing frame 0's width. */
	public static void DrawNumber(Canvas canvas,Bitmap[] frames,int x,int y,String chars,String text,Paint paint,int anchor){
		int w=frames[0].getWidth();
		float[] coor=GameLibrary.getAnchor(w*text.length(), frames[0].getHeight(), anchor);
		for(int i=0;i<text.length();i++){
			int frame=chars.indexOf(text.charAt(i));
			if(frame>=0){
				canvas.drawBitmap(frames[frame], x+coor[0]+i*w, y+coor[1], paint);
			}
		}
	}

	/** A vertical gradient over the screen, from the top colour to the bottom colour. */
	public static void paintjianbian(Canvas canvas,int top,int bottom){
		Paint paint=new Paint();
		paint.setShader(new LinearGradient(0, 0, 0, GameConfig.GameScreen_Height, top, bottom, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height, paint);
	}

	/** Fills the rectangle with r, g, b (r -1000: no fill), then draws the frame over it. */
	public static void paintUI(Canvas canvas,Paint paint,Bitmap bitmap,int x,int y,int w,int h,int r,int g,int b){
		if(r!=-1000){
			paint.setColor(Color.rgb(r, g, b));
			canvas.drawRect(x, y, x+w, y+h, paint);
		}
		GameLibrary.paintUI(canvas, bitmap, x, y, w, h, 0, 0, paint);
	}
}
