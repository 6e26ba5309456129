/*
 * Runs an offline label-printing screen that browses locally stored categories, subcategories and
 * products, lets the user tick products, and hands the ticked set to a LabelPrintingFragment. All
 * data comes from LitePal tables, so nothing goes over the network. A first-level category click
 * sets categoryId, getErJiCategory rebuilds the horizontal subcategory strip for it, and
 * getProduct loads page 1 of matching products. getProduct appends pages to productList, which is
 * shared with productAdapter. The refresh flag makes the next getProduct call clear the list
 * first, and mOffset, hasMore and keyWord drive scroll paging. The fab and pull-to-refresh push
 * the adapter's selection map into the fragment.
 */
package com.torvito.total.fuzhuang_land.offLine.cashier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.TableLabelPrintingBinding;
import com.torvito.total.fuzhuang_land.offLine.adapter.LabelCategoryAdapter;
import com.torvito.total.fuzhuang_land.offLine.adapter.LabelPrintingAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.OfflineCategoryDB;
import com.torvito.total.model.database.OfflineErJiCategoryDB;
import com.torvito.total.model.database.OfflineFzProductDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.xiaodezi_land.offLine.adapter.ErJiCategoryAdapter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Acts as the product adapter's click listener, so that each tick or untick on a product row
 * updates the selected-count title.
 */
public class TableLabelPrinting extends BaseLandActivity implements OnItemClickListener {

    private TableLabelPrintingBinding binding;
    /**
     * Replaced in initView by every stored category. Click positions from categoryAdapter index
     * straight into this list, so the adapter must be built on the same list object.
     */
    public static List<OfflineCategoryDB> categoryList = new ArrayList<>();
    private LabelCategoryAdapter categoryAdapter;//一级分类
    private ErJiCategoryAdapter adapter;//二级分类
    private LabelPrintingAdapter productAdapter;
    /**
     * "-1" means all categories. In that state getErJiCategory loads no subcategories, and
     * getProduct drops both category filters.
     */
    private String categoryId = "-1";//一级分类
    private List<OfflineErJiCategoryDB> erjiList = new ArrayList<>();//二级分类
    /**
     * Empty means no subcategory filter. It is set only by a subcategory click and cleared on a
     * category change or pull-to-refresh.
     */
    private String erJiCategoryId = "";
    /**
     * The same list object backs productAdapter. getProduct appends to it in place and notifies
     * inserted ranges, so it must not be reassigned.
     */
    private List<OfflineFzProductDB> productList = new ArrayList<>();//商品列表
    /**
     * Rows per page for every paged query, and the step used to turn a page number into an offset.
     */
    private static final int PageSize = 24;

