/*
 * Shows the product grid for one category inside the pending-order beauty cashier screen and adds
 * products the user picks to the beauty cart database. onCreateView sends three presenter
 * requests: sub-categories, the first product page and the employee list. Their results come back
 * through onHttpSuccess, keyed by request code, and fill erjiList, productList and operatorList.
 * The shared fields refresh, mOffset, hasMore, erjicategory and searchKeyword decide whether a
 * product response replaces the list or is appended to it. A tapped product of type 1 goes
 * straight to the cart, while other types go through dealOperator, which attaches the staff in
 * mHashMap; both paths then make the parent's PendingChangeFragment refresh its order.
 */
package com.torvito.total.beauty.fragment.cashier.pending;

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
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.BeautyProductAdapter;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.databinding.BeautyRightDetailBinding;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.BeautyCartDBUtil;
import com.torvito.total.model.database.ComProductDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.OperatorTableDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.FastFood.FastFoodRightFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements FztableProductClickListener so that productAdapter can route product, image and
 * more-button taps back to this fragment.
 */
public class BeautyPengdingRightDetailFragment extends BaseLandFragment implements FztableProductClickListener {
    private ErJiCategoryAdapter adapter;
    /**
     * Read from the "category" argument in onCreate; stays empty when the fragment was created
     * without arguments.
     */
    private String categoryId = "";
    /**
     * Keyword of the last product request. Scroll paging reads it, and a non-empty keyword makes
     * later pages load without the category filter.
     */
    private String searchKeyword = "";
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * Sub-category id sent with every product request; -1 means no sub-category filter.
     */
    private int erjicategory = -1;

    /**
     * Static, so every instance shares it. initView sets it to 48 or 24 from the display-mode
     * preference before any request is made.
     */
    private static int PageSize = 24;

    private BeautyRightDetailBinding binding;
    private MainPresenter presenter;
    private BeautyProductAdapter productAdapter;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    private GlobalProductBeanDB selectProductBean;
    private List<OperatorBean.ValuesBean> operatorList = new ArrayList<>();
    /**
     * Staff id mapped to staff name. It is seeded with the appointment technician in initView and
     * the logged-in employee when the employee list arrives, then attached to non-type-1 products
     * in dealOperator.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * Marks that the next product response answers the keyword lookup started in onEvent, not a
     * normal page load.
     */
    private boolean IsAddToCar = false;

    /**
     * Stores the category id under "category", the key that onCreate reads back.
     */
    public static BeautyPengdingRightDetailFragment getInstance(String productcategory_id) {
        BeautyPengdingRightDetailFragment rightDetailFragment = new BeautyPengdingRightDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", productcategory_id);
        rightDetailFragment.setArguments(bundle);
        return rightDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            categoryId = arguments.getString("category", "");
        } else {
            ToastUtils.show("没有获取到产品分类信息");
        }

        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 跳转商品
     *
     * @param message
     */
    @Subscribe
    public void onEvent(RefreshFoodDetail message) {
        // Reacts only when status is 222 and the category selected in FastFoodRightFragment's
        // static list is this fragment's category. The lookup requests page 1 with an empty
        // category id and the event's keyword, and sets refresh so a multi-result answer replaces
        // the grid.
        if (message.status == 222
                && FastFoodRightFragment.categoryList.get(FastFoodRightFragment.index).getProductcategory_id().equals(categoryId)) {
            IsAddToCar = true;
            refresh = true;
            erjicategory = -1;
            binding.swipeRefreshLayout.setRefreshing(true);
            getProduct(1, "", message.getKeyWord());
        }
        // The sub-category highlight is cleared only when no sub-category filter is active.
        if (erjicategory == -1) {
            adapter.setSelectedItem(-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The view and the initial requests are created only once per instance; later calls
            // return the cached rootView.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.beauty_right_detail, container, false);
                rootView = binding.getRoot();
                if (presenter == null) {
                    presenter = new MainPresenter(this);
                }
                initView();
                // The requests are sent after initView because their responses use the adapters
                // and binding that initView sets up.
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                getProduct(1, categoryId, "");
                //获取职员
                presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            // Any exception is only printed, so rootView can still be null when it is returned.
            e.printStackTrace();
        }
        return rootView;
    }


    private void initView() {
        // Preference value 1 gives 4 columns and 48 items per page, 2 gives 4 columns and 24, and
        // any other value gives 3 columns and 24. GridLayoutManager extends LinearLayoutManager,
        // which is why the cast in onScrolled works.
        int SHOW_PRODUCT_VIEW = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        LinearLayoutManager linearLayoutManager;
        if (SHOW_PRODUCT_VIEW == 1) {
            PageSize = 48;
            linearLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else if (SHOW_PRODUCT_VIEW == 2) {
            PageSize = 24;
            linearLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        } else {
            PageSize = 24;
            linearLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        }
        binding.rvShopList.setLayoutManager(linearLayoutManager);

        productAdapter = new BeautyProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page once scrolling stops on the last item. For example, with 24
                // items and lastVisibleItem 23, 23 + 1 == 24. hasMore and the refreshing check
                // keep a second request from starting while one is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getProduct(mOffset, TextUtils.isEmpty(searchKeyword) ? categoryId : "", searchKeyword);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        // Pull-to-refresh drops the sub-category filter and the keyword, reloads the
        // sub-categories, and sets refresh so handleProduct clears the list before adding page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(-1);
        });
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(mLayoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Selecting a sub-category reloads page 1 of the category filtered by its id. getProduct
        // clears searchKeyword because it passes an empty keyword.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, categoryId, "");
            adapter.setSelectedItem(position);
        });

