/*
 * A CoordinatorLayout behavior that slides its attached view down out of sight while a finger
 * scroll moves the content, and slides it back up when that scroll reverses or slows.
 * onStartNestedScroll measures the hide distance once and accepts only vertical scrolls.
 * onNestedPreScroll stores the child and chooses hide() or show(). Both animate translationY for
 * 500 ms and share the isAnimate flag, so no new slide starts while one is running. A cancelled
 * slide starts the opposite one.
 */
package com.torvito.total.view.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Description : CoordinatorLayout的Behavior可以用来干嘛？
 * 答：为其绑定的view提供行为和交互。
 */
public class BottomCarBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Set true when either slide starts and false when it ends; onNestedPreScroll starts nothing
     * while it is true.
     */
    private boolean isAnimate;
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Stored by onNestedPreScroll; show() returns early while it is null, but hide() uses it
     * directly and so needs a nested pre-scroll to have happened first.
     */
    private View child;
    /**
     * The distance from the child's top to the bottom of the layout, used as the hide translation
     * so the child ends just below the edge; for example, a layout height of 1000 and a child y of
     * 880 give 120.
     */
    private float viewY;

    public BottomCarBehavior() {
        super();
    }

    public BottomCarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Measured only while the value is still 0 and the view is visible, so it is taken at the
        // resting position rather than partway through a slide.
        if (child.getVisibility() == View.VISIBLE && viewY == 0) {
            viewY = coordinatorLayout.getHeight() - child.getY();
        }
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        this.child = child;
        // Only finger-driven scrolls are handled; fling steps of type TYPE_NON_TOUCH never toggle
        // the view.
        if (type == ViewCompat.TYPE_TOUCH) {
            // A dy above 20 hides a visible view. Any dy below 20, including small positive values
            // and every negative one, shows an invisible view. A dy of exactly 20 changes nothing.
            if (dy > 20 && !isAnimate && child.getVisibility() == View.VISIBLE) {
                this.hide();
            } else if (dy < 20 && !isAnimate && child.getVisibility() == View.INVISIBLE) {
                this.show();
            }
        }
    }

    public void hide() {
        ViewPropertyAnimator animator = child.animate()
                .translationY(viewY)
                .setInterpolator(INTERPOLATOR)
                .setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // INVISIBLE is the state onNestedPreScroll checks before it allows show(), so it
                // must be set when the slide-out ends.
                child.setVisibility(View.INVISIBLE);
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled slide-out slides the view back in; show() cancels in turn into
                // hide().
                show();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    public void show() {
        if (child == null) {
            return;
        }
        ViewPropertyAnimator animator = child.animate()
                .translationY(0)
                .setInterpolator(INTERPOLATOR)
                .setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The view is made visible at the start so it can be seen sliding back in from
                // below.
                child.setVisibility(View.VISIBLE);
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                hide();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }
}
