/*
 * Shows a paged, pull-to-refresh list of purchase stock-in records loaded through
 * StockPresenter.getprocurementInList, and opens a detail screen for a tapped row. The request
 * bean doubles as the page cursor. Pull-to-refresh resets it to page 1, each successful response
 * advances it, and scroll-to-end loads send it again for the next page. Responses reach
 * showRukuedList through onHttpSuccess, which replaces or appends rows depending on refresh and
 * updates hasMore. Opening the add screen is gated by a stock-flow permission and a double-tap
 * filter.
 */
package com.torvito.total.view.activity.good_flow_land.new_ruku.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentStockRukuedListLandBinding;
import com.torvito.total.model.entity.RequestRukuedBean;
import com.torvito.total.model.entity.RespondRukuedBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow_land.new_ruku.ActivityNewAddRukuListLand;
import com.torvito.total.view.activity.good_flow_land.new_ruku.ActivityNewStockRukuedInfoLand;
import com.torvito.total.view.adapter.GoodsNewRukuedLandItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购入库
 */
public class FragmentStockRukuedListLand extends BaseLandFragment implements OnItemClickListener {
    private FragmentStockRukuedListLandBinding binding;

    private List<RespondRukuedBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Query and page cursor, mutated in place after each successful load; it must be non-null
     * before the view is built.
     */
    private RequestRukuedBean requestRukuedBean;
    private GoodsNewRukuedLandItemAdapter rukuedItemAdapter;

    private StockPresenter presenter;
    private boolean loadingMore;



    public FragmentStockRukuedListLand(RequestRukuedBean requestRukuedBean) {
        this.requestRukuedBean = requestRukuedBean;
    }

    /**
     * Swaps in a new query and marks refresh so the next response replaces the rows; the bean's
     * page is sent as given, not reset. Binding and presenter must already exist, so call this
     * only after onCreateView.
     */
    public void refreshData(RequestRukuedBean requestRukuedBean) {
        this.requestRukuedBean = requestRukuedBean;
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built only while rootView is null; an exception is printed and rootView is returned as
        // it is. The listeners set in initView read presenter only when they fire, which is after
        // initData has created it.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_rukued_list_land, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
                initViewListener();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.rvStockRukuList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rukuedItemAdapter = new GoodsNewRukuedLandItemAdapter(listBeans);
        rukuedItemAdapter.setOnItemClickListener(this);
        binding.rvStockRukuList.setAdapter(rukuedItemAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            // Restarts at page 1 and sets refresh so old rows are dropped when the answer arrives.
            requestRukuedBean.setPage(1);
            presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);
        });

        binding.rvStockRukuList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                lastVisibleItem =
                        ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载
                super.onScrollStateChanged(recyclerView, newState);
                // Requests the next page when scrolling stops with the final row visible
                // (lastVisibleItem + 1 equals the item count). The last page must have been full
                // and no load may be pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == rukuedItemAdapter.getItemCount()) {
                    if (hasMore && !loadingMore) {
                        loadingMore = true;
                        presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }

                }
            }

        });
    }

    private void initData() {
        // Reuses an existing presenter; the first request sends the bean's current page as it was
        // passed in.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        presenter.getprocurementInList(Login.getInstance().getValues().getAccess_token(), requestRukuedBean);

    }


    private void initViewListener() {

        binding.fabAddRuku.setOnClickListener(v ->{
            // Without the Direct_Require_EnterAdd stock-flow permission, the add screen stays
            // closed and a toast explains why. With it, a quick repeat tap is filtered by
            // NoDoubleClickUtils.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterAdd")) {
                ToastUtils.show("您还没有入库权限，请联系管理员");
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                startActivity(new Intent(getContext(), ActivityNewAddRukuListLand.class));
            }
        });

    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), ActivityNewStockRukuedInfoLand.class);
        // The tapped row goes to the detail screen as the extra listBean; positions match because
        // the adapter wraps listBeans itself.
        intent.putExtra("listBean", listBeans.get(position));
        startActivity(intent);
    }

    private void showRukuedList(RespondRukuedBean respondRukuedBean) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Clearing here, not when the refresh starts, keeps the old rows on screen until the new
        // ones are ready.
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }

        // Advanced after every success, even for an empty or null list. Example: page 1 returns 20
        // rows, so page becomes 2 and hasMore stays true. Page 2 returns 5 rows, so page becomes 3
        // and hasMore becomes false, which stops scroll loads.
        requestRukuedBean.setPage(requestRukuedBean.getPage() + 1);
        // A null list leaves the rows untouched and keeps hasMore true.
        if (null != respondRukuedBean.getData().getList() && respondRukuedBean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (null != respondRukuedBean.getData().getList()) {
            listBeans.addAll(respondRukuedBean.getData().getList());
            rukuedItemAdapter.notifyDataSetChanged();
        }

        // The empty image replaces the list whenever no rows remain after this response.
        if (listBeans.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvStockRukuList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvStockRukuList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // dismissLoading runs for every tag, but only tag 355 releases loadingMore and updates the
        // list.
        dismissLoading();
        if (tag == 355) {
            loadingMore = false;
            RespondRukuedBean respondRukuedBean = (RespondRukuedBean) msg.obj;
            showRukuedList(respondRukuedBean);
        }

    }

    @Override
    public void onHttpError(int tag, String method, String errorMsg) {
        super.onHttpError(tag, method, errorMsg);
        dismissLoading();
        ToastUtils.show(method + ":" + errorMsg);
        // Releasing the flag lets a later scroll retry. The page was not advanced, so the retry
        // asks for the same page.
        loadingMore = false;
        binding.swipeRefreshLayout.setRefreshing(false);

    }
}
