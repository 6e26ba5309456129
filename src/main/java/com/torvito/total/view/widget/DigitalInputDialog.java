/*
 * A reusable numeric-entry popup that shows one shared CommonDialog with an on-screen Keyboard6
 * and hands the confirmed number to an InputDialogInterface listener. Each show method rebinds
 * every listener on the same dialog: the keypad handler appends the pressed key's text to the
 * field and refuses the key when the result breaks that method's rules, and the OK handler parses
 * the field and calls onNumberClick. The methods differ only in the typing cap, the dot rules and
 * the check on OK. setOnItemClickListener must be called before the user can press OK.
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
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

//数字键盘弹窗
public class DigitalInputDialog {
    private double orderReceivePrice = 0;
    /**
     * Replaced on every show call with the keypad's own list; a key's position indexes into it to
     * get the text appended to the field.
     */
    private List<String> keyBoardData = new ArrayList<>();
    private Activity mActivity;
    /**
     * Created on the first show call and reused afterwards, so its layout is fixed by whichever
     * method ran first; a later call to showInputRefundDialog after showInputDialog still shows
     * dialog_number_input.
     */
    private CommonDialog view;
    /**
     * Dereferenced without a null check in every OK handler, so it must be set before OK is
     * pressed.
     */
    private InputDialogInterface inputDialogInterface;

    public DigitalInputDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOnItemClickListener(InputDialogInterface listener) {
        this.inputDialogInterface = listener;
    }

    /**
     * Amount entry capped at 100000 while typing; OK accepts any non-empty value, including zero.
     */
    public void showInputDialog() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_number_input);
        }
        // With cancel and outside-touch disabled, only img_clear or a successful OK closes the
        // dialog; img_clear dismisses without calling the listener.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edit = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edit, 2);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard6 keyboard6 = view.findViewById(R.id.keyboard_view);
        img_clear.setOnClickListener(v -> view.dismiss());

        // The cash and discount tabs only swap styling and clear the field; no field records the
        // choice, so the listener receives just the number.
        txtCash.setOnClickListener(view -> {

            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);

            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            edit.setText("");

        });

        //折扣按键点击
        txtDiscount.setOnClickListener(view -> {

            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));

            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            edit.setText("");
        });

        keyBoardData = keyboard6.getDatas();
        //键盘点击事件
        keyboard6.setOnKeyBoardClickListener((key, viewHolder, position) -> {
            // Position 11 empties the field; every other position appends the key text from
            // keyBoardData at that index.
            if(position==11){//清空
                edit.setText("");
            } else {
                String price = edit.getText().toString().trim() + keyBoardData.get(position);
                if (!TextUtils.isEmpty(price)) {
                    // This rejects a leading "." and more than one dot, so parseDouble only ever
                    // sees text that starts with a digit. A value such as "5." still parses as
                    // 5.0.
                    if (price.startsWith(".")) {
                        return;
                    }else if(countString(price, ".") > 1){
                        return;
                    }
                    double d = Double.parseDouble(price);
                    // Only values above the cap are refused, so 100000 itself is allowed: field
                    // "10000" plus "1" gives 100001, a toast appears and the field keeps "10000".
                    if (d > 100000) {
                        ToastUtils.show("最大输入为100000");
                        Log.i("dd", "showInputDialog: "+d);
                        return;
                    }
                }

                edit.setText(price);
            }

        });

        btnOk.setOnClickListener(v -> {

            if (edit.getText().toString().length() > 0) {
                // This local hides the field of the same name, which is left untouched.
                double orderReceivePrice = Double.parseDouble(edit.getText().toString());
                inputDialogInterface.onNumberClick(orderReceivePrice);
                view.dismiss();
            } else {
                ToastUtils.show("请输入金额");
            }
        });


    }

    //数字弹窗键盘
    public void showInputIntDialog(int max ) {
        // Count entry checked against the caller's max only on OK; typing is capped at a fixed
        // 10000 whatever max is, and OK refuses zero.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_number_input);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edit = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edit, 2);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard6 keyboard6 = view.findViewById(R.id.keyboard_view);
        // The hint is set on each call, so it shows the max passed most recently.
        edit.setHint("最大可输入为 "+max);
        img_clear.setOnClickListener(v -> view.dismiss());

        txtCash.setOnClickListener(view -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            edit.setText("");
        });

        //折扣按键点击
        txtDiscount.setOnClickListener(view -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            edit.setText("");
        });

        keyBoardData = keyboard6.getDatas();
        //键盘点击事件
        keyboard6.setOnKeyBoardClickListener((key, viewHolder, position) -> {
            // Position 9 is dropped before anything else, so that key never changes the field in
            // this dialog.
            if (position == 9) {
                return;
            }
            if(position==11){//清空
                edit.setText("");
            } else {
                String num = edit.getText().toString().trim() + keyBoardData.get(position);
                if (!TextUtils.isEmpty(num)) {
                    if (num.startsWith(".")) {
                        return;
                    }
                    double d = Double.parseDouble(num);
                    // With field "1000" and key "1" the result 10001 exceeds 10000, so it is
                    // refused even when max is larger.
                    if (d > 10000) {
                        ToastUtils.show("最大输入为10000");
                        return;
                    }
                }
                edit.setText(num);
            }

        });

        btnOk.setOnClickListener(v -> {

            if (edit.getText().toString().length() > 0) {
                double num_use = Double.valueOf(edit.getText().toString());
                // Zero is refused here, and a value above max is refused next: with max 5,
                // entering 6 shows the remaining-count toast and leaves the dialog open.
                if (num_use==0){
                    ToastUtils.show("数量应大于0");
                    return;
                }
                if (max < num_use){
                    ToastUtils.show("剩余次数不足");
                    return;
                }
                inputDialogInterface.onNumberClick(num_use);
                view.dismiss();
            } else {
                ToastUtils.show("请输入数额");
            }
        });


    }

    /**
     * Refund entry using its own layout the first time the dialog is built; typing is capped at
     * max and OK refuses zero.
     */
    public void showInputRefundDialog(double max) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_number_input_refund);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edit = view.findViewById(R.id.edit_num);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        ByteUtils.formatEditText(edit, 2);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard6 keyboard6 = view.findViewById(R.id.keyboard_view);
        img_clear.setOnClickListener(v -> view.dismiss());

        txtCash.setOnClickListener(view -> {

            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            edit.setText("");

        });

        //折扣按键点击
        txtDiscount.setOnClickListener(view -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            edit.setText("");
        });

        keyBoardData = keyboard6.getDatas();
        //键盘点击事件
        keyboard6.setOnKeyBoardClickListener((key, viewHolder, position) -> {
            if(position==11){//清空
                edit.setText("");
            } else {
                String num = edit.getText().toString().trim() + keyBoardData.get(position);
                if (!TextUtils.isEmpty(num)) {
                    if (num.startsWith(".")) {
                        return;
                    }else if(countString(num,".")==2){//小数点 是两个
                        return;
                    }

                    double d = Double.parseDouble(num);
                    // With max 50.5, field "50" plus "." gives "50." which parses as 50.0 and is
                    // kept, while "51" is refused with a toast.
                    if (d > max) {
                        ToastUtils.show("最大输入为 " + max);
                        Log.i("dd", "showInputDialog: " + d);
                        return;
                    }
                }

                edit.setText(num);
            }

        });

        btnOk.setOnClickListener(v -> {
            if (edit.getText().toString().length() > 0) {
                double num = Double.valueOf(edit.getText().toString());
                // A field of "0" or "0.0" parses to 0 and is refused here, so the listener only
                // ever gets a non-zero value from this dialog.
                if (num==0){
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                    return;
                }
                inputDialogInterface.onNumberClick(num);
                view.dismiss();
            } else {
                ToastUtils.show("请输入金额");
            }
        });


    }
    /**计算string字符串中包含多少个某字符串
     * @param mString 传入的string
     * @param mChar  需要查找的string
     * @return 含有mChar的个数
     */
    public  int countString(String mString ,String mChar){
        int count =0;
        int length = mString.length();
        // Each pass cuts the string just past the first match and counts it, stopping when no
        // match remains: for "1.2." with "." it counts 2. The cut moves on by one character, not
        // by mChar's length, so with a longer mChar overlapping matches are counted, as with "aa"
        // in "aaa" giving 2.
        while (mString.indexOf(mChar)!=-1){
            mString= mString.substring(mString.indexOf(mChar)+1, mString.length());
            count++;
        }
        // Prints the count to standard output on every call, which means on every key press in the
        // dialogs that check dots.
        System.out.println("此字符串有"+count+"个"+mChar);
        return count;
    }

    /**
     * Same layout choice as showInputDialog when this call builds the dialog, with typing capped
     * at the caller's max instead of a fixed limit.
     */
    public void showInputRefundLandDialog(double max ) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_number_input);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edit = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edit, 2);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard6 keyboard6 = view.findViewById(R.id.keyboard_view);
        img_clear.setOnClickListener(v -> view.dismiss());

        txtCash.setOnClickListener(view -> {

            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            edit.setText("");

        });

        //折扣按键点击
        txtDiscount.setOnClickListener(view -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            edit.setText("");
        });

        keyBoardData = keyboard6.getDatas();
        //键盘点击事件
        keyboard6.setOnKeyBoardClickListener((key, viewHolder, position) -> {
            if(position==11){//清空
                edit.setText("");
            } else {
                String price = edit.getText().toString().trim() + keyBoardData.get(position);
                if (!TextUtils.isEmpty(price)) {
                    if (price.startsWith(".")) {
                        return;
                    }else if(countString(price, ".") > 1){
                        return;
                    }
                    double d = Double.parseDouble(price);
                    // The field is bounded by the caller's max while typing, and OK only refuses
                    // zero. Like the refund dialog above, this method rejects repeated dots.
                    if (d > max) {
                        ToastUtils.show("最大输入为 " + max);
                        Log.i("dd", "showInputDialog: " + d);
                        return;
                    }
                }
                edit.setText(price);
            }

        });

        // A non-empty field that parses to zero stays open with a toast; any other value goes to
        // the listener and the dialog closes.
        btnOk.setOnClickListener(v -> {

            if (edit.getText().toString().length() > 0) {
                double num = Double.valueOf(edit.getText().toString());
                if (num==0){
                    ToastUtils.show(Global.getResourceString(R.string.amount_greater_zero));
                    return;
                }
                inputDialogInterface.onNumberClick(num);
                view.dismiss();
            } else {
                ToastUtils.show("请输入金额");
            }
        });


    }

}
