/*
 * Validates e-mail style account names against one precompiled pattern.
 */
package com.torvito.total.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 账号格式校验。
 */
public class AccountValidatorUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** 是否为邮箱地址，如 name@example.com */
    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }
}
