/*
 * Runs the sign-in screen: it validates the account and password, sends the login request, and
 * handles each server reply in onHttpSuccess or onHttpError according to its message code. A
 * successful login fills process-wide flags from the user profile and sends follow-up requests for
 * templates, categories, printer settings, the IC card, the refund password, stock switches and
 * the main host, all with the returned access token. Accounts whose edition is not one of two
 * named editions must first pass a renewal check. When the Printer result arrives, goSystem picks
 * a home screen from the industry name and device type, then starts it only after the
 * menu-permission callback fires. The shared login and intent fields carry state from the login
 * reply through to that navigation step.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.TorvitoNetworkKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.network.funtion.PermissionUtilKT;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.RequestResultKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.activity.BeautyHome;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.XdzActivityLoginBinding;
import com.torvito.total.fuzhuang.view.activity.ActivityFuZhuangHome;
import com.torvito.total.fuzhuang_land.activity.TableFuZhuangHome;
import com.torvito.total.model.database.TiaomachengDB;
import com.torvito.total.model.database.TiaomachengHeatKeyDB;
import com.torvito.total.model.entity.AuthorityManageBean;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.BaseJson3;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.RenewalFee;
import com.torvito.total.model.entity.TemplateBean;
import com.torvito.total.model.entity.TiaomachengInfo;
import com.torvito.total.model.entity.UserModuleConfigBean;
import com.torvito.total.model.entity.UserModuleConfigBeans;
import com.torvito.total.presenter.LoginPresenter;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.retail.activity.ActivityRetailHome;
import com.torvito.total.retail_land.activity.RetailTableHome;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.KeyboardStateObserver;
import com.torvito.total.utils.SystemUtil;
import com.torvito.total.utils.TemplateUtils;
import com.torvito.total.utils.ThreadPoolManager;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.RenewalFeeDialog;
import com.torvito.total.xiaodezi.view.activity.ActivityHome;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 登录
 */
public class ActivityLogin extends BaseActivity {

    /**
     * Sends the login and follow-up requests; its replies come back through onHttpSuccess and
     * onHttpError as message codes.
     */
    private LoginPresenter presenter;
    /**
     * Only used to ask for the main host; that reply arrives as what 443.
     */
    private MainPresenter mainPresenter;
    /**
     * Assigned in initView, so any code that touches the views must run after it.
     */
    private XdzActivityLoginBinding binding;

    /**
     * Navigation target shared by goSystem (which sets its class and extras), the permission
     * callback, and both what-269 handlers that start it.
     */
    Intent intent = new Intent();
    /**
     * Industry name from the last successful login; goSystem chooses the home screen from it and
     * stops if it is empty.
     */
    private String sv_uit_name;//行业名称
    /**
     * Set only by a successful what-1 reply; goSystem and saveTiaoMaCheng read it, so they assume
     * a login has already succeeded.
     */
    private Login login;
    /**
     * Request code for the forgot-password screen; onActivityResult matches it to refill the
     * account field.
     */
    private static final int RESET_PASSWORD = 100;//重置密码后返回登录页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding must already be assigned when the next lines run, because they change the
        // register link and the logo on it.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        binding.tvRegister.setVisibility(View.VISIBLE);
        binding.ivLogo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        GloablePrintSet.init();
        // The presenters get this activity, and their replies come back to the onHttp callbacks
        // below.
        presenter = new LoginPresenter(ActivityLogin.this);
        mainPresenter = new MainPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout and keeps the binding that every later view access uses.
        binding = DataBindingUtil.setContentView(this, R.layout.xdz_activity_login);

        // The saved account is always restored, whether or not remember-password is on.
        binding.txtAccount.setText((String) MySharedPreferences.getData("login_account", ""));
        // The flag defaults to false, so a first run leaves the password empty and the box
        // unchecked.
        Boolean rememberPassword = (Boolean) MySharedPreferences.getData("REMEMBER_PASSWORD", false);
        if (rememberPassword) {
            binding.txtPassword.setText((String) MySharedPreferences.getData("login_password", ""));
            binding.ckRememberPassword.setChecked(true);
            // Writing back the value just read stores the flag explicitly, even on a first run
            // where only the default existed.
            MySharedPreferences.setData("REMEMBER_PASSWORD", true);
        } else {
            binding.ckRememberPassword.setChecked(false);
            MySharedPreferences.setData("REMEMBER_PASSWORD", false);
        }


        // The register screen is started plainly, while forgot-password expects a result under
        // RESET_PASSWORD.
        binding.btnLogin.setOnClickListener(v -> attemptLogin());
        binding.tvRegister.setOnClickListener(v -> startActivity(new Intent(this, ActivityRegister.class)));
        binding.tvForget.setOnClickListener(v -> startActivityForResult(new Intent(ActivityLogin.this, ActivityForgetPassword.class), RESET_PASSWORD));

