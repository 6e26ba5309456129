/*
 * Turns two-byte little-endian character data into a Java String by re-encoding each unit as UTF-8
 * bytes.
 */
package com.dorvovan.external.utils;

import java.util.Arrays;

public class Ucs2Decoder {
    /**
     * Returns null for null or odd-length input. Each pair is read low byte first: 0x41 0x00 gives
     * 0x41, 0xE9 0x00 gives 0xC3 0xA9, and 0x2D 0x4E gives 0xE4 0xB8 0xAD.
     */
    public static String decode(byte[] data){
        // The output is capped at 2048 bytes, which holds 682 pairs even when each one needs 3
        // bytes.
        byte[] utf8Bytes = new byte[2048];
        int utfBytesIndex = 0;
        if (data == null || data.length%2 != 0){
            return null;
        }

        for (int i = 0; i < data.length; i += 2){
            int utf16CodePoint = ( ((data[i+1] & 0xFF) << 8) | (data[i] & 0xFF));
            // Zero pairs, such as padding, become 0 bytes and remain in the result as NUL
            // characters.
            if (utf16CodePoint < 128){
                utf8Bytes[utfBytesIndex++] = data[i];
            }else if (utf16CodePoint < 2048){
                utf8Bytes[utfBytesIndex++] = (byte) (0xC0 | (utf16CodePoint >> 6));
                utf8Bytes[utfBytesIndex++] = (byte) (0x80 | (utf16CodePoint & 0x3F));
            }else{
                utf8Bytes[utfBytesIndex++] = (byte) (0xE0 | (utf16CodePoint >> 12));
                utf8Bytes[utfBytesIndex++] = (byte) (0x80 | ((utf16CodePoint & 0xFC0) >> 6));
                utf8Bytes[utfBytesIndex++] = (byte) (0x80 | (utf16CodePoint & 0x3F));
            }
        }
        return new String(Arrays.copyOf(utf8Bytes, utfBytesIndex));
    }
}
