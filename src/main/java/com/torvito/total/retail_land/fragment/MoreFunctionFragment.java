/*
 * Builds the tablet "more functions" screen: a grid of menu tiles, a row of shortcut icons, and a
 * card-number search box that leads to an offline recharge for a member. onCreateView inflates the
 * layout once and initView wires the grid adapter and the click listeners. On every resume,
 * initData rebuilds menuList in place from the login info, a preference and device checks, padding
 * each section so it fills whole rows of the eight-column grid. Tile clicks go through
 * onItemClick, which dispatches on each item's daihao key to start an activity, open a dialog, add
 * a fragment or open the cash box. A search submitted from editSearch runs searchKeyword, and
 * onHttpSuccess chains the member-list response into a rechargeOffline request and then into
 * printing, sharing listBean, body and memberLimit between the two steps.
 */
package com.torvito.total.retail_land.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.activity.AddGoodsActivity;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentMoreFunctionBinding;
import com.torvito.total.fuzhuang_land.activity.BackStageActivity;
import com.torvito.total.fuzhuang_land.activity.DeputyShowActivity;
import com.torvito.total.fuzhuang_land.activity.FrontPrintActivity;
import com.torvito.total.fuzhuang_land.activity.label.ActivityNewFZTableLabelPrint;
import com.torvito.total.fuzhuang_land.adapter.TableMoreFunctionAdapter;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.TabletMoreMenu;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.retail_land.activity.LabelPrintSettingActivity;
import com.torvito.total.retail_land.activity.RetailOnlineOrderActivity;
import com.torvito.total.retail_land.activity.RetailSettingActivity;
import com.torvito.total.retail_land.activity.UnknownOrderActivity;
import com.torvito.total.retail_land.activity.label.ActivityNewRetailTableLabelPrint;
import com.torvito.total.retail_land.activity.tiaomacheng.TiaomaScaleSettingActivity;
import com.torvito.total.retail_land.offline.fragment.OffLineRetailBillReportFragment;
import com.torvito.total.utils.AntiShakeUtil;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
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
import com.torvito.total.view.activity.deposit.TableDepositActivity;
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
import com.torvito.total.view.widget.SelectLanguageDialog;
import com.torvito.total.view.widget.ShowChangeRefundPasswordDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own grid item click listener and, through BaseLandFragment, receives the HTTP
 * callbacks of the MemberPresenter it creates with itself as the view.
 */
public class MoreFunctionFragment extends BaseLandFragment implements OnItemClickListener {
    /**
     * Set in onCreateView; initView and initData both dereference it, so they must run after
     * inflation.
     */
    private FragmentMoreFunctionBinding binding;
    /**
     * Built on the menuList object itself, so later in-place changes to that list are what the
     * grid shows.
     */
    private TableMoreFunctionAdapter adapter;
    private MemberPresenter memberPresenter;
    /**
     * Request body from the last recharge, kept so the following what 25 response can print it.
     */
    private RechargeBody body;
    /**
     * First member found by the latest card search; it is read again when the recharge response
     * arrives.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * Raw Member_limit preference string from the last search, passed on to the success dialog.
     */
    private String memberLimit;

