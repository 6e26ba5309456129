package com.torvito.total.view.activity.good_flow_land.new_zhidiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.good_flow_land.new_chuku.ActivityNewZhidiaoNeedChukuInfoLand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Transfers (job 30), tablet: the list opens on 全部, so a transfer already sent is listed, with its 制单人; a row opens
 * what its state allows: a draft its editor, a handed-on one its stock-out, a sent one its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityNewZhidiaoListLandTest {

    @Test
    public void sentTransferListedAtOpen() throws Exception {
        StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Activity list = Robolectric.buildActivity(ActivityNewZhidiaoListLand.class).setup().get();
        StandInBackend.idle(10);
        // the chain's other store sent one (stand-in seed), waiting for stock-in
        RecyclerView rows = list.findViewById(R.id.rv_shop_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("二店店长", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_hand_people)).getText().toString());
    }

    @Test
    public void draftReopensInEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = begin(app);
        save(key, 2); // 存草稿

        View row = newestRow();
        assertEquals("编辑", ((TextView) row.findViewById(R.id.tv_handle)).getText().toString());
        Intent opened = open(app, row);

        assertEquals(ActivityNewEditZhidiaoLand.class.getName(), opened.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(ActivityNewEditZhidiaoLand.class, opened).setup().get();
        StandInBackend.idle(8);
        assertEquals("连锁二店", ((TextView) editor.findViewById(R.id.tv_yaohuo)).getText().toString());
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(editor.findViewById(R.id.bt_add_draft)); // 存草稿 again
        StandInBackend.idle(8);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void handedOnOpensStockOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = begin(app);
        save(key, 3); // 提交

        View row = newestRow();
        assertEquals("出库", ((TextView) row.findViewById(R.id.tv_handle)).getText().toString());
        Intent opened = open(app, row);

        assertEquals(ActivityNewZhidiaoNeedChukuInfoLand.class.getName(), opened.getComponent().getClassName());
        Activity out = Robolectric.buildActivity(ActivityNewZhidiaoNeedChukuInfoLand.class, opened).setup().get();
        StandInBackend.idle(8);
        StandInBackend.tap(out.findViewById(R.id.bt_chuku)); // 现在出库
        StandInBackend.idle(8);
        assertEquals("出库成功", ShadowToast.getTextOfLatestToast());
        assertTrue(out.isFinishing());

        // sent, the row opens the transfer's detail with its 商品数量
        opened = open(app, newestRow());
        assertEquals(ActivityNewZhidiaoInfoLand.class.getName(), opened.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ActivityNewZhidiaoInfoLand.class, opened).setup().get();
        StandInBackend.idle(8);
        assertEquals("6", ((TextView) detail.findViewById(R.id.tv_stock_num)).getText().toString());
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

    /** The newest row of the list, as its 调货 entry opens it. */
    private static View newestRow() throws Exception {
        Activity list = Robolectric.buildActivity(ActivityNewZhidiaoListLand.class).setup().get();
        StandInBackend.idle(10);
        return ((RecyclerView) list.findViewById(R.id.rv_shop_list)).findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps the row; the screen it starts. */
    private static Intent open(Application app, View row) throws Exception {
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row);
        return StandInBackend.awaitStarted(app, 5);
    }
}
