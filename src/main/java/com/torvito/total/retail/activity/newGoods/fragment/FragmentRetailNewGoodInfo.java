/*
 * Shows the full detail card of one product, built from the list item passed to the constructor.
 * Each time the fragment resumes, it asks for the product detail (flag 296) and the sales totals
 * (flag 295). onHttpSuccess routes each reply by flag. When the detail arrives, it is stored in
 * goodNewDetailBean, showData fills the views, and only then is the supplier list (flag 341)
 * requested, so the supplier name can be matched against the detail's sv_suid. Click handlers
 * toggle the extra price and info sections, preview the product images and reveal or mask the
 * purchase price, depending on the user's authority.
 */
package com.torvito.total.retail.activity.newGoods.fragment;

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
import com.torvito.total.databinding.FragmentRetailNewGoodInfoBinding;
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

public class FragmentRetailNewGoodInfo extends BaseFragment {

    /**
     * List item from the constructor; its id keys every request in initData, and its sv_p_images
     * string feeds the image preview.
     */
    private ProductNewBean.DataBean.ListBean goodsInfo;
    private StockPresenter presenter1;
    private GoodsPresenter presenter2;
    private FragmentRetailNewGoodInfoBinding binding;
    private SupplierPresenter supplierPresenter;
    /**
     * Visibility flags for the two expandable sections; both start false, so the first click on
     * each header shows its section.
     */
    private boolean moreMemberPriceIsShow = false;
    private boolean moreInfoPriceIsShow = false;
    private GoodMoreSpecAdapter goodMoreSpecAdapter;
    /**
     * Same list instance is handed to goodMoreSpecAdapter in initView, so replies refill it in
     * place rather than replacing it.
     */
    private List<Supplier.DataBean.ListBean> supplierList = new ArrayList<>();
    private List<GoodNewDetailBean.DataBean.ProductCustomdDetailListBean> moreSpecData = new ArrayList<>();
    /**
     * Reused for every supplier request; put overwrites the same keys, so repeated detail replies
     * do not grow it.
     */
    private HashMap<String, Object> hashMap1 = new HashMap<>();
    /**
     * Null until the first 296 reply; the supplier reply and the show/hide click both read it.
     */
    private GoodNewDetailBean goodNewDetailBean;

    public FragmentRetailNewGoodInfo(ProductNewBean.DataBean.ListBean data) {
        this.goodsInfo = data;
    }

