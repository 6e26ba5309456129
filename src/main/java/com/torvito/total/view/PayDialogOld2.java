/*
 * Shows a bottom-sheet grid of payment methods for a member and reports the chosen method's pay
 * type to a PayDialogListener. showPay first checks the ConfigPay detail value and stops with a
 * toast if it is null or empty. Otherwise it rebuilds payMethodList from
 * PaymentMethod.getConfigPay, inflates a new content view, and attaches an adapter that reads the
 * same list. The BottomSheetDialog is created on the first call and reused afterwards. The
 * listener is called without a null check, so it has to be set before an item is tapped.
 */
package com.torvito.total.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.PayDialogListener;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.xiaodezi.view.adapter.PayMethodAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class PayDialogOld2 {

    private Activity mActivity;
    private BottomSheetDialog dialog;
    private ConfigPay mConfigPay;
    private PayDialogListener mPayDialogListener;
    /**
     * Shared between calls and handed to each new adapter. Clicks are resolved by position against
     * this same list.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();

    public void setOnItemClickListener(PayDialogListener payDialogListener) {
        this.mPayDialogListener = payDialogListener;
    }

    public PayDialogOld2(ConfigPay configPay, Activity activity) {
        this.mConfigPay = configPay;
        this.mActivity = activity;
    }


    public void showPay(MemberBean2.DataBean.DatasBean datasBean) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the toast and
        // returns before anything is built or shown.
        if (TextUtils.isEmpty(mConfigPay.getValues().getSv_detail_value())) {
            ToastUtils.show("获取支付方式失败，请重试！");
            return;
        }
        // Emptied before refilling so methods from an earlier showPay call are not listed twice.
        if (payMethodList.size() > 0)
            payMethodList.clear();
        PaymentMethod paymentMethod = new PaymentMethod();
        payMethodList.addAll(paymentMethod.getConfigPay(mConfigPay, datasBean));

        // Reused across calls; the settings and content view below are applied again each time.
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        // Inflated with no parent, so each call gets a fresh view with its own adapter and
        // listeners, and setContentView replaces the earlier one.
        final View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pay_method_old, null);
        ImageView close = dialogView.findViewById(R.id.imgClose);
        RecyclerView paymentMethodRecyclerView = dialogView.findViewById(R.id.rv_pay_method_list);
        // Four columns filled row by row, so, for example, six methods lay out as 4 + 2.
        paymentMethodRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4, RecyclerView.VERTICAL, false));
        PayMethodAdapter payMethodAdapter = new PayMethodAdapter(payMethodList);
        paymentMethodRecyclerView.setAdapter(payMethodAdapter);
        payMethodAdapter.notifyDataSetChanged();
        payMethodAdapter.setOnItemClickListener((view, position) -> {

            // The position maps straight into payMethodList because the adapter was built on that
            // list; the dialog closes after the listener returns.
            mPayDialogListener.onPayClick(payMethodList.get(position).getPaytype());
            dialog.dismiss();
        });
        close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(dialogView);
        dialog.show();

    }

}
