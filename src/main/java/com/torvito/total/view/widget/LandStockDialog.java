/*
 * Builds a modal stock-entry dialog where the user types a quantity and a purchase price on an
 * on-screen keypad, then hands the result back through HandStockListener. All three overloads
 * reuse one CommonDialog, find its views again on each call and replace their click listeners. The
 * selectTextView and selectPosition fields record which of the two fields the keypad writes into.
 * The OK button checks the quantity and, when the user holds the "Procurement_Price_Total" stock
 * authority, the price. It then writes both into the product bean or the stock record and calls
 * the matching listener method. Without that authority the price field shows "****", cannot be
 * selected, and a stored price is used instead.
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
import com.torvito.total.model.database.StockDB;
import com.torvito.total.myinterface.HandStockListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Has no state of its own beyond the dialog and the keypad target, so one instance can be shown
 * again and again for different products.
 */
public class LandStockDialog {
    /**
     * Created lazily on the first show call and kept afterwards, so later calls see the same views
     * and overwrite their text and listeners.
     */
    private CommonDialog dialog;
    private Activity mActivity;
    private HandStockListener handStockListener;
    /**
     * The field the keypad edits, switched by tapping the quantity or price field; it starts as
     * the quantity field in each overload.
     */
    TextView selectTextView = null;
    /**
     * Key labels taken from the keypad, indexed by the key position the keypad reports, so
     * keyBoardData.get(position) is the character appended for that key.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * 0 means the quantity field is selected, 1 the price field; -1 until an overload assigns it.
     */
    private int selectPosition = -1;

    /**
     * Only stores its arguments; no view exists until a show method runs.
     */
    public LandStockDialog(Activity activity, HandStockListener handStockListener) {
        this.mActivity = activity;
        this.handStockListener = handStockListener;
    }

    /**
     * 从多商品规格添加选择进来的商品
     */
    public void showLandStockDialog(final List<FzSpecDB> checkFzSpecDBList,
                                    final Set<Integer> selectPositionSet,
                                    final GlobalProductBeanDB bean) {
        // Reusing the dialog keeps one window per helper instance instead of inflating the layout
        // on each call.
        if (dialog == null) {
            dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_stock_dialog);
        }
        // Back press and outside taps are both disabled, so the dialog closes only through the
        // close icon or a successful OK.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView imageView = dialog.findViewById(R.id.civ_product_img);
        TextView nameTextView = dialog.findViewById(R.id.tv_product_name);
        TextView descriptionTextView = dialog.findViewById(R.id.tv_product_description);
        TextView storageTextView = dialog.findViewById(R.id.tv_storage);
        final TextView stockNumTextView = dialog.findViewById(R.id.tv_stock_num);
        // The reused dialog may still hold the quantity from an earlier product, so it is cleared
        // here before entry starts.
        stockNumTextView.setText("");
        final TextView purchasePriceTextView = dialog.findViewById(R.id.tv_purchase_price);

        ImageView closeImageView = dialog.findViewById(R.id.img_clear);
        Button okButton = dialog.findViewById(R.id.bt_ok);

