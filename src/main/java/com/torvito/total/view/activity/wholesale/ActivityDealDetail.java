/*
 * Read-only detail screen for one wholesale pickup order, passed in the order_detail extra.
 * initData sums the line items to get a pre-discount total. It then fills the receivable, paid,
 * discount, payment-method and date fields from the order, and lists the line items through
 * DealDetailAdapter. Without the extra, the screen keeps only its title and toolbar.
 */
package com.torvito.total.view.activity.wholesale;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityDealDetailBinding;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.view.adapter.DealDetailAdapter;
import com.torvito.total.view.base.BaseActivity;

import java.text.ParseException;
import java.util.List;

public class ActivityDealDetail extends BaseActivity implements DealDetailAdapter.OnDetailClickListener{
    private ActivityDealDetailBinding binding;

    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist;
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deal_detail);
        binding.head.setTitle("拿货详情");
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initData() {
        // Passed to the adapter along with the line items.
        String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();

        //拉卡拉pos打印时获取打印实例
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()
                && MySharedPreferences.getData("sm_print_switch", true)) {
            // Runs only when Lakala POS printing is on and the sm_print_switch preference is true,
            // which is its default when unset; the instance is fetched but not stored.
            LakalaPrintUtils.getInstance();
        }

        // Null when the extra is absent, in which case every field below keeps its layout value.
        orderListBean = (ExpenseBean.ValuesBean.OrderListBean) getIntent().getSerializableExtra("order_detail");

        if (orderListBean != null) {
            prlist = orderListBean.getPrlist();
            double order_star_num = 0.0;
            double money = 0;
            // Accumulates with CalculateUtil over all line items: for example, 2 × 10.00 plus 1 ×
            // 5.00 gives 3 units and money 25.00.
            for (int j = 0; j < prlist.size(); j++) {
                ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = prlist.get(j);
                order_star_num = CalculateUtil.add(order_star_num, (prlistBean.getProduct_num()));
                money = CalculateUtil.add(money, (CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num())));
            }

            // The receivable shown is order_money plus order_money2, not the line-item total.
            binding.tvYingshou.setText(Global.getDoubleMoney(CalculateUtil.add(orderListBean.getOrder_money(), orderListBean.getOrder_money2())));

            if (!TextUtils.isEmpty(orderListBean.getOrder_id())) {
                binding.tvOrderNumber.setText(orderListBean.getOrder_id());
            }
            binding.tvShishou.setText(Global.getDoubleMoney(orderListBean.getOrder_receivable()));

            // Discount is the line-item total minus order_money: money 25.00 against order_money
            // 22.00 shows 3.00, while zero or a negative result leaves the field untouched.
            double youhuimoney = CalculateUtil.sub(money, orderListBean.getOrder_money());
            if (youhuimoney > 0) {
                binding.tvYouhui.setText(Global.getDoubleMoney(youhuimoney));
            }

            // A second payment method is appended after a space, unless it is empty or contains
            // the wait-settle text; in those cases only the first method is shown.
            if (TextUtils.isEmpty(orderListBean.getOrder_payment2()) || (orderListBean.getOrder_payment2().contains(Global.getResourceString(R.string.wait_settle)))) {
                binding.tvPayStyle.setText(orderListBean.getOrder_payment());
            } else {
                binding.tvPayStyle.setText(orderListBean.getOrder_payment() + " " + orderListBean.getOrder_payment2());
            }

            String orderDatetime = orderListBean.getOrder_datetime();

            try {
                String cur;
                // On a ParseException the date field stays as laid out, and only the stack trace
                // is printed.
                cur = DateUtil.dealDateFormat(orderDatetime);
                binding.tvSaleDate.setText(cur);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setFocusable(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            DealDetailAdapter adapter = new DealDetailAdapter(this, prlist, sv_uit_name, this);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void initViewListener() {

    }

    @Override
    public void singleReturnClick(ExpenseBean.ValuesBean.OrderListBean.PrlistBean expenseDetailBean, int position) {

    }
}
