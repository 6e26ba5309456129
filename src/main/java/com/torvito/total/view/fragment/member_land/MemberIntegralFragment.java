/*
 * Shows a member's points and details, and lets staff add, deduct or clear those points. A member
 * is picked in one of three ways: a scanned or typed card number, the camera scanner activity, or
 * a picker dialog. Search and detail responses come back through onHttpSuccess, which stores the
 * member in memberBean and fills the view. Each points update is confirmed in a dialog and sent
 * through the presenter. Its success triggers a fresh detail fetch, so the shown balance and the
 * child details fragment stay in step with the server.
 */
package com.torvito.total.view.fragment.member_land;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentMemberIntegral2Binding;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.uuzuche.QrCodeActivity;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MemberIntegralFragment extends BaseFragment {
    /**
     * Request code for the scanner activity; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int MEMBER_CODE_MSG = 10;
    /**
     * Also gates the editor's IME_NULL branch, so a scanner's enter key triggers a search only
     * while the flag is true; it takes whatever UIUtils.getFocus returns after each action.
     */
    private boolean IsScan = true;//扫描 true，手动输入 false
    /**
     * Currently selected member, null until one is chosen and again after the clear button;
     * checkMemberInfo and both update buttons rely on it.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    private MemberPresenter presenter;
    /**
     * Search parameters reused by every searchKeyword call; each call overwrites the same keys
     * rather than building a new map.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private FragmentMemberIntegral2Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflation and listener wiring run only while rootView is still null, so a recreated
            // view reuses the first layout without attaching listeners twice; an exception is
            // printed and whatever rootView holds is returned.
            if (rootView == null) {
                // Inflate the layout for this fragment
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_integral2, container, false);
                rootView = binding.getRoot();

                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.tvScanMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QrCodeActivity.isLand = true;
                Intent intent = new Intent(getContext(), QrCodeActivity.class);
                startActivityForResult(intent, MEMBER_CODE_MSG);
            }
        });

        // IME_NULL with scan mode on is treated as a scanner submit, IME_ACTION_SEARCH as a
        // keyboard search, and any other action just puts the field back into scan mode and
        // consumes the event.
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String s = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    //软键盘消失
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    // 搜索 会员
                    searchKeyword(s);
                    // The field is emptied right after a scanned search so the next scan starts
                    // from blank text.
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    // 搜索
                    searchKeyword(s);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                } else {
                    // An empty keyboard search falls through to return false, leaving the event
                    // unconsumed.
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return true;
            }
            return false;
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
                // The choose button's label flips between yes and select_member here, and its
                // click handler later reads that label to pick search or picker.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvChooseMember.setText(Global.getResourceString(R.string.yes));
                    binding.ivCancel.setVisibility(View.VISIBLE);
                } else {
                    binding.tvChooseMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivCancel.setVisibility(View.GONE);
                }
            }
        });

        binding.ivCancel.setOnClickListener(v -> binding.etMemberSearch.setText(""));

        binding.tvChooseMember.setOnClickListener(v -> {
            // 会员不可用
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show(Global.getResourceString(R.string.disabled));
                return;
            }
            if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // While the field is empty the label reads select_member, so the picker dialog opens;
            // otherwise the typed text is searched as a card number.
            if (binding.tvChooseMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                SelectMemberDialog2 dialog = new SelectMemberDialog2(getActivity(), true);
                dialog.showMemberDialog();
                dialog.setOnItemClickListener(mVipCard -> setMemberData(mVipCard));
            } else {
                // 搜索 会员
                searchKeyword(binding.etMemberSearch.getText().toString());
                Global.hideSoftInputFromWindow(binding.etMemberSearch);
            }
        });

        // Resets every member field to blank and the avatar to the placeholder, then refreshes the
        // details fragment with empty ids so it no longer lists the old member.
        binding.tvClearMember.setOnClickListener(v -> {
            UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
            binding.etMemberSearch.setText("");
            binding.tvUserName.setText("");
            binding.tvUserPhone.setText("");
            binding.tvIntegral.setText("");//积分
            binding.tvBalance.setText("");//余额
            binding.tvLeijiIntegral.setText("");
            binding.tvBirthday.setText("");
            binding.tvLevel.setText("");
            binding.etChargeMoney.setText("");
            binding.etRemark.setText("");
            memberBean = null;

            getRechargeDetail("", "");
        });

        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {

        });

        // Amounts come from a numeric dialog rather than typing; zero or negative values are
        // refused and leave the previous text in place.
        binding.etChargeMoney.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog(binding.tvChargeTitle.getText().toString(), "请输入积分");
            dialog.setNumClickListener(amount -> {
                if (amount > 0) {
                    binding.etChargeMoney.setText(String.valueOf(amount));
                } else
                    ToastUtils.show("积分应大于0");
            });
        });

        binding.btnReset.setOnClickListener(v -> {
            if (checkMemberInfo())
                return;

            // Clearing sends the member's full available points with type 2, so a member already
            // at zero is stopped before the dialog opens.
            if (memberBean.getSv_mw_availablepoint() == 0) {
                ToastUtils.show("积分已经为0");
                return;
            }

            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("是否清空改会员积分？\r\n" + binding.tvIntegral.getText().toString(),
                    "清空会员积分", true);
            dialog.setOkListener(v1 -> {
                HashMap<String, Object> resetHashMap = new HashMap<>();
                resetHashMap.put("type", 2);
                resetHashMap.put("memberId", memberBean.getMember_id());
                resetHashMap.put("integral", memberBean.getSv_mw_availablepoint());
                resetHashMap.put("svMprReason", binding.etRemark.getText().toString());
                resetHashMap.put("userId", memberBean.getUser_id());
                resetHashMap.put("rankDemotion", Constant.rankDemotion);
                resetHashMap.put("availableIntegralSwitch", Constant.availableIntegralSwitch);
                resetHashMap.put("isPromote", Constant.RankPromotion);
                // Success returns through onHttpSuccess, which reloads the member so the cleared
                // balance is shown.
                presenter.updateIntegral(Login.getInstance().getValues().getAccess_token(), resetHashMap);
            });
        });

        binding.btnOk.setOnClickListener(v -> {
            if (checkMemberInfo())
                return;

            String s = binding.etChargeMoney.getText().toString();
            // checkMemberInfo runs first, so by here memberBean is known to be non-null, active
            // and not past its deadline.
            if (TextUtils.isEmpty(s)) {//输入积分
                ToastUtils.show(getString(R.string.input_change_count));
                return;
            }

            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
            dialog.show("请确认积分是否正确\r\n" + binding.etChargeMoney.getText().toString(),
                    "没问题，" + binding.tvChargeTitle.getText().toString(), true);
            dialog.setOkListener(v1 -> {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Increase sends type 1 and deduction sends type 0; if neither box is checked the
                // map carries no type entry.
                if (binding.cbIncrease.isChecked()) {
                    hashMap.put("type", 1);
                } else if (binding.cbDeduction.isChecked()) {
                    // Deduction is refused locally when it exceeds the available points, for
                    // example 150 against 120, and then no request is sent.
                    if (Double.parseDouble(s) > memberBean.getSv_mw_availablepoint()) {
                        ToastUtils.show(getString(R.string.integral_not_enough));
                        return;
                    }
                    hashMap.put("type", 0);
                }
                hashMap.put("memberId", memberBean.getMember_id());
                // The entered text is truncated to an int, so 12.7 would be sent as 12.
                hashMap.put("integral", (int) Double.parseDouble(s));
                hashMap.put("svMprReason", binding.etRemark.getText().toString());
                hashMap.put("userId", memberBean.getUser_id());
                hashMap.put("rankDemotion", Constant.rankDemotion);
                hashMap.put("availableIntegralSwitch", Constant.availableIntegralSwitch);
                hashMap.put("isPromote", Constant.RankPromotion);
                presenter.updateIntegral(Login.getInstance().getValues().getAccess_token(), hashMap);
            });
        });
    }

    private void initData() {
        if (presenter == null)
            presenter = new MemberPresenter(MemberIntegralFragment.this);

        // The recharge panel shows when the user holds either the add or the deduct member
        // authority.
        if (AuthorityUtils.getInstance().isMemberAuthority("AddIntegra")
                || AuthorityUtils.getInstance().isMemberAuthority("DeteleIntegra"))/*是否有充值权限*/ {
            binding.llRecharge.setVisibility(View.VISIBLE);
        } else {
            binding.llRecharge.setVisibility(View.GONE);
        }

        //判断FragmentManager是否为NULL
        if (getFragmentManager() != null) {
            MemberIntegralDetailsFragment integralDetailsFragment = new MemberIntegralDetailsFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.integral_detail, integralDetailsFragment, integralDetailsFragment.getClass().getSimpleName());
            // commit is asynchronous, so getRechargeDetail can find this child by its container id
            // only after the transaction has run.
            fragmentTransaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Each branch handles one request's response. The member-detail reply replaces memberBean
        // and clears the amount and remark inputs after an update. The search reply uses only the
        // first match, and the update reply refetches the member's details.
        if (what == 404) {
            MemberDetailBean memberDetail = (MemberDetailBean) msg.obj;
            memberBean = memberDetail.getData();
            if (memberBean != null) {
                setMemberData(memberBean);
            }

            binding.etChargeMoney.setText("");
            binding.etRemark.setText("");
        } else if (what == 376) {
            MemberBean2 memberBean2 = (MemberBean2) msg.obj;
            List<MemberBean2.DataBean.DatasBean> datas = memberBean2.getData().getDatas();
            if (datas != null && datas.size() > 0) {
                // The search text is cleared before the recharge check, so it is emptied even when
                // isAbleRecharge2 stops the member from being shown.
                binding.etMemberSearch.setText("");
                MemberBean2.DataBean.DatasBean found = datas.get(0);
                if (MemberManagerUtils.isAbleRecharge2(found))
                    return;
                setMemberData(found);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_search_member));
            }
        } else if (what == 224) {
            ToastUtils.show(Global.getResourceString(R.string.operate_success));
            // Chains into the detail request, whose reply redraws the member and refreshes the
            // child details list.
            presenter.getMemberDetail(memberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
        }

        // The loading indicator is dismissed after every success code, including ones no branch
        // handles.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
        // Errors of every request are shown as the error and message strings joined directly.
        ToastUtils.show(error + message);
        dismissLoading();
    }

    /**
     * Stores the member, then fills the view from it. The phone is masked unless the
     * MobilePhoneShow authority is held. Finally the child details fragment reloads for this
     * member's ids.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean memberBean) {
        this.memberBean = memberBean;
        /*会员头像*/
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(memberBean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow"))//是否显示完整手机号
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        else
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        binding.tvIntegral.setText(Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(CalculateUtil.getTwoDecimal2(memberBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(memberBean.getSv_ml_name());
        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // Keeps characters 5 to 9 of the birthday, so a value shaped like 1990-05-12 shows as
            // 05-12; an empty birthday leaves the previous text in place.
            String birthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
        getRechargeDetail(this.memberBean.getMember_id(), this.memberBean.getUser_id());
    }

    /**
     * Searches by card number, requesting page 1 with up to 50 results; the reply arrives in
     * onHttpSuccess, and the presenter is created here too if it is still null.
     */
    public void searchKeyword(String s) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", s);
        if (presenter == null)
            presenter = new MemberPresenter(MemberIntegralFragment.this);
        presenter.getNewMemberList(hashMap);
    }

    /**
     * Returns true when the action must stop, after showing why: no member selected, a status of
     * 1, or a deadline not after today.
     */
    private boolean checkMemberInfo() {
        if (memberBean == null) {
            ToastUtils.show(Global.getResourceString(R.string.please_select_member));
            return true;
        }

        if (memberBean.getSv_mr_status() == 1) {//会员 0可用,1不可用
            ToastUtils.show(Global.getResourceString(R.string.member_has_loss));
            return true;
        }

        if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
            // A deadline string longer than ten characters is cut to its first ten; shorter ones
            // are used whole.
            String date = memberBean.getSv_mr_deadline().substring(0, Math.min(10, memberBean.getSv_mr_deadline().length()));
            if (DateUtil.getInterval(DateUtil.getDateTime2(new Date()), date, 3) <= 0) {//会员过期
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return true;
            }
        }
        return false;
    }

    /**
     * Looks the child up by the container id it was added under in initData; empty ids are passed
     * when the member is cleared.
     */
    private void getRechargeDetail(String memberId, String userId) {//获取充值明细
        if (getFragmentManager() != null) {
            MemberIntegralDetailsFragment integralDetailsFragment = (MemberIntegralDetailsFragment) getFragmentManager().findFragmentById(R.id.integral_detail);
            if (integralDetailsFragment != null)
                integralDetailsFragment.refreshDetail(memberId, userId);
            else
                Log.i(TAG, "onHttpSuccess: ");
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }
    }

    /**
     * Puts the search field back into scan mode; the binding field is checked first.
     */
    public void getFocus() {
        if (binding.etMemberSearch != null)
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A successful scan passes the codedContent extra to searchKeyword as a card number. A
            // cancelled scan or null data is ignored without a message.
            case MEMBER_CODE_MSG: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String memberCode = data.getStringExtra("codedContent");
                        if (!TextUtils.isEmpty(memberCode)) {
                            searchKeyword(memberCode);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        }
                    }
                }
            }
        }
    }
}
