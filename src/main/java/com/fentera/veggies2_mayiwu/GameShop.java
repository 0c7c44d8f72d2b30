/*
 * Runs the in-game shop screen. It has four tabs selected by index: 0 lists players to upgrade, 1
 * lists items to buy, 3 lists boxes to open, and 2 is a page of SMS payment packages plus a
 * code-redemption button. The constructor loads only the bitmaps that the requested tab can reach,
 * and Release frees the same sets under the same conditions. Touch handling works in two phases:
 * ACTION_DOWN records which control is under the finger in the anjian_* flags, and ACTION_UP acts
 * only if that control is still hit, then eventUP clears every flag. run eases the list scroll
 * back into range, moves background clouds and starts pending tutorial steps. paint draws
 * everything from the shared state: index, xuanzhong (the expanded row) and tuodongY (the scroll
 * offset).
 */
package com.fentera.veggies2_mayiwu;

import static com.fentera.veggies2_mayiwu.Library2.CollisionTest;
import static com.fentera.veggies2_mayiwu.Library2.throwDice;
import static com.socoGameEngine.GameConfig.Char_num2;
import static com.socoGameEngine.GameConfig.GameScreen_Height;
import static com.socoGameEngine.GameConfig.GameScreen_Width;
import static com.socoGameEngine.GameConfig.f_zoom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;

import com.flurry.android.FlurryAgent;
import com.fentera.sdk.RegistCode;
import com.fentera.sdk.RegistListener;
import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.MainActivity;
import com.socoGameEngine.TextBox;

import java.util.HashMap;

public class GameShop extends com.socoGameEngine.Module {
	/**
	 * Row index (kk) and player level (dj) captured just before an SMS evolve payment starts. They
	 * are static so the smsOK callback, which runs later, can still read the values from the tap
	 * that started the payment.
	 */
	static int dj;
	static int kk;
	/**
	 * Index into bitmap_tequan. The redemption callback sets it from the accepted code (0 to 7),
	 * and paint shows that picture while tequan is true.
	 */
	static int tequanma1;
	/**
	 * Gate for paint and touch input. While false the shop neither draws nor reacts. The back
	 * handlers set the calling module's ishua flag instead.
	 */
	public static boolean ishua=true;
	public static boolean istequanma=true;//是否有特权码
	/**
	 * One-shot tutorial triggers. run or a tab tap checks each one, starts its GameJiaoxue step,
	 * clears it and may arm the next: jiaoxue2 leads to jiaoxue3, jiaoxue3 to jiaoxue14, jiaoxue11
	 * to jiaoxue16, and jiaoxue40 to jiaoxue41.
	 */
	static boolean jiaoxue2=false;
	static boolean jiaoxue3=false;
	static boolean jiaoxue14=false;
	static boolean jiaoxue11=false;
	static boolean jiaoxue16=false;
	static boolean jiaoxue40=false;
	static boolean jiaoxue41=false;
	/**
	 * While true, paint dims the screen and shows the redeemed reward picture. The next touch-down
	 * only clears it and returns.
	 */
	static boolean tequan=false;
	/**
	 * Loading overlay counter; at 0 or below the screen is idle. A tap on the header sets it to 1.
	 * paint then counts it up: at 1 it becomes 2, and at 2 it is set to -1, a new gift-page
	 * GameShop is pushed and the increment brings it back to 0. While positive, touch, key and run
	 * logic are all skipped.
	 */
	public byte loading=0;
	
	
	/**
	 * Reward popup pushed after a box is opened. It receives the get_items pairs.
	 */
	Gamehuode gamehuode;
	/**
	 * Frame countdown started at 10 when a box reward unlocks player 54. When it reaches 0, run
	 * pushes GameTushow(54).
	 */
	byte isxinzhujiao=0;
	/**
	 * Gift-page layout as flat triples: bitmap_buy index, x, y. Entry i occupies buyxy[i*3] to
	 * buyxy[i*3+2], and the touch and paint loops run buyxy.length/3 times.
	 */
	public int[] buyxy;
	public int buyxy_index=1;
	boolean anjian_jiabaoshi=false;
	/**
	 * Player ids in icon order. paint uses getPlayerTypeID(shopType0[i], PlayerType) as an index
	 * into bitmap_icon_player, which has one slot per entry here. The slots come in pairs, so
	 * tempid+1 is the evolved art.
	 */
	public static final int[] PlayerType={1,
		8,
		26,
		27,
		30,
		7,
		22,
		23,
		24,
		25,
		9,
		21,
		28,
		29,
		38,
		39,
		40,
		41,
		54,
		55
	};
	/**
	 * Item ids 0 to 12. They are parallel to bitmap_icon_item, which the constructor loads as
	 * prop_0 to prop_12.
	 */
	public static final int[] ItemType={0,
		1,2,3,4,5,6,7,8,9,10,11,12};
	public Bitmap bitmap_back_3;
	public Bitmap bitmap_blue;
	public Bitmap bitmap_green_open;
	public Bitmap bitmap_gray;
	public Bitmap bitmap_button_11;
	public Bitmap bitmap_button_buy;
	public Bitmap bitmap_button_max;
	public Bitmap bitmap_key2;
	public Bitmap bitmap_key;
	/**
	 * Slot 0 is drawn when the expanded box can be opened (enough keys and at least one box). Slot
	 * 1 is drawn otherwise.
	 */
	public Bitmap[] bitmap_icon_open;
	public Bitmap bitmap_suo;
	public Bitmap bitmap_up_1;
	/**
	 * Two frames of the tab-0 evolve-purchase button. paint alternates them using icok.
	 */
	public Bitmap[] bitmap_buytop;
	public Bitmap bitmap_button_back;
	public Bitmap bitmap_line;
	public Bitmap[] bitmap_icon_player;
	public Bitmap[] bitmap_sun;
	public Bitmap bitmap_prop_ban;
	/**
	 * Art for items 11 and 12 when the player owns exactly one. The _2 array below is used when
	 * the count is 2 or more.
	 */
	public Bitmap[] bitmap_icon_item11_12;
	public Bitmap[] bitmap_icon_item11_12_2;
	public Bitmap[] bitmap_icon_item;
	/**
	 * Eight reward pictures for the redemption overlay, indexed by tequanma1.
	 */
	public Bitmap[] bitmap_tequan;
	Bitmap bitmap_GameUI5;
	Bitmap bitmap_GameUI6;
	/**
	 * Nine gift-page images. Entries 0 to 7 are placed through buyxy, and entry 8 is the
	 * redemption button in the bottom-right corner.
	 */
	public Bitmap[] bitmap_buy;
	/**
	 * Tab backgrounds: slot 0 is used for the selected tab and slot 1 for the other two. Their
	 * widths set the tab spacing in both hit testing and paint.
	 */
	public Bitmap[] bitmap_pagination;
	public Bitmap[] bitmap_icon;
	public Bitmap[] bitmap_buy_icon_lianou;
	public Bitmap bitmap_buy_icon_lianou2;
	public Bitmap bitmap_buy_icon_lianou3;
	
	/**
	 * Top and height of the scrolling list viewport, set in init. For example, with f_zoom 1 on a
	 * 480-pixel-high screen, kuangY is 135 and kuangH is 480-80-135-20 = 245.
	 */
	int kuangY;
	int kuangH;
	
	/**
	 * Pressed-state flags set on touch-down and checked on touch-up, so a press that slides off a
	 * control does nothing. anjian_kuang holds the pressed row index, or -1 for none.
	 */
	boolean anjian_back;
	boolean[] anjian_icon;
	boolean[] anjian_buy_icon;
	boolean[] anjian_gem;
	boolean anjian_xuanzhong;
	boolean anjian_xuanzhong1;
	boolean anjian_tequan;
	int anjian_kuang;
	/**
	 * Frames left in the star blink. run decrements it each tick, and paint draws row
	 * xingshan_index's stars at full alpha when (xingshan%6)/3 is 0 and invisible otherwise. That
	 * toggles every 3 frames and ends visible at 0.
	 */
	int xingshan=0;//星闪效果
	int xingshan_index=-1;
	
	/**
	 * True when the constructor got index<0. That enables the tab bar, makes back return to
	 * Gamexuanguan, and makes Release free everything through Release2.
	 */
	boolean indexxiugai=true;
	int index=0;
	
	/**
	 * Row currently expanded (drawn with bitmap_green_open and showing description and buttons),
	 * or -1 when every row is collapsed.
	 */
	int xuanzhong=-1;
	/**
	 * tuodongY is how far the list is scrolled up. tuodongH is its upper limit from getTuodongH,
	 * and tuodongSpeed is the spring-back step that run grows each frame.
	 */
	int tuodongY=0;
	int tuodongSpeed=0;
	int tuodongH=0;
	int dianjiY=0;
	/**
	 * Entry mode passed by the caller. 1 forces the items tab and makes back return to GameMenu;
	 * 20 makes back return to Gametiaozhan.
	 */
	int jin=0;
	
	int textH=(int)(120*f_zoom);//字体显示框
	
	
	/**
	 * Vertical offset of a multi-page description. It starts at -textH so the text scrolls up into
	 * view from below.
	 */
	int iPage=0;
	TextBox textBox;
	Bitmap[] bitmap_num_6_1;
	Bitmap[] bitmap_num_8;
	/**
	 * Box rewards as (id, amount) pairs, so eight slots hold up to four rewards. get_items_num is
	 * how many pairs were filled.
	 */
	int[] get_items=new int[8];
	int get_items_num=0;
	/**
	 * Row order of the player tab. Each value is a player id passed to GameData.getplayerlevel and
	 * the price lookup.
	 */
	final int[] shopType0={54,1,26,30,22,24,9,28,38,40};
	/**
	 * Row order of the items tab. Each value is an item id, so row 5 holds item 2.
	 */
	int[] shopType1={12,11,1,0,3,2,6,7,4,5};
	/**
	 * Box-tab rows. The row index, not the value, is used with the GameBaoxiang arrays.
	 */
	int[] shopType2={8,9,10};
	/**
	 * @param index index<0 时可切换标签；index 为 2 或 4 时显示礼包页
	 * @param xuanzhong xuanzhong>=0 时默认展开该项
	 * @param jin jin=1 时显示道具页
	 * @param flurry 统计用的入口编号
	 */
	public GameShop(int index,int xuanzhong,int jin,int flurry){
		// The analytics call is wrapped in a try/catch so a logging failure cannot stop the shop
		// from opening.
		try {
			HashMap<String, String> parameter = new HashMap<String, String>();
			parameter.put("interface", "" + flurry);
			FlurryAgent.logEvent("enterShop",
					parameter);
		} catch (Exception e) {
		}
		isxinzhujiao=0;
		this.jin=jin;
		// Entering the shop resets GameData.Gameicon_new[0] to 0.
		GameData.Gameicon_new[0]=0;
		bitmap_back_3=GameImage.getImage("shop/back_3");
		bitmap_blue=GameImage.getImage("shop/blue");
		bitmap_green_open=GameImage.getImage("shop/green_open");
		bitmap_gray=GameImage.getImage("shop/gray");
		
		
		bitmap_button_11=GameImage.getImage("shop/button_11");
		bitmap_button_buy=GameImage.getImage("shop/button_buy");
		bitmap_button_max=GameImage.getImage("shop/button_max");
		bitmap_key2=GameImage.getImage("baoxiang/key2");
		bitmap_key=GameImage.getImage("baoxiang/key");
		bitmap_icon_open=new Bitmap[2];
		bitmap_icon_open[0]=GameImage.getImage("baoxiang/icon_open");
		bitmap_icon_open[1]=GameImage.getImage("baoxiang/icon_open2");
		bitmap_xiaoxi=GameImage.getImage("baoxiang/xiaoxi");
		// Bitmaps are loaded per tab. index<0 means every tab can be reached through the tab bar,
		// so all sets load. Release uses the same conditions to decide what to free.
		if(index<0||index==0){
			bitmap_suo=GameImage.getImage("shop/suo");
			bitmap_up_1=GameImage.getImage("shop/up_1");
			bitmap_buytop=new Bitmap[2];
			bitmap_buytop[0]=GameImage.getImage("shop/button_buytop1");
			bitmap_buytop[1]=GameImage.getImage("shop/button_buytop2");

			// The strip is cut into 4 frames. paint picks frame (i_coke%12)/3, which is 0 to 3.
			bitmap_buy_icon_lianou=GameImage.getAutoSizecutBitmap("icon_player_item/hero10_12",4,1,(byte)0);
			bitmap_buy_icon_lianou2=GameImage.getImage("icon_player_item/hero10_11");
			bitmap_buy_icon_lianou3=GameImage.getImage("icon_player_item/prop_8");
			bitmap_icon_player=new Bitmap[PlayerType.length];
			// Slots are filled in pairs: an even i loads hero(i/2+1) and an odd i loads
			// hero(i/2+1)_2. For example, i=0 gives hero1, i=1 gives hero1_2 and i=2 gives hero2.
			for(int i=0;i<bitmap_icon_player.length;i++){
				if(i%2==0){
					bitmap_icon_player[i]=GameImage.getImage("icon_player_item/hero"+(i/2+1));
				}
				else{
					bitmap_icon_player[i]=GameImage.getImage("icon_player_item/hero"+(i/2+1)+"_2");
				}
			}
			bitmap_sun=GameImage.getAutoSizecutBitmap("shop/sun",3,1,(byte)0);
		}
		if(index<0||index==1||index==3){
			bitmap_icon_item11_12=new Bitmap[2];
			bitmap_icon_item11_12[0]=GameImage.getImage("icon_player_item/prop_11_1");
			bitmap_icon_item11_12[1]=GameImage.getImage("icon_player_item/prop_12_1");
			
			bitmap_icon_item11_12_2=new Bitmap[2];
			bitmap_icon_item11_12_2[0]=GameImage.getImage("icon_player_item/prop_11_2");
			bitmap_icon_item11_12_2[1]=GameImage.getImage("icon_player_item/prop_12_2");
			
			bitmap_icon_item=new Bitmap[ItemType.length];
			for(int i=0;i<bitmap_icon_item.length;i++){
				bitmap_icon_item[i]=GameImage.getImage("icon_player_item/prop_"+i);
			}
		}
		// Index 2 and 4 both show the gift page. The local index is folded to 2 here, so
		// this.index becomes 2 below. bitmap_buy must be loaded before initbuyxy, because the
		// layout reads its image sizes.
		if(index==2||index==4){
			bitmap_tequan=new Bitmap[8];
			for(int i=0;i<bitmap_tequan.length;i++){
				bitmap_tequan[i]=GameImage.getImage("libao/tequan"+i);
			}
			
			bitmap_buy=new Bitmap[9];
			for(int i=0;i<bitmap_buy.length;i++){
				bitmap_buy[i]=GameImage.getImage("shop/buy"+i);
			}	
			buyxy_index=0;
			initbuyxy(buyxy_index);
			anjian_buy_icon=new boolean[2];
			index=2;
	
		}
		bitmap_button_back=GameImage.getImage("GameAniu/button_back");
		bitmap_line=GameImage.getImage("shop/line");
		bitmap_prop_ban=GameImage.getImage("shop/prop_ban");
		bitmap_num_6_1=GameImage.getAutoSizecutBitmap("mun/num_6_1",11,1,(byte)0);
		bitmap_num_8=GameImage.getAutoSizecutBitmap("mun/num_8",11,1,(byte)0);
		bitmap_GameUI5=GameImage.getImage("GameUI/GameUI5_1");
		bitmap_GameUI6=GameImage.getImage("GameUI/GameUI6_1");
		if(index<0){
		bitmap_pagination=new Bitmap[2];
		bitmap_pagination[0]=GameImage.getImage("GameAniu/pagination1");
		bitmap_pagination[1]=GameImage.getImage("GameAniu/pagination2");
		bitmap_icon=new Bitmap[6];
		bitmap_icon[0]=GameImage.getImage("shop/word_role");
		bitmap_icon[1]=GameImage.getImage("shop/word_role2");
		bitmap_icon[2]=GameImage.getImage("shop/word_props");
		bitmap_icon[3]=GameImage.getImage("shop/word_props2");
		bitmap_icon[4]=GameImage.getImage("shop/word_box");
		bitmap_icon[5]=GameImage.getImage("shop/word_box2");
		}
		

		
		
		// The description box spans the screen width minus 200*f_zoom and is textH high. paint
		// scrolls it when it has more than one page.
		textBox=new TextBox();
		textBox.setTextSize((int)(24*f_zoom));
		textBox.setBoxSize((int)(GameScreen_Width-(200*f_zoom)), textH);
		textBox.setDefaultColor(Color.argb(0xFF, 85, 44, 37));
		// init must run before getTuodongH, because the scroll limit depends on kuangH.
		init();
		
		this.xuanzhong=xuanzhong;
		this.index=index;
		
		
		
		
		// A negative index enables the tab bar and starts on tab 0. A non-negative index locks the
		// screen to that tab.
		if(index>-1){
			indexxiugai=false;
		}
		else{
			indexxiugai=true;
			this.index=0;
		}
		// jin==1 overrides the requested tab and opens the items tab.
		if(jin==1){
			index=1;
			this.index=index;
		}
		// xuanzhong is already set, so the limit includes the taller expanded row. For example,
		// with a blue row of 100, ten rows and kuangH 245, the limit is 1000-245 = 755, plus the
		// green-minus-blue height difference.
		tuodongH=getTuodongH();
		if(xuanzhong>=0){
			
			
			// Scrolls so the pre-expanded row sits at the top of the viewport, clamped to the
			// limit. For example, row 9 with 100-pixel rows asks for 900, which is cut to
			// tuodongH.
			tuodongY=bitmap_blue.getHeight()*xuanzhong;
			if(tuodongY>tuodongH){
				tuodongY=tuodongH;
			}
			
			initStr();
		}

		bitmap_bg=new Bitmap[2];
		bitmap_bg[0]=GameImage.getImage("menu/bg1_0");
		bitmap_bg[1]=GameImage.getImage("menu/bg3_0");
		// Ten cloud slots of {scale, x, y, dx}, where scale 0 marks an empty slot. Four are seeded
		// at random x positions. yuntime is the threshold that run compares against a dice roll
		// before adding a cloud.
		yun=new float[10][4];
		for(int i=0;i<4;i++){
			addyun(true);
		}
		yuntime=40;

		
	}
	
