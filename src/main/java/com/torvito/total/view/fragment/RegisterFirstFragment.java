/*
 * Runs the first registration step: a phone number, a password, an SMS code and an agreement
 * checkbox, guarded by a graphic code drawn on the device. Tapping the send-code text checks the
 * phone and the graphic code, then asks the presenter to send an SMS. A reply with code 97 starts
 * a 60-second Timer kept in that view's tag, and onStop cancels it through the tag. Tapping
 * register checks every field and asks the presenter to check the SMS code. A reply with code 98
 * hands the phone, code and password to the OnNextStepListener, which must be set before then.
 */
package com.torvito.total.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentRegisterFirstBinding;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.protocol.ApiParamsManager;
import com.torvito.total.presenter.RegisterResetPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityServiceAgreement;
import com.torvito.total.view.base.BaseFragment;

import java.util.Map;

public class RegisterFirstFragment extends BaseFragment implements View.OnClickListener {

    private RegisterResetPresenter presenter;
    /**
     * Set by setOnNextStepListener. onHttpSuccess calls it without a null check.
     */
    private OnNextStepListener mOnNextListener;
    private FragmentRegisterFirstBinding binding;
    /**
     * Saved by onClick on every tap, so the values passed on for code 98 are those read at the
     * last tap.
     */
    private String registerPhone;
    private String phoneVerifyCode;

