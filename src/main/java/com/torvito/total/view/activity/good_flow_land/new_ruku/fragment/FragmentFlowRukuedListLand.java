/*
 * Shows a paged, pull-to-refresh list of flow stock-in records fetched through
 * StockPresenter.GetEnterStockPage, and opens a detail screen for a tapped row. The request bean
 * is both the query and the page cursor. initData and pull-to-refresh set page 1, each successful
 * response advances it by one, and scroll-to-end loads send it again for the next page. In
 * onHttpSuccess, showRukuedList either replaces the rows or appends to them, depending on the
 * refresh flag, and updates hasMore, which decides whether another page may be requested.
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
import com.torvito.total.databinding.FragmentFlowRukuedListLandBinding;
import com.torvito.total.model.entity.RequestFlowRukuedBean;
import com.torvito.total.model.entity.RespondFlowRukuedBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.good_flow_land.new_ruku.ActivityNewAddZhidiaoRukuListLand;
import com.torvito.total.view.activity.good_flow_land.new_ruku.ActivityNewZhidiaoRukuedInfoLand;
import com.torvito.total.view.adapter.GoodsNewFlowRukuedItemLandAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品流转入库记录
 */
public class FragmentFlowRukuedListLand extends BaseLandFragment implements OnItemClickListener{
    private FragmentFlowRukuedListLandBinding binding;

    /**
     * Backing list shared by reference with the adapter, so rows are changed here and then
     * announced with notifyDataSetChanged; click positions index into it.
     */
    private List<RespondFlowRukuedBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private GoodsNewFlowRukuedItemLandAdapter rukuedItemAdapter;

    private RequestFlowRukuedBean requestFlowRukuedBean;

    private StockPresenter presenter;

    // True while a scroll-load request is waiting for its response.
    private boolean loadingMore = false;



    /**
     * The bean must not be null, because initData calls setPage on it when the view is first
     * built.
     */
    public FragmentFlowRukuedListLand(RequestFlowRukuedBean requestFlowRukuedBean) {
        this.requestFlowRukuedBean = requestFlowRukuedBean;
    }

    /**
     * Reloads with a new query and sets refresh so the next response replaces the rows; the bean
     * is sent with whatever page it already carries. Binding and presenter are created in
     * onCreateView, so call this only after that has run.
     */
    public void refreshData(RequestFlowRukuedBean requestFlowRukuedBean) {
        this.requestFlowRukuedBean = requestFlowRukuedBean;
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh = true;
        presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated and wired only while rootView is still null, so later calls reuse the same view
        // without adding listeners or presenters twice. An exception is printed and rootView is
        // returned as it stands, possibly null.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flow_rukued_list_land, container, false);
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
        binding.rvFlowRukuedList.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        rukuedItemAdapter = new GoodsNewFlowRukuedItemLandAdapter(listBeans);
        rukuedItemAdapter.setOnItemClickListener(this);
        binding.rvFlowRukuedList.setAdapter(rukuedItemAdapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Moves the spinner's resting position to 48dp, converted to pixels for the screen density
        // (96px at density 2.0).
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));

    }

    private void initData() {
        presenter = new StockPresenter(this);
        requestFlowRukuedBean.setPage(1);
        presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);

    }


    private void initViewListener() {
        // Pull-to-refresh restarts at page 1 and marks refresh so the old rows are cleared only
        // when the new answer arrives.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh = true;
            requestFlowRukuedBean.setPage(1);
            presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);
        });

        binding.rvFlowRukuedList.addOnScrollListener(new RecyclerView.OnScrollListener() {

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
                // Loads more only when scrolling has stopped with the final row visible; with 20
                // rows loaded, lastVisibleItem must be 19. hasMore stops requests after a short
                // page, and loadingMore blocks a second request while the first is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == rukuedItemAdapter.getItemCount()) {
                    if (hasMore && !loadingMore) {
                        loadingMore = true;
                        presenter.GetEnterStockPage(Login.getInstance().getValues().getAccess_token(), requestFlowRukuedBean);
                        Global.hideSoftInputFromWindow(recyclerView);
                    }

                }
            }

        });

        binding.fabAddRuku.setOnClickListener(v ->{
            startActivity(new Intent(getContext(), ActivityNewAddZhidiaoRukuListLand.class));
        });
    }

    private void showRukuedList(RespondFlowRukuedBean respondRukuedBean) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
        if (refresh) {
            listBeans.clear();
            refresh = false;
        }

        // Advanced after every success, even for an empty or null list, so the next scroll load
        // asks for the following page.
        requestFlowRukuedBean.setPage(requestFlowRukuedBean.getPage() + 1);
        // A short page ends scroll loading, while a full page or a null list keeps it on. Example:
        // page 1 returns 20 rows, so page becomes 2 and hasMore stays true; page 2 returns 7 rows,
        // so page becomes 3 and hasMore turns false.
        if (null != respondRukuedBean.getData().getList() && respondRukuedBean.getData().getList().size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        if (null != respondRukuedBean.getData().getList()) {
            listBeans.addAll(respondRukuedBean.getData().getList());
            rukuedItemAdapter.notifyDataSetChanged();
        }

        if (listBeans.size() == 0) {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.rvFlowRukuedList.setVisibility(View.GONE);
        } else {
            binding.ivNoData.setVisibility(View.GONE);
            binding.rvFlowRukuedList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);

        // Only responses tagged 394 update the list; every tag still reaches the base class first.
        if (tag == 394) {
            RespondFlowRukuedBean respondRukuedBean = (RespondFlowRukuedBean) msg.obj;
            showRukuedList(respondRukuedBean);
        }

    }

    @Override
    public void onHttpError(int tag, String method, String errorMsg) {
        super.onHttpError(tag, method, errorMsg);
        ToastUtils.show(method + ":" + errorMsg);
        // Stops the spinner and releases loadingMore so a later scroll can retry. Because the page
        // was not advanced, the retry asks for the same page.
        binding.swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;

    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), ActivityNewZhidiaoRukuedInfoLand.class);
        // Sends the tapped row itself to the detail screen under the key listBean.
        intent.putExtra("listBean", listBeans.get(position));
        startActivity(intent);
    }
}
