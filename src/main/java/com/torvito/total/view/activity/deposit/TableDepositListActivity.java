/*
 * Builds a list of goods to store (deposit) for a member or a walk-in customer, edits each row,
 * and submits the list to the server. Rows live in the local LitePal DepositDB table and are
 * mirrored in depositDBList, which backs the RecyclerView adapter. The list is filled from the
 * product picker activity, the order-list dialog or an order-number lookup. Row edits are saved
 * straight back to the table. The submit button copies every row into a DepositModelBody for the
 * presenter, and onHttpSuccess handles method 325 (submit) and 323 (lookup). The table is wiped
 * when the screen is destroyed, and also after a successful submit when printing is off.
 */
package com.torvito.total.view.activity.deposit;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityTableDepositListBinding;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.entity.DepositBody;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.DepositProductList;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemDepositListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.BubbleDialogUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.deposit.adapter.DepositProductSelectListAdapter;
import com.torvito.total.view.activity.deposit.dialog.OrderListDialog;
import com.torvito.total.view.activity.deposit.print.DepositPrint;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class TableDepositListActivity extends BaseLandActivity {

    private ActivityTableDepositListBinding binding;
    private MemberBean2.DataBean.DatasBean memberBean;
    /**
     * Scan-mode flag checked on the IME_NULL (scanner/Enter) path; it always takes the value
     * returned by Global.getFocus or UIUtils.getFocus.
     */
    private boolean IsScan = true;
    /**
     * Request code for TableDepositProduct; onActivityResult reloads the table only for this code.
     */
    private static final int PRODUCT_MSG = 2;
    private DepositProductSelectListAdapter adapter;
    /**
     * Shared with the adapter and indexed by adapter position in every row callback, so this field
     * and the adapter's list must refer to the same rows.
     */
    private List<DepositDB> depositDBList = new ArrayList<>();
    private MainPresenter presenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_table_deposit_list);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.rvBillList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new DepositProductSelectListAdapter(depositDBList);
        binding.rvBillList.setAdapter(adapter);

        // 创建默认的ItemAnimator
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // 设置动画执行周期
        animator.setRemoveDuration(500);

        // 为RecyclerView对象设置动画
        binding.rvBillList.setItemAnimator(animator);

        // Each callback captures the position at click time and reads the row from depositDBList,
        // so the list must not change between the click and the dialog result.
        adapter.setOnItemClickListener(new OnItemDepositListener() {
            @Override
            public void onDepositAmountsClick(View view, int position) {

                InputNumTableDialog numTableDialog = new InputNumTableDialog(TableDepositListActivity.this);
                numTableDialog.showIntDialog();
                numTableDialog.setNumClickListener(inputNum -> {
                    // Saves the entered deposit quantity on the row and writes it to the table, so
                    // a later reload from LitePal keeps the edit.
                    DepositDB attr_value = depositDBList.get(position);
                    attr_value.setDeposit_num(inputNum);
                    attr_value.save();
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onValidityDateClick(View view, int position) {
                DepositDB attr_value = depositDBList.get(position);
                selectDate(attr_value);
            }

            @Override
            public void onRemarkClick(View view, int position) {
                DepositDB attr_value = depositDBList.get(position);
                new MaterialDialog.Builder(mContext)
                        .title("商品寄存备注")
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .inputRangeRes(1, 100, R.color.colorPrimary) //限制最大输入值和颜色
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .positiveText("确定")
                        .negativeText("取消")
                        .input("说点什么", attr_value.getSv_remark(), (dialog, input) -> {
                            // A null input is stored as an empty remark rather than null; the
                            // dialog allows 1 to 100 characters.
                            attr_value.setSv_remark(input != null ? input.toString() : "");
                            attr_value.save();
                            adapter.notifyDataSetChanged();
                            ToastUtils.show("备注成功！");
                        }).show();
            }

            @Override
            public void onDeleteClick(View view, int position) {
                DepositDB attr_value = depositDBList.get(position);
                ShowMessageDialog dialog = new ShowMessageDialog(TableDepositListActivity.this);
                dialog.show("是否删除该商品吗？", "删除", true);
                dialog.setOkListener(v -> {
                    // Deletes the row from the table by its LitePal id first, so a later findAll
                    // reload does not bring it back.
                    LitePal.deleteAll(DepositDB.class, "id=?", String.valueOf(attr_value.getId()));
                    depositDBList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Only rows after the removed one shift position, so they are rebound.
                    // Example: 5 rows, delete position 1, size becomes 4, so rows 1 to 3 are
                    // refreshed; deleting the last row needs no range update.
                    if (position != depositDBList.size()) {
                        adapter.notifyItemRangeChanged(position, depositDBList.size() - position);
                    }

                });
            }
        });

    }

    @Override
    protected void initData() {
        presenter = new MainPresenter(this);
        try {
            // Reads the optional member passed by the caller; a missing extra leaves memberBean
            // null and switches the screen to walk-in mode. A wrong extra type throws, which the
            // catch only logs.
            memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("memberBean");
            if (memberBean != null) {
                binding.tvName.setText(memberBean.getSv_mr_name());
                // Shows the full mobile only with the MobilePhoneShow permission; otherwise
                // Global.getFormPhone supplies the displayed form.
                if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                    binding.tvPhone.setText(memberBean.getSv_mr_mobile());
                } else {
                    binding.tvPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                }

                // With a member the name and phone fields are read-only, because submit takes
                // these values from memberBean, not from the fields.
                binding.tvName.setEnabled(false);
                binding.tvPhone.setEnabled(false);

                binding.llyOrderNumber.setVisibility(View.VISIBLE);
            } else {
                binding.tvName.setEnabled(true);
                binding.tvPhone.setEnabled(true);

                // The order-number row is shown only when a member is set.
                binding.llyOrderNumber.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvSelectProduct.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Passes the current member, possibly null, to the product picker; its result is read
            // back from the DepositDB table in onActivityResult.
            intent.putExtra("memberBean", memberBean);
            intent.setClass(TableDepositListActivity.this, TableDepositProduct.class);
            startActivityForResult(intent, PRODUCT_MSG);
        });

        binding.tvOk.setOnClickListener(view -> {
            DepositModelBody depositModelBody = new DepositModelBody();
            // A member submit uses the member's id, name and mobile. A walk-in submit needs a
            // phone, but the name may be empty.
            if (memberBean != null) {
                depositModelBody.setMember_id(memberBean.getMember_id());
                depositModelBody.setMr_name(memberBean.getSv_mr_name());
                depositModelBody.setMr_mobile(memberBean.getSv_mr_mobile());
            } else {
                String name = binding.tvName.getText().toString();
                String phone = binding.tvPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入客户电话");
                    return;
                }
                depositModelBody.setMr_name(name);
                depositModelBody.setMr_mobile(phone);
            }
            // The loading indicator starts only after validation, so the early return on a missing
            // phone leaves no spinner to dismiss.
            showLoading();

            depositModelBody.setDepositstate(1);
            List<DepositModelBody.depositModelBean> depositModel = new ArrayList<>();
            // Copies every field of each row into the request bean one to one; an empty list is
            // still sent, with no items.
            for (DepositDB depositDB : depositDBList) {
                DepositModelBody.depositModelBean bean = new DepositModelBody.depositModelBean();
                bean.setSerialnum(depositDB.getSerialnum());
                bean.setDeposit_id(depositDB.getDeposit_id());
                bean.setDeposit_detail_id(depositDB.getDeposit_detail_id());
                bean.setDeposit_order_id(depositDB.getDeposit_order_id());
                bean.setOrder_id(depositDB.getOrder_id());
                bean.setOrder_product_id(depositDB.getOrder_product_id());
                bean.setSv_order_list_id(depositDB.getSv_order_list_id());
                bean.setProduct_id(depositDB.getProduct_id());
                bean.setSv_p_name(depositDB.getSv_p_name());
                bean.setSv_p_barcode(depositDB.getSv_p_barcode());
                bean.setSv_p_specs(depositDB.getSv_p_specs());
                bean.setSv_p_unit(depositDB.getSv_p_unit());
                bean.setProductcategory_id(depositDB.getProductcategory_id());
                bean.setSv_pc_name(depositDB.getSv_pc_name());
                bean.setSv_pricing_method(depositDB.getSv_pricing_method());
                bean.setProduct_num(depositDB.getProduct_num());
                bean.setProduct_unitprice(depositDB.getProduct_unitprice());
                bean.setProduct_total(depositDB.getProduct_total());
                bean.setMember_id(depositDB.getMember_id());
                bean.setSv_mr_name(depositDB.getSv_mr_name());
                bean.setSv_mr_cardno(depositDB.getSv_mr_cardno());
                bean.setSv_mr_mobile(depositDB.getSv_mr_mobile());
                bean.setSv_p_storage(depositDB.getSv_p_storage());
                bean.setDeposit_num(depositDB.getDeposit_num());
                bean.setDeposit_amounts(depositDB.getDeposit_amounts());
                bean.setDeposit_surplus_amounts(depositDB.getDeposit_surplus_amounts());
                bean.setTake_thing_amounts(depositDB.getTake_thing_amounts());
                bean.setDeposit_validity_date(depositDB.getDeposit_validity_date());
                bean.setDeposit_over_date(depositDB.getDeposit_over_date());
                bean.setValidity_date(depositDB.getValidity_date());
                bean.setSv_remark(depositDB.getSv_remark());
                bean.setUser_id(depositDB.getUser_id());
                bean.setUser_name(depositDB.getUser_name());
                bean.setDeposit_state(depositDB.getDeposit_state());
                bean.setSv_created_by(depositDB.getSv_created_by());
                bean.setSv_creation_date(depositDB.getSv_creation_date());
                bean.setSv_created_name(depositDB.getSv_created_name());
                bean.setDeposit_detail_state(depositDB.getDeposit_detail_state());
                bean.setDeposit_d_state_name(depositDB.getDeposit_d_state_name());
                depositModel.add(bean);
            }
            depositModelBody.setDepositModel(depositModel);
            // The reply comes back through onHttpSuccess or onHttpError, and both dismiss the
            // loading indicator.
            presenter.AddOrUpdateDepositInfo(Login.getInstance().getValues().getAccess_token(), depositModelBody);
        });

        binding.tvTip.setOnClickListener(view -> {
            BubbleDialogUtil.show(this, binding.tvTip, "寄存商品时间限制在三天内");
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable str) {
                // The button label is the only state telling the click handler below what to do:
                // empty text gives "选择" (open the order list), any text gives "确定" (look up that
                // order number). The label strings here and in the click handler must match.
                if (TextUtils.isEmpty(str)) {
                    binding.tvSelectOrder.setText("选择");
                } else {
                    binding.tvSelectOrder.setText("确定");
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A scanner or hardware Enter arrives as IME_NULL. An empty field only resets focus;
            // otherwise the text is cleared before the lookup, so the next scan starts fresh.
            if (actionId == EditorInfo.IME_NULL && IsScan) { //IME_NULL: 扫码枪或外接键盘的回车
                String orderId = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(orderId)) {
                    IsScan = Global.getFocus(true, binding.editSearch);
                } else {
                    binding.editSearch.setText("");
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    getOrderInfo(orderId);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String name = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {

                    getOrderInfo(name);
                    return true;
                }
            } else {
                // Any other editor action just restores focus and scan mode.
                IsScan = Global.getFocus(true, binding.editSearch);
            }

            return true;
        });

        binding.tvSelectOrder.setOnClickListener(v -> {
            if (binding.tvSelectOrder.getText().toString().equals("选择")) {

                // Opens the order list for the current member; confirming reloads the whole
                // DepositDB table, which the dialog is expected to have filled.
                OrderListDialog orderListDialog = new OrderListDialog(this);
                orderListDialog.show(memberBean);
                orderListDialog.setOkDialogListener(v1 -> {

                    // Replaces the list field with a fresh query result and hands it to the
                    // adapter through setmList, so the field and the adapter stay on the same
                    // list.
                    depositDBList = LitePal.findAll(DepositDB.class);

                    if (depositDBList != null && depositDBList.size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                    } else {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                    }
                    adapter.setmList(depositDBList);
                });
            } else {
                //确定按钮事件
                String orderNum = binding.editSearch.getText().toString();
                // Looks up the number typed in the search field when the label reads "确定".
                getOrderInfo(orderNum);
                Global.hideSoftInputFromWindow(v);
            }

        });

        binding.tvCancel.setOnClickListener(view -> {
            // Closing the screen also triggers onDestroy, which empties the DepositDB table.
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PRODUCT_MSG:
                // Reloads regardless of resultCode, so a cancelled picker still refreshes from
                // whatever the table holds; the returned Intent is not read.
                depositDBList = LitePal.findAll(DepositDB.class);

                if (depositDBList != null && depositDBList.size() > 0) {
                    binding.ivNoData.setVisibility(View.GONE);
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                }
                adapter.setmList(depositDBList);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume puts focus back on the search field and sets a text input type on it, so
        // scanning works again after returning from another screen.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The table serves as scratch storage for this screen only, so it is emptied every time
        // the screen is destroyed and the next visit starts with no rows.
        LitePal.deleteAll(DepositDB.class);
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Submit succeeded: the receipt is printed before the rows are cleared, and the cleared
        // list plus notifyDataSetChanged empties the view.
        if (method == 325) {
            ToastUtils.show("寄存成功！");
            PostPrint();
            if (depositDBList != null && depositDBList.size() > 0) {
                depositDBList.clear();
                binding.ivNoData.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else if (method == 323) {
            // Lookup result: the old rows are always dropped first, so a failed or empty lookup
            // leaves an empty list with the no-data image and, on failure, the server message.
            DepositProductList depositProductList = (DepositProductList) msg.obj;
            depositDBList.clear();
            if (depositProductList.getData().isSuccess()) {
                if (depositProductList.getData().getDataList() != null && depositProductList.getData().getDataList().size() > 0) {
                    depositDBList.addAll(depositProductList.getData().getDataList());
                }
            } else {
                ToastUtils.show(depositProductList.getData().getMsg());
            }
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() > 0) {
                binding.ivNoData.setVisibility(View.GONE);
            } else {
                binding.ivNoData.setVisibility(View.VISIBLE);
            }
        }
        // Runs for every method code, so the spinner started on submit is always dismissed here.
        dismissLoading();
    }

    @Override
    public void onHttpError(int method, String code, String msg) {
        super.onHttpError(method, code, msg);
        ToastUtils.show(msg);
        dismissLoading();
    }


    /**
     * Shows a DatePicker whose minimum is the current time, so past days cannot be chosen. The
     * picked day is written to all three date fields of the row and saved.
     */
    private void selectDate(DepositDB depositDB) {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setMinDate(System.currentTimeMillis());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置确定按钮
        builder.setPositiveButton(R.string.card_input_dialog_confirm, (dialogInterface, i) -> {
            //获取点击的日期并保存
            String date = String.format("%4d-%02d-%02dT00:00:00", datePicker.getYear(),
                    datePicker.getMonth() + 1, datePicker.getDayOfMonth()).replace(" ", "");
            depositDB.setDeposit_validity_date(date);
            depositDB.setDeposit_over_date(date);
            depositDB.setValidity_date(date);
            depositDB.save();
            adapter.notifyDataSetChanged();
        });
        //设置取消按钮
        builder.setNegativeButton(R.string.card_input_dialog_cancel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        //设置自定义view将DatePicker放进来
        builder.setView(datePicker);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void getOrderInfo(String orderNum) {
        DepositBody body = new DepositBody();
        // Reads the member id and mobile from memberBean without a null check, so a lookup needs a
        // member set.
        body.setMember_id(memberBean.getMember_id());
        body.setMr_mobile(memberBean.getSv_mr_mobile());
        body.setOrder_id(orderNum);
        presenter.GetDepositInfo(Login.getInstance().getValues().getAccess_token(), body);
    }

    /**
     * With the print checkbox on, sends a deposit receipt to DepositPrint. With it off, nothing
     * prints and the DepositDB table is emptied instead.
     */
    private void PostPrint() {
        if (binding.checkbox.isChecked()) {
            PrintInfoBean printInfoBean = new PrintInfoBean();
            // Stamps the receipt with the current time from DateUtil.getDateTime.
            printInfoBean.setOrderTime(DateUtil.getDateTime());
            // A member with no name is printed as a walk-in customer with the phone from the form.
            // When the phone permission is missing, the member's mobile and card number are
            // replaced by their formatted versions on a copy of memberBean, before printing.
            if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
                MemberBean2.DataBean.DatasBean printMember = memberBean;
                if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                    // The JSON round trip gives a separate object, so the masked values never
                    // reach memberBean, which later submits and lookups still read.
                    printMember = JSON.parseObject(JSON.toJSONString(memberBean), MemberBean2.DataBean.DatasBean.class);
                    printMember.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                    printMember.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
                }
                printInfoBean.setMemberBean(printMember);
            } else {
                printInfoBean.setDepositName("散客");
                // The walk-in phone comes from the form field as typed, not masked.
                printInfoBean.setDepositPhone(binding.tvPhone.getText().toString());
            }

            // Labels the receipt as a deposit slip ("寄存小票") before it is passed to DepositPrint.
            printInfoBean.setPrintType("寄存小票");

            DepositPrint.DepositSettlePrint(printInfoBean);

        } else {
            LitePal.deleteAll(DepositDB.class);
        }
    }
}
