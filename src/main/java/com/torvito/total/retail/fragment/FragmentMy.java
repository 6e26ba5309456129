/*
 * Shows the store's "more" page: a header with the shop's name, ID and logo, an optional ad
 * banner, and entries that open settings, printer setup, web pages, QR scan login and a settings
 * sync. Each resume asks MainPresenter for the store info. The sync entry resends the saved
 * credentials through LoginPresenter. onHttpSuccess and onHttpError then route every answer by its
 * type code: the login result resets global flags and requests printer and IC card data, whose
 * answers arrive as later types. Two fields pass data between callbacks: dataBean carries the shop
 * info to the shop-info screen, and list maps banner taps to their links.
 */
package com.torvito.total.retail.fragment;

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
import com.torvito.total.databinding.FragmentMyBinding;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.model.entity.AuthorityManageBean;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.RenewalFee;
import com.torvito.total.model.entity.ShopBean;
import com.torvito.total.presenter.LoginPresenter;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.activity.ActivityFeedBack;
import com.torvito.total.retail.activity.ActivityRetailSetting;
import com.torvito.total.retail.activity.labelPrinting.ActivityLabelPrinterSetting;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.utils.tencentx5.X5WebViewActivity;
import com.torvito.total.uuzuche.QrCodeActivity;
import com.torvito.total.view.activity.ActivityAboutUS;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.activity.ActivityPrinterSetting;
import com.torvito.total.view.activity.ActivityScanLogin;
import com.torvito.total.view.activity.ActivityShopInfo;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.RenewalFeeDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 更多
 */

public class FragmentMy extends BaseFragment implements BGABanner.Adapter<ImageView, String> {

    /**
     * Set only by the first inflation in onCreateView and reused after that, so every listener set
     * in initData stays bound to this binding.
     */
    private FragmentMyBinding binding;
    /**
     * Created once per fragment instance; it serves the sync login and the IC card and printer
     * requests that follow it.
     */
    private LoginPresenter presenter;
    /**
     * Replaced by a new instance on every onResume.
     */
    private MainPresenter mainPresenter;
    /**
     * Stays null until a type 437 answer arrives, so a tap on the shop-info entry before then
     * passes null.
     */
    private ShopBean.DataBean dataBean;

    /**
     * Request code for the QR scanner; onActivityResult acts only on results that carry it.
     */
    private static final int LOGIN_CODE_MSG = 100;
    /**
     * Banner configs in the same order as the image URLs given to the banner, so a tapped position
     * indexes both. It is assigned only when the cache holds at least one banner.
     */
    private List<AdBean.ValuesBean.BannersConfigBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A presenter is created only when none exists yet.
        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An exception during inflation or setup is printed and swallowed, so the method can then
        // return a null or half-initialised rootView.
        try {
            // When rootView is already set, the earlier view is returned as is, so inflation and
            // initData run once and the click listeners are not added twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        //获取店铺信息
        mainPresenter = new MainPresenter(this);
        mainPresenter.getStoreInfo(Login.getInstance().getValues().getAccess_token());
    }


    private void initData() {
        // The banner, mall and academy entries are shown only when the app runs under this package
        // name; any other package hides all three.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.total")) {
            //获取轮播数据 application广告
            AdBean adBean = (AdBean) ACache.get(getActivity()).getAsObject("Ad_Config_List");
            // Every level down to a non-empty banner list must exist. If the cache lacks any of
            // them, nothing here changes visibility and the layout's defaults stay in place.
            if (adBean != null && adBean.getValues() != null && adBean.getValues().getBannersConfig() != null && adBean.getValues().getBannersConfig().size() > 0) {
                // Copying into a new ArrayList keeps later changes to the cached bean's list out
                // of the positions the delegate reads.
                list = new ArrayList<>(adBean.getValues().getBannersConfig());
                List<String> imgs = new ArrayList<>();
                for (AdBean.ValuesBean.BannersConfigBean bannerConfig : list) {
                    imgs.add(bannerConfig.getSv_ad_img());
                }

                if (imgs.size() > 0) {
                    binding.banner.setVisibility(View.VISIBLE);
                    binding.llyMall.setVisibility(View.VISIBLE);
                    binding.llyXueyuan.setVisibility(View.VISIBLE);
                    //设置是否允许自动轮播，默认允许
                    binding.banner.setAutoPlayAble(imgs.size() > 1);
                    binding.banner.setAdapter(this);
                    // Only image URLs are passed, with no captions; fillBannerItem loads each URL
                    // into its page.
                    binding.banner.setData(imgs, null);
                } else {
                    binding.banner.setVisibility(View.GONE);
                    binding.llyMall.setVisibility(View.GONE);
                    binding.llyXueyuan.setVisibility(View.GONE);
                }

            }
        } else {
            binding.banner.setVisibility(View.GONE);
            binding.llyMall.setVisibility(View.GONE);
            binding.llyXueyuan.setVisibility(View.GONE);
        }

