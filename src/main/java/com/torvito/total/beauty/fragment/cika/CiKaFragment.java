/*
 * Builds the sub-card screen container. On first view creation it inflates a layout, hides its
 * left pane and puts a fresh CikaLandFragment into the food_right container through the outer
 * fragment manager. The inflated view is kept in rootView, so later calls to onCreateView return
 * the same view without running setup again.
 */
package com.torvito.total.beauty.fragment.cika;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.total.R;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.FragmentFastFoodLeftBinding;

public class CiKaFragment extends BaseLandFragment {
    private FragmentFastFoodLeftBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflation and setup run only while rootView is null, so a re-created view neither
            // rebuilds the layout nor adds a second child fragment.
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

        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // Any CikaLandFragment already held by this manager is removed in the same transaction
            // that adds the new one, so repeated setup leaves a single instance in food_right.
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof CikaLandFragment) {
                    fragmentTransaction.remove(fragment);

                }
            }
            CikaLandFragment fragment = new CikaLandFragment();
            fragmentTransaction.add(R.id.food_right, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }
}
