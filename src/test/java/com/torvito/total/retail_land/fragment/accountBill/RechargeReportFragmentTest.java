/*
 * A Robolectric test on an extra-large landscape screen. It logs into the retail account and posts
 * a member top-up of 20 with 5 given through the RechargeableV2/Recharge call, asserting that the
 * call succeeded. It then hosts RechargeReportFragment in a bare FragmentActivity and checks the
 * single row and both totals.
 */
package com.torvito.total.retail_land.fragment.accountBill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Shift reports on the tablet (job 15): the recharge report lists today's member top-ups with their totals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class RechargeReportFragmentTest {

    @Test
    public void todaysTopUpIsListedWithItsTotals() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        // a top-up of 20 with 5 given, as the member top-up screen posts it
        assertTrue(StandInBackend.call("api/RechargeableV2/Recharge?key=" + login.getValues().getAccess_token(),
                "{\"member_id\":\"5001\",\"sv_mrr_type\":0,\"sv_mrr_money\":20,\"sv_mrr_present\":5,\"sv_mrr_payment\":\"现金\"}")
                .get("succeed").getAsBoolean());

        // The top-up is booked before the fragment exists, so the fragment's first load already
        // includes it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RechargeReportFragment report = new RechargeReportFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);

        // Exactly one row: the top-up posted above.
        assertEquals(1, ((RecyclerView) report.requireView().findViewById(R.id.rv_bill_list)).getAdapter().getItemCount());
        // The totals are parsed as numbers with a 0.001 tolerance, so "20" and "20.00" both pass.
        assertEquals(20, Double.parseDouble(((TextView) report.requireView().findViewById(R.id.tv_recharge_total)).getText().toString()), 0.001);
        assertEquals(5, Double.parseDouble(((TextView) report.requireView().findViewById(R.id.tv_present_total)).getText().toString()), 0.001);
    }
}
