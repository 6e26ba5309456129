/*
 * Category pager for the checkout goods area, like the cashier one, but it also overrides
 * getItemId. FragmentPagerAdapter names each page fragment from the container id and this item id.
 * Giving every adapter instance its own id range stops two pagers that share a FragmentManager
 * from reusing each other's fragments.
 */
package com.torvito.total.view.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvito.total.model.entity.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银右侧商品区：每个商品分类一页，标题为分类名。
 */
public class ViewPagerTableRightAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<Category> categories;
    /** 每个适配器的页各有自己的 id（页的 tag 由它而来），同一 FragmentManager 下两个 right_pager 不会拿到对方的页 */
    private static long created;
    /**
     * The static counter grows on each construction and is shifted into the high 32 bits. The
     * first adapter's ids start at 4294967296 and the second's at 8589934592; position 2 of the
     * first adapter is 4294967298.
     */
    private final long idBase = ++created << 32;

    @SuppressWarnings("deprecation")
    public ViewPagerTableRightAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<Category> categories) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.categories = categories == null ? new ArrayList<>() : categories;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return idBase + position;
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
        return categories.get(position).getSv_pc_name();
    }
}
