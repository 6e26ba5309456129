/*
 * Lets the cashier turn a serial scale on or off and choose its port, baud rate and kind. Each
 * choice is written to MySharedPreferences as soon as it is made, so there is no save step.
 * initView fills the three spinners from fixed lists, initData loads the saved values into them
 * and starts listening for WEIGHT_DATA, and initViewListener attaches the writers. Flipping the
 * switch or changing the kind broadcasts WEIGHT_UI_IS_HID, and the reading line shows live scale
 * data while the screen is open.
 */
package com.torvito.total.retail_land.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityScaleSettingBinding;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.view.base.BaseLandActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Electronic scale of the landscape tills ("称重设置"): whether a scale is used ("weight_switch"),
 * its kind ("weight_type": 0 a pricing scale that is tared and zeroed from the till, 1 a scale
 * that does that itself), and the serial port and baud rate it is wired to ("weight_port",
 * "weight_baud"). The cashier pages show or hide their scale panel on the WEIGHT_UI_IS_HID
 * broadcast sent here. Readings (WEIGHT_DATA broadcasts) are shown while this screen is open, so
 * the wiring can be checked; the ZhiQ built-in scale row only shows on ZhiQ terminals.
 */
public class ScaleSettingActivity extends BaseLandActivity {

    /**
     * The spinners report an index into these lists. The port text itself is what gets saved,
     * while the baud is saved as an int parsed from its text.
     */
    private static final List<String> PORTS = Arrays.asList("/dev/ttyS0", "/dev/ttyS1", "/dev/ttyS2", "/dev/ttyS3", "/dev/ttyS4", "/dev/ttyUSB0");
    private static final List<String> BAUDS = Arrays.asList("2400", "4800", "9600", "19200", "38400", "115200");
    /**
     * The selected position is saved directly as weight_type, so the order of these two entries
     * fixes what 0 and 1 mean.
     */
    private static final List<String> TYPES = Arrays.asList("计价秤(收银端去皮归零)", "普通秤");

    private ActivityScaleSettingBinding binding;

    /**
     * Writes into binding, so initView must have set it first. The receiver is registered in
     * initData and removed in onDestroy.
     */
    private final BroadcastReceiver weightReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.WEIGHT_DATA.equals(intent.getAction())) {
                String weight = ByteUtils.showScaleData(intent.getIntExtra("net", 0));
                String tare = ByteUtils.showScaleData(intent.getIntExtra("tare", 0));
                // Only status 1 counts as stable. A missing status extra defaults to 0 and shows
                // as unstable, and missing net or tare extras are shown as a reading of 0.
                String stable = intent.getIntExtra("status", 0) == 1 ? "稳定" : "不稳定";
                binding.tvWeighTest.setText("净重:" + weight + "  皮重:" + tare + "  " + stable);
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scale_setting);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("称重设置");
        binding.selectPort.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, PORTS));
        binding.selectBaud.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, BAUDS));
        binding.weightTypeSelect.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, TYPES));
        // On other devices the built-in scale row is GONE, so it takes no space in the layout.
        binding.zhongqiSetting.setVisibility(Global.isZhongqiDevice() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        boolean on = MySharedPreferences.getData("weight_switch", false);
        binding.switchBtn.setChecked(on);
        binding.llContainer1.setVisibility(on ? View.VISIBLE : View.GONE);
        // indexOf returns -1 for a saved port that is not in PORTS, and Math.max clamps that to
        // the first entry, so a saved "/dev/ttyS9" selects "/dev/ttyS0".
        int port = PORTS.indexOf(MySharedPreferences.getData("weight_port", PORTS.get(0)));
        binding.selectPort.setSelection(Math.max(port, 0));
        binding.tvPort.setText(MySharedPreferences.getData("weight_port", PORTS.get(0)));
        // The baud is stored as an int, so it is turned into text before the lookup: 9600 becomes
        // "9600", which is index 2.
        int baud = BAUDS.indexOf(String.valueOf(MySharedPreferences.getData("weight_baud", 9600)));
        binding.selectBaud.setSelection(Math.max(baud, 0));
        int type = MySharedPreferences.getData("weight_type", 0);
        // A saved kind outside the list falls back to 0; for example, a stored 5 selects the
        // pricing scale.
        binding.weightTypeSelect.setSelection(type >= 0 && type < TYPES.size() ? type : 0);
        binding.tvWeighTest.setText("等待秤数据…");
        // Filtered to WEIGHT_DATA only, and paired with the unregisterReceiver call in onDestroy.
        registerReceiver(weightReceiver, new IntentFilter(Constant.WEIGHT_DATA));
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("weight_switch", isChecked);
            binding.llContainer1.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Tells the cashier pages to show or hide their scale panel straight away, using the
            // extra described on notifyCashier.
            notifyCashier(isChecked);
        });
        binding.selectPort.setOnItemSelectedListener(new SimpleSelection(position -> {
            MySharedPreferences.setData("weight_port", PORTS.get(position));
            binding.tvPort.setText(PORTS.get(position));
        }));
        binding.selectBaud.setOnItemSelectedListener(new SimpleSelection(position ->
                MySharedPreferences.setData("weight_baud", Integer.parseInt(BAUDS.get(position)))));
        binding.weightTypeSelect.setOnItemSelectedListener(new SimpleSelection(position -> {
            MySharedPreferences.setData("weight_type", position);
            // Re-sends the current switch state after a kind change. The broadcast carries only
            // that flag, not the kind.
            notifyCashier(binding.switchBtn.isChecked());
        }));
    }

    /** "isHide" true means the scale panel is shown (the cashier pages read it that way). */
    private void notifyCashier(boolean show) {
        Intent intent = new Intent(Constant.WEIGHT_UI_IS_HID);
        intent.putExtra("isHide", show);
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(weightReceiver);
    }

    private interface Selected {
        void onSelected(int position);
    }

    /**
     * Wraps a position-only callback so each of the three spinners needs no empty
     * onNothingSelected of its own; a cleared selection does nothing.
     */
    private static class SimpleSelection implements AdapterView.OnItemSelectedListener {
        private final Selected selected;

        SimpleSelection(Selected selected) {
            this.selected = selected;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selected.onSelected(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
