/*
 * Shows one retail order's details and runs its returns, receipt reprints, share link and reverse
 * checkout. initData fills the screen from the serialized "BillDetail" intent extra. Button
 * listeners and adapter callbacks start requests through the presenters, and the results come back
 * to onHttpSuccess keyed by request code. When Global.isShangmiP2() holds and a payment leg is
 * "银行卡", a return first runs a card query and then a card revoke through PosUtil, and the server
 * return is sent only after both answer code 100. After a server return the activity either prints
 * and finishes, or polls the refund status once per second until a final state arrives.
 */
package com.torvito.total.retail.activity;

import android.app.Activity;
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
import com.torvito.total.view.activity.shoukuan.ActivityRefundPasswordSetting;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ReturnDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.wxapi.WeChatShareUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * description 零售的账单详情，商米银行卡支付支持刷卡退货
 */
public class ActivityBillConvergePayDetail extends BaseActivity implements OnBillOrderClickListener {
    /**
     * Data-binding root for activity_retail_bill_detail. It is set in initView and read by every
     * later UI step, so nothing may touch it before initView runs.
     */
    private ActivityRetailBillDetailBinding binding;
    /**
     * Bridge to the card terminal. It is created in onResume, so it exists before any click can
     * start a card query or revoke.
     */
    private PosUtil posUtil;
    private JuhePayPresenter juhePayPresenter;
    /**
     * Request parameters for the refund-password module query sent from initData. They hold the
     * access token under "key" and the module code "Refund_Password_Manage".
     */
    private HashMap<String, Object> paramMap = new HashMap<>();
    /**
     * Refund-password configuration, set when a response of code 206 arrives. It stays null until
     * then, and the password branches treat null as not configured and only show a toast.
     */
    private UserModuleConfigBean userModuleConfigBean;
    /**
     * Order presenter used for returns, the share link code, the order lookup for reverse checkout
     * and the reverse-checkout request itself.
     */
    private OrderRecordPresenter presenter;
    /**
     * Used only to load member details for the order's card number in initData.
     */
    private MemberPresenter presenter1;
    /**
     * Used only for the refund-status queries, both the first one and each timer tick.
     */
    private PayPresenter payPresenter;
    /**
     * The order on screen, taken from the intent. Every listener, card callback and print reads
     * it, and the share click writes shop, operator and template data into it before serializing
     * it.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;
    /**
     * Starts as an empty bean so the print methods can test its name. It is replaced by the member
     * detail response only when that response carries a non-empty member_id.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
    /**
     * Carries the reverse-checkout data built in dealAntiSettlement and completed on response code
     * 70, before it is passed to the next screen.
     */
    private IntentTable intentTable = new IntentTable();
    /**
     * Lets only the first final refund-query answer print and finish. It is reset to true each
     * time polling starts on response code 37.
     */
    private boolean isFirst = true;
    /**
     * One Gson instance shared by all card requests to turn TransData into the JSON string that
     * PosUtil.doTrans sends.
     */
    private Gson gson = new Gson();

