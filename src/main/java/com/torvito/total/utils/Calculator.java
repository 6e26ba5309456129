/*
 * Evaluates a calculator string with a recursive-descent parser over BigDecimal. parseExpression
 * handles + and - and calls parseTerm for * and /, which calls parseFactor for numbers, unary
 * minus and brackets. As a result, multiplication binds tighter and operators on one level group
 * left to right. The pos field is the single cursor all three advance.
 */
package com.torvito.total.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 快速收银的计算器：计算 "12.5+3*2-1" 这样的算式（+ - * / 和括号，先乘除后加减），
 * 结果保留两位小数；算式不完整或除以 0 时为 0。
 */
public class Calculator {

    public static double executeExpression(String expression) {
        if (expression == null) {
            return 0;
        }
        // Display symbols become operators and spaces are removed, so "2 × 3" parses as "2*3".
        String expr = expression.replace("×", "*").replace("÷", "/").replace(" ", "");
        try {
            Parser p = new Parser(expr);
            BigDecimal value = p.parseExpression();
            // Any unread text, such as "3)" or "2x", invalidates the whole input and yields 0.
            if (p.pos != expr.length()) {
                return 0;
            }
            // For example, "12.5+3*2-1" is 12.5 + 6 - 1 = 17.50, returned as 17.5.
            return value.setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (ArithmeticException | IllegalArgumentException e) {
            return 0;
        }
    }

    private static final class Parser {
        private final String s;
        private int pos;

        Parser(String s) {
            this.s = s;
        }

        BigDecimal parseExpression() {
            BigDecimal value = parseTerm();
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (c == '+') {
                    pos++;
                    value = value.add(parseTerm());
                } else if (c == '-') {
                    pos++;
                    value = value.subtract(parseTerm());
                } else {
                    break;
                }
            }
            return value;
        }

        BigDecimal parseTerm() {
            BigDecimal value = parseFactor();
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (c == '*') {
                    pos++;
                    value = value.multiply(parseFactor());
                } else if (c == '/') {
                    pos++;
                    BigDecimal divisor = parseFactor();
                    // Quotients keep 10 decimal places until the final rounding. For example,
                    // 1/3*3 is 0.9999999999, which rounds to 1.0.
                    value = value.divide(divisor, 10, RoundingMode.HALF_UP);
                } else {
                    break;
                }
            }
            return value;
        }

        BigDecimal parseFactor() {
            // Reached for empty input or input ending in an operator, such as "5+".
            if (pos >= s.length()) {
                throw new IllegalArgumentException("incomplete");
            }
            char c = s.charAt(pos);
            // Unary minus applies to the next factor only, so "-2*3" is (-2)*3 and "--2" is 2.
            if (c == '-') {
                pos++;
                return parseFactor().negate();
            }
            if (c == '(') {
                pos++;
                BigDecimal value = parseExpression();
                // An unclosed bracket such as "(1+2" is rejected here. A stray closing bracket is
                // caught by the leftover check instead.
                if (pos >= s.length() || s.charAt(pos) != ')') {
                    throw new IllegalArgumentException("missing )");
                }
                pos++;
                return value;
            }
            int start = pos;
            // A number is any run of digits and dots; whether it is valid is left to the
            // BigDecimal constructor.
            while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                pos++;
            }
            if (start == pos) {
                throw new IllegalArgumentException("number expected at " + pos);
            }
            return new BigDecimal(s.substring(start, pos));
        }
    }
}
