/*
 * Seeds two purchases through the same endpoint: CG-LIST1 in state 3 and CG-DRAFT1 in state 0,
 * which the assertion below calls a draft. It then opens the stock-in list, checks that no row
 * shows the draft and keeps the row for CG-LIST1. Tapping that row must start the stock-in screen
 * with StockNo, pc_id and Supplier extras for that purchase. These are the extras
 * ActivityNewAddRukuInfoTest sets by hand, so the two tests together cover the path from the list
 * into a stock-in.
 */
package com.torvito.total.view.activity.good_flow.ruku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** Stock-in management (job 28): the purchases waiting for stock-in are listed, drafts are not, and a row opens its stock-in. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewAddRukuListTest {

    @Test
    public void waitingPurchaseOpensItsStockIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        String key = login.getValues().getAccess_token();
        // The returned id is kept so the pc_id extra can be checked against the server's own id.
        String id = StandInBackend.call("api/StockInOutManage/Edit_procurement?key=" + key,
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'CG-LIST1',product_list:[{product_id:1001,sv_pc_pnumber:24,sv_pc_price:2}]}")
                .get("data").getAsString();
        StandInBackend.call("api/StockInOutManage/Edit_procurement?key=" + key,
                "{sv_pc_state:0,sv_suid:'1',sv_pc_noid:'CG-DRAFT1',product_list:[{product_id:1001,sv_pc_pnumber:1,sv_pc_price:2}]}");

        Activity list = Robolectric.buildActivity(ActivityNewAddRukuList.class).setup().get();
        StandInBackend.idle(8);
        RecyclerView rv = list.findViewById(R.id.rv_rukued_stock_list);
        View waiting = null;
        // Rows are visited one at a time with a scroll and a layout pass, because unbound
        // positions have no view holder.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // contains rather than equals is used, so the match still holds if the row text adds
            // more than the bare number.
            String no = ((TextView) row.findViewById(R.id.tv_order_id)).getText().toString();
            assertFalse("a draft waits for no stock-in", no.contains("CG-DRAFT1"));
            if (no.contains("CG-LIST1")) waiting = row;
        }
        // Fails when CG-LIST1 was in none of the rows.
        assertTrue(waiting != null);
        StandInBackend.tap(waiting);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityNewAddRukuInfo.class.getName(), next.getComponent().getClassName());
        assertEquals("CG-LIST1", next.getStringExtra("StockNo"));
        // The -1 default makes a missing extra fail instead of matching.
        assertEquals(Integer.parseInt(id), next.getIntExtra("pc_id", -1));
        assertEquals("华东饮品批发", next.getStringExtra("Supplier"));
    }
}
