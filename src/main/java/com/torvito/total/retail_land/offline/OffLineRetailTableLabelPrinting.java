/*
 * Lets the user browse locally stored retail products, filtered by first-level category,
 * sub-category, keyword or scanned code, and pick products for label printing. Every trigger
 * (category or sub-category click, search, scan, pull-to-refresh, scrolling to the end) ends in
 * getProduct, which reads one LitePal page of 24 rows. Callers set the refresh flag first when the
 * list should be replaced from page 1; without it, rows are appended. The chosen products are rows
 * in the RetailLabelPrintDB table, whose row count drives the title text, and the print button
 * only posts a RefreshLabelPrinting event. initView must run before initData and initViewListener,
 * since both use the binding and adapters it creates.
 */
package com.torvito.total.retail_land.offline;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshLabelPrinting;
import com.torvito.total.databinding.TableLabelPrintingBinding;
import com.torvito.total.fuzhuang_land.offLine.adapter.LabelCategoryAdapter;
import com.torvito.total.model.database.OfflineCategoryDB;
import com.torvito.total.model.database.OfflineErJiCategoryDB;
import com.torvito.total.model.database.OfflineRetailProductDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.RetailLabelPrintDB;
import com.torvito.total.myinterface.LabelPrintingitemClick;
import com.torvito.total.retail_land.offline.adapter.OffLineRetailLabelPrintingAdapter;
import com.torvito.total.retail_land.offline.fragment.OfflineRetailLabelPrintingFragment;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.xiaodezi_land.offLine.adapter.ErJiCategoryAdapter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 桌面管家 标签打印
 */
public class OffLineRetailTableLabelPrinting extends BaseLandActivity implements LabelPrintingitemClick {


    //加载菜单一级分类
    public static List<OfflineCategoryDB> categoryList = new ArrayList<>();

    /**
     * Status a Refresh event must carry for onEvent to empty the cart table.
     */
    private static final int REFRESH = 0xc8; //刷新

    private TableLabelPrintingBinding binding;
    private ErJiCategoryAdapter adapter;
    private LabelCategoryAdapter categoryAdapter;
    /**
     * "-1" means no first-level category is chosen: getErJiCategory then hides the sub-category
     * strip and getProduct queries all products.
     */
    private String categoryId = "-1";
    /**
     * This list instance is the one handed to ErJiCategoryAdapter, so getErJiCategory refills it
     * in place instead of replacing it.
     */
    private List<OfflineErJiCategoryDB> erjiList = new ArrayList<>();
    /**
     * Empty means no sub-category filter; set by a sub-category click and cleared by
     * pull-to-refresh.
     */
    private String erJiCategoryId = "";
    private OffLineRetailLabelPrintingAdapter productAdapter;
    /**
     * Shared with the product adapter: getProduct clears and appends to this same list, and
     * select-all copies its rows into the print table.
     */
    private List<OfflineRetailProductDB> productList = new ArrayList<>();
    /**
     * Rows per page; page n starts at row (n - 1) * 24, so page 3 starts at offset 48.
     */
    private static final int PageSize = 24;

    /**
     * Focus state returned by UIUtils.getFocus; the editor action listener only treats an
     * IME_ACTION_UNSPECIFIED action as a search while this is true.
     */
    private boolean IsScan = true;
    /**
     * Written only by the search button and cleared by pull-to-refresh; initData, sub-category
     * clicks and pull-to-refresh pass it to getProduct.
     */
    private String keyWord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so register is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, including the return from the scanner activity, so the editor
        // action listener sees the current focus state.
        IsScan = UIUtils.getFocus(true, binding.editSearch);

