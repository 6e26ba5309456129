/*
 * Shows a label-printing screen with a list of top-level categories, a horizontal strip of
 * sub-categories and a paged product list, and hands the chosen products to a
 * LabelRetailNewPrintingFragment placed in R.id.content. initData asks the presenter for
 * categories. The category reply (what 4) builds the list, starting with an "all" entry whose id
 * is "-1", then asks for product page 1. The product reply (what 243) goes through
 * handleNewProduct. Every product request goes through getFzLabelPrintData, which pairs the
 * current categoryId and erJiCategoryId with a page number, a page size of 20 and a search string.
 * Setting refresh to true before a request makes handleNewProduct replace the list instead of
 * appending to it.
 */
package com.torvito.total.retail_land.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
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
import com.torvito.total.fuzhuang.view.adapter.NewFzLabelPrintingAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail_land.fragment.labelprint.LabelRetailNewPrintingFragment;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 零售 标签打印 页面
 */
public class TableRetailLabelNewPrinting extends BaseLandActivity implements FztableProductClickListener {
    private TableLabelPrintingBinding binding;
    private GoodsPresenter presenter;
    private List<Category> categoryList = new ArrayList<>();
    private LabelCategoryAdapter categoryAdapter;
    private String categoryId = "-1";//-1获取所有
    private ErJiCategoryAdapter erJiAdapter;
    private List<GlobalSubCategoryBeanDB> erJiList = new ArrayList<>();
    /**
     * Sub-category filter sent with every product request; -1 means no sub-category, and it is
     * reset to -1 whenever a top-level category is picked or the list is pulled to refresh.
     */
    private int erJiCategoryId = -1;
    private NewFzLabelPrintingAdapter productAdapter;
    /**
     * Rows currently shown, handed to productAdapter in initView; handleNewProduct appends to it
     * or clears it, and select-all copies from it.
     */
    private List<NewFzPrintProductBean.DataBean.ListBean> productList = new ArrayList<>();
    /**
     * Filled only by select-all, which copies productList into it before passing it to
     * productAdapter.setSelectItem.
     */
    private List<NewFzPrintProductBean.DataBean.ListBean> selectProductList = new ArrayList<>();
    /**
     * Status value of a Refresh event that makes onEvent clear the cart table.
     */
    private static final int REFRESH = 200;
    /**
     * Gates the IME_ACTION_UNSPECIFIED branch of the search box's editor listener; it is
     * reassigned from the return value of UIUtils.getFocus after each editor action.
     */
    private boolean IsScan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only a Refresh event whose status is 200 deletes every FzCartDB row; all other statuses are
     * ignored.
     */
    @Subscribe
    public void onEvent(Refresh refresh) {
        if (refresh.status == REFRESH)
            LitePal.deleteAll(FzCartDB.class);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置页面布局
        binding = DataBindingUtil.setContentView(this, R.layout.table_label_printing);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A fresh fragment is put into R.id.content under the tag "LabelPrintingFragment";
        // goLabelPrinting later looks it up by that container id to pass it the selection.
        LabelRetailNewPrintingFragment labelPrintingFragment = new LabelRetailNewPrintingFragment();

        if (labelPrintingFragment.isAdded()) {

            transaction.show(labelPrintingFragment);

        } else {

            transaction.replace(R.id.content, labelPrintingFragment,
                            "LabelPrintingFragment");

        }

        transaction.commit();

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new LabelCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);

        //二级分类
        WrapContentLinearLayoutManager secondaryclassification = new WrapContentLinearLayoutManager(this);
        secondaryclassification.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(secondaryclassification);
        erJiAdapter = new ErJiCategoryAdapter(erJiList);
        binding.rvSortList.setAdapter(erJiAdapter);
        //二级分类的点击
        erJiAdapter.setOnItemClickListener((v, pos) -> {
            // Keeps the current top-level categoryId, sets the new sub-category and asks for page
            // 1 with an empty search; refresh makes the reply replace the current rows.
            refresh = true;
            erJiCategoryId = erJiList.get(pos).getProductsubcategory_id();
            getFzLabelPrintData(1, "");
            erJiAdapter.setSelectedItem(pos);

        });



