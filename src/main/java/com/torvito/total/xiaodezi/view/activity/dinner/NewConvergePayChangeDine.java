/*
 * Runs the settlement screen for one dine-in table. It loads the table model and the table's
 * pending order from the server, mirrors the order lines into local DinnerCartDB rows, and lets
 * staff attach a member, coupon, points, operators and whole-order price changes before taking
 * payment. The chosen payment goes through the stored-value card check, a combined-payment screen,
 * a scan flow, the Lakala, Newland or Sunmi terminals, an external acquiring app, or the in-app
 * cash screen. onHttpSuccess branches on each reply's request code and moves the flow on: daily
 * serial number, settle or scan submission, one-second polling of the scan result, then printing,
 * optional automatic table clearing and the success screen. The payment fields orderPayment,
 * orderMoney, orderPayment2 and orderMoney2 carry the choice across these asynchronous steps, so
 * they must be set before getDailySerialNumber runs.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestFoodGuadan;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.ActivityChangeDineNewBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.CateringModelBean;
import com.torvito.total.model.entity.CateringPostFoodGuadan;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.NewBaseJson;
import com.torvito.total.model.entity.NewGuadanByTableIdBean;
import com.torvito.total.model.entity.NewPrinterInfo;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.TransData;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.NewTableChangeDialogListener;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.OnSetterItemClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.print.newlandpos.NewlandPrintUtils;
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
import com.torvito.total.utils.PosUtil;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.iosactionsheetdialog.IOSActionSheetDialog;
import com.torvito.total.utils.youboxun.UBXUtils;
import com.torvito.total.view.activity.ActivityCashPay;
import com.torvito.total.view.activity.ActivityClearSuccess;
import com.torvito.total.view.activity.ActivityConvergePayRecharge;
import com.torvito.total.view.activity.ActivityCoupon;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.ConvergePortfolioPaymentActivity;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.base.MyActivityManager;
import com.torvito.total.view.widget.ChooseOperatorDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.NewDinnerChangeDialog;
import com.torvito.total.view.widget.PayDialog;
import com.torvito.total.view.widget.PreferentialDinnerFoodDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;
import com.torvito.total.xiaodezi.view.adapter.NewDineClearChangeAdapter;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hlab.fabrevealmenu.listeners.OnFABMenuSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class NewConvergePayChangeDine extends BaseNfcActivity implements NfcResultListener, OnFABMenuSelectedListener {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult: coupon
     * picker, combined-payment screen and member recharge screen.
     */
    private final int SELECT_COUPON = 100;
    private final int PORTFOLIO_PAYMENT = 200;
    private final int MEMBER_RECHARGE = 300;

    /**
     * Request code for the cash screen; its result carries the payment name, the actual amount
     * paid and the change given.
     */
    private final int CASH_SETTLEMENT = 400;
    /**
     * onActivityResult handles this code by mapping the pay_tp extra to a payment name;
     * RESULT_CANCELED, RESULT_OK and -2 are told apart there.
     */
    private static final int START_PAY = 20;
    /**
     * Codes for the add-food, merge-table and change-table screens; after each, the order for
     * tableID is fetched again.
     */
    private static final int ADD_FOODS = 5;
    private static final int REFRESH_PARALLEL_ORDERS = 7;
    private static final int REFRESH_CHANGE_ORDERS = 24;
    private ActivityChangeDineNewBinding binding;
    /**
     * Static and replaced by the table extra returned from the merge-table and change-table
     * screens, so later fetches and price calculations follow the new table.
     */
    public static String tableID;//表台ID编号
    /**
     * Server order lines shown by the adapter. The adapter holds this same list, so it is cleared
     * and refilled in place and never replaced.
     */
    private List<NewGuadanByTableIdBean.DataDTO.ProductResultsDTO> dinnerCartList = new ArrayList<>();
    private NewDineClearChangeAdapter adapter;
    /**
     * Local copies of the order lines saved by dealDinner. The coupon calculation, item deletion
     * and the image lookup read from this list.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    /**
     * Static order-list id taken from the fetched order in dealDinner. It is sent with the
     * scan-payment request and with the merge-table screen.
     */
    public static int sv_without_list_id;
    private String everyday_serialnumber;//每日序
    private String Order_operator;
    private String sv_order_nober_id;//订单号
    /**
     * presenter2 handles the table model, the single order, kitchen printer lookup and bulk
     * returns; presenter handles payment, members, employees and table operations.
     */
    private TablePresenter presenter2;
    private PayPresenter presenter;
    /**
     * Table model loaded first. dealDinner, showTableInfo and RequestFoodGuadan all read it, so it
     * must be present before any order reply is processed.
     */
    private CateringModelBean cateringModelBean;//订单信息
    /**
     * Member currently attached to the order, or null. Price discounts, points, the password check
     * and printing all read it.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;//选择的会员
    private double mCardBalance;
    /**
     * Amount to collect as last worked out by dinnerChangePrice or the points dialog. The coupon
     * condition checks and the combined-payment screen use it.
     */
    private double mOrderReceivePrice = 0;//支付总金额

    private CouponBean.ValuesBean mCouponBean;//选择的优惠券
    private IntentTable intentTable = new IntentTable();//传递的餐桌信息
    private NewGuadanByTableIdBean guadanByTableId;//当前订单信息
    /**
     * The payment slots are reset to empty and zero whenever collection starts. The second pair is
     * filled only by the combined-payment screen, and orderMoney2 > 0 is the test used elsewhere
     * for a split payment.
     */
    private String orderPayment;//支付方式
    private double orderMoney;//支付金额
    private String orderPayment2;//支付方式2
    private double orderMoney2;//支付金额2
    /**
     * Change given back to the customer, as returned from the cash screen. It is sent with the
     * order and printed.
     */
    private double sv_give_change;

    /**
     * Replacement order id for Sunmi scan payments. It is set after a failed attempt so that the
     * next attempt does not reuse the same id.
     */
    private String faceNumber;
    /**
     * Employees offered in the operator dialog. Entries are appended when the employee-list reply
     * arrives.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();

    /**
     * seller holds names and operatorId holds ids, each ending in a comma. mHashMap maps id to
     * name for the dialog's preselection. Only the display trims the last comma.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    private HashMap<Integer, Object> mHashMap = new HashMap<>();


    private String payCode;
    /**
     * Ids from a successful Sunmi payment. submitCashOrVipOrder copies them into the settle
     * request whenever any of them is non-empty.
     */
    private String misId;
    private String orderId;
    private String platformId;
    /**
     * Payment code read by the in-app scanner (request code 8). It is used both for the scan order
     * and for the B2C request.
     */
    private String barCode;//微信支付，支付宝支付 条码
    /**
     * Query id returned by the payment backend. Each poll of the payment result is sent with it.
     */
    private String queryID;

    /**
     * Coupon deduction in money, as worked out by getCouponPrice from the coupon type.
     */
    private double couponPrice = 0;
    /**
     * integral_price is the money the points cover, integral is the number of points that covers
     * it, and integral_auto is the points-per-yuan rate from the shop config. is_us_integral tells
     * whether the deduction is applied.
     */
    private double integral_price = 0;//使用积分可以抵扣的金额
    private int integral = 0;//使用的积分
    private double integral_auto = 0;
    private boolean is_us_integral = false;
    private String remark = "";
    /**
     * Table name seen at the previous load. dealDinner reports it as the old name after a table
     * change.
     */
    private String tempTableName;
    private String tableName;
    /**
     * Only one of these is built per submission: requestPayment for a scan with a bar code,
     * requestSettle otherwise.
     */
    private RequestSettle requestSettle;
    private RequestPayment requestPayment;
    /**
     * Update request built from the table model and the fetched order. Bulk returns edit its
     * product list and send it back.
     */
    private CateringPostFoodGuadan cateringPostFoodGuadan;// 当前订单信息
    /**
     * Null means the full-reduction result must be worked out again. Every price reset sets it to
     * null before dinnerChangePrice.
     */
    private FullReduce fullReduce = null;
    private PosUtil posUtil;
    private Gson gson = new Gson();

    // 收单应用交易结果回调
    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData transData) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData);
                switch (transData.getTransCode()) {
                    case 100:
                        ToastUtils.show("CallSuccess 交易成功");
                        showLoading();
                        getDailySerialNumber();
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Sunmi payment receiver is registered only when the Sunmi mobile payment init
        // succeeds. onDestroy repeats the same check before unregistering, because unregistering a
        // receiver that was never registered throws.
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, filter);
        }
    }

    @Override
    protected void initData() {
        // The table id from the launching intent drives every later request. The table model is
        // requested first, and its handler then asks for the order.
        tableID = getIntent().getStringExtra("table");
        Log.e("看看房台ID", tableID);
        showLoading("正在获取订单信息...");
        presenter = new PayPresenter(this);
        presenter2 = new TablePresenter(this);
        presenter2.getCateringModel(Login.getInstance().getValues().getAccess_token(), tableID);
        //请求员工列表
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        // When the logged-in account is an employee (id > 0), that employee becomes the default
        // operator. Example: id 7, name Li gives operatorId "7," and the label "Li".
        int sv_employee_id = Login.getInstance().getValues().getSv_employee_id();
        if (sv_employee_id > 0) {
            //当前登录员工作为收银员
            String sv_employee_name = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(sv_employee_id).append(",");
            seller.append(sv_employee_name).append(",");
            mHashMap.put(sv_employee_id, sv_employee_name);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
        // Stored-value card balance setting from the shop configuration.
        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();

        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Scan payments are sent to ConvergePayWithoutList with the order-list id; every other payment
     * first asks for the daily serial number. orderPayment must already be set before this runs.
     */
    private void getDailySerialNumber() {
        //获取不同的流水号
        if (orderPayment.equals("扫码支付")) {
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.ConvergePayWithoutList(String.valueOf(sv_without_list_id), Login.getInstance().getValues().getAccess_token());
        } else {
            showLoading(Global.getResourceString(R.string.is_paying));
            //获取流水号
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Print services are bound on every resume and unbound in onDestroy under the same checks.
        // On Lakala only the singleton is fetched here, and Newland binds when the print switch is
        // on, which defaults to true.
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            if (MySharedPreferences.getData("sm_print_switch", false)) {
                LakalaPrintUtils.getInstance();
            }
        }
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                NewlandPrintUtils.getInstance().bindService();
            }
        }

        // On this reader type, RF card search runs only while the activity is in the foreground;
        // onPause closes it again.
        if (UBXUtils.getInstance().isYouBoXunPos()) {
            if (UBXUtils.checkisOpen()) {
                UBXUtils.getInstance().searchRFCard(true, this);
            }
        }

        // PosUtil is created once, but its service is bound again on each resume so that sxf
        // always has a bound service.
        if (posUtil == null) {
            posUtil = new PosUtil();
        }
        posUtil.bindService();

    }


    /**
     * Card numbers from the Landi, Lakala, IC-card and NFC readers all go to the same member
     * search by card number.
     */
    @Override
    protected void getLandiPosCardNumber(String cardno) {
        searchKeyword(cardno);
    }

    @Override
    protected void getLakalaPosCardNumber(String cardno) {
        searchKeyword(cardno);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (UBXUtils.getInstance().isYouBoXunPos()) {
            if (UBXUtils.checkisOpen()) {
                UBXUtils.getInstance().close();
            }
        }
    }

    @Override
    protected void getICCardNumber(String no) {
        searchKeyword(no);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint()) {
            if (MySharedPreferences.getData("sm_print_switch", false)) {
                LakalaPrintUtils.getInstance().unbindService();
            }
        }
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint()) {
            if (MySharedPreferences.getData("sm_print_switch", true)) {
                NewlandPrintUtils.getInstance().unbindService();
            }
        }
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            if (shangMiPayReceiver != null)
                unregisterReceiver(shangMiPayReceiver);
        }
        // Stops the payment-result polling so no more queries fire after the screen is gone.
        if (dinnerDownTimer1 != null)
            dinnerDownTimer1.cancel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before initData, because initData writes to binding.tvSeller.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_dine_new);
        /*布局*/
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        // The adapter and the layout manager share the activity's list and context.
        // linearLayoutManager is a field declared outside this class body.
        adapter = new NewDineClearChangeAdapter(dinnerCartList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // FAB menu setup is wrapped in a try, so a failure there still leaves the rest of the
        // screen usable.
        try {
            setFabMenu(binding.fabMenu);
            binding.fabMenu.bindAnchorView(binding.fab);
            binding.fabMenu.setOnFABMenuSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.imgMember.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Shows the member's head image when one is set. This listener reads mMemberBean,
                // which is only present after a member is attached.
                if (!TextUtils.isEmpty(mMemberBean.getSv_mr_headimg())) {
                    ShowSingleImagesDialog showSingleImagesDialog = new ShowSingleImagesDialog(mContext, mMemberBean.getSv_mr_headimg());
                    showSingleImagesDialog.show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        });

        binding.llySelectCoupon.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(NewConvergePayChangeDine.this, ActivityCoupon.class);
                // The current member is passed so the coupon list can be filtered for that member.
                // The result comes back under SELECT_COUPON.
                intent.putExtra("member_info", mMemberBean);
                startActivityForResult(intent, SELECT_COUPON);
            }
        });

        binding.fabPrint.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ToastUtils.show("正在为你预打...");
                // A pre-print receipt is printed with zero points, an empty voucher and the
                // current time, from the current on-screen state.
                cashSettlePrint(0, "", DateUtil.getDateTime(new Date()), Global.getResourceString(R.string.pre_print_ticket));
            }
        });

        binding.btCommitOrder.setOnClickListener(v -> {
            // refreshOrder sets the button text: clear-table when the order has no lines, collect
            // otherwise. The label text therefore selects the action.
            if (binding.btCommitOrder.getText().toString().contains("清桌")) {
                //只有清台权限
                ShowMessageDialog dialog = new ShowMessageDialog(NewConvergePayChangeDine.this);
                dialog.show("清空当前桌台？", "清空", true);
                dialog.setOkListener(v1 -> {
                    // Operate type "1" with every other field "0" on this table id is the same
                    // clear-table request that autoClearTable sends.
                    ChangeTableStatus caterOptionDto = new ChangeTableStatus();
                    caterOptionDto.setChangeOrFightCateringTableId("0");
                    caterOptionDto.setModifiedBy("0");
                    caterOptionDto.setOpenTableNum("0");
                    caterOptionDto.setOperateType("1");
                    caterOptionDto.setSv_table_merge_parentid("0");
                    caterOptionDto.setOperateTableId(intentTable.getTableId());
                    caterOptionDto.setTotalTableNum("0");
                    presenter.OperateCateringTableByOperateType(caterOptionDto, Login.getInstance().getValues().getAccess_token());
                });
            } else {
                // Collecting needs the Cashlebtn front permission. The payment slots are cleared
                // so nothing from an earlier attempt leaks into this one.
                if (AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                    //调出支付方式dialog
                    orderPayment = "";
                    orderMoney = 0;
                    orderPayment2 = "";
                    orderMoney2 = 0;
                    PayDialog payDialog = new PayDialog(this);
                    payDialog.showPay(mMemberBean);
                    payDialog.setOnItemClickListener(payment -> {
                        switch (payment) {
                            case "储值卡":
                                orderPayment = payment;
                                // The amount is read back from the total label, which shows the
                                // server's deal money set in refreshOrder.
                                orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                                // Stops when checkMemberQuota returns true, that is when the
                                // member's quota does not allow this amount.
                                if (CalculateUtil.checkMemberQuota(orderMoney, orderMoney2, orderPayment, orderPayment2, mMemberBean)) {
                                    return;
                                }

                                // The card password is asked only when the shop enables passwords
                                // and the member has one. Otherwise the flow goes straight to the
                                // serial number.
                                if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {
                                    if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                                        new InputPswDialog(NewConvergePayChangeDine.this, mMemberBean.getSv_mr_pwd(), () -> {
                                            getDailySerialNumber();
                                        });
                                    } else {
                                        getDailySerialNumber();
                                    }
                                } else {
                                    getDailySerialNumber();
                                }
                                break;
                            case "组合支付":
                                // The combined-payment screen receives the member and
                                // mOrderReceivePrice. It returns the two payment slots under
                                // PORTFOLIO_PAYMENT.
                                Intent intent = new Intent(NewConvergePayChangeDine.this, ConvergePortfolioPaymentActivity.class);
                                intent.putExtra("memberBean", mMemberBean);
                                intent.putExtra("OrderReceivePrice", mOrderReceivePrice);
                                startActivityForResult(intent, PORTFOLIO_PAYMENT);
                                break;
                            case "扫码支付":
                                // Resetting firstPrint lets the first successful poll of this scan
                                // print and open the success screen exactly once.
                                firstPrint = true;
                                orderPayment = payment;
                                orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                                portfolioPaymentChannel(orderPayment, binding.tvTotal.getStringPrice());
                                break;
                            default:
                                orderPayment = payment;
                                orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                                // A bank card goes to the Lakala terminal, then the Newland
                                // terminal, then the Sunmi P2 acquiring app, in that order. Any
                                // other payment, and a bank card on another device, opens the cash
                                // screen.
                                if (LakalaPrintUtils.getInstance().isLakalaPosSettle() && payment.equals("银行卡")) {
                                    new LakalaPayUtils(this).lakalaPay2(orderPayment, binding.tvTotal.getStringPrice());
                                } else if (NewlandPayUtils.isNewlandPos(this) && payment.equals("银行卡")) {
                                    new NewlandPayUtils(this).newlandPay2(orderPayment, binding.tvTotal.getStringPrice());
                                } else if (Global.isShangmiP2() && payment.equals("银行卡")) {
                                    sxf(sv_order_nober_id, Global.getDoubleMoney(orderMoney));
                                } else {
                                    goCashPay(orderPayment);
                                }
                                break;
                        }

                    });

                } else {
                    ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                }
            }
        });

        binding.tvAllDiscount.setOnClickListener(v -> {
            allOrderChange();
        });

        binding.tvTotal.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                allOrderChange();
            }
        });

        binding.tvSelectMember.setOnClickListener(v -> {
            // While MemberUseUtils.isAvailable is true, a member can only be chosen by swiping a
            // card; the manual picker is blocked.
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show("已禁用,请刷卡");
                return;
            }
            Intent intent = new Intent(NewConvergePayChangeDine.this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            // Request code 6 returns the chosen member, which showMember applies with price
            // conversion.
            startActivityForResult(intent, 6);
        });

        binding.tvSeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChooseOperatorDialog chooseWaiterDialog = new ChooseOperatorDialog(this);
                chooseWaiterDialog.showOperator(OperatorList, mHashMap);
                // The operator lists are rebuilt from the dialog's map. An empty selection leaves
                // both lists and the label empty, and keeps the previous mHashMap.
                chooseWaiterDialog.setOkDialogListener((view, data) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (data.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(data);
                        Set<?> set = data.entrySet();
                        Iterator<?> iterator = set.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry mapEntry = (Map.Entry) iterator.next();
                            // Each entry adds "id," and "name,". Example: {3=Wang, 5=Zhao} gives
                            // "3,5," and the label "Wang,Zhao".
                            operatorId.append(mapEntry.getKey()).append(",");
                            seller.append(mapEntry.getValue()).append(",");
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            }


        });

        // Both branches reset item prices to the originals and apply the member discount at factor
        // 1.0. Only is_us_integral differs, and dinnerChangePrice then deducts points only when it
        // is true.
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //合计、积分抵扣 实际支付（小计-积分抵扣金额） 积分数量
                getIntegralPrice(integral);
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, 1.0, intentTable.getTableId());

                is_us_integral = true;
            } else {
                //使用原始价格
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, 1.0, intentTable.getTableId());

                is_us_integral = false;
            }
            // The full reduction is cleared so that dinnerChangePrice works it out again on the
            // reset prices.
            fullReduce = null;
            dinnerChangePrice();
        });

        binding.tvUseIntegral.setOnClickListener(v -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showIntDialog("输入抵扣积分,并确认", "请输入");
            inputNumTableDialog.setNumClickListener(integral -> {
                // Entered points must lie between integral_auto and the member's available points.
                // Within that range the prices are reset and the order is redisplayed.
                if (integral < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (integral > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                } else {
                    this.integral = integral;
                    binding.tvUseIntegral.setText("使用积分" + integral);
                    getIntegralPrice(integral);

                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    fullReduce = null;
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, 1.0, intentTable.getTableId());
                    // The amount to collect is taken straight from the sell total here, without
                    // running dinnerChangePrice.
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    refreshOrder();
                }

            });
        });

        binding.rllDiscount.setOnClickListener(v -> {
            StringBuilder promation = new StringBuilder();
            //优惠信息
            if (fullReduce != null && fullReduce.getGivingAmount() > 0) {
                promation.append("★ ").append(fullReduce.getRemark()).append("\n\n");
            }
            if (couponPrice > 0) {
                promation.append("★ 优惠券抵扣").append(Global.getDoubleMoney(couponPrice)).append("\n\n");
            }
            if (integral_price > 0 && is_us_integral) {
                promation.append("★ 积分抵扣").append(Global.getDoubleMoney(integral_price)).append("\n\n");
            }
            if (mMemberBean != null && mMemberBean.getSv_ml_commondiscount() > 0 && mMemberBean.getSv_ml_commondiscount() < 10) {
                String memberDiscount = Global.getDoubleString(mMemberBean.getSv_ml_commondiscount());
                promation.append("★ 会员").append(memberDiscount).append("折").append("\n\n");
            }
            if (promation.length() > 0) {
                new ShowMessageDialog(NewConvergePayChangeDine.this).showDiscountMsg("订单优惠信息", promation.toString());
            } else {
                ToastUtils.show("暂无优惠信息！");
            }
        });

        binding.tvRemark.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The remark must be 1 to 100 characters. The current remark is prefilled, and a
                // null input stores an empty string.
                new MaterialDialog.Builder(mContext).title("整单备注").content("请输入备注内容").inputRangeRes(1, 100, R.color.colorPrimary)
                        .titleGravity(GravityEnum.CENTER).positiveText("确定").negativeColor(getResources().getColor(R.color.textColorGray)).negativeText("取消")
                        .input("说点什么", remark, (dialog, input) -> {
                            remark = input != null ? input.toString() : "";
                            binding.tvRemark.setText(remark);
                            ToastUtils.show("备注成功！");
                        }).show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        // Both the clear icon and the member clear button detach the member and every discount
        // that depends on it.
        binding.imgClearDisCount.setOnClickListener(v -> {
            clearDiscount();
        });

        binding.tvMemberClear.setOnClickListener(v -> {
            clearDiscount();
        });

        binding.tvMemberRecharge.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Recharging needs the CardSetMeal_list member permission. When the screen
                // returns, the member detail is fetched again so the balance on display is
                // current.
                if (AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
                    Intent intent = new Intent(mContext, ActivityConvergePayRecharge.class);
                    intent.putExtra("member_recharge", mMemberBean);
                    startActivityForResult(intent, MEMBER_RECHARGE);
                } else {
                    ToastUtils.show("您还没有充值权限，请联系管理员");
                }
            }
        });

        adapter.setOnItemClickListener(new OnSetterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The item dialog works on the tapped server line and on the current update
                // request, which holds the line at the same position.
                adapter.setItemColor(position);
                NewGuadanByTableIdBean.DataDTO.ProductResultsDTO dinnerCartDB = dinnerCartList.get(position);

                NewDinnerChangeDialog dialog = new NewDinnerChangeDialog(NewConvergePayChangeDine.this);
                dialog.showSpec(dinnerCartDB, cateringPostFoodGuadan, position);

                dialog.setOkDialogListener(new NewTableChangeDialogListener() {
                    @Override
                    public void onOkClick(View view) {
                        refreshOrder();
                    }

                    // A return from the dialog hands back the updated order. The screen is
                    // refreshed from it at once, and the order is fetched again after the dialog
                    // is confirmed.
                    @Override
                    public void onTuicaiClick(NewGuadanByTableIdBean bean) {
                        //刷新本地数据
                        guadanByTableId = bean;
                        refreshData();
                        ShowMessageDialog dialog1 = new ShowMessageDialog(NewConvergePayChangeDine.this);
                        dialog1.show("退菜成功！", "确定", false);
                        dialog1.setOkListener(v1 -> {
                            //刷新当前订单
                            showLoading("正在刷新就餐信息...");
                            presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
                        });
                    }

                    @Override
                    public void onCuicaiClick(View view) {

                    }

                    @Override
                    public void onJiaoqiClick() {

                    }

                    @Override
                    public void onZengsongClick() {
                        //刷新当前订单
                        showLoading("正在刷新就餐信息...");
                        presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
                    }


                });
            }

            @Override
            public void onImageClick(View view, int position) {
                // The image field holds a JSON list of images. It is parsed only when it contains
                // "UploadImg"; any other value counts as no picture.
                String images = dinnerCartDBList.get(position).getSv_p_images();
                if (TextUtils.isEmpty(images)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                } else {
                    if (!images.contains("UploadImg")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_picture));
                    } else {
                        List<ImagesBean> imagesBeanList = new Gson().fromJson(images, new TypeToken<List<ImagesBean>>() {
                        }.getType());
                        ShowImagesDialog showImagesDialog = new ShowImagesDialog(NewConvergePayChangeDine.this, imagesBeanList);
                        showImagesDialog.show();
                    }
                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Deleting needs the key_delete_catering permission. The row is removed from the
                // database, then the list is reloaded from every stored DinnerCartDB row, not only
                // this table's.
                if (!AuthorityUtils.getInstance().isFrontAuthority("key_delete_catering")) {
                    ToastUtils.show("没有删除菜品的权限");
                } else {
                    DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
                    ShowMessageDialog dialog = new ShowMessageDialog(NewConvergePayChangeDine.this);
                    dialog.show("确定删除吗？", "删除", true);
                    dialog.setOkListener(v -> {
                        dinnerCartDB.delete();
                        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
                            dinnerCartDBList.clear();
                        }
                        List<DinnerCartDB> dinnerCartDBS = LitePal.findAll(DinnerCartDB.class);
                        dinnerCartDBList.addAll(dinnerCartDBS);
                        adapter.notifyDataSetChanged();
                        refreshOrder();
                    });
                }
            }
        });

        // The clear-all control is hidden. If it were shown, it would delete every local cart row
        // across all tables.
        binding.tvClearAll.setVisibility(View.INVISIBLE);
        binding.tvClearAll.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(NewConvergePayChangeDine.this);
            dialog.show("确定清空吗？", "清空", true);
            dialog.setOkListener(v1 -> {
                LitePal.deleteAll(DinnerCartDB.class);
                if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
                    dinnerCartDBList.clear();
                }
                List<DinnerCartDB> dinnerCartDBS = LitePal.findAll(DinnerCartDB.class);
                dinnerCartDBList.addAll(dinnerCartDBS);
                adapter.notifyDataSetChanged();
                refreshOrder();
            });
        });
    }


    /**
     * Rows marked for call-up, kept until the call-up reply so the call-up slip prints the same
     * rows.
     */
    private List<DinnerCartDB> jiaoqiDinnerCartDBS;
    /**
     * Last FAB action chosen: 0 add food, 1 rush, 2 return, 3 call-up, 4 merge table, 5 change
     * table.
     */
    private int handleType = -1;

    @Override
    public void onMenuItemSelected(View view, int id) {
        if (id == R.id.jaicai) {
            handleType = 0;
            if (intentTable != null && !TextUtils.isEmpty(intentTable.getTableId())) {
                Intent intent_food = new Intent(NewConvergePayChangeDine.this, ActivityAddDine.class);
                intent_food.putExtra("table", intentTable);
                startActivityForResult(intent_food, ADD_FOODS);
            } else {
                ToastUtils.show("没有桌台信息！");
            }
        } else if (id == R.id.cuicai) {
            handleType = 1;
            // Product ids are joined with commas, without a trailing comma, to look up kitchen
            // printers. Example: ids 11 and 12 give "11,12".
            StringBuffer productIDs = new StringBuffer();
            for (int i = 0; i < dinnerCartList.size(); i++) {
                productIDs.append(dinnerCartList.get(i).getProductId());
                if (i < dinnerCartList.size() - 1) {
                    productIDs.append(",");
                }
            }
            // 获取厨房打印机参数
            presenter2.GetKitchenPrinter(Login.getInstance().getValues().getAccess_token(), productIDs.toString());
        } else if (id == R.id.tuicai) {
            handleType = 2;
            // Returning is allowed when at least one line has a return status other than 2, which
            // marks a returned line.
            boolean isCanReturn = false;
            if (dinnerCartList.size() > 0) {
                for (int i = 0; i < dinnerCartList.size(); i++) {
                    if (dinnerCartList.get(i).getSv_return_status() != 2) {
                        isCanReturn = true;
                        break;
                    }
                }
            }

            if (!isCanReturn) {
                ToastUtils.show("没有可以退的菜品");
                return;
            }

            if (Constant.Return_Vegetables_Pwd) {
                binding.appBarLayout.setExpanded(false);
                //需要密码
                new MaterialDialog.Builder(mContext).content("请输退菜密码").titleGravity(GravityEnum.CENTER).title("退菜密码").positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray)).negativeText("取消").inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("退菜密码", "", (dialog, input) -> {
                            //验证退菜密码
                            if (Global.GetMD5(input.toString()).toUpperCase().equals(MySharedPreferences.getData("Return_Vegetables_Pwd", ""))) {
                                //正确
                                showLoading("正在退菜...");
                                // With the password, every line is marked returned and its
                                // quantity set to 0. The confirm-dialog path below marks the
                                // status only.
                                for (int i = 0; i < cateringPostFoodGuadan.getPrlist().size(); i++) {
                                    cateringPostFoodGuadan.getPrlist().get(i).setSv_return_status(2);
                                    cateringPostFoodGuadan.getPrlist().get(i).setProduct_num(0);
                                }
                                presenter2.TakeASingleUpdateCatering(Login.getInstance().getValues().getAccess_token(), cateringPostFoodGuadan);
                            } else {
                                ToastUtils.show("退菜密码错误!");
                            }
                        }).show();
            } else {
                ShowMessageDialog dialog = new ShowMessageDialog(NewConvergePayChangeDine.this);
                dialog.show("确定退掉全部菜品吗？", "确定", true);
                dialog.setOkListener(v1 -> {
                    showLoading("正在退菜...");
                    for (int i = 0; i < cateringPostFoodGuadan.getPrlist().size(); i++) {
                        cateringPostFoodGuadan.getPrlist().get(i).setSv_return_status(2);
                    }
                    presenter2.TakeASingleUpdateCatering(Login.getInstance().getValues().getAccess_token(), cateringPostFoodGuadan);
                });
            }
        } else if (id == R.id.jiaoqi) {
            handleType = 3;
            // Only this table's rows whose call-up flag is 1 are called up. Each is set to 2 and
            // saved with its taste, charging and spec lists passed back through their setters.
            jiaoqiDinnerCartDBS = LitePal.where("sv_is_rouse=1 AND sv_table_id = ?", intentTable.getTableId()).find(DinnerCartDB.class);
            if (jiaoqiDinnerCartDBS.size() > 0) {
                StringBuilder sv_without_product_ids = new StringBuilder();
                for (DinnerCartDB cartDB : jiaoqiDinnerCartDBS) {
                    cartDB.setSv_is_rouse(2);
                    cartDB.setTasteList(cartDB.getTasteList());
                    cartDB.setChargingList(cartDB.getChargingList());
                    cartDB.setSpecList(cartDB.getSpecList());
                    cartDB.save();
                    sv_without_product_ids.append(cartDB.getSv_without_product_id()).append(",");
                }
                // The trailing comma is cut before the SQL IN list is built. Example: ids 11 and
                // 12 give "sv_without_product_id IN (11,12)".
                String substring = sv_without_product_ids.toString();
                presenter.UpdateTableRowByRowName(
                        Login.getInstance().getValues().getAccess_token(),
                        "without_product",
                        "sv_is_rouse=2",
                        "sv_without_product_id IN (" + substring.substring(0, substring.length() - 1) + ")");

            } else {
                ToastUtils.show("没有需要叫起的菜！");
            }
        } else if (id == R.id.bintai) {
            handleType = 4;
            // Merge and change table return the resulting table id. onActivityResult reloads the
            // order for that id only on RESULT_OK.
            Intent intent = new Intent(this, ActivityMergeDesk.class);
            intent.putExtra("table", tableID);
            intent.putExtra("sv_without_list_id", sv_without_list_id);
            startActivityForResult(intent, REFRESH_PARALLEL_ORDERS);
        } else if (id == R.id.huantai) {
            handleType = 5;
            Intent intent = new Intent(this, ActivityChangeDesk.class);
            intent.putExtra("table", tableID);
            startActivityForResult(intent, REFRESH_CHANGE_ORDERS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scanner result: in a split payment (orderMoney2 > 0) the scan order is submitted
        // directly; otherwise the daily serial number is fetched first.
        if (requestCode == 8) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    barCode = data.getStringExtra("result");
                    if (orderMoney2 > 0) {
                        submitScanOrder(barCode);
                    } else {
                        //微信支付，支付宝支付,银联扫码
                        showLoading(Global.getResourceString(R.string.is_paying));
                        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                    }
                }
            }
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    showMember((MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member"), true);
                }
            }
        } else if (requestCode == START_PAY) {
            // Without a result intent there is nothing to report, so every outcome of the external
            // payment is ignored.
            if (data == null) {
                return;
            }
            switch (resultCode) {
                case RESULT_CANCELED:
                    Bundle extras = data.getExtras();
                    if (null != extras) {
                        String reason = extras.getString("reason");
                        if (!TextUtils.isEmpty(reason)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        }

                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    }
                    break;
                case RESULT_OK:
                    String pay_tp = data.getStringExtra("pay_tp");//支付方式
                    // Maps the pay_tp digit to a payment name; unknown values become the generic
                    // other-payment name. The order is then completed through
                    // getDailySerialNumber.
                    switch (pay_tp) {
                        case "0":
                            orderPayment = "银行卡";
                            break;
                        case "1":
                            orderPayment = "微信";
                            break;
                        case "2":
                            orderPayment = "支付宝";
                            break;
                        case "3":
                            orderPayment = "银联钱包";
                            break;
                        case "4":
                            orderPayment = "百度钱包";
                            break;
                        case "5":
                            orderPayment = "京东钱包";
                            break;
                        default:
                            orderPayment = "其他支付";
                            break;
                    }
                    // 处理交易成功
                    getDailySerialNumber();
                    break;
                // -2 is the failure result. A reason extra is appended to the message when
                // present.
                case -2:
                    Bundle extras2 = data.getExtras();
                    if (null != extras2) {
                        String reason = extras2.getString("reason");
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
        } else if (requestCode == SELECT_COUPON) {
            if (resultCode == RESULT_OK && data != null) {
                mCouponBean = (CouponBean.ValuesBean) data.getSerializableExtra("coupon");

                // The coupon is first checked against the amount to collect. getCouponPrice checks
                // it again against the eligible amount and may drop it.
                if (mCouponBean != null && mOrderReceivePrice >= mCouponBean.getSv_coupon_use_conditions()) {
                    //使用优惠券，重新计算原始总价和实收金额
                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, tableID);
                    fullReduce = null;
                    dinnerChangePrice();
                } else {
                    mCouponBean = null;
                    ToastUtils.show("当前消费:" + Global.getDoubleString(mOrderReceivePrice) + "元未满足使用条件");
                }
            }
        } else if (requestCode == ADD_FOODS) {
            // The order is fetched again whatever result the add-food screen returns, so cancelled
            // additions also refresh.
            showLoading("正在刷新就餐信息...");
            presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
        } else if (requestCode == REFRESH_PARALLEL_ORDERS && resultCode == RESULT_OK) {
            showLoading("正在刷新就餐信息...");
            // The table id changes to the returned one before fetching, so the screen follows the
            // merged or new table.
            tableID = data.getStringExtra("table");
            presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
        } else if (requestCode == REFRESH_CHANGE_ORDERS && resultCode == RESULT_OK) {
            showLoading("正在刷新就餐信息...");
            tableID = data.getStringExtra("table");
            presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
        } else if (requestCode == PORTFOLIO_PAYMENT) {
            if (resultCode == RESULT_OK && data != null) {
                orderPayment = data.getStringExtra("order_payment");
                orderMoney = data.getDoubleExtra("order_money", 0);

                orderPayment2 = data.getStringExtra("order_payment2");
                orderMoney2 = data.getDoubleExtra("order_money2", 0);

                // A combined payment needs both slots named and both amounts above zero; otherwise
                // every slot is reset. Example: cash 30 plus scan 20 passes, while cash 50 plus
                // empty fails.
                if (!TextUtils.isEmpty(orderPayment) && orderMoney > 0 && !TextUtils.isEmpty(orderPayment2) && orderMoney2 > 0) {
                    if (Global.isShangmiP2()) {
                        // On the Sunmi P2, the bank-card part goes to the acquiring app with that
                        // part's amount. Elsewhere a scan part goes to the scan channel, and any
                        // other pair settles directly.
                        if (orderPayment.equals("银行卡") || orderPayment2.equals("银行卡")) {
                            double moneyPay = 0.0;
                            if (orderPayment.equals("银行卡")) {
                                moneyPay = orderMoney;
                            } else {
                                moneyPay = orderMoney2;
                            }
                            sxf(sv_order_nober_id, Global.getDoubleMoney(moneyPay));
                        } else {
                            getDailySerialNumber();
                        }
                    } else {
                        if (orderPayment.equals("扫码支付") || orderPayment2.equals("扫码支付")) {
                            if (orderPayment.equals("扫码支付")) {
                                portfolioPaymentChannel(orderPayment,  Global.getDoubleMoney(orderMoney));
                            } else {
                                portfolioPaymentChannel(orderPayment2,  Global.getDoubleMoney(orderMoney2));
                            }
                        } else {
                            getDailySerialNumber();
                        }
                    }
                } else {
                    ToastUtils.show("没有符合组合支付条件！");
                    orderPayment = "";
                    orderMoney = 0;
                    orderPayment2 = "";
                    orderMoney2 = 0;
                }
            }
        } else if (requestCode == MEMBER_RECHARGE) {
            // The member detail is fetched again after the recharge screen closes, whatever its
            // result. This relies on mMemberBean being the member that was recharged.
            showLoading();
            presenter.getMemberDetail(mMemberBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
        } else if (requestCode == CASH_SETTLEMENT) {
            if (data != null) {
                // The cash screen returns the payment name, the amount received and the change,
                // which then go into the settle request.
                orderPayment = data.getStringExtra("order_payment");
                orderMoney = data.getDoubleExtra("actualPrice", 0);
                sv_give_change = data.getDoubleExtra("sv_give_change", 0);
                getDailySerialNumber();
            }
        }
    }

    /**
     * Polling can report success more than once, so this flag lets only the first success print
     * and open the success screen.
     */
    private boolean firstPrint = true;//首次打印

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        // Second step of the scan flow: the returned query id and the scanned code make up a B2C
        // payment request. In a split payment the money sent is the scan slot's amount. Example:
        // scan 30 plus cash 20 sends 30, and cash 20 plus scan 30 also sends 30.
        if (requestCode == 340) {//扫码支付成功
            //再调用第二步
            ConvergePaySettleBean convergePaySettleBean = (ConvergePaySettleBean) msg.obj;
            queryID = convergePaySettleBean.getData();
            B2CPayBean b2CPayBean = new B2CPayBean();
            b2CPayBean.setAuthCode(barCode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryID);
            b2CPayBean.setSubject(remark);
            if (orderMoney2 > 0) {
                if (orderPayment.equals("扫码支付")) {
                    b2CPayBean.setMoney(orderMoney);
                } else {
                    b2CPayBean.setMoney(orderMoney2);
                }
            } else {
                b2CPayBean.setMoney(orderMoney);
            }
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
            // Returns early so that none of the other reply branches run for this code.
            return;
        } else if (requestCode == 448) {
            //当前订单信息
            cateringModelBean = (CateringModelBean) msg.obj;
            //刷新表台信息
            showTableInfo();
            //获取单个就餐信息
            presenter.TakeASingle(Login.getInstance().getValues().getAccess_token(), tableID);
        } else if (requestCode == 456 || requestCode == 466) {
            // Both order replies replace the current order and rebuild the screen and the local
            // rows.
            guadanByTableId = (NewGuadanByTableIdBean) msg.obj;
            refreshData();
        } else if (requestCode == 465) {
            //厨房打印机返回的信息
            NewPrinterInfo printerInfo = (NewPrinterInfo) msg.obj;
        } else if (requestCode == 39) {//获取可选员工
            OperatorBean operatorBean = (OperatorBean) msg.obj;
            // Employee list for the operator dialog. Each reply appends to OperatorList.
            OperatorList.addAll(operatorBean.getValues());
        } else if (requestCode == 240) {
            NewBaseJson newBaseJson = (NewBaseJson) msg.obj;
            queryID = newBaseJson.getData();
            //再查询支付结果
            toSettle();
        } else if (requestCode == 242) {//支付结果
            PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
            if (payQueryBean.getData() != null) {
                // Action 1 is success and -1 is failure. Any other action leaves the timer
                // running, so polling continues.
                if (payQueryBean.getData().getAction() == 1 || payQueryBean.getData().getAction() == -1) {
                    dismissLoading1();
                    if (dinnerDownTimer1 != null)
                        dinnerDownTimer1.cancel();//停止查询支付接口
                    if (payQueryBean.getData().getAction() == 1) {//成功
                        int integral_point = 0;//订单赠送的积分
                        String order_datetime = "";//订单时间
                        if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                            try {

                                // Points granted and the order time are read from the order JSON
                                // for the receipt. On a parse error they stay 0 and empty.
                                JSONObject jsonObject = new JSONObject(payQueryBean.getData().getOrderJson());
                                integral_point = jsonObject.getInt("order_integral");
                                order_datetime = jsonObject.getString("order_datetime");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The backend payment type replaces the generic scan name in whichever
                        // slot holds it. Example: cash plus scan with type 2 turns orderPayment2
                        // into the WeChat name, and cash stays in the first slot.
                        switch (payQueryBean.getData().getPaymentType()) {
                            case 1:
                                if (orderPayment.equals("扫码支付")) {
                                    orderPayment = "扫码支付";
                                } else {
                                    orderPayment2 = "扫码支付";
                                }
                                break;
                            case 2:
                                if (orderPayment.equals("扫码支付")) {
                                    orderPayment = "微信支付";
                                } else {
                                    orderPayment2 = "微信支付";
                                }
                                break;
                            case 3:
                                if (orderPayment.equals("扫码支付")) {
                                    orderPayment = "支付宝";
                                } else {
                                    orderPayment2 = "支付宝";
                                }
                                break;
                            case 4:
                                if (orderPayment.equals("扫码支付")) {
                                    orderPayment = "龙支付";
                                } else {
                                    orderPayment2 = "龙支付";
                                }
                                break;
                        }
                        if (firstPrint) {
                            firstPrint = false;

                            // The received amount is announced only for WeChat or Alipay slots.
                            // Each slot announces its own amount.
                            if (orderPayment.contains("微信") || orderPayment.contains("支付宝")) {
                                runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(orderMoney)));
                            }

                            if (orderPayment2.contains("微信") || orderPayment2.contains("支付宝")) {
                                runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(orderMoney2)));
                            }
                            //打印
                            cashSettlePrint(integral_point, queryID, order_datetime, Global.getResourceString(R.string.settle_print));
                            // Order after success: print, optionally clear the table, post a
                            // refresh event for the table and order lists, then open the success
                            // screen.
                            autoClearTable();
                            //重新获取订单列表和桌台列表
                            EventBus.getDefault().post(new Refresh(224));
                            //跳转--结算成功
                            Intent intent = new Intent(NewConvergePayChangeDine.this, ActivityClearSuccess.class);
                            intent.putExtra("MemberBean", mMemberBean);
                            startActivity(intent);
                        }
                    } else {//不成功
                        if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                            ToastUtils.show(payQueryBean.getData().getMsg());
                        }
                        // On failure, confirming the dialog closes the screen.
                        ShowMessageDialog dialog = new ShowMessageDialog(NewConvergePayChangeDine.this);
                        dialog.show("支付失败" + payQueryBean.getData().getMsg(), "确认", true);
                        dialog.setOkListener(v -> {
                            finish();
                        });
                    }
                }
            }
        } else if (requestCode == 241) {//b2c返回订单编号
            // Dismissing the loading dialog stops polling and closes the screen. Polling ticks
            // every second, and one query is also sent at once.
            showLoading1("正在支付...", new DismissDialog() {
                @Override
                public void dismis() {
                    dismissLoading1();
                    if (dinnerDownTimer1 != null)
                        dinnerDownTimer1.cancel();//停止查询支付接口
                    finish();
                }
            });
            // Resets the tick counter before polling starts.
            times = 0;
            finishPay(Integer.MAX_VALUE, 1000);

            //第三步，查询支付结果
            presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
        } else if (requestCode == 18) {
            //获取流水号
            showLoading("正在完成支付...");
            SerialNumber serialNumber = (SerialNumber) msg.obj;
            // The serial number and the order operator from this reply go into the submitted
            // order. Earlier offline orders are cleared first.
            everyday_serialnumber = serialNumber.getValues();
            Order_operator = serialNumber.getOrder_operator();
            LitePal.deleteAll(OfflineOrderDB.class);
            // Only on devices that are not Lakala, Sunmi or Newland does a scan payment go through
            // submitScanOrder. On those terminals every payment is submitted as a settle.
            if (!LakalaPrintUtils.getInstance().isLakalaPosSettle() && !ShangmiPayUtils.getInstance(this).initShangmiPayMobile() && !NewlandPayUtils.isNewlandPos(this)) {
                if (orderPayment.equals("扫码支付")) {
                    submitScanOrder(barCode);
                } else {
                    submitCashOrVipOrder();
                }
            } else {
                submitCashOrVipOrder();
            }
        } else if (requestCode == 3) {
            LitePal.deleteAll(OfflineOrderDB.class);
            //更新桌台列表
            EventBus.getDefault().post(new Refresh(224));
            // Scan-order reply: the receipt prints the authorisation code as the payment voucher.
            SubmitOrder submitOrder = (SubmitOrder) msg.obj;    //进行返回值转换
            //打印付款信息
            cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(),
                    submitOrder.getOrderInfo().getAuthcode(),
                    submitOrder.getOrderInfo().getOrder_datetime(), Global.getResourceString(R.string.settle_print));
            //自动清台逻辑
            autoClearTable();
            Intent intent = new Intent(NewConvergePayChangeDine.this, ActivityClearSuccess.class);
            intent.putExtra("MemberBean", mMemberBean);
            intent.putExtra("order_number", submitOrder.getResult());
            startActivity(intent);
        } else if (requestCode == 15) {// 提交订单返回值
            // 删除离线订单
            LitePal.deleteAll(OfflineOrderDB.class);
            // Settle reply: the receipt prints with an empty voucher, then the same clear, refresh
            // and success-screen steps follow.
            Settle settle = (Settle) msg.obj; //转换为支付订单实体类
            //打印
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "",
                    settle.getOrderInfo().getOrder_datetime(), Global.getResourceString(R.string.settle_print));
            //自动清台逻辑--就餐结束
            autoClearTable();
            //重新获取订单列表和桌台列表
            EventBus.getDefault().post(new Refresh(224));
            //跳转--结算成功
            Intent intent = new Intent(NewConvergePayChangeDine.this, ActivityClearSuccess.class);
            intent.putExtra("MemberBean", mMemberBean);
            intent.putExtra("order_number", settle.getResult());
            startActivity(intent);

        } else if (requestCode == 376) {
            dealMember(msg);
        } else if (requestCode == 76) {
            // Bulk-return reply: this table's local rows are marked returned and saved, the return
            // slip is printed from them, and then they are deleted.
            List<DinnerCartDB> dinnerCartDBList = LitePal.where("sv_table_id=?", intentTable.getTableId()).find(DinnerCartDB.class);
            if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
                for (DinnerCartDB cartDB : dinnerCartDBList) {
                    cartDB.setSv_return_status(2);
                    cartDB.setTasteList(cartDB.getTasteList());
                    cartDB.setChargingList(cartDB.getChargingList());
                    cartDB.setSpecList(cartDB.getSpecList());
                    cartDB.save();
                }
            }
            cashSettlePrint("退菜单");
            FoodCashVipBgPrint.PrintDinnerFoodTuicai(intentTable, "");

            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            ShowMessageDialog dialog1 = new ShowMessageDialog(NewConvergePayChangeDine.this);
            dialog1.show("已经退菜！", "确定", false);
            dialog1.setOkListener(v1 -> {
                showLoading("正在刷新就餐信息...");
                presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
            });

        } else if (requestCode == 77) {
            ToastUtils.show("叫起成功！");
            // Prints the call-up slip for the rows saved in onMenuItemSelected.
            FoodCashVipBgPrint.PrintDinnerFoodJiaoqi(intentTable, jiaoqiDinnerCartDBS, "");
            refreshOrder();
        } else if (requestCode == 17) {
            // 重新获取就餐状态
            EventBus.getDefault().post(new Refresh(224));
            // Table cleared: this table's local cart rows are dropped and the app returns to the
            // table screen.
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            ToastUtils.show("清桌成功");
            MyActivityManager.GoActivityTable();
        } else if (requestCode == 404) {
            MemberDetailBean memberDetailBean = (MemberDetailBean) msg.obj;
            // Member detail after a recharge is shown without price conversion, so discounts are
            // not applied a second time.
            mMemberBean = memberDetailBean.getData();
            showMember(mMemberBean, false);
        }
    }

    /**
     * cateringPostFoodGuadan is rebuilt last, from both the table model and the new order, so
     * later returns send the current lines.
     */
    private void refreshData() {
        dinnerCartList.clear();
        dinnerCartList.addAll(guadanByTableId.getData().getProductResults());
        dealDinner(guadanByTableId);
        refreshOrder();
        cateringPostFoodGuadan = RequestFoodGuadan.newDinnerGuadanUpdate(cateringModelBean, guadanByTableId);
    }

    @Override
    public void onHttpError(int requestCode, String errorCode, String errorMessage) {
        super.onHttpError(requestCode, errorCode, errorMessage);
        ToastUtils.show(errorMessage + ":" + errorCode);
        // The balance-shortage error also plays a voice prompt. Failed scan submission (340) and
        // failed B2C start (241) close the screen once the dialog is confirmed.
        if (errorMessage.equals("余额不足")) {
            SoundPlay.playNoBalanceVoice();
        }
        dismissLoading();
        if (requestCode == 340) {
            ShowMessageDialog dialog = new ShowMessageDialog(NewConvergePayChangeDine.this);
            dialog.show("提交订单失败", "确认", true);
            dialog.setOkListener(v -> {
                finish();
            });

        } else if (requestCode == 241) {
            ShowMessageDialog dialog = new ShowMessageDialog(NewConvergePayChangeDine.this);
            dialog.show("发起支付失败", "确认", true);
            dialog.setOkListener(v -> {
                finish();

            });
        }
    }

    // 调用收单应用刷银行卡
    private void sxf(String orderNumber, String amount) {
        dismissLoading();
        // Bank-card payment through the acquiring app. The app must be installed and the order
        // number must be set, or the request stops with a toast.
        if (!MyApplication.getInstance().getIsAppInstalled()) {
            ToastUtils.show("请先安装收单应用");
            return;
        }
        TransData transData = new TransData();
        transData.setPackageName(MyApplication.getInstance().getPackageName());
        transData.setIndustryId("YOUR_INDUSTRY_ID");
        transData.setProductId("YOUR_PRODUCT_ID");
        if (TextUtils.isEmpty(orderNumber)) {
            ToastUtils.show("请输入订单号");
            return;
        }
        transData.setOrderId(orderNumber);
        // The trade kind "collection" with type "type_card" asks for a card payment of the given
        // amount string, such as "12.50". The result comes back in callSuccess.
        transData.setTradeKind("collection");
        transData.setTradeType("type_card");
        transData.setAmount(amount);
        String reqJson = gson.toJson(transData);
        Log.i("参数==", "reqJson==" + reqJson);
        posUtil.doTrans(reqJson, callSuccess);
    }

    //自动清台
    private void autoClearTable() {
        // Runs only when the automatic_table_cleaning preference is on (off by default). It sends
        // the same clear-table request as the clear-table button.
        if (MySharedPreferences.getData("automatic_table_cleaning", false)) {
            ChangeTableStatus caterOptionDto = new ChangeTableStatus();
            caterOptionDto.setChangeOrFightCateringTableId("0");
            caterOptionDto.setModifiedBy("0");
            caterOptionDto.setOpenTableNum("0");
            caterOptionDto.setOperateType("1");
            caterOptionDto.setSv_table_merge_parentid("0");
            caterOptionDto.setOperateTableId(intentTable.getTableId());
            caterOptionDto.setTotalTableNum("0");
            presenter.OperateCateringTableByOperateType(caterOptionDto, Login.getInstance().getValues().getAccess_token());
        }
    }

    @Override
    public void onClickWrite(boolean iswrite) {
    }


    @Override
    public void onCliclRead(String str) {
        searchKeyword(str);
    }

    /**
     * One map is reused for every member search; each call overwrites the same keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    private void toSettle() {
        try {
            // Dismissing this loading dialog only stops polling and keeps the screen open.
            showLoading1("正在支付...", new DismissDialog() {
                @Override
                public void dismis() {
                    dismissLoading1();
                    if (dinnerDownTimer1 != null)
                        dinnerDownTimer1.cancel();//停止查询支付接口
                }
            });
            B2CPayBean b2CPayBean = new B2CPayBean();
            b2CPayBean.setAuthCode(payCode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryID);
            b2CPayBean.setSubject(remark);
            // The money is chosen the same way as in the 340 branch: in a split, the amount in the
            // scan slot.
            if (orderMoney2 > 0) {
                if (orderPayment.equals("扫码支付")) {
                    b2CPayBean.setMoney(orderMoney);
                } else {
                    b2CPayBean.setMoney(orderMoney2);
                }
            } else {
                b2CPayBean.setMoney(orderMoney);
            }
            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    /**
     * Created once and then reused; later calls to finishPay only start it again with its original
     * length and interval.
     */
    private CountDownTimer dinnerDownTimer1;

    private int times = 0;

    /**
     * With time Integer.MAX_VALUE ms (about 24.8 days) and a 1000 ms interval, polling continues
     * until a final result or a dismiss cancels the timer.
     */
    public void finishPay(long time, long secde) {
        if (dinnerDownTimer1 == null) {
            dinnerDownTimer1 = new CountDownTimer(time, secde) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The counter goes to 1 and straight back to 0, so a payment query is sent on
                    // every tick.
                    times++;
                    if (times == 1) {
                        //查询支付结果
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (dinnerDownTimer1 != null)
                        dinnerDownTimer1.cancel();//停止查询支付接口
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        }
        dinnerDownTimer1.start();
    }

    private void searchKeyword(String no) {
        // Looks up members by card number, first page of 50, with empty search text. Example: a
        // card number from a reader swipe fills CardNo.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", no);
        presenter.getNewMemberList(hashMap);
    }

    //清空会员
    private void clearDiscount() {
        // Clears every member-linked deduction and the payment name, then recalculates prices
        // without a member.
        binding.rllDiscount.setVisibility(View.GONE);
        binding.tvDiscount.parsePrice(0D).showSymbol("￥");
        binding.tvCouponName.setText("优惠券");
        binding.llyChangeIntegral.setVisibility(View.GONE);
        binding.llyMember.setVisibility(View.GONE);
        mMemberBean = null;
        mCouponBean = null;
        fullReduce = null;
        is_us_integral = false;
        orderPayment = "";
        integral_price = 0;
        integral = 0;
        integral_auto = 0;
        couponPrice = 0;

        //使用原始价格
        GlobalProductCalculateUtil.DinnertoOringin(null, tableID);
        refreshOrder();
        binding.scrollView.smoothScrollTo(0, 0);
    }

    // 整单改价
    private void allOrderChange() {
        //整单改价,注意该整单改价带是没加会员的折扣和使用优惠券的金额
        if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        PreferentialDinnerFoodDialog cashChoiceDialog = new PreferentialDinnerFoodDialog(this);
        cashChoiceDialog.FoodPreferentialDialog("整单优惠", tableID);
        cashChoiceDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double money) {
                double mOrderMinPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(tableID);
                // Unless Cash_Allow_Without_Discount is set, the new total cannot go below the sum
                // of the items' minimum prices. It can never go below the taste, charging and spec
                // total.
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (mOrderMinPrice > 0 && money < mOrderMinPrice) {
                        ToastUtils.show("改价不允许小于商品最低价的总价" + mOrderMinPrice);
                        return;
                    }
                }

                double tastePrice = GlobalProductCalculateUtil.getDinnerTastePrice(tableID);
                if (money < tastePrice) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                    return;
                }
                //在改变总价格的时候可能会改变满减的金额
                GlobalProductCalculateUtil.DinnerMemberPrice(mMemberBean, money, tableID);
                fullReduce = null;
                dinnerChangePrice();
            }

            @Override
            public void onDiscountClick(double discount) {
                double mOrderMinPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                double temp = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
                // The discount is entered in tenths and turned into a factor. Example: 8.5 gives
                // 0.85, so an original total of 200 becomes 170 before the floor checks.
                temp = CalculateUtil.multiply3(temp, CalculateUtil.multiply4(discount, 0.1));
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (mOrderMinPrice > 0) {
                        if (temp < mOrderMinPrice) {
                            ToastUtils.show("改价不允许小于商品最低价的总价" + mOrderMinPrice);
                            return;
                        }
                    }

                }
                //在加上口味
                double temp2 = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                if (temp < temp2) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + temp2);
                    return;
                }
                //在改变折扣的时候可能会改变满减的金额
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, CalculateUtil.multiply4(discount, 0.1), tableID);
                fullReduce = null;
                dinnerChangePrice();
            }
        });
    }

    //改价操作
    private void dinnerChangePrice() {
        //先计算满减的价格
        getFullReduce();
        //在计算优惠券的价格
        getCouponPrice();

        if (is_us_integral) {
            //积分抵扣金额不能超过订单金额
            if (integral_price > mOrderReceivePrice) {
                integral_price = (int) Math.floor(mOrderReceivePrice);
                integral = (int) Math.floor(integral_price * integral_auto);
            }
            GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
        }
        // The amount to collect is read from the sell total after all reductions, then adjusted by
        // ZerosetUtil.setMoling.
        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(tableID);
        double temp = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(tableID);
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
    }

    // 获取会员和优惠券满减优惠信息
    private void getFullReduce() {
        // The full reduction is worked out again after each price reset and clearDiscount, which
        // set it to null. Only giving type 2 (money off) changes prices; type 1
        // is kept only to be sent with the order.
        if (fullReduce == null) {
            fullReduce = new FullReduce();
            // The threshold is checked against the sell total as it stands after member pricing.
            double mOrderOldPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(tableID);
            fullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, mOrderOldPrice);
            if (fullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleDinnerReduction(fullReduce.getGivingAmount(), intentTable.getTableId());
            }
        }

    }

    // 获取优惠券优惠信息
    private void getCouponPrice() {
        if (mCouponBean != null) {
            double mSellTotalPrice = 0;//参与优惠券的金额
            // A coupon tied to products counts only their amount; otherwise the whole sell total
            // counts. Below the use condition the coupon is dropped.
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {
                mSellTotalPrice = GlobalProductCalculateUtil.getDinnerCouponOrderPrice(dinnerCartDBList, mCouponBean);

            } else {

                mSellTotalPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(tableID);
            }
            if (mSellTotalPrice >= mCouponBean.getSv_coupon_use_conditions()) {
                if (mCouponBean.getSv_coupon_type() == 0) {
                    //金额券,代表可以减去券的实际金额
                    couponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    //折扣券,减去按折扣计算后的差额
                    couponPrice = CalculateUtil.sub(mSellTotalPrice, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100, mSellTotalPrice));
                }

                double orderPrice = CalculateUtil.sub(mOrderReceivePrice, couponPrice);//减去优惠卷价格

                double mMinOrderPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                // Falling below the minimum order price only shows a warning; the coupon is still
                // applied.
                if (mMinOrderPrice > orderPrice) {
                    ToastUtils.show("该订单结算不能低于￥" + mMinOrderPrice);
                }
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(couponPrice));
                GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());

            } else {
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(mSellTotalPrice) + "元未满足使用条件");
            }
        } else {
            binding.tvSelectCoupon.setText("");
        }
    }

    //可以抵扣的金额
    private void getIntegralPrice(double points) {
        JSONObject jsonObject = null;
        try {
            // The shop's points setting is JSON with a "whether" switch and an "auto" rate. On
            // malformed JSON the points fields stay as they were.
            String sv_uc_dixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            jsonObject = new JSONObject(sv_uc_dixian);
            if (jsonObject.getBoolean("whether")) {
                integral_auto = jsonObject.getDouble("auto");
                //最多可以抵扣的积分金额
                integral_price = CalculateUtil.divide(points, integral_auto);
                integral_price = Math.floor(integral_price);
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    binding.cbIntegral.setText("可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元");
                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0;
                    integral = 0;
                    binding.llyChangeIntegral.setVisibility(View.GONE);
                }
            } else {
                binding.llyChangeIntegral.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 组合支付的通道判断
    private void portfolioPayment() {
        // WeChat or Alipay parts go to the scan channel when that method is enabled for the shop.
        // Otherwise they are renamed to their bookkeeping names and settled directly.
        if (orderPayment.equals("微信") || orderPayment2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                portfolioPaymentChannel(orderPayment.equals("微信") ? orderPayment : orderPayment2, orderPayment.equals("微信") ? String.valueOf(orderMoney) : String.valueOf(orderMoney2));
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (orderPayment.equals("微信"))
                    orderPayment = "微信记账";
                else
                    orderPayment2 = "微信记账";
                submitCashOrVipOrder();
            }
        } else if (orderPayment.equals("支付宝") || orderPayment2.equals("支付宝")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                portfolioPaymentChannel(orderPayment.equals("支付宝") ? orderPayment : orderPayment2, orderPayment.equals("支付宝") ? String.valueOf(orderMoney) : String.valueOf(orderMoney2));
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (orderPayment.equals("支付宝"))
                    orderPayment = "支付宝记账";
                else
                    orderPayment2 = "支付宝记账";
                submitCashOrVipOrder();
            }

        } else {
            try {
                // A bank-card part goes to the Lakala or Newland terminal. On other devices, and
                // for any other pair, the order is settled directly.
                if (orderPayment.equals("银行卡") || orderPayment2.equals("银行卡")) {

                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                        new LakalaPayUtils(this).lakalaPay2(orderPayment.equals("银行卡") ? orderPayment : orderPayment2, orderPayment.equals("银行卡") ? String.valueOf(orderMoney) : String.valueOf(orderMoney2));
                    } else if (NewlandPayUtils.isNewlandPos(this)) {
                        new NewlandPayUtils(this).newlandPay2(orderPayment.equals("银行卡") ? orderPayment : orderPayment2, orderPayment.equals("银行卡") ? String.valueOf(orderMoney) : String.valueOf(orderMoney2));
                    } else {
                        submitCashOrVipOrder();
                    }
                } else {
                    submitCashOrVipOrder();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //扫码支付
    private void portfolioPaymentChannel(String orderPayment, String orderMoney) {
        // Terminal order: Lakala, then Sunmi, then Newland, then the in-app scanner, whose result
        // comes back under request code 8.
        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {//拉卡拉扫码
            new LakalaPayUtils(this).lakalaPay2(orderPayment, orderMoney);
        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {//商米
            // Sunmi uses faceNumber when a failed attempt has set one, otherwise the order number.
            ShangmiPayUtils.getInstance(this).scanPay(TextUtils.isEmpty(faceNumber) ? sv_order_nober_id : faceNumber, orderMoney);
        } else if (NewlandPayUtils.isNewlandPos(this)) {//新大陆
            new NewlandPayUtils(this).newlandPay2(orderPayment, orderMoney);
        } else {
            SoundPlay.playShowScanVoice();
            Intent intent2 = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent2, 8);
        }
    }

    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            // Sunmi ids are kept for the settle request, and the order is then completed through
            // the serial-number step.
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            getDailySerialNumber();
        }

        @Override
        public void onFail(String msg) {
            dismissLoading();
            // A cancelled Sunmi transaction also clears offline orders. Every failure sets a new
            // faceNumber: the order number followed by the current Unix time in seconds.
            if (msg.equals("(Q08)交易取消")) {
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            ToastUtils.show(msg);
            faceNumber = sv_order_nober_id + System.currentTimeMillis() / 1000;
        }
    });

    // 生成结算请求参数
    private void saveOfflineOrders(String barCode) {
        try {
            // Offline orders and both requests are cleared first, so only the request for this
            // submission exists afterwards.
            LitePal.deleteAll(OfflineOrderDB.class);
            requestPayment = null;
            requestSettle = null;
            IntentFoodPay foodPayParam2 = checkMoney();
            // A non-empty bar code builds a scan request; an empty one builds a cash or card
            // settle request.
            if (!TextUtils.isEmpty(barCode))
                requestPayment = RequestFoodPay.DinnerScanPay(foodPayParam2, intentTable, barCode);
            else
                requestSettle = RequestFoodPay.DinnerCashOrVipPay(foodPayParam2, intentTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //现金支付，微信其余支付
    private void goCashPay(String payment) {
        // The cash screen receives the amount currently shown as the total, and its result returns
        // under CASH_SETTLEMENT.
        mOrderReceivePrice = Double.parseDouble(binding.tvTotal.getStringPrice());
        Intent intent = new Intent(this, ActivityCashPay.class);
        intent.putExtra("orderPayment", payment);
        intent.putExtra("OrderReceivePrice", mOrderReceivePrice);
        startActivityForResult(intent, CASH_SETTLEMENT);
    }

    private void submitCashOrVipOrder() {
        try {
            saveOfflineOrders("");
            // Sunmi ids are attached only when at least one was set by a successful Sunmi payment.
            if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                requestSettle.setPay_orderid(misId);
                requestSettle.setPay_tradeno(platformId);
                requestSettle.setPay_selOrderno(orderId);
            }
            showLoading("提交订单...");
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    // 提交扫码支付
    private void submitScanOrder(String barCode) {
        try {
            dismissLoading();
            saveOfflineOrders(barCode);
            // If requestPayment was not built in saveOfflineOrders, it is built again here;
            // without parameters nothing is sent.
            if (requestPayment == null) {
                IntentFoodPay foodPayParam2 = checkMoney();
                if (foodPayParam2 != null) {
                    requestPayment = RequestFoodPay.DinnerScanPay(foodPayParam2, intentTable, barCode);
                    presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            } else {
                dismissLoading();
                presenter.convergePaySettle(requestPayment, Login.getInstance().getValues().getAccess_token());
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }


    private IntentFoodPay checkMoney() {
        IntentFoodPay foodPayParam2 = new IntentFoodPay();
        foodPayParam2.setCouponBean(mCouponBean);

        //前台食品服务的时候需要传员工编号
        foodPayParam2.setOperatorId(operatorId);

        foodPayParam2.setMemberBean(mMemberBean);

        foodPayParam2.setOrderNumber(sv_order_nober_id);
        foodPayParam2.setSv_without_list_id(intentTable.getSv_without_list_id());
        foodPayParam2.setOrder_payment(orderPayment);
        foodPayParam2.setOrder_money(orderMoney);
        foodPayParam2.setOrder_payment2(orderPayment2);
        foodPayParam2.setOrder_money2(orderMoney2);
        foodPayParam2.setSv_give_change(sv_give_change);
        foodPayParam2.setRemarks(remark);
        // The receive and total prices are read from the local calculation for tableID at
        // submission time.
        foodPayParam2.setOrderReceivePrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(tableID));
        foodPayParam2.setOrderTotalPrice(GlobalProductCalculateUtil.getDinnerOriginTotalPrice(tableID));
        foodPayParam2.setOrder_operator(Order_operator);
        foodPayParam2.setEveryday_serialnumber(everyday_serialnumber);

        //积分
        if (integral_price > 0 && is_us_integral) {
            foodPayParam2.setIntegral(integral);
        } else {
            foodPayParam2.setIntegral(0);
        }
        //设置满减金额
        if (fullReduce != null) {
            // Type 2 (money off) is sent as deserved_cash. Type 1 is sent as deserved, and only
            // when a member is attached.
            if (fullReduce.getGivingType() == 2) {//满减
                foodPayParam2.setGivingtype(fullReduce.getGivingType());
                foodPayParam2.setDeserved_cash(fullReduce.getGivingAmount());
            } else if (mMemberBean != null) {//会员折扣
                if (fullReduce != null && fullReduce.getGivingType() == 1) {
                    foodPayParam2.setGivingtype(fullReduce.getGivingType());
                    foodPayParam2.setDeserved(fullReduce.getGivingAmount());//会员折扣
                }
            }
        }

        return foodPayParam2;
    }

    private void showTableInfo() {
        // Shows the table name, the number of guests and the seating time from the table model.
        binding.tvTablePeople.setText("桌号" + cateringModelBean.getData().getSv_table_name()
                + ",  " + cateringModelBean.getData().getSv_person_num() + "位客人用餐");

        binding.tvTableTime.setText(cateringModelBean.getData().getWt_datetime());
    }

    private void dealDinner(NewGuadanByTableIdBean guadanByTableId) {
        // Without order data the screen keeps its previous lines and shows a failure toast.
        if (guadanByTableId == null || guadanByTableId.getData() == null) {
            ToastUtils.show("获取桌台信息失败");
            return;
        }
        dinnerCartList.clear();
        dinnerCartList.addAll(guadanByTableId.getData().getProductResults());
        dinnerCartDBList.clear();
        // This table's local rows are deleted before being rebuilt, so repeated fetches do not
        // leave duplicate rows.
        LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);
        intentTable.setOpen_date(cateringModelBean.getData().getWt_datetime());
        intentTable.setOrder_money(guadanByTableId.getData().getDealMoney());//设置开始就餐收入
        // The old name is set before tempTableName is overwritten. Example: a move from A1 to B2
        // records A1 as old and B2 as new.
        if (!TextUtils.isEmpty(tempTableName)) {
            intentTable.setOldTableName(tempTableName);// 老的桌台名称
        }
        intentTable.setTableName(cateringModelBean.getData().getSv_table_name());//新的桌台名称
        intentTable.setTableId(tableID);
        intentTable.setDinePeople(cateringModelBean.getData().getSv_person_num());
        intentTable.setSv_order_nober_id(cateringModelBean.getData().getWt_nober());
        intentTable.setSv_without_list_id(cateringModelBean.getData().getSv_without_list_id());// _请求打印时使用 赋值
        intentTable.setHandleStyle(2);// 返回按钮,赋值
        tempTableName = cateringModelBean.getData().getSv_table_name();  // 记录临时餐桌号
        // The order-list id comes from the order, while the order number comes from the table
        // model.
        sv_without_list_id = guadanByTableId.getData().getSv_without_list_id();
        tableName = cateringModelBean.getData().getSv_table_name();
        int sv_person_num = cateringModelBean.getData().getSv_person_num();
        sv_order_nober_id = cateringModelBean.getData().getWt_nober();// 表单号

        remark = StringUtil.getNotNullString(cateringModelBean.getData().getSv_remark());
        //刷新本地菜单数据
        if (dinnerCartList != null && dinnerCartList.size() > 0) {
            for (NewGuadanByTableIdBean.DataDTO.ProductResultsDTO newFoodGuanDan : dinnerCartList) {
                DinnerCartDB caterCartDB = new DinnerCartDB();
                caterCartDB.setSv_table_id(tableID);//表台ID
                caterCartDB.setProduct_id(newFoodGuanDan.getProductId());  // 菜品编号
                caterCartDB.setSv_without_product_id(newFoodGuanDan.getSv_without_list_id());//保存下来，请求打印要用
                caterCartDB.setSv_p_name(newFoodGuanDan.getProductName());  // 菜品品名
                caterCartDB.setSv_p_barcode(newFoodGuanDan.getBarCode()); // 菜品条码
                caterCartDB.setSv_pricing_method(newFoodGuanDan.getSv_pricing_method()); // 定价方式
                caterCartDB.setQuantity(newFoodGuanDan.getNumber()); // 实点数量
                caterCartDB.setSv_newspec_algorithm(0);// 增加规格算法 新菜品没有
                caterCartDB.setSv_p_unit(newFoodGuanDan.getUnitName()); // 单位
                caterCartDB.setSv_printer_ip(newFoodGuanDan.getKitchenPrinter());//打印机
                caterCartDB.setSv_return_status(newFoodGuanDan.getSv_return_status());//退菜
                caterCartDB.setSv_product_is_give(newFoodGuanDan.isIsGive());//是否为赠送（分享） 0 为否 1为是,
                caterCartDB.setSv_is_rouse(newFoodGuanDan.getSv_is_rouse());//是否需要进行叫起 0为否 1为是,
                //获取口味价格
                double taste_price = 0;
                //口味
                if (newFoodGuanDan.getTastes() != null &&
                        newFoodGuanDan.getTastes().size() > 0) {
                    List<Taste> tastes = new ArrayList<>();
                    Taste taste = null;
                    for (NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.TastesDTO guadanTaste : newFoodGuanDan.getTastes()) {
                        taste = new Taste();
                        taste.setIsChecked(true);  // 如果是当前默认拥有的口味则立刻进行服务赋值
                        taste.setName(guadanTaste.getName());  // 口味名称
                        taste.setPrice(guadanTaste.getPrice()); // 口味价格
                        taste.setSv_newspec_algorithm(0);// 增加规格算法 新菜品没有
                        taste.setSv_taste_id(guadanTaste.getId());//口味ID
                        tastes.add(taste);

                        //增加口味价格
                        taste_price = CalculateUtil.add(taste_price, guadanTaste.getPrice());
                    }
                    caterCartDB.setTasteList(tastes);  // 设置口味集合
                }

                double charging_price = 0;
                //加料
                List<Charging> chargings = new ArrayList<>();
                if (newFoodGuanDan.getChargings() != null && newFoodGuanDan.getChargings().size() > 0) {

                    for (NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.ChargingsDTO chargingsDTO : newFoodGuanDan.getChargings()) {
                        Charging charging = new Charging();
                        charging.setSv_taste_id(chargingsDTO.getId());
                        charging.setPrice(chargingsDTO.getPrice());
                        charging.setName(chargingsDTO.getName());
                        charging.setSv_newspec_algorithm(0);
                        //加料
                        charging.setChecked(true);
                        chargings.add(charging);
                        charging_price = CalculateUtil.add(charging_price, chargingsDTO.getPrice());
                    }
                    caterCartDB.setChargingList(chargings);
                }
                //获取规格信息
                double spec_price = 0;
                List<Spec> specList = new ArrayList<>();
                if (newFoodGuanDan.getSpecs() != null && newFoodGuanDan.getSpecs().size() > 0) {
                    for (NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.SpecsDTO specsDTO : newFoodGuanDan.getSpecs()) {
                        Spec spec = new Spec();
                        spec.setSv_taste_id(specsDTO.getId());
                        spec.setPrice(specsDTO.getPrice());
                        spec.setName(specsDTO.getName());
                        spec.setSv_newspec_algorithm(0);
                        //规格
                        spec.setChecked(true);
                        specList.add(spec);
                        spec_price = CalculateUtil.add(spec_price, specsDTO.getPrice());
                    }
                    caterCartDB.setSpecList(specList);
                }

                caterCartDB.setSv_p_taste_unitprice(taste_price);//口味价格
                // The server's changed price becomes both the change money and the sell price of
                // the local row.
                caterCartDB.setSv_p_unitprice(newFoodGuanDan.getPrice());
                caterCartDB.setChange_money(newFoodGuanDan.getProductChangePrice());
                caterCartDB.setSv_p_sellprice(newFoodGuanDan.getProductChangePrice());
                caterCartDB.save();
                dinnerCartDBList.add(caterCartDB);
            }
        }
        refreshOrder();

    }

    private void cashSettlePrint(double point, String payTime, String order_datetime, String printType) {

        /* 时间
         * 单号
         * 支付方式
         * 支付凭证
         * 实收金额
         * 会员余额*/
        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            // A missing or unparseable order time falls back to the current time.
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        printInfoBean.setActualPrice(binding.tvTotal.getPrice());
        MemberBean2.DataBean.DatasBean printMember = mMemberBean;
        // Without the MobilePhoneShow permission, a copy of the member is made through a JSON
        // round trip with masked phone and card number, so mMemberBean keeps its real values.
        if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow") && mMemberBean != null) {
            printMember = JSON.parseObject(JSON.toJSONString(mMemberBean), MemberBean2.DataBean.DatasBean.class);
            printMember.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
            printMember.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
        }
        printInfoBean.setMemberBean(printMember);
        // The daily serial number is printed only when EveryDaySerialNumber is enabled.
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);//每日序
        } else {
            printInfoBean.setEveryday_serialnumber("");//每日序
        }

        printInfoBean.setOrderNumber(sv_order_nober_id);
        printInfoBean.setSv_give_change(sv_give_change); //找零
        printInfoBean.setOrder_payment(orderPayment);
        printInfoBean.setOrder_money(orderMoney);
        printInfoBean.setOrder_payment2(orderPayment2);
        printInfoBean.setOrder_money2(orderMoney2);
        printInfoBean.setPrintType(printType);
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(payTime);// 支付凭证
        printInfoBean.setCurrentJifen(point);//订单赠送积分

        printInfoBean.setContext(this);

        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        printInfoBean.setOperatorID(operatorId.toString());

        //积分
        if (integral_price > 0 && is_us_integral) {
            // The printed money is points divided by the rate. Example: 1200 points at rate 100
            // prints 12.
            printInfoBean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            printInfoBean.setIntegral(integral);
        }
        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
    }

    private void cashSettlePrint(String printType) {

        /* 时间
         * 单号
         * 支付方式
         * 支付凭证
         * 实收金额
         * 会员余额*/
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // Used for the return slip. The order time comes from whichever request exists, and the
        // settle request wins if both do.
        if (requestPayment != null) {
            printInfoBean.setOrderTime(requestPayment.getOrder_datetime());
        }
        if (requestSettle != null) {
            printInfoBean.setOrderTime(requestSettle.getOrder_datetime());
        }

        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
        printInfoBean.setPrintType(printType);
        printInfoBean.setZhifupinzheng("");// 支付凭证
        printInfoBean.setContext(this);
        printInfoBean.setRemark(remark);

        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
    }

    public void refreshOrder() {
        adapter.notifyDataSetChanged();
        // An empty order switches the main button to clear-table, and the button's click handler
        // reads that label.
        if (dinnerCartList.size() > 0) {
            binding.btCommitOrder.setText("收款");
        } else {
            binding.btCommitOrder.setText("清桌");
        }

        // The totals shown come from the server order, with the deal number and deal money, not
        // from the local calculation.
        double originPrice = guadanByTableId.getData().getDealNumber();
        binding.tvOrderTotal.setText(Global.getDoubleString(originPrice));
        binding.tvTotal.parsePrice(guadanByTableId.getData().getDealMoney()).showSymbol("￥");

        // The discount row is shown only when the order's coupon money is above zero.
        double discount = guadanByTableId.getData().getCouponMoney();
        if (discount > 0) {
            binding.tvDiscount.parsePrice(discount).showSymbol("￥");//优惠
            binding.rllDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.tvDiscount.parsePrice(0D).showSymbol("￥");
            binding.rllDiscount.setVisibility(View.GONE);
        }

    }

    /*会员检查代码抽取*/
    private void dealMember(Message msg) {
        List<MemberBean2.DataBean.DatasBean> datas = ((MemberBean2) msg.obj).getData().getDatas();
        if (datas != null && datas.size() > 0) {
            // A single hit is checked by isAbleCost2 and applied when it passes. Several hits open
            // a name and phone picker.
            if (datas.size() == 1) {
                MemberBean2.DataBean.DatasBean foundMember = datas.get(0);
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                if (MemberManagerUtils.isAbleCost2(foundMember)) {
                    return;
                }
                showMember(foundMember, true);
            } else {
                List<IOSActionSheetDialog.SheetItem> sheetItems = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    MemberBean2.DataBean.DatasBean datasBean = datas.get(i);
                    sheetItems.add(i, new IOSActionSheetDialog.SheetItem(datasBean.getSv_mr_name() +
                            "(" + datasBean.getSv_mr_mobile() + ")", "#007aff", ""));
                }
                new IOSActionSheetDialog.Builder(NewConvergePayChangeDine.this)
                        .setTitle(Global.getResourceString(R.string.select_member))
                        .setTitleSize(16)
                        .setSheetItemList(sheetItems)
                        .setOnItemClickListener((layout, view, position) -> {
                            showMember(datas.get(position), true);
                        })
                        .build().show();
            }
        } else {
            ToastUtils.show("没有搜索到结果");
        }
    }

    /**
     * Expired members (deadline today or earlier, by day difference) and members with status 1
     * (lost card) are refused, and nothing is displayed. The birthday string is assumed to hold
     * at least 10 characters. Prices are worked out again only when conversion is
     * true; the refresh after a recharge passes false, so discounts are not applied twice.
     */
    private void showMember(MemberBean2.DataBean.DatasBean mMemBean, boolean conversion) {
        int day = 1;
        String deadline = "";
        //增加判断过滤过期的会员
        if (!TextUtils.isEmpty(mMemBean.getSv_mr_deadline())) {
            // Only the date part of the deadline is compared with today; a day difference of 0 or
            // less counts as expired.
            deadline = mMemBean.getSv_mr_deadline().substring(0, Math.min(10, mMemBean.getSv_mr_deadline().length()));
            day = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
        }
        if (day <= 0) {
            ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
            return;
        }
        if (mMemBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
            return;
        }
        mMemberBean = mMemBean;
        binding.llyMember.setVisibility(View.VISIBLE);
        binding.scrollView.smoothScrollTo(0, 0);

        /*加载头像*/
        UIUtils.setAllImgPath(mMemBean.getSv_mr_headimg(), binding.imgMember, R.mipmap.huiyuan, 100);

        binding.tvMemberName.setText(mMemBean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvMemberPhone.setText(mMemBean.getSv_mr_mobile());
        } else {
            binding.tvMemberPhone.setText(Global.getFormPhone(mMemBean.getSv_mr_mobile()));
        }
        binding.tvMemberLevel.setText(mMemBean.getSv_ml_name());
        String commondiscount = Global.getDoubleString(mMemBean.getSv_ml_commondiscount()) + "折";
        binding.tvMemberDiscount.setText(commondiscount);
        binding.tvMemberIntegral.setText(Global.getDoubleString(mMemBean.getSv_mw_availablepoint()));
        binding.tvMemberBalance.setText(Global.getDoubleMoney(mMemBean.getSv_mw_availableamount()));
        binding.tvMemberConsumption.setText(Global.getDoubleMoney(mMemBean.getSv_mw_sumamount()));

        if (!TextUtils.isEmpty(mMemBean.getSv_mr_birthday())) {
            // Characters 5 to 10 are the month and day. Example: "1990-05-21" shows "05-21".
            String subDate = mMemBean.getSv_mr_birthday().substring(5, 10);
            binding.tvMemberBirthday.setText(subDate);
        } else {
            binding.tvMemberBirthday.setText("-/-");
        }

        if (conversion) {
            // With conversion, member pricing is applied, the full reduction is cleared, the
            // available points set the maximum deduction, and dinnerChangePrice recalculates.
            GlobalProductCalculateUtil.DinnerMemberDiscount(mMemBean, 1.0, tableID);
            fullReduce = null;
            getIntegralPrice(mMemBean.getSv_mw_availablepoint());
            dinnerChangePrice();
        }
    }
}
