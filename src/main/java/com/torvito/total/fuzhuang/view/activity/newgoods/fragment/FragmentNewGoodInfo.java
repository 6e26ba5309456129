/*
 * Shows a product's detail screen. onResume asks the presenters for the product detail and its
 * sales summary, and onHttpSuccess handles each reply by its function id. The detail reply (296)
 * fills the spec list and the fields through showData, then requests the supplier list. The
 * supplier reply (341) matches suppliers against the detail's supplier id to show a name, so it
 * depends on goodNewDetailBean already being set by 296. Two boolean flags track the expandable
 * sections, and the purchase-price toggle decides what to show from the authority check and the
 * button's current text.
 */
package com.torvito.total.fuzhuang.view.activity.newgoods.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentNewGoodInfoBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodMoreSpecAdapter;
import com.torvito.total.model.entity.GoodNewDetailBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.model.entity.ProductSalesdetailBean;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 服装商品详情页
 */

public class FragmentNewGoodInfo extends BaseFragment {


    /**
     * Set only by the 296 reply and null until then; the purchase-price toggle checks for null,
     * and the 341 branch reads it to match the supplier.
     */
    private GoodNewDetailBean goodNewDetailBean;
    private FragmentNewGoodInfoBinding binding;
    /**
     * Each presenter is created lazily in initData with this fragment, so replies come back to
     * onHttpSuccess and onHttpError.
     */
    private StockPresenter presenter1;//库存
    private GoodsPresenter presenter2;//商品数据层
    private GoodMoreSpecAdapter goodMoreSpecAdapter;
    private SupplierPresenter supplierPresenter;


    /**
     * Flipped after each click on the member-price row; the handler hides the extra rows when it
     * is true and shows them when it is false.
     */
    private boolean moreMemberPriceIsShow = false;
    /**
     * Works the same way as moreMemberPriceIsShow, but for the "more info" section.
     */
    private boolean moreInfoPriceIsShow = false;
    /**
     * Product passed in by the caller; initData reads its id for both requests and the image click
     * handler reads its image string, so both need it to be set.
     */
    private ProductNewBean.DataBean.ListBean goodsInfo;

    /**
     * Refilled from each 341 reply, and cleared first so repeated replies don't pile up
     * duplicates.
     */
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();
    /**
     * Same list instance the adapter was built with; it is cleared and refilled in place so
     * notifyDataSetChanged shows the new rows.
     */
    private List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> moreSpecData = new ArrayList<>();
    /**
     * Parameters for the supplier request; it is kept as a field, so each later detail reply
     * overwrites the same keys.
     */
    private HashMap<String, Object> hashMap1 = new HashMap<>();


    public FragmentNewGoodInfo(ProductNewBean.DataBean.ListBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public FragmentNewGoodInfo() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and its listeners attached only on the first call; later calls
            // return the cached rootView, so click handlers are not registered twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_good_info, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests are sent again on every resume, so the detail, sales figures and supplier name
        // refresh each time the screen comes back.
        initData();
    }

    private void initView() {
        binding.rvMoreSpecInfo.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        goodMoreSpecAdapter = new GoodMoreSpecAdapter(moreSpecData);
        binding.rvMoreSpecInfo.setAdapter(goodMoreSpecAdapter);
        // The delivery-price row is shown when ConstantKT.IS_STORE is true or the user's store
        // number is anything but "0". For example, store number "0" with IS_STORE false hides it.
        if (ConstantKT.IS_STORE || !Login.getInstance().getUserInfo().getStoreNumber().equals("0")) {
            binding.rllPeisong.setVisibility(View.VISIBLE);
        } else {
            binding.rllPeisong.setVisibility(View.GONE);
        }
    }

    private void initData() {
        if (presenter1 == null) {
            presenter1 = new StockPresenter(this);
        }

        if (presenter2 == null) {
            presenter2 = new GoodsPresenter(this);
        }
        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }

        //获取商品详情
        presenter2.getProductDetailNew(Login.getInstance().getValues().getAccess_token(),
                goodsInfo.getId());

