/*
 * Shows a reusable dialog that cannot be cancelled by back or outside touch, where the cashier
 * types either a new price or a discount on a 10-point scale with a custom on-screen keyboard. The
 * result goes back through a PreferentialDialogInterface callback. One CommonDialog is built on
 * first use and kept in a field, so every show method re-shows the same dialog and rebinds its
 * tab, keyboard and OK listeners; selectType is shared by all of them and carries over between
 * calls. Front-desk authority decides which mode is allowed: it is checked at open, on OK, or
 * both, depending on the overload, and not at all in the FoodCartDB one. showPreferentialDialog
 * reports the raw discount figure, while the cart-line overloads turn a discount into a price by
 * multiplying the line's unit price by a tenth of the entry.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠菜品
 */

public class PreferentialTableDialog {
    /**
     * The single dialog, created lazily by whichever show method runs first and reused afterwards.
     * Views found through it are the same objects on every call, so click listeners set by one
     * call replace those set by the previous one, and a tab hidden with GONE stays hidden until
     * something shows it again.
     */
    private CommonDialog view;
    /**
     * Receiver of the confirmed value. Every OK handler calls it without a null check, so
     * setOnItemClickListener must run before the user can confirm.
     */
    private PreferentialDialogInterface mPreferentialDialogInterface;
    /**
     * Holds the last price confirmed in price mode, written just before it is passed to
     * onCashClick.
     */
    private double orderReceivePrice = 0.00;
    /**
     * Entry mode: 0 means the typed number is a new price, and any other value means a discount.
     * Every branch tests it with == 0. It is a field, so a mode chosen in one call becomes the
     * starting point of the next.
     */
    private double selectType = 0.00;
    /**
     * Key labels indexed by press position, refreshed from the Keyboard6 on every show; the key
     * handlers append keyBoardData.get(position) to the field.
     */
    private List<String> keyBoardData = new ArrayList<>();
    private Activity mActivity;

    /**
     * The activity supplies the dialog's context and the resources used to recolour the tabs.
     */
    public PreferentialTableDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOnItemClickListener(PreferentialDialogInterface preferentialDialogInterface) {
        this.mPreferentialDialogInterface = preferentialDialogInterface;
    }


    /**
     * Opens the dialog for a whole order. originPrice only feeds the hint, and fromType picks the
     * starting tab (0 for price, anything else for discount) unless authority overrides it.
     * Catering accounts, detected by the user's industry name containing 餐饮, are checked against
     * the _catering authority keys. On OK the entered number goes out unchanged, to onCashClick
     * for a price or to onDiscountClick for a discount.
     */
    public void showPreferentialDialog(double originPrice, double fromType) {
        selectType = fromType;
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_preferential);
        // With cancel and outside-touch disabled, the dialog closes only through img_clear or a
        // successful OK.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edit_num = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edit_num, 3);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        Button btnOk = view.findViewById(R.id.btnOk);

