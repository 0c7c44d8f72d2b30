/*
 * A modal prompt module that shows a localized message image picked by its kind code, sometimes
 * with a price row and yes/no buttons, and runs the action tied to that kind when yes is
 * confirmed. The constructor calls initwordpic to load images and set isanjian, then sizes the box
 * from the message bitmap and shifts x and y by the anchor offset. paint draws the dimmed screen,
 * frame, message, price and buttons. onTouchEvent records a press in anjian on ACTION_DOWN and
 * acts on ACTION_UP. The static money and item must be set before yes is pressed, and run starts
 * tutorial step 26 once whenever jiaoxue26 is set.
 */
package com.fentera.veggies2_mayiwu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.egame.terminal.snsforgame.EgameSns;
import cn.egame.terminal.snsforgame.cores.SnsColor;
import cn.egame.terminal.snsforgame.utils.EgameSnsUtils;

import com.flurry.android.FlurryAgent;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;

import java.util.HashMap;

public class GameTip extends com.socoGameEngine.Module {

	/**
	 * Kind codes: each one selects a message image in initwordpic and an action in onTouchEvent;
	 * codes 40 and 41 are declared further down.
	 */
	static final byte Ts_money = 0,//提示钱不足
			Ts_exit = 1,//退出
			Ts_restart = 2,//重新开始
			Ts_returnmenu = 3,//返回主界面
			Ts_Gem = 4,//提示宝石不足
			Ts_exit2 = 5,//退出(小游戏使用)
			ts_upgrade=6,//升级
			ts_clean=7,//清理
			ts_kaiqi0=8,//开启
			ts_kaiqi1=9,//开启
			ts_returnmap=10,//返回到副本地图
			ts_kaiqi_xiaoyouxi1=11,//开启小游戏
			ts_kaiqi_xiaoyouxi2=12,//开启小游戏
			ts_gamebuy=13,//购买
			ts_gamebuy_gem=14,//购买
			ts_lite=15,//版本限制提示
			ts_returnmap2=16,//返回大地图提示确定
			ts_kaiqi_xiaoyouxi1_2=17,//开启小游戏
			ts_kaiqi_xiaoyouxi2_2=18,//开启小游戏
			Ts_yaoshi=19,//打开商店
			Ts_next=20,//提示奖励
			ts_xingxing=21,//花费宝石开启关卡
			Ts_about=22,//点击关于之后的提示框
			ts_max=23,//点击无尽模式收藏提示
			ts_returnmap3=24,//返回大地图提示确定
			ts_returnmap4=25,//主线返回大地图提示确定
			ts_xingxing2=26,//花费宝石开启关卡
			ts_endless=27,
			ts_xingxing3=28;//花费宝石开启关卡
	/**
	 * When true, the next run call starts tutorial step 26 pointing at the yes button, then clears
	 * itself and sets Gamexuanguan.jiaoxue27.
	 */
	static boolean jiaoxue26=false;
	/**
	 * Asset path of the message image, built in initwordpic from the current language.
	 */
	String string;
/**
 * Price charged on confirm and item id granted by the buy kinds; being static, the caller sets
 * them before showing the dialog, and paint displays the absolute value of money.
 */
public static int money,item;
	/**
	 * _gameBegin2 may be null; the restart action uses that to choose between resetting the main
	 * game and the puzzle minigame.
	 */
	public GameTip(int _kind,int _x,int _y,int _anchor,GameBegin2 _gameBegin2)
	{
		string="";
		gameBegin2=_gameBegin2;
		x=_x;
		y=_y;
		// Reset before initwordpic, because initwordpic only sets it to true for some kinds.
		isanjian = false;
		kind=(byte)_kind;
		initwordpic();
		//确定宽高
		if(!isanjian){
			// Example: with f_zoom 1.0 and a 200x60 message, a box without buttons is 246x100.
			width=(int) (bitmap.getWidth()+46*GameConfig.f_zoom);
			height=(int) (bitmap.getHeight()+40*GameConfig.f_zoom);
		}else{
			// With buttons the box spans the screen width less 40 scaled pixels, and 120 scaled
			// pixels are added in height for the button row.
			width=(int) (GameConfig.GameScreen_Width-40*GameConfig.f_zoom);
			height=(int) (bitmap.getHeight()+120*GameConfig.f_zoom);
		}
		// Kinds with a price row get two cost-label heights of extra room.
		if(bitmap_cost!=null){
		height+=bitmap_cost.getHeight()*2;}
		anchor=_anchor;
		// The first two entries of the returned offset are added to the given point, so x and y
		// end up as the box's top-left corner, which paint and the hit tests use.
		float[] coor=GameLibrary.getAnchor(width, height, anchor);
		x+=coor[0];
		y+=coor[1];
	}
	int x;
	int y;
	int width;
	int height;
	int anchor;
	byte kind;
	boolean isanjian;
	/**
	 * Shop instance that the Ts_yaoshi action reopens and scrolls; it must be set with setGameshop
	 * before yes is pressed on that kind.
	 */
	GameShop gameShop;
	public void setGameshop(GameShop gameshop){
		this.gameShop=gameshop;
	}
	Bitmap bitmap;
	/**
	 * Digit strip cut into 11 frames, used to draw the price.
	 */
	Bitmap[] bitmap_num_8;
	/**
	 * A non-null bitmap_cost marks a dialog with a price row; the constructor, paint and Release
	 * all test it, and the three price bitmaps are always loaded together.
	 */
	Bitmap 	bitmap_cost,bitmap_money;
	
