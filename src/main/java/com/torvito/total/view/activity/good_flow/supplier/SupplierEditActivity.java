/*
 * An edit form for an existing supplier. initData shows loading and fetches the details for the
 * intent's supplier id, and the tag 343 response fills the form. A supplier code that is already
 * set is locked. Discount is picked through a number dialog rather than typed. The save button
 * validates the form and sends a full edit request, and the tag 344 success shows a toast and
 * closes the screen.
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
import com.torvito.total.model.entity.SupplierDetail;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.InputNumTableDialog;

/**
 * 编辑供应商
 */
public class SupplierEditActivity extends BaseBlueActivity {
    private ActivitySupplierAddBinding binding;
    private SupplierPresenter presenter;
    /**
     * Supplier id from the "sv_suid" intent extra; it is used both for loading the details and as
     * the id in the saved request.
     */
    private String sv_suid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_add);
        binding.txtTitle.setText("编辑供应商");
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new SupplierPresenter(this);
        }

        sv_suid = getIntent().getStringExtra("sv_suid");
        // Loading is shown before the fetch and dismissed by whichever of onHttpSuccess or
        // onHttpError arrives.
        showLoading();
        presenter.GetSupplierDetails(Login.getInstance().getValues().getAccess_token(), sv_suid);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The chosen discount is written back through Global.getDoubleMoney, and that string is
        // what the save handler parses with Double.parseDouble.
        binding.tvSvDiscount.setOnClickListener(view -> {
            //点击折扣
            InputNumTableDialog dialog = new InputNumTableDialog(this);
            dialog.showDiscountDialog(100.0, "请输入折扣");
            dialog.setMoneyClickListener(money -> {
                binding.tvSvDiscount.setText(Global.getDoubleMoney(money));
            });

        });


        // Required fields are checked in order: name, contact, phone, code. The first empty one
        // shows a toast and returns without sending anything, while address and remark may be left
        // empty. Initial arrears has no listener in this class, so it is sent back exactly as
        // loaded.
        binding.tvSave.setOnClickListener(view -> {
            AddSupplier addSupplier = new AddSupplier();
            addSupplier.setSv_suid(sv_suid);
            //供应商
            String suname = binding.etSvSuname.getText().toString();
            if (TextUtils.isEmpty(suname)) {
                ToastUtils.show("供应商不能为空！");
                return;
            } else {
                addSupplier.setSv_suname(suname);
            }
            //联系人
            String sulinkman = binding.etSvSulinkmnm.getText().toString();
            if (TextUtils.isEmpty(sulinkman)) {
                ToastUtils.show("联系人不能为空！");
                return;
            } else {
                addSupplier.setSv_sulinkmnm(sulinkman);
            }
            //电话
            String sumobile = binding.etSvSumoble.getText().toString();
            if (TextUtils.isEmpty(sumobile)) {
                ToastUtils.show("电话不能为空！");
                return;
            } else {
                addSupplier.setSv_sumoble(sumobile);
            }
            //编号
            if (TextUtils.isEmpty(binding.etSvSupplierCode.getText().toString())) {
                ToastUtils.show("编号不能为空！");
                return;
            } else {
                addSupplier.setSv_supplier_code(binding.etSvSupplierCode.getText().toString());
            }
            //期初欠款
            addSupplier.setSv_initial_arrears(Double.parseDouble(binding.tvSvInitialArrears.getText().toString()));
            //地址
            addSupplier.setSv_suadress(binding.etSvSuadress.getText().toString());
            //备注
            addSupplier.setSv_subeizhu(binding.etSvSubeizhu.getText().toString());
            //折扣
            addSupplier.setSv_discount(Double.parseDouble(binding.tvSvDiscount.getText().toString()));
            // The switch holds the enabled state loaded from the response, or whatever the user
            // changed it to.
            addSupplier.setSv_enable(binding.swSvEnable.isChecked());
            addSupplier.setSv_p_source(200);

            showLoading();
            presenter.EditSupplier(Login.getInstance().getValues().getAccess_token(), addSupplier);
        });
    }


    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        if (tag == 343) {
            SupplierDetail data = (SupplierDetail) msg.obj;

            binding.etSvSuname.setText(data.getData().getSv_suname());
            binding.etSvSulinkmnm.setText(data.getData().getSv_sulinkmnm());
            binding.etSvSumoble.setText(data.getData().getSv_sumoble());
            binding.etSvSupplierCode.setText(data.getData().getSv_supplier_code());
            // A non-empty code becomes read-only and grey; an empty code stays editable, so the
            // save check for a required code can still be met.
            if (!TextUtils.isEmpty(data.getData().getSv_supplier_code())) {
                binding.etSvSupplierCode.setEnabled(false);
                binding.etSvSupplierCode.setTextColor(getResources().getColor(R.color.textColorGray));
            } else {
                binding.etSvSupplierCode.setEnabled(true);
                binding.etSvSupplierCode.setTextColor(getResources().getColor(R.color.textColorPrimary));
            }
            binding.tvSvInitialArrears.setText(Global.getDoubleMoney(data.getData().getSv_initial_arrears_bak()));
            binding.etSvSuadress.setText(data.getData().getSv_suadress());
            binding.etSvSubeizhu.setText(data.getData().getSv_subeizhu());
            binding.tvSvDiscount.setText(Global.getDoubleMoney(data.getData().getSv_discount()));
            binding.swSvEnable.setChecked(data.getData().isSv_enable());
        } else if (tag == 344) {
            //编辑供应商
            ToastUtils.show("编辑成功！");
            // Closing returns to SupplierDetailActivity, whose onResume fetches the details again
            // and shows the edit.
            finish();
        }
    }

    @Override
    public void onHttpError(int tag, String method, String errorMsg) {
        super.onHttpError(tag, method, errorMsg);
        // A failed save or load leaves the form open with its current input, so the user can
        // retry.
        ToastUtils.show(errorMsg);
        dismissLoading();
    }


}
