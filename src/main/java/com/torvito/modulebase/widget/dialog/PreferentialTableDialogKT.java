/*
 * Shows a pricing dialog with a cash tab, a discount tab, a custom number keypad and an OK button,
 * and reports the result to a PreferentialDialogInterfaceKT. A cash entry goes out unchanged
 * through onCashClick; a discount entry is turned into a price and goes through onDiscountClick.
 * One CommonDialogKT is created lazily and reused, and each public method shows it, looks up its
 * views and rebinds every listener, so the handlers use the latest call's price. The mode chosen
 * by the tabs lives in selectType, which the tab, keypad and OK handlers share.
 */
package com.torvito.modulebase.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.modulebase.R;
import com.torvito.modulebase.baseinterface.PreferentialDialogInterfaceKT;
import com.torvito.modulebase.extend.DoubleExtendKt;
import com.torvito.modulebase.network.entity.respond.ProductResultKT;
import com.torvito.modulebase.utils.CalculateUtilKT;
import com.torvito.modulebase.utils.GlobalKT;
import com.torvito.modulebase.widget.keyboard.Keyboard6KT;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PreferentialTableDialogKT {
    private Activity mActivity;
    private PreferentialDialogInterfaceKT mPreferentialDialogInterfaceKT;
    /**
     * Created by the first show call and reused by both methods afterwards, so they share one
     * layout instance.
     */
    private CommonDialogKT view;
    /**
     * Last confirmed cash amount; only written on OK in cash mode.
     */
    private double orderReceivePrice = 0;
    /**
     * Compared only with 0 in the handlers, so any value other than 0 is handled as discount mode.
     */
    private double selectType = 0; // 0 金额 1折扣
    /**
     * Labels of the keypad keys, indexed by the key position the keypad reports; refetched from
     * the keypad each time the dialog is shown.
     */
    private List<String> keyBoardData = new ArrayList<>();

    public PreferentialTableDialogKT(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Must be set before OK is confirmed with input, as the OK handlers call it without a null
     * check.
     */
    public void setOnItemClickListener(PreferentialDialogInterfaceKT preferentialDialogInterfaceKT) {
        this.mPreferentialDialogInterfaceKT = preferentialDialogInterfaceKT;
    }

    /**
     * Opens the dialog for one product, always starting in cash mode with the product's price in
     * the hint; a discount is applied to that price.
     */
    public void signPreferentialDialog(ProductResultKT product) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_preferential_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        // Shown before the lookups because CommonDialogKT sets its layout in onCreate, which first
        // runs on show; before that the layout's views would not be found.
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edtNum = view.findViewById(R.id.edit_num);
        ImageView imgClear = view.findViewById(R.id.img_clear);
        GlobalKT.formatEditText(edtNum, 2);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard6KT keyboardView = view.findViewById(R.id.keyboard_view);
        // The close icon only dismisses; no callback is made.
        imgClear.setOnClickListener(view -> this.view.dismiss());
        edtNum.setHint(GlobalKT.getResourceString(R.string.origin_price) + DoubleExtendKt.getDoubleMoney(product.getPrice()));
        txtCash.setOnClickListener(view -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);

            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edtNum.setText("");
        });
        txtDiscount.setOnClickListener(view -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));

            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edtNum.setText("");
        });
        //数字键盘
        keyBoardData = keyboardView.getDatas();
        // Runs the cash tab's handler once, so each opening starts in cash mode with an empty
        // field.
        txtCash.callOnClick();
        keyboardView.setOnKeyBoardClickListener((view, holder, keyBoardType) -> {
            // Key position 11 clears the whole entry.
            if (keyBoardType == 11) {
                edtNum.setText("");
                return;
            }
            // Position 9 is the decimal-point key: a second point is ignored, and a point typed
            // first becomes "0.".
            if (keyBoardType == 9 && edtNum.getText().toString().contains(".")) {
                return;
            } else if (keyBoardType == 9 && edtNum.getText().toString().length() == 0) {
                edtNum.setText("0.");
                return;
            }
            // A lone "0" is replaced rather than extended, so "0" then 5 gives "5", not "05".
            if (edtNum.getText().toString().equals("0") && edtNum.getText().toString().length() == 1 && keyBoardType != 9) {
                edtNum.setText(keyBoardData.get(keyBoardType));
                return;
            }
            // The candidate text is built first and only written back if it passes the current
            // mode's range check.
            String s = edtNum.getText().toString().trim() + keyBoardData.get(keyBoardType);
            if (selectType == 0) {
                // Cash entries must stay below 1000000: "100000" plus 0 gives 1000000, so the text
                // is left as is and a toast is shown.
                if (GlobalKT.isNumber(s)) {
                    if (Double.parseDouble(s) < 1000000) {
                        edtNum.setText(s);
                    } else {
                        ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_100));
                    }
                } else {
                    edtNum.setText(s);
                }
            } else {
                // Discount entries must stay below 10; a key that would reach 10 starts over with
                // that key alone, e.g. "8" then 5 gives 85, so the field becomes "5".
                if (GlobalKT.isNumber(s)) {
                    if (Double.parseDouble(s) < 10) {
                        edtNum.setText(s);
                    } else {
                        edtNum.setText(keyBoardData.get(keyBoardType));
                    }
                } else {
                    // Text that isNumber rejects is written back without a range check.
                    edtNum.setText(s);
                }
            }
        });
        btnOk.setOnClickListener(view -> {
            if (edtNum.getText().toString().length() > 0) {
                double discountNum = Double.parseDouble(edtNum.getText().toString());
                if (selectType == 0) {

                    orderReceivePrice = Double.parseDouble(edtNum.getText().toString());
                    // The entered amount is passed on unchanged as the received price.
                    mPreferentialDialogInterfaceKT.onCashClick(orderReceivePrice);
                    this.view.dismiss();
                } else {
                    //0-10
                    if (discountNum > 0) {
                        // Reached only for a positive entry; an entry of zero shows the toast
                        // below and keeps the dialog open.
                        double discountValue = Double.parseDouble(edtNum.getText().toString());
                        // Scales the entry by 0.1 and applies it to the product price with the
                        // CalculateUtilKT multiply helpers, so 8 means 0.8 of the price: a price
                        // of 50 gives 40.
                        double discountMultiply = CalculateUtilKT.multiply(product.getPrice(), CalculateUtilKT.multiply4(discountValue, 0.1));
                        mPreferentialDialogInterfaceKT.onDiscountClick(discountMultiply);
                        this.view.dismiss();
                    } else {
                        ToastUtils.show("折扣不能小于0");
                    }
                }
            } else {
                ToastUtils.show("没有输入优惠信息");
            }
        });
    }

    /**
     * Same flow as signPreferentialDialog for an arbitrary total price, but the caller picks the
     * starting tab and the cash cap is higher.
     */
    public void totalPreferentialDialog(Double price, int preSelectType) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_preferential_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edtNum = view.findViewById(R.id.edit_num);
        ImageView imgClear = view.findViewById(R.id.img_clear);
        GlobalKT.formatEditText(edtNum, 2);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard6KT keyboardView = view.findViewById(R.id.keyboard_view);
        imgClear.setOnClickListener(view -> this.view.dismiss());
        edtNum.setHint(GlobalKT.getResourceString(R.string.origin_price) + DoubleExtendKt.getDoubleMoney(price));
        // The starting mode is stored before the tab styling; a value that is neither 0 nor 1
        // highlights no tab, yet still acts as discount mode.
        selectType = preSelectType;
        if (selectType == 0) {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);

            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edtNum.setText("");
        }
        if (selectType == 1) {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));

            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edtNum.setText("");
        }
        txtCash.setOnClickListener(view -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);

            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edtNum.setText("");
        });
        txtDiscount.setOnClickListener(view -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));

            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edtNum.setText("");
        });
        //数字键盘
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, keyBoardType) -> {
            if (keyBoardType == 11) {
                edtNum.setText("");
                return;
            }
            if (keyBoardType == 9 && edtNum.getText().toString().contains(".")) {
                return;
            } else if (keyBoardType == 9 && edtNum.getText().toString().length() == 0) {
                edtNum.setText("0.");
                return;
            }
            if (edtNum.getText().toString().equals("0") && edtNum.getText().toString().length() == 1 && keyBoardType != 9) {
                edtNum.setText(keyBoardData.get(keyBoardType));
                return;
            }
            String s = edtNum.getText().toString().trim() + keyBoardData.get(keyBoardType);
            if (selectType == 0) {
                if (GlobalKT.isNumber(s)) {
                    // Cash entries here must stay below 100000000; a candidate at or above it
                    // keeps the old text and shows a toast.
                    if (Double.parseDouble(s) < 100000000) {
                        edtNum.setText(s);
                    } else {
                        ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                    }
                } else {
                    edtNum.setText(s);
                }
            } else {
                if (GlobalKT.isNumber(s)) {
                    if (Double.parseDouble(s) < 10) {
                        edtNum.setText(s);
                    } else {
                        edtNum.setText(keyBoardData.get(keyBoardType));
                    }
                } else {
                    edtNum.setText(s);
                }
            }
        });
        btnOk.setOnClickListener(view -> {

            if (edtNum.getText().toString().length() > 0) {
                double discountNum = Double.parseDouble(edtNum.getText().toString());
                if (selectType == 0) {

                    orderReceivePrice = Double.parseDouble(edtNum.getText().toString());
                    mPreferentialDialogInterfaceKT.onCashClick(orderReceivePrice);
                    this.view.dismiss();
                } else {
                    //0-10
                    if (discountNum > 0) {
                        double discountValue = Double.parseDouble(edtNum.getText().toString());
                        // Same discount rule as above, applied to the price passed in.
                        double discountMultiply = CalculateUtilKT.multiply(price, CalculateUtilKT.multiply4(discountValue, 0.1));
                        mPreferentialDialogInterfaceKT.onDiscountClick(discountMultiply);
                        this.view.dismiss();
                    } else {
                        ToastUtils.show("折扣不能小于0");
                    }
                }
            } else {
                ToastUtils.show("没有输入优惠信息");
            }
        });
    }
}
