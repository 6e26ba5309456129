/*
 * Builds the ordered list of clip names for an announcement: an optional opening clip, the amount,
 * then an optional unit clip. The amount is either spelled character by character with "dot" for
 * the point, or read as money. In money mode the integer part is turned into numeral text by
 * MoneyUtils.readInt, and its unit characters are mapped to the clip names ten, hundred, thousand,
 * ten_thousand and ten_million. The decimal part is read digit by digit.
 */
package com.torvito.total.utils.voice;

import android.text.TextUtils;

import com.torvito.total.utils.voice.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceTextTemplate {

    public static List<String> genVoiceList(VoiceBuilder builder) {
        List<String> voiceList = new ArrayList<>();
        String start = builder.getStart();
        String mMoney = builder.getMoney();
        String mUnit = builder.getUnit();
        boolean mCheckNum = builder.isCheckNum();

        // An empty amount gives an empty list even when start and unit are set, so the caller
        // plays nothing.
        if (TextUtils.isEmpty(mMoney)) {
            return voiceList;
        }

        if (!TextUtils.isEmpty(start)) {
            voiceList.add(start);
        }

        if (!TextUtils.isEmpty(mMoney)) {
            if (mCheckNum) {
                voiceList.addAll(createReadableNumList(mMoney));
            } else {
                voiceList.addAll(genReadableMoney(mMoney));
            }
        }

        if (!TextUtils.isEmpty(mUnit)) {
            voiceList.add(mUnit);
        }
        return voiceList;
    }

    /**
     * For "12.50" the parts are "12" and "50": integer clips, then "dot", "5", "0". For "12.00"
     * only the integer clips are produced, because readDecimalPart skips "00".
     */
    private static List<String> genReadableMoney(String mMoney) {
        List<String> voiceStr = new ArrayList<>();
        if (!TextUtils.isEmpty(mMoney)) {
            if (mMoney.contains(".")) {
                // The dot is escaped because split takes a regular expression, where a bare "."
                // matches any character.
                String beforeDot = mMoney.split("\\.")[0];
                String behindDot = mMoney.split("\\.")[1];
                List<String> strsa1 = readIntPart(beforeDot);
                List<String> strsa2 = readDecimalPart(behindDot);
                voiceStr.addAll(strsa1);
                if (!strsa2.isEmpty()) {
                    voiceStr.add("dot");
                    voiceStr.addAll(strsa2);
                }
            } else {
                List<String> strsa1 = readIntPart(mMoney);
                voiceStr.addAll(strsa1);
            }
        }
        return voiceStr;
    }

    private static List<String> readDecimalPart(String behindDot) {
        List<String> strs = new ArrayList<>();
        // Only exactly "00" is suppressed, so "12.0" still reads "dot", "0".
        if (!("00".equals(behindDot))) {
            for (char c2 : behindDot.toCharArray()) {
                strs.add(String.valueOf(c2));
            }
        }
        return strs;
    }

    /**
     * Copies each character as its own clip name, with "." becoming "dot"; for example "3.5" gives
     * "3", "dot", "5".
     */
    private static List<String> createReadableNumList(String num) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(num)) {
            int length = num.length();
            for (int i = 0; i < length; i++) {
                if ('.' == num.charAt(i)) {
                    list.add("dot");
                } else {
                    list.add(String.valueOf(num.charAt(i)));
                }
            }
        }
        return list;
    }

    /**
     * 读整数
     */
    private static List<String> readIntPart(String beforeDot) {
        List<String> strA = new ArrayList<>();
        // parseInt requires the integer part to be plain digits within int range; anything else
        // throws NumberFormatException.
        String s = MoneyUtils.readInt(Integer.parseInt(beforeDot));
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            // Each unit character is replaced by its clip name; any other character passes through
            // as a one-character clip name.
            if (c == '拾') {
                strA.add("ten");
                continue;
            }
            if (c == '佰') {
                strA.add("hundred");
                continue;
            }
            if (c == '仟') {
                strA.add("thousand");
                continue;
            }
            if (c == '万') {
                strA.add("ten_thousand");
                continue;
            }
            if (c == '亿') {
                strA.add("ten_million");
                continue;
            }
            strA.add(String.valueOf(c));
        }
        return strA;
    }
}
