package com.torvito.total.view.activity.good_flow.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Supplier statements 对账 (job 33): a supplier's credit purchase is listed on its statement, and the filter drawer opens over the list. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStatementsTest {

    @Test
    public void creditPurchaseIsListedAndTheFilterDrawerQueriesAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        String key = login.getValues().getAccess_token();
        String id = StandInBackend.call("api/SupplierApi/EditSupplier?key=" + key,
                "{sv_suname:'老周粮油',sv_sulinkmnm:'周',sv_sumoble:'13700000007',sv_enable:true}").get("data").getAsString();
        // a completed purchase of 10 bags of rice at 24, nothing paid: all of it on credit
        StandInBackend.call("api/StockInOutManage/Edit_procurement?key=" + key, "{sv_pc_state:3,sv_suid:'" + id + "',sv_pc_noid:'CG-DZ1',"
                + "product_list:[{product_id:1009,sv_pc_pnumber:10,sv_pc_price:24}]}");

        // as the supplier detail screen starts it
        Activity statements = Robolectric.buildActivity(ActivityStatements.class, new Intent(app, ActivityStatements.class)
                .putExtra("sv_suid", id).putExtra("sv_suname", "老周粮油")).setup().get();
        StandInBackend.idle(8);
        RecyclerView list = statements.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("单号: CG-DZ1", ((TextView) row.findViewById(R.id.tv_sv_pc_noid)).getText().toString());
        assertEquals("欠款: 240.00", ((TextView) row.findViewById(R.id.tv_sv_pc_realpay)).getText().toString());
        assertEquals("240.00", ((TextView) statements.findViewById(R.id.tv_payable_Total)).getText().toString());
        assertEquals("0.00", ((TextView) statements.findViewById(R.id.tv_actual_Payment_Total)).getText().toString());
        StandInBackend.tap(row);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityStatementsDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("CG-DZ1", detail.getStringExtra("code"));

        DrawerLayout drawer = statements.findViewById(R.id.drawerLayout);
        StandInBackend.tap(statements.findViewById(R.id.tv_filter));
        StandInBackend.frames(statements.getWindow().getDecorView()); // the drawer slides in
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        StandInBackend.tap(statements.findViewById(R.id.rg_no_Accounts));
        StandInBackend.tap(statements.findViewById(R.id.tv_AdvancedQuery));
        StandInBackend.idle(8);
        StandInBackend.frames(statements.getWindow().getDecorView()); // and out again
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        assertEquals("still owed", 1, list.getAdapter().getItemCount());
    }
}
