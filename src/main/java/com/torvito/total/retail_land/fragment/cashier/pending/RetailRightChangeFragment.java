/*
 * Builds a tabbed product picker. It requests the product categories (reply tag 4), puts a "全部"
 * entry with id "-1" first, creates one RetailRightProductFragment per category and shows them in
 * a ViewPager whose tabs follow the pager. categoryList and index are static, so every instance
 * shares them, and they are reset each time a new view is built. toSplitOpem passes an order's id,
 * number and count on to the product page that is currently visible.
 */
package com.torvito.total.retail_land.fragment.cashier.pending;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentRetailChangeRightBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ViewPagerTableCashierAdapter;

import java.util.ArrayList;
import java.util.List;

public class RetailRightChangeFragment extends BaseLandFragment {
    private FragmentRetailChangeRightBinding binding;
    private GoodsPresenter presenter;
    /**
     * Static and reassigned rather than changed in place; its positions match the pager's page
     * positions.
     */
    public static List<Category> categoryList = new ArrayList<>();
    /**
     * One page per category, in the same order as categoryList.
     */
    private ArrayList<RetailRightProductFragment> fragments = new ArrayList<>();
    private ViewPagerTableCashierAdapter adapter;
    public static int index = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            // Inflated once; initData and its request run only for the first view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_change_right, container, false);
                rootView = binding.getRoot();
                initData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        // Reset before a new category load.
        index = 0;
        if (categoryList != null && categoryList.size() > 0) {
            // Replaced before the request, so a list already shown by another instance stays intact.
            categoryList = new ArrayList<>();
        }
        presenter = new GoodsPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        if (tag == 4) {
            ProductCategory bean = (ProductCategory) msg.obj;
            // The "全部" entry with id "-1" is always the first tab, followed by the categories in
            // reply order; two categories in the reply give three tabs.
            List<Category> list = new ArrayList<>();
            Category category1 = new Category();
            category1.setProductcategory_id("-1");
            category1.setSv_pc_name("全部");
            list.add(category1);
            for (GlobalCategoryBeanDB category : bean.getValues()) {
                Category category2 = new Category();
                category2.setProductcategory_id(category.getProductcategory_id());
                category2.setSv_pc_name(category.getSv_pc_name());

                list.add(category2);
            }
            // The shared list is replaced only once the new list is complete.
            categoryList = list;
            for (Category category : list) {
                RetailRightProductFragment fragment = RetailRightProductFragment.getInstance(category.getProductcategory_id());
                fragments.add(fragment);
            }
            initViewPage(fragments, list);

        }

    }

    @Override
    public void onHttpError(int tag, String msg, String errmsg) {
        super.onHttpError(tag, msg, errmsg);
        dismissLoading();
        ToastUtils.show(msg);
    }

    /**
     * setupWithViewPager builds the tabs from the pager adapter's pages.
     */
    private void initViewPage(ArrayList<RetailRightProductFragment> fragments, List<Category> categoryList) {
        adapter = new ViewPagerTableCashierAdapter(getChildFragmentManager(), fragments, categoryList);
        binding.mvPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.mvPager);
    }

    /**
     * May be called only after the tag 4 reply has built adapter; the current pager position picks
     * the page, so the call reaches whichever category tab is open.
     */
    public void toSplitOpem(String sv_without_list_id, String wt_nober, int count) {
        RetailRightProductFragment fragment = (RetailRightProductFragment) adapter.getItem(binding.mvPager.getCurrentItem());
        fragment.toSplitOpem(sv_without_list_id, wt_nober, count);
    }
}
