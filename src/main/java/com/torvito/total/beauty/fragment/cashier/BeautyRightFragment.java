/*
 * Builds the category tab bar of the product screen. It requests the product categories and turns
 * the reply into an "全部" entry followed by each category, each with its own
 * BeautyRightDetailFragment page. The static index tracks the selected page and the static
 * categoryList holds the tabs' categories, so every instance shares both. An EventBus event with
 * status 212 runs the whole build again.
 */
package com.torvito.total.beauty.fragment.cashier;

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

public class BeautyRightFragment extends BaseLandFragment {
    /**
     * The page listener sets this to the selected page, and initData resets it to 0.
     */
    public static int index = 0;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private BeautyRightBinding binding;
    private ViewPagerTableRightAdapter adapter;
    private MainPresenter presenter;

    public static List<Category> categoryList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Status 212 discards the current page list and repeats initData, whose reply rebuilds the
        // tabs.
        if (refresh.status == 212) {//执行刷新
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Built once; later calls reuse rootView.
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

        // The shared list stays empty from here until the category reply arrives.
        if (categoryList != null && categoryList.size() > 0)
            categoryList.clear();

        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        // The previous listener is removed before a new one is added, so repeated initData calls
        // leave a single listener on the pager.
        if (pageChangeListener != null) {
            binding.rightPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 页面选中时
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滚动状态改变时

            }
        };
        binding.rightPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onHttpSuccess(int flag, Message msg) {
        super.onHttpSuccess(flag, msg);

        if (flag == 4) {
            ProductCategory result = (ProductCategory) msg.obj;
            // Both lists are rebuilt in full on each reply, so entries never pile up across
            // refreshes.
            categoryList.clear();
            fragments = new ArrayList<>();

            // The first tab always carries id "-1", and that id is passed to its page as the
            // category.
            Category categoryAll = new Category();
            categoryAll.setProductcategory_id("-1");
            categoryAll.setSv_pc_name("全部");
            categoryList.add(categoryAll);

            for (GlobalCategoryBeanDB bean : result.getValues()) {
                Category category = new Category();
                category.setProductcategory_id(bean.getProductcategory_id());
                category.setSv_pc_name(bean.getSv_pc_name());
                categoryList.add(category);
            }

            // One page is made per category in list order, so page i matches tab i.
            for (Category index : categoryList) {
                fragments.add(BeautyRightDetailFragment.getInstance(index.getProductcategory_id()));
            }
            initViewPage(fragments, categoryList);

        }
    }

    @Override
    public void onHttpError(int flag, String code, String msg) {
        super.onHttpError(flag, code, msg);
        dismissLoading();
        ToastUtils.show(code);
    }

    private void initViewPage(ArrayList<BeautyRightDetailFragment> fragmentList, List<Category> categoryList) {

        // The pages are handed to getFragmentManager(), not to the child fragment manager.
        adapter = new ViewPagerTableRightAdapter(getFragmentManager(), fragmentList, categoryList);

        binding.rightPager.setAdapter(adapter);
        // 给ViewPager设置适配器
        binding.tabLayout.setupWithViewPager(binding.rightPager);

    }


    //初始化viewpager的fragment
    private ArrayList<BeautyRightDetailFragment> fragments = new ArrayList<>();


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
