/*
 * Shows a money amount as styled text. Each setter stores one part (amount, leading symbol or
 * trailing unit) in a field and then calls refresh. refresh rebuilds the whole spanned string,
 * drawing the symbol, the decimal part and the unit at a reduced size. The mInternal flag tells
 * these internal redraws apart from outside setText calls, and an outside call replaces all three
 * parts with the raw text. getText is overridden to hand back the stored amount instead of the
 * displayed spans.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额文本：parsePrice 设置金额（保留两位小数），showSymbol 设置金额前的符号或说明（如 "￥"、
 * "会员￥"），showUnit 设置金额后的单位（如 "/件"），符号、小数部分和单位用小一号的字显示。getText/getStringPrice 返回不带符号的金额文本，
 * getPrice 返回金额数值。
 */
public class PriceTextView extends AppCompatTextView {

    /**
     * Relative size for the symbol, fraction and unit spans; 1.0 would draw them as large as the
     * integer part.
     */
    private static final float SMALL = 0.75f;

    /**
     * Amount without symbol or unit; while it is null, getStringPrice falls back to the widget's
     * own text.
     */
    private String mPrice;
    private String mSymbol = "";
    private String mUnit = "";
    /**
     * True only while refresh calls super.setText, so the setText override doesn't wipe the fields
     * being rendered.
     */
    private boolean mInternal;

    public PriceTextView(Context context) {
        super(context);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 金额文本，如 "12.5" 显示为 "12.50"；不是数字时原样显示 */
    public PriceTextView parsePrice(String price) {
        // Empty or null input goes through the double overload and shows 0.00.
        if (TextUtils.isEmpty(price)) {
            return parsePrice(0d);
        }
        try {
            // Example: " 12.5 " trims to "12.50", "3.456" rounds half up to "3.46", and "1E+3"
            // becomes "1000.00" because toPlainString never uses exponent form.
            mPrice = new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // Text BigDecimal rejects is stored untrimmed and shown as is.
            mPrice = price;
        }
        refresh();
        return this;
    }

    public PriceTextView parsePrice(double price) {
        // BigDecimal.valueOf works from the double's shortest decimal string, so 2.675 becomes
        // "2.68".
        mPrice = BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
        refresh();
        return this;
    }

    public PriceTextView parsePrice(Double price) {
        return parsePrice(price == null ? 0d : price);
    }

    /** 不按金额处理，原样显示（如隐藏价格时用空串再配 "****"） */
    public PriceTextView parsePrice2(String price) {
        // Stored without rounding; null becomes empty, so only the symbol and unit remain visible.
        mPrice = price == null ? "" : price;
        refresh();
        return this;
    }

    public PriceTextView showSymbol(String symbol) {
        mSymbol = symbol == null ? "" : symbol;
        refresh();
        return this;
    }

    /** 金额后面的单位，如 "/件" */
    public PriceTextView showUnit(String unit) {
        mUnit = unit == null ? "" : unit;
        refresh();
        return this;
    }

    /** 不带符号的金额文本 */
    public String getStringPrice() {
        return mPrice == null ? textOf(super.getText()) : mPrice;
    }

    /** 金额数值；不是数字时为 0 */
    public double getPrice() {
        try {
            // Parses the stored text, so an amount kept as is (e.g. "1,000") or an empty one
            // yields 0.
            return Double.parseDouble(getStringPrice().trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** 不带符号的金额文本（与 getStringPrice 相同） */
    @Override
    public String getText() {
        return getStringPrice();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mInternal) {
            // 直接 setText 的内容就是要显示的全部，不再加符号
            mPrice = text == null ? "" : text.toString();
            mSymbol = "";
            mUnit = "";
        }
        // Outside calls reach here without refresh, so their text is shown without the size spans.
        super.setText(text, type);
    }

    private void refresh() {
        String price = mPrice == null ? "" : mPrice;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(mSymbol)) {
            sb.append(mSymbol);
            sb.setSpan(new RelativeSizeSpan(SMALL), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int start = sb.length();
        sb.append(price);
        int dot = price.indexOf('.');
        // The span runs from the dot to the end of the amount, so "12.50" shrinks ".50"; no dot or
        // a trailing dot as in "12." leaves the amount at full size.
        if (dot >= 0 && dot < price.length() - 1) {
            sb.setSpan(new RelativeSizeSpan(SMALL), start + dot, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(mUnit)) {
            int unitStart = sb.length();
            sb.append(mUnit);
            sb.setSpan(new RelativeSizeSpan(SMALL), unitStart, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Reset in finally so a throwing setText can't leave later outside calls treated as
        // internal.
        mInternal = true;
        try {
            super.setText(sb, BufferType.SPANNABLE);
        } finally {
            mInternal = false;
        }
    }

    private static String textOf(CharSequence cs) {
        return cs == null ? "" : cs.toString();
    }
}
