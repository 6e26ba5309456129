/*
 * Shows product categories from the local LitePal database as ViewPager tabs, one detail fragment
 * per category, each given the table info from the "table" argument. The view is inflated once and
 * reused. initData clears the shared static category list, rebuilds the fragments and adapter, and
 * resets the static index that the page listener keeps at the selected page. A Refresh event with
 * status 212 reruns this build while the binding exists, and EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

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
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ViewPagerTableRightAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class DinnerFoodRightFragment extends BaseLandFragment {
    /**
     * Static, so shared by every instance; initData clears and refills it in the same order as the
     * fragments list, keeping tab i matched to category i.
     */
    public static List<Category> categoryList = new ArrayList<>();
    private FastFoodRightBinding binding;
    /**
     * Selected page position: set to 0 on each rebuild, then updated by the page listener.
     */
    public static int index = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private MainPresenter presenter;
    private ViewPagerTableRightAdapter adapter;

    private ArrayList<DinnerFoodRightDetailFragment> fragments = new ArrayList<>();
    private IntentTable intentTable = new IntentTable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check avoids that
        // on repeated onCreate calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, intentTable keeps its default empty instance and only the toast
            // reports the failure.
            intentTable = (IntentTable) bundle.getSerializable("table");
        } else {
            ToastUtils.show("获取桌台信息失败...");
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // A null binding means no view yet or a failed inflation, so the rebuild is skipped; a
        // fresh list keeps old detail fragments from piling up.
        if (refresh.status == 212 && binding != null) {
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //防止重复初始化布局
        try {
            // rootView is kept between calls, so layout and data are built only on the first
            // successful call.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right, container, false);
                rootView = binding.getRoot();
                //获取分类
                initData();

            }
        } catch (Exception e) {
            // Clearing these lets a later onCreateView retry inflation; this call returns null.
            e.printStackTrace();
            rootView = null;
            binding = null;
            fragments = new ArrayList<>();
        }

        return rootView;
    }

    private void initData() {
        index = 0;
        if (categoryList != null && categoryList.size() > 0)
            categoryList.clear();
        if (presenter == null)
            presenter = new MainPresenter(this);
        getProductCategory();
        // Removing the old listener keeps repeated rebuilds from stacking listeners on the pager.
        if (pageChangeListener != null)
            binding.rightPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        binding.rightPager.addOnPageChangeListener(pageChangeListener);

    }


    private void getProductCategory() {
        // A synchronous query on the calling thread; an empty table leaves the pager with no
        // pages.
        List<GlobalCategoryBeanDB> allCategory = LitePal.findAll(GlobalCategoryBeanDB.class);
        for (GlobalCategoryBeanDB child : allCategory) {
            Category category = new Category();
            category.setProductcategory_id(child.getProductcategory_id());
            category.setSv_pc_name(child.getSv_pc_name());
            categoryList.add(category);
        }
        // Example: three stored categories give three detail fragments, each keyed by its category
        // id.
        for (Category category : categoryList) {
            fragments.add(DinnerFoodRightDetailFragment.getInstance(category.getProductcategory_id(), intentTable));
        }
        initViewPage(fragments, categoryList);
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
    }

    @Override
    public void onHttpError(int what, String msg, String code) {
        super.onHttpError(what, msg, code);
        // Hides any loading indicator and shows the error text.
        dismissLoading();
        ToastUtils.show(msg);
    }

    private void initViewPage(ArrayList<DinnerFoodRightDetailFragment> fragments, List<Category> categoryList) {
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new ViewPagerTableRightAdapter(getChildFragmentManager(), fragments, categoryList);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so no more events reach this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
