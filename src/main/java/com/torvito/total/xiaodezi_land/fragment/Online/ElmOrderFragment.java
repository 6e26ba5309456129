/*
 * Builds a tabbed pager of order lists. It creates one ElmOrderDetailFragment for each title in
 * the elm string array and passes that title as the page's tab. The pages go into a
 * ViewPagerAdapter, and the tab layout is bound to the pager so those titles label the tabs. Pages
 * are built only while rootView is null, so a reused view keeps the pages it already has.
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

public class ElmOrderFragment extends BaseLandFragment {
    private OnlieOrderRightBinding binding;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = (OnlieOrderRightBinding) DataBindingUtil.inflate(inflater, R.layout.onlie_order_right, container, false);
                rootView = binding.getRoot();
                // A failure here is only printed, and rootView is returned as it stands.
                initData();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.elm));
        // The array order decides page order, and each title also picks that page's status filter
        // inside ElmOrderDetailFragment.
        for (String tab : titles) {
            ElmOrderDetailFragment fragment = ElmOrderDetailFragment.getInstance(tab);
            fragments.add(fragment);
        }
        initViewPage(fragments, titles);
    }

    private void initViewPage(List<Fragment> fragmentList, List<String> titles) {
        // Using the child fragment manager makes the pages children of this fragment, not of the
        // activity.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }


}
