/*
 * Holds a one-line bill at the backend, then opens the held-bill list. It checks that the result
 * view is hidden and that the first row's number ends with the held bill's wt_nober. It also
 * checks that tapping the row starts the detail screen with the bill's id and number as string
 * extras. The hold helper posts the same request body as the detail test's and returns the reply's
 * values object.
 */
package com.torvito.total.retail.activity.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Recalling held bills (job 11), phone retail: the 挂单列表 lists the shop's held bills and opens one. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPendingOrderTest {

    @Test
    public void heldBillIsListedAndOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as ActivityLogin does once the edition check passes
        // Product 1001, two at 3.5; only the id and number from the reply are used afterwards.
        JsonObject held = hold(app, login, 1001, 2, 3.5);
        String id = held.get("sv_without_list_id").getAsString(), number = held.get("wt_nober").getAsString();

        ActivityPendingOrder list = Robolectric.buildActivity(ActivityPendingOrder.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // A 100 ms main-looper idle lets the list lay out, so getChildAt(0) returns the first row
        // instead of null.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // The result view is expected to be GONE once the list holds the held bill.
        assertEquals(View.GONE, list.findViewById(R.id.tv_search_result).getVisibility());
        View first = rows.getChildAt(0);
        // endsWith rather than equals, since the row's text may put a label before the number.
        assertTrue(((TextView) first.findViewById(R.id.tv_gua_number)).getText().toString().endsWith(number));
        StandInBackend.tap(first);
        // The row tap's intent must carry both extras as strings, as the detail test passes them
        // when it opens the detail directly.
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityPendingOrderDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("sv_without_list_id"));
        assertEquals(number, next.getStringExtra("wt_nober"));
    }

    /** A bill held at the till (Order/Post_guadan, RequestGuadan); returns the held bill the server keeps. */
    private static JsonObject hold(Application app, Login login, int productId, double num, double price) throws Exception {
        // Builds {"prlist":[one line]} from the product id, count and unit price; the token goes
        // in the query as key.
        JsonObject line = new JsonObject();
        line.addProperty("product_id", productId);
        line.addProperty("product_num", num);
        line.addProperty("product_unitprice", price);
        JsonArray prlist = new JsonArray();
        prlist.add(line);
        JsonObject body = new JsonObject();
        body.add("prlist", prlist);
        // Only the values object is returned; callers read sv_without_list_id and wt_nober from
        // it.
        return StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(), body.toString()).getAsJsonObject("values");
    }
}
