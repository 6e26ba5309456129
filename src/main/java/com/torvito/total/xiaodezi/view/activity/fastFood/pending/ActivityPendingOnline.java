/*
 * Shows the items of one online order that is waiting to be accepted, and lets the user accept it,
 * reject it, delete it or send the member a WeChat pickup notice. On each resume it requests the
 * order detail by the id passed in the Intent. The success callback then rebuilds both mList and
 * the local FoodCartDB table from the response. CalculationCartDb recomputes the item count and
 * total and enables or disables the buttons. Fields such as member_id, sv_catering_grade and
 * sv_shop_payment_status are filled from the detail response and read later by the notification
 * click. isJiedan is set before each accept or reject request and read when the result arrives.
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
import com.torvito.total.databinding.ActivityPendingOnlineBinding;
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
import com.torvito.total.xiaodezi_land.adapter.PrendingFoodDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

//餐饮线上待接单明细
public class ActivityPendingOnline extends BaseActivity {
    private ActivityPendingOnlineBinding binding;
    private MainPresenter presenter;
    private PrendingFoodDetailAdapter adapter;
    /**
     * True for an accept request and false for a reject request; the success branch reads it to
     * decide whether to open the next screen.
     */
    private boolean isJiedan;//是否接单操作
    /**
     * Shared with the adapter, so any change to it must be followed by an adapter notify call.
     */
    private List<FoodCartDB> mList = new ArrayList<>();
    private String sv_without_list_id = "";//挂单表ID
    private String wt_nober = "";//挂单编号
    private String member_id = "";//会员ID
    /**
     * Used in the pickup notice text; empty until the detail response arrives.
     */
    private String sv_catering_grade = "";//留的桌号 查询桌号
    /**
     * Used to choose the paid or unpaid line in the notice.
     */
    private int sv_shop_payment_status = 0;//0 未付款  1 已付款

    @Override
    protected void onResume() {
        super.onResume();
        showLoading("明细获取中...");
        // The extras are read again on every resume. getStringExtra returns null when an extra is
        // missing.
        sv_without_list_id = getIntent().getStringExtra("sv_without_list_id");
        wt_nober = getIntent().getStringExtra("wt_nober");
        if (presenter == null)
            presenter = new MainPresenter(this);
        // The detail is fetched on every resume, so returning to this screen reloads it; the
        // response is handled in onHttpSuccess.
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, sv_without_list_id,"0","0");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_online);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle("");
                ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter holds the same list instance as mList, which is why onHttpSuccess changes
        // mList in place instead of replacing it.
        adapter = new PrendingFoodDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        binding.head.setTitle("挂单明细");
        binding.head.setMenu("删除");
        // While mList is still empty, this shows the no-goods state with accept, reject and notify
        // disabled and the delete menu hidden.
        CalculationCartDb();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //删除挂单
        binding.head.tvMenuName.setOnClickListener(v ->{
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
            showMessageDialog.show("是否删除挂单明细？", "删除", true);
            showMessageDialog.setOkListener(v1 -> {
                showLoading("挂单删除中...");
                // On success, the what == 13 branch clears the list and the local cart table and
                // closes the screen.
                presenter.DeleteWithOrderList(Login.getInstance().getValues().getAccess_token(),sv_without_list_id);
            });
        });
        //拒绝
        binding.tvReject.setOnClickListener(v -> {
            // Rapid repeated taps are ignored and only logged, so one tap sends one request.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                showMessageDialog.show("确定拒绝当前订单吗？", "拒单", true);
                showMessageDialog.setOkListener(v1 -> {
                    showLoading("正在拒绝订单...");
                    isJiedan = false;
                    // The last argument is "1" for reject; the accept button sends "0" for the
                    // same id.
                    presenter.OperateCateringMobileOrder(Login.getInstance().getValues().getAccess_token(),
                            sv_without_list_id, "1");
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        //接单操作
        binding.tvOrders.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                showLoading("正在接单...");
                isJiedan = true;
                // No confirmation dialog is shown for accept, unlike reject and delete.
                presenter.OperateCateringMobileOrder(Login.getInstance().getValues().getAccess_token(),
                        sv_without_list_id, "0");
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        //点击通知客人 1 进行发微信通知
        binding.tvNotification.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                showLoading("正在发通知...");
                StringBuilder sb = new StringBuilder();
                // Builds "name*quantity," for each item, with the quantity formatted by
                // Global.getDoubleString.
                for (FoodCartDB fooditem : mList) {
                    sb.append(fooditem.getSv_p_name()).append("*").append(Global.getDoubleString(fooditem.getQuantity())).append(",");
                }
                String temp = "";
                if (sb.length() > 0) {
                    // Drops the trailing comma; for two items A and B this gives "A*qty,B*qty". An
                    // empty list leaves temp as "".
                    temp = sb.toString().substring(0,sb.length() - 1);
                }
                List<String> titleList = new ArrayList<>();
                titleList.add("您的订单" + wt_nober + "牌号" + sv_catering_grade + "，请取餐！");
                titleList.add("" + temp);// 商品内容
                titleList.add(sv_shop_payment_status == 0 ? "待付款" : "已付款");//是否支付
                titleList.add(StringUtil.getNotNullString(Login.getInstance().getUserInfo().getAddress(),""));//地址
                titleList.add("感谢您惠顾" + Login.getInstance().getUserInfo().getSv_us_name() + "，如有问题，请联系我们！");
                WechatMsg wechatMsg = new WechatMsg();
                wechatMsg.setType(1);
                wechatMsg.setMessages(titleList);
                // Sent to member_id, which is always a real member id here because
                // CalculationCartDb disables this button when member_id is empty or "0".
                presenter.SendWechatTpMsgNotify(member_id,wechatMsg);
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        if (what == 12) {
            GuaDanDetail guaDanDetail = (GuaDanDetail) message.obj;
            // A null member id becomes "0", and CalculationCartDb treats "0" as no member.
            member_id = StringUtil.getNotNullString(guaDanDetail.getValues().getMember_id(), "0");//获取会员ID
            sv_catering_grade = StringUtil.getNotNullString(guaDanDetail.getValues().getSv_catering_grade(), "");//获取牌号
            sv_shop_payment_status = guaDanDetail.getValues().getSv_shop_payment_status();
            // The old rows are cleared only when the response carries an item list; a null list
            // keeps the current rows and leaves the database untouched.
            if (mList != null && mList.size() > 0 && guaDanDetail.getValues().getPrlist() != null)
                mList.clear();
            if (guaDanDetail.getValues().getPrlist() != null) {
                // Empties the whole local cart table, so afterwards it holds only this order's
                // items.
                LitePal.deleteAll(FoodCartDB.class);
                for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : guaDanDetail.getValues().getPrlist()) {
                    //将明细商品添加到购物车数据库中
                    FoodCartDB foodCartDB = new FoodCartDB();
                    foodCartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                    foodCartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                    foodCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                    foodCartDB.setProduct_id(prlistBean.getProduct_id());
                    foodCartDB.setSv_p_name(prlistBean.getProduct_name());
                    foodCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                    foodCartDB.setSv_p_images(prlistBean.getSv_p_images());
                    foodCartDB.setQuantity(prlistBean.getProduct_num());
                    foodCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                    // The member-price field receives the product's unit price from the response.
                    foodCartDB.setSelect_member_price(prlistBean.getProduct_unitprice());//这里传参会员价格
                    foodCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                    foodCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                    foodCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                    foodCartDB.setSv_p_unit(prlistBean.getSv_p_unit());
                    foodCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                    foodCartDB.setSv_product_integral(prlistBean.getSv_product_integral());
                    //做法
                    double taste_total = 0;
                    List<Taste> tastes = new ArrayList<>();
                    // A null or empty taste JSON skips this block, and the item's taste list is
                    // then left unset.
                    List<ProductTasteJson> productTasteJsonList = JSONArray.parseArray(prlistBean.getProductTasteJson(), ProductTasteJson.class);
                    if (productTasteJsonList != null && productTasteJsonList.size() > 0) {
                        for (int i = 0; i < productTasteJsonList.size(); i++) {
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(productTasteJsonList.get(i).getSv_taste_name());
                            taste.setPrice(productTasteJsonList.get(i).getSv_taste_price());
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(productTasteJsonList.get(i).getSv_taste_id());
                            tastes.add(taste);
                            // taste_total adds up every taste price plus every charge price below;
                            // it is the add-on part of the line total.
                            taste_total = CalculateUtil.add(taste_total, productTasteJsonList.get(i).getSv_taste_price());
                        }
                        foodCartDB.setTasteList(tastes);
                    }
                    //收费项
                    List<CateringChargingJson> cateringChargingJson = JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);
                    if (cateringChargingJson != null && cateringChargingJson.size() > 0) {
                        List<Charging> chargingList = new ArrayList<>();
                        List<Spec> specList = new ArrayList<>();
                        for (CateringChargingJson chargingJson : cateringChargingJson) {
                            // Entries of charging type 0 become Charging rows and all other types
                            // become Spec rows; both kinds add their price to taste_total.
                            if (chargingJson.getSv_charging_type() == 0) {
                                Charging charging = new Charging();
                                charging.setSv_taste_id(chargingJson.getSv_taste_id());
                                charging.setPrice(chargingJson.getSv_taste_price());
                                charging.setName(chargingJson.getSv_charging_name());
                                charging.setSv_newspec_algorithm(chargingJson.getSv_charging_type());
                                charging.setChecked(true);
                                chargingList.add(charging);
                            } else {
                                Spec spec = new Spec();
                                spec.setSv_taste_id(chargingJson.getSv_taste_id());
                                spec.setPrice(chargingJson.getSv_taste_price());
                                spec.setName(chargingJson.getSv_charging_name());
                                spec.setSv_newspec_algorithm(chargingJson.getSv_charging_type());
                                spec.setChecked(true);
                                specList.add(spec);
                            }
                            taste_total = CalculateUtil.add(taste_total, chargingJson.getSv_taste_price());
                        }
                        // Both lists are set even when one of them is empty, for example when
                        // every entry is type 0.
                        foodCartDB.setChargingList(chargingList);
                        foodCartDB.setSpecList(specList);
                    }
                    foodCartDB.setSv_p_unitprice(prlistBean.getProduct_unitprice());
                    // This is the base price left after removing the add-ons. For example, a
                    // product_total of 30 with tastes of 2 and 3 and a charge of 1 gives
                    // taste_total 6 and change_money 24.
                    double change_money = CalculateUtil.sub(prlistBean.getProduct_total(), taste_total);
                    foodCartDB.setChange_money(change_money);

                    foodCartDB.setSv_p_sellprice(change_money);
                    foodCartDB.setSv_p_taste_unitprice(taste_total);
                    // Each item is saved to the local table as well as added to mList.
                    foodCartDB.save();
                    mList.add(foodCartDB);
                }
                adapter.notifyDataSetChanged();
            }
            // Runs even when no item list came back, so the notify button still reflects the newly
            // read member_id.
            CalculationCartDb();
        } else if (what == 13) {
            //删除成功
            if (mList.size() > 0) {
                mList.clear();
                adapter.notifyDataSetChanged();
                LitePal.deleteAll(FoodCartDB.class);
                CalculationCartDb();
            }
            ToastUtils.show("删除成功");
            finish();
        } else if (what == 85) {
            //操作成功（拒绝，接单）
            if (isJiedan) {
                //接单跳转到待接单管理页面
                Intent intent = new Intent(this, ActivityChangePending.class);
                intent.putExtra("sv_without_list_id", sv_without_list_id);
                intent.putExtra("wt_nober", wt_nober);
                startActivity(intent);
            }
            ToastUtils.show(Global.getResourceString(R.string.operate_success));
            finish();
        } else if (what == 140){
            ToastUtils.show("已为您通知客人过来取餐!");
        }
        // Reached for every success code, closing whatever loading message the request opened.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String code, String message) {
        super.onHttpError(what, code, message);
        // The toast shows the code argument, not the message.
        ToastUtils.show(code);
        dismissLoading();
    }

    double orderTotalPrice = 0;
    int orderCount = 0;

    /**
     * The count comes from the adapter, which is backed by mList, and the total comes from
     * GlobalProductCalculateUtil rather than from summing mList. For example, 3 items give the
     * title "挂单明细(3种)". With at least one item, accept and reject are enabled. Notify is enabled
     * only when member_id is neither empty nor "0". With no items, every action button is
     * disabled, the delete menu is hidden and the empty-result view is shown.
     */
    private void CalculationCartDb() {
        orderCount = adapter.getItemCount();
        orderTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        binding.head.txtTitle.setText("挂单明细(" + orderCount + "种)");
        String totalString = "￥" + Global.getDoubleMoney(orderTotalPrice);
        binding.tvTotalPrice.setText(totalString);
        if (orderCount > 0) {
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.tvOrders.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvOrders.setTextColor(getResources().getColor(R.color.white));
            binding.tvOrders.setEnabled(true);
            binding.tvReject.setBackground(getResources().getDrawable(R.drawable.btn_get_order_red));
            binding.tvReject.setTextColor(getResources().getColor(R.color.white));
            binding.tvReject.setEnabled(true);
            if (TextUtils.isEmpty(member_id) || member_id.equals("0")) {//会员ID为空 或 0 时，不能点击(会员通知按钮)
                binding.tvNotification.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
                binding.tvNotification.setTextColor(getResources().getColor(R.color.car_bg));
                binding.tvNotification.setEnabled(false);
            } else {
                binding.tvNotification.setBackground(getResources().getDrawable(R.drawable.btn_nofitication));
                binding.tvNotification.setTextColor(getResources().getColor(R.color.white));
                binding.tvNotification.setEnabled(true);
            }
            binding.head.tvMenuName.setVisibility(View.VISIBLE);
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvTotalPrice.setText("未选购商品");
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvOrders.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvOrders.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvOrders.setEnabled(false);
            binding.tvReject.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvReject.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvReject.setEnabled(false);
            binding.tvNotification.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvNotification.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvNotification.setEnabled(false);
            binding.head.tvMenuName.setVisibility(View.GONE);
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

}
