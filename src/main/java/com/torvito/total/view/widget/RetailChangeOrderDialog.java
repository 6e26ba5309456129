/*
 * Shows a bottom sheet for editing one retail cart line: quantity, unit selling price and the
 * resulting total and discount, then writes the edited values back to the cart record. show()
 * binds the record and its views, and wires click handlers that route quantity changes through
 * changeNum and price changes through countPrice. The displayed texts of tvNumber and tvSellPrice
 * are the working state: each recalculation parses them back, and the OK button saves what they
 * show. show() must run before any handler, since changeNum and countPrice read the record it
 * stores.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.robinhood.ticker.TickerView;

public class RetailChangeOrderDialog {
    /**
     * Notified after the edited values are saved; it must be set before OK is tapped, as the OK
     * handler calls it without a check.
     */
    private OkDialogListener mOkDialogListener;

    public void setOkListener(OkDialogListener listener) {
        this.mOkDialogListener = listener;
    }

    private BottomSheetDialog dialog;
    private Activity mActivity;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.rll_head)
    RelativeLayout rllHead;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.lly_action)
    LinearLayout llyAction;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    /**
     * Record being edited, set by show(); changeNum reads its storage limit and countPrice reads
     * its original unit price.
     */
    private RetailCartDB mRetailCartDB;

    public RetailChangeOrderDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * The dialog object is reused across calls, but a fresh view is inflated and bound each time,
     * so the bound fields always point at the newest content.
     */
    public void show(RetailCartDB cartDB) {
        mRetailCartDB = cartDB;
        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_retail_change_order, null);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            View parentView = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            parentView.setBackgroundResource(android.R.color.transparent);
            // The peek height is set to the full real screen height so the sheet opens showing all
            // of its content rather than a partial peek.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
