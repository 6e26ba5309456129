/*
 * Shows a modal dialog where the user enters a stock-in quantity for one product row, and also a
 * purchase price when they hold the price permission. Input comes from an on-screen keypad, not
 * the system keyboard. showLandAddRukuDialog records the row's starting quantity or weight and
 * fills the labels. It also wires tap handlers so that one label at a time is the keypad's target.
 * On confirm the entries are checked and written back into the same bean, then the listener is
 * called with (0, 0).
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.AddRukuDetailBean;
import com.torvito.total.myinterface.HandAddChukuListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

public class LandAddRukuDialog {

    /**
     * Created on the first show and reused afterwards, so each later call re-binds views and
     * listeners on the same dialog instance.
     */
    private CommonDialog view;
    private Activity mActivity;
    TextView selectTextView = null;
    /**
     * 0 means the quantity label is the keypad target and 1 means the price label; it is always
     * set together with selectTextView.
     */
    private int selectPosition = -1;//输入项
//    位置
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Upper bound for the confirmed quantity, taken from the bean each time the dialog opens and
     * before any edit.
     */
    private double origin;
    private HandAddChukuListener handAddChukuListener;

    public LandAddRukuDialog(Activity mActivity, HandAddChukuListener listener) {
        this.mActivity = mActivity;
        this.handAddChukuListener = listener;
    }

    public void showLandAddRukuDialog(AddRukuDetailBean.ValuesBean.PrlistBean bean) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_add_chuku_dialog);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Pricing method 1 means the row is tracked by weight, so the weight is the limit;
        // otherwise the piece count is.
        if (bean.getSv_pricing_method()==1) {
            origin = bean.getSv_p_weight();
        } else {
            origin= bean.getSv_pc_pnumber();
        }

        ImageView civProductImg = (ImageView) view.findViewById(R.id.civ_product_img);
        TextView tvProductName = (TextView) view.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = (TextView) view.findViewById(R.id.tv_product_description);
        TextView tvStockNum = (TextView) view.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = (TextView) view.findViewById(R.id.tv_purchase_price);
        ImageView imgClear = (ImageView) view.findViewById(R.id.img_clear);
        Button btOk = (Button) view.findViewById(R.id.bt_ok);

        imgClear.setOnClickListener(view -> this.view.dismiss());

        tvProductName.setText(bean.getSv_p_name());
        // Without the permission the price shows as a mask and can be neither selected nor saved.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterPrice_Total")) {
            tvPurchasePrice.setText(Global.getDoubleMoney(bean.getSv_pc_price()));
        } else {
            tvPurchasePrice.setText("****");
        }
        if (bean.getSv_pricing_method()==1) {
            tvStockNum.setText(Global.getDoubleString(bean.getSv_p_weight()));
        } else {
            tvStockNum.setText(Global.getDoubleString(bean.getSv_pc_pnumber()));
        }
        btOk.setOnClickListener(view ->
        {
            // The label starts out holding the current amount, so confirming without edits passes
            // when that amount is positive; tapping the label empties it.
            if(TextUtils.isEmpty(tvStockNum.getText().toString())||!(Double.parseDouble(tvStockNum.getText().toString())>0)){
                ToastUtils.show("请输入正确的入库数");
                return;
            }
            // Price is only checked when it is editable; a masked price is skipped here and not
            // written back below.
            if(AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterPrice_Total")){
                if(TextUtils.isEmpty(tvPurchasePrice.getText().toString())||!(Double.parseDouble(tvPurchasePrice.getText().toString()) > 0)){
                    ToastUtils.show("请输入正确的入库价");
                    return;
                }
            }





            // The entered quantity must not exceed the value captured when the dialog
            // opened; equal is accepted. So with an origin of 5, only 0 < n <= 5 passes.
            if (Double.parseDouble(tvStockNum.getText().toString())>origin) {
                ToastUtils.show("入库数量不能大于原数据");
                return;
            }
            if (bean.getSv_pricing_method()==1) {
                bean.setSv_p_weight(Double.parseDouble(tvStockNum.getText().toString()));

            } else {
                // Counts are stored as int, so the cast drops any fractional part; 3.7 would
                // become 3.
                bean.setSv_pc_pnumber((int) Double.parseDouble(tvStockNum.getText().toString()));
            }
            if(AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterPrice_Total")){
                bean.setSv_pc_price(Double.parseDouble(tvPurchasePrice.getText().toString()));
            }
            // The bean is changed in place, so the listener gets no values, only the signal that
            // the edit is done.
            handAddChukuListener.onHandAddChukuListener(0,0);
            this.view.dismiss();
        });
        // The quantity label is the default keypad target each time the dialog opens.
        selectTextView=tvStockNum;
        selectPosition=0;
        tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
        tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));

        // Tapping a label clears it and highlights it, so typing always starts from an empty
        // field.
        tvStockNum.setOnClickListener(view -> {
            selectTextView=tvStockNum;
            selectPosition=0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        tvPurchasePrice.setOnClickListener(view -> {
            // Without the permission the price label never becomes the keypad target.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterPrice_Total")) {
                return;
            }
            selectTextView=tvPurchasePrice;
            selectPosition=1;
            tvPurchasePrice.setText("");

            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));

        });

        Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);

        keyBoardData = keyboard.getDatas();
        // Keys arrive by position and map into keyBoardData; the code treats position 9 as the
        // decimal point and position 11 as a reset to "0".
        keyboard.setOnKeyBoardClickListener((view, holder, position) -> {

            if (selectTextView == null) {
                return;
            }
//        计数的时候 小数点不能输入
            if (selectPosition == 0 && bean.getSv_pricing_method() != 1 && position == 9) {
                return;
            }
            if (position == 11) {
                selectTextView.setText("0");

            } else if (position == 9 && selectTextView.getText().toString().contains(".")) {

            } else if (position == 9 && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
            } else if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && position != 9) {
                selectTextView.setText(keyBoardData.get(position));//第一次点击数字，将0替换

            } else {
                String num = selectTextView.getText().toString().trim() + keyBoardData.get(position);
                if (Global.isNumber(num)) {
//              保留两位小数
                    if (num.contains(".")) {
                        // Keeps at most two decimals: "1.23" plus 4 gives "1.234", which has three
                        // digits after the point, so it is cut back to "1.23".
                        if (num.length() - 1 - num.indexOf(".") > 2) {
                            num = num.substring(0, num.indexOf(".") + 3);
                        }
                    }
                    // A value of 99999.99 or more is refused with a toast, and the previous text
                    // stays.
                    if (Double.parseDouble(num) < 99999.99) {
                        selectTextView.setText(num);
                    } else {
                        ToastUtils.show("数据不能大于10万");
                    }


                } else {
                    // Text that fails Global.isNumber is still shown as typed.
                    selectTextView.setText(num);
                }

            }
        });
        // A missing spec is shown as empty text.
        tvProductDescription.setText(!TextUtils.isEmpty(bean.getSv_p_specs()) ? bean.getSv_p_specs() : "");

    }


}