	@Override
	public void initwordpic() {
		// Each case builds the path from GameSetting.Language so the message is localized; price
		// kinds also load the cost label, a currency icon (GameUI5_1 or GameUI6_1) and the digits.
		// A kind with no case keeps string empty.
		switch (kind) {
		case Ts_money:
			string = "language/" + GameSetting.Language + "/ts_money";
			isanjian = true;
			break;
		case Ts_exit:
			string = "language/" + GameSetting.Language + "/ts_exit";
			isanjian = true;
			break;
		case Ts_restart:
			string = "language/" + GameSetting.Language + "/ts_restart";
			isanjian = true;
			break;
		case Ts_returnmenu:
			string = "language/" + GameSetting.Language + "/ts_returnmenu";
			isanjian = true;
			break;
		case Ts_Gem:
			string = "language/" + GameSetting.Language + "/ts_gem";
			isanjian = true;
			break;
		case Ts_exit2:
			string = "language/" + GameSetting.Language + "/ts_exit2";
			isanjian = true;
			break;
		case ts_upgrade:
			string = "language/" + GameSetting.Language + "/ts_upgrade";
			break;
		case ts_clean:
			string = "language/" + GameSetting.Language + "/ts_clean";
			break;
		case ts_kaiqi0:
			string = "language/" + GameSetting.Language + "/ts_kaiqi0";
			bitmap_cost=GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian=true;
			break;
		case ts_kaiqi_xiaoyouxi1:
		case ts_kaiqi_xiaoyouxi1_2:
			string = "language/" + GameSetting.Language + "/ts_xiaoyouxi1";
			bitmap_cost=GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian=true;
			break;
		case ts_kaiqi_xiaoyouxi2:
		case ts_kaiqi_xiaoyouxi2_2:
			string = "language/" + GameSetting.Language + "/ts_xiaoyouxi2";
			bitmap_cost=GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI6_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian=true;
			break;
		case ts_kaiqi1:
			string = "language/" + GameSetting.Language + "/ts_kaiqi1";
			bitmap_cost=GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian=true;
			break;
		case ts_returnmap:
			string = "language/" + GameSetting.Language + "/ts_returnmap";
			isanjian=true;
			break;
		case ts_gamebuy:
			string = "language/" + GameSetting.Language + "/ts_gamebuy";
			bitmap_cost=GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI6_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian=true;
			break;
		case ts_gamebuy_gem:
			string = "language/" + GameSetting.Language + "/ts_gamebuy";
			bitmap_cost=GameImage.getImage("language/" + GameSetting.Language + "/cost");
			bitmap_money=GameImage.getImage("GameUI/GameUI5_1");
			bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
			isanjian=true;
			break;
		case ts_lite:
			string="language/"+ GameSetting.Language + "/ts_lite";
			break;
		case ts_returnmap2:
			string="language/"+ GameSetting.Language + "/ts_ifeixt";
			isanjian = true;
			break;
		case ts_returnmap3:
			string="language/"+ GameSetting.Language + "/ts_returnmap";
			isanjian = true;
			break;
		case ts_returnmap4:
			string="language/"+ GameSetting.Language + "/ts_returnmap";
			isanjian = true;
			break;
		case Ts_yaoshi:
			string="language/"+ GameSetting.Language + "/ts_yaoshi";
			isanjian=true;
			break;
		case Ts_next:
			string="language/"+ GameSetting.Language + "/ts_next";
			isanjian=false;
			break;
		case ts_xingxing:
			string="language/"+ GameSetting.Language + "/ts_xingxing";
			isanjian=true;
			break;
		case Ts_about:
			string="language/"+ GameSetting.Language + "/ts_about";
			isanjian=false;
			break;
		case ts_max:
			string="language/"+ GameSetting.Language + "/ts_max";
			isanjian=false;
			break;
		case Ts_Nogem:
			string="language/"+ GameSetting.Language + "/ts_nogem";
			isanjian=false;
			break;
		case ts_endless:
			string="language/"+ GameSetting.Language + "/ts_endless";
			isanjian=false;
			break;
		case Ts_jihuo:
			string="language/"+ GameSetting.Language + "/ts_jihuo";
			isanjian=false;
			break;
		case ts_xingxing2:
			string="language/"+GameSetting.Language+"/ts_xingxing2";
			isanjian=true;
			break;
		case ts_xingxing3:
			string="language/"+GameSetting.Language+"/ts_xingxing3";
			isanjian=true;
			break;
		}
		// The button-state array exists only for dialogs with buttons; paint and onTouchEvent read
		// it only under isanjian.
		if(isanjian)anjian=new boolean[2];
		bitmap=GameImage.getImage(string);

	}
	/**
	 * Codes outside the 0 to 28 block; as static final constants they still work as case labels
	 * above.
	 */
	static final byte Ts_Nogem=41;
	static final byte Ts_jihuo=40;
	@Override
	public void Release() {
		GameImage.delImage(bitmap);
		bitmap=null;
		if(bitmap_cost!=null){
			GameImage.delImage(bitmap_cost);
			GameImage.delImage(bitmap_money);
			bitmap_cost=null;
			bitmap_money=null;
			GameImage.delImageArray(bitmap_num_8);
			bitmap_num_8=null;
		}
	}

