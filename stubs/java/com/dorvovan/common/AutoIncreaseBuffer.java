// Stand-in for com.dorvovan.common.AutoIncreaseBuffer (vendor device SDK helper, not served): a
// growing byte buffer with backspace, used to collect PIN key presses.
package com.dorvovan.common;

import java.util.Arrays;

public class AutoIncreaseBuffer {
    private byte[] buf = new byte[16];
    private int count;

    public void write(byte b) {
        if (count == buf.length) {
            buf = Arrays.copyOf(buf, buf.length * 2);
        }
        buf[count++] = b;
    }

    public void backspace() {
        if (count > 0) {
            buf[--count] = 0;
        }
    }

    public void reset() {
        Arrays.fill(buf, 0, count, (byte) 0);
        count = 0;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buf, count);
    }
}
