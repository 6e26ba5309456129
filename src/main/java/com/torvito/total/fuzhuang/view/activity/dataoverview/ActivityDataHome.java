/*
 * Hosts up to three analytics fragments behind bottom-bar tabs, creating each one only if the user
 * holds the matching analytics permission. It also holds the store and date filter shared across
 * those tabs as public state. setSelectDateType turns a preset into begin and end date strings,
 * and the other setters write their fields directly. Selecting a tab looks up its fragment by tab
 * id and swaps it into R.id.content through setFragment.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityDataHomeBinding;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.view.base.BaseActivity;

import java.util.Date;

public class ActivityDataHome extends BaseActivity {
    private ActivityDataHomeBinding binding;
    /**
     * Fragments keyed by tab resource id. A tab the user may not see has no entry, so get returns
     * null and setFragment ignores it.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private String selectShopID = "";//选择门店id
    private int selectDateType = 0;//时间区间 0-今天，1-昨天，2-本周
    /**
     * Both dates start at today, which matches the default type 0.
     */
    private String selectBeginData = DateUtil.getDate(new Date());//开始时间
    private String selectEndData = DateUtil.getDate(new Date());//结束时间

    public String getSelectShopID() {
        return selectShopID;
    }

    public void setSelectShopID(String selectShopID) {
        this.selectShopID = selectShopID;
    }

    public int getSelectDateType() {
        return selectDateType;
    }

    public void setSelectDateType(int selectDateType) {
        this.selectDateType = selectDateType;
        // Type 0 sets today to today, 1 sets yesterday to yesterday, and 2 sets this week's Monday
        // to today. Any other value stores the type but leaves both dates unchanged.
        if (selectDateType == 0) {
            setSelectBeginData(DateUtil.getDate(new Date()));
            setSelectEndData(DateUtil.getDate(new Date()));
        } else if (selectDateType == 1) {
            setSelectBeginData(DateUtil.getAddDaysNoTime(-1));
            setSelectEndData(DateUtil.getAddDaysNoTime(-1));
        } else if (selectDateType == 2) {
            setSelectBeginData(DateUtil.getMondayDataNoTime());
            setSelectEndData(DateUtil.getDate(new Date()));
        }
    }

    public String getSelectBeginData() {
        return selectBeginData;
    }

    public void setSelectBeginData(String selectBeginData) {
        this.selectBeginData = selectBeginData;
    }

    public String getSelectEndData() {
        return selectEndData;
    }

    public void setSelectEndData(String selectEndData) {
        this.selectEndData = selectEndData;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_home);
    }

    @Override
    protected void initData() {
        //门店
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("DailyAnalysis")) {
            fragments.put(R.id.bottomhome, new FragmentStoreData());
            // Positions 0, 1 and 2 are assumed to be the tabs with ids bottomhome, bottomorder and
            // bottomme, the same ids used as map keys.
            binding.bottomBar.getTabAtPosition(0).setVisibility(View.VISIBLE);
        } else {
            binding.bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
        }
        //会员
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("MemberAnalysis_list")) {
            fragments.put(R.id.bottomorder, new FragmentMemberData());
            binding.bottomBar.getTabAtPosition(1).setVisibility(View.VISIBLE);
        } else {
            binding.bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
        }
        //商品货品
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("ShopAnalysis") || AuthorityUtils.getInstance().isAnalyticsAuthority("ProductCategoryAnalysis")) {
            // The goods tab appears if either of the two product-related permissions is held.
            fragments.put(R.id.bottomme, new FragmentGoodsData());
            binding.bottomBar.getTabAtPosition(2).setVisibility(View.VISIBLE);
        } else {
            binding.bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
        }
        binding.bottomBar.setOnTabSelectListener(tabId -> {
            setFragment(fragments.get(tabId));
        });
        // When the store tab is not permitted, the first permitted of the other two tabs is
        // selected so that a fragment is shown. If neither is permitted, nothing is selected.
        if (fragments.get(R.id.bottomhome) == null) {
            if (fragments.get(R.id.bottomorder) != null)
                binding.bottomBar.selectTabAtPosition(1);
            else if (fragments.get(R.id.bottomme) != null)
                binding.bottomBar.selectTabAtPosition(2);
        }

    }

    private void setFragment(Fragment targatFragment) {
        if (targatFragment == null)
            return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Tapping the tab whose fragment is already on screen does nothing.
        if (targatFragment.isAdded() && targatFragment.isVisible())
            return;
        // replace removes the fragments currently in R.id.content, so a fragment shown by an
        // earlier tab is added again when the user returns to it. show applies only to a fragment
        // that is still added but hidden.
        if (targatFragment.isAdded())
            fragmentTransaction.show(targatFragment);
        else
            fragmentTransaction.replace(R.id.content, targatFragment);
        fragmentTransaction.commit();
    }
}
