/*
 * Shows a paged list of return orders in a RecyclerView, fed by StockPresenter.getTuihuoList and
 * filled in by onHttpSuccess when the response tagged 122 arrives. Requests go out from resume,
 * pull-to-refresh, the drawer's confirm button, the toolbar SearchView and the scroll listener
 * when the last row is reached. All paths share page, hasMore, refresh and valuesBeans: each
 * request asks for page, and each non-empty response appends and advances page. searchQuery
 * decides whether scroll paging repeats the toolbar search or the drawer query. Tapping a row
 * opens its detail screen, and the floating button opens the screen for adding a return order.
 */
package com.torvito.total.view.activity.good_flow.tuihuo;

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
import com.torvito.total.databinding.ActivityTuihuoListBinding;
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow.ActivityNoPayStock;
import com.torvito.total.view.adapter.TuihuoAdapter;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description: 退货单列表
 */

public class ActivityTuihuoList extends BaseActivity implements StockListItemClickListener {
    private ActivityTuihuoListBinding binding;
    private SearchView mSearchView;//搜索
    private StockPresenter presenter;
    private TuihuoAdapter tuihuoAdapter;
    /**
     * pageSize rows are asked for per request; page is the next page to fetch and is advanced only
     * after a non-empty response, so 10 rows shown means page is 2.
     */
    private int pageSize = 10, page = 1;
    /**
     * Set to false by an empty response, which stops scroll paging until a later response brings
     * rows again.
     */
    protected boolean hasMore = true;
    private String beginDate = DateUtil.getDate(new Date()), endDate = DateUtil.getDate(new Date()), keyWord = "";
    private double minTotal = 0, maxTotal = 1000000;
    /**
     * Holds the rows shown by the adapter; every change to it below is followed by an adapter
     * notify call, and onItemClick reads rows from it by position.
     */
    private List<RespondTuihuoBean.ValuesBean.ListBean> valuesBeans = new ArrayList<>();
    // Text of the active toolbar search, or null when the drawer filter is in use.
    private String searchQuery = null;

    @Override
    protected void initData() {
        // Swiping cannot open the filter drawer; the filter menu item toggles it through
        // showFilter.
        binding.dlTuihuoFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置抽屉默认不可点击

        binding.fabAddTuihuo.setOnClickListener(view -> {
            toAddTuihuo();
        });
        binding.tvStartDate.setText(beginDate);
        binding.tvStartDate.setOnClickListener(view -> {
            DateUtil.DateDialog(mContext, binding.tvStartDate);
        });
        binding.tvEndDate.setText(endDate);
        binding.tvEndDate.setOnClickListener(view -> {
            DateUtil.DateDialog(mContext, binding.tvEndDate);
        });
        // Confirming the drawer filter rejects a start date that compareTime does not accept
        // against the end date, then empties the list and reloads from page 1 with the drawer
        // values.
        binding.llSearchOk.setOnClickListener(view -> {
            beginDate = binding.tvStartDate.getText().toString();
            endDate = binding.tvEndDate.getText().toString();
            if (!DateUtil.compareTime(beginDate, endDate)) {
                ToastUtils.show("开始时间应在结束时间之前");
                return;
            }
            binding.dlTuihuoFilter.closeDrawers();
            binding.swipeRefreshLayout.setRefreshing(true);
            if (valuesBeans != null)
                valuesBeans.clear();
            tuihuoAdapter.notifyDataSetChanged();
            page = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            getTuihuoList(page);
        });
        binding.llSearchReset.setOnClickListener(view -> {
            resetFilter();
        });
        binding.etBeginPrice.setText("0");
        binding.etEndPrice.setText("1000000");
    }

