/*
 * Hosts two tabs of card lists in one container, plus a floating add button that belongs to the
 * first tab. The first tab's SubCardFragment is added at startup; the second tab's
 * XiajiaSubCardFragment is created on its first selection. From then on, tab changes hide both
 * fragments and show the chosen one, so each keeps its view and list. The selected tab index in
 * position gates the button: it is only shown, and only animated by the app bar offset or by list
 * scrolling reported through onSlidingListener, while the first tab is selected.
 */
package com.torvito.total.view.activity.cika;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySubCardManageBinding;
import com.torvito.total.myinterface.ViewSlidingListener;
import com.torvito.total.utils.AnimationUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivitySubCardManage extends BaseBlueActivity implements ViewSlidingListener {

    /**
     * Created in initData if none exists and then reused; setFragment only adds a new one when it
     * is null.
     */
    private SubCardFragment subCardFragment;
    private ActivitySubCardManageBinding binding;
    private XiajiaSubCardFragment xiajiaSubCardFragment;
    /**
     * Index of the selected tab, 0 at start; written in setFragment and read by both button
     * animations.
     */
    private int position;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_card_manage);
        binding.head.setTitle(getString(R.string.subcard_manage));
        binding.head.txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white));

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
    }

    @Override
    protected void initData() {
        if (subCardFragment == null)
            subCardFragment = new SubCardFragment();
        // The fragment reports every scroll dy to this activity, which drives onSlidingListener.
        subCardFragment.setViewSlidingListener(this);

        // The tabs are added before the listener is attached, so selecting the first tab on add
        // does not call setFragment; that is why the list fragment is added to the container
        // directly below.
        binding.tabsCard.addTab(binding.tabsCard.newTab().setText(R.string.subcard));
        binding.tabsCard.addTab(binding.tabsCard.newTab().setText(R.string.yixiajia_subcard));
        TabLayoutUtil.setTabLine(binding.tabsCard, 50, 50);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_container, subCardFragment);
        fragmentTransaction.commit();

        binding.tabsCard.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setFragment(tab);
                // The add button only belongs to the first tab; any other tab removes it from the
                // layout.
                if (tab.getPosition() == 0) {
                    binding.fabAddSubcard.setVisibility(View.VISIBLE);
                } else {
                    binding.fabAddSubcard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initViewListener() {
        // The permission is checked before the double-tap guard. The add itself runs in the
        // fragment, so the fragment's own onActivityResult receives the result and reloads the
        // list.
        binding.fabAddSubcard.setOnClickListener(view -> {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MembershipSetMealCard_Add")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick(500)) {
                if (subCardFragment != null) {
                    subCardFragment.addSubcard();
                }
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (position == 0) {
                // A negative offset means the app bar has started to collapse, which hides the
                // button; back at offset 0 it is shown again.
                if (verticalOffset < 0) {
                    AnimationUtils.getInstance().hidenFabAnim(binding.fabAddSubcard);
                } else {
                    AnimationUtils.getInstance().showFabAnim(binding.fabAddSubcard);
                }
            }
        });
    }

    @Override
    public void onSlidingListener(int value) {
        if (position == 0) {
            // A positive dy means the list scrolled toward later items: dy 15 hides the button,
            // while dy -15 or 0 shows it.
            if (value > 0) {
                AnimationUtils.getInstance().hidenFabAnim(binding.fabAddSubcard);
            } else {
                AnimationUtils.getInstance().showFabAnim(binding.fabAddSubcard);
            }
        }
    }

    private void setFragment(TabLayout.Tab tab) {
        // Both fragments are hidden first, so exactly one is visible after the commit.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (subCardFragment != null)
            fragmentTransaction.hide(subCardFragment);
        if (xiajiaSubCardFragment != null)
            fragmentTransaction.hide(xiajiaSubCardFragment);

        position = tab.getPosition();
        if (position == 0) {
            if (subCardFragment == null) {
                subCardFragment = new SubCardFragment();
                fragmentTransaction.add(R.id.fl_container, subCardFragment);
            } else {
                fragmentTransaction.show(subCardFragment);
            }
        } else {
            if (xiajiaSubCardFragment == null) {
                xiajiaSubCardFragment = new XiajiaSubCardFragment();
                fragmentTransaction.add(R.id.fl_container, xiajiaSubCardFragment);
            } else {
                fragmentTransaction.show(xiajiaSubCardFragment);
            }
        }
        fragmentTransaction.commit();
    }
}
