/*
 * Shows keypad dialogs in which the user enters either a cash amount or a discount for a whole
 * order, a single cart line, a table or a custom charge, and hands the confirmed value to the
 * registered PreferentialDialogInterface through onCashClick or onDiscountClick. Each of the four
 * show methods inflates the same layout and wires its own mode toggles, keypad handler and confirm
 * button. They differ in hint text, input limits, permission checks and how a discount is
 * converted before the callback. The mode lives in the shared selectType field, which the toggle
 * listeners write and the keypad and confirm listeners read at click time.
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
 * One instance can open any of the dialogs repeatedly, and all of them write the same selectType,
 * keyBoardData and orderReceivePrice fields.
 */
public class PreferentialDinnerFoodDialog {

    /**
     * Context used to inflate each dialog layout, build the MaterialDialog and look up drawables
     * and colors.
     */
    private Activity mActivity;

    /**
     * Receives every confirmed value; each confirm handler calls it directly, so it has to be set
     * before a dialog is confirmed.
     */
    private PreferentialDialogInterface mPreferentialDialogInterface;

    /**
     * Holds the last cash amount confirmed in any of the dialogs; it is written just before
     * onCashClick and passed to it.
     */
    private double orderReceivePrice = 0;
    /**
     * Every keypad and confirm handler compares this with 0, so any nonzero value acts as discount
     * mode; being a field, a value left by one dialog carries into the next one opened unless that
     * method sets it.
     */
    private double selectType = 0;// 0是钱，1是折后

    /**
     * Labels of the Keyboard3 keys, indexed by the position the keyboard reports; each show method
     * replaces it, and the keypad lambdas read the field at click time, so they see the list of
     * the most recently opened dialog.
     */
    private List<String> keyBoardData = new ArrayList<>();

    public PreferentialDinnerFoodDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Calling this again replaces the previous callback, and dialogs already open use the new one
     * because they read the field when clicked.
     */
    public void setOnItemClickListener(PreferentialDialogInterface preferentialDialogInterface) {
        mPreferentialDialogInterface = preferentialDialogInterface;
    }

