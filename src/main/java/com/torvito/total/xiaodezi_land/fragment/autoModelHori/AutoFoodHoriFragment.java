package com.torvito.total.xiaodezi_land.fragment.autoModelHori;

import com.torvito.total.xiaodezi_land.fragment.autoModel.AutoFoodFragment;

/**
 * Self-service ordering panel of the horizontal self-service screen (AutoFoodHoriActivity). It is
 * the self-service ordering panel of AutoFoodFragment: order list, member and pay on the left, the
 * dishes on the right.
 */
public class AutoFoodHoriFragment extends AutoFoodFragment {
}
