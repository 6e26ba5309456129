/*
 * Collects a new supplier's details from a form and submits them as an AddSupplier through
 * SupplierPresenter.EditSupplier. The number fields are filled from InputNumTableDialog rather
 * than typed. The supplier code is filled from the name when the name field loses focus. A
 * response tagged 344 shows a toast and closes the screen, while an error only shows its message
 * and leaves the form as it is.
 */
package com.torvito.total.view.activity.good_flow.supplier;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySupplierAddBinding;
import com.torvito.total.model.entity.AddSupplier;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.InputNumTableDialog;

public class SupplierAddActivity extends BaseBlueActivity {

    private ActivitySupplierAddBinding binding;
    private SupplierPresenter presenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_add);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);  // 给左上角图标的左边加上一个返回的图标
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }


    }

    @Override
    protected void initData() {
        if (presenter == null)
            presenter = new SupplierPresenter(this);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Initial arrears come from a number dialog and are stored as money-formatted text. Save
        // parses that text back to a double.
        binding.tvSvInitialArrears.setOnClickListener(v -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showFloatDialog();
            inputNumTableDialog.setMoneyClickListener(number -> {
                binding.tvSvInitialArrears.setText(Global.getDoubleMoney(number));
            });
        });

        // Discount also comes from the dialog, capped at 100, and is shown with the same money
        // formatting.
        binding.tvSvDiscount.setOnClickListener(v -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            //最大100%折扣
            inputNumTableDialog.showDiscountDialog(100.0, "请输入折扣");
            inputNumTableDialog.setMoneyClickListener(number -> {
                binding.tvSvDiscount.setText(Global.getDoubleMoney(number));
            });
        });

        // Required fields are checked in the order name, contact, phone, code, and the first empty
        // one shows a toast and stops the save. Empty arrears or discount fields leave those
        // values unset on AddSupplier.
        binding.tvSave.setOnClickListener(v -> {
            AddSupplier addSupplier = new AddSupplier();
            String name = binding.etSvSuname.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("供应商不能为空！");
                return;
            }

            addSupplier.setSv_suname(name);
            String svSulinkmnm = binding.etSvSulinkmnm.getText().toString();
            if (TextUtils.isEmpty(svSulinkmnm)) {
                ToastUtils.show("联系人不能为空！");
                return;
            }
            addSupplier.setSv_sulinkmnm(svSulinkmnm);
            String svSumoble = binding.etSvSumoble.getText().toString();
            if (TextUtils.isEmpty(svSumoble)) {
                ToastUtils.show("电话不能为空！");
                return;
            }
            addSupplier.setSv_sumoble(svSumoble);
            String code = binding.etSvSupplierCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("编号不能为空！");
                return;
            }
            addSupplier.setSv_supplier_code(binding.etSvSupplierCode.getText().toString());
            if (!TextUtils.isEmpty(binding.tvSvInitialArrears.getText().toString()))
                addSupplier.setSv_initial_arrears(Double.parseDouble(binding.tvSvInitialArrears.getText().toString()));//初期欠款
            addSupplier.setSv_suadress(binding.etSvSuadress.getText().toString());
            addSupplier.setSv_subeizhu(binding.etSvSubeizhu.getText().toString());
            if (!TextUtils.isEmpty(binding.tvSvDiscount.getText().toString()))
                addSupplier.setSv_discount(Double.parseDouble(binding.tvSvDiscount.getText().toString()));//折扣
            addSupplier.setSv_enable(binding.swSvEnable.isChecked());
            addSupplier.setSv_p_source(200);
            // The loading view stays shown until onHttpSuccess or onHttpError dismisses it.
            showLoading();
            presenter.EditSupplier(Login.getInstance().getValues().getAccess_token(), addSupplier);
        });


        // When the name field loses focus, the code field is replaced with
        // Global.getPinYinHeadChar of the name. This overwrites any code typed before.
        binding.etSvSuname.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                String name = binding.etSvSuname.getText().toString();
                String s = Global.getPinYinHeadChar(name);
                binding.etSvSupplierCode.setText(s);
            }
        });
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // Only a 344 response counts as a successful add and closes the screen.
        if (what == 344) {
            ToastUtils.show("添加成功！");
            finish();
        }

    }


    @Override
    public void onHttpError(int what, String json, String msg) {
        super.onHttpError(what, json, msg);
        ToastUtils.show(msg);
        dismissLoading();

    }
}
