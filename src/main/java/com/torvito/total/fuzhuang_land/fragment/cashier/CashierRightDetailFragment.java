/*
 * Shows one product category as a paged grid on the cashier screen, with a horizontal strip of
 * sub-categories above it, and puts tapped or scanned products into the cart. Requests go through
 * GoodsPresenter. Their results come back to onHttpSuccess and handleProduct applies them. The
 * fields refresh, mOffset, hasMore, IsAddToCar, scanBarcode and scanAfterReload carry state from a
 * request to its response. A load flagged with refresh clears the list before appending, and
 * scrolling to the end asks for the next page. A scan search puts handleProduct into cart mode,
 * where a single match is added through FzCartDBUtil and the fragment in R.id.fz_content redraws
 * its order.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshTableGoods;
import com.torvito.total.databinding.CashierRightDetailBinding;
import com.torvito.total.fuzhuang_land.activity.product.ActivityAddGoods;
import com.torvito.total.fuzhuang_land.adapter.CashierProductAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.FzCartDBUtil;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.TableFzMorePriceSpecDialog;
import com.torvito.total.view.widget.TableFzSpecDialog;
import com.torvito.total.view.widget.TableMorePriceDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收银端
 */
public class CashierRightDetailFragment extends BaseLandFragment implements FztableProductClickListener {

    /**
     * Number of items requested per page. It is static, so the value initView sets on one page is
     * shared by every instance of this class.
     */
    private static int PageSize = 24;
    private CashierRightDetailBinding binding;
    /**
     * Category this page loads, read from the "category" argument; the parent tab fragment builds
     * its first page with "-1".
     */
    private String categoryId = "";
    /**
     * Keyword of the last request. When it is non-empty, scroll paging continues the search
     * instead of the category.
     */
    private String searchKeyword = "";
    private CashierProductAdapter productAdapter;
    private GoodsPresenter presenter;
    private ErJiCategoryAdapter erJiAdapter;
    private List<GlobalSubCategoryBeanDB> erJiList = new ArrayList<>();
    /**
     * Sub-category id sent with every product request; -1 means no chip is selected.
     */
    private int erJiCategoryId = -1;
    /**
     * Backing list of the product adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();

    /**
     * Barcode of the pending scan. It is cleared once a product whose article number equals it is
     * added.
     */
    private String scanBarcode;//扫描条形码
    /**
     * While true, the next product response is handled as a scan lookup rather than as a list
     * page.
     */
    boolean IsAddToCar = false;//扫描是否要加入购物车
    /**
     * Set on return from the add-goods screen, so that the response to the reload starts a fresh
     * scan search.
     */
    private boolean scanAfterReload = false;

