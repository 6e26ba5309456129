/*
 * Shows a dialog where the weighed quantity and a remark for one product are entered, and saves
 * them to the food cart through LitePal. show() binds the layout and opens the dialog. It then
 * loads the first cart row with this product id, with no other filter, and fills the fields from
 * it. A text watcher keeps dialogProductNum and the total price in step with the quantity field.
 * Confirm plays a sound and writes the quantity into the loaded row or a new one. It then closes
 * the dialog and calls the listener, so setOnItemClickListener must be called first.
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
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.StringUtil;

import org.litepal.LitePal;

public class ShowWeighingFood {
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
     * Quantity that confirm saves. It is set from the loaded row on open; after that only the
     * watcher sets it, and it becomes 0 for empty, "." or unparsable text.
     */
    private double dialogProductNum = 0;

    /**
     * Called after each successful save, with no null check.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * Sound player taken from the activity; sound 1 plays on close and on confirm.
     */
    protected SoundPoolUtil instance;
    public void setOnItemClickListener(OkDialogListener mOkDialogListener){
        this.mOkDialogListener = mOkDialogListener;

    }
    public ShowWeighingFood(Activity activity) {
        mActivity = activity;
        instance = SoundPoolUtil.getInstance(activity);
    }

    /**
     * ProductBean supplies the labels, the unit price for the total and every field copied into a
     * new cart row.
     */
    public void show(GlobalProductBeanDB ProductBean) {
        final View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xdz_product_weighing, null, false);
        // Must run before any bound view is touched below.
        ButterKnife.bind(this, inflate);
        MaterialDialog materialDialog = new MaterialDialog.Builder(mActivity)
                .customView(inflate, false)
                .show();
        imgClose.setOnClickListener(v ->{
                instance.play(1);
                materialDialog.dismiss();});


        // findFirst returns null when the cart has no row for this product, and the confirm
        // handler then creates one.
        final FoodCartDB foodCartDB = LitePal.where("product_id= ?", String.valueOf(ProductBean.getProduct_id())).findFirst(FoodCartDB.class);

        // The watcher is attached later, so the quantity and total are set directly here instead
        // of through it. Example: quantity 2.5 at a unit price of 8 shows a total of 8 × 2.5 = 20.
        if (foodCartDB != null) {
            dialogProductNum = foodCartDB.getQuantity();
            editNum.setText(Global.getDoubleString(foodCartDB.getQuantity()));
            editRemark.setText(StringUtil.getNotNullString(foodCartDB.getRemark()));
            tvPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(ProductBean.getSv_p_unitprice(), dialogProductNum)));
        }

        btnOkSelect.setOnClickListener(view ->{
                instance.play(1);
                // An empty field or a quantity of 0 is refused. The saved quantity is dialogProductNum,
                // which the watcher keeps in step with the field text.
                if (editNum.getText().toString().trim().length() > 0 && dialogProductNum > 0) {
                    // Only the quantity and remark of the existing row are rewritten; its prices
                    // stay as first saved.
                    if (foodCartDB != null) { //将商品添加到购物车  getQuantity()当前数量
                        foodCartDB.setQuantity(dialogProductNum);
                        foodCartDB.setRemark(editRemark.getText().toString().trim());
                        foodCartDB.save();
                    } else {
                        // The unit price is also stored as the change, member-select and sell
                        // price of the new row.
                        FoodCartDB cartDB = new FoodCartDB();// 封装商品信息
                        cartDB.setQuantity(dialogProductNum);
                        cartDB.setSv_p_name(ProductBean.getSv_p_name());
                        cartDB.setProduct_id(ProductBean.getProduct_id());
                        cartDB.setSv_p_unitprice(ProductBean.getSv_p_unitprice());

                        cartDB.setChange_money(ProductBean.getSv_p_unitprice());
                        cartDB.setSelect_member_price(ProductBean.getSv_p_unitprice());
                        cartDB.setSv_p_sellprice(ProductBean.getSv_p_unitprice());

                        cartDB.setSv_p_unit(ProductBean.getSv_p_unit());
                        cartDB.setSv_p_barcode(ProductBean.getSv_p_barcode());
                        cartDB.setCategory_id(ProductBean.getProductcategory_id());
                        cartDB.setCategory_name(ProductBean.getSv_pc_name());
                        cartDB.setSubCategoryId(String.valueOf(ProductBean.getProductsubcategory_id()));
                        cartDB.setSv_p_images(ProductBean.getSv_p_images());
                        cartDB.setSv_p_storage(ProductBean.getSv_p_storage());
                        cartDB.setSv_pricing_method(ProductBean.getSv_pricing_method());
                        cartDB.setSv_p_member_unitprice(ProductBean.getSv_p_memberprice());
                        cartDB.setSv_p_minunitprice(ProductBean.getSv_p_minunitprice());
                        cartDB.setSv_p_mindiscount(ProductBean.getSv_p_mindiscount());
                        cartDB.setSv_printer_ip(ProductBean.getSv_printer_ip());

                        cartDB.setSv_product_integral(ProductBean.getSv_product_integral());
                        cartDB.save();
                    }

                    // The dialog closes and the listener runs only after a save.
                    materialDialog.dismiss();
                    mOkDialogListener.onOkClick(view);
                } else {
                    editNum.setError("数量不能小于0");
                }
            });


        tvProductName.setText(ProductBean.getSv_p_name());//商品名称
        tvUnitPrice.setText(Global.getDoubleMoney(ProductBean.getSv_p_unitprice()));//商品价格
        // Falls back to the bare label when the product has no unit. For example, unit "kg" gives
        // "数量(kg)".
        String money = TextUtils.isEmpty(ProductBean.getSv_p_unit()) ? "数量" : "数量(" + ProductBean.getSv_p_unit() + ")";
        tvUnit.setText(money);//单位
        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains(".")) {
                    // Keeps at most four digits after the point. Example: "2.123456" has its point
                    // at index 1, so 8 - 1 - 1 = 6 digits follow. The text is cut at index 6,
                    // giving "2.1234", with the cursor at its end. setText reruns the watcher, and
                    // the shorter text passes.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 4) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 5);
                        editNum.setText(charSequence);
                        editNum.setSelection(charSequence.length());
                    }
                }
                // Blocks a leading zero that is not followed by a point: "07" becomes "0", while
                // "0.7" is kept.
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        editNum.setText(charSequence.subSequence(0, 1));
                        editNum.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text and a lone "." give quantity 0 and total "0", as does text that
                // Double.valueOf rejects.
                if (!TextUtils.isEmpty(editable.toString()) && !editable.toString().equals(".")) {
                    try {
                        dialogProductNum = Double.valueOf(editNum.getText().toString().trim());
                        // Total is unit price × quantity.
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
