// Stand-in for China Unicom's WO billing SDK: no billing; it answers pay through the listener,
// unpaid (2, failed) unless a test's own call to answerPaid(true) says paid (1).
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	private static final Utils INSTANCE = new Utils();

	private static boolean sPaid;

	public static void answerPaid(boolean paid) {
		sPaid = paid;
	}

	public static Utils getInstances() {
		return INSTANCE;
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		if (sPaid) {
			listener.PayResult(paycode, 1, 0, null);
		} else {
			listener.PayResult(paycode, 2, 0, "unpaid");
		}
	}
}
