/*
 * Hosts the game and its purchases. onCreate fills the static instance and the MjPay object that
 * the static doPay needs, so doPay before onCreate throws. doPay switches to the UI thread and
 * pays with the activity as listener. The callbacks then report the saved ids with 1 for paid or 0
 * for not.
 */
package com.mj.game;

import android.os.Bundle;

import com.mj.jni.NativeCallJava;
import com.mj.log.AppTask;
import com.mj.pay.IPayListener;
import com.mj.pay.MjPay;
import com.mj.pay.PayBean;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameActivity extends Cocos2dxActivity implements IPayListener {

	private static GameActivity sActivity;

	private MjPay mMjPay;

	private int mPageId;

	private int mOrderId;

	private int mPayId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sActivity = this;
		NativeCallJava.init(this);
		// 先取支付弹框配置, 首次安装的统计随后排队, 不会被改掉类型
		new AppTask(this, AppTask.EXECUTE_GET_PAY_DIALOG, "jjw_paylevel").execute("");
		mMjPay = new MjPay(this);
	}

	public static void doPay(final int pageId, final int orderId, final int payId, final int arg) {
		sActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Saved before Pay because the callbacks read them and may fire inside Pay; a
				// later doPay overwrites them, so only one purchase is tracked at a time.
				sActivity.mPageId = pageId;
				sActivity.mOrderId = orderId;
				sActivity.mPayId = payId;
				sActivity.mMjPay.Pay(sActivity.mMjPay.getPayBeanByPayID(payId), sActivity);
			}
		});
	}

	@Override
	public void paySuccess(PayBean payBean) {
		NativeCallJava.postJavaResultOnGlThread(mPageId, mOrderId, mPayId, 1);
	}

	@Override
	public void payError(PayBean payBean, String info) {
		NativeCallJava.postJavaResultOnGlThread(mPageId, mOrderId, mPayId, 0);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMjPay.payOnPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMjPay.payOnResume();
	}
}