        //初始化商品列表
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new NewFzLabelPrintingAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);

        productAdapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // More rows load only when scrolling stops with the last row visible: with 20 rows
                // loaded, lastVisibleItem 19 gives 19 + 1 == 20. After a short or empty page
                // hasMore is false, so nothing more is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset is already the next page number, and searchText is the string
                        // from the last request, so paging keeps the same search.
                        getFzLabelPrintData(mOffset, searchText);
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for onScrollStateChanged, and hides the
                // keyboard while the list moves.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull-to-refresh drops the sub-category filter and the adapter's selection, reloads
            // the sub-categories for the current categoryId and page 1 with no search, then puts
            // the select button and title back to their unselected state.
            refresh = true;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            productAdapter.clearItem();
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getFzLabelPrintData(1, "");
            binding.tvSelect.setText("全选");
            binding.txtTitle.setText("标签打印");
            Drawable drawable = getResources().getDrawable(R.mipmap.all_select_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvSelect.setCompoundDrawables(null, null, drawable, null);
        });
    }

    @Override
    protected void initData() {
        // Every request in this class goes through this presenter; the category request here
        // starts the chain that loads the first product page.
        presenter = new GoodsPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //点击一级分类
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            // categoryId is changed before both requests, so the sub-category list and the product
            // page are both fetched for the newly picked category.
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erJiCategoryId = -1;
            erJiAdapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getFzLabelPrintData(1, "");
            Global.hideSoftInputFromWindow(view);
        });

        //全选、取消
        binding.tvSelect.setOnClickListener(v -> {
            // The button's own text holds the select-all state: "全选" means the next tap selects
            // every loaded row, and any other text means it clears the selection.
            if (binding.tvSelect.getText().toString().equals("全选")) {
                binding.tvSelect.setText("取消");
                Drawable drawable = getResources().getDrawable(R.mipmap.all_select_check);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, drawable, null);
                selectProductList.clear();
                // Only rows already loaded are selected; pages that are not yet fetched are not
                // included.
                selectProductList.addAll(productList);
                productAdapter.setSelectItem(selectProductList);
                productAdapter.notifyDataSetChanged();
            } else {
                binding.tvSelect.setText("全选");
                Drawable drawable = getResources().getDrawable(R.mipmap.all_select_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, drawable, null);
                productAdapter.clearItem();
                productAdapter.notifyDataSetChanged();
            }
            // The title shows the adapter's selected count, for example "已选中35项" after selecting
            // 35 loaded rows, or "标签打印" when nothing is selected.
            if (productAdapter.getSelectItem().size() > 0) {
                String countTitle = "已选中" + productAdapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(countTitle);
            } else {
                binding.txtTitle.setText("标签打印");
            }
            productAdapter.notifyDataSetChanged();
            Global.hideSoftInputFromWindow(v);
        });
        //悬浮按钮  将选中商品交给标签打印
        binding.fab.setOnClickListener(v -> {
            goLabelPrinting();
        });

        //根据搜索框内容切换搜索按钮和扫码图标
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the scan icon, and any text shows the search button instead.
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
            // An Enter from a hardware keyboard arrives as IME_ACTION_UNSPECIFIED. With IsScan set
            // and text present, the text is saved and cleared, focus is changed and page 1 is
            // requested with that text.
            if(actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                String value = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(value)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getFzLabelPrintData(1, value);
                    return true;
                }
                // With an empty box, the key only resets focus and is consumed.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//键盘搜索键监听
                String editSearchStr = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(editSearchStr)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false on an empty search leaves the key to the system after the
                    // prompt toast.
                    return false;
                }
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getFzLabelPrintData(1, editSearchStr);
                return true;
            }else {
                // Any other editor action only resets focus and is consumed.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });
        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // The button searches with the trimmed text, whereas the keyboard paths send the text
            // untrimmed.
            getFzLabelPrintData(1, binding.editSearch.getText().toString().trim());
            Global.hideSoftInputFromWindow(v);
        });
        binding.imgScan.setOnClickListener(v -> {
            // Request code 16 is the one onActivityResult checks for the scanner result.
            startActivityForResult(new Intent(this, CaptureActivity.class), 16);
            Global.hideSoftInputFromWindow(v);

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // The scanned text from the "codedContent" extra is shown in the box and used
                    // as the search for page 1.
                    String content = data.getStringExtra("codedContent");
                    binding.editSearch.setText(content);
                    getFzLabelPrintData(1, content);
                }
            }
        }
    }


    @Override
    public void onHttpSuccess(int what, final Message msg) {
        super.onHttpSuccess(what, msg);
        // Replies are routed by request code; dismissLoading runs after every case, including
        // codes that are not handled here.
        switch (what) {
            case 4: //商品分类
                ProductCategory productCategory = (ProductCategory) msg.obj;
                // Clearing first keeps a repeated category reply from duplicating entries.
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();

                Category category = new Category();
                // The first entry uses id "-1", which the product request treats as all
                // categories, as the categoryId field's note says.
                category.setProductcategory_id("-1");
                category.setSv_pc_name("全部");
                categoryList.add(category);
                for (GlobalCategoryBeanDB globalCategoryBean : productCategory.getValues()) {
                    Category category2 = new Category();
                    category2.setProductcategory_id(globalCategoryBean.getProductcategory_id());
                    category2.setSv_pc_name(globalCategoryBean.getSv_pc_name());
                    categoryList.add(category2);
                }
                categoryAdapter.notifyDataSetChanged();
                //获取标签打印商品列表
                getFzLabelPrintData(1, "");
                break;
            case 444:
                ErJiCategory erJiCategory = (ErJiCategory) msg.obj;
                if (erJiList != null) {
                    erJiList.clear();
                }
                // The sub-category strip is hidden when the reply has no entries and shown when it
                // has some.
                if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
                    erJiList.addAll(erJiCategory.getValues());
                    erJiAdapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvSortList.setVisibility(View.GONE);
                }
                break;

            case 243:
                handleNewProduct(msg);
                //搜索完后清空搜索框
                binding.editSearch.setText("");
                break;

            case 41:
                // Code 41 reloads the category list, which in turn reloads page 1 of the products.
                presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
                break;

        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String json, String errorEntity) {
        super.onHttpError(what, json, errorEntity);
        // The refresh spinner is stopped here only for what == 5; every error shows the raw json
        // and error text joined together in a toast.
        if (what == 5)
            binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(json + errorEntity);
        dismissLoading();
    }

    /**
     * With refresh set, the list is emptied and mOffset reset to 1 before new rows are added. For
     * example, a 20-row reply is inserted at 0, mOffset becomes 2 and hasMore stays true. A
     * following 7-row reply is inserted at 20 to 26, mOffset becomes 3 and hasMore becomes false
     * because 7 < 20. An empty reply only sets hasMore to false.
     */
    private void handleNewProduct(Message msg) {
        NewFzPrintProductBean newFzPrintProductBean = (NewFzPrintProductBean) msg.obj;
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        if (newFzPrintProductBean.getData().getList().size() == 0) {
            hasMore = false;

        } else {
            hasMore = true;
            productList.addAll(newFzPrintProductBean.getData().getList());
            // The new rows are already appended, so the insert start is the new size minus the
            // batch size.
            int positionStart = productList.size() - newFzPrintProductBean.getData().getList().size();
            productAdapter.notifyItemRangeInserted(positionStart, newFzPrintProductBean.getData().getList().size());
            mOffset++;
            if (newFzPrintProductBean.getData().getList().size() < 20) {
                //当获取产品数小于20时，没有更多了
                hasMore = false;
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // tvSearchResult is the empty-result view, shown only when no rows are loaded.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);

        }

    }

    //获取商品列表信息
    private String searchText = "";

    /**
     * The page size is fixed at 20, which is the threshold handleNewProduct uses to decide
     * hasMore. This method does not touch refresh or mOffset, so callers set those first.
     */
    private void getFzLabelPrintData(int offsetPage, String StrValue) {
        searchText = StrValue;
        presenter.getFzLabelPrintData(Login.getInstance().getValues().getAccess_token(),
                offsetPage, 20, categoryId, erJiCategoryId, StrValue);
    }

    @Override
    public void onMoreClick(View view, int position) {

    }

    /**
     * The selection itself lives in the adapter; this only brings the title in line with the
     * adapter's selected count.
     */
    @Override
    public void onProductClick(View view, int position) {
        if (productAdapter.getSelectItem().size() > 0) {
            String countTitle = "已选中" + productAdapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(countTitle);
        } else {
            binding.txtTitle.setText("标签打印");
        }
    }

    @Override
    public void onImgClick(View view, int position) {
        // When the stored preference SHOW_FUZHUANG_PRODUCT_VIEW is 2 (it defaults to 0), tapping
        // the image acts like tapping the row.
        if(MySharedPreferences.getData("SHOW_FUZHUANG_PRODUCT_VIEW", 0) == 2) {
            onProductClick(view, position);
        } else {
            String images = productList.get(position).getSv_p_images();
            if (TextUtils.isEmpty(images)) {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            } else {
                // The image field is parsed as a JSON list of ImagesBean only when it contains
                // "UploadImg"; otherwise the no-picture toast is shown.
                if (images.contains("UploadImg")) {
                    Gson gson = new Gson();
                    List<ImagesBean> myPicList = gson.fromJson(images, new TypeToken<List<ImagesBean>>() {
                    }.getType());
                    ShowImagesDialog showImagesDialog = new ShowImagesDialog(mContext, myPicList);
                    showImagesDialog.show();

                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }

            }
        }
    }

    /**
     * Finds the fragment in R.id.content and passes it the adapter's selected rows. With no
     * selection it shows a toast instead, and a missing fragment is only logged.
     */
    private void goLabelPrinting() {
        if (getSupportFragmentManager() != null) {
            LabelRetailNewPrintingFragment labelPrintingFragment = (LabelRetailNewPrintingFragment)
                    getSupportFragmentManager().findFragmentById(R.id.content);
            if (labelPrintingFragment != null) {
                if(productAdapter.getSelectItem().size() > 0) {
                    labelPrintingFragment.refreshData(productAdapter.getSelectItem());
                } else {
                    ToastUtils.show("请选择需要打印标签的产品！");
                }
            } else {
                Log.i(TAG, "onHttpSuccess: ");
            }
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the conditional register in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
