/*
 * Shows the detail of one pending fast-food order and lets the user delete it, add products,
 * settle it or notify the customer. Each time the screen resumes it asks MainPresenter for the
 * order detail. A tag-12 response rebuilds both the FoodCartDB table and mList from the order's
 * product lines, then CalculationCartDb refreshes the count, the total and the button states.
 * mList is the same list the adapter was built with, so it is only cleared and refilled in place,
 * followed by notifyDataSetChanged. Tag 13 (delete done) closes the screen and tag 140 confirms
 * the WeChat notice.
 */
package com.torvito.total.xiaodezi.view.activity.fastFood.pending;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityPendingDetailBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.model.entity.WechatMsg;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.activity.fastFood.ActivityClearFastFood;
import com.torvito.total.xiaodezi.view.activity.fastFood.ConvergePayFastFood;
import com.torvito.total.xiaodezi_land.adapter.PrendingFoodDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ActivityPendingDetail extends BaseActivity {

    private ActivityPendingDetailBinding binding;
    /**
     * Handed to PrendingFoodDetailAdapter in initView, so it must never be reassigned; replacing
     * it would leave the adapter showing the old list.
     */
    private List<FoodCartDB> mList = new ArrayList<>();
    private PrendingFoodDetailAdapter adapter;
    private MainPresenter presenter;
    /**
     * Re-read from the intent on every onResume and forwarded unchanged to the edit and settle
     * screens; stays null if the extra is missing.
     */
    private String sv_without_list_id = "";
    private String wt_nober = "";
    /**
     * Empty or "0" means the order has no linked member, which CalculationCartDb uses to disable
     * the notification button.
     */
    private String member_id = "";
    private String sv_catering_grade = "";
    /**
     * Only 0 is shown as unpaid in the notification text; any other value is reported as paid.
     */
    private int sv_shop_payment_status = 0;

    @Override
    protected void onResume() {
        super.onResume();
        showLoading("明细获取中...");
        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");
        wt_nober = getIntent().getStringExtra("wt_nober");
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, sv_without_list_id, "0", "0");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_detail);
        setSupportActionBar(binding.head.toolbar);
        //设置要显示的标题
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter holds mList itself, so later in-place changes to the list appear after
        // notifyDataSetChanged.
        adapter = new PrendingFoodDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        binding.head.setTitle("挂单明细");
        binding.head.setMenu("删除");
        // Sets a first total and button state before the detail request has answered.
        CalculationCartDb();
    }

    /**
     * Both ids go to the settle screen; Global.isConvergePay decides which settle activity opens.
     */
    private void goSettle() {
        Intent intent = new Intent();
        intent.putExtra("wt_nober", wt_nober);
        intent.putExtra("sv_without_list_id", sv_without_list_id);
        if (Global.isConvergePay()){
            intent.setClass(this, ConvergePayFastFood.class);
        }else {
            intent.setClass(this, ActivityClearFastFood.class);
        }
        startActivity(intent);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // The delete request is sent only from the dialog's OK button; its success comes back as
        // tag 13.
        binding.head.tvMenuName.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(ActivityPendingDetail.this);
            dialog.show("是否删除挂单明细？", "删除", true);
            dialog.setOkListener(view -> {
                showLoading("挂单删除中...");
                presenter.DeleteWithOrderList(Login.getInstance().getValues().getAccess_token(), sv_without_list_id);

            });
        });
        binding.tvAddProduct.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityPendingDetail.this, ActivityChangePending.class);
            intent.putExtra("sv_without_list_id", sv_without_list_id);
            intent.putExtra("wt_nober", wt_nober);
            startActivity(intent);
        });

        binding.llShopOk.setOnClickListener(v -> {
            // A rapid second tap is only logged, so settlement cannot be opened twice.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                goSettle();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        binding.tvNotification.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //发送微信模板消息
                showLoading("正在发通知...");
                // One line per product as name, "*", then the quantity formatted by
                // Global.getDoubleString, each ending in a newline.
                StringBuilder sv_p_name = new StringBuilder();
                for (FoodCartDB foodCartDB : mList) {
                    sv_p_name.append(foodCartDB.getSv_p_name()).append("*").append(Global.getDoubleString(foodCartDB.getQuantity())).append("\n");
                }
                // Five message parts in this order: pickup line with order number and grade,
                // product lines, payment status, shop address (empty if null), thank-you line with
                // the shop name.
                List<String> list = new ArrayList<>();
                list.add("您的订单" + wt_nober + "牌号" + sv_catering_grade + "，请取餐！");
                list.add(sv_p_name.toString());
                list.add(sv_shop_payment_status == 0 ? "待付款" : "已付款");
                list.add(StringUtil.getNotNullString(Login.getInstance().getUserInfo().getAddress(), ""));
                list.add("感谢您惠顾" + Login.getInstance().getUserInfo().getSv_us_name() + "，如有问题，请联系我们！");
                WechatMsg wechatMsg = new WechatMsg();
                wechatMsg.setType(1);
                wechatMsg.setMessages(list);
                // Reached only when the button is enabled, which CalculationCartDb allows only for
                // a non-empty member_id other than "0".
                presenter.SendWechatTpMsgNotify(member_id, wechatMsg);
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        if (tag == 12) {
            GuaDanDetail model = (GuaDanDetail) msg.obj;
            // A missing member id becomes "0", which later counts as no linked member.
            member_id = StringUtil.getNotNullString(model.getValues().getMember_id(), "0");
            sv_catering_grade = StringUtil.getNotNullString(model.getValues().getSv_catering_grade(), "");
            sv_shop_payment_status = model.getValues().getSv_shop_payment_status();
            // Clears rows from an earlier load, so resuming twice does not duplicate products in
            // the list or the table.
            if (mList != null && mList.size() > 0) {
                mList.clear();
                adapter.notifyDataSetChanged();
                LitePal.deleteAll(FoodCartDB.class);
            }
            if (model.getValues().getPrlist() != null) {
                //先删除数据表中的数据
                LitePal.deleteAll(FoodCartDB.class);
                for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : model.getValues().getPrlist()) {
                    FoodCartDB food = new FoodCartDB();
                    food.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                    food.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                    food.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                    food.setProduct_id(prlistBean.getProduct_id());
                    food.setSv_p_name(prlistBean.getProduct_name());
                    food.setSv_p_barcode(prlistBean.getSv_p_barcode());
                    food.setSv_p_images(prlistBean.getSv_p_images());
                    food.setSv_p_storage(prlistBean.getSv_p_storage());
                    food.setSelect_member_price(prlistBean.getProduct_unitprice());
                    food.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                    food.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                    food.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                    food.setSv_p_unit(prlistBean.getSv_p_unit());
                    food.setSv_printer_ip(prlistBean.getSv_printer_ip());
                    food.setSv_product_integral(prlistBean.getSv_product_integral());

                    // Running sum of taste and add-on prices for this product; spec prices are not
                    // added.
                    double additional_price = 0;
                    List<Taste> tasteList = new ArrayList<>();
                    List<ProductTasteJson> productTasteJsonList = JSONArray.parseArray(prlistBean.getProductTasteJson(), ProductTasteJson.class);
                    // The null and size checks let a product without tastes skip this block,
                    // leaving its taste list unset.
                    if (productTasteJsonList != null && productTasteJsonList.size() > 0) {
                        for (ProductTasteJson productTasteJson : productTasteJsonList) {
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(productTasteJson.getSv_taste_name());
                            taste.setPrice(productTasteJson.getSv_taste_price());
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                            tasteList.add(taste);
                            //计算口味的总价
                            additional_price = CalculateUtil.add(additional_price, productTasteJson.getSv_taste_price());
                        }
                        food.setTasteList(tasteList);
                    }
                    List<CateringChargingJson> cateringChargingJsonList = JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);
                    if (cateringChargingJsonList != null && cateringChargingJsonList.size() > 0) {
                        List<Charging> chargingList = new ArrayList<>();
                        List<Spec> specList = new ArrayList<>();
                        for (CateringChargingJson charging : cateringChargingJsonList) {
                            // Type 0 is an add-on, whose price joins additional_price; any other
                            // type is kept as a spec without affecting that sum.
                            if (charging.getSv_charging_type() == 0) {
                                //加料
                                Charging charging1 = new Charging();
                                charging1.setSv_taste_id(charging.getSv_taste_id());
                                charging1.setPrice(charging.getSv_taste_price());
                                charging1.setName(charging.getSv_charging_name());
                                charging1.setSv_newspec_algorithm(charging.getSv_charging_type());
                                charging1.setChecked(true);
                                chargingList.add(charging1);
                                //计算加料的总价
                                additional_price = CalculateUtil.add(additional_price, charging.getSv_taste_price());
                            } else {
                                //规格
                                Spec spec = new Spec();
                                spec.setSv_taste_id(charging.getSv_taste_id());
                                spec.setPrice(charging.getSv_taste_price());
                                spec.setName(charging.getSv_charging_name());
                                spec.setSv_newspec_algorithm(charging.getSv_charging_type());
                                spec.setChecked(true);
                                specList.add(spec);
                            }
                        }
                        food.setChargingList(chargingList);
                        food.setSpecList(specList);
                    }

                    food.setSv_pricing_method(prlistBean.getSv_pricing_method());
                    // Pricing method 1 is a weighed product, so its quantity is the weight instead
                    // of the item count.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        //称重商品取重量
                        food.setQuantity(prlistBean.getSv_p_weight());
                    } else {
                        food.setQuantity(prlistBean.getProduct_num());
                    }
                    //折扣之前的单价计算, base price
                    food.setSv_p_unitprice(prlistBean.getProduct_unitprice());
                    //总价减去口味和加料的价格
                    double change_money = CalculateUtil.sub(prlistBean.getProduct_total(), additional_price);
                    //单个商品的当前总收款金额
                    food.setChange_money(change_money);
                    food.setSv_p_sellprice(change_money);
                    food.setSv_p_taste_unitprice(additional_price);
                    // Saved to the table as well as added to mList; the total shown later comes
                    // from GlobalProductCalculateUtil, not from mList.
                    food.save();
                    mList.add(food);
                }
                adapter.notifyDataSetChanged();

            }

            // For status 3 (cancelled) the total is replaced by text and CalculationCartDb is
            // skipped, so the buttons keep their earlier state.
            if (model.getValues().getSv_mobile_order_is_accept() == 3) {
                //已取消
                binding.tvTotalPrice.setText("订单已取消");
            } else {
                CalculationCartDb();
            }

            // With no products, the delete menu is hidden and the empty-result view is shown.
            if (mList.size() > 0) {
                binding.head.tvMenuName.setVisibility(View.VISIBLE);
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.head.tvMenuName.setVisibility(View.GONE);
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

        } else if (tag == 13) {
            // After a delete, the list and table are emptied and the totals reset before the
            // screen closes.
            if (mList.size() > 0) {
                mList.clear();
                adapter.notifyDataSetChanged();
                LitePal.deleteAll(FoodCartDB.class);
                CalculationCartDb();
            }
            ToastUtils.show("删除成功");
            finish();
        }else if (tag==140){
            ToastUtils.show("已为您通知客人过来取餐!");
        }
        // Runs for every tag, including tags not handled above, so the loading dialog never stays
        // open after a response.
        dismissLoading();
    }

    @Override
    public void onHttpError(int tag, String code, String response) {
        super.onHttpError(tag, code, response);
        // The error code string itself is shown to the user.
        ToastUtils.show(code);
        dismissLoading();
    }

    /**
     * Recomputed on each CalculationCartDb call; they are not updated anywhere else.
     */
    double orderTotalPrice = 0;
    int orderCount = 0;

    /**
     * The count comes from the adapter and the total from GlobalProductCalculateUtil. A count
     * above zero enables settle and add, and enables notify only for a linked member. Zero
     * disables all three buttons and shows "未选购商品".
     */
    private void CalculationCartDb() {
        orderCount = adapter.getItemCount();
        orderTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        binding.head.txtTitle.setText("挂单明细(" + orderCount + "种)");
        String totalPriceStr = "￥" + Global.getDoubleMoney(orderTotalPrice);
        binding.tvTotalPrice.setText(totalPriceStr);
        if (orderCount > 0) {
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.llShopOk.setEnabled(true);

            binding.tvAddProduct.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.tvAddProduct.setTextColor(getResources().getColor(R.color.white));
            binding.tvAddProduct.setEnabled(true);

            //判断有没有关联会员
            if (TextUtils.isEmpty(member_id) || member_id.equals("0")) {
                binding.tvNotification.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
                binding.tvNotification.setTextColor(getResources().getColor(R.color.car_bg));
                binding.tvNotification.setEnabled(false);
            } else {
                binding.tvNotification.setBackground(getResources().getDrawable(R.drawable.btn_nofitication));
                binding.tvNotification.setTextColor(getResources().getColor(R.color.white));
                binding.tvNotification.setEnabled(true);
            }

        } else {
            // Replaces the price text set just above, so an empty order shows a message instead of
            // a zero total.
            binding.tvTotalPrice.setText("未选购商品");
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.llShopOk.setEnabled(false);

            binding.tvAddProduct.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvAddProduct.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvAddProduct.setEnabled(false);

            binding.tvNotification.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvNotification.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvNotification.setEnabled(false);
        }
    }
}
