package com.torvito.total.view.activity.good_flow.ruku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Stock-in of a transfer from the chain's other store (jobs 30, 31): what is received raises the server's stock, and
 * a short delivery leaves a difference order waiting for approval; its lines show this store's stock of each good.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewAddZhidiaoRukuInfoTest {

    @Test
    public void shortDeliveryRaisesStockByWhatCameAndLeavesDifference() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        String key = login.getValues().getAccess_token();
        int before = storage(app, key, "6900000000073");
        // 10 boxes of biscuits sent from the other store to this one
        String id = StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?key=" + key,
                "{sv_source_id:'80011',sv_target_id:'80001',sv_form_type:1,sv_process_state:3,"
                        + "product_list:[{sv_product_id:1007,sv_pc_pnumber:'10',sv_zdyh_price:8.5}]}").get("data").getAsString();
        StandInBackend.call("api/Cargoflow_Data/CargoflowOutStockEdit?key=" + key,
                "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1007,sv_pc_pnumber:'10'}]}");

        // the extras the list of transfers to take in (ActivityNewAddZhidiaoRukuList) passes
        Intent intent = new Intent(app, ActivityNewAddZhidiaoRukuInfo.class).putExtra("uid", "80001")
                .putExtra("id", Integer.parseInt(id)).putExtra("code", "").putExtra("target_name", "邻家便利超市")
                .putExtra("source_name", "连锁二店").putExtra("handle_name", "店长").putExtra("handle_id", "901");
        Activity in = Robolectric.buildActivity(ActivityNewAddZhidiaoRukuInfo.class, intent).setup().get();
        StandInBackend.idle(8);
        RecyclerView rv = in.findViewById(R.id.rv_product_list);
        StandInBackend.idle(1); // a frame lays the list out
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        StandInBackend.tap(row.findViewById(R.id.iv_jian)); // two boxes short
        StandInBackend.tap(row.findViewById(R.id.iv_jian));
        StandInBackend.idle(10); // the button ignores a tap within a second (real time) of the last one

        StandInBackend.tap(in.findViewById(R.id.tv_ruku));
        StandInBackend.idle(8);

        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());
        assertTrue(in.isFinishing());
        assertEquals(before + 8, storage(app, key, "6900000000073"));
        JsonObject diff = StandInBackend.call("api/Cargoflow_Data/GetDiscrepancylist?key=" + key, "{state:2}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2, diff.get("sv_zdyh_number").getAsInt());
        assertEquals(17.0, diff.get("sv_pc_total").getAsDouble(), 0);
    }

    @Test
    public void linesShowThisStoresStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        // the seeded ZD202612010001 of 冰红茶 from 连锁二店, opened from the list of transfers to take in
        Activity list = Robolectric.buildActivity(ActivityNewAddZhidiaoRukuList.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((RecyclerView) list.findViewById(R.id.rv_rukued_stock_list)).findViewHolderForAdapterPosition(0).itemView);
        Activity in = Robolectric.buildActivity(ActivityNewAddZhidiaoRukuInfo.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StandInBackend.idle(8);
        RecyclerView rv = in.findViewById(R.id.rv_product_list);
        StandInBackend.idle(1); // a frame lays the list out
        assertEquals("库：" + storage(app, key, "6900000000035"),
                ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sv_p_storage)).getText().toString());
    }

    private static int storage(Context c, String key, String barcode) throws Exception {
        JsonObject d = StandInBackend.call("api/ProductApi/GteProductList?key=" + key + "&keywards=" + barcode, null).getAsJsonObject("data");
        return d.getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsInt();
    }
}
