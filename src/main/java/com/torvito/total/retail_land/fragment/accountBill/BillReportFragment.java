/*
 * Shows the bill report screen. It inflates the shared two-pane layout and hides the left pane.
 * When it is created, it places one CateringBillFragment into the food_right container of the
 * fragment manager it belongs to.
 */
package com.torvito.total.retail_land.fragment.accountBill;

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
import com.torvito.total.retail_land.fragment.BaseLandFragment;

import java.util.List;

public class BillReportFragment extends BaseLandFragment {


    private FragmentFastFoodLeftBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated only on the first call and is reused after that, so initViews
            // runs once for each instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fast_food_left, container, false);
                rootView = binding.getRoot();
                initViews();
            }
        } catch (Exception e) {
            // If inflation fails, the error is printed and the current rootView is returned, which
            // can be null on the first call.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        // Hiding rlLeft leaves only the right pane, which holds the report tabs.
        binding.rlLeft.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the fragment's own manager, not the child manager, so the report fragment is
        // added next to this one.
        if (getFragmentManager() != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            List<Fragment> fragments = getFragmentManager().getFragments();
            // Any CateringBillFragment already in the manager is removed in the same transaction,
            // so exactly one fresh instance is added.
            for (Fragment fragment : fragments) {
                if (fragment instanceof CateringBillFragment) {
                    ft.remove(fragment);
                }
            }
            CateringBillFragment fragment = new CateringBillFragment();
            ft.add(R.id.food_right, fragment, fragment.getClass().getSimpleName());
            ft.commit();

        } else {
            // Without a fragment manager, nothing is added and only a log line is written.
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }
}