//把高度通过BottomSheetBehavior设置
            behavior.setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        }
        // Binding happens after show(), so the views exist before they are filled and given
        // listeners.
        ButterKnife.bind(this, view);
        UIUtils.setRetailImg(cartDB.getSv_p_images(), productImg);
        tvProductName.setText(cartDB.getSv_p_name());
        tvNumber.setText(Global.getDoubleString(cartDB.getQuantity()));
        tvSellPrice.setText(Global.getDoubleMoney(cartDB.getSv_p_sellprice()));
        // Shows the initial total and, if the current sell price is below the unit price, the
        // discount line.
        countPrice(cartDB.getSv_p_sellprice());
        StringBuilder sb = new StringBuilder();
        // An empty spec shows nothing. If only one of size or color is set, the other side of the
        // comma is left empty.
        if (TextUtils.isEmpty(cartDB.getSv_p_specs_size()) && TextUtils.isEmpty(cartDB.getSv_p_specs_color())) {
            sb.append("");
        } else {
            sb.append(TextUtils.isEmpty(cartDB.getSv_p_specs_size()) ? "" : cartDB.getSv_p_specs_size());
            sb.append(",");
            sb.append(TextUtils.isEmpty(cartDB.getSv_p_specs_color()) ? "" : cartDB.getSv_p_specs_color());
        }

        tvSpec.setText(sb);


        ivPlus.setOnClickListener(view1 -> changeNum(0, 1));

        ivMin.setOnClickListener(view12 -> changeNum(1, 1));
        // Weighed items (isWeight == 1) get a decimal keypad and others an integer keypad; both
        // results go through changeNum type 2, which applies the storage cap.
        tvNumber.setOnClickListener(view15 -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
            if (cartDB.isWeight() == 1) {
                inputNumTableDialog.showFloatDialog();
                inputNumTableDialog.setMoneyClickListener(data -> changeNum(2, data));
            } else {
                inputNumTableDialog.showIntDialog();
                inputNumTableDialog.setNumClickListener(data -> changeNum(2, data));
            }
        });
        tvSellPrice.setOnClickListener(view13 -> {
            // When isPriceAndDiscount() returns true, the price editor is not opened and only a
            // no-permission toast is shown.
            if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            PreferentialRetailDialog dialog = new PreferentialRetailDialog(mActivity);
            dialog.signPreferentialDialog(cartDB, "单品优惠");
            dialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double data) {
                    // Floor from the minimum discount: mindiscount × 0.1 × unit price, e.g. 8 and
                    // 50 give 40, so an entered 35 becomes 40. Both floors are skipped when
                    // Cash_Allow_Without_Discount is set.
                    if (cartDB.getSv_p_mindiscount() > 0 && !Constant.Cash_Allow_Without_Discount) {
                        if (data < CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getSv_p_mindiscount(), 0.1), cartDB.getSv_p_unitprice())) {
                            ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                            data = CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getSv_p_mindiscount(), 0.1), cartDB.getSv_p_unitprice());
                        }
                    }

                    // The minimum unit price is checked after the discount floor, so the higher of
                    // the two wins: with a floor of 40 and a minimum price of 45, the entered 35
                    // ends at 45.
                    if (cartDB.getSv_p_minunitprice() > 0 && !Constant.Cash_Allow_Without_Discount) {
                        if (data < cartDB.getSv_p_minunitprice()) {
                            ToastUtils.show("修改单价不能小于最低价");
                            data = cartDB.getSv_p_minunitprice();
                        }
                    }
                    countPrice(data);
                }

                @Override
                public void onDiscountClick(double data) {
                    if (cartDB.getSv_p_mindiscount() > 0 && !Constant.Cash_Allow_Without_Discount) {
                        if (data < CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getSv_p_mindiscount(), 0.1), cartDB.getSv_p_unitprice())) {
                            ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                            data = CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getSv_p_mindiscount(), 0.1), cartDB.getSv_p_unitprice());
                        }
                    }

                    if (cartDB.getSv_p_minunitprice() > 0 && !Constant.Cash_Allow_Without_Discount) {
                        if (data < cartDB.getSv_p_minunitprice()) {
                            ToastUtils.show("修改单价不能小于最低价");
                            data = cartDB.getSv_p_minunitprice();
                        }
                    }

                    countPrice(data);
                }
            });
        });
        btnOk.setOnClickListener(view14 -> {
            // Reads back the texts the handlers last wrote, so what is saved is exactly what the
            // user sees.
            double quantity = Double.parseDouble(tvNumber.getText().toString());
            double sellPrice = Double.parseDouble(tvSellPrice.getText().toString());
            cartDB.setQuantity(quantity);
            // The edited price goes into the sell price, change money and selected member price,
            // so all three match after saving.
            cartDB.setSv_p_sellprice(sellPrice);
            cartDB.setChange_money(sellPrice);
            cartDB.setSelect_member_price(sellPrice);
            cartDB.save();
            // The listener runs after save() and before dismissal, so it sees the updated record.
            mOkDialogListener.onOkClick(view14);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        imgClose.setOnClickListener(view16 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Safe to call when show() never ran or the sheet is already closed, as both cases are
     * checked.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // type 0: add index, 1: subtract index, otherwise: set the quantity to index
    private void changeNum(int type, double index) {
        // Starts from the displayed quantity, not from the record, so repeated taps build on each
        // other.
        double num = Double.parseDouble(tvNumber.getText().toString());
        if (type == 0) {
            // When ISENABLEZERO is set, stock is not checked and the quantity may exceed storage.
            if (Constant.ISENABLEZERO) {
                tvNumber.setText(Global.getDoubleString(num + index));
            } else {
                // The check uses the current quantity: with storage 3, a quantity of 2 becomes 3,
                // and a further tap only shows the stock toast.
                if (num < mRetailCartDB.getSv_p_storage()) {
                    tvNumber.setText(Global.getDoubleString(num + index));
                } else {
                    ToastUtils.show("库存不足~");
                }
            }
        } else if (type == 1) {
            double sub = num - index;
            // Subtraction never goes below zero: 1 − 1 gives 0, and 0 − 1 is clamped to "0".
            if (sub < 0) {
                tvNumber.setText("0");
                tvTotalPrice.setText("0");
            } else {
                tvNumber.setText(Global.getDoubleString(sub));
            }
        } else {
            if (Constant.ISENABLEZERO) {
                tvNumber.setText(Global.getDoubleString(index));
            } else {
                // Keyed-in quantities above storage are capped: storage 5 and input 8 show 5 with
                // a toast.
                if (index <= mRetailCartDB.getSv_p_storage()) {
                    tvNumber.setText(Global.getDoubleString(index));
                } else {
                    tvNumber.setText(Global.getDoubleString(mRetailCartDB.getSv_p_storage()));
                    ToastUtils.show("库存不足,已经为您添加最大库存数！");
                }
            }
        }

        // Every quantity change recalculates the total using the price currently shown.
        countPrice(Double.parseDouble(tvSellPrice.getText().toString()));
    }

    /**
     * Example: price 40, quantity 3, unit price 50 give a total of 120 and a discount line of (50
     * − 40) × 3 = 30; a price at or above the unit price hides the discount line.
     */
    private void countPrice(double sellPrice) {
        double num = Double.parseDouble(tvNumber.getText().toString());
        // Rewrites the price text in money format, which the OK handler later parses back.
        tvSellPrice.setText(Global.getDoubleMoney(sellPrice));
        tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(sellPrice, num)));
        if (sellPrice < mRetailCartDB.getSv_p_unitprice()) {
            txtDiscount.setVisibility(View.VISIBLE);
            String amonut = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mRetailCartDB.getSv_p_unitprice(), sellPrice), num));
            txtDiscount.setText(amonut);
        } else {
            txtDiscount.setVisibility(View.GONE);
        }

    }
}
