/*
 * Back end that bills through EgamePay. Its constructor calls EgamePay.init, and pay sends the
 * current bean's codes as "toolsAlias" and "toolsDesc". The EgamePayListener callbacks turn each
 * outcome into a PayBase.PayResult call tagged with "_dx", and pause and resume go to EgameAgent.
 */
package com.mj.pay;

import android.app.Activity;
import android.content.Context;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 电信的计费
 */
public class PayDx extends PayBase implements EgamePayListener {

	private Context context;

	public PayDx(Activity context) {
		super(context);
		this.context = context;
		EgamePay.init(context);
	}

	@Override
	public void pay(IPayListener paylisterner) {
		// Sets PayBase's static listener, which the posted result Runnable reads later.
		this.iPayListener = paylisterner;
		HashMap<String, String> extra = new HashMap<String, String>();
		// Needs MjPay.CURRENTPAYBEAN to be set already, as Pay(PayBean, ...) does.
		extra.put("toolsAlias", MjPay.CURRENTPAYBEAN.getPayIDForReserved1());
		extra.put("toolsDesc", MjPay.CURRENTPAYBEAN.getPayIDForSKY());
		EgamePay.pay(context, extra, this);
	}
 
	@Override
	public void payCancel(Map<String, String> params) {
		PayResult(false, "Cancel_dx");
	}

	@Override
	public void payFailed(Map<String, String> params, int from) {
		// The source code is appended to the tag, so a from value of 5 gives "Error_dx=5".
		PayResult(false, "Error_dx="+from);
	}

	@Override
	public void payOnDestroy() {

	}

	@Override
	public void payOnPause() {
		EgameAgent.onPause(context);
	}

	@Override
	public void payOnResume() {
		EgameAgent.onResume(context);

	}

	@Override
	public void paySuccess(Map<String, String> params) {
		PayResult(true, "Success_dx");
	}

}
