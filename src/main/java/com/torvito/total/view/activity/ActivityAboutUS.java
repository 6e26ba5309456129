/*
 * Shows the app version, the customer-service contacts and links to the service and privacy
 * agreements. The contact source depends on the app_name resource. For one specific app name, the
 * name, phone, QQ and WeChat IDs and the logo come from the agent configuration JSON stored on the
 * Login singleton, falling back to the store name and "无". For any other name, fixed defaults are
 * shown. Every contact text has a two-character action label appended, which the click handlers in
 * initViewListener strip off before dialing, opening the QQ chat or copying the WeChat ID.
 */
package com.torvito.total.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.ActivityAboutUsBinding;
import com.torvito.total.model.entity.CusInfoBean;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.base.BaseActivity;

import java.util.List;

public class ActivityAboutUS extends BaseActivity {
    private ActivityAboutUsBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        binding.head.setTitle(getString(R.string.about_kefu));

        setSupportActionBar(binding.head.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }


    }

    @Override
    protected void initData() {

        Login login = Login.getInstance();

        String version;
        try {
            // The version text is a string-resource prefix followed by this package's versionName.
            // If the lookup fails, the error is only logged and tvVersion keeps its layout text.
            version = getString(R.string.current_version_v) + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The branch is chosen by comparing the localized app_name string, so the agent
        // configuration is read only under that one app name.
        if (MyApplication.getInstance().getResources().getString(R.string.app_name).equals("门店移动收银")) {
            if (login.getCus_info() != null) {
                if (!TextUtils.isEmpty(login.getCus_info().getSv_agent_custom_config())){
                    String str = login.getCus_info().getSv_agent_custom_config();

                    try {
                        // The config is a JSON array of CusInfoBean. Only entries whose type is 4
                        // are used; the others are skipped.
                        List<CusInfoBean> cusInfoBeans = JSONArray.parseArray(str, CusInfoBean.class);
                        for (CusInfoBean cusInfoBean : cusInfoBeans) {
                            if (cusInfoBean.getType() == 4) {
                                // Logo handling: an image value containing the configured host is
                                // loaded by URL through UIUtils with size 200. An empty value
                                // shows the launcher icon. Any other value is decoded as an
                                // encoded image string into a Bitmap.
                                if (!TextUtils.isEmpty(cusInfoBean.getImg()) && cusInfoBean.getImg().contains("http://pt.vendor.example")) {
                                    UIUtils.setAboutImgPath(cusInfoBean.getImg(),
                                            binding.ivLauncher, R.mipmap.ic_launcher,
                                            200);
                                } else if (TextUtils.isEmpty(cusInfoBean.getImg())) {
                                    binding.ivLauncher.setImageResource(R.mipmap.ic_launcher);
                                } else {
                                    Bitmap bitmap = Global.stringToBitmap(cusInfoBean.getImg());
                                    binding.ivLauncher.setImageBitmap(bitmap);
                                }

                                List<CusInfoBean.DataBean> dataBeans = cusInfoBean.getData();
                                // Data types map to fields: 1 is the agent name, 2 the phone, 3
                                // the QQ ID and 4 the WeChat ID. Each contact gets a colored "拨号"
                                // or "复制" label appended through Html.fromHtml.
                                for (CusInfoBean.DataBean dataBean : dataBeans) {
                                    //获取代理商的明称
                                    if(dataBean.getType() == 1){
                                        binding.tvAgenceName.setText(dataBean.getData());
                                    }
                                    else if(dataBean.getType() == 2){
                                        Spanned kefuphone = Html.fromHtml(dataBean.getData() + "<font color=\"#5a74e7\"> 拨号 </font>");
                                        binding.kefuPhone.setText(kefuphone);
                                    }
                                    else if(dataBean.getType() == 3){
                                        Spanned qq = Html.fromHtml(dataBean.getData() + "<font color=\"#5a74e7\"> 复制 </font>");
                                        binding.QQKefu.setText(qq);
                                    }
                                    else if(dataBean.getType() == 4){
                                        Spanned wechat = Html.fromHtml(dataBean.getData() + "<font color=\"#5a74e7\"> 复制 </font>");
                                        binding.wechatKefu.setText(wechat);
                                    }
                                }

                            }

                        }

                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            }else {
                binding.tvAgenceName.setText(login.getUserInfo().getSv_d_name());
                binding.kefuPhone.setText("无");
                binding.QQKefu.setText("无");
                binding.wechatKefu.setText("无");
            }

            // Under the configured app name the service section is hidden; the default branch
            // makes it visible.
            binding.llService.setVisibility(View.GONE);
        }else {
            binding.tvAgenceName.setText(login.getUserInfo().getSv_d_name());
            Spanned kefuphone = Html.fromHtml("4000000000<font color=\"#5a74e7\"> 拨号 </font>");
            binding.kefuPhone.setText(kefuphone);
            Spanned qq = Html.fromHtml("1000000001<font color=\"#5a74e7\"> 复制 </font>");
            binding.QQKefu.setText(qq);
            Spanned wechat = Html.fromHtml("service_account<font color=\"#5a74e7\"> 复制 </font>");
            binding.wechatKefu.setText(wechat);
            binding.llService.setVisibility(View.VISIBLE);
        }

        binding.tvServiceAgreement.setOnClickListener(v -> {
            // NoDoubleClickUtils drops a repeated tap, so two agreement screens are not opened at
            // once. The "Agreement" extra tells ActivityServiceAgreement which text to show.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intent = new Intent(this, ActivityServiceAgreement.class);
            intent.putExtra("Agreement", "Service");
            startActivity(intent);
        });
        binding.tvPrivacyAgreement.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intent = new Intent(this, ActivityServiceAgreement.class);
            intent.putExtra("Agreement", "privacy");
            startActivity(intent);
        });
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.rlKefuPhone.setOnClickListener(v -> {
            // The text is read back from the view, so it includes the appended "拨号" label.
            String phoneNum = binding.kefuPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum) || phoneNum.equals("无")) {
                ToastUtils.show("暂无号码");
            } else {
                //去掉复制的字符
                phoneNum = phoneNum.substring(0, phoneNum.length() - 2).trim();
                String finalPhoneNum = phoneNum;
                new MaterialDialog.Builder(mContext)
                        .content("是否去拨打" + phoneNum + "？")
                        .positiveText("拨打")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            callPhone(finalPhoneNum);
                        })
                        .show();

            }
        });
        binding.rlQQKefu.setOnClickListener(v -> {
            String qq = binding.QQKefu.getText().toString().trim();
            if (TextUtils.isEmpty(qq) || qq.equals("无")) {
                ToastUtils.show("暂无QQ号");
            } else {
                //去掉复制的字符
                qq = qq.substring(0, qq.length() - 2).trim();
                String finalQq = qq;
                new MaterialDialog.Builder(mContext)
                        .content("是否去QQ联系" + qq + "？")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            toQQ(finalQq);
                        })
                        .show();
            }
        });
        binding.rlWechatKefu.setOnClickListener(v -> {
            String wechat = binding.wechatKefu.getText().toString().trim();
            if (TextUtils.isEmpty(wechat) || wechat.equals("无")) {
                ToastUtils.show("暂无微信号");
            } else {
                //去掉复制的字符
                wechat = wechat.substring(0, wechat.length() - 2).trim();
                String finalWechat = wechat;
                new MaterialDialog.Builder(mContext)
                        .content("是否去微信联系" + wechat + "？")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            // If WeChat is installed, the ID is copied to the clipboard and WeChat
                            // is opened with its launch intent, since that intent cannot open a
                            // specific chat. Otherwise a toast asks the user to install it.
                            if (isWeixinAvilible(mContext)) {
                                // 获取系统剪贴板
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                                ClipData clipData = ClipData.newPlainText("Label", finalWechat);
                                // 把数据集设置（复制）到剪贴板
                                clipboard.setPrimaryClip(clipData);
                                ToastUtils.show("复制成功！");
                                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                startActivity(intent);
                            } else {
                                ToastUtils.show("请先安装微信客户端");
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 跳转到qq聊天
     */
    public void toQQ(String qq) {
        // The QQ ID is passed as the uin of a chat URI. The intent is started only when QQ is
        // installed and some activity resolves the URI; each failure shows its own toast.
        if (isQQClientAvailable(this)) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (isValidIntent(this, intent)) {

                startActivity(intent);
            } else {
                ToastUtils.show("客服QQ异常");
            }
        } else {
            ToastUtils.show("请先安装QQ客户端");
        }
    }

    //判断手机是否安装QQ
    public static boolean isQQClientAvailable(Context context) {
        // Scans every installed package and returns true on the first match of either of the two
        // package names, compared without case. It returns false when the list is null or has no
        // match.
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
     * 判断是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Same scan as isQQClientAvailable, but with a case-sensitive match on the single WeChat
        // package name.
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断intent能否打开
     */
    public static boolean isValidIntent(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        // The intent is valid when at least one activity can handle it, so startActivity will not
        // fail for lack of a handler.
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(
                intent, 0);
        return !resolveInfoList.isEmpty();
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. A
        // failure to start it, for example on a device with no dialer, is caught and shown as a
        // toast.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        try {
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("此设备不支持拨打电话");
        }

    }
}
