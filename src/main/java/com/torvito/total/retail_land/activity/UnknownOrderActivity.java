/*
 * Lists locally stored offline orders whose isLandiPay column is 1 and lets the user query each
 * one through CashierPayManager, then resubmit it to the server. initData loads those rows and
 * shows the first one's number, time and amount, parsed from its stored JSON; onItemClick shows
 * another row the same way. After a successful query, onQueryClick keeps the row in orderDB and
 * posts a settle request through PayPresenter. A settle reply with code 15 deletes that row and
 * reloads the list, while a settle error clears orderDB so another query can be sent.
 */
package com.torvito.total.retail_land.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityUnknownOrderBinding;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.UnknwonOrderAdapter;
import com.torvito.total.view.base.BaseLandActivity;
import com.google.gson.Gson;
import com.landi.cashierpaysdk.exception.SDKException;
import com.landi.cashierpaysdk.sdk.CashierPayManager;

import java.util.List;

import org.litepal.LitePal;

public class UnknownOrderActivity extends BaseLandActivity implements UnknwonOrderAdapter.OnItemClickListener {
    private ActivityUnknownOrderBinding binding;
    private UnknwonOrderAdapter orderAdapter;
    private PayPresenter presenter;
    /**
     * Read by onHttpSuccess to find the local row to delete, and set back to null after the settle
     * succeeds or fails.
     */
    private OfflineOrderDB orderDB;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unknown_order);
        binding.head.setTitle("异常订单");
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        // The adapter and the detail fields are set up only when at least one matching row exists;
        // otherwise the empty view replaces the container.
        List<OfflineOrderDB> list = LitePal.where("isLandiPay == 1").find(OfflineOrderDB.class);
        if (list != null && list.size() > 0) {
            orderAdapter = new UnknwonOrderAdapter(list, this);
            binding.rvList.setLayoutManager(new LinearLayoutManager(this));
            binding.rvList.setAdapter(orderAdapter);
            String json = list.get(0).getJson();
            Gson gson = new Gson();
            RequestSettle settle = gson.fromJson(json, RequestSettle.class);
            binding.tvOrderNum.setText(settle.getOrder_running_id());
            binding.tvOrderTime.setText(settle.getOrder_datetime());
            binding.tvOrderMoney.setText(Global.getDoubleMoney(settle.getOrder_money()));
        } else {
            binding.llContainer.setVisibility(View.GONE);
            binding.ivNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(OfflineOrderDB offlineOrder) {
        String json = offlineOrder.getJson();
        Gson gson = new Gson();
        RequestSettle settle = gson.fromJson(json, RequestSettle.class);
        binding.tvOrderNum.setText(settle.getOrder_running_id());
        binding.tvOrderTime.setText(settle.getOrder_datetime());
        binding.tvOrderMoney.setText(Global.getDoubleMoney(settle.getOrder_money()));
    }

    @Override
    public void onQueryClick(OfflineOrderDB offlineOrder) {
        String orderId = offlineOrder.getOrder_number();
        Bundle map = new Bundle();
        //交易名称 订单号 交易号
        map.putString("i_transName", "异常单查询");
        map.putString("i_orderId", orderId);
        map.putString("i_transId", "");
        try {
            CashierPayManager.callPay(this, map, new CashierPayManager.OnPayListener() {
                @Override
                public void onSuccess(Bundle bundle) {
                    // Only one settle request is in flight at a time, kept so that the settle
                    // response (what == 15) knows which local row to delete.
                    if (orderDB != null) {
                        ToastUtils.show("上一笔订单正在提交，请稍后再试");
                        return;
                    }
                    orderDB = offlineOrder;
                    // The stored JSON is parsed into the settle request, and the presenter is
                    // created the first time a query succeeds.
                    RequestSettle settle = JSON.parseObject(offlineOrder.getJson(), RequestSettle.class);
                    if (presenter == null) {
                        presenter = new PayPresenter(UnknownOrderActivity.this);
                    }
                    presenter.Post_settle(settle, Login.getInstance().getValues().getAccess_token());

                }

                @Override
                public void onFailure(Bundle bundle) {
                    // The SDK's failure reason is read from the "i_reason" key of the returned
                    // bundle.
                    ToastUtils.show("查询异常: " + bundle.getString("i_reason"));
                }
            });
        } catch (SDKException e) {
            // An SDKException thrown by callPay itself is reported the same way as a query
            // failure.
            e.printStackTrace();
            ToastUtils.show("查询异常: " + e.getMessage());
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 15) {
            ToastUtils.show("提交成功");
            // Deletes by the order number of the row kept in orderDB, then re-queries and either
            // refreshes the adapter or switches to the empty view.
            LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", orderDB.getOrder_number());
            orderDB = null;
            List<OfflineOrderDB> list = LitePal.where("isLandiPay == 1").find(OfflineOrderDB.class);
            if (list != null && list.size() > 0) {
                orderAdapter.setDatas(list);
            } else {
                binding.llContainer.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHttpError(int what, String json, String errorEntity) {
        super.onHttpError(what, json, errorEntity);
        if (what == 15) {
            // Clearing orderDB on a failed settle lets the next query submit again.
            orderDB = null;
        }
        dismissLoading();
        ToastUtils.show(json + "   " + errorEntity);
    }
}
