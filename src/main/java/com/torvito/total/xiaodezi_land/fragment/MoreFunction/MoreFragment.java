/*
 * Builds the screen of extra functions: a header with the shop name and edition, a seven-column
 * grid of shortcut entries, a row of icon buttons, and a search field that charges a member card
 * when a card number is entered. onCreateView inflates the layout once and wires the grid, buttons
 * and search field. onResume then rebuilds the menu list in place and refreshes the adapter, which
 * holds the same list. Grid taps reach onItemClick, which routes on each entry's code string,
 * checks permissions and opens an activity, dialog or fragment. A card search goes through
 * MemberPresenter, and its replies come back through onHttpSuccess and onHttpError.
 */
package com.torvito.total.xiaodezi_land.fragment.MoreFunction;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentMoreFoodBinding;
import com.torvito.total.fuzhuang_land.activity.BackStageActivity;
import com.torvito.total.fuzhuang_land.activity.DeputyShowActivity;
import com.torvito.total.fuzhuang_land.adapter.TableMoreFunctionAdapter;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.TabletMoreMenu;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.retail_land.activity.ScaleSettingActivity;
import com.torvito.total.retail_land.activity.UnknownOrderActivity;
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
import com.torvito.total.view.widget.KefuDetailDialog;
import com.torvito.total.view.widget.SelectLanguageDialog;
import com.torvito.total.view.widget.ShopDetailDialog;
import com.torvito.total.view.widget.ShowChangeRefundPasswordDialog;
import com.torvito.total.xiaodezi_land.activity.CookPrintMonitorActivity;
import com.torvito.total.xiaodezi_land.activity.DishesActivity;
import com.torvito.total.xiaodezi_land.activity.FoodFrontPrintActivity;
import com.torvito.total.xiaodezi_land.activity.LabelPrintSettingActivity;
import com.torvito.total.xiaodezi_land.activity.OnlineOrderActivity;
import com.torvito.total.xiaodezi_land.activity.SettingActivity;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.offLine.FastFood.BillReportFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the grid adapter's click listener in initView, so every grid tap lands in
 * onItemClick with the tapped position in menuList.
 */
