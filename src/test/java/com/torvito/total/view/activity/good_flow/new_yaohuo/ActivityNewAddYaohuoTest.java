/*
 * Exercises the requisition form against StandInBackend. A login is made the shared instance, one
 * Type 3 line is saved into the LitePal table NewFlowDB, and the form is built. The test picks the
 * receiving store and the employee from pop-up lists, picks the first payment method and completes
 * the form. It then reads the newest requisition back from the server and checks its stores, state
 * and line, and that the local Type 3 lines were cleared.
 */
package com.torvito.total.view.activity.good_flow.new_yaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.NewFlowDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Requisition (job 31): a requisition for the chain's other store, sent from the headquarters, waits there for stock-out. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewAddYaohuoTest {

    @Test
    public void completedRequisitionWaitsOnServerForStockOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        // the line the goods picker (ActivityNewSelectGoodFlow, Type 3) keeps: 5 cartons of apple juice at 6.00
        NewFlowDB line = new NewFlowDB();
        // The type marks the line as this form's, and the final check counts only lines of this
        // type.
        line.setType(3);
        line.setProduct_id(1004);
        line.setSv_p_name("苹果汁 1L");
        line.setQuantity(5);
        line.setSv_p_unitprice(6.0);
        line.save();

        // The line is saved before the form is built, so it is already there when the form loads.
        Activity req = Robolectric.buildActivity(ActivityNewAddYaohuo.class).setup().get();
        StandInBackend.idle(8);
        assertEquals("邻家便利超市", ((TextView) req.findViewById(R.id.tv_diaochu)).getText().toString()); // the headquarters
        // choose returns the text of the row it tapped, so the assertion holds for whichever store
        // the pop-up lists at that position.
        assertEquals(choose(app, req, R.id.rl_diaoru, 1), ((TextView) req.findViewById(R.id.tv_diaoru)).getText().toString()); // the list names the store picked
        assertEquals(choose(app, req, R.id.rl_employee, 0), ((TextView) req.findViewById(R.id.tv_employee)).getText().toString());
        RecyclerView pays = req.findViewById(R.id.rv_all_paymethod);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // Only the first payment method is tapped; the list is laid out just before, so its first
        // holder exists.
        StandInBackend.tap(pays.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pay_method));
        StandInBackend.idle(50); // the button ignores a tap within a second (real time) of the last one

        StandInBackend.tap(req.findViewById(R.id.ll_complite_stock));
        StandInBackend.idle(8);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(req.isFinishing());
        // Requisitions are listed with sv_form_type 2, and the first entry is taken as the newest.
        JsonObject newest = StandInBackend.call("api/Cargoflow_Data/GetRequirelist?key=" + login.getValues().getAccess_token(), "{\"sv_form_type\":2}").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("80001", newest.get("sv_source_id").getAsString());
        assertEquals("80011", newest.get("sv_target_id").getAsString());
        // The source, target and state must match what the form sent.
        assertEquals(3, newest.get("sv_process_state").getAsInt());
        JsonObject l = newest.getAsJsonArray("query_list").get(0).getAsJsonObject();
        assertEquals(1004, l.get("sv_product_id").getAsInt());
        // The quantity comes back as a number, and 5.0 is compared with no tolerance.
        assertEquals(5.0, l.get("sv_pc_pnumber").getAsDouble(), 0);
        // A completed requisition leaves no local Type 3 lines.
        assertEquals(0, LitePal.where("type = 3").count(NewFlowDB.class));
    }

    private static String choose(Application app, Activity a, int field, int position) {
        // Taps the field to open its pop-up, reads tv_content from the row at the given position,
        // taps that row and then waits a second of looper time. The shown text is returned for the
        // caller to compare.
        StandInBackend.tap(a.findViewById(field));
        TextView row = ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(position).findViewById(R.id.tv_content);
        String shown = row.getText().toString();
        StandInBackend.tap(row);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the list clicks once its row has shown pressed
        return shown;
    }
}
