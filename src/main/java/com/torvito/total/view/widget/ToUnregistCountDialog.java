/*
 * Shows a dialog, which back and outside taps cannot dismiss, where the logged-in user requests an
 * SMS verification code and then cancels the account with it. Both requests go through
 * MainPresenter, and the results come back through the BaseView callbacks onHttpSuccess and
 * onHttpError. A sent code disables the get-code row and starts a 60-tick countdown on a pool
 * thread, which posts each tick to the handler. A successful cancellation wipes the stored login,
 * printer and system preferences and the local databases, then opens the login screen. show() must
 * run first, because the bound view fields stay null until it binds them.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.SystemManage;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.base.MyActivityManager;

import java.util.HashMap;

public class ToUnregistCountDialog implements BaseView {
    private CommonDialog view;
    private Activity mActivity;
    /**
     * This map is reused for every cancellation attempt. Each attempt overwrites the same two
     * keys, "phone" and "code", rather than adding new entries.
     */
    private HashMap<String, Object> paramMap1 = new HashMap<>();
    private MainPresenter presenter;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.ll_get_code)
    LinearLayout llGetCode;
    @BindView(R.id.tv_to_unregist)
    TextView tvToUnregist;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.tv_code_status)
    TextView tvCodeStatus;
    @BindView(R.id.et_code)
    EditText etCode;


    public ToUnregistCountDialog(Activity activity) {
        this.mActivity = activity;
        presenter = new MainPresenter(this);
    }

    //倒计时消息处理
    private Handler handler = new Handler() {
        // arg1 carries the tick count from 60 down to 1, and the label shows one less than that.
        // For example, arg1 60 shows "59S" and arg1 2 shows "1S". arg1 1 never shows "0S": it
        // re-enables the row and restores its original background and label instead.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //更新控件内容
                int time = msg.arg1;
                if (time > 1) {
                    tvCodeStatus.setText(time - 1 + "S");
                } else {
                    llGetCode.setEnabled(true);
                    llGetCode.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg2));
                    tvCodeStatus.setText("获取验证码");
                }

            }
        }
    };

    /**
     * The CommonDialog is created once and reused. ButterKnife.bind runs after view.show() on
     * every call, so the fields point at the dialog's views and all three click listeners are set
     * again, replacing the earlier ones.
     */
    public void show() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_to_unregist_count);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        // The same mobile number from the Login singleton is displayed here and sent with both the
        // code request and the cancellation request.
        tvSendPhone.setText(Login.getInstance().getUserInfo().getSv_ul_mobile());
        llGetCode.setOnClickListener(v -> {
            ((BaseLandActivity) mActivity).showLoading();
            presenter.getOrdinarySendVerificationCode(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getSv_ul_mobile());
        });
        tvToUnregist.setOnClickListener(v -> {

            // If the code field is empty, only a toast appears and nothing is sent. Otherwise a
            // confirmation dialog must be accepted before the cancellation request goes out.
            if(!TextUtils.isEmpty(etCode.getText().toString())){
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
                showMessageDialog.show("确定注销账号吗？", "注销", true);
                showMessageDialog.setOkListener(v1 -> {
                    ((BaseLandActivity) mActivity).showLoading("");

                    paramMap1.put("phone", Login.getInstance().getUserInfo().getSv_ul_mobile());
                    paramMap1.put("code", etCode.getText().toString());
                    presenter.storeCancellation(Login.getInstance().getValues().getAccess_token(), paramMap1);
                });
            }else{
                ToastUtils.show("请输入验证码");
            }

        });
        imgClear.setOnClickListener(v -> {
            // Closing the dialog only dismisses it; a countdown that is already running keeps
            // posting ticks to the handler.
            if (view != null && view.isShowing()) view.dismiss();
        });
    }


    @Override
    public void onHttpQuery(int method, Message msg) {

    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        ((BaseLandActivity) mActivity).dismissLoading();
        // The 472 branch reacts to a sent code. The 473 branch reacts to a completed cancellation.
        // Any other method code only dismisses the loading indicator.
        switch (method) {
            case 472:
                // Disabling the row blocks a second code request until the countdown's last tick,
                // arg1 1, enables it again.
                llGetCode.setEnabled(false);
                llGetCode.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg2_gray));
                startDaojishi();
                ToastUtils.show("短信发送成功，请注意查收");
                break;
            case 473:
                ((BaseLandActivity) mActivity).dismissLoading();
                clearDataORGoLogin(true);
                break;
        }
    }

    @Override
    public void onHttpError(int method, String error, String message) {
        ((BaseLandActivity) mActivity).dismissLoading();
        // The toast joins error and message with no separator.
        ToastUtils.show(error + message);
    }

    //开始倒计时
    private void startDaojishi() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // The loop sleeps before each message, so arg1 60 arrives after about one second
                // and arg1 1 after about sixty. An interrupted sleep skips only that iteration's
                // message, and the loop goes on.
                for (int i = 60; i > 0; i--) {
                    try {
                        Thread.sleep(1000);
                        //发送消息、更新UI
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.arg1 = i;
                        handler.sendMessage(msg);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The preferences and databases are cleared whatever the flag is. Only a true flag also
     * dismisses the dialog, clears the activity stack through MyActivityManager and starts
     * ActivityLogin with a fade transition.
     */
    private void clearDataORGoLogin(boolean isGoLogin) {
        System.gc();
        MySharedPreferences.clear(Login.sharedPreferences);
        MySharedPreferences.clear(Printer.sharedPreferences);
        MySharedPreferences.clear(SystemManage.sharedPreferences);
        Global.clearAllDB();
        if (isGoLogin) {
            if (view != null && view.isShowing()) view.dismiss();
            MyActivityManager.removeAllActivities();
            mActivity.startActivity(new Intent(mActivity, ActivityLogin.class));
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

}
