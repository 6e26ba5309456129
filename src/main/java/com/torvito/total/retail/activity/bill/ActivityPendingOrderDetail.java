/*
 * Shows one pending order's product lines and mirrors them into the local RetailCartDB table so
 * that the checkout screens can read them. The order is fetched by sv_without_list_id on every
 * resume and on pull-to-refresh. Each action 12 reply replaces mList, rewrites the cart table with
 * one row per line, then has CalculationCartDb total that table to drive the item badge, the price
 * text and the checkout button. The menu deletes the order on the server, and the action 13 reply
 * closes the screen. Add-product and checkout both forward the order id and wt_nober. The cart
 * table is shared local state: it is wiped on each load and again when the screen is destroyed.
 */
package com.torvito.total.retail.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityPendingOrderDetailBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.adapter.PrendingOrderDetailAdapter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ActivityPendingOrderDetail extends BaseActivity {
    private ActivityPendingOrderDetailBinding binding;
    private PrendingOrderDetailAdapter adapter;
    /**
     * Backs the adapter directly, so it is cleared and refilled in place rather than replaced; a
     * new list object would leave the adapter showing stale rows.
     */
    private List<GuaDanDetail.ValuesBean.PrlistBean> mList = new ArrayList<>();
    private MainPresenter presenter;
    /**
     * Both ids come only from the launching intent and are passed on unchanged to every request
     * and screen opened from here.
     */
    private String sv_without_list_id = "";
    private String wt_nober = "";

    @Override
    protected void initData() {
        binding.head.setTitle("挂单详情");
        binding.head.setMenu("删除挂单");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        sv_without_list_id = intent.getStringExtra("sv_without_list_id");
        wt_nober = intent.getStringExtra("wt_nober");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is built on the first resume and reused, so coming back from
        // ActivityChangeBill refetches the edited order through the same instance.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // Fetching on every resume, not only once, is what makes edits made on ActivityChangeBill
        // appear after returning.
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, sv_without_list_id, "0", "0");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_order_detail);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PrendingOrderDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts on and is turned off only by the action 12 success or error handler.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, sv_without_list_id, "0", "0");
        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.head.tvMenuName.setOnClickListener(v -> {
            new MaterialDialog.Builder(mContext)
                    .content("是否删除挂单明细？")
                    .positiveText("删除")
                    .onPositive((dialog, which) -> {
                        // The loading dialog is closed by onHttpError on failure; on success the
                        // action 13 branch closes it before finishing.
                        showLoading("挂单删除中...");
                        presenter.DeleteWithOrderList(Login.getInstance().getValues().getAccess_token(), sv_without_list_id);
                    })
                    .negativeText("取消")
                    .show();
        });
        binding.tvAddProduct.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityPendingOrderDetail.this, ActivityChangeBill.class);
            intent.putExtra("sv_without_list_id", sv_without_list_id);
            intent.putExtra("wt_nober", wt_nober);
            startActivity(intent);
        });
        binding.llShopOk.setOnClickListener(v -> {
            // A rapid second tap is only logged, so checkout cannot be opened twice.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent();
                intent.putExtra("sv_without_list_id", sv_without_list_id);
                intent.putExtra("wt_nober", wt_nober);
                // Both checkout screens get identical extras; only Global.isConvergePay decides
                // which one opens.
                if (Global.isConvergePay())
                    intent.setClass(ActivityPendingOrderDetail.this, RetailConvergePayClearBill.class);
                else
                    intent.setClass(ActivityPendingOrderDetail.this, ActivityClearBill.class);

                startActivity(intent);
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // The action 12 reply carries a GuaDanDetail in msg.obj.
        if (action == 12) {
            GuaDanDetail guaDanDetail = (GuaDanDetail) msg.obj;
            if (mList != null && mList.size() > 0) mList.clear();
            // If the server sends an empty or null line list, mList stays cleared and the cart
            // stays empty.
            LitePal.deleteAll(RetailCartDB.class);
            if (guaDanDetail.getValues().getPrlist() != null && guaDanDetail.getValues().getPrlist().size() > 0) {
                mList.addAll(guaDanDetail.getValues().getPrlist());

                //加入到购物车
                for (GuaDanDetail.ValuesBean.PrlistBean prBean : mList) {
                    RetailCartDB cartDB = new RetailCartDB();
                    cartDB.setCategoryId(String.valueOf(prBean.getProductcategory_id()));  //分类id
                    cartDB.setSubCategoryId(String.valueOf(prBean.getProductsubcategory_id()));  //子分类id
                    // Only the exact string "0" keeps the original price type 0; null, empty or
                    // any other value is stored as 1.
                    if (!TextUtils.isEmpty(prBean.getSv_unitprice_type()) && prBean.getSv_unitprice_type().equals("0"))
                        cartDB.setChange_price_type(0);  //原价
                    else
                        cartDB.setChange_price_type(1);  //改价
                    cartDB.setProduct_id(prBean.getProduct_id());  //商品id
                    cartDB.setProduct_spec_id(prBean.getProduct_id());  //商品id，非多规格商品，与商品id相同
                    cartDB.setSv_p_specs(prBean.getSv_p_specs());  //商品规格
                    cartDB.setArtNo(prBean.getSv_p_artno());
                    cartDB.setSv_p_name(prBean.getProduct_name());  //商品名称
                    cartDB.setSv_p_barcode(prBean.getSv_p_barcode());   //商品条码
                    cartDB.setSv_p_images(prBean.getSv_p_images());   //商品图片
                    //称重商品取重量，否则取数量
                    if (prBean.getSv_pricing_method() == 1)
                        cartDB.setQuantity(prBean.getSv_p_weight());
                    else
                        cartDB.setQuantity(prBean.getProduct_num());  //购物车商品的数量
                    cartDB.setSv_p_storage(prBean.getSv_p_storage());   //商品库存
                    // The order's unit price is copied into all four price fields, so the cart
                    // starts at the price the order was held at rather than a fresh list price.
                    cartDB.setSv_p_unitprice(prBean.getProduct_unitprice());  // 单价
                    cartDB.setChange_money(prBean.getProduct_unitprice());
                    cartDB.setSelect_member_price(prBean.getProduct_unitprice());  //修改过的价格
                    cartDB.setSv_p_sellprice(prBean.getProduct_unitprice());  //修改过的价格
                    cartDB.setSv_p_member_unitprice(prBean.getSv_p_memberprice());  //会员单价
                    cartDB.setSv_p_memberprice1(prBean.getSv_p_memberprice1());
                    cartDB.setSv_p_memberprice2(prBean.getSv_p_memberprice2());
                    cartDB.setSv_p_memberprice3(prBean.getSv_p_memberprice3());
                    cartDB.setSv_p_memberprice4(prBean.getSv_p_memberprice4());
                    cartDB.setSv_p_memberprice5(prBean.getSv_p_memberprice5());
                    cartDB.setSv_p_minunitprice(prBean.getSv_p_minunitprice()); //最低价
                    cartDB.setSv_p_mindiscount(prBean.getSv_p_mindiscount());   //最低折扣
                    cartDB.setSv_p_unit(prBean.getSv_p_unit()); //商品单位
                    // The pricing method is stored as the weight flag; CalculationCartDb treats
                    // value 1 as a weighed item.
                    cartDB.setWeight(prBean.getSv_pricing_method()); //是否是称重商品
                    cartDB.setSv_printer_ip(prBean.getSv_printer_ip()); //打印小票机器的ip地址
                    cartDB.setSv_product_integral(prBean.getSv_product_integral());//商品兑换的积分数
                    cartDB.save();
                }
            }
            // This runs even when no lines came back, so rows from an earlier load disappear from
            // the list.
            adapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(false);
            // Totals are computed from the rows just saved, not from mList, matching what checkout
            // will read.
            CalculationCartDb();
        }
        if (action == 13) {
            dismissLoading();
            ToastUtils.show("挂单已删除");
            finish();
        }
    }

    @Override
    public void onHttpError(int action, String errorEvent, String message) {
        super.onHttpError(action, errorEvent, message);
        // Every failed action shows errorEvent, but only action 12 stops the spinner;
        // dismissLoading also covers a failed delete.
        ToastUtils.show(errorEvent);
        if (action == 12) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoading();
    }

    double orderTotalPrice = 0;
    int orderCount = 0;

    /**
     * 计算本地数据库购物车价钱
     */
    private void CalculationCartDb() {
        // Both totals are reset first because they are fields that survive between loads.
        orderCount = 0;
        orderTotalPrice = 0;
        // Rows with zero or negative quantity are left out of both the count and the total.
        List<RetailCartDB> list = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB orderDB : list) {
            Log.e("查看数据---", orderDB.toString());
            // A weighed line counts as one item whatever its weight. For example, 2.5 kg at 10
            // plus 2 units at 3 gives a count of 1 + 2 = 3 and a total of 25 + 6 = 31.
            if (orderDB.isWeight() == 1) {
                orderCount += 1;

            } else {
                orderCount += orderDB.getQuantity();
            }
            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(orderDB.getQuantity(), orderDB.getSv_p_unitprice()));
        }
        binding.tvShopItemCount.setText(String.valueOf(orderCount));
        binding.tvTotalPrice.setText(String.valueOf("￥ " + Global.getDoubleMoney(orderTotalPrice)));
        // With no counted items, the placeholder text replaces the price set above and the
        // checkout button is disabled, so an empty order cannot be checked out.
        if (orderCount > 0) {
            binding.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.llShopOk.setEnabled(true);
            binding.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            binding.tvShopItemCount.setVisibility(View.GONE);
            binding.tvTotalPrice.setText("未选购商品");
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.llShopOk.setEnabled(false);
            binding.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the mirrored cart and the saved "sv_without_list_id" key so that the next screen
        // starts without this order.
        LitePal.deleteAll(RetailCartDB.class);
        MySharedPreferences.clear("sv_without_list_id");  //清除挂单
    }
}
