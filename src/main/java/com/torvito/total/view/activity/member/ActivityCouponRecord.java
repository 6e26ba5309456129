/*
 * Shows a member's coupon usage records in a pull-to-refresh list. initView builds the layout and
 * white header, and initData fills one query map from the access token and the "Member_id" extra
 * and sends the first request. Each pull resends that same map. onHttpSuccess fills or refreshes
 * the list when tag 423 arrives and shows the no-data image on an empty result, while onHttpError
 * only shows the code and message; both callbacks stop the spinner.
 */
package com.torvito.total.view.activity.member;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityCouponRecordBinding;
import com.torvito.total.model.entity.member.CouponBean2;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.CouponRecordAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.HashMap;
import java.util.List;

public class ActivityCouponRecord extends BaseBlueActivity {

    private PayPresenter presenter;
    private ActivityCouponRecordBinding binding;

    /**
     * Filled once in initData and reused unchanged for every pull-to-refresh, so each reload asks
     * for the same member and filters.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private CouponRecordAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_record);
        binding.head.setTitle("使用记录");
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }

        // The spinner starts on so it covers the first request from initData; the HTTP callbacks
        // turn it off. The offset converts 48dp to pixels for the spinner's resting position.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

    }

    @Override
    protected void initData() {
        presenter = new PayPresenter(this);
        String id = getIntent().getStringExtra("Member_id");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("MemberId", id);
        hashMap.put("UsingState", true);
        hashMap.put("QueryType", 0);
        presenter.getCouponListinfo2(hashMap);
    }

    @Override
    protected void initViewListener() {
        // Resends the map initData filled; presenter and the map must already be set by initData
        // when a pull happens.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.getCouponListinfo2(hashMap));
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // The spinner stops for every tag, before the tag is checked.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (tag == 423) {
            CouponBean2 couponBean2 = (CouponBean2) msg.obj;
            List<CouponBean2.DataBean> values = couponBean2.getData();
            if (values == null || values.size() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
                // The first non-empty reply sets the layout manager and creates the adapter; later
                // replies hand the new list to the same adapter and redraw all rows instead of
                // building a new one.
                if (adapter == null) {
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    adapter = new CouponRecordAdapter(values, this);
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    adapter.setDatas(values);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onHttpError(int tag, String code, String msg) {
        super.onHttpError(tag, code, msg);
        ToastUtils.show(code + "  " + msg);
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
