/*
 * Payment picker that takes an already-loaded ConfigPay at construction instead of requesting it.
 * showPay builds payMethodList from that config and the member through PaymentMethod.getConfigPay,
 * then shows a bottom sheet whose four-column grid reports the tapped method's pay type to the
 * listener. Views are looked up with findViewById rather than bound.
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
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.PayDialogListener;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.xiaodezi.view.adapter.PayMethodAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式
 */
public class PayDialogOld {
    private PayDialogListener mPayDialogListener;

    private BottomSheetDialog dialog;
    private ConfigPay mConfigPay;
    private List<PayMethod> payMethodList = new ArrayList<>();

    private Activity mActivity;

    public PayDialogOld(ConfigPay configPay, Activity activity) {
        mConfigPay = configPay;
        mActivity = activity;
    }

    public void setOnItemClickListener(PayDialogListener listener) {
        mPayDialogListener = listener;
    }

    public void showPay(MemberBean2.DataBean.DatasBean memberBean) {
        // An empty detail value stops here with a toast and no sheet. Because mConfigPay is only
        // set by the constructor, every later call on this instance stops here too.
        if (TextUtils.isEmpty(mConfigPay.getValues().getSv_detail_value())) {
            ToastUtils.show("获取支付方式失败，请重试！");
            return;
        }
        // The list is cleared and refilled on each call, so repeated showPay calls do not stack
        // methods.
        if (payMethodList.size() > 0) {
            payMethodList.clear();
        }
        PaymentMethod paymentMethod = new PaymentMethod();
        payMethodList.addAll(paymentMethod.getConfigPay(mConfigPay, memberBean));


        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pay_method_old, null);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        RecyclerView rvPayMethodList = view.findViewById(R.id.rv_pay_method_list);

        rvPayMethodList.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        PayMethodAdapter adapter = new PayMethodAdapter(payMethodList);
        rvPayMethodList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((view12, position) -> {
            // The listener is called without a null check, so set it before the user can tap a
            // method.
            mPayDialogListener.onPayClick(payMethodList.get(position).getPaytype());
            dialog.dismiss();
        });

        imgClose.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }
}
