/*
 * Runs the label-printer settings screen. It lists paired Bluetooth printers and attached USB
 * printers, lets the user choose which of the two transports is switched on, sets a print count,
 * and picks a label template from a banner of built-in and user-defined previews. The switches,
 * the chosen device, the template index and the count are all saved in MySharedPreferences, so
 * they survive a restart. Tapping a Bluetooth printer builds connection slot 0 in
 * DeviceConnFactoryManager and opens its port on a ThreadPool worker; the receiver then updates
 * the screen and saves the device from the connection-state broadcasts. A test print builds a
 * sample label for the saved template index and queues it on GloableDatas for whichever transport
 * is switched on.
 */
package com.torvito.total.retail_land.activity;

import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityLabelSettingBinding;
import com.torvito.total.fuzhuang_land.adapter.UsbPrinterAdapter;
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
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
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.print.usbprint.UsbPrintUtils;
import com.torvito.total.retail.activity.labelPrinting.ActivityLabelPrinterSetting;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.torvito.total.view.widget.define.DefineLabelModelLandView;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 标签打印设置
 *
 */

public class LabelPrintSettingActivity extends BaseLandActivity implements View.OnClickListener {

    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers() used by the handler, the
     * receiver's disconnect check and testPrint; it is never reassigned, so it stays 0, the same
     * slot the Bluetooth item click builds with setId(0).
     */
    private int id = 0;// 连接到第几个蓝牙设备的标识

    /**
     * Index into printerDevices of the last tapped Bluetooth row; it is -1 until a tap, and the
     * connected broadcast saves a device only when this index is in range.
     */
    private int selectPosition = -1;
    /**
     * Refilled from the paired devices on every onResume; the list adapter, the receiver and
     * testPrint all read this same field.
     */
    private List<BluetoothDevice> printerDevices;
    private BluetoothDevice btDevice;

    /**
     * Last device passed to the USB list's test callback; the dialog's OK handler tries USB only
     * when this is non-null.
     */
    private UsbDevice usbDevice;
    /**
     * This one instance is handed to UsbPrinterAdapter, so scanUsbDevices changes it in place and
     * notifies the adapter instead of replacing it.
     */
    private List<UsbDevice> usbList = new ArrayList<>();
    /**
     * Fetched in onResume and again in every scanUsbDevices, and cleared in onDestroy; the
     * dialog's OK handler calls hasPermission on it.
     */
    private UsbManager mUsbManager;
    private PendingIntent mPermissionIntent;
    private ActivityLabelSettingBinding binding;
    private UsbPrinterAdapter usbPrinterAdapter;
    private int position;
    private ThreadPool threadPool;
    /**
     * 当前选择的是第几个快捷模板
     */
    private int modePosition = 0;
    /**
     * Binds each preview Bitmap in lists to an ImageView in the template banner.
     */
    private BGABanner.Adapter adapter;
    /**
     * Preview images in banner order: the first six are built-in layouts and each saved custom
     * template follows, so banner index 6 + k is custom template k, the same mapping addLabelData
     * reads back.
     */
    private List<Bitmap> lists;
    /**
     * Captions shown under the banner, kept index-aligned with lists.
     */
    private List<String> listNames;

    /**
     * Bluetooth fuzhuang print Button switch.
     */
    public static final String BT_FZ_PRINT_SWITCH = "btfzPrintSwitch";
    /**
     * Name of the last printer that reported a successful connection; testPrint finds its target
     * among the paired devices by this name, and initData shows it in the selected-device row.
     */
    public static final String BT_FZ_PRINT_NAME = "btfzPrintName";
    /**
     * Saved together with the name when a connection succeeds.
     */
    public static final String BT_FZ_PRINT_MAC_ADDRESS = "btfzPrintMacAddress";

    /**
     * Usb fuzhuang print Button switch.
     */
    public static final String USB_FZ_PRINT_SWITCH = "usbfzPrintSwitch";