        // The tapped position indexes list, which matches the order of imgs, to get the link and
        // title for the in-app web view.
        binding.banner.setDelegate((BGABanner.Delegate<ImageView, String>) (banner, itemView, model, position) -> {
            String mUrl = list.get(position).getSv_ad_link();
            String mTitle = list.get(position).getSv_ad_name();
            Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
            intent.putExtra("mUrl", mUrl);
            intent.putExtra("mTitle", mTitle);
            startActivity(intent);
        });

        //进入店铺信息
        binding.llToShopInfo.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActivityShopInfo.class);
            intent.putExtra("shop_info", dataBean);
            startActivity(intent);
        });

        binding.llyLabelPrinting.setOnClickListener(view -> { //标签打印配置
            Intent intent = new Intent(getActivity(), ActivityLabelPrinterSetting.class);
            startActivity(intent);

        });
        binding.llyScanLogin.setOnClickListener(new View.OnClickListener() {//扫一扫网页登录
            @Override
            public void onClick(View v) {
                QrCodeActivity.isLand = false;//跳转到竖屏扫描
                Intent intent1 = new Intent(getContext(), QrCodeActivity.class);
                // The scan result returns through onActivityResult under LOGIN_CODE_MSG.
                startActivityForResult(intent1, LOGIN_CODE_MSG);
            }
        });

        binding.llyFrontDeskPrinting.setOnClickListener(view -> { //前台打印机配置
            //进入前台打印配置
            Intent intent1 = new Intent(getActivity(), ActivityPrinterSetting.class);
            startActivity(intent1);

        });

        //系统设置
        binding.llySystemSetting.setOnClickListener(view -> {
            // Without the "SystemSettings" right, the user gets a toast and the settings screen is
            // not opened.
            if (!AuthorityUtils.getInstance().isSystemAuthority("SystemSettings")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            Intent intent = new Intent(getActivity(), ActivityRetailSetting.class);
            startActivity(intent);
        });

        binding.llySync.setOnClickListener(view -> {
            String username = MySharedPreferences.getData("login_account", "");
            String password = MySharedPreferences.getData("login_password", "");
            // If either saved credential is missing, no sync is possible, so this branch logs out
            // instead. It clears the stored login, clears the password unless remember-password is
            // on, clears the local DB, opens the login screen and removes all activities.
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                System.gc();
                MySharedPreferences.clear(Login.sharedPreferences);
                boolean remember_pwd = MySharedPreferences.getData("REMEMBER_PASSWORD", false);
                if (!remember_pwd) {//如果没有记住密码，就把密码清除
                    MySharedPreferences.clear("login_password");
                }
                Global.clearAllDB();
                Intent intent = new Intent(getActivity(), ActivityLogin.class);
                startActivity(intent);
                MyActivityManager.removeAllActivities();
            } else {
                showLoading("同步销售设置...");
                HashMap<String, Object> listPars = new HashMap<>();
                listPars.put("userName", username);
                // Only the upper-case MD5 hex of the saved password is sent, never the plain text.
                listPars.put("hashPassword", Global.GetMD5(password).toUpperCase());
                // The login source tells the server the device kind: 204 for a tablet, 201 for
                // anything else.
                if (Global.isTablet(mContext)) {//如果是平板登录
                    listPars.put("sv_login_source", 204);
                } else {
                    listPars.put("sv_login_source", 201);
                }
                // The answer comes back as type 1 in onHttpSuccess or onHttpError; both close the
                // loading dialog opened above.
                presenter.getLoginResult(listPars);
            }
        });
        //在线商城
        binding.llyMall.setOnClickListener(view -> {
            // isDoubleClick drops rapid repeat taps, so one tap opens one web view.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The mall URL carries the current user's ID from the Login singleton.
                String url = "http://mall.example?user_id=" + Login.getInstance().getUserInfo().getUser_id();
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("mUrl", url);
                intent.putExtra("mTitle", "在线商城");
                startActivity(intent);
            }
        });
        //学院
        binding.llyXueyuan.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("mUrl", "https://school.example");
                intent.putExtra("mTitle", "商家学院");
                startActivity(intent);
            }
        });
        //关于我们
        binding.llyAbout.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(getActivity(), ActivityAboutUS.class);
                startActivity(intent);
            }
        });
        //意见反馈
        binding.llyFeedBack.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(getActivity(), ActivityFeedBack.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        // Type 437 answers the store-info request made in onResume. It saves dataBean for the
        // shop-info entry and fills the header.
        if (type == 437) {
            ShopBean shopBean = (ShopBean) msg.obj;
            dataBean = shopBean.getData();
            binding.tvShopName.setText(dataBean.getSv_user_name());
            binding.tvShopId.setText("店铺ID:" + dataBean.getUser_id());
            UIUtils.setImgPath(dataBean.getSv_store_logo(), binding.civUserImg);
        } else if (type == 1) {
            // The stored login is cleared and then rewritten with the freshly returned Login, and
            // the global switches below are recomputed from it.
            MySharedPreferences.clear(Login.sharedPreferences);
            Login login = (Login) msg.obj;
            MySharedPreferences.setData(Login.sharedPreferences, login);
            //是否允许修改零售数量
            if (Global.isEnableZero(login.getUserInfo()))
                Constant.ISENABLEZERO = true;
            else
                Constant.ISENABLEZERO = false;
            //有的商家后台开启允许未寄售部分加价出售，需要求该字段做判断
            if (Global.isEnableAccumulation(login.getUserInfo())) {
                ConstantKT.ACCUMULATION = true;
            } else
                ConstantKT.ACCUMULATION = false;
            //保存是否需要选择提成人员的状态
            ConstantKT.SELECTCOMMISSIONREQUIRED = Global.isSelectCommissionRequired(login.getUserInfo());
            //是否显示多规格开关
            Constant.SHOW_MORE_SPEC = Global.isShowMoreSpec(login.getUserInfo());
            //等级分组开关
            Constant.MembershipGradeGrouping = Global.MembershipGradeGroupingIsOn(login.getUserInfo());
            //等级晋升开关
            Constant.RankPromotion = Global.rankPromotionIsOn(login.getUserInfo());
            //退菜密码
            Constant.Return_Vegetables_Pwd = Global.TuiCaiPassword(login.getUserInfo());
            //启用拆台或开台功能
            Constant.ISENABLESPLITOPEN = Global.isEnableSplitOpenACase(login.getUserInfo());
            //当前收银类型，Fast快餐，Dinner正餐
            Constant.SV_DETAIL_VALUE = Global.FastOrDinner(login.getUserInfo());
            //是否为迁移过来的用户
            Constant.IS_MINQING = Global.iSMinqing(login.getValues());
            //如果是店员登录
            Constant.IS_SALESCLERKLOGIN = login.isIs_SalesclerkLogin();
            //是否是员工登录
            ConstantKT.IS_STORE = login.getUserInfo().isIsStore();
            //允许非折扣商品不享受会员折扣
            Constant.Cash_Allow_Without_Discount = Global.isCash_Allow_Without_Discount(login.getUserInfo());
            //是否为流水号重零开始
            ConstantKT.EveryDaySerialNumber = Global.IsEveryDaySerialNumber(login.getUserInfo());
            // The promotion flag is reset to false on every successful sync.
            Constant.IS_PROMOTION = false;
            // Clerk and staff-store logins parse the privilege JSON and store it for permission
            // checks. An empty string, or any other login type, leaves the stored privileges
            // untouched here.
            if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE){//设置权限管理
                String sp_salesclerk_privilege = login.getValues().getSp_salesclerk_privilege();
                if (!TextUtils.isEmpty(sp_salesclerk_privilege)){
                    AuthorityManageBean salesclerk_list = new Gson().fromJson(sp_salesclerk_privilege, AuthorityManageBean.class);
                    MySharedPreferences.setData(AuthorityManageBean.sharedPreferences, salesclerk_list);
                }
            }
            // The two named top versions skip the expiry check and go straight to the follow-up
            // requests. Every other version, including a null name, goes through RenewalFee.
            String sv_versionname = login.getUserInfo().getSv_versionname();
            //给用户可登录版本
            if ((sv_versionname != null && (sv_versionname.equals("至尊版"))) || (sv_versionname != null && (sv_versionname.equals("企业版")))) {
                // These follow-ups answer as type 103 (IC card password) and type 8 (printer).
                presenter.getIcCardpassword(login.getValues().getAccess_token());
                presenter.getPrinter(login.getValues().getAccess_token());
                presenter.getIcCardpassword(login.getValues().getAccess_token());
            } else {
                RenewalFee renewalFee = new RenewalFee();
                renewalFee.setSv_versionexpiration(login.getValues().getSv_versionexpiration());//到期时间
                renewalFee.setVersion_can_login(login.getValues().isVersion_can_login());//是否可登录
                renewalFee.setVersion_versionexpiration(login.getValues().getVersion_versionexpiration());
                renewalFee.setVersion_msg(login.getValues().getVersion_msg());//版本提示信息
                renewalFee.setStore(login.getValues().isStore());//是否员工登录

                renewalFee.setUser_id(login.getUserInfo().getUser_id());//user_id
                renewalFee.setSv_versionname(login.getUserInfo().getSv_versionname());//版本名称
                renewalFee.setSv_versionid_pack_gid(login.getUserInfo().getSv_versionid_pack_gid());//版本代码
                RenewalFeeDialog renewalFeeDialog = new RenewalFeeDialog(getActivity());
                // The renewal info is saved under "versionCheck" before the branch, so it is
                // stored whether or not login is allowed.
                MySharedPreferences.setData("versionCheck", renewalFee);
                // A version that still allows login gets the same follow-up requests as the top
                // versions.
                if (renewalFee.isVersion_can_login()) {
                    presenter.getIcCardpassword(login.getValues().getAccess_token());
                    presenter.getPrinter(login.getValues().getAccess_token());
                    presenter.getIcCardpassword(login.getValues().getAccess_token());
                } else {
                    //账号过期的时候，如果是员工登录，不弹出续费弹窗，但是会显示到期时间
                    if (!login.getValues().isStore() && !renewalFee.getSv_versionname().equals("行业版"))
                        renewalFeeDialog.ShowDialog(renewalFee);
                    else
                        renewalFeeDialog.OnlyShowDialog(renewalFee);
                }
            }
        } else if (type == 8) {//前置打印机
            // Type 8 saves the printer config and reports the sync as successful. When the
            // fragment is still attached, it broadcasts "update_user_info" so listeners can
            // refresh.
            Printer printer = (Printer) msg.obj;
            MySharedPreferences.setData(Printer.sharedPreferences, printer);
            ToastUtils.show("同步成功！");
            //通知更新用户信息
            if (getActivity() != null){
                Intent intent = new Intent();
                intent.setAction("update_user_info");
                getActivity().sendBroadcast(intent);
            }
        }else if (type == 103){
            BaseJson baseJson = (BaseJson) msg.obj;
            // A successful IC card answer turns IC on and stores its password. A failed one turns
            // IC off and stores an empty password, the same state the error path sets.
            if (baseJson.isSucceeMsg()) {
                MySharedPreferences.setData("ic_open", true);
                MySharedPreferences.setData("ic_card_password", baseJson.getValues());
            }else {
                MySharedPreferences.setData("ic_open", false);
                MySharedPreferences.setData("ic_card_password", "");
            }
        }
        // Every success type closes the loading dialog, so the sync dialog closes on the login
        // answer while the follow-up requests are still running.
        dismissLoading();
    }

    @Override
    public void onHttpError(int type, String error, String errorIfo) {
        super.onHttpError(type, error, errorIfo);
        // A failed sync login gets a retry prompt, and an IC card error silently resets the IC
        // settings. Any other failure shows the error text as a toast.
        if (type == 1) {
            ToastUtils.show("同步失败,请重试！");
        }else if (type == 103){
            MySharedPreferences.setData("ic_open", false);
            MySharedPreferences.setData("ic_card_password", "");
        } else {
            ToastUtils.show(error);
        }
        dismissLoading();
    }

    /**
     * 实现这个接口方法，为每个item填充界面中需要显示的数据
     *
     * @param banner    容器
     * @param itemView  itemView
     * @param model     数据模型，示例中表示传入的图片url
     * @param position  当前索引
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Loads the banner image URL with Glide, showing the same default picture while loading
        // and on failure, with no fade and center-cropped to the item view.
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
        // Only a scan under this request code that returns RESULT_OK, non-null data and a
        // non-empty "codedContent" opens the scan-login screen with that code. Cancelled or empty
        // scans are ignored.
        if (requestCode == LOGIN_CODE_MSG) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(result)) {
                        Intent intent = new Intent(getContext(), ActivityScanLogin.class);
                        intent.putExtra("barCode", result);
                        startActivity(intent);
                    }
                }
            }
        }
    }
}
