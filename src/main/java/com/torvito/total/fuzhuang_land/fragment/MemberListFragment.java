/*
 * Shows members as a paged list under a summary header, and lets the user add a member, edit one,
 * issue a new card, report a loss, delete a member or open a member's details. User actions and
 * lifecycle calls fill a shared query map and page counter, then call MemberPresenter. Answers
 * come back through onHttpSuccess and onHttpError, which choose their handling by an integer tag
 * and update the adapter's backing list in place. One dialog serves the add, modify and new-card
 * modes chosen by functionFlag, and its views are kept in fields so that the card readers, the
 * auto card number reply and the NFC write callback can reach them. Choosing an avatar runs a
 * permission check, the system picker, the system crop and an upload, in that order, and each step
 * resumes in onActivityResult.
 */
package com.torvito.total.fuzhuang_land.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.FragmentListMemberBinding;
import com.torvito.total.fuzhuang_land.activity.MemberDetailActivity;
import com.torvito.total.fuzhuang_land.adapter.AssociatorAdapter;
import com.torvito.total.model.entity.FileInfo;
import com.torvito.total.model.entity.Login;
import com.google.gson.Gson;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.MemberBody;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.UserData;
import com.torvito.total.myinterface.ImgUploadListener;
import com.torvito.total.myinterface.NfcWriteListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AnimationUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.SwithUtis;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SendRFCard;
import com.torvito.total.utils.liandidevice.SwipeRFCard;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.CircleImageView;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.SelectMemberDialog;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the row-action listener for AssociatorAdapter, the click listener for the two list tabs
 * and the NFC write callback. Each of these paths ends in a presenter request whose result comes
 * back through onHttpSuccess or onHttpError, keyed by an integer tag.
 */
