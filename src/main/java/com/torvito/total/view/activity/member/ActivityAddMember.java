/*
 * Shows a form screen that either registers a new member or edits an existing one, depending on
 * whether a "modify_member" extra arrives in the starting intent. Pick dialogs, the scanner, card
 * readers and the photo flow fill the bound form. confirmOperate, addMember and the delete button
 * turn the form into MemberPresenter calls. Replies come back through onHttpSuccess and
 * onHttpError as integer flags, and some flags trigger the next step: a phone check leads to
 * confirmOperate, a charge lookup leads to deletion, and a field change reloads the custom fields.
 * State shared across callbacks includes modifyMember (the mode), tag and flagNFC (set by
 * onNewIntent, used by writeNFCInfo) and isLicensePlateRecognition (chooses plate recognition or
 * portrait cropping in onActivityResult).
 */
package com.torvito.total.view.activity.member;

import android.Manifest;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.dialog.AllPickDialog;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.MemberChangedIntent;
import com.torvito.total.databinding.ActivityMemberAddBinding;
import com.torvito.total.model.entity.BaiDuChePai;
import com.torvito.total.model.entity.CustomFieldConfigModel;
import com.torvito.total.model.entity.MemberBody;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.RechargeBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberCode;
import com.torvito.total.model.entity.member.MemberCustomBean2;
import com.torvito.total.model.entity.member.MemberFilterBean;
import com.torvito.total.model.entity.member.MobileNumber;
import com.torvito.total.myinterface.ImgUploadListener;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.myinterface.NfcWriteListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.print.newlandpos.NewlandPosICCardUtil;
import com.torvito.total.utils.AccountValidatorUtil;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BaiDuOCR.GsonUtils;
import com.torvito.total.utils.BaiDuOCR.LicensePlate;
import com.torvito.total.utils.ByteArrayTohexHepler;
import com.torvito.total.utils.CameraMenu;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.MoneyTextWatcher;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.UtilNFC;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.utils.liandidevice.SendRFCard2;
import com.torvito.total.utils.liandidevice.SwipeRFCard2;
import com.torvito.total.utils.youboxun.UBXUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.MemberCustomAdapter;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.widget.ContentInput;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.ArrayStack;

public class ActivityAddMember extends BaseNfcActivity implements NfcWriteListener, NfcResultListener, MemberCustomAdapter.onClickListener {
    /**
     * Authority passed to FileProvider.getUriForFile in cropPicture. It must equal the provider
     * authority declared for the app, or getUriForFile throws IllegalArgumentException.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    /**
     * Holds the write-card prompt built in confirmOperate, so writeNFCInfo can dismiss it after a
     * successful write.
     */
    private AlertDialog alertDialog;
    //拍照
    private static final int SYSTEM_CAMERA = 0;
    //相册中选
    private static final int CHOOSE_PHOTO = 1;
    /**
     * Message.what used for plate-recognition results posted to handler; MyHandler ignores
     * messages with any other value.
     */
    private static final int SUCCESS = 200;
    /**
     * 裁减后的Uri
     */
    private Uri outputUri;
    /**
     * 裁剪
     */
    private static final int CAMERACUT = 3;
    /**
     * Assigned in initView. Every other method reaches the views through it, so none of them may
     * run before initView.
     */
    private ActivityMemberAddBinding binding;
    /**
     * Request code for ActivityScanerCode; its "result" extra becomes the card number in
     * onActivityResult.
     */
    private static final int MEMBER_SCAN_CODE_MSG = 0x10;
    /**
     * Used as a result code rather than a request code: setResult passes it back after a member is
     * added.
     */
    private static final int MEMBER_ADD_CODE_MSG = 0x20;
    /**
     * Request code for picking a referee from ActivityMember; the picked member arrives as the
     * "selected_member" extra.
     */
    private static final int SELECTED_MEMBER_MSG = 0x6;
    /**
     * Created in initData; replies to its calls arrive as flags in onHttpSuccess and onHttpError.
     */
    private MemberPresenter presenter;
    /**
     * Last tag delivered by onNewIntent. While it is null, the phone-NFC write in confirmOperate
     * is skipped.
     */
    private Tag tag;
    /**
     * Tech name of a MifareClassic tag, reset to null for each new tag; writeNFCInfo writes
     * nothing unless it is set.
     */
    private String flagNFC;
    /**
     * 是否允许nfc写卡
     */
    private boolean isCanNFC = true;
    /**
     * Stays null on the APOS, i9100 and N910 models because initData never fetches it there, so
     * onResume skips foreground dispatch.
     */
    private NfcAdapter mNfcAdapter;
    /**
     * Relaunches this same activity class, so each tag found while in the foreground arrives in
     * onNewIntent.
     */
    private PendingIntent mPendingIntent;
    /**
     * Filled by the flag 379 reply; until then the group picker does nothing.
     */
    private List<MemberFilterBean.DataBean.GetMembergroupBean> membergroup;
    /**
     * The index fields remember the last row picked in each AllPickDialog, so reopening a picker
     * preselects it.
     */
    private int genderIndex;
    private int levelIndex;
    private int payIndex;
    private int groupIndex;
    /**
     * Null until a level is picked; addMember then sends "0" and confirmOperate keeps the member's
     * old level id.
     */
    private String level_id;
    private IOSActionSheetDialog.SheetItem sheetItem;
    /**
     * Index into operatorBeans and operatorLists; both are built in the same order, so one index
     * fits both.
     */
    private int operatorIndex;
    /**
     * Filled by the flag 39 reply; selectOperator refuses to open while it is null or empty.
     */
    private List<OperatorBean.ValuesBean> operatorBeans;
    /**
     * Read from the "is_add_member" extra; it shows the opening-money section and is passed to
     * MemberCustomAdapter.
     */
    private boolean isAddMember;
    private MemberCustomAdapter customAdapter;
    /**
     * Non-null means edit mode. confirmOperate writes the form back into this same object, and the
     * flag 23 reply returns it to the caller.
     */
    private MemberBean2.DataBean.DatasBean modifyMember;
    /**
     * Referee picked in ActivityMember; addMember sends referee id and name only when it is set.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * URL of the uploaded portrait. While empty, an edit keeps the member's old head image and a
     * new member is sent an empty value.
     */
    private String imageURL = "";
    /**
     * 文件路径
     */
    private String fileName;
    /**
     * 0 means no group was picked: confirmOperate then leaves the member's group alone, while
     * addMember sends "0".
     */
    private int membergroupId;
    /**
     * Payment labels for selectPayMent; the shown label text, not its index, is what addMember
     * sends as the payment.
     */
    private List<String> mPayList = Arrays.asList("现金", "微信", "支付宝", "银行卡");
    /**
     * Level names in the same order as the login user config's level list, so a picker index maps
     * into both.
     */
    private List<String> levelLists = new ArrayList<>();
    /**
     * Employee names appended on each flag 39 reply, kept parallel to operatorBeans.
     */
    private List<String> operatorLists = new ArrayList<>();
    /**
     * Set by createFile; cropPicture uses it as the crop output target.
     */
    private File tempFile;

    /**
     * Preset to the logged-in employee for a salesclerk login and overwritten by the operator
     * picker; addMember sends it as both commission employee and operator.
     */
    private String sv_employee_id;

    /**
     * Device model string, checked in initData to decide whether the phone's own NFC adapter is
     * used.
     */
    private String systemModel;

