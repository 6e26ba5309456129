package com.torvito.total.view.activity.good_flow.new_chayi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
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

/** Difference orders (job 31): a difference left by a short delivery is shown, with its counts and money, and approved on the server. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewEditChayiTest {

    @Test
    public void waitingDifferenceIsApproved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        String key = login.getValues().getAccess_token();
        // 4 packs of tissue sent from the other store, 3 taken in
        String id = StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?key=" + key,
                "{sv_source_id:'80011',sv_target_id:'80001',sv_form_type:1,sv_process_state:1,"
                        + "product_list:[{sv_product_id:1008,sv_pc_pnumber:'4',sv_zdyh_price:10}]}").get("data").getAsString();
        StandInBackend.call("api/Cargoflow_Data/CargoflowOutStockEdit?key=" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1008,sv_pc_pnumber:'4'}]}");
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?key=" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1008,sv_pc_pnumber:'3'}]}");
        JsonObject row = StandInBackend.call("api/Cargoflow_Data/GetDiscrepancylist?key=" + key, "{state:2}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();

        // the row of the difference list (ActivityNewChayiList), passed as it passes it
        ChayiListBean.DataBean.ListBean item = new Gson().fromJson(row, ChayiListBean.DataBean.ListBean.class);
        Activity diff = Robolectric.buildActivity(ActivityNewEditChayi.class,
                new Intent(app, ActivityNewEditChayi.class).putExtra("chayi_info", item)).setup().get();
        StandInBackend.idle(6);
        assertEquals("调出门店：连锁二店", ((TextView) diff.findViewById(R.id.tv_diaochu)).getText().toString());
        assertEquals(View.VISIBLE, diff.findViewById(R.id.tv_chayi_shenpi).getVisibility());
        // the line: sent, taken in, and the money of the one missing pack
        RecyclerView lines = diff.findViewById(R.id.rv_zhidiao_chuku_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        View line = lines.getLayoutManager().findViewByPosition(0);
        assertEquals("出库：4", ((TextView) line.findViewById(R.id.tv_chu_num)).getText().toString());
        assertEquals("入库：3", ((TextView) line.findViewById(R.id.tv_ru_num)).getText().toString());
        assertEquals("差异总价：10.00", ((TextView) line.findViewById(R.id.tv_cha_price)).getText().toString());

        StandInBackend.tap(diff.findViewById(R.id.tv_chayi_shenpi));
        StandInBackend.idle(6);

        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertTrue(diff.isFinishing());
        JsonObject done = StandInBackend.call("api/Cargoflow_Data/GetDiscrepancy?key=" + key + "&id=" + row.get("sv_pc_id"), null).getAsJsonObject("data");
        assertEquals(3, done.get("sv_zdyh_process_state").getAsInt());
    }
}
