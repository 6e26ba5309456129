/*
 * Lets the user set how one product is sold: pick one of its price tiers, change the discount or
 * the sell price, and type a quantity, then hands the result back to the caller. The product
 * arrives in the "product" extra. The text of tvSellPrice, tvDiscount and editNum is the working
 * state; calculatePrice re-reads all three after every change, stores the discounted unit price
 * and the quantity in unitprice and num, and shows the total. The confirm button validates the
 * quantity and returns unitprice, num and the chosen tier name with RESULT_OK.
 */
package com.torvito.total.retail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRetailMorePriceBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.MorePrice;
import com.torvito.total.retail.activity.bill.ActivityRetailBill;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.GetMorePrice;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.MorePriceDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ActivityMorePrice extends BaseActivity {

    private ActivityRetailMorePriceBinding binding;
    private GlobalProductBeanDB mProduct;
    /**
     * Price tiers for the product from GetMorePrice; the tier dialog reports an index into this
     * list.
     */
    private List<MorePrice> morePrices = new ArrayList<>();

    /**
     * Sell price times discount factor, as last computed by calculatePrice; returned as
     * "unitprice".
     */
    private double unitprice = 0;
    /**
     * Quantity last parsed by calculatePrice; 0 when the field is empty or not a number.
     */
    private double num = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_more_price);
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
        binding.head.setTitle("商品");
        mProduct = (GlobalProductBeanDB) getIntent().getSerializableExtra("product");
        // The unit falls back to "件" when the product has none.
        binding.tvProductUnit.setText(TextUtils.isEmpty(mProduct.getSv_p_unit()) ? "件" : mProduct.getSv_p_unit());

        if (mProduct != null) {
            // The base price fills the product price, the selected tier price and the editable
            // sell price; only the sell price text feeds calculatePrice.
            String priceString = Global.getDoubleMoney(mProduct.getSv_p_unitprice());
            binding.tvProductPrice.parsePrice(priceString).showSymbol("￥");
            binding.tvSelectPrice.parsePrice(priceString).showSymbol("￥");
            binding.tvSellPrice.setText(priceString);

            // The member price label appears only for a positive member price.
            if (mProduct.getSv_p_memberprice() > 0){
                binding.tvVipPrice.setVisibility(View.VISIBLE);
                String memberPrice = Global.getDoubleMoney(mProduct.getSv_p_memberprice());
                binding.tvVipPrice.parsePrice(memberPrice).showSymbol("会员￥");
            }else {
                binding.tvVipPrice.setVisibility(View.GONE);
            }

            binding.tvProductName.setText(mProduct.getSv_p_name());
            // Positive stock shows the blue storage tag, while zero or negative stock shows the
            // green one.
            if (mProduct.getSv_p_storage() > 0) {
                binding.tvStorageBlue.setVisibility(View.VISIBLE);
                binding.tvStorageGreen.setVisibility(View.GONE);
            } else {
                binding.tvStorageBlue.setVisibility(View.GONE);
                binding.tvStorageGreen.setVisibility(View.VISIBLE);
            }
            binding.tvSvPStorage.setText(Global.getDoubleString(mProduct.getSv_p_storage()));
            UIUtils.setImg(mProduct.getSv_p_images(), binding.civProductImg);


            int goodsNumInChar = LitePal.where("product_id= ?", String.valueOf(mProduct.getProduct_id()))
                    .sum(RetailCartDB.class, "quantity", int.class);
            binding.editNum.setText("1");

            morePrices.addAll(GetMorePrice.getMorePrice(mProduct));

            // Computes the first total from the base price, the current discount text and quantity
            // 1.
            calculatePrice();

        }

    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.llyPrice.setOnClickListener(view -> {
            instance.play(1);
            MorePriceDialog priceDialog = new MorePriceDialog(this);
            priceDialog.showPrice(morePrices);
            priceDialog.setOnItemClickListener((view1, data) -> {
                // A negative index means nothing was chosen and is ignored. A chosen tier
                // overwrites the sell price text, replacing any price typed earlier, while the
                // discount is kept.
                if (data >= 0){
                    instance.play(1);
                    MorePrice morePrice = morePrices.get(data);
                    binding.tvName.setText(morePrice.getName());
                    String priceString = Global.getDoubleMoney(morePrice.getPrice());
                    binding.tvSelectPrice.parsePrice(priceString).showSymbol("￥");
                    binding.tvSellPrice.setText(priceString);
                    calculatePrice();
                    // Selects the whole quantity so the next keystroke replaces it.
                    binding.editNum.setSelection(0, binding.editNum.getText().toString().length());
                }
            });

        });


        binding.llyDiscount.setOnClickListener(v -> {
            instance.play(1);
            InputNumTableDialog discountDialog = new InputNumTableDialog(this);
            discountDialog.showDiscountDialog("输入折扣");
            discountDialog.setMoneyClickListener(money -> {
                instance.play(1);
                // The limit applies only when sv_p_mindiscount is positive. An entered value
                // less than it is rejected.
                if (mProduct.getSv_p_mindiscount() > 0) {
                    if (money < mProduct.getSv_p_mindiscount()) {
                        ToastUtils.show("折扣不能低于最低折" + mProduct.getSv_p_mindiscount() + "折");
                        return;
                    }
                }
                // Kept as text and divided by 10 in calculatePrice, so entering 9 gives a factor
                // of 0.9 and 10 leaves the price unchanged.
                binding.tvDiscount.setText(Global.getDoubleMoney(money));
                calculatePrice();
            });

        });

        binding.llySellPrice.setOnClickListener(v -> {
            instance.play(1);
            InputNumTableDialog sellPriceDialog = new InputNumTableDialog(this);
            sellPriceDialog.showFloatDialog("售价", "请输入");
            sellPriceDialog.setMoneyClickListener(money -> {
                instance.play(1);
                // The limit applies only when sv_p_minunitprice is positive. An entered value
                // less than it is rejected.
                if (mProduct.getSv_p_minunitprice() > 0) {
                    if (money < mProduct.getSv_p_minunitprice()) {
                        ToastUtils.show("售价不能低于最低价" + mProduct.getSv_p_minunitprice());
                        return;
                    }
                }
                // The typed price replaces the tier price; the discount is still applied on top of
                // it.
                binding.tvSellPrice.setText(Global.getDoubleMoney(money));
                calculatePrice();
            });
        });


        binding.editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes on every edit, so the total follows each keystroke.
                calculatePrice();
            }
        });
        binding.btnOkSelect.setOnClickListener(v -> {
            instance.play(1);

            String editNum = binding.editNum.getText().toString();
            // Only pricing method 1 accepts a decimal quantity; every other method rejects any
            // text containing a dot.
            if (mProduct.getSv_pricing_method() != 1) {//不称重商品，判断输入的是不是整数
                if (editNum.contains(".")) {
                    ToastUtils.show("非计重商品，只能输入整数！");
                    return;
                }
            }
            // The quantity must be a number above zero. The quantity returned is the num field
            // that calculatePrice already parsed from the same text.
            if (Global.isNumber(editNum)) {
                double inputNum = Double.parseDouble(editNum);
                if (inputNum <= 0) {
                    ToastUtils.show("还没输入数量！");
                    return;
                }
            } else {
                ToastUtils.show("请输入正确的数量");
                return;
            }
            // The Intent only carries result data through setResult; ActivityRetailBill is not
            // started here.
            Intent intent = new Intent(this, ActivityRetailBill.class);
            intent.putExtra("unitprice", unitprice);
            intent.putExtra("num", num);
            intent.putExtra("priceName", binding.tvName.getText().toString());

            setResult(RESULT_OK, intent);
            finish();
        });
    }


    /**
     * Derives the totals from the on-screen text. Example: sell price 20.00 and discount 8.5 give
     * factor 0.85 and unitprice 17.0, and quantity 3 then gives a total of 51.0. A dot in a
     * non-weighed quantity returns early and leaves num and unitprice at their previous values.
     */
    private void calculatePrice() {
        try {
            String editNum = binding.editNum.getText().toString();
            if (mProduct.getSv_pricing_method() != 1) {//不称重商品，判断输入的是不是整数
                if (editNum.contains(".")) {
                    ToastUtils.show("非计重商品，只能输入整数！");
                    return;
                }
            }
            // Reset first so empty or non-numeric quantity text yields a total of 0.
            num = 0;
            if (TextUtils.isEmpty(editNum)) {


            } else {
                if (Global.isNumber(editNum))
                    num = Double.parseDouble(editNum);
            }

            // Non-numeric price or discount text throws here; the catch shows an input error and
            // leaves the shown total unchanged.
            double v = Double.parseDouble(binding.tvSellPrice.getText().toString());
            double v1 = CalculateUtil.divide5(Double.parseDouble(binding.tvDiscount.getText().toString()), 10.0);
            double v2 = CalculateUtil.multiply4(v, v1);
            unitprice = v2;
            double v3 = CalculateUtil.multiply4(v2, num);

            binding.tvTotalMoney.parsePrice(Global.getDoubleMoney(v3)).showSymbol("总计￥").showUnit("元");
        } catch (Exception ex) {
            ToastUtils.show("请检查输入是否有误！");
            ex.printStackTrace();
        }
    }
}
