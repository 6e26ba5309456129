/*
 * Builds a view from the shared fast-food layout with its left panel hidden, and puts a
 * MemberBaseFragment into the food_right container. The view is inflated once and cached in
 * rootView. onCreate first removes every MemberBaseFragment the fragment manager already holds, so
 * only the new one stays attached.
 */
package com.torvito.total.view.fragment.member_land;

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

public class MemberFragment extends BaseLandFragment {
    private FragmentFastFoodLeftBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is inflated and set up only the first time; later calls return the same
            // cached view, so binding stays tied to it.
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

    private void initViews(){
        binding.rlLeft.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no fragment manager, nothing is added and the event is only logged.
        if (getFragmentManager() != null) {
            FragmentTransaction mTransaction = getFragmentManager().beginTransaction();
            List<Fragment> fragments = getFragmentManager().getFragments();
            // Old MemberBaseFragment instances are removed in the same transaction as the add, so
            // a repeated onCreate does not stack a second copy over the first.
            for (Fragment f : fragments)
                if (f instanceof MemberBaseFragment)
                    mTransaction.remove(f);

            Fragment mfragment = new MemberBaseFragment();
            // The tag is the class's simple name, and the container R.id.food_right must exist in
            // the hosting view hierarchy when the transaction runs.
            mTransaction.add(R.id.food_right, mfragment, mfragment.getClass().getSimpleName());
            mTransaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }
}
