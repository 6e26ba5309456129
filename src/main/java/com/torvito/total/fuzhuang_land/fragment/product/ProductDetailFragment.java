/*
 * Shows one product's details and offers edit and delete for it. The content stays hidden until
 * refreshData is given a product. refreshData resets the spec state, and initData then fills the
 * price, category, code and image fields from the stored record and sends a spec request. The spec
 * answer, action 32, is handled by handleSpec, which sets goodsSpec and isMoreSpec. Those two
 * fields decide whether edit and delete may proceed and which edit screen opens. A confirmed
 * delete, action 194, swaps the content for the empty panel and, when one was supplied, calls the
 * delete listener.
 */
package com.torvito.total.fuzhuang_land.fragment.product;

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
import com.torvito.total.databinding.FragmentProductDetailBinding;
import com.torvito.total.fuzhuang.view.adapter.FzDetailAdapter;
import com.torvito.total.fuzhuang_land.activity.product.ActivityEditNormalGoods;
import com.torvito.total.fuzhuang_land.activity.product.ActivityEditSpecGoods;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.ProductDeleteListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ProductDetailFragment extends BaseFragment {
    private FragmentProductDetailBinding binding;
    /**
     * The product currently shown; it is set only by refreshData and is null until then.
     */
    private GlobalProductBeanDB listBean;
    private GoodsPresenter presenter;
    /**
     * Both this flag and goodsSpec are cleared by refreshData and set again only by handleSpec, so
     * a null goodsSpec means the spec answer for the current product has not arrived yet.
     */
    private boolean isMoreSpec;
    private GoodsSpec goodsSpec;
    /**
     * Extra key under which goodsSpec is put on the edit activity's intent.
     */
    public static final String GOODS_SPEC = "goodsSpec";
    /**
     * Replaced by each initData call, so handleSpec always fills the adapter that is currently
     * attached to the list.
     */
    private FzDetailAdapter fzDetailAdapter;
    private ProductDeleteListener productDeleteListener;

    public ProductDetailFragment() {

    }

    /**
     * The listener is passed only through this constructor. With the no-argument constructor,
     * productDeleteListener stays null, and the delete success path then skips it.
     */
    public ProductDetailFragment(ProductDeleteListener productDeleteListener) {
        this.productDeleteListener = productDeleteListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Views and header listeners are set up only on the first inflate; the product fields
            // stay empty until refreshData supplies a product.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false);
                rootView = binding.getRoot();

                initView();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        binding.head.setTitle("商品详情");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.setMenu("编辑");
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.tvMenuName2.setVisibility(View.VISIBLE);
        binding.head.setMenu2("删除");
        binding.head.tvMenuName2.setTextColor(getResources().getColor(R.color.red));

        // If the user's industry name contains 服装鞋帽, the code label reads 款号; otherwise it reads
        // 条码. The field under the label shows the barcode in both cases.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle.setText("款号");
        } else {
            binding.tvTitle.setText("条码");
        }

    }

    private void initData() {
        // A new presenter is created on every refresh, before getTasteInfo uses it, so
        // getTasteInfo cannot run before the first initData.
        presenter = new GoodsPresenter(this);
        // The spec request is sent before the fields below are filled; its answer arrives later as
        // action 32.
        getTasteInfo(listBean.getProduct_id());

        binding.tvGoodsName.setText(listBean.getSv_p_name());

        binding.tvGoodsCategory.setText(listBean.getSv_pc_name());

        // The subcategory row is shown only when the subcategory name is non-empty; a null or
        // empty name hides it.
        if (!TextUtils.isEmpty(listBean.getSv_psc_name())) {
            binding.rlSubcategory.setVisibility(View.VISIBLE);
            binding.tvSubcategory.setText(listBean.getSv_psc_name());
        } else {
            binding.rlSubcategory.setVisibility(View.GONE);
        }

        //商品零售价格
        binding.tvGoodsPrice.parsePrice(Global.getDoubleMoney(listBean.getSv_p_unitprice())).showSymbol("￥");
        binding.tvMinunitprice.setText(String.valueOf(listBean.getSv_p_minunitprice()));
        binding.tvMindiscount.setText(String.valueOf(listBean.getSv_p_mindiscount()));
        //商品会员价格
        binding.tvGoodsMemberPrice.setText(String.valueOf(listBean.getSv_p_memberprice()));
        //商品进货价
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
            binding.tvGoodsPurchasePrice.setText(String.valueOf(listBean.getSv_purchaseprice()));
        } else {
            binding.tvGoodsPurchasePrice.setText("****");
        }

        binding.tvGoodsCode.setText(listBean.getSv_p_barcode());

        UIUtils.setFZImg(listBean.getSv_p_images(), binding.ivGoodsImg);


        // A fresh layout manager and an empty adapter replace the previous product's spec list on
        // each refresh.
        binding.rvFzDetailSpec.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        fzDetailAdapter = new FzDetailAdapter();
        binding.rvFzDetailSpec.setAdapter(fzDetailAdapter);
    }

    private void initViewListener() {
        binding.head.tvMenuName.setOnClickListener(view -> {
            //编辑
            if (!AuthorityUtils.getInstance().isCommodityAuthority("UpdateCommodity")) {
                ToastUtils.show("您还没有修改权限，请联系管理员");
                return;
            }

            Intent intent;
            // When goodsSpec is set, isMoreSpec already reflects the server's answer. Multi-spec
            // products then open the spec editor, and all others open the normal editor.
            if (isMoreSpec) {
                intent = new Intent(mContext, ActivityEditSpecGoods.class);
            } else {
                intent = new Intent(mContext, ActivityEditNormalGoods.class);
            }

            if (goodsSpec != null) {
                intent.putExtra(GOODS_SPEC, goodsSpec);
                startActivity(intent);
            } else {
                ToastUtils.show("还在加载数据中，请稍后编辑");
            }
        });
        binding.head.tvMenuName2.setOnClickListener(view -> {
            //删除
            if (goodsSpec != null) {
                if (!AuthorityUtils.getInstance().isCommodityAuthority("DeleteCommodity")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }

                new ConfirmOperate(getContext(), getString(R.string.want_to_delete_product),
                        isOk -> {
                            if (isOk) {
                                showLoading();
                                presenter.deleteGoods(Login.getInstance().getValues().getAccess_token(),
                                        String.valueOf(
                                                listBean.getProduct_id()));
                            }
                        });
            } else {
                ToastUtils.show("还在加载数据中，请稍后操作");
            }
        });
        binding.ivGoodsImg.setOnClickListener(view -> {
            //显示大图
            if (listBean == null) return;
            String url = listBean.getSv_p_images();

            if (TextUtils.isEmpty(url)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // Only a value containing UploadImg is parsed as a JSON list of ImagesBean for the
                // viewer; any other non-empty value is reported as having no picture.
                if (url.contains("UploadImg")) {
                    List<ImagesBean> imagesBeanList = new Gson().fromJson(url,
                            new TypeToken<List<ImagesBean>>() {
                            }.getType());
                    new ShowImagesDialog(mContext, imagesBeanList).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        });
    }

    /**
     * This must run after onCreateView because it uses binding. It clears the previous product's
     * spec answer first, so edit and delete wait for the new product's answer.
     */
    public void refreshData(GlobalProductBeanDB productBean) {
        this.listBean = productBean;
        goodsSpec = null;
        isMoreSpec = false;
        binding.llNoDataShow.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.VISIBLE);
        initData();
    }

    public void getTasteInfo(int product_id) {
        //查询规格信息
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                product_id, Constant.IS_PROMOTION, false);
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        // Only action 32 (spec info) and action 194 (delete) are handled here; any other action
        // falls through untouched.
        switch (action) {
            case 32:
                handleSpec(msg);
                dismissLoading();
                break;
            case 194:
                ToastUtils.show(Global.getResourceString(R.string.delete_success));
                // After deletion, the empty panel replaces the content, and loading is dismissed
                // before the listener is notified.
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
    public void onHttpError(int action, String errorMsg, String detailMsg) {
        super.onHttpError(action, errorMsg, detailMsg);
        dismissLoading();
        if (action == 194) {
            // A delete refused as a package, found in either message, gets its own toast. Other
            // delete failures get a generic message, and failures of other actions show both
            // messages joined.
            if (errorMsg.contains("不可删除套餐") || detailMsg.contains("不可删除套餐")) {
                ToastUtils.show("不可删除套餐");
            } else {
                ToastUtils.show(Global.getResourceString(R.string.delete_fail));
            }
        } else {
            ToastUtils.show(errorMsg + detailMsg);
        }
    }

    private void handleSpec(Message msg) {
        goodsSpec = (GoodsSpec) msg.obj;
        // This server flag decides both which edit screen opens and whether the spec section below
        // is shown.
        isMoreSpec = goodsSpec.getValues().isSv_is_morespecs();
        binding.tvGoodsRemark.setText(goodsSpec.getValues().getSv_p_remark());
        binding.tvGoodsRemark.setText(goodsSpec.getValues().getSv_p_remark());
        binding.tvGoodsSpec.setText(goodsSpec.getValues().getSv_p_specs());
        // The spec text is filled, but its row is always hidden here.
        binding.rlGoodsSpec.setVisibility(View.GONE);
        binding.tvGoodsUnit.setText(goodsSpec.getValues().getSv_p_unit());
        binding.tvGoodsRepertory.setText(Global.getDoubleString(goodsSpec.getValues().getSv_p_storage()));
        String creatTime = goodsSpec.getValues().getSv_p_adddate();
        binding.tvGoodsAddTime.setText(creatTime);

        // For a single-spec product, the spec section is hidden and the app bar's first child gets
        // no scroll flags, so it stays fixed. For a multi-spec product, that child scrolls away
        // with the content and the spec list is shown.
        if (!isMoreSpec) {
            binding.llSpecInfo.setVisibility(View.GONE);

            ((AppBarLayout.LayoutParams)
                    binding.appBarLayout.getChildAt(0).getLayoutParams())
                    .setScrollFlags(0);
        } else {
            ((AppBarLayout.LayoutParams)
                    binding.appBarLayout.getChildAt(0).getLayoutParams())
                    .setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);

            binding.llSpecInfo.setVisibility(View.VISIBLE);
            List<ProductCustomdDetailListBean> productCustomdDetailListBeanList =
                    goodsSpec.getValues().getProductCustomdDetailList();
            // A null or empty detail list leaves the adapter untouched; because initData attaches
            // a fresh adapter on each refresh, the list then shows nothing.
            if (productCustomdDetailListBeanList != null && productCustomdDetailListBeanList.size() > 0) {
                fzDetailAdapter.setData(productCustomdDetailListBeanList);
                fzDetailAdapter.notifyDataSetChanged();
            }
        }
    }
}