    /**
     * Shared with the adapter; initData clears and refills this same object rather than assigning
     * a new list, so the adapter never loses its reference.
     */
    private List<TabletMoreMenu> menuList = new ArrayList<>();
    /**
     * Gates the editor action handler; starts true and is replaced by the result of
     * UIUtils.getFocus after every action.
     */
    private boolean IsScan = true;
    /**
     * Reused query map for member searches; each search overwrites all six keys, so no value from
     * an earlier search survives.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Holds the most recently opened feedback dialog, whether opened from the icon or from the
     * menu; onActivityResult hands uploaded image names to it.
     */
    private FeedBackDialog feedBackDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // rootView outlives view recreation, so inflation and initView run only on the first
            // call; later calls return the same view with its listeners already attached.
            if (rootView == null) {
                // 初始化各个控件
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_function, container, false);
                rootView = binding.getRoot();
                initView();//初始化view
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Rebuilds menuList in three sections (base functions, stock management, order management),
     * then notifies the adapter. Each section is padded with one shared empty placeholder so it
     * ends on a full row of eight. The first tile of each section carries a title through
     * setTitle. Because onResume calls this every time, the tiles follow the current login info,
     * the ALLOW_OFFLINE preference and the Landi checks.
     */
    private void initData() {
        // Clearing first keeps repeated onResume calls from appending a second copy of every tile.
        if (menuList.size() > 0) {
            menuList.clear();
        }
        Login.UserInfoBean userInfo = Login.getInstance().getUserInfo();
        // With no user info the header texts are left untouched and sv_uit_name falls back to an
        // empty string below, so only the default branches add items.
        if (userInfo != null) {
            binding.tvShopName.setText(userInfo.getSv_us_name());
            String sv_versionname = userInfo.getSv_versionname();
            // The four named editions show 永久 instead of an expiry; any other value, including
            // null, takes the countdown branch.
            if ((sv_versionname != null && sv_versionname.equals("至尊版")) || (sv_versionname != null && sv_versionname.equals("企业版"))
                    || (sv_versionname != null && sv_versionname.equals("行业版")) || (sv_versionname != null && sv_versionname.equals("营销版"))) {
                binding.tvOnlyDate.setText("(永久)");
            } else {
                String date = DateUtil.getDateTime2(new Date());
                String validDate = DateUtil.toDateDay(userInfo.getSv_versionexpiration());
                // The interval is shown as remaining days; substring(0, 10) needs validDate to
                // hold at least ten characters, otherwise it throws.
                int interval = DateUtil.getInterval(date, validDate, 3);
                binding.tvOnlyDate.setText("(" + validDate.substring(0, 10) + "-剩余" + interval + "天)");
            }
            // The label shows the edition name as is and is hidden when that name is null or
            // empty.
            if (!TextUtils.isEmpty(sv_versionname)) {
                binding.tvLabel.setVisibility(View.VISIBLE);
                binding.tvLabel.setText(sv_versionname);
            } else {
                binding.tvLabel.setVisibility(View.GONE);
            }
        }

        // 空白占位项，用于补齐网格行
        TabletMoreMenu tabletMoreMenu = new TabletMoreMenu();

        // First section. Three fixed tiles, two slots decided by the industry name and three
        // placeholders give exactly eight items in every case: a name containing 美业 but neither 母婴
        // nor 娱乐 yields label print, cash box, cloud, goods, one placeholder, then three more
        // placeholders. The shared placeholder gets no menu, icon or daihao.
        TabletMoreMenu tabletMoreMenu1 = new TabletMoreMenu();
        tabletMoreMenu1.setTitle(Global.getResourceString(R.string.base_function));
        tabletMoreMenu1.setMenu(Global.getResourceString(R.string.label_print));
        // daihao is the fixed key that onItemClick switches on, while the visible text comes from
        // string resources, so the dispatch does not depend on the display language.
        tabletMoreMenu1.setDaihao("标签打印");
        tabletMoreMenu1.setIcon(R.mipmap.ic_label_print);
        menuList.add(tabletMoreMenu1);

        TabletMoreMenu tabletMoreMenu2 = new TabletMoreMenu();
        tabletMoreMenu2.setMenu(Global.getResourceString(R.string.open_money_));
        tabletMoreMenu2.setDaihao("开钱箱");
        tabletMoreMenu2.setIcon(R.mipmap.icon_open_cashbox);
        menuList.add(tabletMoreMenu2);

        TabletMoreMenu tabletMoreMenu3 = new TabletMoreMenu();
        tabletMoreMenu3.setMenu(Global.getResourceString(R.string.cloud_background));
        tabletMoreMenu3.setDaihao("云后台");
        tabletMoreMenu3.setIcon(R.mipmap.icon_cloud_background);
        menuList.add(tabletMoreMenu3);

        // The industry name picks the optional tiles of this section and the label print screen in
        // onItemClick.
        String sv_uit_name = userInfo != null ? userInfo.getSv_uit_name() : "";
        if (sv_uit_name.contains("母婴") || sv_uit_name.contains("娱乐")) {
            TabletMoreMenu tabletMoreMenu4 = new TabletMoreMenu();
            tabletMoreMenu4.setTitle("");
            tabletMoreMenu4.setMenu(Global.getResourceString(R.string.deposit));
            tabletMoreMenu4.setDaihao("寄存");
            tabletMoreMenu4.setIcon(R.mipmap.icon_jicun);
            menuList.add(tabletMoreMenu4);
        }

        if (sv_uit_name.contains("美业")) {
            TabletMoreMenu tabletMoreMenu4 = new TabletMoreMenu();
            tabletMoreMenu4.setTitle("");
            tabletMoreMenu4.setMenu(Global.getResourceString(R.string.goods));
            tabletMoreMenu4.setDaihao("商品");
            tabletMoreMenu4.setIcon(R.mipmap.icon_caipin);
            menuList.add(tabletMoreMenu4);
        }
        // Each optional tile has a matching placeholder branch, so the slot is filled whether the
        // tile is present or not and the row count stays at eight.
        if (!sv_uit_name.contains("母婴") && !sv_uit_name.contains("娱乐")) {
            menuList.add(tabletMoreMenu);
        }

        if (!sv_uit_name.contains("美业")) {
            menuList.add(tabletMoreMenu);
        }
        menuList.add(tabletMoreMenu);
        menuList.add(tabletMoreMenu);
        menuList.add(tabletMoreMenu);

        MyApplication.getInstance().getPackageName().equals("com.torvito.total");
        // Second section. Without versionid 3 or 5 it holds six tiles and two placeholders, 8
        // items; with 3 or 5 it adds 订货, 调货 and 差异单 for nine tiles and seven placeholders, 16
        // items, so both cases end on a full row.
        TabletMoreMenu tabletMoreMenu5 = new TabletMoreMenu();
        tabletMoreMenu5.setTitle(Global.getResourceString(R.string.kucun_manage));
        tabletMoreMenu5.setMenu(Global.getResourceString(R.string.caigou_stock));
        tabletMoreMenu5.setDaihao("采购进货");
        tabletMoreMenu5.setIcon(R.mipmap.icon_jinhuo);
        menuList.add(tabletMoreMenu5);

        TabletMoreMenu tabletMoreMenu6 = new TabletMoreMenu();
        tabletMoreMenu6.setMenu(Global.getResourceString(R.string.caigou_tuihuo));
        tabletMoreMenu6.setDaihao("采购退货");
        tabletMoreMenu6.setIcon(R.mipmap.icon_tuihuo);
        menuList.add(tabletMoreMenu6);

        // Only versionid 3 or 5 get these two tiles; missing user info counts as neither.
        if (userInfo != null && (userInfo.getSv_versionid() == 3 || userInfo.getSv_versionid() == 5)) {
            TabletMoreMenu tabletMoreMenu7 = new TabletMoreMenu();
            tabletMoreMenu7.setMenu(Global.getResourceString(R.string.yaohuo_manage));
            tabletMoreMenu7.setDaihao("订货");
            tabletMoreMenu7.setIcon(R.mipmap.icon_yaohuo);
            menuList.add(tabletMoreMenu7);

            TabletMoreMenu tabletMoreMenu8 = new TabletMoreMenu();
            tabletMoreMenu8.setMenu(Global.getResourceString(R.string.call_good_manage));
            tabletMoreMenu8.setDaihao("调货");
            tabletMoreMenu8.setIcon(R.mipmap.icon_diaohuo);
            menuList.add(tabletMoreMenu8);
        }

        TabletMoreMenu tabletMoreMenu9 = new TabletMoreMenu();
        tabletMoreMenu9.setMenu("入库管理");
        tabletMoreMenu9.setDaihao("入库管理");
        tabletMoreMenu9.setIcon(R.mipmap.icon_ruku_land);
        menuList.add(tabletMoreMenu9);

        TabletMoreMenu tabletMoreMenu10 = new TabletMoreMenu();
        tabletMoreMenu10.setMenu("出库管理");
        tabletMoreMenu10.setDaihao("出库管理");
        tabletMoreMenu10.setIcon(R.mipmap.icon_chuku_land);
        menuList.add(tabletMoreMenu10);

        if (userInfo != null && (userInfo.getSv_versionid() == 3 || userInfo.getSv_versionid() == 5)) {
            TabletMoreMenu tabletMoreMenu12 = new TabletMoreMenu();
            tabletMoreMenu12.setMenu("差异单");
            tabletMoreMenu12.setDaihao("差异单");
            tabletMoreMenu12.setIcon(R.mipmap.icon_chayidan);
            menuList.add(tabletMoreMenu12);
        }

        TabletMoreMenu tabletMoreMenu13 = new TabletMoreMenu();
        tabletMoreMenu13.setMenu(Global.getResourceString(R.string.kucun_inventory));
        tabletMoreMenu13.setDaihao("盘点");
        tabletMoreMenu13.setIcon(R.mipmap.icon_pandian);
        menuList.add(tabletMoreMenu13);

        TabletMoreMenu tabletMoreMenu14 = new TabletMoreMenu();
        tabletMoreMenu14.setMenu("供应商管理");
        tabletMoreMenu14.setDaihao("供应商");
        tabletMoreMenu14.setIcon(R.mipmap.icon_supplier);
        menuList.add(tabletMoreMenu14);

        // The padding counts mirror the tile counts above: 9 + 7 and 6 + 2 are both multiples of
        // eight.
        if (userInfo != null && (userInfo.getSv_versionid() == 3 || userInfo.getSv_versionid() == 5)) {
            menuList.add(tabletMoreMenu);
            menuList.add(tabletMoreMenu);
            menuList.add(tabletMoreMenu);
            menuList.add(tabletMoreMenu);
            menuList.add(tabletMoreMenu);
            menuList.add(tabletMoreMenu);
            menuList.add(tabletMoreMenu);
        } else {
            menuList.add(tabletMoreMenu);
            menuList.add(tabletMoreMenu);
        }
        // Third and last section: two fixed tiles, the optional Landi tile, the offline tile or
        // its placeholder, then four placeholders, which is seven items, or eight when the Landi
        // tile is present.
        TabletMoreMenu tabletMoreMenu15 = new TabletMoreMenu();
        tabletMoreMenu15.setTitle(Global.getResourceString(R.string.order_manage));
        tabletMoreMenu15.setMenu(Global.getResourceString(R.string.order_online));
        tabletMoreMenu15.setDaihao("线上订单");
        tabletMoreMenu15.setIcon(R.mipmap.ic_online_order);
        menuList.add(tabletMoreMenu15);


        TabletMoreMenu tabletMoreMenu16 = new TabletMoreMenu();
        tabletMoreMenu16.setTitle("");
        tabletMoreMenu16.setMenu(Global.getResourceString(R.string.order_write_off));
        tabletMoreMenu16.setDaihao("订单核销");
        tabletMoreMenu16.setIcon(R.mipmap.icon_hexiao_ipad);
        menuList.add(tabletMoreMenu16);

        // The 异常订单 tile appears only when LandiCashierPay reports both a Landi device and its app
        // installed.
        if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
            TabletMoreMenu tabletMoreMenu17 = new TabletMoreMenu();
            tabletMoreMenu17.setTitle("");
            tabletMoreMenu17.setMenu("异常订单");
            tabletMoreMenu17.setDaihao("异常订单");
            tabletMoreMenu17.setIcon(R.mipmap.icon_error_order);
            menuList.add(tabletMoreMenu17);
        }
        // ALLOW_OFFLINE defaults to false when the preference is absent, in which case a
        // placeholder takes the offline tile's slot.
        if (MySharedPreferences.getData("ALLOW_OFFLINE", false)) {
            TabletMoreMenu tabletMoreMenu18 = new TabletMoreMenu();
            tabletMoreMenu18.setTitle("");
            tabletMoreMenu18.setMenu(Global.getResourceString(R.string.offline_order));
            tabletMoreMenu18.setDaihao("离线订单");
            tabletMoreMenu18.setIcon(R.mipmap.icon_menu_offline);
            menuList.add(tabletMoreMenu18);
        } else {
            menuList.add(tabletMoreMenu);
        }

