/*
 * Shows one product's details from a record passed in the launching intent and lets the user edit
 * or delete it. initData fills the fixed fields from that record and asks GoodsPresenter for the
 * spec data. The reply comes back through onHttpSuccess under code 32, where handleSpec stores
 * goodsSpec and isMoreSpec and fills the remaining fields. The edit menu depends on that stored
 * reply. The delete menu confirms in a dialog and sends a request whose result arrives under code
 * 194 in onHttpSuccess or onHttpError, and both menus first check a permission key through
 * AuthorityUtils.
 */
package com.torvito.total.fuzhuang.view.activity.goods;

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
import com.torvito.total.databinding.ActivityGoodsDetailBinding;
import com.torvito.total.fuzhuang.view.adapter.FzDetailAdapter;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.presenter.GoodsPresenter;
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

import java.util.List;

public class ActivityGoodsDetail extends BaseActivity {

    private ActivityGoodsDetailBinding binding;
    private GoodsPresenter presenter;
    private FzDetailAdapter fzDetailAdapter;
    /**
     * Product record read from the "goodsDetail" extra; its product id drives both the spec
     * request and the delete request.
     */
    private GlobalProductBeanDB listBean;
    /**
     * True when the spec reply marks the product as multi-spec; chooses which edit screen opens
     * and whether the spec list is filled. Stays false until handleSpec runs.
     */
    private boolean isMoreSpec;
    /**
     * Last spec reply; null until the code-32 reply has been handled, which the edit menu uses as
     * its loaded check.
     */
    private GoodsSpec goodsSpec;
    /**
     * Intent extra key under which goodsSpec is handed to the edit screens.
     */
    public static final String GOODS_SPEC = "goodsSpec";

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_detail);
        setSupportActionBar(binding.head.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("商品详情");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu("编辑");
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));

        binding.head.tvMenuName2.setVisibility(View.VISIBLE);
        binding.head.setMenu2("删除");
        binding.head.tvMenuName2.setTextColor(getResources().getColor(R.color.red));
    }

    @Override
    protected void initData() {
        // The presenter must exist before getTasteInfo below, which sends its request through it.
        presenter = new GoodsPresenter(this);

        // The cast expects a GlobalProductBeanDB under "goodsDetail"; listBean is then used
        // unchecked here and by every click handler.
        listBean = (GlobalProductBeanDB) getIntent().getSerializableExtra("goodsDetail");
        // Starting the spec request at once lets goodsSpec be ready, in most cases, by the time
        // the edit menu is tapped.
        getTasteInfo(listBean.getProduct_id());
        binding.tvGoodsName.setText(listBean.getSv_p_name());//商品名称
        binding.tvGoodsCategory.setText(listBean.getSv_pc_name());//商品分类
        binding.tvGoodsPrice.parsePrice(Global.getDoubleMoney(listBean.getSv_p_unitprice())).showSymbol("￥");
        binding.tvMinunitprice.setText(String.valueOf(listBean.getSv_p_minunitprice()));//最低售价

        binding.tvMindiscount.setText(String.valueOf(listBean.getSv_p_mindiscount()));//最低折扣
        String memberPrice = CalculateUtil.getTwoDecimal2(listBean.getSv_p_memberprice());
        binding.tvGoodsMemberPrice.setText(memberPrice);//会员价

        if (!TextUtils.isEmpty(listBean.getSv_psc_name())) {
            binding.rlSubcategory.setVisibility(View.VISIBLE);
            binding.tvSubcategory.setText(listBean.getSv_psc_name());//子分类
        } else {
            binding.rlSubcategory.setVisibility(View.GONE);
        }


        // Without the "Sv_purchaseprice" permission the cost price is masked as "***" instead of
        // the two-decimal value.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            String purchasePrice = CalculateUtil.getTwoDecimal2(listBean.getSv_purchaseprice());
            binding.tvGoodsPurchasePrice.setText(purchasePrice);//成本价
        } else {
            binding.tvGoodsPurchasePrice.setText("***");
        }

        binding.tvGoodsCode.setText(listBean.getSv_p_barcode());//商品条码


        UIUtils.setFZImg(listBean.getSv_p_images(), binding.ivGoodsImg);//商品图片
        binding.rvFzDetailSpec.setLayoutManager(new WrapContentLinearLayoutManager(this));
        fzDetailAdapter = new FzDetailAdapter();
        binding.rvFzDetailSpec.setAdapter(fzDetailAdapter);
    }

    @Override
    protected void initViewListener() {
        // The edit screen is picked from isMoreSpec and receives goodsSpec. Until the spec reply
        // arrives, a tap requests the spec again and opens nothing.
        binding.head.tvMenuName.setOnClickListener(v -> {
            // Permission is checked before the loaded check, so a user without edit rights never
            // triggers a reload.
            if (!AuthorityUtils.getInstance().isCommodityAuthority("UpdateCommodity")) {
                ToastUtils.show("您还没有修改权限，请联系管理员");
                return;
            }

            if (goodsSpec == null) {
                ToastUtils.show("正在加载商品信息，请稍后");
                getTasteInfo(listBean.getProduct_id());
                return;
            }
            Intent intent;
            if (isMoreSpec) {
                intent = new Intent(mContext, ActivityEditSpecGoods.class);
            } else {
                intent = new Intent(mContext, ActivityEditNormalGoods.class);
            }
            intent.putExtra(GOODS_SPEC, goodsSpec);
            startActivity(intent);
        });

        binding.head.tvMenuName2.setOnClickListener(v -> {//删除商品

            if (!AuthorityUtils.getInstance().isCommodityAuthority("DeleteCommodity")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show(getString(R.string.want_to_delete_product), "删除", true);
            // Loading is shown only after OK; it is dismissed by onHttpSuccess or onHttpError when
            // the code-194 reply arrives.
            dialog.setOkListener(v1 -> {
                showLoading();
                presenter.deleteGoods(Login.getInstance().getValues().getAccess_token(), String.valueOf(listBean.getProduct_id()));
            });
        });

        binding.ivGoodsImg.setOnClickListener(v -> {//查看原图
            // Only image text containing "UploadImg" is treated as a JSON array and parsed with
            // Gson into ImagesBean items for the full-size viewer; any other non-empty text gets
            // the same no-picture toast as an empty value.
            String imageUrl = listBean.getSv_p_images();
            if (TextUtils.isEmpty(imageUrl)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));//"还没有图片"
                return;
            } else if (imageUrl.contains("UploadImg")) {
                //解析这组图片
                List<ImagesBean> imagesList = new Gson().fromJson(imageUrl, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog showImget = new ShowImagesDialog(mContext, imagesList);
                showImget.show();
                return;
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));//"还没有图片"
            }

        });

    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Code 32 is the spec reply requested by getTasteInfo and code 194 the delete reply; other
        // success codes are ignored here.
        switch (what) {
            case 32://规格信息
                handleSpec(msg);
                dismissLoading();
                break;
            case 194://删除商品成功
                ToastUtils.show(Global.getResourceString(R.string.delete_success));//"删除成功"
                // The screen closes once the delete succeeds.
                finish();
                dismissLoading();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String message, String detailMessage) {
        // Base handling runs first, then loading is dismissed for every failing request, whatever
        // its code.
        super.onHttpError(what, message, detailMessage);
        dismissLoading();
        switch (what) {
            case 194:
                // A delete refused because the product is a set package is detected by that text
                // in either message and gets its own toast; any other delete failure shows the
                // generic message.
                if (message.contains("不可删除套餐") || detailMessage.contains("不可删除套餐")) {
                    ToastUtils.show("不可删除套餐");
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.delete_fail));//删除失败
                }
                break;
            default:
                // For other codes, message and detail are joined with no separator.
                ToastUtils.show(message + detailMessage);
        }
    }

    /**
     * Requests the product's spec data with the Constant.IS_PROMOTION flag and false; the reply
     * reaches onHttpSuccess as code 32. Called on start and again from the edit menu while
     * goodsSpec is null.
     */
    public void getTasteInfo(int productId) {
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), productId, Constant.IS_PROMOTION, false);
    }

    private void handleSpec(Message message) {
        // msg.obj is cast to GoodsSpec; from here on the edit menu opens an edit screen instead of
        // reloading.
        goodsSpec = (GoodsSpec) message.obj;
        isMoreSpec = goodsSpec.getValues().isSv_is_morespecs();
        binding.tvGoodsRemark.setText(goodsSpec.getValues().getSv_p_remark());//商品描述
        binding.tvGoodsSpec.setText(goodsSpec.getValues().getSv_p_specs());//商品规格
        // The separate spec row is always hidden, though the spec text is still set on tvGoodsSpec
        // above.
        binding.rlGoodsSpec.setVisibility(View.GONE);
        binding.tvGoodsUnit.setText(goodsSpec.getValues().getSv_p_unit());//商品单位
        binding.tvGoodsRepertory.setText(Global.getDoubleString(goodsSpec.getValues().getSv_p_storage()));//商品库存
        String sv_p_adddate = goodsSpec.getValues().getSv_p_adddate();
        binding.tvGoodsAddTime.setText(sv_p_adddate);//添加时间

        if (!isMoreSpec) {
            // For a single-spec product the first app bar child gets scroll flags 0 so the header
            // no longer scrolls away, and the spec list section is hidden.
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
            params.setScrollFlags(0);
            binding.llSpecInfo.setVisibility(View.GONE);
        } else {
            List<ProductCustomdDetailListBean> data = goodsSpec.getValues().getProductCustomdDetailList();
            // A null or empty detail list leaves the adapter with whatever it already held.
            if (data != null && data.size() > 0) {
                //适配器添加数据
                fzDetailAdapter.setData(data);
                fzDetailAdapter.notifyDataSetChanged();
            }
        }
    }

}
