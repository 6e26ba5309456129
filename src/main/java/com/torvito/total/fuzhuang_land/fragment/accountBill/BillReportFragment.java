/*
 * Shows the bill-report screen by reusing the two-pane fast-food layout with its left pane hidden.
 * Each time the screen resumes, it puts a fresh CateringBillFragment into the right-hand
 * container.
 */
package com.torvito.total.fuzhuang_land.fragment.accountBill;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentFastFoodLeftBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;

import java.util.List;

/**
 * Describe:账单信息界面
 * 数据报告，账单信息
 */
public class BillReportFragment extends BaseLandFragment {
    private FragmentFastFoodLeftBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView survives view recreation, so inflation and initViews run once per fragment
            // instance and later calls return the cached view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fast_food_left, container, false);
                rootView = binding.getRoot();
                initViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        binding.rlLeft.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();

        if (getFragmentManager() != null) {
            // getFragmentManager is the manager that holds this fragment, so the bill fragment is
            // added as a sibling into R.id.food_right. Old CateringBillFragment instances are
            // removed first so repeated resumes don't stack copies, and each new instance re-reads
            // the permissions.
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            final List<Fragment> fragmentList = getFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof CateringBillFragment) {
                    fragmentTransaction.remove(fragment);
                }
            }
            Fragment fragment = new CateringBillFragment();
            fragmentTransaction.add(R.id.food_right, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.commit();

        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }
}
