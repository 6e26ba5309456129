/*
 * Runs the checkout screen for an offline fast-food cart. It loads the cart totals and lets the
 * cashier key in the amount received, choose one or two payment methods, change the price or apply
 * a discount, pick sellers and add a remark. The submit key (index 18) runs checkPaihao, then
 * submitCashOrVipOrder. That step calls checkMoney to build an IntentFoodPay, turns it into a
 * RequestSettle, saves an OfflineSettleOrderDB row, prints, and clears the cart tables in
 * CashierSuccess. The amount fields tvActualPrice, tvPending and tvChange are shared state: the
 * TextWatcher recalculates them on each edit, and submission later parses the stored amounts back
 * out of their text.
 */
package com.torvito.total.xiaodezi_land.offLine.FastFood;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.databinding.OfflineFoodSettleBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.OfflineOperatorDB;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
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
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.offLine.dialog.OperatorTableDialog;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Hosts the keypad, the payment-method grid and the dialogs. It implements OnItemClickListener to
 * learn when the payment-method selection in the grid changes.
 */
public class FoodSettleFragment extends BaseLandFragment implements View.OnClickListener, OnItemClickListener {
    /**
     * Inflated once in onCreateView and used by every method below, so none of them may run before
     * the view exists.
     */
    private OfflineFoodSettleBinding binding;

    private TablePayMethodAdapter payMethodAdapter;
    /**
     * Cart total before price changes. Subtracting mOrderReceivePrice from it gives the 优惠合计 line
     * and decides whether the struck-through original price is shown.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Always stored after ZerosetUtil.setMoling, both in foodChangePrice and in the keypad clear
     * branch.
     */
    private double mOrderReceivePrice = 0; //合计应收
    private double actualPrice = 0; //实收
    /**
     * Primary payment type. An empty string means nothing is chosen, and the label texts 实收 or 待收
     * mean the grid selection is empty; the submit key rejects both cases.
     */
    private String mPayMethod = "";
    /**
     * Second payment type for a split payment, or 待收 when only one method is chosen.
     */
    private String mPayMethod2 = "";

    /**
     * Chosen seller names, each followed by a comma; readers strip the last character, so "a,b,"
     * becomes "a,b".
     */
    private StringBuilder seller = new StringBuilder();
    /**
     * Chosen operator ids, each followed by a comma, taken from the keys of the operator dialog's
     * map.
     */
    private StringBuilder operatorId = new StringBuilder();
    /**
     * Last non-empty operator selection, handed back to the dialog so it can reopen with those
     * entries.
     */
    private HashMap<Integer, Object> mHashMap = new HashMap<>();

    private String remark = "";
    private String deviceBrand;
    /**
     * Non-null once an order has been built; from then on submitCashOrVipOrder skips all work, so
     * one screen settles at most one order unless an exception resets it.
     */
    private RequestSettle requestSettle;
    /**
     * While true, the next digit key replaces the amount field instead of appending to it; it is
     * set again whenever the payment selection changes.
     */
    private boolean isFirstInput = true;
    /**
     * Key labels by index from the keyboard view, so a key index i maps to keyBoardData.get(i).
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Number entered in the 牌号 dialog; sent with the pay request and printed on the settlement
     * ticket.
     */
    private String strPaihao = "";
    /**
     * Toggled by key 17. When false, the pre-print and the settlement ticket are skipped, but the
     * cash box still opens on settlement.
     */
    private boolean isToPrint = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceBrand = Global.getDeviceBrand();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only when rootView is null, so a recreated view reuses
        // the existing layout and its entered values instead of running initView twice.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.offline_food_settle, container, false);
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
        binding.txtBack.setOnClickListener(this);

