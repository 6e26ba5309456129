/*
 * Generates a code of codeQuantity characters from a pool chosen by codeMode. Each character gets
 * a random vertical offset and a dark colour, stored in arrays of the same length as the code.
 * onDraw sizes the text from the view's width and height and draws the characters in equal cells.
 * It then adds points and lines with new random colours and positions on every draw. A tap makes a
 * new code and redraws. Changes to length and mode apply at the next makeCode; noise settings
 * apply at the next draw.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 图形验证码：随机字符（数字、字母或混合）加干扰点/线画在图上，点一下换一个。
 * makeCode 生成新码，getVerificationCode 取当前码（区分大小写时原样，否则小写）。
 */
public class VerificationCodeView extends View {

    private static final String DIGITS = "0123456789";
    private static final String LETTERS = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";

    private final Random random = new SecureRandom();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint noisePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * At least 1 when set through setCodeQuantity; it sizes the arrays in makeCode.
     */
    private int codeQuantity = 4;
    /** 0 数字，1 字母，2 数字和字母 */
    private int codeMode = 2;
    private boolean pointInterfere = true;
    private boolean lineInterfere = true;
    private int pointInterfereQuantity = 20;
    private int lineInterfereQuantity = 3;
    private boolean matchCase;
    private String code = "";
    /**
     * offsets and colors hold one entry per code character and are replaced together with code in
     * makeCode.
     */
    private float[] offsets = new float[0];
    private int[] colors = new int[0];

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setFakeBoldText(true);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        setOnClickListener(v -> {
            makeCode();
            invalidate();
        });
        // The first code is made at construction, so getVerificationCode returns a non-empty code
        // from the start.
        makeCode();
    }

    public void setCodeQuantity(int codeQuantity) {
        // The new length only takes effect at the next makeCode.
        this.codeQuantity = Math.max(1, codeQuantity);
    }

    public void setCodeMode(int codeMode) {
        this.codeMode = codeMode;
    }

    public void setPointInterfere(boolean pointInterfere) {
        this.pointInterfere = pointInterfere;
    }

    public void setLineInterfere(boolean lineInterfere) {
        this.lineInterfere = lineInterfere;
    }

    public void setPointInterfereQuantity(int quantity) {
        this.pointInterfereQuantity = Math.max(0, quantity);
    }

    public void setMatchCase(boolean matchCase) {
        this.matchCase = matchCase;
    }

    /** 生成新的验证码（调用 invalidate 后显示） */
    public void makeCode() {
        // Any codeMode other than 0 or 1 uses the mixed pool.
        String chars = codeMode == 0 ? DIGITS : codeMode == 1 ? LETTERS : DIGITS + LETTERS;
        StringBuilder sb = new StringBuilder();
        offsets = new float[codeQuantity];
        colors = new int[codeQuantity];
        for (int i = 0; i < codeQuantity; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
            // The offset lies in [-0.15, 0.15) of the view height. Colour channels below 150 keep
            // the characters dark against the light background.
            offsets[i] = random.nextFloat() * 0.3f - 0.15f;
            colors[i] = Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
        }
        code = sb.toString();
    }

    /** 当前验证码；不区分大小写时为小写 */
    public String getVerificationCode() {
        // Without matchCase the code comes back lowercased, so input should be lowercased before
        // comparing.
        return matchCase ? code : code.toLowerCase();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0 || code.isEmpty()) {
            return;
        }
        // Example: a 200 x 60 view with 4 characters gives cells of 50, a text size of min(42, 55)
        // = 42, and character i starting at x = 50i + 10.
        float cell = w / (float) code.length();
        textPaint.setTextSize(Math.min(h * 0.7f, cell * 1.1f));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < code.length(); i++) {
            textPaint.setColor(colors[i]);
            float x = cell * i + cell * 0.2f;
            float y = h / 2f - (fm.ascent + fm.descent) / 2 + offsets[i] * h;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, textPaint);
        }
        if (pointInterfere) {
            noisePaint.setStrokeWidth(3);
            for (int i = 0; i < pointInterfereQuantity; i++) {
                // Noise is drawn at random on every draw, so it changes with each redraw while the
                // code stays the same.
                noisePaint.setColor(Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
                canvas.drawPoint(random.nextInt(w), random.nextInt(h), noisePaint);
            }
        }
        if (lineInterfere) {
            noisePaint.setStrokeWidth(2);
            for (int i = 0; i < lineInterfereQuantity; i++) {
                noisePaint.setColor(Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
                canvas.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h), noisePaint);
            }
        }
    }
}
