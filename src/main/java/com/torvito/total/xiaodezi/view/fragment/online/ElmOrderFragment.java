/*
 * Hosts a ViewPager with one ElmOrderDetailFragment per label in the elm string array, and links
 * it to the tab strip so each label titles its page. onCreateView inflates the layout and builds
 * the pages only while rootView is null, so the child fragments are created once per instance.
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

public class ElmOrderFragment extends BaseFragment {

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
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.elm));
        // Each label goes both into a child's arguments, where it selects the order status, and
        // into the tab titles, in the same order.
        for (String s : stringList) {
            fragments.add(ElmOrderDetailFragment.getInstance(s));
        }
        initViewPage(fragments, stringList);
    }

    private void initViewPage(List<Fragment> fragments, List<String> fragmentTitles) {

        // getChildFragmentManager nests the pages under this fragment, so their lifecycle follows
        // this fragment's.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, fragmentTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
