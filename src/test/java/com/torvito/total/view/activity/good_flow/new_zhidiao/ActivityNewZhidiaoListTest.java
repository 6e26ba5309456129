package com.torvito.total.view.activity.good_flow.new_zhidiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail.activity.ActivityRetailHome;
import com.torvito.total.view.activity.good_flow.chuku.ActivityNewZhidiaoChukuInfo;
import com.torvito.total.view.activity.good_flow.ruku.ActivityNewAddZhidiaoRukuListTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Transfers (job 30), phone: a row of the 直调 list opens what its state allows: a draft its editor, a handed-on one its
 * stock-out; its 筛选 状态 picks the transfers taken in (已完成).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewZhidiaoListTest {

    @Test
    public void draftReopensInEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = begin(app);
        // a transfer to the chain's other store kept as a draft (存草稿)
        save(key, 2);

        Intent opened = openNewest(app);

        assertEquals(ActivityNewEditZhidiao.class.getName(), opened.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(ActivityNewEditZhidiao.class, opened).setup().get();
        StandInBackend.idle(8);
        assertEquals("连锁二店", ((TextView) editor.findViewById(R.id.tv_diaoru)).getText().toString());
        StandInBackend.tap(editor.findViewById(R.id.ll_complite_draft)); // 存草稿 again
        StandInBackend.idle(8);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void handedOnOpensStockOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = begin(app);
        // a transfer to the chain's other store handed on for stock-out (提交)
        save(key, 3);

        Intent opened = openNewest(app);

        assertEquals(ActivityNewZhidiaoChukuInfo.class.getName(), opened.getComponent().getClassName());
        Activity out = Robolectric.buildActivity(ActivityNewZhidiaoChukuInfo.class, opened).setup().get();
        StandInBackend.idle(8);
        StandInBackend.tap(out.findViewById(R.id.tv_zhidiao_chuku)); // 直调出库
        StandInBackend.idle(8);
        assertEquals("出库成功", ShadowToast.getTextOfLatestToast());
        assertTrue(out.isFinishing());
    }

    @Test
    public void finishedStateNarrowsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = begin(app);
        // the seeded ZD202612010001 from 连锁二店 taken in here (已完成), beside a draft of this store's
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?" + key,
                "{sv_zdyh_code:'ZD202612010001',product_list:[{sv_product_id:1003,sv_pc_pnumber:6}]}");
        save(key, 2);
        Activity list = openList(app);
        RecyclerView rows = list.findViewById(R.id.rv_shop_list);
        assertEquals(2, rows.getAdapter().getItemCount());

        StandInBackend.tap(list.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(2);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        StandInBackend.tap(ActivityNewAddZhidiaoRukuListTest.state(filter, "全部")); // off: the row takes several states, 全部 among them meaning all
        StandInBackend.tap(ActivityNewAddZhidiaoRukuListTest.state(filter, "已完成"));
        StandInBackend.tap(filter.findViewById(R.id.btn_ok));
        StandInBackend.idle(8);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("ZD202612010001", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_noid)).getText().toString());
    }

    @Test
    public void scannedNumberStaysTheFilterOfLaterLoads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = begin(app);
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?" + key,
                "{sv_zdyh_code:'ZD202612010001',product_list:[{sv_product_id:1003,sv_pc_pnumber:6}]}");
        save(key, 2);
        Activity list = openList(app);
        RecyclerView rows = list.findViewById(R.id.rv_shop_list);
        assertEquals(2, rows.getAdapter().getItemCount());

        StandInBackend.tap(list.findViewById(R.id.imgScan));
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "ZD202612010001")); // the scanner reads the transfer's number
        StandInBackend.idle(8);
        assertEquals(1, rows.getAdapter().getItemCount());

        StandInBackend.tap(list.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(2);
        StandInBackend.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_ok)); // reloads page 1
        StandInBackend.idle(8);
        assertEquals("ZD202612010001", ((TextView) list.findViewById(R.id.editSearch)).getText().toString());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    private static String begin(Application app) throws Exception {
        return "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
    }

    /** 6 bottles of water for the chain's other store, saved as the transfer screens save it (sv_action_state 2 draft, 3 hand on). */
    private static void save(String key, int action) throws Exception {
        StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?" + key,
                "{sv_source_id:'80001',sv_target_id:'80011',sv_form_type:1,sv_action_state:" + action + ",sv_salesman:'901',"
                        + "sv_pc_settlement:'现金',sv_pc_realpay:12,product_list:[{sv_product_id:1002,sv_pc_pnumber:'6',sv_zdyh_price:2}]}");
    }

    /** Opens the 直调 list from the home's goods-flow tab. */
    private static Activity openList(Application app) throws Exception {
        Activity home = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.tap(home.findViewById(R.id.flow));
        StandInBackend.idle(3);
        StandInBackend.tap(home.findViewById(R.id.lly_flow_zhidiao));
        Intent toList = StandInBackend.awaitStarted(app, 5);
        Activity list = Robolectric.buildActivity(ActivityNewZhidiaoList.class, toList).setup().get();
        StandInBackend.idle(10);
        return list;
    }

    /** Opens the 直调 list and taps its newest row; the screen that row starts. */
    private static Intent openNewest(Application app) throws Exception {
        RecyclerView rows = openList(app).findViewById(R.id.rv_shop_list);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(rows.getLayoutManager().findViewByPosition(0));
        return StandInBackend.awaitStarted(app, 5);
    }
}
