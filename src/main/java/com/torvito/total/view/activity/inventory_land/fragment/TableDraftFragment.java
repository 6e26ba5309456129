/*
 * Shows a paged list of stock-check records fetched with checkstatus "2", twelve per page, and
 * feeds the selected record to the detail pane. getInventoryRecord sends a shared parameter map
 * through InventoryPresenter. onHttpSuccess replaces the list when refresh is set and otherwise
 * appends the page, while the scroll listener asks for page mOffset when the end is reached. Row
 * taps go to updateRight, which loads InventoryRecordDetailFragment either directly or, for check
 * type 1, through KCPDListDialog. That dialog's success callback makes the host
 * TableInventoryRecord refresh its records.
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
import com.torvito.total.view.activity.inventory_land.TableInventoryRecord;
import com.torvito.total.view.adapter.InventoryTableAdapter;
import com.torvito.total.view.widget.KCPDListDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * TableDraftFragment
 */
public class TableDraftFragment extends BaseLandFragment implements OnItemClickListener {

    /**
     * Created once in initView around mList, so clearing or appending to mList must be followed by
     * the matching notify call.
     */
    private InventoryTableAdapter adapter;
    private List<InventoryRecord.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * One map reused for every request; paging keys are rewritten each time, but search keys
     * persist until a search or refresh replaces them.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private InventoryPresenter presenter;
    private FragmentInventoryRecordBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflation and wiring happen only while rootView is null, so a recreated view reuses
            // the first one; an exception is printed and the possibly null rootView returned.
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
        // The 48dp end offset is converted to pixels so the spinner sits at the same visual height
        // on any density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Left spinning for the page-1 load that onResume starts.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads page mOffset only when scrolling has stopped on the last adapter row,
                // hasMore is true and nothing is loading. Example: with 24 rows loaded mOffset is
                // 3, so reaching row 23 requests page 3.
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
                // Remembers the last visible position for the idle check above, which needs a
                // LinearLayoutManager; the keyboard is also hidden while scrolling.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this::RefreshPage);

        //新增盘点
        binding.tvAddInventory.setOnClickListener(view -> {
            // Without the Inventorylist_Add permission a toast replaces the dialog.
            if (!AuthorityUtils.getInstance().isStockAuthority("Inventorylist_Add")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("【全场盘点】用于盘点全场商品，保存审核时对未盘的商品可操作清零\n\n【单品盘点】用于盘点当前单品", "全场盘点", "单品盘点", true);

            dialog.setOtherListener(new OkDialogListener6() {
                @Override
                public void onOkClick(View v) {

                    // Both callbacks start TableInventory; only the sv_storestock_check_range
                    // extra differs, 2 here and 0 below.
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
     * 草稿
     *
     * @param index 页码
     */
    private void getInventoryRecord(int index) {
        // Lazily created on the first request and kept for the fragment's life.
        if (presenter == null) {
            presenter = new InventoryPresenter(this);
        }
        hashMap.put("checkstatus", "2");
        // page is 1-based and pagesize 12 must match the short-page check in onHttpSuccess.
        hashMap.put("page", index);
        hashMap.put("pagesize", 12);
        hashMap.put("is_diffstate", false);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        presenter.GetAllStoreStockCheckBatchNumInfo(hashMap);
    }

    public void RefreshPage() {
        // Resets the highlight and keyword, then requests page 1; rows stay on screen until the
        // response arrives and refresh makes onHttpSuccess clear them, and startdate and enddate
        // are not reset.
        index = -1;
        adapter.setColor(index);
        hashMap.put("keywards", "");
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        adapter.notifyDataSetChanged();
        getInventoryRecord(1);
    }

    /**
     * 搜索记录
     */

    public void SearchRecord(String key, String billno, String telephone) {
        // Sends key as keywards and the other two values as startdate and enddate, then reloads
        // from page 1 with the list replaced.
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
        // Responses with any what code other than 275 are left to the base class.
        if (what != 275) return;
        InventoryRecord mRecord = (InventoryRecord) msg.obj;
        int size = mRecord.getData().getList().size();
        // A refresh empties mList and sets mOffset to 1, so after the first page is added mOffset
        // becomes 2.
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
            // Start of the rows just appended; this local index shadows the selected-row field
            // only inside this block.
            int index = mList.size() - size;
            adapter.notifyItemRangeInserted(index, size);
            mOffset++;
        }

        // Fewer than 12 rows means the last page. Example: 12 rows keep hasMore true; 3 rows set
        // it false.
        if (size < 12) {
            hasMore = false;//已加载全部
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // Empty-state text is driven by the adapter's item count.
        if (adapter.getItemCount() > 0) {
            binding.tvSearchResult.setVisibility(View.GONE);
            // Here index is the selected-row field again; its detail is reopened after a reload
            // only if the row still exists and has check type 0.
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
        // Every failure shows the message, but only code 275 stops the spinner.
        if (what != 275) return;
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Selected row, -1 when none; set by onItemClick and reset by RefreshPage.
     */
    private int index = -1;//选中item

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
        // Highlight is set first, so a position of -1 still clears it before the guard returns.
        adapter.setColor(position);
        if (getFragmentManager() == null || position <= -1) {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
            return;
        }

        InventoryRecord.DataBean.ListBean listBean = mList.get(position);
        InventoryRecordDetailFragment fragment = (InventoryRecordDetailFragment) getFragmentManager().findFragmentById(R.id.inventory_record_detail);
        // Check type 1 needs a choice in KCPDListDialog before the detail pane loads; other types
        // load the record's own sv_storestock_check_r_no at once.
        if (listBean.getSv_storestock_check_type() == 1) {//盘点。id
            KCPDListDialog kcpdListDialog = new KCPDListDialog(getActivity());
            kcpdListDialog.show(listBean);//还有几个没盘点
            kcpdListDialog.setOkDialogListener(new KCPDDialogListener() {
                @Override
                public void onItemClick(String sv_storestock_check_r_no) {
                    if (fragment != null) {
                        // fragment is the instance found when the row was tapped, captured for the
                        // dialog's later callback.
                        fragment.initData(listBean.getSv_storestock_check_type(), sv_storestock_check_r_no);
                    } else {
                        Log.i(TAG, "onItemClick: fragment--null");
                    }
                }

                @Override
                public void addInventoryClick() {
                    // Reopens checking for this record, passing its check number and range.
                    startActivity(new Intent(getActivity(), AddNewInventory.class)
                            .putExtra("sv_storestock_check_no", listBean.getSv_storestock_check_no())
                            .putExtra("sv_storestock_check_range", listBean.getSv_storestock_check_range()));
                }

                @Override
                public void CheckSuccess() {
                    // Requires the host activity to be a TableInventoryRecord for this cast; it
                    // then refreshes with argument 0.
                    TableInventoryRecord activity = (TableInventoryRecord) getActivity();
                    if (activity != null) {
                        activity.RefreshRecord(0);
                    }
                }
            });

        } else {
            //盘点id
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
        // Each resume reloads page 1 and replaces the list, so edits made on the launched screens
        // appear on return.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        getInventoryRecord(1);
    }
}
