/*
 * Second step of account cancellation: shows the logged-in user's mobile number, asks
 * MainPresenter to send an SMS code to it, and after a confirm dialog sends the phone and typed
 * code as a cancellation request. Results come back through onHttpSuccess, keyed by flag. Flag 472
 * locks the get-code button and starts a 60-second countdown. Flag 473 wipes local login
 * preferences, the database and the ACache, then opens the login screen. The countdown runs on a
 * pool thread that posts one message per second to a main-thread Handler, which updates the label
 * and re-enables the button at the end.
 */
package com.torvito.total.view.activity.unregist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityToUnregistBinding;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.HashMap;

public class ToUnregistActivity extends BaseActivity {
    private ActivityToUnregistBinding binding;
    private MainPresenter presenter;
    /**
     * Request body for the cancellation call, reused across taps; each confirm overwrites the
     * phone and code keys before sending.
     */
    private HashMap<String, Object> paramMap1 = new HashMap<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_to_unregist);
        presenter = new MainPresenter(this);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle(getResources().getString(R.string.unregist_count));
    }

    @Override
    protected void initData() {
        binding.tvSendPhone.setText(Login.getInstance().getUserInfo().getSv_ul_mobile());
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // The button stays enabled until the 472 response disables it, so every tap before that
        // sends another request.
        binding.llGetCode.setOnClickListener(view -> {
            //获取验证码
            showLoading();
            presenter.getOrdinarySendVerificationCode(Login.getInstance().getValues().getAccess_token(), Login.getInstance().getUserInfo().getSv_ul_mobile());
        });

        binding.tvToUnregist.setOnClickListener(view -> {
            // An empty code stops here with a toast; a non-empty code gets no other check before
            // the confirm dialog.
            if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                ToastUtils.show("请输入验证码");
            } else {
                ShowMessageDialog messageDialog = new ShowMessageDialog(ToUnregistActivity.this);
                messageDialog.show("确定注销账号吗？", "注销", true);
                // The request goes out only from the dialog's OK button, and the code field is
                // read again at that moment.
                messageDialog.setOkListener(view2 -> {
                    showLoading("");
                    paramMap1.put("phone", Login.getInstance().getUserInfo().getSv_ul_mobile());
                    paramMap1.put("code", binding.etCode.getText().toString());
                    presenter.storeCancellation(Login.getInstance().getValues().getAccess_token(), paramMap1);
                });

            }
        });

    }

    @Override
    public void onHttpSuccess(int flag, Message message) {
        super.onHttpSuccess(flag, message);
        dismissLoading();
        switch (flag) {
            case 472:
                // Disabling and greying the button here keeps it locked for the whole countdown;
                // the Handler's last tick restores both.
                binding.llGetCode.setEnabled(false);
                binding.llGetCode.setBackground(getResources().getDrawable(R.drawable.btn_radius_purple_bg2_gray));
                startDaojishi();
                ToastUtils.show("短信发送成功，请注意查收");
                break;

            case 473:
                dismissLoading();
                System.gc();
                // The saved password survives only when REMEMBER_PASSWORD is true, and it counts
                // as false when absent.
                MySharedPreferences.clear(Login.sharedPreferences);

                if (!MySharedPreferences.getData("REMEMBER_PASSWORD", false)) {
                    MySharedPreferences.clear("login_password");
                }
                //清空本地数据库数据
                Global.clearAllDB();

                startActivity(new Intent(ToUnregistActivity.this, ActivityLogin.class));
                MyActivityManager.removeAllActivities();
                ACache.get(this).clear();
                break;
        }
    }

    @Override
    public void onHttpError(int flag, String errorMsg, String detail) {
        super.onHttpError(flag, errorMsg, detail);
        dismissLoading();
        ToastUtils.show(errorMsg + detail);
    }

    private void startDaojishi() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // Sends arg1 = 60, 59, ... 1, each after a one-second sleep, so the last message
                // arrives about 60 seconds after the start; an interrupt skips that tick's message
                // but the loop carries on.
                for (int i = 60; i > 0; i--) {
                    try {
                        Thread.sleep(1000);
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

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Shows arg1 - 1: the first tick (arg1 60) shows 59S, arg1 2 shows 1S, and arg1 1
                // ends the countdown by restoring the button, its background and its label.
                if (msg.arg1 > 1) {
                    binding.tvCodeStatus.setText("" + (msg.arg1 - 1) + "S");
                } else {
                    binding.llGetCode.setEnabled(true);
                    binding.llGetCode.setBackground(getResources().getDrawable(R.drawable.btn_radius_purple_bg2));
                    binding.tvCodeStatus.setText("获取验证码");
                }
            }
        }
    };
}
