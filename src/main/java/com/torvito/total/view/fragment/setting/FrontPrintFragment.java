/*
 * Receipt-printer settings screen that keeps every choice in MySharedPreferences. It restores and
 * persists the print switches, paper width, copy count, footer text and a header-logo or
 * bottom-code image. It also keeps the Bluetooth, USB and T2mini switches mutually exclusive and
 * lists paired Bluetooth and attached USB printers for test prints. onCreateView inflates once and
 * runs initView before initData, and onResume registers the USB receiver and rescans both device
 * lists. Several fields are shared across callbacks: usbDevice and position go from a USB item
 * click to the permission broadcast, selectFrameLayout and selectFrameLayoutIndex go from an image
 * click to handleImage, and outputUri goes from cropPicture to onActivityResult.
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
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.torvito.total.databinding.FragmentFrontPrintBinding;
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
 * The Bluetooth print callback arrives through printresult, and HTTP results for the
 * custom-template request arrive through onHttpSuccess and onHttpError.
 */
public class FrontPrintFragment extends BaseLandFragment implements NewBluePrintUtils.onClickPrintListener {
    /**
     * FileProvider的authority
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";

    /**
     * Request codes dispatched in onActivityResult. Only CHOOSE_PHOTO and CAMERACUT are started by
     * this class; CAMERA and ALBUM read the first entry of the application's chosen-images list.
     */
    private static final int CAMERA = 0;     //拍照
    private static final int ALBUM = 1;       //从相册
    private static final int CHOOSE_PHOTO = 2; //选择相册照片
    private static final int CAMERACUT = 3;    //照相后裁剪

    /**
     * Set only when rootView is still null in onCreateView; every view access in this class goes
     * through it.
     */
    private FragmentFrontPrintBinding binding;

    private UsbManager mUsbManager;
    /**
     * Handed to UsbPrinterAdapter by reference, so scanUsbDevices refills this same instance in
     * place. onEvent may replace the instance, which is why it passes the new list through
     * setData.
     */
    private java.util.List<UsbDevice> usbList = new ArrayList<>();
    private UsbPrinterAdapter usbPrinterAdapter;
    /**
     * Device from the last USB item click; the permission broadcast reads it to connect once the
     * user answers the dialog.
     */
    private UsbDevice usbDevice;
    /**
     * Built by UsbPrintUtils2 and passed to UsbManager.requestPermission so the answer comes back
     * as a broadcast.
     */
    private PendingIntent mPermissionIntent;
    /**
     * Cleared in the receiver's permission branch, which then applies the saved position to the
     * highlight.
     */
    private boolean isGetPermission;//是否正在申请USB权限，申请期间不刷新选中项
    /**
     * Spinner position i means i + 1 copies, so a stored count of 3 maps to position 2, the third
     * item.
     */
    private ArrayAdapter<String> printNumAdapter;
    private ArrayAdapter<String> printOffsetAdapter;
    String[] printSpinnerItems = {"1份", "2份", "3份", "4份", "5份"};
    /**
     * Assigned by createFile and used by cropPicture as the file behind the crop output Uri.
     */
    private File tempFile;

    /**
     * Frame whose background shows the chosen image; it must be set before either handleImage
     * overload runs because both draw into it.
     */
    private FrameLayout selectFrameLayout;
    private String imgPath;
    /**
     * 0 targets the header logo and 1 the bottom code. handleImage() sends every value other than
     * 0, including the initial -1, to the bottom-code branch.
     */
    private int selectFrameLayoutIndex = -1;
    //外部存储权限
    //要访问相机必须先有存储权限
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Rebuilt on every initPermission call with the permissions not yet granted.
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Compared in onRequestPermissionsResult to recognise this screen's own permission request.
     */
    private final int mRequestCode = 100;//权限请求码

    //用来保存拍照图片的uri
    private Uri outputUri;
    /**
     * Created lazily the first time the custom-template switch turns on; its response arrives in
     * onHttpSuccess.
     */
    private LoginPresenter presenter;
    /**
     * Guards the receiver so repeated onResume calls register it only once and onDestroy
     * unregisters it only when registered.
     */
    private boolean isRegister = false;

