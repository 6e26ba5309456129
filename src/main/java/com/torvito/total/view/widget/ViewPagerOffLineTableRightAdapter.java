/*
 * Serves one fragment per page and takes each page's title from the OfflineCategoryDB row at the
 * same index. The page count follows the fragment list alone. Null arguments become empty lists,
 * and a missing or null category gives an empty title instead of an exception.
 */
package com.torvito.total.view.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvito.total.model.database.OfflineCategoryDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线收银右侧商品区：每个本地商品分类一页，标题为分类名。
 */
public class ViewPagerOffLineTableRightAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<OfflineCategoryDB> categories;

    /**
     * The single-argument FragmentPagerAdapter constructor is the deprecated form, which the
     * suppression covers.
     */
    @SuppressWarnings("deprecation")
    public ViewPagerOffLineTableRightAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<OfflineCategoryDB> categories) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.categories = categories == null ? new ArrayList<>() : categories;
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
        return titleOf(position);
    }

    private String titleOf(int position) {
        if (position >= categories.size() || categories.get(position) == null) {
            return "";
        }
        // The title is whatever getSv_pc_name returns, so a category whose name is null yields a
        // null title.
        return categories.get(position).getSv_pc_name();
    }
}
