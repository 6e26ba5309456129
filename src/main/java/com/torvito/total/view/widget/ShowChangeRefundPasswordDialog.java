/*
 * Runs a dialog that sets a refund password after checking a code sent by text message. showDialog
 * requests the refund-password module config through JuhePayPresenter and wires the buttons, and
 * every reply comes back through onHttpSuccess or onHttpError keyed by an integer tag. The order
 * matters: the config stored under tag 206 must already be there when the 208 reply arrives,
 * because only then are the passwords checked, the second child entry's first detail set to the
 * uppercase MD5 of the password, and the save sent. The 209 reply closes the dialog. A 207 reply
 * locks the get-code button and starts a 60-second countdown on a pool thread that reports back
 * through handler.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.UserModuleConfigBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShowChangeRefundPasswordDialog implements BaseView {
    /**
     * Stays null until a 206 reply arrives; while it is null, the 208 branch does nothing except
     * hide the loading view.
     */
    private UserModuleConfigBean userModuleConfigBean;
    /**
     * Shared by the config request and the get-code click, so the code request also carries the
     * key and moduleCode entries put here earlier.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();
    /**
     * paramMap1 holds the phone number and typed code for the code check; paramMap2 holds the key
     * and module code for the save.
     */
    private HashMap<String, Object> paramMap1 = new HashMap<>();
    private HashMap<String, Object> paramMap2 = new HashMap<>();
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password_status)
    ImageView ivPasswordStatus;
    @BindView(R.id.et_re_password)
    EditText etRePassword;
    @BindView(R.id.iv_re_password_status)
    ImageView ivRePasswordStatus;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code_status)
    TextView tvCodeStatus;
    @BindView(R.id.ll_get_code)
    LinearLayout llGetCode;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.tv_setting_refund_password)
    TextView tvSettingRefundPassword;
    @BindView(R.id.lly_discount)
    RelativeLayout llyDiscount;
    @BindView(R.id.loading)
    RelativeLayout loading;
    private CommonDialog view;
    private Activity mActivity;
    private JuhePayPresenter juhePayPresenter;
    /**
     * Each flag flips when its eye icon is tapped and decides which transformation its password
     * box uses.
     */
    private boolean mPasswordVisible1;
    private boolean mPasswordVisible2;


    public ShowChangeRefundPasswordDialog(Activity activity) {
        this.mActivity = activity;
        // The presenter gets this object as its BaseView, which is how results reach onHttpSuccess
        // and onHttpError.
        juhePayPresenter = new JuhePayPresenter(this);
    }

    public void showDialog() {
        // The dialog is built once and reused, but the binding, the config request and the
        // listeners below run again on every call.
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_change_refund_password);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // Binds the @BindView fields to views inside the dialog; the fields are null until this
        // line, so nothing above it may touch them.
        ButterKnife.bind(this, view);
        // Stays visible until a 206 reply or any error hides it.
        loading.setVisibility(View.VISIBLE);
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("moduleCode", "Refund_Password_Manage");
        // Requested each time the dialog opens, so userModuleConfigBean is refreshed on every
        // show.
        juhePayPresenter.getRefundPassword(paramMap);//获取配置详情
        tvSendPhone.setText(Login.getInstance().getUserInfo().getSv_ul_mobile());
        imgClear.setOnClickListener(v ->
                view.dismiss()
        );

        // Only shows the loading view and sends the request. The button is disabled later, in the
        // 207 success branch, so a failed send leaves it usable.
        llGetCode.setOnClickListener(v -> {
            loading.setVisibility(View.VISIBLE);
            paramMap.put("moble", Login.getInstance().getUserInfo().getSv_ul_mobile());
            juhePayPresenter.getCode(paramMap);//获取验证码
        });

        //设置密码
        tvSettingRefundPassword.setOnClickListener(v -> {
            // Only the code is checked here; the passwords are validated later, in the 208 branch,
            // after the server replies.
            if (!TextUtils.isEmpty(etCode.getText().toString())) {
                loading.setVisibility(View.VISIBLE);
                paramMap1.put("moble", Login.getInstance().getUserInfo().getSv_ul_mobile());
                paramMap1.put("code", etCode.getText().toString());
                juhePayPresenter.checkCode(paramMap1);//验证验证码
            } else ToastUtils.show("请输入验证码");
        });

        // Switching between the two transformations shows or masks the text without changing it.
        ivPasswordStatus.setOnClickListener(v -> {
            //选择状态 显示明文--设置为可见的密码
            mPasswordVisible1 = !mPasswordVisible1;
            if (mPasswordVisible1) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
                ivPasswordStatus.setImageResource(R.mipmap.password_visible);
            } else {
                //否则隐藏密码
                etPassword.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
                ivPasswordStatus.setImageResource(R.mipmap.password_invisible);
            }
            //光标显示到指定的位置
            etPassword.setSelection(etPassword.getText().length());
        });

        // The same toggle as above, applied to the confirmation box with its own flag.
        ivRePasswordStatus.setOnClickListener(v -> {
            //选择状态 显示明文--设置为可见的密码
            mPasswordVisible2 = !mPasswordVisible2;
            if (mPasswordVisible2) {
                etRePassword.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
                ivRePasswordStatus.setImageResource(R.mipmap.password_visible);
            } else {
                //否则隐藏密码
                etRePassword.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
                ivRePasswordStatus.setImageResource(R.mipmap.password_invisible);
            }
            //光标显示到指定的位置
            etRePassword.setSelection(etRePassword.getText().length());
        });

    }


    /**
     * Sleeps one second before each message, so the first update appears after a second; i runs
     * from 60 down to 1, giving 60 messages. An interrupt skips that tick's message, and the loop
     * goes on.
     */
    private void startDaojishi() {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                //循环60次，验证码倒计时
                for (int i = 60; i > 0; i--) {
                    try {
                        //每隔一秒更新一次
                        Thread.sleep(1000);
                        Message message = Message.obtain();
                        message.what = 1;
                        message.arg1 = i;
                        handler.sendMessage(message);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Built with no looper argument, so it uses the looper of the thread that constructs this
     * object, and the countdown's view updates run there rather than on the pool thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //更新验证码倒计时
            if (msg.what == 1) {
                // Shows one less than arg1: i=60 displays "59S" and i=2 displays "1S". The final
                // i=1 message re-enables the button and restores its label instead of showing
                // "0S".
                if (msg.arg1 > 1) {
                    tvCodeStatus.setText((msg.arg1 - 1) + "S");
                } else {
                    llGetCode.setEnabled(true);
                    llGetCode.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg2));
                    tvCodeStatus.setText("获取验证码");
                }

            }

        }
    };

    /**
     * The checks run in order (empty password, empty confirmation, mismatch, length), and the
     * first failure shows its own toast and returns false. By the length step the strings are
     * equal, so both length tests agree: "12345" twice fails with the length toast, while "123456"
     * twice passes.
     */
    private boolean checkTwoPassword(String s1, String s2) {
        if (TextUtils.isEmpty(s1)) {
            ToastUtils.show("密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(s2)) {
            ToastUtils.show("确认密码不能为空");
            return false;
        }

        if (!s2.equals(s1)) {
            ToastUtils.show("两次密码不同");
            return false;
        }

        //密码长度
        if (s1.length() >= 6 && s2.length() >= 6) {
            return true;
        } else {
            ToastUtils.show("密码长度不能小于6位");
            return false;
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        switch (tag) {
            case 206:
                loading.setVisibility(View.GONE);
                // Only stored here; its content is read in the 208 branch.
                userModuleConfigBean = (UserModuleConfigBean) msg.obj;
                break;
            case 207:
                loading.setVisibility(View.GONE);
                ToastUtils.show("短信发送成功，请注意查收");
                // Stays locked until the countdown's last tick re-enables it.
                llGetCode.setEnabled(false);
                llGetCode.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg2_gray));
                startDaojishi();
                break;
            case 208:
                loading.setVisibility(View.GONE);
                // With no stored config, or a module name other than the expected one, this reply
                // only hides the loading view and shows no toast.
                if (userModuleConfigBean != null && userModuleConfigBean.getData() != null) {
                    if (!TextUtils.isEmpty(userModuleConfigBean.getData().getSv_user_module_name()) && userModuleConfigBean.getData().getSv_user_module_name().equals("退款密码管理")) {
                        // The && runs the password check first, so its toasts appear before the
                        // list is read; the list access expects at least two child entries.
                        if (checkTwoPassword(etPassword.getText().toString(), etRePassword.getText().toString())
                                && !userModuleConfigBean.getData().getChildInfolist().get(1).getChildDetailList().isEmpty()) {

                            UserModuleConfigBean.DataBean.ChildInfolistBean.ChildDetailListBean childDetailListBean =
                                    userModuleConfigBean.getData().getChildInfolist().get(1).getChildDetailList().get(0);
                            // The saved value is the uppercase MD5 of the password. It is written
                            // into the stored config object itself, so it stays in
                            // userModuleConfigBean.
                            childDetailListBean.setSv_detail_value(Md5Utils.convert(etPassword.getText().toString()).toUpperCase());

                            paramMap2.put("key", Login.getInstance().getValues().getAccess_token());
                            paramMap2.put("moduleCode", "Refund_Password_Value");
                            // Only this one detail is sent, wrapped in a new one-item list.
                            List<UserModuleConfigBean.DataBean.ChildInfolistBean.ChildDetailListBean> mList = new ArrayList<>();
                            mList.add(childDetailListBean);
                            loading.setVisibility(View.VISIBLE);
                            juhePayPresenter.setRefundPassword(paramMap2, mList);//设置退款密码
                        }
                    }
                }
                break;
            case 209:
                loading.setVisibility(View.GONE);
                ToastUtils.show("密码设置成功");
                // Dismisses only if the dialog exists and is still showing.
                if (view != null && view.isShowing())
                    view.dismiss();
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String msg, String errMsg) {
        // Any error hides the loading view first. Tags not listed below, such as 206, show no
        // toast, and a failed config load leaves userModuleConfigBean as it was.
        loading.setVisibility(View.GONE);
        switch (tag) {
            case 208:
                ToastUtils.show(msg);
                break;
            case 207:
                ToastUtils.show("短信发送失败");
                break;
            case 209:
                ToastUtils.show("密码设置失败");
                break;
        }
    }

    /**
     * Query replies are ignored.
     */
    @Override
    public void onHttpQuery(int tag, Message msg) {

    }
}
