/*
 * Shows the details of one product in a landscape pane and lets the user edit or delete it.
 * refreshData takes a GlobalProductBeanDB, fills the basic fields from it and asks GoodsPresenter
 * for the product's spec data. The result arrives in onHttpSuccess under code 32, is stored in
 * goodsSpec and fills the remaining fields. The edit and delete header menus both wait until
 * goodsSpec is set. Delete asks for confirmation, then sends a request whose success (code 194)
 * shows the empty placeholder and notifies the ProductDeleteListener. onCreateView must run before
 * refreshData, because the binding is created there.
 */
package com.torvito.total.retail_land.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentRetailProductDetailBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.ProductDeleteListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.adapter.RetailDetailAdapter;
import com.torvito.total.retail_land.activity.product.ActivityEditNormalGoods;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ProductDetailFragment extends BaseLandFragment {
    private FragmentRetailProductDetailBinding binding;
    /**
     * Null until the spec response for the current product arrives, and cleared again on every
     * refresh, so edit and delete cannot act on an earlier product's spec.
     */
    private GoodsSpec goodsSpec;
    private GoodsPresenter presenter;
    /**
     * Intent extra key under which goodsSpec is handed to ActivityEditNormalGoods.
     */
    public static final String GOODS_SPEC = "goodsSpec";

    /**
     * Set only by refreshData. It supplies every basic field, plus the product id used for the
     * spec and delete requests.
     */
    private GlobalProductBeanDB listBean;
    private RetailDetailAdapter retailDetailAdapter;
    /**
     * Stays null when the no-argument constructor is used, so the delete callback is skipped in
     * that case.
     */
    private ProductDeleteListener productDeleteListener;

    public ProductDetailFragment() {
    }

    public ProductDetailFragment(ProductDeleteListener productDeleteListener) {
        this.productDeleteListener = productDeleteListener;
    }

    /**
     * Enables two header menus: the first opens editing and is tinted with the accent colour, the
     * second deletes and is tinted red.
     */
    private void initView() {
        binding.head.setTitle(Global.getResourceString(R.string.good_detail));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu(Global.getResourceString(R.string.channelEdit));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));

        binding.head.tvMenuName2.setVisibility(View.VISIBLE);
        binding.head.setMenu2(Global.getResourceString(R.string.delete));
        binding.head.tvMenuName2.setTextColor(getResources().getColor(R.color.red));

    }

    /**
     * Creates a new presenter on every refresh and sends the spec request before filling the
     * fields. The reply is handled later in handleSpec.
     */
    private void initData() {
        presenter = new GoodsPresenter(this);
        getTasteInfo(listBean.getProduct_id());
        binding.tvGoodsName.setText(listBean.getSv_p_name());
        binding.tvGoodsCategory.setText(listBean.getSv_pc_name());
        // TextUtils.isEmpty is true for both null and "", so either case hides the subcategory
        // row.
        if (!TextUtils.isEmpty(listBean.getSv_psc_name())) {
            binding.rlSubcategory.setVisibility(View.VISIBLE);
            binding.tvSubcategory.setText(listBean.getSv_psc_name());
        } else {
            binding.rlSubcategory.setVisibility(View.GONE);
        }
        binding.tvGoodsPrice.parsePrice(Global.getDoubleMoney(listBean.getSv_p_unitprice())).showSymbol("￥");
        binding.tvMinunitprice.setText(String.valueOf(listBean.getSv_p_minunitprice()));
        binding.tvMindiscount.setText(String.valueOf(listBean.getSv_p_mindiscount()));
        binding.tvGoodsMemberPrice.setText(String.valueOf(listBean.getSv_p_memberprice()));
        // The layout manager and adapter are rebuilt on each refresh, which drops the previous
        // product's spec rows until handleSpec supplies new ones.
        binding.rvFzDetailSpec.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        retailDetailAdapter = new RetailDetailAdapter();
        binding.rvFzDetailSpec.setAdapter(retailDetailAdapter);

        // Without the purchase-price authority, the value is masked as four asterisks instead of
        // shown.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.tvGoodsPurchasePrice.setText(String.valueOf(listBean.getSv_purchaseprice()));
        } else {
            binding.tvGoodsPurchasePrice.setText("****");
        }
        // Joins the label, the storage number and the unit with no separator, so storage 12 with
        // unit "kg" gives "库存: 12kg".
        StringBuilder sb = new StringBuilder();
        sb.append("库存: ").append(listBean.getSv_p_storage())
                .append(listBean.getSv_p_unit());
        binding.tvGoodsStorage.setText(sb.toString());
        binding.tvGoodsCode.setText(listBean.getSv_p_barcode());
        UIUtils.setRetailImg(listBean.getSv_p_images(), binding.ivGoodsImg);

        // A tier row is shown only for a price above zero. A price of 0 hides its row, although
        // the text below is still set.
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

        // Trade-price tiers follow the same rule: rows whose price is 0 or below are hidden.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once and reused afterwards, so the binding and listeners
        // survive view recreation. If inflation throws, the exception is only printed and rootView
        // may stay null.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_product_detail, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViewListener() {
        // Checks run in order: the update authority, then the shop-type and product-type gate,
        // then whether goodsSpec has loaded.
        binding.head.tvMenuName.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isCommodityAuthority("UpdateCommodity")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // Only when the user's shop-type name contains this fixed text are products of type id
            // 2 refused.
            if (Login.getInstance().getUserInfo().getSv_uit_name().contains("游乐场地")) {
                if (listBean.getProducttype_id() == 2) {
                    ToastUtils.show("计时商品暂不支持编辑，请移步总后台编辑！");
                    return;
                }
            }

            Intent intent = new Intent(mContext, ActivityEditNormalGoods.class);
            if (goodsSpec != null) {
                intent.putExtra(GOODS_SPEC, goodsSpec);
                startActivity(intent);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.data_loading));
            }
        });

        // goodsSpec is checked before the permission, so a user without delete rights still sees
        // the loading toast until the spec arrives.
        binding.head.tvMenuName2.setOnClickListener(v -> {
            if (goodsSpec != null) {
                if (!AuthorityUtils.getInstance().isCommodityAuthority("DeleteCommodity")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                if (Login.getInstance().getUserInfo().getSv_uit_name().contains("游乐场地")) {
                    if (listBean.getProducttype_id() == 2) {
                        ToastUtils.show("计时商品暂不支持删除，请移步总后台删除！");
                        return;
                    }
                }

                // Only a confirmed dialog shows the loader and sends the delete, with the product
                // id passed as a string.
                new ConfirmOperate(getContext(), getString(R.string.want_to_delete_product), isOK -> {
                    if (isOK) {
                        showLoading();
                        presenter.deleteGoods(Login.getInstance().getValues().getAccess_token(), String.valueOf(listBean.getProduct_id()));
                    }
                });
            } else {
                ToastUtils.show(Global.getResourceString(R.string.data_loading));
            }
        });

        binding.ivGoodsImg.setOnClickListener(v -> {
            // An empty or null path shows "no picture". A path containing "UploadImg" is parsed as
            // JSON into image entries. Any other non-empty value also shows "no picture".
            String imagePath = listBean.getSv_p_images();
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // Uploaded images are stored as a JSON list of image entries
                if (imagePath.contains("UploadImg")) {
                    Gson gson = new Gson();
                    List<ImagesBean> imagesEntityList = gson.fromJson(imagePath, new TypeToken<List<ImagesBean>>() {
                    }.getType());
                    ShowImagesDialog dialog = new ShowImagesDialog(mContext, imagesEntityList);
                    dialog.show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }

            }
        });

    }

    /**
     * Needs the binding from onCreateView. It clears goodsSpec so the menus wait for the new spec,
     * and swaps the no-data placeholder for the content area before loading.
     */
    public void refreshData(GlobalProductBeanDB listBean) {
        this.listBean = listBean;
        goodsSpec = null;
        binding.llNoDataShow.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.VISIBLE);
        initData();
    }

    /**
     * Sends the token, the product id, Constant.IS_PROMOTION and false. The reply comes back in
     * onHttpSuccess as code 32.
     */
    public void getTasteInfo(int product_id) {
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), product_id, Constant.IS_PROMOTION, false);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Code 32 carries the spec response and code 194 confirms a delete. Any other code is
        // ignored here.
        switch (what) {
            case 32:
                handleSpec(msg);
                dismissLoading();
                break;
            case 194:
                ToastUtils.show(Global.getResourceString(R.string.delete_success));
                // After a delete, the content area is hidden and the placeholder is shown until
                // the next refreshData call.
                binding.llNoDataShow.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.GONE);
                dismissLoading();
                if (productDeleteListener != null) {
                    productDeleteListener.success();
                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String ErrorUrl) {
        // The base handler runs first and the loader is always dismissed. For a failed delete, the
        // fixed message is searched in both strings; any other failure shows errorMsg and ErrorUrl
        // joined together.
        super.onHttpError(what, errorMsg, ErrorUrl);
        dismissLoading();
        if (what == 194) {
            if (errorMsg.contains("不可删除套餐") || ErrorUrl.contains("不可删除套餐")) {
                ToastUtils.show("不可删除套餐");
            } else {
                ToastUtils.show(Global.getResourceString(R.string.delete_fail));
            }

        } else {
            ToastUtils.show(errorMsg + ErrorUrl);
        }
    }

    private void handleSpec(Message msg) {
        // Casts msg.obj directly, so the presenter must put a GoodsSpec there for code 32.
        goodsSpec = (GoodsSpec) msg.obj;
        binding.tvGoodsRemark.setText(goodsSpec.getValues().getSv_p_remark());
        binding.tvGoodsRemark.setText(goodsSpec.getValues().getSv_p_remark());
        binding.tvGoodsSpec.setText(goodsSpec.getValues().getSv_p_specs());
        binding.tvGoodsUnit.setText(goodsSpec.getValues().getSv_p_unit());
        // This storage value comes from the spec response and is formatted with getDoubleString.
        // It is separate from the storage line built from listBean.
        binding.tvGoodsRepertory.setText(Global.getDoubleString(goodsSpec.getValues().getSv_p_storage()));
        String sv_p_adddate = goodsSpec.getValues().getSv_p_adddate();
        binding.tvGoodsAddTime.setText(sv_p_adddate);
        // For a multi-spec product the section is shown, but the adapter gets data only when the
        // list is non-empty. Because initData rebuilt the adapter, a null or empty list leaves the
        // section without rows.
        if (goodsSpec.getValues().isSv_is_morespecs()) {
            binding.llSpecInfo.setVisibility(View.VISIBLE);
            List<ProductCustomdDetailListBean> list = goodsSpec.getValues().getProductCustomdDetailList();
            if (list != null && list.size() > 0) {
                retailDetailAdapter.setData(list);
                retailDetailAdapter.notifyDataSetChanged();
            }
        } else {
            binding.llSpecInfo.setVisibility(View.GONE);
        }
    }

}
