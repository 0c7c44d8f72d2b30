/* Stand-in for the carrier's score service, which cannot be had here: a submitted score goes to the log. */
package cn.egame.terminal.snsforgame;

import android.util.Log;

import cn.egame.terminal.snsforgame.cores.SnsColor;

public class EgameSns {
	public static void submitScore(int score,String check,String extra,String message){
		Log.i("EgameSns", "submitScore "+score+" "+message);
	}

	/** The text as it is; colours are the service's own display. */
	public static String getColorString(String text,SnsColor color){
		return text;
	}
}
