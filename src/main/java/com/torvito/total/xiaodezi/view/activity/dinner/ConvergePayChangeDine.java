/*
 * Runs checkout for one dine-in table. The table's open order is fetched from the server and
 * copied into local LitePal DinnerCartDB rows, and the list and totals are recomputed from those
 * rows after every member, coupon, points, full-reduction or manual price change. Settlement is a
 * chain of asynchronous presenter calls whose replies come back to onHttpSuccess keyed by request
 * code, so orderPayment, orderMoney, orderPayment2 and orderMoney2 must be set before the chain
 * starts and are read again at each step. Cash and card paths fetch a daily serial number (what
 * 18) and post a settlement (what 15); scan payments create a converge payment (what 340 or 240),
 * start it (what 241) and poll once a second (what 242) until a final answer. Card terminals, an
 * acquiring app and a broadcast receiver can also feed payment results into the chain, and each
 * success path prints a receipt, may clear the table, posts a Refresh event and opens the success
 * screen.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.ActivityChangeDineBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.GuadanByTableId;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.NewBaseJson;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.TransData;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.NfcResultListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.OnSetterItemClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.myinterface.TableChangeDialogListener;
import com.torvito.total.presenter.PayPresenter;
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
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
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
import com.torvito.total.view.widget.DinnerChangeDialog;
import com.torvito.total.view.widget.DinnerPeopleTableDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.PayDialog;
import com.torvito.total.view.widget.PreferentialDinnerFoodDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;
import com.torvito.total.xiaodezi.view.adapter.DineClearChangeAdapter;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hlab.fabrevealmenu.listeners.OnFABMenuSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Card reads from the NFC callback and the base class's card hooks all end in searchKeyword, and
 * the floating menu's item clicks arrive in onMenuItemSelected.
 */
