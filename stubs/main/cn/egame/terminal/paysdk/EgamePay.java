// Stand-in for China Telecom's Egame billing SDK: no billing; it answers pay through the listener,
// unpaid (payFailed) unless a test's own call to answerPaid(true) says paid (paySuccess).
package cn.egame.terminal.paysdk;

import android.content.Context;

import java.util.Map;

public class EgamePay {

	private static boolean sPaid;

	public static void answerPaid(boolean paid) {
		sPaid = paid;
	}

	public static void init(Context context) {
	}

	public static void pay(Context context, Map<String, String> params, EgamePayListener listener) {
		if (sPaid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
