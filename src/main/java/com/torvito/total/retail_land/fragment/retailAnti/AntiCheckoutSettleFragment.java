/*
 * Runs the checkout screen that settles a retail order: it loads the order from its arguments,
 * prices the cart, lets the cashier choose up to two payment methods and key in the amount
 * received, and then submits the settlement. Pricing works on cart state held by
 * GlobalProductCalculateUtil. Each repricing restores original prices, reapplies the member and
 * whole-order discount, then full-reduce, coupon and points, and writes the totals into text
 * views. Checkout runs from key 18 through an optional daily serial-number request to commitOrder,
 * which picks a terminal, scanner or direct submission path. Server replies come back through
 * onHttpSuccess and onHttpError by request type, where the receipt is printed and the success
 * dialog shown. The fields mPayMethod, mPayMethod2 and BillingTimes, and the texts of
 * tvActualPrice, tvPending, tvChange, tvReceived and tvDaishou, are shared by all these paths and
 * must stay in step.
 */
package com.torvito.total.retail_land.fragment.retailAnti;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.FragmentFoodSettleBinding;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.database.RetailCartDB;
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
import com.torvito.total.utils.ShangMiPayReceiver;
import com.torvito.total.utils.ShangmiPayUtils;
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
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Serves as its own click, pay-method item, NFC and magnetic-card listener. Submission reads its
 * amounts back from the text of tvActualPrice, tvPending and tvChange rather than from fields, so
 * any code that changes a price must also refresh those views.
 */
