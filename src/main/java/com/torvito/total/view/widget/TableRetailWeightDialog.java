/*
 * Shows a dialog for editing a weighed retail cart item (unit price, weight and a discount) with a
 * live total. showWeight binds the views, fills them from the cart row, registers a receiver for
 * scale broadcasts and wires the listeners. The on-screen keyboard writes into whichever of the
 * three fields is selected, and scale readings write into the weight field. The fields weightData,
 * selectPosition and changeTextView and the flags isFirstGetWeightData, isCouzheng and
 * isKeyboardFast carry state between these callbacks. Closing through cancel, confirm or delete
 * unregisters the receiver that showWeight registered.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ScaleBean;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

public class TableRetailWeightDialog {
    private TextView productNameWeigh, price, weight, weighUnit1, weighUnit2, tvTotalPrice, discountWeigh;
    private Button btWeighToRounding, btWeighDelete, btWeighOK;
    private Activity mActivity;
    private GetNetBroadcast getNetBroadcast;
    private WeightHandleLintener weightHandleLintener;
    private ImageView ivWeighCancle;
    private LinearLayout weighGroup1, weighGroup2, weighGroup3;
    private Keyboard6 keyboard6;
    private List<String> keyBoardData = new ArrayList<>();
    private TextView changeTextView;//默认修改重量
    /**
     * 1 selects price, 2 weight and 3 discount; the keyboard handler picks its input limits from
     * this value.
     */
    private int selectPosition = -1;//默认选中重量
    /**
     * Cleared after the first scale reading, so later readings outside rounding mode leave manual
     * edits alone.
     */
    private boolean isFirstGetWeightData = true;//重量信息回显一次
    private boolean isCouzheng = false;//凑整中
    private boolean isAdd;
    /**
     * Created once per instance and reused by later showWeight calls; its views are looked up
     * again on each show.
     */
    private CommonDialog view;
    private RetailCartDB retailCartDB;
    /**
     * When true, the next key press replaces the field's text instead of appending to it. Every
     * group click sets it, and the first key press clears it.
     */
    private boolean isKeyboardFast = true;// 用于判断是否是第一次点击键盘
    private SwitchCompat weightRound;
    /**
     * Last weight from the keyboard or the scale, kept as a number so the round switch can rewrite
     * the weight field without parsing its text.
     */
    private double weightData;

    public TableRetailWeightDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * A new receiver is created on every call, and the closing listeners unregister the current
     * one, so showWeight and closing must pair up one to one.
     */
    private void initBroadcast() {
        IntentFilter mFilter = new IntentFilter();
        getNetBroadcast = new GetNetBroadcast();
        mFilter.addAction(Constant.WEIGHT_DATA);
        mActivity.registerReceiver(getNetBroadcast, mFilter);
    }

    /**
     * Total is price × weight × discount / 10, with the discount read in tenths. For example,
     * price 12.50, weight 2 and discount 8 give 12.50 × 2 × 0.8 = 20, formatted by
     * Global.getDoubleMoney. All three fields must hold text that Double.parseDouble accepts when
     * this runs.
     */
    private void calculateTotalPrice() {
        Log.e("看看计算时的数据", price.getText().toString() + "-----" + weight.getText().toString() + "-----"
                + discountWeigh.getText().toString());
        tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.multiply(Double.parseDouble(price.getText().toString()),
                Double.parseDouble(weight.getText().toString())),
                CalculateUtil.divide(Double.parseDouble(discountWeigh.getText().toString()), 10d))));
    }

    /**
     * When isAdd is true the delete button is hidden but keeps its layout space. The order of
     * calls matters: initData fills the fields before calculateTotalPrice parses them, and
     * initBroadcast creates the receiver that the listeners from initListener unregister.
     */
    public void showWeight(RetailCartDB retailCartDB, WeightHandleLintener listener, boolean isAdd) {
        this.weightHandleLintener = listener;
        this.retailCartDB = retailCartDB;
        this.isAdd = isAdd;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_retail_weight);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ivWeighCancle = view.findViewById(R.id.iv_weigh_cancel);
        weighGroup1 = view.findViewById(R.id.weigh_group1);
        weighGroup2 = view.findViewById(R.id.weigh_group2);
        weighGroup3 = view.findViewById(R.id.weigh_group3);
        productNameWeigh = view.findViewById(R.id.tv_product_name_weigh);
        price = view.findViewById(R.id.weigh_price);
        weight = view.findViewById(R.id.weigh_weight);
        discountWeigh = view.findViewById(R.id.tv_discount_weigh);
        weighUnit1 = view.findViewById(R.id.weigh_unit1);
        weighUnit2 = view.findViewById(R.id.weigh_unit2);
        tvTotalPrice = view.findViewById(R.id.weigh_total_price);
        weightRound = view.findViewById(R.id.sw_weigh_round);
        btWeighToRounding = view.findViewById(R.id.weigh_to_rounding);
        btWeighDelete = view.findViewById(R.id.weigh_to_delete);
        btWeighOK = view.findViewById(R.id.btn_weigh_ok);
        keyboard6 = view.findViewById(R.id.keyboard_view);
        keyBoardData = keyboard6.getDatas();
        if (isAdd) {
            btWeighDelete.setVisibility(View.INVISIBLE);
        } else {
            btWeighDelete.setVisibility(View.VISIBLE);
        }
        initData();
        initBroadcast();
        initListener();
        calculateTotalPrice();
    }

    /**
     * Each show starts with weight selected and highlighted red, weight and weightData taken from
     * the cart quantity, and price from the unit price. The discount field keeps the text it
     * already holds. isFirstGetWeightData is reset so the next scale reading is shown.
     */
    private void initData() {
        changeTextView = weight;
        selectPosition = 2;
        weighGroup1.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
        weighGroup2.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_red));
        weighGroup3.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));

        weight.setText(String.valueOf(retailCartDB.getQuantity()));
        weightData = retailCartDB.getQuantity();
        isFirstGetWeightData = true;
        weighUnit1.setText("元/" + retailCartDB.getSv_p_unit());
        weighUnit2.setText(retailCartDB.getSv_p_unit());
        productNameWeigh.setText(retailCartDB.getSv_p_name());
        price.setText(Global.getDoubleMoney(retailCartDB.getSv_p_unitprice()));
    }

    /**
     * Cancel only closes: it leaves the cart row untouched and does not call the listener.
     */
    private void initListener() {
        ivWeighCancle.setOnClickListener(v -> {
            mActivity.unregisterReceiver(getNetBroadcast);
            view.dismiss();
        });
        btWeighOK.setOnClickListener(v -> {
            mActivity.unregisterReceiver(getNetBroadcast);
            view.dismiss();
        });
        //单价
        weighGroup1.setOnClickListener(v -> {
            // Selecting a group points the keyboard at its field and sets isKeyboardFast, so the
            // first key replaces the old value. The chosen group turns red and the others purple.
            changeTextView = price;
            selectPosition = 1;
            isKeyboardFast = true;
            weighGroup1.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_red));
            weighGroup2.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroup3.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
        });
        //重量
        weighGroup2.setOnClickListener(v -> {
            changeTextView = weight;
            selectPosition = 2;
            isKeyboardFast = true;
            weighGroup1.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroup2.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_red));
            weighGroup3.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
        });
        //折扣
        weighGroup3.setOnClickListener(v -> {
            changeTextView = discountWeigh;
            selectPosition = 3;
            isKeyboardFast = true;
            weighGroup1.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroup2.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroup3.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_red));
        });

        //删除
        btWeighDelete.setOnClickListener(v -> {
            // Deleting unregisters the scale receiver, like the cancel path.
            mActivity.unregisterReceiver(getNetBroadcast);
            // Removes the cart row, then tells the listener so the caller can refresh before the
            // dialog closes.
            retailCartDB.delete();
            weightHandleLintener.weightOK();
            view.dismiss();
        });

        //凑整
        btWeighToRounding.setOnClickListener(v -> {
            // The XOR assignment flips isCouzheng and tests the new value: true shows the
            // in-progress label and false restores the plain label. While it is true, every scale
            // reading overwrites the weight.
            if (isCouzheng ^= true) {
                btWeighToRounding.setText(Global.getResourceString(R.string.couzheng_ing));
            } else {
                btWeighToRounding.setText(Global.getResourceString(R.string.roundding));
            }
        });
        //键盘
        keyboard6.setOnKeyBoardClickListener((view, holder, position) -> {
            // Guard for a key press before any field is selected; after initData it points at
            // weight.
            if (changeTextView == null) {
                return;
            }
            // Key 11 resets the selected field to 0, and also resets weightData when weight is
            // selected, then recomputes the total.
            if (position == 11) {
                changeTextView.setText("0");
                if (selectPosition == 2) {
                    weightData = 0;
                }
                calculateTotalPrice();
                return;
            }
            //不输入重复的小数点'.'
            if (position == 9 && changeTextView.getText().toString().contains(".")) {
                return;
            }
            //如果是'.'
            if (position == 9 && changeTextView.getText().toString().length() == 0) {
                changeTextView.setText("0" + ".");
                return;
            }
            //更改默认的Text '0'
            if (changeTextView.getText().toString().equals("0")
                    && changeTextView.getText().toString().length() == 1
                    && position != 9) {
                changeTextView.setText(keyBoardData.get(position));
                isKeyboardFast = false;
                if (selectPosition == 2 && Global.isNumber(keyBoardData.get(position)))
                    weightData = Double.parseDouble(keyBoardData.get(position));
                calculateTotalPrice();
                return;
            }
            String currentText;
            // The first key after selecting a field starts a fresh value, and later keys append.
            // For example, with weight at 2.5, tapping the weight group and pressing 3 gives 3,
            // not 2.53.
            if (isKeyboardFast) {
                changeTextView.setText("");
                currentText = keyBoardData.get(position);
            } else {
                currentText = changeTextView.getText().toString().trim()
                        + keyBoardData.get(position);
            }
            isKeyboardFast = false;
            // Extra decimals are cut, not rounded: 8.456 has its point at index 1 and three digits
            // after it, so substring(0, 4) keeps 8.45. A value above 10 is replaced by the key
            // just pressed, so typing 9 then 5 yields 5.
            if (selectPosition == 3) {//折扣 不能超过10，最多两位小数
                if (Global.isNumber(currentText)) {
                    if (currentText.contains(".")) {
                        if (currentText.length() - 1 - currentText.indexOf(".") > 2) {
                            currentText = currentText.substring(0, currentText.indexOf(".") + 2 + 1);
                        }
                    }
                    if (Double.parseDouble(currentText) <= 10) {
                        changeTextView.setText(currentText);
                    } else {
                        changeTextView.setText(keyBoardData.get(position));
                    }
                } else {
                    changeTextView.setText(currentText);
                }
            } else if (selectPosition == 2) {//重量 最多三位小数
                if (Global.isNumber(currentText)) {
                    if (currentText.contains(".")) {
                        if (currentText.length() - 1 - currentText.indexOf(".") > 3) {
                            currentText = currentText.substring(0, currentText.indexOf(".") + 3 + 1);
                        }
                    }
                    if (Double.parseDouble(currentText) < 100000000) {
                        changeTextView.setText(currentText);
                        weightData = Double.parseDouble(currentText);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    }
                } else {
                    changeTextView.setText(currentText);
                }
            } else {// 单价 必须小于99999.99
                if (Global.isNumber(currentText)) {
                    if (currentText.contains(".")) {
                        if (currentText.length() - 1 - currentText.indexOf(".") > 2) {
                            currentText = currentText.substring(0, currentText.indexOf(".") + 2 + 1);
                        }
                    }
                    if (Double.parseDouble(currentText) < 99999.99) {
                        changeTextView.setText(currentText);
                    } else {
                        ToastUtils.show("单价不能大于10万");
                    }
                } else {
                    changeTextView.setText(currentText);
                }
            }
            // A lone point, which can occur when isKeyboardFast has just cleared the field, is
            // shown as 0. so the total can still parse.
            if (currentText.equals(".")) {
                changeTextView.setText("0" + currentText);
            }
            calculateTotalPrice();
        });
        // Registered after the earlier listener on the same button, this one replaces it and is
        // what runs on confirm. With a weight above 0 it stores the weight as quantity, stores
        // price × discount / 10 in three price fields and records the switch state, then saves.
        // With a weight of 0 nothing is saved. Either way the receiver is unregistered and the
        // caller is notified.
        btWeighOK.setOnClickListener(v -> {
            if (Double.parseDouble(weight.getText().toString()) > 0) {
                retailCartDB.setQuantity(Double.parseDouble(weight.getText().toString()));
                retailCartDB.setChange_money(CalculateUtil.multiply(Double.parseDouble(price.getText().toString()),
                        CalculateUtil.divide(Double.parseDouble(discountWeigh.getText().toString()), 10d)));
                retailCartDB.setSelect_member_price(CalculateUtil.multiply(Double.parseDouble(price.getText().toString()),
                        CalculateUtil.divide(Double.parseDouble(discountWeigh.getText().toString()), 10d)));
                retailCartDB.setSv_p_sellprice(CalculateUtil.multiply(Double.parseDouble(price.getText().toString()),
                        CalculateUtil.divide(Double.parseDouble(discountWeigh.getText().toString()), 10d)));
                retailCartDB.setRound(weightRound.isChecked());
                retailCartDB.save();
            }
            mActivity.unregisterReceiver(getNetBroadcast);
            weightHandleLintener.weightOK();
            view.dismiss();
        });
        // Toggling rewrites the weight field from weightData, not from the field's current text,
        // then recomputes the total.
        weightRound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("看看当前的重量", weightData + "-");
                double weightTemp;
                if (weightRound.isChecked()) {
                    weightTemp = (CalculateUtil.multiply(weightData, 1));
                } else {
                    weightTemp = weightData;
                }
                weight.setText(String.valueOf(weightTemp));
                calculateTotalPrice();
            }
        });
    }

    /**
     * Handles scale broadcasts while the dialog is open. Net, tare and status arrive as int extras
     * that default to 0; only net is used, converted to text by ByteUtils.showScaleData and then
     * parsed.
     */
    private class GetNetBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.WEIGHT_DATA)) {
                ScaleBean scaleBean = new ScaleBean(intent.getIntExtra("net", 0),
                        intent.getIntExtra("tare", 0),
                        intent.getIntExtra("status", 0));
                try {
                    if (isCouzheng) {
                        // The reading is converted by the product's unit: for g or G it is
                        // multiplied by 1000, so 1.25 becomes 1250, and for 斤 or 市斤 it passes
                        // through CalculateUtil.multiply3 with 2.
                        weightData = Double.parseDouble(ByteUtils.showScaleData(scaleBean.getNet()));
                        if (retailCartDB.getSv_p_unit().trim().equals("g") || retailCartDB.getSv_p_unit().trim().equals("G")) {
                            weightData = CalculateUtil.multiply(weightData, 1000);
                        }
                        if (retailCartDB.getSv_p_unit().trim().equals("斤") || retailCartDB.getSv_p_unit().trim().equals("市斤")) {
                            weightData = CalculateUtil.multiply3(weightData, 2);
                        }
                        double weightTemp;
                        if (weightRound.isChecked()) {
                            weightTemp = (CalculateUtil.multiply(weightData, 1));
                        } else {
                            weightTemp = weightData;
                        }
                        weight.setText(String.valueOf(weightTemp));
                        calculateTotalPrice();
                    } else {
                        // Outside rounding mode only the first reading after showWeight is
                        // applied, so keyboard edits made afterwards are not overwritten by the
                        // scale.
                        if (isFirstGetWeightData) {
                            weightData = Double.parseDouble(ByteUtils.showScaleData(scaleBean.getNet()));
                            if (retailCartDB.getSv_p_unit().trim().equals("g") || retailCartDB.getSv_p_unit().trim().equals("G")) {
                                weightData = CalculateUtil.multiply(weightData, 1000);
                            }
                            if (retailCartDB.getSv_p_unit().trim().equals("斤") || retailCartDB.getSv_p_unit().trim().equals("市斤")) {
                                weightData = CalculateUtil.multiply3(weightData, 2);
                            }
                            double weightTemp;
                            if (weightRound.isChecked()) {
                                weightTemp = (CalculateUtil.multiply(weightData, 1));
                            } else {
                                weightTemp = weightData;
                            }
                            weight.setText(String.valueOf(weightTemp));
                            calculateTotalPrice();
                            isFirstGetWeightData = false;
                        }
                    }
                } catch (NumberFormatException e) {
                    // An unparseable reading is logged and dropped, leaving the weight and the
                    // total as they were.
                    e.printStackTrace();
                }
            }
        }
    }
}
