/*
 * Shows a modal dialog where the user enters a weight or quantity for one product, previews the
 * line total, and saves the result into the retail cart table. show() inflates the layout, binds
 * the annotated views and prefills the dialog from any existing cart row for the product. It then
 * wires three handlers that share dialogProductNum: the text watcher keeps it in step with the
 * input, and the OK button reads it to update or create the RetailCartDB row. The listener from
 * setOnItemClickListener is called after a successful save, so it must be set before the user
 * confirms.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import org.litepal.LitePal;

public class ShowWeighingRetail {
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_taste)
    TextView tvTaste;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.edit_num)
    AutoCompleteTextView editNum;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;
    private Activity mActivity;
    private OkDialogListener mOkDialogListener;
    /**
     * Parsed quantity from editNum, written by the cart prefill and the text watcher and read by
     * the OK button; zero means no usable quantity and blocks saving.
     */
    private double dialogProductNum = 0;
    public ShowWeighingRetail(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOnItemClickListener(OkDialogListener listener) {
        mOkDialogListener = listener;
    }

    public void show(GlobalProductBeanDB ProductBean) {
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xdz_product_weighing, null, false);
        // Fills the @BindView fields from the freshly inflated view; each show() call rebinds, so
        // the fields point at the latest dialog.
        ButterKnife.bind(this, mView);
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(mActivity)
                .customView(mView, false)
                .show();
        imgClose.setOnClickListener(view -> {
            mMaterialDialog.dismiss();
        });
        // Looks up the first retail cart row for this product id; when one exists, OK only
        // overwrites its quantity, otherwise a new row is built from the product.
        RetailCartDB retailCartDB = LitePal.where("product_id= ?", String.valueOf(ProductBean.getProduct_id()))
                .findFirst(RetailCartDB.class);
        if (retailCartDB != null) {
            dialogProductNum = retailCartDB.getQuantity();
            // The text is set before the watcher is attached below, so the total is computed here
            // directly: unit price 12.5 and quantity 0.4 give 12.5 × 0.4 = 5.
            editNum.setText(Global.getDoubleString(dialogProductNum));
            tvPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(ProductBean.getSv_p_unitprice(), dialogProductNum)));
        }
        btnOkSelect.setOnClickListener(view -> {
            // Requires an optional sign, digits and at most four decimals, plus a nonzero parsed
            // value: '1.5' passes, '2.' and '.5' fail the pattern, and '0.0' matches but fails the
            // zero check.
            if (editNum.getText().toString().trim().length() > 0
                    && editNum.getText().toString().matches("[+-]?[0-9]+(\\.[0-9]{1,4})?") && dialogProductNum != 0) {
                if (retailCartDB != null) {
                    retailCartDB.setQuantity(dialogProductNum);
                    retailCartDB.save();
                } else {
                    // For a new row the product's unit price seeds the unit, change,
                    // selected-member and sell prices, so the line starts at list price;
                    // change_price_type is fixed at 1 and the weight field takes the product's
                    // pricing method.
                    RetailCartDB db = new RetailCartDB();
                    db.setChange_price_type(1);
                    db.setQuantity(dialogProductNum);
                    db.setSv_p_name(ProductBean.getSv_p_name());
                    db.setProduct_id(ProductBean.getProduct_id());
                    db.setSv_p_unitprice(ProductBean.getSv_p_unitprice());
                    db.setChange_money(ProductBean.getSv_p_unitprice());
                    db.setSelect_member_price(ProductBean.getSv_p_unitprice());
                    db.setSv_p_sellprice(ProductBean.getSv_p_unitprice());
                    db.setSv_p_unit(ProductBean.getSv_p_unit());
                    db.setSv_p_barcode(ProductBean.getSv_p_barcode());
                    db.setCategoryId(ProductBean.getProductcategory_id());
                    db.setSubCategoryId(String.valueOf(ProductBean.getProductsubcategory_id()));
                    db.setSv_p_images(ProductBean.getSv_p_images());
                    db.setSv_p_storage(ProductBean.getSv_p_storage());
                    db.setWeight(ProductBean.getSv_pricing_method());
                    db.setSv_p_member_unitprice(ProductBean.getSv_p_memberprice());
                    db.setSv_p_memberprice1(ProductBean.getSv_p_memberprice1());
                    db.setSv_p_memberprice2(ProductBean.getSv_p_memberprice2());
                    db.setSv_p_memberprice3(ProductBean.getSv_p_memberprice3());
                    db.setSv_p_memberprice4(ProductBean.getSv_p_memberprice4());
                    db.setSv_p_memberprice5(ProductBean.getSv_p_memberprice5());
                    db.setSv_p_minunitprice(ProductBean.getSv_p_minunitprice());
                    db.setSv_p_mindiscount(ProductBean.getSv_p_mindiscount());
                    db.setSv_printer_ip(ProductBean.getSv_printer_ip());
                    db.setSv_product_integral(ProductBean.getSv_product_integral());
                    db.setSv_p_specs(ProductBean.getSv_p_specs());
                    db.save();
                }
                // Dismiss first, then notify; the listener gets the dialog's root view and is
                // called without a null check.
                mMaterialDialog.dismiss();
                mOkDialogListener.onOkClick(mView);
            } else {
                editNum.setError("请输入合理的数量");
            }
        });
        tvProductName.setText(ProductBean.getSv_p_name());
        tvUnitPrice.setText(Global.getDoubleMoney(ProductBean.getSv_p_unitprice()));
        String temp = "数量(" + ProductBean.getSv_p_unit() + ")";
        tvUnit.setText(temp);
        // Added after the prefill, so it reacts only to the user's own edits.
        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断小数点后只能输入4位
                if (s.toString().contains(".")) {
                    // Counts characters after the point: for '1.23456', 7 − 1 − 1 = 5 > 4, so the
                    // text is cut to '1.2345'. The setText call runs this watcher again with the
                    // shorter text, and the selection puts the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 4) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 5);
                        editNum.setText(s);
                        editNum.setSelection(s.length());
                    }
                }
                //判断第一位为0，小数点第二位只能为."
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading zero must be followed by '.', so '05' becomes '0' while '0.5' is
                    // kept.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editNum.setText(s.subSequence(0, 1));
                        editNum.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a lone '.' cannot be parsed, so both reset the quantity and the
                // total to zero.
                if (TextUtils.isEmpty(s.toString()) || s.toString().equals(".")) {
                    //默认重量为0
                    dialogProductNum = 0;
                    tvPrice.setText("0");
                } else {
                    // Text like "-" or "+" is not numeric and counts as zero weight.
                    try {
                        // Reads the view's text rather than s; both hold the same content after
                        // the edit. For example, '1.5' at unit price 8 shows a total of 12.
                        dialogProductNum = Double.valueOf(editNum.getText().toString().trim());
                        tvPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(ProductBean.getSv_p_unitprice(), dialogProductNum)));
                    } catch (NumberFormatException e) {
                        dialogProductNum = 0;
                        tvPrice.setText("0");
                    }
                }
            }
        });
    }

}
