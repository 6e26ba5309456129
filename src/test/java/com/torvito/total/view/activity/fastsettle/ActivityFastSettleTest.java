package com.torvito.total.view.activity.fastsettle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.ActivityClearSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Quick settle (job 8): an amount keyed on the pad is settled through Order/Post_settle; bank card payment (job 10)
 * on a till without a POS terminal (no Lakala, Newland or Sunmi P2 device) is booked as a card sale without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityFastSettleTest {

    @Test
    public void cashSettleOfKeyedAmountIsBookedAndOpensSuccess() throws Exception {
        JsonObject order = settle25(R.id.tv_cash_payment);
        assertEquals(25.0, order.get("order_receivable").getAsDouble(), 0.001);
        assertEquals("现金", order.get("order_payment").getAsString());
    }

    @Test
    public void bankCardWithoutPosTerminalIsBookedAsCardSale() throws Exception {
        JsonObject order = settle25(R.id.tv_bank_payment);
        assertEquals(25.0, order.get("order_receivable").getAsDouble(), 0.001);
        assertEquals("银行卡", order.get("order_payment").getAsString());
    }

    /** Keys 25 on the pad, presses the given payment button, and returns the order the server booked. */
    private static JsonObject settle25(int payButton) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        // The home screen (ActivityRetailHome.initData) installs the saved login and the Kotlin token.
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        ActivityFastSettle a = Robolectric.buildActivity(ActivityFastSettle.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView keys = a.findViewById(R.id.recycler_view);
        press(keys, 7); // 2
        press(keys, 4); // 5
        assertEquals("25", ((TextView) a.findViewById(R.id.tv_receivable_count)).getText().toString());

        StandInBackend.tap(a.findViewById(payButton));
        Intent next = StandInBackend.awaitStarted(app, 30);

        assertNotNull(next);
        assertEquals(ActivityClearSuccess.class.getName(), next.getComponent().getClassName());
        return StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + next.getStringExtra("order_number")
                + "&key=" + login.getValues().getAccess_token(), null).getAsJsonObject("data");
    }

    /** Taps a key of the number pad (Keyboard2's grid) after scrolling it into the laid-out grid. */
    private static void press(RecyclerView keys, int position) {
        keys.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(keys.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_key));
    }
}