    /**
     * Callback for the card query of a single-line return. Code 100 passes the query result to
     * singleRevoke, which issues the revoke. Each other handled code only shows a toast, and a
     * thrown exception shows a return-failed toast.
     */
    PosUtil.CallSuccess singleCallSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData result) {

            try {
                Log.d("CallSuccess",
                        "在这里接收服务端返回的数据：" + result.toString());

                switch (result.getTransCode()) {
                    case 104:   //交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                    case 103:   // 连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 102:
                        // Code 102 shows the terminal's own message, not a fixed text.
                        ToastUtils.show(result.getTransMsg());
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 100:
                        // The query result supplies the batch number, voucher number and time that
                        // singleRevoke copies into the revoke request.
                        singleRevoke(result);

                        Log.d("交易成功:", result.toString());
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
     * Callback for the single-line card revoke. On code 100 it sends the server return with the
     * returnBody stored by onReturnClick, so that field must already be set when this runs.
     * Exceptions here are only logged, with no toast.
     */
    PosUtil.CallSuccess singleCallSuccess1 = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData result) {

            try {
                Log.d("CallSuccess",
                        "在这里接收服务端返回的数据：" + result.toString());

                switch (result.getTransCode()) {
                    case 104:   //交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                    case 103:   // 连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 102:
                        ToastUtils.show(result.getTransMsg());
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 100:
                        ToastUtils.show("CallSuccess 交易成功");
                        //refund 成功之后要做的事----
                        showLoading("正在帮你退货...");
                        // No refund password is sent on this path; the card revoke has already run
                        // before the server return.
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);

                        Log.d("交易成功:", result.toString());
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
     * Return request chosen in ReturnDialog. Written by onReturnClick's dialog callbacks and read
     * by the single-line card callback and returnPrint. It stays null for whole-order returns
     * unless a single-line return set it earlier on this screen.
     */
    private ReturnBody returnBody;
    /**
     * Callback for the whole-order card query. Code 100 hands the result to revoke for the card
     * refund, and other codes only show a toast.
     */
    PosUtil.CallSuccess callSuccess = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData result) {

            try {
                Log.d("CallSuccess",
                        "在这里接收服务端返回的数据：" + result.toString());

                switch (result.getTransCode()) {
                    case 104:   //交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                    case 103:   // 连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 102:
                        ToastUtils.show(result.getTransMsg());
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 100:
                        revoke(result);

                        Log.d("交易成功:", result.toString());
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
     * Callback for the whole-order card revoke. On code 100 it builds a new ReturnBody holding
     * only the order id and return_type 0, and sends the server return without a password.
     */
    PosUtil.CallSuccess callSuccess1 = new PosUtil.CallSuccess() {
        @Override
        public void Success(TransData result) {

            try {
                Log.d("CallSuccess",
                        "在这里接收服务端返回的数据：" + result.toString());

                switch (result.getTransCode()) {
                    case 104:   //交易待确认
                        ToastUtils.show("CallSuccess 交易待确认");
                        break;
                    case 103:   // 连接服务失败
                        ToastUtils.show("CallSuccess 连接服务失败");
                        break;
                    case 102:
                        ToastUtils.show(result.getTransMsg());
                        break;
                    case 101:
                        ToastUtils.show("CallSuccess 交易取消");
                        break;
                    case 100:
                        ToastUtils.show("CallSuccess 交易成功");
                        //refund 成功之后要做的事----
                        ReturnBody resbody = new ReturnBody();
                        resbody.setOrder_id(mOrderListBean.getOrder_id());
                        // Every whole-order return in this class sends return_type 0. Single-line
                        // returns instead send the ReturnBody built by ReturnDialog.
                        resbody.setReturn_type(0);
                        showLoading("正在帮你退货...");
                        // The server answer arrives as code 37 in onHttpSuccess, which prints,
                        // finishes or starts refund polling.
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", resbody);

                        Log.d("交易成功:", result.toString());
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
     * Row position of the last return click. It is -1 until onReturnClick runs, and singleRevoke
     * reads the prlist entry at this index.
     */
    private int refundIndex = -1;  //当前选中的退货

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_bill_detail);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        if (presenter == null) {
            presenter = new OrderRecordPresenter(this);
        }
        if (presenter1 == null) {
            presenter1 = new MemberPresenter(this);
        }

        if (juhePayPresenter == null) {
            juhePayPresenter = new JuhePayPresenter(this);
        }
        if (payPresenter == null) {
            payPresenter = new PayPresenter(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created lazily here rather than in initView, so a resumed activity reuses the same
        // bridge.
        if (posUtil == null) {
            posUtil = new PosUtil();
        }
    }

    @Override
    protected void initData() {
        binding.head.setTitle("账单明细");
        // Every later step reads this order. Several calls below use it before the null check
        // further down, so the screen expects the extra to be present.
        mOrderListBean = (ExpenseBean.ValuesBean.OrderListBean) getIntent().getSerializableExtra("BillDetail");

        // This loading indicator is dismissed by the first onHttpSuccess or onHttpError to arrive,
        // whichever request it answers.
        showLoading();
        paramMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramMap.put("moduleCode", "Refund_Password_Manage");
        // Loads the refund-password configuration. Its answer (code 206) fills
        // userModuleConfigBean, which the password prompts need before they can show.
        juhePayPresenter.getRefundPassword(paramMap);

        // Reverse checkout is offered only when the user's sv_uit_name contains "烟酒茶行", the order
        // is in state 0 and Global.isNeedPassword is false. Every other case hides the button.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("烟酒茶行")) {

            if (mOrderListBean.getOrder_state() == 0) {
                if (!Global.isNeedPassword(mOrderListBean)) {
                    binding.btnAntiCheckout.setVisibility(View.VISIBLE);
                } else {
                    binding.btnAntiCheckout.setVisibility(View.GONE);
                }
            } else {
                binding.btnAntiCheckout.setVisibility(View.GONE);
            }
        } else {
            binding.btnAntiCheckout.setVisibility(View.GONE);
        }

        // Member details are fetched only for orders that carry a member name, and the lookup uses
        // the order's user_cardno. The reply (code 404) feeds memberBean for printing.
        if (!TextUtils.isEmpty(mOrderListBean.getSv_mr_name())) {
            presenter1.getMemberDetail(mOrderListBean.getUser_cardno(), Login.getInstance().getValues().getAccess_token());
        }

        if (mOrderListBean != null) {

            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter reports row clicks back through this activity as
            // OnBillOrderClickListener, reaching onReturnClick and onExchangeClick.
            BillRecordDetailAdapter retailBillRecordDetailAdapter = new BillRecordDetailAdapter(mOrderListBean);
            retailBillRecordDetailAdapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(retailBillRecordDetailAdapter);

            // Missing running ids display as "--".
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_running_id())) {
                binding.tvDanhao.setText(mOrderListBean.getOrder_running_id());
            } else {
                binding.tvDanhao.setText("--");
            }
            // Two payment legs are shown only when both names exist and the second is not "待收".
            // For example, legs A with 30 and B with 20 display as A(30.00),B(20.00). Otherwise
            // only the first payment name is shown, without an amount.
            if (!TextUtils.isEmpty(mOrderListBean.getOrder_payment()) && !TextUtils.isEmpty(mOrderListBean.getOrder_payment2()) && !mOrderListBean.getOrder_payment2().equals("待收")) {
                String payment1 = mOrderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(mOrderListBean.getOrder_money()) + "),";
                String payment2 = mOrderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(mOrderListBean.getOrder_money2()) + ")";
                binding.tvZhifufangshi.setText(payment1 + payment2);
            } else {
                binding.tvZhifufangshi.setText(mOrderListBean.getOrder_payment());
            }
            // The commission-employee row is hidden when no name is set.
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
            // The remarks row is hidden when empty, and its text still gets "--".
            if (!TextUtils.isEmpty(mOrderListBean.getSv_remarks())) {
                binding.rllBeizhu.setVisibility(View.VISIBLE);
                binding.tvBeizhu.setText(mOrderListBean.getSv_remarks());
            } else {
                binding.rllBeizhu.setVisibility(View.GONE);
                binding.tvBeizhu.setText("--");
            }

            // Visibility set here is evaluated again in the return-type check further down, which
            // has the final say.
            if (mOrderListBean.getOrder_state() == 0) {
                binding.btnHoleTuihuo.setVisibility(View.VISIBLE);
            } else {
                binding.btnHoleTuihuo.setVisibility(View.GONE);
            }

            // The expected amount comes from order_receivable_bak and the received amount from
            // order_receivable.
            binding.tvYingshou.setText(Global.getDoubleMoney(mOrderListBean.getOrder_receivable_bak()));
            binding.tvShishou.setText(Global.getDoubleMoney(mOrderListBean.getOrder_receivable()));
            // totalMoney is the list price before discounts. For example, a line of 2 × 10.00 plus
            // a weighed line of 1.5 × 8.00 gives 32.00.
            double totalMoney = 0;
            boolean isExchange = false;
            boolean isTiyan = false;
            boolean isShell = false;
            if (mOrderListBean.getPrlist() != null) {

                // Each line can set one of three flags: product_type 1 sets isExchange, a positive
                // sales type with sv_mp_id ≥ 0 sets isTiyan, and a positive deposit-order id sets
                // isShell. Any flag hides the whole-order exchange button.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : mOrderListBean.getPrlist()) {
                    if (prlistBean.getProduct_type() == 1) {
                        isExchange = true;
                    }

                    if (prlistBean.getSv_product_sales_type() > 0 && prlistBean.getSv_mp_id() >= 0) {
                        isTiyan = true;
                    }

                    if (prlistBean.getSv_depositorder_list_id() > 0) {
                        isShell = true;
                    }

                    // Weighed lines (sv_pricing_method 1) multiply by sv_p_weight. All other lines
                    // multiply by product_num.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        totalMoney = CalculateUtil.add(totalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));

                    }
                }
            } else {
                // A null product list leaves totalMoney at 0, so any received amount shows up as a
                // negative difference below.
                ToastUtils.show("此账单异常");
            }
            //计算口味费用
            if (mOrderListBean.getOrder_taste_total_money() > 0) {
                double nawSpecMoney = JsonUnit.getNawSpecMoney(mOrderListBean.getOrder_taste_money_detail());
                totalMoney = CalculateUtil.sub(CalculateUtil.add(totalMoney, mOrderListBean.getOrder_taste_total_money()), nawSpecMoney);
            }
            // The discount shown is the list total minus the received amount. With 32.00 listed
            // and 30.00 received it shows 2.00. Orders with return type 3 never show this row.
            String cha = Global.getDoubleMoney(CalculateUtil.sub(totalMoney, mOrderListBean.getOrder_receivable()));
            if (!cha.equals("0.00") && mOrderListBean.getReturn_type() != 3) {
                binding.rllYouhui.setVisibility(View.VISIBLE);
                String daijin = "";
                String zhe = "";
                if (mOrderListBean.getSv_coupon_amount() > 0)
                    daijin = "(" + "含代金券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_amount()) + "元" + ")";
                // When both coupon kinds are present, the discount-coupon label replaces the
                // cash-coupon label, so only one label is shown before the amount.
                if (mOrderListBean.getSv_coupon_discount() > 0) {
                    zhe = "(" + "含折扣券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_discount()) + "折" + ")";
                    daijin = zhe;
                }
                binding.tvYouhui.setText(daijin + cha);
            } else {
                binding.rllYouhui.setVisibility(View.GONE);
            }
            String old = Global.getDoubleMoney(mOrderListBean.getSv_give_change());
            // The change row is shown only when the formatted change is not "0.00".
            if (old.equals("0.00")) {
                binding.rllZhaoling.setVisibility(View.GONE);
            } else {
                binding.rllZhaoling.setVisibility(View.VISIBLE);
                binding.tvZhaoling.setText(old);
            }
            // Return type 3 hides both whole-order buttons in any state. In state 0 the
            // whole-order return always shows, and the whole-order exchange shows only when no
            // line set a flag. Other states hide both.
            if (mOrderListBean.getReturn_type() == 3) {
                binding.btnExchangeAll.setVisibility(View.GONE);
                binding.btnHoleTuihuo.setVisibility(View.GONE);
            } else if (mOrderListBean.getOrder_state() == 0) {//销售状态

                if (!isExchange && !isTiyan && !isShell) {
                    binding.btnExchangeAll.setVisibility(View.VISIBLE);
                } else {
                    binding.btnExchangeAll.setVisibility(View.GONE);
                }
                binding.btnHoleTuihuo.setVisibility(View.VISIBLE);
            } else {
                binding.btnHoleTuihuo.setVisibility(View.GONE);
                binding.btnExchangeAll.setVisibility(View.GONE);
            }
        } else {
            // Without an order the amount fields show zeros and the rest of the screen stays as
            // laid out.
            binding.tvYingshou.setText("0.00");
            binding.tvShishou.setText("0.00");
            binding.tvYouhui.setText("0.00");
        }

    }

    @Override
    protected void initViewListener() {
        // Share flow. It needs Global.isWeixinAvilible, then stamps the shop name, address, phone,
        // logo and operator onto the order, serializes it with the sales template, and asks the
        // server for a link code. The reply (code 268) triggers the share.
        binding.head.tvMenuName.setOnClickListener(v -> {
            if (!Global.isWeixinAvilible(this)) {
                ToastUtils.show(getString(R.string.install_wechat_first));
                return;
            }
            LinkBody linkBody = new LinkBody();
            // Link query carries the user id and order id as uid and orderid parameters.
            String deanqrlinklibParam = "uid=" + mOrderListBean.getUser_id() + "&orderid=" + mOrderListBean.getOrder_id();
            mOrderListBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
            mOrderListBean.setShopAddress(Login.getInstance().getUserInfo().getCityname()
                    + Login.getInstance().getUserInfo().getDisname()
                    + Login.getInstance().getUserInfo().getAddress());
            mOrderListBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
            String shopLogo = "https://static.example" + Login.getInstance().getUserInfo().getSv_us_logo();
            mOrderListBean.setShopLogo(shopLogo);
            String value = "";
            // Salesclerk logins are named by employee name. Other logins use the account's
            // sv_ul_name.
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                value = Login.getInstance().getValues().getSv_employee_name();
            } else {
                value = Login.getInstance().getUserInfo().getSv_ul_name();
            }
            mOrderListBean.setOperator(value);
            TemplatesBean.DataBean templatesBeans = null;
            TemplatesBean dayInfo = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            // Templates come from the stored "custom_templates" preference. Missing or empty data
            // stops the share with a toast before any request is sent.
            if(dayInfo==null||dayInfo.getData()==null||dayInfo.getData().size()==0){
                ToastUtils.show("数据异常");
                return;
            }
            List<TemplatesBean.DataBean> data = dayInfo.getData();
            if (data != null && data.size() > 0) {
                // The loop does not stop at a match, so if several templates are named "销售小票" the
                // last one is used. With none, the order is sent without custom_templates.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getTemplateName().equals("销售小票")) {
                        templatesBeans = data.get(i);
                    }
                }
            }

            if (templatesBeans != null) {
                String custom_templates = new Gson().toJson(templatesBeans);
                mOrderListBean.setCustom_templates(custom_templates);
            }

            // The whole order, including the fields just set, becomes the link body's sv_bzdata.
            String custom_template = new Gson().toJson(mOrderListBean);

            linkBody.setQrlinklib_link(deanqrlinklibParam);
            linkBody.setSv_bzdata(custom_template);
            showLoading();
            presenter.createOrderLinkCode(Login.getInstance().getValues().getAccess_token(), linkBody);
        });
        // Reprint only after the user confirms the dialog. BudaPrint then builds the receipt from
        // the current order.
        binding.btnPrint.setOnClickListener(v -> {//补打
            ShowMessageDialog messageDialog = new ShowMessageDialog(this);
            messageDialog.show("确定补打小票吗？", "补打", true);
            messageDialog.setOkListener(v1 -> BudaPrint(mOrderListBean));

        });

        // Position -1 asks ActivityExchangeList for the whole order. onExchangeClick passes a row
        // index instead.
        binding.btnExchangeAll.setOnClickListener(v -> {
            //整单换货

            startActivity(new Intent(ActivityBillConvergePayDetail.this, ActivityExchangeList.class)
                    .putExtra("BillDetail", mOrderListBean)
                    .putExtra("position", -1));
        });

        // A whole-order return first checks the "ReturnPolicy" permission, then takes one of four
        // paths in order: card terminal, Global.isNeedPassword, Global.isOriginalRefund, or a
        // plain confirmation.
        binding.btnHoleTuihuo.setOnClickListener(v -> {

            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                return;
            }
            //整单退货
            if (Global.isShangmiP2()&&(mOrderListBean.getOrder_payment().equals("银行卡")//商米p2平台且含有银行卡支付，则需要刷卡退货
                    || "银行卡".equals(mOrderListBean.getOrder_payment2()))) {
                // The card path starts with a "queryByOrder" card request for the order's running
                // id. callSuccess then revokes using the returned voucher data.
                TransData init = new TransData();
                init.setPackageName(this.getPackageName());
                // The second setPackageName call replaces the first, so the application's package
                // name is what gets sent.
                init.setPackageName(MyApplication.getInstance().getPackageName());
                init.setIndustryId("YOUR_INDUSTRY_ID");
                init.setProductId("YOUR_PRODUCT_ID");
                init.setOrderId(mOrderListBean.getOrder_running_id());
                init.setTradeKind("queryByOrder");
                init.setTradeType("type_card");
                String reqJson = gson.toJson(init);
                Log.e("查看请求的数据", reqJson);
                posUtil.doTrans(reqJson, callSuccess);

            } else if (Global.isNeedPassword(mOrderListBean)) {
                // With Constant.REFUND_PASSWORD_SWITCH off, this branch returns the order without
                // any password. When it is on, all the nested checks below must pass before the
                // password dialog appears.
                if (Constant.REFUND_PASSWORD_SWITCH) {
                    // The configuration must be loaded, carry a module name and have module code
                    // "Refund_Password_Manage". Otherwise a toast asks for the switch to be set
                    // up.
                    if (userModuleConfigBean != null && userModuleConfigBean.getData() != null && !TextUtils.isEmpty(userModuleConfigBean.getData().getSv_user_module_name())
                            && userModuleConfigBean.getData().getSv_user_module_code().equals("Refund_Password_Manage")) {

                        if (userModuleConfigBean.getData() != null) {
                            if (userModuleConfigBean.getData().getChildInfolist() != null &&userModuleConfigBean.getData().getChildInfolist().size()>0){
                                // The outer loop looks for "Refund_Password_Switch". If it is
                                // enabled, the inner loop scans the same list for
                                // "Refund_Password_Value", whose first detail value must be
                                // non-empty. A disabled switch or a missing value opens
                                // ActivityRefundPasswordSetting.
                                for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean : userModuleConfigBean.getData().getChildInfolist()) {
                                    if (childInfolistBean.getSv_user_config_code().equals("Refund_Password_Switch")) {
                                        if (childInfolistBean.isSv_config_is_enable()) {
                                            for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean1 : userModuleConfigBean.getData().getChildInfolist()) {
                                                if (childInfolistBean1.getSv_user_config_code().equals("Refund_Password_Value")) {
                                                    //确定密码显示框

                                                    if (!childInfolistBean1.getChildDetailList().isEmpty() && childInfolistBean1.getChildDetailList().get(0) != null) {
                                                        if (!TextUtils.isEmpty(childInfolistBean1.getChildDetailList().get(0).getSv_detail_value())) {

                                                            new MaterialDialog.Builder(this)
                                                                    .content(Global.getResourceString(R.string.tui_check_refund_password))
                                                                    .titleGravity(GravityEnum.CENTER)
                                                                    .title(Global.getResourceString(R.string.sure_tui))
                                                                    .positiveText(Global.getResourceString(R.string.confirm))
                                                                    .negativeColor(getResources().getColor(R.color.textColorGray))
                                                                    .negativeText(Global.getResourceString(R.string.cancel))
                                                                    .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                                                    .input("请输入退款密码", "", (dialog, input) -> {
                                                                        // An empty entry only shows a toast, and no request
                                                                        // is sent.
                                                                        if (TextUtils.isEmpty(input)) {
                                                                            ToastUtils.show("请输入退款密码，再执行退款！");
                                                                            return;
                                                                        }
                                                                        // The typed password is hashed with Md5Utils.convert
                                                                        // and upper-cased before it goes out with the
                                                                        // return.
                                                                        String refundPassword = Md5Utils.convert(input.toString()).toUpperCase();
                                                                        ReturnBody resbody = new ReturnBody();
                                                                        resbody.setOrder_id(mOrderListBean.getOrder_id());
                                                                        resbody.setReturn_type(0);
                                                                        showLoading("正在帮你退货...");
                                                                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), refundPassword, resbody);
                                                                    })
                                                                    .show();
                                                        } else {
                                                            ToastUtils.show("没有配置密码");
                                                            //更改密码
                                                            startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                                        }
                                                    } else {
                                                        ToastUtils.show("没有配置密码");
                                                        //更改密码
                                                        startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                                    }

                                                }
                                            }
                                        } else {
                                            //更改密码
                                            startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.show("请先配置退款密码开关");//再设置密码
                    }

                } else {
                    // Switch constant off: whole-order return with no password and no confirmation
                    // dialog.
                    ReturnBody resbody = new ReturnBody();
                    resbody.setOrder_id(mOrderListBean.getOrder_id());
                    resbody.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", resbody);
                }
            } else if (Global.isOriginalRefund(mOrderListBean)) {
                // This path prompts for a password whenever the switch constant is on, without
                // consulting userModuleConfigBean.
                if (Constant.REFUND_PASSWORD_SWITCH) {
                    //确定密码显示框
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
                                // Unlike the other password prompts, this one sends the
                                // Md5Utils.convert output without upper-casing.
                                String refundPassword = Md5Utils.convert(input.toString());
                                ReturnBody resbody = new ReturnBody();
                                resbody.setOrder_id(mOrderListBean.getOrder_id());
                                resbody.setReturn_type(0);
                                showLoading("正在帮你退货...");
                                presenter.returensales(Login.getInstance().getValues().getAccess_token(), refundPassword, resbody);
                            })
                            .show();
                } else {
                    ToastUtils.show("请先设置退款密码");//再设置密码
                }
            } else {
                // Orders that need neither the card terminal nor a password are returned after a
                // simple confirmation.
                ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                messageDialog.show("确定整单退货？", "整单退货", true);
                messageDialog.setOkListener(v1 -> {
                    ReturnBody resbody = new ReturnBody();
                    resbody.setOrder_id(mOrderListBean.getOrder_id());
                    resbody.setReturn_type(0);
                    showLoading("正在帮你退货...");
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", resbody);
                });
            }
        });

        // Reverse checkout asks for the full order by id after confirmation. The answer arrives as
        // code 69 and goes to dealAntiSettlement.
        binding.btnAntiCheckout.setOnClickListener(v ->
                {
                    ShowMessageDialog messageDialog = new ShowMessageDialog(this);
                    messageDialog.show("确定进行反结账吗？", "确定", true);
                    messageDialog.setOkListener(v1 -> {
                        showLoading("正在生成反结账订单...");
                        presenter.GetOrderListByOrderId(Login.getInstance().getValues().getAccess_token(), mOrderListBean.getOrder_id());
                    });
                }
        );

    }

    /**
     * @param result 商米收到结果后的返回值
     * @description 商米退货撤销
     */
    private void revoke(TransData result) {

        // The refund amount is the money on the "银行卡" leg. If both legs are "银行卡", the second
        // leg's amount wins because it is checked last. If neither is, the amount stays 0.0.
        double refundPrice = 0.0;
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            refundPrice = mOrderListBean.getOrder_money();
        }
        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            refundPrice = mOrderListBean.getOrder_money2();
        }
        TransData init = new TransData();
        init.setPackageName(this.getPackageName());
        init.setPackageName(MyApplication.getInstance().getPackageName());
        init.setIndustryId("YOUR_INDUSTRY_ID");
        init.setProductId("YOUR_PRODUCT_ID");
        init.setOrderId(mOrderListBean.getOrder_running_id());
        // A "revoke" of type "revoke_card_refund" for the order's running id. Its answer goes to
        // callSuccess1.
        init.setTradeKind("revoke");
        init.setRevokeType("revoke_card_refund");
        // Batch and voucher numbers are copied from the query result so the revoke targets the
        // card sale that query found.
        init.setBatchNumber(result.getBatchNumber());
        init.setVoucherNumber(result.getVoucherNumber());
        // Only the text before the first space is sent. A value without a space is sent unchanged.
        if (result.getDateTime().contains(" ")) {
            init.setDateTime(result.getDateTime().split(" ")[0]);
        } else {
            init.setDateTime(result.getDateTime());
        }

        // The amount goes out as the string from Global.getDoubleMoney, not as a number.
        init.setAmount(Global.getDoubleMoney(refundPrice));
        String reqJson = gson.toJson(init);
        Log.i("参数==", "reqJson==" + reqJson);
        posUtil.doTrans(reqJson, callSuccess1);
    }

    /**
     * @param result 商米收到结果后的返回值
     * @description 单品商米退货撤销
     */
    private void singleRevoke(TransData result) {

        // Starts from the same card-leg amount as revoke, then caps it by the returned share of
        // the chosen line.
        double refundPrice = 0.0;
        if (mOrderListBean.getOrder_payment().equals("银行卡")) {
            refundPrice = mOrderListBean.getOrder_money();
        }
        if ("银行卡".equals(mOrderListBean.getOrder_payment2())) {
            refundPrice = mOrderListBean.getOrder_money2();
        }
        // refundIndex is the row stored by onReturnClick and returnBody is the dialog's choice.
        // Both must be set before this runs.
        ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = mOrderListBean.getPrlist().get(refundIndex);
        // The amount is capped at the card leg. For example, if the line total_bak is 20 for 4
        // sold and return_num is 3, that gives 15; with a card leg of 10, the refund is 10.
        double multiply = CalculateUtil.divide(CalculateUtil.multiply(prlistBean.getProduct_total_bak(), returnBody.getReturn_num()), prlistBean.getProduct_num_bak());
        refundPrice = Math.min(refundPrice,multiply);

        TransData init = new TransData();
        init.setPackageName(this.getPackageName());
        init.setPackageName(MyApplication.getInstance().getPackageName());
        init.setIndustryId("YOUR_INDUSTRY_ID");
        init.setProductId("YOUR_PRODUCT_ID");
        init.setOrderId(mOrderListBean.getOrder_running_id());
        init.setTradeKind("revoke");
        init.setRevokeType("revoke_card_refund");
        init.setBatchNumber(result.getBatchNumber());
        init.setVoucherNumber(result.getVoucherNumber());
        if (result.getDateTime().contains(" ")) {
            init.setDateTime(result.getDateTime().split(" ")[0]);
        } else {
            init.setDateTime(result.getDateTime());
        }
        init.setAmount(Global.getDoubleMoney(refundPrice));
        String reqJson = gson.toJson(init);
        Log.i("参数==", "reqJson==" + reqJson);
        // The revoke answer goes to singleCallSuccess1, which sends the server return with the
        // stored returnBody.
        posUtil.doTrans(reqJson, singleCallSuccess1);
    }

    /**
     * Tick counter for the refund poll. It is set to 0 before each poll starts and reset by onTick
     * after each query.
     */
    private int times = 0;
    @Override
    public void onReturnClick(View view, int position) {  //退货

        if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
            ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
            return;
        }
        // Stored before any dialog opens so the later card callbacks can find the chosen row.
        refundIndex = position;
        //需要判断是否是银行卡和商米支付的手机从新退货
        if (Global.isShangmiP2() && (mOrderListBean.getOrder_payment().equals("银行卡") || "银行卡".equals(mOrderListBean.getOrder_payment2()))) {
            ReturnDialog returnDialog = new ReturnDialog(this);
            returnDialog.show(mOrderListBean, position);
            returnDialog.setOkClickListener((view1, returnBody) -> {
                // Kept in the field because singleCallSuccess1 and returnPrint read it later,
                // after the terminal callbacks return.
                this.returnBody = returnBody;
                TransData init = new TransData();
                init.setPackageName(this.getPackageName());
                init.setPackageName(MyApplication.getInstance().getPackageName());
                init.setIndustryId("YOUR_INDUSTRY_ID");
                init.setProductId("YOUR_PRODUCT_ID");
                init.setOrderId(mOrderListBean.getOrder_running_id());
                init.setTradeKind("queryByOrder");
                init.setTradeType("type_card");
                String reqJson = gson.toJson(init);
                Log.e("查看请求的数据", reqJson);
                posUtil.doTrans(reqJson, singleCallSuccess);
            });
        } else {
            // Password-checked single return. The configuration checks match the whole-order path,
            // but the quantity dialog opens only after a non-empty password is entered.
            if (Global.isOriginalRefund(mOrderListBean)) {
                if (Constant.REFUND_PASSWORD_SWITCH) {
                    if (userModuleConfigBean != null && userModuleConfigBean.getData() != null && !TextUtils.isEmpty(userModuleConfigBean.getData().getSv_user_module_name())
                            && userModuleConfigBean.getData().getSv_user_module_code().equals("Refund_Password_Manage")) {
                        if (userModuleConfigBean.getData() != null) {
                            if (userModuleConfigBean.getData().getChildInfolist() != null &&userModuleConfigBean.getData().getChildInfolist().size()>0){
                                for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean : userModuleConfigBean.getData().getChildInfolist()) {
                                    if (childInfolistBean.getSv_user_config_code().equals("Refund_Password_Switch")) {
                                        if (childInfolistBean.isSv_config_is_enable()) {
                                            for (UserModuleConfigBean.DataBean.ChildInfolistBean childInfolistBean1 : userModuleConfigBean.getData().getChildInfolist()) {

                                                if (childInfolistBean1.getSv_user_config_code().equals("Refund_Password_Value")) {
                                                    //确定密码显示框

                                                    if (!childInfolistBean1.getChildDetailList().isEmpty() && childInfolistBean1.getChildDetailList().get(0) != null) {
                                                        if (!TextUtils.isEmpty(childInfolistBean1.getChildDetailList().get(0).getSv_detail_value())) {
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
                                                                        // The password is hashed and upper-cased first. The
                                                                        // ReturnDialog then opens for the same row, and the
                                                                        // hash is sent with its ReturnBody.
                                                                        String refundPassword = Md5Utils.convert(input.toString()).toUpperCase();
                                                                        ReturnDialog returnDialog = new ReturnDialog(this);
                                                                        returnDialog.show(mOrderListBean, position);
                                                                        returnDialog.setOkClickListener((view2, returnBody) -> {
                                                                            showLoading("正在帮你退货...");
                                                                            // Stored so returnPrint can put the returned
                                                                            // quantity, cause and remark on the receipt after
                                                                            // code 37.
                                                                            this.returnBody = returnBody;
                                                                            presenter.returensales(Login.getInstance().getValues().getAccess_token(), refundPassword, returnBody);

                                                                        });
                                                                    })
                                                                    .show();
                                                        } else {
                                                            ToastUtils.show("没有配置密码");
                                                            startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                                        }
                                                    } else {
                                                        ToastUtils.show("没有配置密码");
                                                        startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                                    }

                                                }
                                            }
                                        } else {
                                            //更改密码
                                            startActivity(new Intent(this, ActivityRefundPasswordSetting.class));
                                        }
                                    }
                                }
                            }

                        }
                    } else {
                        ToastUtils.show("请先配置退款密码开关");//再设置密码
                    }
                } else {
                    // With the switch constant off, this path shows a toast and does not return
                    // anything, unlike the whole-order password branch.
                    ToastUtils.show("请先设置退款密码");//再设置密码
                }
            } else {
                // Plain single return. The dialog's ReturnBody is stored and sent without a
                // password.
                ReturnDialog returnDialog = new ReturnDialog(this);
                returnDialog.show(mOrderListBean, position);
                returnDialog.setOkClickListener((view2, returnBody) -> {
                    showLoading("正在帮你退货...");
                    this.returnBody = returnBody;
                    presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);

                });
            }
        }
    }

    @Override
    public void onExchangeClick(View view, int position) {  //单品换货
        startActivity(new Intent(ActivityBillConvergePayDetail.this, ActivityExchangeList.class)
                .putExtra("BillDetail", mOrderListBean)
                .putExtra("position", position));
    }

    /**
     * 补打小票
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean order) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            // Without the "MobilePhoneShow" member permission, the phone and card number are
            // masked on memberBean itself, so later prints on this screen reuse the masked values.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }

            printInfoBean.setMemberBean(memberBean);
        }
        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on.
        // Otherwise an empty string is set.
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(order.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        // The operator printed is the order's commission employee, not the logged-in user.
        printInfoBean.setOperatorName(order.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(order.getOrder_running_id());

        printInfoBean.setOrder_payment(order.getOrder_payment());
        printInfoBean.setOrder_money(order.getOrder_money());
        printInfoBean.setOrder_payment2(order.getOrder_payment2());
        printInfoBean.setOrder_money2(order.getOrder_money2());
        printInfoBean.setSv_give_change(order.getSv_give_change());


        if (order.getOrder_state() == 0) {  //销售状态
            printInfoBean.setPrintType("补打单");
        } else {
            printInfoBean.setPrintType("退货单");
        }
        printInfoBean.setOrderTime(order.getOrder_datetime());
        printInfoBean.setRemark(order.getSv_remarks());

        printInfoBean.setContext(this);
        Print.retailBudaPrint(printInfoBean, order);
    }

    /**
     * 退货打印
     *
     * @param order
     */
    private void returnPrint(ExpenseBean.ValuesBean.OrderListBean order) {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }

            printInfoBean.setMemberBean(memberBean);
        }
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(order.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOperatorName(order.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(order.getOrder_running_id());

        printInfoBean.setOrder_payment(order.getOrder_payment());
        printInfoBean.setOrder_money(order.getOrder_money());
        printInfoBean.setOrder_payment2(order.getOrder_payment2());
        printInfoBean.setOrder_money2(order.getOrder_money2());
        printInfoBean.setSv_give_change(order.getSv_give_change());


        printInfoBean.setPrintType("退货小票");
        printInfoBean.setOrderTime(order.getOrder_datetime());
        printInfoBean.setRemark(order.getSv_remarks());

        printInfoBean.setContext(this);
        if (returnBody != null) {
            printInfoBean.setReturnType(returnBody.getReturn_type());
            printInfoBean.setReturn_cause(returnBody.getReturn_cause());
            printInfoBean.setReturn_remark(returnBody.getReturn_remark());
            printInfoBean.setReturn_num(returnBody.getReturn_num());
            printInfoBean.setOrder_product_id(returnBody.getOrder_product_id());
        }
        // Printing is skipped only when the "PRINT_RETURN" preference is false. The default is
        // true.
        if (MySharedPreferences.getData("PRINT_RETURN", true))
            Print.retailReturnPrint(printInfoBean, order);
    }

    @Override
    public void onHttpSuccess(int url, Message msg) {
        super.onHttpSuccess(url, msg);
        dismissLoading();
        // Refund-password configuration, read later by the password checks.
        if (url == 206) {
            userModuleConfigBean = (UserModuleConfigBean) msg.obj;
        } else if (url == 404) {
            // Member detail is taken only when it has a member id, so an empty reply keeps the
            // current memberBean.
            MemberDetailBean memberDetailBean = (MemberDetailBean) msg.obj;
            MemberBean2.DataBean.DatasBean obj = memberDetailBean.getData();
            if (obj != null) {
                if (!TextUtils.isEmpty(obj.getMember_id())) {
                    memberBean = obj;
                }
            }

        } else if (url == 37) {
            // Return result. The message gets a suffix for refund state 1, -1 or -24. Any other
            // value leaves the base text.
            ReturnJson returnValuesBeans = (ReturnJson) msg.obj;
            String tuiMsg = Global.getResourceString(R.string.tui_complete);
            if (returnValuesBeans.getValues().getRefundSuccess() == 1) {
                tuiMsg += Global.getResourceString(R.string.tui_complete_1);
            } else if (returnValuesBeans.getValues().getRefundSuccess() == -1) {
                tuiMsg += Global.getResourceString(R.string.tui_complete_2);
            } else if (returnValuesBeans.getValues().getRefundSuccess() == -24) {//-24退款中状态
                tuiMsg += Global.getResourceString(R.string.tui_complete_3);
            }
            // With REFUND_PASSWORD_SWITCH on, the prdata order_number decides. Empty means print
            // and finish. Otherwise state -1 finishes with a long toast, and any other state
            // starts polling.
            if (Constant.REFUND_PASSWORD_SWITCH) {
                queryID = returnValuesBeans.getValues().getPrdata().getOrder_number();
                if (TextUtils.isEmpty(queryID)) {
                    returnPrint(mOrderListBean);
                    ToastUtils.show(tuiMsg);
                    Intent intent = new Intent();
                    intent.putExtra("is_return", true);
                    // The caller gets RESULT_OK with is_return true on every finishing path of a
                    // return.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    isFirst = true;
                    if (returnValuesBeans.getValues().getRefundSuccess() == -1) {
                        ToastUtils.showLong((tuiMsg + returnValuesBeans.getErrmsg()));
                        Intent intent = new Intent();
                        intent.putExtra("is_return", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // The loading dialog's dismiss callback also cancels the timer, so closing
                        // the dialog stops polling.
                        showLoading1("正在退款。。。", new DismissDialog() {
                            @Override
                            public void dismis() {
                                dismissLoading1();
                                if (downTimerRefundGoodPhone != null)
                                    downTimerRefundGoodPhone.cancel();
                            }
                        });

                        ToastUtils.show("正在等待退款");
                        times = 0;
                        // Integer.MAX_VALUE milliseconds is about 24.8 days. With a 1000 ms
                        // interval, the status is queried each second until a final answer arrives
                        // or the dialog is dismissed.
                        finishPay(Integer.MAX_VALUE, 1000);
                        // One query is sent at once, before the timer's first tick.
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                    }
                }
            } else {
                returnPrint(mOrderListBean);
                ToastUtils.show(tuiMsg);

                Intent intent = new Intent();
                intent.putExtra("is_return", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }


        } else if (url == 339) {//退款查询成功
            // Refund status. Only actions 1 and -1 are final, and any other value waits for the
            // next tick. isFirst makes only the first final answer act, even if several queries
            // are in flight.
            RefundQueryBean obj = (RefundQueryBean) msg.obj;
            if (obj.getData() == null) {
                return;
            }
            if (obj.getData().getAction() != 1 && obj.getData().getAction() != -1) {
                return;
            }
            if (!isFirst)
                return;
            isFirst = false;
            // Action 1 is a plain success. Action -1 shows the success text about the delayed
            // payout.
            if (obj.getData().getAction() == 1) {
                ToastUtils.show("退款成功");
            } else {
                ToastUtils.show("退款成功，货款将于七个工作日内到返回");
            }
            dismissLoading1();
            // The timer is cancelled before printing so no further queries are sent while the
            // screen finishes.
            if (downTimerRefundGoodPhone != null)
                downTimerRefundGoodPhone.cancel();
            returnPrint(mOrderListBean);
            Intent intent = new Intent();
            intent.putExtra("is_return", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (69 == url) {
            //获取反结账反结订单详情   --》存到数据库中
            GetOrderListByOrderId getOrderListByOrderId = (GetOrderListByOrderId) msg.obj;
            // The full order becomes a local cart and a reverse-checkout request in
            // dealAntiSettlement.
            dealAntiSettlement(getOrderListByOrderId);
        } else if (70 == url) {
            //生成反结订单
            dismissLoading();
            BaseJson baseJson = (BaseJson) msg.obj;
            // The reply's values overwrite the sv_without_list_id that dealAntiSettlement copied
            // from the order.
            intentTable.setSv_without_list_id(baseJson.getValues());
            Intent intent = new Intent(this, ActivityRetailAntiChangeBill.class);
            intent.putExtra("table", intentTable);
            startActivity(intent);
            //**修改已被反结帐的账单状态
            EventBus.getDefault().post(new Refresh(330));
            // The detail screen closes once the reverse-checkout screen has been started.
            finish();
        } else if (268 == url) {
            // Link code reply. The share runs only when data is present, using the share link and
            // the order's receivable_bak amount.
            LinkBean linkBean = (LinkBean) msg.obj;
            LinkBean.DataBean values = linkBean.getData();
            if (values != null)
                WeChatShareUtils.wechatShareWebpage(values.getShare_link(), mOrderListBean.getOrder_receivable_bak());
        }

    }

    @Override
    public void onHttpError(int httpType, String msg, String code) {
        super.onHttpError(httpType, msg, code);
        dismissLoading();
        if (httpType == 268) {
            ToastUtils.show(getString(R.string.share_exceptions_try_again));
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * Copies the order header into intentTable, marked as a reverse checkout with handle style 1.
     * It replaces the local retail cart with the order lines and submits the reverse-checkout
     * request. A null header or line list only shows a toast. An empty list sends nothing.
     */
    private void dealAntiSettlement(GetOrderListByOrderId getOrderListByOrderId) {

        if (getOrderListByOrderId.getValues() != null && getOrderListByOrderId.getValues().getPrlist() != null) {
            List<GetOrderListByOrderId.ValuesBean.PrlistBean> prlistBeans = getOrderListByOrderId.getValues().getPrlist();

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
            //没有提交购物车，只是需要反结账的状态
            intentTable.setHandleStyle(1);
            //把数据添加到本地数据库上---》到了购物车
            if (prlistBeans != null && prlistBeans.size() > 0) {
                // The whole RetailCartDB table is cleared first so the cart holds only this
                // order's lines.
                LitePal.deleteAll(RetailCartDB.class);
                for (GetOrderListByOrderId.ValuesBean.PrlistBean prlistBean : prlistBeans) {
                    RetailCartDB retailCartDB = new RetailCartDB();
                    retailCartDB.setCategoryId(String.valueOf(prlistBean.getProductcategory_id()));
                    retailCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
                    retailCartDB.setProduct_id(prlistBean.getProduct_id());
                    retailCartDB.setSv_p_name(prlistBean.getProduct_name());
                    retailCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                    retailCartDB.setSv_p_images(prlistBean.getSv_p_images());
                    retailCartDB.setIsWeight(prlistBean.getSv_pricing_method());
                    //需要判断是不是称重商品---》不一样则数量不一样
                    if (prlistBean.getSv_pricing_method() == 1) {//称重商品
                        // Weighed lines store the weight as the quantity, and others store the
                        // piece count, matching the price rule in initData.
                        retailCartDB.setQuantity(prlistBean.getSv_p_weight());
                    } else {
                        retailCartDB.setQuantity(prlistBean.getProduct_num());
                    }
                    retailCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
                    retailCartDB.setSelect_member_price(prlistBean.getSv_p_memberprice());
                    retailCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                    retailCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());

                    retailCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
                    // This replaces the member price set a few lines above, so select_member_price
                    // ends as product_price.
                    retailCartDB.setSelect_member_price(prlistBean.getProduct_price());
                    retailCartDB.setChange_money(prlistBean.getProduct_price());


                    // The sell price comes from product_unitprice, while the unit price and change
                    // money come from product_price.
                    retailCartDB.setSv_p_sellprice(prlistBean.getProduct_unitprice());
                    retailCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
                    retailCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                    retailCartDB.setProductType(prlistBean.getSv_product_type());
                    retailCartDB.setSv_product_integral(prlistBean.getSv_product_integral());
                    retailCartDB.save();
                }
                // The request is built from intentTable only after every line has been saved.
                AntiSettlement antiSettlement = RequestAntiSettlement.RetailAntiSettlement(intentTable);
                //提交反结账申请
                presenter.AntiSettlement(Login.getInstance().getValues().getAccess_token(), antiSettlement);
            }
        } else {
            ToastUtils.show("获取订单信息失败");
            dismissLoading();
        }
    }

    /**
     * Created once by finishPay and reused. Later calls restart the same timer with the duration
     * and interval it was first built with.
     */
    private CountDownTimer downTimerRefundGoodPhone;

    /**
     * Starts the refund poll. l is the total duration and l1 the tick interval, both in
     * milliseconds, and both are ignored once the timer exists.
     */
    public void finishPay(long l, long l1) {//倒计时 轮询退款结果
        if (downTimerRefundGoodPhone == null) {

            downTimerRefundGoodPhone = new CountDownTimer(l, l1) {//倒计时方法

                @Override
                public void onTick(long millisUntilFinished) {//间隔时间方法

                    times++;
                    // times reaches 1 on every tick and is reset right away, so each tick sends
                    // exactly one query with the current queryID.
                    if (times == 1) {
                        payPresenter.refundQuery(queryID, Login.getInstance().getValues().getAccess_token());
                        times = 0;
                    }
                }

                @Override
                public void onFinish() {
                    if (downTimerRefundGoodPhone != null)
                        downTimerRefundGoodPhone.cancel();
                    dismissLoading1();
                    ToastUtils.show("订单成功！但未获取到支付结果");
                }
            };
        }
        downTimerRefundGoodPhone.start();
    }

    /**
     * The order number from the return reply's prdata. Every refund query, first and polled, sends
     * it.
     */
    private String queryID;
}
