package com.torvito.total.view.fragment.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Labels (catering tablet's 标签设置): the page shows the controls of the printer link that is switched on, the
 * Bluetooth search and test print only with 蓝牙打印, the USB printers only with USB打印.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class LabelSettingXiaodeziFragmentTest {

    @Test
    public void bluetoothControlsShowOnlyWithBluetoothPrinting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        LabelSettingXiaodeziFragment page = new LabelSettingXiaodeziFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StandInBackend.idle(5);
        View v = page.getView();

        // a fresh till prints labels over USB: its printers' row, no Bluetooth search or test print
        assertTrue(v.findViewById(R.id.tv_usb_device).isShown());
        assertFalse(v.findViewById(R.id.tv_search_bt).isShown());
        assertFalse(v.findViewById(R.id.tv_select_bt_device_test).isShown());

        StandInBackend.tap(v.findViewById(R.id.sw_select_bt_open));
        StandInBackend.idle(3);
        assertTrue(v.findViewById(R.id.tv_search_bt).isShown());
        assertTrue(v.findViewById(R.id.tv_select_bt_device_test).isShown());
        assertFalse(v.findViewById(R.id.tv_usb_device).isShown());
    }
}
