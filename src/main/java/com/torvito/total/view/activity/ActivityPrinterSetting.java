/*
 * Reads every stored print setting into the controls in initData; the listeners set up in
 * initViewListener write each change straight back, so there is no save step. The Bluetooth switch
 * and the built-in printer switch turn each other off through their listeners. Choosing an image
 * is a chain: a frame tap records the slot, selectPic asks for storage permission if needed, the
 * picker result becomes a file path and handleImage stores it. Paired devices are listed again on
 * every onResume, and testPrint looks up the saved printer name in that list.
 */
package com.torvito.total.view.activity;

import am.util.printer.PrintExecutor;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityPrinterSettingBinding;
import com.torvito.total.print.bluetoothprint.util.TestForeGroundPrintMaker;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 前台小票打印设置（手机"我的"里的"打印设置"，零售和服装）：纸宽、蓝牙打印机（或商米内置打印机）、
 * 打印份数、单号打印成条码、自定义模板、头部 logo 或底部二维码图片、二维码内容和结尾语。
 * 每项改动立即写进 MySharedPreferences，键与平板的前台打印设置（FrontPrintFragment）相同，打印代码照此读取。
 */
public class ActivityPrinterSetting extends BaseActivity {

    /**
     * Request codes for the image picker and the storage permission; each reply is matched on its
     * own code.
     */
    private static final int CHOOSE_PHOTO = 2;
    private static final int PERMISSION_REQUEST = 100;

