/*
 * Shows a paged list of stock records. The user narrows it either with a drawer filter (keyword,
 * price range, date range) or with a toolbar search by order number. Every request goes through
 * StockPresenter.getStockList, and the response comes back in onHttpSuccess under code 43, which
 * appends rows to valuesBeans (the list the adapter shares) and advances page. searchQuery records
 * which of the two modes is active, so the scroll listener repeats the same kind of request when
 * loading the next page. The refresh flag is set before a request whose result should replace the
 * list rather than extend it, and onHttpSuccess clears it.
 */
package com.torvito.total.view.activity.good_flow.stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityStockListBinding;
import com.torvito.total.fuzhuang.view.adapter.StockAdapter;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow.ActivityNoPayStock;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityStockList extends BaseActivity implements StockListItemClickListener {

    private ActivityStockListBinding binding;
    private SearchView mSearchView;
    private int pageSize = 10;//每页有多少条数据
    /**
     * Number of the next page to request; it is reset to 1 before a fresh load and incremented in
     * onHttpSuccess only when a response brings rows.
     */
    private int page = 1;
    //标识是否有更多
    protected boolean hasMore = true;
    /**
     * Both dates start as today's date string from DateUtil; getStockList overwrites them from the
     * drawer's text views before each filtered request.
     */
    private String beginDate = DateUtil.getDate(new Date()),
            endDate = DateUtil.getDate(new Date());
    private String keyWord = "";
    // Order number of the active toolbar search, or null when the drawer filter is in use.
    private String searchQuery = null;
    /**
     * minTotal and maxTotal hold the price bounds last sent by getStockList; the initial values
     * match the defaults written into the price fields.
     */
    private double minTotal = 0;
    private double maxTotal = 1000000;
    private StockPresenter presenter;
    private StockAdapter stockAdapter;
    /**
     * Backing list given to stockAdapter through setData in initView; rows are cleared and
     * appended in place, so the adapter is notified after every change.
     */
    private List<RespondStockBean.ValuesBean> valuesBeans = new ArrayList<>();

    @Override
    protected void initData() {

        // Locked closed so the drawer cannot be swiped open; showFilter still opens it from the
        // menu.
        binding.dlStockFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.fabAddStock.setOnClickListener(v -> toAddStock());
        binding.tvStartDate.setText(beginDate);
        binding.tvStartDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, binding.tvStartDate));
        binding.tvEndDate.setText(endDate);
        binding.tvEndDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, binding.tvEndDate));
        // Applying the filter sends a request only when DateUtil.compareTime accepts the start and
        // end dates; otherwise a toast is shown and nothing is requested. On success the list is
        // emptied and reloaded from page 1, and getStockList rereads every filter field.
        binding.llSearchOk.setOnClickListener(v -> {
            beginDate = binding.tvStartDate.getText().toString();
            endDate = binding.tvEndDate.getText().toString();
            if (DateUtil.compareTime(beginDate, endDate)) {
                binding.dlStockFilter.closeDrawers();
                binding.swipeRefreshLayout.setRefreshing(true);
                if (valuesBeans != null)
                    valuesBeans.clear();
                stockAdapter.notifyDataSetChanged();
                page = 1;
                binding.swipeRefreshLayout.setRefreshing(true);
                getStockList(page);
            } else
                ToastUtils.show("开始时间应在结束时间之前");
        });
        binding.llSearchReset.setOnClickListener(v -> resetFilter());
        // Default price bounds. getStockList falls back to these values when a field cannot be
        // parsed as a number.
        binding.etBeginPrice.setText("0");
        binding.etEndPrice.setText("1000000");
    }

    /**
     * Restores the drawer fields to their defaults: price 0 to 1000000, an empty keyword and today
     * as both dates. It only changes the views, so callers must request again for it to take
     * effect.
     */
    private void resetFilter() {
        binding.etBeginPrice.setText("0");
        binding.etEndPrice.setText("1000000");
        binding.editSearch.setText("");
        binding.tvStartDate.setText(DateUtil.getDate(new Date()));
        binding.tvEndDate.setText(DateUtil.getDate(new Date()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_list);
        presenter = new StockPresenter(this);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle(Global.getResourceString(R.string.stock_record));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("");
        binding.rvStockList.setLayoutManager(new LinearLayoutManager(this));
        stockAdapter = new StockAdapter();
        stockAdapter.setData(valuesBeans);
        stockAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(stockAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));
        // Pull to refresh always re-runs the filtered request for page 1; the refresh flag makes
        // onHttpSuccess drop the old rows before appending.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getStockList(1);
        });
        binding.rvStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动到底部、没有请求进行中且还有更多数据时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && stockAdapter.getItemCount() > 5
                        && (lastVisibleItem + 1) == stockAdapter.getItemCount()
                        && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    // Setting the spinner first makes isRefreshing true, so further idle events
                    // are ignored until the response or error clears it. Example: with 10 rows and
                    // the last visible position 9, 9 + 1 equals 10 and the current page is
                    // requested.
                    binding.swipeRefreshLayout.setRefreshing(true);
                    if (searchQuery != null)
                        searchStockList(searchQuery);
                    else
                        getStockList(page);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Recorded on every scroll so the idle check above can tell whether the last row
                // is on screen.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen, for example after adding stock, discards the filter and shows
        // the first page again. The list is cleared here directly, so refresh is not set.
        resetFilter();
        binding.swipeRefreshLayout.setRefreshing(true);
        if (valuesBeans != null)
            valuesBeans.clear();
        stockAdapter.notifyDataSetChanged();
        page = 1;
        getStockList(1);
    }

    private void getStockList(int mCurrentCounter) {
        // Clearing searchQuery switches load-more back to this filtered request.
        searchQuery = null;
        keyWord = binding.editSearch.getText().toString();
        // Decimal prices are accepted. Empty or non-numeric text falls back to the default bound.
        minTotal = parsePrice(binding.etBeginPrice.getText().toString(), 0);
        maxTotal = parsePrice(binding.etEndPrice.getText().toString(), 1000000);
        beginDate = binding.tvStartDate.getText().toString();
        endDate = binding.tvEndDate.getText().toString();
        binding.swipeRefreshLayout.setRefreshing(true);
        if (Login.getInstance() != null && Login.getInstance().getValues() != null) {
            // Dates become whole-day bounds, from 00:00:00 on the start date to 23:59:59 on the
            // end date. Prices pass through String.valueOf(double), so the fallbacks go out as
            // "0.0" and "1000000.0". No request is made unless a login with values exists.
            presenter.getStockList(Login.getInstance().getValues().getAccess_token(), keyWord, mCurrentCounter,
                    beginDate + " 00:00:00", endDate + " 23:59:59", "",
                    pageSize, "0", String.valueOf(minTotal), String.valueOf(maxTotal));
        }
    }

    /**
     * Trims and parses the text as a double, returning fallback on NumberFormatException. For
     * example " 12.5 " gives 12.5, while "" or "abc" gives fallback.
     */
    private double parsePrice(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Order-number search stores s so load-more repeats it. It sends the current page with a fixed
     * window from 1970-01-01 to DateUtil.getDateTime() and prices 0 to 1000000, ignoring the
     * drawer fields. These int bounds go out as "0" and "1000000".
     */
    private void searchStockList(String s) {
        searchQuery = s;
        presenter.getStockList(Login.getInstance().getValues().getAccess_token(), s,
                page, "1970-01-01 00:00:00", DateUtil.getDateTime(), "",
                pageSize, "0", String.valueOf(0), String.valueOf(1000000));
    }

    /**
     * 打开或关闭进货筛选
     */
    private void showFilter() {
        if (!binding.dlStockFilter.isDrawerOpen(Gravity.RIGHT)) {
            binding.dlStockFilter.openDrawer(Gravity.RIGHT);
        } else {
            binding.dlStockFilter.closeDrawers();
        }
    }

    private void toAddStock() {
        startActivity(new Intent(this, ActivityStock.class));
    }

    private void toNoPayStock() {
        startActivity(new Intent(this, ActivityNoPayStock.class));
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            // 43 is the code of this screen's stock list response; other codes are handled only by
            // the super call.
            case 43:
                RespondStockBean respond = (RespondStockBean) msg.obj;
                // A refresh replaces the list: old rows are dropped here, and page becomes 2 below
                // if rows arrive.
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (valuesBeans != null)
                        valuesBeans.clear();
                    stockAdapter.notifyDataSetChanged();
                }
                // An empty page ends paging: hasMore false stops the scroll listener, and page is
                // not advanced.
                if (respond.getValues().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    // The notified range starts at the old list length. With 10 old rows and 10
                    // new ones, it notifies from position 10 for 10 items.
                    int curSize = valuesBeans.size();
                    valuesBeans.addAll(respond.getValues());
                    stockAdapter.notifyItemRangeInserted(curSize, respond.getValues().size());
                    page++;
                }
                // The empty view is shown only when the whole list is empty, not when just the
                // latest page is.
                if (valuesBeans.size() == 0) {
                    binding.llNoDataShow.setVisibility(View.VISIBLE);
                    binding.rvStockList.setVisibility(View.GONE);
                } else {
                    binding.llNoDataShow.setVisibility(View.GONE);
                    binding.rvStockList.setVisibility(View.VISIBLE);
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String tip, String error) {
        super.onHttpError(what, tip, error);
        // Clearing the spinner also lets the scroll listener request again, since it skips while
        // refreshing.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View v, int position) {
        // position comes from the adapter, which shows valuesBeans, so it indexes the same list.
        RespondStockBean.ValuesBean valuesBean = valuesBeans.get(position);
        Intent intent = new Intent(ActivityStockList.this, ActivityStockDetail.class);
        intent.putExtra("stock_detail", valuesBean);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setQueryHint("请输入进货单号");
        mSearchView.setOnSearchClickListener(v -> {
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                binding.swipeRefreshLayout.setRefreshing(true);
                // refresh makes the first search response replace the current rows;
                // searchStockList reads page 1 from the field.
                refresh = true;
                page = 1;
                searchStockList(s);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the query leaves search mode: the filter is reset and the first page
                // reloaded. Returning false leaves text changes to SearchView's default handling.
                if (TextUtils.isEmpty(s)) {
                    refresh = true;
                    resetFilter();
                    binding.swipeRefreshLayout.setRefreshing(true);
                    page = 1;
                    getStockList(page);
                }
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()) {
            case R.id.action_filter:
                // Toggles the drawer; the item still passes to super afterwards.
                showFilter();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