    /**
     * Order-level dialog gated by the key_change_price and key_discount permissions; a confirmed
     * discount goes through CalculateUtil.multiply4 with 0.1 before it is reported.
     */
    public void showPreferentialDialog(String title) {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        final TextView txtCash = dialogView.findViewById(R.id.txtCash);
        final TextView txtDiscount = dialogView.findViewById(R.id.txtDiscount);
        final EditText edt_num = dialogView.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edt_num, 3);
        final ImageView imgClose = dialogView.findViewById(R.id.imgClose);
        final Button btnOk = dialogView.findViewById(R.id.btnOk);
        final TextView tv_type = dialogView.findViewById(R.id.tv_type);
        Keyboard3 keyboard_view = dialogView.findViewById(R.id.keyboard_view);
        // Touches outside do not close the dialog; imgClose and a successful confirm dismiss it.
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(dialogView, false).show();
        //注：折扣和金额必须拥有一个权限
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
            //折扣优惠
            selectType = 1;
            // Without price-change permission the cash toggle is hidden and the discount toggle is
            // drawn as selected here, since no click on it will style it.
            txtCash.setVisibility(View.GONE);
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
        }
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
            //金额优惠
            selectType = 0;
            // This check runs second, so a user lacking both permissions ends with both toggles
            // hidden and selectType 0; with both granted neither block runs and selectType keeps
            // whatever value the field already held.
            txtDiscount.setVisibility(View.GONE);
        }
        // Closing discards the input without calling the listener.
        imgClose.setOnClickListener(v -> dialog.dismiss());
        tv_type.setText(title);
        // The original total is shown unformatted, whereas the single-line and table dialogs pass
        // their totals through Global.getDoubleMoney.
        edt_num.setHint("原价 " + GlobalProductCalculateUtil.getFZOriginTotalPrice());
        // Switching mode restyles both toggles and clears the input, so a number typed as an
        // amount is not confirmed as a discount or the reverse.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edt_num.setText("");
        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edt_num.setText("");
        });

        // Keys are identified by the label at the clicked position, so the handler below compares
        // strings such as "清零" and "." rather than key codes.
        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((view, holder, position) -> {
            // The clear key empties the field and skips the limit checks.
            if (keyBoardData.get(position).equals("清零")) {
                edt_num.setText("");
                return;
            }
            // A second decimal point from the keypad is dropped.
            if (keyBoardData.get(position).equals(".") && edt_num.getText().toString().contains(".")) {
                return;
            }
            // A point pressed on an empty field becomes "0." instead of a bare ".".
            if (keyBoardData.get(position).equals(".") && edt_num.getText().toString().length() == 0) {
                edt_num.setText("0.");
                return;
            }
            // A lone "0" is replaced by the next digit, so pressing 0 then 5 gives "5" rather than
            // "05"; a point falls through and appends, giving "0.".
            if (edt_num.getText().toString().equals("0") &&
                    edt_num.getText().toString().length() == 1 && !(keyBoardData.get(position).equals("."))) {
                edt_num.setText(keyBoardData.get(position));
                return;
            }
            // The candidate text is the trimmed current text plus the pressed key; the mode checks
            // below decide whether it is written back.
            String str = edt_num.getText().toString().trim() + keyBoardData.get(position);
            //改价类型是金额（非折扣）
            if (selectType == 0) {
                if (Global.isNumber(str)) {
                    // Amounts must stay below 99999999.99; a key that would reach it shows the
                    // less_than_10 toast and leaves the text as it was.
                    if (Double.parseDouble(str) < 99999999.99) {
                        edt_num.setText(str);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    }
                } else {
                    // Text that Global.isNumber rejects is written back without a range check.
                    edt_num.setText(str);
                }

            } else {
                //优惠类型是折扣，需判断输入金额.
                if (Global.isNumber(str)) {
                    // This dialog accepts discounts up to and including 10, so "1" then "0" gives
                    // "10"; the other dialogs use a strict < 10.
                    if (Double.parseDouble(str) <= 10) {
                        edt_num.setText(str);
                    } else {
                        // An out-of-range discount restarts the entry with the pressed key alone:
                        // "9" then "5" makes "95", which is over 10, so the field shows "5".
                        edt_num.setText(keyBoardData.get(position));
                    }

                } else {
                    edt_num.setText(str);
                }

            }
        });

        // Empty input shows a toast and keeps the dialog open; otherwise the text is parsed as a
        // double and handled by mode.
        btnOk.setOnClickListener(v -> {
            if (edt_num.getText().toString().length() > 0) {
                double editNum = Double.parseDouble(edt_num.getText().toString());
                if (selectType == 0) {
                    // Cash mode accepts any parsed value, including 0, stores it in
                    // orderReceivePrice and reports it before dismissing.
                    orderReceivePrice = Double.parseDouble(edt_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {
                    // A discount of 0, for example from "0." or "0", is refused with a toast and
                    // the dialog stays open.
                    if (editNum > 0) {
                        double discount = Double.parseDouble(edt_num.getText().toString());
                        // The entered value is not reported raw: it is passed with the factor 0.1
                        // to CalculateUtil.multiply4 and that helper's result reaches
                        // onDiscountClick.
                        mPreferentialDialogInterface.onDiscountClick(CalculateUtil.multiply4(discount, 0.1));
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
     * 单品优惠
     */
    public void signPreferentialDialog(FzCartDB cartDB, String title) {
        // This dialog has no permission checks and resets selectType before showing, so it
        // starts in cash mode, matching the layout.
        selectType = 0;
        // Builds the same layout as the order dialog; the differences are the line-based hint, a
        // strict discount limit below 10 and a discount callback based on the unit price.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        final TextView txtCash = dialogView.findViewById(R.id.txtCash);
        final TextView txtDiscount = dialogView.findViewById(R.id.txtDiscount);
        final EditText edt_num = dialogView.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edt_num, 3);
        final ImageView imgClose = dialogView.findViewById(R.id.imgClose);
        final Button btnOk = dialogView.findViewById(R.id.btnOk);
        final TextView tv_type = dialogView.findViewById(R.id.tv_type);
        Keyboard3 keyboard_view = dialogView.findViewById(R.id.keyboard_view);
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(dialogView, false).show();
        imgClose.setOnClickListener(v -> dialog.dismiss());
        tv_type.setText(title);
        // The hint is the line's original price, built from unit price and quantity by
        // CalculateUtil.multiply and formatted by Global.getDoubleMoney.
        edt_num.setHint("原价 " + Global.getDoubleMoney(
                CalculateUtil.multiply(cartDB.getSv_p_unitprice(), cartDB.getQuantity())));
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edt_num.setText("");
        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edt_num.setText("");
        });

        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((view, holder, position) -> {
            if (keyBoardData.get(position).equals("清零")) {
                edt_num.setText("");
                return;
            }
            if (keyBoardData.get(position).equals(".") && edt_num.getText().toString().contains(".")) {
                return;
            }
            if (keyBoardData.get(position).equals(".") && edt_num.getText().toString().length() == 0) {
                edt_num.setText("0.");
                return;
            }
            if (edt_num.getText().toString().equals("0") &&
                    edt_num.getText().toString().length() == 1 && !(keyBoardData.get(position).equals("."))) {
                edt_num.setText(keyBoardData.get(position));
                return;
            }
            String str = edt_num.getText().toString().trim() + keyBoardData.get(position);
            //改价类型是金额（非折扣）
            if (selectType == 0) {
                if (Global.isNumber(str)) {
                    if (Double.parseDouble(str) < 99999999.99) {
                        edt_num.setText(str);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    }
                } else {
                    edt_num.setText(str);
                }

            } else {
                //优惠类型是折扣，需判断输入金额.
                if (Global.isNumber(str)) {
                    // Strict limit: "10" is rejected, so "1" then "0" leaves the field showing
                    // "0".
                    if (Double.parseDouble(str) < 10) {
                        edt_num.setText(str);
                    } else {
                        edt_num.setText(keyBoardData.get(position));
                    }

                } else {
                    edt_num.setText(str);
                }

            }

        });

        // Same flow as the order dialog's confirm; only the discount branch differs.
        btnOk.setOnClickListener(v -> {
            if (edt_num.getText().toString().length() > 0) {
                double editNum = Double.parseDouble(edt_num.getText().toString());
                if (selectType == 0) {
                    orderReceivePrice = Double.parseDouble(edt_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();

                } else {
                    if (editNum > 0) {
                        double discount = Double.parseDouble(edt_num.getText().toString());
                        // The entry is turned into a rate by multiplying by 0.1, so 8 becomes
                        // about 0.8, then handed with the unit price to CalculateUtil.multiply3;
                        // that result, not the rate, is what onDiscountClick receives.
                        double multiply = CalculateUtil.multiply3(cartDB.getSv_p_unitprice(),discount * 0.1);
                        mPreferentialDialogInterface.onDiscountClick(multiply);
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
     * 整单优惠，折扣按输入值原样回调
     */
    public void FoodPreferentialDialog(String title, String tableId) {
        // Table-level dialog gated by the catering permissions key_change_price_catering and
        // key_discount_catering instead of the order permissions.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        final TextView txtCash = dialogView.findViewById(R.id.txtCash);
        final TextView txtDiscount = dialogView.findViewById(R.id.txtDiscount);
        final EditText edt_num = dialogView.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edt_num, 3);
        final ImageView imgClose = dialogView.findViewById(R.id.imgClose);
        final Button btnOk = dialogView.findViewById(R.id.btnOk);
        final TextView tv_type = dialogView.findViewById(R.id.tv_type);
        Keyboard3 keyboard_view = dialogView.findViewById(R.id.keyboard_view);
        // The hint uses the table's original total from getDinnerOriginTotalPrice for tableId,
        // formatted by Global.getDoubleMoney, and is set before the dialog is shown.
        edt_num.setHint("原价 " + Global.getDoubleMoney(GlobalProductCalculateUtil.getDinnerOriginTotalPrice(tableId)));
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(dialogView, false).show();
        //注：折扣和金额必须拥有一个权限
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) {
            //折扣优惠
            selectType = 1;
            // As in the order dialog, the discount toggle is styled here because no click will
            // have selected it.
            txtCash.setVisibility(View.GONE);
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
        }
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount_catering")) {
            //金额优惠
            selectType = 0;
            // Runs after the price check, so lacking both catering permissions leaves cash mode
            // with both toggles hidden.
            txtDiscount.setVisibility(View.GONE);
        }
        imgClose.setOnClickListener(v -> dialog.dismiss());
        tv_type.setText(title);
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edt_num.setText("");
        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edt_num.setText("");
        });

        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((view, holder, position) -> {
            if (keyBoardData.get(position).equals("清零")) {
                edt_num.setText("");
                return;
            }
            if (keyBoardData.get(position).equals(".") && edt_num.getText().toString().contains(".")) {
                return;
            }
            if (keyBoardData.get(position).equals(".") && edt_num.getText().toString().length() == 0) {
                edt_num.setText("0.");
                return;
            }
            if (edt_num.getText().toString().equals("0") &&
                    edt_num.getText().toString().length() == 1 && !(keyBoardData.get(position).equals("."))) {
                edt_num.setText(keyBoardData.get(position));
                return;
            }
            String str = edt_num.getText().toString().trim() + keyBoardData.get(position);
            //改价类型是金额（非折扣）
            if (selectType == 0) {
                if (Global.isNumber(str)) {
                    if (Double.parseDouble(str) < 99999999.99) {
                        edt_num.setText(str);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    }
                } else {
                    edt_num.setText(str);
                }

            } else {
                //优惠类型是折扣，需判断输入金额.
                if (Global.isNumber(str)) {
                    // Same strict < 10 limit as the single-line dialog, so 10 itself cannot be
                    // entered.
                    if (Double.parseDouble(str) < 10) {
                        edt_num.setText(str);
                    } else {
                        edt_num.setText(keyBoardData.get(position));
                    }

                } else {
                    edt_num.setText(str);
                }

            }

        });

        btnOk.setOnClickListener(v -> {
            if (edt_num.getText().toString().length() > 0) {
                double editNum = Double.parseDouble(edt_num.getText().toString());
                if (selectType == 0) {
                    orderReceivePrice = Double.parseDouble(edt_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {
                    if (editNum > 0) {
                        double discount = Double.parseDouble(edt_num.getText().toString());
                        // No 0.1 factor is applied here, so an entry of 8.5 reaches
                        // onDiscountClick as 8.5.
                        mPreferentialDialogInterface.onDiscountClick(discount);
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
     * 商品自定义收款
     */
    public void signFoodPreferentialDialog(String title) {
        // This dialog has no permission checks and resets selectType before showing, so it
        // starts in cash mode, matching the layout.
        selectType = 0;
        // Custom-charge dialog: no original price in the hint, a lower cash ceiling and plain 0.1
        // scaling of discounts.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        final TextView txtCash = dialogView.findViewById(R.id.txtCash);
        final TextView txtDiscount = dialogView.findViewById(R.id.txtDiscount);
        final EditText edt_num = dialogView.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edt_num, 3);
        final ImageView imgClose = dialogView.findViewById(R.id.imgClose);
        final Button btnOk = dialogView.findViewById(R.id.btnOk);
        final TextView tv_type = dialogView.findViewById(R.id.tv_type);
        Keyboard3 keyboard_view = dialogView.findViewById(R.id.keyboard_view);
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(dialogView, false).show();
        imgClose.setOnClickListener(v -> dialog.dismiss());
        tv_type.setText(title);
        edt_num.setHint("请输入");
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edt_num.setText("");
        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edt_num.setText("");
        });

        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((view, holder, position) -> {
            if (keyBoardData.get(position).equals("清零")) {
                edt_num.setText("");
                return;
            }
            if (keyBoardData.get(position).equals(".") && edt_num.getText().toString().contains(".")) {
                return;
            }
            if (keyBoardData.get(position).equals(".") && edt_num.getText().toString().length() == 0) {
                edt_num.setText("0.");
                return;
            }
            if (edt_num.getText().toString().equals("0") &&
                    edt_num.getText().toString().length() == 1 && !(keyBoardData.get(position).equals("."))) {
                edt_num.setText(keyBoardData.get(position));
                return;
            }
            String str = edt_num.getText().toString().trim() + keyBoardData.get(position);
            //改价类型是金额（非折扣）
            if (selectType == 0) {
                if (Global.isNumber(str)) {
                    // Cash entries must stay below 99999.99 here, and a key that would exceed it
                    // shows a fixed toast rather than the less_than_10 string.
                    if (Double.parseDouble(str) < 99999.99) {
                        edt_num.setText(str);
                    } else {
                        ToastUtils.show("改价金额不能大于10万");
                    }
                } else {
                    edt_num.setText(str);
                }

            } else {
                //优惠类型是折扣，需判断输入金额.
                if (Global.isNumber(str)) {
                    // Strict < 10 discount limit, matching the single-line and table dialogs.
                    if (Double.parseDouble(str) < 10) {
                        edt_num.setText(str);
                    } else {
                        edt_num.setText(keyBoardData.get(position));
                    }

                } else {
                    edt_num.setText(str);
                }

            }

        });

        btnOk.setOnClickListener(v -> {
            if (edt_num.getText().toString().length() > 0) {
                double editNum = Double.parseDouble(edt_num.getText().toString());
                if (selectType == 0) {
                    orderReceivePrice = Double.parseDouble(edt_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {
                    if (editNum > 0) {
                        double discount = Double.parseDouble(edt_num.getText().toString());
                        // The discount is scaled with plain double arithmetic, so 8.5 is reported
                        // as roughly 0.85 and may carry floating-point error, unlike the
                        // helper-based conversions in the order and single-line dialogs.
                        mPreferentialDialogInterface.onDiscountClick(discount * 0.1);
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
