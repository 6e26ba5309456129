/*
 * Runs the anti-checkout (反结账) screen, which reopens a settled table order, lets the cashier
 * change it and then settles it again. The order detail is fetched from the server and rewritten
 * into the local DinnerCartDB rows for the table. Those rows drive the list and, through
 * GlobalProductCalculateUtil, every price. dinnerChangePrice stacks member discount, full-reduce,
 * coupon, points and rounding into mOrderReceivePrice and the displayed tvPrice, which the payment
 * code later reads back. Paying either opens the cash-pay screen or fetches a daily serial number
 * and posts a settle or scan order. Success prints a receipt, notifies the table socket and opens
 * the success screen.
 */
package com.torvito.total.retail.activity.anti;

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
import com.torvito.total.databinding.ActivityRetailAntiCheckoutBinding;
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
import com.torvito.total.view.widget.PayDialogOld;
import com.torvito.total.view.widget.PreferentialDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.activity.dinner.ActivityAddDine;
import com.torvito.total.xiaodezi.view.activity.dinner.ActivityDinaCashPay;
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

//零售反结账页面
public class ActivityRetailAntiCheckout extends BaseNfcActivity implements NfcReturnListener, MagCardReaderListener, NfcResultListener {
    /**
     * Assigned in initView and read by every other method, so initView has to have run before
     * initData or any listener touches it.
     */
    private ActivityRetailAntiCheckoutBinding binding;
    /**
     * Starts as the "table" extra and is then overwritten field by field in dealDinner. Its table
     * id keys every local cart query and price calculation on this screen.
     */
    private IntentTable intentTable;
    private PayPresenter presenter;
    /**
     * Filled by the serial-number response. It is sent with the order and printed only when
     * ConstantKT.EveryDaySerialNumber is set.
     */
    private String everyday_serialnumber = "";//每日流水
    private String Order_operator;//收银员名字
    /**
     * Appended to on each operator-list response and handed to ChooseOperatorDialog, so a repeated
     * response leaves duplicate entries.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>(); //操作员集合
    /**
     * Comma-terminated names of the chosen sellers; the text view shows it without the final
     * comma.
     */
    private StringBuilder seller = new StringBuilder();
    /**
     * Comma-terminated ids of the chosen sellers, passed as is into IntentFoodPay and IntentTable.
     */
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Last operator selection, keyed by id, passed back to the dialog so it can show what is
     * already chosen.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private MemberBean2.DataBean.DatasBean memberBean; //会员信息Bean
    private CouponBean.ValuesBean mCouponBean; //优惠券信息Bean
    /**
     * Discount from the current coupon: the face amount for type 0, or the price difference for
     * type 1. It also gates the coupon label in the app bar listener.
     */
    private double couponPirce = 0;
    private List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
    private DineClearChangeAdapter adapter;
    private RequestSettle requestSettle;
    private RequestPayment requestPayment;
    public static String sv_without_list_id;
    private final int COUPONCODE = 100;
    /**
     * Undiscounted total from the cart rows. Subtracting the final receivable from it gives the
     * "整单优惠" amount.
     */
    private double orderOriginalTotalPrice = 0.00; //整单总额
    /**
     * Running amount due. dinnerChangePrice rebuilds it from the rows and each discount step
     * lowers it in turn, so it only holds the final value once that method has returned.
     */
    private double mOrderReceivePrice = 0.00; //实收金额
    /**
     * Money value covered by points, in whole units, e.g. 9.0 when 900 points are used at 100
     * points per unit.
     */
    private double integral_price = 0; //积分抵现金额
    /**
     * Points actually spent. It is recomputed when the points value is capped to the order total.
     */
    private int integral = 0; //使用积分
    /**
     * Points needed per unit of money, read from the user config's "auto" entry; 0 when points
     * deduction is off.
     */
    private double integral_auto = 0; //使用积分比例
    /**
     * Mirrors the checkbox. Points apply only when this is true and integral_price is above zero.
     */
    private boolean is_us_integral = false;
    private String remark = "";
    private FullReduce fullReduce = null;
    /**
     * Chosen payment label. The serial-number response reads it to choose between settle and scan
     * submission.
     */
    private String mPayMethod;
    /**
     * Code returned by the scanner screen, used as the auth code in submitScanOrder.
     */
    private String barCode;
    /**
     * Request codes for onActivityResult; the scanner screens use the literals 2 and 3 instead.
     */
    private static final int ADD_FOODS = 5;
    private static final int SELECTED_MEMBER_MSG = 6;
    private static final int START_PAY = 20;
    private SocketRefreshTable socketRefreshTable;
    /**
     * These three ids are set only by a successful terminal payment broadcast and are attached to
     * the settle request when any of them is non-empty.
     */
    private String platformId;//支付平台id
    private String misId;//支付订单id
    private String orderId;//流水号
    /**
     * Business order number passed to the terminal scan call. A failed terminal payment rebuilds
     * it from the order number plus two timestamp digits.
     */
    private String faceNumber;//线下扫码支付业务单号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The payment-result receiver is registered only when the mobile payment helper
        // initialises; onDestroy unregisters it under the same check, so the register and
        // unregister calls stay paired.
        super.onCreate(savedInstanceState);
        // 初始化商米手机支付接口
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            registerReceiver(shangMiPayReceiver, filter);
        }
    }

    @Override
    protected void initData() {
        // Reads the table, shows its header line and starts the detail request. The reply arrives
        // as tag 12 in onHttpSuccess and is passed to dealDinner.
        binding.setTitle("反结账");

        intentTable = (IntentTable) getIntent().getSerializableExtra("table");
        // An empty table name hides the table and people line instead of showing "桌号" with nothing
        // after it.
        if (TextUtils.isEmpty(intentTable.getTableName()))
            binding.tvTablePeople.setVisibility(View.GONE);
        else {
            String txs = "桌号" + intentTable.getTableName() + ",  " + intentTable.getDinePeople() + "位客人用餐";
            binding.tvTablePeople.setText(txs);
        }
        binding.setOrderNum(intentTable.getSv_order_nober_id());
        presenter = new PayPresenter(this);
        //刷新
        showLoading("正在刷新就餐信息...");
        // The two trailing "0" arguments are passed unchanged on every detail reload in this
        // activity.
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION,
                intentTable.getSv_without_list_id(), "0", "0");

        // Keeps a socket for this user so that settle and clear-table successes can tell other
        // devices to refresh their table views.
        socketRefreshTable = new SocketRefreshTable(new Handler());
        socketRefreshTable.initEmitter(Login.getInstance().getUserInfo().getUser_id());
        socketRefreshTable.initSocket();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding has to be created here before any view is touched; initData and
        // initViewListener both depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_anti_checkout);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.tvPreferential.setText("优惠/折扣");
        binding.imgClear.setVisibility(View.GONE);
        // The adapter keeps the same list instance that refreshOrder clears and refills, so
        // notifyDataSetChanged is enough to redraw it.
        adapter = new DineClearChangeAdapter(dinnerCartDBList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Drops the member, coupon, points and payment choice, and hides their labels. It then
        // restores the rows through DinnertoOringin before refreshOrder totals them again, so no
        // discount survives.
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
            GlobalProductCalculateUtil.DinnertoOringin(null, intentTable.getTableId());
            refreshOrder();
        });

        //结账
        binding.btDownOrder.setOnClickListener(view -> {
            // refreshOrder sets the label to "清桌" when the rows total to zero or less, so in that
            // case this button clears the table instead of starting payment.
            if (binding.btDownOrder.getText().toString().contains("清桌")) {
                //弹出是否清桌框
                ShowMessageDialog messageDialog = new ShowMessageDialog(ActivityRetailAntiCheckout.this);
                messageDialog.show("清空当前桌台？", "清空", true);
                messageDialog.setOkListener(v -> {
                    // Every field except the operated table id is sent as "0", with operate type
                    // "1". Success comes back as tag 17, which deletes the local rows and returns
                    // to the table screen.
                    ChangeTableStatus tableStatus = new ChangeTableStatus();
                    tableStatus.setChangeOrFightCateringTableId("0");
                    tableStatus.setModifiedBy("0");
                    tableStatus.setOpenTableNum("0");
                    tableStatus.setOperateType("1");
                    tableStatus.setSv_table_merge_parentid("0");
                    tableStatus.setOperateTableId(intentTable.getTableId());
                    tableStatus.setTotalTableNum("0");
                    presenter.OperateCateringTableByOperateType(tableStatus, Login.getInstance().getValues().getAccess_token());
                });
            } else {
                // Payment methods are fetched first; the reply arrives as tag 9 and opens showPay.
                showLoading("正在获取支付方式...");
                presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            }
        });

        binding.tvJiacai.setOnClickListener(view -> {
            // Adding dishes needs a table id. On return, ADD_FOODS reloads the detail from the
            // server whatever the result code is.
            if(intentTable != null && !TextUtils.isEmpty(intentTable.getTableId())){
                //跳加菜页面
                Intent intent = new Intent(ActivityRetailAntiCheckout.this, ActivityAddDine.class);
                intent.putExtra("table", intentTable);
                startActivityForResult(intent, ADD_FOODS);
            }else {
                ToastUtils.show("没有桌台信息！");
            }

        });

        //退菜
        binding.tvTuicai.setOnClickListener(view -> {
            // When a password is required, the input is MD5-hashed and upper-cased, then compared
            // with the stored hash. Only a match sends the cancel, which returns as tag 76.
            if (Constant.Return_Vegetables_Pwd) {
                new MaterialDialog.Builder(mContext)
                        .content("请输退菜密码")
                        .titleGravity(GravityEnum.CENTER)
                        .title("退菜密码")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消").inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("退菜密码", "", (dialog, input) -> {
                            if (Global.GetMD5(input.toString()).toUpperCase().equals(MySharedPreferences.getData("Return_Vegetables_Pwd", ""))) {
                                showLoading("正在退菜...");
                                presenter.CancelWithOrderWithTableWithCatering(Login.getInstance().getValues().getAccess_token(),
                                        intentTable.getSv_without_list_id());
                            } else
                                ToastUtils.show("退菜密码错误!");
                        }).show();
            } else {
                showLoading("正在退菜...");
                presenter.CancelWithOrderWithTableWithCatering(Login.getInstance().getValues().getAccess_token(),
                        intentTable.getSv_without_list_id());
            }
        });

        //优惠
        binding.tvPreferential.setOnClickListener(view -> {
            // The check returns true when the user lacks the price/discount right, so the dialog
            // is never opened then.
            if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            PreferentialDialog preferentialDialog = new PreferentialDialog(this);
            preferentialDialog.FoodPreferentialDialog("整单优惠");
            preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double price) {
                    // A new whole-order price is rejected below either floor: the sum of item
                    // minimum prices or the sum of taste, charging and spec prices. Only a price
                    // at or above both is applied.
                    double min = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                    if (min > price) {
                        ToastUtils.show("改价不允许小于商品最低价的总价" + min);
                        return;
                    }
                    double min2 = GlobalProductCalculateUtil.getDinnerTastePrice(intentTable.getTableId());
                    if (price < min2) {
                        ToastUtils.show("改价禁止低于口味，加料，规格总价" + min2);
                        return;
                    }
                    // Spreads the new total over the rows with the current member (possibly null),
                    // then recomputes every derived amount.
                    GlobalProductCalculateUtil.DinnerMemberPrice(memberBean, price, intentTable.getTableId());
                    dinnerChangePrice();
                }

                @Override
                public void onDiscountClick(double discount) {
                    // The dialog discount is in tenths: entering 8 gives a multiplier of 0.8
                    // before it is applied to the rows.
                    GlobalProductCalculateUtil.DinnerMemberDiscount(memberBean, CalculateUtil.multiply(discount, 0.1), intentTable.getTableId());
                    dinnerChangePrice();
                }
            });
        });

        //会员
        binding.tvMenuName.setOnClickListener(v -> {
            // When isAvailable returns true, picking a member from the list is blocked and only
            // card lookups through searchKeyword can set one.
            if (MemberUseUtils.isAvailable()) {
                ToastUtils.show("已禁用,请刷卡");
                return;
            }
            Intent intent = new Intent(ActivityRetailAntiCheckout.this, ActivityMember.class);
            intent.putExtra("SelectMember", true);
            startActivityForResult(intent, SELECTED_MEMBER_MSG);
        });
        //营业员
        binding.tvSeller.setOnClickListener(v -> {
            ChooseOperatorDialog chooseOperatorDialog = new ChooseOperatorDialog(ActivityRetailAntiCheckout.this);
            chooseOperatorDialog.showOperator(OperatorList, mHashMap);
            chooseOperatorDialog.setOkDialogListener((buttonView, msg) -> {
                // Both builders are emptied and operatorId is replaced, so each confirmation
                // rebuilds the seller lists from scratch. An empty selection leaves them blank but
                // keeps the old mHashMap.
                operatorId.setLength(0);
                seller.setLength(0);
                binding.tvSeller.setText("");
                operatorId = new StringBuilder();
                if (msg.size() > 0) {
                    mHashMap = new HashMap<>();
                    mHashMap.putAll(msg);
                    for (Map.Entry entry : msg.entrySet()) {
                        operatorId.append(entry.getKey()).append(",");
                        seller.append(entry.getValue()).append(",");
                        // Rewritten on every entry; after the loop it shows all names without the
                        // last comma, e.g. "A,B," is shown as "A,B".
                        binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                    }
                }
            });
        });

        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Any toggle recomputes the price, so checking the box applies the current
            // integral_price at once and unchecking removes it.
            if (binding.checkbox.isChecked()) {
                is_us_integral = true;
            } else {
                is_us_integral = false;
            }
            dinnerChangePrice();
        });

        binding.tvRemark.setOnClickListener(view -> {
            // Collapses the app bar first, which the offset listener uses to hide the summary
            // labels while the dialog is open.
            binding.appBarLayout.setExpanded(false);
            if (!NoDoubleClickUtils.isDoubleClick()) {
                new MaterialDialog.Builder(mContext)
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .title("整单备注")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .input("", remark, (dialog, input) -> {
                            // A null input stores an empty remark; the stored remark is prefilled
                            // the next time the dialog opens.
                            remark = input != null ? input.toString() : "";
                            ToastUtils.show("备注成功！");
                        })
                        .show();
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        //积分抵现金额
        binding.tvChangeIntegral.setOnClickListener(view -> {
            InputNumDialog inputNumDialog = new InputNumDialog(ActivityRetailAntiCheckout.this);
            inputNumDialog.showIntDialog("输入抵扣积分,并确认", "请输入");
            inputNumDialog.setOkClickListener(price -> {
                double num = price;
                // The entry must lie between integral_auto, the points worth one unit, and the
                // member's available points. Within that range getIntegralPrice turns it into
                // whole units and the price is recomputed.
                if (num < integral_auto)
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                else if (price > memberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(memberBean.getSv_mw_availablepoint()));
                } else {
                    getIntegralPrice(num);
                    dinnerChangePrice();
                }
            });
        });

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            // The summary labels show only while the bar is close to expanded (offset above -20).
            // Each label also needs its own condition, such as a positive coupon amount or a
            // member discount strictly between 0 and 10.
            if (verticalOffset > -20) {
                if (fullReduce != null && fullReduce.getGivingAmount() > 0)
                    binding.tvFullRedu.setVisibility(View.VISIBLE);
                if (couponPirce > 0)
                    binding.tvDikouPrice.setVisibility(View.VISIBLE);
                else
                    binding.tvDikouPrice.setVisibility(View.GONE);
                if (integral_price > 0 && is_us_integral) {
                    binding.tvIntegralPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvIntegralPrice.setVisibility(View.GONE);
                }
                if (memberBean != null && memberBean.getSv_ml_commondiscount() > 0 && memberBean.getSv_ml_commondiscount() < 10) {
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
            public void onImageClick(View view, int pos) {
            }

            @Override
            public void onDeleteClick(View view, int pos) {

            }

            @Override
            public void onItemClick(View view, int pos) {
                // Rows with isAdd "-1" come from non-positive product ids. Id -3 opens the
                // people-count dialog, id -1 is refused, and any other row opens the dish dialog.
                final DinnerCartDB dinnerCartDB = dinnerCartDBList.get(pos);
                if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -3) {
                    DinnerPeopleTableDialog peopleTableDialog = new DinnerPeopleTableDialog(ActivityRetailAntiCheckout.this);
                    peopleTableDialog.showDialog();
                    peopleTableDialog.setOnItemClickListener(people -> {
                        // The new count becomes the row quantity and the table's people count.
                        // Saving the row before refreshOrder matters because refreshOrder
                        // requeries the database.
                        dinnerCartDB.setQuantity(people);
                        dinnerCartDB.save();
                        intentTable.setDinePeople(people);
                        String txs = "桌号" + intentTable.getTableName() + ",  " + intentTable.getDinePeople() + "位客人用餐";
                        binding.tvTablePeople.setText(txs);
                        refreshOrder();
                    });
                } else if (dinnerCartDB.getIsAdd().equals("-1") && dinnerCartDB.getProduct_id() == -1) {
                    ToastUtils.show("定额收取服务费无需修改人数！");
                } else {
                    DinnerChangeDialog inputNumDialog = new DinnerChangeDialog(ActivityRetailAntiCheckout.this);
                    // The dish dialog edits the row itself; onOkClick only needs to rebuild the
                    // list and total from the database.
                    inputNumDialog.showSpec(dinnerCartDB);
                    inputNumDialog.setOkDialogListener(new TableChangeDialogListener() {
                        @Override
                        public void onOkClick(View view) {
                            refreshOrder();
                        }

                        @Override
                        public void onCuicaiClick(View view) {
                            // Rush, serve and return actions each print a kitchen slip for this
                            // row. Only a return or a gift reloads the order from the server,
                            // because those change the server's detail.
                            FoodCashVipBgPrint.PrintDinnerFoodSignCuicai(intentTable, dinnerCartDB, "");
                            ShowMessageDialog messageDialog = new ShowMessageDialog(ActivityRetailAntiCheckout.this);
                            messageDialog.showNoCallBack("催单成功！", "确定", false);
                        }

                        @Override
                        public void onTuicaiClick(double num) {
                            FoodCashVipBgPrint.PrintDinnerFoodSignTuicai(intentTable, dinnerCartDB, "", num);
                            ShowMessageDialog messageDialog = new ShowMessageDialog(ActivityRetailAntiCheckout.this);
                            messageDialog.show("退菜成功！", "确定", false);
                            messageDialog.setOkListener(v -> {
                                showLoading("正在刷新就餐信息...");
                                presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION,
                                        intentTable.getSv_without_list_id(), "0", "0");
                            });
                        }

                        @Override
                        public void onJiaoqiClick() {
                            FoodCashVipBgPrint.PrintDinnerFoodSignJiaoqi(intentTable, dinnerCartDB, "");
                            ShowMessageDialog messageDialog = new ShowMessageDialog(ActivityRetailAntiCheckout.this);
                            messageDialog.showNoCallBack("起菜成功！", "确定", false);
                        }

                        @Override
                        public void onZengsongClick() {
                            showLoading("正在刷新就餐信息...");
                            presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION,
                                    intentTable.getSv_without_list_id(), "0", "0");
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 2 and 3 are the 微信 and 支付宝 scanner screens. A scanned code starts the
        // serial-number request, and that reply submits the scan order with barCode.
        if (requestCode == 2 || requestCode == 3) {
            if (resultCode == RESULT_OK && data != null) {
                barCode = data.getStringExtra("result");
                showLoading(Global.getResourceString(R.string.is_paying));
                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
            }
        } else if (requestCode == SELECTED_MEMBER_MSG) {
            if (resultCode == RESULT_OK && data != null) {
                // After a member is chosen, prices are reset to a multiplier of 1 with that
                // member, the available points are converted, and the totals are recomputed.
                memberBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                binding.setMenu(memberBean.getSv_mr_name());
                if (memberBean.getSv_ml_commondiscount() > 0 && memberBean.getSv_ml_commondiscount() < 10) {
                    String disCount = "会员" + Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";
                    binding.tvDiscount.setText(disCount);
                    binding.tvDiscount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiscount.setVisibility(View.GONE);
                }
                //重算整单优惠
                GlobalProductCalculateUtil.DinnerMemberDiscount(memberBean, 1f, intentTable.getTableId());
                //计算可抵扣积分
                getIntegralPrice(memberBean.getSv_mw_availablepoint());
                //刷新金额
                dinnerChangePrice();
            }
        } else if (requestCode == START_PAY) {
            // These result codes follow the external payment app's contract: -1 is success, 0 is
            // cancelled and -2 is failed. Only success continues to the serial-number request.
            if (data != null) {
                switch (resultCode) {
                    case -1: //交易成功
                        String payType = data.getStringExtra("pay_tp");//返回的支付方式
                        // Each known pay_tp code maps to a display label; any other code is
                        // recorded as "其他支付".
                        if (payType.equals("0")) {
                            mPayMethod = "银行卡";
                        } else if (payType.equals("1")) {
                            mPayMethod = "微信";
                        } else if (payType.equals("2")) {
                            mPayMethod = "支付宝";
                        } else if (payType.equals("3")) {
                            mPayMethod = "银联钱包";
                        } else if (payType.equals("4")) {
                            mPayMethod = "百度钱包";
                        } else if (payType.equals("5")) {
                            mPayMethod = "京东钱包";
                        } else { //表示其他支付方式
                            mPayMethod = "其他支付";
                        }
                        showLoading(Global.getResourceString(R.string.is_paying));
                        presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                        break;
                    case 0: //交易取消
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String reason = bundle.getString("reason");// 返回的原因字段
                            if (!TextUtils.isEmpty(reason))
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        } else
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        break;
                    case -2: // 交易失败
                        Bundle bundle1 = data.getExtras();
                        if (bundle1 != null) {
                            String reason = bundle1.getString("reason");// 返回的原因字段
                            if (!TextUtils.isEmpty(reason))
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason);
                            else
                                ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                        } else
                            ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        break;
                    default:
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                        break;
                }
            }
        } else if (requestCode == COUPONCODE) {
            if (resultCode == RESULT_OK && data != null) {
                mCouponBean = (CouponBean.ValuesBean) data.getSerializableExtra("coupon");
                // The coupon is kept only if the current receivable meets its use condition;
                // otherwise it is dropped and the shortfall is shown.
                if (mCouponBean != null && mOrderReceivePrice >= mCouponBean.getSv_coupon_use_conditions()) {
                    dinnerChangePrice();
                } else {
                    mCouponBean = null;
                    ToastUtils.show("当前消费:" + Global.getDoubleString(mOrderReceivePrice) + "元未满足使用条件");
                }
            }
        } else if (requestCode == ADD_FOODS) {
            // Reloads no matter how the add-dish screen closed, because dishes may have been sent
            // to the server from there.
            showLoading("正在获取反结账信息...");
            presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION,
                    intentTable.getSv_without_list_id(), "0", "0");
        }

    }

    @Override
    public void onHttpSuccess(int Tag, Message Msg) {
        super.onHttpSuccess(Tag, Msg);
        // Responses are told apart by tag and each payload is cast to that request's type. The
        // final dismissLoading runs for every tag.
        if (Tag == 12) {
            dealDinner((GuaDanDetail) Msg.obj);
            dismissLoading();
        } else if (Tag == 39) {//获取操作人员
            OperatorBean bean = (OperatorBean) Msg.obj;
            // Appends each response to the operator list; existing entries are not cleared first.
            OperatorList.addAll(bean.getValues());
        } else if (Tag == 9) {//获取支付方式
            ConfigPay obj = (ConfigPay) Msg.obj;
            showPay(obj);
        } else if (Tag == 18) {//获取流水号id
            SerialNumber bean = (SerialNumber) Msg.obj;
            everyday_serialnumber = bean.getValues();
            Order_operator = bean.getOrder_operator();
            // On any of the card terminals, payment has already been taken, so only the settle
            // request follows. Otherwise "储值卡" settles and every other method posts a scan order
            // with the scanned code.
            if (LakalaPrintUtils.getInstance().isLakalaPosSettle() || ShangmiPayUtils.getInstance(ActivityRetailAntiCheckout.this).initShangmiPayMobile()
                    || NewlandPayUtils.isNewlandPos(ActivityRetailAntiCheckout.this))
                submitCashOrVipOrder();
            else {//通用版本请求
                if (mPayMethod.equals("储值卡"))
                    submitCashOrVipOrder();
                else
                    submitScanOrder(barCode);
            }
        } else if (Tag == 3) {//普通支付订单完成请求成功
            // Scan order success: notifies other devices, prints with the returned points and auth
            // code, announces the amount, and opens the success screen with the member.
            if (socketRefreshTable != null)
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            SubmitOrder submitOrder = (SubmitOrder) Msg.obj;
            cashSettlePrint(submitOrder.getOrderInfo().getOrder_integral(), submitOrder.getOrderInfo().getAuthcode(), submitOrder.getOrderInfo().getOrder_datetime());
            runOnUiThread(() -> SoundPlay.playMoneyVoice(String.valueOf(mOrderReceivePrice)));
            Intent intent = new Intent(this, ActivityClearSuccess.class);
            intent.putExtra("MemberBean", memberBean);
            startActivity(intent);
        } else if (Tag == 15) {//结算-现金/会员卡
            // Settle success: prints with the returned points and no auth code, then notifies
            // other devices and opens the success screen.
            Settle settle = (Settle) Msg.obj;
            cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "", settle.getOrderInfo().getOrder_datetime());
            if (socketRefreshTable != null)
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            Intent intent = new Intent(this, ActivityClearSuccess.class);
            intent.putExtra("MemberBean", memberBean);
            startActivity(intent);
        } else if (Tag == 376) {
            dealMember(Msg);
        } else if (Tag == 76) {
            dismissLoading();
            // After a cancel succeeds, the return slip and kitchen slip are printed and the local
            // rows for this table are deleted. The order is reloaded once the cashier confirms.
            cashSettlePrint("退菜单");
            FoodCashVipBgPrint.PrintDinnerFoodTuicai(intentTable, "");
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            ShowMessageDialog messageDialog = new ShowMessageDialog(ActivityRetailAntiCheckout.this);
            messageDialog.show("已经退菜！", "确定", false);
            messageDialog.setOkListener(v -> {
                showLoading("正在获取反结账信息...");
                presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), Constant.IS_PROMOTION,
                        intentTable.getSv_without_list_id(), "0", "0");
            });

        } else if (Tag == 17) {
            // After the table is cleared, its local rows are deleted so stale rows cannot come
            // back, then the app goes back to the table screen.
            if (socketRefreshTable != null)
                socketRefreshTable.sendRefreshDeskServer(Login.getInstance().getUserInfo().getUser_id());
            LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", intentTable.getTableId());
            ToastUtils.show("清桌成功");
            MyActivityManager.GoActivityTable();
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int Tag, String errno, String strMsg) {
        super.onHttpError(Tag, errno, strMsg);
        // Error code "10004" shows the server's message; any other error shows only the code. A
        // "余额不足" message also plays the balance voice.
        if (errno.equals("10004"))
            ToastUtils.show(strMsg);
        else
            ToastUtils.show(errno);
        if (strMsg.equals("余额不足")) {
            SoundPlay.playNoBalanceVoice();
        }
        dismissLoading();
    }

    //刷新就餐信息
    public void refreshOrder() {
        // Reloads rows from the database rather than trusting the list, so any earlier save shows
        // up here.
        if (dinnerCartDBList != null && dinnerCartDBList.size() > 0)
            dinnerCartDBList.clear();
        // Only rows with a positive quantity for this table and isAdd 0 or -1 are loaded. Sorting
        // by isAdd ascending puts the -1 rows first.
        List<DinnerCartDB> data = LitePal.where("quantity>0 AND sv_table_id=?  AND isAdd IN (0,-1) ", intentTable.getTableId()).order("isAdd asc").find(DinnerCartDB.class);
        if (data != null)
            dinnerCartDBList.addAll(data);
        adapter.notifyDataSetChanged();


        if (dinnerCartDBList.size() > 0) {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.white));
            binding.btDownOrder.setEnabled(true);
            double price = 0.00f;
            for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
                // A row with id -1 counts once whatever its quantity. For a sell price of 5 and
                // taste price of 1, a -1 row adds 6, while another row with quantity 3 adds 18.
                if (dinnerCartDB.getProduct_id() == -1)
                    price = CalculateUtil.add(price, CalculateUtil.multiply(CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()), 1));
                else
                    price = CalculateUtil.add(price, CalculateUtil.multiply(CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()), dinnerCartDB.getQuantity()));
            }
            // A zero or negative total switches the button label to "清桌", and the checkout
            // button's click handler looks for exactly that text.
            if (price > 0) {
                binding.setPrice("收款￥" + Global.getDoubleMoney(price));
                binding.tvPrice.setText(Global.getDoubleMoney(price));
            } else {
                binding.tvPrice.setText("0.00");
                binding.setPrice("清桌");
            }
            binding.tvCount.setVisibility(View.VISIBLE);
            String goodsName = String.format(getResources().getString(R.string.count), dinnerCartDBList.size());
            binding.tvCount.setText(goodsName);
        } else {
            binding.btDownOrder.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btDownOrder.setEnabled(false);
            binding.tvPrice.setText("0.00");
            binding.setPrice("未选购商品");
        }
    }

    //计算价格
    private void dinnerChangePrice() {
        // The steps run in a fixed order: row totals, then full-reduce, coupon and points, then
        // rounding. Each step works on the amount left by the one before, so changing the order
        // changes the result.
        mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        //计算满减优惠
        getFullReduce();
        //计算优惠券优惠
        getCouponPrice();
        //判断是否使用积分抵现金额
        if (is_us_integral && integral_price <= mOrderReceivePrice) {
            binding.tvIntegralPrice.setText("积分抵扣" + Global.getDoubleMoney(integral_price));
            binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, integral_price);
        } else if (is_us_integral && integral_price > mOrderReceivePrice) {
            // Example: amount 7.6, points value 10, auto 100. in_price becomes 7, integral becomes
            // 700, and the amount due becomes 0.6.
            double in_price = (int) Math.floor(mOrderReceivePrice);//获取整数部分
            binding.tvIntegralPrice.setText("积分抵扣" + Global.getDoubleMoney(in_price));
            binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            integral = (int) Math.floor(integral_auto * in_price);
            integral_price = in_price;
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, in_price);
        } else {
            binding.tvIntegralPrice.setVisibility(View.GONE);
        }
        //根据后台参数设置位数取舍
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.setPrice("收款￥ " + Global.getDoubleMoney(mOrderReceivePrice));
        // Shows the reset icon and the total saving whenever the amount due is below the original
        // total.
        double discount = CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice);
        if (discount > 0) {
            binding.imgClear.setVisibility(View.VISIBLE);
            binding.tvPreferential.setText("整单优惠金额￥" + Global.getDoubleMoney(discount));
        } else {
            binding.imgClear.setVisibility(View.GONE);
            binding.tvPreferential.setText("优惠/折扣");
        }
    }

    //计算满减优惠
    private void getFullReduce() {
        // Recalculated from the member and current amount on each call. Type 2 takes cash off the
        // amount due, while type 1 only shows its remark here and is passed on as a deserved value
        // in checkMoney.
        fullReduce = new FullReduce();
        FullReduce fullReduce1 = NewFullReduCalUtils.GetReturnMoney(memberBean, mOrderReceivePrice);
        fullReduce = fullReduce1;
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, fullReduce.getGivingAmount());//减去满减优惠现金抵扣
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else if (fullReduce != null && fullReduce.getGivingType() == 1) {
            binding.tvFullRedu.setText(fullReduce.getRemark());
            binding.tvFullRedu.setVisibility(View.VISIBLE);
        } else {
            binding.tvFullRedu.setVisibility(View.GONE);
        }
    }

    //计算优惠券优惠
    private void getCouponPrice() {
        // Type 0 is a cash coupon, and the amount it leaves may not fall below the sum of minimum
        // prices. Type 1 is a rate coupon that reprices each row.
        if (mCouponBean != null) {
            if (mCouponBean.getSv_coupon_type() == 0) {
                couponPirce = mCouponBean.getSv_coupon_money();
                mOrderReceivePrice = CalculateUtil.sub(mOrderReceivePrice, couponPirce);
                double min = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                if (min > mOrderReceivePrice) {
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(intentTable.getTableId());
                }
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵扣" + Global.getDoubleMoney(couponPirce));
            } else if (mCouponBean.getSv_coupon_type() == 1) {
                // The coupon money is a percentage. Example: 80 on an amount of 50 gives a
                // multiplier of 0.8 and a coupon value of 50 − 40 = 10.
                couponPirce = CalculateUtil.sub(mOrderReceivePrice, CalculateUtil.multiply((mCouponBean.getSv_coupon_money() / 100.0), mOrderReceivePrice));
                binding.tvDikouPrice.setVisibility(View.VISIBLE);
                binding.tvDikouPrice.setText("优惠券抵扣" + Global.getDoubleMoney(couponPirce));
                //每个商品按几折重新计算
                mOrderReceivePrice = GlobalProductCalculateUtil.getDennerSelectCouponTotalPrice((mCouponBean.getSv_coupon_money() / 100.0), intentTable.getTableId());
            }
        } else {
            binding.tvDikouPrice.setVisibility(View.GONE);
        }
    }

    //积分抵扣
    private void getIntegralPrice(double price) {
        // Resets all points state first and unchecks the box. If the box was checked, that uncheck
        // fires the checkbox listener, which recomputes the price without points.
        try {
            binding.checkbox.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            String usDixian = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            // The user config holds a JSON string. A missing or malformed value throws
            // JSONException, which is caught, leaving points disabled at zero.
            JSONObject jsonObject = new JSONObject(usDixian);
            if (jsonObject.getBoolean("whether")) {
                //自动积分
                integral_auto = jsonObject.getDouble("auto");
                //可抵扣价格
                double integral_can = CalculateUtil.divide(price, integral_auto);
                integral_can = Math.floor(integral_can);
                if (integral_can > 0) {
                    integral_price = integral_can;
                    integral = (int) Math.floor(integral_can * integral_auto);
                    String intString = "可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元";
                    binding.tvUcDixian.setText(intString);
                    binding.llyUcDixian.setVisibility(View.VISIBLE);
                } else {
                    binding.llyUcDixian.setVisibility(View.GONE);
                    integral_price = 0;
                    integral = 0;//使用积分
                }
            } else {
                binding.llyUcDixian.setVisibility(View.GONE);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each choice records mPayMethod and goes one of three ways: an external terminal, the
     * scanner, or the cash-pay screen. "储值卡" instead goes to the serial-number request and settle,
     * and "优惠券" only opens coupon selection.
     */
    private void showPay(ConfigPay obj) {
        PayDialogOld payDialog = new PayDialogOld(obj, this);
        payDialog.showPay(memberBean);
        payDialog.setOnItemClickListener(payMethod -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (payMethod.equals("储值卡")) {
                    mPayMethod = payMethod;
                    // The amount checked is the text on screen; checkMemberQuota returning true
                    // stops the payment.
                    if (CalculateUtil.checkMemberQuota(Double.parseDouble(binding.tvPrice.getText()), 0,
                            "储值卡", "", memberBean)) {
                        return;
                    }
                    //判断是否需要输入密码
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()) {
                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_pwd())) {
                            InputPswDialog inputPswDialog = new InputPswDialog(ActivityRetailAntiCheckout.this, memberBean.getSv_mr_pwd(), () -> {
                                showLoading(Global.getResourceString(R.string.is_paying));
                                presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                            });
                            return;
                        }
                    }
                    showLoading(Global.getResourceString(R.string.is_paying));
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());

                } else if (payMethod.equals("微信")) {
                    mPayMethod = payMethod;
                    //开通微信功能
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay()) {
                        //拉卡拉支付
                        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(ActivityRetailAntiCheckout.this);
                            lakalaPayUtils.lakalaPay2(mPayMethod, binding.tvPrice.getText());
                        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile())//商米手机支付
                            ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.tvPrice.getText());
                        else if (NewlandPayUtils.isNewlandPos(this)) {
                            NewlandPayUtils newlandPayUtils = new NewlandPayUtils(this);
                            newlandPayUtils.newlandPay2(mPayMethod, binding.tvPrice.getText());
                        } else {
                            SoundPlay.playShowScanVoice();
                            Intent intent = new Intent(ActivityRetailAntiCheckout.this, ActivityScanerCode.class);
                            startActivityForResult(intent, 2);//进行微信扫码
                        }
                    } else {
                        // With online payment switched off for this method, it becomes a
                        // bookkeeping entry and is settled through the cash-pay screen.
                        mPayMethod = "微信记账";
                        goCashPay(mPayMethod);
                    }
                } else if (payMethod.equals("支付宝")) {
                    mPayMethod = payMethod;
                    if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay()) {
                        if (LakalaPrintUtils.getInstance().isLakalaPosSettle()) {
                            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(ActivityRetailAntiCheckout.this);
                            lakalaPayUtils.lakalaPay2(mPayMethod, binding.tvPrice.getText());
                        } else if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile())//商米手机支付
                            ShangmiPayUtils.getInstance(this).scanPay(faceNumber, binding.tvPrice.getText());
                        else if (NewlandPayUtils.isNewlandPos(this)) {
                            NewlandPayUtils newlandPayUtils = new NewlandPayUtils(this);
                            newlandPayUtils.newlandPay2(mPayMethod, binding.tvPrice.getText());
                        } else {
                            SoundPlay.playShowScanVoice();
                            Intent intent = new Intent(ActivityRetailAntiCheckout.this, ActivityScanerCode.class);
                            startActivityForResult(intent, 3);//进行支付宝扫码
                        }
                    } else {
                        mPayMethod = "支付宝记账";
                        goCashPay(mPayMethod);
                    }
                } else if (payMethod.equals("优惠券")) {
                    //选择优惠券
                    Intent intent = new Intent(ActivityRetailAntiCheckout.this, ActivityCoupon.class);
                    intent.putExtra("member_info", memberBean);
                    startActivityForResult(intent, COUPONCODE);

                } else {
                    mPayMethod = payMethod;
                    // Any other method goes to a terminal only when one is present: one helper
                    // handles just "银行卡" and the other handles every method. Anything left goes to
                    // the cash-pay screen.
                    if (LakalaPrintUtils.getInstance().isLakalaPosSettle() && payMethod.equals("银行卡")) {
                        LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(ActivityRetailAntiCheckout.this);
                        lakalaPayUtils.lakalaPay2(mPayMethod, binding.tvPrice.getText());
                    } else if (NewlandPayUtils.isNewlandPos(this)) {
                        NewlandPayUtils newlandPayUtils = new NewlandPayUtils(this);
                        newlandPayUtils.newlandPay2(mPayMethod, binding.tvPrice.getText());
                    } else
                        goCashPay(mPayMethod);
                }
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });
    }
    //跳转结账
    private void goCashPay(String payMethod) {
        //更改满减优惠
        if (fullReduce != null && fullReduce.getGivingType() == 2) {
            GlobalProductCalculateUtil.handleDinnerReduction(fullReduce.getGivingAmount(),intentTable.getTableId());
        }
        //更改优惠券
        if (mCouponBean != null) {
            GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());
        }
        //更改积分抵钱
        if (is_us_integral && integral_price > 0) {
            GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
        }
        // The amount handed on is parsed from the on-screen price, which is the rounded value
        // dinnerChangePrice set.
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
        Intent intent = new Intent(ActivityRetailAntiCheckout.this, ActivityDinaCashPay.class);
        intent.putExtra("table", intentTable);
        intent.putExtra("couponBean", mCouponBean);
        intent.putExtra("MemberBean", memberBean);
        startActivity(intent);
    }

    //现金vip，储值卡支付
    private void submitCashOrVipOrder() {
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                if (fullReduce != null && fullReduce.getGivingType() == 2)
                    GlobalProductCalculateUtil.handleDinnerReduction(fullReduce.getGivingAmount(), intentTable.getTableId());
                if (mCouponBean != null)
                    GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());
                if (is_us_integral && integral_price > 0)
                    GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());

                requestSettle = RequestFoodPay.DinnerCashOrVipPay(intentFoodPay, intentTable);
                // Terminal payment ids are copied only if at least one was set by the payment
                // receiver; cash and member-card settles send none.
                if (!TextUtils.isEmpty(misId) || !TextUtils.isEmpty(platformId) || !TextUtils.isEmpty(orderId)) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }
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

    //扫码支付
    private void submitScanOrder(String barCode) {
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                if (fullReduce != null && fullReduce.getGivingType() == 2)
                    GlobalProductCalculateUtil.handleDinnerReduction(fullReduce.getGivingAmount(), intentTable.getTableId());
                if (mCouponBean != null)
                    GlobalProductCalculateUtil.handleDinnerCoupon(mCouponBean, intentTable.getTableId());
                if (is_us_integral && integral_price > 0)
                    GlobalProductCalculateUtil.handleDinnerReduction(integral_price, intentTable.getTableId());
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

    //参数组装
    private IntentFoodPay checkMoney() {
        if (GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()) > 0) {
            IntentFoodPay intentFoodPay = new IntentFoodPay();
            intentFoodPay.setCouponBean(mCouponBean);
            intentFoodPay.setSv_without_list_id(intentTable.getSv_without_list_id());
            intentFoodPay.setOperatorId(operatorId);
            intentFoodPay.setMemberBean(memberBean);
            intentFoodPay.setOrderNumber(intentTable.getSv_order_nober_id()); //获取当前的订单号
            intentFoodPay.setOrder_payment(mPayMethod);
            intentFoodPay.setOrder_money(mOrderReceivePrice);
            intentFoodPay.setOrder_payment2("");
            intentFoodPay.setOrder_money2(0);
            intentFoodPay.setRemarks(remark);
            // These totals are re-read from the rows after the reductions were written into them,
            // so they can differ from orderOriginalTotalPrice and the amount on screen.
            intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));
            intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId()));
            intentFoodPay.setOrder_operator(Order_operator);
            intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);

            //积分抵扣
            if (integral_price > 0 && is_us_integral) {
                intentFoodPay.setIntegral(integral);
            } else {
                intentFoodPay.setIntegral(0);
            }
            //满减
            if (fullReduce != null && fullReduce.getGivingType() == 2) {
                intentFoodPay.setGivingtype(fullReduce.getGivingType());
                intentFoodPay.setDeserved_cash(fullReduce.getGivingAmount());
            } else if (memberBean != null && fullReduce != null && fullReduce.getGivingType() == 1) {
                intentFoodPay.setGivingtype(fullReduce.getGivingType());
                intentFoodPay.setDeserved(fullReduce.getGivingAmount());
            }
            return intentFoodPay;
        } else {
            return null;
        }
    }

    //处理餐饮
    private void dealDinner(GuaDanDetail data) {
        if (data.getValues() != null && data.getValues().getPrlist() != null) {
            List<GuaDanDetail.ValuesBean.PrlistBean> items = data.getValues().getPrlist();
            intentTable.setOpen_date(data.getValues().getWt_datetime()); //开台时间
            intentTable.setOrder_money(data.getValues().getSv_order_receivable());//订单价格
            intentTable.setTableName(data.getValues().getSv_catering_grade());//桌号
            intentTable.setTableId(String.valueOf(data.getValues().getSv_table_id()));//桌号id
            intentTable.setDinePeople(data.getValues().getSv_person_num());//用餐人数
            intentTable.setSv_order_nober_id(data.getValues().getSv_order_nober_id());//就餐单号
            intentTable.setSv_without_list_id(String.valueOf(data.getValues().getSv_without_list_id()));//没结账id
            intentTable.setSv_order_list_id(data.getValues().getSv_order_list_id());//订单id
            intentTable.setOrder_operator(data.getOrder_operator());
            // These flags mark the table as a reverse settlement of a table order, so the request
            // builders and the pay screen treat it that way.
            intentTable.setAntiSettlement(true);// 反结账
            intentTable.setHandleStyle(1);//桌台餐饮
            intentTable.setSettlement_type(2);//反结算
            // Old rows are deleted only when the server returns items; an empty list leaves the
            // old rows and the screen unchanged.
            if (items != null && items.size() > 0) {
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(data.getValues().getSv_table_id()));
                for (GuaDanDetail.ValuesBean.PrlistBean productList : items) {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    dinnerCartDB.setCategory_id(String.valueOf(productList.getProductcategory_id()));
                    dinnerCartDB.setCategory_name(String.valueOf(productList.getSv_pc_name()));
                    dinnerCartDB.setSubCategoryId(String.valueOf(productList.getProductsubcategory_id()));
                    dinnerCartDB.setSv_table_id(String.valueOf(data.getValues().getSv_table_id()));
                    // Non-positive product ids become isAdd "-1" rows, which refreshOrder loads
                    // and the item click treats specially.
                    if (productList.getProduct_id() <= 0) {
                        dinnerCartDB.setIsAdd("-1");
                    } else {
                        dinnerCartDB.setIsAdd("0");
                    }
                    dinnerCartDB.setProduct_id(productList.getProduct_id());
                    dinnerCartDB.setSv_without_product_id(productList.getSv_without_product_id());
                    dinnerCartDB.setSv_p_name(productList.getProduct_name());
                    dinnerCartDB.setSv_p_barcode(productList.getSv_p_barcode());  //条码
                    dinnerCartDB.setSv_p_images(productList.getSv_p_images());
                    int sv_pricing_method = productList.getSv_pricing_method();
                    dinnerCartDB.setSv_pricing_method(sv_pricing_method);

                    // Pricing method 1 takes its quantity from the weight instead of the piece
                    // count.
                    if (sv_pricing_method == 1) {
                        dinnerCartDB.setQuantity(productList.getSv_p_weight());
                    } else {
                        dinnerCartDB.setQuantity(productList.getProduct_num());
                    }
                    dinnerCartDB.setSv_p_storage(productList.getSv_p_storage());//库存
                    dinnerCartDB.setSv_p_unitprice((productList.getProduct_unitprice()));//单价
                    dinnerCartDB.setSelect_member_price(productList.getProduct_unitprice()); //选择的会员价
                    dinnerCartDB.setChange_money(productList.getProduct_total()); //改价
                    // The server's line total is stored as both the sell price and the changed
                    // price, so totals start from the amount already billed.
                    dinnerCartDB.setSv_p_sellprice(productList.getProduct_total()); //总价
                    dinnerCartDB.setSv_p_member_unitprice(productList.getSv_p_memberprice());//会员价
                    dinnerCartDB.setSv_p_minunitprice(productList.getSv_p_minunitprice());//最低售价
                    dinnerCartDB.setSv_p_mindiscount(productList.getSv_p_mindiscount()); //最低折扣
                    dinnerCartDB.setSv_p_unit(productList.getSv_p_unit());
                    dinnerCartDB.setSv_printer_ip(productList.getSv_printer_ip());
                    dinnerCartDB.setRemark(productList.getSv_remark());
                    dinnerCartDB.setCombination_new(productList.getCombination_new());
                    dinnerCartDB.setSv_return_status(productList.getSv_return_status());
                    dinnerCartDB.setSv_product_is_give(productList.isSv_product_is_give());
                    dinnerCartDB.setSv_is_cross_food(productList.isSv_is_cross_food());
                    dinnerCartDB.setSv_is_rouse(productList.getSv_is_rouse()); //起菜状态
                    dinnerCartDB.setSv_product_type(productList.getSv_product_type());
                    List<Taste> tastes = new ArrayList<>();
                    // Taste JSON is parsed with fastjson; a null or empty result leaves the row
                    // without tastes.
                    List<ProductTasteJson> tasteJsons = JSONArray.parseArray(productList.getProductTasteJson(), ProductTasteJson.class);
                    if (tasteJsons != null && tasteJsons.size() > 0) {
                        for (ProductTasteJson tasteJson : tasteJsons) {
                            Taste taste = new Taste();
                            taste.setIsChecked(true);
                            taste.setName(tasteJson.getSv_taste_name());//口味名称
                            taste.setPrice(tasteJson.getSv_taste_price());//口味价格
                            taste.setSv_newspec_algorithm(0);
                            taste.setSv_taste_id(tasteJson.getSv_taste_id());
                            tastes.add(taste);
                        }
                        dinnerCartDB.setTasteList(tastes);
                    }

                    List<CateringChargingJson> tasteJsons2 = JSONArray.parseArray(productList.getCateringChargingJson(), CateringChargingJson.class);
                    if (tasteJsons2 != null && tasteJsons2.size() > 0) {
                        List<Charging> chargingList = new ArrayList<>();
                        List<Spec> specList = new ArrayList<>();
                        for (CateringChargingJson bean : tasteJsons2) {
                            // Charging type 0 becomes an add-on (Charging); any other type becomes
                            // a spec. Both keep the type as sv_newspec_algorithm.
                            if (bean.getSv_charging_type() == 0) {
                                Charging charging = new Charging();
                                charging.setSv_taste_id(bean.getSv_taste_id());
                                charging.setPrice(bean.getSv_taste_price());
                                charging.setName(bean.getSv_charging_name());
                                charging.setSv_newspec_algorithm(bean.getSv_charging_type());
                                charging.setChecked(true);
                                chargingList.add(charging);
                            } else {
                                Spec spec = new Spec();
                                spec.setSv_taste_id(bean.getSv_taste_id());
                                spec.setPrice(bean.getSv_taste_price());
                                spec.setName(bean.getSv_charging_name());
                                spec.setSv_newspec_algorithm(bean.getSv_charging_type());
                                spec.setChecked(true);
                                specList.add(spec);
                            }
                        }
                        dinnerCartDB.setChargingList(chargingList);
                        dinnerCartDB.setSpecList(specList);
                    }
                    // Each row is saved before refreshOrder runs, because refreshOrder clears this
                    // list and reloads it from the database.
                    dinnerCartDB.save();
                    dinnerCartDBList.add(dinnerCartDB);
                }
                refreshOrder();
            }
        } else {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }
    }

    //普通订单打印
    private void cashSettlePrint(double currentJifen, String zhifupinzheng, String order_datetime) {
        PrintInfoBean bean = new PrintInfoBean();
        //时间保持和流水一致
        try {
            // Uses the server's order time so the receipt matches the record, falling back to the
            // current time if parsing fails.
            bean.setOrderTime(DateUtil.dealDateFormat(order_datetime));
        } catch (Exception e) {
            bean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        bean.setActualPrice(Double.parseDouble(binding.tvPrice.getText()));
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            // Without the phone-display right, the member's phone and card number are masked on
            // the bean itself. The masked values stay on memberBean afterwards and go with it to
            // the success screen.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            bean.setMemberBean(memberBean);
        }
        if (ConstantKT.EveryDaySerialNumber) {
            bean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            bean.setEveryday_serialnumber("");
        }
        bean.setOrderNumber(intentTable.getSv_order_nober_id()); //获取当前的订单号
        bean.setOrder_payment(mPayMethod);
        bean.setOrder_money(Double.parseDouble(binding.tvPrice.getText()));
        bean.setOrder_payment2("");
        bean.setOrder_money2(0);
        bean.setPrintType(Global.getResourceString(R.string.settle_print));
        bean.setRemark(remark);
        bean.setZhifupinzheng(zhifupinzheng);
        bean.setCurrentJifen(currentJifen);//记录交易后当前积分
        bean.setContext(this);
        if (integral_price > 0 && is_us_integral) {//使用了抵现积分
            // The money value is recomputed from points. Example: 900 points at an auto of 100
            // print as 9.
            bean.setIntegral_msg("本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney((integral / integral_auto)));
            bean.setIntegral(integral);
        }
        FoodPrint.DinnerFoodSettlePrint(bean, intentTable);
    }

    /**
     * Prints a return slip without a member. The order time comes from the last request built, and
     * a settle request overrides a scan request.
     */
    private void cashSettlePrint(String back) {//打印退菜单
        PrintInfoBean bean = new PrintInfoBean();
        // Both requests are null unless a payment was submitted earlier on this screen, so the
        // order time can stay unset.
        if (requestPayment != null)
            bean.setOrderTime(requestPayment.getOrder_datetime());
        if (requestSettle != null)
            bean.setOrderTime(requestSettle.getOrder_datetime());
        bean.setMemberBean(null);
        bean.setOrderNumber(intentTable.getSv_order_nober_id()); //获取当前的订单号
        bean.setPrintType(back);
        bean.setZhifupinzheng("");
        bean.setContext(this);
        bean.setRemark(remark);
        FoodPrint.DinnerFoodSettlePrint(bean, intentTable);
    }

    //处理搜索会员
    private void dealMember(Message msg) {
        MemberBean2 bean2 = (MemberBean2) msg.obj;
        List<MemberBean2.DataBean.DatasBean> mList = bean2.getData().getDatas();
        if (mList != null && mList.size() > 0) {
            if (mList.size() == 1) {
                MemberBean2.DataBean.DatasBean memberBean = mList.get(0);
                // isAbleCost2 returning true rejects the card before any further check.
                if (MemberManagerUtils.isAbleCost2(memberBean)) {
                    return;
                }

                int Interval = 1;
                if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
                    // Only the first ten characters of the deadline are compared with today. With
                    // no deadline the interval stays 1, so the card counts as unexpired.
                    String ExpireString = memberBean.getSv_mr_deadline().substring(0, Math.min(10, memberBean.getSv_mr_deadline().length()));
                    Interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), ExpireString, 3);
                }
                if (Interval <= 0) {
                    ToastUtils.show("此卡已过期");
                    return;
                }
                if (memberBean.getSv_mr_status() == 1) {
                    ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                    return;
                }
                this.memberBean = memberBean;
                binding.setMenu(memberBean.getSv_mr_name());
                //重算整单优惠
                GlobalProductCalculateUtil.DinnerMemberDiscount(memberBean, 1f, intentTable.getTableId());
                dinnerChangePrice();
            } else {//如果有多个,则让用户选择
                List<IOSActionSheetDialog.SheetItem> list = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    MemberBean2.DataBean.DatasBean datasBean = mList.get(i);
                    list.add(i, new IOSActionSheetDialog.SheetItem(datasBean.getSv_mr_name() + "(" + datasBean.getSv_mr_mobile() + ")",
                            "#007aff", ""));
                }

                new IOSActionSheetDialog.Builder(this)
                        .setTitle(Global.getResourceString(R.string.select_member))
                        .setTitleSize(16)
                        .setSheetItemList(list)
                        .setOnItemClickListener((layout, view, position) -> {
                            memberBean = mList.get(position);
                            binding.setMenu(memberBean.getSv_mr_name());
                            //重算整单优惠
                            GlobalProductCalculateUtil.DinnerMemberDiscount(memberBean, 1f, intentTable.getTableId());
                            dinnerChangePrice();
                        })
                        .build()
                        .show();
            }

        } else {
            ToastUtils.show("没有搜索到结果");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //拉卡拉打印
        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() &&
                MySharedPreferences.getData("sm_print_switch", false))
            LakalaPrintUtils.getInstance();
        else if (UBXUtils.getInstance().isYouBoXunPos() && UBXUtils.checkisOpen()) {
            UBXUtils.getInstance().searchRFCard(true, this);
        }

        // The device brand string decides whether both readers are started; both are started only
        // if the reader reports open.
        if (Global.getDeviceBrand().contains("LANDI")) {
            if (SwipeRFCard2.getInstance().CheckisOpen()) {
                SwipeRFCard2.getInstance().searchRFCard(this);
                MagCardReaderUtils.magCardSearch(this);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reader opened in onResume is closed here, so polling only runs while the screen is
        // in front.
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
        // Halts the card reader and stops the socket before the receiver is unregistered, under
        // the same checks used when they were started.
        if (Global.getDeviceBrand().contains("LANDI")) {
            if (SwipeRFCard2.getInstance().CheckisOpen()) {
                SwipeRFCard2.getInstance().cardHalt();
            }
        }
        if (socketRefreshTable != null)
            socketRefreshTable.StopSocket();
        if (ShangmiPayUtils.getInstance(this).initShangmiPayMobile())
            if (shangMiPayReceiver != null)
                unregisterReceiver(shangMiPayReceiver);
    }

    @Override
    public void getNFCContent(String NFCContent) {
        searchKeyword(NFCContent);
    }

    @Override
    public void magCardReaderResult(String number) {
        searchKeyword(number);
    }

    @Override
    public void onClickWrite(boolean open) {

    }

    @Override
    public void onCliclRead(String msisdn) {
        searchKeyword(msisdn);
    }

    /**
     * Reused for every search; each call puts the same keys again, so only CardNo changes between
     * searches.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    //按卡号搜索会员
    private void searchKeyword(String keyword) {
        showLoading("正在查找会员...");
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        presenter.getNewMemberList(hashMap);
    }
    /**
     * Receives the terminal payment broadcast registered in onCreate. Success stores the payment
     * ids and continues through the serial-number request to settle.
     */
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            // 支付成功
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());

        }

        @Override
        public void onFail(String msg) {
            // 支付失败
            dismissLoading();
            ToastUtils.show(msg);
            // Builds a new business number for the next attempt: the order number plus the last
            // two digits of the current seconds timestamp, e.g. a timestamp ending in 57 adds
            // "57".
            String front = String.valueOf((System.currentTimeMillis() / 1000));//获取当前时间戳
            String after = front.substring(front.length() - 2);
            faceNumber = binding.getOrderNum() + after;
        }
    });
}
