package com.fentera.veggies2_mayiwu;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
	public final static boolean DEBUG = false;
}