        binding.editSearch.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Refresh events with any other status are ignored; a matching one deletes every
        // RetailCartDB row.
        if (refresh.status == REFRESH) {
            LitePal.deleteAll(RetailCartDB.class);

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.table_label_printing);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        //noinspection ConstantConditions
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // Places the label printing fragment into R.id.content under a tag so it can be looked up
        // by that name later.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        OfflineRetailLabelPrintingFragment fragment = new OfflineRetailLabelPrintingFragment();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.replace(R.id.content, fragment, "OfflineRetailLabelPrintingFragment");
        }
        transaction.commit();


        // Every first-level category is loaded into the static list, which the category click
        // handler indexes by adapter position.
        categoryList = LitePal.findAll(OfflineCategoryDB.class);
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new LabelCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();


        // The horizontal sub-category strip starts visible, but getErJiCategory hides it whenever
        // it has no rows, as at startup when categoryId is "-1".
        binding.rvSortList.setVisibility(View.VISIBLE);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(layoutManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);

        // A sub-category click keeps the first-level category and the stored keyWord and reloads
        // from page 1.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, keyWord);
            adapter.setSelectedItem(position);
        });

        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new OffLineRetailLabelPrintingAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        // This activity receives checkbox clicks, so onCheckBoxClick can refresh the selection
        // count in the title.
        productAdapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置向下拉多少出现刷新
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts on for the first load; getProduct turns it off at the end of every
        // call.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //上拉加载更多数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    // hasMore becomes false after an empty page or one with fewer than 20 rows,
                    // which ends scroll loading until a refresh resets the list.
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // A scroll load passes the keyword of the last query, so later pages
                        // follow the current search text.
                        getProduct(mOffset, searchText);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked on every scroll so the idle check can tell whether the last row is on
                // screen; with 24 rows loaded, position 23 means the end was reached.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        // Pull-to-refresh clears the sub-category, keyword, selection and select-all label, but
        // keeps the chosen first-level category.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategoryId = "";
            keyWord = "";
            getErJiCategory();
            getProduct(1, keyWord);
            // The print table is emptied as well, so the title and select-all label reset together
            // with the selection.
            LitePal.deleteAll(RetailLabelPrintDB.class);
            binding.tvSelect.setText(Global.getResourceString(R.string.select_all));
            binding.txtTitle.setText(Global.getResourceString(R.string.label_print));
            Drawable nav_up = getResources().getDrawable(R.mipmap.all_select_normal);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            binding.tvSelect.setCompoundDrawables(null, null, nav_up, null);
        });
    }

    @Override
    protected void initData() {
        // Startup load: categoryId is still "-1", so the strip is hidden and page 1 of all
        // products is shown.
        getErJiCategory();
        getProduct(1, keyWord);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // A category click loads page 1 with an empty keyword, ignoring any search text, while
        // erJiCategoryId keeps whatever value it holds.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();//一级分类
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            getErJiCategory();
            getProduct(1, "");
            Global.hideSoftInputFromWindow(view);
        });

        //点击全选，获取商品菜单的全部item
        binding.tvSelect.setOnClickListener(view -> {
            // The toggle state is read from the button's own text: showing the select-all string
            // means the next click selects.
            if (binding.tvSelect.getText().toString().equals(Global.getResourceString(R.string.select_all))) {
                binding.tvSelect.setText(Global.getResourceString(R.string.cancel));
                Drawable nav_up = getResources().getDrawable(R.mipmap.all_select_check);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, nav_up, null);

                //点击全选之前先将之前加进去的清空再加
                LitePal.deleteAll(RetailLabelPrintDB.class);
                // Only rows already loaded into productList are added, not every product matching
                // the filter; with two pages loaded, 48 rows are stored.
                addToPrintDB(productList);
            } else {
                binding.tvSelect.setText(Global.getResourceString(R.string.select_all));
                Drawable nav_up = getResources().getDrawable(R.mipmap.all_select_normal);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, nav_up, null);

                LitePal.deleteAll(RetailLabelPrintDB.class);
            }

            // The title shows the selected count through the select_num format, or the plain label
            // text when the print table is empty.
            if (LitePal.count(RetailLabelPrintDB.class) > 0) {
                binding.txtTitle.setText(String.format(Global.getResourceString(R.string.select_num), LitePal.count(RetailLabelPrintDB.class)));
            } else {
                binding.txtTitle.setText(Global.getResourceString(R.string.label_print));
            }
            productAdapter.notifyDataSetChanged();

            Global.hideSoftInputFromWindow(view);

        });


        /**
         * 打印浮点按钮点击事件
         */
        binding.fab.setOnClickListener(view -> {
            // With an empty print table only a toast asks the user to pick products; otherwise the
            // event is posted for its subscribers to print.
            if (LitePal.count(RetailLabelPrintDB.class) > 0) {
                EventBus.getDefault().post(new RefreshLabelPrinting(337));
            } else {
                ToastUtils.show(Global.getResourceString(R.string.please_select_to_print));
            }
        });

        // Shows the scan icon while the search box is empty and the search button once it has
        // text, so only one of the two is visible.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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


        binding.editSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            // With IsScan set, an unspecified action takes the box text as a code: the box is
            // emptied and focus state updated before the search, so the next entry starts in an
            // empty box; keyWord is left unchanged.
            if (i == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                String getCode = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(getCode)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);//设置刷新图标
                    getProduct(1, getCode);
                    return true;
                } else {
                    // An empty box only restores focus state and still consumes the action.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The search action keeps the typed text in the box; empty input shows a toast and
                // returns false, so the action is not consumed.
                String getInput = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(getInput)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);//设置刷新图标
                    getProduct(1, getInput);

                    return true;
                }
            } else {
                // Any other action only pulls focus back into the search box and consumes the
                // action.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        //搜索
        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);//设置刷新图标
            // The one place keyWord is stored, trimmed, so later sub-category clicks and
            // pull-to-refresh decisions use this search text.
            getProduct(1, keyWord = binding.editSearch.getText().toString().trim());//搜索从1开始。
            Global.hideSoftInputFromWindow(view);
        });

        //扫描查询
        binding.imgScan.setOnClickListener(view -> {
            Global.hideSoftInputFromWindow(view);


            // The scanner starts only if the device reports at least one camera; request code 0x10
            // is matched in onActivityResult.
            if (Global.getNumberOfCameras() > 0) {
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 0x10);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });
    }

    /**
     * Writes one print row per product, with the print flag false; it never checks for duplicates,
     * so the select-all caller empties the table first.
     */
    private void addToPrintDB(List<OfflineRetailProductDB> productList) {
        for (OfflineRetailProductDB productBeanList : productList) {
            RetailLabelPrintDB retailLabelPrintDB = new RetailLabelPrintDB();
            retailLabelPrintDB.setProduct_id(productBeanList.getProduct_id());
            retailLabelPrintDB.setSv_p_name(productBeanList.getSv_p_name());
            retailLabelPrintDB.setSv_p_unit(productBeanList.getSv_p_unit());
            retailLabelPrintDB.setSv_p_member_unitprice(productBeanList.getSv_p_member_unitprice());
            retailLabelPrintDB.setSv_p_images(productBeanList.getSv_p_images());
            retailLabelPrintDB.setSv_p_unitprice(productBeanList.getSv_p_unitprice());
            // Negative or zero storage becomes quantity 0: storage 5 gives 5, storage -3 gives 0.
            retailLabelPrintDB.setQuantity(productBeanList.getSv_p_storage() > 0 ? productBeanList.getSv_p_storage() : 0);
            retailLabelPrintDB.setSv_p_barcode(productBeanList.getSv_p_barcode());
            retailLabelPrintDB.setPrint(false);
            retailLabelPrintDB.save();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for request 0x10 is handled; the "codedContent" extra is shown
        // in the box and searched from page 1 without changing keyWord.
        if (requestCode == 0x10 && resultCode == RESULT_OK) {
            if (null != data) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);//设置刷新图标
                String getCode = data.getStringExtra("codedContent");
                binding.editSearch.setText(getCode);
                getProduct(1, getCode);
            }
        }
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onCheckBoxClick(View v, int position) {
        // Recomputes the title from the print table row count after a product checkbox is clicked,
        // with the same rule as select-all.
        if (LitePal.count(RetailLabelPrintDB.class) > 0) {
            binding.txtTitle.setText(String.format(Global.getResourceString(R.string.select_num), LitePal.count(RetailLabelPrintDB.class)));
        } else {
            binding.txtTitle.setText(Global.getResourceString(R.string.label_print));
        }

    }


    /**
     * Rebuilds the sub-category strip from rows whose sv_psc_parentid equals categoryId; old
     * entries are always cleared, and the strip is hidden when categoryId is "-1" or nothing
     * matches.
     */
    private void getErJiCategory() {

        List<OfflineErJiCategoryDB> newErjicategoryList = new ArrayList<>();
        if (!categoryId.equals("-1")) {
            newErjicategoryList = LitePal.where("sv_psc_parentid=?", categoryId).find(OfflineErJiCategoryDB.class);
        }
        if (erjiList != null) {
            if (erjiList.size() > 0) {
                erjiList.clear();
            }
            if (newErjicategoryList != null && newErjicategoryList.size() > 0) {
                erjiList.addAll(newErjicategoryList);
                adapter.notifyDataSetChanged();
                binding.rvSortList.setVisibility(View.VISIBLE);
            } else {
                binding.rvSortList.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Keyword of the latest getProduct call; scroll loads pass it back so later pages match the
     * same search.
     */
    private String searchText = "";

    /**
     * mOffset here is a 1-based page number and shadows the page counter field; keyWord likewise
     * shadows the stored search text.
     */
    private void getProduct(int mOffset, String keyWord) {
        searchText = keyWord;

        List<OfflineRetailProductDB> newproductList = new ArrayList<>();
        // Page 1 gives offset 0, page 2 gives offset 24.
        int offset = (mOffset - 1) * PageSize;
        if (categoryId.equals("-1")) {//等于-1查询全部
            if (!TextUtils.isEmpty(keyWord)) {
                // Name search is a substring match on sv_p_name, with the keyword wrapped in % on
                // both sides.
                newproductList = LitePal.where("sv_p_name LIKE ?", "%" + keyWord + "%")
                        .limit(PageSize).offset(offset).find(OfflineRetailProductDB.class);

                // If the first page of the name search finds nothing, the keyword is tried as an
                // exact barcode. This lookup has no limit or offset, so every product with that
                // barcode comes back at once.
                if ((newproductList == null || newproductList.size() <= 0) && mOffset == 1) {
                    //精确搜索
                    newproductList = LitePal.where("sv_p_barcode = ?", keyWord)
                            .find(OfflineRetailProductDB.class);
                }
            } else {
                // No category and no keyword: a plain page of all products in table order.
                newproductList = LitePal.limit(PageSize).offset(offset).find(OfflineRetailProductDB.class);
            }

        } else {
            // With a category chosen, category_id always filters and subCategoryId is added only
            // when a sub-category is set; these branches have no barcode fallback.
            if (!TextUtils.isEmpty(keyWord)) {
                if (!TextUtils.isEmpty(erJiCategoryId)) {//查询二级分类下的商品，并且搜索
                    newproductList = LitePal.where("sv_p_name LIKE ? AND category_id=? AND subCategoryId=?", "%" + keyWord + "%", categoryId, erJiCategoryId)
                            .limit(PageSize).offset(offset).find(OfflineRetailProductDB.class);
                } else {//查询一级分类下的商品，并且搜索
                    newproductList = LitePal.where("sv_p_name LIKE ? AND category_id=?", "%" + keyWord + "%", categoryId)
                            .limit(PageSize).offset(offset).find(OfflineRetailProductDB.class);
                }
            } else {

                if (!TextUtils.isEmpty(erJiCategoryId)) {//查询二级分类下的商品
                    newproductList = LitePal.where("category_id=? AND subCategoryId=?", categoryId, erJiCategoryId)
                            .limit(PageSize).offset(offset).find(OfflineRetailProductDB.class);
                } else {//查询一级分类下的商品
                    newproductList = LitePal.where("category_id=?", categoryId)
                            .limit(PageSize).offset(offset).find(OfflineRetailProductDB.class);
                }


            }


        }


        // A caller that set the refresh flag gets a replaced list: the flag is reset, the page
        // counter goes back to 1 and the old rows are cleared before the new page is added.
        if (refresh) {
            refresh = false;
            this.mOffset = 1;
            if (this.productList != null) {
                this.productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }


        if (newproductList != null) {
            if (newproductList.size() == 0) {
                hasMore = false;

            } else {

                // New rows are appended and announced as an inserted range: with 24 rows loaded
                // and 24 new ones, preSize is 24 and curSize 24.
                productList.addAll(newproductList);
                int curSize = newproductList.size();
                int preSize = productList.size() - curSize;
                productAdapter.notifyItemRangeInserted(preSize, curSize);
                // The page counter advances to the next page number, which the scroll listener
                // passes to the next load.
                OffLineRetailTableLabelPrinting.this.mOffset += 1;
                // A full page of 24 keeps hasMore true; a page of 19 or fewer rows sets it false.
                hasMore = curSize >= 20;
            }
        }

        // The no-result label shows only when the list is empty after this load.
        if (this.productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }


        binding.swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The print selection is dropped when the screen is destroyed, so it never carries over
        // into the next visit.
        LitePal.deleteAll(RetailLabelPrintDB.class);
        EventBus.getDefault().unregister(this);
    }
}
