/*
 * Builds the online order screen's tabs by creating one ShopOrderDetailFragment for each title in
 * the dianpu string array. The pages are shown in a ViewPager linked to a TabLayout, and each
 * child receives its title as its status filter.
 */
package com.torvito.total.xiaodezi.view.fragment.online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentOnlineOrderBinding;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//外卖订单
public class ShopOrderFragment extends BaseFragment {

    private FragmentOnlineOrderBinding binding;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and the pages are created only once per fragment, so the
            // fragments list is never filled twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_order, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {

        // The order of titles in the array decides the tab order and each child's distribution
        // status.
        List<String> titleList = Arrays.asList(getResources().getStringArray(R.array.dianpu));
        for (String status : titleList) {
            fragments.add(ShopOrderDetailFragment.getInstance(status));
        }
        initViewPage(fragments, titleList);
    }

    private void initViewPage(List<Fragment> fragmentList, List<String> titleList) {
        // The child fragment manager makes the pages belong to this fragment. setupWithViewPager
        // then builds the tabs from the adapter's page titles.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
