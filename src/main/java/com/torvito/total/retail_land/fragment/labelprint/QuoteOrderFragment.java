/*
 * Shows a paged list of order documents for one tab. The tab name read in onCreate picks
 * orderType, and orderType picks which of three presenter list requests is sent. Every request
 * uses the shared hashMap, which holds the access key, keyword, page, page size and date range.
 * Pull-to-refresh, a date change and scrolling to the end resend the request. onHttpSuccess hands
 * each response to showDatas, which clears the list on a refresh, appends the new page and
 * advances page. Tapping an entry passes it, with orderType, to the
 * RetailQuoteLabelPrintingFragment in the host activity's content container.
 */
package com.torvito.total.retail_land.fragment.labelprint;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentQuoteNumberBinding;
import com.torvito.total.model.entity.QuotelabelBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail_land.activity.tableLabelPrinting.ActivityRetailQuoteOrder;
import com.torvito.total.retail_land.fragment.RetailQuoteLabelPrintingFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.QuoteNumberAdapter;
import com.torvito.total.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 报价单
 */
public class QuoteOrderFragment extends BaseFragment implements QuoteNumberAdapter.onDetailQuoteClickListener {
    private QuoteNumberAdapter adapter;
    private FragmentQuoteNumberBinding binding;
    private GoodsPresenter presenter;
    private String tab = "";
    /**
     * Request parameters shared by every list call; each call only updates the page and dates in
     * it.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The next page to request. It starts at 1, is reset to 1 on every refresh and is incremented
     * after each non-empty page.
     */
    private int page = 1;
    private int pageSize = 30;

    /**
     * The default range is today, from midnight to the last second of the day.
     */
    private String startdate = DateUtil.getDate(new Date()) + " 00:00:00";
    private String enddate = DateUtil.getDate(new Date()) + " 23:59:59";
    private List<QuotelabelBean.DataBean.ListBean> dataLists = new ArrayList<>();
    /**
     * Set from the tab in initData: 0, 1 and 2 each select a different presenter request, and 3
     * sends none.
     */
    private int orderType = 0;

