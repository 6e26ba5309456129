/*
 * Shows a paged list of stock-check records, requested with checkstatus "1", and drives the detail
 * pane next to it. getInventoryRecord sends one shared HashMap of parameters through
 * InventoryPresenter. onHttpSuccess then either replaces the list, when the inherited refresh flag
 * is set, or appends the page to it. Scrolling to the last row asks for page mOffset. Tapping a
 * row, or a reload that lands on a still-selected row of check type 0, goes through updateRight to
 * the InventoryRecordDetailFragment found in the same fragment manager.
 */
package com.torvito.total.view.activity.inventory_land.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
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
import com.torvito.total.databinding.FragmentInventoryRecordBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.myinterface.KCPDDialogListener;
import com.torvito.total.myinterface.OkDialogListener6;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.inventory_land.AddNewInventory;
import com.torvito.total.view.activity.inventory_land.TableInventory;
import com.torvito.total.view.adapter.InventoryTableAdapter;
import com.torvito.total.view.widget.KCPDListDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * TableCompleteFragment
 */
public class TableCompleteFragment extends BaseLandFragment implements OnItemClickListener {

    /**
     * Built once in initView over mList, so it renders the same list object that onHttpSuccess
     * clears and fills.
     */
    private InventoryTableAdapter adapter;
    private List<InventoryRecord.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Request parameters kept across calls: each request overwrites the paging keys, but keywards,
     * startdate and enddate keep whatever the last search or refresh put there.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private InventoryPresenter presenter;
    private FragmentInventoryRecordBinding binding;
    /**
     * Position of the selected row, -1 for none; onHttpSuccess uses it to reopen that row's detail
     * after a reload.
     */
    private int index = -1;//选中item

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView outlives view recreation, so the layout is inflated and initView wired only
            // once, and later calls return the same view; if inflation throws, the trace is
            // printed and rootView may come back null.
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
        adapter = new InventoryTableAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Moves the spinner's resting position down 48dp, converted to pixels for the screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A next page is requested only when scrolling stops with the last adapter row
                // visible, more pages exist and no load is running, so one request is in flight at
                // a time. Example: after one full page of 12 rows mOffset is 2, and stopping on
                // row 11 requests page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        //加载更多数据
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getInventoryRecord(mOffset);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast needs the layout manager set in initView to be a LinearLayoutManager;
                // each scroll also closes the soft keyboard.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this::RefreshPage);

        binding.tvAddInventory.setOnClickListener(view -> {
            // Adding a check needs the Inventorylist_Add stock permission; without it only a toast
            // appears and no dialog opens.
            if (!AuthorityUtils.getInstance().isStockAuthority("Inventorylist_Add")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("【全场盘点】用于盘点全场商品，保存审核时对未盘的商品可操作清零\n\n【单品盘点】用于盘点当前单品", "全场盘点", "单品盘点", true);
            dialog.setOtherListener(new OkDialogListener6() {
                @Override
                public void onOkClick(View v) {
                    // Both dialog choices open TableInventory and differ only in the
                    // sv_storestock_check_range extra: 2 here, 0 in onOtherClick.
                    startActivity(new Intent(getActivity(), TableInventory.class)
                            .putExtra("sv_storestock_check_range", 2));
                }

                @Override
                public void onOtherClick(View v) {
                    startActivity(new Intent(getActivity(), TableInventory.class)
                            .putExtra("sv_storestock_check_range", 0));
                }
            });
        });
    }

    /**
     * 盘点完成
     */
    public void getInventoryRecord(int index) {
        // The presenter is made on the first request and reused for every later page.
        if (presenter == null) {
            presenter = new InventoryPresenter(this);
        }
        hashMap.put("checkstatus", "1");
        // The parameter index is the 1-based page number, not the selected row; pagesize is fixed
        // at 12, which onHttpSuccess uses to detect the last page.
        hashMap.put("page", index);
        hashMap.put("pagesize", 12);
        hashMap.put("is_diffstate", false);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        presenter.GetAllStoreStockCheckBatchNumInfo(hashMap);

    }

    public void RefreshPage() {
        // Clears the selection and keyword, then reloads page 1; refresh makes onHttpSuccess drop
        // the old rows first, while startdate and enddate from an earlier search stay in the map.
        index = -1;
        adapter.setColor(index);
        hashMap.put("keywards", "");
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        getInventoryRecord(1);
    }

