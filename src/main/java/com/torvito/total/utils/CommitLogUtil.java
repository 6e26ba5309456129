/*
 * Builds an operation-log record from the logged-in user and the device, then sends it through a
 * MainPresenter. This class is the presenter's view, so the request's result returns to its
 * callbacks, which only write to Logcat. The presenter is created on the first uploadLog call and
 * reused after that.
 */
package com.torvito.total.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.LogOperate;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;

/***
 * 日志提交
 */

public class CommitLogUtil implements BaseView {
    private MainPresenter presenter;
    private Activity mActivity;
    private Login mLogin;

    public CommitLogUtil(Activity mActivity, Login mLogin) {
        this.mActivity = mActivity;
        this.mLogin = mLogin;
    }

    /**
     * logMok and logMdec go into the record unchanged; with no Login nothing is sent and only a
     * local message is logged.
     */
    public void uploadLog(String logMok, String logMdec) {
        if (presenter == null)
            presenter = new MainPresenter(this);

        if (mLogin != null) {
            LogOperate logOperate = new LogOperate();
            // Operation id is the current time in whole seconds, e.g. 12345678 ms gives 12345.
            logOperate.setLog_operateid(System.currentTimeMillis() / 1000);
            logOperate.setLog_operateuid(mLogin.getValues().getSv_employee_id());
            String sv_employee_name = mLogin.getValues().getSv_employee_name();
            // The employee name is preferred; when it is null or empty the user-info name is used
            // instead.
            if (!TextUtils.isEmpty(sv_employee_name))
                logOperate.setLog_operatename(sv_employee_name);
            else logOperate.setLog_operatename(mLogin.getUserInfo().getSv_ul_name());
            logOperate.setLog_operatemok(logMok);
            logOperate.setLog_operatemdec(logMdec);
            logOperate.setLog_operatetime(DateUtil.getDateTime());
            logOperate.setUser_id(mLogin.getUser_id());
            if (Global.isTablet(mActivity)) {
                logOperate.setLog_source("安卓平板端");
            } else logOperate.setLog_source("安卓移动端");
            String brand = Global.getDeviceBrand();
            String model = Global.getSystemModel();
            String version = "";
            try {
                // Version text is a string-resource prefix plus the package versionName; if the
                // lookup fails it stays empty and only brand and model are stored.
                version = mActivity.getString(R.string.current_version_v) + mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            logOperate.setLog_version(brand + model + version);

            // The reply arrives through onHttpSuccess or onHttpError below.
            presenter.AddLog_operateWithUserInfo(mLogin.getValues().getAccess_token(), logOperate);
        }else {
            Log.i("TAG", "uploadLog: 日志提交失败，请登录！");
        }
    }


    @Override
    public void onHttpQuery(int msgWhat, Message msg) {

    }

    @Override
    public void onHttpSuccess(int msgWhat, Message msg) {
        Log.i("TAG", "onHttpSuccess: 日志提交成功！");
    }

    @Override
    public void onHttpError(int msgWhat, String errorMsg, String msgError) {
        Log.i("TAG", "onHttpSuccess: 日志提交失败！");
    }
}
