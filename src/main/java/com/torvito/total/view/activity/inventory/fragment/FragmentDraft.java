/*
 * Shows a paged list of stock-check records, loading 20 per page through InventoryPresenter and
 * handling the reply in onHttpSuccess under request code 275. Pull-to-refresh, onResume and
 * SearchRecord set refresh and ask for page 1. Scrolling to the last row while hasMore is set asks
 * for page mOffset instead. On success, a refresh first clears the list, then the page is appended
 * and mOffset advances. One shared hashMap carries every request's parameters, so search filters
 * persist across later loads. Tapping a row opens a detail screen chosen by check type, and the
 * add button opens ActivityInventory with a chosen check range.
 */
package com.torvito.total.view.activity.inventory.fragment;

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
import com.torvito.total.databinding.FragmentInventoryRecordBinding;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.myinterface.OkDialogListener6;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.inventory.ActivityInventory;
import com.torvito.total.view.activity.inventory.ActivityInventoryRecordDetail;
import com.torvito.total.view.activity.inventory.ActivityKCPDList;
import com.torvito.total.view.adapter.InventoryAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentDraft extends BaseFragment implements OnItemClickListener {
    private FragmentInventoryRecordBinding binding;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and the adapter
     * is notified; assigning a new list would leave the adapter showing the old one.
     */
    private List<InventoryRecord.DataBean.ListBean> mList = new ArrayList<>();
    private InventoryAdapter adapter;
    private InventoryPresenter presenter;
    /**
     * Reused for every request, so keys set by SearchRecord (keywards, startdate, enddate) stay in
     * effect for later page loads until overwritten.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();//请求参数


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Inflation and initView run only once per fragment instance; later calls return the
            // same view, so listeners are not added twice.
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
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));
        // The spinner also acts as a busy flag: the scroll listener will not request another page
        // while it shows, and only a code-275 success or error clears it.
        binding.swipeRefreshLayout.setRefreshing(true);

        /* 设置上拉加载事件 */
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only once scrolling stops on the final row, e.g. with 20 rows
                // lastVisibleItem is 19 and 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        //设置正在加载更多
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getInventoryRecord(mOffset);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so onScrollStateChanged can compare it; the cast relies
                // on the layout manager set in initView being a LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        /* 设置下拉刷新事件 */
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Passes -1 where onItemClick passes the tapped row position.
            adapter.setColor(-1);
            // Only the keyword is cleared here; startdate and enddate from an earlier search stay
            // in hashMap.
            hashMap.put("keywards", "");
            refresh = true;
            getInventoryRecord(1);
        });

        binding.tvAddInventory.setOnClickListener(view -> {
            // Without the "Inventorylist_Add" stock permission the dialog is never shown.
            if (!AuthorityUtils.getInstance().isStockAuthority("Inventorylist_Add")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            String dialogMessage = "【全场盘点】用于盘点全场商品，保存审核时对未盘的商品可操作清零\n\n【单品盘点】用于盘点当前单品";
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show(dialogMessage, "全场盘点", "单品盘点", true);
            // The whole-store choice passes range 2 and the single-item choice passes 0 to
            // ActivityInventory.
            dialog.setOtherListener(new OkDialogListener6() {
                @Override
                public void onOkClick(View view) {
                    // 选择了全场盘点
                    startActivity(new Intent(getActivity(), ActivityInventory.class)
                            .putExtra("sv_storestock_check_range", 2));
                }

                @Override
                public void onOtherClick(View view) {
                    // 选择了单品盘点
                    startActivity(new Intent(getActivity(), ActivityInventory.class)
                            .putExtra("sv_storestock_check_range", 0));
                }
            });
        });
    }

    /**
     * 请求成功数据
     */

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Replies with any other request code are left to the base class.
        if (what == 275) {
            InventoryRecord inventoryRecord = (InventoryRecord) msg.obj;
            int arraySize = inventoryRecord.getData().getList().size();
            // A refresh empties the list and resets mOffset to 1 before appending, so after page 1
            // arrives mOffset becomes 2.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (mList != null)
                    mList.clear();
                //刷新 list数据更新
                adapter.notifyDataSetChanged();
            }
            // An empty page ends scroll loading without advancing mOffset; a short final page
            // leaves hasMore true, so one more scroll request is sent before loading stops.
            if (arraySize == 0) {
                hasMore = false;
            } else {
                hasMore = true;
                mList.addAll(inventoryRecord.getData().getList());
                // positionStart is the first new row; with 20 items already shown and 20 added it
                // is 20.
                int positionStart = mList.size() - arraySize;
                adapter.notifyItemRangeInserted(positionStart, arraySize);
                // Next scroll load asks for this page number, e.g. page 3 after pages 1 and 2 are
                // shown.
                ++mOffset;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // The no-result text is shown only when the adapter holds no rows.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onHttpError(int what, String errorCode, String msg) {
        super.onHttpError(what, errorCode, msg);
        ToastUtils.show(msg);
        // Every error is toasted, but only a code-275 failure stops the spinner.
        if (what == 275) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.setColor(position);
        InventoryRecord.DataBean.ListBean listBean = mList.get(position);
        // Type 1 passes the whole record to ActivityKCPDList; other types pass only the record
        // number and type to ActivityInventoryRecordDetail.
        if (listBean.getSv_storestock_check_type() == 1){
            Intent intent = new Intent(getActivity(), ActivityKCPDList.class);
            intent.putExtra("InventoryRecord", listBean);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(), ActivityInventoryRecordDetail.class);//点击明细
            intent.putExtra("sv_storestock_check_r_no", listBean.getSv_storestock_check_r_no());
            intent.putExtra("sv_storestock_check_type", listBean.getSv_storestock_check_type());
            startActivity(intent);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so returning from a detail or new-check screen shows
        // current data.
        refresh = true;
        //网络请求
        getInventoryRecord(1);
    }

    /*获取盘点列表*/
    private void getInventoryRecord(int offset) {
        // The presenter is created on first use.
        if (presenter == null)
            presenter = new InventoryPresenter(this);
        // checkstatus "2" and pagesize 20 are sent with every page; the page number is the only
        // value that changes between scroll loads.
        hashMap.put("checkstatus", "2");
        hashMap.put("page", offset);
        hashMap.put("pagesize", 20);
        hashMap.put("is_diffstate", false);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        presenter.GetAllStoreStockCheckBatchNumInfo(hashMap);//盘点单据列表
    }

    /**
     * Applies the filters and reloads from page 1, and the filters stay in place for later scroll
     * loads.
     */
    public void SearchRecord(String keywards, String start, String end) {
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        hashMap.put("keywards", keywards);
        hashMap.put("startdate", start);
        hashMap.put("enddate", end);
        getInventoryRecord(1);
    }
}
