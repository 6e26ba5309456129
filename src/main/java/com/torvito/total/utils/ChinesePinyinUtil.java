package com.torvito.total.utils;

/**
 * 助词码（拼音首字母）。
 */
public class ChinesePinyinUtil {

    /** 每个汉字取拼音首字母（大写），英文字母转大写，数字保留，其他去掉，如 "红烧肉" 为 "HSR" */
    public static String getAllFirstLetter(String str) {
        return ByteUtils.formatCharToup(str);
    }
}
