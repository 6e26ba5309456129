/*
 * Runs the landscape goods-management screen: a vertical category list, a horizontal subcategory
 * strip, a searchable product list, and a ProductDetailFragment embedded on the right. Every
 * product load goes through getProduct, which stores the search text and asks GoodsPresenter for a
 * page of 12 rows filtered by the current categoryId and erJiCategoryId. Replies come back through
 * onHttpSuccess, which branches on the request code. The refresh flag from the base fragment
 * decides whether handleProduct replaces the list or appends to it, and mOffset and hasMore drive
 * paging on scroll. onResume reloads the categories, and the category reply then reloads the
 * products, so the list keeps the category and search text last used.
 */
package com.torvito.total.fuzhuang_land.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.FragmentProductBinding;
import com.torvito.total.fuzhuang.view.adapter.GoodsManageCategoryAdapter;
import com.torvito.total.retail_land.adapter.GoodsProductAdapter;
import com.torvito.total.fuzhuang_land.activity.product.ActivityAddGoods;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.CategoryBean;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.myinterface.ProductDeleteListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.uuzuche.QrCodeActivity;
import com.torvito.total.view.widget.AddCategoryDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 商品管理-商品fragment，右边商品详情fragment
 */
public class ProductFragment extends BaseLandFragment implements FztableProductClickListener, ProductDeleteListener {

    /**
     * Bound to categoryList, so any change to that list needs a notify on this adapter before it
     * shows.
     */
    private GoodsManageCategoryAdapter categoryAdapter;
    private ErJiCategoryAdapter erJiAdapter;
    private GoodsProductAdapter productAdapter;
    private GoodsPresenter presenter;
    /**
     * Index of the product whose detail is shown, or -1 for none. It starts at 0, so the first
     * load picks the first product automatically. handleProduct reselects this index after every
     * load while it is still in range.
     */
    private int selectPosition = 0;
    private List<Category> categoryList = new ArrayList<>();
    /**
     * "-1" is the id given to the "全部" entry built in onHttpSuccess, so the screen starts
     * unfiltered by category.
     */
    private String categoryId = "-1";

    private List<GlobalSubCategoryBeanDB> erJiList = new ArrayList<>();
    /**
     * -1 means no subcategory is chosen. Category clicks and pull-to-refresh reset it to -1.
     */
    private int erJiCategoryId = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Last search text passed to getProduct. Scroll paging and the category reply reuse it, so
     * later pages keep the same filter.
     */
    private String productSearch = "";

