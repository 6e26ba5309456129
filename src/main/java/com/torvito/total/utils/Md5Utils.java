/*
 * Computes the MD5 digest of a string and returns it as 32 uppercase hex characters.
 */
package com.torvito.total.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {


    public Md5Utils() {
    }

    /**
     * MD5加密32位大写
     */
    public static String convert(String inputStr) {
        // Null or empty input is returned unchanged, not hashed.
        if (inputStr == null || "".equals(inputStr)) {
            return inputStr;
        }
        try {
            byte[] strTemp;
            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that encoding.
            strTemp = inputStr.getBytes();
            MessageDigest mdTemp;
            mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.reset();
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            StringBuffer buf = new StringBuffer();
            for (byte b : md) {
                // Masks each byte to 0..255 and pads values below 16 with a leading zero, so a
                // byte 0x0a becomes "0A" after upper-casing.
                int val = ((int) b) & 0xff;
                if (val < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(val));
            }

            md.toString();
        
            String substring = buf.toString();
            return substring.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
