package com.fentera.veggies2_mayiwu;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import static com.socoGameEngine.GameConfig.f_zoom;

public class Gametujian {
	/**
	 * Draws the three tabs where GameShop's touch code hit-tests them: x is 25 units right of the
	 * first tab and y 7 units below the tabs' bottom, and each tab starts 10 units after the
	 * previous one. Tab image 0 and word 2z mark the current tab, image 1 and word 2z+1 the others;
	 * a pressed tab grows by 1.2. currentOnly paints the current tab alone, over the list frame,
	 * whose border hides the bottom 20 units of the others: the words sit above that.
	 */
	public static void paintTab(Canvas canvas,Bitmap[] tabs,Bitmap[] words,boolean[] pressed,int x,int y,int current,boolean currentOnly,boolean flag){
		float tabX=x-25*f_zoom;
		for(int z=0;z<3;z++){
			Bitmap tab=tabs[z==current?0:1];
			Bitmap word=words[z*2+(z==current?0:1)];
			if(!currentOnly||z==current){
				float top=y-7*f_zoom-tab.getHeight();
				canvas.save();
				if(pressed[z]){
					canvas.scale(1.2f, 1.2f, tabX+tab.getWidth()/2f, top+tab.getHeight()/2f);
				}
				canvas.drawBitmap(tab, tabX, top, null);
				canvas.drawBitmap(word, tabX+(tab.getWidth()-word.getWidth())/2f, top+(tab.getHeight()-20*f_zoom-word.getHeight())/2f, null);
				canvas.restore();
			}
			tabX+=tab.getWidth()+10*f_zoom;
		}
	}
}
