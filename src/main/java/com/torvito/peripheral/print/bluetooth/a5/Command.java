package com.torvito.peripheral.print.bluetooth.a5;

/**
 * A5打印机指令
 */
public class Command {
    /** 换页：A5 单据结束时走到下一页开头 */
    public static final byte[] FORM_FEED = new byte[]{0xC};
}
