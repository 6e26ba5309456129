/*
 * Shows a list of InventoryDB records as a row of swipeable cards in a bottom dialog, starting at
 * a given card. showResult fills a TableCardPagerAdapter and a ShadowTransformer, which also
 * receives the page counter text view. Tapping a card reports through onItemClick, which moves to
 * the next card or closes the dialog after the last one. The InventoryDialogListener is called on
 * every card tap and on close, so it must be set before the dialog is used.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang.view.activity.ViewPageCard.ShadowTransformer;
import com.torvito.total.fuzhuang.view.activity.ViewPageCard.TableCardPagerAdapter;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class InventoryTableDialog implements OnItemClickListener {
    private CommonDialog scanResultDialog;
    private ViewPager mViewPager;

    private TableCardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private Activity mActivity;
    private InventoryDialogListener mInventoryDialogListener;

    public InventoryTableDialog(Activity activity){
        this.mActivity = activity;
    }

    public void setOnItemClickListener(InventoryDialogListener inventoryDialogListener){
        this.mInventoryDialogListener = inventoryDialogListener;
    }

    public void showResult(List<InventoryDB> productList, int selectPosition) {

        // The dialog is made once and reused. Cancelling by back key or outside touch is turned
        // off, so it is closed through the close image or a tap on the last card.
        if (scanResultDialog == null) {
            scanResultDialog = new CommonDialog(mActivity, R.style.CommonBottomDialogStyle,
                    R.layout.table_scan_dialog);
        }

        scanResultDialog.setCancelable(false);
        scanResultDialog.setCanceledOnTouchOutside(false);
        scanResultDialog.show();

        mViewPager = (ViewPager) scanResultDialog.findViewById(R.id.viewPager);
        ImageView imgClear = (ImageView) scanResultDialog.findViewById(R.id.img_clear);
        TextView tvTotalCount = (TextView) scanResultDialog.findViewById(R.id.tv_total_count);

        // A third of Constant.EXACT_SCREEN_WIDTH is padded on each side, leaving the middle third
        // for the current card.
        mViewPager.setPadding(Constant.EXACT_SCREEN_WIDTH / 3, 0, Constant.EXACT_SCREEN_WIDTH / 3, 0);

        mCardAdapter = new TableCardPagerAdapter();
        for (InventoryDB productsBean : productList) {
            mCardAdapter.addCardItem(productsBean);

            // The same listener is set again on each pass; with an empty list it is never set.
            mCardAdapter.setOnItemClickListener(this);
        }


        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter,tvTotalCount);
        mCardShadowTransformer.enableScaling(true);

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(selectPosition);
        // Fills the page_info string with a one-based page number and the card count:
        // selectPosition 0 with 4 cards passes 1 and 4.
        tvTotalCount.setText(String.format(mActivity.getResources().getString(R.string.page_info), (selectPosition + 1), mCardAdapter.getCount()));

        imgClear.setOnClickListener(v -> {
            scanResultDialog.dismiss();
            mInventoryDialogListener.onCancelCleck();
        });
    }


    @Override
    public void onItemClick(View v, int position) {

        Log.i("TAG", "onItemClick: " + position);
        // With 3 cards, a tap on position 2 gives 3, which equals the count, so the dialog closes;
        // a tap on position 0 moves to card 1. onOkCleck runs in both cases.
        int newPosition = position + 1;
        if (newPosition == mCardAdapter.getCount()) {
            scanResultDialog.dismiss();
        } else {
            mViewPager.setCurrentItem(newPosition);
        }
        mInventoryDialogListener.onOkCleck("");
    }
}
