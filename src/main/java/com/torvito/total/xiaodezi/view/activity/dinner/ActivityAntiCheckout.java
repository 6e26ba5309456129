/*
 * Reopens a settled table order so it can be settled again. It fetches the order detail and
 * rewrites the table's local DinnerCartDB rows from it. Before paying again, the user can change
 * rows, add or return dishes, and choose a member, salespeople, a coupon, an integral offset and a
 * whole-order discount. dinnerChangePrice recomputes the amount in a fixed order and shows it in
 * tvPrice, and that text is later parsed as the amount charged. Non-cash payments end in
 * GetDailySerialNumber; its response (what 18) calls submitCashOrVipOrder or submitScanOrder, and
 * their responses (what 15 or 3) print a receipt, send a socket refresh and open
 * ActivityClearSuccess.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.ActivityAntiCheckoutBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.MagCardReaderListener;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.myinterface.NfcReturnListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.OnSetterItemClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.myinterface.TableChangeDialogListener;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.NewFullReduCalUtils;
import com.torvito.total.utils.NewlandPayUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SwipeRFCard2;
import com.torvito.total.utils.youboxun.UBXUtils;
import com.torvito.total.view.PayDialogOld2;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityCoupon;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.ChooseOperatorDialog;
import com.torvito.total.view.widget.DinnerChangeDialog;
import com.torvito.total.view.widget.DinnerPeopleTableDialog;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.PreferentialDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.adapter.DineClearChangeAdapter;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 反结账
 */
