/*
 * Shows a bottom dialog that pages through a list of stock records as cards, starting at a given
 * position, with a page counter and a close button. showResult() builds a new
 * StockCardPagerAdapter and ShadowTransformer for the ViewPager on every call and registers this
 * class as the card click handler. Tapping a card moves to the next page, or dismisses the dialog
 * on the last card. Either way it reports onOkCleck to the InventoryDialogListener, which must be
 * set before the dialog is used.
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
import com.torvito.total.fuzhuang.view.activity.ViewPageCard.StockCardPagerAdapter;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class StockDialog implements OnItemClickListener {
    private Activity mActivity;
    private InventoryDialogListener mInventoryDialogListener;
    /**
     * Created on the first showResult() call and kept for later calls.
     */
    private CommonDialog scanResultDialog;
    private StockCardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private ViewPager mViewPager;

    public StockDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOnItemClickListener(InventoryDialogListener listener) {
        this.mInventoryDialogListener = listener;
    }

    /**
     * The dialog is reused across calls, but the adapter and page listener are new each time; the
     * page listeners from the previous call are removed before the new ones are added.
     */
    public void showResult(List<StockDB> tempStockList, int position) {
        if (scanResultDialog == null)
            scanResultDialog = new CommonDialog(mActivity,
                    R.style.CommonBottomDialogStyle, R.layout.scan_dialog);
        // Back presses and outside taps don't close it; in this class it closes through the clear
        // button or a tap on the last card.
        scanResultDialog.setCancelable(false);
        scanResultDialog.setCanceledOnTouchOutside(false);
        scanResultDialog.show();

        mViewPager = scanResultDialog.findViewById(R.id.viewPager);
        ImageView imgClear = scanResultDialog.findViewById(R.id.img_clear);
        TextView tvTotalCount = scanResultDialog.findViewById(R.id.tv_total_count);

        mCardAdapter = new StockCardPagerAdapter();
        // Each card registers this class as the click handler; with an empty list the handler is
        // never set and the page count is 0.
        for (StockDB stockDB : tempStockList) {
            mCardAdapter.addCardItem(stockDB);
            mCardAdapter.setOnItemClickListener(this);
        }
        mViewPager.clearOnPageChangeListeners();
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter, tvTotalCount);
        mCardShadowTransformer.enableScaling(true);

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        mViewPager.setOffscreenPageLimit(3);
        // Set after the adapter, so the position applies to the new pages; ViewPager clamps
        // positions outside 0 to count − 1.
        mViewPager.setCurrentItem(position);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Runs on every scroll step, so the adapter's selection text follows the drag.
                mCardAdapter.setSelectText();
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // One-based counter: position 2 in a list of 5 passes 3 and 5 to the page_info format.
        tvTotalCount.setText(String.format(mActivity.getResources().getString(R.string.page_info),
                position + 1, mCardAdapter.getCount()));
        imgClear.setOnClickListener(v -> {
            scanResultDialog.dismiss();
            mInventoryDialogListener.onCancelCleck();
        });
    }

    @Override
    public void onItemClick(View view, int pos) {
        Log.i("TAG", "onItemClick: " + pos);
        // With 5 cards, pos 4 is the last (4 + 1 == 5) and closes the dialog, while pos 1 moves to
        // page 2; the listener is notified in both cases.
        if (pos + 1 == mCardAdapter.getCount())
            scanResultDialog.dismiss();
        else
            mViewPager.setCurrentItem(pos + 1);

        mInventoryDialogListener.onOkCleck("");
    }


}
