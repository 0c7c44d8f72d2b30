package com.fentera.veggies2_mayiwu;

public class GameSetting {
	/** The folder under assets/language/ for the current language. */
	public static String Language="chinese";
}
