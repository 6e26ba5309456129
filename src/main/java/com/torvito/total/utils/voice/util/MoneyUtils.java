/*
 * Splits a number into groups of four digits and reads each group with readSection. It joins the
 * groups with 万 or 亿 and writes one 0 wherever digits are skipped between groups.
 */
package com.torvito.total.utils.voice.util;

/**
 * 整数按中文读法写成“数字+单位”：数字用 0-9，单位用 拾 佰 仟 万 亿，中间的零读一个 0，
 * 末尾的零不读，10-19 开头不读“1”。例如 1205 为 "1仟2佰05"，15 为 "拾5"，100000 为 "拾万"。
 * 语音按字符逐个播放（tts_1、tts_ten …）。
 */
public class MoneyUtils {

    /**
     * Index i holds the unit for 10^i inside a group. Index 0 holds the char 0, which means no
     * unit is written.
     */
    private static final char[] UNITS = {0, '拾', '佰', '仟'};
    private static final char[] SECTION_UNITS = {0, '万', '亿'};

    public static String readInt(int number) {
        if (number == 0) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        if (number < 0) {
            // The sign is dropped and only the magnitude is read.
            number = -number;
        }
        int[] sections = new int[3];
        int count = 0;
        int n = number;
        // Groups are stored low to high. An int's largest value, about 2.1 billion, needs only
        // three groups.
        while (n > 0 && count < 3) {
            sections[count++] = n % 10000;
            n /= 10000;
        }
        boolean needZero = false;
        for (int s = count - 1; s >= 0; s--) {
            int section = sections[s];
            if (section == 0) {
                needZero = sb.length() > 0;
                continue;
            }
            // A zero is written after an all-zero group or before a later group under 1000. For
            // 10005, the groups are 1 and 5, giving "1万" and then "05", so the result is "1万05".
            if (needZero || (sb.length() > 0 && section < 1000)) {
                sb.append('0');
            }
            sb.append(readSection(section));
            if (SECTION_UNITS[s] != 0) {
                sb.append(SECTION_UNITS[s]);
            }
            needZero = false;
        }
        String result = sb.toString();
        // 10-19、10万-19万 等开头的“1拾”读作“拾”
        if (result.startsWith("1拾")) {
            result = result.substring(1);
        }
        return result;
    }

    private static String readSection(int section) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        // Walks from thousands down to ones. A zero digit after an earlier digit sets a flag, so a
        // single 0 is written before the next nonzero digit, and trailing zeros write nothing. For
        // 1205 this gives 1仟, 2佰, sets the flag, then writes 05.
        for (int i = 3; i >= 0; i--) {
            // The cast turns Math.pow's double into 1000, 100, 10 or 1.
            int unit = (int) Math.pow(10, i);
            int digit = section / unit % 10;
            if (digit == 0) {
                zero = sb.length() > 0;
                continue;
            }
            if (zero) {
                sb.append('0');
                zero = false;
            }
            sb.append((char) ('0' + digit));
            if (UNITS[i] != 0) {
                sb.append(UNITS[i]);
            }
        }
        return sb.toString();
    }
}
