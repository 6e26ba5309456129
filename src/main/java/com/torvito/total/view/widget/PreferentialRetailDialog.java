/*
 * Shows a numeric-keypad dialog where the cashier enters either a cash amount or a discount, and
 * passes the confirmed value to a PreferentialDialogInterface. Each of the three entry points
 * builds its own view and MaterialDialog. Each wires the same mode toggles, keypad handling and OK
 * button, and they differ in the original price hinted, the range checks and how the discount is
 * scaled. All three share the fields selectType, keyBoardData and orderReceivePrice, and each
 * resets selectType to cash mode when it opens. The listener must be set through
 * setOnItemClickListener before OK is tapped, because every OK handler calls it directly.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard3;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a fresh view and dialog on every show call, so only the fields below carry state from one
 * dialog to the next.
 */
public class PreferentialRetailDialog {

    private Activity mActivity;
    private PreferentialDialogInterface mPreferentialDialogInterface;
    /**
     * Last cash amount confirmed in any of the dialogs; it is written just before onCashClick is
     * called and is not read anywhere else here.
     */
    private double orderReceivePrice = 0;

    /**
     * A double used as a two-state flag. It is a field, so it is shared across dialogs, and it is
     * reset to cash mode when each new dialog opens.
     */
    private double selectType = 0;  //0：输入实收金额，1：输入打折比例
    /**
     * Replaced with the keypad's own key list each time a dialog opens, so that a click position
     * indexes the label of the key that was pressed.
     */
    private List<String> keyBoardData = new ArrayList<>();

    public PreferentialRetailDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Must be called before any dialog's OK button is tapped, because the handlers call this
     * listener without checking it.
     */
    public void setOnItemClickListener(PreferentialDialogInterface preferentialDialogInterface) {
        this.mPreferentialDialogInterface = preferentialDialogInterface;
    }

