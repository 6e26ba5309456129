/*
 * Shows mobile orders in a tabbed ViewPager with four fixed categories, using ids "-1", "0", "1"
 * and "2" and the labels 全部, 已接单, 待接单 and 作废单. Each category becomes a MobileOrderFragment built
 * from its id. The layout is inflated once and cached, so the pages are created only on the first
 * onCreateView. The close icon dismisses the dialog.
 */
package com.torvito.total.view.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.torvito.total.R;
import com.torvito.total.databinding.DialogMobileOrderBinding;
import com.torvito.total.model.entity.Category;
import com.torvito.total.xiaodezi_land.fragment.Online.MobileOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class TableMobileOrderDialog extends DialogFragment {
    private View mRootView;
    private DialogMobileOrderBinding binding;

    private ViewPagerTableRightAdapter adapter;
    private List<Category> categoryList = new ArrayList<>();
    /**
     * This list is only ever appended to, so it relies on initView running once per cached root to
     * avoid duplicate pages.
     */
    private ArrayList<MobileOrderFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TranslucentNoTitle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            if (mRootView == null) {
                // 防止布局重载
                binding = DataBindingUtil.inflate(inflater, R.layout.dialog_mobile_order, container, false);
                mRootView = binding.getRoot();
                initView();
            }


            // 需要返回view
            return mRootView;
        } catch (Exception e) {
            e.printStackTrace();
            return mRootView;
        }
    }

    private void initView() {
        //加载分类
        categoryList = new ArrayList<>();
        Category category = new Category();
        category.setProductcategory_id("-1");
        category.setSv_pc_name("全部");
        categoryList.add(category);

        Category category1 = new Category();
        category1.setProductcategory_id("0");
        category1.setSv_pc_name("已接单");
        categoryList.add(category1);

        Category category2 = new Category();
        category2.setProductcategory_id("1");
        category2.setSv_pc_name("待接单");
        categoryList.add(category2);

        Category category3 = new Category();
        category3.setProductcategory_id("2");
        category3.setSv_pc_name("作废单");
        categoryList.add(category3);

        for (Category mChildList : categoryList) {
            fragments.add(MobileOrderFragment.getInstance(mChildList.getProductcategory_id()));
        }
        initViewPage(fragments, categoryList);

        binding.imgClear.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * Both lists go to the adapter position by position, and with no setCurrentItem the pager
     * opens on the first category.
     */
    private void initViewPage(ArrayList<MobileOrderFragment> fragments, List<Category> childList) {
        adapter = new ViewPagerTableRightAdapter(getChildFragmentManager(), fragments, childList);
        binding.viewPage.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPage);
    }
}
