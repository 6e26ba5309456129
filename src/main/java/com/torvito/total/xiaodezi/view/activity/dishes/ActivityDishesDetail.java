/*
 * Shows one dish received as the intent extra "detail", refreshes its fields from the server, and
 * offers edit and delete actions in the header. initData fills the views from the local
 * GlobalProductBeanDB and then requests the multi-spec sub-product list. The reply arrives in
 * onHttpSuccess as code 32 and overwrites most fields with server values. The header's edit item
 * opens ActivityDishesEdit with the product id. The delete item checks the DeleteCommodity
 * permission, asks for confirmation, shows a loading indicator and calls deleteGoods; its result
 * comes back as code 194 in onHttpSuccess or onHttpError.
 */
package com.torvito.total.xiaodezi.view.activity.dishes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityDishesDetailBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;

public class ActivityDishesDetail extends BaseActivity {
    private ActivityDishesDetailBinding binding;
    /**
     * Dish passed in by the caller; it stays null when the "detail" extra is absent, and then
     * initData only shows a toast and sends no request.
     */
    private GlobalProductBeanDB productBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every later method reaches the views through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dishes_detail);
        setSupportActionBar(binding.head.toolbar);
        //给左上角图标的左边加上一个返回的图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {

        binding.head.setTitle("菜品明细");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu("编辑");
        binding.head.tvMenuName2.setVisibility(View.VISIBLE);
        binding.head.setMenu2("删除");
        productBean = (GlobalProductBeanDB) getIntent().getSerializableExtra("detail");
        if (productBean != null) {
            binding.tvProductName.setText(productBean.getSv_p_name());
            binding.tvGoodsCode.setText(productBean.getSv_p_barcode());
            binding.tvCategory.setText(productBean.getSv_pc_name());
            // A null or empty subcategory name hides the whole subcategory row instead of showing
            // a blank value.
            if (!TextUtils.isEmpty(productBean.getSv_psc_name())) {
                binding.rlSubcategory.setVisibility(View.VISIBLE);
                binding.tvSubcategory.setText(productBean.getSv_psc_name());
            } else {
                binding.rlSubcategory.setVisibility(View.GONE);
            }

            // Prices go through Global.getDoubleMoney, while the minimum unit price and minimum
            // discount below are shown raw with String.valueOf, and stock uses getDoubleString.
            binding.tvSellPrice.setText(Global.getDoubleMoney(productBean.getSv_p_unitprice()));
            binding.tvMinunitprice.setText(String.valueOf(productBean.getSv_p_minunitprice()));
            binding.tvMindiscount.setText(String.valueOf(productBean.getSv_p_mindiscount()));
            binding.tvMemberPrice.setText(Global.getDoubleMoney(productBean.getSv_p_memberprice()));
            binding.tvPurchasePrice.setText(Global.getDoubleMoney(productBean.getSv_purchaseprice()));
            binding.tvProductStorage.setText(Global.getDoubleString(productBean.getSv_p_storage()));
            UIUtils.setBigFoodImg(productBean.getSv_p_images(), binding.imgGood);
            // The mnemonic code field is filled only from the local bean and is not updated by the
            // server reply.
            binding.etAcronymCode.setEditContent(productBean.getSv_mnemonic_code());

            // Sends the logged-in user's access token, the product id, Constant.IS_PROMOTION and
            // false; the response is handled under code 32 in onHttpSuccess.
            new GoodsPresenter(this).getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), productBean.getProduct_id(), Constant.IS_PROMOTION, false);
        } else {
            ToastUtils.show("没有拿到菜品信息！");
        }

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.head.tvMenuName.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityDishesDetail.this, ActivityDishesEdit.class);
            intent.putExtra("product_id", productBean.getProduct_id());
            startActivity(intent);
        });

        binding.head.tvMenuName2.setOnClickListener(v -> {

            // Without the DeleteCommodity permission the user sees only a no-permission toast and
            // no dialog is opened.
            if (!AuthorityUtils.getInstance().isCommodityAuthority("DeleteCommodity")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            ShowMessageDialog dialog = new ShowMessageDialog(ActivityDishesDetail.this);

            dialog.show(getString(R.string.want_to_delete_product), getString(R.string.delete), true);
            // The request is sent only after the user confirms; the loading indicator started here
            // is dismissed by the 194 success branch or by onHttpError.
            dialog.setOkListener(v1 -> {

                showLoading();
                new GoodsPresenter(ActivityDishesDetail.this).deleteGoods(Login.getInstance().getValues().getAccess_token(),
                        String.valueOf(productBean.getProduct_id()));

            });
        });

    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        switch (what) {
            case 32:
                // Server values replace name, code, category, prices and stock, and the remark is
                // set only here; the minimum unit price and minimum discount still come from
                // productBean, and the subcategory row is left as initData set it.
                GoodsSpec goodsSpec = (GoodsSpec) message.obj;

                if (goodsSpec != null) {
                    GoodsSpec.ValuesBean valuesBean = goodsSpec.getValues();
                    binding.tvProductName.setText(valuesBean.getSv_p_name());
                    binding.tvGoodsCode.setText(valuesBean.getSv_p_barcode());
                    binding.tvCategory.setText(valuesBean.getSv_pc_name());
                    binding.tvSellPrice.setText(Global.getDoubleMoney(valuesBean.getSv_p_unitprice()));

                    binding.tvMinunitprice.setText(String.valueOf(productBean.getSv_p_minunitprice()));
                    binding.tvMindiscount.setText(String.valueOf(productBean.getSv_p_mindiscount()));

                    binding.tvMemberPrice.setText(Global.getDoubleMoney(valuesBean.getSv_p_memberprice()));
                    binding.tvPurchasePrice.setText(Global.getDoubleMoney(valuesBean.getSv_purchaseprice()));
                    binding.tvProductStorage.setText(Global.getDoubleString(valuesBean.getSv_p_storage()));
                    binding.tvProductRemark.setText(goodsSpec.getValues().getSv_p_remark());
                }
                break;

            case 194:
                // A successful delete shows a toast and closes this screen.
                ToastUtils.show(Global.getResourceString(R.string.delete_success));
                finish();
                dismissLoading();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String throwable) {
        super.onHttpError(what, error, throwable);
        // The loading indicator is dismissed for every error code, not only for the delete
        // request.
        dismissLoading();
        switch (what) {
            case 194:
                // The set-meal message is looked for in both the error text and the throwable
                // text; any other delete failure gets the generic delete-failed toast.
                if (error.contains("不可删除套餐") || throwable.contains("不可删除套餐")){
                    ToastUtils.show("不可删除套餐");
                }else {
                    ToastUtils.show(Global.getResourceString(R.string.delete_fail));
                }
                break;
            default:
                // For other request codes the raw error and throwable strings are joined and shown
                // together.
                ToastUtils.show(error+throwable);
                break;

        }
    }
}
