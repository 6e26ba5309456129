/*
 * Shows a paged list of return orders on a landscape screen, with a detail fragment beside it and
 * a right-side filter drawer that holds a date range and a keyword. Most loads go through
 * getTuihuoList, which reads the filter views and asks StockPresenter for one page. The answer
 * arrives in onHttpSuccess under code 122, which empties the list when refresh is set, appends the
 * page and advances page. Resume, pull-to-refresh, filter confirm, search and the delete and
 * handler callbacks start again at page 1, either emptying the list at once or setting refresh so
 * it is emptied on arrival, while scrolling to the end fetches the next page.
 */
package com.torvito.total.view.activity.good_flow_land;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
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

import androidx.annotation.NonNull;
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
import com.torvito.total.databinding.ActivityTuihuoListLandBinding;
import com.torvito.total.fuzhuang.view.adapter.TuihuoAdapter;
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow.ActivityNoPayStock;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.good_flow_land.TuihuoDetailFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 退货列表
 */
public class ActivityTuihuoListLand extends BaseLandActivity implements StockListItemClickListener, DeleteStockListener {
    private ActivityTuihuoListLandBinding binding;
    private SearchView mSearchView;
    private StockPresenter presenter;
    private TuihuoAdapter tuihuoAdapter;

    /**
     * Rows requested per page, passed to the presenter on every list request.
     */
    private int pageSize = 10;//显示条数
    /**
     * Next page to request; onHttpSuccess adds one after each non-empty page, so a first load of
     * 10 rows leaves it at 2.
     */
    private int page = 1;//页码

    /**
     * Cleared when a page comes back empty, which stops scroll loading until a later non-empty
     * page sets it again.
     */
    protected boolean hasMore = true;//是否能够加载更多

    //筛选条件
    private TextView tvStartDate, tvEndDate;
    private Button btnRecover, btnOk;
    private EditText editSearch;

