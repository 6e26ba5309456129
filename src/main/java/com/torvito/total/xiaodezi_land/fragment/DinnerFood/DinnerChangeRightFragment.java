/*
 * Shows product categories as tabs over a ViewPager, with one DinnerChangeRightDetailFragment per
 * category, each given the table passed in the "table" argument. onCreateView inflates the layout
 * once and calls initData, which resets the static index and categoryList, reads categories from
 * the LitePal cache and installs a new adapter. A Refresh event with status 212 repeats this with
 * a fresh page list. The static index tracks the selected page for other classes to read. For
 * result code 4, onHttpSuccess builds the same kind of tabs from a ProductCategory response,
 * starting with a category whose id is "-1".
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

public class DinnerChangeRightFragment extends BaseLandFragment {

    /**
     * Replaced by the "table" argument in onCreate. If arguments exist but hold no "table" entry,
     * this becomes null.
     */
    private IntentTable intentTable = new IntentTable();
    private FastFoodRightBinding binding;

    /**
     * Static, so the list is shared by every instance and outlives the fragment; initData clears
     * it before each refill.
     */
    public static List<Category> categoryList = new ArrayList<>();
    /**
     * Selected page position, reset to 0 in initData and updated by its page listener.
     */
    public static int index = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private MainPresenter presenter;
    private ArrayList<DinnerChangeRightDetailFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            intentTable = (IntentTable) args.getSerializable("table");
        } else {
            ToastUtils.show("获取桌台信息失败...");
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only status 212 is handled. Pages get a new list here because initData clears
        // categoryList but not fragments, so both start empty before getProductCategory refills
        // them.
        if (refresh.status == 212) {
            fragments = new ArrayList<DinnerChangeRightDetailFragment>();
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so a fragment returning from the back stack
            // reuses its view without reloading categories.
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
        if (DinnerChangeRightFragment.categoryList != null && DinnerChangeRightFragment.categoryList.size() > 0) {
            DinnerChangeRightFragment.categoryList.clear();
        }

        if (presenter == null) {
            presenter = new MainPresenter(this);
        }

        getProductCategory();

        // Removing the old listener first means repeated refreshes leave a single listener
        // updating index.
        if (pageChangeListener != null)
            binding.rightPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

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

    // Builds the category tabs from the locally cached categories
    private void getProductCategory() {
        // An empty cache table gives empty lists and a pager with no tabs.
        List<GlobalCategoryBeanDB> globalCategoryBeanDBS = LitePal.findAll(GlobalCategoryBeanDB.class);
        for (GlobalCategoryBeanDB globalCategoryBeanDB : globalCategoryBeanDBS) {
            Category category1 = new Category();
            category1.setProductcategory_id(globalCategoryBeanDB.getProductcategory_id());
            category1.setSv_pc_name(globalCategoryBeanDB.getSv_pc_name());
            categoryList.add(category1);
        }

        // Pages are created in the same order as categoryList, so page i matches tab i; each page
        // receives its category id and the table.
        for (Category category1 : categoryList) {
            fragments.add(DinnerChangeRightDetailFragment.getInstance(category1.getProductcategory_id(), intentTable));
        }

        initViewPage(fragments, categoryList);
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Code 4 carries the category response. This path first appends a category with id "-1"
        // and the literal label, then the response's categories, then one page per entry of
        // categoryList.
        if (what == 4) {
            ProductCategory productCategory = (ProductCategory) message.obj;
            Category category = new Category();
            category.setProductcategory_id("-1");
            category.setSv_pc_name("全部");
            categoryList.add(category);
            List<GlobalCategoryBeanDB> valuesBean = productCategory.getValues();
            for (GlobalCategoryBeanDB productCategoryBean : valuesBean) {
                Category category1 = new Category();
                category1.setProductcategory_id(productCategoryBean.getProductcategory_id());
                category1.setSv_pc_name(productCategoryBean.getSv_pc_name());
                categoryList.add(category1);
            }
            for (Category category1 : categoryList) {
                fragments.add(DinnerChangeRightDetailFragment.getInstance(category1.getProductcategory_id(), intentTable));
            }

            initViewPage(fragments, categoryList);
        }
    }

    @Override
    public void onHttpError(int code, String msg, String type) {
        super.onHttpError(code, msg, type);
        // Closes the base class's MaterialDialog loading dialog if one is showing, then shows the
        // error text.
        dismissLoading();
        ToastUtils.show(msg);
    }

    private void initViewPage(ArrayList<DinnerChangeRightDetailFragment> fragments, List<Category> categoryList) {

        // A new adapter is built from the lists passed in, using the child fragment manager
        // because the pages live inside this fragment. setupWithViewPager then takes the tab
        // titles from the adapter.
        ViewPagerTableRightAdapter adapter = new ViewPagerTableRightAdapter(getChildFragmentManager(), fragments, categoryList);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so no Refresh events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
