/*
 * Drives the low-stock reminder screen over the server's goods. The first test checks that a good
 * with stock 3 is listed and one with stock 60 is not. It then selects the first good, enters 24
 * in the top-up dialog and expects the purchase screen to start. A single type 1 NewFlowDB line
 * must be stored in LitePal with that good's id, quantity and unit price. The second test selects
 * a row and then re-sorts by stock; the top-up tap must then warn that nothing is chosen, so a
 * reload has to clear the selection.
 */
package com.torvito.total.view.activity.good_flow.news_stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.NewFlowDB;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Low-stock reminders (job 32): the goods below their warning level are listed and a top-up of them starts a purchase. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewStockRemindTest {

    @Test
    public void lowGoodsAreListedAndTopUpStartsPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        Activity remind = Robolectric.buildActivity(ActivityNewStockRemind.class).setup().get();
        StandInBackend.idle(8);

        RecyclerView rv = remind.findViewById(R.id.rv_remind_stock_list);
        // Stays null unless the good turns up in some row, which the assertNotNull below turns
        // into a failure.
        RecyclerView.ViewHolder corn = null;
        // Each position goes through row(), because a RecyclerView binds only the rows near its
        // window and returns no holder for the others.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = row(rv, i);
            String name = ((TextView) h.itemView.findViewById(R.id.tv_product_name)).getText().toString();
            if (name.equals("玉米脆 60g")) corn = h; // stock 3
            assertNotEquals("冰红茶 500ml", name); // stock 60
        }
        assertNotNull(corn);
        // The stock column shows the number as plain text, with no unit.
        assertEquals("3", ((TextView) corn.itemView.findViewById(R.id.tv_storage)).getText().toString());

        StandInBackend.tap(corn.itemView.findViewById(R.id.cb_select));
        StandInBackend.idle(10); // the button ignores a tap within a second (real time) of the last one
        StandInBackend.tap(remind.findViewById(R.id.ll_to_buhuo));
        // The latest dialog is the count dialog the top-up tap opened.
        Dialog count = ShadowDialog.getLatestDialog();
        ((TextView) count.findViewById(R.id.edit_num)).setText("24");
        StandInBackend.tap(count.findViewById(R.id.btnOk));

        // Only the start is checked here; the purchase screen itself is never built.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityNewAddStock.class.getName(), next.getComponent().getClassName());
        // Exactly one type 1 line must exist, matching the one selected good, with the entered 24
        // as its quantity.
        List<NewFlowDB> lines = LitePal.where("type = 1").find(NewFlowDB.class);
        assertEquals(1, lines.size());
        assertEquals(1006, lines.get(0).getProduct_id());
        assertEquals(24.0, lines.get(0).getQuantity(), 0);
        assertEquals(2.9, lines.get(0).getSv_p_unitprice(), 0);
    }

    @Test
    public void reloadedListDropsTheSelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        Activity remind = Robolectric.buildActivity(ActivityNewStockRemind.class).setup().get();
        StandInBackend.idle(8);
        RecyclerView rv = remind.findViewById(R.id.rv_remind_stock_list);
        // Selects a row before the reload, so the warning below can only come from the reload
        // clearing it.
        StandInBackend.tap(row(rv, 0).itemView.findViewById(R.id.cb_select));

        StandInBackend.tap(remind.findViewById(R.id.rl_storage)); // sorting by stock reloads the rows
        StandInBackend.idle(10); // the button ignores a tap within a second (real time) of the last one
        StandInBackend.tap(remind.findViewById(R.id.ll_to_buhuo));

        // This toast is shown when the top-up is tapped with nothing selected.
        assertEquals("请选择需要进货的商品", ShadowToast.getTextOfLatestToast());
    }

    /** Lays the list out at the given row, the way scrolling to it would. */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // Scrolling and then letting the main looper run for 100 ms makes the list lay out and
        // bind the row; without it the holder lookup may return null.
        rv.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static void assertNotEquals(String unexpected, String actual) {
        // Fails when both strings are equal.
        org.junit.Assert.assertNotEquals(unexpected, actual);
    }
}
