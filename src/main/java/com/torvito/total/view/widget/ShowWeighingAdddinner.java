/*
 * Shows a dialog where a weighed quantity and a remark for one product are entered for one table,
 * and saves them to that table's dinner cart through LitePal. show() inflates the layout, binds
 * its views and opens the dialog. It then loads any cart row that already holds this product for
 * this table and fills the fields from it. A text watcher on the quantity field trims the input
 * and keeps dialogProductNum and the total price in step with it. The confirm button writes
 * dialogProductNum into the loaded row or into a new one, closes the dialog and calls the
 * listener, so setOnItemClickListener must be called before the user can confirm.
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

public class ShowWeighingAdddinner {
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.imgClose)
    ImageView imgClose;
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

    /**
     * Quantity that the confirm button saves. On open it is set from the loaded cart row; after
     * that only the text watcher sets it, and it becomes 0 when the field is empty, a lone "." or
     * not a number.
     */
    private double dialogProductNum = 0;

    /**
     * Called after each successful save; the confirm handler calls it without a null check.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * Sound player taken from the activity; sound 1 plays when the close icon is tapped.
     */
    protected SoundPoolUtil instance;
    public void setOnItemClickListener(OkDialogListener mOkDialogListener){
        this.mOkDialogListener = mOkDialogListener;

    }
    public ShowWeighingAdddinner(Activity activity) {
        mActivity = activity;
        instance = SoundPoolUtil.getInstance(activity);
    }

    /**
     * ProductBean supplies the labels, the unit price used for the total and the fields copied
     * into a new cart row; intentTable supplies the table id that limits the lookup and is stored
     * on new rows.
     */
    public void show(GlobalProductBeanDB ProductBean, final IntentTable intentTable) {
        final View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xdz_product_weighing, null, false);
        // Fills the @BindView fields from the inflated layout, so it must run before any of them
        // is used below.
        ButterKnife.bind(this, inflate);
        MaterialDialog materialDialog = new MaterialDialog.Builder(mActivity)
                .customView(inflate, false)
                .show();
        imgClose.setOnClickListener(v -> {
            instance.play(1);
            materialDialog.dismiss();
        });


        // findFirst returns null when this table has no row for the product yet. New rows below
        // are saved with isAdd "1" and this table id, so reopening the dialog edits that same row
        // instead of adding another.
        final DinnerCartDB dinnerCartDB = LitePal.where("isAdd=1 AND product_id= ? AND sv_table_id= ?",
                String.valueOf(ProductBean.getProduct_id()), intentTable.getTableId())
                .findFirst(DinnerCartDB.class);

        // The watcher is attached only after this block, so setText here does not update
        // dialogProductNum or the price, and both are set directly. Example: a row with quantity
        // 1.5 and a unit price of 20 shows 1.5 and a total of 20 × 1.5 = 30.
        if (dinnerCartDB != null) {
            dialogProductNum = dinnerCartDB.getQuantity();
            editNum.setText(Global.getDoubleString(dinnerCartDB.getQuantity()));
            editRemark.setText(StringUtil.getNotNullString(dinnerCartDB.getRemark()));
            tvPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(ProductBean.getSv_p_unitprice(), dialogProductNum)));
        }

        btnOkSelect.setOnClickListener(view -> {
            // An empty field or a quantity of 0 is refused. The text watcher keeps dialogProductNum
            // in step with the field, so a lone "." counts as 0 and is refused as well.
            if (editNum.getText().toString().trim().length() > 0 && dialogProductNum > 0) {
                // The existing row is changed in place: only its quantity and remark are
                // rewritten, and its stored prices stay as they were first saved.
                if (dinnerCartDB != null) {
                    dinnerCartDB.setQuantity(dialogProductNum);
                    dinnerCartDB.setRemark(editRemark.getText().toString().trim());
                    dinnerCartDB.save();
                } else {
                    // A new row copies the product's fields. The table id ties it to this table,
                    // and isAdd "1" lets the lookup above find it later.
                    DinnerCartDB dinnerCartDB1 = new DinnerCartDB();
                    dinnerCartDB1.setSv_p_unitprice(ProductBean.getSv_p_unitprice());
                    if (ProductBean.getSv_p_memberprice() == 0f) {
                        dinnerCartDB1.setSv_p_member_unitprice(0);// 会员不打折，设置 会员价为0
                    } else {
                        dinnerCartDB1.setSv_p_member_unitprice(ProductBean.getSv_p_memberprice());
                    }
                    dinnerCartDB1.setSv_pricing_method(1);
                    dinnerCartDB1.setSv_p_unit(ProductBean.getSv_p_unit());
                    dinnerCartDB1.setRemark(editRemark.getText().toString().trim());
                    dinnerCartDB1.setSv_table_id(intentTable.getTableId());
                    dinnerCartDB1.setIsAdd("1");
                    dinnerCartDB1.setSv_return_status(0);

                    dinnerCartDB1.setSv_p_name(ProductBean.getSv_p_name());
                    dinnerCartDB1.setProduct_id(ProductBean.getProduct_id());
                    dinnerCartDB1.setQuantity(dialogProductNum);
                    dinnerCartDB1.setSv_printer_ip(ProductBean.getSv_printer_ip());
                    dinnerCartDB1.setSv_p_unitprice(ProductBean.getSv_p_unitprice());
                    dinnerCartDB1.setChange_money(ProductBean.getSv_p_unitprice());
                    dinnerCartDB1.setSelect_member_price(ProductBean.getSv_p_unitprice());
                    dinnerCartDB1.setSv_p_sellprice(ProductBean.getSv_p_unitprice());
                    dinnerCartDB1.setSv_p_unit(ProductBean.getSv_p_unit());
                    dinnerCartDB1.setSv_p_barcode(ProductBean.getSv_p_barcode());
                    dinnerCartDB1.setCategory_id(ProductBean.getProductcategory_id());
                    dinnerCartDB1.setCategory_name(ProductBean.getSv_pc_name());
                    dinnerCartDB1.setSubCategoryId(String.valueOf(ProductBean.getProductsubcategory_id()));
                    dinnerCartDB1.setSv_p_images(ProductBean.getSv_p_images());
                    dinnerCartDB1.setSv_p_storage(ProductBean.getSv_p_storage());
                    dinnerCartDB1.setSv_pricing_method(ProductBean.getSv_pricing_method());
                    dinnerCartDB1.setSv_p_member_unitprice(ProductBean.getSv_p_memberprice());
                    dinnerCartDB1.setSv_p_minunitprice(ProductBean.getSv_p_minunitprice());
                    dinnerCartDB1.setSv_p_mindiscount(ProductBean.getSv_p_mindiscount());
                    dinnerCartDB1.setRemark(editRemark.getText().toString().trim());
                    dinnerCartDB1.setSv_is_select(ProductBean.isSv_is_select());

                    dinnerCartDB1.setSv_select_remaining(ProductBean.getSv_select_remaining());

                    dinnerCartDB1.setSv_product_integral(ProductBean.getSv_product_integral());
                    dinnerCartDB1.save();

                }

                // The dialog closes and the listener runs only after a save; a refused quantity
                // leaves the dialog open with an error on the field.
                materialDialog.dismiss();
                mOkDialogListener.onOkClick(view);
            } else {
                editNum.setError("数量不能小于0");
            }
        });


        tvProductName.setText(ProductBean.getSv_p_name());//商品名称
        tvUnitPrice.setText(Global.getDoubleMoney(ProductBean.getSv_p_unitprice()));//商品价格
        String money = "数量(" + ProductBean.getSv_p_unit() + ")";
        tvUnit.setText(money);//单位
        // Every edit of the quantity passes through here. onTextChanged cuts the text back, and
        // afterTextChanged parses it into dialogProductNum and the total.
        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps at most four digits after the point. Example: in "1.23456" the point is at
                // index 1, so 7 - 1 - 1 = 5 digits follow. The text is cut at index 1 + 5 = 6,
                // giving "1.2345", and the cursor moves to its end. setText runs this watcher
                // again, and the shorter text passes.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 4) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 5);
                        editNum.setText(charSequence);
                        editNum.setSelection(charSequence.length());
                    }
                }
                // Blocks a leading zero that is not followed by a point: typing "05" resets the
                // field to "0", while "0.5" is kept.
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        editNum.setText(charSequence.subSequence(0, 1));
                        editNum.setSelection(1);
                        // The setText above has already run the watcher again for "0", which sets
                        // dialogProductNum to 0.
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text and a lone "." set the quantity and the total to 0, as does any text
                // that Double.valueOf rejects.
                if (!TextUtils.isEmpty(editable.toString()) && !editable.toString().equals(".")) {
                    try {
                        dialogProductNum = Double.valueOf(editNum.getText().toString().trim());
                        // Total is unit price × quantity. For example, 0.25 at a unit price of 12
                        // gives 3.
                        tvPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(ProductBean.getSv_p_unitprice(), dialogProductNum)));
                    } catch (NumberFormatException e) {
                        dialogProductNum = 0;
                        tvPrice.setText("0");
                    }
                } else {
                    dialogProductNum = 0;
                    tvPrice.setText("0");
                }
            }
        });

    }
}
