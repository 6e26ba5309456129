/*
 * Shows a seven-column grid of shortcut tiles for a tablet back-office menu and sends each tap to
 * an activity, a dialog, a fragment or the cash-box action. It also handles card numbers typed or
 * scanned into a search box, which start a quick member deduction. initData rebuilds the tile list
 * on every resume and pads sections with an empty placeholder entry so each titled group starts on
 * a new row. onItemClick dispatches on each entry's daihao string, not on its position. A
 * submitted card number runs a member lookup through MemberPresenter; that result triggers an
 * offline recharge, whose success prints a slip and shows a dialog.
 */
package com.torvito.total.fuzhuang_land.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentMoreFunctionBinding;
import com.torvito.total.fuzhuang_land.activity.BackStageActivity;
import com.torvito.total.fuzhuang_land.activity.DeputyShowActivity;
import com.torvito.total.fuzhuang_land.activity.FrontPrintActivity;
import com.torvito.total.fuzhuang_land.activity.FuzhuangSettingActivity;
import com.torvito.total.fuzhuang_land.activity.LabelPrintSettingActivity;
import com.torvito.total.fuzhuang_land.activity.label.ActivityNewFZTableLabelPrint;
import com.torvito.total.fuzhuang_land.adapter.TableMoreFunctionAdapter;
import com.torvito.total.fuzhuang_land.offLine.cashier.BillReportFragment;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.TabletMoreMenu;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.retail_land.activity.UnknownOrderActivity;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.FastDeductUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.tencentx5.X5WebViewActivity;
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.view.DeductSuccessDialog2;
import com.torvito.total.view.activity.ActivityOrderWriteOff;
import com.torvito.total.view.activity.ActivityOrderWriteOffDetail;
import com.torvito.total.view.activity.SmDeputyShowActivity;
import com.torvito.total.view.activity.good_flow_land.new_chayi.ActivityNewChayiListLand;
import com.torvito.total.view.activity.good_flow_land.new_chuku.ActivityChukuManageLand;
import com.torvito.total.view.activity.good_flow_land.new_return.ActivityTuihuoListNewLand;
import com.torvito.total.view.activity.good_flow_land.new_ruku.ActivityRukuManageLand;
import com.torvito.total.view.activity.good_flow_land.new_stock.ActivityStockListNewLand;
import com.torvito.total.view.activity.good_flow_land.new_yaohuo.ActivityNewYaohuoListLand;
import com.torvito.total.view.activity.good_flow_land.new_zhidiao.ActivityNewZhidiaoListLand;
import com.torvito.total.view.activity.inventory_land.TableInventoryRecord;
import com.torvito.total.view.activity.supplierland.ActivitySupplierLand;
import com.torvito.total.view.widget.FeedBackDialog;
import com.torvito.total.view.widget.FzRetailShopDetailDialog;
import com.torvito.total.view.widget.KefuDetailDialog;
import com.torvito.total.view.widget.ShowChangeRefundPasswordDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own grid click listener and receives the presenter's HTTP callbacks through the
 * overridden onHttpSuccess and onHttpError from the base fragment.
 */
public class MoreFunctionFragment extends BaseLandFragment implements OnItemClickListener {
    private FragmentMoreFunctionBinding binding;
    private TableMoreFunctionAdapter adapter;
    private FeedBackDialog feedBackDialog;
    /**
     * The same list instance is handed to the adapter in initView, so initData must clear and
     * refill it in place rather than replace it, or the adapter would keep showing the old
     * entries.
     */
    private List<TabletMoreMenu> menuList = new ArrayList<>();
    /**
     * Gates the search box's editor action; its value is whatever UIUtils.getFocus returns after
     * each action, and the card-number branch only runs while it is true.
     */
    private boolean IsScan = true;