	/**
	 * Frees the shop bitmaps. For a fixed tab it frees only the sets loaded for that tab, using
	 * the same conditions as the constructor. With the tab bar active it calls Release2 instead.
	 * The key and box-open images are freed in both cases.
	 */
	@Override
	public void Release() {
		if(!indexxiugai){
		GameImage.delImage(bitmap_back_3);bitmap_back_3 = null;
		GameImage.delImage(bitmap_blue);bitmap_blue = null;
		GameImage.delImage(bitmap_green_open);bitmap_green_open = null;
		GameImage.delImage(bitmap_gray);bitmap_gray = null;
         

		GameImage.delImage(bitmap_button_11);bitmap_button_11 = null;
		GameImage.delImage(bitmap_button_buy);bitmap_button_buy = null;
		GameImage.delImage(bitmap_button_max);bitmap_button_max = null;
		
		if(index<0||index==0){
			GameImage.delImageArray(bitmap_buy_icon_lianou);bitmap_buy_icon_lianou=null;
			GameImage.delImage(bitmap_buy_icon_lianou2);bitmap_buy_icon_lianou2 = null;
			GameImage.delImage(bitmap_buy_icon_lianou3);bitmap_buy_icon_lianou3 = null;
			GameImage.delImage(bitmap_suo);bitmap_suo = null;
			GameImage.delImage(bitmap_up_1);bitmap_up_1 = null;
			for(int i=0;i<bitmap_buytop.length;i++){
				GameImage.delImage(bitmap_buytop[i]);
			}

			bitmap_buytop = null;
			for(int i=0;i<bitmap_icon_player.length;i++){
				GameImage.delImage(bitmap_icon_player[i]);
			}

			bitmap_icon_player = null;
			GameImage.delImageArray(bitmap_sun);bitmap_sun=null;
		}
		if(index<0||index==1||index==3){
			GameImage.delImage(bitmap_icon_item11_12[0]);
			GameImage.delImage(bitmap_icon_item11_12[1]);
			bitmap_icon_item11_12 = null;
			GameImage.delImage(bitmap_icon_item11_12_2[0]);
			GameImage.delImage(bitmap_icon_item11_12_2[1]);
			bitmap_icon_item11_12_2 = null;
			for(int i=0;i<bitmap_icon_item.length;i++){
				GameImage.delImage(bitmap_icon_item[i]);
			}

			bitmap_icon_item = null;
		}
		if(index==2){
			for(int i=0;i<bitmap_buy.length;i++){
				GameImage.delImage(bitmap_buy[i]);
			}

			bitmap_buy = null;
			for(int i=0;i<bitmap_tequan.length;i++){
				GameImage.delImage(bitmap_tequan[i]);
			}
			bitmap_tequan=null;

		}

		GameImage.delImage(bitmap_button_back);bitmap_button_back = null;
		GameImage.delImage(bitmap_line);bitmap_line = null;
		GameImage.delImage(bitmap_prop_ban);bitmap_prop_ban = null;
		GameImage.delImageArray(bitmap_num_8);bitmap_num_8 = null;
		GameImage.delImageArray(bitmap_num_6_1);bitmap_num_6_1 = null;
		GameImage.delImage(bitmap_GameUI5);bitmap_GameUI5 = null;
		GameImage.delImage(bitmap_GameUI6);bitmap_GameUI6 = null;
		if(index<0){
			for(int i=0;i<bitmap_pagination.length;i++){
				GameImage.delImage(bitmap_pagination[i]);bitmap_pagination[i] = null;
			}
			bitmap_pagination = null;
			for(int i=0;i<bitmap_icon.length;i++){
				GameImage.delImage(bitmap_icon[i]);bitmap_icon[i] = null;
			}
			bitmap_icon = null;
		}
		GameImage.delImage(bitmap_bg[0]);bitmap_bg[0] = null;
		GameImage.delImage(bitmap_bg[1]);bitmap_bg[1] = null;
		bitmap_bg = null;
		}
		else{
			Release2();
		}
		GameImage.delImage(bitmap_key2);bitmap_key2 = null;
		GameImage.delImage(bitmap_key);bitmap_key = null;
		GameImage.delImage(bitmap_icon_open[0]);
		GameImage.delImage(bitmap_icon_open[1]);
		bitmap_icon_open = null;
		GameImage.delImage(bitmap_xiaoxi);bitmap_xiaoxi = null;
		
		
  
	}
	
    /**
     * Frees every bitmap set the constructor loads when index<0, since all tabs were reachable.
     * bitmap_buy is checked for null because only gift-page entries load it.
     */
    public void Release2(){
    	GameImage.delImageArray(bitmap_buy_icon_lianou);bitmap_buy_icon_lianou=null;
		GameImage.delImage(bitmap_buy_icon_lianou2);bitmap_buy_icon_lianou2 = null;
		GameImage.delImage(bitmap_buy_icon_lianou3);bitmap_buy_icon_lianou3 = null;
		GameImage.delImage(bitmap_back_3);bitmap_back_3 = null;
		GameImage.delImage(bitmap_blue);bitmap_blue = null;
		GameImage.delImage(bitmap_green_open);bitmap_green_open = null;
		GameImage.delImage(bitmap_gray);bitmap_gray = null;
         

		GameImage.delImage(bitmap_button_11);bitmap_button_11 = null;
		GameImage.delImage(bitmap_button_buy);bitmap_button_buy = null;

		GameImage.delImage(bitmap_suo);bitmap_suo = null;
		GameImage.delImage(bitmap_up_1);bitmap_up_1 = null;
		GameImage.delImageArray(bitmap_buytop);bitmap_buytop = null;

	if(bitmap_buy!=null){
		for(int i=0;i<bitmap_buy.length;i++){
			GameImage.delImage(bitmap_buy[i]);bitmap_buy[i] = null;
		}
			bitmap_buy = null;
	}
		GameImage.delImage(bitmap_button_back);bitmap_button_back = null;
		GameImage.delImage(bitmap_line);bitmap_line = null;
		GameImage.delImage(bitmap_prop_ban);bitmap_prop_ban = null;
		GameImage.delImage(bitmap_GameUI5);bitmap_GameUI5 = null;
		GameImage.delImage(bitmap_GameUI6);bitmap_GameUI6 = null;
		GameImage.delImage(bitmap_button_max);bitmap_button_max = null;
		GameImage.delImageArray(bitmap_num_6_1);bitmap_num_6_1 = null;
		GameImage.delImageArray(bitmap_num_8);bitmap_num_8 = null;
		for(int i=0;i<bitmap_pagination.length;i++){
			GameImage.delImage(bitmap_pagination[i]);bitmap_pagination[i] = null;
		}
		bitmap_pagination = null;
		for(int i=0;i<bitmap_icon.length;i++){
			GameImage.delImage(bitmap_icon[i]);bitmap_icon[i] = null;
		}
		bitmap_icon = null;
		GameImage.delImageArray(bitmap_sun);bitmap_sun=null;
		for(int i=0;i<bitmap_icon_player.length;i++){
			GameImage.delImage(bitmap_icon_player[i]);
		}

		bitmap_icon_player = null;
		GameImage.delImage(bitmap_icon_item11_12[0]);
		GameImage.delImage(bitmap_icon_item11_12[1]);
		bitmap_icon_item11_12 = null;
		GameImage.delImage(bitmap_icon_item11_12_2[0]);
		GameImage.delImage(bitmap_icon_item11_12_2[1]);
		bitmap_icon_item11_12_2 = null;
		for(int i=0;i<bitmap_icon_item.length;i++){
			GameImage.delImage(bitmap_icon_item[i]);
		}

		bitmap_icon_item = null;
		
		for(int i=0;i<bitmap_bg.length;i++){
			GameImage.delImage(bitmap_bg[i]);
		}

		bitmap_bg = null;
		
		
    }
    /**
     * Fills buyxy with (image, x, y) triples for the gift-page layout. In layout 0, image 0 is
     * centred at y = 80*f_zoom and image 1 is centred 40*f_zoom below it. Two rows of three
     * follow, each left-aligned to, centred on, and right-aligned to image 0's edges. For example,
     * on an 800-wide screen with image 0 600 wide, its x is 100, and a 150-wide right-hand button
     * sits at 100+600-150 = 550.
     */
    public void initbuyxy(int indexbuy){
    	switch(indexbuy){
    	case 0:
    		buyxy=new int[24];
    		buyxy[0]=0;buyxy[1]=GameScreen_Width/2-bitmap_buy[buyxy[0]].getWidth()/2;buyxy[2]=(int)(80*f_zoom);
    		buyxy[3]=1;buyxy[4]=GameScreen_Width/2-bitmap_buy[1].getWidth()/2;buyxy[5]=buyxy[2]+bitmap_buy[0].getHeight()+(int)(40*f_zoom);
    		buyxy[6]=2;buyxy[7]=buyxy[1];buyxy[8]=buyxy[5]+bitmap_buy[1].getHeight()+(int)(40*f_zoom);
    
    		buyxy[9]=3;buyxy[10]=GameScreen_Width/2-bitmap_buy[3].getWidth()/2;buyxy[11]=buyxy[8];
    		buyxy[12]=4;buyxy[13]=buyxy[1]+bitmap_buy[0].getWidth()-bitmap_buy[4].getWidth();buyxy[14]=buyxy[8];
    
    		buyxy[15]=5;buyxy[16]=buyxy[1];buyxy[17]=buyxy[8]+bitmap_buy[2].getHeight()+(int)(40*f_zoom);
    
    		buyxy[18]=6;buyxy[19]=GameScreen_Width/2-bitmap_buy[6].getWidth()/2;buyxy[20]=buyxy[17];
    		buyxy[21]=7;buyxy[22]=buyxy[1]+bitmap_buy[0].getWidth()-bitmap_buy[7].getWidth();buyxy[23]=buyxy[17];
    		break;
    	case 1:
    		// Layout 1 holds six triples.
    		buyxy=new int[18];
    		buyxy[0]=0;buyxy[1]=GameScreen_Width/2-bitmap_buy[buyxy[0]].getWidth()/2;buyxy[2]=(int)(80*f_zoom);
    		buyxy[3]=6;buyxy[4]=GameScreen_Width/2-bitmap_buy[1].getWidth()-(int)(20*f_zoom);buyxy[5]=buyxy[2]+bitmap_buy[0].getHeight()+(int)(40*f_zoom);
    		buyxy[6]=7;buyxy[7]=GameScreen_Width/2+(int)(20*f_zoom);buyxy[8]=buyxy[5];
    		
    		buyxy[9]=8;buyxy[10]=buyxy[1];buyxy[11]=buyxy[5]+bitmap_buy[1].getHeight()+(int)(40*f_zoom);
    		buyxy[12]=9;buyxy[13]=buyxy[10]+bitmap_buy[3].getWidth()+(int)(23*f_zoom);buyxy[14]=buyxy[11];
    		buyxy[15]=10;buyxy[16]=buyxy[13]+bitmap_buy[4].getWidth()+(int)(23*f_zoom);buyxy[17]=buyxy[11];
    		break;
    	}
    }
	
