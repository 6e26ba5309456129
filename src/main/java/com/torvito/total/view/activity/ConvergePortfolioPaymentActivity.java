/*
 * Lets the user split an order's receivable amount across at most two payment methods loaded from
 * the server's pay configuration, then hands the chosen methods and amounts back to the caller.
 * initData asks PayPresenter for the configuration, and onHttpSuccess fills payMethodList, which
 * the adapter shows. Item clicks reject forbidden pairings, ask for amounts through
 * InputNumTableDialog and fill in the complementary amount. checkMemberMoney gates every amount.
 * The commit button returns a result only when the two amounts add up exactly to the receivable.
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

public class ConvergePortfolioPaymentActivity extends BaseNfcActivity {
    private ActivityPortfolioPaymentBinding binding;
    private PayPresenter presenter;
    private PortfolioPayAdapter adapter;
    /**
     * Shared with the adapter; each PayMethod carries its own entered amount, and a money value
     * above 0 is what marks a method as selected.
     */
    private List<PayMethod> payMethodList = new ArrayList<>();
    /**
     * Recomputed from scratch on every item click by counting methods whose money is above 0.
     */
    private int selectPayCount = 0;
    /**
     * Amounts of the first and second selected methods in list order, rebuilt on every item click.
     */
    private double orderMoney, orderMoney2;
    //选择会员
    private MemberBean2.DataBean.DatasBean mMemberBean;
    /**
     * Receivable amount from the caller's "OrderReceivePrice" extra, 0 if absent; every split is
     * measured against it.
     */
    private double mOrderReceivePrice;

    @Override
    protected void initData() {
        showLoading();
        presenter = new PayPresenter(this);
        presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        // Configured minimum member card balance; checkMemberMoney skips the floor checks when it
        // is 0 or less.
        mCardBalance = Login.getInstance().getUserInfo().getUserconfig().getSv_mcard_blance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_portfolio_payment);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
        //会员信息
        mMemberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("memberBean");
        mOrderReceivePrice = getIntent().getDoubleExtra("OrderReceivePrice", 0);
        binding.tvOrderAmount.setText(Global.getDoubleMoney(mOrderReceivePrice));
        adapter = new PortfolioPayAdapter(payMethodList);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Entry point for choosing or editing a method's amount; all selection state lives in the
        // PayMethod amounts.
        adapter.setOnItemClickListener((view, position) -> {
            PayMethod payMethod = payMethodList.get(position);
            // Methods for which Global.isNeedPassword is true are refused before any other check.
            if (Global.isNeedPassword(payMethod.getPaytype())) {
                ToastUtils.show("龙支付暂不支持组合支付！");
                return;
            }
            selectPayCount = 0;
            orderMoney = 0;
            orderMoney2 = 0;
            // Pairing checks compare each already-selected method with the clicked one in both
            // orders, so the result does not depend on which was picked first; the scan-code and
            // bank-card rule applies only when Global.isShangmiP2() is true.
            for (PayMethod method : payMethodList) {
                if (method.getMoney() > 0) {
                    if (method.getPaytype().equals("支付宝") && payMethod.getPaytype().equals("微信")) {
                        ToastUtils.show("组合支付不能同时使用支付宝，微信");
                        return;
                    }

                    if (method.getPaytype().equals("微信") && payMethod.getPaytype().equals("支付宝")) {
                        ToastUtils.show("组合支付不能同时使用支付宝，微信");
                        return;
                    }

                    if (method.getPaytype().equals("支付宝") && payMethod.getPaytype().equals("中行支付")) {
                        ToastUtils.show("组合支付不能同时使用支付宝，中行支付");
                        return;
                    }

                    if (method.getPaytype().equals("中行支付") && payMethod.getPaytype().equals("支付宝")) {
                        ToastUtils.show("组合支付不能同时使用支付宝，中行支付");
                        return;
                    }

                    if (method.getPaytype().equals("微信") && payMethod.getPaytype().equals("中行支付")) {
                        ToastUtils.show("组合支付不能同时使用微信，中行支付");
                        return;
                    }

                    if (method.getPaytype().equals("中行支付") && payMethod.getPaytype().equals("微信")) {
                        ToastUtils.show("组合支付不能同时使用微信，中行支付");
                        return;
                    }
                    if (Global.isShangmiP2()) {
                        if (method.getPaytype().equals("扫码支付") && payMethod.getPaytype().equals("银行卡")) {
                            ToastUtils.show("组合支付不能同时使用扫码支付，银行卡");
                            return;
                        }
                        if (method.getPaytype().equals("银行卡") && payMethod.getPaytype().equals("扫码支付")) {
                            ToastUtils.show("组合支付不能同时使用扫码支付，银行卡");
                            return;
                        }
                    }


                    // The first positive amount goes to orderMoney and any later one to
                    // orderMoney2.
                    if (orderMoney > 0) {
                        orderMoney2 = method.getMoney();

                    } else {
                        orderMoney = method.getMoney();

                    }
                    selectPayCount++;
                }
            }

            // The clicked method already has an amount, so this branch re-enters it instead of
            // adding a new method.
            if (payMethod.getMoney() > 0) {
                //已有支付金额时，重新输入金额
                InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
                inputNumTableDialog.showPortfolioPayDialog();
                inputNumTableDialog.setMoneyClickListener(money -> {
                    if (checkMemberMoney(payMethod, money)) {
                        payMethod.setMoney(money);
                        // With two methods selected, the other one is reset to receivable minus
                        // the new amount, e.g. receivable 100 and re-entry 30 set the other to 70.
                        // If that remainder fails checkMemberMoney, the other keeps its old
                        // amount.
                        if (selectPayCount == 2) {
                            //将所有选中的其余一条数据支付方式金额更新
                            for (PayMethod method : payMethodList) {
                                if (!method.getPaytype().equals(payMethod.getPaytype()) && method.getMoney() > 0) {
                                    double otherM = CalculateUtil.sub(mOrderReceivePrice, money);
                                    if (checkMemberMoney(method, otherM))
                                        method.setMoney(otherM);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });


            } else {
                // A third method is refused; only methods with money above 0 count toward the
                // limit.
                if (selectPayCount >= 2) {
                    ToastUtils.show("只支持两种支付方式组合！");
                } else {
                    // One method is already selected, so the clicked one is offered the remainder,
                    // e.g. receivable 100 with 60 already entered fills 40.
                    if (orderMoney > 0) {
                        orderMoney2 = CalculateUtil.sub(mOrderReceivePrice, orderMoney);
                        //会员卡余额
                        if (checkMemberMoney(payMethod, orderMoney2)) {
                            // A zero remainder means the first method already covers everything.
                            // The user types an amount for the new method and the first is cut to
                            // match, e.g. entering 20 leaves 80 on the first.
                            if (orderMoney2 == 0) {
                                InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
                                inputNumTableDialog.showPortfolioPayDialog();
                                inputNumTableDialog.setMoneyClickListener(money -> {
                                    if (checkMemberMoney(payMethod, money)) {
                                        payMethod.setMoney(money);
                                        //将所有选中的其余一条数据支付方式金额更新
                                        for (PayMethod method : payMethodList) {
                                            if (!method.getPaytype().equals(payMethod.getPaytype()) && method.getMoney() > 0) {
                                                double otherM = CalculateUtil.sub(mOrderReceivePrice, money);
                                                if (checkMemberMoney(method, otherM))
                                                    method.setMoney(otherM);
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            } else if (checkMemberMoney(payMethod, orderMoney2)) {
                                payMethod.setMoney(orderMoney2);
                            }

                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        // Nothing is selected yet, so the typed amount is stored as is and nothing
                        // is auto-filled.
                        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
                        inputNumTableDialog.showPortfolioPayDialog();
                        inputNumTableDialog.setMoneyClickListener(money -> {
                            if (checkMemberMoney(payMethod, money)) {
                                payMethod.setMoney(money);
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }


                }
            }


        });

        // Collects the first two positive amounts in list order. With a single method,
        // order_payment2 stays empty and order_money2 stays 0.
        binding.btCommitOrder.setOnClickListener(view -> {
            String orderPayment2 = "", orderPayment = "";
            double oMoney = 0, oMoney2 = 0;
            for (PayMethod method : payMethodList) {
                if (method.getMoney() > 0) {
                    if (oMoney > 0) {
                        oMoney2 = method.getMoney();
                        orderPayment2 = method.getPaytype();
                    } else {
                        oMoney = method.getMoney();
                        orderPayment = method.getPaytype();
                    }
                }
            }

            double dd = CalculateUtil.add(oMoney, oMoney2);
            // Exact equality of sum and receivable is required, e.g. 60 + 40 against 100 returns
            // RESULT_OK, while 60 + 30 shows the mismatch dialog.
            if (dd == mOrderReceivePrice) {
                Intent intent = new Intent();
                intent.putExtra("order_payment", orderPayment);
                intent.putExtra("order_money", oMoney);

                intent.putExtra("order_payment2", orderPayment2);
                intent.putExtra("order_money2", oMoney2);


                setResult(RESULT_OK, intent);
                finish();
            } else {
                String msg = "应收金额:" + Global.getDoubleMoney(mOrderReceivePrice) +
                        "\r\n实收金额:" + Global.getDoubleMoney(dd) +
                        "\r\n应收金额不等于实收金额，不能组合支付！";
                new ShowMessageDialog(this).showNoCallBack(msg, "确定", true);
            }
        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Retry re-sends the same configuration request; the button is shown when the
        // configuration comes back empty.
        binding.tvTry.setOnClickListener(v -> {
            showLoading();
            presenter.GetUserModuleConfigDetail(Login.getInstance().getValues().getAccess_token());
        });
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Method code 9 is the pay-configuration response requested in initData and by the retry
        // button.
        switch (method) {
            // 获取支付方式配置
            case 9:
                ConfigPay configPay = (ConfigPay) msg.obj;
                String svDetailValue = configPay.getValues().getSv_detail_value();
                if (TextUtils.isEmpty(svDetailValue)) {
                    ToastUtils.show("获取支付方式失败，请重试！");
                    binding.tvTry.setVisibility(View.VISIBLE);
                } else {
                    // Cleared before refilling so a retry does not duplicate the methods.
                    if (payMethodList.size() > 0)
                        payMethodList.clear();
                    PaymentMethod paymentMethod = new PaymentMethod();
                    payMethodList.addAll(paymentMethod.getConvergeConfigPay(configPay, mMemberBean));
                    adapter.notifyDataSetChanged();
                    binding.tvTry.setVisibility(View.GONE);
                }
                break;
        }
        // Loading is dismissed for every method code, including codes the switch ignores.
        dismissLoading();
    }

    @Override
    public void onHttpError(int method, String title, String msg) {
        super.onHttpError(method, title, msg);
        ToastUtils.show(title + msg);
        dismissLoading();
    }

    double mCardBalance = 0;

    /**
     * Returns false and shows a toast when money is above the receivable, whatever the method. For
     * the "储值卡" type with a member present, it also requires money to be no more than the
     * available amount. With a positive mCardBalance, the available amount must be at least that
     * balance, and money may not exceed available minus the balance. For example, available 150
     * with a floor of 50 allows up to 100, so 120 fails and 90 passes.
     */
    private boolean checkMemberMoney(PayMethod payMethod, double money) {
        if (money > mOrderReceivePrice) {
            ToastUtils.show("支付金额不能大于应收金额" + mOrderReceivePrice);
            return false;
        } else {
            //会员余额
            if (mMemberBean != null && payMethod.getPaytype().equals("储值卡")) {
                if (mMemberBean.getSv_mw_availableamount() < money) {
                    ToastUtils.show("会员余额不足!");
                    return false;
                } else {
                    if (mCardBalance > 0) {
                        if (mCardBalance > mMemberBean.getSv_mw_availableamount()) {
                            ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + mCardBalance + ")");
                            return false;
                        }
                        //可用金额 = 会员余额 - 配置的最低金额，支付金额不能超过可用金额
                        if (money > CalculateUtil.sub(mMemberBean.getSv_mw_availableamount(), mCardBalance)) {
                            ToastUtils.show("会员卡余额扣除配置金额(" + mCardBalance + ")后无法足额支付订单金额!");
                            return false;
                        }
                    }

                }
            }
        }
        return true;
    }
}
