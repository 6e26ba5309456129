/*
 * Attaches a global layout listener to the activity's content view when built; on each layout pass
 * it compares the window's visible height with the root view height and reports the keyboard shown
 * when more than a quarter is covered, hidden otherwise. The listener hears only changes in
 * visible height, and only once it is set.
 */
package com.torvito.total.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 监听软键盘弹出/收起：根据内容区可见高度的变化判断（被遮住超过 1/4 视为键盘弹出）。
 */
public class KeyboardStateObserver {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildCount() > 0 ? content.getChildAt(0) : content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // usableHeightPrevious starts at 0, so the first pass with a nonzero height always
        // reports.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int total = mChildOfContent.getRootView().getHeight();
        int hidden = total - usableHeightNow;
        if (listener != null && total > 0) {
            // Example: root 1920 with 1000 visible hides 920, above 480, so the keyboard counts as
            // shown.
            if (hidden > total / 4) {
                listener.onKeyboardShow();
            } else {
                listener.onKeyboardHide();
            }
        }
        usableHeightPrevious = usableHeightNow;
    }
}