    /**
     * Reused for every lookup; each search overwrites the same six keys instead of building a new
     * map.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private MemberPresenter memberPresenter;
    /**
     * The recharge request built in the member-list response, kept so the recharge-success
     * response can print it.
     */
    private RechargeBody body;
    /**
     * The first member matched by the last card search; read again when the recharge succeeds, so
     * it must be set before request code 25 arrives.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * The member limit string read from preferences at lookup time, passed on to the success
     * dialog.
     */
    private String memberLimit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Layout inflation is skipped when rootView already exists, so the binding and adapter
        // survive view recreation; any exception is only printed, and rootView is returned as it
        // stands.
        try {
            // 保证布局只被初始化一次
            if (null == rootView) {
                // Inflating with attachToRoot false leaves attaching the view to the fragment
                // framework.
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_function, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Rebuilds the whole menu from scratch; it is called from onResume, so the offline-order
     * preference, the account version and the device checks are read again each time the fragment
     * becomes visible.
     */
    private void initData() {
        // Clearing first keeps repeated resumes from appending a second copy of every tile.
        if (menuList.size() > 0) {
            menuList.clear();
        }

        // One shared entry fills every padding slot; tapping it is ignored because no daihao is
        // ever set on it.
        TabletMoreMenu menuSpace = new TabletMoreMenu();

        // Only the first tile of each group gets a non-empty title, which the adapter can use as
        // the section heading; the other tiles of the group get an empty title.
        TabletMoreMenu menu0 = new TabletMoreMenu();
        menu0.setTitle(Global.getResourceString(R.string.base_function));
        menu0.setMenu(Global.getResourceString(R.string.shop_info));
        menu0.setDaihao("店铺详情");
        menu0.setIcon(R.mipmap.ic_shop_detail);
        menuList.add(menu0);

        TabletMoreMenu menuFrontPrint = new TabletMoreMenu();
        menuFrontPrint.setTitle("");
        menuFrontPrint.setMenu(Global.getResourceString(R.string.front_print));
        menuFrontPrint.setDaihao("前台打印");
        menuFrontPrint.setIcon(R.mipmap.ic_font_print);
        menuList.add(menuFrontPrint);

        TabletMoreMenu menu21 = new TabletMoreMenu();
        menu21.setTitle("");
        menu21.setMenu(Global.getResourceString(R.string.label_print_setting));
        menu21.setDaihao("标签设置");
        menu21.setIcon(R.mipmap.ic_label_print_setting);
        menuList.add(menu21);

        TabletMoreMenu menu22 = new TabletMoreMenu();
        menu22.setTitle("");
        menu22.setMenu(Global.getResourceString(R.string.label_print));
        menu22.setDaihao("标签打印");
        menu22.setIcon(R.mipmap.ic_label_print);
        menuList.add(menu22);

        TabletMoreMenu menu20 = new TabletMoreMenu();
        menu20.setTitle("");
        menu20.setMenu(Global.getResourceString(R.string.open_money_));
        menu20.setDaihao("开钱箱");
        menu20.setIcon(R.mipmap.ic_open_cashbox);
        menuList.add(menu20);

        TabletMoreMenu menu2 = new TabletMoreMenu();
        menu2.setTitle("");
        menu2.setMenu(Global.getResourceString(R.string.double_screen_show));
        menu2.setDaihao("双屏异显");
        menu2.setIcon(R.mipmap.icon_shuangping);
        menuList.add(menu2);

        TabletMoreMenu menu3 = new TabletMoreMenu();
        menu3.setTitle("");
        menu3.setMenu(Global.getResourceString(R.string.system_setting));
        menu3.setDaihao("系统设置");
        menu3.setIcon(R.mipmap.shezhi);
        menuList.add(menu3);

        TabletMoreMenu menu6 = new TabletMoreMenu();
        menu6.setTitle("");
        menu6.setMenu(Global.getResourceString(R.string.about_kefu));
        menu6.setDaihao("联系客服");
        menu6.setIcon(R.mipmap.guanyuwomen);
        menuList.add(menu6);

        //反馈问题
        TabletMoreMenu menu5 = new TabletMoreMenu();
        menu5.setTitle("");
        menu5.setMenu(Global.getResourceString(R.string.feed_back));
        menu5.setDaihao("反馈问题");
        menu5.setIcon(R.mipmap.fankui);
        menuList.add(menu5);

        // The seven basic tiles fill row one; feedback and contact support plus these five
        // placeholders fill row two exactly, so the stock section starts a new row.
        menuList.add(menuSpace);
        menuList.add(menuSpace);

        //占位
        menuList.add(menuSpace);
        menuList.add(menuSpace);
        menuList.add(menuSpace);

        //进货管理
        TabletMoreMenu menu7 = new TabletMoreMenu();
        menu7.setTitle(Global.getResourceString(R.string.out_stock_manage));
        menu7.setMenu(Global.getResourceString(R.string.stock));
        menu7.setDaihao("采购进货");
        menu7.setIcon(R.mipmap.icon_jinhuo);
        menuList.add(menu7);

        TabletMoreMenu menu17 = new TabletMoreMenu();
        menu17.setTitle("");
        menu17.setMenu(Global.getResourceString(R.string.tuihuo));
        menu17.setDaihao("采购退货");
        menu17.setIcon(R.mipmap.tuihuo);
        menuList.add(menu17);

        TabletMoreMenu menu8 = new TabletMoreMenu();
        menu8.setMenu("入库管理");
        menu8.setDaihao("入库管理");
        menu8.setIcon(R.mipmap.icon_ruku_land);
        menuList.add(menu8);

        TabletMoreMenu menu9 = new TabletMoreMenu();
        menu9.setMenu("出库管理");
        menu9.setDaihao("出库管理");
        menu9.setIcon(R.mipmap.icon_chuku_land);
        menuList.add(menu9);

        TabletMoreMenu menuinventory = new TabletMoreMenu();
        menuinventory.setTitle("");
        menuinventory.setMenu(Global.getResourceString(R.string.inventory));
        menuinventory.setDaihao("盘点");
        menuinventory.setIcon(R.mipmap.icon_pandian);
        menuList.add(menuinventory);

        TabletMoreMenu supplier = new TabletMoreMenu();
        supplier.setMenu("供应商");
        supplier.setDaihao("供应商");
        supplier.setIcon(R.mipmap.icon_pandian);
        menuList.add(supplier);

        // Stock has six fixed tiles; versions 3 and 5 add three more, giving 9, and the five
        // placeholders bring that to 14, two full rows. Other versions add one placeholder for 6 +
        // 1 = 7.
        if (Login.getInstance().getUserInfo().getSv_versionid() == 3
                || Login.getInstance().getUserInfo().getSv_versionid() == 5) {
            //版本号为3或5时增加订货，调货，差异单
            TabletMoreMenu menuyaohuo = new TabletMoreMenu();
            menuyaohuo.setMenu(Global.getResourceString(R.string.yaohuo));
            menuyaohuo.setDaihao("订货");
            menuyaohuo.setIcon(R.mipmap.yaohuo);
            menuList.add(menuyaohuo);
            TabletMoreMenu menudiaohuo = new TabletMoreMenu();
            menudiaohuo.setMenu(Global.getResourceString(R.string.call_good));
            menudiaohuo.setDaihao("调货");
            menudiaohuo.setIcon(R.mipmap.diaohuo);
            menuList.add(menudiaohuo);

            TabletMoreMenu menuchayi = new TabletMoreMenu();
            menuchayi.setMenu("差异单");
            menuchayi.setDaihao("差异单");
            menuchayi.setIcon(R.mipmap.chayidan);
            menuList.add(menuchayi);

            // These five placeholders finish the second stock row (9 + 5 = 14) so the order
            // management group still begins at a row boundary.
            menuList.add(menuSpace);
            menuList.add(menuSpace);

            menuList.add(menuSpace);
            menuList.add(menuSpace);
            menuList.add(menuSpace);
        } else {
            // One placeholder pads the six fixed stock tiles to a single full row of seven.
            menuList.add(menuSpace);
        }


        TabletMoreMenu orderHexiao = new TabletMoreMenu();
        orderHexiao.setTitle("订单管理");
        orderHexiao.setMenu(Global.getResourceString(R.string.order_write_off));
        orderHexiao.setDaihao("订单核销");
        orderHexiao.setIcon(R.mipmap.hexiao_ipad);
        menuList.add(orderHexiao);

        TabletMoreMenu menu50 = new TabletMoreMenu();
        menu50.setTitle("");
        menu50.setMenu(Global.getResourceString(R.string.refund_password));
        menu50.setDaihao("退款密码");
        menu50.setIcon(R.mipmap.tuikuanmima);
        menuList.add(menu50);

        //是否允许离线下单
        boolean allowOffline = MySharedPreferences.getData("ALLOW_OFFLINE", false);
        // The offline-order tile appears only when the ALLOW_OFFLINE preference is true; otherwise
        // a placeholder takes its slot so the row keeps the same shape.
        if (allowOffline) {
            TabletMoreMenu offLingOrder = new TabletMoreMenu();
            offLingOrder.setTitle("");
            offLingOrder.setMenu(Global.getResourceString(R.string.offline_order));
            offLingOrder.setDaihao("离线订单");
            offLingOrder.setIcon(R.mipmap.ic_menu_offline);
            menuList.add(offLingOrder);
        } else {
            menuList.add(menuSpace);
        }
        //占位
        menuList.add(menuSpace);
        // Order write-off, refund password, the offline slot and these four placeholders make
        // exactly seven, so the cloud back-office group opens a new row.
        menuList.add(menuSpace);
        menuList.add(menuSpace);
        menuList.add(menuSpace);

        TabletMoreMenu yunhoutai = new TabletMoreMenu();
        yunhoutai.setTitle("云后台");
        yunhoutai.setMenu(Global.getResourceString(R.string.cloud_background));
        yunhoutai.setDaihao("云后台");
        yunhoutai.setIcon(R.mipmap.icon_yunhoutai);
        menuList.add(yunhoutai);

        // The shop and learning tiles are added only when the running package name equals this
        // exact string; in any other build they are left out with no placeholder.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.total")) {
            //仅此包名下显示在线商城和学院
            TabletMoreMenu menu4 = new TabletMoreMenu();
            menu4.setTitle("");
            menu4.setMenu(Global.getResourceString(R.string.online_shop));
            menu4.setDaihao("在线商城");
            menu4.setIcon(R.mipmap.shangcheng);
            menuList.add(menu4);
            TabletMoreMenu menuXueyuan = new TabletMoreMenu();
            menuXueyuan.setTitle("");
            menuXueyuan.setMenu(Global.getResourceString(R.string.torvito_school));
            menuXueyuan.setDaihao("德客学院");
            menuXueyuan.setIcon(R.mipmap.icon_xueyuan);
            menuList.add(menuXueyuan);

        }

        // The abnormal-order tile needs both conditions: the device must be recognised by
        // LandiCashierPay and the related app must be installed.
        if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
            TabletMoreMenu unKnownOrder = new TabletMoreMenu();
            unKnownOrder.setTitle("");
            unKnownOrder.setMenu("异常订单");
            unKnownOrder.setDaihao("异常订单");
            unKnownOrder.setIcon(R.mipmap.hexiao_ipad);
            menuList.add(unKnownOrder);
        }

        // Refreshes the whole grid, because the list was cleared and refilled rather than changed
        // item by item.
        adapter.notifyDataSetChanged();
    }

