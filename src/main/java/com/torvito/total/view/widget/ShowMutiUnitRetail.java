/*
 * Shows a dialog in which the cashier picks one of a product's sale units and types a quantity,
 * then writes that choice into the local retail cart table. show() inflates and binds the layout,
 * fills in the product header and wires the listeners, and asks the presenter for the product's
 * unit list. onHttpSuccess later fills multiunitlistBeans and the label list that the tag adapter
 * reads, and adds a breakdown of stock across the units. A tag click sets selectUnitPosition,
 * which the quantity watcher and the OK button then use to pick the unit's price and ratio. OK
 * updates or creates the cart row for that product and unit, closes the dialog and calls the
 * listener.
 */
package com.torvito.total.view.widget;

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
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.MutiUnitBean;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.SoundPoolUtil;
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

public class ShowMutiUnitRetail implements BaseView {

    private Activity mActivity;

    @BindView(R.id.tv_product_name)
    TextView tvProductName;

    @BindView(R.id.civ_product_img)
    RoundedImageView civProductImg;

    @BindView(R.id.tv_product_price)
    PriceTextView tvProductPrice;

    @BindView(R.id.tv_total_price)
    PriceTextView tvTotalPrice;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;

    @BindView(R.id.mfl_muti_unit)
    TagFlowLayout mflMutiUnit;

    @BindView(R.id.iv_function)
    ImageView ivFunction;

    @BindView(R.id.root_view)
    CoordinatorLayout rootView;

    @BindView(R.id.edit_num)
    AutoCompleteTextView editNum;

    @BindView(R.id.tv_sv_p_storage)
    TextView tvSvPStorage;

    @BindView(R.id.lly_num)
    LinearLayout llyNum;

    @BindView(R.id.imgClose)
    ImageView imgClose;


    /**
     * Called with the dialog's view once a cart row has been saved; setOnItemClickListener must
     * run before the user confirms, because OK calls it with no null check.
     */
    private OkDialogListener mOkDialogListener;

    public void setOnItemClickListener(OkDialogListener mOkDialogListener) {

        this.mOkDialogListener = mOkDialogListener;
    }

    @BindView(R.id.tv_storage_green)
    AppCompatTextView tvStorageGreen;


    @BindView(R.id.tv_storage_blue)
    TextView tvStorageBlue;

    /**
     * Unit rows from the server response, sorted in onHttpSuccess; null until that response
     * arrives, so a tag position can only index it after the data has loaded.
     */
    private List<MutiUnitBean.DataBean.ListBean.SvMultiunitlistBean> multiunitlistBeans;


    /**
     * Reads mutiUnits by reference, so labels added later show up after notifyDataChanged, and tag
     * position i always matches multiunitlistBeans index i.
     */
    private TagAdapter<String> mutiUnitAdapter;
    private List<String> mutiUnits;
    /**
     * -1 means no unit has been chosen yet; the watcher then uses the product's base price and
     * stock, and OK refuses to save.
     */
    private int selectUnitPosition = -1;
    /**
     * Collects the per-unit stock breakdown appended to the stock text.
     */
    private StringBuffer unitDetail = new StringBuffer();
    private GlobalProductBeanDB ProductBean;
    private GoodsPresenter presenter;

    public ShowMutiUnitRetail(Activity mActivity) {
        this.mActivity = mActivity;
        presenter = new GoodsPresenter(this);
        mutiUnits = new ArrayList<>();
        instance = SoundPoolUtil.getInstance(mActivity);
    }

    /**
     * Sound pool shared by the click handlers, each of which plays sound 1 first.
     */
    protected SoundPoolUtil instance;

    /**
     * The unit request goes out before the views are bound; its result is applied later in
     * onHttpSuccess, which writes to the bound stock view and the adapter.
     */
    public void show(GlobalProductBeanDB ProductBean) {
        this.ProductBean = ProductBean;
        presenter.getMutiUnit(Login.getInstance().getValues().getAccess_token(), ProductBean.getProduct_id(), false);

        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_product_muti_unit, null, false);
        ButterKnife.bind(this, customView);
        final MaterialDialog provinceDialog = new MaterialDialog.Builder(mActivity)
                .customView(customView, false)
                .show();

