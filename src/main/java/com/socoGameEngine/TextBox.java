package com.socoGameEngine;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/** Text wrapped to a box width, character by character and at line breaks, drawn from the top-left. */
public class TextBox {
	Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	int boxW,boxH;
	ArrayList<String> lines=new ArrayList<String>();

	public void setTextSize(int size){
		paint.setTextSize(size);
	}

	public void setBoxSize(int w,int h){
		boxW=w;
		boxH=h;
	}

	public void setDefaultColor(int color){
		paint.setColor(color);
	}

	public void setString(String str){
		lines.clear();
		StringBuilder line=new StringBuilder();
		for(char c:str.toCharArray()){
			if(c!='\n'&&paint.measureText(line.toString()+c)<=boxW){
				line.append(c);
				continue;
			}
			lines.add(line.toString());
			line.setLength(0);
			if(c!='\n'){
				line.append(c);
			}
		}
		lines.add(line.toString());
	}

	public void paintText(Canvas canvas,int x,int y){
		float top=y-paint.ascent();
		for(String line:lines){
			canvas.drawText(line, x, top, paint);
			top+=paint.getFontSpacing();
		}
	}

	/** Height of all wrapped lines. */
	public int height(){
		return (int)(lines.size()*paint.getFontSpacing());
	}

	/** How many box heights the text fills. */
	public int page(){
		return (height()+boxH-1)/boxH;
	}
}
