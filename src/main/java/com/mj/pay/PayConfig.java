/*
 * Global static billing switches shared by MjPay and the back ends: which back end is active, and
 * whether payment is skipped. PayType starts at MM and is overwritten by each MjPay constructor.
 */
package com.mj.pay;

/**
 * 具体切换计费流程
 */
public class PayConfig {
	public final static int MM = 1;

	public final static int WO = 2;

	public final static int DX = 3;

	public static int PayType = MM;

	/**
	 * When true, MjPay.Pay(PayBean, ...) reports success without calling any back end.
	 */
	public static boolean ispay = false;
	
	public static int Show_Diaolg2_Pay = 1;

	/**
	 * Only "MM" changes anything; null, "" and other values leave PayType unchanged.
	 */
	public static void ChangePaySDK(String paySDK) {

		if (paySDK != null && !paySDK.equals("")) {
			if (paySDK.equals("MM")) {
				PayType = MM;
			}

		}

	}
	/**
	 * Returns "MM" under MM and "" under WO, DX or any other value.
	 */
	public static String getChargeType() {
		String mChargeType = "";
		switch (PayType) {
		case MM:
			mChargeType = "MM";
			break;
		default:
			break;
		}
		return mChargeType;
	}
	
	public static String getErrorChargeType() {
		String mChargeType = "";
		switch (PayType) {
		case MM:
			mChargeType = "MM";
			break;
		default:
			break;
		}
		return mChargeType;
	}

}
