/*
 * Hosts the bill screen: it hides its own left panel and, on each resume, places a new
 * CateringBillFragment in the food_right container. Any CateringBillFragment already held by the
 * manager is removed in the same transaction, so repeated resumes never stack copies.
 */
package com.torvito.total.xiaodezi_land.fragment.accountBill.BillReport;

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
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

/**
 * 功能描述：账单查询和统计
 */
public class BillReportFragment extends BaseLandFragment {
    private FragmentFastFoodLeftBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is inflated once and reused; if inflation throws, the error is printed
            // and the cached root view, possibly null, is returned.
            if (rootView == null) {
                binding =
                        DataBindingUtil.inflate(inflater, R.layout.fragment_fast_food_left, container, false);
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
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // The old fragments are removed and the new one added in one commit, so only a single
            // bill fragment stays attached, tagged with its simple class name.
            for (Fragment address : getFragmentManager().getFragments()) {//移除已有的账单fragment
                if (address instanceof CateringBillFragment) {
                    ft.remove(address);
                }
            }
            CateringBillFragment rightFragment = new CateringBillFragment();
            ft.add(R.id.food_right, rightFragment, rightFragment.getClass().getSimpleName());
            ft.commit();
        } else {
            // Without a fragment manager nothing is replaced; the case is only logged.
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }
}
