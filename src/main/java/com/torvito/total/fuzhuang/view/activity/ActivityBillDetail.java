/*
 * Shows the details of one sold order passed in through the Intent and lets the user reprint its
 * receipt, share it as a link, exchange items, or return the whole order or single items. initData
 * reads the order and renders it, and the listeners and adapter callbacks start the actions. A
 * return either calls presenter.returensales directly or, for a bank-card payment when
 * Global.isShangmiP2() is true, first queries the card trade through posUtil and then revokes it,
 * sending the return only after both callbacks report code 100. Server replies come back through
 * onHttpSuccess, keyed by the what code. The order bean, memberBean, returnBody and refundIndex
 * are shared across dialogs, callbacks and printing, so later steps read what earlier ones stored.
 */
package com.torvito.total.fuzhuang.view.activity;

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
import com.torvito.total.databinding.ActivityFzBillDetailBinding;
import com.torvito.total.fuzhuang_land.adapter.BillRecordDetailAdapter;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.LinkBean;
import com.torvito.total.model.entity.LinkBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.TransData;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.OnBillOrderClickListener;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.OrderRecordPresenter;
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

/**
 * Also acts as the item-click listener of the bill adapter, so per-item return and exchange taps
 * from the list arrive in onReturnClick and onExchangeClick.
 */
public class ActivityBillDetail extends BaseActivity implements OnBillOrderClickListener {


