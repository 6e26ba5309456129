/*
 * Hosts the sub-card area as two tabs, a card manager and a sold-out card list, and swaps child
 * fragments inside right_pager. Global.isConvergePay() picks which manager class fills the first
 * tab, and the flag is read again on each tab switch. The first tab's fragment is added during
 * initData. The sold-out fragment is created the first time the second tab is selected. The delete
 * button acts only on the second tab and toggles the sold-out list between delete and done modes.
 */
package com.torvito.total.beauty.fragment.cika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.FragmentOccupyBinding;
import com.torvito.total.utils.Global;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

public class CikaLandFragment extends BaseLandFragment {

    private FragmentOccupyBinding binding;
    private SoldOutCiKaFragment soldOutCiKaFragment;
    private CiKaManageFragment ciKaManageFragment;
    private CiKaConvergePayManageFragment ciKaConvergePayManageFragment;
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Setup runs only while rootView is null, so tabs and the initial child fragment are
            // never added twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_occupy, container, false);
                rootView = binding.getRoot();
                initData();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        if (Global.isConvergePay()) {
            if (ciKaConvergePayManageFragment == null)
                ciKaConvergePayManageFragment = new CiKaConvergePayManageFragment();
        } else {
            if (ciKaManageFragment == null)
                ciKaManageFragment = new CiKaManageFragment();
        }

        // The indicator change is posted to the view's queue, so it runs after this setup returns.
        binding.tabLayout.post(() -> TabLayoutUtil.setIndicator(binding.tabLayout, 30, 30));
        // Tab order matters: position 0 is the manager and position 1 the sold-out list, matching
        // the checks in setFragment and the delete handler.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Global.getResourceString(R.string.subcard_manage)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(Global.getResourceString(R.string.yixiajia_subcard)));

        // Adding the first tab selects it before initView registers the listener, so setFragment
        // is not called for it. This transaction shows the manager instead.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (Global.isConvergePay()) {
            ft.add(R.id.right_pager, ciKaConvergePayManageFragment);
        } else {
            ft.add(R.id.right_pager, ciKaManageFragment);
        }
        ft.commit();

    }


    private void initView() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setFragment(tab);
                // position is kept for the delete handler. INVISIBLE hides the button on the first
                // tab but keeps its space in the layout.
                position = tab.getPosition();
                if (position == 0) {
                    binding.btnDelete.setVisibility(View.INVISIBLE);
                } else {
                    binding.btnDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.btnDelete.setOnClickListener(v -> {
            // The label toggles between 删除 and 完成, and deleteCika receives the label from before
            // the toggle: 删除 when entering delete mode, 完成 when leaving it. Any other label resets
            // to 删除.
            if (position == 1 && soldOutCiKaFragment != null) {
                String deleteDes = binding.btnDelete.getText().toString();
                String resultDes = "删除";
                if (deleteDes.equals("删除")) {
                    resultDes = "完成";
                }
                binding.btnDelete.setText(resultDes);
                soldOutCiKaFragment.deleteCika(deleteDes);
            }
        });
    }


    private void setFragment(TabLayout.Tab tab) {
        // Every known child is hidden first. Then only the fragment for the selected tab is shown,
        // or added if it doesn't exist yet. Hiding rather than removing keeps each fragment's
        // state across switches.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (Global.isConvergePay()) {
            if (ciKaConvergePayManageFragment != null)
                ft.hide(ciKaConvergePayManageFragment);
        } else {
            if (ciKaManageFragment != null)
                ft.hide(ciKaManageFragment);
        }

        if (soldOutCiKaFragment != null)
            ft.hide(soldOutCiKaFragment);

        if (tab.getPosition() == 0) {
            if (Global.isConvergePay()) {
                if (ciKaConvergePayManageFragment == null) {
                    ciKaConvergePayManageFragment = new CiKaConvergePayManageFragment();
                    ft.add(R.id.right_pager, ciKaConvergePayManageFragment);
                } else {
                    ft.show(ciKaConvergePayManageFragment);
                }
            } else {
                if (ciKaManageFragment == null) {
                    ciKaManageFragment = new CiKaManageFragment();
                    ft.add(R.id.right_pager, ciKaManageFragment);
                } else {
                    ft.show(ciKaManageFragment);
                }
            }

        } else {
            if (soldOutCiKaFragment == null) {
                soldOutCiKaFragment = new SoldOutCiKaFragment();
                ft.add(R.id.right_pager, soldOutCiKaFragment);
            } else {
                ft.show(soldOutCiKaFragment);
            }
        }
        ft.commit();
    }

}
