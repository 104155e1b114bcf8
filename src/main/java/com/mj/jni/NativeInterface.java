/*
 * Declares javaResult, which passes four ints from Java into native code.
 */
package com.mj.jni;

/**
 * 由C++游戏实现
 */
public class NativeInterface {

	public static native void javaResult(int pageId, int orderId, int dataId, int dataVal);
}
