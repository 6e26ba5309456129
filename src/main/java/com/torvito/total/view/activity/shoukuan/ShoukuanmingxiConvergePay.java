/*
 * Shows a paged list of paid payment records for the logged-in shop between two chosen dates,
 * optionally filtered by payment type, with the collected and refunded totals above it. Date
 * changes, type changes, pull-to-refresh and onResume all run reload, which returns to page 1 and
 * flags a fresh list before calling query; reaching the end of the list calls query for the next
 * page. Tapping a row does not open the refund screen at once. It first requests that record's
 * detail by its QueryId behind a loading dialog, and only the detail response starts the refund
 * screen. The list request and the detail request share one presenter, and onHttpSuccess and
 * onHttpError tell them apart by their tags, 336 and 337.
 */
package com.torvito.total.view.activity.shoukuan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityShoukuanMingxiBinding;
import com.torvito.total.fuzhuang.view.adapter.CollectedWaterConvergePayAdapter;
import com.torvito.total.model.entity.JuhepayBeanV2;
import com.torvito.total.model.entity.JuhepayDetailBean;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 收款流水（手机"收款流水"，融合支付）：按日期和支付方式分页查已支付的收款记录，上面是收款笔数和金额汇总；
 * 点一笔先查这笔的详情（含已退款），再进退款（ActivityRefundConvergePay），回来时重新加载。
 */
public class ShoukuanmingxiConvergePay extends BaseActivity implements StockListItemClickListener {

    /**
     * 支付方式筛选：显示的名称和查询时传的 PaymentType，"" 为全部
     */
    private static final String[] PAY_TYPE_NAMES = {"全部", "微信", "支付宝"};
    /**
     * Kept in the same order and length as PAY_TYPE_NAMES, because the dialog's chosen index is
     * used to read both arrays.
     */
    private static final String[] PAY_TYPES = {"", "微信", "支付宝"};

