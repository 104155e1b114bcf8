/*
 * Order matters: the servers come before the activity so their address is set, and the SIM before
 * onCreate reads it. A final wait lets callers see what the start's tasks did.
 */
package com.mj.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import com.mj.server.GameServers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays the C++ game's part in the tests and the start: the phone's SIM, the servers, the activity. */
public class Game {

	/** Puts a SIM of the given operator (MCC+MNC) in the phone, none for null, and starts GameActivity. */
	public static GameActivity start(String simOperator) throws Exception {
		// Does nothing after the first call; it runs before the activity so mj.stat.server and
		// mj.config.server already name the local server.
		GameServers.start();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setSimOperator(simOperator == null ? "" : simOperator);
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		awaitTasks();
		return activity;
	}

	/** Waits, 10 s at most, for the AppTasks started so far to end. */
	public static void awaitTasks() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// The countdown is queued behind every task already on the serial executor, so it runs
		// only after they finish.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		// A timeout is ignored: after 10 s the call returns even with tasks still pending.
		done.await(10, TimeUnit.SECONDS);
	}
}
