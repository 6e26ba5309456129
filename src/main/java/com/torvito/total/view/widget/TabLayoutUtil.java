/*
 * Narrows the tab indicator by giving each tab view in the TabLayout's first child, its tab strip,
 * zero padding plus left and right margins converted from dp. Fixed tabs get new weighted layout
 * params so they still share the width evenly; scrollable tabs keep their own params.
 */
package com.torvito.total.view.widget;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * 缩短 TabLayout 下划线：给每个标签左右加外边距（dp），下划线随标签一起变窄。
 * 要在 TabLayout 布局之后调用（如 tabLayout.post(...)）。
 */
public class TabLayoutUtil {

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Returns silently when there is no LinearLayout strip, for example before any tabs exist.
        if (tabs == null || tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        int left = dp(tabs, leftDip);
        int right = dp(tabs, rightDip);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // 可滚动的 TabLayout 里每个标签保持自己的宽度，只加外边距
            LinearLayout.LayoutParams params = tabs.getTabMode() == TabLayout.MODE_SCROLLABLE
                    ? (LinearLayout.LayoutParams) child.getLayoutParams()
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /** 与 setIndicator 相同 */
    public static void setTabLine(TabLayout tabs, int leftDip, int rightDip) {
        setIndicator(tabs, leftDip, rightDip);
    }

    private static int dp(View view, int dip) {
        // The cast truncates: 10 dip at density 2.625 is 26.25, giving 26 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, view.getResources().getDisplayMetrics());
    }
}
