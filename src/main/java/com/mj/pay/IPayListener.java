/*
 * GameActivity implements this and turns each answer into 1 (paid) or 0 for the game.
 */
package com.mj.pay;

/**
 * 支付结果回调
 */
public interface IPayListener {

	void paySuccess(PayBean payBean);

	void payError(PayBean payBean, String info);
}
