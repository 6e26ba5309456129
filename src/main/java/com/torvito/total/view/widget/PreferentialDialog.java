/*
 * Shows a modal price-change dialog with a numeric keypad and reports the result through a
 * PreferentialDialogInterface listener. Each public method inflates dialog_preferential and shows
 * it through MaterialDialog with outside taps ignored. It then wires a cash/discount toggle, a
 * keypad that edits edit_num under per-mode limits, and an OK button that parses the text, calls
 * onCashClick or onDiscountClick and dismisses. The mode lives in the shared selectType field and
 * the keypad labels in the shared keyBoardData field, so handlers read whatever the most recent
 * dialog stored there. setOnItemClickListener has to be called before OK is pressed, since the
 * handlers call the listener without a null check.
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
 * Builds the price-change dialogs for a whole order, a single cart line and the catering screens.
 * All four share selectType and keyBoardData, and each dialog resets the mode when it opens.
 */
public class PreferentialDialog {
    /**
     * Last value sent through onCashClick. It is written just before each cash callback and is
     * never read in this class.
     */
    private double orderReceivePrice = 0;
    /**
     * This is held as a double but only ever set to 0 or 1. Each dialog resets it on open, so none
     * starts in the mode the previous dialog ended in.
     */
    private double selectType = 0;//0现金 1折扣
    /**
     * Activity used for inflating the layout, loading drawables and colors, and as the dialog
     * context.
     */
    private Activity mActivity;
    /**
     * Receives the confirmed value. It stays null until setOnItemClickListener runs, and each OK
     * handler that passes its checks calls it directly.
     */
    private PreferentialDialogInterface mPreferentialDialogInterface;
    /**
     * Labels of the current keypad, indexed by click position. Each dialog overwrites this field,
     * so a keypad listener from a dialog that is still open reads the list the newest dialog
     * stored.
     */
    private List<String> keyBoardData = new ArrayList<>();

    /**
     * Only stores the activity; nothing is shown until one of the dialog methods runs.
     */
    public PreferentialDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Replaces any earlier listener. The OK handlers read the field at click time, so a listener
     * set after a dialog opens still receives that dialog's result.
     */
    public void setOnItemClickListener(PreferentialDialogInterface preferentialDialogInterface) {
        mPreferentialDialogInterface = preferentialDialogInterface;
    }

