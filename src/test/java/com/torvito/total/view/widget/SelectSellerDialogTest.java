/*
 * Drives the beauty cashier through Robolectric against StandInBackend. It logs in, opens a bill
 * for the first listed worker, adds the project with code 1101, and then uses the staff dialog of
 * that bill line. The first test picks the hairdresser, settles in cash and reads the sale back
 * from the server to check the commission entry for employee 13. The second test switches that
 * worker's unit and checks the proportion shown. After each action StandInBackend.idle runs, so
 * that queued replies and UI work finish before the next view lookup.
 */
package com.torvito.total.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.beauty.activity.BeautyHome;
import com.torvito.total.beauty.fragment.cashier.BeautySettleFragment;
import com.torvito.total.beauty.fragment.cashier.BillFragment;
import com.torvito.total.beauty.fragment.cashier.SelectWorkerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Employees and commission staff (job 60): on the beauty bill a worker picked from the shop's employees in the staff
 * dialog of a project line is settled with the sale, credited with the commission the server's settings give their post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class SelectSellerDialogTest {

    @Test
    public void pickedWorkerIsSettledWithTheCommissionOfTheirPost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned login supplies the access token for the final query of the settled order.
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(home.findViewById(R.id.tv_center_bill)); // 开单 (no bill is held yet, so the empty list offers it)
        StandInBackend.idle(10);
        shown(home, SelectWorkerFragment.class).onItemClick(null, 0, 0); // opened by 小美
        StandInBackend.idle(5);
        BillFragment bill = shown(home, BillFragment.class);
        EditText search = bill.getView().findViewById(R.id.editSearch);
        search.setText("1101"); // 面部护理, a 200.00 project
        // Fires the search action directly, as the keyboard's search key would, so that the typed
        // code is looked up and added as a bill line.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(20);

        // The first order row is the project just added, and its nested list holds that line's
        // staff slots.
        View line = item(bill.getView().findViewById(R.id.recycler_view_order), 0);
        StandInBackend.tap(item(line.findViewById(R.id.recycler_view), 1).findViewById(R.id.lly_worker)); // a free staff row
        StandInBackend.idle(10);
        // The staff dialog is taken as the most recent dialog, so no other dialog may open after
        // the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView staff = dialog.findViewById(R.id.recycler_worker);
        // jie stays null when no row carries the name, and the assertion below then reports this;
        // the null check in the loop condition stops the scan at the first match.
        View jie = null;
        for (int i = 0; i < staff.getAdapter().getItemCount() && jie == null; i++)
            if ("阿杰".equals(((TextView) item(staff, i).findViewById(R.id.tv_worker)).getText().toString())) jie = item(staff, i);
        assertNotNull("the shop's hairdresser 阿杰 is not among the employees", jie);
        StandInBackend.tap(jie);
        StandInBackend.tap(dialog.findViewById(R.id.btn_ok));
        StandInBackend.idle(5);

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(bill.getView().findViewById(R.id.tv_settle));
        StandInBackend.idle(15);
        BeautySettleFragment settle = shown(home, BeautySettleFragment.class);
        // Waits another real second, so that the cash key tap falls outside the guard window of
        // the settle tap.
        Thread.sleep(1000);
        StandInBackend.tap(item(settle.getView().findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view), 18)
                .findViewById(R.id.tv_ok_key)); // 结算, in cash
        StandInBackend.idle(15);

        // field reads the fragment's private order number by reflection, and the first entry of
        // data.list is taken as the sold project line.
        JsonObject sold = StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + field(settle, "mOrderNumber")
                + "&key=" + login.getValues().getAccess_token(), null).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject credit = null;
        // product_percentagelist arrives as a JSON string inside the JSON, so it is parsed a
        // second time; if several entries have employee id 13, the last one is kept.
        for (JsonElement e : JsonParser.parseString(sold.get("product_percentagelist").getAsString()).getAsJsonArray())
            if (e.getAsJsonObject().get("sv_employee_id").getAsInt() == 13) credit = e.getAsJsonObject();
        assertNotNull("阿杰 not credited on the sale: " + sold, credit);
        assertEquals(12, credit.get("sv_grouping_id").getAsInt()); // 美发师, who earn 12 % and 6.00 a service
        assertEquals(24.0, credit.get("sv_achievement_money").getAsDouble(), 0.001); // 12 % of 200.00
        assertEquals(6.0, credit.get("sv_extract_money").getAsDouble(), 0.001);
    }

    /**
     * Reaches the same staff dialog by the same steps, selects the worker by tapping the employee
     * row, and then taps the unit on that worker's selected row, expecting a percent taken from
     * the worker's own post.
     */
    @Test
    public void unitSwitchedToPercentTakesTheProportionOfTheWorkersOwnPost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(home.findViewById(R.id.tv_center_bill));
        StandInBackend.idle(10);
        shown(home, SelectWorkerFragment.class).onItemClick(null, 0, 0);
        StandInBackend.idle(5);
        BillFragment bill = shown(home, BillFragment.class);
        EditText search = bill.getView().findViewById(R.id.editSearch);
        search.setText("1101");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(20);

        View line = item(bill.getView().findViewById(R.id.recycler_view_order), 0);
        StandInBackend.tap(item(line.findViewById(R.id.recycler_view), 1).findViewById(R.id.lly_worker));
        StandInBackend.idle(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The tap puts the worker into recycler_select_worker, where the next lookups find them by
        // name.
        StandInBackend.tap(named(dialog.findViewById(R.id.recycler_worker), "阿杰"));
        StandInBackend.idle(5);
        StandInBackend.tap(named(dialog.findViewById(R.id.recycler_select_worker), "阿杰").findViewById(R.id.tvUnit));
        StandInBackend.idle(5);

        TextView proportion = named(dialog.findViewById(R.id.recycler_select_worker), "阿杰").findViewById(R.id.tv_proportion);
        assertEquals(6.0, Double.parseDouble(proportion.getText().toString()), 0.001); // 美发师's 6 %, not 美容师's 5 %
    }

    /**
     * Returns the first row whose tv_worker text equals the name exactly, bringing each row into
     * place through item; an empty list or no match fails the test.
     */
    private static View named(RecyclerView list, String worker) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (worker.equals(((TextView) item(list, i).findViewById(R.id.tv_worker)).getText().toString())) return item(list, i);
        throw new AssertionError(worker + " not in the list");
    }

    /**
     * Searches only the fragments added to the activity's support manager, not child fragments,
     * and returns the first one that is an instance of the type, subclasses included.
     */
    private static <T extends Fragment> T shown(FragmentActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * The looper idle lets the RecyclerView lay out and bind the row; without it,
     * findViewHolderForAdapterPosition can return null and the next access throws a
     * NullPointerException.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position); // as a user scrolls the list to the row
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Only fields declared on the runtime class itself are found; an inherited field makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