    private ActivityShoukuanMingxiBinding binding;
    private JuhePayPresenter juhePayPresenter;
    private CollectedWaterConvergePayAdapter adapter;
    /**
     * Handed to the adapter once; it is cleared and appended in place so the adapter keeps seeing
     * the same list.
     */
    private final List<JuhepayBeanV2.DataBean.DatasBean> datasBeans = new ArrayList<>();
    /**
     * Reused for each list request; query writes every key again, including the paid-only filter.
     */
    private final HashMap<String, Object> paramMap = new HashMap<>();
    private int page = 1;
    /**
     * A page holding at least this many rows is read as a sign that more rows may follow.
     */
    private final int pageSize = 10;
    /**
     * Both ends start at today's date, so the first load covers only today.
     */
    private String beginDate = DateUtil.getDate(new Date());
    private String endDate = DateUtil.getDate(new Date());
    private String selectType = "";
    /**
     * 只查已支付的记录
     */
    private static final int ORDER_STATUS_PAID = 1;
    /**
     * Request map for the detail lookup; a tap writes both of its keys again.
     */
    private final HashMap<String, Object> detailMap = new HashMap<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shoukuan_mingxi);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("收款流水");

        juhePayPresenter = new JuhePayPresenter(this);
        adapter = new CollectedWaterConvergePayAdapter();
        adapter.setData(datasBeans);
        adapter.setOnItemClickListener(this);
        binding.rvBillList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBillList.setAdapter(adapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.tvStartDate.setText(beginDate);
        binding.tvEndDate.setText(endDate);
        binding.tvSelectType.setText(PAY_TYPE_NAMES[0]);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.swipeRefreshLayout.setOnRefreshListener(this::reload);
        binding.rvBillList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fetches the next page only when scrolling has stopped at the last loaded row,
                // the previous page was full and no request is showing the spinner; setting the
                // spinner first is what keeps a repeated idle event from sending the same page
                // again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()
                        && lastVisibleItem + 1 == adapter.getItemCount()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    query();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, with 20 rows loaded, a last visible position of 19 counts as the
                // end of the list.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        binding.tvStartDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, binding.tvStartDate));
        binding.tvEndDate.setOnClickListener(v -> DateUtil.DateDialog(mContext, binding.tvEndDate));
        // Shared by both date fields and reads both texts, so either change checks the whole
        // range.
        TextWatcher dateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String begin = binding.tvStartDate.getText().toString();
                String end = binding.tvEndDate.getText().toString();
                // A refused range leaves beginDate and endDate at their last accepted values, so
                // the next query still uses the old range even though the fields show the new
                // text.
                if (!DateUtil.compareTime(begin, end)) {
                    ToastUtils.show("开始时间应在结束时间之前");
                    return;
                }
                beginDate = begin;
                endDate = end;
                reload();
            }
        };
        binding.tvStartDate.addTextChangedListener(dateWatcher);
        binding.tvEndDate.addTextChangedListener(dateWatcher);
        binding.tvSelectType.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(PAY_TYPE_NAMES, (dialog, which) -> {
                    selectType = PAY_TYPES[which];
                    binding.tvSelectType.setText(PAY_TYPE_NAMES[which]);
                    reload();
                })
                .show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return from the refund screen, so changes made there
        // are loaded.
        reload();
    }

    private void reload() {
        // Marks the next list response as a fresh first page to replace the current rows.
        refresh = true;
        page = 1;
        binding.swipeRefreshLayout.setRefreshing(true);
        query();
    }

    private void query() {
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        // Whole days: from the start of the begin date to the last second of the end date.
        paramMap.put("StartTime", beginDate + " 00:00:00");
        paramMap.put("EndTime", endDate + " 23:59:59");
        paramMap.put("ShopId", Login.getInstance().getUserInfo().getUser_id());
        paramMap.put("PaymentType", selectType);
        paramMap.put("QueryId", "");
        paramMap.put("PageIndex", page);
        paramMap.put("PageSize", pageSize);
        // The list request on this screen always adds this filter, so unpaid orders are not
        // listed.
        paramMap.put("OrderStatus", ORDER_STATUS_PAID);
        juhePayPresenter.getReportV2(paramMap);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // A detail response closes the loading dialog opened in onItemClick and passes the detail
        // to the refund screen; it leaves the list and totals as they are.
        if (what == 337) {
            dismissLoading();
            Intent intent = new Intent(this, ActivityRefundConvergePay.class);
            intent.putExtra("juhepayDetailBean", (JuhepayDetailBean) msg.obj);
            startActivity(intent);
            return;
        }
        // Any tag other than the two handled here is left to the base class.
        if (what != 336) {
            return;
        }
        JuhepayBeanV2 juhepayBean = (JuhepayBeanV2) msg.obj;
        binding.tvShoukuanTotal.setText(Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalMoney()));
        binding.tvShoukuanHuizong.setText("共" + juhepayBean.getData().getTotal() + "笔，退款"
                + juhepayBean.getData().getInfos().getTotalRefundCount() + "笔 "
                + Global.getDoubleMoney(juhepayBean.getData().getInfos().getTotalRefundMoney()));
        // Old rows are dropped only once the fresh page has arrived.
        if (refresh) {
            refresh = false;
            datasBeans.clear();
        }
        List<JuhepayBeanV2.DataBean.DatasBean> datas = juhepayBean.getData().getDatas();
        // Example: 10 rows moves page from 1 to 2 and allows another fetch; 3 rows, or a null
        // list, stops paging.
        if (datas != null && datas.size() >= pageSize) {
            hasMore = true;
            page++;
        } else {
            hasMore = false;
        }
        if (datas != null) {
            datasBeans.addAll(datas);
        }
        adapter.notifyDataSetChanged();
        // Shows the no-data view in place of the list when no rows are loaded.
        boolean empty = datasBeans.isEmpty();
        binding.llNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvBillList.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        // Clearing the spinner on failure lets refresh and paging trigger again.
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        // Both the list and the detail request show the server's message; the dismissLoading call
        // above also closes the dialog left open by a failed detail request.
        if (what == 336 || what == 337) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Users without PayRefund get a message, and no detail request is sent.
        if (!AuthorityUtils.getInstance().isAnalyticsAuthority("PayRefund")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        showLoading();
        // The tapped row's QueryId identifies the record whose detail, including what has already
        // been refunded, is fetched.
        detailMap.put("QueryId", datasBeans.get(position).getQueryId());
        detailMap.put("key", Login.getInstance().getValues().getAccess_token());
        juhePayPresenter.getReportV2Detail(detailMap);
    }
}
