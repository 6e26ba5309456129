/*
 * Hosts a CateringBillFragment in the food_right container of the fast-food layout and hides its
 * left panel. In onCreate it removes any CateringBillFragment the fragment manager already holds
 * before adding a new one, so repeated creation does not stack copies.
 */
package com.torvito.total.beauty.fragment.accountBill;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.FragmentFastFoodLeftBinding;

public class BillReportFragment extends BaseLandFragment {

    private FragmentFastFoodLeftBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflation runs once per instance because rootView is reused; exceptions are only
            // printed.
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
        // Only the right-hand container is used here, so the left panel is hidden.
        binding.rlLeft.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no fragment manager, nothing is added and only a log line is written.
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof CateringBillFragment) {
                    transaction.remove(fragment);
                }
            }
            Fragment fragment = new CateringBillFragment();
            // Tagged with the class's simple name.
            transaction.add(R.id.food_right, fragment, fragment.getClass().getSimpleName());
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }
}
