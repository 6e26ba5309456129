package com.dorvovan.oaf.apiv3.device.numberkeyboard;

import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.oaf.apiv3.device.printer.AlignEnum;

/**
 * @ClassName: NumberKeyboard
 * @Description: 小键盘对外接口
 */
public interface NumberKeyboard {


    /**
     * 打开小键盘
     * @return :@see SdkResult
     */
    int open();

    /**
     * 打开小键盘
     * @return :@see SdkResult
     */
    int open(CommInterface comm);
    /**
     * 关闭小键盘
     */
    void close();

    /**
     * 清屏,所有屏幕显示的内容被清除
     * @param lineOpt 清屏行选项，0x00:清除所有内容，0x01:清除icon，0x02:清除第一行（图标行上面的行），0x04:清除第二行（图标行），0x08:清除第三行（图标行下面的行）
     */
    void clearScreen(int lineOpt);

    /**
     * 获取按键值
     * @param timeout 超时时间
     * @return 按键值
     */
    byte getInputKey(int timeout );

    /**
     * 设置图标显示
     * @param valOpt: 1开，0关, valOpt(bit0 = 1：打开Fn图标, 0：关闭Fn图标 bit1 = 1:打开Shift图标 0：关闭Shift图标)
     * @return :调用该方法返回的结果，@see SdkResult
     */
    int setIconDisplay(boolean isShiftOpen , boolean isFnOpen , int valOpt );

    /**
     * 取消输入，异步
     */
    void cancelInput();


    /**
     * 背光和按键声音
     *
     * @param opt :背光 0-100;0为不打开背光
     * @param keySound :开关按键声音 1：开 0：关
     * @return :调用该方法返回的结果，@see SdkResult
     */
    int setBackLightAndKeypadTone(byte opt, boolean keySound);

    /**
     * 数字输入
     * @param timeout 超时时间，单位：秒
     * @param listener 回调监听，@see .OnNumberInputListener
     * @return
     * <ul>
     *     <li>SDK_OK:成功接受输入指令</li>
     *     <li>SDK_PARA_ERR:lineOpt, operationOpt或keymapOpt错误</li>
     *     <li>SDK_BUSY:当前正在输入数字</li>
     * </ul>
     */
    int inputNumber(int timeout, OnNumberInputListener listener);

    /**
     * 获取版本号
     * @return :设备版本号字节数组
     */
    byte[] getVersion();

    /**
     * 行显示
     *
     * @param line :行数 1,2,3
     * @param fontColor :字体色 1：黑 2：白
     * @param align :对齐方式
     * @param content  显示内容
     * @return :调用该方法返回的结果@see SdkResult
     */
    int setLineDisplay(int line, int fontColor, AlignEnum align, String content);
}
