/*
 * Sets up a Bluetooth label printer for food labels. It lists paired devices, connects the chosen
 * one through DeviceConnFactoryManager slot SET_ID, and updates the screen and the saved device
 * name from "action_connect_state" broadcasts. The print switch, label size, template index and
 * rotation flag live in MySharedPreferences; testPrint and addLabelData read them back to build a
 * sample label and queue it for Bluetooth and/or USB output. Through MainPresenter the screen
 * registers the printer with the server and loads the printer list and category links;
 * onHttpSuccess routes each reply by request code into the spinner, sv_printer_id and assList,
 * which showCategorys then sends. initData and initViewListener use the binding and adapters that
 * initView creates, so initView must run before them.
 */
package com.torvito.total.xiaodezi.view.activity;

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
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.databinding.FoodLabelPrintingBinding;
import com.torvito.total.model.entity.AddPrinter;
import com.torvito.total.model.entity.Associated;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.FoodLabelModel;
import com.torvito.total.model.entity.PrintBeLinked;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.print.background.util.BTLabelPrintTask;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatFood4030_0;
import com.torvito.total.print.labelprint.labelFormat.FormatFood4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFood5030_0;
import com.torvito.total.print.labelprint.labelFormat.FormatFood5030_1;
import com.torvito.total.print.labelprint.manage.DeviceConnFactoryManager;
import com.torvito.total.print.labelprint.thread.ThreadPool;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.LabelSettingDialog;
import com.torvito.total.view.widget.SelectCategoryDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.BtItemAdapter;
import com.torvito.total.xiaodezi_land.adapter.FoodLabelModelAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FoodLabelPrinting extends BaseActivity {

    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers() used for every connect,
     * state check and broadcast filter on this screen, and also the id given to the connection
     * builder.
     */
    public static final int SET_ID = 0;
    /**
     * These string constants are MySharedPreferences keys: listeners on this screen write them,
     * and testPrint and addLabelData read them back. They are public, so any class can use the
     * same keys.
     */
    public static final String BT_FOOD_PRINT_SWITCH = "BT_FOOD_PRINT_SWITCH";
    public static final String BT_FOOD_PRINT_NAME = "BT_FOOD_PRINT_NAME";
    public static final String BT_FOOD_PRINT_MAC_ADDRESS = "BT_FOOD_PRINT_MAC_ADDRESS";
    public static final String USB_FOOD_PRINT_SWITCH = "USB_FOOD_PRINT_SWITCH";
    public static final String SELECT_FOOD_LABEL_MODEL = "SELECT_FOOD_LABEL_MODEL";
    public static final String FOOD_MODEL_SIZE = "FOOD_MODEL_SIZE";
    public static final String FOOD_MODEL_QUANTITY = "FOOD_MODEL_QUANTITY";
    public static final String FOOD_PRINT_TYPE = "FOOD_PRINT_TYPE";
    public static final int BT_REQUEST_CODE = 1;
    private FoodLabelPrintingBinding binding;
    private BtItemAdapter btItemAdapter;
    private FoodLabelModelAdapter labelModelAdapter;
    /**
     * This list backs btItemAdapter directly. scanBTDevices refills it in place and never swaps
     * the reference, so the adapter always sees the current contents.
     */
    private List<BluetoothDevice> BtList = new ArrayList<>();
    /**
     * Holds drawable ids of the template previews. A click saves the position as
     * SELECT_FOOD_LABEL_MODEL, and addLabelData maps positions 0 and 1 to format classes.
     */
    private List<Integer> modelList = new ArrayList<>();
    /**
     * Stays null until a device is tapped in the list. The checks below treat null as "nothing
     * picked on this screen", even when a name was saved on an earlier visit.
     */
    private BluetoothDevice btDevice;
    public static String PRINT_CHANGE_UP_DOWN = "print_change_up_down";
    public static String PRINT_CHANGE_NUM = "print_change_num";
    /**
     * Server id of the label printer picked in msLablePrinter. It is 0 until a printer list with
     * label printers arrives, and showCategorys sends it with the category links.
     */
    private int sv_printer_id = 0;
    private MainPresenter presenter;
    /**
     * Category links from the latest association reply. onHttpSuccess clears and refills the list
     * in place.
     */
    private List<Associated.ValuesBean> assList = new ArrayList<>();

    /**
     * Sent by testPrint when slot SET_ID is not connected; the handler's case for this code does
     * nothing.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    private ThreadPool threadPool;
    /**
     * Created during field initialisation, so it holds this activity from construction onwards.
     */
    private MyHandler handler = new MyHandler(this);
    /**
     * Reacts only to "action_connect_state". Missing "state" or "id" extras default to -1, which
     * matches no case, so nothing happens.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_connect_state".equals(intent.getAction())) {
                int state = intent.getIntExtra("state", -1);
                int deviceId = intent.getIntExtra("id", -1);
                switch (state) {
                    case 144: //未连接
                        // The "not connected" toast appears only for slot SET_ID, but the loading
                        // dialog is dismissed whatever device id arrives.
                        if (SET_ID == deviceId) {
                            ToastUtils.show("未连接");
                        }
                        dismissLoading();
                        break;
                    case 288: //连接中
                        dismissLoading();
                        // The earlier dialog is closed before the connecting message is shown.
                        showLoading("连接中");
                        break;
                    case 576: //连接失败
                        dismissLoading();
                        ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                        // Greys the test button to show there is no working connection. initData
                        // uses the same grey when no device name is saved.
                        binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.textColorGray));
                        break;
                    case 1152: //已连接
                        dismissLoading();
                        // btDevice is set in the device-list click handler. A "connected"
                        // broadcast for another slot, or before any device was picked on this
                        // screen, only dismisses the loading dialog.
                        if (SET_ID != deviceId || btDevice == null) {
                            break;
                        }
                        // The selected-device row is revealed only once a connection succeeds.
                        binding.rllSelectDevice.setVisibility(View.VISIBLE);

                        binding.tvSelectBtDeviceName.setText(btDevice.getName());
                        binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + btDevice.getName());
                        // The name saved here is the one testPrint looks for among paired devices,
                        // and the one initData shows the next time the screen opens.
                        MySharedPreferences.setData(BT_FOOD_PRINT_NAME, btDevice.getName());
                        MySharedPreferences.setData(BT_FOOD_PRINT_MAC_ADDRESS, btDevice.getName());
                        binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.white));
                        ToastUtils.show("标签打印机连接成功！");
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate and unregistered in onDestroy, so the receiver lives for the
        // whole activity, including while the activity is in the background.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_connect_state");
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void initData() {
        // An empty name means no connection has ever succeeded, because the name is saved only in
        // the connected branch of the receiver.
        String lastDevice = MySharedPreferences.getData(BT_FOOD_PRINT_NAME, "");
        if (TextUtils.isEmpty(lastDevice)) {
            binding.tvCurrentPrint.setText("没有找到打印设备");
            binding.tvSelectBtDeviceName.setText("没有选中设备");
            binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.textColorGray));
        } else {
            binding.tvSelectBtDeviceName.setText(lastDevice);
            binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.white));
            binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + lastDevice);
        }

        // The value read is written straight back, so after the first open the key always exists
        // with an explicit boolean.
        boolean checkBoxSwitch = MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false);
        if (checkBoxSwitch) {
            binding.swSelectBtOpen.setChecked(true);
            MySharedPreferences.setData(BT_FOOD_PRINT_SWITCH, true);
            binding.llyBtDevice.setVisibility(View.VISIBLE);
        } else {
            binding.swSelectBtOpen.setChecked(false);
            MySharedPreferences.setData(BT_FOOD_PRINT_SWITCH, false);
            binding.llyBtDevice.setVisibility(View.GONE);
        }

        // Any stored value other than "50*30" is rewritten as "40*30". For example, a first run
        // with no key gets the default "50*30", saves it and checks rg5030.
        String key = MySharedPreferences.getData(FOOD_MODEL_SIZE, "50*30");

        if (key.equals("50*30")) {
            MySharedPreferences.setData(FOOD_MODEL_SIZE,"50*30");
            binding.rg5030.setChecked(true);
        } else {
            MySharedPreferences.setData(FOOD_MODEL_SIZE,"40*30");
            binding.rg4030.setChecked(true);
        }

        //商品标签模板
        modelList.add(R.mipmap.food_model1);
        modelList.add(R.mipmap.food_model2);
        // The adapter was built in initView over this same list while it was still empty, so it
        // must be told the two items were added.
        labelModelAdapter.notifyDataSetChanged();

        // The presenter is created only here, so listeners that call the presenter rely on
        // initData having run.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // Both replies come back through onHttpSuccess. The association reply fills assList, and
        // the printer list fills the label-printer spinner.
        presenter.GetPrinterAssociated(Login.getInstance().getValues().getAccess_token());
        presenter.getPrinter(Login.getInstance().getValues().getAccess_token());
        // Fills the device list with the paired devices as soon as the screen opens.
        scanBTDevices();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every other method dereferences binding, so this must run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.food_label_printing);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        WrapContentLinearLayoutManager btManager = new WrapContentLinearLayoutManager(this);
        binding.rvBtDevices.setLayoutManager(btManager);
        btItemAdapter = new BtItemAdapter(BtList);
        binding.rvBtDevices.setAdapter(btItemAdapter);

        WrapContentLinearLayoutManager modelManager = new WrapContentLinearLayoutManager(this);
        // Template previews scroll sideways, while the device list above uses the default vertical
        // orientation.
        modelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvFoodModel.setLayoutManager(modelManager);
        labelModelAdapter = new FoodLabelModelAdapter(modelList);
        binding.rvFoodModel.setAdapter(labelModelAdapter);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // On a tap, every open port is closed, slot SET_ID is rebuilt for the tapped device's MAC
        // address, and openPort runs later on a pool thread. The outcome arrives only through the
        // broadcast receiver. btDevice is set first so the connected branch can read its name.
        btItemAdapter.setOnItemClickListener((view, position) -> {
            //选择蓝牙设备
            DeviceConnFactoryManager.closeAllPort();
            showLoading(Global.getResourceString(R.string.ready_connect));
            btDevice = BtList.get(position);
            //得到蓝牙设备的蓝牙地址
            String address = BtList.get(position).getAddress();
            new DeviceConnFactoryManager.Build()
                    .setId(SET_ID)
                    //设置连接方式
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    //设置连接的蓝牙mac地址
                    .setMacAddress(address)
                    .build();
            threadPool = ThreadPool.getInstantiation();
            // Runs off the UI thread and waits 4000 ms before openPort. If the wait is
            // interrupted, the stack trace is printed and openPort still runs at once.
            threadPool.addTask(() -> {
                try {
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[SET_ID].openPort();
            });
        });
        labelModelAdapter.setOnItemClickListener((view, position) -> {
            //选择标签样式
            MySharedPreferences.setData(SELECT_FOOD_LABEL_MODEL, position);
            labelModelAdapter.notifyDataSetChanged();
        });
        binding.tvMenuName.setOnClickListener(view -> {
            // Opens the system Bluetooth settings. When the user returns, onActivityResult rescans
            // without checking resultCode, so newly paired devices appear.
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivityForResult(intent, BT_REQUEST_CODE);
        });
        binding.swSelectBtOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The flag is saved before anything else, so testPrint and addLabelData see the new
            // state. Turning the switch off only hides the list; no port is closed here.
            MySharedPreferences.setData(BT_FOOD_PRINT_SWITCH, isChecked);
            if (isChecked) {
                binding.llyBtDevice.setVisibility(View.VISIBLE);
                ToastUtils.show("蓝牙打印已开启");
                scanBTDevices();
            } else {
                binding.llyBtDevice.setVisibility(View.GONE);
                ToastUtils.show("蓝牙打印已关闭");
            }
        });

        binding.tvSelectBtDeviceTest.setOnClickListener(view -> {
            testPrint();
        });

        // Only these two radio ids change the saved size; any other id leaves it as it was.
        binding.rgSelectSize.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rg_40_30:
                    MySharedPreferences.setData(FOOD_MODEL_SIZE, "40*30");
                    break;
                case R.id.rg_50_30:
                    MySharedPreferences.setData(FOOD_MODEL_SIZE, "50*30");
                    break;
            }
        });

        binding.tvAssociation.setOnClickListener(view -> {
            //商品关联
            showCategorys();
        });
        binding.tvAddLabel.setOnClickListener(view -> {
            // Requires a device tapped on this screen and the switch on. A name saved on an
            // earlier visit is not enough.
            if (btDevice != null && binding.swSelectBtOpen.isChecked()) {
                String creation_date = DateUtil.getDateTime();
                AddPrinter addPrinter = new AddPrinter();
                // Sends printer id 0 with type 2 and model 0. Model 0 is also the value
                // onHttpSuccess filters on when it picks label printers.
                addPrinter.setSv_printer_id(0);
                addPrinter.setUser_id(Login.getInstance().getValues().getUser_id());
                addPrinter.setSv_creation_date(creation_date);
                addPrinter.setModifyDate(creation_date);
                addPrinter.setSv_enabled(true);
                addPrinter.setSv_remark("标签打印机");
                addPrinter.setSv_print_type(2);
                addPrinter.setSv_print_model(0);
                addPrinter.setSv_printer_name(btDevice.getName());
                addPrinter.setSv_printer_ip(btDevice.getName());
                addPrinter.setSv_printer_port("9100");
                addPrinter.setSv_print_count(1);
                addPrinter.setSv_binding_template("LabelFk1,LabelFk1*1");
                presenter.OperateCateringKitchenPrinter(Login.getInstance().getValues().getAccess_token(),
                        addPrinter);
            } else {
                ToastUtils.show("请选择打印机，并且测试打印是否成功！");
            }
        });

        binding.tvChange.setOnClickListener(v -> {
            // The dialog's OK button runs the same test print as the test button, under the same
            // device and switch conditions.
            LabelSettingDialog dialog = new LabelSettingDialog(this);
            dialog.showDialog();
            dialog.setOkClickListener(view -> {
                if (btDevice != null && binding.swSelectBtOpen.isChecked()) {
                    testPrint();
                } else {
                    ToastUtils.show("还没连接标签机！");
                }
            });

        });
    }

    //扫描搜索蓝牙设备
    private void scanBTDevices() {
        if (BtList.size() > 0) {
            BtList.clear();
        }
        // Only devices already paired are listed, taken from BluetoothUtil.getPairedDevices(); no
        // discovery scan is started.
        BtList.addAll(BluetoothUtil.getPairedDevices());
        btItemAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        scanBTDevices();

    }

    /**
     * Does nothing unless the Bluetooth switch is saved as on. It then queues one task for each
     * paired device whose name equals the saved name, so no match means no print and no message.
     * Each task prints only if slot SET_ID exists and reports a connection; otherwise it sends
     * CONN_PRINTER.
     */
    private void testPrint() {
        boolean checkBoxSwitch = MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false);
        if (checkBoxSwitch) {
            for (BluetoothDevice bluetoothDevice : BtList) {
                if (!TextUtils.isEmpty(bluetoothDevice.getName()) && bluetoothDevice.getName().equals(
                        MySharedPreferences.getData(BT_FOOD_PRINT_NAME, ""))) {
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(() -> {
                        // A null slot means no device has been built into it yet; getConnState()
                        // != false means the slot reports a connection.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[SET_ID] != null &&
                                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[SET_ID].getConnState() != false) {
                            addLabelData();

                        } else {
                            handler.obtainMessage(CONN_PRINTER).sendToTarget();
                            ToastUtils.show("请重新选择需要连接的设备！");
                        }
                    });
                }
            }
        }
    }

    private void addLabelData() {
        // Reads the template index (default 0), the size (default "", which matches neither size)
        // and the rotation flag.
        int key = MySharedPreferences.getData(SELECT_FOOD_LABEL_MODEL, 0);
        String key2 = MySharedPreferences.getData(FOOD_MODEL_SIZE, "");
        MySharedPreferences.getData(FOOD_MODEL_QUANTITY, 1);
        String key4 = MySharedPreferences.getData(FOOD_PRINT_TYPE, "0");

        FoodLabelModel foodLabelModel = new FoodLabelModel();
        // Shop name, address and phone come from the logged-in user. The order, product, spec,
        // price and quantity are fixed sample values for the test label.
        foodLabelModel.setStore_name(Login.getInstance().getUserInfo().getSv_us_shortname());
        foodLabelModel.setAddress(Login.getInstance().getUserInfo().getAddress());
        foodLabelModel.setPhone(Login.getInstance().getUserInfo().getSv_d_phone());
        foodLabelModel.setOrder_number("0123");
        foodLabelModel.setNumber("03");
        foodLabelModel.setProduct_name("原味奶茶(大杯)");
        foodLabelModel.setSpec("(少糖) (多冰)");
        foodLabelModel.setDate(DateUtil.getNowMonthTime());
        foodLabelModel.setPrice(18.00D);
        foodLabelModel.setQuantity(1);

        // "0" prints upright, and any other saved value rotates the label 180 degrees.
        if (key4.equals("0")) {
            foodLabelModel.setRotation(0.0D);
        } else {
            foodLabelModel.setRotation(180.0D);
        }
        // Stays null unless the index is 0 or 1 and the size is one of the two strings. For
        // example, index 1 with "40*30" gives FormatFood4030_1, while index 2 gives null.
        BaseFormat baseFormatData = null;
        switch (key) {
            case 0:
                if (key2.equals("50*30")) {
                    baseFormatData = new FormatFood5030_0(foodLabelModel);
                } else if (key2.equals("40*30")) {
                    baseFormatData = new FormatFood4030_0(foodLabelModel);
                }
                break;
            case 1:
                if (key2.equals("50*30")) {
                    baseFormatData = new FormatFood5030_1(foodLabelModel);
                } else if (key2.equals("40*30")) {
                    baseFormatData = new FormatFood4030_1(foodLabelModel);
                }
                break;
        }

        // The Bluetooth and USB switches are checked separately. With both on, the same label goes
        // to GloableDatas for Bluetooth through executePrint3 and to the USB queue.
        boolean checkBoxSwitch = MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false);
        if (checkBoxSwitch) {
            GloableDatas.getInstence().addData(baseFormatData);
            BTLabelPrintTask.executePrint3(baseFormatData);
        }

        checkBoxSwitch = MySharedPreferences.getData(USB_FOOD_PRINT_SWITCH, false);
        if (checkBoxSwitch) {
            // The USB path converts getData() with GpUtils.ByteTo_byte before queueing it; when no
            // format was chosen it shows a failure toast instead.
            if (baseFormatData != null) {
                GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(baseFormatData.getData()));
            } else
                ToastUtils.show("打印测试失败！");
        }
    }

    /**
     * Static handler that keeps the activity in mActivity, read once from the weak reference when
     * the handler is constructed.
     */
    public static class MyHandler extends Handler {
        private WeakReference<FoodLabelPrinting> mWeakReference;
        private FoodLabelPrinting mActivity;

        MyHandler(FoodLabelPrinting activity) {
            mWeakReference = new WeakReference<FoodLabelPrinting>(activity);
            mActivity = mWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Closes port 0 only when slot SET_ID exists but reports no connection.
                case 7:
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[SET_ID] != null &&
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[SET_ID].getConnState() == false) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[SET_ID].closePort(0);
                    }
                    break;
                case 9:
                    // Fetches the pool again before reopening the port, so this case works even
                    // before any device tap.
                    mActivity.threadPool = ThreadPool.getInstantiation();
                    mActivity.threadPool.addTask(() ->
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[SET_ID].openPort()
                    );

                    break;
                case CONN_PRINTER:
                    break;
                default:
                    // Reuses the activity's threadPool field, which is set only by a device tap, a
                    // test print or case 9, so it relies on one of those having run first.
                    mActivity.threadPool.addTask(() ->
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[SET_ID].openPort()
                    );
                    break;
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // After a printer is added, the printer list is reloaded so the new printer reaches the
        // spinner, and the user is offered the category dialog.
        if (what == 93) {
            presenter.getPrinter(Login.getInstance().getValues().getAccess_token());
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("添加标签机成功!,是否现在关联菜品？", "关联菜品", true);
            dialog.setOkListener(v -> showCategorys());
        } else if (what == 8) {

            //商品关联
            Printer printer = (Printer) msg.obj;

            if (printer.getValues() != null && printer.getValues().size() > 0) {
                // The stored printer list is cleared and rewritten, and Printer's instance is
                // reloaded from that stored copy, before RefreshFoodDetail(221) is posted.
                MySharedPreferences.clear(Printer.sharedPreferences);
                MySharedPreferences.setData(Printer.sharedPreferences, printer);
                Printer.setInstance((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences));
                //更新打印机列表
                EventBus.getDefault().post(new RefreshFoodDetail(221));
            }

            // A null list hides the association button and the spinner. An empty list takes the
            // else branch, filters down to nothing and hides them as well.
            if (printer.getValues() == null) {
                binding.tvAssociation.setVisibility(View.GONE);
                binding.msLablePrinter.setVisibility(View.GONE);
            } else {
                //打印机过滤
                List<Printer.ValuesBean> printerList = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (Printer.ValuesBean mValuesBean : printer.getValues()) {
                    // Keeps only model 0, the model the add-printer request sends.
                    if (mValuesBean.getSv_print_model() == 0) { //标签机
                        printerList.add(mValuesBean);
                        names.add(mValuesBean.getSv_printer_name());
                    }
                }
                if (printerList.size() > 0) {
                    binding.tvAssociation.setVisibility(View.VISIBLE);
                    binding.msLablePrinter.setVisibility(View.VISIBLE);
                    binding.msLablePrinter.setItems(names);
                    // The first label printer is preselected, and sv_printer_id then follows the
                    // spinner. Each reply installs a listener bound to that reply's printerList.
                    binding.msLablePrinter.setSelectedIndex(0);
                    sv_printer_id = printerList.get(0).getSv_printer_id();
                    binding.msLablePrinter.setOnItemSelectedListener((view, position, id, item) ->
                            sv_printer_id = printerList.get(position).getSv_printer_id());
                } else {
                    binding.tvAssociation.setVisibility(View.GONE);
                    binding.msLablePrinter.setVisibility(View.GONE);
                }
            }
        } else if (what == 71) {
            ToastUtils.show("关联打印机成功！");
            // Reloads the association list so the next category dialog opens with the current
            // links.
            presenter.GetPrinterAssociated(Login.getInstance().getValues().getAccess_token());
        } else if (what == 92) {
            //查询关联商品
            Associated associated = (Associated) msg.obj;
            // assList is cleared in place and refilled; a reply whose values are null leaves it
            // empty.
            if (assList != null && assList.size() > 0)
                assList.clear();
            if (associated.getValues() != null)
                assList.addAll(associated.getValues());
        }
    }

    @Override
    public void onHttpError(int what, String message, String method) {
        super.onHttpError(what, message, method);
        // Every failed request is only shown as a toast with the returned message.
        ToastUtils.show(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
    }

    //选择关联菜品
    private void showCategorys() {
        // The dialog opens with the current printer id and links. On OK, only checked categories
        // are sent, each tagged with the user id and sv_printer_id as read at that moment. With
        // nothing checked, an empty list goes to RapidSetProcut.
        SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog(this);
        selectCategoryDialog.showOperator(sv_printer_id, assList);
        selectCategoryDialog.setOkDialogListener((view, categoryList) -> {
            PrintBeLinked printBeLinked = new PrintBeLinked();
            printBeLinked.setSv_printer_id(sv_printer_id);
            printBeLinked.setUser_id(Login.getInstance().getValues().getUser_id());
            printBeLinked.setOperateType(0);
            List<PrintBeLinked.ProcutCategoryListBean> procutCategoryList = new ArrayList<>();
            for (Category c : categoryList) {
                if (c.isCheck()) {
                    PrintBeLinked.ProcutCategoryListBean mProcutCategoryListBean = new PrintBeLinked.ProcutCategoryListBean();
                    mProcutCategoryListBean.setProcutCategoryId(c.getProductcategory_id());
                    mProcutCategoryListBean.setUser_id(Login.getInstance().getValues().getUser_id());
                    mProcutCategoryListBean.setSv_printer_id(sv_printer_id);
                    procutCategoryList.add(mProcutCategoryListBean);
                }
            }
            printBeLinked.setProcutCategoryList(procutCategoryList);
            presenter.RapidSetProcut(Login.getInstance().getValues().getAccess_token(), printBeLinked);
        });
    }
}
