/*
 * Shows a customer-service dialog that cannot be cancelled, fills it from the current login, and
 * lets the user act on its contact rows. show() builds one CommonDialog on first use and binds the
 * view fields to it. It then fills the version line and the name, phone, QQ and WeChat rows,
 * taking them either from the JSON custom config in the login's customer info or from fixed
 * values, depending on the app name resource. Each row's click handler reads its own TextView
 * back, strips the appended action label and passes the rest to callPhone, toQQ or the
 * clipboard-and-launch step. The static helpers ask PackageManager whether a target app or intent
 * exists before anything is started.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.CusInfoBean;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.ActivityServiceAgreement;

import java.util.List;

public class KefuDetailDialog {
    /**
     * These fields are assigned by KefuDetailDialog_ViewBinding when ButterKnife.bind runs in
     * show(), so they are null before the first show().
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_launcher)
    ImageView ivLauncher;
    @BindView(R.id.tv_agence_name)
    TextView tvAgenceName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.kefu_phone)
    TextView kefuPhone;
    @BindView(R.id.rl_kefu_phone)
    RelativeLayout rlKefuPhone;
    @BindView(R.id.QQ_kefu)
    TextView QQKefu;
    @BindView(R.id.rl_QQ_kefu)
    RelativeLayout rlQQKefu;
    @BindView(R.id.wechat_kefu)
    TextView wechatKefu;
    @BindView(R.id.rl_wechat_kefu)
    RelativeLayout rlWechatKefu;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.loading)
    LinearLayout loading;
    /**
     * Created on the first show() and reused on later calls; the close button checks it and its
     * showing state before dismissing.
     */
    private CommonDialog view;
    private Activity mActivity;

    /**
     * Only keeps the activity; no view or dialog exists until show() is called.
     */
    public KefuDetailDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Each call re-binds the views and re-registers every click listener on the same dialog
     * instance, so listeners are replaced rather than stacked.
     */
    public void show() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog,
                    R.layout.dialog_kefu_detail);
        }

        // Back and outside touches are disabled, so the close image is the dialog's own way out.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs after show() on every call, so the fields refer to the views of the dialog
        // now on screen.
        ButterKnife.bind(this, view);

        Login login = Login.getInstance();
        //获取当前版本信息
        try {
            // The version line is a string resource prefix followed by the installed versionName;
            // if the package lookup fails, the view keeps its layout text.
            String currentVersion = mActivity.getString(R.string.current_version_v) + mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
            tvVersion.setText(currentVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The branch depends on whether the app name resource equals this fixed string: a match
        // takes contact data from the login's agent config and hides llService, otherwise built-in
        // values are shown and llService is visible.
        if (MyApplication.getInstance().getResources().getString(R.string.app_name).equals("门店移动收银")) {


            if (login.getCus_info() != null) {
                // When customer info exists but its config string is empty, nothing is set and the
                // rows keep whatever text the layout gives them.
                if (!TextUtils.isEmpty(login.getCus_info().getSv_agent_custom_config())) {
                    String sv_agent_custom_config = login.getCus_info().getSv_agent_custom_config();
                    try {
                        // Only fastjson's JSONException is caught. A null getData() on an entry
                        // would still throw.
                        List<CusInfoBean> cusInfoBeans = JSONArray.parseArray(sv_agent_custom_config, CusInfoBean.class);

                        for (CusInfoBean bean : cusInfoBeans) {
                            // Only entries of type 4 fill the dialog; entries of other types are
                            // skipped.
                            if (bean.getType() == 4) {
                                //设置图片
                                if (!TextUtils.isEmpty(bean.getImg()) && bean.getImg().contains("http://img.example")) {
                                    UIUtils.setAboutImgPath(bean.getImg(), ivLauncher, R.mipmap.ic_launcher, 200);
                                } else {
                                    //本地上传的图片
                                    if (TextUtils.isEmpty(bean.getImg())) {
                                        ivLauncher.setImageResource(R.mipmap.ic_launcher);
                                    } else {
                                        Bitmap bitmap = Global.stringToBitmap(bean.getImg());
                                        ivLauncher.setImageBitmap(bitmap);
                                    }
                                }

                                for (CusInfoBean.DataBean dataBean : bean.getData()) {

                                    // 1 服务商名称,2 服务商电话,3 服务商QQ,4 服务商微信
                                    if (dataBean.getType() == 1) {
                                        tvAgenceName.setText(dataBean.getData());
                                    } else if (dataBean.getType() == 2) {
                                        // The coloured label appended here becomes part of the row
                                        // text; the click handler later removes its last two
                                        // characters to get back the bare value.
                                        Spanned t = Html.fromHtml(dataBean.getData() + "<font color=\"#5a74e7\"> 拨号 </font>");
                                        kefuPhone.setText(t);
                                    } else if (dataBean.getType() == 3) {
                                        Spanned t = Html.fromHtml(dataBean.getData() + "<font color=\"#5a74e7\"> 复制 </font>");
                                        QQKefu.setText(t);
                                    } else if (dataBean.getType() == 4) {
                                        Spanned t = Html.fromHtml(dataBean.getData() + "<font color=\"#5a74e7\"> 复制 </font>");
                                        wechatKefu.setText(t);
                                    }
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Without customer info, the name comes from the user info and each contact row
                // shows the placeholder "无", which the click handlers treat as having no value.
                tvAgenceName.setText(login.getUserInfo().getSv_d_name());
                kefuPhone.setText("无");
                QQKefu.setText("无");
                wechatKefu.setText("无");
            }
            llService.setVisibility(View.GONE);

        } else {
            tvAgenceName.setText(login.getUserInfo().getSv_d_name());

            // These fixed contact values use the same value-plus-label format as the config path,
            // so the same click handlers work for both branches.
            Spanned t = Html.fromHtml("4001234567<font color=\"#5a74e7\"> 拨号 </font>");
            kefuPhone.setText(t);
            Spanned s = Html.fromHtml("123456789<font color=\"#5a74e7\"> 复制 </font>");
            QQKefu.setText(s);
            Spanned weChat = Html.fromHtml("kefu_example<font color=\"#5a74e7\"> 复制 </font>");
            wechatKefu.setText(weChat);
            llService.setVisibility(View.VISIBLE);
        }

        // Dismisses only when the dialog exists and is showing, so a second tap does nothing.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }

        });

        // The "Agreement" extra is "Service" here and "privacy" in the next listener; it is the
        // only difference between the two launches.
        tvServiceAgreement.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            Intent intent = new Intent(mActivity, ActivityServiceAgreement.class);
            intent.putExtra("Agreement", "Service");
            mActivity.startActivity(intent);
        });

        tvPrivacyAgreement.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            Intent intent = new Intent(mActivity, ActivityServiceAgreement.class);
            intent.putExtra("Agreement", "privacy");
            mActivity.startActivity(intent);
        });

        rlKefuPhone.setOnClickListener(v -> {


            String phone = kefuPhone.getText().toString().trim();
            // An empty row or the "无" placeholder stops here with a toast before any parsing.
            if (TextUtils.isEmpty(phone) || phone.equals("无")) {
                ToastUtils.show("暂无号码");
                return;
            }

            // Worked example: the row text "4001234567 拨号 " trims to "4001234567 拨号"; dropping the
            // last two characters leaves "4001234567 ", and trimming again gives "4001234567".
            final String phone1 = phone.substring(0, phone.length() - 2).trim();
            new MaterialDialog.Builder(mActivity)
                    .content("是否去拨打" + phone1 + "？")
                    .positiveText("拨打")
                    .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                    .negativeText("取消")
                    .onPositive((dialog1, which) -> {
                        dialog1.dismiss();
                        // callPhone opens the dialer with the number filled in; the call itself is
                        // left to the user.
                        callPhone(phone1);
                    }).show();
        });

        rlQQKefu.setOnClickListener(v -> {

            String QQ = QQKefu.getText().toString().trim();
            if (TextUtils.isEmpty(QQ) || QQ.equals("无")) {
                ToastUtils.show("暂无QQ号");
                return;
            }

            // The value is stripped the same way as the phone number, removing the trailing
            // two-character label and the space before it.
            final String QQ1 = QQ.substring(0, QQ.length() - 2).trim();
            new MaterialDialog.Builder(mActivity)
                    .content("是否去QQ联系" + QQ1 + "？")
                    .positiveText("确定")
                    .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                    .negativeText("取消")
                    .onPositive((dialog1, which) -> {
                        dialog1.dismiss();
                        toQQ(QQ1);
                    }).show();

        });

        rlWechatKefu.setOnClickListener(v -> {

            String weChat = wechatKefu.getText().toString().trim();
            if (TextUtils.isEmpty(weChat) || weChat.equals("无")) {
                ToastUtils.show("暂无微信号");
                return;
            }

            // For example, "kefu_example 复制" becomes "kefu_example".
            final String wxcode = weChat.substring(0, weChat.length() - 2).trim();
            new MaterialDialog.Builder(mActivity)
                    .content("是否去微信联系" + wxcode + "？")
                    .positiveText("确定")
                    .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                    .negativeText("取消")
                    .onPositive((dialog1, which) -> {
                        dialog1.dismiss();
                        //判断微信是否安装
                        if (isWeixinAvilible(mActivity)) {


                            ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                            //创建剪贴数据集包括一个剪贴记录
                            ClipData clip = ClipData.newPlainText("Label", wxcode);
                            //传递clip对象给ClipboardManager
                            clipboard.setPrimaryClip(clip);
                            ToastUtils.show("复制成功！");


                            // Opens the chat app's launcher activity; the ID just copied is left
                            // on the clipboard for the user to paste there.
                            Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                            mActivity.startActivity(intent);
                        } else {
                            ToastUtils.show("请先安装微信客户端");
                        }
                    }).show();


        });

    }


    /**
     * Two checks run in order: the client package must be installed, and the built chat URI must
     * resolve to an activity. Each failure shows its own toast.
     */
    public void toQQ(String qqNum) {
        if (isQQClientAvailable(mActivity)) {
            final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
            if (isValidIntent(mActivity, intent)) {
                mActivity.startActivity(intent);
            } else {
                ToastUtils.show("客服QQ异常");
            }
        } else {
            ToastUtils.show("请先安装QQ客户端");
        }
    }

    /**
     * 判断QQ客户端是否可用
     *
     * @param context 上下文
     * @return 是否可用 true:可用
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        PackageManager pm = context.getPackageManager();
        //获取手机安装的应用
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Intent是否可用
     *
     * @param context 上下文
     * @param intent  跳转意图
     * @return 是否可用
     */
    public static boolean isValidIntent(Context context, Intent intent) {
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> list =
                manager.queryIntentActivities(intent, 0);
        return !list.isEmpty();
    }


    /**
     * 打电话
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        try {
            mActivity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("此设备不支持拨打电话");
        }
    }

}
