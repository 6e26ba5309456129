/*
 * Hosts a tabbed pager of bill report screens, where each tab appears only if the current user has
 * the matching permission. The fragment list is built when the instance is constructed. The title
 * list is built when the view is first created. initViewPage pairs the two lists by index in a
 * ViewPagerAdapter bound to the tab layout. Both lists apply the same five permission checks in
 * the same order, so title i labels fragment i.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.BillReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.databinding.FastFoodRightBinding;
import com.torvito.total.retail_land.fragment.accountBill.CollectedWaterConvergePayFragment;
import com.torvito.total.retail_land.fragment.accountBill.MemberCheckFragment;
import com.torvito.total.retail_land.fragment.accountBill.RechargeReportFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

public class CateringBillFragment extends BaseLandFragment {
    private FastFoodRightBinding binding;
    /**
     * Evaluated once per instance, when the fragment object is constructed. For example, with only
     * SalesAnalysis and PayStream granted, the list holds two pages: the sales report at index 0
     * and the collection flow at index 1.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
        {
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis")) {
                add(new SalesReportFragment());// 销售报表
            }
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("CounterClosing")) {
                add(new AntiCheckoutReportFragment());// 反结账
            }
            if (AuthorityUtils.getInstance().isDataAuthority("Recharge_Data")) {
                add(new RechargeReportFragment());// 充值报表
            }
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream")) {
                // Either branch fills the single collection-flow slot, so initData adds one title
                // for PayStream whatever Global.isConvergePay() returns.
                if (Global.isConvergePay()) {
                    add(new CollectedWaterConvergePayFragment());// 收款流水
                } else {
                    add(new XiaodeziCollectedWaterFragment());// 收款流水
                }
            }
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("MemberReconciliation")) {
                add(new MemberCheckFragment());// 会员对账
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so inflation and tab setup run only on the
            // first call and later calls return the cached view. If inflation throws, the
            // exception is printed and whatever rootView holds, possibly null, is returned.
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

    private void initData() {
        // These checks must stay in step with the fragments initializer; adding or reordering a
        // tab in only one place mislabels tabs or leaves the two lists with different lengths.
        List<String> list = new ArrayList();
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis")) {
            list.add(Global.getResourceString(R.string.sell_report));// 销售报表
        }
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("CounterClosing")) {
            list.add("反结账报表");// 反结账
        }
        if (AuthorityUtils.getInstance().isDataAuthority("Recharge_Data")) {
            list.add(Global.getResourceString(R.string.charge_report));// 充值报表
        }
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream")) {
            list.add(Global.getResourceString(R.string.collected_water));// 收款流水
        }
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("MemberReconciliation")) {
            list.add(Global.getResourceString(R.string.member_of_reconciliation));// 会员对账
        }
        initViewPage(fragments, list);
    }

    private void initViewPage(List<Fragment> fragments, List<String> titles) {
        ViewPagerAdapter myPagerAdapter = new ViewPagerAdapter(
                getChildFragmentManager(), fragments, titles);
        binding.rightPager.setAdapter(myPagerAdapter);
        // Links the tabs to the pager, so selecting a tab switches pages and swiping moves the
        // selected tab.
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }

}
