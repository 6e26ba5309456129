/*
 * Shows a modal dialog with the logged-in shop's details and lets the user switch between
 * fast-food mode and dine-in mode, log out, upload stored crash logs or open an unregistered-count
 * dialog. The data comes from the shared Login singleton, and the global Constant.SV_DETAIL_VALUE
 * decides the current mode, where 1 means fast food and 0 means dine-in. Switching the mode runs a
 * chain of calls: the new config is saved through MainPresenter, the app logs in again with the
 * saved account, the printer settings are fetched, and the table home screen opens. Each step's
 * result comes back through the BaseView callbacks, and those callbacks start the next step.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FoodModel;
import com.torvito.total.model.database.CrashDB;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.RenewalFee;
import com.torvito.total.model.entity.SystemManage;
import com.torvito.total.model.protocol.log_network.api.LogApi;
import com.torvito.total.model.protocol.log_network.interceptor.Transformer;
import com.torvito.total.model.protocol.log_network.observer.DataObserver;
import com.torvito.total.model.protocol.log_network.utils.RxHttpUtils;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.SystemUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.xiaodezi_land.activity.XiaodeziTableHome;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Acts as the presenter's view, so every network result from MainPresenter comes back through
 * onHttpSuccess or onHttpError.
 */
public class ShopDetailDialog implements BaseView {


