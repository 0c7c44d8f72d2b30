package com.fentera.veggies2_mayiwu;

import android.graphics.Bitmap;

import com.socoGameEngine.GameImage;

/** Images shared by every screen, loaded at start. */
public class GameSImage {
	public static Bitmap bitmap_yes,bitmap_no,bitmap_kuang3x3,bitmap_loading;
	/** Two frames: the blinking add-gems button. */
	public static Bitmap[] bitmap_jiabaoshi;

	public static void initImage(){
		bitmap_yes=GameImage.getImage("GameUI/yes");
		bitmap_no=GameImage.getImage("GameUI/no");
		bitmap_kuang3x3=GameImage.getImage("GameUI/kuang3x3");
		bitmap_loading=GameImage.getImage("GameUI/loading");
		bitmap_jiabaoshi=GameImage.getAutoSizecutBitmap("GameUI/jiabaoshi", 2, 1, (byte)0);
	}
}
