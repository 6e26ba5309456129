/*
 * Settings screen for a label printer: the user chooses Bluetooth or USB output, picks a paired
 * Bluetooth device or an attached USB device, picks a label size and style, prints a sample label,
 * registers the printer with the server and links product categories to it. Every choice is stored
 * in MySharedPreferences under the key constants, and addLabelData reads those keys back to build
 * the sample. Bluetooth ports open on ThreadPool and report progress as "action_connect_state"
 * broadcasts to mReceiver, which also receives the USB permission result and attach/detach events.
 * Server calls go through MainPresenter, and their results return through onHttpSuccess, which
 * branches on the request code.
 */
package com.torvito.total.xiaodezi_land.activity;

import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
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
import com.torvito.total.databinding.ActivityFoodLabelSettingBinding;
import com.torvito.total.model.entity.AddPrinter;
import com.torvito.total.model.entity.Associated;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.FoodLabelModel;
import com.torvito.total.model.entity.PrintBeLinked;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatFood4030_0;
import com.torvito.total.print.labelprint.labelFormat.FormatFood4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFood5030_0;
import com.torvito.total.print.labelprint.labelFormat.FormatFood5030_1;
import com.torvito.total.print.labelprint.manage.DeviceConnFactoryManager;
import com.torvito.total.print.labelprint.thread.ThreadPool;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.print.usbprint.UsbPrintUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.LabelSettingDialog;
import com.torvito.total.view.widget.SelectCategoryDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.BtItemAdapter;
import com.torvito.total.xiaodezi_land.adapter.FoodLabelModelAdapter;
import com.torvito.total.xiaodezi_land.adapter.UsbItemAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LabelPrintSettingActivity extends BaseLandActivity {

    /**
     * Request code for the system Bluetooth settings screen; onActivityResult does not check it
     * and rescans both device lists on any result.
     */
    public static final int BT_REQUEST_CODE = 1;
    public static final int SET_ID = 0;

    public static final String BT_FOOD_PRINT_SWITCH = "BT_FOOD_PRINT_SWITCH";
    public static final String USB_FOOD_PRINT_SWITCH = "USB_FOOD_PRINT_SWITCH";
    /**
     * Holds the literal "50*30" or "40*30"; addLabelData compares against these exact strings, so
     * any other value yields no label format.
     */
    public static final String FOOD_MODEL_SIZE = "FOOD_MODEL_SIZE";
    public static final String FOOD_MODEL_QUANTITY = "FOOD_MODEL_QUANTITY";
    /**
     * Read as a string: "0" gives a label rotation of 0 degrees and any other value gives 180.
     */
    public static final String FOOD_PRINT_TYPE = "FOOD_PRINT_TYPE";
    /**
     * Index of the tapped style thumbnail; 0 and 1 select the _0 and _1 format classes in
     * addLabelData.
     */
    public static final String SELECT_FOOD_LABEL_MODEL = "SELECT_FOOD_LABEL_MODEL";
    public static final String BT_FOOD_PRINT_NAME = "BT_FOOD_PRINT_NAME";
    public static final String BT_FOOD_PRINT_MAC_ADDRESS = "BT_FOOD_PRINT_MAC_ADDRESS";
    /**
     * The USB vendor and product ids are stored as ints under the next two keys, next to this
     * product name.
     */
    public static String USB_PRINT_LABEL_NAME = "usb_print_label_name";
    public static String USB_PRINT_LABEL_VENDOR_ID = "usb_print_label_vendor_id";
    public static String USB_PRINT_LABEL_PRODUCT_ID = "usb_print_label_product_id";
    /**
     * This key and the next are both reset to 0 whenever a different label style is tapped.
     */
    public static String PRINT_CHANGE_NUM = "print_change_num";
    public static String PRINT_CHANGE_UP_DOWN = "print_change_up_down";
    private ActivityFoodLabelSettingBinding binding;
    private BtItemAdapter btItemAdapter;
    private UsbItemAdapter usbItemAdapter;
    private FoodLabelModelAdapter labelModelAdapter;
    /**
     * Shared with btItemAdapter by reference, so scans clear and refill it in place rather than
     * replacing it.
     */
    private List<BluetoothDevice> BtList = new ArrayList<>();
    private List<UsbDevice> usbList = new ArrayList<>();
    /**
     * Drawable ids of the style thumbnails; an item's position is the style index stored under
     * SELECT_FOOD_LABEL_MODEL.
     */
    private List<Integer> modelList = new ArrayList<>();
    private MainPresenter presenter;
    /**
     * Server id of the label printer chosen in the spinner; stays 0 until a printer-list reply
     * arrives, and showCategorys sends it with each category link.
     */
    private int sv_printer_id = 0;
    /**
     * Existing printer-category associations from the server; refilled in place and passed to
     * SelectCategoryDialog.
     */
    private List<Associated.ValuesBean> assList = new ArrayList<>();
    private PendingIntent mPermissionIntent;
    /**
     * Assigned only in scanUsbDevices, so the USB click handlers depend on a scan having already
     * run; nulled in onDestroy.
     */
    private UsbManager mUsbManager;
    /**
     * Last Bluetooth device tapped; the connected branch of mReceiver reads its name and address
     * to persist them.
     */
    private BluetoothDevice btDevice;

    private ThreadPool threadPool;
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    /**
     * Posted by testPrint when port slot 0 is missing or not connected; MyHandler treats it as a
     * no-op.
     */
    private static final int CONN_PRINTER = 0x12;
    private UsbDevice usbDevice;
    private MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colours the status bar to match the blue toolbar of this screen.
        ImmersionBar.with(this)
                .statusBarColor(R.color.blue)
                .init();

        // One receiver handles the custom connection-state action, the custom USB permission
        // action, and USB attach and detach.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_connect_state");
        filter.addAction("com.android.example.USB_PRINT_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        //注册监听自定义广播
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding is created here, and every other method reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_label_setting);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // Each list gets its own layout manager, because a RecyclerView cannot share one.
        WrapContentLinearLayoutManager bTLinearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvBtDevices.setLayoutManager(bTLinearLayoutManager);
        btItemAdapter = new BtItemAdapter(BtList);
        binding.rvBtDevices.setAdapter(btItemAdapter);

        WrapContentLinearLayoutManager usbLinearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvUsbPrint.setLayoutManager(usbLinearLayoutManager);
        usbItemAdapter = new UsbItemAdapter(usbList);
        binding.rvUsbPrint.setAdapter(usbItemAdapter);

        WrapContentLinearLayoutManager modelLinearLayoutManager = new WrapContentLinearLayoutManager(this);
        // The style thumbnails scroll sideways in a single row.
        modelLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvFoodModel.setLayoutManager(modelLinearLayoutManager);
        labelModelAdapter = new FoodLabelModelAdapter(modelList);
        binding.rvFoodModel.setAdapter(labelModelAdapter);

    }

    @Override
    protected void initData() {
        // An empty saved name means no Bluetooth label printer has connected yet, so the test
        // button is shown greyed out.
        String btPrint = MySharedPreferences.getData(BT_FOOD_PRINT_NAME, "");
        if (TextUtils.isEmpty(btPrint)) {
            binding.tvCurrentPrint.setText("没有找到打印设备");
            binding.tvSelectBtDeviceName.setText("没有选中设备");
            binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.textColorGray));
        } else {
            binding.tvSelectBtDeviceName.setText(btPrint);
            binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + btPrint);
        }
        // Defaults to off. When on, the USB flag is forced off in both preferences and UI, so the
        // USB check below then reads false.
        if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {
            binding.swSelectBtOpen.setChecked(true);
            MySharedPreferences.setData(BT_FOOD_PRINT_SWITCH, true);
            binding.swSelectUsbOpen.setChecked(false);
            MySharedPreferences.setData(USB_FOOD_PRINT_SWITCH, false);
            binding.llyBtDevice.setVisibility(View.VISIBLE);
        } else {
            binding.swSelectBtOpen.setChecked(false);
            MySharedPreferences.setData(BT_FOOD_PRINT_SWITCH, false);
            binding.llyBtDevice.setVisibility(View.GONE);
        }

        // Defaults to on, but reads after the Bluetooth block. Example: stored BT=true, USB=true →
        // the first block writes USB=false → this reads false and hides the USB panel. At most one
        // path is left enabled.
        if (MySharedPreferences.getData(USB_FOOD_PRINT_SWITCH, true)) {
            binding.swSelectUsbOpen.setChecked(true);
            MySharedPreferences.setData(USB_FOOD_PRINT_SWITCH, true);
            binding.swSelectBtOpen.setChecked(false);
            MySharedPreferences.setData(BT_FOOD_PRINT_SWITCH, false);
            binding.llyUsbDevice.setVisibility(View.VISIBLE);
        } else {
            binding.swSelectUsbOpen.setChecked(false);
            MySharedPreferences.setData(USB_FOOD_PRINT_SWITCH, false);
            binding.llyUsbDevice.setVisibility(View.GONE);
        }

        // Any saved value other than "50*30" is rewritten as "40*30", so the preference is one of
        // the two literals from then on.
        if (MySharedPreferences.getData(FOOD_MODEL_SIZE, "50*30").equals("50*30")) {
            MySharedPreferences.setData(FOOD_MODEL_SIZE, "50*30");
            binding.rg5030.setChecked(true);
        } else {
            MySharedPreferences.setData(FOOD_MODEL_SIZE, "40*30");
            binding.rg4030.setChecked(true);
        }


        // Two styles, at positions 0 and 1, matching the two switch cases in addLabelData.
        modelList.add(R.mipmap.food_model1);
        modelList.add(R.mipmap.food_model2);
        labelModelAdapter.notifyDataSetChanged();

        // Created lazily so that a second initData call reuses the same presenter.
        if (presenter == null)
            presenter = new MainPresenter(this);

        // Both replies come back through onHttpSuccess: one fills assList, the other fills the
        // label-printer spinner.
        presenter.GetPrinterAssociated(Login.getInstance().getValues().getAccess_token());
        presenter.getPrinter(Login.getInstance().getValues().getAccess_token());
        // scanUsbDevices also sets mUsbManager and preselects the first USB device, which the USB
        // handlers below depend on.
        scanBTDevices();
        scanUsbDevices();
    }

    @Override
    protected void initViewListener() {
        // A tap drops every open port, then binds manager slot 0 to the tapped device's MAC
        // address.
        btItemAdapter.setOnItemClickListener((view, position) -> {
            DeviceConnFactoryManager.closeAllPort();
            showLoading(Global.getResourceString(R.string.ready_connect));
            btDevice = BtList.get(position);
            String address = BtList.get(position).getAddress();
            new DeviceConnFactoryManager.Build()
                    .setId(0)
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    .setMacAddress(address)
                    .build();
            //打开端口
            threadPool = ThreadPool.getInstantiation();
            // Opens the port on a pool thread after a 2000 ms sleep. Success or failure arrives
            // later as a broadcast, and mReceiver dismisses the loading dialog.
            threadPool.addTask(() -> {
                try {
                    Thread.sleep(2 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Index 0 is the slot configured by setId(0) above.
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
            });
        });

        // The device's identity is saved as soon as it is tapped, before any permission is
        // granted.
        usbItemAdapter.setOnItemClickListener((view, position) -> {
            usbDevice = usbList.get(position);
            MySharedPreferences.setData(USB_PRINT_LABEL_NAME, usbDevice.getProductName());
            MySharedPreferences.setData(USB_PRINT_LABEL_VENDOR_ID, usbDevice.getVendorId());
            MySharedPreferences.setData(USB_PRINT_LABEL_PRODUCT_ID, usbDevice.getProductId());

            // With permission already held, a successful connection prints a sample at once.
            // Otherwise the grant result arrives as a broadcast, and mReceiver connects to the
            // usbDevice field set here.
            if (mUsbManager.hasPermission(usbDevice)) {
                //has permission already, can operate directly.
                if (UsbPrintUtils.getUsbPrintUtils().usbConn(this, usbDevice))
                    addLabelData();
            } else {
                //need to request permission
                mPermissionIntent = UsbPrintUtils.getUsbPrintUtils().getPermission(this);
                // Same object as usbDevice, which was taken from the same position.
                mUsbManager.requestPermission(usbList.get(position), mPermissionIntent);
            }
        });

        // A style change also resets the two adjustment counters to 0, then redraws every
        // thumbnail.
        labelModelAdapter.setOnItemClickListener((view, position) -> {
            MySharedPreferences.setData(SELECT_FOOD_LABEL_MODEL, position);
            MySharedPreferences.setData(PRINT_CHANGE_NUM, 0);
            MySharedPreferences.setData(PRINT_CHANGE_UP_DOWN, 0);
            labelModelAdapter.notifyDataSetChanged();
        });

        // Coming back from system settings triggers onActivityResult, which rescans for newly
        // paired devices.
        binding.tvMenuName.setOnClickListener(view -> {
            //蓝牙设置页
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivityForResult(intent, BT_REQUEST_CODE);
        });

        // The two switches exclude each other: checking this one unchecks USB, which fires the USB
        // listener with false, which stores false and hides the USB panel.
        binding.swSelectBtOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData(BT_FOOD_PRINT_SWITCH, isChecked);
            if (isChecked) {
                binding.llyBtDevice.setVisibility(View.VISIBLE);
                binding.swSelectUsbOpen.setChecked(false);
                MySharedPreferences.setData(USB_FOOD_PRINT_SWITCH, false);
                ToastUtils.show("蓝牙打印已开启");
                scanBTDevices();
            } else {
                binding.llyBtDevice.setVisibility(View.GONE);
                ToastUtils.show("蓝牙打印已关闭");
            }
        });

        // Mirror of the Bluetooth switch; checking it clears Bluetooth through that switch's own
        // listener.
        binding.swSelectUsbOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData(USB_FOOD_PRINT_SWITCH, isChecked);
            if (isChecked) {
                binding.swSelectBtOpen.setChecked(false);
                MySharedPreferences.setData(BT_FOOD_PRINT_SWITCH, false);
                binding.llyUsbDevice.setVisibility(View.VISIBLE);
                ToastUtils.show("USB打印已开启");
                scanUsbDevices();
            } else {
                binding.llyUsbDevice.setVisibility(View.GONE);
                ToastUtils.show("USB打印已关闭");
            }
        });

        // testPrint only acts on the Bluetooth path, so this does nothing while the Bluetooth
        // switch is off.
        binding.tvSelectBtDeviceTest.setOnClickListener(view -> testPrint());

        // Writes the same literals that addLabelData and initData compare against.
        binding.rgSelectSize.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rg_50_30:
                    MySharedPreferences.setData(FOOD_MODEL_SIZE, "50*30");
                    break;
                case R.id.rg_40_30:
                    MySharedPreferences.setData(FOOD_MODEL_SIZE, "40*30");
                    break;
            }
        });

        binding.tvAssociation.setOnClickListener(view -> {
            showCategorys();
        });

        // Registers the current device with the server as a label printer; this needs a USB or
        // Bluetooth device to be known.
        binding.tvAddLabel.setOnClickListener(view -> {
            if (usbDevice == null && btDevice == null) {
                ToastUtils.show("请选择打印机，并且测试打印是否成功！");
                return;
            }
            String date = DateUtil.getDateTime();
            AddPrinter addPrinter = new AddPrinter();
            addPrinter.setSv_printer_id(0);
            addPrinter.setUser_id(Login.getInstance().getValues().getUser_id());
            addPrinter.setSv_creation_date(date);
            addPrinter.setModifyDate(date);
            addPrinter.setSv_enabled(true);
            addPrinter.setSv_remark("标签打印机");
            // Print model 0 is the value onHttpSuccess filters on when it fills the label-printer
            // spinner.
            addPrinter.setSv_print_type(2);
            addPrinter.setSv_print_model(0);
            // The device name fills both the name and the address fields. If neither switch is
            // checked, neither setter here is called.
            if (usbDevice != null && binding.swSelectUsbOpen.isChecked()) {
                addPrinter.setSv_printer_name(usbDevice.getProductName());
                addPrinter.setSv_printer_ip(usbDevice.getProductName());
            }
            if (btDevice != null && binding.swSelectBtOpen.isChecked()) {
                addPrinter.setSv_printer_name(btDevice.getName());
                addPrinter.setSv_printer_ip(btDevice.getName());
            }
            // The port is sent as the fixed string "9100" for both transports.
            addPrinter.setSv_printer_port("9100");
            addPrinter.setSv_print_count(1);
            addPrinter.setSv_binding_template("LabelFk1,LabelFk1*1");
            // The reply is handled in onHttpSuccess, which refreshes the printer list and offers
            // category linking.
            presenter.OperateCateringKitchenPrinter(Login.getInstance().getValues().getAccess_token(),
                    addPrinter);
        });

        // The dialog's OK button reprints the sample on whichever transport is on, running the
        // same steps as a USB tap or the test button.
        binding.tvChange.setOnClickListener(view -> {
            LabelSettingDialog settingDialog = new LabelSettingDialog(this);
            settingDialog.showDialog();
            settingDialog.setOkClickListener(view1 -> {
                if (usbDevice != null && binding.swSelectUsbOpen.isChecked()) {
                    // The USB device tapped earlier (or picked first by the scan).
                    MySharedPreferences.setData(USB_PRINT_LABEL_NAME, usbDevice.getProductName());
                    MySharedPreferences.setData(USB_PRINT_LABEL_VENDOR_ID, usbDevice.getVendorId());
                    MySharedPreferences.setData(USB_PRINT_LABEL_PRODUCT_ID, usbDevice.getProductId());

                    if (mUsbManager.hasPermission(usbDevice)) {
                        //has permission already, can operate directly.
                        if (UsbPrintUtils.getUsbPrintUtils().usbConn(this, usbDevice))
                            addLabelData();
                    } else {
                        //need to request permission
                        mPermissionIntent = UsbPrintUtils.getUsbPrintUtils().getPermission(this);
                        mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                    }
                } else if (btDevice != null && binding.swSelectBtOpen.isChecked()) {
                    testPrint();
                } else {
                    ToastUtils.show("还没连接标签机！");
                }
            });

        });
    }

    /**
     * Lists only devices already paired in system settings; no discovery is started here.
     */
    private void scanBTDevices() {
        if (BtList.size() > 0)
            BtList.clear();
        BtList.addAll(BluetoothUtil.getPairedDevices());
        btItemAdapter.notifyDataSetChanged();
    }

    private void scanUsbDevices() {
        if (usbList.size() > 0)
            usbList.clear();
        usbList.addAll(UsbPrintUtils.getUsbPrintUtils().getUsbDeviceList(this));
        // If devices are found, the first one is preselected. With none, usbDevice is cleared, so
        // the add-printer guard and the OK handler fall back to Bluetooth or a warning.
        if (usbList != null && usbList.size() > 0) {
            binding.tvUsbDevice.setText("已检查到的USB打印机");
            usbDevice = usbList.get(0);
            binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + usbList.get(0).getProductName());
        } else {
            binding.tvUsbDevice.setText("没有检查到USB打印机");
            binding.tvCurrentPrint.setText("没有找到打印设备");
            usbDevice = null;
        }
        usbItemAdapter.notifyDataSetChanged();
        // The manager is fetched on every scan; this is where the USB handlers get it.
        mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both lists are refreshed on any returned result, whatever the request and result codes.
        scanBTDevices();
        scanUsbDevices();
    }

    /**
     * Matches paired devices by the saved name, not the MAC, and queues one task per paired device
     * whose name matches.
     */
    private void testPrint() {
        if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {
            for (BluetoothDevice device : BtList) {
                if (!TextUtils.isEmpty(device.getName())) {
                    if (device.getName().equals(MySharedPreferences.getData(BT_FOOD_PRINT_NAME, ""))) {
                        threadPool = ThreadPool.getInstantiation();
                        threadPool.addTask(() -> {
                            // If slot 0 was never built or is not connected, the task posts
                            // CONN_PRINTER and asks the user to pick a device again instead of
                            // printing.
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                                handler.obtainMessage(CONN_PRINTER).sendToTarget();
                                ToastUtils.show("请重新选择需要连接的设备！");
                                return;
                            }
                            // Runs on the pool thread, not the UI thread.
                            addLabelData();
                        });
                    }
                }
            }
        }
    }

    /**
     * Builds a demo label with fixed sample content, picks a format from style × size, and queues
     * it to whichever transport flags are on.
     */
    private void addLabelData() {
        /* "标签样式"Label style*/
        int _Sel = MySharedPreferences.getData(SELECT_FOOD_LABEL_MODEL, 0);
        /* "标签纸大小"Label size*/
        String _LabelSize = MySharedPreferences.getData(FOOD_MODEL_SIZE, "");
        /* "标签模式"label mode*/
        MySharedPreferences.getData(FOOD_MODEL_QUANTITY, 1);
        /* "打印方向"print direction*/
        String _PrintDirection = MySharedPreferences.getData(FOOD_PRINT_TYPE, "0");

        FoodLabelModel foodLabelModel = new FoodLabelModel();
        foodLabelModel.setStore_name(Login.getInstance().getUserInfo().getSv_us_shortname());
        foodLabelModel.setAddress(Login.getInstance().getUserInfo().getAddress());
        foodLabelModel.setPhone(Login.getInstance().getUserInfo().getSv_d_phone());
        foodLabelModel.setOrder_number("0123");
        foodLabelModel.setNumber("03");
        foodLabelModel.setProduct_name("原味奶茶(大杯)");
        foodLabelModel.setSpec("(少糖) (多冰)");
        foodLabelModel.setDate(DateUtil.getNowMonthTime());
        foodLabelModel.setPrice(18.00);
        foodLabelModel.setQuantity(1);
        // Example: a saved "1" gives rotation 180; only "0" keeps 0.
        if (_PrintDirection.equals("0"))
            foodLabelModel.setRotation(0);
        else
            foodLabelModel.setRotation(180);

        BaseFormat labelParam = null;

        // Example: _Sel=1 with "40*30" → FormatFood4030_1. A style above 1, or a size that is
        // neither literal, leaves labelParam null. Case 1 runs on into default, which only breaks.
        switch (_Sel) {
            case 0:
                if (_LabelSize.equals("50*30"))
                    labelParam = new FormatFood5030_0(foodLabelModel);
                else if (_LabelSize.equals("40*30"))
                    labelParam = new FormatFood4030_0(foodLabelModel);
                break;
            case 1:
                if (_LabelSize.equals("50*30"))
                    labelParam = new FormatFood5030_1(foodLabelModel);
                else if (_LabelSize.equals("40*30"))
                    labelParam = new FormatFood4030_1(foodLabelModel);
            default:
                break;
        }
        // The Bluetooth queue receives labelParam as it is; only the USB branch below checks it
        // for null.
        if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {
            GloableDatas.getInstence().addData(labelParam);
        }

        if (MySharedPreferences.getData(USB_FOOD_PRINT_SWITCH, false)) {
            if (labelParam != null)
                GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(labelParam.getData()));
            else ToastUtils.show("打印测试失败！");
        }
    }

    @Override
    public void onHttpSuccess(int requstCode, Message msg) {
        super.onHttpSuccess(requstCode, msg);
        // After a printer is added, the list is reloaded and the user is offered category linking
        // for the printer that ends up selected.
        if (requstCode == 93) {
            presenter.getPrinter(Login.getInstance().getValues().getAccess_token());
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("添加标签机成功!,是否现在关联菜品？", "关联菜品", true);
            dialog.setOkListener(view -> {
                showCategorys();
            });
        } else if (requstCode == 8) {
            // Only a non-empty list replaces the cached Printer: stored data is cleared, rewritten
            // and read back into the singleton, then a RefreshFoodDetail(221) event is posted.
            Printer printer = (Printer) msg.obj;
            if (printer.getValues() != null && printer.getValues().size() > 0) {
                MySharedPreferences.clear(Printer.sharedPreferences);
                MySharedPreferences.setData(Printer.sharedPreferences, printer);
                Printer.setInstance((Printer) MySharedPreferences.getObjectData(Printer.sharedPreferences));

                EventBus.getDefault().post(new RefreshFoodDetail(221));
            }

            List<Printer.ValuesBean> values = new ArrayList<>();
            List<String> nameItems = new ArrayList<>();
            // A null list is treated as empty, which hides the association controls below.
            for (Printer.ValuesBean bean : printer.getValues() != null ? printer.getValues() : new ArrayList<Printer.ValuesBean>()) {
                // Only model-0 entries are kept, the value tvAddLabel sends when it registers a
                // label printer.
                if (bean.getSv_print_model() == 0) {
                    values.add(bean);
                    nameItems.add(bean.getSv_printer_name());
                }
            }

            // The first entry is preselected, and sv_printer_id then follows the spinner through
            // the captured values list.
            if (values.size() > 0) {
                binding.tvAssociation.setVisibility(View.VISIBLE);
                binding.msLablePrinter.setVisibility(View.VISIBLE);
                binding.msLablePrinter.setItems(nameItems);
                binding.msLablePrinter.setSelectedIndex(0);
                sv_printer_id = values.get(0).getSv_printer_id();
                binding.msLablePrinter.setOnItemSelectedListener((view, position, id, item) ->
                        sv_printer_id = values.get(position).getSv_printer_id());
            } else {
                binding.tvAssociation.setVisibility(View.GONE);
                binding.msLablePrinter.setVisibility(View.GONE);
            }
        } else if (requstCode == 71) {
            ToastUtils.show("关联打印机成功！");
            presenter.GetPrinterAssociated(Login.getInstance().getValues().getAccess_token());
        } else if (requstCode == 92) {
            Associated printer = (Associated) msg.obj;
            // Cleared and refilled in place; a null value list leaves it empty.
            if (assList != null && assList.size() > 0)
                assList.clear();
            if (printer.getValues() != null)
                assList.addAll(printer.getValues());
        }

    }

    @Override
    public void onHttpError(int requstCode, String errorMsg, String path) {
        super.onHttpError(requstCode, errorMsg, path);
        ToastUtils.show(errorMsg);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A missing state or id extra reads as -1, which matches no case here.
            if ("action_connect_state".equals(action)) {
                int type = intent.getIntExtra("state", -1);
                int id = intent.getIntExtra("id", -1);
                switch (type) {
                    // The toast is shown only for slot 0, the slot this screen uses; the loading
                    // dialog is dismissed for any id.
                    case 144: // disconnected
                        if (id == 0) {
                            ToastUtils.show("未连接");
                        }
                        dismissLoading();
                        break;
                    // Replaces any earlier loading dialog instead of stacking a second one.
                    case 288: // connecting
                        dismissLoading();
                        showLoading("连接中");
                        break;
                    // Greys the test button again to show that no usable device is connected.
                    case 576: // connection failed
                        dismissLoading();
                        ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                        binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.textColorGray));
                        break;
                    // Saves the name and MAC of btDevice; testPrint later finds the device by this
                    // saved name.
                    case 1152: // connected
                        dismissLoading();

                        binding.rllSelectDevice.setVisibility(View.VISIBLE);
                        binding.tvSelectBtDeviceName.setText(btDevice.getName());
                        binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + btDevice.getName());
                        //保存成功,要保存到本地
                        MySharedPreferences.setData(BT_FOOD_PRINT_NAME, btDevice.getName());
                        MySharedPreferences.setData(BT_FOOD_PRINT_MAC_ADDRESS, btDevice.getAddress());
                        binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.colorPrimary));
                        ToastUtils.show("标签打印机连接成功！");
                        break;
                }
            } else if ("com.android.example.USB_PRINT_PERMISSION".equals(action)) {
                if (UsbPrintUtils.getUsbPrintUtils().usbConn(LabelPrintSettingActivity.this, usbDevice)) {
                    ToastUtils.show("USB打印机授权成功，可以开始打印！");
                    MySharedPreferences.setData(USB_PRINT_LABEL_NAME, usbDevice.getProductName());
                    MySharedPreferences.setData(USB_PRINT_LABEL_VENDOR_ID, usbDevice.getVendorId());
                    MySharedPreferences.setData(USB_PRINT_LABEL_PRODUCT_ID, usbDevice.getProductId());
                    addLabelData();
                } else {
                    ToastUtils.show("打印机连接失败");
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                ToastUtils.show("设备断开！");
                scanUsbDevices();
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                ToastUtils.show("您已插入USB打印机");
                // The new device is listed and, if first, preselected.
                scanUsbDevices();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mReceiver is assigned when the activity is constructed, so the receiver registered in
        // onCreate is removed here.
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
        mUsbManager = null;
    }

    /**
     * The dialog opens for the printer selected in the spinner and the known associations. On OK,
     * only checked categories go into the PrintBeLinked request, with OperateType 0.
     */
    private void showCategorys() {
        SelectCategoryDialog selectDialog = new SelectCategoryDialog(this);
        selectDialog.showOperator(sv_printer_id, assList);
        selectDialog.setOkDialogListener((view, category) -> {
            PrintBeLinked printBeLinked = new PrintBeLinked();
            printBeLinked.setSv_printer_id(sv_printer_id);
            printBeLinked.setUser_id(Login.getInstance().getValues().getUser_id());
            printBeLinked.setOperateType(0);
            List<PrintBeLinked.ProcutCategoryListBean> valuesBeans = new ArrayList<>();
            for (Category category1 : category) {
                if (category1.isCheck()) {
                    PrintBeLinked.ProcutCategoryListBean productBean
                            = new PrintBeLinked.ProcutCategoryListBean();
                    productBean.setProcutCategoryId(category1.getProductcategory_id());
                    productBean.setUser_id(Login.getInstance().getValues().getUser_id());
                    productBean.setSv_printer_id(sv_printer_id);
                    valuesBeans.add(productBean);
                }
            }
            printBeLinked.setProcutCategoryList(valuesBeans);
            // The reply is handled in onHttpSuccess, which shows a toast and reloads assList.
            presenter.RapidSetProcut(Login.getInstance().getValues().getAccess_token(), printBeLinked);
        });
    }

    /**
     * A static nested class, so the handler holds the activity through a WeakReference. The
     * reference is resolved once, in the constructor, into mActivity.
     */
    public static class MyHandler extends Handler {

        private WeakReference<LabelPrintSettingActivity> mWeakReference;
        private LabelPrintSettingActivity mActivity;

        MyHandler(LabelPrintSettingActivity activity) {
            mWeakReference = new WeakReference<>(activity);
            mActivity = mWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Closes slot 0's port only if the slot exists and reports it is not connected.
                case 7:
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                    }
                    break;
                case 9:
                    mActivity.threadPool = ThreadPool.getInstantiation();
                    // Reopens slot 0 on the pool and stores the pool on the activity for later
                    // messages.
                    mActivity.threadPool.addTask(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort());
                    break;
                case CONN_PRINTER:

                    break;
                default:
                    // Any unlisted what value reopens slot 0 through the pool already stored on
                    // the activity.
                    mActivity.threadPool.addTask(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort());
                    break;
            }
        }
    }

}
