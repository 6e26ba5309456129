/*
 * Drives the retail label screen end to end: a session, a bonded Bluetooth printer, label settings
 * and an open Bluetooth port are set up first. The screen then opens with one picked good, loads
 * its spec, and prints through select-all, OK and the confirm dialog. The bytes written to the
 * printer socket are decoded as GB18030 and checked as TSPL commands. A second test builds one
 * label's commands twice and checks only the second build.
 */
package com.torvito.total.retail.activity.labelPrinting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.SerializableHashMap;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail3020_1;
import com.torvito.total.print.labelprint.manage.DeviceConnFactoryManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** Label / price-tag printing (job 35): goods picked for labels come from the server and print as TSC labels on the label printer. */
@RunWith(RobolectricTestRunner.class)
public class RetailActivityNewLabelPrintTest {

    @Test
    public void pickedGoodsPrintAsLabelsOnTheConnectedLabelPrinter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the home screen keeps the saved login as the session
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        // the label settings screen switched Bluetooth labels on, with the 40x30 template, and connected the printer
        MySharedPreferences.setData("btfzPrintSwitch", true);
        MySharedPreferences.setData("btfzPrintMacAddress", printer.getAddress());
        // Template index 0 is the 40x30 one, which the final SIZE 40 mm,30 mm check depends on.
        MySharedPreferences.setData("select_reatail_model", 0);
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.randomUUID()); // the one the app gets
        // Whatever is written to this socket's output stream is read back from this sink, which is
        // how the printed commands are captured.
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(socket)).getOutputStreamSink();
        new DeviceConnFactoryManager.Build().setId(0).setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(printer.getAddress()).build().openPort();

        HashMap<Integer, Object> picked = new HashMap<>();
        picked.put(1001, "柠檬汽水 330ml");
        // Picked goods travel as a SerializableHashMap under the "ids" extra, keyed by product id
        // (1001 here) with the good's name as the value.
        SerializableHashMap ids = new SerializableHashMap();
        ids.setHashMap(picked);
        RetailActivityNewLabelPrint screen = Robolectric.buildActivity(RetailActivityNewLabelPrint.class,
                new Intent(app, RetailActivityNewLabelPrint.class).putExtra("ids", ids)).setup().get();
        StandInBackend.idle(15);
        // Once the screen's loading has settled, the local LitePal database must hold exactly one
        // spec row, for the one picked good.
        assertEquals(1, LitePal.count(RetailSpecDB.class));
        StandInBackend.tap(screen.findViewById(R.id.check_box_all));
        StandInBackend.tap(screen.findViewById(R.id.btnOkSelect));
        StandInBackend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StandInBackend.idle(2);

        byte[] buf = new byte[8192];
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        long end = System.currentTimeMillis() + 5000;
        // Reading stops once "PRINT ", the command that ends a label, appears, or after five
        // seconds; the whole buffer is decoded on each pass, so a Chinese character split across
        // two reads is still decoded correctly once both reads are in.
        while (System.currentTimeMillis() < end && !got.toString("GB18030").contains("PRINT ")) {
            // available() keeps read() from blocking while nothing has arrived; otherwise the loop
            // sleeps 50 ms.
            if (sink.available() > 0) got.write(buf, 0, sink.read(buf)); else Thread.sleep(50);
        }
        String tspl = new String(got.toByteArray(), Charset.forName("GB18030"));
        assertTrue(tspl, tspl.startsWith("SIZE 40 mm,30 mm"));
        assertTrue(tspl, tspl.contains("柠檬汽水 330ml"));
        assertTrue(tspl, tspl.contains("6900000000011"));
        assertTrue(tspl, tspl.contains("3.5"));
        // In TSPL PRINT m,n, m is the number of label sets and n the copies per set, so this
        // expects 1 set of 48 copies.
        assertTrue(tspl, tspl.contains("PRINT 1,48")); // one label per unit in stock
    }

    @Test
    public void aLabelSentToBothPrintersShowsTheSpecOnce() throws Exception {
        // with Bluetooth and USB labels both on, the screen builds the one label's commands twice
        FormatRetail3020_1 label = new FormatRetail3020_1("柠檬汽水", "6900000000011", 3.5, 1, "330ml");
        // The first result is thrown away; only the second build is decoded and checked.
        label.getData();
        ByteArrayOutputStream second = new ByteArrayOutputStream();
        for (Byte b : label.getData()) second.write(b);
        String tspl = new String(second.toByteArray(), Charset.forName("GB18030"));
        // The closing quote must follow the spec directly, so a spec appended again on the second
        // build, as in (330ml)(330ml), fails this check.
        assertTrue(tspl, tspl.contains("品名:柠檬汽水(330ml)\""));
    }
}
