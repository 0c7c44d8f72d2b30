package com.fentera.veggies2_mayiwu;

import static com.socoGameEngine.GameConfig.GameScreen_Height;
import static com.socoGameEngine.GameConfig.GameScreen_Width;
import static com.socoGameEngine.GameConfig.f_zoom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;

/** The level-up screen: the hero as it is at its new level, its name and level; a touch closes it. */
public class Gameshengji extends com.socoGameEngine.Module {
	Bitmap bitmap_icon;
	String title,text;

	public Gameshengji(int heroId,int level){
		this("升级成功！", "icon_player_item/hero"+(GameData.getplayerID(heroId)+1)+(level>=3?"_2":""),
				GameWord.WeaponWordName[GameWord.useLanguage][(level>=3?1:0)+GameData.getplayerID(heroId)*2]+"  Lv"+level);
	}

	/** A hero screen with its title, the hero's image and a text under it. */
	Gameshengji(String title,String image,String text){
		this.title=title;
		this.text=text;
		bitmap_icon=GameImage.getImage(image);
	}

	@Override
	public void paint(Canvas canvas){
		Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
		int y=paintPanel(canvas, paint, title, (int)(260*f_zoom));
		canvas.drawBitmap(bitmap_icon, GameScreen_Width/2-bitmap_icon.getWidth()/2, y+70*f_zoom, null);
		canvas.drawText(text, GameScreen_Width/2, y+220*f_zoom, paint);
	}

	/**
	 * Dims the screen and draws a panel 360 units wide and h high in its centre with the title at
	 * its top; returns the panel's top. paint is left set for more text of the same kind.
	 */
	static int paintPanel(Canvas canvas,Paint paint,String title,int h){
		Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0, GameScreen_Width, GameScreen_Height);
		int w=(int)(360*f_zoom);
		int y=(GameScreen_Height-h)/2;
		GameLibrary.paintUI(canvas, GameSImage.bitmap_kuang3x3, (GameScreen_Width-w)/2, y, w, h, 0, 0, null);
		paint.setColor(Color.argb(0xFF, 85, 44, 37));
		paint.setTextSize(28*f_zoom);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(title, GameScreen_Width/2, y+50*f_zoom, paint);
		return y;
	}

	@Override
	public void onTouchEvent(MotionEvent event){
		if(event.getAction()==MotionEvent.ACTION_UP){
			GameManager.ChangeModule(null);
		}
	}

	@Override
	public void Release(){
		GameImage.delImage(bitmap_icon);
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