    /**
     * The tab is stored in the arguments so that onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static QuoteOrderFragment getInstance(String tab) {
        QuoteOrderFragment fragment = new QuoteOrderFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quote_number, container, false);
                rootView = binding.getRoot();
                // initData runs after initView because it may stop the refresh spinner that
                // initView creates.
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tab = getArguments().getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }
    }

    private void initView() {
        binding.rvShopList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuoteNumberAdapter(dataLists, this);
        binding.rvShopList.setAdapter(adapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset (false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner starts before the first request and stops in onHttpSuccess, in onHttpError,
        // or wherever no request is sent.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout
                .setOnRefreshListener(() -> {
                    // Setting refresh makes showDatas clear the old rows before adding page 1.
                    refresh = true;
                    page = 1;
                    hashMap.put("page", page);
                    if (orderType == 0) {//采购进货单
                        presenter.get_procurement(hashMap);
                    } else if (orderType == 1) { // 调货入库单
                        presenter.getEnterStock_list(hashMap);
                    }else if (orderType == 2) { // 仓库拨入单
                        presenter.get_returnprocurement(hashMap);
                    } else {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when scrolling stops with the last row visible;
                // lastVisibleItem is updated in onScrolled.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastVisibleItem + 1 == adapter.getItemCount())) {
                    // hasMore is false after an empty page, so loading stops. The refreshing check
                    // keeps a second request from starting while one is still pending.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        // Clearing refresh makes showDatas append this page instead of replacing
                        // the list.
                        refresh = false;
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("page", page);
                        if (orderType == 0) {//采购进货单
                            presenter.get_procurement(hashMap);
                        } else if (orderType == 1) { // 调货入库单
                            presenter.getEnterStock_list(hashMap);
                        }else if (orderType == 2) { // 仓库拨入单
                            presenter.get_returnprocurement(hashMap);
                        }else if (orderType == 3) { // 商品拨入单
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set in initView.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
    }

    private void initData() {
        presenter = new GoodsPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("keywards", "");
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("start_date", startdate);
        hashMap.put("end_data", enddate);

        // A tab that matches none of these keeps type 0 but sends no first request, so its
        // spinner is stopped.
        switch (tab) {
            case "采购进货":
                orderType = 0;
                presenter.get_procurement(hashMap);
                break;
            case "仓库拨入单":
                orderType = 2;
                refresh = true;
                page = 1;
                hashMap.put("page", 1);
                presenter.get_returnprocurement(hashMap);
                break;
            case "商品拨入单":
                orderType = 3;
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
            case "调货入库单":
                orderType = 1;
                refresh = true;
                page = 1;
                hashMap.put("page", 1);
                presenter.getEnterStock_list(hashMap);
                break;
            default:
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onHttpSuccess(int WHAT, Message msg) {
        super.onHttpSuccess(WHAT, msg);
        // The spinner is stopped for every response, including ids this screen does not handle.
        binding.swipeRefreshLayout.setRefreshing(false);

        switch (WHAT) {
            // The three response ids share one response type and are all shown by showDatas.
            case 431:
            case 432:
            case 433:
                showDatas(msg);
                break;
            default:
                break;
        }
    }

    private void showDatas(Message msg) {
        QuotelabelBean mdata = (QuotelabelBean) msg.obj;
        List<QuotelabelBean.DataBean.ListBean> lists = mdata.getData().getList();
        // On a refresh the old rows are removed, and the adapter is told before the new page is
        // inserted.
        if (refresh) {//刷新的时候要清空原来的数据集
            refresh = false;
            mOffset = 1;
            if (dataLists != null)
                dataLists.clear();
            adapter.notifyDataSetChanged();
        }
        if (null != lists && (lists.size() != 0)) {
            hasMore = true;
            dataLists.addAll(lists);
            // New rows are inserted after the existing ones. For example, 30 existing rows plus a
            // page of 30 gives an insert starting at position 30 for 30 items.
            int positionStart = dataLists.size() - lists.size();
            adapter.notifyItemRangeInserted(positionStart, lists.size());
            page++;
        } else {
            // 没有更多数据
            hasMore = false; //上拉刷新的时候会用到
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // When no rows are loaded, the list is swapped for the empty-result text.
        if (dataLists.size()>0){
            binding.tvSearchResult.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        }else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpError(int WHAT, String url, String msg) {
        super.onHttpError(WHAT, url, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        // The toast shows the request URL together with the error message.
        ToastUtils.show(url + "-" + msg);
    }

    /**
     * 根据日期进行查询
     */
    public void setDate(String start, String end) {
        startdate = start;
        enddate = end;
        // Can be called before onCreateView has created the presenter: initData then sends these
        // dates with the key and the tab's order type.
        if (presenter == null){
            return;
        }
        // Changing dates restarts at page 1 with refresh set, so the new range replaces the loaded
        // rows.
        hashMap.put("start_date", start);
        hashMap.put("end_data", enddate);
        refresh = true;
        page = 1;
        hashMap.put("page", page);
        if (orderType == 0) {//采购进货单
            presenter.get_procurement(hashMap);
        } else if (orderType == 1) { // 调货入库单
            presenter.getEnterStock_list(hashMap);
        }else if (orderType == 2) { // 仓库拨入单
            presenter.get_returnprocurement(hashMap);
        }
    }

    @Override
    public void onQuoteClick(QuotelabelBean.DataBean.ListBean bean, int pos) {
        // Marks the tapped row as selected in the adapter.
        adapter.setSelectIndex(pos);
        //跳转到产品列表，显示单据里面的产品
        FragmentManager fragmentManager = ((ActivityRetailQuoteOrder) getActivity()).getSupportFragmentManager();
        if (fragmentManager != null) {
            // The label fragment is found by its container id; if none is there, the tap only
            // logs.
            RetailQuoteLabelPrintingFragment labelRetailNewPrintingFragment = (RetailQuoteLabelPrintingFragment) fragmentManager.findFragmentById(R.id.content);
            if (labelRetailNewPrintingFragment != null)
                labelRetailNewPrintingFragment.refreshData2(bean, orderType);
            else {
                Log.i(TAG, "onHttpSuccess: ");
            }
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }

    }

}
