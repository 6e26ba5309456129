/*
 * Shows one retail bill taken from the starting Intent and offers reprint, exchange, whole-order
 * or per-item return, WeChat sharing and anti-checkout on it. initData fills the labels and the
 * item list and works out a discount as the item sum minus the received amount; it also decides
 * which action buttons appear. Each action sends a request through OrderRecordPresenter, and the
 * reply comes back to onHttpSuccess or onHttpError keyed by an int flag. Bank-card bills on a
 * terminal where Global.isShangmiP2() is true go through PosUtil first: a query by order, then a
 * revoke using the query's batch and voucher, and only then the server return call.
 * mOrderListBean, memberBean, returnBody, refundIndex and intentTable are shared between these
 * steps, and later callbacks read what earlier steps stored there.
 */
package com.torvito.total.retail.activity;

import android.app.Activity;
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
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RequestAntiSettlement;
import com.torvito.total.databinding.ActivityRetailBillDetailBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.GetOrderListByOrderId;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.LinkBean;
import com.torvito.total.model.entity.LinkBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.TransData;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.OnBillOrderClickListener;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.retail.activity.anti.ActivityRetailAntiChangeBill;
import com.torvito.total.retail_land.adapter.BillRecordDetailAdapter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.PosUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.exchange.ActivityExchangeList;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ReturnDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.wxapi.WeChatShareUtils;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ActivityBillDetail extends BaseActivity implements OnBillOrderClickListener {

    private ActivityRetailBillDetailBinding binding;
    /**
     * Created in onResume and used only by the bank-card return paths to run terminal
     * transactions.
     */
    private PosUtil posUtil;
    /**
     * The bill on screen, read once in initData from the "BillDetail" extra. The share handler
     * writes shop, operator and template fields into this same object, and those values stay on it
     * afterwards.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    private OrderRecordPresenter presenter;
    /**
     * Starts as an empty bean, so printing adds no member block until the flag-404 reply replaces
     * it with a member whose id is not empty.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
    /**
     * Filled by dealAntiSettlement. The flag-70 reply sets its without-list id, and then it is
     * passed to ActivityRetailAntiChangeBill.
     */
    private IntentTable intentTable = new IntentTable();

    private Gson gson = new Gson();
    /**
     * The ReturnBody chosen in a ReturnDialog during a per-item return. singleRevoke reads its
     * return number, singleCallSuccess1 sends it, and returnPrint copies its return details.
     * Whole-order returns build their own local bodies and do not set this field.
     */
    private ReturnBody returnBody;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every other method reaches its views through this binding, so it must be set before any
        // of them touch the UI.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_bill_detail);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            // The title is left empty because initData sets the visible title on binding.head.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        binding.head.setTitle("账单明细");
        mOrderListBean = (ExpenseBean.ValuesBean.OrderListBean) getIntent().getSerializableExtra("BillDetail");
        // The anti-checkout button is shown only when the shop type name contains "烟酒茶行", the
        // order state is 0, Global.isNeedPassword is false for the bill and the "CounterClosing"
        // front authority is granted. Every other combination hides it.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("烟酒茶行")) {
            if (mOrderListBean.getOrder_state() == 0) {
                if (Global.isNeedPassword(mOrderListBean)) {
                    binding.btnAntiCheckout.setVisibility(View.GONE);
                } else {
                    if (AuthorityUtils.getInstance().isFrontAuthority("CounterClosing")) {
                        binding.btnAntiCheckout.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnAntiCheckout.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.btnAntiCheckout.setVisibility(View.GONE);
            }
        } else {
            binding.btnAntiCheckout.setVisibility(View.GONE);
        }

        // The member lookup by card number runs only when the bill names a member; its reply
        // arrives as flag 404 in onHttpSuccess.
        presenter = new OrderRecordPresenter(this);
        if (!TextUtils.isEmpty(mOrderListBean.getSv_mr_name())) {
            presenter.getMemberDetail(mOrderListBean.getUser_cardno(), Login.getInstance().getValues().getAccess_token());
        }
        if (mOrderListBean != null) {
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            BillRecordDetailAdapter adapter = new BillRecordDetailAdapter(mOrderListBean);
            adapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(adapter);
            String danhao;
            // An empty running id is shown as "--".
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_running_id())) {
                danhao = mOrderListBean.getOrder_running_id();
                binding.tvDanhao.setText(danhao);
            } else {
                danhao = "--";
                binding.tvDanhao.setText(danhao);
            }


            // Two payments are shown together when both names are present and the second is not
            // "待收". For example, 现金 paid a and 微信 paid b gives "现金(a),微信(b)", with each amount
            // formatted by Global.getDoubleMoney. Otherwise only the first payment name is shown.
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_payment()) && !TextUtils.isEmpty(
                    mOrderListBean.getOrder_payment2()) && !mOrderListBean
                    .getOrder_payment2()
                    .equals("待收")) {
                String order_payment_type =
                        mOrderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(
                                mOrderListBean.getOrder_money()) + ")," +
                                mOrderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(
                                mOrderListBean.getOrder_money2()) + ")";
                binding.tvZhifufangshi.setText(order_payment_type);
            } else {
                binding.tvZhifufangshi.setText(mOrderListBean.getOrder_payment());
            }

            // The commission employee row appears only when a name is present.
            if (TextUtils.isEmpty(mOrderListBean.getSsv_commissionemployesname())) {
                binding.rllEmployesname.setVisibility(View.GONE);
            } else {
                binding.rllEmployesname.setVisibility(View.VISIBLE);
                binding.tvSsvCommissionemployesname.setText(
                        mOrderListBean.getSsv_commissionemployesname());
            }

            binding.tvXiaoshoushijian.setText(mOrderListBean.getOrder_datetime());
            // Falls back to the individual-client string when the bill names no member.
            if (!TextUtils.isEmpty(mOrderListBean.getSv_mr_name())) {
                binding.tvKehu.setText(mOrderListBean.getSv_mr_name());
            } else {
                binding.tvKehu.setText(Global.getResourceString(R.string.individual_client));
            }

            // The remarks row is hidden when there are no remarks; "--" is still put into the
            // hidden label.
            if (!TextUtils.isEmpty(mOrderListBean.getSv_remarks())) {
                binding.rllBeizhu.setVisibility(View.VISIBLE);
                binding.tvBeizhu.setText(mOrderListBean.getSv_remarks());
            } else {
                binding.rllBeizhu.setVisibility(View.GONE);
                binding.tvBeizhu.setText("--");
            }
            // The receivable total goes to the first money label and the amount actually received
            // to the second; the received amount is also the base of the discount below.
            binding.tvYingshou.setText(Global.getDoubleMoney(mOrderListBean.getSv_order_total_money()));
            binding.tvShishou.setText(Global.getDoubleMoney(mOrderListBean.getOrder_receivable()));


            // If any line sets one of these flags, the whole-order exchange button is hidden. The
            // flags are product_type 1, a sales type above 0 with sv_mp_id of 0 or more, or a
            // deposit-order list id above 0.
            boolean isUnHaveWeight = false;
            boolean isBulkProduct = false;
            boolean isDepositProu = false;
            // orderTotal is the line total before discount, built only to work out the discount
            // shown in the youhui row.
            double orderTotal = 0.0;
            if (mOrderListBean.getPrlist() != null) {
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean vpPrlistBean : mOrderListBean.getPrlist()) {
                    if (vpPrlistBean.getProduct_type() == 1) {
                        isUnHaveWeight = true;
                    }
                    if (vpPrlistBean.getSv_product_sales_type() > 0 && vpPrlistBean.getSv_mp_id() >= 0) {
                        isBulkProduct = true;
                    }
                    if (vpPrlistBean.getSv_depositorder_list_id()>0) {
                        isDepositProu = true;
                    }
                    // Weight-priced lines add price × weight, and all others add price × quantity.
                    // For example, a line at 12.5 weighed 2 adds 25 and a line of 3 units at 4
                    // adds 12, so orderTotal becomes 37.
                    if (vpPrlistBean.getSv_pricing_method() == 1) {//计重的时候，单价 * 重量
                        orderTotal = CalculateUtil.add(orderTotal,
                                CalculateUtil.multiply(vpPrlistBean.getProduct_price(),
                                        vpPrlistBean.getSv_p_weight()));
                    } else {//非计重商品的时候：单价 * 数量。
                        orderTotal = CalculateUtil.add(orderTotal,
                                CalculateUtil.multiply(vpPrlistBean.getProduct_price(),
                                        vpPrlistBean.getProduct_num()));
                    }

                }
            } else {
                // With no item list, orderTotal stays 0 and the discount later comes out as minus
                // the received amount.
                ToastUtils.show("此账单异常");
            }
            // A positive taste total is added to orderTotal, and the amount
            // JsonUnit.getNawSpecMoney reads from the taste detail is subtracted. Continuing the
            // example, a taste total of 5 and a parsed amount of 2 make 37 + 5 − 2 = 40.
            if (mOrderListBean.getOrder_taste_total_money()>0){
                double selectDiscount=JsonUnit.getNawSpecMoney(mOrderListBean.getOrder_taste_money_detail()); ;
                orderTotal=CalculateUtil.sub(CalculateUtil.add(orderTotal,mOrderListBean.getOrder_taste_total_money()),selectDiscount);
            }
            // Discount = orderTotal − order_receivable; with 40 and a received amount of 35 this
            // gives the formatted value of 5.
            String youhui = Global.getDoubleMoney(
                    CalculateUtil.sub(orderTotal, mOrderListBean.getOrder_receivable()));

            // The discount row is shown whenever the formatted difference is not exactly "0.00",
            // negative values included, unless return_type is 3.
            if (!youhui.equals("0.00") && mOrderListBean.getReturn_type() != 3) {
                binding.rllYouhui.setVisibility(View.VISIBLE);
                // When both coupon fields are positive, the discount-coupon text replaces the
                // voucher text because it is assigned second.
                String prize="";
                if (mOrderListBean.getSv_coupon_amount()>0){
                    prize="(含代金券"+Global.getDoubleMoney(mOrderListBean.getSv_coupon_amount())+"元)";
                }
                if (mOrderListBean.getSv_coupon_discount()>0){
                    prize="(含折扣券"+Global.getDoubleMoney(mOrderListBean.getSv_coupon_discount())+"折)";
                }
                binding.tvYouhui.setText(prize+youhui);
            } else {
                binding.rllYouhui.setVisibility(View.GONE);

            }

            // The change row is hidden when the formatted change equals "0.00".
            String zhaoling = Global.getDoubleMoney(mOrderListBean.getSv_give_change());
            if (zhaoling.equals("0.00")) {
                binding.rllZhaoling.setVisibility(View.GONE);
            } else {
                binding.rllZhaoling.setVisibility(View.VISIBLE);
                binding.tvZhaoling.setText(zhaoling);
            }


            // Return_type 3 hides both buttons, and any order state other than 0 also hides both.
            // State 0 always shows return, and shows exchange only when none of the three flags
            // above was set.
            if (mOrderListBean.getReturn_type() == 3) {
                binding.btnExchangeAll.setVisibility(View.GONE);
                binding.btnHoleTuihuo.setVisibility(View.GONE);
            } else if (mOrderListBean.getOrder_state() == 0) {//普通订单未退货的才有退货和换货的入口
                if (isUnHaveWeight || isBulkProduct||isDepositProu) {
                    binding.btnExchangeAll.setVisibility(View.GONE);
                } else {
                    binding.btnExchangeAll.setVisibility(View.VISIBLE);
                }

                binding.btnHoleTuihuo.setVisibility(View.VISIBLE);
            } else {
                binding.btnHoleTuihuo.setVisibility(View.GONE);
                binding.btnExchangeAll.setVisibility(View.GONE);
            }
        } else {
            // Reached only when the bill is null; the money labels then show zeros.
            binding.tvYingshou.setText("0.00");
            binding.tvShishou.setText("0.00");
            binding.tvYouhui.setText("0.00");
        }


    }

    @Override
    protected void initViewListener() {
        // Sharing needs WeChat installed. It stamps shop name, address (city + district + street),
        // phone, logo URL and operator onto the bill and then asks the server for a share link.
        // The link reply is handled as flag 268.
        binding.head.tvMenuName.setOnClickListener(v -> {//微信分享
            if (!Global.isWeixinAvilible(this)) {
                ToastUtils.show(getString(R.string.install_wechat_first));
                return;
            }
            LinkBody linkBody = new LinkBody();
            // Builds the query string in the form "uid=<user id>&orderid=<order id>".
            String qrlinklib_link = "uid=" + mOrderListBean.getUser_id() + "&orderid=" + mOrderListBean.getOrder_id();
            mOrderListBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
            mOrderListBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() +
                    Login.getInstance().getUserInfo().getDisname() +
                    Login.getInstance().getUserInfo().getAddress());
            mOrderListBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
            String shopLogo = "https://res.posvendor.example" + Login.getInstance().getUserInfo().getSv_us_logo();
            mOrderListBean.setShopLogo(shopLogo);
            String userName;
            // Salesclerk logins use the employee name as operator; other logins use the account's
            // own name.
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                userName = Login.getInstance().getValues().getSv_employee_name();
            } else {
                userName = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            mOrderListBean.setOperator(userName);//设置收银员信息；

            // Uses the receipt templates saved under "custom_templates"; if they are missing or
            // the list is empty, the share stops with a toast before any request is sent.
            TemplatesBean templatesBean =
                    (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            if (templatesBean == null
                    || templatesBean.getData() == null
                    || templatesBean.getData().size() == 0) {
                ToastUtils.show("数据异常");
                return;
            }
            List<TemplatesBean.DataBean> xiaopiao = templatesBean.getData();

            // Looks for the template named "销售小票". If several match, the last one wins because the
            // loop does not break; if none matches, the bill is sent without custom_templates.
            TemplatesBean.DataBean dataBean = null;
            if (xiaopiao != null) {
                if (xiaopiao.size() > 0) {
                    for (int i = 0; i < xiaopiao.size(); i++) {
                        if (xiaopiao.get(i).getTemplateName().equals("销售小票")) {
                            dataBean = xiaopiao.get(i);
                        }
                    }
                }
            }
            if (dataBean != null) {
                String customTemplatesGson1 = new Gson().toJson(dataBean);
                mOrderListBean.setCustom_templates(customTemplatesGson1);
            }
            // The whole bill, including the stamped fields and the template JSON, is serialized
            // into sv_bzdata and sent with the link.
            String sv_bzdata = new Gson().toJson(mOrderListBean);
            linkBody.setQrlinklib_link(qrlinklib_link);
            linkBody.setSv_bzdata(sv_bzdata);

            // This loading indicator is closed by onHttpSuccess or onHttpError when the presenter
            // answers.
            this.showLoading();
            presenter.createOrderLinkCode(Login.getInstance().getValues().getAccess_token(),
                    linkBody);

        });
        // Reprints only after the user confirms in the dialog.
        binding.btnPrint.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定补打小票吗？", "补打", true);
            dialog.setOkListener(v1 -> {
                BudaPrint(mOrderListBean);
            });
        });

        // Position -1 tells ActivityExchangeList to exchange the whole bill, while onExchangeClick
        // passes a single item's position.
        binding.btnExchangeAll.setOnClickListener(v -> {//换货
            startActivity(new Intent(this, ActivityExchangeList.class).putExtra("BillDetail",
                    mOrderListBean).putExtra("position", -1));
        });

        binding.btnHoleTuihuo.setOnClickListener(v -> {//退货

            // Every return path first requires the "ReturnPolicy" analytics authority.
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                return;
            }

            // The first matching branch runs. A bank-card payment in either slot on a terminal
            // where Global.isShangmiP2() is true starts the card query and revoke chain. Otherwise
            // Global.isNeedPassword selects the login-password check, Global.isOriginalRefund
            // selects the refund-password check, and all other bills get a plain confirm dialog.
            // Each path ends in returensales for the whole order with return_type 0.
            if (Global.isShangmiP2()
                    && (mOrderListBean.getOrder_payment().equals("银行卡")
                    || "银行卡".equals(mOrderListBean.getOrder_payment2()))) {
                // Asks the terminal for the original card transaction by running id; callSuccess
                // receives the answer and revokes it on code 100.
                TransData transData = new TransData();
                transData.setPackageName(getPackageName());
                transData.setPackageName(MyApplication.getInstance().getPackageName());
                transData.setIndustryId("YOUR_INDUSTRY_ID");
                transData.setProductId("YOUR_PRODUCT_ID");
                transData.setOrderId(mOrderListBean.getOrder_running_id());
                transData.setTradeKind("queryByOrder");
                transData.setTradeType("type_card");
                String reqJson = gson.toJson(transData);
                Log.e("查看请求的数据", reqJson);
                posUtil.doTrans(reqJson, callSuccess);
            } else if (Global.isNeedPassword(mOrderListBean)) { //需要确认登录密码
                // With REFUND_PASSWORD_SWITCH on, the typed text must equal the value saved under
                // "login_password"; empty input or a mismatch only shows a toast. The call then
                // passes "" as the refund password. With the switch off, the return is sent at
                // once without a dialog.
                if (Constant.REFUND_PASSWORD_SWITCH) {
                    new MaterialDialog.Builder(mContext)
                            .content("退回该笔交易金额需要验证当前账号登录密码")
                            .titleGravity(GravityEnum.CENTER)
                            .title("确认退款")
                            .positiveText("确定")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .inputType(
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("请输入当前账号登录密码", "", (dialog, input) -> {
                                if (TextUtils.isEmpty(input)) {
                                    ToastUtils.show("请输入退款密码，再执行退款！");
                                    return;
                                }
                                if (input.toString()
                                        .equals(MySharedPreferences.getData("login_password", ""))) {
                                    ReturnBody refdBody = new ReturnBody();
                                    refdBody.setOrder_id(mOrderListBean.getOrder_id());
                                    refdBody.setReturn_type(0);
                                    showLoading("正在帮你退货...");
                                    presenter.returensales(
                                            Login.getInstance().getValues().getAccess_token(), "",
                                            refdBody);
                                } else {
                                    ToastUtils.show("密码错误!");
                                }

                            })
                            .show();
                } else {
                    ReturnBody refdBody = new ReturnBody();
                    refdBody.setOrder_id(mOrderListBean.getOrder_id());
                    refdBody.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "",
                            refdBody);
                }
            } else if (Global.isOriginalRefund(mOrderListBean)) {
                // In this branch the typed refund password is not checked on the device. Its MD5
                // from Md5Utils.convert is passed straight to returensales.
                if (Constant.REFUND_PASSWORD_SWITCH) {

                    new MaterialDialog.Builder(
                            this).content(Global.getResourceString(R.string.tui_check_refund_password))
                            .titleGravity(GravityEnum.CENTER)
                            .title(Global.getResourceString(R.string.sure_tui))
                            .positiveText(Global.getResourceString(R.string.confirm))
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText(Global.getResourceString(R.string.cancel))
                            .inputType(
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("请输入退款密码", "", (dialog, input) -> {
                                if (TextUtils.isEmpty(input)) {
                                    ToastUtils.show("请输入退款密码，再执行退款！");
                                    return;
                                }

                                String refundPwd = Md5Utils.convert(input.toString());
                                ReturnBody refdBody = new ReturnBody();
                                refdBody.setOrder_id(mOrderListBean.getOrder_id());
                                refdBody.setReturn_type(0);
                                showLoading("正在帮你退货...");
                                presenter.returensales(
                                        Login.getInstance().getValues().getAccess_token(), refundPwd,
                                        refdBody);


                            })
                            .show();
                } else {

                    ReturnBody refdBody = new ReturnBody();
                    refdBody.setOrder_id(mOrderListBean.getOrder_id());
                    refdBody.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "",
                            refdBody);
                }



            } else {

                // Bills that need no password only ask for a confirmation before the whole-order
                // return is sent.
                ShowMessageDialog dialog = new ShowMessageDialog(this);
                dialog.show("确定整单退货？", "整单退货", true);
                dialog.setOkListener(v1 -> {
                    ReturnBody refdBody = new ReturnBody();
                    refdBody.setOrder_id(mOrderListBean.getOrder_id());
                    refdBody.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "",
                            refdBody);
                });

            }


        });

        // After confirmation the full order is fetched by id; the reply arrives as flag 69 and is
        // handled by dealAntiSettlement.
        binding.btnAntiCheckout.setOnClickListener(v -> {//反结账
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定进行反结账吗？", "确定", true);
            dialog.setOkListener(
                    v1 -> {
                        showLoading("正在生成反结账订单...");
                        presenter.GetOrderListByOrderId(
                                Login.getInstance().getValues().getAccess_token(),
                                mOrderListBean.getOrder_id());
                    });
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Created on the first resume and reused afterwards, so it exists before any click can
        // reach the card paths.
        if (posUtil == null) {
            posUtil = new PosUtil();
        }
    }

    /**
     * Handles the reply to the whole-order card query. Code 100 passes the found transaction to
     * revoke; codes 101–104 only show a message; other codes are ignored. Any exception, for
     * example one thrown inside revoke, shows "退货失败".
     */
    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData transData) {

            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());
                switch (transData.getTransCode()) {
                    case 100://交易成功
                        revoke(transData);
                        Log.d("交易成功:", transData.toString());
                        break;
                    case 102://交易失败 - 显示返回信息
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    case 101://交易取消
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 103://连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104://交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("退货失败");
            }
        }
    };

    /**
     * Revokes the card payment of the whole order for the amount paid by card. If both payment
     * slots are "银行卡", the second slot's amount wins because it is checked last. The request
     * points at the original transaction through the batch and voucher numbers from the query
     * result.
     */
    private void revoke(TransData transData) {
        //撤销银行卡交易，整单退款
        double bankMoney = 0.00;
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            bankMoney = mOrderListBean.getOrder_money();
        }
        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            bankMoney = mOrderListBean.getOrder_money2();
        }

        TransData transData0 = new TransData();
        transData0.setPackageName(getPackageName());
        transData0.setPackageName(MyApplication.getInstance().getPackageName());
        transData0.setIndustryId("YOUR_INDUSTRY_ID");
        transData0.setProductId("YOUR_PRODUCT_ID");
        transData0.setOrderId(mOrderListBean.getOrder_running_id());


        transData0.setTradeKind("revoke");//撤销
        transData0.setRevokeType("revoke_card_refund");
        transData0.setBatchNumber(transData.getBatchNumber());
        transData0.setVoucherNumber(transData.getVoucherNumber());
        // Keeps only the part before the first space, so "<date> <time>" is sent as "<date>".
        if (transData.getDateTime().contains(" ")) {
            transData0.setDateTime(transData.getDateTime().split(" ")[0]);
        } else {
            transData0.setDateTime(transData.getDateTime());
        }
        transData0.setAmount(Global.getDoubleMoney(bankMoney));
        String reqJson = gson.toJson(transData0);
        Log.i("参数==", "reqJson==" + reqJson);
        posUtil.doTrans(reqJson, callSuccess1);
    }

    /**
     * Handles the revoke reply for a whole order. Code 100 sends the whole-order return to the
     * server with return_type 0. Unlike callSuccess, an exception here only prints a stack trace
     * and shows no toast.
     */
    PosUtil.CallSuccess callSuccess1 = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData transData) {

            try {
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
                    case 102://交易失败 - 显示返回信息
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    case 101://交易取消
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 103://连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104://交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;

                    default:
                        break;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * Index of the item last chosen for return; singleRevoke uses it to pick the line in prlist,
     * so it must be set before any card revoke runs.
     */
    private int refundIndex = -1;

    @Override
    public void onReturnClick(View view, int position) {

        if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
            ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
            return;
        }
        refundIndex = position;
        if (Global.isShangmiP2()
                && (mOrderListBean.getOrder_payment().equals("银行卡") || "银行卡"
                .equals(mOrderListBean.getOrder_payment2()))) {
            ReturnDialog returnDialog = new ReturnDialog(this);
            returnDialog.show(mOrderListBean, position);
            // returnBody is stored before the terminal query because singleRevoke and
            // singleCallSuccess1 read it only after the asynchronous callbacks return.
            returnDialog.setOkClickListener((v, returnBody) -> {
                this.returnBody = returnBody;
                TransData transData = new TransData();
                transData.setPackageName(getPackageName());
                transData.setPackageName(MyApplication.getInstance().getPackageName());
                transData.setIndustryId("YOUR_INDUSTRY_ID");
                transData.setProductId("YOUR_PRODUCT_ID");
                transData.setOrderId(mOrderListBean.getOrder_running_id());
                transData.setTradeKind("queryByOrder");
                transData.setTradeType("type_card");
                String reqJson = gson.toJson(transData);
                Log.e("查看请求的数据", reqJson);
                posUtil.doTrans(reqJson, singleCallSuccess);

            });
        } else if (Global.isOriginalRefund(mOrderListBean)) {
            if (Constant.REFUND_PASSWORD_SWITCH) {
                new MaterialDialog.Builder(
                        this).content(Global.getResourceString(R.string.tui_check_refund_password))
                        .titleGravity(GravityEnum.CENTER)
                        .title(Global.getResourceString(R.string.sure_tui))
                        .positiveText(Global.getResourceString(R.string.confirm))
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText(Global.getResourceString(R.string.cancel))
                        .inputType(
                                InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("请输入退款密码", "", (dialog, input) -> {
                            if (TextUtils.isEmpty(input)) {
                                ToastUtils.show("请输入退款密码，再执行退款！");
                                return;
                            }

                            // Here the MD5 is also upper-cased, and it is captured by the dialog
                            // callback opened next.
                            String refundPwd = Md5Utils.convert(input.toString()).toUpperCase();
                            ReturnDialog returnDialog = new ReturnDialog(this);
                            returnDialog.show(mOrderListBean, position);
                            returnDialog.setOkClickListener((v, returnBody) -> {
                                showLoading("正在帮你退货...");
                                this.returnBody = returnBody;
                                presenter.returensales(
                                        Login.getInstance().getValues().getAccess_token(), refundPwd,
                                        returnBody);
                            });


                        })
                        .show();
            } else {

                ReturnDialog returnDialog = new ReturnDialog(this);
                returnDialog.show(mOrderListBean, position);
                returnDialog.setOkClickListener((v, returnBody) -> {
                    showLoading("正在帮你退货...");
                    this.returnBody = returnBody;
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                });
            }

        } else {
            ReturnDialog returnDialog = new ReturnDialog(this);
            returnDialog.show(mOrderListBean, position);
            returnDialog.setOkClickListener((v, returnBody) -> {
                showLoading("正在帮你退货...");
                this.returnBody = returnBody;
                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
            });
        }

    }


    /**
     * Same code handling as callSuccess, but a successful query leads to the per-item
     * singleRevoke.
     */
    PosUtil.CallSuccess singleCallSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData transData) {

            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());
                switch (transData.getTransCode()) {
                    case 100://交易成功
                        singleRevoke(transData);

                        Log.d("交易成功:", transData.toString());
                        break;
                    case 102://交易失败 - 显示返回信息
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    case 101://交易取消
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 103://连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104://交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("退货失败");
            }
        }
    };

    /**
     * Refunds to the card only the share of the paid amount that belongs to the returned quantity,
     * capped at the card amount.
     */
    private void singleRevoke(TransData transDataResult) {
        //退款
        double bankMoney = 0.00;
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            bankMoney = mOrderListBean.getOrder_money();
        }
        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            bankMoney = mOrderListBean.getOrder_money2();
        }

        // Amount = min(card amount, product_total_bak × return_num ÷ product_num_bak) for line
        // refundIndex. For example, a line total of 30 for 3 units with 2 returned gives 20; if
        // the card paid only 15, the refund is 15.
        double tuiMoney = Math.min(bankMoney, CalculateUtil.divide(CalculateUtil.multiply(
                mOrderListBean.getPrlist().get(refundIndex).getProduct_total_bak(),
                returnBody.getReturn_num()), mOrderListBean.getPrlist().get(refundIndex).getProduct_num_bak()));


        TransData transData0 = new TransData();
        transData0.setPackageName(getPackageName());
        transData0.setPackageName(MyApplication.getInstance().getPackageName());
        transData0.setIndustryId("YOUR_INDUSTRY_ID");
        transData0.setProductId("YOUR_PRODUCT_ID");
        transData0.setOrderId(mOrderListBean.getOrder_running_id());
        transData0.setTradeKind("revoke");//撤销
        transData0.setRevokeType("revoke_card_refund");
        transData0.setBatchNumber(transDataResult.getBatchNumber());
        transData0.setVoucherNumber(transDataResult.getVoucherNumber());
        if (transDataResult.getDateTime().contains(" ")) {
            transData0.setDateTime(transDataResult.getDateTime().split(" ")[0]);
        } else {
            transData0.setDateTime(transDataResult.getDateTime());
        }
        transData0.setAmount(Global.getDoubleMoney(tuiMoney));
        String reqJson = gson.toJson(transData0);
        Log.i("参数==", "reqJson==" + reqJson);
        posUtil.doTrans(reqJson, singleCallSuccess1);
    }

    /**
     * On code 100 sends the stored returnBody to the server, so the server records the same
     * quantity that was refunded to the card.
     */
    PosUtil.CallSuccess singleCallSuccess1 = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData transData) {

            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());

                switch (transData.getTransCode()) {
                    case 100://交易成功
                        ToastUtils.show("CallSuccess 交易成功");
                        showLoading("正在帮你退货...");
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);


                        Log.d("交易成功:", transData.toString());
                        break;
                    case 102://交易失败 - 显示返回信息
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    case 101://交易取消
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 103://连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104://交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;

                    default:
                        break;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };


    @Override
    public void onExchangeClick(View view, int position) {
        startActivity(new Intent(this, ActivityExchangeList.class).putExtra("BillDetail",
                mOrderListBean).putExtra("position", position));
    }

    /**
     * Builds the reprint data. The member block is added only when memberBean has a name. Without
     * the "MobilePhoneShow" member authority, phone and card number are replaced by
     * Global.getFormPhone and getFormString output, and this change is written back into
     * memberBean itself.
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean billBean) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            //手机号显示权限
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on;
        // otherwise it is set to an empty string.
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(billBean.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }

        printInfoBean.setOperatorName(billBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(billBean.getOrder_running_id());
        printInfoBean.setOrder_payment(billBean.getOrder_payment());
        printInfoBean.setOrder_money(billBean.getOrder_money());
        printInfoBean.setOrder_payment2(billBean.getOrder_payment2());
        printInfoBean.setOrder_money2(billBean.getOrder_money2());
        printInfoBean.setSv_give_change(billBean.getSv_give_change());
        // State 0 prints as "补打单"; any other state prints as "退货单".
        if (billBean.getOrder_state() == 0) {
            printInfoBean.setPrintType("补打单");
        } else {
            printInfoBean.setPrintType("退货单");
        }
        printInfoBean.setOrderTime(billBean.getOrder_datetime());
        printInfoBean.setRemark(billBean.getSv_remarks());
        printInfoBean.setContext(this);
        Print.retailBudaPrint(printInfoBean, billBean);
    }

    /**
     * Builds the same print data as BudaPrint, labelled "退货小票". When a ReturnBody is stored, it
     * also adds the return type, cause, remark, quantity and product id; it is called from the
     * flag-37 success handler.
     */
    private void returnPrint(ExpenseBean.ValuesBean.OrderListBean billBean) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            //手机号显示权限
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);

        }
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(billBean.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOperatorName(billBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(billBean.getOrder_running_id());
        printInfoBean.setOrder_payment(billBean.getOrder_payment());
        printInfoBean.setOrder_money(billBean.getOrder_money());
        printInfoBean.setOrder_payment2(billBean.getOrder_payment2());
        printInfoBean.setOrder_money2(billBean.getOrder_money2());
        printInfoBean.setSv_give_change(billBean.getSv_give_change());

        printInfoBean.setPrintType("退货小票");

        printInfoBean.setOrderTime(billBean.getOrder_datetime());
        printInfoBean.setRemark(billBean.getSv_remarks());
        printInfoBean.setContext(this);
        if (returnBody != null) {
            printInfoBean.setReturnType(returnBody.getReturn_type());
            printInfoBean.setReturn_cause(returnBody.getReturn_cause());
            printInfoBean.setReturn_remark(returnBody.getReturn_remark());
            printInfoBean.setReturn_num(returnBody.getReturn_num());
            printInfoBean.setOrder_product_id(returnBody.getOrder_product_id());
        }
        Print.retailReturnPrint(printInfoBean, billBean);
    }


    @Override
    public void onHttpSuccess(int flag, Message msg) {
        super.onHttpSuccess(flag, msg);
        dismissLoading();
        // Replaces memberBean only when the reply carries a member with a non-empty id, so a
        // failed lookup leaves the empty default in place.
        if (flag == 404) {
            MemberDetailBean data = (MemberDetailBean) msg.obj;
            MemberBean2.DataBean.DatasBean member = data.getData();
            if (member != null && !TextUtils.isEmpty(member.getMember_id())) {
                memberBean = member;
            }
            return;
        }

        // Builds the return result message from tui_complete plus a suffix chosen by refundSuccess
        // (1, -1 or -24); any other value adds no suffix. It prints the return receipt unless the
        // "PRINT_RETURN" preference is false (the default is true). It then returns RESULT_OK with
        // "is_return" true and closes this screen.
        if (flag == 37) {//退货
            ReturnJson returnJson = (ReturnJson) msg.obj;
            String resultMsg = Global.getResourceString(R.string.tui_complete);

            if (returnJson.getValues().getRefundSuccess() == 1) {
                resultMsg = resultMsg + Global.getResourceString(R.string.tui_complete_1);
            } else if (returnJson.getValues().getRefundSuccess() == -1) {
                resultMsg = resultMsg + Global.getResourceString(R.string.tui_complete_2);

            } else if (returnJson.getValues().getRefundSuccess() == -24) {
                resultMsg = resultMsg + Global.getResourceString(R.string.tui_complete_3);
            }

            if (MySharedPreferences.getData("PRINT_RETURN", true)) {
                returnPrint(mOrderListBean);
            }


            ToastUtils.show(resultMsg);
            Intent intent = new Intent();
            intent.putExtra("is_return", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }

        if (69 == flag) {
            GetOrderListByOrderId orderListByOrderId = (GetOrderListByOrderId) msg.obj;
            dealAntiSettlement(orderListByOrderId);
        } else if (70 == flag) {
            dismissLoading();

            BaseJson json = (BaseJson) msg.obj;

            intentTable.setSv_without_list_id(json.getValues());
            Intent intent = new Intent(this, ActivityRetailAntiChangeBill.class);
            intent.putExtra("table", intentTable);
            startActivity(intent);
            EventBus.getDefault().post(new Refresh(330));
            finish();

        } else if (268 == flag) {
            // When the reply has no data object, nothing is shared and no message is shown.
            LinkBean linkBean = (LinkBean) msg.obj;
            LinkBean.DataBean dataBean = linkBean.getData();
            if (dataBean != null) {
                String url = dataBean.getShare_link();
                WeChatShareUtils.wechatShareWebpage(url, mOrderListBean.getOrder_receivable_bak());
            }
        }
    }

    @Override
    public void onHttpError(int flag, String s, String message) {
        super.onHttpError(flag, s, message);
        dismissLoading();
        // Share failures show a fixed retry message; other failures show the text passed in as s.
        if (flag == 268) {
            ToastUtils.show(getString(R.string.share_exceptions_try_again));
        } else {
            ToastUtils.show(s);
        }
    }


    /**
     * Prepares the anti-checkout. It copies the fetched order's header into intentTable, marked as
     * anti-settlement with handle style 1, and rebuilds the local retail cart from its items. It
     * then sends AntiSettlement, whose reply is flag 70. A null values object or item list stops
     * here with a toast.
     */
    private void dealAntiSettlement(GetOrderListByOrderId json) {
        if (json.getValues() == null || json.getValues().getPrlist() == null) {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
            return;
        }
        List<GetOrderListByOrderId.ValuesBean.PrlistBean> prlistBeans = json.getValues().getPrlist();


        intentTable.setOpen_date(json.getValues().getOrder_datetime());
        intentTable.setOrder_money(json.getValues().getOrder_money());
        intentTable.setOrder_receivable(json.getValues().getOrder_receivable());
        intentTable.setTableName(json.getValues().getSv_catering_grade());
        intentTable.setTableId(String.valueOf(json.getValues().getSv_table_id()));
        intentTable.setDinePeople(json.getValues().getSv_person_num());
        intentTable.setSv_order_nober_id(json.getValues().getOrder_running_id());//传单号给无单列表生成单据
        intentTable.setSv_without_list_id(json.getValues().getSv_without_list_id());//无单列表ID要传
        intentTable.setSv_order_list_id(json.getValues().getOrder_id());//传下订单ID吧，后续查询明细表用。
        intentTable.setOrder_operator(json.getOrder_operator());
        intentTable.setAntiSettlement(true);
        intentTable.setHandleStyle(1);
        // An empty item list returns before the cart is cleared or the request is sent.
        if (prlistBeans == null || prlistBeans.size() <= 0) {
            return;
        }

        //插入购物车原始商品信息
        LitePal.deleteAll(RetailCartDB.class);
        for (GetOrderListByOrderId.ValuesBean.PrlistBean prlistBean : prlistBeans) {
            RetailCartDB cart = new RetailCartDB();
            cart.setCategoryId(String.valueOf(prlistBean.getProductcategory_id()));
            cart.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
            cart.setProduct_id(prlistBean.getProduct_id());
            cart.setSv_p_name(prlistBean.getProduct_name());
            cart.setSv_p_barcode(prlistBean.getSv_p_barcode());
            cart.setSv_p_images(prlistBean.getSv_p_images());
            int product_type = prlistBean.getSv_pricing_method();
            // 1 计重 0 非计重
            cart.setIsWeight(product_type);
            // Weight-priced lines store their weight as the quantity; all others store the unit
            // count.
            if (product_type == 1) {//计重
                cart.setQuantity(prlistBean.getSv_p_weight());
            } else {
                cart.setQuantity(prlistBean.getProduct_num());
            }
            cart.setSv_p_storage(prlistBean.getSv_p_storage());
            cart.setSelect_member_price(prlistBean.getSv_p_memberprice());
            cart.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
            cart.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
            // Unit price, selected price and change money all end up as product_price, because the
            // selected price is set a second time here. The sell price takes product_unitprice.
            cart.setSv_p_unitprice(prlistBean.getProduct_price());
            cart.setSelect_member_price(prlistBean.getProduct_price());
            cart.setChange_money(prlistBean.getProduct_price());
            cart.setSv_p_sellprice(prlistBean.getProduct_unitprice());
            cart.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
            cart.setSv_printer_ip(prlistBean.getSv_printer_ip());

            cart.setProductType(prlistBean.getSv_product_type());
            cart.setSv_product_integral(prlistBean.getSv_product_integral());
            cart.setSv_p_specs(prlistBean.getSv_p_specs());

            cart.save();

        }

        // The request is built from the filled intentTable, so every field above must be set
        // before this call.
        AntiSettlement antiSettlement = RequestAntiSettlement.RetailAntiSettlement(intentTable);
        presenter.AntiSettlement(Login.getInstance().getValues().getAccess_token(), antiSettlement);
    }


}
