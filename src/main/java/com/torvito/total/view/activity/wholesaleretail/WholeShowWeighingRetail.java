/*
 * Builds a new dialog on each call to show and pre-fills the quantity from the cart row with the
 * same product_id, if there is one. A TextWatcher keeps dialogProductNum and the price line in
 * step with the input and trims anything past four decimals. The OK button checks both the text
 * and that value, then either updates the existing row or creates a new one from the product's
 * fields. After saving it closes the dialog and calls the listener set through
 * setOnItemClickListener.
 */
package com.torvito.total.view.activity.wholesaleretail;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import org.litepal.LitePal;

/**
 * 批发开单里称重商品的数量（重量）输入框：确定后写进批发购物车 FzWholesaleDB，
 * 购物车里已有这件商品时只改它的数量。与零售的 ShowWeighingRetail 相同，只是购物车不同。
 */
public class WholeShowWeighingRetail {
    private Activity mActivity;
    /**
     * Optional; it is called after a successful save and receives the dialog's root view.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * 输入框里最后解析出的数量，确定时保存的是这个值
     */
    private double dialogProductNum = 0;

    public WholeShowWeighingRetail(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOnItemClickListener(OkDialogListener listener) {
        mOkDialogListener = listener;
    }

    public void show(GlobalProductBeanDB product) {
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xdz_product_weighing, null, false);
        TextView tvProductName = mView.findViewById(R.id.tv_product_name);
        TextView tvUnitPrice = mView.findViewById(R.id.tv_unit_price);
        TextView tvUnit = mView.findViewById(R.id.tv_unit);
        TextView tvPrice = mView.findViewById(R.id.tv_price);
        EditText editNum = mView.findViewById(R.id.edit_num);
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(mActivity)
                .customView(mView, false)
                .show();
        mView.findViewById(R.id.imgClose).setOnClickListener(view -> mMaterialDialog.dismiss());

        // The cart row is found once, when the dialog opens; this row, or null, decides later
        // whether OK updates a row or inserts a new one.
        FzWholesaleDB wholesaleDB = LitePal.where("product_id = ?", String.valueOf(product.getProduct_id()))
                .findFirst(FzWholesaleDB.class);
        if (wholesaleDB != null) {
            dialogProductNum = wholesaleDB.getQuantity();
            editNum.setText(Global.getDoubleString(dialogProductNum));
            // Example: a unit price of 12 and a stored quantity of 1.5 shows a price of 18.
            tvPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(product.getSv_p_unitprice(), dialogProductNum)));
        }
        tvProductName.setText(product.getSv_p_name());
        tvUnitPrice.setText(Global.getDoubleMoney(product.getSv_p_unitprice()));
        tvUnit.setText("数量(" + product.getSv_p_unit() + ")");

        mView.findViewById(R.id.btnOkSelect).setOnClickListener(view -> {
            String text = editNum.getText().toString().trim();
            // Accepts digits with an optional fraction of one to four places, such as "2.5"; ".5"
            // and "5." fail the pattern, and "0" passes it but fails because its parsed value is
            // not above zero.
            if (text.length() > 0 && text.matches("[0-9]+(\\.[0-9]{1,4})?") && dialogProductNum > 0) {
                // An existing row keeps its prices and every other field; only the quantity
                // changes.
                if (wholesaleDB != null) {
                    wholesaleDB.setQuantity(dialogProductNum);
                    wholesaleDB.save();
                } else {
                    FzWholesaleDB db = new FzWholesaleDB();
                    db.setQuantity(dialogProductNum);
                    db.setSv_p_name(product.getSv_p_name());
                    db.setProduct_id(product.getProduct_id());
                    db.setSv_p_unit(product.getSv_p_unit());
                    db.setSv_p_unitprice(product.getSv_p_unitprice());
                    // A new row starts with the unit price as its changed price, selected member
                    // price and sale price.
                    db.setChange_money(product.getSv_p_unitprice());
                    db.setSelect_member_price(product.getSv_p_unitprice());
                    db.setSv_p_sellprice(product.getSv_p_unitprice());
                    db.setSv_p_barcode(product.getSv_p_barcode());
                    db.setCategoryId(product.getProductcategory_id());
                    db.setSubCategoryId(String.valueOf(product.getProductsubcategory_id()));
                    db.setSv_p_images(product.getSv_p_images());
                    db.setSv_p_storage(product.getSv_p_storage());
                    db.setIsWeight(product.getSv_pricing_method());
                    db.setSv_p_member_unitprice(product.getSv_p_memberprice());
                    db.setSv_p_memberprice1(product.getSv_p_memberprice1());
                    db.setSv_p_memberprice2(product.getSv_p_memberprice2());
                    db.setSv_p_memberprice3(product.getSv_p_memberprice3());
                    db.setSv_p_memberprice4(product.getSv_p_memberprice4());
                    db.setSv_p_memberprice5(product.getSv_p_memberprice5());
                    db.setSv_p_minunitprice(product.getSv_p_minunitprice());
                    db.setSv_p_mindiscount(product.getSv_p_mindiscount());
                    db.setSv_printer_ip(product.getSv_printer_ip());
                    db.setSv_product_integral(product.getSv_product_integral());
                    db.setSv_p_specs(product.getSv_p_specs());
                    db.save();
                }
                // The dialog is closed before the listener runs, so the listener sees the cart
                // already saved.
                mMaterialDialog.dismiss();
                if (mOkDialogListener != null) {
                    mOkDialogListener.onOkClick(mView);
                }
            } else {
                editNum.setError("请输入合理的数量");
            }
        });

        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //小数点后最多4位
                String str = s.toString();
                // Example: "1.23456" has five digits after the point and is cut to "1.2345";
                // setText runs this watcher again, which then finds four digits and stops.
                if (str.contains(".") && str.length() - 1 - str.indexOf(".") > 4) {
                    CharSequence cut = str.subSequence(0, str.indexOf(".") + 5);
                    editNum.setText(cut);
                    editNum.setSelection(cut.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // Empty text, non-numeric text or a lone point counts as zero, which also blocks
                // OK; "3." passes here and parses to 3.
                if (TextUtils.isEmpty(str) || !str.matches("[0-9]*\\.?[0-9]*") || str.equals(".")) {
                    dialogProductNum = 0;
                    tvPrice.setText("0");
                } else {
                    dialogProductNum = Double.parseDouble(str);
                    tvPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(product.getSv_p_unitprice(), dialogProductNum)));
                }
            }
        });
    }
}
