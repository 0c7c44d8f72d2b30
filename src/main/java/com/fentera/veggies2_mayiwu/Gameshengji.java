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
	String name;
	int level;

	public Gameshengji(int heroId,int level){
		int row=GameData.getplayerID(heroId);
		this.level=level;
		bitmap_icon=GameImage.getImage("icon_player_item/hero"+(row+1)+(level>=3?"_2":""));
		name=GameWord.WeaponWordName[GameWord.useLanguage][(level>=3?1:0)+row*2];
	}

	@Override
	public void paint(Canvas canvas){
		Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
		Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0, GameScreen_Width, GameScreen_Height);
		int w=(int)(360*f_zoom);
		int h=(int)(260*f_zoom);
		int y=(GameScreen_Height-h)/2;
		GameLibrary.paintUI(canvas, GameSImage.bitmap_kuang3x3, (GameScreen_Width-w)/2, y, w, h, 0, 0, null);
		paint.setColor(Color.argb(0xFF, 85, 44, 37));
		paint.setTextSize(28*f_zoom);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText("升级成功！", GameScreen_Width/2, y+50*f_zoom, paint);
		canvas.drawBitmap(bitmap_icon, GameScreen_Width/2-bitmap_icon.getWidth()/2, y+70*f_zoom, null);
		canvas.drawText(name+"  Lv"+level, GameScreen_Width/2, y+220*f_zoom, paint);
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
