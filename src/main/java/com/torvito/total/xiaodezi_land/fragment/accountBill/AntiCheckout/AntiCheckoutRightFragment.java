/*
 * Hosts one AntiCheckoutDetailFragment per product category in a ViewPager with tabs, each given
 * the same table. initData requests the category list and resets the selected page; reply code 4
 * puts a "全部" entry with id "-1" first, then the server's categories, and builds a new fragment
 * list and adapter in the same order. The static categoryList and index are shared across
 * instances, with index tracking the selected page. A Refresh event with status 212 runs the whole
 * build again.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout;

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

/**
 * 类描述 反结账右侧列表
 */
public class AntiCheckoutRightFragment extends BaseLandFragment {
    private ViewPagerTableRightAdapter adapter;

    /**
     * Static, so shared by every instance; initData clears it and reply 4 refills it, with the
     * "-1" entry always first.
     */
    public static List<Category> categoryList = new ArrayList<>();
    /**
     * Reset to 0 in initData and then kept equal to the selected page by the page listener.
     */
    public static int index = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Replaced with a new list, never cleared in place, so each adapter gets a fresh list of
     * fragments.
     */
    private ArrayList<AntiCheckoutDetailFragment> fragments = new ArrayList<>();

    private MainPresenter presenter;

    private FastFoodRightBinding binding;
    private IntentTable intentTable = new IntentTable();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Stays the default empty IntentTable when no arguments are passed, and that is what
            // every detail fragment then receives.
            intentTable = (IntentTable) arguments.getSerializable("table");
        } else {
            ToastUtils.show("获取桌台信息失败...");
        }


    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Status 212 refetches the categories and rebuilds the pager once the reply arrives.
        if (refresh.status == 212) {
            fragments = new ArrayList<>();
            initData();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built once; later calls reuse rootView without another category request.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, com.torvito.total.R.layout.fast_food_right,container,false);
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

        if (presenter == null)
            presenter = new MainPresenter(this);

        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        // The old listener is removed first so repeated initData calls do not stack up listeners.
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
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);


        // Code 4 carries the top-level categories; other codes are ignored here.
        if (what == 4) {
            //查询产品一级分类
            ProductCategory productCategory = (ProductCategory) msg.obj;
            categoryList.clear();
            fragments = new ArrayList<>();
            // The "全部" entry goes first, so it is tab 0, matching the index reset to 0.
            Category defaultCategory = new Category();
            defaultCategory.setProductcategory_id("-1");
            defaultCategory.setSv_pc_name("全部");
            categoryList.add(defaultCategory);
            for (GlobalCategoryBeanDB productCategoryBean : productCategory.getValues()) {
                Category category = new Category();
                category.setProductcategory_id(productCategoryBean.getProductcategory_id());
                category.setSv_pc_name(productCategoryBean.getSv_pc_name());
                categoryList.add(category);
            }

            // One detail fragment per entry, in tab order, each given the category id and the
            // table.
            for (Category category : categoryList) {
                fragments.add(AntiCheckoutDetailFragment.getInstance(category.getProductcategory_id(),intentTable));
            }

            initViewPage(fragments, categoryList);
        }
    }

    @Override
    public void onHttpError(int what, String error, String status) {
        super.onHttpError(what, error, status);
        dismissLoading();
        ToastUtils.show(error);

    }

    private void initViewPage(ArrayList<AntiCheckoutDetailFragment> fragments, List<Category> categoryList) {
        // A new adapter on the child fragment manager is built for every category reply, and the
        // tabs are linked to the pager again.
        adapter = new ViewPagerTableRightAdapter(getChildFragmentManager(), fragments, categoryList);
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