        //商品销售详情
        HashMap<String, Object> hashMap = new HashMap<>();
        // Sales query for the selected product: empty strings are sent for keywards, startDate and
        // endDate, and page 1 with a pagesize of 1000 fetches up to 1000 records in one request.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("user_id", Login.getInstance().getUserInfo().getUser_id());
        hashMap.put("id", goodsInfo.getId());//选中的商品ID
        hashMap.put("keywards", "");
        hashMap.put("startDate", "");
        hashMap.put("endDate", "");
        hashMap.put("pageIndex", 1);
        hashMap.put("pagesize", 1000);
        presenter2.getProductSalesdetailed(hashMap);


    }

    private void initViewListen() {
        // Toggles the extra member-price rows and then flips the flag, so visibility and flag stay
        // in step.
        binding.rlMemberPrice.setOnClickListener(view -> {
            if (moreMemberPriceIsShow) {
                binding.llMoreMemberPrice.setVisibility(View.GONE);
            } else {
                binding.llMoreMemberPrice.setVisibility(View.VISIBLE);
            }
            moreMemberPriceIsShow = !moreMemberPriceIsShow;
        });

        binding.rlMoreInfo.setOnClickListener(view -> {
            if (moreInfoPriceIsShow) {
                binding.llMoreInfo.setVisibility(View.GONE);
            } else {
                binding.llMoreInfo.setVisibility(View.VISIBLE);
            }
            moreInfoPriceIsShow = !moreInfoPriceIsShow;
        });

        /**
         * 查看商品大图
         */
        binding.civProductImg.setOnClickListener(view -> {
            // Images come from the list item passed in, not from the loaded detail. The string is
            // parsed as a JSON list of ImagesBean only when it contains "UploadImg"; any other
            // non-empty value shows the same no-picture message as an empty one.
            String imageUrls = goodsInfo.getSv_p_images();
            if (TextUtils.isEmpty(imageUrls)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }
            if (imageUrls.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> images = gson.fromJson(imageUrls, new TypeToken<List<ImagesBean>>() {
                }.getType());
                new ShowImagesDialog(getActivity(), images).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        });

        //显示/隐藏进货价
        binding.tvShowHide.setOnClickListener(view -> {
            // Needs the Sv_purchaseprice authority. The button text "查看" marks the hidden state:
            // clicking then reveals the price, but only once the detail has loaded. Clicking while
            // it reads "隐藏" masks the price again.
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (binding.tvShowHide.getText().toString().equals("查看")) {
                    if (goodNewDetailBean != null) {
                        binding.tvShowHide.setText("隐藏");
                        formatData(binding.tvPurchasePrice, goodNewDetailBean.getData().getSv_purchaseprice());
                    } else {
                        ToastUtils.show("数据在加载中");
                    }
                } else {
                    binding.tvShowHide.setText("查看");
                    binding.tvPurchasePrice.setText("****");
                }
            } else {
                ToastUtils.show("无查看权限");
            }

        });
    }

    @Override
    public void onHttpSuccess(int funcId, Message msg) {
        super.onHttpSuccess(funcId, msg);
        // Function ids: 295 is the sales summary, 296 the product detail and 341 the supplier
        // list; other ids are ignored here after the base class handles them.
        switch (funcId) {
            //商品销售详情
            case 295:
                ProductSalesdetailBean productSalesdetailBean = (ProductSalesdetailBean) msg.obj;
                // When the response has no values, every sales field shows zero, so the last
                // figures never linger.
                if (productSalesdetailBean.getData().getValues() != null) {
                    binding.tvTotalSellPrice.setText(Global.getDoubleMoney(productSalesdetailBean.getData().getValues().getSales_Total()));
                    // getTotal_num fills both the "笔" count and the formatted total count, while
                    // getTotal fills the second "笔" field.
                    binding.tvTotalSellNum.setText(productSalesdetailBean.getData().getValues().getTotal_num() + "笔");
                    binding.tvTotalSellCount.setText(Global.getDoubleString(productSalesdetailBean.getData().getValues().getTotal_num()));
                    binding.tvTotalSellNum1.setText(productSalesdetailBean.getData().getValues().getTotal() + "笔");
                    // The profit total is shown only with the GrossProfit_Rate authority; without
                    // it "****" is shown.
                    if (AuthorityUtils.getInstance().isCommodityAuthority("GrossProfit_Rate")) {
                        binding.tvTotalMaoliPrice.setText(Global.getDoubleMoney(productSalesdetailBean.getData().getValues().getProfit_Total()));
                    } else {
                        binding.tvTotalMaoliPrice.setText("****");
                    }
                } else {
                    binding.tvTotalSellPrice.setText(Global.getDoubleMoney(0.0));
                    binding.tvTotalSellNum.setText("0笔");
                    binding.tvTotalSellCount.setText(Global.getDoubleString(0.0));
                    binding.tvTotalSellNum1.setText("0笔");
                    if (AuthorityUtils.getInstance().isCommodityAuthority("GrossProfit_Rate")) {
                        binding.tvTotalMaoliPrice.setText(Global.getDoubleMoney(0.0));
                    } else {
                        binding.tvTotalMaoliPrice.setText("****");
                    }
                }
                break;
            case 296://获取商品详情
                goodNewDetailBean = (GoodNewDetailBean) msg.obj;
                // The spec section is shown only for a non-empty custom detail list; for null or
                // empty it is hidden and the old adapter data is left unchanged.
                if (goodNewDetailBean.getData().getProductCustomdDetailList() != null && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
                    binding.llMoreSpec.setVisibility(View.VISIBLE);
                    binding.tvSpecs.setVisibility(View.VISIBLE);
                    moreSpecData.clear();
                    moreSpecData.addAll(goodNewDetailBean.getData().getProductCustomdDetailList());
                    goodMoreSpecAdapter.notifyDataSetChanged();
                } else {
                    binding.llMoreSpec.setVisibility(View.GONE);
                    binding.tvSpecs.setVisibility(View.GONE);
                }
                // Fields are filled before the supplier request, and the supplier name is set
                // later when 341 arrives.
                showData();

                //获取供应商列表
                hashMap1.put("page", 1);
                hashMap1.put("key", Login.getInstance().getValues().getAccess_token());
                hashMap1.put("page", 1);
                hashMap1.put("sv_enable", 1);
                hashMap1.put("pagesize", 1000);

                supplierPresenter.GetsupplierList(hashMap1);
                break;
            case 341:
                Supplier supplier = (Supplier) msg.obj;
                if (supplier.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> data = supplier.getData().getList();
                    supplierList.clear();
                    supplierList.addAll(data);
                    //显示商品的供应商名称
                    for (Supplier.DataBean.ListBean listBean : supplierList) {
                        // The detail's numeric supplier id is turned into a string to compare with
                        // the list's string id; for example 12 becomes "12". If several entries
                        // match, the last one's name stays.
                        if (listBean.getSv_suid().equals(String.valueOf(goodNewDetailBean.getData().getSv_suid()))) {
                            binding.tvSupplier.setText(listBean.getSv_suname());
                        }
                    }
                }
                break;
        }
    }


    private void showData() {

        //加载商品信息
        binding.tvProductName.setText(goodNewDetailBean.getData().getSv_p_name());
        binding.tvGoodBarCode.setText(goodNewDetailBean.getData().getSv_p_barcode());
        binding.tvGoodsUnitPrice.setText("零售价：" + Global.getDoubleMoney(goodNewDetailBean.getData().getSv_p_unitprice()));
        // The wholesale price is shown only when it is positive; otherwise the label is cleared.
        if (goodNewDetailBean.getData().getSv_p_tradeprice1() > 0) {
            binding.tvGoodPifaPrice.setText("批发价：" + Global.getDoubleMoney(goodNewDetailBean.getData().getSv_p_tradeprice1()));
        } else {
            binding.tvGoodPifaPrice.setText("");
        }
        binding.tvGoodSpec.setText(goodNewDetailBean.getData().getSv_p_specs());
        UIUtils.setFZImg(goodNewDetailBean.getData().getSv_p_images(), binding.civProductImg);
        String categoryName = goodNewDetailBean.getData().getSv_pc_name();
        // The subcategory is appended after a slash when present; for example "Tops" and "Shirts"
        // give "Tops/Shirts", and a missing subcategory leaves just "Tops".
        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_psc_name())) {
            categoryName = categoryName + "/" + goodNewDetailBean.getData().getSv_psc_name();
        }
        binding.tvProductCategory.setText(categoryName);
        binding.tvRemark.setText(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_remark()));
        binding.tvCreateTime.setText(goodNewDetailBean.getData().getSv_p_adddate());

        binding.tvStoreCount.setText(Global.getDoubleString(goodNewDetailBean.getData().getSv_p_storage()));
        String sv_p_unit = goodNewDetailBean.getData().getSv_p_unit();
        // An empty unit falls back to "个" in the stock label, giving "库存(个)".
        if (TextUtils.isEmpty(sv_p_unit)) {
            sv_p_unit = "个";
        }
        binding.tvStore.setText("库存(" + sv_p_unit + ")");
        binding.tvZhuciCode.setText(Global.getNoNullString(goodNewDetailBean.getData().getSv_mnemonic_code()));
        // Points are shown without their fraction: "12.50" splits on the dot and shows "12", while
        // "12" is shown as is. An empty value leaves the field untouched.
        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_product_integral())) {
            if (goodNewDetailBean.getData().getSv_product_integral().contains(".") && goodNewDetailBean.getData().getSv_product_integral().split("\\.").length > 0) {
                binding.tvProductIntegral.setText(goodNewDetailBean.getData().getSv_product_integral().split("\\.")[0]);//积分
            } else {
                binding.tvProductIntegral.setText(goodNewDetailBean.getData().getSv_product_integral());//积分
            }
        }
        // Commission type 0 adds " %", type 1 adds " 元", and any other type adds nothing. For
        // example ratio 5.0 with type 0 shows "5.0 %".
        String sv_p_commissiontype = "";
        if (goodNewDetailBean.getData().getSv_p_commissiontype() == 0) {
            sv_p_commissiontype = " %";
        } else if (goodNewDetailBean.getData().getSv_p_commissiontype() == 1) {
            sv_p_commissiontype = " 元";
        }
        // A zero ratio leaves the field's previous text in place.
        if (goodNewDetailBean.getData().getSv_p_commissionratio() != 0.0)
            binding.tvProductPercentage.setText(goodNewDetailBean.getData().getSv_p_commissionratio() + sv_p_commissiontype);//提成比例

        binding.tvProductBrand.setText(Global.getNoNullString(goodNewDetailBean.getData().getSv_brand_name()));//品牌
        binding.tvFabric.setText(Global.getNoNullString(goodNewDetailBean.getData().getFabric_name()));//面料
        binding.tvGenderInfo.setText(Global.getNoNullString(goodNewDetailBean.getData().getGender_name()));//性别
        // A year of 0 clears the field; other values go through getDoubleString.
        if (goodNewDetailBean.getData().getSv_particular_year() != 0) {
            binding.tvYear.setText(Global.getDoubleString(goodNewDetailBean.getData().getSv_particular_year()));//年份
        } else {
            binding.tvYear.setText("");
        }

        binding.tvRemark.setText(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_remark()));//备注
        binding.tvSeason.setText(Global.getNoNullString(goodNewDetailBean.getData().getSeason_name()));//季节
        binding.tvStyle.setText(Global.getNoNullString(goodNewDetailBean.getData().getStyle_name()));//时尚款式
        binding.tvSafeStandand.setText(Global.getNoNullString(goodNewDetailBean.getData().getStandard_name()));//安全标准
        binding.tvExecuteStandand.setText(Global.getNoNullString(goodNewDetailBean.getData().getSv_executivestandard()));//执行标准

        // The delivery price is masked as "****" without the Sv_distributionprice authority;
        // formatData leaves it blank when it is zero or less.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_distributionprice")) {
            formatData(binding.tvPeisongPrice, goodNewDetailBean.getData().getSv_distributionprice());
        } else {
            binding.tvPeisongPrice.setText("****");
        }
        //会员价
        formatData(binding.tvMemberPrice, goodNewDetailBean.getData().getSv_p_memberprice());
        formatData(binding.tvMemberPrice1, goodNewDetailBean.getData().getSv_p_memberprice1());
        formatData(binding.tvMemberPrice2, goodNewDetailBean.getData().getSv_p_memberprice2());
        formatData(binding.tvMemberPrice3, goodNewDetailBean.getData().getSv_p_memberprice3());
        formatData(binding.tvMemberPrice4, goodNewDetailBean.getData().getSv_p_memberprice4());
        formatData(binding.tvMemberPrice5, goodNewDetailBean.getData().getSv_p_memberprice5());

        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_distributionprice")) {
            formatData(binding.tvPeisongPrice, goodNewDetailBean.getData().getSv_distributionprice());

        } else {
            binding.tvPeisongPrice.setText("****");
        }

        //进货价
        if (goodNewDetailBean.getData().getSv_purchaseprice() > 0) {
            binding.tvShowHide.setVisibility(View.VISIBLE);
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                formatData(binding.tvPurchasePrice, goodNewDetailBean.getData().getSv_purchaseprice());

                binding.tvShowHide.setText("隐藏");
            } else {
                binding.tvShowHide.setText("查看");
                binding.tvPurchasePrice.setText("****");
            }
        } else {
            binding.tvShowHide.setVisibility(View.GONE);
        }
    }


    /**
     * Zero and negative prices show an empty string instead of a formatted amount, so unset member
     * prices stay blank.
     */
    private void formatData(TextView tv, double price) {
        if (price > 0) {
            tv.setText(Global.getDoubleMoney(price));
        } else {
            tv.setText("");
        }
    }

    @Override
    public void onHttpError(int funcId, String errorMsg, String code) {
        super.onHttpError(funcId, errorMsg, code);
        // Every failed request shows one toast as "message:code", whatever its function id.
        ToastUtils.show(errorMsg + ":" + code);
    }
}
