/*
 * Shows one product's details, taken from a GlobalProductBeanDB passed under "goodsDetail", and
 * fills most fields from it at once. It then asks the presenter for the spec details, whose action
 * 32 reply handleSpec stores as goodsSpec and uses to fill remark, spec, unit, stock and add date.
 * Edit opens ActivityEditNormalGoods with that goodsSpec, so it works only after the reply has
 * arrived. Delete asks for confirmation, calls presenter.deleteGoods, and the action 194 reply
 * closes the screen. Editing, deleting and the purchase price each depend on an AuthorityUtils
 * permission.
 */
package com.torvito.total.retail.activity.goods;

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
import com.torvito.total.databinding.ActivityGoodsRetailDetailBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.adapter.RetailDetailAdapter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ActivityGoodsDetail extends BaseActivity {
    /**
     * Intent key under which goodsSpec is handed to ActivityEditNormalGoods.
     */
    public static final String GOODS_SPEC = "goodsSpec";
    /**
     * Stays null until the action 32 reply arrives; the edit handler checks for that.
     */
    private GoodsSpec goodsSpec;
    private RetailDetailAdapter retailDetailAdapter;
    private GoodsPresenter presenter;
    private GlobalProductBeanDB listBean;

    private ActivityGoodsRetailDetailBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_retail_detail);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("商品详情");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu("编辑");
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.etAcronymCode.setVisibility(View.VISIBLE); //显示助记码的修改按钮 编辑
        binding.head.tvMenuName2.setVisibility(View.VISIBLE);
        binding.head.setMenu2("删除");
        binding.head.tvMenuName2.setTextColor(getResources().getColor(R.color.red));
    }


    @Override
    protected void initData() {
        // Created before getTasteInfo, which sends its request through it.
        presenter = new GoodsPresenter(this);
        // The screen depends on this extra; every later field read and both the delete and image
        // handlers dereference listBean without a null check.
        listBean = (GlobalProductBeanDB) getIntent().getSerializableExtra("goodsDetail");
        // The request is asynchronous; the fields it fills stay empty until handleSpec runs.
        getTasteInfo(listBean.getProduct_id());

        binding.tvGoodsName.setText(listBean.getSv_p_name());
        binding.tvGoodsCode.setText(listBean.getSv_p_barcode());
        binding.tvGoodsCategory.setText(listBean.getSv_pc_name());   //所属分类
        // A null or empty subcategory name hides the whole subcategory row.
        if (!TextUtils.isEmpty(listBean.getSv_psc_name())) {
            binding.rlSubcategory.setVisibility(View.VISIBLE);
            binding.tvSubcategory.setText(listBean.getSv_psc_name());   //所属子分类
        } else {
            binding.rlSubcategory.setVisibility(View.GONE);
        }
        binding.tvGoodsPrice.parsePrice(Global.getDoubleMoney(listBean.getSv_p_unitprice())).showSymbol("￥");    //售价
        binding.tvMinunitprice.setText(String.valueOf(listBean.getSv_p_minunitprice()));  //最低售价
        binding.tvMindiscount.setText(String.valueOf(listBean.getSv_p_mindiscount()));    //最低折扣
        String Sv_p_memberprice = CalculateUtil.getTwoDecimal2(listBean.getSv_p_memberprice());
        binding.tvGoodsMemberPrice.setText(Sv_p_memberprice);    //会员价
        // Without the "Sv_purchaseprice" permission, the purchase price is masked as "***" instead
        // of shown.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            String p_purchaseprice = CalculateUtil.getTwoDecimal2(listBean.getSv_purchaseprice());
            binding.tvGoodsPurchasePrice.setText(p_purchaseprice);   //进货价
        } else {
            binding.tvGoodsPurchasePrice.setText("***");
        }
        binding.etAcronymCode.setEditContent(listBean.getSv_mnemonic_code());//助记码
        UIUtils.setRetailImg(listBean.getSv_p_images(), binding.ivGoodsImg);//商品图片

        binding.rvFzDetailSpec.setLayoutManager(new WrapContentLinearLayoutManager(this));
        retailDetailAdapter = new RetailDetailAdapter();
        binding.rvFzDetailSpec.setAdapter(retailDetailAdapter);

        // Each member price row is shown only for a value above 0, so 0 hides it. The texts below
        // are set either way.
        binding.rlGoodsMemberPrice1.setVisibility(listBean.getSv_p_memberprice1() > 0 ? View.VISIBLE : View.GONE);
        binding.rlGoodsMemberPrice2.setVisibility(listBean.getSv_p_memberprice2() > 0 ? View.VISIBLE : View.GONE);
        binding.rlGoodsMemberPrice3.setVisibility(listBean.getSv_p_memberprice3() > 0 ? View.VISIBLE : View.GONE);
        binding.rlGoodsMemberPrice4.setVisibility(listBean.getSv_p_memberprice4() > 0 ? View.VISIBLE : View.GONE);
        binding.rlGoodsMemberPrice5.setVisibility(listBean.getSv_p_memberprice5() > 0 ? View.VISIBLE : View.GONE);

        binding.tvGoodsMemberPrice1.setText(String.valueOf(listBean.getSv_p_memberprice1()));
        binding.tvGoodsMemberPrice2.setText(String.valueOf(listBean.getSv_p_memberprice2()));
        binding.tvGoodsMemberPrice3.setText(String.valueOf(listBean.getSv_p_memberprice3()));
        binding.tvGoodsMemberPrice4.setText(String.valueOf(listBean.getSv_p_memberprice4()));
        binding.tvGoodsMemberPrice5.setText(String.valueOf(listBean.getSv_p_memberprice5()));

        // Trade price rows follow the same rule: a value of 0 or less hides the row.
        binding.rlTradePrice1.setVisibility(listBean.getSv_p_tradeprice1() > 0 ? View.VISIBLE : View.GONE);
        binding.rlTradePrice2.setVisibility(listBean.getSv_p_tradeprice2() > 0 ? View.VISIBLE : View.GONE);
        binding.rlTradePrice3.setVisibility(listBean.getSv_p_tradeprice3() > 0 ? View.VISIBLE : View.GONE);
        binding.rlTradePrice4.setVisibility(listBean.getSv_p_tradeprice4() > 0 ? View.VISIBLE : View.GONE);
        binding.rlTradePrice5.setVisibility(listBean.getSv_p_tradeprice5() > 0 ? View.VISIBLE : View.GONE);

        binding.tvTradePrice1.setText(String.valueOf(listBean.getSv_p_tradeprice1()));
        binding.tvTradePrice2.setText(String.valueOf(listBean.getSv_p_tradeprice2()));
        binding.tvTradePrice3.setText(String.valueOf(listBean.getSv_p_tradeprice3()));
        binding.tvTradePrice4.setText(String.valueOf(listBean.getSv_p_tradeprice4()));
        binding.tvTradePrice5.setText(String.valueOf(listBean.getSv_p_tradeprice5()));
    }

    @Override
    protected void initViewListener() {
        binding.head.tvMenuName.setOnClickListener(v -> {
            // The permission check runs before the data check, so a user without rights is told so
            // even while the data is loading.
            if (!AuthorityUtils.getInstance().isCommodityAuthority("UpdateCommodity")) {  //修改商品信息
                ToastUtils.show("您还没有修改权限，请联系管理员");
                return;
            }
            // goodsSpec is filled only by the action 32 response. Until then Edit opens nothing.
            if (goodsSpec == null) {
                ToastUtils.show(Global.getResourceString(R.string.data_loading));
                return;
            }
            Intent intent = new Intent(mContext, ActivityEditNormalGoods.class);
            intent.putExtra(GOODS_SPEC, goodsSpec);
            startActivity(intent);
        });

        binding.head.tvMenuName2.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isCommodityAuthority("DeleteCommodity")) {  //删除商品
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // Nothing is deleted until the dialog's OK listener fires.
            ShowMessageDialog dialog = new ShowMessageDialog(ActivityGoodsDetail.this);
            dialog.show(getString(R.string.want_to_delete_product), "删除", true);
            dialog.setOkListener(view -> {
                showLoading();
                // The product id goes to the server as a decimal string.
                presenter.deleteGoods(Login.getInstance().getValues().getAccess_token(), String.valueOf(listBean.getProduct_id()));
            });
        });

        binding.ivGoodsImg.setOnClickListener(v -> {
            String sv_p_images = listBean.getSv_p_images();
            if (TextUtils.isEmpty(sv_p_images)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else if (sv_p_images.contains("UploadImg")) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType();
                List<ImagesBean> imagesBeans = gson.fromJson(sv_p_images, type);
                new ShowImagesDialog(mContext, imagesBeans).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }

        });
    }


    @Override
    public void onHttpSuccess(int action, Message msg) {
        // Action codes other than 32 and 194 are ignored here.
        switch (action) {
            case 32://产品详细-多规格定制
                handleSpec(msg);
                dismissLoading();
                break;
            case 194:
                ToastUtils.show(Global.getResourceString(R.string.delete_success));
                // The screen is finished first; dismissLoading still runs in the same call.
                finish();
                dismissLoading();
                break;
        }
    }

    @Override
    public void onHttpError(int action, String errorEvent, String message) {
        // Every error clears the loading dialog, including one shown before a delete.
        super.onHttpError(action, errorEvent, message);
        dismissLoading();
        if (action == 194) {
            // The combo-cannot-be-deleted text is checked in both errorEvent and message, since it
            // may arrive in either; any other delete failure gets the generic toast.
            if (errorEvent.contains("不可删除套餐") || message.contains("不可删除套餐")) {
                ToastUtils.show("不可删除套餐");
            } else {
                ToastUtils.show(Global.getResourceString(R.string.delete_fail));
            }
        } else {
            // Failures of other actions, such as the action 32 spec request, show errorEvent and
            // message run together.
            ToastUtils.show(errorEvent + message);
        }
    }


    public void getTasteInfo(int product_id) {
        // The spec request's reply is routed to onHttpSuccess as action 32 and handled by
        // handleSpec.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id, Constant.IS_PROMOTION, false);
    }

    /**
     * 处理产品详细，多规格信息
     *
     * @param msg
     */
    private void handleSpec(Message msg) {
        // goodsSpec is stored before the early return below, so Edit is enabled for single-spec
        // and multi-spec products alike.
        goodsSpec = (GoodsSpec) msg.obj;
        binding.tvGoodsRemark.setText(goodsSpec.getValues().getSv_p_remark());   //商品备注，说明
        binding.tvGoodsSpec.setText(goodsSpec.getValues().getSv_p_specs());  //商品规格
        binding.tvGoodsUnit.setText(goodsSpec.getValues().getSv_p_unit());  //商品单位
        binding.tvGoodsRepertory.setText(Global.getDoubleString(goodsSpec.getValues().getSv_p_storage()));  //商品库存
        String sv_p_adddate = goodsSpec.getValues().getSv_p_adddate();
        binding.tvGoodsAddTime.setText(sv_p_adddate);   //添加时间
        // For a single-spec product, the first app bar child stops collapsing and the spec section
        // is hidden; nothing is given to the adapter.
        if (!goodsSpec.getValues().isSv_is_morespecs()) {
            //当前商品为普通商品
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
            //清除滚动标志，不再折叠
            params.setScrollFlags(0);
            binding.llSpecInfo.setVisibility(View.GONE);
            return;
        }
        List<ProductCustomdDetailListBean> customDetailList = goodsSpec.getValues().getProductCustomdDetailList();
        // A multi-spec product with a null or empty detail list leaves the adapter as it was.
        if (customDetailList != null && customDetailList.size() > 0) {
            retailDetailAdapter.setData(customDetailList);
            retailDetailAdapter.notifyDataSetChanged();
        }

    }

}
