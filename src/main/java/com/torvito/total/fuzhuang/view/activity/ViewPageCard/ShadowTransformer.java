package com.torvito.total.fuzhuang.view.activity.ViewPageCard;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;

/**
 * Page transformer and page listener for the card carousels: while the pager scrolls, the card
 * coming into front rises (elevation up to MAX_ELEVATION_FACTOR times the base one) and, with
 * scaling enabled, grows a little, while the one leaving sinks back; the count label shows the
 * current page over the number of cards.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float SCALE_PART = 0.1f;

    private final ViewPager mViewPager;
    private final CardAdapter mAdapter;
    private final TextView mTotalCount;
    private float mLastOffset;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter, TextView totalCount) {
        mViewPager = viewPager;
        mAdapter = adapter;
        mTotalCount = totalCount;
        viewPager.addOnPageChangeListener(this);
    }

    /** With scaling on, the front card is drawn 10% larger than the others. */
    public void enableScaling(boolean enable) {
        if (mScalingEnabled && !enable) {
            CardView currentCard = cardAt(mViewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1);
                currentCard.animate().scaleX(1);
            }
        } else if (!mScalingEnabled && enable) {
            CardView currentCard = cardAt(mViewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1 + SCALE_PART);
                currentCard.animate().scaleX(1 + SCALE_PART);
            }
        }
        mScalingEnabled = enable;
    }

    private CardView cardAt(int position) {
        return position >= 0 && position < mAdapter.getCount() ? mAdapter.getCardViewAt(position) : null;
    }

    @Override
    public void transformPage(View page, float position) {
        // the cards are moved by onPageScrolled
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realCurrentPosition;
        int nextPosition;
        float baseElevation = mAdapter.getBaseElevation();
        float realOffset;
        boolean goingLeft = mLastOffset > positionOffset;

        // scrolling back: the page at position + 1 is the one leaving
        if (goingLeft) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }

        if (nextPosition > mAdapter.getCount() - 1 || realCurrentPosition > mAdapter.getCount() - 1) {
            mLastOffset = positionOffset;
            return;
        }

        CardView currentCard = cardAt(realCurrentPosition);
        if (currentCard != null) {
            if (mScalingEnabled) {
                currentCard.setScaleX(1 + SCALE_PART * (1 - realOffset));
                currentCard.setScaleY(1 + SCALE_PART * (1 - realOffset));
            }
            currentCard.setCardElevation(baseElevation + baseElevation
                    * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * (1 - realOffset));
        }

        CardView nextCard = cardAt(nextPosition);
        if (nextCard != null) {
            if (mScalingEnabled) {
                nextCard.setScaleX(1 + SCALE_PART * realOffset);
                nextCard.setScaleY(1 + SCALE_PART * realOffset);
            }
            nextCard.setCardElevation(baseElevation + baseElevation
                    * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * realOffset);
        }

        mLastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
        if (mTotalCount != null) {
            mTotalCount.setText(String.format(mTotalCount.getResources().getString(R.string.page_info), position + 1, mAdapter.getCount()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
