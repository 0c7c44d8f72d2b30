/* Stand-in for the analytics SDK, which is not served here: each event goes to the log. */
package com.flurry.android;

import android.util.Log;

import java.util.Map;

public class FlurryAgent {
	public static void logEvent(String event,Map<String, String> parameters){
		Log.i("FlurryAgent", event+" "+parameters);
	}
}
