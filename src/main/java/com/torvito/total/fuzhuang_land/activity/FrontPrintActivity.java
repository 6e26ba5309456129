/*
 * Lets the user choose and test a front-desk receipt printer and set the receipt options,
 * restoring each saved value into the views on entry. initView builds the views and wires the
 * paper-width radios, the copy spinner, the image slots and the footer text. initData relies on
 * the binding that initView sets; it restores the switches, lists USB printers, registers the USB
 * receiver and loads saved images. onResume re-lists paired Bluetooth devices each time the screen
 * returns. A USB tap either connects and prints at once or asks for permission, and
 * mUsbDeviceReceiver finishes the connect using the usbDevice and position fields saved by the
 * tap.
 */
package com.torvito.total.fuzhuang_land.activity;

import am.util.printer.PrintExecutor;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.USBDevice;
import com.torvito.total.databinding.ActivityFrontPrintBinding;
import com.torvito.total.fuzhuang_land.adapter.UsbPrinterAdapter;
import com.torvito.total.print.bluetoothprint.util.NewBluePrintUtils;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.print.bluetoothprint.util.TestForeGroundPrintMaker;
import com.torvito.total.print.usbprint.UsbPrintUtils;
import com.torvito.total.print.usbprint.UsbUniversalPrint;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.AddPrintVerufyDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Settings screen for front-of-house receipt printing (retail, clothing and beauty tablets; the
 * catering screen FoodFrontPrintActivity adds copy counts per order kind). Every choice is written straight to
 * MySharedPreferences as it changes, so nothing needs saving on exit. Bluetooth, USB and the
 * T2mini printer are kept mutually exclusive here, and the head logo and bottom code image are
 * kept mutually exclusive.
 */
public class FrontPrintActivity extends BaseLandActivity implements View.OnClickListener, NewBluePrintUtils.onClickPrintListener {

    /**
     * Set in initView and read by nearly every other method, so no view code may run before
     * initView.
     */
    private ActivityFrontPrintBinding binding;
    /**
     * Paired Bluetooth devices from the latest scanBTDevices call; testPrint searches this list by
     * the saved name, and it stays null until the screen first resumes.
     */
    private List<BluetoothDevice> printerDevices;
    private MyApplication app;
    /**
     * Image slot that the next decoded image is drawn into; set by a slot tap, or by initData
     * while it restores saved images.
     */
    private FrameLayout selectFrameLayout;
    /**
     * 0 marks the head-logo slot and 1 the bottom-code slot; handleImage() treats any value other
     * than 0, including this initial -1, as the bottom slot.
     */
    private int selectFrameLayoutIndex = -1;

    /**
     * Request codes for onActivityResult; this class itself starts only CHOOSE_PHOTO and
     * CAMERACUT, while a CAMERA or ALBUM result is read from the images held by MyApplication.
     */
    private static final int CAMERA = 0;
    private static final int ALBUM = 1;
    private static final int CHOOSE_PHOTO = 2;
    private static final int CAMERACUT = 3;
    /**
     * Destination the crop activity writes to; the CAMERACUT result turns it back into a file
     * path.
     */
    private Uri outputUri;
    /**
     * Target file made by createFile; on Android N and later its path is inserted into MediaStore
     * to obtain outputUri.
     */
    private File tempFile;
    private String imgPath;
    private String fileName;
    /**
     * Row of the USB printer last tapped, kept with usbDevice so the permission broadcast can
     * highlight the right row.
     */
    private int position;
    private UsbDevice usbDevice;