    public void setOnNextStepListener(OnNextStepListener listener) {
        mOnNextListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_first, container, false);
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
        binding.btnRegister.setOnClickListener(this);
        binding.tvSendVerifycode.setOnClickListener(this);
        setAgreement();
    }

    private void initData() {
        presenter = new RegisterResetPresenter(this);
        binding.codeView.setCodeQuantity(5);// 设置验证码数量
        binding.codeView.setCodeMode(0);// 设置验证码显示类型
        binding.codeView.setPointInterfere(true);// 是否添加绘制干扰点
        binding.codeView.setLineInterfere(false);// 是否添加绘制干扰线
        binding.codeView.setPointInterfereQuantity(30);// 设置干扰点数量
        binding.codeView.setMatchCase(false);// 验证码是否区分大小写
        // makeCode draws a new code and invalidate redraws the view. onClick compares the typed
        // input against getVerificationCode.
        binding.codeView.makeCode();
        binding.codeView.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Every input is read on each click, before the switch, so both buttons see the current
        // text.
        registerPhone = binding.etRegisterPhone.getText().toString().trim();
        phoneVerifyCode = binding.etPhoneVerifyCode.getText().toString().trim();
        String input_code = binding.etVerifyCode.getText().toString().trim();
        String codeView = binding.codeView.getVerificationCode();
        switch (v.getId()) {
            case R.id.btnRegister:
                if (checkRegisterInfo(registerPhone)) {
                    showLoading();
                    presenter.checkOutCode(phoneVerifyCode, registerPhone);
                }
                break;
            case R.id.tv_send_verifycode:
                if (TextUtils.isEmpty(registerPhone)) {
                    binding.etRegisterPhone.setError(Global.getResourceString(R.string.vip_phone));
                    return;
                }
                // Accepts 8 to 15 characters: e.g. 11 digits pass and 7 fail. checkRegisterInfo
                // checks the same range.
                if (registerPhone.length() < 8 || registerPhone.length() > 15) {
                    binding.etRegisterPhone.setError(Global.getResourceString(R.string.input_correct_phone));
                    return;
                }
                if (TextUtils.isEmpty(input_code)) {
                    binding.etVerifyCode.setError(Global.getResourceString(R.string.input_graphic_code));
                    return;
                }
                // The graphic code must match before an SMS is sent. setMatchCase(false) is set on
                // the view, so this comparison ignores case.
                if (!codeView.equalsIgnoreCase(input_code)) {
                    binding.etVerifyCode.setError(Global.getResourceString(R.string.graphic_code_wrong));
                    return;
                }
                // The send-code parameters are built from the phone number alone.
                Map<String, Object> params = ApiParamsManager.createSendVerifyCodeParams(registerPhone);
                // showLoading here is matched by dismissLoading in onHttpSuccess or onHttpError.
                showLoading();
                presenter.sendVerifyCode(params);
                break;
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 97:
                BaseJson baseJson = (BaseJson) msg.obj;
                ToastUtils.show(baseJson.getErrmsg());
                // 开始验证短信验证码倒计时
                Timer timer = new Timer(60000, 1000);
                timer.start();
                binding.tvSendVerifycode.setTag(timer);
                binding.tvSendVerifycode.setEnabled(false);
                break;
            case 98:
                // The password is read from its field when the reply arrives, trimmed as in
                // checkRegisterInfo.
                String password = binding.etRegisterPsw.getText().toString().trim();
                mOnNextListener.onSecondStepNext(registerPhone, phoneVerifyCode, password);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String errorMsg, String requestPath) {
        super.onHttpError(what, errorMsg, requestPath);
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    /**
     * 检查输入的手机号码、验证码、密码输入是否规范
     */
    private boolean checkRegisterInfo(String registerPhone) {
        // Checks run in order and stop at the first failure, which puts an error on its field or
        // shows a toast. The agreement box is checked last.
        if (TextUtils.isEmpty(registerPhone)) {
            binding.etRegisterPhone.setError(Global.getResourceString(R.string.vip_phone));
            return false;
        }

        if (registerPhone.length() < 8 || registerPhone.length() > 15) {
            binding.etRegisterPhone.setError(Global.getResourceString(R.string.input_correct_phone));
            return false;
        }


        String psw = binding.etRegisterPsw.getText().toString().trim();
        if (TextUtils.isEmpty(psw)) {
            binding.etRegisterPsw.setError(Global.getResourceString(R.string.input_password));
            return false;
        }

        // Passwords must be 6 to 15 characters; it is trimmed here as it is when passed
        // on.
        if (psw.length() < 6 || psw.length() > 15) {
            binding.etRegisterPsw.setError(Global.getResourceString(R.string.password_requirement));
            return false;
        }

        // The SMS code only needs to be non-empty here; the checkOutCode request decides whether
        // it is correct.
        if (TextUtils.isEmpty(binding.etPhoneVerifyCode.getText().toString())) {
            binding.etPhoneVerifyCode.setError(Global.getResourceString(R.string.input_varify_code));
            return false;
        }
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils.show(getString(R.string.check_user_agreement));
            return false;
        }
        return true;
    }

    private void setAgreement() {

        // Builds the agreement sentence with two clickable ranges. Each opens
        // ActivityServiceAgreement with "Service" or "privacy" as the Agreement extra.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 第一部分
        String part1str = getString(R.string.accept_user_agreement);
        builder.append(part1str);
        ClickableSpan firstClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), ActivityServiceAgreement.class);
                intent.putExtra("Agreement", "Service");
                startActivity(intent);
            }
        };
        ClickableSpan secondClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), ActivityServiceAgreement.class);
                intent.putExtra("Agreement", "privacy");
                startActivity(intent);
            }
        };

        // Characters 6 to 11 open the service agreement, and 13 to the end open the privacy one.
        // These are fixed positions in the accept_user_agreement string, so editing that text
        // changes which words can be clicked.
        builder.setSpan(firstClick, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(secondClick, 13, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(builder);
        // LinkMovementMethod lets the ClickableSpans receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(builder);

    }


    /**
     * Shows the seconds left on the send-code text, then restores the label, the tag and the
     * enabled state when it finishes.
     */
    @SuppressLint("DefaultLocale")
    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, rounded down: e.g. 59500 ms shows "59s".
            String str = millisUntilFinished / 1000 + "s";
            binding.tvSendVerifycode.setText(str);
        }

        @Override
        public void onFinish() {
            binding.tvSendVerifycode.setText(Global.getResourceString(R.string.get_varify_code));
            binding.tvSendVerifycode.setTag(null);
            binding.tvSendVerifycode.setEnabled(true);
        }
    }

    // 页面停止时取消倒计时
    @Override
    public void onStop() {
        super.onStop();
        // tag 不为空说明倒计时正在进行
        if (binding.tvSendVerifycode.getTag() != null) {
            ((Timer) binding.tvSendVerifycode.getTag()).cancel();
            // Restores the same state as onFinish, so the send-code text is usable again when the
            // page returns.
            binding.tvSendVerifycode.setText(Global.getResourceString(R.string.get_varify_code));
            binding.tvSendVerifycode.setTag(null);
            binding.tvSendVerifycode.setEnabled(true);
        }
    }

    /**
     * Receives the phone, SMS code and password once a reply with code 98 arrives.
     */
    public interface OnNextStepListener {
        void onSecondStepNext(String phone, String verifyCode, String password);
    }

}
