/*
 * Builds the tabbed pager of product categories, one FastFoodRightDetailFragment per category,
 * from the categories stored locally, and rebuilds it on a Refresh event with status 212. The
 * static categoryList and index are shared state: initData empties the list and resets index to 0,
 * the page listener keeps index on the selected tab, and each detail page compares its own
 * category with categoryList.get(index) to decide whether it answers a barcode scan. A server
 * category response with code 4 rebuilds the pages with a leading "全部" entry.
 */
package com.torvito.total.xiaodezi_land.fragment.FastFood;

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

public class FastFoodRightFragment extends BaseLandFragment {
    private FastFoodRightBinding binding;
    private MainPresenter presenter;
    /**
     * Static and read by the detail pages; its order must match the pager's pages for index to
     * find the current category.
     */
    public static List<Category> categoryList = new ArrayList<>();
    private ArrayList<FastFoodRightDetailFragment> fragments = new ArrayList<>();
    private ViewPagerTableRightAdapter adapter;
    /**
     * Position of the selected tab, read by the detail pages.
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
    public void onEvent(Refresh result) {
        // Status 212 rebuilds tabs and pages from the local tables; a new fragment list is started
        // so the previous pages are not carried into it.
        if (result.status == 212) {
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Built once per instance; later calls return the cached root.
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
        // Reset together with the list so index never points past the rebuilt categories.
        index = 0;
        if (categoryList != null && categoryList.size() > 0) {
            categoryList.clear();
        }
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }

        getProductCategory();

        // The old listener is removed first so repeated initData calls leave exactly one listener
        // updating index.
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
        // Categories come only from the local table here, in stored order, with no "全部" entry.
        List<GlobalCategoryBeanDB> category_list_db = LitePal.findAll(GlobalCategoryBeanDB.class);
        for (GlobalCategoryBeanDB category : category_list_db) {
            Category categoryBean = new Category();
            categoryBean.setProductcategory_id(category.getProductcategory_id());
            categoryBean.setSv_pc_name(category.getSv_pc_name());
            categoryList.add(categoryBean);
        }

        for (Category category : categoryList) {
            fragments.add(FastFoodRightDetailFragment.getInstance(category.getProductcategory_id()));
        }

        initViewPage(fragments, categoryList);
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            case 4:
                ProductCategory productCategory = (ProductCategory) message.obj;
                Category all = new Category();
                // The "全部" tab has id "-1" and is added before the server categories, so it
                // becomes page 0.
                all.setProductcategory_id("-1");
                all.setSv_pc_name("全部");
                categoryList.add(all);

                for (GlobalCategoryBeanDB category : productCategory.getValues()) {
                    Category categoryBean = new Category();
                    categoryBean.setProductcategory_id(category.getProductcategory_id());
                    categoryBean.setSv_pc_name(category.getSv_pc_name());
                    categoryList.add(categoryBean);
                }

                fragments = new ArrayList<>();
                for (Category category : categoryList) {
                    fragments.add(FastFoodRightDetailFragment.getInstance(category.getProductcategory_id()));
                }
                initViewPage(fragments, categoryList);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String code) {
        super.onHttpError(what, error, code);
        dismissLoading();
        ToastUtils.show(error);
    }


    private void initViewPage(ArrayList<FastFoodRightDetailFragment> fragments, List<Category> categoryList) {
        // A new adapter is set each time so the pager and tab strip show the rebuilt pages and
        // titles.
        adapter = new ViewPagerTableRightAdapter(getFragmentManager(), fragments, categoryList);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