	@Override
	public boolean initialize() {

		return false;
	}
	
	/**
	 * Resets the viewport geometry and all pressed flags. anjian_gem has ten slots, which covers
	 * the eight gift-page triples of layout 0.
	 */
	public void init(){
		kuangY=(int)(135*f_zoom);
		kuangH=GameScreen_Height-(int)(80*f_zoom)-kuangY-(int)(20*f_zoom);
		anjian_back=false;
		anjian_icon=new boolean[3];
		anjian_gem=new boolean[10];
		anjian_xuanzhong=false;
		anjian_xuanzhong1=false;
		anjian_kuang=-1;
	}
	
	/**
	 * Loads the description for the expanded row of the current tab. Players use a pair of texts
	 * per id, chosen by level: index (level<3 ? 0 : 1) + id*2, so id 4 at level 3 gives entry 9.
	 * Items 11 and 12 switch text when the count is 1 or 2 or more. Resetting iPage restarts the
	 * scroll.
	 */
	public void initStr(){
		if(xuanzhong>=0){
		if(index==0){
			int temp=GameData.getplayerlevel(shopType0[xuanzhong]);	
			textBox.setString(GameWord.WeaponWord[GameWord.useLanguage][(temp<3?0:1)+GameData.getplayerID(shopType0[xuanzhong])*2]);
		}
		else if(index==1){
			if((shopType1[xuanzhong]==11||shopType1[xuanzhong]==12)&&GameData.getItem(shopType1[xuanzhong])==1){
				textBox.setString(GameWord.ItemWord2[GameWord.useLanguage][shopType1[xuanzhong]-11]);
			}
			else if((shopType1[xuanzhong]==11||shopType1[xuanzhong]==12)&&GameData.getItem(shopType1[xuanzhong])>=2){
				textBox.setString(GameWord.ItemWord3[GameWord.useLanguage][shopType1[xuanzhong]-11]);
			}
			else
			textBox.setString(GameWord.ItemWord[GameWord.useLanguage][shopType1[xuanzhong]]);
		}
		else if(index==3){
			textBox.setString(GameWord.baoxiang[GameWord.useLanguage][xuanzhong]);
		}
		iPage=-textH;
		}
	}
	