    /**
     * 需要进行检测的权限数组
     */
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE

    };
    /**
     * 需要申请的权限数组
     */
    private List<String> mPermissionList = new ArrayList<>();

    /**
     * Matched in onRequestPermissionsResult so that only this screen's permission request opens
     * the camera menu.
     */
    private final int mRequestCode = 100;//权限请求码


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The theme is applied before setContentView because a theme only affects views inflated
        // after it is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTheme(R.style.MobileSettleStyle);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_add);
        binding.head.setTitle(Global.getResourceString(R.string.member_detail));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar bar = getSupportActionBar();
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(true);
                bar.setTitle("");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bar.setHomeAsUpIndicator(R.drawable.btn_black_w);
                    binding.head.txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                } else {
                    bar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
                }
            }
        }
        // With MemberUseUtils available the card number cannot be typed; readers, the scanner or
        // the auto code fill it instead.
        if (MemberUseUtils.isAvailable()) {
            binding.etCardInputNumber.setEnabled(false);
        }

        UIUtils.setViewState(binding.rlPlate);
    }

    @Override
    protected void initData() {
        // Must exist before any request below; every later presenter call depends on it.
        presenter = new MemberPresenter(this);
        // For a salesclerk login the current employee becomes the default operator, until
        // selectOperator replaces it.
        if (Constant.IS_SALESCLERKLOGIN)
            sv_employee_id = String.valueOf(Login.getInstance().getValues().getSv_employee_id());
        // Loads the member groups; the reply is flag 379.
        presenter.getMemeberFilter(Login.getInstance().getValues().getAccess_token());
        modifyMember = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra(("modify_member"));
        // Edit mode hides the referee, opening-money and keep controls and shows the modify and
        // delete row.
        if (modifyMember != null) {
            binding.rlReferee.setVisibility(View.GONE);
            binding.rlOpen.setVisibility(View.GONE);
            binding.btnKeep.setVisibility(View.GONE);
            binding.llOperate.setVisibility(View.VISIBLE);
            binding.llyField.setVisibility(View.GONE);
            binding.head.setTitle(Global.getResourceString(R.string.modify_member));
            setModifyMemberDatas(modifyMember);
            // Custom fields are loaded with the member id in edit mode and with an empty id in add
            // mode; the reply is flag 380.
            presenter.getMemberCustomInfos(Login.getInstance().getValues().getAccess_token(), modifyMember.getMember_id());
        }

        systemModel = Global.getSystemModel();
        // On these three models no adapter is fetched, so isCanNFC stays true and confirmOperate
        // still offers the write prompt for the other readers.
        if (!systemModel.contains("APOS") && !systemModel.contains("i9100") && !systemModel.contains("N910")) {
            mNfcAdapter = NfcAdapter.getDefaultAdapter(this);     //获取本地NFC适配器，判断NFC是否可用
            // With NFC missing or switched off, isCanNFC turns false and confirmOperate adds the
            // member without any write prompt.
            if (mNfcAdapter == null || !mNfcAdapter.isEnabled()) {
                isCanNFC = false;
            } else {

                //创建PendingIntent对象，当检测到带有NDEF消息的标签
                mPendingIntent = PendingIntent.getActivity(this, 0,
                        new Intent(this, this.getClass()), 0);
            }
        }

        // Add mode asks for an auto card number (reply flag 68) and the employee list (reply flag
        // 39), and formats the money inputs.
        isAddMember = getIntent().getBooleanExtra("is_add_member", false);
        if (isAddMember) {
            binding.head.setTitle(Global.getResourceString(R.string.new_add_member));
            presenter.getAutoMemberCode(Login.getInstance().getValues().getAccess_token(), false);
            presenter.getMemberCustomInfos(Login.getInstance().getValues().getAccess_token(), "");
            binding.rlOpen.setVisibility(View.VISIBLE);
            // MoneyTextWatcher is attached only in add mode because the money fields sit in the
            // opening section shown only there.
            binding.etCardMoney.addTextChangedListener(new MoneyTextWatcher(binding.etCardMoney));
            binding.etPresentMoney.addTextChangedListener(new MoneyTextWatcher(binding.etPresentMoney));
            presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        } else {
            binding.rlOpen.setVisibility(View.GONE);
        }

    }

    /**
     * 得到ic卡的ic
     *
     * @param ICCardCode
     */
    @Override
    protected void getICCardNumber(String ICCardCode) {
        // Card number read by the base class's IC reader goes straight into the card field.
        binding.etCardInputNumber.setText(ICCardCode);
    }


    /**
     * Foreground dispatch delivers each tag here. setIntent makes getIntent return this newest
     * intent.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        // An intent without a tag leaves tag null and ends here, so later writes are skipped.
        if (tag == null)
            return;
        // When UtilNFC.CheckisOpen is false, the tag's UID becomes the card number: its hex text
        // is passed through flipHexStr, parsed as base 16, and the decimal form goes to
        // UtilNFC.getNumber. For example, hex "A1B2C3D4" parses to 2712847316.
        if (!UtilNFC.CheckisOpen()) {
            String stringID = ByteArrayTohexHepler.flipHexStr(ByteArrayTohexHepler.ByteArrayToHexString(tag.getId()));
            try {
                // A UID of 16 hex digits whose first digit is 8 or higher overflows Long and
                // throws NumberFormatException, which is caught below and leaves the card field
                // unchanged.
                Long ID = Long.parseLong(stringID, 16);
                if (!TextUtils.isEmpty(ID.toString())) {
                    String number = UtilNFC.getNumber(ID.toString());
                    binding.etCardInputNumber.setText(number);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        String[] techList = tag.getTechList();
        if (techList == null) {
            return;
        }
        boolean isM1 = false;
        flagNFC = null;
        // Both checks hit the same MifareClassic entry, so the loop stops at the first one with
        // flagNFC set and isM1 true.
        for (String tech : techList) {
            if (tech.contains("android.nfc.tech.MifareClassic")) {
                flagNFC = tech;
            }
            if (tech.indexOf("MifareClassic") >= 0) {
                isM1 = true;
                break;
            }
        }
        if (tag == null) {
            ToastUtils.show("无法识别的标签！");
            return;
        }
        // A non-Mifare tag only raises a toast; tag stays set, but writeNFCInfo skips it because
        // flagNFC is null.
        if (!isM1) {
            ToastUtils.show("不支持MifareClassic卡");
        }
    }

    /**
     * 通常来说FF FF FF FF FF FF是NXP卡所设定的密码，如果能读取它这张M1卡就是NXP规定的M1卡。
     *
     * @param info 扇区密钥
     */
    private void writeNFCInfo(byte[] info, Tag tag) {
        // The card number is taken from the form when the write runs, not from the moment the tag
        // was read.
        String content = binding.etCardInputNumber.getText().toString();
        if (flagNFC != null && flagNFC.contains("android.nfc.tech.MifareClassic")) {
            MifareClassic mfc = MifareClassic.get(tag);
            try {
                //Enable I/O operations to the tag from this TagTechnology object.
                mfc.close();
                // Closing first drops any connection still open on this object, so connect starts
                // fresh.
                mfc.connect();
                boolean auth = false;
                boolean authB = false;
                // Sector 1 holds blocks 4 to 7, which are the blocks written below. The default
                // key A is tried first, then the supplied info bytes as key A.
                auth = mfc.authenticateSectorWithKeyA(1, MifareClassic.KEY_DEFAULT);
                if (!auth) {
                    authB = mfc.authenticateSectorWithKeyA(1, info);
                }
                boolean authResult = auth || authB;
                Log.i(TAG, "writeNFCInfo: " + "验证情况" + auth + "   " + authB + "    " + authResult);

                // The card number gets a two-digit length prefix and is padded with '0' up to 32
                // characters. For example, "123456" becomes "06123456" plus 24 zeros, which then
                // packs into the bytes 06 12 34 56 and zeros.
                if (authResult) {
                    String content1 = content;
                    int length = content1.length();
                    if (length < 10) {
                        content1 = "0" + length + content;
                    } else if (length >= 10) {
                        content1 = length + content;
                    }
                    // fillLength counts from content1, which already includes the prefix, so the
                    // total is 32. A 30-character number gives 32 characters and no padding.
                    if (length < 32) {
                        int fillLength = 32 - content1.length();
                        for (int i = 0; i < fillLength; i++) {
                            content1 = content1 + "0";
                        }
                    }
                    byte[] sectorNew = new byte[16];
                    // Each pair of characters is parsed as a hex byte. Only bytes 0 to 14 are
                    // filled, so byte 15 of block 4 is always 0. A character outside 0-9 and A-F
                    // makes parseInt throw NumberFormatException, which is caught below and
                    // reported as a failed write.
                    for (int i = 0; i < 15; i++) {
                        sectorNew[i] = (byte) Integer.parseInt(content1.substring(i * 2, i * 2 + 2), 16);
                        Log.e("hdfiehruiehw", sectorNew[i] + "");
                    }
                    // Block 4 is the first data block of sector 1; writeBlock needs exactly 16
                    // bytes, which sectorNew holds.
                    mfc.writeBlock(4, sectorNew);


                    // When no card password is stored, or the stored one does not contain twelve F
                    // characters in either case, the sector trailer is rewritten as well.
                    String password = MySharedPreferences.getData("ic_card_password", "");
                    if (TextUtils.isEmpty(password) || !(password.contains("FFFFFFFFFFFF") || password.contains("ffffffffffff"))) {
                        // Block 7 is the trailer of sector 1. Bytes 0 to 5 are copied from info,
                        // so info must hold at least six bytes; bytes 6 to 9 are fixed access
                        // bytes and bytes 10 to 15 are all 0xFF.
                        sectorNew = new byte[16];
                        for (int i = 0; i < 6; i++) {
                            sectorNew[i] = info[i];
                        }
                        sectorNew[6] = (byte) 0xFF;
                        sectorNew[7] = 0x07;
                        sectorNew[8] = (byte) 0x80;
                        sectorNew[9] = 0x69;
                        for (int i = 10; i < 16; i++) {
                            sectorNew[i] = (byte) 0xFF;
                        }
                        mfc.writeBlock(7, sectorNew);
                    }

                    // A successful write closes the confirm prompt from confirmOperate, if it is
                    // still showing.
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    ToastUtils.show(Global.getResourceString(R.string.write_ic_card));

                } else {
                    ToastUtils.show(Global.getResourceString(R.string.write_card_fail));
                }

            } catch (IOException | NumberFormatException e2) {
                e2.printStackTrace();
                ToastUtils.show(Global.getResourceString(R.string.write_card_fail));
            } finally {
                try {
                    mfc.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mNfcAdapter != null && mPendingIntent != null) {
            // Foreground dispatch is turned on only when initData found an enabled adapter and
            // built the PendingIntent.
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    @Override
    protected void getLakalaPosCardNumber(String CardNo) {
        // The reader callback is not assumed to run on the main thread, so the view update is
        // posted there with runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.etCardInputNumber.setText(CardNo);
            }
        });
    }

    /**
     * Fills the form from an existing member. The password field is locked, and the head image
     * loads only when a path is present.
     */
    public void setModifyMemberDatas(MemberBean2.DataBean.DatasBean bean) {
        String smrHeadImg = bean.getSv_mr_headimg();
        if (!TextUtils.isEmpty(smrHeadImg)) {
            UIUtils.setMemberImgPath(smrHeadImg, binding.civMemberPortrait);
        }
        binding.etCardInputNumber.setText(bean.getSv_mr_cardno());
        binding.etCardInputName.setText(bean.getSv_mr_name());
        binding.etCardInputTelephone.setText(bean.getSv_mr_mobile());
        binding.etPassword.setText(bean.getSv_mr_pwd());
        binding.etPassword.setEnabled(false);
        binding.tvGender.setText(bean.getSv_mr_nick());
        binding.tvLevel.setText(bean.getSv_ml_name());
        String sv_mr_birthday = bean.getSv_mr_birthday();
        if (!TextUtils.isEmpty(sv_mr_birthday)) {
            // Only the first 10 characters are kept, so a value like "1990-05-01T00:00:00" shows
            // as "1990-05-01".
            if (sv_mr_birthday.length() >= 10) {
                sv_mr_birthday = sv_mr_birthday.substring(0, 10);
            }
            binding.tvCardInputBirthday.setText(sv_mr_birthday);
        } else {
            binding.tvCardInputBirthday.setText("");
        }
        String endDate = bean.getSv_mr_deadline();
        if (!TextUtils.isEmpty(endDate) && endDate.length() >= 10) {
            // A deadline whose text starts with "99" is shown as the forever string;
            // confirmOperate then skips sending the deadline back.
            if (endDate.startsWith("99")) {
                binding.tvDeadline.setText(Global.getResourceString(R.string.forever));
            } else {
                endDate = endDate.substring(0, 10);
                binding.tvDeadline.setText(endDate);
            }
        } else if (!TextUtils.isEmpty(endDate)) {
            binding.tvDeadline.setText(endDate);
        }
        binding.etCardInputAddress.setText(TextUtils.isEmpty(bean.getSv_mr_address()) ? "" : bean.getSv_mr_address());
        binding.etCardInputQq.setText(TextUtils.isEmpty(bean.getSv_mr_qq()) ? "" : bean.getSv_mr_qq());
        binding.etCardInputWechat.setText(TextUtils.isEmpty(bean.getSv_mr_wechat()) ? "" : bean.getSv_mr_wechat());
        binding.etMail.setText(TextUtils.isEmpty(bean.getSv_mr_email()) ? "" : bean.getSv_mr_email());
        binding.etCardInputRemarks.setText(TextUtils.isEmpty(bean.getSv_mr_remark()) ? "" : bean.getSv_mr_remark());
        binding.etCardInputPlate.setText(!TextUtils.isEmpty(bean.getSv_mr_platenumber()) ? bean.getSv_mr_platenumber() : "");
        if (!TextUtils.isEmpty(bean.getSv_mg_name())) {
            binding.tvGroup.setText(bean.getSv_mg_name());
        }

        //兴趣
        if (!TextUtils.isEmpty(bean.getSv_mr_favorite())) {
            binding.etInterest.setVisibility(View.VISIBLE);
            binding.etInterest.setText(bean.getSv_mr_favorite());
        } else {
            binding.etInterest.setVisibility(View.GONE);
        }

    }

    private void selectOperator() {
        // The operator list comes from the flag 39 reply, so the picker cannot open before that
        // reply arrives.
        if (operatorBeans == null || operatorBeans.size() == 0) {
            ToastUtils.show(getString(R.string.no_sales));
            return;
        }
        AllPickDialog pickDialog = new AllPickDialog(this);
        pickDialog.showDialog(operatorLists, operatorIndex);
        // The picked index selects from operatorBeans as well as from the label list, so both
        // lists must stay in the same order.
        pickDialog.setOnDateClickLitsener((payString, index) -> {
            operatorIndex = index;
            binding.tvSelectOperator.setText(payString);
            sv_employee_id = operatorBeans.get(index).getSv_employee_id() + "";
        });
    }


    private void selectPayMent() {
        AllPickDialog pickDialog = new AllPickDialog(this);
        pickDialog.showDialog(mPayList, payIndex);
        // Only the index and the label change here; addMember reads the label back from tvPayment.
        pickDialog.setOnDateClickLitsener((payString, index) -> {
            payIndex = index;
            binding.tvPayment.setText(payString);
        });
    }


    @Override
    protected void initViewListener() {
        // Deletion passes a double-click guard, the checkMember2 check, the DeleteMember
        // permission and a status check. It then asks for charges of type 3; the flag 460 reply
        // completes it.
        binding.btnDelete.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (MemberManagerUtils.checkMember2(modifyMember)) return;
            if (!AuthorityUtils.getInstance().isMemberAuthority("DeleteMember")) {
                ToastUtils.show(Global.getResourceString(R.string.no_delete_member_permission));
                return;
            }
            // A member with status 1 cannot be deleted and gets the undelete_loss_member message.
            if (modifyMember.getSv_mr_status() == 1) {
                ToastUtils.show(Global.getResourceString(R.string.undelete_loss_member));
                return;
            }

            // Any remaining balance or points above 0 also block deletion.
            if (modifyMember.getSv_mw_availableamount() > 0 || modifyMember.getSv_mw_availablepoint() > 0) {
                ToastUtils.show(Global.getResourceString(R.string.undelete_data_member));
                return;
            } else {
                presenter.getCharge(Login.getInstance().getValues().getAccess_token(), 3, modifyMember.getMember_id());
            }

        });
        // A changed phone number is first checked with isUserMobleNumber; the flag 381 reply
        // continues with confirmOperate, and the flag 199 error reports it as taken. This path
        // skips checkMemberInfo.
        binding.btnModifyKeep.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (modifyMember != null) {
                String oldMobleNumber = modifyMember.getSv_mr_mobile();
                String newMobleNumber = binding.etCardInputTelephone.getText().toString();
                if (!oldMobleNumber.equals(newMobleNumber)) {
                    MobileNumber mobileNumber = new MobileNumber();
                    mobileNumber.setMobile(newMobleNumber);
                    presenter.isUserMobleNumber(Login.getInstance().getValues().getAccess_token(), mobileNumber);
                } else {
                    confirmOperate();
                }
            }
        });
        // The member list is opened in its "member_recharge" mode; the picked member comes back
        // under SELECTED_MEMBER_MSG.
        binding.tvReferee.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            Intent intent = new Intent(this, ActivityMember.class);
            intent.putExtra("member_recharge", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });
        binding.tvGender.setOnClickListener(v -> {
            // The two labels are built in this order, so index 0 and 1 map to the sir and madem
            // strings.
            List<String> sexList = Arrays.asList(getResources().getString(R.string.sir), getResources().getString(R.string.madem));
            AllPickDialog pickDialog = new AllPickDialog(this);
            pickDialog.showDialog(sexList, genderIndex);
            pickDialog.setOnDateClickLitsener((payString, index) -> {
                genderIndex = index;
                binding.tvGender.setText(payString);
            });
        });

        binding.tvGroup.setOnClickListener(v -> {
            // The group list is rebuilt from membergroup at each open; before the flag 379 reply
            // nothing happens.
            if (membergroup != null && membergroup.size() != 0) {
                List<String> list = new ArrayList<>();
                for (MemberFilterBean.DataBean.GetMembergroupBean bean : membergroup
                ) {
                    list.add(bean.getSv_mg_name());
                }

                AllPickDialog pickDialog = new AllPickDialog(this);
                pickDialog.showDialog(list, groupIndex);
                pickDialog.setOnDateClickLitsener((payString, index) -> {
                    groupIndex = index;
                    binding.tvGroup.setText(payString);
                    // The group id, not just the name, is kept, because confirmOperate and
                    // addMember send the id.
                    membergroupId = membergroup.get(index).getMembergroup_id();
                });
            }

        });

        binding.tvSelectOperator.setOnClickListener(v -> selectOperator());
        binding.tvPayment.setOnClickListener(v -> selectPayMent());

        // Captured once when listeners are set, so levels added later in the session are not
        // offered.
        final List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> getUserLevel = Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
        //此处存着商户所有的会员级别及对应的会员名称
        levelLists.clear();
        if (getUserLevel != null && getUserLevel.size() > 0) {
            for (int i = 0; i < getUserLevel.size(); i++) {
                Login.UserInfoBean.UserconfigBean.GetUserLevelBean levelBean = getUserLevel.get(i);
                levelLists.add(levelBean.getSv_ml_name());
            }
        }
        binding.rlGradeContent.setOnClickListener(l -> {
            if (getUserLevel == null || getUserLevel.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.no_select_level));
                return;
            }
            AllPickDialog pickDialog = new AllPickDialog(this);
            pickDialog.showDialog(levelLists, levelIndex);
            pickDialog.setOnDateClickLitsener((payString, index) -> {
                levelIndex = index;
                // The level id is stored as text; confirmOperate parses it with Integer.parseInt.
                level_id = getUserLevel.get(index).getMemberlevel_id();
                binding.tvLevel.setText(payString);
            });
        });

        binding.ivScanBarCode.setOnClickListener(v -> startActivityForResult(new Intent(this, ActivityScanerCode.class), MEMBER_SCAN_CODE_MSG));
        // The portrait and plate buttons share one permission and camera flow; the flag chosen
        // here decides what onActivityResult does with the image.
        binding.civMemberPortrait.setOnClickListener(v -> {
            isLicensePlateRecognition = false;
            initPermission();
        });
        // Birthday can only be today or earlier, and the deadline only today or later; chooseDate
        // sets these limits.
        binding.tvCardInputBirthday.setOnClickListener(v -> chooseDate(binding.tvCardInputBirthday));
        binding.tvBirthdayCut.setOnClickListener(v -> binding.tvCardInputBirthday.setText(""));
        binding.tvDeadline.setOnClickListener(v -> chooseDate(binding.tvDeadline));
        // checkMemberInfo must pass first. The button is then disabled against repeat submits and
        // re-enabled by onHttpError, the flag 23 and 378 replies, the write callbacks and the
        // reader listener.
        binding.btnKeep.setOnClickListener(v -> {
            if (checkMemberInfo()) return;
            if (modifyMember != null) {
                String oldMobleNumber = modifyMember.getSv_mr_mobile();
                String newMobleNumber = binding.etCardInputTelephone.getText().toString();
                if (!oldMobleNumber.equals(newMobleNumber)) {
                    MobileNumber mobileNumber = new MobileNumber();
                    mobileNumber.setMobile(newMobleNumber);
                    presenter.isUserMobleNumber(Login.getInstance().getValues().getAccess_token(), mobileNumber);
                } else {
                    confirmOperate();
                }
            } else {
                confirmOperate();
            }
            binding.btnKeep.setEnabled(false);

        });
        // Each entered name becomes one custom field stamped with the current time; the flag 382
        // reply reloads the list.
        binding.tvAddWord.setOnClickListener(v -> new ContentInput(this, s -> {
            List<CustomFieldConfigModel> modelList = new ArrayList<>();
            CustomFieldConfigModel model = new CustomFieldConfigModel();
            model.setSv_field_name(s);
            model.setSv_creation_date(DateUtil.getDateTime(new Date()));
            modelList.add(model);
            presenter.addMemberCustomFields(Login.getInstance().getValues().getAccess_token(), modelList);
        }));
        // Setting the flag to true sends the captured or picked image to plate recognition instead
        // of cropping.
        binding.imgCamera.setOnClickListener(v -> {
            isLicensePlateRecognition = true;
            initPermission();
        });
    }

    /**
     * 动态添加权限
     */
    private void initPermission() {
        // Cleared on each call so only permissions missing right now are counted.
        mPermissionList.clear();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            // The whole permissions array is requested, not only the missing ones, and the reply
            // comes back under mRequestCode.
            requestPermissions(permissions,
                    mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            new CameraMenu(this).showMenu();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array leaves hasPermissionDismiss false, so the menu opens in that
        // case too.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int grantResult : grantResults) {
                // A single denial keeps the menu closed.
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
            //权限全部允许时才打开相机菜单
            if (!hasPermissionDismiss) {
                new CameraMenu(this).showMenu();
            }
        }
    }

    /**
     * Shows a DatePicker in a dialog and writes the picked date into the given view.
     */
    private void chooseDate(final TextView view) {
        final DatePicker datePicker = new DatePicker(this);
        // The view identity picks the limit: the deadline view gets a minimum of now, and any
        // other view gets a maximum of now.
        if (view == binding.tvDeadline) {
            datePicker.setMinDate(System.currentTimeMillis());
        } else {
            datePicker.setMaxDate(System.currentTimeMillis());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(R.string.card_input_dialog_confirm, (dialog, which) -> {
            // DatePicker months start at 0, hence +1. Spaces from the width padding are removed,
            // so month 3 and day 5 come out as "3" and "5", not "03" and "05".
            String date = String.format("%4d-%2d-%2d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth())
                    .replace(" ", "");
            view.setText(date);
        });
        builder.setNegativeButton(R.string.card_input_dialog_cancel, (dialog, which) -> dialog.dismiss());
        builder.setView(datePicker);
        builder.create().show();
    }


    /**
     * In edit mode the form is copied into modifyMember and sent with modifyMember (reply flag
     * 23). In add mode the card may be written first, and then addMember runs.
     */
    private void confirmOperate() {
        if (modifyMember != null) {
            modifyMember.setSv_mr_cardno(binding.etCardInputNumber.getText().toString());
            modifyMember.setSv_mr_name(binding.etCardInputName.getText().toString());
            modifyMember.setSv_mr_mobile(binding.etCardInputTelephone.getText().toString());
            modifyMember.setSv_ml_name(binding.tvLevel.getText().toString());
            modifyMember.setSv_mr_nick(binding.tvGender.getText().toString());
            modifyMember.setSv_mr_headimg(!TextUtils.isEmpty(imageURL) ? imageURL : modifyMember.getSv_mr_headimg());
            // Only a picked level replaces the member's level id; otherwise the old id is sent.
            if (!TextUtils.isEmpty(level_id))
                modifyMember.setMemberlevel_id(Integer.parseInt(level_id));
            String birthday = binding.tvCardInputBirthday.getText().toString();
            modifyMember.setSv_mr_birthday(TextUtils.isEmpty(birthday) ? ("") : birthday);
            String endDate = binding.tvDeadline.getText().toString();
            // An empty deadline, or one showing the forever text, is not written back, so the
            // stored deadline stays.
            if (!TextUtils.isEmpty(endDate) && !endDate.contains(Global.getResourceString(R.string.forever)))
                modifyMember.setSv_mr_deadline(binding.tvDeadline.getText().toString());
            modifyMember.setSv_mr_address(TextUtils.isEmpty(binding.etCardInputAddress.getText()) ? "" : binding.etCardInputAddress.getText().toString());
            modifyMember.setSv_mr_qq(TextUtils.isEmpty(binding.etCardInputQq.getText()) ? "" : binding.etCardInputQq.getText().toString());
            modifyMember.setSv_mr_wechat(TextUtils.isEmpty(binding.etCardInputWechat.getText()) ? "" : binding.etCardInputWechat.getText().toString());
            modifyMember.setSv_mr_email(TextUtils.isEmpty(binding.etMail.getText()) ? "" : binding.etMail.getText().toString());
            modifyMember.setSv_mr_remark(TextUtils.isEmpty(binding.etCardInputRemarks.getText()) ? ("") : binding.etCardInputRemarks.getText().toString());
            modifyMember.setSv_mr_platenumber(TextUtils.isEmpty(binding.etCardInputPlate.getText()) ? "" : binding.etCardInputPlate.getText().toString());
            // The group changes only when one was picked in this session (membergroupId != 0).
            if (membergroupId != 0) {
                modifyMember.setMembergroup_id(membergroupId);
                String group_name = binding.tvGroup.getText().toString();
                modifyMember.setSv_mg_name(group_name);
            }

            String interest = binding.etInterest.getText().toString();
            modifyMember.setSv_mr_favorite(!TextUtils.isEmpty(interest) ? interest : "");

            // Each adapter row becomes a custom field whose value is the row's sv_remark. Edit
            // mode also carries sv_relation_id; addMember does not.
            List<MemberBean2.DataBean.DatasBean.CustomField> customFields = new ArrayStack();
            if (customAdapter != null) {
                List<MemberCustomBean2.DataBean> list = customAdapter.getDatas();
                for (int i = 0; i < list.size(); i++) {
                    MemberCustomBean2.DataBean dataBean = list.get(i);
                    MemberBean2.DataBean.DatasBean.CustomField customField = new MemberBean2.DataBean.DatasBean.CustomField();
                    customField.setSv_field_value(dataBean.getSv_remark());
                    customField.setSv_field_id(dataBean.getSv_field_id());
                    customField.setSv_relation_id(dataBean.getSv_relation_id());
                    customFields.add(customField);
                }
            }
            modifyMember.setFieldList(customFields);
            presenter.modifyMember(Login.getInstance().getValues().getAccess_token(), modifyMember);
        } else {
            // Add mode. When NFC is unavailable the member is added at once without a write
            // prompt.
            if (isCanNFC) {
                // A NewlandPosICCardUtil device whose SwipeRFCard2 reader is closed adds directly,
                // with no prompt.
                if (!SwipeRFCard2.getInstance().CheckisOpen() && NewlandPosICCardUtil.getInstance().isNewlandPos()) {
                    addMember();
                } else {
                    // With the reader open, polling starts before the prompt, so a card can be
                    // presented while the dialog shows.
                    if (SwipeRFCard2.getInstance().CheckisOpen() && NewlandPosICCardUtil.getInstance().isNewlandPos()) {
                        NewlandPosICCardUtil.getInstance().startPolling();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(Global.getResourceString(R.string.want_to_write))
                            .setMessage(Global.getResourceString(R.string.ready_write_card))
                            .setNegativeButton(Global.getResourceString(R.string.cancel), (dialog, which) -> {
                                addMember();
                                dialog.dismiss();
                            }).setPositiveButton(Global.getResourceString(R.string.yes), (dialog, which) -> {
                        String model = Global.getSystemModel();
                        // The phone-NFC write happens only for a seen tag with UtilNFC.CheckisOpen
                        // true; addMember is called afterwards whether a write took place or not.
                        if (!model.contains("APOS") && !model.contains("i9100") && !model.contains("N910")) {
                            if (tag != null && UtilNFC.CheckisOpen()) {
                                byte[] pwd = UtilNFC.getCardPsw2();
                                writeNFCInfo(pwd, tag);
                            }
                            addMember();
                        }
                        //装POS(联迪)写卡
                        if (Global.getDeviceBrand().contains("LANDI") && SendRFCard2.getInstance().CheckisOpen()) {
                            // This reader receives the card number to write; the later addMember
                            // call is skipped for it, as the note below explains.
                            SendRFCard2.getInstance().searchRFCard(ActivityAddMember.this, binding.etCardInputNumber.getText().toString());
                        }
                        //优佰讯解码器写卡
                        if (UBXUtils.getInstance().isYouBoXunPos() && (UBXUtils.checkisOpen())) {
                            UBXUtils.getInstance().writeCardNo(binding.etCardInputNumber.getText().toString());
                        }
                        //装POS(新大陆)写卡
                        if (SwipeRFCard2.getInstance().CheckisOpen() && NewlandPosICCardUtil.getInstance().isNewlandPos()) {
                            // The listener adds the member and re-enables the keep button when the
                            // reader reports back.
                            NewlandPosICCardUtil.getInstance().setNldResultListener(binding.etCardInputNumber.getText().toString(), success -> {
                                addMember();
                                binding.btnKeep.setEnabled(true);
                            });
                        }
                        // The LANDI and Newland readers add the member from their asynchronous
                        // write callback, so they skip this call. The phone-NFC path and a
                        // successful YouBoXun write (its callback runs inside writeCardNo) have
                        // already called addMember; its double-click guard stops this call.
                        if (!(Global.getDeviceBrand().contains("LANDI") && SendRFCard2.getInstance().CheckisOpen())
                                && !(SwipeRFCard2.getInstance().CheckisOpen() && NewlandPosICCardUtil.getInstance().isNewlandPos())) {
                            addMember();
                        }
                        dialog.dismiss();
                    });
                    // Kept in the field so writeNFCInfo can dismiss it later.
                    alertDialog = builder.create();
                    alertDialog.show();

                    // The UBXUtils reader starts searching for a card as soon as the prompt shows.
                    if (UBXUtils.getInstance().isYouBoXunPos() && (UBXUtils.checkisOpen())) {
                        UBXUtils.getInstance().searchRFCard("", ActivityAddMember.this);
                    }
                }
            } else {
                addMember();
            }
        }


    }

    /**
     * Returns true to abort the save, after a toast for the first failing check: card number,
     * name, phone, phone length, level, then email format.
     */
    private boolean checkMemberInfo() {
        if (TextUtils.isEmpty(binding.etCardInputNumber.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_card_no));
            return true;
        }
        if (TextUtils.isEmpty(binding.etCardInputName.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_name));
            return true;
        }
        if (TextUtils.isEmpty(binding.etCardInputTelephone.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.vip_phone));
            return true;
        }

        // A phone number shorter than 8 characters is rejected, so a 7-digit entry stops here.
        if (binding.etCardInputTelephone.getText().toString().length() < 8) {
            ToastUtils.show(Global.getResourceString(R.string.input_correct_phone));
            return true;
        }
        if (TextUtils.isEmpty(binding.tvLevel.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.select_level));
            return true;
        }

        // Email is optional; only a non-empty value must pass AccountValidatorUtil.isEmail.
        if (!TextUtils.isEmpty(binding.etMail.getText().toString()) && !(AccountValidatorUtil.isEmail(binding.etMail.getText().toString()))) {
            ToastUtils.show(Global.getResourceString(R.string.input_correct_email));
            return true;
        }
        return false;
    }

    private void addMember() {
        // The double-click guard also absorbs the repeated addMember calls that confirmOperate can
        // make for one save.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        MemberBody memberBody = new MemberBody();
        memberBody.setSv_mr_cardno(binding.etCardInputNumber.getText().toString());
        memberBody.setSv_mr_name(binding.etCardInputName.getText().toString());
        memberBody.setSv_mr_mobile(binding.etCardInputTelephone.getText().toString());
        memberBody.setSv_ml_name(binding.tvLevel.getText().toString());
        memberBody.setSv_mr_nick(binding.tvGender.getText().toString());
        memberBody.setSv_mr_headimg(imageURL);
        // A missing level id is sent as "0".
        memberBody.setMemberlevel_id(level_id == null ? "0" : level_id);
        String birthday = binding.tvCardInputBirthday.getText().toString();
        // An empty birthday is sent as the current date-time from DateUtil.getDateTime.
        memberBody.setSv_mr_birthday(!TextUtils.isEmpty(birthday) ? birthday : DateUtil.getDateTime(new Date()));
        memberBody.setSv_mr_address(TextUtils.isEmpty(binding.etCardInputAddress.getText()) ? "" : binding.etCardInputAddress.getText().toString());
        memberBody.setSv_mr_qq(TextUtils.isEmpty(binding.etCardInputQq.getText()) ? "" : binding.etCardInputQq.getText().toString());
        memberBody.setSv_mr_wechat(TextUtils.isEmpty(binding.etCardInputWechat.getText()) ? "" : binding.etCardInputWechat.getText().toString());
        memberBody.setSv_mr_email(TextUtils.isEmpty(binding.etMail.getText()) ? "" : binding.etMail.getText().toString());
        memberBody.setSv_mr_remark(TextUtils.isEmpty(binding.etCardInputRemarks.getText()) ? "" : binding.etCardInputRemarks.getText().toString());
        memberBody.setSv_mr_platenumber(TextUtils.isEmpty(binding.etCardInputPlate.getText()) ? "" : binding.etCardInputPlate.getText().toString());
        String money = binding.etCardMoney.getText().toString();
        String present = binding.etPresentMoney.getText().toString();
        String payment = binding.tvPayment.getText().toString();
        String operatorment = binding.tvSelectOperator.getText().toString();
        // Empty amounts are sent as "0", and an empty payment or operator as "".
        memberBody.setSv_mrr_money(TextUtils.isEmpty(money) ? "0" : money);
        memberBody.setSv_mrr_present(!TextUtils.isEmpty(present) ? present : "0");
        memberBody.setSv_mrr_payment(TextUtils.isEmpty(payment) ? "" : payment);
        memberBody.setSv_operator(TextUtils.isEmpty(operatorment) ? "" : operatorment);

        //选了推荐人时带上推荐人信息
        if (listBean != null) {
            memberBody.setSv_recommended_peopleid(listBean.getMember_id());
            String reference = binding.tvReferee.getText().toString();
            memberBody.setSv_recommended_peoplename(TextUtils.isEmpty(reference) ? "" : reference);
        }
        // With no group picked, membergroupId is 0 and "0" is sent.
        memberBody.setMembergroup_id(String.valueOf(membergroupId));
        //兴趣
        String interest = binding.etInterest.getText().toString();
        memberBody.setSv_mr_favorite(TextUtils.isEmpty(interest) ? "" : interest);
        if (!TextUtils.isEmpty(birthday) && birthday.length() > 5) {
            //按照生日+10
            String birthdayYear = birthday.substring(0, 4);
            int endYear = Integer.parseInt(birthdayYear) + 10;
            String endDate = new StringBuilder(birthday).replace(0, 4, endYear + "").toString();
            memberBody.setSv_mr_deadline(endDate);
        }
        memberBody.setSv_mr_deadline(binding.tvDeadline.getText().toString());
        String password = binding.etPassword.getText().toString().trim();
        memberBody.setSv_mr_pwd(TextUtils.isEmpty(password) ? "" : password);
        memberBody.setUser_id(Login.getInstance().getUser_id());
        // The creator comes from the login's order operator; the commission employee set here is
        // replaced further down by sv_employee_id.
        memberBody.setSv_mr_creator(Login.getInstance().getOrder_operator());
        memberBody.setSv_commissionemployes(Login.getInstance().getOrder_operator());

        List<MemberBody.CustomField> customFields = new ArrayStack();
        if (customAdapter != null) {
            List<MemberCustomBean2.DataBean> list = customAdapter.getDatas();
            for (int i = 0; i < list.size(); i++) {
                MemberCustomBean2.DataBean dataBean = list.get(i);
                MemberBody.CustomField customField = new MemberBody.CustomField();
                customField.setSv_field_value(dataBean.getSv_remark());
                customField.setSv_field_id(dataBean.getSv_field_id());
                customFields.add(customField);
            }
        }
        // An empty sv_employee_id clears both commission employee and operator to "", overriding
        // the values set earlier.
        memberBody.setSv_commissionemployes(!TextUtils.isEmpty(sv_employee_id) ? sv_employee_id : "");
        memberBody.setSv_operator(!TextUtils.isEmpty(sv_employee_id) ? sv_employee_id : "");

        memberBody.setFieldList(customFields);
        memberBody.setSv_registration(0);
        // The reply is flag 378, on success or on error.
        presenter.addMember(Login.getInstance().getValues().getAccess_token(), memberBody);
    }

    @Override
    public void onHttpError(int flag, String errorMsg, String result) {
        // Every error hides the loading view and re-enables the keep button so the user can retry.
        super.onHttpError(flag, errorMsg, result);
        dismissLoading();
        binding.btnKeep.setEnabled(true);
        switch (flag) {
            case 23:
                if (!TextUtils.isEmpty(result)) {
                    ToastUtils.show(result);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.modify_fail));
                }
                break;
            case 378:
                // The literal text "null" counts as no message, so the generic add-fail string is
                // shown instead.
                if (result == null || TextUtils.isEmpty(result) || result.equals("null")) {
                    ToastUtils.show(Global.getResourceString(R.string.add_fail));
                } else {
                    ToastUtils.show(result);
                }

                break;
            // Flag 382 is the custom-field add request; its server text is appended to the
            // add-fail string.
            case 382:
                ToastUtils.show(Global.getResourceString(R.string.add_fail) + "  " + result);

                break;
            // Flag 199 is the phone check from the modify path, and its message says the number is
            // already registered.
            case 199:
                ToastUtils.show("该手机号码已经注册，请查证输入");
                break;
            default:
                break;
        }
    }

    /**
     * Set by the portrait button (false) and the camera icon (true); read in onActivityResult to
     * choose cropping or plate recognition.
     */
    private boolean isLicensePlateRecognition;

    @Override
    public void onHttpSuccess(int flag, Message message) {
        super.onHttpSuccess(flag, message);
        switch (flag) {
            // Flag 381 is only requested when modifyMember is set, so confirmOperate here always
            // takes the edit branch.
            case 381:
                //手机号未注册过，继续保存
                confirmOperate();
                break;
            case 460:
                //判断该会员是否还有次卡
                RechargeBean obj = (RechargeBean) message.obj;
                // A non-empty charge list of type 3 blocks deletion; otherwise the delete map uses
                // the member's user id as modifier, and the reply is flag 377.
                if (obj.getData() != null && obj.getData().size() > 0) {
                    ToastUtils.show("当前会员还有次卡，不允许删除");
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", modifyMember.getUser_id());
                    map.put("memberId", modifyMember.getMember_id());
                    map.put("svMrModifier", modifyMember.getUser_id());
                    presenter.newDeleteMember(Login.getInstance().getValues().getAccess_token(), map);
                }

                break;
            case 377: {
                //删除会员成功
                ToastUtils.show(Global.getResourceString(R.string.delete_success));
                Intent deleteIntent = new Intent();
                deleteIntent.putExtra("deleted_member", true);
                // Custom result code 120 with "deleted_member" set to true tells the caller the
                // member is gone.
                setResult(120, deleteIntent);
                finish();
                break;
            }
            case 23:
                binding.btnKeep.setEnabled(true);
                ToastUtils.show(Global.getResourceString(R.string.modify_success));
                Intent intent = new Intent();
                intent.putExtra("user_id", modifyMember.getMember_id());
                // The edited object goes back to the caller as "has_modified_member" and is also
                // broadcast in a MemberChangedIntent.
                intent.putExtra("has_modified_member", modifyMember);
                setResult(RESULT_OK, intent);
                //联动会员模块 需要修改的字段
                sendBroadcast(new MemberChangedIntent(modifyMember));
                finish();
                break;
            case 39:
                OperatorBean employBean = (OperatorBean) message.obj;
                operatorBeans = employBean.getValues();
                // Names are appended in list order so that operatorLists stays parallel to
                // operatorBeans.
                if (operatorBeans != null && operatorBeans.size() > 0) {
                    for (int i = 0; i < operatorBeans.size(); i++) {
                        OperatorBean.ValuesBean listBean = operatorBeans.get(i);
                        operatorLists.add(listBean.getSv_employee_name());
                    }
                }

                break;
            case 378:
                ToastUtils.show("新增成功");
                binding.btnKeep.setEnabled(true);
                // Another auto member code is requested before the screen closes with
                // MEMBER_ADD_CODE_MSG.
                presenter.getAutoMemberCode(Login.getInstance().getValues().getAccess_token(), true);
                Intent intent1 = new Intent(this, ActivityMember.class);
                intent1.putExtra("add_member", true);
                setResult(MEMBER_ADD_CODE_MSG, intent1);
                finish();
                break;
            case 379:
                MemberFilterBean memberFilterBean = (MemberFilterBean) message.obj;
                membergroup = memberFilterBean.getData().getGetMembergroup();
                break;
            case 380:
                MemberCustomBean2 bean = (MemberCustomBean2) message.obj;
                List<MemberCustomBean2.DataBean> list = bean.getData();
                // An adapter is built only for a non-empty list; it calls onDeleteClick on this
                // activity.
                if (list != null && list.size() > 0) {
                    binding.rvWord.setLayoutManager(new LinearLayoutManager(mContext));
                    customAdapter = new MemberCustomAdapter(list, isAddMember, this);
                    binding.rvWord.setAdapter(customAdapter);
                }
                break;
            case 436:
                //自定义字段删除成功
                dismissLoading();
                presenter.getMemberCustomInfos(Login.getInstance().getValues().getAccess_token(), "");

                break;
            case 382:
                //自定义字段添加成功
                presenter.getMemberCustomInfos(Login.getInstance().getValues().getAccess_token(), "");

                break;
            case 68:
                //获取自动会员编号
                MemberCode memberCode = (MemberCode) message.obj;
                // An empty auto code leaves whatever card number is already shown.
                if (!TextUtils.isEmpty(memberCode.getData())) {
                    binding.etCardInputNumber.setText(memberCode.getData());
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClickWrite(boolean isSuccess) {
        // Write callback: the keep button is re-enabled in every case, and the member is added
        // only after a successful write.
        binding.btnKeep.setEnabled(true);
        if (isSuccess)
            addMember();
    }

    @Override
    public void writeResult(boolean isSuccess) {
        // Same handling as onClickWrite, for the NfcResultListener callback.
        binding.btnKeep.setEnabled(true);
        if (isSuccess)
            addMember();
    }

    @Override
    public void onCliclRead(String cardNumber) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by request code; the photo codes come from the camera menu's
        // launches.
        switch (requestCode) {
            case SELECTED_MEMBER_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    // The picked member is kept for addMember, and its name is shown in the
                    // referee field.
                    listBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                    binding.tvReferee.setText(listBean.getSv_mr_name());
                }
                break;
            case MEMBER_SCAN_CODE_MSG:
                if (resultCode == RESULT_OK && data != null) {
                    String code = data.getStringExtra("result");
                    // An empty scan result shows a toast and leaves the card number unchanged.
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }
                    binding.etCardInputNumber.setText(code);
                }
                break;
            case CAMERACUT:
                if (fileName != null) {
                    Log.e(TAG, "onActivityResult: " + fileName);
                }
                // The upload runs only after a completed crop; imageURL changes only when the
                // upload reports success.
                if (resultCode == RESULT_OK && outputUri != null) {
                    PhotoUtils.uploadImage(ActivityAddMember.this, outputUri, null, null, binding.civMemberPortrait, new ImgUploadListener() {
                        @Override
                        public void uploadSuccess(String imgUrl) {
                            imageURL = imgUrl;
                        }
                    });
                }

                break;
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    // The picked image Uri is turned into a file path by PhotoUtils.getPath before
                    // recognition or cropping.
                    String imagePath = PhotoUtils.getPath(ActivityAddMember.this, data.getData());
                    if (isLicensePlateRecognition) {
                        showLoading("车牌号码识别中...");
                        // Recognition runs on a worker thread; its string result reaches handler
                        // as a SUCCESS message so the views are updated on the main thread.
                        new Thread(() -> {
                            String result = LicensePlate.licensePlate(imagePath);
                            Message message = new Message();
                            message.obj = result;
                            message.what = SUCCESS;
                            handler.sendMessage(message);
                        }).start();

                    } else {
                        cropPicture(imagePath);
                    }

                }
                break;
            case SYSTEM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The capture path is stored in MyApplication; the portrait branch clears it
                    // before cropping, and an empty path shows a retry toast.
                    String path = MyApplication.getInstance().getCapturePath();
                    if (isLicensePlateRecognition) {
                        showLoading("车牌号码识别中...");
                        new Thread(() -> {
                            String result = LicensePlate.licensePlate(path);
                            Message message = new Message();
                            message.obj = result;
                            message.what = SUCCESS;
                            handler.sendMessage(message);
                        }).start();

                    } else {
                        MyApplication.getInstance().setCapturePath("");
                        if (!TextUtils.isEmpty(path)) {
                            cropPicture(path);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.nopicture_try));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Starts the system crop of the file at path, 1:1 and 300 by 300 pixels, with the result
     * coming back under CAMERACUT.
     */
    public void cropPicture(String path) {
        //点击裁剪后的操作
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // fileName is only logged in onActivityResult; the crop output goes to tempFile.
        fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent("com.android.camera.action.CROP");//调用系统裁剪图片
        // createFile sets tempFile, which is used below, so it must run first; an unmounted card
        // returns "" and no crop starts.
        if (TextUtils.isEmpty(createFile(System.currentTimeMillis()))) {
            return;
        }
        Uri inputUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加读权限
            inputUri = FileProvider.getUriForFile(this, FILE_CONTENT_FILEPROVIDER, file);//通过FileProvider创建一个content类型的Uri
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            // The output target is a MediaStore entry whose DATA column points at tempFile's path.
            outputUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {//其他
            inputUri = Uri.fromFile(file);
            outputUri = Uri.fromFile(tempFile);
        }
        intent.setDataAndType(inputUri, "image/*");//需要裁剪的图片
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection 不需要脸部识别
        startActivityForResult(intent, CAMERACUT);
    }


    /**
     * 通过长时间的时间戳创建一个SD卡图片
     *
     * @return 文件路劲
     */
    public String createFile(long time) {
        String filePath = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            filePath = Environment.getExternalStorageDirectory()
                    + File.separator + "TorviTo" + File.separator;
            File dir = new File(filePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // For example, time 1700000000000 gives ".../TorviTo/1700000000000.jpg".
            filePath = filePath + time + ".jpg";
            tempFile = new File(filePath);
        } else {
            ToastUtils.show("不存在sd卡");
        }
        return filePath;
    }


    @Override
    protected void onDestroy() {
        //退出后释放资源
        if (Global.getDeviceBrand().contains("LANDI") && SendRFCard2.getInstance().CheckisOpen()) {
            SendRFCard2.getInstance().cardHalt();
        }
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().close();
        }

        super.onDestroy();
    }


    @Override
    public void onDeleteClick(MemberCustomBean2.DataBean bean) {
        // The field is identified only by its id; the flag 436 reply hides the loading view and
        // reloads the list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fieldId", bean.getSv_field_id());
        showLoading();
        presenter.updateMemberCustomField(Login.getInstance().getValues().getAccess_token(), map);
    }

    /**
     * Receives plate-recognition JSON text from the worker thread and writes the recognised number
     * into the plate field.
     */
    public static class MyHandler extends Handler {
        private ActivityAddMember mActivity;

        public MyHandler(ActivityAddMember activity) {
            WeakReference<ActivityAddMember> mReference = new WeakReference<>(activity);
            mActivity = mReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //获得Handler里面的外部类的实例,拿出数据,开始操作
            if (msg.what == SUCCESS) {
                // Loading is hidden first, so it goes away on every outcome below.
                mActivity.dismissLoading();
                String result = (String) msg.obj;
                if (!TextUtils.isEmpty(result)) {
                    // A result counts as valid only without error_code or error_msg and with
                    // words_result; every other case shows the same failure toast.
                    if (!result.contains("error_code") && !result.contains("error_msg")) {
                        if (result.contains("words_result")) {
                            try {
                                // A parse failure or a missing words_result object lands in the
                                // catch, which shows the exception message.
                                BaiDuChePai bean2 = GsonUtils.fromJson(result, BaiDuChePai.class);
                                mActivity.binding.etCardInputPlate.setText(bean2.getWords_result().getNumber());
                            } catch (Exception e) {
                                ToastUtils.show("车牌号码识别失败" + e.getMessage());
                            }

                        } else {
                            ToastUtils.show("车牌号码识别失败");
                        }
                    } else {
                        ToastUtils.show("车牌号码识别失败");
                    }
                } else {
                    ToastUtils.show("车牌号码识别失败");
                }

            }
        }
    }

    /**
     * Created while the activity is being constructed on the main thread, so its no-argument
     * Handler binds to the main looper.
     */
    private MyHandler handler = new MyHandler(this);

}