    /**
     * ButterKnife.bind in show() fills these view fields. They stay null until show() has run at
     * least once.
     */
    @BindView(R.id.et_shop_name)
    TextView etShopName;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.et_shop_sort_name)
    TextView etShopSortName;
    @BindView(R.id.et_register_time)
    TextView etRegisterTime;
    @BindView(R.id.et_phone_number)
    TextView etPhoneNumber;
    @BindView(R.id.et_master_name)
    TextView etMasterName;
    @BindView(R.id.et_industry_type)
    TextView etIndustryType;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.tv_dinner)
    TextView tvDinner;
    @BindView(R.id.tv_fast)
    TextView tvFast;
    @BindView(R.id.et_only_date)
    TextView etOnlyDate;
    @BindView(R.id.btn_out_login)
    Button btnOutLogin;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.et_device_id)
    TextView etDeviceid;
    @BindView(R.id.ll_log_update)
    LinearLayout llLogUpdate;
    @BindView(R.id.tv_un_regist_count)
    TextView tvUnregistCount;
    /**
     * Created on the first call to show() and reused for every later call.
     */
    private CommonDialog view;
    private Activity mActivity;
    /**
     * Built in the constructor with this instance as its callback target.
     */
    private MainPresenter presenter;

    public ShopDetailDialog(Activity mActivity) {
        this.mActivity = mActivity;
        presenter = new MainPresenter(this);
    }

    /**
     * Shows the dialog first and only then binds the views, because the bound views are looked up
     * in the dialog's content. Every call re-binds the views, refills the fields and replaces all
     * click listeners.
     */
    public void show() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_shop_detail);
        }
        // The dialog can be closed only through imgClear or the mode-switch and logout flows, not
        // by back or an outside tap.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        //基本设置
        Login.UserInfoBean login = Login.getInstance().getUserInfo();
        // With no user info, only the device id and the close, logout, log-upload and count
        // actions get set up. The mode buttons get no listeners.
        if (login != null) {
            String dateTime;
            etShopName.setText(login.getSv_us_name());
            etShopSortName.setText(login.getSv_us_shortname());
            etRegisterTime.setText(DateUtil.friendly_time(login.getSv_ul_regdate()));
            etPhoneNumber.setText(login.getSv_us_phone());
            etMasterName.setText(login.getSv_ul_name());
            etIndustryType.setText(login.getSv_uit_name());
            etAddress.setText(login.getAddress());

            String sv_versionname = login.getSv_versionname();
            // Four named editions show a fixed text instead of an expiry date. Any other name,
            // including null, falls to the expiry calculation.
            if ((sv_versionname != null && sv_versionname.equals("至尊版")) || (sv_versionname != null && sv_versionname.equals("企业版"))
                    || (sv_versionname != null && sv_versionname.equals("行业版")) || (sv_versionname != null && sv_versionname.equals("营销版"))) {
                etOnlyDate.setText("永久");
            } else {
                // The interval is taken from now to the expiry date, and the argument 3 is passed
                // through to DateUtil.getInterval as given.
                dateTime = DateUtil.getDateTime2(new Date());
                String date2 = DateUtil.toDateDay(login.getSv_versionexpiration());
                int interval = DateUtil.getInterval(dateTime, date2, 3);
                // Shows the first ten characters of the expiry string, followed by the remaining
                // day count, so an interval of 30 gives the date then "(剩余30天)".
                etOnlyDate.setText(date2.substring(0, 10) + "(剩余" + interval + "天)");
            }

            // The edition label is hidden when the name is null or empty.
            if (!TextUtils.isEmpty(sv_versionname)) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText(sv_versionname);
            } else {
                tvLabel.setVisibility(View.GONE);
            }


            UIUtils.setAllImgPath(login.getSv_us_logo(), ivAvatar, R.mipmap.huiyuan, 100);

            // Highlights whichever mode button matches the current global mode value.
            if (Constant.SV_DETAIL_VALUE == 1) {
                tvFast.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
                tvFast.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else {
                tvDinner.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
                tvDinner.setTextColor(mActivity.getResources().getColor(R.color.white));
            }
            // Asks for confirmation only when the current mode is dine-in (0). Otherwise it just
            // tells the user the mode is already fast food.
            tvFast.setOnClickListener(v -> {
                if (Constant.SV_DETAIL_VALUE == 0) {
                    //是否要切换快餐模式？
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
                    showMessageDialog.show("是否要切换快餐模式？", "切换快餐", true);
                    showMessageDialog.setOkListener(v12 -> {
                        //直接将系统配置保存在云端,然后关闭activity重新登录。
                        FoodModel model = setModel("1");
                        // When setModel returns null it has already shown a toast, so the spinner
                        // stays hidden and nothing is sent.
                        if (model == null) return;
                        loading.setVisibility(View.VISIBLE);
                        // A successful save arrives as action 94 in onHttpSuccess, and a failure
                        // arrives in onHttpError, which hides the spinner.
                        presenter.SaveConfigdetailList(Login.getInstance().getValues().getAccess_token(), model);
                    });
                } else {
                    ToastUtils.show("已经是快餐模式");
                }
            });
            tvDinner.setOnClickListener(v -> {
                if (Constant.SV_DETAIL_VALUE == 1) {
                    //是否要切换正餐模式？
                    ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
                    showMessageDialog.show("是否要切换正餐模式？", "切换正餐", true);
                    showMessageDialog.setOkListener(v1 -> {
                        //直接将系统配置保存在云端,然后关闭activity重新登录。
                        FoodModel model = setModel("0");
                        if (model == null) return;
                        loading.setVisibility(View.VISIBLE);
                        presenter.SaveConfigdetailList(Login.getInstance().getValues().getAccess_token(), model);
                    });
                } else {
                    ToastUtils.show("已经是正餐模式");
                }
            });

        } else {
            ToastUtils.show("没有拿到店铺信息！");
        }

        // Set whether or not user info was found.
        etDeviceid.setText(SystemUtil.getDevID());

        imgClear.setOnClickListener(v -> {
            // Dismisses only, and leaves the bindings and the presenter in place for the next
            // show().
            if (view != null && view.isShowing()) {
                view.dismiss();
            }

        });

        btnOutLogin.setOnClickListener(v -> {
            //确定退出当前账号吗？
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            showMessageDialog.show("确定退出当前账号吗？", "确定退出", true);
            // Passes true, so the stored data is wiped and the app goes to the login screen.
            showMessageDialog.setOkListener(v1 -> {
                //清除数据并返回登录页。
                clearDataORGoLogin(true);
            });
        });

        llLogUpdate.setOnClickListener(v -> {
            // Drops the tap when AntiShakeUtil reports a repeat on this view id within the 1500L
            // window.
            if (AntiShakeUtil.check(1500L, v.getId())) {
                return;
            }
            // Reads every stored crash record. An empty or null result shows a toast and skips the
            // upload.
            List<CrashDB> crashDBS = LitePal.findAll(CrashDB.class);
            if (crashDBS != null && crashDBS.size() > 0) {
                for (int i = 0; i < crashDBS.size(); i++) {
                    // Stamps each record with the same commit time before sending them as one
                    // batch.
                    crashDBS.get(i).setCommitTime(DateUtil.getDateTime());
                }
                // Local records are deleted only in onSuccess, so a failed upload keeps them for a
                // later retry.
                RxHttpUtils.createApi(LogApi.class)
                        .commitLog(crashDBS)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<List<String>>("/Log/Commit") {
                            @Override
                            protected void onError(String errorMsg) {
                                ToastUtils.show(errorMsg);
                            }

                            @Override
                            protected void onSuccess(List<String> data) {
                                ToastUtils.show("上传成功");

                                //上传成功后，就删除表。
                                LitePal.deleteAll(CrashDB.class);
                            }
                        });
            } else {
                ToastUtils.show("没有日志可上报");
            }

        });

        // Opens a new count dialog on each tap, on top of this one.
        tvUnregistCount.setOnClickListener(v -> new UnregistCountDialog(mActivity).show());
    }

    /**
     * Builds the config payload for the mode switch. It copies identifiers from the first child,
     * and the first detail of that child, of the module whose code is
     * "Catering_Is_Ceremonial_Eat". It returns null and shows a toast when that module's child
     * list is empty or any exception is thrown. If no module matches, or its child list is null,
     * it returns a model that holds only the date, value, inactive flag and user id.
     */
    private FoodModel setModel(String SaveConfigType) {
        FoodModel model = new FoodModel();

        try {

            Login.UserInfoBean userInfo = Login.getInstance().getUserInfo();
            model.setSv_creation_date(DateUtil.getDateTime());
            model.setSv_detail_value(SaveConfigType);
            model.setSv_is_active(false);
            // Throws when user info is null, and the catch below turns that into the toast and a
            // null result.
            model.setSv_user_id(userInfo.getUser_id());


            for (Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean : userInfo.getModuleConfigList()) {

                // Only this module code supplies the config identifiers. Every other module is
                // ignored.
                if (moduleConfigListBean.getSv_user_module_code().equals("Catering_Is_Ceremonial_Eat")) {
                    if (moduleConfigListBean.getChildInfolist() != null) {
                        if (moduleConfigListBean.getChildInfolist().size() > 0 && moduleConfigListBean.getChildInfolist().get(0) != null) {
                            model.setSv_user_config_id(moduleConfigListBean.getChildInfolist().get(0).getSv_user_config_id());
                            model.setSv_remark(moduleConfigListBean.getChildInfolist().get(0).getSv_remark());
                            model.setSv_user_config_code(moduleConfigListBean.getChildInfolist().get(0).getSv_user_config_code());
                            model.setSv_user_configdetail_name(moduleConfigListBean.getChildInfolist().get(0).getSv_user_config_name());

                            // Only the null check is done on the detail list, so an empty list
                            // throws, and the catch returns null.
                            if (moduleConfigListBean.getChildInfolist().get(0).getChildDetailList() != null &&
                                    moduleConfigListBean.getChildInfolist().get(0).getChildDetailList().get(0) != null) {
                                model.setSv_offlineId(moduleConfigListBean.getChildInfolist().get(0).getChildDetailList().get(0).getSv_offlineId());
                                model.setSv_upload(moduleConfigListBean.getChildInfolist().get(0).getChildDetailList().get(0).getSv_upload());
                                model.setSv_detail_is_enable(moduleConfigListBean.getChildInfolist().get(0).getChildDetailList().get(0).isSv_detail_is_enable());
                                model.setSv_user_leveltype_id(moduleConfigListBean.getChildInfolist().get(0).getChildDetailList().get(0).getSv_user_leveltype_id());
                                model.setSv_user_configdetail_id(moduleConfigListBean.getChildInfolist().get(0).getChildDetailList().get(0).getSv_user_configdetail_id());
                                model.setSv_user_module_id(moduleConfigListBean.getChildInfolist().get(0).getChildDetailList().get(0).getSv_user_module_id());
                                model.setSv_detali_proportionalue(moduleConfigListBean.getChildInfolist().get(0).getChildDetailList().get(0).getSv_detali_proportionalue());
                                model.setSv_user_givingtype(moduleConfigListBean.getChildInfolist().get(0).getChildDetailList().get(0).getSv_user_givingtype());
                                model.setSv_p_commissiontype(moduleConfigListBean.getChildInfolist().get(0).getChildDetailList().get(0).getSv_p_commissiontype());
                            }

                        } else {
                            ToastUtils.show("请到PC端/云后台设置，并且重新登录");
                            return null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the lookup above ends here, with the same message as the empty-child
            // case.
            ToastUtils.show("请到PC端/云后台设置，并且重新登录");
            return null;
        }


        return model;

    }

    /**
     * Clears the three shared-preference stores and the local databases in every case. Only when
     * the flag is true does it also close all activities and open the login screen.
     */
    private void clearDataORGoLogin(boolean isClearData) {
        System.gc();

        //清除sp缓存
        MySharedPreferences.clear(Login.sharedPreferences);
        MySharedPreferences.clear(Printer.sharedPreferences);
        MySharedPreferences.clear(SystemManage.sharedPreferences);
        Global.clearAllDB();

        // With false, the activities stay open so the re-login in onHttpSuccess can go on and
        // later replace them with the home screen.
        if (isClearData) {
            //清空activity
            MyActivityManager.removeAllActivities();
            mActivity.startActivity(new Intent(mActivity, ActivityLogin.class));
            mActivity.overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }

    /**
     * Runs the mode-switch chain. Action 94, the config save, leads to a re-login. Action 1
     * carries the new Login and leads to the printer fetch or a renewal dialog. Action 8 carries
     * the Printer and opens the home screen.
     */
    @Override
    public void onHttpSuccess(int action, Message msg) {
        //判断接口的调用
        if (action == 94) { //保存系统配置
            //关闭dialog
            if (view != null)
                view.dismiss();

            //重新登录
            String account = MySharedPreferences.getData("login_account", "");
            // The account and password are read before the preference stores are cleared, so the
            // re-login below can still use them.
            String pwd = MySharedPreferences.getData("login_password", "");
            // Without a saved account or password a silent re-login can't happen, so the user is
            // sent to the login screen.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) { //直接退到登录
                clearDataORGoLogin(true);
            } else { //重新登录
                clearDataORGoLogin(false);
                //根据本地保存的账号/密码信息重新获取登录信息
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("userName", account);
                // The password is sent as the upper-cased result of Global.GetMD5, not as plain
                // text.
                map.put("hashPassword", Global.GetMD5(pwd).toUpperCase());
                presenter.getLoginResult(map);
            }


        } else if (action == 1) {
            Login data = (Login) msg.obj;
            // Stores the new login and then recomputes the global flags from it, including the
            // mode value the highlight in show() reads.
            MySharedPreferences.setData(Login.sharedPreferences, data);

            Constant.ISENABLEZERO = Global.isEnableZero(data.getUserInfo());
            ConstantKT.ACCUMULATION = Global.isEnableAccumulation(data.getUserInfo());
            ConstantKT.SELECTCOMMISSIONREQUIRED = Global.isSelectCommissionRequired(data.getUserInfo());
            Constant.SHOW_MORE_SPEC = Global.isShowMoreSpec(data.getUserInfo());
            Constant.Return_Vegetables_Pwd = Global.TuiCaiPassword(data.getUserInfo());
            Constant.ISENABLESPLITOPEN = Global.isEnableSplitOpenACase(data.getUserInfo());

            Constant.SV_DETAIL_VALUE = Global.FastOrDinner(data.getUserInfo());
            Constant.IS_MINQING = Global.iSMinqing(data.getValues());
            Constant.IS_SALESCLERKLOGIN = data.isIs_SalesclerkLogin();

            String versionName = data.getUserInfo().getSv_versionname();
            // Two editions go straight to the printer fetch. Any other edition first saves a
            // RenewalFee record and checks whether login is allowed.
            if ((versionName != null && versionName.equals("至尊版"))
                    || (versionName != null && versionName.equals("企业版"))) { //至尊版/企业版不限制
                presenter.getPrinter(data.getValues().getAccess_token());
            } else {
                RenewalFee renewalFee = new RenewalFee();
                renewalFee.setSv_versionexpiration(data.getValues().getSv_versionexpiration());
                renewalFee.setVersion_can_login(data.getValues().isVersion_can_login());
                renewalFee.setVersion_versionexpiration(data.getValues().getVersion_versionexpiration());
                renewalFee.setVersion_msg(data.getValues().getVersion_msg());
                renewalFee.setStore(data.getValues().isStore());
                renewalFee.setUser_id(data.getUserInfo().getUser_id());
                renewalFee.setSv_versionname(data.getUserInfo().getSv_versionname());
                renewalFee.setSv_versionid_pack_gid(data.getUserInfo().getSv_versionid_pack_gid());
                RenewalFeeDialog versionInfo = new RenewalFeeDialog(mActivity);
                MySharedPreferences.setData("versionCheck", renewalFee);
                // When login is allowed the chain goes on to the printer fetch. Otherwise one of
                // the two renewal dialogs is shown and the chain stops here.
                if (renewalFee.isVersion_can_login()) {
                    presenter.getPrinter(data.getValues().getAccess_token());
                } else if (data.getValues().isStore() || renewalFee.getSv_versionname().equals("行业版")) {
                    versionInfo.OnlyShowDialog(renewalFee);
                } else {
                    versionInfo.ShowDialog(renewalFee);
                }
            }

        } else if (action == 8) {
            // Last step of the chain: it saves the printer, closes every activity and opens the
            // table home screen.
            Printer printer = (Printer) msg.obj;
            MySharedPreferences.setData(Printer.sharedPreferences, printer);
            MyActivityManager.removeAllActivities();
            mActivity.startActivity(new Intent(mActivity, XiaodeziTableHome.class));
            mActivity.overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            loading.setVisibility(View.GONE);

        }
    }

    /**
     * Error code 1 belongs to the re-login step. Tags "10001" and "10002" mean wrong credentials.
     * For any other tag the error body is parsed as JSON for version_can_login, and a parse
     * failure falls back to a plain failure toast.
     */
    @Override
    public void onHttpError(int errorCode, String tag, String error) {
        if (errorCode == 1) { //重新获取信息
            if (tag.equals("10001") || tag.equals("10002")) {
                ToastUtils.show("登录失败,请检查账号密码是否正确");
            } else {
                try {
                    boolean canLogin = new JSONObject(error).getBoolean("version_can_login");
                    if (canLogin) {
                        ToastUtils.show("登录失败,请检查账号密码是否正确");
                    } else {
                        RenewalFee renewalFee = new RenewalFee();
                        renewalFee.setVersion_msg("行业版/免费版已过期，请联系400-0000-000进行续费");
                        RenewalFeeDialog versionInfo = new RenewalFeeDialog(mActivity);
                        versionInfo.OnlyShowDialog(renewalFee);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("登录失败");
                }
            }
        } else
            ToastUtils.show(tag);
        // The spinner is hidden after every error, whatever branch ran above.
        loading.setVisibility(View.GONE);
    }

    /**
     * Left empty because this dialog makes no query calls.
     */
    @Override
    public void onHttpQuery(int action, Message msg) {

    }
}
