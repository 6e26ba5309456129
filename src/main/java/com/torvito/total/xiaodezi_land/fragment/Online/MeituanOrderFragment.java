/*
 * Builds a tabbed pager of order lists, one MeituanOrderDetailFragment for each title in the
 * meituan string array. Each page receives its title as its tab argument, and that title decides
 * the page's status filter. The pages go into a ViewPagerAdapter, and the tab layout is bound to
 * the pager so the same titles label the tabs. Everything is built only while rootView is null, so
 * a reused view keeps its pages.
 */
package com.torvito.total.xiaodezi_land.fragment.Online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.total.R;
import com.torvito.total.databinding.OnlieOrderRightBinding;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeituanOrderFragment extends BaseLandFragment {
    private OnlieOrderRightBinding binding;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = (OnlieOrderRightBinding) DataBindingUtil.inflate(inflater, R.layout.onlie_order_right, container, false);
                rootView = binding.getRoot();
                // If inflation or setup throws, the error is printed and rootView is returned
                // unchanged.
                initData();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.meituan));
        // The order of titles in the array gives the order of the pages.
        for (String tab : titles) {
            MeituanOrderDetailFragment fragment = MeituanOrderDetailFragment.getInstance(tab);
            fragments.add(fragment);
        }
        initViewPage(fragments, titles);
    }

    private void initViewPage(List<Fragment> fragmentList, List<String> titles) {
        // The child fragment manager keeps the pages owned by this fragment, not the activity.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }

}