public class MoreFragment extends BaseLandFragment implements OnItemClickListener {
    private FragmentMoreFoodBinding binding;
    private TableMoreFunctionAdapter adapter;
    /**
     * The adapter is built on this exact list object, and initData only clears and refills it.
     * Assigning a new list here would leave the adapter showing the old entries.
     */
    private List<TabletMoreMenu> menuList = new ArrayList();
    /**
     * Gates the search field's editor action. It is reassigned from UIUtils.getFocus after every
     * action, so the next action is handled only when that call returned true.
     */
    private boolean IsScan = true;
    /**
     * The member found by the last card search and the deduct request built for it. Both are set
     * in the 376 branch of onHttpSuccess and read later in the 25 branch for printing and the
     * success dialog.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    private RechargeBody body;
    private MemberPresenter memberPresenter;
    /**
     * Limit text read from preferences during the member check. It is kept so the 25 branch can
     * pass the same value to the success dialog.
     */
    private String memberLimit;
    /**
     * One map reused by every search; each call overwrites the same six keys rather than building
     * a new request map.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Holds the most recently opened feedback dialog, so an uploaded image URL from
     * onActivityResult can be handed to it. It stays null until the edit icon or the feedback menu
     * entry is used.
     */
    private FeedBackDialog feedBackDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView and binding survive view re-creation, so inflation and listener wiring run
            // only on the first call. Later calls return the same view. If inflation throws, the
            // exception is printed and rootView may be returned as null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.fragment_more_food, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Refills menuList from scratch and updates the shop header. It reads binding and adapter, so
     * it must run after initView has created them; onResume satisfies this because onCreateView
     * runs first.
     */
    private void initData() {
        // Clearing first keeps repeated onResume calls from appending a second copy of every
        // entry.
        if (this.menuList.size() > 0) {
            this.menuList.clear();
        }

        // Shared blank entry with no title, menu text, code or icon. It is added several times as
        // filler so each section fills whole rows of the seven-column grid.
        TabletMoreMenu tabletMoreMenu0 = new TabletMoreMenu();
        // The null check here guards only the header; the version checks further down call
        // getUserInfo again without one.
        Login.UserInfoBean userInfoBean = Login.getInstance().getUserInfo();
        if (userInfoBean != null) {
            binding.tvShopName.setText(userInfoBean.getSv_us_name());

            String sv_versionname = userInfoBean.getSv_versionname();
            // Each of the four edition names listed here shows "(永久)" instead of an expiry. Any
            // other name, including null, takes the expiry branch.
            if ((sv_versionname != null && sv_versionname.equals("至尊版"))
                    || (sv_versionname != null && sv_versionname.equals("企业版"))
                    || (sv_versionname != null && sv_versionname.equals("行业版"))
                    || (sv_versionname != null && sv_versionname.equals("营销版"))) {
                binding.tvOnlyDate.setText("(永久)");
            } else {
                // The expiry text is built from the first ten characters of the formatted expiry
                // date plus the interval that DateUtil.getInterval returns for mode 3. With 30
                // from that call, the label reads "(<first ten chars>-剩余30天)". substring(0, 10)
                // throws if the formatted date is shorter than ten characters.
                String nowDateTime = DateUtil.getDateTime2(new Date());
                String VersionExpiration = DateUtil.toDateDay(userInfoBean.getSv_versionexpiration());
                int days = DateUtil.getInterval(nowDateTime, VersionExpiration, 3);
                binding.tvOnlyDate.setText("(" + VersionExpiration.substring(0, 10) + "-剩余" + days + "天" + ")");
            }
            // The edition badge is hidden when the name is null or empty; otherwise it shows the
            // raw name.
            if (!TextUtils.isEmpty(sv_versionname)) {
                binding.tvLabel.setVisibility(View.VISIBLE);
                binding.tvLabel.setText(sv_versionname);
            } else {
                binding.tvLabel.setVisibility(View.GONE);
            }

        }

        TabletMoreMenu tabletMoreMenu00 = new TabletMoreMenu();
        tabletMoreMenu00.setTitle(Global.getResourceString(R.string.base_function));
        tabletMoreMenu00.setMenu(Global.getResourceString(R.string.dash));
        // setDaihao stores the routing code that onItemClick switches on. The displayed menu text
        // comes from string resources and may differ, so only the code has to match a case label.
        tabletMoreMenu00.setDaihao("菜品");
        tabletMoreMenu00.setIcon(R.mipmap.icon_caipin);
        menuList.add(tabletMoreMenu00);

        TabletMoreMenu tabletMoreMenu0_1 = new TabletMoreMenu();
        tabletMoreMenu0_1.setTitle("");
        tabletMoreMenu0_1.setMenu(Global.getResourceString(R.string.deposit));//寄存
        tabletMoreMenu0_1.setDaihao("寄存");
        tabletMoreMenu0_1.setIcon(R.mipmap.icon_jicun);
        menuList.add(tabletMoreMenu0_1);

        TabletMoreMenu tabletMoreMenu0_2 = new TabletMoreMenu();
        tabletMoreMenu0_2.setTitle("");
        tabletMoreMenu0_2.setMenu(Global.getResourceString(R.string.cook_print_monitor));//厨打监控
        tabletMoreMenu0_2.setDaihao("厨打监控");
        tabletMoreMenu0_2.setIcon(R.mipmap.icon_font_print);
        menuList.add(tabletMoreMenu0_2);

        TabletMoreMenu tabletMoreMenu0_6 = new TabletMoreMenu();
        tabletMoreMenu0_6.setMenu(Global.getResourceString(R.string.open_money_));//开钱箱
        tabletMoreMenu0_6.setDaihao("开钱箱");
        tabletMoreMenu0_6.setIcon(R.mipmap.icon_open_cashbox);
        menuList.add(tabletMoreMenu0_6);

        TabletMoreMenu tabletMoreMenu0_7 = new TabletMoreMenu();
        tabletMoreMenu0_7.setMenu(Global.getResourceString(R.string.cloud_background));//云后台
        tabletMoreMenu0_7.setDaihao("云后台");
        tabletMoreMenu0_7.setIcon(R.mipmap.icon_cloud_background);
        menuList.add(tabletMoreMenu0_7);

        // First section: five real entries plus these two blanks make exactly one row of seven.
        menuList.add(tabletMoreMenu0);
        menuList.add(tabletMoreMenu0);

        TabletMoreMenu tabletMoreMenu111 = new TabletMoreMenu();
        tabletMoreMenu111.setTitle(Global.getResourceString(R.string.kucun_manage));
        tabletMoreMenu111.setMenu(Global.getResourceString(R.string.caigou_stock));//采购进货
        tabletMoreMenu111.setDaihao("采购进货");
        tabletMoreMenu111.setIcon(R.mipmap.icon_jinhuo);
        menuList.add(tabletMoreMenu111);

        TabletMoreMenu tabletMoreMenu1111 = new TabletMoreMenu();
        tabletMoreMenu1111.setMenu(Global.getResourceString(R.string.caigou_tuihuo));//采购退货
        tabletMoreMenu1111.setDaihao("采购退货");
        tabletMoreMenu1111.setIcon(R.mipmap.icon_tuihuo);
        menuList.add(tabletMoreMenu1111);

        // Edition ids 3 and 5 add the two stock-flow entries here and the "差异单" entry below, so
        // the stock section's size depends on the same check made three times.
        if (Login.getInstance().getUserInfo().getSv_versionid() == 3 || Login.getInstance().getUserInfo().getSv_versionid() == 5) {
            TabletMoreMenu tabletMoreMenu2222 = new TabletMoreMenu();
            tabletMoreMenu2222.setMenu(Global.getResourceString(R.string.yaohuo_manage));//订货
            tabletMoreMenu2222.setDaihao("订货");
            tabletMoreMenu2222.setIcon(R.mipmap.icon_yaohuo);
            menuList.add(tabletMoreMenu2222);

            TabletMoreMenu tabletMoreMenu3333 = new TabletMoreMenu();
            tabletMoreMenu3333.setMenu(Global.getResourceString(R.string.call_good_manage));//调货
            tabletMoreMenu3333.setDaihao("调货");
            tabletMoreMenu3333.setIcon(R.mipmap.icon_diaohuo);
            menuList.add(tabletMoreMenu3333);
        }

        TabletMoreMenu tabletMoreMenu5555 = new TabletMoreMenu();
        tabletMoreMenu5555.setMenu("入库管理");
        tabletMoreMenu5555.setDaihao("入库管理");
        tabletMoreMenu5555.setIcon(R.mipmap.icon_ruku_land);
        menuList.add(tabletMoreMenu5555);

        TabletMoreMenu tabletMoreMenu5556 = new TabletMoreMenu();
        tabletMoreMenu5556.setMenu("出库管理");
        tabletMoreMenu5556.setDaihao("出库管理");
        tabletMoreMenu5556.setIcon(R.mipmap.icon_chuku_land);
        menuList.add(tabletMoreMenu5556);

        if (Login.getInstance().getUserInfo().getSv_versionid() == 3 || Login.getInstance().getUserInfo().getSv_versionid() == 5) {

            TabletMoreMenu tabletMoreMenu5557 = new TabletMoreMenu();
            tabletMoreMenu5557.setMenu("差异单");
            tabletMoreMenu5557.setDaihao("差异单");
            tabletMoreMenu5557.setIcon(R.mipmap.icon_chayidan);
            menuList.add(tabletMoreMenu5557);
        }

        TabletMoreMenu tabletMoreMenu1112 = new TabletMoreMenu();
        tabletMoreMenu1112.setMenu(Global.getResourceString(R.string.kucun_inventory));//盘点
        tabletMoreMenu1112.setDaihao("盘点");
        tabletMoreMenu1112.setIcon(R.mipmap.icon_pandian);
        menuList.add(tabletMoreMenu1112);

        TabletMoreMenu tabletMoreMenu1113 = new TabletMoreMenu();
        tabletMoreMenu1113.setMenu("供应商管理");
        tabletMoreMenu1113.setDaihao("供应商");
        tabletMoreMenu1113.setIcon(R.mipmap.icon_supplier);
        menuList.add(tabletMoreMenu1113);

        // Stock section padding: with ids 3 or 5 there are nine real entries, and five blanks make
        // fourteen, two full rows. Otherwise there are six entries, and one blank makes seven.
        // Adding or removing a stock entry means changing these counts.
        if (Login.getInstance().getUserInfo().getSv_versionid() == 3 || Login.getInstance().getUserInfo().getSv_versionid() == 5) {
            menuList.add(tabletMoreMenu0);
            menuList.add(tabletMoreMenu0);
            menuList.add(tabletMoreMenu0);
            menuList.add(tabletMoreMenu0);
            menuList.add(tabletMoreMenu0);
        } else {
            menuList.add(tabletMoreMenu0);
        }

        // A non-empty title begins the order section; the entries after it set an empty title or
        // none.
        TabletMoreMenu tabletMoreMenu2 = new TabletMoreMenu();
        tabletMoreMenu2.setTitle(Global.getResourceString(R.string.order_manage));
        tabletMoreMenu2.setMenu(Global.getResourceString(R.string.order_online));
        tabletMoreMenu2.setDaihao("线上订单");
        tabletMoreMenu2.setIcon(R.mipmap.ic_online_order);
        menuList.add(tabletMoreMenu2);


        // The offline-orders entry appears only when the ALLOW_OFFLINE preference is true, and it
        // defaults to hidden.
        if (MySharedPreferences.getData("ALLOW_OFFLINE", false)) {
            TabletMoreMenu tabletMoreMenu3 = new TabletMoreMenu();
            tabletMoreMenu3.setTitle("");
            tabletMoreMenu3.setMenu(Global.getResourceString(R.string.offline_order));
            tabletMoreMenu3.setDaihao("离线订单");
            tabletMoreMenu3.setIcon(R.mipmap.icon_menu_offline);
            menuList.add(tabletMoreMenu3);
        }

        // This entry is added only when LandiCashierPay reports both a matching device and an
        // installed app. No padding follows, so the order section may end in a partial row.
        if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
            TabletMoreMenu tabletMoreMenu3 = new TabletMoreMenu();
            tabletMoreMenu3.setTitle("");
            tabletMoreMenu3.setMenu("异常订单");
            tabletMoreMenu3.setDaihao("异常订单");
            tabletMoreMenu3.setIcon(R.mipmap.icon_error_order);
            menuList.add(tabletMoreMenu3);
        }

