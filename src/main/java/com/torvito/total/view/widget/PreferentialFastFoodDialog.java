/*
 * Shows a numeric-keypad dialog for entering either a cash amount or a discount rate, and reports
 * the confirmed value to a PreferentialDialogInterface listener. Four entry points build the same
 * layout and follow the same flow. Each inflates the view, shows a MaterialDialog that ignores
 * outside touches, and wires the cash and discount tabs. It then filters every key press into the
 * EditText and, on OK, routes the parsed number to onCashClick or onDiscountClick. The entry
 * points differ in hint text, in which permissions hide a tab, in input caps and in how the
 * discount value is scaled before it is passed on. The mode flag and the keypad label list are
 * instance fields, so each new dialog from the same object overwrites what the previous one set.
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
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard3;

import java.util.ArrayList;
import java.util.List;

/**
 * Instance state is shared by every dialog this object has opened. The latest dialog's keypad and
 * tab clicks write the same fields that earlier dialogs' listeners read.
 */
public class PreferentialFastFoodDialog {


    /**
     * Receives the confirmed value. Every OK handler calls it without a null check, so
     * setOnItemClickListener must run before the user can press OK.
     */
    private PreferentialDialogInterface mPreferentialDialogInterface;
    /**
     * Holds the last confirmed cash amount. It is written just before onCashClick and not read
     * anywhere else in this class.
     */
    private double orderReceivePrice = 0;//金额
    /**
     * Mode flag read by the keypad filter and the OK handler: 0 for a cash amount, 1 for a
     * discount rate capped at 10. Tab clicks and permission checks set it. Only
     * showPreferentialDialog resets it unconditionally on open, so the other dialogs can start
     * with whatever value the last dialog left.
     */
    private double selectType = 0;//0金额  1 折扣
    /**
     * Key labels of the current dialog's Keyboard3, indexed by the keyCode the keypad reports. The
     * list is replaced each time a dialog is built.
     */
    private List<String> keyBoardData = new ArrayList<>();
    private Activity mActivity;

    public PreferentialFastFoodDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOnItemClickListener(PreferentialDialogInterface preferentialDialogInterface) {
        mPreferentialDialogInterface = preferentialDialogInterface;
    }


    /**
     * 快餐优惠
     */
    public void showPreferentialDialog(String title) {
        // Fast-order variant: both tabs are gated by permissions, and the hint shows the original
        // total from GlobalProductCalculateUtil.getFZOriginTotalPrice without money formatting.
        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash = customView.findViewById(R.id.txtCash);
        TextView txtDiscount = customView.findViewById(R.id.txtDiscount);
        EditText editText = customView.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(editText, 3);
        ImageView imgClose = customView.findViewById(R.id.imgClose);
        Button btnOk = customView.findViewById(R.id.btnOk);
        TextView tvType = customView.findViewById(R.id.tv_type);
        Keyboard3 keyboard3 = customView.findViewById(R.id.keyboard_view);

        // With canceledOnTouchOutside(false), an outside touch does not close the dialog. The
        // imgClose handler and a successful OK call dismiss explicitly.
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity).canceledOnTouchOutside(false)
                .customView(customView, false).show();

