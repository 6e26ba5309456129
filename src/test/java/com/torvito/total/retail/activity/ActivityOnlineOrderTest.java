/*
 * Checks the online order list against StandInBackend. After logging in and opening the list, it
 * reads the first row's number, money and status. It then ships that order through the row's
 * action button and the confirmation dialog, and expects the success toast and the new status in
 * that row. Last, it taps the row and checks that the detail screen is started with that order's
 * id. The row helper re-lays out the list before returning a row view, and text reads a TextView's
 * text by id.
 */
package com.torvito.total.retail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Online / delivery orders (job 44): the shop's online orders are listed, shipping one moves it to "待收货", a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOnlineOrderTest {

    /**
     * Forcing a layout and draining the main looper binds the visible rows; findViewByPosition
     * gives null for a position that is not laid out, so only visible positions should be asked
     * for.
     */
    private static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.rv_shop_list);
        list.requestLayout(); // laid out in its window, as a user sees it
        ShadowLooper.idleMainLooper();
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void shippingAnOrderReachesTheServerAndTheListShowsItWaitingForReceipt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login
        Activity a = Robolectric.buildActivity(ActivityOnlineOrder.class).setup().get();
        StandInBackend.idle(15);

        View first = row(a, 0);
        assertEquals("W20260101001", text(first, R.id.tv_order_num));
        assertEquals("￥15.00", text(first, R.id.tv_order_money));
        assertEquals("待发货", text(first, R.id.tv_order_status));

        // The action button opens a confirmation dialog, and its OK button sends the ship request;
        // idling lets the reply arrive before the toast is read.
        StandInBackend.tap(first.findViewById(R.id.tv_order_action));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        assertEquals("处理成功！", ShadowToast.getTextOfLatestToast());
        // The row is looked up again instead of reusing first, since its view may have been
        // rebound after the reply.
        assertEquals("待收货", text(row(a, 0), R.id.tv_order_status));

        // The one-second real-time sleep keeps this tap from being dropped as a repeat of the tap
        // on the dialog.
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(row(a, 0));
        // This reads the intent the row tap started; its orderId extra must be 9001, the id the
        // detail test also opens.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityOnlineOrderDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(9001, detail.getIntExtra("orderId", 0));
    }
}
