/*
 * Hosts a landscape goods-management screen with two tabs, a product list and a category manager.
 * The two tab fragments are created once and shown one at a time in fl_good_content. Two more
 * buttons open add-product and label-print screens. Every click passes a 300 ms double-click
 * guard; tab clicks call setFragment and then setBackGround, so the content and the tab styling
 * change together. Both buttons choose between two activities by whether the user's trade name
 * contains the marker string, and add-product also needs the AddCommodity authority.
 */
package com.torvito.total.view.fragment.goods.land;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.goods.land.fragment.NewGoodsCategoryManageLandFragmentKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.FragmentGoodsManageLandBinding;
import com.torvito.total.fuzhuang_land.activity.label.ActivityNewFZTableLabelPrint;
import com.torvito.total.fuzhuang_land.activity.newgoods.ActivityNewAddGoodsLand;
import com.torvito.total.retail_land.activity.label.ActivityNewRetailTableLabelPrint;
import com.torvito.total.retail_land.activity.newgoods.ActivityRetailNewAddGoodsLand;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

public class NewGoodsManageLandFragment extends BaseLandFragment implements View.OnClickListener {

    /**
     * These keys index the fragments array and also select the styling in setBackGround.
     */
    private static final int shangpin_list = 1;
    private static final int category_list = 2;
    private FragmentGoodsManageLandBinding binding;

    /**
     * One instance per tab, created in initData, so switching tabs reuses the same fragment
     * objects.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is cached, so the tab fragments are created and the listeners set only
            // once.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_manage_land, container, false);
                rootView = binding.getRoot();
                initData();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        fragments.put(shangpin_list, new NewGoodsLandFragment());
        fragments.put(category_list, new NewGoodsCategoryManageLandFragmentKT());
        // The product list tab is shown and styled first.
        setFragment(fragments.get(shangpin_list));
        setBackGround(shangpin_list);
    }

    private void initViewListener() {
        binding.tvGoodList.setOnClickListener(this);
        binding.tvAddNewGood.setOnClickListener(this);
        binding.tvLabelPrint.setOnClickListener(this);
        binding.tvGoodCategory.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click within 300 ms of the previous one is ignored.
        if (NoDoubleClickUtils.isDoubleClick(300))
            return;
        switch (view.getId()) {
            case R.id.tv_good_list:
                setFragment(fragments.get(shangpin_list));
                setBackGround(shangpin_list);
                break;
            case R.id.tv_good_category:
                setFragment(fragments.get(category_list));
                setBackGround(category_list);
                break;
            case R.id.tv_add_new_good:
                // Without the AddCommodity authority only a toast is shown.
                if (AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                    if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                        startActivity(new Intent(getActivity(), ActivityNewAddGoodsLand.class));
                    } else {
                        Intent intent = new Intent(getActivity(), ActivityRetailNewAddGoodsLand.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("您还没有新增商品权限，请联系管理员");
                }

                break;
            case R.id.tv_label_print:
                // Label printing has no authority check; only the trade name decides which
                // activity opens.
                if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                    startActivity(new Intent(getActivity(), ActivityNewFZTableLabelPrint.class));
                } else {
                    startActivity(new Intent(getActivity(), ActivityNewRetailTableLabelPrint.class));
                }
                break;
        }
    }

    private void setFragment(Fragment fragment) {
        // A null fragment leaves the current content unchanged.
        if (fragment == null) {
            return;
        }
        // getFragmentManager returns the manager that this fragment belongs to, not its child
        // manager, so the tabs are placed through that manager.
        FragmentManager mFragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // A tab already added and visible needs no transaction. An added but hidden tab is shown.
        // A tab not yet added replaces whatever is in fl_good_content, which removes the other
        // tab's fragment from that container.
        if (fragment.isAdded() && fragment.isVisible()) {
            return;
        } else {
            if (fragment.isAdded()) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.replace(R.id.fl_good_content, fragment);
            }
        }
        fragmentTransaction.commit();
    }

    /**
     * The selected tab gets the rounded background and accent text, the other tab gets a white
     * background and primary text, and the title follows the selected tab; other tab values change
     * nothing.
     */
    private void setBackGround(int tab) {
        switch (tab) {
            case shangpin_list:
                binding.tvGoodTitle.setText("商品列表");
                binding.tvGoodList.setBackground(MyApplication.getInstance().getDrawable(R.drawable.radius_whitesmoke_bg));
                binding.tvGoodList.setTextColor(MyApplication.getInstance().getColor(R.color.colorAccent));

                binding.tvGoodCategory.setBackgroundColor(MyApplication.getInstance().getColor(R.color.white));
                binding.tvGoodCategory.setTextColor(MyApplication.getInstance().getColor(R.color.textColorPrimary));
                break;
            case category_list:
                binding.tvGoodTitle.setText("商品分类");
                binding.tvGoodList.setBackgroundColor(MyApplication.getInstance().getColor(R.color.white));
                binding.tvGoodList.setTextColor(MyApplication.getInstance().getColor(R.color.textColorPrimary));

                binding.tvGoodCategory.setBackground(MyApplication.getInstance().getDrawable(R.drawable.radius_whitesmoke_bg));
                binding.tvGoodCategory.setTextColor(MyApplication.getInstance().getColor(R.color.colorAccent));
                break;
        }
    }
}
