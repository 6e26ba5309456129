package com.torvito.total.xiaodezi_land.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Kitchen / LAN printing (job 37): on the food shop's printer screen (More menu 标签打印) the cashier adds the connected
 * printer (OperateCateringKitchenPrinter) and links dish categories to it in the screen's category dialog; the shop's
 * printer list on the server keeps it with those categories and the screen's printer list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class LabelPrintSettingActivityTest {

    /** The row at position of the category dialog's list, laid out as the dialog shows it. */
    private static View row(RecyclerView list, int position) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addedPrinterIsKeptWithItsLinkedCategoriesAndListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD)
                .getValues().getAccess_token();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice paired = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77");
        ((ShadowBluetoothDevice) Shadow.extract(paired)).setName("XP-420B");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(paired));

        LabelPrintSettingActivity screen = Robolectric.buildActivity(LabelPrintSettingActivity.class).setup().get();
        StandInBackend.idle(10);
        ((CompoundButton) screen.findViewById(R.id.sw_select_bt_open)).setChecked(true);
        RecyclerView devices = screen.findViewById(R.id.rv_bt_devices);
        StandInBackend.idle(1);
        StandInBackend.tap(devices.getChildAt(0)); // connects to the paired printer
        TextView current = screen.findViewById(R.id.tv_select_bt_device_name);
        for (int i = 0; i < 60 && !"XP-420B".equals(current.getText().toString()); i++) StandInBackend.idle(1);
        assertEquals("XP-420B", current.getText().toString());

        StandInBackend.tap(screen.findViewById(R.id.tv_add_label));
        StandInBackend.idle(10);
        // the list now offers the seeded kitchen printer (selected) and the new one; the cashier picks the new one
        MaterialSpinner printers = screen.findViewById(R.id.ms_lable_printer);
        assertEquals(2, printers.getItems().size());
        assertEquals("XP-420B", printers.getItems().get(1));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_clear)); // "link dishes now?": later
        StandInBackend.tap(printers);
        StandInBackend.tap(((ListView) ReflectionHelpers.getField(printers, "listView")).getChildAt(0));
        StandInBackend.idle(2); // a list row's click comes after its pressed state
        assertEquals("XP-420B", printers.getText().toString());

        StandInBackend.tap(screen.findViewById(R.id.tv_association));
        StandInBackend.idle(10);
        Dialog categories = ShadowDialog.getLatestDialog();
        RecyclerView list = categories.findViewById(R.id.rv_operator_list);
        assertEquals(3, list.getAdapter().getItemCount()); // 面食, 小吃, 饮品
        StandInBackend.tap(row(list, 0));
        StandInBackend.tap(row(list, 2));
        StandInBackend.tap(categories.findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        JsonObject added = null;
        for (JsonElement e : StandInBackend.call("api/Login/GetCateringKitchenPrinterPageList?key=" + token, null).getAsJsonArray("values"))
            if ("XP-420B".equals(e.getAsJsonObject().get("sv_printer_name").getAsString())) added = e.getAsJsonObject();
        assertNotNull(added);
        assertEquals("XP-420B", added.get("sv_printer_ip").getAsString());
        assertEquals(2, added.get("sv_print_type").getAsInt());
        assertTrue(added.toString(), added.has("categories"));
        assertEquals("[\"201\",\"203\"]", added.get("categories").toString());
    }
}
