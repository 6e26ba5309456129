/*
 * Shows a paged, pull-to-refresh list of outbound records fetched through StockPresenter with a
 * request bean supplied by the caller. This fragment advances that bean's page number after each
 * response. A swipe or refreshData sets the inherited refresh flag, so the next response replaces
 * the list instead of appending to it. Scrolling to the last item while hasMore is set loads the
 * next page. Both HTTP callbacks stop the spinner and reset hasMore. Tapping a row opens its
 * detail screen, and the floating button opens the add screen after a permission check.
 */
package com.torvito.total.view.activity.good_flow_land.new_chuku.fragment;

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
import com.torvito.total.databinding.FragmentStockChukuedListLandBinding;
import com.torvito.total.model.entity.RequestFlowChukuedBean;
import com.torvito.total.model.entity.RespondFlowChukuedList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow_land.new_chuku.ActivityNewAddChukuListLand;
import com.torvito.total.view.activity.good_flow_land.new_chuku.ActivityNewZhidiaoChukuedInfoLand;
import com.torvito.total.view.adapter.GoodsNewChukuedLandItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentStockChukuedListLand extends BaseLandFragment implements OnItemClickListener {

    private FragmentStockChukuedListLandBinding binding;
    /**
     * The adapter holds this same list, which is changed in place and followed by
     * notifyDataSetChanged. Reassigning the field would leave the adapter showing the old list.
     */
    private List<RespondFlowChukuedList.DataBean.ListBean> listBeans = new ArrayList<>();
    private GoodsNewChukuedLandItemAdapter rukuedItemAdapter;
    private StockPresenter presenter;
    /**
     * This bean is shared with the caller, and this fragment changes its page field: a swipe sets
     * it to 1 and every successful response adds 1.
     */
    private RequestFlowChukuedBean requestFlowChukuedBean;

    public FragmentStockChukuedListLand(RequestFlowChukuedBean requestFlowChukuedBean) {
        this.requestFlowChukuedBean = requestFlowChukuedBean;
    }

    /**
     * Needs binding and presenter, which are only set up in onCreateView. Calling this earlier
     * throws a NullPointerException. The page is sent as the new bean carries it, and refresh
     * makes the response clear the old rows.
     */
    public void refreshData(RequestFlowChukuedBean requestFlowChukuedBean) {
        this.requestFlowChukuedBean = requestFlowChukuedBean;
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built and the first page requested only once per fragment instance.
            // Later onCreateView calls return the cached rootView without fetching again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_chukued_list_land, container, false);
                rootView = binding.getRoot();
                // initData creates the presenter that the swipe and scroll listeners from initView
                // call later. Gestures can only happen after this method returns.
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

        rukuedItemAdapter = new GoodsNewChukuedLandItemAdapter(listBeans);
        rukuedItemAdapter.setOnItemClickListener(this);
        binding.rvStockRukuList.setAdapter(rukuedItemAdapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Converts 48dp to pixels for the spinner's end offset; at a display density of 2.0 this
        // gives 96px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            // A swipe restarts at page 1, and the response then moves the bean to page 2 for the
            // next scroll load.
            requestFlowChukuedBean.setPage(1);
            presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
        });
        binding.rvStockRukuList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once scrolling stops at the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == rukuedItemAdapter.getItemCount()) {
                    // hasMore is cleared before the request so further idle events at the bottom
                    // send no duplicate request until a response sets it again.
                    if (hasMore) {
                        hasMore = false;
                        presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // Records the last visible position for the idle check in onScrollStateChanged.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void initData() {
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        presenter.getPurchasereturnPage(Login.getInstance().getValues().getAccess_token(), requestFlowChukuedBean);
    }

    private void initViewListener() {
        binding.fabAddRuku.setOnClickListener(view -> {
            // The permission check runs before the double-click guard, so a user without the
            // permission always gets the toast and never opens the screen.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_OutAdd")) {
                ToastUtils.show("您还没有新增出库权限，请联系管理员");
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick())
                startActivity(new Intent(getContext(), ActivityNewAddChukuListLand.class));
        });
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent = new Intent();
        intent.setClass(getContext(), ActivityNewZhidiaoChukuedInfoLand.class);
        // position indexes listBeans directly, which works because the adapter was built on this
        // same list.
        intent.putExtra("listBean", listBeans.get(position));
        startActivity(intent);
    }

    private void showFlowChukuedList(RespondFlowChukuedList respondFlowChukuedList) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Clearing refresh here makes later page loads append rather than replace.
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }
        // The page advances on every successful response, even one with no rows.
        requestFlowChukuedBean.setPage(requestFlowChukuedBean.getPage()+1);

        // A page with fewer than 20 rows is taken as the last. For example, 7 rows set hasMore
        // false, while 20 rows or a null list set it true.
        if (respondFlowChukuedList.getData().getList() != null && respondFlowChukuedList.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        if (respondFlowChukuedList.getData().getList() != null) {
            listBeans.addAll(respondFlowChukuedList.getData().getList());
            rukuedItemAdapter.notifyDataSetChanged();
        }

        // Chooses the empty-state image or the list from the total row count, not from this page
        // alone.
        if (listBeans.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvStockRukuList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvStockRukuList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onHttpSuccess(int what, Message result) {
        super.onHttpSuccess(what, result);
        dismissLoading();
        // Only responses tagged 391 are treated as list pages; other codes just dismiss the
        // loading indicator.
        if (what == 391) {
            showFlowChukuedList((RespondFlowChukuedList) result.obj);
        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String message) {
        super.onHttpError(what, errorCode, message);
        dismissLoading();
        ToastUtils.show(errorCode + ":" + message);
        // The page was not advanced on error, so restoring hasMore lets the next scroll to the
        // bottom retry the same page.
        if (what == 391)
            hasMore = true;
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
