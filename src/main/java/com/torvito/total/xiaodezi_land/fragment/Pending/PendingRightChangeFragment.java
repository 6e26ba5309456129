/*
 * Loads the product categories and shows one PendingRightProductFragment page per category in a
 * tabbed ViewPager. initData clears the shared static state and requests the categories, and
 * onHttpSuccess handles the tag-4 response. It builds categoryList with an "all" entry (id "-1")
 * first, then the server's categories in order. One page is made per category, and initViewPage
 * binds the pages and the titles to the pager and the tab strip.
 */
package com.torvito.total.xiaodezi_land.fragment.Pending;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentCashierChangeRightBinding;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ViewPagerTableCashierAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

public class PendingRightChangeFragment extends BaseLandFragment {
    private ViewPagerTableCashierAdapter adapter;
    private FragmentCashierChangeRightBinding binding;
    private GoodsPresenter presenter;

    /**
     * Static, so every instance and other classes see the same list; initData and each category
     * response clear it.
     */
    public static List<Category> categoryList = new ArrayList<>();

    /**
     * Static selection index, reset to 0 each time initData runs.
     */
    public static int index = 0;  //选中的下标
    /**
     * Appended to on each tag-4 response and never cleared here.
     */
    private ArrayList<PendingRightProductFragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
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
        index = 0;
        if (categoryList != null && categoryList.size() > 0)
            categoryList.clear();
        presenter = new GoodsPresenter(this);
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 4) {
            ProductCategory productCategory = (ProductCategory) msg.obj;
            categoryList.clear();
            //先加载一个第一页全部数据
            Category category = new Category();
            category.setProductcategory_id("-1");
            category.setSv_pc_name("全部");
            categoryList.add(category);
            // For 3 server categories, categoryList ends up with 4 entries and the pager gets 4
            // pages, "all" first.
            for (GlobalCategoryBeanDB globalCategoryBean : productCategory.getValues()) {
                Category category1 = new Category();
                category1.setProductcategory_id(globalCategoryBean.getProductcategory_id());
                category1.setSv_pc_name(globalCategoryBean.getSv_pc_name());
                categoryList.add(category1);
            }


            // The pager gets its own copy of the titles, so a later clear of the static
            // categoryList does not change the tabs already built.
            List<Category> pageCategories = new ArrayList<>(categoryList);
            for (Category cate : pageCategories) {
                fragments.add(PendingRightProductFragment.getInstance(cate.getProductcategory_id()));
            }
            initViewPage(fragments, pageCategories);
        }
    }

    @Override
    public void onHttpError(int what, String msg, String extra) {
        super.onHttpError(what, msg, extra);
        // Any failed request hides the loading indicator and toasts the message; no pages are
        // built.
        dismissLoading();
        ToastUtils.show(msg);
    }

    private void initViewPage(ArrayList<PendingRightProductFragment> fragmentList, List<Category> mlist) {
        // The pages go into this fragment's child fragment manager, so a page opened again gets new pages, not the old ones kept under the pager's tag.
        adapter = new ViewPagerTableCashierAdapter(getChildFragmentManager(), fragmentList, mlist);
        binding.mvPager.setAdapter(adapter);
        //将表格与ViewPager关联
        binding.tabLayout.setupWithViewPager(binding.mvPager);
    }
}
