/*
 * Shows a landscape form for creating a supplier, checks that four text fields are filled, builds
 * an AddSupplier from the form and sends it through SupplierPresenter. Two number fields are
 * filled only through an InputNumTableDialog and stored as formatted text, which the save handler
 * parses back into doubles. The binding from initView and the presenter from initData must exist
 * before any listener fires. The presenter answers through onHttpSuccess or onHttpError, and code
 * 344 closes the screen with an RESULT_OK flag for the caller.
 */
package com.torvito.total.view.activity.supplierland;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySupplierAddLandBinding;
import com.torvito.total.model.entity.AddSupplier;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;

public class ActivityAddSupplierLand extends BaseLandActivity {
    private SupplierPresenter presenter;
    private ActivitySupplierAddLandBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses the same layout as the edit screen, so every field read here exists there too.
        binding = DataBindingUtil.setContentView(ActivityAddSupplierLand.this, R.layout.activity_supplier_add_land);
        binding.txtTitle.setText("新增供应商");

        setSupportActionBar(binding.toolbar); // 设置Toolbar为活动的ActionBar
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 给左上角图标的左边加上一个返回的图标 ，对应ActionBar.DISPLAY_HOME_AS_UP
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Clears the ActionBar title so that only txtTitle shows a heading on the toolbar.
            actionBar.setTitle("");
            // 设置返回键图标
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        // Creates the presenter only once, so a repeated initData keeps the same instance.
        if (presenter == null) {
            presenter = new SupplierPresenter(this);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.tvSvInitialArrears.setOnClickListener(view -> {
            final InputNumTableDialog moneyDialog = new InputNumTableDialog(ActivityAddSupplierLand.this);
            moneyDialog.showFloatDialog();
            // Stores the chosen amount as text formatted by Global.getDoubleMoney. Save later
            // passes this text to Double.parseDouble, so it must stay a plain number.
            moneyDialog.setMoneyClickListener(money -> binding.tvSvInitialArrears.setText(Global.getDoubleMoney(money)));
        });
        binding.tvSvDiscount.setOnClickListener(view -> {
            final InputNumTableDialog discountDialog = new InputNumTableDialog(ActivityAddSupplierLand.this);
            discountDialog.showDiscountDialog(100.0, "请输入折扣");
            discountDialog.setMoneyClickListener(money -> binding.tvSvDiscount.setText(Global.getDoubleMoney(money)));
        });

        // Checks fields in order: name, contact, phone, then code. The first empty one shows a
        // toast and returns, so no request is sent.
        binding.tvSave.setOnClickListener(view -> {
            AddSupplier addSupplier = new AddSupplier();
            String sv_suname = binding.etSvSuname.getText().toString();
            if (TextUtils.isEmpty(sv_suname)) {
                ToastUtils.show("供应商不能为空！");
                return;
            }
            addSupplier.setSv_suname(sv_suname);
            String sv_sulinkmnm = binding.etSvSulinkmnm.getText().toString();
            if (TextUtils.isEmpty(sv_sulinkmnm)) {
                ToastUtils.show("联系人不能为空！");
                return;
            }
            addSupplier.setSv_sulinkmnm(sv_sulinkmnm);
            String sv_sumoble = binding.etSvSumoble.getText().toString();
            if (TextUtils.isEmpty(sv_sumoble)) {
                ToastUtils.show("电话不能为空！");
                return;
            }
            addSupplier.setSv_sumoble(sv_sumoble);

            if (TextUtils.isEmpty(binding.etSvSupplierCode.getText().toString())) {
                ToastUtils.show("编号不能为空！");
                return;
            }
            addSupplier.setSv_supplier_code(binding.etSvSupplierCode.getText().toString());

            // Leaves arrears unset on the AddSupplier when the field is blank, rather than sending
            // a parsed value.
            if (!TextUtils.isEmpty(binding.tvSvInitialArrears.getText().toString())) {
                addSupplier.setSv_initial_arrears(Double.parseDouble(binding.tvSvInitialArrears.getText().toString()));
            }

            // Address and remark are optional and are copied even when empty.
            addSupplier.setSv_suadress(binding.etSvSuadress.getText().toString());
            addSupplier.setSv_subeizhu(binding.etSvSubeizhu.getText().toString());

            if (!TextUtils.isEmpty(binding.tvSvDiscount.getText().toString()))
                addSupplier.setSv_discount(Double.parseDouble(binding.tvSvDiscount.getText().toString()));

            addSupplier.setSv_enable(binding.swSvEnable.isChecked());
            addSupplier.setSv_p_source(200);
            // The loading dialog stays up until onHttpSuccess or onHttpError dismisses it.
            showLoading();
            presenter.EditSupplier(Login.getInstance().getValues().getAccess_token(), addSupplier);
        });
        // When the name field loses focus, this rebuilds the supplier code from the name's pinyin
        // initials. It replaces any code the user already typed.
        binding.etSvSuname.setOnFocusChangeListener((view, focus) -> {
            if (!focus) {
                //失去焦点
                String head_char = Global.getPinYinHeadChar(binding.etSvSuname.getText().toString());
                binding.etSvSupplierCode.setText(head_char);
            }

        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Dismisses the loading dialog for every success callback before checking the request
        // code.
        dismissLoading();

        // Only request code 344 counts as a finished save. The is_supplier_add extra tells the
        // caller that a supplier was added.
        if (what == 344) {
            ToastUtils.show("添加成功！");
            Intent intent = new Intent();
            intent.putExtra("is_supplier_add", true);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onHttpError(int WhichApi, String errorCode, String msg) {
        super.onHttpError(WhichApi, errorCode, msg);
        // Shows the message from the error callback, then clears the loading dialog, leaving the
        // form as typed so it can be resubmitted.
        ToastUtils.show(msg);
        dismissLoading();
    }
}
