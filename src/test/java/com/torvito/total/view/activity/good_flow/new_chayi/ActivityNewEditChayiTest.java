/*
 * Exercises the difference-order screens against StandInBackend. Each test logs in, registers that
 * login as the shared instance, and sets up a short delivery: four packs are sent from the other
 * store, their stock-out is booked, and only three are taken in. The difference list then shows
 * that order, a tap on its row starts the edit screen, and the test rebuilds that screen from the
 * started intent. One test approves the difference, checks the server state, and checks the
 * approval time shown when the screen is reopened. The other opens the difference unapproved and
 * checks that its time fields never show the text null.
 */
package com.torvito.total.view.activity.good_flow.new_chayi;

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

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ChayiListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Difference orders (job 31): a difference left by a short delivery is listed, shown with its counts and money, and approved on the server, its detail then showing when; not yet approved, it shows no approval time. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewEditChayiTest {

    @Test
    public void waitingDifferenceIsApproved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        // The token for the direct API calls comes from the same Login the screens are given, so
        // both act as one account.
        String key = login.getValues().getAccess_token();
        // 4 packs of tissue sent from the other store, 3 taken in
        String id = StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?key=" + key,
                "{sv_source_id:'80011',sv_target_id:'80001',sv_form_type:1,sv_process_state:3,"
                        + "product_list:[{sv_product_id:1008,sv_pc_pnumber:'4',sv_zdyh_price:10}]}").get("data").getAsString();
        StandInBackend.call("api/Cargoflow_Data/CargoflowOutStockEdit?key=" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1008,sv_pc_pnumber:'4'}]}");
        // Four out and three in leave one pack unaccounted for, and that gap is the difference the
        // list is expected to show as its single row.
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?key=" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1008,sv_pc_pnumber:'3'}]}");

        // the difference list opens with its row, which opens the difference
        Activity list = Robolectric.buildActivity(ActivityNewChayiList.class).setup().get();
        StandInBackend.idle(6);
        RecyclerView rows = list.findViewById(R.id.rv_shop_list);
        // Running frames over the decor view lays out the list, so findViewByPosition can return a
        // row to tap.
        StandInBackend.frames(list.getWindow().getDecorView());
        assertEquals(1, rows.getAdapter().getItemCount());
        StandInBackend.tap(rows.getLayoutManager().findViewByPosition(0));
        // The started intent is kept and used twice below to build the edit screen. Its chayi_info
        // extra also supplies the sv_pc_id the server is queried with after approval.
        Intent opened = shadowOf(app).getNextStartedActivity();
        ChayiListBean.DataBean.ListBean item = (ChayiListBean.DataBean.ListBean) opened.getSerializableExtra("chayi_info");
        Activity diff = Robolectric.buildActivity(ActivityNewEditChayi.class, opened).setup().get();
        StandInBackend.idle(6);
        assertEquals("调出门店：连锁二店", ((TextView) diff.findViewById(R.id.tv_diaochu)).getText().toString());
        // For an order still waiting, the approve button must be visible.
        assertEquals(View.VISIBLE, diff.findViewById(R.id.tv_chayi_shenpi).getVisibility());
        // the line: sent, taken in, and the money of the one missing pack
        RecyclerView lines = diff.findViewById(R.id.rv_zhidiao_chuku_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        View line = lines.getLayoutManager().findViewByPosition(0);
        assertEquals("出库：4", ((TextView) line.findViewById(R.id.tv_chu_num)).getText().toString());
        assertEquals("入库：3", ((TextView) line.findViewById(R.id.tv_ru_num)).getText().toString());
        // The missing pack is one unit at the sv_zdyh_price of 10 sent with the transfer, so the
        // total reads 1 × 10 = 10.00.
        assertEquals("差异总价：10.00", ((TextView) line.findViewById(R.id.tv_cha_price)).getText().toString());

        StandInBackend.tap(diff.findViewById(R.id.tv_chayi_shenpi));
        StandInBackend.idle(6);

        // Approval must raise the success toast and close the screen.
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertTrue(diff.isFinishing());
        // The order is fetched straight from the server by the row's sv_pc_id, and its process
        // state must now read 8.
        JsonObject done = StandInBackend.call("api/Cargoflow_Data/GetDiscrepancy?key=" + key + "&id=" + item.getSv_pc_id(), null).getAsJsonObject("data");
        assertEquals(8, done.get("sv_zdyh_process_state").getAsInt());
        // opened again, the difference shows when it was approved
        Activity again = Robolectric.buildActivity(ActivityNewEditChayi.class, opened).setup().get();
        StandInBackend.idle(6);
        assertEquals("审批时间：" + done.get("sv_zdyh_approval_date").getAsString(),
                ((TextView) again.findViewById(R.id.tv_shenpi_time)).getText().toString());
    }

    @Test
    public void differenceNotYetApprovedShowsNoNull() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // Same short delivery as the approval test, but this order is opened and never approved.
        Login.setInstance(login);
        String key = login.getValues().getAccess_token();
        String id = StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?key=" + key,
                "{sv_source_id:'80011',sv_target_id:'80001',sv_form_type:1,sv_process_state:3,"
                        + "product_list:[{sv_product_id:1008,sv_pc_pnumber:'4',sv_zdyh_price:10}]}").get("data").getAsString();
        StandInBackend.call("api/Cargoflow_Data/CargoflowOutStockEdit?key=" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1008,sv_pc_pnumber:'4'}]}");
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?key=" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1008,sv_pc_pnumber:'3'}]}");

        Activity list = Robolectric.buildActivity(ActivityNewChayiList.class).setup().get();
        StandInBackend.idle(6);
        RecyclerView rows = list.findViewById(R.id.rv_shop_list);
        StandInBackend.frames(list.getWindow().getDecorView());
        StandInBackend.tap(rows.getLayoutManager().findViewByPosition(0));
        Activity diff = Robolectric.buildActivity(ActivityNewEditChayi.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StandInBackend.idle(6);

        // With no approval date, the label keeps only its prefix. The stock time must not contain
        // the literal text null either.
        assertEquals("审批时间：", ((TextView) diff.findViewById(R.id.tv_shenpi_time)).getText().toString());
        assertFalse(((TextView) diff.findViewById(R.id.tv_stock_time)).getText().toString().contains("null"));
    }
}
