/*
 * Lets staff choose dishes for one dining table: a category list, a strip of subcategories, a
 * paged product list with text or scanned search, and a cart kept in LitePal as DinnerCartDB rows
 * with isAdd=1 and the table's sv_table_id. Presenter requests come back through onHttpSuccess and
 * are told apart by tag. Product pages (tag 5) go through handleProduct, which uses the shared
 * refresh, mOffset and hasMore fields to choose between replacing the list and appending to it.
 * Every cart change writes the database first and then calls CalculationTableDb, which reads the
 * rows back to update the footer totals and the cart bottom sheet. The fields selectProductBean
 * and AddView carry the tapped product and view from a click to the dialog or network callback
 * that finishes the add.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityDineBinding;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.FoodItemClickListener;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.GoodsCartAnim;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.MobilePackageFoodDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowSpecAddDinner;
import com.torvito.total.view.widget.ShowWeighingAdddinner;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.xiaodezi.view.activity.dishes.ActivityDishesAdd;
import com.torvito.total.xiaodezi.view.adapter.DineAddCategoryAdapter;
import com.torvito.total.xiaodezi.view.adapter.DineAddProductAdapter;
import com.torvito.total.xiaodezi.view.adapter.DineOrderAdapter;
import com.torvito.total.xiaodezi_land.adapter.ErJiCategoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Receives click callbacks both from the product list (onNumClick, onAddGoodClick,
 * onLessGoodClick, onWeighingClick, onImageClick) and from the cart sheet list (onItemClick,
 * onAddClick, onLessClick).
 */
public class ActivityAddDine extends BaseActivity implements OrderItemClickListener, FoodItemClickListener {

