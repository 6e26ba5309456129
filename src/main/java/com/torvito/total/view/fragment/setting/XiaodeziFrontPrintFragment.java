/*
 * Runs a printer settings screen. It loads stored print options into switches, spinners, radio
 * buttons and image frames, and writes each change straight back to MySharedPreferences under a
 * string key. Bluetooth, USB and T2mini printing are switched so that turning one on turns the
 * others off. Test prints go to the paired Bluetooth device whose name matches the stored one, or
 * to a USB device once its permission is granted. USB devices are listed by a scan in onResume and
 * rescanned on attach and detach broadcasts and on EventBus USBDevice events. A header logo or
 * bottom code image is picked, cropped and its path stored, and only one of the two is kept.
 */
package com.torvito.total.view.fragment.setting;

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
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.USBDevice;
import com.torvito.total.databinding.FragmentXiaodeziFrontPrintBinding;
import com.torvito.total.fuzhuang_land.adapter.UsbPrinterAdapter;
import com.torvito.total.model.entity.FileInfo;
import com.torvito.total.presenter.LoginPresenter;
import com.torvito.total.print.bluetoothprint.util.NewBluePrintUtils;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.print.bluetoothprint.util.TestForeGroundPrintMaker;
import com.torvito.total.print.usbprint.UsbPrintUtils;
import com.torvito.total.print.usbprint.UsbUniversalPrint;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.TemplateUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.AddPrintVerufyDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 后台  设置  打印设置
 */
public class XiaodeziFrontPrintFragment extends BaseLandFragment implements NewBluePrintUtils.onClickPrintListener {


    /**
     * Data binding for the layout, created once in onCreateView and used by every handler below,
     * so none of them may run before inflation.
     */
    private FragmentXiaodeziFrontPrintBinding binding;
    /**
     * Application instance, set in initData; onActivityResult reads the chosen images list from
     * it.
     */
    private MyApplication app;
    /**
     * Sample receipt builder for testPrint, created on first use and reused afterwards.
     */
    private TestForeGroundPrintMaker guadanForeGroundPrintMaker;
    /**
     * Paired Bluetooth devices from the last scanBTDevices call; the list adapter and testPrint
     * both index into it.
     */
    private List<BluetoothDevice> printerDevices;
    /**
     * USB devices shown in the list; the same list object is handed to UsbPrinterAdapter, so
     * scanUsbDevices refills it in place rather than replacing it.
     */
    private List<UsbDevice> usbList = new ArrayList<>();

    private UsbPrinterAdapter usbPrinterAdapter;
    /**
     * Set by scanUsbDevices and nulled in onDestroy; the list's click handler uses it to check and
     * request permission.
     */
    private UsbManager mUsbManager;
    /**
     * Device picked in the USB list, kept so the permission broadcast, which arrives later, knows
     * which device to connect.
     */
    private UsbDevice usbDevice;
    private PendingIntent mPermissionIntent;
    /**
     * True while a USB permission request is pending; while set, a click does not move the row
     * highlight, which the receiver sets after connecting.
     */
    private boolean isGetPermission;
    /**
     * List position of usbDevice, used by the receiver to highlight that row after connecting.
     */
    private int position;
    /**
     * Five copy counts; spinner index i stands for i + 1 copies, so a stored count of 3 selects
     * index 2.
     */
    String[] printSpinnerItems = {"1份", "2份", "3份", "4份", "5份"};
    private LoginPresenter presenter;

    /**
     * Crop output file, set by createFile; cropPicture points outputUri at it.
     */
    private File tempFile;
    /**
     * Where the crop activity writes its result; read back when CAMERACUT returns.
     */
    private Uri outputUri;
    /**
     * Path of the image being shown; handleImage() decodes it and stores it under the selected
     * frame's key.
     */
    private String imgPath;
    /**
     * Frame that receives the next decoded image, chosen by the click on the logo or code frame.
     */
    private FrameLayout selectFrameLayout;
    private String fileName;
    /**
     * 0 for the header logo, 1 for the bottom code, -1 until a frame is tapped; handleImage()
     * treats any value other than 0 as the bottom code.
     */
    private int selectFrameLayoutIndex = -1;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int CAMERA = 0;
    private static final int ALBUM = 1;
    private static final int CHOOSE_PHOTO = 2;
    private static final int CAMERACUT = 3;

