/*
 * Shows one type of order as a paged, pull-to-refresh list for a date range, and opens a label
 * print screen when an order is tapped. getInstance stores a tab label in the arguments and
 * onCreate reads it. initData then fills one shared request map, picks the order type from that
 * label and sends the first request. Pull-to-refresh, scrolling to the end and setDate all reuse
 * that map, change only its page and dates, and call the presenter method chosen by orderType.
 * Replies with codes 431, 432 or 433 go to showDatas, which clears the list when refresh is set,
 * appends any items and advances page after a non-empty reply.
 */
package com.torvito.total.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentQuoteNumberBinding;
import com.torvito.total.fuzhuang.view.activity.labelPrinting.ActivityPrintQuotelabel;
import com.torvito.total.model.entity.QuotelabelBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.activity.labelPrinting.RetailActivityNewQuoteLabelPrint;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.QuoteNumberAdapter;
import com.torvito.total.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class QuoteNumberFragment extends BaseFragment implements QuoteNumberAdapter.onDetailQuoteClickListener {
    private FragmentQuoteNumberBinding binding;
    private GoodsPresenter presenter;
    /**
     * Set from the "tab" argument in onCreate. initData matches it against four labels; any other
     * value leaves orderType at 0 and sends no first request.
     */
    private String tab = "";
    private QuoteNumberAdapter adapter;

    /**
     * Request parameters shared by every list request. initData fills all of them once, and later
     * code changes only page, start_date and end_data.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Page number sent with the next load-more request. It starts at 1, is reset to 1 on refresh,
     * and showDatas increments it after each non-empty page.
     */
    private int page = 1;
    private int pageSize = 30;
    private String startdate;
    private String enddate;

    /**
     * This list is passed to the adapter in initView; showDatas changes it and then notifies the
     * adapter of the change.
     */
    private List<QuotelabelBean.DataBean.ListBean> dataLists = new ArrayList<>();
    //订单类型 0.采购进货 1.调货入库单 2.仓库拨入单 3.商品拨入单
    private int orderType = 0;

    public static QuoteNumberFragment getInstance(String tab) {
        QuoteNumberFragment newFragment = new QuoteNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * The dates cover the whole current day, from 00:00:00 to 23:59:59, until setDate replaces
     * them.
     */
    public QuoteNumberFragment() {
        this.startdate = DateUtil.getDate(new Date()) + " 00:00:00";
        this.enddate = DateUtil.getDate(new Date()) + " 23:59:59";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // initView and initData run only while rootView is null; once it is set, later calls
            // return the same root without reloading.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quote_number, container, false);
                rootView = binding.getRoot();
                // initView must run first: it creates the adapter and turns the spinner on, and
                // initData may turn the spinner back off when it sends no request.
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (null != bundle) {
            tab = bundle.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }
    }

    private void initView() {
        binding.rvShopList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuoteNumberAdapter(dataLists, this);
        binding.rvShopList.setAdapter(adapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Moves the refresh spinner 48dp down, converted to pixels, e.g. 144 px on a screen with
        // density 3.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // The spinner starts on because initData usually sends a request at once; onHttpSuccess or
        // onHttpError stops it.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // refresh makes showDatas clear the list before adding page 1. orderType 3 has no
            // request, so its spinner is stopped.
            refresh = true;
            page = 1;
            hashMap.put("page", 1);
            if (orderType == 0) {
                presenter.get_procurement(hashMap);
            } else if (orderType == 1) {
                presenter.getEnterStock_list(hashMap);
            } else if (orderType == 2) {
                presenter.get_returnprocurement(hashMap);
            } else if (orderType == 3) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        binding.rvShopList.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops on the last item, more pages are
                // expected and no load is running, since the spinner doubles as the in-flight
                // flag. E.g. with 30 items, a last visible position of 29 gives 29 + 1 == 30, so
                // page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                    refresh = false;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("page", page);
                    if (orderType == 0) {
                        presenter.get_procurement(hashMap);
                    } else if (orderType == 1) {
                        presenter.getEnterStock_list(hashMap);
                    } else if (orderType == 2) {
                        presenter.get_returnprocurement(hashMap);
                    } else if (orderType == 3) {

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the last visible position for the idle check above, and hides the soft
                // keyboard while the list scrolls.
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
        // The tab label decides orderType, and every later refresh, load-more and setDate call
        // uses it to pick the presenter method.
        switch (tab) {
            case "商品拨入单":
                orderType = 3;
                // orderType 3 sends no request here, so the spinner turned on in initView is
                // stopped.
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
            case "采购进货":
                orderType = 0;
                presenter.get_procurement(hashMap);
                break;
            case "仓库拨入单":
                orderType = 2;
                // With refresh set, the first reply clears the list before its page is added.
                refresh = true;
                page = 1;
                hashMap.put("page", 1);
                presenter.get_returnprocurement(hashMap);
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
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        // All three reply codes share showDatas. The spinner is stopped for a reply with any code.
        switch (what) {
            case 431:
            case 432:
            case 433:
                showDatas(msg);
                break;
        }
    }

    private void showDatas(Message msg) {
        QuotelabelBean quoteLabelBean = (QuotelabelBean) msg.obj;
        List<QuotelabelBean.DataBean.ListBean> mlist = quoteLabelBean.getData().getList();
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (dataLists != null)
                dataLists.clear();
            adapter.notifyDataSetChanged();
        }
        // A null or empty page sets hasMore to false, which stops load-more until a later reply
        // brings items; page is not advanced in that case.
        if (mlist != null && mlist.size() != 0) {
            hasMore = true;
            dataLists.addAll(mlist);
            // The inserted range starts at the old list size.
            int curSize = dataLists.size() - mlist.size();
            adapter.notifyItemRangeInserted(curSize, mlist.size());
            // page advances only after items arrive, e.g. after page 1 it becomes 2 for the next
            // load-more.
            page++;
        } else {
            hasMore = false;
        }
        binding.swipeRefreshLayout.setRefreshing(false);

        if (dataLists.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String requestPath) {
        super.onHttpError(what, errorMsg, requestPath);
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(errorMsg + "-" + requestPath);
    }


    /**
     * Replaces the date range and, once the view is set up, reloads from page 1 with refresh set
     * so that the old list is cleared.
     */
    public void setDate(String startdate, String enddate) {
        this.startdate = startdate;
        this.enddate = enddate;
        // Can be called before onCreateView: initData then sends these dates with the key and the
        // tab's order type.
        if (null == presenter)
            return;
        hashMap.put("start_date", startdate);
        hashMap.put("end_data", this.enddate);
        refresh = true;
        page = 1;
        hashMap.put("page", 1);
        if (orderType == 0) {
            presenter.get_procurement(hashMap);
        } else if (orderType == 1) {
            presenter.getEnterStock_list(hashMap);
        } else if (orderType == 2) {
            presenter.get_returnprocurement(hashMap);
        } else if (orderType == 3) {
        }

    }

    /**
     * Picks the print screen by the user's industry name: a name containing "服装鞋帽" opens
     * ActivityPrintQuotelabel, and any other opens RetailActivityNewQuoteLabelPrint. The tapped
     * order and orderType go with it as extras.
     */
    @Override
    public void onQuoteClick(QuotelabelBean.DataBean.ListBean procureBean, int position) {
        Intent intent = new Intent();
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽"))
            intent.setClass(getContext(), ActivityPrintQuotelabel.class);
        else
            intent.setClass(getContext(), RetailActivityNewQuoteLabelPrint.class);
        intent.putExtra("ProcureBean", procureBean);
        intent.putExtra("orderType", orderType);
        startActivity(intent);
    }
}
