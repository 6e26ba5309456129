/*
 * Lists purchase orders from the past year whose paid amount is below their total, paging through
 * the server's order list and keeping only the rows that match. initView builds the title bar, the
 * empty-state text and a swipe-refresh RecyclerView in code, inside the bound root layout.
 * initData creates the presenter, fixes the start date and asks for page 1. Every request goes
 * through getStockList, and the reply arrives in onHttpSuccess, which clears the list on a
 * refresh, filters the page into valuesBeans, advances page and sets hasMore. The adapter shows
 * that same valuesBeans list, so a tapped position maps straight back to it to open the detail
 * screen.
 */
package com.torvito.total.view.activity.good_flow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNoPayStockBinding;
import com.torvito.total.fuzhuang.view.adapter.StockAdapter;
import com.torvito.total.model.entity.RespondStockBean;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow.stock.ActivityStockDetail;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 未付清的进货单：近一年的进货单里实付少于合计的单据（分页向下加载），点击看进货单详情。
 */
public class ActivityNoPayStock extends BaseActivity implements StockListItemClickListener {

    /**
     * Rows asked for per request. A reply this long is taken to mean more may follow, even when
     * the local filter keeps fewer of its rows.
     */
    private static final int PAGE_SIZE = 20;
    private StockPresenter presenter;
    private StockAdapter adapter;
    /**
     * The adapter is handed this same list, so any change to it must be followed by a notify call
     * on the adapter.
     */
    private final List<RespondStockBean.ValuesBean> valuesBeans = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tvEmpty;
    /**
     * Next page to request. A refresh reply sets it back to 1, and it rises by one after any reply
     * that has rows, whether or not any of them pass the filter.
     */
    private int page = 1;
    private String beginDate;
    /**
     * Set once when the activity object is created, so a screen left open past midnight keeps the
     * old end day.
     */
    private final String endDate = DateUtil.getDate(new Date());

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityNoPayStockBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_no_pay_stock);
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(Color.rgb(245, 245, 245));

        TextView tvTitle = new TextView(this);
        tvTitle.setText("未付款进货单");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTextColor(Color.rgb(51, 51, 51));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setBackgroundColor(Color.WHITE);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_btn_black, 0, 0, 0);
        // 12dp converted to pixels for this display; the empty text uses four times this value as
        // its top padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tvTitle.setPadding(padding, padding, padding, padding);
        // The back arrow is the title's left drawable, and a tap anywhere on the title closes the
        // screen.
        tvTitle.setOnClickListener(v -> finish());
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvEmpty = new TextView(this);
        tvEmpty.setText("没有未付款的进货单");
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setPadding(padding, padding * 4, padding, padding);
        // Stays hidden until a reply leaves valuesBeans empty.
        tvEmpty.setVisibility(View.GONE);
        root.addView(tvEmpty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        swipeRefreshLayout = new SwipeRefreshLayout(this);
        RecyclerView recyclerView = new RecyclerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StockAdapter();
        adapter.setData(valuesBeans);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.addView(recyclerView);
        // Height 0 with weight 1 gives the list all the space that the title and the empty text
        // leave.
        root.addView(swipeRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Setting refresh makes the reply replace the list instead of adding to it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            getStockList(1);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Loads the next page only when scrolling has stopped, the last reply was full, no
                // spinner is showing and the last row is on screen. The spinner check keeps a
                // second request from going out while one is still pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !swipeRefreshLayout.isRefreshing()
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    getStockList(page);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // getStockList uses both this presenter and the swipeRefreshLayout made in initView, so
        // both methods must have run before any load.
        presenter = new StockPresenter(this);
        // Start date is one year before today. getStockList then widens the range to cover the
        // whole first day and the whole last day.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        beginDate = DateUtil.getDate(calendar.getTime());
        // Makes the first reply start from an empty list.
        refresh = true;
        getStockList(1);
    }

    private void getStockList(int index) {
        // Without a logged-in user that has values, no request is sent and the spinner is never
        // started.
        if (Login.getInstance() == null || Login.getInstance().getValues() == null) {
            return;
        }
        // The spinner is stopped again in onHttpSuccess or onHttpError.
        swipeRefreshLayout.setRefreshing(true);
        presenter.getStockList(Login.getInstance().getValues().getAccess_token(), "", index,
                beginDate + " 00:00:00", endDate + " 23:59:59", "",
                PAGE_SIZE, "0", "0", "1000000");
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only replies tagged 43 carry the stock list; replies with any other tag stop after the
        // base handling.
        if (what != 43) {
            return;
        }
        RespondStockBean respond = (RespondStockBean) msg.obj;
        // A refresh reply resets paging and empties the list before this page is added, so page
        // becomes 2 afterwards if the reply had rows.
        if (refresh) {
            refresh = false;
            page = 1;
            valuesBeans.clear();
        }
        List<RespondStockBean.ValuesBean> values = respond.getValues();
        // With PAGE_SIZE 20, a reply of 20 rows keeps paging on even if only 3 of them are unpaid,
        // while a reply of 7 rows or a null list ends paging.
        hasMore = values != null && values.size() >= PAGE_SIZE;
        if (values != null && values.size() > 0) {
            for (RespondStockBean.ValuesBean bean : values) {
                // 草稿不算；实付少于合计的是没付清的
                if (bean.getSv_pc_state() != 0 && bean.getSv_pc_realpay() < bean.getSv_pc_total()) {
                    valuesBeans.add(bean);
                }
            }
            // Advances only when the reply had rows, so an empty reply asks for the same page
            // again next time.
            page++;
        }
        adapter.notifyDataSetChanged();
        // Follows the filtered list, so the empty text shows even when the server returned rows
        // that were all drafts or fully paid.
        tvEmpty.setVisibility(valuesBeans.isEmpty() ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
        // Shows the error text and stops the spinner. refresh is left unchanged, so a failed
        // refresh still clears the list on the next good reply.
        ToastUtils.show(error);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(this, ActivityStockDetail.class);
        // position indexes valuesBeans directly, which holds because the adapter shows that same
        // list; the bean travels as the "stock_detail" extra.
        intent.putExtra("stock_detail", valuesBeans.get(position));
        startActivity(intent);
    }
}
