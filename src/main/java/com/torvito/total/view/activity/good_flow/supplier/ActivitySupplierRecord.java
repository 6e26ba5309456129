/*
 * Shows a paged list of procurement records for one supplier, whose id and name arrive as intent
 * extras. initData fills a shared StockInOutQuery and asks SupplierPresenter for page 1.
 * Pull-to-refresh, keyword search and the date picker also set refresh and ask for page 1, while
 * scrolling to the last row asks for the page held in mOffset. onHttpSuccess clears the list when
 * refresh is set, appends each returned page and sets hasMore from the page size. initData writes
 * to views through binding, so it relies on initView having run first.
 */
package com.torvito.total.view.activity.good_flow.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySupplierRecordBinding;
import com.torvito.total.model.entity.ProcurementListBean;
import com.torvito.total.model.entity.StockInOutQuery;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow.news_stock.ActivityNewEditStock;
import com.torvito.total.view.activity.good_flow.news_stock.ActivityNewStockInfo;
import com.torvito.total.view.activity.good_flow.news_stock.ActivityNewStockNeedRukuInfo;
import com.torvito.total.view.activity.good_flow.supplier.adapter.SupplierRecordAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商记录
 */
public class ActivitySupplierRecord extends BaseBlueActivity {

    private ActivitySupplierRecordBinding binding;
    /**
     * Filter state shared by every request. Search and date selection change it in place, so a
     * keyword or date range stays applied on later pages and searches until pull-to-refresh
     * replaces the whole object.
     */
    private StockInOutQuery stockInOutQuery = new StockInOutQuery();

    /**
     * Passed to the adapter at creation. Each change made to it here is followed by an adapter
     * notify call.
     */
    private List<ProcurementListBean.DataBean.ListBean> recordList = new ArrayList<>();
    private SupplierRecordAdapter adapter;
    /**
     * Supplier id from the intent extra, sent as supp_id in every query. It is null if the extra
     * is absent.
     */
    private String sv_suid;
    String sv_suname;
    private SupplierPresenter presenter;

