/*
 * Shared result path for the billing back ends. A subclass stores the caller's listener in the
 * static iPayListener, and its SDK callback calls PayResult with a success flag and a tag.
 * PayResult posts to the UI thread, tells the listener the outcome for MjPay.CURRENTPAYBEAN, and
 * starts an AppTask that reports success or failure with that tag.
 */
package com.mj.pay;

import android.app.Activity;
import android.content.Context;

import com.mj.log.AppTask;

/**
 * 将支付成功还是失败单独提出来是为了从多方面进行统计,主要统计
 * 支付成功和支付失败的统计值
 */
public abstract class PayBase {
	/**
	 * Static, so whichever back end ran pay most recently decides who receives results.
	 */
	public static IPayListener iPayListener;
	private static final String TAG = "PayBase";
	private Context gContext;
	private boolean payResult;
	private String info;
	public abstract void pay(IPayListener paylisterner);

	public abstract void payOnDestroy();

	public abstract void payOnPause();

	public abstract void payOnResume();

	private AppTask mAppTask;

	public PayBase(Activity gContext) {
		this.gContext = gContext;
	}

	/**
	 * 支付成功或者失败
	 * 
	 * @param payResult
	 */
	protected void PayResult(boolean payResult, int info) {
		PayResult(payResult, String.valueOf(info));
	}

	/**
	 * The flag and tag are stored in fields that the posted Runnable reads later, so a second call
	 * before it runs overwrites them. Nothing is reported when CURRENTPAYBEAN or the listener is
	 * null, and a null tag becomes "".
	 */
	protected void PayResult(boolean payResult, String info) {
		this.payResult = payResult;
		this.info = info;
		try {
			((Activity) gContext).runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (MjPay.CURRENTPAYBEAN != null && iPayListener != null) {
						if (PayBase.this.info == null) {
							PayBase.this.info = "";
						}
						if (PayBase.this.payResult) {
							iPayListener
									.paySuccess(MjPay.CURRENTPAYBEAN);
							mAppTask = new AppTask(gContext, AppTask.EXECUTE_PAY_SUCCESS, PayBase.this.info,
									MjPay.CURRENTPAYBEAN);
							mAppTask.execute("");

						} else {

							iPayListener.payError(MjPay.CURRENTPAYBEAN,
									PayBase.this.info);
							mAppTask = new AppTask(gContext, AppTask.EXECUTE_PAY_FAIL, PayBase.this.info,
									MjPay.CURRENTPAYBEAN);
							mAppTask.execute("");
						}

					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
