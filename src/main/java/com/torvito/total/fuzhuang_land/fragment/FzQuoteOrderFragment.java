/*
 * Shows a paged, pull-to-refresh list of orders for one tab and hands a tapped order to
 * FzQuoteLabelPrintingFragment in the hosting ActivityFzQuoteOrder. getInstance stores the tab,
 * onCreate reads it, and initData maps it to orderType 0–3 and sends the first request through
 * GoodsPresenter with a shared parameter map. Replies of type 431–433 go to showDatas, which
 * either replaces or appends rows and then advances page. Pull-down, scrolling to the end and
 * setDate all reuse that map and orderType to choose among get_procurement, getEnterStock_list and
 * get_returnprocurement.
 */
package com.torvito.total.fuzhuang_land.fragment;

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
import com.torvito.total.fuzhuang_land.activity.tableLabelPrinting.ActivityFzQuoteOrder;
import com.torvito.total.model.entity.QuotelabelBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.QuoteNumberAdapter;
import com.torvito.total.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FzQuoteOrderFragment extends BaseFragment implements QuoteNumberAdapter.onDetailQuoteClickListener {
    private FragmentQuoteNumberBinding binding;
    private GoodsPresenter presenter;

    /**
     * Handed to the adapter in initView. showDatas clears it and appends to it, and then notifies
     * the adapter.
     */
    private List<QuotelabelBean.DataBean.ListBean> dataLists = new ArrayList<>();
    private QuoteNumberAdapter adapter;
    /**
     * 0 calls get_procurement, 1 calls getEnterStock_list, 2 calls get_returnprocurement, and 3
     * sends no request. It is set in initData from tab.
     */
    private int orderType = 0;
    private String tab = "";

    /**
     * 获取实例
     *
     * @return FzQuoteOrderFragment实例
     */
    public static FzQuoteOrderFragment getInstance(String tab) {
        FzQuoteOrderFragment recordHomeFragment = new FzQuoteOrderFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab);
        recordHomeFragment.setArguments(args);
        return recordHomeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // When rootView is already set, the same view is returned without inflating or loading
            // data again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quote_number, container, false);
                rootView = binding.getRoot();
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
        Bundle args = getArguments();
        if (args != null) {
            // A missing "tab" gives "", which falls to the default case in initData, so no request
            // is sent.
            tab = args.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");

        }
    }

    private void initView() {
        binding.rvShopList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuoteNumberAdapter(dataLists, this);
        binding.rvShopList.setAdapter(adapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                        getResources().getDisplayMetrics()));
        // The spinner starts on and is turned off by onHttpSuccess, onHttpError, or a branch that
        // sends no request.
        binding.swipeRefreshLayout.setRefreshing(true);
        //设置下拉刷新监听
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            page = 1;
            hashMap.put("page", 1);
            if (orderType == 0) {
                presenter.get_procurement(hashMap);
            } else if (orderType == 1) {
                presenter.getEnterStock_list(hashMap);
            } else if (orderType == 2) {
                presenter.get_returnprocurement(hashMap);
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        // 滚动到底部时加载下一页
        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped, the last item is visible,
                // the last reply had rows, and no request is showing the spinner. Example: with 30
                // items, lastVisibleItem 29 gives 29+1 == 30, so page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    // With refresh false, showDatas appends the reply instead of replacing the
                    // list.
                    refresh = false;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // page was already advanced by showDatas after the previous non-empty reply.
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
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept up to date on every scroll for the idle check above. The cast relies on the
                // LinearLayoutManager set in initView.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
    }

    /**
     * Request parameters shared by every call. They are changed in place, so page and dates carry
     * over between requests.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private int page = 1;
    private int pageSize = 30;
    /**
     * Both ends of the default range are today's date from DateUtil.getDate, with the day's first
     * and last second appended.
     */
    private String startdate = DateUtil.getDate(new Date()) + " 00:00:00";
    private String enddate = DateUtil.getDate(new Date()) + " 23:59:59";


    private void initData() {
        presenter = new GoodsPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("keywards", "");
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("start_date", startdate);
        // The end date is sent under the key "end_data", and setDate writes the same key.
        hashMap.put("end_data", enddate);
        // Each case sets orderType once. That value then decides which request pull-down,
        // scrolling and setDate send.
        switch (tab) {
            case "商品拨入单":
                // The "商品拨入单" tab sends no request at all, so its spinner is stopped.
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
            case "仓库拨入单":
                orderType = 2;
                refresh = true;
                page = 1;
                hashMap.put("page", 1);
                presenter.get_returnprocurement(hashMap);
                break;
            case "采购进货":
                orderType = 0;
                presenter.get_procurement(hashMap);
                break;
            // For an unknown tab orderType stays 0, so a later pull-down still calls
            // get_procurement.
            default:
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }

    }

    @Override
    public void onHttpSuccess(int type, Message message) {
        super.onHttpSuccess(type, message);
        // Stops the spinner for any reply type, including types this switch ignores.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (type) {
            case 431:
            case 432:
            case 433:
                showDatas(message);
                break;
        }
    }

    private void showDatas(Message message) {
        // message.obj must be a QuotelabelBean for these reply types.
        QuotelabelBean quotelabelBean = (QuotelabelBean) message.obj;
        List<QuotelabelBean.DataBean.ListBean> rows = quotelabelBean.getData().getList();

        // On a refresh reply the old rows are cleared and the adapter is told before the new rows
        // go in.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (dataLists != null) {
                dataLists.clear();
            }
            adapter.notifyDataSetChanged();
        }
        //没有数据以及没有更多数据
        if (rows == null || rows.size() == 0) {
            hasMore = false;
        } else {
            //设置是否有更多数据的标志位
            hasMore = true;
            //数据不为空加入到适配器中直接刷新
            dataLists.addAll(rows);
            // The inserted range starts at the old list size.
            int startposition = dataLists.size() - rows.size();
            adapter.notifyItemRangeInserted(startposition, rows.size());

            // page advances only when rows arrive, so the next scroll load asks for the following
            // page.
            ++page;
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        // Switches to the tvSearchResult view when no rows are held, and back to the list once
        // there are some.
        if (dataLists.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
            binding.rvShopList.setVisibility(View.VISIBLE);
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
            binding.rvShopList.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHttpError(int type, String err, String errMsg) {
        super.onHttpError(type, err, errMsg);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Shows err and errMsg joined with "-".
        ToastUtils.show(err + "-" + errMsg);
    }

    /**
     * Replaces the date range and reloads from page 1 for the current orderType. Type 3 sends no
     * request.
     */
    public void setDate(String startdate, String enddate) {
        this.startdate = startdate;
        this.enddate = enddate;
        // setDate may run before the view is created: initData then sends these dates with the key
        // and the tab's order type.
        if (presenter == null) {
            return;
        }
        hashMap.put("start_date", this.startdate);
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
        }
    }

    @Override
    public void onQuoteClick(QuotelabelBean.DataBean.ListBean listBean, int position) {
        // Marks the tapped position in the adapter.
        adapter.setSelectIndex(position);
        // The cast requires the host to be an ActivityFzQuoteOrder. Any other activity throws
        // ClassCastException here.
        FragmentManager fragmentManager = ((ActivityFzQuoteOrder) getActivity()).getSupportFragmentManager();
        if (fragmentManager != null) {
            FzQuoteLabelPrintingFragment fzQuoteLabelPrintingFragment =
                    (FzQuoteLabelPrintingFragment) fragmentManager.findFragmentById(R.id.content);
            if (fzQuoteLabelPrintingFragment != null) {
                fzQuoteLabelPrintingFragment.refreshData(listBean, orderType);
            } else {
                Log.i(TAG, "onHttpSuccess: ");
            }
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }

    }
}
