package com.fentera.veggies2_mayiwu;

/** Holder of the challenge screen's flag; the screen itself is not in this code. */
public class Gametiaozhan {
	public static boolean ishua;
}
