package com.torvito.total.view.widget.card;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Card-deck page transformer: the page in front is shown full size; pages beside it shrink and
 * fade the further they are from the front, so the neighbours peek out as smaller cards.
 */
public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        // the smaller the page, the lower it lies, so the front card covers its neighbours
        page.setTranslationZ(-distance);
    }
}
