/*
 * A "My" tab fragment that shows the current store's name, ID and logo, an optional ad banner, and
 * entries for printing, settings, scan login, a ticket-number switch and a manual sync. Each
 * resume requests store info through MainPresenter. The sync button re-logs in through
 * LoginPresenter, then chains IC card password and printer requests. All results come back through
 * onHttpSuccess or onHttpError and are told apart by the `what` code and the type of `msg.obj`.
 * Login data, printer, IC card settings and the switch state are written to MySharedPreferences,
 * and several global Constant/ConstantKT flags are rebuilt from the login response.
 */
package com.torvito.total.xiaodezi.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentXiaodeziMyBinding;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.model.entity.AuthorityManageBean;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.RenewalFee;
import com.torvito.total.model.entity.ShopBean;
import com.torvito.total.presenter.LoginPresenter;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.activity.ActivityFeedBack;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.utils.tencentx5.X5WebViewActivity;
import com.torvito.total.view.activity.ActivityAboutUS;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.activity.ActivityScanLogin;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.ActivityShopInfo;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.RenewalFeeDialog;
import com.torvito.total.xiaodezi.view.activity.ActivityFoodPrinterSetting;
import com.torvito.total.xiaodezi.view.activity.ActivitySetting;
import com.torvito.total.xiaodezi.view.activity.FoodLabelPrinting;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own BGABanner adapter: fillBannerItem draws each banner image from the URL strings
 * passed to setData.
 */
