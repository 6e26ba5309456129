/*
 * Robolectric tests that drive the catering tablet's fast-food screen from a dish tap through a
 * cash sale, then read what reaches the bonded Bluetooth label printer's socket. Each test logs in
 * through StandInBackend, stores the label-print preferences, creates PrintService and only then
 * opens the home activity with downloaded data. The output is polled from the socket's sink and
 * checked for label commands. The first test opens the printer port itself; the second only saves
 * the printer's address and closes every port, so its label must come through a connection the app
 * makes from the saved settings.
 */
package com.torvito.total.xiaodezi_land.fragment.FastFood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.print.background.service.PrintService;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.manage.DeviceConnFactoryManager;
import com.torvito.total.view.activity.ActivityDownloadDataTest;
import com.torvito.total.xiaodezi_land.activity.XiaodeziTableHome;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Label printing (job 35) on the catering tablet: the dishes of a fast-food sale settled in cash come out of the
 * connected Bluetooth label printer, one label each, sent by the background print service from the label queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class FoodSettleFragmentTest {

    /** The shown name of the dish in the menu pages. */
    private static View dish(View view, String name) {
        // Only a shown tv_product_name whose text equals the name exactly counts, so copies on
        // pager pages that are not shown are passed over and the first shown match in depth-first
        // order wins.
        if (view.getId() == R.id.tv_product_name && view.isShown() && name.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = dish(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        // Returns null when no shown view under this one carries that name.
        return null;
    }

    @Test
    public void dishesSettledInCashComeOutOfTheLabelPrinter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD); // its label printer prints 面食
        // the label settings (LabelPrintSettingActivity) switched Bluetooth labels on, 50x30, and connected the printer
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:78");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        MySharedPreferences.setData("BT_FOOD_PRINT_SWITCH", true);
        MySharedPreferences.setData("USB_FOOD_PRINT_SWITCH", false);
        MySharedPreferences.setData("FOOD_MODEL_SIZE", "50*30");
        // The label bytes the app writes to this printer's socket are read back from this sink.
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())))
                .getOutputStreamSink();
        // Connects port 0 over Bluetooth to the bonded printer's address, as the label settings
        // would, before any sale is made.
        new DeviceConnFactoryManager.Build().setId(0).setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(printer.getAddress()).build().openPort();
        // Only created, not started; it must exist before the sale settles so that it is there to
        // send the label queue.
        ServiceController<PrintService> service = Robolectric.buildService(PrintService.class).create(); // SplashActivity starts it
        try {
            XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class, ActivityDownloadDataTest.download(app)).setup().get();
            StandInBackend.idle(20);
            View menu = home.findViewById(R.id.food_right);
            StandInBackend.tap(dish(menu, "炸酱面"));
            StandInBackend.idle(3);
            Thread.sleep(1300); // AntiShakeUtil drops a second tap on a downloaded dish within 1.2 s (real time)
            StandInBackend.tap(dish(menu, "炸酱面"));
            StandInBackend.idle(3);
            TextView cost = home.findViewById(R.id.tv_selected_cost);
            // Two taps on the same dish give two bowls, so a total of 30.00 means 15.00 a bowl.
            assertEquals("收款￥ 30.00", cost.getText().toString());
            Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
            StandInBackend.tap(cost);
            StandInBackend.idle(10);
            Fragment settle = home.getSupportFragmentManager().findFragmentByTag("FoodSettleFragment");
            assertNotNull(settle);
            RecyclerView keys = settle.getView().findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
            // Key 18 may lie outside the laid-out rows; scrolling and idling lets its view holder
            // be bound, since findViewHolderForAdapterPosition gives null for a row with no bound
            // view.
            keys.scrollToPosition(18);
            StandInBackend.idle(1);
            Thread.sleep(1000); // NoDoubleClickUtils, as above
            StandInBackend.tap(keys.findViewHolderForAdapterPosition(18).itemView.findViewById(R.id.tv_ok_key)); // 收款 in the preselected cash
            StandInBackend.idle(20);

            byte[] buf = new byte[8192];
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            // Polls for at most 10 s of real time, decoding everything received so far as GB18030
            // on each round. It stops once split gives 3 pieces: for example "…PRINT 1…PRINT 1"
            // splits into 3, which means two PRINT commands have arrived.
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end && got.toString("GB18030").split("PRINT ", -1).length < 3) {
                // available() is checked first so that read never blocks while nothing has
                // arrived; with no data the loop sleeps 50 ms instead.
                if (sink.available() > 0) got.write(buf, 0, sink.read(buf)); else Thread.sleep(50);
            }
            String tspl = got.toString("GB18030");
            // The whole output is the failure message, so a wrong label count shows what was
            // actually sent.
            assertEquals(tspl, 3, tspl.split("PRINT ", -1).length); // two labels, one per bowl
            // The stored size "50*30" has to appear as the first command, before any label body.
            assertTrue(tspl, tspl.startsWith("SIZE 50 mm,30 mm"));
            // 1/2 and 2/2 number each bowl within the sale, one per label.
            assertTrue(tspl, tspl.contains("炸酱面") && tspl.contains("1/2") && tspl.contains("2/2"));
            // Allows up to 20 × 50 ms for the queue to drain after the bytes are seen.
            for (int i = 0; i < 20 && !GloableDatas.getInstence().getDatas().isEmpty(); i++) Thread.sleep(50); // each label leaves once written
            assertEquals("the label queue is sent", 0, GloableDatas.getInstence().getDatas().size());
        } finally {
            // Destroyed even when an assertion fails, so the service does not carry over into the
            // next test.
            service.destroy();
        }
    }

    @Test
    public void afterARestartTheSavedPrinterIsConnectedForTheLabels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        // the label settings (LabelPrintSettingActivity) saved the switch and the printer; the app started again, nothing connected
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:79");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        MySharedPreferences.setData("BT_FOOD_PRINT_SWITCH", true);
        // Unlike the first test, the printer is named only through this saved address, and no port
        // is opened by hand.
        MySharedPreferences.setData("BT_FOOD_PRINT_MAC_ADDRESS", printer.getAddress());
        MySharedPreferences.setData("USB_FOOD_PRINT_SWITCH", false);
        MySharedPreferences.setData("FOOD_MODEL_SIZE", "50*30");
        // Every port is closed, so nothing is connected when the app starts, as after a restart.
        DeviceConnFactoryManager.closeAllPort();
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())))
                .getOutputStreamSink();
        ServiceController<PrintService> service = Robolectric.buildService(PrintService.class).create(); // SplashActivity starts it
        try {
            XiaodeziTableHome home = Robolectric.buildActivity(XiaodeziTableHome.class, ActivityDownloadDataTest.download(app)).setup().get();
            StandInBackend.idle(20);
            StandInBackend.tap(dish(home.findViewById(R.id.food_right), "炸酱面"));
            StandInBackend.idle(3);
            // A single tap on the dish needs no AntiShakeUtil wait, only the one-second guard
            // before the cost button.
            Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
            StandInBackend.tap(home.findViewById(R.id.tv_selected_cost));
            StandInBackend.idle(10);
            RecyclerView keys = home.getSupportFragmentManager().findFragmentByTag("FoodSettleFragment").getView()
                    .findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
            keys.scrollToPosition(18);
            StandInBackend.idle(1);
            Thread.sleep(1000); // NoDoubleClickUtils, as above
            // Same keyboard position 18 as in the first test, which holds the cash 收款 key.
            StandInBackend.tap(keys.findViewHolderForAdapterPosition(18).itemView.findViewById(R.id.tv_ok_key)); // 收款 in cash
            StandInBackend.idle(20);

            byte[] buf = new byte[8192];
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            long end = System.currentTimeMillis() + 10000;
            // One bowl gives one label, so the first "PRINT " is enough to stop reading.
            while (System.currentTimeMillis() < end && !got.toString("GB18030").contains("PRINT ")) {
                if (sink.available() > 0) got.write(buf, 0, sink.read(buf)); else Thread.sleep(50);
            }
            String tspl = got.toString("GB18030");
            // 1/1 shows that the single bowl is labelled as the only one in its sale.
            assertTrue(tspl, tspl.contains("炸酱面") && tspl.contains("1/1") && tspl.contains("PRINT "));
        } finally {
            service.destroy();
        }
    }
}
