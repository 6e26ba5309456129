/*
 * Builds a tabbed pager of top-level categories from the LitePal database, with one
 * CashierRightDetailFragment per category. initData reloads categoryList, adds a page per
 * category, rebinds the pager and tabs, and tracks the selected page in index. categoryList and
 * index are static so that CashierRightDetailFragment can check whether it is the selected page
 * when a search event arrives. A Refresh event with status 212 starts a new fragment list and runs
 * initData again.
 */
package com.torvito.total.fuzhuang_land.offLine.cashier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class CashierRightFragment extends BaseLandFragment {
    private FastFoodRightBinding binding;
    /**
     * Shared with CashierRightDetailFragment, which reads the entry at index. Each initData call
     * replaces it.
     */
    public static List<OfflineCategoryDB> categoryList = new ArrayList<>();
    private ArrayList<CashierRightDetailFragment> fragments = new ArrayList<>();
    /**
     * Position of the selected page, reset to 0 by initData and updated by onPageSelected.
     */
    public static int index = 0;

    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        if (refresh.status == 212) {
            // A fresh list keeps the pages from the previous load from sitting alongside the new
            // ones.
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Built once. Later calls return the kept rootView without reloading the categories.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        index = 0;
        if (categoryList != null && categoryList.size() > 0) {
            categoryList.clear();
        }
        //获取一级分类信息
        categoryList = LitePal.findAll(OfflineCategoryDB.class);
        for (OfflineCategoryDB category : categoryList) {
            fragments.add(CashierRightDetailFragment.getInstance(category.getProductcategory_id()));
        }

        initViewPage(fragments, categoryList);


        // The old listener is removed first, so a reload through the Refresh event does not leave
        // two listeners writing index.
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

    /**
     * 初始化右侧PageAdapter
     */
    private void initViewPage(ArrayList<CashierRightDetailFragment> fragmentList, List<OfflineCategoryDB> labelList) {
        // Each call makes a new adapter, so the pager and the tab titles follow the newly loaded
        // fragments and categories.
        ViewPagerOffLineTableRightAdapter adapter = new ViewPagerOffLineTableRightAdapter(getFragmentManager(), fragmentList, labelList);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
