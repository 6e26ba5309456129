package com.torvito.total.view.activity.good_flow.ruku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Transfers taken in (jobs 30, 31): a row opens its detail with what was sent and taken in, and 终止 takes the goods out again. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewZhidiaoRukuedListTest {

    @Test
    public void receivedTransferIsShownAndStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        int before = storage(key);
        // 5 bottles of water sent from the chain's other store, 4 of them taken in here
        String id = StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?" + key,
                "{sv_source_id:'80011',sv_target_id:'80001',sv_form_type:1,sv_process_state:3,"
                        + "product_list:[{sv_product_id:1002,sv_pc_pnumber:'5',sv_zdyh_price:2}]}").get("data").getAsString();
        StandInBackend.call("api/Cargoflow_Data/CargoflowOutStockEdit?" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1002,sv_pc_pnumber:'5'}]}");
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1002,sv_pc_pnumber:'4'}]}");
        assertEquals(before + 4, storage(key));

        Activity list = Robolectric.buildActivity(ActivityNewZhidiaoRukuedList.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((RecyclerView) list.findViewById(R.id.rv_rukued_stock_list)).findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Robolectric.buildActivity(ActivityNewZhidiaoRukuedInfo.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        assertEquals("调出门店：连锁二店", text(detail, R.id.tv_source_name));
        assertEquals("1", text(detail, R.id.goods_kinds));
        assertEquals("5", text(detail, R.id.tv_order_num)); // sent
        assertEquals("4", text(detail, R.id.tv_chuku_num)); // taken in
        View line = ((RecyclerView) detail.findViewById(R.id.rv_stock_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("", ((TextView) line.findViewById(R.id.tv_sv_p_storage)).getText().toString()); // no stock of its own

        StandInBackend.tap(detail.findViewById(R.id.tv_to_stop)); // 终止
        StandInBackend.idle(8);
        assertTrue(detail.isFinishing());
        assertEquals(before, storage(key));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int storage(String key) throws Exception {
        JsonObject d = StandInBackend.call("api/ProductApi/GteProductList?" + key + "&keywards=6900000000028", null).getAsJsonObject("data");
        return d.getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsInt();
    }
}