    /**
     * 重置查询条件
     */
    private void resetFilter() {
        // Restores the default bounds shown in the drawer: prices 0 to 1000000, an empty keyword
        // and today as both dates; no request is sent here.
        binding.etBeginPrice.setText("0");
        binding.etEndPrice.setText("1000000");
        binding.editSearch.setText("");
        binding.tvStartDate.setText(DateUtil.getDate(new Date()));
        binding.tvEndDate.setText(DateUtil.getDate(new Date()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must be created before anything else touches views, because initData and
        // every listener read through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tuihuo_list);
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
        binding.head.setTitle(Global.getResourceString(R.string.tuihuo_list));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.head.setMenu("");

        binding.rvTuihuoList.setLayoutManager(new LinearLayoutManager(this));
        tuihuoAdapter = new TuihuoAdapter();
        tuihuoAdapter.setData(valuesBeans);
        tuihuoAdapter.setOnItemClickListener(this);
        binding.rvTuihuoList.setAdapter(tuihuoAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Pull-to-refresh requests page 1 with refresh set, so onHttpSuccess clears the old rows
        // before appending and the list is replaced, not extended.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getTuihuoList(1);
        });
        binding.rvTuihuoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is loaded only when scrolling stops on the last row, more than 5
                // rows are already shown, the last response was not empty and no request is still
                // in progress.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && tuihuoAdapter.getItemCount() > 5
                        && lastVisibleItem + 1 == tuihuoAdapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    if (searchQuery != null)
                        searchTuihuoList(searchQuery);
                    else
                        getTuihuoList(page);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembered on each scroll so onScrollStateChanged can tell whether the last row
                // is visible once scrolling stops, e.g. position 9 of 10 rows.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including back from the add and detail screens, so
        // filters go back to defaults and page 1 is fetched again.
        resetFilter();
        binding.swipeRefreshLayout.setRefreshing(true);
        if (valuesBeans != null)
            valuesBeans.clear();
        tuihuoAdapter.notifyDataSetChanged();
        page = 1;
        getTuihuoList(1);
    }

    /**
     * Every call switches paging back to the drawer query by clearing searchQuery, and rereads all
     * drawer fields, so the request always matches what the drawer shows.
     */
    private void getTuihuoList(int page_num) {
        searchQuery = null;
        keyWord = binding.editSearch.getText().toString();
        // Decimal prices are accepted; empty or non-numeric text falls back to the default bound.
        // The parsed bounds are stored but not sent with the request.
        minTotal = parsePrice(binding.etBeginPrice.getText().toString(), 0);
        maxTotal = parsePrice(binding.etEndPrice.getText().toString(), 1000000);
        beginDate = binding.tvStartDate.getText().toString();
        endDate = binding.tvEndDate.getText().toString();
        binding.swipeRefreshLayout.setRefreshing(true);
        // Dates are widened to whole days, e.g. both fields showing today become today 00:00:00 to
        // today 23:59:59.
        presenter.getTuihuoList(Login.getInstance().getValues().getAccess_token(),
                keyWord, "", "", pageSize,
                page_num, "", beginDate + " 00:00:00",
                endDate + " 23:59:59", 0);
    }

    /**
     * Returns the parsed number or the given fallback, e.g. " 12.5 " gives 12.5 and "" gives the
     * fallback.
     */
    private double parsePrice(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void searchTuihuoList(String query) {
        // Stored so scroll paging keeps requesting further pages of this same search instead of
        // the drawer query.
        searchQuery = query;
        // Uses the page field, not a parameter; the fixed 1970 start date means the drawer's dates
        // do not narrow the search.
        presenter.getTuihuoList(Login.getInstance().getValues().getAccess_token(),
                query, "", "", pageSize,
                page, "", "1970-01-01 00:00:00",
                DateUtil.getDateTime(), 0);
    }

    /**
     * Toggles the right-hand drawer: opens it if closed, otherwise closes it.
     */
    private void showFilter() {
        if (!binding.dlTuihuoFilter.isDrawerOpen(Gravity.RIGHT)) {
            binding.dlTuihuoFilter.openDrawer(Gravity.RIGHT);
        } else {
            binding.dlTuihuoFilter.closeDrawers();
        }
    }

    private void toAddTuihuo() {
        Intent intent = new Intent(this, ActivityTuihuo.class);
        startActivity(intent);
    }

    private void toNoPayStock() {
        Intent intent = new Intent(this, ActivityNoPayStock.class);
        startActivity(intent);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only responses tagged 122 are handled here; the base class still receives every response
        // first.
        if (what == 122) {
            RespondTuihuoBean result = (RespondTuihuoBean) msg.obj;
            // A pending refresh empties the list just before the new rows arrive, so the old rows
            // stay on screen while the request runs.
            if (refresh) {
                refresh = false;
                page = 1;
                if (valuesBeans != null)
                    valuesBeans.clear();
                tuihuoAdapter.notifyDataSetChanged();
            }
            // An empty page only stops further paging; the rows already shown stay.
            if (result.getValues().getList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                // Inserting at the old size animates just the new rows, e.g. 10 shown plus 10
                // received inserts positions 10 to 19.
                int curSize = valuesBeans.size();
                valuesBeans.addAll(result.getValues().getList());
                tuihuoAdapter.notifyItemRangeInserted(curSize, result.getValues().getList().size());
                page++;
            }
            // The empty-state view replaces the list only when no rows are held at all.
            if (valuesBeans.size() == 0) {
                binding.llNoDataShow.setVisibility(View.VISIBLE);
                binding.rvTuihuoList.setVisibility(View.GONE);
            } else {
                binding.llNoDataShow.setVisibility(View.GONE);
                binding.rvTuihuoList.setVisibility(View.VISIBLE);
            }
            // Clearing the spinner also releases the scroll listener, which will not page while
            // refreshing is shown.
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String message) {
        super.onHttpError(what, errorCode, message);
        // Clearing the spinner on error keeps scroll paging and pull-to-refresh usable, since the
        // scroll listener skips loading while it spins.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter and indexes valuesBeans directly; the whole row is
        // passed to the detail screen under the key tuihuo_detail.
        RespondTuihuoBean.ValuesBean.ListBean bean = valuesBeans.get(position);
        Intent intent = new Intent(this, ActivityTuihuoDetail.class);
        intent.putExtra("tuihuo_detail", bean);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);
        // 通过MenuItem得到SearchView
        mSearchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        mSearchView.setQueryHint("请输入退货单号");
        // 设置SearchView点击事件
        mSearchView.setOnSearchClickListener(v -> {
        });
        // 设置SearchView文本改变监听器
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                page = 1;
                // Submitting a search restarts from page 1 with refresh set, so the results
                // replace the current rows.
                searchTuihuoList(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the search text falls back to the default drawer query from page 1 and
                // replaces the search results.
                if (TextUtils.isEmpty(newText)) {
                    refresh = true;
                    resetFilter();
                    binding.swipeRefreshLayout.setRefreshing(true);
                    page = 1;
                    getTuihuoList(page);
                }
                // Returning false leaves the SearchView's default handling of text changes in
                // place.
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the filter item is handled here; every item still goes to the superclass.
        if (id == R.id.action_filter) {
            showFilter();
        }
        return super.onOptionsItemSelected(item);
    }
}
