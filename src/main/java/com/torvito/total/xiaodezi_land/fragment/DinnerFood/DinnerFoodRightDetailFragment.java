/*
 * Shows the products of one category, read from the local LitePal database, as a paged grid for
 * one dinner table, and turns a tapped product into a cart row for that table. onCreateView runs
 * initView, then getCategoryById, then getProduct; getProduct queries synchronously and hands the
 * rows to handleProduct2, which fills productList and the adapter. Scrolling to the end,
 * pull-to-refresh, sub-category chips and RefreshFoodDetail events all go back through getProduct,
 * using the shared flags refresh, mOffset, hasMore, erjicategory and IsAddToCar. A tap goes to
 * CheckProduct, which opens the weight dialog, the package dialog or the spec dialog, or calls
 * addToCar. Every add path ends in refreshFoodOrder.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableDinnerCar;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalSpecUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.AddDishesDialog;
import com.torvito.total.view.widget.PackageDinnerDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableDinnerSpecDialog;
import com.torvito.total.view.widget.TableDinnerWeightDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.adapter.FoodProductAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class DinnerFoodRightDetailFragment extends BaseLandFragment implements FztableProductClickListener {
    /**
     * Request code matched in onActivityResult; the picked image path goes to the AddDishesDialog
     * opened from the fab.
     */
    private static final int CHOOSE_PHOTO = 2;
    //商品参数
    private static int PageSize = 24; //每页的数量
    private FastFoodRightDetailBinding binding;
    /**
     * Filled from the "category" argument in onCreate; stays empty when the fragment has no
     * arguments.
     */
    private String categoryId = "";
    private ErJiCategoryAdapter adapter;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * -1 means no sub-category filter. Any other value is the productsubcategory_id of the tapped
     * chip, and getProduct uses it to choose its query.
     */
    private int erjicategory = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private FoodProductAdapter productAdapter;
    private MainPresenter presenter;

    /**
     * Keyword from a 222 event. When the lookup finds nothing, it fills the AddDishesDialog that
     * offers to create the product.
     */
    private String addBarcode;
    /**
     * Keyword of the last listing shown. The scroll listener passes it so later pages continue the
     * same search.
     */
    private String searchKey = "";
    boolean IsAddToCar = false; //是否按关键字查询商品并添加到购物车
    /**
     * Product that CheckProduct, ShowFoodSpec and addToCar act on; set by a tap or by a
     * single-result lookup.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Kept as a field so onActivityResult can hand a picked photo to the dialog opened from the
     * fab.
     */
    private AddDishesDialog dialog;
    private IntentTable mIntentTable = new IntentTable();

    /**
     * Packs the category id under "category" and the table under "table"; onCreate reads both
     * back.
     */
    public static DinnerFoodRightDetailFragment getInstance(String position, IntentTable intentTable) {
        DinnerFoodRightDetailFragment sf = new DinnerFoodRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", position);
        bundle.putSerializable("table", intentTable);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            categoryId = arguments.getString("category", "");
            mIntentTable = (IntentTable) arguments.getSerializable("table");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }

        // The guard keeps a repeated onCreate from registering twice, which EventBus rejects.
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Status 221 reloads page 1 of this category. Status 222 runs a keyword lookup over product
     * names and barcodes in all categories. Only the fragment whose category is the one currently
     * selected in DinnerFoodRightFragment reacts, so sibling pages do not all search. Other status
     * values are ignored.
     */
    @Subscribe
    public void onEvent(RefreshFoodDetail refreshFoodDetail) {
        if (refreshFoodDetail.status == 221) {
            // Makes handleProduct2 clear the grid before adding page 1 instead of appending.
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        } else if (refreshFoodDetail.status == 222) {
            if (DinnerFoodRightFragment.categoryList.get(DinnerFoodRightFragment.index).getProductcategory_id().equals(categoryId)) {
                addBarcode = refreshFoodDetail.getKeyWord();
                IsAddToCar = true;
                refresh = true;
                erjicategory = -1;
                binding.swipeRefreshLayout.setRefreshing(true);
                // An empty category with a keyword selects the unfiltered name-or-barcode query in
                // getProduct.
                getProduct(1, "", refreshFoodDetail.getKeyWord());
                adapter.setSelectedItem(-1);
            }
        }

        // Each handled branch above clears the sub-category highlight because it drops the
        // sub-category filter.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built and queried once per fragment instance. A later call returns the
            // cached rootView without reloading.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();

                if (presenter == null)
                    presenter = new MainPresenter(this);
                initView();
                // Must follow initView, which creates the adapter that getCategoryById notifies.
                getCategoryById();
                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void getCategoryById() {
        // Loads the sub-categories whose sv_psc_parentid equals categoryId. When there are none,
        // the chip strip is hidden.
        List<GlobalSubCategoryBeanDB> list = LitePal.where("sv_psc_parentid = ?", categoryId).find(GlobalSubCategoryBeanDB.class);
        if (list != null && list.size() > 0) {
            erjiList.clear();
            erjiList.addAll(list);
            adapter.notifyDataSetChanged();
            binding.rvSortList.setVisibility(View.VISIBLE);
        } else {
            binding.rvSortList.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // 0表示小图片默认，1表示大图片，2表示列表
        int showProductImgType = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        // Mode 1 gives 4 columns and PageSize 48. Mode 2 gives 4 columns and PageSize 24. Mode 0
        // or any other value gives 3 columns and PageSize 24.
        GridLayoutManager layoutManager = null;
        if (showProductImgType == 1) {
            PageSize = 48;
            layoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        } else if (showProductImgType == 2) {
            PageSize = 24;
            //列表的时候现在仍然为4列
            layoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            layoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(layoutManager);
        productAdapter = new FoodProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);

        productAdapter.setOnItemClickListener(this);

        //刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Converts 48dp to pixels for the spinner's end position; at density 2.0 that is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // Started here and stopped by handleProduct2 when the first getProduct in onCreateView
        // finishes.
        binding.swipeRefreshLayout.setRefreshing(true);


        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops on the final row and more rows are
                // expected. Example: 24 rows shown, the last visible index is 23, and 23 + 1 ==
                // 24, so page mOffset, now 2, is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == productAdapter.getItemCount()
                        && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // categoryId is passed even during a keyword search. getProduct ignores it
                    // when the keyword is non-empty and no sub-category is selected.
                    getProduct(mOffset, categoryId, searchKey);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(binding.rvShopList);
            }
        });
        // Pull-to-refresh drops the sub-category filter and passes an empty keyword, so it also
        // ends a keyword search. The chip strip is re-read from the database.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;

            getCategoryById();
            getProduct(1, categoryId, "");

            adapter.setSelectedItem(-1);
        });

        //二级分类
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(manager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // A chip tap keeps categoryId, filters by the chip's sub-category and clears the keyword,
        // so searchKey becomes empty.
        adapter.setOnItemClickListener((view1, position1) -> {
            refresh = true;
            erjicategory = erjiList.get(position1).getProductsubcategory_id();
            getProduct(1, categoryId, "");

            adapter.setSelectedItem(position1);
        });

        //添加商品
        binding.fab.setOnClickListener(view -> {
            // Ignores rapid repeat taps so that two add dialogs are not stacked.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                dialog = new AddDishesDialog(this);
                // Opens the add dialog for this table with "0". Its OK button refreshes the table
                // cart.
                dialog.fragmentShow(mIntentTable.getTableId(), "0");
                dialog.setOkClickListener(view1 -> refreshFoodOrder());
            }
        });
    }

    /**
     * Picks one of four LitePal queries from erjicategory and whether barcode is empty. Each query
     * takes 24 rows at offset (pageOffset - 1) * 24. The result goes to handleProduct2 on the same
     * thread before this method returns.
     */
    private void getProduct(int pageOffset, String category_id, String barcode) {
        List<GlobalProductBeanDB> list;
        if (erjicategory == -1) {
            if (!TextUtils.isEmpty(barcode)) {
                list = new ArrayList<>();
                // A keyword search matches the name or the barcode in one query paged by 24, so a
                // product matching both columns appears once. Page 1 uses offset 0, page 3 uses
                // offset 48.
                list.addAll(LitePal.where("sv_p_name like ? or sv_p_barcode like ?", "%" + barcode + "%", "%" + barcode + "%").limit(24).offset((pageOffset - 1) * 24).find(GlobalProductBeanDB.class));
            } else {
                list = LitePal.where("productcategory_id = ?", category_id).limit(24).offset((pageOffset - 1) * 24).find(GlobalProductBeanDB.class);
            }
        } else {
            if (!TextUtils.isEmpty(barcode)) {
                list = new ArrayList<>();
                // With a sub-category chosen and a keyword, names and barcodes are queried
                // separately and appended, up to 24 rows each. The sub-category is not part of
                // these queries, so a page can hold up to 48 rows, and a product matching both
                // columns is listed twice.
                list.addAll(LitePal.where("sv_p_name like ?", "%" + barcode + "%").limit(24).offset((pageOffset - 1) * 24).find(GlobalProductBeanDB.class));
                list.addAll(LitePal.where("sv_p_barcode like ?", "%" + barcode + "%").limit(24).offset((pageOffset - 1) * 24).find(GlobalProductBeanDB.class));
            } else {
                // The sub-category id is passed as a string query parameter.
                list = LitePal.where("productcategory_id = ? and productsubcategory_id = ?", category_id, String.valueOf(erjicategory)).limit(24).offset((pageOffset - 1) * 24).find(GlobalProductBeanDB.class);
            }
        }

        handleProduct2(list, barcode);
    }

    /**
     * Reads the product's spec locally through GlobalSpecUtils by product id and passes it
     * straight to ShowFoodSpec.
     */
    public void getTasteInfo(int productId, String psc_id) {
        ShowFoodSpec(GlobalSpecUtils.getSpec(String.valueOf(productId)));
    }

    @Override
    public void onProductClick(View view, int postion) {
        // Passes true so that an ordinary product goes through the spec lookup before anything is
        // added.
        selectProductBean = productList.get(postion);
        CheckProduct(true);
    }

    @Override
    public void onImgClick(View view, int postion) {
        // 0表示小图片默认，1表示大图片，2表示列表
        int showProductImgType = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        // In list mode the image area acts like a product tap instead of opening a preview.
        if (showProductImgType == 2) {
            onProductClick(view, postion);
        } else {
            //显示图片
            String picUrl = productList.get(postion).getSv_p_images();
            if (TextUtils.isEmpty(picUrl)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                //判断是否含有上传的图片地址
                if (picUrl.contains("UploadImg")) {
                    Type listType = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    Gson gson = new Gson();

                    List<ImagesBean> imagesUrl = gson.fromJson(picUrl, listType);
                    new ShowImagesDialog(mContext, imagesUrl).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        }
    }

    @Override
    public void onMoreClick(View view, int postion) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 5:
                //商品列表
                handleProduct(msg);
                break;
            case 6:
                //获取口味
                ProductSpec ProductSpec = (ProductSpec) msg.obj;
                ShowFoodSpec(ProductSpec);
                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int where, String errorMsg, String errorInfo) {
        super.onHttpError(where, errorMsg, errorInfo);
        dismissLoading();
        ToastUtils.show(errorMsg);
        // Only a failed product-list request (where 5) stops the pull-to-refresh spinner.
        if (where == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Network counterpart of handleProduct2 that reads rows from Product.getValues().getList(). It
     * does not update searchKey. It leaves lookup mode only when exactly one row comes back.
     */
    private void handleProduct(Message msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product product = (Product) msg.obj;
        // The rows are listed when not in lookup mode, or when the lookup found more than one
        // match. A single match is not listed and is sent to the spec check below instead.
        if (!IsAddToCar || (product.getValues().getList() != null && product.getValues().getList().size() > 1)) {
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (productList != null)
                    productList.clear();
                productAdapter.notifyDataSetChanged();
            }

            if (product.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                productList.addAll(product.getValues().getList());
                int positionStart = product.getValues().getList().size();
                // Example: 24 rows already shown and 24 new ones gives an insert notice starting
                // at 24 with a count of 24.
                productAdapter.notifyItemRangeInserted(productList.size() - positionStart, positionStart);
                mOffset++;
                // At least 12 rows keeps paging on: 24 rows gives true and 11 gives false.
                hasMore = positionStart >= 12;
            }

            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        } else {
            // A lookup that finds nothing shows a check-barcode toast when the keyword is empty or
            // contains Chinese. Otherwise it offers to create a product with that barcode.
            if (IsAddToCar && (product.getValues().getList() == null || product.getValues().getList().size() == 0)) {
                if (TextUtils.isEmpty(addBarcode) || Global.isContainChinese(addBarcode)) {
                    ToastUtils.show(getString(R.string.check_barcode));
                } else {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("没有此商品，是否新增？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                AddDishesDialog addDishesDialog = new AddDishesDialog(getActivity());
                                addDishesDialog.show(addBarcode);
                                // After the new product is saved, the category's page 1 reloads
                                // first and, since getProduct is synchronous, those rows stay
                                // shown. The lookup then runs again with IsAddToCar set, so a
                                // single match for the new product goes straight to the spec
                                // check.
                                addDishesDialog.setOkClickListener(v -> {
                                    refresh = true;
                                    erjicategory = -1;

                                    getProduct(1, categoryId, "");

                                    adapter.setSelectedItem(-1);

                                    IsAddToCar = true;
                                    refresh = true;
                                    erjicategory = -1;
                                    binding.swipeRefreshLayout.setRefreshing(true);
                                    getProduct(1, "", addBarcode);

                                    adapter.setSelectedItem(-1);
                                });
                            }).show();
                }
            }

        }
        // A single match in lookup mode becomes the selected product and goes to the spec lookup,
        // which leads to the spec dialog or to adding one unit.
        if (IsAddToCar) {
            if (product.getValues().getList() != null && product.getValues().getList().size() == 1) {
                selectProductBean = product.getValues().getList().get(0);
                getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
                IsAddToCar = false;
            }
        }
    }

    /**
     * 从数据库获取
     *
     * @param list
     */
    private void handleProduct2(List<GlobalProductBeanDB> list, String barcode) {
        // Runs synchronously from getProduct and drives both the paged grid and lookup mode from
        // the local rows.
        binding.swipeRefreshLayout.setRefreshing(false);

        if (!IsAddToCar
                || (list != null && list.size() > 1)) {
            // Saved only when rows are listed, so a lookup consumed as a single hit leaves the
            // paging keyword unchanged.
            searchKey = barcode;
            if (refresh) {
                refresh = false;
                // For a reload, mOffset is reset to 1 and then advanced to 2 below. The next
                // scroll therefore asks for page 2, which starts at offset 24.
                mOffset = 1;
                if (productList != null)
                    productList.clear();
                productAdapter.notifyDataSetChanged();
            }

            // An empty page stops paging but keeps the rows already shown, unless the reload above
            // cleared them. In that case the empty-result label appears.
            if (list.size() == 0) {
                hasMore = false;
            } else {
                productList.addAll(list);
                int positionStart = list.size();
                // Notifies the inserted range starting at the first new position with the count
                // of new rows.
                productAdapter.notifyItemRangeInserted(productList.size() - positionStart, positionStart);
                mOffset++;
                hasMore = positionStart >= 12;
            }

            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        } else {

            // Same not-found handling as in handleProduct: a toast for an empty or Chinese
            // keyword, otherwise an offer to create the product.
            if (IsAddToCar && (list == null || list.size() == 0)) {
                if (TextUtils.isEmpty(addBarcode) || Global.isContainChinese(addBarcode)) {
                    ToastUtils.show(getString(R.string.check_barcode));
                } else {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("没有此商品，是否新增？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                AddDishesDialog addDishesDialog = new AddDishesDialog(getActivity());
                                addDishesDialog.show(addBarcode);
                                // Same order as in handleProduct: the category reload runs first,
                                // then the lookup repeats with IsAddToCar set so the new product
                                // can be picked up as a single match.
                                addDishesDialog.setOkClickListener(v -> {
                                    refresh = true;
                                    erjicategory = -1;

                                    getProduct(1, categoryId, "");

                                    adapter.setSelectedItem(-1);

                                    IsAddToCar = true;
                                    refresh = true;
                                    erjicategory = -1;
                                    binding.swipeRefreshLayout.setRefreshing(true);
                                    getProduct(1, "", addBarcode);

                                    adapter.setSelectedItem(-1);
                                });
                            }).show();
                }
            }

        }
        // Unlike handleProduct, lookup mode ends after any local result. Zero or several matches
        // therefore need a new 222 event to search again.
        if (IsAddToCar) {
            if (list != null && list.size() == 1) {
                selectProductBean = list.get(0);
                getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
            }
            IsAddToCar = false;
        }
    }

    //显示口味
    private void ShowFoodSpec(ProductSpec spec) {
        // A spec with a non-empty spec list opens TableDinnerSpecDialog for selectProductBean, and
        // its OK refreshes the cart. An empty list goes to CheckProduct(false). A null spec or
        // null values are only logged.
        if (spec != null && spec.getValues() != null) {
            List<SpecListBeanDB> list = spec.getValues().getSpecList();
            if (list != null && list.size() > 0) {
                TableDinnerSpecDialog dialog = new TableDinnerSpecDialog(getActivity());
                dialog.showSpec(selectProductBean, spec, mIntentTable, false);
                dialog.setOkDialogListener(v -> refreshFoodOrder());
            } else {
                // Passing false keeps CheckProduct from calling getTasteInfo again, so it ends in
                // addToCar unless the weight or package branch applies.
                CheckProduct(false);
            }
        } else {
            Log.i(TAG, "ShowFoodSpec: 没有拿到口味信息");
        }
    }

    /**
     * 检查是否有库存.
     */
    private void CheckProduct(boolean needFoodSpec) {
        // Checks in a fixed order: the Global.checkDinnerRemaining2 gate, then weight pricing
        // (sv_pricing_method 1), then package (sv_product_type 2), then the spec lookup, and
        // finally a plain add. When the gate returns false, nothing opens and nothing is added.
        if (!Global.checkDinnerRemaining2(getActivity(), selectProductBean)) {
            return;
        }

        if (selectProductBean.getSv_pricing_method() == 1) {
            TableDinnerWeightDialog dialog = new TableDinnerWeightDialog(getActivity());
            // Builds an unsaved cart row without a quantity and hands it to
            // TableDinnerWeightDialog with true. The unit price fills the unit, change,
            // selected-member and sell price fields.
            DinnerCartDB info = new DinnerCartDB();
            info.setSv_table_id(mIntentTable.getTableId());
            info.setIsAdd("0");
            info.setSv_return_status(0);
            info.setSv_p_name(selectProductBean.getSv_p_name());
            info.setProduct_id(selectProductBean.getProduct_id());
            info.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
            info.setChange_money(selectProductBean.getSv_p_unitprice());
            info.setSelect_member_price(selectProductBean.getSv_p_unitprice());
            info.setSv_p_sellprice(selectProductBean.getSv_p_unitprice());
            info.setSv_p_unit(selectProductBean.getSv_p_unit());
            info.setSv_p_barcode(selectProductBean.getSv_p_barcode());
            info.setCategory_id(selectProductBean.getProductcategory_id());
            info.setCategory_name(selectProductBean.getSv_pc_name());
            info.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
            info.setSv_p_images(selectProductBean.getSv_p_images());
            info.setSv_p_storage(selectProductBean.getSv_p_storage());
            info.setSv_printer_ip(selectProductBean.getSv_printer_ip());
            info.setSv_pricing_method(selectProductBean.getSv_pricing_method());

            info.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
            info.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
            info.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
            info.setSv_is_select(selectProductBean.isSv_is_select());
            info.setSv_select_remaining(selectProductBean.getSv_select_remaining());
            dialog.showWeight(info, true);
            dialog.setOnItemClickListener(v -> refreshFoodOrder());
        } else if (selectProductBean.getSv_product_type() == 2) {
            // Clears every CombinationDB row before saving this package's components, so
            // PackageDinnerDialog finds only the current package in that table.
            LitePal.deleteAll(CombinationDB.class);
            if (TextUtils.isEmpty(selectProductBean.getCombination_new())) {
                ToastUtils.show("套餐信息有误！无法显示");
                return;
            }

            // Parses the combination_new JSON array with fastjson into CombinationDB rows, which
            // are then saved in one call.
            List<CombinationDB> combinationDBS = JSONArray.parseArray(selectProductBean.getCombination_new(), CombinationDB.class);
            LitePal.saveAll(combinationDBS);
            PackageDinnerDialog packageDinnerDialog = new PackageDinnerDialog(getActivity());
            packageDinnerDialog.show(selectProductBean, mIntentTable, false);
            packageDinnerDialog.setOkDialogListener(v -> refreshFoodOrder());
        } else if (needFoodSpec) {
            getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
        } else {
            addToCar();
        }
    }

    /**
     * 添加到购物车.
     */
    private void addToCar() {
        //如果有管理库存，判断购物车中已有的数量是否大于拥有的库存
        if (selectProductBean.isSv_is_select()) {
            // The stock limit applies only when sv_is_select is set and the remaining count is
            // above 0. It sums quantity over every cart row with this product_id and isAdd 0,
            // whatever the table. Example: remaining 3 and a sum of 3 refuses the add, while a sum
            // of 2.5 allows one more unit.
            if (selectProductBean.getSv_select_remaining() > 0) {
                double currentQuantity = LitePal.where("product_id=? AND isAdd=0", String.valueOf(selectProductBean.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);
                if (currentQuantity >= selectProductBean.getSv_select_remaining()) {
                    new ShowMessageDialog(getActivity()).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(selectProductBean.getSv_select_remaining()) + selectProductBean.getSv_p_unit(), "好的", false);
                    return;
                }
            }
        }

        // Builds a one-unit row with isAdd "0" and return status 0. The unit price fills the unit,
        // change, selected-member and sell price fields, and the member price fills the member
        // unit price.
        DinnerCartDB info = new DinnerCartDB();
        info.setSv_table_id(mIntentTable.getTableId());
        info.setIsAdd("0");
        info.setSv_return_status(0);
        info.setQuantity(1);
        info.setCategory_id(selectProductBean.getProductcategory_id());
        info.setCategory_name(selectProductBean.getSv_pc_name());
        info.setSubCategoryId(String.valueOf(selectProductBean.getProductsubcategory_id()));
        info.setProduct_id(selectProductBean.getProduct_id());
        info.setSv_p_barcode(selectProductBean.getSv_p_barcode());
        info.setSv_p_unit(selectProductBean.getSv_p_unit());
        info.setSv_printer_ip(selectProductBean.getSv_printer_ip());
        info.setSv_p_images(selectProductBean.getSv_p_images());
        info.setSv_p_name(selectProductBean.getSv_p_name());
        info.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
        info.setChange_money(selectProductBean.getSv_p_unitprice());
        info.setSelect_member_price(selectProductBean.getSv_p_unitprice());
        info.setSv_p_mindiscount(selectProductBean.getSv_p_mindiscount());
        info.setSv_p_minunitprice(selectProductBean.getSv_p_minunitprice());
        info.setSv_p_sellprice(selectProductBean.getSv_p_unitprice());
        info.setSv_p_member_unitprice(selectProductBean.getSv_p_memberprice());
        info.setSv_is_select(selectProductBean.isSv_is_select());
        info.setSv_select_remaining(selectProductBean.getSv_select_remaining());
        info.setSv_product_integral(selectProductBean.getSv_product_integral());
        info.setTasteList(info.getTasteList());
        info.setSpecList(info.getSpecList());
        info.setChargingList(info.getChargingList());
        info.setSv_newspec_algorithm(0);
        // Writes the row to LitePal before the refresh event is posted, so subscribers reading the
        // cart see it.
        info.save();

        refreshFoodOrder();
    }

    private void refreshFoodOrder() {
        // Status 225 tells RefreshTableDinnerCar subscribers to reload this table's cart. The
        // weight, package, spec, add-dialog and plain add paths all end here.
        EventBus.getDefault().post(new RefreshTableDinnerCar(225));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 用于从相册返回图片
        if (requestCode == CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String imagePath = PhotoUtils.getPath(getActivity(), data.getData());
            if (dialog != null) {
                dialog.setImageURL(imagePath);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
