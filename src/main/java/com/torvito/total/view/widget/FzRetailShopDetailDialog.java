/*
 * Shows a non-cancelable dialog with the logged-in shop's profile, edition label, expiry and
 * device id, and wires its controls for closing, logging out, uploading stored crash records and
 * opening an account dialog. show() creates the dialog once, binds the annotated views into this
 * object, then fills them from the Login singleton. As the BaseView of its own MainPresenter it
 * also receives request results. A result with what 94 leads to a fresh login with saved
 * credentials, a login result (1) updates global flags and may request printer settings, and the
 * printer result (8) restarts the app at the table home screen. Logging out clears stored
 * preferences and local databases before opening the login screen.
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
import java.util.Map;

import org.json.JSONObject;
import org.litepal.LitePal;

public class FzRetailShopDetailDialog implements BaseView {

    /**
     * These fields are assigned by ButterKnife.bind in show() and stay null until show() has run
     * once, so the HTTP callbacks that touch loading assume show() came first.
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
     * Host activity, used to build this dialog and the child dialogs and to start the login or
     * home activity.
     */
    private Activity mActivity;
    /**
     * Created on the first show() and reused by later calls, so the same dialog instance is shown
     * again.
     */
    private CommonDialog view;
    private MainPresenter presenter;
    /**
     * The presenter gets this object as its view, so its results come back through the onHttp
     * callbacks below.
     */
    public FzRetailShopDetailDialog(Activity mActivity) {
        this.mActivity = mActivity;
        presenter = new MainPresenter(this);


    }
    /**
     * Each call rebinds the views and sets every listener again, and setOnClickListener replaces
     * the old listener rather than adding another.
     */
    public void show() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fz_retail_shop_detail);
        }
        // The back key and outside taps cannot close the dialog, so the close icon is the
        // on-screen way to dismiss it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // ButterKnife finds each annotated view inside the dialog and assigns it to the fields
        // above.
        ButterKnife.bind(this, view);

        Login.UserInfoBean userInfoBean = Login.getInstance().getUserInfo();
        if (userInfoBean != null) {
            etShopName.setText(userInfoBean.getSv_us_name());
            etShopSortName.setText(userInfoBean.getSv_us_shortname());
            etRegisterTime.setText(DateUtil.friendly_time(userInfoBean.getSv_ul_regdate()));
            etPhoneNumber.setText(userInfoBean.getSv_us_phone());
            etMasterName.setText(userInfoBean.getSv_ul_name());
            etIndustryType.setText(userInfoBean.getSv_uit_name());
            etAddress.setText(userInfoBean.getAddress());
            String sv_versionname = userInfoBean.getSv_versionname();
            // 永久：至尊版，企业版，行业版，营销版
            if (sv_versionname != null && sv_versionname.equals("至尊版") || sv_versionname != null && sv_versionname.equals("企业版") || sv_versionname != null && sv_versionname.equals("行业版") || sv_versionname != null && sv_versionname.equals("营销版")) {
                etOnlyDate.setText("永久");
            } else { // 续费
                // The remaining days come from getInterval between today and the expiry date, with
                // mode 3. The label keeps the first ten characters of the expiry text, so
                // toDateDay must return at least ten characters or substring throws.
                String formatDate = DateUtil.getDateTime2(new Date());//现在的时间
                String toformatDate = DateUtil.toDateDay(userInfoBean.getSv_versionexpiration());//版本过期日期
                int num = DateUtil.getInterval(formatDate, toformatDate, 3);
                etOnlyDate.setText(toformatDate.substring(0, 10) + "(剩余" + num + "天" + ")");
            }
            // The edition label is hidden when the name is null or empty.
            if (!TextUtils.isEmpty(sv_versionname)) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText(sv_versionname);
            } else {
                tvLabel.setVisibility(View.GONE);
            }

            // Loads the shop logo into the avatar, with R.mipmap.huiyuan as the fallback image.
            UIUtils.setAllImgPath(userInfoBean.getSv_us_logo(), ivAvatar, R.mipmap.huiyuan, 100);
        } else {
            // Without user info the text fields keep their layout defaults, but the device id and
            // all listeners below are still set.
            ToastUtils.show("没有拿到店铺信息！");
        }

        etDeviceid.setText(SystemUtil.getDevID());

        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
        // Logout first asks for confirmation, and only the OK button clears the data and goes to
        // the login screen.
        btnOutLogin.setOnClickListener(v -> {
            final ShowMessageDialog finalBuilder = new ShowMessageDialog(mActivity);
            finalBuilder.show(Global.getResourceString(R.string.exit_current_account), Global.getResourceString(R.string.exit_account), true);
            finalBuilder.setOkListener(v1 -> clearDataORGoLogin(true));
        });

        llLogUpdate.setOnClickListener(v -> {
            // A repeat tap on the same view id inside the 1500 ms window is dropped, so the batch
            // is not sent twice.
            if (AntiShakeUtil.check(1500L, Integer.valueOf(v.getId()))) {
                return;
            }
            // Each stored crash record is stamped with the current time and all of them are sent
            // as one batch.
            List<CrashDB> list = LitePal.findAll(CrashDB.class);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCommitTime(DateUtil.getDateTime());
                }
                RxHttpUtils.createApi(LogApi.class).commitLog(list)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<List<String>>("/Log/Commit") {
                            @Override
                            protected void onError(String errorMsg) {
                                ToastUtils.show(errorMsg);
                            }

                            @Override
                            protected void onSuccess(List<String> data) {
                                ToastUtils.show("上传成功");
                                // Local records are deleted only after the server accepts the
                                // batch, so a failed upload keeps them for the next tap.
                                LitePal.deleteAll(CrashDB.class);
                            }
                        });
            } else {
                ToastUtils.show("没有日志可上报");
            }

        });
        tvUnregistCount.setOnClickListener(v -> {
            new UnregistCountDialog(mActivity).show();
        });
    }

    /**
     * Requests garbage collection, then wipes the saved login, printer and system settings and all
     * local databases. When isGoLogin is true it also closes every tracked activity and opens the
     * login screen; when false the caller logs in again itself.
     */
    private void clearDataORGoLogin(boolean isGoLogin) {
        System.gc();
        MySharedPreferences.clear(Login.sharedPreferences);
        MySharedPreferences.clear(Printer.sharedPreferences);
        MySharedPreferences.clear(SystemManage.sharedPreferences);
        Global.clearAllDB();
        if (isGoLogin) {
            MyActivityManager.removeAllActivities();
            mActivity.startActivity(new Intent(mActivity, ActivityLogin.class));
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // For what 94 the dialog closes. If both the saved account and password exist it logs in
        // again with them; otherwise it falls back to the login screen.
        if (what == 94) {
            if (view != null)
                view.dismiss();
            String strAccount = MySharedPreferences.getData("login_account", "");
            String password = MySharedPreferences.getData("login_password", "");
            if (TextUtils.isEmpty(strAccount) || TextUtils.isEmpty(password)) {
                clearDataORGoLogin(true);
            } else {
                // Data is cleared without navigating so the new login result (what 1) can fill it
                // again. The password goes out as its upper-cased MD5 string.
                clearDataORGoLogin(false);
                HashMap<String, Object> parameters = new HashMap<>();
                parameters.put("userName", strAccount);
                parameters.put("hashPassword", Global.GetMD5(password).toUpperCase());
                presenter.getLoginResult(parameters);
            }
        } else if (what == 1) {
            // The login result is saved first, then the global feature flags are derived from its
            // user info before the printer request is decided.
            Login Result = (Login) msg.obj;
            MySharedPreferences.setData(Login.sharedPreferences, Result);
            Constant.ISENABLEZERO = (Global.isEnableZero(Result.getUserInfo()));
            ConstantKT.ACCUMULATION = Global.isEnableAccumulation(Result.getUserInfo());
            ConstantKT.SELECTCOMMISSIONREQUIRED = Global.isSelectCommissionRequired(Result.getUserInfo());
            Constant.SHOW_MORE_SPEC = (Global.isShowMoreSpec(Result.getUserInfo()));
            Constant.Return_Vegetables_Pwd = Global.TuiCaiPassword(Result.getUserInfo());
            Constant.ISENABLESPLITOPEN = (Global.isEnableSplitOpenACase(Result.getUserInfo()));
            Constant.SV_DETAIL_VALUE = (Global.FastOrDinner(Result.getUserInfo()));
            Constant.IS_MINQING = Global.iSMinqing(Result.getValues());
            Constant.IS_SALESCLERKLOGIN = Result.isIs_SalesclerkLogin();
            String sv_versionname = Result.getUserInfo().getSv_versionname();
            // The first two edition names skip the renewal check and go straight to the printer
            // request.
            if ((sv_versionname != null && sv_versionname.equals("至尊版")) || (sv_versionname != null && sv_versionname.equals("企业版"))) {
                presenter.getPrinter(Result.getValues().getAccess_token());
            } else {
                RenewalFee renewalFee = new RenewalFee();
                renewalFee.setSv_versionexpiration(Result.getValues().getSv_versionexpiration());
                renewalFee.setVersion_can_login(Result.getValues().isVersion_can_login());
                renewalFee.setVersion_versionexpiration(Result.getValues().getVersion_versionexpiration());
                renewalFee.setVersion_msg(Result.getValues().getVersion_msg());
                renewalFee.setStore(Result.getValues().isStore());
                renewalFee.setUser_id(Result.getUserInfo().getUser_id());
                renewalFee.setSv_versionname(Result.getUserInfo().getSv_versionname());
                renewalFee.setSv_versionid_pack_gid(Result.getUserInfo().getSv_versionid_pack_gid());
                RenewalFeeDialog renewalFeeDialog = new RenewalFeeDialog(mActivity);
                // The renewal data is stored under versionCheck whichever branch follows.
                MySharedPreferences.setData("versionCheck", renewalFee);
                // 如果可以登录
                if (renewalFee.isVersion_can_login()) {
                    presenter.getPrinter(Result.getValues().getAccess_token());
                } else if (!Result.getValues().isStore() && !"行业版".equals(renewalFee.getSv_versionname())) {
                    renewalFeeDialog.ShowDialog(renewalFee);
                } else {
                    renewalFeeDialog.OnlyShowDialog(renewalFee);
                }
            }
        } else if (what == 8) {
            // Saving the printer completes the switch; after that the activity stack is cleared
            // and the table home screen opens.
            Printer printer = (Printer) msg.obj;
            MySharedPreferences.setData(Printer.sharedPreferences, printer);

            MyActivityManager.removeAllActivities();
            mActivity.startActivity(new Intent(mActivity, XiaodeziTableHome.class));
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            ToastUtils.show("切换成功！");
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpError(int what, String code, String error) {
        // For login errors, codes 10001 and 10002 are reported as a credential failure, and code
        // must be non-null here. Any other code expects error to be JSON with a version_can_login
        // flag; a parse failure or a missing flag shows the raw code instead.
        if (what == 1) {
            if (code.equals("10001") || code.equals("10002")) {
                ToastUtils.show("登录失败,请检查账号密码是否正确");
            } else { //提示续费
                try {
                    JSONObject object = new JSONObject(error);
                    boolean version_can_login = object.getBoolean("version_can_login");
                    if (version_can_login) {
                        ToastUtils.show("登录失败,请检查账号密码是否正确");
                    } else {
                        RenewalFee renewalFee = new RenewalFee();
                        renewalFee.setVersion_msg("行业版/免费版已过期，请联系400-0000-000进行续费");

                        RenewalFeeDialog mRenewalFee = new RenewalFeeDialog(mActivity);
                        mRenewalFee.OnlyShowDialog(renewalFee);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(code);
                }
            }
        } else {
            ToastUtils.show(code);
        }
        // The loading view is hidden on every error path, so show() must have bound it first.
        loading.setVisibility(View.GONE);
    }
}
