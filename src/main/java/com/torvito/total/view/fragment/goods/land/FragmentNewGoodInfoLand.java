/*
 * Shows one product's details on a landscape screen. The product passed at construction supplies
 * the id. Each resume clears the info rows and asks GoodsPresenter for the product detail and its
 * sales totals. Replies come into onHttpSuccess by tag: the detail reply fills the spec list,
 * builds label/value rows through showData and formatData, and only then requests the supplier
 * list. The supplier reply finds the product's supplier and appends one more row, and it can rely
 * on goodNewDetailBean being set. Rows go into goodsInfos, the list the grid adapter shows, and
 * the adapter is notified after rows are added.
 */
package com.torvito.total.view.fragment.goods.land;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentNewGoodInfoLandBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodMoreSpecAdapter;
import com.torvito.total.fuzhuang_land.adapter.NewGoodsInfoAdapter;
import com.torvito.total.model.entity.GoodNewDetailBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.ProductSalesdetailBean;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentNewGoodInfoLand extends BaseLandFragment {
    private FragmentNewGoodInfoLandBinding binding;
    /**
     * Product whose id drives every request; read back from the arguments in onCreateView.
     */
    private ProductNewBean.DataBean.ListBean goodsInfo;

    private StockPresenter stockPresenter;
    private GoodsPresenter goodsPresenter;
    private SupplierPresenter supplierPresenter;
    /**
     * Filled from the supplier reply and only scanned for the product's supplier id.
     */
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();
    /**
     * Backing list of goodMoreSpecAdapter; its contents are replaced in place so the adapter keeps
     * showing the same list object.
     */
    private List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> moreSpecData = new ArrayList<>();
    private GoodMoreSpecAdapter goodMoreSpecAdapter;
    /**
     * Latest detail reply, read by showData and later by the supplier reply handler.
     */
    private GoodNewDetailBean goodNewDetailBean;
    /**
     * Kept as a field and reused for each supplier request; each put overwrites the key's earlier
     * value.
     */
    private HashMap<String, Object> supplierParams = new HashMap<>();
    private NewGoodsInfoAdapter newGoodsInfoAdapter;
    /**
     * Label/value rows shown three per line in rvGoodsInfos; cleared on every resume and rebuilt
     * from the replies.
     */
    private List<NewGoodsInfoAdapter.GoodsInfosBean> goodsInfos = new ArrayList<>();

    /**
     * The product is passed in the constructor and kept in the arguments, from which a
     * system-recreated instance reads it back in onCreateView.
     */
    public FragmentNewGoodInfoLand(ProductNewBean.DataBean.ListBean goodsInfo) {
        this.goodsInfo = goodsInfo;
        setArguments(new Bundle());
        getArguments().putSerializable("goodsInfo", goodsInfo);
    }

    /**
     * No-argument form used when the system recreates the fragment; goodsInfo then comes only from
     * the arguments Bundle set by the other constructor.
     */
    public FragmentNewGoodInfoLand() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView survives view re-creation, so the binding, adapters and listeners are set
            // up only the first time.
            if (rootView == null) {
                goodsInfo = (ProductNewBean.DataBean.ListBean) getArguments().getSerializable("goodsInfo");
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_good_info_land, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListen();
            }
        } catch (Exception e) {
            // A setup failure is only printed, and whatever rootView holds is returned.
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the screen refetches each time it comes back to the foreground.
        initData();
    }

    private void initView() {
        // The first header title depends on whether the user's trade name contains the marker
        // string; showData makes the same check to choose labels for the barcode and art-number
        // rows.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.tvTitle1.setText("商品条码");
        } else {
            binding.tvTitle1.setText("商品货号");
        }

        binding.rvMoreSpecInfo.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        goodMoreSpecAdapter = new GoodMoreSpecAdapter(moreSpecData);
        binding.rvMoreSpecInfo.setAdapter(goodMoreSpecAdapter);
        // Three columns, so rows fill left to right in the order formatData adds them.
        binding.rvGoodsInfos.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        newGoodsInfoAdapter = new NewGoodsInfoAdapter(goodsInfos);
        binding.rvGoodsInfos.setAdapter(newGoodsInfoAdapter);
    }

    private void initData() {
        // Rows are cleared before refetching so that a resume does not add a second copy of every
        // row.
        goodsInfos.clear();
        newGoodsInfoAdapter.notifyDataSetChanged();
        // Presenters are created on the first resume and reused after that.
        if (stockPresenter == null) {
            stockPresenter = new StockPresenter(this);
        }
        if (goodsPresenter == null) {
            goodsPresenter = new GoodsPresenter(this);
        }

        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }
        //获取商品详细信息
        goodsPresenter.getProductDetailNew(Login.getInstance().getValues().getAccess_token(),
                goodsInfo.getId());

        //获取此商品销售统计
        HashMap<String, Object> map = new HashMap<>();
        // The sales request sends an empty keyword and empty dates, with page 1 and a page size of
        // 1000.
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("user_id", Login.getInstance().getUserInfo().getUser_id());
        map.put("id", goodsInfo.getId());
        map.put("keywards", "");
        map.put("startDate", "");
        map.put("endDate", "");
        map.put("pageIndex", 1);
        map.put("pagesize", 1000);
        goodsPresenter.getProductSalesdetailed(map);

    }

    private void initViewListen() {
        binding.civProductImg.setOnClickListener(v -> {
            String sv_p_images = goodsInfo.getSv_p_images();
            // A null or empty image field only shows the no-picture toast.
            if (TextUtils.isEmpty(sv_p_images)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // Only a value containing "UploadImg" is parsed as a JSON array of ImagesBean; any
                // other non-empty value gets the same toast as an empty one.
                if (sv_p_images.contains("UploadImg")) {
                    Gson gson = new Gson();
                    List<ImagesBean> imagesBeanList = gson.fromJson(sv_p_images, new TypeToken<List<ImagesBean>>() {
                    }.getType());
                    ShowImagesDialog showImagesDialog = new ShowImagesDialog(getActivity(), imagesBeanList);
                    showImagesDialog.show();
                } else
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        });
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            // Detail reply: the spec section is visible only when the custom detail list is
            // non-null and non-empty, and its entries replace moreSpecData.
            case 296://商品详情
                goodNewDetailBean = (GoodNewDetailBean) msg.obj;
                if (goodNewDetailBean.getData().getProductCustomdDetailList() != null &&
                        goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
                    binding.llMoreSpec.setVisibility(View.VISIBLE);
                    binding.tvSpecs.setVisibility(View.VISIBLE);
                    moreSpecData.clear();
                    moreSpecData.addAll(goodNewDetailBean.getData().getProductCustomdDetailList());
                    goodMoreSpecAdapter.notifyDataSetChanged();
                } else {
                    binding.llMoreSpec.setVisibility(View.GONE);
                    binding.tvSpecs.setVisibility(View.GONE);
                }

                //显示商品信息
                showData();

                // The supplier list is requested only after the detail has been stored, so the
                // supplier reply can read goodNewDetailBean's supplier id.
                supplierParams.put("page", 1);
                supplierParams.put("key", Login.getInstance().getValues().getAccess_token());
                supplierParams.put("page", 1);
                supplierParams.put("sv_enable", 1);
                supplierParams.put("pagesize", 1000);
                supplierPresenter.GetsupplierList(supplierParams);
                break;
            case 295://商品销售统计
                ProductSalesdetailBean productSalesdetailBean = (ProductSalesdetailBean) msg.obj;
                // With no values block, every total is set to zero rather than keeping the
                // previous text.
                if (productSalesdetailBean.getData().getValues() != null) {
                    binding.tvTotalSellPrice.setText(Global.getDoubleMoney(productSalesdetailBean.getData().getValues().getSales_Total()));
                    // Total_num feeds both the count with its suffix and the formatted quantity,
                    // while Total feeds the second count.
                    binding.tvTotalSellNum.setText(productSalesdetailBean.getData().getValues().getTotal_num() + "笔");
                    binding.tvTotalSellCount.setText(Global.getDoubleString(productSalesdetailBean.getData().getValues().getTotal_num()));
                    binding.tvTotalSellNum1.setText(productSalesdetailBean.getData().getValues().getTotal() + "笔");
                    // Gross profit is shown only with the GrossProfit_Rate authority; otherwise it
                    // is masked as ****.
                    if (AuthorityUtils.getInstance().isCommodityAuthority("GrossProfit_Rate"))
                        binding.tvTotalMaoliPrice.setText(Global.getDoubleMoney(productSalesdetailBean.getData().getValues().getProfit_Total()));
                    else binding.tvTotalMaoliPrice.setText("****");
                } else {
                    binding.tvTotalSellPrice.setText(Global.getDoubleMoney(0.0));
                    binding.tvTotalSellNum.setText("0笔");
                    binding.tvTotalSellCount.setText(Global.getDoubleString(0.0));
                    binding.tvTotalSellNum1.setText("0笔");
                    if (AuthorityUtils.getInstance().isCommodityAuthority("GrossProfit_Rate"))
                        binding.tvTotalMaoliPrice.setText(Global.getDoubleMoney(0.0));
                    else binding.tvTotalMaoliPrice.setText("****");
                }
                break;
            case 341://获取供应商列表
                Supplier supplier = (Supplier) msg.obj;
                if (supplier.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> list = supplier.getData().getList();
                    supplierList.clear();
                    supplierList.addAll(list);
                    // Ids are compared as strings, with the detail's sv_suid turned into one by
                    // String.valueOf; each matching entry appends a supplier row and refreshes the
                    // grid.
                    for (Supplier.DataBean.ListBean bean : supplierList) {
                        if (bean.getSv_suid().equals(String.valueOf(goodNewDetailBean.getData().getSv_suid()))) {
                            formatData("供应商", bean.getSv_suname());
                            newGoodsInfoAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 显示商品信息
     */
    private void showData() {
        // Rows appear in call order, and formatData drops any row whose value is empty, so missing
        // fields leave no gap in the grid.
        formatData("商品名称", goodNewDetailBean.getData().getSv_p_name());
        // For the marker trade, the barcode field takes the style-number label and the art number
        // takes the barcode label; other trades keep a barcode label and an art-number label.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            UIUtils.setFZImg(goodNewDetailBean.getData().getSv_p_images(), binding.civProductImg);
            formatData("商品款号", goodNewDetailBean.getData().getSv_p_barcode());
            formatData("商品条码", goodNewDetailBean.getData().getSv_p_artno());
        } else {
            UIUtils.setRetailImg(goodNewDetailBean.getData().getSv_p_images(), binding.civProductImg);
            formatData("商品条码", goodNewDetailBean.getData().getSv_p_barcode());
            formatData("商品货号", goodNewDetailBean.getData().getSv_p_artno());
        }
        // formatMoney returns an empty string for zero or negative amounts, so those price rows
        // are left out.
        formatData("零售价", formatMoney(goodNewDetailBean.getData().getSv_p_unitprice()));
        formatData("批发价", formatMoney(goodNewDetailBean.getData().getSv_p_tradeprice1()));

        formatData("商品规格", Global.getNoNullString(goodNewDetailBean.getData().getSv_p_specs()));
        String sv_pc_name = goodNewDetailBean.getData().getSv_pc_name();
        // A subcategory, when present, is appended after a slash: category A with subcategory B
        // gives A/B.
        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_psc_name())) {
            String sv_psc_name = goodNewDetailBean.getData().getSv_psc_name();
            sv_pc_name += "/" + sv_psc_name;
        }
        formatData("分类", sv_pc_name);
        formatData("创建时间", goodNewDetailBean.getData().getSv_p_adddate());

        // Stock appears both in the header count and as a grid row.
        binding.tvStoreCount.setText(Global.getDoubleString(goodNewDetailBean.getData().getSv_p_storage()));
        formatData("库存", Global.getDoubleString(goodNewDetailBean.getData().getSv_p_storage()));

        String sv_p_unit = goodNewDetailBean.getData().getSv_p_unit();
        // An empty unit falls back to 个 only for the stock header; the unit row below uses the raw
        // value and is dropped when it is empty.
        if (TextUtils.isEmpty(sv_p_unit))
            sv_p_unit = "个";

        binding.tvStore.setText("库存(" + sv_p_unit + ")");
        formatData("备注", goodNewDetailBean.getData().getSv_p_remark());
        String jifen = "";

        // Only the part before the decimal point is kept: 12.50 splits into 12 and 50 and shows
        // 12, while .5 gives an empty first part, so the row is dropped.
        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_product_integral())) {
            if (goodNewDetailBean.getData().getSv_product_integral().contains(".")) {
                String[] split = goodNewDetailBean.getData().getSv_product_integral().split("\\.");
                jifen = split.length > 0 ? split[0] : goodNewDetailBean.getData().getSv_product_integral();
            } else {
                jifen = goodNewDetailBean.getData().getSv_product_integral();
            }
        }
        formatData("积分", jifen);

        String str = "";
        // Commission type 0 adds a percent suffix and type 1 a yuan suffix; any other type adds no
        // suffix, and a zero ratio leaves the row out.
        if (goodNewDetailBean.getData().getSv_p_commissiontype() == 0) {
            str = " %";
        } else if (goodNewDetailBean.getData().getSv_p_commissiontype() == 1) {
            str = " 元";
        }

        if (goodNewDetailBean.getData().getSv_p_commissionratio() != 0) {
            formatData("提成", goodNewDetailBean.getData().getSv_p_commissionratio() + str);
        }
        formatData("品牌", goodNewDetailBean.getData().getSv_brand_name());
        formatData("面料", goodNewDetailBean.getData().getFabric_name());
        formatData("单位", goodNewDetailBean.getData().getSv_p_unit());
        formatData("性别信息", goodNewDetailBean.getData().getGender_name());
        formatData("执行标准", goodNewDetailBean.getData().getSv_executivestandard());
        // Guarantee days go through formatMoney, so zero is dropped and positive values get money
        // formatting.
        formatData("质保天数", formatMoney(goodNewDetailBean.getData().getSv_guaranteeperiod()));
        if (goodNewDetailBean.getData().getSv_particular_year() > 0) {
            formatData("商品年份", Global.getDoubleString(goodNewDetailBean.getData().getSv_particular_year()));
        }
        formatData("商品季节", goodNewDetailBean.getData().getSeason_name());
        formatData("款式信息", goodNewDetailBean.getData().getStyle_name());
        formatData("安全标准", goodNewDetailBean.getData().getStandard_name());
        formatData("商品产地", goodNewDetailBean.getData().getSv_productionplace());

        // The distribution price is masked as **** without the Sv_distributionprice authority.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_distributionprice"))
            formatData("配送价", formatMoney(goodNewDetailBean.getData().getSv_distributionprice()));
        else formatData("配送价", "****");
        formatData("会员价", formatMoney(goodNewDetailBean.getData().getSv_p_memberprice()));
        formatData("会员价1", formatMoney(goodNewDetailBean.getData().getSv_p_memberprice1()));
        formatData("会员价2", formatMoney(goodNewDetailBean.getData().getSv_p_memberprice2()));
        formatData("会员价3", formatMoney(goodNewDetailBean.getData().getSv_p_memberprice3()));
        formatData("会员价4", formatMoney(goodNewDetailBean.getData().getSv_p_memberprice4()));
        formatData("会员价5", formatMoney(goodNewDetailBean.getData().getSv_p_memberprice5()));

        // The purchase price row appears only for positive prices, and it is masked as ****
        // without the Sv_purchaseprice authority.
        if (goodNewDetailBean.getData().getSv_purchaseprice() > 0) {
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice"))
                formatData("进货价", formatMoney(goodNewDetailBean.getData().getSv_purchaseprice()));
            else formatData("进货价", "****");
        }
        if (goodNewDetailBean.getData().getSv_p_minunitprice() > 0) {
            formatData("最低价", formatMoney(goodNewDetailBean.getData().getSv_p_minunitprice()));
        }
        if (goodNewDetailBean.getData().getSv_p_mindiscount() > 0) {
            formatData("最低折", formatMoney(goodNewDetailBean.getData().getSv_p_mindiscount()));
        }
        // One notify after all rows are added redraws the whole grid.
        newGoodsInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a row only for a non-empty value and does not notify; callers refresh the adapter
     * once they have finished adding rows.
     */
    private void formatData(String name, String data) {
        if (!TextUtils.isEmpty(data)) {
            NewGoodsInfoAdapter.GoodsInfosBean goodsInfosBean = new NewGoodsInfoAdapter.GoodsInfosBean();
            goodsInfosBean.setName(name);
            goodsInfosBean.setValue(data);
            goodsInfos.add(goodsInfosBean);
        }
    }

    /**
     * Positive amounts are formatted by Global.getDoubleMoney; zero or negative amounts become an
     * empty string, which formatData then skips.
     */
    private String formatMoney(double money) {
        if (money > 0) {
            return Global.getDoubleMoney(money);
        } else {
            return "";
        }
    }

    /**
     * Same rule as the string version, but it writes straight into the TextView and clears it for
     * zero or negative amounts.
     */
    private void formatMoney(TextView textView, double money) {
        if (money > 0) {
            textView.setText(Global.getDoubleMoney(money));
        } else {
            textView.setText("");
        }
    }

    @Override
    public void onHttpError(int tag, String errorMessage, String p) {
        super.onHttpError(tag, errorMessage, p);
        // Every failed request shows a toast with the error message and the extra text joined by a
        // colon.
        ToastUtils.show(errorMessage + ":" + p);
    }
}
