/*
 * Shows a dialog in which the user picks a selling unit and an amount for one product, then saves
 * that choice as an FzWholesaleDB row. show() asks GoodsPresenter for the product's units,
 * inflates and binds the dialog, and wires the unit tags, the amount field and the confirm button.
 * The units arrive later in onHttpSuccess, which fills the tag labels and the unit list and
 * refreshes the tags. The tag listener, the text watcher and the confirm button share
 * selectUnitPosition, multiunitlistBeans and ProductBean. Confirming either updates the row for
 * this product and unit or inserts a new one, then calls the listener.
 */
package com.torvito.total.view.activity.wholesaleretail;

import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.MutiUnitBean;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class WholeShowMutiUnit implements BaseView {
    @BindView(R.id.iv_function)
    ImageView ivFunction;
    private GoodsPresenter presenter;
    private Activity mActivity;
    /**
     * Tag labels, kept index for index with multiunitlistBeans, so a clicked tag position selects
     * the matching unit record.
     */
    private List<String> mutiUnits;
    private TagAdapter<String> mutiUnitAdapter;
    private List<MutiUnitBean.DataBean.ListBean.SvMultiunitlistBean> multiunitlistBeans;
    /**
     * Collects the per-unit stock breakdown shown after the total storage, such as " ( 4box 0pack
     * )".
     */
    private StringBuffer unitDetail = new StringBuffer();
    /**
     * 选中的销售单位的index
     */
    private int selectUnitPosition = -1;
    /**
     * Product passed to show(); the watcher, the tag listener, the confirm button and the HTTP
     * callback all read it.
     */
    private GlobalProductBeanDB ProductBean;


    public WholeShowMutiUnit(Activity mActivity) {
        this.mActivity = mActivity;
        presenter = new GoodsPresenter(this);
        mutiUnits = new ArrayList<>();
    }


    /**
     * Called with no null check once a row is saved, so it must be set before the user can
     * confirm.
     */
    private OkDialogListener mOkDialogListener;

    public void setOnItemClickListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    @BindView(R.id.civ_product_img)
    RoundedImageView civProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_storage_blue)
    TextView tvStorageBlue;
    @BindView(R.id.tv_storage_green)
    AppCompatTextView tvStorageGreen;
    @BindView(R.id.tv_sv_p_storage)
    TextView tvSvPStorage;
    @BindView(R.id.tv_product_price)
    PriceTextView tvProductPrice;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.mfl_muti_unit)
    TagFlowLayout mflMutiUnit;
    @BindView(R.id.edit_num)
    AutoCompleteTextView editNum;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.lly_num)
    LinearLayout llyNum;
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;
    @BindView(R.id.tv_total_price)
    PriceTextView tvTotalPrice;
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;

    /**
     * Must run before any other use, because it binds the views and stores the product that every
     * later callback reads.
     */
    public void show(GlobalProductBeanDB ProductBean) {
        this.ProductBean = ProductBean;
        // Only starts the unit request; the labels and unit records are filled in onHttpSuccess.
        presenter.getMutiUnit(Login.getInstance().getValues().getAccess_token(), ProductBean.getProduct_id(), false);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_product_muti_unit, null, false);
        // Binding has to happen before the views are used below; otherwise the bound fields are
        // still null.
        ButterKnife.bind(this, inflate);
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .customView(inflate, false)
                .show();

        UIUtils.setImg(ProductBean.getSv_p_images(), civProductImg);
        tvProductName.setText(ProductBean.getSv_p_name());
        tvSvPStorage.setText(Global.getDoubleString(ProductBean.getSv_p_storage()));
        tvProductPrice.parsePrice(ProductBean.getSv_p_unitprice()).showSymbol("￥");
        tvTotalPrice.parsePrice(0.0).showSymbol("￥");

        imgClose.setOnClickListener(v -> dialog.dismiss());

        // The adapter is built over the still-empty label list, and the tags appear once the
        // request result refreshes it.
        handleMutiUnit();

        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field resets the total to zero rather than parsing an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    tvTotalPrice.parsePrice(0.0).showSymbol("￥");
                    return;
                }
                // Calling setText re-enters this watcher with the new text, so each branch that
                // rewrites the field returns and leaves the rest to that call, e.g. ".5" becomes
                // "0.".
                if (s.toString().startsWith(".")) {
                    editNum.setText("0.");
                    editNum.setSelection(2);
                    return;
                }
                // Keeps at most four decimal places: for "1.23456" the dot is at 1 and 7-1-1=5 >
                // 4, so the text is cut to "1.2345". This branch does not return, so the checks
                // below use the cut value.
                if (s.toString().contains(".") && (s.length() - 1 - s.toString().indexOf(".") > 4)) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 5);
                    editNum.setText(s);
                    editNum.setSelection(s.length());
                }
                // A leading zero may only be followed by a dot: "05" is reset to "0", while "0.5"
                // passes.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editNum.setText(s.subSequence(0, 1));
                        editNum.setSelection(1);
                        return;
                    }
                }
                // True means the entered amount exceeds stock.
                boolean isStorageShort = false;
                // When ISENABLEZERO is false, the amount is checked against stock in base units.
                // For a chosen unit it is the amount times the ratio, e.g. 2 × 24 = 48 > 40 is
                // short. With no unit chosen, the raw amount is compared.
                if (selectUnitPosition > -1) {//多单位销售
                    if (!Constant.ISENABLEZERO) {//库存不足，判断是否可销售
                        if (CalculateUtil.multiply(Double.parseDouble(s.toString()), multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value()) > ProductBean.getSv_p_storage()) {
                            isStorageShort = true;
                        }
                    }
                } else {//非多单位销售
                    if (!Constant.ISENABLEZERO) {//库存不足，判断是否可销售
                        if (Double.parseDouble(s.toString()) > ProductBean.getSv_p_storage()) {
                            isStorageShort = true;
                        }
                    }
                }

                // Drops the last typed character, e.g. stock 10 and "12" becomes "1". The rewrite
                // re-runs this check on the shorter text.
                if (isStorageShort) {
                    ToastUtils.show("库存不够");
                    editNum.setText(s.subSequence(0, s.length() - 1));
                    editNum.setSelection(editNum.getText().toString().length());
                    return;
                }

                // Total is the amount times the chosen unit's price, or times the product's own
                // price when no unit is chosen.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (selectUnitPosition > -1) {
                        tvTotalPrice.parsePrice(CalculateUtil.multiply(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice(), Double.parseDouble(s.toString()))).showSymbol("￥");
                    } else {
                        tvTotalPrice.parsePrice(CalculateUtil.multiply(ProductBean.getSv_p_unitprice(), Double.parseDouble(s.toString()))).showSymbol("￥");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Needs a chosen unit and an amount above zero before touching the database.
        btnOkSelect.setOnClickListener(v -> {
            if (selectUnitPosition < 0) {
                ToastUtils.show("请选择销售单位");
                return;
            }

            if (TextUtils.isEmpty(editNum.getText().toString())
                    || !(Double.parseDouble(editNum.getText().toString().trim()) > 0)) {
                ToastUtils.show("请输入正确的销售数量");
                return;
            }

            // One row per product and unit pair: an existing row is overwritten, so adding the
            // same unit twice replaces the amount rather than adding to it.
            FzWholesaleDB query = LitePal.where("product_id= ? and unit_id = ?",
                    String.valueOf(ProductBean.getProduct_id()),
                    String.valueOf(multiunitlistBeans.get(selectUnitPosition).getSv_unit_id()))
                    .findFirst(FzWholesaleDB.class);

            // Allows at most four decimal places, matching the limit the watcher enforces.
            if (editNum.getText().toString().trim().length() > 0 && editNum.getText().toString().matches("[+-]?[0-9]+(\\.[0-9]{1,4})?")) {
                if (query != null) {
                    //更新
                    MutiUnitBean.DataBean.ListBean.SvMultiunitlistBean mutiProduct = multiunitlistBeans.get(selectUnitPosition);
                    // unit_num keeps the amount in the chosen unit; quantity is that amount in
                    // base units, e.g. 2 boxes × 24 = 48.
                    query.setUnit_num(Double.parseDouble(editNum.getText().toString()));
                    query.setQuantity(CalculateUtil.multiply(Double.parseDouble(editNum.getText().toString()),
                            multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value()));
                    query.setSv_p_unit(ProductBean.getSv_p_unit());
                    query.setMuti_unit_name(multiunitlistBeans.get(selectUnitPosition).getSv_unit_name());//单位名称

                    // Quantity is in base units, so a row, existing or new below, is priced per base
                    // unit: the selected unit's price over its ratio, e.g. a box of 24 at 78 gives 3.25.
                    double basePrice = CalculateUtil.divide5(mutiProduct.getSv_unitprice(), mutiProduct.getSv_ratio_value());
                    query.setSv_p_unitprice(basePrice);//单价
                    query.setChange_money(basePrice);//单价
                    query.setSelect_member_price(basePrice);
                    query.setSv_p_sellprice(basePrice);
                    query.save();
                } else {
                    // A new row copies the product's name, codes, category, stock, member prices
                    // and the other product details below, and is flagged as multi-unit. The unit
                    // ratio and unit id are set only here, so an updated row keeps the ones it was
                    // created with.
                    FzWholesaleDB db = new FzWholesaleDB();
                    db.setMutiUnit(true);
                    db.setUnit_num(Double.parseDouble(editNum.getText().toString()));
                    db.setQuantity(CalculateUtil.multiply(Double.parseDouble(editNum.getText().toString()),
                            multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value()));

                    db.setSv_p_unit(ProductBean.getSv_p_unit());

                    db.setSv_p_name(ProductBean.getSv_p_name());
                    db.setProduct_id(ProductBean.getProduct_id());
                    db.setMuti_unit_name(multiunitlistBeans.get(selectUnitPosition).getSv_unit_name());
                    db.setUnit_radio_num(multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value());//换算量
                    db.setUnit_id(multiunitlistBeans.get(selectUnitPosition).getSv_unit_id());
                    double basePrice = CalculateUtil.divide5(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice(),
                            multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value());
                    db.setSv_p_unitprice(basePrice);//单价
                    db.setChange_money(basePrice);//单价
                    db.setSelect_member_price(basePrice);
                    db.setSv_p_sellprice(basePrice);//单价

                    db.setSv_p_barcode(ProductBean.getSv_p_barcode());
                    db.setCategoryId(ProductBean.getProductcategory_id());
                    db.setSubCategoryId(String.valueOf(ProductBean.getProductsubcategory_id()));
                    db.setSv_p_images(ProductBean.getSv_p_images());
                    db.setSv_p_storage(ProductBean.getSv_p_storage());
                    db.setIsWeight(ProductBean.getSv_pricing_method());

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

                    db.save();
                }
                //添加购物操作
                dialog.dismiss();
                // Fires after the row is saved and the dialog is closed, passing the dialog's root
                // view.
                mOkDialogListener.onOkClick(inflate);
            } else {
                editNum.setError("请输入合理的数量");
            }
        });
    }

    private void handleMutiUnit() {
        // Each tag is a TextView inflated from the tag layout and showing one label from
        // mutiUnits.
        mutiUnitAdapter = new TagAdapter<String>(mutiUnits) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mActivity)
                        .inflate(R.layout.flow_tag_fz_layout, mflMutiUnit, false);
                tv.setText(s);
                return tv;
            }
        };
        mflMutiUnit.setAdapter(mutiUnitAdapter);

        mflMutiUnit.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes both mutiUnits and multiunitlistBeans, which onHttpSuccess
                // fills in the same order.
                selectUnitPosition = position;//选中销售单位

                tvProductPrice.parsePrice(multiunitlistBeans.get(position).getSv_unitprice()).showSymbol("￥");
                tvUnit.setText(multiunitlistBeans.get(position).getSv_unit_name());
                // Preloads the amount, which runs the watcher and updates the total. It is "1"
                // unless stock is checked and one unit already needs more base units than are in
                // stock, e.g. ratio 24 with stock 10 gives "0".
                if (!Constant.ISENABLEZERO) {
                    if (CalculateUtil.multiply(1.0, multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value()) > ProductBean.getSv_p_storage()) {
                        editNum.setText("0");
                    } else {
                        editNum.setText("1");
                    }
                } else {
                    editNum.setText("1");
                }

                return true;
            }
        });

    }


    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only responses with code 226 are handled; any other code is ignored.
        if (what == 226) {
            MutiUnitBean mutiUnitBean = (MutiUnitBean) msg.obj;
            if (mutiUnitBean.getData().getList().size() > 0) {
                List<MutiUnitBean.DataBean.ListBean> listBeans = mutiUnitBean.getData().getList();
                // Only the first entry of the returned list supplies units, and an empty or null
                // unit list leaves the dialog without tags.
                multiunitlistBeans = listBeans.get(0).getSv_multiunitlist();
                if (multiunitlistBeans != null && multiunitlistBeans.size() > 0) {
                    Collections.sort(multiunitlistBeans);
                    for (int i = 0; i < multiunitlistBeans.size(); i++) {
                        MutiUnitBean.DataBean.ListBean.SvMultiunitlistBean unitsBean = multiunitlistBeans.get(i);
                        // Label is the unit name, the ratio and the product's base unit, e.g. name
                        // "box", ratio 24 and base unit "pcs".
                        String numUnit = unitsBean.getSv_unit_name() + " ( x" + unitsBean.getSv_ratio_value() +
                                " " + ProductBean.getSv_p_unit() + ")";
                        mutiUnits.add(numUnit);
                    }

                    unitDetail.append(" ( ");
                    // Splits the stock, cut to an int, across the units in sorted order: each unit
                    // takes the whole part of the rest divided by its ratio and passes on the
                    // remainder. With 100 in stock and ratios 24 then 6, that is 4 of the first
                    // (remainder 4) and 0 of the second.
                    int leftStorage = (int) ProductBean.getSv_p_storage();
                    for (MutiUnitBean.DataBean.ListBean.SvMultiunitlistBean unitsBean : multiunitlistBeans) {
                        int linshiNum = (int) (leftStorage / unitsBean.getSv_ratio_value());
                        leftStorage = (int) (leftStorage % unitsBean.getSv_ratio_value());
                        unitDetail.append(linshiNum + unitsBean.getSv_unit_name() + " ");
                    }
                    unitDetail.append(")");

                    tvSvPStorage.setText(Global.getDoubleString(ProductBean.getSv_p_storage()) + unitDetail.toString());
                    // The labels were added to the list the adapter already holds, so this redraws
                    // the tags with them.
                    mutiUnitAdapter.notifyDataChanged();
                }
            }
        }
    }

    @Override
    public void onHttpError(int what, String error, String code) {

    }

}
