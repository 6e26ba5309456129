/*
 * Creates a supplier with 80 of opening arrears through the server and loads its detail as
 * SupplierDetail with Gson. That object is passed to the settlement screen the same way the
 * supplier detail screen would pass it. The test repays 30 through the repayment dialog, then
 * checks that the toast, the screen's figure and the server's arrears all agree on 80 − 30 = 50.
 */
package com.torvito.total.view.activity.good_flow.supplier;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowToast;

/** Supplier statement and settlement (job 33): paying part of what a supplier is owed lowers its arrears on the server. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStatementsSettleTest {

    @Test
    public void repaymentLowersSupplierArrears() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        String key = login.getValues().getAccess_token();
        // The reply's data is the new supplier's id, which both detail queries use as sv_suid.
        String id = StandInBackend.call("api/SupplierApi/EditSupplier?key=" + key,
                "{sv_suname:'老周粮油',sv_sulinkmnm:'周',sv_sumoble:'13700000007',sv_initial_arrears:80,sv_enable:true}")
                .get("data").getAsString();
        // the supplier as the supplier detail screen loads it and passes it on
        SupplierDetail detail = new Gson().fromJson(StandInBackend.call("api/SupplierApi/GetSupplierDetails?key=" + key + "&sv_suid=" + id, null),
                SupplierDetail.class);

        // The whole SupplierDetail object travels in the intent under the extra "SupplierDetail".
        Activity settle = Robolectric.buildActivity(ActivityStatementsSettle.class,
                new Intent(app, ActivityStatementsSettle.class).putExtra("SupplierDetail", detail)).setup().get();
        StandInBackend.idle(6);
        // The opening arrears of 80 are shown with two decimals.
        assertEquals("80.00", ((TextView) settle.findViewById(R.id.tv_payable_arrears)).getText().toString());
        // The repay control has to be visible before the tap below can open the dialog.
        assertEquals(View.VISIBLE, settle.findViewById(R.id.tvRepayment).getVisibility());

        StandInBackend.tap(settle.findViewById(R.id.tvRepayment));
        StandInBackend.idle(5);
        // The latest dialog is the one tvRepayment just opened.
        Dialog pay = ShadowDialog.getLatestDialog();
        ((TextView) pay.findViewById(R.id.et_PayableArrears)).setText("30.00"); // as its number pad sets it
        StandInBackend.tap(pay.findViewById(R.id.btnOk));
        StandInBackend.idle(8);

        assertEquals("还款成功！", ShadowToast.getTextOfLatestToast());
        // The screen shows the new figure without being reopened, so it reloads or recomputes
        // after the repayment.
        assertEquals("50.00", ((TextView) settle.findViewById(R.id.tv_payable_arrears)).getText().toString());
        JsonObject row = StandInBackend.call("api/SupplierApi/GetSupplierDetails?key=" + key + "&sv_suid=" + id, null).getAsJsonObject("data");
        // The server's own record holds the same 50, so the change was saved and not only shown.
        assertEquals(50.0, row.get("arrears").getAsDouble(), 0);
    }
}