    private ActivityDineBinding binding;
    private DineAddCategoryAdapter categoryAdapter;
    private ErJiCategoryAdapter adapter;
    private DineAddProductAdapter dineProductAdapter;
    private DineOrderAdapter dineOrderAdapter;
    private MainPresenter presenter;
    private List<Category> categoryList = new ArrayList<>();
    /**
     * Category filter sent with each non-search product request; "-1" matches the synthetic first
     * category entry built in tag 4.
     */
    private String categoryId = "-1";
    /**
     * The tapped row view, kept so the add-to-cart animation can start from it after the spec,
     * package or weighing dialog confirms.
     */
    private View AddView;
    private BottomSheetBehavior behavior;
    /**
     * The product last tapped in the list; the tag 6 callback reads it, so it must be set before
     * getTasteInfo is called.
     */
    private GlobalProductBeanDB selectProductBean;
    private List<GlobalSubCategoryBeanDB> erjiList = new ArrayList<>();
    /**
     * Subcategory filter for getProduct; -1 means none is selected, and every category change or
     * pull-to-refresh resets it to -1.
     */
    private int erjicategory = -1;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Backs the cart bottom sheet; it is refilled from the database before each time the sheet is
     * shown or refreshed.
     */
    private List<DinnerCartDB> tableOrderList = new ArrayList<>();
    private IntentTable intentTable = new IntentTable();
    /**
     * Decides whether an IME_NULL editor action runs a search; getFocus sets it.
     */
    private boolean IsScan = true;
    private static final int TO_ADD_PRODUCT = 200;
    /**
     * Set before a search request so handleProduct treats the next refreshed page as a search
     * result; handleProduct sets it back to false.
     */
    private boolean isSearch;
    /**
     * The last search text that returned rows; when it is not empty, loading more continues that
     * search instead of the category listing.
     */
    private String searchContent = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dine);
        binding.viewCar.tvOrder.setVisibility(View.GONE);
        setSupportActionBar(binding.head.toolbar);
        final ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle("");
            actionbar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // Replaces the default IntentTable with the table passed under "table"; its id scopes
        // every cart query in this screen.
        intentTable = (IntentTable) getIntent().getSerializableExtra("table");
        binding.head.setTitle("桌号" + intentTable.getTableName());

        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The category and product adapters are given the table id as well as their lists.
        categoryAdapter = new DineAddCategoryAdapter(categoryList, intentTable.getTableId());
        binding.lvCategoryList.setAdapter(categoryAdapter);

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        manager.setOrientation(WrapContentLinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(manager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);
        // Tapping a subcategory reloads page 1 filtered by it; the category filter stays as it is.
        adapter.setOnItemClickListener((view, position) -> {
            instance.play(1);
            refresh = true;
            erjicategory = erjiList.get(position).getProductsubcategory_id();
            getProduct(1);
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        dineProductAdapter = new DineAddProductAdapter(productList, intentTable.getTableId());
        binding.rvShopList.setAdapter(dineProductAdapter);
        dineProductAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The refresh spinner offset is 48dp converted to pixels for this screen's density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner is shown from the start and is turned off once the first product page or an
        // error for tag 5 arrives.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped with the last row visible
                // and the previous page was not empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == dineProductAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        if (!TextUtils.isEmpty(searchContent)) {
                            // Continues a search with the same page size of 20, no category filter
                            // and subcategory -1, starting from mOffset.
                            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), mOffset, 20, "", -1, searchContent, "", true);
                        } else {
                            getProduct(mOffset);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible row for the idle check above; any scroll also hides the
                // keyboard and collapses an open cart sheet.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // Pull-to-refresh keeps the current category, clears the subcategory filter, reloads the
        // subcategory strip and then requests page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erjicategory = -1;
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1);
            adapter.setSelectedItem(-1);
        });
        WrapContentLinearLayoutManager manager1 = new WrapContentLinearLayoutManager(this);
        binding.viewCarpop.recyclerViewOrder.setLayoutManager(manager1);
        dineOrderAdapter = new DineOrderAdapter(tableOrderList);
        binding.viewCarpop.recyclerViewOrder.setAdapter(dineOrderAdapter);
        dineOrderAdapter.setOnItemClickListener(this);
        behavior = BottomSheetBehavior.from(binding.viewCarpop.carContainer);
    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // A category tap highlights it, clears the subcategory selection, asks for that category's
        // subcategories (tag 444) and reloads page 1.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            instance.play(1);
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            erjicategory = -1;
            adapter.setSelectedItem(-1);
            presenter.getCategoryById(Login.getInstance().getValues().getAccess_token(), categoryId);
            getProduct(1);
        });
        // Opens the next screen for this table; onResume recalculates the cart when the user comes
        // back.
        binding.viewCar.llShopOk.setOnClickListener(v -> {
            instance.play(1);
            Intent intent = new Intent(ActivityAddDine.this, ActivityDownAddDine.class);
            intent.putExtra("table", intentTable);
            startActivity(intent);
        });
        binding.viewCar.carMainfl.setOnClickListener(v -> {
            instance.play(1);
            // The footer cart toggles the bottom sheet, and the sheet is filled from the database
            // only while it is collapsed and about to open.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                if (tableOrderList != null && tableOrderList.size() > 0)
                    tableOrderList.clear();
                List<DinnerCartDB> orderList = LitePal.where("isAdd=? AND sv_table_id=?", "1", intentTable.getTableId()).find(DinnerCartDB.class);
                tableOrderList.addAll(orderList);
                dineOrderAdapter.notifyDataSetChanged();
                // The item count is a sum of quantity read as int, so fractional quantities of
                // weighed items are truncated in this label.
                int count = LitePal.where("isAdd=? AND sv_table_id=?", "1", intentTable.getTableId()).sum(DinnerCartDB.class, "quantity", int.class);
                binding.viewCarpop.tvQuantity.setText(String.valueOf("已选商品（共" + Global.getDoubleString(count) + "件)"));

                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        binding.viewCarpop.tvCancelOrder.setOnClickListener(v -> {
            instance.play(1);
            clearShopCart();
        });
        //搜索商品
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
        // IME_NULL, which a hardware Enter key sends, searches only while IsScan is true. After
        // such a search IsScan becomes false, so the next Enter only calls getFocus(true) and
        // re-arms it. Any other action also re-arms it.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String searchData = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchData)) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) binding.editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh = true;
                    isSearch = true;
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1, 20, "", -1, searchData, "", true);

                    getFocus(false);
                    return true;
                } else {
                    getFocus(true);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchData = binding.editSearch.getText().toString();
                // An empty search-button press shows a prompt and returns false, leaving the
                // action unhandled.
                if (TextUtils.isEmpty(searchData)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                refresh = true;
                isSearch = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, searchData, "", true);
                Global.hideSoftInputFromWindow(v);
                getFocus(false);
                return true;
            } else {
                //编辑框获取焦点
                getFocus(true);
                return true;
            }
        });
        // The search text view sends the box text as it is, without checking for empty text.
        binding.tvSearch.setOnClickListener(v -> {
            instance.play(1);
            refresh = true;
            isSearch = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            String searchData = binding.editSearch.getText().toString();
            presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                    1, 20, "", -1, searchData, "", true);
            Global.hideSoftInputFromWindow(v);
        });
        binding.imgScan.setOnClickListener(v -> {
            instance.play(1);
            // Request code 16 identifies the scanner result in onActivityResult.
            startActivityForResult(new Intent(ActivityAddDine.this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A scanned result is put in the search box and searched at once, so handleProduct's
        // search branch handles the result.
        if (requestCode == 16) {
            if (resultCode == RESULT_OK && data != null) {
                refresh = true;
                isSearch = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                String result = data.getStringExtra("result");
                binding.editSearch.setText(result);
                presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                        1, 20, "", -1, result, "", true);
            }
        } else if (requestCode == TO_ADD_PRODUCT) {
            if (resultCode == RESULT_OK && data != null) {
                boolean isAdd = data.getBooleanExtra(Constant.ADD_PRODUCT, false);
                if (isAdd) {
                    String searchData = binding.editSearch.getText().toString();
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                            1, 20, "", -1, searchData, "", true);
                }
            }
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            case 4:
                // Tag 4 rebuilds the category list: an "all" entry with id "-1" first, then the
                // server categories in order, followed by page 1 of products.
                ProductCategory result = (ProductCategory) msg.obj;
                if (categoryList != null && categoryList.size() > 0)
                    categoryList.clear();
                Category allbean = new Category();
                allbean.setProductcategory_id("-1");
                allbean.setSv_pc_name("全部");
                categoryList.add(allbean);
                for (GlobalCategoryBeanDB bean : result.getValues()) {
                    Category category = new Category();
                    category.setProductcategory_id(bean.getProductcategory_id());
                    category.setSv_pc_name(bean.getSv_pc_name());
                    categoryList.add(category);
                }
                categoryAdapter.notifyDataSetChanged();
                getProduct(1);
                break;
            case 5:
                handleProduct(msg);
                break;
            case 6:
                // Tag 6 brings the spec for selectProductBean. The spec dialog adds to the cart
                // itself, and its confirm runs the fly-to-cart animation, which then recalculates
                // totals with -1 so the sheet list is left alone.
                ProductSpec spec = (ProductSpec) msg.obj;
                ShowSpecAddDinner showSpec = new ShowSpecAddDinner(ActivityAddDine.this);
                showSpec.setOnItemClickListener(() -> {
                    instance.play(1);
                    GoodsCartAnim anim = new GoodsCartAnim(AddView, binding.viewCar.ivShopCar, binding.rootView);
                    anim.startAnim(selectProductBean.getSv_p_images());
                    anim.OnOkListener(v -> CalculationTableDb(-1));
                });
                showSpec.ShowSpecDialog(selectProductBean, spec, intentTable);
                break;
            // Tag 17 removes every cart row of this table, whatever its isAdd value, before
            // closing the screen.
            case 17:
                //清除桌台成功
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                ToastUtils.show("清桌成功");
                dismissLoading();
                finish();
                break;
            case 444:
                // Tag 444 fills the subcategory strip and hides the strip when no subcategories
                // come back.
                ErJiCategory enty = (ErJiCategory) msg.obj;
                if (erjiList != null)
                    erjiList.clear();
                if (enty.getValues() != null && enty.getValues().size() > 0) {
                    erjiList.addAll(enty.getValues());
                    adapter.notifyDataSetChanged();
                    binding.rvSortList.setVisibility(View.VISIBLE);
                } else
                    binding.rvSortList.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String error, String code) {
        super.onHttpError(tag, error, code);
        ToastUtils.show(error);
        // Only a failed product request turns off the spinner; every error shows its message and
        // dismisses loading.
        if (tag == 5) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoading();
    }

    /**
     * Handles tag 5. On refresh it empties the list and resets mOffset to 1, and then it appends
     * the new page. Because mOffset is incremented after each non-empty page, the next request
     * after a refresh asks for page 2.
     */
    private void handleProduct(Message msg) {
        Product result = (Product) msg.obj;
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (productList != null)
                productList.clear();
            dineProductAdapter.notifyDataSetChanged();

            // An empty search result whose text has no Chinese characters, such as a scanned
            // barcode, offers to create the dish with that text prefilled. Text with Chinese
            // clears the box. isSearch is reset once the search result has been handled.
            if (isSearch) {
                if (result.getValues().getList() == null || result.getValues().getList().size() == 0) {
                    if (!Global.isContainChinese(binding.editSearch.getText().toString().trim())) {
                        new ConfirmOperate(ActivityAddDine.this, "没有此商品,是否新增?", flag -> {
                            if (flag) {
                                instance.play(1);
                                Intent intent = new Intent(ActivityAddDine.this, ActivityDishesAdd.class);
                                intent.putExtra("search_content", binding.editSearch.getText().toString().trim());
                                startActivityForResult(intent, TO_ADD_PRODUCT);
                            } else {
                                binding.editSearch.setText("");
                            }
                        });
                    } else {
                        binding.editSearch.setText("");
                    }
                    isSearch = false;
                } else {
                    searchContent = binding.editSearch.getText().toString();
                    binding.editSearch.setText("");
                    isSearch = false;
                }
            } else {
                searchContent = "";
                binding.editSearch.setText("");
            }
        }
        //没有更多数据了
        if (result.getValues().getList().size() == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            productList.addAll(result.getValues().getList());
            // The inserted range starts at the first new row. After 20 rows plus a
            // page of 20, positionStart is 20 and the count is 20.
            int positionStart = productList.size() - result.getValues().getList().size();
            dineProductAdapter.notifyItemRangeInserted(positionStart, result.getValues().getList().size());
            mOffset++;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The no-result text shows only when the list is empty after this page.
        if (productList.size() > 0)
            binding.tvSearchResult.setVisibility(View.GONE);
        else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The page number is passed in and the page size is fixed at 20, with the current category and
     * subcategory filters and no search text.
     */
    private void getProduct(int mOffset1) {
        presenter.getProduct(Login.getInstance().getValues().getAccess_token(),
                mOffset1, 20, categoryId, erjicategory, "", "", true);
    }

    /**
     * The answer arrives as tag 6 in onHttpSuccess.
     */
    public void getTasteInfo(int product_id, String categoryId) {
        presenter.getSpec(Login.getInstance().getValues().getAccess_token(), product_id, categoryId, true);
    }

    @Override
    public void onNumClick(View view, int position) {
        instance.play(1);
        // Edits this product's first cart row for the table. Products priced with method 1 get the
        // decimal dialog and the rest get the integer dialog, and position -1 tells ChangeCarNum
        // the edit came from the product list.
        selectProductBean = productList.get(position);
        DinnerCartDB orderCart = LitePal.where("isAdd=1 AND product_id=? AND sv_table_id=?",
                String.valueOf(selectProductBean.getProduct_id()), intentTable.getTableId()).findFirst(DinnerCartDB.class);
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(ActivityAddDine.this);
        if (selectProductBean.getSv_pricing_method() == 1) {
            inputNumDialog.showFloatDialog(selectProductBean.getSv_p_name(), "请输入数量");
            inputNumDialog.setMoneyClickListener(number -> {
                instance.play(1);
                ChangeCarNum(orderCart, number, -1);
            });
        } else {
            inputNumDialog.showIntDialog(selectProductBean.getSv_p_name(), "请输入数量");
            inputNumDialog.setNumClickListener(num -> {
                instance.play(1);
                ChangeCarNum(orderCart, num, -1);
            });
        }
    }

    @Override
    public void onImageClick(View view, int position) {
        instance.play(1);
        // Only an image value containing "UploadImg" is parsed, as a JSON list of ImagesBean for
        // the gallery dialog; anything else shows the no-picture message.
        String url = productList.get(position).getSv_p_images();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else if (url.contains("UploadImg")) {
            Gson gson = new Gson();
            List<ImagesBean> register_list = gson.fromJson(url, new TypeToken<List<ImagesBean>>() {
            }.getType());
            new ShowImagesDialog(ActivityAddDine.this, register_list).show();
        } else {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        }
    }

    @Override
    public void onAddGoodClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        AddView = view;
        selectProductBean = productList.get(position);
        // Stock blocks adding only when Constant.ISENABLEZERO is false, stock is 0 or less and
        // producttype_id is not 1.
        if (!Constant.ISENABLEZERO && selectProductBean.getSv_p_storage() <= 0 && selectProductBean.getProducttype_id() != 1) {
            ToastUtils.show("亲！库存不足了~");
        } else if (selectProductBean.isSv_is_select() && selectProductBean.getSv_select_remaining() > 0 &&
                LitePal.where("product_id=? AND isAdd=1", String.valueOf(selectProductBean.getProduct_id())).sum(DinnerCartDB.class, "quantity", int.class) >= selectProductBean.getSv_select_remaining()) {
            new ShowMessageDialog(ActivityAddDine.this).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(selectProductBean.getSv_select_remaining()) + selectProductBean.getSv_p_unit(), "好的", false);
        } else {
            // Package products (type 2) replace all stored CombinationDB rows with the parsed
            // package content before the package dialog opens; other products fetch their spec
            // first.
            if (selectProductBean.getSv_product_type() == 2) {
                LitePal.deleteAll(CombinationDB.class);
                if (TextUtils.isEmpty(selectProductBean.getCombination_new())) {
                    ToastUtils.show("套餐信息有误！无法显示");
                    return;
                }
                List<CombinationDB> combinationList = JSONArray.parseArray(selectProductBean.getCombination_new(), CombinationDB.class);
                LitePal.saveAll(combinationList);
                MobilePackageFoodDialog showPackList = new MobilePackageFoodDialog(ActivityAddDine.this);
                showPackList.show(selectProductBean, intentTable, true);
                showPackList.setOkDialogListener(v -> {
                    instance.play(1);
                    GoodsCartAnim anim = new GoodsCartAnim(AddView, binding.viewCar.ivShopCar, binding.rootView);
                    anim.startAnim(selectProductBean.getSv_p_images());
                    anim.OnOkListener(v1 -> CalculationTableDb(-1));
                });
            } else
                getTasteInfo(selectProductBean.getProduct_id(), selectProductBean.getProductcategory_id());
        }
    }

    @Override
    public void onLessGoodClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        lessProductOrder(position);
    }

    @Override
    public void onWeighingClick(View view, int position) {
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Weighed products go through the weighing dialog, which adds to the cart itself; its
        // confirm animates and recalculates totals.
        AddView = view;
        selectProductBean = productList.get(position);
        ShowWeighingAdddinner showWeightDialog = new ShowWeighingAdddinner(ActivityAddDine.this);
        showWeightDialog.show(selectProductBean, intentTable);
        showWeightDialog.setOnItemClickListener(v -> {
            instance.play(1);
            GoodsCartAnim anim = new GoodsCartAnim(AddView, binding.viewCar.ivShopCar, binding.rootView);
            anim.startAnim(selectProductBean.getSv_p_images());
            anim.OnOkListener(v1 -> CalculationTableDb(-1));
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        //输入数量
        instance.play(1);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Edits the tapped cart-sheet row; passing its position lets ChangeCarNum highlight it and
        // refresh the sheet.
        DinnerCartDB orderCart = tableOrderList.get(position);
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(ActivityAddDine.this);
        if (orderCart.getSv_pricing_method() == 1) {
            inputNumDialog.showFloatDialog(orderCart.getSv_p_name(), "请输入数量");
            inputNumDialog.setMoneyClickListener(number -> {
                instance.play(1);
                ChangeCarNum(orderCart, number, position);
            });
        } else {
            inputNumDialog.showIntDialog(orderCart.getSv_p_name(), "请输入数量");
            inputNumDialog.setNumClickListener(num -> {
                instance.play(1);
                ChangeCarNum(orderCart, num, position);
            });
        }
    }


    @Override
    public void onAddClick(View view, int position) {
        instance.play(1);
        addOrder(position);
    }

    @Override
    public void onLessClick(View view, int position) {
        instance.play(1);
        lessOrder(position);
    }

    //改变购物车数量
    private void ChangeCarNum(DinnerCartDB orderCart, double number, int position) {
        if (number == 0) {
            // A zero quantity clears the highlight, because that row is about to be deleted.
            dineOrderAdapter.setItemColor(-1);
        } else {
            dineOrderAdapter.setItemColor(position);
        }
        if (orderCart.isSv_is_select() && orderCart.getSv_select_remaining() > 0 &&
                LitePal.where("product_id=? AND isAdd=1", String.valueOf(orderCart.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class) - orderCart.getQuantity() + number > orderCart.getSv_select_remaining()) {
            new ShowMessageDialog(ActivityAddDine.this).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(orderCart.getSv_select_remaining()) + orderCart.getSv_p_unit(), "好的", false);
        } else {
            orderCart.setQuantity(number);
            // Each list is passed back through its own setter before save(); every quantity change
            // in this class does the same.
            orderCart.setTasteList(orderCart.getTasteList());
            orderCart.setSpecList(orderCart.getSpecList());
            orderCart.setChargingList(orderCart.getChargingList());
            orderCart.save();
            if (number == 0) {
                // Setting a quantity to 0 saves the row and then deletes this table's
                // zero-quantity rows for the product.
                LitePal.deleteAll(DinnerCartDB.class, "isAdd=1 AND product_id = ? AND quantity= ? AND sv_table_id=?", String.valueOf(orderCart.getProduct_id()), "0", intentTable.getTableId());
            }
            CalculationTableDb(position);
            // Only edits made from the sheet with a nonzero result call showCar, which collapses a
            // sheet that is open.
            if (position > -1 && number != 0) {
                showCar();
            }
        }
    }

    /**
     * Toggles the cart sheet. An expanded sheet collapses; a collapsed sheet expands only when the
     * table's cart holds more than zero items.
     */
    private void showCar() {
        List<DinnerCartDB> tableCartList = LitePal.where("isAdd=1 AND sv_table_id=?", intentTable.getTableId()).find(DinnerCartDB.class);
        double totalCount = GlobalProductCalculateUtil.getTableProductTotalCount(tableCartList);
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            if (totalCount > 0) {
                dineProductAdapter.notifyDataSetChanged();
                String quantityStr = "已选商品（共" + totalCount + "件)";
                binding.viewCarpop.tvQuantity.setText(quantityStr);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    //添加购物车中菜品数量
    private void addOrder(int position) {
        DinnerCartDB orderCart = tableOrderList.get(position);
        if (orderCart != null) {
            // Adding one is refused once the summed quantity, read as int, already reaches the
            // limit, because the +1 would pass it.
            if (orderCart.isSv_is_select() && orderCart.getSv_select_remaining() > 0 &&
                    LitePal.where("product_id=? AND isAdd=1", String.valueOf(orderCart.getProduct_id())).sum(DinnerCartDB.class, "quantity", int.class) >= orderCart.getSv_select_remaining()) {
                new ShowMessageDialog(ActivityAddDine.this).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(orderCart.getSv_select_remaining()) + orderCart.getSv_p_unit(), "好的", false);
            } else {
                orderCart.setQuantity(orderCart.getQuantity() + 1);
                orderCart.setTasteList(orderCart.getTasteList());
                orderCart.setSpecList(orderCart.getSpecList());
                orderCart.setChargingList(orderCart.getChargingList());
                orderCart.save();
                CalculationTableDb(position);
            }
        }
    }

    //减购物车中菜品数量
    private void lessOrder(int position) {
        // Above 1 the row is decremented. At 1 or below it is saved as 0, and the product's zero
        // rows for this table are deleted.
        int productId = tableOrderList.get(position).getProduct_id();
        DinnerCartDB orderCart = tableOrderList.get(position);
        if (orderCart != null && orderCart.getQuantity() > 1) {
            orderCart.setQuantity(orderCart.getQuantity() - 1);
            orderCart.setTasteList(orderCart.getTasteList());
            orderCart.setSpecList(orderCart.getSpecList());
            orderCart.setChargingList(orderCart.getChargingList());
            orderCart.save();
        } else if (orderCart != null) {
            orderCart.setQuantity(0);
            orderCart.setTasteList(orderCart.getTasteList());
            orderCart.setSpecList(orderCart.getSpecList());
            orderCart.setChargingList(orderCart.getChargingList());
            orderCart.save();
            LitePal.deleteAll(DinnerCartDB.class, "isAdd=? AND product_id = ? AND quantity= ? AND sv_table_id=?", "1", String.valueOf(productId), "0", intentTable.getTableId());
        }
        CalculationTableDb(position);
    }

    /**
     * Takes one off each cart row of the product for this table, so rows of 3 and 1 with different
     * specs become 2 and a deleted row. The list position passed on is above -1, so the sheet list
     * is refreshed too.
     */
    private void lessProductOrder(int position) {
        String productId = String.valueOf(productList.get(position).getProduct_id());
        List<DinnerCartDB> list = LitePal.where("isAdd=? AND product_id = ? AND sv_table_id=?", "1", productId, intentTable.getTableId()).find(DinnerCartDB.class);
        for (DinnerCartDB orderCart : list) {
            if (orderCart.getQuantity() > 1) {
                orderCart.setQuantity(orderCart.getQuantity() - 1);
                orderCart.setTasteList(orderCart.getTasteList());
                orderCart.setSpecList(orderCart.getSpecList());
                orderCart.setChargingList(orderCart.getChargingList());
                orderCart.save();
            } else {
                orderCart.setQuantity(0);
                orderCart.setTasteList(orderCart.getTasteList());
                orderCart.setSpecList(orderCart.getSpecList());
                orderCart.setChargingList(orderCart.getChargingList());
                orderCart.save();
                LitePal.deleteAll(DinnerCartDB.class, "isAdd=? AND product_id = ? AND quantity= ? AND sv_table_id=?", "1", String.valueOf(productId), "0", intentTable.getTableId());
            }
        }
        CalculationTableDb(position);
    }

    //计算购物车中商品的总金额及数量
    private void CalculationTableDb(int position) {
        List<DinnerCartDB> tableCartList = LitePal.where("isAdd=? AND sv_table_id=?", "1", intentTable.getTableId()).find(DinnerCartDB.class);
        double totalMoney = GlobalProductCalculateUtil.getTableProductTotalPrice(tableCartList, null, 10);
        double totalCount = GlobalProductCalculateUtil.getTableProductTotalCount(tableCartList);
        binding.viewCar.tvShopItemCount.setText(Global.getDoubleString(totalCount));
        binding.viewCar.tvTotalPrice.setText(String.valueOf("￥ " + Global.getDoubleString(totalMoney)));
        // The category and product lists are redrawn so their rows match the cart that was just
        // read.
        categoryAdapter.notifyDataSetChanged();
        dineProductAdapter.notifyDataSetChanged();
        getCarShopStatus(totalCount);
        if (position > -1) {
            if (totalCount > 0) {
                String quantityStr = "已选商品（共" + Global.getDoubleString(totalCount) + "件)";
                binding.viewCarpop.tvQuantity.setText(quantityStr);
                if (tableOrderList != null && tableOrderList.size() > 0)
                    tableOrderList.clear();
                List<DinnerCartDB> orderList = LitePal.where("isAdd=? AND sv_table_id=?", "1", intentTable.getTableId()).find(DinnerCartDB.class);
                tableOrderList.addAll(orderList);
                dineOrderAdapter.notifyDataSetChanged();
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    //根据商品数量更新购物车状态
    private void getCarShopStatus(double shopNumber) {
        if (shopNumber > 0) {
            binding.viewCar.tvShopItemCount.setVisibility(View.VISIBLE);
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.llShopOk.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.white));
            binding.viewCar.carMainfl.setEnabled(true);
            binding.viewCar.llShopOk.setEnabled(true);
            binding.viewCar.tvOrder.setText("挂单");
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car);
        } else {
            binding.viewCar.tvShopItemCount.setVisibility(View.GONE);
            binding.viewCar.tvTotalPrice.setText("未选购商品");
            binding.viewCar.tvTotalPrice.setTextColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.viewCar.llShopOk.setTextColor(getResources().getColor(R.color.car_bg));
            binding.viewCar.carMainfl.setEnabled(false);
            binding.viewCar.llShopOk.setEnabled(false);
            binding.viewCar.tvOrder.setText("取单");
            binding.viewCar.ivShopCar.setImageResource(R.drawable.shop_car_empty);
        }
    }

    /**
     * Asks before clearing; the tables and views are reset only when the positive button is
     * pressed.
     */
    private void clearShopCart() {
        new MaterialDialog.Builder(mContext).content("清空购物车？").positiveText("清空").negativeText("否")
                .onPositive((dialog, which) -> {
                    instance.play(1);
                    // Deletes cart rows of this table only.
                    LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
                    tableOrderList.clear();
                    dineProductAdapter.notifyDataSetChanged();
                    dineOrderAdapter.notifyDataSetChanged();
                    categoryAdapter.notifyDataSetChanged();
                    binding.viewCar.tvShopItemCount.setText("0");
                    binding.viewCar.tvTotalPrice.setText("未选购商品");

                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ToastUtils.show("已清空购物车");
                    // Passing 0 disables the cart controls, matching the now empty cart.
                    getCarShopStatus(0);
                }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recalculates with -1 so changes made on other screens show in the footer without
        // touching the sheet list.
        CalculationTableDb(-1);
    }

    /**
     * 输入框是否获取焦点
     */
    private void getFocus(boolean IsS) {
        IsScan = IsS;
        binding.editSearch.setFocusable(true);
        binding.editSearch.setFocusableInTouchMode(true);
        binding.editSearch.requestFocus();
    }
}
