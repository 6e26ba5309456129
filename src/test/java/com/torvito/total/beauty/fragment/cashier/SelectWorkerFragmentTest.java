/*
 * Exercises the beauty worker picker that 开单 opens, through the home activity under Robolectric,
 * together with the held-bill list and the settle page. Each test logs in, builds BeautyHome and
 * reaches the picker through the pending page's 开单; the last one goes on through holding,
 * reopening and cash settlement, then reads the sale back from the server. shown and laidOut are
 * public and static so the held-bill and hand-number tests reuse them: the first finds an attached
 * fragment by type, the second lets a RecyclerView lay out before its rows are read.
 */
package com.torvito.total.beauty.fragment.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.beauty.activity.BeautyHome;
import com.torvito.total.beauty.fragment.cashier.pending.BillPendingFragment;
import com.torvito.total.beauty.fragment.cashier.pending.BillPendingFragmentTest;
import com.torvito.total.beauty.fragment.cashier.pending.PendingChangeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Beauty cashier (job 55): 开单 lists the shop's posts with their staff, and picking one opens the bill for that worker; a
 * worker added there (添加员工) joins the post's staff; a bill held (挂单) and reopened keeps its worker into the sale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class SelectWorkerFragmentTest {

    /**
     * Returns the first fragment of the type among those added directly to the activity's support
     * fragment manager, or null when there is none; fragments nested in a child manager are not
     * searched.
     */
    public static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * LayoutManager.findViewByPosition gives null for rows not yet laid out, so the main looper is
     * run 100 ms of fake time first; the same list is returned so calls can be chained.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list;
    }

    @Test
    public void billStartsFromAPickedWorker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(10);

        // no bill is pending, so the page shows its own 开单
        StandInBackend.tap(shown(home, BillPendingFragment.class).getView().findViewById(R.id.tv_center_bill));
        StandInBackend.idle(15);
        SelectWorkerFragment workers = shown(home, SelectWorkerFragment.class);
        assertNotNull(workers);
        RecyclerView groups = laidOut(workers.getView().findViewById(R.id.recycler_view));
        // Two posts are expected, each an item holding its own nested staff list.
        assertEquals(2, groups.getAdapter().getItemCount());
        // Position 0 is the first post, which the picker shows as 美容师.
        View beauticians = groups.getLayoutManager().findViewByPosition(0);
        assertEquals("美容师", ((TextView) beauticians.findViewById(R.id.tv_group_name)).getText().toString());
        RecyclerView staff = laidOut(beauticians.findViewById(R.id.recycler_view));
        assertEquals(2, staff.getAdapter().getItemCount());

        // The tap goes to the row's rly_civ view, the part of the staff row that opens the bill.
        StandInBackend.tap(staff.getLayoutManager().findViewByPosition(0).findViewById(R.id.rly_civ));
        StandInBackend.idle(10);
        assertTrue(shown(home, BillFragment.class) != null);
    }

    @Test
    public void addedWorkerJoinsThePost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(shown(home, BillPendingFragment.class).getView().findViewById(R.id.tv_center_bill));
        StandInBackend.idle(15);
        SelectWorkerFragment workers = shown(home, SelectWorkerFragment.class);

        // Opens the add-worker dialog, which the test takes as the newest dialog.
        StandInBackend.tap(workers.getView().findViewById(R.id.tv_add_worker));
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_name)).setText("小芳");
        ((EditText) add.findViewById(R.id.edit_emp_no)).setText("T021");
        // No post is chosen, so the worker goes to whichever post the dialog offers first.
        StandInBackend.tap(add.findViewById(R.id.btnOk)); // the post offered first, 美容师
        StandInBackend.idle(15);
        assertEquals("新增成功！", ShadowToast.getTextOfLatestToast());
        // The post list is read again from the same fragment after the save, so the new worker
        // must have been added to the shown list.
        RecyclerView groups = laidOut(workers.getView().findViewById(R.id.recycler_view));
        RecyclerView staff = laidOut(groups.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_view));
        // Three staff under the first post, against the two billStartsFromAPickedWorker finds
        // there.
        assertEquals(3, staff.getAdapter().getItemCount());
    }

    @Test
    public void reopenedHeldBillKeepsItsWorkerIntoTheSale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(10);
        // Post 0 and its first worker make 小美 the worker of the held bill.
        BillPendingFragmentTest.hold(home, R.id.tv_center_bill, 0, "1101"); // 面部护理, a 200.00 project, by 小美

        View held = row(shown(home, BillPendingFragment.class).getView().findViewById(R.id.recycler_view), 0);
        // The order number is read before reopening so the sale can be looked up on the server
        // after settlement.
        String number = ((TextView) held.findViewById(R.id.tv_order_number)).getText().toString();
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(held); // reopened
        StandInBackend.idle(20);
        PendingChangeFragment cart = shown(home, PendingChangeFragment.class);
        View line = row(cart.getView().findViewById(R.id.recycler_view_order), 0);
        // When the line's staff are known the 添加员工 button is hidden; a visible button would mean
        // the worker was lost on reopening.
        assertEquals("添加员工 shown instead of the line's staff", View.GONE, line.findViewById(R.id.img_add_worker).getVisibility());
        assertEquals("小美", ((TextView) row(line.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_worker)).getText().toString());

        Thread.sleep(1000);
        StandInBackend.tap(cart.getView().findViewById(R.id.tv_settle));
        StandInBackend.idle(15);
        Thread.sleep(1000);
        // Position 18 of the settle page's key pad is the key whose tv_ok_key settles the bill.
        StandInBackend.tap(row(shown(home, BeautySettleFragment.class).getView().findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view), 18)
                .findViewById(R.id.tv_ok_key)); // 结算, in cash
        StandInBackend.idle(15);
        // The sale is fetched by order number and access token, and only the first entry of its
        // list is checked.
        JsonObject sold = StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + number + "&key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The check is a substring match on the serialized commission list, so it relies on the
        // exact spelling "sv_employee_id":11 with no spaces and an unquoted number.
        assertTrue("小美 not on the sale: " + sold, sold.has("product_percentagelist") && sold.get("product_percentagelist").getAsString().contains("\"sv_employee_id\":11"));
    }

    /**
     * Gives null when the position is not among the rows laid out on screen.
     */
    private static View row(RecyclerView list, int position) {
        return laidOut(list).getLayoutManager().findViewByPosition(position);
    }
}