    private ArrayAdapter<String> printNumAdapter;
    private ArrayAdapter<String> printOffsetAdapter;
    /**
     * FileProvider authority; getUriForFile throws an IllegalArgumentException unless it matches a
     * provider declared for the app.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";

    /**
     * Inflates and sets up only while rootView is still null, so a recreated view reuses the first
     * one and its listeners. initView runs before initData because initData selects spinner items
     * whose adapters initView attaches. If setup throws, the stack trace is printed and rootView
     * is returned as it stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_xiaodezi_front_print, container,
                        false);
                rootView = binding.getRoot();
                initView();

                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Reads every stored setting into the views and attaches most listeners. Some listeners are
     * attached before their setChecked call and some after, and that order decides whether
     * restoring a value also runs the listener.
     */
    private void initData() {
        app = (MyApplication) mContext.getApplicationContext();
        // A stored Bluetooth printer name makes the selected-device row visible with that name.
        String btPrintName = MySharedPreferences.getData("btPrintName", "");
        if (btPrintName != null && !TextUtils.isEmpty(btPrintName)) {
            binding.llSelectDevice.setVisibility(View.VISIBLE);
            binding.tvSelectBtDeviceName.setText(btPrintName);
        }
        // Each of these two keys is written back with the value just read, so the key holds an
        // explicit value even when the default was used; pending defaults to off and guests to on.
        boolean pending_open = MySharedPreferences.getData("PRINT_PENGDING", false);
        if (pending_open) {
            binding.swPendingOpen.setChecked(true);
            MySharedPreferences.setData("PRINT_PENGDING", true);
        } else {
            binding.swPendingOpen.setChecked(false);
            MySharedPreferences.setData("PRINT_PENGDING", false);
        }
        boolean guestsopen = MySharedPreferences.getData("GUESTS_ORDER_PRINT", true);
        if (guestsopen) {
            binding.swGuestsOpen.setChecked(true);
            MySharedPreferences.setData("GUESTS_ORDER_PRINT", true);
        } else {
            binding.swGuestsOpen.setChecked(false);
            MySharedPreferences.setData("GUESTS_ORDER_PRINT", false);
        }
        //T2mini
        MySharedPreferences.getData("sm_print_switch", false);
        // The T2mini row appears only on that device; elsewhere its switch stays hidden, but the
        // Bluetooth and USB listeners still set it off.
        if (Global.isShangmiT2mini()) {
            binding.rlT2mini.setVisibility(View.VISIBLE);
            boolean t2miniOpen = MySharedPreferences.getData("T2miniPrintSwitch", false);
            binding.swT2mini.setChecked(t2miniOpen);
        }
        // The USB check runs second, so if both flags were stored as true the USB panel is shown
        // and the Bluetooth panel hidden.
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            binding.llBtSetting.setVisibility(View.VISIBLE);
            binding.llUsbSetting.setVisibility(View.GONE);
        } else {
            binding.llBtSetting.setVisibility(View.GONE);
        }
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {
            binding.llBtSetting.setVisibility(View.GONE);
            binding.llUsbSetting.setVisibility(View.VISIBLE);
        } else {
            binding.llUsbSetting.setVisibility(View.GONE);
        }
        // These setChecked calls run before the matching listeners are attached, so restoring them
        // writes nothing and changes no panels.
        binding.swBtSelectOpen.setChecked(MySharedPreferences.getData("btPrintSwitch", false));
        binding.swUsbSelectOpen.setChecked(MySharedPreferences.getData("usbPrintSwitch", false));
        binding.swOrderNubToBarcode.setChecked(MySharedPreferences.getData("ordernumtobarcode", false));
        binding.tvSearchBt.setOnClickListener(v -> {
            // Opens the system Bluetooth settings, where printers are paired; scanBTDevices picks
            // them up in the next onResume.
            startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
        });
        binding.tvSelectBtDeviceTest.setOnClickListener(v -> {
            testPrint();
        });
        binding.swOrderNubToBarcode.setOnCheckedChangeListener((compoundButton, b) -> {
            MySharedPreferences.setData("ordernumtobarcode", b);
        });
        // The three printer switches are kept exclusive: turning one on calls setChecked(false) on
        // the other two, whose own listeners then store false and hide their panels. Turning one
        // off leaves the others as they are.
        binding.swBtSelectOpen.setOnCheckedChangeListener((compoundButton, b) -> {
            MySharedPreferences.setData("btPrintSwitch", b);
            if (b) {
                binding.llBtSetting.setVisibility(View.VISIBLE);
                binding.llUsbSetting.setVisibility(View.GONE);
                binding.swUsbSelectOpen.setChecked(!b);
                MySharedPreferences.setData("usbPrintSwitch", !b);
                binding.swT2mini.setChecked(!b);
                MySharedPreferences.setData("T2miniPrintSwitch", !b);
            } else {
                binding.llBtSetting.setVisibility(View.GONE);
            }
        });
        binding.swT2mini.setOnCheckedChangeListener((compoundButton, b) -> {
            MySharedPreferences.setData("T2miniPrintSwitch", b);
            if (b) {
                binding.llUsbSetting.setVisibility(View.GONE);
                binding.llBtSetting.setVisibility(View.GONE);
                binding.swUsbSelectOpen.setChecked(!b);
                MySharedPreferences.setData("usbPrintSwitch", !b);
                binding.swBtSelectOpen.setChecked(!b);
                MySharedPreferences.setData("btPrintSwitch", !b);
            }
        });
        binding.swUsbSelectOpen.setOnCheckedChangeListener((compoundButton, b) -> {
            MySharedPreferences.setData("usbPrintSwitch", b);
            if (b) {
                binding.llUsbSetting.setVisibility(View.VISIBLE);
                binding.llBtSetting.setVisibility(View.GONE);
                binding.swBtSelectOpen.setChecked(!b);
                MySharedPreferences.setData("btPrintSwitch", !b);
                binding.swT2mini.setChecked(!b);
                MySharedPreferences.setData("T2miniPrintSwitch", !b);
            } else {
                binding.llUsbSetting.setVisibility(View.GONE);
            }
        });
        binding.swAllPrintNum.setOnCheckedChangeListener((compoundButton, b) -> {
            MySharedPreferences.setData("all_print_num", b);
            if (b) {
                binding.llAllNum.setVisibility(View.VISIBLE);
            } else {
                binding.llAllNum.setVisibility(View.GONE);
            }
        });

