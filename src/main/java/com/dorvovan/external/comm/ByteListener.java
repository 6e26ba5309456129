/*
 * Callback interface through which a reader hands over the bytes of each parsed frame.
 */
package com.dorvovan.external.comm;

/**
 * 描述： 数据监听
 */

public interface ByteListener {
	void onReceive(byte[] bytes);
}
