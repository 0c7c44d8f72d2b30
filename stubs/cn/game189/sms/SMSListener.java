/* Stand-in for the carrier's SMS billing SDK: the callbacks of checkFee. */
package cn.game189.sms;

public interface SMSListener {
	void smsOK(String tag);
	void smsFail(String tag,int errCode);
	void smsCancel(String tag,int errCode);
}