    /**
     * 发送连接的command
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x08;


    /**
     * Guards against registering twice, because onStart runs on every return to the foreground
     * while the receiver is unregistered only in onDestroy.
     */
    private boolean receiverRegistered = false;

    @Override
    protected void onStart() {
        super.onStart();
        // Listens for the custom connection-state broadcast as well as the system USB attach and
        // detach events.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);//监视USB插入
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);//监视USB拔出
        if (!receiverRegistered) {
            registerReceiver(receiver, filter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescanning on every resume picks up printers paired in system settings or plugged in
        // while the screen was hidden.
        scanBTDevices();

        //初始化USB打印设备
        binding.rvUsbprint.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter has to exist before scanUsbDevices runs, because that method calls
        // notifyDataSetChanged on it.
        usbPrinterAdapter = new UsbPrinterAdapter(this, usbList);
        binding.rvUsbprint.setAdapter(usbPrinterAdapter);
        scanUsbDevices();
        //得到USB管理器
        mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        new IntentFilter("com.android.example.USB_PRINT_PERMISSION");


        if (usbPrinterAdapter != null) {
            usbPrinterAdapter.setOnItemClickListener(new UsbPrinterAdapter.OnItemClickListener() {
                //usb连接并测试打印
                @Override
                public void usbPrintTest(UsbDevice usb, int position) {
                    LabelPrintSettingActivity.this.usbDevice = usb;
                    LabelPrintSettingActivity.this.position = position;

                    // Saves the product name and the vendor and product IDs of the tapped device,
                    // so the chosen USB printer can be found again; the test label is then queued
                    // at once.
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_NAME, usb.getProductName());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_VENDOR_ID, usb.getVendorId());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_PRODUCT_ID, usb.getProductId());

                    //打印测试内容
                    addLabelData();

                }
            });
        }

        // Shows the saved Bluetooth printer name, or only the prefix when none has been saved yet.
        binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_)
                + MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""));

    }

    /**
     * Listens for printer connection state broadcasts and for USB attach and detach events.
     * Registered in the first onStart and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_connect_state":
                    // Both extras default to -1 when they are missing, and -1 matches no case, so
                    // such a broadcast is ignored.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        case 144:
                            //已断开
                            if (id == deviceId) {
                                ToastUtils.show(Global.getResourceString(R.string.un_connect));
                            }
                            break;
                        case 288:
                            //连接中
                            dismissLoading();
                            showLoading(Global.getResourceString(R.string.connecting));
                            break;
                        case 1152:
                            //已连接
                            dismissLoading();
                            binding.llSelectDevice.setVisibility(View.VISIBLE);
                            // selectPosition is -1 until a tap, and onResume may have replaced
                            // printerDevices with a shorter list, so the index is bounds-checked
                            // before use.
                            if (printerDevices != null && selectPosition >= 0 && printerDevices.size() > selectPosition) {
                                binding.tvSelectBtDeviceName.setText(printerDevices.get(selectPosition).getName());
                                binding.tvCurrentPrint.setText(Global.getResourceString(R.string
                                        .current_print_device_) + printerDevices.get(selectPosition).getName());


                                // The name and MAC are saved only here, on a connected state, so
                                // the saved printer is always the last one that actually
                                // connected.
                                MySharedPreferences.setData(BT_FZ_PRINT_NAME, printerDevices.get(selectPosition).getName());
                                MySharedPreferences.setData(BT_FZ_PRINT_MAC_ADDRESS, printerDevices.get(selectPosition).getAddress());

                            }
                            break;
                        case 576:
                            //连接失败
                            dismissLoading();
                            ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                            break;
                    }
                    break;

                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    ToastUtils.show(Global.getResourceString(R.string.into_usb_device));
                    // A rescan rebuilds usbList, so the list on screen follows the attached
                    // devices.
                    scanUsbDevices();

                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    ToastUtils.show(Global.getResourceString(R.string.device_disconnect));
                    scanUsbDevices();
                    break;
            }
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so the messages it handles run
     * on the main looper.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 7:
                    //断开连接
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                            && !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                            .getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    break;
                case 9:
                    //do retry
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });

                    break;
                case CONN_PRINTER:
                    break;
                default:
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager
                                    .getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar for this screen.
        ImmersionBar.with(this)
                .statusBarColor(R.color.blue)
                .init();

    }

    @Override
    protected void initData() {
        binding.head.setTitle(Global.getResourceString(R.string.print_setting));
        binding.head.setMenu(Global.getResourceString(R.string.search_bluetooth));

        // Restores the selected-device row from the saved name, so a printer that connected in an
        // earlier session is shown without a new scan.
        String name = MySharedPreferences.getData(BT_FZ_PRINT_NAME, "");
        if (name != null && !TextUtils.isEmpty(name)) {
            binding.llSelectDevice.setVisibility(View.VISIBLE);
            binding.tvSelectBtDeviceName.setText(name);
        }
        Log.e("---------------", MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false) + "=======" + MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false));
        // The switches are restored before their listeners are attached, so restoring them does
        // not fire the listeners and rewrite the preferences.
        binding.swSelectOpen.setChecked(MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false));
        binding.swUsbSelectOpen.setChecked(MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false));

        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.holo_purple_dark));
        binding.head.tvMenuName.setOnClickListener(v -> startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS)));

        binding.tvSelectBtDeviceTest.setOnClickListener(view -> testPrint());
        // Keeps the two transports exclusive: turning Bluetooth on saves USB as false and unchecks
        // the USB switch, whose listener then runs with false, saves false and goes no further.
        // Turning a switch off leaves the other untouched, so both can be off.
        binding.swSelectOpen.setOnCheckedChangeListener((compoundButton, b) -> {
            MySharedPreferences.setData(BT_FZ_PRINT_SWITCH, b);
            if (b) {
                MySharedPreferences.setData(USB_FZ_PRINT_SWITCH, !b);
                binding.swUsbSelectOpen.setChecked(!b);
            }
        });

        binding.swUsbSelectOpen.setOnCheckedChangeListener((compoundButton, b) -> {
            MySharedPreferences.setData(USB_FZ_PRINT_SWITCH, b);
            if (b) {
                MySharedPreferences.setData(BT_FZ_PRINT_SWITCH, !b);
                binding.swSelectOpen.setChecked(!b);
            }
        });

        // The count defaults to 1 and is changed only through the reduce and add buttons.
        int count = MySharedPreferences.getData(Constant.LABEL_PRINT_COUNT, 1);
        binding.tvCount.setText(String.valueOf(count));

        // Builds the template banner after the switches and the count are restored.
        prepareDataList();
    }

    /**
     * 准备打印界面模板数据
     */
    private void prepareDataList() {

        // Saved template index, default 0; the banner opens on it.
        modePosition = MySharedPreferences.getData("select_reatail_model", 0);

        // The six built-in previews must stay in this order, because addLabelData maps indexes 0
        // to 5 to the matching Format classes in the same order.
        lists = new ArrayList<>();
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail4030_1, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail4030_2, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail3020_1, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail3515_1, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail5030_1, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.retail5030_2, null));

        listNames = new ArrayList<>();
        // Two layouts share each of the 40*30mm and 50*30mm sizes, so those captions repeat.
        listNames.add("40*30mm");
        listNames.add("40*30mm");
        listNames.add("30*20mm");
        listNames.add("35*15mm");
        listNames.add("50*30mm");
        listNames.add("50*30mm");

        // Each saved custom template is drawn into a DefineLabelModelLandView and rendered to a
        // Bitmap in list order. For example, with two saved templates the banner holds 8 pages and
        // page 7 is the second template.
        DefineLabelModel mItemModel = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
        if (mItemModel != null && mItemModel.getData() != null && mItemModel.getData().size() > 0) {
            for (DefineLabelModel.DataBean dataBean : mItemModel.getData()) {
                DefineLabelModelLandView landView = new DefineLabelModelLandView(this);
                landView.setDataBean(dataBean);
                lists.add(UIUtils.loadBitmapFromLandView(this, landView));
                listNames.add(dataBean.getTemplateName());
            }
        }

        // Glide loads the Bitmap into the page, showing the retail4030_1 preview as placeholder
        // and on error.
        adapter = new BGABanner.Adapter<ImageView, Bitmap>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Bitmap model, int position) {
                Glide.with(LabelPrintSettingActivity.this)
                        .load(model)
                        .apply(new RequestOptions().placeholder(R.mipmap.retail4030_1).error(R.mipmap.retail4030_1)
                                .dontAnimate()
                                .fitCenter()
                        )
                        .into(itemView);

            }
        };

        binding.bannerSelectMode.setAdapter(adapter);
        binding.bannerSelectMode.setData(lists, listNames);
        // Opens the banner on the saved template before the arrows are set up.
        binding.bannerSelectMode.setCurrentItem(modePosition);

        // Called after setData so that getItemCount reflects all pages.
        setArrow();
        binding.bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index is saved at once because addLabelData reads the template from
                // preferences, not from this field.
                modePosition = position;
                MySharedPreferences.setData("select_reatail_model", position);
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The arrows move one page; setArrow hides the back arrow on page 0 and the next arrow on
        // the last page, so they cannot step past either end.
        binding.ivPreModer.setOnClickListener(view -> binding.bannerSelectMode.setCurrentItem(modePosition - 1));

        binding.ivNextModer.setOnClickListener(view -> binding.bannerSelectMode.setCurrentItem(modePosition + 1));

    }

    /**
     * Shows an arrow only when a page exists in its direction. With 8 pages: page 0 shows only
     * next, page 7 shows only back, page 3 shows both, and a single page shows neither.
     */
    private void setArrow() {
        if (binding.bannerSelectMode.getItemCount() == 1) {
            binding.ivPreModer.setVisibility(View.INVISIBLE);
            binding.ivNextModer.setVisibility(View.INVISIBLE);
        } else {
            if (modePosition == 0) {
                binding.ivPreModer.setVisibility(View.INVISIBLE);
                binding.ivNextModer.setVisibility(View.VISIBLE);
            } else if (modePosition == binding.bannerSelectMode.getItemCount() - 1) {
                binding.ivPreModer.setVisibility(View.VISIBLE);
                binding.ivNextModer.setVisibility(View.INVISIBLE);
            } else {
                binding.ivPreModer.setVisibility(View.VISIBLE);
                binding.ivNextModer.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Creates binding, which every other method in this class reads.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_label_setting);
        if (binding.head.toolbar != null) {
            binding.head.tvMenuName.setVisibility(View.VISIBLE);
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (null != actionBar) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.tvReduce.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        // initData also sets a click listener on this menu view, one that opens the system
        // Bluetooth settings, and whichever of the two runs later replaces the other.
        binding.head.tvMenuName.setOnClickListener(v -> startActivity(new Intent(this, ActivityLabelPrinterSetting.class)));

        checkLabelPrint();
    }

    private void checkLabelPrint() {
        // Opens the settings dialog; its OK button picks the test path from the transport that is
        // switched on.
        binding.tvChange.setOnClickListener(view -> {

            FzRetailLabelSettingDialog dialog = new FzRetailLabelSettingDialog(this);
            dialog.showDialog();
            dialog.setOkClickListener(view1 -> {
                // The USB test runs only when a device was chosen earlier through the list
                // (usbDevice non-null), and it uses that chosen device.
                if (usbDevice != null && binding.swUsbSelectOpen.isChecked()) {
                    //测试usb连接
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_NAME, usbDevice.getProductName());
                    // Stores the IDs of the chosen device again before the connection is tried.
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_VENDOR_ID, usbDevice.getVendorId());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_PRODUCT_ID, usbDevice.getProductId());

                    //获取是否有权限
                    if (mUsbManager.hasPermission(usbDevice)) {
                        //成功打开端口
                        if (UsbPrintUtils.getUsbPrintUtils().usbConn(this, usbDevice)) {
                            // The test label is queued only after usbConn reports that the port
                            // opened.
                            addLabelData();
                        }
                    } else {
                        // Without permission, this path only requests it from the system and
                        // prints nothing during this call.
                        mPermissionIntent = UsbPrintUtils.getUsbPrintUtils().getPermission(this);
                        mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                    }

                } else if (!TextUtils.isEmpty(binding.tvSelectBtDeviceName.getText().toString()) && binding.swSelectOpen.isChecked()) {
                    // The Bluetooth test runs only when a device name is shown and the Bluetooth
                    // switch is on.
                    testPrint();

                } else {
                    // Reached when neither transport has a device ready and switched on.
                    ToastUtils.show("还没连接标签机！");
                }

            });
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reduce:
                // The count is parsed from the text view, which only ever shows values written by
                // this method or by initData. Reduce stops at 1, so 3 becomes 2 and is saved,
                // while 1 stays 1; add has no upper limit.
                int count = Integer.parseInt(binding.tvCount.getText().toString());
                if (count == 1) {
                    return;
                }
                count--;
                binding.tvCount.setText(String.valueOf(count));
                MySharedPreferences.setData(Constant.LABEL_PRINT_COUNT, count);
                break;
            case R.id.tv_add:
                count = Integer.parseInt(binding.tvCount.getText().toString());
                count++;
                binding.tvCount.setText(String.valueOf(count));
                MySharedPreferences.setData(Constant.LABEL_PRINT_COUNT, count);
                break;
        }
    }


    /**
     * 扫描打印设备
     */
    private void scanBTDevices() {
        // With no paired devices, no new adapter is set and the list keeps whatever it showed
        // before.
        printerDevices = BluetoothUtil.getPairedDevices();
        if (printerDevices != null && printerDevices.size() > 0) {
            BaseAdapter adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    // Reads the field on each call, so the rows follow whichever list the last
                    // scan stored.
                    return printerDevices == null ? 0 : printerDevices.size();
                }

                @Override
                public Object getItem(int position) {
                    return printerDevices.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return 0;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // A new row is inflated on every call and convertView is not reused.
                    convertView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_bt_device, parent, false);
                    TextView tv_device_name = convertView
                            .findViewById(R.id.tv_device_name);
                    tv_device_name.setText(printerDevices.get(position).getName());
                    return convertView;
                }
            };
            binding.llBtDevices.setAdapter(adapter);
            binding.llBtDevices.setOnItemClickListener((parent, view, position, rowId) -> {
                //点击配对
                DeviceConnFactoryManager.closeAllPort();
                showLoading(Global.getResourceString(R.string.ready_connect));
                btDevice = printerDevices.get(position);
                selectPosition = position;
                String address = printerDevices.get(position).getAddress();

                Log.e("当前选中蓝牙设备的mac地址", address);
                // Builds the manager for slot 0 as a Bluetooth connection to the tapped device's
                // MAC address.
                new DeviceConnFactoryManager.Build()
                        .setId(0)
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                        .setMacAddress(address).build();

                Log.d(TAG, "onActivityResult: 连接蓝牙" + id);
                threadPool = ThreadPool.getInstantiation();
                threadPool.addTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The worker waits 4000 ms before opening the port; since this runs on
                            // the pool thread, the UI is not blocked.
                            Thread.sleep(4000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
                    }
                });
            });
        }
    }

    /**
     * 测试蓝牙打印
     */
    private void testPrint() {
        // Runs only with the Bluetooth switch on, and queues a task for each paired device whose
        // name equals the saved name; two paired devices sharing that name would queue two test
        // labels.
        if (MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false)) {
            for (BluetoothDevice device : printerDevices) {
                Log.e("打印机名称", "" + device.getName());
                Log.e(device.getName(), MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""));
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""))) {

                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                                // When slot id is connected, the label is built and queued from
                                // the pool thread; otherwise CONN_PRINTER is posted to mHandler.
                                addLabelData();
                            } else {
                                //未连接时发送连接消息
                                mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                            }
                        }
                    });
                }
            }
        }
    }

    private void addLabelData() {
        // This local shadows the field and reads the saved index, so the label follows the last
        // saved template choice.
        int modePosition = MySharedPreferences.getData("select_reatail_model", 0);

        Log.e("加入打印队列", "加入打印队列" + modePosition);
        BaseFormat format = null;
        // Indexes 0 to 5 build the built-in formats with fixed sample product values, in the same
        // order as the banner previews.
        if (modePosition == 0) {
            format = new FormatRetail4030_1("西式糕点羊角包", 50.00, "178178859", "12-05", "3", 1, "500g/包");
        } else if (modePosition == 1) {
            format = new FormatRetail4030_2("西式糕点羊角包", "178178859", 520.00, 1, "500g/包");
        } else if (modePosition == 2) {
            format = new FormatRetail3020_1("西式糕点羊角包", "178178859", 520.00, 1, "500g/包");
        } else if (modePosition == 3) {
            format = new FormatRetail3515_1("西式糕点羊角包", "178178859", 520.00, 1, "500g/包");
        } else if (modePosition == 4) {
            format = new FormatRetail5030_1("西式糕点羊角包", "178178859", 520.00, 1, "500g/包");
        } else if (modePosition == 5) {
            format = new FormatRetail5030_2("西式糕点羊角包", 500.00, "个", 480.00, "500g/包", 1);
        } else {
            // Custom templates start at banner index 6, so modePosition - 6 indexes the saved
            // list. For example, index 7 with two saved templates takes the second one; with only
            // one saved, format stays null and nothing is queued.
            DefineLabelModel mItemModel = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
            if (mItemModel != null && mItemModel.getData() != null) {
                if (mItemModel.getData().size() > (modePosition - 6)) {
                    DefineLabelModel.DataBean dataBean = mItemModel.getData().get(modePosition - 6);

                    // Sample product data that the custom layout fills its fields from.
                    RetailSpecDB retailSpecDB = new RetailSpecDB();
                    retailSpecDB.setSv_p_name("西式糕点羊角包1");
                    retailSpecDB.setProduct_price(500.00);
                    retailSpecDB.setSv_p_unit("包");
                    retailSpecDB.setSv_p_specs("500g/包");
                    retailSpecDB.setSv_p_member_unitprice(400.00);
                    retailSpecDB.setSv_p_barcode("123123123");
                    format = new FormatRetailDefine(dataBean, retailSpecDB, 1);
                }
            }

        }
        //蓝牙小票打印
        if (MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false) && format != null) {
            GloableDatas.getInstence().addData(format);
        }
        //USB小票打印
        if (MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false) && format != null) {
            byte[] bytes_data = GpUtils.ByteTo_byte(format.getData());
            GloableDatas.getInstence().addUSBData(bytes_data);
        }
    }


    private void scanUsbDevices() {
        // Clearing and refilling keeps the same list instance the adapter holds, so
        // notifyDataSetChanged shows the new devices.
        if (usbList.size() > 0) {
            usbList.clear();
        }
        usbList.addAll(UsbPrintUtils.getUsbPrintUtils().getUsbDeviceList(this));
        Log.e("看看USB打印机的条数", usbList.size() + "-----");
        usbPrinterAdapter.notifyDataSetChanged();
        // Refreshes the USB manager each scan, so it is set even when the receiver triggers a
        // scan.
        mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the single registration made in onStart.
        unregisterReceiver(receiver);
        mUsbManager = null;
    }

}
