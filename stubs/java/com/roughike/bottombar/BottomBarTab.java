// Stand-in for com.roughike.bottombar.BottomBarTab (roughike BottomBar, not served by any
// registry): one tab (icon over title) of a BottomBar.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    int activeColor = 0xFF1E88E5;
    int inActiveColor = 0xFF8A8A8A;

    BottomBarTab(Context context, int id, Drawable iconDrawable, CharSequence titleText) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        icon = new ImageView(context);
        icon.setImageDrawable(iconDrawable);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(icon, new LayoutParams(size, size));
        title = new TextView(context);
        title.setText(titleText);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setActive(false);
    }

    void setActive(boolean active) {
        int color = active ? activeColor : inActiveColor;
        icon.setImageTintList(ColorStateList.valueOf(color));
        title.setTextColor(color);
    }
}
