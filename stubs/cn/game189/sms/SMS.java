/*
 * Stand-in for the carrier's SMS billing SDK, which cannot be had here. It sends nothing and
 * always answers unpaid: every checkFee ends in smsFail.
 */
package cn.game189.sms;

import android.app.Activity;
import android.util.Log;

public class SMS {
	/** The code that smsFail receives: billing is not available. */
	public static final int NOT_AVAILABLE=-1;

	public static boolean checkFee(String tag,Activity activity,SMSListener listener,String feeCode,String text,String okText,boolean confirm){
		Log.i("SMS", "checkFee "+tag+" "+feeCode+": unpaid, billing not available");
		listener.smsFail(tag, NOT_AVAILABLE);
		return false;
	}
}
