/*
 * Right pane of the held-order edit screen: it asks the server for product categories and shows
 * one CashierRightProductFragment per category in a tabbed ViewPager. A "全部" category with id "-1"
 * is always first. categoryList and index are static, so every instance shares them and other
 * classes can read them.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier.pending;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentCashierChangeRightBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ViewPagerTableCashierAdapter;

import java.util.ArrayList;
import java.util.List;

public class CashierRightChangeFragment extends BaseLandFragment {
    private FragmentCashierChangeRightBinding binding;
    /**
     * Static and shared by every instance; each successful fetch replaces it with a new list.
     */
    public static List<Category> categoryList = new ArrayList<>();
    /**
     * Reset to 0 on each creation, so the first category is the starting point.
     */
    public static int index = 0;
    /**
     * Pages are appended on each success and the list is never cleared.
     */
    private ArrayList<CashierRightProductFragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built once and cached in rootView, so the category request is sent only
            // on first creation.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cashier_change_right, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    private void initData() {
        index = 0;//每次进来都是从第一条开始
        if (categoryList != null && categoryList.size() > 0)
            categoryList = new ArrayList<>();
        // The answer comes back to onHttpSuccess with what 4.
        new GoodsPresenter(this).getProductCategory(Login.getInstance().getValues().getAccess_token());
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Server categories follow the "全部" entry in order: three categories from the server give
        // four tabs, the first with id "-1".
        if (what == 4) {
            ProductCategory productCategory = (ProductCategory) msg.obj;
            categoryList = new ArrayList<>();
            Category category = new Category();
            category.setProductcategory_id("-1");
            category.setSv_pc_name("全部");
            categoryList.add(category);
            for (GlobalCategoryBeanDB category0 : productCategory.getValues()) {
                Category category1 = new Category();
                category1.setProductcategory_id(category0.getProductcategory_id());
                category1.setSv_pc_name(category0.getSv_pc_name());
                categoryList.add(category1);
            }
            for (Category ca : categoryList) {
                fragments.add(CashierRightProductFragment.getInstance(ca.getProductcategory_id()));
            }
            initViewPage(fragments, categoryList);
        }
    }


    @Override
    public void onHttpError(int what, String msg, String desc) {
        super.onHttpError(what, msg, desc);
        // On error the loading dialog is closed and the server message is shown.
        dismissLoading();
        ToastUtils.show(msg);
    }


    private void initViewPage(ArrayList<CashierRightProductFragment> fragments, List<Category> categoryList) {
        // The child fragment manager hosts the pages inside this fragment, and setupWithViewPager
        // builds the tabs from the adapter.
        ViewPagerTableCashierAdapter viewPagerCashierAdapter = new ViewPagerTableCashierAdapter(getChildFragmentManager(), fragments, categoryList);
        binding.mvPager.setAdapter(viewPagerCashierAdapter);
        binding.tabLayout.setupWithViewPager(binding.mvPager);
    }

}
