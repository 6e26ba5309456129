/*
 * Shows one reusable dialog for editing a weighed cart row: price, weight and discount are typed
 * on an on-screen keypad or filled from scale readings sent by broadcast, and the total is
 * recomputed after every change. showWeight must run first, because it stores the FoodCartDB row,
 * binds the views, registers the scale receiver and installs every listener. The receiver and the
 * keypad share the fields weightData, changeTextView, selectPosition and isKeyboardFast.
 * Confirming writes the quantity and discounted price back to the row; when promotions are on, it
 * also applies the first promotion of the row's sorted list to this row or to all matching cart
 * rows in LitePal. Delete and confirm notify the OkDialogListener, and close, delete and a
 * completed confirm each unregister the receiver and dismiss the dialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.model.entity.ScaleBean;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.PromotionTimesUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.utils.promotionUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * One instance can serve several rows in turn: each showWeight call reuses the dialog but rebinds
 * the views, registers a receiver and replaces every listener.
 */
public class TableFoodWeightDialog {
    /**
     * Created on the first showWeight and reused afterwards. Inside the click lambdas, whose
     * parameter is also named view, this.view is the name that refers to this dialog.
     */
    private CommonDialog view;
    private Activity mActivity;

    @BindView(R.id.weigh_group_price)
    LinearLayout weighGroupPrice;
    @BindView(R.id.weigh_group_weight)
    LinearLayout weighGroupWeight;
    @BindView(R.id.weigh_group_discount)
    LinearLayout weighGroupDiscount;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_product_name_weigh)
    TextView tvProductNameWeigh;
    @BindView(R.id.weigh_to_delete)
    TextView weighToDelete;
    @BindView(R.id.weigh_to_rounding)
    TextView weighToRounding;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_weigh_ok)
    Button btnWeighOk;
    @BindView(R.id.sw_weigh_round)
    SwitchCompat swWeighRound;
    @BindView(R.id.weigh_unit1)
    TextView weighUnit1;
    @BindView(R.id.weigh_unit2)
    TextView weighUnit2;

    private OkDialogListener mWeightHandleLintener;
    private TextView changeTextView;//当前键盘输入的文本框（价格/重量/折扣）
    private FoodCartDB mFoodCartDB;
    /**
     * Key labels from Keyboard6, indexed by the position the keyboard passes to its click
     * listener; every showWeight refills this list from keyboardView.getDatas().
     */
    private List<String> keyBoardData = new ArrayList<>();
    private int selectPosition = 2;//1 价格 2 重量 3 折扣
    /**
     * The weight last set by a scale reading, a unit conversion, the clear key or a keypad edit of
     * the weight field. The round switch rebuilds the weight text from this value, not from
     * tvWeight.
     */
    private double weightData;
    /**
     * The receiver currently registered with mActivity; each registration replaces it, and every
     * unregister call uses this field.
     */
    private GetWeightBroadcast getWeightBroadcast;
    /**
     * Set to false once the first reading fills the weight field and never set back in this class,
     * so later readings refresh the display only while rounding mode is on.
     */
    private boolean isFirstGetWeightData = true;
    private boolean isCouzheng = false;//是否点击凑整。 false没有点击 。true点击
    private boolean isKeyboardFast = true;//为true时下一次按键会替换当前内容
    /**
     * Filled from the row's mp_list on confirm, sorted in place, then extended with the gift
     * promotions.
     */
    private List<Promotion> promotionList;

    /**
     * Only stores the activity; no dialog or receiver exists until showWeight runs.
     */
    public TableFoodWeightDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * The delete and confirm handlers call this listener without a null check, so it must be set
     * before the user can press either button.
     */
    public void setOnItemClickListener(OkDialogListener lintener) {
        mWeightHandleLintener = lintener;
    }


    /**
     * Registers a fresh receiver on the activity for Constant.WEIGHT_DATA. It is called once per
     * showWeight, and the close, delete and confirm handlers unregister it.
     */
    private void initBroadcast() {
        IntentFilter mFilter = new IntentFilter();

        getWeightBroadcast = new GetWeightBroadcast();

        mFilter.addAction(Constant.WEIGHT_DATA);

        mActivity.registerReceiver(getWeightBroadcast, mFilter);
    }


    /**
     * Turns a scale broadcast into a weight: it reads the net, tare and status extras (0 when
     * absent), keeps only the net value, renders it with ByteUtils.showScaleData and parses that
     * text as a double.
     */
    private class GetWeightBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only Constant.WEIGHT_DATA intents are handled; any other intent delivered here is
            // ignored.
            if (Constant.WEIGHT_DATA.equals(intent.getAction())) {
                ScaleBean mScaleBean = new ScaleBean(intent.getIntExtra("net", 0), intent.getIntExtra("tare", 0), intent.getIntExtra("status", 0));
                // weightData is overwritten by every reading even when the display is not
                // refreshed. A later toggle of the round switch therefore shows the newest raw
                // reading rather than the text in tvWeight.
                weightData = Double.parseDouble(ByteUtils.showScaleData(mScaleBean.getNet()));
                //根据重量算总价
                if (isCouzheng) {
                    // With rounding mode on, every reading refreshes the weight and the total.
                    calculateWeight();
                } else if (isFirstGetWeightData) {
                    // Otherwise only the very first reading refreshes them, so the scale does not
                    // overwrite a weight typed on the keypad afterwards.
                    calculateWeight();
                    isFirstGetWeightData = false;
                }
            }
        }
    }

    /*根据重量算总价*/
    private void calculateWeight() {
        // A null unit from getSv_p_unit() is treated as empty here, as showWeight also tolerates
        // an empty unit.
        String pUnit = mFoodCartDB.getSv_p_unit() == null ? "" : mFoodCartDB.getSv_p_unit().trim();
        // Converts weightData in place for the row's unit: g or G goes through multiply with 1000,
        // and 斤 or 市斤 through multiply3 with 2. Any other unit keeps the reading as it is. Because
        // the field itself changes, this may run only once per fresh reading; the receiver keeps
        // that rule by assigning weightData right before each call.
        if (pUnit.equals("g") || pUnit.equals("G")) {
            weightData = CalculateUtil.multiply(weightData, 1000);
        }
        if (pUnit.equals("斤") || pUnit.equals("市斤")) {
            weightData = CalculateUtil.multiply3(weightData, 2);
        }

        // The round switch changes only what is shown; weightData itself is left as it is. The
        // switch listener repeats the same branch, so both paths produce the same text.
        double weight = weightData;
        if (swWeighRound.isChecked()) {
            weight = CalculateUtil.multiply(weightData, 1);
        }
        // The weight goes into the text view first because calculateTotalPrice reads all three
        // values back from the text views, not from fields.
        tvWeight.setText(String.valueOf(weight));
        calculateTotalPrice();

    }

    /**
     * Recomputes the total from the current text of price, weight and discount: price times weight
     * through CalculateUtil.multiply, then with the discount text and 10 passed to divide5,
     * formatted by Global.getDoubleMoney. Text that Double.parseDouble rejects lands in the catch,
     * which shows a toast with the exception message and leaves the old total on screen.
     */
    private void calculateTotalPrice() {
        try {
            double totalPrice = CalculateUtil.multiply(Double.parseDouble(tvPrice.getText().toString()),
                    Double.parseDouble(tvWeight.getText().toString()));
            totalPrice = CalculateUtil.multiply(totalPrice, CalculateUtil.divide5(Double.parseDouble(tvDiscount.getText().toString()), 10));
            tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));
        } catch (Exception e) {
            ToastUtils.show("计算总价出问题:" + e.getMessage());
        }
    }

    /**
     * @param isPrintGive 为true时隐藏删除按钮。
     */
    public void showWeight(FoodCartDB foodCartDB, boolean isPrintGive) {
        // Must be the first call on an instance, since every handler depends on the row stored
        // here and on the views bound below.
        mFoodCartDB = foodCartDB;
        // The dialog is built once; later calls show the same dialog for another row.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_weight);
        }

        // Back-key and outside-touch cancel are off, so the dialog leaves only through the close,
        // delete or confirm handlers, and each of them unregisters the scale receiver.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // Binds the annotated fields to views in the dialog; this runs on every call, after
        // show().
        ButterKnife.bind(this, view);
        keyBoardData = keyboardView.getDatas();

        if (isPrintGive) {
            weighToDelete.setVisibility(View.GONE);
        } else {
            weighToDelete.setVisibility(View.VISIBLE);
        }

        // Registration and listener setup run on every call, so a second showWeight registers
        // another receiver and replaces each listener.
        initBroadcast();
        initListener();

        tvProductNameWeigh.setText(mFoodCartDB.getSv_p_name());
        // The fields are filled from the row. weightData starts at the stored quantity, so
        // toggling the round switch before any reading shows that quantity.
        tvPrice.setText(Global.getDoubleMoney(mFoodCartDB.getSv_p_unitprice()));
        tvWeight.setText(String.valueOf(mFoodCartDB.getQuantity()));
        weightData = mFoodCartDB.getQuantity();
        // Example: unit kg gives the price label 元/kg, while an empty or null unit gives just 元.
        // The weight label shows the unit text as it is.
        String unit = TextUtils.isEmpty(mFoodCartDB.getSv_p_unit()) ? "元" : "元/" + mFoodCartDB.getSv_p_unit();
        weighUnit1.setText(unit);
        weighUnit2.setText(mFoodCartDB.getSv_p_unit());

        // The weight field starts selected with replace mode on, so the first key press replaces
        // the preloaded quantity instead of appending to it.
        changeTextView = tvWeight;
        selectPosition = 2;
        isKeyboardFast = true;
    }

    /**
     * Installs every handler. All of them read and write the shared state fields, and the three
     * group handlers decide which text view the keypad edits.
     */
    private void initListener() {
        // Close unregisters and dismisses only while the dialog is showing. It neither saves the
        // row nor notifies the listener, so values typed in the dialog are not written anywhere.
        imgClear.setOnClickListener((view) -> {
            if (this.view != null && this.view.isShowing()) {
                mActivity.unregisterReceiver(getWeightBroadcast);
                this.view.dismiss();
            }
        });

        // Each group click points the keypad at one field, records that field's code in
        // selectPosition and turns on replace mode. It then colours that group red and the other
        // two purple.
        weighGroupPrice.setOnClickListener((view) -> {
            changeTextView = tvPrice;
            selectPosition = 1;
            isKeyboardFast = true;

            weighGroupPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_red));
            weighGroupWeight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroupDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
        });

        weighGroupWeight.setOnClickListener((view) -> {
            changeTextView = tvWeight;
            selectPosition = 2;
            isKeyboardFast = true;

            weighGroupPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroupWeight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_red));
            weighGroupDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
        });
        // selectPosition 3 is what makes the keypad apply the discount limit of 10 below.
        weighGroupDiscount.setOnClickListener((view) -> {
            changeTextView = tvDiscount;
            selectPosition = 3;
            isKeyboardFast = true;

            weighGroupPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroupWeight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroupDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_red));
        });
        // When the switch flips, rebuilds the weight text from weightData rather than from
        // tvWeight, then recomputes the total. Confirm stores the checked state through setRound.
        swWeighRound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            double weight = weightData;
            if (swWeighRound.isChecked()) {
                weight = CalculateUtil.multiply(weightData, 1);
            }
            tvWeight.setText(String.valueOf(weight));
            calculateTotalPrice();
        });
        // Delete removes the row with FoodCartDB.delete() before notifying the listener, then
        // unregisters the receiver and closes the dialog.
        weighToDelete.setOnClickListener((view) -> {
            mFoodCartDB.delete();
            mWeightHandleLintener.onOkClick(view);
            mActivity.unregisterReceiver(getWeightBroadcast);
            this.view.dismiss();
        });
        // Only flips rounding mode and its label. The receiver reads isCouzheng to decide whether
        // every reading refreshes the weight.
        weighToRounding.setOnClickListener((view) -> {
            //凑整。
            isCouzheng = !isCouzheng;
            if (isCouzheng) {
                weighToRounding.setText(Global.getResourceString(R.string.couzheng_ing));
            } else {
                weighToRounding.setText(Global.getResourceString(R.string.roundding));
            }
        });
        // Keypad input for the selected field. Replace mode (isKeyboardFast) makes the next key
        // start a new value, and any key that is processed switches to append mode. Only edits of
        // the weight field (selectPosition 2) are copied into weightData.
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (changeTextView == null)
                return;
            //清空键
            if (position == 11) {
                // Clear sets the field to 0 without changing replace mode; for the weight field it
                // also resets weightData, so the round switch then shows 0.
                changeTextView.setText("0");
                if (selectPosition == 2)
                    weightData = 0;
                calculateTotalPrice();
                return;
            }

            //小数点键
            if (position == 9) {
                // A second decimal point is ignored; for example, 2.5 stays 2.5.
                if (changeTextView.getText().toString().contains("."))
                    return;
            }

            if (position == 9) {
                if (changeTextView.getText().toString().length() == 0) {
                    // An empty field becomes 0. rather than a bare point.
                    changeTextView.setText("0.");
                    return;
                }

            }

            // A field that shows exactly 0 is replaced by the key instead of becoming 05; for
            // example, 0 then 7 gives 7. The decimal key falls through, so 0 can become 0. further
            // down.
            if (changeTextView.getText().toString().equals("0")) {
                if (changeTextView.getText().toString().length() == 1) {
                    //删除"0"
                    if (position != 9) {
                        changeTextView.setText(keyBoardData.get(position));
                        // Replacing the 0 counts as a typed digit, so the next key appends.
                        // weightData changes only when Global.isNumber accepts the key label.
                        isKeyboardFast = false;
                        if (selectPosition == 2 && Global.isNumber(keyBoardData.get(position)))
                            weightData = Double.parseDouble(keyBoardData.get(position));
                        calculateTotalPrice();
                        return;
                    }
                }
            }


            // Example in append mode: field 12 and key 3 build 123. In replace mode the same key
            // builds just 3.
            String strBuilder;
            if (isKeyboardFast) {//替换原有内容
                changeTextView.setText("");
                strBuilder = keyBoardData.get(position);
            } else {//追加到原有内容后
                strBuilder = changeTextView.getText().toString().trim() + keyBoardData.get(position);
            }
            // Every key that reaches this point leaves replace mode, including one whose value is
            // rejected below.
            isKeyboardFast = false;

            // The discount is capped at 10. Field 9 plus key 5 builds 95, which is above 10, so
            // the field becomes just 5; 1 then 0 builds 10, which is kept.
            if (selectPosition == 3) {
                if (Global.isNumber(strBuilder)) {
                    if (Double.parseDouble(strBuilder) <= 10) {
                        changeTextView.setText(strBuilder);
                    } else {
                        //如果输入的折扣大于10 就只使用本次按键的数字
                        changeTextView.setText(keyBoardData.get(position));
                    }
                } else {
                    // Strings that Global.isNumber rejects are shown as built, without a range
                    // check.
                    changeTextView.setText(strBuilder);
                }
            } else {
                // Price and weight must stay below 99999.99. Field 12345 plus key 6 builds 123456,
                // which is rejected with a toast, and the field keeps 12345.
                if (Global.isNumber(strBuilder)) {
                    if (Double.parseDouble(strBuilder) < 99999.99) {
                        changeTextView.setText(strBuilder);
                        if (selectPosition == 2) {
                            weightData = Double.parseDouble(strBuilder);
                        }
                    } else {
                        ToastUtils.show("不能大于10万");
                    }
                } else {
                    changeTextView.setText(strBuilder);
                }
            }
            // A lone point, built when replace mode meets the decimal key, is shown as 0.; this
            // overrides whatever text the branches above set.
            if (strBuilder.equals(".")) {
                changeTextView.setText("0.");
            }
            // Every key that gets here recomputes the total, rejected ones included, so the total
            // always matches the text now on screen.
            calculateTotalPrice();
        });


        // Confirm does nothing unless the dialog is showing and the weight text parses above 0; a
        // zero weight leaves the dialog open with no message. Any exception in the handler shows a
        // toast and keeps the dialog open, but rows saved before the failure stay saved.
        btnWeighOk.setOnClickListener(view -> {
            try {
                if (this.view != null && this.view.isShowing() && Double.parseDouble(tvWeight.getText().toString()) > 0) {
                    // changePrice is the price text combined through CalculateUtil with the
                    // discount text over 10.0. The same value becomes the change money, member
                    // price and sell price, and the typed weight becomes the quantity.
                    double changePrice = CalculateUtil.multiply(Double.parseDouble(tvPrice.getText().toString()),
                            CalculateUtil.divide(Double.parseDouble(tvDiscount.getText().toString()), 10.0));
                    mFoodCartDB.setQuantity(Double.parseDouble(tvWeight.getText().toString()));
                    mFoodCartDB.setChange_money(changePrice);
                    mFoodCartDB.setSelect_member_price(changePrice);
                    mFoodCartDB.setSv_p_sellprice(changePrice);
                    mFoodCartDB.setRound(swWeighRound.isChecked());

                    // This save comes before the promotion step, so the new quantity and prices
                    // are in the database when the cart queries below run.
                    mFoodCartDB.save();

                    //解析该商品参与的优惠列表
                    promotionList = JSONArray.parseArray(mFoodCartDB.getMp_list(), Promotion.class);
                    if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
                        //循环优惠列表，判断是否有类型0/1/5的优惠，并收集类型3的赠送优惠。
                        boolean isFullDecre = false;
                        List<Promotion> promotionGiftList = new ArrayList<>();
                        // Types 0, 1 and 5 only choose the sort order and are not collected. Type
                        // 3 entries are collected as gifts but also stay in promotionList, and
                        // other types stay in the list unmarked.
                        for (Promotion promotion : promotionList) {
                            if (promotion.getSv_mp_type() == 0 ||
                                    promotion.getSv_mp_type() == 1 ||
                                    promotion.getSv_mp_type() == 5) {
                                isFullDecre = true;
                                continue;
                            }
                            if (promotion.getSv_mp_type() == 3)
                                promotionGiftList.add(promotion);
                        }

                        // The choice between the two sorts depends only on whether any 0, 1 or 5
                        // promotion exists, and both sorts receive the row's unit price. Only the
                        // first entry after sorting is applied.
                        if (isFullDecre) {//说明有满减/折扣优惠。所以要走折扣优惠优先排序。
                            Global.descendingSort(promotionList, mFoodCartDB.getSv_p_unitprice());
                        } else {
                            Global.fullDecrementSort(promotionList, mFoodCartDB.getSv_p_unitprice());
                        }
                        if (promotionList.size() > 0) {
                            // The chosen promotion is read before the gifts are appended, so a
                            // gift is chosen only if the sort itself put one first. A chosen type
                            // 3 then reaches fullGiveOrIncrease in the final else.
                            Promotion promotion = promotionList.get(0);
                            //将赠送优惠添加回集合。
                            if (promotionGiftList.size() > 0) {
                                promotionList.addAll(promotionGiftList);
                            }

                            //判断折扣信息。
                            if (promotion != null && promotion.getSv_mp_type() == 0) {
                                // Type 0 is the only type checked against its active time. Outside
                                // that time nothing about the promotion is written to the row, and
                                // the dialog still closes normally.
                                if (PromotionTimesUtils.isPromotion(promotion)) {//判断当前时间是否在优惠生效时间内
                                    // The row stores the whole list, gifts included, plus the gift
                                    // ids as a comma list; for example, gifts 7 and 9 give 7,9.
                                    // Each promotion type below repeats this pattern.
                                    mFoodCartDB.setMp_list(JSON.toJSONString(promotionList));
                                    if (promotionGiftList.size() > 0) {
                                        StringBuffer mpIdBuffer = new StringBuffer();
                                        for (Promotion promotionGift : promotionGiftList) {
                                            mpIdBuffer.append(promotionGift.getSv_mp_id());
                                            mpIdBuffer.append(",");
                                        }
                                        // After at least one gift the buffer ends with a comma, so
                                        // this check always passes and the substring drops that
                                        // last comma.
                                        if (!TextUtils.isEmpty(mpIdBuffer)) {
                                            String substring = mpIdBuffer.substring(0, mpIdBuffer.length() - 1);
                                            mFoodCartDB.setSv_mp_ids(substring);
                                        }
                                    }
                                    // The row is saved with its promotion mode and type before the
                                    // cart queries below, so this row is counted among the rows of
                                    // the same mode.
                                    mFoodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                    mFoodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                    mFoodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                    mFoodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                    mFoodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                    mFoodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                    mFoodCartDB.save();

                                    // Mode 10 reprices only this row to the special price, and
                                    // only when promotionUtil.checkFoodNum returns false for the
                                    // matching cart rows.
                                    if (promotion.getSv_mp_mode() == 10) {
                                        List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=10 AND quantity>0"
                                        ).find(FoodCartDB.class);
                                        if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                            mFoodCartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                            mFoodCartDB.setChange_money(promotion.getSv_mpd_special_price());
                                            mFoodCartDB.setIs_promotion(true);
                                            mFoodCartDB.setTasteList(mFoodCartDB.getTasteList());
                                            mFoodCartDB.setSpecList(mFoodCartDB.getSpecList());
                                            mFoodCartDB.setChargingList(mFoodCartDB.getChargingList());
                                            mFoodCartDB.save();
                                        }
                                    } else if (promotion.getSv_mp_mode() == 11) {
                                        // Mode 11 reprices every cart row with mode 11 and
                                        // quantity above 0 when checkFoodNum returns false and
                                        // their quantity sum, requested as int, reaches
                                        // sv_mp_special_condition. Example: condition 3 and rows
                                        // with quantities 1 and 2 sum to 3, so both rows get the
                                        // special price.
                                        List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=11 AND quantity>0"
                                        ).find(FoodCartDB.class);
                                        //数量达到优惠条件时全部按特价
                                        if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)
                                                && LitePal.where("sv_mp_mode=11 AND quantity>0")
                                                .sum(FoodCartDB.class, "quantity", int.class).intValue()
                                                >= promotion.getSv_mp_special_condition()) {
                                            for (FoodCartDB foodCartDB1 : foodCartDBS) {
                                                foodCartDB1.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                foodCartDB1.setChange_money(promotion.getSv_mpd_special_price());
                                                foodCartDB1.setIs_promotion(true);
                                                foodCartDB1.setTasteList(foodCartDB1.getTasteList());
                                                foodCartDB1.setSpecList(foodCartDB1.getSpecList());
                                                foodCartDB1.setChargingList(foodCartDB1.getChargingList());
                                                foodCartDB1.save();
                                            }
                                        }
                                    } else if (promotion.getSv_mp_mode() == 12) {//买第二件优惠商品
                                        // Mode 12 rewrites all matching rows on every confirm, so
                                        // prices set by an earlier confirm are recomputed from the
                                        // current query order.
                                        List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=12 AND quantity>0"
                                        ).find(FoodCartDB.class);
                                        if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                            for (int i = 0; i < foodCartDBS.size(); i++) {
                                                FoodCartDB foodCartDB1 = foodCartDBS.get(i);
                                                // Mode 12 alternates by position in the query
                                                // result. Rows 1, 3, 5… get the special price, and
                                                // rows 0, 2, 4… go back to their own unit price.
                                                if (i % 2 != 0) {//奇数
                                                    foodCartDB1.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                    foodCartDB1.setChange_money(promotion.getSv_mpd_special_price());
                                                    foodCartDB1.setIs_promotion(true);
                                                } else {//偶数
                                                    foodCartDB1.setSv_p_sellprice(foodCartDB1.getSv_p_unitprice());
                                                    foodCartDB1.setChange_money(foodCartDB1.getSv_p_unitprice());
                                                    foodCartDB1.setIs_promotion(false);
                                                }
                                                foodCartDB1.setTasteList(foodCartDB1.getTasteList());
                                                foodCartDB1.setSpecList(foodCartDB1.getSpecList());
                                                foodCartDB1.setChargingList(foodCartDB1.getChargingList());
                                                foodCartDB1.save();
                                            }
                                        }
                                    }


                                }
                            } else if (promotion != null && promotion.getSv_mp_type() == 1) {//折扣
                                // Type 1 stores the promotion on the row like type 0, but without
                                // the time check and without copying the special price.
                                mFoodCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (promotionGiftList.size() > 0) {
                                    StringBuffer mpIdBuffer = new StringBuffer();
                                    for (Promotion promotionGift : promotionGiftList) {
                                        mpIdBuffer.append(promotionGift.getSv_mp_id());
                                        mpIdBuffer.append(",");
                                    }
                                    if (!TextUtils.isEmpty(mpIdBuffer)) {
                                        String substring = mpIdBuffer.substring(0, mpIdBuffer.length() - 1);
                                        mFoodCartDB.setSv_mp_ids(substring);
                                    }
                                }
                                mFoodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                mFoodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                mFoodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                mFoodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                mFoodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                mFoodCartDB.save();


                                // Mode 20 changes only this row. Its unit price goes to multiply4
                                // with the discount value times 0.1 (about 0.8 for a value of 8),
                                // and the result is stored as the special, sell and change price.
                                if (promotion.getSv_mp_mode() == 20) {
                                    List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0"
                                    ).find(FoodCartDB.class);

                                    if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                        double multiply4 = CalculateUtil.multiply4(mFoodCartDB.getSv_p_unitprice(),
                                                promotion.getSv_mp_discount_value() * 0.1);
                                        mFoodCartDB.setSv_mpd_special_price(multiply4);
                                        mFoodCartDB.setSv_p_sellprice(multiply4);
                                        mFoodCartDB.setChange_money(multiply4);
                                        mFoodCartDB.setIs_promotion(true);
                                        mFoodCartDB.setTasteList(mFoodCartDB.getTasteList());
                                        mFoodCartDB.setSpecList(mFoodCartDB.getSpecList());
                                        mFoodCartDB.setChargingList(mFoodCartDB.getChargingList());
                                        mFoodCartDB.save();
                                    }
                                } else if (promotion.getSv_mp_mode() == 21) {//按数量阶梯折扣
                                    // Mode 21 picks a tier by the quantity sum of the mode 21
                                    // rows. With more than one tier, countDecrementSort receives
                                    // the tiers and that count and its first entry is used,
                                    // falling back to the first configured tier when it returns
                                    // none.
                                    List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0"
                                    ).find(FoodCartDB.class);
                                    if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                        int sumCount = LitePal.where("sv_mp_mode=21 AND quantity>0")
                                                .sum(FoodCartDB.class, "quantity", int.class).intValue();
                                        double fullMoneyP;
                                        double discountP;
                                        if (promotion.getSv_mp_discount_config() != null
                                                && promotion.getSv_mp_discount_config().size() > 1) {
                                            List<Promotion.SvMpDiscountConfig> svMpDiscountConfig;
                                            svMpDiscountConfig = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config()
                                                    , sumCount);
                                            if (svMpDiscountConfig != null && svMpDiscountConfig.size() > 0) {
                                                fullMoneyP = Double.parseDouble(svMpDiscountConfig.get(0).getCondition());
                                                discountP = Double.parseDouble(svMpDiscountConfig.get(0).getDiscount());
                                            } else {
                                                fullMoneyP = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                                discountP = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                            }
                                        } else if (promotion.getSv_mp_discount_config() != null) {
                                            fullMoneyP = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                            discountP = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                        } else {
                                            // A null config gives threshold 0 and discount 0, so
                                            // the threshold check below passes. An empty non-null
                                            // config throws at get(0) and ends in the handler's
                                            // catch.
                                            fullMoneyP = 0;
                                            discountP = 0;
                                        }

                                        // Tier conditions and discounts are text parsed as
                                        // doubles. When the count reaches the condition, every
                                        // matching row gets its own unit price combined with
                                        // discount times 0.1 through multiply4.
                                        if (sumCount >= fullMoneyP) {
                                            for (FoodCartDB foodCartDB1 : foodCartDBS) {
                                                double multiply4 = CalculateUtil.multiply4(foodCartDB1.getSv_p_unitprice(), discountP * 0.1);
                                                foodCartDB1.setSv_mpd_special_price(multiply4);
                                                foodCartDB1.setSv_p_sellprice(multiply4);
                                                foodCartDB1.setChange_money(multiply4);
                                                foodCartDB1.setIs_promotion(true);

                                                foodCartDB1.setTasteList(foodCartDB1.getTasteList());
                                                foodCartDB1.setSpecList(foodCartDB1.getSpecList());
                                                foodCartDB1.setChargingList(foodCartDB1.getChargingList());
                                                foodCartDB1.save();
                                            }
                                        }
                                    }
                                } else if (promotion.getSv_mp_mode() == 22) {//按金额阶梯折扣
                                    // Mode 22 follows mode 21 but chooses tiers by money:
                                    // discountDecrementSort receives discountMoney, and every row
                                    // is repriced once that amount reaches the tier condition.
                                    List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0"
                                    ).find(FoodCartDB.class);
                                    if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                        // The mode 22 threshold is the sum of price × quantity.
                                        double discountMoney = FoodCartDBUtil.unitPriceTotal(foodCartDBS);
                                        double fullMoneyM;
                                        double discountM;
                                        if (promotion.getSv_mp_discount_config() != null
                                                && promotion.getSv_mp_discount_config().size() > 1) {
                                            List<Promotion.SvMpDiscountConfig> svMpDiscountConfig;
                                            svMpDiscountConfig = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config()
                                                    , discountMoney);
                                            if (svMpDiscountConfig != null && svMpDiscountConfig.size() > 0) {
                                                fullMoneyM = Double.parseDouble(svMpDiscountConfig.get(0).getCondition());
                                                discountM = Double.parseDouble(svMpDiscountConfig.get(0).getDiscount());
                                            } else {
                                                fullMoneyM = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                                discountM = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                            }
                                        } else if (promotion.getSv_mp_discount_config() != null) {
                                            fullMoneyM = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                            discountM = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                        } else {
                                            fullMoneyM = 0;
                                            discountM = 0;
                                        }
                                        if (discountMoney >= fullMoneyM) {
                                            for (FoodCartDB foodCartDB1 : foodCartDBS) {
                                                double multiply4 = CalculateUtil.multiply4(foodCartDB1.getSv_p_unitprice(), discountM * 0.1);
                                                foodCartDB1.setSv_mpd_special_price(multiply4);
                                                foodCartDB1.setSv_p_sellprice(multiply4);
                                                foodCartDB1.setChange_money(multiply4);
                                                foodCartDB1.setIs_promotion(true);
                                                foodCartDB1.setTasteList(foodCartDB1.getTasteList());
                                                foodCartDB1.setSpecList(foodCartDB1.getSpecList());
                                                foodCartDB1.setChargingList(foodCartDB1.getChargingList());
                                                foodCartDB1.save();
                                            }
                                        }
                                    }
                                }
                            } else if (promotion != null && promotion.getSv_mp_type() == 5) {
                                // Type 5 stores the promotion on the row like type 0 without the
                                // time check, then reprices the cart rows of type 5 with quantity
                                // above 0.
                                mFoodCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (promotionGiftList.size() > 0) {
                                    StringBuffer mpIdBuffer = new StringBuffer();
                                    for (Promotion promotionGift : promotionGiftList) {
                                        mpIdBuffer.append(promotionGift.getSv_mp_id());
                                        mpIdBuffer.append(",");
                                    }
                                    if (!TextUtils.isEmpty(mpIdBuffer)) {
                                        String substring = mpIdBuffer.substring(0, mpIdBuffer.length() - 1);
                                        mFoodCartDB.setSv_mp_ids(substring);
                                    }
                                }
                                mFoodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                mFoodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                mFoodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                mFoodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                mFoodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                mFoodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                mFoodCartDB.save();

                                // This query runs after the save above, so the current row is
                                // among the rows that get paired.
                                List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(FoodCartDB.class);
                                if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                    // Only the discount of the first extra config entry is used;
                                    // if none is configured the discount is 0.
                                    List<Promotion.SvMpExtrConfigBean> extrConfig = promotion.getSv_mp_extr_config();
                                    double discount;
                                    if (extrConfig != null && extrConfig.size() > 0) {
                                        discount = extrConfig.get(0).getDiscount();
                                    } else {
                                        discount = 0;
                                    }
                                    // Rows are paired in query order: (0,1), (2,3) and so on. Each
                                    // even row is first reset to its unit price, then the odd row
                                    // discounts whichever of the pair has the lower unit price,
                                    // itself on a tie. Example: prices 10 then 12 discount the
                                    // first row, while 12 then 12 discount the second. A last
                                    // unpaired row keeps its unit price.
                                    for (int i = 0; i < foodCartDBS.size(); i++) {
                                        FoodCartDB foodCartDB1 = foodCartDBS.get(i);
                                        if (i % 2 != 0) {//每两件中单价较低的一件打折
                                            // previousDB is the same object that was reset and
                                            // saved on the step before, so discounting it here
                                            // replaces that reset.
                                            FoodCartDB previousDB = foodCartDBS.get(i - 1);
                                            if (previousDB.getSv_p_unitprice() < foodCartDB1.getSv_p_unitprice()) {
                                                double multiply4 = CalculateUtil.multiply4(previousDB.getSv_p_unitprice(),
                                                        discount * 0.1);
                                                previousDB.setSv_p_sellprice(multiply4);
                                                previousDB.setChange_money(multiply4);
                                                previousDB.setSv_mpd_special_price(multiply4);
                                                previousDB.setIs_promotion(true);
                                                previousDB.setTasteList(previousDB.getTasteList());
                                                previousDB.setSpecList(previousDB.getSpecList());
                                                previousDB.setChargingList(previousDB.getChargingList());
                                                previousDB.save();
                                            } else {
                                                double multiply4 = CalculateUtil.multiply4(foodCartDB1.getSv_p_unitprice(),
                                                        discount * 0.1);
                                                foodCartDB1.setSv_p_sellprice(multiply4);
                                                foodCartDB1.setChange_money(multiply4);
                                                foodCartDB1.setSv_mpd_special_price(multiply4);
                                                foodCartDB1.setIs_promotion(true);
                                                foodCartDB1.setTasteList(foodCartDB1.getTasteList());
                                                foodCartDB1.setSpecList(foodCartDB1.getSpecList());
                                                foodCartDB1.setChargingList(foodCartDB1.getChargingList());
                                                foodCartDB1.save();
                                            }
                                        } else {
                                            foodCartDB1.setSv_p_sellprice(foodCartDB1.getSv_p_unitprice());
                                            foodCartDB1.setChange_money(foodCartDB1.getSv_p_unitprice());
                                            foodCartDB1.setIs_promotion(false);
                                            foodCartDB1.setTasteList(foodCartDB1.getTasteList());
                                            foodCartDB1.setSpecList(foodCartDB1.getSpecList());
                                            foodCartDB1.setChargingList(foodCartDB1.getChargingList());
                                            foodCartDB1.save();
                                        }
                                    }
                                }
                            } else if (promotion != null && promotion.getSv_mp_type() == 2) {//满减
                                // Type 2 stores the promotion like type 0 without a time check,
                                // then spreads one reduction over all type 2 rows with quantity
                                // above 0.
                                mFoodCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (promotionGiftList.size() > 0) {
                                    StringBuffer mpIdBuffer = new StringBuffer();
                                    for (Promotion promotionGift : promotionGiftList) {
                                        mpIdBuffer.append(promotionGift.getSv_mp_id());
                                        mpIdBuffer.append(",");
                                    }
                                    if (!TextUtils.isEmpty(mpIdBuffer)) {
                                        String substring = mpIdBuffer.substring(0, mpIdBuffer.length() - 1);
                                        mFoodCartDB.setSv_mp_ids(substring);
                                    }
                                }
                                mFoodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                mFoodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                mFoodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                mFoodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                mFoodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                mFoodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                mFoodCartDB.save();

                                if (promotion.getSv_mp_fullprom_config() != null
                                        && promotion.getSv_mp_fullprom_config().size() > 0) {
                                    // totalMoney adds the sv_p_unitprice column of those rows
                                    // without quantities, so unit prices 30 and 20 give 50
                                    // whatever the weights.
                                    double totalMoney = LitePal.where("sv_mp_type=2 AND quantity>0")
                                            .sum(FoodCartDB.class, "sv_p_unitprice", double.class).doubleValue();
                                    double fmoney;
                                    double fvalue;
                                    // With several tiers, fullPromSort picks by totalMoney and its
                                    // first entry is used, otherwise the first configured tier.
                                    // fmoney is the threshold, and fvalue goes into sub with
                                    // totalMoney to give totalM.
                                    if (promotion.getSv_mp_fullprom_config() != null
                                            && promotion.getSv_mp_fullprom_config().size() > 1) {
                                        List<Promotion.SvMpFullpromConfigBean> fullpromConfig = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(),
                                                totalMoney);
                                        if (fullpromConfig != null && fullpromConfig.size() > 0) {
                                            fmoney = fullpromConfig.get(0).getFmoney();
                                            fvalue = fullpromConfig.get(0).getFvalue();
                                        } else {
                                            fmoney = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                            fvalue = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                        }
                                    } else if (promotion.getSv_mp_fullprom_config() != null) {
                                        fmoney = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                        fvalue = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                    } else {
                                        fvalue = 0;
                                        fmoney = 0;
                                    }
                                    double totalM = CalculateUtil.sub(totalMoney, fvalue);
                                    // Example: totalMoney 50 with fmoney 40 passes this check.
                                    // Each row's unit price then goes to multiply4 with
                                    // onDiscount, which is divide5 of totalM and totalMoney.
                                    if (totalMoney >= fmoney) {
                                        //按减后金额占比折算每件商品的价格
                                        double onDiscount = CalculateUtil.divide5(totalM, totalMoney);
                                        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2")
                                                .find(FoodCartDB.class);
                                        for (FoodCartDB foodCartDB1 : foodCartDBS) {
                                            double multiply4 = CalculateUtil.multiply4(foodCartDB1.getSv_p_unitprice(), onDiscount);
                                            foodCartDB1.setSv_p_sellprice(multiply4);
                                            foodCartDB1.setChange_money(multiply4);
                                            foodCartDB1.setSv_mpd_special_price(multiply4);
                                            foodCartDB1.setIs_promotion(true);
                                            foodCartDB1.setTasteList(foodCartDB1.getTasteList());
                                            foodCartDB1.setSpecList(foodCartDB1.getSpecList());
                                            foodCartDB1.setChargingList(foodCartDB1.getChargingList());
                                            foodCartDB1.save();
                                        }
                                        // BalancingAccounts receives the reduced total and the
                                        // rows after their new prices have been saved.
                                        GlobalProductCalculateUtil.BalancingAccounts(totalM, foodCartDBS);
                                    }
                                }
                            } else {
                                // Any other chosen type only records the gift promotions on the
                                // row.
                                fullGiveOrIncrease(mFoodCartDB, promotionGiftList);
                            }

                        } else {
                            // A list left empty after sorting also only records the gift
                            // promotions.
                            fullGiveOrIncrease(mFoodCartDB, promotionGiftList);
                        }
                    }


                    // The listener runs only after all promotion saves have finished; then the
                    // receiver is unregistered and the dialog dismissed.
                    mWeightHandleLintener.onOkClick(view);
                    mActivity.unregisterReceiver(getWeightBroadcast);
                    this.view.dismiss();
                }
            } catch (Exception e) {
                ToastUtils.show("称重数据有误，请检查！");
                e.printStackTrace();
            }

        });
    }

    /**
     * Marks a row with its gift promotions: it joins their ids with commas (7 and 9 give 7,9),
     * replaces mp_list with a JSON array of the gifts alone and saves the row. An empty gift list
     * leaves the row untouched. The non-empty check always passes, because every loop pass appends
     * a comma.
     */
    public static void fullGiveOrIncrease(FoodCartDB foodCartDB, List<Promotion> promotionGiftList) {
        //标识商品参与的赠送优惠
        if (promotionGiftList.size() > 0) {
            StringBuffer mpIdBuffer1 = new StringBuffer();
            for (Promotion promotion1 : promotionGiftList) {
                mpIdBuffer1.append(promotion1.getSv_mp_id());
                mpIdBuffer1.append(",");
            }
            if (!TextUtils.isEmpty(mpIdBuffer1)) {
                String substring = mpIdBuffer1.substring(0, mpIdBuffer1.length() - 1);
                foodCartDB.setMp_list(JSON.toJSONString(promotionGiftList));
                foodCartDB.setSv_mp_ids(substring);
                foodCartDB.save();
            }
        }
    }
}
