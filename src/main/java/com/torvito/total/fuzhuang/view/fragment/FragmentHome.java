/*
 * Builds the home screen's grid of feature tiles and sends each tap to the matching activity,
 * after checking the user's authority where needed. onCreateView inflates the layout once and
 * keeps it in rootView. It then runs initView, which binds a four-column grid adapter to mList,
 * and initData, which fills mList in display order and wires the two toolbar buttons. The adapter
 * and onItemClick share mList. Taps are dispatched by each entry's daihao string, not by its
 * index, so tiles that are hidden for lack of authority do not break the routing. Most
 * destinations check one authority key first and show a toast instead of opening when it fails.
 */
package com.torvito.total.fuzhuang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.handover.phone.activity.HandoverPhoneActivity;
import com.torvito.member.phone.activity.memberlevel.ActivityMemberLevelKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentHomeBinding;
import com.torvito.total.fuzhuang.view.activity.billing.ActivityBill;
import com.torvito.total.fuzhuang.view.activity.dataoverview.ActivityDataHome;
import com.torvito.total.fuzhuang.view.activity.newlabel.ActivityFZNewLabelPrint2;
import com.torvito.total.model.entity.HomeMenu;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityConvergePayRecharge;
import com.torvito.total.view.activity.ActivityOrderWriteOff;
import com.torvito.total.view.activity.ActivityRecharge;
import com.torvito.total.view.activity.coupon.ActivityCouponFunction;
import com.torvito.total.view.activity.dailyexpenses.ActivityDailyExpenses;
import com.torvito.total.view.activity.fastsettle.ActivityFastConvergeSettle;
import com.torvito.total.view.activity.fastsettle.ActivityFastSettle;
import com.torvito.total.view.activity.good_flow.new_tuihuo.ActivityNewTuihuoList;
import com.torvito.total.view.activity.good_flow.news_stock.ActivityNewStockList;
import com.torvito.total.view.activity.good_flow.ruku.ActivityNewRukuedList;
import com.torvito.total.view.activity.good_flow.supplier.SupplierListActivity;
import com.torvito.total.view.activity.goods.ActivityNewGoods;
import com.torvito.total.view.activity.inventory.ActivityInventoryRecord;
import com.torvito.total.view.activity.member.ActivityIntegral;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.activity.message.ActivityNewMessage;
import com.torvito.total.view.activity.shoukuan.Shoukuanmingxi;
import com.torvito.total.view.activity.shoukuan.ShoukuanmingxiConvergePay;
import com.torvito.total.view.activity.wholesale.ActivityWholesale;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.xiaodezi.view.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home tab fragment that acts as its own grid item click listener; the adapter calls back into
 * onItemClick with the tapped position.
 */
public class FragmentHome extends BaseFragment implements OnItemClickListener {

