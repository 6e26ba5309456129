/*
 * Runs the settlement screen for returning goods. On create it takes an IntentCashierSettle
 * argument, or asks the presenter for an order number. It then loads the payment-method config and
 * shows the clothing cart total from GlobalProductCalculateUtil. The cashier keys in the received
 * amount on an on-screen keyboard, picks up to two payment methods, can attach a member and a
 * whole-order price or discount, and submits the return. Presenter replies arrive in onHttpSuccess
 * and onHttpError by integer tag and write the same fields the keyboard and click handlers read:
 * mPayMethod, mPayMethod2, mOrderReceivePrice and mMemberBean.
 */
package com.torvito.total.fuzhuang_land.fragment.cashier;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.constant.RequestReturnProductPay;
import com.torvito.total.databinding.FragmentReturnProductBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.pending.CashierLeftChangeFragment;
import com.torvito.total.fuzhuang_land.fragment.cashier.pending.PendingOrderFragment;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.OfflineOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnProduct;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.MemberUseUtils;
import com.torvito.total.utils.NetWorkUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.uuzuche.QrCodeActivity;
import com.torvito.total.view.widget.MemberRechargeDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.SelectMemberDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 退货结算页面
 */
public class ReturnProductFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener {
    //region 成员变量
    private static final int MEMBER_CODE_MSG = 1;

