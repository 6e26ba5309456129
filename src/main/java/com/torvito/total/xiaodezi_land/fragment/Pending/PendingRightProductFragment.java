/*
 * Shows a paged, filterable product grid for one category and turns taps on products into cart
 * additions. The category id arrives in the fragment arguments, and the view is inflated once.
 * MainPresenter answers each request through onHttpSuccess, keyed by a request code. Paging,
 * pull-to-refresh, subcategory taps and the RefreshFoodDetail event all load through getProduct
 * and share the inherited refresh, mOffset and hasMore state that handleProduct reads. A product
 * tap runs through CheckProduct, sometimes a spec request and a dialog, and ends in
 * refreshFoodOrder, which makes the left-hand order fragment reload.
 */
package com.torvito.total.xiaodezi_land.fragment.Pending;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.AddDishesDialog;
import com.torvito.total.view.widget.PackageFoodDialog;
import com.torvito.total.view.widget.PromotionFoodSpecDialog;
import com.torvito.total.view.widget.TableFoodSpecDialog;
import com.torvito.total.view.widget.TableFoodWeightDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.adapter.FoodProductAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class PendingRightProductFragment extends BaseLandFragment implements
        FztableProductClickListener {

    private FastFoodRightDetailBinding binding;
    /**
     * Category id read from the "category" argument in onCreate; every getProduct call and
     * subcategory request passes it as the category filter.
     */
    private String categoryId = "";
    /**
     * Backing list owned by the subcategory adapter; it is cleared and refilled in place so the
     * adapter keeps the same list reference.
     */
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    /**
     * Subcategory filter sent with every product request; -1 is the value every reset writes back,
     * and a subcategory tap replaces it with that subcategory's id.
     */
    private int erjicategory = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private FoodProductAdapter productAdapter;
    /**
     * Set only by the RefreshFoodDetail event and cleared at the end of handleProduct, so it
     * shapes exactly one product response.
     */
    boolean IsAddToCar = false;
    private final static int CHOOSE_PHOTO = 2; // 相册选取照片标识
    /**
     * Static, so every instance shares the page size last chosen in initView.
     */
    private static int PageSize = 24;//每页加载的商品数量
    /**
     * Product currently being added; set by a tap or a single-match load, and read later by the
     * spec response and CheckProduct.
     */
    private GlobalProductBeanDB selectProductBean;
    /**
     * Kept in a field so onActivityResult can hand a picked image path to the dialog the fab
     * opened.
     */
    private AddDishesDialog dialog;
    private MainPresenter presenter;
    private List<Promotion> promotionList = new ArrayList<>();
    /**
     * Keyword used when the scroll listener requests the next page; it only takes pendingKeyWord
     * once a page-1 response has replaced the list.
     */
    private String searchKeyWord = "";
    /**
     * Keyword of the latest page-1 request, held until its response arrives so paging never mixes
     * keywords.
     */
    private String pendingKeyWord = "";

    public static PendingRightProductFragment getInstance(String keywords) {
        PendingRightProductFragment sf = new PendingRightProductFragment();
        Bundle bundle = new Bundle();
        // Stored under "category", the same key onCreate reads back.
        bundle.putString("category", keywords);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        // Guarded because registering an already registered subscriber throws in EventBus;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe
    public void onEvent(RefreshFoodDetail info) {
        // Handled only while Constant.FIRSTSTATE is 0; bumping it makes later 232 events skip this
        // block until the shared counter is back at 0.
        if (info.status == 232 && Constant.FIRSTSTATE == 0) {
            Constant.FIRSTSTATE += 1;
            // Marks the next product response as an add-to-cart lookup, so handleProduct adds a
            // single match straight to the cart instead of listing it.
            IsAddToCar = true;
            refresh = true;
            erjicategory = -1;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, categoryId, info.getKeyWord());//获取所有商品
            adapter.setSelectedItem(-1);//关闭选中状态
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView survives view recreation, so inflation, presenter setup and the first loads
            // run only once per fragment instance.
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null)
                    presenter = new MainPresenter(this);
                initView();
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);//获取二级分类
                getProduct(1, categoryId, "");//获取所有商品
            }
        } catch (Exception e) {
            // Any failure here is only printed, and rootView is returned as it stands.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // For example, mode 1 gives 4 columns and 48 per page, mode 2 gives 4 columns and 24 per
        // page, and any other value gives 3 columns and 24 per page.
        int status = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        GridLayoutManager mgr;
        if (status == 1) {
            PageSize = 24 * 2;
            //多列网格布局
            mgr = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else if (status == 2) {
            PageSize = 24;
            //多列网格布局
            mgr = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            //多列网格布局
            mgr = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(mgr);
        productAdapter = new FoodProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        // 设置下拉进度的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent);
        // 设置下拉进度的位置偏移
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        /*
         * 监听RecyclerView的滑动状态
         */
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires once scrolling stops with the last item visible. The refreshing check
                // keeps a second page request from starting while one is in flight.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (lastVisibleItem + 1 == productAdapter.getItemCount())) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset is already the next page number, because handleProduct
                        // increments it after each non-empty page.
                        getProduct(mOffset, categoryId, searchKeyWord);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /*
                 * 获取最后一个可见view的位置
                 */
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // 设置下拉刷新监听器
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Setting refresh makes handleProduct clear the list and reset mOffset before it adds
            // page 1.
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);//获取二级分类
            getProduct(1, categoryId, "");//获取所有商品
            adapter.setSelectedItem(-1);//关闭选中状态
        });

        WrapContentLinearLayoutManager linearLayoutManager1 = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager1);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            // Stores the subcategory id as the filter and reloads page 1 without a keyword; the
            // selected item is highlighted at once, before the response arrives.
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");//获取所有商品
            adapter.setSelectedItem(position);
        });
        binding.fab.setOnClickListener(v -> {
            // Ignores rapid repeat taps so only one dialog opens.
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            dialog = new AddDishesDialog(this);
            dialog.fragmentShow("", "");
            // After the dialog confirms, the order is refreshed and both the subcategories and
            // page 1 are reloaded from scratch.
            dialog.setOkClickListener(listener -> {
                refreshFoodOrder();
                refresh = true;
                erjicategory = -1;
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);//获取二级分类
                getProduct(1, categoryId, "");//获取所有商品
            });
        });

    }


    /**
     * The second argument carries categoryId at every call site. Only page 1 records its keyword,
     * because later pages must reuse the keyword already on screen.
     */
    private void getProduct(int page, String keyWord, String EnKeyWord) {
        if (page == 1) pendingKeyWord = EnKeyWord;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                page, PageSize, keyWord, erjicategory, EnKeyWord, Constant.IS_PROMOTION, true);
    }

    public void getTasteInfo(int product_id, String category_id) {
        // The reply arrives in onHttpSuccess as code 6 and goes on to ShowFoodSpec.
        presenter.getSpec(Login.getInstance().getValues().getAccess_token(), product_id, category_id, true);
    }

    @Override
    public void onProductClick(View view, int position) {
        selectProductBean = productList.get(position);
        // Passing true lets a plain product go through a spec request first instead of being added
        // directly.
        CheckProduct(true);
    }

    @Override
    public void onImgClick(View view, int position) {
        int showType = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        // In display mode 2, tapping the image behaves exactly like tapping the product.
        if (showType == 2) {
            onProductClick(view, position);
        } else {
            String sv_p_images = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(sv_p_images)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else if (sv_p_images.contains("UploadImg")) {
                Gson gson = new Gson();
                List<ImagesBean> itemList = gson.fromJson(sv_p_images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                ShowImagesDialog dialog = new ShowImagesDialog(mContext, itemList);
                dialog.show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onHttpSuccess(int where, Message msg) {
        super.onHttpSuccess(where, msg);
        switch (where) {
            // Code 5 carries a Product page, code 6 a ProductSpec and code 444 an ErJiCategory;
            // any other code only dismisses the loading view.
            case 5:
                handleProduct(msg);
                break;
            case 6:
                ProductSpec productSpec = (ProductSpec) msg.obj;
                ShowFoodSpec(productSpec);
                break;
            case 444:
                ErJiCategory erjiCategory = (ErJiCategory) msg.obj;
                if (erjiList != null) {
                    erjiList.clear();
                }
                // An empty or missing subcategory list hides the strip, but the old entries are
                // cleared first so none can be tapped.
                if (erjiCategory.getValues() != null && erjiCategory.getValues().size() > 0) {
                    erjiList.addAll(erjiCategory.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }

                break;
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int where, String error, String code) {
        super.onHttpError(where, error, code);
        dismissLoading();
        ToastUtils.show(error);
        // Only product loads stop the pull-to-refresh spinner, so the scroll listener can request
        // pages again.
        if (where == 5)
            binding.swipeRefreshLayout.setRefreshing(false);
    }


    private void handleProduct(Message msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product product = (Product) msg.obj;
        // An add-to-cart lookup with zero or one match leaves the list untouched; zero shows a
        // toast, and one is handled below. refresh also stays set here, so the next product
        // response still clears the list.
        if (IsAddToCar && (product.getValues().getList() == null || product.getValues().getList().size() <= 1)) {
            if (IsAddToCar && (product.getValues().getList() == null || product.getValues().getList().size() == 0)) {
                ToastUtils.show(getString(R.string.check_barcode));
            }
        } else {
            if (refresh) {
                refresh = false;
                // The keyword is committed only now that page 1 has replaced the list, so later
                // pages follow what is on screen.
                searchKeyWord = pendingKeyWord;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }
            if (product.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                productList.addAll(product.getValues().getList());
                int currentPageSize = product.getValues().getList().size();
                // Start index of the new rows; for example, 24 rows plus a page of 24 gives 48
                // rows and inserts from 24.
                int position = productList.size() - currentPageSize;
                productAdapter.notifyItemRangeInserted(position, currentPageSize);
                mOffset += 1;
                // More pages are assumed only when the page held at least 12 items; for example, a
                // page of 11 stops paging.
                hasMore = currentPageSize >= 12;
            }
            // The empty-result text shows whenever the list ends up empty after this response.
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }
        // Exactly one match while IsAddToCar is set goes straight to its spec lookup. The flag is
        // cleared after every product response, so it applies to one load only.
        if (IsAddToCar && product.getValues().getList() != null && product.getValues().getList().size() == 1) {
            selectProductBean = product.getValues().getList().get(0);
            getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
        }
        IsAddToCar = false;
    }

    //显示菜品详情
    private void ShowFoodSpec(ProductSpec itemList) {
        if (itemList != null) {
            if(Constant.IS_PROMOTION){
                // Promotions are parsed from the selected product's own mp_list and decide which
                // spec dialog opens below.
                promotionList = JSONArray.parseArray(selectProductBean.getMp_list(), Promotion.class);
            }
            // With specs, a spec dialog opens. Without any, CheckProduct(false) handles weighed,
            // package and plain products directly, so a single-match product of any type can still
            // reach the cart.
            if (itemList.getValues().getSpecList().size() > 0) {
                if(Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
                    PromotionFoodSpecDialog dialog = new PromotionFoodSpecDialog(getActivity());
                    dialog.showSpec(selectProductBean, itemList);
                    dialog.setOkDialogListener(listener -> {
                        refreshFoodOrder();
                    });
                }else{
                    TableFoodSpecDialog dialog = new TableFoodSpecDialog(getActivity());
                    dialog.showSpec(selectProductBean, itemList);
                    dialog.setOkDialogListener(listener -> {
                        refreshFoodOrder();
                    });
                }
            } else {
                CheckProduct(false);
            }
        } else {
            Log.i(TAG, "ShowFoodSpec: 没有拿到口味信息");
        }
    }


    private void CheckProduct(boolean ShowTaste) {
        // Stops before any cart work when Global.checkFastRemaining returns false for the product.
        if (!Global.checkFastRemaining(getActivity(), selectProductBean))
            return;
        // Pricing method is checked before product type, so a product with pricing method 1 opens
        // the weight dialog even when its type is 2.
        if (selectProductBean.getSv_pricing_method() == 1) {
            //计重商品
            FoodCartDB goodBean = FoodCartDBUtil.weightToCar(selectProductBean);
            if (goodBean != null) {
                TableFoodWeightDialog dialog = new TableFoodWeightDialog(getActivity());
                dialog.showWeight(goodBean, true);
                dialog.setOnItemClickListener(listener -> {
                    refreshFoodOrder();
                });
            } else {
                ToastUtils.show("计重显示失败，请重试！");
            }
        } else if (selectProductBean.getSv_product_type() == 2) {
            // Runs before the emptiness check, so the CombinationDB table is emptied even when the
            // package data is missing.
            LitePal.deleteAll(CombinationDB.class);//先清除所有数据，再进行添加
            if (TextUtils.isEmpty(selectProductBean.getCombination_new())) {
                ToastUtils.show("套餐信息有误！无法显示");
                return;
            }
            // PackageFoodDialog is opened right after the rows are saved, so the table holds only
            // this package's items while it is shown.
            LitePal.saveAll(JSONArray.parseArray(selectProductBean.getCombination_new(), CombinationDB.class));//保存该套餐的数据源
            PackageFoodDialog dialog = new PackageFoodDialog(getActivity());
            dialog.show(selectProductBean);
            dialog.setOkDialogListener(listener -> {
                refreshFoodOrder();
            });
            return;
        } else if (ShowTaste) {
            // Defers the add until the spec response: ShowFoodSpec either opens a spec dialog or
            // calls back here with false.
            getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
            return;
        } else {
            boolean select;
            //普通商品
            select = FoodCartDBUtil.addToCar(selectProductBean);
            if (select) {
                refreshFoodOrder();
            } else {
                ToastUtils.show("菜品还没有加入购物车!");
            }
        }
    }


    private void refreshFoodOrder() {
        // getFragmentManager returns null once the fragment is detached, which also keeps
        // requireActivity from throwing below.
        if (getFragmentManager() != null) {
            // The left-hand fragment is found by its container id in the activity's fragment
            // manager.
            PendingLeftChangeFragment foodLeftFragment = (PendingLeftChangeFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.xdz_content);
            if (foodLeftFragment != null) {
                foodLeftFragment.refreshOrder(true);
            } else {
                Log.i(TAG, "addToCar: ");
            }
        } else {
            Log.i(TAG, "addToCar: ");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The image path from the picker is passed only to the AddDishesDialog opened by the
            // fab; without that dialog the result is dropped.
            case CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String imagePath;
                    Uri uri = data.getData();
                    imagePath = PhotoUtils.getPath(getActivity(), uri);
                    if (dialog != null) {
                        dialog.setImageURL(imagePath);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销注册
        EventBus.getDefault().unregister(this);
    }
}
