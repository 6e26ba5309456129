/*
 * Shows the detail of one sales bill passed in the intent and runs its whole-order and per-line
 * returns, reprints, exchanges and WeChat sharing. initData fills the views and starts two
 * requests: the refund-password module config and, when the bill names a member, the member
 * detail; onHttpSuccess stores both, and the return handlers and print methods read them later. A
 * return either goes straight to presenter.returensales or, for bank-card payments on a device
 * where Global.isShangmiP2() is true, first passes through posUtil: a query by order, then a card
 * revoke, then the server return, chained through the four CallSuccess callbacks. After the return
 * result, when Constant.REFUND_PASSWORD_SWITCH is on and an order number comes back, a
 * CountDownTimer polls refundQuery until a final action arrives, and the activity then prints,
 * sets RESULT_OK and finishes.
 */
package com.torvito.total.fuzhuang.view.activity;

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
import com.torvito.total.model.entity.RefundQueryBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnJson;
import com.torvito.total.model.entity.TransData;
import com.torvito.total.model.entity.UserModuleConfigBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.OnBillOrderClickListener;
import com.torvito.total.presenter.JuhePayPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.Md5Utils;
import com.torvito.total.utils.PosUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.exchange.ActivityExchangeList;
import com.torvito.total.view.activity.shoukuan.ActivityRefundPasswordSetting;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ReturnDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.wxapi.WeChatShareUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * 单据明细
 */
public class ActivityConvergeBillDetail extends BaseActivity implements OnBillOrderClickListener {

