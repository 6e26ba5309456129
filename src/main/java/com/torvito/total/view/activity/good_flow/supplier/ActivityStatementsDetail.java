/*
 * Shows one reconciliation record with its product lines and amounts, and lets the user repay an
 * outstanding balance. initData reads the four keys sent by ActivityStatements and requests the
 * detail. The code 347 reply fills the header, amounts and list, and keeps the response in detail.
 * The repay dialog builds a Repayment from that stored response, and the code 348 reply requests
 * the detail again so the figures and the repay button are redrawn.
 */
package com.torvito.total.view.activity.good_flow.supplier;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityStatementsDetailBinding;
import com.torvito.total.model.entity.Repayment;
import com.torvito.total.model.entity.SupplierStatementsDetail;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow.supplier.adapter.StatementsDetailAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.ShowRepaymentDialog;

import java.util.ArrayList;
import java.util.List;

public class ActivityStatementsDetail extends BaseBlueActivity {
    private ActivityStatementsDetailBinding binding;
    private String uid;
    /**
     * Record keys from the Intent, kept so the same detail can be fetched again after a repayment.
     */
    private int id;
    private String code;
    private int type;

    private StatementsDetailAdapter adapter;
    /**
     * Backing list handed to the adapter, refilled in place on each detail reply.
     */
    private List<SupplierStatementsDetail.DataBean.ProductListBean> mList = new ArrayList<>();
    private SupplierPresenter presenter;
    /**
     * Latest detail response. It is null until the first 347 reply arrives, and the repay dialog
     * reads from it.
     */
    private SupplierStatementsDetail detail;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statements_detail);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new StatementsDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new SupplierPresenter(this);
        }
        uid = getIntent().getStringExtra("uid");
        id = getIntent().getIntExtra("id", 0);
        code = getIntent().getStringExtra("code");
        type = getIntent().getIntExtra("type", 0);
        showLoading();
        presenter.Getprocurement_supplier(Login.getInstance().getValues().getAccess_token(), uid, id, code, type);

        // The tip reads 商品名称/款号 for the 服装鞋帽 industry name and 商品名称/条码 for every other one.
        if (Login.getInstance().getUserInfo().getSv_uit_name().equals("服装鞋帽")) {
            binding.tvTip.setText("商品名称/款号");
        } else {
            binding.tvTip.setText("商品名称/条码");
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // The dialog is shown with the current detail. On confirm, the entered amount is parsed as
        // a double and sent with the record's supplier, id, user and number, stamped with the
        // current time.
        binding.tvRepayment.setOnClickListener(v -> {
            ShowRepaymentDialog showRepaymentDialog = new ShowRepaymentDialog();
            showRepaymentDialog.show(this, detail);
            showRepaymentDialog.setOkListener((money, remark) -> {
                Repayment repayment = new Repayment();
                repayment.setMoney(Double.parseDouble(money));
                repayment.setSv_suid(String.valueOf(detail.getData().getSv_suid()));
                repayment.setSv_pc_id(detail.getData().getSv_pc_id());
                repayment.setSv_repaydate(DateUtil.getNowDateTime());
                repayment.setUser_id(detail.getData().getUser_id());
                repayment.setSv_remark(remark);
                repayment.setSv_repayment_code(detail.getData().getSv_pc_noid());
                showLoading("正在还款...");
                presenter.Supplier_Repayment_Purchase_order(Login.getInstance().getValues().getAccess_token(), repayment);
            });
        });
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        dismissLoading();
        // Code 347 carries the detail, and its data sets the title, amounts, product list and
        // whether repayment is offered.
        if (what == 347) {
            detail = (SupplierStatementsDetail) message.obj;
            if (detail.getData() != null) {
                if (!TextUtils.isEmpty(detail.getData().getSv_suname())) {
                    binding.tvTitle.setText("对账详情-" + detail.getData().getSv_suname());
                } else {
                    binding.tvTitle.setText("对账详情");
                }
                binding.tvSvPcNoid.setText(detail.getData().getSv_pc_noid());
                binding.tvSvPcCdate.setText(DateUtil.toDateDay(detail.getData().getSv_pc_cdate()));
                binding.tvSvTargetwarehouseName.setText(detail.getData().getSv_targetwarehouse_name());

                binding.tvSvPcTotal.setText(Global.getDoubleMoney(detail.getData().getSv_pc_total()));
                binding.tvSvPcRealpay.setText(Global.getDoubleMoney(detail.getData().getSv_pc_realpay()));
                binding.tvPayableArrears.setText(Global.getDoubleMoney(detail.getData().getPayable_arrears()));

                // Cleared first, so a reload after repayment replaces the rows instead of adding
                // to them.
                mList.clear();
                if (detail.getData().getProduct_list() != null) {
                    mList.addAll(detail.getData().getProduct_list());
                }
                adapter.notifyDataSetChanged();

                if (adapter.getItemCount() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }

                // Repayment is offered only while arrears are above zero. The reload after a
                // repayment checks this again.
                if (detail.getData().getPayable_arrears() > 0) {
                    binding.tvRepayment.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRepayment.setVisibility(View.GONE);
                }
            } else {
                // With no data, the empty-result label is shown and the repay button is hidden.
                binding.tvSearchResult.setVisibility(View.VISIBLE);
                binding.tvRepayment.setVisibility(View.GONE);
            }
        } else if (what == 348) {
            ToastUtils.show("还款成功！");
            // Requests the detail again with the same Intent values so the arrears and the repay
            // button show the new state.
            presenter.Getprocurement_supplier(Login.getInstance().getValues().getAccess_token(), uid, id, code, type);
        }
    }

    @Override
    public void onHttpError(int what, String url, String error) {
        super.onHttpError(what, url, error);
        // Every failed request, the repayment included, shows its error text and clears the
        // loading indicator.
        ToastUtils.show(error);
        dismissLoading();
    }
}
