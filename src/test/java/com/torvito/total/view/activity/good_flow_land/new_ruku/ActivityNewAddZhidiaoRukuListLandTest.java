/*
 * Tablet-layout test that takes in a transfer sent to this store. It logs in and installs that
 * login as the current one, opens the waiting-transfers list, checks the first row, opens its
 * detail and presses the stock-in button. It then hosts the taken-in list fragment on a bare
 * FragmentActivity with an all-states filter and checks that the same transfer shows as done. row
 * and text are small lookup helpers.
 */
package com.torvito.total.view.activity.good_flow_land.new_ruku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.RequestFlowRukuedBean;
import com.torvito.total.view.activity.good_flow_land.new_ruku.fragment.FragmentFlowRukuedListLand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Transfers and stock-in (jobs 30, 31), tablet: a transfer sent to this store is listed, taken in, and then listed as taken in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityNewAddZhidiaoRukuListLandTest {

    /**
     * Runs 100 ms of main-looper time so the list lays out before findViewByPosition, which gives
     * null for a position that isn't laid out.
     */
    private static View row(RecyclerView list, int position) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void sentTransferIsTakenInAndListedAsTakenIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The login is checked before use, so a failed login is reported at its source.
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // the seeded transfer of 冰红茶 that the chain's other store has sent
        Activity waiting = Robolectric.buildActivity(ActivityNewAddZhidiaoRukuListLand.class).setup().get();
        StandInBackend.idle(15);
        View sent = row(waiting.findViewById(R.id.rv_rukued_stock_list), 0);
        assertEquals("ZD202612010001", text(sent, R.id.tv_order_id));
        assertEquals("连锁二店", text(sent, R.id.tv_source_name));
        StandInBackend.tap(sent);
        // The row tap records an intent rather than running the detail screen; the intent is
        // fetched here and used to build the detail activity.
        Intent toInfo = shadowOf(waiting).getNextStartedActivity();
        Activity info = Robolectric.buildActivity(ActivityNewAddZhidiaoRukuInfoLand.class, toInfo).setup().get();
        StandInBackend.idle(10);
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(info.findViewById(R.id.bt_ruku));
        StandInBackend.idle(10);
        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());

        // ActivityRukuManageLand's tab 货流入库单, with the filter it builds
        RequestFlowRukuedBean all = new RequestFlowRukuedBean();
        all.setKeywards("");
        all.setStart_date("");
        all.setEnd_date("");
        // This asks for page 1 of 20 rows with an empty keyword and dates; one transfer fits on
        // that first page.
        all.setPage(1);
        all.setPagesize(20);
        all.setState(-1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentFlowRukuedListLand taken = new FragmentFlowRukuedListLand(all);
        // commitNow attaches the fragment synchronously, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, taken).commitNow();
        StandInBackend.idle(10);
        View in = row(taken.getView().findViewById(R.id.rv_flow_rukued_list), 0);
        assertEquals("连锁二店", text(in, R.id.tv_source_name));
        // The row shows the same source store, now in the completed state after the stock-in
        // above.
        assertEquals("已完成", text(in, R.id.tv_state));
    }
}