        UIUtils.setImg(ProductBean.getSv_p_images(), civProductImg);
        tvProductName.setText(ProductBean.getSv_p_name());
        tvSvPStorage.setText(Global.getDoubleString(ProductBean.getSv_p_storage()));
        // Until a unit is picked, the price shows the product's base unit price and the total
        // starts at zero.
        tvProductPrice.parsePrice(ProductBean.getSv_p_unitprice()).showSymbol("\uffe5");
        tvTotalPrice.parsePrice(0d).showSymbol("\uffe5");

        imgClose.setOnClickListener(v -> {
            instance.play(1);
            provinceDialog.dismiss();
        });
        handleMutiUnit();


        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field resets the total to zero and skips the stock check, which
                // would otherwise fail to parse an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    tvTotalPrice.parsePrice(0d).showSymbol("\uffe5");
                    return;
                } else if (s.toString().startsWith(".")) {
                    editNum.setText("0.");
                    editNum.setSelection(2);
                    return;
                } else if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 4) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 5);
                    editNum.setText(s);
                    editNum.setSelection(s.length());
                }
                // Blocks leading zeros before a digit: "05" has '5' after the zero, so the field
                // falls back to "0"; "0.5" passes.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editNum.setText(s.subSequence(0, 1));
                        editNum.setSelection(1);
                        return;
                    }
                }

                // With ZERO stock selling off, the quantity is converted to base units before it
                // is compared with stock. For example 3 of a unit with ratio 12 is 36, which
                // exceeds a stock of 30, so a toast appears and the last typed character is
                // dropped.
                if (selectUnitPosition > -1) {
                    if (!Constant.ISENABLEZERO && CalculateUtil.multiply(Double.parseDouble(s.toString()), multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value()) > ProductBean.getSv_p_storage()) {
                        ToastUtils.show("库存不够");
                        editNum.setText(s.subSequence(0, s.length() - 1));
                        editNum.setSelection(editNum.getText().toString().length());
                        return;
                    }
                } else {
                    // No unit chosen yet, so the typed quantity is compared with stock directly as
                    // base units.
                    if (!Constant.ISENABLEZERO && Double.parseDouble(s.toString()) > ProductBean.getSv_p_storage()) {
                        ToastUtils.show("库存不够");
                        editNum.setText(s.subSequence(0, s.length() - 1));
                        editNum.setSelection(editNum.getText().toString().length());
                        return;
                    }
                }

                if (!TextUtils.isEmpty(s.toString())) {
                    // Total is the unit price times the quantity: the chosen unit's price, or the
                    // product's base price when no unit is selected.
                    if (selectUnitPosition > -1) {
                        tvTotalPrice.parsePrice(
                                CalculateUtil.multiply(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice(), Double.parseDouble(s.toString()))
                        ).showSymbol("\uffe5");
                    } else {
                        tvTotalPrice.parsePrice(
                                CalculateUtil.multiply(ProductBean.getSv_p_unitprice(), Double.parseDouble(s.toString()))
                        ).showSymbol("\uffe5");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //确定选择
        btnOkSelect.setOnClickListener(v -> {
            // Both checks have to pass before the database is touched: a unit must be chosen, and
            // the quantity must parse to a value above zero.
            instance.play(1);
            if (selectUnitPosition < 0) {
                ToastUtils.show("请选择销售单位");
                return;
            }
            if (TextUtils.isEmpty(editNum.getText().toString()) || !(Double.parseDouble(editNum.getText().toString().trim()) > 0)) {
                ToastUtils.show("请输入正确的销售数量");
                return;
            }
            // Cart rows are keyed by the product and unit pair, so the same product sold in
            // another unit gets its own row.
            RetailCartDB retailCartDB = LitePal.where("product_id= ? and unit_id = ?",
                    String.valueOf(ProductBean.getProduct_id()),
                    String.valueOf(multiunitlistBeans.get(selectUnitPosition).getSv_unit_id()))
                    .findFirst(RetailCartDB.class);
            // Accepts an optional sign, digits and one to four decimals; "2." fails here and gets
            // a field error instead of being saved.
            if (editNum.getText().toString().trim().length() > 0 && editNum.getText().toString().matches("[+-]?[0-9]+(\\.[0-9]{1,4})?")) {

                // An existing row has its quantity replaced, not added to, and its prices reset to
                // the unit's price; unit id and ratio are left as they are because the query
                // already matched them.
                if (retailCartDB != null) {
                    retailCartDB.setUnit_num(Double.parseDouble(editNum.getText().toString()));
                    retailCartDB.setQuantity(Double.parseDouble(editNum.getText().toString()));
                    retailCartDB.setSv_p_unit(ProductBean.getSv_p_unit());
                    retailCartDB.setMuti_unit_name(multiunitlistBeans.get(selectUnitPosition).getSv_unit_name());
                    retailCartDB.setSv_p_unitprice(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.setChange_money(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.setSelect_member_price(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.setSv_p_sellprice(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.save();

                } else {
                    // A new row is flagged as multi-unit and stores the unit id, name and ratio.
                    // It also copies the product's base unit, images, stock, member prices and
                    // other attributes needed later in the cart.
                    RetailCartDB cartDB = new RetailCartDB();
                    cartDB.setMutiUnit(true);
                    cartDB.setUnit_num(Double.parseDouble(editNum.getText().toString()));
                    cartDB.setQuantity(Double.parseDouble(editNum.getText().toString()));
                    cartDB.setSv_p_unit(ProductBean.getSv_p_unit());
                    cartDB.setSv_p_name(ProductBean.getSv_p_name());
                    cartDB.setProduct_id(ProductBean.getProduct_id());
                    cartDB.setMuti_unit_name(multiunitlistBeans.get(selectUnitPosition).getSv_unit_name());
                    cartDB.setUnit_radio_num(multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value());
                    cartDB.setUnit_id(multiunitlistBeans.get(selectUnitPosition).getSv_unit_id());
                    cartDB.setSv_p_unitprice(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    cartDB.setChange_money(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    cartDB.setSelect_member_price(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    cartDB.setSv_p_sellprice(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    cartDB.setSv_p_barcode(ProductBean.getSv_p_barcode());
                    cartDB.setCategoryId(ProductBean.getProductcategory_id());
                    cartDB.setSubCategoryId(String.valueOf(ProductBean.getProductsubcategory_id()));
                    cartDB.setSv_p_images(ProductBean.getSv_p_images());
                    cartDB.setSv_p_storage(ProductBean.getSv_p_storage());
                    cartDB.setWeight(ProductBean.getSv_pricing_method());
                    cartDB.setSv_p_member_unitprice(ProductBean.getSv_p_memberprice());
                    cartDB.setSv_p_memberprice1(ProductBean.getSv_p_memberprice1());
                    cartDB.setSv_p_memberprice2(ProductBean.getSv_p_memberprice2());
                    cartDB.setSv_p_memberprice3(ProductBean.getSv_p_memberprice3());
                    cartDB.setSv_p_memberprice4(ProductBean.getSv_p_memberprice4());
                    cartDB.setSv_p_memberprice5(ProductBean.getSv_p_memberprice5());
                    cartDB.setSv_p_minunitprice(ProductBean.getSv_p_minunitprice());
                    cartDB.setSv_p_mindiscount(ProductBean.getSv_p_mindiscount());
                    cartDB.setSv_printer_ip(ProductBean.getSv_printer_ip());
                    cartDB.setSv_product_integral(ProductBean.getSv_product_integral());
                    cartDB.save();
                }
                // The dialog is closed before the listener is told, and the listener gets the
                // dialog's content view.
                provinceDialog.dismiss();
                mOkDialogListener.onOkClick(customView);
            } else {
                editNum.setError("请输入合理的数量");
                return;
            }

        });


    }


    /**
     * Builds a tag for each label in mutiUnits; the list is empty at this point and is filled when
     * the unit response arrives.
     */
    private void handleMutiUnit() {
        mutiUnitAdapter = new TagAdapter<String>(mutiUnits) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(mActivity)
                        .inflate(R.layout.flow_tag_fz_layout,
                                mflMutiUnit, false);
                view.setText(s);
                return view;
            }
        };


        mflMutiUnit.setAdapter(mutiUnitAdapter);
        // Choosing a unit shows that unit's price and name and fills in a starting quantity.
        // Setting that text runs the watcher, which recomputes the total.
        mflMutiUnit.setOnTagClickListener((view, position, parent) -> {
            instance.play(1);
            selectUnitPosition = position;

            tvProductPrice.parsePrice(multiunitlistBeans.get(position).getSv_unitprice()).showSymbol("\uffe5");
            tvUnit.setText(multiunitlistBeans.get(position).getSv_unit_name());

            // The starting quantity is 0 when one unit alone needs more base stock than is on
            // hand, for example ratio 12 against stock 5, and 1 otherwise. When ZERO stock selling
            // is on it is always 1.
            if (!Constant.ISENABLEZERO) {
                if (CalculateUtil.multiply(1d, multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value()) > ProductBean.getSv_p_storage()) {
                    editNum.setText("0");
                } else {
                    editNum.setText("1");
                }
            } else {
                editNum.setText("1");
            }
            // Returning true tells the flow layout the click was handled.
            return true;
        });

    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only responses tagged 226 are handled; other response codes and an empty list leave the
        // unit tags empty.
        if (what == 226) {
            MutiUnitBean base = (MutiUnitBean) msg.obj;
            if (base.getData().getList().size() > 0) {
                List<MutiUnitBean.DataBean.ListBean> listBeans = base.getData().getList();
                multiunitlistBeans = listBeans.get(0).getSv_multiunitlist();
                if (multiunitlistBeans != null && multiunitlistBeans.size() > 0) {
                    //单位排序
                    Collections.sort(multiunitlistBeans);
                    // Each label shows the unit name, its ratio and the base unit, e.g. "box (
                    // x12.0 pcs)" when the ratio is a double.
                    for (int i = 0; i < multiunitlistBeans.size(); i++) {
                        MutiUnitBean.DataBean.ListBean.SvMultiunitlistBean unitlistBean = multiunitlistBeans.get(i);
                        mutiUnits.add(unitlistBean.getSv_unit_name() + " ( x" + unitlistBean.getSv_ratio_value() + " " + ProductBean.getSv_p_unit() + ")");
                    }
                    unitDetail.append(" ( ");
                    // Splits stock (integer part only) greedily across the units in sorted order.
                    // With stock 30 and ratios 12 then 1: 30/12 gives 2 remainder 6, then 6/1
                    // gives 6, so the text reads "2box 6pcs".
                    int dividend = (int) ProductBean.getSv_p_storage();
                    int remainder;
                    int quotient;
                    for (MutiUnitBean.DataBean.ListBean.SvMultiunitlistBean unitlistBean : multiunitlistBeans) {
                        quotient = (int) (dividend / unitlistBean.getSv_ratio_value());
                        remainder = (int) (dividend % unitlistBean.getSv_ratio_value());
                        dividend = remainder;
                        unitDetail.append(quotient + unitlistBean.getSv_unit_name() + " ");
                    }
                    unitDetail.append(")");
                    tvSvPStorage.setText(Global.getDoubleString(ProductBean.getSv_p_storage()) + unitDetail.toString());
                    // Redraws the tags from the labels just added to mutiUnits.
                    mutiUnitAdapter.notifyDataChanged();
                }
            }
        }

    }

    /**
     * Left empty: when the unit request fails there are no tags, selectUnitPosition stays -1, and
     * OK keeps asking for a unit.
     */
    @Override
    public void onHttpError(int what, String errorMsg, String errorCode) {

    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }
}