        // Closing only dismisses the dialog; neither the bean nor the listener is touched.
        closeImageView.setOnClickListener(v ->
                dialog.dismiss()
        );
        okButton.setOnClickListener(v -> {
            // Rejects an empty or non-positive quantity with a toast and leaves the dialog open,
            // so "0" or "0." both fail.
            if (TextUtils.isEmpty(stockNumTextView.getText().toString()) || Double.parseDouble(stockNumTextView.getText().toString()) <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.input_right_stock_num));
                return;
            }
            if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                // Only checked with the authority; !(x >= 0) accepts 0 but rejects negatives and
                // NaN, so a free item can still be stocked.
                if (TextUtils.isEmpty(purchasePriceTextView.getText().toString()) || !(Double.parseDouble(purchasePriceTextView.getText().toString()) >= 0)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_right_stock_price));
                    return;
                }
            }
            // Runs after validation has passed, so parseDouble here gets a value already checked
            // to be above zero.
            bean.setCount(Double.parseDouble(stockNumTextView.getText().toString()));
            //将采购价格保存起来
            double price;
            // With the authority the typed price is both written to the bean and passed on, so the
            // two always agree.
            if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                bean.setSv_purchaseprice(Double.parseDouble(purchasePriceTextView.getText().toString()));
                price = Double.parseDouble(purchasePriceTextView.getText().toString());
            } else {
                // Without the authority the hidden price falls back to the last purchase price
                // when it is nonzero, else the current one; e.g. last 0 and current 3.5 give 3.5,
                // which is written back to the bean.
                price = bean.getSv_last_purchaseprice() != 0 ? bean.getSv_last_purchaseprice() : bean.getSv_purchaseprice();
                bean.setSv_purchaseprice(price);
            }

            // Passes the chosen specifications and their selected positions through unchanged
            // together with the filled bean and the price.
            handStockListener.onHandStock(checkFzSpecDBList, selectPositionSet, bean, price);
            dialog.dismiss();
        });
        // Makes the quantity field the keypad target by default, so typing starts there without a
        // tap.
        selectTextView = stockNumTextView;
        selectPosition = 0;
        // Tapping the quantity field clears it and swaps the two backgrounds to mark it as the one
        // being edited.
        stockNumTextView.setOnClickListener(v -> {
            selectTextView = stockNumTextView;
            selectPosition = 0;
            stockNumTextView.setText("");
            stockNumTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            purchasePriceTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        // The price field can only be selected with the authority; otherwise the tap is ignored
        // and the "****" text stays.
        purchasePriceTextView.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total"))
                return;
            selectTextView = purchasePriceTextView;
            selectPosition = 1;
            purchasePriceTextView.setText("");
            purchasePriceTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            stockNumTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Keyboard6 keyboard6 = dialog.findViewById(R.id.keyboard_view);

        // Pre-fills the price with the last purchase price when it is nonzero, else the current
        // purchase price, formatted as money.
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            if (bean.getSv_last_purchaseprice() != 0)
                purchasePriceTextView.setText(Global.getDoubleMoney(bean.getSv_last_purchaseprice()));
            else
                purchasePriceTextView.setText(Global.getDoubleMoney(bean.getSv_purchaseprice()));
        } else {
            purchasePriceTextView.setText("****");
        }

        // Must be read before any key press, since the handler below indexes this list by key
        // position.
        keyBoardData = keyboard6.getDatas();
        keyboard6.setOnKeyBoardClickListener((view, viewHolder, position) -> {
            // Also rejects the decimal key (position 9) for the quantity when the pricing method
            // is not 1, so such products take whole quantities only.
            if (null == selectTextView)
                return;
            //如果是数量，并且商品的计价是整数，，那么不能输入小数点
            if (selectPosition == 0 && bean.getSv_pricing_method() != 1 && position == 9)
                return;
            // Key 11 resets the selected field to "0" instead of appending anything.
            if (position == 11) {
                selectTextView.setText("0");
                return;
            }
            // A second decimal point is ignored.
            if (position == 9 && selectTextView.getText().toString().contains(".")) {
                return;
            }
            // A decimal point on an empty field becomes "0." so the text never starts with a bare
            // point.
            if (position == 9 && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            // Replaces a lone "0" with the pressed digit, so "0" then "5" gives "5" rather than
            // "05"; the decimal key skips this and appends, giving "0.".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && position != 9) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            // Appends the key's label to the trimmed current text to form the candidate value.
            String total_message = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(total_message)) {
                if (total_message.contains(".")) {
                    // Keeps at most two decimals; e.g. "12.345" has the point at index 2 and 6 - 1
                    // - 2 = 3 digits after it, so it is cut to substring(0, 5) = "12.34".
                    if ((total_message.length() - 1 - total_message.indexOf(".")) > 2) {
                        total_message = total_message.substring(0, (total_message.indexOf(".") + 3));
                    }
                }

                // Values of 100000000 or more are refused with a toast and the old text stays, so
                // a field holds at most 99999999.99.
                if (Double.parseDouble(total_message) < 100000000) {
                    selectTextView.setText(total_message);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }
            } else {
                // Text that Global.isNumber rejects is written as is, without the decimal cut or
                // the range check.
                selectTextView.setText(total_message);
            }
        });

        // Product details are filled last and only for display; they play no part in validation.
        UIUtils.setImg(bean.getSv_p_images(), imageView);
        nameTextView.setText(bean.getSv_p_name());
        descriptionTextView.setText(TextUtils.isEmpty(bean.getSv_p_specs()) ? "" : bean.getSv_p_specs());

        // Shows the current storage after the resource label, formatted by Global.getDoubleString.
        storageTextView.setText(String.valueOf(Global.getResourceString(R.string.repertory_) + Global.getDoubleString(bean.getSv_p_storage())));
    }

    /**
     * 输入单个商品的入库数量和进价
     */
    public void showLandStockDialog(final GlobalProductBeanDB bean) {
        // Same reused dialog as the other overloads, so whichever overload ran last owns its
        // listeners.
        if (dialog == null) {
            dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_stock_dialog);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView imageView = dialog.findViewById(R.id.civ_product_img);
        TextView nameTextView = dialog.findViewById(R.id.tv_product_name);
        TextView descriptionTextView = dialog.findViewById(R.id.tv_product_description);
        TextView storageTextView = dialog.findViewById(R.id.tv_storage);
        final TextView stockNumTextView = dialog.findViewById(R.id.tv_stock_num);
        // Clears the quantity left by a previous show; the price is overwritten further down.
        stockNumTextView.setText("");
        final TextView purchasePriceTextView = dialog.findViewById(R.id.tv_purchase_price);

        ImageView closeImageView = dialog.findViewById(R.id.img_clear);
        Button okButton = dialog.findViewById(R.id.bt_ok);

        closeImageView.setOnClickListener(v ->
                dialog.dismiss()
        );
        // Same validation and price choice as the multi-spec overload; only the listener call
        // differs.
        okButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(stockNumTextView.getText().toString()) || Double.parseDouble(stockNumTextView.getText().toString()) <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.input_right_stock_num));
                return;
            }
            if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                if (TextUtils.isEmpty(purchasePriceTextView.getText().toString()) || !(Double.parseDouble(purchasePriceTextView.getText().toString()) >= 0)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_right_stock_price));
                    return;
                }
            }
            bean.setCount(Double.parseDouble(stockNumTextView.getText().toString()));
            //将采购价格保存起来
            double price;
            if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                bean.setSv_purchaseprice(Double.parseDouble(purchasePriceTextView.getText().toString()));
                price = Double.parseDouble(purchasePriceTextView.getText().toString());
            } else {
                price = bean.getSv_last_purchaseprice() != 0 ? bean.getSv_last_purchaseprice() : bean.getSv_purchaseprice();
                bean.setSv_purchaseprice(price);
            }

            // Calls the single-product callback with the filled bean and the price used.
            handStockListener.onHandStock(bean, price);
            dialog.dismiss();
        });
        // Resets both the target and selectPosition so the integer-quantity rule applies to the
        // quantity field.
        selectTextView = stockNumTextView;
        selectPosition = 0;
        stockNumTextView.setOnClickListener(v -> {
            selectTextView = stockNumTextView;
            selectPosition = 0;
            stockNumTextView.setText("");
            stockNumTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            purchasePriceTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        // Ignored without the authority, as in the other overloads.
        purchasePriceTextView.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total"))
                return;
            selectTextView = purchasePriceTextView;
            selectPosition = 1;
            purchasePriceTextView.setText("");
            purchasePriceTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            stockNumTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Keyboard6 keyboard6 = dialog.findViewById(R.id.keyboard_view);

        // The price shown follows the same last-price-first rule that the OK button uses without
        // the authority.
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            if (bean.getSv_last_purchaseprice() != 0)
                purchasePriceTextView.setText(Global.getDoubleMoney(bean.getSv_last_purchaseprice()));
            else
                purchasePriceTextView.setText(Global.getDoubleMoney(bean.getSv_purchaseprice()));
        } else {
            purchasePriceTextView.setText("****");
        }

        keyBoardData = keyboard6.getDatas();
        // Same keypad rules as above, using this bean's pricing method for the decimal check.
        keyboard6.setOnKeyBoardClickListener((view, viewHolder, position) -> {
            if (null == selectTextView)
                return;
            //如果是数量，并且商品的计价是整数，，那么不能输入小数点
            if (selectPosition == 0 && bean.getSv_pricing_method() != 1 && position == 9)
                return;
            // Key 11 resets the field to "0".
            if (position == 11) {
                selectTextView.setText("0");
                return;
            }
            if (position == 9 && selectTextView.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && position != 9) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            // Candidate text is cut to two decimals and checked against the 100000000 limit before
            // it is shown.
            String total_message = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(total_message)) {
                if (total_message.contains(".")) {
                    if ((total_message.length() - 1 - total_message.indexOf(".")) > 2) {
                        total_message = total_message.substring(0, (total_message.indexOf(".") + 3));
                    }
                }

                // Over-limit input leaves the field unchanged and shows a toast.
                if (Double.parseDouble(total_message) < 100000000) {
                    selectTextView.setText(total_message);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }
            } else {
                selectTextView.setText(total_message);
            }
        });

        // Display only; the bean is not modified by these lines.
        UIUtils.setImg(bean.getSv_p_images(), imageView);
        nameTextView.setText(bean.getSv_p_name());
        descriptionTextView.setText(TextUtils.isEmpty(bean.getSv_p_specs()) ? "" : bean.getSv_p_specs());

        storageTextView.setText(String.valueOf(Global.getResourceString(R.string.repertory_) + Global.getDoubleString(bean.getSv_p_storage())));
    }

    /**
     * 修改库存记录的数量和进价，确定后保存到数据库
     */
    public void showLandStockDialog(final StockDB db) {
        // Edits an existing stock record rather than a product bean, so the result is saved here
        // instead of being handed back.
        if (dialog == null) {
            dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_stock_dialog);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView imageView = dialog.findViewById(R.id.civ_product_img);
        TextView nameTextView = dialog.findViewById(R.id.tv_product_name);
        TextView descriptionTextView = dialog.findViewById(R.id.tv_product_description);
        TextView storageTextView = dialog.findViewById(R.id.tv_storage);
        final TextView stockNumTextView = dialog.findViewById(R.id.tv_stock_num);
        final TextView purchasePriceTextView = dialog.findViewById(R.id.tv_purchase_price);

        ImageView closeImageView = dialog.findViewById(R.id.img_clear);
        Button okButton = dialog.findViewById(R.id.bt_ok);

        // Pre-fills the quantity with the record's current value, e.g. 5.0 shows as "5.0"; tapping
        // the field clears it for new input.
        double storage = db.getQuantity();
        stockNumTextView.setText(storage + "");

        closeImageView.setOnClickListener(v ->
                dialog.dismiss()
        );
        okButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(stockNumTextView.getText().toString()) || Double.parseDouble(stockNumTextView.getText().toString()) <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.input_right_stock_num));
                return;
            }

            // With the authority the typed price is validated and stored on the record as its unit
            // price; without it the record keeps its unit price.
            if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
                if (TextUtils.isEmpty(purchasePriceTextView.getText().toString()) || !(Double.parseDouble(purchasePriceTextView.getText().toString()) >= 0)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_right_stock_price));
                    return;
                } else {
                    // Only reached when the price text passed the empty and negative checks.
                    db.setSv_p_unitprice(Double.parseDouble(purchasePriceTextView.getText().toString()));
                }
            } else {
                //价格没有变化
                db.setSv_p_unitprice(db.getSv_p_unitprice());
            }
            // The quantity is written after the price step, so a rejected price leaves the
            // record's quantity unchanged.
            db.setQuantity(Double.parseDouble(stockNumTextView.getText().toString()));
            // Persists the edited record before the listener is told, so the callback can reload
            // the saved values.
            db.save();
            // The no-argument callback only signals that the record changed; the data itself is
            // already saved.
            handStockListener.onHandStock();
            dialog.dismiss();
        });

        // Unlike the other overloads, selectPosition is not assigned here, so the keypad's decimal
        // rule uses the value it already holds.
        selectTextView = stockNumTextView;
        stockNumTextView.setOnClickListener(v -> {
            selectTextView = stockNumTextView;
            stockNumTextView.setText("");
            stockNumTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            purchasePriceTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        // Price selection again requires the authority.
        purchasePriceTextView.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total"))
                return;
            selectTextView = purchasePriceTextView;
            purchasePriceTextView.setText("");
            purchasePriceTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            stockNumTextView.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Keyboard6 keyboard6 = dialog.findViewById(R.id.keyboard_view);

        // Shows the stored unit price via String.valueOf, not the money formatter used by the bean
        // overloads.
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            purchasePriceTextView.setText(String.valueOf(db.getSv_p_unitprice()));
        } else {
            purchasePriceTextView.setText("****");
        }

        keyBoardData = keyboard6.getDatas();
        keyboard6.setOnKeyBoardClickListener((view, viewHolder, position) -> {

            // The decimal rule below reads the record's pricing method instead of a bean's.
            if (null == selectTextView)
                return;

            //如果是数量，并且商品的计价是整数，，那么不能输入小数点
            if (selectPosition == 0 && db.getSv_pricing_method() != 1 && position == 9)
                return;
            // Key 11 resets the selected field to "0".
            if (position == 11) {
                selectTextView.setText("0");
                return;
            }
            if (position == 9 && selectTextView.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && position != 9) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            // Builds the candidate from the current text plus the key label, as in the other
            // handlers.
            String total_message = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(total_message)) {
                if (total_message.contains(".")) {
                    if ((total_message.length() - 1 - total_message.indexOf(".")) > 2) {
                        total_message = total_message.substring(0, (total_message.indexOf(".") + 3));
                    }
                }

                // Same 100000000 cap; larger values keep the previous text.
                if (Double.parseDouble(total_message) < 100000000) {
                    selectTextView.setText(total_message);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }
            } else {
                selectTextView.setText(total_message);
            }
        });

        UIUtils.setImg(db.getSv_p_images(), imageView);

        nameTextView.setText(db.getSv_p_name());

        String specs = "";
        // Specs show only when both size and colour are non-empty, joined by a comma; e.g. "L" and
        // "Red" give "L,Red", and only one of them gives an empty line.
        if (!TextUtils.isEmpty(db.getSv_p_specs_size()) && !TextUtils.isEmpty(db.getSv_p_specs_color())) {
            specs = db.getSv_p_specs_size() + "," + db.getSv_p_specs_color();
        }
        descriptionTextView.setText(specs);
        // Uses a literal label here instead of the repertory_ resource used by the bean overloads.
        storageTextView.setText(String.valueOf("库存 " + Global.getDoubleString(db.getSv_p_storage())));
    }
}
