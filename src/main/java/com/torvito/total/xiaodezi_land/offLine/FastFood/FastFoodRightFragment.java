/*
 * Builds one FastFoodRightDetailFragment page per top-level category stored in LitePal and shows
 * the pages in a ViewPager with tabs. categoryList and index are static so the detail pages can
 * tell which category is selected. index follows the selected page and is reset to 0 on every
 * rebuild. A Refresh event with status 212 rebuilds all pages from the database.
 */
package com.torvito.total.xiaodezi_land.offLine.FastFood;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.FastFoodRightBinding;
import com.torvito.total.model.database.OfflineCategoryDB;
import com.torvito.total.view.widget.ViewPagerOffLineTableRightAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class FastFoodRightFragment extends BaseLandFragment {
    private FastFoodRightBinding binding;

    /**
     * Shared with FastFoodRightDetailFragment, which reads the entry at index to decide whether a
     * search event is meant for it.
     */
    public static List<OfflineCategoryDB> categoryList = new ArrayList<>();

    private ArrayList<FastFoodRightDetailFragment> fragments = new ArrayList<>();

    /**
     * Position of the selected page, kept in step with categoryList by the page listener.
     */
    public static int index = 0;

    /**
     * Holds the single listener attached by the latest initData call.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        if (refresh.status == 212) {
            // A fresh list is needed because initData appends to fragments; reusing the old one
            // would keep the old pages ahead of the new ones.
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view and its pages are built only once per fragment instance; later calls return
            // the cached root.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right, container, false);
                rootView = binding.getRoot();
                initData();     //查分类
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        index = 0;

        // The old list is emptied before it is replaced by the new query result, so anything still
        // holding the old list sees it empty.
        if (categoryList != null && categoryList.size() > 0)
            categoryList.clear();
        categoryList = LitePal.findAll(OfflineCategoryDB.class);
        //遍历一级分类
        for (OfflineCategoryDB model : categoryList) {
            // Pages are created in the order the query returns, one per category, so a page
            // position equals its position in categoryList.
            fragments.add(FastFoodRightDetailFragment.getInstance(model.getProductcategory_id()));
        }
        initViewPage(fragments, categoryList);

        // The listener from an earlier call is removed before a new one is added.
        if (pageChangeListener != null) {
            binding.rightPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.rightPager.addOnPageChangeListener(pageChangeListener);
    }

    private void initViewPage(ArrayList<FastFoodRightDetailFragment> fragments, List<OfflineCategoryDB> categoryList) {
        // A new adapter is set on every rebuild, and the tabs are linked to the pager again.
        ViewPagerOffLineTableRightAdapter adapter = new ViewPagerOffLineTableRightAdapter(getFragmentManager(), fragments, categoryList);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
