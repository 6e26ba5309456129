// Stand-in for com.app.hubert.guide.core.Controller (huburt NewbieGuide, not served by any
// registry): shows the pages of a guide one after another over the activity; a tap moves on.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final List<GuidePage> pages;
    private int current = -1;
    private View layer;

    public Controller(Activity activity, List<GuidePage> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    /** Shows the next page, or removes the guide after the last one. */
    public void showNext() {
        removeLayer();
        current++;
        if (current >= pages.size()) return;
        GuidePage page = pages.get(current);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Mask mask = new Mask(activity, page, decor);
        if (page.getLayoutRes() != 0) {
            View content = LayoutInflater.from(activity).inflate(page.getLayoutRes(), mask, false);
            mask.addView(content);
            if (page.getOnLayoutInflatedListener() != null) page.getOnLayoutInflatedListener().onLayoutInflated(content, this);
        }
        mask.setOnClickListener(v -> showNext());
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer = mask;
    }

    /** Removes the guide at once. */
    public void remove() {
        removeLayer();
        current = pages.size();
    }

    private void removeLayer() {
        if (layer != null && layer.getParent() instanceof ViewGroup) ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
    }

    private static class Mask extends FrameLayout {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Mask(Context context, GuidePage page, ViewGroup decor) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(0xB0000000);
            path.setFillType(Path.FillType.EVEN_ODD);
            int[] decorLoc = new int[2];
            decor.getLocationInWindow(decorLoc);
            for (View v : page.getHighLights()) {
                int[] loc = new int[2];
                v.getLocationInWindow(loc);
                float l = loc[0] - decorLoc[0], t = loc[1] - decorLoc[1];
                path.addRect(new RectF(l, t, l + v.getWidth(), t + v.getHeight()), Path.Direction.CW);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path full = new Path(path);
            full.setFillType(Path.FillType.EVEN_ODD);
            full.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            canvas.drawPath(full, paint);
        }
    }
}
