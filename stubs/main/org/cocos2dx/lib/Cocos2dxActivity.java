// Stand-in for the cocos2d-x engine's Cocos2dxActivity: a plain Activity with no GL view.
// runOnGLThread runs the task at once, on the calling thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		// cocos2d-x instead queues the task to its GL view's render thread and returns at once.
		runnable.run();
	}
}
