/*
 * Hashes the string's UTF-8 bytes with MD5 and writes the 16-byte digest as 32 uppercase hex
 * characters.
 */
package com.torvito.modulebase.extend

import java.security.MessageDigest

/**
 * MD5 摘要，32 位大写十六进制（退款密码按此形式提交）
 */
fun String.getMD5(): String {
    val digest = MessageDigest.getInstance("MD5").digest(toByteArray())
    val sb = StringBuilder()
    for (b in digest) {
        sb.append(String.format("%02X", b))
    }
    return sb.toString()
}
