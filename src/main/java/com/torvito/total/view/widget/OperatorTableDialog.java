/*
 * Shows a dialog that the user cannot cancel by back or outside taps, listing operators in a
 * RecyclerView, and hands the adapter's selection map back through OkDialogListener3 on confirm.
 * showOperator and showOperatorHasMax follow the same steps and differ only in the limit given to
 * OperatorAdapter: -1 in the first, the caller's maxSelect in the second. Both reuse one lazily
 * created CommonDialog, bind the view fields to it again, replace the adapter and reinstall the
 * click handlers, so the list and map from the most recent call are the ones in effect. The
 * listener must be set before confirm is tapped.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.myinterface.OkDialogListener3;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.OperatorAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 选择操作人
 */
public class OperatorTableDialog {

    private Activity mActivity;

    private OperatorAdapter adapter;

    /**
     * Built on the first show call of either kind and reused by every later call.
     */
    private CommonDialog view;
    @BindView(R.id.rv_operator_list)
    RecyclerView rvOperatorList;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.btnOk)
    Button btnOk;
    private OkDialogListener3 mOkDialogListener;

    public OperatorTableDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener3 okDialogListener) {
        mOkDialogListener = okDialogListener;
    }

    public void showOperator(List<OperatorBean.ValuesBean> operators, HashMap<Integer, Object> selectMap) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_operator);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvOperatorList.setLayoutManager(mLayoutManager);
        //此时未设Max
        adapter = new OperatorAdapter(operators,-1);
        rvOperatorList.setAdapter(adapter);

        // The caller's selectMap is handed to the adapter after it is attached; confirm later
        // reports whatever adapter.getSelectItem() holds at tap time.
        adapter.setSelectItem(selectMap);

        // The tv_search_result image marks an empty list and is hidden whenever at least one
        // operator row exists.
        if (adapter.getItemCount() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }
        imgClear.setOnClickListener(v -> {
            if (view != null) {
                if (view.isShowing()) {
                    view.dismiss();
                }
            }
        });

        btnOk.setOnClickListener(v -> {
            // The map goes to the listener as is, without being filtered to selected entries, so
            // the receiver has to read each value itself.
            HashMap<Integer, Object> map = adapter.getSelectItem();
            mOkDialogListener.onOkClick(v, map);
            if (view != null) {
                if (view.isShowing()) {
                    view.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as showOperator, except that maxSelect reaches OperatorAdapter in place of -1.
     */
    public void showOperatorHasMax(List<OperatorBean.ValuesBean> operators, HashMap<Integer, Object> selectMap,int maxSelect) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_operator);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvOperatorList.setLayoutManager(mLayoutManager);
        //此时存在Max
        adapter = new OperatorAdapter(operators,maxSelect);
        rvOperatorList.setAdapter(adapter);
        adapter.setSelectItem(selectMap);

        if (adapter.getItemCount() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }


        imgClear.setOnClickListener(v -> {
            if (view != null) {
                if (view.isShowing()) {
                    view.dismiss();
                }
            }
        });

        btnOk.setOnClickListener(v -> {
            HashMap<Integer, Object> map = adapter.getSelectItem();
            // The listener is called before the dismiss, so it receives the map while the dialog
            // is still on screen.
            mOkDialogListener.onOkClick(v, map);
            if (view != null) {
                if (view.isShowing()) {
                    view.dismiss();
                }
            }
        });
    }
}