        // Only afterTextChanged has a body; the other two callbacks exist because the interface
        // requires them.
        binding.txtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the account also clears the password, so a remembered password is never
                // left under an empty account.
                if (TextUtils.isEmpty(s)) {
                    binding.txtPassword.setText("");
                }
            }
        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Each toggle is saved at once; initView reads this flag on the next launch to decide
        // whether to refill the password.
        binding.ckRememberPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("REMEMBER_PASSWORD", isChecked);
        });

        // The logo hides while the soft keyboard is shown and comes back when it closes, which
        // frees vertical space for the fields.
        KeyboardStateObserver
                .getKeyboardStateObserver(ActivityLogin.this)
                .setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        binding.ivLogo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onKeyboardHide() {
                        binding.ivLogo.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * Clears old errors, checks the fields, and either focuses the first bad field or starts the
     * request; the reply comes back as what 1.
     */
    private void attemptLogin() {
        binding.txtAccount.setError(null);
        binding.txtPassword.setError(null);

        // Store values at the time of the login attempt.
        String email = binding.txtAccount.getText().toString();
        String password = binding.txtPassword.getText().toString();

        // cancel and focusView collect the results of both checks, so the user sees every error at
        // once.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
            binding.txtPassword.setError(getString(R.string.error_invalid_password));
            focusView = binding.txtPassword;
            cancel = true;
        }

        // Check for a valid account.
        if (TextUtils.isEmpty(email)) {
            // The account check runs last, so when both fields fail the focus ends on the account
            // field.
            binding.txtAccount.setError(getString(R.string.error_field_required));
            focusView = binding.txtAccount;
            cancel = true;
        }

        if (cancel) {
            // focusView is always set whenever cancel is true, because each branch that sets
            // cancel also sets it.
            focusView.requestFocus();
        } else {
            // The loading indicator stays up until the dismissLoading call at the end of whichever
            // onHttp callback handles the reply.
            showLoading(Global.getResourceString(R.string.loging));// 显示进度条
            HashMap<String, Object> map = new HashMap<>();
            map.put("userName", email);
            // The password is sent as the digest from Global.GetMD5, upper-cased, under the key
            // hashPassword.
            map.put("hashPassword", Global.GetMD5(password).toUpperCase());
            // Login source code 204 marks a tablet and 201 marks any other device.
            if(Global.isTablet(this)){
                map.put("sv_login_source", 204);//登录来源;
            }else{
                map.put("sv_login_source", 201);//登录来源;
            }
            presenter.getLoginResult(map);
        }
    }

    /**
     * The length check is the only rule, so any non-empty password passes.
     */
    private boolean isPasswordValid(String password) {
        return password.length() > 0;
    }


    /**
     * Dispatches each reply by its message code; every branch falls through to the single
     * dismissLoading at the end, except the early return inside what 1.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Login reply: checks the edition, saves the session, sets global flags, and sends the
        // follow-up requests whose replies return under the other codes.
        if (what == 1) {
            //login
            login = (Login) msg.obj;

            // Read into a local variable because the edition test further down uses it again.
            String sv_versionname = login.getUserInfo().getSv_versionname();
            // Without an edition name the login stops here and no follow-up request is sent, so
            // the indicator has to be dismissed before the return.
            if (TextUtils.isEmpty(login.getUserInfo().getSv_versionname())) {
                ToastUtils.show("未知版本，请联系软件服务商！");
                dismissLoading();
                return;
            }

            // The whole Login object is saved along with the login time, so later reads see this
            // session.
            MySharedPreferences.setData(Login.sharedPreferences, login);
            MySharedPreferences.setData(Login.LOGIN_TIME, DateUtil.getDateTime());
            //获取模板
            presenter.getTemplateByUser(login.getValues().getAccess_token());
            //获取商品分类
            presenter.getProductCategory(login.getValues().getAccess_token());
            //登录成功后 获取后台打印积分,挂单,找零控制权限
            Constant.PRINT_JIFEN_QRCODE = Global.printJifenQRcode(login.getUserInfo());
            // These are static fields set from the user profile, so they keep their values for the
            // rest of the process until the next login overwrites them.
            Constant.ISENABLEZERO = Global.isEnableZero(login.getUserInfo());
            ConstantKT.ACCUMULATION = Global.isEnableAccumulation(login.getUserInfo());
            ConstantKT.SELECTCOMMISSIONREQUIRED = Global.isSelectCommissionRequired(login.getUserInfo());
            Constant.SHOW_MORE_SPEC = Global.isShowMoreSpec(login.getUserInfo());
            Constant.MembershipGradeGrouping = Global.MembershipGradeGroupingIsOn(login.getUserInfo());//等级分组开关
            Constant.RankPromotion = Global.rankPromotionIsOn(login.getUserInfo());//等级升级开关
            Constant.rankDemotion = Global.rankDemotionIsOn(login.getUserInfo());//等级降级开关
            Constant.availableIntegralSwitch = Global.availableIntegralIsOn(login.getUserInfo());//可用积分
            Constant.morepricetocode = Global.morePriceToCount(login.getUserInfo());//超过金额抹零
            Constant.Return_Vegetables_Pwd = Global.TuiCaiPassword(login.getUserInfo());//退菜密码
            Constant.ISENABLESPLITOPEN = Global.isEnableSplitOpenACase(login.getUserInfo());
            Constant.SV_DETAIL_VALUE = Global.FastOrDinner(login.getUserInfo());
            Constant.IS_MINQING = Global.iSMinqing(login.getValues());//面包版本
            // Stored in a field because the industry name is not used until goSystem, after the
            // Printer reply arrives.
            sv_uit_name = login.getUserInfo().getSv_uit_name();
            Constant.IS_SALESCLERKLOGIN = login.isIs_SalesclerkLogin();
            ConstantKT.IS_STORE = login.getUserInfo().isIsStore();
            Constant.IS_PROMOTION = Global.IsPromotion(login.getUserInfo());// 登录成功后，获取该商家是否有授权码；
            Constant.Cash_Allow_Without_Discount = Global.isCash_Allow_Without_Discount(login.getUserInfo());// 现金收银员能否修改商品价格，这里是关闭（默认可以修改）
            ConstantKT.EveryDaySerialNumber = Global.IsEveryDaySerialNumber(login.getUserInfo());// 餐饮是否每天单号从1开始；
            // Salesclerk and store logins carry a privilege JSON, which is parsed into
            // AuthorityManageBean and saved; an empty string saves nothing, so any previously
            // saved privileges stay.
            if (Constant.IS_SALESCLERKLOGIN||ConstantKT.IS_STORE) {
                String sp_salesclerk_privilege = login.getValues().getSp_salesclerk_privilege();
                if (!TextUtils.isEmpty(sp_salesclerk_privilege)) {
                    Gson gson = new Gson();
                    AuthorityManageBean authorityManageBean = gson.fromJson(sp_salesclerk_privilege, AuthorityManageBean.class);
                    MySharedPreferences.setData(AuthorityManageBean.sharedPreferences, authorityManageBean);
                }
            }

            // The two named editions skip the renewal check and get every follow-up request at
            // once; all others go through the RenewalFee branch.
            if ((sv_versionname != null && sv_versionname.equals("至尊版"))||(sv_versionname != null && sv_versionname.equals("企业版"))) {
                //获取ic卡 开启否以及密码
                presenter.getIcCardpassword(login.getValues().getAccess_token());
                //获取打印设置信息
                presenter.getPrinter(login.getValues().getAccess_token());
                //获取退菜密码
                HashMap<String, Object> map = new HashMap<>();
                // The refund-password request names the module Refund_Password_Manage, which is
                // the code the what-206 handler checks for.
                map.put("key", login.getValues().getAccess_token());
                map.put("moduleCode", "Refund_Password_Manage");
                presenter.getRefundPassword(map);
                //获取自定义标签模板
                presenter.getCustomTemplates(login.getValues().getAccess_token());
                //获取库存管理开关
                List<String> sv_user_module_Code_list = new ArrayList<>();
                // These two module codes are the ones the what-467 handler reads its switches
                // from.
                sv_user_module_Code_list.add("StoreStockCheckManage");
                sv_user_module_Code_list.add("CargoFlowManage");
                presenter.getUserModuleConfigs(login.getValues().getAccess_token(), sv_user_module_Code_list);
                //本机连接局域网打印 获取主机IP
                mainPresenter.getMainHost(login.getValues().getAccess_token());
            } else {
                // Copies the expiry and login-permission fields from the reply into one
                // RenewalFee, which is saved under versionCheck before the decision is made.
                RenewalFee renewalFee = new RenewalFee();
                renewalFee.setSv_versionexpiration(login.getValues().getSv_versionexpiration());
                renewalFee.setVersion_can_login(login.getValues().isVersion_can_login());
                renewalFee.setVersion_versionexpiration(login.getValues().getVersion_versionexpiration());
                renewalFee.setVersion_msg(login.getValues().getVersion_msg());
                renewalFee.setStore(login.getValues().isStore());
                renewalFee.setUser_id(login.getUserInfo().getUser_id());
                renewalFee.setSv_versionname(login.getUserInfo().getSv_versionname());
                renewalFee.setSv_versionid_pack_gid(login.getUserInfo().getSv_versionid_pack_gid());
                RenewalFeeDialog renewalFeeDialog = new RenewalFeeDialog(this);

                MySharedPreferences.setData("versionCheck", renewalFee);
                // The same requests as the edition branch above are sent only when the server
                // allows login; otherwise no Printer reply is requested, so goSystem is never
                // reached.
                if (renewalFee.isVersion_can_login()) {
                    //获取ic卡 开启否以及密码
                    presenter.getIcCardpassword(login.getValues().getAccess_token());
                    //获取打印设置信息
                    presenter.getPrinter(login.getValues().getAccess_token());
                    //获取退菜密码
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("key", login.getValues().getAccess_token());
                    map.put("moduleCode", "Refund_Password_Manage");
                    presenter.getRefundPassword(map);
                    //获取自定义标签模板
                    presenter.getCustomTemplates(login.getValues().getAccess_token());
                    //获取库存管理开关
                    List<String> sv_user_module_Code_list = new ArrayList<>();
                    sv_user_module_Code_list.add("StoreStockCheckManage");
                    sv_user_module_Code_list.add("CargoFlowManage");
                    presenter.getUserModuleConfigs(login.getValues().getAccess_token(), sv_user_module_Code_list);
                    mainPresenter.getMainHost(login.getValues().getAccess_token());
                } else {
                    //只有管理员用户才能弹框显示提示信息
                    if (login.getValues().isStore() || renewalFee.getSv_versionname().equals("行业版")) {
                        renewalFeeDialog.OnlyShowDialog(renewalFee);
                    } else {
                        renewalFeeDialog.ShowDialog(renewalFee);
                    }
                }
            }

        } else if (what == 8) {
            // The Printer reply is the step that completes login: the printer settings and the
            // typed credentials are saved, then goSystem runs.
            Printer printer = (Printer) msg.obj;
            MySharedPreferences.setData(Printer.sharedPreferences, printer);
            // The password is saved even when remember-password is off; initView only reads it
            // back when the flag is true.
            MySharedPreferences.setData("login_account", binding.txtAccount.getText().toString());
            MySharedPreferences.setData("login_password", binding.txtPassword.getText().toString());

            goSystem();
        } else if (what == 103) {//获取IC卡信息
            @SuppressWarnings("unchecked")
            BaseJson baseJson = (BaseJson) msg.obj;
            // On success the returned value is kept as the IC card password; on failure the card
            // is marked off and the password cleared, the same as the what-103 error branch.
            if (baseJson.isSucceeMsg()) {//IC卡
                MySharedPreferences.setData("ic_open", true);
                MySharedPreferences.setData("ic_card_password", baseJson.getValues());
            } else {
                MySharedPreferences.setData("ic_open", false);
                MySharedPreferences.setData("ic_card_password", "");
            }

        } else if (what == 206) {
            @SuppressWarnings("unchecked")
            UserModuleConfigBean userModuleConfig = (UserModuleConfigBean) msg.obj;
            // The switch is turned on only when all of these hold: the module code is
            // Refund_Password_Manage, the Refund_Password_Switch child's first detail is enabled,
            // and the Refund_Password_Value child's first detail has a non-empty value.
            if (userModuleConfig.getData() != null && !TextUtils.isEmpty(userModuleConfig.getData().getSv_user_module_name()) && userModuleConfig.getData().getSv_user_module_code().equals("Refund_Password_Manage")) {
                if (userModuleConfig.getData() != null && userModuleConfig.getData().getChildInfolist() != null && userModuleConfig.getData().getChildInfolist().size() > 0) {
                    for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean : userModuleConfig.getData().getChildInfolist()) {
                        // Example: with the switch enabled and a value such as 1234, the flag
                        // becomes true; with the switch enabled but an empty value, it becomes
                        // false.
                        if (childInfolistBean.getSv_user_config_code().equals("Refund_Password_Switch")) {
                            if (childInfolistBean != null && childInfolistBean.getChildDetailList() != null && childInfolistBean.getChildDetailList().size() > 0 && childInfolistBean.getChildDetailList().get(0) != null && childInfolistBean.getChildDetailList().get(0).isSv_detail_is_enable()) {
                                // Runs again over the whole child list to find the value entry,
                                // because it can come before or after the switch entry.
                                for (UserModuleConfigBean.DataBean.ChildInfolistBean childRefundPasswordBean : userModuleConfig.getData().getChildInfolist()) {
                                    if (childRefundPasswordBean.getSv_user_config_code().equals("Refund_Password_Value")) {
                                        // An empty detail list or a null first detail counts as no
                                        // password, so the switch is off.
                                        if (!childRefundPasswordBean.getChildDetailList().isEmpty() && childRefundPasswordBean.getChildDetailList().get(0) != null) {
                                            if (!TextUtils.isEmpty(childRefundPasswordBean.getChildDetailList().get(0).getSv_detail_value())) {
                                                Constant.REFUND_PASSWORD_SWITCH = true;
                                            } else {
                                                Constant.REFUND_PASSWORD_SWITCH = false;
                                            }
                                        } else {
                                            Constant.REFUND_PASSWORD_SWITCH = false;
                                        }
                                    }
                                }
                            } else {
                                Constant.REFUND_PASSWORD_SWITCH = false;
                            }
                        }

                    }
                }
            } else {
                // A reply without data, with an empty module name, or for another module turns the
                // switch off.
                Constant.REFUND_PASSWORD_SWITCH = false;
            }

        } else if (what == 467) {
            //库存管理开关
            UserModuleConfigBeans userModuleConfigBeans = (UserModuleConfigBeans) msg.obj;
            // Each switch is read by module code and config code, with false used when it is
            // missing.
            Constant.NOTSTORESTOCKCHECK_IS_OPENDISC = Global.getConfigValue("StoreStockCheckManage", "NotStoreStockCheck_Is_Opendisc", userModuleConfigBeans, false);
            Constant.NOTSTORESTOCKCHECK_IS_ZERO = Global.getConfigValue("StoreStockCheckManage", "NotStoreStockCheck_Is_Zero", userModuleConfigBeans, false);
            Constant.CARGOFLOWZEROSTOCKOUT_SWITCH = Global.getConfigValue("CargoFlowManage", "CargoFlowZeroStockOut_Switch", userModuleConfigBeans, false);
            Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT = Global.getConfigValue("CargoFlowManage", "NotStoreStockCheck_Is_Tuneout", userModuleConfigBeans, false);
            Log.e("看看开关值", Constant.NOTSTORESTOCKCHECK_IS_OPENDISC + "--" + Constant.NOTSTORESTOCKCHECK_IS_ZERO + "--" + Constant.CARGOFLOWZEROSTOCKOUT_SWITCH + "--" + Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT);
        } else if (what == 238) {
            //得到自定义标签模板json
            DefineLabelModel defineLabelModel = (DefineLabelModel) msg.obj;
            // The whole model is cached first, then each template's background image is
            // downloaded.
            if (defineLabelModel != null) {
                // The lifetime argument is 365 * 24 * 60 * 60 = 31,536,000, the number of seconds
                // in a 365-day year.
                ACache.get(ActivityLogin.this).put(Constant.DEFINE_LABEL_INFO, defineLabelModel, 365 * 24 * 60 * 60);
                if (defineLabelModel.getData() != null && defineLabelModel.getData().size() > 0) {
                    // Glide's submit().get() blocks until the image is ready and may not be called
                    // on the main thread, so the downloads run on a new thread.
                    new Thread() {
                        @Override
                        public void run() {
                            for (DefineLabelModel.DataBean bean : defineLabelModel.getData()) {
                                if (!TextUtils.isEmpty(bean.getBackgroundUrl())) {
                                    try {
                                        Log.e("看看模板大小", bean.getWidth() + "--" + bean.getHeight());
                                        // The image is requested at four times the template size,
                                        // for example 50 by 30 becomes 200 by 120 pixels.
                                        Bitmap bitmap = Glide.with(MyApplication.getInstance())
                                                .asBitmap()
                                                .load(bean.getBackgroundUrl())
                                                .submit((int) bean.getWidth() * 4, (int) bean.getHeight() * 4)
                                                .get();
                                        // A copy of the loaded bitmap is cached under its URL, so
                                        // later lookups can use the URL as the key.
                                        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                        ACache.get(ActivityLogin.this).put(bean.getBackgroundUrl(), bitmap1, 365 * 24 * 60 * 60);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A failure only skips that one template; the loop goes on
                                        // with the next.
                                        Log.e("看看异常", e.getMessage());
                                    }
                                }
                            }
                        }
                    }.start();
                }
            }
        } else if (what == 237) {
            //得到小票模板json
            TemplateBean templateBean = (TemplateBean) msg.obj;
            // Only the data part of the receipt template is saved, under sales_ticket.
            MySharedPreferences.setData("sales_ticket", templateBean.getData());
        } else if (what == 4) {//得到商品分类
            ProductCategory productCategory = (ProductCategory) msg.obj;
            // Each category id, turned into a string, becomes its own preference key holding the
            // category name, so a name can be found by id alone.
            for (int i = 0; i < productCategory.getValues().size(); i++) {
                MySharedPreferences.setData(String.valueOf(productCategory.getValues().get(i).getProductcategory_id()), productCategory.getValues().get(i).getSv_pc_name());
            }
        } else if (what == 269) {//备用金设置
            // Whether this reply succeeds or fails, the screen opens the shared intent and closes
            // itself.
            ToastUtils.show("备用金设置成功,登录成功");
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            finish();
        } else if (what == 443) {
            //get Main Host
            BaseJson3 baseJson = (BaseJson3) msg.obj;
            // A local intent that hides the navigation field, so the broadcast does not change the
            // home-screen target.
            Intent intent = new Intent();
            intent.setAction(Constant.SETTING_MAIN_HOST);
            if (baseJson != null && !TextUtils.isEmpty(baseJson.getData())) {
                // This device is marked as master only when the returned host id equals its own
                // device id; an empty or missing reply counts as not master.
                if (baseJson.getData().equals(SystemUtil.getDevID())) {
                    intent.putExtra("isMaster", true);
                } else {
                    intent.putExtra("isMaster", false);
                }
            } else {
                intent.putExtra("isMaster", false);
            }
            // The result is broadcast with the action SETTING_MAIN_HOST rather than stored here.
            sendBroadcast(intent);
        } else if (what == 236) {
            TemplatesBean templatesBean = (TemplatesBean) msg.obj;
            // Template storage is handed to TemplateUtils.
            TemplateUtils.KeepTemplate(templatesBean);
        }
        // Runs after every handled reply, so the indicator hides once the first reply is
        // processed, even while other requests are still running.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String errorCode, String errorMsg) {
        super.onHttpError(what, errorCode, errorMsg);
        // Login failures are sorted into a plain message, an expiry dialog, or a check of the JSON
        // body.
        if (what == 1) {
            //登录失败情况下
            if (errorCode.equals("10001") || errorCode.equals("10002") || errorCode.equals("10005")) {
                // Error codes 10001, 10002 and 10005 all show the same generic login-failure
                // message.
                ToastUtils.show(Global.getResourceString(R.string.login_failure));
            } else if (errorCode.contains("已过期")) {
                // When the error code itself contains the expiry text, it is shown as the dialog
                // message.
                RenewalFee renewalFee = new RenewalFee();
                renewalFee.setVersion_msg(errorCode);
                RenewalFeeDialog renewalFeeDialog = new RenewalFeeDialog(this);
                renewalFeeDialog.OnlyShowDialog(renewalFee);

            } else {
                try {
                    // Any other failure is read as JSON with a version_can_login field; true gives
                    // the generic message, false gives the renewal dialog.
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    boolean version_can_login = jsonObject.getBoolean("version_can_login");
                    if (version_can_login) {
                        ToastUtils.show(Global.getResourceString(R.string.login_failure));
                    } else {
                        RenewalFee renewalFee = new RenewalFee();
                        renewalFee.setVersion_msg("行业版/免费版已过期，请联系400-0000-000进行续费");
                        RenewalFeeDialog renewalFeeDialog = new RenewalFeeDialog(this);
                        renewalFeeDialog.OnlyShowDialog(renewalFee);
                    }
                } catch (Exception e) {
                    // If the body is not JSON or has no such field, the raw error code is shown
                    // instead.
                    ToastUtils.show(errorCode);
                    e.printStackTrace();
                }
            }
        } else if (what == 103) {
            // A failed IC card request clears the saved card state, the same as an unsuccessful
            // what-103 reply.
            MySharedPreferences.setData("ic_open", false);
            MySharedPreferences.setData("ic_card_password", "");
        } else if (what == 269) {
            // Login has already succeeded at this point, so navigation goes ahead even though the
            // reserve-fund setting failed.
            ToastUtils.show("备用金设置失败,登录成功");
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            finish();
        } else {
            // Any other failed follow-up request only shows its error code.
            ToastUtils.show(errorCode);
        }
        // Hides the indicator on every error path.
        dismissLoading();
    }

    /**
     * Syncs the local barcode-scale table with the list in the login profile, on a pool thread so
     * the database work stays off the main thread.
     */
    private void saveTiaoMaCheng(Login result) {
        ThreadPoolManager.getInstance().executeTask(() -> {
            // The local list is read before any insert, so scales added below are never checked by
            // the deletion pass at the end.
            List<TiaomachengDB> tiaomachengDB = LitePal.findAll(TiaomachengDB.class);
            List<TiaomachengInfo> tiaomachengInfoList = new ArrayList<>();
            List<Login.UserInfoBean.ModuleConfigListBean> module_config_list = result.getUserInfo().getModuleConfigList();

            for (Login.UserInfoBean.ModuleConfigListBean moduleconfigListBean : module_config_list) {
                // Only the Set_Hareware_Scale module and its Set_Hareware_Barcode child are read;
                // the first detail value holds the JSON list of scales.
                if (moduleconfigListBean.getSv_user_module_code().equals("Set_Hareware_Scale")) {
                    List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolistBeans = moduleconfigListBean.getChildInfolist();
                    for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean : childInfolistBeans) {
                        if (childInfolistBean.getSv_user_config_code().equals("Set_Hareware_Barcode")) {
                            List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> detailListBeans = childInfolistBean.getChildDetailList();
                            if (detailListBeans != null && detailListBeans.size() > 0) {
                                Gson gson = new Gson();
                                String sv_detail_value = detailListBeans.get(0).getSv_detail_value();
                                // Each time a matching entry is found the list is replaced, so the
                                // deletion pass compares against the last one parsed.
                                tiaomachengInfoList = gson.fromJson(sv_detail_value, new TypeToken<List<TiaomachengInfo>>() {
                                }.getType());//直接解析成对象list
                                if (tiaomachengInfoList != null && tiaomachengInfoList.size() > 0) {
                                    for (TiaomachengInfo tiaomachengInfo : tiaomachengInfoList) {
                                        // Scales are matched by IP address, so the IP acts as the
                                        // key for both the scale table and the heat-key table.
                                        TiaomachengDB tiaomacheng = LitePal.where("tiaomachengIP = ? ", tiaomachengInfo.getBarcodip()).findFirst(TiaomachengDB.class);
                                        if (tiaomacheng == null) {
                                            // No row with this IP exists yet, so a new one is
                                            // built from the cloud data and stamped with the
                                            // current time.
                                            TiaomachengDB tiaomachengDB0 = new TiaomachengDB();
                                            tiaomachengDB0.setTiaomachengName(tiaomachengInfo.getBarcodName());
                                            tiaomachengDB0.setTiaomachengIP(tiaomachengInfo.getBarcodip());
                                            tiaomachengDB0.setTiaomachengPort(tiaomachengInfo.getBarcodport());
                                            tiaomachengDB0.setRemark(tiaomachengInfo.getRemake());
                                            String barcodbusiness = "";
                                            String barcodsecy = "";
                                            // An empty value or the literal text null is saved as
                                            // an empty string; the update branch below applies the
                                            // same rule inline.
                                            if (!TextUtils.isEmpty(tiaomachengInfo.getBarcodbusiness()) && !tiaomachengInfo.getBarcodbusiness().equals("null")) {
                                                barcodbusiness = tiaomachengInfo.getBarcodbusiness();
                                            }
                                            if (!TextUtils.isEmpty(tiaomachengInfo.getBarcodsecy()) && !tiaomachengInfo.getBarcodsecy().equals("null")) {
                                                barcodsecy = tiaomachengInfo.getBarcodsecy();
                                            }
                                            tiaomachengDB0.setChangshang(barcodbusiness);//厂商
                                            tiaomachengDB0.setDeviceType(barcodsecy);//机型
                                            tiaomachengDB0.setBarcodeType(tiaomachengInfo.getBarcodeType());
                                            tiaomachengDB0.setChengCode(tiaomachengInfo.getBarcodCode());
                                            tiaomachengDB0.setUpdateTime(DateUtil.getDateTime());
                                            tiaomachengDB0.save();
                                            // Heat keys are created only when this IP has none, so
                                            // logging in again keeps existing key assignments.
                                            List<TiaomachengHeatKeyDB> heatKeyDBS = LitePal.where("tiaomachengIP = ?", tiaomachengDB0.getTiaomachengIP()).find(TiaomachengHeatKeyDB.class);
                                            if (heatKeyDBS.size() == 0) {
                                                // The loop runs 12 * 6 - 1 = 71 times, creating
                                                // empty keys whose PLU and key numbers run from 1 to
                                                // 71.
                                                for (int i = 0; i < 12 * 6 - 1; i++) {
                                                    TiaomachengHeatKeyDB tiaomachengHeatKeyDB = new TiaomachengHeatKeyDB();
                                                    tiaomachengHeatKeyDB.setTiaomachengIP(tiaomachengDB0.getTiaomachengIP());
                                                    tiaomachengHeatKeyDB.setProductName("");
                                                    tiaomachengHeatKeyDB.setPluNo(String.valueOf(i + 1));
                                                    tiaomachengHeatKeyDB.setHeatKeyNo(String.valueOf(i + 1));
                                                    tiaomachengHeatKeyDB.save();
                                                }
                                            }
                                        } else {
                                            // An existing row is overwritten with the cloud
                                            // fields; its update time is left unchanged.
                                            tiaomacheng.setTiaomachengName(tiaomachengInfo.getBarcodName());
                                            tiaomacheng.setTiaomachengIP(tiaomachengInfo.getBarcodip());
                                            tiaomacheng.setTiaomachengPort(tiaomachengInfo.getBarcodport());
                                            tiaomacheng.setRemark(tiaomachengInfo.getRemake());
                                            tiaomacheng.setChangshang(!TextUtils.isEmpty(tiaomachengInfo.getBarcodbusiness()) && !tiaomachengInfo.getBarcodbusiness().equals("null") ? tiaomachengInfo.getBarcodbusiness() : "");//厂商
                                            tiaomacheng.setDeviceType(!TextUtils.isEmpty(tiaomachengInfo.getBarcodsecy()) && !tiaomachengInfo.getBarcodsecy().equals("null") ? tiaomachengInfo.getBarcodsecy() : "");//机型
                                            tiaomacheng.setBarcodeType(tiaomachengInfo.getBarcodeType());
                                            tiaomacheng.setChengCode(tiaomachengInfo.getBarcodCode());
                                            tiaomacheng.save();
                                            // Same heat-key seeding as for a new scale, for rows
                                            // that have none yet.
                                            List<TiaomachengHeatKeyDB> heatKeyDBS = LitePal.where("tiaomachengIP = ?", tiaomacheng.getTiaomachengIP()).find(TiaomachengHeatKeyDB.class);
                                            if (heatKeyDBS.size() == 0) {
                                                for (int i = 0; i < 12 * 6 - 1; i++) {
                                                    TiaomachengHeatKeyDB tiaomachengHeatKeyDB = new TiaomachengHeatKeyDB();
                                                    tiaomachengHeatKeyDB.setTiaomachengIP(tiaomacheng.getTiaomachengIP());
                                                    tiaomachengHeatKeyDB.setProductName("");
                                                    tiaomachengHeatKeyDB.setPluNo(String.valueOf(i + 1));
                                                    tiaomachengHeatKeyDB.setHeatKeyNo(String.valueOf(i + 1));
                                                    tiaomachengHeatKeyDB.save();
                                                }
                                            }
                                        }

                                    }
                                }
                            }

                        }
                    }

                }
            }

            //比较 线上最新条码秤设置和本地存放的条码秤列表，将本地多出而云端没有的删除
            if (tiaomachengDB != null && tiaomachengDB.size() > 0) {
                for (TiaomachengDB localTiaomachengDB : tiaomachengDB) {
                    boolean deletetype = true;

                    // A local scale is kept only if its IP appears in the parsed list; if nothing
                    // was parsed, every local scale is deleted.
                    if (tiaomachengInfoList != null && tiaomachengInfoList.size() > 0) {
                        for (TiaomachengInfo tiaomachengInfo : tiaomachengInfoList) {
                            if (localTiaomachengDB.getTiaomachengIP().equals(tiaomachengInfo.getBarcodip())) {
                                deletetype = false;
                                break;
                            }
                        }
                    }
                    if (deletetype) {
                        localTiaomachengDB.delete();
                    }
                }
            }
        });

    }

    /**
     * Chooses the home screen from the industry name and whether the device is a tablet, then
     * starts it after the menu permissions are loaded.
     */
    private void goSystem() {
        boolean isTablet = Global.isTablet(this);
        // 判断是否有行业标示
        if (TextUtils.isEmpty(sv_uit_name)) {
            // Without an industry name nothing is started, and the user stays on this screen.
            ToastUtils.show("请先到网页登录选择行业");
            return;
        }

        // Checks run in order, so a name is routed by the first substring it contains: catering,
        // then clothing and footwear, then supermarket retail.
        if (sv_uit_name.contains("餐饮")) {
            if (isTablet) {
                // Catering on a tablet goes to the data-download screen with type update instead
                // of straight to a home screen.
                intent.setClass(this, ActivityDownloadData.class);
                intent.putExtra("type", "update");
            } else {
                intent.setClass(this, ActivityHome.class);
            }
        } else if (sv_uit_name.contains("服装鞋帽")) {
            if (isTablet) {
                intent.setClass(this, TableFuZhuangHome.class);
            } else {
                intent.setClass(this, ActivityFuZhuangHome.class);
            }
        } else if (sv_uit_name.contains("商超零售")) {
            if (isTablet) {
                intent.setClass(this, RetailTableHome.class);
                // Only the tablet retail route syncs barcode scales; the sync runs in the
                // background while navigation goes on.
                saveTiaoMaCheng(login);
            } else {
                intent.setClass(this, ActivityRetailHome.class);
            }
        } else {
            if (isTablet) {
                //判断是否是美业行业，属于商超零售的一种
                String sv_uit_name = login.getUserInfo().getSv_uit_name();
                if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.contains("美业")) {
                    intent.setClass(this, BeautyHome.class);
                } else {
                    intent.setClass(this, RetailTableHome.class);
                }
            } else {
                intent.setClass(this, ActivityRetailHome.class);
            }

        }

        ToastUtils.show(Global.getResourceString(R.string.login_success));// 提示
        // Marks that the next screen was opened from this login page.
        intent.putExtra("isLogin", true);//是否是从登录页面登陆的;
        // The access token is stored before the menu-permission request is made.
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());//后台权限
        String sv_versionname = login.getUserInfo().getSv_versionname();
        // The version id is turned into a string by concatenating it with an empty string.
        PermissionUtilKT.toGetMenuListPermission("" + login.getUserInfo().getSv_versionid(), sv_versionname, new PermissionUtilKT.CallbackKT() {
            @Override
            public void callBack() {
                // The screen is started and this activity finishes only inside the callback, so
                // navigation waits until the permission lookup calls back.
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                finish();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //修改密码后返回结果
        if (requestCode == RESET_PASSWORD && data != null) {
            // After a reset that returns a phone number, that number fills the account field and
            // the old password is cleared; a missing or empty number changes nothing.
            String user_phone = data.getStringExtra("user_phone");
            if (!TextUtils.isEmpty(user_phone)) {
                binding.txtAccount.setText(user_phone);
                binding.txtPassword.setText("");
            }

        }
    }


    /**
     * Hides any indicator still showing when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    /**
     * Implements the network request callback with an empty body, so any result passed to it is
     * ignored.
     */
    class CallbackKT implements TorvitoNetworkKT.RequestCallback {
        @Override
        public void callback(RequestResultKT<JsonObject> result) {

        }
    }
}
