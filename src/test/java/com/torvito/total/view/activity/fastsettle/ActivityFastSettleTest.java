package com.torvito.total.view.activity.fastsettle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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
        JsonObject order = settle(R.id.tv_cash_payment, 7, 4); // keys 2 and 5
        assertEquals(25.0, order.get("order_receivable").getAsDouble(), 0.001);
        assertEquals("现金", order.get("order_payment").getAsString());
    }

    @Test
    public void bankCardWithoutPosTerminalIsBookedAsCardSale() throws Exception {
        JsonObject order = settle(R.id.tv_bank_payment, 7, 4);
        assertEquals(25.0, order.get("order_receivable").getAsDouble(), 0.001);
        assertEquals("银行卡", order.get("order_payment").getAsString());
    }

    @Test
    public void cashBeforeAnyKeySettlesZero() throws Exception {
        // the amounts start as 清除 leaves them (0 and 0.00), so the cash button reads a number
        JsonObject order = settle(R.id.tv_cash_payment);
        assertEquals(0.0, order.get("order_receivable").getAsDouble(), 0.001);
        assertEquals("现金", order.get("order_payment").getAsString());
    }

    /** Presses the given keys of the pad, then the given payment button, and returns the order the server booked. */
    private static JsonObject settle(int payButton, int... keyPositions) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        // The home screen (ActivityRetailHome.initData) installs the saved login and the Kotlin token.
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        ActivityFastSettle a = Robolectric.buildActivity(ActivityFastSettle.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView keys = a.findViewById(R.id.recycler_view);
        for (int position : keyPositions) {
            press(keys, position);
        }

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