    //适配器初始化 查询类型 初始化
    private void initView() {
        // 设置布局管理器
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7, LinearLayoutManager.VERTICAL, false));
        //适配器初始化
        adapter = new TableMoreFunctionAdapter(menuList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Every path through this listener returns true, so the editor action is always consumed
        // here and never reaches the default handling.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only an unspecified IME action is handled as a submitted code, and only while IsScan
            // is true; any other action just restores focus.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                String code = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The box is cleared before the search starts so the next scan does not append
                    // to the previous code.
                    binding.editSearch.setText("");
                    // Focus handling is turned off while a lookup runs; the returned value becomes
                    // the new IsScan, which can block further scans until focus is given back.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    Constant.FIRSTSTATE = 0;
                    searchKeyword(code);
                    return true;
                } else {
                    // An empty submission starts no lookup and only asks for focus again.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else {
                // Any other editor action is swallowed and focus is requested again.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }

        });
    }

    /**
     * Searches members by card number: page 1 with up to 50 results, an empty section key and
     * Birthday 0, authenticated with the current access token. Only the first match is used later.
     */
    private void searchKeyword(String code) {
        // The access token is read from the Login singleton at search time, so a token refreshed
        // between searches is picked up.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", code);
        // The presenter is created on the first search and reused afterwards, including by the
        // recharge call in onHttpSuccess.
        if (memberPresenter == null)
            memberPresenter = new MemberPresenter(this);
        memberPresenter.getNewMemberList(hashMap);
    }


    @Override
    public void onHttpSuccess(int requestCode, Message message) {
        super.onHttpSuccess(requestCode, message);

        // Request code 376 is treated as the member-list response and code 25 as the recharge
        // response; any other code is left to the superclass.
        if (requestCode == 376) {
            MemberBean2 memberBean = (MemberBean2) message.obj;
            List<MemberBean2.DataBean.DatasBean> listBeans = memberBean.getData().getDatas();
            // An empty or null result list ends the flow with a member-not-found message and no
            // recharge.
            if (listBeans != null && listBeans.size() > 0) {
                listBean = listBeans.get(0);

                //检查会员信息是否符合条件
                if (FastDeductUtils.checkMemberInfo2(listBean)) {
                    return;
                }
                //如果是账户余额，符合条件，走充值逻辑
                memberLimit = MySharedPreferences.getData("Member_limit", "0");
                // The limit comes from the Member_limit preference and defaults to "0";
                // Double.parseDouble throws if the stored text is not a number.
                double minLimit = Double.parseDouble(memberLimit);

                // Deduction needs a positive balance of at least the limit. For example, a balance
                // of 30 with a limit of 50 is refused, 0 is refused with any limit, and 80 with a
                // limit of 50 goes on to recharge.
                if (listBean.getSv_mw_availableamount() <= 0 || listBean.getSv_mw_availableamount() < minLimit) {
                    ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                    return;
                }
                // The recharge body is built from the member and the limit, then sent with the
                // current token; its success comes back as request code 25.
                body = FastDeductUtils.getBody2(listBean, minLimit);
                memberPresenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
            } else {
                ToastUtils.show(getString(R.string.no_this_member));
            }
        } else if (requestCode == 25) {
            //打印充值单据。
            FastDeductUtils.printRechargeOrder(listBean, body);
            // Printing and the dialog both use the listBean and body stored by the earlier 376
            // response, so this branch relies on that response having arrived first.
            DeductSuccessDialog2 dialog = new DeductSuccessDialog2(getActivity());
            dialog.showDialog(listBean, memberLimit);
            // The dialog's click callback is empty, so a tap on it triggers nothing from this
            // fragment.
            dialog.setOnItemClickListener(view -> {
            });
        }
    }

    @Override
    public void onHttpError(int requestCode, String errorMsg, String errorMethed) {
        super.onHttpError(requestCode, errorMsg, errorMethed);
        // Every failed request, whether lookup or recharge, shows its error text and leaves the
        // stored member and body as they were.
        ToastUtils.show(errorMsg);
    }


    @Override
    public void onItemClick(View view, int position) {
        // Rapid repeat taps are dropped before any lookup, so one tap cannot open two screens.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Entries without a code, such as the placeholders, stop here rather than reach the
        // switch, which would throw on a null string.
        if (menuList.get(position).getDaihao() == null) {
            return;
        }
        // Dispatch matches the exact daihao strings set in initData, so renaming a tile's code
        // there without changing its case here makes the tile do nothing.
        switch (menuList.get(position).getDaihao()) {
            case "标签打印":
                startActivity(new Intent(getActivity(), ActivityNewFZTableLabelPrint.class));
                break;
            case "开钱箱":
                OpenCashUtilKT.openCashBox();
                break;
            case "标签设置":
                startActivity(new Intent(getActivity(), LabelPrintSettingActivity.class));
                break;
            case "前台打印":
                startActivity(new Intent(getActivity(), FrontPrintActivity.class));
                break;
            case "店铺详情":
                FzRetailShopDetailDialog shopDetailDialog = new FzRetailShopDetailDialog(getActivity());
                shopDetailDialog.show();
                break;
            case "反馈问题":
                feedBackDialog = new FeedBackDialog(this, getActivity());
                feedBackDialog.show();
                break;
            case "退款密码":
                new ShowChangeRefundPasswordDialog(getActivity()).showDialog();
                break;
            case "双屏异显":
                // Global.isShangmiT1() selects which second-screen activity opens; either way the
                // same tile is shown.
                if (Global.isShangmiT1())
                    startActivity(new Intent(getActivity(), SmDeputyShowActivity.class));
                else
                    startActivity(new Intent(getActivity(), DeputyShowActivity.class));
                break;
            case "云后台":
                // The cloud back office needs the Cloud_Backstage system permission; without it
                // only a no-permission message is shown.
                if (!AuthorityUtils.getInstance().isSystemAuthority("Cloud_Backstage")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                Log.e("看看个阶段时间节点", "点击云后台~" + System.currentTimeMillis());
                startActivity(new Intent(getActivity(), BackStageActivity.class));
                break;
            case "系统设置":
                startActivity(new Intent(getActivity(), FuzhuangSettingActivity.class));
                break;
            case "在线商城":
                // The shop page opens in the in-app web view with an address that carries the
                // current user id, plus a title extra.
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("mUrl", "http://mall.example?user_id=" + Login.getInstance().getUserInfo().getUser_id());
                intent.putExtra("mTitle", "在线商城");
                startActivity(intent);
                break;
            case "德客学院":
                intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("mUrl", "https://learning.example");
                intent.putExtra("mTitle", "德客学院");
                startActivity(intent);
                break;
            case "联系客服":
                KefuDetailDialog kefuDetailDialog = new KefuDetailDialog(getActivity());
                kefuDetailDialog.show();
                break;
            case "采购进货":

                if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseManage")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityStockListNewLand.class));
                break;
            case "采购退货":
                if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods")) {
                    ToastUtils.show("您还没有此权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityTuihuoListNewLand.class));
                break;
            case "入库管理":
                startActivity(new Intent(getActivity(), ActivityRukuManageLand.class));
                break;
            case "出库管理":
                startActivity(new Intent(getActivity(), ActivityChukuManageLand.class));
                break;
            case "盘点":
                if (!AuthorityUtils.getInstance().isStockAuthority("Inventory")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), TableInventoryRecord.class));
                break;
            case "订货":
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("RequireList")) {
                    ToastUtils.show("您还没有此权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityNewYaohuoListLand.class));
                break;
            case "调货":
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("DirectList")) {
                    ToastUtils.show("您还没有此权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityNewZhidiaoListLand.class));
                break;
            case "差异单":
                startActivity(new Intent(getActivity(), ActivityNewChayiListLand.class));
                break;
            case "供应商":
                startActivity(new Intent(getActivity(), ActivitySupplierLand.class));
                break;
            // The write-off screen is chosen by camera count: with at least one camera the
            // scanning screen opens, otherwise the detail screen opens directly.
            case "订单核销":
                //根据摄像头个数，判定跳转。
                if (Global.getNumberOfCameras() > 0) {
                    startActivity(new Intent(mContext, ActivityOrderWriteOff.class));
                } else {
                    startActivity(new Intent(mContext, ActivityOrderWriteOffDetail.class));
                }
                break;
            case "异常订单":
                startActivity(new Intent(getActivity(), UnknownOrderActivity.class));
                break;
            case "离线订单":
                // Offline orders open as a fragment through addFragment instead of starting a new
                // activity.
                addFragment(new BillReportFragment());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK is handled, treated as an image chosen for the
        // feedback dialog; cancelled or other results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                String picturePath;
                // The returned content Uri is turned into a file path with PhotoUtils before the
                // upload.
                picturePath = PhotoUtils.getPath(getActivity(), selectedImage);
                PhotoUtils.uploadImage(picturePath, new UploadFoodImgListener() {
                    @Override
                    public void uploadSuccess(String picUrl) {
                        // The uploaded image address goes to the dialog held in feedBackDialog,
                        // which is set only when the feedback tile is tapped; if none exists the
                        // address is dropped.
                        if (feedBackDialog != null) {
                            feedBackDialog.setSelectImg(picUrl);
                        }
                    }

                    @Override
                    public void uploadFailure(String message) {
                        ToastUtils.show(Global.getResourceString(R.string.fail));
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume lets a changed offline-order setting or permission state
        // appear on return from another screen, and relies on onCreateView having already created
        // the adapter.
        initData();
    }
}