    /**
     * Assigned only on the first onCreateView, together with rootView, and used afterwards by
     * initView and initData.
     */
    private FragmentHomeBinding binding;
    /**
     * The adapter is built on this same list instance, so entries added in initData appear after
     * notifyDataSetChanged. An entry's index here is also its grid position, which onItemClick
     * uses to look it up.
     */
    private List<HomeMenu> mList = new ArrayList<>();
    private MenuAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Any exception during inflation or setup is printed and swallowed. Whatever rootView
        // holds at that point is returned, which is null if inflation itself failed.
        try {
            // Reusing rootView when the view is recreated keeps initData from running again.
            // Without this guard, mList, a field that outlives the view, would get every tile
            // appended a second time.
            if (rootView == null) {
                // attachToRoot is false because the fragment framework adds the returned view to
                // the container itself.
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
                rootView = binding.getRoot();
                // Must run before initData, because initData calls adapter.notifyDataSetChanged
                // and the adapter is created here.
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
        // Four tiles per row. With both optional tiles present mList holds 14 entries, laid out as
        // rows of 4, 4, 4 and 2; with neither it holds 12, which fill exactly 3 rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(adapter);
        // Routes grid taps to onItemClick on this fragment.
        adapter.setOnItemClickListener(this);
        // Turns off nested scrolling for the grid, so the RecyclerView does not dispatch its
        // scrolls as nested scrolls to a parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void initData() {
        // Each entry carries a display name, a daihao key matched by onItemClick's switch, and an
        // icon resource id passed to setIconUrl. The name can come from localized resources while
        // the daihao stays a fixed literal, so routing does not depend on the display language.
        HomeMenu menu_kaidan = new HomeMenu();
        menu_kaidan.setName(Global.getResourceString(R.string.open_order));
        menu_kaidan.setDaihao("开单");
        menu_kaidan.setIconUrl(R.mipmap.fz_kaidan);
        mList.add(menu_kaidan);

        HomeMenu menu_shangping = new HomeMenu();
        menu_shangping.setName(Global.getResourceString(R.string.goods));
        menu_shangping.setDaihao("商品");
        menu_shangping.setIconUrl(R.mipmap.fz_shangping);
        mList.add(menu_shangping);

        // This tile is added only when the MemberList member authority passes. Every later tile
        // then sits one position earlier, which is why taps are resolved through daihao rather
        // than a fixed index.
        if (AuthorityUtils.getInstance().isMemberAuthority("MemberList")) {
            HomeMenu menu_huiyuan = new HomeMenu();
            menu_huiyuan.setName(Global.getResourceString(R.string.member));
            menu_huiyuan.setDaihao("会员");
            menu_huiyuan.setIconUrl(R.mipmap.fz_huiyuan);
            mList.add(menu_huiyuan);
        }

        HomeMenu menu_chongzhi = new HomeMenu();
        menu_chongzhi.setName(Global.getResourceString(R.string.recharge));
        menu_chongzhi.setDaihao("充值");
        menu_chongzhi.setIconUrl(R.mipmap.fz_chongzhi);
        mList.add(menu_chongzhi);

        HomeMenu menu_gaikuang = new HomeMenu();
        menu_gaikuang.setName(Global.getResourceString(R.string.summary_operations));
        menu_gaikuang.setDaihao("经营概况");
        menu_gaikuang.setIconUrl(R.mipmap.fz_gaikuang);
        mList.add(menu_gaikuang);

        HomeMenu menu_youhuiquan = new HomeMenu();
        menu_youhuiquan.setName(Global.getResourceString(R.string.coupon));
        menu_youhuiquan.setDaihao("优惠券");
        menu_youhuiquan.setIconUrl(R.mipmap.fz_youhuiquan);
        mList.add(menu_youhuiquan);

        HomeMenu menu_daying = new HomeMenu();
        menu_daying.setName(Global.getResourceString(R.string.label_print));
        menu_daying.setDaihao("标签打印");
        menu_daying.setIconUrl(R.mipmap.fz_daying);
        mList.add(menu_daying);

        HomeMenu menu_sms = new HomeMenu();
        menu_sms.setName(Global.getResourceString(R.string.group_send_msg));
        menu_sms.setDaihao("群发短信");
        menu_sms.setIconUrl(R.mipmap.icon_sms2);
        mList.add(menu_sms);

        HomeMenu menu_hx = new HomeMenu();
        menu_hx.setName(Global.getResourceString(R.string.order_write_off));
        menu_hx.setDaihao("订单核销");
        menu_hx.setIconUrl(R.mipmap.hexiao);
        mList.add(menu_hx);

        HomeMenu menu_liushui = new HomeMenu();
        menu_liushui.setDaihao("收款流水");
        menu_liushui.setName(Global.getResourceString(R.string.receive_money_mingxi));
        menu_liushui.setIconUrl(R.mipmap.liushui);
        mList.add(menu_liushui);

        HomeMenu menu_jifen = new HomeMenu();
        menu_jifen.setDaihao("积分管理");
        menu_jifen.setName("积分管理");
        menu_jifen.setIconUrl(R.mipmap.ic_integral_manage);
        mList.add(menu_jifen);

        // The same conditional pattern, checked through a static AuthorityUtils call instead of
        // the singleton instance; when it fails, the tiles that follow shift up by one.
        if (AuthorityUtils.isDailyExpenAuthority()) {
            HomeMenu daily_expenses = new HomeMenu();
            daily_expenses.setDaihao("日常支出");
            daily_expenses.setName("日常支出");
            daily_expenses.setIconUrl(R.mipmap.ic_richangzhichu);
            mList.add(daily_expenses);
        }

        HomeMenu menu_member_level = new HomeMenu();
        menu_member_level.setDaihao("会员等级");
        menu_member_level.setName("会员等级");
        menu_member_level.setIconUrl(R.drawable.ic_member_level);
        mList.add(menu_member_level);

        HomeMenu menu_handover = new HomeMenu();
        menu_handover.setDaihao("交接班");
        menu_handover.setName("交接班");
        menu_handover.setIconUrl(R.drawable.icon_handover);
        mList.add(menu_handover);

        // A single refresh after all entries are added, since the adapter was created over the
        // then-empty list in initView.
        adapter.notifyDataSetChanged();


        // The toolbar button repeats the grid tile's isActivate front authority check before
        // opening billing.
        binding.toolbarBig.tvKaidan.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("isActivate")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            startActivity(new Intent(mContext, ActivityBill.class));
        });