        binding.tvRemark.setOnClickListener(this);
        // Read once so every click handler can look up the label of the tapped key by index.
        keyBoardData = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener((view, holder, i) -> {
            // Built before the branch choice but used only by the plain digit branch at the
            // bottom.
            String tvActualPriceStr = binding.tvActualPrice.getText().toString().trim() + keyBoardData.get(i);
            // Key 4 clears the amount and reloads the rounded totals. It also drops every chosen
            // payment method.
            if (i == 4) {
                // The pending and change fields are reset explicitly below instead of through the
                // TextWatcher.
                binding.tvActualPrice.setText("");
                binding.tvActualPrice.setHint("0.00");
                binding.tvActualPrice.setHintTextColor(getResources().getColor(R.color.red));

                mOrderReceivePrice = ZerosetUtil.setMoling(GlobalProductCalculateUtil.getFoodSellTotalPrice());
                orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();

                binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvPending.setText(Global.getDoubleMoney(mOrderReceivePrice));
                binding.tvChange.setText("0.00");

                // Example: original 58.00 with receivable 50.00 shows 优惠合计 with 8.00.
                double youhui = CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice);
                String youhuiText = "优惠合计:" + Global.getDoubleMoney(youhui);
                binding.tvYouhuiMoney.setText(youhuiText);

                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);

                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

            } else if (i == 17) {
                //打印
                isToPrint = !isToPrint;
                // The key's colors and background show whether printing is on: white on the
                // confirm background when on, primary text on the blue background when off.
                if (isToPrint) {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                } else {
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.textColorPrimary));
                    view.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_blue_left_top));
                }
            } else if (i == 9) {
                //折扣
                if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                    ToastUtils.show("您还没有改价改折权限,请联系管理员");
                    return;
                } else {
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        disCount();
                    } else {
                        Log.i(TAG, "commitOrder: ");
                    }
                }
            } else if (i == 14) {
                //小票打印
                if (!NoDoubleClickUtils2.isDoubleClick(2500) && isToPrint) {
                    PrintInfoBean printInfoBean = new PrintInfoBean();
                    printInfoBean.setPrintType(Global.getResourceString(R.string.pre_print_ticket));//预打单
                    printInfoBean.setOrderTime(DateUtil.getDateTime(new Date()));
                    printInfoBean.setZhifupinzheng("");
                    printInfoBean.setContext(getActivity());
                    FoodPrint.FoodSettlePrint(printInfoBean);
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (i == 18) {
                //提交订单
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Checks run in this order: the label texts are refused as methods, then an
                    // empty method, then the cart must still have a row with quantity above zero.
                    if (mPayMethod.equals("待收") || mPayMethod.equals("实收")) {
                        ToastUtils.show("请选择有效的支付方式");
                        return;
                    }
                    if (TextUtils.isEmpty(mPayMethod)) {
                        ToastUtils.show("请选择支付方式");
                        return;
                    } else {
                        if (LitePal.where("quantity>0").count(FoodCartDB.class) > 0) {
                            // The loading indicator is hidden later by submitCashOrVipOrder or by
                            // a failing check in checkMoney.
                            showLoading();
                            checkPaihao();
                        } else {
                            ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
                            dialog.show("没有可提交的订单信息，请检查【账单】是否已经结算完毕！", "返回", false);
                            // An empty cart usually means the bill was already settled, so the
                            // only option offered is to leave the screen.
                            dialog.setOkListener(v -> {
                                back();
                            });
                        }
                    }
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
            } else if (i == 3) {
                //100
                binding.tvActualPrice.setText("100");
            } else if (i == 8) {
                //50
                binding.tvActualPrice.setText("50");
            } else if (i == 13) {
                //20
                binding.tvActualPrice.setText("20");
            } else {

                if (isFirstInput) {
                    // The first digit replaces the receivable amount that foodChangePrice
                    // prefilled, so typing 2 over 50.00 gives 2 rather than 50.002.
                    binding.tvActualPrice.setText(keyBoardData.get(i));
                } else {
                    // A second decimal point is ignored.
                    if (keyBoardData.get(i).equals(".") && binding.tvActualPrice.getText().toString().contains(".")) {
                        return;
                    }
                    //原来的值为空输入"."时，默认补0
                    if (keyBoardData.get(i).equals(".") && binding.tvActualPrice.getText().toString().length() == 0) {
                        binding.tvActualPrice.setText("0.");
                        return;
                    }
                    // A lone 0 is replaced by the next digit, so 0 then 7 gives 7, while 0 then .
                    // falls through and appends to give 0.
                    if (binding.tvActualPrice.getText().toString().equals("0")
                            && binding.tvActualPrice.getText().toString().length() == 1 //原来的值为0时
                            && !keyBoardData.get(i).equals(".")) { //输入不是"."时
                        binding.tvActualPrice.setText(keyBoardData.get(i));
                    } else {
                        // Caps the field at 9 characters: 123456789 plus another digit is cut back
                        // to 123456789.
                        if (tvActualPriceStr.length() > 9) //最多输入9位
                            tvActualPriceStr = tvActualPriceStr.substring(0, 9);
                        binding.tvActualPrice.setText(tvActualPriceStr);
                    }
                }
                isFirstInput = false;
            }

            // Runs after every key branch that does not return early, so the customer display
            // follows each change.
            showSecondScreen();
        });

        binding.tvActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than two decimals are cut back, so 12.345 becomes 12.34; the setText call
                // fires this watcher again with the shortened text.
                if (s.toString().contains(".")) {  //判断是否包含小数点
                    if ((s.length() - 1 - s.toString().indexOf(".")) > 2) {//输入的小数点后的个数
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.tvActualPrice.setText(s);
                        binding.tvActualPrice.setSelection(s.length());
                    }
                }

                // A leading zero not followed by a decimal point collapses the field to 0, so 05
                // becomes 0 while 0.5 is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {//除了0.外首位不能是0
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvActualPrice.setText(s.subSequence(0, 1));
                        binding.tvActualPrice.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For a numeric amount, change is received minus receivable. Example with
                // receivable 50.00: received 100 shows change 50.00 and pending 0.00; received 30
                // shows pending 20.00 and marks the adapter as having an amount still due.
                if (Global.isNumber(s.toString())) {
                    actualPrice = Double.parseDouble(binding.tvActualPrice.getText().toString().trim());

                    double result = CalculateUtil.sub(actualPrice, mOrderReceivePrice);

                    if (result > 0) {
                        binding.tvPending.setText("0.00");
                        binding.tvChange.setText(Global.getDoubleMoney(result));
                        payMethodAdapter.setdaishou(false);
                    } else if (result == 0) {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText("0.00");
                        payMethodAdapter.setdaishou(false);
                    } else {
                        binding.tvChange.setText("0.00");
                        binding.tvPending.setText(Global.getDoubleMoney(Math.abs(result)));
                        payMethodAdapter.setdaishou(true);
                    }
                }
            }
        });

        // Loaded once when the view is built; the seller dialog always shows this snapshot.
        List<OfflineOperatorDB> operator = LitePal.findAll(OfflineOperatorDB.class);

        binding.tvSeller.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                OperatorTableDialog dialog = new OperatorTableDialog(getActivity());
                dialog.showOperator(operator, mHashMap);
                dialog.setOkDialogListener((view1, hashMap) -> {
                    // Both builders and the label are cleared first, so an empty selection leaves
                    // no seller. mHashMap, however, is replaced only when the selection is
                    // non-empty.
                    operatorId.setLength(0);
                    seller.setLength(0);
                    binding.tvSeller.setText("");
                    if (hashMap.size() > 0) {
                        mHashMap = new HashMap<>();
                        mHashMap.putAll(hashMap);
                        for (Map.Entry<Integer, Object> entry : hashMap.entrySet()) {
                            operatorId.append(entry.getKey()).append(",");
                            seller.append(entry.getValue()).append(",");
                            // Rewritten on each pass; after the last entry it holds every name
                            // without the trailing comma.
                            binding.tvSeller.setText(seller.substring(0, seller.length() - 1));
                        }
                    }
                });
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        List<PayMethod> payMethodList = LitePal.findAll(PayMethod.class);
        // Payment methods come from the local table and are laid out five per row.
        binding.rvPayMethod.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        payMethodAdapter = new TablePayMethodAdapter(payMethodList);
        binding.rvPayMethod.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this);
        // The first method is preselected so a single-method checkout needs no tap; with an empty
        // table mPayMethod stays empty and submission asks for a method.
        if (payMethodAdapter.getItemCount() > 0) {
            payMethodAdapter.addPay(payMethodList.get(0));
            mPayMethod = payMethodList.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);
        }
        payMethodAdapter.notifyDataSetChanged();
    }

    private void initData() {
        foodChangePrice();
    }

    private void disCount() {
        PreferentialTableDialog preferentialDialog = new PreferentialTableDialog(getActivity());

        // Opens the dialog on the current cart sell total.
        preferentialDialog.showPreferentialDialog(GlobalProductCalculateUtil.getFoodSellTotalPrice(), 1);

        preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double commodityPrice) {
                double minOrderPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                if (!Constant.Cash_Allow_Without_Discount) { //不允许取消按最低价
                    if (minOrderPrice > 0 && commodityPrice < minOrderPrice) {
                        ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                        return;
                    }
                }

                double tastePrice = GlobalProductCalculateUtil.getFoodTastePrice(); //口味规格加料单位*分量的总价
                if (commodityPrice < tastePrice) {
                    ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                    return;
                }
                // After the price change the payment selection is dropped, because the old amounts
                // no longer match, and foodChangePrice redraws every total.
                GlobalProductCalculateUtil.FoodMemberPrice(null, commodityPrice);
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");

                foodChangePrice();
            }

            @Override
            public void onDiscountClick(double discount) {
                // The entered discount is multiplied by 0.1, so 8.5 becomes 0.85 and a 100.00 cart
                // is checked as 85.00. Both floor checks run only when the flag is off and a
                // minimum price exists.
                double minOrderPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();         //菜品最低总价
                if (!Constant.Cash_Allow_Without_Discount) { //不允许取消按最低价
                    if (minOrderPrice > 0) {
                        //收银金额
                        double commodityPrice = CalculateUtil.multiply3(GlobalProductCalculateUtil.getFoodSellTotalPrice(),
                                CalculateUtil.multiply4(discount, 0.1));
                        if (commodityPrice < minOrderPrice) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                            return;
                        }

                        double tastePrice = GlobalProductCalculateUtil.getFoodTastePrice(); //口味规格加料单位*分量的总价
                        if (commodityPrice < tastePrice) {
                            ToastUtils.show("改价禁止低于口味，加料，规格总价" + tastePrice);
                            return;
                        }
                    }
                }
                // Applies the same 0.1-scaled rate to the cart, then clears the payment selection
                // and redraws the totals as for a price change.
                GlobalProductCalculateUtil.FoodMemberDiscount(null, CalculateUtil.multiply4(discount, 0.1));
                mPayMethod = "";
                mPayMethod2 = "";
                payMethodAdapter.clearPay();
                payMethodAdapter.setdaishou(false);
                binding.tvReceived.setText("实收");
                binding.tvDaishou.setText("待收");
                foodChangePrice();
            }
        });
    }

    //展示界面数据
    private void foodChangePrice() {
        // Reloads both totals from the cart. It fills the receivable into both the price and the
        // received field, so the TextWatcher sees received equal to receivable and shows 0.00
        // change and pending.
        mOrderReceivePrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();

        binding.tvPending.setText("0.00");
        binding.tvChange.setText("0.00");
        mOrderReceivePrice = ZerosetUtil.setMoling(mOrderReceivePrice);
        binding.tvPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));
        binding.tvActualPrice.setText(Global.getDoubleMoney(mOrderReceivePrice));

        double youhui = CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice);
        String youhuiText = "优惠合计:" + Global.getDoubleMoney(youhui);
        binding.tvYouhuiMoney.setText(youhuiText);

        // Compares exact doubles after setMoling, so the struck-through original price also
        // appears when only the setMoling adjustment changed the total.
        if (orderOriginalTotalPrice == mOrderReceivePrice) {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with strike-through, which is why anti-aliasing is
            // switched back on next.
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //中划线要处理加粗了
            binding.tvOriginalPrice.getPaint().setAntiAlias(true);
            binding.tvOriginalPrice.setText(getResources().getString(R.string.original_price, Global.getDoubleMoney(orderOriginalTotalPrice)));
        }
        showSecondScreen();

    }

    @Override
    public void onItemClick(View view, int layoutPosition) {
        // The next digit will replace the amount after any change of payment method.
        isFirstInput = true;
        List<PayMethod> payMethodList = payMethodAdapter.getPay();
        // With two methods, the first takes the 实收 label and the second the 待收 label. Those label
        // texts later decide which amount each method is paid with.
        if (payMethodList.size() == 2) {
            binding.tvPayModel.setVisibility(View.VISIBLE);
            mPayMethod = payMethodList.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);

            mPayMethod2 = payMethodList.get(1).getPaytype();
            binding.tvDaishou.setText(mPayMethod2);
        } else if (payMethodList.size() == 1) {
            binding.tvPayModel.setVisibility(View.GONE);
            mPayMethod = payMethodList.get(0).getPaytype();
            binding.tvReceived.setText(mPayMethod);

            // A single method leaves the second side as 待收, which checkMoney uses to refuse an
            // order with an amount still pending.
            mPayMethod2 = "待收";
            binding.tvDaishou.setText("待收");
        } else {
            binding.tvPayModel.setVisibility(View.GONE);
            // With nothing selected, both sides fall back to the label texts, which the submit key
            // refuses.
            mPayMethod = "实收";
            binding.tvReceived.setText(mPayMethod);

            mPayMethod2 = "待收";
            binding.tvDaishou.setText("待收");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtBack:
                back();
                break;
            case R.id.tv_remark:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // The remark dialog accepts 1 to 100 characters and opens with the current
                    // remark; the saved text goes into the order and onto the ticket.
                    new MaterialDialog.Builder(mContext)
                            .title("整单备注")
                            .content("请输入备注内容")
                            .titleGravity(GravityEnum.CENTER)
                            .inputRangeRes(1, 100, R.color.colorPrimary)
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .positiveText("确定")
                            .negativeText("取消")
                            .input("说点什么", remark, (dialog, input) -> {
                                remark = input != null ? input.toString() : "";
                                ToastUtils.show("备注成功！");
                            })
                            .show();
                } else {
                    Log.i(TAG, "commitOrder: ");
                }
                break;
        }
    }

    //提交现金收银订单
    private void submitCashOrVipOrder() {

        try {
            // A second submit after success only hides the loading indicator.
            if (requestSettle == null) {
                IntentFoodPay intentSettlePayCache = checkMoney();
                if (intentSettlePayCache != null) {

                    requestSettle = RequestFoodPay.FoodCashOrVipPay(intentSettlePayCache);

                    OfflineSettleOrderDB db = new OfflineSettleOrderDB();
                    // Epoch seconds as text serve as order number, running id, offline record
                    // number, ticket number and success-dialog number; for example 1234567 ms
                    // gives "1234".
                    String strCurrentTimeMillis = System.currentTimeMillis() / 1000 + "";
                    requestSettle.setOrder_number(strCurrentTimeMillis);
                    requestSettle.setOrder_running_id(strCurrentTimeMillis);
                    requestSettle.setIsOffSettlement(1);
                    if (!TextUtils.isEmpty(seller)) {
                        String substring = seller.substring(0, seller.length() - 1);
                        requestSettle.setConsumeusername(substring);
                    }
                    String currentTime = DateUtil.getDateTime();
                    db.setOffline_order_number(strCurrentTimeMillis);
                    db.setOrder_payment(mPayMethod);
                    // The method whose name contains the 待收 label text gets the pending amount,
                    // and the one containing the 实收 label text gets the received amount. If both
                    // match, the received amount wins because it is set last. Example: received 60
                    // by the first method and pending 40 on the second gives 60 and 40.
                    if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
                        db.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));
                    if (mPayMethod.contains(binding.tvReceived.getText().toString()))
                        db.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));

                    db.setOrder_payment2(mPayMethod2);
                    if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
                        db.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));
                    if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
                        db.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));

                    db.setOrder_price(requestSettle.getOrder_receivable());
                    db.setOrder_date(currentTime);
                    db.setProduct_num(requestSettle.getProduct_num());
                    // The whole request is stored as JSON, so the offline record keeps every line
                    // item.
                    db.setOrder_detail(JSON.toJSONString(requestSettle));
                    db.save();

                    // Runs after the record is saved. The settlement print opens the cash box,
                    // then the background and label prints run, and only then does the success
                    // step clear the cart.
                    cashSettlePrint(strCurrentTimeMillis, currentTime);

                    FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");

                    //产品标签打印
                    FoodLabelPrint.printLabel(requestSettle);

                    CashierSuccess(strCurrentTimeMillis);//成功了，再返回主页
                } else {
                    Log.i(TAG, "submitCashOrder: 请检查参数是否正确");
                }
            }
            // Reached both after a finished submission and when checkMoney refused the order.
            dismissLoading();
        } catch (Exception e) {
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            e.printStackTrace();
            // Cleared so the cashier can retry after any exception in building, saving or
            // printing.
            requestSettle = null;
            dismissLoading();
        }
    }

    //到账详情
    private void CashierSuccess(String strCurrentTimeMillis) {
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(getActivity());
        // Reads the totals from the screen before the cart tables are deleted.
        paySuccessDialog.showDialog(strCurrentTimeMillis, binding.tvPrice.getText(), binding.tvActualPrice.getText().toString(), binding.tvPending.getText(), binding.tvChange.getText());

        //要删除餐桌和临时变量(提交成功)
        LitePal.deleteAll(FoodCartDB.class);
        LitePal.deleteAll(Taste.class);
        LitePal.deleteAll(Spec.class);
        LitePal.deleteAll(Charging.class);

        EventBus.getDefault().post(new RefreshTableFoodCar(215));//刷新台位和表格

        paySuccessDialog.setOnItemClickListener(view -> {
            back();
        });

    }

    private void cashSettlePrint(String strCurrentTimeMillis, String currentTime) {
        // The cash box opens even when printing is switched off.
        openLiandiCashBox();

        if (!isToPrint) {
            return;
        }

        PrintInfoBean printInfoBean = new PrintInfoBean();

        printInfoBean.setOrderTime(currentTime);
        printInfoBean.setActualPrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        printInfoBean.setOrderNumber(strCurrentTimeMillis);
        printInfoBean.setOrder_payment(mPayMethod);
        // Uses the same label-matching rule as the saved record, so the ticket amounts match what
        // was stored.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod.contains(binding.tvReceived.getText().toString()))
            printInfoBean.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        printInfoBean.setOrder_payment2(mPayMethod2);
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            printInfoBean.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));
        if (!TextUtils.isEmpty(seller)) {
            String substring = seller.substring(0, seller.length() - 1);
            printInfoBean.setOperatorName(substring);//操作人员
        }

        // Parsed from the displayed change text, which the TextWatcher keeps formatted through
        // getDoubleMoney.
        printInfoBean.setSv_give_change(Double.parseDouble(binding.tvChange.getText().toString()));

        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));//结算打印
        printInfoBean.setRemark(remark);
        printInfoBean.setStrPaihao(strPaihao);
        printInfoBean.setContext(getActivity());
        FoodPrint.FoodSettlePrint(printInfoBean);
    }

    private void openLiandiCashBox() {
        OpenCashUtilKT.openCashBox();
    }

    private IntentFoodPay checkMoney() {
        // Any change above zero is allowed only when the first method is 现金 and the second is
        // empty, 现金 or 待收. Example: receivable 100 paid 120 by another method gives 20 change and
        // is refused.
        double changeMoney = Double.parseDouble(binding.tvChange.getText().toString());
        if (changeMoney > 0) {
            if (!mPayMethod.equals("现金")) {
                ToastUtils.show("除了现金，其他支付不可以有找零");
                dismissLoading();
                return null;
            }
            if (!TextUtils.isEmpty(mPayMethod2)) {
                if (!mPayMethod2.equals("现金") && !mPayMethod2.equals("待收")) {
                    ToastUtils.show("除了现金，其他支付不可以有找零");
                    dismissLoading();
                    return null;
                }
            }

        }
        // Every failed check shows a toast, hides the loading indicator and returns null, which
        // makes submitCashOrVipOrder log and stop.
        if (TextUtils.isEmpty(binding.tvActualPrice.getText().toString())) {
            ToastUtils.show("请输入实收!");
            dismissLoading();
            return null;
        }

        double pendingMoney = Double.parseDouble(binding.tvPending.getText().toString());
        // An amount still pending with no second method (its label is still 待收) cannot be settled;
        // for example, 100 due with 60 received is refused with 40 pending.
        if (pendingMoney > 0 && binding.tvDaishou.getText().toString().equals("待收")) {
            ToastUtils.show("待收 " + pendingMoney + "元" + ",未能结算！");
            dismissLoading();
            return null;
        }
        IntentFoodPay intentSettlePayCache = new IntentFoodPay();
        // The builder is passed along with its trailing comma still attached.
        intentSettlePayCache.setOperatorId(operatorId);
        intentSettlePayCache.setSv_give_change(changeMoney);
        intentSettlePayCache.setOrder_payment(mPayMethod);//支付方式

        // Same label-matching rule as in submitCashOrVipOrder for assigning each method its
        // amount.
        if (mPayMethod.contains(binding.tvDaishou.getText().toString()))
            intentSettlePayCache.setOrder_money(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod.contains(binding.tvReceived.getText().toString()))
            intentSettlePayCache.setOrder_money(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        intentSettlePayCache.setOrder_payment2(mPayMethod2);//支付方式
        if (mPayMethod2.contains(binding.tvDaishou.getText().toString()))
            intentSettlePayCache.setOrder_money2(Double.parseDouble(binding.tvPending.getText().toString()));
        if (mPayMethod2.contains(binding.tvReceived.getText().toString()))
            intentSettlePayCache.setOrder_money2(Double.parseDouble(binding.tvActualPrice.getText().toString()));

        if (TextUtils.isEmpty(mPayMethod2))
            intentSettlePayCache.setOrderReceivePrice(Double.parseDouble(binding.tvActualPrice.getText().toString()));//实收
        else
            //合并结算支付，实收改为合计应收金额
            intentSettlePayCache.setOrderReceivePrice(GlobalProductCalculateUtil.getFoodSellTotalPrice());

        intentSettlePayCache.setRemarks(remark);
        //合计应收（原）
        intentSettlePayCache.setOrderReceivePrice(GlobalProductCalculateUtil.getFoodSellTotalPrice());
        //合计总价
        intentSettlePayCache.setOrderTotalPrice(GlobalProductCalculateUtil.getFoodOriginTotalPrice());
        // The 牌号 comes from checkPaihao, which runs before this method; the points value is always
        // 0 here.
        intentSettlePayCache.setPai_hao(strPaihao);
        intentSettlePayCache.setIntegral(0);//积分
        return intentSettlePayCache;
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, settled or not. It removes cart rows named 无码收银 and then calls
        // FoodRollbackPrice.
        super.onDestroy();
        //删除不能购买产品(无码收银)
        LitePal.deleteAll(FoodCartDB.class, "sv_p_name = ?", "无码收银");
        GlobalProductCalculateUtil.FoodRollbackPrice();
    }

    //检查牌号
    private void checkPaihao() {
        // The 牌号 prompt is controlled by the FOOD_PAIHAO_SWITCH preference, which defaults to off.
        boolean isEnablePaiHao = MySharedPreferences.getData("FOOD_PAIHAO_SWITCH", false);

        if (isEnablePaiHao) {
            new MaterialDialog.Builder(mContext)
                    .content("请输入牌号")
                    .titleGravity(GravityEnum.CENTER)
                    .title("牌号")
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .positiveText("确定")
                    .negativeColor(getResources().getColor(R.color.textColorGray))
                    .negativeText("取消")
                    .input("", strPaihao, (dialog, input) -> {
                        // The order is submitted only from the dialog's input callback, using the
                        // entered number or an empty string.
                        strPaihao = input != null ? input.toString() : "";
                        // 提交订单
                        submitCashOrVipOrder();

                    })
                    .show();
        } else {
            submitCashOrVipOrder();
        }
    }

    //副屏显示数据
    private void showSecondScreen() {
        // Takes the values straight from the on-screen fields, so it must run after they are
        // updated.
        SecondScreen secondScreen = new SecondScreen();
        secondScreen.setPrice(binding.tvPrice.getText());
        secondScreen.setChange(binding.tvChange.getText());
        secondScreen.setActualPrice(binding.tvActualPrice.getText().toString());

        secondScreen.setDiscountedPrice(Global.getDoubleMoney(CalculateUtil.sub(orderOriginalTotalPrice, mOrderReceivePrice)));
        secondScreen.setOrderReceivePrice(mOrderReceivePrice);

        // On devices where isShangmiT1 is true, the display is updated only when the scrren_switch
        // preference is on; all other devices use Global.showKcSecondScreen.
        if (Global.isShangmiT1()) {
            boolean secondScreenSwitch = MySharedPreferences.getData("scrren_switch", false);
            if (secondScreenSwitch) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondSmSettleShow(secondScreen);
            }
        } else {
            Global.showKcSecondScreen(secondScreen);
        }
    }

}
