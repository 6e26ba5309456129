/*
 * Runs the landscape label-printing screen: the user narrows products by first-level category,
 * second-level category or a typed or scanned search, ticks products in a paged list, and the
 * floating button passes the ticked set to the LabelPrintingFragment hosted in R.id.content.
 * GoodsPresenter requests report back through onHttpSuccess by task id: 4 rebuilds the category
 * list and loads page 1, 5 adds a product page, 444 fills the sub-category strip, and 41 reloads
 * the categories. Every product query reads the shared fields categoryId, erJiCategoryId and
 * searchText. Setting the refresh flag before a request makes handleProduct empty the list and
 * restart paging rather than append. A Refresh event from EventBus can also clear the locally
 * stored cart table.
 */
package com.torvito.total.fuzhuang_land.activity.tableLabelPrinting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.TableLabelPrintingBinding;
import com.torvito.total.fuzhuang.view.adapter.LabelCategoryAdapter;
import com.torvito.total.fuzhuang.view.adapter.LabelPrintingAdapter;
import com.torvito.total.fuzhuang_land.fragment.LabelPrintingFragment;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 标签打印主体页面：选择商品后交给 LabelPrintingFragment 显示标签。
 */
public class TableLabelPrinting extends BaseLandActivity implements FztableProductClickListener {
    private TableLabelPrintingBinding binding;
    private GoodsPresenter presenter;
    private List<Category> categoryList = new ArrayList<>();
    private LabelCategoryAdapter categoryAdapter;
    /**
     * Starts at "-1", the same id given to the "全部" entry that task 4 puts first, and is sent with
     * every product request.
     */
    private String categoryId = "-1";
    private ErJiCategoryAdapter erJiAdapter;
    private List<GlobalSubCategoryBeanDB> erJiList = new ArrayList<>();
    /**
     * -1 means no sub-category filter; it is reset to -1 whenever the first-level category changes
     * or the list is pulled to refresh.
     */
    private int erJiCategoryId = -1;
    /**
     * Status value that onEvent compares against; Refresh events carrying any other status are
     * ignored.
     */
    private static final int REFRESH = 0xC8;

    private LabelPrintingAdapter productAdapter;
    /**
     * Backing list shared with productAdapter; handleProduct appends pages to it, so adapter
     * positions index straight into it, as onImgClick relies on.
     */
    private List<GlobalProductBeanDB> productList = new ArrayList<>();

    /**
     * Holds the result of UIUtils.getFocus and decides whether an IME_NULL editor action counts as
     * scanner input.
     */
    private boolean IsScan = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check; the matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //接收EventBus发送的Refresh事件
    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only a matching status deletes every FzCartDB row.
        if (refresh.status == REFRESH) {
            //清空购物车
            LitePal.deleteAll(FzCartDB.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.table_label_printing);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);//设置返回键可用
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        LabelPrintingFragment newFragment = new LabelPrintingFragment();

