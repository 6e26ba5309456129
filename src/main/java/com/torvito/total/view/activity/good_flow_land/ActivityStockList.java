/*
 * Shows a paged list of stock orders filtered by date range, keyword and amount range, with a
 * detail fragment beside the list. The filter controls sit in a right-hand drawer, and
 * getStockList reads them at request time, so those views are the source of truth for every
 * request. Results arrive in onHttpSuccess under code 43. The shared refresh flag makes that
 * handler empty the list before appending, and page moves forward only when a non-empty page
 * arrives. Clicking a row sends it to the detail fragment, while onResume, deleteSuccess and
 * handlerSuccess reload from page 1.
 */
package com.torvito.total.view.activity.good_flow_land;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityStockListLandBinding;
import com.torvito.total.fuzhuang.view.adapter.StockAdapter;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow.ActivityNoPayStock;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.good_flow_land.StockDetailLandFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 进货单记录页面
 */
public class ActivityStockList extends BaseLandActivity implements StockListItemClickListener, DeleteStockListener {
    private ActivityStockListLandBinding binding;

    private StockAdapter stockAdapter;

    private TextView tvStartDate;
    private TextView tvEndDate;
    private EditText editSearch;
    private EditText editMin;
    private EditText editMax;
    private Button btnRecover;
    private Button btnOk;

    /**
     * Rows requested per call, used by both the drawer path and the search-submit path.
     */
    private int pageSize = 10;
    private StockPresenter presenter;
    private SearchView mSearchView;