    /**
     * Builds the view only while rootView is null, so a retained view keeps its listeners and
     * restored state. An exception during setup is printed, and rootView is returned in whatever
     * state it reached.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_front_print, container, false);
                rootView = binding.getRoot();

                // initView must run first because it attaches the copy-count spinner adapter that
                // initData's setSelection indexes into.
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Assigned in initData; onActivityResult reads its chosen-images list for the CAMERA and ALBUM
     * codes.
     */
    private MyApplication app;

    /**
     * Restores each saved setting into its view and attaches the listeners that keep the settings
     * in step. Switch states are restored before their change listeners are attached, so restoring
     * does not trigger cross-writes.
     */
    private void initData() {
        app = (MyApplication) mContext.getApplicationContext();

        // Each toggle block writes the value it just read back under the same key. A missing key
        // is therefore stored with its default, which is false here and true for the two blocks
        // below.
        if (MySharedPreferences.getData("PRINT_PENGDING", false)) {
            binding.swPendingOpen.setChecked(true);
            MySharedPreferences.setData("PRINT_PENGDING", true);
        } else {
            binding.swPendingOpen.setChecked(false);
            MySharedPreferences.setData("PRINT_PENGDING", false);
        }

        //退货单打印
        if (MySharedPreferences.getData("PRINT_RETURN", true)) {
            binding.swReturnOpen.setChecked(true);
            MySharedPreferences.setData("PRINT_RETURN", true);
        } else {
            binding.swReturnOpen.setChecked(false);
            MySharedPreferences.setData("PRINT_RETURN", false);
        }

        // When the user-info field contains the literal shown, the guests row replaces the return
        // row. Both rows still have their switch restored below.
        String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
        if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.contains("美业")) {
            binding.rlGuestsOpen.setVisibility(View.VISIBLE);
            binding.rlReturnOpen.setVisibility(View.GONE);
        } else {
            //退货单打印
            binding.rlGuestsOpen.setVisibility(View.GONE);
            binding.rlReturnOpen.setVisibility(View.VISIBLE);
        }
        //客户信息打印
        if (MySharedPreferences.getData("GUESTS_ORDER_PRINT", true)) {
            binding.swGuestsOpen.setChecked(true);
            MySharedPreferences.setData("GUESTS_ORDER_PRINT", true);
        } else {
            binding.swGuestsOpen.setChecked(false);
            MySharedPreferences.setData("GUESTS_ORDER_PRINT", false);
        }


        //获取上一次选择的蓝牙名称
        String btPrintName = MySharedPreferences.getData("btPrintName", "");
        // A previously chosen Bluetooth printer name is shown before any device list exists; the
        // list itself is filled by scanBTDevices from onResume.
        if (btPrintName != null && !TextUtils.isEmpty(btPrintName)) {
            binding.llSelectDevice.setVisibility(View.VISIBLE);
            binding.tvSelectBtDeviceName.setText(btPrintName);
        }

        MySharedPreferences.getData("sm_print_switch", false);
        // The T2mini row is shown only when Global's device check passes; otherwise its switch
        // stays hidden but still has a listener.
        if (Global.isShangmiT2mini()) {
            binding.rlT2mini.setVisibility(View.VISIBLE);
            binding.swT2mini.setChecked(MySharedPreferences.getData("T2miniPrintSwitch", false));
        }
        // The USB check runs second, so it decides visibility when both keys are true. For
        // example, btPrintSwitch true and usbPrintSwitch true first shows the Bluetooth block,
        // then hides it and shows the USB block.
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
        // These setChecked calls happen before the change listeners below are attached, so
        // restoring the three switches writes nothing and toggles no other switch.
        binding.swBtSelectOpen.setChecked(MySharedPreferences.getData("btPrintSwitch", false));
        binding.swUsbSelectOpen.setChecked(MySharedPreferences.getData("usbPrintSwitch", false));
        binding.swOrderNubToBarcode.setChecked(MySharedPreferences.getData("ordernumtobarcode", false));


