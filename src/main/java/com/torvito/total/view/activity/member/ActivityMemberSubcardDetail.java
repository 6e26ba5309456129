/*
 * Shows one member sub-card in two tabs that swap fragments inside fl_container: a service-item
 * list and a recharge-record list. Both fragments are built from the sub-card serialized into the
 * launching intent. The header button is visible only on the record tab. Its popup either picks a
 * preset period or opens a date picker, and each choice relabels the button and calls the record
 * fragment's refreshData. The preset index and the start and end strings kept here are what
 * refreshData receives, and mDatePicker must already exist before the popup can open it.
 */
package com.torvito.total.view.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityMemberSubcardDetailBinding;
import com.torvito.total.model.entity.member.MemberSubcard;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseBlueActivity;
import com.google.android.material.tabs.TabLayout;

import me.kareluo.ui.PopupMenuView;

public class ActivityMemberSubcardDetail extends BaseBlueActivity {
    private ActivityMemberSubcardDetailBinding binding;
    private MemberSubCardRecordFragment cardRecordFragment;
    private MemberSubCardServiceFragment subCardFragment;
    /**
     * Sub-card read from the "subcard_detail" extra and handed unchanged to both tab fragments, so
     * both receive null if the extra is absent.
     */
    private MemberSubcard.DataBean valuesBean;
    /**
     * Tab index last passed to setFragment: 0 is the service list and 1 is the record list.
     */
    private int position;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_subcard_detail);
        binding.head.setTitle(Global.getResourceString(R.string.sub_card_detail));

        // The button starts with the today label, which matches preset 0 in the popup, but
        // initData hides it until the record tab is chosen.
        binding.head.setMenu(Global.getResourceString(R.string.today_recharge_card));
        binding.head.txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.head.tvMenuName.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.head.tvMenuName.setBackground(getResources().getDrawable(R.color.colorPrimary));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
        // The picker is built once here and reused by every custom-range choice in the popup.
        initDatePicker();
    }

    @Override
    protected void initData() {
        valuesBean = (MemberSubcard.DataBean) getIntent().getSerializableExtra("subcard_detail");
        if (subCardFragment == null)
            subCardFragment = new MemberSubCardServiceFragment(valuesBean);
        // TabLayout selects the first tab added to an empty layout, and the listener is attached
        // only later, so no onTabSelected fires for tab 0; that is why the service fragment is
        // added by hand below.
        binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.service_item)));
        binding.tabsCard.addTab(binding.tabsCard.newTab().setText(Global.getResourceString(R.string.recharge_count_record)));
        FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
        ft2.add(R.id.fl_container, subCardFragment);
        ft2.commit();
        // Tab 0 is the starting tab, so the period button is hidden; INVISIBLE keeps its space in
        // the header, and setFragment toggles it on later tab changes.
        binding.head.tvMenuName.setVisibility(View.INVISIBLE);
        // Only real selection changes matter; reselecting the current tab leaves the fragment that
        // is already shown.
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

    @Override
    protected void initViewListener() {
        binding.head.tvMenuName.setOnClickListener(v -> {
            PopupMenuView menuView = new PopupMenuView(ActivityMemberSubcardDetail.this, R.layout.layout_sales_menu);
            menuView.inflate(R.menu.menu_subcard_recharge, new MenuBuilder(ActivityMemberSubcardDetail.this));
            menuView.setOrientation(LinearLayout.VERTICAL);
            menuView.setSites(0, 2, 3, 1);
            menuView.show(v);
            // Positions 0 to 2 are presets sent straight to the record fragment with empty dates;
            // any other position only opens the picker, and the picker's callback does the reload.
            menuView.setOnMenuClickListener((position, menu) -> {
                // Dates are cleared first so that a preset never carries the range from an earlier
                // custom pick.
                mStartDate = "";
                mEndDate = "";
                if (position == 0) {
                    binding.head.setMenu(Global.getResourceString(R.string.today_recharge_card));
                    // cardRecordFragment is created only when tab 1 is first selected, and the
                    // menu button is shown only while tab 1 is selected, so it is set here.
                    cardRecordFragment.refreshData(position, mStartDate, mEndDate);
                } else if (position == 1) {
                    binding.head.setMenu(Global.getResourceString(R.string.yesterday_recharge_card));
                    cardRecordFragment.refreshData(position, mStartDate, mEndDate);
                } else if (position == 2) {
                    binding.head.setMenu(Global.getResourceString(R.string.week_recharge_card));
                    cardRecordFragment.refreshData(position, mStartDate, mEndDate);
                } else {
                    // The picker opens on today's date, formatted without a time part.
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                }
                return true;
            });
        });
    }

    private CustomDatePicker mDatePicker;
    private String mStartDate = "", mEndDate = "";

    private void initDatePicker() {
        // The range runs from the fixed start day to the moment the picker is built, not the
        // moment it is opened.
        long beginTimestamp = DateFormatUtils.str2Long("2012-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // Picked days are widened to whole days. The start gets 00:00:00 and the end gets
                // 23:59:59, so choosing the same day for both ends covers that entire day.
                mStartDate = DateFormatUtils.long2Str(startTime, false) + " 00:00:00";
                mEndDate = DateFormatUtils.long2Str(endTime, false) + " 23:59:59";
                binding.head.setMenu(Global.getResourceString(R.string.other_sale));
                // -1 is distinct from the preset indices 0 to 2 and goes together with the
                // explicit range.
                int index = -1;
                cardRecordFragment.refreshData(index, mStartDate, mEndDate);
            }

            @Override
            public void dismiss() {
            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Hides whichever fragments exist, then shows or lazily adds the one for the selected tab, all
     * in one transaction. Fragments are kept alive with their state rather than replaced.
     */
    private void setFragment(TabLayout.Tab tab) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (subCardFragment != null) {
            ft.hide(subCardFragment);
        }
        if (cardRecordFragment != null) {
            ft.hide(cardRecordFragment);
        }

        position = tab.getPosition();

        switch (position) {
            case 0:
                // The period button applies only to the record list.
                binding.head.tvMenuName.setVisibility(View.INVISIBLE);
                if (subCardFragment == null) {
                    subCardFragment = new MemberSubCardServiceFragment(valuesBean);
                    ft.add(R.id.fl_container, subCardFragment);
                } else {
                    ft.show(subCardFragment);
                }
                break;

            case 1:
                binding.head.tvMenuName.setVisibility(View.VISIBLE);
                // The first visit to tab 1 creates the record fragment, and the menu and picker
                // callbacks depend on it existing.
                if (cardRecordFragment == null) {
                    cardRecordFragment = new MemberSubCardRecordFragment(valuesBean);
                    ft.add(R.id.fl_container, cardRecordFragment);
                } else {
                    ft.show(cardRecordFragment);
                }
                break;
        }

        ft.commit();
    }
}
