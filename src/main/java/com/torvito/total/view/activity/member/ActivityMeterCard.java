/*
 * Lists a member's sub-cards in two tabs, current and overdue. Each tab is a fragment built from
 * the member id in the intent's "member_id" extra. The current-card fragment is attached up front.
 * setFragment creates the overdue one on its first selection, and after that it only hides and
 * shows the two inside fl_container.
 */
package com.torvito.total.view.activity.member;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityMeterCardBinding;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

public class ActivityMeterCard extends BaseBlueActivity {
    private ActivityMeterCardBinding binding;
    /**
     * Member id passed unchanged to each fragment constructor; it is null if the extra is missing.
     */
    private String memberId;
    private MemberSubCardFragment subCardFragment;
    private MemberOverdueSubCardFragment overdueSubCardFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meter_card);
        binding.head.setTitle(Global.getResourceString(R.string.count_card));
        binding.head.txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
    }

    @Override
    protected void initData() {
        memberId = getIntent().getStringExtra("member_id");
        if (subCardFragment == null)
            subCardFragment = new MemberSubCardFragment(memberId);
        // Adding the first tab to an empty TabLayout selects it before the listener is attached,
        // so the first fragment is committed manually below instead of through setFragment.
        binding.tabsCard.addTab(binding.tabsCard.newTab().setText(R.string.subcard));
        binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.verdue_subcard)));
        TabLayoutUtil.setTabLine(binding.tabsCard, 50, 50);
        FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
        ft2.add(R.id.fl_container, subCardFragment);
        ft2.commit();

        binding.tabsCard.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setFragment(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Tab index from the latest selection change: 0 is current and 1 is overdue.
     */
    private int position;

    /**
     * Hides both fragments if present, then shows or creates the one for the selected tab in a
     * single transaction, so each fragment keeps its state across switches. Tab 0 is normally
     * created in initData already, so its null branch is reached only if that did not happen.
     */
    private void setFragment(TabLayout.Tab tab) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (subCardFragment != null) {
            ft.hide(subCardFragment);
        }
        if (overdueSubCardFragment != null) {
            ft.hide(overdueSubCardFragment);
        }
        position = tab.getPosition();

        switch (position) {
            case 0:
                if (subCardFragment == null) {
                    subCardFragment = new MemberSubCardFragment(memberId);
                    ft.add(R.id.fl_container, subCardFragment);
                } else {
                    ft.show(subCardFragment);
                }
                break;
            case 1:
                if (overdueSubCardFragment == null) {
                    overdueSubCardFragment = new MemberOverdueSubCardFragment(memberId);
                    ft.add(R.id.fl_container, overdueSubCardFragment);
                } else {
                    ft.show(overdueSubCardFragment);
                }
                break;
        }

        ft.commit();
    }
}
