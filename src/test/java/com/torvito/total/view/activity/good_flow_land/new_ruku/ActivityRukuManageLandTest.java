package com.torvito.total.view.activity.good_flow_land.new_ruku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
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

/** 入库管理, tablet: the 货流入库单 tab's 新增 opens the transfers waiting to be taken in; a transfer taken in shows its goods' stock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityRukuManageLandTest {

    /** 入库管理 as 更多 starts it, on its tab 货流入库单: that page (the 入库单 page holds views of the same ids). */
    private static View flowTab() throws Exception {
        FragmentActivity manage = Robolectric.buildActivity(ActivityRukuManageLand.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((TabLayout) manage.findViewById(R.id.tabLayout)).getTabAt(1).view); // 货流入库单
        StandInBackend.frames(manage.getWindow().getDecorView()); // the pager slides to it
        View page = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments())
            if (f instanceof FragmentFlowRukuedListLand) page = f.getView();
        return page;
    }

    @Test
    public void flowTabAddOpensTransfersToTakeIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        StandInBackend.tap(flowTab().findViewById(R.id.fab_add_ruku));
        assertEquals(ActivityNewAddZhidiaoRukuListLand.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transferTakenInShowsTheGoodsStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = "key=" + login.getValues().getAccess_token();
        // the seeded transfer of 6 冰红茶 (60 in stock here) taken in, as its stock-in screen sends it
        JsonObject sent = StandInBackend.call("api/Cargoflow_Data/GetPurchaseReturnApprovalList?" + key, "{}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?" + key, "{sv_zdyh_id:" + sent.get("sv_zdyh_id") + ",product_list:[{sv_product_id:1003,sv_pc_pnumber:'6'}]}");
        View page = flowTab();
        StandInBackend.idle(10);
        StandInBackend.tap(((RecyclerView) page.findViewById(R.id.rv_flow_rukued_list)).findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Robolectric.buildActivity(ActivityNewZhidiaoRukuedInfoLand.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        View line = ((RecyclerView) detail.findViewById(R.id.rv_stock_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("66", ((TextView) line.findViewById(R.id.tv_good_storage)).getText().toString());
    }
}
