/*
 * Runs the label-printer settings screen. The user picks Bluetooth or USB output with two switches
 * that exclude each other, and both choices are persisted in shared preferences. The user also
 * picks one of nine built-in label layouts or any cached custom template in a banner carousel, and
 * can print a sample label. The carousel index is stored under "select_fz_model" and read back by
 * addLabelData, which builds the matching format and queues it for Bluetooth or as raw bytes for
 * USB, depending on which switch is on. Bluetooth connects through DeviceConnFactoryManager slot 0
 * on a ThreadPool task, and its progress returns as "action_connect_state" broadcasts to the
 * receiver, which also rescans USB devices on attach and detach.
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
import androidx.recyclerview.widget.RecyclerView;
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
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.widget.FzRetailLabelSettingDialog;
import com.torvito.total.view.widget.define.DefineLabelModelLandView;

import java.util.ArrayList;
import java.util.List;

public class LabelSettingFZFragment extends BaseLandFragment {

    /**
     * Message code posted by testPrint when slot id has no open connection; mHandler handles it in
     * the same empty branch as PRINTER_COMMAND_ERROR.
     */
    private static final int CONN_PRINTER = 0x12;
    private ThreadPool threadPool;
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(); it is never reassigned
     * here, so it stays 0 and matches the slot built with setId(0) in scanBTDevices.
     */
    private int id = 0;
    private List<BluetoothDevice> printerDevices;
    /**
     * Index into printerDevices of the last tapped Bluetooth row; it stays -1 until a tap, and the
     * receiver reads it when a connection succeeds to persist that device's name and MAC.
     */
    private int selectPosition = -1;
    private UsbManager mUsbManager;
    private PendingIntent mPermissionIntent;
    private FragmentLabelSettingBinding binding;

    /**
     * Row index of the last USB device whose test action was clicked.
     */
    private int position;
    private UsbPrinterAdapter usbPrinterAdapter;
    /**
     * The same list instance is handed to UsbPrinterAdapter, so scanUsbDevices refills it in place
     * and then only needs notifyDataSetChanged.
     */
    private List<UsbDevice> usbList = new ArrayList<>();
    private UsbDevice usbDevice;
    /**
     * Current carousel index: 0 to 8 are the built-in layouts, and 9 upward are custom templates
     * in cache order; the value is mirrored to the "select_fz_model" preference.
     */
    private int modePosition = 0;
    /**
     * Parallel to listNames: entry i of each is the picture and caption of carousel page i.
     */
    private List<Bitmap> lists;
    private List<String> listNames;
    private BGABanner.Adapter adapter;
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                // The binding and views are created only on the first call; later calls reuse
                // rootView, so listeners set in initView and initData are attached only once.
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_label_setting, container, false);
                rootView = binding.getRoot();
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
     * Rebuilds the USB list adapter on every resume over the shared usbList, then rescans both
     * Bluetooth and USB devices so the lists reflect devices paired or plugged in while the screen
     * was away.
     */
    @Override
    public void onResume() {
        super.onResume();

        binding.rvUsbprint.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        usbPrinterAdapter = new UsbPrinterAdapter(mContext, usbList);
        binding.rvUsbprint.setAdapter(usbPrinterAdapter);
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        if (usbPrinterAdapter != null) {
            usbPrinterAdapter.setOnItemClickListener(new UsbPrinterAdapter.OnItemClickListener() {
                @Override
                public void usbPrintTest(UsbDevice device, int position) {
                    usbDevice = device;
                    LabelSettingFZFragment.this.position = position;
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_NAME, device.getProductName());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_VENDOR_ID, device.getVendorId());
                    MySharedPreferences.setData(Constant.USB_PRINT_LABEL_PRODUCT_ID, device.getProductId());
                    addLabelData();
                }
            });
        }

        // Shows the Bluetooth printer name saved by the receiver after a successful connection, or
        // just the prefix when none is saved.
        binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""));


        IntentFilter filter = new IntentFilter();
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // The flag keeps the receiver registered once across repeated resumes; onDestroy
        // unregisters it and clears the flag.
        if (!isRegister) {
            mContext.registerReceiver(receiver, filter);
            isRegister = true;
        }

        scanBTDevices();

        scanUsbDevices();
    }

    private void initView() {
        checkLabelPrint();
    }

    public static final String BT_FZ_PRINT_SWITCH = "btfzPrintSwitch";
    public static final String BT_FZ_PRINT_MAC_ADDRESS = "btfzPrintMacAddress";
    public static final String BT_FZ_PRINT_NAME = "btfzPrintName";

    public static final String USB_FZ_PRINT_SWITCH = "usbfzPrintSwitch";

    /**
     * Restores the saved switch states and panel visibility, wires the switch listeners, and
     * builds the layout carousel.
     */
    private void initData() {
        String labelPrintName = MySharedPreferences.getData(BT_FZ_PRINT_NAME, "");
        if (labelPrintName != null && !TextUtils.isEmpty(labelPrintName)) {
            binding.llSelectDevice.setVisibility(View.VISIBLE);
            binding.tvSelectBtDeviceName.setText(labelPrintName);
        }

        Log.e("---------------", MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false) + "=======" + MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false));
        binding.swSelectOpen.setChecked(MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false));
        binding.swUsbSelectOpen.setChecked(MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false));

        // The two blocks run in order, so if both switches were stored as true the USB block runs
        // last: the USB panel is shown and the Bluetooth panel is hidden.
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


        binding.tvSearchBt.setTextColor(getResources().getColor(R.color.holo_purple_dark));
        binding.tvSearchBt.setOnClickListener(v -> {
            // Opens the system Bluetooth settings so a printer can be paired there; scanBTDevices
            // lists it on the next resume.
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        });

        binding.tvSelectBtDeviceTest.setOnClickListener(v -> {
            testPrint();
        });

        // Turning Bluetooth on also stores USB as off and unchecks the USB switch, whose own
        // listener then runs with false and hides the USB panel, which keeps at most one output
        // enabled.
        binding.swSelectOpen.setOnCheckedChangeListener((compoundButton, b) -> {
            MySharedPreferences.setData(BT_FZ_PRINT_SWITCH, b);
            if (b) {
                binding.llBtSetting.setVisibility(View.VISIBLE);
                binding.llUsbSetting.setVisibility(View.GONE);

                MySharedPreferences.setData(USB_FZ_PRINT_SWITCH, !b);
                binding.swUsbSelectOpen.setChecked(!b);
            } else {
                binding.llBtSetting.setVisibility(View.GONE);
            }

        });

        // Mirror of the Bluetooth switch: enabling USB stores Bluetooth as off and unchecks that
        // switch.
        binding.swUsbSelectOpen.setOnCheckedChangeListener((compoundButton, b) -> {
            MySharedPreferences.setData(USB_FZ_PRINT_SWITCH, b);
            if (b) {
                binding.llBtSetting.setVisibility(View.GONE);
                binding.llUsbSetting.setVisibility(View.VISIBLE);

                MySharedPreferences.setData(BT_FZ_PRINT_SWITCH, !b);
                binding.swSelectOpen.setChecked(!b);
            } else {
                binding.llUsbSetting.setVisibility(View.GONE);
            }
        });

        MySharedPreferences.getData(Constant.LABEL_PRINT_COUNT, 1);

        prepareDataList();
    }

    /**
     * The order of the nine built-in bitmaps and captions must match the index branches in
     * addLabelData: page 0 is 40*30 and maps to FormatFZ4030_1, page 1 is 35*15 and maps to
     * FormatFZ3515_1, and so on up to page 8, which is 35*90 and maps to FormatFZ3590_1.
     * Reordering either list breaks that mapping.
     */
    private void prepareDataList() {

        modePosition = MySharedPreferences.getData("select_fz_model", 0);
        lists = new ArrayList<>();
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


        // Each cached custom template is rendered by filling a DefineLabelModelLandView and
        // capturing it as a bitmap; template k becomes carousel page 9+k, which addLabelData
        // resolves back with data - 9.
        DefineLabelModel labelModel = (DefineLabelModel) ACache.get(mContext).getAsObject(Constant.DEFINE_LABEL_INFO);
        if (labelModel != null && labelModel.getData() != null && labelModel.getData().size() > 0) {
            for (DefineLabelModel.DataBean dataBean : labelModel.getData()) {
                DefineLabelModelLandView definelandView = new DefineLabelModelLandView(mContext);
                definelandView.setDataBean(dataBean);
                Bitmap pictureBitmap = UIUtils.loadBitmapFromLandView(mContext, definelandView);
                lists.add(pictureBitmap);
                listNames.add(dataBean.getTemplateName());
            }
        }

        adapter = new BGABanner.Adapter<ImageView, Bitmap>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Bitmap model, int position) {
                // Glide loads the prepared bitmap into the page and shows the 40*30 picture while
                // loading or on error.
                Glide.with(LabelSettingFZFragment.this)
                        .load(model)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.i4030)
                                .error(R.mipmap.i4030)
                                .dontAnimate()
                                .fitCenter()
                        )
                        .into(itemView);
            }
        };
        binding.bannerSelectMode.setAdapter(adapter);
        binding.bannerSelectMode.setData(lists, listNames);
        // Restores the persisted page; this runs after setData so the index refers to the loaded
        // pages.
        binding.bannerSelectMode.setCurrentItem(modePosition);
        setArrow();
        binding.bannerSelectMode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change is stored at once, so a later test print or an addLabelData
                // call elsewhere uses the layout shown here.
                modePosition = position;
                MySharedPreferences.setData("select_fz_model", position);
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // No bounds check is done here; setArrow hides the previous arrow on the first page and
        // the next arrow on the last page, so a tap cannot step outside the range.
        binding.ivPreModer.setOnClickListener(v -> {
            binding.bannerSelectMode.setCurrentItem(modePosition - 1);
        });

        binding.ivNextModer.setOnClickListener(v -> {
            binding.bannerSelectMode.setCurrentItem(modePosition + 1);
        });

    }

    /**
     * With a single page, both arrows are hidden. Otherwise only the arrow that would step out of
     * range is hidden. For example, with 11 pages, index 0 hides the previous arrow, index 10
     * hides the next arrow, and index 5 shows both.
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


    /**
     * The dialog's OK action prints a sample. USB takes priority when its switch is on; Bluetooth
     * is used only when a device name is shown and its switch is on; otherwise a toast reports
     * that no printer is connected.
     */
    private void checkLabelPrint() {
        binding.tvChange.setOnClickListener(v -> {
            FzRetailLabelSettingDialog fzRetailLabelSettingDialog = new FzRetailLabelSettingDialog(getActivity());
            fzRetailLabelSettingDialog.showDialog();
            fzRetailLabelSettingDialog.setOkClickListener(view -> {
                if (binding.swUsbSelectOpen.isChecked()) {
                    addLabelData();
                } else if (!TextUtils.isEmpty(binding.tvSelectBtDeviceName.getText().toString()) && binding.swSelectOpen.isChecked()) {
                    testPrint();
                } else {
                    ToastUtils.show("还没连接标签机！");
                }
            });
        });
    }


    /**
     * Finds each paired device whose name equals the saved Bluetooth printer name and, for each
     * match, queues a pool task. The task calls addLabelData if slot id is connected, or posts
     * CONN_PRINTER otherwise. It does nothing when the Bluetooth switch is off, and two paired
     * devices with the same name queue two tasks.
     */
    private void testPrint() {
        if (MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false)) {
            for (BluetoothDevice blueItem : printerDevices) {
                Log.e("打印机名称", blueItem.getName() + "");
                Log.e(blueItem.getName(), MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""));
                if (!TextUtils.isEmpty(blueItem.getName()) && blueItem.getName().equals(MySharedPreferences.getData(BT_FZ_PRINT_NAME, ""))) {
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                                addLabelData();
                            } else {
                                mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Lists the currently paired Bluetooth devices; when none are paired, the list adapter and
     * click listener are left as they were.
     */
    private void scanBTDevices() {
        printerDevices = BluetoothUtil.getPairedDevices();
        if (printerDevices != null && printerDevices.size() > 0) {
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
                    // A fresh row is inflated on every call, without reusing the recycled view.
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bt_device, viewGroup, false);
                    TextView tvDeviceName = view.findViewById(R.id.tv_device_name);
                    tvDeviceName.setText(printerDevices.get(i).getName());
                    return view;
                }
            });

            binding.llBtDevices.setOnItemClickListener((adapterView, view, i, l) -> {
                // Closes every existing printer port before configuring slot 0 for the tapped
                // device's MAC address, so only the new connection is live.
                DeviceConnFactoryManager.closeAllPort();
                showLoading(Global.getResourceString(R.string.ready_connect));
                selectPosition = i;
                String mMacAddress = printerDevices.get(i).getAddress();
                Log.e("当前选中蓝牙设备的mac地址", mMacAddress);
                new DeviceConnFactoryManager.Build()
                        .setId(0)
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                        .setMacAddress(mMacAddress)
                        .build();

                Log.d(TAG, "onActivityResult: 连接蓝牙" + id);

                threadPool = ThreadPool.getInstantiation();
                // The pool task waits 4000 ms and then opens the port in slot 0; the outcome is
                // not returned here but arrives as "action_connect_state" broadcasts handled by
                // the receiver.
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
    }

    private boolean isRegister = false;

    /**
     * Replaces usbList's contents with the current USB printer list; it is called from onResume
     * and from the attach and detach broadcasts, and it relies on usbPrinterAdapter having been
     * created in onResume.
     */
    private void scanUsbDevices() {
        if (usbList.size() > 0) {
            usbList.clear();
        }
        usbList.addAll(UsbPrintUtils.getUsbPrintUtils().getUsbDeviceList(mContext));
        Log.e("看看USB打印机的条数", usbList.size() + "-----");

        usbPrinterAdapter.notifyDataSetChanged();
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
    }

    /**
     * Builds a sample label for the stored carousel index using fixed literal values and queues it
     * for the enabled output. Indexes 0 to 8 pick the built-in formats; 4, 5, 7 and 8 take an
     * extra text argument. For data = 10 the custom branch reads cached template 10 - 9 = 1, which
     * needs at least two templates. If no template exists at that index, baseFormat stays null and
     * nothing is queued.
     */
    private void addLabelData() {
        Log.e("加入打印队列", "加入打印队列");
        BaseFormat baseFormat = null;
        int data = MySharedPreferences.getData("select_fz_model", 0);
        if (data == 0) {
            baseFormat = new FormatFZ4030_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1);
        } else if (data == 1) {
            baseFormat = new FormatFZ3515_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1);
        } else if (data == 2) {
            baseFormat = new FormatFZ4070_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1);
        } else if (data == 3) {
            baseFormat = new FormatFZ5030_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1);
        } else if (data == 4) {
            baseFormat = new FormatFZ4080_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1, "洪湖一绝");
        } else if (data == 5) {
            baseFormat = new FormatFZ5040_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1, "洪湖一绝");
        } else if (data == 6) {
            baseFormat = new FormatFZ3020_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1);
        } else if (data == 7) {
            baseFormat = new FormatFZ4060_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1, "洪湖一绝");
        } else if (data == 8) {
            baseFormat = new FormatFZ3590_1("女式羽绒服", "178178859", "178178859", "黑色 XXL", 500, 1, "洪湖一绝");
        } else {
            // custom templates follow the nine built-in ones
            DefineLabelModel labelModel = (DefineLabelModel) ACache.get(mContext).getAsObject(Constant.DEFINE_LABEL_INFO);
            if (labelModel != null && labelModel.getData() != null && labelModel.getData().size() > data - 9) {
                DefineLabelModel.DataBean dataBean = labelModel.getData().get(data - 9);
                FzLabelPrintDB fzLabelPrintDB = new FzLabelPrintDB();
                fzLabelPrintDB.setSv_p_name("西式糕点羊角包1");
                fzLabelPrintDB.setProduct_price(500);
                fzLabelPrintDB.setSv_p_barcode("123123123");
                baseFormat = new FormatFZDefine(dataBean, fzLabelPrintDB, fzLabelPrintDB.getQuantity());
            }
        }

        // The Bluetooth queue receives the format object itself, while the USB queue receives its
        // getData() output converted by GpUtils.ByteTo_byte; both queues are filled if both
        // switches are stored as on.
        if (MySharedPreferences.getData(BT_FZ_PRINT_SWITCH, false)) {
            if (baseFormat == null)
                return;
            GloableDatas.getInstence().addData(baseFormat);
        }

        if (MySharedPreferences.getData(USB_FZ_PRINT_SWITCH, false)) {
            if (baseFormat == null)
                return;
            GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(baseFormat.getData()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if onResume registered, so destroying a fragment that never resumed
        // does not unregister an unknown receiver.
        if (isRegister) {
            mContext.unregisterReceiver(receiver);
            isRegister = false;
        }
    }

    /**
     * Receives connection-state broadcasts for printer slots and USB attach and detach events, and
     * updates the screen from them.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "action_connect_state":
                    // Both extras default to -1 when absent, which matches no case below and so
                    // falls into the empty default branch.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        case 144:
                            // This state shows its toast only when the broadcast is for this
                            // screen's slot id; the other states act whatever the slot.
                            if (id == deviceId) {
                                ToastUtils.show("未连接");
                            }
                            break;
                        case 288:
                            // Replaces the loading dialog opened by the item click with one
                            // showing a new message.
                            dismissLoading();
                            showLoading("连接中");
                            break;
                        case 1152:
                            dismissLoading();
                            binding.llSelectDevice.setVisibility(View.VISIBLE);
                            // Both bounds are checked, since selectPosition stays -1 until a
                            // device is tapped on this screen.
                            if (printerDevices != null && selectPosition >= 0 && printerDevices.size() > selectPosition) {
                                binding.tvSelectBtDeviceName.setText(printerDevices.get(selectPosition).getName());
                                binding.tvCurrentPrint.setText(Global.getResourceString(R.string.current_print_device_) + printerDevices.get(selectPosition).getName());

                                // The saved name and MAC are what testPrint matches against and
                                // what initData and onResume display on the next visit.
                                MySharedPreferences.setData(BT_FZ_PRINT_NAME, printerDevices.get(selectPosition).getName());
                                MySharedPreferences.setData(BT_FZ_PRINT_MAC_ADDRESS, printerDevices.get(selectPosition).getAddress());

                            }
                            break;
                        case 576:
                            // Closes the loading dialog and shows the connection-failure message
                            // from resources.
                            dismissLoading();
                            ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                            break;
                        default:

                            break;
                    }
                    break;
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    // Both attach and detach rebuild the USB list, so the adapter shows only
                    // devices currently reported by UsbPrintUtils.
                    ToastUtils.show("您已插入USB打印机！");
                    scanUsbDevices();
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    ToastUtils.show("设备断开！");
                    scanUsbDevices();
                    break;
            }
        }
    };

    /**
     * Handles printer-slot messages on the thread that created it. 0x007 closes slot id's port
     * when the slot exists but is not connected; 0x009 and any unlisted code reopen slot id's port
     * on a pool task; CONN_PRINTER and PRINTER_COMMAND_ERROR take no action.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x007:
                    // The port is closed only when the slot exists and is not connected.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                case CONN_PRINTER:
                    break;
                case 0x009:
                    // The pool is fetched again before use here, unlike the default branch, which
                    // reuses the threadPool field set by an earlier call.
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

}
