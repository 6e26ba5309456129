/*
 * Provides fixed-scale arithmetic and rounding on doubles, plus date comparison and current-time
 * text, using BigDecimal and java.text formatters. The arithmetic methods convert each operand
 * with BigDecimal.valueOf, which starts from the shortest decimal string of the double. They apply
 * one operation, round to a fixed scale with HALF_UP (HALF_DOWN in multiplyNoUP) and parse the
 * result back to a double. The rounding helpers differ: getTwoDeci and retainDecimal start from
 * the exact binary value, the DecimalFormat helpers round half-even, and the NumberFormat helpers
 * round away from zero. There are no fields, and every formatter is created per call.
 */
package com.torvito.modulebase.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalculateUtilKT {


    /**
     * The only instance method here, so a caller needs a CalculateUtilKT object. new
     * BigDecimal(double) takes the exact binary value, and 2.675 is stored as 2.67499999…, so this
     * returns 2.67 where formatTwo(2.675) returns 2.68.
     */
    public double getTwoDeci(double num) {
        BigDecimal bd = new BigDecimal(num);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }


    /***
     * 四舍五入的保留小数点biggerSmallFlag位
     */
    public static double retainDecimal(double num, int biggerSmallFlag) {
        // Starts from the exact binary value, like getTwoDeci; a negative biggerSmallFlag rounds
        // left of the point, so retainDecimal(1250, -2) gives 1300.0.
        BigDecimal bd = new BigDecimal(num);
        bd = bd.setScale(biggerSmallFlag, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }


    /**
     * 保留2位小数点
     */
    public static double getTwoDouble(double num) {
        double dou = 0.00;
        // DecimalFormat rounds half-even by default, so 0.125 (exact in binary) gives 0.12 where
        // multiply(0.125, 1) gives 0.13; the default locale's separator is used, and
        // Double.valueOf accepts only a dot.
        DecimalFormat myformat = new DecimalFormat("#.00");
        dou = Double.valueOf(myformat.format(num));
        return dou;
    }


    /**
     * 保留2位小数点 向上取整
     */
    public static double getUpTwoDouble(double num) {
        // Locale-dependent; grouping is turned off so 1234.5 formats as "1234.5", but this works
        // only in dot-decimal locales.
        NumberFormat df = NumberFormat.getNumberInstance();
        df.setGroupingUsed(false);
        df.setMaximumFractionDigits(2);
        // RoundingMode.UP rounds away from zero, so 1.231 gives 1.24 and -1.231 gives -1.24.
        df.setRoundingMode(RoundingMode.UP);
        return Double.parseDouble(df.format(num));

    }


    /**
     * 保留4位小数点
     */
    public static double getFourDouble(double num) {
        double dou = 0.00;
        DecimalFormat myformat = new DecimalFormat("#.0000");
        dou = Double.valueOf(myformat.format(num));
        return dou;
    }


    /**
     * 保留4位小数点 向上取整
     */
    public static double getUpFourDouble(double num) {
        // Same locale limit as getUpTwoDouble; grouping is turned off so values of 1000 or more parse.
        NumberFormat df = NumberFormat.getNumberInstance();
        df.setGroupingUsed(false);
        df.setMaximumFractionDigits(4);
        // Rounds away from zero at four places, so 0.00001 gives 0.0001.
        df.setRoundingMode(RoundingMode.UP);
        return Double.parseDouble(df.format(num));

    }


    /**
     * 是纯数字就返回true
     */
    public static boolean isNumeric(String value) {
        // matches() tests the whole string against ASCII digits, so "-1", "1.5" and " 1" all
        // return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(value);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 乘法运算，保留2位
     */
    public static double multiply(double num1, double num2) {
        double dou = 0.00;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        // Because valueOf starts from the decimal text, 0.1 times 3 gives 0.3 rather than
        // 0.30000000000000004, and the tie 0.25 times 0.5 = 0.125 rounds up to 0.13.
        dou = Double.parseDouble(String.valueOf(b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }

    /**
     * 乘法运算，保留3位
     */
    public static double multiply3(double num1, double num2) {
        double dou = 0.00;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        dou = Double.parseDouble(String.valueOf(b1.multiply(b2).setScale(3, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }



    /**
     * 乘法运算，保留4位
     */
    public static double multiply4(double num1, double num2) {
        double dou = 0.00;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        dou = Double.parseDouble(String.valueOf(b1.multiply(b2).setScale(4, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }



    /**
     * 乘法运算 不使用四舍五入法, 保留2位，
     */
    public static double multiplyNoUP(double num1, double num2) {
        double dou = 0.00;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        // HALF_DOWN changes only exact ties: 0.25 times 0.5 = 0.125 gives 0.12, but 0.126 still
        // rounds to 0.13.
        dou = Double.parseDouble(String.valueOf(b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
        return dou;
    }



    /**
     * 除法运算，保留2位
     */
    public static double divide(double num1, double num2) {
        // A zero divisor, including -0.0, returns 0 instead of letting BigDecimal.divide throw
        // ArithmeticException; otherwise 2 / 3 gives 0.67.
        if (num2 == 0.00) {
            return 0;
        }
        double dou;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        dou = Double.parseDouble(String.valueOf(b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }

    /**
     * 除法运算，保留5位
     */
    public static double divide5(double num1, double num2) {
        // Same zero rule as divide; 1 / 3 gives 0.33333.
        if (num2 == 0.00) {
            return 0;
        }
        double dou;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        dou = Double.parseDouble(String.valueOf(b1.divide(b2, 5, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }


    /**
     * 除法运算，保留3位；除数为0时返回1
     */
    public static double divide3(double num1, double num2) {
        // Unlike divide and divide5, a zero divisor returns 1, which a caller cannot tell apart
        // from a true ratio such as 5 / 5.
        if (num2 == 0.00) {
            return 1;
        }
        double dou;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        dou = Double.parseDouble(String.valueOf(b1.divide(b2, 3, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }




    /**
     * 加法运算，保留2位
     */
    public static double add(double num1, double num2) {
        double dou = 0.00;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        //保留两位小数,四舍五入
        dou = Double.parseDouble(String.valueOf(b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }


    /**
     * 加法运算，保留2位
     */
    public static float addFt(float num1, float num2) {
        float dou ;
        // BigDecimal.valueOf has no float overload, so each float widens to double first: 0.1f
        // becomes 0.10000000149011612, and rounding to two places drops that tail, so 0.1f + 0.2f
        // gives 0.3f.
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        //保留两位小数,四舍五入
        dou = Float.parseFloat(String.valueOf(b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }



    /**
     * 加法运算，保留3位
     */
    public static double add3(double num1, double num2) {
        double dou = 0.00;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        dou = Double.parseDouble(String.valueOf(b1.add(b2).setScale(3, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }



    /**
     * 加法运算，保留5位
     */
    public static double add5(double num1, double num2) {
        double dou = 0.00;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        dou = Double.parseDouble(String.valueOf(b1.add(b2).setScale(5, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }



    /**
     * 保留两位
     */
    public static double formatTwo(double num1) {
        // Rounds through add, which starts from the decimal text, so formatTwo(2.675) gives 2.68.
        return add(num1,0.00);
    }



    /**
     * 减法运算，保留2位
     */
    public static double sub(double num1, double num2) {
        double dou = 0.00;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        // sub(0.3, 0.1) gives 0.2, whereas plain double subtraction gives 0.19999999999999998.
        dou = Double.parseDouble(String.valueOf(b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }

    /**
     * 减法运算，保留4位
     */
    public static double sub4(double num1, double num2) {
        double dou;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        dou = Double.parseDouble(String.valueOf(b1.subtract(b2).setScale(4, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }


    /**
     * 减法运算，保留5位
     */
    public static double sub5(double num1, double num2) {
        double dou;
        BigDecimal b1 = BigDecimal.valueOf(num1);
        BigDecimal b2 = BigDecimal.valueOf(num2);
        dou = Double.parseDouble(String.valueOf(b1.subtract(b2).setScale(5, BigDecimal.ROUND_HALF_UP)));
        return dou;
    }

    /*比较时间大小*/
    public static int compare_date(String DATE1, String DATE2) {
        // The pattern covers only the date, and parse ignores trailing text, so "2020-06-11
        // 16:43:17" counts as that day's midnight and two times on the same day compare as 0. The
        // formatter is lenient by default, so month 13 rolls into the next year instead of
        // failing.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // Returns 1 when DATE1 is the later day and -1 when it is earlier; the printed
            // messages do not affect the result.
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            // Any exception from parse is printed here and control falls through to the throw
            // below.
            exception.printStackTrace();
        }
        // A parse failure throws rather than returning 0, so it cannot be mistaken for equal dates.
        throw new IllegalArgumentException("Unparseable date: " + DATE1 + ", " + DATE2);
    }




    public static String getNowTime() {
        // Builds a new formatter per call because SimpleDateFormat holds mutable state; it uses
        // the default time zone, and the output matches the sv_creation_date form in
        // VerifyProductBeanKT.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return format.format(date);
    }


    //保留2位小数
    public static String getTwoDecimal2(double num) {
        // Rounds half-even to two places with the same dot-locale limit as getTwoDouble, then
        // reformats without grouping; NumberFormat drops trailing zeros, so 1.5 gives "1.5", 2.0
        // gives "2" and 1234.5 gives "1234.5".
        Double result = Double.valueOf(new DecimalFormat("#.00").format(num));
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        String str = nf.format(result);
        return str;
    }


}
