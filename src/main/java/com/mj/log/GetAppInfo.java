/*
 * Builds a fresh AppInfo on each call. It reads package name, label and version from the
 * PackageManager, then IMEI, IMSI, Wi-Fi MAC, language, the carrier tag from AppUtils, network
 * class, screen density, and build model and release. Each permission-gated read sits in its own
 * try, so a SecurityException leaves only that field unset and the rest still fill.
 */
package com.mj.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * 从手机和安装包取得AppInfo, 手机不给的值留空
 */
public class GetAppInfo {

	private Context mContext;

	private AppUtils mAppUtils;

	public GetAppInfo(Context context, AppUtils appUtils) {
		this.mContext = context;
		this.mAppUtils = appUtils;
	}

	public AppInfo getAllInfo() {
		AppInfo info = new AppInfo();
		PackageManager pm = mContext.getPackageManager();
		info.setPackageName(mContext.getPackageName());
		info.setAppName(String.valueOf(pm.getApplicationLabel(mContext.getApplicationInfo())));
		try {
			// A failed lookup leaves versionName and versionCode unset; versionCode 1 becomes "1".
			PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
			info.setVersionName(packageInfo.versionName);
			info.setVersionCode(String.valueOf(packageInfo.versionCode));
		} catch (PackageManager.NameNotFoundException e) {
		}
		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// getDeviceId and getSubscriberId need READ_PHONE_STATE; without it the
			// SecurityException is swallowed and the field stays unset.
			info.setImei(tm.getDeviceId());
		} catch (SecurityException e) {
		}
		try {
			info.setImsi(tm.getSubscriberId());
		} catch (SecurityException e) {
		}
		try {
			// WifiManager is taken from the application context because one obtained through an
			// Activity context can keep that Activity alive on older Android.
			WifiManager wifi = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			info.setMac(wifi.getConnectionInfo().getMacAddress());
		} catch (SecurityException e) {
		}
		// Language code only, e.g. "zh", with no country.
		info.setLanguage(Locale.getDefault().getLanguage());
		info.setMobileType(mAppUtils.getPhoneUseMobileType());
		try {
			// getNetType needs ACCESS_NETWORK_STATE, whose absence throws SecurityException here.
			info.setNetType(getNetType());
		} catch (SecurityException e) {
		}
		// Density as text, e.g. 2.0f becomes "2.0".
		info.setDesity(String.valueOf(mContext.getResources().getDisplayMetrics().density));
		info.setPhoneModle(Build.MODEL);
		info.setPhoneAndroidType(Build.VERSION.RELEASE);
		return info;
	}

	/**
	 * Wi-Fi gives "wifi" and other networks are classed by subtype, e.g. HSPA gives "3g" and LTE
	 * "4g"; no active network, or a subtype not listed such as 5G NR, gives null.
	 */
	private String getNetType() {
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		if (network == null) {
			return null;
		}
		if (network.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		switch (network.getSubtype()) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_IDEN:
			return "2g";
		case TelephonyManager.NETWORK_TYPE_UMTS:
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_HSUPA:
		case TelephonyManager.NETWORK_TYPE_HSPA:
		case TelephonyManager.NETWORK_TYPE_HSPAP:
		case TelephonyManager.NETWORK_TYPE_EHRPD:
			return "3g";
		case TelephonyManager.NETWORK_TYPE_LTE:
			return "4g";
		default:
			return null;
		}
	}
}
