/*
 * Lets the user choose a Bluetooth or USB label printer, pick a device, choose a label layout from
 * a swipeable gallery and print a sample label. Two stored switches decide which printer path is
 * active. Turning either switch on turns the other off, and testPrint and addLabelData read the
 * stored values later to decide where labels go. A broadcast receiver, registered in onResume,
 * reports Bluetooth connection states and USB attach or detach events, which refresh the lists and
 * store the connected printer. Bluetooth connections use slot 0 of DeviceConnFactoryManager and
 * are opened on a ThreadPool task; USB output is queued as raw bytes.
 */
package com.torvito.total.view.fragment.setting;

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
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.torvito.total.databinding.FragmentLabelSettingBinding;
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
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.torvito.total.view.widget.define.DefineLabelModelLandView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment whose view is built once and reused. Device lists are refreshed on every resume and
 * on USB broadcasts.
 */
public class LabelSettingFragment extends BaseLandFragment {

    /**
     * Created only in onCreateView. Every view access in this class goes through it, so no method
     * may run before the first inflate.
     */
    private FragmentLabelSettingBinding binding;

    private BluetoothDevice btDevice;
    /**
     * Paired devices from the latest scanBTDevices call. The list adapter, testPrint and the
     * connected-state branch of the receiver all index into it, the last through selectPosition.
     */
    private List<BluetoothDevice> printerDevices;

    private PendingIntent mPermissionIntent;
    /**
     * The USB device last tapped in the list. The dialog's OK path uses it to store the device,
     * connect and print.
     */
    private UsbDevice usbDevice;
    private int position;

    //蓝牙打印标签机
    public static final String BT_FZ_PRINT_SWITCH = "btfzPrintSwitch";
    public static final String BT_FZ_PRINT_NAME = "btfzPrintName";
    public static final String BT_FZ_PRINT_MAC_ADDRESS = "btfzPrintMacAddress";

    //USB打印标签机
    public static final String USB_FZ_PRINT_SWITCH = "usbfzPrintSwitch";

    /**
     * Static, so it is shared with the static MyHandler. It selects the connection slot that
     * testPrint checks and the device id that the receiver compares on disconnect.
     */
    private static int id;

    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 8;
    private ThreadPool threadPool;
    /**
     * Index into printerDevices of the last tapped Bluetooth row. It stays -1 until a row is
     * tapped.
     */
    private int selectPosition = -1;
    private UsbPrinterAdapter usbPrinterAdapter;
    /**
     * The same list instance is handed to UsbPrinterAdapter, so scanUsbDevices must refill it in
     * place. Replacing the field would leave the adapter showing a stale list.
     */
    private List<UsbDevice> usbList = new ArrayList<>();
    private BGABanner.Adapter adapter;
    /**
     * Index of the selected layout, persisted under "select_reatail_model". Values 0 to 5 are the
     * built-in layouts and 6 or more are custom templates.
     */
    private int modePosition = 0;
    /**
     * Preview bitmaps and their captions, kept as parallel lists with one entry per gallery page.
     */
    private List<Bitmap> lists;
    private List<String> listNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Inflation and listener setup run only while rootView is null, so a recreated view
            // reuses the old root and its listeners are not attached twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_label_setting, container, false);
                rootView = binding.getRoot();
                // initView must run before initData and before any scanUsbDevices call, because
                // scanUsbDevices calls notifyDataSetChanged on the adapter that initView creates.
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Guards against registering the receiver again on each resume. onDestroy clears it.
     */
    private boolean isRegister = false;

