package com.fentera.veggies2_mayiwu;

/** Holder of the level-select screen's flags; the screen itself is not in this code. */
public class Gamexuanguan {
	/** Set when a screen over the level select closes, so it resumes drawing. */
	public static boolean ishua;
	/** Tutorial chains that went on from the shop and the prompt. */
	public static boolean jiaoxue15,jiaoxue17,jiaoxue27;
	/** Ticks the level select waits before its next tutorial step. */
	public static int dengdai;
}