        // The fragment was just constructed, so isAdded() is false here and the replace branch
        // runs, placing it in R.id.content under the tag; goLabelPrinting later looks it up by
        // that container id.
        if (newFragment.isAdded()) {
            transaction.show(newFragment);
        } else {
            transaction.replace(R.id.content, newFragment, "LabelPrintingFragment");
        }
        transaction.commit();

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new LabelCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager);
        erJiAdapter = new ErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        // Picking a sub-category sets refresh so the current list is cleared, filters by that
        // sub-category's id and reloads page 1 with no search text.
        erJiAdapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erJiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            erJiAdapter.setSelectedItem(position);
        });


        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new LabelPrintingAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);


        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner shows at once because initData requests categories, and that response chains
        // the first product load.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Endless paging: when scrolling stops with the last item visible and more pages
                // remain, page mOffset is requested with the same searchText. For example, after
                // two full pages of 20, the last index 39 plus 1 equals the count 40, so page 3 is
                // fetched.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()
                        && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(mOffset, searchText);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current on every scroll for the idle check above; the cast requires the
                // list's layout manager to be a LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh clears the sub-category filter and every ticked product, refetches
        // sub-categories for the current categoryId, reloads page 1 without search text and puts
        // the select-all button back to its unticked label and icon.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            productAdapter.clearItem();
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            binding.tvSelect.setText("全选");
            binding.txtTitle.setText("标签打印");
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.all_select_normal);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            binding.tvSelect.setCompoundDrawables(null, null, drawableLeft, null);
        });

        // The search hint depends on whether the user's industry name contains "服装鞋帽".
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            binding.editSearch.setHint("输入商品名称/款号");
        } else {
            binding.editSearch.setHint("输入商品名称/条码");
        }
    }

    @Override
    protected void initData() {
        presenter = new GoodsPresenter(this);
        // Only this call checks Login for null; the other presenter calls read the access token
        // directly.
        if (Login.getInstance() != null && Login.getInstance().getValues() != null)
            presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Switching the first-level category changes categoryId, clears the sub-category choice,
        // reloads that category's sub-categories and restarts the product list at page 1 without
        // search text.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();

            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);//关闭键盘
        });
        binding.tvSelect.setOnClickListener(v -> {
            // The button's own text is the toggle state. "全选" ticks every product loaded so far,
            // mapping each product_id to true; the other branch clears the adapter's selection.
            if (binding.tvSelect.getText().toString().equals("全选")) {
                binding.tvSelect.setText("取消");
                Drawable drawableLeft = getResources().getDrawable(R.mipmap.all_select_check);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, drawableLeft, null);

                HashMap<Integer, Object> allSelectItem = new HashMap<>();
                for (GlobalProductBeanDB db : productList) {
                    allSelectItem.put(db.getProduct_id(), true);
                    // Each pass hands the adapter the same map, so after the loop it holds every
                    // loaded product; products on pages not yet loaded stay unticked.
                    productAdapter.setSelectItem(allSelectItem);
                }
            } else {
                binding.tvSelect.setText("全选");
                Drawable drawableLeft = getResources().getDrawable(R.mipmap.all_select_normal);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, drawableLeft, null);
                productAdapter.clearItem();
            }

            // The title shows the count, e.g. 3 ticked items give "已选中3项"; with none it reverts to
            // "标签打印".
            if (productAdapter.getSelectItem().size() > 0) {
                String h = "已选中" + productAdapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(h);
            } else {
                binding.txtTitle.setText("标签打印");
            }

            productAdapter.notifyDataSetChanged();

            Global.hideSoftInputFromWindow(v);
        });
        binding.fab.setOnClickListener(v -> {
            goLabelPrinting();
        });
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Text class with the email-address variation for the search field.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only one of the two buttons shows: scan while the field is empty, search once it
                // has text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {

            // An IME_NULL action while IsScan is set is treated as the Enter sent by a hardware
            // scanner. The field is emptied before the query so the next scan starts from blank
            // and the same code is not searched twice.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String BarCode = binding.editSearch.getText().toString();// 得到当前的条码值
                if (!TextUtils.isEmpty(BarCode)) {
                    // -------成功获取值，并执行查询操作
                    // -----清空不然下次扫描不成功，或者会调用搜索两次
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");//清楚条码，方便下次扫码
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getProduct(1, BarCode);
                    return true;// 不会触发其他的点击事件
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String BarCode = binding.editSearch.getText().toString();// 得到当前的商品名/条码/编号
                if (TextUtils.isEmpty(BarCode)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getProduct(1, BarCode);
                return true;// 不会触发其他的点击事件
            } else {
                // Any other editor action just restores focus and is consumed.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Searches page 1 with the trimmed field text.
            getProduct(1, binding.editSearch.getText().toString().trim());
            Global.hideSoftInputFromWindow(v);
        });
        binding.imgScan.setOnClickListener(v -> {
            Intent intent = new Intent(this, CaptureActivity.class);
            // Request code 0x10 is the one onActivityResult matches for the scanner result.
            startActivityForResult(intent, 0x10);
            Global.hideSoftInputFromWindow(v);
        });

        binding.tvQuoteOrder.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityFzQuoteOrder.class);
            startActivity(intent);
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The scanner returns its code under "codedContent"; it is shown in the field and searched
        // from page 1.
        if (requestCode == 0x10 && resultCode == RESULT_OK && data != null) {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String BarCode = data.getStringExtra("codedContent");
            binding.editSearch.setText(BarCode);
            getProduct(1, BarCode);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onHttpSuccess(int taskId, Message msg) {
        super.onHttpSuccess(taskId, msg);
        switch (taskId) {
            case 4:
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // The list is rebuilt from scratch with the synthetic "全部" entry, id "-1", always
                // first, followed by the server categories in order.
                if (categoryList != null && categoryList.size() > 0) {
                    categoryList.clear();
                }
                Category category1111 = new Category();
                category1111.setProductcategory_id("-1");
                category1111.setSv_pc_name("全部");
                categoryList.add(category1111);
                for (GlobalCategoryBeanDB categoryBeanDB : productCategory.getValues()) {
                    Category cate11 = new Category();
                    cate11.setProductcategory_id(categoryBeanDB.getProductcategory_id());
                    cate11.setSv_pc_name(categoryBeanDB.getSv_pc_name());
                    categoryList.add(cate11);
                }
                categoryAdapter.notifyDataSetChanged();
                getProduct(1, "");
                break;
            // After each product page the search field is cleared, ready for the next scan.
            case 5:
                handleProduct(msg);
                binding.editSearch.setText("");//清楚条码，方便下次扫码
                break;
            case 41:
                /*成功*/
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                if (erJiList != null) {
                    erJiList.clear();
                }
                // The horizontal sub-category strip is hidden when the chosen category has none.
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erJiList.addAll(erJiCategory.getValues());
                    erJiAdapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;
        }

        // Runs after every task id, including ones no case handles.
        dismissLoading();
    }

    @Override
    public void onHttpError(int taskId, String error, String msg) {
        super.onHttpError(taskId, error, msg);
        // Only a failed product request stops the pull-to-refresh spinner; every error is shown as
        // a toast.
        if (taskId == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtils.show(error + msg);
        dismissLoading();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleProduct(Message msg) {
        Product product = (Product) msg.obj;
        // The refresh flag is consumed by the first response after a new query: the list is
        // emptied and mOffset goes back to 1 before the page is added.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }

        // A page of 0 items, or of fewer than 20 (the page size getProduct sends), ends paging.
        // With 45 matches, pages of 20, 20 and 5 arrive; after the third, mOffset is 4 and hasMore
        // is false.
        if (product.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(product.getValues().getList());
            // Start index of the newly added rows, e.g. 40 items after adding 20 gives start 20
            // and count 20.
            int positionStart = productList.size() - product.getValues().getList().size();
            productAdapter.notifyItemRangeInserted(positionStart, product.getValues().getList().size());
            mOffset++;
            if (product.getValues().getList().size() < 20)
                hasMore = false;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The empty-result label shows only when nothing at all is loaded.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The last query text, reused by scroll paging so later pages keep the same filter.
     */
    private String searchText = "";

    private void getProduct(int page, String edSearch) {
        // Always asks for 20 items, filtered by the current categoryId and erJiCategoryId; the
        // last two arguments are passed as they stand.
        searchText = edSearch;
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(), page, 20, categoryId,
                erJiCategoryId, edSearch, "", true);
    }

    @Override
    public void onProductClick(View view, int position) {
        // The selection itself lives in the adapter; this only refreshes the title count after a
        // tap.
        if (productAdapter.getSelectItem().size() > 0) {
            String h = "已选中" + productAdapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(h);
        } else {
            binding.txtTitle.setText("标签打印");
        }
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    @Override
    public void onImgClick(View view, int position) {
        // When the stored SHOW_FUZHUANG_PRODUCT_VIEW preference is 2, an image tap acts as a
        // product tap.
        if (MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0) == 2) {
            onProductClick(view, position);
        } else {
            String img = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(img)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
                return;
            }
            // Only image strings containing "UploadImg" are parsed as a JSON list of ImagesBean
            // and shown in the dialog; any other value shows the no-picture toast.
            if (img.contains("UploadImg")) {
                //显示
                Gson gson = new Gson();
                List<ImagesBean> imagesBeans = gson.fromJson(img, new TypeToken<List<ImagesBean>>() {
                }.getType());
                new ShowImagesDialog(mContext, imagesBeans).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }

    private void goLabelPrinting() {
        if (getSupportFragmentManager() != null) {
            // The fragment placed in R.id.content by initView receives the adapter's selection
            // map; if none is found, only a log line is written.
            LabelPrintingFragment landDetailFragment = (LabelPrintingFragment)
                    getSupportFragmentManager().findFragmentById(R.id.content);
            if (landDetailFragment != null) {
                landDetailFragment.refreshData(productAdapter.getSelectItem());
            } else {
                Log.i(TAG, "onHttpSuccess: ");
            }
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        super.onDestroy();
        //注销事件总线
        EventBus.getDefault().unregister(this);
    }
}
