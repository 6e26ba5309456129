/*
 * Hosts three tabbed pages and swaps them inside one container. `setFragment` maps tab position 0,
 * 1 or 2 to a child page. Each child is created on its first visit and added under a tag, and
 * after that is only hidden or shown, so it keeps its loaded state. `onResume` can jump once to
 * the list tab when a global flag is set.
 */
package com.torvito.total.beauty.fragment.occupy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentOccupyBinding;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class OccupyFragment extends BaseLandFragment {

    private FragmentOccupyBinding binding;
    private OccupyTableFramgment occupyTableFramgment;
    private OccupyArrangeFrament arrangeFrament;
    private OccupyListFragment occupyListFragment;
    /**
     * These tags are used both when adding children and when looking them up again in `initData`.
     */
    private static final String TAG_TABLE = "occupy_table";
    private static final String TAG_LIST = "occupy_list";
    private static final String TAG_ARRANGE = "occupy_arrange";
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
        {
            add(new OccupyTableFramgment());
            add(new OccupyListFragment());
            add(new OccupyProjectFragment());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_occupy, container, false);
                rootView = binding.getRoot();
                initData();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the view is dropped so a later call inflates again, and the exception is
            // rethrown instead of returning a null view.
            rootView = null;
            throw new RuntimeException(e);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Constant.IS_FIRST_OCCUPY_PUSH) {
            // Selecting tab 1 fires the listener, which already calls `setFragment(1)`; the
            // explicit call after it only hides and re-shows the same page. The flag is then
            // reset, so the jump happens once per setting.
            binding.tabLayout.getTabAt(1).select();
            setFragment(1);
            Constant.IS_FIRST_OCCUPY_PUSH = false;
        }
    }

    private void initData() {

        // Children restored by the fragment manager are picked up again instead of being added twice.
        occupyTableFramgment = (OccupyTableFramgment) getChildFragmentManager().findFragmentByTag(TAG_TABLE);
        occupyListFragment = (OccupyListFragment) getChildFragmentManager().findFragmentByTag(TAG_LIST);
        arrangeFrament = (OccupyArrangeFrament) getChildFragmentManager().findFragmentByTag(TAG_ARRANGE);
        // Posting delays the indicator change until the tab layout has been laid out and its tab
        // views exist.
        binding.tabLayout.post(() -> TabLayoutUtil.setIndicator(binding.tabLayout, 30, 30));
        // Tab order must match the branches in `setFragment`: position 0 is the table page, 1 the
        // list and 2 the shift arrangement.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.bookings));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.appointment_list));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("排班管理"));

        // The first tab's fragment is added or shown here without selecting a tab, so position 0 is
        // shown from the start.
        setFragment(0);
    }

    private void initView() {
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab does not also call `setFragment`.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setFragment(tab.getPosition());
                int position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setFragment(int position) {
        // Every existing child is hidden first, then only the target is added or shown; a position
        // other than 0 to 2 leaves all of them hidden.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (occupyTableFramgment != null) {
            transaction.hide(occupyTableFramgment);
        }
        if (arrangeFrament != null) {
            transaction.hide(arrangeFrament);
        }

        if (occupyListFragment != null) {
            transaction.hide(occupyListFragment);
        }

        if (position == 0) {
            // On the first visit the page is created and added with its tag; later visits only
            // show the kept instance.
            if (occupyTableFramgment == null) {
                occupyTableFramgment = new OccupyTableFramgment();
                transaction.add(R.id.right_pager, occupyTableFramgment, TAG_TABLE);
            } else {
                transaction.show(occupyTableFramgment);
            }
        } else if (position == 1) {
            if (occupyListFragment == null) {
                occupyListFragment = new OccupyListFragment();
                transaction.add(R.id.right_pager, occupyListFragment, TAG_LIST);
            } else {
                transaction.show(occupyListFragment);
            }
        } else if (position == 2) {
            if (arrangeFrament == null) {
                arrangeFrament = new OccupyArrangeFrament();
                transaction.add(R.id.right_pager, arrangeFrament, TAG_ARRANGE);
            } else {
                transaction.show(arrangeFrament);
            }
        }
        // The commit runs asynchronously, so the page switch appears after this method returns.
        transaction.commit();
    }

}
