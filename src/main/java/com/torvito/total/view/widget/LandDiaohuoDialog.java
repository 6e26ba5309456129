/*
 * Shows a modal stock-entry dialog with a quantity field and a purchase-price field, both filled
 * from an on-screen Keyboard6 rather than system input. Three overloads fill the same dialog
 * object from different sources: a product with spec selections, a product alone, or a stored
 * DiaohuoDB record. The field last tapped is kept in selectTextView and selectPosition, which
 * every key press reads, and each show resets that target to the quantity field. Confirm checks
 * that the fields hold positive numbers, writes them back onto the passed object and reports
 * through HandStockListener before dismissing, while the close icon dismisses without writing. In
 * the second and third overloads the price can be seen, edited and checked only when the
 * "Direct_Price_Total" stock-flow authority is granted.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.DiaohuoDB;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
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
 * One instance builds its dialog once and reuses it, so the keyboard target fields are shared by
 * whichever overload showed the dialog last.
 */
public class LandDiaohuoDialog {
    private Activity mActivity;
    private HandStockListener handStockListener;
    /**
     * Built on the first show call and reused afterwards, so the layout passed here
     * (land_stock_dialog or land_diaohuo_dialog) is the one asked for by the overload that ran
     * first.
     */
    private CommonDialog view;
    /**
     * TextView that receives keyboard presses. It is set to the quantity field on every show and
     * switched when a field is tapped.
     */
    TextView selectTextView = null;
    /**
     * Key labels read from the keyboard on each show. The canEdit value of a press is used as an
     * index into this list.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * 0 while quantity is the target and 1 while price is. It is -1 only before the first show.
     * The keyboard reads 0 to block the decimal key for quantity.
     */
    private int selectPosition = -1;

    public LandDiaohuoDialog(Activity mActivity, HandStockListener handStockListener) {
        this.mActivity = mActivity;
        this.handStockListener = handStockListener;
    }

    /**
     * fzSpecList and selected are not read here and are handed back unchanged to onHandStock on
     * confirm. memberPrice picks which product price fills the price field.
     */
    public void showLandDiaohuoDialog(List<FzSpecDB> fzSpecList, Set<Integer> selected, GlobalProductBeanDB globalProductBeanDB, int memberPrice) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_stock_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        // Shown before the lookups, so findViewById runs on the dialog's inflated content.
        view.show();
        ImageView product_img = view.findViewById(R.id.civ_product_img);
        TextView product_name = view.findViewById(R.id.tv_product_name);
        TextView product_description = view.findViewById(R.id.tv_product_description);
        TextView product_storage = view.findViewById(R.id.tv_storage);

        TextView tv_stock_num = view.findViewById(R.id.tv_stock_num);
        // Quantity starts empty on every show, while the price field is filled in below.
        tv_stock_num.setText("");
        TextView tv_purchase_price = view.findViewById(R.id.tv_purchase_price);

        ImageView iv_clear = view.findViewById(R.id.img_clear);
        Button bt_ok = view.findViewById(R.id.bt_ok);

        // Closing writes nothing back to the bean and calls no listener.
        iv_clear.setOnClickListener(v -> {
            view.dismiss();
        });

