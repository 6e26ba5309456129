package com.torvito.total.view.activity.message;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewMessageBinding;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Member SMS ("短信群发"): the first tab writes a message and picks the members to send it to
 * (FragmentModifyMessge), the second lists the messages sent (FragmentMessgeRecord). Opened from a
 * member's detail with "member_massage", both tabs work for that one member: the message goes to
 * that member only and the record shows that member's messages.
 */
public class ActivityNewMessage extends BaseActivity {

    private ActivityNewMessageBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_message);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("短信群发");
    }

    @Override
    protected void initData() {
        MemberBean2.DataBean.DatasBean member = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_massage");

        FragmentModifyMessge modifyMessge = new FragmentModifyMessge();
        modifyMessge.setData(member);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(modifyMessge);
        fragments.add(member == null ? new FragmentMessgeRecord() : new FragmentMessgeRecord(member));
        List<String> titles = new ArrayList<>();
        titles.add("编辑短信");
        titles.add("发送记录");

        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
