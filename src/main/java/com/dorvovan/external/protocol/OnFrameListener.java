package com.dorvovan.external.protocol;

/**
 * 描述： 异步命令的结果回调
 */
public interface OnFrameListener {
	/**
	 * @param retCode 0 成功；-1 发送失败或设备返回错误；-3 超时
	 * @param data    应答数据，失败时可为 null
	 */
	void onCommResult(int retCode, byte[] data);
}
