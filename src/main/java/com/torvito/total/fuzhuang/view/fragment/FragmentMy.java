/*
 * Drives the account tab: the layout is inflated once, an optional ad banner is filled from cached
 * config, and click handlers open shop info, printer setup, settings, web pages and the scanner.
 * Each onResume asks MainPresenter for store info, and the reply fills the shop name, id and logo
 * and keeps the data for the shop-info screen. The sync row logs in again through LoginPresenter
 * with the saved credentials, and the login reply rewrites saved login state and global flags
 * before requesting printer and IC card data or showing a renewal dialog. Replies come back
 * through onHttpSuccess and onHttpError, keyed by action code, and scan results come back through
 * onActivityResult.
 */
package com.torvito.total.fuzhuang.view.fragment;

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
import com.torvito.total.fuzhuang.view.activity.ActivityFzSetting;
import com.torvito.total.fuzhuang.view.activity.labelPrinting.ActivityLabelPrinterSetting;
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
import com.torvito.total.view.activity.ActivityPrinterSetting;
import com.torvito.total.view.activity.ActivityScanLogin;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.ActivityShopInfo;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.RenewalFeeDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的
 */
public class FragmentMy extends BaseFragment implements BGABanner.Adapter<ImageView, String> {

    /**
     * Set only when rootView is first built, and every handler and reply below assumes it is
     * non-null.
     */
    private FragmentMyBinding binding;
    private LoginPresenter presenter;
    private MainPresenter mainPresenter;
    /**
     * Store data from the latest action 437 reply. It is null until that reply arrives, so opening
     * shop info earlier passes a null extra.
     */
    private ShopBean.DataBean dataBean;
    /**
     * Banner entries copied from the cache, in the same order as the image paths handed to the
     * banner, so a click position indexes straight into it. It stays null when the banner is not
     * filled.
     */
    private List<AdBean.ValuesBean.BannersConfigBean> list;
    /**
     * Request code for the scanner screen, matched in onActivityResult.
     */
    private static final int LOGIN_CODE_MSG = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and reused by the sync handler, the login reply and
        // the follow-up IC card and printer requests.
        if (presenter == null)
            presenter = new LoginPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView lives in BaseFragment and is reused when the view is recreated, so
            // initData, and with it every listener registration, runs once per fragment rather
            // than on each onCreateView.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            // If inflation or initData throws, the exception is only printed, and rootView may be
            // returned as null.
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new MainPresenter is built on every resume, so shop name, id and logo are re-fetched
        // each time the tab comes back.
        mainPresenter = new MainPresenter(this);
        mainPresenter.getStoreInfo(Login.getInstance().getValues().getAccess_token());
    }

    private void initData() {
        // The banner, mall and academy rows are considered only for this package name, and every
        // other package hides all three.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.total")) {
            AdBean adBean = (AdBean) ACache.get(getActivity()).getAsObject("Ad_Config_List");
            // When the cached config is missing or has no entries, nothing in this branch runs,
            // and the three views keep whatever visibility the layout gives them.
            if (adBean != null && adBean.getValues() != null && adBean.getValues().getBannersConfig() != null
                    && adBean.getValues().getBannersConfig().size() > 0) {
                list = new ArrayList<>(adBean.getValues().getBannersConfig());
                List<String> bannerList = new ArrayList<>();
                for (AdBean.ValuesBean.BannersConfigBean ad : list) {
                    bannerList.add(ad.getSv_ad_img());
                }
                if (bannerList.size() > 0) {
                    binding.banner.setVisibility(View.VISIBLE);
                    binding.llyMall.setVisibility(View.VISIBLE);
                    binding.llyXueyuan.setVisibility(View.VISIBLE);
                    // Auto-play is turned on only for more than one image: one entry gives a still
                    // banner, and three entries rotate.
                    binding.banner.setAutoPlayAble(bannerList.size() > 1);
                    // The fragment is its own adapter, so each page is drawn by fillBannerItem
                    // below.
                    binding.banner.setAdapter(this);
                    binding.banner.setData(bannerList, null);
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

        // The delegate is set even when no banner data was loaded. The click position is used to
        // read the link and title from list.
        binding.banner.setDelegate((banner, itemView, model, position) -> {
            String linkAddress = list.get(position).getSv_ad_link();
            String adName = list.get(position).getSv_ad_name();
            Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
            intent.putExtra("mUrl", linkAddress);
            intent.putExtra("mTitle", adName);
            startActivity(intent);
        });

        binding.llToShopInfo.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActivityShopInfo.class);
            intent.putExtra("shop_info", dataBean);
            startActivity(intent);
        });

        binding.llyLabelPrinting.setOnClickListener(view ->
                startActivity(new Intent(getActivity(),
                        ActivityLabelPrinterSetting.class)));

        binding.llyScanLogin.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ActivityScanerCode.class);
            // The scanned text comes back through onActivityResult under LOGIN_CODE_MSG.
            startActivityForResult(intent, LOGIN_CODE_MSG);
        });

        binding.llyFrontDeskPrinting.setOnClickListener(view ->

                startActivity(new Intent(getActivity(),
                        ActivityPrinterSetting.class)));

        binding.llySystemSetting.setOnClickListener(view -> {
            // The system settings screen opens only if the saved authority data grants the
            // "SystemSettings" key, and otherwise a no-permission toast is shown.
            if (!AuthorityUtils.getInstance().isSystemAuthority("SystemSettings")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            startActivity(new Intent(getActivity(), ActivityFzSetting.class));

        });

        binding.llySync.setOnClickListener(view -> {
            String account = MySharedPreferences.getData("login_account", "");
            String password = MySharedPreferences.getData("login_password", "");
            // Without a saved account or password a login cannot be repeated, so this path logs
            // out instead. It clears the saved login, drops the stored password unless
            // REMEMBER_PASSWORD is set, wipes the databases and opens the login screen.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                // 垃圾回收内存
                System.gc();
                MySharedPreferences.clear(Login.sharedPreferences);
                boolean remember = MySharedPreferences.getData("REMEMBER_PASSWORD", false);
                if (!remember)
                    MySharedPreferences.clear("login_password");

                Global.clearAllDB();
                startActivity(new Intent(getActivity(), ActivityLogin.class));
                // 清除其他界面
                MyActivityManager.removeAllActivities();
            } else {
                // The loading indicator is closed by dismissLoading at the end of onHttpSuccess or
                // onHttpError.
                showLoading("同步销售设置...");
                HashMap<String, Object> map = new HashMap<>();
                map.put("userName", account);
                // 密码以大写MD5传输
                map.put("hashPassword", Global.GetMD5(password).toUpperCase());
                if (Global.isTablet(mContext)) {
                    // The login source code is 204 on tablets and 201 on other devices.
                    map.put("sv_login_source", 204);
                } else {
                    //标识登录来源是android
                    map.put("sv_login_source", 201);
                }
                // The server reply comes back to onHttpSuccess or onHttpError with action 1.
                presenter.getLoginResult(map);
            }
        });

        binding.llyMall.setOnClickListener(view -> {
                    // Taps in quick succession are dropped so that only one web page opens.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // The current user id is added as a query parameter so the mall page knows who
                    // is signed in.
                    String url = "http://buy.store.example?user_id=" + Login.getInstance().getUserInfo().getUser_id();
                    Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                    intent.putExtra("mUrl", url);
                    intent.putExtra("mTitle", "在线商城");
                    startActivity(intent);
                }
        );
        binding.llyXueyuan.setOnClickListener(view -> {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }

                    Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                    intent.putExtra("mUrl", "https://school.store.example");
                    intent.putExtra("mTitle", "商户学院");
                    startActivity(intent);
                }
        );
        binding.llyAbout.setOnClickListener(view -> {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    startActivity(new Intent(getActivity(), ActivityAboutUS.class));
                }
        );

        binding.llyFeedBack.setOnClickListener(view -> {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    startActivity(new Intent(getActivity(), ActivityFeedBack.class));
                }
        );
    }


    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        // Each reply is sorted by action code, and msg.obj is cast to the type that belongs to
        // that code.
        if (action == 437) {
            dataBean = ((ShopBean) msg.obj).getData();
            binding.tvShopName.setText(dataBean.getSv_user_name());
            // The id is shown after a fixed label prefix.
            binding.tvShopId.setText("店铺ID:" + dataBean.getUser_id());
            UIUtils.setImgPath(dataBean.getSv_store_logo(), binding.civUserImg);
        } else if (action == 1) {
            // The old saved login is cleared before the fresh result is stored under the same key.
            MySharedPreferences.clear(Login.sharedPreferences);
            Login loginResult = (Login) msg.obj;
            MySharedPreferences.setData(Login.sharedPreferences, loginResult);

            // The global flags below are all worked out again from the new login, so screens that
            // read them later see the settings after the sync.
            Constant.ISENABLEZERO = Global.isEnableZero(loginResult.getUserInfo());
            ConstantKT.ACCUMULATION = Global.isEnableAccumulation(loginResult.getUserInfo());
            ConstantKT.SELECTCOMMISSIONREQUIRED = Global.isSelectCommissionRequired(loginResult.getUserInfo());
            Constant.SHOW_MORE_SPEC = Global.isShowMoreSpec(loginResult.getUserInfo());
            Constant.MembershipGradeGrouping = Global.MembershipGradeGroupingIsOn(loginResult.getUserInfo());
            Constant.RankPromotion = Global.rankPromotionIsOn(loginResult.getUserInfo());
            Constant.Return_Vegetables_Pwd = Global.TuiCaiPassword(loginResult.getUserInfo()); // 退菜是否需要密码
            Constant.ISENABLESPLITOPEN = Global.isEnableSplitOpenACase(loginResult.getUserInfo());
            Constant.SV_DETAIL_VALUE = Global.FastOrDinner(loginResult.getUserInfo()); // 快餐或者正餐
            Constant.IS_MINQING = Global.iSMinqing(loginResult.getValues());
            Constant.IS_SALESCLERKLOGIN = loginResult.isIs_SalesclerkLogin(); //销售员登录
            ConstantKT.IS_STORE = loginResult.getUserInfo().isIsStore(); //门店
            Constant.Cash_Allow_Without_Discount = Global.isCash_Allow_Without_Discount(loginResult.getUserInfo()); //现金是否允许不打折
            ConstantKT.EveryDaySerialNumber = Global.IsEveryDaySerialNumber(loginResult.getUserInfo()); //每日流水号
            // The promotion flag is reset to false on every successful sync.
            Constant.IS_PROMOTION = false;

            // Privilege JSON is parsed and saved only for salesclerk or store logins. An empty
            // string leaves any earlier saved privileges as they were.
            if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {
                String jsonstr = loginResult.getValues().getSp_salesclerk_privilege();
                if (!TextUtils.isEmpty(jsonstr)) {
                    Gson gson = new Gson();
                    AuthorityManageBean salesclerkPrivilegeInfoList = gson.fromJson(jsonstr, AuthorityManageBean.class);
                    MySharedPreferences.setData(AuthorityManageBean.sharedPreferences, salesclerkPrivilegeInfoList);
                }
            }

            String versionName = loginResult.getUserInfo().getSv_versionname();
            // The two named editions skip the version check and go straight to the IC card and
            // printer requests.
            if ((versionName != null && versionName.equals("至尊版"))
                    || (versionName != null && versionName.equals("企业版"))) {
                presenter.getIcCardpassword(loginResult.getValues().getAccess_token());
                presenter.getPrinter(loginResult.getValues().getAccess_token());
                presenter.getIcCardpassword(loginResult.getValues().getAccess_token());
            } else {

                // Other editions build a RenewalFee from the login values and user info and save
                // it under "versionCheck" before deciding whether use may go on.
                RenewalFee versionCheck = new RenewalFee();
                //该版本到期时间
                versionCheck.setSv_versionexpiration(loginResult.getValues().getSv_versionexpiration());

                //现在能不能登录
                versionCheck.setVersion_can_login(loginResult.getValues().isVersion_can_login());

                //版本端口/授权端口到期时间
                versionCheck.setVersion_versionexpiration(loginResult.getValues().getVersion_versionexpiration());

                //提示
                versionCheck.setVersion_msg(loginResult.getValues().getVersion_msg());

                //是否是门店 true表示该用户是门店用户、false表示该用户不是门店用户
                versionCheck.setStore(loginResult.getValues().isStore());
                versionCheck.setUser_id(loginResult.getUserInfo().getUser_id());
                versionCheck.setSv_versionname(loginResult.getUserInfo().getSv_versionname());
                versionCheck.setSv_versionid_pack_gid(loginResult.getUserInfo().getSv_versionid_pack_gid());

                RenewalFeeDialog forceRenewalDialog = new RenewalFeeDialog(getActivity());

                MySharedPreferences.setData("versionCheck", versionCheck);
                // If the version may still log in, the same IC card and printer requests are sent.
                // Otherwise a renewal dialog is shown and no follow-up requests are made.
                if (versionCheck.isVersion_can_login()) {
                    presenter.getIcCardpassword(loginResult.getValues().getAccess_token());
                    presenter.getPrinter(loginResult.getValues().getAccess_token());
                    presenter.getIcCardpassword(loginResult.getValues().getAccess_token());
                } else {
                    // Store users and the "行业版" edition get OnlyShowDialog, and the rest get
                    // ShowDialog.
                    if (loginResult.getValues().isStore() || versionCheck.getSv_versionname().equals("行业版"))
                        forceRenewalDialog.OnlyShowDialog(versionCheck);
                    else {
                        forceRenewalDialog.ShowDialog(versionCheck);
                    }
                }
            }
        } else if (action == 8) {
            // The printer reply is saved, a success toast is shown and, if the fragment is still
            // attached, an "update_user_info" broadcast is sent.
            Printer printer = (Printer) msg.obj;
            MySharedPreferences.setData(Printer.sharedPreferences, printer);
            ToastUtils.show("同步成功！");
            if (getActivity() != null) {
                Intent intent = new Intent();
                intent.setAction("update_user_info");
                getActivity().sendBroadcast(intent);
            }
        } else if (action == 103) {
            BaseJson baseJson = (BaseJson) msg.obj;
            // A successful IC card reply saves the returned value as the card password and marks
            // IC as open. A failed one clears both.
            if (baseJson.isSucceeMsg()) {
                MySharedPreferences.setData("ic_open", true);
                MySharedPreferences.setData("ic_card_password", baseJson.getValues());
            } else {
                MySharedPreferences.setData("ic_open", false);
                MySharedPreferences.setData("ic_card_password", "");
            }

        }
        // Runs for every action, even unmatched ones. After action 1 this means the indicator
        // closes before the printer and IC card replies arrive.
        dismissLoading();
    }

    @Override
    public void onHttpError(int action, String errorMsg, String Msg) {
        super.onHttpError(action, errorMsg, Msg);
        // A failed login shows a fixed retry message, a failed IC card request quietly resets the
        // IC values, and any other error shows the server's message.
        if (action == 1) {
            ToastUtils.show("同步失败,请重试！");
        } else if (action == 103) {
            MySharedPreferences.setData("ic_open", false);
            MySharedPreferences.setData("ic_card_password", "");
        } else {
            ToastUtils.show(errorMsg);
        }

        dismissLoading();
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String imgPath, int position) {
        // The same default ad image is used as placeholder and as error image. dontAnimate and
        // centerCrop keep the banner pages steady and filled.
        Glide.with(itemView.getContext())
                .load(imgPath)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ad_default)
                        .error(R.mipmap.ad_default)
                        .dontAnimate()
                        .centerCrop()
                )
                .into(itemView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed scan for this request code goes on, and a missing intent or empty
        // result is ignored.
        if (requestCode == LOGIN_CODE_MSG && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("result");
                if (!TextUtils.isEmpty(result)) {
                    Intent intent = new Intent(getContext(), ActivityScanLogin.class);
                    // The scanned text is passed on as "barCode" for the scan-login screen to
                    // handle.
                    intent.putExtra("barCode", result);
                    startActivity(intent);
                }
            }
        }

    }
}
