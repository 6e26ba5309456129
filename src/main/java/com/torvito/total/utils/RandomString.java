/*
 * Builds fixed-length strings of decimal digits, each position drawn independently from
 * SecureRandom. The length is checked once, in the constructor, so nextString always returns
 * exactly that many characters.
 */
package com.torvito.total.utils;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 签名用的随机数字串（nonce），长度固定，字符为 0-9（同 Global(int).nextString）。
 */
public class RandomString {

    private static final char[] SYMBOLS = "0123456789".toCharArray();
    private final Random random = new SecureRandom();
    private final int length;

    public RandomString(int length) {
        if (length < 1) {
            throw new IllegalArgumentException("length < 1: " + length);
        }
        this.length = length;
    }

    public String nextString() {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = SYMBOLS[random.nextInt(SYMBOLS.length)];
        }
        return new String(buf);
    }
}
