// Stand-in for China Mobile's MM billing SDK: no billing; it answers doBilling through
// the callback, unpaid (2, failed) unless a test's own call to answerPaid(true) says paid (1).
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object extra);
	}

	private static boolean sPaid;

	public static void answerPaid(boolean paid) {
		sPaid = paid;
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(sPaid ? 1 : 2, billingIndex, null);
	}
}
