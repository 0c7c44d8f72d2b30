package com.socoGameEngine;

public class GameConfig {
	/** The screen in pixels, set by MainActivity. */
	public static int GameScreen_Width=480;
	public static int GameScreen_Height=800;
	/** Screen width / 480: the scale of every layout number and image. */
	public static float f_zoom=1;
	/** Characters of the digit strips mun/num_8 and mun/num_6_1: frame i shows character i. */
	public static final String Char_num2="0123456789/";
	/** Counts the ticks of the game loop. */
	public static int i_coke=0;
}
