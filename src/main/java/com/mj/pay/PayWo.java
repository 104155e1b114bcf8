/*
 * Back end that bills through the Utils pay call with the current bean's second reserved code. Its
 * result callback maps the flag to PayBase.PayResult with a "_wo" tag, and pause, resume and
 * destroy do nothing.
 */
package com.mj.pay;

import android.app.Activity;
import android.content.Context;

import com.unicom.dcLoader.Utils;

/**
 * 联通的计费
 */
public class PayWo extends PayBase implements Utils.UnipayPayResultListener {

	private Context context;

	public PayWo(Activity context) {
		super(context);
		this.context = context;
	}

	/**
	 * Overloads the inherited PayResult by signature, so the inner (boolean, String) calls go to
	 * PayBase. Only flag is read: 1 is success, 3 is cancel, and 2 or anything else is a failure.
	 */
	@Override
	public void PayResult(String paycode, int flag, int flag2, String error) {
		// 计费结果代码
		switch (flag) {
		case 1:
			PayResult(true, "Success_wo");
			break;
		case 2:
			PayResult(false, "Error_wo");
			break;
		case 3:
			PayResult(false, "Cancel_wo");
			break;
		default:
			PayResult(false, "Error_wo");
			break;
		}
	}

	@Override
	public void pay(IPayListener paylisterner) {
		this.iPayListener = paylisterner;
		Utils.getInstances().pay(context, MjPay.CURRENTPAYBEAN.getPayIDForReserved2(), this);

	}

	@Override
	public void payOnDestroy() {

	}

	@Override
	public void payOnPause() {

	}

	@Override
	public void payOnResume() {

	}

}
