/*
 * Draws a WiFi strength icon as a dot plus three concentric arcs, coloured with the active colour
 * up to the current level and the inactive colour above it. Attaching to a window registers a
 * receiver for RSSI, WiFi network-state and connectivity broadcasts and reads the level at once;
 * detaching unregisters it. updateLevel maps the active connection to -1 when it is not connected
 * WiFi, or to 0..3 otherwise, and invalidates only on a change, so onDraw just reads the cached
 * level.
 */
package com.torvito.total.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标题栏的 WiFi 信号图标：按当前信号强度画 0-3 格扇形，没连 WiFi 时画灰色。
 * 跟随系统的信号/网络变化广播刷新。
 */
public class WifiStateView extends View {

    /**
     * Both the number of drawn elements (dot plus three arcs) and the bucket count given to
     * calculateSignalLevel, which then returns 0..LEVELS-1.
     */
    private static final int LEVELS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * onDraw tests level >= i for i from 0, so -1 leaves every element inactive, 0 lights only the
     * dot and 3 lights all four.
     */
    private int level = -1;
    private int activeColor = Color.WHITE;
    private int inactiveColor = Color.parseColor("#66FFFFFF");

    /**
     * Every matching broadcast just recomputes the level; broadcasts that leave the level
     * unchanged cause no redraw.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateLevel();
        }
    };

    public WifiStateView(Context context) {
        this(context, null);
    }

    public WifiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int activeColor, int inactiveColor) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        // Redraws so new colours show without waiting for a level change.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the view's own context; onDetachedFromWindow unregisters through the same
        // context.
        getContext().registerReceiver(receiver, filter);
        // Reads the level right away so the icon is correct before any broadcast arrives.
        updateLevel();
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            getContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // 没注册上
        }
        super.onDetachedFromWindow();
    }

    @SuppressWarnings("deprecation")
    private void updateLevel() {
        int newLevel = -1;
        ConnectivityManager cm = (ConnectivityManager) getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wm = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifi = wm == null ? null : wm.getConnectionInfo();
            // With WiFi connected but no WifiInfo available, full strength (LEVELS - 1 = 3) is
            // shown rather than none.
            newLevel = wifi == null ? LEVELS - 1 : WifiManager.calculateSignalLevel(wifi.getRssi(), LEVELS);
        }
        if (newLevel != level) {
            level = newLevel;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing fits the largest centred square; a zero-sized view draws nothing.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        // Baseline of the arcs is the bottom of the centred square raised by 10% of its size: a
        // 40x60 view gives size 40 and bottom (60 + 40) / 2 - 4 = 46.
        float bottom = (getHeight() + size) / 2f - size * 0.1f;
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        for (int i = 0; i < LEVELS; i++) {
            // Radii grow by a quarter of size per step: for size 40, i = 1, 2, 3 give 16, 26 and
            // 36.
            float r = size * 0.15f + i * size * 0.25f;
            paint.setColor(level >= i ? activeColor : inactiveColor);
            // The first element is a filled dot of radius stroke centred one stroke above the
            // baseline; the style is switched back to STROKE for the arcs.
            if (i == 0) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, bottom - stroke, stroke, paint);
                paint.setStyle(Paint.Style.STROKE);
                continue;
            }
            oval.set(cx - r, bottom - r, cx + r, bottom + r);
            // Canvas angles run clockwise from 3 o'clock, so a 90-degree sweep from 225 spans
            // upper-left to upper-right through the top, giving the fan shape above the dot.
            canvas.drawArc(oval, 225, 90, false, paint);
        }
    }
}