        bt_ok.setOnClickListener(v -> {
            // Empty text or any value not above zero is rejected. For example "0" or "0." parses
            // to 0.0, which fails the > 0 test, so a toast shows and the dialog stays open.
            if (TextUtils.isEmpty(tv_stock_num.getText().toString()) || !(Double.parseDouble(tv_stock_num.getText().toString()) > 0)) {
                ToastUtils.show("请输入正确的进货数");
                return;
            }

            if (TextUtils.isEmpty(tv_purchase_price.getText().toString()) || !(Double.parseDouble(tv_purchase_price.getText().toString()) > 0)) {
                ToastUtils.show("请输入正确的进货价");
                return;
            }
            // The bean is changed in place before the callback, so the caller gets the new count
            // and purchase price on the same object, plus the price again as a separate argument.
            globalProductBeanDB.setCount(Double.parseDouble(tv_stock_num.getText().toString()));
            globalProductBeanDB.setSv_purchaseprice(Double.parseDouble(tv_purchase_price.getText().toString()));
            handStockListener.onHandStock(fzSpecList, selected, globalProductBeanDB, Double.parseDouble(tv_purchase_price.getText().toString()));
            view.dismiss();
        });
        // Every show starts with quantity as the keyboard target, whatever was selected last time.
        selectTextView = tv_stock_num;
        selectPosition = 0;
        // Tapping a field empties it so typing starts fresh, and moves the highlighted background
        // onto that field.
        tv_stock_num.setOnClickListener(v -> {
            selectTextView = tv_stock_num;
            selectPosition = 0;
            tv_stock_num.setText("");
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tv_purchase_price.setOnClickListener(v -> {
            selectTextView = tv_purchase_price;
            selectPosition = 1;
            tv_purchase_price.setText("");
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);

        // Price is filled in by memberPrice. 0, 1 and any unlisted value use the purchase price, 2
        // the distribution price, 3 the unit price and 4 the original price. For example
        // memberPrice 3 shows getSv_p_unitprice() as formatted by Global.getDoubleMoney. The user
        // can still edit it.
        switch (memberPrice) {
            case 0:
                tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                break;
            case 1:
                tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                break;
            case 2:
                tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_distributionprice()));
                break;
            case 3:
                tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_p_unitprice()));
                break;
            case 4:
                tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_p_originalprice()));
                break;
            default:
                tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                break;
        }

        //Keyboard 键盘
        keyBoardData = keyboard.getDatas();
        // Each press arrives as canEdit, an index into keyBoardData. Going by the inline comments,
        // 11 clears and 9 is the decimal point. Any other index appends that key's label to the
        // target field.
        keyboard.setOnKeyBoardClickListener((view, holder, canEdit) -> {
            if (selectTextView == null)
                return;
            // The decimal key is ignored for the quantity field unless the product's pricing
            // method is 1. The price field always accepts it.
            if (selectPosition == 0 && globalProductBeanDB.getSv_pricing_method() != 1 && canEdit == 9) {
                return;
            }

            if (canEdit == 11) {//CLEAR
                // Clear sets "0" rather than empty text, and the next digit then replaces that 0
                // in the last branch.
                selectTextView.setText("0");
            } else if (canEdit == 9) {//点击.
                if (selectTextView.getText().toString().contains(".")) {//判断是否已经含有 .
                    return;
                } else if (selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                } else {
                    //输入文字加上当前输入的点击输入进文字中
                    String sumText;
                    // Only one point can be appended here, since text that already has one
                    // returned early above.
                    sumText = selectTextView.getText().toString().trim() + keyBoardData.get(canEdit);
                    // Text that passes Global.isNumber is cut to two decimals and must stay below
                    // 99999.99. Text that does not pass is still shown as typed.
                    if (Global.isNumber(sumText)) {
                        if (sumText.contains(".")) {
                            // Decimal digits are counted as length - 1 - indexOf("."). For
                            // "12.345" that is 6 - 1 - 2 = 3, which is above 2, so it is cut to
                            // substring(0, 5) = "12.34" and a third decimal digit changes nothing.
                            if (sumText.length() - 1 - sumText.indexOf(".") > 2) {
                                sumText = sumText.substring(0, sumText.indexOf(".") + 3);
                            }
                        }
                        // The test is strictly less than, so "99999.99" itself or anything larger
                        // leaves the text unchanged and shows a toast.
                        if (Double.parseDouble(sumText) < 99999.99) {
                            selectTextView.setText(sumText);
                        } else {
                            ToastUtils.show("数据不能大于10万");
                        }
                    } else {
                        selectTextView.setText(sumText);
                    }

                }
            } else {
                //输入文字加上当前输入的点击输入进文字中
                String sumText;
                // A lone "0", for example after a clear, is replaced by the key's label rather
                // than appended to. So "0" then 5 gives "5", not "05".
                if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && canEdit != 9) {
                    sumText = keyBoardData.get(canEdit);
                    selectTextView.setText(sumText);
                } else {
                    // From an emptied field the digits build up one at a time. For example "" then
                    // 1 then 2 gives "1" and then "12", each passing the same two-decimal and
                    // limit checks.
                    sumText = selectTextView.getText().toString().trim() + keyBoardData.get(canEdit);
                    if (Global.isNumber(sumText)) {
                        if (sumText.contains(".")) {
                            if (sumText.length() - 1 - sumText.indexOf(".") > 2) {
                                sumText = sumText.substring(0, sumText.indexOf(".") + 3);
                            }
                        }
                        if (Double.parseDouble(sumText) < 99999.99) {
                            selectTextView.setText(sumText);
                        } else {
                            ToastUtils.show("数据不能大于10万");
                        }
                    } else {
                        selectTextView.setText(sumText);
                    }

                }
            }
        });

        // The header shows the image, the name, the specs or empty text, and the storage formatted
        // by Global.getDoubleString after the label.
        UIUtils.setImg(globalProductBeanDB.getSv_p_images(), product_img);
        product_name.setText(globalProductBeanDB.getSv_p_name());
        product_description.setText(!TextUtils.isEmpty(globalProductBeanDB.getSv_p_specs()) ? globalProductBeanDB.getSv_p_specs() : "");
        product_storage.setText(String.valueOf("库存 " + Global.getDoubleString(globalProductBeanDB.getSv_p_storage())));
    }

    /**
     * Shows the dialog for a product with no spec selections. The price field is editable only
     * with the "Direct_Price_Total" authority, and onHandStock receives the bean and the chosen
     * price.
     */
    public void showLandDiaohuoDialog(GlobalProductBeanDB globalProductBeanDB, int memberPrice) {
        if (view == null) {
            // This layout is used only if this overload creates the dialog. Otherwise the view
            // built by an earlier call is reused.
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_diaohuo_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ImageView product_img = view.findViewById(R.id.civ_product_img);
        TextView product_name = view.findViewById(R.id.tv_product_name);
        TextView product_description = view.findViewById(R.id.tv_product_description);
        TextView product_storage = view.findViewById(R.id.tv_storage);

        TextView tv_stock_num = view.findViewById(R.id.tv_stock_num);
        tv_stock_num.setText("");
        TextView tv_purchase_price = view.findViewById(R.id.tv_purchase_price);

        ImageView iv_clear = view.findViewById(R.id.img_clear);
        Button bt_ok = view.findViewById(R.id.bt_ok);

        iv_clear.setOnClickListener(v -> {
            view.dismiss();
        });
        bt_ok.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tv_stock_num.getText().toString()) || !(Double.parseDouble(tv_stock_num.getText().toString()) > 0)) {
                ToastUtils.show("请输入正确的进货数");
                return;
            }

            // The price is checked only with the authority. Without it the field holds "****" and
            // is never parsed.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total") && (TextUtils.isEmpty(tv_purchase_price.getText().toString()) || !(Double.parseDouble(tv_purchase_price.getText().toString()) > 0))) {
                ToastUtils.show("请输入正确的进货价");
                return;
            }
            globalProductBeanDB.setCount(Double.parseDouble(tv_stock_num.getText().toString()));
            // With the authority the typed price is used. Without it the price comes from the
            // product by memberPrice, with the same mapping as the fill-in below. For example
            // memberPrice 2 stores getSv_distributionprice().
            double purchasePrice;
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                purchasePrice = Double.parseDouble(tv_purchase_price.getText().toString());
            } else {
                switch (memberPrice) {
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
            }
            // In either branch the chosen price overwrites the bean's purchase price before the
            // listener gets both.
            globalProductBeanDB.setSv_purchaseprice(purchasePrice);

            handStockListener.onHandStock(globalProductBeanDB, purchasePrice);


            view.dismiss();
        });

        selectTextView = tv_stock_num;
        selectPosition = 0;
        // As in the first overload, tapping quantity empties it and makes it the keyboard target.
        tv_stock_num.setOnClickListener(v -> {
            selectTextView = tv_stock_num;
            selectPosition = 0;
            tv_stock_num.setText("");
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tv_purchase_price.setOnClickListener(v -> {
            // Without the authority, tapping the price field does nothing. selectPosition then
            // stays 0 and the keyboard only ever edits quantity.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                return;
            }
            selectTextView = tv_purchase_price;
            selectPosition = 1;
            tv_purchase_price.setText("");
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));

        });

        Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);


        // With the authority the price field is filled in as in the first overload. Otherwise it
        // is masked with "****", so the price is neither shown nor editable.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            switch (memberPrice) {
                case 0:
                    tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                    break;
                case 1:
                    tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                    break;
                case 2:
                    tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_distributionprice()));
                    break;
                case 3:
                    tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_p_unitprice()));
                    break;
                case 4:
                    tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_p_originalprice()));
                    break;
                default:
                    tv_purchase_price.setText(Global.getDoubleMoney(globalProductBeanDB.getSv_purchaseprice()));
                    break;
            }
        } else {
            tv_purchase_price.setText("****");
        }


        //Keyboard 键盘
        keyBoardData = keyboard.getDatas();
        // Same key rules as the first overload. Clear gives "0", the point is blocked for quantity
        // unless the pricing method is 1, and the text is kept to two decimals and below 99999.99.
        keyboard.setOnKeyBoardClickListener((view, holder, canEdit) -> {
            if (selectTextView == null)
                return;
            // Uses the bean's pricing method, so whole-only quantity follows the product shown.
            if (selectPosition == 0 && globalProductBeanDB.getSv_pricing_method() != 1 && canEdit == 9) {
                return;
            }

            if (canEdit == 11) {//CLEAR
                selectTextView.setText("0");
            } else if (canEdit == 9) {//点击.
                if (selectTextView.getText().toString().contains(".")) {//判断是否已经含有 .
                    return;
                } else if (selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                } else {
                    //输入文字加上当前输入的点击输入进文字中
                    String sumText;
                    sumText = selectTextView.getText().toString().trim() + keyBoardData.get(canEdit);
                    if (Global.isNumber(sumText)) {
                        if (sumText.contains(".")) {
                            if (sumText.length() - 1 - sumText.indexOf(".") > 2) {
                                sumText = sumText.substring(0, sumText.indexOf(".") + 3);
                            }
                        }
                        if (Double.parseDouble(sumText) < 99999.99) {
                            selectTextView.setText(sumText);
                        } else {
                            ToastUtils.show("数据不能大于10万");
                        }
                    } else {
                        selectTextView.setText(sumText);
                    }

                }
            } else {
                //输入文字加上当前输入的点击输入进文字中
                String sumText;
                // The lone-"0" replacement also applies to the price field. For example clearing a
                // price and pressing 8 gives "8".
                if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && canEdit != 9) {
                    sumText = keyBoardData.get(canEdit);
                    selectTextView.setText(sumText);
                } else {
                    // Otherwise the label is appended to the trimmed text and checked as a number
                    // before display.
                    sumText = selectTextView.getText().toString().trim() + keyBoardData.get(canEdit);
                    if (Global.isNumber(sumText)) {
                        if (sumText.contains(".")) {
                            if (sumText.length() - 1 - sumText.indexOf(".") > 2) {
                                sumText = sumText.substring(0, sumText.indexOf(".") + 3);
                            }
                        }
                        if (Double.parseDouble(sumText) < 99999.99) {
                            selectTextView.setText(sumText);
                        } else {
                            ToastUtils.show("数据不能大于10万");
                        }
                    } else {
                        selectTextView.setText(sumText);
                    }

                }
            }
        });


        // The header is filled after the listeners are set, from the same bean the confirm button
        // writes to.
        UIUtils.setImg(globalProductBeanDB.getSv_p_images(), product_img);
        product_name.setText(globalProductBeanDB.getSv_p_name());
        product_description.setText(!TextUtils.isEmpty(globalProductBeanDB.getSv_p_specs()) ? globalProductBeanDB.getSv_p_specs() : "");
        product_storage.setText(String.valueOf("库存 " + Global.getDoubleString(globalProductBeanDB.getSv_p_storage())));
    }

    /**
     * Edits a stored DiaohuoDB record in place. Quantity is filled in from the record, the price
     * is the record's unit price, and confirm calls save() and then notifies the listener with no
     * arguments.
     */
    public void showLandDiaohuoDialog(DiaohuoDB globalProductBeanDB) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_stock_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ImageView product_img = view.findViewById(R.id.civ_product_img);
        TextView product_name = view.findViewById(R.id.tv_product_name);
        TextView product_description = view.findViewById(R.id.tv_product_description);
        TextView product_storage = view.findViewById(R.id.tv_storage);

        TextView tv_stock_num = view.findViewById(R.id.tv_stock_num);
        TextView tv_purchase_price = view.findViewById(R.id.tv_purchase_price);

        ImageView iv_clear = view.findViewById(R.id.img_clear);
        Button bt_ok = view.findViewById(R.id.bt_ok);
        // Unlike the other overloads, quantity is filled in. A double joined with "" keeps its
        // fraction, so 3.0 shows as "3.0".
        double quantity = globalProductBeanDB.getQuantity();
        tv_stock_num.setText(quantity + "");
        // Filled in near the end from the size and color specs.
        String productDescription = "";

        iv_clear.setOnClickListener(v -> {
            view.dismiss();
        });
        bt_ok.setOnClickListener(v -> {
            // Quantity is checked the same way as in the other overloads: it must be non-empty and
            // parse above zero.
            if (TextUtils.isEmpty(tv_stock_num.getText().toString()) || !(Double.parseDouble(tv_stock_num.getText().toString()) > 0)) {
                ToastUtils.show("请输入正确的进货数");
                return;
            }

            // The price is checked only when the authority lets the user see and edit it.
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total") && (TextUtils.isEmpty(tv_purchase_price.getText().toString()) || !(Double.parseDouble(tv_purchase_price.getText().toString()) > 0))) {
                ToastUtils.show("请输入正确的进货价");
                return;
            }
            // The record's quantity is always updated. Its unit price is updated only with the
            // authority. Without it the unit price is set to its own value, which leaves it as it
            // was.
            globalProductBeanDB.setQuantity(Double.parseDouble(tv_stock_num.getText().toString()));
            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                globalProductBeanDB.setSv_p_unitprice(Double.parseDouble(tv_purchase_price.getText().toString()));
            } else {
                globalProductBeanDB.setSv_p_unitprice(globalProductBeanDB.getSv_p_unitprice());
            }

            // The record is saved before onHandStock(), which takes no arguments, is called.
            globalProductBeanDB.save();
            handStockListener.onHandStock();
            view.dismiss();
        });
        // Each show again starts with the quantity field as the target.
        selectTextView = tv_stock_num;
        selectPosition = 0;
        tv_stock_num.setOnClickListener(v -> {
            selectTextView = tv_stock_num;
            selectPosition = 0;
            tv_stock_num.setText("");
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tv_purchase_price.setOnClickListener(v -> {
            // Same authority gate as the second overload: the masked price cannot become the
            // keyboard target.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
                return;
            }
            selectTextView = tv_purchase_price;
            selectPosition = 1;
            tv_purchase_price.setText("");
            tv_purchase_price.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));

        });

        Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);


        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Price_Total")) {
            // The price is shown with String.valueOf on the raw double, for example 12.5 as
            // "12.5", not through Global.getDoubleMoney as in the other overloads.
            tv_purchase_price.setText(String.valueOf(globalProductBeanDB.getSv_p_unitprice()));
        } else {
            tv_purchase_price.setText("****");
        }


        //Keyboard 键盘
        keyBoardData = keyboard.getDatas();
        // Key handling matches the other overloads: clear, the guarded decimal point, replacing a
        // lone zero, two-decimal cutting and the 99999.99 limit.
        keyboard.setOnKeyBoardClickListener((view, holder, canEdit) -> {
            if (selectTextView == null)
                return;
            // The decimal rule reads the DiaohuoDB record's own pricing method.
            if (selectPosition == 0 && globalProductBeanDB.getSv_pricing_method() != 1 && canEdit == 9) {
                return;
            }

            if (canEdit == 11) {//CLEAR
                selectTextView.setText("0");
            } else if (canEdit == 9) {//点击.
                if (selectTextView.getText().toString().contains(".")) {//判断是否已经含有 .
                    return;
                } else if (selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0.");
                } else {
                    //输入文字加上当前输入的点击输入进文字中
                    String sumText;
                    sumText = selectTextView.getText().toString().trim() + keyBoardData.get(canEdit);
                    if (Global.isNumber(sumText)) {
                        if (sumText.contains(".")) {
                            if (sumText.length() - 1 - sumText.indexOf(".") > 2) {
                                sumText = sumText.substring(0, sumText.indexOf(".") + 3);
                            }
                        }
                        if (Double.parseDouble(sumText) < 99999.99) {
                            selectTextView.setText(sumText);
                        } else {
                            ToastUtils.show("数据不能大于10万");
                        }
                    } else {
                        selectTextView.setText(sumText);
                    }

                }
            } else {
                //输入文字加上当前输入的点击输入进文字中
                String sumText;
                // A lone "0" is replaced by the pressed key, so clearing and then pressing 4 gives
                // "4".
                if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && canEdit != 9) {
                    sumText = keyBoardData.get(canEdit);
                    selectTextView.setText(sumText);
                } else {
                    // Other text gets the label appended. For example "1.2" then 5 gives "1.25",
                    // while a further 6 is cut back to "1.25".
                    sumText = selectTextView.getText().toString().trim() + keyBoardData.get(canEdit);
                    if (Global.isNumber(sumText)) {
                        if (sumText.contains(".")) {
                            if (sumText.length() - 1 - sumText.indexOf(".") > 2) {
                                sumText = sumText.substring(0, sumText.indexOf(".") + 3);
                            }
                        }
                        if (Double.parseDouble(sumText) < 99999.99) {
                            selectTextView.setText(sumText);
                        } else {
                            ToastUtils.show("数据不能大于10万");
                        }
                    } else {
                        selectTextView.setText(sumText);
                    }

                }
            }
        });


        UIUtils.setImg(globalProductBeanDB.getSv_p_images(), product_img);
        product_name.setText(globalProductBeanDB.getSv_p_name());
        // The description is "size,color" only when both are non-empty. If either is empty the
        // line is blank, so size "L" with no color shows nothing.
        productDescription = TextUtils.isEmpty(globalProductBeanDB.getSv_p_specs_size()) || TextUtils.isEmpty(globalProductBeanDB.getSv_p_specs_color()) ? "" : String.valueOf(globalProductBeanDB.getSv_p_specs_size() + ("," + globalProductBeanDB.getSv_p_specs_color()));
        product_description.setText(productDescription);
        // Storage comes from the record and is formatted like the product overloads.
        product_storage.setText(String.valueOf("库存 " + Global.getDoubleString(globalProductBeanDB.getSv_p_storage())));

    }

}
