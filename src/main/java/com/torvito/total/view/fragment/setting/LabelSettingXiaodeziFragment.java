/*
 * Runs the food label printer settings screen. The user picks Bluetooth or USB printing, a label
 * template and a label size, prints a sample label, registers the printer with the server, and
 * binds product categories to a server printer. Choices persist in MySharedPreferences under the
 * public keys below, and addLabelData reads them back. onCreateView builds the view once, calling
 * initView, initData and initViewListener in that order. onResume registers mReceiver and rescans
 * devices. Bluetooth connects through DeviceConnFactoryManager slot 0 on ThreadPool, USB through
 * UsbPrintUtils, and both test paths end in addLabelData, which queues data in GloableDatas.
 * Server replies arrive in onHttpSuccess, keyed by api type.
 */
package com.torvito.total.view.fragment.setting;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.databinding.FragmentXiaodeziLabelSettingBinding;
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
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.LabelSettingDialog;
import com.torvito.total.view.widget.SelectCategoryDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.BtItemAdapter;
import com.torvito.total.xiaodezi_land.adapter.FoodLabelModelAdapter;
import com.torvito.total.xiaodezi_land.adapter.UsbItemAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LabelSettingXiaodeziFragment extends BaseLandFragment {
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    /**
     * Device slot id used for the Bluetooth connection and sent as sv_printer_id when adding a
     * printer; connection broadcasts whose "id" differs from it are mostly ignored by mReceiver.
     */
    public static final int SET_ID = 0;
    private FragmentXiaodeziLabelSettingBinding binding;

    //蓝牙打印机设备列表
    private List<BluetoothDevice> BtList = new ArrayList<>();
    /**
     * Shares BtList with this fragment, so scanBTDevices refills that same list and only needs
     * notifyDataSetChanged.
     */
    private BtItemAdapter btItemAdapter;

    //USB打印机设备列表
    private List<UsbDevice> usbList = new ArrayList<>();
    /**
     * Shares usbList in the same way BtItemAdapter shares BtList.
     */
    private UsbItemAdapter usbItemAdapter;

    /**
     * USB device currently selected. scanUsbDevices sets it to the first device or null, and a
     * list click sets it too; tvAddLabel, tvChange and the USB permission broadcast all read it.
     */
    private UsbDevice usbDevice;
    /**
     * Set only by a Bluetooth list click; the connected-state broadcast needs it non-null before
     * it stores the printer name and address.
     */
    private BluetoothDevice btDevice;
    //标签模版模型列表
    private List<Integer> modelList = new ArrayList<>();
    /**
     * Rows come from modelList, and a row's position becomes the SELECT_FOOD_LABEL_MODEL index
     * that addLabelData maps to a format class.
     */
    private FoodLabelModelAdapter labelModelAdapter;
    private MainPresenter presenter;
    /**
     * Server id of the printer chosen in msLablePrinter; stays 0 until an api type 8 reply fills
     * the spinner, and showCategorys sends it.
     */
    private int sv_printer_id = 0;
    /**
     * Associations last loaded from the server (api type 92); SelectCategoryDialog receives them
     * to show current bindings.
     */
    private List<Associated.ValuesBean> assList = new ArrayList<>();

    /**
     * Reassigned from ThreadPool.getInstantiation() before each use, so MyHandler's default branch
     * relies on some earlier assignment.
     */
    private ThreadPool threadPool;
    private PendingIntent mPermissionIntent;
    //缓存键
    public static final String BT_FOOD_PRINT_SWITCH = "BT_FOOD_PRINT_SWITCH";//开启蓝牙打印的开关标志
    public static final String USB_FOOD_PRINT_SWITCH = "USB_FOOD_PRINT_SWITCH";//开启USB打印的开关标志
    public static final String BT_FOOD_PRINT_NAME = "BT_FOOD_PRINT_NAME";//选中蓝牙打印机的名称
    public static final String BT_FOOD_PRINT_MAC_ADDRESS = "BT_FOOD_PRINT_MAC_ADDRESS";//选中蓝牙打印机的Mac地址
    public static final String SELECT_FOOD_LABEL_MODEL = "SELECT_FOOD_LABEL_MODEL";//选择标签模版
    public static final String FOOD_MODEL_SIZE = "FOOD_MODEL_SIZE";//标签尺寸
    public static final String FOOD_MODEL_QUANTITY = "FOOD_MODEL_QUANTITY";//打印的数量
    public static final String FOOD_PRINT_TYPE = "FOOD_PRINT_TYPE";//打印式样 0，正常，其他，反转180°


    public static final int BT_REQUEST_CODE = 1;
    /**
     * onResume runs on every resume, but the receiver is unregistered only in onDestroy, so this
     * flag stops it being registered twice.
     */
    private boolean isRegister = false;
    /**
     * Obtained in scanUsbDevices, which onResume calls before any list click can use hasPermission
     * or requestPermission.
     */
    private UsbManager mUsbManager;
    public static String USB_PRINT_LABEL_NAME = "usb_print_label_name";
    public static String USB_PRINT_LABEL_VENDOR_ID = "usb_print_label_vendor_id";
    public static String USB_PRINT_LABEL_PRODUCT_ID = "usb_print_label_product_id";
    /**
     * Reset to 0 whenever another template is chosen.
     */
    public static String PRINT_CHANGE_UP_DOWN = "print_change_up_down";//改变打印模版上下距离
    public static String PRINT_CHANGE_NUM = "print_change_num";//改变打印模版中的值

    /**
     * Builds the view only while rootView is null, so recreating the view reuses the same binding,
     * lists and listeners; exceptions are printed and rootView is returned as it stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_xiaodezi_label_setting, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the four actions mReceiver handles: connection state, the USB permission reply,
        // and USB attach and detach.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_connect_state");
        filter.addAction("com.android.example.USB_PRINT_PERMISSION");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        if (!isRegister) {
            mContext.registerReceiver(mReceiver, filter);
            isRegister = true;
        }
        // Rescanning here refreshes both lists for devices paired or plugged in while the screen
        // was hidden.
        scanBTDevices();
        scanUsbDevices();
    }

    /**
     * The three adapters keep the list instances passed here, so the lists must only be cleared
     * and refilled, never replaced.
     */
    private void initView() {
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext);
        binding.rvBtDevices.setLayoutManager(manager);
        btItemAdapter = new BtItemAdapter(BtList);
        binding.rvBtDevices.setAdapter(btItemAdapter);

        WrapContentLinearLayoutManager manveger1 = new WrapContentLinearLayoutManager(mContext);
        binding.rvUsbPrint.setLayoutManager(manveger1);
        usbItemAdapter = new UsbItemAdapter(usbList);
        binding.rvUsbPrint.setAdapter(usbItemAdapter);

        WrapContentLinearLayoutManager manager2 = new WrapContentLinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFoodModel.setLayoutManager(manager2);
        labelModelAdapter = new FoodLabelModelAdapter(modelList);
        binding.rvFoodModel.setAdapter(labelModelAdapter);
    }

    /**
     * Restores the UI from stored preferences; the switches are set before initViewListener
     * attaches listeners, so no toasts or rescans fire here.
     */
    private void initData() {
        if (TextUtils.isEmpty(MySharedPreferences.getData(BT_FOOD_PRINT_NAME, ""))) {
            binding.tvCurrentPrint.setText("没有找到打印设备");
            binding.tvSelectBtDeviceName.setText("没有选中设备");
            binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.textColorGray));
        } else {
            binding.tvSelectBtDeviceName.setText(MySharedPreferences.getData(BT_FOOD_PRINT_NAME, ""));
            binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + MySharedPreferences.getData(BT_FOOD_PRINT_NAME, ""));
        }
        // The Bluetooth block runs first and writes USB false when Bluetooth is on, so the USB
        // check below then reads false. On a fresh install Bluetooth defaults to false and USB to
        // true, so USB starts enabled.
        if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {//如果开启了蓝牙打印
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
        if (MySharedPreferences.getData(USB_FOOD_PRINT_SWITCH, true)) {//如果开启了USB打印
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
        // Any stored size other than "50*30" is rewritten as "40*30", so addLabelData sees one of
        // the two strings.
        if (MySharedPreferences.getData(FOOD_MODEL_SIZE, "50*30").equals("50*30")) {
            MySharedPreferences.setData(FOOD_MODEL_SIZE, "50*30");
            binding.rg5030.setChecked(true);
        } else {
            MySharedPreferences.setData(FOOD_MODEL_SIZE, "40*30");
            binding.rg4030.setChecked(true);
        }

        // Two template images give positions 0 and 1, which are the only template indices
        // addLabelData handles.
        modelList.add(R.mipmap.food_model1);
        modelList.add(R.mipmap.food_model2);
        labelModelAdapter.notifyDataSetChanged();

        // Results of the presenter calls come back through onHttpSuccess, so the association and
        // printer lists are filled asynchronously.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        presenter.GetPrinterAssociated(Login.getInstance().getValues().getAccess_token());//调用关联

        presenter.getPrinter(Login.getInstance().getValues().getAccess_token());//获取打印机列表
    }


    /**
     * Wires list clicks, the two mutually exclusive switches, size and template choice, and the
     * add, associate and reprint buttons.
     */
    private void initViewListener() {
        btItemAdapter.setOnItemClickListener((v, position) -> {
            // Closes existing ports first, so selecting another Bluetooth device replaces the
            // earlier connection in slot 0.
            DeviceConnFactoryManager.closeAllPort();
            showLoading(Global.getResourceString(R.string.ready_connect));
            btDevice = BtList.get(position);
            String address = BtList.get(position).getAddress();//mac地址
            new DeviceConnFactoryManager.Build()
                    .setId(0)
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    .setMacAddress(address)
                    .build();
            // The task waits 2 seconds on a pool thread and then opens slot 0, matching setId(0);
            // mReceiver's action_connect_state branch stores btDevice as the chosen printer on the
            // connected state.
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(() -> {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
            });
        });

        // The name and ids are stored before the permission check; if permission must be
        // requested, the USB_PRINT_PERMISSION broadcast case uses the usbDevice field set here to
        // connect and print.
        usbItemAdapter.setOnItemClickListener((v, position) -> {
            //连接usb,
            usbDevice = usbList.get(position);
            MySharedPreferences.setData(USB_PRINT_LABEL_NAME, usbDevice.getProductName());
            MySharedPreferences.setData(USB_PRINT_LABEL_VENDOR_ID, usbDevice.getVendorId());
            MySharedPreferences.setData(USB_PRINT_LABEL_PRODUCT_ID, usbDevice.getProductId());

            if (mUsbManager.hasPermission(usbDevice)) {//有权限，直接执行逻辑
                // A sample label prints only when usbConn reports a connection.
                if (UsbPrintUtils.getUsbPrintUtils().usbConn(mContext, usbDevice))
                addLabelData();
            } else {//没有权限，询问
                mPermissionIntent = UsbPrintUtils.getUsbPrintUtils().getPermission(mContext);
                mUsbManager.requestPermission(usbList.get(position), mPermissionIntent);
            }
        });

        // Choosing a template resets both adjustment values to 0 and redraws the list so the new
        // selection shows.
        labelModelAdapter.setOnItemClickListener((v, position) -> {
            MySharedPreferences.setData(SELECT_FOOD_LABEL_MODEL, position);
            MySharedPreferences.setData(PRINT_CHANGE_NUM, 0);
            MySharedPreferences.setData(PRINT_CHANGE_UP_DOWN, 0);
            labelModelAdapter.notifyDataSetChanged();
        });

        // Whatever the result, returning from settings reaches onActivityResult, which rescans
        // both device lists.
        binding.tvSearchBt.setOnClickListener(v -> {//直接跳转到系统蓝牙设置界面
            startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS),
                    BT_REQUEST_CODE);
        });

        // Turning this on calls setChecked(false) on the USB switch, which fires that listener
        // with false and hides the USB panel. Turning it off does not enable USB, so both can end
        // up off.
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
        // Mirror of the Bluetooth switch: enabling USB unchecks Bluetooth through its own
        // listener, then rescans USB devices.
        binding.swSelectUsbOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {//判断是否打开USB打印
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

        binding.tvSelectBtDeviceTest.setOnClickListener(v -> testPrint());

        // Stores exactly "40*30" or "50*30", the two strings addLabelData matches when choosing a
        // format.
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

        binding.tvAssociation.setOnClickListener(v -> showCategorys());

        // A device must be picked first. The USB name is used only while its switch is on, and the
        // Bluetooth block runs after it, so Bluetooth wins if both apply. If neither switch is on,
        // no name or ip is set.
        binding.tvAddLabel.setOnClickListener(view -> {
            if (usbDevice == null && btDevice == null) {
                ToastUtils.show("请选择打印机，并且测试打印是否成功！");
            } else {
                String addtime = DateUtil.getDateTime();
                AddPrinter addLabelBean = new AddPrinter();
                addLabelBean.setSv_printer_id(SET_ID);
                addLabelBean.setUser_id(Login.getInstance().getValues().getUser_id());
                addLabelBean.setSv_creation_date(addtime);
                addLabelBean.setModifyDate(addtime);
                addLabelBean.setSv_enabled(true);
                addLabelBean.setSv_remark("标签打印机");
                // Print model 0 matters: the api type 8 handler lists only printers with
                // sv_print_model 0 in msLablePrinter.
                addLabelBean.setSv_print_type(2);
                addLabelBean.setSv_print_model(0);
                //无论有几台，只存一台
                if (usbDevice != null && binding.swSelectUsbOpen.isChecked()) {
                    addLabelBean.setSv_printer_name(usbDevice.getProductName());
                    addLabelBean.setSv_printer_ip(usbDevice.getProductName());
                }
                if(btDevice!=null && binding.swSelectBtOpen.isChecked()){
                    addLabelBean.setSv_printer_name(btDevice.getName());
                    addLabelBean.setSv_printer_ip(btDevice.getName());
                }
                addLabelBean.setSv_printer_port("9100");
                addLabelBean.setSv_print_count(1);
                addLabelBean.setSv_binding_template("LabelFk1,LabelFk1*1");
                presenter.OperateCateringKitchenPrinter(Login.getInstance().getValues().getAccess_token(), addLabelBean);
            }
        });

        // On OK, reprints with the selected USB device while USB is on; otherwise runs testPrint
        // for a selected Bluetooth device, or shows a toast when neither is available.
        binding.tvChange.setOnClickListener(view -> {
            LabelSettingDialog dialog = new LabelSettingDialog(getActivity());
            dialog.showDialog();
            dialog.setOkClickListener(view1 -> {

                if (usbDevice != null && binding.swSelectUsbOpen.isChecked()) {
                    // The USB device picked in the list; scanUsbDevices selects index 0 by default.
                    MySharedPreferences.setData(USB_PRINT_LABEL_NAME, usbDevice.getProductName());
                    MySharedPreferences.setData(USB_PRINT_LABEL_VENDOR_ID, usbDevice.getVendorId());
                    MySharedPreferences.setData(USB_PRINT_LABEL_PRODUCT_ID, usbDevice.getProductId());

                    if (mUsbManager.hasPermission(usbDevice)) {//有权限，直接执行逻辑
                        if (UsbPrintUtils.getUsbPrintUtils().usbConn(mContext, usbDevice))
                        addLabelData();
                    } else {//没有权限，询问
                        mPermissionIntent = UsbPrintUtils.getUsbPrintUtils().getPermission(mContext);
                        mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                    }
                } else {
                    if (btDevice != null && binding.swSelectBtOpen.isChecked()) {
                        testPrint();
                    } else {
                        ToastUtils.show("还没连接标签机！");
                    }
                }
            });
        });

    }

    /**
     * Lists only devices already paired with the system; discovery is left to the Bluetooth
     * settings screen opened by tvSearchBt.
     */
    private void scanBTDevices() {
        if (BtList.size() > 0) {
            BtList.clear();
        }
        BtList.addAll(BluetoothUtil.getPairedDevices());
        btItemAdapter.notifyDataSetChanged();
    }


    //扫描USB设备
    private void scanUsbDevices() {
        if (usbList.size() > 0) {
            usbList.clear();
        }
        usbList.addAll(UsbPrintUtils.getUsbPrintUtils().getUsbDeviceList(mContext));
        if (usbList != null) {
            if (usbList.size() > 0) {
                binding.tvUsbDevice.setText("已检查到的USB打印机");
                usbDevice = usbList.get(0);//如果有USB设备，直接选择第一个
                // Overwrites any Bluetooth name that initData placed in tvCurrentPrint.
                binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + usbList.get(0).getProductName());
            } else {
                binding.tvUsbDevice.setText("没有检查到USB打印机");
                binding.tvCurrentPrint.setText("没有找到打印设备");
                usbDevice = null;
            }
        }
        usbItemAdapter.notifyDataSetChanged();
        // Fetched here because onResume, onActivityResult and the attach and detach broadcasts all
        // pass through this method.
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
    }

    /**
     * Runs for any request and result code; after the Bluetooth settings screen it picks up newly
     * paired devices.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        scanBTDevices();
        scanUsbDevices();
    }

    /**
     * 测试打印
     */
    private void testPrint() {
        // Acts only when Bluetooth printing is on and a paired device's name equals the saved
        // BT_FOOD_PRINT_NAME; devices without a name are skipped. Each matching device queues its
        // own task, so two paired devices with the same name queue two prints.
        if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {
            for (BluetoothDevice device : BtList) {
                if (!TextUtils.isEmpty(device.getName())) {
                    if (device.getName().equals(MySharedPreferences.getData(BT_FOOD_PRINT_NAME, ""))) {
                        threadPool = ThreadPool.getInstantiation();
                        threadPool.addTask(() -> {
                            // On a pool thread, prints only if slot 0 exists and reports
                            // connected; otherwise it sends CONN_PRINTER, which MyHandler ignores,
                            // and asks the user to reselect a device.
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
                                //判断是否连接
                                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                                    addLabelData();
                                    return;
                                }
                            }
                            handler.obtainMessage(CONN_PRINTER).sendToTarget();
                            ToastUtils.show("请重新选择需要连接的设备！");
                        });
                    }
                }
            }
        }
    }

    /**
     * 填写标签内容
     */
    private void addLabelData() {
        // Builds a sample label from stored settings and store details and queues it for every
        // enabled printer type.
        int selectModel = MySharedPreferences.getData(SELECT_FOOD_LABEL_MODEL, 0);
        // The empty default matches neither size string, so labelFormat stays null if no size was
        // ever stored.
        String modelSize = MySharedPreferences.getData(FOOD_MODEL_SIZE, "");
        MySharedPreferences.getData(FOOD_MODEL_QUANTITY, 1);
        String foodType = MySharedPreferences.getData(FOOD_PRINT_TYPE, "0");
        //填充内容
        FoodLabelModel labelModel = new FoodLabelModel();
        labelModel.setStore_name(Login.getInstance().getUserInfo().getSv_us_shortname());//店铺名称
        labelModel.setAddress(Login.getInstance().getUserInfo().getAddress());//地址
        labelModel.setPhone(Login.getInstance().getUserInfo().getSv_d_phone());//电话
        // Fixed sample order values, so a test label always shows the same order, product and
        // price.
        labelModel.setOrder_number("0123");//订单号
        labelModel.setNumber("03");//订单数量
        labelModel.setProduct_name("原味奶茶(大杯)");
        labelModel.setSpec("(少糖) (多冰)");
        labelModel.setDate(DateUtil.getNowMonthTime());//时间
        labelModel.setPrice(18.00);//标价
        labelModel.setQuantity(1);//打印份数
        // Only "0" gives an upright label; any other stored value rotates it by 180 degrees.
        if (foodType.equals("0"))//正面
        {
            labelModel.setRotation(0);
        } else {
            labelModel.setRotation(180);
        }
        // Template and size pick the format: for example, template 1 with "40*30" gives
        // FormatFood4030_1. Any other combination leaves labelFormat null.
        BaseFormat labelFormat = null;
        if (selectModel == 0) {//第一种样式
            if (modelSize.equals("50*30")) {
                labelFormat = new FormatFood5030_0(labelModel);
            } else if (modelSize.equals("40*30")) {
                labelFormat = new FormatFood4030_0(labelModel);
            }
        } else if (selectModel == 1)//第二种样式
        {
            if (modelSize.equals("50*30")) {
                labelFormat = new FormatFood5030_1(labelModel);
            } else if (modelSize.equals("40*30")) {
                labelFormat = new FormatFood4030_1(labelModel);
            }
        }

        // Bluetooth printing queues the format object itself, while USB printing below queues
        // bytes from GpUtils.ByteTo_byte applied to getData().
        if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {//判断当前是否选择了蓝牙打印机
            //进行蓝牙打印
            GloableDatas.getInstence().addData(labelFormat);
        }
        if (MySharedPreferences.getData(USB_FOOD_PRINT_SWITCH, false)) {//判断当前是否选择了USB打印机
            //进行USB打印
            if (labelFormat != null) {
                byte[] tempData = GpUtils.ByteTo_byte(labelFormat.getData());
                GloableDatas.getInstence().addUSBData(tempData);
            } else {
                ToastUtils.show("打印测试失败！");
            }
        }

    }

    /**
     * Dispatches server replies by api type; msg.obj carries a Printer for type 8 and an
     * Associated for type 92.
     */
    @Override
    public void onHttpSuccess(int apitype, Message msg) {
        super.onHttpSuccess(apitype, msg);
        // After a type 93 reply, reloads the printer list and offers to associate categories at
        // once through showCategorys.
        if (apitype == 93) {
            presenter.getPrinter(Login.getInstance().getValues().getAccess_token());
            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("添加标签机成功!,是否现在关联菜品？", "关联菜品", true);
            dialog.setOkListener(view -> showCategorys());
        } else if (apitype == 8) {
            Printer printer = (Printer) msg.obj;
            // A non-empty list replaces the cached Printer, resets the Printer singleton from the
            // cache and posts RefreshFoodDetail(221); an empty or missing list leaves the cache
            // unchanged.
            if (printer.getValues() != null) {
                if (printer.getValues().size() > 0) {
                    MySharedPreferences.clear(Printer.sharedPreferences);
                    MySharedPreferences.setData(Printer.sharedPreferences, printer);
                    Printer.setInstance((Printer)
                            MySharedPreferences.getObjectData(Printer.sharedPreferences));
                    EventBus.getDefault().post(new RefreshFoodDetail(221));
                }
            }
            // Collects printers with print model 0 and their names in the same order, so a spinner
            // position indexes outOrderPrinter directly.
            List<Printer.ValuesBean> outOrderPrinter = new ArrayList<>();
            List<String> arrIP = new ArrayList<>();
            if (printer.getValues() != null) {
                for (Printer.ValuesBean printerList : printer.getValues()) {
                    if (printerList.getSv_print_model() == 0) {
                        outOrderPrinter.add(printerList);
                        arrIP.add(printerList.getSv_printer_name());
                    }
                }
            }
            if (outOrderPrinter.size() > 0) {
                binding.tvAssociation.setVisibility(View.VISIBLE);
                binding.msLablePrinter.setVisibility(View.VISIBLE);
                binding.msLablePrinter.setItems(arrIP);
                binding.msLablePrinter.setSelectedIndex(0);
                // Selects the first printer by default, so sv_printer_id is valid even if the user
                // never touches the spinner.
                sv_printer_id = outOrderPrinter.get(0).getSv_printer_id();
                binding.msLablePrinter.setOnItemSelectedListener((view, position, id, item) ->
                        sv_printer_id = outOrderPrinter.get(position).getSv_printer_id());
            } else {
                binding.tvAssociation.setVisibility(View.GONE);
                binding.msLablePrinter.setVisibility(View.GONE);
            }
        } else if (apitype == 71) {
            ToastUtils.show("关联打印机成功！");
            presenter.GetPrinterAssociated(Login.getInstance().getValues().getAccess_token());
        } else if (apitype == 92) {
            Associated associated = (Associated) msg.obj;
            if (assList != null && assList.size() > 0) {
                assList.clear();
            }
            if (associated.getValues() != null) {
                assList.addAll(associated.getValues());
            }

        }
    }

    /**
     * Only the error title reaches the user; type and detail are dropped here.
     */
    @Override
    public void onHttpError(int type, String title, String detail) {
        super.onHttpError(type, title, detail);
        ToastUtils.show(title);
    }


    /**
     * Pairs with the registration in onResume; isRegister guards against unregistering a receiver
     * that was never registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除监听的广播
        if (mReceiver != null && isRegister) {
            mContext.unregisterReceiver(mReceiver);
            isRegister = false;
        }
        mUsbManager = null;
    }

    /**
     * Sends only the checked categories, each tagged with the current sv_printer_id and user id;
     * an empty selection sends an empty list. The server's reply arrives as api type 71.
     */
    private void showCategorys() {
        SelectCategoryDialog dialog = new SelectCategoryDialog(getActivity());
        dialog.showOperator(sv_printer_id, assList);
        dialog.setOkDialogListener((v, categoryList) -> {  //确定绑定
            PrintBeLinked linked = new PrintBeLinked();
            linked.setSv_printer_id(sv_printer_id);
            linked.setUser_id(Login.getInstance().getValues().getUser_id());
            linked.setOperateType(0);

            List<PrintBeLinked.ProcutCategoryListBean> procutCategoryList = new ArrayList<>();
            for (Category category : categoryList) {
                if (category.isCheck()) {
                    PrintBeLinked.ProcutCategoryListBean categoryListBean = new PrintBeLinked.ProcutCategoryListBean();
                    categoryListBean.setProcutCategoryId(category.getProductcategory_id());
                    categoryListBean.setUser_id(Login.getInstance().getValues().getUser_id());
                    categoryListBean.setSv_printer_id(sv_printer_id);
                    procutCategoryList.add(categoryListBean);
                }
            }
            linked.setProcutCategoryList(procutCategoryList);
            presenter.RapidSetProcut(Login.getInstance().getValues().getAccess_token(), linked);

        });
    }


    /**
     * Runs on the thread whose Looper it was created with. Case 7 closes slot 0's port when it is
     * not connected, case 9 reopens it on a new pool reference, CONN_PRINTER does nothing, and any
     * other code reopens it using the fragment's existing threadPool.
     */
    public static class MyHandler extends Handler {

        // WeakReference to the outer class's instance.
        private WeakReference<LabelSettingXiaodeziFragment> mWeakReference;
        private LabelSettingXiaodeziFragment mActivity;


        MyHandler(LabelSettingXiaodeziFragment activity) {
            mWeakReference = new WeakReference<>(activity);
            mActivity = mWeakReference.get();

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 7:
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                    }
                    break;
                case 9:
                    mActivity.threadPool = ThreadPool.getInstantiation();
                    mActivity.threadPool.addTask(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort());
                    break;
                case CONN_PRINTER:
                    break;
                default:
                    mActivity.threadPool.addTask(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort());
                    break;

            }
        }
    }

    /**
     * Created with the fragment, so the handler is bound to the thread that constructs the
     * fragment.
     */
    private MyHandler handler = new MyHandler(this);

    //监听广播
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        // Connection states, USB permission replies and USB attach and detach all arrive here
        // while the receiver is registered.
        @Override
        public void onReceive(Context context, Intent intent) {
            int state;
            String action = intent.getAction();
            // Intents without an action are ignored.
            if (action == null) {
                return;
            }
            switch (action) {
                case "action_connect_state":
                    // Missing extras default to -1, which matches no state case and never equals
                    // SET_ID.
                    state = intent.getIntExtra("state", -1);
                    int id = intent.getIntExtra("id", -1);

                    switch (state) {
                        case 144://连接断开
                            // The loading dialog is dismissed for any id, but the "未连接" toast
                            // appears only for slot SET_ID.
                            if (id == SET_ID) {
                                ToastUtils.show("未连接");
                            }
                            dismissLoading();
                            break;
                        case 288://正在连接
                            dismissLoading();
                            showLoading("连接中");
                            break;
                        case 576://连接失败
                            dismissLoading();
                            ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                            binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.textColorGray));
                            break;

                        case 1152: {//连接成功

                            dismissLoading();
                            // Ignores success for other slots, or when no Bluetooth device was
                            // picked on this screen. Otherwise it saves the name and address that
                            // testPrint and initData read.
                            if (id != SET_ID || btDevice == null) {
                                break;
                            }

                            binding.rllSelectDevice.setVisibility(View.VISIBLE);
                            binding.tvSelectBtDeviceName.setText(btDevice.getName());
                            binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + btDevice.getName());
                            MySharedPreferences.setData(BT_FOOD_PRINT_NAME, btDevice.getName());
                            MySharedPreferences.setData(BT_FOOD_PRINT_MAC_ADDRESS, btDevice.getAddress());
                            binding.tvSelectBtDeviceTest.setTextColor(getResources().getColor(R.color.colorPrimary));
                            ToastUtils.show("标签打印机连接成功！");
                        }
                        break;
                    }
                    break;
                case "com.android.example.USB_PRINT_PERMISSION":
                    // The outcome depends on usbConn with the current usbDevice field, so it
                    // connects whichever device was selected when permission was requested, as
                    // long as the field has not changed since.
                    if (UsbPrintUtils.getUsbPrintUtils().usbConn(mContext, usbDevice)) {
                        ToastUtils.show("USB打印机授权成功，可以开始打印！");

                        MySharedPreferences.setData(USB_PRINT_LABEL_NAME, usbDevice.getProductName());
                        MySharedPreferences.setData(USB_PRINT_LABEL_VENDOR_ID, usbDevice.getVendorId());
                        MySharedPreferences.setData(USB_PRINT_LABEL_PRODUCT_ID, usbDevice.getProductId());
                        addLabelData();

                    } else {
                        ToastUtils.show("打印机连接失败");
                    }
                    break;
                // Rescanning selects the first remaining USB device, or clears usbDevice when none
                // is left.
                case UsbManager.ACTION_USB_DEVICE_DETACHED: {
                    ToastUtils.show("设备断开！");
                    scanUsbDevices();
                    break;
                }
                // A newly attached printer is selected only if it comes first in the rescanned
                // list.
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    ToastUtils.show("您已插入USB打印机");
                    scanUsbDevices();
                    break;
            }
        }
    };
}
