package com.torvito.total.fuzhuang.view.activity.ViewPageCard;

import androidx.cardview.widget.CardView;

/**
 * A ViewPager adapter with one CardView per page, for the card carousels (stock, return, service,
 * inventory dialogs): the page transformer reads each card and raises the one in front up to
 * MAX_ELEVATION_FACTOR times the base elevation.
 */
public interface CardAdapter {

    /** The adapters give their cards a maximum elevation of this many times the base one. */
    int MAX_ELEVATION_FACTOR = 8;

    /** Elevation of a card at rest (taken from the first card made). */
    float getBaseElevation();

    /** The card of the page at position, or null while that page is not instantiated. */
    CardView getCardViewAt(int position);

    int getCount();
}