        //设置预约技师
        int sv_bizemployee_id = PendingChangeFragment.dataListBean.getSv_bizemployee_id();
        if (sv_bizemployee_id > 0) {
            String sv_bizemployee_name = PendingChangeFragment.dataListBean.getSv_bizemployee_name();
            mHashMap.put(sv_bizemployee_id, sv_bizemployee_name);
        }
    }

    /**
     * 获取产品
     */
    private void getProduct(int offset, String categoryId, String searchKeyWord) {
        // Recorded before the request so that scroll paging knows whether the grid shows a keyword
        // search or the category.
        searchKeyword = searchKeyWord;
        // erjicategory is read from the field, so callers must set it before calling.
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                offset, PageSize, categoryId, erjicategory, searchKeyWord,
                Constant.IS_PROMOTION, true);
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onProductClick(View view, int position) {
        //判断是否为重复点击
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // Product type 1 is added directly. Other types are added with the staff already in
            // mHashMap; no dialog is shown on this path.
            selectProductBean = productList.get(position);
            if (selectProductBean.getProducttype_id() == 1) {
                addToCar();
            } else {
                dealOperator(mHashMap);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onImgClick(View view, int position) {
        // In display mode 2 an image tap acts as a product tap. Otherwise the image field is
        // parsed as a JSON list of ImagesBean, but only when it contains "UploadImg".
        int SHOW_PRODUCT_VIEW = MySharedPreferences.getData("SHOW_PRODUCT_VIEW", 0);
        if (SHOW_PRODUCT_VIEW == 2) {
            onProductClick(view, position);
        } else {
            String bigImageString = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(bigImageString)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }
            if (bigImageString.contains("UploadImg")) {
                List<ImagesBean> paths = new Gson().fromJson(bigImageString,
                        new TypeToken<List<ImagesBean>>() {
                        }.getType());
                new ShowImagesDialog(mContext, paths).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);

        // Request codes used here: 5 is a product page, 444 the sub-category list and 39 the
        // employee list.
        switch (what) {
            case 5://获取商品
                handleProduct(msg);
                break;
            case 444:
                // erjiList is cleared before refilling, and the sort bar is hidden when the
                // category has no sub-categories.
                ErJiCategory categoryBean = (ErJiCategory) msg.obj;
                if (erjiList != null) {
                    erjiList.clear();
                }
                if (categoryBean.getValues() != null && categoryBean.getValues().size() > 0) {
                    erjiList.addAll(categoryBean.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }

                break;
            case 39:
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                // operatorList is only appended to, and the logged-in employee is added to the
                // preselected staff when their id is above 0.
                operatorList.addAll(operatorBean.getValues());

                //设置开单职员
                int sv_bizemployee_id = Login.getInstance().getValues().getSv_employee_id();
                if (sv_bizemployee_id > 0) {
                    String sv_bizemployee_name = Login.getInstance().getValues().getSv_employee_name();
                    mHashMap.put(sv_bizemployee_id, sv_bizemployee_name);
                }

                break;
        }
        // Runs after every success code, including codes not handled above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int code, String msg, String soapAction) {
        super.onHttpError(code, msg, soapAction);
        dismissLoading();
        ToastUtils.show(msg);
        // Only a failed product request stops the refresh spinner; other codes only show the
        // message.
        switch (code) {
            case 5://获取商品
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    private void handleProduct(Message msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        Product productBean = (Product) msg.obj;
        // For a lookup returning no list or at most one item, the grid is left unchanged. An empty
        // result shows the check-barcode toast, and a single result is added to the cart further
        // down. Two or more results fall through and replace the grid like a refresh.
        if (IsAddToCar && (productBean.getValues().getList() == null || productBean.getValues().getList().size() <= 1)) {
            if (IsAddToCar && (productBean.getValues().getList() == null || (productBean.getValues().getList().size() == 0))) {
                ToastUtils.show(getString(R.string.check_barcode));
            }
        } else {
            // A refresh resets mOffset to 1 and clears the list before the new page is appended.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (productList != null) {
                    productList.clear();
                }
                productAdapter.notifyDataSetChanged();
            }
            // An empty page sets hasMore to false, which stops scroll paging until the next
            // non-empty page.
            if (productBean.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                productList.addAll(productBean.getValues().getList());
                // Start index of the appended block: 24 items already shown plus 24 new gives 48,
                // so curr is 24 and positions 24 to 47 are inserted. mOffset then moves on, so
                // after page 1 the next request asks for page 2.
                int curr = productList.size() - productBean.getValues().getList().size();
                productAdapter.notifyItemRangeInserted(curr, productBean.getValues().getList().size());
                mOffset++;
            }
            if (productList.size() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }
        // IsAddToCar applies to this response only. When the lookup found exactly one product,
        // that product is selected and added to the cart.
        if (IsAddToCar) {
            IsAddToCar = false;
            if (productBean.getValues().getList() != null && productBean.getValues().getList().size() == 1) {
                selectProductBean = productBean.getValues().getList().get(0);
                addToCar();
            }
        }
    }

    /**
     * 就是向数据库中添加一条数据
     */
    private void addToCar() {
        // Products not of type 1 with stock at or below zero are refused unless
        // Constant.ISENABLEZERO allows zero-stock sales.
        if (selectProductBean.getProducttype_id() != 1
                && !Constant.ISENABLEZERO
                && selectProductBean.getSv_p_storage() <= 0) {
            ToastUtils.show("亲！库存不足了~");
            return;
        }
        // The parent order is refreshed only when BeautyCartDBUtil reports that the row was
        // stored.
        if (BeautyCartDBUtil.addToCar(selectProductBean)) {
            refreshBeautyOrder();
        } else {
            ToastUtils.show("商品还没有加入购物车!");
        }
    }

    /**
     * 刷新美容订单信息
     */
    private void refreshBeautyOrder() {
        // Looks up the PendingChangeFragment in the beauty_content container through the parent's
        // fragment manager. If it is missing, only a log line is written.
        if (getParentFragment() != null && getParentFragment().getFragmentManager() != null) {
            PendingChangeFragment fragment = (PendingChangeFragment) getParentFragment().getFragmentManager().findFragmentById(R.id.beauty_content);
            if (fragment != null) {
                fragment.addOrders(true);
            } else {
                Log.i(TAG, "addToCar: ");
            }
        } else {
            Log.i(TAG, "addToCar: ");
        }
    }


    /**
     * 显示操作人对话框
     */
    private void showOperator() {
        // Opens the staff picker with operatorList and the current selection, allowing at most 4
        // people; OK passes the chosen map to dealOperator.
        OperatorTableDialog tableDialog = new OperatorTableDialog(getActivity());
        tableDialog.showOperatorHasMax(operatorList, mHashMap, 4);
        tableDialog.setOkDialogListener((alertDialog, hashMap) -> dealOperator(hashMap));
    }

    /**
     * 处理操作者
     *
     * @param hashMap
     */
    private void dealOperator(HashMap<Integer, Object> hashMap) {
        // A non-empty map replaces mHashMap with a copy and gives each staff member an equal share
        // of the product. For example, 3 people gives divide(1.0, 3) ≈ 0.333, which the "0%"
        // pattern formats as "33%"; 2 people gives "50%".
        if (hashMap.size() > 0) {
            // mHashMap(key:职员id,value:职员名称)
            mHashMap = new HashMap<>();
            mHashMap.putAll(hashMap);
            // The staff split is saved only when addProductToCar returns the cart row; a null row
            // shows the not-added toast.
            BeautyCartDB cartDB = BeautyCartDBUtil.addProductToCar(selectProductBean);
            if (cartDB != null) {
                List<ComProductDB> comProductDBList = new ArrayList<>();
                double proportion = CalculateUtil.divide(1.0, mHashMap.size());
                DecimalFormat df = new DecimalFormat("0%");
                for (Map.Entry<Integer, Object> entry : hashMap.entrySet()) {
                    ComProductDB comProductDB = new ComProductDB();
                    comProductDB.setSv_employee_id(entry.getKey());
                    comProductDB.setName(String.valueOf(entry.getValue()));
                    comProductDB.setProject_config_value(df.format(proportion));
                    comProductDBList.add(comProductDB);
                }
                cartDB.setComProductList(comProductDBList);
                cartDB.save();
            } else {
                ToastUtils.show("商品还没有加入购物车!");
            }
        } else {
            // With no staff selected, the product is added without any staff split.
            BeautyCartDBUtil.addProductToCar(selectProductBean);
        }

        // Runs on every path, including the null-row case, so the parent order is always asked to
        // reload.
        if (getParentFragment() != null && getParentFragment().getFragmentManager() != null) {
            PendingChangeFragment fragment = (PendingChangeFragment) getParentFragment().getFragmentManager().findFragmentById(R.id.beauty_content);
            if (fragment != null) {
                fragment.refreshOrder(true, true);
            } else {
                Log.i(TAG, "addToCar: ");
            }
        } else {
            Log.i(TAG, "addToCar: ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so the fragment stops receiving
        // RefreshFoodDetail events once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