    /**
     * Holds the result of UIUtils.getFocus. The editor listener treats the Enter-style action as a
     * scan only while this is true.
     */
    private boolean IsScan = true;
    /**
     * The keyword of the most recent getProduct call. Scroll paging and category clicks reuse it
     * so that results stay within the current search.
     */
    private String keyWord = "";
    /**
     * Status a Refresh event must carry to wipe the cart table.
     */
    private static final int REFRESH = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a second register call from running if this instance is already
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only status 200 deletes every FzCartDB row. Other statuses are ignored here.
        if (refresh.status == REFRESH) {
            LitePal.deleteAll(FzCartDB.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refocuses the search box each time the screen returns, so the next scanner input lands
        // there.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Sets a plain text input type with the email variation, and getProduct sets the same type
        // again after each query.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every other method reads views through binding, so initView must run before onResume,
        // initData and initViewListener.
        binding = DataBindingUtil.setContentView(this, R.layout.table_label_printing);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // Places a LabelPrintingFragment in R.id.content. goLabelPrinting later looks it up by
        // that container id, not by its tag.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        LabelPrintingFragment labelPrintingFragment = new LabelPrintingFragment();
        if (labelPrintingFragment.isAdded()) {
            transaction.show(labelPrintingFragment);
        } else {
            transaction.replace(R.id.content, labelPrintingFragment, "LabelPrintingFragment");
        }
        transaction.commit();
        // Categories are loaded whole and never paged, and the category list is not refreshed
        // again on this screen.
        categoryList = LitePal.findAll(OfflineCategoryDB.class);
        binding.lvCategoryList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        categoryAdapter = new LabelCategoryAdapter(categoryList);
        binding.lvCategoryList.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();

        //=================二级分类列表
        binding.rvSortList.setVisibility(View.VISIBLE);
        // The subcategory strip scrolls sideways, and getErJiCategory hides it whenever the
        // current category has no subcategories.
        WrapContentLinearLayoutManager mManager = new WrapContentLinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSortList.setLayoutManager(mManager);
        adapter = new ErJiCategoryAdapter(erjiList);
        binding.rvSortList.setAdapter(adapter);

        // Setting refresh makes getProduct clear the old rows before adding page 1. Passing ""
        // drops any active search, so the strip shows every product of that subcategory.
        adapter.setOnItemClickListener((view, position) -> {
            refresh = true;
            erJiCategoryId = erjiList.get(position).getProductsubcategory_id();
            getProduct(1, "");
            adapter.setSelectedItem(position);
        });
        //=================二级分类列表
        //=================右边商品列表
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        productAdapter = new LabelPrintingAdapter(productList);
        binding.rvShopList.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        //=================右边商品列表
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 设置 SwipeRefreshLayout 进度条显示的起始位置和结束位置（位置由高度决定）:
        // 参数一：是否缩放
        // 参数二：代表起始位置
        // 参数三：代表结束位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));
        //第一次进入页面自动刷新
        binding.swipeRefreshLayout.setRefreshing(true);

        //上拉加载更多
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //因为刷新数据的时候会将适配器中的集合给清空 所以这里不用再加防止重复加载
                //当前已经停止滑动;且滑到底部   （最后条目的下标 + 1） == 已经显示的条目个数）
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == productAdapter.getItemCount()) {
                    //有可能一直都在加载数据即使已经没有数据了
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset is the next page to read, and keyWord is kept from the last
                        // query, so scroll paging stays within that search.
                        getProduct(mOffset, keyWord);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //得到最后一条数据的下标
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            erJiCategoryId = "";
            keyWord = "";
            adapter.setSelectedItem(-1);
            productAdapter.clearItem();
            goLabelPrinting();
            getErJiCategory();
            getProduct(1, keyWord);
            binding.tvSelect.setText("全选");
            binding.txtTitle.setText("标签打印");
            Drawable drawable = getResources().getDrawable(R.mipmap.all_select_normal);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvSelect.setCompoundDrawables(null, null, drawable, null);

        });
    }

    @Override
    protected void initData() {
        // Loads the subcategories and page 1 of the starting category with no keyword. productList
        // is still empty at this point, so refresh is not needed.
        getErJiCategory();
        getProduct(1, "");

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();

            // Changing the first-level category reloads its subcategories. erJiCategoryId is
            // cleared.
            categoryId = categoryList.get(position).getProductcategory_id();
            erJiCategoryId = "";
            adapter.setSelectedItem(-1);
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            getErJiCategory();
            // keyWord still holds the last query, so switching categories repeats the current
            // search inside the new category.
            getProduct(1, keyWord);
            Global.hideSoftInputFromWindow(view);
        });
        // The select-all toggle reads its state from the button text. "全选" ticks everything and
        // "取消" clears everything.
        binding.tvSelect.setOnClickListener(view -> {
            if (binding.tvSelect.getText().toString().equals("全选")) {
                binding.tvSelect.setText("取消");
                Drawable drawable = getResources().getDrawable(R.mipmap.all_select_check);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, drawable, null);
                //点击全选按钮，全选当前页面数据
                productAdapter.clearItem();
                // Marks every product already loaded into productList, across all pages fetched so
                // far, with its product id mapped to true.
                HashMap<Long, Object> map = new HashMap<>();
                for (OfflineFzProductDB bean : productList) {
                    map.put(bean.getProduct_id(), true);
                    productAdapter.setSelectItem(map);
                }
            } else {
                binding.tvSelect.setText("全选");
                Drawable drawable = getResources().getDrawable(R.mipmap.all_select_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvSelect.setCompoundDrawables(null, null, drawable, null);
                productAdapter.clearItem();
            }

            // After either branch the title shows the selection size. For example, 3 ticked
            // products give "已选中3项".
            if (productAdapter.getSelectItem().size() > 0) {
                String str = "已选中" + productAdapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(str);
            } else {
                binding.txtTitle.setText("标签打印");
            }
            productAdapter.notifyDataSetChanged();
            Global.hideSoftInputFromWindow(view);
        });

        binding.fab.setOnClickListener(view -> {
            goLabelPrinting();
        });
        // An empty box shows the scan icon, and any text swaps it for the search button.
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
            // Action id 0 is the value of KEYCODE_UNKNOWN and of IME_NULL, which arrives when
            // Enter is pressed. It is treated as a scanned code only while IsScan is true.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String key = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
                Global.hideSoftInputFromWindow(binding.editSearch);
                binding.editSearch.setText("");//扫码后editText要清空，不然有时会出两次结果
                // Focus is released after a scan, and onResume or the other editor actions give it
                // back.
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                // The scanned text is used as is, without trimming, and becomes keyWord through
                // getProduct.
                getProduct(1, key);
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                getProduct(1, key);
                return true;
            } else {
                // Any other editor action only restores focus and consumes the event.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });

        binding.tvSearch.setOnClickListener(v -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // The search button searches with the trimmed text; getProduct keeps every query's
            // keyword in keyWord for paging.
            keyWord = binding.editSearch.getText().toString().trim();
            getProduct(1, keyWord);
            Global.hideSoftInputFromWindow(v);
        });

        binding.imgScan.setOnClickListener(v -> {
            Global.hideSoftInputFromWindow(v);
            // Request code 16 must match the check in onActivityResult. Without a camera, only a
            // toast is shown.
            if (Global.getNumberOfCameras() > 0) {
                Intent openCameraIntent = new Intent(TableLabelPrinting.this, CaptureActivity.class);
                startActivityForResult(openCameraIntent, 16);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // The scanned code arrives in the "codedContent" extra. Putting it into the
                    // search box also makes the text watcher show the search button.
                    String keyword = data.getStringExtra("codedContent");
                    binding.editSearch.setText(keyword);
                    getProduct(1, keyword);

                }

            }
        }
    }

    /**
     * The adapter toggles the tick itself, so this callback only rewrites the title from the
     * adapter's selection size.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (productAdapter.getSelectItem().size() > 0) {
            String str = "已选中" + productAdapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(str);
        } else {
            binding.txtTitle.setText("标签打印");
        }
    }

    //通过分类id 索取二级分类
    private void getErJiCategory() {
        // Stays empty under "-1", which leads to the strip being hidden below.
        List<OfflineErJiCategoryDB> erJiCategoryDBList = new ArrayList<>();
        //如果是全部分类下,不需要传递二级分类参数
        if (!categoryId.equals("-1")) {
            erJiCategoryDBList = LitePal.where("sv_psc_parentid=?", categoryId).find(OfflineErJiCategoryDB.class);
        }
        // erjiList is cleared in place because the subcategory adapter holds this same list. When
        // nothing is found the strip is hidden without notifying the adapter.
        if (erjiList != null) {
            if (erjiList.size() > 0) {
                erjiList.clear();
            }
            if (erJiCategoryDBList != null && erJiCategoryDBList.size() > 0) {
                //显示二级分类列表
                erjiList.addAll(erJiCategoryDBList);
                adapter.notifyDataSetChanged();
                binding.rvSortList.setVisibility(View.VISIBLE);
            } else {
                binding.rvSortList.setVisibility(View.GONE);
            }
        }
    }

    //pageIndex 页面 keyWord  查询条件
    private void getProduct(int pageIndex, String keyWord) {
        // Storing the keyword here means every caller, including the scan paths, sets the keyword
        // that later scroll pages reuse.
        this.keyWord = keyWord;
        List<OfflineFzProductDB> fzProductDBList = new ArrayList<>();
        // Pages are 1-based and fixed at PageSize rows. For example, page 1 skips 0 rows and page
        // 3 skips (3 - 1) * 24 = 48. The barcode lookups below are not paged: a barcode match is
        // listed whole on page 1, and a later page then comes back empty.
        int limitIndex = (pageIndex - 1) * PageSize;
        //如果是全部分类下,不需要传递二级分类参数
        if (categoryId.equals("-1")) {//全部
            if (!TextUtils.isEmpty(keyWord)) {
                //先走第一个 barcode
                fzProductDBList = LitePal.where("sv_p_barcode = ?", keyWord).find(OfflineFzProductDB.class);
                if (fzProductDBList == null || fzProductDBList.size() <= 0) {
                    //再走第二个 sv_p_name LIKE
                    fzProductDBList = LitePal.where("sv_p_name LIKE ?", "%" + keyWord + "%").limit(PageSize).offset(limitIndex).find(OfflineFzProductDB.class);
                } else if (pageIndex > 1) {
                    fzProductDBList.clear();
                }
            } else {
                if (!TextUtils.isEmpty(keyWord)) {
                    //先走第一个 barcode
                    fzProductDBList = LitePal.where("sv_p_barcode = ?", keyWord).find(OfflineFzProductDB.class);
                    if (fzProductDBList == null || fzProductDBList.size() <= 0) {
                        //再走第二个 sv_p_name LIKE
                        fzProductDBList = LitePal.where("sv_p_name LIKE ?", "%" + keyWord + "%").limit(PageSize).offset(limitIndex).find(OfflineFzProductDB.class);
                    }
                } else {
                    //get all
                    fzProductDBList = LitePal.limit(PageSize).offset(limitIndex).find(OfflineFzProductDB.class);
                }
            }
        } else {
            // Inside a category, the barcode and name lookups are also filtered by category_id,
            // and by subCategoryId when a subcategory is chosen.
            if (!TextUtils.isEmpty(keyWord)) {
                //对应关键字查询
                if (!TextUtils.isEmpty(erJiCategoryId)) {
                    //先走第一个 barcode
                    fzProductDBList = LitePal.where("sv_p_barcode = ? AND category_id=? AND subCategoryId=?", keyWord, categoryId, erJiCategoryId).find(OfflineFzProductDB.class);
                    if (fzProductDBList == null || fzProductDBList.size() <= 0) {
                        // The keyword is wrapped for a substring match. For example, "ab" becomes
                        // "%ab%" and matches any name containing "ab".
                        fzProductDBList = LitePal.where("sv_p_name LIKE ? AND category_id=? AND subCategoryId=?", "%" + keyWord + "%", categoryId, erJiCategoryId).limit(PageSize).offset(limitIndex).find(OfflineFzProductDB.class);
                    } else if (pageIndex > 1) {
                        fzProductDBList.clear();
                    }
                } else {
                    fzProductDBList = LitePal.where("sv_p_barcode = ? AND category_id=?", keyWord, categoryId).find(OfflineFzProductDB.class);
                    if (fzProductDBList == null || fzProductDBList.size() <= 0) {
                        fzProductDBList = LitePal.where("sv_p_name LIKE ? AND category_id=?", "%" + keyWord + "%", categoryId).limit(PageSize).offset(limitIndex).find(OfflineFzProductDB.class);
                    } else if (pageIndex > 1) {
                        fzProductDBList.clear();
                    }
                }
            } else {
                // 无keyword 分类Id 二级分类Id
                if (!TextUtils.isEmpty(erJiCategoryId)) {
                    //当前categoryId 下所有二级分类Id下的商品
                    fzProductDBList = LitePal.where("category_id=? AND subCategoryId=?", categoryId, erJiCategoryId).limit(PageSize).offset(limitIndex).find(OfflineFzProductDB.class);
                } else {
                    //当前categoryId 下所有商品
                    fzProductDBList = LitePal.where("category_id=?", categoryId).limit(PageSize).offset(limitIndex).find(OfflineFzProductDB.class);
                }
            }

        }
        // The clear happens after the query, so the list empties and refills in one call. mOffset
        // starts again at 1 and becomes 2 if rows come back, which is the page the next scroll
        // asks for.
        if (refresh) {//如果进行了搜索，点击了二级分类则清空数据
            refresh = false;
            mOffset = 1;
            //以前加载的数据不要了
            if (productList != null) {
                productList.clear();
            }
            productAdapter.notifyDataSetChanged();
        }
        // A null result leaves productList and hasMore as they were.
        if (fzProductDBList != null) {
            // An empty page stops scroll paging until a refresh or a later non-empty result sets
            // hasMore again.
            if (fzProductDBList.size() == 0) {//没有数据
                hasMore = false;
            } else {
                //有数据
                int start = productList.size();
                productList.addAll(fzProductDBList);
                //刷新数据   指定起点和范围 只刷新新加载的数据
                int range = fzProductDBList.size();
                productAdapter.notifyItemRangeInserted(start, range);
                mOffset++;
                if (fzProductDBList.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            }
        }
        // The no-results label follows the whole list, not the last page, so an empty later page
        // keeps the earlier rows on screen.
        if (productList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
        // Each path that sets the spinner running ends here, because every query finishes within
        // this call.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Passes productAdapter's selection map to the fragment found in R.id.content. If no fragment
     * is there, it only writes a log line.
     */
    private void goLabelPrinting() {
        //把选中的商品传给标签打印界面
        if (getSupportFragmentManager() != null) {
            LabelPrintingFragment labelPrintingFragment = (LabelPrintingFragment) getSupportFragmentManager().findFragmentById(R.id.content);
            if (labelPrintingFragment != null) {
                labelPrintingFragment.refreshData(productAdapter.getSelectItem());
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
        // Pairs with the registration in onCreate, so Refresh events stop reaching this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
