/*
 * Loads an existing supplier into the shared add-supplier layout, lets the user change it, and
 * submits the changes through SupplierPresenter. initData reads the supplier id from the intent
 * and requests the details. onHttpSuccess then fills the form when code 343 arrives. The save
 * handler checks the same four required fields as the add screen and copies the stored id into the
 * AddSupplier, so the request refers to that supplier. Code 344 ends the screen with an RESULT_OK
 * flag for the caller.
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
import com.torvito.total.model.entity.SupplierDetail;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;

public class ActivityEditSupplierLand extends BaseLandActivity {
    private SupplierPresenter presenter;
    private ActivitySupplierAddLandBinding binding;

    /**
     * The id of the supplier being edited, taken from the sv_suid intent extra. It is used both
     * for the detail request and for every save. It is null if the caller gave no such extra.
     */
    private String sv_suid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(ActivityEditSupplierLand.this, R.layout.activity_supplier_add_land);
        binding.txtTitle.setText("编辑供应商");

        setSupportActionBar(binding.toolbar); // 设置Toolbar为活动的ActionBar
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 给左上角图标的左边加上一个返回的图标 ，对应ActionBar.DISPLAY_HOME_AS_UP
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            // 设置返回键图标
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new SupplierPresenter(this);
        }

        // The id must be read before the detail request below, which sends it to the server.
        sv_suid = getIntent().getStringExtra("sv_suid");


        //显示加载框
        showLoading();
        presenter.GetSupplierDetails(Login.getInstance().getValues().getAccess_token(), sv_suid);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.tvSvDiscount.setOnClickListener(view -> {
            final InputNumTableDialog discountDialog = new InputNumTableDialog(ActivityEditSupplierLand.this);
            discountDialog.showDiscountDialog(100.0, "请输入折扣");
            discountDialog.setMoneyClickListener(money -> binding.tvSvDiscount.setText(Global.getDoubleMoney(money)));
        });

        // Starts by putting sv_suid on the AddSupplier, so the request updates the loaded supplier
        // instead of describing a new one. The checks then follow the add screen's order: name,
        // contact, phone, code.
        binding.tvSave.setOnClickListener(view -> {
            AddSupplier addSupplier = new AddSupplier();
            addSupplier.setSv_suid(sv_suid);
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
            // The arrears text was written by getDoubleMoney when the details loaded, and is
            // parsed back into a double here. A blank field leaves it unset.
            if (!TextUtils.isEmpty(binding.tvSvInitialArrears.getText().toString()))
                addSupplier.setSv_initial_arrears(Double.parseDouble(binding.tvSvInitialArrears.getText().toString()));
            addSupplier.setSv_suadress(binding.etSvSuadress.getText().toString());
            addSupplier.setSv_subeizhu(binding.etSvSubeizhu.getText().toString());
            if (!TextUtils.isEmpty(binding.tvSvDiscount.getText().toString()))
                addSupplier.setSv_discount(Double.parseDouble(binding.tvSvDiscount.getText().toString()));
            addSupplier.setSv_enable(binding.swSvEnable.isChecked());
            // Every save sends the same fixed source value, just as the add screen does.
            addSupplier.setSv_p_source(200);
            showLoading();
            presenter.EditSupplier(Login.getInstance().getValues().getAccess_token(), addSupplier);
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();

        // Code 343 is the detail response, and its msg.obj is cast to SupplierDetail. Each field
        // is filled from getData().
        if (what == 343) {
            SupplierDetail supplierDetail = (SupplierDetail) msg.obj;
            binding.etSvSuname.setText(supplierDetail.getData().getSv_suname());

            binding.etSvSulinkmnm.setText(supplierDetail.getData().getSv_sulinkmnm());
            binding.etSvSumoble.setText(supplierDetail.getData().getSv_sumoble());
            binding.etSvSupplierCode.setText(supplierDetail.getData().getSv_supplier_code());
            // Locks the code field and greys it out when the supplier already has a code. A blank
            // code stays editable in the primary colour, so the save check for an empty code can
            // be met.
            if (!TextUtils.isEmpty(supplierDetail.getData().getSv_supplier_code())) {
                binding.etSvSupplierCode.setEnabled(false);
                binding.etSvSupplierCode.setTextColor(getResources().getColor(R.color.textColorGray));
            } else {
                binding.etSvSupplierCode.setEnabled(true);
                binding.etSvSupplierCode.setTextColor(getResources().getColor(R.color.textColorPrimary));
            }
            // Fills arrears from getSv_initial_arrears_bak, while save writes it back through
            // setSv_initial_arrears.
            binding.tvSvInitialArrears.setText(Global.getDoubleMoney(supplierDetail.getData().getSv_initial_arrears_bak()));
            binding.etSvSuadress.setText(supplierDetail.getData().getSv_suadress());
            binding.etSvSubeizhu.setText(supplierDetail.getData().getSv_subeizhu());
            binding.tvSvDiscount.setText(Global.getDoubleMoney(supplierDetail.getData().getSv_discount()));
            binding.swSvEnable.setChecked(supplierDetail.getData().isSv_enable());
        } else if (what == 344) {
            // Code 344 means the update was accepted. The is_supplier_edit extra tells the caller
            // to treat the supplier as changed.
            ToastUtils.show("编辑成功！");
            Intent intent = new Intent();
            intent.putExtra("is_supplier_edit", true);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onHttpError(int WhichApi, String errorCode, String msg) {
        super.onHttpError(WhichApi, errorCode, msg);
        // The same handler covers a failed detail load and a failed save. The message is shown and
        // the loading dialog cleared in both cases, so the form stays usable.
        ToastUtils.show(msg);
        dismissLoading();
    }
}
