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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.SupplierDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Supplier statements 对账 (job 33): a supplier's credit purchase is listed on its statement with its lines and is repaid from its detail (the repayment then listed with the supplier's repayment records), and the filter drawer and the search narrow the list. */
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
        assertEquals("应付 已付 余额", label(statements, R.id.tv_payable_Total) + " " + label(statements, R.id.tv_actual_Payment_Total)
                + " " + label(statements, R.id.tv_total));
        StandInBackend.tap(row);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityStatementsDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("CG-DZ1", detail.getStringExtra("code"));
        // the row's detail: the purchase with its line
        Activity shown = Robolectric.buildActivity(ActivityStatementsDetail.class, detail).setup().get();
        StandInBackend.idle(6);
        assertEquals("240.00", ((TextView) shown.findViewById(R.id.tv_payable_arrears)).getText().toString());
        assertEquals("单号 应付 已付 欠款", label(shown, R.id.tv_sv_pc_noid) + " " + label(shown, R.id.tv_sv_pc_total) + " "
                + label(shown, R.id.tv_sv_pc_realpay) + " " + label(shown, R.id.tv_payable_arrears));
        RecyclerView lines = shown.findViewById(R.id.recyclerView);
        StandInBackend.frames(shown.getWindow().getDecorView());
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("大米 5kg", ((TextView) lines.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_product_name)).getText().toString());
        // 还款: the dialog offers what is owed; paid, the detail shows nothing owed
        StandInBackend.tap(shown.findViewById(R.id.tv_Repayment));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(8);
        assertEquals("0.00", ((TextView) shown.findViewById(R.id.tv_payable_arrears)).getText().toString());
        // listed with the supplier's repayment records, as the supplier detail screen opens them
        SupplierDetail supplier = new Gson().fromJson(StandInBackend.call("api/SupplierApi/GetSupplierDetails?key=" + key + "&sv_suid=" + id, null),
                SupplierDetail.class);
        Activity records = Robolectric.buildActivity(ActivityStatementsSettle.class,
                new Intent(app, ActivityStatementsSettle.class).putExtra("SupplierDetail", supplier)).setup().get();
        StandInBackend.idle(6);
        StandInBackend.frames(records.getWindow().getDecorView());
        RecyclerView repaid = records.findViewById(R.id.recycler_view);
        assertEquals(1, repaid.getAdapter().getItemCount());
        assertEquals("CG-DZ1", ((TextView) repaid.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_sv_repaycode)).getText().toString());

        assertEquals("nothing owed", 0, filter(statements, R.id.rg_no_Accounts));
        assertEquals("repaid: settled", 1, filter(statements, R.id.rg_has_Accounts));
        ((TextView) statements.findViewById(R.id.editSearch)).setText("CG-NONE"); // as typed
        StandInBackend.tap(statements.findViewById(R.id.tvSearch));
        StandInBackend.idle(8);
        assertEquals("unknown number", 0, list.getAdapter().getItemCount());
    }

    /** Queries again through the filter drawer with one 对账 choice; the rows listed. */
    private static int filter(Activity statements, int choice) throws Exception {
        DrawerLayout drawer = statements.findViewById(R.id.drawerLayout);
        StandInBackend.tap(statements.findViewById(R.id.tv_filter));
        StandInBackend.frames(statements.getWindow().getDecorView()); // the drawer slides in
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        StandInBackend.tap(statements.findViewById(choice));
        StandInBackend.tap(statements.findViewById(R.id.tv_AdvancedQuery));
        StandInBackend.idle(8);
        StandInBackend.frames(statements.getWindow().getDecorView()); // and out again
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        return ((RecyclerView) statements.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** The label shown before a total. */
    private static String label(Activity statements, int total) {
        return ((TextView) ((ViewGroup) statements.findViewById(total).getParent()).getChildAt(0)).getText().toString();
    }
}
