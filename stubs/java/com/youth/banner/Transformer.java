// Stand-in for com.youth.banner.Transformer (youth5201314 banner 1.4, not served by any
// registry): page change animations for Banner.setBannerAnimation.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> RotateDown = RotateDownTransformer.class;

    /** The page turns about its bottom centre as it leaves. */
    public static class RotateDownTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(page.getHeight());
            page.setRotation(position <= -1 || position >= 1 ? 0 : -15f * position);
        }
    }
}
