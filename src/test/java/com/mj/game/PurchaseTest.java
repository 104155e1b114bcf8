/*
 * Drives purchases through NativeCallJava.showPay and checks the four ints that reach the shadowed
 * native side. The carrier SDKs answer paid or unpaid as answerPaid sets them, and the SIM picks
 * which SDK is used.
 */
package com.mj.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mj.jni.NativeCallJava;
import com.mj.jni.ShadowNativeInterface;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import com.unicom.dcLoader.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	@Before
	public void setUp() {
		// Results and answers are static, so each test starts with an empty list and every SDK
		// unpaid.
		ShadowNativeInterface.RESULTS.clear();
		GameInterface.answerPaid(false);
		Utils.answerPaid(false);
		EgamePay.answerPaid(false);
	}

	private static int[] lastResult() {
		// Throws if nothing came back, which fails the test.
		return ShadowNativeInterface.RESULTS.get(ShadowNativeInterface.RESULTS.size() - 1);
	}

	@Test
	public void startWithoutSimPaysThroughMm() throws Exception {
		Game.start(null);
		assertEquals(1, NativeCallJava.CheckHasPenny());
	}

	@Test
	public void eachCarrierHandsItsSdkAnswerBackToTheGame() throws Exception {
		// All three answers are flipped because only the SDK of the current SIM is reached:
		// "46000" is YD, "46001" LT and "46003" DX.
		for (String sim : new String[] { "46000", "46001", "46003" }) {
			Game.start(sim);
			GameInterface.answerPaid(true);
			Utils.answerPaid(true);
			EgamePay.answerPaid(true);
			// Page 3, order 7 and pay id 2 come back unchanged with 1 for paid, as {3, 7, 2, 1}.
			NativeCallJava.showPay(3, 7, 2, 0, 0);
			assertArrayEquals(sim, new int[] { 3, 7, 2, 1 }, lastResult());

			GameInterface.answerPaid(false);
			Utils.answerPaid(false);
			EgamePay.answerPaid(false);
			NativeCallJava.showPay(4, 8, 5, 0, 0);
			assertArrayEquals(sim, new int[] { 4, 8, 5, 0 }, lastResult());
		}
	}

	@Test
	public void payId13OnDxAndWoSucceedsWithoutBilling() throws Exception {
		for (String sim : new String[] { "46003", "46001" }) {
			Game.start(sim);
			// Every SDK answers unpaid here, yet pay id 13 comes back paid on DX and LT; on YD it
			// returns 0.
			NativeCallJava.showPay(1, 2, 13, 0, 0);
			assertArrayEquals(sim, new int[] { 1, 2, 13, 1 }, lastResult());
		}
		Game.start("46000");
		NativeCallJava.showPay(1, 2, 13, 0, 0);
		assertArrayEquals(new int[] { 1, 2, 13, 0 }, lastResult());
	}

	@Test
	public void payIdPastTheListReachesNothing() throws Exception {
		Game.start(null);
		// No result at all, not even a 0.
		NativeCallJava.showPay(1, 1, 15, 0, 0);
		assertTrue(ShadowNativeInterface.RESULTS.isEmpty());
	}

	@Test
	public void toastShowsTheGamesText() throws Exception {
		Game.start(null);
		NativeCallJava.toast("hello", false);
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
}