    /**
     * Set in initView and used by every other method, so initView must run before initData and
     * initViewListener.
     */
    private ActivityFzBillDetailBinding binding;
    private MemberPresenter presenter;
    /**
     * Starts as an empty bean so the print methods can read it before the member request returns;
     * onHttpSuccess replaces it only when the reply has a non-empty member_id.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
    private JuhePayPresenter juhePayPresenter;
    /**
     * Request parameters for the refund-password module query; filled once in initData with the
     * access token and the module code.
     */
    private HashMap<String, Object> paramMap = new HashMap<>();
    /**
     * Null until the request started in initData comes back; while it is null, the password
     * branches of the return handlers only show the "configure the refund password switch first"
     * toast.
     */
    private UserModuleConfigBean userModuleConfigBean;
    /**
     * The body of the most recent per-line return taken from ReturnDialog; singleRevoke reads it
     * for the returned quantity, singleCallSuccess1 sends it, and returnPrint copies its return
     * fields onto the receipt.
     */
    private ReturnBody returnBody;
    /**
     * Created lazily by finishPay and reused after that; cancelled when the waiting dialog is
     * dismissed, when a final refund query result arrives, and in onDestroy.
     */
    private CountDownTimer downTimerRefundGoodPhonefz;
    /**
     * Order number from the return reply; each refundQuery, the first one and every timer tick,
     * polls with it.
     */
    private String queryID;
    /**
     * Guards the refund-query handler so that only the first final result ends the screen, even
     * when several polling replies arrive; set back to true each time a new polling round starts.
     */
    private boolean isFirst = true;
    private PayPresenter payPresenter;
    private OrderRecordPresenter recordPresenter;
    /**
     * The bill from the "BillDetail" intent extra. It may be null, in which case initData shows
     * zeros and stops, and the share and reprint buttons do nothing.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    private Gson gson = new Gson();
    /**
     * Created in onResume, so the card-payment branches expect onResume to have run before a click
     * reaches them.
     */
    private PosUtil posUtil;
    /**
     * Second step of a per-line card return: reacts to the result of the queryByOrder request sent
     * from onReturnClick. On code 100 (success) it hands the found card transaction to
     * singleRevoke; codes 101 to 104 only show a toast.
     */
    PosUtil.CallSuccess singleCallSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData transData) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());
                // Codes 100 to 104 are the outcomes named by the Chinese comments (success,
                // cancelled, failed, connection failed, pending); any other code is ignored.
                switch (transData.getTransCode()) {
                    //交易成功
                    case 100:
                        // The returned TransData carries the batch number, voucher number and date
                        // that the revoke request must quote.
                        singleRevoke(transData);
                        Log.d("交易成功:", transData.toString());
                        break;
                    //交易取消
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    //交易失败
                    case 102:
                        //交易失败
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    //连接服务失败
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    //交易待确认
                    case 104:
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception in this step, including one thrown by singleRevoke, ends up here,
                // so the chain stops after a toast and no server return is sent.
                ToastUtils.show("退货失败");
            }
        }
    };
    /**
     * Last step of a per-line card return: once the card revoke succeeds, it sends the server
     * return using the body stored in the returnBody field, with an empty refund password.
     */
    PosUtil.CallSuccess singleCallSuccess1 = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData transData) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());
                switch (transData.getTransCode()) {
                    //交易成功
                    case 100:
                        ToastUtils.show("CallSuccess 交易成功");
                        showLoading("正在帮你退货...");
                        // The "返回" result of this call arrives in onHttpSuccess and decides
                        // whether the screen finishes or starts polling.
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                        Log.d("交易成功:", transData.toString());
                        break;
                    //交易取消
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    //交易失败
                    case 102:
                        //交易失败
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    //连接服务失败
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    //交易待确认
                    case 104:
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
     * Second step of a whole-order card return, started from the whole-return button: on code 100
     * the queried card transaction goes to revoke, which issues the card refund.
     */
    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData transData) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());
                switch (transData.getTransCode()) {
                    //交易成功
                    case 100:
                        // revoke builds a revoke request for the full card amount and chains to
                        // callSuccess1.
                        revoke(transData);
                        Log.d("交易成功:", transData.toString());
                        break;

                    //交易取消
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    //交易失败
                    case 102:
                        //交易失败
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    //连接服务失败
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    //交易待确认
                    case 104:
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
     * Last step of a whole-order card return: after the card revoke succeeds, it submits a full
     * return (type 0) of the order to the server.
     */
    PosUtil.CallSuccess callSuccess1 = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData transData) {
            try {
                Log.d("CallSuccess", "在这里接收服务端返回的数据：" + transData.toString());
                switch (transData.getTransCode()) {
                    //交易成功
                    case 100:
                        ToastUtils.show("CallSuccess 交易成功");
                        // This local body shadows the field of the same name, so the field keeps
                        // whatever an earlier per-line return left in it, and returnPrint reads
                        // that value after this return.
                        ReturnBody returnBody = new ReturnBody();
                        returnBody.setOrder_id(mOrderListBean.getOrder_id());
                        returnBody.setReturn_type(0);
                        showLoading("正在帮你退货...");
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                        Log.d("交易成功:", transData.toString());
                        break;

                    //交易取消
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    //交易失败
                    case 102:
                        //交易失败
                        ToastUtils.show(transData.getTransMsg());
                        break;
                    //连接服务失败
                    case 103:
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    //交易待确认
                    case 104:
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
    protected void initView(Bundle savedInstanceState) {
        // Binds the layout and makes the binding toolbar the action bar, with a back arrow and an
        // empty title because the title is set on the binding header.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fz_bill_detail);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        // The presenters are only built when missing, so calling initView again keeps the existing
        // instances and their callbacks.
        if (presenter == null)
            presenter = new MemberPresenter(this);

        if (juhePayPresenter == null)
            juhePayPresenter = new JuhePayPresenter(this);

        if (payPresenter == null)
            payPresenter = new PayPresenter(this);
    }

    @Override
    protected void initData() {
        binding.head.setTitle("账单明细");
        // The intent extra may be absent, which the checks below handle by showing zero totals and
        // returning early.
        mOrderListBean = (ExpenseBean.ValuesBean.OrderListBean) getIntent().getSerializableExtra("BillDetail");

        // The loading shown here is closed by the first onHttpSuccess or onHttpError, whichever
        // request answers first.
        showLoading();
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("moduleCode", "Refund_Password_Manage");
        // Its reply arrives as request code 206 and fills userModuleConfigBean, which the return
        // handlers need for the refund-password check.
        juhePayPresenter.getRefundPassword(paramMap);

        // The member detail is only fetched for bills that show a member name; the lookup uses the
        // bill's card number.
        if (mOrderListBean != null && !TextUtils.isEmpty(mOrderListBean.getSv_mr_name())) {
            presenter.getMemberDetail(mOrderListBean.getUser_cardno(), Login.getInstance().getValues().getAccess_token());
        }
        // With no bill, the totals show zero and the list, labels and buttons are left as the
        // layout defines them.
        if (mOrderListBean == null){
            binding.tvYingshou.setText("0.00");
            binding.tvShishou.setText("0.00");
            binding.tvYouhui.setText("0.00");
            return;
        }
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reports return and exchange clicks on a line back to this activity through
        // onReturnClick and onExchangeClick.
        BillRecordDetailAdapter adapter = new BillRecordDetailAdapter(mOrderListBean);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        if (!TextUtils.isEmpty(mOrderListBean.getOrder_running_id())) {
            binding.tvDanhao.setText(mOrderListBean.getOrder_running_id());
        } else {
            binding.tvDanhao.setText("--");
        }

        // A split payment is shown as "method1(amount1),method2(amount2)"; when the second method
        // is missing or is "待收" (still to collect), only the first method name is shown, without
        // an amount.
        if (!TextUtils.isEmpty(mOrderListBean.getOrder_payment()) &&
                !TextUtils.isEmpty(mOrderListBean.getOrder_payment2()) && !mOrderListBean.getOrder_payment2().equals("待收")) {
            // For example, payments "现金" 50 and "银行卡" 30 produce "现金(50.00),银行卡(30.00)", assuming
            // Global.getDoubleMoney formats to two decimals.
            String order_payment = mOrderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(mOrderListBean.getOrder_money()) + ")," ;
            String order_payment2 = mOrderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(mOrderListBean.getOrder_money2()) + ")";
            binding.tvZhifufangshi.setText(order_payment + order_payment2);
        } else {
            binding.tvZhifufangshi.setText(mOrderListBean.getOrder_payment());
        }

        // The commission employee row only appears when the bill names one.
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

        if (!TextUtils.isEmpty(mOrderListBean.getSv_remarks())) {
            binding.rllBeizhu.setVisibility(View.VISIBLE);
            binding.tvBeizhu.setText(mOrderListBean.getSv_remarks());
        } else {
            binding.rllBeizhu.setVisibility(View.GONE);
            binding.tvBeizhu.setText("--");
        }

        // Only bills with order_state 0 offer a whole return; the block after the totals sets the
        // final visibility of this button again.
        if (mOrderListBean.getOrder_state() == 0) {
            binding.btnHoleTuihuo.setVisibility(View.VISIBLE);
        } else {
            binding.btnHoleTuihuo.setVisibility(View.GONE);
        }
        //应收
        binding.tvYingshou.setText(Global.getDoubleMoney(mOrderListBean.getSv_order_total_money()));
        //实收
        binding.tvShishou.setText(Global.getDoubleMoney(mOrderListBean.getOrder_receivable()));
        // Recomputed list total. It replaces sv_order_total_money on the bill further down, after
        // the "应收" view has already shown the server value.
        double total_price = 0;//合计
        double total_taste = 0;
        boolean isWeight = false;//是否包含称重商品
        boolean isRecharge = false;//是否含有租售商品
        boolean isDeposit = false;//是否含有定金

        // A single pass both raises the three flags that block a whole-order exchange and adds up
        // the line totals.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : mOrderListBean.getPrlist()) {
            if (item.getProduct_type() == 1)
                isWeight = true;
            // A line counts as a rental or sale item ("租售") when its sales type is positive and it
            // has a member-plan id of zero or more.
            if (item.getSv_product_sales_type() > 0 && item.getSv_mp_id() >= 0)
                isRecharge = true;
            if (item.getSv_depositorder_list_id() > 0)
                isDeposit = true;

            //判断是否按重量合计
            if (item.getSv_pricing_method() == 1) {
                // Lines priced by weight use the weight instead of the quantity: price 12 with
                // weight 1.5 adds 18, while price 10 with quantity 3 adds 30.
                total_price = CalculateUtil.add(total_price, CalculateUtil.multiply(item.getProduct_price(), item.getSv_p_weight()));//计算合计
            } else {
                total_price = CalculateUtil.add(total_price, CalculateUtil.multiply(item.getProduct_price(), item.getProduct_num()));//计算合计
            }
        }
        //加上口味总加价
        if (mOrderListBean.getOrder_taste_total_money() > 0) {
            // Taste surcharges add the order's total taste money and take off the amount
            // JsonUnit.getNawSpecMoney extracts from the taste detail; for example, 48 + 4 - 1
            // gives 51.
            double nawSpecMoney = JsonUnit.getNawSpecMoney(mOrderListBean.getOrder_taste_money_detail());
            total_taste = CalculateUtil.add(total_price, mOrderListBean.getOrder_taste_total_money());
            total_price = CalculateUtil.sub(total_taste, nawSpecMoney);
        }

        // The discount shown is the recomputed total minus the amount actually received; for a
        // total of 51 with 45 received it is "6.00".
        String order_receivableDiscount = Global.getDoubleMoney(CalculateUtil.sub(total_price, mOrderListBean.getOrder_receivable()));


        // The discount is compared as formatted text, so a difference that rounds to "0.00" hides
        // the row.
        if (order_receivableDiscount.equals("0.00")) {
            binding.rllYouhui.setVisibility(View.GONE);
        } else {
            binding.rllYouhui.setVisibility(View.VISIBLE);
            StringBuilder youhui = new StringBuilder();
            // A cash-voucher note is written first, but the discount-coupon check below clears it
            // whenever sv_coupon_discount is positive as well.
            if (mOrderListBean.getSv_coupon_amount() > 0) {
                youhui.append("(含代金券").append(Global.getDoubleMoney(mOrderListBean.getSv_coupon_amount())).append("元)");
            }
            if (mOrderListBean.getSv_coupon_discount() > 0) {
                // 折扣券优先，只显示一种券
                youhui.setLength(0);
                youhui.append("(含折扣券").append(Global.getDoubleMoney(mOrderListBean.getSv_coupon_discount())).append("折)");
            }
            // The amount follows the coupon note, for example "(含代金券5.00元)6.00".
            youhui.append(order_receivableDiscount);
            binding.tvYouhui.setText(youhui.toString());
        }

        // Later users of the bill (reprint, return print, exchange screen, share) receive this
        // recomputed total, not the one from the server.
        mOrderListBean.setSv_order_total_money(total_price);

        // Change is shown only when its formatted value differs from "0.00".
        String change = Global.getDoubleMoney(mOrderListBean.getSv_give_change());
        if (change.equals("0.00")) {
            binding.rllZhaoling.setVisibility(View.GONE);
        } else {
            binding.rllZhaoling.setVisibility(View.VISIBLE);
            binding.tvZhaoling.setText(change);
        }

        // Final button state: return_type 3 hides both return buttons; order_state 0 shows the
        // whole-return button and allows a whole-order exchange only when no line is weighed,
        // rental or deposit; any other state hides both.
        if (mOrderListBean.getReturn_type() == 3) {
            binding.btnExchangeAll.setVisibility(View.GONE);
            binding.btnHoleTuihuo.setVisibility(View.GONE);
        } else if (mOrderListBean.getOrder_state() == 0) {
            if (!isWeight && !isRecharge && !isDeposit)
                binding.btnExchangeAll.setVisibility(View.VISIBLE);
            else
                binding.btnExchangeAll.setVisibility(View.GONE);
            binding.btnHoleTuihuo.setVisibility(View.VISIBLE);
        } else {
            binding.btnHoleTuihuo.setVisibility(View.GONE);
            binding.btnExchangeAll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewListener() {
        // Sharing fills shop, operator and template data on the bill itself and sends the whole
        // bill as JSON together with a query-string link; the reply (code 268) triggers the WeChat
        // share.
        binding.head.tvMenuName.setOnClickListener(v -> {
            if (mOrderListBean == null)
                return;
            if (!Global.isWeixinAvilible(this)) {
                ToastUtils.show(getString(R.string.install_wechat_first));
                return;
            }
            LinkBody linkBody = new LinkBody();
            // The link is a query string that holds only the user id and the order id; the full
            // bill travels separately in sv_bzdata.
            String link = "uid=" + mOrderListBean.getUser_id() + "&orderid=" + mOrderListBean.getOrder_id();
            // These setters change mOrderListBean itself, so the shop and operator fields stay on
            // the bill for the rest of the screen's life.
            mOrderListBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
            mOrderListBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
            mOrderListBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
            // The logo path from the user info is added to a fixed host to form a full URL.
            String logoUrl = "https://res.example" + Login.getInstance().getUserInfo().getSv_us_logo();
            mOrderListBean.setShopLogo(logoUrl);
            String userName;
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                userName = Login.getInstance().getValues().getSv_employee_name();
            } else {
                userName = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            mOrderListBean.setOperator(userName);

            // Among the stored custom templates, the one named "销售小票" (sales receipt) is attached;
            // the loop does not stop, so with several matches the last one wins.
            TemplatesBean.DataBean template = null;
            TemplatesBean templates = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            List<TemplatesBean.DataBean> mList = templates.getData();
            if (mList != null && mList.size() > 0) {
                for (int j = 0; j < mList.size(); j++) {
                    if (mList.get(j).getTemplateName().equals("销售小票")) {
                        template = mList.get(j);
                    }
                }

            }

            if (template != null) {
                String jsonTemplate = new Gson().toJson(template);
                mOrderListBean.setCustom_templates(jsonTemplate);
            }

            // The bill is serialized after all the fields above have been set, so the JSON
            // includes the shop, operator and template.
            String data = new Gson().toJson(mOrderListBean);
            linkBody.setQrlinklib_link(link);
            linkBody.setSv_bzdata(data);
            if (recordPresenter == null)
                recordPresenter = new OrderRecordPresenter(this);
            showLoading();
            recordPresenter.createOrderLinkCode(Login.getInstance().getValues().getAccess_token(), linkBody);
        });

        // A reprint needs a bill and a confirmation in ShowMessageDialog before BudaPrint runs.
        binding.btnPrint.setOnClickListener(v -> {
            if (mOrderListBean == null)
                return;
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("确定补打小票吗？", "补打", true);
            dialog.setOkListener(view -> BudaPrint(mOrderListBean));
        });

        // A whole-order return takes one of three paths: a card revoke through posUtil, a flow for
        // orders that need a password, or a flow chosen by isOriginalRefund; all of them end in
        // presenter.returensales with return_type 0.
        binding.btnHoleTuihuo.setOnClickListener(v -> {

            // Without the "ReturnPolicy" permission nothing else runs.
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                return;
            }

            // Card path: when either payment method is "银行卡" (bank card) on a device where
            // isShangmiP2() is true, the card transaction is first queried by order number, and
            // callSuccess continues the chain.
            if (Global.isShangmiP2() && (mOrderListBean.getOrder_payment().equals("银行卡") || "银行卡".equals(mOrderListBean.getOrder_payment2()))) {
                TransData transData = new TransData();
                transData.setPackageName(getPackageName());
                // The second setPackageName overwrites the first, so the application's package
                // name is the one sent.
                transData.setPackageName(MyApplication.getInstance().getPackageName());
                transData.setIndustryId("YOUR_INDUSTRY_ID");
                transData.setProductId("YOUR_PRODUCT_ID");
                transData.setOrderId(mOrderListBean.getOrder_running_id());
                transData.setTradeKind("queryByOrder"); //交易种类，查询交易利用此参数
                transData.setTradeType("type_card");
                String reqJson = gson.toJson(transData);
                Log.e("查看请求的数据",reqJson);
                // posUtil comes from onResume, and the reply goes to callSuccess.
                posUtil.doTrans(reqJson, callSuccess);
            } else if (Global.isNeedPassword(mOrderListBean)) {
                // With the global switch off, the return is sent at once with an empty password
                // and no confirmation; with it on, the stored module config decides whether a
                // password prompt appears.
                if (Constant.REFUND_PASSWORD_SWITCH) {
                    // The config must be the "Refund_Password_Manage" module with a non-empty
                    // name; anything else, including a null config, only shows the toast below.
                    if (userModuleConfigBean != null && userModuleConfigBean.getData() != null
                            && !TextUtils.isEmpty(userModuleConfigBean.getData().getSv_user_module_name())
                            && userModuleConfigBean.getData().getSv_user_module_code().equals("Refund_Password_Manage")) {
                        if (userModuleConfigBean.getData() != null && userModuleConfigBean.getData().getChildInfolist() != null && userModuleConfigBean.getData().getChildInfolist().size() > 0) {
                            for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean : userModuleConfigBean.getData().getChildInfolist()) {
                                // Only the "Refund_Password_Switch" child matters here. If no
                                // child has that code, the click does nothing.
                                if (childInfolistBean.getSv_user_config_code().equals("Refund_Password_Switch")) {
                                    // When the switch is enabled, the password value is looked up;
                                    // when it is disabled, the password settings screen opens
                                    // instead.
                                    if (childInfolistBean.isSv_config_is_enable()) {
                                        for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean_1 : userModuleConfigBean.getData().getChildInfolist()) {
                                            // The first detail of the "Refund_Password_Value"
                                            // child holds the configured password; when it is
                                            // empty or missing, a toast appears and the password
                                            // settings screen opens.
                                            if (childInfolistBean_1.getSv_user_config_code().equals("Refund_Password_Value")) {
                                                // The first detail is read only when the list is not empty.
                                                if (!childInfolistBean_1.getChildDetailList().isEmpty() && childInfolistBean_1.getChildDetailList().get(0) != null) {
                                                    if (!TextUtils.isEmpty(childInfolistBean_1.getChildDetailList().get(0).getSv_detail_value())) {
                                                        // The password dialog stays open on empty input
                                                        // after the toast and sends the return only once a
                                                        // value is typed.
                                                        new MaterialDialog.Builder(this)
                                                                .content(Global.getResourceString(R.string.tui_check_refund_password))
                                                                .titleGravity(GravityEnum.CENTER)
                                                                .title(Global.getResourceString(R.string.sure_tui))
                                                                .positiveText(Global.getResourceString(R.string.confirm))
                                                                .negativeColor(getResources().getColor(R.color.textColorGray))
                                                                .negativeText(Global.getResourceString(R.string.cancel))
                                                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                                                .input("请输入退款密码", "",
                                                                        (dialog, input) -> {
                                                                            if (TextUtils.isEmpty(input)) {
                                                                                ToastUtils.show("请输入退款密码，再执行退款！");
                                                                                return;
                                                                            }
                                                                            // The typed password is sent as its MD5 digest,
                                                                            // upper-cased on this path.
                                                                            String pw = Md5Utils.convert(input.toString()).toUpperCase();
                                                                            ReturnBody returnBody = new ReturnBody();
                                                                            returnBody.setOrder_id(mOrderListBean.getOrder_id());
                                                                            returnBody.setReturn_type(0);
                                                                            showLoading("正在帮你退货...");
                                                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), pw, returnBody);
                                                                        }
                                                                ).show();
                                                    } else {
                                                        ToastUtils.show("没有配置密码");
                                                        startActivity(new Intent(ActivityConvergeBillDetail.this, ActivityRefundPasswordSetting.class));
                                                    }
                                                } else {
                                                    ToastUtils.show("没有配置密码");
                                                    startActivity(new Intent(ActivityConvergeBillDetail.this, ActivityRefundPasswordSetting.class));
                                                }
                                            }
                                        }
                                    } else {
                                        startActivity(new Intent(ActivityConvergeBillDetail.this, ActivityRefundPasswordSetting.class));
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.show("请先配置退款密码开关");
                    }
                } else {
                    // No password and no confirmation dialog on this path: the whole order goes
                    // back as soon as the button is tapped.
                    ReturnBody returnBody = new ReturnBody();
                    returnBody.setOrder_id(mOrderListBean.getOrder_id());
                    returnBody.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                }

            } else {
                // Orders for which isOriginalRefund is true always ask for a password when the
                // global switch is on, without reading the module config; with the switch off they
                // only get a toast.
                if (Global.isOriginalRefund(mOrderListBean)) {
                    if (Constant.REFUND_PASSWORD_SWITCH) {
                        new MaterialDialog.Builder(this)
                                .content(Global.getResourceString(R.string.tui_check_refund_password))
                                .titleGravity(GravityEnum.CENTER)
                                .title(Global.getResourceString(R.string.sure_tui))
                                .positiveText(Global.getResourceString(R.string.confirm))
                                .negativeColor(getResources().getColor(R.color.textColorGray))
                                .negativeText(Global.getResourceString(R.string.cancel))
                                .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .input("请输入退款密码", "",
                                        (dialog, input) -> {
                                            if (TextUtils.isEmpty(input)) {
                                                ToastUtils.show("请输入退款密码，再执行退款！");
                                                return;
                                            }
                                            // On this path the digest from Md5Utils.convert is
                                            // sent without being upper-cased.
                                            String pw = Md5Utils.convert(input.toString());
                                            ReturnBody returnBody = new ReturnBody();
                                            returnBody.setOrder_id(mOrderListBean.getOrder_id());
                                            returnBody.setReturn_type(0);
                                            showLoading("正在帮你退货...");
                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), pw, returnBody);
                                        }
                                ).show();
                    } else {
                        ToastUtils.show("请先配置退款密码开关");
                    }

                } else {
                    // Any other order only needs a yes/no confirmation, and the return goes out
                    // with an empty password.
                    ShowMessageDialog dialog = new ShowMessageDialog(this);
                    dialog.show("确定整单退货？", "整单退货", true);
                    dialog.setOkListener(view -> {

                        //提交退货车的数据给服务端
                        ReturnBody returnBody = new ReturnBody();
                        // The order id goes through String.valueOf here; the other paths pass
                        // getOrder_id() directly.
                        returnBody.setOrder_id(String.valueOf(mOrderListBean.getOrder_id()));
                        returnBody.setReturn_type(0);
                        showLoading("正在帮你退货...");
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                    });
                }

            }
        });

        binding.btnExchangeAll.setOnClickListener(v -> {

            // Position -1 tells the exchange list that the whole order is being exchanged;
            // onExchangeClick passes a line position instead.
            startActivity(new Intent(ActivityConvergeBillDetail.this, ActivityExchangeList.class)
                    .putExtra("BillDetail", mOrderListBean)
                    .putExtra("position", -1));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The POS helper is created once and kept for the activity's life, before any card branch
        // can use it.
        if (posUtil == null) {
            posUtil = new PosUtil();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer ticks, which would otherwise keep sending refundQuery after
        // the screen is gone.
        if (downTimerRefundGoodPhonefz != null) {
            downTimerRefundGoodPhonefz.cancel();
        }
        super.onDestroy();
    }

    /**
     * Builds the card revoke for a whole-order return from the transaction found by the query, and
     * chains to callSuccess1 to send the server return.
     */
    private void revoke(TransData initTrans) {
        // The refund amount is the card part of the payment; if the second method is also "银行卡",
        // its amount replaces the first one.
        double digMoney = 0.00;
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            digMoney = mOrderListBean.getOrder_money();
        }
        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            digMoney = mOrderListBean.getOrder_money2();
        }
        TransData transData = new TransData();
        transData.setPackageName(getPackageName());
        transData.setPackageName(MyApplication.getInstance().getPackageName());
        transData.setIndustryId("YOUR_INDUSTRY_ID");
        transData.setProductId("YOUR_PRODUCT_ID");
        transData.setOrderId(mOrderListBean.getOrder_running_id());
        transData.setTradeKind("revoke");
        transData.setRevokeType("revoke_card_refund");
        // Batch number, voucher number and date come from the queried transaction, so this request
        // must follow a successful queryByOrder.
        transData.setBatchNumber(initTrans.getBatchNumber());
        transData.setVoucherNumber(initTrans.getVoucherNumber());
        // A date-time with a space is cut to the part before the first space, so only the date is
        // sent.
        if (initTrans.getDateTime().contains(" ")) {
            transData.setDateTime(initTrans.getDateTime().split(" ")[0]);
        } else {
            transData.setDateTime(initTrans.getDateTime());
        }
        // The amount is sent as the text from Global.getDoubleMoney, not as a number.
        String money = Global.getDoubleMoney(digMoney);
        transData.setAmount(money);
        //转换成json字符串
        String reqJson = gson.toJson(transData);
        Log.i("参数==", "reqJson==" + reqJson);
        //调用doTrans，将请求数据传入，并传入回调函数
        posUtil.doTrans(reqJson, callSuccess1);
    }

    /**
     * Card revoke for one returned line. It depends on refundIndex and returnBody being set by
     * onReturnClick before the query was sent, and it chains to singleCallSuccess1.
     */
    private void singleRevoke(TransData initTrans) {
        // Same card-amount choice as in revoke: a bank-card second payment overrides the first.
        double digMoney = 0.00;
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            digMoney = mOrderListBean.getOrder_money();
        }
        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            digMoney = mOrderListBean.getOrder_money2();
        }
        // The revoke is capped at the card amount. For example, a card payment of 80 with a line
        // total of 30 for 3 sold and 2 returned gives 20.
        double total = Math.min(digMoney, CalculateUtil.divide(CalculateUtil.multiply(mOrderListBean.getPrlist().get(refundIndex).getProduct_total_bak(), returnBody.getReturn_num()), mOrderListBean.getPrlist().get(refundIndex).getProduct_num_bak()));
        TransData transData = new TransData();
        transData.setPackageName(getPackageName());
        transData.setPackageName(MyApplication.getInstance().getPackageName());
        transData.setIndustryId("YOUR_INDUSTRY_ID");
        transData.setProductId("YOUR_PRODUCT_ID");
        transData.setOrderId(mOrderListBean.getOrder_running_id());
        transData.setTradeKind("revoke");
        transData.setRevokeType("revoke_card_refund");
        transData.setBatchNumber(initTrans.getBatchNumber());
        transData.setVoucherNumber(initTrans.getVoucherNumber());
        if (initTrans.getDateTime().contains(" ")) {
            transData.setDateTime(initTrans.getDateTime().split(" ")[0]);
        } else {
            transData.setDateTime(initTrans.getDateTime());
        }
        // The capped share is what gets refunded to the card, not the whole card payment.
        String money = Global.getDoubleMoney(total);
        transData.setAmount(money);
        //转换成json字符串
        String reqJson = gson.toJson(transData);
        Log.i("参数==", "reqJson==" + reqJson);
        //调用doTrans，将请求数据传入，并传入回调函数
        posUtil.doTrans(reqJson, singleCallSuccess1);
    }

    /**
     * Line index chosen in the last onReturnClick; -1 until a line return starts, and singleRevoke
     * reads it later.
     */
    private int refundIndex = -1;

    /**
     * Per-line return from the adapter. It checks the same permission as the whole-order return,
     * then picks the card path, the path for orders where isOriginalRefund is true, or a plain
     * ReturnDialog.
     */
    @Override
    public void onReturnClick(View view, int refundIndex) {
        if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
            ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
            return;
        }
        // Stored before branching so that singleRevoke, which runs later from a POS callback, can
        // look up the same line.
        this.refundIndex = refundIndex;
        // Card path: the user fills in the return in ReturnDialog first, then the order is queried
        // on the POS and singleCallSuccess continues the chain.
        if (Global.isShangmiP2() && (mOrderListBean.getOrder_payment().equals("银行卡") || "银行卡".equals(mOrderListBean.getOrder_payment2()))) {
            ReturnDialog dialog = new ReturnDialog(this);
            dialog.show(mOrderListBean, refundIndex);
            dialog.setOkClickListener((view1, returnBody) -> {
                // Kept in the field because singleRevoke reads the returned quantity from it and
                // singleCallSuccess1 submits it.
                this.returnBody = returnBody;
                TransData transData = new TransData();
                transData.setPackageName(getPackageName());
                transData.setPackageName(MyApplication.getInstance().getPackageName());
                transData.setIndustryId("YOUR_INDUSTRY_ID");
                transData.setProductId("YOUR_PRODUCT_ID");
                transData.setOrderId(mOrderListBean.getOrder_running_id());
                transData.setTradeKind("queryByOrder"); //交易种类，查询交易利用此参数
                transData.setTradeType("type_card");
                String reqJson = gson.toJson(transData);
                Log.e("查看请求的数据",reqJson);
                posUtil.doTrans(reqJson, singleCallSuccess);
            });
        } else if (Global.isOriginalRefund(mOrderListBean)) {
            // Unlike the whole-order flow, these orders need both the global switch and a matching
            // "Refund_Password_Manage" config; if either is missing, only a toast is shown.
            if (Constant.REFUND_PASSWORD_SWITCH) {
                // The config walk matches the whole-order flow: find the switch child, check that
                // it is enabled, then read the first detail of "Refund_Password_Value".
                if (userModuleConfigBean != null && userModuleConfigBean.getData() != null
                        && !TextUtils.isEmpty(userModuleConfigBean.getData().getSv_user_module_name())
                        && userModuleConfigBean.getData().getSv_user_module_code().equals("Refund_Password_Manage")) {
                    if (userModuleConfigBean.getData() != null && userModuleConfigBean.getData().getChildInfolist() != null && userModuleConfigBean.getData().getChildInfolist().size() > 0) {
                        for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean : userModuleConfigBean.getData().getChildInfolist()) {
                            if (childInfolistBean.getSv_user_config_code().equals("Refund_Password_Switch")) {
                                if (childInfolistBean.isSv_config_is_enable()) {
                                    for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean_1 : userModuleConfigBean.getData().getChildInfolist()) {
                                        if (childInfolistBean_1.getSv_user_config_code().equals("Refund_Password_Value")) {
                                            if (!childInfolistBean_1.getChildDetailList().isEmpty() && childInfolistBean_1.getChildDetailList().get(0) != null) {
                                                if (!TextUtils.isEmpty(childInfolistBean_1.getChildDetailList().get(0).getSv_detail_value())) {
                                                    // Here the password is asked for first, and
                                                    // ReturnDialog opens only after a non-empty entry.
                                                    new MaterialDialog.Builder(this)
                                                            .content(Global.getResourceString(R.string.tui_check_refund_password))
                                                            .titleGravity(GravityEnum.CENTER)
                                                            .title(Global.getResourceString(R.string.sure_tui))
                                                            .positiveText(Global.getResourceString(R.string.confirm))
                                                            .negativeColor(getResources().getColor(R.color.textColorGray))
                                                            .negativeText(Global.getResourceString(R.string.cancel))
                                                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                                            .input("请输入退款密码", "",
                                                                    (dialog, input) -> {
                                                                        if (TextUtils.isEmpty(input)) {
                                                                            ToastUtils.show("请输入退款密码，再执行退款！");
                                                                            return;
                                                                        }
                                                                        // Upper-cased MD5 of the input, sent with the line
                                                                        // return.
                                                                        String pw = Md5Utils.convert(input.toString()).toUpperCase();
                                                                        // This dialog's own parameter is named returnBody,
                                                                        // so the assignment below stores the line the user
                                                                        // chose.
                                                                        ReturnDialog dialog1 = new ReturnDialog(this);
                                                                        dialog1.show(mOrderListBean, refundIndex);
                                                                        dialog1.setOkClickListener((view1, returnBody) -> {
                                                                            showLoading("正在帮你退货...");
                                                                            this.returnBody = returnBody;
                                                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), pw, returnBody);
                                                                        });
                                                                    }
                                                            ).show();

                                                } else {
                                                    ToastUtils.show("没有配置密码");
                                                    startActivity(new Intent(ActivityConvergeBillDetail.this, ActivityRefundPasswordSetting.class));
                                                }
                                            } else {
                                                ToastUtils.show("没有配置密码");
                                                startActivity(new Intent(ActivityConvergeBillDetail.this, ActivityRefundPasswordSetting.class));
                                            }
                                        }
                                    }
                                } else {
                                    startActivity(new Intent(ActivityConvergeBillDetail.this, ActivityRefundPasswordSetting.class));
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.show("请先配置退款密码开关");
                }
            } else {
                ToastUtils.show("请先配置退款密码开关");
            }
        } else {
            // Orders without a card or password path only need the ReturnDialog confirmation and
            // send an empty password.
            ReturnDialog dialog = new ReturnDialog(this);
            dialog.show(mOrderListBean, refundIndex);
            dialog.setOkClickListener((view1, returnBody) -> {
                showLoading("正在帮你退货...");
                // Stored so that returnPrint can put the returned line's details on the receipt
                // after the request succeeds.
                this.returnBody = returnBody;
                presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
            });
        }


    }

    @Override
    public void onExchangeClick(View view, int position) {
        // Sends the bill together with the tapped line's position, so the exchange list starts
        // from that line.
        startActivity(new Intent(ActivityConvergeBillDetail.this, ActivityExchangeList.class)
                .putExtra("BillDetail", mOrderListBean)
                .putExtra("position", position)
        );
    }

    /**
     * Fills a PrintInfoBean from the bill and prints it as a reprint ("补打单"). Member details are
     * added only when a member was loaded.
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean itemBean) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // The masking below writes straight into memberBean, so later prints get values that are
        // already masked.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        // The daily serial number is printed only when the ConstantKT flag is on; otherwise an
        // empty string is set.
        if (ConstantKT.EveryDaySerialNumber)//每日单据编号是否开启
            printInfoBean.setEveryday_serialnumber(itemBean.getOrder_serial_number());//每日单据编号
        else
            printInfoBean.setEveryday_serialnumber("");
        // The operator printed is the commission employee from the bill, not the logged-in user.
        printInfoBean.setOperatorName(itemBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(itemBean.getOrder_running_id());
        printInfoBean.setOrder_payment(itemBean.getOrder_payment());
        printInfoBean.setOrder_money(itemBean.getOrder_money());
        printInfoBean.setOrder_payment2(itemBean.getOrder_payment2());
        printInfoBean.setOrder_money2(itemBean.getOrder_money2());
        printInfoBean.setSv_give_change(itemBean.getSv_give_change());
        printInfoBean.setPrintType("补打单");
        printInfoBean.setOrderTime(itemBean.getOrder_datetime());
        printInfoBean.setRemark(itemBean.getSv_remarks());
        // The context lets Print.fzBudaPrint reach the activity.
        printInfoBean.setContext(this);
        Print.fzBudaPrint(printInfoBean, itemBean);
    }

    /**
     * Builds the same receipt fields as BudaPrint, labelled "退货小票" (return receipt), and adds the
     * return details from the returnBody field when one is set.
     */
    private void returnPrint(ExpenseBean.ValuesBean.OrderListBean itemBean) {
        PrintInfoBean printInfoBean = new PrintInfoBean();

        // Member masking follows BudaPrint and also changes the shared memberBean.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        //每日单据编号是否开启
        if (ConstantKT.EveryDaySerialNumber)
            printInfoBean.setEveryday_serialnumber(itemBean.getOrder_serial_number());//每日单据编号
        else
            printInfoBean.setEveryday_serialnumber("");
        printInfoBean.setOperatorName(itemBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(itemBean.getOrder_running_id());
        printInfoBean.setOrder_payment(itemBean.getOrder_payment());
        printInfoBean.setOrder_money(itemBean.getOrder_money());
        printInfoBean.setOrder_payment2(itemBean.getOrder_payment2());
        printInfoBean.setOrder_money2(itemBean.getOrder_money2());
        printInfoBean.setSv_give_change(itemBean.getSv_give_change());
        printInfoBean.setPrintType("退货小票");
        printInfoBean.setOrderTime(itemBean.getOrder_datetime());
        printInfoBean.setRemark(itemBean.getSv_remarks());
        printInfoBean.setContext(this);
        // The whole-order paths do not set this field, so a whole-order return prints either no
        // return details or those left by an earlier line return.
        if (returnBody != null) {
            printInfoBean.setReturnType(returnBody.getReturn_type());
            printInfoBean.setReturn_cause(returnBody.getReturn_cause());
            printInfoBean.setReturn_remark(returnBody.getReturn_remark());
            printInfoBean.setReturn_num(returnBody.getReturn_num());
            printInfoBean.setOrder_product_id(returnBody.getOrder_product_id());
        }
        Print.fzReturnPrint(printInfoBean, itemBean);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // The loading dialog is closed before the request code is checked, so any reply closes it,
        // including the config reply that finishes first.
        dismissLoading();
        // Request codes are told apart by the type each reply carries: 206 module config, 404
        // member detail, 37 return result, 339 refund query, 268 share link.
        if (requestCode == 206) {
            UserModuleConfigBean userConfig = (UserModuleConfigBean) msg.obj;
            userModuleConfigBean = userConfig;
        } else if (requestCode == 404) {
            MemberDetailBean bean = (MemberDetailBean) msg.obj;
            // Member data replaces memberBean only when it has a member id; otherwise the empty
            // default stays for printing.
            MemberBean2.DataBean.DatasBean mList = bean.getData();
            if (mList != null && !TextUtils.isEmpty(mList.getMember_id())) {
                memberBean = mList;
            }

        } else if (requestCode == 37) {
            // The message starts with the completion text, and RefundSuccess 1, -1 and -24 each
            // add their own suffix; any other value adds nothing.
            ReturnJson bean = (ReturnJson) msg.obj;
            String returnType = Global.getResourceString(R.string.tui_complete);
            String msgReturn;
            // Every branch below ends the screen with RESULT_OK and "is_return" = true, except the
            // polling branch, which waits for the refund query.
            if (bean.getValues().getRefundSuccess() == 1) {
                msgReturn = returnType + Global.getResourceString(R.string.tui_complete_1);
            } else if (bean.getValues().getRefundSuccess() == -1) {
                msgReturn = returnType + Global.getResourceString(R.string.tui_complete_2);
            } else if (bean.getValues().getRefundSuccess() == -24) {
                msgReturn = returnType + Global.getResourceString(R.string.tui_complete_3);
            } else {
                msgReturn = "" + returnType;
            }
            // With the global switch off, the return is treated as done at once: print if the
            // "PRINT_RETURN" preference (default true) allows it, show a toast and finish.
            if (!Constant.REFUND_PASSWORD_SWITCH) {
                if (MySharedPreferences.getData("PRINT_RETURN", true))
                    returnPrint(mOrderListBean);
                ToastUtils.show(msgReturn);
                Intent intent = new Intent();
                intent.putExtra("is_return", true);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // An order number in the reply means a refund is still running and can be polled;
                // an empty one is handled like a finished return.
                queryID = bean.getValues().getPrdata().getOrder_number();
                // No order number: same print, toast and finish as when the switch is off.
                if (TextUtils.isEmpty(queryID)) {
                    if (MySharedPreferences.getData("PRINT_RETURN", true))
                        returnPrint(mOrderListBean);
                    ToastUtils.show(msgReturn);
                    Intent intent = new Intent();
                    intent.putExtra("is_return", true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Reset so that the first final reply of this polling round is handled.
                    isFirst = true;
                    // RefundSuccess -1 finishes at once with the server's error message added; no
                    // polling takes place.
                    if (bean.getValues().getRefundSuccess() == -1) {
                        ToastUtils.showLong(msgReturn + bean.getErrmsg());
                        Intent intent = new Intent();
                        intent.putExtra("is_return", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // The waiting dialog can be dismissed by the user; doing that cancels the
                        // timer, so polling stops without a result.
                        showLoading1("正在退款。。。", new DismissDialog() {
                            @Override
                            public void dismis() {
                                dismissLoading1();
                                if (downTimerRefundGoodPhonefz != null) {
                                    downTimerRefundGoodPhonefz.cancel();
                                }
                            }
                        });
                        ToastUtils.show("正在等待退款");
                        // Reset so the tick counter starts from zero for this round.
                        times = 0;
                        // Integer.MAX_VALUE ms (about 24.8 days) with a 1000 ms interval keeps the
                        // timer polling roughly once a second until a final result arrives or the
                        // timer is cancelled.
                        finishPay(Integer.MAX_VALUE, 1000);
                        // One query is sent right away, so the first result does not wait for the
                        // first tick.
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                    }
                }
            }
        } else if (requestCode == 339) {
            // Polling replies that are neither action 1 nor action -1, or that arrive after
            // isFirst was cleared, are ignored.
            RefundQueryBean bean = (RefundQueryBean) msg.obj;

            // Action 1 is an immediate success; action -1 is reported as a success whose money
            // comes back within seven working days.
            if (bean.getData() != null && (bean.getData().getAction() == 1 || bean.getData().getAction() == -1) && isFirst) {
                // Cleared first so that replies still on their way from earlier ticks do not print
                // or finish a second time.
                isFirst = false;
                if (bean.getData().getAction() == 1) {
                    ToastUtils.show("退款成功");
                } else {
                    ToastUtils.show("退款成功，货款将于七个工作日内到返回");
                }
                dismissLoading1();
                if (downTimerRefundGoodPhonefz != null)
                    downTimerRefundGoodPhonefz.cancel();
                // The return receipt is printed only at this point, after the refund is confirmed,
                // as long as "PRINT_RETURN" (default true) allows it.
                if (MySharedPreferences.getData("PRINT_RETURN", true))
                    returnPrint(mOrderListBean);
                Intent intent = new Intent();
                intent.putExtra("is_return", true);
                setResult(RESULT_OK, intent);
                finish();
            }

        } else if (268 == requestCode) {
            // The share link from the server is shared to WeChat with the bill's
            // order_receivable_bak passed along; with no data, nothing is shared.
            LinkBean bean = (LinkBean) msg.obj;
            LinkBean.DataBean mList = bean.getData();
            if (mList != null) {
                WeChatShareUtils.wechatShareWebpage(mList.getShare_link(), mOrderListBean.getOrder_receivable_bak());
            }
        }
    }

    @Override
    public void onHttpError(int requestCode, String error, String code) {
        super.onHttpError(requestCode, error, code);
        // Errors also close the loading dialog; the share request gets its own message, and every
        // other request shows the error text followed by its code.
        dismissLoading();
        if (268 == requestCode)
            ToastUtils.show(getString(R.string.share_exceptions_try_again));
        else
            ToastUtils.show(error + code);
    }

    /**
     * Tick counter for the refund polling timer.
     */
    private int times = 0;

    /**
     * Starts the polling timer. It is created with the given duration and interval only on the
     * first call; later calls restart the existing timer, and their arguments are ignored.
     */
    public void finishPay(long milliseconds, long countDownInterval) {
        // Because the timer is created only once, a second polling round on the same screen reuses
        // the original duration and interval.
        if (downTimerRefundGoodPhonefz == null) {
            downTimerRefundGoodPhonefz = new CountDownTimer(milliseconds, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The counter goes up to 1 and is reset at once, so every tick, about once a
                    // second with the interval above, sends a refund query.
                    times++;
                    if (times == 1) {
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // When the full duration runs out, polling stops and the user is told the
                    // order went through but no payment result came back.
                    if (downTimerRefundGoodPhonefz != null)
                        downTimerRefundGoodPhonefz.cancel();
                    dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        // start() also restarts a timer that was cancelled earlier, which is how a new return
        // resumes polling.
        downTimerRefundGoodPhonefz.start();
    }
}