        // The list was changed in place, so a full data-set refresh is what makes the grid show
        // the new entries.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        // The seven-column span is what the blank padding entries in initData are counted against.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7, RecyclerView.VERTICAL, false));
        adapter = new TableMoreFunctionAdapter(menuList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Handles the search field's editor action, which is how a scanned or typed card number is
        // submitted. Returning true marks every action as consumed, whatever branch ran.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A search runs only for IME_ACTION_UNSPECIFIED while IsScan is true. Any other
            // action, or an empty field, just resets focus and IsScan through
            // UIUtils.getFocus(true, ...).
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                final String cardNo = binding.editSearch.getText().toString();//获取扫描枪扫出的字符串

                if (!TextUtils.isEmpty(cardNo)) {
                    // The keyboard is hidden and the field cleared before searching, so the next
                    // scan starts from an empty field. IsScan takes whatever getFocus(false, ...)
                    // returns.
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);

                    // The global Constant.FIRSTSTATE is set to 0 before every member search.
                    Constant.FIRSTSTATE = 0;
                    searchKeyword(cardNo);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }
            return true;
        });

        // The shop and academy shortcuts are shown only when the package name is exactly
        // com.torvito.total.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.total")) {
            binding.ivMoreShangcheng.setVisibility(View.VISIBLE);
            binding.ivMoreXueyuan.setVisibility(View.VISIBLE);
        } else {
            binding.ivMoreShangcheng.setVisibility(View.GONE);
            binding.ivMoreXueyuan.setVisibility(View.GONE);
        }

        // Each icon button returns at once when AntiShakeUtil.check(1500L, id) reports a repeat
        // tap for that view id, so fast repeated taps do not open duplicate screens or dialogs.
        binding.ivMoreShangcheng.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500L, v.getId())) return;
            Intent customage = new Intent(getActivity(), X5WebViewActivity.class);
            // The page address carries the logged-in user's id as a query parameter. It
            // dereferences getUserInfo without a null check.
            customage.putExtra("mUrl", "http://shop.example?user_id=" + Login.getInstance().getUserInfo().getUser_id());
            customage.putExtra("mTitle", "在线商城");
            startActivity(customage);
        });

        binding.ivMoreYunhoutai.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500L, v.getId())) return;
            // Same permission key and target activity as the "云后台" grid entry, so both paths must
            // change together.
            if (!AuthorityUtils.getInstance().isSystemAuthority("Cloud_Backstage")) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            } else {
                startActivity(new Intent(getActivity(), BackStageActivity.class));
            }
        });

        binding.ivMoreKefu.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500L, v.getId())) return;
            new KefuDetailDialog(getActivity()).show();
        });

        binding.ivMoreXueyuan.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500L, v.getId())) return;
            Intent customage = new Intent(getActivity(), X5WebViewActivity.class);
            customage.putExtra("mUrl", "https://academy.example");
            customage.putExtra("mTitle", "在线学院");
            startActivity(customage);
        });

        binding.ivMoreEdit.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500L, v.getId())) return;
            // A new dialog replaces the field on each tap, and the fragment is passed in, so the
            // latest dialog is the one onActivityResult updates.
            feedBackDialog = new FeedBackDialog(this, getActivity());
            feedBackDialog.show();
        });

        binding.ivMoreI18n.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500L, v.getId())) return;
            new SelectLanguageDialog(getActivity()).show();
        });

        // Tapping the shop name in the header opens the same detail dialog as the "店铺详情" case in
        // onItemClick.
        binding.tvShopName.setOnClickListener(v -> {
            if (AntiShakeUtil.check(1500L, v.getId())) return;
            new ShopDetailDialog(getActivity()).show();
        });
    }

    /**
     * Requests the first page of up to 50 members matching the card number, with an empty SectKey
     * and Birthday 0. The answer arrives asynchronously in onHttpSuccess under code 376. The
     * access token is read fresh on every call.
     */
    private void searchKeyword(String cardNo) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", cardNo);
        // The presenter is created on the first search and reused afterwards. Its recharge call in
        // onHttpSuccess relies on this, because that branch only runs after a search has created
        // it.
        if (memberPresenter == null) {
            memberPresenter = new MemberPresenter(this);
        }
        memberPresenter.getNewMemberList(hashMap);
    }

    /**
     * Dispatches by request code. 376 is the member-list reply that may start a deduction, and 25
     * finishes that deduction. Other codes are left to the superclass.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        switch (what) {
            case 376:
                // getData() is dereferenced without a check; only the inner list is tested for
                // null and emptiness.
                MemberBean2 result2 = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> resultList = result2.getData().getDatas();
                // Only the first returned member is used, even when the search matched several.
                if (resultList != null && resultList.size() > 0) {
                    listBean = resultList.get(0);
                    // When FastDeductUtils.checkMemberInfo2 returns true, the flow stops here with
                    // no toast from this method and no deduction.
                    if (FastDeductUtils.checkMemberInfo2(listBean)) {
                        return;
                    }
                    // The limit is stored as text with default "0" and parsed with
                    // Double.parseDouble, which throws NumberFormatException for a non-numeric
                    // value.
                    memberLimit = MySharedPreferences.getData("Member_limit", "0");
                    double limit = Double.parseDouble(memberLimit);
                    // A deduction needs a balance above zero and at least the limit. With limit
                    // 30, a balance of 100 proceeds and 20 shows the no-value toast. A balance of
                    // 0 is rejected even when the limit is 0.
                    if (listBean.getSv_mw_availableamount() > 0) {
                        if (listBean.getSv_mw_availableamount() >= limit) {
                            // The request body is kept in the field because the 25 branch prints
                            // the receipt from it after the server answers.
                            body = FastDeductUtils.getBody2(listBean, limit);
                            memberPresenter.rechargeOffline(Login.getInstance().getValues().getAccess_token(),
                                    body);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                        }
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                    }
                } else {
                    ToastUtils.show(getString(R.string.no_this_member));
                }
                break;
            // Uses listBean and body from the 376 branch, so it depends on that branch having
            // built them first. It prints the recharge order before showing the success dialog
            // with the stored limit text.
            case 25:
                FastDeductUtils.printRechargeOrder(listBean, body);
                DeductSuccessDialog2 dialog = new DeductSuccessDialog2(getActivity());
                dialog.showDialog(listBean, memberLimit);
                dialog.setOnItemClickListener(v -> {

                });
                break;

        }
    }

    /**
     * After the base handling, every failed request, search or deduction, shows the server's error
     * text as a toast.
     */
    @Override
    public void onHttpError(int what, String erroInfo, String code) {
        super.onHttpError(what, erroInfo, code);
        ToastUtils.show(erroInfo);
    }

    /**
     * Routes a grid tap to its destination by the entry's code string. Permission-gated entries
     * show a toast and return without opening anything.
     */
    @Override
    public void onItemClick(View view, int position) {
        // A tap that NoDoubleClickUtils reports as a double click is ignored before the entry is
        // even looked up.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // The code string, not the translated menu text, decides the route, so renaming a resource
        // string does not change navigation.
        String title = this.menuList.get(position).getDaihao();
        switch (title) {
            case "设置":
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case "菜品":
                // This entry is checked against the add-commodity permission; the toast names that
                // permission.
                if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                    ToastUtils.show("您还没有新增商品权限，请联系管理员");
                    return;
                }
                startActivity(new Intent(getActivity(), DishesActivity.class));
                break;
            case "在线商城":
                Intent customage1 = new Intent(getActivity(), X5WebViewActivity.class);
                customage1.putExtra("mUrl", "http://shop.example?user_id=" + Login.getInstance().getUserInfo().getUser_id());
                customage1.putExtra("mTitle", "在线商城");
                startActivity(customage1);
                break;
            case "线上订单":
                startActivity(new Intent(getActivity(), OnlineOrderActivity.class));
                break;
            case "标签打印":
                startActivity(new Intent(getActivity(), LabelPrintSettingActivity.class));
                break;
            case "寄存":
                startActivity(new Intent(getActivity(), TableDepositActivity.class));
                break;
            case "前台打印":
                startActivity(new Intent(getActivity(), FoodFrontPrintActivity.class));
                break;
            case "厨打监控":
                startActivity(new Intent(getActivity(), CookPrintMonitorActivity.class));
                break;
            case "离线订单":
                // Unlike most entries, this one shows a fragment in the container with id
                // xdz_content instead of starting an activity.
                addFragment(new BillReportFragment(), R.id.xdz_content);
                break;
            case "供应商":
                startActivity(new Intent(getActivity(), ActivitySupplierLand.class));
                break;
            case "采购进货":
                // Each stock entry has its own permission key: purchase, return and inventory use
                // isStockAuthority, and the two flow entries use isStockFlowAuthority. The entries
                // for inbound, outbound and difference lists open without a check.
                if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseManage")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityStockListNewLand.class));
                break;
            case "开钱箱":
                // Opens the cash drawer directly through OpenCashUtilKT, with no permission check
                // or confirmation.
                OpenCashUtilKT.openCashBox();
                break;
            case "采购退货":
                if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityTuihuoListNewLand.class));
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
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityNewYaohuoListLand.class));
                break;
            case "调货":
                if (!AuthorityUtils.getInstance().isStockFlowAuthority("DirectList")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                startActivity(new Intent(getActivity(), ActivityNewZhidiaoListLand.class));
                break;
            case "称重设置":
                startActivity(new Intent(getActivity(), ScaleSettingActivity.class));

                break;
            case "联系客服":
                new KefuDetailDialog(getActivity()).show();
                break;
            case "店铺详情":
                new ShopDetailDialog(getActivity()).show();
                break;
            case "反馈问题":
                feedBackDialog = new FeedBackDialog(this, getActivity());
                feedBackDialog.show();
                break;
            case "退款密码":
                new ShowChangeRefundPasswordDialog(getActivity()).showDialog();
                break;
            case "入库管理":
                startActivity(new Intent(getActivity(), ActivityRukuManageLand.class));
                break;
            case "出库管理":
                startActivity(new Intent(getActivity(), ActivityChukuManageLand.class));
                break;
            case "差异单":
                startActivity(new Intent(getActivity(), ActivityNewChayiListLand.class));
                break;
            case "云后台":
                if (!AuthorityUtils.getInstance().isSystemAuthority("Cloud_Backstage")) {//云后台
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                } else {
                    startActivity(new Intent(getActivity(), BackStageActivity.class));
                }
                break;
            case "双屏异显":
                // The secondary-display screen depends on the device: Global.isShangmiT1() selects
                // SmDeputyShowActivity, and any other device gets DeputyShowActivity.
                if (Global.isShangmiT1()) {
                    startActivity(new Intent(getActivity(), SmDeputyShowActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), DeputyShowActivity.class));
                }
                break;
            case "德客学院":
                Intent customage10 = new Intent(getActivity(), X5WebViewActivity.class);
                customage10.putExtra("mUrl", "https://academy.example");
                customage10.putExtra("mTitle", "在线学院");
                startActivity(customage10);
                break;
            case "异常订单":
                startActivity(new Intent(getActivity(), UnknownOrderActivity.class));
                break;
        }
    }

    /**
     * Handles the image pick whose result comes back with request code 1. The content URI is
     * turned into a file path, the file is uploaded, and the returned URL is handed to the open
     * feedback dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // A cancelled pick or a missing intent ends here without uploading.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                String filePath = PhotoUtils.getPath(getActivity(), uri);
                //上传反馈图片
                PhotoUtils.uploadImage(filePath, new UploadFoodImgListener() {
                    @Override
                    public void uploadSuccess(String url) {
                        // If no feedback dialog has been created, the uploaded URL is dropped.
                        if (feedBackDialog != null) {
                            feedBackDialog.setSelectImg(url);
                        }
                    }

                    @Override
                    public void uploadFailure(String errorInfo) {
                        ToastUtils.show(Global.getResourceString(R.string.fail));
                    }
                });
            }
        }
    }

    /**
     * Rebuilding on every resume picks up changes made while away, such as the offline preference,
     * the edition, or the shop name in the login data.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
