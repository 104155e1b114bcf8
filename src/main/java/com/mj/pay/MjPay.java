/*
 * Builds a fixed catalogue of fifteen PayBean purchase points, picks one of three billing back
 * ends from the phone's mobile type, and sends purchases and activity pause/resume events to that
 * back end. The constructor writes the static PayConfig.PayType. Unless PayConfig.ispay is set, it
 * also creates the matching PayJd, PayWo or PayDx and runs the first-install report. Pay(PayBean,
 * ...) stores the bean in the static CURRENTPAYBEAN before any back end reads it, so the back ends
 * depend on that call order. Pay, payOnPause and payOnResume create a back end on first use if it
 * does not exist yet.
 */
package com.mj.pay;

import android.app.Activity;

import com.mj.log.AppTask;
import com.mj.log.AppUtils;

import java.util.ArrayList;

/**
 * 该类主要用来实例式接入SDK
 */
public class MjPay {

	private static final String TAG = "MjPay";

	public PayBean payBean1;

	public PayBean payBean2;

	public PayBean payBean3;

	public PayBean payBean4;

	public PayBean payBean5;

	public PayBean payBean6;

	public PayBean payBean7;

	public PayBean payBean8;

	public PayBean payBean9;

	public PayBean payBean10;

	public PayBean payBean11;

	public PayBean payBean12;

	public PayBean payBean13;
	
	public PayBean payBean14;
	
	public PayBean payBean15;

	private PayJd m_paySDK;

	private PayDx d_paySDK;

	private PayWo w_paySDK;

	private Activity gContext;

	/**
	 * Static, so every instance shares it, and PayJd, PayWo, PayDx and PayBase read it to pick the
	 * product code and to report results; it holds the last bean given to Pay(PayBean, ...) and is
	 * null until then.
	 */
	public static PayBean CURRENTPAYBEAN;

	private AppTask mConnectNetTask;

	/**
	 * Kept in insertion order; getPayBeanByPayID scans it from the start, so the order of the add
	 * calls decides which entry is found first.
	 */
	public ArrayList<PayBean> payBeans = new ArrayList<PayBean>();

	private AppUtils mAppUtils;

