package com.dorvovan.oaf.apiv3.device.numberkeyboard;

/**
 * @ClassName: OnNumberInputListener
 * @Description: 数字输入的回调监听
 */
public interface OnNumberInputListener {
    /**
     * 输入键映射输出
     *
     * @param keyCode 映射值
     */
    void onSendKey(byte keyCode);

    /**
     * 输入结果
     *
     * @param result sdk错误码:
     *               <ul>
     *               <li>SDK_OK:正常</li>
     *               <li>SDK_KEY_CLEAR:清空按键</li>
     *               <li>SDK_KEY_CANCEL:取消按键</li>
     *               <li>SDK_NO_EXIST:无用户输入</li>
     *               <li>SDK_TIMEOUT:超时</li>
     *               </ul>
     *               @see SdkResult
     */
    void onInputResult(int result);
}