public class MemberListFragment extends BaseFragment implements AssociatorAdapter.OnModify$DeleteClickListener
        , View.OnClickListener, NfcWriteListener {
    /**
     * Authority passed to FileProvider.getUriForFile in cropPicture on API level N and later. It
     * has to equal the authority of a FileProvider declared for the app; otherwise that call
     * throws IllegalArgumentException.
     */
    public static final String FILE_CONTENT_FILEPROVIDER = "com.torvito.total.fileproviders";
    /**
     * Request codes told apart in onActivityResult. CAMERA and ALBUM share one branch that reads
     * the first image from the application-wide chosen-images list. CHOOSE_PHOTO handles the
     * system picker's Uri, and CAMERACUT handles the crop result.
     */
    private static final int CAMERA = 0;
    private static final int ALBUM = 1;
    private static final int CHOOSE_PHOTO = 2;
    private static final int CAMERACUT = 3;
    private FragmentListMemberBinding binding;
    /**
     * Created in initData or searchInfo. Every server call in this class goes through it, and the
     * answers arrive in onHttpSuccess or onHttpError.
     */
    private MemberPresenter presenter;
    /**
     * Next page to request from the member list. It is set to 1 before any fresh load and advanced
     * by one only after a non-empty page arrives in the paging branch of onHttpSuccess.
     */
    private int page = 1;
    /**
     * Sent as "top". A response page with fewer rows than this ends paging by clearing hasMore.
     */
    private int pageSize = 12;

    /**
     * Backing list handed to AssociatorAdapter. The success handler clears and appends to this
     * same object and then notifies the adapter, so the field must keep pointing at that one list.
     */
    private List<MemberBean.ValuesBean.ListBean> listBeanList = new ArrayList<>();
    /**
     * Set by searchInfo and scanSearchMember, and cleared when the next list response with a list
     * arrives. While it is set, onResume skips its default load, and the response replaces the
     * whole list instead of paging.
     */
    private boolean mIsForSearch;
    private AssociatorAdapter memberAdapter;
    /**
     * URL of an avatar uploaded from the current dialog. It is filled by the CAMERACUT upload
     * callback and read by addMember, modifyMember and reMarkMember.
     */
    private String imageURL = "";
    /**
     * Level id picked in the level popup or taken from the member being edited. "0" is the
     * starting value, and modify and remake also send "0" when this is empty.
     */
    private String memberlevelId = "0";
    private List<String> levelList;
    /**
     * When true, the add button asks the presenter for a card number. That number arrives as tag
     * 68 and is written into etCardno.
     */
    private boolean isAutoMemberCode;
    private TextView tvGender;
    private TextView tvBirthday;
    private CommonDialog dialog;
    private TextView tvDengji;
    private CircleImageView civAvatar;
    /**
     * Destination the crop activity writes to. It is set in cropPicture and read again when the
     * CAMERACUT result arrives.
     */
    private Uri outputUri;
    /**
     * Row whose deletion was confirmed. Tag 22 finds it again by member id.
     */
    private MemberBean.ValuesBean.ListBean listBean;
    private int position;
    /**
     * writeResult also reads this flag and replays the matching action when the NFC write callback
     * reports true.
     */
    private int functionFlag = 0;//0添加会员，1修改会员，2补卡
    /**
     * Views of the most recently opened member dialog. showDialog2 rebinds all of them on each
     * call, so the confirm handlers, tag 68 and writeResult act on whichever dialog bound them
     * last.
     */
    private EditText etCardno;
    private EditText etName;
    private EditText etPhone;
    private EditText etAddres;
    private LinearLayout llPassword;
    private EditText etPassword;
    /**
     * Set by createFile. On API level N and later, cropPicture's MediaStore entry for outputUri
     * points its DATA column at this file; on older levels outputUri is this file's Uri.
     */
    private File tempFile;//创建的临时文件
    /**
     * Path built in cropPicture from the external storage directory and the current time. It is
     * only written to the log when the crop result arrives.
     */
    private String fileName;
    /**
     * Member being modified or given a new card. It is kept so that tags 23 and 89 can merge the
     * sent values into the adapter row with the same member id.
     */
    MemberBean.ValuesBean.ListBean modifyMember;
    /**
     * Referrer picked in the dialog. showDialog2 clears these two values, and only addMember sends
     * them.
     */
    private String recoName = "";
    private String recoId = "";
    /**
     * Query parameters shared by every member-list request. initData adds the token under "key",
     * plus "top", the first page and birthday 0. Each caller then overwrites "page", "birthday"
     * and "sectkey" before calling getMemberList2. Any value a caller does not overwrite stays
     * from the previous request.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and wired only while rootView is null, so a recreated view returns
        // the same root and binding, and listeners are not added twice. An exception during setup
        // is printed, and rootView is returned as it stands.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_member, container, false);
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
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 of the unfiltered list, with birthday 0 and an empty search
        // key. Because page is 1, the paging branch of onHttpSuccess clears the old rows before
        // adding the new ones. A pending search skips this load so that its own response decides
        // the list. The summary (tag 55) and the employee list are requested on every resume.
        page = 1;
        if (!mIsForSearch) {
            binding.swipeRefreshLayout.setRefreshing(true);
            hashMap.put("page", page);
            hashMap.put("birthday", 0);
            hashMap.put("sectkey", "");
            presenter.getMemberList2(hashMap);
        }
        presenter.getUserCount(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView() {
        // Both tab buttons go to onClick. The spinner starts here because the first list request
        // is sent from onResume, not from initData.
        binding.rbList.setOnClickListener(this);
        binding.rbMemberRecharge.setOnClickListener(this);
        binding.swipeRefreshLayout.setRefreshing(true);

        // 设置下拉进度的颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        //设置刷新圆圈的初始位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Read once per created view, so a change to this setting is picked up only the next time
        // the view is built.
        isAutoMemberCode = SwithUtis.isAutoMemberCode();
        /**添加会员*/
        binding.fabAddMember.setOnClickListener(view -> {
            //检验添加会员权限
            if (!AuthorityUtils.getInstance().isMemberAuthority("AddMember")) {
                ToastUtils.show(Global.getResourceString(R.string.add_member_permission));
                return;
            }
            // The card number request goes out before the dialog is built. Its answer is handled
            // as tag 68 in onHttpSuccess and written into whichever etCardno showDialog2 has
            // bound.
            if (isAutoMemberCode) {
                presenter.getAutoMemberCode(Login.getInstance().getValues().getAccess_token(), true);
            }

            functionFlag = 0;
            showDialog2(functionFlag, null);
        });
        // The birthday buttons set refresh, which makes the response clear the current rows. They
        // restart at page 1 with an empty search key and send birthday 1 here and 3 below. The
        // value stays in hashMap, so later load-more requests keep the same filter until
        // refreshListData or onResume sets birthday back to 0.
        binding.tvBirthdayToday.setOnClickListener(view -> {
            refresh = true;
            page = 1;
            hashMap.put("page", page);
            hashMap.put("birthday", 1);
            hashMap.put("sectkey", "");
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getMemberList2(hashMap);
        });
        binding.tvBirthdayMonth.setOnClickListener(view -> {
            refresh = true;
            page = 1;
            hashMap.put("page", page);
            hashMap.put("birthday", 3);
            hashMap.put("sectkey", "");
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getMemberList2(hashMap);
        });
    }

    /**
     * Builds one dialog for three modes chosen by flag: 0 adds a member, 1 modifies one and 2
     * issues a new card. A call within 500 ms of the previous one is dropped by NoDoubleClickUtils
     * before anything is built.
     */
    private void showDialog2(int flag, MemberBean.ValuesBean.ListBean modifyMember) {
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            return;
        }
        //设置弹出框弹出
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle1);

        //获取弹出框的视图(布局)
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.member_return, null);
        dialog.setContentView(inflate);
        //设置不可取消
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // The dialog is shown only when it has a window. It sits at the top of the screen at full
        // width, and back presses and outside touches do not close it, so only Cancel or Confirm
        // can.
        if (window != null) {
            //显示在顶部
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            //显示
            dialog.show();
        }

        // The referrer and the uploaded avatar are cleared for every dialog, so ones picked in an
        // earlier dialog are not sent with the next request.
        recoName = "";
        recoId = "";
        imageURL = "";

        dialog.setCanceledOnTouchOutside(false);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);
        civAvatar = (CircleImageView) dialog.findViewById(R.id.civ_avatar);
        etCardno = (EditText) dialog.findViewById(R.id.et_member_cardno);
        etName = (EditText) dialog.findViewById(R.id.et_member_name);
        etPhone = (EditText) dialog.findViewById(R.id.et_member_phone);
        tvDengji = (TextView) dialog.findViewById(R.id.tv_dengji);
        tvGender = (TextView) dialog.findViewById(R.id.tv_gender);
        tvBirthday = (TextView) dialog.findViewById(R.id.tv_birthday);
        etAddres = (EditText) dialog.findViewById(R.id.et_address);
        llPassword = (LinearLayout) dialog.findViewById(R.id.ll_password);
        etPassword = (EditText) dialog.findViewById(R.id.et_password);
        TextView tvRecommend = (TextView) dialog.findViewById(R.id.tv_recommend);
        // When MemberUseUtils.isAvailable is true, the card field gets InputType.TYPE_NULL, so the
        // soft keyboard does not type into it. Code can still set its text, as the card readers
        // and tag 68 do.
        if (MemberUseUtils.isAvailable()) {
            etCardno.setInputType(InputType.TYPE_NULL);
        }
        // The password row appears only when adding. Modify and remake never read etPassword.
        if (flag == 0) {
            llPassword.setVisibility(View.VISIBLE);
        } else {
            llPassword.setVisibility(View.GONE);
        }
        // The birthday starts as today's date. setModifyMemberDatas overwrites it for modify and
        // remake, but if a stored date-time fails to parse, today's date stays.
        tvBirthday.setText(DateUtil.getDate(new Date()));
        setModifyMemberDatas(flag, modifyMember, etCardno, etName, etPhone, tvDengji, tvGender, tvBirthday, etAddres, tvRecommend);
        // For modify and remake, the member's level id replaces whatever an earlier dialog left.
        // In add mode, memberlevelId keeps its last value until a level is picked.
        if (modifyMember != null) {
            memberlevelId = modifyMember.getMemberlevel_id();
        }
        //深圳蓝迪
        if (Global.getDeviceBrand().contains("LANDI")) {
            // On devices whose brand string contains "LANDI" and whose RF reader is open, both the
            // RF card search and the magnetic stripe search start. Either reader writes the card
            // number it reads into etCardno.
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(cardNo -> etCardno.setText(cardNo));
                MagCardReaderUtils.magCardSearch(cardNo -> etCardno.setText(cardNo));//打开磁条卡的检测
            }
        }
        // Kept so the success handlers and writeResult can reach the member after this method
        // returns. It is null in add mode.
        this.modifyMember = modifyMember;
        // One listener serves every clickable view in the dialog and tells them apart by view id.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    Global.hideSoftInputFromWindow(btnCancel);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Cancel also halts the RF card operation.
                    SendRFCard.cardHaltOperate();
                    break;
                case R.id.btn_confirm:
                    // checkInfo returns true when a field is invalid. It has then already shown a
                    // toast, and the dialog stays open.
                    if (checkInfo(flag, modifyMember)) return;
                    // When the LANDI RF reader is open, each mode first asks for confirmation.
                    // Only a positive answer halts the card operation, sends the request and
                    // closes the dialog; declining leaves the dialog open. The return keeps the
                    // direct path below from running as well.
                    if (Global.getDeviceBrand().contains("LANDI") && SendRFCard.CheckisOpen()) {
                        if (flag == 0) {
                            new ConfirmOperate(getActivity(), Global.getResourceString(R.string.want_add_member), b -> {
                                if (b) {
                                    dialog.dismiss();
                                    SendRFCard.cardHaltOperate();
                                    addMember(etCardno, etName, etPhone, tvDengji, tvGender, tvBirthday, etAddres);
                                }
                            });
                        } else if (flag == 1) {
                            new ConfirmOperate(getActivity(), Global.getResourceString(R.string.want_to_modify_member), b -> {
                                if (b) {
                                    modifyMember(modifyMember, etCardno, etName, etPhone, tvDengji, tvGender, tvBirthday, etAddres);
                                    SendRFCard.cardHaltOperate();
                                    dialog.dismiss();
                                }
                            });
                        } else if (flag == 2) {
                            new ConfirmOperate(getActivity(), Global.getResourceString(R.string.want_to_buka), b -> {
                                if (b) {
                                    reMarkMember(modifyMember, etCardno, etName, etPhone, tvDengji, tvGender, tvBirthday, etAddres);
                                    SendRFCard.cardHaltOperate();
                                    dialog.dismiss();
                                }
                            });
                        }
                        return;
                    }

                    // Without that reader, the request goes out at once. Flag 0 adds, 1 modifies
                    // and any other value issues a new card. The dialog then closes before the
                    // server has answered.
                    if (flag == 0) {
                        addMember(etCardno, etName, etPhone, tvDengji, tvGender, tvBirthday, etAddres);
                    } else if (flag == 1) {
                        modifyMember(modifyMember, etCardno, etName, etPhone, tvDengji, tvGender, tvBirthday, etAddres);
                    } else {
                        reMarkMember(modifyMember, etCardno, etName, etPhone, tvDengji, tvGender, tvBirthday, etAddres);
                    }
                    dialog.dismiss();
                    break;
                case R.id.civ_avatar:
                    // Tapping the avatar checks permissions and then opens the system image
                    // picker. Its result continues through CHOOSE_PHOTO, cropping and upload.
                    initPermission();
                    break;
                case R.id.tv_dengji:  //选择会员等级
                    Global.hideSoftInputFromWindow(tvDengji);
                    // The level names are listed in the same order as levels, so the position the
                    // popup returns indexes levels directly to get memberlevel_id. A missing or
                    // empty level list shows a toast and opens no popup.
                    levelList = new ArrayList<>();
                    List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> levels = Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
                    if (levels == null || levels.size() == 0) {
                        ToastUtils.show(Global.getResourceString(R.string.no_select_level));
                        return;
                    }
                    if (levels != null && levels.size() > 0) {
                        for (int i = 0; i < levels.size(); i++) {
                            Login.UserInfoBean.UserconfigBean.GetUserLevelBean bean = levels.get(i);
                            String sv_ml_name = bean.getSv_ml_name();
                            String memberlevel_id = bean.getMemberlevel_id();
                            levelList.add(sv_ml_name);
                        }
                    }
                    MyPopupList listViewAdapter = new MyPopupList(getContext(), tvDengji, levelList,
                            position -> memberlevelId = levels.get(position).getMemberlevel_id());
                    break;
                case R.id.tv_gender:
                    Global.hideSoftInputFromWindow(tvGender);
                    // The two gender labels come from string resources. Whatever text tvGender
                    // then shows is what add, modify and remake send as sv_mr_nick.
                    List<String> genderList = new ArrayList<>(Arrays.asList(Global.getResourceString(R.string.sir)
                            , Global.getResourceString(R.string.madem)));
                    MyPopupList listViewAdapter2 = new MyPopupList(getContext(), tvGender, genderList, null);
                    break;
                case R.id.tv_birthday:
                    Global.hideSoftInputFromWindow(tvBirthday);
                    // DatePicker months count from 0, hence the +1. The result is zero-padded as
                    // year-month-day, so month index 0 and day 7 are written as "01" and "07"
                    // after a four-digit year.
                    final DatePicker picker = new DatePicker(getContext());
                    new AlertDialog.Builder(getContext()).setPositiveButton(R.string.card_input_dialog_confirm, (dialog1, which) -> {
                        tvBirthday.setText(String.format("%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
                    }).setNegativeButton(R.string.card_input_dialog_cancel, (dialog1, which) -> {
                        dialog1.dismiss();
                    }).setView(picker).create().show();
                    break;
                case R.id.tv_recommend:
                    // The chosen member becomes the referrer. Its name is shown, and its name and
                    // member id are kept for addMember.
                    SelectMemberDialog dialog1 = new SelectMemberDialog(getActivity(), false);
                    dialog1.showMemberDialog();
                    dialog1.setOnItemClickListener(employeesBean -> {
                        tvRecommend.setText(employeesBean.getSv_mr_name());
                        recoName = employeesBean.getSv_mr_name();
                        recoId = employeesBean.getMember_id();
                    });
                    break;
                default:
                    break;
            }
        };
        tvRecommend.setOnClickListener(onClickListener);
        civAvatar.setOnClickListener(onClickListener);
        tvDengji.setOnClickListener(onClickListener);
        tvGender.setOnClickListener(onClickListener);
        tvBirthday.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);
        btnConfirm.setOnClickListener(onClickListener);
    }

    /**
     * Checks the card number, name, phone and level in that order. The first failure shows its
     * toast and returns true. The phone check only counts characters: any text of 8 or more
     * passes, while an empty or 7-character phone fails. In new-card mode, the card number must
     * also differ from the member's current one.
     */
    private boolean checkInfo(int flag, MemberBean.ValuesBean.ListBean modifyMember) {
        if (TextUtils.isEmpty(etCardno.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_card_no));
            return true;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_name));
            return true;
        }
        if (etPhone.getText().toString().length() < 8) {
            ToastUtils.show(Global.getResourceString(R.string.input_correct_phone));
            return true;
        }
        if (TextUtils.isEmpty(tvDengji.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.select_level));
            return true;
        }
        if (flag == 2) {
            if (modifyMember != null && etCardno.getText().toString().equals(modifyMember.getSv_mr_cardno())) {
                ToastUtils.show(Global.getResourceString(R.string.repeat_card_number));
                return true;
            }
        }
        return false;
    }

    //  选择开启相册权限
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Holds the permissions still missing at the last check. It is refilled each time
     * initPermission runs.
     */
    List<String> mPermissionList = new ArrayList<>();

    /**
     * Request code that onRequestPermissionsResult matches in order to open the album after the
     * grant.
     */
    private final int mRequestCode = 100;

    /**
     * If any of the three permissions is missing on API level M or later, all three are requested,
     * and the album opens later from onRequestPermissionsResult. Otherwise, including below M
     * where there are no runtime requests, the picker opens at once with request code
     * CHOOSE_PHOTO.
     */
    private void initPermission() {
        mPermissionList.clear();//清空没有通过的权限
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            requestPermissions(permissions, mRequestCode);
        } else {
            //权限都已经通过
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册
        }
    }

    //请求权限后回调的方法
    //参数： requestCode  是我们自己定义的权限码，用来标识是哪个请求的权限回调
    //   permissions 是一个数组，里面存储了我们要申请的权限
    //   grantResults 是对应permissions数组中的权限申请的结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code from initPermission is handled. An empty grantResults array leaves
        // the flag false, so it also opens the album.
        switch (requestCode) {
            case mRequestCode:
                boolean hasPermissionDismiss = false;//有权限没有通过
                for (int i = 0; i < grantResults.length; i++) {
                    // If any one is denied, the album is not opened and no message is shown.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasPermissionDismiss = true;
                    }
                }
                if (!hasPermissionDismiss) {//所有权限都已允许
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the dialog's values into the passed member, then converts it with a Gson round trip
     * into MemberBean2.DataBean.DatasBean for the presenter. Only fields whose JSON names match in
     * both classes carry over. The same object is kept in this.modifyMember so that tag 23 can
     * merge it into the list row with the same member id.
     */
    private void modifyMember(MemberBean.ValuesBean.ListBean modifyMember, EditText etCardNo, EditText etName, EditText etPhone, TextView tvLevel, TextView tvGender, TextView tvBirthday, TextView etAddress) {
        modifyMember.setSv_mr_cardno(etCardNo.getText().toString());
        modifyMember.setSv_mr_name(etName.getText().toString());
        modifyMember.setSv_mr_mobile(etPhone.getText().toString());
        modifyMember.setSv_ml_name(tvLevel.getText().toString());
        // The gender text goes into sv_mr_nick, the same field setModifyMemberDatas reads to fill
        // tvGender.
        modifyMember.setSv_mr_nick(tvGender.getText().toString());
        // The avatar is replaced only when an image was uploaded from this dialog.
        if (!TextUtils.isEmpty(imageURL)) {
            modifyMember.setSv_mr_headimg(imageURL);
        }
        if (!TextUtils.isEmpty(memberlevelId)) {
            modifyMember.setMemberlevel_id(memberlevelId);
        } else {
            modifyMember.setMemberlevel_id("0");
        }

        // An empty birthday or address is sent as an empty string.
        modifyMember.setSv_mr_birthday(TextUtils.isEmpty(tvBirthday.getText()) ? "" : tvBirthday.getText().toString());
        modifyMember.setSv_mr_address(!TextUtils.isEmpty(etAddress.getText()) ? etAddress.getText().toString() : "");
        this.modifyMember = modifyMember;
        presenter.modifyMember(Login.getInstance().getValues().getAccess_token(), new Gson().fromJson(new Gson().toJson(modifyMember), MemberBean2.DataBean.DatasBean.class));
    }

    /**
     * Makes the same copy and Gson conversion as modifyMember, sets status 0 and sends the result
     * through remakeCard. Success comes back as tag 89, and failure as tag 89 in onHttpError.
     */
    private void reMarkMember(MemberBean.ValuesBean.ListBean modifyMember, EditText etCardNo, EditText etName, EditText etPhone, TextView tvDengji, TextView tvGender, TextView tvBirthday, TextView etAddres) {
        modifyMember.setSv_mr_cardno(etCardNo.getText().toString());
        modifyMember.setSv_mr_name(etName.getText().toString());
        modifyMember.setSv_mr_mobile(etPhone.getText().toString());
        modifyMember.setSv_ml_name(tvDengji.getText().toString());
        modifyMember.setSv_mr_nick(tvGender.getText().toString());
        if (!TextUtils.isEmpty(imageURL)) {
            modifyMember.setSv_mr_headimg(imageURL);
        }
        if (!TextUtils.isEmpty(memberlevelId)) {
            modifyMember.setMemberlevel_id(memberlevelId);
        } else {
            modifyMember.setMemberlevel_id("0");
        }
        modifyMember.setSv_mr_birthday(TextUtils.isEmpty(tvBirthday.getText()) ? "" : tvBirthday.getText().toString());
        modifyMember.setSv_mr_address(!TextUtils.isEmpty(etAddres.getText()) ? etAddres.getText().toString() : "");
        // loseAssociator opens this mode only for members with status 1. The request carries
        // status 0.
        modifyMember.setSv_mr_status(0);
        this.modifyMember = modifyMember;
        presenter.remakeCard(Login.getInstance().getValues().getAccess_token(), new Gson().fromJson(new Gson().toJson(modifyMember), MemberBean2.DataBean.DatasBean.class));
    }

    /**
     * Fills the dialog from the member only in modes 1 and 2 with a non-null member. In add mode,
     * the fields keep their layout defaults and today's birthday.
     */
    private void setModifyMemberDatas(int functionFlag, MemberBean.ValuesBean.ListBean modifyMember, EditText etCardNo, EditText etName, EditText etPhone, TextView tvLevel, TextView tvGender, TextView tvBirthday, EditText etAddress, TextView tvRecommend) {
        if (modifyMember != null) {
            if (functionFlag == 1 || functionFlag == 2) {
                etCardNo.setText(modifyMember.getSv_mr_cardno());
                etName.setText(modifyMember.getSv_mr_name());
                etPhone.setText(modifyMember.getSv_mr_mobile());
                tvLevel.setText(modifyMember.getSv_ml_name());
                // An empty nick is shown as a fixed placeholder text instead of a blank.
                String nick = TextUtils.isEmpty(modifyMember.getSv_mr_nick()) ? "保密" : modifyMember.getSv_mr_nick();
                tvGender.setText(nick);

                String birthday = modifyMember.getSv_mr_birthday();
                // A birthday containing "T" is converted by DateUtil.dealDateFormat. Any other
                // value is shown as it is, including an empty one.
                if (!TextUtils.isEmpty(birthday) && birthday.contains("T")) {
                    try {
                        tvBirthday.setText(DateUtil.dealDateFormat(birthday));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else
                    tvBirthday.setText(birthday);
                etAddress.setText(TextUtils.isEmpty(modifyMember.getSv_mr_address()) ? "" : modifyMember.getSv_mr_address());
                // An existing referrer is shown, and the referrer field is disabled so it cannot
                // be changed. Otherwise the field keeps its layout text and stays clickable.
                if (!TextUtils.isEmpty(modifyMember.getSv_recommended_peoplename())) {
                    tvRecommend.setText(modifyMember.getSv_recommended_peoplename());
                    tvRecommend.setEnabled(false);
                }
                UIUtils.setImgPath(modifyMember.getSv_mr_headimg(), civAvatar);
            }
        }
    }

    /**
     * Builds a new MemberBody from the dialog fields and sends it with newAddMember. Success is
     * tag 20, which reloads page 1; failure is tag 20 in onHttpError.
     */
    private void addMember(EditText etCardNo, EditText etName, EditText etPhone, TextView tvLevel, TextView tvGender, TextView tvBirthday, EditText etAddress) {
        MemberBody memberBody = new MemberBody();
        memberBody.setSv_mr_cardno(etCardNo.getText().toString());
        memberBody.setSv_mr_name(etName.getText().toString());
        memberBody.setSv_mr_mobile(etPhone.getText().toString());
        memberBody.setSv_ml_name(tvLevel.getText().toString());
        memberBody.setSv_mr_nick(tvGender.getText().toString());
        memberBody.setSv_mr_headimg(imageURL);
        // Both branches yield memberlevelId itself, so the level id is sent as stored, "0"
        // included.
        memberBody.setMemberlevel_id(memberlevelId.equals("0") ? "0" : memberlevelId);
        memberBody.setSv_mr_birthday(TextUtils.isEmpty(tvBirthday.getText()) ? "" : tvBirthday.getText().toString());
        memberBody.setSv_mr_address(TextUtils.isEmpty(etAddress.getText()) ? "" : etAddress.getText().toString());
        memberBody.setSv_recommended_peoplename(recoName);
        memberBody.setSv_recommended_peopleid(recoId);
        // A password made only of spaces trims to empty and is sent as "".
        String password = etPassword.getText().toString().trim();
        memberBody.setSv_mr_pwd(TextUtils.isEmpty(password) ? "" : password);
        // For the deadline, the first four characters of today's date string are read as the year.
        // Ten is added, and the sum is written back in their place, so only the year part changes.
        // The deadline stays unset when the string has five characters or fewer.
        String date = DateUtil.getDate(new Date());
        //有效期为十年后
        if (!TextUtils.isEmpty(date) && date.length() > 5) {
            int year = Integer.parseInt(date.substring(0, 4)) + 10;
            StringBuilder yearTime = new StringBuilder(date);
            yearTime.replace(0, 4, year + "");
            memberBody.setSv_mr_deadline(yearTime.toString());
        }
        //操作人
        memberBody.setUser_id(Login.getInstance().getOrder_operator());
        //创建人
        memberBody.setSv_mr_creator(Login.getInstance().getOrder_operator());
        //提成业务员
        memberBody.setSv_commissionemployes(Login.getInstance().getOrder_operator());
        // The current order operator fills the user id, the creator and the commission employee
        // alike before the request goes out.
        presenter.newAddMember(Login.getInstance().getValues().getAccess_token(), memberBody);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The CAMERA and ALBUM branch does not check resultCode. It takes the first entry of the
        // application-wide chosen-images list, crops it and clears the list, so the next pick
        // starts empty.
        switch (requestCode) {
            // 通过相机拍照获得照片
            case CAMERA:
            case ALBUM:
                if (MyApplication.getInstance().getChooseImages().size() > 0) {
                    String imagePath = ((FileInfo) MyApplication.getInstance().getChooseImages().get(0)).getResourceUrl();
                    cropPicture(imagePath);
                    MyApplication.getInstance().getChooseImages().clear();
                }
                break;
            case CHOOSE_PHOTO:
                // CHOOSE_PHOTO needs RESULT_OK and an intent. PhotoUtils.getPath turns the
                // returned content Uri into a file path before cropping.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    String path = PhotoUtils.getPath(getContext(), data.getData());
                    cropPicture(path);
                }
                break;
            // 通过照片截图获得图片
            case CAMERACUT:
                if (fileName != null) {
                    Log.e(TAG, "onActivityResult: " + fileName);
                }
                if (resultCode == Activity.RESULT_OK) {
                    // The cropped file is read from outputUri, which the crop writes whether or
                    // not it returns an intent. imageURL is set only when the upload succeeds.
                    if (null != outputUri) {
                        // The open dialog's civAvatar is passed to the upload together with the
                        // cropped Uri.
                        PhotoUtils.uploadImage((BaseLandActivity) getActivity(), outputUri, null, null, civAvatar, new ImgUploadListener() {
                            @Override
                            public void uploadSuccess(String imgUrl) {
                                imageURL = imgUrl;
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    //在扫描后通过 卡号查询会员信息
    public void scanSearchMember(String sv_mr_cardno) {
        // Searches with the scanned card number as the search key, on page 1 and with no birthday
        // filter. mIsForSearch makes the response replace the whole list. It calls the presenter
        // without creating one, so initData must already have run.
        mIsForSearch = true;
        page = 1;
        hashMap.put("page", page);
        hashMap.put("top", pageSize);
        hashMap.put("sectkey", sv_mr_cardno);
        hashMap.put("birthday", 0);
        presenter.getMemberList2(hashMap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_list:
                // The list tab reloads page 1 and also refreshes the employee list and the member
                // summary.
                refreshListData();
                presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
                presenter.getUserCount(Login.getInstance().getValues().getAccess_token());
                binding.swipeRefreshLayout.setRefreshing(true);
                Global.hideSoftInputFromWindow(binding.rbList);
                break;
            case R.id.rb_member_recharge:
                // The recharge tab only hides the keyboard here.
                Global.hideSoftInputFromWindow(binding.rbMemberRecharge);
                break;
        }
    }

    private void initData() {
        // The presenter is created only if searchInfo has not already made one.
        if (presenter == null) presenter = new MemberPresenter(this);
        // The access token is stored under "key" only here. The other presenter calls read it
        // fresh from Login each time.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("top", pageSize);
        hashMap.put("birthday", 0);
        // 加载Recleview
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter shares listBeanList. If an adapter already exists, it is pointed at the list
        // again and redrawn.
        if (memberAdapter == null) {
            memberAdapter = new AssociatorAdapter(getContext(), listBeanList, AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow"), this);
            binding.recyclerView.setAdapter(memberAdapter);
        } else {
            memberAdapter.setDatas(listBeanList);
            memberAdapter.notifyDataSetChanged();
        }

        // 下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshListData());
        // Load more runs when scrolling stops with the last adapter row visible and hasMore true.
        // The current page is sent, and the other parameters stay as they are, so a search key or
        // birthday filter carries over. lastVisibleItem is updated in onScrolled below.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == memberAdapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("page", page);
                        presenter.getMemberList2(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.
                        getLayoutManager()).findLastVisibleItemPosition();

                // Scrolling down hides the add button. Scrolling up, or a zero dy, shows it.
                if (dy > 0) {
                    AnimationUtils.getInstance().hidenFabAnim(binding.fabAddMember);
                } else {
                    AnimationUtils.getInstance().showFabAnim(binding.fabAddMember);
                }
            }
        });
    }

    /**
     * Creates the presenter if none exists yet. It sends page 1 with the given search key and no
     * birthday filter, and it does not start the spinner. mIsForSearch also makes a following
     * onResume skip its own load.
     */
    public void searchInfo(String searchConditons) {
        mIsForSearch = true;
        if (presenter == null) presenter = new MemberPresenter(this);
        page = 1;
        hashMap.put("page", page);
        hashMap.put("top", pageSize);
        hashMap.put("sectkey", searchConditons);
        hashMap.put("birthday", 0);
        presenter.getMemberList2(hashMap);
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        // Every tag first hides the loading indicator and stops the spinner, and is then handled
        // by its number.
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (tag) {
            case 20://添加会员
                // A newly added member shows up through a full reload of page 1.
                refreshListData();
                break;
            case 156://会员列表
                // A response with no values or no list hides the list, shows the no-data image and
                // returns here, before the search and paging branches run.
                MemberBean memberBean = (MemberBean) msg.obj;
                MemberBean.ValuesBean datasBeanX = memberBean.getValues();
                if (memberBean.getValues() == null || memberBean.getValues().getList() == null) {
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    return;
                } else {
                    binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                }
                // For a search result, the list is cleared and replaced by this one response. page
                // stays 1 and is not advanced. An empty result leaves the list empty and shows a
                // toast. The adapter is created here if initData has not made one yet.
                if (mIsForSearch) {
                    mIsForSearch = false;
                    page = 1;
                    if (listBeanList != null) listBeanList.clear();
                    if (datasBeanX.getList() == null || datasBeanX.getList().size() <= 0) {
                        ToastUtils.show(Global.getResourceString(R.string.no_search_member));
                    } else
                        listBeanList.addAll(datasBeanX.getList());

                    if (memberAdapter == null) {
                        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                        binding.recyclerView.setLayoutManager(layoutManager);

                        memberAdapter = new AssociatorAdapter(getContext(), listBeanList, AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow"), this);
                        binding.recyclerView.setAdapter(memberAdapter);
                    } else {
                        memberAdapter.setDatas(listBeanList);
                        memberAdapter.notifyDataSetChanged();
                    }

                } else {
                    // refresh is set by refreshListData and the birthday buttons. It empties the
                    // list first, so only the rows of this response are shown.
                    if (refresh) {
                        refresh = false;
                        mIsForSearch = false;
                        page = 1;
                        if (listBeanList != null) listBeanList.clear();
                        memberAdapter.notifyDataSetChanged();
                    }
                    // For an empty page, hasMore stops further loading. On page 1, the list is
                    // replaced by the no-data image; on later pages, a toast says there is no more
                    // data.
                    if (datasBeanX.getList().size() == 0) {
                        hasMore = false;
                        if (page == 1) {
                            binding.swipeRefreshLayout.setVisibility(View.GONE);
                            binding.ivNodata.setVisibility(View.VISIBLE);
                        } else
                            ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    } else {
                        //                        加载更多
                        if (page == 1) {
                            if (listBeanList != null) listBeanList.clear();
                        }

                        // With pageSize 12, a page of 12 rows keeps hasMore true, and a page of 5
                        // rows ends paging. firstIndex is where the new rows begin: 12 existing
                        // rows plus 5 new ones give size 17 and firstIndex 12, so rows 12 to 16
                        // are announced as inserted. Page 1 redraws everything instead.
                        if (datasBeanX.getList().size() < pageSize) hasMore = false;
                        else hasMore = true;
                        listBeanList.addAll(datasBeanX.getList());
                        //adapter中数据变化
                        int firstIndex = listBeanList.size() - datasBeanX.getList().size();
                        if (page == 1) {
                            memberAdapter.notifyDataSetChanged();
                        } else {
                            memberAdapter.notifyItemRangeInserted(firstIndex, datasBeanX.getList().size());
                        }
                        // The page advances only after rows have arrived, so the next scroll-end
                        // request asks for the following page.
                        page += 1;
                    }

                }
                break;
            case 55: //会员信息汇总
                // Fills the summary header with the birthday count, the member count and the
                // consumption total. The sentence texts go through Html.fromHtml, so their numbers
                // appear inside a colored font tag.
                UserData userData = (UserData) msg.obj;
                UserData.ValuesBean valuesBean = userData.getValues();
                List<UserData.ValuesBean.TopUserBean> top10Member = valuesBean.getTopUser();
                binding.tvMemberCounts.setText(String.valueOf(valuesBean.getBircount()));
                String strMore = "本月还有<font color='#FF6567'>" + valuesBean.getMbircount() + "</font>位会员过生日";
                binding.tvMoreMemberCount.setText(Html.fromHtml(strMore));

                binding.tvMemberCount.setText(String.valueOf(valuesBean.getUsercount()));
                // For average daily new members, the first 10 characters of the registration date
                // are compared with now by DateUtil.getInterval in mode 3. An interval of 0 shows
                // the whole member count. A positive interval shows the count divided by it
                // through CalculateUtil.divide, so 120 members over 30 gives divide(120, 30). A
                // negative interval leaves the earlier text.
                String regDate = Login.getInstance().getUserInfo().getSv_ul_regdate();
                regDate = regDate.substring(0, 10);
                String dateTime = DateUtil.getDateTime2(new Date());
                int interval = DateUtil.getInterval(regDate, dateTime, 3);
                if (interval == 0) {
                    String regDateMessage = "平均每日新增<font color='#FF6567'>" + valuesBean.getUsercount() + "</font>位";
                    binding.tvNewMemberCount.setText(Html.fromHtml(regDateMessage));
                } else if (interval > 0) {
                    String regDateMessage = "平均每日新增<font color='#FF6567'>" + CalculateUtil.divide(valuesBean.getUsercount(), interval) + "</font>位";
                    binding.tvNewMemberCount.setText(Html.fromHtml(regDateMessage));
                }
                binding.tvCostSum.setText(String.valueOf(valuesBean.getReceivable_count()));

                String recoveryMessage = "<font color='#FF6567'>" + valuesBean.getUsercount() + "</font>位会员,本月消费订单<font color='#FF6567'>" + valuesBean.getOrdercount() + "</font>笔,平均消费<font color='#FF6567'>" + valuesBean.getAverage() + "</font>元";
                binding.tvMemberCountCost.setText(Html.fromHtml(recoveryMessage));
                // At most three top spenders are shown, each as its rank, name and amount
                // formatted by Global.getDoubleMoney. Rows beyond the list's size keep their
                // earlier text.
                if (top10Member != null) {
                    if (top10Member.size() > 0) {
                        if (top10Member.get(0) != null) {
                            UserData.ValuesBean.TopUserBean topUserBean = top10Member.get(0);
                            binding.tvNameTop1.setText("1." + topUserBean.getSv_mr_name());
                            binding.tvNumberCost1.setText(Global.getDoubleMoney(topUserBean.getSv_mw_sumamount()));
                        }

                    }
                    if (top10Member.size() > 1) {
                        UserData.ValuesBean.TopUserBean topUserBean = top10Member.get(1);
                        binding.tvNameTop2.setText("2." + topUserBean.getSv_mr_name());
                        binding.tvNumberCost2.setText(Global.getDoubleMoney(topUserBean.getSv_mw_sumamount()));
                    }
                    if (top10Member.size() > 2) {
                        UserData.ValuesBean.TopUserBean topUserBean = top10Member.get(2);
                        binding.tvNameTop3.setText("3." + topUserBean.getSv_mr_name());
                        binding.tvNumberCost3.setText(Global.getDoubleMoney(topUserBean.getSv_mw_sumamount()));
                    }
                }
                break;
            case 23://修改会员
                // The edited member kept in modifyMember is merged into the first adapter row with
                // the same member id, and the whole list is redrawn. If no row matches, nothing
                // changes on screen.
                ToastUtils.show(Global.getResourceString(R.string.modify_success));
                if (modifyMember != null) {
                    for (
                            MemberBean.ValuesBean.ListBean associatorBean : memberAdapter.getDatas()) {
                        if (associatorBean.getMember_id().equals(modifyMember.getMember_id())) {
                            associatorBean.merge(modifyMember);
                            memberAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            case 22://删除会员
                ToastUtils.show(Global.getResourceString(R.string.delete_success));
                List<MemberBean.ValuesBean.ListBean> datas = memberAdapter.getDatas();
                // The row is found again by the member id saved when the delete was confirmed,
                // since the list may have changed in the meantime.
                int removeIndex = -1;
                for (int i = 0; i < datas.size(); i++) {
                    if (listBean != null && datas.get(i).getMember_id().equals(listBean.getMember_id())) {
                        removeIndex = i;
                        break;
                    }
                }
                if (removeIndex >= 0) {
                    datas.remove(removeIndex);
                    memberAdapter.notifyItemRemoved(removeIndex);
                    // For example, with 10 rows, removing index 3 leaves 9, so the 6 rows from
                    // index 3 to 8 are rebound with their new positions. When no row matches,
                    // nothing is removed.
                    memberAdapter.notifyItemRangeChanged(removeIndex, datas.size() - removeIndex);
                }
                break;
            case 89://补卡
                // Works like tag 23, except status is set to 0 on the kept member again before the
                // merge.
                ToastUtils.show(Global.getResourceString(R.string.mark_card));
                if (modifyMember != null) {
                    for (
                            MemberBean.ValuesBean.ListBean associatorBean : memberAdapter.getDatas()) {
                        if (associatorBean.getMember_id().equals(modifyMember.getMember_id())) {
                            modifyMember.setSv_mr_status(0);
                            associatorBean.merge(modifyMember);
                            memberAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            case 68://自动分配卡号
                // The auto card number is written only when a dialog has bound etCardno and the
                // value is not empty.
                Settle settle = (Settle) msg.obj;
                if (etCardno != null && !TextUtils.isEmpty(settle.getValues()))
                    etCardno.setText(settle.getValues());
                break;
            case 57://挂失会员
                // A successful loss report reloads page 1.
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                refreshListData();
                break;
        }

    }

    /**
     * Resets to the unfiltered first page. refresh makes the response clear the list, birthday 0
     * and an empty search key drop any filter, and the spinner runs until a response or an error
     * arrives.
     */
    private void refreshListData() {
        refresh = true;
        page = 1;
        binding.swipeRefreshLayout.setRefreshing(true);
        hashMap.put("page", page);
        hashMap.put("birthday", 0);
        hashMap.put("sectkey", "");
        presenter.getMemberList2(hashMap);
    }

    @Override
    public void onHttpError(int tag, String errCode, String msg) {
        // The spinner stops for every tag. The four write operations show a toast only when the
        // server message is non-empty; any other tag, list loads included, shows nothing.
        super.onHttpError(tag, errCode, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (tag) {
            case 20://添加会员
                if (!TextUtils.isEmpty(msg))
                    ToastUtils.show(Global.getResourceString(R.string.add_fail) + msg);
                break;
            case 23://修改会员
                if (!TextUtils.isEmpty(msg))
                    ToastUtils.show(Global.getResourceString(R.string.modify_fail) + msg);
                break;
            case 22://删除会员
                if (!TextUtils.isEmpty(msg))
                    ToastUtils.show(Global.getResourceString(R.string.delete_fail_) + msg);
                break;
            case 89://补卡
                if (!TextUtils.isEmpty(msg))
                    ToastUtils.show(Global.getResourceString(R.string.mark_card_fail) + msg);
                break;
        }
    }

    @Override
    public void modifyAssociator(MemberBean.ValuesBean.ListBean modifyMember, int position) {
        if (!AuthorityUtils.getInstance().isMemberAuthority("UpdateMember")) {
            ToastUtils.show(Global.getResourceString(R.string.no_modify_member_permission));
            return;
        }
        functionFlag = 1;
        SendRFCard.cardHaltOperate();
        showDialog2(functionFlag, modifyMember);
    }

    /**
     * Status 1 opens the new-card dialog (mode 2) and requires the ChangingTheCard permission. Any
     * other status requires MemberReport, asks for confirmation and then sends
     * updatememberregister, whose success is tag 57.
     */
    @Override
    public void loseAssociator(MemberBean.ValuesBean.ListBean listBean, int position) {
        //  已挂失则补卡，否则挂失会员
        if (listBean.getSv_mr_status() == 1) {
            //检验会员换卡权限
            if (!AuthorityUtils.getInstance().isMemberAuthority("ChangingTheCard")) {
                ToastUtils.show(Global.getResourceString(R.string.mark_card_permission));
                return;
            }
            SendRFCard.cardHaltOperate();
            functionFlag = 2;
            showDialog2(functionFlag, listBean);
        } else {
            //检验会员挂失权限
            if (!AuthorityUtils.getInstance().isMemberAuthority("MemberReport")) {
                ToastUtils.show(Global.getResourceString(R.string.loss_permission));
                return;
            }
            new ConfirmOperate(getContext(), Global.getResourceString(R.string.want_loss_member), b -> {
                if (b) {
                    presenter.updatememberregister(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());
                }
            });
        }
    }

    /**
     * Deletion needs the DeleteMember permission. It is refused for status 1 and for a member with
     * a positive available balance or point total. The row is saved in listBean only after
     * confirmation, so tag 22 removes the row that was confirmed. The member's user_id is passed
     * for both trailing parameters.
     */
    @Override
    public void deleteAssociator(MemberBean.ValuesBean.ListBean listBean, int position) {
        //检验删除会员权限
        if (!AuthorityUtils.getInstance().isMemberAuthority("DeleteMember")) {
            ToastUtils.show(Global.getResourceString(R.string.no_delete_member_permission));
            return;
        }
        if (listBean.getSv_mr_status() == 1) {
            //已挂失的会员不能删除
            ToastUtils.show(Global.getResourceString(R.string.undelete_loss_member));
        } else if (listBean.getSv_mw_availableamount() > 0 || listBean.getSv_mw_availablepoint() > 0) {
            //删除用户中有 积分或者 余额。
            ToastUtils.show(Global.getResourceString(R.string.undelete_data_member));
        } else {
            new ConfirmOperate(getContext(), Global.getResourceString(R.string.to_delete_member), b -> {
                if (b) {
                    this.listBean = listBean;
                    this.position = position;
                    presenter.deleteMember(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id()
                            , listBean.getUser_id(), listBean.getUser_id());
                }
            });
        }
    }

    /**
     * Opens MemberDetailActivity with the whole row as the "member_detail" extra.
     */
    @Override
    public void detailAssociator(MemberBean.ValuesBean.ListBean listBean, int position) {
        Intent intent = new Intent(getContext(), MemberDetailActivity.class);
        intent.putExtra("member_detail", listBean);
        startActivity(intent);
    }

    /**
     * 选取照片后，跳转到系统截图界面，在onActivityResult方法中对返回的图片进行处理
     *
     * @param path 本地图片的路径
     */
    public void cropPicture(String path) {
        // Sends the image at path to the system crop action. The parent folder of the source file
        // is created first if it is missing.
        File f = new File(path);
        if (!f.getParentFile().exists())//判断目录是否存在
            f.getParentFile().mkdirs();//创建目录
        this.fileName = Environment.getExternalStorageDirectory() + "/torvito/" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri = null;
        // createFile sets tempFile as a side effect. An empty path means external storage is not
        // mounted, and the crop is abandoned before any intent starts.
        if (TextUtils.isEmpty(createFile(System.currentTimeMillis()))) {
            return;
        }
        // From API level N, file Uris cannot be handed to other apps. So the source goes through
        // FileProvider with read permission, and the output is a MediaStore entry whose DATA
        // column points at tempFile. Older levels use plain file Uris for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 7.0及以上使用FileProvider提供Uri
            uri = FileProvider.getUriForFile(getContext(), FILE_CONTENT_FILEPROVIDER, f);
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            outputUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            uri = Uri.fromFile(f);
            outputUri = Uri.fromFile(tempFile);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Asks for a square crop scaled to 300 by 300 pixels, saved as JPEG into outputUri. The
        // result returns with CAMERACUT.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        //将剪切的图片保存到outputUri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CAMERACUT);
    }

    /**
     * 创建临时文件
     */
    public String createFile(long time) {
        // Returns the path of a "<time>.jpg" file in a TorviTo folder on external storage,
        // creating the folder if needed, and stores it in tempFile. The file itself is not created
        // here. When storage is not mounted, it shows a toast, leaves tempFile as it was and
        // returns "".
        String path = "";
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File tempDir = new File(Environment.getExternalStorageDirectory() + File.separator + "TorviTo" + File.separator);
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            path = Environment.getExternalStorageDirectory() + File.separator + "TorviTo" + File.separator + time + ".jpg";
            tempFile = new File(path);
        } else {
            ToastUtils.show("不存在sd卡");
        }
        return path;
    }

    @Override
    public void writeResult(boolean bExpired) {
        // NFC write callback. When bExpired is true, it closes the dialog field if one is set and
        // sends the action for the current functionFlag, using the fields of the latest dialog.
        // False does nothing.
        if (bExpired) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (functionFlag == 0) {
                addMember(etCardno, etName, etPhone, tvDengji, tvGender, tvBirthday, etAddres);
            } else if (functionFlag == 1) {
                modifyMember(modifyMember, etCardno, etName, etPhone, tvDengji, tvGender, tvBirthday, etAddres);
            } else {
                reMarkMember(modifyMember, etCardno, etName, etPhone, tvDengji, tvGender, tvBirthday, etAddres);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showHeadContent() {
        // Toggles the card info header between visible and gone. Any state other than VISIBLE,
        // INVISIBLE included, becomes VISIBLE.
        if (binding.llCardInfo.getVisibility() == View.VISIBLE) {
            binding.llCardInfo.setVisibility(View.GONE);
        } else {
            binding.llCardInfo.setVisibility(View.VISIBLE);
        }
    }
}
