/*
 * Builds the cashier's category tabs. It fetches the product categories, puts an extra "全部" entry
 * with id "-1" first, and creates one CashierRightDetailFragment per entry in a ViewPager tied to
 * a TabLayout. The static categoryList and index are shared state. index follows the selected
 * page, and each detail page compares its own category with categoryList at index to decide
 * whether it handles a scan event. A refresh event with status 212 repeats the whole load.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier;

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
import com.torvito.total.databinding.CashierRightBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ViewPagerTableRightAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收银端
 */
public class CashierRightFragment extends BaseLandFragment {

    /**
     * Static so that the detail pages can read it. Its order matches the pager pages, with the
     * "-1" entry at position 0.
     */
    public static List<Category> categoryList = new ArrayList<>();
    /**
     * Position of the selected page. The page-change listener updates it, and every reload resets
     * it to 0.
     */
    public static int index = 0;

    private ViewPager.OnPageChangeListener pageChangeListener;
    private CashierRightBinding binding;
    private GoodsPresenter presenter;
    /**
     * Detail pages in the same order as categoryList; a new list is made on each rebuild.
     */
    private ArrayList<CashierRightDetailFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Status 212 reloads the categories and rebuilds every page.
     */
    @Subscribe
    public void onEvent(Refresh refresh) {
        if (refresh.status == 212) {
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {

            // rootView is kept across view recreation, so inflating and the first load happen once
            // per fragment instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.cashier_right, container, false);
                rootView = binding.getRoot();
                initData();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;

    }

    /**
     * Clears the shared state and asks for the categories, which return under code 4. It also
     * replaces the page-change listener, removing the old one so that repeated reloads do not
     * stack listeners.
     */
    private void initData() {
        index = 0;
        if (categoryList != null && categoryList.size() > 0) {
            categoryList.clear();
        }

        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());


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
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            case 4:
                // Rebuilds the list from the response. For example, two categories from the server
                // give three entries and three pages, with "全部" at position 0.
                ProductCategory category = (ProductCategory) message.obj;
                categoryList.clear();
                fragments = new ArrayList<>();
                Category temp = new Category();
                temp.setProductcategory_id("-1");
                temp.setSv_pc_name("全部");
                categoryList.add(temp);
                for (GlobalCategoryBeanDB categoryBean : category.getValues()) {
                    Category tempCategory = new Category();
                    tempCategory.setProductcategory_id(categoryBean.getProductcategory_id());
                    tempCategory.setSv_pc_name(categoryBean.getSv_pc_name());
                    categoryList.add(tempCategory);
                }

                for (Category category1 : categoryList) {
                    // Each page gets its category id, so the "全部" page loads with "-1".
                    fragments.add(CashierRightDetailFragment.getInstance(category1.getProductcategory_id()));
                }
                initViewPage(fragments, categoryList);


                break;

        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String detail) {
        super.onHttpError(what, errorMsg, detail);
        dismissLoading();
        // Only the message is shown here, without the detail text.
        ToastUtils.show(errorMsg);
    }

    /**
     * A new adapter replaces all pages on every load, and setupWithViewPager then builds the tabs
     * from the adapter.
     */
    private void initViewPage(ArrayList<CashierRightDetailFragment> fragmentArrayList, List<Category> categoryDataList) {

        ViewPagerTableRightAdapter adapter = new ViewPagerTableRightAdapter(getFragmentManager(), fragmentArrayList, categoryDataList);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }
}
