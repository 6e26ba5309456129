/*
 * Tablet counterpart of the phone goods-list filter test. The +xlarge-land qualifier makes the
 * tablet layouts load, and the fragment looked for is the good_flow_land StockListFragment. After
 * the goods-list page and the filter action are tapped, its filter drawer must be open on the
 * right.
 */
package com.torvito.total.view.activity.good_flow_land;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.fragment.good_flow_land.StockListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Purchase returns to supplier (job 29), tablet: on the 商品列表 page the toolbar's 筛选 opens the list's filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityTuihuoTest {

    @Test
    public void goodsListPageOffersItsFilter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        ActivityTuihuo tuihuo = Robolectric.buildActivity(ActivityTuihuo.class).setup().get();
        StandInBackend.idle(10);

        StandInBackend.tap(tuihuo.findViewById(R.id.tv_goods_list));
        StandInBackend.idle(10);
        StandInBackend.tap(tuihuo.findViewById(R.id.action_filter));
        // The drawer animates, so frames are run on the decor view before its open state is read.
        StandInBackend.frames(tuihuo.getWindow().getDecorView()); // the drawer slides in

        Fragment list = null;
        // The cast is needed to reach the support fragment manager; list keeps the last
        // StockListFragment found and stays null if there is none.
        for (Fragment f : ((FragmentActivity) tuihuo).getSupportFragmentManager().getFragments())
            if (f instanceof StockListFragment) list = f;
        assertTrue(((DrawerLayout) list.getView().findViewById(R.id.dl_stock_filter)).isDrawerOpen(Gravity.RIGHT));
    }
}
