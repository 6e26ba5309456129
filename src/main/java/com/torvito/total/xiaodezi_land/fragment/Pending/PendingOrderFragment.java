/*
 * Shows a paged, filterable list of pending orders beside a detail pane, and keeps that pane on
 * the selected order. Every reload goes through the presenter's GetguandanTwo call, and the result
 * comes back in onHttpSuccess under tag 11. The paging state (refresh, mOffset, hasMore,
 * lastVisibleItem) lives in BaseLandFragment and is shared by the pull-to-refresh handler, the
 * scroll listener, the filter spinner and onResume. After each response the first row is selected
 * and its id and order number are passed to the PendingOrderDetailFragment that initView adds.
 */
package com.torvito.total.xiaodezi_land.fragment.Pending;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.databinding.TablePendingOrderBinding;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.FoodPrendingAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class PendingOrderFragment extends BaseLandFragment implements OnItemClickListener {

    private TablePendingOrderBinding binding;
    /**
     * Backing list owned by the adapter; onHttpSuccess changes it in place, then notifies the
     * adapter.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();
    private MainPresenter presenter;
    private FoodPrendingAdapter adapter;
    /**
     * Status filter passed with every request; -1 means no filter, 0 to 3 are set from the spinner
     * labels.
     */
    private int selectType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if a subscriber registers twice, so the check keeps a re-created
        // fragment from crashing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshTablePending event) {
        // Only status 214 triggers a reload; other RefreshTablePending events are ignored.
        if (event.status == 214) {
            refreshOrder();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The root view is built once and reused, so initView and its listeners are not added
            // again when the fragment's view is re-created.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_pending_order, container, false);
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
        adapter = new FoodPrendingAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last row visible and the
                // previous response was not empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // Passes mOffset as the page, where a refresh passes 1; after a refresh
                        // has loaded page 1, mOffset is 2.
                        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, "0", 12, mOffset, selectType);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Setting refresh makes onHttpSuccess drop the old rows before adding the new page.
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, "0", 12, 1, selectType);
        });

        if (getFragmentManager() != null) {
            PendingOrderDetailFragment fragment = new PendingOrderDetailFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // getPendingDetail later finds this pane again by R.id.pending_detail_content, not by
            // the tag.
            fragmentTransaction.add(R.id.pending_detail_content, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        binding.txtBack.setOnClickListener(v -> back());
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.pending_type));
        binding.msType.setItems(items);
        binding.msType.setSelectedIndex(0);
        binding.msType.setOnItemSelectedListener((view, position, id, item) -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // The mapping relies on the labels in R.array.pending_type containing these
            // substrings; a label matching none leaves selectType unchanged.
            if (items.get(position).contains("全部")) {
                selectType = -1;
            } else if (items.get(position).contains("待接单")) {
                selectType = 0;
            } else if (items.get(position).contains("已接单")) {
                selectType = 1;
            } else if (items.get(position).contains("已打印")) {
                selectType = 2;
            } else if (items.get(position).contains("已取消")) {
                selectType = 3;
            }
            refreshOrder();
        });
    }

    public void refreshOrder() {
        // The presenter is created lazily here, so scroll and swipe loads depend on refreshOrder
        // having run first, which onResume ensures.
        if (presenter == null)
            presenter = new MainPresenter(this);
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, "0", 12, 1, selectType);
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshOrder();
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.setItemColor(position);
        getPendingDetail(mList.get(position).getSv_without_list_id(), mList.get(position).getWt_nober());
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // 数据回来了
        if (tag == 11) {
            GuaDanList guaDanList = (GuaDanList) msg.obj;
            if (refresh) {
                refresh = false;
                // The offset goes back to 1 here and rises to 2 below when page 1 has rows.
                mOffset = 1;
                // The old rows are cleared only when the response carries a non-null list, so a
                // null list keeps what was shown.
                if (guaDanList.getValues().getDataList() != null) {
                    mList.clear();
                }
                adapter.notifyDataSetChanged();
            }

            if (guaDanList.getValues().getDataList() == null || guaDanList.getValues().getDataList().size() == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                mList.addAll(guaDanList.getValues().getDataList());
                // Computes the insert start after the rows are appended: with 12 rows present and
                // 5 returned, mList holds 17, prevSize is 12, and rows 12 to 16 are announced.
                int prevSize = mList.size() - guaDanList.getValues().getDataList().size();
                adapter.notifyItemRangeInserted(prevSize, guaDanList.getValues().getDataList().size());
                mOffset++;
            }
            binding.swipeRefreshLayout.setRefreshing(false);

            // Every successful load re-selects row 0 and refreshes the detail pane; an empty
            // result sends empty strings so the pane can clear itself.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
                adapter.setItemColor(0);
                getPendingDetail(mList.get(0).getSv_without_list_id(), mList.get(0).getWt_nober());
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
                getPendingDetail("", "");
            }
        }
    }

    @Override
    public void onHttpError(int what, String msg, String errorEvent) {
        super.onHttpError(what, msg, errorEvent);
        ToastUtils.show(msg);
        // The spinner is stopped only for the list request; every error is still shown as a toast.
        if (what == 11) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving this screen empties the FoodCartDB table and posts a RefreshTableOrder event
        // with status 206.
        LitePal.deleteAll(FoodCartDB.class);
        EventBus.getDefault().post(new RefreshTableOrder(206));
        EventBus.getDefault().unregister(this);
    }

    private void getPendingDetail(String sv_without_list_id, String orderNumber) {
        if (getFragmentManager() != null) {
            // Looked up by container id in the same manager initView used, so a missing pane is
            // only logged.
            PendingOrderDetailFragment fragment = (PendingOrderDetailFragment) getFragmentManager().findFragmentById(R.id.pending_detail_content);
            if (fragment != null) {
                fragment.refreshDetail(sv_without_list_id, orderNumber);
            } else {
                Log.i(TAG, "onHttpSuccess: ");
            }
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }
    }
}
