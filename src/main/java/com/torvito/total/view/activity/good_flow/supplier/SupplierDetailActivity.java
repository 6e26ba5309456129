/*
 * Shows one supplier's details and offers a permission-gated action menu for it. initData creates
 * the presenter and reads the supplier id from the intent, and onResume requests the details on
 * every resume. The detail response (tag 343) is stored in supplierDetail and copied into the text
 * views. The more button builds a popup whose menu depends on the enabled flag, and its items open
 * other supplier screens or toggle the enabled state. Toggling runs saveData, which rebuilds a
 * full edit request from the displayed text; the edit response (tag 344) triggers a fresh detail
 * request, so the screen shows the new state.
 */
package com.torvito.total.view.activity.good_flow.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySupplierDetailBinding;
import com.torvito.total.model.entity.AddSupplier;
import com.torvito.total.model.entity.SupplierDetail;
import com.torvito.total.presenter.SupplierPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.ShowMessageDialog;

import me.kareluo.ui.PopupMenuView;

/**
 * 供应商详情
 */
public class SupplierDetailActivity extends BaseBlueActivity {
    private ActivitySupplierDetailBinding binding;
    /**
     * Supplier id from the "sv_suid" intent extra; getStringExtra gives null when the extra is
     * absent. It keys the detail and edit requests and is forwarded to the edit, statements and
     * record screens.
     */
    private String sv_suid;
    /**
     * Stays null until the first detail response (tag 343) arrives; the more button does nothing
     * until then.
     */
    private SupplierDetail supplierDetail;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_detail);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
        }
    }

    /**
     * Created once in initData and reused by onResume and saveData, so both depend on initData
     * having run first.
     */
    private SupplierPresenter presenter;

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new SupplierPresenter(this);
        }

        sv_suid = getIntent().getStringExtra("sv_suid");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initData means coming back from the edit screen
        // reloads the changed values.
        presenter.GetSupplierDetails(Login.getInstance().getValues().getAccess_token(), sv_suid);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.imgMore.setOnClickListener(view -> {
            if (supplierDetail == null) {
                return;
            }
            View targetView = findViewById(R.id.img_more);
            PopupMenuView popupMenu = new PopupMenuView(SupplierDetailActivity.this, R.layout.layout_sales_menu);
            if (supplierDetail.getData() != null) {
                // An enabled supplier gets supplier_detail_menu and a paused one
                // supplier_detail_menu2; a response without data falls back to the first menu.
                if (supplierDetail.getData().isSv_enable()) {
                    popupMenu.inflate(R.menu.supplier_detail_menu, new MenuBuilder(SupplierDetailActivity.this));
                } else {
                    popupMenu.inflate(R.menu.supplier_detail_menu2, new MenuBuilder(SupplierDetailActivity.this));
                }
            } else {
                popupMenu.inflate(R.menu.supplier_detail_menu, new MenuBuilder(SupplierDetailActivity.this));
            }
            popupMenu.setOrientation(LinearLayout.VERTICAL);
            popupMenu.setSites(0, 2, 3, 1);
            popupMenu.show(targetView);
            // Each branch checks its own permission key with AuthorityUtils before starting a
            // screen, and shows a toast instead when the permission is missing.
            popupMenu.setOnMenuClickListener((position, item) -> {
                if (item.getId() == R.id.edit) {
                    //具有编辑供应商权限
                    if (AuthorityUtils.getInstance().isStockAuthority("SupplierUpdate")) {
                        startActivity(new Intent(SupplierDetailActivity.this, SupplierEditActivity.class)
                                .putExtra("sv_suid", sv_suid));
                    } else {
                        ToastUtils.show("您还没有编辑供应商权限，请联系管理员");
                    }
                } else if (item.getId() == R.id.reconciliation) {
                    //具有供应商对账权限
                    if (AuthorityUtils.getInstance().isStockAuthority("ReconciliationManag")) {
                        startActivity(new Intent(SupplierDetailActivity.this, ActivityStatements.class)
                                .putExtra("sv_suid", sv_suid)
                                .putExtra("sv_suname", supplierDetail.getData().getSv_suname()));
                    } else {
                        ToastUtils.show("您还没有供应商对账权限，请联系管理员");
                    }
                } else if (item.getId() == R.id.settlement) {
                    //具有供应商结算权限
                    if (AuthorityUtils.getInstance().isStockAuthority("RepaymentSettlement")) {
                        // Settlement receives the whole SupplierDetail object as an extra rather
                        // than the id, so that class must stay Serializable or Parcelable for
                        // putExtra to accept it.
                        startActivity(new Intent(SupplierDetailActivity.this, ActivityStatementsSettle.class)
                                .putExtra("SupplierDetail", supplierDetail)
                        );
                    } else {
                        ToastUtils.show("您还没有供应商结算权限，请联系管理员");
                    }
                } else if (item.getId() == R.id.supplier_Record) {
                    //具有供应商记录权限
                    if (AuthorityUtils.getInstance().isStockAuthority("SupplyRecord")) {
                        startActivity(new Intent(SupplierDetailActivity.this, ActivitySupplierRecord.class)
                                .putExtra("sv_suid", sv_suid)
                                .putExtra("sv_suname", supplierDetail.getData().getSv_suname()));
                    } else {
                        ToastUtils.show("您还没有供应商记录权限，请联系管理员");
                    }
                } else if (item.getId() == R.id.pause) {
                    //具有修改供应商权限才能暂停或开启
                    if (AuthorityUtils.getInstance().isStockAuthority("SupplierUpdate")) {
                        // The verb serves as both the dialog question and its button label; for
                        // example, an enabled supplier gives "是否暂停该供应商" with a "暂停" button.
                        String check = "";
                        if (supplierDetail.getData().isSv_enable()) {
                            check = "暂停";
                        } else {
                            check = "开启";
                        }

                        ShowMessageDialog dialog = new ShowMessageDialog(SupplierDetailActivity.this);
                        dialog.show("是否" + check + "该供应商", check, true);

                        dialog.setOkListener(v -> {
                            // The flag is read when OK is tapped and inverted, so a paused
                            // supplier is sent with enable = true; nothing changes locally until
                            // the refetch after tag 344.
                            saveData(!supplierDetail.getData().isSv_enable());
                        });
                    } else {
                        ToastUtils.show("您还没有修改供应商权限，请联系管理员");
                    }
                }
                // Returns true for every item, including ids matched by no branch.
                return true;
            });

        });

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        dismissLoading();
        // Tag 343 is the detail response and replaces supplierDetail. Tag 344 is the edit response
        // and only re-requests the details; this screen shows no success toast of its own.
        if (tag == 343) {
            supplierDetail = new SupplierDetail();
            supplierDetail = (SupplierDetail) msg.obj;

            binding.tvSvSuname.setText(supplierDetail.getData().getSv_suname());
            binding.tvSvSulinkmnm.setText(supplierDetail.getData().getSv_sulinkmnm());
            binding.tvSvSumoble.setText(supplierDetail.getData().getSv_sumoble());
            binding.tvSvSupplierCode.setText(supplierDetail.getData().getSv_supplier_code());
            // Money values are shown through Global.getDoubleMoney, and saveData later reads them
            // back with Double.parseDouble, so the formatted text must remain a plain parseable
            // number.
            binding.tvSvInitialArrears.setText(Global.getDoubleMoney(supplierDetail.getData().getSv_initial_arrears_bak()));
            binding.tvSvSuadress.setText(supplierDetail.getData().getSv_suadress());
            binding.tvSvSubeizhu.setText(supplierDetail.getData().getSv_subeizhu());
            binding.tvSvDiscount.setText(Global.getDoubleMoney(supplierDetail.getData().getSv_discount()));
            // The status label and its colour are the only visible sign of the toggle's result.
            if (supplierDetail.getData().isSv_enable()) {
                binding.tvSvEnable.setText("已启用");
                binding.tvSvEnable.setTextColor(getResources().getColor(R.color.wechat_green));
            } else {
                binding.tvSvEnable.setText("已暂停");
                binding.tvSvEnable.setTextColor(getResources().getColor(R.color.red));
            }


        } else if (tag == 344) {
            //编辑供应商
            presenter.GetSupplierDetails(Login.getInstance().getValues().getAccess_token(), sv_suid);
        }
    }

    @Override
    public void onHttpError(int tag, String method, String errorMsg) {
        // On failure supplierDetail and the views stay as they were, so the menu keeps working on
        // the last loaded data.
        super.onHttpError(tag, method, errorMsg);
        ToastUtils.show(errorMsg);
        dismissLoading();
    }


    /**
     * Builds the edit request from the text currently on screen, not from supplierDetail, so every
     * field is sent back as displayed. Name, contact, phone and code are checked in that order,
     * and the first empty one shows a toast and returns before any request is sent. Address and
     * remark may be empty.
     */
    private void saveData(boolean enable) {
        AddSupplier addSupplier = new AddSupplier();
        addSupplier.setSv_suid(sv_suid);
        //供应商
        String suname = binding.tvSvSuname.getText().toString();
        if (TextUtils.isEmpty(suname)) {
            ToastUtils.show("供应商不能为空！");
            return;
        } else {
            addSupplier.setSv_suname(suname);
        }
        //联系人
        String sulinkman = binding.tvSvSulinkmnm.getText().toString();
        if (TextUtils.isEmpty(sulinkman)) {
            ToastUtils.show("联系人不能为空！");
            return;
        } else {
            addSupplier.setSv_sulinkmnm(sulinkman);
        }
        //电话
        String sumobile = binding.tvSvSumoble.getText().toString();
        if (TextUtils.isEmpty(sumobile)) {
            ToastUtils.show("电话不能为空！");
            return;
        } else {
            addSupplier.setSv_sumoble(sumobile);
        }
        //编号
        if (TextUtils.isEmpty(binding.tvSvSupplierCode.getText().toString())) {
            ToastUtils.show("编号不能为空！");
            return;
        } else {
            addSupplier.setSv_supplier_code(binding.tvSvSupplierCode.getText().toString());
        }
        //期初欠款
        addSupplier.setSv_initial_arrears(Double.parseDouble(binding.tvSvInitialArrears.getText().toString()));
        //地址
        addSupplier.setSv_suadress(binding.tvSvSuadress.getText().toString());
        //备注
        addSupplier.setSv_subeizhu(binding.tvSvSubeizhu.getText().toString());
        //折扣
        addSupplier.setSv_discount(Double.parseDouble(binding.tvSvDiscount.getText().toString()));
        // Only the enabled flag differs from the displayed values.
        addSupplier.setSv_enable(enable);
        // The same fixed source value 200 is sent by SupplierEditActivity's save button.
        addSupplier.setSv_p_source(200);


        // Loading appears only after validation passes; onHttpSuccess and onHttpError both dismiss
        // it.
        showLoading();
        presenter.EditSupplier(Login.getInstance().getValues().getAccess_token(), addSupplier);
    }
}
