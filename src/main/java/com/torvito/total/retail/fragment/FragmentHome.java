/*
 * Builds the retail home screen as a four-column grid of menu tiles and opens a screen for each
 * tile tapped, checking the user's rights first where a tile needs them. onCreateView inflates the
 * layout once. initView then wires the grid adapter to the shared list mList, and initData fills
 * that list from permission and account checks, hooks the two toolbar buttons and asks for the
 * online order count. The count comes back through onHttpSuccess, which writes it onto the online
 * order tile. It is asked for again whenever a RefreshTableOrder event with status 332 arrives,
 * and the fragment stays registered with EventBus from onCreate until onDestroy.
 */
package com.torvito.total.retail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.handover.phone.activity.HandoverPhoneActivity;
import com.torvito.member.phone.activity.kouci.ActivityKouciKT;
import com.torvito.member.phone.activity.memberlevel.ActivityMemberLevelKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.funtion.PermissionUtilKT;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.databinding.FragmentHomeBinding;
import com.torvito.total.fuzhuang.view.activity.dataoverview.ActivityDataHome;
import com.torvito.total.model.entity.HomeMenu;
import com.torvito.total.model.entity.WOnlineOrders;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.activity.ActivityOnlineOrder;
import com.torvito.total.retail.activity.bill.ActivityRetailBill;
import com.torvito.total.retail.activity.newlabel.ActivityRetailNewLabelPrint2;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityConvergePayRecharge;
import com.torvito.total.view.activity.ActivityOrderWriteOff;
import com.torvito.total.view.activity.ActivityRecharge;
import com.torvito.total.view.activity.cika.ActivitySubCardManage;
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
import com.torvito.total.view.activity.mobile_online.ActivityMobileOnline;
import com.torvito.total.view.activity.msgcenter.ActivityMsgCenter;
import com.torvito.total.view.activity.shoukuan.Shoukuanmingxi;
import com.torvito.total.view.activity.shoukuan.ShoukuanmingxiConvergePay;
import com.torvito.total.view.activity.wholesale.ActivityWholesale;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.xiaodezi.view.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页
 */
public class FragmentHome extends BaseFragment implements OnItemClickListener {

    /**
     * Grid adapter over mList, created in initView; it must exist before initData or onHttpSuccess
     * call notifyDataSetChanged on it.
     */
    private MenuAdapter adapter;

    /**
     * Binding for fragment_home, set only on the first onCreateView; both the grid and the toolbar
     * buttons are reached through it.
     */
    private FragmentHomeBinding binding;

    /**
     * Menu tiles in display order. The adapter holds this same list, so added tiles or changed
     * counts appear only after notifyDataSetChanged. Each tile's daihao is the key onItemClick
     * switches on.
     */
    private List<HomeMenu> mList = new ArrayList<>();