    /**
     * Statuses 208 and 210 run the same barcode search, but only on the page whose category is the
     * tab currently selected in CashierRightFragment, so other pages ignore the event. Status 206
     * reloads this page's category on every page.
     */
    @Subscribe
    public void onEvent(RefreshTableGoods goods) {
        if (goods.status == 208) {
            if (CashierRightFragment.categoryList.get(CashierRightFragment.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                IsAddToCar = true;
                erJiCategoryId = -1;
                scanBarcode = goods.getKeyWord();
                // An empty category together with the keyword searches across all categories;
                // refresh makes the result replace the list.
                getProduct(1, "", goods.getKeyWord());
            }
        } else if (goods.status == 206) {
            //刷新商品
            refresh = true;
            erJiCategoryId = -1;
            // Reloads page 1 of this category with no sub-category filter.
            getProduct(1, categoryId, "");
        } else if (goods.status == 210) {
            if (CashierRightFragment.categoryList.get(CashierRightFragment.index).getProductcategory_id().equals(categoryId)) {
                refresh = true;
                IsAddToCar = true;
                erJiCategoryId = -1;
                scanBarcode = goods.getKeyWord();
                getProduct(1, "", goods.getKeyWord());
            }

        }
        // Clears the sub-category highlight only when the filter was reset, so the chips and
        // erJiCategoryId stay in step when this page ignored the event.
        if (erJiCategoryId == -1) {
            erJiAdapter.setSelectedItem(-1);
        }
    }

    /**
     * Stores the category id in the arguments so that onCreate reads it back, including after
     * Android recreates the fragment.
     */
    public static CashierRightDetailFragment getInstance(String category) {
        CashierRightDetailFragment fragment = new CashierRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (bundle != null) {
            this.categoryId = bundle.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // rootView is kept across view recreation, so inflating, creating the presenter and
            // the first loads happen once per fragment instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.cashier_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new GoodsPresenter(this);
                }
                initView();
                // Asks for the sub-categories and the first page together; onHttpSuccess
                // dispatches each response by its code.
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), this.categoryId);
                getProduct(1, this.categoryId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        RecyclerView.LayoutManager layoutManager;

        // The saved display mode sets columns and page size: mode 1 gives 4 columns and 48 items,
        // mode 2 gives 4 columns and 24, and any other value gives 3 columns and 24.
        int type = MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0);
        if (type == 1) {
            PageSize = 48;
            layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else if (type == 2) {
            PageSize = 24;
            layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(layoutManager);
        productAdapter = new CashierProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                48, getResources().getDisplayMetrics()));
        // Shows the spinner for the first load; handleProduct or onHttpError turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asks for the next page when scrolling stops on the last item, more data is
                // expected and no load is running. The spinner check keeps a second request from
                // starting before the first one returns.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == productAdapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // mOffset holds the next page number. A non-empty keyword pages through search
                    // results without a category; otherwise the category is paged.
                    getProduct(mOffset, TextUtils.isEmpty(searchKeyword) ? categoryId : "", searchKeyword);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager)
                        recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                //隐藏键盘
                Global.hideSoftInputFromWindow(recyclerView);
            }

        });

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh clears the sub-category filter and reloads both the strip and page
            // 1; refresh makes handleProduct drop the old items.
            refresh = true;
            erJiCategoryId = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            erJiAdapter.setSelectedItem(-1);
        });

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        erJiAdapter = new ErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        // Tapping a chip reloads page 1 of this category filtered by that sub-category, then
        // highlights the chip.
        erJiAdapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erJiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            erJiAdapter.setSelectedItem(position);
        });
    }

    /**
     * Records the keyword before the request so that scroll paging repeats the same search. The
     * sub-category filter is read from erJiCategoryId at call time, so callers set it first.
     */
    private void getProduct(int offset, String categoryId, String _p_qcode) {
        searchKeyword = _p_qcode;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), offset, PageSize, categoryId, erJiCategoryId, _p_qcode, Constant.IS_PROMOTION, true);
    }


    @Override
    public void onProductClick(View view, int position) {
        ShowSpec(position, null);
    }

    /**
     * In display mode 2 an image tap behaves like a product tap. Otherwise the product's image
     * JSON is parsed into a list of ImagesBean and shown, but only when the text contains
     * "UploadImg".
     */
    @Override
    public void onImgClick(View view, int position) {
        if (MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0) == 2) {
            onProductClick(view, position);
        } else {

            String json = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(json)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }

            if (json.contains("UploadImg")) {
                List<ImagesBean> mMediaList = new Gson().fromJson(json, new TypeToken<List<ImagesBean>>() {
                }.getType());
                new ShowImagesDialog(mContext, mMediaList).show();
            } else {

                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }

    }

    /**
     * Same choice of product as a product tap, but opens the price dialogs of ShowMorePrice.
     */
    @Override
    public void onMoreClick(View view, int position) {
        ShowMorePrice(position, null);
    }


    /**
     * Code 5 carries a product page and code 444 the sub-category list. Both paths end by hiding
     * the loading indicator.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            case 5:
                handleProduct(message);
                break;
            case 444:
                ErJiCategory category = (ErJiCategory) message.obj;
                // Refills the strip's list in place because the adapter holds this instance; an
                // empty result hides the strip.
                if (this.erJiList != null) {
                    this.erJiList.clear();
                }
                if (category.getValues() != null && category.getValues().size() > 0) {
                    this.erJiList.addAll(category.getValues());
                    erJiAdapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        dismissLoading();
    }

    /**
     * A failed product load drops any pending post-add scan and stops the spinner. Other codes
     * only show the message.
     */
    @Override
    public void onHttpError(int what, String errorMsg, String detail) {
        super.onHttpError(what, errorMsg, detail);
        dismissLoading();
        ToastUtils.show(errorMsg + detail);
        switch (what) {
            case 5:
                scanAfterReload = false;
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    /**
     * In scan mode with at most one match, the list is left as it was. Zero matches offer to
     * create the product, and one match is added further down. Any other response is appended as a
     * page, after the list is cleared when refresh is set. A later block then starts the queued
     * scan search after a return from the add screen.
     */
    private void handleProduct(Message message) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product products = (Product) message.obj;

        // The outer test admits zero or one match; the inner test narrows it to zero, so a single
        // match skips straight to the cart block below.
        if (IsAddToCar && (products.getValues().getList() == null || products.getValues().getList().size() <= 1)) {
            if (IsAddToCar && (products.getValues().getList() == null || products.getValues().getList().size() == 0)) {
                // Offers to create a product only for a non-empty barcode without Chinese
                // characters. Any other keyword gets the check-barcode toast instead.
                if (!TextUtils.isEmpty(scanBarcode) && !Global.isContainChinese(scanBarcode)) {
                    new MaterialDialog.Builder(mContext).title("提示").content("没有此商品，是否新增？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                // Without the AddCommodity right, the add screen is not opened.
                                if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                                    ToastUtils.show("您还没有新增商品权限，请联系管理员");
                                } else {
                                    Intent intent = new Intent(getActivity(), ActivityAddGoods.class);
                                    intent.putExtra("fuzhuang_add", scanBarcode);
                                    // Passes the scanned barcode under the "fuzhuang_add" extra.
                                    // Request code 311 is matched in onActivityResult.
                                    startActivityForResult(intent, 311);
                                }


                            }).show();
                } else {
                    ToastUtils.show(getString(R.string.check_barcode));
                }
            }
        } else {
            // A scan with several matches also arrives here. It is shown as a normal list and scan
            // mode is turned off.
            IsAddToCar = false;
            if (refresh) {
                refresh = false;
                // Resets paging to page 1 before appending; the increment below then points
                // mOffset at page 2.
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();

            }


            // An empty page stops scroll paging. Otherwise the items are appended and only the new
            // range is notified.
            if (products.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                productList.addAll(products.getValues().getList());
                // For example, with 24 items already shown and 24 new ones, productList has 48
                // items, start = 48 - 24 = 24, and rows 24 to 47 are inserted.
                int start = productList.size() - products.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(start, products.getValues().getList().size());
                mOffset++;
            }

            // 影藏没有找到信息
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

        //扫码添加数量
        if (IsAddToCar) {

            // Passed to ShowSpec so that position 0 refers to the search result rather than to the
            // visible list.
            List<GlobalProductBeanDB> tempList = products.getValues().getList();
            if (tempList != null && tempList.size() == 1) {
                // One scan match goes to the cart if zero-stock selling is on, it has stock, or
                // its product type is 1. Either way the scan is finished.
                if (Constant.ISENABLEZERO || tempList.get(0).getSv_p_storage() > 0 || tempList.get(0).getProducttype_id() == 1) {
                    ShowSpec(0, tempList);
                } else {
                    ToastUtils.show("没有库存了。");
                }
            }
            // Scan mode ends after this response, whether or not anything was added.
            IsAddToCar = false;
        }

        // True only for the first product response after onActivityResult. The flag is cleared
        // before the search, so the new response does not repeat it.
        if (scanAfterReload) {
            scanAfterReload = false;
            refresh = true;
            IsAddToCar = true;
            erJiCategoryId = -1;
            getProduct(1, "", scanBarcode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 311) {
            // First reloads the category after the add screen returns; once that reload is handled,
            // handleProduct searches the saved barcode again in scan mode so a new item is added.
            refresh = true;
            erJiCategoryId = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            erJiAdapter.setSelectedItem(-1);

            scanAfterReload = true;
        }
    }

    /**
     * In scan mode the product is taken from the search result, otherwise from the visible list. A
     * product whose article number equals the pending barcode goes straight to the cart and the
     * barcode is cleared. A parent multi-spec product opens the spec dialog, whose add callback
     * redraws the order. Any other product is added directly.
     */
    private void ShowSpec(int position, List<GlobalProductBeanDB> tempProductlist) {
        // && binds tighter than ||, so scan mode passes even when the visible list is empty.
        if (productList != null && productList.size() > 0 || IsAddToCar) {

            GlobalProductBeanDB product;
            if (IsAddToCar && tempProductlist != null && tempProductlist.size() > 0) {
                product = tempProductlist.get(position);
            } else {
                product = productList.get(position);
            }
            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(product.getSv_p_artno())) {
                scanBarcode = "";
                AddToCar(product);
            } else {
                if (product.isSv_is_newspec() && !product.isSv_spec_ischild()) {
                    TableFzSpecDialog tableSpecDialog = new TableFzSpecDialog(getActivity());
                    tableSpecDialog.showSpec(product);

                    tableSpecDialog.setAddToCarListener(view -> {
                        if (getFragmentManager() != null) {
                            CashierLeftFragment leftFragment = (CashierLeftFragment) getFragmentManager().findFragmentById(R.id.fz_content);
                            if (leftFragment != null) {

                                leftFragment.refreshOrder(true);
                            }
                        }
                    });


                } else {
                    AddToCar(product);
                }
            }

        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }

    /**
     * Chooses the product the same way ShowSpec does, but always goes through a price dialog. Its
     * confirm callback hands the dialog's three values to AddMorePriceToCar. A barcode match
     * clears the barcode and skips the multi-spec dialog.
     */
    private void ShowMorePrice(int position, List<GlobalProductBeanDB> tempProductlist) {
        if (productList != null && productList.size() > 0 || IsAddToCar) {
            GlobalProductBeanDB product;
            if (IsAddToCar && tempProductlist != null && tempProductlist.size() > 0) {

                product = tempProductlist.get(position);
            } else {
                product = productList.get(position);
            }

            if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(product.getSv_p_artno())) {
                scanBarcode = "";
                TableMorePriceDialog tableSpecDialog = new TableMorePriceDialog(getActivity());
                tableSpecDialog.show(product);
                tableSpecDialog.setOkClickListener((view, type, value, remark) -> {

                    AddMorePriceToCar(product, type, value, remark);
                });
            } else {
                if (product.isSv_is_newspec() && !product.isSv_spec_ischild()) {
                    TableFzMorePriceSpecDialog tableSpecDialog = new TableFzMorePriceSpecDialog(getActivity());
                    tableSpecDialog.showSpec(product);
                    tableSpecDialog.setAddToCarListener(view -> {
                        if (getFragmentManager() != null) {
                            CashierLeftFragment leftFragment = (CashierLeftFragment) getFragmentManager().findFragmentById(R.id.fz_content);
                            if (leftFragment != null) {
                                leftFragment.refreshOrder(true);
                            }
                        }
                    });
                } else {
                    TableMorePriceDialog tableSpecDialog = new TableMorePriceDialog(getActivity());
                    tableSpecDialog.show(product);
                    tableSpecDialog.setOkClickListener((view, type, value, remark) -> {

                        AddMorePriceToCar(product, type, value, remark);
                    });
                }
            }
        } else {
            ToastUtils.show("没有找到相关商品");
        }
    }

    /**
     * Writes to the cart store, then redraws the order in the fragment at R.id.fz_content. If the
     * redraw fails, the error is only logged and the product stays stored.
     */
    private void AddToCar(GlobalProductBeanDB product) {
        FzCartDBUtil.AddToCar(product);

        if (getFragmentManager() != null) {
            try {
                CashierLeftFragment leftFragment = (CashierLeftFragment) getFragmentManager().findFragmentById(R.id.fz_content);
                if (leftFragment != null) {
                    leftFragment.refreshOrder(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Records the product with the values from the price dialog, then redraws the order the same
     * way AddToCar does.
     */
    private void AddMorePriceToCar(GlobalProductBeanDB product, double price, double
            _od_quantity, String sv_p_more_price) {
        FzCartDBUtil.dealMorePriceProduct(product, price, _od_quantity, sv_p_more_price);

        if (getFragmentManager() != null) {
            CashierLeftFragment leftFragment = (CashierLeftFragment) getFragmentManager().findFragmentById(R.id.fz_content);
            if (leftFragment != null) {
                leftFragment.refreshOrder(true);
            }
        }
    }

    /**
     * Matches the registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
