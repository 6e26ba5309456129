/*
 * Shows one product category as a paged three-column grid read from the local LitePal database,
 * with an optional horizontal strip of sub-categories that narrows the query. Every load goes
 * through getProduct, which picks a query from the sub-category filter and keyword, reads one page
 * of 24 rows and hands them to handleProduct2. The refresh flag decides whether that call replaces
 * productList or appends to it. Pull-to-refresh, sub-category taps and RefreshFoodDetail events
 * set refresh and restart at page 1, while scrolling to the last item loads page mOffset. Tapping
 * a product opens a count dialog, sends the selection through MainPresenter and saves it locally;
 * a tag 73 reply reloads the list and refreshes the order.
 */
package com.torvito.total.xiaodezi_land.fragment.Minqing;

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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RequestMinqing;
import com.torvito.total.databinding.FastFoodRightDetailBinding;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.FoodMinqingTableDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.adapter.MinqingProductAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class MinqingRightDetailFragment extends BaseLandFragment implements FztableProductClickListener {
    /**
     * Parent category id read from the "category" argument in onCreate; every product and
     * sub-category query filters on it.
     */
    private String categoryId = "";
    /**
     * Rows per page; page n is read with offset (n - 1) * 24, so page 3 starts at row 48.
     */
    private static final int PageSize = 24;
    private FastFoodRightDetailBinding binding;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    private ErJiCategoryAdapter adapter;
    /**
     * Selected sub-category id, or -1 for none; -1 selects the whole-category queries in
     * getProduct, and any other value adds a productsubcategory_id condition.
     */
    private int erjicategory = -1;
    /**
     * Backing list shared with productAdapter, so it is cleared and appended in place rather than
     * replaced, and the adapter is notified after each change.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private MinqingProductAdapter productAdapter;
    private MainPresenter presenter;
    /**
     * The dialog callback in onProductClick reads this field rather than a captured copy, so it
     * acts on the most recently tapped product.
     */
    private GlobalProductBeanDB selectProductBean;

    /**
     * Stores the category id in the arguments bundle, which onCreate reads back under the same
     * "category" key.
     */
    public static MinqingRightDetailFragment getInstance(String category) {
        MinqingRightDetailFragment fragment = new MinqingRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments leave categoryId at its default and show a toast instead of failing.
        if (args != null) {
            categoryId = args.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }
        // The guard keeps a repeated onCreate from registering twice, which EventBus rejects;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshFoodDetail event) {
        // Both statuses reset to page 1 and clear the sub-category filter; 223 also passes a
        // keyword, which getProduct matches against the product name and barcode.
        if (event.status == 220) {
            //刷新
            refresh = true;
            erjicategory = -1;
            getProduct(1, categoryId, "");
        } else if (event.status == 223) {
            //刷新
            refresh = true;
            erjicategory = -1;
            // Only the keyword path shows the spinner here; handleProduct2 hides it after the
            // local query either way.
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, categoryId, event.getKeyWord());
        }
        // The sub-category highlight is cleared only when no sub-category filter is active.
        if (erjicategory == -1) {
            adapter.setSelectedItem(-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView survives view recreation, so inflation, presenter creation and the first
            // loads run once per fragment instance, and later calls return the same view.
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new MainPresenter(this);
                }
                // initView must run before getCategoryById and getProduct, because both notify
                // adapters that initView creates.
                initView();
                getCategoryById();
                getProduct(1, categoryId, "");
            }
        } catch (Exception e) {
            // A setup failure is only printed, and rootView is returned as it stands.
            e.printStackTrace();
        }
        return rootView;
    }

    private void getCategoryById() {
        // Reads sub-categories whose sv_psc_parentid equals this category; when none exist the
        // strip is hidden and erjiList is left unchanged.
        List<GlobalSubCategoryBeanDB> subCategoryBeanDBList = LitePal.where("sv_psc_parentid = ?", categoryId).find(GlobalSubCategoryBeanDB.class);
        if (subCategoryBeanDBList != null && subCategoryBeanDBList.size() > 0) {
            erjiList.clear();
            erjiList.addAll(subCategoryBeanDBList);
            adapter.notifyDataSetChanged();
            binding.rvSortList.setVisibility(View.VISIBLE);
        } else {
            binding.rvSortList.setVisibility(View.GONE);
        }
    }

    private void initView() {
        //商品
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.rvShopList.setLayoutManager(mLayoutManager);
        productAdapter = new MinqingProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Converts 48dp to pixels, for example 96 px at density 2.0, so the refresh spinner comes
        // to rest 48dp below the top.
        final int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, top);
        // The spinner shows before the first load; handleProduct2 turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only once scrolling stops with the last item visible: with
                // 24 items, lastVisibleItem 23 plus 1 equals the count. An empty page sets hasMore
                // to false, which stops further requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct(mOffset, categoryId, "");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Tracked on every scroll so onScrollStateChanged can test for the end of the list
                // when scrolling stops.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh also rereads the sub-categories and clears their highlight before
        // reloading page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //刷新
            refresh = true;
            erjicategory = -1;
            getCategoryById();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });
        //二级商品分类
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(manager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            // Stores the sub-category id, not the position, because getProduct puts it straight
            // into the query.
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });
        binding.fab.setVisibility(View.GONE);
    }


    /**
     * Reads synchronously on the calling thread; PageIndex is 1-based, and keyWord is used only
     * when no sub-category is selected, since only the first branch reads it.
     */
    private void getProduct(int PageIndex, String categoryId, String keyWord) {
        List<GlobalProductBeanDB> productList;
        // A non-empty keyWord filters the whole-category query by product name or barcode.
        if (erjicategory == -1 && !TextUtils.isEmpty(keyWord)) {
            productList = LitePal.where("productcategory_id = ? and (sv_p_name like ? or sv_p_barcode like ?)", categoryId, "%" + keyWord + "%", "%" + keyWord + "%")
                    .limit(PageSize).offset((PageIndex - 1) * PageSize).find(GlobalProductBeanDB.class);
        } else if (erjicategory == -1) {
            productList = LitePal.where("productcategory_id = ?", categoryId)
                    .limit(PageSize).offset((PageIndex - 1) * PageSize).find(GlobalProductBeanDB.class);
        } else {
            productList = LitePal.where("productcategory_id = ? and productsubcategory_id = ?", categoryId, String.valueOf(erjicategory))
                    .limit(PageSize).offset((PageIndex - 1) * PageSize).find(GlobalProductBeanDB.class);
        }


        // handleProduct applies the same replace-or-append logic to the presenter's tag 5 reply.
        handleProduct2(productList);
    }

    private void handleProduct2(List<GlobalProductBeanDB> products) {
        // A refresh empties the list first and resets mOffset to 1, so the increment below makes
        // the next scroll load page 2.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (this.productList != null) {
                this.productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        // An empty page ends paging through hasMore and adds nothing; a non-empty page notifies
        // only the inserted range.
        if (products.size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            this.productList.addAll(products);
            // curSize is the index of the first new item; for example 24 old rows plus 24 new
            // gives 24, with a count of 24.
            int curSize = this.productList.size() - products.size();
            productAdapter.notifyItemRangeInserted(curSize, products.size());
            // mOffset holds the next page to fetch; after the first page of a refresh it goes from
            // 1 to 2.
            mOffset++;

        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // tvSearchResult is shown only while the list is empty.
        if (this.productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onMoreClick(View view, int postion) {

    }

    @Override
    public void onProductClick(View view, int postion) {
        // postion indexes productList, which the grid adapter also displays, so it maps to the
        // tapped row.
        selectProductBean = productList.get(postion);
        FoodMinqingTableDialog foodMinqingDialog = new FoodMinqingTableDialog(getActivity());
        // The dialog starts from the product's saved remaining count and its pricing method.
        foodMinqingDialog.showMinqingDialog(selectProductBean.getSv_select_remaining(), selectProductBean.getSv_pricing_method());
        // The chosen count becomes both the select count and the remaining count, with the current
        // time as the select date.
        foodMinqingDialog.setOnItemClickListener(count -> {
            RequestMinqing requestMinqing = new RequestMinqing();
            requestMinqing.setSv_select_count(count);
            requestMinqing.setSv_select_date(DateUtil.getDateTime(new Date()));
            requestMinqing.setSv_select_remaining(count);
            requestMinqing.setSv_is_select(true);
            requestMinqing.setProduct_id(selectProductBean.getProduct_id());
            requestMinqing.setSv_p_barcode(selectProductBean.getSv_p_barcode());
            requestMinqing.setProducttype_id(selectProductBean.getProducttype_id());
            requestMinqing.setSv_p_name(selectProductBean.getSv_p_name());
            requestMinqing.setProductcategory_id(selectProductBean.getProductcategory_id());
            requestMinqing.setSv_p_unitprice(selectProductBean.getSv_p_unitprice());
            requestMinqing.setSv_p_storage(selectProductBean.getSv_p_storage());
            // User id and access token come from the Login singleton, which must already hold
            // logged-in values.
            requestMinqing.setUser_id(Login.getInstance().getValues().getUser_id());
            requestMinqing.setSv_p_unit(selectProductBean.getSv_p_unit());
            requestMinqing.setSv_pc_name(selectProductBean.getSv_pc_name());
            requestMinqing.setSv_p_memberprice(selectProductBean.getSv_p_memberprice());

            // The local row is marked selected and saved as soon as the request is issued,
            // independently of the request's outcome.
            presenter.OperateProductExtend(Login.getInstance().getValues().getAccess_token(), requestMinqing);
            selectProductBean.setSv_select_remaining(count);
            selectProductBean.setSv_is_select(true);
            selectProductBean.save();
        });
    }

    @Override
    public void onImgClick(View view, int position) {
        String images = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(images)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            // Only strings containing "UploadImg" are parsed as a JSON array of ImagesBean; any
            // other non-empty value is treated as no picture.
            if (images.contains("UploadImg")) {
                List<ImagesBean> imagesBeans = new Gson().fromJson(images, new TypeToken<List<ImagesBean>>() {
                }.getType());
                new ShowImagesDialog(mContext, imagesBeans).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            case 5://success
                // Tag 5 carries a Product page from the server and goes through the same
                // replace-or-append steps as handleProduct2.
                handleProduct(msg);
                break;

            case 444:
                // Tag 444 replaces the sub-category strip with the server's list and hides the
                // strip when that list is empty.
                ErJiCategory category = (ErJiCategory) msg.obj;
                if (erjiList != null) {
                    erjiList.clear();
                }
                if (category.getValues() != null && category.getValues().size() > 0) {
                    erjiList.addAll(category.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;

            case 73:
                // Reloads page 1 and posts status 221, which matches neither branch of this
                // class's onEvent, so it causes no second reload here.
                refresh = true;
                getProduct(1, categoryId, "");
                EventBus.getDefault().post(new RefreshFoodDetail(221));
                refreshFoodOrder();
                break;


        }
        // The loading indicator is dismissed for every tag, including tags this switch does not
        // handle.
        dismissLoading();
    }

    @Override
    public void onHttpError(int tag, String errMsg, String ss) {
        super.onHttpError(tag, errMsg, ss);
        dismissLoading();
        ToastUtils.show(errMsg);
        switch (tag) {
            case 5:
                // Only a failed tag 5 load stops the pull-to-refresh spinner.
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
            default:
                break;
        }
    }


    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // curSize is taken after addAll, so it is the index of the first new row, as in
            // handleProduct2.
            int curSize = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(curSize, product.getValues().getList().size());
            mOffset++;

        }
        binding.swipeRefreshLayout.setRefreshing(false);
        if (this.productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 刷新订单
     */
    private void refreshFoodOrder() {
        // Returns early when the fragment has no fragment manager, before requireActivity is
        // reached.
        if (getFragmentManager() == null){
            Log.i(TAG, "addToCar: ");
            return;
        }
        // Looks up the fragment in the activity's xdz_content container; the cast requires it to
        // be a MinqingFragment when present.
        MinqingFragment fragment = (MinqingFragment) requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.xdz_content);
        if (null != fragment) {
            fragment.refreshOrder();
        } else {
            Log.i(TAG, "addToCar: ");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
