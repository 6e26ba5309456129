/*
 * Shows the details of one online order passed in through the intent, and can reprint it as a
 * settlement receipt. initView binds the layout and toolbar, and initData reads the order and
 * fills the item list and the summary rows. The print button's confirm dialog builds an
 * IntentTable before calling cashSettlePrint, which reads that object back. cashSettlePrint
 * replaces the local dinner-cart rows for the order's table with rows rebuilt from the order's
 * item JSON. It then hands the order number, time and remark to the food printer. initData and the
 * print path share the order field.
 */
package com.torvito.total.xiaodezi.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityOnlineDetailBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.OnlineOrder;
import com.torvito.total.model.entity.OnlineOrderDetail;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.Recipient;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.OnlineOrderDetailAdapter;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 线上点餐订单详情
 */
public class ActivityOnlineOrderDetail extends BaseActivity {

    /**
     * This is the layout binding set in initView. initData and initViewListener use it, so it must
     * be set before they run.
     */
    private ActivityOnlineDetailBinding binding;
    /**
     * It is built fresh on each print confirmation, and cashSettlePrint reads the remark from it,
     * so it must be set before that method runs.
     */
    private IntentTable intentTable;
    /**
     * Holds the order passed under the key "OnlineOrder". It stays null when that extra is absent.
     */
    private OnlineOrder.ValuesBean valuesBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_detail);
        binding.head.setTitle("订单明细");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        // The toolbar becomes the support action bar only when the binding has one. The action bar
        // title is blanked, so the header binding's title is what shows.
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (null != actionBar) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initData() {
        // The extra is cast to the order bean. If the extra is missing, the result is null and the
        // only visible effect is a toast.
        valuesBean = (OnlineOrder.ValuesBean) getIntent().getSerializableExtra("OnlineOrder");
        if (valuesBean != null) {
            // Items come from a JSON string stored on the order. A null or empty list shows a
            // toast, but the summary rows below are still filled.
            final List<OnlineOrderDetail> detailList = JSON.parseArray(valuesBean.getOrder_product_json_str(), OnlineOrderDetail.class);
            if (detailList != null && detailList.size() > 0) {
                WrapContentLinearLayoutManager wcLayoutManager = new WrapContentLinearLayoutManager(
                        this);
                binding.recyclerView.setLayoutManager(wcLayoutManager);
                OnlineOrderDetailAdapter orderDetailAdapter = new OnlineOrderDetailAdapter(detailList);
                binding.recyclerView.setAdapter(orderDetailAdapter);

            } else {
                ToastUtils.show("没有订单明细！");
            }

            binding.tvYingshou.setText(Global.getDoubleMoney(valuesBean.getSv_order_receivable()));
            String zhifufangshi;
            // Payment type codes 0, 1 and 2 map to three fixed labels. Any other code, such as 3
            // or -1, falls back to the generic other-method label.
            if (valuesBean.getSv_payment_type() == 0) {
                zhifufangshi = "前台付款";
            } else if (valuesBean.getSv_payment_type() == 1) {
                zhifufangshi = "微信支付";
            } else if (valuesBean.getSv_payment_type() == 2) {
                zhifufangshi = "储值卡";
            } else {
                zhifufangshi = "其它方式支付";
            }
            binding.tvZhifufangshi.setText(zhifufangshi);
            String sv_shop_payment_status;
            // Only status 0 and status 1 get the unpaid and paid labels. Every other value, such
            // as 2 or 5, shows the cancelled label.
            if (valuesBean.getSv_shop_payment_status() == 0) {
                sv_shop_payment_status = "待付款";
            } else if (valuesBean.getSv_shop_payment_status() == 1) {
                sv_shop_payment_status = "已付款";
            } else {
                sv_shop_payment_status = "已取消";
            }
            binding.tvZhifuzhuangtai.setText(sv_shop_payment_status);

            // Recipient data is a separate JSON string. When it parses to null, all three
            // recipient rows are hidden; otherwise each field shown goes through getNotNullString.
            Recipient recipient = JSON.parseObject(valuesBean.getSv_receipt_data(), Recipient.class);
            if (recipient != null) {
                binding.rllShouhuoren.setVisibility(View.VISIBLE);
                binding.rllDianhua.setVisibility(View.VISIBLE);
                binding.rllDizhi.setVisibility(View.VISIBLE);

                binding.tvShouhuoren.setText(StringUtil.getNotNullString(recipient.getS_r_name()));
                binding.tvDianhua.setText(StringUtil.getNotNullString(recipient.getS_r_phone()));
                binding.tvDizhi.setText(StringUtil.getNotNullString(recipient.getS_r_address()));
            } else {
                binding.rllShouhuoren.setVisibility(View.GONE);
                binding.rllDianhua.setVisibility(View.GONE);
                binding.rllDizhi.setVisibility(View.GONE);
            }


            binding.tvDanhao.setText(valuesBean.getWt_nober());
            binding.tvXiaoshoushijian.setText(valuesBean.getWt_datetime());
            // A null or empty remark hides the remark row, so a previous remark never stays on
            // screen.
            if (TextUtils.isEmpty(valuesBean.getSv_remark())) {
                binding.rllBeizhu.setVisibility(View.GONE);
            } else {
                binding.rllBeizhu.setVisibility(View.VISIBLE);
                binding.tvBeizhu.setText(valuesBean.getSv_remark());
            }
        } else {
            ToastUtils.show("没有订单信息！");
        }

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Printing needs confirmation first. Only the OK listener builds the table info and
        // prints.
        binding.fabPrint.setOnClickListener(v -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityOnlineOrderDetail.this);
            showMessageDialog.show(Global.getResourceString(R.string.is_print), Global.getResourceString(R.string.confirm), true);
            showMessageDialog.setOkListener(v1 -> {
                // The table info carries the open time, actual amount, table name and id, head
                // count and order number. Handle style 2 is passed through to the printer. The
                // table id is turned into a string by concatenating it with an empty string.
                intentTable = new IntentTable();
                intentTable.setOpen_date(valuesBean.getWt_datetime());
                intentTable.setOrder_money(valuesBean.getSv_order_actual_money());
                intentTable.setTableName(valuesBean.getSv_catering_grade());
                intentTable.setTableId(valuesBean.getSv_table_id() + "");
                intentTable.setDinePeople(valuesBean.getSv_person_num());
                intentTable.setSv_order_nober_id(valuesBean.getWt_nober());
                intentTable.setHandleStyle(2);
                intentTable.setRemark(valuesBean.getSv_remark());
                // This call must come after intentTable is filled, because the receipt remark is
                // read back from it.
                cashSettlePrint(valuesBean);
            });
        });
    }

    /**
     * 订单结算打印
     */
    private void cashSettlePrint(OnlineOrder.ValuesBean valuesBean) {
        // The item JSON is parsed again here; a missing product string leaves the cart untouched
        // and nothing is printed.
        final List<OnlineOrderDetail> detailList = JSON.parseArray(valuesBean.getOrder_product_json_str(), OnlineOrderDetail.class);
        if (detailList == null) {
            ToastUtils.show("没有订单明细！");
            return;
        }

        // All cart rows saved under this table id are deleted first. The rows saved below
        // therefore replace the table's cart rather than adding to it, and rows for other tables
        // are left alone.
        LitePal.deleteAll(DinnerCartDB.class, "sv_table_id = ?", String.valueOf(valuesBean.getSv_table_id()));
        for (OnlineOrderDetail onlineOrderDetail : detailList) {
            DinnerCartDB dinnerCartDB = new DinnerCartDB();

            // Each row uses the same table id string as the delete above, so the next print for
            // this table clears these rows too.
            dinnerCartDB.setSv_table_id(String.valueOf(valuesBean.getSv_table_id()));


            //product_id 大于0 时 isAdd 为 "0"，否则为 "-1"
            if (onlineOrderDetail.getProduct_id() > 0) {
                dinnerCartDB.setIsAdd("0");
            } else {
                dinnerCartDB.setIsAdd("-1");
            }
            dinnerCartDB.setProduct_id(onlineOrderDetail.getProduct_id());
            dinnerCartDB.setSv_without_product_id(onlineOrderDetail.getSv_without_product_id());
            dinnerCartDB.setSv_p_name(onlineOrderDetail.getProduct_name());

            int sv_pricing_method = onlineOrderDetail.getSv_pricing_method();
            dinnerCartDB.setSv_pricing_method(sv_pricing_method);

            // For pricing method 1 the weight becomes the quantity; for example, a weight of 0.75
            // gives a quantity of 0.75. Any other method uses the item count.
            if (sv_pricing_method == 1) { //称重商品
                dinnerCartDB.setQuantity(onlineOrderDetail.getSv_p_weight());
            } else {
                dinnerCartDB.setQuantity(onlineOrderDetail.getProduct_num());
            }
            // Both branches below overwrite this taste unit price before the row is saved.
            dinnerCartDB.setSv_p_taste_unitprice(onlineOrderDetail.getSv_product_tasteprice());
            dinnerCartDB.setSv_printer_ip(onlineOrderDetail.getSv_printer_ip());
            dinnerCartDB.setRemark(onlineOrderDetail.getSv_remark());
            dinnerCartDB.setCombination_new(onlineOrderDetail.getCombination_new());
            dinnerCartDB.setSv_product_is_give(onlineOrderDetail.isSv_product_is_give());

            List<Taste> tasteList = new ArrayList<>();

            // Tastes are stored as checked, with algorithm 0. The list is attached only when the
            // item has at least one taste.
            if (onlineOrderDetail.getProducttastejson() != null && onlineOrderDetail.getProducttastejson().size() > 0) {
                for (OnlineOrderDetail.ProducttastejsonBean producttastejsonBean : onlineOrderDetail.getProducttastejson()) {
                    Taste taste = new Taste();
                    taste.setIsChecked(true);
                    taste.setName(producttastejsonBean.getSv_taste_name());
                    taste.setPrice(producttastejsonBean.getSv_taste_price());
                    taste.setSv_newspec_algorithm(0);
                    taste.setSv_taste_id(producttastejsonBean.getSv_taste_id());
                    tasteList.add(taste);
                }
                dinnerCartDB.setTasteList(tasteList);
            }

            if (onlineOrderDetail.getCateringchargingjson() != null && onlineOrderDetail.getCateringchargingjson().size() > 0) {
                final List<Charging> chargingList = new ArrayList<>();
                final List<Spec> specList = new ArrayList<>();

                boolean isSpec = false;
                // A charge entry of type 0 becomes a checked add-on, and any other type becomes a
                // checked spec. Each entry keeps its own type code as its algorithm value.
                for (OnlineOrderDetail.Cateringchargingjson cateringChargingBean : onlineOrderDetail.getCateringchargingjson()) {
                    if (cateringChargingBean.getSv_charging_type() == 0) { //加料
                        Charging charging = new Charging();
                        charging.setSv_taste_id(cateringChargingBean.getSv_taste_id());
                        charging.setPrice(cateringChargingBean.getSv_taste_price());
                        charging.setName(cateringChargingBean.getSv_charging_name());
                        charging.setSv_newspec_algorithm(cateringChargingBean.getSv_charging_type());
                        charging.setChecked(true);
                        chargingList.add(charging);
                    } else { //规格
                        isSpec = true;
                        final Spec spec = new Spec();
                        spec.setSv_taste_id(cateringChargingBean.getSv_taste_id());
                        spec.setPrice(cateringChargingBean.getSv_taste_price());
                        spec.setName(cateringChargingBean.getSv_charging_name());
                        spec.setSv_newspec_algorithm(cateringChargingBean.getSv_charging_type());
                        spec.setChecked(true);
                        specList.add(spec);
                    }
                }
                //如果有规格则为 1，没有规格则为0
                if (isSpec) {
                    dinnerCartDB.setSv_newspec_algorithm(1);
                } else {
                    dinnerCartDB.setSv_newspec_algorithm(0);
                }

                dinnerCartDB.setChargingList(chargingList);
                dinnerCartDB.setSpecList(specList);

                // When charges are present, the taste unit price is reset to zero. The change and
                // sell prices come from the product unit price with zero taken off.
                dinnerCartDB.setSv_p_taste_unitprice(CalculateUtil.add(0.0, 0.0));
                dinnerCartDB.setSv_p_unitprice(onlineOrderDetail.getProduct_unitprice());

                dinnerCartDB.setChange_money(CalculateUtil.sub(onlineOrderDetail.getProduct_unitprice(), CalculateUtil.add(0.0, 0.0)));
                dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(onlineOrderDetail.getProduct_unitprice(), CalculateUtil.add(0.0, 0.0)));

            } else {
                // Without charges, the same prices are set directly. For a unit price of 18.0, the
                // taste price is 0.0 and both the change price and the sell price come from 18.0
                // less 0.0.
                dinnerCartDB.setSv_p_taste_unitprice(0.0);
                dinnerCartDB.setSv_p_unitprice(onlineOrderDetail.getProduct_unitprice());

                dinnerCartDB.setChange_money(CalculateUtil.sub(onlineOrderDetail.getProduct_unitprice(), 0.0));
                dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(onlineOrderDetail.getProduct_unitprice(), 0.0));

            }

            // Each row is saved as soon as it is built. An exception partway through therefore
            // leaves only the earlier items in the cart.
            dinnerCartDB.save();

        }
        // The receipt info has no member and an empty payment voucher. The print type is the
        // settle label, and the remark comes from intentTable.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(valuesBean.getWt_nober());
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setOrderTime(valuesBean.getWt_datetime());
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setRemark(intentTable.getRemark());
        printInfoBean.setContext(ActivityOnlineOrderDetail.this);

        // This call receives both the receipt info and the table info. It runs only after every
        // cart row for the table has been saved.
        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);

    }
}
