/*
 * Lets an operator look up a member and manually add, deduct or clear that member's points. The
 * member comes from the launching intent, a typed or scanned card number, a card-reader callback,
 * or the member list screen. Every lookup goes through searchKeyword to the presenter, and each
 * response returns to onHttpSuccess, keyed by request code. Both adjustment buttons build a
 * parameter map and call updateIntegral. A success (224) triggers a detail fetch (404), which
 * either refreshes the shown member or, when the screen was opened for a given member, hands the
 * updated member back and closes. listBean is the shared selection that every adjustment reads, so
 * checkMember must pass before any request is built.
 */
package com.torvito.total.view.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.MemberChangedIntent;
import com.torvito.total.databinding.ActivityIntegralBinding;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.utils.youboxun.UBXUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.widget.ConfirmOperate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 人工调账
 */
public class ActivityIntegral extends BaseNfcActivity implements NfcResultListener {
    /**
     * Bound in initView; every widget access below goes through it, so initView must run before
     * any listener or response handler.
     */
    private ActivityIntegralBinding binding;
    /**
     * Created in initData; searchKeyword and both adjustment buttons dereference it, so they must
     * not run before initData.
     */
    private MemberPresenter presenter;
    private List<OperatorBean.ValuesBean> operatorBeans;
    /**
     * Filled from the operator list response (39), one item per employee, carrying the employee
     * name, a fixed colour and the employee id as text.
     */
    private List<IOSActionSheetDialog.SheetItem> mSheetItemList = new ArrayList<>();
    private static final int MEMBER_CODE_MSG = 1;
    /**
     * Counts Enter presses from the search box so that only the first one starts a search. It is
     * reset to 0 on empty input, when a member-list response arrives and on any HTTP error.
     */
    private int indext;//回车触发计数
    /**
     * Reused by every searchKeyword call; each call overwrites the same six keys, so nothing from
     * an earlier search carries over.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * The currently selected member, null until one is chosen. Adjustments read its id, user id
     * and available points, and checkMember rejects a null or lost-card value.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * True only when the screen was opened with a "member_recharge" member extra. The first detail
     * response clears it and finishes with a result.
     */
    private boolean isEnterByMember;
    private static final int SELECTED_MEMBER_MSG = 6;

