/*
 * Shows inventory records in a paged list, twelve per request, and sends the selected record to
 * the detail fragment. Page 1 is requested from onResume, from pull-to-refresh and from a type 2
 * SearchMessageEvent, and each of these sets the inherited refresh flag so the response clears the
 * list first. Stopping a scroll on the last row requests page mOffset instead. Responses reach
 * onHttpSuccess and onHttpError, which act when what is 46: they stop the spinner, append rows and
 * select row 0 when any exist. The inherited refresh, hasMore, mOffset and lastVisibleItem fields
 * carry paging state between these callbacks.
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

public class TableDraftFragment extends BaseLandFragment implements OnItemClickListener {
    private FragmentInventoryRecordBinding binding;
    private InventoryAdapter adapter;
    /**
     * The adapter is built on this same list, so each change to it in onHttpSuccess is followed by
     * a notify call.
     */
    private List<InventoryRecord.ValuesBean.DataListBean> mList = new ArrayList<>();
    private InventoryPresenter presenter;

    /**
     * Filter sent with every request; search events replace it, and pull-to-refresh blanks only
     * its including text.
     */
    private InventorySearch inventorySearch = new InventorySearch();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(SearchMessageEvent event) {
        // Other event types are ignored; setting refresh makes the page 1 response replace the
        // list instead of appending to it.
        if (event.getType() == 2) {
            inventorySearch = event.getInventorySearch();
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            getInventoryRecory(1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // The view is inflated once and cached, so later calls reuse the same binding, adapter
            // and list.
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

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new InventoryAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 48dp is converted to pixels for the spinner's end offset, e.g. 96 pixels at a density of
        // 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last row visible, e.g. 12 rows
                // and last visible index 11; a spinning refresh marks a load in progress, and
                // hasMore false ends paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getInventoryRecory(mOffset);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });


        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull-to-refresh clears the highlight and the keyword, then reloads page 1 with the
            // rest of the filter.
            adapter.setColor(-1);
            refresh = true;
            inventorySearch.setIncluding("");
            getInventoryRecory(1);
        });

    }

    /**
     * Requests page number offset with 12 rows, using the login token and the current filter; the
     * result is handled in onHttpSuccess or onHttpError.
     */
    private void getInventoryRecory(int offset) {

        if (presenter == null)
            presenter = new InventoryPresenter(this);

        presenter.GetAllStoreStockCheckRecordInfo(Login.getInstance().getValues().getAccess_token(),
                inventorySearch.getDat1(),
                inventorySearch.getDat2(),
                inventorySearch.getDat(),
                "2",
                inventorySearch.getIncluding(),
                offset, 12, true);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 46) {
            InventoryRecord inventoryRecord = (InventoryRecord) msg.obj;

            int size = inventoryRecord.getValues().getDataList().size();
            if (refresh) {
                refresh = false;
                // Resetting to 1 and emptying the list before adding rows makes page 1 replace the
                // old rows.
                mOffset = 1;

                if (mList != null)
                    mList.clear();
                adapter.notifyDataSetChanged();
            }
            // Any non-empty page keeps paging on; e.g. after a refresh, pages of 12 and 5 rows
            // leave mOffset at 3, and only the next, empty response sets hasMore false.
            if (size != 0) {
                hasMore = true;
                mList.addAll(inventoryRecord.getValues().getDataList());
                // position is the index of the first new row, so the inserted range covers exactly
                // the rows just added.
                int position = (mList.size() - size);

                adapter.notifyItemRangeInserted(position, size);
                mOffset++;

            } else
                hasMore = false;

            binding.swipeRefreshLayout.setRefreshing(false);
            // Row 0 is reselected after every load that leaves rows in the list, appended pages
            // included.
            if (adapter.getItemCount() > 0) {
                updateRight(0);
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHttpError(int what, String msg, String rawData) {
        super.onHttpError(what, msg, rawData);
        ToastUtils.show(msg);
        // Every error is toasted; only a failed list request stops the spinner, which re-enables
        // scroll paging.
        if (what == 46) {
            binding.swipeRefreshLayout.setRefreshing(false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, which discards any pages loaded earlier.
        refresh = true;
        getInventoryRecory(1);
    }

    @Override
    public void onItemClick(View view, int position) {
        updateRight(position);
    }

    /**
     * 点击左侧列表项，右边更新
     *
     * @param position
     */
    private void updateRight(int position) {
        adapter.setColor(position);
        if (getFragmentManager() != null) {
            List<Fragment> fragmentSet = getFragmentManager().getFragments();
            if (fragmentSet.get(fragmentSet.size() - 1) instanceof ContinueInventoryFragment) {//出现继续暂挂盘点,表示此条暂挂盘点，已经开始进行盘点中……
                back();
            } else {
                // position indexes mList directly; updateRight(0) is only reached when the adapter
                // has rows.
                InventoryRecordDetailFragment fragmentById = ((InventoryRecordDetailFragment) getFragmentManager().findFragmentById(R.id.inventory_record_detail));
                if (fragmentById != null) {
                    fragmentById.initData(mList.get(position));
                } else {
                    Log.i(TAG, "onItemClick: fragment--null");
                }
            }

        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus drops its reference to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
