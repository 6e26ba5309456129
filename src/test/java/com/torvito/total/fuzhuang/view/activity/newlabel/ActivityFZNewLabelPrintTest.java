package com.torvito.total.fuzhuang.view.activity.newlabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.print.labelprint.manage.DeviceConnFactoryManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Label printing (job 35), clothing shop: a good picked on the label goods screen is fetched again through
 * PostProductDetailList, each of its colour/size spec rows becomes a label row and prints as a TSC label; on the 40*80mm
 * template the shop name under the price lies on the label.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityFZNewLabelPrintTest {

    @Test
    public void pickedGoodPrintsOneLabelPerSpecRow() throws Exception {
        String tspl = printedLabels(0);
        assertTrue(tspl, tspl.startsWith("SIZE 40 mm,30 mm"));
        assertTrue(tspl, tspl.contains("纯棉T恤"));
        assertTrue(tspl, tspl.contains("款号:6977700000027") && tspl.contains("黑色 M"));
        assertTrue(tspl, tspl.contains("款号:6977700000034") && tspl.contains("白色 L"));
        assertTrue(tspl, tspl.contains("89.00"));
        assertTrue(tspl, tspl.contains("PRINT 1,2") && tspl.contains("PRINT 1,1")); // one label per spec in stock
    }

    @Test
    public void shopNameOfThe40By80LabelLiesOnTheLabel() throws Exception {
        String tspl = printedLabels(4); // 40*80mm
        Matcher size = Pattern.compile("SIZE 40 mm,(\\d+) mm").matcher(tspl);
        Matcher shop = Pattern.compile("TEXT \\d+,(\\d+),\"TSS24.BF2\",0,1,1,\"" + Pattern.quote(Login.getInstance().getUserInfo().getSv_us_name()) + "\"")
                .matcher(tspl);
        assertTrue(tspl, size.find() && shop.find());
        // the row's 24 dots end above the label's last dot row, at 8 dots a millimetre
        assertTrue(tspl, Integer.parseInt(shop.group(1)) + 24 <= Integer.parseInt(size.group(1)) * 8);
    }

    /** Picks the T-shirt on the label goods screen and prints all its spec rows on the clothing template of that index; returns the TSPL sent. */
    private static String printedLabels(int model) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        // a T-shirt in two colour/size specs, as the clothing add-goods screen sends it
        StandInBackend.call("api/ProductApi/RetailSpecProductAdd?key=" + login.getValues().getAccess_token(),
                "{\"sv_p_name\":\"纯棉T恤\",\"sv_p_barcode\":\"6977700000010\",\"productcategory_id\":103,\"sv_p_unitprice\":89,"
                        + "\"productCustomdDetailList\":[{\"sv_p_specs\":\"黑色,M\",\"sv_p_barcode\":\"6977700000027\",\"sv_p_storage\":2},"
                        + "{\"sv_p_specs\":\"白色,L\",\"sv_p_barcode\":\"6977700000034\",\"sv_p_storage\":1}]}");
        // Bluetooth labels switched on with the 40x30 clothing template, printer connected (as the retail test)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        MySharedPreferences.setData("btfzPrintSwitch", true);
        MySharedPreferences.setData("btfzPrintMacAddress", printer.getAddress());
        MySharedPreferences.setData("select_fz_model", model);
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())))
                .getOutputStreamSink();
        new DeviceConnFactoryManager.Build().setId(0).setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(printer.getAddress()).build().openPort();

        // the home's label entry opens the batch list; "add" opens the goods picker
        ActivityController<ActivityFZNewLabelPrint2> list = Robolectric.buildActivity(ActivityFZNewLabelPrint2.class).setup();
        StandInBackend.tap(list.get().findViewById(R.id.tv_add_print_data));
        ActivityFZNewLabelPrint pick = Robolectric.buildActivity(ActivityFZNewLabelPrint.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        list.pause().stop();
        StandInBackend.idle(15);
        EditText search = pick.findViewById(R.id.editSearch);
        search.setText("6977700000010");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(10);
        RecyclerView goods = pick.findViewById(R.id.rv_shop_list);
        assertEquals(1, goods.getAdapter().getItemCount());
        StandInBackend.tap(goods.getChildAt(0).findViewById(R.id.cb_select));
        StandInBackend.tap(pick.findViewById(R.id.ll_complite_stock));
        for (int i = 0; i < 50 && !pick.isFinishing(); i++) StandInBackend.idle(1);
        assertTrue(pick.isFinishing());

        list.restart().start().resume();
        assertEquals(2, ((RecyclerView) list.get().findViewById(R.id.rv_size_list)).getAdapter().getItemCount());
        StandInBackend.tap(list.get().findViewById(R.id.check_box_all));
        StandInBackend.tap(list.get().findViewById(R.id.btnOkSelect));
        StandInBackend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StandInBackend.idle(2);

        byte[] buf = new byte[8192];
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && got.toString("GB18030").split("PRINT ", -1).length < 3) {
            if (sink.available() > 0) got.write(buf, 0, sink.read(buf)); else Thread.sleep(50);
        }
        return got.toString("GB18030");
    }
}
