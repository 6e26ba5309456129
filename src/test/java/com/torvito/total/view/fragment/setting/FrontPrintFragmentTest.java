/*
 * Tests for the receipt-printer settings page, run as a FrontPrintFragment added to a plain
 * AppCompatActivity once a login session is set. The first test pairs two named Bluetooth devices
 * and switches Bluetooth printing on. It taps the second printer and 80 mm, and checks the saved
 * printer name. It then presses the test print and reads what reaches that printer's socket as GBK
 * text, waiting for the ticket's remark and an 80 mm ruler line. The second test checks that the
 * Bluetooth search control is hidden until the Bluetooth switch is tapped.
 */
package com.torvito.total.view.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowLooper;

/** Receipt printer choice (job 36): the cashier picks a paired Bluetooth printer and a paper width; the test print comes out on it in that width. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class FrontPrintFragmentTest {

    /**
     * Gets the adapter's device for the address and sets its name through the Robolectric shadow,
     * so the printer list can show it. Bonding is not done here; the test hands the devices to
     * setBondedDevices.
     */
    private static BluetoothDevice paired(String address, String name) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(name);
        return device;
    }

    @Test
    public void pickedPrinterPrintsTheTestTicketIn80mm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the home screen keeps the saved login as the session
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        // what the system grants an app of target 30 with BLUETOOTH and BLUETOOTH_ADMIN (the manifest's target)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // A LinkedHashSet keeps insertion order, GP-58 first and XP-80 second; the tap on list row
        // 1 below relies on XP-80 being listed second.
        Set<BluetoothDevice> bonded = new LinkedHashSet<>();
        bonded.add(paired("00:11:22:33:44:01", "GP-58"));
        BluetoothDevice xp80 = paired("00:11:22:33:44:02", "XP-80");
        bonded.add(xp80);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);
        // The output sink of this socket is read below, so the test relies on the app writing its
        // XP-80 print to this same socket, as the trailing comment states.
        BluetoothSocket socket = xp80.createRfcommSocketToServiceRecord(UUID.randomUUID()); // the one the app gets
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(socket)).getOutputStreamSink();

        AppCompatActivity settings = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrontPrintFragment front = new FrontPrintFragment();
        settings.getSupportFragmentManager().beginTransaction().add(android.R.id.content, front).commitNow();
        // Turns Bluetooth printing on; the second test shows this same tap is what makes the
        // Bluetooth panel visible.
        StandInBackend.tap(front.getView().findViewById(R.id.sw_bt_select_open));
        ListView printers = front.getView().findViewById(R.id.ll_bt_devices);
        StandInBackend.tap(printers.getChildAt(1));
        StandInBackend.idle(2); // a list row's click follows its pressed state
        StandInBackend.tap(front.getView().findViewById(R.id.rb_80mm));
        // The chosen printer's name is stored under btPrintName.
        assertEquals("XP-80", MySharedPreferences.getData("btPrintName", ""));

        StandInBackend.tap(front.getView().findViewById(R.id.tv_select_bt_device_test));
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop is bounded to five seconds of real time. Each pass runs the main looper so the
        // app's posted work goes on, then reads any bytes waiting or sleeps 50 ms. The whole
        // buffer is decoded each pass, so a GBK character split across two reads is still matched
        // once its second byte arrives.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && !got.toString("GBK").contains("我是备注")) {
            ShadowLooper.idleMainLooper();
            if (sink.available() > 0) got.write(buf, 0, sink.read(buf)); else Thread.sleep(50);
        }
        String text = new String(got.toByteArray(), Charset.forName("GBK"));
        assertTrue(text, text.contains("我是备注"));
        // A long run of dashes is taken as the ruler line of the 80 mm layout; a narrower paper
        // width would print a shorter one.
        assertTrue("80 mm ruler", text.contains("----------------------------------------------"));
    }

    /** The Bluetooth panel (搜索蓝牙, the printers) shows only while Bluetooth printing is on. */
    @Test
    public void bluetoothPanelShowsOnlyWhileBluetoothPrintingIsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        AppCompatActivity settings = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrontPrintFragment front = new FrontPrintFragment();
        settings.getSupportFragmentManager().beginTransaction().add(android.R.id.content, front).commitNow();
        // With Bluetooth printing off when the page opens, the search control is not shown.
        assertFalse(front.getView().findViewById(R.id.tv_search_bt).isShown());
        StandInBackend.tap(front.getView().findViewById(R.id.sw_bt_select_open));
        assertTrue(front.getView().findViewById(R.id.tv_search_bt).isShown());
    }
}
