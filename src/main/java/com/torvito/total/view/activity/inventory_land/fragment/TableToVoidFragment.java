/*
 * Shows a paged list of stock-count records in a swipe-to-refresh list, and opens the tapped
 * record in a detail fragment that is found by id on the same screen. Each load goes through
 * getInventoryRecord, which fills the shared hashMap and asks the presenter for one page of 12
 * rows. onHttpSuccess then either replaces the list (when refresh is set) or appends to it and
 * advances mOffset. Scrolling to the end requests the next page, while pull-to-refresh,
 * SearchRecord and onResume all start again at page 1. The index field remembers the selected row
 * so it can be shown again after a reload.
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

public class TableToVoidFragment extends BaseLandFragment implements OnItemClickListener {

    private FragmentInventoryRecordBinding binding;
    private InventoryTableAdapter adapter;
    /**
     * Rows shown by the adapter; they are changed only with clear and addAll, each followed by an
     * adapter notify call.
     */
    private List<InventoryRecord.DataBean.ListBean> mList = new ArrayList<>();
    private InventoryPresenter presenter;
    /**
     * Request parameters reused across every load, so keys put by SearchRecord (keywards,
     * startdate, enddate) stay in effect for later pages and refreshes until they are overwritten.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Position of the selected row, or -1 when none; set by onItemClick and cleared by
     * RefreshPage.
     */
    private int index = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept between view creations, so the binding and initView run only the
            // first time and later calls return the same view.
            if (rootView == null) {
                /*
                 在BaseFragment的基础上加入DataBinding的设置，代替原来的findViewById()的操作
                 */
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
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner is turned on before any request is sent; the first load is issued from
        // onResume.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //这个方法在状态改变的时候会调用
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == adapter.getItemCount()) {
                    // isRefreshing works as an in-flight flag: while a page request is pending the
                    // spinner stays on, so further end-of-list scrolls do not fire another
                    // request. hasMore is cleared once a page comes back with fewer than 12 rows.
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getInventoryRecord(mOffset);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //计算出RecyclerView最后一个item位置
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Stored for onScrollStateChanged, which treats lastVisibleItem + 1 == item count
                // as the last row being on screen, e.g. 24 rows with last visible position 23.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this::RefreshPage);

        binding.tvAddInventory.setOnClickListener(view -> {
            // Adding a count needs the Inventorylist_Add stock permission; without it only a toast
            // is shown. Otherwise the dialog's two buttons open TableInventory with different
            // check ranges.
            if (!AuthorityUtils.getInstance().isStockAuthority("Inventorylist_Add")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show(
                    "【全场盘点】用于盘点全场商品，保存审核时对未盘的商品可操作清零\n\n【单品盘点】用于盘点当前单品",
                    "全场盘点", "单品盘点", true);
            dialog.setOtherListener(new OkDialogListener6() {
                @Override
                public void onOkClick(View view) {
                    /*
                    sv_storestock_check_range监盘范围：
                    0：单品盘点；
                    2：全场盘点。
                     */
                    startActivity(new Intent(getActivity(), TableInventory.class)
                            .putExtra("sv_storestock_check_range", 2));
                }

                @Override
                public void onOtherClick(View view) {
                    startActivity(new Intent(getActivity(), TableInventory.class)
                            .putExtra("sv_storestock_check_range", 0));
                }
            });
        });

    }


    /**
     * 盘点记录
     */
    private void getInventoryRecord(int offset) {
        // The presenter is created on the first load and reused; its results come back through
        // onHttpSuccess or onHttpError.
        if (presenter == null)
            presenter = new InventoryPresenter(this);
        hashMap.put("checkstatus", "3");

        // offset is a 1-based page number, not a row offset: page 1 on every refresh, then mOffset
        // for each following page.
        hashMap.put("page", offset);
        hashMap.put("pagesize", 12);
        hashMap.put("is_diffstate", false);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());

        presenter.GetAllStoreStockCheckBatchNumInfo(hashMap);
    }

    public void RefreshPage() {
        // Clears the selected row, its highlight and the keyword, but leaves startdate and enddate
        // from an earlier SearchRecord in hashMap.
        index = -1;
        adapter.setColor(-1);
        hashMap.put("keywards", "");
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        getInventoryRecord(1);
    }

    public void SearchRecord(String key, String startdate, String enddate) {
        // Setting refresh makes onHttpSuccess clear the old rows before adding the search result
        // as page 1.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        hashMap.put("keywards", key);
        hashMap.put("startdate", startdate);
        hashMap.put("enddate", enddate);

        getInventoryRecord(1);
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            case 275:
                InventoryRecord dishTableBean = (InventoryRecord) msg.obj;
                int size = dishTableBean.getData().getList().size();
                // A refresh reply replaces the list: rows are cleared and mOffset is reset to 1,
                // so after the increment below the next scroll asks for page 2.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (mList != null)
                        mList.clear();
                    adapter.notifyDataSetChanged();

                }
                if (size == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    mList.addAll(dishTableBean.getData().getList());
                    // Start of the newly added block, e.g. 12 rows already shown plus 12 received
                    // gives 24 - 12 = 12, so positions 12 to 23 are reported as inserted.
                    int curSize = mList.size() - size;
                    adapter.notifyItemRangeInserted(curSize, size);
                    mOffset += 1;
                }
                // A short page is the last one: with 12 rows per page, a reply of 7 rows still
                // adds them but sets hasMore to false.
                if (size < 12) hasMore = false;
                binding.swipeRefreshLayout.setRefreshing(false);

                if (adapter.getItemCount() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                    // After a reload the previously selected row is shown again in the detail
                    // pane, but only for records of check type 0, since updateRight opens a dialog
                    // for type 1. The bounds check covers a reload that returned fewer rows than
                    // before.
                    if (index > -1 && index < mList.size()) {
                        InventoryRecord.DataBean.ListBean bean = mList.get(index);
                        if (bean.getSv_storestock_check_type() == 0) {
                            updateRight(index);
                        }
                    }
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    @Override
    public void onHttpError(int tag, String errorMsg, String methodName) {
        super.onHttpError(tag, errorMsg, methodName);
        // Every failed request shows its message; only tag 275 also stops the spinner, which lets
        // paging run again.
        ToastUtils.show(errorMsg);
        switch (tag) {
            case 275:
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        // Remembered so onHttpSuccess can reselect the row after a reload.
        index = i;
        updateRight(i);

    }

    private void updateRight(int i) {
        // The highlight is set even when the fragment manager or detail fragment can't be reached.
        adapter.setColor(i);
        if (getFragmentManager() != null && i > -1) {
            InventoryRecord.DataBean.ListBean bean = mList.get(i);
            InventoryRecordDetailFragment fragment = (InventoryRecordDetailFragment)
                    getFragmentManager().findFragmentById(R.id.inventory_record_detail);
            // Records of check type 1 open a dialog listing their entries. Picking one loads it
            // into the detail fragment, the add button continues that count in AddNewInventory
            // with its number and range, and CheckSuccess asks the host TableInventoryRecord to
            // refresh. Other types load the detail directly with sv_storestock_check_r_no.
            if (bean.getSv_storestock_check_type() == 1) {
                KCPDListDialog kcpdListDialog = new KCPDListDialog(getActivity());
                kcpdListDialog.show(bean);
                kcpdListDialog.setOkDialogListener(new KCPDDialogListener() {

                    @Override
                    public void onItemClick(String cuisineImg) {
                        // The detail fragment was looked up when the row was tapped, and that same
                        // instance is used when a dialog entry is picked.
                        if (fragment != null)
                            fragment.initData(bean.getSv_storestock_check_type(), cuisineImg);
                        else
                            Log.i(TAG, "onItemClick: fragment--null");
                    }

                    @Override
                    public void addInventoryClick() {
                        Intent intent = new Intent(getActivity(), AddNewInventory.class);
                        intent.putExtra("sv_storestock_check_no", bean.getSv_storestock_check_no());
                        intent.putExtra("sv_storestock_check_range", bean.getSv_storestock_check_range());
                        startActivity(intent);
                    }

                    @Override
                    public void CheckSuccess() {
                        // The cast requires the fragment to be hosted by TableInventoryRecord.
                        TableInventoryRecord activity = (TableInventoryRecord) getActivity();
                        if (activity != null) {
                            activity.RefreshRecord(0);
                        }

                    }
                });
            } else {
                if (fragment != null) {
                    String img = bean.getSv_storestock_check_r_no();
                    fragment.initData(bean.getSv_storestock_check_type(), img);
                } else Log.i(TAG, "onItemClick: fragment--null");
            }
        } else Log.i(TAG, "onItemClick: getFragmentManager--null");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, so changes made in TableInventory or AddNewInventory appear
        // when the user comes back.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        getInventoryRecord(1);
    }
}