    private FragmentProductBinding binding;
    /**
     * Holds the result of UIUtils.getFocus. The Enter-key branch of the editor listener runs only
     * while this is true.
     */
    private boolean IsScan = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is built only once and the cached rootView is returned afterwards, so
            // adapters and listeners are not attached twice. initViewListener uses
            // categoryAdapter, which is created in initView, so that call order must be kept.
            if (rootView == null) {
                // Passing false keeps the inflater from attaching the view to the container,
                // because the fragment manager attaches the returned root itself.
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);//必须加false
                rootView = binding.getRoot();
                initView();
                initFragment();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Puts one ProductDetailFragment into the product_detail_fragment container and gives it this
     * fragment. showProductDetail later finds it by that container id. If no fragment manager
     * exists, nothing is added and detail updates only log.
     */
    private void initFragment() {
        //实例化fragment
        if (getFragmentManager() != null) {
            // 获取到FragmentManager以便对fragment执行操作
            ProductDetailFragment orderDetailFragment = new ProductDetailFragment(ProductFragment.this);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // 执行操作
            fragmentTransaction.add(R.id.product_detail_fragment, orderDetailFragment, orderDetailFragment.getClass().getSimpleName());
            // 提交事务
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }

    /**
     * The presenter is created lazily, once. The category reply rebuilds categoryList and then
     * triggers the product reload.
     */
    private void initData() {
        if (presenter == null)
            presenter = new GoodsPresenter(ProductFragment.this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    private void initView() {
        //商品分类
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new GoodsManageCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        //二级分类
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(linearLayoutManager);
        erJiAdapter = new ErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        // A subcategory tap sets refresh so the reply replaces the list. It loads page 1 with an
        // empty search, which drops any earlier search text.
        erJiAdapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erJiList.get(position).getProductsubcategory_id();
            Log.e("加载商品111", "加载商品111");
            getProduct(1, "");
            erJiAdapter.setSelectedItem(position);
        });

        //商品
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new GoodsProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        // 设置下拉刷新按钮的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 设置刷新进度圈的显示位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // The spinner shows before the first load. handleProduct clears it, and so does
        // onHttpError for request code 5.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible row so onScrollStateChanged can tell when the list end
                // is reached.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Paging trigger: if 24 rows are loaded and the last visible index is 23, then
                    // 23 + 1 equals the 24 items, and page mOffset is requested with the stored
                    // search. The isRefreshing check stops a second request while one is still
                    // pending, because the spinner is turned on first.
                    if (lastVisibleItem + 1 == productAdapter.getItemCount()) {
                        if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            Log.e("加载商品222", "加载商品222");
                            getProduct(mOffset, productSearch);
                        }
                    }
                }
            }
        });

        // Pull-to-refresh clears the subcategory and the row highlight, reloads the subcategories
        // for the current category, and loads page 1 with no search. selectPosition is kept, so
        // the same index is reselected afterwards.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            mOffset = 1;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            productAdapter.setColor(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            Log.e("加载商品333", "加载商品333");
            getProduct(1, "");
        });

        IsScan = UIUtils.getFocus(true, binding.editSearch);//获取焦点

        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.editSearch.setHint("输入商品名称/款号");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces the next product reply, which comes through the category reload in initData, to
        // replace the list instead of appending.
        refresh = true;
        initData();
        IsScan = UIUtils.getFocus(true, binding.editSearch);//获取焦点
    }

    public void initViewListener() {
        categoryAdapter.setOnItemClickListener((view, position) -> {
            // The last entry is always the "新增分类" item appended in onHttpSuccess, so tapping it
            // opens the add dialog instead of filtering. The typed text becomes the category name
            // with product type 0. The loading view stays until an HTTP reply calls
            // dismissLoading.
            if (position == categoryList.size() - 1) {
                //新增分类
                AddCategoryDialog addCategoryDialog = new AddCategoryDialog(getActivity());
                addCategoryDialog.showCategoryDialog();
                addCategoryDialog.setOkClickListener(content -> {
                    CategoryBean categoryBean = new CategoryBean();
                    categoryBean.setSv_pc_name(content);
                    categoryBean.setProducttype_id(0);
                    showLoading();
                    presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                });
            } else {
                // Clearing the selection to -1 stops handleProduct from showing the detail for an
                // index that belonged to the previous category's list.
                selectPosition = -1;
                productAdapter.setColor(-1);
                //商品分类
                categoryAdapter.setSelectedItem(position);
                categoryAdapter.notifyDataSetChanged();

                // Choosing "全部" yields "-1" here. Subcategories and page 1 are then requested for
                // the new category.
                categoryId = categoryList.get(position).getProductcategory_id();
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                erJiCategoryId = -1;
                erJiAdapter.setSelectedItem(-1);
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
                Log.e("加载商品444", "加载商品444");
                getProduct(1, "");
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the search button only when there is text. An empty box shows the scan
                // icon instead.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((view, actionId, event) -> {
            //回车键
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String searchCode = binding.editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchCode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The box is cleared after the code is read. productSearch still keeps the
                    // code, so scroll paging stays filtered.
                    binding.editSearch.setText("");//清空搜索框内容
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    Log.e("加载商品555", "加载商品555");
                    getProduct(1, searchCode);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            }
            //搜索键
            else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.editSearch.getText().toString();
                // An empty search shows a toast and returns false, so the event is left for
                // default handling.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                Log.e("加载商品666", "加载商品666");
                getProduct(1, content);
                return true;
            } else {
                // Any other editor action only restores the focus state, and the event is
                // consumed.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            return true;
        });

        binding.tvSearch.setOnClickListener((view) -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // The text is trimmed. An empty box loads an unfiltered page 1.
            String content = binding.editSearch.getText().toString().trim();
            Log.e("加载商品777", "加载商品777");
            getProduct(1, content);
            Global.hideSoftInputFromWindow(view);
        });

        binding.imgScan.setOnClickListener((view) -> {
            QrCodeActivity.isLand = true;
            // Request code 16 is the one onActivityResult matches to read the scanned code.
            startActivityForResult(new Intent(getContext(), QrCodeActivity.class), 16);
            Global.hideSoftInputFromWindow(view);
        });

        binding.fabAddGoods.setOnClickListener((view) -> {
            // Opening the add screen needs the "AddCommodity" permission. Without it, only a toast
            // is shown.
            if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            startActivity(new Intent(mContext, ActivityAddGoods.class));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 equals Activity.RESULT_OK. Unlike the Enter-key path, the scanned text stays in the
        // search box while it is searched.
        switch (resultCode) {
            case -1:     //Result_OK
                if (requestCode == 16 && data != null) {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    String product_search = data.getStringExtra("codedContent");
                    binding.editSearch.setText(product_search);
                    Log.e("加载商品888", "加载商品888");
                    getProduct(1, product_search);
                }
                break;
            default:
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 4:
                // Rebuilds the category list as "全部" (-1) first, then the server categories, then
                // "新增分类" (-2) last. The category click handler depends on that last position.
                // Products are then reloaded with the last search.
                ProductCategory category = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();
                Category orderCategory1 = new Category();
                orderCategory1.setProductcategory_id("-1");
                orderCategory1.setSv_pc_name("全部");
                categoryList.add(orderCategory1);
                for (GlobalCategoryBeanDB category1 : category.getValues()) {
                    Category orderCategory = new Category();
                    orderCategory.setProductcategory_id(category1.getProductcategory_id());
                    orderCategory.setSv_pc_name(category1.getSv_pc_name());
                    categoryList.add(orderCategory);
                }
                Category orderCategory2 = new Category();
                orderCategory2.setSv_pc_name("新增分类");
                orderCategory2.setProductcategory_id("-2");
                categoryList.add(orderCategory2);
                categoryAdapter.notifyDataSetChanged();
                Log.e("加载商品999", "加载商品999");
                refresh = true;
                getProduct(1, productSearch);
                break;
            case 41:
                // Posts a Refresh(212) event and requests the categories again, so the new
                // category appears in the list.
                EventBus.getDefault().post(new Refresh(212));
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 5:
                handleProduct(msg);
                break;
            case 444:
                // Refills the subcategory strip and hides it when the reply has no entries.
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;

                if (erJiList != null) {
                    erJiList.clear();
                }

                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erJiList.addAll(erJiCategory.getValues());
                    erJiAdapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        // dismissLoading runs for every request code, including codes not handled above.
        dismissLoading();
    }

    @Override
    public void onHttpError(int requestCode, String httpCode, String message) {
        super.onHttpError(requestCode, httpCode, message);
        dismissLoading();
        ToastUtils.show(httpCode + message);
        // Only the product request (code 5) stops the spinner here. Other failures leave it to the
        // toast and dismissLoading.
        if (requestCode == 5)
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Merges a product page into productList. A pending refresh is used up once: the list is
     * cleared and mOffset goes back to 1. Example: a first page of 12 rows gives mOffset 2 and
     * hasMore true. A second page of 5 rows makes 17 rows, mOffset 3, and hasMore false, because 5
     * < 12.
     */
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
            // curSize is the index of the first new row. For example, 12 old rows plus 12 new
            // ones give 12.
            int curSize = productList.size();
            productList.addAll(product.getValues().getList());
            productAdapter.notifyItemRangeInserted(curSize, product.getValues().getList().size());
            mOffset++;

            // The 12 here must match the page size that getProduct sends, or the last page is
            // detected wrongly.
            if (product.getValues().getList().size() < 12) {
                hasMore = false;
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);

        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
            // Restores the highlight and the detail for the remembered index, but only while that
            // index still exists in the reloaded list.
            if (selectPosition > -1 && productList.size() > selectPosition) {
                productAdapter.setColor(selectPosition);
                showProductDetail(productList.get(selectPosition));
            }
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every product request goes through this method, so productSearch always holds the filter of
     * the latest load. Offset is the page number, starting at 1.
     */
    private void getProduct(int offset, String product_search) {
        productSearch = product_search;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                offset, 12, categoryId, erJiCategoryId, product_search, "", true);
    }

    /**
     * Finds the detail fragment added by initFragment through its container id. If the manager or
     * the fragment is missing, it only logs.
     */
    private void showProductDetail(GlobalProductBeanDB globalProductBeanDB) {
        if (getFragmentManager() != null) {
            ProductDetailFragment orderDetailFragment =
                    (ProductDetailFragment) getFragmentManager().findFragmentById(R.id.product_detail_fragment);
            if (orderDetailFragment != null) {
                orderDetailFragment.refreshData(globalProductBeanDB);
            } else Log.i(TAG, "onHttpSuccess: ");
        } else Log.i(TAG, "onHttpSuccess: ");
    }

    @Override
    public void onProductClick(View view, int position) {
        // The index is stored so later reloads reselect and redisplay the same row.
        showProductDetail(productList.get(position));
        selectPosition = position;
        productAdapter.setColor(position);
    }

    @Override
    public void onImgClick(View view, int position) {
        productAdapter.setColor(position);
        // A stored value of 2 makes an image tap act like a row tap. Any other value, including
        // the default 0, opens the image viewer.
        int flag = MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0);
        if (flag == 2)
            onProductClick(view, position);
        else {
            String imagePath = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // sv_p_images is parsed as a JSON list of ImagesBean only when it contains
                // "UploadImg". Any other non-empty value gets the no-picture toast.
                if (imagePath.contains("UploadImg")) {
                    Gson gson = new Gson();
                    List<ImagesBean> imageList = gson.fromJson(imagePath,
                            new TypeToken<List<ImagesBean>>() {
                            }.getType());
                    ShowImagesDialog showImagesDialog = new ShowImagesDialog(mContext, imageList);
                    showImagesDialog.show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void success() {
        binding.swipeRefreshLayout.setRefreshing(false);
        refresh = true;
        mOffset = 1;
        productAdapter.setColor(-1);
        Log.e("加载商品000", "加载商品000");
        getProduct(1, "");
    }
}
