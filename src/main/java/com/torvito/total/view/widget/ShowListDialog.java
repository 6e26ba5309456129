/*
 * Shows a non-cancelable dialog listing string entries and passes user actions to a single
 * ItemHandleListener. `show` builds the dialog on first use and reuses it afterwards. Each call
 * binds the annotated views, copies the given strings into `configList`, and installs a new
 * GoodsInfoConfigAdapter over that list. `refreshData` later replaces the list contents in place,
 * so that adapter sees the new entries. `setItemHandleListener` must be called before the user
 * taps anything, because every click handler calls the listener directly.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.fuzhuang.view.adapter.GoodsInfoConfigAdapter;
import com.torvito.total.myinterface.ItemDetailHandleListener;
import com.torvito.total.myinterface.ItemHandleListener;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShowListDialog {
    private Activity mActivity;

    /**
     * Created by the first `show` and kept for later calls, so the title, buttons and list are
     * rebound onto the same dialog each time.
     */
    private CommonDialog view;
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.img_clear)
    ImageView imgClear;//关闭
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    private ItemHandleListener itemHandleListener;
    /**
     * Shared with the adapter by reference. It is cleared and refilled rather than replaced, so
     * the adapter keeps seeing the current entries.
     */
    private List<String> configList = new ArrayList<>();
    private GoodsInfoConfigAdapter goodsInfoConfigAdapter;

    public ShowListDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setItemHandleListener(ItemHandleListener itemHandleListener) {
        this.itemHandleListener = itemHandleListener;
    }

    public void show(String title, String addText, String[] configs, boolean isconfig) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_show_list);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        configList.clear();
        // A null `configs` leaves the list empty instead of failing.
        if (configs != null) {
            configList.addAll(Arrays.asList(configs));
        }
        tvTitle.setText(title);
        btnAdd.setText(addText);
        rvList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));

        goodsInfoConfigAdapter = new GoodsInfoConfigAdapter(configList, isconfig);
        goodsInfoConfigAdapter.setItemDetailHandleListener(new ItemDetailHandleListener() {
            @Override
            public void onSelectClick(View view, int position) {
                // The listener receives the dialog as its third argument while the dialog is still
                // open. Selecting an item then closes the dialog, while a delete leaves it open.
                itemHandleListener.onSelectClick(view, position, ShowListDialog.this.view);
                if (ShowListDialog.this.view != null && ShowListDialog.this.view.isShowing())
                    ShowListDialog.this.view.dismiss();
            }

            @Override
            public void onDeleteClick(View view, int position) {
                itemHandleListener.onDeleteClick(view, position, ShowListDialog.this.view);
            }
        });
        rvList.setAdapter(goodsInfoConfigAdapter);
        goodsInfoConfigAdapter.notifyDataSetChanged();

        btnAdd.setOnClickListener(view -> itemHandleListener.onAddClick(view));
        // The close icon dismisses first and then notifies the listener; the add button notifies
        // without closing.
        imgClear.setOnClickListener(view -> {
            if (ShowListDialog.this.view != null && ShowListDialog.this.view.isShowing())
                ShowListDialog.this.view.dismiss();
            itemHandleListener.onCloseClick(view);
        });
    }

    /**
     * `configs` must not be null here, unlike in `show`. Before the first `show` there is no
     * adapter, so only the list changes, and the next `show` replaces it with its own array
     * anyway.
     */
    public void refreshData(String[] configs) {
        configList.clear();
        configList.addAll(Arrays.asList(configs));
        if (goodsInfoConfigAdapter != null)
            goodsInfoConfigAdapter.notifyDataSetChanged();
    }
}
