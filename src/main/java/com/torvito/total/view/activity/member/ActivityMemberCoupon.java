/*
 * Shows a member's coupons, fetched through PayPresenter, with pull-to-refresh and a header button
 * that opens the coupon usage record. initView sets up the toolbar and the menu button and starts
 * the spinner, and initData reads the member from the intent and sends the first request. The
 * swipe listener resends the same parameter map unchanged. onHttpSuccess switches between the list
 * and the no-data image and creates the adapter on the first non-empty result only.
 */
package com.torvito.total.view.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityMemberCouponBinding;
import com.torvito.total.model.entity.member.CouponBean2;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.MemberCouponAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 会员优惠券
 */
public class ActivityMemberCoupon extends BaseBlueActivity {
    private ActivityMemberCouponBinding binding;

    private PayPresenter presenter;
    private MemberBean2.DataBean.DatasBean memberBean;

    /**
     * Built once in initData; refreshes reuse it as is, so each request asks for the same member
     * and QueryType 0.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private MemberCouponAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_coupon);
        binding.head.setTitle("会员优惠券");
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        binding.head.setMenu("使用记录");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        // 设置下拉刷新按钮的主题颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // 设置刷新进度圈显示的位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        presenter = new PayPresenter(this);

        // The member comes from the "member_coupon" intent extra; its id is used both for the
        // query and for the usage-record screen.
        memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_coupon");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("MemberId", memberBean.getMember_id());
        hashMap.put("QueryType", 0);
        presenter.getCouponListinfo2(hashMap);
    }

    @Override
    protected void initViewListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getCouponListinfo2(hashMap);
        });
        binding.head.tvMenuName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityMemberCoupon.this, ActivityCouponRecord.class);
                // The record screen receives the member id under the key "Member_id".
                intent.putExtra("Member_id", memberBean.getMember_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only response code 423, the coupon list, updates the screen.
        if (what == 423) {
            List<CouponBean2.DataBean> dataBeans = ((CouponBean2) msg.obj).getData();

            // A null or empty list hides the RecyclerView and leaves the adapter and its old data
            // untouched.
            if (dataBeans == null || 0 == dataBeans.size()) {
                binding.rvCoupon.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
            } else {
                binding.rvCoupon.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
                // The layout manager and adapter are set up once, on the first non-empty result.
                // If earlier responses were empty, the adapter stays null until data arrives, and
                // later results swap data into the existing adapter.
                if (null == adapter) {
                    binding.rvCoupon.setLayoutManager(new LinearLayoutManager(this));
                    adapter = new MemberCouponAdapter(dataBeans, this);
                    binding.rvCoupon.setAdapter(adapter);
                } else {
                    adapter.setDatas(dataBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onHttpError(int what, String error, String reason) {
        super.onHttpError(what, error, reason);
        // Shows both the error and the reason, separated by two spaces, then stops the spinner so
        // the user can pull again.
        ToastUtils.show(error + "  " + reason);
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
