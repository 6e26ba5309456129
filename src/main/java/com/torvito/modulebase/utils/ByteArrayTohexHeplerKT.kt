/*
 * Turns NFC tag ids into hex card-number strings and reverses their byte order.
 */
package com.torvito.modulebase.utils

/**
 * NFC 卡号换算：标签 id 字节转十六进制字符串，以及按字节反转十六进制串。
 */
object ByteArrayTohexHeplerKT {

    private val HEX = "0123456789ABCDEF".toCharArray()

    /**
     * 字节数组转大写十六进制字符串，如 {0x1A, 0x02} -> "1A02"
     */
    @JvmStatic
    fun ByteArrayToHexString(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The mask turns a signed byte such as -1 into 255, so both nibble indexes stay in
            // 0..15.
            val v = b.toInt() and 0xFF
            sb.append(HEX[v ushr 4]).append(HEX[v and 0x0F])
        }
        return sb.toString()
    }

    /**
     * 十六进制字符串按字节反转，如 "1A02" -> "021A"
     */
    @JvmStatic
    fun flipHexStr(hexStr: String): String {
        val result = StringBuilder()
        // Takes pairs from the end, so an empty string gives "" and an odd length drops the first
        // character, e.g. "ABC" -> "BC".
        var i = hexStr.length - 2
        while (i >= 0) {
            result.append(hexStr, i, i + 2)
            i -= 2
        }
        return result.toString()
    }
}
