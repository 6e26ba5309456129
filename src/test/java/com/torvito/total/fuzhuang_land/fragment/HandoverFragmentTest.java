package com.torvito.total.fuzhuang_land.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.duma.ld.mylibrary.SwitchView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.retail_land.activity.RetailTableHome;
import com.torvito.total.view.activity.ActivityLogin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.litepal.LitePal;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Handover on the tablets (job 17): the shift's takings by payment, then hand over and sign out (login and local carts cleared);
 *  the 备用金 set on the till after the login is shown;
 *  with 打印交接单 on, the handover slip goes to the paired printer (job 36), on a catering tablet with 打印商品 also the goods sold. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class HandoverFragmentTest {

    /**
     * token holds the first test's access key, which is used both to seed the sale and to read the
     * handover list after sign-out.
     */
    private String base, token;

    @Test
    public void showsTheTakingsThenHandsOverAndSignsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login); // as a passed login does
        token = login.getValues().getAccess_token();
        // Handing over the previous shift first means the totals checked below cover only the sale
        // posted next.
        StandInBackend.call("System/SuccessionAndExit?startDate=&endDate=&key=" + token, null).toString(); // the previous shift was handed over
        // a cash sale at the till, as Order/Post_settle carries it
        assertTrue(StandInBackend.call("Order/Post_settle?key=" + token, "{\"order_receivable\":12,\"order_payment\":\"现金\",\"order_money\":12,"
                + "\"prlist\":[{\"product_id\":1003,\"product_num\":4,\"product_unitprice\":3.0}]}").toString().contains("\"succeed\":true"));

        // An empty cart row is saved so the test can see that handover clears the local carts.
        new FzCartDB().save(); // a bill left in the clothing till's cart
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        HandoverFragment fragment = new HandoverFragment();
        // commitNow attaches the fragment at once, so getView() is not null by the time the idle
        // ends.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandInBackend.idle(10);
        // The cash total is 4 × 3.0 = 12.
        assertEquals("12", ((TextView) fragment.getView().findViewById(R.id.tv_cash_huizong)).getText().toString());
        // The overall total is also 12, because cash was the only payment.
        assertEquals("12", ((TextView) fragment.getView().findViewById(R.id.tv_zonghe_huizong)).getText().toString());

        StandInBackend.tap(fragment.getView().findViewById(R.id.btn_handover_to_exit));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // This waits up to the given time for the next started activity's intent, which must be
        // the login screen.
        Intent next = StandInBackend.awaitStarted(app, 10);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertNull(MySharedPreferences.getObjectData(Login.sharedPreferences));
        // The cart table is polled for up to 20 idle rounds, stopping as soon as it is empty.
        for (int i = 0; i < 20 && LitePal.count(FzCartDB.class) > 0; i++) StandInBackend.idle(1); // cleared in the background
        assertEquals(0, LitePal.count(FzCartDB.class));
        // The newest handover record carries a cash_money of 0.0, because no float was set in this
        // test.
        assertTrue(StandInBackend.call("api/Settle/GetHandoverList?page=1&pagesize=1&key=" + token, null).toString().contains("\"cash_money\":0.0")); // no 备用金
    }

    @Test
    public void cashFloatSetOnTheTillIsShownAtTheHandover() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 东门便利店 (start-data.json) has 备用金 on (userconfig.sv_store_cashmoney_enable): the till asks it after the login
        StandInBackend.behindRenewalCheck(app, "13800000007", "refund123");
        // The "isLogin" extra makes the home behave as it does right after a login, which raises
        // the float keypad.
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class,
                new Intent(app, RetailTableHome.class).putExtra("isLogin", true)).setup().get();
        StandInBackend.idle(10);
        Dialog cash = ShadowDialog.getLatestDialog();
        View keys = cash.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        // The taps go by adapter position in the keypad's list, not by the digits' values.
        for (int key : new int[]{1, 1, 9, 4}) StandInBackend.tap(item(keys, key).findViewById(R.id.tv_key)); // 8 8 . 5
        StandInBackend.tap(cash.findViewById(R.id.btnOk));
        StandInBackend.idle(5);
        assertEquals("备用金设置成功", ShadowToast.getTextOfLatestToast());

        StandInBackend.tap(item(home.findViewById(R.id.rv_menu_list), 3)); // 交接
        StandInBackend.idle(10);
        // The float is shown with two decimals, so 88.5 reads "88.50".
        assertEquals("88.50", ((TextView) home.findViewById(R.id.tv_back_money)).getText().toString());
    }

    /**
     * A holder exists only once the list has laid out that row, so the code scrolls and idles
     * first. Without that, findViewHolderForAdapterPosition would return null.
     */
    private static View item(View list, int position) throws Exception {
        ((RecyclerView) list).scrollToPosition(position);
        StandInBackend.idle(1); // a frame lays the list out
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void printSwitchesTappedOnPrintTheSlipWithTheGoodsAtHandover() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        // This logs in the catering account, whose handover screen carries the 打印商品 switch.
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        // The sale is 2 × 18.0 = 36, which is the goods line expected on the slip.
        StandInBackend.call("Order/Post_settle?key=" + Login.getInstance().getValues().getAccess_token(), "{\"order_receivable\":36,"
                + "\"order_payment\":\"现金\",\"order_money\":36,\"prlist\":[{\"product_id\":2001,\"product_num\":2,\"product_unitprice\":18.0}]}");
        // Permissions are granted here, because the Bluetooth connect and scan calls need them on
        // newer API levels.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        ((ShadowBluetoothDevice) Shadow.extract(printer)).setName("GP-58");
        // The printer is found by its saved name among the adapter's bonded devices, so it is both
        // named and bonded.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        MySharedPreferences.setData("btPrintSwitch", true); // as the front-print settings save the printer
        MySharedPreferences.setData("btPrintName", "GP-58");
        // Bytes that the app writes to the printer's socket are read back from this sink.
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())))
                .getOutputStreamSink();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        HandoverFragment fragment = new HandoverFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandInBackend.idle(10);

        SwitchView print = fragment.getView().findViewById(R.id.sw_handover_print);
        StandInBackend.tap(print);
        assertTrue(print.isChecked());
        // Tapping the switch both checks it and stores handoverPrintSwitch as true.
        assertTrue(MySharedPreferences.getData("handoverPrintSwitch", false));
        StandInBackend.tap(fragment.getView().findViewById(R.id.sw_handover_print_product)); // 打印商品, on catering tablets
        StandInBackend.tap(fragment.getView().findViewById(R.id.btn_handover_to_exit));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(5); // the handover's reply starts the print
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop polls every 50 ms for up to 10 s. Each read pulls the deadline to at most 1 s
        // after that read: bytes at 2.0 s set the end to 3.0 s, and more at 2.5 s move it to 3.5
        // s.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50))
            if (sink.available() > 0) {
                got.write(buf, 0, sink.read(buf));
                end = Math.min(end, System.currentTimeMillis() + 1000); // until the printer has gone quiet
            }
        // The slip is decoded as GBK, the encoding these assertions expect the printer bytes in.
        String text = new String(got.toByteArray(), Charset.forName("GBK"));
        assertTrue(text, text.contains("交接班对账单"));
        // Runs of spaces are collapsed so that column padding doesn't matter, leaving name, count
        // and money as "牛肉面 2 36.00".
        assertTrue(text, text.contains("商品销售汇总") && text.replaceAll(" +", " ").contains("牛肉面 2 36.00")); // name, number, money
    }
}
