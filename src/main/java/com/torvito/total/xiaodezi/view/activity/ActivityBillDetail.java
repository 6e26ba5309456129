/*
 * Shows one finished sales record, passed in the Intent extra "BillDetail", and runs the
 * after-sale actions on it: item returns, a whole-order return or anti-settlement, a receipt
 * reprint, a shared order link and a pickup notice. An item return goes straight to the
 * presenter's returensales call, unless Global.isShangmiP2() is true and a bank card paid part of
 * the order. In that case the card terminal is driven through PosUtil first, and the callback
 * fields chain a query, then a revoke, then the server return. Server replies come back through
 * onHttpSuccess and onHttpError, keyed by an integer tag. Several fields carry state between these
 * steps: refundIndex and returnBody are set by the item listener and read after the terminal
 * replies, and intentTable is filled by dealAntiSettlement and read when the anti-settlement reply
 * arrives.
 */
package com.torvito.total.xiaodezi.view.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.TransData;
import com.torvito.total.model.entity.WechatMsg;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.PosUtil;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ReturnDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.wxapi.WeChatShareUtils;
import com.torvito.total.xiaodezi.view.activity.dinner.ActivityAntiCheckout;
import com.torvito.total.xiaodezi_land.adapter.BillRecordDetailAdapter;
import com.torvito.total.xiaodezi_land.print.FoodPrint;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 账单记录详情
 */
public class ActivityBillDetail extends BaseActivity {

    /**
     * Created in initView. initData and initViewListener reach every view through it, so initView
     * must run before them or they fail with a NullPointerException.
     */
    private ActivityFoodBillDetailBinding binding;
    /**
     * The record on screen, read once in initData. When the extra is absent it stays null and only
     * the three totals are zeroed.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    /**
     * Created in onResume, and only when still null. Every bank-card return path calls doTrans on
     * it, so it must exist before the user can tap; Android runs onResume before an activity takes
     * input.
     */
    private PosUtil posUtil;
    /**
     * Created once in initView. The requests it sends are answered through onHttpSuccess or
     * onHttpError on this activity.
     */
    private OrderRecordPresenter presenter;
    /**
     * Return details kept from the ReturnDialog on the bank-card path. The terminal callbacks
     * arrive later and have no other access to them: singleRevoke reads the returned quantity and
     * singleCallSuccess1 sends this body to the server.
     */
    private ReturnBody returnBody;
    /**
     * Position of the tapped row in getPrlist(). It is -1 until a row is tapped, and singleRevoke
     * indexes the product list with it, so it must be set before the terminal query starts.
     */
    private int refundIndex = -1;

