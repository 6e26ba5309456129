/*
 * Shows a modal dialog for entering a discount amount as a whole number, typed on an on-screen
 * Keyboard6 and returned through InputDialogInterface. showInputDialog builds the dialog on the
 * first call, reuses it later, and wires the listeners on each call. The Cash and Discount tabs
 * only restyle themselves and clear the entry. The listener set through setOnItemClickListener
 * must be in place before OK is pressed, because onNumberClick is called on it directly.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.myinterface.InputDialogInterface;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：优惠金额输入对话框
 */

public class GiveMoneyInputDialog {
    private Activity mActivity;
    private InputDialogInterface inputDialogInterface;
    private CommonDialog view;
    private double orderReceivePrice = 0;
    /**
     * Labels of the keyboard keys, indexed by the key position the keyboard reports; filled from
     * the keyboard each time the dialog is shown.
     */
    private List<String> keyBoardData = new ArrayList<>();

    public GiveMoneyInputDialog(Activity activity) {
    this.mActivity = activity;
    }

    public void setOnItemClickListener(InputDialogInterface inputDialogInterface) {
      this.inputDialogInterface = inputDialogInterface;
    }

    public  void showInputDialog() {
        // The dialog is created only on the first call, so later calls find the same views, with
        // their entry text and tab styling as they were left.
        if (view == null) {
          view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_number_input);
        }
      view.setCancelable(false);
      view.setCanceledOnTouchOutside(false);
      view.show();

        TextView txtCash = (TextView) view.findViewById(R.id.txtCash);
        TextView txtDiscount = (TextView) view.findViewById(R.id.txtDiscount);
        EditText edit_num = (EditText) view.findViewById(R.id.edit_num);

        ByteUtils.formatEditText(edit_num,2);
        ImageView img_clear = (ImageView) view.findViewById(R.id.img_clear);
        Button btnOk = (Button) view.findViewById(R.id.btnOk);

        Keyboard6 keyboard = (Keyboard6) view.findViewById(R.id.keyboard_view);

        img_clear.setOnClickListener(view1 -> view.dismiss());

        txtCash.setOnClickListener(view1->{
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            edit_num.setText("");
        });
        txtDiscount.setOnClickListener(view1->{
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            edit_num.setText("");
        });
      keyBoardData = keyboard.getDatas();
      keyboard.setOnKeyBoardClickListener((view1, holder, position) -> {
            // Position 11 clears the entry and position 9 is ignored; every other position appends
            // that key's label.
            if(position == 11){
                edit_num.setText("");
            }else if(position == 9){
                return;
          }else{
                String content = edit_num.getText().toString().trim()+keyBoardData.get(position);
                if (!TextUtils.isEmpty(content)){
                    // The appended text is checked as an int before it is shown. With 10000
                    // entered, pressing 0 gives 100000, which is accepted. 100000 followed by 0
                    // gives 1000000, which is refused with a toast and leaves the entry unchanged.
                    int keyNumber = Integer.parseInt(content);
                    if(keyNumber>100000){
                        ToastUtils.show("最大输入为100000");
                        Log.i("dd","showInputDialog: "+keyNumber);
                        return;
                    }
                }
                edit_num.setText(content);

            }
        });
        btnOk.setOnClickListener(view1->{
          // An empty entry only shows a toast and keeps the dialog open. Otherwise the text is
          // parsed as an int, and the dialog closes after the listener runs.
          if (edit_num.getText().toString().length() > 0) {
                int num = Integer.parseInt(edit_num.getText().toString());
                inputDialogInterface.onNumberClick(num);
                view.dismiss();
            } else {
                ToastUtils.show("没有输入优惠信息");
            }
        });
    }
}
