/*
 * Operations summary screen: it shows the income and order count returned by getDailyAccount and
 * offers entry points to six analysis screens. initView sets the title to the store's short name
 * when there is one. initData sends the daily-account request and builds two two-column grids of
 * menu tiles. Taps on the two fixed panels go through onClick, and taps on the tiles go through
 * onMenuClick and onMenuMemberClick. Each entry first drops repeated taps, then checks a named
 * analytics permission, and either opens the target activity or shows a no-permission toast.
 */
package com.torvito.total.fuzhuang.view.activity.managedata;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivitySummaryOperationsBinding;
import com.torvito.total.fuzhuang.view.adapter.SumMemberAdapter;
import com.torvito.total.fuzhuang.view.adapter.SumOperationsAdapter;
import com.torvito.total.model.entity.AnalyseMenu;
import com.torvito.total.model.entity.DailyDataBean;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.List;

public class SumOperationsActivity extends BaseBlueActivity implements SumOperationsAdapter.MenuClickListener, SumMemberAdapter.MenuClickListener, View.OnClickListener {
    private ActivitySummaryOperationsBinding binding;
    private SumOperationsPresenter presenter;

    private String userId = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary_operations);
        String storename = Login.getInstance().getUserInfo().getSv_us_shortname();
        // TextUtils.isEmpty covers both null and "", so either falls back to the generic summary
        // title.
        if (!TextUtils.isEmpty(storename)) {
            binding.head.setTitle(storename);
        } else {
            binding.head.setTitle(Global.getResourceString(R.string.summary_operations));
        }
        // The menu text is blank but its view stays visible, tinted with the primary colour.
        binding.head.setMenu("");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorPrimary));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }
    }

    @Override
    protected void initData() {
        presenter = new SumOperationsPresenter(this);
        if (Constant.IS_SALESCLERKLOGIN) {
            userId = Login.getInstance().getUserInfo().getUser_id();
        }
        // Arguments are the access token, "0", two blank strings and the salesclerk id; the reply
        // comes back as code 104 in onHttpSuccess.
        presenter.getDailyAccount(Login.getInstance().getValues().getAccess_token(),
                "0", "", "", Login.getInstance().getValues().getSalesclerk_id());

        binding.llShopSurvey.setOnClickListener(this);
        binding.llCheckAccount.setOnClickListener(this);

        // onMenuClick's cases 0 and 1 are written for this tile order, so reordering these entries
        // means changing that switch too.
        List<AnalyseMenu> products = new ArrayList<>();
        products.add(new AnalyseMenu(Global.getResourceString(R.string.product_sale), R.mipmap.ic_pro_sales));
        products.add(new AnalyseMenu(Global.getResourceString(R.string.product_classify), R.mipmap.ic_pro_categray));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        binding.rvSalesAnalyse.setLayoutManager(gridLayoutManager);
        SumOperationsAdapter sumOperationsAdapter = new SumOperationsAdapter(this, products, this);
        binding.rvSalesAnalyse.setAdapter(sumOperationsAdapter);

        // Same layout for the member tiles, whose order matches the cases in onMenuMemberClick.
        List<AnalyseMenu> memberAnalyses = new ArrayList<>();
        memberAnalyses.add(new AnalyseMenu(Global.getResourceString(R.string.member_analysis), R.mipmap.ic_huianfenxi));
        memberAnalyses.add(new AnalyseMenu(Global.getResourceString(R.string.recharge_statement), R.mipmap.ic_recharge_report));
        GridLayoutManager memberLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        binding.rvMemberAnalyse.setLayoutManager(memberLayoutManager);
        SumMemberAdapter sumMemberAdapter = new SumMemberAdapter(this, memberAnalyses, this);
        binding.rvMemberAnalyse.setAdapter(sumMemberAdapter);
    }

    @Override
    public void onClick(View view) {
        // Each branch checks for a double tap before the permission, so a quick second tap neither
        // opens a second screen nor shows a second toast.
        switch (view.getId()) {
            case R.id.ll_shop_survey:
                //商品概况
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Permission keys are plain strings checked by AuthorityUtils: "Generastore"
                    // gates the product overview and "DailyBill" the daily settlement screen.
                    if (!AuthorityUtils.getInstance().isAnalyticsAuthority("Generastore")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    startActivity(new Intent(this, ShopSurveyAnalyseActivity.class));
                }
                break;
            case R.id.ll_check_account:
                //每日结算
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (!AuthorityUtils.getInstance().isAnalyticsAuthority("DailyBill")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    startActivity(new Intent(this, DailyAccountAnalyseActivity.class));
                }
                break;
        }
    }

    @Override
    public void onMenuClick(AnalyseMenu analyseMenu, int index) {
        // Indexes other than 0 and 1 fall through and do nothing.
        switch (index) {
            case 0:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (!AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    startActivity(new Intent(SumOperationsActivity.this, ProductSaleAnalyseActivity.class));
                }
                break;
            case 1:
                //商品分类
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ProductCategoryAnalysis")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    startActivity(new Intent(SumOperationsActivity.this, ProductClassifyAnalyseActivity.class));
                }
                break;
        }
    }

    @Override
    public void onMenuMemberClick(AnalyseMenu analyseMenu, int index) {
        // Same pattern for member tiles: "MemberAnalysis_list" gates member analysis and
        // "RechargeReport" the recharge statement.
        switch (index) {
            case 0:
                //会员分析
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (!AuthorityUtils.getInstance().isAnalyticsAuthority("MemberAnalysis_list")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    startActivity(new Intent(SumOperationsActivity.this, MemberSaleAnalyseActivity.class));
                }
                break;
            case 1:
                //充值统计
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (!AuthorityUtils.getInstance().isAnalyticsAuthority("RechargeReport")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    startActivity(new Intent(SumOperationsActivity.this, RechargeAnalyseActivity.class));
                }
                break;
        }
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        dismissLoading();
        // Only code 104 is handled; other codes just dismiss loading.
        switch (type) {
            case 104:
                DailyDataBean bean = (DailyDataBean) msg.obj;
                DailyDataBean.ValuesBean dailyBean = bean.getValues();
                // Without a values object the income shows 0.0 and the count 0, and the return
                // skips the formatting below.
                if (dailyBean == null) {
                    binding.tvOrderReceivable.setText(String.valueOf(0.0));
                    binding.tvOrderCount.setText(String.valueOf(0));
                    return;
                }
                //dailyBean.getGeneralIncome() 总营业收入，  dailyBean.getIndividual() 普通订单数 ,  dailyBean.getUserindividual() 会员卡消费次数
                binding.tvOrderReceivable.setText(CalculateUtil.getTwoDecimal2(dailyBean.getGeneralIncome()));
                // The order count is individual orders plus member card uses, added as doubles and
                // shown as a whole number.
                double total = CalculateUtil.add(dailyBean.getIndividual(), dailyBean.getUserindividual());
                // For example, 3 ordinary orders and 2 member card uses add to 5.0, which
                // Math.round turns into 5.
                binding.tvOrderCount.setText(String.valueOf(Math.round(total)));
                break;
        }
    }

    @Override
    public void onHttpError(int type, String msg, String code) {
        // Errors only dismiss loading and toast the message, so the figures keep whatever they
        // showed before.
        super.onHttpError(type, msg, code);
        dismissLoading();
        ToastUtils.show(msg);
    }
}
