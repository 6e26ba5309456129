/*
 * Shows the member log screen with a back arrow and a swipe layout that starts in its refreshing
 * state. initData fills the list with fifteen member entries built locally and sends no request.
 * initViewListener registers no listeners.
 */
package com.torvito.total.view.activity.member;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityMemberLogBinding;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.view.adapter.MemberLogAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityMemberLog extends BaseBlueActivity {
    private ActivityMemberLogBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_log);
        binding.head.setTitle("会员日志");
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //显示左上方的返回箭头
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }

        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Places the refresh spinner 48dp below the top, converted to pixels for the screen's
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        List<MemberBean2.DataBean.DatasBean> logList = new ArrayList<>();
        // Builds entries 0 to 14, each named with its index and all given the same mobile number.
        for (int i = 0; i < 15; i++) {
            MemberBean2.DataBean.DatasBean datasBean = new MemberBean2.DataBean.DatasBean();
            datasBean.setSv_mr_name("测试会员：" + i);
            datasBean.setSv_mr_mobile("18500000000");
            logList.add(datasBean);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MemberLogAdapter adapter = new MemberLogAdapter(logList, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The empty override does not call super, so no listeners are registered on this screen.
     */
    @Override
    protected void initViewListener() {

    }
}