    //日期
    private CustomDatePicker mDatePicker;
    /**
     * Last picked range as date-only strings. The time-of-day parts are appended when the query is
     * built.
     */
    private String mStartDate = "";
    private String mEndDate = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_record);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);  // 给左上角图标的左边加上一个返回的图标
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new SupplierRecordAdapter(recordList);
        binding.recyclerView.setAdapter(adapter);


        //下拉刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置下拉多少距离触发刷新
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last adapter row visible
                // and more pages are expected. With 20 rows, for example, the last visible
                // position 19 plus 1 equals the item count 20. lastVisibleItem is updated in
                // onScrolled below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore) {
                    //当屏幕停止滚动，加载更多
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // mOffset is 2 after the first page arrives, so the first load-more asks for
                    // page 2. refresh stays false, so the result is appended.
                    stockInOutQuery.setPage(mOffset);
                    presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //刷新
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Builds a new query instead of changing the old one, which drops any search keyword
            // and date range. The defaults below repeat those set in initData.
            stockInOutQuery = null;
            stockInOutQuery = new StockInOutQuery();
            stockInOutQuery.setPage(1);
            stockInOutQuery.setPagesize(20);
            stockInOutQuery.setState(-2);
            stockInOutQuery.setId(-1);
            stockInOutQuery.setReviewer_by(-1);
            stockInOutQuery.setSupp_id(sv_suid);
            presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
        });
        initDatePicker();

    }

    @Override
    protected void initData() {
        if (presenter == null)
            presenter = new SupplierPresenter(this);
        // Both extras are read here, after initView, so the title and supp_id depend on them but
        // the adapter does not.
        sv_suid = getIntent().getStringExtra("sv_suid");
        sv_suname = getIntent().getStringExtra("sv_suname");
        if (!TextUtils.isEmpty(sv_suname)) {
            binding.tvTitle.setText("供应记录-" + sv_suname);
        } else {
            binding.tvTitle.setText("供应记录");
        }
        // Page size 20 must match the 20 that onHttpSuccess compares against to decide hasMore.
        stockInOutQuery.setPage(1);
        stockInOutQuery.setPagesize(20);
        stockInOutQuery.setState(-2);
        stockInOutQuery.setId(-1);
        stockInOutQuery.setReviewer_by(-1);
        stockInOutQuery.setSupp_id(sv_suid);

        // refresh makes onHttpSuccess clear the old rows before adding this first page.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvFilter.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The picker opens at the current time. The range the user confirms is applied in
                // the callback set up in initDatePicker.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
            Global.hideSoftInputFromWindow(view);
        });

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
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // Keyboard search runs only for non-empty text, so an empty field here leaves the earlier
        // keyword in the query. The search button below sends the text even when it is empty.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //直接获取内容，搜索内容。
                String content = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    refresh = true;
                    stockInOutQuery.setPage(1);
                    stockInOutQuery.setKeywards(content);
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
                }
                Global.hideSoftInputFromWindow(v);
                return true;
            }
            return false;
        });

        binding.tvSearch.setOnClickListener(view -> {
            //点击搜索
            String content = binding.editSearch.getText().toString();
            refresh = true;
            stockInOutQuery.setPage(1);
            stockInOutQuery.setKeywards(content);
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
            Global.hideSoftInputFromWindow(view);
        });

        adapter.setOnItemClickListener((view, position) -> {
            ProcurementListBean.DataBean.ListBean item = recordList.get(position);
            Intent intent = new Intent();
            // The record's state picks the screen: states 1 and 2 open ActivityNewStockInfo, 3 and
            // 4 open ActivityNewStockNeedRukuInfo, and any other value opens ActivityNewEditStock
            // with new_add false. Each screen receives the row under the stock_info extra.
            switch (item.getSv_pc_state()) {
                case 1:
                case 2:
                    intent.setClass(this, ActivityNewStockInfo.class);
                    intent.putExtra("stock_info", item);
                    startActivity(intent);
                    break;
                case 3:
                case 4:
                    intent.setClass(this, ActivityNewStockNeedRukuInfo.class);
                    intent.putExtra("stock_info", item);
                    startActivity(intent);
                    break;
                default:
                    intent.setClass(this, ActivityNewEditStock.class);
                    intent.putExtra("stock_info", item);
                    intent.putExtra("new_add", false);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // Only responses tagged 330 update this list. Other tags reach only the base handler and
        // dismissLoading.
        if (what == 330) {
            ProcurementListBean object = (ProcurementListBean) msg.obj;
            if (object.getData().getList() != null) {
                List<ProcurementListBean.DataBean.ListBean> dataList = object.getData().getList();
                // On a refresh response the old rows are cleared and mOffset is reset to 1 before
                // the new page is appended, so page numbering restarts.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (recordList != null) {
                        recordList.clear();
                    }
                    adapter.notifyDataSetChanged();
                }

                // An empty page stops load-more. A non-empty page is appended after the existing
                // rows.
                if (dataList.size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    // oldSize is the number of rows in this page, not the previous list size. For
                    // example, 20 rows appended to 40 gives positionStart 40 and an inserted range
                    // of 40 to 59.
                    int oldSize = dataList.size();
                    int positionStart = recordList.size();
                    recordList.addAll(dataList);
                    /**
                     * `positionStart` – 刷新数据项的位置。
                     * `itemCount` – 总共刷新多少条数据项（也就是增加多少项 item）
                     */
                    adapter.notifyItemRangeInserted(positionStart, oldSize);
                    // Moves mOffset to the next page number, for example from 1 to 2 after the
                    // first page.
                    mOffset = ++mOffset;
                    // A page shorter than 20 is treated as the last one: 20 rows keep hasMore
                    // true, while 13 rows set it false.
                    hasMore = dataList.size() >= 20;
                }
            } else {
                // When the response has no list, a refresh clears the screen, and a load-more only
                // shows a toast.
                if (refresh) {
                    if (recordList != null) {
                        recordList.clear();
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("没有更多数据了~");
                }
            }

            // Shows the empty-result view when no rows remain after this update.
            if (adapter.getItemCount() > 0)
                binding.tvSearchResult.setVisibility(View.GONE);
            else
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHttpError(int what, String json, String msg) {
        super.onHttpError(what, json, msg);
        ToastUtils.show(msg);
        // The spinner is stopped only for tag 330, which is the tag that started it in this
        // screen.
        if (what == 330) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoading();
    }

    /**
     * 时间选择器
     */
    private void initDatePicker() {
        // The current time is the latest selectable moment. The earliest is the fixed start string
        // passed below.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                refresh = true;
                binding.swipeRefreshLayout.setRefreshing(true);
                mStartDate = DateFormatUtils.long2Str(startTime, false);
                mEndDate = DateFormatUtils.long2Str(endTime, false);
                stockInOutQuery.setPage(1);
                // The range is widened to whole days. Picking one day, for example, queries from
                // 00:00 to 23:59 of that same date.
                stockInOutQuery.setStart_date(mStartDate + " 00:00");
                stockInOutQuery.setEnd_date(mEndDate + " 23:59");
                presenter.Getprocurement_supplier_list(Login.getInstance().getValues().getAccess_token(), stockInOutQuery);
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", beginTime);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 允许循环滚动
        mDatePicker.setScrollLoop(true);
        // 允许滚动动画
        mDatePicker.setCanShowAnim(true);
    }
}
