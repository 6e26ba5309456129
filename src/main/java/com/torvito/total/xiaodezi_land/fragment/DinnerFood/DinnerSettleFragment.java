/*
 * Runs checkout for one dine-in table. It prices the table's cart rows through
 * GlobalProductCalculateUtil, lets the cashier pick one or two payment types and type the amount
 * received, and posts a settle or scan-pay request through PayPresenter. Price edits restore cart
 * prices, reapply the member and whole-order discount, clear mFullReduce and call
 * dinnerChangePrice, which layers full reduction, coupon and points reductions before refreshing
 * the screen. Submission goes from getEveryDaySerialNumberOrSettlement to commitOrder, sometimes
 * through an external payment step, then checkMoney and the presenter. Replies come back by
 * request code in onHttpSuccess, which prints, clears the table and shows success. BillingTimes
 * blocks a second submission and is reset on failure paths.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.FragmentFoodSettleBinding;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.ChangeTableStatus;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SMPayResult;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.SubmitOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.MagCardReaderListener;
import com.torvito.total.myinterface.NfcReturnListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.OnPayClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.LakalaPayUtils;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.NewFullReduCalUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
import com.torvito.total.utils.SocketRefresh.SocketRefreshTable;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.SunMiMiniScanUtils;
import com.torvito.total.utils.SunMiPayUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SwipeRFCard;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.uuzuche.QrCodeActivity;
import com.torvito.total.view.MemberRechargeDialog2;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.CouponDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.InputPswDialog;
import com.torvito.total.view.widget.OperatorTableDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.ShowScanPayDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Description : 订单结算
 */
public class DinnerSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener {
    /**
     * Request code for the external payment activity. Its result is read in onActivityResult,
     * where resultCode -1 means paid, 0 means cancelled and -2 means failed.
     */
    private static final int START_PAY = 20;
    /**
     * Request code for the camera member scan started from tv_scan_member. The scanned text comes
     * back in the codedContent extra and is passed to searchKeyword.
     */
    private static final int MEMBER_CODE_MSG = 0x01; //会员二维码的扫码
    private FragmentFoodSettleBinding binding;

    /**
     * Adapter over payMethodList. It keeps its own selection of chosen methods; onItemClick reads
     * that selection back to set mPayMethod and mPayMethod2, and clearPay/addPay change it
     * directly.
     */
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Refilled in place when the pay configuration reply (response 9) arrives. When a member can
     * pay by balance, the last entry is the one added as the stored-value choice.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();

    /**
     * Coupon applied to the order. getCouponPrice sets it back to null when the eligible amount no
     * longer meets the use condition, so later rebuilds run without it.
     */
    private CouponBean.ValuesBean mCouponBean;
    private CouponDialog couponDialog;
    private MemberBean2.DataBean.DatasBean mMemberBean;

    private PayPresenter presenter;

    private double orderOriginalTotalPrice = 0.00;  //商品实际售价合计<还是-折和赠送之后的>
    /**
     * Payable amount after every reduction and setMoling. The amount watcher compares the typed
     * amount against it, so it has to be updated before tvActualPrice is written.
     */
    private double mOrderReceivePrice = 0.00;       //实际金额
    private double actualPrice = 0.00;              //实收金额

    /**
     * Daily serial number from response 18. It is always sent in the payment data, but it is
     * printed only when ConstantKT.EveryDaySerialNumber is on.
     */
    private String everyday_serialnumber = "";
    /**
     * Comes from the table arguments, or from response 2 when the table had none. Responses 15 and
     * 3 overwrite it with the server's number when that number is non-empty.
     */
    private String mOrderNumber;
    /**
     * Primary payment label, with empty meaning none chosen. Labels are compared as exact strings
     * throughout. commitOrder, sendSunMiPay and setPayMethod may rewrite the label, for example to
     * a 记账 or 商米扫码付 label, before the request is built.
     */
    private String mPayMethod = "";
    /**
     * Second payment label. 待收 means the rest is still unpaid rather than naming a method.
     * checkMoney refuses to settle while tvDaishou reads 待收 and the pending amount is above zero.
     */
    private String mPayMethod2 = "";
    /**
     * These three ids are set together by the pay result receiver. They are copied into the settle
     * request only when submitCashOrVipOrder runs with IsOnlineScan true.
     */
    private String orderId;   //收银哎同步会用到
    private String platformId;  //收银哎同步会用到
    private String misId; //收银哎同步会用到

    /**
     * Employees offered in the operator dialog. Each response 39 appends to the list.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * Chosen operator names and ids, each followed by a comma. The display strips the last comma,
     * but operatorId is handed to checkMoney with its trailing comma.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Chosen operators keyed by employee id. It is passed back into the dialog so the dialog opens
     * with the current choice marked.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();

    private String remark = "";

    /**
     * When true, the next digit key replaces the amount shown instead of appending to it. It is
     * set again after a payment method tap or a member clear, so the prefilled amount gets
     * overwritten.
     */
    private boolean isFirstInput = true;
    /**
     * Labels of the on-screen keyboard keys, indexed by the position the keyboard click listener
     * receives.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Built by saveOfflineOrders on the cash/member path or by saveOfflineLandiOrders. It is null
     * after a failed checkMoney, and the submit methods test for that.
     */
    private RequestSettle requestSettle;
    private RequestPayment requestPayment;

    /**
     * Busy flag for settlement. getEveryDaySerialNumberOrSettlement sets it to 1, and the failure,
     * cancel and error paths put it back to 0. Key 18 will not start a settlement while it is
     * above 0.
     */
    private int BillingTimes = 0;  //结算订单的次数
    /**
     * Table being settled. Its table id selects the cart rows that every price calculation here
     * reads and writes.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * Device brand text tested with contains("LANDI") when commitOrder, scanPay and onHttpError
     * choose an external payment path.
     */
    private String deviceBrand = "";

    //积分
    private double integral_price = 0.00;   //可抵扣的现金抵扣价
    private int integral = 0;           //能使用的积分数
    /**
     * Points per unit of cash, read from the sv_uc_dixian config. getIntegralPrice divides points
     * by it, so with 100 each 100 points are worth 1.00.
     */
    private double integral_auto = 0.00; //积分抵扣比例
    private boolean is_us_integral = false; //是否使用积分抵扣现金

    /**
     * Cached full-reduction result, with null meaning getFullReduce must recompute it. Callers
     * null it after restoring cart prices; otherwise the reduction would not be applied again to
     * the fresh prices.
     */
    private FullReduce mFullReduce = null;

    /**
     * Whole-order discount factor used by DinnerMemberDiscount, with 1 meaning none. A discount of
     * 8.5 from the dialog is stored as 0.85, so later rebuilds apply it again.
     */
    private double mChangeDiscount = 1;   //整单折扣
    /**
     * Operator text from the serial number reply. checkMoney falls back to Login's order operator
     * when it is empty.
     */
    private String Order_operator;

    /**
     * Toggled by keyboard key 17. When false, cashSettlePrint returns before building a receipt,
     * but the cash drawer step ahead of that check still runs.
     */
    private boolean isToPrint = true;
    /**
     * Decides whether an IME_NULL editor action on the member box counts as a scanner's enter and
     * gets searched. UIUtils.getFocus returns the new value each time focus is reset.
     */
    private boolean IsScan = true;

    /**
     * Minimum balance a stored-value card must keep, from user config. A value of 0 turns off the
     * checks in checkMemberQuota and hides the hint shown in setMemberData.
     */
    private double mCardBalance = 0.0;
    /**
     * Member search parameters. The same map is reused for each search and every key is
     * overwritten before the request.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Socket that tells other terminals to refresh table states. It is started in onCreate, used
     * after a table clear (response 17) and stopped in onDestroy.
     */
    private SocketRefreshTable socketRefreshTable;

