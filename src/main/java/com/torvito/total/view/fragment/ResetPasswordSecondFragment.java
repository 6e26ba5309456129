/*
 * Second step of a password reset: it takes the phone and verification code from its arguments and
 * asks for the new password twice. If both entries match, it sends them to the presenter's
 * retrievePassword. A loading indicator is shown when the request is sent and dismissed in every
 * success or error callback. Task 101 tells the listener to move on, and task 100 only shows the
 * server message. The listener must be set before the reset can succeed, since it is called
 * without a null check.
 */
package com.torvito.total.view.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.databinding.FragmentResetSecondBinding;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.presenter.RegisterResetPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;

public class ResetPasswordSecondFragment extends BaseFragment {
    private FragmentResetSecondBinding mFragmentResetSecondBinding;
    private OnNextStepListener mOnNextListener;
    private RegisterResetPresenter mRegisterResetPresenter;
    private String mMobile, verifyCode;

    public ResetPasswordSecondFragment() {

    }

    public void setOnNextStepListener(OnNextStepListener listener) {
        this.mOnNextListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                mFragmentResetSecondBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_second, container, false);
                rootView = mFragmentResetSecondBinding.getRoot();

                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            mMobile = args.getString("mobile");
            verifyCode = args.getString("verifyCode");
            if (TextUtils.isEmpty(mMobile)) {
                throw new RuntimeException(Global.getResourceString(R.string.mobile_cannot_be_empty));
            }
        }
    }

    private void initView() {
        mRegisterResetPresenter = new RegisterResetPresenter(this);
        // Checks run in order: empty password, then empty repeat, then mismatch, each stopping at
        // its own toast. A request goes out only when NoDoubleClickUtils does not report a double
        // click.
        mFragmentResetSecondBinding.btnConfirm.setOnClickListener(v -> {
            String password = mFragmentResetSecondBinding.etResetPsw.getText().toString().trim();
            String passwordAgain = mFragmentResetSecondBinding.etConfirmPsw.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show(Global.getResourceString(R.string.input_password));
                return;
            } else if (TextUtils.isEmpty(passwordAgain)) {
                ToastUtils.show(getString(R.string.enter_password_again));
                return;
            } else if (!password.equals(passwordAgain)) {
                ToastUtils.show(getString(R.string.password_is_inconsistent_twice));
                return;
            } else if (!NoDoubleClickUtils.isDoubleClick()) {
                // Shown only when a request is actually sent, matching the dismissLoading calls in
                // both callbacks.
                showLoading();
                mRegisterResetPresenter.retrievePassword(mMobile, password, verifyCode);
            }
        });
    }

    @Override
    public void onHttpSuccess(int taskId, Message message) {
        super.onHttpSuccess(taskId, message);
        dismissLoading();
        switch (taskId) {
            // password reset done
            case 101:
                mOnNextListener.onThirdStepNext();
                break;
            // Shows the message carried in the BaseJson result and does not advance the flow.
            case 100:
                BaseJson baseJson = (BaseJson) message.obj;
                ToastUtils.show(baseJson.getErrmsg());
                break;
        }
    }

    @Override
    public void onHttpError(int taskId, String errorMsg, String json) {
        super.onHttpError(taskId, errorMsg, json);
        // Dismissed before the toast so a failed request does not leave the indicator on screen.
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    public interface OnNextStepListener {
        void onThirdStepNext();
    }
}