    /**
     * Whole-order form: the hint shows the retail order's original total, and a discount is sent
     * as a fraction, with 8.5 sent as 0.85.
     */
    public void showPreferentialDialog(String txtBtf) {
        // Resets the mode so a dialog never opens in discount mode left over from a previous one.
        selectType = 0;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText editText = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(editText, 2);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        Button btnOk = view.findViewById(R.id.btnOk);
        TextView tvType = view.findViewById(R.id.tv_type);
        Keyboard3 keyboard = view.findViewById(R.id.keyboard_view);

        // A touch outside the dialog does not dismiss it; it closes through the close icon or
        // after a valid OK.
        final MaterialDialog materialDialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(view, false)
                .show();

        imgClose.setOnClickListener(v -> materialDialog.dismiss());

        tvType.setText(txtBtf);
        editText.setHint("原价 " + Global.getDoubleMoney(GlobalProductCalculateUtil.getRetailOriginTotalPrice()));
        // Switches to cash mode and clears the field, so a value typed under the discount rules is
        // not confirmed as cash.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));

            selectType = 0;
            editText.setText("");

        });
        // Switches to discount mode and clears the field, so a large cash figure cannot carry over
        // past the below-10 discount limit.
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);

            selectType = 1;

            editText.setText("");
        });

        keyBoardData = keyboard.getDatas();

        keyboard.setOnKeyBoardClickListener((key, viewHolder, position) -> {
            // The clear key empties the field whatever mode is active.
            if (keyBoardData.get(position).equals("清零")) {
                editText.setText("");
            } else {
                // Only one decimal point is allowed, and a point typed into an empty field becomes
                // "0." so the text stays parseable.
                if (keyBoardData.get(position).equals(".") && editText.getText().toString()
                        .contains(".")) {
                    return;
                } else if (keyBoardData.get(position).equals(".") && editText.getText()
                        .toString().length() == 0) {
                    editText.setText("0" + ".");
                    return;
                }

                // A lone "0" is replaced by the digit pressed, so "0" then "7" gives "7" and not
                // "07"; a "." falls through and appends to give "0.".
                if (editText.getText().toString().equals("0")
                        && editText.getText().toString().length() == 1) {
                    if (!keyBoardData.get(position).equals(".")) {
                        editText.setText(keyBoardData.get(position));
                        return;
                    }
                }

                // Builds the candidate text first, so that the limit checks below run on the value
                // as it would read after the key press.
                String text = editText.getText().toString().trim() + keyBoardData.get(position);
                if (selectType == 0) {
                    if (Global.isNumber(text)) {
                        double num = Double.parseDouble(text);
                        // Cash amounts must stay below 9.999999999E7; a key that would reach that
                        // limit is refused with a toast and the field stays unchanged.
                        if (num < 9.999999999E7) {
                            editText.setText(text);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        // Text that Global.isNumber rejects is written to the field unchecked.
                        editText.setText(text);
                    }

                } else {

                    if (Global.isNumber(text)) {
                        double num = Double.parseDouble(text);
                        // Discounts must stay below 10; a key that would reach 10 restarts the
                        // entry with that key, so "8" then "5" leaves "5" and not "85".
                        if (num < 10) {
                            editText.setText(text);
                        } else {
                            editText.setText(keyBoardData.get(position));
                        }
                    } else {
                        editText.setText(text);
                    }
                }
            }


        });

        btnOk.setOnClickListener(v -> {
            // An empty field shows a toast and keeps the dialog open.
            if (editText.getText().toString().length() > 0) {
                double cash = Double.parseDouble(editText.getText().toString());
                // In cash mode the amount is sent as entered, with no comparison against the order
                // total.
                if (selectType == 0) {

                    orderReceivePrice = Double.parseDouble(editText.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    materialDialog.dismiss();

                } else {
                    // A zero discount is refused; a positive one is scaled by 0.1 before the
                    // callback, so 8.5 is sent as 0.85.
                    if (cash > 0) {
                        double discount = Double.parseDouble(editText.getText().toString());
                        mPreferentialDialogInterface.onDiscountClick(CalculateUtil.multiply(discount, 1 * 0.1));
                        materialDialog.dismiss();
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
     * Single-item form: the hint shows the item's unit price times its quantity, and a discount is
     * sent as a money amount worked out from the unit price.
     */
    public void signPreferentialDialog(RetailCartDB retailCartSelected, String txtBtf) {
        selectType = 0;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText editText = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(editText, 2);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        Button btnOk = view.findViewById(R.id.btnOk);
        TextView tvType = view.findViewById(R.id.tv_type);
        Keyboard3 keyboard = view.findViewById(R.id.keyboard_view);

        final MaterialDialog materialDialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(view, false)
                .show();

        imgClose.setOnClickListener(v -> materialDialog.dismiss());

        tvType.setText(txtBtf);
        // For example, a unit price of 12.5 with a quantity of 2 gives the hint 25.
        editText.setHint("原价 " + Global.getDoubleMoney(CalculateUtil.multiply(retailCartSelected.getSv_p_unitprice(), retailCartSelected.getQuantity())));
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));

            selectType = 0;
            editText.setText("");

        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);

            selectType = 1;

            editText.setText("");
        });

        keyBoardData = keyboard.getDatas();

        // Uses the same keypad rules as the whole-order form: a single point, no leading zero,
        // cash below 9.999999999E7 and discount below 10.
        keyboard.setOnKeyBoardClickListener((key, viewHolder, position) -> {
            if (keyBoardData.get(position).equals("清零")) {
                editText.setText("");
            } else {
                if (keyBoardData.get(position).equals(".") && editText.getText().toString()
                        .contains(".")) {
                    return;
                } else if (keyBoardData.get(position).equals(".") && editText.getText()
                        .toString().length() == 0) {
                    editText.setText("0" + ".");
                    return;
                }

                if (editText.getText().toString().equals("0")
                        && editText.getText().toString().length() == 1) {
                    if (!keyBoardData.get(position).equals(".")) {
                        editText.setText(keyBoardData.get(position));
                        return;
                    }
                }

                String text = editText.getText().toString().trim() + keyBoardData.get(position);
                if (selectType == 0) {
                    if (Global.isNumber(text)) {
                        double num = Double.parseDouble(text);
                        if (num < 9.999999999E7) {
                            editText.setText(text);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        editText.setText(text);
                    }

                } else {

                    if (Global.isNumber(text)) {
                        double num = Double.parseDouble(text);
                        if (num < 10) {
                            editText.setText(text);
                        } else {
                            editText.setText(keyBoardData.get(position));
                        }
                    } else {
                        editText.setText(text);
                    }
                }
            }


        });

        btnOk.setOnClickListener(v -> {
            if (editText.getText().toString().length() > 0) {
                double cash = Double.parseDouble(editText.getText().toString());
                if (selectType == 0) {

                    orderReceivePrice = Double.parseDouble(editText.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    materialDialog.dismiss();

                } else {
                    if (cash > 0) {
                        double discount = Double.parseDouble(editText.getText().toString());
                        // Turns the discount figure into a fraction and then into money: with 8
                        // and a unit price of 20, this gives 0.8 × 20 = 16, the value sent to
                        // onDiscountClick.
                        double disValue = 1 * 0.1 * discount;
                        disValue = CalculateUtil.multiply(retailCartSelected.getSv_p_unitprice(),disValue);
                        mPreferentialDialogInterface.onDiscountClick(disValue);
                        materialDialog.dismiss();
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
     * Dialog for a caller-supplied total. Its keyboard appends keys with none of the
     * leading-zero or range guards used in the other two forms. The discount is
     * also sent unscaled: multiplying by 1.0 leaves 8.5 as 8.5.
     */
    public void showPreferentialDialog(double totalPrice, String txtBtf) {
        // Resets to cash mode, as the other two forms do.
        selectType = 0;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText editText = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(editText, 2);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        Button btnOk = view.findViewById(R.id.btnOk);
        TextView tvType = view.findViewById(R.id.tv_type);
        Keyboard3 keyboard = view.findViewById(R.id.keyboard_view);

        final MaterialDialog materialDialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(view, false)
                .show();

        imgClose.setOnClickListener(v -> materialDialog.dismiss());

        // This form sets no original-price hint; the limit for a cash entry comes from totalPrice.
        tvType.setText(txtBtf);
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));

            selectType = 0;
            editText.setText("");

        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);

            selectType = 1;

            editText.setText("");
        });

        keyBoardData = keyboard.getDatas();

        keyboard.setOnKeyBoardClickListener((key, viewHolder, position) -> {
            if (keyBoardData.get(position).equals("清零")) {
                editText.setText("");
            } else {
                // As in the other forms, only one "." is kept and a leading point becomes "0.",
                // so the later parseDouble in the OK handler gets parseable text.
                if (keyBoardData.get(position).equals(".") && editText.getText().toString()
                        .contains(".")) {
                    return;
                } else if (keyBoardData.get(position).equals(".") && editText.getText()
                        .toString().length() == 0) {
                    editText.setText("0" + ".");
                    return;
                }
                editText.setText(editText.getText().toString().trim() + keyBoardData.get(position));
            }

        });

        btnOk.setOnClickListener(v -> {
            if (editText.getText().toString().length() > 0) {
                double cash = Double.parseDouble(editText.getText().toString());
                if (selectType == 0) {
                    // A cash amount may equal but not exceed totalPrice: with a total of 50, 50 is
                    // accepted, while 50.5 gets a toast and the dialog stays open.
                    if (cash <= totalPrice) {
                        orderReceivePrice = Double.parseDouble(editText.getText().toString());
                        mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                        materialDialog.dismiss();
                    } else {
                        ToastUtils.show("优惠金额不能高于总价");
                    }
                } else {
                    // A zero discount is refused here too, with the same toast as in the other
                    // forms.
                    if (cash > 0) {
                        double discount = Double.parseDouble(editText.getText().toString());
                        mPreferentialDialogInterface.onDiscountClick(CalculateUtil.multiply(discount, 1.0));
                        materialDialog.dismiss();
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
