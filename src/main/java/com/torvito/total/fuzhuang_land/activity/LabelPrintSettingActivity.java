/*
 * Settings screen for label printing: it pairs with a Bluetooth label printer or picks a USB
 * printer, chooses a label template from an image banner, stores the print count, and queues
 * sample labels for test prints. Choices are kept in MySharedPreferences, where the Bluetooth and
 * USB switches, the selected template index and the count all live. Bluetooth connections go
 * through DeviceConnFactoryManager slot 0, and their results come back as "action_connect_state"
 * broadcasts handled by the receiver. addLabelData builds the template's BaseFormat and hands it
 * to GloableDatas, to the Bluetooth queue or as bytes to the USB queue, depending on which switch
 * is on.
 */
package com.torvito.total.fuzhuang_land.activity;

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

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.model.entity.DefineLabelModel;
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

public class LabelPrintSettingActivity extends BaseLandActivity implements View.OnClickListener {
    /**
     * Index into DeviceConnFactoryManager's manager array; it stays 0, matching the setId(0) used
     * when a Bluetooth device is chosen, so every connection check and port call uses slot 0.
     */
    private int id = 0;
    private ThreadPool threadPool;

    private ActivityLabelSettingBinding binding;
    /**
     * Row in printerDevices the user last tapped; -1 until a tap, so the connect-success broadcast
     * only saves a device name and MAC once it is 0 or more and within the list.
     */
    private int selectPosition = -1;

    /**
     * Message code that testPrint sends to mHandler when slot 0 is not connected; the handler's
     * case for it does nothing.
     */
    private static final int CONN_PRINTER = 0x12;

    /**
     * 连接状态断开
     */
    private static final int CONN_STATE_DISCONNECT = 0x90;

    /**
     * 使用打印机指令错误
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * Paired Bluetooth devices, reloaded on each onResume; testPrint and the connect broadcast
     * both read rows from it by index or by name.
     */
    private List<BluetoothDevice> printerDevices;

    /**
     * 设置蓝牙标签打印机
     */
    public static final String BT_FZ_PRINT_NAME = "btfzPrintName";//打印机名
    public static final String BT_FZ_PRINT_MAC_ADDRESS = "btfzPrintMacAddress";//mac地址
    /**
     * The two switch keys are kept exclusive by the listeners in initData: turning one on writes
     * false to the other and unchecks its switch.
     */
    public static final String BT_FZ_PRINT_SWITCH = "btfzPrintSwitch";//开关
    public static final String USB_FZ_PRINT_SWITCH = "usbfzPrintSwitch";//开关

    /**
     * The same list instance is given to usbPrinterAdapter, so scanUsbDevices refills it in place
     * and only needs notifyDataSetChanged to refresh the rows.
     */
    private List<UsbDevice> usbList = new ArrayList<>();
    private PendingIntent mPermissionIntent;
    private UsbPrinterAdapter usbPrinterAdapter;//usb设备列表适配器
    /**
     * Last USB device tapped in the list, stored together with its row index in position.
     */
    private UsbDevice usbDevice;
    private int position;
    private UsbManager mUsbManager;
    /**
     * Banner index of the chosen template: 0 to 8 are the built-in sizes, 9 and above are the
     * cached custom templates in cache order.
     */
    private int modePosition = 0;
    /**
     * Preview bitmaps shown in the banner; their order must match listNames and the mode branches
     * in addLabelData.
     */
    private List<Bitmap> lists;
    private List<String> listNames;
    private BGABanner.Adapter adapter;

