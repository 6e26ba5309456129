package com.torvito.total.xiaodezi.view.activity.dinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.IntentTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Catering tables (job 51): a free table opened for two diners is in use on the server and the order screen opens for it;
 * the table's 加菜 opens the order screen again for more dishes. A table ordered at the till shows no 待接单; one with a
 * mobile order not yet taken does.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTableTest {

    private static RecyclerView tables(FragmentActivity a) {
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list;
    }

    private static String status(FragmentActivity a, int position) {
        View row = tables(a).getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.tv_status)).getText() + "|" + ((TextView) row.findViewById(R.id.tv_table_people)).getText();
    }

    @Test
    public void freeTableOpenedForTwoIsInUseAndOpensTheOrderScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        FragmentActivity a = Robolectric.buildActivity(ActivityTable.class).setup().get();
        StandInBackend.idle(15);
        assertEquals(3, tables(a).getAdapter().getItemCount());
        assertEquals("|4人桌", status(a, 0));
        StandInBackend.tap(tables(a).getLayoutManager().findViewByPosition(0));
        Dialog people = ShadowDialog.getLatestDialog();
        StandInBackend.tap(people.findViewById(R.id.btnOk));
        Intent dine = StandInBackend.awaitStarted(app, 20);

        assertEquals(ActivityDine.class.getName(), dine.getComponent().getClassName());
        IntentTable table = (IntentTable) dine.getSerializableExtra("table");
        assertEquals("101", table.getTableId());
        assertEquals(2, table.getDinePeople());
        StandInBackend.idle(10);
        assertEquals("就餐中|2/4", status(a, 0)); // the reloaded list shows the server's new state
        View tile = tables(a).getLayoutManager().findViewByPosition(0);
        assertSame(tile.findViewById(R.id.lly_status), tile.findViewById(R.id.tv_table_num).getParent()); // its white name on its colour
        Robolectric.buildActivity(ActivityDine.class, dine).setup(); // the order screen opens for the table

        // the table in use opens its bill; 加菜 of its menu opens the order screen for more dishes
        StandInBackend.tap(tables(a).getLayoutManager().findViewByPosition(0));
        Intent bill = StandInBackend.awaitStarted(app, 20);
        Activity change = Robolectric.buildActivity(ActivityChangeDine.class, bill).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(change.findViewById(R.id.fab));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.jaicai));
        Intent add = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityAddDine.class.getName(), add.getComponent().getClassName());
        assertEquals("101", ((IntentTable) add.getSerializableExtra("table")).getTableId());
    }

    @Test
    public void tableOrderedAtTheTillShowsNoOrderToTake() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Login.setInstance(login);
        String dish = ",\"sv_person_num\":2,\"prlist\":[{\"product_id\":2001,\"product_num\":1,\"product_unitprice\":18}]}";
        StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(), "{\"sv_table_id\":\"101\"" + dish); // at another till
        StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(),
                "{\"sv_table_id\":\"102\",\"sv_order_source\":1" + dish); // from a customer's phone, not taken yet

        FragmentActivity a = Robolectric.buildActivity(ActivityTable.class).setup().get();
        StandInBackend.idle(15);
        assertEquals("就餐中|2/4", status(a, 0));
        assertEquals("待接单|2/4", status(a, 1));
    }

    @Test
    public void orderFromACustomersPhoneIsTakenAndMarkedPrinted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        String key = "key=" + login.getValues().getAccess_token();
        StandInBackend.call("Order/Post_guadan?" + key, "{\"sv_table_id\":\"102\",\"sv_order_source\":1,\"sv_person_num\":2,"
                + "\"prlist\":[{\"product_id\":2001,\"product_num\":1,\"product_unitprice\":18}]}"); // from a customer's phone

        // 待接单 at A02 opens the order to take; 下单 takes it and its tickets print
        FragmentActivity a = Robolectric.buildActivity(ActivityTable.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(tables(a).getLayoutManager().findViewByPosition(1));
        Intent waiting = StandInBackend.awaitStarted(app, 20);
        assertEquals(ActivityWaitingOrder.class.getName(), waiting.getComponent().getClassName());
        Activity order = Robolectric.buildActivity(ActivityWaitingOrder.class, waiting).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(order.findViewById(R.id.bt_down_order));
        StandInBackend.idle(15);
        assertEquals("下单成功！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        com.google.gson.JsonObject held = StandInBackend.call("Order/GetGuandanmModelByTableId?tableId=102&" + key, null).getAsJsonObject("values");
        assertEquals(1, held.get("sv_mobile_order_is_accept").getAsInt());
        assertEquals(1, held.get("sv_order_print_status").getAsInt());
    }
}
