/*
 * Static methods that pass game requests to Android: showPay range-checks a pay id before
 * GameActivity.doPay, toast and onExit run on the UI side, postJavaResultOnGlThread returns
 * results through NativeInterface.javaResult on the GL thread, and the int getters report fixed or
 * PayConfig-derived 1/0 flags. init must be called first, since the later calls read the activity
 * and handler it stores.
 */
package com.mj.jni;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.mj.game.GameActivity;
import com.mj.pay.PayConfig;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeCallJava {
	
	private static Cocos2dxActivity sActivity;
	private static Handler sHandler;
	
	private static final boolean LOG_D = true;
	private static final String TAG = "NativeCallJava";
	
	private static final boolean TEST_PAY = true;
	private static final boolean DO_LOG_TOAST = true;
	
	/**
	 * The no-argument Handler binds to the calling thread's Looper, so call this from a thread
	 * that has one, such as the main thread; onExit posts its work there.
	 */
	public static void init(Cocos2dxActivity activity) {
		sActivity = activity;
		sHandler = new Handler();
	}
	
	enum PayId
	{
		payID_kzzy,
		payID_shoulei,
		payID_money,
		payID_ak,
		payID_juji,
		payID_role3,//狂暴的爵士
		payID_role2,//瞬杀者克里斯
		payID_fuhuo,//复活
		payID_login,//登陆
		payID_BigGift,//大礼包
		payID_choujiang,//抽奖
		payID_pauseGift,//暂停礼包
		payID_resultGift,//结算礼包
		payID_login_first,//初次登陆游戏
		payID_exit,//退出游戏
	}
    public static void showPay(final int pageId,final int orderId,final int payIdInt,final int arg3 ,final int arg4)
    {
    	Log.d(TAG, "===== pageId: " + pageId + ", orderId: " + orderId + ", payIdInt: " + payIdInt +
    			", arg1: " + arg3 + ", arg2: " + arg4);
    	// PayId has 15 values, so ids 0 to 14 pass and 15 or more are logged and dropped; the enum
    	// is only used for this count, and arg3 and arg4 are only logged.
    	if (payIdInt >= PayId.values().length) {
    		Log.d(TAG, "invalid payId: " + payIdInt);
    		return;
    	}
    	GameActivity.doPay(pageId, orderId, payIdInt, 0);
    }
    
    public static void doLog(final int what,final int orderId, final int logId, final int arg3, final int arg4)
    {
    	if(LOG_D) {
    		Log.e(TAG, "===== NativeCallJava.doLog logId " + logId);
    	}
    }
    
    public static void ShowMoreGame()
    {
    	Log.e("tun","===== NativeCallJava.ShowMoreGame");
    }
    
    public static void onExit(final int what,final int orderID, final int id)
    {
        sHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
            	Log.d(TAG, "===== NativeCallJava.onExit");
            }
        });
    }
    
    public static void toast(final String msg, final boolean isLong) {
    	sActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(sActivity.getApplicationContext(), msg,
						isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
    	});
    }
    
    /**
     * runOnGLThread queues the call onto the Cocos2d-x GL thread rather than running it on the
     * caller's thread.
     */
    public static void postJavaResultOnGlThread(final int pageId, final int orderId, final int dataId, final int dataVal){
    	
    	sActivity.runOnGLThread(new Runnable(){
			@Override
			public void run() {
				NativeInterface.javaResult(pageId, orderId, dataId, dataVal);
			}
    		
    	});
    }
    public static int  show2Dialog(){
    	// Reads the flag that AppTask's pay-dialog request sets to 0 when the server answers
    	// success.
    	return PayConfig.Show_Diaolg2_Pay;
    }
    public static int  CheckHasPenny(){
    	Log.e("tuntun", "CheckHasPenny");
    	return PayConfig.PayType == PayConfig.MM ? 1 : 0;
    }
    public static int checkMoreGameShow() {
    	Log.e("tuntun", "checkMoreGameShow");
    	return 0;
    	
    }
    public static int endGame() {
    	Log.e("test", "endGame");
    	return 0;
    	
    }
    public static int getMusicEnabled() {
    	Log.e("tuntun", "getMusicEnabled");
    	return 1;
    	
    }
    public static int show1MaoReLife(){
    	return 1;
    }
}
