/*
 * Supplies a FragmentPagerAdapter with page i equal to fragments.get(i). The page count is the
 * list size. A null list gives zero pages.
 */
package com.torvito.total.fuzhuang.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的页面，每页一个 Fragment，没有标题。
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    @SuppressWarnings("deprecation")
    public MyFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        // Null becomes an empty list, so getCount returns 0 instead of throwing.
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie within the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
