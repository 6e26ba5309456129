/*
 * Builds a right-hand category pager for the table passed in the fragment arguments. It asks
 * MainPresenter for product categories. When the response with code 4 arrives, it puts an "All"
 * entry with id "-1" first, creates one AntiCheckoutDetailFragment per category carrying that
 * table, and binds them to the ViewPager and tab layout. The static categoryList and index hold
 * the current categories and the selected page, and a Refresh event with status 212 repeats the
 * whole load.
 */
package com.torvito.total.retail_land.fragment.retailAnti;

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

public class AntiCheckoutRightFragment extends BaseLandFragment {

    /**
     * Static, so one list is shared by every instance of this class; after a load it holds the
     * "All" entry first and then the server categories in response order, matching pager positions
     * one to one.
     */
    public static List<Category> categoryList = new ArrayList<>();
    /**
     * Static position of the selected page, reset to 0 on every load and updated by the
     * page-change listener.
     */
    public static int index = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ArrayList<AntiCheckoutDetailFragment> fragments = new ArrayList<>();
    private ViewPagerTableRightAdapter adapter;
    private FastFoodRightBinding binding;
    private MainPresenter presenter;
    /**
     * Keeps this default object only when there are no arguments; if arguments exist without a
     * "table" entry, getSerializable yields null and each detail fragment receives that null.
     */
    private IntentTable intentTable = new IntentTable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a repeated onCreate on the same instance from registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle arg = getArguments();
        if (arg != null) {
            intentTable = (IntentTable) arg.getSerializable("table");

        } else {
            ToastUtils.show("获取桌台信息失败...");
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only status 212 triggers a reload; any other Refresh status is ignored.
        if (refresh.status == 212) {
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and initData runs only on the first call; later calls return
            // the cached rootView without reloading, and a swallowed exception can leave rootView
            // null.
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


    /**
     * This starts an async category load, and the pager is filled in onHttpSuccess.
     */
    private void initData() {

        // Clearing the static list here leaves it empty while the request is in flight, until
        // onHttpSuccess refills it.
        index = 0;
        if (categoryList != null && categoryList.size() > 0) {
            categoryList.clear();
        }
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        // Removing the previous listener first keeps repeated loads from stacking listeners on the
        // same pager.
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
            case 4://获取所有分类 成功
                ProductCategory result = (ProductCategory) message.obj;
                // List and fragments are rebuilt from scratch on each response, so three server
                // categories give four pages, with position 0 being the "-1" All page.
                categoryList.clear();
                fragments = new ArrayList<>();
                Category parent = new Category();
                parent.setProductcategory_id("-1");
                parent.setSv_pc_name("全部");
                categoryList.add(parent);
                for (GlobalCategoryBeanDB data : result.getValues()) {
                    Category value = new Category();
                    value.setProductcategory_id(data.getProductcategory_id());
                    value.setSv_pc_name(data.getSv_pc_name());
                    categoryList.add(value);
                }

                for (Category category : categoryList) {
                    // Every page gets its own category id but the same table object.
                    fragments.add(AntiCheckoutDetailFragment.getInstance(category.getProductcategory_id(), intentTable));
                }
                initViewPage(fragments, categoryList);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String msg, String error_code) {
        super.onHttpError(what, msg, error_code);
        // Any failed request closes the loading indicator and shows the message; the current pager
        // is left as it was.
        dismissLoading();
        ToastUtils.show(msg);
    }

    private void initViewPage(ArrayList<AntiCheckoutDetailFragment> fragments, List<Category> value) {

        // A new adapter over the child fragment manager is created on every load.
        adapter = new ViewPagerTableRightAdapter(getChildFragmentManager(), fragments, value);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);  //set tablayout 先设置PagerAdapter后，再绑定Viewpager
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
