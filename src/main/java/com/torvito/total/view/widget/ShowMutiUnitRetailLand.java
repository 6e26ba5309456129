/*
 * Shows a landscape dialog where the user picks one of a product's sale units and enters a
 * quantity on an on-screen keypad, then writes the result into the retail cart table through
 * LitePal. show() first requests the unit list, then shows and binds the dialog and wires the
 * close, text, confirm and keypad listeners. The units arrive later in onHttpSuccess, which fills
 * the tag list and the storage breakdown. The selected tag index is state shared by the tag,
 * keypad, text and confirm handlers, and it stays -1 until a tag is clicked. After a save the
 * dialog closes and the listener set through setOnItemClickListener is notified.
 */
package com.torvito.total.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements BaseView so that the GoodsPresenter built in the constructor reports its results back
 * to onHttpSuccess here.
 */
public class ShowMutiUnitRetailLand implements BaseView {
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;
    @BindView(R.id.civ_product_img)
    RoundedImageView civProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.iv_function)
    ImageView ivFunction;
    @BindView(R.id.tv_storage_blue)
    TextView tvStorageBlue;
    @BindView(R.id.tv_storage_green)
    AppCompatTextView tvStorageGreen;
    @BindView(R.id.tv_sv_p_storage)
    TextView tvSvPStorage;
    @BindView(R.id.tv_product_price)
    PriceTextView tvProductPrice;
    @BindView(R.id.mfl_muti_unit)
    TagFlowLayout mflMutiUnit;
    @BindView(R.id.edit_num)
    TextView editNum;
    @BindView(R.id.lly_num)
    LinearLayout llyNum;
    @BindView(R.id.tv_total_price)
    PriceTextView tvTotalPrice;
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    private CommonDialog dialog;
    private GoodsPresenter presenter;
    private GlobalProductBeanDB productBean;
    /**
     * Tag labels shown in the flow layout, one per unit bean and in the same sorted order, so a
     * tag position is also an index into multiunitlistBeans.
     */
    private List<String> mutiUnits;
    private TagAdapter<String> mutiUnitAdapter;
    /**
     * Index of the clicked unit tag; -1 means none is chosen yet, and the confirm button refuses
     * to save in that state.
     */
    private int selectUnitPosition = -1;
    /**
     * Stays null until the unit response arrives, and is sorted in place before any label is built
     * from it.
     */
    private List<MutiUnitBean.DataBean.ListBean.SvMultiunitlistBean> multiunitlistBeans;
    /**
     * Replaced in show() by the keypad's own labels, indexed by key position.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Collects the per-unit storage breakdown text appended after the plain storage figure.
     */
    private StringBuffer unitDetail = new StringBuffer();
    private OkDialogListener mOkDialogListener;
    private Activity mActivity;

    public ShowMutiUnitRetailLand(Activity activity) {
        presenter = new GoodsPresenter(this);
        mutiUnits = new ArrayList<>();
        mActivity = activity;
    }

    public void setOnItemClickListener(OkDialogListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    /**
     * Binds everything to the single productBean field, so each call replaces the product the
     * handlers work on; sv_mp_type and sv_mpd_special_price are only copied into a newly created
     * cart row.
     */
    @SuppressLint({"DefaultLocale", "InflateParams"})
    public void show(GlobalProductBeanDB productEntityDBBean, int sv_mp_type, double sv_mpd_special_price) {
        productBean = productEntityDBBean;
        // The request goes out before the dialog exists; its answer reaches onHttpSuccess later,
        // so the tag list starts empty and is filled when data arrives.
        presenter.getMutiUnit(Login.getInstance().getValues().getAccess_token(), productBean.getProduct_id(), false);
        // The dialog is built once and reused on later calls.
        if (dialog == null) {
            dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_product_muti_unit_land);
        }
        /**
         * 设置该dialog不可以用 “ 返回键 ” 取消
         */
        dialog.setCancelable(false);
        /**
         * 设置该dialog不可以 点击空白 取消掉
         */
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // All bound fields used from here on are valid only after this bind; ButterKnife looks up
        // each view from the dialog.
        ButterKnife.bind(this, dialog);
        keyBoardData = keyboardView.getDatas();
        UIUtils.setImg(productEntityDBBean.getSv_p_images(), civProductImg);
        tvProductName.setText(productEntityDBBean.getSv_p_name());
        tvSvPStorage.setText(Global.getDoubleString(productEntityDBBean.getSv_p_storage()));
        tvProductPrice.parsePrice(productEntityDBBean.getSv_p_unitprice()).showSymbol("￥");
        // The total starts at zero and is only recomputed by the text watcher once the quantity
        // text changes.
        tvTotalPrice.parsePrice(0.0).showSymbol("￥");

        // The close icon dismisses without touching the cart or calling the listener.
        imgClear.setOnClickListener(v -> dialog.dismiss());

        // Sets up the tag adapter before any data exists; onHttpSuccess later fills mutiUnits and
        // notifies this adapter.
        handleMutiUnit();

        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text leaves the last total on screen; otherwise the total is unit price
                // times quantity, e.g. a unit price of 3.5 and text "2" show 7.0.
                if (!TextUtils.isEmpty(s.toString())){
                    if (selectUnitPosition > -1) {
                        // With no unit chosen the product's own unit price is used instead.
                        tvTotalPrice.parsePrice(CalculateUtil.multiply(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice(), Double.parseDouble(s.toString()))).showSymbol("￥");
                    } else {
                        tvTotalPrice.parsePrice(CalculateUtil.multiply(productBean.getSv_p_unitprice(), Double.parseDouble(s.toString()))).showSymbol("￥");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnOkSelect.setOnClickListener(v ->  {
            // Both checks run before any database work, so nothing is written on a missing unit or
            // a quantity of zero or less.
            if (selectUnitPosition < 0) {
                ToastUtils.show("请选择销售单位");
                return;
            }
            if (TextUtils.isEmpty(editNum.getText().toString()) || Double.parseDouble(editNum.getText().toString().trim()) <= 0) {
                ToastUtils.show("请输入正确的销售数量");
                return;
            }
            // Looks for a cart row with the same product and unit, so one product can sit in the
            // cart once per unit.
            RetailCartDB retailCartDB = LitePal.where("product_id= ? and unit_id = ?", String.valueOf(productBean.getProduct_id()),
                    String.valueOf(multiunitlistBeans.get(selectUnitPosition).getSv_unit_id())).findFirst(RetailCartDB.class);
            // Accepts an optional sign, digits and at most four decimals, e.g. "1.25" passes while
            // "1." and "1.23456" fail and only set an error on the field.
            if (editNum.getText().toString().trim().length() > 0 && editNum.getText().toString().matches("[+-]?[0-9]+(\\.[0-9]{1,4})?")) {
                // An existing row has its quantity replaced by the entered number, not added to,
                // and its prices reset to the unit price.
                if (retailCartDB != null) {
                    retailCartDB.setUnit_num(Double.parseDouble(editNum.getText().toString()));
                    retailCartDB.setQuantity(Double.parseDouble(editNum.getText().toString()));
                    retailCartDB.setSv_p_unit(productBean.getSv_p_unit());
                    retailCartDB.setMuti_unit_name(multiunitlistBeans.get(selectUnitPosition).getSv_unit_name());
                    //计成单价再乘以个数设置
                    retailCartDB.setSv_p_unitprice(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.setChange_money(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.setSelect_member_price(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.setSv_p_sellprice(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.save();
                } else {
                    // A new row copies the product's descriptive, member-price and limit fields
                    // along with the chosen unit's price, ratio and id.
                    retailCartDB = new RetailCartDB();
                    retailCartDB.setMutiUnit(true);
                    retailCartDB.setUnit_num(Double.parseDouble(editNum.getText().toString()));
                    retailCartDB.setQuantity(Double.parseDouble(editNum.getText().toString()));
                    retailCartDB.setSv_p_unit(productBean.getSv_p_unit());
                    retailCartDB.setSv_p_name(productBean.getSv_p_name());
                    retailCartDB.setProduct_id(productBean.getProduct_id());
                    retailCartDB.setMuti_unit_name(multiunitlistBeans.get(selectUnitPosition).getSv_unit_name());
                    retailCartDB.setUnit_radio_num(multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value());
                    retailCartDB.setUnit_id(multiunitlistBeans.get(selectUnitPosition).getSv_unit_id());
                    //计成单价再乘以个数设置
                    retailCartDB.setSv_p_unitprice(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.setChange_money(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.setSelect_member_price(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());
                    retailCartDB.setSv_p_sellprice(multiunitlistBeans.get(selectUnitPosition).getSv_unitprice());

                    //以下是计算加入购物车商品信息
                    retailCartDB.setSv_p_barcode(productBean.getSv_p_barcode());
                    retailCartDB.setCategoryId(productBean.getProductcategory_id());
                    retailCartDB.setSubCategoryId(String.valueOf(productBean.getProductsubcategory_id()));
                    retailCartDB.setSv_p_images(productBean.getSv_p_images());
                    retailCartDB.setSv_p_storage(productBean.getSv_p_storage());
                    retailCartDB.setWeight(productBean.getSv_pricing_method());

                    retailCartDB.setSv_p_member_unitprice(productBean.getSv_p_memberprice());//商品会员价格
                    retailCartDB.setSv_p_memberprice1(productBean.getSv_p_memberprice1());
                    retailCartDB.setSv_p_memberprice2(productBean.getSv_p_memberprice2());
                    retailCartDB.setSv_p_memberprice3(productBean.getSv_p_memberprice3());
                    retailCartDB.setSv_p_memberprice4(productBean.getSv_p_memberprice4());
                    retailCartDB.setSv_p_memberprice5(productBean.getSv_p_memberprice5());

                    retailCartDB.setSv_p_minunitprice(productBean.getSv_p_minunitprice());//最低单价
                    retailCartDB.setSv_p_mindiscount(productBean.getSv_p_mindiscount());//最低折扣
                    retailCartDB.setSv_printer_ip(productBean.getSv_printer_ip());
                    retailCartDB.setSv_product_integral(productBean.getSv_product_integral());
                    retailCartDB.setSv_mp_type(sv_mp_type);
                    retailCartDB.setMp_list(productBean.getMp_list());
                    retailCartDB.setSv_mpd_special_price(sv_mpd_special_price);

                    // Concatenates a brace-delimited string with keys u (unit name), n (quantity),
                    // r (ratio) and m (base unit); the quantity is a double, so "2" is written as
                    // 2.0.
                    retailCartDB.setSv_multiunit_data("{\"u\":" + multiunitlistBeans.get(selectUnitPosition).getSv_unit_name() + ",\"n\":"
                            + Double.parseDouble(editNum.getText().toString()) + ",\"r\":"
                            + multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value() + ",\"m\":" + productBean.getSv_p_unit() + "}");
                    retailCartDB.save();
                }
                // On success the dialog is dismissed and onOkClick is called once, with v below.
                // The else branch returns and keeps the dialog open.
            } else {
                editNum.setError("请输入合理的数量");
                return;
            }
            Global.hideSoftInputFromWindow(v);
            dialog.dismiss();
            mOkDialogListener.onOkClick(v);
        });

        // Each keypress builds a candidate string and only writes it back after the decimal-place
        // and stock checks.
        keyboardView.setOnKeyBoardClickListener((view, viewHolder, position) -> {
            String num;
            // Key position 11 resets the quantity to "0".
            if (position == 11) {
                editNum.setText("0");
                return;
            }
            /*
            如果是称重商品，显示小数点
             */
            if (productBean.getSv_pricing_method() != 1 && position == 9) {
                // Position 9 acts as the decimal key, and only products with pricing method 1
                // accept it.
                return;
            }

            // A second decimal point is ignored.
            if (position == 9 && editNum.getText().toString().contains(".")) {
                return;
            }

            // A decimal point on empty text becomes "0.".
            if (position == 9 && editNum.getText().toString().length() == 0) {
                editNum.setText("0.");
                return;
            }

            // A lone "0" is replaced by the pressed digit rather than extended, so "0" then "5"
            // gives "5", not "05".
            if (editNum.getText().toString().equals("0") && editNum.getText().toString().length() == 1 && (position != 9)) {
                num = keyBoardData.get(position);
            } else {
                num = editNum.getText().toString().trim() + keyBoardData.get(position);
            }

            //判断输入的是否是数字
            if (Global.isNumber(num)) {
                if (num.contains(".")) {
                    // Keeps at most two decimals, e.g. "1.234" becomes "1.23".
                    if ((num.length() - 1 - num.indexOf(".")) > 2) {
                        num = num.substring(0, num.indexOf(".") + 3);
                    }
                }
                if (selectUnitPosition > -1){
                    if (!Constant.ISENABLEZERO) {
                        //数量*单位系数
                        double countRadio = CalculateUtil.multiply(Double.parseDouble(num), multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value());
                        if (countRadio > productBean.getSv_p_storage()) {
                            ToastUtils.show("库存不够");
                            return;
                        }
                        editNum.setText(num);
                    } else {
                        editNum.setText(num);
                    }
                }else{
                    // With no unit chosen and ISENABLEZERO set, the keypress is accepted without a
                    // stock check.
                    if (!Constant.ISENABLEZERO) {
                        // With no unit chosen the quantity itself is compared to storage.
                        if (Double.parseDouble(num) > productBean.getSv_p_storage()) {
                            ToastUtils.show("库存不够");
                            return;
                        }
                        editNum.setText(num);
                    } else {
                        editNum.setText(num);
                    }
                }
            } else {
                // A string that Global.isNumber rejects is still written to the field unchanged.
                editNum.setText(num);
            }
        });
    }

    /**
     * Builds one TextView per label from flow_tag_fz_layout, attached to nothing until the flow
     * layout adds it.
     */
    @SuppressLint("InflateParams")
    private void handleMutiUnit() {
        mutiUnitAdapter = new TagAdapter<String>(mutiUnits) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_fz_layout, mflMutiUnit, false);
                tv.setText(s);
                return tv;
            }

        };
        mflMutiUnit.setAdapter(mutiUnitAdapter);
        mflMutiUnit.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The index is stored first because the stock check below reads it through
                // selectUnitPosition.
                selectUnitPosition = position;
                tvProductPrice.parsePrice(multiunitlistBeans.get(position).getSv_unitprice()).showSymbol("￥");
                tvUnit.setText(multiunitlistBeans.get(position).getSv_unit_name());
                //选择多单位，如果大于库存数，则为0
                if (!Constant.ISENABLEZERO) {
                    // Presets the quantity to 1, or to 0 when one of this unit already exceeds
                    // storage, e.g. ratio 12 with storage 10 gives "0"; the setText also triggers
                    // the total recalculation.
                    if (CalculateUtil.multiply(1.0, multiunitlistBeans.get(selectUnitPosition).getSv_ratio_value()) > productBean.getSv_p_storage()) {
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

    /**
     * Only what 226 is handled; message.obj is cast to MutiUnitBean and only the first list
     * entry's units are used.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        switch (what) {
            case 226:
                MutiUnitBean mutiUnitBean = (MutiUnitBean) message.obj;
                if (mutiUnitBean.getData().getList().size() > 0) {
                    multiunitlistBeans = mutiUnitBean.getData().getList().get(0).getSv_multiunitlist();
                    if (multiunitlistBeans != null && multiunitlistBeans.size() > 0) {
                        //进行排序
                        Collections.sort(multiunitlistBeans);
                        for (int i = 0; i < multiunitlistBeans.size(); i++) {
                            MutiUnitBean.DataBean.ListBean.SvMultiunitlistBean unitlistBean = multiunitlistBeans.get(i);
                            // Each label shows the unit name with its ratio to the base unit, e.g.
                            // a ratio of 12.0 reads "( x12.0 ...)".
                            mutiUnits.add(unitlistBean.getSv_unit_name() + " ( x" + unitlistBean.getSv_ratio_value() + " " + productBean.getSv_p_unit() + ")");
                        }

                        // 计算多单位库存，按各单位系数依次拆分
                        unitDetail.append(" ( ");
                        // Storage is truncated to a whole number before splitting.
                        int stickCount =(int) productBean.getSv_p_storage();
                        for (MutiUnitBean.DataBean.ListBean.SvMultiunitlistBean unitlistBean : multiunitlistBeans) {
                            // Each unit takes as many whole units as fit and passes the remainder
                            // on, e.g. storage 25 with ratios 12 then 1 gives 2 and 1.
                            int multiStickCount = (int) (stickCount / unitlistBean.getSv_ratio_value());
                            stickCount = (int) (stickCount % unitlistBean.getSv_ratio_value());
                            unitDetail.append(multiStickCount + unitlistBean.getSv_unit_name() + " ");
                        }
                        unitDetail.append(")");
                        tvSvPStorage.setText(Global.getDoubleString(productBean.getSv_p_storage()) + unitDetail.toString());
                        // Redraws the tags now that mutiUnits has been filled.
                        mutiUnitAdapter.notifyDataChanged();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Errors are not reported; the tag list just stays empty.
     */
    @Override
    public void onHttpError(int requestCode, String error, String resultCode) {

    }

    /**
     * Query callbacks are not used by this dialog.
     */
    @Override
    public void onHttpQuery(int requestCode, Message o) {

    }
}