        // Reset so that a mode left by an earlier dialog does not carry into this one. The two
        // permission checks below may override it.
        selectType = 0;
        // Without the cash permission, the cash tab is hidden and discount mode becomes the
        // default, with the discount tab drawn as selected.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
            selectType = 1;
            txtCash.setVisibility(View.GONE);
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
        }


        // This check runs after the cash check, so it wins when both permissions are missing. If
        // neither check fires, the dialog starts in cash mode.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
            selectType = 0;
            txtDiscount.setVisibility(View.GONE);
        }

        imgClose.setOnClickListener(view -> dialog.dismiss());

        tvType.setText(title);
        editText.setHint("原价 " + GlobalProductCalculateUtil.getFZOriginTotalPrice());

        // Switching tabs clears the entry because each mode has its own cap. For example, a typed
        // 500 passes as cash but not as a rate.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);

            txtDiscount.setBackgroundColor(0x00000000);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            editText.setText("");
        });
        // Mirror of the cash tab handler: highlights discount, dims cash and switches the flag to
        // rate mode.
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0x00000000);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            editText.setText("");
        });

        // Read after inflation so that keyCode indexes the labels of this dialog's own keypad.
        keyBoardData = keyboard3.getDatas();
        // Filters each key press before it reaches the field. The early returns below are checked
        // in order, and the first match wins.
        keyboard3.setOnKeyBoardClickListener((view, vh, keyCode) -> {
                    // The clear key empties the field in either mode.
                    if (keyBoardData.get(keyCode).equals("清零")) {
                        editText.setText("");
                        return;
                    }
                    // A second decimal point is ignored, so "1.5" stays "1.5".
                    if (keyBoardData.get(keyCode).equals(".") && editText.getText().toString().contains(".")) {
                        return;
                    }
                    // A point pressed on an empty field becomes "0.", so the text still starts
                    // with a digit.
                    if (keyBoardData.get(keyCode).equals(".") && editText.getText().toString().length() == 0) {
                        editText.setText("0.");
                        return;
                    }

                    // A lone "0" is replaced by the next digit rather than extended, so "0" then
                    // "7" gives "7", not "07". A point falls through and is appended, giving "0.".
                    if (editText.getText().toString().equals("0") && editText.getText().toString().length() == 1 && !keyBoardData.get(keyCode).equals(".")) {
                        editText.setText(keyBoardData.get(keyCode));
                        return;
                    }
                    // Candidate text is the current entry plus the pressed label. It is written
                    // back only if it passes the current mode's cap.
                    String string = editText.getText().toString().trim() + keyBoardData.get(keyCode);
                    if (selectType == 0) {
                        if (Global.isNumber(string)) {//只对数字进行判断
                            // The cash cap is strict, so 99999999.99 itself is rejected. On
                            // rejection the field keeps its previous text and a toast is shown.
                            if (Double.parseDouble(string) < 99999999.99) {
                                editText.setText(string);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                            }
                        } else
                            editText.setText(string);
                    } else {
                        // The rate cap here is inclusive, so 10 is accepted. A candidate over 10
                        // is replaced by the pressed key alone: "9" then "5" makes "95", which
                        // becomes "5".
                        if (Global.isNumber(string)) {
                            if (Double.parseDouble(string) <= 10)//只对数字进行判断
                                editText.setText(string);
                            else
                                editText.setText(keyBoardData.get(keyCode));
                        } else
                            editText.setText(string);
                    }

        });

        // On confirm, an empty field only shows a toast. Otherwise the text is parsed, relying on
        // the keypad having kept it numeric; Double.parseDouble throws on a non-numeric string.
        btnOk.setOnClickListener(view -> {

            if (editText.getText().toString().length() > 0) {
                double priceNum = Double.parseDouble(editText.getText().toString());
                // Cash amounts are passed as typed, including 0.
                if (selectType == 0) {
                    orderReceivePrice = Double.parseDouble(editText.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {
                    // A rate of 0, for example from a bare "0.", is refused with a toast, and the
                    // dialog stays open.
                    if (priceNum > 0) {
                        double discount_rate = Double.parseDouble(editText.getText().toString());
                        // The typed rate goes through CalculateUtil.multiply4 together with one
                        // tenth, so an entry of 8.5 is sent as that helper's product of 8.5 and
                        // 0.1.
                        mPreferentialDialogInterface.onDiscountClick(CalculateUtil.multiply4(discount_rate, 1.0 / 10.0));

                        dialog.dismiss();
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
     * 商品优惠
     */
    public void signPreferentialDialog(FzCartDB fzCartDB, String title) {
        // Single-item variant for one FzCartDB line. No permission checks are made, so both tabs
        // stay visible and the starting mode is whatever selectType already holds.
        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash = customView.findViewById(R.id.txtCash);
        TextView txtDiscount = customView.findViewById(R.id.txtDiscount);
        EditText editText = customView.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(editText, 3);
        ImageView imgClose = customView.findViewById(R.id.imgClose);
        Button btnOk = customView.findViewById(R.id.btnOk);
        TextView tvType = customView.findViewById(R.id.tv_type);
        Keyboard3 keyboard3 = customView.findViewById(R.id.keyboard_view);

        MaterialDialog dialog = new MaterialDialog.Builder(mActivity).canceledOnTouchOutside(false)
                .customView(customView, false).show();


        imgClose.setOnClickListener(view -> dialog.dismiss());

        tvType.setText(title);
        // The hint is the CalculateUtil.multiply result of the line's unit price and quantity,
        // formatted by Global.getDoubleMoney.
        editText.setHint("原价 " + Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getSv_p_unitprice(), fzCartDB.getQuantity())));

        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);

            txtDiscount.setBackgroundColor(0x00000000);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            editText.setText("");
        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0x00000000);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            editText.setText("");
        });

        keyBoardData = keyboard3.getDatas();
        // Same filter as in showPreferentialDialog, except that the rate cap below is strict.
        keyboard3.setOnKeyBoardClickListener((view, vh, keyCode) -> {
            if (keyBoardData.get(keyCode).equals("清零")) {
                editText.setText("");
                return;
            }
            if (keyBoardData.get(keyCode).equals(".") && editText.getText().toString().contains(".")) {
                return;
            }
            if (keyBoardData.get(keyCode).equals(".") && editText.getText().toString().length() == 0) {
                editText.setText("0.");
                return;
            }

            if (editText.getText().toString().equals("0") && editText.getText().toString().length() == 1 && !keyBoardData.get(keyCode).equals(".")) {
                editText.setText(keyBoardData.get(keyCode));
                return;
            }
            String string = editText.getText().toString().trim() + keyBoardData.get(keyCode);
            if (selectType == 0) {
                if (Global.isNumber(string)) {//只对数字进行判断
                    if (Double.parseDouble(string) < 99999999.99) {
                        editText.setText(string);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    }
                } else
                    editText.setText(string);
            } else {
                if (Global.isNumber(string)) {
                    // The strict cap means "1" then "0" gives "10", which fails the test and
                    // leaves just "0".
                    if (Double.parseDouble(string) < 10)//只对数字进行判断
                        editText.setText(string);
                    else
                        editText.setText(keyBoardData.get(keyCode));
                } else
                    editText.setText(string);
            }

        });

        // Same confirm flow as the other dialogs; only the discount branch differs.
        btnOk.setOnClickListener(view -> {

            if (editText.getText().toString().length() > 0) {
                double priceNum = Double.parseDouble(editText.getText().toString());
                if (selectType == 0) {
                    orderReceivePrice = Double.parseDouble(editText.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {
                    if (priceNum > 0) {
                        double discount_rate = Double.parseDouble(editText.getText().toString());
                        // Unlike the other dialogs, this branch sends a price rather than a rate:
                        // CalculateUtil.multiply3 of the unit price and the rate scaled by 0.1.
                        // Unit price 20 and rate 8 give arguments 20 and about 0.8. Quantity plays
                        // no part here, although it does in the hint.
                        double discount_price = CalculateUtil.multiply3(fzCartDB.getSv_p_unitprice(), discount_rate * 0.1);

                        mPreferentialDialogInterface.onDiscountClick(discount_price);

                        dialog.dismiss();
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
     * 点餐优惠
     */
    public void FoodPreferentialDialog(String title) {
        // Dine-in variant: the hint is set before the dialog is shown and uses
        // getFoodOriginTotalPrice formatted by Global.getDoubleMoney.
        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash = customView.findViewById(R.id.txtCash);
        TextView txtDiscount = customView.findViewById(R.id.txtDiscount);
        EditText editText = customView.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(editText, 3);
        ImageView imgClose = customView.findViewById(R.id.imgClose);
        Button btnOk = customView.findViewById(R.id.btnOk);
        TextView tvType = customView.findViewById(R.id.tv_type);
        Keyboard3 keyboard3 = customView.findViewById(R.id.keyboard_view);

        editText.setHint("原价 " + Global.getDoubleMoney(GlobalProductCalculateUtil.getFoodOriginTotalPrice()));

        MaterialDialog dialog = new MaterialDialog.Builder(mActivity).canceledOnTouchOutside(false)
                .customView(customView, false).show();

        // Gated by the catering permission keys. Nothing resets selectType beforehand, so when
        // both permissions are present it keeps the value from the previous dialog.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) {
            selectType = 1;
            txtCash.setVisibility(View.GONE);
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
        }


        // As in showPreferentialDialog, this later check overrides the one above.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount_catering")) {
            selectType = 0;
            txtDiscount.setVisibility(View.GONE);
        }

        imgClose.setOnClickListener(view -> dialog.dismiss());

        tvType.setText(title);

        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);

            txtDiscount.setBackgroundColor(0x00000000);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            editText.setText("");
        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0x00000000);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            editText.setText("");
        });

        keyBoardData = keyboard3.getDatas();
        // Same filter, with a cash cap of 99999999.99 and a strict rate cap of 10.
        keyboard3.setOnKeyBoardClickListener((view, vh, keyCode) -> {
            if (keyBoardData.get(keyCode).equals("清零")) {
                editText.setText("");
                return;
            }
            if (keyBoardData.get(keyCode).equals(".") && editText.getText().toString().contains(".")) {
                return;
            }
            if (keyBoardData.get(keyCode).equals(".") && editText.getText().toString().length() == 0) {
                editText.setText("0.");
                return;
            }

            if (editText.getText().toString().equals("0") && editText.getText().toString().length() == 1 && !keyBoardData.get(keyCode).equals(".")) {
                editText.setText(keyBoardData.get(keyCode));
                return;
            }
            String string = editText.getText().toString().trim() + keyBoardData.get(keyCode);
            if (selectType == 0) {
                if (Global.isNumber(string)) {//只对数字进行判断
                    if (Double.parseDouble(string) < 99999999.99) {
                        editText.setText(string);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    }
                } else
                    editText.setText(string);
            } else {
                if (Global.isNumber(string)) {
                    if (Double.parseDouble(string) < 10)//只对数字进行判断
                        editText.setText(string);
                    else
                        editText.setText(keyBoardData.get(keyCode));
                } else
                    editText.setText(string);
            }

        });

        btnOk.setOnClickListener(view -> {

            if (editText.getText().toString().length() > 0) {
                double priceNum = Double.parseDouble(editText.getText().toString());
                if (selectType == 0) {
                    orderReceivePrice = Double.parseDouble(editText.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {
                    if (priceNum > 0) {
                        double discount_rate = Double.parseDouble(editText.getText().toString());

                        // The rate is sent unscaled here, so 8.5 arrives as 8.5, not as a tenth of
                        // it.
                        mPreferentialDialogInterface.onDiscountClick(discount_rate);
                        dialog.dismiss();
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
     * 点餐单品优惠
     */
    public void signFoodPreferentialDialog(String title) {
        // Dine-in single-item variant: no permission checks, no cart data, a generic hint and a
        // lower cash cap. The mode starts from whatever selectType holds.
        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash = customView.findViewById(R.id.txtCash);
        TextView txtDiscount = customView.findViewById(R.id.txtDiscount);
        EditText editText = customView.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(editText, 3);
        ImageView imgClose = customView.findViewById(R.id.imgClose);
        Button btnOk = customView.findViewById(R.id.btnOk);
        TextView tvType = customView.findViewById(R.id.tv_type);
        Keyboard3 keyboard3 = customView.findViewById(R.id.keyboard_view);

        MaterialDialog dialog = new MaterialDialog.Builder(mActivity).canceledOnTouchOutside(false)
                .customView(customView, false).show();

        imgClose.setOnClickListener(view -> dialog.dismiss());

        tvType.setText(title);
        editText.setHint("请输入");

        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);

            txtDiscount.setBackgroundColor(0x00000000);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            editText.setText("");
        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0x00000000);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            editText.setText("");
        });

        keyBoardData = keyboard3.getDatas();
        keyboard3.setOnKeyBoardClickListener((view, vh, keyCode) -> {
            if (keyBoardData.get(keyCode).equals("清零")) {
                editText.setText("");
                return;
            }
            if (keyBoardData.get(keyCode).equals(".") && editText.getText().toString().contains(".")) {
                return;
            }
            if (keyBoardData.get(keyCode).equals(".") && editText.getText().toString().length() == 0) {
                editText.setText("0.");
                return;
            }

            if (editText.getText().toString().equals("0") && editText.getText().toString().length() == 1 && !keyBoardData.get(keyCode).equals(".")) {
                editText.setText(keyBoardData.get(keyCode));
                return;
            }
            String string = editText.getText().toString().trim() + keyBoardData.get(keyCode);
            if (selectType == 0) {
                if (Global.isNumber(string)) {//只对数字进行判断
                    // The cash cap here is 99999.99, strict, so 100000 is refused and the field
                    // keeps its previous text.
                    if (Double.parseDouble(string) < 99999.99) {
                        editText.setText(string);
                    } else {
                        ToastUtils.show("改价金额不能大于10万");
                    }
                } else
                    editText.setText(string);
            } else {
                if (Global.isNumber(string)) {
                    // Strict rate cap, as in signPreferentialDialog.
                    if (Double.parseDouble(string) < 10)//只对数字进行判断
                        editText.setText(string);
                    else
                        editText.setText(keyBoardData.get(keyCode));
                } else
                    editText.setText(string);
            }

        });

        btnOk.setOnClickListener(view -> {

            if (editText.getText().toString().length() > 0) {
                double priceNum = Double.parseDouble(editText.getText().toString());
                if (selectType == 0) {
                    orderReceivePrice = Double.parseDouble(editText.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {
                    if (priceNum > 0) {
                        double discount_rate = Double.parseDouble(editText.getText().toString());
                        // The rate is scaled by a plain double multiply instead of a CalculateUtil
                        // helper, so 8.5 is sent as about 0.85, subject to double rounding.
                        mPreferentialDialogInterface.onDiscountClick(discount_rate * 0.1);

                        dialog.dismiss();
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