        Keyboard6 keybord = view.findViewById(R.id.keyboard_view);
        //餐饮行业
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("餐饮")) {
            //前台订单现价权限
            if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) {
                // Without price authority the price tab is hidden and discount mode is forced. The
                // discount check runs after this one, so a user lacking both ends with selectType
                // 0 and both tabs hidden.
                selectType = 1.00;
                txtCash.setVisibility(View.GONE);
            }
            //前台订单折扣权限
            if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount_catering")) {
                // Without discount authority the mode falls back to price; this overrides the 1.00
                // set just above when both authorities are missing.
                selectType = 0.00;
                txtDiscount.setVisibility(View.GONE);
            }
        } else {
            //前台订单现价权限
            if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
                selectType = 1.00;
                txtCash.setVisibility(View.GONE);
            }
            //前台订单折扣权限
            if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
                selectType = 0.00;
                txtDiscount.setVisibility(View.GONE);
            }
        }
        // Closing through img_clear reports nothing to the callback and leaves selectType as it
        // was.
        img_clear.setOnClickListener(v -> view.dismiss());

        // The hint shows the original price formatted by Global.getDoubleMoney; the field itself
        // is cleared just below.
        edit_num.setHint(Global.getResourceString(R.string.origin_price) + Global.getDoubleMoney(originPrice));
        // Paints the tabs to match the resolved mode and normalises selectType to exactly 0 or 1;
        // for example fromType 2.0 falls into the else branch, becomes 1 and highlights the
        // discount tab.
        if (selectType == 0) {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(0xffffffff);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        } else {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(0xffffffff);
            selectType = 1;
            edit_num.setText("");
        }

        // Switching tabs clears the field, so a number typed under one mode is never confirmed
        // under the other.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(0xffffffff);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        });

        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(0xffffffff);
            selectType = 1;
            edit_num.setText("");
        });

        keyBoardData = keybord.getDatas();
        //自定义键盘点击事件
        keybord.setOnKeyBoardClickListener((view, keyType, position) -> {
            // Position 11 clears the whole entry.
            if (position == 11) {
                edit_num.setText("");
                return;
            }
            // Position 9 is handled as the decimal key. A second press is ignored once the text
            // holds a '.', and a press on an empty field writes '0.' so the number never starts
            // with a bare point.
            if (position == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
                if (edit_num.getText().toString().length() == 0) {
                    edit_num.setText("0.");
                    return;
                }
            }
            // A lone '0' is replaced rather than extended, so pressing 5 turns '0' into '5'
            // instead of '05'. Here the decimal key is recognised by its '.' label, while the
            // cart-line overloads test position 9.
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                edit_num.setText(keyBoardData.get(position));
            } else {
                // Otherwise the key's label is appended to the trimmed text, and that candidate is
                // range-checked for the current mode before being written.
                String editText = edit_num.getText().toString().trim() + keyBoardData.get(position);
                if (selectType == 0) {
                    // In price mode, a candidate that Global.isNumber accepts must stay below
                    // 100000000. A larger one is dropped with a toast and the field keeps its old
                    // text. A candidate it rejects is written without any range check.
                    if (Global.isNumber(editText)) {
                        if (Double.parseDouble(editText) < 100000000) {
                            edit_num.setText(editText);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        edit_num.setText(editText);
                    }
                } else {
                    // In discount mode a numeric candidate must stay below 10. Otherwise the field
                    // restarts with just the pressed key: '9' then '5' gives '95', which is not
                    // below 10, so the field becomes '5'.
                    if (Global.isNumber(editText)) {
                        //可以不超过10折
                        if (Double.parseDouble(editText) < 10) {
                            edit_num.setText(editText);
                        } else {
                            edit_num.setText(keyBoardData.get(position));
                        }

                    } else {
                        edit_num.setText(editText);
                    }
                }

            }
        });

        // Confirms the entry; an empty field only shows a toast and the dialog stays open.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                // Parsed up front only for the discount sign test; the price branch parses the
                // text again.
                double price = Double.parseDouble(edit_num.getText().toString());
                // Price mode re-checks price authority at confirm time, choosing the catering key
                // by the same industry-name test used at open.
                if (selectType == 0) {
                    if (!AuthorityUtils.getInstance().isFrontAuthority(Login.getInstance().getUserInfo().getSv_uit_name().contains("餐饮") ? "key_change_price_catering" : "key_change_price")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    // The value is stored and handed to onCashClick, and the dialog is dismissed
                    // only after the callback returns.
                    orderReceivePrice = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    view.dismiss();
                } else {
                    // A discount of 0 or less is refused with a toast and the dialog stays open. A
                    // positive one goes to onDiscountClick as typed, so 8.5 is reported as 8.5,
                    // not as an amount.
                    if (price > 0) {
                        double discount = Double.parseDouble(edit_num.getText().toString());
                        mPreferentialDialogInterface.onDiscountClick(discount);
                        view.dismiss();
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
     * Opens the dialog for one FzCartDB line, always against the general (non-catering) authority
     * keys. Unlike showPreferentialDialog, the starting tab comes from selectType as left by the
     * previous call or tab tap, adjusted by authority. A confirmed discount is converted into a
     * price for that line before it is reported.
     */
    public void signPreferentialDialog(FzCartDB orderGoods) {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_preferential);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edit_num = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edit_num, 3);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        Button btnOk = view.findViewById(R.id.btnOk);

        Keyboard6 keybord = view.findViewById(R.id.keyboard_view);
        //前台订单现价权限
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
            // Same resolution order as in showPreferentialDialog but with the general keys only;
            // when both authorities are missing the discount check runs last and price mode is
            // kept.
            selectType = 1.00;
            txtCash.setVisibility(View.GONE);
        }
        //前台订单折扣权限
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
            selectType = 0.00;
            txtDiscount.setVisibility(View.GONE);
        }

        img_clear.setOnClickListener(v -> view.dismiss());

        // The hint uses the line's unit price, the same value the discount is applied to on OK.
        edit_num.setHint(Global.getResourceString(R.string.origin_price) + Global.getDoubleMoney(orderGoods.getSv_p_unitprice()));
        // Tabs are painted from the carried-over selectType, so a line opened after a discount was
        // chosen starts on the discount tab unless authority forced another mode.
        if (selectType == 0) {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(0xffffffff);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        } else {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(0xffffffff);
            selectType = 1;
            edit_num.setText("");
        }

        // Tab taps set selectType directly, so the mode picked here also becomes the starting mode
        // of the next call on this instance.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(0xffffffff);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        });

        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(0xffffffff);
            selectType = 1;
            edit_num.setText("");
        });

        keyBoardData = keybord.getDatas();
        //自定义键盘点击事件
        keybord.setOnKeyBoardClickListener((view, keyType, position) -> {
            // Logs the current text plus the pressed key's label before any rule is applied.
            Log.i("TAG", "signPreferentialDialog: " + edit_num.getText().toString().trim() + keyBoardData.get(position));
            if (position == 11) {
                edit_num.setText("");
                return;
            }
            if (position == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
                if (edit_num.getText().toString().length() == 0) {
                    edit_num.setText("0.");
                    return;
                }
            }
            // Here the decimal key is recognised by position 9 rather than by its label; the
            // remaining key rules are the same as in showPreferentialDialog.
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
            } else {
                String editText = edit_num.getText().toString().trim() + keyBoardData.get(position);
                if (selectType == 0) {
                    if (Global.isNumber(editText)) {
                        if (Double.parseDouble(editText) < 100000000) {
                            edit_num.setText(editText);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        edit_num.setText(editText);
                    }
                } else {
                    if (Global.isNumber(editText)) {
                        //可以不超过10折
                        if (Double.parseDouble(editText) < 10) {
                            edit_num.setText(editText);
                        } else {
                            // Restarting with the pressed key keeps the discount below 10 without
                            // showing a toast.
                            edit_num.setText(keyBoardData.get(position));
                        }

                    } else {
                        edit_num.setText(editText);
                    }
                }

            }
        });

        // Both modes re-check their authority at confirm time, on top of the tab hiding done at
        // open.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double price = Double.parseDouble(edit_num.getText().toString());
                if (selectType == 0) {
                    if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    orderReceivePrice = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    view.dismiss();
                } else {
                    if (price > 0) {
                        // The authority test comes after the positive-value test, so a zero
                        // discount shows the value toast rather than the permission one.
                        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
                            ToastUtils.show(Global.getResourceString(R.string.no_permission));
                            return;
                        }
                        double discountPrice = Double.parseDouble(edit_num.getText().toString());
                        // Converts the discount to a price through CalculateUtil.multiply: unit
                        // price times a tenth of the entry. For example, 50 at 8 gives 50 × 0.8 =
                        // 40. That price, not the discount, is what onDiscountClick receives.
                        double discountAmount = CalculateUtil.multiply(orderGoods.getSv_p_unitprice(), CalculateUtil.multiply(discountPrice, 0.1));
                        mPreferentialDialogInterface.onDiscountClick(discountAmount);
                        view.dismiss();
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
     * Opens the dialog for one FoodCartDB line with no authority checks, neither at open nor on
     * OK. The tabs are not repainted, so their visibility and highlight are whatever the reused
     * dialog last showed. selectType keeps its previous value, which is 0.00 on a fresh instance.
     */
    public void signPreferentialDialog(FoodCartDB orderGoods) {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_preferential);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edit_num = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edit_num, 3);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard6 keybord = view.findViewById(R.id.keyboard_view);

        img_clear.setOnClickListener(v -> view.dismiss());

        // The unit price is appended to the hint as a raw double, without the
        // Global.getDoubleMoney formatting the other overloads use.
        edit_num.setHint(Global.getResourceString(R.string.origin_price) + orderGoods.getSv_p_unitprice());
        // Only the text is cleared here; nothing resets the mode.
        edit_num.setText("");

        // These taps are the only place this overload changes selectType.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(0xffffffff);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        });

        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(0xffffffff);
            selectType = 1;
            edit_num.setText("");
        });

        keyBoardData = keybord.getDatas();
        //自定义键盘点击事件
        keybord.setOnKeyBoardClickListener((view, keyType, position) -> {
            Log.i("TAG", "signPreferentialDialog: " + edit_num.getText().toString().trim() + keyBoardData.get(position));
            if (position == 11) {
                edit_num.setText("");
                return;
            }
            if (position == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
                if (edit_num.getText().toString().length() == 0) {
                    edit_num.setText("0.");
                    return;
                }
            }
            // Key handling matches the FzCartDB overload, including the position-9 test for the
            // decimal key.
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
            } else {
                String editText = edit_num.getText().toString().trim() + keyBoardData.get(position);
                if (selectType == 0) {
                    if (Global.isNumber(editText)) {
                        if (Double.parseDouble(editText) < 100000000) {
                            edit_num.setText(editText);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        edit_num.setText(editText);
                    }
                } else {
                    if (Global.isNumber(editText)) {
                        //可以不超过10折
                        if (Double.parseDouble(editText) < 10) {
                            edit_num.setText(editText);
                        } else {
                            edit_num.setText(keyBoardData.get(position));
                        }

                    } else {
                        edit_num.setText(editText);
                    }
                }

            }
        });

        // No authority check on confirm: either mode reachable through the visible tabs is
        // accepted.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double price = Double.parseDouble(edit_num.getText().toString());
                if (selectType == 0) {
                    orderReceivePrice = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    view.dismiss();
                } else {
                    if (price > 0) {
                        double discountPrice = Double.parseDouble(edit_num.getText().toString());
                        // Same price conversion as the FzCartDB overload, applied to this line's
                        // unit price.
                        double discountAmount = CalculateUtil.multiply(orderGoods.getSv_p_unitprice(), CalculateUtil.multiply(discountPrice, 0.1));
                        mPreferentialDialogInterface.onDiscountClick(discountAmount);
                        view.dismiss();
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
     * Opens the dialog for one RetailCartDB line. Tabs are neither hidden nor repainted at open,
     * so authority is enforced only when OK is pressed. There, each mode checks its general key
     * and refuses with a no_permission toast.
     */
    public void signPreferentialDialog(RetailCartDB retailCartDB) {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_preferential);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edit_num = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edit_num, 3);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard6 keybord = view.findViewById(R.id.keyboard_view);

        img_clear.setOnClickListener(v -> view.dismiss());

        // Hint from the line's unit price, formatted by Global.getDoubleMoney.
        edit_num.setHint(Global.getResourceString(R.string.origin_price) + Global.getDoubleMoney(retailCartDB.getSv_p_unitprice()));
        edit_num.setText("");


        // A tap is honoured even without the matching authority; the refusal comes only on OK.
        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(0xffffffff);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        });

        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(0xffffffff);
            selectType = 1;
            edit_num.setText("");
        });

        keyBoardData = keybord.getDatas();
        //自定义键盘点击事件
        keybord.setOnKeyBoardClickListener((view, keyType, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;
            }
            if (position == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
                if (edit_num.getText().toString().length() == 0) {
                    edit_num.setText("0.");
                    return;
                }
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
            } else {
                String editText = edit_num.getText().toString().trim() + keyBoardData.get(position);
                if (selectType == 0) {
                    if (Global.isNumber(editText)) {
                        if (Double.parseDouble(editText) < 100000000) {
                            edit_num.setText(editText);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        edit_num.setText(editText);
                    }
                } else {
                    if (Global.isNumber(editText)) {
                        //可以不超过10折
                        if (Double.parseDouble(editText) < 10) {
                            edit_num.setText(editText);
                        } else {
                            edit_num.setText(keyBoardData.get(position));
                        }

                    } else {
                        edit_num.setText(editText);
                    }
                }

            }
        });

        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double price = Double.parseDouble(edit_num.getText().toString());
                if (selectType == 0) {
                    // A refusal leaves the dialog open with the typed value; switching to the
                    // other tab clears it.
                    if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    orderReceivePrice = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    view.dismiss();
                } else {
                    if (price > 0) {
                        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
                            ToastUtils.show(Global.getResourceString(R.string.no_permission));
                            return;
                        }
                        double discountPrice = Double.parseDouble(edit_num.getText().toString());
                        // The entered discount becomes a price for this line; for example, unit
                        // price 12 at 9.5 gives 12 × 0.95 = 11.4.
                        double discountAmount = CalculateUtil.multiply(retailCartDB.getSv_p_unitprice(), CalculateUtil.multiply(discountPrice, 0.1));
                        mPreferentialDialogInterface.onDiscountClick(discountAmount);
                        view.dismiss();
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
     * Opens the dialog for one BeautyCartDB line and behaves like the FzCartDB overload. Authority
     * hides tabs at open and is checked again on OK, and a discount is reported as the line's
     * discounted unit price.
     */
    public void signPreferentialDialog(BeautyCartDB beautyCartDB) {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_preferential);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edit_num = (EditText) view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edit_num, 3);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard6 keybord = (Keyboard6) view.findViewById(R.id.keyboard_view);
        //前台订单现价权限
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
            selectType = 1.00;
            txtCash.setVisibility(View.GONE);
        }
        //前台订单折扣权限
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
            selectType = 0.00;
            txtDiscount.setVisibility(View.GONE);
        }

        img_clear.setOnClickListener(v -> view.dismiss());

        edit_num.setHint(Global.getResourceString(R.string.origin_price) + Global.getDoubleMoney(beautyCartDB.getSv_p_unitprice()));
        // As in the FzCartDB overload, the starting tab follows the carried-over selectType after
        // authority has adjusted it.
        if (selectType == 0) {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(0xffffffff);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        } else {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(0xffffffff);
            selectType = 1;
            edit_num.setText("");
        }

        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(0xffffffff);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        });

        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(0xffffffff);
            selectType = 1;
            edit_num.setText("");
        });

        keyBoardData = keybord.getDatas();
        //自定义键盘点击事件
        keybord.setOnKeyBoardClickListener((view, keyType, position) -> {
            Log.i("TAG", "signPreferentialDialog: " + edit_num.getText().toString().trim() + keyBoardData.get(position));
            if (position == 11) {
                edit_num.setText("");
                return;
            }
            if (position == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
                if (edit_num.getText().toString().length() == 0) {
                    edit_num.setText("0.");
                    return;
                }
            }
            // A lone '0' is replaced by any key except position 9, which instead extends it to
            // '0.'.
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
            } else {
                String editText = edit_num.getText().toString().trim() + keyBoardData.get(position);
                if (selectType == 0) {
                    if (Global.isNumber(editText)) {
                        if (Double.parseDouble(editText) < 100000000) {
                            edit_num.setText(editText);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        edit_num.setText(editText);
                    }
                } else {
                    if (Global.isNumber(editText)) {
                        //可以不超过10折
                        if (Double.parseDouble(editText) < 10) {
                            edit_num.setText(editText);
                        } else {
                            edit_num.setText(keyBoardData.get(position));
                        }

                    } else {
                        edit_num.setText(editText);
                    }
                }

            }
        });

        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double price = Double.parseDouble(edit_num.getText().toString());
                if (selectType == 0) {
                    if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    orderReceivePrice = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    view.dismiss();
                } else {
                    if (price > 0) {
                        // Discount authority is tested only after the entry is known to be
                        // positive.
                        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
                            ToastUtils.show(Global.getResourceString(R.string.no_permission));
                            return;
                        }
                        double discountPrice = Double.parseDouble(edit_num.getText().toString());
                        // For example, unit price 200 with 7 entered gives 200 × 0.7 = 140, which
                        // is reported through onDiscountClick.
                        double discountAmount = CalculateUtil.multiply(beautyCartDB.getSv_p_unitprice(), CalculateUtil.multiply(discountPrice, 0.1));
                        mPreferentialDialogInterface.onDiscountClick(discountAmount);
                        view.dismiss();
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
     * Opens the dialog for one ExchangeDB line with the same authority, key and conversion rules
     * as the FzCartDB overload, except that key presses are not logged.
     */
    public void signPreferentialDialog(ExchangeDB exchangeDB) {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_preferential);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView txtCash = view.findViewById(R.id.txtCash);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        EditText edit_num = view.findViewById(R.id.edit_num);
        ByteUtils.formatEditText(edit_num, 3);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard6 keybord = view.findViewById(R.id.keyboard_view);
        //前台订单现价权限
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
            selectType = 1.00;
            txtCash.setVisibility(View.GONE);
        }
        //前台订单折扣权限
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
            selectType = 0.00;
            txtDiscount.setVisibility(View.GONE);
        }

        img_clear.setOnClickListener(v -> view.dismiss());

        // Hint from the exchange line's unit price, which is also the base for the discount
        // conversion on OK.
        edit_num.setHint(Global.getResourceString(R.string.origin_price) + Global.getDoubleMoney(exchangeDB.getSv_p_unitprice()));
        if (selectType == 0) {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(0xffffffff);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        } else {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(0xffffffff);
            selectType = 1;
            edit_num.setText("");
        }

        txtCash.setOnClickListener(v -> {
            txtCash.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCash.setTextColor(0xffffffff);
            txtDiscount.setBackgroundColor(0);
            txtDiscount.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            edit_num.setText("");
        });

        txtDiscount.setOnClickListener(v -> {
            txtCash.setBackgroundColor(0);
            txtCash.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscount.setTextColor(0xffffffff);
            selectType = 1;
            edit_num.setText("");
        });

        keyBoardData = keybord.getDatas();
        //自定义键盘点击事件
        keybord.setOnKeyBoardClickListener((view, keyType, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;
            }
            if (position == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
                if (edit_num.getText().toString().length() == 0) {
                    edit_num.setText("0.");
                    return;
                }
            }
            // The lone-zero rule skips position 9, so '0' followed by the decimal key becomes '0.'
            // through the append path.
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
            } else {
                String editText = edit_num.getText().toString().trim() + keyBoardData.get(position);
                if (selectType == 0) {
                    if (Global.isNumber(editText)) {
                        if (Double.parseDouble(editText) < 100000000) {
                            edit_num.setText(editText);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        edit_num.setText(editText);
                    }
                } else {
                    if (Global.isNumber(editText)) {
                        //可以不超过10折
                        if (Double.parseDouble(editText) < 10) {
                            edit_num.setText(editText);
                        } else {
                            edit_num.setText(keyBoardData.get(position));
                        }

                    } else {
                        edit_num.setText(editText);
                    }
                }

            }
        });

        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double price = Double.parseDouble(edit_num.getText().toString());
                if (selectType == 0) {
                    // Checked again at confirm, even though the price tab was already hidden at
                    // open when this authority is missing.
                    if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }
                    orderReceivePrice = Double.parseDouble(edit_num.getText().toString());
                    mPreferentialDialogInterface.onCashClick(orderReceivePrice);
                    view.dismiss();
                } else {
                    if (price > 0) {
                        if (!AuthorityUtils.getInstance().isFrontAuthority("key_discount")) {
                            ToastUtils.show(Global.getResourceString(R.string.no_permission));
                            return;
                        }
                        double discountPrice = Double.parseDouble(edit_num.getText().toString());
                        // The reported value is the exchange line's unit price scaled by a tenth
                        // of the entry; for example, 30 at 5 gives 15.
                        double discountAmount = CalculateUtil.multiply(exchangeDB.getSv_p_unitprice(), CalculateUtil.multiply(discountPrice, 0.1));
                        mPreferentialDialogInterface.onDiscountClick(discountAmount);
                        view.dismiss();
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
