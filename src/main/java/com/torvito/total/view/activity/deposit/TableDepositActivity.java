/*
 * Finds a member by typed, scanned or dialog-picked input, shows that member's card details, and
 * opens the deposit detail, deposit list and pick-up screens with the chosen member attached.
 * Typed and scanned lookups go through searchKeyword, which fills a shared request map and asks
 * PayPresenter for the member list. The reply arrives in onHttpSuccess, which checks the first
 * result and either rejects it with a message or stores it in memberBean and fills the card
 * through setMemberData. The clear button empties the card and sets memberBean back to null, so
 * the three navigation buttons may pass null. When MemberUseUtils.isAvailable() is true, scanning
 * and typing are switched off in initData and the select button only shows a message.
 */
package com.torvito.total.view.activity.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityTableDepositBinding;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.SelectMemberDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 寄存管理界面
 */
public class TableDepositActivity extends BaseLandActivity {
    private ActivityTableDepositBinding binding;
    /**
     * Whether the next IME_NULL editor action (an Enter key, as a scanner sends) is treated as a
     * lookup; it is reset from UIUtils.getFocus after each action and on resume.
     */
    private boolean IsScan = true;
    /**
     * Member currently shown. It is null until a lookup or dialog pick succeeds and again after
     * clearing, and it is passed as the "memberBean" extra to the three deposit screens.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    private PayPresenter presenter;
    /**
     * Request code for the camera scan, matched in onActivityResult.
     */
    private final static int MEMBER_CODE_MSG = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_table_deposit);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        presenter = new PayPresenter(this);
        // TYPE_NULL stops the soft keyboard from typing into the search box while member use is
        // switched off.
        if (MemberUseUtils.isAvailable()) {
            binding.ivScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label doubles as state: with text it shows the confirm label and a click
                // searches, and when empty it restores the select-member label that the
                // tvSelectMember listener checks before opening the dialog.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText("确定");
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });

        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Enter with IsScan set is handled as a scanned code: the text is searched, the box is
            // cleared for the next scan, and focus is taken again. An empty box only refocuses.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String content = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);

                    searchKeyword(content);

                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchKeyword(content);
                IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            }

            // Returning true consumes the handled action.
            return true;
        });

        binding.ivScanMember.setOnClickListener(v -> {
            startActivityForResult(new Intent(TableDepositActivity.this, ActivityScanerCode.class), 16);
            Global.hideSoftInputFromWindow(v);
        });
        binding.ivSearchClear.setOnClickListener(v -> binding.etMemberSearch.setText(""));

        // Opens the zxing CaptureActivity under MEMBER_CODE_MSG only when the device reports at
        // least one camera; the result comes back in onActivityResult as "codedContent".
        binding.ivScanMember.setOnClickListener(v -> {
            if (Global.getNumberOfCameras() > 0) {
                //调用本地摄像头扫描
                Intent intent = new Intent(TableDepositActivity.this, CaptureActivity.class);
                startActivityForResult(intent, MEMBER_CODE_MSG);
            } else
                ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
        });
        binding.tvSelectMember.setOnClickListener(v -> {
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show(Global.getResourceString(R.string.disabled));
                return;
            }
            if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // The label holds the select-member text only while the search box is empty (see
            // afterTextChanged), so that case opens the dialog and any other case searches the
            // typed text.
            if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                SelectMemberDialog dialog = new SelectMemberDialog(TableDepositActivity.this, false);
                dialog.showMemberDialog();
                // A dialog pick is stored and shown directly, without the expiry and lost-card
                // checks that onHttpSuccess runs on search results.
                dialog.setOnItemClickListener(bean -> {
                    memberBean = bean;
                    setMemberData(memberBean);
                });
            } else {
                searchKeyword(binding.etMemberSearch.getText().toString());
                Global.hideSoftInputFromWindow(binding.etMemberSearch);
            }
        });
        binding.tvClearMember.setOnClickListener(v -> {
            // Resets the avatar to the default image and blanks every card field; the clear button
            // stays hidden until setMemberData shows it again.
            UIUtils.setAllImgPath(
                    "",
                    binding.ivAvatar, R.mipmap.huiyuan, 100);
            binding.tvUserName.setText("");
            binding.tvUserPhone.setText("");
            binding.tvDiscount.setText("");
            binding.tvIntegral.setText("");
            binding.tvBalance.setText("");
            binding.tvLeijiIntegral.setText("");
            binding.tvBirthday.setText("");
            binding.tvLevel.setText("");
            binding.tvClearMember.setVisibility(View.GONE);
            memberBean = null;
        });
        // memberBean may be null here; the detail screen then shows its own phone search.
        binding.tvDepositDetail.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, TableDepositDetailActivity.class);
            intent.putExtra("memberBean", memberBean);
            startActivity(intent);
        });
        binding.tvDeposit.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, TableDepositListActivity.class);
            intent.putExtra("memberBean", memberBean);
            startActivity(intent);
        });

        binding.tvPickUp.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, TableDepositPickUpActivity.class);
            intent.putExtra("memberBean", memberBean);
            startActivity(intent);
        });
    }

    /**
     * Request map reused by every searchKeyword call. The same six keys are overwritten each time,
     * so no value from an earlier search remains.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//处理扫描结果
        // Only results for MEMBER_CODE_MSG are handled. A cancelled scan or null data does
        // nothing, and an empty code shows a message.
        if (requestCode == MEMBER_CODE_MSG) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                    } else {
                        searchKeyword(result);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        // onResume sets the input type again, except when member use is disabled, so the
        // TYPE_NULL set in initData is kept.
        if (!MemberUseUtils.isAvailable()) {
            binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Replies tagged 376 are read as a MemberBean2 list. Only the first entry is used,
        // although up to 50 are asked for.
        if (376 == tag) {
            MemberBean2 memberInfo = (MemberBean2) msg.obj;
            List<MemberBean2.DataBean.DatasBean> infoList = memberInfo.getData().getDatas();
            if (infoList != null && infoList.size() > 0) {
                binding.etMemberSearch.setText("");
                MemberBean2.DataBean.DatasBean bean = infoList.get(0);
                // When isAbleCost2 is true the member is neither stored nor shown.
                if (MemberManagerUtils.isAbleCost2(bean)) {
                    dismissLoading();
                    return;
                }
                // With no deadline, interval stays at 1, so the card counts as valid.
                int interval = 1;//默认为有效
                if (!TextUtils.isEmpty(bean.getSv_mr_deadline())) {
                    // The deadline is cut to its first 10 characters, or kept whole if shorter.
                    // For example, a 19-character value keeps characters 0 to 9, and Math.min
                    // keeps a short value from throwing.
                    String deadline = bean.getSv_mr_deadline().substring(0, Math.min(10, bean.getSv_mr_deadline().length()));
                    interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
                }
                // An interval of 0 or less counts as expired. The member is neither stored nor
                // shown.
                if (interval <= 0) {
                    ToastUtils.show("此卡已过期");
                    dismissLoading();
                    return;
                }
                // Status 1 marks a lost card. It returns the same way as above.
                if (bean.getSv_mr_status() == 1) {
                    ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                    dismissLoading();
                    return;
                }
                memberBean = bean;
                setMemberData(memberBean);

            } else {
                ToastUtils.show("没有搜索到结果");
            }
        }
        // Runs for every tag and also after a search that found nothing.
        dismissLoading();
    }

    @Override
    public void onHttpError(int tag, String message, String detailMsg) {
        super.onHttpError(tag, message, detailMsg);
        // For any tag, the server message is shown and the loading dialog closed.
        ToastUtils.show(message);
        dismissLoading();
    }

    /**
     * The keyword is sent as CardNo on page 1 with 50 rows, an empty SectKey and Birthday 0. The
     * loading dialog stays until onHttpSuccess or onHttpError closes it.
     */
    private void searchKeyword(String keyword) {
        showLoading("正在查找会员...");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        presenter.getNewMemberList(hashMap);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    //设置会员信息
    private void setMemberData(MemberBean2.DataBean.DatasBean dataBean) {
        // The clear button appears only once a member is shown.
        binding.tvClearMember.setVisibility(View.VISIBLE);
        UIUtils.setAllImgPath(dataBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(dataBean.getSv_mr_name());
        //会员手机号
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(dataBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(dataBean.getSv_mr_mobile()));
        }

        // The common discount is formatted by Global.getDoubleString and given the 折 suffix.
        String discount = Global.getDoubleString(dataBean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(discount);
        binding.tvIntegral.setText(Global.getDoubleString(dataBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(dataBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(dataBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(dataBean.getSv_ml_name());
        if (!TextUtils.isEmpty(dataBean.getSv_mr_birthday())) {
            // substring(5, 10) needs at least ten characters. It keeps indexes 5 to 9, so a
            // 19-character value yields five characters.
            String dateTime = dataBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(dateTime);
        }
    }
}
