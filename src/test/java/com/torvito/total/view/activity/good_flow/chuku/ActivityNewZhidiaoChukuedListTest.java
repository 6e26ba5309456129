/*
 * Drives the transfer stock-out screens end to end against StandInBackend. Each test logs in for
 * an access key, creates a transfer and books its stock-out through the same API calls the
 * transfer and stock-out screens make, then opens the stock-out list, taps its first row and
 * builds the detail activity from the intent that tap started. The first test follows one
 * product's server stock through sending and stopping. The second checks how a fractional quantity
 * is formatted on the detail's line. Views are read through the text helper, and stock through the
 * storage helper, which asks the server directly.
 */
package com.torvito.total.view.activity.good_flow.chuku;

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

/** Stock-outs of transfers (job 30): a row names its stores, its detail lists its lines, and 终止 takes the goods back. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewZhidiaoChukuedListTest {

    @Test
    public void stockOutIsListedShownAndStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The key is built once as a ready query-string fragment, so it can be appended straight
        // after the '?' of every API path below.
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        // Stock is read before anything is sent, so later assertions compare against the server's
        // own starting count rather than a fixed number.
        int before = storage(key);
        // 6 bottles of water sent to the chain's other store, as the transfer and stock-out screens send it
        String id = StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?" + key,
                "{sv_source_id:'80001',sv_target_id:'80011',sv_form_type:1,sv_process_state:3,sv_remark:'补货',"
                        + "product_list:[{sv_product_id:1002,sv_pc_pnumber:'6',sv_zdyh_price:2}]}").get("data").getAsString();
        // The id returned by the transfer edit links the stock-out to that transfer, and the count
        // is expected exactly six lower once this call returns.
        StandInBackend.call("api/Cargoflow_Data/CargoflowOutStockEdit?" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1002,sv_pc_pnumber:'6'}]}");
        assertEquals(before - 6, storage(key));

        // The rows come from the server after setup, so the wait runs before the first row is
        // looked up.
        Activity list = Robolectric.buildActivity(ActivityNewZhidiaoChukuedList.class).setup().get();
        StandInBackend.idle(10);
        View row = ((RecyclerView) list.findViewById(R.id.rv_rukued_stock_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("调入门店：连锁二店", text(row, R.id.tv_diaoru));
        assertEquals("调出门店：邻家便利超市", text(row, R.id.tv_diaochu));
        assertEquals("", text(row, R.id.tv_number)); // no count of its own (the code sets none)
        StandInBackend.tap(row);
        // The detail is built from the intent the row tap started, so it receives whatever extras
        // the list put on it.
        Activity detail = Robolectric.buildActivity(ActivityNewZhidiaoChukuedInfo.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        assertEquals("调入门店：连锁二店", text(detail, R.id.tv_target_name));
        assertEquals("备注：补货", text(detail, R.id.tv_remark));
        assertEquals("6", text(detail, R.id.tv_chuku_num));

        StandInBackend.tap(detail.findViewById(R.id.tv_to_stop)); // 终止
        StandInBackend.idle(8);
        // Stopping must close the detail and also give the six bottles back, bringing the count to
        // exactly its starting value.
        assertTrue(detail.isFinishing());
        assertEquals(before, storage(key));
    }

    @Test
    public void weighedStockOutShowsItsWeight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        // 1.5 kg of loose peanuts sent to the chain's other store
        String id = StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?" + key,
                "{sv_source_id:'80001',sv_target_id:'80011',sv_form_type:1,sv_process_state:3,"
                        + "product_list:[{sv_product_id:1010,sv_pc_pnumber:'1.5',sv_zdyh_price:10}]}").get("data").getAsString();
        StandInBackend.call("api/Cargoflow_Data/CargoflowOutStockEdit?" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1010,sv_pc_pnumber:'1.5'}]}");

        Activity list = Robolectric.buildActivity(ActivityNewZhidiaoChukuedList.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(((RecyclerView) list.findViewById(R.id.rv_rukued_stock_list)).findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Robolectric.buildActivity(ActivityNewZhidiaoChukuedInfo.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        // A single product line means one kind, so the kinds count reads 1.
        assertEquals("1", text(detail, R.id.goods_kinds));
        View line = ((RecyclerView) detail.findViewById(R.id.rv_stock_list)).findViewHolderForAdapterPosition(0).itemView;
        // The quantity 1.5 is expected with three decimals, as 1.500.
        assertEquals("1.500", text(line, R.id.tv_num));
    }

    private static String text(Object in, int id) {
        // Accepts either an Activity or a View as the root to search, so one helper reads both
        // detail fields and fields inside a list row. Any other type throws ClassCastException,
        // and an id that is not found gives a NullPointerException on getText.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static int storage(String key) throws Exception {
        // Searches products by barcode and takes the first match's sv_p_storage as an int. If
        // nothing matches, the empty list makes get(0) throw IndexOutOfBoundsException.
        JsonObject d = StandInBackend.call("api/ProductApi/GteProductList?" + key + "&keywards=6900000000028", null).getAsJsonObject("data");
        return d.getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsInt();
    }
}
