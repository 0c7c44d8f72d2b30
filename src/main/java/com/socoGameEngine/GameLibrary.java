package com.socoGameEngine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class GameLibrary {
	/**
	 * Offsets {dx, dy} that turn an anchor point into the top-left corner of a w x h box. Anchors
	 * form a 3x3 grid numbered row by row: 0 top-left, 4 centre, 8 bottom-right.
	 */
	public static float[] getAnchor(int w,int h,int anchor){
		return new float[]{-(anchor%3)*w/2f, -(anchor/3)*h/2f};
	}

	/** Draws the bitmap, or its src part, with its anchor point at x, y. */
	public static void DrawBitmap(Canvas canvas,Bitmap bitmap,float x,float y,Rect src,int anchor,Paint paint){
		Rect part=src!=null?src:new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		float[] coor=getAnchor(part.width(), part.height(), anchor);
		int left=(int)(x+coor[0]);
		int top=(int)(y+coor[1]);
		canvas.drawBitmap(bitmap, part, new Rect(left, top, left+part.width(), top+part.height()), paint);
	}

	/** Draws a frame image cut 3x3 over the rectangle: corners kept, edges and centre stretched. */
	public static void paintUI(Canvas canvas,Bitmap bitmap,int x,int y,int w,int h,int type,int type2,Paint paint){
		int cw=bitmap.getWidth()/3;
		int ch=bitmap.getHeight()/3;
		int[] sx={0, cw, bitmap.getWidth()-cw, bitmap.getWidth()};
		int[] sy={0, ch, bitmap.getHeight()-ch, bitmap.getHeight()};
		int[] dx={x, x+cw, x+w-cw, x+w};
		int[] dy={y, y+ch, y+h-ch, y+h};
		for(int i=0;i<3;i++){
			for(int j=0;j<3;j++){
				canvas.drawBitmap(bitmap, new Rect(sx[i], sy[j], sx[i+1], sy[j+1]), new Rect(dx[i], dy[j], dx[i+1], dy[j+1]), paint);
			}
		}
	}
}
