/*
 * Builds a transfer of product 1002 from store 80011 to store 80001 through three server calls
 * (create, ship, take in), then opens the list of transfers taken in and the detail of its first
 * row. One test checks the detail's header figures and line, and that 终止 puts the stock back. The
 * other points printing at a Robolectric Bluetooth printer and reads the slip bytes as GBK text.
 * storage() reads the stock of one barcode from the product list, so the tests compare changes
 * against a figure taken first instead of relying on fixed seeded stock.
 */
package com.torvito.total.view.activity.good_flow.ruku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;

/**
 * Transfers taken in (jobs 30, 31): a row opens its detail with what was sent and taken in, and 终止 takes the goods out
 * again; its 打印 prints the prices as they are.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewZhidiaoRukuedListTest {

    @Test
    public void receivedTransferIsShownAndStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The key keeps its "key=" prefix, so takenIn and storage can append it directly after
        // "?".
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        int before = storage(key);
        // 5 bottles of water sent from the chain's other store, 4 of them taken in here
        Activity detail = takenIn(app, key, 5, 4, "2");
        // Only what was taken in raises stock, not what was sent: 5 sent and 4 taken in gives
        // before + 4.
        assertEquals(before + 4, storage(key));
        assertEquals("调出门店：连锁二店", text(detail, R.id.tv_source_name));
        // One product line was sent, so the kinds count is 1.
        assertEquals("1", text(detail, R.id.goods_kinds));
        assertEquals("5", text(detail, R.id.tv_order_num)); // sent
        assertEquals("4", text(detail, R.id.tv_chuku_num)); // taken in
        View line = ((RecyclerView) detail.findViewById(R.id.rv_stock_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("", ((TextView) line.findViewById(R.id.tv_sv_p_storage)).getText().toString()); // no stock of its own

        StandInBackend.tap(detail.findViewById(R.id.tv_to_stop)); // 终止
        StandInBackend.idle(8);
        assertTrue(detail.isFinishing());
        // Stopping reverses the stock-in, so before + 4 − 4 returns stock to before.
        assertEquals(before, storage(key));
    }

    @Test
    public void takenInTransferPrintsItsPrices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = "key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD)
                .getValues().getAccess_token();
        // the Bluetooth printer switched on and named as the front-print settings save them (as PrintTest)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // The name set on this bonded device must equal the btPrintName saved below for the print
        // to reach it.
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:88");
        ((ShadowBluetoothDevice) Shadow.extract(printer)).setName("GP-58");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        MySharedPreferences.setData("btPrintSwitch", true);
        MySharedPreferences.setData("btPrintName", "GP-58");
        // The test reads from this sink whatever the app writes to the printer's socket.
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())))
                .getOutputStreamSink();
        // 6 sent and 6 taken in at 1.5, so the slip should show a price of 1.50 and a line total
        // of 6 × 1.5 = 9.00.
        Activity detail = takenIn(app, key, 6, 6, "1.5");

        StandInBackend.tap(detail.findViewById(R.id.tv_to_print));
        // The dialog that 打印 opens has to be confirmed before anything is written.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        byte[] buf = new byte[8192];
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // The slip arrives asynchronously, so this polls for up to 5 seconds of real time and
        // stops as soon as 9.00 shows up. It reads only the bytes already available, so it never
        // blocks, and sleeps 50 ms when there are none.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !got.toString("GBK").contains("9.00"); )
            if (sink.available() > 0) got.write(buf, 0, sink.read(buf)); else Thread.sleep(50);
        String slip = got.toString("GBK");
        // The slip text is passed as the failure message, so a mismatch shows everything that was
        // printed.
        assertTrue(slip, slip.contains("1.50") && slip.contains("9.00"));
    }

    /** Water sent from the chain's other store at price and partly taken in here; its row in the list opens its detail. */
    private static Activity takenIn(Application app, String key, int sent, int in, String price) throws Exception {
        // The reply's data is the new transfer's id, which the ship and take-in calls that follow
        // refer to. Quantities go as strings, the price as a raw JSON number.
        String id = StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?" + key,
                "{sv_source_id:'80011',sv_target_id:'80001',sv_form_type:1,sv_process_state:3,"
                        + "product_list:[{sv_product_id:1002,sv_pc_pnumber:'" + sent + "',sv_zdyh_price:" + price + "}]}").get("data").getAsString();
        // Ships the full amount sent. The take-in that follows may be smaller, and the difference
        // is what the detail shows as sent against taken in.
        StandInBackend.call("api/Cargoflow_Data/CargoflowOutStockEdit?" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1002,sv_pc_pnumber:'" + sent + "'}]}");
        StandInBackend.call("api/Cargoflow_Data/EnterStockEdit?" + key, "{sv_zdyh_id:" + id + ",product_list:[{sv_product_id:1002,sv_pc_pnumber:'" + in + "'}]}");
        Activity list = Robolectric.buildActivity(ActivityNewZhidiaoRukuedList.class).setup().get();
        StandInBackend.idle(10);
        // Opens row 0, so the transfer just made is expected to be listed first.
        StandInBackend.tap(((RecyclerView) list.findViewById(R.id.rv_rukued_stock_list)).findViewHolderForAdapterPosition(0).itemView);
        // The detail is built from the intent the row tap started, just as the app would launch
        // it.
        Activity detail = Robolectric.buildActivity(ActivityNewZhidiaoRukuedInfo.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        return detail;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int storage(String key) throws Exception {
        // Uses the stock figure of the first product the barcode search returns.
        JsonObject d = StandInBackend.call("api/ProductApi/GteProductList?" + key + "&keywards=6900000000028", null).getAsJsonObject("data");
        return d.getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsInt();
    }
}
