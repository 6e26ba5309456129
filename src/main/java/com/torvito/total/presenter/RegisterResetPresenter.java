/*
 * Sends the registration and password-reset requests. Each is forwarded with the inherited
 * mBaseCallback to mProtocol, and results come back only through that callback.
 */
package com.torvito.total.presenter;

import com.torvito.total.model.protocol.ApiParamsManager;

import java.util.Map;

public class RegisterResetPresenter extends BasePresenter {
    public RegisterResetPresenter(BaseView mView) {
        super(mView);
    }


    public void sendVerifyCode(Map<String, Object> params) {
        mProtocol.sendVerifyCode(mBaseCallback, params);
    }

    public void checkOutCode(String phone, String vertifyCode) {
        mProtocol.checkOutCode(mBaseCallback, phone, vertifyCode);
    }

    public void userRegister(Map<String, Object> params) {
        mProtocol.userRegister(mBaseCallback, params);
    }

    public void sendResetPasswordVerifyCode(String phone) {
        // sendVerifyCode takes a map the caller has built. This method instead builds its params
        // from the phone number through ApiParamsManager before sending.
        Map<String, Object> params = ApiParamsManager.createSendVerifyCodeParams(phone);
        mProtocol.sendResetPasswordVerifyCode(mBaseCallback, params);
    }

    public void retrievePassword(String phone, String verifyCode, String password) {
        mProtocol.retrievePassword(mBaseCallback, phone, verifyCode, password);
    }
}