    /**
     * 搜索记录
     */
    public void SearchRecord(String key, String billno, String telephone) {
        // billno and telephone are sent as the startdate and enddate filters, and the search
        // restarts from page 1 with the list replaced.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        hashMap.put("keywards", key);
        hashMap.put("startdate", billno);
        hashMap.put("enddate", telephone);
        getInventoryRecord(1);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only responses with what code 275 are handled here; the base class still receives every
        // one first.
        if (what != 275) return;
        InventoryRecord mRecord = (InventoryRecord) msg.obj;
        int size = mRecord.getData().getList().size();
        // On a refresh the old rows are removed and mOffset reset before appending, so the new
        // page starts at row 0 and the following scroll load asks for page 2.
        if (refresh) {
            refresh = false;
            mOffset = 1;
            if (mList != null) {
                mList.clear();
            }
            adapter.notifyDataSetChanged();

        }

        if (size == 0) {
            hasMore = false;
        } else {
            hasMore = true;
            mList.addAll(mRecord.getData().getList());
            // This local index shadows the selected-item field. It is the first new row, so the
            // inserted range covers exactly the rows just added.
            int index = mList.size() - size;
            adapter.notifyItemRangeInserted(index, size);
            mOffset++;
        }

        // A page shorter than 12 rows marks the end. Example: 12 rows keep hasMore true; 7 rows,
        // or 0, set it false so scrolling stops loading.
        if (size < 12) {
            hasMore = false;//已加载全部
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        if (mList.size() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
            // The local index is out of scope here, so this is the selected-row field; that row's
            // detail is reopened only if it still exists after the reload and has check type 0.
            if (index > -1 && index < mList.size()) {
                if (mList.get(index).getSv_storestock_check_type() == 0) {
                    //未盘点
                    updateRight(index);
                }
            }
        } else {
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
        ToastUtils.show(message);

        // The toast is shown for every failed request, but the spinner is stopped only for code
        // 275.
        if (what != 275) return;
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * 点击进入右侧详情页面
     *
     * @param position 位置
     */
    @Override
    public void onItemClick(View view, int position) {
        index = position;
        updateRight(position);
    }

    private void updateRight(int position) {
        // The highlight is applied before the guard, so -1 clears it even though no detail is then
        // shown.
        adapter.setColor(position);
        if (getFragmentManager() == null || position <= -1) {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
            return;
        }
        InventoryRecord.DataBean.ListBean listBean = mList.get(position);
        InventoryRecordDetailFragment fragment = (InventoryRecordDetailFragment) getFragmentManager().findFragmentById(R.id.inventory_record_detail);
        // Check type 1 opens a KCPDListDialog for the record, and the detail pane loads only once
        // an entry is picked there; any other type loads the detail directly with the record's own
        // sv_storestock_check_r_no.
        if (listBean.getSv_storestock_check_type() == 1) {//盘点id
            KCPDListDialog kcpdListDialog = new KCPDListDialog(getActivity());
            kcpdListDialog.show(listBean);//还有几个没盘点
            kcpdListDialog.setOkDialogListener(new KCPDDialogListener() {
                @Override
                public void onItemClick(String sv_storestock_check_r_no) {
                    if (fragment != null) {
                        fragment.initData(listBean.getSv_storestock_check_type(), sv_storestock_check_r_no);
                    } else {
                        Log.i(TAG, "onItemClick: fragment--null");
                    }
                }

                @Override
                public void addInventoryClick() {
                    // Continues the check on this record, passing its check number and range to
                    // the new screen.
                    startActivity(new Intent(getActivity(), AddNewInventory.class)
                            .putExtra("sv_storestock_check_no", listBean.getSv_storestock_check_no())
                            .putExtra("sv_storestock_check_range", listBean.getSv_storestock_check_range()));
                }

                @Override
                public void CheckSuccess() {

                }
            });

        } else {
            if (fragment != null) {
                String storestock_check_r_no = listBean.getSv_storestock_check_r_no();
                fragment.initData(listBean.getSv_storestock_check_type(), storestock_check_r_no);
            } else {
                Log.i(TAG, "onItemClick: fragment--null");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and replaces the list, so changes made on TableInventory or
        // AddNewInventory show up on return.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        getInventoryRecord(1);
    }
}
