/*
 * Builds a tabbed ViewPager of AutoFoodRightDetailFragment pages, one per product category plus a
 * leading entry with id "-1". initData resets the selected index, requests categories through
 * MainPresenter and installs a page listener that records the selected page in the static index.
 * When the category answer (code 4) arrives, onHttpSuccess rebuilds the static categoryList and
 * the fragment list and gives both to a new ViewPagerTableRightAdapter bound to the TabLayout. A
 * Refresh event with status 212 repeats the whole reload.
 */
package com.torvito.total.xiaodezi_land.fragment.autoModel;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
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

public class AutoFoodRightFragment extends BaseLandFragment {
    private FastFoodRightBinding binding;
    private ViewPagerTableRightAdapter adapter;
    /**
     * 产品分类数据
     */
    public static List<Category> categoryList = new ArrayList<>();
    private MainPresenter presenter;
    /**
     * Static position of the selected page, which is also the matching index in categoryList; it
     * is reset to 0 on each reload.
     */
    public static int index = 0;
    private ArrayList<AutoFoodRightDetailFragment> fragments = new ArrayList<>();
    private ViewPager.OnPageChangeListener pageChangeListener;

    public AutoFoodRightFragment() {

    }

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
            // A fresh list is used so old fragments are not kept; onHttpSuccess replaces it again
            // when the answer arrives.
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right, container, false);
                rootView = binding.getRoot();
                // Runs only on the first view creation, because rootView is reused afterwards.
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initData() {
        index = 0;
        if (categoryList != null && categoryList.size() > 0)
            categoryList.clear();
        if (presenter == null)
            presenter = new MainPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        // Each reload replaces the previous listener on the pager.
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

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            case 4:
                ProductCategory productCategory = (ProductCategory) message.obj;
                categoryList.clear();
                fragments = new ArrayList<>();
                Category category = new Category();
                // The first entry uses id "-1" and a fixed name; its detail fragment receives "-1"
                // as its categoryId.
                category.setProductcategory_id("-1");
                category.setSv_pc_name("\u5168\u90e8");
                categoryList.add(category);
                for (GlobalCategoryBeanDB gcbd : productCategory.getValues()) {
                    Category cat = new Category();
                    cat.setProductcategory_id(gcbd.getProductcategory_id());
                    cat.setSv_pc_name(gcbd.getSv_pc_name());
                    categoryList.add(cat);
                }

                // Fragments are created in the same order as categoryList, so pager position i
                // matches category i.
                for (Category cat : categoryList) {
                    fragments.add(AutoFoodRightDetailFragment.getInstance(cat.getProductcategory_id()));
                }

                initViewPage(fragments, categoryList);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String extra) {
        super.onHttpError(what, error, extra);
        // On failure the pager keeps its previous pages.
        dismissLoading();
        ToastUtils.show(error);
    }

    //产品分类区域
    private void initViewPage(ArrayList<AutoFoodRightDetailFragment> fragments, List<Category> categoryList) {
        // A new adapter is built on each category answer from the current fragments and
        // categories.
        adapter = new ViewPagerTableRightAdapter(getFragmentManager(), fragments, categoryList);
        binding.rightPager.setAdapter(adapter);
        //绑定TabLayout和ViewPager
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
