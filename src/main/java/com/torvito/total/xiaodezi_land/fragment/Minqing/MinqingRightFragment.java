/*
 * Builds the tab strip and pager of product categories, with one MinqingRightDetailFragment per
 * category, from categories stored locally with LitePal. initData resets the static categoryList
 * and index, loads categories through getProductCategory and installs a page listener that records
 * the selected tab in index. initViewPage then binds a new adapter and links the tab layout to the
 * pager. A Refresh event with status 212 rebuilds the fragment list and repeats these steps, and a
 * tag 4 server reply adds an entry with id "-1" ahead of the received categories.
 */
package com.torvito.total.xiaodezi_land.fragment.Minqing;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.FastFoodRightBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ViewPagerTableRightAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class MinqingRightFragment extends BaseLandFragment {

    private FastFoodRightBinding binding;

    private MainPresenter presenter;

    private ViewPagerTableRightAdapter adapter;
    private ArrayList<MinqingRightDetailFragment> fragments = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; initData clears it before each load, and the
     * pager adapter receives this same list object.
     */
    public static List<Category> categoryList = new ArrayList<>();
    /**
     * Static index of the selected page, reset to 0 by initData and updated by the page listener.
     */
    public static int index = 0;
    /**
     * Kept so initData can remove the previous listener before adding a new one, leaving only one
     * attached.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(Refresh event) {
        if (event.status == 212) {
            // A fresh list is needed because getProductCategory appends to fragments; reusing the
            // old one would repeat every tab.
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view and the first data load are created once per fragment instance; later calls
            // return the same view.
            if (null == rootView) {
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
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // getProductCategory ends in initViewPage, which uses binding, so initData must run after
        // inflation.
        getProductCategory();
        if (pageChangeListener != null)
            binding.rightPager.removeOnPageChangeListener(pageChangeListener);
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

    private void getProductCategory() {
        // Each stored category becomes a Category with its id and name, in findAll order; this
        // path adds no "-1" entry.
        List<GlobalCategoryBeanDB> db = LitePal.findAll(GlobalCategoryBeanDB.class);
        for (GlobalCategoryBeanDB categoryDB : db) {
            Category category = new Category();
            category.setProductcategory_id(categoryDB.getProductcategory_id());
            category.setSv_pc_name(categoryDB.getSv_pc_name());
            categoryList.add(category);
        }
        // Fragments are built from the whole categoryList, so both lists must start empty;
        // initData clears categoryList and onEvent replaces fragments.
        for (Category category : categoryList) {
            fragments.add(MinqingRightDetailFragment.getInstance(category.getProductcategory_id()));
        }
        initViewPage(fragments, categoryList);
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            case 4://success
                ProductCategory category = (ProductCategory) msg.obj;
                // Adds a "全部" entry with id "-1" before the received categories, then builds a
                // detail fragment for every entry in categoryList.
                Category allCategory = new Category();
                allCategory.setProductcategory_id("-1");
                allCategory.setSv_pc_name("全部");
                categoryList.add(allCategory);
                for (GlobalCategoryBeanDB x : category.getValues()) {
                    Category category1 = new Category();
                    category1.setProductcategory_id(x.getProductcategory_id());
                    category1.setSv_pc_name(x.getSv_pc_name());
                    categoryList.add(category1);
                }
                for (Category x : categoryList) {
                    fragments.add(MinqingRightDetailFragment.getInstance(x.getProductcategory_id()));
                }
                initViewPage(fragments, categoryList);
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String errMsg, String ss) {
        super.onHttpError(tag, errMsg, ss);
        dismissLoading();
        ToastUtils.show(errMsg);
    }

    private void initViewPage(ArrayList<MinqingRightDetailFragment> fragments, List<Category> mComments) {
        // A new adapter is made on each call, using getChildFragmentManager so the detail
        // fragments belong to this fragment.
        adapter = new ViewPagerTableRightAdapter(getChildFragmentManager(), fragments, mComments);
        binding.rightPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter just set, so it must follow
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.rightPager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
