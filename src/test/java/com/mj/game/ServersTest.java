/*
 * Checks what the local servers receive and what the start derives from them. It covers the
 * carrier tag and PayConfig.PayType per SIM, the single install report, the appinfo fields, the
 * report left by a failed purchase, and how the paylevel answer decides show2Dialog.
 */
package com.mj.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.mj.jni.NativeCallJava;
import com.mj.log.AppTask;
import com.mj.log.AppUtils;
import com.mj.log.GetAppInfo;
import com.mj.pay.PayConfig;
import com.mj.server.GameServers;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServersTest {

	@Before
	public void awaitEarlierReports() throws InterruptedException {
		// Reports queued by an earlier test could otherwise land during this one and throw off the
		// before counts.
		Game.awaitTasks();
	}

	private static JSONObject lastReport() throws Exception {
		List<String> reports = GameServers.APPINFOS;
		// Parses the newest report; an empty list throws.
		return new JSONObject(reports.get(reports.size() - 1));
	}

	@Test
	public void simChoosesTheCarrier() throws Exception {
		String[][] cases = { { "46001", "LT" }, { "46006", "LT" }, { "46009", "LT" }, { "46003", "DX" },
				{ "46005", "DX" }, { "46011", "DX" }, { "46000", "YD" }, { "46002", "YD" }, { "46004", "YD" },
				{ "46007", "YD" }, { "46008", "YD" }, { null, null } };
		for (String[] c : cases) {
			Game.start(c[0]);
			assertEquals(c[0], c[1], AppUtils.getInstance(RuntimeEnvironment.getApplication()).getPhoneUseMobileType());
			// LT maps to WO, DX to DX, and anything else, no SIM included, to MM; e.g. "46011"
			// expects DX.
			int payType = "LT".equals(c[1]) ? PayConfig.WO : "DX".equals(c[1]) ? PayConfig.DX : PayConfig.MM;
			assertEquals(c[0], payType, PayConfig.PayType);
		}
	}

	@Test
	public void firstStartReportsTheInstallOnce() throws Exception {
		int before = GameServers.APPINFOS.size();
		Game.start(null);
		assertEquals(before + 1, GameServers.APPINFOS.size());
		assertEquals("jjw_install", lastReport().getString("dt"));
		assertEquals("com.mj.game", lastReport().getString("pn"));

		// A second start in the same application must not post the install report again.
		Game.start(null);
		assertEquals(before + 1, GameServers.APPINFOS.size());
	}

	@Test
	public void appinfoCarriesThePhone() throws Exception {
		Game.start("46000");
		Context app = RuntimeEnvironment.getApplication();
		AppTask task = new AppTask(app, AppTask.EXECUTE_INSTALL_FIRST, "jjw_install");
		// Builds the JSON directly without posting it; "46000" gives mt YD, and the version fields
		// come from the package info as text.
		JSONObject appinfo = new JSONObject(task.getAllParams(new GetAppInfo(app, AppUtils.getInstance(app)).getAllInfo()));
		assertEquals("com.mj.game", appinfo.getString("pn"));
		assertEquals("1.0", appinfo.getString("vn"));
		assertEquals("1", appinfo.getString("vc"));
		assertEquals("YD", appinfo.getString("mt"));
		assertEquals(Build.MODEL, appinfo.getString("pm"));
	}

	@Test
	public void failedPurchaseIsReported() throws Exception {
		Game.start("46000");
		int before = GameServers.APPINFOS.size();
		NativeCallJava.showPay(1, 1, 2, 0, 0);
		// The report is posted from a background task, hence the wait before counting.
		Game.awaitTasks();
		assertEquals(before + 1, GameServers.APPINFOS.size());
		JSONObject report = lastReport();
		assertEquals("1000", report.getString("pp"));
		assertEquals("Error_yd", report.getString("pr"));
		assertEquals("yys3", report.getString("pt"));
	}

	@Test
	public void payLevelSuccessHidesTheSecondDialog() throws Exception {
		// The answer must be set before the start, since the paylevel request goes out from
		// onCreate; "fail" leaves show2Dialog at 1 and "success" turns it to 0.
		GameServers.payLevelAnswer = "fail";
		Game.start(null);
		assertTrue(GameServers.PAYLEVEL_ASKED.contains("/gameconfig/game_jjw/zssk_/game/paylevel.xml"));
		assertEquals(1, NativeCallJava.show2Dialog());

		GameServers.payLevelAnswer = "success";
		Game.start(null);
		assertEquals(0, NativeCallJava.show2Dialog());
	}
}
