/*
 * Shows a non-cancelable restocking dialog for one product, lets the user type a stock quantity
 * and a purchase price on an on-screen keypad, and passes the confirmed values back through
 * HandStockListener. All three showLandYaohuoDialog overloads fill one lazily built CommonDialog,
 * so the layout picked by whichever overload runs first is kept for every later call. Each
 * overload points the shared selectTextView and selectPosition at the quantity field, and the
 * keypad listener it installs edits whichever field they point at. Confirming validates the text,
 * writes it into the passed bean or record, notifies the listener and dismisses the dialog.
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
import com.torvito.total.model.database.YaohuoDB;
import com.torvito.total.myinterface.HandStockListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LandYaohuoDialog {
    private Activity mActivity;
    /**
     * Built on the first show and reused by every later show; each show method replaces the click
     * and keypad listeners and texts an earlier call set.
     */
    private CommonDialog view;
    /**
     * Receives the confirmed values; each overload calls a different onHandStock variant.
     */
    private HandStockListener handStockListener;
    /**
     * The field the keypad currently edits; each show points it at the quantity field, and tapping
     * a field moves it there.
     */
    TextView selectTextView = null;
    /**
     * Key labels from the keypad, indexed by the keyIndex the keypad listener receives; reread on
     * every show.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * 1 marks the price field; only 0 makes the keypad apply the whole-number quantity rule.
     */
    private int selectPosition = -1;//0  数量

    /**
     * Only stores its arguments; no dialog exists until a show method runs.
     */
    public LandYaohuoDialog(Activity mActivity, HandStockListener handStockListener) {
        this.mActivity = mActivity;
        this.handStockListener = handStockListener;

    }


    /**
     * Shows the land_stock_dialog layout for a product with spec data; here a positive quantity
     * and a positive price are both required. fzSpecBeen and fzSpecIndex are not read here and are
     * only handed on to the listener, while pos selects which bean price prefills the price field.
     */
    public void showLandYaohuoDialog(List<FzSpecDB> fzSpecBeen, Set<Integer> fzSpecIndex, GlobalProductBeanDB globalProductBeanDB, int pos) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_stock_dialog);
        }
        // With cancel and outside touch both disabled, the dialog closes only through the clear
        // icon or a valid confirm.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ImageView civProductImg = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);
        final TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        // Cleared because the dialog is reused and would otherwise still show the previous entry.
        tvStockNum.setText("");
        final TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        ImageView imgClear = view.findViewById(R.id.img_clear);
        Button btOk = view.findViewById(R.id.bt_ok);

        // Closes without changing the bean or calling the listener.
        imgClear.setOnClickListener(v -> view.dismiss());
        btOk.setOnClickListener(v -> {
            // Empty text, "0" and "0." all fail this check, since each parses to zero or is empty.
            if (TextUtils.isEmpty(tvStockNum.getText().toString()) || !(Double.parseDouble(tvStockNum.getText().toString()) > 0)) {
                ToastUtils.show("请输入正确的进货数");
                return;
            }

            if (TextUtils.isEmpty(tvPurchasePrice.getText().toString()) || !(Double.parseDouble(tvPurchasePrice.getText().toString()) > 0)) {
                ToastUtils.show("请输入正确的进货价");
                return;
            }
            // The bean is changed in place before the listener gets it, and the price text is
            // parsed again for the listener's price argument.
            globalProductBeanDB.setCount(Double.parseDouble(tvStockNum.getText().toString()));
            globalProductBeanDB.setSv_purchaseprice(Double.parseDouble(tvPurchasePrice.getText().toString()));
            handStockListener.onHandStock(fzSpecBeen, fzSpecIndex,
                    globalProductBeanDB, Double.parseDouble(tvPurchasePrice.getText().toString()));
            view.dismiss();
        });


        // Quantity is the keypad target when the dialog opens, so keys pressed before any tap go
        // there.
        selectTextView = tvStockNum;
        selectPosition = 0;

        // Tapping a field makes it the keypad target, wipes its text so typing starts fresh, and
        // highlights it while the other field gets the plain background.
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            selectPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tvPurchasePrice.setOnClickListener(v -> {
            selectTextView = tvPurchasePrice;
            selectPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);
        // Prefills the price from the bean by pos: 0, 1 and any other value use the purchase
        // price, 2 the distribution price, 3 the unit price and 4 the original price, each
        // formatted by Global.getDoubleMoney.
        switch (pos) {
            case 0:
                tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                break;
            case 1:
                tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                break;
            case 2:
                tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_distributionprice()));
                break;
            case 3:
                tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_p_unitprice()));
                break;
            case 4:
                tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_p_originalprice()));
                break;
            default:
                tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                break;
        }
        // The labels must be read before any key press, since the listener maps keyIndex to text
        // through this list.
        keyBoardData = keyboard.getDatas();
        // As the inline comments mark, key 9 is the decimal point and key 11 resets the field to
        // "0"; other keys append their label. Each rule returns early, so one press applies at
        // most one rule.
        keyboard.setOnKeyBoardClickListener((view, viewHolder, keyIndex) -> {
            if (selectTextView == null) return;
            // For a product whose pricing method is not 1, the quantity field ignores the decimal
            // point so counts stay whole; the price field always accepts it.
            if (selectPosition == 0) {
                //非计价模式，数量为整数
                if (globalProductBeanDB.getSv_pricing_method() != 1 && keyIndex == 9)
                    return;
            }

            // Sets "0" rather than empty text, so confirm still rejects the field and the next
            // digit replaces the zero.
            if (keyIndex == 11) {//清空
                selectTextView.setText("0");
                return;
            }

            if (keyIndex == 9 && selectTextView.getText().toString().contains("."))//只允许出现一次“.”
                return;

            if (keyIndex == 9 && selectTextView.getText().toString().length() == 0) {//"."出现在第一位时
                selectTextView.setText("0.");
                return;
            }
            // A lone "0" is replaced by the pressed key instead of extended, so "0" then 5 gives
            // "5" rather than "05"; a decimal point skips this and yields "0.".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1
                    && keyIndex != 9) {
                selectTextView.setText(keyBoardData.get(keyIndex));
                return;
            }
            // Builds the candidate text; nothing is shown until the checks below pass.
            String str = selectTextView.getText().toString().trim() + keyBoardData.get(keyIndex);

            if (Global.isNumber(str)) {
                // One key is added per press, so at most a third decimal can appear and it is
                // dropped: "12.34" plus 5 gives "12.345", 6 - 1 - 2 = 3 > 2, and substring(0, 5)
                // leaves "12.34".
                if (str.contains(".")
                        && str.length() - 1 - str.indexOf(".") > 2) {//保留两位小数
                    str = str.substring(0, str.indexOf(".") + 3);
                }
                // Values of 99999.99 or more are refused and the field keeps its old text: "9999"
                // plus 9 gives 99999, which is shown, while "99999" plus 0 gives 999990, which
                // raises the toast.
                if (Double.parseDouble(str) < 99999.99) {
                    selectTextView.setText(str);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }

            } else {
                // When Global.isNumber rejects the text, it is shown as typed, without the decimal
                // or size limits.
                selectTextView.setText(str);
            }
        });

        // Header fields come from the bean; a null or empty spec string shows as blank.
        UIUtils.setImg(globalProductBeanDB.getSv_p_images(), civProductImg);
        tvProductName.setText(globalProductBeanDB.getSv_p_name());
        tvProductDescription.setText(!TextUtils.isEmpty(globalProductBeanDB.getSv_p_specs()) ? globalProductBeanDB.getSv_p_specs() : "");
        tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(globalProductBeanDB.getSv_p_storage())));
    }

    /**
     * Shows the land_yaohuo_dialog layout for a product without spec data. The Require_Price_Total
     * authority decides whether the price is shown, can be edited, is validated and is read from
     * the field; without it the price stays masked and the confirmed price comes from the bean by
     * pos.
     */
    public void showLandYaohuoDialog(GlobalProductBeanDB globalProductBeanDB, int pos) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_yaohuo_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ImageView civProductImg = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);
        final TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        tvStockNum.setText("");
        final TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        ImageView imgClear = view.findViewById(R.id.img_clear);
        Button btOk = view.findViewById(R.id.bt_ok);

        imgClear.setOnClickListener(v -> view.dismiss());
        btOk.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvStockNum.getText().toString()) || !(Double.parseDouble(tvStockNum.getText().toString()) > 0)) {
                ToastUtils.show("请输入正确的进货数");
                return;
            }

            // The authority is checked again at confirm time rather than reused from when the
            // dialog opened.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                if (TextUtils.isEmpty(tvPurchasePrice.getText().toString()) || !(Double.parseDouble(tvPurchasePrice.getText().toString()) > 0)) {
                    ToastUtils.show("请输入正确的进货价");
                    return;
                }
            }


            // The count always comes from the field; only the price source depends on the
            // authority.
            globalProductBeanDB.setCount(Double.parseDouble(tvStockNum.getText().toString()));
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                globalProductBeanDB.setSv_purchaseprice(Double.parseDouble(tvPurchasePrice.getText().toString()));
                handStockListener.onHandStock(globalProductBeanDB,
                        Double.parseDouble(tvPurchasePrice.getText().toString()));
            } else {//无 Require_Price_Total 权限时，按价格类型取进货价
                double purchasePrice;
                // Same pos mapping as the prefill: 0, 1 and other values take the purchase price,
                // 2 the distribution price, 3 the unit price, 4 the original price. The chosen
                // value is written back as the purchase price, so pos 3 with unit price 12 leaves
                // the bean's purchase price at 12.
                switch (pos) {
                    case 0:
                        purchasePrice = globalProductBeanDB.getSv_purchaseprice();
                        break;
                    case 1:
                        purchasePrice = globalProductBeanDB.getSv_purchaseprice();
                        break;
                    case 2:
                        purchasePrice = globalProductBeanDB.getSv_distributionprice();
                        break;
                    case 3:
                        purchasePrice = globalProductBeanDB.getSv_p_unitprice();
                        break;
                    case 4:
                        purchasePrice = globalProductBeanDB.getSv_p_originalprice();
                        break;
                    default:
                        purchasePrice = globalProductBeanDB.getSv_purchaseprice();
                        break;
                }

                globalProductBeanDB.setSv_purchaseprice(purchasePrice);
                handStockListener.onHandStock(globalProductBeanDB, purchasePrice);
            }

            view.dismiss();
        });


        selectTextView = tvStockNum;
        selectPosition = 0;

        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            selectPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        // Without the authority the tap is ignored, so the keypad target stays on quantity and the
        // masked text is never edited or parsed.
        tvPurchasePrice.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                return;
            }
            selectTextView = tvPurchasePrice;
            selectPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);

        // Same pos-based prefill as the spec overload, used only when the price may be seen.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            switch (pos) {
                case 0:
                    tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                    break;
                case 1:
                    tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                    break;
                case 2:
                    tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_distributionprice()));
                    break;
                case 3:
                    tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_p_unitprice()));
                    break;
                case 4:
                    tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_p_originalprice()));
                    break;
                default:
                    tvPurchasePrice.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                    break;
            }
        } else {
            // Placeholder text; confirm skips the price check and parsing when the authority is
            // missing.
            tvPurchasePrice.setText("****");
        }

        keyBoardData = keyboard.getDatas();
        // Same input rules as the spec overload's keypad listener, reading this bean's pricing
        // method.
        keyboard.setOnKeyBoardClickListener((view, viewHolder, keyIndex) -> {
            if (selectTextView == null) return;
            if (selectPosition == 0) {
                //非计价模式，数量为整数
                if (globalProductBeanDB.getSv_pricing_method() != 1 && keyIndex == 9)
                    return;
            }

            if (keyIndex == 11) {//清空
                selectTextView.setText("0");
                return;
            }

            if (keyIndex == 9 && selectTextView.getText().toString().contains("."))//只允许出现一次“.”
                return;

            if (keyIndex == 9 && selectTextView.getText().toString().length() == 0) {//"."出现在第一位时
                selectTextView.setText("0.");
                return;
            }
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1
                    && keyIndex != 9) {
                selectTextView.setText(keyBoardData.get(keyIndex));
                return;
            }
            String str = selectTextView.getText().toString().trim() + keyBoardData.get(keyIndex);

            if (Global.isNumber(str)) {
                if (str.contains(".")
                        && str.length() - 1 - str.indexOf(".") > 2) {//保留两位小数
                    str = str.substring(0, str.indexOf(".") + 3);
                }
                if (Double.parseDouble(str) < 99999.99) {
                    selectTextView.setText(str);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }

            } else {
                selectTextView.setText(str);
            }
        });

        UIUtils.setImg(globalProductBeanDB.getSv_p_images(), civProductImg);
        tvProductName.setText(globalProductBeanDB.getSv_p_name());
        tvProductDescription.setText(!TextUtils.isEmpty(globalProductBeanDB.getSv_p_specs()) ? globalProductBeanDB.getSv_p_specs() : "");
        tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(globalProductBeanDB.getSv_p_storage())));
    }

    /**
     * 显示要货记录的进货弹窗，确认后保存数量和进货价
     *
     * @param yaohuoDB 要货记录
     */
    public void showLandYaohuoDialog(YaohuoDB yaohuoDB) {
        // If the dialog is built here, it uses land_stock_dialog, the same layout as the spec
        // overload.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_stock_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ImageView civProductImg = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);
        final TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        final TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        ImageView imgClear = view.findViewById(R.id.img_clear);
        Button btOk = view.findViewById(R.id.bt_ok);

        // Prefills the record's quantity instead of clearing it, so confirming without typing
        // keeps that value; a quantity of 3.0 shows as "3.0". Tapping the field still clears it.
        tvStockNum.setText(yaohuoDB.getQuantity() + "");

        imgClear.setOnClickListener(v -> view.dismiss());
        btOk.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvStockNum.getText().toString()) || !(Double.parseDouble(tvStockNum.getText().toString()) > 0)) {
                ToastUtils.show("请输入正确的进货数");
                return;
            }
            // The price is validated only with the Require_Price_Total authority; without it the
            // masked text is never parsed.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                if (TextUtils.isEmpty(tvPurchasePrice.getText().toString()) || !(Double.parseDouble(tvPurchasePrice.getText().toString()) > 0)) {
                    ToastUtils.show("请输入正确的进货价");
                    return;
                }
            }

            // The record is changed in place and then persisted by save before the listener runs.
            yaohuoDB.setQuantity(Double.parseDouble(tvStockNum.getText().toString()));
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                yaohuoDB.setSv_p_unitprice(Double.parseDouble(tvPurchasePrice.getText().toString()));
            } else {//无 Require_Price_Total 权限时，保留原进货价
                yaohuoDB.setSv_p_unitprice(yaohuoDB.getSv_p_unitprice());
            }
            yaohuoDB.save();//此时进行更改数据库的数据
            // The listener receives no arguments and is called only after the record has been
            // saved.
            handStockListener.onHandStock();
            view.dismiss();
        });


        selectTextView = tvStockNum;
        selectPosition = 0;

        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            selectPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tvPurchasePrice.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
                return;
            }
            selectTextView = tvPurchasePrice;
            selectPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });


        Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Require_Price_Total")) {
            // Shown with String.valueOf rather than Global.getDoubleMoney, so a unit price of 12.5
            // appears as "12.5".
            tvPurchasePrice.setText(String.valueOf(yaohuoDB.getSv_p_unitprice()));
        } else {
            tvPurchasePrice.setText("****");
        }

        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((view, viewHolder, keyIndex) -> {
            if (selectTextView == null) return;
            // Uses the record's own pricing method for the whole-number quantity rule.
            if (selectPosition == 0) {
                //非计价模式，数量为整数
                if ( yaohuoDB.getSv_pricing_method() != 1 && keyIndex == 9)
                    return;
            }

            if (keyIndex == 11) {//清空
                selectTextView.setText("0");
                return;
            }

            if (keyIndex == 9 && selectTextView.getText().toString().contains("."))//只允许出现一次“.”
                return;

            if (keyIndex == 9 && selectTextView.getText().toString().length() == 0) {//"."出现在第一位时
                selectTextView.setText("0.");
                return;
            }
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1
                    && keyIndex != 9) {
                selectTextView.setText(keyBoardData.get(keyIndex));
                return;
            }
            String str = selectTextView.getText().toString().trim() + keyBoardData.get(keyIndex);

            if (Global.isNumber(str)) {
                if (str.contains(".")
                        && str.length() - 1 - str.indexOf(".") > 2) {//保留两位小数
                    str = str.substring(0, str.indexOf(".") + 3);
                }
                if (Double.parseDouble(str) < 99999.99) {
                    selectTextView.setText(str);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }

            } else {
                selectTextView.setText(str);
            }
        });

        UIUtils.setImg(yaohuoDB.getSv_p_images(), civProductImg);
        tvProductName.setText(yaohuoDB.getSv_p_name());
        // Size and colour are joined as "size,color" only when both are non-empty; if either is
        // missing the description is blank.
        tvProductDescription.setText((!TextUtils.isEmpty(yaohuoDB.getSv_p_specs_size())
                && !TextUtils.isEmpty(yaohuoDB.getSv_p_specs_color())) ?
                yaohuoDB.getSv_p_specs_size() + "," + yaohuoDB.getSv_p_specs_color() : "");
        tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(yaohuoDB.getSv_p_storage())));
    }
}
