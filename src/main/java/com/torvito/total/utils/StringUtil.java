/*
 * Static string helpers: null and placeholder replacement, an eight-digit random string, an
 * uppercase hex MD5 digest, and removal of line breaks and punctuation. The methods share no
 * state.
 */
package com.torvito.total.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 空字符串初始值封装
     * @param val
     * @return
     */
    public static String getNotNullString(String val) {
        return getNotNullString(val, "");
    }
    /**
     * 空字符串初始值封装
     * @param val
     * @param replaceVal 默认值
     * @return
     */
    public static String getNotNullString(String val, String replaceVal) {
        try {
            // The literal text "null" also counts as empty, so getNotNullString("null", "0")
            // returns "0".
            if (val == null || "".equals(val) || "null".equals(val)) {
                return replaceVal;
            }
            return val;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成一个8位随机数字（字符串类型）
     *
     * @return eight ( 长度是固定的8位 )
     */
    public static String getRandomStr() {
        StringBuilder sb = new StringBuilder();
        //用当前系统时间去做随机数种子
        Random number_seed_format = new Random(System.currentTimeMillis());
        // With the current millisecond as seed, calls in the same millisecond return the same
        // digits; leading zeros are kept, for example "04719283".
        for (int i = 0; i < 8; i++) {
            int n = number_seed_format.nextInt(10);
            sb.append(String.valueOf(n));
        }
        return sb.toString();
    }

    /**
     * md5加密
     *
     * @param str
     * @return
     */
    public static String MD5(String str) {
        // null and the empty string come back unchanged rather than hashed.
        if(str == null){
            return str;
        }
        if(str.equals("")){
            return str;
        }
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            md.update(str.getBytes());
            digest = md.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int result = digest[i] & 0xff;
                // Pads one-digit bytes: 0x0a gives "a", stored as "0a", so the 16 digest bytes
                // always give 32 characters.
                if(Integer.toHexString(result).length() == 1)
                    hexString.append(0);
                hexString.append(Integer.toHexString(result));
            }
            digest.toString();
            hexString.toString();
            return hexString.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * 过滤特殊符号
     *
     * @param str 过滤匹对接收参数
     * @return
     */
    public static String StringFilter(String str) {

        try {
            str = str.replaceAll("\r", "").replaceAll("\n", "");                        // 去掉回车换行
            String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？-]"; // 表示要去掉的符号
            // The class holds ASCII and full-width punctuation; spaces, underscores and the ASCII
            // double quote are kept. For "a-b (c)\n" the result is "ab c".
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(str);
            str = m.replaceAll("").trim();
        } catch (Exception ex) {
            // A null str throws inside the try, is printed, and null is returned.
            ex.printStackTrace();
        }
        return str;
    }
}
