/*
 * Helpers for receipt layout, numeric input and letter codes. The decimal limit works by rewriting
 * the EditText from inside onTextChanged, so each setText re-enters the same watcher with the
 * corrected text until no rule fires. The letter code is built one character at a time, sending
 * non-ASCII characters through pinyin4j.
 */
package com.torvito.total.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.torvito.modulebase.utils.ByteUtilsKT;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 打印排版字数、输入框小数位限制、称重显示、货号/助词码的字母转换。
 * 字数和称重显示与模块的 ByteUtilsKT 相同，小数位限制与 GlobalKT.formatEditText 的规则相同。
 */
public class ByteUtils {

    /**
     * 字符数：0-255 的字符算 1，其他（中文等）算 2，用于小票对齐。
     */
    public static int getWordCount(String s) {
        // Null is passed on as an empty string.
        return ByteUtilsKT.getWordCount(s == null ? "" : s);
    }

    /**
     * 限制输入框最多 num 位小数，并去掉多余的小数点和前导 0。
     */
    public static void formatEditText(final EditText editText, final int num) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each rule checks the whole current text, not just the inserted characters.
                String text = s.toString();
                if (text.contains(".")) {
                    if (text.startsWith(".")) {
                        // A leading dot gets a 0 so the rules below see "0.5" for ".5". The prefix
                        // reaches the field only if a later rule calls setText.
                        text = "0" + text;
                    }
                    int dot = text.indexOf('.');
                    // The number of dots is the length lost when all dots are removed; for
                    // example, "1.2.3" gives 2.
                    if (text.length() - text.replace(".", "").length() > 1) {
                        // 第二个小数点去掉
                        int second = text.indexOf('.', dot + 1);
                        // Only the second dot is cut, so "1.2.3" becomes "1.23" with the cursor
                        // where that dot was. setText re-runs this watcher, and the return stops
                        // work on the stale text.
                        editText.setText(text.substring(0, second) + text.substring(second + 1));
                        editText.setSelection(second);
                        return;
                    } else if (text.length() - 1 - dot > num) {
                        text = text.substring(0, dot + num + 1);
                        editText.setText(text);
                        editText.setSelection(text.length());
                    }
                }
                // 0 开头时后面只能跟小数点
                if (text.startsWith("0") && text.trim().length() > 1 && !".".equals(text.substring(1, 2))) {
                    editText.setText(text.subSequence(0, 1));
                    editText.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 电子秤读数（千分之一）显示为三位小数，如 1500 为 "1.500"。
     */
    public static String showScaleData(int value) {
        return ByteUtilsKT.INSTANCE.showScaleData(value);
    }

    /**
     * 是否全是数字（非空）。
     */
    public static boolean isInputNumber(String str) {
        // Null or empty is false. Character.isDigit also accepts non-ASCII digits such as
        // full-width ones.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 转成大写字母串：汉字取拼音首字母，英文字母转大写，数字保留，其他字符去掉。
     * 例如 "红色" 为 "HS"，"xl" 为 "XL"。
     */
    public static String formatCharToup(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // For ASCII, letters are upper-cased, digits are kept, and punctuation and spaces are
            // dropped; "x-l 2" gives "XL2".
            if (c < 128) {
                if (Character.isLetterOrDigit(c)) {
                    sb.append(Character.toUpperCase(c));
                }
                continue;
            }
            String[] pinyin = null;
            try {
                // pinyin4j gives one entry per reading, or null for a character it has no reading
                // for. Only the first letter of the first reading is used.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            } catch (Exception ignored) {
                // 不是汉字
            }
            if (pinyin != null && pinyin.length > 0 && pinyin[0].length() > 0) {
                sb.append(Character.toUpperCase(pinyin[0].charAt(0)));
            } else if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
