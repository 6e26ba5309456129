/*
 * Hosts the booking page as a child OccupyFragment in the food_right container of a reused layout,
 * with the layout's left panel hidden. The inflated view is kept across view recreation. The child
 * is added on first inflation and again whenever the child manager no longer holds it under its
 * tag.
 */
package com.torvito.total.beauty.fragment.occupy;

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

import java.util.List;

public class YuYueFragment extends BaseLandFragment {


    private FragmentFastFoodLeftBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fast_food_left, container, false);
                rootView = binding.getRoot();
                initViews();
            } else if (getChildFragmentManager().findFragmentByTag(OccupyFragment.class.getSimpleName()) == null) {
                // Added again after BeautyHome replaced it: the kept view is reused, but the new
                // child manager no longer holds the booking page, so it is put back.
                initViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    private void initViews() {
        // The borrowed layout's left panel has no use here, so only the right container is shown.
        binding.rlLeft.setVisibility(View.GONE);
        if (getChildFragmentManager() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            // Any OccupyFragment children still attached are removed in the same transaction, so
            // at most one remains after the commit.
            for (Fragment fragment : fragments) {
                if (fragment instanceof OccupyFragment) {
                    transaction.remove(fragment);
                }
            }
            OccupyFragment fragment = new OccupyFragment();
            // The tag is the class's simple name, which is what onCreateView looks up to decide
            // whether to re-add.
            transaction.add(R.id.food_right, fragment,
                    fragment.getClass().getSimpleName());
            // commit is asynchronous, so the child appears once the fragment manager runs the
            // transaction.
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }
}