    private FragmentReturnProductBinding binding;
    /**
     * Starts as an empty instance. onCreate replaces it with the serialized "IntentCashierSettle"
     * argument whenever arguments exist, and CashierSuccess later reads its sv_without_list_id.
     */
    private IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Backing list shared with payMethodAdapter. The tag 9 reply clears and refills it in place,
     * so the adapter sees the new entries after notifyDataSetChanged.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    private PayPresenter presenter;
    /**
     * Cart total before any member price or discount, set by fzChangePrice. It is compared with
     * mOrderReceivePrice to decide whether the struck-through original price shows and to compute
     * the discount total.
     */
    private double orderOriginalTotalPrice = 0.0;
    /**
     * Amount due after member pricing, whole-order change and ZerosetUtil.setMoling rounding.
     * Change, pending amount and stored-value checks are all measured against this value.
     */
    private double mOrderReceivePrice = 0.0;
    /**
     * Last numeric value parsed from tvActualPrice in afterTextChanged.
     */
    private double actualPrice = 0.0;
    /**
     * Copied into the receipt only when ConstantKT.EveryDaySerialNumber is set; otherwise the
     * receipt gets an empty string.
     */
    private String everyday_serialnumber = "";
    /**
     * Comes either from the argument's wt_nober or from the order-number request made in onCreate.
     * It is used on receipts and in the success dialog.
     */
    private String mOrderNumber; //订单号
    private String Order_operator; //接单人
    /**
     * First payment method name. An empty string means none chosen, and the submit key refuses
     * both empty and "待收".
     */
    private String mPayMethod = "";  //支付方式
    /**
     * Second payment method name. "待收" here means an outstanding balance with no method chosen for
     * it yet.
     */
    private String mPayMethod2 = "";  //支付方式
    private String remark = ""; //备注信息
    /**
     * While true, the next digit key replaces the amount instead of appending to it. Choosing a
     * payment method or clearing the member sets it back to true.
     */
    private boolean isFirstInput = true;
    /**
     * Key labels in keyboard position order, taken from keyboardView.getDatas(); a key's position
     * indexes its label here.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * The submit key refuses while this is above zero. Error paths in submission and onHttpError
     * set it back to 0.
     */
    private int BillingTimes = 0; //结算点击次数
    /**
     * Toggled by keyboard position 17. cashSettlePrint returns at once while it is false, so
     * pre-printing is skipped too.
     */
    private boolean isToPrint = true;
    private String deviceBrand;
    /**
     * Whole-order discount as a multiplier, where 1.0 means none. The discount dialog stores
     * discount × 0.1, so an entry of 8 becomes 0.8.
     */
    private double mChangeDiscount = 1.0;
    /**
     * While true, an IME_NULL editor action on the search box (such as an Enter sent at the end of
     * a scan) runs a member search. Its value is refreshed from UIUtils.getFocus.
     */
    private boolean IsScan = true;
    /**
     * Read from the user config in initData. When above zero, setMemberData shows it as the
     * minimum card balance notice.
     */
    private double mCardBalance = 0.0;
    /**
     * Reused for every member search; each call to searchKeyword overwrites the same keys.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Currently attached member, or null. Price calculation, stored-value payment checks and
     * receipts all read it.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;
    private static final int START_PAY = 20;
    //endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created here so that the order-number requests below can use it;
        // initData creates one only if it is still missing.
        super.onCreate(savedInstanceState);
        if (presenter == null)
            presenter = new PayPresenter(this);

        // Three outcomes: arguments that carry wt_nober use it as the order number, arguments
        // without it trigger a server request, and no arguments at all also trigger a request.
        Bundle args = getArguments();
        if (args != null) {
            intentCashierSettle = (IntentCashierSettle) args.getSerializable("IntentCashierSettle");
            if (intentCashierSettle != null) {
                if (TextUtils.isEmpty(intentCashierSettle.getWt_nober())) {
                    //没数据生成网络订单号
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                } else {
                    mOrderNumber = intentCashierSettle.getWt_nober();
                }
            }
        } else {
            presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so inflation, initView and initData run
            // only the first time; later calls return the same view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_return_product, container, false);

                rootView = binding.getRoot();
                initView();
                initData();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return rootView;
    }

    private void initView() {
        // Payment methods are laid out in a five-column vertical grid bound to payMethodList.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);
        deviceBrand = Global.getDeviceBrand();

        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvScanMember.setOnClickListener(this);
        binding.tvSelectMember.setOnClickListener(this);
        binding.tvClearMember.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.etMemberSearch.setOnClickListener(this);

        // When MemberUseUtils.isAvailable() is true, scanning and typing a member are disabled,
        // and the select-member click is refused as well.
        if (MemberUseUtils.isAvailable()) {
            binding.tvScanMember.setEnabled(false);
            binding.etMemberSearch.setEnabled(false);
        }

        keyBoardData = binding.keyboardView.getDatas();
        // Positions 17, 9, 14 and 18 (print toggle, discount, pre-print, submit) work for
        // everyone. Every other key, including digits and the reset key, needs the
        // "Change_Receive" front authority, or only a no-permission toast is shown.
        binding.keyboardView.setOnKeyBoardClickListener((v, holder, position) -> {
            if (position == 17 || position == 9 || position == 14 || position == 18
                    || AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                String currentPrice = binding.tvActualPrice.getText().toString().trim();
                // Candidate text with the pressed label appended. Only the length-limit branch
                // further down uses it.
                String value = currentPrice + keyBoardData.get(position);

                // Position 4 resets the amount field and the whole-order discount. It restores
                // original prices, reapplies the member discount at 1.0, recomputes the due amount
                // and clears both payment methods. Unlike fzChangePrice, this path writes the due
                // amount to tvPrice and tvPending without ZerosetUtil.setMoling.
                if (position == 4) {
                    binding.tvActualPrice.setText("");
                    binding.tvActualPrice.setHint("0.00");
                    binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                    mChangeDiscount = 1.00;
                    binding.tvChangeDiscount.setVisibility(View.GONE);

                    GlobalProductCalculateUtil.toFzOringin(mMemberBean);
                    GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);
                    mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
                    binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                    binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));

                    mPayMethod = "";
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay();
                    payMethodAdapter.setdaishou(false);
                    binding.tvReceived.setText("实收");
                    binding.tvDaishou.setText("待收");
                } else if (position == 17) {
                    // Button colours follow the state: white text on the confirm background while
                    // printing is on, primary text on the blue background while it is off.
                    isToPrint = !isToPrint;
                    if (isToPrint) {
                        ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.white));
                        v.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                    } else {
                        ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                        v.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                    }

                } else if (position == 9) {
                    // When isPriceAndDiscount() returns true, the discount dialog is refused with
                    // a message about missing price-change permission.
                    if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                        ToastUtils.show("您还没有改价改折权限,请联系管理员");
                        return;
                    }
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        disCount();
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }

                } else if (position == 14) {
                    // Pre-print uses a 2500 ms double-click window. It prints the current order
                    // number and time with currentJifen 0, and only if isToPrint is on.
                    if (!NoDoubleClickUtils2.isDoubleClick(2500)) {
                        cashSettlePrint(0, Global.getResourceString(R.string.pre_print), mOrderNumber, DateUtil.getDateTime());
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else if (position == 18) {
                    // "待收" as the first method happens when no real method covers the amount, so
                    // the return is not submitted.
                    if (mPayMethod.equals("待收")) {
                        ToastUtils.show("请选择有效的支付方式");
                        BillingTimes = 0;
                        return;
                    }

                    //得到支付方式之后去结算
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        // Guards run in order: repeat submission, no payment method, no network,
                        // then an empty cart.
                        if (BillingTimes > 0) {
                            ToastUtils.show("订单正在结算，请勿重复提交！");
                            return;
                        }

                        if (TextUtils.isEmpty(mPayMethod)) {
                            ToastUtils.show(Global.getResourceString(R.string.pay_type));
                            return;
                        }


                        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                            ToastUtils.show(Global.getResourceString(R.string.network_error));
                            return;
                        }

                        // Counts FzCartDB rows with positive quantity. The return is submitted
                        // only if at least one exists; otherwise a dialog offers to go back.
                        int productCount = LitePal.where("quantity>0").count(FzCartDB.class);
                        if (productCount > 0)
                        {
                            //直接结算
                            submitReturnProductOrder();


                        } else {
                            final ShowMessageDialog infoAlertDialog = new ShowMessageDialog(getActivity());
                            infoAlertDialog.show(Global.getResourceString(R.string.no_order_submit), Global.getResourceString(R.string.back), false);
                            infoAlertDialog.setOkListener(view -> back());
                        }

                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                } else if (position == 3) {
                    // Quick-amount keys at positions 3, 8 and 13 set 100, 50 or 20 outright and
                    // leave isFirstInput unchanged.
                    binding.tvActualPrice.setText("100");
                } else if (position == 8) {
                    binding.tvActualPrice.setText("50");
                } else if (position == 13) {
                    binding.tvActualPrice.setText("20");
                } else {
                    // Digit and dot input: the first press replaces the text, and a second dot is
                    // ignored. A dot on empty text gives "0.", and a digit after a lone "0"
                    // replaces it. Anything else is appended only while the result stays below
                    // 99999999.99, so "12" plus "5" becomes "125".
                    if (isFirstInput)
                        binding.tvActualPrice.setText(keyBoardData.get(position));
                    else {
                        if (keyBoardData.get(position).equals("."))
                            if (binding.tvActualPrice.getText().toString().contains("."))
                                return;

                        if (keyBoardData.get(position).equals(".")
                                && binding.tvActualPrice.getText().toString().length() == 0) {
                            binding.tvActualPrice.setText("0.");
                            return;
                        }
                        if ((binding.tvActualPrice.getText().toString().equals("0")
                                && binding.tvActualPrice.getText().toString().length() == 1)
                                && !keyBoardData.get(position).equals(".")) {
                            binding.tvActualPrice.setText(keyBoardData.get(position));
                        } else {
                            boolean isLessValue = Double.parseDouble(value) < Double.parseDouble("99999999.99");
                            if (isLessValue) {
                                binding.tvActualPrice.setText(value);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                                return;
                            }
                        }
                    }
                    isFirstInput = false;
                }
                // The second screen is refreshed after each key that does not return early.
                showSecondScreen();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
            }
        });

        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals. For "12.345", indexOf(".") is 2 and 5 - 2 = 3 > 2,
                // so the text is cut to "12.34" and the cursor moved to the end. The setText call
                // re-enters this watcher, which then finds nothing left to trim.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }
                // A leading zero may only be followed by a dot: "0.5" stays, while "05" is cut
                // back to "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-numeric text is ignored. Otherwise v = received − due: with 80 due and 100
                // received, change shows 20.00 and pending 0.00. With 50 received, pending shows
                // 30.00 and setdaishou(true) is passed to the adapter, the only branch that does
                // so.
                boolean isNumber = Global.isNumber(s.toString());
                if (isNumber) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    double v = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (v > 0) {
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(v));
                        payMethodAdapter.setdaishou(false);
                    } else if (v == 0) {
                        //找零一方
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(v)));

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
                // The select button's label shows whether the box holds text, and onClick reads
                // that label to choose between opening the member dialog and searching.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.confirm));
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectMember.setText(Global.getResourceString(R.string.select_member));
                    binding.ivSearchClear.setVisibility(View.GONE);
                }
            }
        });

        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An IME_NULL action while IsScan is true is handled as scanner input: the text is
            // searched, the box emptied, and IsScan taken from getFocus(false). An empty box just
            // refocuses. IME_ACTION_SEARCH searches but keeps the text; any other action refocuses
            // and is not consumed.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String trim = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(trim)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(trim);
                    binding.etMemberSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);

                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String trim = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(trim)) {
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(trim);
                    return true;
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
            }
            return false;
        });

        // Retry for a failed payment-config load. The reply lands in the tag 9 branch of
        // onHttpSuccess, or in onHttpError, which shows this link again.
        binding.tvGetPay.setOnClickListener(v -> {
            binding.tvGetPay.setText("正在获取支付方式...");
            //去配置请求支付方式
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });

        //会员卡充值
        binding.tvRechargeMoney.setOnClickListener(v -> {
            // Recharging needs an attached member. The callback stores the returned member and
            // redisplays it with changeDiscount false, so prices and payment methods are not
            // recomputed.
            if (mMemberBean == null) {
                ToastUtils.show("请选择会员！");
            } else {
                MemberRechargeDialog memberRechargeDialog = new MemberRechargeDialog(getActivity());
                memberRechargeDialog.showDialog(mMemberBean);
                memberRechargeDialog.setOnClickListener(memberBean -> {
                    this.mMemberBean = memberBean;
                    setMemberData(memberBean, false);
                });
            }
        });

    }

    private void initData() {
        if (presenter == null)
            presenter = new PayPresenter(this);
        // Requests the payment-method config (handled as tag 9) and the employee list.
        // fzChangePrice then computes the first totals with no member attached.
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());

        fzChangePrice();
        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
    }


    /**
     * 优惠列表
     */
    private void disCount() {
        final PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(getActivity());
        // The dialog opens with the current member-priced total and a starting discount of 1.00.
        preferentialDialog.showPreferentialDialog(GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean), 1.00);

        preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double cash) {
                // Unless Constant.Cash_Allow_Without_Discount is set, a positive order minimum
                // blocks lower prices: with a minimum of 50, entering 40 is refused with a toast
                // showing 50.
                double fzMinOrderPrice = GlobalProductCalculateUtil.getFZMinOrderPrice();
                if (!Constant.Cash_Allow_Without_Discount && fzMinOrderPrice > 0.0
                        && cash < fzMinOrderPrice) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + fzMinOrderPrice);
                    return;
                }

                // Original prices are restored first so the new whole-order price replaces any
                // earlier change instead of stacking on it.
                GlobalProductCalculateUtil.toFzOringin(mMemberBean);

                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单改价" + Global.getDoubleMoney(cash));
                GlobalProductCalculateUtil.FZMemberPrice(mMemberBean, cash);

                // Payment selections are dropped because the due amount is about to change.
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                fzChangePrice();
            }

            @Override
            public void onDiscountClick(double discount) {
                double fzMinOrderPrice = GlobalProductCalculateUtil.getFZMinOrderPrice();
                // The discount is entered on a ten-point scale: 8 gives 8 × 0.1 = 0.8, and a total
                // of 100 becomes 80 for the minimum-price check.
                if (!Constant.Cash_Allow_Without_Discount && fzMinOrderPrice > 0.0
                        && CalculateUtil.multiply3(GlobalProductCalculateUtil.getFZSellTotalPrice(), CalculateUtil.multiply4(discount, 0.1)) < fzMinOrderPrice) {
                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + fzMinOrderPrice);
                    return;
                }

                GlobalProductCalculateUtil.toFzOringin(mMemberBean);

                // Stored so that resetting with key 4 and attaching a member can reapply this
                // multiplier.
                mChangeDiscount = CalculateUtil.multiply4(discount, 0.1);
                binding.tvChangeDiscount.setVisibility(View.VISIBLE);
                binding.tvChangeDiscount.setText("整单折扣" + discount + "折");
                GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                fzChangePrice();


            }

        });
    }


    @SuppressLint("SetTextI18n")
    private void fzChangePrice() {
        // Recomputes due and original totals and resets pending and change. Writing the due amount
        // into tvActualPrice fires afterTextChanged, where v is 0, so pending and change settle at
        // 0.00 with no shortfall flagged.
        mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice(mMemberBean);
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");

        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        String discountStr = "优惠合计:" +
                Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvDiscountTotal.setText(discountStr);

        // Exact double comparison. With an original of 120 and 100 due, the original shows struck
        // through and the discount total shows 20.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }

    private void setMemberData(MemberBean2.DataBean.DatasBean memberBean, boolean changeDiscount) {
        // With changeDiscount true, the previous member is cleared first. clearMember also resets
        // mChangeDiscount to 1.0, so a whole-order discount does not survive choosing a member.
        if (changeDiscount)
            //需要清除
            clearMember();
        mMemberBean = memberBean;
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar,
                R.mipmap.huiyuan, 100);

        binding.tvUserName.setText(memberBean.getSv_mr_name());
        // The full mobile number shows only with the "MobilePhoneShow" member authority; otherwise
        // it goes through Global.getFormPhone.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        } else {
            binding.tvUserPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
        }
        String discount = Global.getDoubleString(memberBean.getSv_ml_commondiscount()) + "折";
        binding.tvDiscount.setText(discount);//会员普通(商品)折扣

        binding.tvIntegral.setText(String.valueOf(memberBean.getSv_mw_availablepoint()));//可用积分
        String availableamount = CalculateUtil.getTwoDecimal2(memberBean.getSv_mw_availableamount());

        binding.tvBalance.setText(availableamount);//可用余额

        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));//累计积分

        binding.tvLevel.setText(memberBean.getSv_ml_name());//会员等级

        if (mCardBalance > 0) {
            binding.tvMcardBlance.setVisibility(View.VISIBLE);
            binding.tvMcardBlance.parsePrice(mCardBalance)
                    .showSymbol("会员卡余额不能低于会员最低的配置金额￥");
        } else {
            binding.tvMcardBlance.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // Takes characters 5 to 9, for example "05-12" from "1990-05-12 00:00:00". A non-empty
            // birthday shorter than 10 characters would throw.
            String birthDay = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthDay);//生日
        }

        // Applies the member discount with the current multiplier and re-requests the payment
        // config, so the tag 9 handler picks the stored-value card by member balance.
        // fzChangePrice then refreshes the totals it compares against.
        if (changeDiscount) {
            GlobalProductCalculateUtil.FZMemberDiscount(mMemberBean, mChangeDiscount);

            binding.tvIntegralPrice.setVisibility(View.GONE);

            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
            fzChangePrice();
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // Rebuilds both methods from the adapter's current selection.
        isFirstInput = true;
        mPayMethod = "";
        mPayMethod2 = "";
        List<PayMethod> pay = payMethodAdapter.getPay();
        // With two selections, the first is the received method and the second covers the pending
        // amount parsed from tvPending. A stored-value card as second method with too little
        // balance (pending 30, balance 20) is removed again with a toast.
        if (pay.size() == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = pay.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = pay.get(1).getPaytype();
            double daishou = Double.parseDouble(binding.tvPending.getText().toString());
            if (mMemberBean != null && mPayMethod2.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < daishou) {
                    ToastUtils.show("会员余额不足!");
                    mPayMethod2 = "";
                    payMethodAdapter.clearPay(pay.get(1));
                    return;
                }
            }
            mPayMethod2 = pay.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);
        } else if (pay.size() == 1) {
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = pay.get(0).getPaytype();
            if (mMemberBean != null && mPayMethod.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    //1、切换到储值卡支付，但是会员余额不足
                    mPayMethod = "储值卡";
                    binding.tvReceived.setText("储值卡");
                    binding.tvActualPrice.setText(Global.getDoubleMoney(mMemberBean.getSv_mw_availableamount()));
                    //切换到储值卡，得到余额实收，差额待收到下一个支付方式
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
            // With nothing selected, the method fields take the placeholder labels "实收" and "待收".
            binding.tvPayModel.setVisibility(View.GONE);
            if (mMemberBean != null && mPayMethod.equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < mOrderReceivePrice) {
                    //1、切换到储值卡支付，但是会员余额不足
                    ToastUtils.show("会员余额不足!");
                    mPayMethod = "";
                    payMethodAdapter.clearPay();
                    return;
                }
            }
            mPayMethod = "实收";
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtBack:
                // Leaves the screen, posts a RefreshTableOrder event and sets
                // Constant.isAbleT2miniNFC back to true.
                back();
                EventBus.getDefault().post(new RefreshTableOrder(216, ""));
                Constant.isAbleT2miniNFC = true;
                break;
            case R.id.tv_scan_member:
                // Scanning needs at least one camera. QrCodeActivity.isLand is set before the
                // activity starts, and MEMBER_CODE_MSG is the request code.
                if (Global.getNumberOfCameras() > 0) {
                    QrCodeActivity.isLand = true;
                    Intent startQrCode = new Intent(getContext(), QrCodeActivity.class);
                    startActivityForResult(startQrCode, MEMBER_CODE_MSG);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_camera));
                }
                break;
            case R.id.tv_select_member:
                // Refused when MemberUseUtils.isAvailable() is true or the "userbur" front
                // authority is missing.
                if (MemberUseUtils.isAvailable()) {
                    ToastUtils.show(Global.getResourceString(R.string.disabled));
                    return;
                }
                if (!AuthorityUtils.getInstance().isFrontAuthority("userbur")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                // The button's current label decides: the select-member text opens the member
                // dialog, while the confirm text searches what is in the box.
                if (binding.tvSelectMember.getText().toString().contains(Global.getResourceString(R.string.select_member))) {
                    SelectMemberDialog selectMemberDialog = new SelectMemberDialog(getActivity(), false);
                    selectMemberDialog.showMemberDialog();
                    selectMemberDialog.setOnItemClickListener(memberBean -> {
                        setMemberData(memberBean, true);
                    });
                } else {
                    searchKeyword(binding.etMemberSearch.getText().toString());
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                }
                break;
            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Asks for a remark of 1 to 100 characters, prefilled with the current one.
                    // The saved remark goes into the return body and onto receipts.
                    new MaterialDialog.Builder(mContext).title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 100, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .positiveText("确定")
                            .negativeText("取消")
                            .input("说点什么", remark, (dialog, content) -> {
                                remark = (content != null) ? content.toString() : "";
                                ToastUtils.show("备注成功！");
                            }).show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.iv_search_clear:
                binding.etMemberSearch.setText("");
                break;
            case R.id.tv_clear_member:
                clearMember();
                break;
        }

    }

    private void searchKeyword(String keyword) {
        // The loading indicator is dismissed in the tag 376 reply or in onHttpError. The keyword
        // is sent as CardNo, asking for the first page of up to 50 members.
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
     * 退货的全部金额支付
     */
    private void submitReturnProductOrder() {
        try {
            // The request body is built by RequestReturnProductPay.FZCashPay from a ReturnBody
            // that here carries only the remark. The network is checked again just before sending.
            ReturnBody returnBody = new ReturnBody();
            returnBody.setReturn_remark(remark);
            ReturnProduct body = RequestReturnProductPay.FZCashPay(returnBody);

            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.show("网络掉线了！");
                BillingTimes = 0;
                return;
            }

            showLoading("正在完成退货...");
            // The reply arrives as tag 426 and leads to CashierSuccess. Any exception while
            // building or sending shows a failure toast, resets BillingTimes and hides the loading
            // indicator.
            presenter.ProductReturn(Login.getInstance().getValues().getAccess_token(), body);
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            BillingTimes = 0;
            dismissLoading();
            e.printStackTrace();
        }
    }

    private void CashierSuccess() {
        EventBus.getDefault().post(new RefreshTableOrder(216, ""));

        final PaySuccessDialog paySuccessDialog = new PaySuccessDialog(getActivity());
        // The dialog shows the texts currently on screen: due, received, pending and change.
        paySuccessDialog.showDialog(mOrderNumber, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(),
                binding.tvPending.getText(), binding.tvChange.getText());
        // When the settlement carries a sv_without_list_id, a pending-list refresh is posted now,
        // and tapping the dialog walks the fragment manager's fragments. back() is called for each
        // ReturnProductFragment or CashierLeftChangeFragment found, and a pending-list refresh is
        // posted for each PendingOrderFragment found.
        if (!TextUtils.isEmpty(intentCashierSettle.getSv_without_list_id())) {
            paySuccessDialog.setOnItemClickListener(view -> {
                if (getFragmentManager() != null) {
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof ReturnProductFragment || fragment instanceof CashierLeftChangeFragment) {
                            back();
                        } else if (fragment instanceof PendingOrderFragment)
                            EventBus.getDefault().post(new RefreshTablePending(214));
                    }
                } else {
                    Log.i(TAG, "onItemClick: getFragmentManager--null");
                }
            });

            EventBus.getDefault().post(new RefreshTablePending(214));

        } else {
            // Otherwise every FzCartDB and OfflineOrderDB row is deleted, an order refresh is
            // posted, and tapping the dialog goes back.
            LitePal.deleteAll(FzCartDB.class);
            EventBus.getDefault().post(new RefreshTableOrder(206));
            LitePal.deleteAll(OfflineOrderDB.class);

            paySuccessDialog.setOnItemClickListener(view -> back());
        }
    }

    /**
     * 服装零售打印结算小票
     *
     * @param currentJifen 最新积分
     * @param zhifufangshi 打印类型
     * @param wavenumber   支付凭证
     * @param orderTime    订单时间
     */
    private void cashSettlePrint(double currentJifen, @NonNull String zhifufangshi,
                                 String wavenumber, String orderTime) {
        // Pre-print and any other call do nothing while printing is toggled off.
        if (!isToPrint) {
            return;
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();

        try {
            // If the given time cannot be reformatted, the current time is printed instead.
            printInfoBean.setOrderTime(DateUtil.dealDateFormat(orderTime));
        } catch (Exception e) {
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            e.printStackTrace();
        }

        // Requires tvActualPrice to hold a number; the amount is parsed from the displayed text.
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            // Without "MobilePhoneShow", the mobile and card number are masked by setters on
            // mMemberBean itself, so later reads of that same object see the masked values.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }


            printInfoBean.setMemberBean(mMemberBean);
        }

        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }

        printInfoBean.setOrderNumber(mOrderNumber);

        printInfoBean.setOrder_payment(mPayMethod);
        // Amounts are chosen by matching the method name against the labels. A name containing the
        // pending label gets the pending amount, and one containing the received label gets the
        // received amount, which wins because it is set second. The "商米扫码付" method passes both
        // checks and so ends with the received amount.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString())
                || mPayMethod.equals("商米扫码付")) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));
        }
        if (mPayMethod.contains(binding.tvReceived.getText().toString())
                || mPayMethod.equals("商米扫码付")) {
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        printInfoBean.setOrder_payment2(mPayMethod2);
        // Same label matching for the second method, again with the received amount winning when
        // both labels match.
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString())) {
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));
        }
        if (mPayMethod2.contains(binding.tvReceived.getText().toString())) {
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        }

        printInfoBean.setPrintType(zhifufangshi);
        printInfoBean.setRemark(remark);
        printInfoBean.setZhifupinzheng(wavenumber);
        printInfoBean.setCurrentJifen(currentJifen);
        printInfoBean.setContext(getActivity());

        Print.fzSettlePrint(printInfoBean);
    }

    private void clearMember() {
        // Blanks every member field shown on screen.
        UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText("");
        binding.tvUserPhone.setText("");
        binding.tvDiscount.setText("");
        binding.tvIntegral.setText("");
        binding.tvBalance.setText("");//可用余额
        binding.tvLeijiIntegral.setText("");//累计积分

        binding.tvBirthday.setText("");
        binding.tvLevel.setText("");

        isFirstInput = true;

        binding.tvIntegralPrice.setVisibility(View.GONE);
        binding.tvChangeDiscount.setVisibility(View.GONE);
        mMemberBean = null;

        mPayMethod = "";
        mPayMethod2 = "";
        // Besides the member, this drops the whole-order discount and both payment methods.
        mChangeDiscount = 1.00;
        payMethodAdapter.clearPay();
        payMethodAdapter.setdaishou(false);
        binding.tvReceived.setText("实收");
        binding.tvDaishou.setText("待收");

        // With mMemberBean now null, original prices are restored, totals recomputed without a
        // member, and the config re-requested so tag 9 preselects a default method.
        GlobalProductCalculateUtil.toFzOringin(mMemberBean);

        fzChangePrice();

        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * 展示第二屏
     */
    private void showSecondScreen() {
        SecondScreen secondScreen = new SecondScreen();
        // Copies the displayed due, change and received texts. The discounted amount is computed
        // as original minus due, as in fzChangePrice.
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());
        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);//商品总金额(优惠后)

        // When Global.isShangmiT1() is true, the settlement is shown only if the "scrren_switch"
        // preference is on; on other devices Global.showFzSecondScreen is used.
        if (Global.isShangmiT1()) {
            //商米第二屏
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondSmSettleShow(secondScreen);
            }
        } else {
            Global.showFzSecondScreen(getActivity(), secondScreen);
        }
    }


    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            case 9:
                //获取支付方式配置
                ConfigPay configPay = (ConfigPay) msg.obj;
                // An empty config value leaves the list untouched and shows the tap-to-retry link.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    binding.tvGetPay.setVisibility(View.VISIBLE);
                    binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
                } else {
                    if (payMethodList.size() > 0)
                        payMethodList.clear();
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConfigPay(configPay, mMemberBean));

                    // When the adapter has items, the first method is preselected as received and
                    // the retry link hidden.
                    if (payMethodAdapter.getItemCount() > 0) {
                        payMethodAdapter.addPay(payMethodList.get(0));
                        mPayMethod = payMethodList.get(0).getPaytype();
                        binding.tvReceived.setText(mPayMethod);
                        binding.tvGetPay.setVisibility(View.GONE);
                    }

                    // With a member attached, that preselection is dropped and chosen by balance.
                    // A balance of at least the due amount selects the last list entry as "储值卡". A
                    // balance of zero or less selects nothing and plays a sound. A partial
                    // balance, for example 30 against 100 due, gives received 30, pending 70, and
                    // the same last entry selected.
                    if (mMemberBean != null) {
                        payMethodAdapter.clearPay();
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
                            //切换到储值卡，得到余额实收，差额待收到下一个支付方式
                            binding.tvDaishou.setText("待收");
                            binding.tvPending.setText(Global.getDoubleMoney(CalculateUtil.sub(mOrderReceivePrice, mMemberBean.getSv_mw_availableamount())));

                            payMethodAdapter.addPay(payMethodList.get(payMethodAdapter.getItemCount() - 1));
                        }
                    }

                    payMethodAdapter.notifyDataSetChanged();
                }
                break;
            case 376:
                dismissLoading();
                // Only the first result is used, and the checks run in order. isAbleCost2
                // returning true stops silently. A deadline, cut to its first 10 characters and
                // measured from today by getInterval mode 3, at zero or less means expired. Status
                // 1 means a lost card. Without a deadline, dateTime stays 1 and passes.
                List<MemberBean2.DataBean.DatasBean> datasBeans = ((MemberBean2) msg.obj).getData().getDatas();

                if (datasBeans != null && datasBeans.size() > 0) {
                    //查询结果集中默认取第一个会员
                    binding.etMemberSearch.setText("");
                    MemberBean2.DataBean.DatasBean memberBean = datasBeans.get(0);
                    if (MemberManagerUtils.isAbleCost2(memberBean)) {
                        return;
                    }
                    int dateTime = 1;
                    if (!TextUtils.isEmpty(memberBean.getSv_mr_deadline())) {
                        String deadline = memberBean.getSv_mr_deadline().substring(0, Math.min(10, memberBean.getSv_mr_deadline().length()));
                        dateTime = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), deadline, 3);
                    }
                    if (dateTime <= 0) {
                        ToastUtils.show("此卡已过期");
                        return;
                    }
                    if (memberBean.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        return;
                    }
                    setMemberData(memberBean, true);
                } else {
                    ToastUtils.show("没有搜索到结果");
                }
                break;
            case 426://退货
                // The return was accepted, so the success dialog and cleanup run.
                dismissLoading();
                CashierSuccess();
                break;

        }
    }

    @Override
    public void onHttpError(int tag, String errorMsg, String data) {
        super.onHttpError(tag, errorMsg, data);
        // Every failed request clears the resubmit guard and the loading indicator. Tag 9 shows
        // the retry link; other tags show the server message.
        BillingTimes = 0;
        dismissLoading();
        if (tag == 9) {
            binding.tvGetPay.setVisibility(View.VISIBLE);
            binding.tvGetPay.setText(Html.fromHtml("没有获取到支付方式，<span style='color:#FFC000; font-size: 24px;'>点我重试！</span>"));
        } else
            ToastUtils.show(errorMsg);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus returns to the search box on every resume so scanner input lands there; the input
        // type is set to text with the email-address variation.
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
        binding.etMemberSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }
}
