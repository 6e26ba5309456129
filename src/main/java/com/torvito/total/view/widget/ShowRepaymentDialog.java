/*
 * Shows a supplier repayment dialog that cannot be cancelled, prefilled with the payable arrears,
 * and passes the confirmed amount and remark to an onRepaymentListener. Both show overloads create
 * one CommonDialog on first use and reuse it later. Each call rebinds the views with ButterKnife
 * and installs new click handlers. Tapping the amount opens an InputNumTableDialog, and its result
 * replaces the amount text. setOkListener must be called before the confirm button is pressed,
 * because the confirm handler calls the listener directly.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.SupplierStatementsDetail;
import com.torvito.total.myinterface.onRepaymentListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

public class ShowRepaymentDialog {

    /**
     * Created by the first show call and kept for later calls, so the same dialog instance is
     * shown again each time.
     */
    private CommonDialog view;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_Sv_suname)
    TextView tvSvSuname;
    @BindView(R.id.tv_Sv_pc_noid)
    TextView tvSvPcNoid;
    @BindView(R.id.tv_PayableArrears)
    TextView tvPayableArrears;
    @BindView(R.id.btnOk)
    TextView btnOk;
    @BindView(R.id.et_PayableArrears)
    TextView etPayableArrears;
    @BindView(R.id.et_remark)
    EditText etRemark;

    private onRepaymentListener mOkDialogListener;

    public void setOkListener(onRepaymentListener listener) {
        mOkDialogListener = listener;
    }


    public void show(Activity mactivity, SupplierStatementsDetail supplierStatementsDetail) {
        if (null == view) {
            view = new CommonDialog(mactivity, R.style.customDialog, R.layout.dialog_show_repayment);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Rebinding on every call points the annotated fields at the dialog's views before they
        // are filled below.
        ButterKnife.bind(this, view);

        tvSvSuname.setText(supplierStatementsDetail.getData().getSv_suname());
        tvSvPcNoid.setText(supplierStatementsDetail.getData().getSv_pc_noid());
        tvPayableArrears.setText(Global.getDoubleMoney(supplierStatementsDetail.getData().getPayable_arrears()) );
        // The label and the editable field start with the same formatted arrears, so confirming
        // without editing sends the full amount.
        etPayableArrears.setText(Global.getDoubleMoney(supplierStatementsDetail.getData().getPayable_arrears()) );

        imgClear.setOnClickListener(view -> {
            if (this.view != null)
                this.view.dismiss();
        });

        etPayableArrears.setOnClickListener(view -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mactivity);
            // The keypad gets the full arrears as its first argument along with the prompt title.
            // The chosen money is formatted the same way as the initial value.
            inputNumTableDialog.showMaxDialog( supplierStatementsDetail.getData().getPayable_arrears(), "输入还款金额");
            inputNumTableDialog.setMoneyClickListener(money -> {
                etPayableArrears.setText(Global.getDoubleMoney(money) );
            });
        });

        btnOk.setOnClickListener(view -> {
            // The dialog closes before the amount is checked, so an empty amount shows the toast
            // after the dialog is already gone.
            if (this.view != null)
                this.view.dismiss();
            String PayableArrears = etPayableArrears.getText().toString();
            String remark = etRemark.getText().toString();
            if (TextUtils.isEmpty(PayableArrears)) {
                ToastUtils.show("请输入还款金额！");
                return;
            }
            // The amount reaches the listener as the formatted text shown in the field, not as a
            // number, and the remark may be an empty string.
            mOkDialogListener.onOkClick(PayableArrears,remark);
        });
    }

    /**
     * Follows the same flow as the entity overload, but the supplier name, number and arrears are
     * passed in directly.
     */
    public void show(Activity mactivity, String sv_suname, String sv_pc_noid,
                     double payable_arrears) {
        if (null == view) {
            view = new CommonDialog(mactivity, R.style.customDialog, R.layout.dialog_show_repayment);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        tvSvSuname.setText(sv_suname);
        tvSvPcNoid.setText(sv_pc_noid);
        tvPayableArrears.setText(Global.getDoubleMoney(payable_arrears) );
        etPayableArrears.setText(Global.getDoubleMoney(payable_arrears) );

        imgClear.setOnClickListener(view -> {
            if (this.view != null)
                this.view.dismiss();
        });

        etPayableArrears.setOnClickListener(view -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mactivity);
            // This overload opens the keypad with showDiscountDialog, while the entity overload
            // uses showMaxDialog.
            inputNumTableDialog.showDiscountDialog( payable_arrears, "输入还款金额");
            inputNumTableDialog.setMoneyClickListener(money -> {
                etPayableArrears.setText(Global.getDoubleMoney(money) );
            });
        });

        btnOk.setOnClickListener(view -> {
            if (this.view != null)
                this.view.dismiss();
            String PayableArrears = etPayableArrears.getText().toString();
            String remark = etRemark.getText().toString();
            if (TextUtils.isEmpty(PayableArrears)) {
                ToastUtils.show("请输入还款金额！");
                return;
            }
            mOkDialogListener.onOkClick(PayableArrears,remark);
        });
    }

}