        // While a custom template is used, the barcode, logo and bottom content sections are
        // hidden. Turning it on requests the templates, whose reply arrives in onHttpSuccess;
        // turning it off clears the saved template.
        binding.swCustomTemplate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("Custom_Template", isChecked);
            binding.llOrderNubToBarcode.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.llLogo.setVisibility(isChecked ? View.GONE : View.VISIBLE);

            binding.llBottonContent.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            //如果是true，就获取模板
            if (isChecked) {
                if (null == presenter) {
                    // Created on first use and kept for later toggles.
                    presenter = new LoginPresenter(this);
                }

                presenter.getCustomTemplates(Login.getInstance().getValues().getAccess_token());
            } else {//如果是false,就把模板清除
                TemplateUtils.clearTemplate();
            }
        });

        // setChecked runs the listener above only when the state changes, that is when the stored
        // value is true; the listener then stores the value and sets llAllNum the same way the
        // if-block does.
        boolean openOn = MySharedPreferences.getData("all_print_num", false);
        binding.swAllPrintNum.setChecked(openOn);
        if (openOn) {
            binding.llAllNum.setVisibility(View.VISIBLE);
        } else {
            binding.llAllNum.setVisibility(View.GONE);
        }

        // Restoring true runs the template listener, which hides the three sections and requests
        // templates again. Restoring false changes nothing, so only the barcode row is set here
        // and the logo and bottom content rows keep their layout state.
        boolean isCustomTemplate = MySharedPreferences.getData("Custom_Template", false);
        binding.swCustomTemplate.setChecked(isCustomTemplate);
        binding.llOrderNubToBarcode.setVisibility(isCustomTemplate ? View.GONE : View.VISIBLE);

        // The adapter must exist before scanUsbDevices, which calls notifyDataSetChanged on it and
        // also sets mUsbManager for the click handler below.
        binding.rvUsbprint.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        usbPrinterAdapter = new UsbPrinterAdapter(getActivity(), usbList);
        binding.rvUsbprint.setAdapter(usbPrinterAdapter);
        scanUsbDevices();

        // Finds the row to highlight from the stored USB printer name; the last matching device
        // wins and index stays 0 if none matches. Example: products A, B, A with stored A gives
        // index 2.
        int index = 0;
        String usbPrintName = MySharedPreferences.getData("usbPrintName", "");
        if (!TextUtils.isEmpty(usbPrintName)) {
            if (null != usbList && usbList.size() > 0) {
                for (int i = 0; i < usbList.size(); i++) {
                    if (usbPrintName.equals(usbList.get(i).getProductName())) {
                        index = i;
                    }
                }
            }
        }

        usbPrinterAdapter.setIndex(index);

        if (null != usbPrinterAdapter) {
            usbPrinterAdapter.setOnItemClickListener(new UsbPrinterAdapter.OnItemClickListener() {
                @Override
                public void usbPrintTest(UsbDevice usbDevice2, int position2) {
                    // Device and position are kept in fields because, without permission, the
                    // connection is made later in mUsbDeviceReceiver.
                    usbDevice = usbDevice2;
                    position = position2;
                    MySharedPreferences.setData("usbPrintName", usbDevice2.getProductName());
                    //刷新界面
                    if (!isGetPermission) {
                        // While a permission request is pending the highlight is left unchanged;
                        // the receiver sets it after connecting.
                        usbPrinterAdapter.setIndex(position2);
                        usbPrinterAdapter.notifyDataSetChanged();
                    }
                    // 判断是否有权限
                    if (mUsbManager.hasPermission(usbDevice2)) {
                        //如果有就直接连上
                        MySharedPreferences.setData(Constant.USB_PRINT_CONNECTED_NAME, usbDevice2.getProductName());

                        // With permission already held, connects and sends a test print straight
                        // away.
                        UsbPrintUtils2.getUsbPrintUtils().usbConn(getActivity(), usbDevice2);
                        UsbUniversalPrint.testPrint();
                    } else {
                        //如果没有就去获取权限

                        isGetPermission = true;
                        // Without permission, asks the system for it with a PendingIntent built by
                        // UsbPrintUtils2; mUsbDeviceReceiver, which listens for the
                        // USB_PRINT_PERMISSION action, finishes the connection.
                        mPermissionIntent = UsbPrintUtils2.getUsbPrintUtils().getPermission(getActivity());
                        mUsbManager.requestPermission(usbDevice2, mPermissionIntent);
                    }
                }
            });
        }

        // Checks the radio button for the stored paper spec, with any unknown value falling back
        // to 58mm; the radio listeners from initView store the spec again when a button becomes
        // checked.
        String spec = MySharedPreferences.getData("font_print_spec", "58mm");
        switch (spec) {
            case "A5":

                binding.rbA5.setChecked(true);
                break;
            case "58mm":
                binding.rb58mm.setChecked(true);
                break;
            case "80mm":
                binding.rb80mm.setChecked(true);
                break;
            case "110mm":
                binding.rb110mm.setChecked(true);
                break;
            default:
                binding.rb58mm.setChecked(true);
                break;
        }
        // Stored counts run 1 to 5 and map to spinner index count - 1, so a count of 1 selects the
        // first entry.
        binding.spPrintNum.setSelection(MySharedPreferences.getData("font_print_count", 1) - 1);
        binding.spCustomPrintNum.setSelection(MySharedPreferences.getData(Constant.FONT_CUSTOM_PRINT_COUNT, 1) - 1);
        binding.spTakeoutPrintNum.setSelection(MySharedPreferences.getData(Constant.FONT_TAKEOUT_PRINT_COUNT, 1) - 1);
        binding.spDeliverPrintNum.setSelection(MySharedPreferences.getData(Constant.FONT_DELIVER_PRINT_COUNT, 1) - 1);
        binding.spPrePrintNum.setSelection(MySharedPreferences.getData(Constant.FONT_PRE_PRINT_COUNT, 1) - 1);
        // Restores a saved header logo into its frame without saving it again; handleImage(String)
        // only paints the frame.
        if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_head_logo", ""))) {
            imgPath = MySharedPreferences.getData("font_print_head_logo", "");
            selectFrameLayout = binding.flHeadLogo;
            handleImage(imgPath);
            binding.ivDeleteHeadLogo.setVisibility(View.VISIBLE);
        } else {
            binding.ivDeleteHeadLogo.setVisibility(View.GONE);
        }
        // Same restore for the bottom code image. handleImage() clears the other key each time it
        // saves one, so after a pick only one of the two keys holds a path.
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
     * Registers with EventBus, attaches the copy-count adapters and the controls whose changes are
     * stored at once, and ends with initViewListener. The five copy spinners share one adapter
     * over printSpinnerItems.
     */
    private void initView() {
        // EventBus throws when the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        printNumAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_style_item, printSpinnerItems);
        printOffsetAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_style_item, printSpinnerItems);
        binding.spPrintNum.setAdapter(printNumAdapter);
        binding.spCustomPrintNum.setAdapter(printNumAdapter);
        binding.spTakeoutPrintNum.setAdapter(printNumAdapter);
        binding.spDeliverPrintNum.setAdapter(printNumAdapter);
        binding.spPrePrintNum.setAdapter(printNumAdapter);
        // Each radio listener stores its spec only when its button becomes checked, so the button
        // being unchecked in the group writes nothing.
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
        // Same mapping as in initData: stored count minus one gives the spinner index.
        binding.spPrintNum.setSelection(MySharedPreferences.getData("font_print_count", 1) - 1);
        binding.spCustomPrintNum.setSelection(MySharedPreferences.getData(Constant.FONT_CUSTOM_PRINT_COUNT, 1) - 1);
        binding.spTakeoutPrintNum.setSelection(MySharedPreferences.getData(Constant.FONT_TAKEOUT_PRINT_COUNT, 1) - 1);
        binding.spDeliverPrintNum.setSelection(MySharedPreferences.getData(Constant.FONT_DELIVER_PRINT_COUNT, 1) - 1);
        binding.spPrePrintNum.setSelection(MySharedPreferences.getData(Constant.FONT_PRE_PRINT_COUNT, 1) - 1);

        // Tapping a frame records which image is being chosen before selectPic starts the
        // permission check and picker; handleImage() reads both fields when the result comes back.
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
        // Deleting clears the stored path and puts the placeholder image back in the frame.
        binding.ivDeleteHeadLogo.setOnClickListener(v -> {
            MySharedPreferences.setData("font_print_head_logo", "");
            binding.ivDeleteHeadLogo.setVisibility(View.GONE);
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
            BitmapDrawable bd = new BitmapDrawable(getResources(), bm);
            binding.flHeadLogo.setBackground((bd));

        });
        binding.ivDeleteBottomErCode.setOnClickListener(v -> {
            MySharedPreferences.setData("font_print_bottom_er_code", "");
            binding.ivDeleteBottomErCode.setVisibility(View.GONE);
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
            BitmapDrawable bd = new BitmapDrawable(getResources(), bm);
            binding.flBottomErCode.setBackground((bd));
        });
        binding.etDefineContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the footer text on every keystroke, so there is no separate save step.
                MySharedPreferences.setData("font_print_define_content", s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Filled after the watcher is attached, so this setText also writes the value back,
        // storing the default thanks text when nothing was saved yet.
        binding.etDefineContent.setText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));

        initViewListener();
    }

    /**
     * Refills usbList in place from UsbPrintUtils so the adapter, which holds the same list, sees
     * the new devices, then fetches the UsbManager. Called on setup, on every resume and from the
     * USB attach and detach broadcasts.
     */
    private void scanUsbDevices() {
        if (usbList.size() > 0) {
            usbList.clear();
        }
        //获取所有的Usb设备，存入到list中
        usbList.addAll(UsbPrintUtils.getUsbPrintUtils().getUsbDeviceList(getActivity()));
        Log.e("看看USB打印机的条数", usbList.size() + "-----");
        usbPrinterAdapter.notifyDataSetChanged();
        mUsbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
    }

    /**
     * Tracks whether mUsbDeviceReceiver is registered, so onResume registers it once and onDestroy
     * unregisters only what was registered.
     */
    private boolean isRegister = false;

    @Override
    public void onResume() {
        super.onResume();
        // One receiver handles the permission reply and the USB attach and detach broadcasts.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PRINT_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        //启动广播，注册  com.android.example.USB_PRINT_PERMISSION
        if (!isRegister) {
            getActivity().registerReceiver(mUsbDeviceReceiver, filter);
            isRegister = true;
        }

        // Rescans both printer types each time the screen returns, for example after pairing a
        // device in the Bluetooth settings.
        scanBTDevices();
        scanUsbDevices();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Rebuilds the USB list from an EventBus USBDevice event: the list is emptied, and only when
     * state is 2 is it replaced with a fresh device list from UsbPrintUtils2, so any other state
     * leaves it empty. The new list object is given to the adapter with setData, or a new adapter
     * is made if none exists.
     */
    @Subscribe
    public void onEvent(USBDevice eventBean) {
        usbList.clear();
        if (eventBean.state == 2) {
            usbList = UsbPrintUtils2.getUsbPrintUtils().getUsbDeviceList(getActivity());

        }
        if (null == usbPrinterAdapter) {
            binding.rvUsbprint.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            usbPrinterAdapter = new UsbPrinterAdapter(getActivity(), usbList);
            binding.rvUsbprint.setAdapter(usbPrinterAdapter);
        } else {
            usbPrinterAdapter.setData(usbList);
            usbPrinterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Attaches the listeners that store copy counts and two print switches. Each spinner stores
     * position + 1, so choosing the third entry stores 3.
     */
    protected void initViewListener() {
        binding.spPrintNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                MySharedPreferences.setData("font_print_count", position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spCustomPrintNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MySharedPreferences.setData(Constant.FONT_CUSTOM_PRINT_COUNT, position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spTakeoutPrintNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MySharedPreferences.setData(Constant.FONT_TAKEOUT_PRINT_COUNT, position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spDeliverPrintNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MySharedPreferences.setData(Constant.FONT_DELIVER_PRINT_COUNT, position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spPrePrintNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MySharedPreferences.setData(Constant.FONT_PRE_PRINT_COUNT, position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Opens AddPrintVerufyDialog; nothing here reads its result.
        binding.printVerify.setOnClickListener((v) -> {
            AddPrintVerufyDialog dialog = new AddPrintVerufyDialog(getActivity());
            dialog.showPrintVerufyDialog();
        });
        // Click listeners, not checked-change listeners, are used for these two switches, so only
        // a tap stores the value and the setChecked calls in initData do not.
        binding.swPendingOpen.setOnClickListener(v -> {
            MySharedPreferences.setData("PRINT_PENGDING", binding.swPendingOpen.isChecked());
        });
        binding.swGuestsOpen.setOnClickListener(v -> {
            MySharedPreferences.setData("GUESTS_ORDER_PRINT", binding.swGuestsOpen.isChecked());
        });
    }


    /**
     * Routes each picker result into the crop step and the crop result into handleImage(). CAMERA
     * and ALBUM take the first entry of the application's chosen-images list regardless of
     * resultCode, and clear the list so the same image is not cropped twice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA:
            case ALBUM:
                if (app.getChooseImages().size() > 0) {
                    cropPicture(((FileInfo) app.getChooseImages().get(0)).getResourceUrl());
                    app.getChooseImages().clear();
                }
                break;
            // The picker returns a content Uri; PhotoUtils.getPath turns it into a file path for
            // cropPicture.
            case CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        cropPicture(PhotoUtils.getPath(getActivity(), data.getData()));
                    }
                }
                break;
            // The crop wrote to outputUri, set in cropPicture; its path becomes imgPath for
            // handleImage().
            case CAMERACUT:
                if (resultCode == Activity.RESULT_OK) {
                    if (outputUri != null) {
                        imgPath = PhotoUtils.getPath(getActivity(), outputUri);
                        handleImage();
                    }
                }
                break;

        }
    }

    /*
     * 剪切图片
     * */
    public void cropPicture(String src) {
        // Sends the image at src to the system crop activity for a square 200 by 200 JPEG, with
        // the result returning as CAMERACUT. On Android N and later the source goes through
        // FileProvider with a read grant and the output goes to a new MediaStore row whose DATA is
        // tempFile's path; earlier versions pass file Uris for both.
        try {
            File InitFile = new File(src);
            // 创建文件夹
            if (!InitFile.getParentFile().exists()) {
                InitFile.getParentFile().mkdirs();
            }

            // 裁剪后图片的绝对路径
            fileName = Environment.getExternalStorageDirectory() + "/torvito/"
                    + System.currentTimeMillis() + ".jpg";
            Intent intent = new Intent("com.android.camera.action.CROP");
            // Sets tempFile, which both outputUri branches below use; createFile only sets it when
            // external storage is mounted.
            createFile(System.currentTimeMillis());
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                fileUri = FileProvider.getUriForFile(getActivity(), FILE_CONTENT_FILEPROVIDER, InitFile);
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                outputUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                fileUri = Uri.fromFile(InitFile);
                outputUri = Uri.fromFile(
                        tempFile);
            }
            intent.setDataAndType(fileUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("scale", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            startActivityForResult(intent, CAMERACUT);
        } catch (Exception e) {
            // Any exception while building or starting the crop skips cropping: the image is
            // copied under Constant.DEFAULT_SAVE_IMAGE_PATH into a folder named by the time in
            // yyyyMMddHHmmss form, as torvito plus src's ending type, with 512 passed to
            // copyImage. If the copy fails or no storage is mounted, src is used as is.
            String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String format = "torvito." + PhotoUtils.getEndType(src);
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String finalImagePath = Constant.DEFAULT_SAVE_IMAGE_PATH + time + "/" + format;
                if (PhotoUtils.copyImage(src, finalImagePath, 512)) {
                    imgPath = finalImagePath;
                } else {
                    imgPath = src;
                }
            } else {
                imgPath = src;
            }
            handleImage();
        }
    }


    /**
     * Makes the ED_Allince folder on external storage if needed and sets tempFile to that folder
     * plus now and .jpg; for now = 42 the path ends in ED_Allince/42.jpg. Without mounted storage
     * it shows a toast, leaves tempFile unchanged and returns an empty string.
     */
    public String createFile(long now) {
        String fileName = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            fileName = Environment.getExternalStorageDirectory()
                    + File.separator + "ED_Allince" + File.separator;
            File destDirs = new File(fileName);
            if (!destDirs.exists()) {
                destDirs.mkdirs();
            }
            fileName = fileName + now + ".jpg";
            tempFile = new File(fileName);
        } else {
            ToastUtils.show("不存在sd卡");
        }
        return fileName;
    }

    /**
     * Shows the image at imgPath in the selected frame and stores its path under the key that
     * selectFrameLayoutIndex picks. Only one image is kept: saving the header logo clears the
     * bottom code key and resets its frame to the placeholder, and saving the bottom code does the
     * reverse.
     */
    private void handleImage() {
        Bitmap bm = BitmapFactory.decodeFile(imgPath);
        BitmapDrawable bd = new BitmapDrawable(getResources(), bm);
        selectFrameLayout.setBackground((bd));
        if (selectFrameLayoutIndex == 0) {
            MySharedPreferences.setData("font_print_head_logo", imgPath);
            binding.ivDeleteHeadLogo.setVisibility(View.VISIBLE);
            Bitmap bm2 = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
            BitmapDrawable bd2 = new BitmapDrawable(getResources(), bm2);
            binding.flBottomErCode.setBackground((bd2));
            MySharedPreferences.setData("font_print_bottom_er_code", "");
            binding.ivDeleteBottomErCode.setVisibility(View.GONE);
        } else {
            MySharedPreferences.setData("font_print_bottom_er_code", imgPath);
            binding.ivDeleteBottomErCode.setVisibility(View.VISIBLE);
            Bitmap bm2 = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
            BitmapDrawable bd2 = new BitmapDrawable(getResources(), bm2);
            binding.flHeadLogo.setBackground((bd2));
            MySharedPreferences.setData("font_print_head_logo", "");
            binding.ivDeleteHeadLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Only paints the frame from the given path and stores nothing; the parameter hides the
     * imgPath field. BitmapFactory.decodeFile returns null when the file can't be decoded.
     */
    private void handleImage(String imgPath) {
        Bitmap bm = BitmapFactory.decodeFile(imgPath);
        BitmapDrawable bd = new BitmapDrawable(getResources(), bm);
        selectFrameLayout.setBackground(bd);
    }

    /**
     * Lists paired Bluetooth devices by name; with none paired it returns early and keeps any
     * adapter already set. Tapping a row stores that device's name, which testPrint later matches
     * against.
     */
    private void scanBTDevices() {
        printerDevices = BluetoothUtil.getPairedDevices();
        if (null == printerDevices || printerDevices.size() <= 0) {
            return;
        }
        binding.llBtDevices.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // These methods read the printerDevices field at call time, so after an early
                // return on an empty scan the older adapter counts the new empty or null list as 0
                // rows.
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
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bt_device, viewGroup, false);
                ((TextView) v.findViewById(R.id.tv_device_name)).setText(printerDevices.get(i).getName());
                return v;
            }
        });
        binding.llBtDevices.setOnItemClickListener((adapterView, view, i, l) -> {
            binding.llSelectDevice.setVisibility(View.VISIBLE);
            binding.tvSelectBtDeviceName.setText(printerDevices.get(i).getName());
            MySharedPreferences.setData("btPrintName", printerDevices.get(i).getName());
        });
    }

    /**
     * Picking always goes through the permission check first.
     */
    private void selectPic() {
        initPermission();
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private final int mRequestCode = 100;//权限请求码

    String[] permissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Permissions from the array not yet granted, rebuilt on each check.
     */
    List<String> mPermissionList = new ArrayList<>();

    /**
     * Collects the permissions not yet granted. If any are missing on Android M or later, all
     * three in permissions are requested and the picker opens from onRequestPermissionsResult;
     * otherwise the image picker opens at once with CHOOSE_PHOTO.
     */
    private void initPermission() {
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }

        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);
        } else {
            // 从相册选择
            Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
            intent1.setType("image/*");
            startActivityForResult(intent1, CHOOSE_PHOTO);
        }
    }

    //请求权限后回调的方法
    //参数： requestCode  是我们自己定义的权限请求码
    //参数： permissions  是我们请求的权限名称数组
    //参数： grantResults是我们在弹出页面后是否允许权限的标识数组，数组的长度对应的是权限名称数组的长度，数组的数据0表示允许权限，-1表示我们点击了禁止权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasPermissionDismiss = false;//有权限没有通过
        // Only results for mRequestCode open the picker.
        if (mRequestCode == requestCode) {
            for (int i = 0; i < grantResults.length; ++i) {
                // The album picker needs none of these permissions, so it is opened whether or not
                // any is refused.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            //从相册选择
            Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
            intent1.setType("image/*");
            startActivityForResult(intent1, CHOOSE_PHOTO);
        }
    }

    /**
     * Sends a sample receipt to each paired device whose name equals the stored btPrintName, only
     * when Bluetooth printing is on; devices with an empty name are skipped. It walks
     * printerDevices as filled by scanBTDevices.
     */
    private void testPrint() {
        boolean btPrintSwitch = MySharedPreferences.getData("btPrintSwitch", false);
        if (btPrintSwitch) {
            for (BluetoothDevice printerDevice : printerDevices) {
                Log.e("打印机名称", printerDevice.getName() + "    " + printerDevice.getAddress());
                String printname = MySharedPreferences.getData("btPrintName", "");
                if (!TextUtils.isEmpty(printerDevice.getName())) {
                    if (printerDevice.getName().equals(printname)) {
                        // 连接打印
                        Log.e("发送打印数据", "发送打印数据  " + printerDevice.getName() + "   " + printname);
                        if (null == guadanForeGroundPrintMaker) {
                            guadanForeGroundPrintMaker = new TestForeGroundPrintMaker();
                        }
                        // The staff name printed is the employee's when the login is a salesclerk,
                        // otherwise the account's user name.
                        String cy_name = Login.getInstance().getValues().isIs_salesclerk() ?
                                Login.getInstance().getValues().getSv_employee_name() :
                                Login.getInstance().getUserInfo().getSv_ul_name();
                        // Fixed sample values fill the test receipt.
                        guadanForeGroundPrintMaker.setPrintInfo(Login.getInstance().getUserInfo().getSv_ul_name(), "A8",
                                "123456789", DateUtil.getDateTime(), "10", cy_name,
                                null, "我是备注", 1, 1);

                        // The stored spec picks the PrintExecutor width: 58, 80 and 110 for the
                        // matching mm specs, 245 for A5, and 58 for anything else.
                        String spec = MySharedPreferences.getData("font_print_spec", "58mm");
                        PrintExecutor printExecutor;
                        switch (spec) {
                            case "A5":
                                printExecutor = new PrintExecutor(printerDevice, 245);
                                break;
                            case "58mm":
                                printExecutor = new PrintExecutor(printerDevice, 58);
                                break;
                            case "80mm":
                                printExecutor = new PrintExecutor(printerDevice, 80);
                                break;
                            case "110mm":
                                printExecutor = new PrintExecutor(printerDevice, 110);
                                break;
                            default:
                                printExecutor = new PrintExecutor(printerDevice, 58);
                                break;
                        }
                        printExecutor.setDevice(printerDevice);
                        // Printing runs asynchronously, so testPrint returns before the device is
                        // reached.
                        printExecutor.doPrinterRequestAsync(guadanForeGroundPrintMaker);
                    }
                }
            }
        }
    }

    /**
     * NewBluePrintUtils callback; when result is 2 it prints the bundled diancan image to the
     * given socket, and other results do nothing.
     */
    @Override
    public void printresult(BluetoothSocket bluetoothSocket, int result) {
        if (result == 2) {
            PrintUtil.printTest(bluetoothSocket, BitmapFactory.decodeResource(getResources(), R.mipmap.diancan));
        }
    }

    /**
     * USB 监听
     */
    private final BroadcastReceiver mUsbDeviceReceiver = new BroadcastReceiver() {
        // On the permission action, clears isGetPermission and connects the device kept from the
        // list click; on success it stores its name, moves the highlight to its row and sends a
        // test print 200 ms later, otherwise it shows a failure toast. Attach and detach each show
        // a toast and rescan the list.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.android.example.USB_PRINT_PERMISSION".equals(action)) {
                //得到权限后，执行通信任务
                isGetPermission = false;

                // Uses the usbDevice field set in the click handler, not a device taken from the
                // intent.
                boolean isConn = UsbPrintUtils2.getUsbPrintUtils().usbConn(getActivity(), usbDevice);
                if (isConn) {
                    ToastUtils.show(Global.getResourceString(R.string.begin_print));
                    MySharedPreferences.setData(Constant.USB_PRINT_CONNECTED_NAME, usbDevice.getProductName());

                    //更新列表中打印机的状态
                    usbPrinterAdapter.setIndex(position);
                    usbPrinterAdapter.notifyDataSetChanged();
                    // Handler() binds to the current thread's Looper; a receiver registered
                    // without a handler runs on the main thread, so the delayed test print runs
                    // there too.
                    new Handler().postDelayed(() -> {
                        UsbUniversalPrint.testPrint();
                    }, 200);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {//USB断开的广播
                ToastUtils.show(Global.getResourceString(R.string.device_disconnect));

                scanUsbDevices();
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {//USB连接的广播
                ToastUtils.show(Global.getResourceString(R.string.into_usb_device));
                scanUsbDevices();
            }
        }
    };

    /**
     * Unregisters the receiver only if onResume registered it, drops the UsbManager and leaves
     * EventBus, pairing the register call in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUsbDeviceReceiver != null) {

            if (isRegister) {
                getActivity().unregisterReceiver(mUsbDeviceReceiver);
                isRegister = false;
            }
        }
        mUsbManager=null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * For method 236 the payload is cast to TemplatesBean and saved through TemplateUtils; other
     * methods only reach the base class.
     */
    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        if (method == 236) {
            TemplatesBean templatesBean = (TemplatesBean) msg.obj;
            TemplateUtils.KeepTemplate(templatesBean);
        }
    }

    /**
     * Any HTTP error reported to this fragment is shown as the error text followed by the code.
     */
    @Override
    public void onHttpError(int method, String error, String code) {
        super.onHttpError(method, error, code);
        ToastUtils.show(error + " " + code);
    }
}
