/*
 * Runs a product-management screen with a first-level category list, a horizontal second-level
 * category strip, a paged product list with pull-to-refresh and load-more, a search box that also
 * takes scanner input, and an embedded detail pane. Requests go out through GoodsPresenter, and
 * replies come back in onHttpSuccess keyed by a code: 4 for categories, 444 for subcategories, 41
 * for an added category and 5 for a product page. On each resume the categories are requested, and
 * the category reply then asks for product page 1. The fields categoryId, erJiCategoryId and
 * productSearch, together with the refresh flag, mOffset and hasMore, decide what each product
 * request asks for and whether handleProduct replaces the list or appends to it.
 */
package com.torvito.total.retail_land.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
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
import com.torvito.total.retail_land.activity.product.ActivityAddGoods;
import com.torvito.total.retail_land.adapter.GoodsProductAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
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
 * Besides its own listeners, this fragment receives the product adapter's row, image and more
 * callbacks, and it passes itself to the ProductDetailFragment it creates through that fragment's
 * constructor.
 */
public class ProductFragment extends BaseLandFragment implements FztableProductClickListener, ProductDeleteListener {
    private FragmentProductBinding binding;

    private GoodsProductAdapter productAdapter;
    private GoodsManageCategoryAdapter categoryAdapter;
    private GoodsPresenter presenter;
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Index into productList of the highlighted product, or -1 for none. It starts at 0, so the
     * first loaded page opens its first product in the detail pane (see handleProduct).
     */
    private int selectPosition = 0;

    //分类
    private ErJiCategoryAdapter erJiAdapter;
    /**
     * "-1" is also the id given to the "All" entry built in the category reply, and it is sent to
     * the server unchanged.
     */
    private String categoryId = "-1";//一级商品分类
    private List<GlobalSubCategoryBeanDB> erJiList = new ArrayList<>();
    /**
     * -1 means no subcategory is chosen. It is reset whenever the first-level category changes or
     * the list is pulled to refresh.
     */
    private int erJiCategoryId = -1;//二级商品分类

    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Set by every getProduct call. Load-more and the category reply reuse it so that later
     * requests keep the last search.
     */
    private String productSearch = "";
    /**
     * Holds the result of UIUtils.getFocus. While true, the editor-action handler treats a plain
     * Enter as a scanned code.
     */
    private boolean IsScan = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view is inflated and wired only once and reused if the fragment's view is
            // created again. initView must run before initViewListener, because the listeners use
            // categoryAdapter, which initView creates.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);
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
     * 初始化商品详情fragment
     */
    private void initFragment() {
        // The detail fragment goes into the product_detail_fragment container. showProductDetail
        // later finds it there by container id, so no detail is ever shown if the manager is null
        // at this point.
        if (getFragmentManager() != null) {
            ProductDetailFragment productDetailFragment = new ProductDetailFragment(this);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.product_detail_fragment, productDetailFragment, productDetailFragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

    }

    /**
     * The presenter is created lazily because onResume, not onCreateView, is the first caller.
     * Only categories are requested here, and product loading follows from the code 4 reply.
     */
    private void initData() {
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        Log.e("加载类别111", "加载类别111");
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());


    }

