/*
 * A TextView that sets the DS-DIGIB.ttf typeface, loaded through FontCache, in every constructor,
 * so views built from XML and views built in code get the same font.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torvito.total.utils.cache.FontCache;

public class DibigTextView extends TextView {
    public DibigTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public DibigTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public DibigTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        // The font is looked up by file name on each construction, and the resulting Typeface is
        // applied as it is.
        Typeface customFont = FontCache.getTypeface("DS-DIGIB.ttf", context);
        setTypeface(customFont);
    }
}
