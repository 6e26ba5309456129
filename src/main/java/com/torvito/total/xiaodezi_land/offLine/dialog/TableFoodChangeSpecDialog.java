/*
 * Edits one table-order cart line in a reusable dialog. The user can change its quantity, its
 * per-unit price (typed on the keypad, either as a price or as a discount), and its spec, taste
 * and charging tags, or delete the line. showSpec shows the dialog, binds the views, installs the
 * handlers and then calls initSpec, which loads the product's options from LitePal and preselects
 * the ones already on the line. Every change goes through countPrice, which reads the unit price
 * back out of tvSellPrice and the quantity out of tvNumber, so those two text views are the
 * working state. OK runs SelectDialogClick, which writes everything back to the line and saves it;
 * the listener is told only once the dialog has closed.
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
import com.torvito.total.model.database.OfflineSpecDB;
import com.torvito.total.model.database.OfflineTasteDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.robinhood.ticker.TickerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * One instance can be shown again for different cart lines. The list fields and index sets always
 * describe the line passed to the most recent showSpec call.
 */
public class TableFoodChangeSpecDialog {
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.tv_taste)
    TextView tvTaste;
    @BindView(R.id.mfl_taste)
    TagFlowLayout mflTaste;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.lly_item)
    LinearLayout llyItem;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    /**
     * Keypad buffer holding the raw typed text. In cash mode it mirrors tvSellPrice; in discount
     * mode it holds the discount figure, and tvSellPrice holds the price derived from it.
     */
    @BindView(R.id.ed_temp_num)
    EditText tempNum;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    /**
     * Each set holds positions in the list declared just above it, not option ids. When a tag
     * layout reports a new selection, its set object replaces the field.
     */
    private List<OfflineTasteDB> tasteLists = new ArrayList<>();
    private Set<Integer> setTaste = new HashSet<>();
    private List<OfflineSpecDB> specList = new ArrayList<>();
    private Set<Integer> setSpec = new HashSet<>();
    private List<OfflineChargingDB> chargList = new ArrayList<>();
    private Set<Integer> setCharg = new HashSet<>();
    /**
     * Labels of the keypad keys, indexed by the keyIndex the keyboard reports; showSpec refills it
     * from keyboardView.
     */
    private List<String> keyBoardData = new ArrayList<String>();

    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.txtCashType)
    TextView txtCashType;
    @BindView(R.id.txtDiscountType)
    TextView txtDiscountType;

    @BindView(R.id.tv_show_discount)
    TextView tvShowDiscount;

    private FoodCartDB mFoodCartDB;
    private OkDialogListener mOkDialogListener;
    private CommonDialog view;
    private TagAdapter<OfflineSpecDB> specAdapter;
    private Activity mActivity;
    /**
     * While true, the next cash-mode keypad press first resets the price to "0", so typing starts
     * a fresh price instead of appending to the shown one. The plus/minus buttons and tag
     * selections set it back to true.
     */
    private boolean isFirst = true;
    //标记选择现金方式
    private int selectType = 0;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;

    /**
     * The activity is used for dialogs, inflating tags and loading resources.
     */
    public TableFoodChangeSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkDialogListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Binds the reused dialog to one cart line and wires up every control. The CommonDialog is
     * created only once, but ButterKnife is bound again and the listeners are replaced on every
     * call. initSpec resets the selection sets, but the isFirst and selectType flags are not reset
     * between calls. The caller must set the OK listener first, because both OK and delete call it
     * without a null check.
     */
    public void showSpec(FoodCartDB foodCartDB) {
        // Kept for initSpec, countPrice, clear and SelectDialogClick. Nothing is written to it
        // until OK succeeds, so closing the dialog discards the edits.
        mFoodCartDB = foodCartDB;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog,
                    R.layout.dialog_food_table_spec);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        // Only one spec tag can be selected, so the spec loops in countPrice and SelectDialogClick
        // run at most once.
        mflSpec.setMaxSelectCount(1);
        tvProductName.setText(foodCartDB.getSv_p_name());
        tvNumber.setText(Global.getDoubleString(foodCartDB.getQuantity()));
        btnDelete.setVisibility(View.VISIBLE);
        ByteUtils.formatEditText(tempNum, 3);
        // The starting unit price is the line's sell price when it is positive, otherwise its unit
        // price. For example, sell price 0 with unit price 30 shows 30.00.
        if (foodCartDB.getSv_p_sellprice() > 0) {
            tvSellPrice.setText(Global.getDoubleMoney(foodCartDB.getSv_p_sellprice()));
        } else {
            tvSellPrice.setText(Global.getDoubleMoney(foodCartDB.getSv_p_unitprice()));
        }

        // Adds one to the quantity at the currently shown unit price, e.g. 2 becomes 3.
        ivPlus.setOnClickListener(view -> {
            isFirst = true;
            countPrice(1.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        // Subtracts one. From 0 this gives -1, which countPrice resets to "0" and which disables
        // OK.
        ivMin.setOnClickListener(view -> {
            isFirst = true;
            countPrice(-1.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });
        // SelectDialogClick returns early, leaving the dialog open, when the remaining-stock check
        // fails. In that case isShowing stays true and the listener is not called.
        btnOk.setOnClickListener(view -> {
            SelectDialogClick();
            if (this.view != null && !this.view.isShowing()) {
                mOkDialogListener.onOkClick(view);
            }
        });
        // Asks for confirmation first. On confirm it deletes the row, notifies the listener with
        // the delete button as the view, then closes the dialog.
        btnDelete.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            dialog.show("确定删除该菜品吗？", "删除", true);
            dialog.setOkListener(new OkDialogListener() {
                @Override
                public void onOkClick(View view) {
                    foodCartDB.delete();
                    mOkDialogListener.onOkClick(v);
                    if (TableFoodChangeSpecDialog.this.view != null && TableFoodChangeSpecDialog.this.view.isShowing()) {
                        TableFoodChangeSpecDialog.this.view.dismiss();
                    }
                }
            });
        });
        // Closes without saving; the cart line is left as it was.
        imgClear.setOnClickListener(view -> {
            if (TableFoodChangeSpecDialog.this.view != null && TableFoodChangeSpecDialog.this.view.isShowing()) {
                TableFoodChangeSpecDialog.this.view.dismiss();
            }
        });
        // Cash mode (selectType 0): keypad input is a per-unit price. clear() drops any buffered
        // input and restores the line's price.
        txtCashType.setOnClickListener(view -> {
            txtCashType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCashType.setTextColor(Color.WHITE);
            txtDiscountType.setBackgroundColor(Color.TRANSPARENT);
            txtDiscountType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            tvShowDiscount.setVisibility(View.GONE);
            clear();
        });
        // Discount mode (selectType 1): keypad input is a discount out of ten, e.g. 8 means 80% of
        // the line's price.
        txtDiscountType.setOnClickListener(view -> {
            txtCashType.setBackgroundColor(Color.TRANSPARENT);
            txtCashType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscountType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscountType.setTextColor(Color.WHITE);
            selectType = 1;
            tvShowDiscount.setVisibility(View.VISIBLE);
            clear();
        });


        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, keyIndex) -> {
            // The permission check comes first, so without it a key press changes nothing, not
            // even the isFirst reset below.
            if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) {
                ToastUtils.show("您还没有改价权限，请联系管理员");
                return;
            }
            // Only cash mode zeroes the price here; in discount mode isFirst stays true, because
            // the price is recomputed from the discount anyway.
            if (isFirst) {
                if (selectType == 0) {
                    tvSellPrice.setText("0");
                    isFirst = false;
                }
            }
            // Key index 11 resets the input through clear().
            if (keyIndex == 11) {
                //清除
                clear();
                return;
            } else if (keyIndex == 9) {
                if (tempNum.getText().toString().contains(".")) {
                    return;
                }
                if (tempNum.getText().toString().length() == 0) {
                    tempNum.setText("0" + ".");
                    tvSellPrice.setText("0" + ".");
                    return;
                }

            }
            // When the shown price is exactly "0" in cash mode, the key label replaces the buffer
            // instead of being appended. For example, with buffer "12" left over, pressing plus
            // and then "3" yields "3", not "123".
            if (tvSellPrice.getText().toString().equals("0") && tvSellPrice.getText().toString().length() == 1
                    && !keyBoardData.get(keyIndex).equals(".") && selectType == 0) {
                tempNum.setText(keyBoardData.get(keyIndex));
                tvSellPrice.setText(tempNum.getText().toString());
                // A typed price takes the place of the spec choice, so the spec selection is
                // cleared and the tags are redrawn. countPrice then adds no spec price.
                // specAdapter exists whenever setSpec is non-empty, because initSpec only fills
                // setSpec after creating it.
                if (setSpec.size() > 0) {
                    setSpec.clear();
                    specAdapter.notifyDataChanged();
                }
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            } else {
                if (selectType == 0) {
                    // Appends the key label to the buffer, e.g. "12" followed by "5" gives "125".
                    String numPrice = tempNum.getText().toString() + keyBoardData.get(keyIndex);
                    if (Global.isNumber(numPrice)) {
                        if (Double.parseDouble(numPrice) < 99999.99) {
                            // Unless Constant.Cash_Allow_Without_Discount is set, a positive
                            // minimum from GlobalProductCalculateUtil rejects any appended price
                            // below it. The buffer and the shown price then stay as they were.
                            double value = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                            if (!Constant.Cash_Allow_Without_Discount &&
                                    value > 0 && Double.parseDouble(numPrice) < value) {
                                ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + value);
                                return;
                            }
                            tempNum.setText(numPrice);
                            tvSellPrice.setText(numPrice);
                            if (setSpec.size() > 0) {
                                setSpec.clear();
                                specAdapter.notifyDataChanged();
                            }
                            countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                        } else {
                            ToastUtils.show("改价金额不能大于10万");
                        }

                    } else {
                        if (keyBoardData.get(keyIndex).equals(".")) {
                            tempNum.setText(numPrice);
                        }
                    }
                } else {
                    //切换到折扣
                    String numPrice = tempNum.getText().toString() + keyBoardData.get(keyIndex);
                    if (Global.isNumber(numPrice)) {
                        // The discount figure must stay below 10, so 10 itself is refused.
                        if (Double.parseDouble(numPrice) < 10) {

                            // The minimum is checked against
                            // GlobalProductCalculateUtil.getFoodSellTotalPrice() scaled by the
                            // discount. For example, a total of 200 at discount 4 gives 200 × 0.4
                            // = 80, which is refused when the minimum is 100.
                            double value = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                            if (!Constant.Cash_Allow_Without_Discount &&
                                    value > 0 && CalculateUtil.multiply3(GlobalProductCalculateUtil.getFoodSellTotalPrice()
                                    , CalculateUtil.multiply4(Double.parseDouble(numPrice), 0.1)) < value) {
                                //按折扣算出的支付金额低于最低消费时不允许
                                ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + value);
                                return;
                            }
                            tempNum.setText(numPrice);
                            tvShowDiscount.setText(numPrice + "折");
                            //通过折扣算0基础上的价格
                            double price = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice() > 0 ? foodCartDB.getSv_p_sellprice() : foodCartDB.getSv_p_unitprice(), Double.parseDouble(numPrice) / 10);
                            tvSellPrice.setText(Global.getDoubleMoney(price));
                            if (setSpec.size() > 0) {
                                setSpec.clear();
                                specAdapter.notifyDataChanged();
                            }
                            // The unrounded product is passed on, while tvSellPrice holds the
                            // formatted money text that SelectDialogClick later saves.
                            countPrice(0, price);
                        } else {
                            ToastUtils.show("折扣不能大于10");
                        }
                    } else {
                        if (keyBoardData.get(keyIndex).equals(".")) {
                            tempNum.setText(numPrice);
                        }
                    }
                }
            }
        });


        // Runs last, after every handler is in place, and ends with the first preview.
        initSpec();

    }

    /**
     * Loads the product's spec, taste and charging options by product_id, builds one tag adapter
     * per non-empty list, preselects the options already stored on the line, and hides a section
     * whose list is empty.
     */
    private void initSpec() {
        specList = LitePal.where("product_id=?", String.valueOf(mFoodCartDB.getProduct_id())).find(OfflineSpecDB.class);
        tasteLists = LitePal.where("product_id=?", String.valueOf(mFoodCartDB.getProduct_id())).find(OfflineTasteDB.class);
        chargList = LitePal.where("product_id=?", String.valueOf(mFoodCartDB.getProduct_id())).find(OfflineChargingDB.class);
        // Fresh sets, so positions chosen for a previous line do not carry over into this one's
        // lists.
        setSpec = new HashSet<>();
        setTaste = new HashSet<>();
        setCharg = new HashSet<>();

        if (specList.size() > 0) {
            specAdapter = new TagAdapter<OfflineSpecDB>(specList) {

                @Override
                public View getView(FlowLayout parent, int position, OfflineSpecDB offlineSpecDB) {
                    String text;
                    if (offlineSpecDB.getPrice() > 0) {
                        // Options with a positive price show it after the name; free options show
                        // the name only.
                        text = offlineSpecDB.getName() + " \uffe5" + Global.getDoubleMoney(offlineSpecDB.getPrice());
                    } else {
                        text = offlineSpecDB.getName();
                    }
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout,
                            parent, false);
                    tv.setText(text);
                    return tv;
                }
            };

            mflSpec.setAdapter(specAdapter);
            // Stored Spec rows keep the spec id in sv_taste_id, the same field SelectDialogClick
            // writes, so matching it against getSpec_id turns the stored choice back into a list
            // position.
            for (Spec spec : mFoodCartDB.getSpecList()) {
                for (int j = 0; j < specList.size(); j++) {
                    if (spec.getSv_taste_id() == specList.get(j).getSpec_id()) {
                        setSpec.add(j);
                    }
                }
            }
            specAdapter.setSelectedList(setSpec);
            // A spec marked sv_newspec_algorithm 1 puts its own price in tvSellPrice. Any other
            // spec, or deselecting, shows the product's unit price. Either way, a price typed
            // earlier is replaced.
            mflSpec.setOnSelectListener(sets -> {
                isFirst = true;
                setSpec = sets;
                List<Integer> seletList = new ArrayList<>(setSpec);
                if (seletList.size() > 0) {
                    for (int j = 0; j < setSpec.size(); j++) {
                        if (specList.get(seletList.get(j)).getSv_newspec_algorithm() == 1) {
                            //新算法的存在
                            tvSellPrice.setText(Global.getDoubleMoney(specList.get(seletList.get(j)).getPrice()));
                        } else {
                            //旧算法时 要把商品的售价带过来
                            tvSellPrice.setText(Global.getDoubleMoney(mFoodCartDB.getSv_p_unitprice()));
                        }
                    }
                } else {
                    //不选取新算法也要把商品的售价带过来
                    tvSellPrice.setText(Global.getDoubleMoney(mFoodCartDB.getSv_p_unitprice()));
                }
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });

        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }
        if (tasteLists.size() > 0) {
            TagAdapter<OfflineTasteDB> adapter = new TagAdapter<OfflineTasteDB>(tasteLists) {
                @Override
                public View getView(FlowLayout parent, int position, OfflineTasteDB productTastes) {
                    String text;
                    if (productTastes.getPrice() > 0) {
                        text = productTastes.getName() + " \uffe5" + Global.getDoubleMoney(productTastes.getPrice());
                    } else {
                        text = productTastes.getName();
                    }
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout,
                            parent, false);
                    tv.setText(text);
                    return tv;
                }
            };
            mflTaste.setAdapter(adapter);

            // Tastes are matched the same way, from sv_taste_id to the list position with the
            // equal taste_id.
            for (Taste taste : mFoodCartDB.getTasteList()) {
                for (int j = 0; j < tasteLists.size(); j++) {
                    if (taste.getSv_taste_id() == tasteLists.get(j).getTaste_id()) {
                        setTaste.add(j);
                    }
                }
            }
            adapter.setSelectedList(setTaste);
            // A taste change keeps the shown unit price and only refreshes the total.
            mflTaste.setOnSelectListener(sets -> {
                isFirst = true;
                setTaste = sets;
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });

        } else {
            tvTaste.setVisibility(View.GONE);
            mflTaste.setVisibility(View.GONE);
        }
        if (chargList.size() > 0) {
            TagAdapter<OfflineChargingDB> adapter = new TagAdapter<OfflineChargingDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, OfflineChargingDB entity) {
                    String text;
                    if (entity.getPrice() > 0) {
                        text = entity.getName() + " \uffe5" + Global.getDoubleMoney(entity.getPrice());
                    } else {
                        text = entity.getName();
                    }
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout,
                            parent, false);
                    tv.setText(text);
                    return tv;
                }
            };
            mflCharg.setAdapter(adapter);

            // Charging rows also keep their id in sv_taste_id; it is compared with getCharging_id.
            for (Charging charging : mFoodCartDB.getChargingList()) {
                for (int j = 0; j < chargList.size(); j++) {
                    if (charging.getSv_taste_id() == chargList.get(j).getCharging_id()) {
                        setCharg.add(j);
                    }
                }
            }
            adapter.setSelectedList(setCharg);
            // Like tastes, charging changes only refresh the total.
            mflCharg.setOnSelectListener(sets -> {
                isFirst = true;
                setCharg = sets;
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });

        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }

        // The first preview uses the preselected tags and the line's quantity unchanged (number
        // 0).
        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

    }

    /**
     * Recomputes the preview from the selected spec, taste and charging tags. number is added to
     * the current quantity: +1 or -1 from the buttons, 0 for a plain refresh. price1 is the
     * per-unit base price shown in tvSellPrice. A negative result resets the quantity and total to
     * "0", disables the OK button and leaves the discount label as it was.
     */
    private void countPrice(double number, double price1) {
        // The quantity is read back from tvNumber, so this text view and the +/- buttons share one
        // running value.
        double num = Double.parseDouble(tvNumber.getText().toString()) + number;
        if (num < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0");
            btnOk.setEnabled(false);
            btnOk.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_black_bg));
        } else {
            double priceSpec = 0.0;
            int useNewAlgorithm = 0;
            // Sums the prices of the selected specs. The new-algorithm flag takes the value of the
            // last index visited, which with a single spec selected is that spec's own flag.
            for (int i = 0; i < setSpec.size(); i++) {
                List<Integer> seletList = new ArrayList<>(setSpec);
                priceSpec = priceSpec + specList.get(seletList.get(i)).getPrice();

                if (specList.get(seletList.get(i)).getSv_newspec_algorithm() == 1) {
                    useNewAlgorithm = 1;
                } else {
                    useNewAlgorithm = 0;
                }
            }
            double priceTaste = 0.0;
            for (int i = 0; i < setTaste.size(); i++) {
                List<Integer> seletList = new ArrayList<>(setTaste);
                priceTaste = priceTaste + tasteLists.get(seletList.get(i)).getPrice();
            }
            double priceCharg = 0.0;
            for (int i = 0; i < setCharg.size(); i++) {
                List<Integer> seletList = new ArrayList<>(setCharg);
                priceCharg = priceCharg + chargList.get(seletList.get(i)).getPrice();
            }
            tvNumber.setText(Global.getDoubleString(num));

            // New algorithm: the total ignores price1 and is (spec + taste + charging) × quantity.
            // A saving shows when price1 is below the spec price. For example, spec 20, taste 2,
            // quantity 2 gives 44; with price1 18 the saving is (20 − 18) × 2 = 4.
            if (useNewAlgorithm != 0) {
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(priceSpec + priceTaste
                        + priceCharg, num)));
                if (price1 < priceSpec) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String money = "优惠 \uffe5" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(priceSpec, price1)
                            , num));
                    txtDiscount.setText(money);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            } else {
                //判断是不是有折扣
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.add(price1,
                        priceSpec + priceTaste + priceCharg), num)));

                if (price1 < mFoodCartDB.getSv_p_unitprice()) {
                    //证明用户改价了  //原价-实际售价=每个的优惠  后在*数量 获取优惠总额
                    txtDiscount.setVisibility(View.VISIBLE);
                    String money = "优惠 \uffe5" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mFoodCartDB.getSv_p_unitprice()
                            , price1), num));
                    txtDiscount.setText(money);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }


            }
            // OK is enabled only for a positive quantity, so 0 keeps it disabled even though the
            // total shows 0.
            if (num > 0) {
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
     * Checks remaining stock, replaces the line's stored option rows with the current selection,
     * writes the quantity and prices, saves, and dismisses. The dismiss is what lets the OK
     * handler notify its listener.
     */
    private void SelectDialogClick() {
        // The limit applies only when sv_is_select is set and the remaining count is positive. A
        // larger quantity shows a message and returns before anything is deleted or written.
        if (mFoodCartDB.isSv_is_select() && mFoodCartDB.getSv_select_remaining() > 0) {
            if (Double.parseDouble(tvNumber.getText().toString().trim()) > mFoodCartDB.getSv_select_remaining()) {
                new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(mFoodCartDB.getSv_select_remaining()) + mFoodCartDB.getSv_p_unit(), "好的", false);

                return;
            }
        }

        List<Spec> productSpecList = new ArrayList<>();
        // Existing Spec rows tied to this line by foodcartdb_id are deleted first, so the lists
        // attached below replace the old rows when save() runs instead of adding to them.
        LitePal.deleteAll(Spec.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
        boolean useNewAlgorithm = false;
        double priseSpec = 0.0;
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> seletList = new ArrayList<>(setSpec);
            priseSpec = priseSpec + specList.get(seletList.get(i)).getPrice();
            Spec spec = new Spec();
            if (specList.get(seletList.get(i)).getSv_newspec_algorithm() == 1) {
                useNewAlgorithm = true;
                spec.setSv_newspec_algorithm(1);
            } else {
                useNewAlgorithm = false;
                spec.setSv_newspec_algorithm(0);
            }
            // The spec id goes into sv_taste_id, which initSpec matches against the next time the
            // dialog opens.
            spec.setSv_taste_id(specList.get(seletList.get(i)).getSpec_id());
            spec.setChecked(true);
            spec.setName(specList.get(seletList.get(i)).getName());
            spec.setPrice(specList.get(seletList.get(i)).getPrice());
            productSpecList.add(spec);
        }
        List<Taste> productTastesList = new ArrayList<>();
        LitePal.deleteAll(Taste.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
        double priseTaste = 0.0;
        for (int i = 0; i < setTaste.size(); i++) {
            List<Integer> seletList = new ArrayList<>(setTaste);
            priseTaste = priseTaste + tasteLists.get(seletList.get(i)).getPrice();
            Taste taste = new Taste();
            taste.setSv_taste_id(tasteLists.get(seletList.get(i)).getTaste_id());
            taste.setIsChecked(true);
            taste.setName(tasteLists.get(seletList.get(i)).getName());
            taste.setPrice(tasteLists.get(seletList.get(i)).getPrice());
            productTastesList.add(taste);
        }
        List<Charging> productChargingList = new ArrayList<>();
        LitePal.deleteAll(Charging.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
        double priceCharg = 0.0;
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> seletList = new ArrayList<>(setCharg);
            priceCharg = priceCharg + chargList.get(seletList.get(i)).getPrice();
            Charging charging = new Charging();
            charging.setSv_taste_id(chargList.get(seletList.get(i)).getCharging_id());
            charging.setChecked(true);
            charging.setName(chargList.get(seletList.get(i)).getName());
            charging.setPrice(chargList.get(seletList.get(i)).getPrice());
            productChargingList.add(charging);
        }


        //修改结果赋值
        mFoodCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        //商品最终的售价
        double sellprice = Double.parseDouble(tvSellPrice.getText().toString().trim());
        // The unit price shown (typed, derived from a discount, or taken from a spec) is stored as
        // the sell price, the changed price and the member price alike.
        mFoodCartDB.setSv_p_sellprice(sellprice);
        mFoodCartDB.setChange_money(sellprice);
        mFoodCartDB.setSelect_member_price(sellprice);
        // New algorithm: the unit price becomes the spec price, and the taste unit price carries
        // only tastes plus charging. For example, spec 20, taste 2, charging 3 stores 20 and 5.
        if (useNewAlgorithm) {
            mFoodCartDB.setSv_p_taste_unitprice(priseTaste + priceCharg);
            mFoodCartDB.setSv_newspec_algorithm(1);
            mFoodCartDB.setSv_p_unitprice(priseSpec);

        } else {
            // Old algorithm: every option price goes into the taste unit price, e.g. 20 + 2 + 3 =
            // 25, and the unit price keeps its value so that the saving can be worked out later.
            mFoodCartDB.setSv_p_taste_unitprice(priseTaste + priseSpec + priceCharg);
            mFoodCartDB.setSv_newspec_algorithm(0);
            //如果 用不到新算法的话 需要把基础售价 带过来 用于与真实支付金额的计算优惠
            mFoodCartDB.setSv_p_unitprice(mFoodCartDB.getSv_p_unitprice());
        }
        // The fresh lists replace the ones whose rows were deleted above; save() writes the line
        // together with them.
        mFoodCartDB.setTasteList(productTastesList);
        mFoodCartDB.setSpecList(productSpecList);
        mFoodCartDB.setChargingList(productChargingList);
        mFoodCartDB.save();
        if (view != null && view.isShowing()) {
            view.dismiss();
        }

    }

    /**
     * Called by key 11 and by both mode switches. It empties the buffer, restores the line's
     * stored price, resets the discount label, drops the spec choice and refreshes the total,
     * keeping the tastes, charging and quantity.
     */
    private void clear() {
        tempNum.setText("");
        tvSellPrice.setText(Global.getDoubleMoney(mFoodCartDB.getSv_p_sellprice() > 0 ? mFoodCartDB.getSv_p_sellprice() : mFoodCartDB.getSv_p_unitprice()));
        tvShowDiscount.setText("0折");
        if (setSpec.size() > 0) {
            setSpec.clear();
            specAdapter.notifyDataChanged();
        }
        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }
}
