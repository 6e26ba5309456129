/*
 * Shows a modal refund-amount dialog with its own on-screen keypad. showRefundDialog fills the
 * amount field with the given value and lets the keypad edit it under a few input rules. On OK it
 * parses the text and hands it to the listener from setOnItemClickListener. That listener must be
 * set before OK is pressed, since it is called without a null check.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard3;

import java.util.ArrayList;
import java.util.List;

public class SXFRefundDialog {

    private Activity mActivity;
    private PreferentialDialogInterface mPreferentialDialogInterface;
    /**
     * Last amount shown or confirmed: showRefundDialog overwrites it on entry, and OK overwrites
     * it again.
     */
    private double refundMoney = 0;
    /**
     * Key labels of the keypad, indexed the same way as the click position the keypad reports.
     */
    private List<String> keyBoardData = new ArrayList<>();

    public SXFRefundDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOnItemClickListener(PreferentialDialogInterface onShopCartClickListener) {
        this.mPreferentialDialogInterface = onShopCartClickListener;
    }

    /**
     * Each call inflates a new layout and opens a new dialog, so the listeners are attached fresh
     * every time.
     */
    public void showRefundDialog(double prefior_refundmoney) {
        this.refundMoney = prefior_refundmoney;

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_sxf_dialog, null, false);
        EditText edit_num = view.findViewById(R.id.edit_num);
        //控制输入框的小数位数
        ByteUtils.formatEditText(edit_num,3);

        ImageView imgClose = view.findViewById(R.id.imgClose);
        Button btnOk = view.findViewById(R.id.btnOk);
        TextView tv_type = view.findViewById(R.id.tv_type);
        Keyboard3 keyBoard = view.findViewById(R.id.keyboard_view);

        // Touching outside does not close the dialog; only the close icon or a confirmed OK does.
        MaterialDialog materialDialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(view, false)
                .show();

        imgClose.setOnClickListener(v -> {
            materialDialog.dismiss();
        });

        edit_num.setText(Global.getDoubleMoney(this.refundMoney));
        keyBoardData = keyBoard.getDatas();
        keyBoard.setOnKeyBoardClickListener((view1, viewHolder, position) -> {
            // The key labelled 清零 empties the field. A second '.' is ignored, and a '.' on an
            // empty field becomes '0.'.
            if (keyBoardData.get(position).equals("清零")) {
                edit_num.setText("");
            } else if (keyBoardData.get(position).equals(".") && edit_num.getText().toString().contains(".")) {
            } else if (keyBoardData.get(position).equals(".") && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
            } else if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                edit_num.setText(keyBoardData.get(position));
            } else {
                // Other keys append. A numeric result must stay below 9.999999999E7: '12345678'
                // plus '9' gives 123456789, which is refused with a toast. Text that
                // Global.isNumber rejects is written without this check.
                String str = edit_num.getText().toString().trim() + keyBoardData.get(position);
                if (Global.isNumber(str)) {
                    if (Double.parseDouble(str) < 9.999999999E7) {
                        edit_num.setText(str);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    }
                } else {
                    edit_num.setText(str);
                }
            }
        });

        btnOk.setOnClickListener(v -> {
            // An empty field shows a toast and keeps the dialog open. Any other text is parsed, so
            // '0.' confirms 0.0.
            if (edit_num.getText().toString().length() > 0) {
                if (Double.parseDouble(edit_num.getText().toString()) > 0) {
                    refundMoney = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(Double.parseDouble(edit_num.getText().toString()));
                } else {
                    refundMoney = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(Double.parseDouble(edit_num.getText().toString()));
                }
                materialDialog.dismiss();
            } else {
                ToastUtils.show("没有输入退款信息");
            }
        });
    }

}
