/*
 * Lists inventory check records from InventoryPresenter.GetAllStoreStockCheckBatchNumInfo in pages
 * of 20, always sending checkstatus 3. A keyword and date range can be added through SearchRecord.
 * One shared hashMap carries the query between calls, so pull-to-refresh clears only the keyword,
 * while startdate and enddate stay as last set. Answers for request code 275 replace the rows when
 * refresh is set and are appended otherwise; mOffset tracks the next page to ask for. Scrolling to
 * the last row loads more while hasMore is true, and tapping a row opens one of two detail screens
 * depending on its check type.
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

public class FragmentToVoid extends BaseFragment implements OnItemClickListener {

    private FragmentInventoryRecordBinding binding;
    private InventoryAdapter adapter;

    private List<InventoryRecord.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Each getInventoryRecord call overwrites checkstatus, page, pagesize and key. keywards,
     * startdate and enddate keep whatever was put last.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private InventoryPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_record,
                        container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {

        // The cast in onScrolled depends on this manager being a LinearLayoutManager.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new InventoryAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Sets the spinner's resting position 48 dp down; applyDimension converts that to pixels,
        // so 48 dp becomes 144 px at density 3.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The spinner shows at once because onResume starts the first load.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the last row visible; with 20 rows,
                // lastVisibleItem 19 plus 1 equals the count. The isRefreshing check keeps a
                // second request from starting while one is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        getInventoryRecord(mOffset);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clears the row highlight and the keyword, then reloads page 1.
            adapter.setColor(-1);
            hashMap.put("keywards", "");
            refresh = true;
            getInventoryRecord(1);
        });
        binding.tvAddInventory.setOnClickListener(v -> {
            // Only users with the Inventorylist_Add stock authority get the dialog.
            if (!AuthorityUtils.getInstance().isStockAuthority("Inventorylist_Add")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));/*无此权限*/
                return;
            }
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            String message = "【全场盘点】用于盘点全场商品，保存审核时对未盘的商品可操作清零\n\n【单品盘点】用于盘点当前单品";
            dialog.show(message, "全场盘点", "单品盘点", true);
            dialog.setOtherListener(new OkDialogListener6() {
                @Override
                public void onOkClick(View v) {
                    Intent intent = new Intent(getActivity(), ActivityInventory.class);
                    // The two dialog buttons open ActivityInventory with a
                    // sv_storestock_check_range of 2 or 0.
                    intent.putExtra("sv_storestock_check_range", 2);
                    startActivity(intent);
                }

                @Override
                public void onOtherClick(View v) {
                    Intent intent = new Intent(getActivity(), ActivityInventory.class);
                    intent.putExtra("sv_storestock_check_range", 0);
                    startActivity(intent);
                }
            });

        });

    }

    @Override
    public void onHttpSuccess(int requestCode, Message message) {
        super.onHttpSuccess(requestCode, message);
        if (requestCode == 275) {
            InventoryRecord inventoryRecord = (InventoryRecord) (message.obj);
            int length = inventoryRecord.getData().getList().size();

            //refresh为true，表示是刷新数据
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (mList != null) {
                    mList.clear();
                }

                adapter.notifyDataSetChanged();
            }

            // An empty page ends paging. Any non-empty page, even one shorter than 20, keeps
            // hasMore true, so one more request that comes back empty is needed to end it.
            if (length == 0) {
                //没有更多数据
                hasMore = false;
            } else {
                hasMore = true;
                mList.addAll(inventoryRecord.getData().getList());
                // curSize is the old size, where the new rows start. Adding 20 rows to 20 gives
                // notifyItemRangeInserted(20, 20).
                int curSize = mList.size() - length;
                //设置数据
                adapter.notifyItemRangeInserted(curSize, length);
                mOffset++;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            // tvSearchResult shows only when the list ended up empty.
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onHttpError(int requestCode, String errorMsg, String errorResponse) {
        super.onHttpError(requestCode, errorMsg, errorResponse);
        // Shows the error for every request code, but stops the spinner only for 275.
        ToastUtils.show(errorResponse);
        if (requestCode == 275) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.setColor(position);
        InventoryRecord.DataBean.ListBean dataBean = mList.get(position);
        // Check type 1 opens ActivityKCPDList with the whole record. Any other type opens
        // ActivityInventoryRecordDetail with the record number and type.
        if (dataBean.getSv_storestock_check_type() == 1) {
            Intent intent = new Intent(getActivity(), ActivityKCPDList.class);
            intent.putExtra("InventoryRecord", dataBean);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ActivityInventoryRecordDetail.class);
            intent.putExtra("sv_storestock_check_r_no", dataBean.getSv_storestock_check_r_no());
            intent.putExtra("sv_storestock_check_type", dataBean.getSv_storestock_check_type());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取盘点记录,每次进来都更新
        refresh = true;
        // Coming back from a detail screen therefore also resets the list to page 1.
        getInventoryRecord(1);
    }

    /**
     * The presenter is created on first use, so the first load from onResume sets it up.
     */
    private void getInventoryRecord(int offset) {
        if (presenter == null) {
            presenter = new InventoryPresenter(this);
        }
        hashMap.put("checkstatus", "3");
        hashMap.put("page", offset);
        hashMap.put("pagesize", 20);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        presenter.GetAllStoreStockCheckBatchNumInfo(hashMap);
    }

    //按关键字和日期搜索盘点记录
    public void SearchRecord(String content, String startdate, String enddate) {

        // Setting refresh makes the answer replace the current rows instead of being appended.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        hashMap.put("keywards", content);
        hashMap.put("startdate", startdate);
        hashMap.put("enddate", enddate);
        getInventoryRecord(1);
    }
}
