/*
 * Shows a dialog that the user cannot cancel by back or outside taps, listing workers in a
 * RecyclerView, and returns the chosen workers' employee ids as one comma-joined string. Each
 * showOperator call reuses one lazily built CommonDialog, binds the annotated view fields to it
 * again, builds a fresh SelectOperatorAdapter from the given list and installs both click
 * handlers. The confirm handler calls the listener directly, so setOkDialogListener must run
 * before the user can tap confirm.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.beauty.adapter.SelectOperatorAdapter;
import com.torvito.total.model.entity.Worker;
import com.torvito.total.myinterface.OperatorDialogListener;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.List;
import java.util.Map;

/**
 * 选择操作人
 */
public class OperatorBeautyDialog {

    private Activity mActivity;

    private SelectOperatorAdapter adapter2;

    /**
     * Created on the first showOperator call and kept afterwards, so later calls show the same
     * window with new content.
     */
    private CommonDialog view;
    @BindView(R.id.rv_operator_list)
    RecyclerView rvOperatorList;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.btnOk)
    TextView btnOk;
    private OperatorDialogListener mOkDialogListener;

    public OperatorBeautyDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOkDialogListener(OperatorDialogListener okDialogListener3) {
        mOkDialogListener = okDialogListener3;
    }

    public void showOperator(List<Worker.ValuesBean> operators ) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_beauty_operator);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding needs the dialog to exist and its content to be set up, so it runs after show()
        // on every call.
        ButterKnife.bind(this, view);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvOperatorList.setLayoutManager(mLayoutManager);
        adapter2 = new SelectOperatorAdapter(operators);
        rvOperatorList.setAdapter(adapter2);

        // The tv_search_result image acts as an empty-list marker and is shown only when the
        // adapter has no rows.
        if (adapter2.getItemCount() > 0) {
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

            StringBuilder stringBuilder=new StringBuilder();
            //返回已选择的item
            for (Map.Entry<Integer, Object> entry : adapter2.getSelectItem().entrySet()) {
                // Each key is a row position used to index back into operators, so the selection
                // map must describe this same list; the cast requires every value to be a Boolean.
                boolean isSelect = (boolean) entry.getValue();
                if (isSelect){
                    // Entries are joined in the map's iteration order with a trailing comma:
                    // selected rows with ids 11 and 13 give "11,13,", and no selection gives an
                    // empty string.
                    stringBuilder.append(operators.get(entry.getKey()).getSv_employee_id()).append(",");
                }
            }

            // The listener runs before the dismiss, so it is called while the dialog is still
            // showing.
            mOkDialogListener.onOkClick(v,stringBuilder.toString());
            if (view != null) {
                if (view.isShowing()) {
                    view.dismiss();
                }
            }
        });
    }
}
