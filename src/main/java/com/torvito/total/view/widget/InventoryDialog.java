/*
 * Shows a list of InventoryDB records as swipeable cards in a bottom CommonDialog and moves
 * through them as card clicks arrive. showResult fills a new CardPagerAdapter, attaches a scaling
 * ShadowTransformer and jumps to the requested page. The dialog itself receives card clicks as the
 * adapter's OnItemClickListener and forwards them to the InventoryDialogListener. That listener
 * must be set before the close button or a card is clicked.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.fuzhuang.view.activity.ViewPageCard.CardPagerAdapter;
import com.torvito.total.fuzhuang.view.activity.ViewPageCard.ShadowTransformer;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class InventoryDialog implements OnItemClickListener {
    /**
     * Built once and reused across showResult calls, while the adapter and transformer are rebuilt
     * on every call.
     */
    private CommonDialog scanResultDialog;
    private Activity mActivity;
    private InventoryDialogListener mInventoryDialogListener;
    private ViewPager mViewPager;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;

    public InventoryDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOnItemClickListener(InventoryDialogListener mInventoryDialogListener) {
        this.mInventoryDialogListener = mInventoryDialogListener;
    }


    public void showResult(List<InventoryDB> scanResultList, int curPosition) {
        if (scanResultDialog == null) {
            scanResultDialog = new CommonDialog(mActivity, R.style.CommonBottomDialogStyle, R.layout.scan_dialog);
        }
        scanResultDialog.setCancelable(false);
        scanResultDialog.setCanceledOnTouchOutside(false);
        scanResultDialog.show();
        mViewPager = scanResultDialog.findViewById(R.id.viewPager);
        ImageView imgClose = scanResultDialog.findViewById(R.id.img_clear);
        TextView tvTotalCount = scanResultDialog.findViewById(R.id.tv_total_count);

        mCardAdapter = new CardPagerAdapter();
        for (InventoryDB pcModel : scanResultList) {
            mCardAdapter.addCardItem(pcModel);
            mCardAdapter.setOnItemClickListener(this);
        }

        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter, tvTotalCount);
        mCardShadowTransformer.enableScaling(true);

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to three pages on each side of the current one in memory.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(curPosition);
        // The page label is 1-based, so curPosition 0 with five cards passes 1 and 5 to the
        // page_info format.
        tvTotalCount.setText(String.format(mActivity.getResources().getString(R.string.page_info), (curPosition + 1), mCardAdapter.getCount()));

        imgClose.setOnClickListener(view -> {
            scanResultDialog.dismiss();
            mInventoryDialogListener.onCancelCleck();
        });

    }


    /**
     * Moves to the card after the clicked one, or dismisses the dialog when the clicked card is
     * the last. For example, with 4 cards a click at position 3 gives cur_pos 4 and closes the
     * dialog. onOkCleck is called in both cases.
     */
    @Override
    public void onItemClick(View view, int position) {
        final int cur_pos = position + 1;
        if (cur_pos == mCardAdapter.getCount()) {
            scanResultDialog.dismiss();
        } else {
            mViewPager.setCurrentItem(cur_pos);
        }
        mInventoryDialogListener.onOkCleck("");
    }
}
