/*
 * Lists the shop's coupons page by page so the user can pick one, then sends it to members chosen
 * on the next screen. initView sets up the header and pull-to-refresh. initData builds the shared
 * request map and asks the presenter for page 1. Results arrive in onHttpSuccess under code 113,
 * where rows are appended to couponBeans and pageIndex moves forward. Pull-to-refresh, scrolling
 * to the last row and a successful send all call the presenter again with that same map, changing
 * only pageIndex. Taps on a row land in selectCoupon through the adapter callback.
 */
package com.torvito.total.view.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityCouponSendBinding;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.presenter.CouponPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.CouponSendAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 需要给会员发江优惠卷
 */


public class ActivityCouponSend extends BaseBlueActivity implements CouponSendAdapter.CouponClickListener {
    private ActivityCouponSendBinding binding;
    /**
     * Request parameters reused by every page call; between calls only pageIndex is rewritten, so
     * the token and filter set in initData stay as they are.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private CouponPresenter presenter;
    private CouponSendAdapter couponAdapter;
    private List<CouponBean.ValuesBean> beanValues;
    private int pageSize = 15;
    /**
     * Number of the next page to fetch. It starts at 1 and each non-empty response increments it.
     * A refresh resets it to 1 before the new rows are appended, which leaves it at 2.
     */
    private int pageIndex = 1;
    /**
     * Non-zero once a coupon has been tapped, and used only as that flag. A refresh or a
     * successful send puts it back to 0.
     */
    private int sumCount = 0;
    /**
     * Coupon last chosen in the list; its sv_coupon_id is passed to the member picker.
     */
    private CouponBean.ValuesBean couponBean;
    private List<CouponBean.ValuesBean> couponBeans = new ArrayList<>();
    /**
     * Request code for the member picker. onActivityResult matches it together with result code
     * 10.
     */
    private static final int SEND_COUPON_CODE = 30;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_send);

        binding.head.setTitle(Global.getResourceString(R.string.send_ticket));
        binding.head.setMenu(Global.getResourceString(R.string.next_step));
        binding.head.tvMenuName.setTextSize(16);
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
        // The spinner shows at once because initData starts the first page request straight away.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        //进度条的偏移量
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        48, getResources().getDisplayMetrics()));

    }

    @Override
    protected void initData() {
        presenter = new CouponPresenter(this);

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", pageSize);
        hashMap.put("couponState", -1);

        showLoading();
        presenter.getCouponPageList(hashMap);

        //设置单列  
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.rvCoupon.setLayoutManager(mLayoutManager);
        // The adapter gets this activity as its CouponClickListener, so row taps arrive in
        // selectCoupon.
        couponAdapter = new CouponSendAdapter(this, couponBeans,this);
        binding.rvCoupon.setAdapter(couponAdapter);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        /*确定*/
        binding.head.tvMenuName.setOnClickListener(v -> {
            // The next step is refused until a coupon has been tapped. The same tap sets
            // couponBean, so it is non-null past this check.
            if (sumCount == 0) {
                ToastUtils.show(Global.getResourceString(R.string.please_select_coupon));
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(ActivityCouponSend.this, ActivityChooseMember.class);
                // The coupon id travels as a string. The picker's answer comes back to
                // onActivityResult under SEND_COUPON_CODE.
                intent.putExtra("sv_coupon_id", couponBean.getSv_coupon_id() +"");
                startActivityForResult(intent, SEND_COUPON_CODE);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Marks the next response to replace the list instead of appending to it, and clears
            // the selection count. Only the map's pageIndex goes back to 1 here; the field itself
            // is reset when the response arrives.
            sumCount = 0;
            refresh = true;
            hashMap.put("pageIndex", 1);
            presenter.getCouponPageList(hashMap);
        });

        binding.rvCoupon.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停止滚动且已到最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == couponAdapter.getItemCount()) {
                    if (hasMore && !binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("pageIndex", pageIndex);
                        presenter.getCouponPageList(hashMap);
                    }
                }
                // This toast appears on every scroll-state change while hasMore is false, not only
                // when the end is reached.
                if (!hasMore) {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取布局管理器中，最后一个加载出的Item的pos
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the
                // single-column grid set in initData.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 113:
                beanValues = ((CouponBean) msg.obj).getValues();

                // An empty first page shows the empty-list toast and returns, leaving the current
                // rows and paging state as they were.
                if (pageIndex == 1) {
                    if (beanValues == null || beanValues.size() == 0) {
                        ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                        return;
                    }
                }
                // On a refresh the old rows are removed and the adapter told before appending, so
                // page 1 replaces the list.
                if (refresh) {
                    refresh = false;
                    pageIndex = 1;
                    if (couponBeans != null) {
                        couponBeans.clear();
                    }
                    couponAdapter.notifyDataSetChanged();
                }
                if (beanValues == null || beanValues.size() == 0) {
                    hasMore = false;
                    if (pageIndex == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                } else {
                    if (pageIndex == 1) {
                        if (couponBeans != null) {
                            couponBeans.clear();
                        }
                    }
                    // Fewer than 5 new rows ends paging. For example, a page of 3 rows sets
                    // hasMore to false, while a full page of 15 keeps it true.
                    if (beanValues.size() < 5) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    // This is the index of the first new item; with 15 old rows and 15 new ones
                    // it is 15.
                    int positionStart = couponBeans.size();
                    couponBeans.addAll(beanValues);
                    couponAdapter.notifyItemRangeInserted(positionStart, beanValues.size());
                    // After the first page of 15 rows this becomes 2, which the scroll listener
                    // sends next.
                    pageIndex++;
                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String msg, String errorCode) {
        super.onHttpError(what, msg, errorCode);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(msg);
    }

    @Override
    public void selectCoupon(int position, boolean isChecked, CouponBean.ValuesBean bean) {
        couponBean = bean;
        for (int i = 0; i < couponBeans.size(); i++) {
            couponBeans.get(i).setChecked(false);
        }
        bean.setChecked(true);

        for (int i = 0; i < couponBeans.size(); i++) {
            if(couponBeans.get(i).isChecked()){
                sumCount++;
            }
        }
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 from the member picker counts. On a reported send the list reloads
        // from page 1 the same way as a pull refresh. A has_send_coupon broadcast then tells other
        // receivers that a coupon went out.
        if(resultCode == 10 && requestCode == SEND_COUPON_CODE){
            if(data.getBooleanExtra("send_success", false)){
                sumCount = 0;
                refresh = true;
                hashMap.put("pageIndex", 1);
                presenter.getCouponPageList(hashMap);

                Intent intent = new Intent();
                intent.setAction("has_send_coupon");
                sendBroadcast(intent);
            }
        }
    }
}