	public MjPay(Activity gContext) {
		this.gContext = gContext;
		// The list is a fresh instance field, so this check is always true here and the catalogue
		// is rebuilt for every MjPay.
		if (payBeans.isEmpty()) {
			payBean1 = new PayBean("0", "空中支援", "600",
					"6元获得3次空中支援，全屏轰炸，秒杀悍匪", "001", "TOOL1", "001",
					"001");
			payBean2 = new PayBean("1", "手雷", "600",
					"6元获取3颗手雷，击杀BOSS必备", "002", "TOOL2", "002",
					"002");
			payBean3 = new PayBean("2", "金币100000", "1000",
					"10元获取100000金币，金币可用于购买游戏角色和武器", "003", "TOOL3", "003",
					"003");
			payBean4 = new PayBean("3", "黄金AK", "1000",
					"8元获取极品突击步枪黄金AK-47，纯金打造，通关必备", "004", "TOOL4", "004",
					"004");
			payBean5 = new PayBean("4", "黄金大狙", "800",
					"10元获取黄金巴特雷极品狙击，100%爆头", "005", "TOOL5", "005",
					"005");
			payBean6 = new PayBean("5", "黑武士", "600",
					"8元获取黑武士，开启彪悍的人生路", "006", "TOOL6", "006",
					"006");
			payBean7 = new PayBean("6", "狐媚子", "600",
					"10元获取性感狐媚子，刺激你的肾上腺", "007", "TOOL7", "007",
					"007");
			payBean8 = new PayBean("7", "狂热复活", "800",
					"2元满血复活，激战到天明！", "008", "TOOL8", "008",
					"008");
			payBean9 = new PayBean("8", "登陆礼包", "800",
					"10元获取登陆奖励，包含3500金币，3手雷和3空中支援", "010", "TOOL9",
					"009", "");
			// Pay IDs "9" through "12" and "14" share the name, description, MM code "011" and the
			// first two reserved codes, and differ only in price and the third reserved code, so
			// callers tell them apart by pay ID.
			payBean10 = new PayBean("9", "大礼包", "1000",
					"10元获取3颗手雷6次空中支援", "011", "TOOL10", "010",
					"010");
			payBean11 = new PayBean("10", "大礼包", "800",
					"10元获取3颗手雷6次空中支援", "011", "TOOL10", "010",
					"008");
			payBean12 = new PayBean("11", "大礼包", "1000",
					"10元获取3颗手雷6次空中支援", "011", "TOOL10", "010",
					"012");
			payBean13 = new PayBean("12", "大礼包", "1000",
					"10元获取3颗手雷6次空中支援", "011", "TOOL10", "010",
					"012");
			// Pay ID "13" has MM code "009" but empty reserved codes; under DX or WO, Pay(PayBean,
			// ...) reports success for it without calling a back end, while under MM it still goes
			// to PayJd.
			payBean14 = new PayBean("13", "首次全部领取", "10",
					"0.1元获取登陆奖励，包含3500金币，3手雷和3空中支援", "009", "", "",
					"");
			payBean15 = new PayBean("14", "大礼包", "1000",
					"10元获取3颗手雷6次空中支援", "011", "TOOL10", "010",
					"012");

			payBeans.add(payBean1);
			payBeans.add(payBean2);
			payBeans.add(payBean3);
			payBeans.add(payBean4);
			payBeans.add(payBean5);
			payBeans.add(payBean6);
			payBeans.add(payBean7);
			payBeans.add(payBean8);
			payBeans.add(payBean9);
			payBeans.add(payBean10);
			payBeans.add(payBean11);
			payBeans.add(payBean12);
			payBeans.add(payBean13);
			payBeans.add(payBean14);
			payBeans.add(payBean15);
		}

		mAppUtils = AppUtils.getInstance(gContext);
		// "LT" selects WO, "DX" selects DX, and null or any other value falls back to MM; the
		// result overwrites the static PayType for every instance.
		if (mAppUtils.getPhoneUseMobileType() != null
				&& mAppUtils.getPhoneUseMobileType().equals("LT")) {
			PayConfig.PayType = PayConfig.WO;
		} else if (mAppUtils.getPhoneUseMobileType() != null
				&& mAppUtils.getPhoneUseMobileType().equals("DX")) {
			PayConfig.PayType = PayConfig.DX;
		} else {
			PayConfig.PayType = PayConfig.MM;
		}

		// With ispay set, no back end is built and no install report is sent here; payOnPause or
		// payOnResume would still build one on first use.
		if (!PayConfig.ispay)
			initPay();
	}

	/**
	 * The "first_install" flag in shared preferences is committed right after initInstall starts
	 * the task, regardless of how that task ends, so the report is started at most once per
	 * install.
	 */
	private void firstInstall() {
		AppUtils mUtils = new AppUtils(gContext);
		if (!mUtils.getBooleanValueFromSp("first_install")) {
			initInstall();
			mUtils.commit("first_install", true);
		}
	}

	/**
	 * 初始化
	 */
	private void initPay() {
		// Only the back end for the current PayType is built; the other two fields stay null until
		// a call for that type creates them.
		switch (PayConfig.PayType) {
		case PayConfig.MM:
			m_paySDK = new PayJd(gContext);
			break;
		case PayConfig.WO:
			w_paySDK = new PayWo(gContext);
			break;
		case PayConfig.DX:
			d_paySDK = new PayDx(gContext);
			break;
		default:
			m_paySDK = new PayJd(gContext);
			break;
		}

		firstInstall();
	}

