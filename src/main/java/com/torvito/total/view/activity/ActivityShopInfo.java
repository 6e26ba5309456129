/*
 * Shows the shop profile passed in the "shop_info" intent extra, together with account details
 * read from the Login singleton, and offers actions for logout, editing, crash-log upload,
 * handover printing and account cancellation. initView inflates the data binding and sets up the
 * toolbar, and initData then fills the views, so the binding must exist before initData runs. The
 * edit screen is opened with request code 222, and its result replaces userInfo and re-renders the
 * shop fields through setShopDatas. Crash records are read from the LitePal CrashDB table, stamped
 * with a commit time and uploaded, and they are deleted locally only when the upload succeeds.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityShopInfoBinding;
import com.torvito.total.model.database.CrashDB;
import com.torvito.total.model.entity.ShopBean;
import com.torvito.total.model.protocol.log_network.api.LogApi;
import com.torvito.total.model.protocol.log_network.interceptor.Transformer;
import com.torvito.total.model.protocol.log_network.observer.DataObserver;
import com.torvito.total.model.protocol.log_network.utils.RxHttpUtils;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.SystemUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.activity.unregist.UnregistActivity;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.SellProdectPhoneDialog;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class ActivityShopInfo extends BaseBlueActivity {

    /**
     * Created in initView; every view access in this class goes through it.
     */
    private ActivityShopInfoBinding binding;
    private SellProdectPhoneDialog dialog;
    /**
     * Shop profile being displayed; it starts as the intent extra and is replaced by the edited
     * copy returned from the edit screen.
     */
    private ShopBean.DataBean userInfo;

    @Override
    protected void initData() {
        binding.head.setTitle(Global.getResourceString(R.string.shop_info));
        // If the extra is absent this is null, and setShopDatas then leaves every shop field at
        // its layout default.
        userInfo = (ShopBean.DataBean) getIntent().getSerializableExtra("shop_info");
        setShopDatas();
        //注册时间
        Login.UserInfoBean userInfoBean = Login.getInstance().getUserInfo();
        // Registration date is shown as a relative time string produced by DateUtil.friendly_time.
        binding.etRegisterTime.setText(DateUtil.friendly_time(userInfoBean.getSv_ul_regdate()));

        //只读使用到期
        String sv_versionname = userInfoBean.getSv_versionname();
        // Any of these four version names means read-only use never expires, so the permanent
        // label is shown; any other name, including null, falls through to the remaining-days
        // calculation.
        if ((sv_versionname != null && sv_versionname.equals("至尊版")) ||
                (sv_versionname != null && sv_versionname.equals("企业版")) ||
                (sv_versionname != null && sv_versionname.equals("行业版")) ||
                (sv_versionname != null && sv_versionname.equals("营销版"))) {
            binding.etOnlyDate.setText("永久");
        } else {
            // Today and the expiration date are formatted as strings, then DateUtil.getInterval
            // with mode 3 gives the day count between them; the label shows the first ten
            // characters of the expiry string followed by the remaining days.
            String da1 = DateUtil.getDateTime2(new Date());
            String da2 = DateUtil.toDateDay(userInfoBean.getSv_versionexpiration());
            int daysNum = DateUtil.getInterval(da1, da2, 3);
            binding.etOnlyDate.setText(da2.substring(0, 10) + "(剩余" + daysNum + "天)");
        }

        //版本
        if (!TextUtils.isEmpty(sv_versionname)) {
            binding.tvLabel.setVisibility(View.VISIBLE);
            binding.tvLabel.setText(sv_versionname);
        } else {
            binding.tvLabel.setVisibility(View.GONE);
        }
        binding.etDeviceId.setText(SystemUtil.getDevID());
    }

    /**
     * Copies each non-empty shop field onto its view and skips empty ones, so if an edit returns
     * an empty value, the previous text stays on screen.
     */
    private void setShopDatas() {
        if (userInfo != null) {
            //店铺Logo
            UIUtils.setImgPath(userInfo.getSv_store_logo(), binding.ivAvatar);
            //店铺名称
            if (!TextUtils.isEmpty(userInfo.getSv_user_name())) {
                binding.etShopName.setText(userInfo.getSv_user_name());
            }
            //店铺简称
            if (!TextUtils.isEmpty(userInfo.getSv_us_shortname())) {
                binding.etShopSortName.setText(userInfo.getSv_us_shortname());
            }
            //客服电话
            if (!TextUtils.isEmpty(userInfo.getSv_us_phone())) {
                binding.etPhoneNumber.setText(userInfo.getSv_us_phone());
            }
            //店主姓名
            if (!TextUtils.isEmpty(userInfo.getSv_ul_name())) {
                binding.etMasterName.setText(userInfo.getSv_ul_name());
            }
            //所属行业
            if (!TextUtils.isEmpty(userInfo.getSv_industrytype_name())) {
                binding.etIndustryType.setText(userInfo.getSv_industrytype_name());
            }
            //店铺地址
            if (!TextUtils.isEmpty(userInfo.getSv_us_address())) {
                binding.etAddress.setText(userInfo.getSv_us_address());
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before initData, which writes into the views through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_info);
        //标题文字设为白色
        binding.head.txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        // This header menu item is the entry to the edit screen wired up in initViewListener.
        binding.head.setMenu("编辑");
        binding.head.tvMenuName.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.head.tvMenuName.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setSupportActionBar(binding.head.toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //退出登录
        binding.llTakeOut.setOnClickListener(v -> {
            new MaterialDialog.Builder(mContext)
                    .title("确认退出")
                    .content("即将退出当前登录用户？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // Logout clears the login preferences and then every database, starts the
                        // login screen, removes the activities tracked by MyActivityManager,
                        // detaches the push account and clears the ACache store.
                        System.gc(); //触发垃圾回收
                        MySharedPreferences.clear(Login.sharedPreferences);
                        //记住密码状态不清空
                        boolean isRememberPassword =
                                MySharedPreferences.getData("REMEMBER_PASSWORD", false);
                        // The saved password is removed only when the remember-password flag is
                        // false, and the flag defaults to false when it is missing.
                        if (!isRememberPassword) {
                            MySharedPreferences.clear("login_password");
                        }

                        //清空所有数据库
                        Global.clearAllDB();

                        // The login screen is started before the other activities are removed, so
                        // the app is left showing it.
                        startActivity(new Intent(ActivityShopInfo.this, ActivityLogin.class));
                        MyActivityManager.removeAllActivities();
                        MiPushClient.unsetUserAccount(ActivityShopInfo.this,
                                Login.getInstance().getUserInfo().getUser_id(), null);
                        MiPushClient.unregisterPush(this);

                        //清空所有ACache的缓存
                        ACache.get(ActivityShopInfo.this).clear();
                    }).show();

        });

        //我的店铺信息头部进入编辑界面按钮
        binding.head.tvMenuName.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityShopInfo.this, ActivityEditShopInfo.class);
            intent.putExtra("shop_info", userInfo);
            // Request code 222 must match the check in onActivityResult, or the edited profile is
            // never applied.
            startActivityForResult(intent, 222);
        });

        //上报日志
        binding.llLogUpdate.setOnClickListener(v -> {
            // A second click on the same view within 1500 ms is ignored.
            if (AntiShakeUtil.check(1500, v.getId())) {
                return;
            }
            // Every crash record stored locally is sent in one request.
            List<CrashDB> crashDBList = LitePal.findAll(CrashDB.class);
            if (crashDBList != null && crashDBList.size() > 0) {
                showLoading();
                for (int i = 0; i < crashDBList.size(); i++) {
                    // Each record gets the same upload timestamp before sending.
                    crashDBList.get(i).setCommitTime(DateUtil.getDateTime());
                }
                RxHttpUtils.createApi(LogApi.class)
                        .commitLog(crashDBList)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<List<String>>("/Log/Commit") {
                            @Override
                            protected void onError(String errorMsg) {
                                ToastUtils.show(errorMsg);
                                dismissLoading();
                            }

                            @Override
                            protected void onSuccess(List<String> data) {
                                ToastUtils.show("上传成功");
                                // Records are deleted only after the server reports success; on
                                // error they stay in place for the next attempt.
                                LitePal.deleteAll(CrashDB.class);
                                dismissLoading();
                            }
                        });
            } else {
                ToastUtils.show("没有日志可上报");
            }
        });

        //交接打印
        binding.llJiaojiePrint.setOnClickListener(v -> {
            // The guard stops a rapid double tap from opening two dialogs.
            if (!NoDoubleClickUtils2.isDoubleClick()) {
                dialog = new SellProdectPhoneDialog(ActivityShopInfo.this);
                dialog.showSellProductDialog();
            }
        });

        //注销账号
        binding.llUnregistCount.setOnClickListener(v -> {
            startActivity(new Intent(ActivityShopInfo.this, UnregistActivity.class));
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shop info is replaced only when the edit screen returned RESULT_OK with non-null
        // data; cancelling leaves the current profile shown.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            if (data != null) {
                userInfo = (ShopBean.DataBean) data.getSerializableExtra("shop_info");
                setShopDatas();
            }
        }
    }
}