        menuList.add(tabletMoreMenu);
        menuList.add(tabletMoreMenu);
        menuList.add(tabletMoreMenu);
        menuList.add(tabletMoreMenu);

        // The adapter was created on this same list, so a plain change notification redraws the
        // whole grid.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets up the grid and every fixed listener; it runs once per inflated view from onCreateView,
     * before onResume first calls initData, which needs the adapter created here.
     */
    private void initView() {
        // Eight columns is the row width that initData's padding is sized for.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 8, GridLayoutManager.VERTICAL, false));
        adapter = new TableMoreFunctionAdapter(menuList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemClickListener(this);

        // Handles the Enter action from the search box, which is the path a barcode scanner or
        // hardware key uses. Only IME_NULL is handled while IsScan is true. Every branch returns
        // true, so the default editor action never runs.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String s = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The text is read first and the field then emptied, so the next scan starts
                    // from an empty box.
                    binding.editSearch.setText("");
                    // getFocus is called with false and its result becomes IsScan, so until
                    // something sets the flag back to true a further action goes to the else
                    // branch below.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    Constant.FIRSTSTATE = 0;
                    searchKeyword(s);
                    return true;
                } else {
                    // An empty submit does not search; it only re-arms the flag through
                    // getFocus(true, ...).
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else {
                // Any other action id, or an action while IsScan is false, also re-arms the flag
                // and is still consumed.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });
        // The mall and academy shortcuts are shown only when the app's package name equals
        // com.torvito.total.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.total")) {
            binding.ivMoreShangcheng.setVisibility(View.VISIBLE);
            binding.ivMoreXueyuan.setVisibility(View.VISIBLE);
        } else {
            binding.ivMoreShangcheng.setVisibility(View.GONE);
            binding.ivMoreXueyuan.setVisibility(View.GONE);
        }
        //在线商城
        binding.ivMoreShangcheng.setOnClickListener(v -> {
            // A true result from AntiShakeUtil.check(1500, id) drops the click; each top-bar icon
            // and the shop name use this same guard with their own view id.
            if (AntiShakeUtil.check(1500, v.getId())) return;

            Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
            // The mall URL carries the user id as a query parameter; getUserInfo must be non-null
            // here, since its result is dereferenced directly.
            intent.putExtra("mUrl", "http://mall.example" + "?user_id=" + Login.getInstance().getUserInfo().getUser_id());
            intent.putExtra("mTitle", "在线商城");
            startActivity(intent);
        });

        //云后台
        binding.ivMoreYunhoutai.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500, v.getId())) return;
            // The cloud back office needs the Cloud_Backstage system permission; without it only a
            // toast is shown. The 云后台 tile in onItemClick applies the same check.
            if (!AuthorityUtils.getInstance().isSystemAuthority("Cloud_Backstage")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            startActivity(new Intent(getActivity(), BackStageActivity.class));
        });

        //联系客服
        binding.ivMoreKefu.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500, v.getId())) return;
            KefuDetailDialog shopDetailDialog = new KefuDetailDialog(getActivity());
            shopDetailDialog.show();
        });

        //跳转到学院
        binding.ivMoreXueyuan.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500, v.getId())) return;
            Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
            intent.putExtra("mUrl", "https://academy.example");
            intent.putExtra("mTitle", "商家学院");
            startActivity(intent);
        });

        //意见反馈
        binding.ivMoreEdit.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500, v.getId())) return;
            // The dialog is stored in feedBackDialog and built with this fragment as well as the
            // activity, so an upload finishing in onActivityResult can reach it.
            feedBackDialog = new FeedBackDialog(this, getActivity());
            feedBackDialog.show();
        });

        //语言选择
        binding.ivMoreI18n.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500, v.getId())) return;
            SelectLanguageDialog selectLanguageDialog = new SelectLanguageDialog(getActivity());
            selectLanguageDialog.show();
        });

        // Tapping the shop name opens the same shop detail dialog as the 店铺详情 key in onItemClick.
        binding.tvShopName.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500, v.getId())) return;
            FzRetailShopDetailDialog fzRetailShopDetailDialog = new FzRetailShopDetailDialog(getActivity());
            fzRetailShopDetailDialog.show();
        });
    }

    /**
     * Looks up members by card number: the keyword is sent as CardNo, asking for page 1 with 50
     * rows, an empty SectKey and Birthday 0. The presenter is created on the first search and
     * reused; onHttpSuccess reads the member list from the response whose what is 376, and any
     * failure goes to onHttpError.
     */
    private void searchKeyword(String keyword) {
        // The access token is read on every search, so the current login's token is always the one
        // sent.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);//搜索卡号

        if (memberPresenter == null)
            memberPresenter = new MemberPresenter(this);
        memberPresenter.getNewMemberList(hashMap);
    }

    /**
     * Handles two responses in sequence: 376 carries the member list and, when the checks pass,
     * starts an offline recharge; 25 then prints that recharge and shows the success dialog using
     * listBean, body and memberLimit saved in the 376 step. super runs first for every code.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 376) {
            MemberBean2 memberBean = (MemberBean2) msg.obj;
            List<MemberBean2.DataBean.DatasBean> listBeans = memberBean.getData().getDatas();
            if (listBeans != null && listBeans.size() > 0) {
                //扣款
                listBean = listBeans.get(0);
                //校验会员信息
                if (FastDeductUtils.checkMemberInfo2(listBean)) {
                    return;
                }
                //充值
                memberLimit = MySharedPreferences.getData("Member_limit", "0");
                // Member_limit defaults to "0"; a stored value that is not a number makes
                // parseDouble throw.
                double valueLimit = Double.parseDouble(memberLimit);
                // Worked example: with a limit of 50, a balance of 30 is rejected because 30 < 50,
                // while 60 passes. A balance of zero or less is rejected even when the limit is 0.
                if (listBean.getSv_mw_availableamount() <= 0 || listBean.getSv_mw_availableamount() < valueLimit) {
                    ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                    return;
                }
                // body is stored in a field because the 25 response prints it together with
                // listBean.
                body = FastDeductUtils.getBody2(listBean, valueLimit);
                memberPresenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(), body);
            } else {
                ToastUtils.show(getString(R.string.no_this_member));
            }
        } else if (what == 25) {
            //充值
            FastDeductUtils.printRechargeOrder(listBean, body);
            //弹出充值成功
            DeductSuccessDialog2 successDialog = new DeductSuccessDialog2(getActivity());
            // The dialog shows the member with the limit string saved in the 376 step; its item
            // click listener is empty, so clicks inside it trigger nothing further here.
            successDialog.showDialog(listBean, memberLimit);
            successDialog.setOnItemClickListener(view1 -> {

            });
        }
    }

    @Override
    public void onHttpError(int what, String errorMessage, String message) {
        // Every failed request, whatever its code, shows errorMessage as a toast after the base
        // class has handled it.
        super.onHttpError(what, errorMessage, message);
        ToastUtils.show(errorMessage);
    }

    /**
     * Dispatches a tapped tile by its daihao key rather than its localized label, after
     * NoDoubleClickUtils drops rapid repeats. Permission-gated cases show the no_permission toast
     * and return; the others start an activity, open a dialog, add a fragment or open the cash
     * box. A key with no matching case reaches default and does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // position indexes menuList directly, which lines up because the adapter was built on this
        // same list.
        TabletMoreMenu menu = menuList.get(position);
        String daihao = menu.getDaihao();

        switch (daihao) {
            case "标签打印":
                // Industries whose name contains 服装鞋帽 get ActivityNewFZTableLabelPrint; all others
                // get ActivityNewRetailTableLabelPrint.
                if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                    startActivity(new Intent(getActivity(), ActivityNewFZTableLabelPrint.class));
                } else {
                    startActivity(new Intent(getActivity(), ActivityNewRetailTableLabelPrint.class));
                }
                break;
            case "开钱箱":
                // Opens the cash drawer directly, with no permission check and no new screen.
                OpenCashUtilKT.openCashBox();
                break;
            case "采购进货":
                // The stock tiles check different permission names: PurchaseManage, ReturnGoods
                // and Inventory through isStockAuthority, RequireList and DirectList through
                // isStockFlowAuthority.
                if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseManage")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityStockListNewLand.class));
                break;
            case "入库管理":
                startActivity(new Intent(getActivity(), ActivityRukuManageLand.class));
                break;
            case "采购退货":
                if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityTuihuoListNewLand.class));
                break;
            case "订货":
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("RequireList")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityNewYaohuoListLand.class));
                break;
            case "差异单":
                startActivity(new Intent(getActivity(), ActivityNewChayiListLand.class));
                break;
            case "出库管理":
                startActivity(new Intent(getActivity(), ActivityChukuManageLand.class));
                break;
            case "调货":
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("DirectList")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityNewZhidiaoListLand.class));
                break;
            case "反馈问题":
                feedBackDialog = new FeedBackDialog(this, getActivity());
                feedBackDialog.show();
                break;
            case "联系客服":
                KefuDetailDialog shopDetailDialog = new KefuDetailDialog(getActivity());
                shopDetailDialog.show();
                break;
            case "供应商":
                startActivity(new Intent(getActivity(), ActivitySupplierLand.class));
                break;
            case "盘点":
                if (!AuthorityUtils.getInstance().isStockAuthority("Inventory")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), TableInventoryRecord.class));
                break;
            case "云后台":
                if (!AuthorityUtils.getInstance().isSystemAuthority("Cloud_Backstage")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), BackStageActivity.class));
                break;
            case "商品":
                // Adding goods needs AddCommodity; the refusal text here is a fixed string rather
                // than the no_permission resource.
                if (AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                    startActivity(new Intent(getActivity(), AddGoodsActivity.class));
                } else {
                    ToastUtils.show("您还没有新增商品权限，请联系管理员");
                }
                break;
            case "店铺详情":
                FzRetailShopDetailDialog fzRetailShopDetailDialog = new FzRetailShopDetailDialog(getActivity());
                fzRetailShopDetailDialog.show();
                break;
            case "前台打印":
                startActivity(new Intent(getActivity(), FrontPrintActivity.class));
                break;
            case "寄存":
                startActivity(new Intent(getActivity(), TableDepositActivity.class));
                break;
            case "线上订单":
                startActivity(new Intent(getActivity(), RetailOnlineOrderActivity.class));
                break;
            case "退款密码":
                ShowChangeRefundPasswordDialog dialog = new ShowChangeRefundPasswordDialog(getActivity());
                dialog.showDialog();
                break;
            case "在线商城":
                Intent intent12 = new Intent(getActivity(), X5WebViewActivity.class);
                intent12.putExtra("mUrl", "http://mall.example" + "?user_id=" + Login.getInstance().getUserInfo().getUser_id());
                intent12.putExtra("mTitle", "在线商城");
                startActivity(intent12);
                break;
            case "德客学院":
                Intent intent13 = new Intent(getActivity(), X5WebViewActivity.class);
                intent13.putExtra("mUrl", "https://academy.example");
                intent13.putExtra("mTitle", "商家学院");
                startActivity(intent13);
                break;
            case "语言选择":
                SelectLanguageDialog selectLanguageDialog = new SelectLanguageDialog(getActivity());
                selectLanguageDialog.show();
                break;
            case "离线订单":
                // The offline report is shown with addFragment into the R.id.retail_content
                // container instead of as a separate activity.
                addFragment(new OffLineRetailBillReportFragment(), R.id.retail_content);
                break;
            case "异常订单":
                startActivity(new Intent(getActivity(), UnknownOrderActivity.class));
                break;
            case "订单核销":
                // With at least one camera ActivityOrderWriteOff opens, otherwise
                // ActivityOrderWriteOffDetail; both intents use mContext rather than
                // getActivity().
                if (Global.getNumberOfCameras() > 0) {
                    startActivity(new Intent(mContext, ActivityOrderWriteOff.class));
                } else {
                    startActivity(new Intent(mContext, ActivityOrderWriteOffDetail.class));
                }
                break;
            case "条码秤":
                startActivity(new Intent(getActivity(), TiaomaScaleSettingActivity.class));
                break;
            case "标签设置":
                startActivity(new Intent(getActivity(), LabelPrintSettingActivity.class));
                break;
            case "系统设置":
                startActivity(new Intent(getActivity(), RetailSettingActivity.class));
                break;
            case "双屏异显":
                // When Global.isShangmiT1() is true SmDeputyShowActivity opens; any other device
                // gets DeputyShowActivity.
                if (Global.isShangmiT1()) {
                    startActivity(new Intent(getActivity(), SmDeputyShowActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), DeputyShowActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only request code 1 is handled: on RESULT_OK with non-null data, PhotoUtils.getPath turns
     * the returned URI into a file path and PhotoUtils.uploadImage uploads it. On success the
     * uploaded file name goes to the current feedBackDialog, if any; on failure a fail toast is
     * shown. Other codes, cancelled results and null data do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String path = PhotoUtils.getPath(getActivity(), data.getData());
                        PhotoUtils.uploadImage(path, new UploadFoodImgListener() {
                            @Override
                            public void uploadSuccess(String fileName) {
                                // The null check covers an upload that finishes when no feedback
                                // dialog has been opened since the fragment was created.
                                if (feedBackDialog != null)
                                    feedBackDialog.setSelectImg(fileName);
                            }

                            @Override
                            public void uploadFailure(String error) {
                                ToastUtils.show(Global.getResourceString(R.string.fail));
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here re-reads the edition, industry, versionid, ALLOW_OFFLINE and the Landi
        // checks each time the fragment returns, relying on initView having already created the
        // adapter.
        initData();
    }
}