    /**
     * Receives the payment result broadcast registered in onCreate. On success it stores the three
     * sync ids and settles with them attached. On failure it clears both labels and the selection,
     * deletes every offline order row, resets the busy flag and shows the message.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult payResult) {
            misId = payResult.getMisId();
            platformId = payResult.getPlatformId();
            orderId = payResult.getOrderId();
            BillingTimes = 0;
            // Passing true makes submitCashOrVipOrder copy misId, platformId and orderId into the
            // settle request.
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String message) {
            mPayMethod = "";
            mPayMethod2 = "";
            BillingTimes = 0;
            payMethodAdapter.clearPay();
            LitePal.deleteAll(OfflineOrderDB.class);
            dismissLoading();
            ToastUtils.show(message);
        }
    });

    /**
     * Creates the presenter and loads the table from the "table" argument. When that table has no
     * order number, it requests one, answered as response 2. The pay receiver is registered only
     * when initShangmiPay succeeds, the same test onDestroy uses before unregistering. The refresh
     * socket is opened for the logged-in user.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null)
            presenter = new PayPresenter(this);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            intentTable = (IntentTable) bundle.getSerializable("table");
            if (intentTable != null) {
                if (TextUtils.isEmpty(intentTable.getSv_order_nober_id())) {
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    mOrderNumber = intentTable.getSv_order_nober_id();
                }
            }
        } else {
            ToastUtils.show("没有获取到订单信息,请重试!");
        }
        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                this.getActivity().registerReceiver(shangMiPayReceiver, filter);
        }
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }

    /**
     * Inflates and wires the layout only once. Later calls return the cached rootView unchanged,
     * so initView and initData do not run again and the screen keeps its state. An exception
     * during setup is printed, and whatever rootView holds is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_settle, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Wires every control on the screen: a five-column payment grid, the amount keyboard, the
     * amount and member-search watchers, operator selection, points, coupons, the pay-config retry
     * link and member recharge.
     */
    private void initView() {
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);

        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);

        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }

        keyBoardData = binding.keyboardView.getDatas();
        // Keyboard positions act as commands. 4 clears the amount and removes the whole-order
        // discount, 17 toggles printing, 9 opens the discount dialog, 14 pre-prints, 18 settles,
        // and 3, 8 and 13 fill in 100, 50 and 20. Any other key edits the amount. Keys 17, 9, 14
        // and 18 work for everyone; the rest need the Change_Receive front authority.
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 17 || position == 9 || position == 14 || position == 18 || AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                // The amount if this key were appended. It is built before the branch but only the
                // digit path uses it.
                String moneyY = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(position);
                // Reset path. It restores prices and reapplies the member discount with factor 1,
                // then layers full reduction, coupon and points again, much as dinnerChangePrice
                // does. It skips setMoling and leaves the amount field empty with a red 0.00 hint.
                if (position == 4) {
                    binding.tvActualPrice.setText("");
                    binding.tvActualPrice.setHint("0.00");
                    binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                    mChangeDiscount = 1;
                    binding.tvChangeDiscount.setVisibility(View.GONE);
                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    mFullReduce = null;
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                    getFullReduce();
                    getCouponPrice();
                    if (is_us_integral) {
                        // Points cash may not exceed the payable amount. With 37.60 payable and
                        // 50.00 of points cash, integral_price drops to 37 and integral becomes
                        // floor(integral_auto × 37), which is 3700 at a rate of 100.
                        if (integral_price > mOrderReceivePrice) {
                            integral_price = (int) Math.floor(mOrderReceivePrice);
                            integral = (int) Math.floor(integral_auto * integral_price);
                        }
                        String useIntegralPrice = "积分抵" + Global.getDoubleMoney(integral_price);
                        binding.tvIntegralPrice.setText(useIntegralPrice);
                        binding.tvUseIntegral.setText("使用积分" + integral);

                        GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
                    }
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());

                    binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    mPayMethod = "";
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay();
                    payMethodAdapter.setdaishou(false);
                    binding.tvReceived.setText("实收");
                    binding.tvDaishou.setText("待收");
                } else if (position == 17) {
                    isToPrint = !isToPrint;
                    if (isToPrint) {
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                        view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                    } else {
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                        view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                    }
                } else if (position == 9) {
                    // A true result from isPriceAndDiscount2 means the change-price/discount right
                    // is missing, so the dialog is not opened.
                    if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                        ToastUtils.show("您还没有改价改折权限,请联系管理员");
                        return;
                    }
                    // NoDoubleClickUtils drops a repeat tap that comes too soon. The else branch
                    // only writes a log line.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        disCount();
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else if (position == 14) {
                    // Pre-print uses a 2500 ms repeat window and prints with no points and no pay
                    // voucher. It also opens the cash drawer when the primary label is 现金.
                    if (!NoDoubleClickUtils2.isDoubleClick(2500)) {
                        cashSettlePrint(Global.getResourceString(R.string.pre_print), 0, "", DateUtil.getDateTime());
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else if (position == 18) {
                    // 待收 as the primary label is not a method that can be paid.
                    if (mPayMethod.equals("待收")) {
                        ToastUtils.show("请选择有效的支付方式");
                        BillingTimes = 0;
                        return;
                    }
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        // A settlement is already in progress. The flag is cleared only on the
                        // failure, cancel or error paths.
                        if (BillingTimes > 0) {
                            ToastUtils.show("订单正在结算，请勿重复提交！");
                            return;
                        }

                        if (TextUtils.isEmpty(mPayMethod)) {
                            ToastUtils.show("请选择支付方式");
                            return;
                        }

                        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                            ToastUtils.show("网络掉线了！");
                            return;
                        }
                        // Counts cart rows with a positive quantity across all tables. Zero means
                        // nothing is left to settle, and the dialog offers to leave the screen.
                        int size = LitePal.where("quantity>0").count(DinnerCartDB.class);
                        if (size > 0) {
                            // The member password is asked only when the store enables it, a
                            // member is chosen, either label is 储值卡 and the member has a password.
                            // After that dialog, settlement continues from its callback.
                            if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd() && mMemberBean != null && (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡"))
                                    && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd())) {
                                new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(), () -> getEveryDaySerialNumberOrSettlement());
                            } else {
                                getEveryDaySerialNumberOrSettlement();
                            }
                        } else {
                            ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
                            messageDialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                            messageDialog.setOkListener(view1 -> back());
                        }
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else if (position == 3) {
                    binding.tvActualPrice.setText("100");
                } else if (position == 8) {
                    binding.tvActualPrice.setText("50");
                } else if (position == 13) {
                    binding.tvActualPrice.setText("20");
                } else {
                    // The first key after a reset replaces the prefilled amount, so typing 5 over
                    // 88.00 gives 5.
                    if (isFirstInput) {
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                        isFirstInput = false;
                    } else {
                        // A second decimal point is ignored, a point on an empty field becomes
                        // "0.", and a lone 0 is replaced by the next digit, so 0 then 7 gives 7.
                        if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().contains("."))
                            return;
                        if (keyBoardData.get(position).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                            binding.tvActualPrice.setText("0.");
                            return;
                        }
                        if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1
                                && !keyBoardData.get(position).equals(".")) {
                            binding.tvActualPrice.setText(keyBoardData.get(position));
                        } else if (Double.parseDouble(moneyY) < 99999999.99) {
                            binding.tvActualPrice.setText(moneyY);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                            return;
                        }
                    }

                }
                // Each key that passes the checks also refreshes the customer display.
                showSecondScreen();
            } else {
                ToastUtils.show("您还没有修改实收权限，请联系管理员");
            }
        });
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals. Typing 12.345 cuts the text back to 12.34 and moves
                // the cursor to the end. Setting the text here fires this watcher again with the
                // shorter text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                //判断第一位是否为0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading 0 followed by anything other than a point is cut back to 0, so 05
                    // becomes 0 while 0.5 stays.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes change and pending from the typed amount against mOrderReceivePrice.
                // With 88.00 payable, typing 100 shows change 12.00 and pending 0.00. Typing 50
                // shows pending 38.00 and tells the adapter a pending amount exists. Text that is
                // not a number leaves both fields as they were.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    double change = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (change > 0) {
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(change));
                        payMethodAdapter.setdaishou(false);
                    } else if (change == 0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        binding.tvChange.setText("0.00");
                        //待收
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(change)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the box has text, the select-member button becomes a confirm-search
                // button, and onClick checks its label to decide which to do.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText("确定");
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });
        // IME_NULL is handled as a barcode scanner's enter while IsScan is true: the text is
        // searched and the box cleared. IME_ACTION_SEARCH searches typed text. Any other action
        // only refocuses the box. Only a search on empty text returns false, which lets the
        // default handling run.
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String text = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(text);
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                } else {
                    searchKeyword(text);
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                    return true;
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                return true;
            }
            return false;
        });

        // The operator dialog result replaces the chosen operators. With a non-empty choice, ids
        // and names are rebuilt in map iteration order. With an empty choice, the text and ids are
        // cleared but mHashMap keeps the earlier choice.
        binding.tvSeller.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog operatorDialog = new OperatorTableDialog(getActivity());
                operatorDialog.showOperator(OperatorList, mHashMap);
                operatorDialog.setOkDialogListener((content, hashMaps) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    if (hashMaps.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(hashMaps);
                        Iterator<?> iterInfo = hashMaps.entrySet().iterator();
                        while (iterInfo.hasNext()) {
                            @SuppressWarnings("unchecked")
                            Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) iterInfo.next();
                            operatorId.append(entry.getKey());
                            operatorId.append(",");
                            seller.append(entry.getValue());
                            seller.append(",");
                        }
                        // Drops the trailing comma for display only; operatorId still ends with a
                        // comma.
                        binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
        // Toggling points clears the payment choice, restores prices and reapplies the member and
        // whole-order discounts. dinnerChangePrice then applies the points reduction only when
        // is_us_integral is true.
        binding.cbIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            if (isChecked) {
                // Recomputes points cash from the current integral count before the flag is set.
                getIntegralPrice(integral);

                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                is_us_integral = true;
                dinnerChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;
                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                is_us_integral = false;
                dinnerChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);
            }
        });
        // Manual points entry. The count must be at least integral_auto and no more than the
        // member's available points. integral_price is then recomputed from it and the prices are
        // rebuilt.
        binding.tvUseIntegral.setOnClickListener(view -> {
            InputNumTableDialog numDialog = new InputNumTableDialog(getActivity());
            numDialog.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            numDialog.setNumClickListener(content -> {
                if (content < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (content > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                } else {
                    integral = content;
                    binding.tvUseIntegral.setText("使用积分" + integral);
                    getIntegralPrice(content);

                    GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                    mFullReduce = null;
                    GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());

                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    dinnerChangePrice();
                }
            });
        });
        // Coupon choice checks the use condition against the displayed total. Both coupon types
        // take the same path, and getCouponPrice inside dinnerChangePrice works out the real
        // reduction.
        binding.tvSelectCoupon.setOnClickListener(view -> {
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(mMemberBean == null ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(couponBean -> {
                // Reads the displayed total, which already includes setMoling and the earlier
                // reductions.
                double orderTotalPrice = Double.parseDouble(binding.tvPrice.getText()); //订单总价
                //满减判断条件
                if (couponBean.getSv_coupon_type() == 0) {
                    //代金卷
                    if (orderTotalPrice >= couponBean.getSv_coupon_use_conditions()) {
                        mCouponBean = couponBean;
                        GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                        mFullReduce = null;
                        GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                        dinnerChangePrice();
                    } else {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                    }
                } else {
                    //优惠券
                    if (orderTotalPrice >= couponBean.getSv_coupon_use_conditions()) {
                        mCouponBean = couponBean;
                        GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                        mFullReduce = null;
                        GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
                        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                        dinnerChangePrice();
                    } else {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                    }
                }
            });
        });
        // Retry link shown when the pay configuration came back empty or failed. The new attempt
        // is answered as response 9.
        binding.tvGetPay.setOnClickListener(v -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        // Recharge needs a chosen member. The refreshed member only updates the panel (IsSelect
        // false), so discounts, points and payment choice stay as they were.
        binding.tvRechargeMoney.setOnClickListener(view -> {
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
                return;
            }
            MemberRechargeDialog2 rechargeDialog = new MemberRechargeDialog2(getActivity());
            rechargeDialog.showDialog(mMemberBean);
            rechargeDialog.setOnClickListener(rechargeMemberBean -> {
                setMemberData(rechargeMemberBean, false);
            });
        });
    }

    /**
     * Requests the pay configuration (response 9) and the employee list (response 39). It computes
     * the first price, loads the card minimum balance and table remark, and preselects the
     * logged-in employee as operator when that employee id is positive.
     */
    private void initData() {
        if (presenter == null)
            presenter = new PayPresenter(this);
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        // Runs before the pay configuration reply arrives, so the amount is on screen before any
        // method is chosen.
        dinnerChangePrice();

        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();

        remark = intentTable.getRemark();

        int sv_employee_id = Login.getInstance().getValues().getSv_employee_id();
        if (sv_employee_id > 0) {
            String sv_employee_name = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(sv_employee_id);
            operatorId.append(",");
            seller.append(sv_employee_name);
            seller.append(",");
            mHashMap.put(sv_employee_id, sv_employee_name);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    /**
     * Opens the whole-order price/discount dialog, seeded with the current sell total. Either
     * choice restores cart prices and clears the full reduction and payment choice. It then
     * applies the new total or factor through the member calculation and rebuilds with
     * dinnerChangePrice.
     */
    private void disCount() {
        PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(getActivity());
        preferentialDialog.showPreferentialDialog(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()), 1);
        preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double total_price) {
                double minOrderPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());//如果没商品允许折上折，并且有商品即将设置为最低售价，则判断是否大于最低售价
                // A target price below the minimum order price is refused unless
                // Constant.Cash_Allow_Without_Discount is set. A minimum of 0 means no limit.
                if (!Constant.Cash_Allow_Without_Discount && minOrderPrice > 0 && total_price < minOrderPrice) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                    return;
                }

                double forbidOrderPrice = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());//如果小于口味加料规格总价，不允许改价
                // Regardless of that setting, the new total cannot go below the combined tastes,
                // add-ons and specs price.
                if (total_price < forbidOrderPrice) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + forbidOrderPrice);
                    return;
                }
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单改价" + Global.getDoubleMoney(total_price));

                // Spreads total_price over the cart rows. mChangeDiscount is left unchanged here.
                GlobalProductCalculateUtil.DinnerMemberPrice(mMemberBean, total_price, intentTable.getTableId());

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                dinnerChangePrice();
            }

            @Override
            public void onDiscountClick(double discount) {
                double minOrderPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());//如果没商品允许折上折，并且有商品即将设置为最低售价，则判断是否大于最低售价
                if (!Constant.Cash_Allow_Without_Discount && minOrderPrice > 0) {
                    // The discount is in 折 units, so a total of 200 at 8.5 gives 200 × 0.85 = 170,
                    // refused if the minimum is 180. Both checks here run only under the outer
                    // setting and minimum test.
                    double chudiePrice = CalculateUtil.multiply3(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()), CalculateUtil.multiply4(discount, 0.1));
                    if (chudiePrice < minOrderPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                        return;
                    }

                    double forbidOrderPrice = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());//如果小于口味加料规格总价，不允许改价
                    if (chudiePrice < forbidOrderPrice) {
                        ToastUtils.show("改价禁止低于口味，加料，规格总价" + forbidOrderPrice);
                        return;
                    }
                }
                GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
                mFullReduce = null;
                // Kept as a factor so later rebuilds, after a member change, points or a coupon,
                // apply it again.
                mChangeDiscount = CalculateUtil.multiply4(discount, 0.1);
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单折扣" + discount + "折");

                GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                dinnerChangePrice();
            }
        });
    }

    /**
     * Central price rebuild, called after the cart has been restored and the member/whole-order
     * discount applied. It adds full reduction (when mFullReduce is null), coupon and points to
     * the cart rows, then reads the sell and origin totals back. It rounds through setMoling and
     * refreshes the price, amount, discount total, struck-through original price and the customer
     * display.
     */
    private void dinnerChangePrice() {
        getFullReduce();
        getCouponPrice();
        if (is_us_integral) {
            if (integral_price > mOrderReceivePrice) {
                integral_price = (int) Math.floor(mOrderReceivePrice);
                integral = (int) Math.floor(integral_auto * integral_price);
            }
            String useIntegralPrice = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(useIntegralPrice);
            binding.tvUseIntegral.setText("使用积分" + integral);
            GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
        }

        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());

        // Cleared first. Setting tvActualPrice below fires the watcher, which writes them again
        // with change 0.
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");

        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        // Discount total is origin minus payable, so an origin of 120 with 96.50 payable shows
        // 23.50.
        String strYouhui = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(strYouhui);
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }

    /**
     * Computes the full reduction only when mFullReduce is null, from the current sell total and
     * member. Giving type 2 subtracts its amount from the cart rows. Type 1 only shows its remark
     * here, and checkMoney sends its amount as deserved when a member is set. Other types hide the
     * label.
     */
    private void getFullReduce() {
        //以下判断是否满足满减条件

        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            double orderTotalPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());//订单总价
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, orderTotalPrice);
            if (mFullReduce.getGivingType() == 2) {
                GlobalProductCalculateUtil.handleDinnerReduction(mFullReduce.getGivingAmount(), intentTable.getTableId());

                binding.tvFullRedu.setText(mFullReduce.getRemark());
                binding.tvFullRedu.setVisibility(View.VISIBLE);
            } else if (mFullReduce != null && mFullReduce.getGivingType() == 1) {
                binding.tvFullRedu.setText(mFullReduce.getRemark());
                binding.tvFullRedu.setVisibility(View.VISIBLE);
            } else {
                binding.tvFullRedu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies mCouponBean when its eligible amount meets the use condition. If the coupon has a
     * product list, only this table's rows with quantity above 0 and sv_return_status 0 are priced
     * through getDinnerCouponOrderPrice. Otherwise the whole sell total counts.
     */
    private void getCouponPrice() {
        //以下判断是否满足代金卷和优惠券
        //代金卷和优惠券
        if (mCouponBean != null) {
            double product_price = 0;
            if (mCouponBean.getCprlist() != null && mCouponBean.getCprlist().size() > 0) {
                List<DinnerCartDB> cartList = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0", intentTable.getTableId()).find(DinnerCartDB.class);
                product_price = GlobalProductCalculateUtil.getDinnerCouponOrderPrice(cartList, mCouponBean);
            } else {
                product_price = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
            }

            double discountPrice = 0;
            if (product_price >= mCouponBean.getSv_coupon_use_conditions()) {
                if (mCouponBean.getSv_coupon_type() == 0) {
                    discountPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    // Type 1 holds the percentage left to pay, so money 80 on an eligible 50.00
                    // takes 50 − 0.80 × 50 = 10.00 off. Type 0 takes sv_coupon_money as a fixed
                    // amount.
                    discountPrice = CalculateUtil.sub(product_price, CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0, product_price));
                }
                double currentPrice = CalculateUtil.sub(mOrderReceivePrice, discountPrice);
                double minOrderPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                // Falling below the minimum order price only shows a message; the coupon is still
                // applied.
                if (minOrderPrice > currentPrice) {
                    ToastUtils.show("该订单结算不能低于￥" + minOrderPrice);
                }

                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                binding.tvCouponPrice.setText("优惠券抵" + Global.getDoubleMoney(discountPrice));
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(discountPrice));

                // Writes the coupon reduction into the cart rows, which the totals read
                // afterwards.
                GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());
            } else {
                // An unmet condition drops the coupon, so later rebuilds run without it.
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(product_price) + "元未满足使用条件");
            }
        } else {
            binding.tvCouponPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 根据积分抵用率计算能抵扣的现金和积分
     */
    private void getIntegralPrice(double totalAmount) {
        // Parses the sv_uc_dixian JSON. When "whether" is true, "auto" is the points per unit of
        // cash: 1250 points at 100 give 12.5, floored to 12.00 cash and 1200 points. Under one
        // unit of cash, the row is hidden and both values are zeroed. A JSON error is printed and
        // the earlier values stay.
        try {
            String sv_uc_dixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject jsonObject = new JSONObject(sv_uc_dixian);
            boolean whether = jsonObject.getBoolean("whether");
            if (whether) {
                integral_auto = jsonObject.getDouble("auto");
                integral_price = CalculateUtil.divide(totalAmount, integral_auto); //能抵用的金额
                integral_price = Math.floor(integral_price);  //截取整数
                if (integral_price > 0) {
                    integral = (int) (Math.floor(integral_price) * integral_auto);
                    String IntegralMessage = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.cbIntegral.setText(IntegralMessage);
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

    /**
     * Shows a member in the panel. With IsSelect true, the previous member is cleared and the
     * order re-priced for the new one. That means the member discount with the current whole-order
     * factor, points reset and recomputed from available points, and the pay configuration
     * reloaded so response 9 can preselect 储值卡. dinnerChangePrice then rebuilds the price.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean memberBean, boolean IsSelect) {
        if (IsSelect)
            clearMember();
        mMemberBean = memberBean;
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(memberBean.getSv_mr_name());
        // Without the MobilePhoneShow right, the number is shown through getFormPhone instead of
        // in full.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        }
        String memberDiscount = memberBean.getSv_ml_commondiscount() + "折";
        binding.tvDiscount.setText(memberDiscount);
        binding.tvIntegral.setText(String.valueOf(memberBean.getSv_mw_availablepoint()));//可用积分
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));//可用余额
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        binding.tvLevel.setText(memberBean.getSv_ml_name());
        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            // Shown only when a minimum card balance is configured.
            binding.tvMcardBlance.parsePrice(mCardBalance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // Takes characters 5 to 9, the month-day part of a yyyy-MM-dd birthday.
            String birthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
        if (IsSelect) {
            // Forces the full reduction to be recomputed for the new member's prices.
            mFullReduce = null;
            GlobalProductCalculateUtil.DinnerMemberDiscount(mMemberBean, mChangeDiscount, intentTable.getTableId());
            binding.cbIntegral.setChecked(false);
            is_us_integral = false;
            integral_price = 0.00;
            integral = 0;
            integral_auto = 0.00;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            getIntegralPrice(mMemberBean.getSv_mw_availablepoint());
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            dinnerChangePrice();
        }
    }

    /**
     * Runs after each tap in the payment grid and reads the adapter's selection. With two picks,
     * the first is primary and the second covers the pending amount; the second is refused as 储值卡
     * when the balance is below pending. With one pick, the rest is labelled 待收. If that pick is
     * 储值卡 and the balance is short, the amount becomes the balance and pending the remainder;
     * payable 100 with balance 60 gives 60 and 40.
     */
    @Override
    public void onItemClick(View view, int position) {
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> selectedPays = payMethodAdapter.getPay();
        if (selectedPays.size() == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = selectedPays.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);

            mPayMethod2 = selectedPays.get(1).getPaytype();
            // Pending as displayed, last written by the amount watcher.
            double mPrice = Double.parseDouble(binding.tvPending.getText());

            if (mMemberBean != null && mPayMethod2.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mPrice) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(selectedPays.get(1));
                    return;
                }
            }
            mPayMethod2 = selectedPays.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);
        } else if (selectedPays.size() == 1) {
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = selectedPays.get(0).getPaytype();

            if (mMemberBean != null && mPayMethod.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText("储值卡");
                    binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText("待收");
                    binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                    // Adds the last payMethodList entry to the adapter's selection to sit
                    // alongside the card for the remainder.
                    payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    return;
                }
            }
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        } else {
            binding.tvPayModel.setVisibility(View.GONE);
            if (mMemberBean != null && mPayMethod.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod = "";
                    payMethodAdapter.clearPay();
                    return;
                }
            }
            binding.tvReceived.setText("实收");
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        }
    }

    /**
     * Handles back, member scan, member select or search, member clear, order remark and clearing
     * the search box.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtBack:
                back();
                break;
            case R.id.tv_scan_member:
                //判断设备是否有扫描功能
                if (Global.getNumberOfCameras() > 0) {
                    //打开扫描界面扫描条形码或二维码
                    QrCodeActivity.isLand = true;
                    // QrCodeActivity.isLand is a static flag set just before launch. The scan
                    // comes back under MEMBER_CODE_MSG.
                    Intent intent = new Intent(getContext(), QrCodeActivity.class);
                    startActivityForResult(intent, MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                }
                break;
            case R.id.tv_select_member:
                // When MemberUseUtils.isAvailable is true, members come only from card reads, so
                // the picker is blocked.
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show("已禁用,请刷卡");
                    return;
                }
                if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                    ToastUtils.show("您还没有使用会员权限，请联系管理员");
                    return;
                }
                // The button shows the select label only while the box is empty. Otherwise it
                // searches the typed text.
                if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                    SelectMemberDialog2 memberDialog = new SelectMemberDialog2(getActivity(), false);
                    memberDialog.showMemberDialog();
                    memberDialog.setOnItemClickListener(memberBean -> {
                        setMemberData(memberBean, true);
                    });
                } else {
                    searchKeyword(binding.etMemberSearch.getText().toString());
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                }
                break;
            case R.id.tv_clear_member:
                clearMember();
                break;
            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark dialog accepts 1 to 100 characters and is prefilled with the
                    // current remark. A null input stores an empty remark.
                    new MaterialDialog.Builder(mContext)
                            .title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 100, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .positiveText("确定")
                            .negativeText("取消")
                            .input("说点什么", remark,
                                    (dialog, input) -> {
                                        if (input != null)
                                            remark = input.toString();
                                        else remark = "";
                                        ToastUtils.show("备注成功！");
                                    })
                            .show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
        }
    }

    /**
     * Routes activity results by request code: member scan, camera pay scan (2), external payment
     * (START_PAY), coupon scan (111) and a scanner result list (121).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MEMBER_CODE_MSG:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String code = data.getStringExtra("codedContent");
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        } else {
                            searchKeyword(code);
                        }
                    }
                }
                break;
            // Pay code from ActivityScanerCode, started in scanPay with request code 2. It is
            // submitted as a scan order.
            case 2: //微信或支付宝
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String content = data.getStringExtra("result");
                        submitScanOrder(content);
                    }
                }
                break;
            case START_PAY://拉卡拉支付结果
                if (data == null)
                    return;
                switch (resultCode) {
                    // On success, the pay_tp code picks the method label used for the settle
                    // request; unknown codes become 其他支付. The settle request then goes out without
                    // the online ids.
                    case -1:
                        String pay_tp = data.getStringExtra("pay_tp");
                        switch (pay_tp) {
                            case "0":
                                mPayMethod = "银行卡";
                                break;
                            case "1":
                                mPayMethod = "微信";
                                break;
                            case "2":
                                mPayMethod = "支付宝";
                                break;
                            case "3":
                                mPayMethod = "银联钱包";
                                break;
                            case "4":
                                mPayMethod = "百度钱包";
                                break;
                            case "5":
                                mPayMethod = "京东钱包";
                                break;
                            default:
                                mPayMethod = "其他支付";
                                break;
                        }
                        submitCashOrVipOrder(false);
                        ToastUtils.show("拉卡拉支付完成");
                        break;
                    case 0:
                        String cancel_reason = data.getStringExtra("reason");
                        if (!TextUtils.isEmpty(cancel_reason)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + cancel_reason);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        }
                        break;
                    case -2:
                        String fail_reason = data.getStringExtra("reason");
                        if (!TextUtils.isEmpty(fail_reason)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + fail_reason);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                        }
                        break;
                    default:
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        break;
                }
                break;
            // Coupon code scanned for the open coupon dialog. It is ignored if that dialog was
            // never created.
            case 111:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                } else {
                    if (data != null) {
                        String couponStr = data.getStringExtra("codedContent");
                        if (couponDialog != null) {
                            couponDialog.getScanCoupon(couponStr);
                        }
                    }
                }
                break;
            // The first entry's VALUE is used as the pay code; the result code is not checked on
            // this path.
            case 121:
                if (data != null) {
                    ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");
                    String code = list.get(0).get("VALUE");
                    submitScanOrder(code);
                }
                break;
        }
    }

    /**
     * Searches members by card number or code, asking for the first page of 50. The reply is
     * response 376, and only its first match is used.
     */
    private void searchKeyword(String content) {
        showLoading("正在查找会员...");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", content);
        presenter.getNewMemberList(hashMap);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    /**
     * Chooses how the order is paid once the serial number step is done. 微信 or 支付宝 go to scanPay
     * when the store has that service on; otherwise they are relabelled 微信记账/支付宝记账 and settled as
     * a plain order. 人脸支付 and 银联扫码 always go to scanPay. 银行卡 goes to an external card app on
     * matching devices, and everything else is settled directly.
     */
    private void commitOrder() {
        // Tested before 支付宝, so a pair holding both labels takes this branch.
        if (mPayMethod.equals("微信") || mPayMethod2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {//开通了微信
                scanPay();
            } else {
                if (mPayMethod.equals("微信"))
                    mPayMethod = "微信记账";
                if (mPayMethod2.equals("微信"))
                    mPayMethod2 = "微信记账";
                submitCashOrVipOrder(false);
            }
        } else if (mPayMethod.equals("支付宝") || mPayMethod2.equals("支付宝")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {//是否开通支付宝
                scanPay();
            } else {
                if (mPayMethod.equals("支付宝"))
                    mPayMethod = "支付宝记账";
                if (mPayMethod2.equals("支付宝"))
                    mPayMethod2 = "支付宝记账";
                submitCashOrVipOrder(false);
            }

        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            scanPay();
        } else if (mPayMethod.equals("银联扫码") || mPayMethod2.equals("银联扫码")) {
            scanPay();
        } else {

            boolean isLakalaApp = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled() && mPayMethod.equals("银行卡")) {
                scanPay();
            } else if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && isLakalaApp) {
                // Halts the magnetic card reader before the external app takes the card payment.
                MagCardReaderUtils.cardHalt();
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                submitCashOrVipOrder(false);
            }
        }
    }

    /**
     * Refuses, resetting the busy flag, while a 待收 amount remains, while change is shown or while
     * the amount is not above 0. Otherwise it takes the first matching route: the external app on
     * LANDI devices, SunMiPayUtils for matching scan labels, LandiCashierPay, face pay, then a
     * camera or mini scanner, or the manual scan dialog. Each route sends the pending amount for
     * the second label and the typed amount for the primary label.
     */
    private void scanPay() {
        double mPending = Double.parseDouble(binding.tvPending.getText());
        if (mPending > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + mPending + "元,未能结算！");
            BillingTimes = 0;
        } else if (!binding.tvChange.getText().equals("0.00")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
        } else if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            ToastUtils.show("实收金额应大于0");
            BillingTimes = 0;
        } else {
            //扫码支付
            String daishou = binding.tvDaishou.getText().toString();
            String shishou = binding.tvReceived.getText().toString();
            boolean checkAppInstalled = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (deviceBrand.contains("LANDI") && checkAppInstalled) {
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                if (daishou.equals("微信") || daishou.equals("支付宝")) {
                    lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
                }
                if (shishou.equals("微信") || shishou.equals("支付宝")) {
                    lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
                }
            } else if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(daishou, shishou)) {
                boolean checkShangMiPosAppInstalled = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
                if (checkShangMiPosAppInstalled) {
                    if (daishou.equals("微信") || daishou.equals("支付宝")) {
                        sendSunMiPay(1, binding.tvPending.getText());
                    }
                    if (shishou.equals("微信") || shishou.equals("支付宝")) {
                        sendSunMiPay(1, binding.tvActualPrice.getText().toString());
                    }
                } else {
                    ToastUtils.show("商米支付需要安装收银台才能使用");
                    BillingTimes = 0;
                }

            } else if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {
                LandiCashierPay landiCashierPay = LandiCashierPay.getInstance(getContext());
                if (daishou.equals("微信") || daishou.equals("支付宝") || daishou.equals("银联扫码") || daishou.equals("银行卡")) {
                    landiCashierPay.landiPay(daishou, binding.tvPending.getText(), mOrderNumber);
                }
                if (shishou.equals("微信") || shishou.equals("支付宝") || shishou.equals("银联扫码") || shishou.equals("银行卡")) {
                    landiCashierPay.landiPay(shishou, binding.tvActualPrice.getText().toString(), mOrderNumber);
                }
                // Saves the order JSON as an offline row flagged landiPay before the payment
                // result comes back.
                saveOfflineLandiOrders();
                landiCashierPay.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                    @Override
                    public void onPaySuccess(Bundle bundle) {
                        // Result codes -1002 to -1005 name the channel actually used, and
                        // setPayMethod swaps it in for the generic label. Other codes keep the
                        // chosen labels.
                        String erpCode = bundle.getString("i_ret_erpCode");
                        if (!TextUtils.isEmpty(erpCode)) {
                            switch (erpCode) {
                                case "-1002":
                                    setPayMethod("银行卡");
                                    break;
                                case "-1003":
                                    setPayMethod("微信");
                                    break;
                                case "-1004":
                                    setPayMethod("支付宝");
                                    break;
                                case "-1005":
                                    setPayMethod("银联扫码");
                                    break;
                            }
                        }
                        submitCashOrVipOrder(false);
                    }

                    @Override
                    public void onPayFailure(String errorMsg) {
                        BillingTimes = 0;
                        ToastUtils.show("支付异常 ：" + errorMsg);
                    }
                });
            } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
                if (MySharedPreferences.getData("sunmi_pay", false)) {
                    if (daishou.equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvPending.getText());
                    }
                    if (shishou.equals("人脸支付")) {
                        sendSunMiPay(2, binding.tvActualPrice.getText().toString());
                    }
                } else {
                    ToastUtils.show("请在系统设置中开启收银台支付功能");
                    BillingTimes = 0;
                }
            } else {
                // A camera scan needs more than one camera and the camera_scan_pay setting.
                // Otherwise a mini scanner device with that setting is used, and failing both, the
                // manual scan dialog.
                if (Global.getNumberOfCameras() > 1 && MySharedPreferences.getData("camera_scan_pay", false)) {
                    Intent intent = new Intent(getContext(), ActivityScanerCode.class);
                    this.startActivityForResult(intent, 2);
                } else if (new SunMiMiniScanUtils(this).isSunMimini() && MySharedPreferences.getData("camera_scan_pay", false)) {
                    new SunMiMiniScanUtils(this).startScan();
                } else {
                    ShowScanPayDialog payDialog = new ShowScanPayDialog(getActivity());
                    payDialog.show();
                    payDialog.setOkListener(content -> {
                        // -1 from the dialog means nothing was scanned, so settlement is cancelled
                        // and the busy flag cleared.
                        if (content.equals("-1")) {//如果没有扫描到二维码，点击返回
                            BillingTimes = 0;
                            ToastUtils.show("结算取消");
                        } else {
                            submitScanOrder(content);
                        }
                    });
                }
            }
        }
    }

    private void sendSunMiPay(int PayModule, String AmountStr) {
        if (Global.isNumber(AmountStr)) {
            // Request number is the order number followed by the current Unix time in seconds.
            // PayModule 1 asks for a code scan and relabels 微信/支付宝 to 商米扫码付 first; any other value
            // asks for face pay. The result arrives through shangMiPayReceiver. An amount that is
            // not a number resets the busy flag.
            String RequestNo = mOrderNumber + System.currentTimeMillis() / 1000;
            if (PayModule == 1) {
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝")) {
                    mPayMethod = "商米扫码付";
                }
                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")) {
                    mPayMethod2 = "商米扫码付";
                }
                SunMiPayUtils.getInstance(getContext()).scanPay(RequestNo, AmountStr);
            } else {
                SunMiPayUtils.getInstance(getContext()).facePay(RequestNo, AmountStr);
            }
        } else {
            BillingTimes = 0;
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    private void saveOfflineOrders(String scanContent) {
        try {
            //每次提交之前清空
            LitePal.deleteAll(OfflineOrderDB.class, "order_number <> ?", String.valueOf(mOrderNumber));
            // Old offline rows for other order numbers are deleted first. Both request fields are
            // then nulled, so a failed checkMoney leaves them null for the caller to detect.
            // Non-empty scanContent builds a scan request; otherwise a settle request is built.
            requestSettle = null;
            requestPayment = null;
            IntentFoodPay payment = checkMoney();
            if (payment != null) {
                if (!TextUtils.isEmpty(scanContent)) {
                    requestPayment = RequestFoodPay.DinnerScanPay(payment, intentTable, scanContent);
                } else {
                    requestSettle = RequestFoodPay.DinnerCashOrVipPay(payment, intentTable);
                }
            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            e.printStackTrace();
        }
    }

    private void saveOfflineLandiOrders() {
        try {
            // Builds the settle request through the retail builder and saves its JSON as an
            // offline row keyed by order number, marked landiPay and not scan pay. requestSettle
            // is set as a side effect.
            IntentFoodPay payment = checkMoney();
            if (payment != null) {
                OfflineOrderDB orderDB = new OfflineOrderDB();
                requestSettle = RequestRetailPay.RetailCashOrVipPay(payment);
                orderDB.setOrder_number(payment.getOrderNumber());
                orderDB.setJson(JSON.toJSONString(requestSettle));
                orderDB.setScanPay(false);
                orderDB.setLandiPay(true);
                orderDB.save();
            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            e.printStackTrace();
        }
    }

    /**
     * Builds the settle request, checks the network, attaches the third-party ids when
     * IsOnlineScan is true and posts it. The reply is response 15 or error 15. Every failure here
     * resets BillingTimes.
     */
    private void submitCashOrVipOrder(boolean IsOnlineScan) {//现金或会员结算
        try {
            saveOfflineOrders("");
            if (requestSettle == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
                return;
            }
            if (IsOnlineScan) {
                requestSettle.setPay_orderid(misId);
                requestSettle.setPay_tradeno(platformId);
                requestSettle.setPay_selOrderno(orderId);
            }

            showLoading("正在完成支付...");
            presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            BillingTimes = 0;
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * Same steps as submitCashOrVipOrder, but for a scanned pay code. It posts a payment request
     * answered as response 3 or error 3.
     */
    private void submitScanOrder(String content) {//微信或支付宝结算
        try {
            saveOfflineOrders(content);
            if (requestPayment == null) {
                BillingTimes = 0;
                ToastUtils.show("结算失败,请检查结算信息是否无误。");
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
                return;
            }

            showLoading("正在完成支付...");
            presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }
    }

    /**
     * Shows the success dialog with price, amount, pending and change. When the table has a
     * without-list id, it posts Refresh(224) and empties all cart and offline rows. A click on the
     * dialog then calls back() once for each settle or change-food fragment still attached.
     * Without that id, only a log line is written.
     */
    private void CashierSuccess() {
        dismissLoading();
        PaySuccessDialog successDialog = new PaySuccessDialog(getActivity());
        successDialog.showDialog(mOrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());
        if (!TextUtils.isEmpty(intentTable.getSv_without_list_id())) {
            EventBus.getDefault().post(new Refresh(224));
            successDialog.setOnItemClickListener(v -> {
                if (getFragmentManager() != null) {
                    List<Fragment> fragmentList = getFragmentManager().getFragments();
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof DinnerSettleFragment
                                || fragment instanceof DinnerChangeFoodFragment
                                || fragment instanceof NewDinnerChangeFoodFragment) {
                            back();
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
            LitePal.deleteAll(DinnerCartDB.class);
            LitePal.deleteAll(OfflineOrderDB.class);
        } else Log.i(TAG, "CashierSuccess: 没有拿到挂单号！");
    }

    /**
     * 现金 、会员卡、微信、支付宝打印
     */
    private void cashSettlePrint(String lx, double mCurrentJifen, String zhichupinzheng, String order_datetime) {
        // Opens the cash drawer for 现金 before the print switch is checked, so a pre-print also
        // opens it.
        if (mPayMethod.equals("现金")) {
            openLiandiCashBox();
        }
        if (!isToPrint) return;
        PrintInfoBean bean = new PrintInfoBean();
        try {
            // Falls back to the current time when the server date cannot be parsed.
            bean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            bean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        bean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {

            MemberBean2.DataBean.DatasBean printMember = mMemberBean;
            // Without the MobilePhoneShow right, a JSON round-trip copy of the member is masked
            // for the receipt, so mMemberBean itself keeps the full number.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                printMember = JSON.parseObject(JSON.toJSONString(mMemberBean), MemberBean2.DataBean.DatasBean.class);
                printMember.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                printMember.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            bean.setMemberBean(printMember);
        }

        if (ConstantKT.EveryDaySerialNumber) {
            bean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            bean.setEveryday_serialnumber("");
        }

        bean.setOrderNumber(mOrderNumber);                    //订单编号

        bean.setOrder_payment(mPayMethod);                         //支付方式

        // Each amount follows the label the method contains: the pending amount for the 待收-side
        // label, the typed amount for the received-side label. The second test wins when both
        // match, and 商米扫码付 matches both and ends with the typed amount.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()) || mPayMethod.equals("商米扫码付")) {        //支付金额
            bean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString()) || mPayMethod.equals("商米扫码付")) {        //支付金额
            bean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        bean.setOrder_payment2(mPayMethod2);                         //第二支付方式，可为空
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {        //支付金额
            bean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {        //支付金额
            bean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            bean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        bean.setSv_give_change(Double.parseDouble(binding.tvChange.getText())); //找零
        bean.setPrintType(lx);                                          //打印类型
        bean.setRemark(remark);                                         //整单备注

        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim()))
            bean.setOperatorName(binding.tvSeller.getText().toString().trim());

        //聚合支付----------------------------------------------
        bean.setZhifupinzheng(zhichupinzheng);
        bean.setCurrentJifen(mCurrentJifen);                            //现有积分
        // ----------------------------------------------------
        bean.setContext(getActivity());

        //积分数据处理----------------------------------------------
        if (integral_price > 0 && is_us_integral) {
            // integral / integral_auto is the cash value, so 1200 points at a rate of 100 print as
            // 12.00.
            bean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney(integral / integral_auto));
            bean.setIntegral(integral);
        }
        //----------------------------------------------------
        FoodPrint.DinnerFoodSettlePrint(bean, intentTable);
    }

    private void openLiandiCashBox() {
        OpenCashUtilKT.openCashBox();
    }

    /**
     * Checks the screen and assembles the IntentFoodPay used for every request and for the pay
     * voice. It returns null, with a message and the busy flag reset, in four cases: change shown
     * with a non-cash method, an empty amount, a card that would drop under its minimum, or a 待收
     * amount still pending.
     */
    private IntentFoodPay checkMoney() {
        double leftOver = Double.parseDouble(binding.tvChange.getText());
        if (leftOver > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }
        if (leftOver > 0 && !TextUtils.isEmpty(mPayMethod2) && !mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return null;
        }
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            BillingTimes = 0;
            return null;
        }
        if (checkMemberQuota()) {
            BillingTimes = 0;
            return null;
        }

        double mPending = Double.parseDouble(binding.tvPending.getText());
        if (mPending > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + mPending + "元,未能结算！");
            BillingTimes = 0;
            return null;
        }
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(mCouponBean);
        intentFoodPay.setSv_without_list_id(intentTable.getSv_without_list_id());
        intentFoodPay.setOperatorId(operatorId);
        intentFoodPay.setMemberBean(mMemberBean);
        intentFoodPay.setSv_give_change(leftOver);
        intentFoodPay.setOrderNumber(mOrderNumber);                    //订单编号
        intentFoodPay.setOrder_payment(mPayMethod);                         //支付方式
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()) || mPayMethod.equals("商米扫码付")) {        //支付金额
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString()) || mPayMethod.equals("商米扫码付")) {        //支付金额
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        intentFoodPay.setOrder_payment2(mPayMethod2);                         //第二支付方式，可为空
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {        //支付金额
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {        //支付金额
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        intentFoodPay.setRemarks(remark);                                         //整单备注

        // With one method, the received price is the typed amount; with two, it is the full sell
        // total.
        if (TextUtils.isEmpty(mPayMethod2)) {
            intentFoodPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        } else {
            intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));
        }
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));

        if (TextUtils.isEmpty(Order_operator))
            Order_operator = Login.getInstance().getOrder_operator();
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);

        //积分数据处理----------------------------------------------
        if (integral_price > 0 && is_us_integral) {
            intentFoodPay.setIntegral(integral);
        } else {
            intentFoodPay.setIntegral(0);
        }

        // A type 2 full reduction travels as deserved cash. A type 1 reduction travels as
        // deserved, but only when a member is set.
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {
            intentFoodPay.setGivingtype(mFullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(mFullReduce.getGivingAmount());
        } else if (mMemberBean != null && mFullReduce != null && mFullReduce.getGivingType() == 1) {
            intentFoodPay.setGivingtype(mFullReduce.getGivingType());
            intentFoodPay.setDeserved(mFullReduce.getGivingAmount());
        }
        return intentFoodPay;
    }

    /**
     * Returns true to block payment when either label is 储值卡, a member is set and a minimum
     * balance is configured. It blocks when the balance is already below that minimum, or when the
     * amount exceeds balance minus minimum. With minimum 10 and balance 50, an amount of 45 is
     * blocked because 45 > 40.
     */
    private boolean checkMemberQuota() {
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            if (mMemberBean != null) {
                if (mCardBalance > 0) {
                    if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                        ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                        dismissLoading();
                        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                        binding.tvMcardBlance.startAnimation(shake);
                        return true;
                    } else if (Double.parseDouble(binding.tvActualPrice.getText().toString()) > CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                        ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                        dismissLoading();
                        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
                        binding.tvMcardBlance.startAnimation(shake);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Marks settlement as running. It then either fetches the daily serial number, whose response
     * 18 calls commitOrder, or commits at once.
     */
    private void getEveryDaySerialNumberOrSettlement() {
        BillingTimes = 1;
        if (ConstantKT.EveryDaySerialNumber) {
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            commitOrder();
        }
    }

    private void autoClearTable() {
        // Only with automatic_table_cleaning on, asks the server for operate type 1 on this table
        // with the other fields set to 0. Response 17 then pushes a refresh over the socket.
        if (MySharedPreferences.getData("automatic_table_cleaning", false)) {
            ChangeTableStatus changeTableStatus = new ChangeTableStatus();
            changeTableStatus.setChangeOrFightCateringTableId("0");
            changeTableStatus.setModifiedBy("0");
            changeTableStatus.setOpenTableNum("0");
            changeTableStatus.setOperateType("1");
            changeTableStatus.setSv_table_merge_parentid("0");
            changeTableStatus.setOperateTableId(intentTable.getTableId());
            changeTableStatus.setTotalTableNum("0");
            presenter.OperateCateringTableByOperateType(changeTableStatus, Login.getInstance().getValues().getAccess_token());
        }
    }


    private void sendSocket() {
        // Creates and starts the socket if it is missing, then pushes a table refresh for the
        // logged-in user.
        if (socketRefreshTable == null) {
            socketRefreshTable = new SocketRefreshTable(new Handler());
            socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
            socketRefreshTable.initSocket();
        }
        Log.e("发送更新房台数据", "发送更新房台数据");
        socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
    }

    /**
     * Replaces a generic 微信/支付宝/银联扫码/银行卡 label with the channel the cashier app reported, on
     * whichever side holds one. The label text is updated through runOnUiThread. Nothing happens
     * once the fragment has no activity.
     */
    private void setPayMethod(String payMethod) {
        if (getActivity() != null) {
            if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝") || mPayMethod.equals("银联扫码") || mPayMethod.equals("银行卡")) {
                mPayMethod = payMethod;
                getActivity().runOnUiThread(() -> binding.tvReceived.setText(payMethod));
            }
            if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝") || mPayMethod2.equals("银联扫码") || mPayMethod2.equals("银行卡")) {
                mPayMethod2 = payMethod;
                getActivity().runOnUiThread(() -> binding.tvDaishou.setText(payMethod));
            }
        }
    }

    /**
     * Resets the member, coupon, points, whole-order discount, full reduction and payment choice,
     * and restores cart prices with no member. It then rebuilds the price and reloads the pay
     * configuration so response 9 picks a default method again.
     */
    private void clearMember() {
        UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText("");
        binding.tvUserPhone.setText("");
        binding.tvDiscount.setText("");
        binding.tvIntegral.setText("");
        binding.tvBalance.setText("");
        binding.tvLeijiIntegral.setText("");
        binding.tvBirthday.setText("");
        binding.tvLevel.setText("");
        binding.tvUseIntegral.setText("");
        binding.tvSelectCoupon.setText("");

        binding.tvCouponName.setText("优惠券");
        isFirstInput = true;
        binding.llyChangeIntegral.setVisibility(View.GONE);
        binding.tvIntegralPrice.setVisibility(View.GONE);
        binding.tvChangeDiscount.setVisibility(View.GONE);
        is_us_integral = false;
        mMemberBean = null;
        mCouponBean = null;
        mFullReduce = null;
        mPayMethod = "";
        mPayMethod2 = "";

        integral_price = 0.00;
        integral = 0;
        mChangeDiscount = 1;
        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");
        GlobalProductCalculateUtil.DinnertoOringin(mMemberBean, intentTable.getTableId());
        dinnerChangePrice();
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Sends price, change, amount, discount and payable to the customer display. When
     * Global.isShangmiT1 is true, it sends only with scrren_switch on; otherwise it goes through
     * Global.showZcSecondScreen.
     */
    private void showSecondScreen() {
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {//判断是否开启客显
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondSmSettleShow(secondScreen);
            }
        } else {
            Global.showZcSecondScreen(secondScreen);
        }
    }

    /**
     * Handles presenter replies by request code: 15 settle, 2 order number, 3 scan pay, 39
     * employees, 9 pay configuration, 376 member search, 17 table cleared, 18 daily serial number.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        switch (what) {
            case 15:
                dismissLoading();
                Settle settle = (Settle) message.obj;
                String result = settle.getResult();
                if (!TextUtils.isEmpty(result))
                    mOrderNumber = result;
                // Removes only the offline row whose order id the server confirmed.
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", settle.getOrderInfo().getOrder_running_id());
                // Opens the drawer for every settled order. cashSettlePrint opens it a second time
                // when the label is 现金.
                openLiandiCashBox();
                cashSettlePrint(Global.getResourceString(R.string.settle_print), settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
                autoClearTable();
                CashierSuccess();
                break;

            case 2:
                OrderNumberMsg msg = (OrderNumberMsg) message.obj;
                try {
                    JSONObject jsonObject = new JSONObject(msg.getValues().getSv_uc_serialnumberset());
                    // The number is read from the "nomber" key of the serial number set JSON. A
                    // parse error leaves mOrderNumber unchanged.
                    mOrderNumber = jsonObject.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                dismissLoading();
                SubmitOrder order = (SubmitOrder) message.obj;
                // Plays a spoken amount for each side paid by 微信 or 支付宝, with the amount worked
                // out again through checkMoney.
                if (mPayMethod.contains("微信") || mPayMethod.contains("支付宝"))
                    this.getActivity().runOnUiThread(() -> {
                        SoundPlay.playMoneyVoice(Global.getDoubleMoney(checkMoney().getOrder_money()));
                    });
                if (mPayMethod2.contains("微信") || mPayMethod2.contains("支付宝"))
                    this.getActivity().runOnUiThread(() -> {
                        SoundPlay.playMoneyVoice(Global.getDoubleMoney(checkMoney().getOrder_money2()));
                    });
                String orderNumber = order.getResult();
                if (!TextUtils.isEmpty(orderNumber))
                    mOrderNumber = orderNumber;
                LitePal.deleteAll(OfflineOrderDB.class, "order_number=?", order.getOrderInfo().getOrder_running_id());
                cashSettlePrint(Global.getResourceString(R.string.settle_print), order.getOrderInfo().getOrder_integral(), order.getOrderInfo().getAuthcode(), order.getOrderInfo().getOrder_datetime());
                autoClearTable();
                CashierSuccess();
                break;
            case 39:
                OperatorBean operatorBean = (OperatorBean) message.obj;
                OperatorList.addAll(operatorBean.getValues());
                break;

            case 9:
                ConfigPay configPay = (ConfigPay) message.obj;
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    // The list is filled in place because the adapter holds this same list object.
                    if (payMethodList.size() > 0)
                        payMethodList.clear();
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConfigPay(configPay, mMemberBean));
                    // When items exist, the first method is preselected and the retry link hidden.
                    if (payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype();
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                    }
                    // With a member, that preselection is replaced. Enough balance selects 储值卡
                    // (the last list entry). No balance leaves nothing selected and plays a
                    // no-balance voice. A partial balance splits the amount into balance and
                    // pending, so payable 100 with balance 30 gives 30 and 70.
                    if (mMemberBean != null) {
                        payMethodAdapter.clearPay();
                        if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                            mPayMethod = "储值卡";
                            binding.tvReceived.setText("储值卡");
                            binding.tvDaishou.setText("待收");
                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        } else {
                            if (mMemberBean.getSv_mw_availableamount() <= 0) {
                                mPayMethod = "";
                                ToastUtils.show(Global.getResourceString(R.string.member_no_value));
                                SoundPlay.playNoBalanceVoice();
                            } else {
                                mPayMethod = "储值卡";
                                mPayMethod2 = "";
                                binding.tvReceived.setText("储值卡");
                                binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                                binding.tvDaishou.setText("待收");
                                binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));
                                payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                            }
                        }
                    }
                    payMethodAdapter.notifyDataSetChanged();
                }
                break;
            case 376:
                dismissLoading();
                MemberBean2 memberResult = (MemberBean2) message.obj;
                List<MemberBean2.DataBean.DatasBean> memberBeanList = memberResult.getData().getDatas();
                if (memberBeanList != null && memberBeanList.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean2.DataBean.DatasBean foundMember = memberBeanList.get(0);
                    // Expiry and loss are checked, and the member applied, only when isAbleCost2
                    // returns false.
                    if (!MemberManagerUtils.isAbleCost2(foundMember)) {
                        int expired = 1;
                        //过期了且不是永久的卡，不能使用
                        if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                            // Takes the first 10 characters of the deadline as the date. An empty
                            // deadline keeps expired at 1, so it counts as still valid.
                            String deadline = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));
                            expired = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
                        }
                        if (expired > 0) {//过期时间大于当前时间,判断是否挂失
                            // Status 1 is reported as a lost card and the member is not applied.
                            if (foundMember.getSv_mr_status() == 1) {
                                ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                            } else {
                                setMemberData(foundMember, true);
                            }
                        } else {
                            ToastUtils.show("此卡已过期");
                        }
                    }
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
            case 17:
                if (socketRefreshTable != null)
                    socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
                break;
            case 18:
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) message.obj;
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();
                // With the serial number stored, settlement continues into payment routing.
                commitOrder();
                break;
        }
    }

    /**
     * Every failed request hides the loading view and clears the busy flag. Error 9 shows the
     * retry link. Error 15 on LANDI devices with the external app asks to resubmit a 支付宝/微信 order;
     * elsewhere it shows the error. Error 3 returns focus to the member box, and any other error
     * only shows its text.
     */
    @Override
    public void onHttpError(int what, String error, String hError) {
        super.onHttpError(what, error, hError);
        dismissLoading();
        BillingTimes = 0;
        if (what == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (what == 15) {
            boolean isLakalaApp = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            if (this.deviceBrand.contains("LANDI") && isLakalaApp) {
                if (mPayMethod.equals("支付宝") || mPayMethod.equals("微信")) {
                    ConfirmOperate confirmoperate = new ConfirmOperate(this.getContext(), "为避免订单记录丢失，请点击确认操作?", confirmed -> {
                        if (confirmed)
                            submitCashOrVipOrder(false);
                    });
                }
            } else {
                ToastUtils.show(error + hError);
            }
        } else if (what == 3) {
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(error + "   " + StringUtil.getNotNullString(hError, "请检查是否已开通支付"));
        } else ToastUtils.show(error);
    }

    /**
     * On C10 devices, starts magnetic card search, plus RF card search when the RF reader is open;
     * they report to magCardReaderResult and getNFCContent. The member box then gets focus for
     * scanner input.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Global.isLiandiC10Device()) {
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.searchRFCard(this);
        }
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Halts RF card reading on C10 devices while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Global.isLiandiC10Device()) {
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.cardHalt();
        }
    }

    /**
     * Deletes cart rows named 无码收银 and rolls back this table's price changes. It stops the socket
     * and unregisters the pay receiver under the same test used to register it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LitePal.deleteAll(DinnerCartDB.class, "sv_p_name = ?", "无码收银");
        GlobalProductCalculateUtil.DinnerRollbackPrice(intentTable.getTableId());
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();

        if (SunMiPayUtils.getInstance(getContext()).initShangmiPay() && shangMiPayReceiver != null && getActivity() != null) {
            this.getActivity().unregisterReceiver(shangMiPayReceiver);
        }
    }

    /**
     * A card number from an RF card read starts a member search; an empty number only shows a
     * message.
     */
    @Override
    public void getNFCContent(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.show("卡号为空");
        } else {
            if (cardNo != null) {
                searchKeyword(cardNo);
            }
        }
    }

    //磁条卡读卡返回
    @Override
    public void magCardReaderResult(String code) {
        // A card number from a magnetic stripe read starts a member search.
        searchKeyword(code);
    }
}
