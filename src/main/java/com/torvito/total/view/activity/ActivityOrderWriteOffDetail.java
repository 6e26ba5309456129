/*
 * Looks up an order by its verification code, shows its items and totals, and lets the user write
 * the order off, then prints a write-off receipt. A code arrives from the launching intent's
 * "result" extra, from the scan screen's result, or from the search field, and each path calls
 * GetVerifyOrderByCode. The presenter answers through onHttpSuccess with a request id: 185 fills
 * the screen, 404 supplies the member, 186 confirms the write-off, 31 returns the sales list and
 * 195 returns beauty print data. verifyCode, memberBean and the "liushui" entry in hashMap carry
 * the looked-up order from the lookup response to the write-off and printing steps.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.constant.Print;
import com.torvito.total.databinding.ActivityOrderWriteOffDetailBinding;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.OrderWriteOff;
import com.torvito.total.model.entity.OrderWriteOffDetail;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.SalesLogPrint;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.KeyboardHelper;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.OrderWriteOffDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * initData and initViewListener both use binding, so they depend on initView having run first.
 */
public class ActivityOrderWriteOffDetail extends BaseActivity {
    private ActivityOrderWriteOffDetailBinding binding;
    /**
     * Items of the looked-up order, filled in place with clear and addAll and followed by
     * notifyDataSetChanged, rather than being reassigned.
     */
    private List<OrderWriteOffDetail> mList = new ArrayList<>();
    private GoodsPresenter presenter;
    private OrderWriteOffDetailAdapter adapter;
    /**
     * Holds whatever UIUtils.getFocus last returned; it gates the scanner branch of the
     * editor-action listener, which only fires for actionId 0 while this is true.
     */
    private boolean IsScan = true;
    /**
     * Code of the last order found by a lookup, cleared after a successful write-off; the confirm
     * dialog refuses to write off while it is empty.
     */
    private String verifyCode;

