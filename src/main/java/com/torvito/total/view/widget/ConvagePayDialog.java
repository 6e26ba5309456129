/*
 * Shows a bottom sheet that lists payment methods in a four-column grid and reports the chosen pay
 * type, or a close marker, through PayDialogListener. showPay checks that the pay configuration
 * carries a detail value and rebuilds the method list from that configuration and the member. It
 * then inflates a new view into the reused BottomSheetDialog.
 */
package com.torvito.total.view.widget;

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
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.myinterface.PayDialogListener;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.xiaodezi.view.adapter.PayMethodAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：汇聚支付方式dialog
 */
public class ConvagePayDialog {

    private BottomSheetDialog dialog;
    /**
     * Refilled on every showPay call. The adapter is given this same list, so a clicked position
     * indexes straight into it.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    private ConfigPay mConfigPay;
    private Activity mActivity;
    private PayDialogListener mPayDialogListener;


    public ConvagePayDialog(ConfigPay configPay, Activity activity) {
        this.mConfigPay = configPay;
        this.mActivity = activity;
    }

    public void setOnItemClickListener(PayDialogListener isPaySuccessListener) {
        this.mPayDialogListener = isPaySuccessListener;
    }

    public void showPay(MemberBean.ValuesBean.ListBean mMember) {

        // Without a detail value no method list is built: a toast is shown and the sheet does not
        // open.
        if (TextUtils.isEmpty(mConfigPay.getValues().getSv_detail_value())) {
            ToastUtils.show("获取支付方式失败，请重试！");
            return;
        }
        // Clearing before addAll stops entries from an earlier call from being listed twice.
        if (payMethodList.size() > 0) payMethodList.clear();
        PaymentMethod paymentMethod = new PaymentMethod();
        payMethodList.addAll(paymentMethod.getConvergeConfigPay(mConfigPay, mMember));

        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        dialog.setCancelable(false);
        // A tap outside dismisses the sheet without any listener call, unlike the close icon.
        dialog.setCanceledOnTouchOutside(true);
        // Every call inflates a new view with its own adapter, which replaces the sheet's content
        // below.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pay_method, null);
        ImageView imgClose = view.findViewById(R.id.imgClose);

        RecyclerView rvPayMethodList = view.findViewById(R.id.rv_pay_method_list);
        rvPayMethodList.setLayoutManager(new GridLayoutManager(mActivity, 4, RecyclerView.VERTICAL, false));
        PayMethodAdapter payMethodAdapter = new PayMethodAdapter(payMethodList);
        rvPayMethodList.setAdapter(payMethodAdapter);
        payMethodAdapter.notifyDataSetChanged();

        // Passes the tapped entry's pay type to the listener, then dismisses.
        // setOnItemClickListener must have been called before any tap.
        payMethodAdapter.setOnItemClickListener((view1, position) -> {
            mPayDialogListener.onPayClick(payMethodList.get(position).getPaytype());
            dialog.dismiss();
        });

        // Dismisses first, then sends the fixed string "关闭" in place of a pay type. Listeners
        // therefore get the close case through the same onPayClick value.
        imgClose.setOnClickListener(view12 -> {
            dialog.dismiss();
            mPayDialogListener.onPayClick("关闭");
        });

        dialog.setContentView(view);
        dialog.show();
    }
}