    /**
     * Created lazily by getOnlineOrders, so repeated refreshes reuse one presenter.
     */
    private GoodsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // onCreate on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops holding and calling this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every RefreshTableOrder posted on the default bus; any status other than 332 is
     * ignored.
     */
    @Subscribe
    public void onEvent(RefreshTableOrder msg) {
        // 332: 刷新线上订单数量
        if (msg.status == 332) {
            getOnlineOrders();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout and menu are built only while rootView is null. A view requested again
            // later returns the same root, so mList is not filled a second time.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
                rootView = binding.getRoot();
                // initView must run before initData, because initData notifies the adapter and
                // sets listeners through the binding, which initView and the inflate above set up.
                initView();
                initData(Global.isHasCika());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        adapter = new MenuAdapter(mList);
        // Four tiles per row. With every optional tile present there are 18 tiles, filling four
        // rows and two cells of a fifth.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Disables the grid's own nested scrolling, so it scrolls with its parent layout.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Adds tiles in on-screen order: fixed tiles always, optional ones only when the check before
     * them passes. isHasCika is the value of Global.isHasCika() passed in by onCreateView.
     */
    private void initData(boolean isHasCika) {
        //开单
        HomeMenu menu0 = new HomeMenu();
        // The daihao must equal a case label in onItemClick exactly or a tap does nothing; the
        // name is only the text shown on the tile.
        menu0.setDaihao("开单");
        menu0.setName(Global.getResourceString(R.string.open_order));
        menu0.setIconUrl(R.mipmap.fz_kaidan);
        mList.add(menu0);

        //快速扣次
        if (PermissionUtilKT.checkPermission("扣次") || isHasCika) {
            HomeMenu menu00 = new HomeMenu();
            menu00.setDaihao("次卡");
            menu00.setName(Global.getResourceString(R.string.fast_deduct));
            menu00.setIconUrl(R.mipmap.ic_kouci);
            mList.add(menu00);
        }


        //商品
        HomeMenu menu = new HomeMenu();
        menu.setDaihao("商品");
        menu.setName(Global.getResourceString(R.string.goods));
        menu.setIconUrl(R.mipmap.fz_shangping);
        mList.add(menu);

        //会员
        if (AuthorityUtils.getInstance().isMemberAuthority("MemberList")) {
            HomeMenu menu1 = new HomeMenu();
            menu1.setDaihao("会员");
            menu1.setName(Global.getResourceString(R.string.member));
            menu1.setIconUrl(R.mipmap.fz_huiyuan);
            mList.add(menu1);
        }


        //充值
        HomeMenu menu2 = new HomeMenu();
        menu2.setDaihao("充值");
        menu2.setName(Global.getResourceString(R.string.recharge));
        menu2.setIconUrl(R.mipmap.fz_chongzhi);
        mList.add(menu2);

        //经营概况
        HomeMenu menu3 = new HomeMenu();
        menu3.setDaihao("经营概况");
        menu3.setName(Global.getResourceString(R.string.summary_operations));
        menu3.setIconUrl(R.mipmap.fz_gaikuang);
        mList.add(menu3);

        //优惠券
        HomeMenu menu5 = new HomeMenu();
        menu5.setDaihao("优惠券");
        menu5.setName(Global.getResourceString(R.string.coupon));
        menu5.setIconUrl(R.mipmap.fz_youhuiquan);
        mList.add(menu5);

        //标签打印
        HomeMenu menu6 = new HomeMenu();
        menu6.setDaihao("标签打印");
        menu6.setName(Global.getResourceString(R.string.label_print));
        menu6.setIconUrl(R.mipmap.fz_daying);
        mList.add(menu6);

        //线上订单
        HomeMenu menu7 = new HomeMenu();
        menu7.setDaihao("线上订单");
        menu7.setName(Global.getResourceString(R.string.order_online));
        menu7.setIconUrl(R.mipmap.fz_xianshangdingdan);
        mList.add(menu7);

        //次卡管理
        if (PermissionUtilKT.checkPermission("扣次") || isHasCika) {
            HomeMenu menu8 = new HomeMenu();
            menu8.setDaihao("次卡管理");
            menu8.setName(Global.getResourceString(R.string.subcard_manage));
            menu8.setIconUrl(R.mipmap.ic_cika_guanli);
            mList.add(menu8);
        }

        //群发短信
        HomeMenu menu9 = new HomeMenu();
        menu9.setDaihao("群发短信");
        menu9.setName(Global.getResourceString(R.string.group_send_msg));
        menu9.setIconUrl(R.mipmap.icon_sms2);
        mList.add(menu9);

        //订单核销
        HomeMenu menu10 = new HomeMenu();
        menu10.setDaihao("订单核销");
        menu10.setName(Global.getResourceString(R.string.order_write_off));
        menu10.setIconUrl(R.mipmap.hexiao);
        mList.add(menu10);

        //收款流水
        HomeMenu menu11 = new HomeMenu();
        menu11.setDaihao("收款流水");
        menu11.setName(Global.getResourceString(R.string.receive_money_mingxi));
        menu11.setIconUrl(R.mipmap.liushui);
        mList.add(menu11);

        //积分管理
        HomeMenu menu12 = new HomeMenu();
        menu12.setDaihao("积分管理");
        menu12.setName("积分管理");
        menu12.setIconUrl(R.mipmap.ic_integral_manage);
        mList.add(menu12);

        //日常支出
        if (AuthorityUtils.isDailyExpenAuthority()) {
            HomeMenu menu13 = new HomeMenu();
            menu13.setDaihao("日常支出");
            menu13.setName("日常支出");
            menu13.setIconUrl(R.mipmap.ic_richangzhichu);
            mList.add(menu13);
        }

        // The "销售单" tile needs both tests to pass: the account's sv_uit_name equal to this shop
        // type string, and Wholesale_Order front authority.
        if (Login.getInstance().getUserInfo().getSv_uit_name().equals("烟酒茶行")) {
            if(AuthorityUtils.getInstance().isFrontAuthority("Wholesale_Order")) {
                HomeMenu menu14 = new HomeMenu();
                menu14.setDaihao("销售单");
                menu14.setName("销售单");
                menu14.setIconUrl(R.mipmap.ic_wholesale_page);
                mList.add(menu14);
            }
        }

        //会员等级
        HomeMenu menu15 = new HomeMenu();
        menu15.setDaihao("会员等级");
        menu15.setName("会员等级");
        menu15.setIconUrl(R.drawable.ic_member_level);
        mList.add(menu15);

        //交接班
        HomeMenu menu16 = new HomeMenu();
        menu16.setDaihao("交接班");
        menu16.setName("交接班");
        menu16.setIconUrl(R.drawable.icon_handover);
        mList.add(menu16);

        // One notify after all adds redraws the grid with the finished list.
        adapter.notifyDataSetChanged();

        // The toolbar button applies the same isActivate check and opens the same screen as the
        // "开单" tile in onItemClick.
        binding.toolbarBig.tvKaidan.setOnClickListener(view -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("isActivate")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            startActivity(new Intent(mContext, ActivityRetailBill.class));
        });
        binding.toolbarBig.tvFastSettle.setOnClickListener(view -> {
            if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            // The payment config is JSON read for its ConvergePay flag. For example,
            // {"ConvergePay":true} opens the converge settle screen, while {"ConvergePay":false},
            // an empty string or a null config opens the plain one.
            String dec_payment_config = Login.getInstance().getUserInfo().getDec_payment_config();
            if(!TextUtils.isEmpty(dec_payment_config)) {
                try {
                    JSONObject obj = new JSONObject(dec_payment_config);
                    boolean converge_pay = obj.getBoolean("ConvergePay");
                    if (converge_pay) {
                        startActivity(new Intent(mContext, ActivityFastConvergeSettle.class));
                    } else {
                        startActivity(new Intent(mContext, ActivityFastSettle.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, ActivityFastSettle.class));
                }
            }else {
                startActivity(new Intent(mContext, ActivityFastSettle.class));
            }


        });

        // Fetches the online order count once while the menu is built; later refreshes come from
        // the 332 event.
        getOnlineOrders();
    }

    @Override
    public void onItemClick(View view, int position) {
        HomeMenu menu = mList.get(position);
        switch (menu.getDaihao()) {
            case "开单":
                if (!AuthorityUtils.getInstance().isFrontAuthority("isActivate")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityRetailBill.class));
                break;
            case "商品":
                if (!AuthorityUtils.getInstance().isCommodityAuthority("CommodityList")) {
                    ToastUtils.show("您还没有查看商品权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityNewGoods.class));
                break;
            case "会员":
                startActivity(new Intent(mContext, ActivityMember.class));
                break;
            case "充值":
                if (!AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
                    ToastUtils.show("您还没有充值权限，请联系管理员");
                    return;
                }
                // Global.isConvergePay decides which recharge screen opens once the
                // CardSetMeal_list check has passed.
                if (Global.isConvergePay()) {
                    startActivity(new Intent(mContext, ActivityConvergePayRecharge.class));
                } else {
                    startActivity(new Intent(mContext, ActivityRecharge.class));
                }

                break;
            case "经营概况":
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("DailyAnalysis")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityDataHome.class));
                break;
            case "优惠券":
                if (!AuthorityUtils.getInstance().isMarketingAuthority("Coupon_List")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityCouponFunction.class));
                break;
            case "标签打印":
                startActivity(new Intent(getActivity(), ActivityRetailNewLabelPrint2.class));

                break;
            case "线上订单":
                startActivity(new Intent(mContext, ActivityOnlineOrder.class));
                break;
            case "新线上订单":
                startActivity(new Intent(mContext, ActivityMobileOnline.class));
                break;
            case "次卡":
                startActivity(new Intent(mContext, ActivityKouciKT.class));
                break;
            case "次卡管理":
                // This tile is listed with the "扣次" permission or cika, but opening it also needs
                // MembershipSetMealCard authority.
                if (!AuthorityUtils.getInstance().isMemberAuthority("MembershipSetMealCard")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivitySubCardManage.class));
                break;

            case "群发短信":
                //权限 群发短信
                if (!AuthorityUtils.getInstance().isMarketingAuthority("SMSMarketing")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityNewMessage.class));
                break;
            case "订单核销":
                startActivity(new Intent(mContext, ActivityOrderWriteOff.class));
                break;
            case "收款流水":
                //权限 收款流水
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("PayStream")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }

                // Same converge-pay choice as recharge, here between the two payment stream
                // screens.
                if (Global.isConvergePay()) {
                    startActivity(new Intent(mContext, ShoukuanmingxiConvergePay.class));
                } else {
                    startActivity(new Intent(mContext, Shoukuanmingxi.class));
                }
                break;
            case "积分管理":
                //权限 积分管理
                if (!AuthorityUtils.getInstance().isMemberAuthority("AmountChange")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(mContext, ActivityIntegral.class));
                break;
            case "日常支出":
                startActivity(new Intent(mContext, ActivityDailyExpenses.class));
                break;
            case "消息中心":
                startActivity(new Intent(mContext, ActivityMsgCenter.class));
                break;
            case "盘点":
                //权限 盘点
                if (!AuthorityUtils.getInstance().isStockAuthority("Inventory")) {
                    ToastUtils.show("您还没有盘点权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityInventoryRecord.class));
                break;
            case "进货":
                //权限 进货
                if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseManage")) {
                    ToastUtils.show("您还没有进货权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityNewStockList.class));
                break;
            case "入库管理":
                //权限 入库管理
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterList")) {
                    ToastUtils.show("您还没有查看入库权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityNewRukuedList.class));
                break;
            case "退货":
                //权限 退货
                if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods")) {
                    ToastUtils.show("您还没有退货权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, ActivityNewTuihuoList.class));
                break;
            case "供应商":
                //权限 供应商
                if (!AuthorityUtils.getInstance().isStockAuthority("SupplierManage")) {
                    ToastUtils.show("您还没有供应商权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(mContext, SupplierListActivity.class));
                break;

            case "销售单":
                startActivity(new Intent(mContext, ActivityWholesale.class));
                break;

            case "会员等级":
                startActivity(new Intent(mContext, ActivityMemberLevelKT.class));
                break;

            case "交接班":
                startActivity(new Intent(mContext, HandoverPhoneActivity.class));
                break;
        }
    }


    @Override
    public void onHttpSuccess(int id, Message msg) {
        super.onHttpSuccess(id, msg);
        dismissLoading();
        // 148: 线上订单列表
        if (id == 148) {
            WOnlineOrders orders = (WOnlineOrders) msg.obj;
            // Uses the reply's total, not the length of any list. Every tile keyed "线上订单" gets it;
            // a total of 12 sets that tile's num to 12, and the notify below redraws it.
            int listSize = orders.getValues().getTotal();
            for (HomeMenu menu : mList) {
                if (menu.getDaihao().equals("线上订单")) {
                    menu.setNum(listSize);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHttpError(int id, String errorMsg, String showMsg) {
        super.onHttpError(id, errorMsg, showMsg);
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    private void getOnlineOrders() {
        // Lazy creation means the first call, from initData, builds the presenter and every
        // event-driven refresh reuses it.
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        // Sends the current access token with 1 and 1000. The presenter was given this fragment,
        // and onHttpSuccess reads only the total from the id 148 reply.
        presenter.GetMoveOrderList(Login.getInstance().getValues().getAccess_token(), 1, 1000);
    }
}
