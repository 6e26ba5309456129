/*
 * Builds a popup menu in code. A vertical LinearLayout with a rounded, bordered white background
 * holds one TextView row per item, and that layout becomes the content of a focusable PopupWindow
 * sized to wrap it. Each row's click handler closes the popup and then reports the row view and
 * its index in the constructor's list. The listener is read at click time, so it may be set after
 * construction.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaaach.toprightmenu.MenuItem;

import java.util.List;

/**
 * Drop-down menu under a view at the top right of a screen: one row per menu item; tapping a row
 * closes the menu and tells the listener the row's view and position.
 */
public class MyTopRightMenu {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private final PopupWindow popupWindow;
    /**
     * Null until set; until then, clicks only close the menu.
     */
    private OnItemClickListener onItemClickListener;

    public MyTopRightMenu(Activity activity, List<MenuItem> menuItems) {
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(4));
        background.setStroke(1, Color.parseColor("#DDDDDD"));
        content.setBackground(background);
        // A null list gives a popup with no rows.
        if (menuItems != null) {
            for (int i = 0; i < menuItems.size(); i++) {
                // Copied into a final local so each lambda keeps its own row index.
                final int position = i;
                TextView row = new TextView(activity);
                row.setText(menuItems.get(i).getText());
                row.setTextColor(Color.parseColor("#333333"));
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(16), 0, dp(16), 0);
                row.setMinHeight(dp(44));
                row.setOnClickListener(v -> {
                    // The menu closes before the callback runs, so a listener that opens another
                    // screen or dialog does not leave the menu up.
                    dismiss();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                });
                content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Passing true makes the window focusable, so the back key can close it;
        // setOutsideTouchable lets outside taps close it too.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can close the popup on older
        // platform releases.
        popupWindow.setBackgroundDrawable(new GradientDrawable());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows the menu under the anchor, lined up with its right edge. */
    public void show(View anchor) {
        // Skipped while the activity is finishing, since its window may no longer accept a popup.
        if (activity.isFinishing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    public void dismiss() {
        // Guarded so it can be called whether or not the menu is showing, as each row click does.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to the nearest pixel. For example, dp(4) at density
        // 2.625 gives 10.5 + 0.5 = 11.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