    /**
     * Maximum number of characters kept after the decimal point in the amount field.
     */
    private int digits = 2;//小数点

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral);
        binding.head.setTitle(getString(R.string.integral_manage));
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);//设置返回按钮
                actionBar.setTitle("");//去除默认标题
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);//设置返回箭头图标
            }
        }
        //监听金额、限制小数点后两位
        binding.etChargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Counts characters after the dot and truncates the extras; for "12.345", 6 -
                    // 1 - 2 = 3 > 2, so the text becomes the first 2 + 2 + 1 = 5 characters,
                    // "12.34". Calling setText here re-enters this watcher with the shortened
                    // text.
                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                        binding.etChargeMoney.setText(s);
                        binding.etChargeMoney.setSelection(s.length());
                    }
                }
                //判断第一个字符是否为小数点
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.etChargeMoney.setText(s);
                    binding.etChargeMoney.setSelection(2);
                }
                // A leading zero may only be followed by a dot, so "05" collapses back to "0" and
                // the method returns before the range check.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    //判断第二个字符是否为小数点
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.etChargeMoney.setText(s.subSequence(0, 1));
                        binding.etChargeMoney.setSelection(1);
                        return;
                    }
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    // Values above 100000 are cut to their first five characters, with the cursor
                    // placed at the end.
                    if (Double.parseDouble(s.toString()) > 100000) {
                        ToastUtils.show("最大输入为100000");
                        binding.etChargeMoney.setText(s.subSequence(0, 5));
                        binding.etChargeMoney.setSelection(5);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Permission flags decide which controls are shown. Without the add permission the deduct
        // option is pre-checked, so btnOk still has a type to send.
        if (!AuthorityUtils.getInstance().isMemberAuthority("IntegralZero")) {
            binding.btnClear.setVisibility(View.GONE);
        }
        if (!AuthorityUtils.getInstance().isMemberAuthority("AddIntegra")) {
            binding.cbRecharge.setVisibility(View.GONE);
            binding.cbExpense.setChecked(true);
        }
        if (!AuthorityUtils.getInstance().isMemberAuthority("DeteleIntegra")) {
            binding.cbExpense.setVisibility(View.GONE);
        }
        // With neither add nor deduct permission, only the clear button (if permitted) stays
        // usable; the amount input, type selector and confirm button are hidden.
        if (!AuthorityUtils.getInstance().isMemberAuthority("AddIntegra") &&
                !AuthorityUtils.getInstance().isMemberAuthority("DeteleIntegra")) {
            binding.btnOk.setVisibility(View.GONE);
            binding.rlType.setVisibility(View.GONE);
            binding.llRecharge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);
        // Requests the operator list; its response (39) fills mSheetItemList.
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        // A member passed by the caller pre-selects the member and marks the screen as opened for
        // that member, which changes what happens after a successful adjustment.
        listBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_recharge");
        if (listBean != null) {
            isEnterByMember = true;
            setMemberData(listBean);

        }

        // Must follow presenter creation, because the card reader it may start calls back into
        // searchKeyword, which uses presenter.
        initPosService();
    }

    private void initPosService() {
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            //绑定拉卡拉服务
            boolean switchs = MySharedPreferences.getData("sm_print_switch", false);
            // getInstance is called here only for its side effect, and only when the
            // "sm_print_switch" preference is on; onDestroy unbinds under the same checks.
            if (switchs)
                LakalaPrintUtils.getInstance();
        }
        if (UBXUtils.getInstance().isYouBoXunPos()) {
            // Starts contactless card search with this activity as listener, so card reads arrive
            // through onCliclRead.
            if (UBXUtils.checkisOpen()) {
                //连接读卡器，开启非接卡
                UBXUtils.getInstance().searchRFCard(true, this);
            }
        }
    }

    //联迪pos获取卡号
    @Override
    protected void getLandiPosCardNumber(String s) {
        // Each card-reader callback passes the card number to the same lookup as a typed search.
        searchKeyword(s);
    }

    //读取IC卡
    @Override
    protected void getICCardNumber(String s) {
        searchKeyword(s);
    }

    //读取拉卡拉pos机
    @Override
    protected void getLakalaPosCardNumber(String s) {
        searchKeyword(s);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViewListener() {
        //扫描会员码
        binding.imgScan.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intent1 = new Intent(ActivityIntegral.this, ActivityScanerCode.class);
            // The scanned code comes back in onActivityResult under MEMBER_CODE_MSG as the
            // "result" extra.
            startActivityForResult(intent1, MEMBER_CODE_MSG);
            Global.hideSoftInputFromWindow(view);

        });

        //查询按钮
        binding.tvSearch.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Searches only when the label is the literal "确定". The watcher below sets the label
            // from R.string.yes, so this branch works only while that resource resolves to exactly
            // this text.
            if (binding.tvSearch.getText().toString().equals("确定")) {
                searchKeyword(binding.etMemberSearch.getText().toString().trim());
                Global.hideSoftInputFromWindow(binding.etMemberSearch);
            } else {
                // With an empty search box, the button opens the member list instead; the pick
                // returns under SELECTED_MEMBER_MSG.
                Intent intent = new Intent(ActivityIntegral.this, ActivityMember.class);
                intent.putExtra("member_recharge", true);
                startActivityForResult(intent, SELECTED_MEMBER_MSG);
            }
        });

        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the search button between "select member" and "confirm", and hides the
                // scan icon while text is present.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setText(getString(R.string.select_member));
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setText(getString(R.string.yes));
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.ivAvatar.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Tapping the avatar also opens the member list, but with the "SelectMember" flag
            // rather than "member_recharge"; both results are handled the same way.
            Intent intent = new Intent(ActivityIntegral.this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });
        binding.etMemberSearch.setOnEditorActionListener((textView, actionId, event) -> {
            // Only IME_NULL (a hardware or scanner Enter) counts. A second Enter while a search is
            // pending takes indext to 2 and is ignored until a response resets it.
            if (actionId == EditorInfo.IME_NULL) {
                indext = indext + 1;
                if (indext == 1) {
                    if (!TextUtils.isEmpty(binding.etMemberSearch.getText())) {
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                        searchKeyword(binding.etMemberSearch.getText().toString());
                        return true;
                    } else {
                        // Resetting here lets the next Enter try again after an empty-input
                        // warning.
                        indext = 0;
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    }
                }
            }
            return false;
        });

        //积分清零
        binding.btnClear.setOnClickListener(view -> {
            if (checkMember())
                return;
            // Clearing needs a nonzero balance, because the request sends the whole available
            // balance as the amount with type 2.
            if (listBean.getSv_mw_availablepoint() == 0) {
                ToastUtils.show("积分已经为0");
                return;
            }
            new ConfirmOperate(this, Global.getResourceString(R.string.want_to_operate),
                    select -> {
                        if (select) {
                            // The double-click guard runs inside the confirmation callback, so a
                            // fast second confirm cannot send a duplicate request.
                            if (NoDoubleClickUtils.isDoubleClick()) {
                                return;
                            }
                            HashMap<String, Object> hashMap = new HashMap<>();
                            // A local map shadows the hashMap field, so the search parameters are
                            // left untouched.
                            hashMap.put("type", 2);//0：减少 1：增加 2：清零
                            hashMap.put("memberId", listBean.getMember_id());
                            hashMap.put("integral", listBean.getSv_mw_availablepoint());
                            hashMap.put("svMprReason", binding.etRemark.getText().toString());
                            hashMap.put("userId", listBean.getUser_id());
                            // These three switches come from Constant and are sent unchanged with
                            // every adjustment, including the clear.
                            hashMap.put("rankDemotion", Constant.rankDemotion);
                            hashMap.put("availableIntegralSwitch", Constant.availableIntegralSwitch);
                            hashMap.put("isPromote", Constant.RankPromotion);
                            showLoading();
                            presenter.updateIntegral(Login.getInstance().getValues().getAccess_token(), hashMap);
                        }
                    });
        });
        binding.btnOk.setOnClickListener(v -> {
            if (checkMember())
                return;
            String strMoney = binding.etChargeMoney.getText().toString();
            // Only emptiness is checked here; the watcher on etChargeMoney has already limited the
            // format and the range.
            if (TextUtils.isEmpty(strMoney)) {
                ToastUtils.show("请输入变动数额");
                return;
            }
            new ConfirmOperate(this, Global.getResourceString(R.string.want_to_operate),
                    select -> {
                        if (select) {
                            if (NoDoubleClickUtils.isDoubleClick()) {
                                return;
                            }
                            HashMap<String, Object> hashMap = new HashMap<>();
                            // If neither box is checked, no "type" key is added and the request
                            // goes out without one.
                            if (binding.cbRecharge.isChecked()) {//增加积分
                                hashMap.put("type", 1);//0：减少 1：增加 2：清零
                            } else if (binding.cbExpense.isChecked()) {
                                //判断积分清扣是否大于积分
                                if (Double.parseDouble(strMoney) > listBean.getSv_mw_availablepoint()) {
                                    ToastUtils.show("剩余积分不足");
                                    return;
                                }
                                hashMap.put("type", 0);//0：减少 1：增加 2：清零
                            }
                            hashMap.put("memberId", listBean.getMember_id());
                            // The amount is truncated toward zero, so "12.75" is sent as 12.
                            hashMap.put("integral", (int) Double.parseDouble(strMoney));
                            hashMap.put("svMprReason", binding.etRemark.getText().toString());
                            hashMap.put("userId", listBean.getUser_id());
                            hashMap.put("rankDemotion", Constant.rankDemotion);
                            hashMap.put("availableIntegralSwitch", Constant.availableIntegralSwitch);
                            hashMap.put("isPromote", Constant.RankPromotion);
                            showLoading();
                            presenter.updateIntegral(Login.getInstance().getValues().getAccess_token(), hashMap);
                        }
                    });
        });
    }

    /**
     * Returns true, after showing a message, when no member is selected or the selected member's
     * status is 1; callers return on true.
     */
    private boolean checkMember() {
        if (listBean == null) {
            ToastUtils.show(Global.getResourceString(R.string.please_select_member));
            return true;
        }

        if (listBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return true;
        }
        return false;
    }

    //查询会员
    private void searchKeyword(String content) {
        // Each lookup asks for page 1 of up to 50 members and matches the input as CardNo, with
        // empty SectKey and Birthday 0.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", content);
        presenter.getNewMemberList(hashMap);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            // After a successful adjustment, the member is fetched again so the shown balances (or
            // the result handed back) reflect the change.
            case 224://调整积分
                ToastUtils.show(Global.getResourceString(R.string.operate_success));
                //查看会员详情
                presenter.getMemberDetail(listBean.getMember_id(),
                        Login.getInstance().getValues().getAccess_token());

                break;
            case 376://查询会员
                MemberBean2 memberBean = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> memberList = memberBean.getData().getDatas();
                // Any member-list response ends the pending Enter search, so the next Enter is
                // accepted.
                indext = 0;
                if (memberList != null && memberList.size() > 0) {
                    binding.etMemberSearch.setText("");
                    // Only the first match is taken. listBean is replaced only after the checks below,
                    // so a rejected member never becomes selected.
                    MemberBean2.DataBean.DatasBean found = memberList.get(0);
                    //判断会员是否可充值,是否可用
                    if (MemberManagerUtils.isAbleRecharge2(found))
                        return;


                    // Defaults to 1, so a member without a deadline counts as not expired.
                    int interval = 1;
                    if (!TextUtils.isEmpty(found.getSv_mr_deadline())) {
                        // Keeps at most the first ten characters of the deadline, the date part
                        // when the value starts with a date, before computing the interval from
                        // today.
                        String endTime = found.getSv_mr_deadline().substring(0, Math.min(10, found.getSv_mr_deadline().length()));
                        interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), endTime, 3);
                    }
                    // Zero or negative means the card has expired, and the member is not selected.
                    if (interval <= 0) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                        return;
                    }
                    if (found.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    listBean = found;
                    setMemberData(listBean);
                } else {
                    ToastUtils.show(getString(R.string.no_search_member));
                }

                break;
            case 404://会员详情
                MemberDetailBean memberDetailBean = (MemberDetailBean) msg.obj;
                // listBean is replaced by the server's copy even when it is null, which leaves no
                // member selected.
                listBean = memberDetailBean.getData();
                if (listBean != null) {
                    // When opened for a member, the refreshed member is returned under two extras
                    // and broadcast before finishing. setMemberData below still runs on the
                    // finishing activity.
                    if (isEnterByMember) {
                        isEnterByMember = false;
                        Intent intent = new Intent();
                        intent.putExtra("recharge_member", listBean);
                        intent.putExtra("has_modified_member", listBean);
                        setResult(Activity.RESULT_OK, intent);
                        sendBroadcast(new MemberChangedIntent(listBean));
                        finish();
                    }
                    setMemberData(listBean);
                }
                // Both inputs are cleared after every detail response, ready for the next
                // adjustment.
                binding.etChargeMoney.setText("");
                binding.etRemark.setText("");
                break;

            case 39://操作员
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                operatorBeans = operatorBean.getValues();
                if (operatorBeans != null) {
                    if (operatorBeans.size() > 0) {
                        for (int i = 0; i < operatorBeans.size(); i++) {
                            OperatorBean.ValuesBean valuesBean = operatorBeans.get(i);
                            // Inserting at index i appends in list order only while mSheetItemList
                            // starts empty; a repeated response would place the new items ahead of
                            // the old ones.
                            mSheetItemList.add(i, new IOSActionSheetDialog
                                    .SheetItem(valuesBean.getSv_employee_name(),
                                    "#007aff",
                                    String.valueOf(valuesBean.getSv_employee_id())));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String error) {
        super.onHttpError(what, errorMsg, error);
        dismissLoading();
        // Resets the Enter counter so a failed search does not block the next one.
        indext = 0;
        ToastUtils.show(errorMsg + " " + error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MEMBER_CODE_MSG) {//扫描会员码
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("result");
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                    } else {
                        // Scanned codes go through the same CardNo lookup and checks as typed
                        // input.
                        searchKeyword(content);
                    }
                }
            }
        } else if (requestCode == SELECTED_MEMBER_MSG) {
            if (resultCode == Activity.RESULT_OK) {
                //setResult方法回传过来的Intent
                if (data != null) {
                    // A member picked from the list is taken directly, without the expiry and
                    // status checks applied to searched members; checkMember still rejects a lost
                    // card when an adjustment is submitted.
                    listBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                    setMemberData(listBean);
                }
            }
        }
    }

    private void setMemberData(MemberBean2.DataBean.DatasBean listBean) {
        // Renders the member into the header, using a default drawable for the avatar.
        UIUtils.setAllImgPath(listBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);

        binding.tvUserName.setText(listBean.getSv_mr_name());
        binding.tvUserPhone.setText(TextUtils.isEmpty(listBean.getSv_mr_mobile()) ? "" : listBean.getSv_mr_mobile());
        binding.tvUserLevel.setText(!TextUtils.isEmpty(listBean.getSv_ml_name()) ? listBean.getSv_ml_name() : "");
        binding.tvIntegral.setText(String.valueOf(listBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(listBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(listBean.getSv_mw_sumamount()));
        if (!TextUtils.isEmpty(listBean.getSv_mr_birthday())) {
            // Takes characters 5 to 9, the month-day part of a yyyy-MM-dd value. An empty birthday
            // leaves the previous member's text in place.
            String birthDate = listBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthDate);
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the card reader and the print service under the same conditions that started
        // them in initPosService, before the base class tears down.
        if (UBXUtils.getInstance().isYouBoXunPos()) {
            if (UBXUtils.checkisOpen())
                UBXUtils.getInstance().close();
        }
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            boolean switchs = MySharedPreferences.getData("sm_print_switch", false);
            if (switchs)
                LakalaPrintUtils.getInstance().unbindService();
        }
        super.onDestroy();
    }

    @Override
    public void onCliclRead(String content) {
        // Card numbers read through the listener registered in initPosService go into the common
        // lookup.
        searchKeyword(content);
    }

    @Override
    public void onClickWrite(boolean b) {

    }
}
