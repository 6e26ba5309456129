/*
 * Shows product categories as tabbed pages, with one detail fragment per category. Creating the
 * view calls initData, which resets the selected index, requests categories through the presenter
 * and tracks page selection. The category reply builds an extra first entry plus one entry per
 * fetched category, creates a matching fragment for each, and installs a new pager adapter. A
 * Refresh event with status 212 starts the whole load again with a fresh fragment list. The
 * category list and the selected page index are static, so they are shared outside this instance.
 */
package com.torvito.total.beauty.fragment.cashier.pending;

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
import com.torvito.total.databinding.BeautyRightBinding;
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

public class BeautyPendingRightFragment extends BaseLandFragment {


    /**
     * Reassigned rather than cleared whenever it is reset, so an adapter built earlier keeps the
     * list it was given.
     */
    public static List<Category> categoryList = new ArrayList<>();
    /**
     * Position of the selected pager page. It is reset to 0 on each load and updated by the page
     * listener.
     */
    public static int index = 0;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private MainPresenter presenter;
    /**
     * Holds one fragment per entry of categoryList, in the same order.
     */
    private ArrayList<BeautyPengdingRightDetailFragment> fragments = new ArrayList<>();
    private BeautyRightBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check prevents registering twice, and onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // 212: pending data changed
        if (refresh.status == 212) {
            // A fresh list is needed because onHttpSuccess appends to it, so otherwise the old
            // pages would remain ahead of the new ones.
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.beauty_right, container, false);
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
        // Only a non-empty list is replaced, with a new empty one.
        if (categoryList != null && categoryList.size() > 0)
            categoryList = new ArrayList<>();

        if (presenter == null)
            presenter = new MainPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
        // Removes the listener from an earlier load, so repeated loads don't stack listeners that
        // all update index.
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

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // 4: product categories
        if (what == 4) {
            ProductCategory productCategory = (ProductCategory) msg.obj;
            // Built as an entry with id "-1" followed by each fetched category. For example, 3
            // fetched categories give 4 entries and 4 fragments, with page 0 being the "-1" entry.
            categoryList = new ArrayList<>();
            Category category = new Category();
            category.setProductcategory_id("-1");
            category.setSv_pc_name("全部");
            categoryList.add(category);
            for (GlobalCategoryBeanDB cate : productCategory.getValues()) {
                Category category1 = new Category();
                category1.setProductcategory_id(cate.getProductcategory_id());
                category1.setSv_pc_name(cate.getSv_pc_name());
                categoryList.add(category1);
            }
            // Appends to the current fragments list. That list starts empty and is replaced only
            // by the Refresh event.
            for (Category cate : categoryList) {
                fragments.add(BeautyPengdingRightDetailFragment.getInstance(cate.getProductcategory_id()));
            }
            initViewPage(fragments, categoryList);
        }
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
        // Only the error text is shown; message is not displayed.
        dismissLoading();
        ToastUtils.show(error);
    }


    private void initViewPage(ArrayList<BeautyPengdingRightDetailFragment> fragments, List<Category> categoryList) {
        // A new adapter is created on each load, from the fragments and categories just built.
        ViewPagerTableRightAdapter adapter = new ViewPagerTableRightAdapter(getChildFragmentManager(), fragments, categoryList);
        binding.rightPager.setAdapter(adapter);
        // Links the tab strip to the pager, so the tabs follow the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