public class AntiCheckoutSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener, NfcReturnListener, MagCardReaderListener {
    private FragmentFoodSettleBinding binding;
    /**
     * isToPrint is flipped by key 17, and when false cashSettlePrint stops right after the
     * cash-box step. IsScan gates the IME_NULL branch of the member search field and takes
     * whatever UIUtils.getFocus returns.
     */
    private boolean isToPrint = true, IsScan = true;
    private List<PayMethod> payMethodList = new ArrayList<>();
    private TablePayMethodAdapter payMethodAdapter;
    private PayPresenter presenter;
    private CouponBean.ValuesBean mCouponBean;//选中的优惠卷
    private MemberBean2.DataBean.DatasBean mMemberBean;//选中的会员
    /**
     * orderOriginalTotalPrice and mOrderReceivePrice are rewritten by retailChangePrice.
     * actualPrice is parsed from tvActualPrice in afterTextChanged. mCardBalance is the configured
     * minimum card balance that checkMemberQuota enforces.
     */
    private double orderOriginalTotalPrice = 0, mOrderReceivePrice = 0, actualPrice = 0, mCardBalance = 0;
    /**
     * mPayMethod and mPayMethod2 hold the labels of the first and second payment legs; "待收" marks
     * a second leg that is still open. misId, platformId and orderId are filled only by
     * shangMiPayReceiver and sent only when submitCashOrVipOrder gets true.
     */
    private String everyday_serialnumber = "", deviceBrand, Order_operator, mOrderNumber, orderId, platformId, misId,
            mPayMethod = "", mPayMethod2 = "";
    /**
     * Filled by the type 39 reply and handed to OperatorTableDialog. It is appended to and never
     * cleared.
     */
    private List<OperatorBean.ValuesBean> OperatorList = new ArrayList<>();
    /**
     * seller holds operator names and operatorId holds operator ids, each entry followed by a
     * comma. operatorId is passed as is into IntentFoodPay.
     */
    private StringBuilder seller = new StringBuilder();
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Maps the ids of the selected operators to their names and is handed back to the operator
     * dialog so it can preselect them.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    private String remark = "";
    private static final int MEMBER_CODE_MSG = 1;
    private static final int START_PAY = 20;
    private boolean isFirstInput = true;
    private List<String> keyBoardData = new ArrayList<>();//小键盘数据
    /**
     * Set to 1 in getEveryDaySerialNumberOrSettlement, and key 18 refuses to start while it is
     * above 0. The failure paths and the receiver callbacks put it back to 0.
     */
    private int BillingTimes = 0;//控制下单次数，防止重复提交
    private IntentTable intentTable = new IntentTable();
    /**
     * integral_price is the money offset from points, integral_auto is the points-per-unit rule
     * read from config, and integral is the number of points used.
     */
    private double integral_price = 0, integral_auto = 0;
    private int integral = 0;
    private boolean is_us_integral = false;
    private CouponDialog couponDialog;
    /**
     * A cached full-reduce result. Null means getFullReduce recomputes it, so every repricing path
     * sets it to null after restoring original prices.
     */
    private FullReduce mFullReduce = null;
    /**
     * Whole-order discount multiplier, where 1 means none. onDiscountClick sets it, clearMember
     * resets it, and every repricing path passes it to RetailMemberDiscount.
     */
    private double mChangeDiscount = 1;
    /**
     * Reused query map for member search. Each call to searchKeyword overwrites the same six keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A presenter is needed before the order-number request below, so it is created here.
        // initData repeats the null check.
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }

        // The arguments must carry the Serializable "table". With no order id on it, a new number
        // is requested and arrives as reply type 2; otherwise the table's id is reused as
        // mOrderNumber.
        Bundle fragmentArg = getArguments();
        if (fragmentArg != null) {
            intentTable = (IntentTable) fragmentArg.getSerializable("table");
            if (intentTable != null) {
                if (TextUtils.isEmpty(intentTable.getSv_order_nober_id()))
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());// 获取订单号
                else {
                    mOrderNumber = intentTable.getSv_order_nober_id();
                }
            }
        } else {
            // Without arguments, intentTable stays the default instance created at the field, so
            // later getters run on an empty IntentTable.
            ToastUtils.show("没有获取到订单信息,请重试!");
        }

        //注册商米支付结果广播
        if (Global.checkAppInstalled(getContext(), "com.alipay.zoloz.smile") ||
                Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
            // Registers for "sunmi.payment.action.result" only when one of the two checked
            // packages is installed. onDestroy repeats the same check before it unregisters, so
            // the two conditions have to match.
            IntentFilter filter = new IntentFilter();
            filter.addAction("sunmi.payment.action.result");
            if (getActivity() != null)
                getActivity().registerReceiver(shangMiPayReceiver, filter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built only once and then reused. initView must run before initData
            // because initData's retailChangePrice writes to the binding and the adapter.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_settle, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            // Any exception here is only printed, and whatever rootView holds at that point is
            // returned.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // Five-column grid of payment methods. The adapter wraps payMethodList itself, so the
        // clear and addAll in reply type 9 show up after notifyDataSetChanged.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);

        deviceBrand = Global.getDeviceBrand();
        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        // When MemberUseUtils.isAvailable() is true, camera scanning is turned off and the search
        // field takes no soft-keyboard input. tv_select_member then asks for a card swipe instead.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setInputType(InputType.TYPE_NULL);
        }

        // keyBoardData holds the key labels indexed by keyIndex. Keys 4, 17, 9, 14 and 18 are
        // commands, 3, 8 and 13 set fixed amounts, and the rest append their label.
        keyBoardData = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, keyIndex) -> {
            // Keys 17, 9, 14 and 18 skip the "Change_Receive" permission check. Every other key,
            // including clear and the fixed amounts, needs it.
            if (!(keyIndex == 17 || keyIndex == 9 || keyIndex == 14 || keyIndex == 18)) {
                //判断用户是否有修改实收权限
                if (!AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                    ToastUtils.show("您还没有修改实收权限，请联系管理员");
                    return;
                }
            }
            /**
             * 点击小键盘的前提是，我有实收权限
             * **/
            String new_price = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(keyIndex);
            // Clear reprices from scratch in the same order as retailChangePrice. Unlike
            // retailChangePrice, it leaves tvActualPrice empty and does not pass the total through
            // ZerosetUtil.setMoling.
            if (keyIndex == 4) {// 清除
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));

                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                getFullReduce();//获取满减
                getCouponPrice();//获取优惠卷
                if (is_us_integral) {
                    // Caps the points offset at the whole-money part of the total. Example:
                    // integral_price 30 and receive 25.6 give floor 25, and with integral_auto 100
                    // that gives integral 2500.
                    if (integral_price > mOrderReceivePrice) {
                        integral_price = (double) ((int) Math.floor(mOrderReceivePrice));
                        integral = (int) Math.floor(integral_price * integral_auto);
                    }
                    String integralStr = "积分抵" + Global.getDoubleMoney(integral_price);
                    binding.tvIntegralPrice.setText(integralStr);// 积分抵

                    binding.tvUseIntegral.setText("使用积分" + integral);//  使用积分

                    GlobalProductCalculateUtil.handleRetailReduction(integral_price);
                }
                mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();

                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));

                // The payment selection is cleared because the total changed, so the cashier has
                // to pick a method again.
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
            } else if (keyIndex == 17) {
                // 是否自动打印小票
                isToPrint = !isToPrint;
                if (isToPrint) {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (keyIndex == 9) {
                // isPriceAndDiscount2() returning true blocks the discount dialog.
                // NoDoubleClickUtils ignores rapid repeat taps.
                if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick())
                    disCount();
                else
                    Log.i(TAG, "commitOrder: ");
            } else if (keyIndex == 14) {// 预打单
                // Pre-print sends 0 points, an empty authcode and the current time.
                // cashSettlePrint still opens the cash box if the first method is "现金".
                if (!NoDoubleClickUtils.isDoubleClick())
                    cashSettlePrint(Global.getResourceString(R.string.pre_print), 0, "", DateUtil.getDateTime());
                else
                    Log.i(TAG, "commitOrder: ");
            } else if (keyIndex == 18) {
                // Checkout checks run in this order: "待收" as first method, debounce, the
                // BillingTimes lock, a chosen method, network, then at least one cart row with
                // quantity>0.
                if (mPayMethod.equals("待收")) {
                    ToastUtils.show("请选择有效的支付方式");
                    BillingTimes = 0;
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick()) {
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
                    if (LitePal.where("quantity>0").count(RetailCartDB.class) > 0) {
                        // With member-password login on, a stored-card payment and a member
                        // password set, InputPswDialog is shown first and gets
                        // getEveryDaySerialNumberOrSettlement as its callback.
                        if (Login.getInstance().getUserInfo().getUserconfig().isSv_uc_isenablepwd()//会员密码登陆
                                && mMemberBean != null && mPayMethod.equals("储值卡") && !TextUtils.isEmpty(mMemberBean.getSv_mr_pwd()))
                            new InputPswDialog(getContext(), mMemberBean.getSv_mr_pwd(), this::getEveryDaySerialNumberOrSettlement);
                        else
                            getEveryDaySerialNumberOrSettlement();// 开启流水号，获取每日流水号；关闭流水号，直接结算
                    } else {
                        // No cart rows with quantity left: the dialog's button leaves this screen
                        // through back().
                        ShowMessageDialog messgaeDialog = new ShowMessageDialog(getActivity());
                        messgaeDialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                        messgaeDialog.setOkListener(view1 -> back());
                    }
                } else
                    Log.i(TAG, "commitOrder: ");
            } else {
                // Keys 3, 8 and 13 replace the amount with 100, 50 and 20 and leave isFirstInput
                // unchanged.
                if (keyIndex == 3) {
                    binding.tvActualPrice.setText("100");
                } else if (keyIndex == 8) {
                    binding.tvActualPrice.setText("50");
                } else if (keyIndex == 13) {
                    binding.tvActualPrice.setText("20");
                } else {
                    // The first digit after a method pick or a member clear replaces the prefilled
                    // total. Example: "86.50" followed by key "1" gives "1".
                    if (isFirstInput) {
                        binding.tvActualPrice.setText(keyBoardData.get(keyIndex));
                    } else {
                        // A second dot is ignored, a dot on empty text gives "0.", and a lone "0"
                        // followed by a digit is replaced: "0" then "5" gives "5".
                        if (keyBoardData.get(keyIndex).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                            return;
                        } else if (keyBoardData.get(keyIndex).equals(".")
                                && binding.tvActualPrice.getText().toString().length() == 0) {
                            binding.tvActualPrice.setText("0.");
                            return;
                        } else if (binding.tvActualPrice.getText().toString().equals("0")
                                && binding.tvActualPrice.getText().toString().length() == 1
                                && !keyBoardData.get(keyIndex).equals(".")) {
                            binding.tvActualPrice.setText(keyBoardData.get(keyIndex));
                        } else {
                            // Input is capped at nine characters. Example: "123456789" followed by
                            // "0" is cut back to "123456789".
                            if (new_price.length() > 9) {
                                new_price = new_price.substring(0, 9);
                            }
                            binding.tvActualPrice.setText(new_price);
                        }
                    }
                    isFirstInput = false;
                }
            }
            // Every key press mirrors the current amounts to the customer display.
            showSecondScreen();
        });

        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            // Calling setText here fires the watcher again on the trimmed text. The "0" check
            // below therefore sees the text from before the trim.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 删除.后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals. Example: "12.345" has dot index 2 and length 6,
                    // so 6−1−2=3>2, and it becomes "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }

                // 如果第一位是0则后面只能输入.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // Runs only for numeric text, so empty or "0." input leaves actualPrice and the
                // change views unchanged.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // Change is actual minus receive. Example: receive 86.50 and actual 100 give
                    // change 13.50 and pending 0.00. Actual 50 gives pending 36.50 and
                    // setdaishou(true).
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
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(change)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });
        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The select button's text doubles as state: tv_select_member in onClick searches
                // when it reads "确定" and opens the member dialog when it shows the select-member
                // label.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText("确定");
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {

            // IME_NULL with IsScan set is treated as a scanner's Enter: the code is searched, the
            // field is cleared and IsScan takes getFocus(false). An empty code only refocuses.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String keyword = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(keyword);
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                }
                return true;
            }
            // The keyboard search action needs non-empty text, and unlike the scanner branch it
            // does not clear the field.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                final String keyword = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchKeyword(keyword);
                IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                return true;
            }
            // Any other editor action is consumed and only refocuses the field.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            return true;
        });
        binding.tvSeller.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog operatorTableDialog = new OperatorTableDialog(getActivity());
                operatorTableDialog.showOperator(OperatorList, mHashMap);
                // The dialog returns the full new selection, so both lists are rebuilt from it.
                // Example: {3:"A", 7:"B"} gives operatorId "3,7," and tvSeller "A,B". The order
                // follows HashMap iteration.
                operatorTableDialog.setOkDialogListener((key, map) -> {
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    operatorId = new StringBuilder();
                    // An empty selection leaves mHashMap at its previous contents while the lists
                    // and tvSeller are emptied.
                    if (map.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(map);
                        for (Map.Entry entry : map.entrySet()) {
                            operatorId.append(entry.getKey()).append(",");//操作员ID
                            seller.append(entry.getValue()).append(",");//操作员姓名
                            // Set on each pass of the loop; the last pass shows the whole list
                            // without its trailing comma.
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else
                Log.i(TAG, "commitOrder: ");
        });
        //积分抵
        binding.cbIntegral.setOnCheckedChangeListener((compoundButton, b) -> {
            // Toggling points invalidates any chosen payment legs, so they are cleared before
            // repricing.
            payMethodAdapter.clearPay();
            mPayMethod = "";
            mPayMethod2 = "";
            binding.tvReceived.setText("实收");
            binding.tvDaishou.setText("待收");
            if (b) {//选中
                // Passes the current points count through the conversion. Example: integral 200
                // and auto 100 give integral_price 2 and integral 200.
                getIntegralPrice(integral);//选中积分列表，默认使用现有积分

                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = true;
                retailChangePrice();
                binding.tvIntegralPrice.setVisibility(View.VISIBLE);
            } else {//未选中，活动，折扣，优惠卷，支付方式不变，去掉积分抵 操作
                // Unchecking reprices with is_us_integral false. integral_price and integral keep
                // their values but are ignored because the flag is off.
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                is_us_integral = false;
                retailChangePrice();
                binding.tvIntegralPrice.setVisibility(View.GONE);
            }
        });
        //使用积分
        binding.tvUseIntegral.setOnClickListener(view -> {
            InputNumTableDialog intPrice = new InputNumTableDialog(getActivity());
            intPrice.showIntDialog("输入抵扣积分,并确认", "请输入抵扣积分");
            intPrice.setNumClickListener(integral -> {
                // Accepted range is integral_auto up to the member's available points. Example:
                // auto 100 and 1500 available reject 50 and 2000; 800 gives integral_price 8.
                if (integral < integral_auto) {
                    ToastUtils.show("最少使用积分:" + Global.getDoubleString(integral_auto));
                } else if (integral > mMemberBean.getSv_mw_availablepoint()) {
                    ToastUtils.show("最多使用积分:" + Global.getDoubleString(mMemberBean.getSv_mw_availablepoint()));
                } else {
                    this.integral = integral;
                    binding.tvUseIntegral.setText("使用积分" + integral);
                    getIntegralPrice(integral);
                    GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                    // retailChangePrice below reassigns mOrderReceivePrice from the retail total,
                    // so this value is only used inside that call's points clamp.
                    mOrderReceivePrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
                    retailChangePrice();
                }
            });
        });
//选择优惠卷
        binding.tvSelectCoupon.setOnClickListener(view -> {
            // The dialog is seeded with the current receive price and the member id, or "" with no
            // member. It is kept in a field so request 111 can pass scanned codes to it.
            couponDialog = new CouponDialog(this, getActivity(), mOrderReceivePrice);
            couponDialog.shoeDialog(mMemberBean == null ? "" : mMemberBean.getMember_id());
            couponDialog.setOKClickListener(couponBean -> {
                // The threshold is checked against the rounded total shown in tvPrice. Both coupon
                // types then restore original prices and reprice, so getCouponPrice applies the
                // new coupon.
                double orderMoney = Double.parseDouble(binding.tvPrice.getText());

                if (couponBean.getSv_coupon_type() == 0) {//代金卷
                    if (orderMoney < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足代金券的使用条件");
                        return;
                    }
                    mCouponBean = couponBean;
                    GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                    retailChangePrice();
                } else {//优惠卷
                    if (orderMoney < couponBean.getSv_coupon_use_conditions()) {
                        ToastUtils.show("订单金额不能满足优惠券的使用条件");
                        return;
                    }
                    mCouponBean = couponBean;
                    GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                    mFullReduce = null;
                    GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
                    retailChangePrice();
                }
            });
        });

        //点击重新获取支付方式列表
        binding.tvGetPay.setOnClickListener(view -> {
            // Re-requests the payment config, which comes back as reply type 9 or as an error of
            // type 9.
            binding.tvGetPay.setText("正在获取支付方式...");
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
        //点击会员充值
        binding.tvRechargeMoney.setOnClickListener(view -> {
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
                return;
            }
            // After recharge, setMemberData gets false, so only the member panel is refreshed and
            // prices and points stay untouched.
            MemberRechargeDialog2 rechargeDialog2 = new MemberRechargeDialog2(getActivity());
            rechargeDialog2.showDialog(mMemberBean);
            rechargeDialog2.setOnClickListener(bean -> {
                mMemberBean = bean;
                setMemberData(mMemberBean, false);
            });
        });
    }

    private void initData() {
        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        // Requests the payment methods (reply 9) and the operator list (reply 39). Both arrive
        // later, so the pay grid starts empty.
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());//获取操作员列表

        // Runs with is_us_integral false and no coupon, so the first pass applies only full-reduce
        // and rounding.
        retailChangePrice();
        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();

        remark = intentTable.getRemark();

        //绑定默认操作员
        int opId = Login.getInstance().getValues().getSv_employee_id();
        // A logged-in employee id above 0 becomes the default operator and is put into mHashMap so
        // the operator dialog shows it as chosen.
        if (opId > 0) {
            String opName = Login.getInstance().getValues().getSv_employee_name();
            operatorId.append(opId).append(",");//操作员ID
            seller.append(opName).append(",");//操作员姓名
            mHashMap.put(opId, opName);
            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
        }
    }

    /**
     * 选择折扣
     */
    private void disCount() {
        PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(getActivity());
        // The dialog gets the current retail total. Its two callbacks either set a whole-order
        // price or a discount.
        preferentialDialog.showPreferentialDialog(GlobalProductCalculateUtil.getRetailSellTotalPrice(), 1);
        preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double price) {
                double min_price = GlobalProductCalculateUtil.getRetailMinOrderPrice();

                //入参，没有原价下的最低价
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (min_price > 0) {
                        if (price < min_price) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + min_price);
                            return;
                        }
                    }
                }

                // The typed price is applied through RetailMemberPrice and is not kept in a field.
                // The other repricing paths replay only mChangeDiscount.
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单改价" + Global.getDoubleMoney(price));
                GlobalProductCalculateUtil.RetailMemberPrice(mMemberBean, price);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                retailChangePrice();
            }

            @Override
            public void onDiscountClick(double discount) {
                double min_price = GlobalProductCalculateUtil.getRetailMinOrderPrice();

                //入参，没有原价下的最低价
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (min_price > 0) {
                        // discount is on a ten-point scale. Example: 8.5 gives 0.85, and a total
                        // of 200 gives 170, which is then compared with min_price.
                        double price = CalculateUtil.multiply4(discount, 0.1);
                        price = CalculateUtil.multiply3(GlobalProductCalculateUtil.getRetailSellTotalPrice(), price);
                        if (price < min_price) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + min_price);
                            return;
                        }
                    }
                }
                GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
                mFullReduce = null;
                // Stored so later repricings made by coupon, points, clear and member selection
                // apply the same multiplier again.
                mChangeDiscount = CalculateUtil.multiply4(discount, 0.1);

                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单折扣" + discount + "折");
                GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText(Global.getResourceString(R.string.actual_receive));
                binding.tvDaishou.setText(Global.getResourceString(R.string.no_receive));
                retailChangePrice();
            }
        });
    }

    private void retailChangePrice() {
        // The order matters: cached full-reduce first, then coupon, then points, each reducing the
        // cart before totals are read. The callers first restore original prices and null
        // mFullReduce.
        getFullReduce();//获取满减
        getCouponPrice();//获取优惠卷
        if (is_us_integral) {
            // This clamp compares against mOrderReceivePrice as it was before this pass, because
            // the new total is read only afterwards.
            if (integral_price > mOrderReceivePrice) {
                integral_price = (double) ((int) Math.floor(mOrderReceivePrice));
                integral = (int) Math.floor(integral_price * integral_auto);
            }
            String integralStr = "积分抵" + Global.getDoubleMoney(integral_price);
            binding.tvIntegralPrice.setText(integralStr);// 积分抵

            binding.tvUseIntegral.setText("使用积分" + integral);//  使用积分

            GlobalProductCalculateUtil.handleRetailReduction(integral_price);
        }
        // The original total is read before rounding, so the "preferential" text also includes the
        // rounding difference. Example: original 120.00 and rounded receive 99.00 show 21.00.
        mOrderReceivePrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        binding.tvPending.setText("0.00");//待付
        binding.tvChange.setText("0.00");//找零
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        // Writing tvActualPrice fires the watcher, which recomputes tvChange and tvPending against
        // the new mOrderReceivePrice.
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        String dealPreferential = Global.getResourceString(R.string.preferential_combined_) + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice,
                mOrderReceivePrice));
        binding.tvDiscountTotal.setText(dealPreferential);
        // Exact double comparison: the struck-through original price shows only when the two
        // totals differ at all.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(this.getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }

    /**
     * 设置满减活动列表
     */
    private void getFullReduce() {
        // Runs only when the cache is empty, so a full-reduce result is worked out once per
        // repricing cycle from the member and the current cart total.
        if (mFullReduce == null) {
            mFullReduce = new FullReduce();
            double orderTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            mFullReduce = NewFullReduCalUtils.GetReturnMoney(mMemberBean, orderTotalPrice);
            // Type 2 reduces the cart by its amount here. Type 1 only shows its remark, and its
            // amount is sent at submission through setDeserved when a member is set. Other types
            // hide the label.
            if (mFullReduce.getGivingType() == 2) {//满赠
                GlobalProductCalculateUtil.handleRetailReduction(mFullReduce.getGivingAmount());
                binding.tvFullRedu.setText(mFullReduce.getRemark());//满减活动
                binding.tvFullRedu.setVisibility(View.VISIBLE);
            } else if (mFullReduce != null && mFullReduce.getGivingType() == 1) {//满减
                binding.tvFullRedu.setText(mFullReduce.getRemark());//满减活动
                binding.tvFullRedu.setVisibility(View.VISIBLE);
            } else
                binding.tvFullRedu.setVisibility(View.GONE);
        }
    }

    /**
     * 设置优惠卷
     */
    private void getCouponPrice() {
        // With no coupon, only the label is hidden. The coupon fields set in the dialog keep their
        // old text.
        if (mCouponBean != null) {
            double couponPrice = 0;
            double mCouponReceivePrice = mOrderReceivePrice;
            //判断优惠卷是否有专用商品
            if (mCouponBean.getCprlist() != null &&
                    mCouponBean.getCprlist().size() > 0) {
                //计算满足优惠卷的订单金额
                mCouponReceivePrice = GlobalProductCalculateUtil.getRetailCouponOrderPrice(LitePal.where("quantity>0 ")
                        .find(RetailCartDB.class));
            }
            // A coupon that no longer meets its threshold is dropped from mCouponBean, so later
            // repricing no longer applies it.
            if (mCouponReceivePrice < mCouponBean.getSv_coupon_use_conditions()) {
                mCouponBean = null;
                ToastUtils.show("参与优惠券商品金额" + Global.getDoubleString(mCouponReceivePrice) + "元未满足使用条件");
            } else {
                // Type 0 takes a fixed amount. Type 1 takes money/100 of the basis; example: money
                // 10 and basis 200 give 20.
                if (mCouponBean.getSv_coupon_type() == 0) {
                    couponPrice = mCouponBean.getSv_coupon_money();
                } else if (mCouponBean.getSv_coupon_type() == 1) {
                    couponPrice = CalculateUtil.multiply(mCouponBean.getSv_coupon_money() / 100.0, mCouponReceivePrice);
                }
                double payMoney = CalculateUtil.sub(mOrderReceivePrice, couponPrice);
                double limitedPayment = GlobalProductCalculateUtil.getRetailMinOrderPrice();
                // The minimum-order check only warns; the coupon is still applied.
                if (limitedPayment > payMoney)
                    ToastUtils.show("该订单结算不能低于￥" + limitedPayment);
                binding.tvCouponPrice.setVisibility(View.VISIBLE);
                binding.tvCouponPrice.setText("优惠券抵" + Global.getDoubleMoney(couponPrice));//优惠卷抵68.00
                binding.tvCouponName.setText(mCouponBean.getSv_coupon_name());//优惠卷名称
                binding.tvSelectCoupon.setText("-￥" + Global.getDoubleMoney(couponPrice));

                // The cart is reduced here; couponPrice above is used only for the labels.
                GlobalProductCalculateUtil.handleRetailCoupon(mCouponBean);
            }
        } else
            binding.tvCouponPrice.setVisibility(View.GONE);
    }

    /**
     * 设置积分UI定义
     * originPrice：选择是否使用积分 整数（Math）
     * integral_price： 使用积分 小数（计算好的）
     */
    private void getIntegralPrice(double originPrice) {
        try {
            // Reads sv_uc_dixian as JSON with a boolean "whether" and a number "auto". Missing
            // keys or bad JSON throw JSONException, which is only printed.
            String jsondata = Login.getInstance().getUserInfo().getUserconfig().getSv_uc_dixian();
            JSONObject chr = new JSONObject(jsondata);
            boolean iswhether = chr.getBoolean("whether");
            if (iswhether) {
                integral_auto = chr.getDouble("auto");//抵扣规则
                // Converts points to money by floor(points / auto). Example: 250 points and auto
                // 100 give 2, and integral becomes 200, the points that 2 actually costs.
                originPrice = Math.floor(CalculateUtil.divide(originPrice, integral_auto));
                integral_price = originPrice;//获取(去整)抵扣积分额度

                if (integral_price > 0) {
                    integral = (int) Math.floor(integral_price * integral_auto);
                    binding.cbIntegral.setText("可使用" + integral + "积分抵" + Global.getDoubleMoney(integral_price) + "元");

                    binding.llyChangeIntegral.setVisibility(View.VISIBLE);
                } else {
                    integral_price = 0;
                    integral = 0;
                    binding.llyChangeIntegral.setVisibility(View.GONE);
                }
            } else binding.llyChangeIntegral.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //重新设置会员数据(内部调入参数带false)，删除会员；选择新会员(外部点击会员列表参数带true)
    private void setMemberData(MemberBean2.DataBean.DatasBean bean, boolean isNewMember) {
        // true marks a newly chosen member: clearMember wipes coupon, points, discount and payment
        // first. false, used after recharge, only refreshes the display.
        if (isNewMember)
            clearMember();
        mMemberBean = bean;
        UIUtils.setAllImgPath(bean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(bean.getSv_mr_name());//名字
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {//是否展示全部的手机号
            binding.tvUserPhone.setText(bean.getSv_mr_mobile());//电话号码
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(bean.getSv_mr_mobile()));//电话号码
        }
        String disText = bean.getSv_ml_commondiscount() + "折";
        binding.tvDiscount.setText(disText);//折扣
        binding.tvIntegral.setText(String.valueOf(bean.getSv_mw_availablepoint()));//积分
        binding.tvBalance.setText(String.valueOf(bean.getSv_mw_availableamount()));//余额
        binding.tvLeijiIntegral.setText(String.valueOf(bean.getSv_mw_sumamount()));//累计
        binding.tvLevel.setText(bean.getSv_ml_name());//级别
        // Shows the configured minimum card balance for every member when it is above zero.
        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance).showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else
            binding.tvMcardBlance.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getSv_mr_birthday())) {
            // Takes characters 5 to 10 of the birthday, so the value needs at least ten
            // characters. Example: "1990-05-17 00:00:00" shows "05-17".
            String birth = bean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birth);
        }
        if (isNewMember) {//重新选择会员，列表清空
            // A new member reprices with their discount and starts points again from their
            // available balance. The config request that follows lets reply 9 preselect the stored
            // card.
            mFullReduce = null;
            GlobalProductCalculateUtil.RetailMemberDiscount(mMemberBean, mChangeDiscount);

            binding.cbIntegral.setChecked(false);
            is_us_integral = false;
            integral_price = 0;
            integral = 0;
            integral_auto = 0;
            binding.tvIntegralPrice.setVisibility(View.GONE);
            getIntegralPrice(bean.getSv_mw_availablepoint());
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            retailChangePrice();
        }
    }

    /**
     * 支付方式选择
     */
    @Override
    public void onItemClick(View view, int position) {
        // After a method pick the next digit key replaces the amount. The adapter already holds
        // the updated selection, so it is read back instead of using position.
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        //选择支付方式
        List<PayMethod> payList = payMethodAdapter.getPay();
        if (payList.size() == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = payList.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = payList.get(1).getPaytype();
            // With two legs, a stored card as the second leg must cover the pending amount, or
            // that leg is deselected again.
            double pendingPrice = Double.parseDouble(binding.tvPending.getText());
            if (mMemberBean != null && mPayMethod2.equals("储值卡")) {// 判断会员是否有储值
                if (mMemberBean.getSv_mw_availableamount() < pendingPrice) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(payList.get(1));
                    return;
                }
            }
            mPayMethod2 = payList.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);
        } else if (payList.size() == 1) {
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = payList.get(0).getPaytype();
            // 判断会员是否有储值
            if (mMemberBean != null && mPayMethod.equals("储值卡")) {
                // A single stored-card leg whose balance is short becomes a split. Example:
                // receive 100 and balance 60 give actual 60.00 and pending 40.00, and the last
                // item of payMethodList is added as the second leg.
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText("储值卡");
                    binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                    mPayMethod2 = "待收";
                    binding.tvDaishou.setText("待收");
                    binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));

                    payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    return;
                }
            }
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        } else {
            binding.tvPayModel.setVisibility(View.GONE);
            // 判断会员是否有储值
            if (mMemberBean != null && mPayMethod.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod = "";
                    payMethodAdapter.clearPay();
                    return;
                }
            }
            // No leg is selected: the labels go back to "实收" and "待收" and mPayMethod stays empty,
            // so key 18 asks for a method.
            mPayMethod = "";
            binding.tvReceived.setText("实收");
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_clear_member://清除会员
                clearMember();
                break;
            case R.id.tv_remark:// 备注
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    MaterialDialog.Builder builder2 = new MaterialDialog.Builder(mContext);
                    // The input is prefilled with the current remark, and the callback replaces
                    // remark with whatever was confirmed.
                    MaterialDialog dialog = builder2.content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .title("整单备注")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .input("", remark, (dialog1, input) -> {
                                if (input != null) {
                                    remark = input.toString();
                                } else {
                                    remark = "";
                                }
                            }).show();
                } else
                    Log.i(TAG, "commitOrder: ");

                break;
            case R.id.tv_scan_member:// 扫描会员
                // The camera scan result returns through onActivityResult with MEMBER_CODE_MSG.
                if (Global.getNumberOfCameras() > 0)
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), MEMBER_CODE_MSG);
                else
                    ToastUtils.show("检查到该设备没有摄像头，请选择其他扫描方式");
                break;
            case R.id.tv_select_member:
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show("已禁用,请刷卡");
                    return;
                }
                //判断用户是否有使用会员权限
                if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                    ToastUtils.show("您还没有使用会员权限，请联系管理员");
                    return;
                }
                // The button label decides the action: the select-member text opens the member
                // dialog, anything else, such as "确定", searches the typed text.
                if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                    SelectMemberDialog2 memberDialog = new SelectMemberDialog2(getActivity(), false);
                    memberDialog.showMemberDialog();
                    memberDialog.setOnItemClickListener(memberBean -> setMemberData(memberBean, true));
                } else {//搜索框的确定键功能
                    searchKeyword(binding.etMemberSearch.getText().toString());
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                }
                break;
            case R.id.txtBack:// 返回
                back();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case MEMBER_CODE_MSG:
                // The scanned member code arrives in the "codedContent" extra; an empty code only
                // shows a toast.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String code = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    }
                    searchKeyword(code);
                }
                break;
            // Request 2 is started by scanPay's camera branch, and its "result" extra is the
            // payment code.
            case 2:  //扫码支付回调
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String content = data.getStringExtra("result");
                    submitScanOrder(content);
                }
                break;
            case 121:  //扫码回调
                // Reads the first map in the "data" list extra and submits its "VALUE" entry. The
                // result code is not checked here.
                if (data != null) {
                    HashMap values = (HashMap) ((ArrayList) data.getExtras().getSerializable("data")).get(0);
                    String content = (String) values.get("VALUE");
                    submitScanOrder(content);
                }
                break;
            case START_PAY:
                // The numeric "pay_tp" code is mapped to a method label before the settlement is
                // posted, so the receipt and request carry the method actually used.
                if (data == null)
                    return;
                switch (resultCode) {
                    case Activity.RESULT_OK:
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
                        }
                        submitCashOrVipOrder(false);
                        ToastUtils.show("拉卡拉支付完成");
                        break;
                    case Activity.RESULT_CANCELED:
                        // Cancelled, -2 and any other result code only show a toast. None of them
                        // clears BillingTimes.
                        String reason = data.getStringExtra("reason");
                        if (!TextUtils.isEmpty(reason))
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel_) + reason);
                        else
                            ToastUtils.show(Global.getResourceString(R.string.pay_cancel));
                        break;
                    case -2:
                        String reason2 = data.getStringExtra("reason");
                        if (!TextUtils.isEmpty(reason2))
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail_) + reason2);
                        else
                            ToastUtils.show(Global.getResourceString(R.string.pay_fail));
                        break;
                    default:
                        ToastUtils.show(Global.getResourceString(R.string.pay_abnormal));
                }
                break;
            case 111://卡券查询回调
                // Only passes the scanned code on when a coupon dialog has been opened.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String content = data.getStringExtra("codedContent");
                    if (couponDialog != null)
                        couponDialog.getScanCoupon(content);
                }
                break;
        }
    }

    /**
     * 通过关键字获取所有符合条件的会员数据
     */
    private void searchKeyword(String keyword) {
        // The reply comes back as type 376, where only the first of up to 50 matches is used.
        showLoading("正在查找会员...");

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", keyword);
        presenter.getNewMemberList(hashMap);
        Global.hideSoftInputFromWindow(binding.etMemberSearch);
    }

    /**
     * 开始付款，流水号；现金、会员支付
     * 微信、支付宝扫码支付
     */
    private void commitOrder() {
        // The first match wins. When either leg is "微信", only its switch is checked; with it off,
        // that leg is relabelled with "记账" and settled directly without a scan.
        if (mPayMethod.equals("微信") || mPayMethod2.equals("微信")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_wechatpay())
                scanPay();
            else {
                if (mPayMethod.equals("微信"))
                    mPayMethod = "微信记账";
                if (mPayMethod2.equals("微信"))
                    mPayMethod2 = "微信记账";
                submitCashOrVipOrder(false);
            }
        } else if (mPayMethod.equals("支付宝") || mPayMethod2.equals("支付宝")) {
            if (Login.getInstance().getUserInfo().getUserconfig().isSv_enable_alipay())
                scanPay();
            else {
                if (mPayMethod.equals("支付宝"))
                    mPayMethod = "支付宝记账";
                if (mPayMethod2.equals("支付宝"))
                    mPayMethod2 = "支付宝记账";
                submitCashOrVipOrder(false);
            }
        } else if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付") || mPayMethod.equals("银联扫码") || mPayMethod2.equals("银联扫码")) {
            scanPay();
        } else {
            //LKL拉卡拉设备
            boolean KoolValue = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            //是否是LandiPos第三方设备，并且点击了银行卡支付
            if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()
                    && mPayMethod.equals("银行卡")) {
                scanPay();
            } else if (mPayMethod.equals("银行卡") && deviceBrand.contains("LANDI") && KoolValue) {// 拉卡拉支付
                MagCardReaderUtils.cardHalt();
                LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            } else {
                submitCashOrVipOrder(false);
            }
        }
    }

    private void scanPay() {
//是否存在待收款项
        double pendingPrice = Double.parseDouble(binding.tvPending.getText());
        // A pending amount is only allowed when a second method has replaced the "待收" label.
        if (pendingPrice > 0) {
            if (binding.tvDaishou.getText().toString().equals("待收")) {
                ToastUtils.show("待收 " + pendingPrice + "元,未能结算！");
                BillingTimes = 0;
                return;
            }
        }
//是否存在找零款项
        if (!binding.tvChange.getText().equals("0.00")) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            BillingTimes = 0;
            return;
        }
