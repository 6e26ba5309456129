/*
 * Shows a paged list of stock-check records, requested with status "2", in a swipe-refresh
 * RecyclerView whose floating button stays visible. InventoryPresenter fetches pages of 12, and
 * onHttpSuccess handles code 46 by either replacing the list, when refresh is set, or appending to
 * it. The flags refresh, mOffset, hasMore and lastVisibleItem come from BaseFragment and tie the
 * scroll, refresh and response handlers together. Page 1 is reloaded on resume, on pull-to-refresh
 * and on EventBus search events of type 2.
 */
package com.torvito.total.fuzhuang.view.fragment.inventory;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvito.total.R;
import com.torvito.total.constant.SearchMessageEvent;
import com.torvito.total.databinding.FragmentInventoryRecordBinding;
import com.torvito.total.fuzhuang.view.activity.inventory.ActivityInventoryRecordDetail;
import com.torvito.total.fuzhuang.view.adapter.InventoryAdapter;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.model.entity.InventorySearch;
import com.torvito.total.model.entity.Login;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 草稿
 */

public class DraftFragment extends BaseFragment implements OnItemClickListener {
    private InventoryAdapter adapter;
    private InventoryPresenter presenter;
    /**
     * Shared by reference with the adapter; rows change only after the notify calls in
     * onHttpSuccess.
     */
    private List<InventoryRecord.ValuesBean.DataListBean> mList = new ArrayList<>();
    private FragmentInventoryRecordBinding binding;
    /**
     * Carries the dates and keyword for each request and is replaced whole by a search event.
     */
    private InventorySearch inventorySearch = new InventorySearch();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipping a second registration avoids the exception EventBus throws for a subscriber
        // that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SearchMessageEvent event) {
        //收到搜索消息后处理
        if (event.getType() == 2) {
            inventorySearch = event.getInventorySearch();
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getInventoryRecory(1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The inflated view and binding are kept across view recreation, so the list and its
            // scroll listener are set up once.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_record, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Unlike CompleteFragment, the fab is left visible here.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new InventoryAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        //监听并及时加载数据
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Requests the next page only when scrolling is idle, the last adapter row is
                // visible and the previous page was not empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE // 当前滚动停止
                        && lastVisibleItem + 1 == adapter.getItemCount() && hasMore) { //判断滚动到底部
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getInventoryRecory(mOffset);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的item position
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Keeps lastVisibleItem current for the idle check in onScrollStateChanged.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.setColor(-1);
            refresh = true;
            // The keyword is cleared on pull-to-refresh while the date filters stay as they were.
            inventorySearch.setIncluding("");//搜索设置为空
            getInventoryRecory(1);
        });
    }

    private void getInventoryRecory(int offset) {
        if (presenter == null) {
            presenter = new InventoryPresenter(DraftFragment.this);
        }
        // Status "2" selects the draft records; offset is the 1-based page index and 12 is the
        // page size.
        presenter.GetAllStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(),
                inventorySearch.getDat1(), inventorySearch.getDat2(), inventorySearch.getDat(), "2",
                inventorySearch.getIncluding(), offset, 12, true);
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            case 46://门店所有盘点流水信息
                InventoryRecord inventoryRecord = (InventoryRecord) message.obj;
                int size = inventoryRecord.getValues().getDataList().size();
                if (refresh) {
                    refresh = false;
                    // mOffset goes back to 1 and becomes 2 after the first page is added, ready
                    // for the next scroll load.
                    mOffset = 1;
                    if (mList != null) {
                        mList.clear();
                    }
                    adapter.notifyDataSetChanged();
                }

                //没有数据时不再加载更多
                if (size == 0) {
                    // hasMore stays false until a later response is non-empty, which blocks
                    // further scroll loads.
                    hasMore = false;
                } else {
                    hasMore = true;
                    mList.addAll(inventoryRecord.getValues().getDataList());
                    // curSize is the index of the first item of the page that was just added.
                    int curSize = mList.size() - size;
                    //更新数据
                    adapter.notifyItemRangeInserted(curSize, size);
                    mOffset++;
                }

                binding.swipeRefreshLayout.setRefreshing(false);
                // The empty-result label is visible only while the list has no rows.
                if (mList.size() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String detail) {
        super.onHttpError(what, errorMsg, detail);
        ToastUtils.show(errorMsg);
        //异常处理，获取数据失败处理
        if (what == 46) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        adapter.setColor(position);
        Intent intent = new Intent(getActivity(), ActivityInventoryRecordDetail.class);
        // The tapped record is passed whole to ActivityInventoryRecordDetail under the key
        // "InventoryRecord".
        intent.putExtra("InventoryRecord", mList.get(position));
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, starts over at page 1 and replaces the list.
        refresh = true;
        getInventoryRecory(1);
    }
}