    /**
     * Query parameters for GetIntelligentSalesListV2; "liushui" is added by each successful lookup
     * and removed when response 31 arrives.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Member printed on the receipt; it is reset on each lookup and replaced only by a 404
     * response that carries a member_id.
     */
    private MemberBean2.DataBean.DatasBean memberBean = new MemberBean2.DataBean.DatasBean();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_write_off_detail);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("核销码查询");
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OrderWriteOffDetailAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Starts with IsScan taken from the field's focus state, so a scanner finishing input on a
        // fresh screen goes down the scanner branch.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.editSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    @Override
    protected void initData() {
        presenter = new GoodsPresenter(this);
        // With a code already supplied the lookup starts at once; without one the keyboard opens
        // and the order section and write-off button stay hidden until a lookup succeeds.
        String result = getIntent().getStringExtra("result");
        if (TextUtils.isEmpty(result)) {
            KeyboardHelper.getInstance().openKeyBoard(binding.editSearch);
            binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            binding.orderDetail.setVisibility(View.GONE);
            binding.btnWriteOff.setVisibility(View.GONE);
        } else {
            KeyboardHelper.getInstance().hideKeyBoard(binding.editSearch);
            showLoading();
            binding.editSearch.setText(result);
            presenter.GetVerifyOrderByCode(Login.getInstance().getValues().getAccess_token(), result);
        }

        // Filled once here; "page" stores the value mOffset has at this moment, so later changes
        // to mOffset do not reach this map.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", -1);
        hashMap.put("day", 1);
        hashMap.put("page", mOffset);
        hashMap.put("pagesize", 20);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("isAntiSettlement", false);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Request code 16 is matched in onActivityResult to pick up the scanned code.
        binding.imgScan.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityOrderWriteOffDetail.this, ActivityScanerCode.class);
            startActivityForResult(intent, 16);
            Global.hideSoftInputFromWindow(v);
        });

        // The watcher below only shows this button when the field has text, but the empty check
        // still guards a click on an empty field.
        binding.tvSearch.setOnClickListener(v -> {
            String code = binding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(code)) {
                Global.hideSoftInputFromWindow(v);
                showLoading();
                presenter.GetVerifyOrderByCode(Login.getInstance().getValues().getAccess_token(), code);
            } else {
                ToastUtils.show("请输入核销码！");
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button and the scan icon swap places, so exactly one of them is
                // visible for any field content.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // actionId 0 comes from a scanner finishing its input
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                // The scanner branch clears the field before the lookup, while the search/done
                // branch leaves the code in place until response 185 clears it; every branch
                // returns true, so the action is always consumed.
                String code = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    showLoading();
                    presenter.GetVerifyOrderByCode(Login.getInstance().getValues().getAccess_token(), code);
                    // The focus state is read again after the request, so the next scanner action
                    // is only handled if getFocus reports true again.
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    ToastUtils.show("请输入核销码！");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                String code = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    showLoading();
                    presenter.GetVerifyOrderByCode(Login.getInstance().getValues().getAccess_token(), code);
                } else {
                    ToastUtils.show("请输入核销码！");
                }
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });

        // The write-off uses verifyCode from the last successful lookup, not the text now in the
        // field, so editing the field after a lookup does not change which order is written off.
        binding.btnWriteOff.setOnClickListener(v -> {
            ShowMessageDialog showWriteOffDialog = new ShowMessageDialog(ActivityOrderWriteOffDetail.this);
            showWriteOffDialog.show("确定核销该订单吗？", "立即核销", true);
            showWriteOffDialog.setOkListener(v1 -> {
                if (!TextUtils.isEmpty(verifyCode)) {
                    showLoading();
                    presenter.VerifyOrderByCode(Login.getInstance().getValues().getAccess_token(), verifyCode);
                } else {
                    ToastUtils.show("没有找到该订单核销码!");
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the scan screen is handled; a cancelled scan leaves the
        // screen unchanged, and an empty result just reopens the keyboard.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("result");
                if (TextUtils.isEmpty(result)) {
                    KeyboardHelper.getInstance().openKeyBoard(binding.editSearch);
                } else {
                    showLoading();
                    binding.editSearch.setText(result);
                    presenter.GetVerifyOrderByCode(Login.getInstance().getValues().getAccess_token(), result);
                }

            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // 185: order looked up by verify code
        if (what == 185) {
            OrderWriteOff orderWriteOff = (OrderWriteOff) msg.obj;
            if (orderWriteOff.getValues() != null) {
                // The items come as a JSON array string; an empty string, or an array that parses
                // to no elements such as "[]", shows a toast and leaves the previous order's
                // display as it was.
                String order_product_json_str = orderWriteOff.getValues().getOrder_product_json_str();
                if (!TextUtils.isEmpty(order_product_json_str)) {
                    List<OrderWriteOffDetail> list = JSONArray.parseArray(order_product_json_str, OrderWriteOffDetail.class);
                    if (list != null && list.size() > 0) {
                        if (mList != null) {
                            mList.clear();
                            mList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }

                        OrderWriteOff.ValuesBean orderBean = orderWriteOff.getValues();
                        binding.tvYingshou.setText(Global.getDoubleMoney(orderBean.getSv_order_actual_money()));
                        binding.tvShouhuoren.setText(StringUtil.getNotNullString(orderBean.getSv_receipt_name()));
                        binding.tvDianhua.setText(StringUtil.getNotNullString(orderBean.getSv_receipt_phone()));
                        binding.tvDanhao.setText(orderBean.getWt_nober());
                        // Keeps the order number so the sales-list query sent after a write-off
                        // targets this order.
                        hashMap.put("liushui", orderBean.getWt_nober());
                        binding.tvXiaoshoushijian.setText(orderBean.getWt_datetime());
                        if (TextUtils.isEmpty(orderBean.getSv_remark())) {
                            binding.rllBeizhu.setVisibility(View.GONE);
                        } else {
                            binding.rllBeizhu.setVisibility(View.VISIBLE);
                            binding.tvBeizhu.setText(orderBean.getSv_remark());
                        }
                        verifyCode = orderBean.getVerifycode();
                        binding.tvVerifyCode.setText(verifyCode);
                        binding.editSearch.setText("");
                        // Status -1 only shows a toast and leaves the order section and button as
                        // they were, status 1 shows them with the button disabled, and any other
                        // value enables the write-off button.
                        if (orderWriteOff.getValues().getVerifystatus() == -1) {
                            ToastUtils.show("订单不存在");
                        } else if (orderWriteOff.getValues().getVerifystatus() == 1) {
                            ToastUtils.show("订单已核销");
                            binding.orderDetail.setVisibility(View.VISIBLE);
                            binding.btnWriteOff.setVisibility(View.VISIBLE);
                            binding.btnWriteOff.setEnabled(false);
                            binding.btnWriteOff.setText("已核销");
                            binding.btnWriteOff.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
                        } else {
                            binding.orderDetail.setVisibility(View.VISIBLE);
                            binding.btnWriteOff.setVisibility(View.VISIBLE);
                            binding.btnWriteOff.setEnabled(true);
                            binding.btnWriteOff.setText("立刻核销");
                            binding.btnWriteOff.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
                        }

                        // Resets the member before the new lookup so a previous order's member
                        // cannot end up on this order's receipt.
                        memberBean = new MemberBean2.DataBean.DatasBean();
                        if (!TextUtils.isEmpty(orderBean.getMember_id())) {
                            // The member lookup returns as 404 and only replaces memberBean when
                            // the result has a member_id. An order without a member, or a failed
                            // lookup, leaves memberBean empty for the receipt.
                            presenter.getMemberDetail(orderBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                        }
                    } else {
                        ToastUtils.show("没有订单明细！");
                    }
                } else {
                    ToastUtils.show("没有订单明细！");
                }
            } else {
                ToastUtils.show("没有找到该核销码订单！");
            }

        } else if (what == 404) {
            MemberDetailBean memberDetailBean = (MemberDetailBean) msg.obj;
            MemberBean2.DataBean.DatasBean member = memberDetailBean.getData();
            // A response without a member_id keeps the empty bean set during the order lookup.
            if (member != null && !TextUtils.isEmpty(member.getMember_id())) {
                memberBean = member;
            }
        } else if (what == 186) {
            // order written off
            KeyboardHelper.getInstance().openKeyBoard(binding.editSearch);
            // Clears the order from the screen and empties verifyCode, but "liushui" stays in
            // hashMap so the following sales-list query can find the written-off order.
            binding.orderDetail.setVisibility(View.GONE);
            binding.btnWriteOff.setVisibility(View.GONE);
            verifyCode = "";

            if (mList != null) {
                mList.clear();
            }
            adapter.notifyDataSetChanged();
            binding.tvYingshou.setText("");
            binding.tvShouhuoren.setText("");
            binding.tvDianhua.setText("");
            binding.tvDanhao.setText("");
            binding.tvXiaoshoushijian.setText("");
            binding.editSearch.setText("");
            binding.tvBeizhu.setText("");
            binding.tvVerifyCode.setText("");

            ToastUtils.show("订单核销成功！");
            // 按流水号查询该订单，用于打印核销小票
            presenter.GetIntelligentSalesListV2(hashMap);

        } else if (what == 31) {
            // Removing the order number means a later sales-list response cannot reuse it unless a
            // new lookup stores another.
            hashMap.remove("liushui");
            ExpenseBean expenseBean = (ExpenseBean) msg.obj;
            List<ExpenseBean.ValuesBean.OrderListBean> dataList = expenseBean.getValues().getOrderList();
            // Only the first order in the returned list is printed; an empty list prints nothing
            // and gives no message.
            if (dataList != null && dataList.size() > 0) {
                // A user type name containing 美业 fetches print data first and prints on response
                // 195; any other type prints at once from the list entry.
                if (Login.getInstance().getUserInfo().getSv_uit_name().contains("美业")) {
                    //走美业的补打逻辑
                    presenter.SalesLogPrint(Login.getInstance().getValues().getAccess_token(), dataList.get(0).getOrder_id());
                } else {
                    BudaPrint(dataList.get(0));
                }
            }
        } else if (what == 195) {
            // A non-null response is passed straight to BeautyBuDaPrint; only a null object shows
            // the "no reprint data" toast.
            SalesLogPrint salesLogPrint = (SalesLogPrint) msg.obj;
            if (salesLogPrint != null) {
                BeautyBuDaPrint(salesLogPrint.getValues().getPrdata());
            } else {
                ToastUtils.show("没有补打信息~");
            }
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String code, String message) {
        super.onHttpError(what, code, message);
        // Code and message are joined with no separator, so code "500" and message "error" show as
        // "500error".
        ToastUtils.show(code + message);
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard that initData or the write-off response may have opened, so it does
        // not stay up after the screen closes.
        KeyboardHelper.getInstance().hideKeyBoard(binding.editSearch);
    }

    /**
     * 补打核销小票
     */
    private void BudaPrint(ExpenseBean.ValuesBean.OrderListBean order_detail) {
        // Builds the receipt data from one sales-list entry and hands it to a printer routine
        // chosen by the user's type name.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // The member is attached only when it has a name; without the MobilePhoneShow authority
        // the phone and card number are masked, and the masked values are written back into
        // memberBean itself.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        // The daily serial number is printed only when ConstantKT.EveryDaySerialNumber is on;
        // otherwise an empty string is set.
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(order_detail.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOperatorName(order_detail.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(order_detail.getOrder_running_id());
        printInfoBean.setOrder_payment(order_detail.getOrder_payment());
        printInfoBean.setOrder_money(order_detail.getOrder_money());
        printInfoBean.setOrder_payment2(order_detail.getOrder_payment2());
        printInfoBean.setOrder_money2(order_detail.getOrder_money2());
        printInfoBean.setSv_give_change(order_detail.getSv_give_change());
        printInfoBean.setPrintType("核销小票");
        printInfoBean.setOrderTime(order_detail.getOrder_datetime());
        printInfoBean.setRemark(order_detail.getSv_remarks());
        printInfoBean.setContext(this);
        // A user type name containing 服装鞋帽 uses the fz print routine; any other name uses the
        // retail routine.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            Print.fzBudaPrint(printInfoBean, order_detail);
        } else {
            Print.retailBudaPrint(printInfoBean, order_detail);
        }
    }

    /**
     * 美容补打
     */
    private void BeautyBuDaPrint(SalesLogPrint.ValuesBean.PrdataBean prdataBean) {
        // Fills the same receipt fields as BudaPrint, but from the print data of response 195, and
        // always prints through BeautyPrint, applying the same member masking rules.
        PrintInfoBean printInfoBean = new PrintInfoBean();
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                memberBean.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                memberBean.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(memberBean);
        }
        if (ConstantKT.EveryDaySerialNumber) {
            printInfoBean.setEveryday_serialnumber(prdataBean.getOrder_serial_number());
        } else {
            printInfoBean.setEveryday_serialnumber("");
        }
        printInfoBean.setOperatorName(prdataBean.getSsv_commissionemployesname());
        printInfoBean.setOrderNumber(prdataBean.getOrder_running_id());
        printInfoBean.setOrder_payment(prdataBean.getOrder_payment());
        printInfoBean.setOrder_money(prdataBean.getOrder_money());
        printInfoBean.setOrder_payment2(prdataBean.getOrder_payment2());
        printInfoBean.setOrder_money2(prdataBean.getOrder_money2());
        printInfoBean.setSv_give_change(prdataBean.getSv_give_change());
        printInfoBean.setPrintType("核销小票");
        printInfoBean.setOrderTime(prdataBean.getOrder_datetime());
        printInfoBean.setRemark(prdataBean.getSv_remarks());
        printInfoBean.setContext(this);
        BeautyPrint.BeautyBuDaPrint(printInfoBean, prdataBean);
    }
}
