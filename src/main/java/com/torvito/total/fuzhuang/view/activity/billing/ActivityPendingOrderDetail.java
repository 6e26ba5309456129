/*
 * Shows one pending (suspended) order fetched from the server, copies its lines into the local
 * FzCartDB cart table, and lets the user delete the order, add products or go to checkout. The
 * order id and number come from intent extras in initData. They are reused for the fetch, the
 * delete request and every screen started from here. Each onResume and each pull-to-refresh asks
 * the presenter for the detail, and onHttpSuccess then refills the list, rewrites the cart table
 * and calls CalculationCartDb. CalculationCartDb derives the count and total in the bottom bar
 * from that table, not from the list, and the table is wiped on every reload and again in
 * onDestroy.
 */
package com.torvito.total.fuzhuang.view.activity.billing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import com.torvito.total.fuzhuang.view.adapter.PrendingOrderDetailAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.presenter.MainPresenter;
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
    /**
     * Order id from the intent, sent with the detail fetch and the delete call and passed on to
     * ActivityChangeBill and both checkout screens.
     */
    private String sv_without_list_id = "";
    private String wt_nober = "";
    /**
     * The adapter receives this list by reference in initView, so it must be cleared and refilled
     * in place; assigning a new list would not reach the adapter.
     */
    private List<GuaDanDetail.ValuesBean.PrlistBean> mList = new ArrayList<>();
    private PrendingOrderDetailAdapter adapter;

    private MainPresenter presenter;
    /**
     * Running totals, reset and rebuilt by CalculationCartDb after each successful fetch.
     */
    double orderTotalPrice = 0.00;
    int orderCount = 0;

    @Override
    protected void initData() {
        // Uses binding, so it depends on initView having already set the content view.
        binding.head.setTitle("挂单详情");
        binding.head.setMenu("删除挂单");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");
        wt_nober = getIntent().getStringExtra("wt_nober");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created once here and kept, so later resumes and the refresh listener
        // set in initView reuse the same instance.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // Fetching on every resume, not just once, reloads the detail and the cart whenever the
        // user returns from a screen started here, such as ActivityChangeBill.
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(),
                Constant.IS_PROMOTION, sv_without_list_id, "0", "0");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_order_detail);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PrendingOrderDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        // init swipe refresh widget
        //将刷新按钮的颜色设置为colorAccent
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        // 第一个参数表示是否要缩放旋转的箭头
        // 第二个参数表示下拉刷新按钮距离顶部的距离
        // 第三个参数表示下拉刷新按钮停止的距离顶部的距离
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts on because onResume issues a fetch; it is turned off by
        // onHttpSuccess, or by onHttpError for action 12.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(),
                    Constant.IS_PROMOTION, sv_without_list_id, "0", "0");
        });

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.head.tvMenuName.setOnClickListener(v -> {
            new MaterialDialog.Builder(mContext)
                    .content("是否删除挂单明细？")
                    .positiveText("删除")
                    .negativeText("取消")
                    .onPositive((dialog1, which) -> {
                        showLoading("挂单删除中...");
                        // The loading dialog is closed either by the action 13 success branch,
                        // which also finishes the screen, or by onHttpError for any action.
                        presenter.DeleteWithOrderList(Login.getInstance().getValues().getAccess_token(), sv_without_list_id);
                    }).show();

        });
        binding.tvAddProduct.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityPendingOrderDetail.this, ActivityChangeBill.class);
            intent.putExtra("sv_without_list_id", sv_without_list_id);
            intent.putExtra("wt_nober", wt_nober);
            startActivity(intent);
        });
        binding.llShopOk.setOnClickListener(v -> {
            // Repeated taps are dropped so that only one checkout screen is started.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            Intent intent = new Intent();
            intent.putExtra("sv_without_list_id", sv_without_list_id);
            intent.putExtra("wt_nober", wt_nober);
            // Both checkout screens get the same two extras, and only the target class depends on
            // Global.isConvergePay().
            if (Global.isConvergePay()) {
                intent.setClass(ActivityPendingOrderDetail.this, FzConvergePayClearBill.class);
            } else {
                intent.setClass(ActivityPendingOrderDetail.this, ActivityClearBill.class);
            }

            startActivity(intent);

        });
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        if (action == 12) {
            // Action 12 carries the order detail in msg.obj.
            GuaDanDetail guaDanDetail = (GuaDanDetail) msg.obj;
            if (mList != null && mList.size() > 0) {
                // Clearing before the refill makes the adapter show only the latest response,
                // including on pull-to-refresh.
                mList.clear();
            }

            LitePal.deleteAll(FzCartDB.class);
            if (guaDanDetail.getValues().getPrlist() != null && guaDanDetail.getValues().getPrlist().size() > 0) {
                mList.addAll(guaDanDetail.getValues().getPrlist());
                // The whole cart table is replaced, not merged, so the cart holds exactly the
                // lines of this order. When the server returns no lines the cart stays empty.
                for (GuaDanDetail.ValuesBean.PrlistBean bean : mList) {
                    FzCartDB fzCartDB = new FzCartDB();
                    fzCartDB.setCategoryId(String.valueOf(bean.getProductcategory_id()));
                    fzCartDB.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
                    // A numeric sv_remark overrides the product id: a remark of 1024 gives product
                    // id 1024, while an empty or non-numeric remark keeps getProduct_id(). The
                    // spec id set below always takes getProduct_id().
                    if (TextUtils.isEmpty(bean.getSv_remark()) || !Global.isNumber(bean.getSv_remark())) {
                        fzCartDB.setProduct_id(bean.getProduct_id());
                    } else {
                        fzCartDB.setProduct_id(Long.parseLong(bean.getSv_remark()));
                    }

                    fzCartDB.setProducttype_id(bean.getProducttype_id());
                    fzCartDB.setSv_p_name(bean.getProduct_name());
                    fzCartDB.setSv_p_barcode(bean.getSv_p_barcode());
                    fzCartDB.setSv_p_artno(bean.getSv_p_artno());
                    fzCartDB.setSv_p_images(bean.getSv_p_images());
                    fzCartDB.setQuantity(bean.getProduct_num());
                    fzCartDB.setSv_p_storage(bean.getSv_p_storage());
                    fzCartDB.setSv_p_unitprice(bean.getProduct_unitprice());
                    // The single unit price seeds the changed, selected-member and sell prices, so
                    // every line starts at the price the order was saved with. Member tier prices
                    // come from their own fields.
                    fzCartDB.setChange_money(bean.getProduct_unitprice());
                    fzCartDB.setSelect_member_price(bean.getProduct_unitprice());
                    fzCartDB.setSv_p_sellprice(bean.getProduct_unitprice());//零售价格即售价
                    fzCartDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());//卡价（普会价）
                    fzCartDB.setSv_p_memberprice1(bean.getSv_p_memberprice1());
                    fzCartDB.setSv_p_memberprice2(bean.getSv_p_memberprice2());
                    fzCartDB.setSv_p_memberprice3(bean.getSv_p_memberprice3());
                    fzCartDB.setSv_p_memberprice4(bean.getSv_p_memberprice4());
                    fzCartDB.setSv_p_memberprice5(bean.getSv_p_memberprice5());
                    fzCartDB.setSv_p_minunitprice(bean.getSv_p_minunitprice());
                    fzCartDB.setSv_p_mindiscount(bean.getSv_p_mindiscount());
                    fzCartDB.setSv_p_unit(bean.getSv_p_unit());//单位
                    // Specs are read as color,size. For example, "red,XL" gives color red and size
                    // XL, and with limit -1 "red," still yields two parts: color red and an empty
                    // size. Text with no comma fills both fields with the whole string.
                    if (TextUtils.isEmpty(bean.getSv_p_specs()))  {
                        fzCartDB.setSv_p_specs_color("");
                        fzCartDB.setSv_p_specs_size("");
                    } else {
                        if (bean.getSv_p_specs().contains(",")) {
                            String[] splits = bean.getSv_p_specs().split(",", -1);
                            fzCartDB.setSv_p_specs_color(splits[0]);
                            fzCartDB.setSv_p_specs_size(splits[1]);
                        } else {
                            fzCartDB.setSv_p_specs_color(bean.getSv_p_specs());
                            fzCartDB.setSv_p_specs_size(bean.getSv_p_specs());
                        }
                    }
                    fzCartDB.setProduct_spec_id(bean.getProduct_id());
                    fzCartDB.setSv_printer_ip(bean.getSv_printer_ip());
                    fzCartDB.setSv_product_integral(bean.getSv_product_integral());
                    fzCartDB.save();
                }
            }
            // The adapter is refreshed even when the response had no lines, so an emptied order
            // shows an empty list.
            adapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(false);
            // Totals are read from the table after the inserts above, so they reflect this
            // response only.
            CalculationCartDb();
        }

        if (action == 13) {
            dismissLoading();
            ToastUtils.show("挂单已删除");
            finish();
        }
    }

    @Override
    public void onHttpError(int action, String errorMsg, String errorCode) {
        super.onHttpError(action, errorMsg, errorCode);
        ToastUtils.show(errorMsg);
        // Only the detail fetch stops the spinner. dismissLoading runs for every action, which
        // closes the dialog opened before a delete.
        if (action == 12) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoading();
    }

    /**
     * Sums only rows with a quantity above zero. For example, rows of 2 at 50.0 and 1 at 30.0 give
     * a count of 3 and a total of 130.0, with each product and sum computed through CalculateUtil.
     * When the count is zero, the price text set just above is overwritten with a placeholder.
     */
    private void CalculationCartDb() {
        orderCount = 0;
        orderTotalPrice = 0.0;
        List<FzCartDB> cartList = LitePal.where("quantity>0").find(FzCartDB.class);

        for (FzCartDB vipgoodscar : cartList) {
            orderCount += vipgoodscar.getQuantity();
            orderTotalPrice = CalculateUtil.add(orderTotalPrice,
                    CalculateUtil.multiply(vipgoodscar.getQuantity(), vipgoodscar.getSv_p_unitprice()));
        }
        binding.tvShopItemCount.setText(String.valueOf(orderCount));
        binding.tvTotalPrice.setText(String.valueOf("￥ " + Global.getDoubleMoney(orderTotalPrice)));

        // The style and enabled state of llShopOk follow the count, so the checkout button only
        // responds when at least one unit is in the cart.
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

    /**
     * 退出时清空购物车和保存的挂单id
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LitePal.deleteAll(FzCartDB.class);
        MySharedPreferences.clear("sv_without_list_id");
    }
}