    /**
     * Authority handed to FileProvider.getUriForFile, which throws if no provider with this
     * authority covers the file; that exception sends cropPicture into its catch branch.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";


    private ArrayAdapter<String> printNumAdapter;
    private ArrayAdapter<String> printOffsetAdapter;
    /**
     * Copy counts shown by the spinner: position p stands for p + 1 copies, so a saved count of 1
     * selects position 0 and 9 selects position 8.
     */
    String[] printSpinnerItems = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};

    private UsbPrinterAdapter usbPrinterAdapter;
    /**
     * scanUsbDevices clears and refills this same list object instead of replacing it.
     */
    private List<UsbDevice> usbList = new ArrayList<>();

    /**
     * Registers for USBDevice events, checking first so an already-registered subscriber is not
     * registered twice, which EventBus rejects; onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).statusBarColor(R.color.blue).init();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Assigned by every scanUsbDevices call; the USB row tap uses it to check permission, so taps
     * rely on initData's first scan having run.
     */
    private UsbManager mUsbManager;
    private PendingIntent mPermissionIntent;
    /**
     * True while a permission request is pending; while it is set, further taps do not move the
     * highlight, and the permission broadcast clears it.
     */
    private boolean isGetPermission;
    /**
     * Handles three broadcasts from the filter registered in initData: the USB permission reply
     * for the printer held in usbDevice, plus attach and detach, which both rescan the list.
     */
    private final BroadcastReceiver mUsbDeviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Success is judged by whether usbConn connects, not by any extra carried on the
            // intent.
            if ("com.android.example.USB_PRINT_PERMISSION".equals(action)) {
                isGetPermission = false;
                if (UsbPrintUtils2.getUsbPrintUtils().usbConn(FrontPrintActivity.this, usbDevice)) {
                    ToastUtils.show(Global.getResourceString(R.string.begin_print));
                    // Only after a successful connect is the device stored as the connected
                    // printer and its row highlighted.
                    MySharedPreferences.setData(Constant.USB_PRINT_CONNECTED_NAME, usbDevice.getProductName());
                    usbPrinterAdapter.setIndex(position);
                    usbPrinterAdapter.notifyDataSetChanged();

                    // The test page is sent 200 ms after the connect returns, posted on the looper
                    // of the thread running the receiver.
                    new Handler().postDelayed(() -> UsbUniversalPrint.testPrint(), 200);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {//接收到设备断开广播
                ToastUtils.show(Global.getResourceString(R.string.device_disconnect));
                scanUsbDevices();
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                ToastUtils.show(Global.getResourceString(R.string.into_usb_device));
                scanUsbDevices();
            }
        }
    };

    /**
     * Returns feedLine line-feed bytes, for example 3 gives {0x0a, 0x0a, 0x0a}; 0 gives an empty
     * array and a negative count throws NegativeArraySizeException.
     */
    public static byte[] nextLine(int feedLine) {
        byte[] lf = new byte[feedLine];
        for (int i = 0; i < feedLine; i++) {
            lf[i] = LF;
        }
        return lf;
    }

    public static final byte LF = 0x0a;

    /**
     * Restores every saved setting into the views and wires the listeners that write changes back;
     * it reads binding, so initView must have run before it.
     */
    @Override
    protected void initData() {
        app = (MyApplication) mContext.getApplicationContext();
        binding.head.setTitle(Global.getResourceString(R.string.print_setting));
        binding.head.setMenu(Global.getResourceString(R.string.search_bluetooth));
        String btPrintName = MySharedPreferences.getData("btPrintName", "");


        // A saved Bluetooth printer name shows the selected-device row even before the paired list
        // is rescanned.
        if (btPrintName != null && !TextUtils.isEmpty(btPrintName)) {
            binding.llSelectDevice.setVisibility(View.VISIBLE);
            binding.tvSelectBtDeviceName.setText(btPrintName);
        }


        MySharedPreferences.getData("sm_print_switch", false);
        // The T2mini row is shown only on that device; elsewhere its switch stays hidden but still
        // receives setChecked(false) from the other two switches.
        if (Global.isShangmiT2mini()) {
            binding.rlT2mini.setVisibility(View.VISIBLE);
            binding.swT2mini.setChecked(MySharedPreferences.getData("T2miniPrintSwitch", false));
        }
        // These switches are set before their listeners are attached below, so restoring them
        // writes nothing back and does not turn the other printers off.
        binding.swBtSelectOpen.setChecked(MySharedPreferences.getData("btPrintSwitch", false));

        binding.swUsbSelectOpen.setChecked(MySharedPreferences.getData("usbPrintSwitch", false));
        binding.swOrderNubToBarcode.setChecked(MySharedPreferences.getData("ordernumtobarcode", false));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.holo_purple_dark));
        // Opens the system Bluetooth settings; devices paired there appear when onResume rescans
        // on return.
        binding.head.tvMenuName.setOnClickListener(v -> {
            Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);

        });
        binding.tvSelectBtDeviceTest.setOnClickListener(v -> testPrint());

        binding.swOrderNubToBarcode.setOnCheckedChangeListener((buttonView, isChecked)
                -> MySharedPreferences.setData("ordernumtobarcode", isChecked));
        // Turning one printer on switches the other two off in both the view and storage, while
        // turning one off leaves the others alone; the nested setChecked(false) calls fire the
        // other listeners with false, which then only store false.
        binding.swBtSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("btPrintSwitch", isChecked);
            if (isChecked) {
                binding.swUsbSelectOpen.setChecked(!isChecked);
                MySharedPreferences.setData("usbPrintSwitch", !isChecked);
                binding.swT2mini.setChecked(!isChecked);
                MySharedPreferences.setData("T2miniPrintSwitch", !isChecked);
            }
        });
        binding.swT2mini.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("T2miniPrintSwitch", isChecked);
            if (isChecked) {
                binding.swUsbSelectOpen.setChecked(!isChecked);
                MySharedPreferences.setData("usbPrintSwitch", !isChecked);
                binding.swBtSelectOpen.setChecked(!isChecked);
                MySharedPreferences.setData("btPrintSwitch", !isChecked);
            }
        });
        binding.swUsbSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("usbPrintSwitch", isChecked);
            if (isChecked) {
                binding.swBtSelectOpen.setChecked(!isChecked);
                MySharedPreferences.setData("btPrintSwitch", !isChecked);
                binding.swT2mini.setChecked(!isChecked);
                MySharedPreferences.setData("T2miniPrintSwitch", !isChecked);
            }
        });

        //在定制模板中
        binding.swCustomTemplate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("Custom_Template", isChecked);
            binding.llOrderNubToBarcode.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.llLogo.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.llBottonContent.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        // The template listener is already attached, so a saved true fires it when set below and
        // hides all three rows; the next line then sets the barcode row again.
        boolean customTemplate = MySharedPreferences.getData("Custom_Template", false);
        binding.swCustomTemplate.setChecked(customTemplate);
        binding.llOrderNubToBarcode.setVisibility(customTemplate ? View.GONE : View.VISIBLE);


        //usb连接打印
        binding.rvUsbprint.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before scanUsbDevices, which redraws it and also sets
        // mUsbManager.
        usbPrinterAdapter = new UsbPrinterAdapter(this, usbList);
        binding.rvUsbprint.setAdapter(usbPrinterAdapter);
        scanUsbDevices();
        String usbPrintName = MySharedPreferences.getData("usbPrintName", "");
        // Highlights the last row whose product name equals the saved usbPrintName, or row 0 when
        // the name is empty or nothing matches; for example, a name matching rows 1 and 3 gives 3.
        int index = 0;
        if (!TextUtils.isEmpty(usbPrintName) && usbList != null && usbList.size() > 0) {
            for (int i = 0; i < usbList.size(); i++) {
                if (usbPrintName.equals(usbList.get(i).getProductName())) {
                    index = i;
                }
            }
        }
        usbPrinterAdapter.setIndex(index);
        // The same receiver takes the permission reply and the attach and detach broadcasts;
        // onDestroy unregisters it.
        IntentFilter usbFilter = new IntentFilter("com.android.example.USB_PRINT_PERMISSION");
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        registerReceiver(mUsbDeviceReceiver, usbFilter);
        if (usbPrinterAdapter != null) {
            usbPrinterAdapter.setOnItemClickListener(new UsbPrinterAdapter.OnItemClickListener() {
                @Override
                public void usbPrintTest(UsbDevice mUsbDevice, int pos) {
                    usbDevice = mUsbDevice;
                    position = pos;
                    // The name is saved before permission is known, so the highlight restored on
                    // the next visit follows this tap even if permission is then refused.
                    MySharedPreferences.setData("usbPrintName", usbDevice.getProductName());
                    if (!isGetPermission) {
                        usbPrinterAdapter.setIndex(pos);
                        usbPrinterAdapter.notifyDataSetChanged();
                    }
                    // Only the already-permitted path skips the connect check and prints without
                    // waiting.
                    if (mUsbManager.hasPermission(mUsbDevice)) {
                        MySharedPreferences.setData(Constant.USB_PRINT_CONNECTED_NAME, usbDevice.getProductName());
                        UsbPrintUtils2.getUsbPrintUtils().usbConn(FrontPrintActivity.this, mUsbDevice);
                        UsbUniversalPrint.testPrint();
                    } else {
                        isGetPermission = true;
                        mPermissionIntent = UsbPrintUtils2.getUsbPrintUtils().getPermission(FrontPrintActivity.this);
                        mUsbManager.requestPermission(mUsbDevice, mPermissionIntent);
                    }
                }
            });
        }


        binding.rlCustomTemplates.setVisibility(View.GONE);


        // An unknown stored width falls through to 58mm, the same value used when nothing is
        // stored.
        String fontSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        switch (fontSpec) {
            case "58mm":
                binding.rb58mm.setChecked(true);
                break;
            case "80mm":
                binding.rb80mm.setChecked(true);
                break;
            case "110mm":
                binding.rb110mm.setChecked(true);
                break;
            case "A5":
                binding.rbA5.setChecked(true);
                break;
            default:
                binding.rb58mm.setChecked(true);
        }
        // The spinner listener was attached in initView, so this selection also writes the same
        // count back to storage.
        binding.spPrintNum.setSelection(MySharedPreferences.getData("font_print_count", 1) - 1);
        // Restoring uses the one-argument handleImage, which only draws, so loading one saved
        // image does not clear the other slot's path as a fresh pick would.
        if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_head_logo", ""))) {
            imgPath = MySharedPreferences.getData("font_print_head_logo", "");
            selectFrameLayout = binding.flHeadLogo;
            handleImage(imgPath);
            binding.ivDeleteHeadLogo.setVisibility(View.VISIBLE);
        } else {
            binding.ivDeleteHeadLogo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_bottom_er_code", ""))) {
            imgPath = MySharedPreferences.getData("font_print_bottom_er_code", "");
            selectFrameLayout = binding.flBottomErCode;
            handleImage(imgPath);
            binding.ivDeleteBottomErCode.setVisibility(View.VISIBLE);
        } else {
            binding.ivDeleteBottomErCode.setVisibility(View.GONE);
        }
    }


    /**
     * Refills usbList in place from UsbPrintUtils, redraws the adapter and sets mUsbManager; the
     * attach and detach broadcasts call this too.
     */
    private void scanUsbDevices() {
        if (usbList.size() > 0) {
            usbList.clear();
        }
        usbList.addAll(UsbPrintUtils.getUsbPrintUtils().getUsbDeviceList(this));
        Log.e("看看USB打印机的条数", usbList.size() + "-----");
        usbPrinterAdapter.notifyDataSetChanged();
        mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescanning on every resume picks up devices paired in system settings while the screen
        // was away.
        scanBTDevices();
    }

    /**
     * Handles a posted USBDevice event: state 2 loads the list from UsbPrintUtils2 and any other
     * state leaves it empty; unlike scanUsbDevices it assigns a new list to usbList and passes it
     * to the adapter through setData.
     */
    @Subscribe
    public void onEvent(USBDevice usbDevice) {

        usbList.clear();
        if (usbDevice.state == 2) {
            usbList = UsbPrintUtils2.getUsbPrintUtils().getUsbDeviceList(this);
        }

        // The adapter is null only when an event arrives before initData has built it, so this
        // branch builds the list view here.
        if (null == usbPrinterAdapter) {
            binding.rvUsbprint.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            usbPrinterAdapter = new UsbPrinterAdapter(this, usbList);
            binding.rvUsbprint.setAdapter(usbPrinterAdapter);
        } else {
            usbPrinterAdapter.setData(usbList);
            usbPrinterAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Inflates the layout into binding, wires the paper, copy, image and footer controls, and
     * finishes by attaching the spinner and verify listeners.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_front_print);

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

        printNumAdapter = new ArrayAdapter<>(this, R.layout.spinner_style_item, printSpinnerItems);
        printOffsetAdapter = new ArrayAdapter<>(this, R.layout.spinner_style_item, printSpinnerItems);
        binding.spPrintNum.setAdapter(printNumAdapter);

        // Each radio stores its width only when it becomes checked; the unchecked event from the
        // radio being left is ignored, so one change makes one write.
        binding.rb58mm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                MySharedPreferences.setData("font_print_spec", "58mm");
            }
        });
        binding.rb80mm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                MySharedPreferences.setData("font_print_spec", "80mm");
            }
        });
        binding.rb110mm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                MySharedPreferences.setData("font_print_spec", "110mm");
            }
        });
        binding.rbA5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                MySharedPreferences.setData("font_print_spec", "A5");
            }
        });
        binding.spPrintNum.setSelection(MySharedPreferences.getData("font_print_count", 1) - 1);
        // The slot and its index are recorded before the picker opens, because the picker and crop
        // results carry nothing that says which slot asked.
        binding.flHeadLogo.setOnClickListener(v -> {
            selectFrameLayout = binding.flHeadLogo;
            selectFrameLayoutIndex = 0;
            selectPic();
        });
        binding.flBottomErCode.setOnClickListener(v -> {
            selectFrameLayout = binding.flBottomErCode;
            selectFrameLayoutIndex = 1;
            selectPic();
        });
        // Deleting restores the placeholder image and empties the saved path, so printing no
        // longer finds a logo.
        binding.ivDeleteHeadLogo.setOnClickListener(v -> {
            MySharedPreferences.setData("font_print_head_logo", "");
            binding.ivDeleteHeadLogo.setVisibility(View.GONE);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            binding.flHeadLogo.setBackground(drawable);
        });
        binding.ivDeleteBottomErCode.setOnClickListener(v -> {
            MySharedPreferences.setData("font_print_bottom_er_code", "");
            binding.ivDeleteBottomErCode.setVisibility(View.GONE);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            binding.flBottomErCode.setBackground(drawable);
        });
        binding.etDefineContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke is stored at once, so nothing is lost if the screen closes
                // mid-edit.
                MySharedPreferences.setData("font_print_define_content", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // setText runs after the watcher is added, so the restored text, or the default thanks
        // string when nothing is stored, is written back immediately.
        binding.etDefineContent.setText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));


        initViewListener();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Stores position + 1, for example position 2 stores 3 copies.
        binding.spPrintNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MySharedPreferences.setData("font_print_count", position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //打印验证按钮
        binding.printVerify.setOnClickListener(view -> new AddPrintVerufyDialog(this).showPrintVerufyDialog());
    }


    @Override
    public void onClick(View v) {


    }


    /**
     * Sends picker results to the crop step and the crop result to handleImage; the CAMERA and
     * ALBUM cases take the first image held by MyApplication and then clear that list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA:
            case ALBUM:
                if (app.getChooseImages().size() > 0) {
                    cropPicture(app.getChooseImages().get(0).getResourceUrl());
                    app.getChooseImages().clear();
                }
                break;
            case CHOOSE_PHOTO: {
                // A cancelled or empty pick starts no crop and leaves both slots as they were.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    cropPicture(PhotoUtils.getPath(this, data.getData()));
                }
                break;
            }
            case CAMERACUT:   //图片剪切
                // The cropped image is read from outputUri, not from the returned intent.
                if (resultCode == Activity.RESULT_OK && outputUri != null) {
                    imgPath = PhotoUtils.getPath(this, outputUri);
                    handleImage();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the system crop activity for a 1:1, 200 by 200 JPEG written to outputUri; if any step
     * throws, the catch branch copies the image with PhotoUtils and shows it without cropping.
     */
    public void cropPicture(String path) {
        try {
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";
            Intent intent = new Intent("com.android.camera.action.CROP");
            // Sets tempFile; when storage is not mounted tempFile keeps its earlier value, and if
            // it was never set, both branches below throw and the catch branch runs.
            createFile(System.currentTimeMillis());
            Uri fileUri;
            // From Android N a file Uri passed to another app throws FileUriExposedException, so
            // the source goes through FileProvider and the output through MediaStore.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fileUri = FileProvider.getUriForFile(this,
                        FILE_CONTENT_FILEPROVIDER,
                        file);//通过FileProvider创建一个content类型的Uri
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                fileUri = Uri.fromFile(file);
                outputUri = Uri.fromFile(tempFile);
            }
            intent.setDataAndType(fileUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("scale", true);
            //将剪切的图片保存到目标Uri中
            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.outputUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, CAMERACUT);
        } catch (Exception e) {
            // The copy goes to a timestamped folder; if the copy fails or storage is not mounted,
            // the original path is used as is.
            String imageName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String imgEndType = "torvito." + PhotoUtils.getEndType(path);
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String srcSavePath = Constant.DEFAULT_SAVE_IMAGE_PATH + imageName + "/" + imgEndType;
                boolean isCut = PhotoUtils.copyImage(path, srcSavePath, 512);
                if (isCut) {
                    imgPath = srcSavePath;
                } else {
                    imgPath = path;
                }
            } else {
                imgPath = path;
            }
            handleImage();
        }
    }

    /**
     * Creates the ED_Allince folder on external storage and points tempFile at <name>.jpg inside
     * it, returning that path; with no mounted storage it shows a toast, returns an empty string
     * and leaves tempFile unchanged.
     */
    public String createFile(long name) {
        String path = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            path = Environment.getExternalStorageDirectory() + File.separator + "ED_Allince" + File.separator;

            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            path = path + name + ".jpg";
            tempFile = new File(path);

        } else {
            ToastUtils.show("不存在sd卡");
        }
        return path;
    }

    /**
     * Draws imgPath into selectFrameLayout and stores it under the key chosen by
     * selectFrameLayoutIndex, then resets the other slot to the placeholder and empties its key,
     * so after this call at most one of the two image keys is non-empty.
     */
    private void handleImage() {
        // decodeFile returns null for an unreadable file, and a BitmapDrawable with no bitmap
        // draws nothing, so a bad path leaves the slot blank but is still stored.
        Bitmap bm = BitmapFactory.decodeFile(imgPath);
        Drawable drawable = new BitmapDrawable(getResources(), bm);
        selectFrameLayout.setBackground(drawable);

        if (selectFrameLayoutIndex == 0) {
            MySharedPreferences.setData("font_print_head_logo", imgPath);
            binding.ivDeleteHeadLogo.setVisibility(View.VISIBLE);

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
            Drawable d = new BitmapDrawable(getResources(), bitmap);
            binding.flBottomErCode.setBackground(d);
            MySharedPreferences.setData("font_print_bottom_er_code", "");
            binding.ivDeleteBottomErCode.setVisibility(View.GONE);
        } else {
            MySharedPreferences.setData("font_print_bottom_er_code", imgPath);
            binding.ivDeleteBottomErCode.setVisibility(View.VISIBLE);

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
            Drawable d = new BitmapDrawable(getResources(), bitmap);
            binding.flHeadLogo.setBackground(d);
            MySharedPreferences.setData("font_print_head_logo", "");
            binding.ivDeleteHeadLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Draws only; storage and the other slot are untouched.
     */
    private void handleImage(String path) {
        Bitmap bm = BitmapFactory.decodeFile(path);
        Drawable drawable = new BitmapDrawable(getResources(), bm);
        selectFrameLayout.setBackground(drawable);
    }

    /**
     * Lists paired devices in llBtDevices; when none are paired, the list view keeps its earlier
     * adapter and listener.
     */
    private void scanBTDevices() {
        printerDevices = BluetoothUtil.getPairedDevices();
        if (printerDevices != null && printerDevices.size() > 0) {
            // The adapter reads the printerDevices field on every call, so it always reflects the
            // latest scan.
            BaseAdapter adapter = new BaseAdapter() {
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
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bt_device, parent, false);
                    TextView tv = view.findViewById(R.id.tv_device_name);
                    tv.setText(printerDevices.get(position).getName());
                    return view;
                }
            };
            binding.llBtDevices.setAdapter(adapter);
            // Saves the device name, which testPrint later matches by name, not by address.
            binding.llBtDevices.setOnItemClickListener((parent, view, position, id) -> {
                binding.llSelectDevice.setVisibility(View.VISIBLE);
                binding.tvSelectBtDeviceName.setText(printerDevices.get(position).getName());
                MySharedPreferences.setData("btPrintName", printerDevices.get(position).getName());

            });
        }

    }


    private void selectPic() {
        initPermission();
    }

    /**
     * Permissions checked before the picker opens.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    List<String> mPermissionList = new ArrayList<>();
    private final int mRequestCode = 100;//权限请求码

    /**
     * Collects the permissions not yet granted; on Android M and later, if any remain, it requests
     * the whole array and the picker opens from onRequestPermissionsResult, otherwise the picker
     * opens straight away.
     */
    private void initPermission() {
        mPermissionList.clear();//清空没有通过的权限
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        // 判断是否已经打开权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, mRequestCode);
        } else {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            startActivityForResult(intent, CHOOSE_PHOTO);
        }

    }

    /**
     * 权限申请返回的回调方法
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            // The picker needs none of these permissions, so it opens whether or not any is denied.
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            startActivityForResult(intent, CHOOSE_PHOTO);
        }
    }


    /**
     * Runs only with the Bluetooth switch on and after a scan; each paired device whose name
     * equals the saved btPrintName gets the sample receipt, sent asynchronously through a
     * PrintExecutor sized for the saved paper width.
     */
    private void testPrint() {
        //判断是否需要
        if (MySharedPreferences.getData("btPrintSwitch", false) && printerDevices != null) {
            for (BluetoothDevice deviec : printerDevices) {
                Log.e("打印机名称", deviec.getName() + "    " + deviec.getAddress());
                String btPrintName = MySharedPreferences.getData("btPrintName", "");
                if (!TextUtils.isEmpty(deviec.getName()) && deviec.getName().equals(btPrintName)) {
                    Log.e("发送打印数据", "发送打印数据" + "  " + deviec.getName() + "   " + btPrintName);
                    if (testForeGroundPrintMaker == null) {
                        testForeGroundPrintMaker = new TestForeGroundPrintMaker();
                    }
                    String sv_ul_salesclerk;
                    // The clerk line uses the employee name for a salesclerk login, otherwise the
                    // account's user name.
                    if (Login.getInstance().getValues().isIs_salesclerk()) {
                        sv_ul_salesclerk = Login.getInstance().getValues().getSv_employee_name();
                    } else {
                        sv_ul_salesclerk = Login.getInstance().getUserInfo().getSv_ul_name();
                    }
                    // Sample order data for the test page; only the shop name and clerk come from
                    // the logged-in account.
                    testForeGroundPrintMaker.setPrintInfo(Login.getInstance().getUserInfo().getSv_ul_name(),
                            "A8", "123456789", DateUtil.getDateTime(),
                            "10", sv_ul_salesclerk, null, "我是备注", 1, 1);
                    PrintExecutor printExecutor = null;
                    String fontSpec = MySharedPreferences.getData("font_print_spec", "58mm");
                    // Maps the saved width to the executor's width: 58mm, 80mm and 110mm pass 58,
                    // 80 and 110, A5 passes 245, and any other value falls back to 58.
                    switch (fontSpec) {
                        case "58mm":
                            printExecutor = new PrintExecutor(deviec, 58);
                            break;
                        case "80mm":
                            printExecutor = new PrintExecutor(deviec, 80);
                            break;
                        case "110mm":
                            printExecutor = new PrintExecutor(deviec, 110);
                            break;
                        case "A5":
                            printExecutor = new PrintExecutor(deviec, 245);
                            break;
                        default:
                            printExecutor = new PrintExecutor(deviec, 58);
                    }
                    printExecutor.setDevice(deviec);
                    printExecutor.doPrinterRequestAsync(testForeGroundPrintMaker);
                }
            }
        }

    }

    /**
     * Called through NewBluePrintUtils.onClickPrintListener; only bluePrintType 2 prints, sending
     * a bundled image over the given socket, and any other type does nothing.
     */
    @Override
    public void printresult(BluetoothSocket blueSocket, int bluePrintType) {
        if (bluePrintType == 2) {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.diancan);
            PrintUtil.printTest(blueSocket, bmp);
        }
    }

    /**
     * Built on the first test print and reused for later ones.
     */
    private TestForeGroundPrintMaker testForeGroundPrintMaker;

    /**
     * Undoes initData's receiver registration and onCreate's EventBus registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mUsbDeviceReceiver) {
            unregisterReceiver(mUsbDeviceReceiver);
        }
        mUsbManager = null;
        EventBus.getDefault().unregister(this);
    }
}
