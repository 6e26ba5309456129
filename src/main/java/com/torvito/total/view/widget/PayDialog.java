/*
 * Shows a bottom sheet of payment methods for a member and reports the chosen pay type string to a
 * PayDialogListener. showPay inflates a fresh layout, binds it, starts the pay-config request
 * through PayPresenter and wires the clicks. The result arrives in onHttpSuccess, which rebuilds
 * payMethodList through PaymentMethod and refreshes the adapter that shares that list. When the
 * config is empty or the request fails, a retry text appears that repeats the request with the
 * same presenter.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.PayDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.xiaodezi.view.adapter.PayMethodAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式
 */
public class PayDialog implements BaseView {
    /**
     * Called by item and combined-payment clicks with no null check, so set it before showing.
     */
    private PayDialogListener mPayDialogListener;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.rv_pay_method_list)
    RecyclerView rvPayMethodList;
    @BindView(R.id.btn_portfolio_payment)
    TextView btnPortfolioPayment;
    @BindView(R.id.tv_try)
    TextView tvTry;
    @BindView(R.id.progress)
    ProgressBar loading;
    /**
     * Created once and reused; each showPay replaces its content view.
     */
    private BottomSheetDialog dialog;

    private PayMethodAdapter adapter;
    /**
     * The same list object is handed to every PayMethodAdapter, so it is changed in place and the
     * adapter is told to refresh.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    private MemberBean2.DataBean.DatasBean mMemberBean;

    private Activity mActivity;

    public PayDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOnItemClickListener(PayDialogListener listener) {
        mPayDialogListener = listener;
    }

    public void showPay(MemberBean2.DataBean.DatasBean memberBean) {
        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // A new layout is inflated on each call, so the bound fields point at this call's views.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pay_method, null);
        ButterKnife.bind(this, view);

        mMemberBean = memberBean;

        loading.setVisibility(View.VISIBLE);
        // Kept local and captured by the retry handler, so a retry goes through the presenter of
        // the same showPay call.
        final PayPresenter presenter = new PayPresenter(this);
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

        rvPayMethodList.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        // Until the response arrives, the grid shows whatever payMethodList still holds from an
        // earlier load, or nothing on first use.
        adapter = new PayMethodAdapter(payMethodList);
        rvPayMethodList.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        adapter.setOnItemClickListener((view12, position) -> {
            // Positions index payMethodList, which the adapter also displays, so the tapped cell
            // and the reported pay type match.
            mPayDialogListener.onPayClick(payMethodList.get(position).getPaytype());
            dialog.dismiss();
        });

        btnPortfolioPayment.setVisibility(View.VISIBLE);
        btnPortfolioPayment.setOnClickListener(view1 -> {
            // Combined payment is reported with this fixed string instead of a method's pay type.
            mPayDialogListener.onPayClick("组合支付");
            dialog.dismiss();
        });

        tvTry.setOnClickListener(view1 -> {
            loading.setVisibility(View.VISIBLE);
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        imgClose.setOnClickListener(view1 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        // Only tag 9, the config request, is handled; any other tag just hides the progress bar
        // below.
        switch (tag) {
            case 9: {
                ConfigPay mConfigPay = (ConfigPay) msg.obj;
                // An empty detail value counts as failure: the toast and the retry text appear,
                // and the old list stays.
                if (TextUtils.isEmpty(mConfigPay.getValues().getSv_detail_value())) {
                    ToastUtils.show("获取支付方式失败，请重试！");
                    tvTry.setVisibility(View.VISIBLE);
                } else {
                    if (payMethodList.size() > 0) {
                        payMethodList.clear();
                    }
                    PaymentMethod paymentMethod = new PaymentMethod();
                    // Global.isConvergePay() picks which PaymentMethod builder turns the config
                    // and member into methods.
                    if (Global.isConvergePay()) {
                        payMethodList.addAll(paymentMethod.getConvergeConfigPay(mConfigPay, mMemberBean));
                    } else
                        payMethodList.addAll(paymentMethod.getConfigPay(mConfigPay, mMemberBean));
                    adapter.notifyDataSetChanged();
                    tvTry.setVisibility(View.GONE);
                }
            }
            break;
        }
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpError(int tag, String msg, String code) {
        // Showing the retry text lets the user repeat the request; the toast joins message and
        // code with no separator.
        tvTry.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        ToastUtils.show(msg + code);
    }
}
