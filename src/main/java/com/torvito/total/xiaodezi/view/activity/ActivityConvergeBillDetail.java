/*
 * Shows one settled order passed in through the intent and lets staff reprint it, notify the
 * customer, share a bill link, return single items, return the whole order or start an
 * anti-checkout. initData first requests the refund-password module config; its reply (code 206)
 * is kept and read later by every return path whenever Constant.REFUND_PASSWORD_SWITCH is on.
 * Every server reply arrives in onHttpSuccess keyed by a request code, and that code picks the
 * next step. Code 69 rebuilds the local cart and requests an anti-checkout order, 70 opens the
 * anti-checkout screen, and 37 either ends a return or starts one-second refund-status polling
 * that runs until code 339 reports a final action. Bank-card orders on Global.isShangmiP2 devices
 * first go through PosUtil: a query by order, then a revoke, then the server return, chained
 * through the CallSuccess fields.
 */
package com.torvito.total.xiaodezi.view.activity;

import android.content.Intent;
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
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestAntiSettlement;
import com.torvito.total.databinding.ActivityFoodBillDetailBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.GetOrderListByOrderId;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.LinkBean;
import com.torvito.total.model.entity.LinkBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.TransData;
import com.torvito.total.model.entity.UserModuleConfigBean;
import com.torvito.total.model.entity.WechatMsg;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.PosUtil;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.shoukuan.ActivityRefundPasswordSetting;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ReturnDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.wxapi.WeChatShareUtils;
import com.torvito.total.xiaodezi.view.activity.dinner.ActivityAntiCheckout;
import com.torvito.total.xiaodezi_land.adapter.BillRecordDetailAdapter;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 功能描述：账单详情
 */

public class ActivityConvergeBillDetail extends BaseActivity {
    /**
     * Sends the order-record requests: returns, anti-checkout, order lookup, link creation and
     * pickup notification. Their replies come back through onHttpSuccess with request codes 37,
     * 69, 70, 268 and 140.
     */
    private OrderRecordPresenter presenter;
    //单品退货的请求体
    private ReturnBody returnBody;
    /**
     * Created in initView, and every view reference in initData and the listeners goes through it,
     * so initView must run before them.
     */
    private ActivityFoodBillDetailBinding binding;
    /**
     * Stays null until the code-206 reply to the getRefundPassword request made in initData. While
     * it is null, every password-protected return shows "请先配置退款密码开关" and sends nothing.
     */
    private UserModuleConfigBean userModuleConfigBean;
    /**
     * Read from the "BillDetail" intent extra in initData and may be null. The share handler also
     * writes shop name, address, phone, logo, operator and template into it before serializing it.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    /**
     * Filled from the fetched order in dealAntiSettlement. The code-70 reply overwrites its
     * without-list id, and the object is then passed to ActivityAntiCheckout under the "table"
     * extra.
     */
    private IntentTable intentTable = new IntentTable();//点餐相关实体

    /**
     * Parameters for the refund-password config query: the access token under "key" and the module
     * code the code-206 reply is later checked against.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();

    /**
     * Used here only for the refund-password config request, whose reply arrives as code 206.
     */
    private JuhePayPresenter juhePayPresenter;
    /**
     * Used only for refundQuery, both for the first refund-status query and for every polling
     * tick; replies arrive as code 339.
     */
    private PayPresenter payPresenter;
    /**
     * Created in onResume, not initView, so bank-card calls depend on onResume having run before
     * any click reaches them.
     */
    private PosUtil posUtil;
    private Gson gson = new Gson();
    /**
     * Makes the code-339 handler act only once per polling run. The code-37 reply sets it to true
     * just before polling starts, and the first final refund status clears it.
     */
    private boolean isFirst = true;
    /**
     * Order number from the code-37 reply's prdata. It is the key for every refundQuery made
     * during polling.
     */
    private String queryID;//支付ID,用于退款查询
    /**
     * Polling timer built once by finishPay. It is cancelled by a final 339 status, by dismissing
     * the loading dialog, or by its own onFinish.
     */
    private CountDownTimer downTimerRefundGoodPhoneXDZ;

