package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySettlementSuccessBinding;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseActivity;

import org.litepal.LitePal;

import java.io.Serializable;

/**
 * "收款成功" page shown by the phone settle screens after a bill is paid. It reads the paid order
 * number ("order_number"), the member the bill was charged to ("MemberBean", either member list
 * type, or none) and "iswholesale" for wholesale bills. From here the cashier goes on selling
 * (closes the page) or looks at the bill: "GO_TO_ORDER" makes the phone home switch to its order
 * tab.
 */
public class ActivityClearSuccess extends BaseActivity {

    private ActivitySettlementSuccessBinding binding;
    private String orderNumber;
    private boolean isWholesale;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settlement_success);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("收款成功");
    }

    @Override
    protected void initData() {
        orderNumber = getIntent().getStringExtra("order_number");
        isWholesale = getIntent().getBooleanExtra("iswholesale", false);
        binding.tvPayStatus.setText(TextUtils.isEmpty(orderNumber) ? "收款成功" : "收款成功\n订单号：" + orderNumber);

        Serializable member = getIntent().getSerializableExtra("MemberBean");
        if (member instanceof MemberBean2.DataBean.DatasBean) {
            MemberBean2.DataBean.DatasBean bean = (MemberBean2.DataBean.DatasBean) member;
            showMember(bean.getSv_mr_name(), bean.getSv_ml_name(), bean.getSv_mw_availableamount(), bean.getSv_mw_availablepoint());
        } else if (member instanceof MemberBean.ValuesBean.ListBean) {
            MemberBean.ValuesBean.ListBean bean = (MemberBean.ValuesBean.ListBean) member;
            showMember(bean.getSv_mr_name(), bean.getSv_ml_name(), bean.getSv_mw_availableamount(), bean.getSv_mw_availablepoint());
        } else {
            // A walk-in customer: no member block.
            binding.llMemberInfo.setVisibility(View.GONE);
        }

        // The order tab of the phone homes lists shop bills only, not wholesale ones. The settled
        // wholesale bill's cart is sold: the next 销售单 starts empty.
        if (isWholesale) {
            binding.btnSellRecord.setVisibility(View.GONE);
            binding.tvReadBill.setVisibility(View.GONE);
            LitePal.deleteAll(FzWholesaleDB.class);
        }
    }

    /**
     * The balance and points are the member's figures as the settle screen last loaded them.
     */
    private void showMember(String name, String level, double balance, int points) {
        binding.llMemberInfo.setVisibility(View.VISIBLE);
        binding.tvMemberName.setText(Global.getNoNullString(name));
        binding.tvMemberLevel.setText(Global.getNoNullString(level));
        binding.tvMemberBalance.setText(Global.getDoubleMoney(balance));
        binding.tvMemberCredit.setText(String.valueOf(points));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.btnContinueSell.setOnClickListener(v -> finish());
        binding.btnBlack.setOnClickListener(v -> finish());
        binding.btnSellRecord.setOnClickListener(v -> goToOrders());
        binding.tvReadBill.setOnClickListener(v -> goToOrders());
        binding.btnShare.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "收款成功，订单号：" + Global.getNoNullString(orderNumber));
            startActivity(Intent.createChooser(share, "分享"));
        });
    }

    private void goToOrders() {
        sendBroadcast(new Intent("GO_TO_ORDER").setPackage(getPackageName()));
        finish();
    }
}