    /**
     * Both dates start as today, but getTuihuoList overwrites them from the date views before each
     * request, so for paged loads the views decide the range.
     */
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());
    private String keyWord = "";
    private String minTotal = "0";
    private String maxTotal = "1000000";

    @Override
    protected void initData(){
        // Swipe gestures cannot open the filter drawer; showFilter opens it from code.
        binding.dlStockFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.btAddStock.setOnClickListener(view -> toAddTuihuo());

        tvStartDate.setText(beginDate);
        // The picker is given the view itself, and the chosen date is read back from its text when
        // OK is pressed.
        tvStartDate.setOnClickListener(view -> DateUtil.DateDialog(mContext, tvStartDate));
        tvEndDate.setText(endDate);
        tvEndDate.setOnClickListener(view -> DateUtil.DateDialog(mContext, tvEndDate));
        btnOk.setOnClickListener(view -> {
            beginDate = tvStartDate.getText().toString();
            endDate = tvEndDate.getText().toString();
            // When the range check fails, only the toast is shown, and the drawer and the list
            // stay as they were.
            if (DateUtil.compareTime(beginDate, endDate)) {
                binding.dlStockFilter.closeDrawers();
                binding.swipeRefreshLayout.setRefreshing(true);
                // The list is emptied here rather than through refresh, so the old rows disappear
                // at once and the reload starts at page 1.
                if (valuesBeans != null) {
                    valuesBeans.clear();
                }
                tuihuoAdapter.notifyDataSetChanged();
                page = 1;
                getTuihuoList(page);
            }else{
                ToastUtils.show("开始时间应在结束时间之前");
            }
        });

        btnRecover.setOnClickListener(view -> {
            resetFilter();
        });
    }

    /**
     * Changes only the views: empty keyword, today for both dates; the fields take these values on
     * the next getTuihuoList call.
     */
    private void resetFilter(){
        editSearch.setText("");
        tvStartDate.setText(DateUtil.getDate(new Date()));
        tvEndDate.setText(DateUtil.getDate(new Date()));
    }
    /**
     * Assigned in refreshFragmentData by looking the fragment up again, not by initFragment.
     */
    private TuihuoDetailFragment tuihuoDetailFragment;
    @Override
    protected void initView(Bundle savedInstanceState){
        // The binding must be set before any later line here uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tuihuo_list_land);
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

        NavigationView nvStockFilter = findViewById(R.id.nav_view);
        tvStartDate = nvStockFilter.findViewById(R.id.tv_start_date);
        tvEndDate = nvStockFilter.findViewById(R.id.tv_end_date);
        editSearch = nvStockFilter.findViewById(R.id.editSearch);
        btnRecover = nvStockFilter.findViewById(R.id.btnRecover);
        btnOk = nvStockFilter.findViewById(R.id.btnOk);

        binding.rvStockList.setLayoutManager(new LinearLayoutManager(this));
        tuihuoAdapter = new TuihuoAdapter();
        // The adapter gets the same list instance, so every change to valuesBeans must be followed
        // by a notify call for the rows to update.
        tuihuoAdapter.setData(valuesBeans);
        tuihuoAdapter.setOnItemClickListener(this);
        binding.rvStockList.setAdapter(tuihuoAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // 48dp is converted to pixels for the current screen, e.g. 96 px at a density of 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Pull-to-refresh keeps the current rows and sets refresh, so onHttpSuccess replaces them
        // only when the first page arrives.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            getTuihuoList(page);
        });
        binding.rvStockList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loading more requires more than 5 rows, the last row visible, scrolling stopped,
                // no request still in progress and hasMore still true; with 5 or fewer rows,
                // scrolling never loads another page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !binding.swipeRefreshLayout.isRefreshing()
                        && tuihuoAdapter.getItemCount() > 5
                        && lastVisibleItem + 1 == tuihuoAdapter.getItemCount() && hasMore) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getTuihuoList(page);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current on every scroll so the idle check can tell whether the last row is
                // on screen.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        initFragment();
    }

    /**
     * Adds the detail fragment under its simple class name as tag; refreshFragmentData later finds
     * it by its container id.
     */
    private void initFragment(){
        TuihuoDetailFragment detailFragment = new TuihuoDetailFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.tuihuo_detail_fragment, detailFragment, detailFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Each resume clears the detail pane, puts the filter back to today and reloads page 1, so
        // returning from ActivityTuihuo shows a fresh list.
        refreshFragmentData(null);
        refresh = true;
        resetFilter();
        binding.swipeRefreshLayout.setRefreshing(true);
        if (valuesBeans != null) {
            valuesBeans.clear();
        }
        tuihuoAdapter.notifyDataSetChanged();
        page = 1;
        getTuihuoList(page);
    }

    private List<RespondTuihuoBean.ValuesBean.ListBean> valuesBeans = new ArrayList<>();
    /**
     * Reads keyword and dates from the drawer views each time, so every page of one listing uses
     * the filter as it currently appears.
     */
    private void getTuihuoList(int page){
        keyWord = editSearch.getText().toString();
        beginDate = tvStartDate.getText().toString();
        endDate = tvEndDate.getText().toString();
        // Day start and end times are appended so the end date is included in full; the empty
        // strings and the trailing 0 are passed as they are.
        presenter.getTuihuoList(Login.getInstance().getValues().getAccess_token(), keyWord, "", "", pageSize, page, "", beginDate + " 00:00:00", endDate + " 23:59:59", 0);
    }

    private void showFilter(){
        //打开右拉filter
        if (!binding.dlStockFilter.isDrawerOpen(Gravity.RIGHT)) {
            binding.dlStockFilter.openDrawer(Gravity.RIGHT);
        } else {
            binding.dlStockFilter.closeDrawers();
        }
    }

    private void toAddTuihuo(){
        Intent intent = new Intent(this, ActivityTuihuo.class);
        startActivity(intent);
    }

    private void toNoPayStock() {//跳转到未支付订单列表
        Intent toActivityNoPayStock = new Intent(this, ActivityNoPayStock.class);
        startActivity(toActivityNoPayStock);
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what){
            // Responses under 122 are cast to RespondTuihuoBean and drive the list; any other code
            // is handled only by the base class.
            case 122:
                RespondTuihuoBean tuihuoBean = (RespondTuihuoBean) message.obj;
                //是否需要刷新
                if (refresh) {
                    refresh = false;
                    page = 1;
                    if (valuesBeans != null) {
                        valuesBeans.clear();
                    }
                    tuihuoAdapter.notifyDataSetChanged();
                }
                // An empty page adds nothing and leaves page unchanged, so a later scroll load
                // would ask for the same page again.
                if (tuihuoBean.getValues().getList().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;

                    valuesBeans.addAll(tuihuoBean.getValues().getList());
                    // The new rows sit at the end: with 10 rows present and 10 received, size
                    // becomes 20 and insertion starts at 10.
                    int positionStart = valuesBeans.size() - tuihuoBean.getValues().getList().size();
                    tuihuoAdapter.notifyItemRangeInserted(positionStart, tuihuoBean.getValues().getList().size());
                    page++;
                }
                // The no-data view replaces the list only when nothing at all is loaded, not
                // merely when the last page was empty.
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

    /**
     * Finds the fragment by its container on every call; if the lookup, the cast or refreshData
     * throws, the exception is only logged and the detail pane keeps its old content.
     */
    private void refreshFragmentData(RespondTuihuoBean.ValuesBean.ListBean valuesBean){
        try {
            tuihuoDetailFragment = (TuihuoDetailFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.tuihuo_detail_fragment);
            // The activity passes itself along, and it implements the delete and handler callbacks
            // further down.
            tuihuoDetailFragment.refreshData(valuesBean, this);
        } catch (Exception e) {
            Log.e("获取fragment异常", "获取fragment异常");
        }
    }

    @Override
    public void onHttpError(int what, String message, String data){
        super.onHttpError(what, message, data);
        // Only the spinner stops; page and hasMore stay as they were, so a later scroll can retry
        // the same page.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position){
        // Adapter positions index valuesBeans directly because the adapter was given this same
        // list.
        RespondTuihuoBean.ValuesBean.ListBean valuesBean = valuesBeans.get(position);
        tuihuoAdapter.setColor(position);
        refreshFragmentData(valuesBean);
    }

    @Override
    public void deleteSuccess(){
        refresh = true;
        page = 1;
        getTuihuoList(page);
    }

    @Override
    public void handlerSuccess(){
        refresh = true;
        page = 1;
        getTuihuoList(page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.flow_record_menu, menu);
        MenuItem mSearchMenuItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) MenuItemCompat.getActionView(mSearchMenuItem);
        mSearchView.setQueryHint("请输入退货单号");
        // The search field gets a text keyboard of the email-address variation.
        mSearchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mSearchView.setOnSearchClickListener(view -> {
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                binding.swipeRefreshLayout.setRefreshing(true);
                refresh = true;
                page = 1;
                // This request uses the submitted query and the dates kept from the last filter or
                // fetch; the query is copied into editSearch so paging afterwards, which goes
                // through getTuihuoList and reads editSearch again, keeps the same keyword.
                editSearch.setText(query);
                presenter.getTuihuoList(Login.getInstance().getValues().getAccess_token(), query, "", "", pageSize, page, "", beginDate + " 00:00:00", endDate + " 23:59:59", 0);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the search text also resets the drawer filter and reloads page 1;
                // returning false leaves the default handling to SearchView.
                if (TextUtils.isEmpty(newText)) {
                    refresh = true;
                    resetFilter();
                    binding.swipeRefreshLayout.setRefreshing(true);
                    page = 1;
                    getTuihuoList(page);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        // The filter item toggles the drawer; every item, including this one and the home-up
        // button, is then passed to the base class.
        if (id == R.id.action_filter) {
            showFilter();
        }
        return super.onOptionsItemSelected(item);
    }

}
