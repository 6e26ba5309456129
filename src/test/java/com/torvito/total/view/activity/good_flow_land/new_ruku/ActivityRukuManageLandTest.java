/*
 * Three tablet-layout tests of the stock-in manager's 货流入库单 tab. flowTab builds the manager,
 * switches the pager to that tab and returns the flow fragment's view, so lookups by id don't hit
 * the 入库单 page. Two tests first take in the seeded transfer through EnterStockEdit. One then
 * checks the detail screen's stock figure, and the other checks how the state filter and its 清空
 * change the row count. The third test taps the tab's add button.
 */
package com.torvito.total.view.activity.good_flow_land.new_ruku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.good_flow_land.new_ruku.fragment.FragmentFlowRukuedListLand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 入库管理, tablet: the 货流入库单 tab's 新增 opens the transfers waiting to be taken in; a transfer taken in shows its goods' stock; the flow filter's 清空 lifts a picked state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityRukuManageLandTest {

    /** 入库管理 as 更多 starts it, on its tab 货流入库单: that page (the 入库单 page holds views of the same ids). */
    private static View flowTab() throws Exception {
        FragmentActivity manage = Robolectric.buildActivity(ActivityRukuManageLand.class).setup().get();
        StandInBackend.idle(10);
        // Tab index 1 is the 货流入库单 tab, and its tab view is tapped as a user would.
        StandInBackend.tap(((TabLayout) manage.findViewById(R.id.tabLayout)).getTabAt(1).view); // 货流入库单
        StandInBackend.frames(manage.getWindow().getDecorView()); // the pager slides to it
        // Keeps the view of the last FragmentFlowRukuedListLand found, or null if none is
        // attached, in which case callers fail on their first lookup.
        View page = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments())
            if (f instanceof FragmentFlowRukuedListLand) page = f.getView();
        return page;
    }

    @Test
    public void flowTabAddOpensTransfersToTakeIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Login.setInstance gets the result of a fresh login before flowTab builds the manager.
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        StandInBackend.tap(flowTab().findViewById(R.id.fab_add_ruku));
        assertEquals(ActivityNewAddZhidiaoRukuListLand.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transferTakenInShowsTheGoodsStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        // This query prefix carries the access token and is reused by both backend calls.
        String key = "key=" + login.getValues().getAccess_token();
        // the seeded transfer of 6 冰红茶 (60 in stock here) taken in, as its stock-in screen sends it
        JsonObject sent = StandInBackend.call("api/Cargoflow_Data/GetPurchaseReturnApprovalList?" + key, "{}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // Takes in 6 units of product 1003 against the first transfer in the approval list;
        // sv_zdyh_id is copied from that listing's JSON as it stands.
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?" + key, "{sv_zdyh_id:" + sent.get("sv_zdyh_id") + ",product_list:[{sv_product_id:1003,sv_pc_pnumber:'6'}]}");
        // The tab is built after the stock-in, so its first load already holds the taken-in
        // transfer.
        View page = flowTab();
        StandInBackend.idle(10);
        StandInBackend.tap(((RecyclerView) page.findViewById(R.id.rv_flow_rukued_list)).findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Robolectric.buildActivity(ActivityNewZhidiaoRukuedInfoLand.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        View line = ((RecyclerView) detail.findViewById(R.id.rv_stock_list)).findViewHolderForAdapterPosition(0).itemView;
        // 66 is the 60 units in stock plus the 6 just taken in.
        assertEquals("66", ((TextView) line.findViewById(R.id.tv_good_storage)).getText().toString());
    }

    @Test
    public void flowFilterClearLiftsThePickedState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = "key=" + login.getValues().getAccess_token();
        // the seeded transfer taken in (已完成), as its stock-in screen sends it
        JsonObject sent = StandInBackend.call("api/Cargoflow_Data/GetPurchaseReturnApprovalList?" + key, "{}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?" + key, "{sv_zdyh_id:" + sent.get("sv_zdyh_id") + ",product_list:[{sv_product_id:1003,sv_pc_pnumber:'6'}]}");
        FragmentActivity manage = Robolectric.buildActivity(ActivityRukuManageLand.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((TabLayout) manage.findViewById(R.id.tabLayout)).getTabAt(1).view); // 货流入库单
        StandInBackend.frames(manage.getWindow().getDecorView());
        RecyclerView rows = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments())
            if (f instanceof FragmentFlowRukuedListLand) rows = f.getView().findViewById(R.id.rv_flow_rukued_list);
        // Before any filter there is one row, the taken-in transfer.
        assertEquals(1, rows.getAdapter().getItemCount());

        StandInBackend.tap(manage.findViewById(R.id.tv_suaixuan1));
        StandInBackend.idle(1);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        ViewGroup states = filter.findViewById(R.id.order_state_tflayout); // 全部, 草稿, 待出库, 待入库, 已终止, 已完成
        assertEquals("已终止", ((TextView) ((ViewGroup) states.getChildAt(4)).getChildAt(0)).getText().toString());
        // 全部 is turned off before 已终止 is tapped, leaving 已终止 as the picked state.
        StandInBackend.tap(states.getChildAt(0)); // 全部 off
        StandInBackend.tap(states.getChildAt(4)); // 已终止 alone
        StandInBackend.tap(filter.findViewById(R.id.btn_ok));
        StandInBackend.idle(10);
        // There are no rows, because the one transfer is 已完成, not 已终止.
        assertEquals(0, rows.getAdapter().getItemCount());

        StandInBackend.tap(manage.findViewById(R.id.tv_suaixuan1));
        StandInBackend.idle(1);
        // These taps go to the content view captured on the first opening, so 清空 and OK act on
        // that same popup content.
        StandInBackend.tap(filter.findViewById(R.id.tv_clear));
        StandInBackend.tap(filter.findViewById(R.id.btn_ok));
        StandInBackend.idle(10);
        // After 清空 the state pick is gone, and the completed transfer is listed again.
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
