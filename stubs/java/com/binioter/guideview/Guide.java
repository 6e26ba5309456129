// Stand-in for com.binioter.guideview.Guide (binioter GuideView, not served by any registry): a
// dimming mask over the activity with a hole around the target view and the components beside
// it; a tap on the mask dismisses it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private boolean checkLocInWindow = true;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** Whether show() first checks that the target lies inside the window (default true). */
    public void setShouldCheckLocInWindow(boolean check) {
        checkLocInWindow = check;
    }

    public void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        RectF hole = null;
        if (builder.target != null) {
            int[] loc = new int[2], decorLoc = new int[2];
            builder.target.getLocationInWindow(loc);
            decor.getLocationInWindow(decorLoc);
            Rect r = new Rect(loc[0] - decorLoc[0], loc[1] - decorLoc[1], 0, 0);
            r.right = r.left + builder.target.getWidth();
            r.bottom = r.top + builder.target.getHeight();
            if (checkLocInWindow && (r.isEmpty() || !Rect.intersects(r, new Rect(0, 0, decor.getWidth(), decor.getHeight())))) return;
            float pad = builder.paddingDp * activity.getResources().getDisplayMetrics().density;
            hole = new RectF(r.left - pad, r.top - pad, r.right + pad, r.bottom + pad);
        }
        mask = new MaskView(activity, hole);
        mask.setOnClickListener(v -> dismiss());
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : builder.components) {
            View view = c.getView(inflater);
            if (view != null) mask.addComponent(view, c);
        }
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) builder.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) parent.removeView(mask);
        mask = null;
        if (builder.listener != null) builder.listener.onDismiss();
    }

    private class MaskView extends FrameLayout {
        private final RectF hole;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;

        MaskView(Context context, RectF hole) {
            super(context);
            this.hole = hole;
            density = context.getResources().getDisplayMetrics().density;
            setWillNotDraw(false);
            paint.setColor(builder.alpha << 24);
        }

        void addComponent(View view, Component c) {
            view.setTag(c);
            if (view.getLayoutParams() == null) view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(view);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            RectF target = hole != null ? hole : new RectF(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f, getHeight() / 2f);
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                Component c = (Component) v.getTag();
                int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
                float x, y;
                boolean vertical = c.getAnchor() == Component.ANCHOR_TOP || c.getAnchor() == Component.ANCHOR_BOTTOM;
                if (vertical) {
                    y = c.getAnchor() == Component.ANCHOR_TOP ? target.top - h : target.bottom;
                    x = fit(c.getFitPosition(), target.left, target.right, w);
                } else if (c.getAnchor() == Component.ANCHOR_OVER) {
                    x = target.centerX() - w / 2f;
                    y = target.centerY() - h / 2f;
                } else {
                    x = c.getAnchor() == Component.ANCHOR_LEFT ? target.left - w : target.right;
                    y = fit(c.getFitPosition(), target.top, target.bottom, h);
                }
                x += c.getXOffset() * density;
                y += c.getYOffset() * density;
                x = Math.max(0, Math.min(x, getWidth() - w));
                y = Math.max(0, Math.min(y, getHeight() - h));
                v.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        private float fit(int fit, float start, float end, int size) {
            if (fit == Component.FIT_START) return start;
            if (fit == Component.FIT_END) return end - size;
            return (start + end - size) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (hole != null) {
                if (builder.graphStyle == 1) {
                    path.addCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2f, Path.Direction.CW);
                } else {
                    float corner = builder.cornerDp * density;
                    path.addRoundRect(hole, corner, corner, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
