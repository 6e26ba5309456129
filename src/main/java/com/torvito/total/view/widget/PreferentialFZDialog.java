/*
 * Shows a modal price-adjustment dialog for one product line and reports either a cash value or a
 * discount result to a registered PreferentialDialogInterface. The four public methods inflate the
 * same dialog_preferential layout, open it in a MaterialDialog that ignores outside touches, and
 * wire the same parts: a cash/discount toggle, an on-screen Keyboard3 that builds the number in
 * the edit field, and an OK button that validates and dispatches. All four share the instance
 * fields selectType, keyBoardData and orderReceivePrice. The listener must be set through
 * setOnItemClickListener before the user presses OK. The methods differ in permission checks,
 * input limits and how the discount result is computed.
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
 * One instance can open several dialogs in turn, and each new dialog overwrites the shared fields
 * used by the listeners of earlier ones.
 */
public class PreferentialFZDialog {

    /**
     * Holds the last cash value confirmed by any of the dialogs; it is written just before
     * onCashClick and is not read elsewhere in this class.
     */
    private double orderReceivePrice = 0;
    /**
     * Only 0 and 1 are used. The value is an instance field, so a dialog that does not reset it
     * starts with whatever mode the previous dialog from this instance left behind.
     */
    private double selectType = 0;//0表示现金、1表示折扣
    /**
     * Key labels of the most recently opened dialog's keyboard; keypad listeners index into this
     * field by position, so they read whatever list the latest dialog stored.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Receives the confirmed result; OK dereferences it without a null check, so it must be set
     * before a dialog is confirmed.
     */
    private PreferentialDialogInterface mPreferentialDialogInterface;
    private Activity mActivity;

    /**
     * The activity is used for inflating layouts, building dialogs and looking up drawables and
     * colours.
     */
    public PreferentialFZDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOnItemClickListener(PreferentialDialogInterface preferentialDialog) {
        mPreferentialDialogInterface = preferentialDialog;
    }


    /**
     * General-goods variant: the hint shows the product total from GlobalProductCalculateUtil, the
     * mode depends on two permissions, and a discount of 0 to 10 is scaled by 0.1 before it is
     * passed on.
     */
    public void showPreferentialDialog(String productionName) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        final EditText editMoney = view.findViewById(R.id.edit_num);
        // Applied to the edit field before any listener is attached, so it is in place before the
        // first key press.
        ByteUtils.formatEditText(editMoney, 3);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        Button btnOk = view.findViewById(R.id.btnOk);
        TextView tv_type = view.findViewById(R.id.tv_type);
        Keyboard3 keyboard = view.findViewById(R.id.keyboard_view);
        // The dialog is shown right away, and the listeners set up below act on a view that is
        // already visible.
        final MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(view, false)
                .show();