public class ConvergePayChangeDine extends BaseNfcActivity implements NfcResultListener,
        OnFABMenuSelectedListener {
    private ActivityChangeDineBinding binding;
    private DineClearChangeAdapter adapter;
    /**
     * Backing list of the adapter built in initView, so it is cleared and refilled in place rather
     * than reassigned; a new list object would no longer be the one the adapter draws.
     */
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    /**
     * Rows picked up by the jiaoqi menu branch, kept until the what == 77 reply so that the same
     * rows can be printed after the server update succeeds.
     */
    private List<DinnerCartDB> jiaoqiDinnerCartDBS;
    private Gson gson;
    private CouponBean.ValuesBean mCouponBean;//选择的优惠券
    /**
     * Request codes for startActivityForResult; onActivityResult tells the screens apart only by
     * these values and the literals 6 and 8, so all of them must stay distinct from START_PAY,
     * ADD_FOODS, REFRESH_PARALLEL_ORDERS and REFRESH_CHANGE_ORDERS.
     */
    private final int SELECT_COUPON = 100;
    private final int PORTFOLIO_PAYMENT = 200;
    private final int MEMBER_RECHARGE = 300;
    private final int CASH_SETTLEMENT = 400;
    /**
     * Tick counter of the polling timer; it is raised to 1 and reset to 0 on every tick, and set
     * to 0 again when polling starts after what == 241.
     */
    private int times;
    private static final int START_PAY = 20;
    private PayPresenter presenter;
    /**
     * Filled by saveOfflineOrders for scan payments, while requestSettle is filled for the other
     * methods; each call clears both first, so at most one of them is set afterwards, and the
     * one-argument cashSettlePrint reads the order time from whichever is set.
     */
    private RequestPayment requestPayment;
    private RequestSettle requestSettle;
    private MemberBean2.DataBean.DatasBean mMemberBean;
    private double mCardBalance;
    /**
     * Receivable total after discounts and rounding, refreshed by dinnerChangePrice; coupon
     * thresholds are checked against it and it is passed to the combined-payment and cash screens,
     * so it is only current after the last recomputation.
     */
    private double mOrderReceivePrice = 0;//当前应收商品合计金额
    /**
     * First payment method and amount; the second pair is filled only by combined payment, and
     * orderMoney2 > 0 is the test used in several places to tell a combined payment from a single
     * one.
     */
    private double orderMoney;
    private String orderPayment;
    private double orderMoney2;
    private String orderPayment2;
    /**
     * Change handed back by the cash screen; it goes into the order through checkMoney and onto
     * the receipt.
     */
    private double sv_give_change;
    /**
     * Public static copy of the open order's id, replaced on each order load; it is passed to the
     * merge-table screen and to ConvergePayWithoutList when a scan payment is started.
     */
    public static String sv_without_list_id;
    private IntentTable intentTable = new IntentTable();
    /**
     * Operator choices shown by the seller dialog, appended from the what == 39 reply.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Selected operator names and ids kept as comma-joined text with a trailing comma; the display
     * strips that last comma, and operatorId is sent with the order as it stands.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Map of selected operator id to name, handed to the dialog so the current choice is shown as
     * selected.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * Public static table id; it is replaced when the merge-table or change-table screen returns a
     * new table, and every later reload, query and price calculation uses the new value.
     */
    public static String tableID;
    private String tableName;//桌名称
    /**
     * Name of the table from the previous load, used by dealDinner as the old table name so a
     * change-table slip can print both the old and the new name.
     */
    private String tempTableName;
    /**
     * A null value means full reduction has to be worked out again; every path that resets prices
     * sets it to null before calling dinnerChangePrice.
     */
    private FullReduce fullReduce;//满减信息
    private double couponPrice = 0;//优惠券
    /**
     * integral_price is the money the points take off, integral the number of points spent, and
     * integral_auto the points needed per unit of money, read from the shop's configuration.
     */
    private double integral_price = 0;//积分抵扣价格
    private int integral = 0;
    private double integral_auto = 0;
    private boolean is_us_integral = false;//是否使用了积分抵扣
    private String remark = "";//备注
    private String barCode; //扫码支付的付款码
    /**
     * Order number of the loaded order, used by the card terminal transaction in sxf, by
     * faceNumber and on receipts.
     */
    private String sv_order_nober_id;
    /**
     * Id returned when a converge payment is created; the pay request and every poll use it.
     */
    private String queryID;
    private String payCode;
    /**
     * Polling timer, created once by finishPay and started again on later calls; it is cancelled
     * on a final poll answer, on the loading dialog's cancel action and in onDestroy.
     */
    private CountDownTimer dinnerDownTimer1;
    /**
     * Read after the order reloads (what == 19) to decide whether a change-table or merge-table
     * slip is printed; it is reset once the slip is printed.
     */
    private int handleType = -1;//0：加菜  1：催菜  2：退菜 3：叫起 4：并台 5：换台
    private String everyday_serialnumber;
    /**
     * Request codes for the add-dishes, merge-table and change-table screens; each result reloads
     * the order from the server.
     */
    private static final int ADD_FOODS = 5;
    private static final int REFRESH_PARALLEL_ORDERS = 7;
    private static final int REFRESH_CHANGE_ORDERS = 24;
    private SocketRefreshTable socketRefreshTable;
    private String Order_operator;
    /**
     * Reference numbers reported by the terminal payment receiver; when any of the three is
     * non-empty, all three are written into the settlement request.
     */
    private String misId;//商米支付
    private String platformId;
    private String orderId;
    /**
     * Order number plus the current time in seconds, created once per attempt for the terminal
     * scan payment; for order A100 at second 1234 it is A1001234, and a failed payment builds a
     * new one so the retry does not reuse it.
     */
    private String faceNumber;

    /**
     * Created and bound in onResume; sxf uses it, so a card transaction depends on onResume having
     * run first.
     */
    private PosUtil posUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        // Reply from the acquiring app: code 100 means the card payment went through and
        // settlement continues through getDailySerialNumber, while the other codes only show a
        // message and leave the order unpaid.
        callSuccess = new PosUtil.CallSuccess() {
            public void Success(TransData transData) {
                try {
                    Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData);
                    switch (transData.getTransCode()) {
                        case 100: //交易成功
                            ToastUtils.show("CallSuccess 交易成功");
                            showLoading();
                            getDailySerialNumber();
                            break;
                        case 101: //交易取消
                            ToastUtils.show("CallSuccess 交易取消");
                            break;
                        case 102://其他
                            ToastUtils.show(transData.getTransMsg());
                            break;
                        case 103://连接服务失败
                            ToastUtils.show("CallSuccess 连接服务失败");
                            break;
                        case 104://交易待确认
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
        //商米支付注册广播
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, filter);
        }
    }



    @Override
    protected void initData() {
        // The caller must pass the table id in the "table" extra; the table's open order is then
        // fetched, and its reply (what 19) fills the list through dealDinner.
        tableID = getIntent().getStringExtra("table");
        Log.e("看看房台ID", tableID);
        showLoading("正在获取订单信息...");
        presenter = new PayPresenter(this);
        presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(), tableID, "0", "0");
        // Operator list for the seller dialog, returned as what == 39.
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        // Socket connection tied to the logged-in user; it is stopped in onDestroy.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
        // A logged-in employee with an id above 0 is preselected as operator: id 12 named Lee
        // gives operatorId "12,", seller "Lee," and the label "Lee" once the trailing comma is
        // cut.
        int sv_employee_id = Login.getInstance().getValues().getSv_employee_id();
        if (sv_employee_id > 0) {
            String sv_employee_name = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(sv_employee_id);
            operatorId.append(",");
            seller.append(sv_employee_name);
            seller.append(",");
            mHashMap.put(sv_employee_id, sv_employee_name);
            // binding is used here, so initView must have run before initData.
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }

        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
        binding.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding is created here, and every other method reads views through it.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_change_dine);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        // The adapter keeps a reference to dinnerCartDBList, which is why later code changes that
        // list in place and calls notifyDataSetChanged.
        adapter = new DineClearChangeAdapter(dinnerCartDBList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // A failure while setting up the floating menu is only logged, so the rest of the screen
        // still opens without it.
        try {
            setFabMenu(binding.fabMenu);
            binding.fabMenu.bindAnchorView(binding.fab);
            //interface to listen every menu item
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
                if (!TextUtils.isEmpty(mMemberBean.getSv_mr_headimg())) {
                    new ShowSingleImagesDialog(
                            mContext,
                            mMemberBean.getSv_mr_headimg()
                    ).show();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                }
            }
        });
        binding.llySelectCoupon.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //选择优惠券
                Intent mRefund = new Intent(this,
                        ActivityCoupon.class);
                //关联会员信息判断能否使用优惠券
                mRefund.putExtra("member_info", mMemberBean);
                startActivityForResult(mRefund, SELECT_COUPON);

            }
        });

        // Pre-print uses 0 points, an empty payment voucher and the current time, and prints with
        // whatever payment fields are set at that moment.
        binding.fabPrint.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ToastUtils.show("正在为你预打...");
                cashSettlePrint(0.0, "",
                        DateUtil.getDateTime(new Date()),
                        Global.getResourceString(R.string.pre_print_ticket));
            }
        });
        binding.btCommitOrder.setOnClickListener(v -> {
            //提交订单
            if (binding.btCommitOrder.getText().toString().contains("清台")) {
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("清空当前桌台？", "清空", true);
                dialog.setOkListener(v1 -> {
                    // Operate type "1" with zero counts and ids releases only the table given by
                    // intentTable; the reply is what == 17, which deletes the local rows and
                    // returns to the table screen.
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
            } else {//结账
                if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                    ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                    return;
                }
                // Payment fields are reset before each new attempt so that values from an earlier,
                // abandoned attempt do not leak into checkMoney or the receipt.
                orderMoney = 0;
                orderMoney2 = 0;
                orderPayment = "";
                orderPayment2 = "";
                PayDialog dialog = new PayDialog(this);
                dialog.showPay(mMemberBean);
                dialog.setOnItemClickListener(payMode -> {
                    //判断结算方式
                    switch (payMode) {
                        // Stored-value card: the amount is the displayed total, the member's
                        // credit limit is checked first, and when payment passwords are on and the
                        // member has one, getDailySerialNumber is handed to the password dialog as
                        // its callback instead of being called at once.
                        case "储值卡":
                            orderPayment = payMode;
                            //计算应收金额
                            orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                            //判断此次交易是否超出了会员的授信额度
                            if (CalculateUtil.checkMemberQuota(orderMoney,
                                    orderMoney2, orderPayment, orderPayment2, mMemberBean)) {
                                break;
                            }
                            //储值卡进行增加支付密码输入步骤
                            if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {
                                if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                                    InputPswDialog inputPswDialog = new InputPswDialog(
                                            this,
                                            mMemberBean.getSv_mr_pwd(),
                                            this::getDailySerialNumber);
                                } else {
                                    getDailySerialNumber();
                                }
                            } else {
                                getDailySerialNumber();
                            }
                            //获取订单流水号
                            break;
                        // firstPrint is set back to true so that the first successful poll of this
                        // payment prints and opens the success screen once;
                        // portfolioPaymentChannel then picks a terminal or the scanner screen.
                        case "扫码支付": //保存当前支付类型以备后用
                            firstPrint = true;
                            orderPayment = payMode;
                            orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                            portfolioPaymentChannel(orderPayment, binding.tvTotal.getStringPrice());
                            break;
                        // Combined payment is split on its own screen; the chosen methods and
                        // amounts come back through PORTFOLIO_PAYMENT in onActivityResult.
                        case "组合支付":
                            Intent mPortfolioPayment = new Intent(this, ConvergePortfolioPaymentActivity.class);
                            mPortfolioPayment.putExtra(
                                    "memberBean", mMemberBean);
                            mPortfolioPayment.putExtra("OrderReceivePrice",
                                    mOrderReceivePrice);
                            startActivityForResult(mPortfolioPayment, PORTFOLIO_PAYMENT);
                            break;
                        // Any other method is stored as named; bank card goes to whichever card
                        // terminal is detected, checked in this order, and everything else, bank
                        // card included when no terminal matches, goes to the cash screen with
                        // CASH_SETTLEMENT.
                        default:
                            orderPayment = payMode;
                            orderMoney = Double.parseDouble(binding.tvTotal.getStringPrice());
                            if (LakalaPrintUtils.getInstance().isLakalaPosSettle() && payMode.equals("银行卡")) {
                                new LakalaPayUtils(this).
                                        lakalaPay2(orderPayment, binding.tvTotal.getStringPrice());
                                //新大陆pos机
                            } else if (NewlandPayUtils.isNewlandPos(this) && payMode.equals("银行卡")) {
                                new NewlandPayUtils(this).
                                        newlandPay2(orderPayment, binding.tvTotal.getStringPrice());
                            } else if (Global.isShangmiP2() && payMode.equals("银行卡")) {
                                sxf(sv_order_nober_id, Global.getDoubleMoney(orderMoney));
                            } else {//现金
                                goCashPay(orderPayment);
                            }
                            break;
                    }
                });
            }

        });
        binding.tvAllDiscount.setOnClickListener(v -> allOrderChange());
        binding.tvTotal.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick())
                allOrderChange();
        });
        // When member use is limited to card reads, picking from the list is refused; otherwise
        // the member list opens with request code 6.
        binding.tvSelectMember.setOnClickListener(v -> {
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show("已禁用,请刷卡");
                return;
            }
            Intent intent = new Intent(this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            startActivityForResult(intent, 6);
        });

        binding.tvSeller.setOnClickListener(v -> {
            //选择开单员或服务员
            if (!NoDoubleClickUtils.isDoubleClick()) {
                ChooseOperatorDialog dialog = new ChooseOperatorDialog(this);
                dialog.showOperator(OperatorList, mHashMap);
                dialog.setOkDialogListener((view, hashMap) -> {
                    // Both texts are emptied and rebuilt from the dialog's map; with an empty map
                    // nothing is selected and operatorId stays empty.
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();

                    if (hashMap.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(hashMap);
                        // A map {3: "A", 9: "B"} gives operatorId "3,9," and the label "A,B"; the
                        // order follows HashMap iteration, not the order of selection.
                        for (Map.Entry entry : hashMap.entrySet()) {
                            operatorId.append(entry.getKey());
                            operatorId.append(",");
                            seller.append(entry.getValue());
                            seller.append(",");
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });

            }
        });
        // Both branches restore original prices and reapply only the member discount (factor 1.0);
        // fullReduce is cleared so dinnerChangePrice redoes full reduction, coupon and, when
        // checked, the points deduction on the restored prices.
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Uses the point count already in integral, so checking the box applies the amount
                // last entered or computed by showMember.
                getIntegralPrice(integral);
                //恢复价格
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                //重新计算
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, 1.0, intentTable.getTableId());
                is_us_integral = true;
            } else {
                //恢复价格
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                //重新计算
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, 1.0, intentTable.getTableId());
                is_us_integral = false;
            }
            fullReduce = null;
            dinnerChangePrice();
        });

        binding.tvUseIntegral.setOnClickListener(v -> {
            InputNumTableDialog numDialog = new InputNumTableDialog(this);
            numDialog.showIntDialog("输入抵扣积分,并确认", "请输入");

            numDialog.setNumClickListener(num -> {
                // Input is bounded below by integral_auto (points for one unit of money) and above
                // by the member's available points; with auto 100 and 450 available, 50 is refused
                // and 300 is accepted.
                if (num < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (num > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + (Global.getDoubleString(mMemberBean.getSv_mw_availablepoint())));
                } else {
                    // The entered number is truncated to whole points before it is shown and
                    // stored.
                    integral = (int) num;
                    binding.tvUseIntegral.setText("使用积分" + integral);
                    getIntegralPrice(num);
                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    fullReduce = null;
                    //重新计算
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, 1.0, intentTable.getTableId());
                    // The receivable is read before refreshOrder so getCouponPrice and the points
                    // cap see the new base; refreshOrder then runs dinnerChangePrice again.
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    refreshOrder();
                }
            });
        });


        // Lists each active discount: full reduction only when it gives an amount, points only
        // while the box is checked, and the member discount only for values strictly between 0 and
        // 10.
        binding.rllDiscount.setOnClickListener(v -> {
            StringBuilder discount = new StringBuilder();
            if (fullReduce != null && fullReduce.getGivingAmount() > 0) {
                discount.append("★ ");
                discount.append(fullReduce.getRemark());
                discount.append("\n\n");
            }
            if (couponPrice > 0) {
                discount.append("★ 优惠券抵扣");
                discount.append(Global.getDoubleMoney(couponPrice));
                discount.append("\n\n");

            }
            if (integral_price > 0 && is_us_integral) {
                discount.append("★ 积分抵扣");
                discount.append(Global.getDoubleMoney(integral_price));
                discount.append("\n\n");
            }
            if (mMemberBean != null
                    && mMemberBean.getSv_ml_commondiscount() > 0
                    && mMemberBean.getSv_ml_commondiscount() < 10) {

                discount.append("★ 会员");
                discount.append(Global.getDoubleString(mMemberBean.getSv_ml_commondiscount()));
                discount.append("折");
                discount.append("\n\n");
            }
            if (discount.length() > 0) {
                ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                messageDialog.showDiscountMsg("订单优惠信息", discount.toString());
            } else {
                ToastUtils.show("暂无优惠信息！");
            }

        });

        binding.tvRemark.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The remark must be 1 to 100 characters; a null input is stored as an empty
                // string, and the remark is sent with the order and printed on receipts.
                new MaterialDialog.Builder(mContext)
                        .title("整单备注")
                        .content("请输入备注内容")
                        .inputRangeRes(1, 100, R.color.colorPrimary)
                        .titleGravity(GravityEnum.CENTER)
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("说点什么", remark, (dialog, input) -> {
                            remark = input != null ? input.toString() : "";
                            binding.tvRemark.setText(remark);
                            ToastUtils.show("备注成功！");
                        }).show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        // Both controls reset every discount and the member; see clearDiscount.
        binding.imgClearDisCount.setOnClickListener(v -> clearDiscount());
        binding.tvMemberClear.setOnClickListener(v -> clearDiscount());

        // Without recharge permission nothing opens; after the recharge screen closes, for any
        // result, the member is reloaded so the shown balance matches.
        binding.tvMemberRecharge.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (!AuthorityUtils.getInstance().isMemberAuthority("CardSetMeal_list")) {
                    ToastUtils.show("您还没有充值权限，请联系管理员");
                    return;
                }
                Intent intent = new Intent(mContext,
                        ActivityConvergePayRecharge.class);
                intent.putExtra("member_recharge", mMemberBean);
                startActivityForResult(intent, MEMBER_RECHARGE);
            }
        });

        adapter.setOnItemClickListener(new OnSetterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.setItemColor(position);
                DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
                // Rows with isAdd "-1" are the pseudo rows created by dealDinner for items with
                // product_id 0 or below; product_id -3 holds the number of diners, and product_id
                // -1 is a fixed service fee whose count cannot be edited.
                if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -3) {
                    //添加就餐人数
                    DinnerPeopleTableDialog dialog = new DinnerPeopleTableDialog
                            (ConvergePayChangeDine.this);
                    dialog.showDialog();
                    dialog.setOnItemClickListener(dinePeople -> {
                        // The diner count is saved into the row's quantity and refreshOrder
                        // recomputes, so any price that depends on the count is updated.
                        dinnerCartDB.setQuantity(dinePeople);
                        dinnerCartDB.save();

                        intentTable.setDinePeople(dinePeople);
                        String merge = "桌号" + tableName + ",  " + dinePeople + "位客人用餐";

                        binding.tvTablePeople.setText(merge);
                        refreshOrder();
                    });
                } else if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -1) {
                    //定额服务费禁止修改人数
                    ToastUtils.show("定额收取服务费无需修改人数！");
                } else {
                    // Rows with return status 1 or 2 have already been returned and cannot be
                    // edited.
                    if (dinnerCartDB.getSv_return_status() == 2 || dinnerCartDB.getSv_return_status() == 1) {
                        ToastUtils.show("此菜已退,无法修改！");
                        return;
                    }
                    DinnerChangeDialog dialog = new DinnerChangeDialog(ConvergePayChangeDine.this);
                    dialog.showSpec(dinnerCartDB);
                    dialog.setOkDialogListener(new TableChangeDialogListener() {
                        @Override
                        public void onOkClick(View v) {
                            refreshOrder();
                        }

                        @Override
                        public void onCuicaiClick(View v) {
                            FoodCashVipBgPrint.PrintDinnerFoodSignCuicai(intentTable, dinnerCartDB, "");
                            new ShowMessageDialog(ConvergePayChangeDine.this)
                                    .showNoCallBack("催单成功！", "确定", false);
                        }

                        @Override
                        public void onTuicaiClick(double quantity) {
                            FoodCashVipBgPrint.PrintDinnerFoodSignTuicai(intentTable, dinnerCartDB, "",
                                    quantity);
                            ShowMessageDialog dialog = new ShowMessageDialog(ConvergePayChangeDine.this);
                            dialog.show("退菜成功！", "确定", false);
                            dialog.setOkListener(v1 -> {
                                showLoading("正在刷新就餐信息...");
                                presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(),
                                        tableID, "0", "0");
                            });
                        }

                        @Override
                        public void onJiaoqiClick() {
                            FoodCashVipBgPrint.PrintDinnerFoodSignJiaoqi(intentTable, dinnerCartDB, "");
                            new ShowMessageDialog(ConvergePayChangeDine.this)
                                    .showNoCallBack("起菜成功！", "确定", false);
                        }

                        @Override
                        public void onZengsongClick() {
                            showLoading("正在刷新就餐信息...");
                            presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(),
                                    tableID, "0", "0");
                        }
                    });
                }
            }

            @Override
            public void onImageClick(View view, int position) {
                DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
                String image = dinnerCartDB.getSv_p_images();
                if (TextUtils.isEmpty(image)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_picture));
                } else {
                    // Only image text containing "UploadImg" is parsed as a JSON list of images;
                    // any other non-empty value is treated as having no picture.
                    if (image.contains("UploadImg")) {
                        List<ImagesBean> imgList = new Gson().fromJson(image, new TypeToken<List<ImagesBean>>() {
                        }.getType());
                        new ShowImagesDialog(
                                ConvergePayChangeDine.this,
                                imgList
                        ).show();
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_picture));
                    }
                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Without delete permission nothing happens; with it, only the local row is
                // deleted after confirmation.
                if (!AuthorityUtils.getInstance().isFrontAuthority("key_delete_catering")) {
                    ToastUtils.show("没有删除菜品的权限");
                    return;
                }
                DinnerCartDB dinnerCartDB = dinnerCartDBList.get(position);
                ShowMessageDialog dialog = new ShowMessageDialog(ConvergePayChangeDine.this);
                dialog.show("确定删除吗？", "删除", true);
                dialog.setOkListener(v -> {
                    dinnerCartDB.delete();
                    if (dinnerCartDBList != null && dinnerCartDBList.size() > 0)
                        dinnerCartDBList.clear();
                    // refreshOrder at the end clears and refills the list with only this table's
                    // rows, so what is loaded here is replaced straight away.
                    List<DinnerCartDB> dinnerCartDBS = LitePal.findAll(DinnerCartDB.class);
                    dinnerCartDBList.addAll(dinnerCartDBS);
                    adapter.notifyDataSetChanged();
                    refreshOrder();
                });
            }
        });
        // Only rows of the current table are deleted, locally, after confirmation; refreshOrder
        // then rebuilds the list and switches the button to clear table when nothing is left.
        binding.tvClearAll.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(ConvergePayChangeDine.this);
            dialog.show("确定清空吗？", "清空", true);
            dialog.setOkListener(v1 -> {
                // Clears cart rows for this table only.
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);
                if (dinnerCartDBList != null && dinnerCartDBList.size() > 0)
                    dinnerCartDBList.clear();
                List<DinnerCartDB> dinnerCartDBS = LitePal.findAll(DinnerCartDB.class);
                dinnerCartDBList.addAll(dinnerCartDBS);
                adapter.notifyDataSetChanged();
                refreshOrder();
            });
        });
    }

    @Override
    public void onMenuItemSelected(View view, int id) {
        // handleType is stored before each action; after the next order reload only 4 and 5
        // trigger a printed slip.
        if (id == R.id.jaicai) {
            handleType = 0;
            if (intentTable == null
                    || TextUtils.isEmpty(intentTable.getTableId())) {
                ToastUtils.show("没有桌台信息！");
                return;
            }
            //加菜
            Intent intent = new Intent(this, ActivityAddDine.class);
            intent.putExtra("table", intentTable);
            startActivityForResult(intent, ADD_FOODS);

        } else if (id == R.id.cuicai) {
            // Prints the hurry-up slip for the whole table without any server call.
            handleType = 1;
            //催菜
            FoodCashVipBgPrint.PrintDinnerFoodCuicai(intentTable, "");
        } else if (id == R.id.tuicai) {
            handleType = 2;
            //退菜
            List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity > 0 AND sv_table_id = ? AND sv_return_status = 0 AND product_id > 0",
                    intentTable.getTableId()).find(DinnerCartDB.class);
            if (dinnerCartDBS == null || dinnerCartDBS.size() <= 0) {
                ToastUtils.show("无菜可退!");
                return;
            }
            if (Constant.Return_Vegetables_Pwd) {
                //退菜密码
                binding.appBarLayout.setExpanded(false);
                new MaterialDialog.Builder(mContext)
                        .content("请输退菜密码")
                        .titleGravity(GravityEnum.CENTER)
                        .title("退菜密码")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("退菜密码", "", (dialog, password) -> {
                            // The typed password is hashed with MD5, upper-cased, and compared
                            // with the stored preference; a match cancels the whole open order and
                            // its reply is what == 76.
                            if (Global.GetMD5(password.toString()).toUpperCase().equals(MySharedPreferences.getData("Return_Vegetables_Pwd", ""))) {
                                showLoading("正在退菜...");
                                presenter.CancelWithOrderWithTableWithCatering(
                                        Login.getInstance().getValues().getAccess_token(),
                                        intentTable.getSv_without_list_id());
                            } else {
                                ToastUtils.show("退菜密码错误!");
                            }
                        }).show();
            } else {
                ShowMessageDialog dialog = new ShowMessageDialog(ConvergePayChangeDine.this);
                dialog.show("确定退掉全部菜品吗？", "确定", true);
                dialog.setOkListener(v -> {
                    showLoading("正在退菜...");
                    presenter.CancelWithOrderWithTableWithCatering(
                            Login.getInstance().getValues().getAccess_token(),
                            intentTable.getSv_without_list_id());
                });
            }
        } else if (id == R.id.jiaoqi) {
            handleType = 3;
            //叫起
            jiaoqiDinnerCartDBS = LitePal.where("sv_is_rouse=1 AND sv_table_id = ?",
                    intentTable.getTableId()).find(DinnerCartDB.class);
            if (jiaoqiDinnerCartDBS.size() > 0) {
                StringBuilder jiaoqiIds = new StringBuilder();
                for (DinnerCartDB dinnerCartDB : jiaoqiDinnerCartDBS) {
                    dinnerCartDB.setSv_is_rouse(2);
                    dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                    dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                    dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                    dinnerCartDB.save();
                    jiaoqiIds.append(dinnerCartDB.getSv_without_product_id()).
                            append(",");
                }

                // Drops the trailing comma, so ids 12 and 15 give "12,15" for the IN clause; the
                // loop has run at least once here, so the string is never empty.
                String jiaoqiIdstr = jiaoqiIds.toString();
                String ids = jiaoqiIdstr.substring(0, jiaoqiIdstr.length() - 1);
                // The server rows are updated by the same IN list; success (what 77) prints the
                // captured rows.
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(),
                        "without_product", "sv_is_rouse=2", "sv_without_product_id IN (" + ids + ")");
            } else {
                ToastUtils.show("没有需要叫起的菜！");
            }
        } else if (id == R.id.bintai) {
            handleType = 4;
            //并台
            Intent intent = new Intent(this, ActivityMergeDesk.class);
            intent.putExtra("table", tableID);
            intent.putExtra("sv_without_list_id", sv_without_list_id);
            startActivityForResult(intent, REFRESH_PARALLEL_ORDERS);
        } else if (id == R.id.huantai) {
            handleType = 5;
            //换台
            Intent intent = new Intent(this, ActivityChangeDesk.class);
            intent.putExtra("table", tableID);
            startActivityForResult(intent, REFRESH_CHANGE_ORDERS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanner screen's code is in "result"; a combined payment (orderMoney2 above 0)
        // submits the scan order at once, while a single scan payment first fetches a serial
        // number and reaches submitScanOrder through what == 18.
        if (requestCode == 8) { //扫码支付返回值
            if (resultCode == RESULT_OK && data != null) {
                barCode = data.getStringExtra("result");
                if (orderMoney2 > 0) {
                    submitScanOrder(barCode);
                } else {
                    showLoading(Global.getResourceString(R.string.is_paying));
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                }
            }
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK && data != null) {
                // Member chosen from the list: showMember with reset true reapplies prices for
                // that member.
                showMember((MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member"), true);
            }
        } else if (requestCode == START_PAY) {
            if (data == null) {
                return;
            }
            switch (resultCode) {
                case RESULT_OK:
                    String pay_tp = data.getStringExtra("pay_tp");
                    // Maps the external payment type code to the stored method name; unknown codes
                    // become the generic name, and settlement then continues with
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
                    getDailySerialNumber();
                    break;
                // Result code -2 is treated as a failure, and a "reason" extra is appended to the
                // message when present.
                case -2:
                    Bundle dataError = data.getExtras();
                    if (dataError != null) {
                        String reasonError = dataError.getString("reason");
                        if (!TextUtils.isEmpty(reasonError)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reasonError);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                        }
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                    }
                    break;
                case RESULT_CANCELED:
                    Bundle dataCancel = data.getExtras();
                    if (dataCancel != null) {
                        String reasonCancel = dataCancel.getString("reason");
                        if (!TextUtils.isEmpty(reasonCancel)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reasonCancel);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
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
                // A missing coupon or a receivable below the coupon's minimum is refused and
                // cleared; for example 45.00 against a minimum of 50 is rejected.
                if (mCouponBean == null || mOrderReceivePrice < mCouponBean.getSv_coupon_use_conditions()) {
                    mCouponBean = null;
                    ToastUtils.show("当前消费:" + Global.getDoubleString(mOrderReceivePrice) +
                            "元未满足使用条件");
                    return;
                }
                //恢复菜品价格
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, tableID);
                fullReduce = null;
                dinnerChangePrice();
            }

        } else if (requestCode == ADD_FOODS) {
            showLoading("正在刷新就餐信息...");
            presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(),
                    tableID, "0", "0");
        } else if (requestCode == REFRESH_PARALLEL_ORDERS) {
            if (resultCode == RESULT_OK) {
                showLoading("正在刷新就餐信息...");
                // After a merge or change the table id becomes the one returned, and every later
                // query and price calculation uses it; data is read without a null check when the
                // result is OK.
                tableID = data.getStringExtra("table");
                presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(),
                        tableID, "0", "0");
            }
        } else if (requestCode == REFRESH_CHANGE_ORDERS) {
            if (resultCode == RESULT_OK) {
                showLoading("正在刷新就餐信息...");
                tableID = data.getStringExtra("table");
                presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(),
                        tableID, "0", "0");
            }
        } else if (requestCode == PORTFOLIO_PAYMENT) {
            //组合支付
            if (resultCode == RESULT_OK && data != null) {
                orderPayment = data.getStringExtra("order_payment");
                orderMoney = data.getDoubleExtra("order_money", 0);
                orderPayment2 = data.getStringExtra("order_payment2");
                orderMoney2 = data.getDoubleExtra("order_money2", 0);
                // Both methods must be named and both amounts positive; otherwise all four fields
                // are reset and nothing is paid.
                if (TextUtils.isEmpty(orderPayment) || orderMoney <= 0 ||
                        TextUtils.isEmpty(orderPayment2) || orderMoney2 <= 0) {
                    ToastUtils.show("没有符合组合支付条件！");
                    orderPayment = "";
                    orderMoney = 0;
                    orderPayment2 = "";
                    orderMoney2 = 0;
                    return;
                }
                //商米P2的银行卡支付走收单应用
                if (Global.isShangmiP2()) {
                    if (orderPayment.equals("银行卡") || orderPayment2.equals("银行卡")) {
                        double orderMoney1 = orderPayment.equals("银行卡") ? orderMoney : orderMoney2;
                        sxf(sv_order_nober_id, Global.getDoubleMoney(orderMoney1));
                    } else {
                        getDailySerialNumber();
                    }
                } else {
                    //如果是扫码支付组合
                    if (orderPayment.equals("扫码支付") || orderPayment2.equals("扫码支付")) {
                        if (orderPayment.equals("扫码支付")) {
                            portfolioPaymentChannel(orderPayment,
                                    Global.getDoubleMoney(orderMoney));
                        } else {
                            portfolioPaymentChannel(orderPayment2,
                                    Global.getDoubleMoney(orderMoney2));
                        }
                    } else {
                        getDailySerialNumber();
                    }
                }
            }
        } else if (requestCode == MEMBER_RECHARGE) {
            // Member details are fetched again whatever the recharge result; the reply (what 404)
            // updates the shown member without recalculating prices.
            showLoading();
            presenter.getMemberDetail(mMemberBean.getMember_id(),
                    Login.getInstance().getValues().getAccess_token());
        } else if (requestCode == CASH_SETTLEMENT) {
            if (data == null)
                return;
            // The cash screen returns the method, the amount actually taken and the change; a null
            // result means it was left without paying.
            orderPayment = data.getStringExtra("order_payment");
            orderMoney = data.getDoubleExtra("actualPrice", 0);
            sv_give_change = data.getDoubleExtra("sv_give_change", 0);
            getDailySerialNumber();
        }
    }

    //处理请求成功的回调
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // The loading dialog is closed first for every reply, and branches that continue the chain
        // open it again.
        dismissLoading();
        if (what == 340) {
            // A converge payment was created for the scan order: its id becomes queryID and the
            // pay request is sent with the scanned code; the reply is what == 241.
            ConvergePaySettleBean mRequestBean = (ConvergePaySettleBean) msg.obj;
            queryID = mRequestBean.getData();
            B2CPayBean b2CPayBean = new B2CPayBean();
            b2CPayBean.setAuthCode(barCode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryID);
            b2CPayBean.setSubject(remark);
            // For a combined payment only the scan part is charged here; with 30 in the first
            // method and 70 by scan in the second, the request carries 70.
            if (orderMoney2 > 0) {
                if (orderPayment.equals("扫码支付"))
                    b2CPayBean.setMoney(orderMoney);
                else
                    b2CPayBean.setMoney(orderMoney2);
            } else {
                b2CPayBean.setMoney(orderMoney);
            }

            presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
        } else if (what == 19) {
            // The order was loaded: the list is rebuilt, and if the load followed a change or
            // merge, one slip is printed and handleType is reset so later reloads do not print it
            // again.
            GuadanByTableId guadanByTableId = (GuadanByTableId) msg.obj;
            dealDinner(guadanByTableId);
            if (handleType == 5) {
                //换台成功打印
                cashSettlePrint(Global.getResourceString(R.string.change_table_order));
                handleType = -1;

            } else if (handleType == 4) {
                //并台成功打印
                cashSettlePrint(Global.getResourceString(R.string.merge_table_order));
                handleType = -1;
            }
        } else if (what == 39) {
            OperatorBean operatorBean = (OperatorBean) msg.obj;
            OperatorList.addAll(operatorBean.getValues());
        } else if (what == 242) {
            PayQueryBean payQueryBean = (PayQueryBean) msg.obj;
            if (payQueryBean.getData() == null) {
                return;
            }
            // Action 1 is success and -1 is failure; any other value leaves the timer running so
            // the next tick polls again.
            if (payQueryBean.getData().getAction() == 1 ||
                    payQueryBean.getData().getAction() == -1) {
                dismissLoading1();
                if (dinnerDownTimer1 != null)
                    dinnerDownTimer1.cancel();

                if (payQueryBean.getData().getAction() == 1) {
                    int order_integral = 0;
                    String order_datetime = "";
                    // Points and time come from the order JSON; if it is missing or cannot be
                    // parsed, 0 points and an empty time are passed, and the receipt falls back to
                    // the current time.
                    if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                        try {
                            JSONObject jsonObject = new JSONObject(payQueryBean.getData().getOrderJson());
                            order_integral = jsonObject.getInt("order_integral");
                            order_datetime = jsonObject.getString("order_datetime");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The reported channel replaces whichever of the two methods was the scan
                    // payment; a channel outside 1 to 4 keeps the names unchanged.
                    switch (payQueryBean.getData().getPaymentType()) {
                        case 1:
                            if (orderPayment.equals("扫码支付"))
                                orderPayment = "扫码支付";
                            else
                                orderPayment2 = "扫码支付";
                            break;
                        case 2:
                            if (orderPayment.equals("扫码支付"))
                                orderPayment = "微信支付";
                            else
                                orderPayment2 = "微信支付";
                            break;
                        case 3:
                            if (orderPayment.equals("扫码支付"))
                                orderPayment = "支付宝";
                            else
                                orderPayment2 = "支付宝";
                            break;
                        case 4:
                            if (orderPayment.equals("扫码支付"))
                                orderPayment = "龙支付";
                            else
                                orderPayment2 = "龙支付";
                            break;
                    }
                    // Poll requests go out every second, so a success reply may arrive more than
                    // once; this flag lets only the first one announce, print, clear the table and
                    // open the success screen.
                    if (firstPrint) {
                        firstPrint = false;

                        // The spoken amount follows each part's own method, so a combined payment
                        // with two such methods announces both amounts.
                        if (orderPayment.contains("微信") || orderPayment.contains("支付宝")) {
                            runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(orderMoney)));
                        }

                        if (orderPayment2.contains("微信") || orderPayment2.contains("支付宝")) {
                            runOnUiThread(() -> SoundPlay.playMoneyVoice(Global.getDoubleMoney(orderMoney2)));
                        }
                        cashSettlePrint(order_integral, queryID, order_datetime,
                                Global.getResourceString(R.string.settle_print));
                        autoClearTable();
                        EventBus.getDefault().post(new Refresh(224));
                        //该设备需要弹出提示弹窗
                        if (Global.isXGDDeviceSPRD()) {
                            ShowMessageDialog dialog = new ShowMessageDialog(this);
                            dialog.show("正在打印，请打印完成后点击确定", "确定", true);
                            dialog.setOkListener(view -> {
                                Intent intent = new Intent(ConvergePayChangeDine.this,
                                        ActivityClearSuccess.class);
                                intent.putExtra("MemberBean", mMemberBean);
                                startActivity(intent);
                            });
                        } else {
                            Intent intent = new Intent(ConvergePayChangeDine.this,
                                    ActivityClearSuccess.class);
                            intent.putExtra("MemberBean", mMemberBean);
                            startActivity(intent);
                        }
                    }
                } else {
                    // On failure the message from the server is shown, and confirming the dialog
                    // closes this screen.
                    if (!TextUtils.isEmpty(payQueryBean.getData().getMsg())) {
                        ToastUtils.show(payQueryBean.getData().getMsg());
                    }
                    ShowMessageDialog dialog = new ShowMessageDialog(this);
                    dialog.show("支付失败" + payQueryBean.getData().getMsg(), "确认", true);
                    dialog.setOkListener(v -> finish());

                }
            }

        } else if (what == 241) {
            // The pay request was accepted: a loading dialog whose cancel action stops polling and
            // closes the screen is shown, then polling starts with one immediate query.
            showLoading1("正在支付...", () -> {
                dismissLoading1();
                if (dinnerDownTimer1 != null) {
                    dinnerDownTimer1.cancel();
                }
                finish();
            });
            times = 0;
            //启动轮询支付结果的计时器
            finishPay(Integer.MAX_VALUE, 1 * 1000);
            presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
        } else if (what == 18) {
            //获取流水号成功后
            showLoading("正在完成支付...");
            // The serial number and operator are kept for checkMoney; the local offline order is
            // dropped before a new request is built.
            SerialNumber serialNumber = (SerialNumber) msg.obj;
            everyday_serialnumber = serialNumber.getValues();
            Order_operator = serialNumber.getOrder_operator();

            LitePal.deleteAll(OfflineOrderDB.class);
            //POS机直接提交订单
            if (LakalaPrintUtils.getInstance().isLakalaPosSettle() ||
                    ShangmiPayUtils.getInstance(this).initShangmiPayMobile() ||
                    NewlandPayUtils.isNewlandPos(this)) {
                submitCashOrVipOrder();
                return;
            }
            // A scan payment goes through the converge flow with the scanned code; other methods
            // are settled directly and answered as what == 15.
            if (orderPayment.equals("扫码支付")) { //扫码支付的请求
                submitScanOrder(barCode);
            } else {
                submitCashOrVipOrder();//会员余额充值和现金
            }
        } else if (what == 15) {
            LitePal.deleteAll(OfflineOrderDB.class);
            // Settlement succeeded: the receipt uses the server's points and time, then the table
            // may be cleared and the success screen opens with the order number.
            Settle settle = (Settle) msg.obj;
            //正常付款后的付款凭证
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(),
                    "",
                    settle.getOrderInfo().getOrder_datetime(),
                    Global.getResourceString(R.string.settle_print));
            autoClearTable();
            EventBus.getDefault().post(new Refresh(224));
            // On that device type the success screen opens only after the user confirms that
            // printing has finished.
            if (Global.isXGDDeviceSPRD()) {
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("正在打印，请打印完成后点击确定", "确定", true);
                dialog.setOkListener(view -> {
                    Intent intent = new Intent(ConvergePayChangeDine.this,
                            ActivityClearSuccess.class);
                    intent.putExtra("MemberBean", mMemberBean);
                    intent.putExtra("order_number", settle.getResult());
                    startActivity(intent);
                });
            } else {
                Intent intent = new Intent(ConvergePayChangeDine.this,
                        ActivityClearSuccess.class);
                intent.putExtra("MemberBean", mMemberBean);
                intent.putExtra("order_number", settle.getResult());
                startActivity(intent);
            }
        } else if (what == 240) {
            // Converge payment created through getDailySerialNumber's scan branch: its id becomes
            // queryID and toSettle sends the pay request.
            NewBaseJson newBaseJson = (NewBaseJson) msg.obj;
            queryID = newBaseJson.getData();
            toSettle();
        } else if (what == 3) {
            LitePal.deleteAll(OfflineOrderDB.class);
            EventBus.getDefault().post(new Refresh(224));
            // Reply to a submitted order: the receipt shows the order's auth code as the payment
            // voucher, and the same table clearing and success screen follow.
            SubmitOrder submitOrder = (SubmitOrder) msg.obj;
            cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(),
                    submitOrder.getOrderInfo().getAuthcode(),
                    submitOrder.getOrderInfo().getOrder_datetime(),
                    Global.getResourceString(R.string.settle_print));
            autoClearTable();
            if (Global.isXGDDeviceSPRD()) {
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("正在打印，请打印完成后点击确定", "确定", true);
                dialog.setOkListener(view -> {
                    Intent intent = new Intent(ConvergePayChangeDine.this,
                            ActivityClearSuccess.class);
                    intent.putExtra("MemberBean", mMemberBean);
                    intent.putExtra("order_number", submitOrder.getResult());
                    startActivity(intent);
                });
            } else {
                Intent intent = new Intent(ConvergePayChangeDine.this,
                        ActivityClearSuccess.class);
                intent.putExtra("MemberBean", mMemberBean);
                intent.putExtra("order_number", submitOrder.getResult());
                startActivity(intent);
            }
        } else if (what == 376) {
            dealMember(msg);
        } else if (what == 76) {
            // The whole order was returned on the server: local rows are marked returned and
            // saved, both return slips are printed, and the table's rows are deleted before the
            // order is fetched again.
            List<DinnerCartDB> dinnerCartDBS = LitePal.where("sv_table_id=?",
                    intentTable.getTableId()).find(DinnerCartDB.class);
            if (dinnerCartDBS != null && dinnerCartDBS.size() > 0) {
                for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {

                    dinnerCartDB.setSv_return_status(2);
                    dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                    dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                    dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                    dinnerCartDB.save();
                }
            }
            cashSettlePrint("退菜单");
            FoodCashVipBgPrint.PrintDinnerFoodTuicai(intentTable, "");
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("已经退菜！", "确定", false);
            dialog.setOkListener(v -> {
                showLoading("正在刷新就餐信息...");
                presenter.GetGuandanmModelByTableId(Login.getInstance().getValues().getAccess_token(),
                        tableID, "0", "0");
            });

        } else if (what == 77) {
            ToastUtils.show("叫起成功！");
            // The server accepted the update, so the rows captured by the jiaoqi branch are
            // printed and the list is refreshed.
            FoodCashVipBgPrint.PrintDinnerFoodJiaoqi(intentTable, jiaoqiDinnerCartDBS, "");
            refreshOrder();
        } else if (what == 17) {
            // The table was cleared: its local rows are deleted and the app goes back to the table
            // screen.
            EventBus.getDefault().post(new Refresh(224));
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            ToastUtils.show("清台成功");
            MyActivityManager.GoActivityTable();
        } else if (what == 404) {
            MemberDetailBean memberDetailBean = (MemberDetailBean) msg.obj;
            // Member details reloaded after a recharge; showMember with reset false updates the
            // display without changing any price.
            mMemberBean = memberDetailBean.getData();
            showMember(mMemberBean, false);
        }
    }

    @Override
    public void onHttpError(int what, String heads, String error) {
        super.onHttpError(what, heads, error);
        // Every failure shows the error together with the heads text; a failure to create (340) or
        // start (241) a converge payment also closes the screen once confirmed.
        ToastUtils.show(error + ":" + heads);
        if (error.equals("余额不足")) {
            SoundPlay.playNoBalanceVoice();
        }
        dismissLoading();
        if (what == 340) {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("提交订单失败", "确认", true);
            dialog.setOkListener(v -> finish());
        } else if (what == 241) {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("发起支付失败", "确认", true);
            dialog.setOkListener(v -> finish());
        }

    }

    private void sxf(String orderId, String amount) {
        dismissLoading();
        // Card payment through the acquiring app; without the app or without an order number
        // nothing is sent, and the result comes back through callSuccess.
        if (!MyApplication.getInstance().getIsAppInstalled()) {
            ToastUtils.show("请先安装收单应用");
            return;
        }
        TransData transData = new TransData();
        //填入应用包名
        transData.setPackageName(MyApplication.getInstance().getPackageName());
        //合作id
        transData.setIndustryId("YOUR_INDUSTRY_ID");
        //产品方案id
        transData.setProductId("YOUR_PRODUCT_ID");
        //订单号
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.show("请输入订单号");
            return;
        }
        transData.setOrderId(orderId);
        //交易种类
        transData.setTradeKind("collection");
        //交易类型
        transData.setTradeType("type_card");
        //交易金额
        transData.setAmount(amount);
        // The transaction is serialised with Gson and handed to posUtil, which therefore must
        // already be set up by onResume.
        String JsonStr = gson.toJson(transData);
        Log.i("参数==", "reqJson==" + JsonStr);
        posUtil.doTrans(JsonStr, callSuccess);
    }

    private void autoClearTable() {
        //如果设置了自动清台功能，需要清台
        if (MySharedPreferences.getData("automatic_table_cleaning", false)) {
            ChangeTableStatus changeTableStatus = new ChangeTableStatus();
            changeTableStatus.setChangeOrFightCateringTableId("0");
            changeTableStatus.setModifiedBy("0");
            changeTableStatus.setOpenTableNum("0");
            changeTableStatus.setOperateType("1");
            changeTableStatus.setSv_table_merge_parentid("0");
            changeTableStatus.setOperateTableId(intentTable.getTableId());
            changeTableStatus.setTotalTableNum("0");
            presenter.OperateCateringTableByOperateType(changeTableStatus,
                    Login.getInstance().getValues().getAccess_token());
        }
    }

    private void clearDiscount() {
        // Resets every discount source, the member and the stored payment method, restores
        // original prices, and refreshOrder recomputes the totals from the rows.
        binding.rllDiscount.setVisibility(View.GONE);
        binding.tvDiscount.parsePrice(0.0).showSymbol("￥");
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
        GlobalProductCalculateUtil.DinnertoOringin(null, tableID);
        refreshOrder();
        binding.scrollView.smoothScrollTo(0, 0);
    }

    private void allOrderChange() {
        //改价
        if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        PreferentialDinnerFoodDialog dialog = new PreferentialDinnerFoodDialog(ConvergePayChangeDine.this);
        dialog.FoodPreferentialDialog("整单优惠", tableID);
        dialog.setOnItemClickListener(
                new PreferentialDialogInterface() {
                    @Override
                    public void onCashClick(double price) {
                        //改价不允许小于商品最低总价
                        double min_platter_price = GlobalProductCalculateUtil.getDinnerMinOrderPrice(tableID);
                        if (!Constant.Cash_Allow_Without_Discount)
                            if (min_platter_price > 0) {
                                if (price < min_platter_price) {
                                    ToastUtils.show("改价不允许小于商品最低价的总价" + min_platter_price);
                                    return;
                                }
                            }
                        //改价不允许低于口味加料规格的总价
                        double taste_price_order = GlobalProductCalculateUtil.getDinnerTastePrice(tableID);
                        // The floor of the taste, add-on and spec prices applies in every case,
                        // because those prices are not discounted.
                        if (price < taste_price_order) {
                            ToastUtils.show("改价禁止低于口味，加料，规格总价" + taste_price_order);
                            return;
                        }

                        //改成当前价
                        GlobalProductCalculateUtil.DinnerMemberPrice(mMemberBean, price, tableID);
                        fullReduce = null;
                        dinnerChangePrice();
                    }

                    @Override
                    public void onDiscountClick(double discount) {
                        // The discount is entered in tenths: 8 becomes 0.8, so an original total
                        // of 150 gives 120, which must reach both the minimum-price floor and the
                        // taste floor.
                        double min_platter_price = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                        if (!Constant.Cash_Allow_Without_Discount)
                            if (min_platter_price > 0) {
                                //能否打折,计算按这个价格来打折的总金额
                                if (CalculateUtil.multiply3
                                        (
                                                GlobalProductCalculateUtil.getDinnerOriginTotalPrice
                                                        (intentTable.getTableId()),
                                                CalculateUtil.multiply4(
                                                        discount,
                                                        0.1
                                                )
                                        ) < min_platter_price) {
                                    ToastUtils.show("改价不允许小于商品最低价的总价" + min_platter_price);
                                    return;
                                }
                            }
                                double taste_price_order = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                                //改价不允许低于口味加料规格的总价
                                if (CalculateUtil.multiply3
                                        (
                                                GlobalProductCalculateUtil.getDinnerOriginTotalPrice
                                                        (intentTable.getTableId()),
                                                CalculateUtil.multiply4(discount,
                                                        0.1
                                                )
                                        ) < taste_price_order) {
                                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + taste_price_order);
                                    return;
                                }
                        //改成当前价
                        GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, CalculateUtil.multiply4(discount, 0.1), tableID);
                        fullReduce = null;
                        dinnerChangePrice();
                    }
                }
        );
    }

    private void dinnerChangePrice() {
        // Full reduction, then coupon, then points are applied to the row prices in that order,
        // and the totals are read only afterwards, so each step sees the price left by the one
        // before.
        getFullReduce();
        getCouponPrice();
        if (is_us_integral) {
            // Points may not take off more than the receivable: with 50 in points against 42.70
            // the deduction drops to 42 and integral to 42 × integral_auto.
            if (integral_price > mOrderReceivePrice) {
                double new_price = (int) Math.floor(mOrderReceivePrice);
                integral = (int) Math.floor(new_price * integral_auto);
                integral_price = new_price;
            }
            GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
        }
        //重新计算应收总金额
        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(tableID);
        double orderTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(tableID);
        // The receivable is rounded by the shop's rounding rule after it is computed, and the
        // shown total and the discount line use the rounded value.
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);

        binding.tvTotal.parsePrice(mOrderReceivePrice)
                .showSymbol("￥");
        // The discount line is the original total minus the rounded receivable; at 0 or below the
        // line is hidden and shows 0.
        double defalcation = CalculateUtil.sub(orderTotalPrice, mOrderReceivePrice);
        if (defalcation > 0) {
            binding.tvDiscount.parsePrice(defalcation)
                    .showSymbol("￥");
            binding.rllDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.tvDiscount.parsePrice(0.0)
                    .showSymbol("￥");
            binding.rllDiscount.setVisibility(View.GONE);
        }
    }

    private void getFullReduce() {
        // Worked out again after each price reset and clearDiscount, which set it to null.
        // Type 2 reduces the price; type 1 gives points instead (see checkMoney).
        if (fullReduce == null) {
            //计算满减
            fullReduce = new FullReduce();
            // Full reduction is based on the sell total after earlier price changes and the
            // current member, which may be null.
            double sv_sell_price = GlobalProductCalculateUtil.getDinnerSellTotalPrice(tableID);
            fullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean,
                    sv_sell_price);
            if (fullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleDinnerReduction(fullReduce.getGivingAmount(), intentTable.getTableId());
            }
        }
    }

    private void getCouponPrice() {
        if (mCouponBean != null) {
            double sv_order_price;
            //找到符合条件的商品总价
            if (mCouponBean.getCprlist() != null &&
                    mCouponBean.getCprlist().size() > 0) {
                sv_order_price = GlobalProductCalculateUtil.getDinnerCouponOrderPrice(dinnerCartDBList, mCouponBean);
            } else {
                sv_order_price = GlobalProductCalculateUtil.getDinnerSellTotalPrice(tableID);
            }

            if (sv_order_price >= mCouponBean.getSv_coupon_use_conditions()) {
                // Type 0 takes its face value off; type 1 holds a percentage, so 80 on a 100.00
                // base leaves 80.00 and takes off 20.00.
                if (mCouponBean.getSv_coupon_type() == 0) {//如果是现金券，直接用总价减去优惠券金额
                    couponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {//如果是折扣券
                    couponPrice = CalculateUtil.sub(sv_order_price, CalculateUtil.multiply

                            (mCouponBean.getSv_coupon_money() / 100.0,

                                    sv_order_price

                            ));

                }
                double money = CalculateUtil.sub(

                        mOrderReceivePrice,
                        couponPrice
                );


                // Falling below the minimum-price floor only shows a warning; the coupon is still
                // applied.
                double min_platter_price = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                if (min_platter_price > money) {
                    ToastUtils.show("该订单结算不能低于￥" + min_platter_price);
                }

                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(couponPrice));
                // The coupon is applied to the row prices, and dinnerChangePrice then reads the
                // reduced totals.
                GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());
            } else {
                // A coupon whose base falls short is dropped, so it is not sent with the order.
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(sv_order_price) + "元未满足使用条件");
            }
        } else {
            binding.tvSelectCoupon.setText("");
        }
    }

    private void getIntegralPrice(double money) {
        // The shop setting is a JSON object: "whether" turns points on and "auto" gives the points
        // per unit of money; a parse failure leaves the points state unchanged.
        String dixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
        try {
            JSONObject jsonObject = new JSONObject(dixian);
            boolean whether = jsonObject.getBoolean("whether");
            if (whether) {

                integral_auto = jsonObject.getDouble("auto");
                //计算能用的积分抵价
                integral_price = Math.floor(CalculateUtil.divide(money, integral_auto));
                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    String cb_text = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price)
                            + "元";
                    binding.cbIntegral.setText(cb_text);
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

    //组合支付时的特殊处理，即此次交易存在两个订单信息
    private void portfolioPayment() {
        if (orderPayment.equals("微信") || orderPayment2.equals("微信")) {
            //先判断有没有开通微信支付
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                portfolioPaymentChannel(orderPayment.equals("微信") ? orderPayment : orderPayment2,
                        String.valueOf(orderPayment.equals("微信") ? orderMoney : orderMoney2));
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (orderPayment.equals("微信")) {
                    orderPayment = "微信记账";
                } else {
                    orderPayment2 = "微信记账";
                }
                submitCashOrVipOrder();
            }
        } else if (orderPayment.equals("支付宝") || orderPayment2.equals("支付宝")) {
            //判断是否开通支付宝收款功能
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                portfolioPaymentChannel(orderPayment.equals("支付宝") ? orderPayment : orderPayment2,
                        String.valueOf(orderPayment.equals("支付宝") ? orderMoney : orderMoney2));
            } else {
                showLoading(Global.getResourceString(R.string.is_paying));
                if (orderPayment.equals("支付宝")) {
                    orderPayment = "支付宝记账";
                } else {
                    orderPayment2 = "支付宝记账";
                }
                submitCashOrVipOrder();
            }
        } else {
            //组合支付不是微信和支付宝判断算是人工确认
            try {
                if (orderPayment.equals("银行卡") || orderPayment2.equals("银行卡")) {
                    String payment = orderPayment.equals("银行卡") ? orderPayment : orderPayment2;
                    double money = orderPayment.equals("银行卡") ? orderMoney : orderMoney2;
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                        new LakalaPayUtils(this).lakalaPay2(payment, String.valueOf(money));
                    } else if (NewlandPayUtils.isNewlandPos(this)) {
                        //新大陆pos POS机
                        new NewlandPayUtils(this).newlandPay2(payment, String.valueOf(money));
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

    //按设备选择扫码支付通道
    private void portfolioPaymentChannel(String payment, String money) {
        // Terminals are tried in a fixed order, and only when none matches does the camera scanner
        // open with request code 8.
        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
            new LakalaPayUtils(this).lakalaPay2(payment, money);
        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            // The terminal's scan number is kept across calls until a failure builds a new one, so
            // a repeated call for the same attempt reuses it.
            if (TextUtils.isEmpty(faceNumber))
                faceNumber = sv_order_nober_id + System.currentTimeMillis() / 1000;
            ShangmiPayUtils.getInstance(this).
                    scanPay(faceNumber, money);
        } else if (NewlandPayUtils.isNewlandPos(this)) {
            new NewlandPayUtils(this).newlandPay2(payment, money);
        } else {
            SoundPlay.playShowScanVoice();
            Intent intent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent, 8);
        }
    }

    //保存订单到本地
    private void saveOfflineOrders(String barCode) {
        try {
            //只保留一个未完成订单
            LitePal.deleteAll(OfflineOrderDB.class);
            requestPayment = null;
            requestSettle = null;
            IntentFoodPay intentFoodPay = checkMoney();

            if (!TextUtils.isEmpty(barCode)) {
                requestPayment = RequestFoodPay.DinnerScanPay(intentFoodPay, intentTable,barCode);
            } else {
                requestSettle = RequestFoodPay.DinnerCashOrVipPay(intentFoodPay, intentTable);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goCashPay(String payment) {
        // The cash screen gets the displayed, rounded total rather than a fresh calculation.
        mOrderReceivePrice = Double.parseDouble(binding.tvTotal.getStringPrice());
        Intent intent = new Intent(this, ActivityCashPay.class);
        intent.putExtra("orderPayment", payment);
        intent.putExtra("OrderReceivePrice", mOrderReceivePrice);
        startActivityForResult(intent, CASH_SETTLEMENT);
    }

    /**
     * 提交现金与会员支付
     */
    private void submitCashOrVipOrder() {
        try {
            //保存订单到本地
            saveOfflineOrders("");
            // Reference numbers from the terminal receiver are attached when any is present, so
            // the server can match the device transaction.
            if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                requestSettle.setPay_orderid(misId);
                requestSettle.setPay_tradeno(platformId);
                requestSettle.setPay_selOrderno(orderId);
            }
            showLoading("提交订单...");
            // Settlement reply is what == 15; any exception shows a failure message and leaves the
            // order unpaid.
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * 提交订单
     */
    private void submitScanOrder(String barCode) {

        try {
            dismissLoading();//先关闭上面的加载动画再弹出支付弹窗
            //保存订单到本地
            saveOfflineOrders(barCode);

            // If saveOfflineOrders failed, the request is built once more here; a null snapshot
            // only logs and sends nothing.
            if (requestPayment == null) {
                IntentFoodPay intentFoodPay = checkMoney();
                if (intentFoodPay != null) {
                    requestPayment = RequestFoodPay.DinnerScanPay(intentFoodPay, intentTable,barCode);
                    submitScanPayment(presenter, requestPayment);
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            } else {
                dismissLoading();
                submitScanPayment(presenter, requestPayment);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    /**
     * Sends a scan payment; converge pay settles it through the converge channel and its result is
     * then polled. ActivityChangeDine sends it as a plain scan order instead.
     */
    protected void submitScanPayment(PayPresenter presenter, RequestPayment payment) {
        // The reply, what == 340, carries the id used for the pay request and polling.
        presenter.convergePaySettle(payment, Login.getInstance().getValues().getAccess_token());
    }

    private IntentFoodPay checkMoney() {
        // Snapshot of every field the order requests need, read at the moment of the call, so
        // payment fields and the serial number must already be set.
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(mCouponBean);
        intentFoodPay.setOperatorId(operatorId);
        intentFoodPay.setMemberBean(mMemberBean);
        intentFoodPay.setOrderNumber(sv_order_nober_id);
        intentFoodPay.setSv_without_list_id(intentTable.getSv_without_list_id());
        intentFoodPay.setOrder_payment(orderPayment);
        intentFoodPay.setOrder_money(orderMoney);
        intentFoodPay.setOrder_payment2(orderPayment2);
        intentFoodPay.setOrder_money2(orderMoney2);
        intentFoodPay.setSv_give_change(sv_give_change);
        intentFoodPay.setRemarks(remark);
        // Totals are read again from the rows instead of the displayed, rounded value, so any
        // rounding is not part of these two amounts.
        intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(tableID));
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getDinnerOriginTotalPrice(tableID));
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
        // Points are sent only when a deduction exists and the box is checked; otherwise 0 is
        // sent.
        if (integral_price > 0 && is_us_integral)
            intentFoodPay.setIntegral(integral);
        else
            intentFoodPay.setIntegral(0);//没有使用积分
        // Full reduction of type 2 is sent as a cash reduction; type 1 is sent as points, and only
        // when a member is attached.
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());
        } else if (mMemberBean != null &&
                fullReduce != null && fullReduce.getGivingType() == 1) {//直接送会员积分
            intentFoodPay.setGivingtype(fullReduce.getGivingType());
            intentFoodPay.setDeserved(fullReduce.getGivingAmount());
        }

        return intentFoodPay;
    }


    private void dealDinner(GuadanByTableId guadanByTableId) {
        // A reply without values or without a product list stops here and keeps the rows already
        // shown.
        if (guadanByTableId.getValues() == null || guadanByTableId.getValues().getPrlist() == null) {
            ToastUtils.show("获取桌台信息失败");
            return;
        }
        List<GuadanByTableId.ValuesBean.PrlistBean> prlistBeans = guadanByTableId.getValues().getPrlist();
        intentTable.setOpen_date(guadanByTableId.getValues().getWt_datetime());
        intentTable.setOrder_money(guadanByTableId.getValues().getSv_order_actual_money());
        // On the first load the old name equals the current one; after a change from A1 to B2, the
        // old name stays A1 while tempTableName moves on to B2.
        if (TextUtils.isEmpty(tempTableName)) {
            intentTable.setOldTableName(guadanByTableId.getValues().getSv_catering_grade());
        } else {
            intentTable.setOldTableName(tempTableName);
        }
        intentTable.setTableName(guadanByTableId.getValues().getSv_catering_grade());
        intentTable.setTableId(guadanByTableId.getValues().getSv_table_id());
        intentTable.setDinePeople(guadanByTableId.getValues().getSv_person_num());
        intentTable.setSv_order_nober_id(guadanByTableId.getValues().getSv_order_nober_id());
        intentTable.setSv_without_list_id(guadanByTableId.getValues().getSv_without_list_id());
        intentTable.setHandleStyle(2);

        tempTableName = guadanByTableId.getValues().getSv_catering_grade();
        sv_without_list_id = guadanByTableId.getValues().getSv_without_list_id();
        tableName = guadanByTableId.getValues().getSv_catering_grade();
        int personNum = guadanByTableId.getValues().getSv_person_num();
        sv_order_nober_id = guadanByTableId.getValues().getSv_order_nober_id();
        String merge = "桌号" + tableName + ",  " + personNum + "位客人用餐";
        binding.tvTablePeople.setText(merge);
        remark = StringUtil.getNotNullString(guadanByTableId.getValues().getSv_remark());

        // Local rows of the table are replaced wholesale by the server's copy, using tableID,
        // which a merge or change already set to the new table.
        LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", tableID);
        if (prlistBeans != null && prlistBeans.size() > 0) {
            for (GuadanByTableId.ValuesBean.PrlistBean prlistBean : prlistBeans) {
                DinnerCartDB dinnerCartDB = new DinnerCartDB();
                dinnerCartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                dinnerCartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                dinnerCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                dinnerCartDB.setSv_table_id(guadanByTableId.getValues().getSv_table_id());
                // Items with product_id 0 or below become pseudo rows ("-1") such as diner count
                // or service fee; the list and the row click handler depend on this marker.
                if (prlistBean.getProduct_id() > 0)
                    dinnerCartDB.setIsAdd("0");
                else
                    dinnerCartDB.setIsAdd("-1");
                dinnerCartDB.setProduct_id(prlistBean.getProduct_id());
                dinnerCartDB.setSv_without_product_id(prlistBean.getSv_without_product_id());
                dinnerCartDB.setSv_p_name(prlistBean.getProduct_name());
                dinnerCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                dinnerCartDB.setSv_p_images(prlistBean.getSv_p_images());
                int sv_pricing_method = prlistBean.getSv_pricing_method();
                dinnerCartDB.setSv_pricing_method(sv_pricing_method);
                // Priced by weight (method 1) the weight is the quantity; otherwise the item count
                // is.
                if (sv_pricing_method == 1)
                    dinnerCartDB.setQuantity(prlistBean.getSv_p_weight());
                else
                    dinnerCartDB.setQuantity(prlistBean.getProduct_num());
                dinnerCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                dinnerCartDB.setSv_newspec_algorithm(prlistBean.getSv_new_Cateringtastetype());
                dinnerCartDB.setSelect_member_price(prlistBean.getSv_p_memberprice());
                dinnerCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                dinnerCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                dinnerCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                dinnerCartDB.setSv_p_unit(prlistBean.getSv_p_unit());
                dinnerCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                dinnerCartDB.setRemark(prlistBean.getSv_remark());
                dinnerCartDB.setCombination_new(prlistBean.getCombination_new());
                dinnerCartDB.setSv_return_status(prlistBean.getSv_return_status());
                dinnerCartDB.setSv_product_is_give(prlistBean.isSv_product_is_give());
                dinnerCartDB.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
                dinnerCartDB.setSv_is_rouse(prlistBean.getSv_is_rouse());
                dinnerCartDB.setSv_product_type(prlistBean.getSv_product_type());

                // Returned (status 2) or given-away dishes keep their row but all four prices are
                // set to 0, so they add nothing to any total.
                if (prlistBean.getSv_return_status() == 2 || prlistBean.isSv_product_is_give()) {
                    dinnerCartDB.setSv_p_taste_unitprice(0.0);
                    dinnerCartDB.setSv_p_unitprice(0.0);
                    dinnerCartDB.setChange_money(0.0);
                    dinnerCartDB.setSv_p_sellprice(0.0);
                } else {
                    double TasteFeed = 0;
                    List<Taste> tastes = new ArrayList<>();
                    // Tastes are summed into TasteFeed; each taste from the server is stored as
                    // checked.
                    List<ProductTasteJson> productTasteJsons = JSONArray.parseArray(prlistBean.getProductTasteJson(), ProductTasteJson.class);
                    if (productTasteJsons != null && productTasteJsons.size() > 0) {
                        for (ProductTasteJson productTasteJson : productTasteJsons) {
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(productTasteJson.getSv_taste_name());
                            taste.setPrice(productTasteJson.getSv_taste_price());
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(productTasteJson.getSv_taste_id());
                            tastes.add(taste);
                            TasteFeed = CalculateUtil.add(TasteFeed, productTasteJson.getSv_taste_price());
                        }
                        dinnerCartDB.setTasteList(tastes);
                    }
                    double SetMeal = 0;
                    List<CateringChargingJson> cateringChargingJsons = JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);
                    boolean isSpec = false;
                    if (cateringChargingJsons != null && cateringChargingJsons.size() > 0) {
                        List<Charging> chargings = new ArrayList<>();
                        List<Spec> specs = new ArrayList<>();
                        for (CateringChargingJson cateringChargingJson : cateringChargingJsons) {
                            // Charge type 0 is an add-on whose price is summed; any other type is
                            // a spec and marks the row as a spec dish, and spec prices are not
                            // added to that sum.
                            if (cateringChargingJson.getSv_charging_type() == 0) {
                                Charging charging = new Charging();
                                charging.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                                charging.setPrice(cateringChargingJson.getSv_taste_price());
                                charging.setName(cateringChargingJson.getSv_charging_name());
                                charging.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                                charging.setChecked(true);
                                chargings.add(charging);
                                SetMeal = CalculateUtil.add(SetMeal, cateringChargingJson.getSv_taste_price());
                            } else {
                                isSpec = true;
                                Spec spec = new Spec();
                                spec.setSv_taste_id(cateringChargingJson.getSv_taste_id());
                                spec.setPrice(cateringChargingJson.getSv_taste_price());
                                spec.setName(cateringChargingJson.getSv_charging_name());
                                spec.setSv_newspec_algorithm(cateringChargingJson.getSv_charging_type());
                                spec.setChecked(true);
                                specs.add(spec);
                            }
                        }
                        if (isSpec) { //规格菜
                            dinnerCartDB.setSv_newspec_algorithm(1);
                            dinnerCartDB.setChargingList(chargings);
                            dinnerCartDB.setSpecList(specs);
                        } else { //普通菜
                            dinnerCartDB.setSv_newspec_algorithm(0);
                            dinnerCartDB.setChargingList(chargings);
                            dinnerCartDB.setSpecList(specs);
                        }
                        dinnerCartDB.setSv_p_taste_unitprice(
                                CalculateUtil.add(TasteFeed, SetMeal));
                        dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
                        // The base price is the server's unit price minus tastes and add-ons:
                        // 30.00 with a 2.00 taste and a 3.00 add-on gives 25.00, and 5.00 is kept
                        // as the taste unit price.
                        dinnerCartDB.setChange_money(
                                CalculateUtil.sub(prlistBean.getProduct_unitprice(),
                                        CalculateUtil.add(TasteFeed, SetMeal)));
                        dinnerCartDB.setSv_p_sellprice(
                                CalculateUtil.sub(prlistBean.getProduct_unitprice(),
                                        CalculateUtil.add(TasteFeed, SetMeal)));


                    } else {
                        dinnerCartDB.setSv_p_taste_unitprice(TasteFeed);
                        dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
                        dinnerCartDB.setChange_money(CalculateUtil.sub(prlistBean.getProduct_unitprice(), TasteFeed));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(prlistBean.getProduct_unitprice(), TasteFeed));
                    }
                }
                dinnerCartDB.save();
                // Rows added here are cleared again by refreshOrder, which reloads the list from
                // the database with its filters and order.
                dinnerCartDBList.add(dinnerCartDB);
            }
        }
        refreshOrder();
    }

    private void cashSettlePrint(double currentPoint, String zhifupinzheng, String order_datetime, String hanxin) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            // An unparseable time falls back to the current time.
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        // The amount received is the displayed total, so the receipt follows the last computation
        // on screen.
        printInfoBean.setActualPrice(binding.tvTotal.getPrice());
        // Masks the member's phone and card number on a copy for the receipt; the member itself
        // keeps them.
        MemberBean2.DataBean.DatasBean printMember = mMemberBean;
        if (mMemberBean != null && !AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            printMember = JSON.parseObject(JSON.toJSONString(mMemberBean), MemberBean2.DataBean.DatasBean.class);
            printMember.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
            printMember.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
        }
        printInfoBean.setMemberBean(printMember);
        // The daily serial number is printed only when that switch is on.
        if (ConstantKT.EveryDaySerialNumber)//每日流水号开关控制
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        else
            printInfoBean.setEveryday_serialnumber("");
        printInfoBean.setOrderNumber(sv_order_nober_id);
        printInfoBean.setSv_give_change(sv_give_change);
        printInfoBean.setOrder_payment(orderPayment);
        printInfoBean.setOrder_money(orderMoney);
        //赋值第二支付方式
        printInfoBean.setOrder_payment2(orderPayment2);
        printInfoBean.setOrder_money2(orderMoney2);
        printInfoBean.setPrintType(hanxin);
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(zhifupinzheng);
        printInfoBean.setCurrentJifen(currentPoint);
        printInfoBean.setContext(this);

        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        printInfoBean.setOperatorID(operatorId.toString());
        // The points line shows integral divided by integral_auto: 300 points at 100 per unit
        // print as 3.00.
        if (integral_price > 0 && is_us_integral) {
            String integral_msg = "本次使用:" + this.integral + "积分,抵扣"
                    + Global.getDoubleMoney(this.integral / integral_auto);
            printInfoBean.setIntegral_msg(integral_msg);
            printInfoBean.setIntegral(this.integral);
        }
        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
    }

    private void cashSettlePrint(String hanxin) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // The order time comes from whichever request exists, the settlement request winning if
        // both are set; with neither, no time is set.
        if (requestPayment != null)
            printInfoBean.setOrderTime(requestPayment.getOrder_datetime());
        if (requestSettle != null)
            printInfoBean.setOrderTime(requestSettle.getOrder_datetime());
        // These slips never show a member and use the order number held by intentTable.
        printInfoBean.setMemberBean(null);
        printInfoBean.setOrderNumber(intentTable.getSv_order_nober_id());
        printInfoBean.setPrintType(hanxin);
        printInfoBean.setZhifupinzheng("");
        printInfoBean.setContext(this);
        printInfoBean.setRemark(remark);
        FoodPrint.DinnerFoodSettlePrint(printInfoBean, intentTable);
    }

    public void refreshOrder() {
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0) {
            dinnerCartDBList.clear();
        }
        // Only this table's rows with quantity above 0 and isAdd 0 or -1 are shown, sorted by
        // isAdd so pseudo rows come before the dishes.
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=?  AND isAdd IN (0,-1) "
                , tableID).order("isAdd asc").find(DinnerCartDB.class);
        dinnerCartDBList.addAll(dinnerCartDBS);
        adapter.notifyDataSetChanged();
        // The button text chosen here decides what a press does: collect payment while rows
        // remain, clear the table when none are left.
        if (dinnerCartDBList.size() > 0) {
            binding.btCommitOrder.setText("收款");
        } else {
            binding.btCommitOrder.setText("清台");
        }
        // The item count sums quantity of real dishes only, so diner-count and fee rows do not
        // raise it.
        double total = LitePal.where("isAdd = 0 AND sv_table_id=?",
                tableID).sum(DinnerCartDB.class, "quantity", double.class);

        binding.tvOrderTotal.setText(Global.getDoubleString(total));

        // Every refresh ends with a full price computation, so discounts apply to the current
        // rows.
        dinnerChangePrice();
    }

    private void dealMember(Message msg) {
        MemberBean2 mMemberBean2 = (MemberBean2) msg.obj;
        List<MemberBean2.DataBean.DatasBean> datasBeans = mMemberBean2.getData().getDatas();

        if (datasBeans != null && datasBeans.size() > 0) {
            // A single match is used directly unless the member check returns true; several
            // matches open a chooser labelled name(mobile); none only shows a message.
            if (datasBeans.size() == 1) {
                MemberBean2.DataBean.DatasBean foundMember = datasBeans.get(0);
                //获取会员配置模块
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
                //判断会员是否可以收银
                if (MemberManagerUtils.isAbleCost2(foundMember))
                    return;
                showMember(foundMember, true);
            } else {
                List<IOSActionSheetDialog.SheetItem> sheetItemList = new ArrayList<>();
                for (int i = 0; i < datasBeans.size(); i++) {
                    MemberBean2.DataBean.DatasBean bean = datasBeans.get(i);
                    sheetItemList.add(i,
                            new IOSActionSheetDialog.SheetItem(bean.getSv_mr_name() + "(" + bean.getSv_mr_mobile() + ")",
                                    "#007aff", ""));

                }
                new IOSActionSheetDialog.Builder(this)
                        .setTitle(Global.getResourceString(R.string.select_member))
                        .setTitleSize(16)
                        .setSheetItemList(sheetItemList)
                        .setOnItemClickListener((index, v, position) -> {
                            showMember(datasBeans.get(position), true);
                        })
                        .build()
                        .show();
            }
        } else {
            ToastUtils.show("没有搜索到结果");
        }
    }

    private void showMember(MemberBean2.DataBean.DatasBean datasBean, boolean reset) {
        //查看当前会员卡是否已过期
        int days = 1;
        if (!TextUtils.isEmpty(datasBean.getSv_mr_deadline())) {
            // Keeps at most 10 deadline characters (shorter is used whole); birthday must be yyyy-MM-dd or throws.
            String sv_mr_deadline = datasBean.getSv_mr_deadline().substring(0, Math.min(10, datasBean.getSv_mr_deadline().length()));
            String time = DateUtil.getDateTime2(new Date());
            days = DateUtil.getInterval(time, sv_mr_deadline, 3);
        }
        if (days <= 0) {
            ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
            return;
        }
        // Status 1 rejects the card, and the current member is left unchanged.
        if (datasBean.getSv_mr_status() == 1) {//会员卡已挂失
            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
            return;
        }
        mMemberBean = datasBean;
        binding.llyMember.setVisibility(View.VISIBLE);
        binding.scrollView.smoothScrollTo(0, 0);
        UIUtils.setAllImgPath(datasBean.getSv_mr_headimg(), binding.imgMember, R.mipmap.huiyuan, 100);
        binding.tvMemberName.setText(datasBean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvMemberPhone.setText(datasBean.getSv_mr_mobile());
        } else {
            binding.tvMemberPhone.setText(Global.getFormPhone(datasBean.getSv_mr_mobile()));
        }
        binding.tvMemberLevel.setText(datasBean.getSv_ml_name());
        if (!TextUtils.isEmpty(datasBean.getSv_mr_birthday())) {
            // Shows month and day from a date such as 1990-06-15, which gives 06-15; a shorter
            // text would throw here.
            String sv_mr_birthday = datasBean.getSv_mr_birthday().substring(5, 10);
            binding.tvMemberBirthday.setText(sv_mr_birthday);
        } else {
            binding.tvMemberBirthday.setText("-/-");
        }
        String discount = Global.getDoubleString(datasBean.getSv_ml_commondiscount()) + "折";
        binding.tvMemberDiscount.setText(discount);
        binding.tvMemberIntegral.setText(Global.getDoubleString(datasBean.getSv_mw_availablepoint()));
        binding.tvMemberBalance.setText(Global.getDoubleMoney(datasBean.getSv_mw_availableamount()));
        binding.tvMemberConsumption.setText(Global.getDoubleMoney(datasBean.getSv_mw_sumamount()));

        // With reset the member discount is applied to the rows at factor 1.0, full reduction is
        // recalculated, and points are offered from the member's full available balance.
        if (reset) {
            //折扣
            GlobalProductCalculateUtil.DinnerMemberDiscount(datasBean, 1.0, tableID);
            fullReduce = null;
            getIntegralPrice(datasBean.getSv_mw_availablepoint());
            dinnerChangePrice();
        }
    }


    //获取每日流水号
    private void getDailySerialNumber() {
        // A scan payment starts a converge payment from the open order (what 240) instead of
        // fetching a serial number (what 18).
        if (orderPayment.equals("扫码支付")) { //扫码支付先发起聚合支付
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.ConvergePayWithoutList(sv_without_list_id, Login.getInstance().getValues().getAccess_token());
        } else { //获取流水号
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //拉卡拉POS机开机调用，判断是否和POS打印绑定
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() &&
                MySharedPreferences.getData("sm_print_switch", false)) {
            LakalaPrintUtils.getInstance();
        }
        //新大陆pos打印初始化
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() &&
                MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().bindService();
        }

        //注册NFC监听,判断当前是不是悠玻寻的pos机
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            //开启读卡
            UBXUtils.getInstance().searchRFCard(true, this);
        }

        // posUtil is created once and bound on every resume, so sxf can be used after the first
        // onResume.
        if (posUtil == null) {
            posUtil = new PosUtil();
        }
        posUtil.bindService();

    }


    @Override
    protected void getLandiPosCardNumber(String cardMessage) {
        // Card numbers from the base class's card readers and the NFC callback all run the same
        // member search.
        searchKeyword(cardMessage);
    }

    @Override
    protected void getLakalaPosCardNumber(String account) {
        searchKeyword(account);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The card reader opened in onResume is closed here so it does not stay active while the
        // screen is paused.
        if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().close();
        }
    }

    @Override
    protected void getICCardNumber(String cardNumber) {
        searchKeyword(cardNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //拉卡拉pos机
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() &&
                MySharedPreferences.getData("sm_print_switch", false)) {
            // Releases the services, socket and timer set up earlier; the receiver is removed
            // under the same check that registered it in onCreate.
            LakalaPrintUtils.getInstance().unbindService();
        }
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
        if (dinnerDownTimer1 != null)
            dinnerDownTimer1.cancel();
        //新大陆POS机打印
        if (NewlandPrintUtils.getInstance().isNewlandPosPrint() &&
                MySharedPreferences.getData("sm_print_switch", true)) {
            NewlandPrintUtils.getInstance().unbindService();
        }
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {//商米pos机
            if (shangMiPayReceiver != null) {
                unregisterReceiver(shangMiPayReceiver);
            }
        }
    }

    @Override
    public void onCliclRead(String cardMessage) {
        searchKeyword(cardMessage);
    }

    @Override
    public void onClickWrite(boolean success) {

    }

    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {

        @Override
        public void onSuccess(SMPayResult smPayResult) {
            // A terminal payment succeeded: its three reference numbers are kept for
            // submitCashOrVipOrder and settlement continues through getDailySerialNumber.
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            getDailySerialNumber();
        }

        @Override
        public void onFail(String msg) {
            dismissLoading();
            // On that cancel message the local offline order is dropped; every failure builds a
            // new faceNumber so the next attempt does not reuse the old one.
            if (msg.equals("(Q08)交易取消")) {
                //把这一单本地存储的订单删除
                LitePal.deleteAll(OfflineOrderDB.class);
            }
            ToastUtils.show(msg);
            faceNumber = sv_order_nober_id + System.currentTimeMillis() / 1000;
        }
    });
    //收单应用交易结果回调
    PosUtil.CallSuccess callSuccess;

    //去结算操作
    private void toSettle() {
        try {
            // The loading dialog's cancel action stops polling but, unlike the one shown for what
            // == 241, does not close the screen.
            showLoading1("正在支付...", () -> {
                dismissLoading1();
                if (dinnerDownTimer1 != null) {
                    dinnerDownTimer1.cancel();
                }
            });
            B2CPayBean b2CPayBean = new B2CPayBean();
            // Same pay request as the what == 340 branch, but with payCode as the auth code;
            // combined payments charge only the scan part, and the reply is what == 241.
            b2CPayBean.setAuthCode(payCode);
            b2CPayBean.setBusinessType(2);
            b2CPayBean.setQueryId(queryID);
            b2CPayBean.setSubject(remark);
            if (orderMoney2 > 0) {
                if (orderPayment.equals("扫码支付"))
                    b2CPayBean.setMoney(orderMoney);
                else
                    b2CPayBean.setMoney(orderMoney2);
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

    public void finishPay(long millisInFuture, long countDownInterval) {
        // The timer is built only on the first call, so the arguments of later calls are ignored
        // and the existing timer is restarted.
        if (dinnerDownTimer1 == null)
            dinnerDownTimer1 = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // times goes to 1 and back to 0 on every tick, so a query is sent on each
                    // one-second tick until the timer is cancelled.
                    times += 1;
                    if (times == 1) {
                        presenter.ConvergePayQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (dinnerDownTimer1 != null)
                        dinnerDownTimer1.cancel();
                    // Reached only if the timer runs out without a final answer; the order stays
                    // submitted with its payment result unknown.
                    dismissLoading();
                    ToastUtils.show("订单提交成功！但未获取到支付结果");
                }
            };
        dinnerDownTimer1.start();
    }

    private boolean firstPrint = true;
    /**
     * Reused for every search, each key being overwritten, so no value from an earlier search
     * stays behind.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    //按卡号搜索会员
    private void searchKeyword(String cardNo) {
        // Searches members by card number, first page of 50; the reply is what == 376 and goes to
        // dealMember.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", cardNo);
        presenter.getNewMemberList(hashMap);
    }
}
