package com.dorvovan.external.comm;

/**
 * 描述： 通讯接口（串口、USB 等），由各设备类实现打开、读写与关闭
 */
public interface CommInterface {
	/**
	 * Opens the link; 0 on success, a negative value when it can't be opened.
	 */
	int commOpen();

	/**
	 * Writes bytes; returns the count written or a negative value on failure.
	 */
	int commWrite(byte[] data, int len);

	/**
	 * Reads up to len bytes into data; returns the count read, 0 when nothing is waiting and -1
	 * when the link is gone.
	 */
	int commRead(byte[] data, int len);

	/** Drops any bytes waiting in the link's buffers. */
	void commClearBuffer();

	void commClose();
}
