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

/** Online / delivery orders (job 44): an online order's detail shows its lines (count, price, money), amount and receiver. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOnlineOrderDetailTest {

    @Test
    public void detailShowsTheOrdersLinesAndReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // as the online order list starts it for its first order
        Intent open = new Intent(app, ActivityOnlineOrderDetail.class).putExtra("orderId", 9001);
        Activity a = Robolectric.buildActivity(ActivityOnlineOrderDetail.class, open).setup().get();
        StandInBackend.idle(15);

        RecyclerView lines = a.findViewById(R.id.recycler_view);
        assertEquals(2, lines.getAdapter().getItemCount());
        // the first line, 矿泉水: its count, unit price and money
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        View line = lines.getLayoutManager().findViewByPosition(0);
        assertEquals("x2", ((TextView) line.findViewById(R.id.tv_commodity_count)).getText().toString());
        assertEquals("3.50", ((TextView) line.findViewById(R.id.tv_youhui)).getText().toString());
        assertEquals("7.00", ((TextView) line.findViewById(R.id.tv_last_price)).getText().toString());
        assertEquals("15.00", ((TextView) a.findViewById(R.id.tv_yingshou)).getText().toString());
        assertEquals("李四", ((TextView) a.findViewById(R.id.tv_shouhuoren)).getText().toString());
    }
}
