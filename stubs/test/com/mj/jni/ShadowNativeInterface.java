// Stand-in for the C++ game's side of com.mj.jni.NativeInterface: a Robolectric shadow
// (robolectric.properties names it) that prints and records each javaResult the Java side sends.
package com.mj.jni;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeInterface.class)
public class ShadowNativeInterface {

	public static final List<int[]> RESULTS = new CopyOnWriteArrayList<int[]>();

	@Implementation
	protected static void javaResult(int pageId, int orderId, int dataId, int dataVal) {
		System.out.println("javaResult(page " + pageId + ", order " + orderId + ", payId " + dataId
				+ ", " + (dataVal == 1 ? "1 paid" : dataVal + " not paid") + ")");
		RESULTS.add(new int[] { pageId, orderId, dataId, dataVal });
	}
}