    @Override
    public void onResume() {
        super.onResume();
        //尚未注册时注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);//接收到新的device
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);//接收到device断开连接
        // The receiver is registered only once, and this code has no onPause that unregisters it,
        // so it stays active until onDestroy.
        if (!isRegister) {
            mContext.registerReceiver(receiver, filter);
            isRegister = true;
        }
        // Rescanning on every resume picks up devices that were paired or plugged in while the
        // screen was hidden, for example in system Bluetooth settings.
        scanBTDevices();
        //扫描USB设备
        scanUsbDevices();
    }

    private void initView() {

        checkLabelPrint();

        binding.rvUsbprint.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter wraps usbList directly. The scanUsbDevices call that follows fills that list
        // and refreshes the adapter.
        usbPrinterAdapter = new UsbPrinterAdapter(mContext, usbList);
        binding.rvUsbprint.setAdapter(usbPrinterAdapter);
        //扫描USB设备
        scanUsbDevices();
        // Needed by the dialog's OK path for the permission check. scanUsbDevices also assigns it.
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        if (usbPrinterAdapter != null) {
            // A row's test action stores the device's name, vendor id and product id, then queues
            // a label at once. Unlike the dialog path, it checks no permission and opens no
            // connection.
            usbPrinterAdapter.setOnItemClickListener(new UsbPrinterAdapter.OnItemClickListener() {
                @Override
                public void usbPrintTest(UsbDevice usbDevices, int position) {
                    usbDevice = usbDevices;
                    LabelSettingFragment.this.position = position;
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_NAME, usbDevices.getProductName());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_VENDOR_ID, usbDevices.getVendorId());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_PRODUCT_ID, usbDevices.getProductId());
                    addLabelData();
                }
            });
        }

        // Shows the stored Bluetooth printer name, or only the prefix when none has been saved
        // yet.
        binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""));
    }

    private void initData() {
        String name = MySharedPreferences.getData(BT_FZ_PRINT_NAME, "");
        // The "selected device" block is shown only when a Bluetooth printer name was saved by an
        // earlier connection.
        if (name != null && !TextUtils.isEmpty(name)) {
            binding.llSelectDevice.setVisibility(View.VISIBLE);
            binding.tvSelectBtDeviceName.setText(name);
        }
        Log.e("---------------", MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false) + "=======" + MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false));
        // The two stored switches are read one after the other. If both are true, the USB block
        // runs second and hides the Bluetooth panel, so USB wins on screen.
        if (MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false)) {
            binding.llBtSetting.setVisibility(View.VISIBLE);
            binding.llUsbSetting.setVisibility(View.GONE);
        } else {
            binding.llBtSetting.setVisibility(View.GONE);
        }

        if (MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false)) {
            binding.llUsbSetting.setVisibility(View.VISIBLE);
            binding.llBtSetting.setVisibility(View.GONE);
        } else {
            binding.llUsbSetting.setVisibility(View.GONE);
        }

        // The switches are restored before their listeners are attached below. Setting the saved
        // state therefore does not fire the listeners or rewrite preferences.
        binding.swSelectOpen.setChecked(MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false));
        binding.swUsbSelectOpen.setChecked(MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false));
        binding.tvSearchBt.setTextColor(getResources().getColor(R.color.holo_purple_dark));
        // Opens the system Bluetooth settings, where printers are paired. The paired list is
        // reread on return through onResume.
        binding.tvSearchBt.setOnClickListener(view -> {
            Intent init = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(init);
        });

        //测试打印
        binding.tvSelectBtDeviceTest.setOnClickListener(v -> testPrint());

        //每一个打开关闭按钮
        binding.swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning this on stores false for USB and unchecks the USB switch. That fires the USB
            // listener with false, which only stores false and hides its own panel, so the two
            // listeners do not loop.
            MySharedPreferences.setData(BT_FZ_PRINT_SWITCH, isChecked);
            if (isChecked) {
                binding.llBtSetting.setVisibility(View.VISIBLE);
                binding.llUsbSetting.setVisibility(View.GONE);
                MySharedPreferences.setData(USB_FZ_PRINT_SWITCH, !isChecked);
                binding.swUsbSelectOpen.setChecked(!isChecked);
            } else {
                binding.llBtSetting.setVisibility(View.GONE);
            }
        });

        binding.swUsbSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Mirrors the Bluetooth switch: turning USB on stores and unchecks Bluetooth, and the
            // unchecked listener only hides its panel.
            MySharedPreferences.setData(USB_FZ_PRINT_SWITCH, isChecked);
            if (isChecked) {
                binding.llBtSetting.setVisibility(View.GONE);
                binding.llUsbSetting.setVisibility(View.VISIBLE);
                MySharedPreferences.setData(BT_FZ_PRINT_SWITCH, !isChecked);
                binding.swSelectOpen.setChecked(!isChecked);
            } else {
                binding.llUsbSetting.setVisibility(View.GONE);
            }
        });

        MySharedPreferences.getData(Constant.LABEL_PRINT_COUNT, 1);
        // Builds the layout gallery and restores the stored layout choice.
        prepareDataList();
    }

    private void checkLabelPrint(){
        // The dialog's OK button prints through whichever path is on. USB needs a previously
        // tapped device, and Bluetooth needs a device name on screen.
        binding.tvChange.setOnClickListener(v -> {
            FzRetailLabelSettingDialog fzRetailLabelSettingDialog = new FzRetailLabelSettingDialog(getActivity());
            fzRetailLabelSettingDialog.showDialog();
            fzRetailLabelSettingDialog.setOkClickListener(v1 -> {
                // Only acts when a USB device was picked earlier through the adapter, and uses
                // that device.
                if (usbDevice != null && binding.swUsbSelectOpen.isChecked()) {
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_NAME, usbDevice.getProductName());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_VENDOR_ID, usbDevice.getVendorId());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_PRODUCT_ID, usbDevice.getProductId());
                    // With permission, the port is opened first and a label is queued only if
                    // usbConn returns true. Without permission, a request is sent and nothing is
                    // printed on this click, so the user must press OK again after granting.
                    if (mUsbManager.hasPermission(usbDevice)) {
                        //加入打印队列
                        if (UsbPrintUtils.getUsbPrintUtils().usbConn(mContext, usbDevice))
                            addLabelData();
                    } else {
                        mPermissionIntent = UsbPrintUtils.getUsbPrintUtils().getPermission(mContext);
                        mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                    }
                } else if (!TextUtils.isEmpty(binding.tvSelectBtDeviceName.getText().toString()) && binding.swSelectOpen.isChecked()) {
                    testPrint();
                } else {
                    ToastUtils.show("还没连接标签机！");
                }
            });
        });
    }

    private void prepareDataList() {
        // The stored index is read before the lists are built so the gallery can be positioned
        // after setData.
        modePosition = MySharedPreferences.getData("select_reatail_model", 0);
        lists = new ArrayList<>();
        // These six bitmaps must stay in the same order as branches 0 to 5 of addLabelData and as
        // listNames. Custom templates are appended after them, so template k sits at index 6 + k.
        lists.add(BitmapFactory.decodeResource(getResources(),R.mipmap.retail4030_1,null));
        lists.add(BitmapFactory.decodeResource(getResources(),R.mipmap.retail4030_2,null));
        lists.add(BitmapFactory.decodeResource(getResources(),R.mipmap.retail3020_1,null));
        lists.add(BitmapFactory.decodeResource(getResources(),R.mipmap.retail3515_1,null));
        lists.add(BitmapFactory.decodeResource(getResources(),R.mipmap.retail5030_1,null));
        lists.add(BitmapFactory.decodeResource(getResources(),R.mipmap.retail5030_2,null));
        listNames = new ArrayList<>();
        listNames.add("40*30mm");
        listNames.add("40*30mm");
        listNames.add("30*20mm");
        listNames.add("35*15mm");
        listNames.add("50*30mm");
        listNames.add("50*30mm");
        // Each saved custom template is rendered into an offscreen view and turned into a bitmap.
        // Its template name becomes the caption. With no saved templates, only the six built-ins
        // are shown.
        DefineLabelModel defineLabel = (DefineLabelModel) ACache.get(mContext).getAsObject(Constant.DEFINE_LABEL_INFO);
        if (defineLabel != null && defineLabel.getData() != null && defineLabel.getData().size() > 0) {
            for (DefineLabelModel.DataBean dataBean : defineLabel.getData()) {
                DefineLabelModelLandView definePrintLabelView = new DefineLabelModelLandView(mContext);
                definePrintLabelView.setDataBean(dataBean);

                lists.add(UIUtils.loadBitmapFromLandView(mContext, definePrintLabelView));
                listNames.add(dataBean.getTemplateName());
            }
        }

        // Binds each page's bitmap through Glide. A failed or pending load shows the first
        // built-in preview instead.
        adapter = new BGABanner.Adapter<ImageView, Bitmap>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Bitmap model, int position) {
                Glide.with(mContext)
                        .load(model)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.retail4030_1)
                                .error(R.mipmap.retail4030_1)
                                .dontAnimate()
                                .fitCenter())
                        .into(itemView);
            }
        };
        binding.bannerSelectMode.setAdapter(adapter);
        binding.bannerSelectMode.setData(lists, listNames);
        // setArrow reads modePosition, so it must run after the item is restored to make the
        // arrows match the first page shown.
        binding.bannerSelectMode.setCurrentItem(modePosition);
        setArrow();
        binding.bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The choice is persisted immediately because addLabelData reads the stored value,
                // not this field.
                modePosition = position;
                MySharedPreferences.setData("select_reatail_model", position);
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The arrows step one page from modePosition. setArrow hides the arrow at each end, so a
        // click never asks for index -1 or one past the last page.
        binding.ivPreModer.setOnClickListener(v -> binding.bannerSelectMode.setCurrentItem(modePosition - 1));

        binding.ivNextModer.setOnClickListener(v -> binding.bannerSelectMode.setCurrentItem(modePosition + 1));

    }

    /**
     * Example: with 8 pages, modePosition 7 shows only the previous arrow, and 0 shows only the
     * next arrow. A single page hides both.
     */
    private void setArrow() {
        if (binding.bannerSelectMode.getItemCount() == 1) {
            binding.ivPreModer.setVisibility(View.INVISIBLE);
            binding.ivNextModer.setVisibility(View.INVISIBLE);
        } else if (modePosition == 0) {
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

    private void scanBTDevices() {
        //获取已配对的蓝牙设备
        printerDevices = BluetoothUtil.getPairedDevices();
        // The adapter and click listener are set only when at least one paired device exists. With
        // none, the list keeps whatever it showed before.
        if (printerDevices!=null && printerDevices.size()>0){
            binding.llBtDevices.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return printerDevices == null ? 0 : printerDevices.size();
                }

                @Override
                public Object getItem(int i) {
                    return printerDevices.get(i);
                }

                @Override
                public long getItemId(int i) {
                    return 0;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {

                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                    // A new row is inflated for every position, ignoring the recycled view. Each
                    // row shows only the device name.
                    View view1 = layoutInflater.inflate(R.layout.item_bt_device, viewGroup, false);

                    TextView tv = view1.findViewById(R.id.tv_device_name);
                    tv.setText(printerDevices.get(i).getName());
                    return view1;
                }
            });

            binding.llBtDevices.setOnItemClickListener((adapterView, view, position, l) -> {

                // Closing every port before the new connection leaves at most this one printer
                // connected.
                DeviceConnFactoryManager.closeAllPort();
                showLoading(Global.getResourceString(R.string.ready_connect));

                // selectPosition lets the connected broadcast find which device to show and store
                // once the port opens.
                btDevice = printerDevices.get(position);
                selectPosition = position;
                String address = printerDevices.get(position).getAddress();

                Log.e("当前选中蓝牙设备的mac地址", address);
                // Registers a Bluetooth connection for this MAC address in slot 0. That is the
                // slot the pool task opens and the slot testPrint checks through id.
                new DeviceConnFactoryManager.Build()
                        .setId(0)
                        //设置连接方式
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                        //设置连接的蓝牙mac地址
                        .setMacAddress(address)
                        .build();

                //打开端口
                Log.d(TAG, "onActivityResult: 连接蓝牙" + id);

                threadPool = ThreadPool.getInstantiation();

                // The four-second wait and openPort run on a pool thread, keeping the UI thread
                // free. The outcome arrives later as an "action_connect_state" broadcast.
                threadPool.addTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(4 * 1000);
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
     * Created at field initialisation with the ThreadPool singleton. testPrint posts CONN_PRINTER
     * to it.
     */
    private Handler mHandler = new MyHandler(ThreadPool.getInstantiation());
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_connect_state":
                    //连接状态
                    int state = intent.getIntExtra("state", -1);
                    //连接的打印机id
                    int deviceId = intent.getIntExtra("id", -1);

                    // The state codes are compared exactly as sent by the connection manager; the
                    // inline comments name each one.
                    switch (state) {
                        case 144:
                            if (id == deviceId) {
                                //断开连接
                                ToastUtils.show(Global.getResourceString(R.string.un_connect));
                            }
                            break;
                        case 288:
                            // Replaces the "ready to connect" loading shown on tap with a
                            // "connecting" message.
                            dismissLoading();
                            showLoading(Global.getResourceString(R.string.connecting));
                            //正在连接
                            break;
                        case 576:
                            dismissLoading();
                            //连接失败
                            ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                            break;
                        case 1152:
                            //已连接
                            dismissLoading();
                            // Persists the connected device's name and MAC address. testPrint
                            // later matches the saved name against paired devices to find the
                            // printer.
                            binding.llSelectDevice.setVisibility(View.VISIBLE);
                            // selectPosition starts at -1, so the lower bound is checked too for a
                            // connected broadcast before any list tap.
                            if (printerDevices != null && selectPosition >= 0 && printerDevices.size() > selectPosition) {
                                binding.tvSelectBtDeviceName.setText(printerDevices.get(selectPosition).getName());
                                binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + printerDevices.get(selectPosition).getName());
                                MySharedPreferences.setData(BT_FZ_PRINT_NAME, printerDevices.get(selectPosition).getName());
                                MySharedPreferences.setData(BT_FZ_PRINT_MAC_ADDRESS, printerDevices.get(selectPosition).getAddress());
                            }
                            break;
                    }
                    break;
                // Both attach and detach rescan, so the USB list tracks what is plugged in.
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    ToastUtils.show(Global.getResourceString(R.string.into_usb_device));
                    //扫描USB设备
                    scanUsbDevices();
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    ToastUtils.show(Global.getResourceString(R.string.device_disconnect));
                    //扫描USB设备
                    scanUsbDevices();
                    break;
            }
        }
    };


    /**
     * Static, so it holds no reference to the fragment. It uses only the static id and its pool.
     */
    public static class MyHandler extends Handler {
        private ThreadPool mThreadPool;

        MyHandler(ThreadPool mInstantiation) {
            // The weak reference is dereferenced at once and the pool is stored in a normal field,
            // so the handler keeps a strong reference to it.
            WeakReference<ThreadPool> weakReference = new WeakReference<ThreadPool>(mInstantiation);
            mThreadPool = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 7:
                    // The port is closed only when the slot exists and is not connected; the index
                    // is the static id, which nothing in this class assigns, so it stays 0 and
                    // matches the slot built for Bluetooth.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    break;
                case 9:
                    // Message 9, and any code without its own case, schedules openPort on slot id
                    // on a pool thread instead of the main thread.
                    mThreadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
                // testPrint sends this when the slot is not connected. This case returns without
                // any action.
                case CONN_PRINTER:
                    break;
                default:
                    mThreadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Runs only while the Bluetooth switch is stored on. For every paired device whose name equals
     * the saved name, a pool task queues a label if slot id is connected, and otherwise posts
     * CONN_PRINTER.
     */
    private void testPrint() {
        if (MySharedPreferences.getData(LabelSettingFragment.BT_FZ_PRINT_SWITCH, false)) {
            for (BluetoothDevice bluetoothDevice : printerDevices) {
                Log.e("打印机名称", bluetoothDevice.getName() + "");
                Log.e(bluetoothDevice.getName(), MySharedPreferences.getData(LabelSettingFragment.BT_FZ_PRINT_NAME, ""));
                // The empty check also covers a null name before equals is called.
                if (!TextUtils.isEmpty(bluetoothDevice.getName())
                        && bluetoothDevice.getName().equals(MySharedPreferences.getData(LabelSettingFragment.BT_FZ_PRINT_NAME, ""))) {
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                                //加入打印队列
                                addLabelData();
                                return;
                            }
                            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds a sample label for the stored layout index and queues it for each printer path whose
     * switch is on. Indexes 0 to 5 map to built-in formats with fixed sample values.
     */
    private void addLabelData() {
        BaseFormat labelData = null;
        int positions = MySharedPreferences.getData("select_reatail_model", 0);
        Log.e("加入打印队列", "加入打印队列" + positions);
        if (positions == 0) {//普通 40*30
            labelData = new FormatRetail4030_1("西式糕点羊角包", 50d, "178178859"
                    , "12-05", "3", 1, "500g/包");

        } else if (positions == 1) {//普通 40*30
            labelData = new FormatRetail4030_2("西式糕点羊角包", "178178859"
                    , 520.0, 1, "500g/包");
        } else if (positions == 2) {//普通 30*20
            labelData = new FormatRetail3020_1("西式糕点羊角包", "178178859",
                    520.0, 1, "500g/包");
        } else if (positions == 3) {//普通 35*15
            labelData = new FormatRetail3515_1("西式糕点羊角包", "178178859",
                    520.0, 1, "500g/包");
        } else if (positions == 4) {//普通 50*30
            labelData = new FormatRetail5030_1("西式糕点羊角包", "178178859",
                    520.0, 1, "500g/包");
        } else if (positions == 5) {//普通 50*30
            labelData = new FormatRetail5030_2("西式糕点羊角包", 500.0, "个"
                    , 480.0, "500g/包", 1);
        } else {
            DefineLabelModel defineLabel = (DefineLabelModel) ACache.get(mContext).getAsObject(Constant.DEFINE_LABEL_INFO);
            // Maps the gallery index back to a template. For example, with 3 templates, positions
            // 8 gives 3 > 2 and picks template 2. If a template is missing, labelData stays null
            // and nothing is queued.
            if (defineLabel != null && defineLabel.getData() != null && defineLabel.getData().size() > positions - 6) {
                DefineLabelModel.DataBean dataBean = defineLabel.getData().get(positions - 6);
                // A fixed sample product supplies the name, prices, unit, spec and barcode for the
                // custom template to print.
                RetailSpecDB retailSpecDB = new RetailSpecDB();
                retailSpecDB.setSv_p_name("西式糕点羊角包1");
                retailSpecDB.setProduct_price(500.0);
                retailSpecDB.setSv_p_unit("包");
                retailSpecDB.setSv_p_specs("500g/包");
                retailSpecDB.setSv_p_member_unitprice(400.0);
                retailSpecDB.setSv_p_barcode("123123123");
                labelData = new FormatRetailDefine(dataBean, retailSpecDB, 1);
            }
        }

        // Bluetooth printing receives the format object itself, while USB printing receives
        // labelData.getData() converted by GpUtils.ByteTo_byte. The switches normally exclude each
        // other, so only one queue gets the label.
        if (MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false) && labelData != null) {
            GloableDatas.getInstence().addData(labelData);
        }

        if (MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false) && labelData != null) {
            GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(labelData.getData()));
        }
    }

    private UsbManager mUsbManager;

    /**
     * 扫描USB设备
     */
    private void scanUsbDevices() {
        // Cleared and refilled in place so usbPrinterAdapter, which holds this same list, sees the
        // new devices after notifyDataSetChanged.
        if (usbList.size() > 0)
            usbList.clear();
        usbList.addAll(UsbPrintUtils.getUsbPrintUtils().getUsbDeviceList(mContext));
        Log.e("看看USB打印机的条数", usbList.size() + "" + "-----");
        usbPrinterAdapter.notifyDataSetChanged();
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids the IllegalArgumentException that Android
        // throws for an unknown receiver.
        if (receiver != null && isRegister) {
            getActivity().unregisterReceiver(receiver);
            isRegister = false;
        }
        mUsbManager = null;
    }
}
