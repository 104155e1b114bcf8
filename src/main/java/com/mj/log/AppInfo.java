/*
 * Holds one shared, mutable record of app, device and pay-event strings that AppTask serialises
 * and posts to the stats server. getInstance builds it once through GetAppInfo(...).getAllInfo()
 * and returns that same object to every later caller. Each setter therefore changes what every
 * holder sees and what the next report sends. Every field starts null until something sets it.
 */
package com.mj.log;

import android.content.Context;

import java.util.HashMap;

public class AppInfo {

	private String AppName = null;// 游戏名字
	private String PackageName = null;// 包名
	private String VersionName = null;// 游戏版本名
	private String VersionCode = null;// 游戏版本号
	private String AppType = null;// 启动游戏方式
	private String Imei = null;
	private String Imsi = null;
	private String Mac = null;// mac地址

	private String Language = null;
	private String MobileType = null;
	private String NetType = null;// 网络类型（wifi/2g/3g）
	private String Desity = null;
	private String PhoneModle = null;// 手机型号
	private String PhoneAndroidType = null;// 手机安卓版本
	private String ChType = null;// 渠道号/（看具体渠道而定）
	private String CoType = null;// 合作商/（看具体渠道而定）

	/**
	 * DoType, PayType, PayRes and PayPrice are overwritten by AppTask's constructors on each task
	 * and stay on the shared object afterwards, so a task built without a PayBean still carries
	 * the pay values of the last one that had it.
	 */
	private String DoType = null;
	private String PayType = null;
	private String PayRes = null;
	private String PayPrice = null;
	/**
	 * Type1 to Type3 are only set through their setters; AppTask sends them as t1 to t3.
	 */
	private String Type1 = null;
	private String Type2 = null;
	private String Type3 = null;

	/**
	 * Held by reference: setPayInfo stores the given map and getPayInfo returns that same map, so
	 * changes made through either show here; AppTask's JSON leaves it out.
	 */
	private HashMap<String, String> PayInfo;

	private static AppInfo sAppInfo;

	/**
	 * Only the first call uses context and appUtils; later calls return the cached object even
	 * when given a different context.
	 */
	public static AppInfo getInstance(Context context, AppUtils appUtils) {

		if (sAppInfo == null) {
			sAppInfo = new GetAppInfo(context, appUtils).getAllInfo();
		}
		return sAppInfo;
	}

	public String getAppName() {
		return AppName;
	}

	public String getAppType() {
		return AppType;
	}

	public String getChType() {
		return ChType;
	}
	public String getCoType() {
		return CoType;
	}

	public String getDesity() {
		return Desity;
	}

	public String getDoType() {
		return DoType;
	}

	public String getImei() {
		return Imei;
	}

	public String getImsi() {
		return Imsi;
	}

	public String getLanguage() {
		return Language;
	}

	public String getMac() {
		return Mac;
	}

	public String getMobileType() {
		return MobileType;
	}

	public String getNetType() {
		return NetType;
	}

	public String getPackageName() {
		return PackageName;
	}

	public HashMap<String, String> getPayInfo() {
		return PayInfo;
	}

	public String getPayPrice() {
		return PayPrice;
	}

	public String getPayRes() {
		return PayRes;
	}

	public String getPayType() {
		return PayType;
	}

	public String getPhoneAndroidType() {
		return PhoneAndroidType;
	}

	public String getPhoneModle() {
		return PhoneModle;
	}

	public String getType1() {
		return Type1;
	}

	public String getType2() {
		return Type2;
	}

	public String getType3() {
		return Type3;
	}

	public String getVersionCode() {
		return VersionCode;
	}

	public String getVersionName() {
		return VersionName;
	}


	/**
	 * Setters store the value as given, null included; a null field is later left out of AppTask's
	 * JSON, because JSONObject.put with a null value removes the key.
	 */
	public void setAppName(String appName) {
		AppName = appName;
	}

	public void setAppType(String appType) {
		AppType = appType;
	}

	public void setChType(String chType) {
		ChType = chType;
	}
	public void setCoType(String coType) {
		CoType = coType;
	}

	public void setDesity(String desity) {
		Desity = desity;
	}

	public void setDoType(String doType) {
		DoType = doType;
	}

	public void setImei(String imei) {
		Imei = imei;
	}

	public void setImsi(String imsi) {
		Imsi = imsi;
	}

	public void setLanguage(String language) {
		Language = language;
	}

	public void setMac(String mac) {
		Mac = mac;
	}

	public void setMobileType(String mobileType) {
		MobileType = mobileType;
	}

	public void setNetType(String netType) {
		NetType = netType;
	}

	public void setPackageName(String packageName) {
		PackageName = packageName;
	}

	public void setPayInfo(HashMap<String, String> payInfo) {
		PayInfo = payInfo;
	}

	public void setPayPrice(String payPrice) {
		PayPrice = payPrice;
	}

	public void setPayRes(String payRes) {
		PayRes = payRes;
	}

	public void setPayType(String payType) {
		PayType = payType;
	}

	public void setPhoneAndroidType(String phoneAndroidType) {
		PhoneAndroidType = phoneAndroidType;
	}

	public void setPhoneModle(String phoneModle) {
		PhoneModle = phoneModle;
	}

	public void setType1(String type1) {
		Type1 = type1;
	}

	public void setType2(String type2) {
		Type2 = type2;
	}

	public void setType3(String type3) {
		Type3 = type3;
	}

	public void setVersionCode(String versionCode) {
		VersionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		VersionName = versionName;
	}

	/**
	 * Lists every field, including PayInfo through the map's own toString, so the output includes
	 * the IMEI, IMSI and MAC values; unset fields print as null.
	 */
	@Override
	public String toString() {
		return "AppInfo [AppName=" + AppName + ", PackageName=" + PackageName
				+ ", VersionName=" + VersionName + ", VersionCode="
				+ VersionCode + ", AppType=" + AppType + ", Imei=" + Imei
				+ ", Imsi=" + Imsi + ", Mac=" + Mac + ", Language=" + Language
				+ ", MobileType=" + MobileType + ", NetType=" + NetType
				+ ", Desity=" + Desity + ", PhoneModle=" + PhoneModle
				+ ", PhoneAndroidType=" + PhoneAndroidType + ", ChType="
				+ ChType + ",CoType=" + CoType +",DoType=" + DoType +", PayType=" + PayType + ", PayRes="
				+ PayRes + ", PayPrice=" + PayPrice + ", Type1=" + Type1
				+ ", Type2=" + Type2 + ", Type3=" + Type3 + ", PayInfo="
				+ PayInfo + "]";
	}

}