	GameBegin2 gameBegin2;
	@Override
	public boolean initialize() {	
		// Does no work; all setup happens in the constructor.
		return false;
	}


	@Override
	public void onTouchEvent(MotionEvent event) {
		// The tutorial gets each touch first, and this dialog handles the touch only when that
		// call returns true, so an active tutorial step can block taps.
		if(GameJiaoxue.onTouchEvent(event)){
		
		if(!isanjian){
			// Dialogs without buttons close on any touch that gets through, including ACTION_DOWN.
			GameManager.ChangeModule(null);
		}else{
			int touch_x = (int) event.getX();
			int touch_y = (int) event.getY();
			// Press-then-release: ACTION_DOWN marks a button if the touch lands in its box, and
			// ACTION_UP fires only if that button was marked and the finger is still inside, so
			// sliding off cancels.
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				// The yes box starts 10 scaled pixels in from the left edge and runs from one
				// button height above the box bottom to one below it.
				if(Library2.CollisionTest(touch_x, touch_y,
						x+(int) (10*GameConfig.f_zoom),
						y+height-(GameSImage.bitmap_yes.getHeight()),
						x+(int) (10*GameConfig.f_zoom)+(GameSImage.bitmap_yes.getWidth()),
						y+height+(GameSImage.bitmap_yes.getHeight())))
					anjian[0] = true;
				// The no box sits against the right edge of the dialog, mirroring the yes box.
				if(Library2.CollisionTest(touch_x, touch_y,
						x+width-(int) (10*GameConfig.f_zoom+GameSImage.bitmap_no.getWidth()),
						y+height-(GameSImage.bitmap_no.getHeight()),
						x+width-(int) (10*GameConfig.f_zoom-GameSImage.bitmap_no.getWidth()),
						y+height+(GameSImage.bitmap_no.getHeight())))
					anjian[1] = true;
			}else if(event.getAction() == MotionEvent.ACTION_UP){
				if(anjian[0] && Library2.CollisionTest(touch_x, touch_y,
						x+(int) (10*GameConfig.f_zoom),
						y+height-(GameSImage.bitmap_yes.getHeight()),
						x+(int) (10*GameConfig.f_zoom)+(GameSImage.bitmap_yes.getWidth()),
						y+height+(GameSImage.bitmap_yes.getHeight()))){
					GameMedia.playSound(R.raw.yx001, 0);
					switch(kind){
					// Progress is saved before the activity is closed.
					case Ts_exit:
						GameData gd1=new GameData();
						gd1.saveGame();
						MainActivity.getActivity().closeGame();
						break;
					case Ts_exit2:
						MiniGame_luckyShot.isover = true;
						GameManager.ChangeModule(null);

						break;
					case Ts_Gem:
						GameShop.ishua=true;
						GameManager.ChangeModule(null);
						// The dialog closes first, then the shop is pushed on top of the current
						// module.
						GameManager.forbidModule(new GameShop(2,0,0,18));
						break;
					case Ts_restart:
						if(gameBegin2!=null){
							// Restart resets the main game when one was passed in, otherwise the
							// puzzle minigame, then reapplies the saved music setting.
							gameBegin2.initData(true);
						}else{
							MiniGame_PuzzleBobble.initGame();
						}
						GameMedia.muteMusic(!GameData.ismusic);
						GameManager.ChangeModule(null);//关闭顺序 关GameTip模式后关掉当前模式
						GameManager.ChangeModule(null);
						GameData gd0=new GameData();
						gd0.saveGame();
						break;
					case Ts_returnmenu:
						GameManager.ResetToRunModule(new GameMenu(0,0,0));
						GameMenu.ishua=true;
						GameData gd2=new GameData();
						gd2.saveGame();
						break;
					case Ts_money:
						GameShop.ishua=true;
						GameManager.ChangeModule(null);
						GameManager.forbidModule(new GameShop(4,0,0,17));
						break;
					case ts_clean:
						break;
					case ts_returnmap:
						// With a main game and a negative GameBegin2.isShengchun, the menu opens
						// with (0,1,0), ending tutorial step 26 if jiaoxue27 is set; otherwise it
						// opens with (0,2,0) and the score is submitted through EgameSns with an
						// encrypted copy.
						if(gameBegin2!=null&&GameBegin2.isShengchun<0){
							if(Gamexuanguan.jiaoxue27){
								GameJiaoxue.endJiaoxue(26, false);
							}
							GameManager.ResetToRunModule(new GameMenu(0,1,0));
						}else{
							GameManager.ResetToRunModule(new GameMenu(0,2,0));
							GameMenu.ishua=true;
							EgameSns.submitScore(GameBegin2.i_sroce, EgameSnsUtils.encrypt(GameBegin2.i_sroce+""), "", "在游戏中提交了成绩"+EgameSns.getColorString(GameBegin2.i_sroce+"", SnsColor.RED));	
						}
						break;
					case ts_upgrade:
						break;
					case ts_kaiqi0:
						// Example: money 30 and 50 gems leaves 20 gems, and the first of
						// GameEquip[0..3] equal to 30 is set to 0 and logged; with only 20 gems a
						// gem-shortage dialog is pushed and this one stays open beneath it.
						if(GameData.getGem()>=money){
							GameData.addGem(-money);
							// The break after the first match unlocks just one slot even when
							// several hold the same price.
							for(int i=0;i<4;i++){
								if(GameData.GameEquip[i]==money){
									GameData.GameEquip[i]=0;
									// Analytics sits in a try with an empty catch, so a logging
									// failure never stops the unlock or the save.
									try {
										HashMap<String, String> hashMap2 = new HashMap<String, String>();
										hashMap2.put("level",((GameData.guanka+1)+"-"+(GameData.guanka2+1)));
										hashMap2.put("NO",i+"");
										FlurryAgent.logEvent("unlockNPCField", hashMap2);
									} catch( Exception e) {}
									break;
								}
							}
							GameData gd3=new GameData();
							gd3.saveGame();
							GameManager.ChangeModule(null);
							}else{//钻石不足，提示
								GameManager.forbidModule(new GameTip(Ts_Gem,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
							}
						break;
					case ts_kaiqi1:
						if(GameData.getGem()>=money){
							GameData.addGem(-money);
							// Same unlock as ts_kaiqi0 but over slots 4 and 5.
							for(int j=0;j<2;j++){
								if(GameData.GameEquip[j+4]==money){
									GameData.GameEquip[j+4]=0;
									try {
										HashMap<String, String> hashMap2 = new HashMap<String, String>();
										hashMap2.put("level",((GameData.guanka+1)+"-"+(GameData.guanka2+1)));
										hashMap2.put("NO",(j+4)+"");
										FlurryAgent.logEvent("unlockNPCField", hashMap2);
									} catch( Exception e) {}
									break;
								}
							}
							GameData gd3=new GameData();
							gd3.saveGame();
							GameManager.ChangeModule(null);
						}else{//钻石不足，提示
							GameManager.forbidModule(new GameTip(Ts_Gem,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
						}
						break;
					case ts_returnmap2:
					case ts_returnmap3:
						GameManager.ResetToRunModule(new GameMenu(0,0,2));
						GameMenu.ishua=true;
						break;
					case ts_returnmap4:
						GameManager.ResetToRunModule(new GameMenu(0,0,1));
						GameMenu.ishua=true;
						break;
					case ts_kaiqi_xiaoyouxi1:
						// Paid in gems, then the puzzle minigame replaces the running modules; the
						// _2 variant below reinitializes an already running puzzle and closes the
						// dialog instead.
						if(GameData.getGem()>=money){
							GameData.addGem(-money);
							GameData.xiaoyouxi_isbuy=true;
							LoadingMoudule.ff=3;
							GameManager.ResetToRunModule(new MiniGame_PuzzleBobble());
							//成就
							int temp2=GameData.addchengjiu(4);
							if(temp2>=0){
								GameManager.forbidModule(new chengjiuRun(4,temp2));
							}
							GameData gd4=new GameData();
							gd4.saveGame();
						}else{
							GameManager.forbidModule(new GameTip(Ts_Gem,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
							
						}
						break;
					case ts_kaiqi_xiaoyouxi1_2:
						if(GameData.getGem()>=money){
							GameData.addGem(-money);
							GameData.xiaoyouxi_isbuy=true;
							MiniGame_PuzzleBobble.initGame();
							int temp2=GameData.addchengjiu(4);
							if(temp2>=0){
								GameManager.forbidModule(new chengjiuRun(4,temp2));
							}
							GameData gd4=new GameData();
							gd4.saveGame();
							GameManager.ChangeModule(null);
						}else{
							GameManager.forbidModule(new GameTip(Ts_Gem,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
							
						}
						break;
					case ts_kaiqi_xiaoyouxi2:
						// This minigame is paid in money, not gems, so a shortfall shows the money
						// prompt.
						if(GameData.getMoney()>=money){
							GameData.addMoney(-money);
							GameData.xiaoyouxi_isbuy=true;
							LoadingMoudule.ff=5;
							GameManager.ResetToRunModule(new MiniGame_luckyShot());
							int temp3=GameData.addchengjiu(4);
							if(temp3>=0){
								GameManager.forbidModule(new chengjiuRun(4,temp3));
							}
							GameData gd5=new GameData();
							gd5.saveGame();
						}else{
							GameManager.forbidModule(new GameTip(Ts_money,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
							
						}
						break;
					case ts_kaiqi_xiaoyouxi2_2:
						if(GameData.getMoney()>=money){
							GameData.addMoney(-money);
							GameData.xiaoyouxi_isbuy=true;
							MiniGame_luckyShot.initGame();
							int temp3=GameData.addchengjiu(4);
							if(temp3>=0){
								GameManager.forbidModule(new chengjiuRun(4,temp3));
							}
							GameData gd5=new GameData();
							gd5.saveGame();
							GameManager.ChangeModule(null);
						}else{
							GameManager.forbidModule(new GameTip(Ts_money,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
							
						}
						break;
					case ts_gamebuy:
						// Example: level 1 stage 5 (guanka 0, guanka2 4) is logged as "15", with
						// no separator, unlike the "1-5" used by the unlock events.
						if(GameData.getMoney()>=money){
							GameData.addMoney(-money);
							GameData.addItem(item, 1);
							try {
								HashMap<String, String> hashMap = new HashMap<String, String>();
								hashMap.put("level", ((GameData.guanka+1)+""+(GameData.guanka2+1)));
								// The item name comes from its type id and the word table; a
								// lookup error only skips the analytics event.
								int temp=GameEquipMent.getPlayerTypeID(item, GameShop.ItemType);
								String skillname=GameWord.ItemWordName[1][temp];
								hashMap.put("item", skillname);
								FlurryAgent.logEvent("payingGame",hashMap);
							} catch( Exception e) {}
							GameData gd6=new GameData();
							gd6.saveGame();
							GameManager.ChangeModule(null);
						}else{
							GameManager.forbidModule(new GameTip(Ts_money,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
							
						}
						break;
					case ts_gamebuy_gem:
						if(GameData.getGem()>=money){
							GameData.addGem(-money);
							GameData.addItem(item,1);
							try {
								HashMap<String, String> hashMap = new HashMap<String, String>();
								hashMap.put("level", ((GameData.guanka+1)+""+(GameData.guanka2+1)));
								int temp=GameEquipMent.getPlayerTypeID(item, GameShop.ItemType);
								String skillname=GameWord.ItemWordName[1][temp];
								hashMap.put("item", skillname);
								FlurryAgent.logEvent("payingGame",hashMap);
							} catch( Exception e) {}
							GameData gd6=new GameData();
							gd6.saveGame();
							GameManager.ChangeModule(null);
						}else{
							GameManager.forbidModule(new GameTip(Ts_Gem,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
							
						}
						break;
					case ts_lite:
						break;
					case Ts_yaoshi:
						GameShop.ishua=true;
						GameManager.ChangeModule(null);
						// Closes the dialog and steers the stored shop to tab 1, entry 7; the
						// scroll offset is entry height times 7, clamped to tuodongH, so with a
						// height of 50 and tuodongH 300 the 350 becomes 300.
						gameShop.index=1;
						gameShop.xuanzhong=7;
						gameShop.tuodongH=gameShop.getTuodongH();
						if(gameShop.xuanzhong>=0){
							gameShop.tuodongY = gameShop.bitmap_blue.getHeight() * gameShop.xuanzhong;
							if(gameShop.tuodongY > gameShop.tuodongH)gameShop.tuodongY=gameShop.tuodongH;
							gameShop.initStr();
						}
						break;
					case Ts_next:
						break;
						
					case ts_xingxing:
						// The price is a fixed 20 gems and ignores money; this case opens chapter
						// 1 and sets GameGuanka[16] to 0 if it is negative, while the next two do
						// the same for chapter 2 with entry 32 and chapter 3 with entry 64. On a
						// shortfall this dialog closes before the gem prompt opens.
						if(GameData.getGem()>=20){
							GameData.addGem(-20);
							GameData.fufeikaiguan[0]=true;
							GameManager.ChangeModule(null);
							GameMenu.guanka_iskai[1]=true;
							if(GameData.GameGuanka[16]<0)
								GameData.GameGuanka[16]=0;
							GameData gd=new GameData();
							gd.saveGame();
							}else{//钻石不足，提示
								GameManager.ChangeModule(null);
								GameManager.forbidModule(new GameTip(Ts_Gem,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
							}
						break;
						
					case ts_xingxing2:
						if(GameData.getGem()>=20){
							GameData.addGem(-20);
							GameData.fufeikaiguan[1]=true;
							GameManager.ChangeModule(null);
							GameMenu.guanka_iskai[2]=true;
							if(GameData.GameGuanka[32]<0)
								GameData.GameGuanka[32]=0;
							GameData gd=new GameData();
							gd.saveGame();
							}else{//钻石不足，提示
								GameManager.ChangeModule(null);
								GameManager.forbidModule(new GameTip(Ts_Gem,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
							}
							break;	
						
						
					case ts_xingxing3:
						if(GameData.getGem()>=20){
							GameData.addGem(-20);
							GameData.fufeikaiguan[2]=true;
							GameManager.ChangeModule(null);
							GameMenu.guanka_iskai[3]=true;
							if(GameData.GameGuanka[64]<0)
								GameData.GameGuanka[64]=0;
							GameData gd=new GameData();
							gd.saveGame();
							}else{//钻石不足，提示
								GameManager.ChangeModule(null);
								GameManager.forbidModule(new GameTip(Ts_Gem,GameConfig.GameScreen_Width/2,GameConfig.GameScreen_Height/2-(int) (10*GameConfig.f_zoom),4,null));
							}
						break;
						
					case ts_endless:
					case Ts_jihuo:
						break;
					}
				}
				// No just closes the dialog with the click sound.
				if(anjian[1] && Library2.CollisionTest(touch_x, touch_y,
						x+width-(int) (10*GameConfig.f_zoom+GameSImage.bitmap_no.getWidth()),
						y+height-(GameSImage.bitmap_no.getHeight()),
						x+width-(int) (10*GameConfig.f_zoom-GameSImage.bitmap_no.getWidth()),
						y+height+(GameSImage.bitmap_no.getHeight()))){
					GameManager.ChangeModule(null);
					GameMedia.playSound(R.raw.yx001, 0);
				}
				// Both flags are cleared on every ACTION_UP, so a press released elsewhere does
				// not stay enlarged.
				anjian[0] = false;
				anjian[1] = false;
			}
		}
		}
	}
	boolean anjian[];
	@Override
	public void paint(Canvas canvas) {
		// Draw order: dim overlay, frame, message, price row, buttons, then the tutorial last so
		// it stays on top.
		Paint paint = new Paint();
		Library2.paintzhao(canvas, paint,0xff000000,100,0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
		paint.reset();
		GameLibrary.paintUI(canvas, GameSImage.bitmap_kuang3x3, x, y, width, height, 0, 0, paint);
	//画文字
		GameLibrary.DrawBitmap(canvas, bitmap, x+width/2, y+(isanjian ? height/3 : height/2)-(bitmap_cost!=null?bitmap.getHeight()*0.3f:0), null, 4, paint);
		//画花费
		if(bitmap_cost!=null){
		// The message is centred at a third of the height with buttons and at half without, raised
		// by 0.3 of its height when a price row follows; the price row starts at the message's
		// left edge, and its parts are bottom-aligned on y1.
		int x1=x+width/2-bitmap.getWidth()/2;
		int y1=y+(isanjian ? height/3 : height/2)+(bitmap.getHeight())+(bitmap_cost.getHeight());
		
		Library2.drawImage(canvas, bitmap_cost, x1, y1-bitmap_cost.getHeight(), 1.0f, 1.0f, 255, 0, 0, 0);
		x1=(int)(x1+(bitmap_cost.getWidth()+10*GameConfig.f_zoom));
		// Example: money 45 or -45 both draw "45"; with 12-pixel digits and f_zoom 1.0 the
		// currency icon starts 12*2+5 = 29 pixels right of the number.
		Library2.DrawNumber(canvas,bitmap_num_8,x1,y1-bitmap_num_8[0].getHeight(), GameConfig.Char_num2,Math.abs(money)+"",paint,0);
		x1=(int)(x1+(bitmap_num_8[0].getWidth()*(Math.abs(money)+"").length()+5*GameConfig.f_zoom));
		Library2.drawImage(canvas, bitmap_money,x1, y1-bitmap_money.getHeight(), 1.0f, 1.0f,255, 0,0, 0);
		}
		//画按键
		if(isanjian){
			// A pressed button is drawn at 1.2 scale and shifted up and left by a tenth of its
			// size.
			Library2.drawImage(canvas, GameSImage.bitmap_yes, x+(int) (10*GameConfig.f_zoom)-(anjian[0]?GameSImage.bitmap_yes.getWidth()/10:0),
					y+height-(GameSImage.bitmap_yes.getHeight())-(anjian[0]?GameSImage.bitmap_yes.getHeight()/10:0),
					anjian[0] ? 1.2f : 1.0f, anjian[0] ? 1.2f : 1.0f, 255, 0, 0, 0);
			Library2.drawImage(canvas, GameSImage.bitmap_no, x+width-(int) (10*GameConfig.f_zoom+GameSImage.bitmap_no.getWidth())-(anjian[1]?GameSImage.bitmap_no.getWidth()/10:0),
					y+height-(GameSImage.bitmap_no.getHeight())-(anjian[1]?GameSImage.bitmap_no.getHeight()/10:0),
					anjian[1] ? 1.2f : 1.0f, anjian[1] ? 1.2f : 1.0f, 255, 0, 0, 0);
		}
		//教学
		GameJiaoxue.paint(canvas);
	}

	@Override
	public void run() {
		if(jiaoxue26){
			// Entries 1 to 4 give the centre of the yes button and a highlight 20 scaled pixels
			// larger than it; entry 0 stays 0.
			int[] coor = new int[7];
			coor[1] = x+(int) (10*GameConfig.f_zoom)+(GameSImage.bitmap_yes.getWidth())/2;
			coor[2] = y+height-(GameSImage.bitmap_yes.getHeight())/2;
			coor[3] = GameSImage.bitmap_yes.getWidth()+(int) (20*GameConfig.f_zoom);
			coor[4] = GameSImage.bitmap_yes.getHeight()+(int) (20*GameConfig.f_zoom);
			coor[5] = -1;
			coor[6] = -1;
			GameJiaoxue.initJiaoxue(26, coor, null);
			jiaoxue26=false;
			Gamexuanguan.jiaoxue27=true;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
		// Key presses are ignored; back is handled on release.
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back closes the dialog only while GameJiaoxue.index is -1 or lower, and false is
		// returned either way.
		if(GameJiaoxue.index<=-1)
         if(keyCode == KeyEvent.KEYCODE_BACK) 
         {
        	 GameManager.ChangeModule(null);
    		 GameMedia.playSound(R.raw.yx001, 0);
         }
		return false;
	}
}
