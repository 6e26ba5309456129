/*
 * Shows a one-off text bubble under an anchor view. It builds a white-text TextView on a rounded,
 * translucent dark background, wraps it in a focusable PopupWindow, and drops it 4 dp below the
 * anchor. Tapping the bubble or outside it closes it.
 */
package com.torvito.total.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 气泡提示：在 anchor 下方弹出一段说明文字，点外面关闭。
 */
public class BubbleDialogUtil {

    public static void show(Activity activity, View anchor, String text) {
        // With no live activity or no anchor there is nothing to attach to, so nothing is shown.
        if (activity == null || activity.isFinishing() || anchor == null) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density; for example, 10 dp of padding is 30 px at density 3.
        int pad = (int) (10 * density);
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(pad, pad, pad, pad);
        // Width is capped at two thirds of the screen so that long text wraps.
        tv.setMaxWidth(activity.getResources().getDisplayMetrics().widthPixels * 2 / 3);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC333333"));
        bg.setCornerRadius(6 * density);
        tv.setBackground(bg);

        PopupWindow popup = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        // A background drawable is set so that touches outside dismiss the popup.
        popup.setBackgroundDrawable(new GradientDrawable());
        tv.setOnClickListener(v -> popup.dismiss());
        popup.showAsDropDown(anchor, 0, (int) (4 * density), Gravity.START);
    }
}