	/**
	 * Maximum scroll is the total row height minus the viewport height, plus the extra height of
	 * an expanded row. It can be negative when the rows fit, for example 3 boxes of 60 pixels in a
	 * 245 viewport gives -65. run springs the box tab back to 0 rather than to this value. Tab 2
	 * gets 0 plus any expanded adjustment.
	 */
	public int getTuodongH(){
		int tempH=0;
		if(index==0){
			tempH=bitmap_blue.getHeight()*shopType0.length-kuangH;
		}
		else if(index==1){
			tempH=bitmap_blue.getHeight()*shopType1.length-kuangH;
		}
		else if(index==3){
			tempH=bitmap_blue.getHeight()*shopType2.length-kuangH;
		}if(xuanzhong>=0){
			tempH+=bitmap_green_open.getHeight()-bitmap_blue.getHeight();
		}
		return tempH;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return false;
	}
	/**
	 * Stays true while the touch counts as a tap. A drag of more than 25*f_zoom clears it, so
	 * ACTION_UP does not act on buttons after scrolling.
	 */
	boolean youxiao=true;
	/**
	 * The back key returns to the caller, but only when not loading, when no tutorial step is
	 * active (GameJiaoxue.index <= -1) and when ishua is set. The caller is chosen by jin first,
	 * then by indexxiugai, then by the tab. Its ishua flag is set before the module is removed.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(loading<=0&&GameJiaoxue.index<=-1&&ishua){
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if(jin==1){
				GameMenu.ishua=true;
			}
			else if(jin==20){
				Gametiaozhan.ishua=true;
			}
			else if(indexxiugai){
				Gamexuanguan.ishua=true;
		  	}
			else{
				if(index==0){
					GameEquipMent.ishua=true;
				}
				else if(index==1){
					GameBaoxiang.ishua=true;
				}
				else if(index==2){
					
				}
			}

			GameManager.ChangeModule(null);
			GameMedia.playSound(R.raw.yx001,0); 
			// If the items tutorial armed Gamexuanguan.jiaoxue15, leaving the shop ends tutorial
			// step 14.
			if(Gamexuanguan.jiaoxue15){
			
				GameJiaoxue.endJiaoxue(14, true);
			}
		}
		}
		return false;
	}
	
	/**
	 * Two-phase touch handling. Down marks the control under the finger, move scrolls the list and
	 * can cancel the tap, and up acts only on a control that is still pressed and still hit. The
	 * shop handles a touch only when not loading, when ishua is set and when
	 * GameJiaoxue.onTouchEvent returns true.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(loading<=0&&GameJiaoxue.onTouchEvent(event)&&ishua){
		int x=(int)event.getX();
		int y=(int)event.getY();
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			
		//检测按键事件
			youxiao=true;
		int tempX,tempY;
		if(index==0||index==1||index==3){
			tempX=(int)(25*f_zoom);
			tempY=kuangY-tuodongY;
			
			// A drag is tracked only if it starts inside the list viewport. down=-1 means no drag,
			// which also lets run spring the scroll back.
			if(x>tempX&&x<GameScreen_Width-tempX&&y>kuangY&&y<kuangY+kuangH){
				down=y;
			}
			else{
				down=-1;
			}
			eventyi=0;
			
			int templen;
			if(index==0){
				templen=shopType0.length;
			}
			else{
				templen=shopType1.length;
			}
			// The box tab overrides the default of shopType1.length, which covers every tab but 0.
			if(index==3){
				templen=shopType2.length;
			}
			// Rows are walked top to bottom. tempY starts at kuangY - tuodongY and grows by the
			// green height for the expanded row and the blue height for the others. For example,
			// with kuangY 135, tuodongY 150 and 100-pixel rows, row 0 starts at -15 and row 1 at
			// 85. Only rows that can overlap the viewport are hit-tested.
			for(int i=0;i<templen;i++){
			if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
				int dengji=0;
				if(index==0){
					dengji=GameData.getplayerlevel(shopType0[i]);
				}
				else if(index==1&&(shopType1[i]==11||shopType1[i]==12)&&GameData.getItem(shopType1[i])>=3){
					dengji=100;
				}
			if(xuanzhong==i){
				//检测按键
				if(CollisionTest(x, y, tempX, tempY, GameScreen_Width-tempX, tempY+bitmap_green_open.getHeight())){
					// The action button sits 30*f_zoom from the right edge and 160*f_zoom below
					// the row top. It is marked pressed only below level 6. A maxed player instead
					// completes a pending jiaoxue16 tutorial by pointing step 16 at the back
					// button, using its centre and its size padded by 20*f_zoom.
					if(CollisionTest(x, y, GameScreen_Width-tempX-bitmap_button_max.getWidth()-30*f_zoom,tempY+160*f_zoom,GameScreen_Width-tempX-30*f_zoom,tempY+160*f_zoom+bitmap_button_max.getHeight())){
						if(dengji<6){
							anjian_xuanzhong=true;
						}else{
							if(jiaoxue16){
								
								GameJiaoxue.endJiaoxue(11, false);
								int tempY2=GameScreen_Height-(int)(5*f_zoom)-bitmap_button_back.getHeight();
								int tempX2=(int)(20*f_zoom);
								int[] info={0,
										tempX2+bitmap_button_back.getWidth()/2,
										tempY2+bitmap_button_back.getHeight()/2,
										bitmap_button_back.getWidth()+(int)(20*f_zoom),
										bitmap_button_back.getHeight()+(int)(20*f_zoom),
										-1,
										-1
								};
								GameJiaoxue.initJiaoxue(16, info, null);
								jiaoxue16=false;
								Gamexuanguan.jiaoxue17=true;
								Gamexuanguan.dengdai=10;
							}
						}
						break;
					}
					else if(index==0&&CollisionTest(x, y, tempX+30*f_zoom,tempY+200*f_zoom,tempX+30*f_zoom+bitmap_buytop[0].getWidth(),tempY+200*f_zoom+bitmap_buytop[0].getHeight())){
						anjian_xuanzhong1=true;
						break;
					}
					else{
						// Any other spot inside the expanded row marks the row itself, so
						// releasing there collapses it.
						anjian_kuang=i;
						break;
					}
				}
			}
			else{
				// Locked players have a negative level and cannot be expanded. The break still
				// ends the walk because the touched row was found.
				if(CollisionTest(x, y, tempX, tempY, GameScreen_Width-tempX, tempY+bitmap_blue.getHeight())){
					if(dengji>=0){
						anjian_kuang=i;
						}
					break;
				}
			}
			tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
			}
			else{
				tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
			}
			}
		}
		else if(index==2){
			// While the reward picture is shown, the first touch only dismisses it.
			if(tequan){
				tequan=false;
				return;
			}
			else{
			for(int i=0;i<buyxy.length/3;i++){
				if(CollisionTest(x, y, buyxy[i*3+1],buyxy[i*3+2],buyxy[i*3+1]+bitmap_buy[buyxy[i*3]].getWidth(),buyxy[i*3+2]+bitmap_buy[buyxy[i*3]].getHeight())){
					anjian_gem[i]=true;
				}
			}
			
			tempX=GameScreen_Width-(int)(5*f_zoom)-bitmap_buy[8].getWidth();
			tempY=GameScreen_Height-(int)(5*f_zoom)-bitmap_buy[8].getHeight();
			
			if(istequanma){
				if(CollisionTest(x, y, tempX,tempY,tempX+bitmap_buy[8].getWidth(),tempY+bitmap_buy[8].getHeight())){
					anjian_tequan=true;
				}
			}
			}
		}
		// The back button is hit-tested in every tab and sits at the bottom-left corner.
		tempY=GameScreen_Height-(int)(5*f_zoom)-bitmap_button_back.getHeight();
		tempX=(int)(20*f_zoom);
		if(CollisionTest(x, y, tempX,tempY,tempX+bitmap_button_back.getWidth(),tempY+bitmap_button_back.getHeight())){
			anjian_back=true;
		}
		{
			// The header hit area runs from left of the money icon to the right screen edge, laid
			// out right to left as in paint. For example, on an 800-wide screen with f_zoom 1, a
			// 60-wide add button, 15-wide digits, 30-wide icons, 120 gems and 5000 money: 735,
			// minus 10+45 is 680, minus 30 is 650, minus 5+60 is 585, minus 30 is 555.
			tempX=(int)(GameScreen_Width-5*f_zoom-GameSImage.bitmap_jiabaoshi[0].getWidth());
			tempY=(int)(5*f_zoom);
			
			tempX=(int)(tempX-10*f_zoom-bitmap_num_6_1[0].getWidth()*(""+GameData.getGem()).length());
			tempX-=bitmap_GameUI5.getWidth();
			tempX=(int)(tempX-(5*f_zoom+bitmap_num_6_1[0].getWidth()*(""+GameData.getMoney()).length()));
			tempX-=bitmap_GameUI6.getWidth();
			
			if(index!=2){
				if(CollisionTest(x, y, tempX,tempY,GameScreen_Width,tempY+GameSImage.bitmap_jiabaoshi[0].getHeight())){
					anjian_jiabaoshi=true;
				}		
			}
		}
		// Three tabs in a row. The selected one uses pagination[0] and its width, so each next
		// tab's x depends on which tab is selected.
		if(indexxiugai){
			
			tempX=(int)(25*f_zoom);
			tempY=(int)(kuangY-12*f_zoom);
			for(int z=0;z<3;z++){
				int tempid;
				if(index==z){
					tempid=0;
				}
				else{
					tempid=1;
				}
				if(CollisionTest(x, y, tempX,tempY-bitmap_pagination[tempid].getHeight()+(int)(15*f_zoom),tempX+bitmap_pagination[tempid].getWidth(),tempY+(int)(18*f_zoom))){
					anjian_icon[z]=true;
				}
				tempX+=(bitmap_pagination[tempid].getWidth()+10*f_zoom);
			}
		}
		}
		else if(event.getAction() == MotionEvent.ACTION_MOVE){

			if(index==0||index==1||index==3){
				if(down>0){
					
				// Each move scrolls by the finger's travel. For example, moving from y 300 to 270
				// adds 30 to tuodongY and to eventyi. Since 30 exceeds 25 at f_zoom 1, the tap is
				// cancelled and the pressed flags are cleared.
				eventyi+=down-y;
				tuodongY+=(down-y);
				down=y;
				}
				
				if(Math.abs(eventyi)>25*f_zoom){
					youxiao=false;
					eventUP();
				}
			}
		}
		else if(event.getAction() == MotionEvent.ACTION_UP){
			if(index==0||index==1||index==3){
				down=-1;
				// On release the spring-back restarts at 10*f_zoom per frame, and run then
				// accelerates it.
				tuodongSpeed=(int)(10*f_zoom);
			}
			if(youxiao){
			int tempX,tempY;
			if(index==0||index==1||index==3){
				tempX=(int)(25*f_zoom);
				tempY=kuangY-tuodongY;
				
				int templen;
				if(index==0){
					templen=shopType0.length;
				}
				else{
					templen=shopType1.length;
				}
				if(index==3){
					templen=shopType2.length;
				}
				for(int i=0;i<templen;i++){
				if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
					int dengji=0;
					if(index==0){
						dengji=GameData.getplayerlevel(shopType0[i]);
					}
				if(xuanzhong==i){
					//检测按键
					if(anjian_kuang==i||anjian_xuanzhong||anjian_xuanzhong1){
						if(CollisionTest(x, y, tempX, tempY, GameScreen_Width-tempX, tempY+bitmap_green_open.getHeight())){
							if(anjian_xuanzhong&&CollisionTest(x, y, GameScreen_Width-tempX-bitmap_button_max.getWidth()-30*f_zoom,tempY+160*f_zoom,GameScreen_Width-tempX-30*f_zoom,tempY+160*f_zoom+bitmap_button_max.getHeight())){
									if(index==3){
										// Opening a box needs at least one box of type
										// kaiqi_type[i] and kaiqi_num[i] of item 7, whose count
										// the header shows next to the key icon. The keys and one
										// box are removed before rolling.
										if(GameData.getItem(GameBaoxiang.kaiqi_type[i])>0&&GameData.getItem(7)>=GameBaoxiang.kaiqi_num[i]){
											try {
												HashMap<String, String> parameter = new HashMap<String, String>();
												parameter.put("item", "baoxiang" + i);
												FlurryAgent.logEvent("openTreasureBox",
														parameter);
											} catch (Exception e) {
											}
											GameJiaoxue.endJiaoxue(37, true);
											GameJiaoxue.endJiaoxue(41, true);
											
											GameMedia.playSound(R.raw.new_generic__win_4,0);
											GameData.addItem(7, -GameBaoxiang.kaiqi_num[i]);
											GameData.addItem(GameBaoxiang.kaiqi_type[i], -1);
											for(int t=0;t<get_items.length;t++){
												get_items[t]=-1;
											}
											int[] temp_item;
											int[] temp_gailv;
											
											// Builds cumulative weights for a weighted roll.
											// Reward 10002 gets weight 0 once player 54 is
											// unlocked; otherwise it gets its base weight plus
											// baoxianglianou[i]. For example, weights 50, 30, 20
											// with the third entry being 10002 and a bonus of 10
											// give 50, 80, 110 while locked and 50, 80, 80 when
											// unlocked. The first entry never gets this treatment.
											temp_item=new int[GameBaoxiang.type[i].length];
											temp_gailv=new int[temp_item.length];
											//累计权重
											for(int t=0;t<temp_item.length;t++){
												temp_item[t]=GameBaoxiang.type[i][t][0];
												if(t==0){
													temp_gailv[t]=GameBaoxiang.type[i][t][1];
												}
												else{
													if (GameBaoxiang.type[i][t][0]==10002) {

														if (GameData.getplayerlevel(54)>=0) {
															temp_gailv[t] = temp_gailv[t-1];
														}else{
														    temp_gailv[t] = temp_gailv[t - 1]
																	+ GameBaoxiang.type[i][t][1]
																	+ GameData.baoxianglianou[i];
														}
													}else{
														temp_gailv[t]=temp_gailv[t-1]+GameBaoxiang.type[i][t][1];
													}
												}
												
											}
											// The reward count comes from throwDice(1, 1).
											// get_items has room for four pairs.
											get_items_num=throwDice(1, 1);
											for(int t=0;t<get_items_num;t++){
												// A drawn index counts only if it is in range and
												// not already taken. A taken entry is set to -1 so
												// each reward appears once, and a rejected draw
												// repeats the same slot through t--.
												int itemIdx=throwDice(temp_gailv);
												if(itemIdx>-1&&itemIdx<temp_gailv.length&&temp_item[itemIdx]>-1){
												get_items[t*2]=temp_item[itemIdx];
												get_items[t*2+1]=throwDice(GameBaoxiang.type[i][itemIdx][2],GameBaoxiang.type[i][itemIdx][3]);
												temp_item[itemIdx]=-1;
												// Reward id 10000 adds money, 10001 adds gems, and
												// 10002 unlocks player 54 at level 0 and starts the
												// GameTushow countdown. Any other id is added as an
												// item with the rolled amount.
												switch(get_items[t*2]){
												case 10000:
													GameData.addMoney(get_items[t*2+1]);
													break;
												case 10001:
													GameData.addGem(get_items[t*2+1]);
													break;
												case 10002:
													GameData.setplayerlevel(54, 0);
													isxinzhujiao=10;
													break;
												default:
													GameData.addItem(get_items[t*2], get_items[t*2+1]);
												break;
												}
												
												try {
													HashMap<String, String> parameter = new HashMap<String, String>();
													switch(get_items[t*2]){
													case 10000:
														parameter.put("jinbi", ""+get_items[t*2+1]);
														break;
													case 10002:
														parameter.put("Player_LO", "1");
														break;
													case 10001:
														parameter.put("baoshi", ""+get_items[t*2+1]);
														break;
													default:
														parameter.put("item", get_items[t*2]+":"+get_items[t*2+1]);
														break;
													}
													FlurryAgent.logEvent("TreasureBox"+(i+1),
															parameter);
												} catch (Exception e) {
												}
											}
											else{
												t--;
											}
											}
											
											// Each opening of box 0, 1 or 2 raises that box's
											// bonus weight for reward 10002 by 2, 8 or 30, capped
											// at 100, 200 or 300. For example, box 1 at 195 goes
											// to 203 and is clamped to 200.
											switch(i){
											case 0:
												
												GameData.baoxianglianou[i]+=2;
												if(GameData.baoxianglianou[i]>100){
													GameData.baoxianglianou[i]=100;
												}
												break;
											case 1:
												GameData.baoxianglianou[i]+=8;
												if(GameData.baoxianglianou[i]>200){
													GameData.baoxianglianou[i]=200;
												}
												break;
											case 2:
												GameData.baoxianglianou[i]+=30;
												if(GameData.baoxianglianou[i]>300){
													GameData.baoxianglianou[i]=300;
												}
												break;
											}
											
						                     // The reward popup is pushed only after all rolls,
						                     // and the game is saved immediately.
						                     gamehuode=new Gamehuode(100);
						                    gamehuode.setitems(get_items, get_items_num);
						                    
						          			GameManager.forbidModule(gamehuode);
						          			GameData gameData=new GameData();
						          			gameData.saveGame();
						          			break;
										}
										else{
											// Missing keys or boxes show a tip that is given a
											// reference to this shop.
											GameTip gameTip = new GameTip(
													GameTip.Ts_yaoshi,
													GameConfig.GameScreen_Width / 2,
													GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom),
													4,
													null);
											gameTip.setGameshop(this);
											GameManager.forbidModule(gameTip);
										}
									}
									else{
								
									// The price sign picks the currency: negative means gems,
									// positive means money, and 0 means maxed. For example, -30
									// charges 30 gems. Items at a count of 999 or more are treated
									// as maxed.
									int jieqian=0;
									boolean chenggong=false;
									if(index==0){
										jieqian=SpriteLibrary.getPlayjiaqian(shopType0[i], dengji);
									}
									else if(index==1){
										
										jieqian=GameItem.getjiaqian(shopType1[i], GameData.getItem(shopType1[i]));
										if(GameData.getItem(shopType1[i])>=999){
											jieqian=0;
										}
									}
									if(jieqian==0){
										GameTip gameTip = new GameTip(GameTip.ts_max,
												GameConfig.GameScreen_Width / 2,
												GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom),
												4, null);
										GameManager.forbidModule(gameTip);
									}
									else if(jieqian<0){
										jieqian=Math.abs(jieqian);
										if(GameData.getGem()>=jieqian){
											GameData.addGem(-jieqian);
											chenggong=true;
										}
										else{
											GameTip gameTip = new GameTip(GameTip.Ts_Gem,
													GameConfig.GameScreen_Width / 2,
													GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom),
													4, null);
											GameManager.forbidModule(gameTip);
										}
									}
									else{
										if(GameData.getMoney()>=jieqian){
											GameData.addMoney(-jieqian);
											chenggong=true;
										}
										else{
											GameTip gameTip = new GameTip(GameTip.Ts_money,
													GameConfig.GameScreen_Width / 2,
													GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom),
													4, null);
											GameManager.forbidModule(gameTip);
										}
									}
									if(chenggong){
										boolean issave=true;
										if(index==0){
											try {

											// Analytics use the language-1 name table. The level
											// string counts GameGuanka entries until the first -1,
											// rolling into the next chapter after
											// GameGuanka_num[chapter] steps. For example, with
											// chapters of 10, twelve cleared entries give 2-3.
											String name=GameWord.WeaponWordName[1][(dengji>=3?1:0)+GameData.getplayerID(shopType0[i])*2];
											
											HashMap<String, String> parameter = new HashMap<String, String>();
											parameter.put("ID", name);
											
											parameter.put("LV", "" + (dengji+1));
				            
											int templevel=1;//章
											int templevel2=1;
											int temp=0;
											for (int t = 0; t < GameData.GameGuanka.length
													&& GameData.GameGuanka[t] > -1; t++) {
												templevel2++;
												if (templevel2 > GameData.GameGuanka_num[temp]) {
													templevel++;
													templevel2=1;
													temp++;
													if(temp>=GameData.GameGuanka_num.length){
														temp=0;
													}
												}
											}
											parameter.put("level",
													templevel+"-"+templevel2);

			            
											FlurryAgent.logEvent("upgradeNPC",
													parameter);

											} catch (Exception e) {
											}
											
											
											// At level 3 the player evolves. The text is reloaded,
											// and every slot in GameData.player and player2 that
											// holds the old id is replaced through the [old, new]
											// pairs in playerlevel.
											GameData.setplayerlevel(shopType0[i], dengji+1);
											if(dengji+1==3){
												initStr();
												
												for(int t=0;t<GameData.player.length;t++){
													if(shopType0[i]==GameData.player[t]){
														for(int k=0;k<GameData.playerlevel.length;k++){
															if(GameData.player[t]==GameData.playerlevel[k][0]){
																GameData.player[t]=GameData.playerlevel[k][1];
																break;
															}
														}
													}
													if(shopType0[i]==GameData.player2[t]){
														for(int k=0;k<GameData.playerlevel.length;k++){
															if(GameData.player2[t]==GameData.playerlevel[k][0]){
																GameData.player2[t]=GameData.playerlevel[k][1];
																break;
															}
														}
													}
												}
												
											}
											
											// Blinks the upgraded row's stars for 30 frames. A
											// non-negative result from addchengjiu shows the
											// achievement popup in place of the level-up popup.
											xingshan=30;
											xingshan_index=i;
											int temp=GameData.addchengjiu(1);
											if(temp>=0){
												GameManager.forbidModule(new chengjiuRun(1, temp));
											}
											else{
												GameManager.forbidModule(new Gameshengji(shopType0[i], dengji+1));
											}
											// During tutorial step 11 the upgrade finishes the
											// step, points step 16 at the back button and skips
											// the save in this branch.
											if(jiaoxue16){
												issave=false;
												GameJiaoxue.endJiaoxue(11, false);
												int tempY2=GameScreen_Height-(int)(5*f_zoom)-bitmap_button_back.getHeight();
												int tempX2=(int)(20*f_zoom);
												int[] info={0,
														tempX2+bitmap_button_back.getWidth()/2,
														tempY2+bitmap_button_back.getHeight()/2,
														bitmap_button_back.getWidth()+(int)(20*f_zoom),
														bitmap_button_back.getHeight()+(int)(20*f_zoom),
														-1,
														-1
												};
												GameJiaoxue.initJiaoxue(16, info, null);
												jiaoxue16=false;
												Gamexuanguan.jiaoxue17=true;
												Gamexuanguan.dengdai=10;
												}
											GameMedia.playSound(R.raw.yx001,0);
										}
										else if(index==1){
											try {
												int tempid=GameEquipMent.getPlayerTypeID(shopType1[i], ItemType);
												String name="";
												
												if((shopType1[i]==11||shopType1[i]==12)&&GameData.getItem(shopType1[i])==1){
													name=GameWord.ItemWord2Name[1][tempid-11];
												}
												else if((shopType1[i]==11||shopType1[i]==12)&&GameData.getItem(shopType1[i])>=2){
													name=GameWord.ItemWord3Name[1][tempid-11];
												}	
												else
												{
												name=GameWord.ItemWordName[1][tempid];
												}
												
												
												HashMap<String, String> parameter = new HashMap<String, String>();
												parameter.put("item", name);
												FlurryAgent.logEvent("purchaseMadeShop",
														parameter);
											} catch (Exception e) {

											}
											
											// One unit is bought per tap. initStr reloads the text
											// because items 11 and 12 change description with
											// their count.
											GameData.addItem(shopType1[i], 1);
											GameMedia.playSound(R.raw.yx002,0);
											initStr();
											// During the items tutorial the purchase ends step 3,
											// points step 14 at the back button and arms
											// Gamexuanguan.jiaoxue15 with the save skipped.
											if(jiaoxue14){
												issave=false;
												GameJiaoxue.endJiaoxue(3, true);
										
												int tempY2=GameScreen_Height-(int)(5*f_zoom)-bitmap_button_back.getHeight();
												int tempX2=(int)(20*f_zoom);
												int[] info={0,
														tempX2+bitmap_button_back.getWidth()/2,
														tempY2+bitmap_button_back.getHeight()/2,
														bitmap_button_back.getWidth()+(int)(20*f_zoom),
														bitmap_button_back.getHeight()+(int)(20*f_zoom),
														-1,
														-1
												};
												GameJiaoxue.initJiaoxue(14, info, null);
												jiaoxue14=false;
												Gamexuanguan.jiaoxue15=true;
												Gamexuanguan.dengdai=10;
											}
										}
										if(issave){
											GameData gameData=new GameData();
											gameData.saveGame();
										}
									}
									}
								break;
							}
							// The paid evolve needs GameData.jihuo; without it tip 40 is shown. On
							// smsOK the player is set to level 6, its ids are swapped as in the
							// level-3 path, and one achievement increment is granted per level
							// skipped. For example, from level 2 that is 4 calls. Then a level-up
							// popup and a save follow.
							if(index==0&&anjian_xuanzhong1&&CollisionTest(x, y, tempX+30*f_zoom,tempY+200*f_zoom,tempX+30*f_zoom+bitmap_buytop[0].getWidth(),tempY+200*f_zoom+bitmap_buytop[0].getHeight())){
								if(!GameData.jihuo){
									GameTip gameTip = new GameTip(40,
											GameConfig.GameScreen_Width / 2,
											GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom),
											4, null);
									GameManager.forbidModule(gameTip);
									break;
								}
								if (GameData.getplayerlevel(shopType0[i]) != 6) {
									kk = i;
									dj = dengji;
									SMS.checkFee(
											"MODE_C",
											Main.getActivity(),
											new SMSListener() {
												@Override
												public void smsCancel(
														String arg0,
														int arg1) {
												}

												@Override
												public void smsFail(
														String arg0,
														int arg1) {
													
													Toast.makeText(
															Main.getActivity(),
															"支付失败",
															Toast.LENGTH_SHORT)
															.show();
												}

												@Override
												public void smsOK(
														String arg0) {
													
													Main.IAP01(1);

													GameData
															.setplayerlevel(
																	shopType0[kk],
																	6);
													initStr();
													for (int t = 0; t < GameData.player.length; t++) {
														if (shopType0[kk] == GameData.player[t]) {
															for (int k = 0; k < GameData.playerlevel.length; k++) {
																if (GameData.player[t] == GameData.playerlevel[k][0]) {
																	GameData.player[t] = GameData.playerlevel[k][1];
																	break;
																}
															}
														}
														if (shopType0[kk] == GameData.player2[t]) {
															for (int k = 0; k < GameData.playerlevel.length; k++) {
																if (GameData.player2[t] == GameData.playerlevel[k][0]) {
																	GameData.player2[t] = GameData.playerlevel[k][1];
																	break;
																}
															}
														}
													}
													for(int j=0;j<6-dj;j++){
														int tmp=GameData.addchengjiu(1);
														if(tmp>=0){
															GameManager.forbidModule(new chengjiuRun(1, tmp));
														}
													}
													xingshan=30;
													xingshan_index=kk;
													GameManager.forbidModule(new Gameshengji(shopType0[kk], 3));

													GameData gameDate = new GameData();
													gameDate.saveGame();
													
													Toast.makeText(Main
													.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
												}

											}, "YOUR_FEE_CODE_C",
											"立即完美进化蔬菜，体验顶级蔬菜给您带来的卓越享受吧，怪物神马都是浮云。信息费10元（不含通信费），通过短信代收，是否确定购买？",
											"购买成功!",true);
								}
								break;
							}
							// A release inside the expanded row but away from its buttons
							// collapses the row and recomputes the scroll limit without the extra
							// height.
							xuanzhong=-1;
							tuodongH=getTuodongH();
							break;
						}
					}
				}
				else{
					if(anjian_kuang==i){
						if(CollisionTest(x, y, tempX, tempY, GameScreen_Width-tempX, tempY+bitmap_blue.getHeight())){
							xuanzhong=i;
							
							initStr();
							
							tuodongH=getTuodongH();
							// Expanding the last row outside the box tab scrolls to the new limit
							// so the taller row is fully visible.
							if(index!=3&&xuanzhong==templen-1){
								tuodongY=tuodongH;
							}
							
							break;
						}
					}
				}
				tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
				}
				else{
					tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
				}
				}
				
				
			}
			else if(index==2){
				// Gift-page buttons are handled by triple position i, not by bitmap id. Every
				// package needs GameData.jihuo, and each smsOK grants its contents, saves, reports
				// through Main.IAP01 and shows a toast. The click sound plays whether or not jihuo
				// is set.
				for(int i=0;i<buyxy.length/3;i++){
					if(anjian_gem[i]){
					
						if(CollisionTest(x, y, buyxy[i*3+1],buyxy[i*3+2],buyxy[i*3+1]+bitmap_buy[buyxy[i*3]].getWidth(),buyxy[i*3+2]+bitmap_buy[buyxy[i*3]].getHeight())){
							
								if(GameData.jihuo){
									switch(i){
									case 0:
										SMS.checkFee("MODE_J", Main.getActivity(), new SMSListener(){
											@Override
  										  public void smsCancel(String arg0,int arg1){  
  										  }  
											@Override
  										    public void smsFail(String arg0,int arg1){  
  												Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
  										    }  
											@Override
  										    public void smsOK(String arg0){  
  												        Main.IAP01(2);
  												        // This package gives 85+3 = 88 gems, 5 of item 2 and
  												        // 8 of item 7.
  												        GameData.addGem(85+3);
  												        GameData.addItem(2, 5);
  														GameData.addItem(7, 8);
  														GameData gamedate = new GameData();
  														gamedate.saveGame();
  														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
  										    }  
  										  }, "YOUR_FEE_CODE_J", "立即获得超值大礼包，内含宝石*88，轰炸飞艇*5，钥匙*8。您值得拥有！信息费5元（不含通信费），通过短信代收，是否确定购买？",  "购买成功!",true);

										break;
									case 1:
										SMS.checkFee("MODE_K", Main.getActivity(), new SMSListener(){
											@Override
	  										  public void smsCancel(String arg0,int arg1){  
	  										  }  
											@Override
	  										    public void smsFail(String arg0,int arg1){  
	  												Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
	  										    }  
											@Override
	  										    public void smsOK(String arg0){  
	  												    GameData.addMoney(18888);
	  												        GameData.addGem(228);
	  												        GameData.addItem(2, 12);
	  														GameData.addItem(7, 20);
	  														
	  														GameData gamedate = new GameData();
	  														gamedate.saveGame();
	  														
	  														Main.IAP01(3);
	  														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
	  										    }  
	  										  }, "YOUR_FEE_CODE_K", 
	  										"立即获得至尊豪华大礼包，内含金币*18888，宝石*228，轰炸飞艇*12，钥匙*20，玩转蔬菜世界。信息费10元（不含通信费），通过短信代收，是否确定购买？", 
	  										"购买成功!",true);

									break;
									case 2:
										SMS.checkFee("MODE_D", Main.getActivity(), new SMSListener() {
											@Override
								            public void smsCancel(String errMsg,
								                    int errCode) {
								            }
				
											@Override
								            public void smsFail(String errMsg, int errCode) {
								            	Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
								            }
				
											@Override
								            public void smsOK(String orderId) {
							                        GameData.addMoney(11500);
													
													GameData gamedate = new GameData();
													gamedate.saveGame();
									            	
									            	Main.IAP01(4);
													Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
								            }
								        }, "YOUR_FEE_CODE_D", 
								        "立即获得11500金币，让您的蔬菜燃烧到底。信息费2元（不含通信费），通过短信代收，是否确定购买？", 
								        "购买成功!",true);

										break;
									case 3:
										SMS.checkFee("MODE_E", Main.getActivity(), new SMSListener() {
											@Override
								            public void smsCancel(String errMsg,
								                    int errCode) {
								            }
				
											@Override
								            public void smsFail(String errMsg, int errCode) {
								            	Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
								            }
				
											@Override
								            public void smsOK(String orderId) {
							                        GameData.addMoney(30000);
													
													GameData gamedate = new GameData();
													gamedate.saveGame();
									            	
									            	Main.IAP01(5);
													Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
								            }
								        }, "YOUR_FEE_CODE_E", 
								        "立即获得30000金币，让您的蔬菜从此“不差钱”。信息费5元（不含通信费），通过短信代收，是否确定购买？", 
								        "购买成功!",true);

										break;
									case 4:
										SMS.checkFee("MODE_F", Main.getActivity(), new SMSListener() {
											@Override
								            public void smsCancel(String errMsg,
								                    int errCode) {
								            }
				
											@Override
								            public void smsFail(String errMsg, int errCode) {
								                Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
								            }
				
											@Override
								            public void smsOK(String orderId) {
							                        GameData.addMoney(62500);
													
													GameData gamedate = new GameData();
													gamedate.saveGame();
									            	
									            	Main.IAP01(6);
													Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
								            }
								        }, "YOUR_FEE_CODE_F", 
								        "立即获得62500金币，想怎么玩就怎么玩。信息费10元（不含通信费），通过短信代收，是否确定购买？", 
								        "购买成功!",true);

										break;
									case 5:
										SMS.checkFee("MODE_G", Main.getActivity(), new SMSListener() {
											@Override
								            public void smsCancel(String errMsg,
								                    int errCode) {
								            }
				
											@Override
								            public void smsFail(String errMsg, int errCode) {
								                Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
								            }
				
											@Override
								            public void smsOK(String orderId) {
							                        GameData.addGem(20);
													
													GameData gamedate = new GameData();
													gamedate.saveGame();
									            	
									            	Main.IAP01(7);
													Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
								            }
								        }, "YOUR_FEE_CODE_G", 
								        "立即获得20宝石，武装起来，菜心们。信息费2元（不含通信费），通过短信代收，是否确定购买？", 
								        "购买成功!",true);

										break;
									case 6:
										SMS.checkFee("MODE_H", Main.getActivity(), new SMSListener() {
											@Override
								            public void smsCancel(String errMsg,
								                    int errCode) {
								            }
				
											@Override
								            public void smsFail(String errMsg, int errCode) {
								            	Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
								            }
				
											@Override
								            public void smsOK(String orderId) {
							                        GameData.addGem(75);
													
													GameData gamedate = new GameData();
													gamedate.saveGame();
									            	
									            	Main.IAP01(8);
													Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
													
								            }
								        }, "YOUR_FEE_CODE_H", 
								        "立即获得75宝石，拯救蔬菜世界，没我怎么行!?信息费5元（不含通信费），通过短信代收，是否确定购买？", 
								        "购买成功!",true);

										break;
									case 7:
										SMS.checkFee("MODE_I", Main.getActivity(), new SMSListener(){
											@Override
  										  public void smsCancel(String arg0,int arg1){  
  										  }  
											@Override
  										    public void smsFail(String arg0,int arg1){  
  												Toast.makeText(Main.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
  										    }  
											@Override
  										    public void smsOK(String arg0){  
  												    GameData.addGem(180);
  														
  														GameData gamedate = new GameData();
  														gamedate.saveGame();
  										            	
  										            	Main.IAP01(9);
  														Toast.makeText(Main.getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
  										    }  
  										  }, "YOUR_FEE_CODE_I", 
  										"立即获得180宝石，我拥有！我可以！信息费10元（不含通信费），通过短信代收，是否确定购买？", 
  										"购买成功!",true);

										break;
									}
								}
								else{
									GameTip gameTip = new GameTip(40,
											GameConfig.GameScreen_Width / 2,
											GameConfig.GameScreen_Height / 2 - (int)(10 * GameConfig.f_zoom),
											4, null);
									GameManager.forbidModule(gameTip);
								}
								GameMedia.playSound(R.raw.yx001,0);
							
							}
						
					}
				}
				// The redemption button opens RegistCode's input dialog. On success, codes "0" to
				// "7" each grant a fixed bundle, choose the matching tequanma1 picture and set
				// tequan. The game is saved for any successful result. On failure a toast shows
				// the returned string.
				tempX=GameScreen_Width-(int)(5*f_zoom)-bitmap_buy[8].getWidth();
				tempY=GameScreen_Height-(int)(5*f_zoom)-bitmap_buy[8].getHeight();
				if(istequanma){
				if(anjian_tequan){
						
						if(CollisionTest(x, y, tempX,tempY,tempX+bitmap_buy[8].getWidth(),tempY+bitmap_buy[8].getHeight())){
							anjian_tequan=false;
							//弹出确认界面
							RegistCode.inputRegistCode(MainActivity.getActivity(),
									GameData.TeQuanMa, new RegistListener() {
										@Override
										public void notify(boolean success,
												String registCode) {
											if (success) {
												if (registCode
														.equals("0")) {
													tequan=true;
													GameData.addGem(20);
													tequanma1=0;
													
												} else if (registCode
														.equals("1")) {
													tequan=true;
													GameData.addGem(20);
													GameData.addItem(0, 3);
													GameData.addItem(3, 3);
													tequanma1=1;
												} else if (registCode
														.equals("2")) {
													tequan=true;
													GameData.addGem(20);
													GameData.addItem(2, 1);
													GameData.addItem(1, 2);
													tequanma1=2;
												} else if (registCode
														.equals("3")) {
													tequan=true;
													GameData.addItem(4, 3);
													GameData.addItem(0, 3);
													GameData.addItem(2, 2);
													tequanma1=3;
												} else if (registCode
														.equals("4")) {
													tequan=true;
													GameData.addItem(6, 3);
													GameData.addItem(3, 3);
													GameData.addItem(2, 2);
													tequanma1=4;
												} else if (registCode
														.equals("5")) {
													tequan=true;
													GameData.addGem(20);
													GameData.addItem(1, 2);
													GameData.addItem(3, 3);
													tequanma1=5;
												} else if (registCode
														.equals("6")) {
													tequan=true;
													GameData.addItem(4, 3);
													GameData.addItem(1, 2);
													GameData.addItem(0, 3);
													tequanma1=6;
												} else if (registCode
														.equals("7")) {
													tequan=true;
													GameData.addItem(6, 3);
													GameData.addItem(1, 2);
													GameData.addMoney(5000);
													tequanma1=7;
												}
												
												GameData gd = new GameData();
												gd.saveGame();
											} else {
												Toast.makeText(
														MainActivity.getActivity(),
														registCode,
														Toast.LENGTH_SHORT).show();
											}
										}
			
									});
						}
				}
				}
			}
				
				// Releasing on the back button does the same return as the back key, but without
				// the tutorial and loading checks.
				tempY=GameScreen_Height-(int)(5*f_zoom)-bitmap_button_back.getHeight();
				tempX=(int)(20*f_zoom);
				
				if(anjian_back){
					if(CollisionTest(x, y, tempX,tempY,tempX+bitmap_button_back.getWidth(),tempY+bitmap_button_back.getHeight())){
				if(jin==1){
					GameMenu.ishua=true;
				}
				else if(jin==20){
					Gametiaozhan.ishua=true;
				}
				else if(indexxiugai){
						Gamexuanguan.ishua=true;
				  	}
				else{
					if(index==0){
						GameEquipMent.ishua=true;
					}
					else if(index==1){
						GameBaoxiang.ishua=true;
					}
					else if(index==2){
						
					}
				}
				GameManager.ChangeModule(null);
				GameMedia.playSound(R.raw.yx001,0); 
				if(Gamexuanguan.jiaoxue15){
					GameJiaoxue.endJiaoxue(14, true);
				}
					}
				}
				{
					tempX=(int)(GameScreen_Width-5*f_zoom-GameSImage.bitmap_jiabaoshi[0].getWidth());
					tempY=(int)(5*f_zoom);
					
	    
				tempX=(int)(tempX-10*f_zoom-bitmap_num_6_1[0].getWidth()*(""+GameData.getGem()).length());
				
				tempX-=bitmap_GameUI5.getWidth();
				
				tempX=(int)(tempX-(5*f_zoom+bitmap_num_6_1[0].getWidth()*(""+GameData.getMoney()).length()));
				tempX-=bitmap_GameUI6.getWidth();
					// Releasing on the header on tabs 0, 1 or 3 sets loading to 1. Two paint
					// frames later that opens the gift-page shop.
					if(anjian_jiabaoshi){
						if(CollisionTest(x, y, tempX,tempY,GameScreen_Width,tempY+GameSImage.bitmap_jiabaoshi[0].getHeight())){
							if(index==1||index==0||index==3){
								loading=1;
							}
							GameMedia.playSound(R.raw.yx001,0);
						}
					}
				}
				if(indexxiugai){
					tempX=(int)(25*f_zoom);
					tempY=(int)(kuangY-12*f_zoom);
					for(int z=0;z<3;z++){
						int tempid;
						if(index==z){
							tempid=0;
						}
						else{
							tempid=1;
						}
						if(anjian_icon[z]){
							if(CollisionTest(x, y, tempX,tempY-bitmap_pagination[tempid].getHeight()+(int)(15*f_zoom),tempX+bitmap_pagination[tempid].getWidth(),tempY+(int)(18*f_zoom))){
								GameMedia.playSound(R.raw.yx001,0);
							// Switching tabs collapses every row, scrolls to the top and
							// recomputes the limit for the new tab.
							switch(z){
							case 0:							
								index=0;
								xuanzhong=-1;
								tuodongY=0;
								tuodongH=getTuodongH();
								break;
							case 1:
								index=1;
								xuanzhong=-1;
								tuodongY=0;
								tuodongH=getTuodongH();
								// In the items tutorial, step 2 ends and row 5 (item 2) is
								// expanded. The player is credited exactly that item's gem price
								// at count 0. The rows are then walked to find that row's button,
								// and step 3 is pointed at it.
								if(jiaoxue3){
									GameJiaoxue.endJiaoxue(2, true);
									
						
									xuanzhong=5;
									GameData.addGem(Math.abs(GameItem.getjiaqian(2, 0)));
									tuodongY=bitmap_blue.getHeight()*xuanzhong;
									if(tuodongY>tuodongH){
										tuodongY=tuodongH;
									}
									initStr();
									tempX=(int)(25*f_zoom);
									tempY=kuangY-tuodongY;

									int templen;
									if(index==0){
										templen=shopType0.length;
									}
									else{
										templen=shopType1.length;
									}
									for(int i=0;i<templen;i++){
									if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
										if(xuanzhong==i){
											int[] info={0,
													(int)(GameScreen_Width-tempX-bitmap_button_max.getWidth()/2-30*f_zoom),
													(int)(tempY+160*f_zoom+bitmap_button_max.getHeight()/2),
													bitmap_button_max.getWidth()+(int)(20*f_zoom),
													bitmap_button_max.getHeight()+(int)(20*f_zoom),
													-1,
													-1
											};
											int[] info2={4,
													 GameConfig.GameScreen_Width/2,
													 (int)(tempY+260*GameConfig.f_zoom+bitmap_button_max.getHeight()/2)
											 };
											GameJiaoxue.initJiaoxue(3, info, info2);
											break;
											}
										tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
									}
									else{
										tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
									}
									}
									jiaoxue3=false;
									jiaoxue14=true;
								}
								break;
							case 2:
								// Tutorial step 40 leads here. It expands box row 0 and points
								// step 41 at its open button. The tab is set first, so that
								// initStr gives the row its box text.
								index=3;
								if(jiaoxue41){
									jiaoxue41=false;
									
									xuanzhong=0;
									tuodongY=bitmap_blue.getHeight()*xuanzhong;
									if(tuodongY>tuodongH){
										tuodongY=tuodongH;
									}
									initStr();
									tempX=(int)(25*f_zoom);
									tempY=kuangY-tuodongY;

									int templen;
									if(index==0){
										templen=shopType0.length;
									}
									else{
										templen=shopType1.length;
									}
									for(int i=0;i<templen;i++){
									if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
										if(xuanzhong==i){
										
											
											int[] info={0,
													(int)(GameScreen_Width-tempX-bitmap_button_max.getWidth()/2-30*f_zoom),
													(int)(tempY+160*f_zoom+bitmap_button_max.getHeight()/2),
													bitmap_button_max.getWidth()+(int)(20*f_zoom),
													bitmap_button_max.getHeight()+(int)(20*f_zoom),
													-1,
													-1
											};
											GameJiaoxue.initJiaoxue(41, info, null);
											break;
											}
										tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
									}
									else{
										tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
									}
									}
								
								}
								else{
									xuanzhong=-1;	
								}
							
								// index is set to 3 again here, and the scroll returns to the top
								// for either branch.
								index=3;
								tuodongY=0;
								tuodongH=getTuodongH();
								break;
							}
							
						}	
						}
						
						tempX+=(bitmap_pagination[tempid].getWidth()+10*f_zoom);
					}
				}
			}
			// Every release clears all pressed flags, whether or not anything fired.
			eventUP();
		}}
	}
	int down,eventyi;
	/**
	 * Clears all pressed flags. It also runs mid-drag when a move cancels the tap. anjian_buy_icon
	 * exists only for gift-page entries, so it is checked for null.
	 */
	public void eventUP(){
		anjian_jiabaoshi=false;
		anjian_back=false;anjian_kuang=-1;anjian_xuanzhong=false;
		anjian_xuanzhong1=false;anjian_tequan=false;
		for(int i=0;i<anjian_icon.length;i++)
		{anjian_icon[i]=false;}
		
		for(int i=0;i<anjian_gem.length;i++)
		{anjian_gem[i]=false;}
		if(anjian_buy_icon!=null){
		anjian_buy_icon[0]=false;
		anjian_buy_icon[1]=false;
		}
	}
	/**
	 * Drawing order matters for overlap. The order is sky gradient, ground, clouds, then the tab
	 * bar and the frame fill. Next come the rows clipped to the viewport, then the border frame
	 * and the tab bar again on top. After that come the gift page, back button and currency
	 * header, then the loading overlay, and finally the tutorial overlay so it covers everything.
	 */
	@Override
	public void paint(Canvas canvas) {
		if(ishua){
 Paint paint=new Paint();
 paint.setTextSize(26*f_zoom);
 Library2.paintjianbian(canvas, Color.argb(0xFF, 10, 162, 228),Color.argb(0xFF, 173, 222, 242));//渐变色
 
 canvas.drawBitmap(bitmap_bg[0], GameScreen_Width/2-bitmap_bg[0].getWidth()/2
			,GameScreen_Height-bitmap_bg[0].getHeight(), null);
 // Only occupied cloud slots (scale not 0) are drawn, centred on (x, y) at their scale.
 for(int i=0;i<yun.length;i++){
		if(yun[i][0]!=0){
		Library2.drawImage(canvas, bitmap_bg[1], yun[i][1]-bitmap_bg[1].getWidth()*yun[i][0]/2, yun[i][2]-bitmap_bg[1].getHeight()*yun[i][0]/2, yun[i][0], yun[i][0], 255, 0,0,0);
		}
 }
 int tempX=(int)(25*f_zoom);
 int tempY=kuangY-tuodongY;
 int tempkk=(int)(20*f_zoom);
 if(index==0||index==1||index==3){
	 
	 if(indexxiugai){

		 // The tab bar is drawn here with its first boolean false, and again after the border with
		 // it true.
		 Gametujian.paintTab(canvas,  bitmap_pagination,  bitmap_icon,  anjian_icon, tempX+(int)(25*f_zoom), kuangY+(int)((30-tempkk)*f_zoom),index==3?2:index,false,false);
	   }
	 //画框
	 paint.setColor(Color.argb(0xFF, 249, 247, 226));
	 canvas.drawRect(tempX, kuangY, GameScreen_Width-tempX, kuangY+kuangH, paint);
 }
 if(index==0){
	 // Clipping keeps rows that are scrolled partly out of the viewport from drawing over the
	 // frame and the header.
	 canvas.save();
	 canvas.clipRect(tempX, kuangY, GameScreen_Width-tempX, kuangY+kuangH);
	 
	 for(int i=0;i<shopType0.length;i++){
		 if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
		int dengji=GameData.getplayerlevel(shopType0[i]);
		
		if(xuanzhong==i){
			Library2.drawImage(canvas, bitmap_green_open, tempX, tempY, (float)(GameScreen_Width-tempX*2)/bitmap_green_open.getWidth(), 1, 255, 0,0,0);
		}
		else{
			if(dengji>=0){
			Library2.drawImage(canvas, bitmap_blue, tempX, tempY, (float)(GameScreen_Width-tempX*2)/bitmap_green_open.getWidth(), 1, 255, 0,0,0);
			}
			else{
				Library2.drawImage(canvas, bitmap_gray, tempX, tempY, (float)(GameScreen_Width-tempX*2)/bitmap_green_open.getWidth(), 1, 255, 0,0,0);
			}
		}

		// Every row after the first gets a dotted separator, tiled across its top edge.
		if(i>0){
		for(int xx=tempX+(int)(16*f_zoom);xx<GameScreen_Width-tempX-(int)(16*f_zoom);xx+=bitmap_line.getWidth()){
			canvas.drawBitmap(bitmap_line, xx, tempY, null);
		}
		
		}
		
		if(xuanzhong==i){
			// Multi-page text scrolls up 2 pixels per frame inside the row and restarts from
			// -textH once past the text height plus 10. For example, with textH 120 and a height
			// of 300, it runs from -120 to 312 before wrapping.
			if(textBox.page()>1){
				iPage+=2;
				if(iPage>textBox.height()+10){
					iPage=-textH;
				}
				canvas.save();
				canvas.clipRect(0, (int)(135*f_zoom)+tempY, GameScreen_Width, tempY+bitmap_green_open.getHeight());
				
				textBox.paintText(canvas, (int)(tempX+20*f_zoom), (int)(135*f_zoom)+tempY-iPage);
				canvas.restore();
			}
			else{
			textBox.paintText(canvas, (int)(tempX+20*f_zoom), (int)(135*f_zoom)+tempY);
			}
			//按键 更新
			Bitmap bitmap=dengji<6?bitmap_up_1:bitmap_button_max;
			Library2.drawImage(canvas, bitmap, GameScreen_Width-tempX-bitmap_button_max.getWidth()-30*f_zoom-(anjian_xuanzhong?bitmap_button_max.getWidth()/10:0),tempY+160*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_button_max.getHeight()/10:0),anjian_xuanzhong?1.2f:1f,anjian_xuanzhong?1.2f:1f,0xFF,0, 0, 0);
	        // icok steps by 3 and wraps above 30. Frame 0 of the buy button shows while icok is
	        // below 15 and frame 1 otherwise.
	        icok+=3;
			if(icok>30) icok%=30;
			Bitmap bitmap1=icok<15?bitmap_buytop[0]:bitmap_buytop[1];
			Library2.drawImage(canvas, bitmap1, tempX+30*f_zoom-(anjian_xuanzhong1?bitmap_buytop[0].getWidth()/10:0),tempY+200*GameConfig.f_zoom-(anjian_xuanzhong1?bitmap_buytop[0].getHeight()/10:0),anjian_xuanzhong1?1.2f:1f,anjian_xuanzhong1?1.2f:1f,0xFF,0, 0, 0);
		}
		else{
			if(dengji>=0){
			canvas.drawBitmap(bitmap_button_11, GameScreen_Width-tempX-5*f_zoom-bitmap_button_11.getWidth(), tempY+bitmap_blue.getHeight()-bitmap_button_11.getHeight(), null);
			}
		}
		
		int tempx2=(int)(10*f_zoom);
		int tempy2=(int)(50*f_zoom);
	
		// Three star states indexing bitmap_sun. For levels 0 to 2 star xx is 0 when level > xx,
		// and for levels 3 to 5 when level > xx+3, otherwise 1. For example, level 4 gives {0, 1,
		// 1}. A locked player shows all 2.
		byte[] xin=new byte[3];
		
		
		int tempid=GameEquipMent.getPlayerTypeID(shopType0[i], PlayerType);
			if(dengji>=3){
			canvas.drawBitmap(bitmap_icon_player[tempid+1], tempX+tempx2, tempY+tempy2-bitmap_icon_player[tempid+1].getHeight()/2, null);
			for(int xx=0;xx<xin.length;xx++){
				if(dengji>xx+3)
				xin[xx]=0;
				else{
				xin[xx]=1;
				}
			}
		}
		else if(dengji>=0){
			canvas.drawBitmap(bitmap_icon_player[tempid], tempX+tempx2, tempY+tempy2-bitmap_icon_player[tempid].getHeight()/2, null);
			for(int xx=0;xx<xin.length;xx++){
				if(dengji>xx)
				xin[xx]=0;
				else{
				xin[xx]=1;
				}
			}
			// Below level 3 the evolved art is also drawn after the stars, at alpha 150 with the
			// -255 colour arguments.
			Library2.drawImage(canvas, bitmap_icon_player[tempid+1], tempX+tempx2+bitmap_icon_player[tempid].getWidth()+bitmap_sun[0].getWidth()*3+10*f_zoom, tempY+tempy2-bitmap_icon_player[tempid+1].getHeight()/2, 1, 1, 150, 0,0,0,-255,-255,-255);
		}else{
			// Locked player 54 shows an animated strip, frame (i_coke%12)/3, instead of its
			// regular icon.
			if(shopType0[i]==54){
				
	            canvas.drawBitmap(bitmap_buy_icon_lianou[(GameConfig.i_coke%12)/3], tempX+tempx2, tempY+tempy2-bitmap_buy_icon_lianou[0].getHeight()/2, null);
				
				for(int xx=0;xx<xin.length;xx++){
					xin[xx]=2;
				}
				canvas.drawBitmap(bitmap_buy_icon_lianou2, tempX+tempx2+bitmap_buy_icon_lianou[0].getWidth()+bitmap_sun[0].getWidth()*3+20*f_zoom, tempY+tempy2-bitmap_buy_icon_lianou2.getHeight()/2, null);
			
			}
			else{
				
				Library2.drawImage(canvas, bitmap_icon_player[tempid], tempX+tempx2, tempY+tempy2-bitmap_icon_player[tempid].getHeight()/2, 1, 1, 150, 0,0,0,-255,-255,-255);
				for(int xx=0;xx<xin.length;xx++){
					xin[xx]=2;
				}
				Library2.drawImage(canvas, bitmap_icon_player[tempid+1], tempX+tempx2+bitmap_icon_player[tempid].getWidth()+bitmap_sun[0].getWidth()*3+20*f_zoom, tempY+tempy2-bitmap_icon_player[tempid+1].getHeight()/2, 1, 1, 150, 0,0,0,-255,-255,-255);
			
			}
		}
		for(int xx=0;xx<xin.length;xx++){
			if(xingshan_index==i){
			Library2.drawImage(canvas, bitmap_sun[xin[xx]], (int)(tempX+tempx2 +bitmap_icon_player[(dengji>=3?1:0)+tempid].getWidth()+bitmap_sun[0].getWidth()*xx+10*f_zoom),tempY+tempy2-bitmap_sun[xin[xx]].getHeight()/2,1,1,(xingshan%6)/3==0?255:0,0,0,0);
			}
			else{
				if(dengji<0&&shopType0[i]==54){
					canvas.drawBitmap(bitmap_sun[xin[xx]], tempX+tempx2+bitmap_buy_icon_lianou[0].getWidth()+bitmap_sun[0].getWidth()*xx+10*f_zoom, tempY+tempy2-bitmap_sun[xin[xx]].getHeight()/2, null);
				
				}
				else{
					canvas.drawBitmap(bitmap_sun[xin[xx]], bitmap_icon_player[(dengji>=3?1:0)+tempid].getWidth()+(tempX+tempx2) +bitmap_sun[0].getWidth()*xx+10*f_zoom, tempY+tempy2-bitmap_sun[xin[xx]].getHeight()/2, null);
				}
			}
		}
		// Prices are shown for levels 0 to 5, right-aligned: digits first, then the gem or money
		// icon to their left. Locked player 54 shows the prop_8 image instead, and a maxed player
		// shows nothing.
		if(dengji<6){
			if(dengji<0){
				if(shopType0[i]==54){
					int tempx21=(int)(GameScreen_Width-tempX-20*f_zoom-bitmap_buy_icon_lianou3.getWidth());
					canvas.drawBitmap(bitmap_buy_icon_lianou3, tempx21, tempY+tempy2-bitmap_buy_icon_lianou3.getHeight()/2, null);
			
				}
			}
			else{
			int jieqian=SpriteLibrary.getPlayjiaqian(shopType0[i], dengji);
			boolean isbaoshi=false;
			if(jieqian<0){
				isbaoshi=true;
				jieqian=Math.abs(jieqian);
			}
			int tempx21=(int)(GameScreen_Width-tempX-20*f_zoom-bitmap_num_8[0].getWidth()*(""+jieqian).length());
			
			tempx21-=(isbaoshi?bitmap_GameUI5.getWidth():bitmap_GameUI6.getWidth());
			canvas.drawBitmap(isbaoshi?bitmap_GameUI5:bitmap_GameUI6, tempx21, tempY+tempy2-(isbaoshi?bitmap_GameUI5.getHeight()/2:bitmap_GameUI6.getHeight()/2), null);
            tempx21+=(isbaoshi?bitmap_GameUI5.getWidth():(bitmap_GameUI6.getWidth()+3*f_zoom));
			Library2.DrawNumber(canvas, bitmap_num_8, tempx21, tempY+tempy2-bitmap_num_8[0].getHeight()/2, Char_num2, ""+jieqian, null, 0);
			
			}
		}
			// Locked rows other than player 54 get the lock icon centred on the row. Their name is
			// drawn in gray, and unlocked rows use the brown text colour.
			if(dengji<0){
				if(shopType0[i]!=54){
				canvas.drawBitmap(bitmap_suo, GameScreen_Width/2-bitmap_suo.getWidth()/2, bitmap_gray.getHeight()/2+tempY-bitmap_suo.getHeight()/2, null);
				}
				paint.setColor(Color.argb(0xFF, 74, 74, 74));
				
			}
			else{
				paint.setColor(Color.argb(0xFF, 85, 44, 37));
			}
		paint.setFakeBoldText(true);
		if(dengji<0&&shopType0[i]==54){
		canvas.drawText(GameWord.kaiqilianou[GameWord.useLanguage], tempX+20*f_zoom, tempY+120*f_zoom, paint);
		}
		else{
		canvas.drawText(GameWord.WeaponWordName[GameWord.useLanguage][(dengji>=3?1:0)+GameData.getplayerID(shopType0[i])*2], tempX+20*f_zoom, tempY+120*f_zoom, paint);
		}
		
		tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
		 }
		else{
			tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
		}
	 }
	 canvas.restore();
	 // The border is drawn after restore so the clip does not cut it off.
	 Library2.paintUI(canvas, null, bitmap_back_3, tempX-tempkk, kuangY-tempkk, GameScreen_Width-(tempX-tempkk)*2, kuangH+tempkk*2,-1000,0,0);
	 tempX=(int)(25*f_zoom);
	 tempY=kuangY;
	 if(indexxiugai){
		 Gametujian.paintTab(canvas,  bitmap_pagination,  bitmap_icon,  anjian_icon, tempX+(int)(25*f_zoom), tempY+(int)((30-tempkk)*f_zoom),index==3?2:index,true,false);
	   	}
 }
 else if(index==1||index==3){
	 canvas.save();
	 canvas.clipRect(tempX, kuangY, GameScreen_Width-tempX, kuangY+kuangH);
	 int[] shopType=index==1?shopType1:shopType2;
	 for(int i=0;i<shopType.length;i++){
		 if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){	 
		if(xuanzhong==i){
			Library2.drawImage(canvas, bitmap_green_open, tempX, tempY, (float)(GameScreen_Width-tempX*2)/bitmap_green_open.getWidth(), 1, 255, 0,0,0);
		}
		else{
			Library2.drawImage(canvas, bitmap_blue, tempX, tempY, (float)(GameScreen_Width-tempX*2)/bitmap_green_open.getWidth(), 1, 255, 0,0,0);
		}
		if(i>0){
			for(int xx=tempX+(int)(16*f_zoom);xx<GameScreen_Width-tempX-(int)(16*f_zoom);xx+=bitmap_line.getWidth()){
				canvas.drawBitmap(bitmap_line, xx, tempY, null);
			}
			
			}
		if(xuanzhong==i){
			if(textBox.page()>1){
				iPage+=2;
				if(iPage>textBox.height()+10){
					iPage=-textH;
				}
				canvas.save();
				canvas.clipRect(0, (int)(135*f_zoom)+tempY, GameScreen_Width, tempY+bitmap_green_open.getHeight());
				
				textBox.paintText(canvas, (int)(tempX+20*f_zoom), (int)(135*f_zoom)+tempY-iPage);
				canvas.restore();
			}
			else{
			textBox.paintText(canvas, (int)(tempX+20*f_zoom), (int)(135*f_zoom)+tempY);
			}
			
			// Items 11 and 12 at a count of 3 or more show the max button in place of a buy
			// button.
			if((shopType[i]==11||shopType[i]==12)&&GameData.getItem(shopType[i])>=3){
				Library2.drawImage(canvas, bitmap_button_max, GameScreen_Width-tempX-bitmap_button_max.getWidth()-30*f_zoom-(anjian_xuanzhong?bitmap_button_max.getWidth()/10:0),tempY+160*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_button_max.getHeight()/10:0),anjian_xuanzhong?1.2f:1f,anjian_xuanzhong?1.2f:1f,0xFF,0, 0, 0);

			}
			else{
				if(index==3){
					// The open button uses the same key and box test as the touch handler, so the
					// art matches whether opening will succeed.
					if(GameData.getItem(7)>=GameBaoxiang.kaiqi_num[i] &&GameData.getItem(GameBaoxiang.kaiqi_type[i])>0){
						Library2.drawImage(canvas, bitmap_icon_open[0],GameScreen_Width-tempX-bitmap_icon_open[0].getWidth()-30*f_zoom-(anjian_xuanzhong?bitmap_icon_open[0].getWidth()/10:0),tempY+160*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_icon_open[0].getHeight()/10:0),anjian_xuanzhong?1.2f:1f,anjian_xuanzhong?1.2f:1f,0xFF,0, 0, 0);

					}
					else{
						Library2.drawImage(canvas, bitmap_icon_open[1], GameScreen_Width-tempX-bitmap_icon_open[0].getWidth()-30*f_zoom-(anjian_xuanzhong?bitmap_icon_open[0].getWidth()/10:0),tempY+160*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_icon_open[0].getHeight()/10:0),anjian_xuanzhong?1.2f:1f,anjian_xuanzhong?1.2f:1f,0xFF,0, 0, 0);
						}
				}
				else{
					Library2.drawImage(canvas, bitmap_button_buy, GameScreen_Width-tempX-bitmap_button_buy.getWidth()-30*f_zoom-(anjian_xuanzhong?bitmap_button_buy.getWidth()/10:0),tempY+160*GameConfig.f_zoom-(anjian_xuanzhong?bitmap_button_buy.getHeight()/10:0),anjian_xuanzhong?1.2f:1f,anjian_xuanzhong?1.2f:1f,0xFF,0, 0, 0);
				}
			}
			
		}
		else{
			canvas.drawBitmap(bitmap_button_11, GameScreen_Width-tempX-5*f_zoom-bitmap_button_11.getWidth(), tempY+bitmap_blue.getHeight()-bitmap_button_11.getHeight(), null);
		}
		int tempx2=(int)(36*f_zoom);
		int tempy2=(int)(50*f_zoom);
		
		int tempid=GameEquipMent.getPlayerTypeID(shopType[i], ItemType);
		canvas.drawBitmap(bitmap_prop_ban, tempX+tempx2, tempY+tempy2-bitmap_prop_ban.getHeight()/2, null);
		// Items 11 and 12 switch icon and name at counts 1 and 2 or more. All other items use the
		// art indexed by their ItemType position.
		if((shopType[i]==11||shopType[i]==12)&&GameData.getItem(shopType[i])==1){
		canvas.drawBitmap(bitmap_icon_item11_12[tempid-11], tempX+tempx2+bitmap_prop_ban.getWidth()/2-bitmap_icon_item11_12[tempid-11].getWidth()/2, tempY+tempy2-bitmap_icon_item11_12[tempid-11].getHeight()/2, null);
		}
		else if((shopType[i]==11||shopType[i]==12)&&GameData.getItem(shopType[i])>=2){
			canvas.drawBitmap(bitmap_icon_item11_12_2[tempid-11], tempX+tempx2+bitmap_prop_ban.getWidth()/2-bitmap_icon_item11_12_2[tempid-11].getWidth()/2, tempY+tempy2-bitmap_icon_item11_12_2[tempid-11].getHeight()/2, null);
			}
		else{
		canvas.drawBitmap(bitmap_icon_item[tempid], tempX+tempx2+bitmap_prop_ban.getWidth()/2-bitmap_icon_item[tempid].getWidth()/2, tempY+tempy2-bitmap_icon_item[tempid].getHeight()/2, null);
		}
		paint.setFakeBoldText(true);
		paint.setColor(Color.argb(0xFF, 85, 44, 37));
		tempx2+=(bitmap_prop_ban.getWidth()+20*f_zoom);
		
		if((shopType[i]==11||shopType[i]==12)&&GameData.getItem(shopType[i])==1){
		canvas.drawText(GameWord.ItemWord2Name[GameWord.useLanguage][tempid-11], tempX+tempx2, tempY+tempy2-bitmap_icon_item11_12[tempid-11].getHeight()/2+18*GameConfig.f_zoom, paint);
		
		}
		else if((shopType[i]==11||shopType[i]==12)&&GameData.getItem(shopType[i])>=2){
			canvas.drawText(GameWord.ItemWord3Name[GameWord.useLanguage][tempid-11], tempX+tempx2, tempY+tempy2-bitmap_icon_item11_12_2[tempid-11].getHeight()/2+18*GameConfig.f_zoom, paint);
			
			}
		else{
		canvas.drawText(GameWord.ItemWordName[GameWord.useLanguage][tempid], tempX+tempx2, tempY+tempy2-bitmap_icon_item[tempid].getHeight()/2+18*GameConfig.f_zoom, paint);
		}
		if((shopType[i]==11||shopType[i]==12)&&GameData.getItem(shopType[i])>=3){
			
		}
		else{
			// The box price is the key count kaiqi_num[i], drawn with the key icon and
			// right-aligned.
			if(index==3){
				try{
				int jieqian=GameBaoxiang.kaiqi_num[i];
				
				tempx2=(int)(GameScreen_Width-tempX-20*f_zoom-bitmap_num_8[0].getWidth()*(""+jieqian).length()-bitmap_key2.getWidth());
				canvas.drawBitmap(bitmap_key2, tempx2, tempY+tempy2-bitmap_key2.getHeight()/2, null);
			    tempx2+=(bitmap_key2.getWidth()+3*f_zoom);
				Library2.DrawNumber(canvas, bitmap_num_8, tempx2, tempY+tempy2-bitmap_num_8[0].getHeight()/2, Char_num2, ""+jieqian, null, 0);
				}
				catch(Exception e){
					
				}
				
			}
			else{
				int jieqian=GameItem.getjiaqian(shopType[i], GameData.getItem(shopType[i]));
				boolean isbaoshi=false;
				if(jieqian<0){
					isbaoshi=true;
					jieqian=Math.abs(jieqian);
				}
				tempx2=(int)(GameScreen_Width-tempX-20*f_zoom-bitmap_num_8[0].getWidth()*(""+jieqian).length()-(isbaoshi?bitmap_GameUI5.getWidth():bitmap_GameUI6.getWidth()));
            	canvas.drawBitmap(isbaoshi?bitmap_GameUI5:bitmap_GameUI6, tempx2, tempY+tempy2-(isbaoshi?bitmap_GameUI5.getHeight()/2:bitmap_GameUI6.getHeight()/2), null);
                tempx2+=(isbaoshi?bitmap_GameUI5.getWidth():(bitmap_GameUI6.getWidth()+3*f_zoom));
                Library2.DrawNumber(canvas, bitmap_num_8, tempx2, tempY+tempy2-bitmap_num_8[0].getHeight()/2, Char_num2, ""+jieqian, null, 0);
			}
		}
		paint.setFakeBoldText(false);
		paint.setColor(Color.argb(0xFF, 85, 44, 37));
		// The owned-count line is skipped for items 11 and 12.
		if((shopType[i]==11||shopType[i]==12)){
		}
		else{
			canvas.drawText(GameWord.youhave[GameWord.useLanguage]+GameData.getItem(shopType[i]), tempX+20*f_zoom, tempY+120*f_zoom, paint);
		}
		tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
		 }
		else{
			tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
		}
	 }
	 canvas.restore();
	 Library2.paintUI(canvas, null, bitmap_back_3, tempX-tempkk, kuangY-tempkk, GameScreen_Width-(tempX-tempkk)*2, kuangH+tempkk*2,-1000,0,0);
	 tempX=(int)(25*f_zoom);
	 tempY=kuangY;
	 if(indexxiugai){
		 Gametujian.paintTab(canvas,  bitmap_pagination,  bitmap_icon,  anjian_icon, tempX+(int)(25*f_zoom), tempY+(int)((30-tempkk)*f_zoom),index==3?2:index,true,false);
	 }	 
	 if(index==3){
		 // While player 54 is still locked, the box tab shows a banner along the bottom of the
		 // viewport.
		 if(GameData.getplayerlevel(54)<0){
			 canvas.drawBitmap(bitmap_xiaoxi, GameScreen_Width/2-bitmap_xiaoxi.getWidth()/2, kuangY+kuangH-bitmap_xiaoxi.getHeight(), null);
		 }
	 }
 }
 else if(index==2){
	 // Pressed gift buttons grow by the same 1.2 scale used for the other buttons.
	 for(int i=0;i<buyxy.length/3;i++){
		 Library2.drawImage(canvas, bitmap_buy[buyxy[i*3]], buyxy[i*3+1]-(anjian_gem[i]?bitmap_buy[buyxy[i*3]].getWidth()/10:0), buyxy[i*3+2]-(anjian_gem[i]?bitmap_buy[buyxy[i*3]].getHeight()/10:0),anjian_gem[i]?1.2f:1f, anjian_gem[i]?1.2f:1f, 255, 0,0,0);
		 
	 }
	 
	 if(istequanma){
		Library2.drawImage(canvas, bitmap_buy[8], GameScreen_Width-(int)(5*f_zoom)-bitmap_buy[8].getWidth(), GameScreen_Height-(int)(5*f_zoom)-bitmap_buy[8].getHeight(), anjian_tequan?1.2f:1f, anjian_tequan?1.2f:1f, 225, 0,0,0);
		
	 }
	 if(tequan){
		 Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0, GameConfig.GameScreen_Width, GameConfig.GameScreen_Height);
			canvas.drawBitmap(bitmap_tequan[tequanma1], GameConfig.GameScreen_Width/2-bitmap_tequan[tequanma1].getWidth()/2,GameConfig.GameScreen_Height/2-bitmap_tequan[tequanma1].getHeight()/2, null);
	 }
 }
 tempY=GameScreen_Height-(int)(5*f_zoom)-bitmap_button_back.getHeight();
 tempX=(int)(20*f_zoom);
 Library2.drawImage(canvas, bitmap_button_back, tempX-(anjian_back?bitmap_button_back.getWidth()/10:0),tempY-(anjian_back?bitmap_button_back.getHeight()/10:0),anjian_back?1.2f:1f,anjian_back?1.2f:1f,0xFF,0, 0, 0);
 // The header is laid out right to left: the add button, gem digits, gem icon at 0.7 scale, money
 // digits, then money icon at 0.7 scale. The touch handlers repeat this arithmetic for the hit
 // area. The add button is hidden on the gift page.
 tempX=(int)(GameScreen_Width-5*f_zoom-GameSImage.bitmap_jiabaoshi[0].getWidth());
 tempY=(int)(5*f_zoom+GameSImage.bitmap_jiabaoshi[0].getHeight());

 if(index!=2){
 Library2.drawImage(canvas, GameSImage.bitmap_jiabaoshi[(GameConfig.i_coke%6)/3], tempX-(anjian_jiabaoshi?GameSImage.bitmap_jiabaoshi[0].getWidth()/10:0),tempY-GameSImage.bitmap_jiabaoshi[0].getHeight()-(anjian_jiabaoshi?GameSImage.bitmap_jiabaoshi[0].getHeight()/10:0),anjian_jiabaoshi?1.2f:1f,anjian_jiabaoshi?1.2f:1f,0xFF,0, 0, 0);
 }
 tempX=(int)(tempX-10*f_zoom-bitmap_num_6_1[0].getWidth()*(""+GameData.getGem()).length());
 tempY=(int)(5*f_zoom+GameSImage.bitmap_jiabaoshi[0].getHeight()/2+bitmap_num_6_1[0].getHeight()/2);
 
 Library2.DrawNumber(canvas, bitmap_num_6_1, tempX, tempY-bitmap_num_6_1[0].getHeight(), Char_num2, ""+GameData.getGem(), null, 0);
 
 tempX-=bitmap_GameUI5.getWidth();
 Library2.drawImage(canvas, bitmap_GameUI5, tempX, tempY-bitmap_GameUI5.getHeight()*0.7f, 0.7f, 0.7f, 255, 0,0,0);
 
 tempX=(int)(tempX-(5*f_zoom+bitmap_num_6_1[0].getWidth()*(""+GameData.getMoney()).length()));
 Library2.DrawNumber(canvas, bitmap_num_6_1, tempX, tempY-bitmap_num_6_1[0].getHeight(), Char_num2, ""+GameData.getMoney(), null, 0);
 tempX-=bitmap_GameUI6.getWidth();
 Library2.drawImage(canvas, bitmap_GameUI6, tempX, tempY-bitmap_GameUI6.getHeight()*0.7f, 0.7f, 0.7f, 255, 0,0,0);
 
 // The key count (item 7) is drawn at the top-left.
 tempX=(int)(5*f_zoom);
 tempY=(int)(5*f_zoom+bitmap_key.getHeight());
 canvas.drawBitmap(bitmap_key, tempX, tempY-bitmap_key.getHeight(), null);
 tempX+=bitmap_key.getWidth();
 Library2.DrawNumber(canvas, bitmap_num_8, tempX, tempY-bitmap_num_8[0].getHeight(), Char_num2, ""+GameData.getItem(7), null, 0);
 
 if(loading>0){
		Library2.paintzhao(canvas, paint, Color.BLACK, 100, 0, 0, GameScreen_Width, GameScreen_Height);
		paint.reset();
		Library2.paintUI(canvas, paint, GameSImage.bitmap_kuang3x3, (GameScreen_Width-GameSImage.bitmap_loading.getWidth()-(int)(40*GameConfig.f_zoom))/2, (GameScreen_Height-GameSImage.bitmap_loading.getHeight()-(int)(40*GameConfig.f_zoom))/2,GameSImage.bitmap_loading.getWidth()+(int)(40*GameConfig.f_zoom),GameSImage.bitmap_loading.getHeight()+(int)(40*GameConfig.f_zoom),245,243,213);
		
		Library2.drawImage(canvas, GameSImage.bitmap_loading, GameScreen_Width/2-GameSImage.bitmap_loading.getWidth()/2, GameScreen_Height/2-GameSImage.bitmap_loading.getHeight()/2, 1, 1, 255, 0,0,0);
		if(loading==2){
			loading=-1;
			GameManager.forbidModule(new GameShop(2,0,0,10));
		}
		loading++;
	
	}
 GameJiaoxue.paint(canvas);
 }
	}
	Bitmap[] bitmap_bg;
	Bitmap bitmap_xiaoxi;
	int icok=0;
	short yuntime;
	/**
	 * Per-tick update, skipped entirely while loading is positive. It runs the star blink, the
	 * unlock countdown, scroll spring-back, cloud movement and spawning, and the one-shot tutorial
	 * triggers.
	 */
	@Override
	public void run() {
		if(loading<=0){
		if(xingshan>0){
			xingshan--;
		}
       if(isxinzhujiao>0){
    	   isxinzhujiao--;
    	   if(isxinzhujiao<=0){
    		   GameManager.forbidModule(new GameTushow(54));
    	   }
       }	
       	// Tabs 0 and 1 spring back only when no drag is tracked. The speed grows by 10*f_zoom per
       	// frame and the position is clamped at the bound. For example, at f_zoom 1 from 300 with a
       	// limit of 200 and speed 10, it goes 290, 270, 240, then 200.
       	if((index==0||index==1)&&down==-1){	
		    if(tuodongY>tuodongH){
		   	 	tuodongY-=tuodongSpeed;
		   	 	tuodongSpeed+=10*f_zoom;
		   	 	if(tuodongY<tuodongH){
		  	 	tuodongY=tuodongH;
		  	 	}
		    }
		    else if(tuodongY<0){
		   	 	tuodongY+=tuodongSpeed;
		   	 	tuodongSpeed+=10*f_zoom;
		   	 	if(tuodongY>0){
		  	 	tuodongY=0;
		  	 	}
		    }
	    }
		else if(index==3&&down==-1){
   	    // The box tab always springs back to 0 from either side and ignores tuodongH.
   	    if(tuodongY>0){
   	 	tuodongY-=tuodongSpeed;
   	 	tuodongSpeed+=10*f_zoom;
   	 	if(tuodongY<0){
   	 	tuodongY=0;
   	 	}
    }
    else if(tuodongY<0){
   	 tuodongY+=tuodongSpeed;
   	 tuodongSpeed+=10*f_zoom;
   	 if(tuodongY>0){
   	 tuodongY=0;
   	 }
    }
   }
      // Clouds drift by dx and are freed once they pass half their scaled width plus 20*f_zoom
      // beyond either edge. Each one freed lowers yuntime by 5.
      int yunW=bitmap_bg[1].getWidth();
	  for(int i=0;i<yun.length;i++){
			if(yun[i][0]!=0){
			if(yun[i][3]!=0){
			yun[i][1] += yun[i][3];
			}
			if(yun[i][1] < -yunW * yun[i][0] / 2-20*f_zoom){
				yun[i][0] = 0;
				yuntime-=5;
		    }
			else if(yun[i][1]>GameScreen_Width+yunW * yun[i][0] / 2+20*f_zoom){
			yun[i][0]=0;
			yuntime-=5;
			}
			}
		}
		// Every 100th tick a roll of throwDice(0, 110) at or above yuntime adds a cloud and raises
		// the threshold by 10. Any other roll lowers the threshold by 10, so spawning tends to
		// balance out.
		if(GameConfig.i_coke%100==0){
		if(Library2.throwDice(0,110)>=yuntime){
		addyun(false);
		yuntime+=10;
		}
		else{
			yuntime-=10;
		}
		}
		// If tutorial 2 is still pending, step 2 is pointed at the second tab using the pagination
		// widths, and jiaoxue3 is armed for the tab tap.
		if(jiaoxue2){
			if(GameData.Gamejiaoxue[2]){
				int tempY=(int)(kuangY-12*f_zoom-bitmap_pagination[1].getHeight());
				int tempX=(int)(8*f_zoom+bitmap_pagination[1].getWidth()/2+bitmap_pagination[0].getWidth());
				int[] info={0,
						tempX+bitmap_pagination[1].getWidth()/2,
						tempY+bitmap_pagination[1].getHeight()/2,
						bitmap_pagination[1].getWidth()+(int)(20*f_zoom),
						bitmap_pagination[1].getHeight()+(int)(10*f_zoom),
						-1,
						-1
				};
				int[] info2={3,
						GameScreen_Width/2,
						(int)(tempY+260*f_zoom)
				};
				GameJiaoxue.initJiaoxue(2, info, info2);
				jiaoxue3=true;
			}
			jiaoxue2=false;
		}
		// Expands player row 1, points step 11 at its upgrade button and arms jiaoxue16.
		if(jiaoxue11){
			xuanzhong=1;
			tuodongY=bitmap_blue.getHeight()*xuanzhong;
			if(tuodongY>tuodongH){
				tuodongY=tuodongH;
			}
			initStr();
			int tempX=(int)(25*f_zoom);
			int tempY=kuangY-tuodongY;
			int templen;
			if(index==0){
				templen=shopType0.length;
			}
			else{
				templen=shopType1.length;
			}
			if(index==3){
				templen=shopType2.length;
			}
			for(int i=0;i<templen;i++){
			if(bitmap_green_open.getHeight()+tempY>=kuangY&&tempY<=kuangY+kuangH){
				if(xuanzhong==i){
					int[] info={0,
							(int)(GameScreen_Width-tempX-bitmap_button_max.getWidth()/2-30*f_zoom),
							(int)(tempY+160*f_zoom+bitmap_button_max.getHeight()/2),
							bitmap_button_max.getWidth()+(int)(20*f_zoom),
							bitmap_button_max.getHeight()+(int)(20*f_zoom),
							-1,
							-1
					};
					int[] info2={2,
							GameScreen_Width/2,
							(int)(tempY+260*f_zoom+bitmap_button_max.getHeight()/2)
					};
					GameJiaoxue.initJiaoxue(11, info, info2);
					break;
				}
				tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
			}
			else{
				tempY+=xuanzhong==i?bitmap_green_open.getHeight():bitmap_blue.getHeight();
			}
			}
			jiaoxue16=true;
			jiaoxue11=false;
		}
		// If tutorial 40 is pending, step 40 is pointed at the third (box) tab and jiaoxue41 is
		// armed for the tab tap.
		if(jiaoxue40){
			if(GameData.Gamejiaoxue[40]){
				int tempY=(int)(kuangY-12*f_zoom-bitmap_pagination[1].getHeight());
				int tempX=(int)(18*f_zoom+bitmap_pagination[1].getWidth()/2+bitmap_pagination[0].getWidth()+bitmap_pagination[1].getWidth());
				int[] info={0,
						tempX+bitmap_pagination[1].getWidth()/2,
						tempY+bitmap_pagination[1].getHeight()/2,
						bitmap_pagination[1].getWidth()+(int)(20*f_zoom),
						bitmap_pagination[1].getHeight()+(int)(10*f_zoom),
						-1,
						-1
				};
				GameJiaoxue.initJiaoxue(40, info, null);
				jiaoxue41=true;
			}
			jiaoxue40=false;
		}
	}
	}
	float[][] yun;
	
	/**
	 * Fills the first empty cloud slot and does nothing if all ten are in use. Scale is
	 * throwDice(100, 200)/100 (150 gives 1.5), and y is throwDice(80, 600) scaled by f_zoom. Speed
	 * is throwDice(70, 150)/100, negated so clouds drift left. A new cloud starts just past the
	 * right edge, while seeding (begin) places it at a random x.
	 */
	public void addyun(boolean begin){
		for(int i=0;i<yun.length;i++){
			if(yun[i][0]==0){
				 yun[i][0] = Library2.throwDice(100,200)/100f;
				 yun[i][2] = Library2.throwDice(80, 600)*GameConfig.f_zoom;
				 yun[i][3] = Library2.throwDice(70, 150)/100f;
			    	yun[i][3] *= -1;
				yun[i][1] = GameScreen_Width+yun[i][0] * bitmap_bg[1].getWidth() / 2;
				if(begin){
				 yun[i][1] = Library2.throwDice(0, GameScreen_Width);
				}
				break;
			}
		}
	}
	@Override
	public void initwordpic() {
	}
	
}
