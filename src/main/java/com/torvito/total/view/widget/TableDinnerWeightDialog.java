/*
 * Shows a modal dialog for editing one weighed dinner-cart item. It fills price, weight and a 0–10
 * discount from a DinnerCartDB row, lets the user retype any of the three on a Keyboard6 pad, and
 * recomputes the total as price × weight × discount/10 after each change. While the dialog is
 * open, a broadcast receiver takes scale readings, converts them to the item's unit and writes
 * them into the weight field. showWeight must run first, because it binds the views, registers the
 * receiver and wires the listeners. OK saves the edited row and delete removes it; both, like the
 * close icon, unregister the receiver and dismiss.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.ScaleBean;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

public class TableDinnerWeightDialog {
    @BindView(R.id.tv_product_name_weigh)
    TextView tvProductNameWeigh;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.weigh_unit1)
    TextView weighUnit1;
    @BindView(R.id.weigh_group_price)
    LinearLayout weighGroupPrice;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.weigh_unit2)
    TextView weighUnit2;
    @BindView(R.id.weigh_group_weight)
    LinearLayout weighGroupWeight;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.weigh_group_discount)
    LinearLayout weighGroupDiscount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.sw_weigh_round)
    SwitchCompat swWeighRound;
    @BindView(R.id.weigh_to_rounding)
    TextView weighToRounding;
    @BindView(R.id.weigh_to_delete)
    TextView weighToDelete;
    @BindView(R.id.lly_change)
    LinearLayout llyChange;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.btn_weigh_ok)
    Button btnWeighOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    /**
     * Row being edited, set by showWeight; OK writes it back and the delete button removes it.
     */
    private DinnerCartDB mDinnerCartDB;
    /**
     * Keypad target, one of tvPrice, tvWeight or tvDiscount, chosen by tapping a group; null until
     * showWeight sets it to tvWeight.
     */
    private TextView changeTextView;
    /**
     * Created on the first showWeight and reused by later calls.
     */
    private CommonDialog view;
    private Activity mActivity;
    /**
     * Key labels from keyboardView, indexed by the position the keypad listener receives.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Notified after a save or delete and before the dialog closes; it must be set before either
     * button is used.
     */
    private OkDialogListener mWeightHandleLintener;
    /**
     * 1 = price, 2 = weight, 3 = discount; only 3 switches the keypad to the 0–10 limit.
     */
    private int selectPosition = 2;
    private GetWeightBroadcast getWeightBroadcast;
    private boolean isFirstGetWeightData = true;
    // 判断是否凑整
    private boolean isCouzheng = false;
    /**
     * While true, the next ordinary key replaces the field text instead of appending. Showing the
     * dialog or selecting a group sets it again.
     */
    private boolean isKeyboardFast = true;
    /**
     * Latest scale reading, converted in place to the item's unit by calculateWeight; the round
     * switch rewrites tvWeight from this value.
     */
    private double weightData = 0;

    /**
     * Only stores the activity; no dialog or views exist until showWeight.
     */
    public TableDinnerWeightDialog(Activity mActivity) {
        this.mActivity = mActivity;

    }

    public void setOnItemClickListener(OkDialogListener weightHandleLintener) {
        mWeightHandleLintener = weightHandleLintener;
    }

    /**
     * Builds a new receiver on each call, and the field keeps only the newest one, which is the
     * one the close paths unregister.
     */
    private void initBroadcast() {
        IntentFilter filter = new IntentFilter();
        getWeightBroadcast = new GetWeightBroadcast();
        filter.addAction(Constant.WEIGHT_DATA);
        mActivity.registerReceiver(getWeightBroadcast, filter);
    }

    /*
    按商品单位换算秤的重量
     */
    private void calculateWeight() {
        // 单位为克时，千克换算成克
        if (mDinnerCartDB.getSv_p_unit().trim().equals("g")
                || mDinnerCartDB.getSv_p_unit().trim().equals("G")) {
            // The reading is treated as kilograms, so 0.25 becomes 250.0 for a gram unit. Units
            // not matched by either check keep the raw reading.
            weightData = CalculateUtil.multiply(weightData, 1000.0);
        }
        if (mDinnerCartDB.getSv_p_unit().trim().equals("斤")
                || mDinnerCartDB.getSv_p_unit().trim().equals("市斤")) {
            // For jin units the reading is doubled through CalculateUtil.multiply3. onReceive
            // reassigns weightData first, so each reading is converted only once.
            weightData = CalculateUtil.multiply3(weightData, 2.0);
        }
        if (swWeighRound.isChecked()) {
            double roundWeight = CalculateUtil.multiply(weightData, 1.0);
            tvWeight.setText(String.valueOf(roundWeight));
        } else {
            tvWeight.setText(String.valueOf(weightData));
        }
        // Runs after tvWeight is set, because the total is parsed from the visible fields.
        calculateTotalPrice();
    }

    /*
    计算总价
     */
    private void calculateTotalPrice() {
        // Reads all three values back from the text fields, so whatever the keypad left there is
        // what gets priced. Example: price 12, weight 0.5 and discount 8 give 12 × 0.5 × 8/10 =
        // 4.8.
        try {
            double price = Double.parseDouble(tvPrice.getText().toString());
            double weight = Double.parseDouble(tvWeight.getText().toString());
            double discount = Double.parseDouble(tvDiscount.getText().toString());
            double totalPrice = CalculateUtil.multiply(CalculateUtil.multiply(price, weight), CalculateUtil.divide5(discount, 10.0));
            tvTotalPrice.setText(Global.getDoubleMoney(totalPrice));

        } catch (Exception e) {
            // An empty field fails to parse; the toast shows and the previous total stays on
            // screen.
            ToastUtils.show("计算总价出问题:" + e.getMessage());
        }
    }

    /**
     * When isDinnerTablePrint is true, the delete button is hidden, but INVISIBLE still keeps its
     * space in the layout.
     */
    public void showWeight(DinnerCartDB dinnerCartDB, boolean isDinnerTablePrint) {
        mDinnerCartDB = dinnerCartDB;
        boolean isShowDeleteBtn = isDinnerTablePrint;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_weight);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // The bound fields are null before this point, so nothing above may touch them; show()
        // comes first.
        ButterKnife.bind(this, view);
        keyBoardData = keyboardView.getDatas();
        if (isShowDeleteBtn) {
            weighToDelete.setVisibility(View.INVISIBLE);
        } else {
            weighToDelete.setVisibility(View.VISIBLE);
        }
        // Registers a new receiver each time the dialog is shown. The close icon, OK and delete
        // paths unregister it before dismissing.
        isFirstGetWeightData = true;
        initBroadcast();
        initListener();

        tvProductNameWeigh.setText(mDinnerCartDB.getSv_p_name());
        tvPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_unitprice()));
        // Weight starts from the cart quantity until a scale reading replaces it.
        tvWeight.setText(String.valueOf(mDinnerCartDB.getQuantity()));
        // 10 means no discount, since the total uses discount/10.
        tvDiscount.setText("10");
        String unitPrice = "元/" + mDinnerCartDB.getSv_p_unit();
        weighUnit1.setText(unitPrice);
        weighUnit2.setText(mDinnerCartDB.getSv_p_unit());
        // The keypad targets weight again and its next key replaces the value.
        changeTextView = tvWeight;
        selectPosition = 2;
        isKeyboardFast = true;
    }

    /**
     * Runs on every showWeight, so each show replaces the listeners on the freshly bound views.
     */
    private void initListener() {
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                // Only while the dialog is showing, so a repeated tap after dismissal does not
                // unregister again.
                mActivity.unregisterReceiver(getWeightBroadcast);
                view.dismiss();
            }
        });

        // Selecting a group redirects keypad input, arms replace-on-next-key and colors that group
        // red and the others purple; the two handlers below do the same for weight and discount.
        weighGroupPrice.setOnClickListener(view -> {
            changeTextView = tvPrice;
            selectPosition = 1;
            isKeyboardFast = true;
            weighGroupPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_red));
            weighGroupWeight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroupDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
        });

        weighGroupWeight.setOnClickListener(view -> {
            changeTextView = tvWeight;
            selectPosition = 2;
            isKeyboardFast = true;
            weighGroupPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroupWeight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_red));
            weighGroupDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
        });

        weighGroupDiscount.setOnClickListener(view -> {
            changeTextView = tvDiscount;
            selectPosition = 3;
            isKeyboardFast = true;
            weighGroupPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroupWeight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_purple));
            weighGroupDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_all_radius_red));
        });

        // Rewrites tvWeight from the last scale value, which discards any weight typed by hand,
        // and then reprices.
        swWeighRound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (swWeighRound.isChecked()) {
                double roundWeight = CalculateUtil.multiply(weightData, 1.0);
                tvWeight.setText(String.valueOf(roundWeight));
            } else {
                tvWeight.setText(String.valueOf(weightData));
            }
            calculateTotalPrice();
        });

        // Deletes the row first, so the listener sees the cart without it; then it unregisters the
        // receiver and dismisses.
        weighToDelete.setOnClickListener(view -> {
            mDinnerCartDB.delete();
            mWeightHandleLintener.onOkClick(view);
            mActivity.unregisterReceiver(getWeightBroadcast);
            this.view.dismiss();
        });

        // Toggles rounding mode; while it is on, every scale reading overwrites the weight field
        // (see the receiver). The label shows the current mode.
        weighToRounding.setOnClickListener(view -> {
            isCouzheng = !isCouzheng;
            if (isCouzheng) {
                weighToRounding.setText(Global.getResourceString(R.string.couzheng_ing));
            } else {
                weighToRounding.setText(Global.getResourceString(R.string.roundding));
            }
        });


        // Example with weight "0": key 5 gives "5", key 9 (decimal) gives "5." and key 2 gives
        // "5.2", and the total is repriced after each step.
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            String result;
            if (changeTextView == null) {
                return;
            }
            // Position 11 resets the field to "0" and leaves isKeyboardFast unchanged.
            if (position == 11) {
                changeTextView.setText("0");
                calculateTotalPrice();
                return;
            } else {
                // Position 9 is the decimal point here, so it is ignored when the text already has
                // one.
                if (position == 9 && changeTextView.getText().toString().contains(".")) {//小数点只有一次
                    return;
                }
                // This returns before isKeyboardFast is cleared and before repricing.
                if (position == 9
                        && changeTextView.getText().toString().length() == 0) {//小数点默认代0
                    changeTextView.setText("0.");
                    return;
                }
                // This path also returns before isKeyboardFast is cleared. Right after a
                // selection, "0" then 5 gives "5", and a following 3 replaces it with "3".
                if (changeTextView.getText().toString().equals("0") && changeTextView.getText().toString().length() == 1 && position != 9) {
                    //内容为0时，点击的数字直接替换0
                    changeTextView.setText(keyBoardData.get(position));
                    calculateTotalPrice();
                    return;
                }
                //第一次生效
                if (isKeyboardFast) {
                    // First ordinary key after a selection replaces the value: "12.50" followed by
                    // 8 gives "8".
                    changeTextView.setText("");
                    result = keyBoardData.get(position);
                } else { //以后都要是追加操作
                    result = changeTextView.getText().toString().trim() + keyBoardData.get(position);
                }
                isKeyboardFast = false;
                // For the discount field, a value above 10 keeps only the key just pressed: "1"
                // followed by 5 would be 15, so the field becomes "5".
                if (selectPosition == 3) {
                    if (Global.isNumber(result)) {
                        if (Double.parseDouble(result) <= 10) {//折扣不能大于10
                            changeTextView.setText(result);
                        } else {//超过10时只保留本次点击的数字
                            changeTextView.setText(keyBoardData.get(position));
                        }
                    } else {
                        changeTextView.setText(result);
                    }
                } else {
                    //价格和重量超过99999.99不让加了
                    if (Global.isNumber(result)) {
                        // Price and weight must stay below 99999.99. Otherwise the field keeps its
                        // old text and a toast shows.
                        if (Double.parseDouble(result) < 99999.99)
                            changeTextView.setText(result);
                        else {
                            ToastUtils.show("不能大于10万");
                        }
                    } else {
                        changeTextView.setText(result);
                    }
                }

                // A first key of decimal after a selection produces ".", which is shown as "0."
                // instead.
                if (result.equals(".")) {
                    changeTextView.setText("0.");
                }
                calculateTotalPrice();
            }
        });

        // Checks the limited-stock cap, then stores the weight as quantity and price × discount/10
        // as the unit price in three fields.
        btnWeighOk.setOnClickListener(view -> {
            try {
                if (this.view != null && this.view.isShowing()) {
                    //限量菜品，点的数量不能超过剩余数量
                    if (mDinnerCartDB.isSv_is_select()) {
                        // A remaining count of 0 or less skips the cap. With 2 remaining, a weight
                        // of 2.5 shows the message and leaves the dialog open.
                        if (mDinnerCartDB.getSv_select_remaining() > 0) {
                            double remaining = mDinnerCartDB.getSv_select_remaining();
                            if (Double.parseDouble(tvWeight.getText().toString()) > remaining) {
                                new ShowMessageDialog(mActivity).
                                        showNoCallBack("此菜品已沽清，最多只能点" +
                                                Global.getDoubleString(mDinnerCartDB.getSv_select_remaining())
                                                + mDinnerCartDB.getSv_p_unit(), "好的", false);
                                return;
                            }
                        }
                    }
                    // All three fields are parsed before any setter runs, so a bad field reaches
                    // the catch block with the row unchanged.
                    double price = Double.parseDouble(tvPrice.getText().toString());
                    double weight = Double.parseDouble(tvWeight.getText().toString());
                    double discount = Double.parseDouble(tvDiscount.getText().toString());
                    mDinnerCartDB.setQuantity(weight);
                    // Price 20 with discount 8 stores 16 in each of these three fields.
                    mDinnerCartDB.setChange_money(CalculateUtil.multiply(price, CalculateUtil.divide5(discount, 10.0)));
                    mDinnerCartDB.setSelect_member_price(CalculateUtil.multiply(price, CalculateUtil.divide5(discount, 10.0)));
                    mDinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply(price, CalculateUtil.divide5(discount, 10.0)));
                    mDinnerCartDB.setRound(swWeighRound.isChecked());
                    // Saved before the listener runs, so the listener reads the updated row.
                    mDinnerCartDB.save();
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
     * An inner class, so it writes weightData and reads the flags of the dialog that registered
     * it. Because it is registered without a Handler, onReceive runs on the main thread and may
     * update views.
     */
    private class GetWeightBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.WEIGHT_DATA.equals(intent.getAction())) {
                // Each extra defaults to 0 when missing; only net is read below.
                ScaleBean scaleBean = new ScaleBean(intent.getIntExtra("net", 0), intent.getIntExtra("tare", 0), intent.getIntExtra("status", 0));
                try {
                    // If the value does not parse, weightData keeps its previous value and no
                    // field is refreshed.
                    weightData = Double.parseDouble(ByteUtils.showScaleData(scaleBean.getNet()));
                    // With rounding mode on, every reading refreshes the weight field; otherwise
                    // only the first reading after the dialog is shown does, so later scale changes leave
                    // manual edits alone.
                    if (isCouzheng) {
                        calculateWeight();
                    } else {
                        // isFirstGetWeightData is reset in showWeight, so when the same dialog
                        // object is reopened, its first scale reading is applied again.
                        if (isFirstGetWeightData) {
                            calculateWeight();
                            isFirstGetWeightData = false;
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
