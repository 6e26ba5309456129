/*
 * Shows a bottom-sheet dialog listing OperatorBean.ValuesBean entries through an OperatorAdapter.
 * It preselects entries from a caller-given map keyed by Integer and passes the adapter's
 * selection map to OkDialogListener3 when Ok is pressed. Unlike the language dialog, showOperator
 * shows the sheet before filling the list. It returns early, with no list or handlers, when the
 * dialog has no window. The dialog object is reused between calls, while views and adapter are
 * rebuilt each time.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.myinterface.OkDialogListener3;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.OperatorAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;

public class ChooseOperatorDialog {
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rv_operator_list)
    RecyclerView rvOperatorList;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;

    private Activity mActivity;
    private OperatorAdapter adapter;
    private OkDialogListener3 mOkDialogListener;
    private BottomSheetDialog dialog;

    public ChooseOperatorDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkDialogListener(OkDialogListener3 OkDialogListener) {
        this.mOkDialogListener = OkDialogListener;
    }

    public void showOperator(List<OperatorBean.ValuesBean> list, HashMap<Integer, Object> map) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_choose_operator, null);
        ButterKnife.bind(this, view);
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        dialog.setCancelable(false);
        // There is no key listener here, and cancel on outside touch turns cancelable back on, so
        // Back also closes this sheet.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        if (null != dialog.getWindow()) {
            View v = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            v.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior.from(v).setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        } else {
            ToastUtils.show("窗口初始化失败，请重试！");
            return;
        }
        WrapContentLinearLayoutManager linearLayoutManager3 = new WrapContentLinearLayoutManager(mActivity);
        rvOperatorList.setLayoutManager(linearLayoutManager3);
        adapter = new OperatorAdapter(list, -1);
        rvOperatorList.setAdapter(adapter);
        // The caller's map seeds the adapter's selection before the user interacts.
        adapter.setSelectItem(map);
        if (adapter.getItemCount() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }
        // Dismisses only while showing, so a tap after the sheet is gone does nothing.
        tvClose.setOnClickListener(view1 -> {
            if (null != dialog && dialog.isShowing())
                dialog.dismiss();
        });
        // Sends the clicked view and the selection map read at click time; the listener must be
        // set by then.
        tvOk.setOnClickListener(v -> {
            HashMap<Integer, Object> map1 = adapter.getSelectItem();
            mOkDialogListener.onOkClick(v, map1);
            if (null != dialog && dialog.isShowing())
                dialog.dismiss();
        });
    }
}
