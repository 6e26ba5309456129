/*
 * Shows a modal dialog for editing the quantity and unit price of a flow-out record with an
 * on-screen keypad instead of the system keyboard. One TextView at a time receives key presses; it
 * is tracked by selectTextView and selectPosition, and tapping a field makes it the target and
 * clears it. On confirm, the two values are checked, written back into the record and saved, and
 * then the listener is notified before the dialog closes. The CommonDialog is built once and
 * reused, so each call rebinds its views and replaces the click listeners.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FlowOutPutDB;
import com.torvito.total.myinterface.HandStockListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

public class LandFlowOutPutDialog {
    /**
     * The field that keypad input goes into; selectPosition is 0 for the quantity field, 1 for the
     * price field, and -1 until the dialog is first shown.
     */
    TextView selectTextView = null;
    private CommonDialog view;
    private Activity mActivity;
    private int selectPosition = -1;
    /**
     * Key labels taken from Keyboard6, indexed by the position the keypad reports, so a press
     * appends keyBoardData.get(position).
     */
    private List<String> keyBoardData = new ArrayList<>();
    private HandStockListener handStockListener;

    public LandFlowOutPutDialog(Activity activity, HandStockListener listener) {
        this.mActivity = activity;
        this.handStockListener = listener;
    }

    public void showLandFlowOutPutDialog(FlowOutPutDB flowOutPutDB) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.land_stock_dialog);
        }
        // The dialog cannot be dismissed by back or outside taps, so it closes only through
        // imgClear or a successful confirm.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ImageView civProductImg = (ImageView) view.findViewById(R.id.civ_product_img);
        TextView tvProductName = (TextView) view.findViewById(R.id.tv_product_name);
        TextView tv_product_description = (TextView) view.findViewById(R.id.tv_product_description);
        TextView tv_storage = (TextView) view.findViewById(R.id.tv_storage);
        TextView tvStockNum = (TextView) view.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = (TextView) view.findViewById(R.id.tv_purchase_price);
        ImageView imgClear = (ImageView) view.findViewById(R.id.img_clear);
        Button btOk = (Button) view.findViewById(R.id.bt_ok);
        double dNum ;

            // The record's current quantity is the initial value and also the upper limit checked
            // on confirm.
            dNum = flowOutPutDB.getQuantity();

        // String concatenation of a double always shows a decimal part, e.g. 3 becomes "3.0".
        tvStockNum.setText("" + dNum);
        imgClear.setOnClickListener(v -> view.dismiss());
        //确认进货 退货
        btOk.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvStockNum.getText().toString())
                    || Double.parseDouble(tvStockNum.getText().toString()) <= 0) {
                ToastUtils.show("请输入正确的进货数");
                return;
            }

            if (TextUtils.isEmpty(tvPurchasePrice.getText().toString()) || Double.parseDouble(tvPurchasePrice.getText().toString()) <= 0) {
                ToastUtils.show("请输入正确的进货价");
                return;
            }
            //退货数量不能大于原单数量计算
            if(Double.parseDouble(tvStockNum.getText().toString())>flowOutPutDB.getQuantity()){
                ToastUtils.show("数量不能大于原单数量");
                tvStockNum.setText(Global.getDoubleString(flowOutPutDB.getQuantity()));
                return;
            }

            //进货数量
            flowOutPutDB.setQuantity(Double.parseDouble(tvStockNum.getText().toString()));
            //进货单价
            flowOutPutDB.setSv_p_unitprice(Double.parseDouble(tvPurchasePrice.getText().toString()));
            // The record is updated and saved before onHandStock is called, so the listener runs
            // after the write.
            flowOutPutDB.save();


            handStockListener.onHandStock();
            view.dismiss();
        });
        // The quantity field is the default keypad target when the dialog opens.
        selectTextView = tvStockNum;
        selectPosition = 0;
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            selectPosition = 0;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources()
                    .getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources()
                    .getDrawable(R.drawable.all_radius_gary_bg));
        });
        tvPurchasePrice.setOnClickListener(v -> {
            selectTextView = tvPurchasePrice;
            selectPosition = 1;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources()
                    .getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources()
                    .getDrawable(R.drawable.all_radius_gary_bg));
        });
        Keyboard6 keyboardView = (Keyboard6) view.findViewById(R.id.keyboard_view);

        // The price field is prefilled from the record, e.g. 12.5 shows as "12.5".
        tvPurchasePrice.setText(String.valueOf(flowOutPutDB.getSv_p_unitprice()));

        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((key_position, v12, position) -> {
            if (null == selectTextView) {
                return;
            }
            //数量不能输入 . --只有称重商品才能输入小数位
            if(selectPosition == 0){
                    if (flowOutPutDB.getSv_pricing_method()!=1&&position==9) {
                        return;
                    }
            }
            //清空
            if (position == 11) {
                selectTextView.setText("0");
                return;
            }
            //小数点
            if (position == 9) {
                //包含 . 并且 输入 . 过滤
                if (selectTextView.getText().toString().contains(".")) {
                    return;
                }
                //没内容时，直接默认0
                if (selectTextView.getText().toString().length() == 0) {
                    selectTextView.setText("0" + ".");
                    return;
                }
            }

            // A lone "0" is replaced by the pressed digit, so "0" then "7" gives "7", not "07".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && position != 9) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            String num = selectTextView.getText().toString().trim() + keyBoardData.get(position);

            //最大值
            if(Global.isNumber(num)){
                // Extra decimals are cut, not rounded: "1.234" has three digits after the point,
                // so substring(0, 4) keeps "1.23".
                if (num.contains(".")&& ((num.length() - 1) - num.indexOf(".")) > 2) {
                    num = num.substring(0, num.indexOf(".") + 2 + 1);
                }
                // Values at or above 99999.99 are refused with a toast and the field keeps its
                // previous text; strings that Global.isNumber rejects are set with no range check.
                if(Double.parseDouble(num)<99999.99)
                    selectTextView.setText(num);
                else{
                    ToastUtils.show("数据不能大于10万");
                }
            }else
               selectTextView.setText(num);



        });

        //设置图片
        UIUtils.setImg(flowOutPutDB.getSv_p_images(), civProductImg);
        //商品名
        tvProductName.setText(flowOutPutDB.getSv_p_name());
        //商品描述
        String strDes = "";
        // A description is shown only when both size and colour are present, joined by a comma;
        // otherwise the line is left empty.
        if (!TextUtils.isEmpty(flowOutPutDB.getSv_p_specs_size()) && !TextUtils.isEmpty(flowOutPutDB.getSv_p_specs_color())) {
            strDes = flowOutPutDB.getSv_p_specs_size() + "," + flowOutPutDB.getSv_p_specs_color();
        }
        tv_product_description.setText(strDes);
        tv_storage.setText(String.valueOf("库存 " + Global.getDoubleString(flowOutPutDB.getSv_p_storage())));
    }
}
