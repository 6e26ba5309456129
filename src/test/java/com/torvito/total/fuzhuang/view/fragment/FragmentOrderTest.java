/*
 * Posts one settled cash order, opens the clothing home, switches to the orders tab and taps the
 * first bill. It then checks that ActivityBillDetail is started with a BillDetail extra carrying
 * the posted receivable.
 */
package com.torvito.total.fuzhuang.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.fuzhuang.view.activity.ActivityBillDetail;
import com.torvito.total.fuzhuang.view.activity.ActivityFuZhuangHome;
import com.torvito.total.model.entity.ExpenseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Orders (job 14) on the clothing phone: the 订单 tab lists today's bills, and a bill tapped in the list opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class FragmentOrderTest {

    @Test
    public void aBillTappedInTheListOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        // The receivable of 12 is 4 units at 3.0, and it is the value read back from the intent at
        // the end.
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"order_receivable\":12,\"order_payment\":\"现金\","
                + "\"order_money\":12,\"prlist\":[{\"product_id\":1003,\"product_num\":4,\"product_unitprice\":3.0}]}");
        ActivityFuZhuangHome home = Robolectric.buildActivity(ActivityFuZhuangHome.class).setup().get();
        StandInBackend.idle(10);
        // Drops activities started while the home was set up, so awaitStarted below sees the
        // detail intent.
        shadowOf(app).clearNextStartedActivities();

        StandInBackend.tap(home.findViewById(R.id.bottomBar).findViewById(R.id.bottomorder));
        StandInBackend.idle(10);
        // get() throws if no FragmentOrder was added by the tab tap.
        View page = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentOrder).findFirst().get().getView();
        RecyclerView bills = page.findViewById(R.id.recycler_view);
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        // Position 0 is taken as the bill posted above, and findViewByPosition returns null if the
        // list has not been laid out.
        StandInBackend.tap(bills.getLayoutManager().findViewByPosition(0).findViewById(R.id.rll_item));

        Intent detail = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityBillDetail.class.getName(), detail.getComponent().getClassName());
        // The 0.001 delta allows for comparing doubles.
        assertEquals(12.0, ((ExpenseBean.ValuesBean.OrderListBean) detail.getSerializableExtra("BillDetail")).getOrder_receivable(), 0.001);
    }
}