    private ActivityFzBillDetailBinding binding;
    /**
     * The order shown on this screen, taken from the "BillDetail" extra; it is also mutated
     * (total, shop info, templates) before being serialized, printed or forwarded.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    /**
     * Card-terminal helper; it is created lazily in onResume, and the card return paths rely on it
     * existing by then.
     */
    private PosUtil posUtil;
    private MemberPresenter presenter;
    /**
     * Created only on the first share tap, so a screen where the user never shares never builds
     * it.
     */
    private OrderRecordPresenter recordPresenter;
    /**
     * Starts as an empty bean so that the print methods skip member data until a member detail
     * reply replaces it in onHttpSuccess.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
    /**
     * The body of the latest per-item return, set when a return dialog is confirmed; singleRevoke
     * and returnPrint both read it later.
     */
    private ReturnBody returnBody;
    /**
     * Reused to serialize terminal requests; the share path builds its own Gson instances instead.
     */
    private Gson gson = new Gson();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fz_bill_detail);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        // The presenter must exist before initData runs, since initData may immediately request
        // the member detail through it.
        if (presenter == null)
            presenter = new MemberPresenter(this);
    }

    @Override
    protected void initData() {
        binding.head.setTitle("账单明细");
        mOrderListBean = (ExpenseBean.ValuesBean.OrderListBean) getIntent().getSerializableExtra("BillDetail");
        // Member detail is fetched only for orders that carry a member name, looked up by the
        // order's card number; the reply fills memberBean for receipt printing.
        if (mOrderListBean != null && !TextUtils.isEmpty(mOrderListBean.getSv_mr_name())) {
            presenter.getMemberDetail(mOrderListBean.getUser_cardno(), Login.getInstance().getValues().getAccess_token());
        }
        // Everything below depends on the order; without one, only the zero amounts in the else
        // branch are shown and no list adapter is attached.
        if (mOrderListBean != null) {
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(ActivityBillDetail.this);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter receives this same bean, so changes made to it later in this method,
            // such as the recomputed total, are visible to the list.
            BillRecordDetailAdapter customerOrderAdapter = new BillRecordDetailAdapter(mOrderListBean);
            customerOrderAdapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(customerOrderAdapter);

            if (!TextUtils.isEmpty(mOrderListBean.getOrder_running_id())) {
                binding.tvDanhao.setText(mOrderListBean.getOrder_running_id());
            } else {
                binding.tvDanhao.setText("--");
            }
            // Both payment methods with amounts are shown only when the second one exists and is
            // not the "待收" label; for example payments A of 30 and B of 20 give
            // "A(30.00),B(20.00)". Otherwise only the first method's name is shown, without an
            // amount.
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_payment()) &&
                    !TextUtils.isEmpty(mOrderListBean.getOrder_payment2()) &&
                    !mOrderListBean.getOrder_payment2().equals("待收")) {
                String fangshi1 = mOrderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(mOrderListBean.getOrder_money()) + "),";
                String fangshi2 = mOrderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(mOrderListBean.getOrder_money2()) + ")";
                binding.tvZhifufangshi.setText(fangshi1 + fangshi2);

            } else {
                binding.tvZhifufangshi.setText(mOrderListBean.getOrder_payment());
            }
            // The commission-employee row is hidden entirely when no name is recorded rather than
            // showing an empty value.
            if (TextUtils.isEmpty(mOrderListBean.getSsv_commissionemployesname())) {
                binding.rllEmployesname.setVisibility(View.GONE);
            } else {
                binding.rllEmployesname.setVisibility(View.VISIBLE);
                binding.tvSsvCommissionemployesname.setText(mOrderListBean.getSsv_commissionemployesname());
            }
            binding.tvXiaoshoushijian.setText(mOrderListBean.getOrder_datetime());
            if (!TextUtils.isEmpty(mOrderListBean.getSv_mr_name())) {
                binding.tvKehu.setText(mOrderListBean.getSv_mr_name());
            } else {
                binding.tvKehu.setText(Global.getResourceString(R.string.individual_client));
            }
            // With no remark the row is hidden and its text is set to "--".
            if (!TextUtils.isEmpty(mOrderListBean.getSv_remarks())) {
                binding.rllBeizhu.setVisibility(View.VISIBLE);
                binding.tvBeizhu.setText(mOrderListBean.getSv_remarks());
            } else {
                binding.rllBeizhu.setVisibility(View.GONE);
                binding.tvBeizhu.setText("--");
            }
            // This first visibility choice is overridden further down by the return-type and
            // order-state checks, which decide the final state of both buttons.
            if (mOrderListBean.getOrder_state() == 0) {
                binding.btnHoleTuihuo.setVisibility(View.VISIBLE);
            } else {
                binding.btnHoleTuihuo.setVisibility(View.GONE);
            }
            // The receivable row shows the order's stored total before it is overwritten with the
            // recomputed list-price total further down.
            binding.tvYingshou.setText(Global.getDoubleMoney(mOrderListBean.getSv_order_total_money()));
            binding.tvShishou.setText(Global.getDoubleMoney(mOrderListBean.getOrder_receivable()));

            // One pass over the items both sums the list-price total and sets three flags that
            // later decide whether whole-order exchange is allowed.
            boolean isHasProdustType1 = false;
            double pricetotal = 0;
            boolean isHasDanziType = false;
            boolean isSerial = false;
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : mOrderListBean.getPrlist()) {
                if (prlistBean.getProduct_type() == 1)
                    isHasProdustType1 = true;
                // Any item with a positive sales type and a non-negative mp id marks the order as
                // containing such items and blocks exchange-all.
                if (prlistBean.getSv_product_sales_type() > 0 && prlistBean.getSv_mp_id() >= 0)
                    isHasDanziType = true;
                if (prlistBean.getSv_depositorder_list_id() > 0)
                    isSerial = true;

                // Items priced by weight use price times weight, others price times quantity; for
                // example an item at 10 times 3 units plus one at 20 times 0.5 weight gives 30 +
                // 10 = 40.
                if (prlistBean.getSv_pricing_method() == 1) {
                    pricetotal = CalculateUtil.add(pricetotal, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                } else {
                    pricetotal = CalculateUtil.add(pricetotal, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                }
            }
            double totalTasteMoney = 0;
            // When taste extras were charged, the total gains the order's taste total and loses
            // the amount parsed from the taste detail JSON; with 40 in items, 6 taste total and 4
            // parsed, the total becomes 42.
            if (mOrderListBean.getOrder_taste_total_money() > 0) {

                totalTasteMoney = JsonUnit.getNawSpecMoney(mOrderListBean.getOrder_taste_money_detail());

                pricetotal = CalculateUtil.sub(CalculateUtil.add(pricetotal, mOrderListBean.getOrder_taste_total_money()), totalTasteMoney);
            }
            // The discount is the list-price total minus what was actually received; 42 against 37
            // received gives "5.00". A zero result, formatted as "0.00", or return type 3 hides
            // the discount row.
            String reday = Global.getDoubleMoney(CalculateUtil.sub(pricetotal, mOrderListBean.getOrder_receivable()));
            if (!reday.equals("0.00") && mOrderListBean.getReturn_type() != 3) {
                binding.rllYouhui.setVisibility(View.VISIBLE);
                String coupontemp = "";
                if (mOrderListBean.getSv_coupon_amount() > 0) {
                    coupontemp = "(含代金券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_amount()) + "元)";
                }
                // When both coupon amounts are positive, this discount-coupon text replaces the
                // voucher text, so only one coupon note is ever shown.
                if (mOrderListBean.getSv_coupon_discount() > 0) {
                    coupontemp = "(含折扣券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_discount()) + "折)";
                }
                binding.tvYouhui.setText(coupontemp + reday);
            } else {
                binding.rllYouhui.setVisibility(View.GONE);
            }
            // Stores the recomputed list-price total in the bean, so the exchange screen, the
            // printed receipts and the shared JSON see this value rather than the stored total.
            mOrderListBean.setSv_order_total_money(pricetotal);

            String getZhaoLing = Global.getDoubleMoney(mOrderListBean.getSv_give_change());

            // The change row is shown only when the formatted change is not "0.00".
            if (getZhaoLing.equals("0.00")) {
                binding.rllZhaoling.setVisibility(View.GONE);
            } else {
                binding.rllZhaoling.setVisibility(View.VISIBLE);

                binding.tvZhaoling.setText(getZhaoLing);
            }
            // Return type 3 hides both return and exchange. Otherwise, for an order in state 0,
            // whole-order return is offered, and exchange-all only when no item is product type 1,
            // has a sales type, or has a deposit list id.
            if (mOrderListBean.getReturn_type() == 3) {

                binding.btnExchangeAll.setVisibility(View.GONE);
                binding.btnHoleTuihuo.setVisibility(View.GONE);
            } else {

                if (mOrderListBean.getOrder_state() == 0) {
                    if (!isHasProdustType1 && !isHasDanziType && !isSerial) {
                        binding.btnExchangeAll.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnExchangeAll.setVisibility(View.GONE);
                    }
                    binding.btnHoleTuihuo.setVisibility(View.VISIBLE);
                } else {
                    binding.btnHoleTuihuo.setVisibility(View.GONE);
                    binding.btnExchangeAll.setVisibility(View.GONE);
                }
            }
        } else {
            // With no order the amounts fall back to zero text and the buttons keep whatever
            // visibility the layout gives them.
            binding.tvYingshou.setText("0.00");
            binding.tvShishou.setText("0.00");
            binding.tvYouhui.setText("0.00");
        }

    }

    @Override
    protected void initViewListener() {
        // Sharing is refused with a toast when WeChat is not installed, before any request is
        // built.
        binding.head.tvMenuName.setOnClickListener(view -> {
            if (!Global.isWeixinAvilible(ActivityBillDetail.this)) {
                ToastUtils.show(getString(R.string.install_wechat_first));
                return;
            }
            LinkBody linkBody = new LinkBody();
            // The link query string is built from the order's user id and order id, for example
            // "uid=7&orderid=12" for user 7 and order 12.
            String qType = "uid=" + mOrderListBean.getUser_id() + "&orderid=" + mOrderListBean.getOrder_id();
            // Shop name, address, phone, logo and operator are written into the order bean so they
            // travel inside the serialized order JSON sent with the link.
            mOrderListBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
            mOrderListBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
            mOrderListBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
            // The logo path from the login info is appended to a fixed host to form a full image
            // URL.
            String logo = "https://res.shop.example" + Login.getInstance().getUserInfo().getSv_us_logo();
            mOrderListBean.setShopLogo(logo);
            String operator = "";
            // A salesclerk login shows the employee name as operator; any other login shows the
            // user's login name.
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                operator = Login.getInstance().getValues().getSv_employee_name();
            } else {
                operator = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            mOrderListBean.setOperator(operator);

            // Looks up the saved custom templates for the one named "销售小票"; if several share that
            // name, the last one in the list wins, and with none found no template is attached.
            TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            TemplatesBean.DataBean salesTicket = null;
            List<TemplatesBean.DataBean> datas = templatesBean.getData();
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getTemplateName().equals("销售小票")) {
                        salesTicket = datas.get(i);
                    }
                }
            }

            if (salesTicket != null) {
                String custom = new Gson().toJson(salesTicket);
                mOrderListBean.setCustom_templates(custom);
            }

            // The whole order, including the fields filled in above, becomes the link body's data;
            // the reply arrives in onHttpSuccess as the 268 case and triggers the share.
            String salesTicketData = new Gson().toJson(mOrderListBean);

            linkBody.setQrlinklib_link(qType);
            linkBody.setSv_bzdata(salesTicketData);

            if (recordPresenter == null)
                recordPresenter = new OrderRecordPresenter(ActivityBillDetail.this);
            // The loading indicator is closed by either onHttpSuccess or onHttpError.
            showLoading();

            recordPresenter.createOrderLinkCode(Login.getInstance().getValues().getAccess_token(), linkBody);

        });
        // Reprinting needs a confirmation; BudaPrint runs only from the dialog's OK button.
        binding.btnPrint.setOnClickListener(view -> {
            ShowMessageDialog messageDialog = new ShowMessageDialog(this);
            messageDialog.show("确定补打小票吗？", "补打", true);
            messageDialog.setOkListener(view1 -> BudaPrint(mOrderListBean));
        });
        binding.btnHoleTuihuo.setOnClickListener(view -> {
            // Whole-order return needs the "ReturnPolicy" analytics authority; without it only a
            // toast is shown.
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                return;
            }
            // Card-paid orders on isShangmiP2 devices go through the terminal: this queries the
            // original card trade by order number, and callSuccess continues to revoke on success.
            if (Global.isShangmiP2() && (mOrderListBean.getOrder_payment().equals("银行卡") || "银行卡".equals(mOrderListBean.getOrder_payment2()))) {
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
            } else if (Global.isNeedPassword(mOrderListBean)) {
                if (Constant.REFUND_PASSWORD_SWITCH) {
                    new MaterialDialog.Builder(mContext)
                            .content("退回该笔交易金额需要验证当前账号登录密码")
                            .titleGravity(GravityEnum.CENTER)
                            .title("确认退款")
                            .positiveText("确定退款")
                            .negativeColor(getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("请输入当前账号登录密码", "", (dialog, input) -> {
                                if (TextUtils.isEmpty(input)) {
                                    ToastUtils.show("请输入退款密码，再执行退款！");
                                    return;
                                }
                                // Only a matching login password sends the return; a mismatch
                                // toasts and leaves the dialog's result unused.
                                if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                                    ReturnBody body = new ReturnBody();
                                    body.setOrder_id(String.valueOf(mOrderListBean.getOrder_id()));
                                    body.setReturn_type(0);
                                    showLoading("正在帮你退货...");
                                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);

                                } else {
                                    ToastUtils.show("密码错误!");
                                }

                            }).show();
                } else {

                    ReturnBody body = new ReturnBody();
                    body.setOrder_id(String.valueOf(mOrderListBean.getOrder_id()));
                    body.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);
                }
            } else if (Global.isOriginalRefund(mOrderListBean)) {
                if (Constant.REFUND_PASSWORD_SWITCH) {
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
                                    return;
                                }
                                String pwd = Md5Utils.convert(input.toString());
                                ReturnBody body = new ReturnBody();
                                body.setOrder_id(mOrderListBean.getOrder_id());
                                body.setReturn_type(0);
                                showLoading("正在帮你退货...");
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), pwd, body);

                            }).show();
                } else {

                    ReturnBody body = new ReturnBody();
                    body.setOrder_id(mOrderListBean.getOrder_id());
                    body.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);
                }
            } else {
                // All other orders need only a confirmation dialog before the whole-order return
                // with an empty password.
                ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                messageDialog.show("确定整单退货？", "整单退货", true);
                messageDialog.setOkListener(v -> {
                    ReturnBody body = new ReturnBody();
                    body.setOrder_id(String.valueOf(mOrderListBean.getOrder_id()));
                    body.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);
                });
            }
        });
        // Exchange-all opens the exchange list with position -1, while a single item's exchange
        // passes that item's position.
        binding.btnExchangeAll.setOnClickListener(view -> startActivity(new Intent(ActivityBillDetail.this, ActivityExchangeList.class)
                .putExtra("BillDetail", mOrderListBean)
                .putExtra("position", -1)
        ));
    }

    /**
     * posUtil is created here rather than in initView, once per activity instance, since the null
     * check keeps later resumes from replacing it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (posUtil == null)
            posUtil = new PosUtil();
    }


    /**
     * Second step of a whole-order card return: reverses the card trade found by the query,
     * reusing its batch and voucher numbers. callSuccess1 then sends the return to the server.
     */
    private void revoke(TransData data) {
        double amount = 0;

        // The refund amount is the card part of the payment; if both methods are the card label,
        // the second amount wins.
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            amount = mOrderListBean.getOrder_money();
        }
        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            amount = mOrderListBean.getOrder_money2();
        }
        TransData transData = new TransData();
        transData.setPackageName(getPackageName());
        transData.setPackageName(MyApplication.getInstance().getPackageName());
        transData.setIndustryId("YOUR_INDUSTRY_ID");
        transData.setProductId("YOUR_PRODUCT_ID");
        transData.setOrderId(mOrderListBean.getOrder_running_id());
        transData.setTradeKind("revoke");
        transData.setRevokeType("revoke_card_refund");
        transData.setBatchNumber(data.getBatchNumber());
        transData.setVoucherNumber(data.getVoucherNumber());
        // Only the text before the first space of the queried date-time is sent, so a value with
        // date and time keeps just the leading date part.
        if (data.getDateTime().contains(" ")) {
            transData.setDateTime(data.getDateTime().split(" ")[0]);
        } else {
            transData.setDateTime(data.getDateTime());
        }
        transData.setAmount(Global.getDoubleMoney(amount));
        String reqJson = gson.toJson(transData);
        Log.i("参数==", "reqJson==" + reqJson);

        posUtil.doTrans(reqJson, callSuccess1);
    }

    /**
     * 部分退货请求
     */
    private void singleRevoke(TransData data) {
        // Uses refundIndex and returnBody, so onReturnClick must have stored both before the card
        // query was started.
        double amount = 0;

        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            amount = mOrderListBean.getOrder_money();
        }
        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            amount = mOrderListBean.getOrder_money2();
        }
        // Refunds the returned share of the item's original line total, capped at the card amount;
        // for a line of 90 over 3 units with 1 returned that is 30, so a card part of 50 refunds
        // 30 and a card part of 20 refunds 20.
        amount = Math.min(amount, CalculateUtil.divide(CalculateUtil.multiply(mOrderListBean.getPrlist().get(refundIndex).getProduct_total_bak(), returnBody.getReturn_num()), mOrderListBean.getPrlist().get(refundIndex).getProduct_num_bak()));
        TransData transData = new TransData();
        transData.setPackageName(getPackageName());
        transData.setPackageName(MyApplication.getInstance().getPackageName());
        transData.setIndustryId("YOUR_INDUSTRY_ID");
        transData.setProductId("YOUR_PRODUCT_ID");
        transData.setOrderId(mOrderListBean.getOrder_running_id());
        transData.setTradeKind("revoke");
        transData.setRevokeType("revoke_card_refund");
        transData.setBatchNumber(data.getBatchNumber());
        transData.setVoucherNumber(data.getVoucherNumber());
        if (data.getDateTime().contains(" ")) {
            transData.setDateTime(data.getDateTime().split(" ")[0]);
        } else {
            transData.setDateTime(data.getDateTime());
        }
        transData.setAmount(Global.getDoubleMoney(amount));
        String reqJson = gson.toJson(transData);
        Log.i("参数==", "reqJson==" + reqJson);

        // singleCallSuccess1 sends the stored returnBody to the server after the card reversal
        // succeeds.
        posUtil.doTrans(reqJson, singleCallSuccess1);
    }

    /**
     * Handles the card query started for a single-item return; code 100 moves on to the partial
     * reversal, other codes only show a toast.
     */
    PosUtil.CallSuccess singleCallSuccess = new PosUtil.CallSuccess() {

        @Override
        public void Success(TransData data) {
            //回调成功
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data.toString());
                switch (data.getTransCode()) {
                    case 100:// 交易成功
                        //查询成功
                        singleRevoke(data);
                        Log.d("交易成功:", data.toString());
                        break;
                    case 101:// 交易取消
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:// 交易失败
                        ToastUtils.show(data.getTransMsg());
                        break;
                    case 103:// 连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:// 交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while handling the reply, including one thrown inside
                // singleRevoke, ends with a failure toast.
                ToastUtils.show("退货失败");
            }
        }
    };

    /**
     * Handles the partial card reversal; only code 100 sends the item return to the server, using
     * the body stored when the return dialog was confirmed.
     */
    PosUtil.CallSuccess singleCallSuccess1 = new PosUtil.CallSuccess() {

        @Override
        public void Success(TransData data) {
            //回调成功
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data.toString());
                switch (data.getTransCode()) {
                    case 100:// 交易成功
                        ToastUtils.show("CallSuccess 交易成功");
                        showLoading("正在帮你退货...");
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);

                        Log.d("交易成功:", data.toString());
                        break;
                    case 101:// 交易取消
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:// 交易失败
                        ToastUtils.show(data.getTransMsg());
                        break;
                    case 103:// 连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:// 交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Handles the card query for a whole-order return; code 100 moves on to revoke with the
     * queried trade data.
     */
    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {

        @Override
        public void Success(TransData data) {
            //回调成功
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data.toString());
                switch (data.getTransCode()) {
                    case 100:// 交易成功
                        //查询成功
                        revoke(data);
                        Log.d("交易成功:", data.toString());
                        break;
                    case 101:// 交易取消
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:// 交易失败
                        ToastUtils.show(data.getTransMsg());
                        break;
                    case 103:// 连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:// 交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("退货失败");
            }
        }
    };

    /**
     * Handles the whole-order card reversal; code 100 sends a whole-order return with an empty
     * password, while other codes leave the order unreturned on the server.
     */
    PosUtil.CallSuccess callSuccess1 = new PosUtil.CallSuccess() {

        @Override
        public void Success(TransData data) {
            //回调成功
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + data.toString());
                switch (data.getTransCode()) {
                    case 100:// 交易成功
                        ToastUtils.show("CallSuccess 交易成功");
                        ReturnBody body = new ReturnBody();
                        body.setOrder_id(mOrderListBean.getOrder_id());
                        body.setReturn_type(0);
                        showLoading("正在帮你退货...");
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);

                        Log.d("交易成功:", data.toString());
                        break;
                    case 101:// 交易取消
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 102:// 交易失败
                        ToastUtils.show(data.getTransMsg());
                        break;
                    case 103:// 连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 104:// 交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Index of the item being returned, set on each return tap and read by singleRevoke; it stays
     * -1 until the first tap.
     */
    private int refundIndex = -1;

    @Override
    public void onReturnClick(View view, int refundIndex) {

        // Per-item returns need the same "ReturnPolicy" authority as the whole-order return.
        if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
            ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
            return;
        }
        this.refundIndex = refundIndex;
        // For card payments on isShangmiP2 devices the return dialog comes first, and its body is
        // kept so the card query and partial reversal can use it before the server call.
        if (Global.isShangmiP2() && (mOrderListBean.getOrder_payment().equals("银行卡") || "银行卡".equals(mOrderListBean.getOrder_payment2()))) {
            ReturnDialog returnDialog = new ReturnDialog(this);
            returnDialog.show(mOrderListBean, refundIndex);
            returnDialog.setOkClickListener((view1, body) -> {
                returnBody = body;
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
                                return;
                            }
                            String pwd = Md5Utils.convert(input.toString()).toUpperCase();

                            ReturnDialog returnDialog = new ReturnDialog(this);
                            returnDialog.show(mOrderListBean, refundIndex);
                            returnDialog.setOkClickListener((view1, body) -> {
                                showLoading("正在帮你退货...");
                                returnBody = body;
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), pwd, body);
                            });

                        }).show();
            } else {
                ReturnDialog returnDialog = new ReturnDialog(this);
                returnDialog.show(mOrderListBean, refundIndex);
                // Both remaining paths store the dialog body in returnBody before the request, so
                // returnPrint can add the return details after success.
                returnDialog.setOkClickListener((view1, body) -> {
                    showLoading("正在帮你退货...");
                    returnBody = body;
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);
                });
            }
        } else {
            ReturnDialog returnDialog = new ReturnDialog(this);
            returnDialog.show(mOrderListBean, refundIndex);
            returnDialog.setOkClickListener((view1, body) -> {
                showLoading("正在帮你退货...");
                returnBody = body;
                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", body);
            });
        }
    }

    @Override
    public void onExchangeClick(View view, int position) {
        startActivity(new Intent(ActivityBillDetail.this, ActivityExchangeList.class)
                .putExtra("BillDetail", mOrderListBean)
                .putExtra("position", position)
        );
    }

    /**
     * 补打小票
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean bean) {
        // Member details are printed only once a member detail with a name has been loaded;
        // without the "MobilePhoneShow" authority the phone and card number are replaced by masked
        // forms, written back into memberBean.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }

        // The daily serial number is printed only when that setting is on; otherwise an empty
        // string is sent.
        if (ConstantKT.EveryDaySerialNumber) {

            printInfoBean.setEveryday_serialnumber(bean.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOperatorName(bean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(bean.getOrder_running_id());
        printInfoBean.setOrder_payment(bean.getOrder_payment());
        printInfoBean.setOrder_money(bean.getOrder_money());
        printInfoBean.setOrder_payment2(bean.getOrder_payment2());
        printInfoBean.setOrder_money2(bean.getOrder_money2());

        printInfoBean.setSv_give_change(bean.getSv_give_change());

        printInfoBean.setPrintType("补打单");

        printInfoBean.setOrderTime(bean.getOrder_datetime());
        printInfoBean.setRemark(bean.getSv_remarks());
        printInfoBean.setContext(ActivityBillDetail.this);

        Print.fzBudaPrint(printInfoBean, bean);

    }

    /**
     * 退货小票
     */
    private void returnPrint(ExpenseBean.ValuesBean.OrderListBean bean) {
        // Builds the same receipt data as the reprint, plus the return details from returnBody
        // when a per-item return set it; whole-order returns leave returnBody unset and print
        // without them.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        if (ConstantKT.EveryDaySerialNumber) {

            printInfoBean.setEveryday_serialnumber(bean.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOperatorName(bean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(bean.getOrder_running_id());
        printInfoBean.setOrder_payment(bean.getOrder_payment());
        printInfoBean.setOrder_money(bean.getOrder_money());
        printInfoBean.setOrder_payment2(bean.getOrder_payment2());
        printInfoBean.setOrder_money2(bean.getOrder_money2());

        printInfoBean.setSv_give_change(bean.getSv_give_change());

        printInfoBean.setPrintType("退货小票");

        printInfoBean.setOrderTime(bean.getOrder_datetime());
        printInfoBean.setRemark(bean.getSv_remarks());
        printInfoBean.setContext(ActivityBillDetail.this);

        if (returnBody != null) {
            printInfoBean.setReturnType(returnBody.getReturn_type());
            printInfoBean.setReturn_cause(returnBody.getReturn_cause());
            printInfoBean.setReturn_remark(returnBody.getReturn_remark());
            printInfoBean.setReturn_num(returnBody.getReturn_num());
            printInfoBean.setOrder_product_id(returnBody.getOrder_product_id());
        }

        Print.fzReturnPrint(printInfoBean, bean);

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Any reply closes the loading indicator first, including replies that started none.
        dismissLoading();
        if (what == 404) {
            MemberDetailBean detailBean = (MemberDetailBean) msg.obj;
            MemberBean2.DataBean.DatasBean bean = detailBean.getData();
            // A member detail reply replaces memberBean only when it has a member id, so an empty
            // reply keeps the current bean.
            if (bean != null && !TextUtils.isEmpty(bean.getMember_id())) {
                memberBean = bean;
            }
        } else if (what == 37) {
            ReturnJson json = (ReturnJson) msg.obj;
            String resultString = Global.getResourceString(R.string.tui_complete);
            // The refund result code picks an extra message appended to the base text; codes other
            // than 1, -1 and -24 show the base text alone.
            if (json.getValues().getRefundSuccess() == 1) {
                resultString += Global.getResourceString(R.string.tui_complete_1);
            } else if (json.getValues().getRefundSuccess() == -1) {
                resultString += Global.getResourceString(R.string.tui_complete_2);
            } else if (json.getValues().getRefundSuccess() == -24) {
                resultString += Global.getResourceString(R.string.tui_complete_3);
            }
            ToastUtils.show(resultString);
            // Printing the return receipt is on unless the "PRINT_RETURN" setting has been turned
            // off.
            if (MySharedPreferences.getData("PRINT_RETURN", true)) {
                returnPrint(mOrderListBean);
            }
            // Sends back "is_return" with RESULT_OK and closes, so the caller knows the order
            // changed.
            Intent intent = new Intent();
            intent.putExtra("is_return", true);
            setResult(RESULT_OK, intent);
            finish();
        }else if (268 == what) {
            LinkBean bean = (LinkBean) msg.obj;
            LinkBean.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                // The share uses the link returned by the server together with the order's
                // backed-up receivable amount.
                WeChatShareUtils.wechatShareWebpage(dataBean.getShare_link(), mOrderListBean.getOrder_receivable_bak());
            }
        }
    }

    @Override
    public void onHttpError(int what, String error, String errormessage) {
        super.onHttpError(what, error, errormessage);
        dismissLoading();
        // The error code and message are joined with no separator in one toast.
        ToastUtils.show(error + errormessage);
    }
}