    /**
     * Sets up the layout and a toolbar with a black back arrow and no title, then creates the
     * three presenters. The null checks keep any existing presenter instead of replacing it if
     * this runs again.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the layout and keeps the binding that every other method uses for its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_bill_detail);
        setSupportActionBar(binding.head.toolbar);
        ActionBar bar = getSupportActionBar();   //去掉toolbar自带的标题
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setTitle("");
            bar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }


        // Presenter replies are delivered to this activity's onHttpSuccess and onHttpError, which
        // is why each one is built with this.
        if (presenter == null)
            presenter = new OrderRecordPresenter(this);

        if (juhePayPresenter == null)
            juhePayPresenter = new JuhePayPresenter(this);

        if (payPresenter == null)
            payPresenter = new PayPresenter(this);
    }

    /**
     * Loads the order from the intent, starts the refund-password config request, and wires
     * per-item return clicks. It then fills every header field and sets the return or
     * anti-checkout button state. The payment, customer, remarks, discount and change rows are
     * derived from the order; a null order leaves only zero totals.
     */
    @Override
    protected void initData() {
        binding.head.setTitle("账单明细");
        mOrderListBean = (ExpenseBean.ValuesBean.OrderListBean) getIntent().getSerializableExtra("BillDetail");

        // The loading shown here is hidden by the first onHttpSuccess or onHttpError, both of
        // which always call dismissLoading.
        showLoading();
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("moduleCode", "Refund_Password_Manage");
        juhePayPresenter.getRefundPassword(paramMap);

        // With no order extra, the item list, the click handlers' order data and all derived rows
        // are skipped, and only zero totals are shown.
        if (mOrderListBean != null) {
            WrapContentLinearLayoutManager wlm = new WrapContentLinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(wlm);
            BillRecordDetailAdapter billRecordDetailAdapter = new BillRecordDetailAdapter(mOrderListBean);
            binding.recyclerView.setAdapter(billRecordDetailAdapter);

            // Each row click is a single-item return. The order of checks is return permission,
            // then bank-card POS device, then original-route refund with or without a password,
            // then a plain return.
            billRecordDetailAdapter.setOnItemClickListener((view, position) -> {
                // Without the "ReturnPolicy" analytics authority, the click only shows a toast and
                // nothing else happens.
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                } else {
                    // Records which prlist row is being returned. singleRevoke later uses this
                    // index to take that row's backup total and quantity.
                    refundIndex = position;
                    // The POS path is taken when either the first or the second payment method is
                    // exactly "银行卡". Mixed payments such as cash plus card also go through the
                    // card revoke first.
                    if (Global.isShangmiP2() && (mOrderListBean.getOrder_payment().equals("银行卡") || "银行卡".equals(mOrderListBean.getOrder_payment2()))) {
                        ReturnDialog returnDialog = new ReturnDialog(this);
                        returnDialog.show(mOrderListBean, position);
                        // The dialog's body is stored in the field before the POS query, because
                        // singleCallSuccess1 later submits that same object once the revoke
                        // succeeds.
                        returnDialog.setOkClickListener((view1, body) -> {
                            returnBody = body;
                            TransData data = new TransData();
                            data.setPackageName(getPackageName());
                            data.setPackageName(MyApplication.getInstance().getPackageName());
                            // Same fixed industry and product ids that revoke and singleRevoke
                            // send, so the query and the revoke go to the same POS service.
                            data.setIndustryId("93374907");
                            data.setProductId("70015135");
                            data.setOrderId(mOrderListBean.getOrder_running_id());
                            // Asks the POS to look up the card transaction for this running order
                            // id. Its batch number, voucher number and date are what singleRevoke
                            // needs to build the revoke.
                            data.setTradeKind("queryByOrder");//交易类型
                            data.setTradeType("type_card");//交易类型
                            String reqJson = gson.toJson(data);
                            Log.e("查看请求的数据", reqJson);
                            posUtil.doTrans(reqJson, singleCallSuccess);
                        });
                    } else {

                        /**
                         * 判断退款密码的注销：1：有这个密码，开关打开，配置密码了，两个值都要获取到，之后再点击确定执行退款
                         * 2：没有这个密码，开关关闭，执行原来的退款代码；
                         * 3：开关不开启没有关系：返回的都是空，默认执行原来的退款流程
                         * */
                        if (Global.isOriginalRefund(mOrderListBean)) {
                            // Password switch off: the return goes straight to the server with an
                            // empty password. return_type 1 marks a single-item return, while the
                            // whole-order paths in this class send 0.
                            if (!Constant.REFUND_PASSWORD_SWITCH) {//如果开关不开启，就执行原来的退款流程
                                ReturnDialog returnDialog1 = new ReturnDialog(this);
                                returnDialog1.show(mOrderListBean, position);
                                returnDialog1.setOkClickListener((view1, body) -> {
                                    showLoading("正在帮你退货...");
                                    body.setReturn_type(1);
                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                            "", body);
                                });
                            } else {//如果开关打开了，就配置获取退款的密码
                                // userModuleConfigBean is filled only by the 206 response to the
                                // getRefundPassword call made in initData. If that response has
                                // not arrived or failed, the bean is null and the toast below is
                                // shown.
                                if (userModuleConfigBean != null && userModuleConfigBean.getData() != null &&
                                        !TextUtils.isEmpty(userModuleConfigBean.getData().getSv_user_module_name()) &&
                                        userModuleConfigBean.getData().getSv_user_module_code().equals("Refund_Password_Manage")) {
                                    // Only a config with at least one child entry is inspected; an
                                    // empty child list makes the click do nothing visible.
                                    if (userModuleConfigBean.getData() != null
                                            && userModuleConfigBean.getData().getChildInfolist() != null
                                            && userModuleConfigBean.getData().getChildInfolist().size() > 0) {
                                        // First finds the "Refund_Password_Switch" entry and, if
                                        // it is enabled, scans the list again for
                                        // "Refund_Password_Value". A disabled switch opens the
                                        // password settings page, and with no switch entry the
                                        // click does nothing.
                                        for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean : userModuleConfigBean.getData().getChildInfolist()) {
                                            if (childInfolistBean.getSv_user_config_code().equals("Refund_Password_Switch")) {
                                                if (childInfolistBean.isSv_config_is_enable()) {
                                                    for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean2 : userModuleConfigBean.getData().getChildInfolist()) {
                                                        if (childInfolistBean2.getSv_user_config_code().equals("Refund_Password_Value")) {
                                                            //如果密码不为空，弹出对话框，获取密码，最好在进入这页面就获取密码设置以及开关状态，之后根据密码和开关的状态设置原来的对话框
                                                            if (!childInfolistBean2.getChildDetailList().isEmpty() && childInfolistBean2.getChildDetailList().get(0) != null) {
                                                                // Only the first detail of the value entry is
                                                                // checked. A non-empty value means a password is
                                                                // configured, so the staff member is asked to enter
                                                                // one.
                                                                if (!TextUtils.isEmpty(childInfolistBean2.getChildDetailList().get(0).getSv_detail_value())) {
                                                                    // The entered password is not checked here against
                                                                    // the configured value; it is hashed and sent with
                                                                    // the return, and the server reply decides the
                                                                    // outcome.
                                                                    new MaterialDialog.Builder(this)
                                                                            .content(Global.getResourceString(R.string.tui_check_refund_password))
                                                                            .titleGravity(GravityEnum.CENTER)
                                                                            .title(Global.getResourceString(R.string.sure_tui))
                                                                            .positiveText(Global.getResourceString(R.string.confirm))
                                                                            .negativeColor(getResources().getColor(R.color.textColorGray))
                                                                            .negativeText(Global.getResourceString(R.string.cancel))
                                                                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                                                            .input("请输入退款密码", "", (dialog, input) -> {
                                                                                // An empty entry only shows a toast; the dialog's
                                                                                // input callback does not open the return dialog in
                                                                                // that case.
                                                                                if (TextUtils.isEmpty(input)) {
                                                                                    ToastUtils.show("请输入退款密码，再执行退款！");
                                                                                } else {
                                                                                    // The input is MD5-hashed and upper-cased before it
                                                                                    // is captured by the return lambda, so only the
                                                                                    // hashed form reaches returensales.
                                                                                    String return_password = Md5Utils.convert(input.toString()).toUpperCase();
                                                                                    // The item return dialog opens only after a
                                                                                    // non-empty password; the chosen quantity and the
                                                                                    // hash are then sent together.
                                                                                    ReturnDialog returnDialog = new ReturnDialog(this);
                                                                                    returnDialog.show(mOrderListBean, position);
                                                                                    returnDialog.setOkClickListener((view12, body) -> {
                                                                                        showLoading("正在帮你退货...");
                                                                                        body.setReturn_type(1);
                                                                                        presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                                                                                return_password, body);
                                                                                    });
                                                                                }
                                                                            }).show();
                                                                } else {
                                                                    // The value entry exists but holds no password, so
                                                                    // the user is sent to configure one instead of
                                                                    // returning.
                                                                    ToastUtils.show("没有配置密码");
                                                                    startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                                                }

                                                            } else {
                                                                //没有这个配置信息
                                                                ToastUtils.show("没有配置密码");
                                                                startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                                            }
                                                        }
                                                    }

                                                } else {
                                                    //没有开关就跳转配置页面
                                                    startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                                }

                                            }
                                        }
                                    }
                                } else {
                                    // Config not loaded yet, failed, or for another module code:
                                    // no return is sent.
                                    ToastUtils.show("请先配置退款密码开关");
                                }
                            }

                        } else {
                            // Orders that do not refund through the original route skip the
                            // password check entirely and return with an empty password and
                            // return_type 1.
                            ReturnDialog returnDialog1 = new ReturnDialog(this);
                            returnDialog1.show(mOrderListBean, position);
                            returnDialog1.setOkClickListener((view1, body) -> {
                                showLoading("正在帮你退货...");
                                body.setReturn_type(1);
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                        "", body);
                            });
                        }

                    }
                }
            });

            // Shows the running order number, or "--" when it is empty or null.
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_running_id()))
                binding.tvDanhao.setText(mOrderListBean.getOrder_running_id());
            else
                binding.tvDanhao.setText("--");

            // A second payment is shown only when present and not containing "待收". The text reads
            // payment(amount),payment2(amount2), with both amounts formatted by
            // Global.getDoubleMoney.
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_payment2()) && !mOrderListBean.getOrder_payment2().contains("待收")) {
                String textPayment = mOrderListBean.getOrder_payment() + "("
                        + Global.getDoubleMoney(mOrderListBean.getOrder_money()) + ")"
                        + "," + mOrderListBean.getOrder_payment2() + "("
                        + Global.getDoubleMoney(mOrderListBean.getOrder_money2()) + ")";
                binding.tvZhifufangshi.setText(textPayment);
            } else {
                binding.tvZhifufangshi.setText(mOrderListBean.getOrder_payment());
            }

            // The commission employee row is shown only when a name exists.
            if (TextUtils.isEmpty(mOrderListBean.getSsv_commissionemployesname())) {
                binding.rllEmployesname.setVisibility(View.GONE);
            } else {
                binding.rllEmployesname.setVisibility(View.VISIBLE);
                binding.tvSsvCommissionemployesname.setText(mOrderListBean.getSsv_commissionemployesname());
            }

            binding.tvXiaoshoushijian.setText(mOrderListBean.getOrder_datetime());
            // An empty member name falls back to the individual-client label.
            if (!TextUtils.isEmpty(mOrderListBean.getSv_mr_name()))
                binding.tvKehu.setText(mOrderListBean.getSv_mr_name());
            else
                binding.tvKehu.setText(Global.getResourceString(R.string.individual_client));

            // With no remarks the row is hidden and the text reset to "--".
            if (!TextUtils.isEmpty(mOrderListBean.getSv_remarks())) {
                binding.rllBeizhu.setVisibility(View.VISIBLE);
                binding.tvBeizhu.setText(mOrderListBean.getSv_remarks());
            } else {
                binding.rllBeizhu.setVisibility(View.GONE);
                binding.tvBeizhu.setText("--");
            }


            // State 10 hides both the anti-checkout and the notification buttons. Otherwise the
            // notification button needs a card number that is neither empty nor "0".
            if (mOrderListBean.getOrder_state() == 10) {
                binding.btnAntiCheckout.setVisibility(View.GONE);
                binding.btnNotification.setVisibility(View.GONE);
            } else {
                binding.btnAntiCheckout.setVisibility(View.VISIBLE);
                String cardNo = mOrderListBean.getUser_cardno();
                if (TextUtils.isEmpty(cardNo) || cardNo.equals("0")) {
                    binding.btnNotification.setVisibility(View.GONE);
                } else {
                    binding.btnNotification.setVisibility(View.VISIBLE);
                }

                // Orders needing a password turn the button into a return button: state 2 shows a
                // disabled "已退货", any other state an enabled red "整单退". All others show "反结账".
                if (Global.isNeedPassword(mOrderListBean)) {
                    if (mOrderListBean.getOrder_state() == 2) {
                        binding.btnAntiCheckout.setText("已退货");
                        binding.btnAntiCheckout.setEnabled(false);
                        binding.btnAntiCheckout.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
                    } else {
                        binding.btnAntiCheckout.setText("整单退");
                        binding.btnAntiCheckout.setEnabled(true);
                        binding.btnAntiCheckout.setTextColor(mContext.getResources().getColor(R.color.red));
                    }
                } else {
                    binding.btnAntiCheckout.setText("反结账");
                }
            }

            //订单状态为10时隐藏反结账
            if (mOrderListBean.getOrder_state() == 10) {
                // This second pass runs after the one above, so its result is what remains on
                // screen. Here state 1 also ends disabled as "部分退货".
                binding.btnAntiCheckout.setVisibility(View.GONE);
            } else {
                binding.btnAntiCheckout.setVisibility(View.VISIBLE);


                if (Global.isNeedPassword(mOrderListBean)) {
                    if (mOrderListBean.getOrder_state() == 2) {//已退货
                        binding.btnAntiCheckout.setText("已退货");
                        binding.btnAntiCheckout.setEnabled(false);
                        binding.btnAntiCheckout.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
                    } else {
                        binding.btnAntiCheckout.setText("整单退");
                        binding.btnAntiCheckout.setEnabled(true);
                        binding.btnAntiCheckout.setTextColor(mContext.getResources().getColor(R.color.red));
                    }

                    // States are checked in order: 2 gives "已退货", 1 gives "部分退货" (both disabled
                    // and grey), and anything else gives an enabled red "整单退".
                    if (mOrderListBean.getOrder_state() == 2) {
                        binding.btnAntiCheckout.setText("已退货");
                        binding.btnAntiCheckout.setEnabled(false);
                        binding.btnAntiCheckout.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
                    } else if (mOrderListBean.getOrder_state() == 1) {//部分退货
                        binding.btnAntiCheckout.setText("部分退货");
                        binding.btnAntiCheckout.setEnabled(false);
                        binding.btnAntiCheckout.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
                    } else {
                        binding.btnAntiCheckout.setText("整单退");
                        binding.btnAntiCheckout.setEnabled(true);
                        binding.btnAntiCheckout.setTextColor(mContext.getResources().getColor(R.color.red));
                    }


                } else {
                    //当不可退货时显示反结账
                    binding.btnAntiCheckout.setText("反结账");
                }
            }
            // Amount due comes from the order total; the received amount is shown below it.
            binding.tvYingshou.setText(Global.getDoubleMoney(mOrderListBean.getSv_order_total_money()));

            binding.tvShishou.setText(Global.getDoubleMoney(mOrderListBean.getOrder_receivable()));

            // List-price total used only to derive the discount row. Weighed items add price times
            // weight, others price times quantity: 2 at 12.5 plus 0.5 kg at 40 gives 45.
            double totalItemPrice = 0;

            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : mOrderListBean.getPrlist()) {
                //按重量计价，算法为：单价*重量
                if (prlistBean.getSv_pricing_method() == 1) {
                    totalItemPrice = CalculateUtil.add(totalItemPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));

                } else {
                    totalItemPrice = CalculateUtil.add(totalItemPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                }
            }


            // When the order has a taste total, it is added and the spec money from the taste
            // detail JSON is subtracted, so only the remaining taste cost counts toward the list
            // total.
            if (mOrderListBean.getOrder_taste_total_money() > 0) {
                double add = mOrderListBean.getOrder_taste_total_money();
                double mulMoney = JsonUnit.getNawSpecMoney(mOrderListBean.getOrder_taste_money_detail());
                totalItemPrice = CalculateUtil.add(totalItemPrice, add);
                totalItemPrice = CalculateUtil.sub(totalItemPrice, mulMoney);
            }
            // Discount is list total minus the received amount: a total of 45 with 40 received
            // gives 5, shown as "5.00".
            String benifit = Global.getDoubleMoney(CalculateUtil.sub(totalItemPrice, mOrderListBean.getOrder_receivable()));

            //当优惠为0.00或者return_type为3时隐藏
            if (!benifit.equals("0.00") && mOrderListBean.getReturn_type() != 3) {
                // The row also stays hidden when the difference formats to "0.00" or return_type
                // is 3.
                binding.rllYouhui.setVisibility(View.VISIBLE);

                String simpleBenifit = "";
                // If both a cash coupon and a discount coupon are above zero, the discount-coupon
                // note overwrites the cash one, so only one note is shown.
                if (mOrderListBean.getSv_coupon_amount() > 0)
                    simpleBenifit = "(含代金券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_amount()) + "元" + ")";
                if (mOrderListBean.getSv_coupon_discount() > 0) {
                    simpleBenifit = "(含折扣券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_discount()) + "折" + ")";
                }
                binding.tvYouhui.setText(simpleBenifit + benifit);
            } else {
                binding.rllYouhui.setVisibility(View.GONE);
            }
            // The change row is hidden when the change formats to "0.00".
            String zhaoling = Global.getDoubleMoney(mOrderListBean.getSv_give_change());
            if (zhaoling.equals("0.00")) {
                binding.rllZhaoling.setVisibility(View.GONE);
            } else {
                binding.rllZhaoling.setVisibility(View.VISIBLE);
                binding.tvZhaoling.setText(zhaoling);
            }
        } else {
            // Null order: only the three totals are set, and the buttons keep their layout
            // defaults.
            binding.tvYingshou.setText("0.00");

            binding.tvShishou.setText("0.00");

            binding.tvYouhui.setText("0.00");
        }

        // Final visibility rule, applied only when the label is "反结账": the
        // "antiSettlement_catering" front authority decides whether the button shows. Return
        // labels such as "整单退" are not affected.
        String btnString = binding.btnAntiCheckout.getText().toString();
        if (!TextUtils.isEmpty(btnString) && btnString.equals("反结账")) {
            if (AuthorityUtils.getInstance().isFrontAuthority("antiSettlement_catering")) {
                binding.btnAntiCheckout.setVisibility(View.VISIBLE);
            } else {
                binding.btnAntiCheckout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wires share, reprint, return or anti-checkout, and notification clicks. All of them act on
     * mOrderListBean, which initData set from the intent.
     */
    @Override
    protected void initViewListener() {
        // Sharing needs WeChat installed. The link query combines user id and order id, and the
        // order bean is enriched with shop details before it is serialized.
        binding.head.tvMenuName.setOnClickListener(view -> {
            if (!Global.isWeixinAvilible(this)) {
                ToastUtils.show(getString(R.string.install_wechat_first));
            } else {
                LinkBody linkBody = new LinkBody();
                String qrlinklib_link = "uid=" + mOrderListBean.getUser_id() + "&orderid=" + mOrderListBean.getOrder_id();
                mOrderListBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() +
                        Login.getInstance().getUserInfo().getAddress();
                mOrderListBean.setShopAddress(address);

                mOrderListBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
                // Logo path from the user info appended to a fixed host prefix so the shared page
                // gets a full address.
                String shopLogo = "https://res.shop-images.example" + Login.getInstance().getUserInfo().getSv_us_logo();
                mOrderListBean.setShopLogo(shopLogo);
                // A salesclerk login uses the employee name; any other login uses the account's
                // own name.
                String operator = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() :
                        Login.getInstance().getUserInfo().getSv_ul_name();

                mOrderListBean.setOperator(operator);

                // The receipt template comes from cached preferences. A missing or empty list
                // stops the share with "数据异常" and sends no request.
                TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
                TemplatesBean.DataBean custom_templates = null;
                if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
                    ToastUtils.show("数据异常");
                    return;
                } else {
                    List<TemplatesBean.DataBean> rows = templatesBean.getData();
                    if (rows != null && rows.size() > 0) {
                        for (int i = 0; i < rows.size(); i++) {
                            // The loop does not stop at the first match, so the last template
                            // named "销售小票" wins. If none matches, no template is attached and the
                            // share continues.
                            if (rows.get(i).getTemplateName().equals("销售小票")) {
                                custom_templates = rows.get(i);
                            }
                        }
                    }

                    if (custom_templates != null) {
                        Gson gson1 = new Gson();
                        String customJson = gson1.toJson(custom_templates);
                        mOrderListBean.setCustom_templates(customJson);
                    }


                    // The whole enriched order travels as sv_bzdata. The link reply arrives as
                    // code 268, which opens the share.
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(mOrderListBean);
                    linkBody.setQrlinklib_link(qrlinklib_link);
                    linkBody.setSv_bzdata(jsonString);
                    showLoading();
                    presenter.createOrderLinkCode(Login.getInstance().getValues().getAccess_token(), linkBody);
                }


            }
        });
        // Reprint runs only after confirmation, using the order as loaded.
        binding.btnPrint.setOnClickListener(view -> {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定补打小票吗？", "确定", true);
            dialog.setOkListener(view1 -> {
                BudaPrint(mOrderListBean);
            });

        });

        // Orders needing a password use this button as a whole-order return (return_type 0). Other
        // orders get an anti-checkout after confirmation.
        binding.btnAntiCheckout.setOnClickListener(view -> {
            if (Global.isNeedPassword(mOrderListBean)) {
                /**
                 * 判断退款密码的注销：1：有这个密码，开关打开，配置密码了，两个值都要获取到，之后再点击确定执行退款
                 * 2：没有这个密码，开关关闭，执行原来的退款代码；
                 * 3：开关不开启没有关系：返回的都是空，默认执行原来的退款流程
                 * */
                if (!Constant.REFUND_PASSWORD_SWITCH) {//如果开关不开启，就执行原来的退款流程
                    // Whole-order return without a password: only the order id and type 0 are
                    // sent, and the reply comes back as code 37.
                    ReturnBody returnBody = new ReturnBody();
                    returnBody.setOrder_id(mOrderListBean.getOrder_id());
                    returnBody.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                            "", returnBody);
                } else {//如果开关打开了，就配置获取退款的密码
                    // Same password resolution as the item path: config present, switch entry
                    // enabled, first value detail non-empty; otherwise a toast or the settings
                    // page.
                    if (userModuleConfigBean != null && userModuleConfigBean.getData() != null &&
                            !TextUtils.isEmpty(userModuleConfigBean.getData().getSv_user_module_name()) &&
                            userModuleConfigBean.getData().getSv_user_module_code().equals("Refund_Password_Manage")) {
                        if (userModuleConfigBean.getData() != null
                                && userModuleConfigBean.getData().getChildInfolist() != null
                                && userModuleConfigBean.getData().getChildInfolist().size() > 0) {
                            for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean : userModuleConfigBean.getData().getChildInfolist()) {
                                if (childInfolistBean.getSv_user_config_code().equals("Refund_Password_Switch")) {
                                    if (childInfolistBean.isSv_config_is_enable()) {
                                        for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean2 : userModuleConfigBean.getData().getChildInfolist()) {
                                            if (childInfolistBean2.getSv_user_config_code().equals("Refund_Password_Value")) {
                                                //如果密码不为空，弹出对话框，获取密码，最好在进入这页面就获取密码设置以及开关状态，之后根据密码和开关的状态设置原来的对话框
                                                if (!childInfolistBean2.getChildDetailList().isEmpty() && childInfolistBean2.getChildDetailList().get(0) != null) {
                                                    if (!TextUtils.isEmpty(childInfolistBean2.getChildDetailList().get(0).getSv_detail_value())) {
                                                        new MaterialDialog.Builder(this)
                                                                .content(Global.getResourceString(R.string.tui_check_refund_password))
                                                                .titleGravity(GravityEnum.CENTER)
                                                                .title(Global.getResourceString(R.string.sure_tui))
                                                                .positiveText(Global.getResourceString(R.string.confirm))
                                                                .negativeColor(getResources().getColor(R.color.textColorGray))
                                                                .negativeText(Global.getResourceString(R.string.cancel))
                                                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                                                .input("请输入退款密码", "", (dialog, input) -> {
                                                                    if (TextUtils.isEmpty(input)) {
                                                                        ToastUtils.show("请输入退款密码，再执行退款！");
                                                                    } else {
                                                                        // The hashed password goes with a fresh whole-order
                                                                        // body; the plain input is not sent.
                                                                        String return_password = Md5Utils.convert(input.toString()).toUpperCase();
                                                                        ReturnBody returnBody = new ReturnBody();
                                                                        returnBody.setOrder_id(mOrderListBean.getOrder_id());
                                                                        returnBody.setReturn_type(0);
                                                                        showLoading("正在帮你退货...");
                                                                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), return_password,
                                                                                returnBody);
                                                                    }
                                                                }).show();
                                                    } else {
                                                        ToastUtils.show("没有配置密码");
                                                        startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                                    }

                                                } else {
                                                    //没有这个配置信息
                                                    ToastUtils.show("没有配置密码");
                                                    startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                                }
                                            }
                                        }

                                    } else {
                                        //没有开关就跳转配置页面
                                        startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                    }

                                }
                            }
                        }
                    } else {
                        ToastUtils.show("请先配置退款密码开关");
                    }
                }
            } else {
                // Anti-checkout first fetches the full order by id. Its reply (code 69) feeds
                // dealAntiSettlement.
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("确定进行反结账吗？", "确定", true);
                dialog.setOkListener(view1 -> {
                    showLoading("正在生成反结账订单...");
                    presenter.GetOrderListByOrderId(Login.getInstance().getValues().getAccess_token(), mOrderListBean.getOrder_id());
                });
            }
        });
        // Sends the pickup notice for this order to its card number.
        binding.btnNotification.setOnClickListener(view -> {
            sendNotification(mOrderListBean);
        });
    }

    /**
     * Creates the POS helper once; later resumes keep the same instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (posUtil == null)
            posUtil = new PosUtil();
    }

    //查询到银行卡交易后发起单品撤销
    PosUtil.CallSuccess singleCallSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData data) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data.toString());
                switch (data.getTransCode()) {
                    case 100://交易成功
                        // The revoke needs the queried transaction's batch, voucher and date,
                        // which is why it only starts after a successful query.
                        singleRevoke(data);
                        Log.d("交易成功:", data.toString());
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:
                        ToastUtils.show(data.getTransMsg());
                        break;
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.show("退货失败");
            }
        }
    };

    //单品撤销成功后提交退货
    PosUtil.CallSuccess singleCallSuccess1 = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData data) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data.toString());
                switch (data.getTransCode()) {
                    case 100://交易成功
                        ToastUtils.show("CallSuccess 交易成功");
                        showLoading("正在帮你退货...");
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                "", returnBody);
                        Log.d("交易成功:", data.toString());
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:
                        ToastUtils.show(data.getTransMsg());
                        break;
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    //查询到银行卡交易后发起整单撤销
    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData data) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data.toString());
                switch (data.getTransCode()) {
                    case 100://交易成功
                        revoke(data);
                        Log.d("交易成功:", data.toString());
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:
                        ToastUtils.show(data.getTransMsg());
                        break;
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.show("退货失败");
            }
        }
    };

    //整单撤销成功后提交整单退货
    PosUtil.CallSuccess callSuccess1 = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData data) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data.toString());
                switch (data.getTransCode()) {
                    case 100://交易成功
                        ToastUtils.show("CallSuccess 交易成功");
                        ReturnBody body1 = new ReturnBody();
                        body1.setOrder_id(mOrderListBean.getOrder_id());
                        body1.setReturn_type(0);
                        showLoading("正在帮你退货...");
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(),
                                "", body1);

                        Log.d("交易成功:", data.toString());
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:
                        ToastUtils.show(data.getTransMsg());
                        break;
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    //撤销银行卡交易,整单退货的
    private void revoke(TransData data) {
        // Picks the card portion of the payment. If both payments are "银行卡", the second amount
        // overwrites the first.
        double orderREceivable = 0;
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            orderREceivable = mOrderListBean.getOrder_money();
        }

        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            orderREceivable = mOrderListBean.getOrder_money2();
        }
        /*----------------------------传递的交易信息用于退银行卡---------------------------------*/

        TransData data1 = new TransData();
        data1.setPackageName(getPackageName());
        data1.setPackageName(MyApplication.getInstance().getPackageName());
        data1.setIndustryId("93374907");
        data1.setProductId("70015135");
        data1.setOrderId(mOrderListBean.getOrder_running_id());
        data1.setTradeKind("revoke");//交易类型
        data1.setRevokeType("revoke_card_refund");//交易类型
        // Batch and voucher numbers identify the original card transaction that the revoke
        // cancels.
        data1.setBatchNumber(data.getBatchNumber());
        data1.setVoucherNumber(data.getVoucherNumber());
        // Only the part before the first space is sent, so a value of the form "D T" becomes "D";
        // a value without a space is sent unchanged.
        if (data.getDateTime().contains(" "))
            data1.setDateTime(data.getDateTime().split(" ")[0]);
        else
            data1.setDateTime(data.getDateTime());
        // The amount is sent in yuan as a formatted string.
        data1.setAmount(Global.getDoubleMoney(orderREceivable));//交易金额，单位是元


        String reqJson = gson.toJson(data1);
        Log.i("参数==", "reqJson==" + reqJson);
        posUtil.doTrans(reqJson, callSuccess1);
    }

    //撤销交易信息,单品退货的
    private void singleRevoke(TransData data) {
        double orderREceivable = 0;
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            orderREceivable = mOrderListBean.getOrder_money();
        }

        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            orderREceivable = mOrderListBean.getOrder_money2();
        }

        //====================专门为单品退货写的退款金额=====================
        double return_money = CalculateUtil.divide(CalculateUtil.multiply(mOrderListBean.getPrlist().get(refundIndex).getProduct_total_bak(), returnBody.getReturn_num()), mOrderListBean.getPrlist().get(refundIndex).getProduct_num_bak());
        // The card portion caps the refund: with an item share of 10 and a card portion of 8, the
        // revoke is for 8.
        orderREceivable = Math.min(orderREceivable, return_money);
        /*----------------------------传递的交易信息用于退银行卡---------------------------------*/

        TransData data1 = new TransData();
        data1.setPackageName(getPackageName());
        data1.setPackageName(MyApplication.getInstance().getPackageName());
        data1.setIndustryId("93374907");
        data1.setProductId("70015135");
        data1.setOrderId(mOrderListBean.getOrder_running_id());
        data1.setTradeKind("revoke");//交易类型
        data1.setRevokeType("revoke_card_refund");//交易类型
        data1.setBatchNumber(data.getBatchNumber());
        data1.setVoucherNumber(data.getVoucherNumber());
        if (data.getDateTime().contains(" "))
            data1.setDateTime(data.getDateTime().split(" ")[0]);
        else
            data1.setDateTime(data.getDateTime());
        data1.setAmount(Global.getDoubleMoney(orderREceivable));//交易金额，单位是元


        String reqJson = gson.toJson(data1);
        Log.i("参数==", "reqJson==" + reqJson);
        posUtil.doTrans(reqJson, singleCallSuccess1);
    }

    /**
     * Hides the loading dialog for every reply, then branches on the request code.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // Stores the refund-password config that the return paths read later.
        if (what == 206) {
            userModuleConfigBean = (UserModuleConfigBean) msg.obj;
        } else if (69 == what) {
            GetOrderListByOrderId getOrderListByOrderId = (GetOrderListByOrderId) msg.obj;
            dealAntiSettlement(getOrderListByOrderId);
        } else if (70 == what) {
            dismissLoading();
            BaseJson baseJson = (BaseJson) msg.obj;
            intentTable.setSv_without_list_id(baseJson.getValues());
            Intent intent = new Intent(ActivityConvergeBillDetail.this, ActivityAntiCheckout.class);
            intent.putExtra("table", intentTable);
            startActivity(intent);

            EventBus.getDefault().post(new Refresh(330));
            finish();
        } else if (37 == what) {//常规退款之后的信息
            dismissLoading();
            ReturnJson refundBean = (ReturnJson) msg.obj;
            String returnTip = "";
            if (refundBean.getValues().getRefundSuccess() == 1) {
                returnTip = "退货完成" + ",并且退款成功！";
            } else if (refundBean.getValues().getRefundSuccess() == -1) {
                returnTip = "退货完成" + ",退款失败！";
            } else {
                returnTip = "退货完成" + "";
            }

            // With the switch off, the page always ends with RESULT_OK and "is_return" true,
            // whatever the refund result.
            if (!Constant.REFUND_PASSWORD_SWITCH) {//如果不进行退款密码配置，就直接就退款后返回前一页
                ToastUtils.show(returnTip);
                Intent intent = new Intent();
                intent.putExtra("is_return", true);
                setResult(RESULT_OK, intent);
                finish();
            } else {//配置了密码，且退款成功，之后在执行后续的操作
                // Polling needs the order number from prdata; an empty number ends the page the
                // same way as the switch-off case.
                queryID = refundBean.getValues().getPrdata().getOrder_number();
                if (TextUtils.isEmpty(queryID)) {
                    ToastUtils.show(returnTip);
                    Intent intent = new Intent();
                    intent.putExtra("is_return", true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Re-arms the one-shot guard before any 339 reply can arrive for this run.
                    isFirst = true;
                    // A failed refund is not polled: the server's error message is shown with the
                    // tip and the page closes.
                    if (refundBean.getValues().getRefundSuccess() == -1) {
                        ToastUtils.showLong(returnTip + refundBean.getErrmsg());
                        Intent intent = new Intent();
                        intent.putExtra("is_return", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Dismissing this dialog also cancels polling, so the user can stop
                        // waiting.
                        showLoading1("正在退款。。。", new BaseActivity.DismissDialog() {
                            @Override
                            public void dismis() {
                                dismissLoading1();
                                if (downTimerRefundGoodPhoneXDZ != null) {
                                    downTimerRefundGoodPhoneXDZ.cancel();
                                }
                            }
                        });
                        ToastUtils.show("正在等待退款");
                        // Ticks every second for up to Integer.MAX_VALUE ms, about 24.8 days. One
                        // query is sent right away so the first result does not wait for a tick.
                        times = 0;
                        //进入轮询
                        finishPay(Integer.MAX_VALUE, 1000L);
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                    }
                }
            }
        } else if (what == 339) {
            RefundQueryBean baseJson = (RefundQueryBean) msg.obj;
            if (baseJson.getData() != null && (baseJson.getData().getAction() == 1 || baseJson.getData().getAction() == -1)) {
                // Ticks keep sending queries until the timer is cancelled, so replies already in
                // flight can still arrive; the flag lets only the first final status close the
                // page.
                if (isFirst) {//轮询在没有关闭之前，这里是一直在进来
                    isFirst = false;
                    if (baseJson.getData().getAction() == 1) {
                        ToastUtils.show("退款成功");
                    } else {
                        ToastUtils.show("退款成功，货款将于七个工作日内到返回");
                    }
                    dismissLoading1();
                    if (downTimerRefundGoodPhoneXDZ != null) {
                        downTimerRefundGoodPhoneXDZ.cancel();
                    }

                    Intent intent = new Intent();
                    intent.putExtra("is_return", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        } else if (140 == what) {//通知过来取餐
            ToastUtils.show("已为您通知客人过来取餐!");
            dismissLoading();
            finish();
        } else if (268 == what) {
            dismissLoading();
            LinkBean linkBean = (LinkBean) msg.obj;
            LinkBean.DataBean dataBean = linkBean.getData();
            if (dataBean != null) {
                WeChatShareUtils.wechatShareWebpage(dataBean.getShare_link(), mOrderListBean.getOrder_receivable_bak());

            }
        }

    }


    /**
     * Shows the failing method name with the error text and hides the normal loading dialog.
     */
    @Override
    public void onHttpError(int what, String methodName, String error) {
        super.onHttpError(what, methodName, error);
        ToastUtils.show(methodName + error);
        dismissLoading();
    }

    /**
     * Rebuilds the local dinner cart for the table from the server order, then asks the server to
     * create the anti-checkout order. If the order has no items, no request is sent and the
     * failure is shown.
     */
    private void dealAntiSettlement(GetOrderListByOrderId getOrderListByOrderId) {
        // Needs both a values object and a product list; otherwise it toasts "获取订单信息失败" and hides
        // loading.
        if (getOrderListByOrderId.getValues() != null && getOrderListByOrderId.getValues().getPrlist() != null) {

            List<GetOrderListByOrderId.ValuesBean.PrlistBean> prlist = getOrderListByOrderId.getValues().getPrlist();

            // Copies table, people count, ids and amounts into the table object. Settlement type 2
            // marks it as an anti-checkout and handle style is set to 1.
            intentTable.setOpen_date(getOrderListByOrderId.getValues().getOrder_datetime());
            intentTable.setOrder_money(getOrderListByOrderId.getValues().getOrder_money());
            intentTable.setOrder_receivable(getOrderListByOrderId.getValues().getOrder_receivable());
            intentTable.setTableName(getOrderListByOrderId.getValues().getSv_catering_grade());
            intentTable.setTableId(String.valueOf(getOrderListByOrderId.getValues().getSv_table_id()));
            intentTable.setDinePeople(getOrderListByOrderId.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(getOrderListByOrderId.getValues().getOrder_running_id());
            intentTable.setSv_without_list_id(getOrderListByOrderId.getValues().getSv_without_list_id());
            intentTable.setSv_order_list_id(getOrderListByOrderId.getValues().getOrder_id());
            intentTable.setOrder_operator(getOrderListByOrderId.getOrder_operator());
            intentTable.setAntiSettlement(true);
            intentTable.setSettlement_type(2);//反结账
            intentTable.setHandleStyle(1);


            if (prlist != null && prlist.size() > 0) {
                // Clears the table's existing cart rows first, so the cart holds only this order's
                // items after the rebuild.
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(getOrderListByOrderId.getValues().getSv_table_id()));

                for (GetOrderListByOrderId.ValuesBean.PrlistBean prlistBean : prlist) {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    dinnerCartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
                    dinnerCartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
                    dinnerCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                    dinnerCartDB.setSv_table_id(String.valueOf(getOrderListByOrderId.getValues().getSv_table_id()));

                    // A positive product id is a normal dish with its own unit; anything else is
                    // an add-on stored as isAdd "-1" with unit "人".
                    if (prlistBean.getProduct_id() > 0) {//普通商品
                        dinnerCartDB.setIsAdd("0");//区分普通商品和附加项 -1是附加项
                        dinnerCartDB.setSv_p_unit(prlistBean.getSv_p_unit());
                    } else {
                        dinnerCartDB.setIsAdd("-1");//区分普通商品和附加项 -1是附加项
                        dinnerCartDB.setSv_p_unit("人");
                    }

                    dinnerCartDB.setProduct_id(prlistBean.getProduct_id());
                    dinnerCartDB.setSv_without_product_id(prlistBean.getSv_without_product_id());
                    dinnerCartDB.setSv_p_name(prlistBean.getProduct_name());
                    dinnerCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                    dinnerCartDB.setSv_p_images(prlistBean.getSv_p_images());

                    int sv_pricing_method = prlistBean.getSv_pricing_method();
                    dinnerCartDB.setSv_pricing_method(sv_pricing_method);
                    // Weighed items (method 1) store their weight as the quantity; all others
                    // store the count.
                    if (sv_pricing_method == 1) {
                        dinnerCartDB.setQuantity(prlistBean.getSv_p_weight());

                    } else {
                        dinnerCartDB.setQuantity(prlistBean.getProduct_num());
                    }
                    dinnerCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                    dinnerCartDB.setSelect_member_price(prlistBean.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                    dinnerCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                    dinnerCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                    dinnerCartDB.setRemark(prlistBean.getSv_remark());

                    dinnerCartDB.setCombination_new(prlistBean.getCombination_new());
                    dinnerCartDB.setSv_return_status(prlistBean.getSv_return_status());
                    dinnerCartDB.setSv_product_is_give(prlistBean.isSv_product_is_give());
                    dinnerCartDB.setSv_is_cross_food(prlistBean.isSv_is_cross_food());
                    dinnerCartDB.setSv_is_rouse(prlistBean.getSv_is_rouse());
                    dinnerCartDB.setSv_product_type(prlistBean.getSv_product_type());
                    dinnerCartDB.setSv_product_integral(prlistBean.getSv_product_integral());


                    // Attribute types: 0 is a taste, 1 a charging, 2 a spec. Entries of any other
                    // type are skipped.
                    List<CateringChargingJson> karmaList = JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);
                    if (karmaList != null && karmaList.size() > 0) {

                        List<Taste> tasteList = new ArrayList<>();
                        double totalTaste = 0;
                        List<Charging> chargingList = new ArrayList<>();
                        double totalCharging = 0;

                        List<Spec> specList = new ArrayList<>();
                        boolean isSpec = false;
                        for (CateringChargingJson chargingJson : karmaList) {
                            if (chargingJson.getSv_taste_type() == 0) {
                                Taste taste = new Taste();
                                taste.setIsChecked(true);
                                taste.setName(chargingJson.getSv_taste_name());
                                taste.setPrice(chargingJson.getSv_taste_price());
                                taste.setSv_newspec_algorithm(0);
                                taste.setSv_taste_id(chargingJson.getSv_taste_id());
                                tasteList.add(taste);
                                totalTaste = CalculateUtil.add(totalTaste, chargingJson.getSv_taste_price());
                            } else if (chargingJson.getSv_taste_type() == 1) {
                                Charging charging = new Charging();
                                charging.setSv_taste_id(chargingJson.getSv_taste_id());
                                charging.setPrice(chargingJson.getSv_taste_price());
                                charging.setName(chargingJson.getSv_taste_name());
                                charging.setSv_newspec_algorithm(0);
                                charging.setChecked(true);
                                chargingList.add(charging);
                                totalCharging = CalculateUtil.add(totalCharging, chargingJson.getSv_taste_price());

                            } else if (chargingJson.getSv_taste_type() == 2) { //如果为 2，则为规格


                                Spec spec = new Spec();
                                spec.setSv_taste_id(chargingJson.getSv_taste_id());
                                spec.setPrice(chargingJson.getSv_taste_price());
                                spec.setName(chargingJson.getSv_taste_name());
                                spec.setSv_newspec_algorithm(1);
                                spec.setChecked(true);

                                specList.add(spec);
                                isSpec = true;
                            }
                        }

                        // Any spec entry switches the cart row to the new spec algorithm (1).
                        if (isSpec) {
                            //有规格时启用新的规格算法
                            dinnerCartDB.setSv_newspec_algorithm(1);
                        } else {
                            dinnerCartDB.setSv_newspec_algorithm(0);
                        }

                        //獲取口味總價格
                        double smallTaste = CalculateUtil.add(totalTaste, totalCharging);//口味和小料的算法
                        dinnerCartDB.setSv_p_taste_unitprice(CalculateUtil.add(totalTaste, totalCharging));
                        //计算算法为：原价-口味=特有价(最新)
                        dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
                        dinnerCartDB.setChange_money(CalculateUtil.sub(prlistBean.getProduct_unitprice(), smallTaste));
                        //特有价 = 商品单价减去口味小料金额
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(prlistBean.getProduct_unitprice(), smallTaste));


                        dinnerCartDB.setTasteList(tasteList);
                        dinnerCartDB.setChargingList(chargingList);
                        dinnerCartDB.setSpecList(specList);


                    } else {
                        // Without attributes, taste price is 0 and both change money and sell
                        // price equal the unit price.
                        dinnerCartDB.setSv_p_taste_unitprice(0);
                        dinnerCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
                        dinnerCartDB.setChange_money(prlistBean.getProduct_unitprice());
                        dinnerCartDB.setSv_p_sellprice(prlistBean.getProduct_unitprice());
                    }

                    // Each row is saved on its own before the request is built.
                    dinnerCartDB.save();
                }

                // Builds the anti-checkout request from the filled table object; the reply arrives
                // as code 70.
                AntiSettlement antiSettlement = RequestAntiSettlement.DinnerAntiSettlement(intentTable);
                presenter.AntiSettlement(Login.getInstance().getValues().getAccess_token(), antiSettlement);
            } else {
                ToastUtils.show("获取订单信息失败");
                dismissLoading();
            }

        } else {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }
    }

    //补打小票
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean orderListBean) {

        PrintInfoBean printInfoBean = new PrintInfoBean();

        MemberBean2.DataBean.DatasBean member = new MemberBean2.DataBean.DatasBean();
        member.setSv_mr_cardno(orderListBean.getSv_mr_cardno());
        member.setSv_mr_name(orderListBean.getSv_mr_name());
        if (!TextUtils.isEmpty(member.getSv_mr_name())) {
            // Without the "MobilePhoneShow" member authority, the mobile and card numbers go
            // through Global's masking formatters before printing.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {//无权限时隐藏手机号和卡号
                member.setSv_mr_mobile(Global.getFormPhone(member.getSv_mr_mobile()));
                member.setSv_mr_cardno(Global.getFormString(member.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(member);
        }

        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on;
        // otherwise it is an empty string.
        if (ConstantKT.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(orderListBean.getOrder_serial_number());
        else
            printInfoBean.setEveryday_serialnumber("");
        printInfoBean.setOperatorName(orderListBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(orderListBean.getOrder_running_id());
        printInfoBean.setOrder_payment(orderListBean.getOrder_payment());
        printInfoBean.setOrder_money(orderListBean.getOrder_money());
        printInfoBean.setOrder_payment2(orderListBean.getOrder_payment2());
        printInfoBean.setOrder_money2(orderListBean.getOrder_money2());
        printInfoBean.setSv_give_change(orderListBean.getSv_give_change());
        printInfoBean.setPrintType("补打单");
        printInfoBean.setOrderTime(orderListBean.getOrder_datetime());
        printInfoBean.setContext(this);
        printInfoBean.setRemark(orderListBean.getSv_remarks());

        FoodPrint.FoodBudaPrint(printInfoBean, orderListBean);

    }

    //点餐 推送--开始取餐通知
    private void sendNotification(ExpenseBean.ValuesBean.OrderListBean convergeBillBean) {
        showLoading("正在发通知...");
        StringBuilder productStr = new StringBuilder();
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean b : convergeBillBean.getPrlist()) {
            // Each line is the name followed by "*". Without a unit it reads "x" plus the count;
            // with a unit it reads count plus unit, e.g. "A*" followed by 2 and "份".
            productStr.append(b.getProduct_name()).append("*");
            if (b.getSv_pricing_method() == 0) {
                if (TextUtils.isEmpty(b.getSv_p_unit())) {
                    productStr.append("x").append(Global.getDoubleString(b.getProduct_num()));
                } else {
                    productStr.append(Global.getDoubleString(b.getProduct_num())).append(b.getSv_p_unit());
                }
            } else {
                if (TextUtils.isEmpty(b.getSv_p_unit())) {
                    productStr.append("x").append(Global.getDoubleString(b.getSv_p_weight()));
                } else {
                    productStr.append(Global.getDoubleString(b.getSv_p_weight())).append(b.getSv_p_unit());
                }
            }
            productStr.append("\n");
        }

        String productStr2 = "";
        // Drops the trailing newline added after the last item; an order with no items leaves an
        // empty string.
        if (productStr.length() > 0)
            productStr2 = productStr.toString().substring(0, productStr.length() - 1);

        List<String> messages = new ArrayList<>();
        // Without a pickup tag the first line only names the order number; with one it also names
        // the tag and asks the customer to collect the food.
        if (TextUtils.isEmpty(convergeBillBean.getSv_catering_grade())) {
            messages.add("您的订单" + convergeBillBean.getOrder_running_id() + "！");

        } else {
            messages.add("您的订单" + convergeBillBean.getOrder_running_id() + "牌号" + convergeBillBean.getSv_catering_grade() + "，请取餐！");
        }
        messages.add(productStr2);
        messages.add("已付款");

        messages.add(StringUtil.getNotNullString(Login.getInstance().getUserInfo().getAddress(), ""));
        messages.add("感谢您惠顾" + Login.getInstance().getUserInfo().getSv_us_name() + "，如有问题，请联系我们！");
        WechatMsg wechatMsg = new WechatMsg();
        wechatMsg.setType(1);
        wechatMsg.setMessages(messages);

        // The reply arrives as code 140, which toasts and closes the page.
        presenter.SendWechatTpMsgNotify(convergeBillBean.getUser_cardno(), wechatMsg);
    }


    /**
     * -1 until an item click sets the returned row.
     */
    private int refundIndex = -1;
    /**
     * Tick counter for polling; it goes back to 0 after each query, so a query is sent on every
     * tick.
     */
    private int times = 0;

    /**
     * The timer is created only once, with this call's duration and interval. Later calls restart
     * the existing timer, and each tick sends one refund-status query.
     */
    public void finishPay(long millisInFuture, long countDownInterval) {
        if (downTimerRefundGoodPhoneXDZ == null) {
            downTimerRefundGoodPhoneXDZ = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    times++;
                    //每次计时都查询一次退款状态
                    if (times == 1) {
                        payPresenter.refundQuery(queryID,
                                Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }

                }

                @Override
                public void onFinish() {
                    // The timer ran out without a final status: the refund dialog closes and the
                    // user is told the result was not obtained.
                    if (downTimerRefundGoodPhoneXDZ != null) {
                        downTimerRefundGoodPhoneXDZ.cancel();
                    }

                    dismissLoading1();

                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        downTimerRefundGoodPhoneXDZ.start();
    }
}
