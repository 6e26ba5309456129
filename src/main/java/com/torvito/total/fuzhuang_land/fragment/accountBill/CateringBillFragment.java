/*
 * Builds the tabbed bill view. A list of report fragments and a matching list of titles are both
 * filtered by the same analytics-permission checks, in the same order, and then paired by index in
 * a ViewPagerAdapter bound to the TabLayout. The recharge report is the only page added without a
 * permission check. The pay-stream page is either the converge-pay fragment or
 * FzCollectedWaterFragment, depending on Global.isConvergePay, and both share one title.
 */
package com.torvito.total.fuzhuang_land.fragment.accountBill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.databinding.FastFoodRightBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.retail_land.fragment.accountBill.CollectedWaterConvergePayFragment;
import com.torvito.total.retail_land.fragment.accountBill.MemberCheckFragment;
import com.torvito.total.retail_land.fragment.accountBill.RechargeReportFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 餐饮账单
 */
public class CateringBillFragment extends BaseLandFragment {
    private FastFoodRightBinding binding;
    /**
     * This instance initializer fills the list when the fragment object is constructed, so
     * permissions are read at construction rather than at view creation. A new
     * CateringBillFragment is needed to reflect changed permissions.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
        {
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis")) {
                add(new FzSalesBillFragment());//销售报表
            }
            add(new RechargeReportFragment());//充值报表
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream")) {
                if (Global.isConvergePay()) {
                    add(new CollectedWaterConvergePayFragment());//收款流水
                } else {
                    add(new FzCollectedWaterFragment());//收款流水
                }
            }
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("MemberReconciliation")) {
                add(new MemberCheckFragment());//会员对账
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and the tabs are built only on the first call; later calls
            // return the cached rootView.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    /**
     * 创建标签页
     */
    private void initData() {
        // Each title must be added under the same condition and at the same position as its
        // fragment in the fragments list, or the tabs get the wrong labels. For example, without
        // SalesAnalysis both lists start with the recharge report.
        List<String> titles = new ArrayList<>();
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis")) {
            titles.add(Global.getResourceString(R.string.sell_report));//销售报表
        }
        titles.add(Global.getResourceString(R.string.charge_report));//充值报表
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream")) {
            titles.add(Global.getResourceString(R.string.collected_water));//收款流水
        }
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("MemberReconciliation")) {
            titles.add(Global.getResourceString(R.string.member_of_reconciliation));//会员对账
        }
        initViewPage(fragments, titles);
    }

    /**
     * The child fragment manager is used because the tab pages are nested inside this fragment and
     * follow its lifecycle.
     */
    private void initViewPage(List<Fragment> listFragment, List<String> titles) {
        //新建一个适配器
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), listFragment, titles);
        //给ViewPager设置适配器
        binding.rightPager.setAdapter(adapter);
        //将ViewPager和TabLayout绑定在一起
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }
}
