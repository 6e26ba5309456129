/*
 * Shows a non-cancelable keypad dialog where the user enters a return quantity and a return price
 * for a product, checks them against stock, writes them onto the product or return record and
 * notifies the listener. Three overloads follow the same flow: reuse or create the dialog, bind
 * the OK, clear and field-tap listeners, prefill the price, wire the keypad, then show product
 * details. They share one dialog and the selectTextView and selectPosition fields, which route
 * keypad presses into whichever field is active. The permission "ReturnGoods_Price_Total" decides
 * whether the price can be edited or is masked.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.myinterface.HandStockListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Keeps one dialog and one keypad target across calls, so each overload rebinds every click
 * listener on the same views each time it is shown.
 */
public class LandTuihuoDialog {

    private Activity mActivity;
    /**
     * Created by whichever overload runs first and then reused; later calls skip construction
     * while it is non-null, so the layout comes from that first call.
     */
    private CommonDialog view;
    private HandStockListener handStockListener;
    /**
     * Key labels read from the keypad; a press at position p appends the label at index p, so this
     * list must cover every position the keypad reports.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * 0 means the quantity field receives keys and 1 the price field; it holds -1 only until a
     * dialog is first shown.
     */
    private int selectPosition = -1;
    /**
     * Keypad input is written into this view; each show points it at the quantity field, and
     * tapping a field moves it.
     */
    TextView selectTextView = null;

    public LandTuihuoDialog(Activity mActivity, HandStockListener handStockListener) {
        this.mActivity = mActivity;
        this.handStockListener = handStockListener;
    }

