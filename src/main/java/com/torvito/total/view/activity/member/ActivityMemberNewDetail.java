/*
 * Presents one member's details as swipeable tabs and keeps the detail tab current when the member
 * is edited. initData registers a receiver for member-change broadcasts, which onDestroy
 * unregisters. It then builds the fragments from the member passed in "selected_member": the
 * detail tab always, the consumption tab only with the Member_Consume data permission, and one of
 * two stored-value record tabs depending on Global.isConvergePay(). The more button opens
 * ActivityAddMember for a result. That result and the broadcast both hand the modified member to
 * the detail fragment.
 */
package com.torvito.total.view.activity.member;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.constant.MemberChangedIntent;
import com.torvito.total.databinding.ActivityMemberNewDetailBinding;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityMemberNewDetail extends BaseBlueActivity {
    private ActivityMemberNewDetailBinding binding;
    /**
     * Request code for the edit screen; onActivityResult only handles this code.
     */
    private static final int MODIFY_MEMBER_MSG_CODE = 3;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter adapter;
    /**
     * Index of the selected tab, written by the tab listener.
     */
    private int position;
    private MemberBean2.DataBean.DatasBean listBean;
    private FragmentMemberDetail memberDetail;
    private FragmentMemberExpense memberExpense;
    private FragmentValueRecord valueRecord;
    private FragmentValueRecordConvergePay recordConvergePay;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_new_detail);
    }

    private MemberChangedReceiver mReceiver;

    @Override
    protected void initData() {
        mReceiver = new MemberChangedReceiver();
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(MemberChangedIntent.ACTION);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, iFilter);

        listBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("selected_member");
        List<String> titles = new ArrayList<>();
        // The fragments are still null on first creation, so the detail tab is always first.
        if (memberDetail == null) {
            memberDetail = new FragmentMemberDetail(listBean);
            titles.add("会员详情");
            fragments.add(memberDetail);
        }
        if (AuthorityUtils.getInstance().isDataAuthority("Member_Consume")) {
            if (memberExpense == null) {
                memberExpense = new FragmentMemberExpense(listBean);
                titles.add("消费记录");
                fragments.add(memberExpense);
            }

        }

        // Exactly one stored-value record fragment is added, matching the single title added after
        // this branch, so titles and fragments stay the same length.
        if (Global.isConvergePay()) {
            if (recordConvergePay == null) {
                recordConvergePay = new FragmentValueRecordConvergePay(listBean);
                fragments.add(recordConvergePay);
            }
        } else {
            if (valueRecord == null) {
                valueRecord = new FragmentValueRecord(listBean);
                fragments.add(valueRecord);
            }
        }
        titles.add("储值记录");


        initViewPage(fragments, titles);
    }


    @Override
    protected void initViewListener() {
        binding.tvMore.setOnClickListener(view -> {
            // Editing stops when checkMember2 returns true, when the user lacks UpdateMember, or
            // on a repeated click.
            if (MemberManagerUtils.checkMember2(listBean)) {
                return;
            }
            if (!AuthorityUtils.getInstance().isMemberAuthority("UpdateMember")) {
                ToastUtils.show(Global.getResourceString(R.string.no_modify_member_permission));
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(this, ActivityAddMember.class);
                intent.putExtra("modify_member", listBean);
                startActivityForResult(intent, MODIFY_MEMBER_MSG_CODE);
            }
        });

        binding.ivFinish.setOnClickListener(view -> {
            finish();
        });
    }

    private void initViewPage(List<Fragment> fragments, List<String> titles) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
        // ViewPager raises a limit below 1 to 1, so neighbouring pages are still kept alive.
        binding.rightPager.setOffscreenPageLimit(0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MODIFY_MEMBER_MSG_CODE) {
            if (data != null) {
                MemberBean2.DataBean.DatasBean bean =
                        (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("has_modified_member");
                if (bean != null) {
                    listBean = bean;
                    // Only the detail fragment is refreshed; the other tabs keep the member they
                    // were created with.
                    memberDetail.setRefreshData(listBean);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    /**
     * 用来接收会员信息变更广播的内部类
     */
    public class MemberChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The member comes from the "has_modified_member" extra, the same key the edit
            // screen's result uses.
            if (intent.getAction().equals(MemberChangedIntent.ACTION)) {
                MemberBean2.DataBean.DatasBean bean =
                        (MemberBean2.DataBean.DatasBean) intent.getSerializableExtra("has_modified_member");
                if (bean != null) {
                    listBean = bean;
                    memberDetail.setRefreshData(listBean);
                }
            }
        }
    }
}
