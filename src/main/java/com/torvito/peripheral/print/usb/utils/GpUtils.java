/*
 * Copies a Vector<Byte> command buffer, in order, into a byte array of the same length.
 */
package com.torvito.peripheral.print.usb.utils;

import java.util.Vector;

/**
 * 打印指令的字节转换。
 */
public class GpUtils {

    /** Vector&lt;Byte&gt; 转 byte[]；null 为空数组 */
    public static byte[] ByteTo_byte(Vector<Byte> vector) {
        if (vector == null) {
            return new byte[0];
        }
        byte[] bytes = new byte[vector.size()];
        for (int i = 0; i < bytes.length; i++) {
            Byte b = vector.get(i);
            // A null element becomes 0 instead of failing on unboxing.
            bytes[i] = b == null ? 0 : b;
        }
        return bytes;
    }
}