    /**
     * Shows the dialog for a product together with its spec list and an integer set, which are
     * passed back unchanged to the four-argument listener callback once the entry passes every
     * check.
     */
    public void showLandTuihuoDialog(List<FzSpecDB> pricinglist, final Set<Integer> unionArr, final GlobalProductBeanDB data) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_stock_dialog);
        }
        // Both flags are off, so the dialog closes only through the clear icon or a successful OK.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        final List<FzSpecDB> mData = pricinglist;

        ImageView imgProduct = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDesc = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);

        final TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        // Quantity starts empty, so OK is refused until a value is typed.
        tvStockNum.setText("");
        final TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);

        ImageView imgClear = view.findViewById(R.id.img_clear);

        Button btOk = view.findViewById(R.id.bt_ok);
        imgClear.setOnClickListener(v -> view.dismiss());
        btOk.setOnClickListener(v -> {
            // Quantity must be non-empty and above zero; a bare "0." from the keypad parses to 0
            // and is refused here.
            if (TextUtils.isEmpty(tvStockNum.getText().toString())
                    || Double.parseDouble(tvStockNum.getText().toString()) <= 0) {
                ToastUtils.show("请输入正确的退货数");
            } else {
                // With the price permission the typed price must parse to zero or more; the !(x >=
                // 0) form also rejects NaN. Without it the field shows "****" and is never parsed.
                if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                    //是不是有退货价权限  否则默认是原采购价
                    if (TextUtils.isEmpty(tvPurchasePrice.getText().toString())
                            || !(Double.parseDouble(tvPurchasePrice.getText().toString()) >= 0)) {
                        ToastUtils.show("请输入正确的退货价");
                        return;
                    }
                }

                //校验退货数是不是大于库存
                if (Double.parseDouble(tvStockNum.getText().toString()) > data.getSv_p_storage()) {
                    ToastUtils.show("退货数需要小于库存");
                    return;
                }

                // The product object itself is changed before the listener runs, so the caller
                // reads the new count and price from the same instance.
                data.setCount(Double.parseDouble(tvStockNum.getText().toString()));

                if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                    //是不是有退货价权限  否则默认是原采购价
                    data.setSv_purchaseprice(Double.parseDouble(tvPurchasePrice.getText().toString()));
                    handStockListener.onHandStock(
                            mData, unionArr,  data, Double.parseDouble(tvPurchasePrice.getText().toString()));
                } else {
                    //上次采购价不为0则用上次采购价，否则用原采购价
                    double returnPrice = data.getSv_last_purchaseprice() != 0.0 ? data.getSv_last_purchaseprice() :
                            data.getSv_purchaseprice();
                    data.setSv_purchaseprice(returnPrice);
                    handStockListener.onHandStock(
                            mData, unionArr, data, returnPrice);
                }
                view.dismiss();
            }
        });
        // Every show starts with the quantity field as the keypad target, whatever was selected
        // the last time.
        selectTextView = tvStockNum;
        selectPosition = 0;
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            selectPosition = 0;
            // Tapping a field clears and highlights it, so re-entry always starts from an empty
            // string.
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().
                    getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tvPurchasePrice.setOnClickListener(v -> {
            // Without the permission the price field never becomes the target, so the keypad only
            // edits the quantity.
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                return;
            }
            selectTextView = tvPurchasePrice;
            selectPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().
                    getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        com.torvito.total.utils.keyboard.Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);

        // The prefill follows the same fallback used on OK: the last purchase price when non-zero,
        // else the purchase price, formatted as money.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            //是不是有退货价权限  否则默认是原采购价
            if (data.getSv_last_purchaseprice() != 0) {
                tvPurchasePrice.setText(Global.getDoubleMoney(data.getSv_last_purchaseprice()));
            } else {
                tvPurchasePrice.setText(Global.getDoubleMoney(data.getSv_purchaseprice()));
            }
        } else {
            //没有权限屏蔽退货价 默认显示****
            tvPurchasePrice.setText("****");
        }

        keyBoardData = keyboard.getDatas();
        // Each key press edits the target's text through the checks below in this order; any early
        // return leaves the text unchanged.
        keyboard.setOnKeyBoardClickListener((adapter, holder, position) -> {
            if (selectTextView == null) {
                return;
            }
//            处理键盘只能输入整数
            if (selectPosition == 0 && 1 != data.getSv_pricing_method() && position == 9) {
                return;
            }

            // Position 11 resets the field to "0" rather than to empty.
            if (position == 11) {
                //清零
                selectTextView.setText("0");
                return;
            }

            // A second decimal point is refused.
            if (position == 9 && selectTextView.getText().toString().contains(".")) {
                return;
            }

            // A decimal point on an empty field gives "0." so the text still starts with a digit.
            if (position == 9 && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            // A lone "0" is replaced by the pressed label instead of extended, e.g. "0" then 5
            // gives "5", not "05".
            if (selectTextView.getText().toString().equals("0")
                    && selectTextView.getText().toString().length() == 1 && position != 9) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            String tempText =
                    selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(tempText)) {
                // Example: "12.345" has the point at index 2 and length 6, so 6 - 1 - 2 = 3 digits
                // follow it, and substring(0, 5) keeps "12.34".
                if (tempText.contains(".") && tempText.length() - 1 - tempText.indexOf(".") > 2) { //  第一个 ” . “  后 多于  两位
                    tempText = tempText.substring(0, tempText.indexOf(".") + 3);  // 将 ” . “  后两位后的字符  去除
                }
                // Values at or above 99999.99 show a toast and leave the text as it was;
                // "99999.99" itself is refused.
                if (Double.parseDouble(tempText) < 99999.99)
                    selectTextView.setText(tempText);
                else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                // Text that Global.isNumber does not accept is still written, skipping the decimal
                // trim and the upper limit.
                selectTextView.setText(tempText);
            }
        });

        // Product details are filled after the listeners are bound; an empty spec string shows as
        // an empty description.
        UIUtils.setImg(data.getSv_p_images(), imgProduct);
        tvProductName.setText(data.getSv_p_name());
        tvProductDesc.setText(!TextUtils.isEmpty(data.getSv_p_specs()) ? data.getSv_p_specs() : "");
        tvStorage.setText("库存 " + String.valueOf(Global.getDoubleString(data.getSv_p_storage())));
    }

    /**
     * Same flow for a product without a spec list, using the return layout if it builds the
     * dialog, and reporting through the two-argument listener callback.
     */
    public void showLandTuihuoDialog(final GlobalProductBeanDB data) {

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_tuihuo_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ImageView imgProduct = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDesc = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);

        TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        // Cleared on every show, since the reused view may still hold the previous entry.
        tvStockNum.setText("");
        TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);

        ImageView imgClear = view.findViewById(R.id.img_clear);

        Button btOk = view.findViewById(R.id.bt_ok);
        imgClear.setOnClickListener(v -> view.dismiss());
        btOk.setOnClickListener(v -> {
            // Same rule as the first overload: empty or non-positive quantities, including "0.",
            // are refused.
            if (TextUtils.isEmpty(tvStockNum.getText().toString())
                    || Double.parseDouble(tvStockNum.getText().toString()) <= 0) {
                ToastUtils.show("请输入正确的退货数");
            } else {
                if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                    //是不是有退货价权限  否则默认是原采购价
                    if (TextUtils.isEmpty(tvPurchasePrice.getText().toString())
                            || !(Double.parseDouble(tvPurchasePrice.getText().toString()) >= 0)) {
                        ToastUtils.show("请输入正确的退货价");
                        return;
                    }
                }

                //校验退货数是不是大于库存
                if (Double.parseDouble(tvStockNum.getText().toString()) > data.getSv_p_storage()) {
                    ToastUtils.show("退货数需要小于库存");
                    return;
                }

                // Count is set only after all checks pass, so a refused entry leaves the product
                // untouched.
                data.setCount(Double.parseDouble(tvStockNum.getText().toString()));

                if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                    //是不是有退货价权限  否则默认是原采购价
                    data.setSv_purchaseprice(Double.parseDouble(tvPurchasePrice.getText().toString()));
                    handStockListener.onHandStock(
                            data, Double.parseDouble(tvPurchasePrice.getText().toString()));
                } else {
                    //上次采购价不为0则用上次采购价，否则用原采购价
                    double returnPrice = data.getSv_last_purchaseprice() != 0.0 ? data.getSv_last_purchaseprice() :
                            data.getSv_purchaseprice();
                    data.setSv_purchaseprice(returnPrice);
                    handStockListener.onHandStock(
                            data, returnPrice);
                }
                view.dismiss();
            }
        });
        // The keypad target is reset here because the fields are shared with any earlier show.
        selectTextView = tvStockNum;
        selectPosition = 0;
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            selectPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().
                    getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tvPurchasePrice.setOnClickListener(v -> {
            // Tapping the masked price field does nothing without the permission.
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                return;
            }
            selectTextView = tvPurchasePrice;
            selectPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().
                    getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        com.torvito.total.utils.keyboard.Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);

        // With the permission the price field is prefilled so OK works without retyping; otherwise
        // it shows "****".
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            //是不是有退货价权限  否则默认是原采购价
            if (data.getSv_last_purchaseprice() != 0) {
                tvPurchasePrice.setText(Global.getDoubleMoney(data.getSv_last_purchaseprice()));
            } else {
                tvPurchasePrice.setText(Global.getDoubleMoney(data.getSv_purchaseprice()));
            }
        } else {
            //没有权限屏蔽退货价 默认显示****
            tvPurchasePrice.setText("****");
        }

        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((adapter, holder, position) -> {
            if (selectTextView == null) {
                return;
            }
//            处理键盘只能输入整数
            if (selectPosition == 0 && 1 != data.getSv_pricing_method() && position == 9) {
                return;
            }

            if (position == 11) {
                //清零
                selectTextView.setText("0");
                return;
            }

            if (position == 9 && selectTextView.getText().toString().contains(".")) {
                return;
            }

            // A decimal point on an empty field starts the value as "0.".
            if (position == 9 && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            if (selectTextView.getText().toString().equals("0")
                    && selectTextView.getText().toString().length() == 1 && position != 9) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            String tempText =
                    selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(tempText)) {
                // Digits after the first point are cut to two, e.g. "7.899" becomes "7.89".
                if (tempText.contains(".") && tempText.length() - 1 - tempText.indexOf(".") > 2) { //  第一个 ” . “  后 多于  两位
                    tempText = tempText.substring(0, tempText.indexOf(".") + 3);  // 将 ” . “  后两位后的字符  去除
                }
                // Anything at or above 99999.99 is refused with a toast.
                if (Double.parseDouble(tempText) < 99999.99)
                    selectTextView.setText(tempText);
                else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                selectTextView.setText(tempText);
            }
        });

        // Storage is formatted by Global.getDoubleString and prefixed with the stock label.
        UIUtils.setImg(data.getSv_p_images(), imgProduct);
        tvProductName.setText(data.getSv_p_name());
        tvProductDesc.setText(!TextUtils.isEmpty(data.getSv_p_specs()) ? data.getSv_p_specs() : "");
        tvStorage.setText("库存 " + String.valueOf(Global.getDoubleString(data.getSv_p_storage())));
    }

    /**
     * Edits an existing return record: the quantity is prefilled from it, the checked values are
     * written back, the record is saved, and the listener gets the no-argument callback.
     */
    public void showLandTuihuoDialog(TuihuoDB data) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_stock_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();


        ImageView imgProduct = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDesc = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);

        final TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        final TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        TextView tvCountTitle = view.findViewById(R.id.tv_count_title);
        TextView tvPriceTitle = view.findViewById(R.id.tv_price_title);
        // Field titles are replaced here, so a reused dialog shows return labels even if another
        // overload built it.
        tvCountTitle.setText(Global.getResourceString(R.string.tuihuo_num_));
        tvPriceTitle.setText(Global.getResourceString(R.string.tuihuo_price_));

        ImageView imgClear = view.findViewById(R.id.img_clear);

        Button btOk = view.findViewById(R.id.bt_ok);
        // Quantity is prefilled from the record, so OK can pass without typing if the stored value
        // is above zero.
        tvStockNum.setText("" + data.getQuantity());
        imgClear.setOnClickListener(v -> view.dismiss());
        btOk.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvStockNum.getText().toString())
                    || Double.parseDouble(tvStockNum.getText().toString()) <= 0) {
                ToastUtils.show("请输入正确的退货数");
            } else {

                // With the permission, the price must be non-empty and parse to zero or more
                // before anything is written.
                if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                    //是不是有退货价权限  否则默认是原采购价
                    if (TextUtils.isEmpty(tvPurchasePrice.getText().toString())
                            || !(Double.parseDouble(tvPurchasePrice.getText().toString()) >= 0)) {
                        ToastUtils.show("请输入正确的退货价");
                        return;
                    }
                }

                //校验退货数是不是大于库存
                if (Double.parseDouble(tvStockNum.getText().toString()) > data.getSv_p_storage()) {
                    ToastUtils.show("退货数需要小于库存");
                    return;
                }

                // Quantity is written only after every check passes; each refusal above returns
                // before this point.
                data.setQuantity(Double.parseDouble(tvStockNum.getText().toString()));

                if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                    //是不是有退货价权限  否则默认是原采购价
                    data.setSv_p_unitprice(Double.parseDouble(tvPurchasePrice.getText().toString()));
                } else {
                    // Without the permission the record keeps its existing unit price.
                    data.setSv_p_unitprice(data.getSv_p_unitprice());
                }

                // The record is saved before the listener is called and the dialog closed, and
                // only when the entry passed every check.
                data.save();
                handStockListener.onHandStock();
                view.dismiss();
            }
        });
        selectTextView = tvStockNum;
        selectPosition = 0;
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            selectPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().
                    getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tvPurchasePrice.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                return;
            }
            selectTextView = tvPurchasePrice;
            selectPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().
                    getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        com.torvito.total.utils.keyboard.Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);

        // The price is prefilled from the record's unit price, unlike the product overloads that
        // use purchase prices.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            //是不是有退货价权限  否则默认是原采购价
            tvPurchasePrice.setText(Global.getDoubleMoney(data.getSv_p_unitprice()));
        } else {
            //没有权限屏蔽退货价 默认显示****
            tvPurchasePrice.setText("****");
        }

        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((adapter, holder, position) -> {
            if (selectTextView == null) {
                return;
            }
//            处理键盘只能输入整数
            if (selectPosition == 0 && 1 != data.getSv_pricing_method() && position == 9) {
                return;
            }

            if (position == 11) {
                //清零
                selectTextView.setText("0");
                return;
            }

            if (position == 9 && selectTextView.getText().toString().contains(".")) {
                return;
            }

            // The decimal point on an empty field yields "0.".
            if (position == 9 && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            if (selectTextView.getText().toString().equals("0")
                    && selectTextView.getText().toString().length() == 1 && position != 9) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            String tempText =
                    selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(tempText)) {
                // Example: "3.456" keeps "3.45", since three digits follow the point.
                if (tempText.contains(".") && tempText.length() - 1 - tempText.indexOf(".") > 2) { //  第一个 ” . “  后 多于  两位
                    tempText = tempText.substring(0, tempText.indexOf(".") + 3);  // 将 ” . “  后两位后的字符  去除
                }
                if (Double.parseDouble(tempText) < 99999.99)
                    selectTextView.setText(tempText);
                else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                selectTextView.setText(tempText);
            }
        });

        // Details come from the record rather than a product object.
        UIUtils.setImg(data.getSv_p_images(), imgProduct);
        tvProductName.setText(data.getSv_p_name());
        // The description shows only when both size and colour are non-empty, joined by a comma,
        // e.g. "L" and "red" give "L,red"; otherwise it is empty.
        tvProductDesc.setText(!TextUtils.isEmpty(data.getSv_p_specs_size()) &&
                !TextUtils.isEmpty(data.getSv_p_specs_color()) ? data.getSv_p_specs_size() + ","
                + data.getSv_p_specs_color() : "");
        // Stock is shown from the record's own storage value, the same value the OK check compares
        // against.
        tvStorage.setText("库存 " + String.valueOf(Global.getDoubleString(data.getSv_p_storage())));
    }
}
