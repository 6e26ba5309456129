/*
 * Shows the details of one sales order, named by the order number and date in the launching
 * intent, and lets the user share it through WeChat. initData asks for that day's sales list
 * filtered by the order number; a tag 31 reply stores its first order, which drives the item list
 * and the receivable, received, discount, payment, staff, customer, remark and change fields. The
 * share button enriches that stored order with shop details and an optional cached template,
 * serializes it to JSON and requests a share link; a tag 268 reply sends that link to WeChat as a
 * web page. Tag 26 replies are accepted but change nothing on screen.
 */
package com.torvito.total.view.activity.member;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityFzMemberDebtDetailBinding;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.LinkBean;
import com.torvito.total.model.entity.LinkBody;
import com.torvito.total.model.entity.SingleMemberBean;
import com.torvito.total.myinterface.OnBillOrderClickListener;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.retail_land.adapter.BillRecordDetailAdapter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.wxapi.WeChatShareUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class ActivityFzMemberDebtDetail extends BaseActivity implements OnBillOrderClickListener {

    private ActivityFzMemberDebtDetailBinding binding;
    private OrderRecordPresenter presenter;
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Order shown and shared; it stays null until a tag 31 reply carries at least one order, and
     * the share button and the tag 268 branch both read it.
     */
    private ExpenseBean.ValuesBean.OrderListBean mOrderListBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fz_member_debt_detail);
        binding.head.setTitle(getString(R.string.billing_details));
        binding.head.tvMenuName.setVisibility(View.INVISIBLE);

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
    }

    @Override
    protected void initData() {
        presenter = new OrderRecordPresenter(this);
        String orderId = getIntent().getStringExtra("order_number");
        String orderDate = getIntent().getStringExtra("order_date");

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 3);
        // The two bounds cover the whole order day: date D gives D 00:00:00 to D 23:59:59, so
        // order_date must be a date-only string.
        hashMap.put("date", orderDate + " 00:00:00");
        hashMap.put("date2", orderDate + " 23:59:59");
        hashMap.put("page", mOffset);

        hashMap.put("pagesize", 20);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);//全部
        hashMap.put("isAntiSettlement", false);

        // Filters by the order number; only the first order in the reply is ever used.
        hashMap.put("liushui", orderId);
        refresh = true;
        presenter.GetIntelligentSalesListV2(hashMap);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViewListener() {

        // mOrderListBean is only set when tag 31 succeeds; tapping share before that does nothing.
        binding.btnShare.setOnClickListener(v -> {
            if (mOrderListBean == null) {
                return;
            }

            // WeChat must be installed, otherwise only a toast is shown and nothing is sent.
            if (!Global.isWeixinAvilible(this)) {
                ToastUtils.show(getString(R.string.install_wechat_first));
            } else {

                LinkBody linkBody = new LinkBody();
                String uid = mOrderListBean.getUser_id();
                String orderid = mOrderListBean.getOrder_id();
                // The link parameters identify the order by its user id and order id; the full
                // order travels separately as JSON in the same body.
                String linklib_link = "uid=" + uid + "&orderid=" + orderid;
                // Shop details are written onto the stored order itself so they are part of the
                // serialized JSON; each tap overwrites the same fields.
                mOrderListBean.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
                mOrderListBean.setShopAddress(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress());
                mOrderListBean.setShopTelephone(Login.getInstance().getUserInfo().getSv_us_phone());
                String shopLogo = "https://res.shop-cloud.example" + Login.getInstance().getUserInfo().getSv_us_logo();
                mOrderListBean.setShopLogo(shopLogo);
                String operator;
                // Clerk accounts use their employee name as the operator; other accounts use the
                // login's own name.
                if (Login.getInstance().getValues().isIs_salesclerk())
                    operator = Login.getInstance().getValues().getSv_employee_name();
                else
                    operator = Login.getInstance().getUserInfo().getSv_ul_name();
                mOrderListBean.setOperator(operator);
                // Sharing goes ahead only if cached templates exist and the list is non-empty;
                // otherwise a data-error toast is shown and no request is made.
                TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
                TemplatesBean.DataBean beans = null;
                if (templatesBean != null && templatesBean.getData() != null && templatesBean.getData().size() != 0) {
                    List<TemplatesBean.DataBean> datas = templatesBean.getData();
                    if (datas != null && datas.size() > 0) {
                        // The loop does not break, so if several templates match the sales-check
                        // name the last match wins; with no match the order is shared without a
                        // template.
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getTemplateName().equals(getString(R.string.sales_check))) {
                                beans = datas.get(i);
                            }
                        }
                    }
                    if (beans != null) {
                        // The template is stored as a JSON string field, so the order JSON carries
                        // the template JSON nested as text.
                        String templatesStr = new Gson().toJson(beans);
                        mOrderListBean.setCustom_templates(templatesStr);
                    }
                    String json = new Gson().toJson(mOrderListBean);
                    linkBody.setQrlinklib_link(linklib_link);
                    linkBody.setSv_bzdata(json);
                    // Loading stays visible until the reply; onHttpSuccess and onHttpError both
                    // dismiss it.
                    showLoading();
                    presenter.createOrderLinkCode(Login.getInstance().getValues().getAccess_token(),
                            linkBody);
                } else {
                    ToastUtils.show("数据异常");
                }

            }
        });
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        if (tag == 26) {//根据Id获取客户会员信息
            SingleMemberBean bean = (SingleMemberBean) msg.obj;

            if (bean != null && bean.getValues() != null)
                if (!TextUtils.isEmpty(bean.getValues().getMember_id())) {

                }
        } else if (tag == 31) {//查询某个会员账款记录
            ExpenseBean bean = (ExpenseBean) msg.obj;
            List<ExpenseBean.ValuesBean.OrderListBean> beans = bean.getValues().getOrderList();
            // An empty or missing order list shows a data-error toast and leaves every field
            // unchanged.
            if (beans == null || beans.size() == 0) {
                ToastUtils.show(getString(R.string.data_exception));
                return;
            }
            mOrderListBean = beans.get(0);
            if (mOrderListBean == null) {
                binding.tvYingshou.setText("0.00");
                binding.tvShishou.setText("0.00");
                binding.tvYouhui.setText("0.00");

            } else {
                Context context = ActivityFzMemberDebtDetail.this;
                WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(context);
                binding.recyclerView.setLayoutManager(manager);
                // The adapter gets the single order, and this activity is its click listener; both
                // click callbacks below are empty, so taps on items do nothing.
                BillRecordDetailAdapter adapter = new BillRecordDetailAdapter(mOrderListBean);
                adapter.setOnItemClickListener(this);
                binding.recyclerView.setAdapter(adapter);
                adapter.isReturn(true);
                if (!TextUtils.isEmpty(mOrderListBean.getOrder_running_id())) {
                    binding.tvDanhao.setText(mOrderListBean.getOrder_running_id());
                } else {
                    binding.tvDanhao.setText("--");
                }

                //双支付方式
                if (mOrderListBean.getOrder_money2() > 0) {
                    @SuppressLint("DefaultLocale") String Payment1 = mOrderListBean.getOrder_payment() + "("
                            + Global.getDoubleMoney(mOrderListBean.getOrder_money()) + "),";

                    @SuppressLint("DefaultLocale") String Payment2 = mOrderListBean.getOrder_payment2() + "("
                            + Global.getDoubleMoney(mOrderListBean.getOrder_money2()) + ")";
                    binding.tvZhifufangshi.setText(Payment1 + Payment2);
                } else {
                    binding.tvZhifufangshi.setText(mOrderListBean.getOrder_payment());
                }

                // The commission staff row is shown only when a staff name is present.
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

                // Remarks are shown only when present; otherwise the row is hidden.
                if (!TextUtils.isEmpty(mOrderListBean.getSv_remarks())) {
                    binding.rllBeizhu.setVisibility(View.VISIBLE);
                    binding.tvBeizhu.setText(mOrderListBean.getSv_remarks());
                } else {
                    binding.rllBeizhu.setVisibility(View.GONE);
                    binding.tvBeizhu.setText("--");
                }


                // List-price total: weighed items (pricing method 1) use price × weight and all
                // others price × quantity; two items at 5 plus 0.5 at 12 give 10 + 6 = 16.
                double yingshou = 0;//商品原价合计
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : mOrderListBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        //称重商品
                        yingshou = CalculateUtil.add(yingshou, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        yingshou = CalculateUtil.add(yingshou, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }

                //再加上加料的钱
                if (mOrderListBean.getOrder_taste_total_money() > 0) {
                    double specmon = JsonUnit.getNawSpecMoney(mOrderListBean.getOrder_taste_money_detail());
                    yingshou = CalculateUtil.add(yingshou, mOrderListBean.getOrder_taste_total_money());
                    yingshou = CalculateUtil.sub(yingshou, specmon);
                }
                //应收
                binding.tvYingshou.setText(Global.getDoubleMoney(mOrderListBean.getOrder_receivable_bak()));
                binding.tvShishou.setText(Global.getDoubleMoney(mOrderListBean.getOrder_receivable()));//实收

                // Discount is the computed total minus the amount received; 18 − 15 = 3.
                String youhui = Global.getDoubleMoney(CalculateUtil.sub(yingshou, mOrderListBean.getOrder_receivable()));//总共优惠
                //具体判断优惠了多少钱
                if (!youhui.equals("0.00") && mOrderListBean.getReturn_type() != 3) {
                    binding.rllYouhui.setVisibility(View.VISIBLE);
                    String content = "";
                    if (mOrderListBean.getSv_coupon_amount() > 0) {
                        content = "(含代金券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_amount()) + "元)";
                    }
                    // When both coupon kinds are positive, this note replaces the voucher note, so
                    // only the discount coupon is mentioned.
                    if (mOrderListBean.getSv_coupon_discount() > 0) {
                        content = "(含折扣券" + Global.getDoubleMoney(mOrderListBean.getSv_coupon_discount()) + "折)";
                    }
                    binding.tvYouhui.setText(content + youhui);
                } else {
                    binding.rllYouhui.setVisibility(View.GONE);
                }


                String zhaoling = Global.getDoubleMoney(mOrderListBean.getSv_give_change());
                //找零为零时不显示
                if (zhaoling.equals("0.00")) {
                    binding.rllZhaoling.setVisibility(View.GONE);
                } else {
                    binding.rllZhaoling.setVisibility(View.VISIBLE);
                    binding.tvZhaoling.setText(zhaoling);//找零
                }
            }

        } else if (268 == tag) {
            LinkBean linkBean = (LinkBean) msg.obj;
            LinkBean.DataBean dataBean = linkBean.getData();
            if (dataBean != null) {
                // The share amount is the stored order's order_receivable_bak, the same value
                // shown as receivable.
                WeChatShareUtils.wechatShareWebpage(dataBean.getShare_link(), mOrderListBean.getOrder_receivable_bak());
            }
        }
    }

    @Override
    public void onHttpError(int tag, String message, String type) {
        super.onHttpError(tag, message, type);
        dismissLoading();
        // Share-link failures get a fixed retry message; every other failure shows the server's
        // message.
        if (268 == tag) {
            ToastUtils.show(getString(R.string.share_exceptions_try_again));
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void onReturnClick(View view, int position) {

    }

    @Override
    public void onExchangeClick(View view, int position) {

    }
}
