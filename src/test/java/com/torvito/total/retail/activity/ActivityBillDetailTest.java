package com.torvito.total.retail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.retail.fragment.FragmentOrder;
import com.torvito.total.utils.TemplateUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Orders (job 14) on the retail phone: a bill's detail shows each line's money as sold, a member's bill opens without a toast, and its reprint (job 36) prints it; 微信分享 gets the bill's receipt link. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBillDetailTest {

    @Test
    public void lineMoneyIsShownAndReprinted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = "key=" + login.getValues().getAccess_token();
        StandInBackend.call("Order/Post_settle?" + key, "{\"order_payment\":\"现金\",\"order_money\":8,\"order_receivable\":8,"
                + "\"prlist\":[{\"product_id\":1002,\"product_num\":2,\"product_price\":5,\"product_unitprice\":4,\"product_total\":8}]}");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        ((ShadowBluetoothDevice) Shadow.extract(printer)).setName("GP-58");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        MySharedPreferences.setData("btPrintSwitch", true); // as the front-print settings save the printer
        MySharedPreferences.setData("btPrintName", "GP-58");
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())))
                .getOutputStreamSink();
        // the order as the order list (FragmentOrder) hands it to the detail
        ExpenseBean list = new Gson().fromJson(StandInBackend.call("intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&" + key, null),
                ExpenseBean.class);
        Intent open = new Intent(app, ActivityBillDetail.class).putExtra("BillDetail", list.getValues().getOrderList().get(0));
        ActivityBillDetail detail = Robolectric.buildActivity(ActivityBillDetail.class, open).setup().get();
        StandInBackend.idle(3);

        RecyclerView lines = detail.findViewById(R.id.recycler_view);
        assertEquals("8.00", ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_last_price)).getText().toString());
        StandInBackend.tap(detail.findViewById(R.id.btn_print));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50))
            if (sink.available() > 0) {
                got.write(buf, 0, sink.read(buf));
                end = Math.min(end, System.currentTimeMillis() + 1000); // until the printer has gone quiet
            }
        String text = new String(got.toByteArray(), Charset.forName("GBK"));
        assertTrue(text, text.contains("4.00")); // the price: the line's money over its count
    }

    @Test
    public void wechatShareGetsTheBillsReceiptLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = "key=" + login.getValues().getAccess_token();
        StandInBackend.call("Order/Post_settle?" + key, "{\"order_payment\":\"现金\",\"order_money\":8,\"order_receivable\":8,"
                + "\"prlist\":[{\"product_id\":1002,\"product_num\":2,\"product_price\":5,\"product_unitprice\":4,\"product_total\":8}]}");
        // the receipt templates, as the login keeps them once the renewal check lets it pass
        TemplateUtils.KeepTemplate(new Gson().fromJson(StandInBackend.call("api/TicketTemplate/GetCustomTemplates?" + key, null), TemplatesBean.class));
        PackageInfo wechat = new PackageInfo(); // a WeChat app is on the phone (though not one the share kit trusts)
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("0123456789abcdef")};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        ExpenseBean list = new Gson().fromJson(StandInBackend.call("intelligent/GetIntelligentSalesListV2?day=1&page=1&pagesize=12&" + key, null),
                ExpenseBean.class);
        Intent open = new Intent(app, ActivityBillDetail.class).putExtra("BillDetail", list.getValues().getOrderList().get(0));
        ActivityBillDetail detail = Robolectric.buildActivity(ActivityBillDetail.class, open).setup().get();
        StandInBackend.idle(3);
        StandInBackend.tap(detail.findViewById(R.id.tv_menu_name)); // 微信分享: the receipt's link, then the share kit
        StandInBackend.idle(10);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast()); // the share kit's own check (a failed link says 分享异常，请重试)
    }

    /** A member's bill tapped in the 订单 tab opens without a toast: the detail finds the member by the row's card number. */
    @Test
    public void aMembersBillOpensWithoutAToast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"memberuserid\":\"5001\",\"order_payment\":\"现金\","
                + "\"order_money\":8,\"order_receivable\":8,\"prlist\":[{\"product_id\":1002,\"product_num\":2,\"product_unitprice\":4}]}");
        ActivityRetailHome home = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.idle(10);
        shadowOf(app).clearNextStartedActivities();
        StandInBackend.tap(home.findViewById(R.id.bottomBar).findViewById(R.id.bottomorder));
        StandInBackend.idle(10);
        RecyclerView bills = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentOrder).findFirst().get().getView().findViewById(R.id.recycler_view);
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(bills.getLayoutManager().findViewByPosition(0).findViewById(R.id.rll_item));
        ShadowToast.reset();
        Robolectric.buildActivity(ActivityBillDetail.class, StandInBackend.awaitStarted(app, 5)).setup();
        StandInBackend.idle(5); // the member looked up
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
