/*
 * Serves one fragment per page and takes each page title from the region at the same position in
 * the list of regions.
 */
package com.torvito.total.view.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvito.total.model.entity.RegionBean;

import java.util.ArrayList;
import java.util.List;

public class NewViewPagerTableDinnerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;


    private List<RegionBean.DataDTO.DataListDTO> beanList = new ArrayList<>();

    /**
     * Both lists are copied into new lists, so later changes to the caller's lists do not affect
     * the pages.
     */
    public NewViewPagerTableDinnerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<RegionBean.DataDTO.DataListDTO> list) {
        super(fm);
        this.fragments = new ArrayList<>();
        this.fragments.addAll(fragments);
        this.beanList.addAll(list);
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getCount() {

        // The page count comes from the fragments alone.
        return this.fragments == null ? 0 : this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return beanList.get(position).getSv_region_name();
    }
}
