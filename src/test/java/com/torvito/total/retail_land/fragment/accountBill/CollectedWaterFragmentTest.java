package com.torvito.total.retail_land.fragment.accountBill;

import static org.junit.Assert.assertEquals;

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

/** Shift reports on the tablet (job 15): 收款流水 lists today's online payments with their totals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class CollectedWaterFragmentTest {

    @Test
    public void paymentsTakenShowTheirTotals() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        // two WeChat QR payments of the till, 12.50 and 7.30, each paid by its buyer
        for (String money : new String[]{"12.5", "7.3"}) {
            String id = StandInBackend.call("api/Payment/WeChatPay?key=" + login.getValues().getAccess_token(),
                    "{\"order_payment\":\"微信\",\"order_money\":" + money + ",\"order_receivable\":" + money + "}").get("errmsg").getAsString();
            StandInBackend.call("standin/pay?id=" + id, "{}");
        }

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CollectedWaterFragment report = new CollectedWaterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);

        assertEquals(2, ((RecyclerView) report.requireView().findViewById(R.id.rv_bill_list)).getAdapter().getItemCount());
        assertEquals("19.80", ((TextView) report.requireView().findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals("0", ((TextView) report.requireView().findViewById(R.id.tv_refund_total_count)).getText().toString());
        assertEquals("0.00", ((TextView) report.requireView().findViewById(R.id.tv_refund_total_money)).getText().toString());
    }
}