    private ActivityPrinterSettingBinding binding;
    /**
     * Replaced from the paired devices on each onResume; both the device list adapter and
     * testPrint read it.
     */
    private List<BluetoothDevice> printerDevices = new ArrayList<>();
    /**
     * The frame whose image is being chosen; paired with selectFrameLayoutIndex.
     */
    private FrameLayout selectFrameLayout;
    /**
     * 0 for the head logo, 1 for the bottom code, -1 before any frame is tapped; saved across
     * recreation because the view reference cannot be.
     */
    private int selectFrameLayoutIndex = -1;
    /**
     * Copies 1 to 9; spinner position p stands for p + 1 copies.
     */
    private final String[] printSpinnerItems = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};
    /**
     * Created on the first test print and reused for later ones.
     */
    private TestForeGroundPrintMaker testPrintMaker;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printer_setting);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("前台打印设置");

        ArrayAdapter<String> printNumAdapter = new ArrayAdapter<>(this, R.layout.spinner_style_item, printSpinnerItems);
        binding.spPrintNum.setAdapter(printNumAdapter);
    }

    @Override
    protected void initData() {
        // paper width
        switch (MySharedPreferences.getData("font_print_spec", "58mm")) {
            case "80mm":
                binding.rb80mm.setChecked(true);
                break;
            case "110mm":
                binding.rb110mm.setChecked(true);
                break;
            case "A5":
                binding.rbA5.setChecked(true);
                break;
            // Any stored value other than the three named ones, including the default, checks
            // 58mm.
            default:
                binding.rb58mm.setChecked(true);
                break;
        }
        // copies, spinner positions are 0-based
        binding.spPrintNum.setSelection(MySharedPreferences.getData("font_print_count", 1) - 1);

        // the built-in printer is offered only on Sunmi devices
        binding.llShangmi.setVisibility(Global.isShangmiDevice() ? View.VISIBLE : View.GONE);
        // Both switches are restored as stored even when the built-in printer row is hidden.
        binding.swShangmiOpen.setChecked(MySharedPreferences.getData("sm_print_switch", false));
        binding.swSelectOpen.setChecked(MySharedPreferences.getData("btPrintSwitch", false));
        // The device list is shown only while Bluetooth printing is on.
        binding.llBluePrint.setVisibility(binding.swSelectOpen.isChecked() ? View.VISIBLE : View.GONE);
        String btPrintName = MySharedPreferences.getData("btPrintName", "");
        // The chosen-device row appears only once a printer name has been saved.
        if (TextUtils.isEmpty(btPrintName)) {
            binding.llSelectDevice.setVisibility(View.GONE);
        } else {
            binding.llSelectDevice.setVisibility(View.VISIBLE);
            binding.tvSelectBtDeviceName.setText(btPrintName);
        }

        binding.swOrderNubToBarcode.setChecked(MySharedPreferences.getData("ordernumtobarcode", false));
        boolean customTemplate = MySharedPreferences.getData("Custom_Template", false);
        binding.swCustomTemplate.setChecked(customTemplate);
        binding.llCustomTemplates.setVisibility(customTemplate ? View.VISIBLE : View.GONE);

        boolean qrcodeSwitch = MySharedPreferences.getData("font_print_qrcode_switch", false);
        binding.swQrcodePrintOpen.setChecked(qrcodeSwitch);
        binding.etQrcodeContent.setVisibility(qrcodeSwitch ? View.VISIBLE : View.GONE);
        binding.etQrcodeContent.setText(MySharedPreferences.getData("font_print_qrcode_content", ""));
        // The closing text falls back to the thanks string until some text has been saved.
        binding.etDefineContent.setText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));

        // Each slot shows its saved image, or just hides its delete icon if the path is empty or
        // no longer decodes.
        showSavedImage(MySharedPreferences.getData("font_print_head_logo", ""), binding.flHeadLogo, binding.ivDeleteHeadLogo);
        showSavedImage(MySharedPreferences.getData("font_print_bottom_er_code", ""), binding.flBottomErCode, binding.ivDeleteBottomErCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listing again here picks up devices paired in the system settings while this screen was
        // in the background.
        scanBTDevices();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Only the transition to checked writes, so each change of paper width is stored once.
        binding.rb58mm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) MySharedPreferences.setData("font_print_spec", "58mm");
        });
        binding.rb80mm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) MySharedPreferences.setData("font_print_spec", "80mm");
        });
        binding.rb110mm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) MySharedPreferences.setData("font_print_spec", "110mm");
        });
        binding.rbA5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) MySharedPreferences.setData("font_print_spec", "A5");
        });

        // Registered after the selection was restored in initData.
        saveCountOnSelect(binding.spPrintNum, "font_print_count");

        // The Bluetooth printer and the built-in printer exclude each other.
        binding.swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("btPrintSwitch", isChecked);
            binding.llBluePrint.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Checking one switch unchecks the other through setChecked, whose listener then
            // stores false for it; unchecking either leaves the other as it is.
            if (isChecked && binding.swShangmiOpen.isChecked()) {
                binding.swShangmiOpen.setChecked(false);
            }
        });
        binding.swShangmiOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("sm_print_switch", isChecked);
            if (isChecked && binding.swSelectOpen.isChecked()) {
                binding.swSelectOpen.setChecked(false);
            }
        });
        binding.swOrderNubToBarcode.setOnCheckedChangeListener((buttonView, isChecked)
                -> MySharedPreferences.setData("ordernumtobarcode", isChecked));
        binding.swCustomTemplate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("Custom_Template", isChecked);
            binding.llCustomTemplates.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        binding.swQrcodePrintOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("font_print_qrcode_switch", isChecked);
            binding.etQrcodeContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // Both texts are saved on every change, with no confirm step.
        binding.etQrcodeContent.addTextChangedListener(new SaveTextWatcher("font_print_qrcode_content"));
        binding.etDefineContent.addTextChangedListener(new SaveTextWatcher("font_print_define_content"));

        binding.flHeadLogo.setOnClickListener(v -> {
            selectFrameLayout = binding.flHeadLogo;
            // The slot is recorded before selectPic so that the picker result can be routed, even
            // if a permission dialog comes first.
            selectFrameLayoutIndex = 0;
            selectPic();
        });
        binding.flBottomErCode.setOnClickListener(v -> {
            selectFrameLayout = binding.flBottomErCode;
            selectFrameLayoutIndex = 1;
            selectPic();
        });
        binding.ivDeleteHeadLogo.setOnClickListener(v -> {
            // An empty stored path is what showSavedImage treats as no image.
            MySharedPreferences.setData("font_print_head_logo", "");
            resetFrame(binding.flHeadLogo, binding.ivDeleteHeadLogo);
        });
        binding.ivDeleteBottomErCode.setOnClickListener(v -> {
            MySharedPreferences.setData("font_print_bottom_er_code", "");
            resetFrame(binding.flBottomErCode, binding.ivDeleteBottomErCode);
        });
        binding.llTestPrint.setOnClickListener(v -> testPrint());
    }

    private void saveCountOnSelect(Spinner spinner, String key) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored 1-based: position 0 saves 1, position 8 saves 9.
                MySharedPreferences.setData(key, position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Stores the field's text under one preference key; one instance is made per field.
     */
    private static class SaveTextWatcher implements TextWatcher {
        private final String key;

        SaveTextWatcher(String key) {
            this.key = key;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Writes the whole current text on each change, not only the edited part.
            MySharedPreferences.setData(key, s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Only a path that decodes to a bitmap sets the frame background and shows the delete icon;
     * otherwise the frame keeps the background it has.
     */
    private void showSavedImage(String path, FrameLayout frameLayout, View deleteView) {
        if (!TextUtils.isEmpty(path)) {
            Bitmap bm = BitmapFactory.decodeFile(path);
            if (bm != null) {
                frameLayout.setBackground(new BitmapDrawable(getResources(), bm));
                deleteView.setVisibility(View.VISIBLE);
                return;
            }
        }
        deleteView.setVisibility(View.GONE);
    }

    /**
     * Puts the select_img placeholder back as the frame background and hides the delete icon.
     */
    private void resetFrame(FrameLayout frameLayout, View deleteView) {
        deleteView.setVisibility(View.GONE);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_img);
        frameLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectFrameLayoutIndex", selectFrameLayoutIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The frame reference is rebuilt from the saved index, so a picker result that arrives
        // after recreation still finds its slot; -1 leaves it unset.
        selectFrameLayoutIndex = savedInstanceState.getInt("selectFrameLayoutIndex", -1);
        if (selectFrameLayoutIndex == 0) {
            selectFrameLayout = binding.flHeadLogo;
        } else if (selectFrameLayoutIndex == 1) {
            selectFrameLayout = binding.flBottomErCode;
        }
    }

    /**
     * Only one of the head logo and the bottom code is kept: choosing one clears the other.
     */
    private void handleImage(String imgPath) {
        // Decoded before anything is stored, so a file that cannot be read changes no setting.
        Bitmap bm = BitmapFactory.decodeFile(imgPath);
        if (bm == null) {
            ToastUtils.show("图片读取失败");
            return;
        }
        Drawable drawable = new BitmapDrawable(getResources(), bm);
        // selectFrameLayout must already be set, by a frame tap or by restored state.
        selectFrameLayout.setBackground(drawable);
        // Index 0 is the head logo; any other index, including 1, is taken as the bottom code.
        if (selectFrameLayoutIndex == 0) {
            MySharedPreferences.setData("font_print_head_logo", imgPath);
            binding.ivDeleteHeadLogo.setVisibility(View.VISIBLE);
            MySharedPreferences.setData("font_print_bottom_er_code", "");
            resetFrame(binding.flBottomErCode, binding.ivDeleteBottomErCode);
        } else {
            MySharedPreferences.setData("font_print_bottom_er_code", imgPath);
            binding.ivDeleteBottomErCode.setVisibility(View.VISIBLE);
            MySharedPreferences.setData("font_print_head_logo", "");
            resetFrame(binding.flHeadLogo, binding.ivDeleteHeadLogo);
        }
    }

    private void selectPic() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Below Android 6.0 permissions are granted at install, so the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // The picker opens later from onRequestPermissionsResult, and only if access is
            // granted.
            requestPermissions(permissions, PERMISSION_REQUEST);
        } else {
            openPicker();
        }
    }

    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial ends here; the frame must be tapped again to ask once more.
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openPicker();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // PhotoUtils turns the content Uri into a file path; an empty path ends without any
            // change.
            String path = PhotoUtils.getPath(this, data.getData());
            if (!TextUtils.isEmpty(path)) {
                handleImage(path);
            }
        }
    }

    /**
     * Lists the paired Bluetooth devices; a tap saves the device name as the receipt printer.
     */
    private void scanBTDevices() {
        List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
        // A null result becomes an empty list so that the adapter and testPrint can iterate it.
        printerDevices = devices == null ? new ArrayList<>() : devices;
        binding.llBtDevices.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return printerDevices.size();
            }

            @Override
            public Object getItem(int position) {
                return printerDevices.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is inflated fresh, ignoring convertView, and shows the device name.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bt_device, parent, false);
                TextView tv = view.findViewById(R.id.tv_device_name);
                tv.setText(printerDevices.get(position).getName());
                return view;
            }
        });
        binding.llBtDevices.setOnItemClickListener((parent, view, position, id) -> {
            // Only the name is stored; testPrint finds the device again by this name.
            String name = printerDevices.get(position).getName();
            binding.llSelectDevice.setVisibility(View.VISIBLE);
            binding.tvSelectBtDeviceName.setText(name);
            MySharedPreferences.setData("btPrintName", name);
        });
    }

    /**
     * Sends a sample receipt to the saved Bluetooth printer, at the chosen paper width.
     */
    private void testPrint() {
        // Checks the stored switch, which the Bluetooth switch listener keeps in step with the
        // widget.
        if (!MySharedPreferences.getData("btPrintSwitch", false)) {
            ToastUtils.show("请先打开蓝牙打印");
            return;
        }
        String btPrintName = MySharedPreferences.getData("btPrintName", "");
        boolean sent = false;
        for (BluetoothDevice device : printerDevices) {
            // Devices without a name or with another name are skipped; each paired device whose
            // name matches gets a test print.
            if (TextUtils.isEmpty(device.getName()) || !device.getName().equals(btPrintName)) {
                continue;
            }
            if (testPrintMaker == null) {
                testPrintMaker = new TestForeGroundPrintMaker();
            }
            // The clerk is the employee's name when logged in as a sales clerk, otherwise the
            // account's user name.
            String clerk = Login.getInstance().getValues().isIs_salesclerk()
                    ? Login.getInstance().getValues().getSv_employee_name()
                    : Login.getInstance().getUserInfo().getSv_ul_name();
            // The rest of the receipt is fixed sample content.
            testPrintMaker.setPrintInfo(Login.getInstance().getUserInfo().getSv_ul_name(),
                    "A8", "123456789", DateUtil.getDateTime(), "10", clerk, null, "我是备注", 1, 1);
            int type;
            // Width code passed to PrintExecutor: 58mm, 80mm and 110mm give 58, 80 and 110, A5
            // gives 245, and any other value falls back to 58.
            switch (MySharedPreferences.getData("font_print_spec", "58mm")) {
                case "80mm":
                    type = 80;
                    break;
                case "110mm":
                    type = 110;
                    break;
                case "A5":
                    type = 245;
                    break;
                default:
                    type = 58;
            }
            // Printing runs asynchronously, so sent only records that a job was started, not that
            // it printed.
            new PrintExecutor(device, type).doPrinterRequestAsync(testPrintMaker);
            sent = true;
        }
        // Shown when no paired device matches the saved name, including when no name was ever
        // saved.
        if (!sent) {
            ToastUtils.show("未找到已选择的蓝牙打印机");
        }
    }
}
