package com.torvito.order.phone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.GetCashierBillData;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.order.phone.activity.ActivityOrderDetailKT;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Order list, search and opening a bill (job 14): the phone 订单 tab lists today's sales from the server. */
@RunWith(RobolectricTestRunner.class)
public class FragmentOrderKTTest {

    @Test
    public void todaysSaleIsListedAndOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        begin(app, login);
        String number = sell(app, login, 1003, 2, 3.0);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentOrderKT fragment = new FragmentOrderKT();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandInBackend.idle(10);

        RecyclerView list = fragment.requireView().findViewById(R.id.rv_order_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals("单号：" + number, ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_num)).getText().toString());
        StandInBackend.tap(list.getChildAt(0));
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityOrderDetailKT.class.getName(), next.getComponent().getClassName());
        GetCashierBillData bill = next.getParcelableExtra("orderInfo");
        assertNotNull(bill);
        assertEquals(number, bill.getOrder_running_id());
        assertEquals(6.0, bill.getOrder_money1(), 0.001);
    }

    /** A search that fills a page (20 of 21 hits): scrolling to its end loads the 21st hit, not the unfiltered page 2. */
    @Test
    public void nextPageOfASearchKeepsTheSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        begin(app, login);
        String word = "Q" + (System.nanoTime() % 100000);
        sell(app, login, 1003, 1, 3.0); // an older sale the search does not match
        for (int i = 0; i < 21; i++) sell(app, login, 1003, 1, 3.0, word + String.format("%02d", i));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentOrderKT fragment = new FragmentOrderKT();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandInBackend.idle(10);
        android.widget.EditText box = fragment.requireView().findViewById(R.id.editSearch);
        box.setText(word);
        StandInBackend.tap(fragment.requireView().findViewById(R.id.tvSearch));
        StandInBackend.idle(10);
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_order_list);
        assertEquals(20, list.getAdapter().getItemCount());

        list.smoothScrollToPosition(19); // the user scrolls to the last row and stops
        StandInBackend.idle(20);
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("21", ((TextView) fragment.requireView().findViewById(R.id.tv_sell_num)).getText().toString());
    }

    /**
     * Behind the login: the token ActivityLogin hands the Kotlin client once the edition check passes, and the base URL
     * that MyApplication read at start (the stand-in's URL was saved after it).
     */
    private static void begin(Application app, Login login) {
        Login.setInstance(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
    }

    /** A cash sale as the cashier screen posts it (Order/Post_settle); returns the order number. */
    private static String sell(Application app, Login login, int productId, double num, double price) throws Exception {
        return sell(app, login, productId, num, price, null);
    }

    /** The same, under the order number given (null: the server's next one). */
    private static String sell(Application app, Login login, int productId, double num, double price, String number) throws Exception {
        JsonObject line = new JsonObject();
        line.addProperty("product_id", productId);
        line.addProperty("product_num", num);
        line.addProperty("product_unitprice", price);
        line.addProperty("product_total", num * price);
        JsonObject body = new JsonObject();
        com.google.gson.JsonArray prlist = new com.google.gson.JsonArray();
        prlist.add(line);
        body.add("prlist", prlist);
        body.addProperty("order_payment", "现金");
        body.addProperty("order_money", num * price);
        body.addProperty("order_receivable", num * price);
        if (number != null) body.addProperty("order_running_id", number);
        return StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), body.toString()).get("order_number").getAsString();
    }
}
