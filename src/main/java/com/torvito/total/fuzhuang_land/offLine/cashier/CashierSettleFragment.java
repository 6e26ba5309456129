/*
 * Runs the checkout screen for the cart stored in FzCartDB, using GlobalProductCalculateUtil for
 * the sale and original totals. The cashier types the received amount on a custom keypad, and a
 * TextWatcher turns that amount into change or an outstanding balance. One or two payment methods
 * are picked from a grid. Their names, together with the tvReceived/tvDaishou labels, decide which
 * amount is booked against which method. Submitting validates the input in checkMoney, saves an
 * OfflineSettleOrderDB row, prints through cashSettlePrint (which also opens the cash box), then
 * clears the cart. Every price change is mirrored to a second screen through showSecondScreen.
 */
package com.torvito.total.fuzhuang_land.offLine.cashier;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RequestFzPay;
import com.torvito.total.databinding.OfflineFzSettleBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.OfflineOperatorDB;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SecondScreen;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.PreferentialTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.adapter.TablePayMethodAdapter;
import com.torvito.total.xiaodezi_land.offLine.dialog.OperatorTableDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Handles clicks on the back and remark views itself, and receives payment-grid taps through
 * onItemClick.
 */
public class CashierSettleFragment extends BaseLandFragment implements View.OnClickListener,
        OnItemClickListener {
    /**
     * orderOriginalTotalPrice holds the pre-discount total, mOrderReceivePrice the rounded amount
     * due, and actualPrice the last numeric value typed into tvActualPrice; change and pending
     * amounts are derived from the last two.
     */
    private double orderOriginalTotalPrice = 0,//订单原始总价（总销售价）实收+优惠的总额
            mOrderReceivePrice = 0, actualPrice = 0;//订单需收
    /**
     * The first and second payment method names; empty, "实收" or "待收" mean no real method is chosen
     * in that slot.
     */
    private String mPayMethod = "", mPayMethod2 = "";
    /**
     * Names of the chosen operators, each followed by a comma, so readers strip the final
     * character before use.
     */
    private StringBuilder seller = new StringBuilder();
    /**
     * Chosen operator keys, each followed by a comma, and passed as-is to IntentFoodPay.
     */
    private StringBuilder operatorId = new StringBuilder();
    /**
     * The last non-empty operator selection, handed back to OperatorTableDialog so it can
     * preselect entries.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();
    /**
     * Stays null until a settlement request is built; while it is set, submitCashOrVipOrder does
     * nothing, which blocks a second submission.
     */
    private RequestSettle requestSettle;
    private OfflineFzSettleBinding binding;
    private String remark = "", deviceBrand;
    private TablePayMethodAdapter payMethodAdapter;
    //是否第一次输入实收金额
    private boolean isFirstInput = true;
    /**
     * Key labels of the keypad, indexed by the same position the click listener receives.
     */
    private List<String> keyBoardData = new ArrayList<>();
    //结账是否打印
    private boolean isToPrint = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and initialised only once, so a recreated view hierarchy reuses
            // the same bindings and state.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.offline_fz_settle, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceBrand = Global.getDeviceBrand();
    }

    /**
     * Wires the keypad, the amount watcher, the operator picker and the payment grid; it must run
     * before initData because fzChangePrice uses payMethodAdapter indirectly through the watcher.
     */
    private void initView() {
        binding.txtBack.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        keyBoardData = binding.keyboardView.getDatas();

        // Keys 17, 9, 14 and 18 are actions; every other key edits or resets the received amount
        // and therefore needs the "Change_Receive" authority.
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, i) -> {
            if (i != 17 && i != 9 && i != 14 && i != 18) {//结账功能中的打印、改账、预打单、后可以跳过空判断
                //判断是否拥有修改实收权限
                if (!AuthorityUtils.getInstance().isFrontAuthority("Change_Receive")) {
                    ToastUtils.show("您还没有修改实收权限，请联系管理员");
                    return;
                }
            }
            // The candidate text is built before branching: the current text plus this key's
            // label, e.g. "12.5" plus "3" gives "12.53".
            String s = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(i);
            // Key 4 clears the amount and restores the rounded sale total as due, and also drops
            // any chosen payment methods, so the cashier must pick one again.
            if (i == 4) {
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));
                //实收金额为应收金额
                mOrderReceivePrice = ZerosetUtil.setMoling(GlobalProductCalculateUtil.getFZSellTotalPrice());
                //订单原总价为原价总额
                orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
                //应收金额
                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                //待收
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                //找零
                binding.tvChange.setText("0.00");
                String s2 = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
                binding.tvYouhuiMoney.setText(s2);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
            } else if (i == 17) {
                // Toggles whether settling prints a receipt, and recolours the key to show the
                // current state.
                isToPrint = !isToPrint;
                if (isToPrint) {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (i == 9) {   //优惠
                //判断是否拥有改价改折权限
                if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                }
                // The double-click guard keeps a fast second tap from opening a second discount
                // dialog.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    disCount();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (i == 14) {//预打单
                // A 2500 ms guard limits repeated pre-prints; the current date-time string stands
                // in for the order number because no order exists yet.
                if (!NoDoubleClickUtils2.isDoubleClick(2500)) {
                    //预打单不需要保存 保存在提交订单接口做保存
                    cashSettlePrint("预打单", DateUtil.getDateTime(new Date()), DateUtil.getDateTime());
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (i == 18) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // An empty method, or one of the placeholder labels set by onItemClick, cannot
                    // be settled.
                    if (TextUtils.isEmpty(mPayMethod)) {
                        ToastUtils.show("请选择支付方式");
                        return;
                    }
                    if (mPayMethod.equals("待收") || mPayMethod.equals("实收")) {
                        ToastUtils.show("请选择有效的支付方式");
                        return;
                    }
                    //购物车中有商品时才提交订单
                    if (LitePal.where("quantity>0").count(FzCartDB.class) > 0) {
                        // The loading indicator is dismissed by submitCashOrVipOrder on every
                        // path, including validation failures and exceptions.
                        showLoading();
                        submitCashOrVipOrder();
                    } else {
                        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                        dialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！",
                                "返回", false);
                        dialog.setOkListener(v -> back());
                    }
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (i == 3) {
                // Keys 3, 8 and 13 set fixed amounts of 100, 50 and 20 and leave isFirstInput
                // unchanged, so the next digit is appended to the preset.
                binding.tvActualPrice.setText("100");
            } else if (i == 8) {
                binding.tvActualPrice.setText("50");
            } else if (i == 13) {
                binding.tvActualPrice.setText("20");
            } else {
                // The first digit after a payment-method tap replaces the prefilled amount rather
                // than appending to it.
                if (isFirstInput) {
                    binding.tvActualPrice.setText(keyBoardData.get(i));
                } else {
                    // A second decimal point is ignored.
                    if (keyBoardData.get(i).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    }
                    // A point typed into an empty field becomes "0." so the text stays numeric.
                    if (keyBoardData.get(i).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0.");
                        return;
                    }
                    // A lone "0" is replaced by the digit, so "0" then "7" gives "7" and not "07".
                    if (binding.tvActualPrice.getText().toString().equals("0") && binding.tvActualPrice.getText().toString().length() == 1 &&
                            !keyBoardData.get(i).equals(".")) {
                        binding.tvActualPrice.setText(keyBoardData.get(i));
                    } else {
                        // Text is capped at 9 characters; the watcher then also trims it to two
                        // decimals, e.g. "12.534" becomes "12.53".
                        if (s.length() > 9) {
                            s = s.substring(0, 9);
                        }
                        binding.tvActualPrice.setText(s);
                    }
                }
                isFirstInput = false;
            }
            // Runs after every key that does not return early, so the second screen follows each
            // edit.
            showSecondScreen();
        });

        // Normalises the typed amount and recomputes change or pending on each edit; calling
        // setText inside the watcher fires it again on the trimmed text.
        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than two digits after the point are cut off, e.g. "3.456" becomes "3.45",
                // and the cursor is moved to the end.
                if (s.toString().contains(".") &&
                        (s.length() - 1 - s.toString().indexOf(".") > 2)) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    binding.tvActualPrice.setText(s);
                    binding.tvActualPrice.setSelection(s.length());
                }
                // A leading zero not followed by a point collapses the text to "0", e.g. "05"
                // becomes "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-numeric text such as "" or "0." leaves actualPrice and the totals as they
                // were.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());
                    // For 88.00 due, typing 100 gives change 12.00 and pending 0.00; typing 50
                    // gives change 0.00 and pending 38.00, and flags the adapter as having an
                    // outstanding balance.
                    double change = CalculateUtil.sub(actualPrice, mOrderReceivePrice);
                    if (change > 0) {//找零
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(change));
                        payMethodAdapter.setdaishou(false);
                    } else if (change == 0) {//不用找零
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {//待收
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(change)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        //设置服务员
        List<OfflineOperatorDB> list = LitePal.findAll(OfflineOperatorDB.class);
        // The operator list is read from the database once, when the view is set up, and reused
        // for every dialog.
        binding.tvSeller.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
                dialog.showOperator(list, mHashMap);
                dialog.setOkDialogListener((view1, map) -> {
                    // Both builders and the label are cleared before the new selection is
                    // appended, so an empty result leaves no operator shown.
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    if (map.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(map);
                        Set<Map.Entry<Integer, Object>> set = map.entrySet();
                        for (Map.Entry<Integer, Object> entry : set) {
                            operatorId.append(entry.getKey()).append(",");
                            seller.append(entry.getValue()).append(",");
                            // The label is rewritten on each pass; after the loop it holds all
                            // names without the trailing comma.
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        //支付方式列表
        List<PayMethod> payMethodList = LitePal.findAll(PayMethod.class);
        // Payment methods are shown five per row, and taps come back through onItemClick.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(),
                5, RecyclerView.VERTICAL,
                false));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);

        //默认为第一个支付方式
        if (payMethodAdapter.getItemCount() > 0) {
            // The first stored method is preselected as the single payment, so a cash-only sale
            // can settle without touching the grid.
            payMethodAdapter.addPay(payMethodList.get(0));
            mPayMethod = payMethodList.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
        }

        payMethodAdapter.notifyDataSetChanged();
    }

    /**
     * Fills in the amounts for the current cart when the view is first created.
     */
    private void initData() {
        //刷新打折后，改价后的总价信息
        fzChangePrice();
    }

    //整单优惠
    private void disCount() {
        // Opens the whole-order dialog with the current sale total and a factor of 1.0; either
        // result reprices the cart globally and then refreshes the screen.
        final PreferentialTableDialog dialog = new PreferentialTableDialog(getActivity());
        dialog.showPreferentialDialog(GlobalProductCalculateUtil.getFZSellTotalPrice(), 1.0);
        dialog.setOnItemClickListener(new PreferentialDialogInterface() {

            @Override
            public void onCashClick(double editable) {//改价
                double MinOrderPrice = GlobalProductCalculateUtil.getFZMinOrderPrice();
                //最小订单金额
                if (!Constant.Cash_Allow_Without_Discount) {
                    // Unless Constant.Cash_Allow_Without_Discount is set, a positive minimum order
                    // price rejects any new total below it.
                    if (MinOrderPrice > 0 && editable < MinOrderPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + MinOrderPrice);
                        return;
                    }
                }
                // Applies the new total to the cart through the shared calculator, and resets the
                // payment choice because the amount due changes.
                GlobalProductCalculateUtil.FZMemberPrice(null, editable);

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                //再次刷新页面
                fzChangePrice();
            }

            @Override
            public void onDiscountClick(double editable) {//改折
                double MinOrderPrice = GlobalProductCalculateUtil.getFZMinOrderPrice();
                //最小订单金额
                if (!Constant.Cash_Allow_Without_Discount) {
                    // The entered discount is in tenths, so 8 becomes a factor of 0.8; with a 200
                    // total and a minimum of 180, 200 × 0.8 = 160 is rejected.
                    if (MinOrderPrice > 0 && CalculateUtil.multiply3(GlobalProductCalculateUtil.getFZSellTotalPrice(),
                            CalculateUtil.multiply4(editable, 0.1)) < MinOrderPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + MinOrderPrice);
                        return;
                    }
                }
                GlobalProductCalculateUtil.FZMemberDiscount(null, CalculateUtil.multiply4(editable, 0.1));

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                //再次刷新页面
                fzChangePrice();
            }
        });
    }

    /**
     * Recomputes the due and original totals from the calculator and prefills the received amount
     * with the amount due. Through the watcher this sets change and pending to 0.00.
     */
    private void fzChangePrice() {
        mOrderReceivePrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        //数据更新
        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        //应收金额
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        //实收金额默认为收银金额
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        // The discount line is the original total minus the rounded due amount, so rounding counts
        // toward the discount shown.
        String s1 = "优惠合计:" + Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice));
        binding.tvYouhuiMoney.setText(s1);
        // The struck-through original price is shown only when it differs from the amount due.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {  //实收等于原价，不展示
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);//去除锯齿
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price,
                    Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();
    }

    /**
     * Maps the grid's current selection onto the two slots; the slot labels set here are later
     * matched against the method names to decide which amount each method is paid.
     */
    @Override
    public void onItemClick(View view, int position) {
        //点击之后可进行实收: 待收的编辑
        isFirstInput = true;
        //支付方式
        List<PayMethod> payMethods = payMethodAdapter.getPay();
        // With two methods, the first is paid the typed received amount and the second is paid the
        // pending remainder.
        if (payMethods.size() == 2) {  //组合支付
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = payMethods.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = payMethods.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);

        } else if (payMethods.size() == 1) { //单次支付方式
            // With one method, the second slot becomes the "待收" placeholder, so any pending
            // balance blocks settlement in checkMoney.
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = payMethods.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        } else {//无支付方式
            // With nothing selected, both slots hold placeholders, and key 18 refuses to submit.
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = "实收";
            binding.tvReceived.setText(mPayMethod);
            mPayMethod2 = "待收";
            binding.tvDaishou.setText(mPayMethod2);
        }
    }

    @Override
    public void onClick(View v) {

        // Both cases share the project's double-click-guard pattern for the remark dialog; back
        // needs no guard.
        switch (v.getId()) {
            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark is limited to 1 to 100 characters and is prefilled with the
                    // current remark.
                    new MaterialDialog.Builder(mContext)
                            .title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 100, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .positiveText("确定").negativeText("取消")
                            .input("说点什么", remark, (dialog1, input) -> {
                                // A null input is stored as an empty string, so the remark is
                                // never null when it is printed or submitted.
                                remark = input != null ? input.toString() : "";
                                ToastUtils.show("备注成功！");
                            }).show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
            case R.id.txtBack:
                back();
                break;
        }
    }

    //提交订单
    private void submitCashOrVipOrder() {
        // Builds the request, stores the offline order, prints, and then shows success; any
        // exception clears requestSettle so the cashier can try again.
        try {
            if (requestSettle == null) {
                IntentFoodPay checkPay = null;
                checkPay = checkMoney();
                if (checkPay != null) {

                    // The request is built from the validated payment details; a null from
                    // checkMoney means a message was already shown.
                    requestSettle = RequestFzPay.FZCashOrVipPay(checkPay);
                    OfflineSettleOrderDB orderDB = new OfflineSettleOrderDB();

                    // The order number is the current Unix time in whole seconds, e.g.
                    // 1234567890123 ms gives "1234567890", and it is used both as order number and
                    // running id.
                    String trade_order_id = "" + System.currentTimeMillis() / 1000;

                    requestSettle.setOrder_number(trade_order_id);
                    requestSettle.setOrder_running_id(trade_order_id);

                    requestSettle.setIsOffSettlement(1);
                    // Trailing comma removed from the operator names.
                    if (!TextUtils.isEmpty(seller)) {
                        String so_consumeusername = seller.substring(0, seller.length() - 1);
                        requestSettle.setConsumeusername(so_consumeusername);
                    }

                    String currentTime = DateUtil.getDateTime();
                    orderDB.setOffline_order_number(trade_order_id);
                    orderDB.setOrder_payment(mPayMethod);
                    // Same slot-to-amount mapping as checkMoney: a method matching the pending
                    // label gets the pending amount, and one matching the received label gets the
                    // typed amount, the latter winning if both match.
                    if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
                        orderDB.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));
                    if (mPayMethod.contains(binding.tvReceived.getText().toString()))
                        orderDB.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));
                    orderDB.setOrder_payment2(mPayMethod2);
                    if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
                        orderDB.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));
                    if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
                        orderDB.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));

                    // The receivable amount and product count come from the built request, and the
                    // whole request is kept as JSON in the order row.
                    orderDB.setOrder_price(requestSettle.getOrder_receivable());
                    orderDB.setOrder_date(currentTime);
                    orderDB.setProduct_num(requestSettle.getProduct_num());
                    orderDB.setOrder_detail(JSON.toJSONString(requestSettle));
                    orderDB.save();

                    // Prints the receipt with the saved order number and time before the cart is
                    // cleared in CashierSuccess.
                    cashSettlePrint("结账单", trade_order_id, currentTime);
                    CashierSuccess(trade_order_id);
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            }
            dismissLoading();
        } catch (Exception ex) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            ex.printStackTrace();
            // Reset so the next submit builds a fresh request.
            requestSettle = null;
            dismissLoading();
        }
    }


    /**
     * Shows the paid amounts, then deletes every cart row and posts a refresh event; closing the
     * dialog leaves the screen.
     */
    private void CashierSuccess(String trade_order_id) {
        final PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
        dialog.showDialog(trade_order_id, binding.tvPrice.getText(),
                binding.tvActualPrice.getText().toString(), binding.tvPending.getText(),
                binding.tvChange.getText()
        );
        LitePal.deleteAll(FzCartDB.class);//本地数据库清空购物车
        EventBus.getDefault().post(new RefreshTableOrder(206));
        dialog.setOnItemClickListener(v -> back());
    }

    /**
     * Used for both the pre-print and the final receipt; the cash box opens on each call, even
     * when printing is switched off.
     */
    private void cashSettlePrint(String printType, String trade_order_id, String orderTime) {
        openLiandiCashBox();
        if (!isToPrint) { //不打印
            return;
        }
        PrintInfoBean bean = new PrintInfoBean();
        String actualText = binding.tvActualPrice.getText().toString();
        // An empty amount prints as 0, and each method's amount follows the same label matching as
        // checkMoney.
        double actual = TextUtils.isEmpty(actualText) ? 0 : Double.parseDouble(actualText);
        bean.setOrderTime(orderTime);
        bean.setActualPrice(actual);
        bean.setOrderNumber(trade_order_id);
        bean.setOrder_payment(mPayMethod);
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
            bean.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod.contains(binding.tvReceived.getText().toString()))
            bean.setOrder_money(actual);
        bean.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            bean.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            bean.setOrder_money2(actual);
        if (!TextUtils.isEmpty(seller)) {
            bean.setOperatorName(seller.substring(0, seller.length() - 1));
        }
        // The change amount is read back from its label text.
        bean.setSv_give_change(Double.parseDouble(binding.tvChange.getText().toString()));
        bean.setPrintType(printType);
        bean.setRemark(remark);
        bean.setContext(getActivity());
        Print.fzSettlePrint(bean);
    }

    //打开钱箱
    private void openLiandiCashBox() {
        OpenCashUtilKT.openCashBox();
    }

    /**
     * Validates the amounts and returns the payment details, or null after showing a message and
     * dismissing the loading indicator.
     */
    private IntentFoodPay checkMoney() {
        /*检测付款信息*/
        double sv_give_change = Double.parseDouble(binding.tvChange.getText().toString());
        // Change is allowed only when the first method is "现金"; for example, a 12.00 change on a
        // card-style first method is rejected.
        if (sv_give_change > 0 && !(mPayMethod.equals("现金"))) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        }
        // The second slot may hold "现金", "待收" or nothing while change is due; any other method
        // there is rejected.
        if (sv_give_change > 0 && !TextUtils.isEmpty(mPayMethod2) &&
                !(mPayMethod2.equals("现金")) && !(mPayMethod2.equals("待收"))) {
            ToastUtils.show("除了现金，其他支付不可以有找零");
            dismissLoading();
            return null;
        }

        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            dismissLoading();
            return null;
        }

        double daishou_money = Double.parseDouble(binding.tvPending.getText().toString());
        // A positive pending amount cannot settle while the second slot is only the "待收"
        // placeholder.
        if (daishou_money > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + daishou_money + "元,未能结算！");
            dismissLoading();
            return null;
        }

        // Payment amounts per method follow the same label matching used when saving and printing.
        IntentFoodPay pay = new IntentFoodPay();
        pay.setOperatorId(operatorId);

        pay.setSv_give_change(sv_give_change);
        pay.setOrder_payment(mPayMethod);
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
            pay.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod.contains(binding.tvReceived.getText().toString()))
            pay.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        pay.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            pay.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            pay.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        if (TextUtils.isEmpty(mPayMethod2)) {
            //不是组合支付，应收金额 = 实收金额
            pay.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        } else {
            //组合支付，应收金额 = 销售总价
            pay.setOrderReceivePrice(GlobalProductCalculateUtil.getFZSellTotalPrice());
        }
        //整单备注
        pay.setRemarks(remark);
        pay.setOrderReceivePrice(GlobalProductCalculateUtil.getFZSellTotalPrice());
        pay.setOrderTotalPrice(GlobalProductCalculateUtil.getFZOriginTotalPrice());

        // No points are used for this order.
        pay.setIntegral(0);

        return pay;
    }

    /**
     * Leaving the screen removes the "无码收银" cart rows and undoes any price or discount changes
     * made here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //删除无码收银的本地商品
        LitePal.deleteAll(FzCartDB.class, "sv_p_name = ?",
                "无码收银");
        // 退出页面即复原折扣和改价
        GlobalProductCalculateUtil.toOringin_land();
    }

    /**
     * Sends the due, change, received and discount values to the customer display; isShangmiT1
     * devices show it only when the "scrren_switch" preference is on.
     */
    private void showSecondScreen() {
        SecondScreen bean = new SecondScreen();

        bean.setPrice(binding.tvPrice.getText());
        bean.setChange(binding.tvChange.getText());
        bean.setActualPrice(binding.tvActualPrice.getText().toString());
        bean.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        bean.setOrderReceivePrice(mOrderReceivePrice);

        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false))//副屏开关
            {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondSmSettleShow(bean);
            }
        } else {
            Global.showFzSecondScreen(getActivity(), bean);
        }
    }
}
