/*
 * Feeds a ViewPager from two parallel lists. The page count and each page come from the fragment
 * list, and the title comes from the same index of the title list. Null lists become empty ones,
 * so a null fragment list gives zero pages.
 */
package com.torvito.total.view.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的页面：每页一个 Fragment，标题取 titles 的同位置文字。
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    @SuppressWarnings("deprecation")
    public ViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.titles = titles == null ? new ArrayList<>() : titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may run short of pages: with three fragments and two titles, page 2 gets an empty
        // title.
        return position < titles.size() ? titles.get(position) : "";
    }
}
