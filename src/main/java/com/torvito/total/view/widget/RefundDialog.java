/*
 * Shows a refund confirmation dialog prefilled with the refundable total. The user can pick a pay
 * method from a popup list, edit the amount and a remark, and toggle a switch, and the result goes
 * to a RefundDialogInterface listener. The amount is checked against the range (0, total] before
 * the listener is called. Closing through the clear icon calls nothing.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torvito.total.R;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;

import java.util.Arrays;
import java.util.List;

//退货
public class RefundDialog {

    private Activity mActivity;
    /**
     * Created on the first showDialog call and reused afterwards, while the click listeners are
     * set again on every call.
     */
    private CommonDialog view;
    private RefundDialogInterface clickListener;
    /**
     * Sent to the listener when no item is picked. showDialog never resets it, so a pick from an
     * earlier showing carries over.
     */
    private String payMethod = "现金";
    public RefundDialog(Activity activity){
        mActivity = activity;
    }
    public void setOnClickListener(RefundDialogInterface listener){
        clickListener = listener;
    }
    public void showDialog(double total, String cash_member_price) {
        if(view==null)
            view = new CommonDialog(mActivity,R.style.customDialog, R.layout.dialog_refund_confirm);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView tv_member_money = view.findViewById(R.id.txt_member);
        EditText et_refund_amount = view.findViewById(R.id.et_refund_amount);
        TextView tv_refund_pay = view.findViewById(R.id.tv_refund_pay);
        EditText et_remark = view.findViewById(R.id.et_remark);
        SwitchCompat operate_stock = view.findViewById(R.id.switch_btn);
        ByteUtils.formatEditText(et_refund_amount, 2); // 只能输入两个小数


        ImageView img_clear = view.findViewById(R.id.img_clear);
        Button btnOk = view.findViewById(R.id.btnOk);

        tv_member_money.setText(cash_member_price);
        et_refund_amount.setText(Global.getDoubleMoney(total));

        List<String> payLists = Arrays.asList(mActivity.getResources().getStringArray(R.array.member_refund));

        tv_refund_pay.setOnClickListener(view1 -> {
            PopupSelectList popupSelectList = new PopupSelectList(mActivity);
            popupSelectList.showPopup(tv_refund_pay, payLists);
            // The popup reports an index into payLists, which comes from the member_refund string
            // array, so the stored value is that array's entry.
            popupSelectList.setOnItemClickLitsener((int positionParent) -> payMethod = payLists.get(positionParent));
        });

        img_clear.setOnClickListener(v -> {
            view.dismiss();
        });

        btnOk.setOnClickListener(v -> {
            String refundAmount = et_refund_amount.getText().toString();
            String remark = et_remark.getText().toString();
            boolean isOperate = operate_stock.isChecked();
            double amount;
            try {
                amount = Double.parseDouble(refundAmount);
            } catch (NumberFormatException e) {
                // 非法或空的金额按 0 处理，走下方提示
                amount = 0;
            }
            // Example with total 50: input 60 or 0 shows the toast and keeps the dialog open,
            // while input 50 passes.
            if(amount<=0|| total< amount){
                ToastUtils.show("还款金额应 >0 或 <=" + total);
                return;
            }
            // When the click counts as a double click the listener is skipped, but the dialog is
            // still dismissed below.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if(clickListener !=null)
                    clickListener.onConfirmClick(refundAmount, payMethod,  remark, isOperate);
            }
            view.dismiss();
        });
    }

    public interface RefundDialogInterface {
        void onConfirmClick(String refundAmount, String payMethod, String remark, boolean isOperate);
    }
}
