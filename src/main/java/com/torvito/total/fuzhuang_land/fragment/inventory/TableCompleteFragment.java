/*
 * Lists completed stock-check records page by page, with pull-to-refresh, load-more on scroll and
 * search driven by EventBus events, and passes the selected record to a detail fragment. Every
 * load goes through getInventoryRecory. The base-class fields refresh, mOffset, hasMore and
 * lastVisibleItem carry paging state between each request and its reply in onHttpSuccess. A reload
 * sets refresh and asks for page 1, so the reply clears the list first; a load-more asks for
 * mOffset, and the reply appends. After each reply that leaves records in the list, the first
 * record is selected and shown.
 */
package com.torvito.total.fuzhuang_land.fragment.inventory;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvito.total.R;
import com.torvito.total.constant.SearchMessageEvent;
import com.torvito.total.databinding.FragmentInventoryRecordBinding;
import com.torvito.total.fuzhuang.view.adapter.InventoryAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.model.entity.InventorySearch;
import com.torvito.total.model.entity.Login;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 库存盘点右侧——已完成
 */

public class TableCompleteFragment extends BaseLandFragment implements OnItemClickListener {


    private FragmentInventoryRecordBinding binding;
    private InventoryAdapter adapter;
    private InventoryPresenter presenter;
    /**
     * Backing list shared with the adapter, which is only cleared and appended in place.
     */
    private List<InventoryRecord.ValuesBean.DataListBean> mList = new ArrayList<>();
    /**
     * Current search criteria. A search event replaces them, and pull-to-refresh clears their
     * keyword while keeping their dates.
     */
    private InventorySearch inventorySearch = new InventorySearch();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lasts from onCreate to the matching unregister in onDestroy, and the
        // isRegistered check prevents a second registration of the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(SearchMessageEvent event) {
        // Type 1 events carry new record search criteria; they replace the current ones and
        // restart from page 1, with the list cleared when the reply arrives.
        if (event.getType() == 1) {//盘点记录
            inventorySearch = event.getInventorySearch();
            refresh = true;
            // Showing the spinner also stops the scroll listener from starting a load-more while
            // this reload runs.
            binding.swipeRefreshLayout.setRefreshing(true);
            getInventoryRecory(1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView from the base class is reused, so the views and listeners are built only
            // once per instance.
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
        binding.fab.setVisibility(View.GONE);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new InventoryAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner is on from the start because onResume triggers the first load.
        binding.swipeRefreshLayout.setRefreshing(true);
        //获得最后一个可见的item position
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {     //当状态静止

                    // Load-more starts only when scrolling stops with the last row visible, more
                    // pages are expected and no request is shown as running; the spinner serves as
                    // the in-flight guard.
                    if (lastVisibleItem + 1 == adapter.getItemCount() && hasMore
                            && !binding.swipeRefreshLayout.isRefreshing()) {

                        binding.swipeRefreshLayout.setRefreshing(true);
                        getInventoryRecory(mOffset);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager wrapContentLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Records the last visible position for the idle check above; scrolling also hides
                // the soft keyboard.
                lastVisibleItem = wrapContentLinearLayoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);

            }


        });


        // 刷新监听。
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clears the highlight and the keyword, then reloads page 1 using the current search
            // dates.
            adapter.setColor(-1);
            refresh = true;
            inventorySearch.setIncluding("");
            getInventoryRecory(1);

        });
    }

    public void getInventoryRecory(int page) {
        if (presenter == null)
            presenter = new InventoryPresenter(this);
        // Requests the given page using the search object's date values and keyword; reloads
        // always pass 1, and load-more passes mOffset.
        presenter.GetAllStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(), inventorySearch.getDat1(),
                inventorySearch.getDat2(), inventorySearch.getDat(), "1", inventorySearch.getIncluding(), page, 12, true);
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only code 46 replies are handled here; other codes get just the base-class handling.
        if (what == 46) {
            InventoryRecord model = (InventoryRecord) msg.obj;
            int pageSize = model.getValues().getDataList().size();
            // A reload empties the list before appending and resets the next page to 1, which
            // becomes 2 below once page 1's rows arrive.
            if (refresh) {
                refresh = false;
                //单据
                mOffset = 1;
                if (mList != null)
                    mList.clear();
                adapter.notifyDataSetChanged();
            }
            // An empty page stops load-more until a later non-empty reply sets hasMore again.
            if (pageSize == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                mList.addAll(model.getValues().getDataList());
                // Inserts at the old size; for example, 12 rows held plus a 12-row page gives
                // inserts at positions 12 to 23, and mOffset moves from 2 to 3.
                int curSize = mList.size() - pageSize;
                adapter.notifyItemRangeInserted(curSize, pageSize);
                mOffset++;


            }
            binding.swipeRefreshLayout.setRefreshing(false);
            if (mList.size() > 0) {
                // After every load that leaves records in the list, the first record is selected
                // again, even after a load-more.
                updateRight(0);
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);

            }

        }

    }


    @Override
    public void onHttpError(int what, String msg, String values) {
        super.onHttpError(what, msg, values);
        ToastUtils.show(msg);
        if (what == 46) {
            // Stops the spinner so that later scrolls and refreshes are not blocked.
            binding.swipeRefreshLayout.setRefreshing(false);

        }

    }

    @Override
    public void onItemClick(View view, int postion) {
        updateRight(postion);


    }

    private void updateRight(int postion) {

        //标记选中项
        adapter.setColor(postion);

        if (getFragmentManager() != null) {

            List<Fragment> fragmentlist = getFragmentManager().getFragments();
            // When the top fragment is a ContinueInventoryFragment, selecting a record calls
            // back() instead of filling the detail pane.
            if (fragmentlist.get(fragmentlist.size() - 1) instanceof ContinueInventoryFragment) {
                //如果有继续盘点页面，点击已完成下的单据时，界面回退
                back();
            } else {
                InventoryRecordDetailFragment detailFragment = (InventoryRecordDetailFragment) getFragmentManager().findFragmentById(R.id.inventory_record_detail);
                if (detailFragment != null) {
                    // The detail fragment receives the record from mList at the chosen position.
                    detailFragment.initData(mList.get(postion));
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            }
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 from the server, and the list is cleared when the reply
        // arrives.
        refresh = true;
        getInventoryRecory(1);
    }
}
