/*
 * Merges table A02's order into A01 using ActivityChangeDineTest's helpers. Both tables first get
 * a 卤蛋 order for two, then A02's bill screen picks 并台, and the merge screen, built from the intent
 * A02 started for a result, lists the tables in use. After A01 is chosen and confirmed, A01's bill
 * is opened again and must show both tables' guests and both dishes on one order.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

/** Catering tables (job 51), merging: a table's order merged into another table in use makes one order for both tables' guests. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMergeDeskTest {

    @Test
    public void mergedTablesShareOneOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login
        ActivityChangeDineTest.placeOrder(app, "101", "A01");
        // Each placeOrder seats two diners and orders one 卤蛋, so after the merge A01 should count
        // 2 + 2 = 4 guests and two dish lines.
        ActivityChangeDineTest.placeOrder(app, "102", "A02");

        // table A02's screen, its menu's 并台
        ConvergePayChangeDine a02 = (ConvergePayChangeDine) ActivityChangeDineTest.open(app, "102");
        // The menu item is chosen by calling onMenuItemSelected directly, with no popup shown.
        a02.onMenuItemSelected(null, R.id.bintai);
        Intent toMerge = shadowOf(a02).getNextStartedActivityForResult().intent;
        FragmentActivity merge = Robolectric.buildActivity(ActivityMergeDesk.class, toMerge).setup().get();
        StandInBackend.idle(15);
        RecyclerView inUse = merge.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // A02 itself is left out of the list, so its only entry is A01.
        assertEquals(1, inUse.getAdapter().getItemCount()); // A01, the other table in use
        StandInBackend.tap(inUse.getLayoutManager().findViewByPosition(0));
        // Tapping A01 raises a confirm dialog, and its btnOk carries out the merge.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        // The merge screen finishing after the wait shows the merge completed before A01 is
        // reopened.
        assertTrue(merge.isFinishing());

        FragmentActivity a01 = (FragmentActivity) ActivityChangeDineTest.open(app, "101");
        assertEquals("桌号A01,  4位客人用餐", ((TextView) a01.findViewById(R.id.tv_table_people)).getText().toString());
        assertEquals("both tables' dishes on the one order", "2", ((TextView) a01.findViewById(R.id.tv_order_total)).getText().toString());
    }
}
