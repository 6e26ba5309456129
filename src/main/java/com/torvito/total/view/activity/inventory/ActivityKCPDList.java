/*
 * Shows the checks made in one stock-check batch as a paged list and lets the user add a check to
 * the batch or approve it. initData reads the batch from the intent, fills the header and seeds
 * the shared request map. onResume and pull-to-refresh reload page 1, and the scroll listener asks
 * for later pages. onHttpSuccess tells the two responses apart by request code: 278 is a page of
 * checks and 279 is a finished approval. The refresh flag tells a 278 response to clear the list
 * before appending.
 */
package com.torvito.total.view.activity.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityKcpdListBinding;
import com.torvito.total.model.entity.InventoryRecord;
import com.torvito.total.model.entity.PDPHListBean;
import com.torvito.total.myinterface.OkDialogListener7;
import com.torvito.total.presenter.InventoryPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.InventoryByPDPHAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One stock-check batch ("InventoryRecord", a record of check type 1) on the phone: the checks
 * made in it, paged, each opening its detail; while the batch is not approved, a further check
 * can be added to it and the batch can be approved (for a single-item batch, with or without
 * zeroing the goods not counted).
 */
public class ActivityKCPDList extends BaseActivity {

    /**
     * Sent as "pagesize". A page that returns fewer rows than this means there are no more pages.
     */
    private static final int PAGE_SIZE = 10;

    private ActivityKcpdListBinding binding;
    private InventoryPresenter presenter;
    private InventoryByPDPHAdapter adapter;
    private final List<PDPHListBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Request parameters shared by every list request. They are filled once in initData, and only
     * "page" is rewritten before each call.
     */
    private final HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The batch passed in as "InventoryRecord". When it is null, initData finishes the activity
     * and onResume skips loading.
     */
    private InventoryRecord.DataBean.ListBean record;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kcpd_list);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("盘点批次");
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new InventoryByPDPHAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        record = (InventoryRecord.DataBean.ListBean) getIntent().getSerializableExtra("InventoryRecord");
        presenter = new InventoryPresenter(this);
        // The presenter is created before this check, but with no batch the screen closes before
        // the header or request map is filled.
        if (record == null) {
            ToastUtils.show("没有获取到盘点批次");
            finish();
            return;
        }
        binding.tvOrderType.setText("盘点批号  ");
        binding.tvInvnetoryNum.setText(record.getSv_storestock_check_no());
        // Status 1 is an approved batch: it can no longer be added to or approved.
        if (record.getSv_storestock_check_status() == 1) {
            binding.tvInvnetoryBoy.setText("审核人  " + record.getSv_storestock_check_approver());
            binding.llyAction.setVisibility(View.GONE);
        } else {
            binding.tvInvnetoryBoy.setText("审核人  ");
            binding.llyAction.setVisibility(View.VISIBLE);
        }
        binding.tvInvnetoryDate.setText(DateUtil.friendly_time(record.getSv_creation_date()));
        // The access token is read once here, so every later page request reuses the same value.
        hashMap.put("pagesize", PAGE_SIZE);
        hashMap.put("sv_storestock_check_no", record.getSv_storestock_check_no());
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a check added meanwhile shows up.
        if (record != null) {
            reload();
        }
    }

    /**
     * Sets refresh so the next 278 response clears mList and resets mOffset to 1 before appending.
     * The spinner is turned on first because the scroll listener treats it as "request in flight".
     */
    private void reload() {
        refresh = true;
        hashMap.put("page", 1);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetStockCheckRecordInfo(hashMap);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        adapter.setOnItemClickListener((itemView, position) -> {
            Intent intent = new Intent(this, ActivityInventoryRecordDetail.class);
            // The detail screen gets this check's record number and the batch's check type.
            intent.putExtra("sv_storestock_check_r_no", mList.get(position).getSv_storestock_check_r_no());
            intent.putExtra("sv_storestock_check_type", record.getSv_storestock_check_type());
            startActivity(intent);
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped with the last row visible, more pages
                // are expected and no request is running. For example, with 10 rows, last visible
                // index 9 gives 9 + 1 == 10, so the next page is fetched.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // mOffset holds the next page to ask for. After a refreshed first page of 10
                    // rows it is 2.
                    hashMap.put("page", mOffset);
                    presenter.GetStockCheckRecordInfo(hashMap);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible row on each scroll so the idle check above has a
                // current value.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this::reload);
        // Passes the batch number and range so the new check joins this batch with the same scope.
        binding.tvAddInventory.setOnClickListener(v -> startActivity(new Intent(this, ActivityInventory.class)
                .putExtra("sv_storestock_check_no", record.getSv_storestock_check_no())
                .putExtra("sv_storestock_check_range", record.getSv_storestock_check_range())));
        binding.tvApproval.setOnClickListener(v -> {
            // A single-item batch (range 0) asks whether uncounted goods keep their stock (1) or
            // are zeroed (0); a whole-store batch is approved with zeroing.
            if (record.getSv_storestock_check_range() == 0) {
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("【取消】取消当前操作\n\n【审核】审核并保存未盘商品库存\n\n【审核并清空未盘商品】审核并将未盘商品清零", "审核", "审核并清空未盘商品", "取消", false);
                dialog.setOtherListener(new OkDialogListener7() {
                    @Override
                    public void onOkClick(View view) {
                        approve(1);
                    }

                    @Override
                    public void onOtherClick(View view) {
                        approve(0);
                    }

                    @Override
                    public void onCancelClick(View view) {
                    }
                });
            } else {
                approve(0);
            }
        });
    }

    /**
     * keepUncounted is 1 to keep the stock of goods not counted and 0 to zero it. The token, batch
     * number, warehouse and range go with it, and the loading dialog is closed by whichever
     * callback answers.
     */
    private void approve(int keepUncounted) {
        showLoading();
        presenter.AppStoreStockCheckBatchNum(Login.getInstance().getValues().getAccess_token(), record.getSv_storestock_check_no(),
                record.getSv_warehouse_id(), keepUncounted, record.getSv_storestock_check_range());
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        if (requestCode == 278) {
            PDPHListBean bean = (PDPHListBean) msg.obj;
            // Only the first response after reload replaces the list; later pages append to it.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                mList.clear();
            }
            List<PDPHListBean.DataBean.ListBean> page = bean.getData() == null ? null : bean.getData().getList();
            // A null or empty page appends nothing and leaves mOffset unchanged, so a later load
            // asks for the same page again.
            if (page != null && !page.isEmpty()) {
                mList.addAll(page);
                mOffset++;
            }
            // A page of 10 keeps paging on; a page of 7, an empty page or a null page stops it.
            hasMore = page != null && page.size() >= PAGE_SIZE;
            adapter.notifyDataSetChanged();
            // The "no result" view shows only when nothing at all has loaded.
            binding.tvSearchResult.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (requestCode == 279) {
            ToastUtils.show("审核成功！");
            // Closing after approval means the caller's own list is what shows the batch's new
            // status.
            finish();
        }
    }

    @Override
    public void onHttpError(int requestCode, String error, String key) {
        // Either request failing stops the spinner, so the scroll listener can try again. The
        // toast shows the key argument, not the error text.
        super.onHttpError(requestCode, error, key);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(key);
    }
}
