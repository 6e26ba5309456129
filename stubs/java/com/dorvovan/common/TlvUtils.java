// Stand-in for com.dorvovan.common.TlvUtils (vendor device SDK helper, not served): BER-TLV
// encoding of one tag and lookup of a tag's values in hex TLV data (constructed tags are searched
// inside).
package com.dorvovan.common;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class TlvUtils {
    private TlvUtils() {
    }

    /** Tag (hex) + BER length + value. */
    public static byte[] getTLVData(String tag, byte[] value) {
        byte[] v = value == null ? new byte[0] : value;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] t = ByteUtils.hexString2ByteArray(tag);
        out.write(t, 0, t.length);
        int len = v.length;
        if (len < 0x80) {
            out.write(len);
        } else if (len <= 0xFF) {
            out.write(0x81);
            out.write(len);
        } else {
            out.write(0x82);
            out.write(len >> 8);
            out.write(len);
        }
        out.write(v, 0, v.length);
        return out.toByteArray();
    }

    /** Hex values of every occurrence of tag in the hex TLV string. */
    public static List<String> decodingTLV(String tlvHex, String tag) {
        List<String> values = new ArrayList<>();
        byte[] wanted = ByteUtils.hexString2ByteArray(tag);
        if (wanted.length == 0) {
            return values;
        }
        byte[] data = ByteUtils.hexString2ByteArray(tlvHex);
        find(data, 0, data.length, ByteUtils.byteArray2HexString(wanted), values);
        return values;
    }

    private static void find(byte[] data, int start, int end, String wanted, List<String> values) {
        int i = start;
        while (i < end) {
            int tagStart = i;
            if ((data[i] & 0xFF) == 0x00 || (data[i] & 0xFF) == 0xFF) {
                i++;
                continue;
            }
            boolean constructed = (data[i] & 0x20) != 0;
            if ((data[i++] & 0x1F) == 0x1F) {
                while (i < end && (data[i] & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            if (i >= end) {
                return;
            }
            int tagEnd = i;
            int len = data[i++] & 0xFF;
            if (len > 0x80) {
                int n = len & 0x7F;
                len = 0;
                for (int k = 0; k < n && i < end; k++) {
                    len = (len << 8) | (data[i++] & 0xFF);
                }
            }
            if (len < 0 || i + len > end) {
                return;
            }
            byte[] tag = java.util.Arrays.copyOfRange(data, tagStart, tagEnd);
            if (ByteUtils.byteArray2HexString(tag).equals(wanted)) {
                values.add(ByteUtils.byteArray2HexString(java.util.Arrays.copyOfRange(data, i, i + len)));
            } else if (constructed) {
                find(data, i, i + len, wanted, values);
            }
            i += len;
        }
    }
}
