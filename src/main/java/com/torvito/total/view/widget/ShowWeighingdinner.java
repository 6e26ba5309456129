/*
 * Shows a modal dialog for entering a weighed quantity and a remark for one product at a dining
 * table, previews the line total, and saves the result into the dinner cart for that table. show()
 * inflates and binds the layout, and prefills quantity, remark and total from a cart row with
 * isAdd=0 for the same product and table. It then wires the close and OK buttons and a text
 * watcher. The watcher and the OK button share dialogProductNum: edits keep it parsed, and OK
 * saves only when it is above zero. Both buttons play sound 1 through the SoundPoolUtil made in
 * the constructor, and a successful save notifies the listener from setOnItemClickListener.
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
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.StringUtil;

import org.litepal.LitePal;

public class ShowWeighingdinner {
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
     * Quantity parsed from editNum; a value of zero or below blocks saving.
     */
    private double dialogProductNum = 0;

    public ShowWeighingdinner(Activity mActivity) {
        this.mActivity = mActivity;
        instance = SoundPoolUtil.getInstance(mActivity);
    }

    public void setOnItemClickListener(OkDialogListener listener) {
        mOkDialogListener = listener;
    }

    protected SoundPoolUtil instance;

    public void show(GlobalProductBeanDB ProductBean, IntentTable intentTable) {
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xdz_product_weighing, null, false);
        ButterKnife.bind(this, mView);
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(mActivity)
                .customView(mView, false)
                .show();
        imgClose.setOnClickListener(view -> {
            instance.play(1);
            mMaterialDialog.dismiss();
        });
        // Matches rows with isAdd=0 for this product and for the table id from intentTable; only
        // the first match is used.
        DinnerCartDB dinList2 = LitePal.where(
                "isAdd=0" + " AND product_id= ?" +
                        " AND sv_table_id= ?",
                String.valueOf(ProductBean.getProduct_id()), intentTable.getTableId())
                .findFirst(DinnerCartDB.class);
        if (dinList2 != null) {
            dialogProductNum = dinList2.getQuantity();
            editNum.setText(Global.getDoubleString(dinList2.getQuantity()));
            editRemark.setText(StringUtil.getNotNullString(dinList2.getRemark()));
            tvPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(ProductBean.getSv_p_unitprice(), dialogProductNum)));
        }
        btnOkSelect.setOnClickListener(view -> {
            instance.play(1);
            // Requires non-empty text and a quantity above zero before saving.
            if (editNum.getText().toString().trim().length() > 0 && dialogProductNum > 0) {

                // For an existing row only the quantity and the trimmed remark are replaced;
                // prices and other product data stay as first saved.
                if (dinList2 != null) {
                    dinList2.setQuantity(dialogProductNum);
                    dinList2.setRemark(editRemark.getText().toString().trim());
                    dinList2.save();
                } else {
                    // Builds a new row for this table, marked isAdd '0' with return status 0.
                    DinnerCartDB db = new DinnerCartDB();
                    db.setSv_p_unitprice(ProductBean.getSv_p_unitprice());
                    if (ProductBean.getSv_p_memberprice() == 0) {
                        db.setSv_p_member_unitprice(0.0);
                    } else {
                        db.setSv_p_member_unitprice(ProductBean.getSv_p_memberprice());
                    }
                    // Pricing method 1 is set here, but the product's own pricing method is
                    // assigned further down, and that later value is the one saved.
                    db.setSv_pricing_method(1);
                    db.setSv_p_unit(ProductBean.getSv_p_unit());
                    db.setRemark(editRemark.getText().toString().trim());
                    db.setSv_table_id(intentTable.getTableId());
                    db.setIsAdd("0");
                    db.setSv_return_status(0);
                    db.setSv_p_name(ProductBean.getSv_p_name());
                    db.setProduct_id(ProductBean.getProduct_id());
                    db.setQuantity(dialogProductNum);
                    db.setSv_printer_ip(ProductBean.getSv_printer_ip());
                    db.setSv_p_unitprice(ProductBean.getSv_p_unitprice());
                    // The unit price seeds the change, selected-member and sell prices, so a new
                    // line starts at list price.
                    db.setChange_money(ProductBean.getSv_p_unitprice());
                    db.setSelect_member_price(ProductBean.getSv_p_unitprice());
                    db.setSv_p_sellprice(ProductBean.getSv_p_unitprice());
                    db.setSv_p_unit(ProductBean.getSv_p_unit());
                    db.setSv_p_barcode(ProductBean.getSv_p_barcode());
                    db.setCategory_id(ProductBean.getProductcategory_id());
                    db.setCategory_name(ProductBean.getSv_pc_name());
                    db.setSubCategoryId(String.valueOf(ProductBean.getProductsubcategory_id()));
                    db.setSv_p_images(ProductBean.getSv_p_images());
                    db.setSv_p_storage(ProductBean.getSv_p_storage());
                    db.setSv_pricing_method(ProductBean.getSv_pricing_method());
                    db.setSv_p_member_unitprice(ProductBean.getSv_p_memberprice());
                    db.setSv_p_minunitprice(ProductBean.getSv_p_minunitprice());
                    db.setSv_p_mindiscount(ProductBean.getSv_p_mindiscount());
                    db.setRemark(editRemark.getText().toString().trim());
                    db.setSv_is_select(ProductBean.isSv_is_select());
                    db.setSv_select_remaining(ProductBean.getSv_select_remaining());
                    db.setSv_product_integral(ProductBean.getSv_product_integral());
                    db.save();
                }
                // Dismiss first, then notify; the listener is called without a null check, so it
                // must be set before OK is tapped.
                mMaterialDialog.dismiss();
                mOkDialogListener.onOkClick(mView);
            } else {
                editNum.setError("数量不能小于0");
            }

        });
        tvProductName.setText(ProductBean.getSv_p_name());
        tvUnitPrice.setText(Global.getDoubleMoney(ProductBean.getSv_p_unitprice()));
        String temp = "数量(" + ProductBean.getSv_p_unit() + ")";
        tvUnit.setText(temp);
        // Added after the prefill, so only the user's own edits go through it.
        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断小数点后只能输入4位
                if (s.toString().contains(".")) {
                    // For '0.123456', 8 − 1 − 1 = 6 > 4, so the text is cut to '0.1234'. The
                    // setText call runs this watcher again, and the selection moves the cursor to
                    // the end.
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
                    // A leading zero must be followed by '.', so '007' becomes '0' while '0.7' is
                    // kept.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editNum.setText(s.subSequence(0, 1));
                        editNum.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a lone '.' resets the quantity and the total to zero.
                if (TextUtils.isEmpty(s.toString()) || s.toString().equals(".")) {
                    //默认重量为0
                    dialogProductNum = 0;
                    tvPrice.setText("0");
                } else {
                    // Text like "-" or "+" is not numeric and counts as zero weight.
                    try {
                        // For example, '2.5' at unit price 6 gives a total of 15.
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
