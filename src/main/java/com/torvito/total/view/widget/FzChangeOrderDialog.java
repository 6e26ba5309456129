/*
 * Shows a bottom sheet for editing one cart line's quantity and unit price, then writes the edits
 * back to the FzCartDB record when OK is pressed. show stores the record, inflates and binds the
 * layout, fills the views and wires the listeners. The plus, minus and typed-quantity actions go
 * through changeNum, and the price editor's callbacks go through countPrice. The views hold the
 * working state: tvNumber and tvSellPrice are parsed back to numbers by changeNum, countPrice and
 * the OK handler, so their text must stay numeric.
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
import com.torvito.total.model.database.FzCartDB;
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

public class FzChangeOrderDialog {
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
     * Created on the first show and reused by later calls. Each show replaces its content view
     * with a freshly inflated layout.
     */
    private BottomSheetDialog dialog;
    private Activity mActivity;
    /**
     * The cart line being edited, set by show. changeNum returns early while it is still null.
     */
    private FzCartDB mFzCartDB;
    /**
     * Called after the edited line is saved. It must be set before OK is pressed, because the OK
     * handler calls it directly.
     */
    private OkDialogListener mOkDialogListener;

    public void setOkListener(OkDialogListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    public FzChangeOrderDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * Binding happens after the content view is set, so the bound fields point at the views of
     * this call's layout rather than at an earlier one.
     */
    public void show(FzCartDB mFzCartDB) {
        this.mFzCartDB = mFzCartDB;
        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_change_order, null);
        dialog.setContentView(inflate);
        // The sheet container's background is cleared so only the layout's own background shows.
        // The peek height is set from Global.getRealSizeHeight() in place of the default collapsed
        // peek.
        if (dialog.getWindow() != null) {
            View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            view.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
            behavior.setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        }
        ButterKnife.bind(this, inflate);
        UIUtils.setFZImg(mFzCartDB.getSv_p_images(), productImg);
        tvProductName.setText(mFzCartDB.getSv_p_name());
        // The quantity is written before countPrice, which reads it back from tvNumber to compute
        // the total.
        tvNumber.setText(Global.getDoubleString(mFzCartDB.getQuantity()));
        tvSellPrice.setText(Global.getDoubleMoney(mFzCartDB.getSv_p_sellprice()));
        countPrice(mFzCartDB.getSv_p_sellprice());
        StringBuilder sb = new StringBuilder();
        // The spec text is shown only when size or colour is set. If just one is set, the other
        // side of the comma is left empty.
        if (TextUtils.isEmpty(mFzCartDB.getSv_p_specs_size())
                && TextUtils.isEmpty(mFzCartDB.getSv_p_specs_color())) {
            sb.append("");
        } else {
            sb.append(TextUtils.isEmpty(mFzCartDB.getSv_p_specs_size()) ? "" : mFzCartDB.getSv_p_specs_size());
            sb.append(",");
            sb.append(TextUtils.isEmpty(mFzCartDB.getSv_p_specs_color()) ? "" : mFzCartDB.getSv_p_specs_color());
        }
        tvSpec.setText(sb);
        // The first argument to changeNum picks the action: 0 adds, 1 subtracts, and any other
        // value sets the quantity to the value given.
        ivPlus.setOnClickListener(view -> changeNum(0, 1));
        ivMin.setOnClickListener(view -> changeNum(1, 1));
        // Typed quantities come from a whole-number input dialog and are applied through the set
        // branch of changeNum, which limits them to stock.
        tvNumber.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
            dialog.showIntDialog(mFzCartDB.getSv_p_name(), "请输入数量");
            dialog.setNumClickListener(num -> changeNum(2, num));
        });
        tvSellPrice.setOnClickListener(view -> {
            // When the authority check returns true, a toast is shown and the price editor does
            // not open.
            if (AuthorityUtils.getInstance().isPriceAndDiscount()) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            PreferentialFZDialog dialog = new PreferentialFZDialog(mActivity);
            dialog.signPreferentialDialog(mFzCartDB, "单品优惠");
            dialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double price) {
                    // Unless Constant.Cash_Allow_Without_Discount is set, two floors are applied
                    // in turn, and a floor of zero or less is skipped. The first is the minimum
                    // discount read in tenths times the unit price, and the second is the minimum
                    // unit price. Example: unit price 100, minimum discount 8 and entered price 70
                    // give 8 × 0.1 × 100 = 80, so the price becomes 80. If the minimum unit price
                    // is 85, the second check then raises it to 85.
                    if (mFzCartDB.getSv_p_mindiscount() > 0) {
                        if (!Constant.Cash_Allow_Without_Discount && price < CalculateUtil.multiply(
                                CalculateUtil.multiply(mFzCartDB.getSv_p_mindiscount(), 0.1),
                                mFzCartDB.getSv_p_unitprice())) {
                            ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                            price = CalculateUtil.multiply(
                                    CalculateUtil.multiply(mFzCartDB.getSv_p_mindiscount(), 0.1),
                                    mFzCartDB.getSv_p_unitprice());
                        }
                    }
                    if (mFzCartDB.getSv_p_minunitprice() > 0) {
                        if (!Constant.Cash_Allow_Without_Discount && price < mFzCartDB.getSv_p_minunitprice()) {
                            ToastUtils.show("修改单价不能小于最低价");
                            price = mFzCartDB.getSv_p_minunitprice();
                        }
                    }
                    countPrice(price);
                }

                @Override
                public void onDiscountClick(double price) {
                    // Applies the same two floors as the cash callback, in the same order, to the
                    // price coming from the discount entry.
                    if (mFzCartDB.getSv_p_mindiscount() > 0) {
                        if (!Constant.Cash_Allow_Without_Discount && price < CalculateUtil.multiply(
                                CalculateUtil.multiply(mFzCartDB.getSv_p_mindiscount(), 0.1),
                                mFzCartDB.getSv_p_unitprice())) {
                            ToastUtils.show("修改单价后的折扣不能小于最低折扣");
                            price = CalculateUtil.multiply(
                                    CalculateUtil.multiply(mFzCartDB.getSv_p_mindiscount(), 0.1),
                                    mFzCartDB.getSv_p_unitprice());
                        }
                    }
                    if (mFzCartDB.getSv_p_minunitprice() > 0) {
                        if (!Constant.Cash_Allow_Without_Discount && price < mFzCartDB.getSv_p_minunitprice()) {
                            ToastUtils.show("修改单价不能小于最低价");
                            price = mFzCartDB.getSv_p_minunitprice();
                        }
                    }
                    countPrice(price);
                }
            });
        });
        // Reads the quantity and price back from the views and copies the price into the sell
        // price, change money and selected member price fields. It then saves the record and
        // notifies the listener before closing.
        btnOk.setOnClickListener(view -> {
            //保存数据
            double num = Double.parseDouble(tvNumber.getText().toString());
            double price = Double.parseDouble(tvSellPrice.getText().toString());
            mFzCartDB.setQuantity(num);
            mFzCartDB.setSv_p_sellprice(price);
            mFzCartDB.setChange_money(price);
            mFzCartDB.setSelect_member_price(price);
            mFzCartDB.save();
            mOkDialogListener.onOkClick(view);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        imgClose.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Does nothing when the dialog was never created or is already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    private void changeNum(int type, int value) {
        if (mFzCartDB == null) {
            return;
        }
        // The current quantity is read from tvNumber rather than from the record, so repeated
        // steps build on the value shown.
        double weight = Double.parseDouble(tvNumber.getText().toString());
        if (type == 0) {//加号
            // With Constant.ISENABLEZERO set, stock is not checked. Otherwise the step is allowed
            // only when the quantity before adding is below stock. With stock 5, going from 4 to 5
            // works, and a further press shows a toast and leaves 5.
            if (Constant.ISENABLEZERO) {
                tvNumber.setText(Global.getDoubleString(weight + value));
            } else {
                if (weight < mFzCartDB.getSv_p_storage()) {
                    tvNumber.setText(Global.getDoubleString(weight + value));
                } else {

                    ToastUtils.show("库存不足~");
                }
            }
        } else {
            if (type == 1) {//减号
                double temp = weight - value;
                // Subtraction stops at zero, so 0.5 minus 1 shows 0 rather than -0.5.
                if (temp < 0) {
                    tvNumber.setText("0");
                    tvTotalPrice.setText("0");
                } else {
                    tvNumber.setText(Global.getDoubleString(temp));
                }
            } else {//中间输入
                if (Constant.ISENABLEZERO) {
                    tvNumber.setText(Global.getDoubleString(value));
                } else {
                    // A typed value above stock is replaced by the stock figure. With stock 12,
                    // typing 20 shows 12 and a toast.
                    if (value <= mFzCartDB.getSv_p_storage()) {
                        tvNumber.setText(Global.getDoubleString(value));
                    } else {
                        tvNumber.setText(Global.getDoubleString(mFzCartDB.getSv_p_storage()));
                        ToastUtils.show("库存不足,已经为您添加最大库存数！");


                    }
                }
            }
        }
        // Every path ends by recomputing from the price currently shown, so the total and the
        // saving follow the new quantity.
        countPrice(Double.parseDouble(tvSellPrice.getText().toString()));

    }

    /**
     * Shows the price and the line total, price × quantity. When the price is below the unit
     * price, it also shows the saving, (unit price − price) × quantity. Example: unit price 100,
     * price 80 and quantity 2 give a total of 160 and a saving of 40. At a price of 100 or more,
     * the saving line is hidden.
     */
    private void countPrice(double price) {
        double number = Double.parseDouble(tvNumber.getText().toString());
        tvSellPrice.setText(Global.getDoubleMoney(price));
        tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(price, number)));
        if (price < mFzCartDB.getSv_p_unitprice()) {
            txtDiscount.setVisibility(View.VISIBLE);
            String discount = "优惠 ￥" + Global.getDoubleMoney(
                    CalculateUtil.multiply(
                            CalculateUtil.sub(mFzCartDB.getSv_p_unitprice(), price),
                            number));
            txtDiscount.setText(discount);
        } else {
            txtDiscount.setVisibility(View.GONE);
        }
    }
}
