package com.torvito.total.print;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts in Chinese capital numerals, as written on receipts and cheques.
 */
public class ConvertMoney {
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    /**
     * The amount rounded to the fen, e.g. 1203.5 gives 壹仟贰佰零叁元伍角, 100 gives 壹佰元整 and 0 gives
     * 零元整. The sign is dropped: callers write 负 themselves.
     */
    public static String toDaxie(double money) {
        long fen = BigDecimal.valueOf(Math.abs(money)).setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValue();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cents = (int) (fen % 10);

        StringBuilder sb = new StringBuilder();
        sb.append(yuan == 0 ? DIGITS[0] : integerPart(yuan)).append("元");
        if (jiao == 0 && cents == 0) {
            return sb.append("整").toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            sb.append(DIGITS[0]);
        }
        if (cents > 0) {
            sb.append(DIGITS[cents]).append("分");
        }
        return sb.toString();
    }

    /** Digit by digit with its unit; a run of zeros reads as one 零, an empty group gets no 万/亿. */
    private static String integerPart(long value) {
        String s = Long.toString(value);
        int len = s.length();
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        boolean sectionHasDigit = false;
        for (int i = 0; i < len; i++) {
            int d = s.charAt(i) - '0';
            int pos = len - 1 - i;
            if (d == 0) {
                zero = true;
            } else {
                if (zero && sb.length() > 0) {
                    sb.append(DIGITS[0]);
                }
                zero = false;
                sb.append(DIGITS[d]).append(UNITS[pos % 4]);
                sectionHasDigit = true;
            }
            if (pos % 4 == 0 && pos > 0) {
                if (sectionHasDigit) {
                    sb.append(SECTIONS[pos / 4]);
                }
                sectionHasDigit = false;
            }
        }
        return sb.toString();
    }
}