	/**
	 * 选一个运营商计费
	 */
	public void Pay(int PayType, String payIDFromYunyingshang,
			IPayListener paylisterner) {
		// The PayType argument, not PayConfig.PayType, chooses the back end, and
		// payIDFromYunyingshang is never read; each back end takes its code from CURRENTPAYBEAN,
		// which must already be set.
		switch (PayType) {
		case PayConfig.MM:
			if (m_paySDK == null) {
				m_paySDK = new PayJd(gContext);
			}
			m_paySDK.pay(paylisterner);
			break;
		case PayConfig.WO:
			if (w_paySDK == null) {
				w_paySDK = new PayWo(gContext);
			}
			w_paySDK.pay(paylisterner);
			break;
		case PayConfig.DX:
			if (d_paySDK == null) {
				d_paySDK = new PayDx(gContext);
			}
			d_paySDK.pay(paylisterner);
			break;
		default:
			if (m_paySDK == null) {
				m_paySDK = new PayJd(gContext);
			}
			m_paySDK.pay(paylisterner);
			break;
		}
	}

	/**
	 * 根据运营商计费
	 */
	public void Pay(PayBean payBean, IPayListener paylisterner) {
		// Set before dispatch because every back end and PayBase's result callback read the
		// product from this static field.
		CURRENTPAYBEAN = payBean;
		if (PayConfig.ispay) {
			paylisterner.paySuccess(CURRENTPAYBEAN);
		} else {

			// Example: with PayType DX and payBean14 (pay ID "13"), the listener gets paySuccess
			// at once and no SDK is called. Because && short-circuits, Integer.valueOf is reached
			// only under DX or WO, and there it throws NumberFormatException for a non-numeric pay
			// ID.
			if ((PayConfig.PayType == PayConfig.DX || PayConfig.PayType == PayConfig.WO)
					&& Integer.valueOf(payBean.getPayID()) == 13) {
				paylisterner.paySuccess(CURRENTPAYBEAN);
			} else
				Pay(PayConfig.PayType, null, paylisterner);
		}
	}

	/**
	 * Compares each bean's string ID with the decimal text of payId: getPayBeanByPayID(3) returns
	 * payBean4, and any ID outside 0–14 returns null.
	 */
	public PayBean getPayBeanByPayID(int payId) {
		PayBean mPayBean = null;
		for (int position = 0; position < payBeans.size(); position++) {
			mPayBean = payBeans.get(position);
			if (mPayBean.getPayID().equals(String.valueOf(payId))) {
				return mPayBean;
			}
		}
		return null;
	}

	public void initInstall() {
		// Started by firstInstall only when the "first_install" flag is unset, with the tag
		// "jjw_install".
		mConnectNetTask = new AppTask(gContext, AppTask.EXECUTE_INSTALL_FIRST, "jjw_install");
		mConnectNetTask.execute("");
	}

	/**
	 * Among the three back ends, only PayDx acts on pause, and building a missing back end here
	 * also runs that SDK's initialisation in its constructor.
	 */
	public void payOnPause() {
		switch (PayConfig.PayType) {
		case PayConfig.MM:
			if (m_paySDK == null) {
				m_paySDK = new PayJd(gContext);
			}
			m_paySDK.payOnPause();
			break;
		case PayConfig.WO:
			if (w_paySDK == null) {
				w_paySDK = new PayWo(gContext);
			}
			w_paySDK.payOnPause();
			break;
		case PayConfig.DX:
			if (d_paySDK == null) {
				d_paySDK = new PayDx(gContext);
			}
			d_paySDK.payOnPause();
			break;
		default:
			if (m_paySDK == null) {
				m_paySDK = new PayJd(gContext);
			}
			m_paySDK.payOnPause();
			break;
		}
	}

	/**
	 * Uses the same dispatch and on-demand creation as payOnPause, for the resume event.
	 */
	public void payOnResume() {
		switch (PayConfig.PayType) {
		case PayConfig.MM:
			if (m_paySDK == null) {
				m_paySDK = new PayJd(gContext);
			}
			m_paySDK.payOnResume();
			break;
		case PayConfig.WO:
			if (w_paySDK == null) {
				w_paySDK = new PayWo(gContext);
			}
			w_paySDK.payOnResume();
			break;
		case PayConfig.DX:
			if (d_paySDK == null) {
				d_paySDK = new PayDx(gContext);
			}
			d_paySDK.payOnResume();
			break;
		default:
			if (m_paySDK == null) {
				m_paySDK = new PayJd(gContext);
			}
			m_paySDK.payOnResume();
			break;
		}
	}
}