public class ActivityAntiCheckout extends BaseNfcActivity implements NfcReturnListener, MagCardReaderListener, NfcResultListener {
    public static String sv_without_list_id;
    private ActivityAntiCheckoutBinding binding;
    private DineClearChangeAdapter adapter;
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the scanner
     * started from showPay uses the literals 2 and 3 instead.
     */
    private final int COUPONCODE = 100;
    private static final int ADD_FOODS = 5;
    private static final int SELECTED_MEMBER_MSG = 6;
    private static final int START_PAY = 20;
    /**
     * Pre-discount total of the table's cart rows, refreshed in dinnerChangePrice and stored on
     * intentTable as order money in goCashPay.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Amount to collect. Each step of dinnerChangePrice lowers it. checkMoney and goCashPay read
     * it back from the tvPrice text just before paying, so the displayed value is the one charged.
     */
    private double mOrderReceivePrice = 0;
    /**
     * Replaced in initData by the IntentTable passed as the table extra; dealDinner later fills
     * its ids, name, people count and settlement flags from the server.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * Both serial numbers are filled from the serial-number response (what 18) before any order is
     * submitted, and checkMoney copies them into the request.
     */
    private String everyday_serialnumber = ""; //每日流水号
    private String Order_operator; // 累计流水号
    /**
     * Filled by appending the operator list response (what 39) and offered by the salesperson
     * dialog.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * seller holds the chosen names and operatorId the chosen ids, each followed by a comma;
     * mHashMap keeps the id-to-name choice so the dialog can reopen with it preselected.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private double couponPrice = 0; //优惠券金额
    /**
     * integral_price is kept as a whole number of yuan, because getIntegralPrice and
     * dinnerChangePrice both floor it, and integral holds the points that pay for it.
     */
    private double integral_price = 0; //可用于抵现的积分
    private int integral = 0; //抵现所需积分
    private double integral_auto = 0; //积分抵现比例
    private boolean is_us_integral = false; //是否使用积分抵现
    /**
     * Sent in the pay request and printed on both kinds of receipt.
     */
    private String remark = ""; //整单备注
    private PayPresenter presenter;
    private MemberBean2.DataBean.DatasBean memberBean; // 会员信息
    private CouponBean.ValuesBean mCouponBean; // 优惠券
    private FullReduce fullReduce = null;//满减赠菜
    /**
     * The last submitted settle and scan requests; the type-only print reads their order time.
     */
    private RequestSettle requestSettle;
    private RequestPayment requestPayment;
    /**
     * Set from the scanner result (request codes 2 and 3) and passed to submitScanOrder once the
     * serial number arrives.
     */
    private String barCode;//二维码内容
    /**
     * Set by showPay or from a pay_tp code; the serial-number step may rename a value containing
     * 微信 or 支付宝 to a terminal scan label.
     */
    private String mPayMethod;//支付方式
    private SocketRefreshTable socketRefreshTable;
    //商米支付结果回调
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult payResult) {
            // Keeps the terminal's three transaction ids; submitCashOrVipOrder attaches them to
            // the settle request as pay_orderid, pay_tradeno and pay_selOrderno.
            misId = payResult.getMisId();
            platformId = payResult.getPlatformId();
            orderId = payResult.getOrderId();
            showLoading(Global.getResourceString(R.string.is_paying));
            // Joins the common path: the serial-number response (what 18) then submits the order
            // with the ids above.
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        }

        @Override
        public void onFail(String message) {
            dismissLoading();
            ToastUtils.show(message);
            // Builds a new number for the next attempt: order number plus the last two digits of
            // the current seconds count, e.g. order A100 at 987654321 seconds gives A10021.
            String ticks = String.valueOf(System.currentTimeMillis() / 1000);
            String lastfour = ticks.substring(ticks.length() - 2);
            faceNumber = binding.getOrderNum() + lastfour;
        }
    });
    /**
     * Passed to scanPay as the payment number; built in initData and rebuilt after each failed
     * payment.
     */
    private String faceNumber;
    private String misId;
    private String platformId;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered only when this check passes; onDestroy unregisters under the
        // same check, so the two conditions must stay in step.
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, intentFilter);
        }

    }

    @Override
    protected void initData() {
        binding.setTitle("反结账");
        // The caller must pass an IntentTable as the table extra; every line below dereferences it
        // without a null check.
        intentTable = (IntentTable) getIntent().getSerializableExtra("table");
        // With no table name the people line is hidden, rather than showing an empty table number.
        if (TextUtils.isEmpty(intentTable.getTableName())) {
            binding.tvTablePeople.setVisibility(View.GONE);
        } else {
            String table_people = "桌号" + intentTable.getTableName() + ",  "
                    + intentTable.getDinePeople() + "位客人用餐";
            binding.tvTablePeople.setText(table_people);
        }
        binding.setOrderNum(intentTable.getSv_order_nober_id());
        // Same rule as the failure callback: order number plus the last two digits of the seconds
        // count, e.g. 987654321 gives the suffix 21.
        String ticks = String.valueOf(System.currentTimeMillis() / 1000);
        faceNumber = binding.getOrderNum() + ticks.substring(ticks.length() - 2);
        presenter = new PayPresenter(this);
        showLoading("正在刷新就餐信息...");
        // The detail arrives as what 12 in onHttpSuccess. There dealDinner rebuilds the local
        // cart, refreshOrder fills the list, and the loading view is dismissed.
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, intentTable.getSv_without_list_id(), "0", "0");

        // Socket used after settlement or table clearing to ask other devices to refresh their
        // table view; it is stopped in onDestroy.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // binding is created here and every handler and callback below reads it, so nothing may
        // touch binding before this line runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anti_checkout);
        // Toolbar will now take on default Action Bar characteristics
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Enable the Up button
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.tvPreferential.setText("优惠/折扣");

        // The clear icon starts hidden; dinnerChangePrice shows it only when the final amount is
        // below the original total.
        binding.imgClear.setVisibility(View.GONE);
        // The adapter holds dinnerCartDBList itself, so refreshOrder clears and refills that same
        // list instead of replacing it.
        adapter = new DineClearChangeAdapter(dinnerCartDBList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Drops every discount: member, coupon, integral and payment method are reset, and the
        // table's cart rows are restored to original prices. refreshOrder then shows the raw sum
        // again without running dinnerChangePrice.
        binding.imgClear.setOnClickListener(v -> {
            binding.imgClear.setVisibility(View.GONE);
            binding.llyUcDixian.setVisibility(View.GONE);
            binding.tvDikouPrice.setVisibility(View.GONE);
            binding.tvIntegralPrice.setVisibility(View.GONE);
            binding.tvDiscount.setVisibility(View.GONE);
            binding.setMenu("");
            memberBean = null;
            mCouponBean = null;
            is_us_integral = false;
            mPayMethod = "";
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            //清空所有优惠额度
            GlobalProductCalculateUtil.DinnertoOringin(null, intentTable.getTableId());
            refreshOrder();

        });
        binding.btDownOrder.setOnClickListener(view -> {
            // The button text picks the action. When refreshOrder finds a zero total it sets the
            // price label to 清桌; a click whose text contains 清桌 clears the table instead of
            // fetching payment methods.
            if (!binding.btDownOrder.getText().toString().contains("清桌")) {
                showLoading("正在获取支付方式...");
                // The response arrives as what 9 and opens the payment dialog through showPay.
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            } else {
                ShowMessageDialog messageDialog = new ShowMessageDialog(ActivityAntiCheckout.this);
                messageDialog.show("清空当前桌台？", "清空", true);
                messageDialog.setOkListener(v -> {
                    // Only the table id and operate type 1 carry values; the other fields are "0".
                    // The response (what 17) deletes the local cart rows and returns to the table
                    // screen.
                    ChangeTableStatus changeTableStatus = new ChangeTableStatus();
                    changeTableStatus.setChangeOrFightCateringTableId("0");
                    changeTableStatus.setModifiedBy("0");
                    changeTableStatus.setOpenTableNum("0");
                    changeTableStatus.setOperateType("1");
                    changeTableStatus.setSv_table_merge_parentid("0");
                    changeTableStatus.setOperateTableId(intentTable.getTableId());
                    changeTableStatus.setTotalTableNum("0");
                    presenter.OperateCateringTableByOperateType(changeTableStatus, Login.getInstance().getValues().getAccess_token());
                });
            }

        });
        binding.tvJiacai.setOnClickListener(v -> {//加菜
            // Adding dishes needs a table id; the return goes through ADD_FOODS, which reloads the
            // order whatever the result code.
            if (intentTable != null && !TextUtils.isEmpty(intentTable.getTableId())) {
                Intent intent1 = new Intent(this, ActivityAddDine.class);
                intent1.putExtra("table", intentTable);
                startActivityForResult(intent1, ADD_FOODS);
            } else {
                ToastUtils.show("没有桌台信息！");
            }
        });
        binding.tvTuicai.setOnClickListener(v -> { //退菜
            // When a return password is enabled, the input's MD5 hash is upper-cased and compared
            // with the stored value; only a match cancels the order.
            if (Constant.Return_Vegetables_Pwd) {
                new MaterialDialog.Builder(mContext)
                        .content("请输退菜密码")
                        .titleGravity(GravityEnum.CENTER)
                        .title("退菜密码")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("退菜密码", "", (dialog, input) -> {
                            if (Global.GetMD5(input.toString()).toUpperCase().equals(MySharedPreferences.getData("Return_Vegetables_Pwd", ""))) {
                                showLoading("正在退菜...");
                                // Cancels the whole order on the server. The response (what 76)
                                // prints return slips, deletes local cart rows and reloads after
                                // confirmation.
                                presenter.CancelWithOrderWithTableWithCatering(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id());
                            } else {
                                ToastUtils.show("退菜密码错误!");
                            }
                        }).show();
            } else {
                showLoading("正在退菜...");
                presenter.CancelWithOrderWithTableWithCatering(Login.getInstance().getValues().getAccess_token(), intentTable.getSv_without_list_id());
            }

        });
        binding.tvPreferential.setOnClickListener(v -> {//优惠
            // A true result from this check means the user lacks price and discount permission.
            if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            PreferentialDialog dialog = new PreferentialDialog(ActivityAntiCheckout.this);
            dialog.FoodPreferentialDialog("整单优惠");
            dialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double cash) {
                    // A new whole-order price is rejected when it is below the sum of item minimum
                    // prices, or below the sum of taste, charging and spec prices. Both sums come
                    // from the table's saved cart rows.
                    double dinnerMinOrderPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                    if (dinnerMinOrderPrice > cash) {
                        ToastUtils.show("改价不允许小于商品最低价的总价" + dinnerMinOrderPrice);
                        return;
                    }
                    double tastePrice = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                    if (cash < tastePrice) {
                        ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                        return;
                    }
                    // Writes the new price into the cart rows; dinnerChangePrice then applies full
                    // reduction, coupon, integral and rounding on top of it.
                    GlobalProductCalculateUtil.DinnerMemberPrice(memberBean, cash, intentTable.getTableId());
                    dinnerChangePrice();
                }

                @Override
                public void onDiscountClick(double discount) {
                    // The dialog gives a ten-based discount, so an input of 8.5 becomes a
                    // multiplier of 0.85.
                    GlobalProductCalculateUtil.DinnerMemberDiscount(memberBean, CalculateUtil.multiply(discount, 0.1), intentTable.getTableId());
                    dinnerChangePrice();
                }
            });
        });
        binding.tvMenuName.setOnClickListener(v -> { //选择会员
            // While this check is true the member list cannot be opened; only a card read through
            // searchKeyword can choose a member.
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show("已禁用,请刷卡");
                return;
            }
            Intent intent = new Intent(ActivityAntiCheckout.this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });
        binding.tvSeller.setOnClickListener(v -> { //选择营业员
            ChooseOperatorDialog dialog = new ChooseOperatorDialog(ActivityAntiCheckout.this);
            dialog.showOperator(OperatorList, mHashMap);
            // The dialog's selection replaces the previous names and ids. Ids keep a trailing
            // comma (e.g. 12,15,), while the shown names drop the last one.
            dialog.setOkDialogListener((view1, mHashMap1) -> {
                operatorId.setLength(0);
                seller.setLength(0);
                binding.tvSeller.setText("");
                operatorId = new StringBuilder();
                if (mHashMap1.size() > 0) {
                    mHashMap = new HashMap<>();
                    mHashMap.putAll(mHashMap1);
                    for (Map.Entry<Integer, Object> entry1 : mHashMap1.entrySet()) {
                        operatorId.append(entry1.getKey()).append(",");
                        seller.append(entry1.getValue()).append(",");
                        // Set on every pass, so the last pass leaves the full comma-joined list on
                        // screen.
                        binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                    }
                }
            });
        });

        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Recomputes at once so the integral deduction is added or removed as the box changes.
            is_us_integral = binding.checkbox.isChecked();
            dinnerChangePrice();
        });
        //整单备注
        binding.tvRemark.setOnClickListener(v -> {
            // Collapses the header first, which also hides the discount badges through the offset
            // listener below.
            binding.appBarLayout.setExpanded(false);
            // A second tap in quick succession is ignored, so only one remark dialog opens.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                new MaterialDialog.Builder(mContext)
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("", remark, (dialog, input) -> {
                            // A null input is stored as an empty remark.
                            remark = input == null ? "" : input.toString();
                            ToastUtils.show("备注成功！");
                        }).show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }

        });
        binding.tvChangeIntegral.setOnClickListener(v -> {
            InputNumDialog dialog = new InputNumDialog(this);
            dialog.showIntDialog("输入抵扣积分,并确认", "请输入");
            dialog.setOkClickListener(integral -> {
                // The points entered must lie between integral_auto and the member's available
                // balance; e.g. with rate 100 and 3000 points, 50 is rejected and 2000 accepted.
                if (integral < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (integral > memberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                } else {
                    // getIntegralPrice unchecks the integral box and rebuilds the offer from the
                    // entered points, so the new amount applies only after the box is checked
                    // again.
                    getIntegralPrice(integral);
                    dinnerChangePrice();
                }
            });
        });
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Badges show only while the header is close to fully expanded (offset above -20).
            // When the header collapses they all hide, and on re-expanding each is shown again
            // from the current discount state.
            if (verticalOffset > -20) {
                if (fullReduce != null && fullReduce.getGivingAmount() > 0) {
                    binding.tvFullRedu.setVisibility(View.VISIBLE);
                }
                if (couponPrice > 0) {
                    binding.tvDikouPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDikouPrice.setVisibility(View.GONE);
                }
                if (integral_price > 0 && is_us_integral) {
                    binding.tvIntegralPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvIntegralPrice.setVisibility(View.GONE);
                }
                // A member discount strictly between 0 and 10 counts as a real discount; 0 or 10
                // shows no badge.
                if (memberBean != null && memberBean.getSv_ml_commondiscount() > 0 && (memberBean.getSv_ml_commondiscount() < 10)) {
                    binding.tvDiscount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiscount.setVisibility(View.GONE);
                }
                binding.tvRemark.setVisibility(View.VISIBLE);
            } else {
                binding.tvFullRedu.setVisibility(View.GONE);
                binding.tvDikouPrice.setVisibility(View.GONE);
                binding.tvIntegralPrice.setVisibility(View.GONE);
                binding.tvDiscount.setVisibility(View.GONE);
                binding.tvRemark.setVisibility(View.GONE);
            }

        });


        adapter.setOnItemClickListener(new OnSetterItemClickListener() {
            @Override
            public void onItemClick(final View view, int Position) {
                adapter.setItemColor(Position);
                final DinnerCartDB dinnerCartDB = dinnerCartDBList.get(Position);
                // Rows with isAdd -1 come from negative product ids in dealDinner. Product id -3
                // holds the diner count as its quantity, and -1 is a fixed service fee whose count
                // is not edited.
                if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -3) {
                    DinnerPeopleTableDialog dialog = new DinnerPeopleTableDialog(ActivityAntiCheckout.this);
                    dialog.showDialog();
                    dialog.setOnItemClickListener(peopleNum -> {
                        // Saving the new count into the local row lets refreshOrder and later
                        // requests see it.
                        dinnerCartDB.setQuantity(peopleNum);
                        dinnerCartDB.save();
                        intentTable.setDinePeople(peopleNum);
                        String table_people = "桌号" + intentTable.getTableName()
                                + ",  "
                                + intentTable.getDinePeople()
                                + "位客人用餐";
                        binding.tvTablePeople.setText(table_people);
                        refreshOrder();
                    });
                } else if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -1) {
                    ToastUtils.show("定额收取服务费无需修改人数！");
                } else {
                    DinnerChangeDialog dialog = new DinnerChangeDialog(ActivityAntiCheckout.this);
                    // Opens the row editor; its callbacks either refresh locally, print a kitchen
                    // slip, or reload the order from the server.
                    dialog.showSpec(dinnerCartDB);
                    dialog.setOkDialogListener(new TableChangeDialogListener() {
                        @Override
                        public void onOkClick(View view) {
                            refreshOrder();
                        }

                        @Override
                        public void onCuicaiClick(View view) {//催菜
                            // Only a print call is made for this single row; no server request is
                            // sent.
                            FoodCashVipBgPrint.PrintDinnerFoodSignCuicai(intentTable, dinnerCartDB, "");
                            ShowMessageDialog dialog = new ShowMessageDialog(ActivityAntiCheckout.this);
                            dialog.showNoCallBack("催单成功！", "确定", false);
                        }

                        @Override
                        public void onTuicaiClick(double num) {//退菜
                            // Prints the return slip for the given quantity; after the user
                            // confirms, the order is reloaded so the list matches the server.
                            FoodCashVipBgPrint.PrintDinnerFoodSignTuicai(intentTable, dinnerCartDB, "", num);
                            ShowMessageDialog dialog = new ShowMessageDialog(ActivityAntiCheckout.this);
                            dialog.show("退菜成功！", "确定", false);
                            dialog.setOkListener(v -> {
                                showLoading("正在刷新就餐信息...");
                                presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, intentTable.getSv_without_list_id(), "0", "0");
                            });

                        }

                        @Override
                        public void onJiaoqiClick() {//起菜
                            // Only prints the slip for this row; the local row and server order
                            // are untouched here.
                            FoodCashVipBgPrint.PrintDinnerFoodSignJiaoqi(intentTable, dinnerCartDB, "");
                            ShowMessageDialog dialog = new ShowMessageDialog(ActivityAntiCheckout.this);
                            dialog.showNoCallBack("起菜成功！", "确定", false);
                        }

                        @Override
                        public void onZengsongClick() {
                            // After a gift change the whole order is reloaded from the server
                            // rather than patched locally.
                            showLoading("正在刷新就餐信息...");
                            presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, intentTable.getSv_without_list_id(), "0", "0");
                        }
                    });
                }
            }

            @Override
            public void onDeleteClick(View view, int Position) {

            }

            @Override
            public void onImageClick(View view, int position) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 2 and 3 come from the scanner that showPay starts for 微信 and 支付宝. The
        // scanned text is kept for submitScanOrder, which runs once the serial number arrives.
        if ((requestCode == 3 || requestCode == 2) && resultCode == RESULT_OK) {
            if (data != null) {
                barCode = data.getStringExtra("result");
                showLoading(Global.getResourceString(R.string.is_paying));
                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
            }
        } else if (requestCode == START_PAY) {//扫码支付回调
            if (data != null) {
                switch (resultCode) {
                    // -1 equals RESULT_OK and 0 equals RESULT_CANCELED; -2 is shown as a payment
                    // failure, and any other code as abnormal.
                    case -1:
                        String pay_tp = data.getStringExtra("pay_tp");
                        // pay_tp codes 0 to 5 map to fixed method labels; any other value becomes
                        // 其他支付.
                        if (pay_tp.equals("0")) {
                            mPayMethod = "银行卡";
                        } else if (pay_tp.equals("1")) {
                            mPayMethod = "微信";
                        } else if (pay_tp.equals("2")) {
                            mPayMethod = "支付宝";
                        } else if (pay_tp.equals("3")) {
                            mPayMethod = "银联钱包";
                        } else if (pay_tp.equals("4")) {
                            mPayMethod = "百度钱包";
                        } else if (pay_tp.equals("5")) {
                            mPayMethod = "京东钱包";
                        } else {
                            mPayMethod = "其他支付";
                        }
                        showLoading(Global.getResourceString(R.string.is_paying));
                        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                        break;
                    case 0:
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String reason = bundle.getString("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                            }
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        }
                        break;
                    case -2:
                        bundle = data.getExtras();
                        if (bundle != null) {
                            String reason = bundle.getString("reason");
                            if (!TextUtils.isEmpty(reason)) {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                            }
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        }
                        break;
                    default:
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        break;
                }
            }
        } else if (requestCode == COUPONCODE && resultCode == RESULT_OK) {//使用优惠券回调
            if (data != null) {
                mCouponBean = (CouponBean.ValuesBean) data.getSerializableExtra("coupon");
                // The coupon is kept only if the current amount to collect meets its threshold,
                // e.g. a threshold of 100 rejects it at 80. That amount already includes earlier
                // deductions.
                if (mCouponBean != null && mOrderReceivePrice >= mCouponBean.getSv_coupon_use_conditions()) {
                    dinnerChangePrice();
                } else {
                    mCouponBean = null;
                    ToastUtils.show("当前消费:" + Global.getDoubleString(mOrderReceivePrice) + "元未满足使用条件");
                }
            }
        } else if (requestCode == SELECTED_MEMBER_MSG && resultCode == RESULT_OK) {//选中会员
            if (data != null) {
                memberBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                // The label shows the member name; the discount badge follows the same 0-to-10
                // rule as the header listener.
                binding.setMenu(memberBean.getSv_mr_name());
                if (memberBean.getSv_ml_commondiscount() > 0 && memberBean.getSv_ml_commondiscount() < 10) {
                    String discount = "会员" + Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";
                    binding.tvDiscount.setText(discount);
                    binding.tvDiscount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiscount.setVisibility(View.GONE);
                }
                // Recalculates the cart rows for this member, then rebuilds the integral offer
                // from the member's full point balance before the totals refresh.
                GlobalProductCalculateUtil.DinnerMemberDiscount(memberBean, 1, intentTable.getTableId());
                getIntegralPrice(memberBean.getSv_mw_availablepoint());
                dinnerChangePrice();
            }
        } else if (requestCode == ADD_FOODS) {
            showLoading("正在获取反结账信息...");
            presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, intentTable.getSv_without_list_id(), "0", "0");

        }

    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 12) {//获取挂单详情
            GuaDanDetail guaDanDetail = (GuaDanDetail) msg.obj;
            // dealDinner rebuilds the local rows from the server detail; loading is dismissed here
            // and again at the end.
            dealDinner(guaDanDetail);
            dismissLoading();
        } else if (what == 39) {//获取营业员列表
            OperatorBean operatorBean = (OperatorBean) msg.obj;
            // The list is appended to, so each operator response adds its entries to those already
            // held.
            OperatorList.addAll(operatorBean.getValues());
        } else if (what == 9) {
            ConfigPay configPay = (ConfigPay) msg.obj;
            // ConfigPay holds the payment settings that the dialog shows.
            showPay(configPay);
        } else if (what == 18) {
            SerialNumber serialNumber = (SerialNumber) msg.obj;
            // Every serial-number response leads to a submit, and checkMoney copies both values
            // stored here into the request.
            everyday_serialnumber = serialNumber.getValues();
            Order_operator = serialNumber.getOrder_operator();
            // If any of the three terminal checks passes, every method goes through
            // submitCashOrVipOrder. A method containing 微信 or 支付宝 is renamed to the label of the
            // first terminal that matches.
            if (LakalaPrintUtils.getInstance().isLakalaPosSettle()
                    || ShangmiPayUtils.getInstance(this).initShangmiPayMobile()
                    || NewlandPayUtils.isNewlandPos(this)) {
                //拉卡拉支付
                if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                    if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝")) {
                        mPayMethod = "拉卡拉扫码付";
                    }
                    //商米扫码付
                } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                    if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝")) {
                        mPayMethod = "商米扫码付";
                    }
                } else if (NewlandPayUtils.isNewlandPos(this)) {
                    if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝")) {
                        mPayMethod = "新大陆扫码付";
                    }
                }
                submitCashOrVipOrder();
            } else {//其它厂家
                // Without those terminals the stored-value card settles directly, and any other
                // method is submitted with the scanned barCode.
                if (mPayMethod.equals("储值卡")) {
                    submitCashOrVipOrder();
                } else {
                    submitScanOrder(barCode);
                }

            }

        } else if (what == 3) {
            // Asks other devices to refresh their table view before the receipt prints.
            if (socketRefreshTable != null) {
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            }
            SubmitOrder submitOrder = (SubmitOrder) msg.obj; // 提交订单返回结果
            // Prints with the points, payment voucher and time returned by the server.
            cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrderInfo().getAuthcode(), submitOrder.getOrderInfo().getOrder_datetime());
            // Announces the collected amount on the UI thread.
            runOnUiThread(() -> SoundPlay.playMoneyVoice(String.valueOf(mOrderReceivePrice)));
            Intent intent = new Intent(this, ActivityClearSuccess.class);
            // memberBean may already carry masked phone and card numbers from cashSettlePrint.
            intent.putExtra("MemberBean", memberBean);
            startActivity(intent);
        } else if (what == 15) {
            Settle settle = (Settle) msg.obj; // 提交订单返回结果
            // A settle response carries no payment voucher, so an empty one is printed.
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
            if (socketRefreshTable != null) {
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            }
            Intent intent = new Intent(this, ActivityClearSuccess.class);
            intent.putExtra("MemberBean", memberBean);
            startActivity(intent);
        } else if (what == 376) { // 会员查询结果
            dealMember(msg);
        } else if (what == 76) { // 退菜
            dismissLoading();
            // Prints a 退菜单 slip and the kitchen return slip while the local rows still exist, then
            // deletes those rows.
            cashSettlePrint("退菜单");
            FoodCashVipBgPrint.PrintDinnerFoodTuicai(intentTable, "");
            // Deleting local rows here means the reload after confirmation starts only from the
            // server's data.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            ShowMessageDialog dialog = new ShowMessageDialog(ActivityAntiCheckout.this);
            dialog.show("已经退菜！", "确定", false);
            dialog.setOkListener(v -> {
                showLoading("正在获取反结账信息...");
                presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION, intentTable.getSv_without_list_id(), "0", "0");
            });
        } else if (what == 17) { // 反结账清台
            if (socketRefreshTable != null) {
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            }
            // Clearing succeeded on the server, so the table's local rows are dropped before
            // returning to the table screen.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            ToastUtils.show("清桌成功");
            MyActivityManager.GoActivityTable();
        }
        // Runs after every branch, so loading ends for all response codes.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String code, String error) {
        super.onHttpError(what, code, error);
        // Code 10004 shows the server's message; any other code shows only the code itself.
        if (code.equals("10004")) {
            ToastUtils.show(error);
        } else {
            ToastUtils.show(code);
        }
        // Only this exact message plays the insufficient-balance sound.
        if (error.equals("余额不足")) {
            SoundPlay.playNoBalanceVoice();
        }
        dismissLoading();
    }

    /**
     * Rebuilds the list from the table's saved rows with positive quantity and isAdd 0 or -1, then
     * shows the raw sum without any discounts.
     */
    public void refreshOrder() {
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            dinnerCartDBList.clear();
        }
        // Ascending isAdd puts -1 rows (people count, service fee) before dishes, whether compared
        // as text or as numbers.
        List<DinnerCartDB> compareCartList = LitePal.where("quantity>0 AND sv_table_id=?  AND isAdd IN (0,-1) ",
                intentTable.getTableId()).order("isAdd asc").find(DinnerCartDB.class);
        if (compareCartList != null) {
            dinnerCartDBList.addAll(compareCartList);
        }
        adapter.notifyDataSetChanged();
        if (dinnerCartDBList.size() > 0) {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.white));
            binding.btDownOrder.setEnabled(true);
            double dinnerTotalPrice = 0;
            for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                // Service-fee rows (product id -1) count once whatever their quantity; other rows
                // add (sell price + taste unit price) × quantity. E.g. a fee of 20 with quantity 4
                // plus a dish at (12 + 2) × 3 gives 20 + 42 = 62.
                if (dinnerCartDB.getProduct_id() == -1) {
                    dinnerTotalPrice = CalculateUtil.add(dinnerTotalPrice,
                            CalculateUtil.multiply(CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()),  // 单价
                                    1)); //数量
                } else {
                    dinnerTotalPrice = CalculateUtil.add(dinnerTotalPrice,
                            CalculateUtil.multiply(CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()),  // 单价
                                    dinnerCartDB.getQuantity())); //数量
                }
            }
            // A positive total shows the amount. A zero total turns the label into 清桌, which the
            // order button tests for clearing the table.
            if (dinnerTotalPrice > 0) {
                binding.setPrice("收款￥" + Global.getDoubleMoney(dinnerTotalPrice));
                binding.tvPrice.setText(Global.getDoubleMoney(dinnerTotalPrice));
            } else {
                binding.tvPrice.setText("0.00");
                binding.setPrice("清桌");
            }
            binding.tvCount.setVisibility(View.VISIBLE);
            String Count = String.format(getResources().getString(R.string.count),
                    dinnerCartDBList.size());
            binding.tvCount.setText(Count);
        } else {
            // With no rows the button is greyed and disabled.
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btDownOrder.setEnabled(false);
            binding.tvPrice.setText("0.00");
            binding.setPrice("未选购商品");
        }
    }

    /**
     * Recomputes the amount to collect from the saved cart rows. It applies full reduction, then
     * coupon, then integral, then ZerosetUtil.setMoling; each step works on the previous result,
     * so changing the order changes the total.
     */
    private void dinnerChangePrice() {
        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        getFullReduce();
        getCouponPrice();
        // An integral offer within the amount is subtracted whole.
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            binding.tvIntegralPrice.setText("积分抵扣" + Global.getDoubleMoney(integral_price));
            binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {
            integral_price = (int) Math.floor(mOrderReceivePrice);
            binding.tvIntegralPrice.setText("积分抵扣" + Global.getDoubleMoney(integral_price));
            binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            integral = (int) Math.floor(integral_price * integral_auto);
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else {
            binding.tvIntegralPrice.setVisibility(View.GONE);
        }
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.setPrice("收款￥ " + Global.getDoubleMoney(mOrderReceivePrice));
        // When the original total exceeds the final amount, the clear icon appears and the
        // difference is shown, e.g. 120 original and 100 final show 20.
        double receivable = CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice);
        if (receivable > 0) {
            binding.imgClear.setVisibility(View.VISIBLE);
            binding.tvPreferential.setText("整单优惠金额￥" + Global.getDoubleMoney(receivable));
        } else {
            binding.imgClear.setVisibility(View.GONE);
            binding.tvPreferential.setText("优惠/折扣");
        }


    }

    /**
     * Asks NewFullReduCalUtils for the rule that matches the member and the amount after earlier
     * steps. Type 2 subtracts an amount, type 1 only shows its text, and any other type hides the
     * badge.
     */
    private void getFullReduce() {
        fullReduce = new FullReduce();
        fullReduce = NewFullReduCalUtils.GetReturnMoney(memberBean, mOrderReceivePrice);
        if (fullReduce.getGivingType() == 2) {//满金额赠金额
            //满减后的金额
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, fullReduce.getGivingAmount());
            //获取最低限价的总价
            double MinOrderPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
            // The reduced amount may not fall below the sum of item minimum prices; e.g. minimum
            // 50, amount 60 and reduction 20 give 40, which is raised to 50 with a toast.
            if (MinOrderPrice > mOrderReceivePrice) {
                mOrderReceivePrice = MinOrderPrice;
                ToastUtils.show("该订单结算不能低于￥" + mOrderReceivePrice);
            }
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else if (fullReduce != null && fullReduce.getGivingType() == 1) {
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else {
            binding.tvFullRedu.setVisibility(View.GONE);
        }
    }

    private void getCouponPrice() {
        if (mCouponBean != null) {
            double couponTotalPrice;
            // A coupon tied to products is measured against only those products' amount; any other
            // coupon is measured against the whole current amount.
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {//按商品
                couponTotalPrice = GlobalProductCalculateUtil.getDinnerCouponOrderPrice(dinnerCartDBList, mCouponBean);
            } else {//按整单计算
                couponTotalPrice = mOrderReceivePrice;
            }

            if (couponTotalPrice >= mCouponBean.getSv_coupon_use_conditions()) {
                // Type 0 deducts a fixed sum. Type 1 deducts sv_coupon_money percent of the base,
                // e.g. 10 on a base of 200 deducts 20.
                if (mCouponBean.getSv_coupon_type() == 0) {//固定金额
                    couponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    couponPrice = CalculateUtil.multiply((mCouponBean.getSv_coupon_money() / 100), couponTotalPrice);
                }
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, couponPrice);
                //获取最低限价的总价
                double MinOrderPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                // Same floor as the full reduction: the sum of item minimum prices.
                if (MinOrderPrice > mOrderReceivePrice) {
                    mOrderReceivePrice = MinOrderPrice;
                    ToastUtils.show("该订单结算不能低于￥" + mOrderReceivePrice);
                }
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵扣" + Global.getDoubleMoney(couponPrice));
            } else {
                // Below the threshold only a toast is shown and nothing is deducted or displayed.
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(couponTotalPrice) + "元未满足使用条件");
            }
        } else {
            binding.tvDikouPrice.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the integral offer from a point balance and the shop's sv_uc_dixian JSON, which
     * holds whether and auto (points per yuan). E.g. 2550 points at rate 100 give 25.5, floored to
     * 25 yuan paid with 2500 points.
     */
    private void getIntegralPrice(double availableInt) {
        try {
            // Unchecking first clears any applied integral. setChecked fires the checkbox listener
            // only when the state changes, and that listener recomputes totals without integral.
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            String sv_uc_dixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian(); //积分抵现
            JSONObject object = new JSONObject(sv_uc_dixian);
            if (object.getBoolean("whether")) {
                integral_auto = object.getDouble("auto"); // 积分抵现比例
                integral_price = CalculateUtil.divide(availableInt, integral_auto); // 积分可用于抵扣现金
                integral_price = Math.floor(integral_price);
                // A balance too small for one yuan gives no offer, and the offer row is hidden.
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    binding.tvUcDixian.setText("可使用" + integral + "积分" + "抵" + Global.getDoubleMoney(integral_price) + "元");
                    binding.llyUcDixian.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0;
                    integral = 0;
                    binding.llyUcDixian.setVisibility(View.GONE);
                }
            } else {
                binding.llyUcDixian.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A malformed config leaves the offer at zero with the box unchecked.
            e.printStackTrace();
        }
    }

    //结账方式弹窗
    private void showPay(ConfigPay configPay) {
        // Opens the payment dialog with the shop's payment settings and the selected member; each
        // choice below either starts a device payment, opens another screen, or goes the cash
        // route.
        PayDialogOld2 payDialog = new PayDialogOld2(configPay, this);
        payDialog.showPay(memberBean);
        payDialog.setOnItemClickListener(payMethod -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (payMethod.equals("储值卡")) {
                    //储值卡
                    boolean flag = CalculateUtil.checkMemberQuota(Double.parseDouble(binding.tvPrice.getText()), 0,
                            "储值卡", "", memberBean);
                    if (flag) return;
                    mPayMethod = payMethod;
                    // The member password is asked only when the shop enables it and the member
                    // has one. Both branches end in the serial-number request.
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()
                            && memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                        InputPswDialog pswDialog = new InputPswDialog(ActivityAntiCheckout.this, memberBean.getSv_mr_pwd(), () -> {
                            showLoading(Global.getResourceString(R.string.is_paying));
                            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                        });
                    } else {
                        showLoading(Global.getResourceString(R.string.is_paying));
                        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                    }
                } else if (payMethod.equals("微信")) {
                    //微信
                    mPayMethod = payMethod;
                    // With wallet payment disabled in the shop config, the method becomes a 记账
                    // entry and takes the cash route.
                    if (!Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                        mPayMethod = "微信记账";
                        goCashPay(mPayMethod);
                    } else {
                        // Only the first terminal that matches is used; without one, the camera
                        // scanner opens with request code 2.
                        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                            //拉卡拉支付
                            new LakalaPayUtils(this).lakalaPay2(mPayMethod, binding.tvPrice.getText());
                        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                            //商米扫码付
                            ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.tvPrice.getText());
                        } else if (NewlandPayUtils.isNewlandPos(this)) {//新大陆支付
                            new NewlandPayUtils(this).newlandPay2(mPayMethod, binding.tvPrice.getText());
                        } else {//其它厂家
                            SoundPlay.playShowScanVoice();
                            startActivityForResult(new Intent(this, ActivityScanerCode.class), 2);
                        }

                    }

                } else if (payMethod.equals("支付宝")) {
                    //支付宝
                    mPayMethod = payMethod;
                    if (!Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                        mPayMethod = "支付宝记账";
                        goCashPay(mPayMethod);
                    } else {
                        //支付宝
                        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                            //拉卡拉支付
                            new LakalaPayUtils(this).lakalaPay2(mPayMethod, binding.tvPrice.getText());
                        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
                            //商米扫码付
                            ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.tvPrice.getText());
                        } else if (NewlandPayUtils.isNewlandPos(this)) {//新大陆支付
                            new NewlandPayUtils(this).newlandPay2(mPayMethod, binding.tvPrice.getText());
                        } else {//其它厂家
                            SoundPlay.playShowScanVoice();
                            startActivityForResult(new Intent(this, ActivityScanerCode.class), 3);
                        }
                    }
                } else if (payMethod.equals("优惠券")) {//优惠券使用
                    // Choosing a coupon leaves the dialog; the result returns through COUPONCODE
                    // and is applied there.
                    Intent intent = new Intent(this, ActivityCoupon.class);
                    intent.putExtra("member_info", memberBean);
                    startActivityForResult(intent, COUPONCODE);
                } else {//现金、银行卡
                    mPayMethod = payMethod;
                    // Bank card goes to a terminal when one is present; cash and every other
                    // remaining method go to the cash screen.
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle() && payMethod.equals("银行卡")) {
                        //拉卡拉支付
                        new LakalaPayUtils(this).lakalaPay2(mPayMethod, binding.tvPrice.getText());
                    } else if (NewlandPayUtils.isNewlandPos(this) && payMethod.equals("银行卡")) {//新大陆支付
                        new NewlandPayUtils(this).newlandPay2(mPayMethod, binding.tvPrice.getText());
                    } else {//其它厂家
                        goCashPay(mPayMethod);
                    }
                }

            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
    }

    /**
     * Writes full reduction, coupon and integral into the table's cart rows, then packs totals,
     * remark, method, salespeople and integral into intentTable. ActivityDinaCashPay receives it
     * together with the coupon and member.
     */
    private void goCashPay(String payMethod) {
        if (fullReduce != null && fullReduce.getGivingType() == 2) {//满金额赠金额
            GlobalProductCalculateUtil.handleDinnerReduction(fullReduce.getGivingAmount(), intentTable.getTableId());
        }
        if (mCouponBean != null) {//优惠券
            GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());
        }
        if (is_us_integral && integral_price > 0) {//积分抵现
            GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
        }
        // The displayed amount is the one charged; a label that is not a plain number would throw
        // here.
        mOrderReceivePrice = Double.parseDouble(binding.tvPrice.getText());
        intentTable.setOrder_money(orderOriginalTotalPrice);
        intentTable.setOrder_receivable(mOrderReceivePrice);
        intentTable.setRemark(remark);
        intentTable.setPayMethod(payMethod);
        intentTable.setOperatorId(operatorId);
        intentTable.setOperatorName(binding.tvSeller.getText().toString().trim());
        intentTable.setIntegral(integral);
        intentTable.setIntegral_auto(integral_auto);
        intentTable.setIs_us_integral(is_us_integral);
        intentTable.setFullReduce(fullReduce);
        Intent intent = new Intent(this, ActivityDinaCashPay.class);
        intent.putExtra("table", intentTable);
        intent.putExtra("couponBean", mCouponBean);
        intent.putExtra("MemberBean", memberBean);
        startActivity(intent);
    }

    /**
     * checkMoney runs before the reductions are written into the cart rows, so its receive and
     * total prices come from the rows before this payment's deductions. Any exception shows a
     * toast and ends loading.
     */
    private void submitCashOrVipOrder() {
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                if (fullReduce != null && fullReduce.getGivingType() == 2) {//满金额赠金额
                    GlobalProductCalculateUtil.handleDinnerReduction(fullReduce.getGivingAmount(), intentTable.getTableId());
                }
                if (mCouponBean != null) {//优惠券
                    GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());
                }
                if (is_us_integral && integral_price > 0) {//积分抵现
                    GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
                }
                requestSettle = RequestFoodPay.DinnerCashOrVipPay(intentFoodPay, intentTable);
                // Ids from the payment-result receiver are attached whenever any one of them is
                // set.
                if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
                // The response arrives as what 15 in onHttpSuccess.
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * Follows the same steps as submitCashOrVipOrder but builds a scan payment around the scanned
     * code; the response arrives as what 3.
     */
    private void submitScanOrder(String barCode) {
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                if (fullReduce != null && fullReduce.getGivingType() == 2) {//满金额赠金额
                    GlobalProductCalculateUtil.handleDinnerReduction(fullReduce.getGivingAmount(), intentTable.getTableId());
                }
                if (mCouponBean != null) {//优惠券
                    GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());
                }
                if (is_us_integral && integral_price > 0) {//积分抵现
                    GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
                }
                requestPayment = RequestFoodPay.DinnerScanPay(intentFoodPay, intentTable, barCode);
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    /**
     * Builds the payment body from the screen's current state, or returns null when the table's
     * sell total is not positive, in which case callers only log.
     */
    private IntentFoodPay checkMoney() {
        double mTotalPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        if (mTotalPrice > 0) {
            IntentFoodPay intentFoodPay = new IntentFoodPay();
            intentFoodPay.setCouponBean(mCouponBean);
            intentFoodPay.setSv_without_list_id(intentTable.getSv_without_list_id());
            intentFoodPay.setOperatorId(operatorId);
            intentFoodPay.setMemberBean(memberBean);//会员信息
            intentFoodPay.setOrderNumber(intentTable.getSv_order_nober_id());
            intentFoodPay.setOrder_payment(mPayMethod);
            // Re-reads the charged amount from the label, so any change made after
            // dinnerChangePrice is what gets paid.
            mOrderReceivePrice = Double.parseDouble(binding.tvPrice.getText());
            intentFoodPay.setOrder_money(mOrderReceivePrice);
            intentFoodPay.setOrder_payment2("");
            intentFoodPay.setOrder_money2(0.0);
            intentFoodPay.setRemarks(remark);
            intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));
            intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId()));
            intentFoodPay.setOrder_operator(Order_operator);
            intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
            // Points are sent only when integral is enabled and worth more than zero.
            if (integral_price > 0 && is_us_integral) {//积分抵现
                intentFoodPay.setIntegral(integral);
            } else {
                intentFoodPay.setIntegral(0);
            }
            // Type 2 sends its amount as deserved cash; type 1 is sent as deserved only when a
            // member is selected.
            if (fullReduce != null && fullReduce.getGivingType() == 2) {//满金额赠金额
                intentFoodPay.setGivingtype(fullReduce.getGivingType());
                intentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());
            } else if (memberBean != null) {
                if (fullReduce != null && fullReduce.getGivingType() == 1) {
                    intentFoodPay.setGivingtype(fullReduce.getGivingType());
                    intentFoodPay.setDeserved(fullReduce.getGivingAmount());
                }
            }
            return intentFoodPay;
        }
        return null;
    }

    /**
     * Copies the order header into intentTable and flags it for anti-settlement, then replaces the
     * table's saved cart rows with one DinnerCartDB per order line.
     */
    private void dealDinner(GuaDanDetail guaDanDetail) {
        if (guaDanDetail.getValues() != null && guaDanDetail.getValues().getPrlist() != null) {
            List<GuaDanDetail.ValuesBean.PrlistBean> prList = guaDanDetail.getValues().getPrlist();
            intentTable.setOpen_date(guaDanDetail.getValues().getWt_datetime());
            intentTable.setOrder_money(guaDanDetail.getValues().getSv_order_receivable());
            intentTable.setTableName(guaDanDetail.getValues().getSv_catering_grade());
            intentTable.setTableId(String.valueOf(guaDanDetail.getValues().getSv_table_id()));
            intentTable.setDinePeople(guaDanDetail.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(guaDanDetail.getValues().getSv_order_nober_id());
            intentTable.setSv_without_list_id(String.valueOf(guaDanDetail.getValues().getSv_without_list_id()));
            intentTable.setSv_order_list_id(guaDanDetail.getValues().getSv_order_list_id());
            intentTable.setOrder_operator(guaDanDetail.getOrder_operator());
            intentTable.setAntiSettlement(true);
            intentTable.setHandleStyle(1);
            intentTable.setSettlement_type(2);
            if (prList != null && prList.size() > 0) {
                // Old rows are deleted only when the response has lines; with an empty line list,
                // the saved rows and the list stay as they were.
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(guaDanDetail.getValues().getSv_table_id()));//每次清空之前记录
                for (GuaDanDetail.ValuesBean.PrlistBean indl : prList) {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    dinnerCartDB.setCategory_id(String.valueOf(indl.getProductcategory_id()));
                    dinnerCartDB.setCategory_name(String.valueOf(indl.getSv_pc_name()));
                    dinnerCartDB.setSubCategoryId(String.valueOf(indl.getProductsubcategory_id()));
                    dinnerCartDB.setSv_table_id(String.valueOf(guaDanDetail.getValues().getSv_table_id()));
                    // Positive product ids are dishes (isAdd 0); zero or negative ids become isAdd
                    // -1 rows, which refreshOrder and the item click treat specially.
                    if (indl.getProduct_id() > 0) {
                        dinnerCartDB.setIsAdd("0");
                    } else {
                        dinnerCartDB.setIsAdd("-1");
                    }
                    dinnerCartDB.setProduct_id(indl.getProduct_id());
                    dinnerCartDB.setSv_without_product_id(indl.getSv_without_product_id());
                    dinnerCartDB.setSv_p_name(indl.getProduct_name());
                    dinnerCartDB.setSv_p_barcode(indl.getSv_p_barcode());
                    dinnerCartDB.setSv_p_images(indl.getSv_p_images());
                    dinnerCartDB.setSv_pricing_method(indl.getSv_pricing_method());
                    // Pricing method 1 takes the weight as the quantity; every other method takes
                    // the count.
                    if (indl.getSv_pricing_method() == 1) {
                        dinnerCartDB.setQuantity(indl.getSv_p_weight());
                    } else {
                        dinnerCartDB.setQuantity(indl.getProduct_num());
                    }
                    dinnerCartDB.setSv_p_storage(indl.getSv_p_storage());
                    dinnerCartDB.setSv_p_unitprice(indl.getProduct_unitprice());
                    dinnerCartDB.setSelect_member_price(indl.getProduct_unitprice());
                    // The server's product_total is stored as both the change money and the sell
                    // price.
                    dinnerCartDB.setChange_money(indl.getProduct_total());
                    dinnerCartDB.setSv_p_sellprice(indl.getProduct_total());
                    dinnerCartDB.setSv_p_member_unitprice(indl.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_minunitprice(indl.getSv_p_minunitprice());
                    dinnerCartDB.setSv_p_mindiscount(indl.getSv_p_mindiscount());
                    dinnerCartDB.setSv_p_unit(indl.getSv_p_unit());
                    dinnerCartDB.setSv_printer_ip(indl.getSv_printer_ip());
                    dinnerCartDB.setRemark(indl.getSv_remark());
                    dinnerCartDB.setCombination_new(indl.getCombination_new());
                    dinnerCartDB.setSv_return_status(indl.getSv_return_status());
                    dinnerCartDB.setSv_product_is_give(indl.isSv_product_is_give());
                    dinnerCartDB.setSv_is_cross_food(indl.isSv_is_cross_food());
                    dinnerCartDB.setSv_is_rouse(indl.getSv_is_rouse());
                    dinnerCartDB.setSv_product_type(indl.getSv_product_type());
                    List<Taste> tasteList = new ArrayList<>();
                    // Each taste entry becomes a checked Taste; a null or empty JSON leaves the
                    // row's taste list unset.
                    List<ProductTasteJson> productTasteJsonList = JSONArray.parseArray(indl.getProductTasteJson(), ProductTasteJson.class);
                    if (productTasteJsonList != null && productTasteJsonList.size() > 0) {
                        for (ProductTasteJson productTasteJson : productTasteJsonList) {
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(productTasteJson.getSv_taste_name());
                            taste.setPrice(productTasteJson.getSv_taste_price());
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                            tasteList.add(taste);
                        }
                        dinnerCartDB.setTasteList(tasteList);
                    }

                    List<CateringChargingJson> cateringChargingJsonList = JSONArray.parseArray(indl.getCateringChargingJson(), CateringChargingJson.class);
                    if (cateringChargingJsonList != null && cateringChargingJsonList.size() > 0) {
                        List<Charging> chargingList = new ArrayList<>();
                        List<Spec> specList = new ArrayList<>();
                        for (CateringChargingJson cateringChargingJson : cateringChargingJsonList) {
                            // Type 0 entries become Charging add-ons and every other type a Spec;
                            // both lists are set, even when one stays empty.
                            if (cateringChargingJson.getSv_charging_type() == 0) {
                                Charging charging = new Charging();
                                charging.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                                charging.setPrice(cateringChargingJson.getSv_taste_price());
                                charging.setName(cateringChargingJson.getSv_charging_name());
                                charging.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                                charging.setChecked(true);
                                chargingList.add(charging);
                            } else {
                                Spec spec = new Spec();
                                spec.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                                spec.setPrice(cateringChargingJson.getSv_taste_price());
                                spec.setName(cateringChargingJson.getSv_charging_name());
                                spec.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                                spec.setChecked(true);
                                specList.add(spec);
                            }
                        }
                        dinnerCartDB.setChargingList(chargingList);
                        dinnerCartDB.setSpecList(specList);
                    }
                    dinnerCartDB.save();
                    // The entry is short-lived: refreshOrder below clears dinnerCartDBList and
                    // reloads it from the saved rows.
                    dinnerCartDBList.add(dinnerCartDB);
                }
                refreshOrder();
            }
        } else {
            // A missing header or line list leaves the current rows untouched and only reports the
            // failure.
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }
    }

    //现金类支付，打印
    private void cashSettlePrint(double currentJifen, String zhifupinzheng, String datetime) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            // A server time that cannot be parsed falls back to the local time.
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(datetime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvPrice.getText()));
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {//有会员信息
            // Without the phone-display permission, phone and card number are masked on memberBean
            // itself. The masked values stay for the rest of this screen, including the success
            // screen extra.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        // The daily serial number is printed only when that setting is on; otherwise it is blank.
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);//传递每日流水号
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
        printInfoBean.setOrder_payment(mPayMethod);//保存支付方式
        printInfoBean.setOrder_money(Double.parseDouble(binding.tvPrice.getText()));
        printInfoBean.setOrder_payment2("");
        printInfoBean.setOrder_money2(0.0);
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(zhifupinzheng);//支付凭证
        printInfoBean.setCurrentJifen(currentJifen);
        printInfoBean.setContext(this);

        if (integral_price > 0 && is_us_integral) {//积分抵现
            // Integer points divided by the double rate give the yuan shown, e.g. 2500 points at
            // rate 100 print 25.
            printInfoBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            printInfoBean.setIntegral(integral);
        }
        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
    }

    //按指定类型打印
    private void cashSettlePrint(String type) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (requestPayment != null) {
            printInfoBean.setOrderTime(requestPayment.getOrder_datetime());
        }
        if (requestSettle != null) {
            printInfoBean.setOrderTime(requestSettle.getOrder_datetime());
        }

        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
        printInfoBean.setPrintType(type);
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setContext(this);
        printInfoBean.setRemark(remark);
        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);

    }


    /**
     * Handles the member search started by searchKeyword (response what 376). One match is checked
     * and applied directly, while several matches open a chooser.
     */
    private void dealMember(Message msg) {
        MemberBean2 memberBean2 = (MemberBean2) msg.obj;//传递的过来的会员信息
        List<MemberBean2.DataBean.DatasBean> memberBeanList = memberBean2.getData().getDatas();
        if (memberBeanList != null && memberBeanList.size() > 0) {
            if (memberBeanList.size() == 1) {//如果只有1张会员卡直接刷卡就选中了
                MemberBean2.DataBean.DatasBean memberBean = memberBeanList.get(0);
                // A true result from isAbleCost2 stops the selection here.
                if (MemberManagerUtils.isAbleCost2(memberBean)) {
                    return;
                }
                // days starts at 1, so a card with no deadline counts as valid. Otherwise it is
                // the day gap from today to the first ten characters of the deadline, and 0 or
                // less means expired.
                int days = 1;
                if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
                    String nowTime = memberBean.getSv_mr_deadline().substring(0, Math.min(10, memberBean.getSv_mr_deadline().length()));//具体到天
                    days = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), nowTime, 3);
                }
                if (days <= 0) {
                    ToastUtils.show("此卡已过期");
                    return;
                }
                // Status 1 blocks the card; any other status applies the member and recomputes
                // totals.
                if (memberBean.getSv_mr_status() == 1) {//会员卡挂失

                    ToastUtils.show(Global.getResourceString(R.string.card_has_lost));

                } else {
                    this.memberBean = memberBean;
                    binding.setMenu(memberBean.getSv_mr_name());
                    GlobalProductCalculateUtil.DinnerMemberDiscount(memberBean, 1, intentTable.getTableId());
                    dinnerChangePrice();
                }

            } else {//多张会员卡时弹出选择
                List<IOSActionSheetDialog.SheetItem> list = new ArrayList<>();
                for (int i = 0; i < memberBeanList.size(); i++) {
                    MemberBean2.DataBean.DatasBean memberListBean = memberBeanList.get(i);
                    // Each item reads name(mobile), and its index in the sheet maps back to
                    // memberBeanList.
                    list.add(i, new IOSActionSheetDialog.SheetItem(memberListBean.getSv_mr_name() + "(" + memberListBean.getSv_mr_mobile() + ")", "#007aff", ""));

                }

                new IOSActionSheetDialog.Builder(ActivityAntiCheckout.this)
                        .setTitle(Global.getResourceString(R.string.select_member))
                        .setTitleSize(16)
                        .setSheetItemList(list)
                        .setOnItemClickListener((dialog, view, which) -> {
                            // A chosen card skips the expiry and status checks used for a single
                            // match.
                            memberBean = memberBeanList.get(which);
                            binding.setMenu(memberBean.getSv_mr_name());
                            GlobalProductCalculateUtil.DinnerMemberDiscount(memberBean, 1, intentTable.getTableId());
                            dinnerChangePrice();
                        }).build().show();
            }
        } else {
            ToastUtils.show("没有搜索到结果");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first matching device type opens its reader here. The brand check below is
        // separate and may also open the NFC and magnetic readers; every read ends in
        // searchKeyword.
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", false)) {
            //lakala 打印消息
            LakalaPrintUtils.getInstance();
        } else if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {//打开优博讯读卡器
            UBXUtils.getInstance().searchRFCard(true, this);
        }
        if (Global.getDeviceBrand().contains("LANDI")) {//联迪
            //打开联迪nfc 感应
            if (SwipeRFCard2.getInstance().CheckisOpen()) {
                SwipeRFCard2.getInstance().searchRFCard(this);
                //打开联迪磁条卡读卡器
                MagCardReaderUtils.magCardSearch(this);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes only the reader opened by the second branch of onResume; the others stay active
        // until onDestroy or never close here.
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {//关闭优博讯读卡器
            UBXUtils.getInstance().close();
        }
    }

    @Override
    protected void getICCardNumber(String cardNumber) {
        // IC card reads search members by card number like every other reader callback.
        searchKeyword(cardNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Halts the NFC reader, stops the socket, and unregisters the receiver under the same
        // check used in onCreate.
        if (Global.getDeviceBrand().contains("LANDI")) {//联迪
            //关闭联迪nfc 感应
            if (SwipeRFCard2.getInstance().CheckisOpen()) {
                SwipeRFCard2.getInstance().cardHalt();
            }
        }
        if (socketRefreshTable != null) {
            socketRefreshTable.StopSocket();
        }
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            if (shangMiPayReceiver != null) {
                unregisterReceiver(shangMiPayReceiver);
            }
        }

    }


    @Override
    public void onClickWrite(boolean hasClickWriteButton) {

    }

    @Override
    public void getNFCContent(String cardNumber) {//卡唯一标识
        // NFC reads go through the same member search.
        searchKeyword(cardNumber);
    }

    @Override
    public void magCardReaderResult(String cardNumber) {
        // Magnetic-stripe reads go through the same member search.
        searchKeyword(cardNumber);
    }

    @Override
    public void onCliclRead(String data) {
        // Manual read input is searched the same way.
        searchKeyword(data);
    }

    /**
     * Reused for every search; each call overwrites all six keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Queries members by card number, first page with up to 50 results; the reply comes back as
     * what 376 and goes to dealMember.
     */
    private void searchKeyword(String search) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", search);
        presenter.getNewMemberList(hashMap);
    }
}