public class FragmentMy extends BaseFragment implements BGABanner.Adapter<ImageView, String>{
    private FragmentXiaodeziMyBinding binding;
    private LoginPresenter presenter;
    /**
     * Request code for the QR scanner started from the scan-login entry; onActivityResult only
     * reacts to this code.
     */
    private static final int LOGIN_CODE_MSG = 100;
    /**
     * Banner configs copied from the cache in the same order as the image URLs given to the
     * banner, so a banner position indexes straight into this list.
     */
    private List<AdBean.ValuesBean.BannersConfigBean> list;
    private MainPresenter mainPresenter;
    /**
     * Stays null until the first store-info response arrives; the shop-info entry passes it along
     * as it is.
     */
    private ShopBean.DataBean dataBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps the existing presenter if onCreate runs again on the same instance.
        if (presenter == null)
            presenter = new LoginPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView comes from BaseFragment and is kept, so inflation and listener wiring in
            // initData happen only once per fragment instance, even when the view is requested
            // again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_xiaodezi_my, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the name, ID and logo are refreshed after returning from other
        // screens. The ShopBean result is handled in onHttpSuccess.
        mainPresenter = new MainPresenter(this);
        mainPresenter.getStoreInfo(Login.getInstance().getValues().getAccess_token());
    }

    private void initData() {
        // The banner, mall and academy entries are only offered when the app's package name
        // matches this value; in any other build all three are hidden.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.total")){
            AdBean adBean = (AdBean) ACache.get(getActivity()).getAsObject("Ad_Config_List");
            // If the cache holds no banner configs, none of the visibilities are changed here and
            // the layout's defaults apply.
            if (adBean != null && adBean.getValues() != null && adBean.getValues().getBannersConfig() != null && adBean.getValues().getBannersConfig().size() > 0){
                list = new ArrayList<>(adBean.getValues().getBannersConfig());
                List<String> tips = new ArrayList<>();
                for (AdBean.ValuesBean.BannersConfigBean configBean: list) {
                    tips.add(configBean.getSv_ad_img());
                }
                if (tips.size() > 0){
                    binding.banner.setVisibility(View.VISIBLE);
                    binding.llyMall.setVisibility(View.VISIBLE);
                    binding.llyXueyuan.setVisibility(View.VISIBLE);
                    // Auto-play needs at least two images; for example, a single cached banner is
                    // shown without sliding.
                    binding.banner.setAutoPlayAble(tips.size() > 1);
                    binding.banner.setAdapter(this);
                    // The second argument is the caption list; passing null shows the images with
                    // no captions.
                    binding.banner.setData(tips, null);
                }else {
                    binding.banner.setVisibility(View.GONE);
                    binding.llyMall.setVisibility(View.GONE);
                    binding.llyXueyuan.setVisibility(View.GONE);
                }
            }
        }else {
            binding.banner.setVisibility(View.GONE);
            binding.llyMall.setVisibility(View.GONE);
            binding.llyXueyuan.setVisibility(View.GONE);
        }
        // The tapped position is used to read the link and name from list, which opens the ad in
        // the X5 web view.
        binding.banner.setDelegate((banner, itemView, model, position) -> {
            String linkUrl = list.get(position).getSv_ad_link();
            String title = list.get(position).getSv_ad_name();
            Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
            intent.putExtra("mUrl", linkUrl);
            intent.putExtra("mTitle", title);
            startActivity(intent);
        });
        binding.llToShopInfo.setOnClickListener(v -> {
            Intent ShopInfoIntent = new Intent(getActivity(), ActivityShopInfo.class);
               // Before the first store-info response, dataBean is still null and is passed as
               // such.
               ShopInfoIntent.putExtra("shop_info", dataBean);
                startActivity(ShopInfoIntent);
        });
        //扫码登录
        binding.llyScanLogin.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityScanerCode.class);
            // The scanned text is handled in onActivityResult under LOGIN_CODE_MSG.
            startActivityForResult(intent, LOGIN_CODE_MSG);
        });
        //前台打印设置
        binding.llyFrontDeskPrinting.setOnClickListener(v ->{
            Intent intent = new Intent(getActivity(), ActivityFoodPrinterSetting.class);
            startActivity(intent);
        });
        //标签打印
        binding.llyLabelPrinting.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FoodLabelPrinting.class);
            startActivity(intent);
        });
        //系统设置
        binding.llySystemSetting.setOnClickListener(v -> {
            // The "SystemSettings" privilege is checked on each tap, so a privilege change saved
            // by a later sync takes effect without rebuilding the view.
            if (!AuthorityUtils.getInstance().isSystemAuthority("SystemSettings")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            Intent intent = new Intent(getActivity(), ActivitySetting.class);
            startActivity(intent);
        });
        //切换排号状态
        //判断排号是否已开启
        if (MySharedPreferences.getData("FOOD_PAIHAO_SWITCH", false)) {
            binding.swSelectPaihao.setChecked(true);
            binding.tvPaihao.setText(Global.getResourceString(R.string.open_card_num));
            MySharedPreferences.setData("FOOD_PAIHAO_SWITCH", true);
        } else {
            binding.tvPaihao.setText(Global.getResourceString(R.string.close_card_num));
            binding.swSelectPaihao.setChecked(false);
        }
        // Each toggle is saved at once under the same key read above.
        binding.swSelectPaihao.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MySharedPreferences.setData("FOOD_PAIHAO_SWITCH", isChecked);
            if (isChecked) {
                ToastUtils.show("牌号已开启");
            } else {
                ToastUtils.show("牌号已关闭");
            }
        });
        //同步：无账号时重新登录，否则重新拉取登录信息
        binding.llySync.setOnClickListener(v -> {
            String mUsername = MySharedPreferences.getData("login_account", "");
            String mPassword = MySharedPreferences.getData("login_password", "");
            // With no saved account or password, a resync is impossible. The session is torn down
            // instead: login data is cleared, the password is kept only when remembered, all local
            // databases are cleared, the login screen is opened and every tracked activity is
            // closed.
            if (TextUtils.isEmpty(mUsername) || TextUtils.isEmpty(mPassword)) {
                System.gc();
                MySharedPreferences.clear(Login.sharedPreferences);
                if (!MySharedPreferences.getData("REMEMBER_PASSWORD", false)) {
                    MySharedPreferences.clear("login_password");
                }
                Global.clearAllDB();
                Intent intent = new Intent(getActivity(), ActivityLogin.class);
                startActivity(intent);
                MyActivityManager.removeAllActivities();
            } else {
                // The loading dialog is dismissed in onHttpSuccess or onHttpError when the login
                // result (code 1) comes back.
                showLoading("同步销售设置...");
                HashMap<String, Object> map = new HashMap<>();
                map.put("userName", mUsername);
                // Only the MD5 hash of the stored password, in upper case, is sent.
                map.put("hashPassword", Global.GetMD5(mPassword).toUpperCase());
                if (Global.isTablet(mContext)) {
                    map.put("sv_login_source", 204); //平板登录
                } else {
                    map.put("sv_login_source", 201); //手机登录
                }
                // The result arrives as code 1 and starts the follow-up chain in onHttpSuccess.
                presenter.getLoginResult(map);
            }
        });
        //点击进入在线商城
        binding.llyMall.setOnClickListener(v -> {
            // NoDoubleClickUtils drops rapid repeat taps so the web page is not opened twice.
            if (!NoDoubleClickUtils.isDoubleClick()){
                String url = "http://mall.example?user_id=" + Login.getInstance().getUserInfo().getUser_id();
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("mUrl", url);
                intent.putExtra("mTitle", "在线商城");
                startActivity(intent);
            }
        });
        //德客学院
        binding.llyXueyuan.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()){
                String url = "https://academy.example";
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("mUrl", url);
                intent.putExtra("mTitle", "德客学院");
                startActivity(intent);
            }
        });
        //关于我们
        binding.llyAbout.setOnClickListener(v -> {
            // The same double-tap guard is used for the about and feedback entries.
            if (!NoDoubleClickUtils.isDoubleClick()){
                Intent intent = new Intent(getActivity(), ActivityAboutUS.class);
                startActivity(intent);
            }
        });
        //问题反馈
        binding.llyFeedBack.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()){
                Intent intent = new Intent(getActivity(), ActivityFeedBack.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 店铺信息、同步登录、打印机、IC卡密码的请求结果
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Response for MainPresenter.getStoreInfo; its ShopBean data fills the header and is kept
        // for the shop-info entry.
        if (what == 437) {
            ShopBean shopBean = (ShopBean) msg.obj;
            dataBean = shopBean.getData();
            binding.tvShopName.setText(dataBean.getSv_user_name());
            binding.tvShopId.setText("店铺ID:" + dataBean.getUser_id());
            UIUtils.setImgPath(dataBean.getSv_store_logo(), binding.civUserImg);
        }else  if (what == 1) {
            // The old login data is cleared first so no field from the previous session stays in
            // the stored Login.
            MySharedPreferences.clear(Login.sharedPreferences);
            Login shopInfo = (Login) msg.obj;
            MySharedPreferences.setData(Login.sharedPreferences, shopInfo);
            // These static flags are read across the app, so they are recomputed from the fresh
            // user info here, just as after a normal login.
            Constant.ISENABLEZERO = Global.isEnableZero(shopInfo.getUserInfo());
            ConstantKT.ACCUMULATION = Global.isEnableAccumulation(shopInfo.getUserInfo());
            ConstantKT.SELECTCOMMISSIONREQUIRED = Global.isSelectCommissionRequired(shopInfo.getUserInfo());
            Constant.SHOW_MORE_SPEC = Global.isShowMoreSpec(shopInfo.getUserInfo());
            Constant.MembershipGradeGrouping = Global.MembershipGradeGroupingIsOn(shopInfo.getUserInfo());
            Constant.RankPromotion = Global.rankPromotionIsOn(shopInfo.getUserInfo());
            Constant.Return_Vegetables_Pwd = Global.TuiCaiPassword(shopInfo.getUserInfo());
            Constant.ISENABLESPLITOPEN = Global.isEnableSplitOpenACase(shopInfo.getUserInfo());
            Constant.SV_DETAIL_VALUE = Global.FastOrDinner(shopInfo.getUserInfo());
            Constant.IS_MINQING = Global.iSMinqing(shopInfo.getValues());
            Constant.IS_SALESCLERKLOGIN = shopInfo.isIs_SalesclerkLogin();
            ConstantKT.IS_STORE = shopInfo.getUserInfo().isIsStore();
            Constant.Cash_Allow_Without_Discount = Global.isCash_Allow_Without_Discount(shopInfo.getUserInfo());
            ConstantKT.EveryDaySerialNumber = Global.IsEveryDaySerialNumber(shopInfo.getUserInfo());
            Constant.IS_PROMOTION = false;
            // Clerk or store logins carry a privilege JSON that Gson parses into
            // AuthorityManageBean. If the string is empty, the previously saved privileges are
            // left as they were.
            if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {
                Login infoBean = shopInfo;
                String str = infoBean.getValues().getSp_salesclerk_privilege();
                if (!TextUtils.isEmpty(str)) {
                    AuthorityManageBean bean = new Gson().fromJson(str, AuthorityManageBean.class);
                    MySharedPreferences.setData(AuthorityManageBean.sharedPreferences, bean);
                }
            }
            String versionName = shopInfo.getUserInfo().getSv_versionname();
            // Only the two version names compared here skip the expiry check. A null version name
            // counts as not permanent.
            boolean isPermanent = versionName != null && (versionName.equals("至尊版") || versionName.equals("企业版"));
            if (!isPermanent) {
                RenewalFee renewalFee = new RenewalFee();
                Login infoBean = shopInfo;
                renewalFee.setSv_versionexpiration(infoBean.getValues().getSv_versionexpiration());
                renewalFee.setVersion_can_login(infoBean.getValues().isVersion_can_login());
                renewalFee.setVersion_versionexpiration(infoBean.getValues().getVersion_versionexpiration());
                renewalFee.setVersion_msg(infoBean.getValues().getVersion_msg());
                renewalFee.setStore(infoBean.getValues().isStore());
                renewalFee.setUser_id(infoBean.getUserInfo().getUser_id());
                renewalFee.setSv_versionname(infoBean.getUserInfo().getSv_versionname());
                renewalFee.setSv_versionid_pack_gid(infoBean.getUserInfo().getSv_versionid_pack_gid());

                RenewalFeeDialog renewalFeeDialog = new RenewalFeeDialog(getActivity());
                // The renewal details are saved before the dialog decision, so they are stored
                // even when login is refused.
                MySharedPreferences.setData("versionCheck", renewalFee);
                // When login is not allowed, only the renewal dialog is shown. No printer or IC
                // request is made, so the "sync succeeded" toast never appears.
                if (!renewalFee.isVersion_can_login()) {//不可登录
                    if (infoBean.getValues().isStore() || renewalFee.getSv_versionname().equals("行业版")) {//单页提示。
                        renewalFeeDialog.OnlyShowDialog(renewalFee);
                    } else
                        renewalFeeDialog.ShowDialog(renewalFee);//多页提示。

                } else {
                    // The IC card result returns as code 103 and the printer result as code 8.
                    presenter.getIcCardpassword(shopInfo.getValues().getAccess_token()); // ic卡密码
                    presenter.getPrinter(shopInfo.getValues().getAccess_token()); // 获取打印机

                    presenter.getIcCardpassword(shopInfo.getValues().getAccess_token());
                }
            } else { // 至尊版、企业版登录
                presenter.getIcCardpassword(shopInfo.getValues().getAccess_token()); // ic卡密码
                presenter.getPrinter(shopInfo.getValues().getAccess_token()); // 获取打印机

                presenter.getIcCardpassword(shopInfo.getValues().getAccess_token());
            }
        } else if (what == 8) {
            // The printer response is the step that ends a successful sync, so the success toast
            // is shown here.
            Printer printer = (Printer) msg.obj;
            // 保存打印机
            MySharedPreferences.setData(Printer.sharedPreferences, printer);
            ToastUtils.show("同步成功！");
            // The response can arrive after the fragment has been detached. Without this check,
            // getActivity() would be null and sendBroadcast would throw.
            if (getActivity() != null) {
                // 通知更新用户信息
                Intent intent = new Intent();
                // Screens registered for the "update_user_info" action reload the user data that
                // was just saved.
                intent.setAction("update_user_info");
                getActivity().sendBroadcast(intent);
            }
        } else if (what == 103) {
            BaseJson baseJson = (BaseJson) msg.obj;
            // ic_open and ic_card_password are always written together; a failed response turns
            // the feature off and blanks the password.
            if (baseJson.isSucceeMsg()) {
                MySharedPreferences.setData("ic_open", true);
                MySharedPreferences.setData("ic_card_password", baseJson.getValues());
            } else {
                MySharedPreferences.setData("ic_open", false);
                MySharedPreferences.setData("ic_card_password", "");
            }
        }
        // Runs for every result code, so the sync dialog closes once the login response arrives,
        // before the printer and IC results come in.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String errorMsg, String detail) {
        super.onHttpError(what, errorMsg, detail);
        // A failed login during sync gets its own message. A failed IC request quietly disables
        // the IC password, and any other failure shows the server's message.
        if (what == 1) {
            ToastUtils.show("同步失败,请重试！");
        } else if (what == 103) {
            MySharedPreferences.setData("ic_open", false);
            MySharedPreferences.setData("ic_card_password", "");
        } else {
            ToastUtils.show(errorMsg);
        }
        dismissLoading();
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Glide loads the banner URL with a default ad image as placeholder and on error,
        // centre-crops it and skips the fade so images don't flicker while sliding.
        Glide.with(itemView.getContext())
                .load(model)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ad_default)
                        .error(R.mipmap.ad_default)
                        .dontAnimate()
                        .centerCrop())
                .into(itemView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that started from the scan-login entry and came back with data is
        // handled.
        if(requestCode == LOGIN_CODE_MSG  && resultCode == Activity.RESULT_OK && data != null) {
            String resultString = data.getStringExtra("result");
            //直接跳转
            if (!TextUtils.isEmpty(resultString)) {
                Intent intent = new Intent(getContext(), ActivityScanLogin.class);
                intent.putExtra("barCode", resultString);
                startActivity(intent);
            }
        }
    }
}