        // Pairing happens in the system Bluetooth settings. When the user returns, onResume calls
        // scanBTDevices, so newly paired printers appear.
        binding.tvSearchBt.setOnClickListener(v -> {
            Intent intent = new Intent(
                    Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });

        binding.tvSelectBtDeviceTest.setOnClickListener(v -> {
            testPrint();
        });

        binding.swOrderNubToBarcode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("ordernumtobarcode", isChecked);
        });

        //蓝牙打印总开关
        binding.swBtSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("btPrintSwitch", isChecked);
            // Turning Bluetooth on clears the USB and T2mini switches in both view and
            // preferences. Their own listeners then run with false, which only hides the USB block
            // and stores false again.
            if (isChecked) {
                binding.llBtSetting.setVisibility(View.VISIBLE);
                binding.llUsbSetting.setVisibility(View.GONE);
                binding.swUsbSelectOpen.setChecked(!isChecked);
                MySharedPreferences.setData("usbPrintSwitch", !isChecked);
                binding.swT2mini.setChecked(!isChecked);
                MySharedPreferences.setData("T2miniPrintSwitch", !isChecked);
            } else {
                binding.llBtSetting.setVisibility(View.GONE);
            }
        });
        binding.swT2mini.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("T2miniPrintSwitch", isChecked);
            // T2mini on hides both the Bluetooth and USB blocks and clears their switches. Turning
            // it off stores false and leaves the blocks as they are.
            if (isChecked) {
                binding.llUsbSetting.setVisibility(View.GONE);
                binding.llBtSetting.setVisibility(View.GONE);
                binding.swUsbSelectOpen.setChecked(!isChecked);
                MySharedPreferences.setData("usbPrintSwitch", !isChecked);
                binding.swBtSelectOpen.setChecked(!isChecked);
                MySharedPreferences.setData("btPrintSwitch", !isChecked);
            }
        });

        //USB打印总开关
        binding.swUsbSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("usbPrintSwitch", isChecked);
            // This mirrors the Bluetooth switch: USB on shows its block and clears Bluetooth and
            // T2mini, while off only hides the USB block.
            if (isChecked) {
                binding.llUsbSetting.setVisibility(View.VISIBLE);
                binding.llBtSetting.setVisibility(View.GONE);
                binding.swBtSelectOpen.setChecked(!isChecked);
                MySharedPreferences.setData("btPrintSwitch", !isChecked);
                binding.swT2mini.setChecked(!isChecked);
                MySharedPreferences.setData("T2miniPrintSwitch", !isChecked);
            } else {
                binding.llUsbSetting.setVisibility(View.GONE);
            }
        });


        // The custom template replaces the barcode, logo and bottom-content options, so those rows
        // hide while it is on. On fetches templates with the current access token, and off clears
        // the stored template.
        binding.swCustomTemplate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("Custom_Template", isChecked);
            binding.llOrderNubToBarcode.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.llLogo.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.llBottonContent.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            if (isChecked) {
                if (presenter == null)
                    presenter = new LoginPresenter(this);
                presenter.getCustomTemplates(Login.getInstance().getValues().getAccess_token());
            }else {
                TemplateUtils.clearTemplate();
            }
        });
        // This listener is already attached, so a restored value that differs from the switch's
        // current state runs it: rows are hidden and templates are fetched again. If the state
        // does not change, the listener does not run, which is why the barcode row visibility is
        // set directly next.
        boolean customTemplate = MySharedPreferences.getData("Custom_Template", false);
        binding.swCustomTemplate.setChecked(customTemplate);
        binding.llOrderNubToBarcode.setVisibility(customTemplate ? View.GONE : View.VISIBLE);

        //USB数据处理
        binding.rvUsbprint.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before scanUsbDevices, which notifies it and also obtains
        // mUsbManager for the click listener below.
        usbPrinterAdapter = new UsbPrinterAdapter(getActivity(), usbList);
        binding.rvUsbprint.setAdapter(usbPrinterAdapter);
        scanUsbDevices();
        // Defaults to 0 when no name is saved or nothing matches; with duplicates the last match
        // wins. For example, a saved name P1 against the list [A, P1, P1] gives index 2.
        int index = 0;
        String usbPrintName = MySharedPreferences.getData("usbPrintName", "");
        if (!TextUtils.isEmpty(usbPrintName) && usbList != null && usbList.size() > 0) {
            for (int i = 0; i < usbList.size(); i++) {
                if (usbPrintName.equals(usbList.get(i).getProductName())) {
                    index = i;
                }
            }
        }
        usbPrinterAdapter.setIndex(index);
        if (usbPrinterAdapter != null) {
            usbPrinterAdapter.setOnItemClickListener(new UsbPrinterAdapter.OnItemClickListener() {

                @Override
                public void usbPrintTest(UsbDevice usbDevice, int position) {
                    FrontPrintFragment.this.usbDevice = usbDevice;
                    FrontPrintFragment.this.position = position;
                    MySharedPreferences.setData("usbPrintName", usbDevice.getProductName());
                    if (!isGetPermission) {
                        usbPrinterAdapter.setIndex(position);
                        usbPrinterAdapter.notifyDataSetChanged();
                    }

                    //有权限，则请求打印，否则申请权限
                    if (mUsbManager.hasPermission(usbDevice)) {
                        MySharedPreferences.setData(Constant.USB_PRINT_CONNECTED_NAME, usbDevice.getProductName());//记录本次连接成功的打印机名称
                        UsbPrintUtils2.getUsbPrintUtils().usbConn(getActivity(), usbDevice);
                        UsbUniversalPrint.testPrint();
                    } else {
                        isGetPermission = true;
                        mPermissionIntent = UsbPrintUtils2.getUsbPrintUtils().getPermission(getActivity());
                        //开始请求
                        mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                    }
                }
            });
        }
        //小票打印机尺寸初始化
        switch (MySharedPreferences.getData("font_print_spec", "58mm")) {
            // Any value other than the four listed falls back to the 58mm button.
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
                break;
        }

        //小票打印份数初始化
        binding.spPrintNum.setSelection(MySharedPreferences.getData("font_print_count", 1) - 1);

        //打印logo初始化
        if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_head_logo", ""))) {
            // selectFrameLayout is set before handleImage(path) because that overload only draws
            // into it and does not touch preferences or selectFrameLayoutIndex.
            imgPath = MySharedPreferences.getData("font_print_head_logo", "");
            selectFrameLayout = binding.flHeadLogo;
            handleImage(imgPath);
            binding.ivDeleteHeadLogo.setVisibility(View.VISIBLE);
        } else {
            binding.ivDeleteHeadLogo.setVisibility(View.GONE);
        }

        //打印二维码初始图
        if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_bottom_er_code", ""))) {
            // handleImage() clears the other key whenever it stores one, so this code only keeps
            // one of the two image paths at a time.
            imgPath = MySharedPreferences.getData("font_print_bottom_er_code", "");
            selectFrameLayout = binding.flBottomErCode;
            handleImage(imgPath);
            binding.ivDeleteBottomErCode.setVisibility(View.VISIBLE);
        } else {
            binding.ivDeleteBottomErCode.setVisibility(View.GONE);
        }
    }

    /**
     * Registers for EventBus once, since onDestroy unregisters. It then wires the spinner,
     * paper-size buttons, image slots, delete buttons and footer text, and ends with
     * initViewListener.
     */
    private void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        printNumAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_style_item, printSpinnerItems);
        printOffsetAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_style_item, printSpinnerItems);

        binding.spPrintNum.setAdapter(printNumAdapter);

        // Each button writes only when it becomes checked, so the button being unchecked by its
        // group writes nothing.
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

        // The count-saving spinner listener is attached later in initViewListener; with the
        // default count of 1 this selects position 0.
        binding.spPrintNum.setSelection(MySharedPreferences.getData("font_print_count", 1) - 1);

        // The target frame and index are recorded before the picker opens, so the result handled
        // later in handleImage knows which slot and which preference key to fill.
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

        // Deleting stores an empty path, which initData treats as no image, and restores the
        // placeholder background.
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

        // The text is saved on every change rather than on leaving the field.
        binding.etDefineContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MySharedPreferences.setData("font_print_define_content", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher is already attached, so setting the restored text, or the thanks string when
        // nothing is saved, writes it straight back to preferences.
        binding.etDefineContent.setText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
        initViewListener();

    }

    /**
     * Refills usbList in place so the adapter built on the same instance sees the change. Called
     * from initData, onResume and both attach and detach broadcasts.
     */
    private void scanUsbDevices() {
        if (usbList.size() > 0) {
            usbList.clear();
        }
        usbList.addAll(UsbPrintUtils.getUsbPrintUtils().getUsbDeviceList(getActivity()));
        Log.e("看看USB打印机的条数", usbList.size() + "-----");
        usbPrinterAdapter.notifyDataSetChanged();
        //usb扫描服务
        mUsbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);

    }

    //用户授权权限标识
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PRINT_PERMISSION";
    /**
     * Adapter position of the last clicked USB device, applied to the highlight once the
     * permission broadcast reports a successful connection.
     */
    private int position;
    /**
     * Created on the first test print and reused afterwards, with fresh sample data set each time.
     */
    private TestForeGroundPrintMaker guadanForeGroundPrintMaker;

    /**
     * Registers the receiver for the permission action plus attach and detach, only once. Both
     * device lists are rescanned on every resume so changes made while away show up.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 注册监听Usb事件
        IntentFilter mUsbFilter = new IntentFilter(ACTION_USB_PERMISSION);
        mUsbFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);// 接入
        mUsbFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);// 拔出
        if (!isRegister) {
            getActivity().registerReceiver(mUsbDeviceReceiver, mUsbFilter);
            isRegister = true;
        }
        //刷新蓝牙数据
        scanBTDevices();
        //刷新USB数据
        scanUsbDevices();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //Usb广播接收器
    private final BroadcastReceiver mUsbDeviceReceiver = new BroadcastReceiver() {
        // In the permission branch the connection attempt itself decides the outcome. On success
        // it records the device name, moves the highlight to the saved position and posts the test
        // print 200 ms later; on failure it shows the connection-failure message.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                //权限申请结束，重置标志
                isGetPermission = false;

                boolean success = UsbPrintUtils2.getUsbPrintUtils().usbConn(getActivity(), usbDevice);
                if (success) {
                    ToastUtils.show(Global.getResourceString(R.string.begin_print));
                    MySharedPreferences.setData(Constant.USB_PRINT_CONNECTED_NAME, usbDevice.getProductName());
                    usbPrinterAdapter.setIndex(position);
                    usbPrinterAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(() -> {
                        UsbUniversalPrint.testPrint();
                    }, 200);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.print_connect_fail));
                }

            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // 当有设备拔出时
                ToastUtils.show(Global.getResourceString(R.string.device_disconnect));
                // Detach and attach both rebuild the list from a fresh scan rather than adding or
                // removing a single device.
                scanUsbDevices();
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // 当有设备接入时
                ToastUtils.show(Global.getResourceString(R.string.into_usb_device));
                scanUsbDevices();
            }
        }
    };

    /**
     * 监听USB插拔状态
     *
     * @param usbDevice USB插拔事件
     */
    @Subscribe
    public void onEvent(USBDevice usbDevice) {
        // The list is cleared first. Only state 2 fills it with a fresh scan, so any other state
        // leaves the adapter showing an empty list.
        usbList.clear();

        if (usbDevice.state == 2) {
            //接收当前usb列表
            usbList = UsbPrintUtils2.getUsbPrintUtils().getUsbDeviceList(getActivity());
        }
        // The adapter is built here if this event arrives before initData created it; otherwise
        // the possibly new list instance is passed through setData.
        if (usbPrinterAdapter == null) {
            binding.rvUsbprint.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            usbPrinterAdapter = new UsbPrinterAdapter(getActivity(), usbList);
            binding.rvUsbprint.setAdapter(usbPrinterAdapter);
        } else {
            usbPrinterAdapter.setData(usbList);
            usbPrinterAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The three switches use click listeners, not change listeners, so only user taps save them
     * and the setChecked calls in initData write nothing here.
     */
    protected void initViewListener() {

        binding.spPrintNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Position 0 stores 1 copy and position 4 stores 5.
                MySharedPreferences.setData("font_print_count", arg2 + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        binding.printVerify.setOnClickListener(v -> {
            new AddPrintVerufyDialog(getActivity()).showPrintVerufyDialog();
        });

        binding.swPendingOpen.setOnClickListener(v -> {
            MySharedPreferences.setData("PRINT_PENGDING", binding.swPendingOpen.isChecked());
        });
        //退货单打印
        binding.swReturnOpen.setOnClickListener(v -> {
            MySharedPreferences.setData("PRINT_RETURN", binding.swReturnOpen.isChecked());
        });
        //客户信息打印
        binding.swGuestsOpen.setOnClickListener(v -> {
            MySharedPreferences.setData("GUESTS_ORDER_PRINT", binding.swGuestsOpen.isChecked());
        });
    }

    /**
     * Only CHOOSE_PHOTO and CAMERACUT check resultCode; CAMERA and ALBUM rely on the application's
     * chosen-images list being non-empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO: // 如果是直接从相册获取
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The picked Uri is turned into a file path and sent to the cropper; the image
                    // is saved only after the crop result returns.
                    cropPicture(PhotoUtils.getPath(getActivity(), data.getData()));
                }
                break;
            case CAMERACUT:
                // outputUri was set by cropPicture just before the crop started; its resolved path
                // is what handleImage draws and stores.
                if (resultCode == Activity.RESULT_OK) {
                    if (outputUri != null) {
                        imgPath = PhotoUtils.getPath(getActivity(), outputUri);
                        handleImage();
                    }
                }
                break;
            case CAMERA:
            case ALBUM:
                // Only the first chosen image is cropped, and the shared list is cleared so a
                // later result does not reuse it.
                if (app.getChooseImages().size() > 0) {
                    cropPicture(((FileInfo) app.getChooseImages().get(0)).getResourceUrl());
                    app.getChooseImages().clear();
                }
                break;
            default:
                break;
        }
    }

    //裁剪方法
    private String fileName;

    /**
     * Starts the system crop action for the file at path with a 1:1 aspect and a 200 by 200 JPEG
     * output written to outputUri, returning under CAMERACUT. Any exception skips cropping and
     * stores the image through the fallback in the catch block.
     */
    public void cropPicture(String path) {
        try {
            File imageFile = new File(path);
            if (!imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }
            fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";

            Intent intent = new Intent("com.android.camera.action.CROP");
            // createFile sets tempFile, which both branches below read; when storage is not
            // mounted it leaves tempFile unchanged.
            createFile(System.currentTimeMillis());
            Uri imageUri = null;//待裁剪图片的地址
            // From API 24 the source is shared through the FileProvider authority with read
            // permission granted, and the output Uri comes from a MediaStore insert pointing at
            // tempFile. Older versions pass plain file Uris.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                imageUri = FileProvider.getUriForFile(getActivity(), FILE_CONTENT_FILEPROVIDER, imageFile);
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                outputUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            } else {
                imageUri = Uri.fromFile(new File(path));
                outputUri = Uri.fromFile(tempFile);
            }
            intent.setDataAndType(imageUri, "image/*");
            //设置裁剪图片的宽高
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("scale", true);
            //裁剪后的图片输出Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            startActivityForResult(intent, CAMERACUT);
        } catch (Exception e) {
            // Fallback without cropping. The image is copied to a folder named by a 14-digit
            // timestamp under DEFAULT_SAVE_IMAGE_PATH, using "torvito." plus the source extension
            // as the file name.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = new Date();
            String timestamp = format.format(date);
            String originPath = "";
            String fileName = "torvito." + PhotoUtils.getEndType(path);
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                originPath = Constant.DEFAULT_SAVE_IMAGE_PATH + timestamp + "/" + fileName;
                // The copy is used when copyImage reports success; otherwise, and when storage is
                // not mounted, the original path is stored.
                if (PhotoUtils.copyImage(path, originPath, 512)) {
                    imgPath = originPath;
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
     * Returns the new file path under the ED_Allince folder on external storage and points
     * tempFile at it. When storage is not mounted it shows a toast and returns an empty string.
     */
    public String createFile(long timestamp) {
        String path = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory() + File.separator + "ED_Allince" + File.separator;
            File saveDir = new File(path);
            if (!saveDir.exists()) {
                //创建文件夹
                saveDir.mkdirs();
            }
            path = path + timestamp + ".jpg";
            tempFile = new File(path);
        } else {
            ToastUtils.show("不存在sd卡");
        }
        return path;
    }

    /**
     * Draws imgPath into the selected frame and saves it under the key for selectFrameLayoutIndex.
     * It then resets the other slot to the placeholder and an empty path, so a header logo and a
     * bottom code are never both kept.
     */
    private void handleImage() {
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        selectFrameLayout.setBackground(drawable);
        if (selectFrameLayoutIndex == 0) {
            MySharedPreferences.setData("font_print_head_logo", imgPath);
            binding.ivDeleteHeadLogo.setVisibility(View.VISIBLE);

            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
            Drawable drawable1 = new BitmapDrawable(getResources(), bitmap1);
            binding.flBottomErCode.setBackground(drawable1);
            MySharedPreferences.setData("font_print_bottom_er_code", "");
            binding.ivDeleteBottomErCode.setVisibility(View.GONE);
        } else {
            MySharedPreferences.setData("font_print_bottom_er_code", imgPath);
            binding.ivDeleteBottomErCode.setVisibility(View.VISIBLE);

            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
            Drawable drawable1 = new BitmapDrawable(getResources(), bitmap1);
            binding.flHeadLogo.setBackground(drawable1);
            MySharedPreferences.setData("font_print_head_logo", "");
            binding.ivDeleteHeadLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Only draws the image at path into selectFrameLayout; nothing is saved.
     */
    private void handleImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        selectFrameLayout.setBackground(drawable);
    }

    //蓝牙打印机设备
    private List<BluetoothDevice> printerDevices;

    /**
     * 扫描蓝牙打印机
     */
    private void scanBTDevices() {
        // Reads paired devices rather than discovering new ones. The list adapter is replaced only
        // when at least one device is paired, so with none the previous list stays.
        printerDevices = BluetoothUtil.getPairedDevices();
        if (printerDevices != null && printerDevices.size() > 0) {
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
                    View bt = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bt_device, parent, false);
                    TextView tv_device_name = bt.findViewById(R.id.tv_device_name);
                    tv_device_name.setText(printerDevices.get(position).getName());
                    return bt;
                }
            };
            binding.llBtDevices.setAdapter(adapter);
            // Only the device name is saved; testPrint later finds the device again by comparing
            // names.
            binding.llBtDevices.setOnItemClickListener((parent, view, position, id) -> {
                binding.llSelectDevice.setVisibility(View.VISIBLE);
                binding.tvSelectBtDeviceName.setText(printerDevices.get(position).getName());
                MySharedPreferences.setData("btPrintName", printerDevices.get(position).getName());

            });
        }
    }


    /**
     * Picking always goes through the permission check before the gallery opens.
     */
    private void selectPic() {//选择照片
        initPermission();
    }

    /*
     * @Description 初始化权限
     */
    private void initPermission() {
        // The list is cleared first so permissions granted since the last call are not counted
        // again.
        mPermissionList.clear();//清空禁用权限
        //判断哪些权限未授予
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        /**
         * 判断是否有未授予的权限
         */
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            // The whole permission array is requested, not only the missing entries collected
            // above.
            requestPermissions(permissions, mRequestCode);
        } else {
            /**
             * 说明权限都已经通过，可以做你想做的事情去
             */
            //相册
            Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
            // ACTION_GET_CONTENT with an image type opens a picker whose result arrives under
            // CHOOSE_PHOTO.
            intent1.setType("image/*");
            startActivityForResult(intent1, CHOOSE_PHOTO);
        }
    }

    /**
     * Only the request code is compared; grantResults are not read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The gallery needs none of these permissions, so it opens whether or not any is denied.
        if (mRequestCode == requestCode) {
            //相册
            Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
            intent1.setType("image/*");
            startActivityForResult(intent1, CHOOSE_PHOTO);
        }
    }

    /**
     * 测试打印
     */
    private void testPrint() {
        //蓝牙设备打印开关
        if (MySharedPreferences.getData("btPrintSwitch", false)) {
            // Iterates the devices from the last scanBTDevices call. Every paired device whose
            // name equals the saved name is sent a test print, so two paired printers with the
            // same name would both print.
            for (BluetoothDevice device : printerDevices) {
                Log.e("打印机名称", device.getName() + "    " + device.getAddress());
                String btPrintName = MySharedPreferences.getData("btPrintName", "");
                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(btPrintName)) {
                    // 打印数据
                    Log.e("发送打印数据", "发送打印数据  "+device.getName()+ "   "+btPrintName);
                    // The print maker is created once and reused for later test prints.
                    if (guadanForeGroundPrintMaker == null) {
                        guadanForeGroundPrintMaker = new TestForeGroundPrintMaker();
                    }
                    // A salesclerk login prints the employee name; any other login prints the user
                    // name.
                    String sv_employee_name = Login.getInstance().getValues().isIs_salesclerk() ?
                            Login.getInstance().getValues().getSv_employee_name()
                            : Login.getInstance().getUserInfo().getSv_ul_name();
                    // The receipt content is fixed sample data apart from the names and the
                    // current time from DateUtil.
                    guadanForeGroundPrintMaker.setPrintInfo(Login.getInstance().getUserInfo().getSv_ul_name(), "A8", "123456789",
                            DateUtil.getDateTime(), "10", sv_employee_name, null,
                            "我是备注", 1, 1
                    );

                    PrintExecutor printExecutor;
                    switch (MySharedPreferences.getData("font_print_spec", "58mm")) {
                        // Paper width passed to PrintExecutor: 58mm, 80mm and 110mm map to their
                        // numbers, A5 maps to 245, and unknown values map to 58.
                        case "58mm":
                            printExecutor = new PrintExecutor(device, 58);
                            break;
                        case "80mm":
                            printExecutor = new PrintExecutor(device, 80);
                            break;
                        case "110mm":
                            printExecutor = new PrintExecutor(device, 110);
                            break;
                        case "A5":
                            printExecutor = new PrintExecutor(device, 245);
                            break;
                        default:
                            printExecutor = new PrintExecutor(device, 58);
                    }
                    printExecutor.setDevice(device);
                    // The request runs asynchronously, so testPrint returns before printing
                    // finishes.
                    printExecutor.doPrinterRequestAsync(guadanForeGroundPrintMaker);
                }
            }
        }

    }

    /**
     * Only a result of 2 sends the bundled image over the given socket through PrintUtil; other
     * results are ignored.
     */
    @Override
    public void printresult(BluetoothSocket socket,int result) {
        if (result==2) {
            PrintUtil.printTest(socket, BitmapFactory.decodeResource(getResources(), R.mipmap.diancan));
        }
    }


    /**
     * Teardown matches onResume and initView: the receiver is unregistered only if isRegister says
     * it was registered, and EventBus registration is dropped.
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
        mUsbManager = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only response code 236 is handled here; its payload is cast to TemplatesBean and stored
     * through TemplateUtils.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 236) {
            TemplatesBean bean = (TemplatesBean) msg.obj;
            TemplateUtils.KeepTemplate(bean);
        }
    }

    /**
     * Shows the server message followed by its error code.
     */
    @Override
    public void onHttpError(int what, String message, String errorCode) {
        super.onHttpError(what, message, errorCode);
        ToastUtils.show(message + " " + errorCode);
    }
}
