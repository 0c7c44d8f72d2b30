package com.fentera.veggies2_mayiwu;

/** Holder of the loading screen's state; the loading screen itself is not in this code. */
public class LoadingMoudule {
	/** Which screen the loading leads to. */
	public static int ff;
}
