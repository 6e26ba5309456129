/*
 * Shows a bottom dialog, which back and outside taps cannot dismiss, holding a swipeable card
 * pager with one card per TuihuoDB. Card clicks and the close button are reported to an
 * InventoryDialogListener. showResult reuses a single CommonDialog, builds a fresh adapter and
 * shadow transformer on each call, and opens at the requested page with a page-count label.
 * Clicking a card moves to the next card, or dismisses the dialog on the last card, and calls
 * onOkCleck either way. The listener must be set before the close button or a card is clicked,
 * because both paths call it directly.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.fuzhuang.view.activity.ViewPageCard.ShadowTransformer;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.view.adapter.TuihuoCardPagerAdapter;

import java.util.List;

public class TuihuoDialog implements OnItemClickListener {

    private Activity mActivity;
    private CommonDialog scanResultDialog;
    private ViewPager mViewPager;
    private TuihuoCardPagerAdapter mCardAdapter;

    private ShadowTransformer mCardShadowTransformer;

    private InventoryDialogListener mInventoryDialogListener;

    public TuihuoDialog(Activity activity) {
        this.mActivity = activity;

    }

    public void setOnItemClickListener(InventoryDialogListener inventoryDialogListener) {
        mInventoryDialogListener = inventoryDialogListener;
    }

    /**
     * A new adapter is built on every call, while the dialog and its ViewPager are reused, so the
     * pager's earlier page-change listeners are cleared before new ones are added.
     */
    public void showResult(List<TuihuoDB> goodsList, int currentPage) {

        if (scanResultDialog == null) {
            scanResultDialog = new CommonDialog(mActivity, R.style.CommonBottomDialogStyle, R.layout.scan_dialog);

        }
        scanResultDialog.setCancelable(false);
        scanResultDialog.setCanceledOnTouchOutside(false);
        scanResultDialog.show();
        mViewPager = (ViewPager) scanResultDialog.findViewById(R.id.viewPager);
        ImageView img_clear = scanResultDialog.findViewById(R.id.img_clear);
        TextView tv_total_count = scanResultDialog.findViewById(R.id.tv_total_count);

        mCardAdapter = new TuihuoCardPagerAdapter();
        for (TuihuoDB bean : goodsList) {
            mCardAdapter.addCardItem(bean);
            // Setting the listener inside the loop makes this dialog the adapter's click target
            // whenever the list has at least one item; with an empty list it is never set.
            mCardAdapter.setOnItemClickListener(this);
        }

        mViewPager.clearOnPageChangeListeners();
        // The transformer gets the page-count TextView as well as the pager and adapter.
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter, tv_total_count);
        mCardShadowTransformer.enableScaling(true);
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Up to three pages on each side of the current one are kept alive, so neighbouring cards
        // stay built while scaled by the transformer.
        mViewPager.setOffscreenPageLimit(3);
        // The adapter is already set at this point, so currentPage is applied against the new item
        // count.
        mViewPager.setCurrentItem(currentPage);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // setSelectText runs on every scroll frame, not only when a page settles.
                mCardAdapter.setSelectText();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The label is 1-based. For example, currentPage 0 with 5 cards passes 1 and 5 into the
        // page_info format.
        tv_total_count.setText(String.format(mActivity.getResources().getString(R.string.page_info), currentPage + 1, mCardAdapter.getCount()));
        img_clear.setOnClickListener(v -> {
            scanResultDialog.dismiss();
            mInventoryDialogListener.onCancelCleck();
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.i("TAG", "onItemClick: " + position);
        // With 4 cards, a click on position 3 dismisses the dialog, while a click on position 1
        // moves the pager to position 2.
        if (position + 1 == mCardAdapter.getCount()) {
            scanResultDialog.dismiss();
        } else {
            mViewPager.setCurrentItem(position + 1);
        }
        mInventoryDialogListener.onOkCleck("");
    }
}
