/*
 * Lets the user pick a paired bluetooth label printer, switch bluetooth label printing on or off,
 * and print a sample label. Tapping a device closes all ports and builds connection slot 0 for
 * that device's MAC. The slot's port is then opened on a pool thread after a pause. A broadcast
 * receiver follows the connection state and, once connected, saves the device name and MAC to
 * shared preferences. testPrint later reads that saved name, the switch and the chosen label
 * format from preferences, so this screen and the print path communicate only through those keys
 * and through the connection slot indexed by the field id.
 */
package com.torvito.total.retail.activity.labelPrinting;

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
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.print.background.util.BTLabelPrintTask;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail3020_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail3515_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail4030_2;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail5030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail5030_2;
import com.torvito.total.print.labelprint.labelFormat.FormatRetailDefine;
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

/**
 * 蓝牙标签打印机设置
 */
public class ActivityLabelPrinterSetting extends BaseActivity {
    private ActivityLabelPrinterSettingBinding binding;
    /**
     * Filled by scanBTDevices; the adapter is built on this same list object, so it is cleared and
     * refilled in place and never reassigned, otherwise the adapter would keep showing the old
     * list.
     */
    private List<BluetoothDevice> BtList = new ArrayList<>();
    private BtItemAdapter btItemAdapter;
    /**
     * Last tapped device; scanBTDevices resets it to null when no paired device is found.
     */
    private BluetoothDevice btDevice;
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(); nothing in this class
     * changes it from 0, which is the slot the device click builds with setId(0).
     */
    private int id = 0;
    private ThreadPool threadPool;
    /**
     * Row of BtList last tapped, -1 until the first tap; the receiver reads it when the connected
     * broadcast arrives, after the tap.
     */
    private int selectPosition = -1;
    public static final String INDUSTRY_TYPE = "industry_type";
    public static final String BT_FZ_PRINT_SWITCH = "btfzPrintSwitch";//蓝牙打印开关
    public static final String BT_FZ_PRINT_MAC_ADDRESS = "btfzPrintMacAddress";//蓝牙打印mac地址
    public static final String BT_FZ_PRINT_NAME = "btfzPrintName";//当前选择的蓝牙打印名称
    private boolean receiverRegistered = false;

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_connect_state");
        // The receiver is registered in onStart but released only in onDestroy. Each onStart must
        // therefore be matched by one unregister, so a second onStart without onDestroy would
        // register it again; the flag keeps it to one registration.
        if (!receiverRegistered) {
            registerReceiver(receiver, filter);
            receiverRegistered = true;
        }
    }

    /**
     * Reacts to connection-state broadcasts carrying a state code and a device id; only the
     * disconnect case compares the device id with the field id, the other cases act whatever
     * device sent them.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_connect_state":
                    // Missing extras default to -1, which matches no state case, so such a
                    // broadcast is ignored.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        case 144://断开连接
                            if (id == deviceId) {
                                ToastUtils.show("断开连接");
                            }
                            break;
                        case 288://连接中
                            dismissLoading();
                            // The existing loading dialog is dismissed first so repeated
                            // connecting broadcasts leave only one dialog showing.
                            showLoading("连接中");
                            break;
                        case 576://连接失败
                            dismissLoading();
                            ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                            break;
                        case 1152://已连接
                            dismissLoading();
                            ToastUtils.show("已连接");
                            // The bounds check is needed because scanBTDevices refills BtList on
                            // every resume and can leave fewer rows than the stored position.
                            if (selectPosition >= 0 && selectPosition < BtList.size()) {
                                binding.tvSelectBtDeviceName.setText(Global.getResourceString(R.string.current_print_device_) + BtList.get(selectPosition).getName());
                                // The name and MAC are saved only on a confirmed connection, so a
                                // failed attempt keeps the previously saved printer; testPrint
                                // later matches devices by this saved name, not by MAC.
                                MySharedPreferences.setData(BT_FZ_PRINT_NAME, BtList.get(selectPosition).getName());
                                MySharedPreferences.setData(BT_FZ_PRINT_MAC_ADDRESS, BtList.get(selectPosition).getAddress());
                            }

                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Handles message codes for the connection slot; in this class only testPrint posts a message,
     * CONN_PRINTER, when the slot is missing or not connected.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    break;
                case CONN_PRINTER:
                    break;
                case 9:
                    // Code 9 assigns threadPool itself before queuing the port opening, unlike the
                    // default case.
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
                case 7:
                    // Code 7 closes the slot's port only when the slot exists and reports not
                    // connected; a connected or missing slot is left alone.
                    if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) && (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {

                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        return;
                    }
                    break;
                default:
                    // Relies on threadPool having been assigned earlier by a device tap, a test
                    // print or a code 9 message.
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
    protected void onDestroy() {
        super.onDestroy();
        //解注册
        unregisterReceiver(receiver);
    }

    @Override
    protected void initData() {
        binding.head.setTitle("打印配置");
        binding.head.setMenu("标签矫正");
        binding.swSelectOpen.setChecked(MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.holo_purple_dark));
        binding.head.tvMenuName.setOnClickListener(view -> {
            FzRetailLabelSettingDialog dialog = new FzRetailLabelSettingDialog(ActivityLabelPrinterSetting.this);
            dialog.showDialog();
            // Confirming the correction dialog prints a test label at once so the user can check
            // the new settings.
            dialog.setOkClickListener(view1 -> {
                testPrint();
            });

        });
        binding.llTestPrint.setOnClickListener(view -> {
            testPrint();
        });
        binding.swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saved immediately because testPrint reads the switch from preferences, not from this
            // widget.
            MySharedPreferences.setData(BT_FZ_PRINT_SWITCH, isChecked);
            showBtDevices(isChecked);
        });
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
        // Rescans on every resume so devices paired in the system bluetooth settings, opened from
        // tvMenuName, appear when the user returns.
        scanBTDevices();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // binding is assigned here and every other method in this class dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_label_printer_setting);
        if (binding.head.toolbar != null) {
            binding.head.tvMenuName.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.head.toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (null != actionBar) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.llBtDevices.setLayoutManager(linearLayoutManager);
        btItemAdapter = new BtItemAdapter(BtList);
        binding.llBtDevices.setAdapter(btItemAdapter);
        btItemAdapter.setOnItemClickListener((view, position) -> {
            // All open ports are closed before the new slot is built, so only the newly tapped
            // printer is connected.
            DeviceConnFactoryManager.closeAllPort();
            // Stored so the receiver can save this device's name and MAC once the connected state
            // arrives.
            selectPosition = position;
            showLoading(Global.getResourceString(R.string.ready_connect));
            btDevice = BtList.get(position);
            String currentMac = btDevice.getAddress();

            // Local id shadows the field; both are 0, so the slot built here is the one testPrint
            // and sendLabel use.
            int id = 0;
            new DeviceConnFactoryManager.Build()
                    //设置设备id
                    .setId(id)
                    //设置连接方式
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    //设置蓝牙mac地址
                    .setMacAddress(currentMac)
                    .build();

            //延时后打开端口
            threadPool = ThreadPool.getInstantiation();
            // The port is opened on a pool thread after a 4000 ms sleep; an interrupt only logs
            // and opens the port early. The outcome is reported later through the connect-state
            // broadcast handled by the receiver.
            threadPool.addTask(() -> {
                try {
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Log.e("当前的连接状态1：", " " + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
                // Index 0 matches the setId(0) used when building the slot.
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
            });

        });


        binding.tvMenuName.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });
        binding.tvMenuSelectMode.setOnClickListener(view -> {
            startActivity(new Intent(this, ActivitySelectModel.class));
        });

    }

    //获取已配对的蓝牙打印设备
    private void scanBTDevices() {
        //把之前查询到的蓝牙数据都清掉
        if (BtList.size() > 0) {
            // Cleared in place because the adapter shares this list object.
            BtList.clear();
        }
        BtList.addAll(BluetoothUtil.getPairedDevices());

        if (BtList != null && BtList.size() > 0) {
            binding.tvSelectBtDeviceName.setText(Global.getResourceString(R.string.current_print_device_));
        } else {
            binding.tvSelectBtDeviceName.setText("没有找到打印设备");
            btDevice = null;
        }


        btItemAdapter.notifyDataSetChanged();
        //获取历史打印名称
        String historyBtPrinterName = MySharedPreferences.getData(BT_FZ_PRINT_NAME, "");
        if (historyBtPrinterName != null && !TextUtils.isEmpty(historyBtPrinterName)) {
            binding.tvSelectBtDeviceName.setText(Global.getResourceString(R.string.current_print_device_) + historyBtPrinterName);
        } else {
            binding.tvSelectBtDeviceName.setText(Global.getResourceString(R.string.current_print_device_));
        }
    }

    /**
     * Prints a sample label. With bluetooth printing on, it goes through the connected slot; with
     * it off, it goes to the built-in printer only when Global.isShangmiV2POS() is true, and
     * otherwise nothing is printed.
     */
    private void testPrint() {
        if (MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false)) {
            //蓝牙标签打印
            for (BluetoothDevice device : BtList) {
                // A paired device is used only when its name equals the saved name;
                // BluetoothDevice.getName() can return null, hence the empty check. If two paired
                // devices share that name, one print task is queued for each.
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""))) {
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            // The slot state is checked inside the task, on the pool thread; a
                            // missing or disconnected slot posts CONN_PRINTER and prints nothing.
                            if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
                                mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                                return;
                            } else {
                                Log.e("加入打印队列", "加入打印队列");
                                // Indexes 0 to 5 select built-in formats filled with fixed sample
                                // data; larger indexes select a custom label cached under
                                // Constant.DEFINE_LABEL_INFO.
                                int formatIndex = MySharedPreferences.getData("select_reatail_model", 0);
                                Log.e("当前打印的formatIndex", formatIndex + "");

                                BaseFormat fvRetailLabel = null;
                                if (formatIndex == 0) {
                                    fvRetailLabel = new FormatRetail4030_1("西式糕点羊角包",
                                            50, "178178859", "12-05",
                                            "3", 1, "500g/包");
                                } else if (formatIndex == 1) {
                                    fvRetailLabel = new FormatRetail4030_2("西式糕点羊角包",
                                            "178178859", 520, 1, "500g/包");
                                } else if (formatIndex == 2) {
                                    //3.0×2.0
                                    fvRetailLabel = new FormatRetail3020_1("西式糕点羊角包",
                                            "178178859", 520, 1, "500g/包");
                                } else if (formatIndex == 3) {
                                    //3.5×1.5
                                    fvRetailLabel = new FormatRetail3515_1("西式糕点羊角包",
                                            "178178859", 520, 1, "500g/包");
                                } else if (formatIndex == 4) {
                                    //5.0×3.0
                                    fvRetailLabel = new FormatRetail5030_1("西式糕点羊角包",
                                            "178178859", 520, 1, "500g/包");
                                } else if (formatIndex == 5) {
                                    //5.0×3.0
                                    fvRetailLabel = new FormatRetail5030_2("西式糕点羊角包",
                                            500, "个", 480, "500g/包", 1);
                                } else {
                                    DefineLabelModel definelabelModel = (DefineLabelModel) ACache.get(ActivityLabelPrinterSetting.this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                    // Custom formats start at index 6, so formatIndex 7 picks
                                    // element 1 and needs at least two cached entries; if the
                                    // cache is empty or too short, fvRetailLabel stays null and
                                    // nothing is printed.
                                    if (definelabelModel != null && definelabelModel.getData() != null && definelabelModel.getData().size() > formatIndex - 6) {
                                        DefineLabelModel.DataBean selectDataBean = definelabelModel.getData().get(formatIndex - 6);
                                        RetailSpecDB testInfo = new RetailSpecDB();
                                        // Sample product data for the custom layout; the name gets
                                        // 1 appended to the text.
                                        testInfo.setSv_p_name("西式糕点羊角包" + 1);
                                        testInfo.setProduct_price(500.0);
                                        testInfo.setSv_p_unit("包");
                                        testInfo.setSv_p_specs("500g/包");
                                        testInfo.setSv_p_member_unitprice(400.00);
                                        testInfo.setSv_p_barcode("123123123");
                                        fvRetailLabel = new FormatRetailDefine(selectDataBean, testInfo, 1);
                                    }
                                }
                                if (fvRetailLabel != null) {
                                    // The format object is registered with GloableDatas before it
                                    // is handed to BTLabelPrintTask.executePrint3.
                                    GloableDatas.getInstence().addData(fvRetailLabel);
                                    BTLabelPrintTask.executePrint3(fvRetailLabel);
                                }
                                return;
                            }
                        }
                    });

                }

            }
        } else {
            if (Global.isShangmiV2POS()) {
                int formatIndex = MySharedPreferences.getData("select_reatail_model", 0);
                // Indexes 0 to 4 map to the same layouts as the bluetooth path; index 5 and every
                // custom index fall back to the 4030_1 layout here.
                if (formatIndex == 0) {
                    SMDevicePrintUtils.getInstance().retailLabelPrint4030_1("西式糕点羊角包",
                            50, "178178859", "12-05",
                            "3", 1, "500g/包");
                } else if (formatIndex == 1) {
                    SMDevicePrintUtils.getInstance().retailLabelPrint4030_2("西式糕点羊角包",
                            "178178859", 520, 1, "500g/包");
                } else if (formatIndex == 2) {
                    SMDevicePrintUtils.getInstance().retailLabelPrint3020_1("西式糕点羊角包",
                            "178178859", 520, 1, "500g/包");
                } else if (formatIndex == 3) {
                    //3.5×1.5
                    SMDevicePrintUtils.getInstance().retailLabelPrint3515_1("西式糕点羊角包",
                            "178178859", 520, 1, "500g/包");
                } else if (formatIndex == 4) {
                    //5.0×3.0
                    SMDevicePrintUtils.getInstance().retailLabelPrint5030_1("西式糕点羊角包",
                            "178178859", 520, 1, "500g/包");
                } else {
                    SMDevicePrintUtils.getInstance().retailLabelPrint4030_1("西式糕点羊角包",
                            50, "178178859", "12-05",
                            "3", 1, "500g/包");
                }

                // Called after the single label call in every branch.
                SMDevicePrintUtils.getInstance().isLast(true);
            }
        }
    }


    /**
     * Builds a fixed sample label directly as a LabelCommand and sends it to slot id, without the
     * BaseFormat objects that testPrint uses. Commands are added in order: label size, gap, buffer
     * clear, text and barcode, print, buzzer, then cash drawer pulse.
     */
    void sendLabel() {
        LabelCommand tsc = new LabelCommand();
        //设置标签尺寸，按照实际尺寸设置
        tsc.addSize(40, 30);
        //设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addGap(2);
        //清除打印缓冲区
        tsc.addCls();

// 绘制简体中文
        tsc.addText(10, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "女式羽绒服");
//绘制条形码
        tsc.add1DBarcode(50, 45, LabelCommand.BARCODETYPE.CODE128, 100,
                LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, "17817885039");
// 绘制简体中文
        tsc.addText(15, 190, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "XXL、黑色");

// 绘制繁体中文
        tsc.addText(150, 190, LabelCommand.FONTTYPE.TRADITIONAL_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                "￥：500.00");
//打印标签
        tsc.addPrint(1, 1);
        //打印标签后 蜂鸣器响
        tsc.addSound(1, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // getCommand collects the commands added above, in the order they were added, for sending
        // as one block.
        Vector<Byte> m_Command = tsc.getCommand();


        // Only a missing slot stops the send; unlike testPrint, the connection state is not
        // checked here.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            Log.d(TAG, "sendLabel: 打印机为空");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(m_Command);
    }
}