        /*
          限价与折扣权限设置
         */
        selectType = 0;
        // Without cash permission the cash tab is hidden and discount becomes the preselected
        // mode, styled like an active tab.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
            selectType = 1;//不允许现金优惠，则直接选中打折优惠
            txtCash.setVisibility(View.GONE);
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
        }

        // This check runs second, so if both permissions are missing selectType ends at 0 and both
        // tabs are hidden, leaving cash mode with no visible tab.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
            selectType = 0;//不允许打折优惠,则直接选中现金优惠
            txtDiscount.setVisibility(View.GONE);
        }

        // Closing only dismisses; no listener callback is made.
        imgClose.setOnClickListener(view1 -> dialog.dismiss());

        tv_type.setText(productionName);
        // The hint shows the original total formatted by Global.getDoubleMoney, as a reference for
        // the user.
        editMoney.setHint("原价 " + Global.getDoubleMoney(GlobalProductCalculateUtil.getFZOriginTotalPrice()));
        // Selecting cash restyles both tabs, switches the mode and clears the field, so a number
        // typed under the other mode is never confirmed under this one.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            editMoney.setText("");
        });

        // Mirror of the cash handler; clearing the field is needed because discount input has a
        // different valid range.
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            editMoney.setText("");
        });
        // Stored in the shared field that the keypad lambda reads on every press.
        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((view1, viewHolder, position) -> {
            // The clear key empties the field and skips all other checks.
            if (keyBoardData.get(position).equals("清零")) {
                editMoney.setText("");
            } else {
                // A second decimal point is ignored, so the text holds at most one.
                if (keyBoardData.get(position).equals(".") && editMoney.getText().toString().contains(".")) {
                    return;
                }
                // A leading decimal point becomes "0.", so the field never starts with ".".
                if (keyBoardData.get(position).equals(".") && editMoney.getText().toString().length() == 0) {
                    editMoney.setText("0" + ".");
                    return;
                }

                // A lone "0" is replaced by the next digit instead of appended, so "0" then "5"
                // gives "5", not "05".
                if (editMoney.getText().toString().equals("0") && editMoney.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                    editMoney.setText(keyBoardData.get(position));
                    return;
                }

                // Candidate text is the trimmed current text plus the pressed key; it is shown
                // only if it passes the mode checks below.
                String num = editMoney.getText().toString().trim() + keyBoardData.get(position);

                // Cash mode caps the amount below 99,999,999.99: "99999999" plus "9" parses to
                // 999,999,999, so the toast is shown and the field keeps "99999999".
                if (selectType == 0) {//输入的是改价金额
                    if (Global.isNumber(num)) {
                        if (Double.parseDouble(num) < 9.999999999E07)//限制小于10位数
                            editMoney.setText(num);
                        else ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    } else {
                        // Text that Global.isNumber rejects is still shown as typed.
                        editMoney.setText(num);
                    }
                } else {//输入的是折扣值
                    if (Global.isNumber(num)) {
                        // Discount mode accepts up to 10 inclusive here, so "1" then "0" gives
                        // "10".
                        if (Double.parseDouble(num) <= 10) {
                            editMoney.setText(num);
                        } else {
                            // A value above 10 is replaced by the pressed key alone: "9" then "5"
                            // makes "95", which is over 10, so the field shows "5".
                            editMoney.setText(keyBoardData.get(position));
                        }
                    } else {
                        editMoney.setText(num);
                    }
                }


            }

        });


        // OK is the only path that fires a callback, and it dismisses the dialog only on success.
        btnOk.setOnClickListener(view12 -> {
            // An empty field shows a toast and leaves the dialog open.
            if (editMoney.getText().toString().length() > 0) {
                // Parsed before the mode branch; only the discount path uses this value, to reject
                // zero.
                double chazhi = Double.parseDouble(editMoney.getText().toString());

                // In cash mode the typed number goes to onCashClick unchanged, including 0.
                if (selectType == 0) {//现金优惠
                    orderReceivePrice = Double.parseDouble(editMoney.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {//折扣优惠
                    // A discount of 0 is rejected with a toast; "0." also parses to 0 and is
                    // rejected.
                    if (chazhi > 0) {
                        double power = Double.parseDouble(editMoney.getText().toString());
                        // The 0 to 10 rating is scaled by 0.1 through CalculateUtil.multiply4, so
                        // typing 8.5 passes about 0.85.
                        mPreferentialDialogInterface.onDiscountClick(CalculateUtil.multiply4(power, 0.1));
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
     * Cart-line variant: no permission checks, the hint comes from the given FzCartDB line, and
     * the discount is turned into a unit price before it is passed on.
     */
    public void signPreferentialDialog(FzCartDB fzCartDB, String productionName) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        final EditText editMoney = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(editMoney, 3);
        ImageView imgClose =  view.findViewById(R.id.imgClose);
        Button btnOk =  view.findViewById(R.id.btnOk);
        TextView tv_type =  view.findViewById(R.id.tv_type);
        Keyboard3 keyboard = view.findViewById(R.id.keyboard_view);
        final MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(view, false)
                .show();

        imgClose.setOnClickListener(view1 -> dialog.dismiss());

        tv_type.setText(productionName);
        // Reset to cash mode for every new dialog, since no permission check follows to set the
        // mode.
        selectType = 0;
        // Hint is the line's unit price times its quantity, for example 12.5 × 4 showing 50.
        editMoney.setHint("原价 " + Global.getDoubleMoney(CalculateUtil.multiply(fzCartDB.getSv_p_unitprice(), fzCartDB.getQuantity())));
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            editMoney.setText("");
        });

        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            editMoney.setText("");
        });
        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((view1, viewHolder, position) -> {
            if (keyBoardData.get(position).equals("清零")) {
                editMoney.setText("");
            } else {
                if (keyBoardData.get(position).equals(".") && editMoney.getText().toString().contains(".")) {
                    return;
                }
                if (keyBoardData.get(position).equals(".") && editMoney.getText().toString().length() == 0) {
                    editMoney.setText("0" + ".");
                    return;
                }
                if (editMoney.getText().toString().equals("0") && editMoney.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                    editMoney.setText(keyBoardData.get(position));
                    return;
                }

                String num = editMoney.getText().toString().trim() + keyBoardData.get(position);

                if (selectType == 0) {//输入的是改价金额
                    if (Global.isNumber(num)) {
                        if (Double.parseDouble(num) < 9.999999999E07)//限制小于10位数
                            editMoney.setText(num);
                        else ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    } else {
                        editMoney.setText(num);
                    }
                } else {//输入的是折扣值
                    if (Global.isNumber(num)) {
                        // Unlike showPreferentialDialog the bound here is strict, so 10 cannot be
                        // reached: "1" then "0" makes "10", which fails and leaves "0".
                        if (Double.parseDouble(num) < 10) {
                            editMoney.setText(num);
                        } else {
                            editMoney.setText(keyBoardData.get(position));
                        }
                    } else {
                        editMoney.setText(num);
                    }
                }


            }

        });


        // Same confirm flow as showPreferentialDialog except for how the discount result is
        // computed.
        btnOk.setOnClickListener(view12 -> {
            if (editMoney.getText().toString().length() > 0) {
                double chazhi = Double.parseDouble(editMoney.getText().toString());

                if (selectType == 0) {//现金优惠
                    // Cash mode passes the typed value unchanged.
                    orderReceivePrice = Double.valueOf(editMoney.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {//折扣优惠
                    if (chazhi > 0) {
                        double money = Double.valueOf(editMoney.getText().toString());
                        // The callback receives a discounted unit price, not a rate: unit price 20
                        // with input 8 gives multiply3(20, 0.8), about 16.
                        double discount = CalculateUtil.multiply3(fzCartDB.getSv_p_unitprice(), money * 0.1);
                        mPreferentialDialogInterface.onDiscountClick(discount);
                        dialog.dismiss();
                    } else {
                        // Zero is refused, and since the keypad has no minus key, zero is the only
                        // non-positive value that can reach this point.
                        ToastUtils.show("折扣不能小于0");
                    }
                }
            } else {
                ToastUtils.show("没有输入优惠信息");
            }
        });
    }

    /**
     * 餐饮点菜的价格修改窗口
     */
    public void FoodPreferentialDialog(String productionName) {
        // Catering variant: the mode follows catering permissions, no hint is set, and the
        // discount number is passed on without scaling.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash =  view.findViewById(R.id.txtCash);
        TextView txtDiscount =  view.findViewById(R.id.txtDiscount);
        final EditText editMoney =  view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(editMoney, 3);
        ImageView imgClose =  view.findViewById(R.id.imgClose);
        Button btnOk =  view.findViewById(R.id.btnOk);
        TextView tv_type =  view.findViewById(R.id.tv_type);
        Keyboard3 keyboard = (Keyboard3) view.findViewById(R.id.keyboard_view);

        final MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(view, false)
                .show();
        /*
          限价与折扣权限设置
         */

        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) {
            // No reset comes before this check, so when both catering permissions are granted the
            // dialog opens in whatever mode selectType already holds from earlier use of this
            // instance.
            selectType = 1;//不允许现金优惠，则直接选中打折优惠
            txtCash.setVisibility(View.GONE);
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
        }

        // As in showPreferentialDialog, this check runs last and wins when both permissions are
        // missing.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount_catering")) {
            selectType = 0;//不允许打折优惠,则直接选中现金优惠
            txtDiscount.setVisibility(View.GONE);
        }

        imgClose.setOnClickListener(view1 -> dialog.dismiss());

        // Only the title is set here; the edit field keeps whatever hint the layout defines.
        tv_type.setText(productionName);
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            editMoney.setText("");
        });

        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            editMoney.setText("");
        });
        // Replaces the shared key list; any earlier dialog from this instance now reads this
        // keyboard's labels.
        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((view1, viewHolder, position) -> {
            if (keyBoardData.get(position).equals("清零")) {
                editMoney.setText("");
            } else {
                if (keyBoardData.get(position).equals(".") && editMoney.getText().toString().contains(".")) {
                    return;
                }
                if (keyBoardData.get(position).equals(".") && editMoney.getText().toString().length() == 0) {
                    editMoney.setText("0" + ".");
                    return;
                }
                if (editMoney.getText().toString().equals("0") && editMoney.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                    editMoney.setText(keyBoardData.get(position));
                    return;
                }

                String num = editMoney.getText().toString().trim() + keyBoardData.get(position);

                if (selectType == 0) {//输入的是改价金额
                    if (Global.isNumber(num)) {
                        // Same 99,999,999.99 cap as the general-goods variant, without the comment
                        // on the bound.
                        if (Double.parseDouble(num) < 9.999999999E07)
                            editMoney.setText(num);
                        else ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    } else {
                        editMoney.setText(num);
                    }
                } else {//输入的是折扣值
                    if (Global.isNumber(num)) {
                        // Strict bound under 10, matching signPreferentialDialog.
                        if (Double.parseDouble(num) < 10) {
                            editMoney.setText(num);
                        } else {
                            editMoney.setText(keyBoardData.get(position));
                        }
                    } else {
                        editMoney.setText(num);
                    }
                }


            }

        });


        // Confirm flow mirrors the other variants; only the discount branch differs.
        btnOk.setOnClickListener(view12 -> {
            if (editMoney.getText().toString().length() > 0) {
                double chazhi = Double.parseDouble(editMoney.getText().toString());

                if (selectType == 0) {//现金优惠
                    orderReceivePrice = Double.parseDouble(editMoney.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {//折扣优惠
                    if (chazhi > 0) {
                        // The discount goes to onDiscountClick as typed, with no 0.1 scaling:
                        // typing 8.5 sends 8.5, while showPreferentialDialog would send about
                        // 0.85.
                        double discount = Double.parseDouble(editMoney.getText().toString());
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
     * 餐饮点菜的价格修改窗口
     */
    public void signFoodPreferentialDialog(String productionName) {
        // Catering variant without permission checks; cash input is capped far lower, and the
        // discount is scaled by 0.1 with plain multiplication.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        TextView txtCash =  view.findViewById(R.id.txtCash);
        TextView txtDiscount =  view.findViewById(R.id.txtDiscount);
        final EditText editMoney =  view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(editMoney, 3);
        ImageView imgClose =  view.findViewById(R.id.imgClose);
        Button btnOk =  view.findViewById(R.id.btnOk);
        TextView tv_type =  view.findViewById(R.id.tv_type);
        Keyboard3 keyboard = (Keyboard3) view.findViewById(R.id.keyboard_view);

        final MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(view, false)
                .show();


        // Dismisses without a callback, like the other variants.
        imgClose.setOnClickListener(view1 -> dialog.dismiss());

        tv_type.setText(productionName);
        // Generic input prompt in place of an original-price hint, since no product data is given
        // to this method.
        editMoney.setHint("请输入");
        // The mode is not reset on open here, so the first active mode is whatever selectType
        // already holds until a tab is tapped.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            editMoney.setText("");
        });

        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            editMoney.setText("");
        });
        // Shared with the other dialogs of this instance, as in the other variants.
        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((view1, viewHolder, position) -> {
            if (keyBoardData.get(position).equals("清零")) {
                editMoney.setText("");
            } else {
                if (keyBoardData.get(position).equals(".") && editMoney.getText().toString().contains(".")) {
                    return;
                }
                if (keyBoardData.get(position).equals(".") && editMoney.getText().toString().length() == 0) {
                    editMoney.setText("0" + ".");
                    return;
                }
                if (editMoney.getText().toString().equals("0") && editMoney.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                    editMoney.setText(keyBoardData.get(position));
                    return;
                }

                String num = editMoney.getText().toString().trim() + keyBoardData.get(position);

                if (selectType == 0) {//输入的是改价金额
                    if (Global.isNumber(num)) {
                        // Cash amounts must stay below 99,999.99: "9999" then "9" gives 99,999 and
                        // is accepted, while "99999" then "9" gives 999,999 and shows the toast
                        // with the field unchanged.
                        if (Double.parseDouble(num) < 99999.99)
                            editMoney.setText(num);
                        else ToastUtils.show("改价金额不能大于10万");
                    } else {
                        editMoney.setText(num);
                    }
                } else {//输入的是折扣值
                    if (Global.isNumber(num)) {
                        // Strict discount bound under 10; a rejected value is replaced by the key
                        // just pressed.
                        if (Double.parseDouble(num) < 10) {
                            editMoney.setText(num);
                        } else {
                            editMoney.setText(keyBoardData.get(position));
                        }
                    } else {
                        editMoney.setText(num);
                    }
                }


            }

        });


        // Same validation order: empty field, then mode, then a positive check for discounts.
        btnOk.setOnClickListener(view12 -> {
            if (editMoney.getText().toString().length() > 0) {
                double chazhi = Double.parseDouble(editMoney.getText().toString());

                // Cash values go out unchanged, including 0.
                if (selectType == 0) {//现金优惠
                    orderReceivePrice = Double.parseDouble(editMoney.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {//折扣优惠
                    if (chazhi > 0) {
                        double money = Double.parseDouble(editMoney.getText().toString());
                        // Scaled with plain double multiplication rather than CalculateUtil: input
                        // 8 gives 0.8, and input 7.5 gives 0.75 up to floating-point rounding.
                        mPreferentialDialogInterface.onDiscountClick(money * 0.1);
                        dialog.dismiss();
                    } else {
                        // Reached only for an input of 0 or "0.", because the keypad cannot
                        // produce negative text.
                        ToastUtils.show("折扣不能小于0");
                    }
                }
            } else {
                ToastUtils.show("没有输入优惠信息");
            }
        });
    }
}
