/*
 * Animates views through ViewPropertyAnimator from one lazily created shared instance. A floating
 * button slides down out of view and back, and the instance remembers per view whether it is
 * hidden so repeated calls do nothing. A tapped view shrinks briefly and springs back.
 */
package com.torvito.total.utils;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * 界面动画：列表滚动时隐藏/显示悬浮按钮，点击时的缩放反馈。
 */
public class AnimationUtils {

    private static final long DURATION = 250;
    private static volatile AnimationUtils instance;
    /**
     * Holds the hidden state of each button. Weak keys let a destroyed view be collected without
     * an explicit remove.
     */
    private final java.util.Map<View, Boolean> hiddenFabs = new java.util.WeakHashMap<>();

    public static AnimationUtils getInstance() {
        if (instance == null) {
            synchronized (AnimationUtils.class) {
                if (instance == null) {
                    instance = new AnimationUtils();
                }
            }
        }
        return instance;
    }

    /** 悬浮按钮向下滑出屏幕 */
    public void hidenFabAnim(View view) {
        // A view already marked hidden is skipped, so repeated calls do not restart the slide.
        if (view == null || Boolean.TRUE.equals(hiddenFabs.get(view))) {
            return;
        }
        hiddenFabs.put(view, true);
        // The slide distance is the height plus the bottom margin. For example, a 56 px button
        // with a 16 px margin moves 72 px.
        int distance = view.getHeight();
        if (view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            distance += ((android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
        }
        view.animate().translationY(distance).setInterpolator(new AccelerateInterpolator(2)).setDuration(DURATION).start();
    }

    /** 悬浮按钮滑回原位 */
    public void showFabAnim(View view) {
        // Only a view this instance hid is moved back; one never hidden keeps its translation.
        if (view == null || !Boolean.TRUE.equals(hiddenFabs.get(view))) {
            return;
        }
        hiddenFabs.put(view, false);
        view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).setDuration(DURATION).start();
    }

    /** 点击时先缩小再复原 */
    public void setScaleAnimation(View view) {
        if (view == null) {
            return;
        }
        // Cancelling drops the pending restore of an earlier tap. The new shrink to 0.95 starts
        // from the current scale, and its own end action brings it back to 1.
        view.animate().cancel();
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                .start();
    }
}
