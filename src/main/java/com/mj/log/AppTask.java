/*
 * Runs one stats or config request off the main thread, chosen by the executeNum given to the
 * constructor. Each constructor first writes event fields into the shared AppInfo, then
 * doInBackground serialises it with getAllParams and posts it as the single form field appinfo
 * through AppUtils. Pay success, pay fail and first install all post to the same stats path. The
 * pay-dialog request fetches a per-package config and may switch off PayConfig.Show_Diaolg2_Pay.
 * onPostExecute does nothing with the returned result.
 */
package com.mj.log;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.mj.pay.PayBean;
import com.mj.pay.PayConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AppTask extends AsyncTask<String, Integer, String> {
	private AppUtils mAppUtils;
	private Context mContext;

	/**
	 * -1 matches no case, but both constructors replace it.
	 */
	private int executeNum = -1;

	public static final int EXECUTE_PAY_SUCCESS = 1;
	public static final int EXECUTE_PAY_FAIL = 2;
	public static final int EXECUTE_INSTALL_FIRST = 3;
	public static final int EXECUTE_GET_PAY_TYPE = 4;
	public static final int EXECUTE_GET_PAY_DIALOG = 5;

	// 服务器地址, 可用系统属性改
	private static final String STAT_SERVER = System.getProperty("mj.stat.server", "http://203.0.113.28:8080/");
	private static final String CONFIG_SERVER = System.getProperty("mj.config.server", "http://config.example/");

	private AppInfo mAppInfo;

	public AppTask(Context context, int num, String type) {
		this.mContext = context;
		this.executeNum = num;
		this.mAppUtils = AppUtils.getInstance(context);
		this.mAppInfo = AppInfo.getInstance(mContext, mAppUtils);
		this.mAppInfo.setDoType(type);

	}
	/**
	 * Here type becomes PayRes, not DoType as in the other constructor; DoType and PayPrice come
	 * from payBean and PayType is fixed.
	 */
	public AppTask(Context context, int num,  String type, PayBean payBean) {
		this.mContext = context;
		this.executeNum = num;
		this.mAppUtils = AppUtils.getInstance(context);
		this.mAppInfo = AppInfo.getInstance(mContext, mAppUtils);
		this.mAppInfo.setDoType(payBean.getPayDotype());
		this.mAppInfo.setPayPrice(payBean.getPayPrice());
		this.mAppInfo.setPayRes(type);
		this.mAppInfo.setPayType("yys3");

	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

	@Override
	protected String doInBackground(String... params) {
		String str = null;
		StringBuffer buffer;
		// Values with no case, including EXECUTE_GET_PAY_TYPE, skip the switch and return null
		// without any request.
		switch (executeNum) {
		case EXECUTE_PAY_SUCCESS:
			buffer = new StringBuffer();
			buffer.append(STAT_SERVER).append("statjson/JsonRead");

			List<NameValuePair> params_ = new ArrayList<NameValuePair>();

			params_.add(new BasicNameValuePair("appinfo", getAllParams(mAppInfo)));
			// Failures are only printed and str stays null.
			try {
				str = mAppUtils.sendMessageToServerByPostFun(buffer.toString(),
						params_);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case EXECUTE_PAY_FAIL:
			buffer = new StringBuffer();
			buffer.append(STAT_SERVER).append("statjson/JsonRead");

					List<NameValuePair> params_2 = new ArrayList<NameValuePair>();
					
					params_2.add(new BasicNameValuePair("appinfo",
							getAllParams(mAppInfo)));
					
					try {
						str = mAppUtils.sendMessageToServerByPostFun(buffer.toString(), params_2);
					} catch (Exception e) {
						e.printStackTrace();
					}

				break;

			case EXECUTE_INSTALL_FIRST:
				buffer = new StringBuffer();
				buffer.append(STAT_SERVER).append("statjson/JsonRead");

				List<NameValuePair> params_3 = new ArrayList<NameValuePair>();
				
				params_3.add(new BasicNameValuePair("appinfo",
						getAllParams(mAppInfo)));
				
				try {
					str = mAppUtils.sendMessageToServerByPostFun(buffer.toString(),
							params_3);
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			case EXECUTE_GET_PAY_DIALOG:
				buffer = new StringBuffer();
				
				String packageName = mContext.getPackageName();
				// Keeps the text after the last dot, so "com.mj.game" gives "game"; a name with no
				// dot gives lastIndexOf -1, so index 0 keeps the whole name.
				packageName = packageName.substring(packageName.lastIndexOf(".")+1);
				buffer.append(CONFIG_SERVER + "gameconfig/game_jjw/zssk_/"+packageName+"/paylevel.xml");
				
				
				List<NameValuePair> params_4 = new ArrayList<NameValuePair>();
				params_4.add(new BasicNameValuePair("appinfo", getAllParams(mAppInfo)));

				try {
					String ret = mAppUtils.sendMessageToServerByPost(buffer.toString(),
							params_4);
					// A null reply returns an empty string; otherwise this branch returns str,
					// which it never sets, so null.
					if (ret == null) {
						return "";
					}
					// Only the exact reply "success" changes the flag; any other reply leaves it
					// as it was, and show2Dialog then reports that value.
					if (ret.equals("success")) {
						PayConfig.Show_Diaolg2_Pay = 0;
					}
					// Prepares a Looper for this worker thread only if it has none, because
					// prepare throws when called twice on one thread.
					if (Looper.myLooper() == null) {
						Looper.prepare();
					}
				} catch (ClientProtocolException e) {
				} catch (IOException e) {
				}
				break;
		}
		return str;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {

	}

	@Override
	protected void onPostExecute(String result) {
	}

	/**
	 * Maps each AppInfo getter to a short key; PayInfo is not included. A null value removes its
	 * key, so unset fields are absent rather than null. If a put throws, the keys added so far are
	 * still returned.
	 */
	public String getAllParams(AppInfo info) {
		JSONObject jb = new JSONObject();
		try {
			jb.put("an", info.getAppName());
			jb.put("pn", info.getPackageName());
			jb.put("vn", info.getVersionName());
			jb.put("vc", info.getVersionCode());
			jb.put("at", info.getAppType());
			jb.put("imei", info.getImei());
			jb.put("imsi", info.getImsi());
			jb.put("mac", info.getMac());
			jb.put("l", info.getLanguage());
			jb.put("mt", info.getMobileType());
			jb.put("nt", info.getNetType());
			jb.put("d", info.getDesity());
			jb.put("pm", info.getPhoneModle());
			jb.put("pa", info.getPhoneAndroidType());
			jb.put("ct", info.getChType());
			jb.put("co", info.getCoType());
			jb.put("dt", info.getDoType());
			jb.put("pt", info.getPayType());
			jb.put("pr", info.getPayRes());
			jb.put("pp",info.getPayPrice());
			jb.put("t1", info.getType1());
			jb.put("t2", info.getType2());
			jb.put("t3", info.getType3());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return jb.toString();
	}

}
