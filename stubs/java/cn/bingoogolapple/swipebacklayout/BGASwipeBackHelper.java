// Stand-in for cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper (BGASwipeBackLayout, not
// served by any registry): for an activity whose delegate supports it, a horizontal drag moves
// the screen content aside; released past the threshold the delegate is told to go back.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BGASwipeBackHelper {
    private final Activity activity;
    private final Delegate delegate;
    private boolean swipeBackEnable = true;
    private boolean onlyTrackingLeftEdge = true;
    private boolean weChatStyle = true;
    private int shadowResId;
    private boolean needShowShadow = true;
    private boolean shadowAlphaGradient = true;
    private float threshold = 0.3f;

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    /** Call before the activity's super.onCreate; the drag layer is put in after onCreate. */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        Application app = activity.getApplication();
        if (app == null) return;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
                if (a == activity) install();
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) app.unregisterActivityLifecycleCallbacks(this);
            }
        });
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        // Read only when the drag layer is installed at onActivityStarted, so a later call does
        // not lock or unlock dragging in this stub, unlike the library, which passes the flag
        // straight to its swipe-back layout.
        swipeBackEnable = enable;
        return this;
    }

    /** false: a drag may start anywhere, not only at the left edge. */
    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyLeftEdge) {
        onlyTrackingLeftEdge = onlyLeftEdge;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        // Stored but never read in this stub, so the activity underneath is not moved during a
        // drag, unlike the library's WeChat style, where the previous activity slides along with
        // the drag.
        this.weChatStyle = weChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        this.shadowResId = shadowResId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean show) {
        needShowShadow = show;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean gradient) {
        shadowAlphaGradient = gradient;
        return this;
    }

    /** Fraction of the width (0..1) a drag must pass to go back. */
    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        if (threshold > 0 && threshold < 1) this.threshold = threshold;
        return this;
    }

    /** Closes the activity, sliding it out to the right. */
    public void swipeBackward() {
        activity.finish();
        // Plays no enter animation and the platform slide_out_right exit here, whereas the library
        // plays its own backward enter and exit animations.
        activity.overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    private void install() {
        if (!swipeBackEnable || !delegate.isSupportSwipeBack() || activity.getWindow() == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || decor.getChildAt(0) instanceof SwipeLayer) return;
        View content = decor.getChildAt(0);
        decor.removeView(content);
        SwipeLayer layer = new SwipeLayer(activity);
        layer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        decor.addView(layer, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private class SwipeLayer extends FrameLayout {
        private final int touchSlop;
        private final int edge;
        private float downX, downY;
        private boolean dragging;
        private Drawable shadow;

        SwipeLayer(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            edge = (int) (24 * context.getResources().getDisplayMetrics().density);
            setWillNotDraw(false);
        }

        private View content() {
            return getChildAt(0);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (startsDrag(ev)) return true;
                    break;
                default:
                    break;
            }
            return false;
        }

        private boolean startsDrag(MotionEvent ev) {
            float dx = ev.getX() - downX, dy = ev.getY() - downY;
            boolean fromEdge = !onlyTrackingLeftEdge || downX <= edge;
            dragging = fromEdge && dx > touchSlop && dx > Math.abs(dy) * 2;
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // reached only when no child took the touch
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) return !onlyTrackingLeftEdge || ev.getX() <= edge;
            if (!dragging && (ev.getActionMasked() != MotionEvent.ACTION_MOVE || !startsDrag(ev))) return false;
            float offset = Math.max(0, ev.getX() - downX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    content().setTranslationX(offset);
                    invalidate();
                    delegate.onSwipeBackLayoutSlide(getWidth() > 0 ? offset / getWidth() : 0);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (getWidth() > 0 && offset / getWidth() >= threshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        content().animate().translationX(getWidth()).setDuration(150)
                                .withEndAction(delegate::onSwipeBackLayoutExecuted).start();
                    } else {
                        content().animate().translationX(0).setDuration(150).withEndAction(this::invalidate).start();
                        delegate.onSwipeBackLayoutCancel();
                    }
                    return true;
                default:
                    return true;
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            View content = content();
            if (content == null || !needShowShadow || shadowResId == 0 || content.getTranslationX() <= 0) return;
            if (shadow == null) shadow = getContext().getDrawable(shadowResId);
            if (shadow == null) return;
            int left = (int) content.getTranslationX();
            int width = shadow.getIntrinsicWidth() > 0 ? shadow.getIntrinsicWidth() : (int) (8 * getResources().getDisplayMetrics().density);
            shadow.setBounds(left - width, 0, left, getHeight());
            shadow.setAlpha(shadowAlphaGradient ? (int) (255 * (1 - (float) left / Math.max(1, getWidth()))) : 255);
            shadow.draw(canvas);
        }
    }
}
