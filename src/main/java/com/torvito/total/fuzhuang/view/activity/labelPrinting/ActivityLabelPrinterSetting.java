/*
 * Lets the user switch bluetooth label printing on or off, pick a paired printer, connect to it
 * and print a sample label. The switch, the chosen printer's name and its MAC address are kept in
 * MySharedPreferences under the keys below. A connection is built in DeviceConnFactoryManager slot
 * 0 and opened on a ThreadPool task. Progress comes back through the "action_connect_state"
 * broadcast, whose success case saves the chosen device. testPrint reads the switch and the
 * "select_fz_model" index to choose between a bluetooth job built from a BaseFormat and a direct
 * call on the built-in printer.
 */
package com.torvito.total.fuzhuang.view.activity.labelPrinting;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityLabelPrinterSettingBinding;
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.print.background.util.BTLabelPrintTask;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3020_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3515_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3590_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4060_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4070_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4080_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ5030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ5040_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZDefine;
import com.torvito.total.print.labelprint.manage.DeviceConnFactoryManager;
import com.torvito.total.print.labelprint.thread.ThreadPool;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.torvito.total.xiaodezi_land.adapter.BtItemAdapter;
import com.gprinter.command.LabelCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ActivityLabelPrinterSetting extends BaseActivity {
    public static final String INDUSTRY_TYPE = "industry_type";
    public static final String BT_FZ_PRINT_NAME = "btfzPrintName";                      //服装蓝牙打印机标签名称
    public static final String BT_FZ_PRINT_MAC_ADDRESS = "btfzPrintMacAddress";             //服装蓝牙打印机标签mac地址
    /**
     * Read everywhere with default false, so until the user touches the switch the built-in
     * printer path is used.
     */
    public static final String BT_FZ_PRINT_SWITCH = "btfzPrintSwitch";             //服装蓝牙打印机标签开关
    private ActivityLabelPrinterSettingBinding binding;


    /**
     * The adapter is given this same list instance, so it is refilled in place (clear, then
     * addAll) and followed by notifyDataSetChanged rather than being replaced.
     */
    private List<BluetoothDevice> BtList = new ArrayList<>();
    private BtItemAdapter btItemAdapter;
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers() used by the handler,
     * testPrint and sendLabel; it is never reassigned here, so it stays 0, the slot the item click
     * builds with setId(0).
     */
    private int id = 0;
    /**
     * Stays -1 until a row is tapped; the receiver range-checks it because onResume may have
     * refilled BtList since the tap.
     */
    private int selectPosition = -1;
    private BluetoothDevice btDevice;
    private static final int CONN_PRINTER = 0x12;
    private ThreadPool threadPool;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * Guards against a second registerReceiver when onStart runs again after onStop, since the
     * receiver is only removed in onDestroy.
     */
    private boolean receiverRegistered = false;

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_connect_state");
        if (!receiverRegistered) {
            registerReceiver(receiver, filter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Reacts to connection progress: one state shows a not-connected toast only when the
     * broadcast's id is this screen's slot, one replaces the loading dialog, one dismisses it with
     * a failure toast, and the last dismisses it and persists the selected device.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {
            String action = i.getAction();
            switch (action) {
                case "action_connect_state":
                    // Missing extras default to -1, which matches no state case; for the id, -1
                    // differs from slot 0, so the not-connected toast is suppressed.
                    int state = i.getIntExtra("state", -1);
                    int deviceId = i.getIntExtra("id", -1);
                    switch (state) {
                        // 未连接
                        case 144:
                            if (id == deviceId) {
                                ToastUtils.show("未连接");
                            }
                            break;
                        // 连接中
                        case 288:
                            dismissLoading();
                            showLoading("连接中");
                            break;
                        // 连接失败
                        case 576:
                            dismissLoading();
                            ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                            break;
                        // 连接成功，保存当前打印机
                        case 1152:
                            dismissLoading();
                            // selectPosition is -1 before any tap, so a success broadcast arriving
                            // then shows and saves nothing.
                            if(selectPosition >= 0 && BtList.size() > selectPosition){
                                binding.tvSelectBtDeviceName.setText(Global.getResourceString(R.string.current_print_device_) + BtList.get(selectPosition).getName());
                                // The name stored here is what scanBTDevices later displays and
                                // what testPrint matches paired devices against.
                                MySharedPreferences.setData(BT_FZ_PRINT_NAME, BtList.get(selectPosition).getName());
                                MySharedPreferences.setData(BT_FZ_PRINT_MAC_ADDRESS, BtList.get(selectPosition).getAddress());
                            }
                            break;
                    }
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 7:
                    // The slot is checked for null before its state is read; only a manager that
                    // exists but is not connected gets closed.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                            && !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                    }
                    break;
                case CONN_PRINTER:
                    break;
                case PRINTER_COMMAND_ERROR:
                    break;
                case 9:
                    // openPort is queued on the pool so the blocking open does not run on the main
                    // thread.
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
                default:
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        binding.head.setTitle("打印配置");
        binding.head.setMenu("标签矫正");
        binding.swSelectOpen.setChecked(MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.holo_purple_dark));
        // The menu opens the calibration dialog; its OK button runs testPrint so the user can see
        // the effect straight away.
        binding.head.tvMenuName.setOnClickListener(v -> {
            FzRetailLabelSettingDialog fzRetailLabelSettingDialog = new FzRetailLabelSettingDialog(this);
            fzRetailLabelSettingDialog.showDialog();
            fzRetailLabelSettingDialog.setOkClickListener(v1 -> testPrint());
        });

        binding.llTestPrint.setOnClickListener(v -> testPrint());

        // The choice is saved before the views toggle, so a testPrint that follows reads the new
        // value.
        binding.swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData(BT_FZ_PRINT_SWITCH, isChecked);
            showBtDevices(isChecked);
        });
        // setChecked above ran before this listener was attached, so the initial visibility has to
        // be applied by hand here.
        showBtDevices(binding.swSelectOpen.isChecked());
    }

    /** The paired printers and the chosen one show while bluetooth printing is on. */
    private void showBtDevices(boolean on) {
        binding.tvSelectBtDeviceName.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.llBtDevices.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up printers paired in the system bluetooth settings that
        // tvMenuName opens.
        scanBTDevices();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every binding.* access in this class depends on this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_label_printer_setting);

        if (binding.head.toolbar != null) {
            binding.head.tvMenuName.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.llBtDevices.setLayoutManager(linearLayoutManager);
        btItemAdapter = new BtItemAdapter(BtList);
        binding.llBtDevices.setAdapter(btItemAdapter);
        // A tap closes all open ports so that only the new one holds the connection, records the
        // row for the receiver, builds slot 0 as a bluetooth connection to the tapped MAC address,
        // then opens it on a pool thread.
        btItemAdapter.setOnItemClickListener((view, position) -> {
            DeviceConnFactoryManager.closeAllPort();
            selectPosition = position;
            showLoading(Global.getResourceString(R.string.ready_connect));
            btDevice = BtList.get(position);
            String address = BtList.get(position).getAddress();
            new DeviceConnFactoryManager.Build()
                    .setId(0)
                    //设置连接方式
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    //设置连接的蓝牙mac地址
                    .setMacAddress(address)
                    .build();
            //打开端口

            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(() -> {
                try {
                    // The 4000 ms wait happens on the pool thread, not the UI; if interrupted, the
                    // stack trace is printed and openPort runs at once.
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
            });
        });

        // Opens the system bluetooth screen for pairing; new pairings appear on return through
        // onResume.
        binding.tvMenuName.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });

        binding.tvMenuSelectMode.setOnClickListener(v -> startActivity(new Intent(this, ActivitySelectModel.class)));
    }


    /**
     * Rebuilds the paired-device list from BluetoothUtil.getPairedDevices and sets the header
     * text; the final text depends only on whether a printer name was saved earlier.
     */
    private void scanBTDevices() {
        if (BtList.size() > 0) {
            BtList.clear();
        }
        BtList.addAll(BluetoothUtil.getPairedDevices());
        if (BtList != null && BtList.size() > 0) {
            binding.tvSelectBtDeviceName.setText(Global.getResourceString(R.string.current_print_device_));
        } else {
            binding.tvSelectBtDeviceName.setText("没有找到打印设备");
            // With nothing paired, no device can stay selected.
            btDevice = null;
        }
        btItemAdapter.notifyDataSetChanged();

        // The saved name is shown even when that device is absent from the current paired list.
        String name = MySharedPreferences.getData(BT_FZ_PRINT_NAME, "");
        if (name != null && !TextUtils.isEmpty(name)) {
            binding.tvSelectBtDeviceName.setText(Global.getResourceString(R.string.current_print_device_) + name);
        } else {
            binding.tvSelectBtDeviceName.setText(Global.getResourceString(R.string.current_print_device_));
        }
    }

    /**
     * With the switch on, one print job is queued for each paired device whose name equals the
     * saved name, so two devices sharing that name queue two jobs and none queues nothing. With it
     * off, printing goes straight to SMDevicePrintUtils only when Global.isShangmiV2POS() holds;
     * otherwise nothing happens.
     */
    private void testPrint() {
        //1.服装蓝牙打印机开关，开启就是使用服装蓝牙打印机打印,关就是使用商米内置打印机打印
        boolean isFuZhuangPrintOpen = MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false);
        //2.如果是使用服装蓝牙打印机打印，说明需要进行蓝牙打印机的检测
        if (isFuZhuangPrintOpen) {
            //3.获取到存储在本地的之前连接过的打印机名称
            //4.获取到当前配置的打印机的名称，如果和本地的一致，则继续打印，否则不允许打印
            for (BluetoothDevice bluetoothDevice : BtList) {
                // Unnamed devices are skipped before equals is called on their name.
                if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                    if (bluetoothDevice.getName().equals(MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""))) {
                        //5.添加打印的任务到打印队列
                        threadPool = ThreadPool.getInstantiation();
                        threadPool.addTask(new Runnable() {
                            @Override
                            public void run() {
                                // The job prints only if slot id exists and reports connected;
                                // otherwise it posts CONN_PRINTER.
                                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                                    Log.e("加入打印队列", "加入打印队列");
                                    // The model index is read when the job runs on the pool
                                    // thread, not when it is queued; indexes 0 to 8 pick the fixed
                                    // formats below.
                                    int type = MySharedPreferences.getData("select_fz_model", 0);
                                    BaseFormat format = null;
                                    if (type == 0){
                                        format = new FormatFZ4030_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                                    }else if (type == 1){
                                        format = new FormatFZ3515_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                                    }else if (type == 2){
                                        format = new FormatFZ4070_1("女式羽绒服女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                                    }else if (type == 3){
                                        format = new FormatFZ5030_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                                    }else if (type == 4){
                                        format = new FormatFZ4080_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1,"洪湖一绝");
                                    }else if (type == 5){
                                        format = new FormatFZ5040_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1,"洪湖一绝");
                                    }else if (type == 6){
                                        format = new FormatFZ3020_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                                    }else if (type == 7){
                                        format = new FormatFZ4060_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1,"洪湖一绝");
                                    }else if (type == 8){
                                        format = new FormatFZ3590_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1,"洪湖一绝");
                                    }else {
                                        //自定义标签，序号从9开始
                                        DefineLabelModel defineLabelModel = (DefineLabelModel) ACache.get(ActivityLabelPrinterSetting.this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                        if (defineLabelModel != null && defineLabelModel.getData() != null) {
                                            int size  = defineLabelModel.getData().size();
                                            // Indexes from 9 up address saved custom labels: for
                                            // example 11 becomes 11 - 9 = 2, which needs at least
                                            // 3 entries in the cached DefineLabelModel.
                                            type = type - 9;
                                            if (size > type) {
                                                DefineLabelModel.DataBean data = (DefineLabelModel.DataBean) defineLabelModel.getData().get(type);
                                                FzLabelPrintDB bean = new FzLabelPrintDB();
                                                bean.setSv_p_name("西式糕点羊角包1");//产品名称
                                                bean.setProduct_price(500);
                                                bean.setQuantity(1);
                                                bean.setSv_p_barcode("123123123");
                                                format = new FormatFZDefine(data,bean, bean.getQuantity());
                                            }
                                        }
                                    }
                                    // format is still null when the custom cache is empty or the
                                    // index is past its end, and then nothing is printed.
                                    if (format != null){
                                        // The same format object is added to GloableDatas before
                                        // being handed to BTLabelPrintTask.executePrint3.
                                        GloableDatas.getInstence().addData(format);
                                        BTLabelPrintTask.executePrint3(format);
                                    }
                                } else {
                                    // The handler's CONN_PRINTER case does nothing, so a
                                    // disconnected printer ends the attempt silently.
                                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                                }
                            }
                        });
                    }
                }
            }

        }else {
            //商米内置打印机
            if (Global.isShangmiV2POS()) {
                // Same index read as the bluetooth path, but 8 reuses the 4060_1 layout, 7 and 8
                // pass no trailing text, and any index from 9 up falls back to 4030_1.
                int type = MySharedPreferences.getData("select_fz_model", 0);
                if (type == 0){
                    SMDevicePrintUtils.getInstance().fzLabelPrint4030_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                }else if (type == 1){
                    SMDevicePrintUtils.getInstance().fzLabelPrint3515_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                }else if (type == 2){
                    SMDevicePrintUtils.getInstance().fzLabelPrint4070_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                }else if (type == 3){
                    SMDevicePrintUtils.getInstance().fzLabelPrint5030_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                }else if (type == 4){
                    SMDevicePrintUtils.getInstance().fzLabelPrint4080_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1,"洪湖一绝");
                }else if (type == 5){
                    SMDevicePrintUtils.getInstance().fzLabelPrint5040_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1,"洪湖一绝");
                }else if (type == 6){
                    SMDevicePrintUtils.getInstance().fzLabelPrint3020_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                }else if (type == 7){
                    SMDevicePrintUtils.getInstance().fzLabelPrint4060_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                }else if (type == 8){
                    SMDevicePrintUtils.getInstance().fzLabelPrint4060_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                }else {
                    SMDevicePrintUtils.getInstance().fzLabelPrint4030_1("女式羽绒服","178178859","178178859","黑色 XXL",500, 1);
                }

                // isLast(true) is called after whichever layout was chosen above.
                SMDevicePrintUtils.getInstance().isLast(true);
            }
        }
    }

    /**
     * Builds a fixed 40 x 30 label with a gap of 2 as a LabelCommand: two lines of text, a CODE128
     * barcode with readable digits and a price, then one print, a beep and a cash-drawer pulse,
     * and sends it at once on slot id.
     */
    void sendLabel() {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        // The buffer is cleared after size and gap are set and before anything is drawn, so
        // earlier content does not mix into this label.
        tsc.addCls();// 清除打印缓冲区
        // 绘制简体中文
        tsc.addText(10, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "女式羽绒服");
        // 绘制条形码
        tsc.add1DBarcode(50, 45, LabelCommand.BARCODETYPE.CODE128, 100, LabelCommand.READABEL.EANBEL,
                LabelCommand.ROTATION.ROTATION_0, "17817885039");

        tsc.addText(15, 190, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "XXL、黑色");

        tsc.addText(150, 190, LabelCommand.FONTTYPE.TRADITIONAL_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "￥：500.00");
        // 打印标签
        tsc.addPrint(1, 1);
        tsc.addSound(1, 100); // 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The whole label exists only as this byte vector until it is sent.
        Vector<Byte> datas = tsc.getCommand(); // 获取要发送的指令数据
        // With no manager in the slot there is nothing to send to, so the method logs and returns.
        if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null){
            Log.d(TAG, "sendLabel: 打印机为空");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
}