    @Override
    protected void initData() {
        // binding is assigned in initView, so initView must run before this method.
        binding.head.setTitle(Global.getResourceString(R.string.print_setting));
        // The header's menu text opens the system Bluetooth settings, where printers are paired
        // before they can appear in the paired list.
        binding.head.setMenu(Global.getResourceString(R.string.search_bluetooth));

        String deviceName = MySharedPreferences.getData(BT_FZ_PRINT_NAME, "");
        // The saved name is shown only when non-empty, so the selected-device row stays in its
        // layout default until a connection has succeeded once.
        if (deviceName != null && !TextUtils.isEmpty(deviceName)) {
            binding.llSelectDevice.setVisibility(View.VISIBLE);
            binding.tvSelectBtDeviceName.setText(deviceName);
        }
        Log.e("---------------", MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false) + "=======" + MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false));
        // Both switches start from stored values that default to false.
        binding.swSelectOpen.setChecked(MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false));
        binding.swUsbSelectOpen.setChecked(MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false));

        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.holo_purple_dark));
        // Because initData runs after initView, this listener replaces the one initView set on the
        // same view; a view keeps only its latest click listener.
        binding.head.tvMenuName.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });
        binding.tvSelectBtDeviceTest.setOnClickListener(view -> {
            testPrint();
        });

        // Turning Bluetooth on writes false for USB and unchecks the USB switch, which fires that
        // switch's listener with false and writes false again; turning a switch off leaves the
        // other unchanged.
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

        // Defaults to 1 when nothing is stored; the minus button never lets it go below 1.
        int count = MySharedPreferences.getData(Constant.LABEL_PRINT_COUNT, 1);
        binding.tvCount.setText(String.valueOf(count));

        prepareDataList();
    }

    private void prepareDataList() {
        // Restores the template chosen last time, default 0, the 40*30mm layout.
        modePosition = MySharedPreferences.getData("select_fz_model", 0);
        lists = new ArrayList<>();
        // Nine built-in previews; entry n here is paired with name n below and with mode n in
        // addLabelData, e.g. index 4 is 40*80mm and builds FormatFZ4080_1.
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4030, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i3515, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4070, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i5030, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4080, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i5040, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i3020, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i4060, null));
        lists.add(BitmapFactory.decodeResource(getResources(), R.mipmap.i3590, null));

        listNames = new ArrayList<>();
        listNames.add("40*30mm");
        listNames.add("35*15mm");
        listNames.add("40*70mm");
        listNames.add("50*30mm");
        listNames.add("40*80mm");
        listNames.add("50*40mm");
        listNames.add("30*20mm");
        listNames.add("40*60mm");
        listNames.add("35*90mm");

        // Custom templates are appended after the nine built-ins, each rendered to a bitmap from a
        // DefineLabelModelLandView, so a cache with 2 templates gives 11 pages and pages 9 and 10
        // map to data items 0 and 1.
        DefineLabelModel defineLabelModel = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
        if (defineLabelModel != null && defineLabelModel.getData() != null && defineLabelModel.getData().size() > 0) {
            List<DefineLabelModel.DataBean> list = defineLabelModel.getData();
            for (DefineLabelModel.DataBean bean : list) {
                DefineLabelModelLandView labelModelLandView = new DefineLabelModelLandView(this);
                labelModelLandView.setDataBean(bean);
                lists.add(UIUtils.loadBitmapFromLandView(this, labelModelLandView));
                listNames.add(bean.getTemplateName());
            }
        }

        adapter = new BGABanner.Adapter<ImageView, Bitmap>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Bitmap model, int position) {
                // Glide loads the ready bitmap into the page, with the 40*30mm image shown as
                // placeholder and on error.
                Glide.with(LabelPrintSettingActivity.this)
                        .load(model)
                        .apply(RequestOptions.placeholderOf(R.mipmap.i4030)
                                .error(R.mipmap.i4030)
                                .dontAnimate()
                                .fitCenter())
                        .into(itemView);
            }
        };

        binding.bannerSelectMode.setAdapter(adapter);
        binding.bannerSelectMode.setData(lists, listNames);

        // The stored position is applied before the page listener is attached, and setArrow runs
        // right after so the arrows match the restored page.
        binding.bannerSelectMode.setCurrentItem(modePosition);
        setArrow();
        binding.bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change is saved at once, so addLabelData, which reads the preference
                // rather than this field, always uses the page on screen.
                modePosition = position;
                MySharedPreferences.setData("select_fz_model", position);
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The arrows step one page; setArrow hides the previous arrow on page 0 and the next arrow
        // on the last page, which keeps these indexes within the page range.
        binding.ivPreModer.setOnClickListener(v -> {
            binding.bannerSelectMode.setCurrentItem(modePosition - 1);
        });
        binding.ivNextModer.setOnClickListener(v -> {
            binding.bannerSelectMode.setCurrentItem(modePosition + 1);
        });

    }

    /**
     * Shows only the arrows that lead somewhere: with 11 pages, position 0 shows just next,
     * position 10 just previous, and positions 1 to 9 both; a single page hides both.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();//显示状态栏
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Creates the data binding that the other lifecycle methods use, so this must run before
        // initData and onResume.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_label_setting);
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

        binding.tvReduce.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);

        binding.head.tvMenuName.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivityLabelPrinterSetting.class));
        });

        checkLabelPrint();
    }

    /**
     * The change button opens the label settings dialog; on OK, USB takes priority and queues a
     * label at once, Bluetooth needs both a shown device name and its switch on and goes through
     * testPrint, otherwise a toast says no label printer is connected.
     */
    private void checkLabelPrint() {
        binding.tvChange.setOnClickListener(v -> {
            FzRetailLabelSettingDialog dialog = new FzRetailLabelSettingDialog(this);
            dialog.showDialog();
            dialog.setOkClickListener(v1 -> {
                if (binding.swUsbSelectOpen.isChecked()) {//usb
                    addLabelData();
                } else if (!TextUtils.isEmpty(binding.tvSelectBtDeviceName.getText().toString()) && binding.swSelectOpen.isChecked()) {
                    testPrint();
                } else {
                    ToastUtils.show("还没连接标签机！");
                }

            });
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // The count is parsed back from the text view, so the view is the working value
                // and the preference is updated after every step.
                int addCount = Integer.parseInt(binding.tvCount.getText().toString());
                addCount += 1;
                binding.tvCount.setText(String.valueOf(addCount));
                MySharedPreferences.setData(Constant.LABEL_PRINT_COUNT, addCount);
                break;
            case R.id.tv_reduce:
                int reduceCount = Integer.parseInt(binding.tvCount.getText().toString());
                // Returns before changing anything, keeping the count at least 1.
                if (reduceCount == 1) {
                    return;
                }
                reduceCount -= 1;
                binding.tvCount.setText(String.valueOf(reduceCount));
                MySharedPreferences.setData(Constant.LABEL_PRINT_COUNT, reduceCount);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired devices are reloaded on every resume, so printers paired in the system settings
        // appear when the user comes back.
        scanBTDevices();

        binding.rvUsbprint.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A new adapter is built on each resume over the same usbList; it must exist before
        // scanUsbDevices, which notifies it.
        usbPrinterAdapter = new UsbPrinterAdapter(this, usbList);
        binding.rvUsbprint.setAdapter(usbPrinterAdapter);
        scanUsbDevices();
        mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        if (usbPrinterAdapter != null) {
            usbPrinterAdapter.setOnItemClickListener(new UsbPrinterAdapter.OnItemClickListener() {//设置item的点击事件
                @Override
                public void usbPrintTest(UsbDevice device, int position) {
                    // A tap stores the device's product name, vendor id and product id for later
                    // USB printing, then queues a sample label right away.
                    usbDevice = device;
                    LabelPrintSettingActivity.this.position = position;

                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_NAME, device.getProductName());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_VENDOR_ID, device.getVendorId());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_PRODUCT_ID, device.getProductId());

                    addLabelData();
                }
            });
        }

        // Shows the saved Bluetooth printer name, or just the label text when none has been saved.
        binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""));
    }

    private void scanBTDevices() {
        printerDevices = BluetoothUtil.getPairedDevices();
        // With no paired devices the list keeps no adapter and no tap handler.
        if (printerDevices == null || printerDevices.size() <= 0)
            return;

        binding.llBtDevices.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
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
                // Rows are inflated fresh on every call and show only the device name.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bt_device, parent, false);
                ((TextView) view.findViewById(R.id.tv_device_name)).setText(printerDevices.get(position).getName());
                return view;
            }
        });

        binding.llBtDevices.setOnItemClickListener((parent, view, position, rowId) -> {
            // All open ports are closed before setting up slot 0 for the tapped device's MAC
            // address.
            DeviceConnFactoryManager.closeAllPort();
            //初始化端口信息
            showLoading(Global.getResourceString(R.string.ready_connect));
            // Kept so the success broadcast can save the name and address of the device that was
            // tapped.
            selectPosition = position;
            String address = printerDevices.get(position).getAddress();
            Log.e("当前选中蓝牙设备的mac地址", address);
            new DeviceConnFactoryManager.Build()
                    //设置端口连接方式
                    .setId(0)
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    //设置登陆设备 Mac 地址
                    .setMacAddress(address)
                    .build();
            Log.d(TAG, "onActivityResult: 连接蓝牙" + id);
            threadPool = ThreadPool.getInstantiation();
            // The port is opened on a pool thread after a 4000 ms wait; the result is reported
            // through the "action_connect_state" broadcast, not by this call.
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
                }
            });
        });
    }

    /**
     * Runs only with the Bluetooth switch on and a paired list loaded; each paired device whose
     * name equals the saved name gets one task, so the check runs once per matching device.
     */
    private void testPrint() {
        if (MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false) && printerDevices != null) {
            for (BluetoothDevice bluetoothDevice : printerDevices) {
                Log.e("打印机名称", "" + bluetoothDevice.getName());
                Log.e(bluetoothDevice.getName(), MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""));
                if (!TextUtils.isEmpty(bluetoothDevice.getName()) && bluetoothDevice.getName().equals(MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""))) {
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            // On a pool thread: if slot 0 is already connected, the sample label
                            // is queued at once; otherwise CONN_PRINTER is posted to mHandler.
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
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

    //标签数据准备
    private void addLabelData() {
        Log.e("加入打印队列", "加入打印队列");
        BaseFormat formatInfo = null;

        // Reads the saved template index from preferences, default 0, not the modePosition field.
        int mode = MySharedPreferences.getData("select_fz_model", 0);
        if (mode == 0) {
            // Built-in templates get the same fixed sample product, codes, color and size text,
            // price 500 and quantity 1; templates 4, 5, 7 and 8 take one extra text argument.
            formatInfo = new FormatFZ4030_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1);
        } else if (mode == 1) {
            formatInfo = new FormatFZ3515_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1);
        } else if (mode == 2) {
            formatInfo = new FormatFZ4070_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1);
        } else if (mode == 3) {
            formatInfo = new FormatFZ5030_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1);
        } else if (mode == 4) {
            formatInfo = new FormatFZ4080_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1, "洪湖一绝");
        } else if (mode == 5) {
            formatInfo = new FormatFZ5040_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1, "洪湖一绝");
        } else if (mode == 6) {
            formatInfo = new FormatFZ3020_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1);
        } else if (mode == 7) {
            formatInfo = new FormatFZ4060_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1, "洪湖一绝");
        } else if (mode == 8) {
            formatInfo = new FormatFZ3590_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1, "洪湖一绝");
        } else {

            DefineLabelModel defineLabelModel = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
            if (defineLabelModel != null && defineLabelModel.getData() != null) {
                // Custom templates are indexed from 9: mode 10 picks data item 1 and needs at
                // least 2 items; a missing cache or a shorter list leaves formatInfo null and
                // nothing is queued.
                if (defineLabelModel.getData().size() > mode - 9) {
                    DefineLabelModel.DataBean bean = defineLabelModel.getData().get(mode - 9);

                    // A fixed sample product with price 500.0 and a barcode fills the custom
                    // template; its quantity is whatever FzLabelPrintDB holds by default.
                    FzLabelPrintDB fzLabelPrintDB = new FzLabelPrintDB();
                    fzLabelPrintDB.setSv_p_name("西式糕点羊角包1");
                    fzLabelPrintDB.setProduct_price(500.0);
                    fzLabelPrintDB.setSv_p_barcode("123123123");
                    formatInfo = new FormatFZDefine(bean, fzLabelPrintDB, fzLabelPrintDB.getQuantity());
                }
            }
        }
        // Each switch is checked on its own: Bluetooth queues the format object, USB queues the
        // bytes from GpUtils.ByteTo_byte(formatInfo.getData()); with the switches kept exclusive,
        // usually only one of them applies.
        if (MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false)) {
            if (formatInfo == null)
                return;
            GloableDatas.getInstence().addData(formatInfo);
        }

        if (MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false)) {
            if (formatInfo == null)
                return;
            GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(formatInfo.getData()));
        }
    }

    /**
     * Created while the activity object is built, so messages run on the main thread; the cases
     * act on slot 0 ports through the thread pool.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 7:
                    // For what 7, slot 0's port is closed only when a manager exists and reports
                    // not connected.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    break;
                // For what 9, openPort runs on a pool thread so it stays off the main thread.
                case 9:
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
                    // Every unlisted code also reopens slot 0 on the pool, using the threadPool
                    // field set by an earlier pool task.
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

    //定义广播接口
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // 接收蓝牙连接状态的广播
                case "action_connect_state":
                    // Both extras default to -1 when absent; the disconnect toast is shown only
                    // when the reported id is slot 0.
                    int state = intent.getIntExtra("state", -1);                 // 连接状态
                    int deviceId = intent.getIntExtra("id", -1);          // id
                    //状态为连接成功时，显示出已连接设备
                    switch (state) {
                        case CONN_STATE_DISCONNECT:
                            if (id == deviceId) {
                                ToastUtils.show("未连接");
                            }
                            break;

                        // On success the loading dialog closes and, if selectPosition points at a
                        // row in printerDevices, that device's name is shown and saved together
                        // with its MAC address as the current printer.
                        case 1152://连接成功
                            dismissLoading();
                            binding.llSelectDevice.setVisibility(View.VISIBLE);
                            //显示连接蓝牙设备名称
                            if (printerDevices != null && selectPosition >= 0 && printerDevices.size() > selectPosition) {
                                binding.tvSelectBtDeviceName.setText(printerDevices.get(selectPosition).getName());
                                binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + printerDevices.get(selectPosition).getName());
                                MySharedPreferences.setData(BT_FZ_PRINT_NAME, printerDevices.get(selectPosition).getName());
                                MySharedPreferences.setData(BT_FZ_PRINT_MAC_ADDRESS, printerDevices.get(selectPosition).getAddress());
                            }
                            break;
                        // The loading dialog is replaced so its text changes to the in-progress
                        // message.
                        case 288://连接中
                            dismissLoading();
                            showLoading("连接中");
                            break;

                        case 576://连接失败
                            dismissLoading();
                            ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                            break;
                        default:
                            break;
                    }
                    break;

                // Attaching or detaching a USB device rescans, so the list follows plugging
                // without leaving the screen.
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    ToastUtils.show("您已插入USB打印机！");
                    scanUsbDevices();
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    ToastUtils.show("设备断开！");
                    scanUsbDevices();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Keeps onStart, which runs on every return to the screen, from registering the receiver more
     * than once; it is never reset, and onDestroy unregisters.
     */
    private boolean receiverRegistered = false;

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        //连接状态
        filter.addAction("action_connect_state");
        //usb连接状态
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        if (!receiverRegistered) {
            registerReceiver(receiver, filter);
            receiverRegistered = true;
        }

    }

    /**
     * 扫描usb设备
     */
    private void scanUsbDevices() {
        // Clears and refills the list from UsbPrintUtils, then notifies the adapter, which must
        // already exist because it is created in onResume.
        if (usbList.size() > 0)
            usbList.clear();
        usbList.addAll(UsbPrintUtils.getUsbPrintUtils().getUsbDeviceList(this));
        Log.e("看看USB打印机的条数", usbList.size() + "-----");
        usbPrinterAdapter.notifyDataSetChanged();
        mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onStart.
        unregisterReceiver(receiver);
        mUsbManager = null;
    }
}
