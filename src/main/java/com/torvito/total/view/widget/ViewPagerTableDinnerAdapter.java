/*
 * Shows one fragment per dining region, titled with getSv_region_name of the region at the same
 * index; the page count comes from the fragment list alone. Unlike the other category pagers, it
 * extends FragmentStatePagerAdapter. For pages that leave the retained range, that adapter keeps
 * only their saved state rather than the fragment instances.
 */
package com.torvito.total.view.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvito.total.model.entity.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌台区域：每个区域一页，标题为区域名。
 */
public class ViewPagerTableDinnerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<Table.ValuesBean.CateringRegionListBean> categories;

    @SuppressWarnings("deprecation")
    public ViewPagerTableDinnerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<Table.ValuesBean.CateringRegionListBean> categories) {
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
        // A region list shorter than the fragment list, or a null entry, gives an empty title.
        if (position >= categories.size() || categories.get(position) == null) {
            return "";
        }
        return categories.get(position).getSv_region_name();
    }
}
