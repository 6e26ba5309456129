/*
 * Shows the details of one member expense order that arrives as the "order_detail" intent extra.
 * initData totals the product lines into a receivable amount, fills the header fields and lists
 * the products through MemberExpenseDetailAdapter, with this activity as its row click listener.
 * Both return paths, the whole-order dialog and singleReturnClick for one product, check the
 * ReturnPolicy permission, build a ReturnBody and send it through presenter.returensales. A
 * success with code 37 returns is_return=true to the caller and closes the screen. The print
 * button copies order fields into a PrintInfoBean for Print.fzBudaPrint.
 */
package com.torvito.total.view.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Print;
import com.torvito.total.databinding.ActivityMemberExpenseDetailBinding;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.OrderRecordPresenter;
import com.torvito.total.print.lakalaposprint.LakalaPrintUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.xiaodezi.view.adapter.MemberExpenseDetailAdapter;

import java.util.List;

public class ActivityMemberExpenseDetail extends BaseBlueActivity implements MemberExpenseDetailAdapter.OnDetailClickListener {

    /**
     * Created in initView; initData and every listener read views through it, so they depend on
     * initView having run first.
     */
    private ActivityMemberExpenseDetailBinding binding;
    /**
     * Created in initData and shared by the whole-order and single-product return requests.
     */
    private OrderRecordPresenter presenter;
    /**
     * Read from the intent in initData; when it is absent, initData stops before any field, list
     * or print-return row is filled.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    /**
     * Product lines of the order, used both for the receivable total and as the adapter's backing
     * list.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_expense_detail);
        binding.head.setTitle(Global.getResourceString(R.string.cost_detail));
        binding.head.txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //显示左上方的返回箭头
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
    }

    @Override
    protected void initData() {
        presenter = new OrderRecordPresenter(this);
        String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
        // When the user's unit type name contains 餐饮 (catering), the whole-order return button is
        // hidden; every other unit type shows it.
        if (sv_uit_name.contains("餐饮")) {
            binding.tvAllReturn.setVisibility(View.GONE);
        } else {
            binding.tvAllReturn.setVisibility(View.VISIBLE);
        }

        if (LakalaPrintUtils.getInstance().isLakalaPosPrint() && MySharedPreferences.getData("sm_print_switch", true)) {
            LakalaPrintUtils.getInstance();
        }

        Intent intent = getIntent();
        orderListBean = (ExpenseBean.ValuesBean.OrderListBean) intent.getSerializableExtra("order_detail");
        if (orderListBean == null) return;
        // A zero numcount hides the print-return row.
        if (orderListBean.getNumcount() == 0) {
            binding.llPrintReturn.setVisibility(View.GONE);
        } else {
            binding.llPrintReturn.setVisibility(View.VISIBLE);
        }
        prlist = orderListBean.getPrlist();

        double returnCount = 0;
        double order_receivable = 0;
        // Sums quantity and price × quantity over every line. For example, lines of 2 × 5.00 and 1
        // × 3.00 give a receivable of 13.00; an empty list leaves both totals at 0.
        for (int i = 0; i < prlist.size(); i++) {
            ExpenseBean.ValuesBean.OrderListBean.PrlistBean product = prlist.get(i);
            returnCount = CalculateUtil.add(returnCount, product.getProduct_num());
            order_receivable = CalculateUtil.add(order_receivable, CalculateUtil.multiply(product.getProduct_price(), product.getProduct_num()));
        }

        //消费金额
        binding.tvExpenseMoney.setText(Global.getDoubleMoney(orderListBean.getOrder_receivable()));
        //应收金额
        binding.tvReceivable.setText(Global.getDoubleMoney(order_receivable));

        if (!TextUtils.isEmpty(orderListBean.getOrder_id())) {
            binding.tvOrderNumber.setText(orderListBean.getOrder_id());
        }

        // The discount is the computed receivable minus the receivable stored on the order, so
        // 13.00 − 10.00 shows 3.00. A zero or negative difference leaves the field as the layout
        // set it.
        double discountPrice = CalculateUtil.sub(order_receivable, orderListBean.getOrder_receivable()); //现金优惠应收-实收
        if (discountPrice > 0) {//有折扣才显示金额
            binding.tvYouhuiMoney.setText(Global.getDoubleMoney(discountPrice));
        }

        // The sale person row is hidden for every order, even though tvSalePerson is filled below.
        binding.rlSalePerson.setVisibility(View.GONE);

        // Only the first payment and its amount are shown when the second payment is empty or
        // contains the wait-settle text. Otherwise both are shown, e.g. "Cash(5.00) Card(8.00)".
        if (TextUtils.isEmpty(orderListBean.getOrder_payment2()) ||
                orderListBean.getOrder_payment2().contains(Global.getResourceString(R.string.wait_settle))) {
            binding.tvPayStyle.setText(orderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money()) + ")");
        } else {
            binding.tvPayStyle.setText(orderListBean.getOrder_payment() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money()) + ") " +
                    orderListBean.getOrder_payment2() + "(" + Global.getDoubleMoney(orderListBean.getOrder_money2()) + ")");
        }

        String dateTime = orderListBean.getOrder_datetime();
        binding.tvSaleDate.setText(dateTime);

        // With a member name the name is shown; without one, the sale form field reads "individual
        // client" instead.
        if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {
            binding.tvSalePerson.setText(orderListBean.getSv_mr_name());
        } else {
            binding.tvSaleForm.setText(Global.getResourceString(R.string.individual_client));
        }

        if (!TextUtils.isEmpty(orderListBean.getSv_remarks()))
            binding.tvSaleRemark.setText(orderListBean.getSv_remarks());

        //消费门店名称
        String consumeusername = orderListBean.getConsumeusername();
        binding.tvConsumerShops.setText(TextUtils.isEmpty(consumeusername) ? "" : consumeusername);
        //所属会员门店
        String memberuserName = orderListBean.getMemberuserName();
        binding.tvMemberShop.setText(TextUtils.isEmpty(memberuserName) ? "" : memberuserName);


        // Nested scrolling is disabled so the list scrolls with the surrounding layout rather than
        // on its own.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the unit type name and this activity as its listener, so a row's
        // return action ends up in singleReturnClick.
        MemberExpenseDetailAdapter productAdapter = new MemberExpenseDetailAdapter(this, prlist, sv_uit_name, this);
        binding.recyclerView.setAdapter(productAdapter);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvPrint.setOnClickListener(view -> bluetoothPrint());
        //整单退货
        binding.tvAllReturn.setOnClickListener(v -> {
            // The permission is checked before the confirmation dialog, so a user without it never
            // sees the dialog.
            if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
                ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
                return;
            }
            new MaterialDialog.Builder(mContext)
                    .content(Global.getResourceString(R.string.want_return_all))
                    .positiveText(Global.getResourceString(R.string.card_input_dialog_confirm))
                    .negativeText(Global.getResourceString(R.string.card_input_dialog_cancel))
                    .onPositive((dialog, which) -> {
                        // Return type 0 with the order's list id asks for the whole order; the
                        // single-product path sends type 1 plus a product id.
                        ReturnBody returnBody = new ReturnBody();
                        returnBody.setOrder_id(String.valueOf(orderListBean.getSv_order_list_id()));
                        returnBody.setReturn_type(0);
                        presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
                    })
                    .show();
        });

    }

    /**
     * Builds the reprint data from the order. Member data is attached only when the order has a
     * member name. Without the MobilePhoneShow member permission, the mobile and card number go
     * through Global's formatting helpers before printing.
     */
    private void bluetoothPrint() {
        PrintInfoBean printInfoBean = new PrintInfoBean();
        //会员信息处理
        MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();
        memberBean.setSv_mr_cardno(orderListBean.getSv_mr_cardno());
        memberBean.setSv_mr_name(orderListBean.getSv_mr_name());
        if (!TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {//会员隐藏电话号码
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        printInfoBean.setEveryday_serialnumber(orderListBean.getOrder_serial_number());
        printInfoBean.setOrderNumber(orderListBean.getOrder_id());
        printInfoBean.setOperatorName(orderListBean.getSsv_commissionemployesname());
        printInfoBean.setPayMethod(orderListBean.getOrder_payment());
        printInfoBean.setPrintType(Global.getResourceString(R.string.reprint_order));
        printInfoBean.setOrderTime(orderListBean.getOrder_datetime());
        printInfoBean.setRemark(orderListBean.getSv_remarks());
        printInfoBean.setContext(this);

        Print.fzBudaPrint(printInfoBean, orderListBean);
    }

    /**
     * Code 37 is the only response handled here. It reports success, returns is_return=true with
     * RESULT_OK so the calling screen can tell a return happened, then finishes.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 37:
                ToastUtils.show(Global.getResourceString(R.string.return_success));
                Intent intent = new Intent();
                intent.putExtra("is_return", true);
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }

    /**
     * The presenter is used here only for return requests, so any error is reported as a failed
     * return.
     */
    @Override
    public void onHttpError(int what, String errorCode, String msg) {
        super.onHttpError(what, errorCode, msg);
        ToastUtils.show(Global.getResourceString(R.string.return_fail));
        dismissLoading();
    }

    /**
     * 退货
     */
    @Override
    public void singleReturnClick(ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean, int returnCount) {
        // The same ReturnPolicy check as the whole-order button, done before the reason dialog
        // opens.
        if (!AuthorityUtils.getInstance().isAnalyticsAuthority("ReturnPolicy")) {
            ToastUtils.show(Global.getResourceString(R.string.no_return_permission));
            return;
        }
        //单品退货
        final CommonDialog dialog = new CommonDialog(ActivityMemberExpenseDetail.this, R.style.customDialog, R.layout.dialog_return_reason);
        dialog.show();
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_confirm_dialog = dialog.findViewById(R.id.tv_confirm_dialog);
        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
        EditText et_return_count = dialog.findViewById(R.id.et_return_count);//退货数量
        EditText et_return_remark = dialog.findViewById(R.id.et_return_remark);//退货备注
        RadioButton rb_reson1 = dialog.findViewById(R.id.rb_reson1);
        RadioButton rb_reson2 = dialog.findViewById(R.id.rb_reson2);
        RadioButton rb_reson3 = dialog.findViewById(R.id.rb_reson3);

        et_return_count.setSelection(1);
        tv_title.setText(Global.getResourceString(R.string.returned_goods_) + prlistBean.getProduct_name());

        // Tapping the count field clears it so a new quantity can be typed.
        et_return_count.setOnClickListener(v -> et_return_count.setText(""));

        iv_cancel.setOnClickListener(v -> dialog.dismiss());

        tv_confirm_dialog.setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_return_count.getText().toString())) {
                ToastUtils.show(Global.getResourceString(R.string.input_number));
                return;
            }
            // Input is parsed as a double; non-numeric text that is not empty asks for a number again.
            double returnNum;
            try {
                returnNum = Double.parseDouble(et_return_count.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.show(Global.getResourceString(R.string.input_number));
                return;
            }
            // The input is capped by the weight when the pricing method is 1, and by the product
            // count otherwise. The check is strict: with a count of 3, input 3 passes and 3.5 is
            // rejected.
            if (prlistBean.getSv_pricing_method() == 1) {
                //退货数量大于商品数量时不能退货
                //如果退货数量大于购买数量，退货失败
                if (prlistBean.getSv_p_weight() < Double.parseDouble(et_return_count.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.cannot_big_sale_count));
                    return;
                }
            } else {
                //退货数量大于商品数量时不能退货
                //如果退货数量大于购买数量，退货失败
                if (prlistBean.getProduct_num() < Double.parseDouble(et_return_count.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.cannot_big_sale_count));
                    return;
                }
            }
            // Type 1 marks a single-product return, sent with the line's order list id, product id
            // and validated quantity.
            ReturnBody returnBody = new ReturnBody();
            returnBody.setReturn_type(1);
            returnBody.setOrder_id(String.valueOf(prlistBean.getSv_order_list_id()));
            returnBody.setOrder_product_id(prlistBean.getId());
            returnBody.setReturn_num(returnNum);
            // A blank remark is sent as an empty string.
            returnBody.setReturn_remark(TextUtils.isEmpty(et_return_remark.getText()) ? "" : et_return_remark.getText().toString());
            // The cause is the text of the first checked of the first two reasons; when neither is
            // checked, the third reason's text is used.
            returnBody.setReturn_cause(rb_reson1.isChecked() ? rb_reson1.getText().toString() :
                            rb_reson2.isChecked() ? rb_reson2.getText().toString() :
                            rb_reson3.getText().toString());
            // The dialog closes before the request goes out; the outcome arrives later in
            // onHttpSuccess or onHttpError.
            dialog.dismiss();
            presenter.returensales(Login.getInstance().getValues().getAccess_token(), "", returnBody);
        });

    }
}
