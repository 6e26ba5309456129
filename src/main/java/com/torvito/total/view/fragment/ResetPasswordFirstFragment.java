/*
 * First step of a password reset: the user enters a phone number, asks the presenter to send a
 * verification code, then submits the code for checking. Presenter results come back through
 * onHttpSuccess, keyed by task id. A code-sent result starts a 60-second countdown that disables
 * the send button. A code-checked result passes the phone and code to the listener. The running
 * timer is kept in the send button's view tag, so onHttpSuccess, onStop and the timer's own
 * onFinish all reach it there. setOnNextStepListener must be called before a code check can
 * succeed, because the listener is used without a null check.
 */
package com.torvito.total.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentResetFirstBinding;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.presenter.RegisterResetPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;

public class ResetPasswordFirstFragment extends BaseFragment {
    private FragmentResetFirstBinding mFragmentResetFirstBinding;
    private RegisterResetPresenter mRegisterResetPresenter;
    private String mVerifyCode, mResetPhone, mResetPsw;
    private OnNextStepListener mOnNextListener;

    public ResetPasswordFirstFragment() {
    }

    public void setOnNextStepListener(OnNextStepListener listener) {
        this.mOnNextListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView comes from BaseFragment and is kept across calls, so the layout is inflated
            // and the click handlers are wired only once.
            if (rootView == null) {
                mFragmentResetFirstBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_first, container, false);
                rootView = mFragmentResetFirstBinding.getRoot();

                // The presenter is given this fragment, and both click handlers read the field
                // when clicked.
                initData();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // The same empty and exactly-11-character checks as checkResetInfo run before a code is
        // requested; a 10-character entry shows the correct-phone toast and sends nothing.
        mFragmentResetFirstBinding.tvSendVerifycode.setOnClickListener(v -> {
            String mobile = mFragmentResetFirstBinding.etRegisterPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.show(Global.getResourceString(R.string.vip_phone));
                return;
            } else if (mobile.length() != 11) {
                ToastUtils.show(Global.getResourceString(R.string.input_correct_phone));
                return;
            }
            mRegisterResetPresenter.sendResetPasswordVerifyCode(mobile);
        });

        mFragmentResetFirstBinding.btnConfirm.setOnClickListener(v -> {
            // Both values are stored in fields so that case 98 forwards what was submitted; the
            // phone is trimmed but the code is not.
            mResetPhone = mFragmentResetFirstBinding.etRegisterPhone.getText().toString().trim();
            mVerifyCode = mFragmentResetFirstBinding.etPhoneVerifyCode.getText().toString();
            // Returns true only for a non-empty 11-character phone and a non-empty code field; the
            // second argument is not read by checkResetInfo.
            if (checkResetInfo(mResetPhone, mResetPsw)) {
                mRegisterResetPresenter.checkOutCode(mVerifyCode, mResetPhone);
            }
        });
    }

    private void initData() {
        mRegisterResetPresenter = new RegisterResetPresenter(this);
    }

    @Override
    public void onHttpSuccess(int taskId, Message message) {
        super.onHttpSuccess(taskId, message);
        switch (taskId) {
            // verify code checked
            case 98:
                mOnNextListener.onSecondStepNext(mResetPhone, mVerifyCode);
                break;
            // verify code sent
            case 100:
                BaseJson json = (BaseJson) message.obj;
                ToastUtils.show(json.getErrmsg());
                // A timer that is still running is cancelled first, so two countdowns never write
                // to the same label.
                if (mFragmentResetFirstBinding.tvSendVerifycode.getTag() != null) {
                    ((MyTimer) (mFragmentResetFirstBinding.tvSendVerifycode.getTag())).cancel();
                }
                // 60000 ms in total, ticking every 1000 ms.
                MyTimer timer = new MyTimer(60000, 1000);
                timer.start();
                // The tag is the only reference to the timer; onStop and onFinish set it back to
                // null.
                mFragmentResetFirstBinding.tvSendVerifycode.setTag(timer);
                mFragmentResetFirstBinding.tvSendVerifycode.setEnabled(false);
                break;
        }
    }

    @Override
    public void onHttpError(int taskId, String errorMsg, String json) {
        super.onHttpError(taskId, errorMsg, json);
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment cancels the countdown and restores the label, so on return the
        // button can be used at once instead of showing a frozen count.
        if (mFragmentResetFirstBinding.tvSendVerifycode.getTag() != null) {
            ((MyTimer) (mFragmentResetFirstBinding.tvSendVerifycode.getTag())).cancel();
            mFragmentResetFirstBinding.tvSendVerifycode.setText(Global.getResourceString(R.string.get_varify_code));
            mFragmentResetFirstBinding.tvSendVerifycode.setTag(null);
            mFragmentResetFirstBinding.tvSendVerifycode.setEnabled(true);
        }
    }

    private boolean checkResetInfo(String mobile, String password) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(Global.getResourceString(R.string.vip_phone));
            return false;
        } else if (mobile.length() != 11) {
            ToastUtils.show(Global.getResourceString(R.string.input_correct_phone));
            return false;
        } else {
            String verifyCode = mFragmentResetFirstBinding.etPhoneVerifyCode.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.show(Global.getResourceString(R.string.input_varify_code));
                return false;
            }
        }
        return true;
    }

    public interface OnNextStepListener {
        void onSecondStepNext(String mobile, String verifyCode);
    }

    private class MyTimer extends CountDownTimer {

        MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder; for example, 59400 ms left shows "59s".
            int second = (int) (millisUntilFinished / 1000);
            String showStr = second + "s";
            mFragmentResetFirstBinding.tvSendVerifycode.setText(showStr);
        }

        @Override
        public void onFinish() {
            // Undoes the state set in case 100: restores the label, clears the tag and re-enables
            // the button.
            mFragmentResetFirstBinding.tvSendVerifycode.setText(Global.getResourceString(R.string.get_varify_code));
            mFragmentResetFirstBinding.tvSendVerifycode.setTag(null);
            mFragmentResetFirstBinding.tvSendVerifycode.setEnabled(true);
        }
    }
}
