/*
 * Paged sales detail list for the product passed in the "product_id" extra. One hashMap holds the
 * request parameters (key, page, top, product_id, type and, for a custom range, date and date2),
 * and the period dropdown, date picker, pull-to-refresh and scroll-to-end all update it before
 * calling getProductAnalysisDetails. Replies with what 267 fill the totals and append rows to
 * listBeans, the list the adapter displays. The refresh flag clears old rows first. page advances
 * after each non-empty page, and a page shorter than 20 rows stops further loading.
 */
package com.torvito.total.retail.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySellsAnalyseDetailBinding;
import com.torvito.total.model.entity.AnalysisDetailBean;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.SellsAnalysisDetailAdapter;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ActivitySellsAnalyseDetail extends BaseActivity {

    private ActivitySellsAnalyseDetailBinding binding;
    private SellsAnalysisDetailAdapter adapter;
    private HashMap<String, Object> hashMap = new HashMap<>();
    private SumOperationsPresenter presenter;
    /**
     * Next page to request. It is reset to 1 on every new query and incremented after each
     * non-empty reply.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Period code: 1 today, 2 yesterday, 3 this week, and 4 for a range chosen in the date picker.
     */
    private int type = 1;

    private CustomDatePicker mDatePicker;
    private String mStartDate;
    private String mEndDate;

    /**
     * The adapter is built on this same list, so clearing or appending here is what the notify
     * calls report.
     */
    private List<AnalysisDetailBean.ValuesBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sells_analyse_detail);

        binding.head.setTitle(Global.getResourceString(R.string.good_sell_detail));
        binding.head.setMenu(Global.getResourceString(R.string.today));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        initDatePicker();

        // The spinner starts on because initData sends the first request before any reply arrives.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        //设置刷新指示器的位置偏移
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // refresh makes the success handler clear the old rows before appending page 1.
            refresh = true;
            page = 1;
            hashMap.put("page", 1);
            //SwipeRefreshLayout已经有一个内置的显示刷新动画，使用setRefreshing设置为true
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getProductAnalysisDetails(hashMap);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last row visible
                // (lastVisibleItem + 1 equals the item count). The refreshing indicator serves as
                // a busy check, so only one page request is in flight at a time.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        hashMap.put("page", page);
                        binding.swipeRefreshLayout.setRefreshing(true);
                        presenter.getProductAnalysisDetails(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Tracks the last visible position during scrolling for the idle check above.
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new SumOperationsPresenter(this);
        }

        String product_id = getIntent().getStringExtra("product_id");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        // The 20 here matches the size check in onHttpSuccess that marks the last page.
        hashMap.put("top", 20);
        hashMap.put("product_id", product_id);
        hashMap.put("type", type);
        presenter.getProductAnalysisDetails(hashMap);

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        if (adapter == null) {
            adapter = new SellsAnalysisDetailAdapter(listBeans);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void initViewListener() {
        List<String> language = Arrays.asList(getResources().getStringArray(R.array.recharge_day));
        binding.head.msDateRecharge.setItems(language);
        binding.head.msDateRecharge.setSelectedIndex(0);
        binding.head.msDateRecharge.setOnItemSelectedListener((view, position, id, item) -> {
            page = 1;
            refresh = true;
            // Position 3 opens the date picker instead of sending a request; its callback sets
            // type 4 and sends. A label matching none of the three texts keeps the previous type.
            if (position != 3) {
                if (language.get(position).contains("今天")) {
                    type = 1;
                } else if (language.get(position).contains("昨天")) {
                    type = 2;
                } else if (language.get(position).contains("本周")) {
                    type = 3;
                }

                hashMap.put("type", type);
                hashMap.put("page", page);
                presenter.getProductAnalysisDetails(hashMap);
            } else {
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Cleared on every success, which also frees the scroll loader's busy check.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (what == 267) {
            AnalysisDetailBean analysisDetailBean = (AnalysisDetailBean) msg.obj;
            AnalysisDetailBean.ValuesBean valuesBean = analysisDetailBean.getValues();
            List<AnalysisDetailBean.ValuesBean.ListBean> values = valuesBean.getList();
            binding.tvOrderReceivable.setText(Global.getDoubleMoney(valuesBean.getOrder_receivable()));
            binding.tvStrokeCount.setText(String.valueOf(valuesBean.getCount()));
            binding.tvOrderNumber.setText(String.valueOf(valuesBean.getOrderciunt()));
            // A new query drops the shown rows, so the reply replaces rather than extends the
            // list.
            if (refresh) {
                refresh = false;
                page = 1;
                if (listBeans != null) {
                    listBeans.clear();
                }
                adapter.notifyDataSetChanged();
            }
            // An empty page ends paging and leaves page unchanged.
            if (values.size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                listBeans.addAll(values);
                // Example: with 20 rows and 20 more added, listBeans.size() is 40 and the inserted
                // range starts at position 20.
                int positionStart = listBeans.size() - values.size();
                adapter.notifyItemRangeInserted(positionStart, values.size());
                page++;
                // Fewer than 20 rows means this was the last page, even though page has already
                // advanced.
                if (values.size() < 20) {
                    hasMore = false;
                }
            }

        }
    }


    @Override
    public void onHttpError(int what, String error, String tag) {
        super.onHttpError(what, error, tag);
        // page is not advanced on error, so the next scroll-to-end asks for the same page again.
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(error);
    }


    private void initDatePicker() {
        // The picker allows dates from 2010-01-01 up to now.
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Widens the dates to whole days: picking the same day for both gives that day's
                // 00:00:00 to 23:59:59.
                mStartDate = DateFormatUtils.long2Str(startTime, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endTime, false) + " 23:59:59";
                page = 1;
                type = 4;
                refresh = true;
                hashMap.put("page", page);
                hashMap.put("type", type);
                // date and date2 stay in hashMap afterwards, so they are still sent with later
                // requests for types 1 to 3.
                hashMap.put("date", mStartDate);
                hashMap.put("date2", mEndDate);
                presenter.getProductAnalysisDetails(hashMap);
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }
}
