/*
 * Lets the user pick items from one sales order to exchange, and set the quantity for each.
 * initData reads the order from the "BillDetail" extra and fills mPlist with either one product
 * line or all of them. It then selects every row at its maximum quantity. Each plus, minus or
 * typed quantity change updates the row in place, and CalculateOrderDetail then recomputes the
 * totals from the adapter's selection map. The next-step button clears the ExchangeDB table,
 * gathers the selected rows into prlistBeans and opens ActivityExchangeSelectGoods. initData and
 * initViewListener use binding, so initView must run before them.
 */
package com.torvito.total.view.activity.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityExchangeListBinding;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.ExchangeClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.ExchangeListAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class ActivityExchangeList extends BaseActivity {

    public static ExpenseBean.ValuesBean.OrderListBean mOrderListBean;//记录销售单，查询详情（会改变数量）
    private ActivityExchangeListBinding binding;
    /**
     * Rows shown by the adapter. Adapter positions and the keys of its selection map are indices
     * into this list.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mPlist = new ArrayList<>();
    private ExchangeListAdapter adapter;
    /**
     * Rebuilt on each next-step tap from the selected rows. It holds the same objects as mPlist,
     * so quantities edited here stay on them. It is also passed as an extra and set to null in
     * onDestroy.
     */
    public static List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlistBeans;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_list);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        binding.head.setTitle("换货");
        mOrderListBean = new ExpenseBean.ValuesBean.OrderListBean();
        // getPrlist is called on this below with no null check, so the caller must supply the
        // "BillDetail" extra.
        mOrderListBean = (ExpenseBean.ValuesBean.OrderListBean) getIntent().getSerializableExtra("BillDetail");

        // A missing extra defaults to 0, which shows only the first product line. Any negative
        // value, such as -1, shows every line.
        int pos = getIntent().getIntExtra("position", 0);

        if (pos > -1) {//查看单个换货详情
            mPlist.add(mOrderListBean.getPrlist().get(pos));
        } else
            mPlist.addAll(mOrderListBean.getPrlist());

        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new ExchangeListAdapter(mPlist);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ExchangeClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CalculateOrderDetail(false);
            }

            @Override
            public void onAddClick(View view, int position) {
                // Each tap adds one unit only while the exchange quantity stays below the sold
                // weight (weighed items) or count, and it never goes above that maximum.
                double maxNum = mPlist.get(position).getSv_pricing_method() == 1 ? mPlist.get(position).getSv_p_weight() : mPlist.get(position).getProduct_num();
                if (mPlist.get(position).getProduct_exchange_num() < maxNum) {
                    mPlist.get(position).setProduct_exchange_num(Math.min(mPlist.get(position).getProduct_exchange_num() + 1, maxNum));
                } else {
                    ToastUtils.show("换货数量不足~");
                }
                adapter.notifyDataSetChanged();
                CalculateOrderDetail(false);
            }

            @Override
            public void onLessClick(View view, int position) {
                // The floor is 1. A weighed quantity below 1 (for example 0.5) is refused too, so
                // it never drops to zero or below.
                if (mPlist.get(position).getProduct_exchange_num() <= 1) {
                    ToastUtils.show("换货数量不能小于1");
                } else {
                    // Example: 3 becomes 2. Weighed values keep their fraction, so 2.5 becomes
                    // 1.5, and at 1.5 a further tap is allowed and gives 0.5.
                    mPlist.get(position).setProduct_exchange_num(mPlist.get(position).getProduct_exchange_num() - 1);
                    adapter.notifyDataSetChanged();
                    CalculateOrderDetail(false);
                }

            }

            @Override
            public void onNumClick(View view, int position) {
                InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(ActivityExchangeList.this);
                if (mPlist.get(position).getSv_pricing_method() == 1) {
                    //如果是计重商品
                    inputNumTableDialog.showFloatDialog();
                    // Unlike the minus button, any positive typed weight is accepted here,
                    // including values below 1 such as 0.5. Only zero or negative input is
                    // refused. Input of 3.2 against a weight of 2.5 is clamped to 2.5.
                    inputNumTableDialog.setMoneyClickListener(inputMoney -> {
                        //不能超过总重量，超出时取最大值
                        if (inputMoney > 0) {//大于0
                            if (inputMoney <= mPlist.get(position).getSv_p_weight()) {
                                mPlist.get(position).setProduct_exchange_num(
                                        inputMoney);
                            } else {
                                mPlist.get(position).setProduct_exchange_num(
                                        mPlist.get(position).getSv_p_weight());
                                ToastUtils.show("换货数量不足,已经为您添加最大换货数！");
                            }

                            adapter.notifyDataSetChanged();
                            CalculateOrderDetail(false);
                        } else {
                            ToastUtils.show("换货数量不能小于1");
                        }
                    });
                } else {
                    inputNumTableDialog.showIntDialog();
                    inputNumTableDialog.setNumClickListener(inputNum -> {

                        // 必须要求小于等于总数量 正数
                        if (inputNum > 0) {//大于0
                            if (inputNum <= mPlist.get(position).getProduct_num()) {
                                // Whole-number items store the count as a double. A typed 5
                                // against a sold count of 3 stores 3.0 and shows the toast.
                                mPlist.get(position).setProduct_exchange_num((double) inputNum);
                            } else {
                                mPlist.get(position).setProduct_exchange_num((double)
                                        mPlist.get(position).getProduct_num());
                                ToastUtils.show("换货数量不足,已经为您添加最大换货数！");
                            }
                            adapter.notifyDataSetChanged();
                            CalculateOrderDetail(false);
                        } else {
                            ToastUtils.show("换货数量不能小于1");
                        }
                    });
                }
            }
        });

        // Passing true selects every row and fills each with its maximum quantity, so the screen
        // opens with everything chosen and the button enabled whenever that total is above zero.
        CalculateOrderDetail(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViewListener() {
        binding.btnNextStep.setOnClickListener(view -> {
            // All ExchangeDB rows are deleted on every tap, even when nothing is selected and no
            // screen is opened.
            LitePal.deleteAll(ExchangeDB.class);

            prlistBeans = new ArrayList<>();
            // Unchecked rows stay in the map with the value false, so each entry's value is
            // tested. A value that is not a Boolean would throw at the cast.
            for (Map.Entry<Integer, Object> mapEntry : adapter.getSelectItem().entrySet()) {
                if ((Boolean) mapEntry.getValue())
                    prlistBeans.add(mPlist.get(mapEntry.getKey()));
            }

            if (prlistBeans.size() > 0) {
                // Both extras must be Serializable. The list is cast so that putExtra takes the
                // Serializable overload.
                startActivity(new Intent(this, ActivityExchangeSelectGoods.class)
                        .putExtra("BillDetail", mOrderListBean)
                        .putExtra("prlistBeans", (Serializable) prlistBeans)
                );
            } else {
                ToastUtils.show("请选择需要换货的商品！");
            }
        });
    }

    /**
     * When isAllSelect is true, this first marks each row selected and resets its quantity to the
     * sold weight or count. It then sums only the selected rows. Example: rows at unit price 10
     * with quantity 2 and 4.5 with quantity 1 give a title of 换货(3)件 and a total of 共￥24.5.
     */
    private void CalculateOrderDetail(boolean isAllSelect) {
        if (isAllSelect) {
            for (int i = 0; i < mPlist.size(); i++) {
                adapter.getSelectItem().put(i, true);
                if (mPlist.get(i).getSv_pricing_method() == 1) {//计重
                    mPlist.get(i).setProduct_exchange_num(mPlist.get(i).getSv_p_weight());
                } else {
                    mPlist.get(i).setProduct_exchange_num(mPlist.get(i).getProduct_num());
                }
            }
        }
        double totalNum = 0;
        double totalPrice = 0;
        // A key at or beyond mPlist.size() would throw in get, so the map must only hold valid row
        // indices.
        for (Map.Entry<Integer, Object> entry : adapter.getSelectItem().entrySet()) {
            if ((Boolean) entry.getValue()) {
                // CalculateUtil add and multiply are used instead of plain double arithmetic when
                // building both totals.
                totalNum = CalculateUtil.add(totalNum, mPlist.get(((int) entry.getKey())).getProduct_exchange_num());
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(mPlist.get(((int) entry.getKey())).getProduct_unitprice(), mPlist.get(((int) entry.getKey())).getProduct_exchange_num()));
            }
        }
        String numName = "换货(" + Global.getDoubleString(totalNum) + ")件";
        binding.head.setTitle(numName);
        binding.tvMoney.parsePrice(totalPrice).showSymbol("共￥");

        // The button is styled and enabled only when the selected quantity is positive. With every
        // row unchecked the total is 0 and the button is disabled.
        if (totalNum > 0) {
            binding.btnNextStep.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.btnNextStep.setTextColor(getResources().getColor(R.color.white));
            binding.btnNextStep.setEnabled(true);
        } else {
            binding.btnNextStep.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnNextStep.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btnNextStep.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static fields are reset here, so once this screen is destroyed they no longer hold
        // the order or the selection.
        mOrderListBean = null;
        prlistBeans = null;
    }
}