        // Fast settle needs the Cashlebtn front authority. The screen is then chosen from the
        // user's payment config JSON.
        binding.toolbarBig.tvFastSettle.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            // An empty or null config goes straight to the plain screen. For example,
            // {"ConvergePay":true} opens ActivityFastConvergeSettle, {"ConvergePay":false} opens
            // ActivityFastSettle, and {} makes getBoolean throw JSONException, which also falls
            // back to ActivityFastSettle. Malformed JSON takes the same catch path.
            if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getDec_payment_config())) {
                try {
                    JSONObject jsonObject = new JSONObject(Login.getInstance().getUserInfo().getDec_payment_config());
                    if (jsonObject.getBoolean("ConvergePay")) {
                        startActivity(new Intent(mContext, ActivityFastConvergeSettle.class));
                    } else {
                        startActivity(new Intent(mContext, ActivityFastSettle.class));
                    }
                } catch (JSONException e) {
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
        // The position comes from the adapter and indexes mList directly. Every entry built in
        // initData sets a daihao, which the switch needs, because switching on a null String
        // throws NullPointerException.
        String daihao = mList.get(position).getDaihao();
        // There is no default branch, so a daihao that no case matches does nothing.
        switch (daihao) {
            case "开单":
                // The same isActivate check as the toolbar billing button, so both entry points
                // enforce the same permission.
                if (!AuthorityUtils.getInstance().isFrontAuthority("isActivate")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityBill.class));
                break;
            case "商品":
                if (!AuthorityUtils.getInstance().isCommodityAuthority("CommodityList")) {
                    ToastUtils.show("您还没有查看商品权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityNewGoods.class));
                break;
            case "进货":
                if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseManage")) {
                    ToastUtils.show("您还没有进货权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityNewStockList.class));
                break;
            case "入库管理":
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterList")) {
                    ToastUtils.show("您还没有查看入库权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityNewRukuedList.class));
                break;
            case "退货":
                if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods")) {
                    ToastUtils.show("您还没有退货权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityNewTuihuoList.class));
                break;
            // No check here; the tile itself is only added to mList when the MemberList authority
            // passes in initData.
            case "会员":
                startActivity(new Intent(mContext, ActivityMember.class));
                break;
            case "充值":
                if (!AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
                    ToastUtils.show("您还没有充值权限，请联系管理员");
                    return;
                }
                // Unlike fast settle, which parses the payment config itself, the converge-pay
                // variant is chosen here by Global.isConvergePay.
                if (Global.isConvergePay()) {
                    startActivity(new Intent(mContext, ActivityConvergePayRecharge.class));
                } else {
                    startActivity(new Intent(mContext, ActivityRecharge.class));
                }
                break;
            case "供应商":
                if (!AuthorityUtils.getInstance().isStockAuthority("SupplierManage")) {
                    ToastUtils.show("您还没有供应商权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, SupplierListActivity.class));
                break;
            case "订单核销":
                startActivity(new Intent(mContext, ActivityOrderWriteOff.class));
                break;
            case "优惠券":
                if (!AuthorityUtils.getInstance().isMarketingAuthority("Coupon_List")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityCouponFunction.class));
                break;
            case "商品盘点":
                if (!AuthorityUtils.getInstance().isStockAuthority("Inventory")) {
                    ToastUtils.show("您还没有盘点权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityInventoryRecord.class));
                break;
            case "标签打印":
                // The intent is built from getActivity() rather than mContext.
                startActivity(new Intent(getActivity(), ActivityFZNewLabelPrint2.class));
                break;
            case "收款流水":
                // Payment-stream listing needs the PayStream analytics authority. After that, the
                // same converge-pay switch as recharge picks between the two receipt detail
                // screens.
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                if (Global.isConvergePay()) {
                    startActivity(new Intent(mContext, ShoukuanmingxiConvergePay.class));
                } else {
                    startActivity(new Intent(mContext, Shoukuanmingxi.class));
                }
                break;
            case "销售单":
                startActivity(new Intent(mContext, ActivityWholesale.class));
                break;
            case "经营概况":
                // The overview screen is gated by the DailyAnalysis analytics authority.
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("DailyAnalysis")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityDataHome.class));
                break;
            case "积分管理":
                // Points management is gated by the AmountChange member authority, which is a
                // different key from the MemberList check on the member tile.
                if (!AuthorityUtils.getInstance().isMemberAuthority("AmountChange")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityIntegral.class));
                break;
            case "群发短信":
                if (!AuthorityUtils.getInstance().isMarketingAuthority("SMSMarketing")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityNewMessage.class));
                break;
            // Opens with no check here; this tile is only present when isDailyExpenAuthority
            // passed in initData.
            case "日常支出":
                startActivity(new Intent(mContext, ActivityDailyExpenses.class));
                break;
            case "会员等级":
                // Member level and handover open with no authority check, and their tiles are
                // always added.
                startActivity(new Intent(mContext, ActivityMemberLevelKT.class));
                break;
            case "交接班":
                startActivity(new Intent(mContext, HandoverPhoneActivity.class));
                break;
        }
    }

}
