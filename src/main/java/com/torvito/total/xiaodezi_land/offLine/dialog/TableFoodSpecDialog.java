/*
 * Runs a modal dialog for one offline dish. Staff pick a spec, tastes and add-ons, set the
 * quantity, and may override the unit price, either as an amount or as a discount, on the keypad.
 * On confirm, the choices are written to a new FoodCartDB row and the listener is called. The
 * three selection sets hold positions into specList, tasteLists and chargList. Both countPrice and
 * SelectDialogClick read these sets, so a list and its set must stay aligned. The price shown in
 * tvSellPrice is the current unit price: it is parsed back as a double on every recalculation and
 * again on save.
 */
package com.torvito.total.xiaodezi_land.offLine.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.OfflineChargingDB;
import com.torvito.total.model.database.OfflineFoodProductDB;
import com.torvito.total.model.database.OfflineSpecDB;
import com.torvito.total.model.database.OfflineTasteDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.widget.CommonDialog;
import com.robinhood.ticker.TickerView;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

public class TableFoodSpecDialog {
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.mfl_taste)
    TagFlowLayout mflTaste;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.lly_item)
    LinearLayout llyItem;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.ed_temp_num)
    EditText tempNum;
    @BindView(R.id.tv_show_discount)
    TextView tvShowDiscount;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.txtDiscountType)
    TextView txtDiscountType;
    @BindView(R.id.txtCashType)
    TextView txtCashType;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.tv_taste)
    TextView tvTaste;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_charg)
    TextView tvCharg;

    /**
     * Created on the first showSpec call and reused on later calls; each showSpec rebinds views
     * and replaces every listener.
     */
    private CommonDialog view;
    private Activity mActivity;
    private OkDialogListener mOkDialogListener;
    private List<OfflineTasteDB> tasteLists = new ArrayList<>();
    /**
     * Positions of the selected taste tags in tasteLists. The spec and add-on sets below follow
     * the same scheme for their own lists.
     */
    private Set<Integer> setTaste = new HashSet<>();
    private TagAdapter<OfflineSpecDB> specAdapter;
    private List<OfflineSpecDB> specList = new ArrayList<>();
    private Set<Integer> setSpec = new HashSet<>();
    private List<OfflineChargingDB> chargList = new ArrayList<>();
    private Set<Integer> setCharg = new HashSet<>();
    /**
     * Key labels from the keypad, indexed by the position the click listener reports, so a
     * position maps straight to the character it appends.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * While true, the next keypad press in amount mode first resets the shown price to "0", so
     * typing starts a new price. It is set again after any quantity or tag change.
     */
    private boolean isFirst = true;
    private int selectType = 0; // 0  按金额   1  按折扣
    /**
     * Product currently in the dialog. Its unit price, minimum unit price and minimum discount are
     * the baselines for price resets and limit checks.
     */
    private OfflineFoodProductDB mSelectProductBean;

    public TableFoodSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;

    }

    public void setOkDialogListener(OkDialogListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    /**
     * Resets all three selections, so each opening starts unselected. Tastes and add-ons are
     * loaded from LitePal by product_id, while specs come from the caller. The list fields must be
     * set before any adapter or countPrice reads them.
     */
    public void showSpec(OfflineFoodProductDB selectProductBean, List<OfflineSpecDB> specDBS) {
        this.mSelectProductBean = selectProductBean;
        setSpec = new HashSet<>();
        setTaste = new HashSet<>();
        setCharg = new HashSet<>();
        tasteLists = LitePal.where("product_id=?", String.valueOf(selectProductBean.getProduct_id())).find(OfflineTasteDB.class);
        chargList = LitePal.where("product_id=?", String.valueOf(selectProductBean.getProduct_id())).find(OfflineChargingDB.class);
        specList = specDBS;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_table_spec);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding must follow show(), because the annotated views live in the dialog's layout.
        ButterKnife.bind(this, view);
        tvNumber.setText("1");

        TagFlowLayout mflSpec = view.findViewById(R.id.mfl_spec);
        mflSpec.setMaxSelectCount(1);
        tvProductName.setText(selectProductBean.getSv_p_name());
        tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));

        btnDelete.setVisibility(View.GONE);
        ByteUtils.formatEditText(tempNum,3);

        // With tvNumber just set to "1", adding 0 gives a first total of one unit at the list
        // price.
        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

        imgClear.setOnClickListener(v -> {
            if (view != null) {
                if (view.isShowing()) {
                    view.dismiss();
                }
            }
        });

        // SelectDialogClick saves the cart row before the listener is told.
        btnOk.setOnClickListener(view -> {
            SelectDialogClick();
            mOkDialogListener.onOkClick(view);
        });

        //添加
        ivPlus.setOnClickListener(v -> {
            //数量加1并重新计算价格
            isFirst = true;
            countPrice(1, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        //减少
        ivMin.setOnClickListener(v -> {
            isFirst = true;
            countPrice(-1, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        // At most one spec can be selected. If the product has no specs, specAdapter stays null;
        // every notifyDataChanged call below is guarded by a non-empty setSpec, which cannot
        // happen then.
        if (specList.size() > 0) {
            mflSpec.setAdapter(specAdapter = new TagAdapter<OfflineSpecDB>(specList) {

                @Override
                public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, OfflineSpecDB data) {
                    String n = data.getPrice() > 0 ? data.getName() + " ￥" + Global.getDoubleMoney(data.getPrice())
                            : data.getName();
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout,
                            parent, false);
                    tv.setText(n);
                    return tv;
                }
            });
            // A spec with algorithm 1 replaces the shown unit price with its own price. Any other
            // spec, or an empty selection, restores the product's list price before the total is
            // recalculated.
            mflSpec.setOnSelectListener(selectPosSet -> {
                isFirst = true;
                setSpec = selectPosSet;
                List<Integer> list = new ArrayList<>(setSpec);
                if (list.size() > 0) {
                    for (int i = 0; i < setSpec.size(); i++) {
                        if (specList.get(list.get(i)).getSv_newspec_algorithm() == 1) {
                            tvSellPrice.setText(Global.getDoubleMoney(specList.get(list.get(i)).getPrice()));
                        } else {
                            tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
                        }
                    }
                } else {
                    tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
                }

                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }
        if (tasteLists.size() > 0) {
            TagAdapter<OfflineTasteDB> tastAdapter = new TagAdapter<OfflineTasteDB>(tasteLists) {

                @Override
                public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, OfflineTasteDB data) {
                    String n = data.getPrice() > 0 ? data.getName() + " ￥" + Global.getDoubleMoney(data.getPrice()) : data.getName();
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout,
                            parent, false);
                    tv.setText(n);
                    return tv;
                }
            };
            mflTaste.setAdapter(tastAdapter);
            mflTaste.setOnSelectListener(selectPosSet -> {
                isFirst = true;
                setTaste = selectPosSet;
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvTaste.setVisibility(View.GONE);
            mflTaste.setVisibility(View.GONE);
        }

        if (chargList.size() > 0) {
            TagAdapter<OfflineChargingDB> chargAdapter = new TagAdapter<OfflineChargingDB>(chargList) {

                @Override
                public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, OfflineChargingDB data) {
                    String n = data.getPrice() > 0 ? data.getName() + " ￥" + Global.getDoubleMoney(data.getPrice()) : data.getName();
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout,
                            parent, false);
                    tv.setText(n);
                    return tv;
                }
            };
            mflCharg.setAdapter(chargAdapter);
            mflCharg.setOnSelectListener(selectPosSet -> {
                isFirst = true;
                setCharg = selectPosSet;
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }


        // Switching mode calls clear(), so a half-typed amount is never read as a discount or the
        // reverse.
        txtCashType.setOnClickListener(v -> {
            txtCashType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCashType.setTextColor(Color.WHITE);
            txtDiscountType.setBackgroundColor(Color.TRANSPARENT);
            txtDiscountType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            tvShowDiscount.setVisibility(View.GONE);
            clear();
        });

        txtDiscountType.setOnClickListener(v -> {

            txtCashType.setBackgroundColor(Color.TRANSPARENT);
            txtCashType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscountType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscountType.setTextColor(Color.WHITE);
            selectType = 1;
            tvShowDiscount.setVisibility(View.VISIBLE);
            clear();
        });
        keyBoardData = keyboardView.getDatas();
        // Every key press first checks the change-price permission; without it, nothing changes.
        keyboardView.setOnKeyBoardClickListener((v, holder, position) -> {
            //改价权限
            if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) {
                ToastUtils.show("您还没有改价权限，请联系管理员");
                return;
            }
            // The first key after a reset zeroes the price. The "0" check below then makes that
            // key start a new entry. For example, after "15" was typed and plus pressed, pressing
            // 3 gives 3, not 153.
            if (isFirst && selectType == 0) {
                tvSellPrice.setText("0");
                isFirst = false;
            }
            if (position == 11) {//清除所有
                clear();
                return;
            }
            // Only one decimal point is allowed; one pressed on an empty entry becomes "0.".
            if (position == 9 && tempNum.getText().toString().contains(".")) {//按了1次小数点
                return;
            }
            if (position == 9 && tempNum.getText().toString().length() == 0) {//第一次按的是小数点
                tempNum.setText("0.");
                if (selectType == 0) {
                    tvSellPrice.setText("0.");
                }
                return;
            }
            //判断初始为0的时候获取输入的值从单价下面显示
            if (tvSellPrice.getText().toString().equals("0") && tvSellPrice.getText().toString().length() == 1 && position != 9 && selectType == 0) {
                tempNum.setText(keyBoardData.get(position));
                tvSellPrice.setText(tempNum.getText().toString());
                // A typed price overrides the spec, so the spec selection is cleared to stop its
                // price being counted on top.
                if (setSpec.size() > 0) {//清除已选规格
                    setSpec.clear();
                    specAdapter.notifyDataChanged();
                }

                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                return;
            }

            if (selectType == 0) {
                String discountStr = tempNum.getText().toString() + keyBoardData.get(position);
                if (Global.isNumber(discountStr)) {
                    // Entries of 99999.99 or more are refused. Below a positive minimum unit
                    // price, a key is also refused unless Cash_Allow_Without_Discount is set.
                    if (Double.parseDouble(discountStr) < 99999.99) {
                        double minPrice = mSelectProductBean.getSv_p_minunitprice();
                        if (!Constant.Cash_Allow_Without_Discount && minPrice > 0 && Double.parseDouble(discountStr) < minPrice) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                            return;
                        }
                        tempNum.setText(discountStr);
                        tvSellPrice.setText(discountStr);

                        if (setSpec.size() > 0) {//清除已选规格
                            setSpec.clear();
                            specAdapter.notifyDataChanged();
                        }
                        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                    } else {
                        ToastUtils.show("改价金额不能大于10万");
                    }
                } else {
                    // A lone trailing "." is not a number yet, but it is kept in the entry so the
                    // next digit can follow it.
                    if (keyBoardData.get(position).equals(".")) {
                        tempNum.setText(discountStr);
                    }
                }
            } else {
                // Discount mode takes values in tenths, below 10. Typing 8 shows "8折" and sets the
                // price to list price × 0.8, so 20 becomes 16.
                String discountStr = tempNum.getText().toString() + keyBoardData.get(position);
                if (Global.isNumber(discountStr)) {
                    if (Double.parseDouble(discountStr) < 10.0) {
                        double minPrice = mSelectProductBean.getSv_p_mindiscount();
                        // The discount is compared as a fraction: 8 becomes 0.8 and is refused if
                        // sv_p_mindiscount is higher.
                        if (!Constant.Cash_Allow_Without_Discount && minPrice > 0 && CalculateUtil.multiply4(Double.parseDouble(discountStr), 0.1) < minPrice) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                            return;
                        }

                        tempNum.setText(discountStr);
                        tvShowDiscount.setText(discountStr + "折");
                        double discountPrice = CalculateUtil.multiply4(mSelectProductBean.getSv_p_unitprice(),
                                Double.parseDouble(discountStr) / 10);
                        tvSellPrice.setText(Global.getDoubleMoney(discountPrice));
                        if (setSpec.size() > 0) {//清除已选规格
                            setSpec.clear();
                            specAdapter.notifyDataChanged();
                        }
                        countPrice(0, discountPrice);
                    } else {
                        ToastUtils.show("折扣不能大于10");
                    }
                } else {
                    if (keyBoardData.get(position).equals(".")) {
                        tempNum.setText(discountStr);
                    }
                }
            }

        });

    }

    /**
     * Restores the list price, empties the entry and the discount text, drops any spec selection,
     * then recalculates the total.
     */
    private void clear() {
        tempNum.setText("");
        tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
        tvShowDiscount.setText("0折");
        if (setSpec.size() > 0) {//清除已选规格
            setSpec.clear();
            specAdapter.notifyDataChanged();
        }
        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }

    /**
     * 价格计算
     */
    private void countPrice(double count, double sellPrice) {
        // tvNumber holds the quantity. A step below zero shows 0 and a 0.00 total, and leaves the
        // confirm button as it was.
        double pCount = Double.parseDouble(tvNumber.getText().toString()) + count;
        if (pCount < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0.00");
        } else {
            double price = 0;
            int algorithm = 0;
            // Sums the selected spec prices. algorithm keeps the last spec's flag; with at most
            // one spec, that is its own flag.
            for (int i = 0; i < setSpec.size(); i++) {
                List<Integer> list = new ArrayList<>(setSpec);
                price += specList.get(list.get(i)).getPrice();
                if (specList.get(list.get(i)).getSv_newspec_algorithm() == 1) {
                    algorithm = 1;
                } else {
                    algorithm = 0;
                }
            }
            double tastePrice = 0;
            for (int i = 0; i < setTaste.size(); i++) {
                List<Integer> list = new ArrayList<>(setTaste);
                tastePrice += tasteLists.get(list.get(i)).getPrice();
            }

            double chargPrice = 0;
            for (int i = 0; i < setCharg.size(); i++) {
                List<Integer> list = new ArrayList<>(setCharg);
                chargPrice += chargList.get(list.get(i)).getPrice();
            }

            tvNumber.setText(Global.getDoubleString(pCount));
            // With an algorithm-1 spec, the spec price stands in for the unit price. For example,
            // spec 12, taste 2, add-on 1 and quantity 2 give (12+2+1)×2 = 30, and sellPrice below
            // 12 shows a saving against the spec price.
            if (algorithm != 0) {//规格价+口味+加料
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(tastePrice + price + chargPrice, pCount)));
                //优惠
                if (sellPrice < price) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String format = "优惠" + " ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(price, sellPrice), pCount));
                    txtDiscount.setText(format);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            } else {
                // Otherwise the extras are added to the shown unit price. Price 20, spec 3, taste
                // 2 and quantity 2 give 50. A shown price of 18 against a list price of 20 shows a
                // saving of (20−18)×2 = 4.
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.add(sellPrice, price + tastePrice + chargPrice), pCount)));
                //优惠
                if (sellPrice < mSelectProductBean.getSv_p_unitprice()) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String format = "优惠" + " ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mSelectProductBean.getSv_p_unitprice(), sellPrice), pCount));
                    txtDiscount.setText(format);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            }
            // A zero quantity disables confirm, so no empty cart row can be saved.
            if (pCount > 0) {
                btnOk.setEnabled(true);
                btnOk.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
            } else {
                btnOk.setEnabled(false);
                btnOk.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_black_bg));
            }
        }

    }


    /**
     * Builds the cart row from the current selections and the shown price. It stops early, leaving
     * the dialog open, only when an amount was typed with no spec and that amount is under a
     * positive minimum unit price, unless Cash_Allow_Without_Discount is set.
     */
    private void SelectDialogClick() {
        //首位数字未校验最低限价，确定时校验手输的单价
        double minPrice = mSelectProductBean.getSv_p_minunitprice();
        if (selectType == 0 && tempNum.getText().length() > 0 && setSpec.isEmpty() && !Constant.Cash_Allow_Without_Discount
                && minPrice > 0 && Double.parseDouble(tvSellPrice.getText().toString().trim()) < minPrice) {
            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
            return;
        }
        if (view != null) {
            if (view.isShowing()) {
                view.dismiss();
            }
        }
        // Copies each selected spec into a checked Spec, storing the spec id in sv_taste_id. The
        // taste and add-on loops below do the same for their own types.
        List<Spec> listSpec = new ArrayList<>();
        double price = 0;
        int algorithm = 0;
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> list = new ArrayList<>(setSpec);
            specList.get(list.get(i)).getName();
            price += specList.get(list.get(i)).getPrice();
            Spec spec = new Spec();
            if (specList.get(list.get(i)).getSv_newspec_algorithm() == 1) {
                algorithm = 1;
                spec.setSv_newspec_algorithm(1);
            } else {
                algorithm = 0;
                spec.setSv_newspec_algorithm(0);
            }
            spec.setSv_taste_id(specList.get(list.get(i)).getSpec_id());
            spec.setChecked(true);
            spec.setName(specList.get(list.get(i)).getName());
            spec.setPrice(specList.get(list.get(i)).getPrice());
            listSpec.add(spec);
        }

        List<Taste> listTaste = new ArrayList<>();
        double tastePrice = 0;
        for (int i = 0; i < setTaste.size(); i++) {
            List<Integer> list = new ArrayList<>(setTaste);
            tasteLists.get(list.get(i)).getName();
            tastePrice += tasteLists.get(list.get(i)).getPrice();
            Taste taste = new Taste();
            taste.setSv_taste_id(tasteLists.get(list.get(i)).getTaste_id());
            taste.setIsChecked(true);
            taste.setName(tasteLists.get(list.get(i)).getName());
            taste.setPrice(tasteLists.get(list.get(i)).getPrice());
            listTaste.add(taste);
        }

        List<Charging> listCharg = new ArrayList<>();
        double chargPrice = 0;
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> list = new ArrayList<>(setCharg);
            chargList.get(list.get(i)).getName();
            chargPrice += chargList.get(list.get(i)).getPrice();
            Charging charging = new Charging();
            charging.setSv_taste_id(chargList.get(list.get(i)).getCharging_id());
            charging.setChecked(true);
            charging.setName(chargList.get(list.get(i)).getName());
            charging.setPrice(chargList.get(list.get(i)).getPrice());
            listCharg.add(charging);
        }

        FoodCartDB mFoodCartDB = new FoodCartDB();

        mFoodCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        mFoodCartDB.setCategory_id(mSelectProductBean.getCategory_id());
        mFoodCartDB.setSubCategoryId(String.valueOf(mSelectProductBean.getSubCategoryId()));

        mFoodCartDB.setProduct_id(mSelectProductBean.getProduct_id());
        mFoodCartDB.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
        mFoodCartDB.setSv_p_unit(mSelectProductBean.getSv_p_unit());
        mFoodCartDB.setSv_printer_ip(mSelectProductBean.getSv_printer_ip());
        mFoodCartDB.setSv_p_images(mSelectProductBean.getSv_p_images());
        mFoodCartDB.setSv_p_name(mSelectProductBean.getSv_p_name());
        mFoodCartDB.setSv_p_mindiscount(mSelectProductBean.getSv_p_mindiscount());
        mFoodCartDB.setSv_p_minunitprice(mSelectProductBean.getSv_p_minunitprice());
        mFoodCartDB.setSv_is_select(mSelectProductBean.isSv_is_select());
        mFoodCartDB.setSv_select_remaining(mSelectProductBean.getSv_select_remaining());
        // The shown price is saved as the sell price, the change money and the member price, so a
        // typed or discounted price carries through to all three.
        double sellPrice = Double.parseDouble(tvSellPrice.getText().toString().trim());
        mFoodCartDB.setSv_p_sellprice(sellPrice);
        mFoodCartDB.setChange_money(sellPrice);
        mFoodCartDB.setSelect_member_price(sellPrice);
        mFoodCartDB.setIs_promotion(false);

        // With an algorithm-1 spec, the unit price is the spec price and the extras are taste plus
        // add-on. Otherwise the unit price is the product's list price and the spec price goes
        // into the extras.
        if (algorithm != 0) {
            mFoodCartDB.setSv_p_taste_unitprice(tastePrice + chargPrice);
            mFoodCartDB.setSv_newspec_algorithm(1);
            mFoodCartDB.setSv_p_unitprice(price);
        } else {
            mFoodCartDB.setSv_p_taste_unitprice(tastePrice + price + chargPrice);
            mFoodCartDB.setSv_newspec_algorithm(0);
            mFoodCartDB.setSv_p_unitprice(mSelectProductBean.getSv_p_unitprice());
        }
        mFoodCartDB.setTasteList(listTaste);
        mFoodCartDB.setSpecList(listSpec);
        mFoodCartDB.setChargingList(listCharg);
        // Persists the row through LitePal before the dialog's listener runs.
        mFoodCartDB.save();
    }
}
