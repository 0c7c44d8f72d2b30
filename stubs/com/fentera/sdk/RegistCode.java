/*
 * Stand-in for the maker's code server, which cannot be had here. It contacts nothing and always
 * refuses, with a text that says so.
 */
package com.fentera.sdk;

import android.app.Activity;

public class RegistCode {
	public static final String REFUSED="兑换码服务器无法连接，兑换失败";

	public static void inputRegistCode(Activity activity,String group,RegistListener listener){
		listener.notify(false, REFUSED);
	}
}
