/*
 * Shows a dialog for editing one outbound line item: its quantity (the weight when the pricing
 * method is 1, otherwise a whole count) and its price, which only users holding the
 * Direct_Require_OutPrice_Total stock-flow authority can see and edit. Input comes from an
 * on-screen Keyboard6, and selectTextView and selectPosition decide which of the two fields its
 * keys edit. On OK the text is validated and written back into the bean passed to
 * showLandAddChukuDialog. The listener is then called with 0.0 twice before the dialog closes, so
 * the edited values travel only through that bean.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.AddChukuDetailBean;
import com.torvito.total.myinterface.HandAddChukuListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

public class LandAddChukuDialog {

    private CommonDialog view;
    private Activity mActivity;
    /**
     * Field currently fed by the keyboard, with selectPosition 0 for the quantity and 1 for the
     * price; while it is null, key presses are ignored.
     */
    TextView selectTextView = null;
    private int selectPosition = -1;
    /**
     * Key labels taken from the keyboard, indexed by the position the keyboard's click listener
     * reports.
     */
    private List<String> keyBoardData = new ArrayList<>();

    private HandAddChukuListener handAddChukuListener;

    public LandAddChukuDialog(Activity mActivity, HandAddChukuListener handAddChukuListener) {
        this.mActivity = mActivity;
        this.handAddChukuListener = handAddChukuListener;
    }


    /**
     * The dialog is built once and reused, but all view lookups and handlers are redone on each
     * call against the new bean.
     */
    public void showLandAddChukuDialog(AddChukuDetailBean.ValuesBean.GetrecorlistBean bean) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_add_chuku_dialog);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ImageView civProductImg = (ImageView) view.findViewById(R.id.civ_product_img);
        TextView tvProductName = (TextView) view.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = (TextView) view.findViewById(R.id.tv_product_description);
        TextView tvStockNum = (TextView) view.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = (TextView) view.findViewById(R.id.tv_purchase_price);
        ImageView imgClear = (ImageView) view.findViewById(R.id.img_clear);
        Button btOk = (Button) view.findViewById(R.id.bt_ok);
        imgClear.setOnClickListener(v -> view.dismiss());

        tvProductName.setText(bean.getNewp_name());
        // Without the authority the price is masked, and further down it can neither be selected
        // nor validated, so the bean's price is left unchanged.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_OutPrice_Total"))
            tvPurchasePrice.setText(Global.getDoubleMoney(bean.getSv_zdyh_price()));
        else
            tvPurchasePrice.setText("****");
        if (bean.getSv_pricing_method() == 1)
            tvStockNum.setText(Global.getDoubleString(bean.getSv_zdyh_weight()));
        else
            tvStockNum.setText(Global.getDoubleString(bean.getSv_zdyh_number()));


        btOk.setOnClickListener(v -> {
            // Empty text or any value not above zero is rejected, so "0" and "0." both show the
            // toast and keep the dialog open.
            if (TextUtils.isEmpty(tvStockNum.getText().toString()) || !(Double.parseDouble(tvStockNum.getText().toString()) > 0)) {
                ToastUtils.show("请输入正确的进货数");
                return;
            }

            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_OutPrice_Total")) {
                if (TextUtils.isEmpty(tvPurchasePrice.getText().toString()) || !(Double.parseDouble(tvPurchasePrice.getText().toString()) > 0)) {
                    ToastUtils.show("请输入正确的进货价");
                    return;
                }
            }

            // Counts are cut to whole numbers by the int cast, so 2.9 is saved as 2.
            if (bean.getSv_pricing_method() == 1)
                bean.setSv_zdyh_weight(Double.parseDouble(tvStockNum.getText().toString()));
            else
                bean.setSv_zdyh_number((int) Double.parseDouble(tvStockNum.getText().toString()));

            if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_OutPrice_Total"))
                bean.setSv_zdyh_price(Double.parseDouble(tvPurchasePrice.getText().toString()));

            handAddChukuListener.onHandAddChukuListener(0.0, 0.0);
            view.dismiss();
        });


        // The quantity field starts selected and highlighted, and it keeps its loaded value until
        // it is tapped.
        selectTextView = tvStockNum;
        selectPosition = 0;
        tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
        tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        // Tapping a field empties it so that typing starts fresh, and moves the highlight to it.
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            selectPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });


        // Without the authority a tap does nothing, so the masked price can never receive keyboard
        // input.
        tvPurchasePrice.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_OutPrice_Total"))
                return;
            selectTextView = tvPurchasePrice;
            selectPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Keyboard6 keyboard = (Keyboard6) view.findViewById(R.id.keyboard_view);
        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((view, holder, position) -> {
            if (selectTextView == null)
                return;


            //当商品为定量商品时，不能点击小数点
            if (selectPosition == 0 && bean.getSv_pricing_method() != 1 && position == 9)
                return;

            //删除键，清零
            if (position == 11) {
                selectTextView.setText("0");
                return;
            }
            //当已经输入小数点时，点击无效
            if (position == 9 && selectTextView.getText().toString().contains("."))
                return;

            // A decimal point pressed on an empty field becomes "0.".
            if (position == 9 && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }

            // A lone "0" is replaced by the key rather than appended to, so "0" followed by 5
            // gives "5", not "05".
            if (selectTextView.getText().toString().equals("0")
                    && selectTextView.getText().toString().length() == 1 && position != 9) {
                selectTextView.setText(keyBoardData.get(position));
            } else {
                String productStock = selectTextView.getText().toString().trim() + keyBoardData.get(position);
                if (Global.isNumber(productStock)) {
                    if (productStock.contains(".")) {
                        // Digits past the second decimal are dropped: "12.34" plus 5 makes
                        // "12.345", whose point sits at index 2 with 3 digits after it, so it is
                        // cut back to "12.34".
                        if (((productStock.length() - 1) - productStock.indexOf(".")) > 2) {
                            productStock = productStock.substring(0, productStock.indexOf(".") + 3);
                        }
                    }
                    // A value of 99999.99 or more keeps the previous text and only shows a toast.
                    if (Double.parseDouble(productStock) < 99999.99) {
                        selectTextView.setText(productStock);
                    } else {
                        ToastUtils.show("数据不能大于10万");
                    }

                } else {
                    // Text that Global.isNumber rejects is shown without the decimal cut or the
                    // upper bound.
                    selectTextView.setText(productStock);
                }
            }
        });


        // A null or empty spec shows an empty description.
        tvProductDescription.setText(!TextUtils.isEmpty(bean.getSv_p_specs()) ? bean.getSv_p_specs() : "");
    }
}
