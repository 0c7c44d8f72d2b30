/*
 * Shows what a box gave. setitems stores the {id, count} pairs and loads one icon per reward.
 * paint sizes a centred panel to the number of rewards and draws one row each. A touch release
 * closes the screen, and Release frees the icons and the digit frames.
 */
package com.fentera.veggies2_mayiwu;

import static com.socoGameEngine.GameConfig.GameScreen_Width;
import static com.socoGameEngine.GameConfig.f_zoom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;

import java.util.Arrays;

/** The box reward screen: each reward's icon and count; a touch closes it. */
public class Gamehuode extends com.socoGameEngine.Module {
	/**
	 * These are flat {id, count} pairs. They start empty, so before setitems the panel shows only
	 * its title.
	 */
	int[] items=new int[0];
	/**
	 * The length of this array drives both the row loop and the panel height in paint.
	 */
	Bitmap[] bitmap_icon=new Bitmap[0];
	Bitmap[] bitmap_num_8;

	public Gamehuode(int type){
		// These are the digit frames, 11 cut side by side. DrawNumber picks each frame by the
		// character's index in GameConfig.Char_num2.
		bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte)0);
	}

	/** pairs holds {rewardId, count} for each of the count rewards. */
	public void setitems(int[] pairs,int count){
		// copyOf keeps exactly count pairs: a longer array is cut and a shorter one is padded with
		// zeros.
		items=Arrays.copyOf(pairs, count*2);
		bitmap_icon=new Bitmap[count];
		for(int t=0;t<count;t++){
			int id=pairs[t*2];
			// Id 10000 shows money, 10001 gems and 10002 the hero10 art, since hero 54 is row 9 of
			// playerlevel. Any other id is an item image.
			bitmap_icon[t]=GameImage.getImage(id==10000?"GameUI/GameUI6_1":id==10001?"GameUI/GameUI5_1"
					:id==10002?"icon_player_item/hero10":"icon_player_item/prop_"+id);
		}
	}

	@Override
	public void paint(Canvas canvas){
		// The panel is 80+90n units tall. For example, two rewards give 260 units, with rows
		// centred at 115 and 205.
		int y=Gameshengji.paintPanel(canvas, new Paint(Paint.ANTI_ALIAS_FLAG), "获得奖励", (int)((80+90*bitmap_icon.length)*f_zoom));
		int x=(GameScreen_Width-(int)(360*f_zoom))/2;
		for(int t=0;t<bitmap_icon.length;t++){
			int iconY=(int)(y+(115+90*t)*f_zoom);
			canvas.drawBitmap(bitmap_icon[t], x+90*f_zoom-bitmap_icon[t].getWidth()/2, iconY-bitmap_icon[t].getHeight()/2, null);
			// The count starts 180 units into the panel and is centred on the icon's row using
			// frame 0's height.
			Library2.DrawNumber(canvas, bitmap_num_8, (int)(x+180*f_zoom), iconY-bitmap_num_8[0].getHeight()/2, GameConfig.Char_num2, ""+items[t*2+1], null, 0);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event){
		// The screen reacts only to ACTION_UP, so one tap closes it once.
		if(event.getAction()==MotionEvent.ACTION_UP){
			GameManager.ChangeModule(null);
		}
	}

	@Override
	public void Release(){
		GameImage.delImageArray(bitmap_icon);
		GameImage.delImageArray(bitmap_num_8);
	}

	@Override
	public boolean initialize(){return false;}
	@Override
	public void initwordpic(){}
	@Override
	public void run(){}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){return false;}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){return false;}
}
