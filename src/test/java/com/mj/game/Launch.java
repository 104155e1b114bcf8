/*
 * Sets the paylevel answer before the start so the config request sees it, then prints the two
 * dialog flags. It calls showPay once per listed pay id, counts shadow results to tell whether an
 * answer came back, and finally prints the report count.
 */
package com.mj.game;

import com.mj.jni.NativeCallJava;
import com.mj.jni.ShadowNativeInterface;
import com.mj.server.GameServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: mvn -q test -Dtest=Launch -Dsim=46003 -Dpay=1,13,99 [-Dpaylevel=success]
 * Starts GameActivity with that SIM, buys each pay id as the game would, and prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		GameServers.payLevelAnswer = System.getProperty("paylevel", "");
		Game.start(System.getProperty("sim"));
		System.out.println("CheckHasPenny " + NativeCallJava.CheckHasPenny() + ", show2Dialog " + NativeCallJava.show2Dialog());
		// Empty entries are skipped and each entry is trimmed, so "1, 13,,99" gives three calls; a
		// non-number throws and fails the run.
		for (String payId : System.getProperty("pay", "").split(",")) {
			if (!payId.isEmpty()) {
				System.out.println("showPay payId " + payId);
				int before = ShadowNativeInterface.RESULTS.size();
				NativeCallJava.showPay(1, 1, Integer.parseInt(payId.trim()), 0, 0);
				// Relies on the answer arriving before showPay returns; an unknown pay id, such as
				// 15, gives none at all.
				if (ShadowNativeInterface.RESULTS.size() == before) {
					System.out.println("nothing came back for payId " + payId);
				}
			}
		}
		// Purchases may queue reports, so the count waits for them.
		Game.awaitTasks();
		System.out.println("stats server received " + GameServers.APPINFOS.size() + " reports");
	}
}
