/*
 * Hosts a ViewPager with one MeituanOrderDetailFragment per label in the meituan string array, and
 * links it to the tab strip so each label titles its page. The pages are built only while rootView
 * is null, so each child fragment is created once per instance and keeps its own list.
 */
package com.torvito.total.xiaodezi.view.fragment.online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentOnlineOrderBinding;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单
 */

public class MeituanOrderFragment extends BaseFragment {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter adapter;
    private FragmentOnlineOrderBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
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
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.meituan));
        // Each label is both a child's argument, where it selects the queried status, and the
        // title of its tab, in array order.
        for (String s : stringList) {
            fragments.add(MeituanOrderDetailFragment.getInstance(s));
        }
        initViewPage(fragments, stringList);
    }

    private void initViewPage(List<Fragment> fragments, List<String> fragmentTitles) {

        // Pages are managed by getChildFragmentManager, so they are nested inside this fragment
        // and follow its lifecycle.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, fragmentTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
