/*
 * Shows one online-order page at a time in the R.id.online_order container, chosen by a radio
 * group. initView sets the layout and a toolbar with a back arrow and an empty title; initData
 * adds a ShopOrderFragment only when the container is still empty. Each change of the checked
 * button removes any fragment of the five order types and adds a new instance of the chosen type,
 * tagged with its simple class name, in a single transaction.
 */
package com.torvito.total.xiaodezi_land.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityOnlineOrderBinding;
import com.torvito.total.retail_land.fragment.wOrders.WOrderFragment;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.newonline.NewOrderFragment;
import com.torvito.total.xiaodezi_land.fragment.Online.ElmOrderFragment;
import com.torvito.total.xiaodezi_land.fragment.Online.MeituanOrderFragment;
import com.torvito.total.xiaodezi_land.fragment.Online.ShopOrderFragment;

public class OnlineOrderActivity extends BaseLandActivity {

    /**
     * Set in initView; initViewListener reads binding.rgOrderType, so initView has to have run
     * first.
     */
    private ActivityOnlineOrderBinding binding;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_order);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

    }

    @Override
    protected void initData() {
        // The shop order page is added first, under its simple class name as tag, into
        // R.id.online_order, unless a restored page already fills it.
        if (getSupportFragmentManager() != null) {
            if (getSupportFragmentManager().findFragmentById(R.id.online_order) == null) {
                ShopOrderFragment fragment = new ShopOrderFragment();
                FragmentTransaction laTransaction = getSupportFragmentManager().beginTransaction();
                laTransaction.add(R.id.online_order, fragment, fragment.getClass().getSimpleName());
                laTransaction.commit();
            }
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }

    @Override
    protected void initViewListener() {

        // Removal and addition share one transaction, so the container ends up with exactly the
        // new page; a new instance is made every time, so a previous page's state is not kept.
        binding.rgOrderType.setOnCheckedChangeListener((group, checkedId) -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // 先移除已显示的订单页面
            if (getFragmentManager() != null) {
                // Every fragment known to the support manager is checked, but only the five order
                // types are removed, so any other fragment stays in place.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof ShopOrderFragment
                            || fragment instanceof MeituanOrderFragment
                            || fragment instanceof ElmOrderFragment
                            || fragment instanceof WOrderFragment
                            || fragment instanceof NewOrderFragment) {
                        transaction.remove(fragment);
                    }
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }


            // For a checkedId not listed below, the transaction holding only the removals is never
            // committed, so the current page stays.
            switch (checkedId) {
                case R.id.rg_online_order:
                    if (getSupportFragmentManager() != null) {
                        ShopOrderFragment fragment = new ShopOrderFragment();
                        transaction.add(R.id.online_order, fragment, fragment.getClass().getSimpleName());
                        transaction.commit();
                    }
                    break;

                case R.id.rg_new_order:
                    if (getSupportFragmentManager() != null) {
                        NewOrderFragment fragment = new NewOrderFragment();
                        transaction.add(R.id.online_order, fragment, fragment.getClass().getSimpleName());
                        transaction.commit();
                    }

                    break;

                case R.id.rg_meituan:
                    if (getSupportFragmentManager() != null) {
                        MeituanOrderFragment fragment = new MeituanOrderFragment();
                        transaction.add(R.id.online_order, fragment, fragment.getClass().getSimpleName());
                        transaction.commit();
                    }
                    break;

                case R.id.rg_elm:
                    if (getSupportFragmentManager() != null) {
                        ElmOrderFragment fragment = new ElmOrderFragment();
                        transaction.add(R.id.online_order, fragment, fragment.getClass().getSimpleName());
                        transaction.commit();
                    }
                    break;

                case R.id.rg_micro_mall:
                    if (getSupportFragmentManager() != null) {
                        WOrderFragment fragment = new WOrderFragment();
                        transaction.add(R.id.online_order, fragment, fragment.getClass().getSimpleName());
                        transaction.commit();
                    }
                    break;
            }
        });
    }
}
