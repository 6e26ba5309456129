/*
 * Builds a tabbed bill-report screen whose tabs depend on the user's permissions. The page list is
 * filled when the fragment object is constructed, and the matching tab titles are gathered later,
 * when the view is first built. Both lists run the same permission checks in the same order, so
 * title i labels page i. The pager and the tab strip are then tied together so they move as one.
 */
package com.torvito.total.beauty.fragment.accountBill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.FastFoodRightBinding;
import com.torvito.total.retail_land.fragment.accountBill.CollectedWaterConvergePayFragment;
import com.torvito.total.retail_land.fragment.accountBill.MemberCheckFragment;
import com.torvito.total.retail_land.fragment.accountBill.RechargeReportFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CateringBillFragment extends BaseLandFragment {

    private FastFoodRightBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and the pager set up only on the first call. Later calls return
            // the kept rootView, so the pages are not rebuilt.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            // A failure during setup is only printed, so rootView can still be null when it is
            // returned.
            e.printStackTrace();
        }

        return rootView;
    }

    private void initData() {
        List<String> tabTitles = new ArrayList<>();
        // Each check here must match its counterpart in the fragments initializer. Adding or
        // reordering one without the other puts every later title on the wrong page.
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis")) {
            tabTitles.add(Global.getResourceString(R.string.sell_report));
        }
        if (AuthorityUtils.getInstance().isDataAuthority("Recharge_Data"))
            tabTitles.add(Global.getResourceString(R.string.charge_report));
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream"))
            tabTitles.add(Global.getResourceString(R.string.collected_water));
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("MemberReconciliation"))
            tabTitles.add(Global.getResourceString(R.string.member_of_reconciliation));
        initViewPage(fragments, tabTitles);
    }

    private void initViewPage(List<Fragment> fragmentList, List<String> titles) {

        // The child fragment manager makes the pages children of this fragment.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titles);

        binding.rightPager.setAdapter(viewPagerAdapter);
        // 给ViewPager设置适配器
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }


    //初始化viewpager的fragment
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
        {
            // Runs in an instance initializer at construction, before onCreateView. For the
            // payment-flow permission, Global.isConvergePay() picks which of the two page classes
            // is added.
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis"))
                add(new BeautySalesReportFragment());

            if (AuthorityUtils.getInstance().isDataAuthority("Recharge_Data"))
                add(new RechargeReportFragment());

            if (AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream")) {
                if (Global.isConvergePay())
                    add(new CollectedWaterConvergePayFragment());
                else
                    add(new BeautyCollectedWaterFragment());
            }

            if (AuthorityUtils.getInstance().isAnalyticsAuthority("MemberReconciliation"))
                add(new MemberCheckFragment());
        }
    };
}