    /**
     * Number of the next page to request: reset to 1 before a fresh load and raised by one after
     * each non-empty response.
     */
    private int page = 1;
    /**
     * Set false when a response brings zero rows, which stops scroll paging until a later
     * non-empty page sets it true again.
     */
    protected boolean hasMore = true;
    /**
     * Both dates start as today in DateUtil's format; getStockList overwrites them from the drawer
     * views, so these values only seed the views in initData.
     */
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());
    private String keyWord = "";
    /**
     * Default amount range, sent as strings; getStockList replaces both with the drawer's edit
     * text contents.
     */
    private String minTotal = "0";
    private String maxTotal = "1000000";
    /**
     * Fetched again on each refreshFragmentData call; the instance added in initFragment is held
     * only in a local.
     */
    private StockDetailLandFragment stockDetailLandFragment;
    /**
     * The adapter is given this same list, so any clear or append here must be followed by a
     * notify call to keep the rows on screen in step.
     */
    private List<RespondStockBean.ValuesBean> valuesBeans = new ArrayList<>();

    @Override
    protected void initData() {
        // With the drawer locked closed, a swipe cannot open it; only the filter menu item opens
        // it, through showFilter.
        binding.dlStockFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置禁用右边的滑动栏

        binding.btAddStock.setOnClickListener(view -> toAddStock());

        tvStartDate.setText(beginDate);
        tvStartDate.setOnClickListener(view -> DateUtil.DateDialog(mContext, tvStartDate));
        tvEndDate.setText(endDate);
        tvEndDate.setOnClickListener(view -> DateUtil.DateDialog(mContext, tvEndDate));
        // Confirming the filter empties the list right away and requests page 1, instead of
        // setting refresh and waiting for the response.
        btnOk.setOnClickListener(view -> {
            beginDate = tvStartDate.getText().toString();
            endDate = tvEndDate.getText().toString();

            if (!DateUtil.compareTime(beginDate, endDate)) {
                ToastUtils.show(Global.getResourceString(R.string.bigintime_than_endtime));

                // An invalid range leaves the drawer open and keeps the current list.
                return;
            }

            binding.dlStockFilter.closeDrawers();
            binding.swipeRefreshLayout.setRefreshing(true);
            if (valuesBeans != null) {
                valuesBeans.clear();
            }
            stockAdapter.notifyDataSetChanged();
            page = 1;
            getStockList(page);
        });
        btnRecover.setOnClickListener(view -> resetFilter());

        // Seeds the amount fields with the same defaults held in minTotal and maxTotal.
        editMin.setText("0");
        editMax.setText("1000000");
    }

    /**
     * 重置筛选条件
     */
    private void resetFilter() {
        // Changes only the views and sends no request; the next getStockList call picks these
        // values up.
        editMin.setText("0");
        editMax.setText("1000000");
        editSearch.setText("");
        tvStartDate.setText(DateUtil.getDate(new Date()));
        tvEndDate.setText(DateUtil.getDate(new Date()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_list_land);
        presenter = new StockPresenter(this);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setTitle("");
                supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle(Global.getResourceString(R.string.stock_record));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("");

        // The filter controls live inside the drawer's NavigationView, so they are found through
        // it and not through binding.
        NavigationView navigationView = findViewById(R.id.nav_view);
        tvStartDate = navigationView.findViewById(R.id.tv_start_date);
        tvEndDate = navigationView.findViewById(R.id.tv_end_date);
        editSearch = navigationView.findViewById(R.id.editSearch);
        editMin = navigationView.findViewById(R.id.et_min_price);
        editMax = navigationView.findViewById(R.id.et_max_price);
        btnRecover = navigationView.findViewById(R.id.btnRecover);
        btnOk = navigationView.findViewById(R.id.btnOk);

        binding.rvStockList.setLayoutManager(new LinearLayoutManager(this));
        stockAdapter = new StockAdapter();
        stockAdapter.setData(valuesBeans);
        stockAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(stockAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Spinner end offset of 48dp, converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Old rows stay visible until the response arrives, and onHttpSuccess clears them only
            // then because refresh is set.
            refresh = true;
            page = 1;
            getStockList(page);
        });

        binding.rvStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only after scrolling stops on the last row, only when more
                // than 5 rows exist and no request is still in progress, so a short first page
                // does not trigger paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && stockAdapter.getItemCount() > 5 && lastVisibleItem + 1 == stockAdapter.getItemCount()) {
                    // The refresh spinner also guards against a request already in progress, so
                    // one idle event cannot send the same page twice.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // page already holds the next page number, because onHttpSuccess raised it
                        // after the last page arrived.
                        getStockList(page);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept up to date on every scroll so the idle check above compares against the
                // final visible row.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        initFragment();
    }

    private void initFragment() {
        StockDetailLandFragment stockDetailLandFragment = new StockDetailLandFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Added into the stock_detail_fragment container; refreshFragmentData later finds it by
        // that container id.
        transaction.add(R.id.stock_detail_fragment, stockDetailLandFragment, stockDetailLandFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Passing null to the detail fragment clears it, since no row is selected after a reload.
        refreshFragmentData(null);//刷新fragment为null的数据
        refresh = true;
        // Every resume, including a return from ActivityStock, drops the filters back to today's
        // date with no keyword and reloads from the first page.
        resetFilter();
        binding.swipeRefreshLayout.setRefreshing(true);
        if (valuesBeans != null) {
            valuesBeans.clear();
        }
        stockAdapter.notifyDataSetChanged();
        page = 1;
        getStockList(page);//重新加载第一页
    }

    /**
     * The parameter shadows the page field; each call sends the current view values, and each day
     * bound is widened to a whole day, e.g. "2" and "5" become "2 00:00:00" to "5 23:59:59".
     */
    private void getStockList(int page) {
        keyWord = editSearch.getText().toString();
        minTotal = editMin.getText().toString();
        maxTotal = editMax.getText().toString();

        beginDate = tvStartDate.getText().toString();
        endDate = tvEndDate.getText().toString();
        presenter.getStockList(Login.getInstance().getValues().getAccess_token(), keyWord,
                page, beginDate + " 00:00:00", endDate + " 23:59:59", "", pageSize,
                "0", String.valueOf(minTotal), String.valueOf(maxTotal));
    }


    /**
     * 展示筛选布局
     */
    private void showFilter() {
        // Toggles the right drawer: it opens when closed and closes when open.
        if (!binding.dlStockFilter.isDrawerOpen(Gravity.RIGHT)) {
            binding.dlStockFilter.openDrawer(Gravity.RIGHT);
        } else {
            binding.dlStockFilter.closeDrawers();
        }
    }

    private void toAddStock() {
        //新增进货单
        Intent intent = new Intent(this, ActivityStock.class);
        startActivity(intent);
    }

    /**
     * 待生成进货单
     */
    private void toNoPayStock() {
        Intent intent = new Intent(this, ActivityNoPayStock.class);
        startActivity(intent);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // 43: 进货单列表
        if (what == 43) {
            RespondStockBean respondStockBean = (RespondStockBean) msg.obj;
            // A reload empties the list only here, after the new data is in hand, and starts
            // paging again at 1.
            if (refresh) {
                refresh = false;
                page = 1;
                if (valuesBeans != null) {
                    valuesBeans.clear();
                }
                stockAdapter.notifyDataSetChanged();
            }
            // An empty page marks the end of the data; page is not advanced, so a later scroll
            // asks for the same number again once hasMore is true.
            if (respondStockBean.getValues().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                valuesBeans.addAll(respondStockBean.getValues());
                // Start of the newly appended block: with 10 rows shown and 10 received, size is
                // 20, so index is 10 and rows 10 to 19 are announced.
                int index = valuesBeans.size() - respondStockBean.getValues().size();
                stockAdapter.notifyItemRangeInserted(index, respondStockBean.getValues().size());
                page = page + 1;
            }

            // When the combined list is empty, the placeholder replaces the list view.
            if (valuesBeans.size() == 0) {
                binding.llNoDataShow.setVisibility(View.VISIBLE);
                binding.rvStockList.setVisibility(View.GONE);
            } else {
                binding.llNoDataShow.setVisibility(View.GONE);
                binding.rvStockList.setVisibility(View.VISIBLE);
            }
            // Stopping the spinner also releases the paging guard checked in the scroll listener.
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 刷新fragment
     */

    private void refreshFragmentData(RespondStockBean.ValuesBean valuesBeans) {
        try {
            // Any exception from the lookup, the cast or the refresh is logged and ignored, so the
            // list screen keeps working without the detail pane.
            stockDetailLandFragment = (StockDetailLandFragment) getSupportFragmentManager().findFragmentById(R.id.stock_detail_fragment);
            stockDetailLandFragment.refreshData(valuesBeans, this);
        } catch (Exception e) {
            Log.e("获取fragment异常", "获取fragment异常");
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String msg) {
        super.onHttpError(what, errorCode, msg);
        // On error only the spinner stops; page and the list stay as they were, so the same page
        // can be requested again.
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the shared list directly, which holds because the adapter shows this
        // same list.
        RespondStockBean.ValuesBean valuesBean = valuesBeans.get(position);//执行刷新fragment
        stockAdapter.setColor(position);

        //查询子fragment
        refreshFragmentData(valuesBean);
    }

    @Override
    public void deleteSuccess() {
        // Sets refresh so the response replaces the rows instead of appending to them.
        refresh = true;
        page = 1;
        getStockList(page);
    }

    @Override
    public void handlerSuccess() {
        // Same reload as deleteSuccess: refresh set, page 1 requested.
        refresh = true;
        page = 1;
        getStockList(page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        mSearchView = searchView;
        searchView.setQueryHint(Global.getResourceString(R.string.input_stock_order_num));
        searchView.setOnSearchClickListener(view -> {
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                page = 1;
                editSearch.setText(s);
                editMin.setText("0");
                editMax.setText("1000000");
                // The date views get the dates from the last drawer read, so a later getStockList
                // call sends the same range as this search.
                tvStartDate.setText(beginDate);
                tvEndDate.setText(endDate);
                // A submitted query replaces the drawer filters: the typed text is the keyword and
                // the amount range is fixed at 0 to 1000000, while the last dates read are kept.
                presenter.getStockList(Login.getInstance().getValues().getAccess_token(), s,
                        page, beginDate + " 00:00:00", endDate + " 23:59:59", "", pageSize,
                        "0", String.valueOf(0), String.valueOf(1000000));

                return true;
            }


            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the search text resets every filter and reloads page 1; non-empty edits
                // do nothing until the query is submitted.
                if (TextUtils.isEmpty(s)) {
                    refresh = true;
                    resetFilter();
                    binding.swipeRefreshLayout.setRefreshing(true);
                    page = 1;
                    getStockList(page);
                }
                // Returning false leaves the SearchView's own handling of text changes in place.
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items, such as home, go on to the base handling below.
        if (item.getItemId() == R.id.action_filter) {
            showFilter();
        }
        return super.onOptionsItemSelected(item);
    }
}