    /**
     * Inflates the layout with data binding, makes the bound toolbar the action bar with an empty
     * title and a custom back arrow, and creates the presenter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_bill_detail);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // The null check keeps the existing presenter if initView ever runs again.
        if (presenter == null)
            presenter = new OrderRecordPresenter(ActivityBillDetail.this);
    }

    /**
     * Fills every label from the record, wires the per-item return listener and decides which
     * buttons show. It ends with a permission check on the anti-settlement button.
     */
    @Override
    protected void initData() {
        binding.head.setTitle("账单明细");
        // getSerializableExtra gives null when the key is missing. Everything inside the next if
        // depends on the record being present.
        mOrderListBean = (ExpenseBean.ValuesBean.OrderListBean) getIntent().getSerializableExtra("BillDetail");
        if (mOrderListBean != null) {
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            BillRecordDetailAdapter adapter = new BillRecordDetailAdapter(mOrderListBean);
            binding.recyclerView.setAdapter(adapter);

            // A row tap first checks the ReturnPolicy permission. It then stores the row index and
            // picks one of four flows: bank-card terminal, refund password, original-refund
            // without password, or plain return. All of them end in returensales with return type
            // 1.
            adapter.setOnItemClickListener((view, index) -> {
                //权限验证
                if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                    return;
                }
                // Stored before any dialog opens, because singleRevoke reads this row after the
                // terminal replies.
                refundIndex = index;
                // The terminal flow is considered only when Global.isShangmiP2() is true.
                // Otherwise the else branch below runs the same three non-card flows as the inner
                // else here.
                if (Global.isShangmiP2()) {
                    // Either payment slot being a bank card sends the return through the terminal.
                    // The second slot is compared literal-first, so a null second payment just
                    // fails the test.
                    if (mOrderListBean.getOrder_payment().equals("银行卡") || "银行卡".equals(mOrderListBean.getOrder_payment2())) {
                        ReturnDialog returnDialog = new ReturnDialog(ActivityBillDetail.this);
                        returnDialog.show(mOrderListBean, index);
                        // Nothing goes to the server here. The dialog's body is saved in the
                        // field, and the terminal query below starts the chain that
                        // singleCallSuccess continues.
                        returnDialog.setOkClickListener((View v, ReturnBody returnBody) -> {

                            this.returnBody = returnBody;

                            // The query request identifies the sale by its running id. Its reply
                            // carries the batch number, voucher number and date time that
                            // singleRevoke copies into the revoke request.
                            TransData data = new TransData();
                            data.setPackageName(getPackageName());
                            data.setPackageName(MyApplication.getInstance().getPackageName());
                            data.setIndustryId("93374907"); // 商户ID
                            data.setProductId("70015135");// 产品ID

                            data.setOrderId(mOrderListBean.getOrder_running_id()); // 前端单号
                            data.setTradeKind("queryByOrder");// 交易类型，查询交易单笔
                            data.setTradeType("type_card"); // 支付类别，银行卡
                            // 生成Json格式字符串
                            String reqJson = gson.toJson(data);
                            Log.e("查看请求的数据", reqJson);
                            // The reply goes to singleCallSuccess, which calls singleRevoke only
                            // on code 100.
                            posUtil.doTrans(reqJson, singleCallSuccess);
                        });
                    } else {
                        // When Global.isOriginalRefund is true and the refund password switch is
                        // on, a password prompt comes before the return dialog. In every other
                        // case the return dialog opens directly and the password sent is an empty
                        // string.
                        if (Global.isOriginalRefund(mOrderListBean)) {
                            if (Constant.REFUND_PASSWORD_SWITCH) {
                                new MaterialDialog.Builder(ActivityBillDetail.this)
                                        .content(Global.getResourceString(R.string.tui_check_refund_password))
                                        .titleGravity(GravityEnum.CENTER)
                                        .title(Global.getResourceString(R.string.sure_tui))
                                        .positiveText(Global.getResourceString(R.string.confirm))
                                        .negativeColor(getResources().getColor(R.color.textColorGray))
                                        .negativeText(Global.getResourceString(R.string.cancel))
                                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                        .input("请输入退款密码", "", (dialog, input) -> {
                                            // An empty entry shows a toast and stops. No return
                                            // dialog opens and no request is sent.
                                            if (TextUtils.isEmpty(input)) {
                                                ToastUtils.show("请输入退款密码，再执行退款！");
                                                return;
                                            }
                                            // The entered text is MD5-hashed through Md5Utils and
                                            // upper-cased before it goes as the second argument of
                                            // returensales. The other flows pass an empty string
                                            // there.
                                            String password = Md5Utils.convert(input.toString()).toUpperCase();
                                            ReturnDialog returnDialog = new ReturnDialog(ActivityBillDetail.this);
                                            returnDialog.show(mOrderListBean, index);
                                            returnDialog.setOkClickListener((view1, returnBody) -> {
                                                showLoading("正在帮你退货...");
                                                // Return type 1 is used for item returns. Both
                                                // whole-order paths build a fresh body with return
                                                // type 0 and only the order id.
                                                returnBody.setReturn_type(1);
                                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), password, returnBody);
                                            });
                                        }).show();
                            } else {
                                ReturnDialog returnDialog = new ReturnDialog(ActivityBillDetail.this);
                                returnDialog.show(mOrderListBean, index);
                                returnDialog.setOkClickListener((view1, returnBody) -> {
                                    showLoading("正在帮你退货...");
                                    returnBody.setReturn_type(1);
                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                                });
                            }
                        } else {
                            // Without original refund, no password is asked and an empty password
                            // is sent.
                            ReturnDialog returnDialog = new ReturnDialog(ActivityBillDetail.this);
                            returnDialog.show(mOrderListBean, index);
                            returnDialog.setOkClickListener((view1, returnBody) -> {
                                showLoading("正在帮你退货...");
                                returnBody.setReturn_type(1);
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                            });
                        }
                    }
                } else {
                    // Same three flows as the non-card branch above, chosen the same way.
                    if (Global.isOriginalRefund(mOrderListBean)) {
                        if (Constant.REFUND_PASSWORD_SWITCH) {
                            new MaterialDialog.Builder(ActivityBillDetail.this)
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
                                            return;
                                        }
                                        String password = Md5Utils.convert(input.toString()).toUpperCase();
                                        ReturnDialog returnDialog = new ReturnDialog(ActivityBillDetail.this);
                                        returnDialog.show(mOrderListBean, index);
                                        returnDialog.setOkClickListener((view1, returnBody) -> {
                                            showLoading("正在帮你退货...");
                                            returnBody.setReturn_type(1);
                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), password, returnBody);
                                        });
                                    }).show();
                        } else {
                            ReturnDialog returnDialog = new ReturnDialog(ActivityBillDetail.this);
                            returnDialog.show(mOrderListBean, index);
                            returnDialog.setOkClickListener((view1, returnBody) -> {
                                showLoading("正在帮你退货...");
                                returnBody.setReturn_type(1);
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                            });
                        }
                    } else {
                        ReturnDialog returnDialog = new ReturnDialog(ActivityBillDetail.this);
                        returnDialog.show(mOrderListBean, index);
                        returnDialog.setOkClickListener((view1, returnBody) -> {
                            showLoading("正在帮你退货...");
                            returnBody.setReturn_type(1);
                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);

                        });
                    }
                }
            });
            // An empty running id shows "--".
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_running_id()))
                binding.tvDanhao.setText(mOrderListBean.getOrder_running_id());
            else
                binding.tvDanhao.setText("--");
            // When a second payment exists and does not contain "待收", both payments are listed
            // with their amounts. For example, payments A for 30 and B for 20 give A(m1),B(m2),
            // where each amount is formatted by Global.getDoubleMoney. Otherwise only the first
            // payment name is shown.
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_payment2()) && !mOrderListBean.getOrder_payment2().contains("待收")) {
                String OrderMoneyText = Global.getDoubleMoney(mOrderListBean.getOrder_money());
                String OrderMoneyText2 = Global.getDoubleMoney(mOrderListBean.getOrder_money2());
                String payText = mOrderListBean.getOrder_payment()
                        + "(" + OrderMoneyText + ")"
                        + ","
                        + mOrderListBean.getOrder_payment2()
                        + "(" + OrderMoneyText2 + ")";
                binding.tvZhifufangshi.setText(payText);
            } else
                binding.tvZhifufangshi.setText(mOrderListBean.getOrder_payment());

            // 提成服务员
            if (TextUtils.isEmpty(mOrderListBean.getSsv_commissionemployesname())) {
                // The commission waiter row is hidden when there is no name.
                binding.rllEmployesname.setVisibility(View.GONE);
            } else {
                binding.rllEmployesname.setVisibility(View.VISIBLE);
                binding.tvSsvCommissionemployesname.setText(mOrderListBean.getSsv_commissionemployesname());
            }
            binding.tvXiaoshoushijian.setText(mOrderListBean.getOrder_datetime());
            if (!TextUtils.isEmpty(mOrderListBean.getSv_mr_name())) {
                binding.tvKehu.setText(mOrderListBean.getSv_mr_name());
            } else {
                // A record without a member name is labelled with the individual-client string.
                binding.tvKehu.setText(Global.getResourceString(R.string.individual_client));
            }
            if (!TextUtils.isEmpty(mOrderListBean.getSv_remarks())) {
                binding.rllBeizhu.setVisibility(View.VISIBLE);
                binding.tvBeizhu.setText(mOrderListBean.getSv_remarks());
            } else {
                binding.rllBeizhu.setVisibility(View.GONE);
                // The remark row is hidden, and its text is still set to "--".
                binding.tvBeizhu.setText("--");
            }

            // State 10 hides both the anti-checkout button and the notification button. The second
            // block below decides the final button state.
            if (mOrderListBean.getOrder_state() == 10) {
                binding.btnAntiCheckout.setVisibility(View.GONE);
                binding.btnNotification.setVisibility(View.GONE);
            } else {
                binding.btnAntiCheckout.setVisibility(View.VISIBLE);
                // The notification button needs a member card number that is neither empty nor
                // "0". sendNotification sends the message to that same number.
                String card = mOrderListBean.getUser_cardno();
                if (!TextUtils.isEmpty(card) && !card.equals("0")) {
                    binding.btnNotification.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNotification.setVisibility(View.GONE);
                }
                // When Global.isNeedPassword is true, the button offers a whole-order return
                // instead of anti-settlement, and state 2 disables it as already returned.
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

            // Runs after the block above and overwrites its label, enabled flag and colour. With
            // isNeedPassword true, the result is: state 2 gives "已退货", disabled; state 1 gives
            // "部分退货", disabled; any other state except 10 gives "整单退", enabled in red.
            if (mOrderListBean.getOrder_state() == 10) {
                binding.btnAntiCheckout.setVisibility(View.GONE);
            } else {
                binding.btnAntiCheckout.setVisibility(View.VISIBLE);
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
                    if (mOrderListBean.getOrder_state() == 2) {
                        binding.btnAntiCheckout.setText("已退货");
                        binding.btnAntiCheckout.setEnabled(false);
                        binding.btnAntiCheckout.setTextColor(mContext.getResources().getColor(R.color.textColorGray));
                    } else if (mOrderListBean.getOrder_state() == 1) {
                        binding.btnAntiCheckout.setText("部分退货");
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
            // Amount due and amount received come straight from the record, formatted by
            // Global.getDoubleMoney.
            binding.tvYingshou.setText(Global.getDoubleMoney(mOrderListBean.getSv_order_total_money()));
            binding.tvShishou.setText(Global.getDoubleMoney(mOrderListBean.getOrder_receivable()));
            // The list price is the sum over items of price times weight for items priced by
            // weight (method 1), and price times count for all others. For example, 12.5 x 2 plus
            // 30 x 0.4 kg gives 37.
            double originalMoney = 0;
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : mOrderListBean.getPrlist()) {
                if (bean.getSv_pricing_method() == 1) {
                    originalMoney = CalculateUtil.add(originalMoney, CalculateUtil.multiply(bean.getProduct_price(), bean.getSv_p_weight()));
                } else {
                    originalMoney = CalculateUtil.add(originalMoney, CalculateUtil.multiply(bean.getProduct_price(), bean.getProduct_num()));
                }
            }
            // Only when taste money exists: the taste total is added and the amount
            // JsonUnit.getNawSpecMoney reads from the taste detail JSON is taken off. For example,
            // 37 + 6 − 2 = 41.
            if (mOrderListBean.getOrder_taste_total_money() > 0) {
                double tasteMoney = JsonUnit.getNawSpecMoney(mOrderListBean.getOrder_taste_money_detail());
                originalMoney = CalculateUtil.add(originalMoney, mOrderListBean.getOrder_taste_total_money());
                originalMoney = CalculateUtil.sub(originalMoney, tasteMoney);
            }
            //优惠了多少
            String saveMoney = Global.getDoubleMoney(CalculateUtil.sub(originalMoney, mOrderListBean.getOrder_receivable()));

            // The saving is the list price minus the amount received, for example 41 − 38 =
            // "3.00". The row shows only when that text is not "0.00" and the return type is not
            // 3.
            if (!saveMoney.equals("0.00") && mOrderListBean.getReturn_type() != 3) {
                binding.rllYouhui.setVisibility(View.VISIBLE);
                String couponText = "";
                // A voucher adds a prefix, for example "(含代金券5.00元)3.00". A discount coupon
                // checked next replaces that prefix.
                if (mOrderListBean.getSv_coupon_amount() > 0) {
                    couponText = "(含代金券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_amount()) + "元)";
                }
                // 折扣券优先于代金券显示
                if (mOrderListBean.getSv_coupon_discount() > 0) {
                    couponText = "(含折扣券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_discount()) + "折)";
                }
                binding.tvYouhui.setText(couponText + saveMoney);
            } else {
                binding.rllYouhui.setVisibility(View.GONE);
            }
            // The change row is hidden exactly when the formatted change reads "0.00".
            String change_money = Global.getDoubleMoney(mOrderListBean.getSv_give_change());
            if (change_money.equals("0.00")) {
                binding.rllZhaoling.setVisibility(View.GONE);
            } else {
                binding.rllZhaoling.setVisibility(View.VISIBLE);
                binding.tvZhaoling.setText(change_money);
            }
        } else {
            // Without a record only these three totals are reset. No listener is wired and the
            // buttons keep their layout state.
            binding.tvYingshou.setText("0.00");
            binding.tvShishou.setText("0.00");
            binding.tvYouhui.setText("0.00");
        }
        // Keys off the label set above. Only when the button reads "反结账" does the
        // antiSettlement_catering front permission decide whether it stays visible, so changing
        // that label text also changes this check.
        String txt = binding.btnAntiCheckout.getText().toString();
        if (!TextUtils.isEmpty(txt)) {
            if (txt.equals("反结账")) {
                if (AuthorityUtils.getInstance().isFrontAuthority("antiSettlement_catering"))//反结账权限
                    binding.btnAntiCheckout.setVisibility(View.VISIBLE);
                else
                    binding.btnAntiCheckout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wires the share menu, reprint, anti-checkout and notification clicks. Every handler reads
     * mOrderListBean as set by initData.
     */
    @Override
    protected void initViewListener() {

        // Sharing needs WeChat to be installed. The order is then enriched with shop and operator
        // data, serialized to JSON, and sent with a uid/orderid query so the server can create a
        // link; that reply is shared from onHttpSuccess.
        binding.head.tvMenuName.setOnClickListener(v -> {
            if (!Global.isWeixinAvilible(ActivityBillDetail.this)) {
                ToastUtils.show(getString(R.string.install_wechat_first));
                return;
            }
            LinkBody linkBody = new LinkBody();
            String query = "uid=" + mOrderListBean.getUser_id() + "&orderid=" + mOrderListBean.getOrder_id();
            // These setters change the bean itself, so the shop fields become part of the JSON
            // serialized below.
            mOrderListBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
            String shopAddress = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
            mOrderListBean.setShopAddress(shopAddress);
            mOrderListBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
            // The logo path from the user info gets a fixed base prefix.
            String shopLogoUrl = "https://res.example" + Login.getInstance().getUserInfo().getSv_us_logo();
            mOrderListBean.setShopLogo(shopLogoUrl);

            String operatorName;
            // A salesclerk login shows the employee name. Any other login shows the account name
            // from the user info.
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                operatorName = Login.getInstance().getValues().getSv_employee_name();
            } else {
                operatorName = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            mOrderListBean.setOperator(operatorName);

            TemplatesBean.DataBean customize = null;
            // Templates cached in shared preferences under "custom_templates". If they are missing
            // or empty, a toast is shown and no request is made.
            TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
                ToastUtils.show("数据异常");
            } else {
                List<TemplatesBean.DataBean> temp = templatesBean.getData();
                if (temp != null && temp.size() > 0) {
                    // The loop does not break, so when several templates share the name "销售小票",
                    // the last one wins.
                    for (int i = 0; i < temp.size(); i++) {
                        if (temp.get(i).getTemplateName().equals("销售小票"))
                            customize = temp.get(i);
                    }
                }
                // With no matching template the bean is serialized without a custom template.
                if (customize != null) {
                    Gson gson = new Gson();
                    String customJson = gson.toJson(customize);
                    mOrderListBean.setCustom_templates(customJson);

                }
                Gson gson = new Gson();
                String bizData = gson.toJson(mOrderListBean);
                linkBody.setQrlinklib_link(query);
                linkBody.setSv_bzdata(bizData);
                // The loading view stays until the presenter's reply or error dismisses it.
                showLoading();
                presenter.createOrderLinkCode(Login.getInstance().getValues().getAccess_token(), linkBody);
            }
        });
        // The reprint runs only after the confirm dialog's OK.
        binding.btnPrint.setOnClickListener(v -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityBillDetail.this);
            showMessageDialog.show("确定补打小票吗？", "确定", true);
            showMessageDialog.setOkListener(view -> BudaPrint(mOrderListBean));
        });
        // With Global.isNeedPassword true, the button is a whole-order return: after confirmation,
        // the typed text must equal the value saved under "login_password". Otherwise it asks for
        // confirmation and then fetches the full order by id to start anti-settlement.
        binding.btnAntiCheckout.setOnClickListener(v -> {
            if (Global.isNeedPassword(mOrderListBean)) {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityBillDetail.this);
                showMessageDialog.show("确定退货吗？", "确定", true);
                showMessageDialog.setOkListener(v1 -> {
                    new MaterialDialog.Builder(mContext)
                            .content("退回该笔交易金额需要验证当前账号登录密码")
                            .titleGravity(GravityEnum.CENTER)
                            .title("确认退款")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("请输入当前账号登录密码", "", (dialog, input) -> {
                                // On a match a fresh body with only the order id and return type 0
                                // is sent, with an empty refund password. On a mismatch only a
                                // toast appears.
                                if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                                    ReturnBody returnBody = new ReturnBody();
                                    returnBody.setOrder_id(mOrderListBean.getOrder_id());
                                    returnBody.setReturn_type(0);
                                    showLoading("正在帮你退货...");
                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                                } else {
                                    ToastUtils.show("密码错误!");
                                }
                            }).show();

                });
            } else {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityBillDetail.this);
                showMessageDialog.show("确定进行反结账吗？", "确定", true);
                showMessageDialog.setOkListener(v1 -> {
                    showLoading("正在生成反结账订单...");
                    // The reply (tag 69) goes to dealAntiSettlement. The loading view stays up
                    // through the following anti-settlement request.
                    presenter.GetOrderListByOrderId(Login.getInstance().getValues().getAccess_token(), mOrderListBean.getOrder_id());
                });
            }
        });

        binding.btnNotification.setOnClickListener(v -> {
            // Sends the pickup notice for the order shown on screen.
            sendNotification(mOrderListBean);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created lazily here, so it is not rebuilt on every resume.
        if (posUtil == null)
            posUtil = new PosUtil();
    }

    /**
     * 银行卡整单退款交易。
     */
    private void revoke(TransData transData){
        // Whole-order card revoke. The amount comes from whichever payment slot is a bank card; if
        // both are, the second slot wins because its assignment runs last. For example, slot one
        // card 50 and slot two card 30 give 30. The batch number, voucher number and date come
        // from the query reply passed in.
        double money = 0;
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            money = mOrderListBean.getOrder_money();
        }
        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            money = mOrderListBean.getOrder_money2();
        }

        TransData transData2 = new TransData();
        //包名
        transData2.setPackageName(this.getPackageName());
        transData2.setPackageName(MyApplication.getInstance().getPackageName());
        transData2.setIndustryId("93374907"); // 商户ID
        transData2.setProductId("70015135");// 产品ID
        transData2.setOrderId(mOrderListBean.getOrder_running_id()); // 前端单号
        transData2.setTradeKind("revoke");// 交易类型，撤销交易
        transData2.setRevokeType("revoke_card_refund"); // 撤销类型，银行卡退单
        transData2.setBatchNumber(transData.getBatchNumber()); //原交易的批次号
        transData2.setVoucherNumber(transData.getVoucherNumber());//原交易的凭证号
        // Only the part before the first space is kept, so a value holding a date and a time sends
        // just the date. A value without a space is sent unchanged.
        if (transData.getDateTime().contains(" ")) {
            String date = transData.getDateTime().split(" ")[0];
            transData2.setDateTime(date);//原交易的日期
        } else {
            transData2.setDateTime(transData.getDateTime());//原交易的日期
        }

        // The amount is sent as the string Global.getDoubleMoney produces.
        transData2.setAmount(Global.getDoubleMoney(money)); //退款金额

        // 生成Json格式字符串
        String reqJson = gson.toJson(transData2);
        // The reply goes to callSuccess1, which sends a whole-order return to the server on code
        // 100.
        Log.i("参数==", "reqJson==" + reqJson);
        // 调用终端dotrans方法
        posUtil.doTrans(reqJson, callSuccess1);
    }

    /**
     * 银行卡单品退货交易。
     */
    private void singleRevoke(TransData transData){
        // Item revoke. The card amount is chosen as in revoke. The refund is the row's backed-up
        // total times the returned count, divided by the backed-up count, then capped at the card
        // amount. For example, total 60, count 3 and 2 returned give 40; with 30 paid by card, 30
        // is sent. It needs refundIndex and returnBody from the item listener.
        double money = 0;
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            money = mOrderListBean.getOrder_money();
        }
        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            money = mOrderListBean.getOrder_money2();
        }
        double returnMoney = CalculateUtil.divide(CalculateUtil.multiply(mOrderListBean.getPrlist().get(refundIndex).getProduct_total_bak(), returnBody.getReturn_num()), mOrderListBean.getPrlist().get(refundIndex).getProduct_num_bak());
        returnMoney = Math.min(money, returnMoney);
        TransData transData2 = new TransData();
        //包名
        transData2.setPackageName(this.getPackageName());
        transData2.setPackageName(MyApplication.getInstance().getPackageName());
        transData2.setIndustryId("93374907"); // 商户ID
        transData2.setProductId("70015135");// 产品ID
        transData2.setOrderId(mOrderListBean.getOrder_running_id()); // 前端单号
        transData2.setTradeKind("revoke");// 交易类型，撤销交易
        transData2.setRevokeType("revoke_card_refund"); // 撤销类型，银行卡退单
        transData2.setBatchNumber(transData.getBatchNumber()); //原交易的批次号
        transData2.setVoucherNumber(transData.getVoucherNumber());//原交易的凭证号
        if (transData.getDateTime().contains(" ")) {
            String date = transData.getDateTime().split(" ")[0];
            transData2.setDateTime(date);//原交易的日期
        } else {
            transData2.setDateTime(transData.getDateTime());//原交易的日期
        }

        transData2.setAmount(Global.getDoubleMoney(returnMoney)); //退款金额

        // 生成Json格式字符串
        String reqJson = gson.toJson(transData2);
        // The reply goes to singleCallSuccess1, which sends the saved item return to the server on
        // code 100.
        Log.i("参数==", "reqJson==" + reqJson);
        // 调用终端dotrans方法
        posUtil.doTrans(reqJson, singleCallSuccess1);
    }

    /** 单品退货交易回调。 */
    PosUtil.CallSuccess singleCallSuccess1 = transData -> {
        // On code 100 the returnBody saved from the dialog, already set to return type 1, goes to
        // returensales with an empty password. Codes 101 to 104 only show a toast. Any other code
        // does nothing. Exceptions are printed without telling the user.
        try {
            //POS机交易成功之后请求云端退货接口。
            Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());
            switch (transData.getTransCode()) {
                case 100://交易成功
                    ToastUtils.show("CallSuccess 交易成功");
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                    Log.d("交易成功:", transData.toString());
                    break;
                case 101://交易取消
                    ToastUtils.show("CallSuccess 交易取消");
                    break;
                case 102://异常
                    ToastUtils.show(transData.getTransMsg());
                    break;
                case 103://连接服务失败
                    ToastUtils.show("CallSuccess 连接服务失败");
                    break;
                case 104://交易待确认
                    ToastUtils.show("CallSuccess 交易待确认");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /** 退货整单交易回调。 */
    PosUtil.CallSuccess callSuccess1 = transData -> {
        // On code 100 a fresh whole-order body is built with the order id and return type 0, then
        // sent to returensales with an empty password. Other codes behave as in
        // singleCallSuccess1.
        try {
            //POS机交易成功之后请求云端退货接口。
            Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());
            switch (transData.getTransCode()) {
                case 100://交易成功
                    ToastUtils.show("CallSuccess 交易成功");
                    ReturnBody returnBody = new ReturnBody();
                    returnBody.setOrder_id(mOrderListBean.getOrder_id());
                    returnBody.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                    Log.d("交易成功:", transData.toString());
                    break;
                case 101://交易取消
                    ToastUtils.show("CallSuccess 交易取消");
                    break;
                case 102://异常
                    ToastUtils.show(transData.getTransMsg());
                    break;
                case 103://连接服务失败
                    ToastUtils.show("CallSuccess 连接服务失败");
                    break;
                case 104://交易待确认
                    ToastUtils.show("CallSuccess 交易待确认");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * 银行卡单品退货查询交易回调。
     */
    PosUtil.CallSuccess singleCallSuccess = transData -> {
        // Receives the query reply and on code 100 passes it to singleRevoke, so the revoke reuses
        // the terminal's own batch, voucher and date. An exception here shows a return-failed
        // toast.
        try {
            //查询成功之后发起POS机撤销交易。
            Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());
            switch (transData.getTransCode()) {
                case 100://交易成功
                    singleRevoke(transData);
                    Log.d("交易成功:", transData.toString());
                    break;
                case 101://交易取消
                    ToastUtils.show("CallSuccess 交易取消");
                    break;
                case 102://异常
                    ToastUtils.show(transData.getTransMsg());
                    break;
                case 103://连接服务失败
                    ToastUtils.show("CallSuccess 连接服务失败");
                    break;
                case 104://交易待确认
                    ToastUtils.show("CallSuccess 交易待确认");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("退货失败");
        }
    };

    /**
     * 银行卡整单退货查询交易回调。
     */
    PosUtil.CallSuccess callSuccess = transData -> {
        // Same as singleCallSuccess but continues with revoke, the whole-order path, on code 100.
        try {
            //查询成功之后发起POS机撤销交易。
            Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());
            switch (transData.getTransCode()) {
                case 100://交易成功
                    revoke(transData);
                    Log.d("交易成功:", transData.toString());
                    break;
                case 101://交易取消
                    ToastUtils.show("CallSuccess 交易取消");
                    break;
                case 102://异常
                    ToastUtils.show(transData.getTransMsg());
                    break;
                case 103://连接服务失败
                    ToastUtils.show("CallSuccess 连接服务失败");
                    break;
                case 104://交易待确认
                    ToastUtils.show("CallSuccess 交易待确认");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("退货失败");
        }
    };

    /**
     * Filled by dealAntiSettlement, updated with the list id from the anti-settlement reply, and
     * then handed to ActivityAntiCheckout as the "table" extra.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * Initialized with the instance, before any listener or terminal callback can call toJson on
     * it.
     */
    private Gson gson = new Gson();

    /**
     * Dispatches on the request tag. Each branch casts msg.obj to the type that request returns,
     * so a tag and its cast must stay paired.
     */
    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // The loading view is not dismissed here. dealAntiSettlement either sends the next request
        // or dismisses it on failure.
        if (69 == tag) {//responseGetOrderListByOrderId
            GetOrderListByOrderId orderListByOrderId = (GetOrderListByOrderId) msg.obj;
            dealAntiSettlement(orderListByOrderId);
        } else if (70 == tag) {//responseAntiSettlement
            dismissLoading();
            BaseJson baseJson = (BaseJson) msg.obj;
            // The list id from the server replaces the one copied from the original order. Then
            // the checkout screen opens, a Refresh event with code 330 is posted, and this screen
            // closes.
            intentTable.setSv_without_list_id(baseJson.getValues());
            Intent intent = new Intent(ActivityBillDetail.this, ActivityAntiCheckout.class);
            intent.putExtra("table", intentTable);
            startActivity(intent);
            EventBus.getDefault().post(new Refresh(330));
            ActivityBillDetail.this.finish();
        } else if (37 == tag) {//退货
            dismissLoading();
            ReturnJson returnJson = (ReturnJson) msg.obj;
            String refundText = "";
            // The refund flag is read as: 1 means the money was also refunded, −1 means the refund
            // failed, and any other value reports only the completed return.
            if (returnJson.getValues().getRefundSuccess() == 1) {
                refundText += "退货完成" + ",并且退款成功！";
            } else if (returnJson.getValues().getRefundSuccess() == -1) {
                refundText += "退货完成" + ",退款失败！";
            } else {
                refundText += "退货完成" + "";
            }
            ToastUtils.show(refundText);

            // Returns is_return=true with RESULT_OK so the screen that opened this one can react.
            Intent intent = new Intent();
            intent.putExtra("is_return", true);
            setResult(RESULT_OK, intent);
            finish();
        } else if (tag == 140) {//notificationClientAtRestaurant
            // The pickup-notice reply confirms with a toast and closes the screen.
            ToastUtils.show("已为您通知客人过来取餐!");
            dismissLoading();
            finish();
        } else if (268 == tag) {
            // The link reply is shared as a web page only when it carries data, together with the
            // backed-up receivable amount.
            dismissLoading();
            LinkBean linkBean = (LinkBean) msg.obj;
            LinkBean.DataBean databean = linkBean.getData();
            if (databean != null) {
                WeChatShareUtils.wechatShareWebpage(databean.getShare_link(), mOrderListBean.getOrder_receivable_bak());
            }
        }
    }

    @Override
    public void onHttpError(int tag, String error, String message) {
        // Every failed request, whatever its tag, shows the error and message joined together and
        // hides the loading view.
        super.onHttpError(tag, error, message);
        ToastUtils.show(error + message);
        dismissLoading();
    }

    /**
     * Rebuilds the table's local cart from the server copy of the order and then requests
     * anti-settlement. Both values and its product list must be non-null; otherwise, and also for
     * an empty list, it shows a toast and dismisses the loading view.
     */
    private void dealAntiSettlement(GetOrderListByOrderId orderListByOrderId) {
        if (orderListByOrderId.getValues() != null && orderListByOrderId.getValues().getPrlist() != null) {
            List<GetOrderListByOrderId.ValuesBean.PrlistBean> clearOrder = orderListByOrderId.getValues().getPrlist();
            intentTable.setOpen_date(orderListByOrderId.getValues().getOrder_datetime());
            intentTable.setOrder_money(orderListByOrderId.getValues().getOrder_money());
            intentTable.setOrder_receivable(orderListByOrderId.getValues().getOrder_receivable());
            intentTable.setTableName(orderListByOrderId.getValues().getSv_catering_grade());

            intentTable.setTableId(String.valueOf(orderListByOrderId.getValues().getSv_table_id()));
            intentTable.setDinePeople(orderListByOrderId.getValues().getSv_person_num());
            intentTable.setSv_order_nober_id(orderListByOrderId.getValues().getOrder_running_id());
            intentTable.setSv_without_list_id(orderListByOrderId.getValues().getSv_without_list_id());
            intentTable.setSv_order_list_id(orderListByOrderId.getValues().getOrder_id());

            // The operator is read from the top-level response object, not from its values.
            intentTable.setOrder_operator(orderListByOrderId.getOrder_operator());
            // Marks the table as anti-settled, with settlement type 2 and handle style 1, before
            // the request is built from it.
            intentTable.setAntiSettlement(true);//是否已反结账
            intentTable.setSettlement_type(2);//结算类型
            intentTable.setHandleStyle(1);//操作类型
            if (clearOrder != null && clearOrder.size() > 0) {
                // All existing cart rows for this table are deleted first, so only the order's
                // items are left once the loop saves its rows.
                LitePal.deleteAll(DinnerCartDB.class, "sv_table_id=?", String.valueOf(orderListByOrderId.getValues().getSv_table_id()));

                for (GetOrderListByOrderId.ValuesBean.PrlistBean bean : clearOrder) {
                    DinnerCartDB dinnerCartDB = new DinnerCartDB();
                    dinnerCartDB.setCategory_id(String.valueOf(bean.getProductcategory_id()));
                    dinnerCartDB.setCategory_name(String.valueOf(bean.getSv_pc_name()));
                    dinnerCartDB.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
                    dinnerCartDB.setSv_table_id(String.valueOf(orderListByOrderId.getValues().getSv_table_id()));
                    // Items with a positive product id keep their unit. Any other item is stored
                    // with isAdd "-1" and the unit "人".
                    if (bean.getProduct_id() > 0) {
                        dinnerCartDB.setIsAdd("0");
                        dinnerCartDB.setSv_p_unit(bean.getSv_p_unit());
                    } else {
                        dinnerCartDB.setIsAdd("-1");
                        dinnerCartDB.setSv_p_unit("人");
                    }
                    dinnerCartDB.setProduct_id(bean.getProduct_id());
                    dinnerCartDB.setSv_without_product_id(bean.getSv_without_product_id());
                    dinnerCartDB.setSv_p_name(bean.getProduct_name());
                    dinnerCartDB.setSv_p_barcode(bean.getSv_p_barcode());

                    dinnerCartDB.setSv_p_images(bean.getSv_p_images());
                    dinnerCartDB.setSv_pricing_method(bean.getSv_pricing_method());
                    // Weighed items (pricing method 1) store their weight as quantity; all others
                    // store their count.
                    if (bean.getSv_pricing_method() == 1) {
                        dinnerCartDB.setQuantity(bean.getSv_p_weight());
                    } else {
                        dinnerCartDB.setQuantity(bean.getProduct_num());
                    }
                    dinnerCartDB.setSv_p_storage(bean.getSv_p_storage());
                    dinnerCartDB.setSelect_member_price(bean.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
                    dinnerCartDB.setSv_p_minunitprice(bean.getSv_p_minunitprice());//最低售价
                    dinnerCartDB.setSv_p_mindiscount(bean.getSv_p_mindiscount());//最低折扣
                    dinnerCartDB.setSv_printer_ip(bean.getSv_printer_ip());
                    dinnerCartDB.setRemark(bean.getSv_remark());
                    dinnerCartDB.setCombination_new(bean.getCombination_new());
                    dinnerCartDB.setSv_return_status(bean.getSv_return_status());//单品的退货状态
                    dinnerCartDB.setSv_product_is_give(bean.isSv_product_is_give());//该品为赠送品
                    dinnerCartDB.setSv_is_cross_food(bean.isSv_is_cross_food());//'是否是加入购物车的'

                    dinnerCartDB.setSv_is_rouse(bean.getSv_is_rouse());// '是否是勾选商品'

                    dinnerCartDB.setSv_product_type(bean.getSv_product_type());//商品类型
                    //商品积分基数
                    dinnerCartDB.setSv_product_integral(bean.getSv_product_integral());//购物车商品积分基数

                    //口味
                    List<CateringChargingJson> cateringChargingJsonList = JSONArray.parseArray(bean.getCateringChargingJson(), CateringChargingJson.class);
                    // Extras come from a JSON array. Type 0 becomes a taste, 1 a charging and 2 a
                    // spec; other types are skipped. An empty or absent array falls to the else
                    // branch with no extras.
                    if (cateringChargingJsonList != null && cateringChargingJsonList.size() > 0) {
                        boolean isNewSpec = false;
                        double tasteMoney = 0;
                        double chargingMoney = 0;
                        List<Taste> tasteList = new ArrayList<>();
                        List<Charging> chargingList = new ArrayList<>();
                        List<Spec> specList = new ArrayList<>();
                        for (CateringChargingJson chargingJson : cateringChargingJsonList) {
                            if (chargingJson.getSv_taste_type() == 0) {//口味
                                Taste tasteBean = new Taste();
                                tasteBean.setIsChecked(true);
                                tasteBean.setName(chargingJson.getSv_taste_name());
                                tasteBean.setPrice(chargingJson.getSv_taste_price());
                                tasteBean.setSv_newspec_algorithm(0);//新加规格判断是否是新口味 0旧，1新
                                tasteBean.setSv_taste_id(chargingJson.getSv_taste_id());//口味id
                                tasteList.add(tasteBean);
                                tasteMoney = CalculateUtil.add(tasteMoney, chargingJson.getSv_taste_price());
                            } else if (chargingJson.getSv_taste_type() == 1) {//加料
                                Charging charging = new Charging();
                                charging.setSv_taste_id(chargingJson.getSv_taste_id());//加料id
                                charging.setPrice(chargingJson.getSv_taste_price());
                                charging.setName(chargingJson.getSv_taste_name());
                                charging.setSv_newspec_algorithm(0);//新加规格判断是否是新加料 0旧，1新
                                charging.setChecked(true);
                                chargingList.add(charging);
                                chargingMoney = CalculateUtil.add(chargingMoney, chargingJson.getSv_taste_price());
                            } else if (chargingJson.getSv_taste_type() == 2) {//规格
                                Spec spec = new Spec();
                                spec.setSv_taste_id(chargingJson.getSv_taste_id());//规格id
                                spec.setPrice(chargingJson.getSv_taste_price());
                                spec.setName(chargingJson.getSv_taste_name());
                                spec.setSv_newspec_algorithm(1);//新加规格判断是否是新规格 0旧，1新
                                spec.setChecked(true);
                                specList.add(spec);
                                isNewSpec = true;
                            }
                        }
                        // A single spec switches the whole cart row to the new spec algorithm.
                        if (isNewSpec) {
                            dinnerCartDB.setSv_newspec_algorithm(1);//新加规格判断算法 只要有一个新规格就是新算法 0旧，1新
                        } else {
                            dinnerCartDB.setSv_newspec_algorithm(0);//新加规格判断算法 0旧，1新
                        }
                        // Only taste and charging prices are added into the extras unit price;
                        // spec prices are kept on the Spec objects.
                        dinnerCartDB.setSv_p_taste_unitprice(CalculateUtil.add(tasteMoney, chargingMoney));//单品口味、加料价格
                        dinnerCartDB.setSv_p_unitprice(bean.getProduct_price());//商品原价

                        // The sell price is the unit price minus the taste and charging extras.
                        // For example, 28 − (2 + 3) = 23. Change money gets the same value.
                        dinnerCartDB.setChange_money(CalculateUtil.sub(bean.getProduct_unitprice(), CalculateUtil.add(tasteMoney, chargingMoney)));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(bean.getProduct_unitprice(), CalculateUtil.add(tasteMoney, chargingMoney)));
                        dinnerCartDB.setTasteList(tasteList);
                        dinnerCartDB.setChargingList(chargingList);
                        dinnerCartDB.setSpecList(specList);
                    } else {
                        // With no extras the sell price and change money are the unit price as it
                        // is.
                        dinnerCartDB.setSv_p_taste_unitprice(0);
                        dinnerCartDB.setSv_p_unitprice(bean.getProduct_price());//单品单价
                        dinnerCartDB.setChange_money(bean.getProduct_unitprice());
                        dinnerCartDB.setSv_p_sellprice(bean.getProduct_unitprice());
                    }
                    // Each item is saved as it is built, so a failure partway leaves the rows
                    // saved so far.
                    dinnerCartDB.save();
                }
                // Built from intentTable as filled above. The reply (tag 70) opens the checkout
                // screen.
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

    /**
     * 小票补打
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean list) {
        // Builds a reprint job from the record. Member data is attached only when a member name
        // exists, and phone and card are passed through the Global masking helpers when the
        // MobilePhoneShow member permission is missing.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
        memberBean.setSv_mr_cardno(list.getSv_mr_cardno());
        memberBean.setSv_mr_name(list.getSv_mr_name());
        if (!TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        // The daily serial number is printed only when that switch is on; otherwise an empty
        // string is set.
        if (ConstantKT.EveryDaySerialNumber) {//每日流水号重置开关
            printInfoBean.setEveryday_serialnumber(list.getOrder_serial_number());//每日流水号
        } else
            printInfoBean.setEveryday_serialnumber("");//每日流水号
        // The commission waiter's name is printed as the operator.
        printInfoBean.setOperatorName(list.getSsv_commissionemployesname());//提成服务员
        printInfoBean.setOrderNumber(list.getOrder_running_id());//单号
        printInfoBean.setOrder_payment(list.getOrder_payment());
        printInfoBean.setOrder_money(list.getOrder_money());
        printInfoBean.setOrder_payment2(list.getOrder_payment2());
        printInfoBean.setOrder_money2(list.getOrder_money2());
        printInfoBean.setSv_give_change(list.getSv_give_change());
        printInfoBean.setPrintType("补打单");
        printInfoBean.setOrderTime(list.getOrder_datetime());//下单时间
        printInfoBean.setContext(this);
        printInfoBean.setRemark(list.getSv_remarks());//备注信息
        // FoodPrint receives both the print settings and the full record with its items.
        FoodPrint.FoodBudaPrint(printInfoBean, list);
    }

    private void sendNotification(ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // Builds the pickup notice, one line per item: name, "*", then the count (standard items,
        // method 0) or the weight (any other method), followed by the unit. With no unit, an "x"
        // goes before the number instead. A card number is required for the button to show.
        showLoading("正在发通知...");
        StringBuilder stringProduct = new StringBuilder();
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean dinnerCartDB : orderListBean.getPrlist()) {
            stringProduct.append(dinnerCartDB.getProduct_name());//商品名称

            stringProduct.append("*");
            if (dinnerCartDB.getSv_pricing_method() == 0) {//标准商品
                if (TextUtils.isEmpty(dinnerCartDB.getSv_p_unit())) {
                    stringProduct.append("x").append(Global.getDoubleString(dinnerCartDB.getProduct_num()));//数量
                } else {
                    stringProduct.append(Global.getDoubleString(dinnerCartDB.getProduct_num())).append(dinnerCartDB.getSv_p_unit());//数量
                }
            } else if (TextUtils.isEmpty(dinnerCartDB.getSv_p_unit())) {//称重商品
                stringProduct.append("x").append(Global.getDoubleString(dinnerCartDB.getSv_p_weight()));//重量
            } else {
                stringProduct.append(Global.getDoubleString(dinnerCartDB.getSv_p_weight())).append(dinnerCartDB.getSv_p_unit());//重量
            }

            stringProduct.append("\n");
        }

        String product = "";
        // Drops the trailing newline left by the last item. An empty item list leaves the text
        // empty.
        if (stringProduct.length() > 0) {
            product = stringProduct.toString().substring(0, stringProduct.length() - 1);
        }


        List<String> messages = new ArrayList<>();

        // Without a table grade the header carries only the order number. With one it also names
        // the grade and asks the customer to collect.
        if (TextUtils.isEmpty(orderListBean.getSv_catering_grade()))
            messages.add("您的订单" + orderListBean.getOrder_running_id() + "！");
        else
            messages.add("您的订单" + orderListBean.getOrder_running_id() + "牌号" + orderListBean.getSv_catering_grade() + "，请取餐！");
        messages.add(product);
        messages.add("已付款");
        // A null shop address becomes an empty line through StringUtil.
        messages.add(StringUtil.getNotNullString(Login.getInstance().getUserInfo().getAddress(), ""));
        messages.add("感谢您惠顾" + Login.getInstance().getUserInfo().getSv_us_name() + "，如有问题，请联系我们！");
        WechatMsg wechatMsg = new WechatMsg();
        wechatMsg.setType(1);
        wechatMsg.setMessages(messages);
        // Sent to the member card number from the record. The presenter's reply arrives through
        // onHttpSuccess or onHttpError.
        presenter.SendWechatTpMsgNotify(orderListBean.getUser_cardno(), wechatMsg);
    }
}
