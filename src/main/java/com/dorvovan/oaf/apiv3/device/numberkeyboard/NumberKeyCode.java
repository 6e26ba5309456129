/*
 * Named byte codes for number keyboard keys: digits, arithmetic signs, function keys, and the
 * confirm, clear, cancel and backspace keys.
 */
package com.dorvovan.oaf.apiv3.device.numberkeyboard;

public class NumberKeyCode {
    /**
     * Digit codes run consecutively from 0x30 to 0x39, the ASCII digit characters, so a key code
     * minus KEYCODE_0 gives the digit; for example KEYCODE_7 (0x37) minus 0x30 is 7.
     */
    public static final byte KEYCODE_0 = 0x30;
    public static final byte KEYCODE_1 = 0x31;
    public static final byte KEYCODE_2 = 0x32;
    public static final byte KEYCODE_3 = 0x33;
    public static final byte KEYCODE_4 = 0x34;
    public static final byte KEYCODE_5 = 0x35;
    public static final byte KEYCODE_6 = 0x36;
    public static final byte KEYCODE_7 = 0x37;
    public static final byte KEYCODE_8 = 0x38;
    /**
     * Every code declared after the digits lies outside 0x30 to 0x39, so a range check on that
     * span separates digit keys from all the other keys here.
     */
    public static final byte KEYCODE_9 = 0x39;
    /** 乘法 2A */
    public static final byte KEYCODE_MUL = 0x2A;
    /** 加法 2B */
    public static final byte KEYCODE_ADD = 0x2B;
    /** 减法 2D */
    public static final byte KEYCODE_SUB = 0x2D;
    /** 小数点 2E */
    public static final byte KEYCODE_POINT = 0x2E;
    /** 除法 2F */
    public static final byte KEYCODE_DIV = 0x2F;
    /** 等于号 3D */
    public static final byte KEYCODE_EQU = 0x3D;
    /** FUNC 14 */
    public static final byte KEYCODE_FUNCTION = 0x14;
    /** FUNC1 2C */
    public static final byte KEYCODE_FUNCTION1 = 0x2C;
    /** FUNC2 3B */
    public static final byte KEYCODE_FUNCTION2 = 0x3B;
    /** 确认键 01 */
    public static final byte KEYCODE_CONFIRM = 0x01;
    /** 清空键 0A */
    public static final byte KEYCODE_CLEAR = 0x0A;
    /** 取消键 02 */
    public static final byte KEYCODE_CANCEL = 0x02;
    /** 回删键 11 */
    public static final byte KEYCODE_BACKSPACE= 0x11;
}
