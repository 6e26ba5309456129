/*
 * Shows one online-order list fragment at a time in the online_order container of a landscape
 * screen. initView inflates the data-bound layout and sets up the toolbar, and initData picks the
 * first fragment from the push_online intent extra. After that, the order-type radio group's
 * listener swaps fragments. Each swap queues removal of any fragment of the five order-list types
 * and adds a fresh instance in the same transaction, so the old list never stays stacked under the
 * new one.
 */
package com.torvito.total.retail_land.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRetailOnlineOrderBinding;
import com.torvito.total.retail_land.fragment.wOrders.WOrderFragment;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.fragment.newonline.NewOrderFragment;
import com.torvito.total.xiaodezi_land.fragment.Online.ElmOrderFragment;
import com.torvito.total.xiaodezi_land.fragment.Online.MeituanOrderFragment;
import com.torvito.total.xiaodezi_land.fragment.Online.ShopOrderFragment;

import java.util.List;

public class RetailOnlineOrderActivity extends BaseLandActivity {

    /**
     * Assigned in initView; initData and the listener read rgNewOrder and rgOrderType from it, so
     * initView has to run before them.
     */
    private ActivityRetailOnlineOrderBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // DataBindingUtil both sets the content view and returns the generated binding for the
        // layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_online_order);
        // A binding view field can be null when the layout variant for the current configuration
        // has no such view, so the action bar is set up only when a toolbar exists.
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                // The empty title leaves only the custom black back arrow visible in the bar.
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initData() {
        // With no extra, the value is 0, so any value other than 1 falls through to the shop order
        // list.
        int push_online = getIntent().getIntExtra("push_online",0);
        //push_online = 1 时，打开新订单页面；否则打开线上订单页面
        if(push_online == 1){
            // Selects the new-order radio button so the selector matches the fragment added below.
            binding.rgNewOrder.setChecked(true);
            //先移除已存在的订单页面，再加载新订单页面
            FragmentTransaction transtion = getSupportFragmentManager().beginTransaction();
            if (getFragmentManager() != null) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof ShopOrderFragment
                            || fragment instanceof MeituanOrderFragment
                            || fragment instanceof ElmOrderFragment
                            || fragment instanceof WOrderFragment
                            || fragment instanceof NewOrderFragment) {
                        // Removals are only queued here; they take effect at the commit below,
                        // together with the add, in one step.
                        transtion.remove(fragment);
                    }
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }

            if (getSupportFragmentManager() != null) {
                Fragment newOrderFragment = new NewOrderFragment();
                // The tag is the class simple name, for example "NewOrderFragment", so the
                // fragment can later be found by tag.
                transtion.add(R.id.online_order,newOrderFragment, newOrderFragment.getClass().getSimpleName());
                transtion.commit();
            }
        }else {
            if (getSupportFragmentManager() != null) {
                // Adds only when the container is empty, e.g. after recreation, when the fragment
                // manager has already restored a fragment there; adding again would place two
                // lists in the container.
                if (getSupportFragmentManager().findFragmentById(R.id.online_order) == null) {
                    Fragment fragment = new ShopOrderFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.online_order, fragment, fragment.getClass().getSimpleName());
                    transaction.commit();
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }
        }

    }

    @Override
    protected void initViewListener() {
        // Each selection rebuilds the container: it clears every known order fragment, then adds a
        // new instance of the chosen one, so the previous list's state is not kept.
        binding.rgOrderType.setOnCheckedChangeListener((group, checkedId) -> {

            //先移除已存在的订单页面，再加载所选页面
            FragmentTransaction transtion = getSupportFragmentManager().beginTransaction();
            if (getFragmentManager() != null) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof ShopOrderFragment
                            || fragment instanceof MeituanOrderFragment
                            || fragment instanceof ElmOrderFragment
                            || fragment instanceof WOrderFragment
                            || fragment instanceof NewOrderFragment) {
                        transtion.remove(fragment);
                    }
                }
            } else {
                Log.i(TAG, "onItemClick: getFragmentManager--null");
            }

            // If checkedId matches no case, the transaction is never committed, so the queued
            // removals are dropped and the current fragment stays.
            switch (checkedId) {
                case R.id.rg_online_order:

                    if (getSupportFragmentManager() != null) {
                        Fragment shopOrderFragment = new ShopOrderFragment();
                        transtion.add(R.id.online_order, shopOrderFragment, shopOrderFragment.getClass().getSimpleName());
                        transtion.commit();
                    }
                    break;
                case R.id.rg_meituan:
                    if (getSupportFragmentManager() != null) {
                        Fragment fragment = new MeituanOrderFragment();
                        transtion.add(R.id.online_order, fragment, fragment.getClass().getSimpleName());
                        transtion.commit();
                    }
                    break;
                case R.id.rg_elm:
                    if (getSupportFragmentManager() != null) {
                        Fragment elmFragment = new ElmOrderFragment();
                        transtion.add(R.id.online_order, elmFragment, elmFragment.getClass().getSimpleName());
                        transtion.commit();
                    }
                    break;
                // The micro mall option loads WOrderFragment, the only order list here that comes
                // from the retail_land package.
                case R.id.rg_micro_mall:
                    if (getSupportFragmentManager() != null) {
                        Fragment orderFragment = new WOrderFragment();
                        transtion.add(R.id.online_order, orderFragment, orderFragment.getClass().getSimpleName());
                        transtion.commit();
                    }
                    break;
                case R.id.rg_new_order:
                    if (getSupportFragmentManager() != null) {
                        Fragment newOrderFragment = new NewOrderFragment();
                        transtion.add(R.id.online_order,newOrderFragment, newOrderFragment.getClass().getSimpleName());
                        transtion.commit();
                    }
                    break;
            }
        });
    }
}
