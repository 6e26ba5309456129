/*
 * Builds the home screen as a three-column grid of menu tiles plus two toolbar shortcuts, and
 * sends each tap to a screen. initData fills mList with HomeMenu entries, each with a shown name
 * and a fixed Chinese key in daihao. It adds the member and daily-expense tiles only when the user
 * has those rights. The adapter shares mList, so the position passed to onItemClick indexes the
 * same entry the user tapped. onItemClick switches on the key and checks the matching right where
 * one is needed; if the right is missing it shows a toast instead of starting the screen.
 */
package com.torvito.total.xiaodezi.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.handover.phone.activity.HandoverPhoneActivity;
import com.torvito.member.phone.activity.memberlevel.ActivityMemberLevelKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentHomeBinding;
import com.torvito.total.fuzhuang.view.activity.managedata.SumOperationsActivity;
import com.torvito.total.model.entity.HomeMenu;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityConvergePayRecharge;
import com.torvito.total.view.activity.ActivityRecharge;
import com.torvito.total.view.activity.coupon.ActivityCouponFunction;
import com.torvito.total.view.activity.dailyexpenses.ActivityDailyExpenses;
import com.torvito.total.view.activity.fastsettle.ActivityFastConvergeSettle;
import com.torvito.total.view.activity.fastsettle.ActivityFastSettle;
import com.torvito.total.view.activity.member.ActivityIntegral;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.activity.message.ActivityMessage;
import com.torvito.total.view.activity.shoukuan.Shoukuanmingxi;
import com.torvito.total.view.activity.shoukuan.ShoukuanmingxiConvergePay;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.xiaodezi.view.activity.ActivityOnlineOrder;
import com.torvito.total.xiaodezi.view.activity.dinner.ActivityTable;
import com.torvito.total.xiaodezi.view.activity.dishes.ActivityDishes;
import com.torvito.total.xiaodezi.view.activity.fastFood.ActivityFastFood;
import com.torvito.total.xiaodezi.view.activity.minqing.ActivityMinqing;
import com.torvito.total.xiaodezi.view.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentHome extends BaseFragment implements OnItemClickListener {

    /**
     * Shared with MenuAdapter; created empty here and filled once by initData.
     */
    private List<HomeMenu> mList;
    private MenuAdapter adapter;

    private FragmentHomeBinding binding;

    public FragmentHome() {
        mList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is built only while rootView is null, so a recreated view reuses the same
        // binding and list, and initData never adds the tiles twice.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        adapter = new MenuAdapter(mList);
        // Three columns: with both optional tiles the 15 entries fill five full rows; without them
        // the 13 entries leave one tile alone in the fifth row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        // The fragment is the click target, so adapter taps arrive in onItemClick.
        adapter.setOnItemClickListener(this);
    }

    private void initData() {
        HomeMenu homeMenu = new HomeMenu();
        homeMenu.setName(Global.getResourceString(R.string.dian_can));
        // daihao is the key that onItemClick switches on, so it must match a case label exactly,
        // while the name can change with the language.
        homeMenu.setDaihao("点餐");
        homeMenu.setIconUrl(R.mipmap.diancan);
        mList.add(homeMenu);

        homeMenu = new HomeMenu();
        homeMenu.setName(Global.getResourceString(R.string.table_dian_can));
        homeMenu.setDaihao("桌台点单");
        homeMenu.setIconUrl(R.mipmap.zhuotadiandan);
        mList.add(homeMenu);

        homeMenu = new HomeMenu();
        homeMenu.setName(Global.getResourceString(R.string.dash));
        homeMenu.setDaihao("菜品");
        homeMenu.setIconUrl(R.mipmap.caiping);
        mList.add(homeMenu);

        homeMenu = new HomeMenu();
        homeMenu.setName(Global.getResourceString(R.string.sell_out));
        homeMenu.setDaihao("沽清");
        homeMenu.setIconUrl(R.mipmap.guqing);
        mList.add(homeMenu);

        //会员管理权限
        if (AuthorityUtils.getInstance().isMemberAuthority("MemberList")) {
            homeMenu = new HomeMenu();
            homeMenu.setName(Global.getResourceString(R.string.member));
            homeMenu.setDaihao("会员");
            homeMenu.setIconUrl(R.mipmap.huiyuan);
            mList.add(homeMenu);
        }


        homeMenu = new HomeMenu();
        homeMenu.setName(Global.getResourceString(R.string.recharge));
        homeMenu.setDaihao("会员充值");
        homeMenu.setIconUrl(R.mipmap.icon_cz);
        mList.add(homeMenu);

        homeMenu = new HomeMenu();
        homeMenu.setName(Global.getResourceString(R.string.summary_operations));
        homeMenu.setDaihao("经营概况");
        homeMenu.setIconUrl(R.mipmap.icon_gk);
        mList.add(homeMenu);

        homeMenu = new HomeMenu();
        homeMenu.setName(Global.getResourceString(R.string.coupon));
        homeMenu.setDaihao("优惠券");
        homeMenu.setIconUrl(R.mipmap.icon_yh);
        mList.add(homeMenu);

        homeMenu = new HomeMenu();
        homeMenu.setName(Global.getResourceString(R.string.order_online));
        homeMenu.setDaihao("线上订单");
        homeMenu.setIconUrl(R.mipmap.icon_online_order);
        mList.add(homeMenu);

        homeMenu = new HomeMenu();
        homeMenu.setName(Global.getResourceString(R.string.group_send_msg));
        homeMenu.setDaihao("群发短信");
        homeMenu.setIconUrl(R.mipmap.icon_sms);
        mList.add(homeMenu);

        homeMenu = new HomeMenu();
        homeMenu.setDaihao("收款流水");
        homeMenu.setName(Global.getResourceString(R.string.receive_money_mingxi));
        homeMenu.setIconUrl(R.mipmap.xiaodezi_liushui);
        mList.add(homeMenu);

        homeMenu = new HomeMenu();
        homeMenu.setDaihao("积分管理");
        // This tile and the ones below use a fixed Chinese name instead of a string resource, so
        // their label does not follow the language setting.
        homeMenu.setName("积分管理");
        homeMenu.setIconUrl(R.mipmap.ic_integral_food);
        mList.add(homeMenu);

        //日常支出权限
        if (AuthorityUtils.isDailyExpenAuthority()) {
            homeMenu = new HomeMenu();
            homeMenu.setDaihao("日常支出");
            homeMenu.setName("日常支出");
            homeMenu.setIconUrl(R.mipmap.ic_food_expense);
            mList.add(homeMenu);
        }

        homeMenu = new HomeMenu();
        homeMenu.setDaihao("会员等级");
        homeMenu.setName("会员等级");
        homeMenu.setIconUrl(R.mipmap.icon_member_level);
        mList.add(homeMenu);

        homeMenu = new HomeMenu();
        homeMenu.setDaihao("交接班");
        homeMenu.setName("交接班");
        homeMenu.setIconUrl(R.mipmap.ic_handover);
        mList.add(homeMenu);

        // One refresh after all tiles are added, because the list is filled while the adapter is
        // already attached.
        adapter.notifyDataSetChanged();


        // The order shortcut matches the 点餐 tile: it needs the isActivate front right, then opens
        // ActivityFastFood.
        binding.toolbarBig.tvKaidan.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("isActivate")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            startActivity(new Intent(mContext, ActivityFastFood.class));
        });


        binding.toolbarBig.tvFastSettle.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("isActivate")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            // Fast settle picks its screen from the user's payment config JSON. ConvergePay true
            // opens ActivityFastConvergeSettle; false, or an empty or null config, opens
            // ActivityFastSettle.
            if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getDec_payment_config())) {
                try {
                    JSONObject jsonObject = new JSONObject(Login.getInstance().getUserInfo().getDec_payment_config());
                    boolean isConvergePay = jsonObject.getBoolean("ConvergePay");
                    if (isConvergePay) {
                        startActivity(new Intent(mContext, ActivityFastConvergeSettle.class));
                    } else
                        startActivity(new Intent(mContext, ActivityFastSettle.class));
                } catch (JSONException e) {
                    // A malformed config, or a ConvergePay key that is missing or not a boolean,
                    // throws JSONException and falls back to ActivityFastSettle.
                    e.printStackTrace();
                    startActivity(new Intent(mContext, ActivityFastSettle.class));
                }
            } else {
                startActivity(new Intent(mContext, ActivityFastSettle.class));
            }

        });

    }

    @Override
    public void onItemClick(View view, int position) {
        // Switching on a string is safe here because every tile sets daihao. Every key added in
        // initData has a case below, and an unknown key would do nothing.
        switch (mList.get(position).getDaihao()) {
            // 交接班, 日常支出, 桌台点单, 沽清, 线上订单, 会员 and 会员等级 start their screens with no rights check in
            // this method.
            case "交接班":
                startActivity(new Intent(mContext, HandoverPhoneActivity.class));
                break;
            case "日常支出":
                startActivity(new Intent(mContext, ActivityDailyExpenses.class));
                break;
            case "点餐":
                // Each guarded case checks its right at tap time and returns after the toast, so
                // the screen is not opened.
                if (!AuthorityUtils.getInstance().isFrontAuthority("isActivate")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityFastFood.class));
                break;

            case "桌台点单":
                startActivity(new Intent(mContext, ActivityTable.class));
                break;
            case "菜品":
                if (!AuthorityUtils.getInstance().isCommodityAuthority("CommodityList")) {
                    // This case uses its own toast text instead of the shared no-permission
                    // string.
                    ToastUtils.show("您还没有查看菜品权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityDishes.class));
                break;
            case "沽清":
                startActivity(new Intent(mContext, ActivityMinqing.class));
                break;
            case "会员":
                startActivity(new Intent(mContext, ActivityMember.class));
                break;
            case "会员充值":
                if (!AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
                    ToastUtils.show("您还没有充值权限，请联系管理员");
                    return;
                }
                // The recharge screen is chosen by Global.isConvergePay() here, while the
                // fast-settle shortcut parses the config itself.
                if (Global.isConvergePay())
                    startActivity(new Intent(mContext, ActivityConvergePayRecharge.class));
                else
                    startActivity(new Intent(mContext, ActivityRecharge.class));
                break;
            // Rights checked below: 经营概况 needs DailyAnalysis, 优惠券 Coupon_List, 群发短信 SMSMarketing,
            // 收款流水 PayStream and 积分管理 AmountChange.
            case "经营概况":
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("DailyAnalysis")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, SumOperationsActivity.class));
                break;
            case "优惠券":
                if (!AuthorityUtils.getInstance().isMarketingAuthority("Coupon_List")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityCouponFunction.class));
                break;

            case "线上订单":
                startActivity(new Intent(mContext, ActivityOnlineOrder.class));
                break;

            case "群发短信":
                if (!AuthorityUtils.getInstance().isMarketingAuthority("SMSMarketing")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityMessage.class));
                break;
            case "收款流水":
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                // Same converge-pay switch as recharge, choosing between the two payment-stream
                // screens.
                if (Global.isConvergePay())
                    startActivity(new Intent(mContext, ShoukuanmingxiConvergePay.class));
                else
                    startActivity(new Intent(mContext, Shoukuanmingxi.class));
                break;

            case "积分管理":
                if (!AuthorityUtils.getInstance().isMemberAuthority("AmountChange")){
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityIntegral.class));
                break;

            case "会员等级":
                startActivity(new Intent(mContext, ActivityMemberLevelKT.class));
                break;

        }
    }
}
