/*
 * Tablet-layout tests of the purchase-return list. Each test logs in and writes one return through
 * the edit endpoint the form uses, then builds the list activity. The tests then exercise the
 * filter popup's date range, a completed row's labels and tap, and a draft opened into its edit
 * form, given a new paid amount on the keypad, saved, and read back. completedReturnListed sets up
 * the case shared by the first two tests, and key taps one keypad key by its label.
 */
package com.torvito.total.view.activity.good_flow_land.new_return;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.NewReturnList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

/**
 * Purchase returns (job 29), tablet: 筛选 opens over the list on its own ground, and today picked as its 退货时间 keeps
 * today's return; a completed return's row shows its warehouse and 制单人 and opens its detail; a draft opened from
 * its row and saved with a typed 实付金额 keeps that amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityTuihuoListNewLandTest {

    @Test
    public void todayPickedInTheFilterKeepsTodaysReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One completed return made today is already listed, so the date filter below has exactly
        // one row to keep.
        Activity list = completedReturnListed(app);
        RecyclerView rows = list.findViewById(R.id.rv_stock_list);

        StandInBackend.tap(list.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(8);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        // An opaque background means the popup draws its own ground rather than letting the list
        // show through.
        assertEquals(PixelFormat.OPAQUE, filter.getBackground().getOpacity());
        StandInBackend.tap(filter.findViewById(R.id.tv_return_date));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm)); // on today in both rows
        // LocalDate.now() gives the ISO yyyy-MM-dd form in the JVM's default zone, and the label
        // is expected to use that form at both ends of the range.
        String today = LocalDate.now().toString();
        assertEquals(today + " - " + today, ((TextView) filter.findViewById(R.id.tv_return_date)).getText().toString());
        StandInBackend.tap(filter.findViewById(R.id.btnOk));
        StandInBackend.idle(8);
        // There is still one row, because the return was made today and falls inside the picked
        // range.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void completedReturnRowShowsItsWarehouseAndOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = completedReturnListed(app);
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out; the idle in
        // completedReturnListed lets the first row be bound.
        View row = ((RecyclerView) list.findViewById(R.id.rv_stock_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("邻家便利超市", ((TextView) row.findViewById(R.id.tv_ware_house)).getText().toString());
        assertEquals("店长", ((TextView) row.findViewById(R.id.tv_handle_person)).getText().toString()); // 制单人
        StandInBackend.tap(row);
        // awaitStarted hands back the intent the row tap started, and its component names the
        // detail screen.
        assertEquals(ActivityNewReturnInfoLand.class.getName(), StandInBackend.awaitStarted(app, 10).getComponent().getClassName());
    }

    @Test
    public void draftSavedWithATypedPaidAmountKeepsThatAmount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String warehouse = login.getUserInfo().getUser_id();
        String key = login.getValues().getAccess_token();
        // State 0 makes this return a draft, and two units at 1.8 give the 3.60 the form is
        // expected to show when it opens.
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?key=" + key,
                "{sv_pc_state:0,sv_suid:'1',sv_pc_noid:'TH-PB2',sv_salesman:'901',sv_pc_settlement:'现金',sv_orgwarehouse_id:"
                        + warehouse + ",sv_targetwarehouse_id:'" + warehouse + "',product_list:[{product_id:1003,sv_pc_pnumber:2,sv_pc_price:1.8}]}");
        Activity list = Robolectric.buildActivity(ActivityTuihuoListNewLand.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((RecyclerView) list.findViewById(R.id.rv_stock_list)).findViewHolderForAdapterPosition(0).itemView);
        // The draft row opens the edit form, not the detail screen. The same intent builds that
        // form and later supplies the return's id.
        Intent edit = StandInBackend.awaitStarted(app, 10);
        assertEquals(ActivityNewAddReturnLand.class.getName(), edit.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(ActivityNewAddReturnLand.class, edit).setup().get();
        StandInBackend.idle(10);
        assertEquals("3.60", ((TextView) form.findViewById(R.id.tv_actual_money)).getText().toString());

        StandInBackend.tap(form.findViewById(R.id.tv_actual_money));
        Dialog pad = ShadowDialog.getLatestDialog();
        // Typing 2 on the keypad and confirming replaces the shown amount, which the form formats
        // with two decimals as 2.00.
        key(pad, "2");
        StandInBackend.tap(pad.findViewById(R.id.btnOk));
        assertEquals("2.00", ((TextView) form.findViewById(R.id.tv_actual_money)).getText().toString());
        Thread.sleep(1100); // the draft button drops a tap within a second (real time) of the last guarded one: NoDoubleClickUtils
        StandInBackend.tap(form.findViewById(R.id.bt_add_draft));
        StandInBackend.idle(10);

        // The saved return's id comes from the return_modify extra that the list put on the edit
        // intent.
        int id = ((NewReturnList.DataBean.ListBean) edit.getSerializableExtra("return_modify")).getSv_pc_id();
        JsonObject saved = StandInBackend.call("api/StockInOutManage/Get_purchasereturn_supplier?key=" + key + "&id=" + id, null);
        assertEquals(2.0, saved.getAsJsonObject("data").get("sv_pc_realpay").getAsDouble(), 0.001);
    }

    /**
     * Idles the main looper first so the keypad's recycler has laid out its keys, then taps the
     * first attached key whose text equals label. A key not among the attached children ends the
     * test with an AssertionError.
     */
    private static void key(Dialog shown, String label) {
        ShadowLooper.idleMainLooper();
        RecyclerView keys = shown.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        for (int i = 0; i < keys.getChildCount(); i++) {
            TextView key = keys.getChildAt(i).findViewById(R.id.tv_key);
            if (label.contentEquals(key.getText())) {
                StandInBackend.tap(key);
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    /** A return completed (完成退货) as the form sends it, from the shop's warehouse, and the list showing it. */
    private static Activity completedReturnListed(Application app) throws Exception {
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        String warehouse = login.getUserInfo().getUser_id();
        // State 3 writes the return as completed, and the user id serves as the warehouse at both
        // ends.
        StandInBackend.call("api/StockInOutManage/Edit_purchasereturn?key=" + login.getValues().getAccess_token(),
                "{sv_pc_state:3,sv_suid:'1',sv_pc_noid:'TH-PB1',sv_orgwarehouse_id:" + warehouse + ",sv_targetwarehouse_id:'" + warehouse
                        + "',product_list:[{product_id:1003,sv_pc_pnumber:1,sv_pc_price:1.8}]}");
        Activity list = Robolectric.buildActivity(ActivityTuihuoListNewLand.class).setup().get();
        StandInBackend.idle(10);
        // Exactly one row lets callers read position 0 and expect a filter for today to keep it.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_stock_list)).getAdapter().getItemCount());
        return list;
    }
}
