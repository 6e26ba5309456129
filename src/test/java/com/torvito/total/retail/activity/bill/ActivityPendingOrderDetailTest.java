/*
 * Holds a one-line bill at the backend through Order/Post_guadan, then opens the held-bill detail
 * with the bill's id and number as extras. It checks that the line lands in the LitePal cart with
 * its product and quantity, and that the item count, total and checkout area reflect it. It then
 * taps the delete menu and confirms the dialog. Last, it checks that the screen finishes with a
 * toast and that the server's held-bill list no longer holds the id. The hold helper builds the
 * request body and returns the reply's values object.
 */
package com.torvito.total.retail.activity.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.RetailCartDB;

import java.util.List;

import org.litepal.LitePal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Recalling a held bill (job 11), phone retail: the detail puts the bill's lines into the local cart (RetailCartDB)
 * for checkout, and 删除挂单 deletes it at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityPendingOrderDetailTest {

    @Test
    public void recalledBillFillsTheCartAndCanBeDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as ActivityLogin does once the edition check passes
        // Product 1004, two at 9.9, gives the total asserted below: 2 × 9.9 = 19.8, shown as
        // 19.80.
        JsonObject held = hold(app, login, 1004, 2, 9.9);
        // The id is kept as a string because it goes into an intent extra and into the text search
        // at the end.
        String id = held.get("sv_without_list_id").getAsString();

        Intent intent = new Intent(app, ActivityPendingOrderDetail.class)
                .putExtra("sv_without_list_id", id).putExtra("wt_nober", held.get("wt_nober").getAsString());
        ActivityPendingOrderDetail detail = Robolectric.buildActivity(ActivityPendingOrderDetail.class, intent).setup().get();
        StandInBackend.idle(10);
        // findAll reads every cart row; exactly one is expected, the held bill's single line, with
        // quantity 2 as held.
        List<RetailCartDB> cart = LitePal.findAll(RetailCartDB.class);
        assertEquals(1, cart.size());
        assertEquals(1004, cart.get(0).getProduct_id());
        assertEquals(2.0, cart.get(0).getQuantity(), 0.001);
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_shop_item_count)).getText().toString());
        assertEquals("￥ 19.80", ((TextView) detail.findViewById(R.id.tv_total_price)).getText().toString());
        assertTrue(detail.findViewById(R.id.ll_shop_ok).isEnabled());

        StandInBackend.tap(detail.findViewById(R.id.tv_menu_name));
        // Delete asks first in an AlertDialog, and its positive button sends the delete; idling
        // lets the reply arrive before the finish and toast are checked.
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        StandInBackend.idle(10);
        assertTrue(detail.isFinishing());
        assertEquals("挂单已删除", ShadowToast.getTextOfLatestToast());
        // The raw reply text is searched for "sv_without_list_id":<id> followed by a comma, so id
        // 12 cannot match a listed 123; pageSize=100 keeps the bill on the first page.
        assertFalse(StandInBackend.call("Order/GetguandanTwo?key=" + login.getValues().getAccess_token() + "&pageSize=100&page=1", null)
                .toString().contains("\"sv_without_list_id\":" + id + ","));
    }

    /** A bill held at the till (Order/Post_guadan, RequestGuadan); returns the held bill the server keeps. */
    private static JsonObject hold(Application app, Login login, int productId, double num, double price) throws Exception {
        // The body is {"prlist":[{"product_id","product_num","product_unitprice"}]}, posted with
        // the access token as key; the reply's values must carry sv_without_list_id and wt_nober,
        // which the test reads.
        JsonObject line = new JsonObject();
        line.addProperty("product_id", productId);
        line.addProperty("product_num", num);
        line.addProperty("product_unitprice", price);
        JsonArray prlist = new JsonArray();
        prlist.add(line);
        JsonObject body = new JsonObject();
        body.add("prlist", prlist);
        return StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(), body.toString()).getAsJsonObject("values");
    }
}