    /**
     * Whole-order variant. The hint shows the origin total from GlobalProductCalculateUtil, and
     * the mode buttons follow the key_change_price and key_discount front permissions. A discount
     * entry of up to and including 10 is sent through CalculateUtil.multiply4 with 0.1.
     */
    public void showPreferentialDialog(String changeType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        final TextView txtCash = inflate.findViewById(R.id.txtCash);
        final TextView txtDiscount = inflate.findViewById(R.id.txtDiscount);
        final EditText edit_num = inflate.findViewById(R.id.edit_num);
        final Button btnOk = inflate.findViewById(R.id.btnOk);
        ByteUtils.formatEditText(edit_num, 3);

        ImageView imgClose = inflate.findViewById(R.id.imgClose);

        TextView tv_type = inflate.findViewById(R.id.tv_type);
        //数字键盘3
        Keyboard3 keyBoard3 = inflate.findViewById(R.id.keyboard_view);
        // Outside taps do not close the dialog; imgClose and a successful OK call dismiss.
        final MaterialDialog mCreateAccount = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(inflate, false)
                .show();
        // Start in cash mode; the two permission checks below may change it.
        selectType = 0;
        // Without price-change rights, the cash button is hidden and discount becomes the
        // preselected, highlighted mode.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
            selectType = 1;
            txtCash.setVisibility(View.GONE);
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
        }
        // This check runs second, so it wins. Without discount rights the mode returns to cash and
        // the discount button is hidden. If the first check already hid cash, both buttons end up
        // hidden and cash mode is active.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
            selectType = 0;
            txtDiscount.setVisibility(View.GONE);
        }
        imgClose.setOnClickListener(v -> {
            mCreateAccount.dismiss();
        });
        tv_type.setText(changeType);
        edit_num.setHint("原价 " + GlobalProductCalculateUtil.getFZOriginTotalPrice());
        // Switching mode restyles both buttons and clears the entry, so a number typed under one
        // mode's limit is never confirmed under the other mode.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");


        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edit_num.setText("");
        });
        // Must be assigned before any key press, because the listener below looks labels up in
        // this field by click position.
        keyBoardData = keyBoard3.getDatas();
        // The lambda captures this dialog's edit_num but reads selectType and keyBoardData from
        // the fields at each press.
        keyBoard3.setOnKeyBoardClickListener((keyboardView, holder, position1) -> {
            // Keys are handled in order. 清零 empties the entry, a second dot is ignored, and a dot
            // on empty text becomes "0.". A digit typed over a lone "0" replaces it, so "0" then
            // "5" gives "5", not "05". Only the final branch appends the key and checks limits.
            if (keyBoardData.get(position1).equals("清零")) {
                edit_num.setText("");
                return;
            } else if (keyBoardData.get(position1).equals(".") && edit_num.getText().toString().contains(".")) {
                return;
            } else if (keyBoardData.get(position1).equals(".") && edit_num.getText().toString()
                    .length() == 0) {
                edit_num.setText("0.");
                return;
            } else if (edit_num.getText().toString().equals("0") && edit_num.getText().toString()
                    .length() == 1 && !keyBoardData.get(position1).equals(".")) {
                edit_num.setText(keyBoardData.get(position1));
                return;
            } else {
                // The candidate is the trimmed entry plus the key; it is checked before being
                // written back.
                String moneyNum = edit_num.getText().toString().trim() + keyBoardData.get(position1);
                double number;
                // Cash mode refuses a candidate of 99999999.99 or more with a toast and keeps the
                // old text. For example, "9999999" plus "9" gives 99999999, which is accepted, but
                // one more "9" is refused.
                if (selectType == 0) {
                    if (Global.isNumber(moneyNum)) {
                        number = Double.parseDouble(moneyNum);
                        if (number < 99999999.99) {
                            edit_num.setText(moneyNum);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        // A candidate that Global.isNumber rejects is written without any limit
                        // check.
                        edit_num.setText(moneyNum);
                    }
                } else {
                    if (Global.isNumber(moneyNum)) {
                        number = Double.parseDouble(moneyNum);
                        // Discount mode here accepts values up to and including 10. A larger
                        // candidate restarts the entry with the pressed key alone: "9" then "5"
                        // gives 95, so the field shows "5".
                        if (number <= 10) {
                            edit_num.setText(moneyNum);
                        } else {
                            edit_num.setText(keyBoardData.get(position1));
                        }
                    } else {
                        edit_num.setText(moneyNum);
                    }
                }
            }
        });
        btnOk.setOnClickListener(v -> {
            // Empty text is refused with a toast. Anything else goes to Double.parseDouble, where
            // "0." parses as 0.
            if (edit_num.getText().toString().length() > 0) {
                double number = Double.parseDouble(edit_num.getText().toString());
                if (selectType == 0) {
                    // Cash mode sends the typed amount with no lower bound, so 0 is passed on.
                    orderReceivePrice = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    mCreateAccount.dismiss();
                } else {
                    // Discount mode requires a value above 0; 0 or "0." only shows the toast and
                    // leaves the dialog open.
                    if (number > 0) {
                        double moneyPoint = Double.parseDouble(edit_num.getText().toString());
                        // The entry and 0.1 go through CalculateUtil.multiply4 before reaching
                        // onDiscountClick. The catering dialogs instead pass the number directly
                        // or multiply it with plain doubles.
                        mPreferentialDialogInterface.onDiscountClick(CalculateUtil.multiply4(moneyPoint, 0.1));
                        mCreateAccount.dismiss();
                    } else {
                        ToastUtils.show("折扣不能小于0");
                    }
                }
            } else {
                // Reached on OK with an empty entry, including right after a mode switch cleared
                // it.
                ToastUtils.show("没有输入优惠信息");
            }
        });
    }

    /**
     * Single cart line variant. The hint comes from the line's unit price and quantity, there are
     * no permission checks, and both buttons stay visible.
     */
    public void signPreferentialDialog(FzCartDB mFzCartDB, String changeType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        final TextView txtCash = inflate.findViewById(R.id.txtCash);
        final TextView txtDiscount = inflate.findViewById(R.id.txtDiscount);
        final EditText edit_num = inflate.findViewById(R.id.edit_num);
        final Button btnOk = inflate.findViewById(R.id.btnOk);
        ByteUtils.formatEditText(edit_num, 3);
        ImageView imgClose = inflate.findViewById(R.id.imgClose);
        TextView tv_type = inflate.findViewById(R.id.tv_type);
        //数字键盘3
        Keyboard3 keyBoard3 = inflate.findViewById(R.id.keyboard_view);
        // Outside taps do not close the dialog; imgClose and a successful OK dismiss it.
        MaterialDialog mCreateAccount = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(inflate, false)
                .show();
        imgClose.setOnClickListener(v -> {
            mCreateAccount.dismiss();
        });
        tv_type.setText(changeType);
        // Built from getSv_p_unitprice and getQuantity through CalculateUtil.multiply, then
        // formatted by Global.getDoubleMoney.
        edit_num.setHint("原价 " + Global.getDoubleMoney(CalculateUtil.multiply(mFzCartDB.getSv_p_unitprice(), mFzCartDB.getQuantity())));
        // Reset after the dialog is shown. Nothing reads selectType until a key or OK press, so
        // the order does not matter here.
        selectType = 0;
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");

        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edit_num.setText("");
        });
        keyBoardData = keyBoard3.getDatas();
        // Same keypad rules as the order dialog, except for the discount limit below.
        keyBoard3.setOnKeyBoardClickListener((keyboardView, holder, position1) -> {
            if (keyBoardData.get(position1).equals("清零")) {
                edit_num.setText("");
                return;
            } else if (keyBoardData.get(position1).equals(".") && edit_num.getText().toString().contains(".")) {
                return;
            } else if (keyBoardData.get(position1).equals(".") && edit_num.getText().toString()
                    .length() == 0) {
                edit_num.setText("0.");
                return;
            } else if (edit_num.getText().toString().equals("0") && edit_num.getText().toString()
                    .length() == 1 && !keyBoardData.get(position1).equals(".")) {
                edit_num.setText(keyBoardData.get(position1));
                return;
            } else {
                String moneyNum = edit_num.getText().toString().trim() + keyBoardData.get(position1);
                double number;
                if (selectType == 0) {
                    if (Global.isNumber(moneyNum)) {
                        number = Double.parseDouble(moneyNum);
                        if (number < 99999999.99) {
                            edit_num.setText(moneyNum);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        edit_num.setText(moneyNum);
                    }
                } else {
                    if (Global.isNumber(moneyNum)) {
                        number = Double.parseDouble(moneyNum);
                        // Strict limit: a candidate of exactly 10 restarts the entry, so "1" then
                        // "0" leaves "0", whereas the order dialog would keep "10".
                        if (number < 10) {
                            edit_num.setText(moneyNum);
                        } else {
                            edit_num.setText(keyBoardData.get(position1));
                        }
                    } else {
                        edit_num.setText(moneyNum);
                    }
                }
            }
        });
        // Same validation as the order dialog; only the discount value sent differs.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double number = Double.parseDouble(edit_num.getText().toString());
                if (selectType == 0) {
                    // Double.valueOf is unboxed here and yields the same number parseDouble would.
                    orderReceivePrice = Double.valueOf((edit_num.getText().toString()));
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    mCreateAccount.dismiss();
                } else {
                    if (number > 0) {
                        double moneyPoint = Double.valueOf(edit_num.getText().toString());
                        // The discount sent is derived from the line's unit price and a tenth of
                        // the entry. Typing 8 passes the unit price and 0.8 to
                        // CalculateUtil.multiply3, and the line's quantity plays no part.
                        double discount = CalculateUtil.multiply3(mFzCartDB.getSv_p_unitprice(), moneyPoint * 0.1);
                        mPreferentialDialogInterface.onDiscountClick(discount);
                        mCreateAccount.dismiss();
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
     * Catering order variant. Rights come from key_change_price_catering and
     * key_discount_catering, no hint is set, and the discount entry is passed on without scaling.
     */
    public void FoodPreferentialDialog(String changeType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        final TextView txtCash = inflate.findViewById(R.id.txtCash);
        final TextView txtDiscount = inflate.findViewById(R.id.txtDiscount);
        final EditText edit_num = inflate.findViewById(R.id.edit_num);
        final Button btnOk = inflate.findViewById(R.id.btnOk);
        ByteUtils.formatEditText(edit_num, 3);
        ImageView imgClose = inflate.findViewById(R.id.imgClose);
        TextView tv_type = inflate.findViewById(R.id.tv_type);
        //数字键盘3
        Keyboard3 keyBoard3 = inflate.findViewById(R.id.keyboard_view);
        final MaterialDialog mCreateAccount = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(inflate, false)
                .show();
        selectType = 0;
        // Same rule order as the order dialog: a missing discount right overrides this branch and
        // leaves cash mode.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) {
            selectType = 1;
            txtCash.setVisibility(View.GONE);
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
        }
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount_catering")) {
            selectType = 0;
            txtDiscount.setVisibility(View.GONE);
        }
        imgClose.setOnClickListener(v -> {
            mCreateAccount.dismiss();
        });
        tv_type.setText(changeType);
        // Same toggle behaviour as the other dialogs: restyle both buttons, set the mode, clear
        // the entry.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");

        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edit_num.setText("");
        });
        keyBoardData = keyBoard3.getDatas();
        keyBoard3.setOnKeyBoardClickListener((keyboardView, holder, position1) -> {
            if (keyBoardData.get(position1).equals("清零")) {
                edit_num.setText("");
                return;
            } else if (keyBoardData.get(position1).equals(".") && edit_num.getText().toString().contains(".")) {
                return;
            } else if (keyBoardData.get(position1).equals(".") && edit_num.getText().toString()
                    .length() == 0) {
                edit_num.setText("0.");
                return;
            } else if (edit_num.getText().toString().equals("0") && edit_num.getText().toString()
                    .length() == 1 && !keyBoardData.get(position1).equals(".")) {
                edit_num.setText(keyBoardData.get(position1));
                return;
            } else {
                String moneyNum = edit_num.getText().toString().trim() + keyBoardData.get(position1);
                double number;
                if (selectType == 0) {
                    if (Global.isNumber(moneyNum)) {
                        number = Double.parseDouble(moneyNum);
                        if (number < 99999999.99) {
                            edit_num.setText(moneyNum);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        edit_num.setText(moneyNum);
                    }
                } else {
                    if (Global.isNumber(moneyNum)) {
                        number = Double.parseDouble(moneyNum);
                        // Strict discount limit as in the cart line dialog: 10 itself restarts the
                        // entry with the last key.
                        if (number < 10) {
                            edit_num.setText(moneyNum);
                        } else {
                            edit_num.setText(keyBoardData.get(position1));
                        }
                    } else {
                        edit_num.setText(moneyNum);
                    }
                }
            }
        });
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double number = Double.parseDouble(edit_num.getText().toString());
                if (selectType == 0) {
                    // Cash mode passes the typed amount unchanged, 0 included.
                    orderReceivePrice = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    mCreateAccount.dismiss();
                } else {
                    if (number > 0) {
                        double moneyPoint = Double.parseDouble(edit_num.getText().toString());
                        // The raw entry goes out, so typing 8 sends 8, while the order dialog
                        // sends the scaled value.
                        mPreferentialDialogInterface.onDiscountClick(moneyPoint);
                        mCreateAccount.dismiss();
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
     * Single catering item variant. It sets a fixed "请输入" hint, has no permission checks, caps
     * cash below 99999.99, and sends the discount as the entry times 0.1.
     */
    public void signFoodPreferentialDialog(String changeType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_preferential, null, false);
        final TextView txtCash = inflate.findViewById(R.id.txtCash);
        final TextView txtDiscount = inflate.findViewById(R.id.txtDiscount);
        final EditText edit_num = inflate.findViewById(R.id.edit_num);
        final Button btnOk = inflate.findViewById(R.id.btnOk);
        ByteUtils.formatEditText(edit_num, 3);
        ImageView imgClose = inflate.findViewById(R.id.imgClose);
        TextView tv_type = inflate.findViewById(R.id.tv_type);
        //数字键盘3
        Keyboard3 keyBoard3 = inflate.findViewById(R.id.keyboard_view);
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .customView(inflate, false)
                .show();
        imgClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_type.setText(changeType);
        edit_num.setHint("请输入");
        // Starts in cash mode. The toggle styles come from the layout, since nothing restyles them
        // until a button is tapped.
        selectType = 0;
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(Color.WHITE);
            txtDiscount.setBackgroundColor(Color.TRANSPARENT);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        });
        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(Color.TRANSPARENT);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(Color.WHITE);
            selectType = 1;
            edit_num.setText("");
        });
        keyBoardData = keyBoard3.getDatas();
        // Same keypad rules as the other dialogs, except for the lower cash cap below.
        keyBoard3.setOnKeyBoardClickListener((keyboardView, holder, position1) -> {
            if (keyBoardData.get(position1).equals("清零")) {
                edit_num.setText("");
                return;
            } else if (keyBoardData.get(position1).equals(".") && edit_num.getText().toString().contains(".")) {
                return;
            } else if (keyBoardData.get(position1).equals(".") && edit_num.getText().toString()
                    .length() == 0) {
                edit_num.setText("0.");
                return;
            } else if (edit_num.getText().toString().equals("0") && edit_num.getText().toString()
                    .length() == 1 && !keyBoardData.get(position1).equals(".")) {
                edit_num.setText(keyBoardData.get(position1));
                return;
            } else {
                String moneyNum = edit_num.getText().toString().trim() + keyBoardData.get(position1);
                double number;
                if (selectType == 0) {
                    if (Global.isNumber(moneyNum)) {
                        number = Double.parseDouble(moneyNum);
                        // Lower cash cap than the other dialogs. "99999" and "99999.9" are
                        // accepted, while "99999" plus "9" gives 999999, which fails and shows the
                        // toast about the 100,000 limit.
                        if (number < 99999.99) {
                            edit_num.setText(moneyNum);
                        } else {
                            ToastUtils.show("改价金额不能大于10万");
                        }
                    } else {
                        edit_num.setText(moneyNum);
                    }
                } else {
                    if (Global.isNumber(moneyNum)) {
                        number = Double.parseDouble(moneyNum);
                        // Strict discount limit: 10 or more restarts the entry with the pressed
                        // key.
                        if (number < 10) {
                            edit_num.setText(moneyNum);
                        } else {
                            edit_num.setText(keyBoardData.get(position1));
                        }
                    } else {
                        edit_num.setText(moneyNum);
                    }
                }
            }
        });
        // Same empty-entry and positive-discount checks as the other OK handlers.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double number = Double.parseDouble(edit_num.getText().toString());
                if (selectType == 0) {
                    orderReceivePrice = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    dialog.dismiss();
                } else {
                    if (number > 0) {
                        double moneyPoint = Double.parseDouble(edit_num.getText().toString());
                        // Plain double multiplication rather than a CalculateUtil call, so typing
                        // 8.5 sends roughly 0.85, with any binary rounding error left in.
                        mPreferentialDialogInterface.onDiscountClick(moneyPoint * 0.1);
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
