/*
 * Back end that bills through GameInterface. Construction calls initializeApp, and pay starts
 * doBilling with the current bean's MM code. onResult maps the result code to PayBase.PayResult;
 * pause, resume and destroy do nothing.
 */
package com.mj.pay;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

public class PayJd extends PayBase implements GameInterface.IPayCallback {

	public Activity gContext;

	public PayJd(Activity gContext) {
		super(gContext);
		this.gContext = gContext;
		GameInterface.initializeApp(gContext);

	}

	@Override
	public void onResult(int resultCode, String billingIndex, Object extra) {
		// Code 1 counts as success and 3 is tagged "Cancell_yd", while 2 and any other code count
		// as failure tagged "Error_yd".
		switch (resultCode) {
		case 1:
			PayResult(true, "Success_yd");
			break;
		case 2:
			PayResult(false, "Error_yd");
			break;
		case 3:
			PayResult(false, "Cancell_yd");
			break;
		default:
			PayResult(false, "Error_yd");
			break;
		}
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

	@Override
	public void pay(IPayListener paylisterner) {
		this.iPayListener = paylisterner;
		// Passes this as the callback, so the outcome arrives in onResult.
		GameInterface.doBilling(gContext, true, true, MjPay.CURRENTPAYBEAN.getPayIDForMM(), null, this);
	}

}