    private void initView() {
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new GoodsManageCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager wllm = new WrapContentLinearLayoutManager(getActivity());
        wllm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(wllm);
        erJiAdapter = new ErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        //二级分类具体菜单事件
        erJiAdapter.setOnItemClickListener((view, i) -> {
            refresh = true;
            erJiCategoryId = erJiList.get(i).getProductsubcategory_id();
            Log.e("加载商品111", "加载商品111");
            binding.editSearch.setText("");
            getProduct(1, "");
            erJiAdapter.setSelectedItem(i);
        });


        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        productAdapter = new GoodsProductAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        //设置向下拉多少出现刷新
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner shows at once. It stops in handleProduct or when a product request (code 5)
        // fails.
        binding.swipeRefreshLayout.setRefreshing(true);


        //滑动到底部加载更多。
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped on the last row and the last
                // page was not empty. For example, with 12 rows loaded, lastVisibleItem 11 gives
                // 11 + 1 == 12, so page mOffset (2) is requested. An active spinner means a
                // request is already pending, so nothing is sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == productAdapter.getItemCount() && hasMore) {
                    if (binding.swipeRefreshLayout.isRefreshing()) {
                        return;
                    } else {
                        binding.swipeRefreshLayout.setRefreshing(true);
                    }
                    Log.e("加载商品222", "加载商品222");
                    // Load-more keeps the search of the first page so that later pages match it.
                    getProduct(mOffset, productSearch);

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //得到当前显示的最后一个item的位置
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                //滑动时隐藏软键盘
                Global.hideSoftInputFromWindow(recyclerView);

            }
        });

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //重置二级菜单的选中状态,并重新加载数据
            refresh = true;
            // A pull-to-refresh restarts from page 1 with no subcategory, no highlighted product
            // and an empty search. It also reloads the subcategory strip (code 444) for the
            // current first-level category.
            mOffset = 1;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);//二级分类菜单取消选中
            productAdapter.setColor(-1);

            //刷新二级分类菜单
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);

            Log.e("加载商品333", "加载商品333");
            getProduct(mOffset, "");//总目商品recyclerview刷新
        });

        // The box is given focus at start, so scanner input lands in it.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        //输入法切换为英文状态
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }


    /**
     * 从添加商品界面，或者从其他界面进来都执行此方法，重新加载类别和数据信息。
     */
    @Override
    public void onResume() {
        super.onResume();
        // The categories are always reloaded on resume, and setting refresh makes the product page
        // that follows replace the list instead of appending to it.
        refresh = true;//数据刷新标志
        initData();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }


    //所有监听事件
    public void initViewListener() {
        //一级分类具体菜单事件，最后一项为新增类别
        categoryAdapter.setOnItemClickListener((view, i) -> {
            // The last entry is the "add category" item that the code 4 reply appends with id
            // "-2". Tapping it opens a dialog, and on OK a category with the typed name and type
            // id 0 is sent. The server's reply is code 41.
            if (i == categoryList.size() - 1) {
                AddCategoryDialog addCategoryDialog = new AddCategoryDialog(getActivity());
                addCategoryDialog.showCategoryDialog();
                addCategoryDialog.setOkClickListener(typeName -> {
                    CategoryBean categoryBean = new CategoryBean();
                    categoryBean.setSv_pc_name(typeName);
                    categoryBean.setProducttype_id(0);
                    showLoading();
                    presenter.addCategory(Login.getInstance().getValues().getAccess_token(), categoryBean);
                });
            } else {
                // selectPosition is set to -1 so that the new category's first page does not open
                // any product in the detail pane.
                selectPosition = -1;
                productAdapter.setColor(-1);
                categoryAdapter.setSelectedItem(i);
                categoryAdapter.notifyDataSetChanged();
                categoryId = categoryList.get(i).getProductcategory_id();//更新一级类别id

                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                erJiCategoryId = -1;//选中一级商品分类后，二级分类置为默认
                erJiAdapter.setSelectedItem(-1);//二级分类菜单取消选中
                presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);

                Log.e("加载商品444", "加载商品444");
                getProduct(1, "");

            }
        });


        //输入框值监听
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        //输入框输入完成监听

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {

            // Actions reported as IME_ACTION_UNSPECIFIED while IsScan is set are taken as a scan.
            // The trimmed text is searched on page 1, the box is cleared, and scan mode is
            // switched off. Empty text only restores focus. Both cases return true to consume the
            // action.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                String number = binding.editSearch.getText().toString().trim();
                //隐藏软键盘
                if (!TextUtils.isEmpty(number)) {

                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    //设置为false
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    Log.e("加载商品555", "加载商品555");
                    getProduct(1, number);
                    return true;
                } else {
                    //设置为true
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // This text is not trimmed. Empty input shows a toast and returns false, which
                // leaves the action unconsumed.
                String input = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }

                IsScan = UIUtils.getFocus(false, binding.editSearch);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                Log.e("加载商品666", "加载商品666");
                getProduct(1, input);

                return true;
            } else {

                // Every other action restores scan focus and consumes the event.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });

        //搜索
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Unlike the keyboard search action, the search button trims its input and sends empty
            // text as well.
            String input = binding.editSearch.getText().toString().trim();
            Log.e("加载商品777", "加载商品777");
            getProduct(1, input);
            Global.hideSoftInputFromWindow(v);
        });

        //扫码,调用摄像头。
        binding.imgScan.setOnClickListener(v -> {
            //点击展开全屏扫描
            QrCodeActivity.isLand = true;
            Intent intent = new Intent(getContext(), QrCodeActivity.class);
            // Request code 16 is the value that onActivityResult checks for.
            startActivityForResult(intent, 16);//扫码请求码
            Global.hideSoftInputFromWindow(v);
        });

        //添加商品
        binding.fabAddGoods.setOnClickListener(view -> {
            // Adding products requires the "AddCommodity" permission.
            if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            startActivity(new Intent(mContext, ActivityAddGoods.class));
        });
    }


    /**
     * scan result
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A successful scan puts the code into the search box, which toggles the search button on,
        // and searches page 1 for it. A cancelled scan or missing data does nothing.
        if (requestCode == 16) {
            //处理扫描结果（在界面上显示）
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    //仅搜索
                    String content = data.getStringExtra("codedContent");
                    binding.editSearch.setText(content);
                    Log.e("加载商品888", "加载商品888");
                    getProduct(1, content);
                }
            }
        }
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Replies with any other code still reach dismissLoading below.
        switch (what) {
            case 5:
                handleProduct(msg);
                break;

            case 4://商品类别列表返回
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // The list is rebuilt as "All" (id -1) first, then the server categories in order,
                // then "add category" (id -2) last. For example, 3 server categories give 5
                // entries, and index 4 opens the add dialog.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category category = new Category();
                category.setProductcategory_id("-1");
                category.setSv_pc_name(Global.getResourceString(R.string.All));
                categoryList.add(category);
                for (GlobalCategoryBeanDB productCategoryValue : productCategory.getValues()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(productCategoryValue.getProductcategory_id());
                    category1.setSv_pc_name(productCategoryValue.getSv_pc_name());
                    categoryList.add(category1);
                }
                //添加新增按钮
                Category category1 = new Category();
                category1.setSv_pc_name(Global.getResourceString(R.string.add_category));
                category1.setProductcategory_id("-2");
                categoryList.add(category1);
                categoryAdapter.notifyDataSetChanged();
                Log.e("加载商品999", "加载商品999");
                refresh = true;
                // Reloads page 1 with the current category, subcategory and last search, replacing
                // the product list.
                getProduct(1, productSearch);

                break;
            case 41://添加一级类别返回
                //可以重新刷新
                EventBus.getDefault().post(new Refresh(212));
                Log.e("加载类别222", "加载类别222");
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 444://二级商品分类
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                if (erJiList != null) {
                    erJiList.clear();
                }
                // erJiList is cleared in both branches, but the adapter is notified only when
                // there is something to show. The strip is hidden when the category has no
                // subcategories.
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erJiList.addAll(erJiCategory.getValues());
                    erJiAdapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    //如果该一级分类下没有二级分类，则隐藏二级分类列表
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }
        // Runs for every reply code, so the loading dialog shown for adding a category is closed
        // here too.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String code) {
        super.onHttpError(what, error, code);
        dismissLoading();
        ToastUtils.show(error);
        // Only a failed product request stops the pull-to-refresh spinner.
        if (what == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    //商品列表处理
    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;

        // refresh marks the first page of a new query, which is cleared before it is filled. For
        // example, a first page of 12 leaves 12 rows and mOffset 2; a next page of 7 inserts at 12
        // and sets mOffset to 3; an empty page sets hasMore to false, which stops load-more.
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
            int positionStart = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(positionStart, product.getValues().getList().size());
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
            // Restores the highlight and the detail pane for the remembered row whenever the list
            // is long enough to contain it.
            if (selectPosition > -1 && productList.size() > selectPosition) {
                productAdapter.setColor(selectPosition);
                showProductDetail(productList.get(selectPosition));
            }
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    //获取商品列表
    private void getProduct(int mOffset, String searchContent) {
        // The page size is 12. The category and subcategory ids come from the fields, so callers
        // must update those fields before calling.
        productSearch = searchContent;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), mOffset, 12,
                categoryId, erJiCategoryId, searchContent, "", true);
    }


    /**
     * 点击商品item
     *
     * @param view     view
     * @param position position
     */
    @Override
    public void onProductClick(View view, int position) {
        // position indexes productList directly. It is kept in selectPosition so that a reload can
        // highlight it again.
        GlobalProductBeanDB product = productList.get(position);
        selectPosition = position;
        showProductDetail(product);
        productAdapter.setColor(position);
    }


    /**
     * 当点击商品的图片时，展示商品大图
     */

    @Override
    public void onImgClick(View v, int position) {

        productAdapter.setColor(position);

        // When the stored preference is 2, an image tap acts like a row tap. Otherwise it opens an
        // image viewer.
        int FuZhuang = MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0);

        if (FuZhuang == 2) {
            onProductClick(v, position);
        } else {
            String imgs = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(imgs)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // sv_p_images is parsed with Gson as a JSON list of ImagesBean only when it
                // contains "UploadImg". Any other non-empty value shows the no-picture toast.
                if (imgs.contains("UploadImg")) {
                    List<ImagesBean> ListPicMain = new Gson().fromJson(imgs, new TypeToken<List<ImagesBean>>() {
                    }.getType());
                    ShowImagesDialog showImagesDialog = new ShowImagesDialog(mContext, ListPicMain);
                    showImagesDialog.show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        }

    }

    /**
     * Left empty, so more-button taps on a row have no effect here.
     */
    @Override
    public void onMoreClick(View v, int position) {
    }


    /**
     * 在商品详情页显示商品详细信息
     *
     * @param product product
     */
    private void showProductDetail(GlobalProductBeanDB product) {
        // Finds the detail fragment added in initFragment by its container id. If it is absent,
        // the call only logs.
        if (getFragmentManager() != null) {
            ProductDetailFragment productDetailFragment = (ProductDetailFragment) getFragmentManager().findFragmentById(R.id.product_detail_fragment);
            if (productDetailFragment != null) {
                productDetailFragment.refreshData(product);
            } else {
                Log.i(TAG, "onHttpSuccess: ");
            }
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }
    }

    /**
     * 操作成功
     * 删除商品回调
     */
    @Override
    public void success() {
        // After a delete, the highlight is cleared and page 1 is reloaded with no search, which
        // replaces the list.
        binding.swipeRefreshLayout.setRefreshing(false);
        refresh = true;
        mOffset = 1;
        productAdapter.setColor(-1);
        Log.e("加载商品000", "加载商品000");
        getProduct(1, "");
    }
}
