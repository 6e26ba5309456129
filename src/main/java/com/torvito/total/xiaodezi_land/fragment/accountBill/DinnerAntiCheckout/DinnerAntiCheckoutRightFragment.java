/*
 * Shows a table's product categories as tabs for the dinner anti-checkout screen. onCreate
 * registers for EventBus events and reads the table from the arguments. The first onCreateView, or
 * a Refresh event with status 212, asks the presenter for categories and re-hooks the page
 * listener. onHttpSuccess then builds one detail fragment per category and wires them to the
 * ViewPager and tab layout.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.DinnerAntiCheckout;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.FastFoodRightBinding;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Login;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ViewPagerTableRightAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.fragment.accountBill.AntiCheckout.AntiCheckoutDetailFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//餐饮-反结账-商品分类
public class DinnerAntiCheckoutRightFragment extends BaseLandFragment {
    private FastFoodRightBinding binding;
    private MainPresenter presenter;
    /**
     * Static, so it is shared by every instance of this fragment. It is refilled on each category
     * response and always starts with the "all" entry.
     */
    public static List<Category> categoryList = new ArrayList<>();
    private ViewPagerTableRightAdapter adapter;
    private ArrayList<AntiCheckoutDetailFragment> fragments = new ArrayList<>();
    /**
     * Static index of the selected tab. It is reset to 0 on each load and updated by the page
     * listener.
     */
    public static int index = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Replaced by the "table" argument in onCreate. If there are no arguments it keeps this
     * default and a toast is shown.
     */
    private IntentTable intentTable = new IntentTable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            intentTable = (IntentTable) bundle.getSerializable("table");
        } else {
            ToastUtils.show("获取桌台信息失败...");
        }
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // A new list is made so the next load does not reuse the old detail fragments.
        if (refresh.status == 212) {
            //刷新页面
            fragments = new ArrayList<>();
            initData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView outlives view recreation, so inflating and fetching run once per instance.
            // A reused view skips the reload.
            if (rootView == null) {
                //表示第一次才去执行，防止重复刷新
                binding = DataBindingUtil.inflate(inflater, R.layout.fast_food_right, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return rootView;
    }

    private void initData() {
        index = 0;
        if (categoryList != null && categoryList.size() > 0) {
            categoryList.clear();
        }
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // The request is asynchronous. Categories are rebuilt in onHttpSuccess when whichApi is 4.
        presenter.getProductCategory(Login.getInstance().getValues().getAccess_token());

        // Removing the previous listener stops listeners from piling up on each refresh.
        if (pageChangeListener != null)
            binding.rightPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        binding.rightPager.addOnPageChangeListener(pageChangeListener);
    }


    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        super.onHttpSuccess(whichApi, msg);
        // For example, if the server returns two categories, the list holds three entries: "全部"
        // with id "-1", then the two in server order. Three fragments are created in the same
        // order, so tab i shows fragment i.
        if (whichApi == 4) {
            ProductCategory obj = (ProductCategory) msg.obj;
            categoryList.clear();
            fragments = new ArrayList<>();
            Category category_all = new Category();
            category_all.setProductcategory_id("-1");
            category_all.setSv_pc_name("全部");
            categoryList.add(category_all);
            for (ProductCategory.ValuesBean category : obj.getValues()) {
                Category category2 = new Category();
                category2.setProductcategory_id(category.getProductcategory_id());
                category2.setSv_pc_name(category.getSv_pc_name());
                categoryList.add(category2);
            }
            for (Category category : categoryList) {
                // Each page gets its category id, with "-1" for all, and the current table.
                fragments.add(AntiCheckoutDetailFragment.getInstance(category.getProductcategory_id(), intentTable));
            }

            initViewPage(fragments, categoryList);
        }
    }

    @Override
    public void onHttpError(int whichApi, String code, String message) {
        super.onHttpError(whichApi, code, message);
        dismissLoading();
        // Only the error code is shown; the message text is not used.
        ToastUtils.show(code);
    }


    /**
     * A new adapter is created on every load. setupWithViewPager then rebuilds the tabs from this
     * adapter.
     */
    private void initViewPage(ArrayList<AntiCheckoutDetailFragment> fragments, List<Category> list) {
        //创建适配器对象

        adapter = new ViewPagerTableRightAdapter(getChildFragmentManager(),
                fragments, list);

        //关联适配器
        binding.rightPager.setAdapter(adapter);

        //关联ViewPager 和 TabLayout
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
