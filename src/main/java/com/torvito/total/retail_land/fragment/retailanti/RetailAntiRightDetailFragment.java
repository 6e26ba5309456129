/*
 * Shows one product category as a paged grid in the landscape retail screen, with a horizontal
 * sub-category strip, pull-to-refresh and load-more on scroll. Requests go through GoodsPresenter,
 * and replies come back to onHttpSuccess keyed by action code: 5 is a product page, 444 the
 * sub-categories, 75 an unknown-barcode lookup and 72 a finished split. EventBus events with
 * status 208 or 210 run barcode searches; when exactly one product matches, handleProduct adds it
 * straight to the cart through RetailAddToShopCar, while status 206 reloads the category. The
 * fields refresh, IsAddToCar, erjicategory, scanBarcode and searchKeyword decide how the next
 * product reply is merged. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.torvito.total.retail_land.fragment.retailanti;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.retail_land.fragment.retailAnti.AntiCheckoutFragment;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.constant.RefreshTableRetailCar;
import com.torvito.total.databinding.AntiRetailRightDetailBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.AllRoundBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.RetailTableProductClickListener;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.retail_land.activity.product.ActivityAddGoods;
import com.torvito.total.retail_land.adapter.RetailProductAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.retail_land.fragment.cashier.RetailGoodsRightFragment;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MySharedPreferences;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class RetailAntiRightDetailFragment extends BaseLandFragment implements RetailTableProductClickListener, WeightHandleLintener, ActionListener3 {
    private AntiRetailRightDetailBinding binding;

    private RetailProductAdapter productAdapter;
    private String categoryId = "";
    private String searchKeyword = "";
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    private int erjicategory = -1;
    private GoodsPresenter presenter;
    private String scanBarcode;
    /**
     * Static, so it is shared by every instance; each initView overwrites it with 48 or 24, and
     * the most recent value is used by all later requests.
     */
    private static int PageSize = 24;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private GlobalProductBeanDB selectProductBean;
    /**
     * Scan mode: set by barcode events so that handleProduct sends a single match straight to the
     * cart instead of only listing it; handleProduct clears it again.
     */
    boolean IsAddToCar = false;
    /**
     * Id of the product passed to toSplitOpem; any later product page containing this id copies
     * its storage into the cart row.
     */
    private String splitProductID;

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(RefreshTableGoods refreshFrom) {
        // Only the instance whose categoryId equals the category currently selected in
        // RetailGoodsRightFragment handles a scan. A numeric keyword of exactly 13 characters goes
        // to scanSearchProduct with the five characters at indexes 2 to 6 as sub-code, so
        // "1234567890123" gives "34567"; any other keyword runs a plain keyword search with no
        // category.
        if (refreshFrom.status == 208) {
            if (RetailGoodsRightFragment.categoryList.get(RetailGoodsRightFragment.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                IsAddToCar = true;
                erjicategory = -1;
                scanBarcode = refreshFrom.getKeyWord();
                if (ByteUtils.isInputNumber(refreshFrom.getKeyWord())) {
                    if (scanBarcode.length() == 13) {
                        String subCode = scanBarcode.substring(2, 7);
                        scanSearchProduct(1, "", scanBarcode, subCode, true, false);
                    } else
                        getProduct(1, "", scanBarcode);
                } else {
                    getProduct(1, "", scanBarcode);
                }
            }
        } else if (refreshFrom.status == 206) {
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, "");
        } else if (refreshFrom.status == 210) {
            if (RetailGoodsRightFragment.categoryList.get(RetailGoodsRightFragment.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                IsAddToCar = true;
                erjicategory = -1;
                scanBarcode = refreshFrom.getKeyWord();
                String subCode = "";
                if (scanBarcode.length() == 13) {
                    subCode = scanBarcode.substring(2, 7);
                }
                scanSearchProduct(1, "", refreshFrom.getKeyWord(), subCode, true, false);
            }
        }
        // The sub-category highlight is cleared only when no sub-category filter is active.
        if (erjicategory == -1) {
            adapter.setSelectedItem(-1);
        }
    }

    public RetailAntiRightDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The category id is stored in the arguments bundle so that it survives fragment recreation;
     * onCreate reads it back.
     */
    public static RetailAntiRightDetailFragment getInstance(String category) {
        RetailAntiRightDetailFragment goodsRightDetailFragment = new RetailAntiRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        goodsRightDetailFragment.setArguments(bundle);
        return goodsRightDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The isRegistered guard stops a second register call, which EventBus rejects with an
        // exception, if onCreate runs again for the same object.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        if (arguments != null) {
            categoryId = arguments.getString("category", "");
        } else {
            // Without arguments, categoryId stays "" and only a toast is shown; the later requests
            // still run with the empty id.
            ToastUtils.show("没有获取到产品分类信息");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            // The view is inflated and the first requests sent only once; when the fragment view
            // is recreated, the cached rootView is returned without reloading. Any exception is
            // printed and rootView is returned as it stands.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.anti_retail_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null)
                    presenter = new GoodsPresenter(this);
                initView();
                // Both requests go out together: sub-categories come back as action 444 and page 1
                // of products as action 5.
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        @SuppressWarnings("WrongConstant")
        int viewType = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
        GridLayoutManager productManager;
        // Preference mapping: 1 gives 4 columns and 48 per page, 2 gives 4 columns and 24 per
        // page, and any other value gives 3 columns and 24 per page.
        if (viewType == 1) {
            PageSize = 48;
            productManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else if (viewType == 2) {
            PageSize = 24;
            productManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        } else {
            PageSize = 24;
            productManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(productManager);
        productAdapter = new RetailProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);
        //recycler view scroll listener
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops on the last adapter item and the last
                // reply was not empty. mOffset is the next page number, and an active keyword
                // search continues without the category, otherwise the category list continues.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, TextUtils.isEmpty(searchKeyword) ? categoryId : "", searchKeyword);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works because GridLayoutManager extends LinearLayoutManager; the soft
                // keyboard is hidden on every scroll step.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        //Swipe to refresh
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh leaves scan mode, drops the sub-category filter, and reloads both
            // the sub-categories and page 1.
            refresh = true;
            IsAddToCar = false;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });

        //sub category list
        WrapContentLinearLayoutManager sortManager = new WrapContentLinearLayoutManager(getActivity());
        sortManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(sortManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);

        adapter.setOnItemClickListener((view1, position) -> {
            refresh = true;
            // The tapped sub-category id becomes the filter sent by getProduct, and later
            // load-more pages keep it until something resets it to -1.
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });


    }

    /**
     * The keyword is kept in searchKeyword so that load-more repeats the same search; erjicategory
     * is sent as the current sub-category filter, and the reply arrives as action 5.
     */
    private void getProduct(int page, String categoryID, String keyWord) {
        searchKeyword = keyWord;
        presenter.getProduct1(Login.getInstance().getValues().getAccess_token(),
                page,
                PageSize,
                categoryID,
                erjicategory,
                keyWord,
                "",
                Constant.IS_PROMOTION,
                true);
    }


    /**
     * Unlike getProduct, this leaves searchKeyword unchanged and passes both flags on to the
     * presenter.
     */
    private void scanSearchProduct(int page, String categoryID, String content, String subcontent, boolean IsAddToCar, boolean SatrtBy) {
        presenter.getSingleProduct(Login.getInstance().getValues().getAccess_token(),
                page,
                PageSize,
                categoryID,
                erjicategory,
                content,
                subcontent,
                Constant.IS_PROMOTION,
                IsAddToCar,
                SatrtBy);
    }

    @Override
    public void onProductClick(View view, int position) {
        //产品项item
        selectProductBean = productList.get(position);
        RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
        retaikAddToShopCarBean.setActivityRetailBill(null);
        retaikAddToShopCarBean.setActionListener3(this);
        retaikAddToShopCarBean.setBaseFragment(this);
        retaikAddToShopCarBean.setWeightHandleLintener(this);
        retaikAddToShopCarBean.setAddToCar(IsAddToCar);
        retaikAddToShopCarBean.setListBean(selectProductBean);
        retaikAddToShopCarBean.setSaomaContent(scanBarcode);
        retaikAddToShopCarBean.setItemView(null);
        retaikAddToShopCarBean.setIvShopCar(null);
        retaikAddToShopCarBean.setRootView(null);
        retaikAddToShopCarBean.setPresenter(presenter);
        retaikAddToShopCarBean.setFragmentManager(getFragmentManager());

        RetailAddToShopCar.addToShopCarLand(retaikAddToShopCarBean);
    }

    @Override
    public void onImgClick(View view, int position) {
        @SuppressWarnings("WrongConstant")
        int viewType = MySharedPreferences.getData("SHOW_RETAIL_PRODUCT_VIEW", 0);
        // In view type 2 a tap on the image counts as a tap on the product. Otherwise images are
        // shown only when the stored string contains "UploadImg", and it is then parsed as a JSON
        // list of ImagesBean; any other value shows the no-picture toast.
        if (viewType == 2) {
            onProductClick(view, position);
        } else {
            String imgUrl = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(imgUrl)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                if (imgUrl.contains("UploadImg")) {
                    List<ImagesBean> imagesBeanList = new Gson().fromJson(imgUrl, new TypeToken<List<ImagesBean>>() {
                    }.getType());
                    new ShowImagesDialog(mContext, imagesBeanList).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        }
    }

    @Override
    public void onMoreClick(View view, int position) {
        // Builds the same bean as onProductClick but hands it to moreClickLand instead of the
        // direct add.
        selectProductBean = productList.get(position);
        RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
        retaikAddToShopCarBean.setActivityRetailBill(null);
        retaikAddToShopCarBean.setActionListener3(this);
        retaikAddToShopCarBean.setBaseFragment(this);
        retaikAddToShopCarBean.setWeightHandleLintener(this);
        retaikAddToShopCarBean.setAddToCar(IsAddToCar);
        retaikAddToShopCarBean.setListBean(selectProductBean);
        retaikAddToShopCarBean.setSaomaContent(scanBarcode);
        retaikAddToShopCarBean.setItemView(null);
        retaikAddToShopCarBean.setIvShopCar(null);
        retaikAddToShopCarBean.setRootView(null);
        retaikAddToShopCarBean.setPresenter(presenter);
        retaikAddToShopCarBean.setFragmentManager(getFragmentManager());

        RetailAddToShopCar.moreClickLand(retaikAddToShopCarBean);


    }

    @Override
    public void onHttpSuccess(int action, Message message) {
        super.onHttpSuccess(action, message);
        dismissLoading();
        switch (action) {
            case 5:
                handleProduct(message);
                break;
            case 75:

                handleAllRound(message);

                break;
            case 444:
                // The list is cleared before refilling so that a reload does not duplicate
                // sub-categories; the strip is hidden when the reply has none.
                ErJiCategory erJiCategory = (ErJiCategory) message.obj;
                if (erjiList != null) {
                    erjiList.clear();
                }
                if (erJiCategory.getValues() == null || erJiCategory.getValues().size() <= 0) {

                    binding.rvSortList.setVisibility(View.GONE);
                } else {
                    erjiList.addAll(erJiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                }
                break;
            case 72:

                refresh = true;
                // After a split, the list reloads from page 1 with refresh set. The list is rebuilt,
                // and the split product's storage is synced in handleProduct.
                getProduct(1, categoryId, "");

                break;
        }
        dismissLoading();
    }


    @Override
    public void onHttpError(int action, String errorCode, String message) {
        super.onHttpError(action, errorCode, message);
        dismissLoading();
        ToastUtils.show(message);

        // A failed product load clears the scanned barcode, so the unknown-barcode lookup in
        // handleProduct cannot fire on a later page, and stops the spinner.
        if (action == 5) {
            scanBarcode = "";
            binding.swipeRefreshLayout.setRefreshing(false);
        }

    }


    /**
     * Handles the allRoundCode reply for a barcode with no product and asks whether to create one.
     * If the reply has no values, a minimal entry with the scanned barcode and a placeholder unit
     * is built; the values then go to ActivityAddGoods under "IntentAllRound".
     */
    private void handleAllRound(Message message) {
        AllRoundBean allRoundBean = (AllRoundBean) message.obj;
        new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("没有此商品，是否新增？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    if (allRoundBean.getValues() == null) {
                        AllRoundBean.ValuesBean values = new AllRoundBean.ValuesBean();
                        values.setProbarcodelib_barcode(scanBarcode);
                        values.setProbarcodelib_unit("选择单位");
                        allRoundBean.setValues(values);
                    }
                    Intent intent = new Intent(getActivity(), ActivityAddGoods.class);
                    intent.putExtra("IntentAllRound", allRoundBean.getValues());
                    startActivity(intent);
                }).show();
    }

    private void handleProduct(Message message) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product product = (Product) message.obj;
        // The list is rebuilt unless scan mode found one or no product. For example, a scan
        // matching 3 products leaves scan mode and lists those 3; a scan matching 1 leaves the
        // list as it is and goes to the cart below.
        if (!IsAddToCar || product.getValues().getList() != null && product.getValues().getList().size() > 1) {
            //重新初始化
            IsAddToCar = false;
            // A refresh means page 1, so the list is emptied and the page counter reset to 1
            // before the new items are appended.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (productList != null)
                    productList.clear();
                productAdapter.notifyDataSetChanged();
            }
            //如果是最后一页
            if (product.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;

                productList.addAll(product.getValues().getList());
                int positionStart = productList.size() - product.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(positionStart, product.getValues().getList().size());

                mOffset++;
            }
            // The "no result" text is visible only while the list is empty.
            if (productList.size() > 0)
                binding.tvSearchResult.setVisibility(View.GONE);
            else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }
        if (IsAddToCar) {
            List<GlobalProductBeanDB> listBeans = product.getValues().getList();
            if (listBeans.size() == 1) {
                // Blocks the add when selling at zero stock is off, storage is not above 0, and
                // neither type field equals 1. The return also skips the unknown-barcode and
                // split-sync steps.
                if (!Constant.ISENABLEZERO && !(listBeans.get(0).getSv_p_storage() > 0) && listBeans.get(0).getSv_product_type() != 1 && listBeans.get(0).getProducttype_id() != 1) {
                    ToastUtils.show("库存不足，无法继续增加商品");
                    return;
                }
                selectProductBean = listBeans.get(0);
                // Products for which isToMorePiPrice holds, unless they are multi-unit, open the
                // same path as the more button; all others are added directly.
                if (RetailAddToShopCar.isToMorePiPrice(selectProductBean) && !selectProductBean.isSv_is_multiunit()) {
                    RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
                    retaikAddToShopCarBean.setActivityRetailBill(null);
                    retaikAddToShopCarBean.setActionListener3(this);
                    retaikAddToShopCarBean.setBaseFragment(this);
                    retaikAddToShopCarBean.setWeightHandleLintener(this);
                    retaikAddToShopCarBean.setAddToCar(IsAddToCar);
                    retaikAddToShopCarBean.setListBean(selectProductBean);
                    retaikAddToShopCarBean.setSaomaContent(scanBarcode);
                    retaikAddToShopCarBean.setItemView(null);
                    retaikAddToShopCarBean.setIvShopCar(null);
                    retaikAddToShopCarBean.setRootView(null);
                    retaikAddToShopCarBean.setPresenter(presenter);
                    retaikAddToShopCarBean.setFragmentManager(getFragmentManager());

                    RetailAddToShopCar.moreClickLand(retaikAddToShopCarBean);
                } else {
                    //此处，直接加入到购物车
                    RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
                    retaikAddToShopCarBean.setActivityRetailBill(null);
                    retaikAddToShopCarBean.setActionListener3(this);
                    retaikAddToShopCarBean.setBaseFragment(this);
                    retaikAddToShopCarBean.setWeightHandleLintener(this);
                    retaikAddToShopCarBean.setAddToCar(IsAddToCar);
                    retaikAddToShopCarBean.setListBean(selectProductBean);
                    retaikAddToShopCarBean.setSaomaContent(scanBarcode);
                    retaikAddToShopCarBean.setItemView(null);
                    retaikAddToShopCarBean.setIvShopCar(null);
                    retaikAddToShopCarBean.setRootView(null);
                    retaikAddToShopCarBean.setPresenter(presenter);
                    retaikAddToShopCarBean.setFragmentManager(getFragmentManager());

                    RetailAddToShopCar.addToShopCarLand(retaikAddToShopCarBean);
                }
                // Scan mode ends after the one-match case, so later pages are only listed.
                IsAddToCar = false;
            }
        }
        // Scan mode still on with an empty reply and a barcode means the code matched nothing, so
        // the presenter's allRoundCode lookup runs and its reply comes back as action 75.
        if (IsAddToCar && !TextUtils.isEmpty(scanBarcode) && product.getValues().getList().size() == 0) {
            presenter.allRoundCode(Login.getInstance().getValues().getAccess_token(), scanBarcode);
        }

        // Copies the fresh storage of the split product into the first cart row with that
        // product_id and saves it, then refreshes the order if the retail_content container holds
        // the checkout fragment. splitProductID is not cleared here, so every later page
        // containing that product repeats this.
        if (!TextUtils.isEmpty(splitProductID)) {
            for (GlobalProductBeanDB listBean : product.getValues().getList()) {
                if (splitProductID.equals(String.valueOf(listBean.getProduct_id()))) {
                    RetailCartDB retailCartDB = LitePal.where("product_id = ? ", splitProductID).findFirst(RetailCartDB.class);
                    if (retailCartDB != null) {
                        retailCartDB.setSv_p_storage(listBean.getSv_p_storage());
                        retailCartDB.save();
                        //刷新购物车
                        if (getFragmentManager() != null) {
                            AntiCheckoutFragment retailCheckoutFragment = (AntiCheckoutFragment) getFragmentManager().findFragmentById(R.id.retail_content);
                            if (retailCheckoutFragment != null)
                                retailCheckoutFragment.refreshOrder();
                        }
                    }
                }
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that events stop reaching this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void weightOK() {
        // Weight entry finished: status 338 is posted to refresh the retail cart.
        EventBus.getDefault().post(new RefreshTableRetailCar(338));
    }


    /**
     * Shows a loading dialog, remembers the product for the later storage sync and asks the
     * presenter to split. Success returns as action 72, whose page-1 reload lets handleProduct
     * copy the new storage into the cart.
     */
    public void toSplitOpem(String changeStorage, String relationproduct_id, int splitID) {
        showLoading("正在拆包中...");
        splitProductID = changeStorage;
        presenter.toSplitOpen(Login.getInstance().getValues().getAccess_token(), changeStorage, 0, relationproduct_id, splitID);
    }

    @Override
    public void action3(String barcode) {
        // Keeps the barcode reported back by the add-to-cart flow, so later beans and the
        // unknown-barcode lookup use it.
        scanBarcode = barcode;
    }

    @Override
    public void action2(Object object) {
        // Posts status 339 with the unit price of the last product chosen by a tap or a scan, so
        // selectProductBean must already be set.
        EventBus.getDefault().post(new RefreshTableRetailCar(339, selectProductBean.getSv_p_unitprice()));
    }

    @Override
    public void action1(int IsAddToCar) {
        // The argument is ignored; the same cart refresh as weightOK is posted.
        EventBus.getDefault().post(new RefreshTableRetailCar(338));
    }
}
