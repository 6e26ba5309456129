package com.torvito.total.utils;

import com.torvito.modulebase.utils.ByteArrayTohexHeplerKT;

/**
 * NFC 卡号换算，与模块的 ByteArrayTohexHeplerKT 相同。
 */
public class ByteArrayTohexHepler {

    /** 字节数组转大写十六进制字符串，如 {0x1A, 0x02} 为 "1A02" */
    public static String ByteArrayToHexString(byte[] bytes) {
        return ByteArrayTohexHeplerKT.ByteArrayToHexString(bytes == null ? new byte[0] : bytes);
    }

    /** 十六进制字符串按字节反转，如 "1A02" 为 "021A" */
    public static String flipHexStr(String hexStr) {
        return ByteArrayTohexHeplerKT.flipHexStr(hexStr == null ? "" : hexStr);
    }
}
