/*
 * Collects a split payment for one order across at most two payment methods and hands the split
 * back to the calling screen. The amount due and an optional member come from the launching
 * intent, and the list of methods is loaded from the server through PayPresenter. Tapping a row in
 * the list fills in its amount, either by keypad entry or as the remainder of the amount due.
 * Certain pairs of types are refused. The commit button returns both methods and amounts with
 * RESULT_OK, but only when they add up to the amount due.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityPortfolioPaymentBinding;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseNfcActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PaymentMethod;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi.view.adapter.PortfolioPayAdapter;

import java.util.ArrayList;
import java.util.List;

public class PortfolioPaymentActivity extends BaseNfcActivity {

    private ActivityPortfolioPaymentBinding binding;
    /**
     * Shared by reference with PortfolioPayAdapter, so it is cleared and refilled in place, never
     * reassigned; a method counts as chosen when its money is above zero.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    private PayPresenter presenter;
    private MemberBean2.DataBean.DatasBean mMemberBean;
    private PortfolioPayAdapter adapter;
    /**
     * Scratch values rebuilt on each row tap: orderMoney holds the first positive amount found in
     * the list and orderMoney2 holds a later one.
     */
    private double orderMoney, orderMoney2;

    /**
     * Amount due, read from the "OrderReceivePrice" extra with 0 as the default. Every entered
     * amount is capped at it, and the commit button checks the total against it.
     */
    private double mOrderReceivePrice;
    /**
     * How many methods already had an amount at the last row tap, counted before any entry for the
     * tapped row.
     */
    private int selectPayCount = 0;

    /**
     * Card amount from the user config that checkMemberMoney keeps back on a "储值卡" payment; 0
     * turns that check off.
     */
    double mCardBalance = 0;


    @Override
    protected void initData() {
        // The loading state started here is closed by dismissLoading in both onHttpSuccess and
        // onHttpError.
        showLoading();
        presenter = new PayPresenter(PortfolioPaymentActivity.this);
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());

        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_portfolio_payment);
        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }

        // May be null when no member was passed; checkMemberMoney then skips every balance check.
        mMemberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("memberBean");
        mOrderReceivePrice = getIntent().getDoubleExtra("OrderReceivePrice", 0);

        binding.tvOrderAmount.setText(Global.getDoubleMoney(mOrderReceivePrice));
        adapter = new PortfolioPayAdapter(payMethodList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((view, position) -> {
            PayMethod payMethod = payMethodList.get(position);

            // Types for which Global.isNeedPassword is true are refused before anything is
            // recounted.
            if (Global.isNeedPassword(payMethod.getPaytype())) {
                ToastUtils.show("龙支付暂不支持组合支付！");
                return;
            }
            // Recount from scratch each tap, so amounts edited earlier are always reflected.
            selectPayCount = 0;
            orderMoney = 0;
            orderMoney2 = 0;
            // Checks the tapped type against each type that already has an amount. The pairs
            // involving "银行卡" are refused only when Global.isShangmiP2() is true. A refusal
            // returns before any dialog opens.
            for (PayMethod payMethod2 : payMethodList) {
                if (payMethod2.getMoney() > 0) {
                    if (payMethod2.getPaytype().equals("支付宝") && payMethod.getPaytype().equals("微信")) {
                        ToastUtils.show("组合支付不能同时使用支付宝，微信");
                        return;
                    } else if (payMethod2.getPaytype().equals("微信") && payMethod.getPaytype().equals("支付宝")) {
                        ToastUtils.show("组合支付不能同时使用支付宝，微信");
                        return;
                    } else if (payMethod2.getPaytype().equals("支付宝") && payMethod.getPaytype().equals("中行支付")) {
                        ToastUtils.show("组合支付不能同时使用支付宝，中行支付");
                        return;
                    } else if (payMethod2.getPaytype().equals("中行支付") && payMethod.getPaytype().equals("支付宝")) {
                        ToastUtils.show("组合支付不能同时使用支付宝，中行支付");
                        return;
                    } else if (payMethod2.getPaytype().equals("微信") && payMethod.getPaytype().equals("中行支付")) {
                        ToastUtils.show("组合支付不能同时使用微信，中行支付");
                        return;
                    } else if (payMethod2.getPaytype().equals("中行支付") && payMethod.getPaytype().equals("微信")) {
                        ToastUtils.show("组合支付不能同时使用微信，中行支付");
                        return;
                    } else if (Global.isShangmiP2() && payMethod2.getPaytype().equals("微信") && payMethod.getPaytype().equals("银行卡")) {
                        ToastUtils.show("组合支付不能同时使用微信，银行卡");
                        return;
                    } else if (Global.isShangmiP2() && payMethod2.getPaytype().equals("银行卡") && payMethod.getPaytype().equals("微信")) {
                        ToastUtils.show("组合支付不能同时使用微信，银行卡");
                        return;
                    } else if (Global.isShangmiP2() && payMethod2.getPaytype().equals("支付宝") && payMethod.getPaytype().equals("银行卡")) {
                        ToastUtils.show("组合支付不能同时使用支付宝，银行卡");
                        return;
                    } else if (Global.isShangmiP2() && payMethod2.getPaytype().equals("银行卡") && payMethod.getPaytype().equals("支付宝")) {
                        ToastUtils.show("组合支付不能同时使用支付宝，银行卡");
                        return;
                    } else if (Global.isShangmiP2() && payMethod2.getPaytype().equals("扫码支付") && payMethod.getPaytype().equals("银行卡")) {
                        ToastUtils.show("组合支付不能同时使用扫码支付，银行卡");
                        return;
                    } else if (Global.isShangmiP2() && payMethod2.getPaytype().equals("银行卡") && payMethod.getPaytype().equals("扫码支付")) {
                        ToastUtils.show("组合支付不能同时使用扫码支付，银行卡");
                        return;
                    }


                    if (orderMoney > 0) {
                        orderMoney2 = payMethod2.getMoney();
                    } else {
                        orderMoney = payMethod2.getMoney();
                    }
                    ++selectPayCount;
                }
            }
            // The tapped row already has an amount, so this is an edit. When two methods are in
            // use, the other one is reset to the rest of the amount due. Example: due 100, edit
            // this row to 60, and the other row becomes 40 if checkMemberMoney accepts 40.
            if (payMethod.getMoney() > 0) {
                InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(PortfolioPaymentActivity.this);
                inputNumTableDialog.showPortfolioPayDialog();
                inputNumTableDialog.setMoneyClickListener(money -> {
                    if (checkMemberMoney(payMethod, money)) {
                        payMethod.setMoney(money);
                        if (selectPayCount == 2) {
                            for (PayMethod payMethod5 : payMethodList) {
                                if (!payMethod5.getPaytype().equals(payMethod.getPaytype())) {
                                    if (payMethod5.getMoney() > 0) {
                                        double otherMoney = CalculateUtil.sub(mOrderReceivePrice, money);
                                        if (checkMemberMoney(payMethod5, otherMoney)) {
                                            payMethod5.setMoney(otherMoney);
                                        }
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                //如果已经组合了两种支付了
                if (selectPayCount >= 2) {
                    ToastUtils.show("只支持两种支付方式组合！");
                    return;
                }
                //已经输入一种金额了，计算另外一种金额类型
                if (orderMoney > 0) {
                    // Gives the new method whatever is still owed. Example: due 100 and the first
                    // method holds 30, so this method is offered 70.
                    orderMoney2 = CalculateUtil.sub(mOrderReceivePrice, orderMoney);
                    if (checkMemberMoney(payMethod, orderMoney2)) {
                        // The first method already covers the whole amount, so nothing is left to
                        // give this one. The keypad opens instead, and each other method with an
                        // amount is reset to the due amount minus the entry.
                        if (orderMoney2 == 0) {
                            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(PortfolioPaymentActivity.this);
                            inputNumTableDialog.showPortfolioPayDialog();
                            inputNumTableDialog.setMoneyClickListener(money -> {
                                if (checkMemberMoney(payMethod, money)) {
                                    payMethod.setMoney(money);
                                    for (PayMethod payMethod5 : payMethodList) {
                                        if (!payMethod5.getPaytype().equals(payMethod.getPaytype())) {
                                            if (payMethod5.getMoney() > 0) {
                                                double otherMoney = CalculateUtil.sub(mOrderReceivePrice, money);
                                                if (checkMemberMoney(payMethod5, otherMoney)) {
                                                    payMethod5.setMoney(otherMoney);
                                                }
                                            }
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            if (checkMemberMoney(payMethod, orderMoney2)) {
                                payMethod.setMoney(orderMoney2);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // No method has an amount yet, so the first amount is always typed in by hand.
                    InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(PortfolioPaymentActivity.this);
                    inputNumTableDialog.showPortfolioPayDialog();
                    inputNumTableDialog.setMoneyClickListener(money -> {
                        if (checkMemberMoney(payMethod, money)) {
                            payMethod.setMoney(money);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

        });
        binding.btCommitOrder.setOnClickListener(view -> {
            String payment1 = "";
            String payment2 = "";
            double money1 = 0, money2 = 0;
            // Takes the first positive amount as payment1/money1 and a later positive amount as
            // payment2/money2.
            for (PayMethod payMethod3 : payMethodList) {
                if (payMethod3.getMoney() > 0) {
                    if (money1 > 0) {
                        money2 = payMethod3.getMoney();
                        payment2 = payMethod3.getPaytype();
                    } else {
                        money1 = payMethod3.getMoney();
                        payment1 = payMethod3.getPaytype();
                    }

                }
            }
            double receivePrice = CalculateUtil.add(money1, money2);
            // The check compares the strings from Global.getDoubleMoney, so the two totals must
            // match in that formatted form, not as raw doubles.
            if (Global.getDoubleMoney(receivePrice).equals(Global.getDoubleMoney(mOrderReceivePrice)))  //应收金额等于实收金额
            {
                Intent intent = new Intent();
                intent.putExtra("order_payment", payment1);
                intent.putExtra("order_money", money1);
                intent.putExtra("order_payment2", payment2);
                intent.putExtra("order_money2", money2);
                // The caller reads "order_payment", "order_money", "order_payment2" and
                // "order_money2". With a single method, the second name is "" and its amount is 0.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                //提示对话框
                String title = "应收金额:" + Global.getDoubleMoney(mOrderReceivePrice) + "\r\n实收金额:" + Global.getDoubleMoney(receivePrice) + "\r\n应收金额不等于实收金额，不能组合支付！";
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(PortfolioPaymentActivity.this);
                showMessageDialog.showNoCallBack(title, "确定", true);
            }


        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Retry button, shown only after the method list failed to load; it repeats the request
        // made in initData.
        binding.tvTry.setOnClickListener(v -> {
            showLoading();
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        switch (tag) {
            // Tag 9 is the reply to GetUserModuleConfigDetail; message.obj holds a ConfigPay.
            case 9:
                ConfigPay configPay = (ConfigPay) message.obj;
                // An empty detail value leaves the list as it was and shows the retry button.
                if (TextUtils.isEmpty(configPay.getValues().getSv_detail_value())) {
                    ToastUtils.show("获取支付方式失败，请重试！");
                    binding.tvTry.setVisibility(View.VISIBLE);
                } else {
                    if (payMethodList.size() > 0) {
                        payMethodList.clear();
                    }
                    PaymentMethod paymentMethod = new PaymentMethod();
                    // PaymentMethod builds the rows from the config and the member, which may be
                    // null.
                    payMethodList.addAll(paymentMethod.getConfigPay(configPay, mMemberBean));
                    adapter.notifyDataSetChanged();

                    binding.tvTry.setVisibility(View.GONE);
                }
                break;
        }
        // Runs for every tag, so the loading state from initData or the retry button is always
        // closed.
        dismissLoading();
    }

    @Override
    public void onHttpError(int tag, String message, String errorCode) {
        super.onHttpError(tag, message, errorCode);
        // The server message and error code are joined with no separator.
        ToastUtils.show(message + errorCode);
        dismissLoading();
    }

    /**
     * Returns false and shows a toast when the amount for payMethod is not allowed; callers then
     * leave the amount unchanged. Any amount above the amount due is refused. The member balance
     * rules below apply only to "储值卡" and only when a member was passed in.
     */
    private boolean checkMemberMoney(PayMethod payMethod, double money) {
        if (money > mOrderReceivePrice) {
            ToastUtils.show("支付金额不能大于应收金额" + mOrderReceivePrice);
            return false;
        }
        //判断会员卡余额是否足够
        if (mMemberBean != null && payMethod.getPaytype().equals("储值卡")) {
            if (mMemberBean.getSv_mw_availableamount() < money) {
                ToastUtils.show("会员余额不足!");
                return false;
            } else if (mCardBalance > 0) {
                //会员的卡余额不能小于参数里最低配置金额
                if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                    ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                    return false;
                } else if (money > CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                    ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                    return false;
                }
            }
        }
        return true;
    }
}
