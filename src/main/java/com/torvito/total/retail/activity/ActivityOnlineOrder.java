/*
 * Shows online orders as a paged list with pull-to-refresh and load-more. getOrders requests one
 * page of 20 through GoodsPresenter; the response with connectId 148 is appended to
 * dataListBeanList, which the WOrderAdapter renders. Paging uses the refresh, mOffset, hasMore and
 * lastVisibleItem state: a refresh request clears the list when its answer arrives, and each
 * non-empty page advances mOffset. The adapter's callbacks open the order detail or confirm a ship
 * or receive action, which calls ProcessOrder; a response with connectId 150 reloads the first
 * page.
 */
package com.torvito.total.retail.activity;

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
import com.torvito.total.databinding.ActivityOnlineRetailListBinding;
import com.torvito.total.model.entity.WOnlineOrders;
import com.torvito.total.myinterface.OnlineOrderListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail_land.adapter.WOrderAdapter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.List;

public class ActivityOnlineOrder extends BaseActivity implements OnlineOrderListener {

    private ActivityOnlineRetailListBinding binding;

    private GoodsPresenter presenter;
    private WOrderAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place, and each change is followed by
     * a notify call.
     */
    private List<WOnlineOrders.ValuesBean.DataListBean> dataListBeanList = new ArrayList<>();
    /**
     * Action code passed to ProcessOrder: 0 for the ship confirmation, 1 for the receive
     * confirmation.
     */
    int operateType = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_retail_list);
        binding.head.setTitle(Global.getResourceString(R.string.order_online));

        binding.head.tvMenuName.setVisibility(View.VISIBLE);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        // onScrolled casts the layout manager to LinearLayoutManager, so this manager must be one.
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new WOrderAdapter(dataListBeanList);
        binding.rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // An offset of 48dp, converted to pixels for the current screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,

                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // The spinner shows at once because initData loads the first page.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.rvShopList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops on the last item and hasMore is set; with
                // 20 rows the trigger is lastVisibleItem 19, since 19 + 1 equals 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        // mOffset holds the next page number to fetch.
                        getOrders(mOffset);

                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracks the last visible row for the idle check above and hides the keyboard
                // while the list scrolls.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Setting refresh makes the next order-list answer replace the rows instead of
            // appending to them.
            refresh = true;
            getOrders(1);
        });

    }


    @Override
    protected void initData() {
        refresh = true;
        getOrders(1);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

    }


    @Override
    public void onHttpSuccess(int connectId, Message message) {
        super.onHttpSuccess(connectId, message);
        if (connectId == 148) {
            WOnlineOrders onlineOrders = (WOnlineOrders) message.obj;

            if (onlineOrders.getValues().getDataList() != null) {
                // A refresh answer clears the list and resets mOffset to 1, so after this first
                // page mOffset becomes 2.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (dataListBeanList != null)
                        dataListBeanList.clear();

                    adapter.notifyDataSetChanged();

                }
                // An empty page stops further load-more, and the list keeps its rows.
                if (onlineOrders.getValues().getDataList().size() == 0) {

                    hasMore = false;

                } else {
                    hasMore = true;

                    dataListBeanList.addAll(onlineOrders.getValues().getDataList());
                    // Start of the new rows: 20 rows already held plus 20 new gives size 40 and
                    // start 20.
                    int positionStart = dataListBeanList.size() - onlineOrders.getValues().getDataList().size();
                    adapter.notifyItemRangeInserted(positionStart, onlineOrders.getValues().getDataList().size());
                    mOffset++;


                }
                if (dataListBeanList.size() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }
            } else {
                // A null list shows the empty message without touching the rows or the paging
                // state.
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
            // The spinner stops after every 148 answer, whether or not rows came back.
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (connectId == 150) {
            ToastUtils.show("处理成功！");
            dismissLoading();
            // After an order action the whole list is reloaded from page 1 to show the new status.
            refresh = true;
            getOrders(1);
        }

    }


    @Override
    public void onHttpError(int connectId, String strErrorCode, String errorMsg) {
        super.onHttpError(connectId, strErrorCode, errorMsg);
        // The toast shows the error code string, not errorMsg.
        ToastUtils.show(strErrorCode);
        // Only for id 148 is the refresh spinner stopped. Every other error closes the loading
        // dialog.
        if (connectId == 148) {

            binding.swipeRefreshLayout.setRefreshing(false);

        } else {
            dismissLoading();
        }

    }

    @Override
    public void orderDetail(View view, int position) {
        Intent intent = new Intent(this, ActivityOnlineOrderDetail.class);
        intent.putExtra("orderId", dataListBeanList.get(position).getSv_move_order_id());
        intent.putExtra("dataListBean", dataListBeanList.get(position));


        startActivity(intent);
    }

    @Override
    public void orderPrint(View view, int position) {

    }

    @Override
    public void orderAction(View view, int position) {
        ShowMessageDialog messageDialog = new ShowMessageDialog(this);
        // Delivery status 1 asks to ship (action 0); status 2 and any other value ask to receive
        // (action 1).
        if (dataListBeanList.get(position).getSv_delivery_status() == 1) {
            messageDialog.show("确认发货该订单吗?", "确认发货", true);
            operateType = 0;
        } else if (dataListBeanList.get(position).getSv_delivery_status() == 2) {
            messageDialog.show("确认收货该订单吗?", "确认收货", true);
            operateType = 1;
        } else {
            operateType = 1;
            messageDialog.show("确认收货该订单吗?", "确认收货", true);

        }
        messageDialog.setOkListener(v -> {
            showLoading("正在为你处理...");
            // The OK handler sends the order id at position with the operateType set above.
            presenter.ProcessOrder(Login.getInstance().getValues().getAccess_token(), dataListBeanList.get(position).getSv_move_order_id(), operateType);
        });
    }

    /**
     * 获取内容列表
     */
    private void getOrders(int offset) {
        // Created on first use; the first getOrders call from initData creates it, and the
        // ProcessOrder call in orderAction relies on that.
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        presenter.GetMoveOrderList(Login.getInstance().getValues().getAccess_token(), offset, 20);
    }


}