//实际支付款项不为0
        if (Double.parseDouble(binding.tvActualPrice.getText().toString().trim()) <= 0) {
            ToastUtils.show("实收金额应大于0");
            BillingTimes = 0;
            return;
        }
        String payMethod2 = binding.tvDaishou.getText().toString();
        String payMethod1 = binding.tvReceived.getText().toString();
        boolean KoolValue = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
        // The first device match takes the payment and returns. A leg is sent only if its label is
        // one of the listed methods, and when both legs qualify both calls are made in turn.
        if (deviceBrand.contains("LANDI") && KoolValue) {// 拉卡拉支付
            LakalaPayUtils lakalaPayUtils = new LakalaPayUtils(this);
            if (payMethod2.equals("微信") ||
                    payMethod2.equals("支付宝"))
                lakalaPayUtils.lakalaPay(mPayMethod2, binding.tvPending.getText());
            if (payMethod1.equals("微信") ||
                    payMethod1.equals("支付宝"))
                lakalaPayUtils.lakalaPay(mPayMethod, binding.tvActualPrice.getText().toString());
            return;
        }
        // 兼容商米了
        if (ShangmiPayUtils.getInstance(getContext()).isShangmiScanPay(payMethod2, payMethod1)) {//判断对应支付方式是否支持商米
            boolean SmValue = Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop");
            if (!SmValue) {
                ToastUtils.show("商米支付需要安装收银台才能使用");
                BillingTimes = 0;
                return;
            }
            if (payMethod2.equals("微信")
                    || payMethod2.equals("支付宝"))
                sendSunMiPay(1, binding.tvPending.getText());
            if (payMethod1.equals("微信")
                    || payMethod1.equals("支付宝"))
                sendSunMiPay(1, binding.tvActualPrice.getText().toString());
            return;
        }

        if (LandiCashierPay.getInstance(getContext()).isLandiDevice()
                && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {// 联迪 支付
            LandiCashierPay landiCashier = LandiCashierPay.getInstance(getContext());
            if (payMethod2.equals("微信") ||
                    payMethod2.equals("支付宝") ||
                    payMethod2.equals("银联扫码") ||
                    payMethod2.equals("银行卡"))
                landiCashier.landiPay(payMethod2, binding.tvPending.getText(), mOrderNumber);
            if (payMethod1.equals("微信") ||
                    payMethod1.equals("支付宝") ||
                    payMethod1.equals("银联扫码") ||
                    payMethod1.equals("银行卡"))
                landiCashier.landiPay(payMethod1, binding.tvActualPrice.getText().toString(), mOrderNumber);
            // The listener is attached right after the pay calls. A success maps the returned code
            // to the leg's label and then posts the settlement.
            landiCashier.setOnPayLickListener(new LandiCashierPay.onLandiPayClickListener() {
                @Override
                public void onPaySuccess(Bundle bundle) {
                    String payCode = bundle.getString("i_ret_erpCode");
                    // Example: "-1003" relabels the matching leg as "微信". Codes not listed keep
                    // the labels but still post the settlement.
                    if (!TextUtils.isEmpty(payCode)) {
                        switch (payCode) {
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
                public void onPayFailure(String errString) {
                    BillingTimes = 0;
                    ToastUtils.show("支付失败 ：" + errString);
                }
            });
            return;
        }
        // 第一、二支付方式都是人脸支付
        if (mPayMethod.equals("人脸支付") || mPayMethod2.equals("人脸支付")) {
            if (!MySharedPreferences.getData("sunmi_pay", false)) {
                ToastUtils.show("请在系统设置中开启收银台支付功能");
                BillingTimes = 0;
                return;
            }
            if (binding.tvDaishou.getText().toString().equals("人脸支付"))
                sendSunMiPay(2, binding.tvPending.getText());
            if (binding.tvReceived.getText().toString().equals("人脸支付"))
                sendSunMiPay(2, binding.tvActualPrice.getText().toString());
        } else {// 微信、扫码、扫描
            boolean isMultiCamera = Global.getNumberOfCameras() > 1;//检查是否支持多摄像头
            boolean isCameraUse = MySharedPreferences.getData("camera_scan_pay", false);
            // Code entry: camera activity (request 2) with more than one camera and the
            // "camera_scan_pay" preference, the mini scanner with that preference, otherwise a
            // dialog where "-1" means cancel.
            if (isMultiCamera && isCameraUse) {
                startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), 2);
            } else if (new SunMiMiniScanUtils(this).isSunMimini() && isCameraUse) {
                new SunMiMiniScanUtils(this).startScan();
            } else {
                ShowScanPayDialog showPayDialog = new ShowScanPayDialog(getActivity());
                showPayDialog.show();
                showPayDialog.setOkListener(code -> {
                    if (code.equals("-1")) {
                        BillingTimes = 0;
                        ToastUtils.show("结算取消");
                    } else {
                        submitScanOrder(code);
                    }
                });
            }
        }
    }

    /**
     * 人脸支付和扫码支付（兼容其他设备，用对应类和方法）
     * payType:1普通支付，2人脸
     * orderMoney:传递对应支付金额
     */
    private void sendSunMiPay(int payType, String orderMoney) {
        // Amounts must be numeric text. The trade number is mOrderNumber followed by epoch
        // seconds, so "A12" at 1000 seconds gives "A121000".
        if (Global.isNumber(orderMoney)) {
            String sm_out_trade_no = mOrderNumber
                    + System.currentTimeMillis() / 1000;
            // Mode 1 relabels "微信" and "支付宝" legs first, so the settlement posted from the
            // receiver carries that label.
            if (payType == 1) {//普通方式不分是微信还是支付宝，app内进行自动判断并展示支付方式
                if (mPayMethod.equals("微信") || mPayMethod.equals("支付宝"))
                    mPayMethod = "商米扫码付";
                if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝"))
                    mPayMethod2 = "商米扫码付";
                SunMiPayUtils.getInstance(getContext()).scanPay(sm_out_trade_no, orderMoney);
            } else {
                // Result of either mode arrives through shangMiPayReceiver, registered in
                // onCreate.
                SunMiPayUtils.getInstance(getContext()).facePay(sm_out_trade_no, orderMoney);
            }
        } else {
            BillingTimes = 0;
            ToastUtils.show("金额格式不正确，请调整！");
        }
    }

    //支付方式的兼容回写
    private void setPayMethod(String mPayMethod) {
        if (getActivity() != null) {
            if (this.mPayMethod.equals("微信") || this.mPayMethod.equals("支付宝")
                    || this.mPayMethod.equals("银联扫码") || this.mPayMethod.equals("银行卡")) {
                this.mPayMethod = mPayMethod;
                getActivity().runOnUiThread(() ->
                        binding.tvReceived.setText(mPayMethod));
            }
            if (mPayMethod2.equals("微信") || mPayMethod2.equals("支付宝")
                    || mPayMethod2.equals("银联扫码") || mPayMethod2.equals("银行卡")) {
                mPayMethod2 = mPayMethod;
                getActivity().runOnUiThread(() -> binding.tvDaishou.setText(mPayMethod));
            }
        }
    }

    /**
     * 提交现金、会员支付
     */
    private void submitCashOrVipOrder(boolean isSaoma) {
        try {
            // checkMoney returns null after showing its own toast; that path, and any exception
            // such as a failed parse, unlocks BillingTimes.
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                RequestSettle requestSettle = RequestRetailPay.RetailCashOrVipPay(intentFoodPay);
                //商米支付成功后带上支付回调的参数
                if (isSaoma) {
                    requestSettle.setPay_orderid(misId);
                    requestSettle.setPay_tradeno(platformId);
                    requestSettle.setPay_selOrderno(orderId);
                }

                showLoading("正在完成支付...");
                // The reply is type 15 in onHttpSuccess or onHttpError.
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * 提交微信、支付宝支付
     */
    private void submitScanOrder(String code) {
        try {
            // Validates like the cash path, then sends the scanned code; the reply is type 3.
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                RequestPayment requestPayment = RequestRetailPay.RetailScanPay(intentFoodPay, code);
                showLoading("正在完成支付...");
                presenter.submitOrder(requestPayment, Login.getInstance().getValues().getAccess_token());
            } else {
                BillingTimes = 0;
                Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
            }
        } catch (Exception e) {
            BillingTimes = 0;
            dismissLoading();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
        }
    }

    private void CashierSuccess() {
        // The dialog shows amounts read from the views, so these must still hold the settled
        // values.
        PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.showDialog(mOrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(),
                binding.tvPending.getText(), binding.tvChange.getText());

        // Only with an order list id does closing the dialog leave the screen and clear every
        // RetailCartDB row. back() runs once for each fragment of either type found.
        if (!TextUtils.isEmpty(intentTable.getSv_without_list_id())) {
            dialog.setOnItemClickListener(view -> {
                if (getFragmentManager() != null) {
                    for (Fragment fragment : getFragmentManager().getFragments()) {
                        if (fragment instanceof AntiCheckoutSettleFragment
                                || fragment instanceof AntiCheckoutFragment) {
                            back();
                        }
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });
            LitePal.deleteAll(RetailCartDB.class);
        } else
            Log.i(TAG, "CashierSuccess: 没有拿到挂单号！");
    }

    /**
     * 打印小票
     */
    private void cashSettlePrint(String print_type, double currentJifen, String authcode, String time) {
        // The cash box opens whenever the first leg is "现金", even when printing is turned off.
        if (mPayMethod.equals("现金")) {
            openLiandiCashBox();
        }
        if (!isToPrint)
            return;

        PrintInfoBean printInfoBean = new PrintInfoBean();
        try {
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(time));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        if (mMemberBean != null &&
                !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            // Without "MobilePhoneShow" a masked copy is made through a fastjson round trip, so
            // mMemberBean keeps the full phone and card number.
            MemberBean2.DataBean.DatasBean printMember = mMemberBean;
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {//是否展示全部的手机号
                printMember = JSON.parseObject(JSON.toJSONString(mMemberBean), MemberBean2.DataBean.DatasBean.class);
                printMember.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                printMember.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(printMember);
        }
        if (ConstantKT.EveryDaySerialNumber) { // 开启流水号
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOrderNumber(mOrderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        // Each leg's amount is matched by checking whether its label contains the pending or
        // received label. Example: "现金" shown in tvReceived takes the actual amount; a match on
        // both takes the received one.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        printInfoBean.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            // 获取操作员
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText()));
        printInfoBean.setPrintType(print_type);
        printInfoBean.setRemark(remark);
        if (!TextUtils.isEmpty(binding.tvSeller.getText().toString().trim())) {
            printInfoBean.setOperatorName(binding.tvSeller.getText().toString().trim());
        }
        printInfoBean.setZhifupinzheng(authcode);
        printInfoBean.setCurrentJifen(currentJifen);
        printInfoBean.setContext(getActivity());
        // Points line example: 200 points and auto 100 print a deduction of 2.00.
        if (integral_price > 0 && is_us_integral) {
            String msg = "本次使用:" + integral + "积分,抵扣" + Global.getDoubleMoney((double) integral / integral_auto);
            printInfoBean.setIntegral_msg(msg);
            printInfoBean.setIntegral(integral);
        }
        Print.retailSettlePrint(printInfoBean);
    }

    /**
     * 开联迪现金钱箱
     */
    private void openLiandiCashBox() {
        OpenCashUtilKT.openCashBox();
    }

    private IntentFoodPay checkMoney() {
        // Change above zero is only allowed with "现金" as first leg and an empty, cash or "待收"
        // second leg.
        double change = Double.parseDouble(binding.tvChange.getText());
        if (change > 0 && !mPayMethod.equals("现金")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return null;
        }
        if (change > 0 && !TextUtils.isEmpty(mPayMethod2)
                && !mPayMethod2.equals("现金")
                && !mPayMethod2.equals("待收")) {
            ToastUtils.show(Global.getResourceString(R.string.other_cash));
            BillingTimes = 0;
            return null;
        }
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show(Global.getResourceString(R.string.input_actual_receive));
            BillingTimes = 0;
            return null;
        }
        //判断卡额度
        if (checkMemberQuota()) {
            BillingTimes = 0;
            return null;
        }

        double pendingPrice = Double.parseDouble(binding.tvPending.getText());
        // A pending amount with the second label still the no_receive resource text blocks
        // settlement.
        if (pendingPrice > 0) {
            if (binding.tvDaishou.getText().toString().equals(Global.getResourceString(R.string.no_receive))) {
                ToastUtils.show(String.format(Global.getResourceString(R.string.no_receive_to_settle), pendingPrice + ""));
                BillingTimes = 0;
                return null;
            }
        }

        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setCouponBean(mCouponBean);
        intentFoodPay.setSv_without_list_id(intentTable.getSv_without_list_id());
        intentFoodPay.setOperatorId(operatorId);
        intentFoodPay.setMemberBean(mMemberBean);

        intentFoodPay.setSv_give_change(change);// 找零金额
        intentFoodPay.setOrderNumber(mOrderNumber);
        intentFoodPay.setOrder_payment(mPayMethod);
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())) {
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())) {
            intentFoodPay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        intentFoodPay.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvPending.getText()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            intentFoodPay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }
        intentFoodPay.setRemarks(remark);

        // With no second leg, receive is the typed amount; otherwise it is the cart's retail
        // total.
        if (TextUtils.isEmpty(mPayMethod2))
            intentFoodPay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        else
            intentFoodPay.setOrderReceivePrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getRetailSellTotalPrice());

        // Order_operator comes from the serial-number reply when that ran, or from Login
        // otherwise.
        if (TextUtils.isEmpty(Order_operator)) {
            Order_operator = Login.getInstance().getOrder_operator();
        }
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
        // Points are sent only while the checkbox is on and an offset exists; otherwise 0.
        if (integral_price > 0 && is_us_integral)
            intentFoodPay.setIntegral(integral);
        else
            intentFoodPay.setIntegral(0);
        // Type 2 sends its amount as setDeserved_cash. Type 1 sends setDeserved, and only when a
        // member is set.
        if (mFullReduce != null && mFullReduce.getGivingType() == 2) {//满赠
            intentFoodPay.setGivingtype(mFullReduce.getGivingType());
            intentFoodPay.setDeserved_cash(mFullReduce.getGivingAmount());
        } else if (mMemberBean != null && mFullReduce != null && mFullReduce.getGivingType() == 1) {//满减
            intentFoodPay.setGivingtype(mFullReduce.getGivingType());
            intentFoodPay.setDeserved(mFullReduce.getGivingAmount());
        }
        return intentFoodPay;
    }

    //判断卡额度
    private boolean checkMemberQuota() {
        //判断卡额度
        if (mPayMethod.equals("储值卡") || mPayMethod2.equals("储值卡")) {
            // Applies only to stored-card legs and a configured minimum above 0. Example: minimum
            // 50, balance 120 and actual 80 give 120−50=70, and 80>70 blocks.
            if (mMemberBean != null && mCardBalance > 0) {
                if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                    ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                    dismissLoading();
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);//加载动画资源文件
                    binding.tvMcardBlance.startAnimation(shake); //给组件播放动画效果
                    return true;
                } else if (Double.parseDouble(binding.tvActualPrice.getText().toString()) >
                        CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                    ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                    dismissLoading();
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);//加载动画资源文件
                    binding.tvMcardBlance.startAnimation(shake); //给组件播放动画效果
                    return true;
                }
            }
        }
        return false;
    }

    //开启流水号，获取每日流水号；关闭流水号，直接结算
    private void getEveryDaySerialNumberOrSettlement() {
        // Locks key 18 before any request starts. With serial numbers on, commitOrder waits for
        // reply 18; otherwise it runs right away.
        BillingTimes = 1;
        if (ConstantKT.EveryDaySerialNumber) { // 开启流水号
            showLoading(Global.getResourceString(R.string.is_paying));
            presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
        } else {
            commitOrder();
        }
    }

    //清除会员数据
    private void clearMember() {
        UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText("");//名字
        binding.tvUserPhone.setText("");//电话号码
        binding.tvDiscount.setText("");//折扣
        binding.tvIntegral.setText("");//积分
        binding.tvBalance.setText("");//余额
        binding.tvLeijiIntegral.setText("");//累计
        binding.tvBirthday.setText("");//生日
        binding.tvLevel.setText("");//级别

        binding.tvUseIntegral.setText("");//使用积分
        binding.tvSelectCoupon.setText("");// 优惠卷抵68.00
        binding.tvCouponName.setText("优惠券");//优惠卷名称

        // Next digit replaces the amount. All pricing inputs go back to defaults, including the
        // whole-order multiplier and coupon.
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
        integral_price = 0;
        integral = 0;
        mChangeDiscount = 1;

        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");
        // With mMemberBean now null, original prices are restored without a member. The config
        // request then lets reply 9 select the first method again.
        GlobalProductCalculateUtil.toRetailOringin(mMemberBean);
        retailChangePrice();
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
    }

    private void showSecondScreen() {
        // Built from the current view texts plus the discount, which is original minus receive.
        SecondScreen noticeMessage = new SecondScreen();
        noticeMessage.setPrice(binding.tvPrice.getText());
        noticeMessage.setChange(binding.tvChange.getText());
        noticeMessage.setActualPrice(binding.tvActualPrice.getText().toString());
        noticeMessage.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        noticeMessage.setOrderReceivePrice(mOrderReceivePrice);
        // On a T1 the customer screen is used only with the "scrren_switch" preference; other
        // devices always use showKcSecondScreen.
        if (Global.isShangmiT1()) {
            boolean is_secondScreen_switch = MySharedPreferences.getData("scrren_switch", false);
            if (is_secondScreen_switch) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondSmSettleShow(noticeMessage);
            }
        } else
            Global.showKcSecondScreen(noticeMessage);
    }

    @Override
    public void onHttpSuccess(int type, Message msg) {
        super.onHttpSuccess(type, msg);
        switch (type) {
            case 15:
                dismissLoading();
                Settle bean = (Settle) msg.obj;
                // A non-empty server result replaces mOrderNumber so the receipt and success
                // dialog show the settled number.
                String result = bean.getResult();
                if (!TextUtils.isEmpty(result))
                    mOrderNumber = result;
                // Opens the cash box for every settlement reply; cashSettlePrint below opens it
                // again when the first leg is "现金".
                openLiandiCashBox();
                cashSettlePrint(Global.getResourceString(R.string.settle_print),
                        bean.getOrderInfo().getOrder_integral(), "", bean.getOrderInfo().getOrder_datetime());

                CashierSuccess();
                break;
            case 3:
                dismissLoading();
                SubmitOrder orderBean = (SubmitOrder) msg.obj;
                String result2 = orderBean.getResult();
                if (!TextUtils.isEmpty(result2))
                    mOrderNumber = result2;
                // Scan settlements also print the returned authcode.
                cashSettlePrint(Global.getResourceString(R.string.settle_print),
                        orderBean.getOrderInfo().getOrder_integral(), orderBean.getOrderInfo().getAuthcode(), orderBean.getOrderInfo().getOrder_datetime());

                CashierSuccess();
                break;
            case 18:
                dismissLoading();
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                // Stores the daily serial number and operator for checkMoney, then continues the
                // checkout.
                everyday_serialnumber = serialNumber.getValues();
                Order_operator = serialNumber.getOrder_operator();

                commitOrder();
                break;
            case 376:
                dismissLoading();
                MemberBean2 memberBean2 = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> member = memberBean2.getData().getDatas();
                if (member != null && member.size() > 0) {
                    binding.etMemberSearch.setText("");
                    MemberBean2.DataBean.DatasBean foundMember = member.get(0);
                    // When isAbleCost2 returns true the member is skipped without a message from
                    // this code.
                    if (MemberManagerUtils.isAbleCost2(foundMember))
                        return;

                    // Without a deadline cha stays 1 and passes. A day interval of 0 or less
                    // rejects the card as expired.
                    int cha = 1;
                    if (!TextUtils.isEmpty(foundMember.getSv_mr_deadline())) {
                        String deadline = foundMember.getSv_mr_deadline().substring(0, Math.min(10, foundMember.getSv_mr_deadline().length()));//10:2019-12-12 00:00:00
                        cha = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
                    }
                    if (cha <= 0) {
                        ToastUtils.show("此卡已过期");
                        return;
                    }
                    // Status 1 rejects the card with the lost-card message.
                    if (foundMember.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    setMemberData(foundMember, true);
                } else
                    ToastUtils.show("没有搜索到结果");
                break;
            case 39:
                OperatorBean operatorBean = (OperatorBean) msg.obj;
                OperatorList.addAll(operatorBean.getValues());
                break;
            case 2://获取每日订单号
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The order number is read from the "nomber" key of the returned JSON; a parse
                    // failure leaves mOrderNumber unset.
                    JSONObject json = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    mOrderNumber = json.optString("nomber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                ConfigPay pay = (ConfigPay) msg.obj;
                // Empty config shows the retry link and leaves the current list as it is.
                if (TextUtils.isEmpty(pay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                    return;
                }
                if (payMethodList.size() > 0)
                    payMethodList.clear();
                PaymentMethod paymentMethod = new PaymentMethod();
                payMethodList.addAll(paymentMethod.getConfigPay(pay, mMemberBean));
                // Without a member the first configured method is preselected as the first leg.
                if (payMethodAdapter.getItemCount() > 0) {
                    payMethodAdapter.addPay(payMethodList.get(0));
                    mPayMethod = payMethodList.get(0).getPaytype();
                    binding.tvReceived.setText(mPayMethod);
                    binding.tvGetPay.setVisibility(View.GONE);
                }
                if (mMemberBean != null) {
                    payMethodAdapter.clearPay();
                    // With a member the selection is redone from their balance: enough selects the
                    // last listed method as stored card, zero or less selects nothing and plays a
                    // sound, and a partial balance splits like onItemClick.
                    if (mMemberBean.getSv_mw_availableamount() >= mOrderReceivePrice) {
                        mPayMethod = "储值卡";
                        binding.tvReceived.setText("储值卡");
                        binding.tvDaishou.setText("待收");
                        payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                    } else if (mMemberBean.getSv_mw_availableamount() <= 0) {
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
                payMethodAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onHttpError(int type, String bean, String msg) {
        super.onHttpError(type, bean, msg);
        dismissLoading();
        // A failed config load shows the retry link.
        if (type == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else if (type == 15) {
            boolean KoolValue = Global.checkAppInstalled(getContext(), "com.lkl.cloudpos.payment");
            // On this device path a failed settlement after a "支付宝" or "微信" leg asks for
            // confirmation and then posts the same settlement again; elsewhere the error is shown.
            if (deviceBrand.contains("LANDI") && KoolValue) {// 拉卡拉支付
                if (this.mPayMethod.equals("支付宝") || this.mPayMethod.equals("微信")) {
                    new ConfirmOperate(getContext(), "为避免订单记录丢失，请点击确认操作?", aBoolean -> {
                        if (aBoolean)
                            submitCashOrVipOrder(false);
                    });
                }
            } else {
                ToastUtils.show(bean + msg);
            }
        } else if (type == 3) {
            // A failed scan payment refocuses the search field and resets its input type to the
            // card-only setting.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ToastUtils.show(bean + "   " + StringUtil.getNotNullString(msg, "请检查是否已开通支付"));
        } else {
            ToastUtils.show(bean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //拉卡拉C10一代支付，初始化读卡
        if (Global.isLiandiC10Device()) {
            MagCardReaderUtils.magCardSearch(this);
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.searchRFCard(this);
        }

        // Refocuses the search field on each return so a hardware scanner's Enter reaches the
        // IME_NULL branch.
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(MemberUseUtils.isAvailable() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Halts the RF card reader on "LANDI" devices when it is open.
        if (Global.getDeviceBrand().contains("LANDI")) {
            if (SwipeRFCard.CheckisOpen())
                SwipeRFCard.cardHalt();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //退出支付界面，数据源记录回滚
        GlobalProductCalculateUtil.toRetailOringin_land();
        if (Global.checkAppInstalled(getContext(), "com.alipay.zoloz.smile")
                || Global.checkAppInstalled(getContext(), "com.sunmi.payment.desktop")) {
            if (shangMiPayReceiver != null && getActivity() != null) //商米收款回调刷新
                getActivity().unregisterReceiver(shangMiPayReceiver);
        }
    }

    //商米支付成功或失败回调
    private ShangMiPayReceiver shangMiPayReceiver = new ShangMiPayReceiver(new OnPayClickListener() {
        @Override
        public void onSuccess(SMPayResult smPayResult) {
            misId = smPayResult.getMisId();
            platformId = smPayResult.getPlatformId();
            orderId = smPayResult.getOrderId();
            // Unlocks and posts the settlement with the returned ids attached.
            BillingTimes = 0;
            submitCashOrVipOrder(true);
        }

        @Override
        public void onFail(String msg) {
            // A failed payment clears both legs and every OfflineOrderDB row before showing the
            // message.
            mPayMethod = "";
            mPayMethod2 = "";
            BillingTimes = 0;
            payMethodAdapter.clearPay();
            LitePal.deleteAll(OfflineOrderDB.class);
            dismissLoading();
            ToastUtils.show(msg);
        }
    });

    @Override
    public void getNFCContent(String content) {
        // Empty card numbers are refused; any other value is searched like a typed code.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("卡号为空");
            return;
        }
        if (content != null) {
            searchKeyword(content);
        }
    }

    @Override
    public void magCardReaderResult(String cardNum) {
        // Magnetic card numbers go straight to the member search with no empty check.
        searchKeyword(cardNum);
    }
}
