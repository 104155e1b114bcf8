/*
 * Gives each Application one cached helper that holds its application context. The helper maps the
 * SIM operator code to a carrier tag and keeps boolean flags in the private mj_app preferences
 * file. It also posts a UTF-8 form over plain HTTP with Apache HttpClient and returns the body as
 * text.
 */
package com.mj.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

public class AppUtils {

	private static final String SP_NAME = "mj_app";

	private static AppUtils mAppUtils;

	private Context mContext;

	public AppUtils(Context context) {
		// Holding the application context lets the static instance live on without keeping a
		// passed-in Activity.
		this.mContext = context.getApplicationContext();
	}

	// 跟着当前的Application走
	public static AppUtils getInstance(Context context) {
		// Compared by reference, so a new Application object replaces the cached helper instead of
		// reusing one bound to the old context.
		if (mAppUtils == null || mAppUtils.mContext != context.getApplicationContext()) {
			mAppUtils = new AppUtils(context);
		}
		return mAppUtils;
	}

	/**
	 * 手机卡的运营商: 联通"LT", 电信"DX", 移动"YD", 没有卡为null
	 */
	public String getPhoneUseMobileType() {
		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm.getSimOperator();
		// Needed because a switch on a null String throws NullPointerException; an empty or
		// unlisted code reaches default instead, e.g. "46003" gives "DX" and "" gives null.
		if (operator == null) {
			return null;
		}
		switch (operator) {
		case "46001":
		case "46006":
		case "46009":
			return "LT";
		case "46003":
		case "46005":
		case "46011":
			return "DX";
		case "46000":
		case "46002":
		case "46004":
		case "46007":
		case "46008":
			return "YD";
		default:
			return null;
		}
	}

	public boolean getBooleanValueFromSp(String key) {
		// A key never written reads as false.
		return mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
	}

	public void commit(String key, boolean value) {
		SharedPreferences.Editor editor = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		// commit writes synchronously and blocks the caller until the file is saved.
		editor.commit();
	}

	/**
	 * POST表单到服务器, 返回服务器的回答, 没有时为null
	 */
	public String sendMessageToServerByPost(String url, List<NameValuePair> params)
			throws ClientProtocolException, IOException {
		// 手机自带的org.apache.http.conn.ssl类在httpclient之前, 只用http
		CloseableHttpClient client = HttpClients.custom()
				.setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory> create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
				.build();
		// A new client per call; closing it in finally releases its connection even when execute
		// or reading the body throws.
		try {
			HttpPost post = new HttpPost(url);
			// An https URL fails in execute, since only the http scheme has a socket factory
			// registered.
			post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			CloseableHttpResponse response = client.execute(post);
			HttpEntity entity = response.getEntity();
			// The body is returned whatever the status code, so a 404 or 500 page also comes back
			// as text.
			return entity == null ? null : EntityUtils.toString(entity, "UTF-8");
		} finally {
			client.close();
		}
	}

	/**
	 * Only a pass-through; declaring IOException alone covers ClientProtocolException, its
	 * subclass.
	 */
	public String sendMessageToServerByPostFun(String url, List<NameValuePair> params) throws IOException {
		return sendMessageToServerByPost(url, params);
	}
}
