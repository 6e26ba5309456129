/*
 * Shows a non-cancelable dialog that lists offline operators in a RecyclerView and returns the
 * user's selection. showOperator builds the dialog once, binds the views, gives the list and a
 * starting selection map to an OperatorAdapter, and shows a placeholder when the list is empty. OK
 * hands the adapter's selection map to the registered OkDialogListener3 and then closes the
 * dialog, while the clear icon only closes it.
 */
package com.torvito.total.xiaodezi_land.offLine.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.OfflineOperatorDB;
import com.torvito.total.myinterface.OkDialogListener3;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.xiaodezi_land.offLine.adapter.OperatorAdapter;

import java.util.HashMap;
import java.util.List;

public class OperatorTableDialog {
    /**
     * Created on the first showOperator call and reused after that, so later calls show the same
     * dialog again.
     */
    private CommonDialog view;
    private Activity mActivity;
    @BindView(R.id.rv_operator_list)
    RecyclerView rvOperatorList;
    @BindView(R.id.btnOk)
    Button btnOk;
    private OperatorAdapter adapter;
    private OkDialogListener3 mOkDialogListener;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;

    public OperatorTableDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkDialogListener(OkDialogListener3 listener) {
        mOkDialogListener = listener;
    }

    public void showOperator(List<OfflineOperatorDB> list, HashMap<Integer, Object> hashMapDialog) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_operator);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding has to run before any bound field is used. It runs on every call, which re-binds
        // the reused dialog's views to this object.
        ButterKnife.bind(this, view);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvOperatorList.setLayoutManager(linearLayoutManager);
        adapter = new OperatorAdapter(list);
        rvOperatorList.setAdapter(adapter);
        // The selection map is passed straight to the adapter, so the map the caller supplies sets
        // which rows start selected.
        adapter.setSelectItem(hashMapDialog);
        // An empty list shows the tvSearchResult image, and any other list hides it.
        if (adapter.getItemCount() > 0) {
            tvSearchResult.setVisibility(View.GONE);
        } else {
            tvSearchResult.setVisibility(View.VISIBLE);
        }
        // The lambda parameter named view hides the dialog field, so the field is reached through
        // OperatorTableDialog.this. Closing here does not call the listener.
        imgClear.setOnClickListener(view -> {
            if (OperatorTableDialog.this.view != null && OperatorTableDialog.this.view.isShowing()) {
                OperatorTableDialog.this.view.dismiss();
            }
        });

        btnOk.setOnClickListener(view -> {
            HashMap<Integer, Object> selectItem = adapter.getSelectItem();

            // setOkDialogListener must be called before OK is tapped, because the listener is used
            // without a null check.
            mOkDialogListener.onOkClick(view, selectItem);
            if (OperatorTableDialog.this.view != null && OperatorTableDialog.this.view.isShowing()) {
                OperatorTableDialog.this.view.dismiss();
            }
        });

    }

}
