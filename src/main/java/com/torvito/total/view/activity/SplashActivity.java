/*
 * Launch screen that restores the saved login and opens the home screen that fits the device and
 * the stored sv_uit_name, after a first-run user agreement, a welcome animation, a permission
 * request and an app update check. Control runs initView, then initAnimation, then initPermission,
 * then checkUpdate or onRequestPermissionsResult, then toNext, which sends requests through
 * SplashPresenter. Replies return to onHttpSuccess and onHttpError keyed by request code; the
 * printer reply leads to goToNext, which shows a cached ad or calls goSystem. Without network,
 * onResume can route to goOffLineSystem instead. The methods share the login, sv_uit_name and
 * downloadSuccess fields and write many static flags in Constant and ConstantKT.
 */
package com.torvito.total.view.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.network.funtion.AppUpdateUtilKT;
import com.torvito.modulebase.network.funtion.PermissionUtilKT;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.widget.dialog.UpdateDialogKT;
import com.torvito.total.R;
import com.torvito.total.application.AutoStartReceiver;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.activity.BeautyHome;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivitySplashBinding;
import com.torvito.total.fuzhuang.view.activity.ActivityFuZhuangHome;
import com.torvito.total.fuzhuang_land.activity.TableFuZhuangHome;
import com.torvito.total.fuzhuang_land.offLine.OffLineFzTableHome;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.RenewalFee;
import com.torvito.total.model.entity.UserModuleConfigBean;
import com.torvito.total.model.entity.UserModuleConfigBeans;
import com.torvito.total.model.entity.VersionCheck;
import com.torvito.total.myinterface.OkDialogListener6;
import com.torvito.total.presenter.LoginPresenter;
import com.torvito.total.presenter.SplashPresenter;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.print.background.service.PrintService;
import com.torvito.total.retail.activity.ActivityRetailHome;
import com.torvito.total.retail_land.activity.RetailTableHome;
import com.torvito.total.retail_land.offline.OffLineRetailTableHome;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.Language.LanguageUtil;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.utils.image.ImageUtil;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.RenewalFeeDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.activity.ActivityHome;
import com.torvito.total.xiaodezi_land.activity.XiaodeziTableHome;
import com.torvito.total.xiaodezi_land.offLine.OffLineTableHome;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class SplashActivity extends BaseActivity {

    public static String SERVICE_STOP = "service_stop";

    private ActivitySplashBinding binding;
    private Animation animation;
    private String sv_uit_name;
    /**
     * Replaced in initView by the object read from preferences, which may be null; every later
     * branch checks that null to choose between the home screen and the guide or login screen.
     */
    private Login login = new Login();

    private AutoStartReceiver mScreenStatusReceiver;
    /**
     * Read from the DOWNLOAD_SUCCESS preference; goSystem opens the tablet catering home only when
     * it is true and otherwise sends the user to the login screen.
     */
    private boolean downloadSuccess = false;

    private SplashPresenter presenter;
    private LoginPresenter loginPresenter;
    /**
     * Taken from the ALLOW_OFFLINE preference with default false, and only read when the network
     * is down.
     */
    boolean allowOffline = false;
    /**
     * Counts token-expired errors so that only the first one opens the login screen; several
     * requests can fail with that code, and without the counter each would start another login
     * activity.
     */
    private int exit_times = 0;//返回，用于校验token失效重复推出

    //定义权限的字符串数组
    String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * 需要请求动态授权的集合
     */
    List<String> mPermissionList = new ArrayList<>();
    //请求状态码
    private final int mRequestCode = 100;

    /**
     * Registers an AutoStartReceiver for screen-on broadcasts and keeps it in the field, so
     * onResume does not register a second one and onDestroy has the instance to unregister.
     */
    private void registSreenStatusReceiver() {
        mScreenStatusReceiver = new AutoStartReceiver();
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        this.registerReceiver(mScreenStatusReceiver, screenStatusIF);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        // The print service is started on every creation of this screen, before any login check.
        startService(new Intent(this, PrintService.class));

        // The display size and smallest width are only written to the log; nothing here routes on
        // them.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int heightanddp = dm.heightPixels;
        int width = dm.widthPixels;
        int sw = getResources().getConfiguration().smallestScreenWidthDp;

        Log.i(TAG, "heightanddp = " + heightanddp + "---width = " + width +
                "---sw:" + sw);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //每次开软件清理前天数据
        String current_day = DateUtil.getDate(new Date());
        // Deletes every print monitor row whose create_time does not contain the current day's
        // date string, so only today's rows survive each resume. The pattern wraps the string in %
        // wildcards, giving a substring match.
        LitePal.deleteAll(CookPrintMonitorDB.class, "create_time not like ?", "%" + current_day + "%");
        try {
            // Online, only the presenter is created here; requests start later from toNext.
            // Offline, the saved login is used at once when offline use is allowed, and otherwise
            // a toast is the only reaction.
            if (NetWorkUtils.isNetworkAvailable(this)) {
                if (presenter == null) {
                    presenter = new SplashPresenter(this);
                }
            } else {
                allowOffline = MySharedPreferences.getData("ALLOW_OFFLINE", false);
                if (allowOffline) {
                    goOffLineSystem();
                } else {
                    ToastUtils.show("网络掉线了！");
                }
            }

            // AUTO_START defaults to true, so the receiver is registered unless the preference was
            // set to false; the null check keeps repeated resumes from registering twice.
            boolean autoStart = MySharedPreferences.getData("AUTO_START", true);
            if (autoStart && mScreenStatusReceiver == null) {
                registSreenStatusReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证服务是否开启
     */
    private boolean serverIsRunning(String serviceName) {

        // Checks running services by substring of the class name, so a short name such as "Print"
        // matches any running service whose class name contains it. An empty list returns false at
        // once.
        ActivityManager myManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().contains(serviceName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initData() {
        GloablePrintSet.init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before initAnimation runs, since both animation paths draw into
        // binding.imgWelcome.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Loads the saved login and the download flag before the agreement dialog, so later steps
        // see the stored values.
        login = (Login) MySharedPreferences.getObjectData(Login.sharedPreferences);
        downloadSuccess = MySharedPreferences.getData("DOWNLOAD_SUCCESS", false);

        // IS_NEW_USER defaults to true, so the agreement shows on first run; accepting starts the
        // animation, declining closes the screen and nothing further runs.
        if (MySharedPreferences.getData("IS_NEW_USER", true)) {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.showUserAgreement();
            dialog.setOtherListener(new OkDialogListener6() {
                @Override
                public void onOkClick(View view) {
                    initAnimation();
                }

                @Override
                public void onOtherClick(View view) {
                    finish();
                }
            });
        } else {
            initAnimation();
        }

        // The module config request is sent whether or not the agreement is still open; its reply
        // arrives as code 467 and sets the four stock switches.
        if (login != null) {
            List<String> list = new ArrayList<>();
            list.add("StoreStockCheckManage");
            list.add("CargoFlowManage");
            loginPresenter = new LoginPresenter(this);
            loginPresenter.getUserModuleConfigs(login.getValues().getAccess_token(), list);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Code 64 is the version check reply, sent by toNext for versions other than the two named
        // there.
        if (what == 64) {
            VersionCheck check = (VersionCheck) message.obj;
            if (check.getValues().isVersion_can_login()) {
                // A licensed version continues exactly like the named versions in toNext, plus one
                // extra request for the refund password module whose reply arrives as code 206.
                presenter.getPrinter(login.getValues().getAccess_token());

                HashMap<String, Object> deletePrinterMap = new HashMap<>();
                deletePrinterMap.put("key", login.getValues().getAccess_token());
                deletePrinterMap.put("moduleCode", "Refund_Password_Manage");
                presenter.getRefundPassword(deletePrinterMap);
            } else {
                //显示付款的窗口
                RenewalFee renewalFee = new RenewalFee();
                // The expiry data from the check and the version fields from the stored user info
                // are copied into a RenewalFee for the dialog. No printer request is sent on this
                // branch, so goToNext and the home screen are not reached from here.
                renewalFee.setSv_versionexpiration(check.getValues().getSv_versionexpiration());
                renewalFee.setVersion_can_login(check.getValues().isVersion_can_login());
                renewalFee.setVersion_versionexpiration(check.getValues().getVersion_versionexpiration());
                renewalFee.setVersion_msg(check.getValues().getVersion_msg());

                renewalFee.setStore(check.getValues().isIsStore());

                renewalFee.setUser_id(login.getUserInfo().getUser_id());
                renewalFee.setSv_versionname(login.getUserInfo().getSv_versionname());
                renewalFee.setSv_versionid_pack_gid(login.getUserInfo().getSv_versionid_pack_gid());

                RenewalFeeDialog renewalFeeDialog = new RenewalFeeDialog(this);
                // The store flag, the version name 行业版, or running under the OEM package id select
                // OnlyShowDialog; all other cases use ShowDialog.
                if (check.getValues().isIsStore() || renewalFee.getSv_versionname().equals("行业版") || MyApplication.getInstance().getPackageName().equals("com.torvito.oem")) {
                    renewalFeeDialog.OnlyShowDialog(renewalFee);
                } else
                    renewalFeeDialog.ShowDialog(renewalFee);

            }

        } else if (what == 8) {
            Printer printer = (Printer) message.obj;
            // The printer reply is saved under Printer.sharedPreferences before routing, so the
            // home screen can read it from preferences.
            MySharedPreferences.setData(Printer.sharedPreferences, printer);
            goToNext();
        } else if (what == 206) {
            UserModuleConfigBean userModuleConfigBean = (UserModuleConfigBean) message.obj;
            // The refund password switch ends true only when the module code is
            // Refund_Password_Manage with a non-empty name, its Refund_Password_Switch child is
            // enabled, and the first detail of the Refund_Password_Value child has a non-empty
            // value. For example, an enabled switch whose value detail is "" gives false. When no
            // Refund_Password_Switch child is in the list, the flag keeps its previous value.
            if (userModuleConfigBean.getData() != null && !TextUtils.isEmpty(userModuleConfigBean.getData().getSv_user_module_name()) &&
                    userModuleConfigBean.getData().getSv_user_module_code().equals("Refund_Password_Manage")) {
                if (userModuleConfigBean.getData() != null && userModuleConfigBean.getData().getChildInfolist() != null && userModuleConfigBean.getData().getChildInfolist().size() > 0) {
                    for (UserModuleConfigBean.DataBean.ChildInfolistBean bean : userModuleConfigBean.getData().getChildInfolist()) {
                        if (bean.getSv_user_config_code().equals("Refund_Password_Switch")) {
                            if (bean.isSv_config_is_enable()) {
                                for (UserModuleConfigBean.DataBean.ChildInfolistBean bean1 : userModuleConfigBean.getData().getChildInfolist()) {
                                    if (bean1.getSv_user_config_code().equals("Refund_Password_Value")) {
                                        // An empty detail list is treated like a missing first
                                        // element and turns the switch off.
                                        if (!bean1.getChildDetailList().isEmpty() && bean1.getChildDetailList().get(0) != null) {
                                            if (!TextUtils.isEmpty(bean1.getChildDetailList().get(0).getSv_detail_value())) {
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
                Constant.REFUND_PASSWORD_SWITCH = false;
            }
        } else if (what == 236) {
            TemplatesBean templatesBean = (TemplatesBean) message.obj;
            templatesBean.getData().get(0).getTemplateId();
        } else if (what == 467) {
            UserModuleConfigBeans userModuleConfigBeans = (UserModuleConfigBeans) message.obj;
            // Each of the four switches is looked up by module code and config code inside the
            // same reply; the module codes match the two names sent from initView.
            Constant.NOTSTORESTOCKCHECK_IS_OPENDISC = Global.getConfigValue("StoreStockCheckManage", "NotStoreStockCheck_Is_Opendisc", userModuleConfigBeans, false);
            Constant.NOTSTORESTOCKCHECK_IS_ZERO = Global.getConfigValue("StoreStockCheckManage", "NotStoreStockCheck_Is_Zero", userModuleConfigBeans, false);
            Constant.CARGOFLOWZEROSTOCKOUT_SWITCH = Global.getConfigValue("CargoFlowManage", "CargoFlowZeroStockOut_Switch", userModuleConfigBeans, false);
            Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT = Global.getConfigValue("CargoFlowManage", "NotStoreStockCheck_Is_Tuneout", userModuleConfigBeans, false);

            Log.e("看看开关值", Constant.NOTSTORESTOCKCHECK_IS_OPENDISC + "--" + Constant.NOTSTORESTOCKCHECK_IS_ZERO + "--" + Constant.CARGOFLOWZEROSTOCKOUT_SWITCH + "--" + Constant.NOTSTORESTOCKCHECK_IS_TUNEOUT);
        }
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
        dismissLoading();
        // The token-expired code 10003 is matched in either the error or the message string, since
        // it can arrive in either.
        if (error.equals("10003") || message.equals("10003")) {
            if (exit_times == 0) {
                ToastUtils.show("登录密钥过时了，请重新登录！");
                Intent intent = new Intent(this, ActivityLogin.class);
                startActivity(intent);
                finish();
            }
            exit_times++;
        } else {
            ToastUtils.show(error);
            // A failed printer request (8) goes on with the printers saved before, as its reply
            // would; a failed version check (64) stays here.
            if (what == 8) {
                goToNext();
            }
        }
    }


    private void initAnimation() {
        // Both branches end in initPermission: tablets run the scale animation and continue from
        // its end callback, phones play the GIF once and continue from its completion callback.
        if (Global.isTablet(this)) {
            animation = AnimationUtils.loadAnimation(this, R.anim.scale_to_normal);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    initPermission();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.i(TAG, "onAnimationRepeat: ");
                }
            });

            binding.imgWelcome.startAnimation(animation);
        } else {
            ImageUtil.loadOneTimeGif(this, R.drawable.guide, binding.imgWelcome, this::initPermission);
        }
    }

    private void goToNext() {
        // The ad config comes from the ACache entry Ad_Config_List and may be missing; then all
        // three flags stay false and goSystem runs.
        AdBean adBean = (AdBean) ACache.get(this).getAsObject("Ad_Config_List");

        boolean enabled = false;
        boolean sv_ad_fordec = false;
        boolean sv_ad_foroem = false;
        if (adBean != null && adBean.getValues().getAdConfig() != null) {
            enabled = adBean.getValues().getAdConfig().isSv_enabled();

            // The package id decides which ad flag counts: the main package reads the sv_ad_fordec
            // flag, any other reads the sv_ad_foroem flag. For example, on the main package with
            // enabled true and fordec false, no ad is shown even when foroem is true.
            if (MyApplication.getInstance().getPackageName().equals("com.torvito.total")) {
                sv_ad_fordec = adBean.getValues().getAdConfig().isSv_ad_fordec();
            } else {
                sv_ad_foroem = adBean.getValues().getAdConfig().isSv_ad_foroem();
            }
        }

        if ((enabled && sv_ad_fordec)
                ||
                (enabled && sv_ad_foroem)) {
            // The image path is built from the ad name, for example name "spring" gives
            // sdcard/Torvito/images/spring.png.
            String fileName = "sdcard/Torvito/images/" + adBean.getValues().getAdConfig().getSv_ad_name() + ".png";
            // The ad is shown only when its image is already on storage; a missing file falls back
            // to the home screen without waiting.
            if (new File(fileName).exists()) {
                goToAd(fileName, adBean);
            } else {
                goSystem();
            }
        } else {
            goSystem();
        }
    }

    private void goToAd(String url, AdBean adBean) {
        // The saved language is applied before the next screen starts so that screen opens in that
        // language.
        LanguageUtil.changeAppLanguage(this, SpUtil.getInstance(this).getString("language"));
        Intent intent = new Intent();
        intent.setClass(SplashActivity.this, ActivityStartAd.class);
        intent.putExtra("sv_uit_name", sv_uit_name);
        intent.putExtra("sv_ad_img", url);
        intent.putExtra("Ad_Config_List", adBean);
        // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back on the ad cannot
        // return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        //覆写页面切换效果
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        SplashActivity.this.finish();
    }

    private void goSystem() {
        Intent intent = new Intent();
        boolean tablet = Global.isTablet(this);
        // Routing is by substring of sv_uit_name and by tablet check; any name matching none of
        // the three industries goes to the retail screens, except tablets whose name contains 美业,
        // which get BeautyHome. The name must not be null here, since contains is called on it
        // first.
        if (sv_uit_name.contains("餐饮")) {
            if (tablet) {
                if (downloadSuccess)
                    intent.setClass(SplashActivity.this, XiaodeziTableHome.class);
                else
                    intent.setClass(SplashActivity.this, ActivityLogin.class);
            } else
                intent.setClass(SplashActivity.this, ActivityHome.class);
        } else if (sv_uit_name.contains("服装鞋帽")) {
            if (tablet) {
                intent.setClass(SplashActivity.this, TableFuZhuangHome.class);
            } else
                intent.setClass(SplashActivity.this, ActivityFuZhuangHome.class);
        } else if (sv_uit_name.contains("商超零售")) {
            if (tablet) {
                Log.e("看看调用的位置2", Global.isConvergePay() + "");
                intent.setClass(SplashActivity.this, RetailTableHome.class);
            } else
                intent.setClass(SplashActivity.this, ActivityRetailHome.class);
        } else {
            if (tablet) {
                if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.contains("美业")) {
                    intent.setClass(SplashActivity.this, BeautyHome.class);
                } else {
                    Log.e("看看调用的位置3", Global.isConvergePay() + "");
                    intent.setClass(SplashActivity.this, RetailTableHome.class);
                }
            } else
                intent.setClass(SplashActivity.this, ActivityRetailHome.class);
        }
        LanguageUtil.changeAppLanguage(this, SpUtil.getInstance(this).getString("language"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The token is handed to the module base before the menu permission request, and the home
        // screen starts only inside its callback; until that callback runs, the splash stays
        // visible.
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        String sv_versionname = login.getUserInfo().getSv_versionname();

        PermissionUtilKT.toGetMenuListPermission("" + login.getUserInfo().getSv_versionid(), sv_versionname, new PermissionUtilKT.CallbackKT() {
            @Override
            public void callBack() {
                startActivity(intent);
                //覆写页面切换效果
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                SplashActivity.this.finish();
            }
        });
    }

    private void goOffLineSystem() {
        if (login != null) {
            // Offline routing mirrors goSystem but uses the offline tablet home screens, and
            // catering on tablets does not depend on downloadSuccess. The flags below are the same
            // block as in toNext.
            sv_uit_name = login.getUserInfo().getSv_uit_name();
            Constant.ISENABLEZERO = Global.isEnableZero(login.getUserInfo());
            ConstantKT.ACCUMULATION = Global.isEnableAccumulation(login.getUserInfo());
            ConstantKT.SELECTCOMMISSIONREQUIRED = Global.isSelectCommissionRequired(login.getUserInfo());
            Constant.SHOW_MORE_SPEC = Global.isShowMoreSpec(login.getUserInfo());
            Constant.MembershipGradeGrouping = Global.MembershipGradeGroupingIsOn(login.getUserInfo());
            Constant.RankPromotion = Global.rankPromotionIsOn(login.getUserInfo());
            Constant.rankDemotion = Global.rankDemotionIsOn(login.getUserInfo());
            Constant.availableIntegralSwitch = Global.availableIntegralIsOn(login.getUserInfo());

            Constant.morepricetocode = Global.morePriceToCount(login.getUserInfo());

            Constant.Return_Vegetables_Pwd = Global.TuiCaiPassword(login.getUserInfo());
            Constant.ISENABLESPLITOPEN = Global.isEnableSplitOpenACase(login.getUserInfo());
            Constant.SV_DETAIL_VALUE = Global.FastOrDinner(login.getUserInfo());
            Constant.IS_MINQING = Global.iSMinqing(login.getValues());
            Constant.IS_SALESCLERKLOGIN = login.isIs_SalesclerkLogin();
            ConstantKT.IS_STORE = login.getUserInfo().isIsStore();
            Constant.IS_PROMOTION = Global.IsPromotion(login.getUserInfo());
            ConstantKT.EveryDaySerialNumber = Global.IsEveryDaySerialNumber(login.getUserInfo());

            Intent intent = new Intent();
            boolean tablet = Global.isTablet(this);
            // Unlike goSystem, retail is tested before clothing here; the two orders only differ
            // for a name that contains both strings.
            if (sv_uit_name.contains("餐饮")) {
                if (tablet) {
                    intent.setClass(SplashActivity.this, OffLineTableHome.class);
                } else
                    intent.setClass(SplashActivity.this, ActivityHome.class);
            } else if (sv_uit_name.contains("商超零售")) {
                if (tablet) {
                    intent.setClass(SplashActivity.this, OffLineRetailTableHome.class);
                } else
                    intent.setClass(SplashActivity.this, ActivityRetailHome.class);
            } else if (sv_uit_name.contains("服装鞋帽")) {
                if (tablet) {
                    intent.setClass(SplashActivity.this, OffLineFzTableHome.class);
                } else
                    intent.setClass(SplashActivity.this, ActivityFuZhuangHome.class);
            } else {
                if (tablet) {
                    if (!TextUtils.isEmpty(sv_uit_name) && sv_uit_name.contains("美业")) {
                        intent.setClass(SplashActivity.this, BeautyHome.class);
                    } else {
                        intent.setClass(SplashActivity.this, OffLineRetailTableHome.class);
                    }
                } else
                    intent.setClass(SplashActivity.this, ActivityRetailHome.class);
            }
            LanguageUtil.changeAppLanguage(this, SpUtil.getInstance(this).getString("language"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            //覆写页面切换效果
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            // With no saved login, first-run users get the guide and others the login screen.
            boolean is_first = MySharedPreferences.getData("IS_NEW_USER", true);
            if (is_first) {
                Intent intent = new Intent(this, ActivityGuide.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ActivityLogin.class);
                startActivity(intent);
            }
        }
        // The splash is closed on both branches, after whichever screen was started.
        finish();
    }

    /**
     * 检查应用更新，需要强制更新时弹出更新窗口，否则继续进入下一步
     */
    private void checkUpdate() {
        // A failed check, no needed update, or an optional update continues with toNext. A forced
        // update shows the update dialog with the apk info and does not continue, so the user
        // stays on this screen.
        AppUpdateUtilKT.toCheckUpDate(new AppUpdateUtilKT.CallbackKT() {
            @Override
            public void callBack(boolean isSuccess) {
                if (!isSuccess) {
                    toNext();
                } else {
                    //包含更新信息-判断是否应该检查更新
                    if (AppUpdateUtilKT.checkNeedUpdate()) {
                        if (AppUpdateUtilKT.checkForceUpdate()) {
                            if (AppUpdateUtilKT.getApkInfo() != null) {
                                new UpdateDialogKT(SplashActivity.this).show(AppUpdateUtilKT.getApkInfo(), true);
                            }
                        } else {
                            toNext();
                        }
                    } else {
                        //当前版本不需要更新
                        toNext();
                    }
                }
            }
        });
    }

    private void initPermission() {
        // The list is cleared first because this method can run more than once on the same
        // instance.
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断你要的权限是否已经通过
        for (String permission : permissions) {
            // Each permission in the fixed array is checked, and only those not yet granted are
            // collected.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);//添加还未授予的权限
            }
        }

        //申请权限
        if (mPermissionList.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//有权限没有通过，需要申请
            // The whole permissions array is requested; the answer arrives in
            // onRequestPermissionsResult under mRequestCode. On devices below API level M the else
            // branch runs and goes straight to checkUpdate.
            requestPermissions(permissions, mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            checkUpdate();
        }

    }

    private void toNext() {
        // Without network toNext does nothing here; the offline path is handled in onResume
        // instead.
        if (NetWorkUtils.isNetworkAvailable(this)) {
            if (presenter == null) {
                presenter = new SplashPresenter(this);
            }
            if (login != null) {
                // sv_uit_name is filled here so that goToNext and goSystem can route when the
                // printer reply comes back.
                sv_uit_name = login.getUserInfo().getSv_uit_name();
                // A login without a version name cannot be checked, so the user is sent back to
                // the login screen and no request is sent.
                if (TextUtils.isEmpty(login.getUserInfo().getSv_versionname())) {
                    ToastUtils.show("未知版本，请联系软件服务商！");
                    Intent intent = new Intent(this, ActivityLogin.class);
                    startActivity(intent);
                    finish();
                    return;
                }

                String sv_versionname = login.getUserInfo().getSv_versionname();//版本信息

                // The versions 至尊版 and 企业版 skip the version check and request printers at once
                // (reply 8); every other version first goes through the version check (reply 64).
                if (sv_versionname != null && sv_versionname.equals("至尊版") || sv_versionname != null && sv_versionname.equals("企业版")) {
                    presenter.getPrinter(login.getValues().getAccess_token());
                } else {
                    presenter.GetAppDecVersionCheck(login.getValues().getAccess_token());
                }

                // These flags are set while the request is still pending and are the same block as
                // in goOffLineSystem, so a new flag should be added in both places.
                Constant.ISENABLEZERO = Global.isEnableZero(login.getUserInfo());
                ConstantKT.ACCUMULATION = Global.isEnableAccumulation(login.getUserInfo());
                ConstantKT.SELECTCOMMISSIONREQUIRED = Global.isSelectCommissionRequired(login.getUserInfo());
                Constant.SHOW_MORE_SPEC = Global.isShowMoreSpec(login.getUserInfo());//餐饮多规格切换
                Constant.MembershipGradeGrouping = Global.MembershipGradeGroupingIsOn(login.getUserInfo());
                Constant.RankPromotion = Global.rankPromotionIsOn(login.getUserInfo());
                Constant.rankDemotion = Global.rankDemotionIsOn(login.getUserInfo());
                Constant.availableIntegralSwitch = Global.availableIntegralIsOn(login.getUserInfo());

                Constant.morepricetocode = Global.morePriceToCount(login.getUserInfo());

                Constant.Return_Vegetables_Pwd = Global.TuiCaiPassword(login.getUserInfo());
                Constant.ISENABLESPLITOPEN = Global.isEnableSplitOpenACase(login.getUserInfo());
                Constant.SV_DETAIL_VALUE = Global.FastOrDinner(login.getUserInfo());
                Constant.IS_MINQING = Global.iSMinqing(login.getValues());
                Constant.IS_SALESCLERKLOGIN = login.isIs_SalesclerkLogin();
                ConstantKT.IS_STORE = login.getUserInfo().isIsStore();
                Constant.IS_PROMOTION = Global.IsPromotion(login.getUserInfo());
                ConstantKT.EveryDaySerialNumber = Global.IsEveryDaySerialNumber(login.getUserInfo());
            } else {
                // With no saved login the guide or login screen opens and no request is sent.
                boolean is_first = MySharedPreferences.getData("IS_NEW_USER", true);
                if (is_first) {
                    Intent intent = new Intent(this, ActivityGuide.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ActivityLogin.class);
                    startActivity(intent);
                }
                finish();
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are passed to the superclass only; this screen reacts just to its
        // own code.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // A single denial skips the update check and continues with toNext.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            //如果有权限没有被允许
            if (hasPermissionDismiss) {
                toNext();
            } else {
                //如果全部获取了权限
                checkUpdate();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The same AUTO_START check as in onResume decides whether the receiver is unregistered;
        // the null check covers the case where it was never registered.
        boolean autoStart = MySharedPreferences.getData("AUTO_START", true);
        if (autoStart && mScreenStatusReceiver != null)
            unregisterReceiver(mScreenStatusReceiver);
        // Cancelling the welcome animation here stops it from running on after the screen is
        // destroyed.
        if (animation != null)
            animation.cancel();
    }
}
