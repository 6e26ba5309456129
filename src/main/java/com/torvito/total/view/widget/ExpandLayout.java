/*
 * A vertical layout whose expanded flag and visibility always change together. toggleExpand
 * chooses collapse or expand from the flag, and collapsing uses GONE, so the layout takes no
 * space.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可展开/收起的竖向布局（筛选区）：collapse 隐藏内容，expand 显示，toggleExpand 切换。
 */
public class ExpandLayout extends LinearLayout {

    /**
     * Starts expanded. Visibility set from outside is not tracked by this flag.
     */
    private boolean expanded = true;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }

    public void toggleExpand() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }
}
