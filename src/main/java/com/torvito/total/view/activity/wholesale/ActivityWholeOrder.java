/*
 * Hosts a three-page wholesale order list. initData builds the sold, return and draft fragments in
 * that order and hands them, with titles from the whole_order_state array, to a ViewPagerAdapter
 * tied to the tab layout. A tab listener records the selected index in position, which the search
 * popup later reads to send filter or reset calls to the matching fragment. EventBus delivers
 * RefreshWhole events that update a header text view, with registration in initView and
 * unregistration in onDestroy.
 */
package com.torvito.total.view.activity.wholesale;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.RefreshWhole;
import com.torvito.total.databinding.ActivityWholesaleOrderBinding;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.fragment.wholesales.WholeOrderDraftFragment;
import com.torvito.total.view.fragment.wholesales.WholeOrderReturnFragment;
import com.torvito.total.view.fragment.wholesales.WholeOrderSoldFragment;
import com.torvito.total.view.widget.PopupSearch;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityWholeOrder extends BaseActivity {
    /**
     * Set in initView; initViewPage, onEvent and the click listeners all dereference it, so they
     * rely on initView having run first.
     */
    private ActivityWholesaleOrderBinding binding;

    private WholeOrderSoldFragment soldFragment;
    private WholeOrderReturnFragment returnFragment;
    private WholeOrderDraftFragment draftFragment;
    private ViewPagerAdapter adapter;
    /**
     * List index must match tab position, which initData fixes by adding them as 0 sold, 1 return,
     * 2 draft.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PopupSearch popupSearch;
    /**
     * Index of the selected tab. It starts at 0 and changes only in onTabSelected, so until
     * another tab is chosen, search actions go to the sold fragment.
     */
    private int position;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wholesale_order);
        binding.setTitle("订单列表");
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        // EventBus throws if the same subscriber registers twice, so the isRegistered check keeps
        // a repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(RefreshWhole refreshWhole){
        // Only events with status 555 change the header text; events with any other status are
        // ignored.
        if (refreshWhole.status == 555){
            binding.tvChargeTitle.setText(refreshWhole.content);
        }
    }

    @Override
    protected void initData() {
        List<String> states = Arrays.asList(getResources().getStringArray(R.array.whole_order_state));
        // Each fragment is created only while its field is null, so a second initData call adds
        // nothing to fragments. The add order sets the tab order.
        if (soldFragment == null) {
            soldFragment = WholeOrderSoldFragment.getInstance("已销售");
            fragments.add(soldFragment);
        }

        if (returnFragment == null) {
            returnFragment = WholeOrderReturnFragment.getInstance("退货单");
            fragments.add(returnFragment);
        }
        if (draftFragment == null) {
            draftFragment = WholeOrderDraftFragment.getInstance("草稿");
            fragments.add(draftFragment);
        }
        initViewPage(fragments, states);
    }

    @Override
    protected void initViewListener() {
        binding.tvSearch.setOnClickListener(v -> {
            // The popup is built on the first click and then reused. Its listener is replaced on
            // every click, and each callback reads position when it fires.
            if (popupSearch == null) {
                popupSearch = new PopupSearch(ActivityWholeOrder.this);
            }
            popupSearch.showPopup(binding.rlContainer);
            popupSearch.setOnClickListener(new PopupSearch.OnClickListener() {

                @Override
                public void onConfirmClick(String search, int SearchType, String startTime, String endTime) {
                    // Any position other than 0 or 1 falls through to the draft fragment.
                    if (position == 0) {
                        soldFragment.filtrateDatas(search, SearchType, startTime, endTime);
                    } else if (position == 1) {
                        returnFragment.filtrateDatas(search, SearchType, startTime, endTime);
                    } else {
                        draftFragment.filtrateDatas(search, SearchType, startTime, endTime);
                    }
                }

                @Override
                public void onRecoverClick() {
                    // Recover asks the current page to reload its data rather than apply a filter.
                    if (position == 0) {
                        soldFragment.refreshData();
                    } else if (position == 1) {
                        returnFragment.refreshData();
                    } else {
                        draftFragment.refreshData();
                    }
                }
            });
        });
    }


    /**
     * 初始化viewpage
     */
    private void initViewPage(List<Fragment> fragments, List<String> states) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, states);
        binding.rightPager.setAdapter(adapter);
        // Links the tabs to the pager, so tapping a tab and swiping pages stay in step.
        binding.tabLayout.setupWithViewPager(binding.rightPager);
        binding.rightPager.setOffscreenPageLimit(0);

        //自定义tabLayout下滑线
        TabLayoutUtil.setTabLine(binding.tabLayout, 30, 30);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of selection reaches here; reselecting the current tab runs the
                // empty onTabReselected, so totals refresh only when moving to another tab.
                position = tab.getPosition();
                if (position == 0) {
                    soldFragment.refreshTotal();
                } else if (position == 1) {
                    returnFragment.refreshTotal();
                } else {
                    draftFragment.refreshTotal();
                }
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
     * Inflates a custom tab view and sets its title and badge. For example, a count of 150 shows
     * 99+, 7 shows 7, and 0 or less hides the badge and resets its text to 0.
     */
    private TabLayout.Tab setState(TabLayout.Tab tab, String tabTitle, int count) {
        tab.setCustomView(R.layout.tab_wait_order);
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
        TextView tvTabRed = tab.getCustomView().findViewById(R.id.iv_tab_red);

        textView.setText(tabTitle);
        // Only the tab whose title equals the first order_state entry gets the primary colour,
        // marking it as the default selection.
        if (tabTitle.equals(this.getResources().getStringArray(R.array.order_state)[0])) {
            //默认选择色
            textView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        }
        if (count > 0) {
            //设置未读条数
            tvTabRed.setVisibility(View.VISIBLE);
            if (count > 99) {
                tvTabRed.setText("99+");
            } else {
                tvTabRed.setText(String.valueOf(count));
            }
        } else {
            tvTabRed.setVisibility(View.GONE);
            tvTabRed.setText("0");
        }
        return tab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