    public FragmentRetailNewGoodInfo() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView survives view re-creation, so the binding is inflated and the listeners are
            // attached only once; an exception here leaves rootView as it was and returns it.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_new_good_info, container, false);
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
        // Runs on every resume, not only the first, so returning to the screen reloads detail and
        // sales figures.
        initData();
    }

    private void initView() {
        // The adapter is bound to moreSpecData before any data arrives; the 296 branch later fills
        // that list and notifies the adapter.
        binding.rvMoreSpecInfo.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        goodMoreSpecAdapter = new GoodMoreSpecAdapter(moreSpecData);
        binding.rvMoreSpecInfo.setAdapter(goodMoreSpecAdapter);

        // The delivery-price row is hidden only when not in store mode and the user's store number
        // is "0"; in every other case it is shown.
        if (!ConstantKT.IS_STORE && Login.getInstance().getUserInfo().getStoreNumber().equals("0")) {
            binding.rllPeisong.setVisibility(View.GONE);
        } else {
            binding.rllPeisong.setVisibility(View.VISIBLE);
        }

    }

    private void initData() {
        // Presenters are created lazily and kept, so repeated resumes reuse the same instances.
        if (presenter1 == null) {
            presenter1 = new StockPresenter(this);
        }
        if (presenter2 == null) {
            presenter2 = new GoodsPresenter(this);
        }
        if (supplierPresenter == null) {
            supplierPresenter = new SupplierPresenter(this);
        }

        presenter2.getProductDetailNew(Login.getInstance().getValues().getAccess_token(), goodsInfo.getId());

        // Sales query over all dates with no keyword filter, first page of up to 1000 rows; its
        // reply comes back as flag 295.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("user_id", Login.getInstance().getUserInfo().getUser_id());
        map.put("id", goodsInfo.getId());
        map.put("keywards", "");
        map.put("startDate", "");
        map.put("endDate", "");
        map.put("pageIndex", 1);
        map.put("pagesize", 1000);
        presenter2.getProductSalesdetailed(map);
    }

    private void initViewListen() {
        binding.rlMemberPrice.setOnClickListener(view -> {
            // Visibility is set from the old flag value and the flag is flipped afterwards, so
            // each click alternates show and hide.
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

        binding.civProductImg.setOnClickListener(view -> {
            // Uses the image string from the list item, not from the loaded detail, so the preview
            // works before the detail reply arrives.
            String sv_p_images = goodsInfo.getSv_p_images();
            if (!TextUtils.isEmpty(sv_p_images)) {
                // Only a value containing "UploadImg" is parsed as a JSON array of ImagesBean; any
                // other non-empty value gets the same no-picture toast as an empty one.
                if (sv_p_images.contains("UploadImg")) {
                    java.lang.reflect.Type type = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    List<ImagesBean> imagesList = new Gson().fromJson(sv_p_images, type);
                    //预览大图
                    ShowImagesDialog dialog = new ShowImagesDialog(getActivity(), imagesList);
                    dialog.show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        });

        // The button's label holds the state: "查看" (view) means the price is masked, and "隐藏"
        // (hide) means it is shown.
        binding.tvShowHide.setOnClickListener(view -> {
            if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice")) {
                if (binding.tvShowHide.getText().toString().equals("查看")) {
                    // Before the first detail reply there is no price to show, so the user is told
                    // the data is still loading and the label stays unchanged.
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
                // Without the purchase-price authority, neither branch runs and the user only sees
                // a no-permission toast.
                ToastUtils.show("无查看权限");
            }

        });
    }

    @Override
    public void onHttpSuccess(int flag, Message msg) {
        super.onHttpSuccess(flag, msg);
        switch (flag) {
            case 341:
                Supplier supplierAllBean = (Supplier) msg.obj;
                // This reply is requested only from the 296 branch, so goodNewDetailBean is
                // already set when the loop compares supplier ids.
                if (supplierAllBean.getData().getList() != null) {
                    List<Supplier.DataBean.ListBean> tempSupplierList = supplierAllBean.getData().getList();
                    supplierList.clear();
                    supplierList.addAll(tempSupplierList);
                    for (Supplier.DataBean.ListBean listBean : supplierList) {
                        // sv_suid is compared as a string; if several suppliers match, the last
                        // one sets the text, and if none match, the field keeps its earlier text.
                        if (listBean.getSv_suid().equals(String.valueOf(goodNewDetailBean.getData().getSv_suid()))) {
                            binding.tvSupplier.setText(listBean.getSv_suname());
                        }
                    }
                }
                break;
            case 296:
                goodNewDetailBean = (GoodNewDetailBean) msg.obj;
                // The extra-spec section and its label are shown only for a non-empty
                // custom-detail list; a null or empty list hides both.
                if (goodNewDetailBean.getData().getProductCustomdDetailList() != null
                        && goodNewDetailBean.getData().getProductCustomdDetailList().size() > 0) {
                    binding.llMoreSpec.setVisibility(View.VISIBLE);
                    binding.tvSpecs.setVisibility(View.VISIBLE);
                    // Clearing and refilling the shared list, then notifying, keeps the adapter on
                    // the same data object.
                    moreSpecData.clear();
                    moreSpecData.addAll(goodNewDetailBean.getData().getProductCustomdDetailList());
                    goodMoreSpecAdapter.notifyDataSetChanged();
                } else {
                    binding.llMoreSpec.setVisibility(View.GONE);
                    binding.tvSpecs.setVisibility(View.GONE);
                }
                // showData must run after goodNewDetailBean is assigned above, because it reads
                // every field from it.
                showData();

                hashMap1.put("page", 1);
                hashMap1.put("key", Login.getInstance().getValues().getAccess_token());
                // Puts "page" a second time with the same value, so the map still holds a single
                // page entry of 1.
                hashMap1.put("page", 1);
                hashMap1.put("sv_enable", 1);
                hashMap1.put("pagesize", 1000);
                // Enabled suppliers only, up to 1000; the reply comes back as flag 341.
                supplierPresenter.GetsupplierList(hashMap1);
                break;

            case 295:
                ProductSalesdetailBean productSalesdetailBean = (ProductSalesdetailBean) msg.obj;
                if (productSalesdetailBean.getData().getValues() != null) {
                    // Sales_Total and Profit_Total go through the money formatter, while Total_num
                    // fills both the count text with "笔" and the plain number field.
                    binding.tvTotalSellPrice.setText(Global.getDoubleMoney(productSalesdetailBean.getData().getValues().getSales_Total()));
                    binding.tvTotalSellNum.setText(productSalesdetailBean.getData().getValues().getTotal_num() + "笔");
                    binding.tvTotalSellCount.setText(Global.getDoubleString(productSalesdetailBean.getData().getValues().getTotal_num()));
                    binding.tvTotalSellNum1.setText(productSalesdetailBean.getData().getValues().getTotal() + "笔");

                    // Gross profit is shown only with the "GrossProfit_Rate" authority; otherwise
                    // it is masked as "****", both here and in the zero fallback below.
                    if (AuthorityUtils.getInstance().isCommodityAuthority("GrossProfit_Rate")) {
                        binding.tvTotalMaoliPrice.setText(Global.getDoubleMoney(productSalesdetailBean.getData().getValues().getProfit_Total()));
                    } else {
                        binding.tvTotalMaoliPrice.setText("****");
                    }
                } else {
                    // Missing values fall back to zeros, so a product with no sales still shows a
                    // filled card instead of old or empty text.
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
        }
    }

    private void showData() {
        binding.tvProductName.setText(goodNewDetailBean.getData().getSv_p_name());
        binding.tvGoodBarCode.setText(goodNewDetailBean.getData().getSv_p_barcode());
        binding.tvGoodsUnitPrice.setText("零售价：" + Global.getDoubleMoney(goodNewDetailBean.getData().getSv_p_unitprice()));
        // The wholesale line is labelled only for a price above zero; zero or a negative price
        // clears it.
        if (goodNewDetailBean.getData().getSv_p_tradeprice1() > 0) {
            binding.tvGoodPifaPrice.setText("批发价：" + Global.getDoubleMoney(goodNewDetailBean.getData().getSv_p_tradeprice1()));
        } else {
            binding.tvGoodPifaPrice.setText("");
        }
        binding.tvGoodSpec.setText(goodNewDetailBean.getData().getSv_p_specs());

        UIUtils.setFZImg(goodNewDetailBean.getData().getSv_p_images(), binding.civProductImg);
        String sv_pc_name;
        // Category shows "main/sub" when a subcategory exists, for example "Drinks/Tea", and only
        // the main name otherwise.
        if (TextUtils.isEmpty(goodNewDetailBean.getData().getSv_psc_name())) {
            sv_pc_name = goodNewDetailBean.getData().getSv_pc_name();
        } else {
            sv_pc_name = goodNewDetailBean.getData().getSv_pc_name() + "/" + goodNewDetailBean.getData().getSv_psc_name();
        }
        binding.tvProductCategory.setText(sv_pc_name);
        binding.tvCreateTime.setText(goodNewDetailBean.getData().getSv_p_adddate());
        binding.tvStoreCount.setText(Global.getDoubleString(goodNewDetailBean.getData().getSv_p_storage()));
        String sv_p_unit = goodNewDetailBean.getData().getSv_p_unit();
        // An empty unit falls back to "个", giving a header such as "库存(个)".
        if (TextUtils.isEmpty(sv_p_unit)) {
            sv_p_unit = "个";
        }
        binding.tvStore.setText("库存(" + sv_p_unit + ")");

        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_product_integral())) {
            // Shows the points value without its fractional part: "12.50" splits into ["12", "50"]
            // and shows "12". A value of "." splits into an empty array, so the length check sends
            // it to the else branch unchanged. An empty value leaves the field untouched.
            if (goodNewDetailBean.getData().getSv_product_integral().contains(".")
                    && goodNewDetailBean.getData().getSv_product_integral().split("\\.").length > 0) {
                binding.tvProductIntegral.setText(goodNewDetailBean.getData().getSv_product_integral().split("\\.")[0]);
            } else {
                binding.tvProductIntegral.setText(goodNewDetailBean.getData().getSv_product_integral());
            }
        }

        binding.tvRemark.setText(Global.getNoNullString(goodNewDetailBean.getData().getSv_p_remark()));

        String unit = "";
        // Commission type 0 gets " %", type 1 gets " 元", and any other type gets no unit.
        if (goodNewDetailBean.getData().getSv_p_commissiontype() == 0) {
            unit = " %";
        } else if (goodNewDetailBean.getData().getSv_p_commissiontype() == 1) {
            unit = " 元";
        }
        // A zero ratio skips setText, so the field keeps whatever it showed before, such as its
        // layout default or an earlier reply.
        if (goodNewDetailBean.getData().getSv_p_commissionratio() != 0) {
            binding.tvProductPercentage.setText(goodNewDetailBean.getData().getSv_p_commissionratio() + unit);
        }


        //品牌
        binding.tvProductBrand.setText(Global.getNoNullString(goodNewDetailBean.getData().getSv_brand_name()));
        //助记码
        binding.tvZhuciCode.setText(goodNewDetailBean.getData().getSv_mnemonic_code());
        //生产日期
        if (!TextUtils.isEmpty(goodNewDetailBean.getData().getSv_production_date()) && goodNewDetailBean.getData().getSv_production_date().length() >= 10) {
            binding.tvProductTime.setText(goodNewDetailBean.getData().getSv_production_date().substring(0, 10));
        } else {
            binding.tvProductTime.setText("");
        }
        //保质期
        binding.tvGuaranteeperiod.setText(Global.getDoubleString(goodNewDetailBean.getData().getSv_guaranteeperiod()));
        //货号
        binding.tvArtno.setText(goodNewDetailBean.getData().getSv_p_artno());
        //产地
        binding.tvProductPlace.setText(goodNewDetailBean.getData().getSv_productionplace());

        //会员价
        formatData(binding.tvPeisongPrice, goodNewDetailBean.getData().getSv_distributionprice());
        formatData(binding.tvMemberPrice, goodNewDetailBean.getData().getSv_p_memberprice());
        formatData(binding.tvMemberPrice1, goodNewDetailBean.getData().getSv_p_memberprice1());
        formatData(binding.tvMemberPrice2, goodNewDetailBean.getData().getSv_p_memberprice2());
        formatData(binding.tvMemberPrice3, goodNewDetailBean.getData().getSv_p_memberprice3());
        formatData(binding.tvMemberPrice4, goodNewDetailBean.getData().getSv_p_memberprice4());
        formatData(binding.tvMemberPrice5, goodNewDetailBean.getData().getSv_p_memberprice5());
        // Without the "Sv_distributionprice" authority, the delivery price is masked even though
        // it was formatted above.
        if (AuthorityUtils.getInstance().isCommodityAuthority("Sv_distributionprice")) {
            formatData(binding.tvPeisongPrice, goodNewDetailBean.getData().getSv_distributionprice());
        } else {
            binding.tvPeisongPrice.setText("****");
        }
        //批发价
        formatData(binding.tvTradeprice, goodNewDetailBean.getData().getSv_p_tradeprice1());
        formatData(binding.tvTradeprice1, goodNewDetailBean.getData().getSv_p_tradeprice2());
        formatData(binding.tvTradeprice2, goodNewDetailBean.getData().getSv_p_tradeprice3());
        formatData(binding.tvTradeprice3, goodNewDetailBean.getData().getSv_p_tradeprice4());
        formatData(binding.tvTradeprice4, goodNewDetailBean.getData().getSv_p_tradeprice5());
        //最低售价 最低折扣
        formatData(binding.tvMinPrice, goodNewDetailBean.getData().getSv_p_minunitprice());
        formatData(binding.tvMinDiscount, goodNewDetailBean.getData().getSv_p_mindiscount());

        //成本价
        //先判断是否有成本价，然后判断是否需要查看的权限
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
     * Prices above zero are shown through Global.getDoubleMoney; zero or negative values show as
     * blank, which is how unset price tiers stay empty.
     */
    private void formatData(TextView textView, double money) {
        if (money > 0) {
            textView.setText(Global.getDoubleMoney(money));
        } else {
            textView.setText("");
        }
    }

    @Override
    public void onHttpError(int flag, String errorNo, String strMsg) {
        super.onHttpError(flag, errorNo, strMsg);
        // Any failed request, whatever its flag, shows the error number and message joined by a
        // colon, for example "500:timeout".
        ToastUtils.show(errorNo + ":" + strMsg);
    }

}
