/*
 * Builds the tabbed report pager for the bill screen. Each report page is added only if the
 * logged-in user holds the matching permission. A title list is then built from the same checks in
 * the same order. Both lists go to a ViewPagerAdapter on the child fragment manager, and the
 * TabLayout is linked to that pager. The title at index i labels page i, so a condition or its
 * order changed in one list must be changed the same way in the other.
 */
package com.torvito.total.retail_land.fragment.accountBill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FastFoodRightBinding;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CateringBillFragment extends BaseLandFragment {

    private FastFoodRightBinding binding;

    /**
     * An instance initializer fills this list when the fragment object is constructed. The titles
     * are read later, in initData. Both therefore assume the permissions do not change between
     * construction and the first view creation.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
        {
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis")) {
                add(new RetailSalesReportFragment()); //销售分析报表_销售汇总

            }
            if (showsAntiCheckoutReport()) {
                add(new RetailAntiCheckoutReportFragment()); //反结账报表
            }
            if (AuthorityUtils.getInstance().isDataAuthority("Recharge_Data")) {
                add(new RechargeReportFragment());
            }//充值报表
            if (AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream")) {

                // The PayStream permission shows one of two collection-record pages, chosen by
                // Global.isConvergePay(). Either page gets the same single title.
                if (Global.isConvergePay()) {
                    add(new CollectedWaterConvergePayFragment());
                } else {
                    add(new CollectedWaterFragment());
                }
                //收款流水
            }

            if (AuthorityUtils.getInstance().isAnalyticsAuthority("MemberReconciliation")) {
                add(new MemberCheckFragment()); //会员对账

            }

            //标题列表和此列表的长度必须保持一致，否则标签和内容会对应不上
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // initData runs only when the view is first created, so the adapter and tabs are built
            // once for each instance.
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

        // The checks run in the same order as the page list. For example, a user with only
        // Recharge_Data and PayStream gets two tabs: charge_report over RechargeReportFragment,
        // then collected_water over the collection page.
        List<String> strings = new ArrayList<>();  //如需添加新标题则在这里添加即可
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("SalesAnalysis")) {
            strings.add(Global.getResourceString(R.string.sell_report));
        }

        if (showsAntiCheckoutReport()) {
            // This title is a literal string, unlike the others, which come from resources.
            strings.add("反结账报表");
        }


        if (AuthorityUtils.getInstance().isDataAuthority("Recharge_Data")) {
            strings.add(Global.getResourceString(R.string.charge_report));
        }
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream")) {
            strings.add(Global.getResourceString(R.string.collected_water));
        }
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("MemberReconciliation")) {
            strings.add(Global.getResourceString(R.string.member_of_reconciliation));
        }


        initViewPage(fragments, strings);
    }

    /**
     * The anti-checkout report is offered only for this tenant type and only with the
     * CounterClosing permission; the page list and the title list both ask here. Missing login or
     * user info counts as another tenant instead of throwing.
     */
    private static boolean showsAntiCheckoutReport() {
        String TenantId = "";
        if (Login.getInstance() != null && Login.getInstance().getUserInfo() != null)
            TenantId = Login.getInstance().getUserInfo().getSv_uit_name();
        // Both conditions must hold. The tenant name is compared exactly, so any difference in
        // case or spacing fails the check.
        return TenantId.equals("烟酒茶行") && AuthorityUtils.getInstance().isAnalyticsAuthority("CounterClosing");
    }

    private ViewPagerAdapter mAdapter;

    private void initViewPage(List<Fragment> fragments, List<String> mTitles) {
        // The child fragment manager is used because the report pages are nested inside this
        // fragment.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        binding.rightPager.setAdapter(mAdapter);// 给ViewPager设置适配器
        // The TabLayout builds its tabs from the pager's adapter, so the tab count follows the
        // adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.rightPager);// 将TabLayout和ViewPager关联起来。
    }


}
