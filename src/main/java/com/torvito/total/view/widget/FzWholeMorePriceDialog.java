/*
 * Shows a bottom sheet for one product where the user picks a wholesale price tier, edits the
 * discount, sell price and quantity on an on-screen keypad, and adds the result to the cart.
 * showSpec builds the sheet, binds the views, loads the tiers and any saved wholesale row, then
 * wires the click handlers. selectPosition, textViewType and isKeyboardFast are shared by the row
 * handlers and the keypad handler, and they decide which field a key press edits. Every edit ends
 * in calculatePrice, which recomputes the totals and enables confirm only for a positive total.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDBUtil;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.MorePrice;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.GetMorePrice;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.adapter.MorePriceAdapter;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class FzWholeMorePriceDialog {

    /**
     * Created on the first showSpec call and reused on later calls; dismiss and both close
     * handlers act on it only while it is showing.
     */
    private BottomSheetDialog dialog;
    private Activity mActivity;
    private OkDialogListener mOkDialogListener;
    /**
     * Product passed to showSpec; its pricing method decides whether a decimal quantity is
     * accepted.
     */
    private GlobalProductBeanDB mSelectProductBean;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.rv_pay_method_list)
    RecyclerView rvPayMethodList;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.rll_head)
    RelativeLayout rllHead;
    @BindView(R.id.lly_num)
    LinearLayout llyNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_select_price)
    PriceTextView tvSelectPrice;
    @BindView(R.id.lly_price)
    LinearLayout llyPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.lly_sell_price)
    LinearLayout llySellPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_product_unit)
    TextView tvProductUnit;
    @BindView(R.id.ll_handle_content)
    LinearLayout llHandleContent;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price)
    PriceTextView tvPrice;
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;

    /**
     * Tiers shown in the grid; showSpec reads index 0 for the initial display, so the list must
     * hold at least one entry by then.
     */
    private List<MorePrice> morePrices = new ArrayList<>();
    /**
     * Discounted unit price from the last calculatePrice run that got past the quantity check.
     */
    private double unitprice = 0;//单价
    private double num = 0;//数量
    /**
     * setButtonStatus highlights the row matching this value, and the keypad handler picks its
     * limits from it.
     */
    private int selectPosition = 3;//1:价格， 2:折扣 3 数量 4 售价
    /**
     * Keypad labels, indexed by the position the keypad reports in its click callback.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Field the keypad writes into; it stays null until the discount, sell price or quantity row
     * is tapped, so earlier key presses are ignored.
     */
    private TextView textViewType;
    /**
     * While true, the next key replaces the field's text instead of appending; each row tap sets
     * it back to true.
     */
    private boolean isKeyboardFast = true;//快速点击键盘
    /**
     * Tier name sent to the cart; a tier click overwrites it.
     */
    private String selectMethodName = "零售价";

    /**
     * Only stores the activity; nothing is built until showSpec.
     */
    public FzWholeMorePriceDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Called after the cart write when confirm is tapped; with no listener set, confirm dismisses
     * without adding anything.
     */
    public void setAddToCarListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    public void showSpec(GlobalProductBeanDB productBeanDB) {
        mSelectProductBean = productBeanDB;
        // A saved wholesale row for this product, if one exists, supplies the starting quantity
        // below.
        FzWholesaleDB fzWholesaleDB = LitePal.where("product_id=?", String.valueOf(mSelectProductBean.getProduct_id())).findFirst(FzWholesaleDB.class);
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);

        // Back press does not close the sheet, but a touch outside it does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_whole_more_price, null);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            View parentView = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            parentView.setBackgroundResource(android.R.color.transparent);//去除系统自带的白色背景
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
            // Peek height equal to the screen height opens the sheet fully instead of
            // half-collapsed.
            behavior.setPeekHeight(Global.getRealSizeHeight()); //设置弹窗高度为屏幕高度
            dialog.show();
        }

        // Binding must follow inflation and come before any bound view is used; it fills the
        // fields from this newly inflated layout.
        ButterKnife.bind(this, view);
        keyBoardData = keyboardView.getDatas();
        morePrices.addAll(GetMorePrice.getWholeMorePrice(productBeanDB));
        rvPayMethodList.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        MorePriceAdapter adapter = new MorePriceAdapter(morePrices);
        rvPayMethodList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Tier click copies the tier price into the header, selected-price and sell-price views
        // and recalculates; the discount is kept, so tier price 50 with discount 8 and quantity 2
        // gives 80.
        adapter.setOnItemClickListener((view1, position) -> {
            adapter.setSelectedItem(position);
            MorePrice price = morePrices.get(position);

            selectMethodName = price.getName();
            tvName.setText(price.getName());
            String price1 = Global.getDoubleMoney(price.getPrice());
            tvSelectPrice.parsePrice(price1).showSymbol("￥");
            tvSellPrice.setText(price1);
            tvDialogPrice.parsePrice(price1).showSymbol("￥");
            calculatePrice();
        });
        UIUtils.setFZImg(productBeanDB.getSv_p_images(), productImg);
        tvProductName.setText(productBeanDB.getSv_p_name());

        // The first tier fills the initial display.
        MorePrice morePrice = morePrices.get(0);
        tvName.setText(morePrice.getName());
        tvDialogPrice.parsePrice(Global.getDoubleMoney(morePrice.getPrice())).showSymbol("￥");
        tvSelectPrice.parsePrice(Global.getDoubleMoney(morePrice.getPrice())).showSymbol("￥");
        tvSellPrice.setText(Global.getDoubleMoney(morePrice.getPrice()));
        if (!TextUtils.isEmpty(mSelectProductBean.getSv_p_unit())) {
            tvProductUnit.setText(mSelectProductBean.getSv_p_unit());
        }

        // Starting quantity is the saved one, cut to an integer unless isWeight is 1 (2.0 shows as
        // "2", or as "2.0" when weighed); with no saved row it is 1.
        if(fzWholesaleDB != null){
            if(fzWholesaleDB.getIsWeight() != 1 ){
                tvNum.setText(String.valueOf((int)fzWholesaleDB.getQuantity()));
            } else {
                tvNum.setText(String.valueOf(fzWholesaleDB.getQuantity()));
            }
        } else {
            tvNum.setText(String.valueOf(1));
        }

        // Also sets the confirm button's initial enabled state.
        calculatePrice();

        // The cart is written before the listener runs, so the listener sees the new entry; the
        // sheet is dismissed either way.
        btnOkSelect.setOnClickListener(v -> {
            if (mOkDialogListener != null) {
                AddToCar();
                mOkDialogListener.onOkClick(v);
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // Shows the tier grid in place of the keypad; textViewType is left as it was, because the
        // keypad is hidden.
        llyPrice.setOnClickListener(v -> {
            selectPosition = 1;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.GONE);
            rvPayMethodList.setVisibility(View.VISIBLE);
            setButtonStatus();
        });
        // Each editable row points the keypad at its own text view, re-arms replace-on-first-key
        // and swaps the grid for the keypad.
        llyDiscount.setOnClickListener(v -> {
            textViewType = tvDiscount;
            selectPosition = 2;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);
            setButtonStatus();
        });

        llySellPrice.setOnClickListener(v -> {
            textViewType = tvSellPrice;
            selectPosition = 4;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);
            setButtonStatus();
        });
        llyNum.setOnClickListener(v -> {
            textViewType = tvNum;
            selectPosition = 3;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);
            setButtonStatus();
        });

        keyboardView.setOnKeyBoardClickListener((keyobard, holder, pos) -> {
            if (textViewType == null)
                return;
            // Position 11 is the clear key: the field becomes "0" and the totals are recomputed.
            if (pos == 11) {//清空
                textViewType.setText("0");
                calculatePrice();
                return;
            }
            //非称重商品不能输入小数点
            if (mSelectProductBean.getSv_pricing_method() != 1) {
                // Only the quantity field is held to whole numbers, and only when the pricing
                // method is not 1.
                if (selectPosition == 3) {
                    if (keyBoardData.get(pos).equals(".")) {
                        return;
                    }
                }
            }

            // A field can hold at most one decimal point.
            if (keyBoardData.get(pos).equals(".") && textViewType.getText().toString().contains("."))
                return;
            if (keyBoardData.get(pos).equals(".") && textViewType.getText().toString().length() == 0) {//第一个字符串只可是0。
                textViewType.setText("0.");
                return;
            }
            // A lone "0" is replaced by the pressed digit, so pressing 5 gives "5" rather than
            // "05".
            if (textViewType.getText().toString().equals("0") && textViewType.getText().toString().length() == 1 && !keyBoardData.get(pos).equals(".")) {//如果原来只有0，点击了非点字
                textViewType.setText(keyBoardData.get(pos));
                isKeyboardFast = false;
                calculatePrice();

                return;
            }
            String amount = textViewType.getText().toString().trim();
            // The first key after a row tap replaces the old text: pressing 7 on a quantity of
            // "12" gives "7", and pressing "." gives "0.".
            if (isKeyboardFast) {//快速点击键盘，要清空0
                textViewType.setText("");
                amount = keyBoardData.get(pos).equals(".") ? "0." : keyBoardData.get(pos);
            } else
                amount += keyBoardData.get(pos);
            isKeyboardFast = false;
            // A discount above 10 keeps only the new key, so typing 9 then 5 gives 95, which
            // exceeds 10, and the field shows "5".
            if (selectPosition == 2) {//折扣
                if (Global.isNumber(amount)) {
                    if (Double.parseDouble(amount) > 10)//折扣大于10
                        textViewType.setText(keyBoardData.get(pos));
                    else
                        textViewType.setText(amount);
                } else
                    textViewType.setText(amount);
            } else if (selectPosition == 3 || selectPosition == 4) {//小于1亿
                // A quantity or sell price of 100000000 or more is refused with a toast, and the
                // field keeps its previous text; partial input such as "3." is still written.
                if (Global.isNumber(amount)) {
                    if (Double.parseDouble(amount) < 100000000)
                        textViewType.setText(amount);
                    else
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                } else
                    textViewType.setText(amount);
            }
            calculatePrice();
        });

        imgClose.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Does nothing when the sheet was never built or is already hidden.
     */
    public  void dismiss(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 加入购物车
     */
    private void AddToCar() {
        // Discounted unit price from the field texts: discount "8" and sell price "50" give 8 ×
        // 0.1 × 50 = 40. It goes to the cart helper with the parsed quantity and tier name. No
        // exception is caught here, so any field that parseDouble rejects makes this call throw.
        double afterDiscount = CalculateUtil.multiply(CalculateUtil.multiply(Double.parseDouble(tvDiscount.getText().toString()), 0.1), Double.parseDouble(tvSellPrice.getText().toString()));

        FzCartDBUtil.wholeDealMorePriceProduct(mSelectProductBean, afterDiscount, Double.parseDouble(tvNum.getText().toString()), selectMethodName);


    }

    /**
     * The row for selectPosition gets the red drawable and the other three are reset; any other
     * value leaves all backgrounds as they are.
     */
    private void setButtonStatus() {
        switch (selectPosition) {
            case 1:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llySellPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyNum.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                break;
            case 2:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llySellPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyNum.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                break;
            case 3:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llySellPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyNum.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                break;
            case 4:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llySellPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llyNum.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                break;
        }
    }

    /**
     * Reads quantity, sell price and discount from their text views and updates the total,
     * quantity and confirm-button views; any parse failure is caught and shown as a toast, leaving
     * the previous values on screen.
     */
    private void calculatePrice() {
        try {
            String weightcount = tvNum.getText().toString();//数量
            //非称重商品，校验购买数量，输入非0小数时给出提示
            if (mSelectProductBean.getSv_pricing_method() != 1) {
                if (weightcount.contains(".")) {
                    ToastUtils.show("非计重商品，只能输入整数！");
                    return;
                }
            }
            // Reset first so that empty or non-numeric quantity text yields a total of 0 and
            // disables confirm.
            num = 0;
            if (!TextUtils.isEmpty(weightcount) && Global.isNumber(weightcount)) {
                num = Double.parseDouble(weightcount);
            }

            //计算折扣后的单价，即实际售价
            unitprice = CalculateUtil.multiply4(Double.parseDouble(tvSellPrice.getText().toString()), CalculateUtil.divide5(Double.parseDouble(tvDiscount.getText().toString()), 10));

            // Unit price is sell price × discount / 10: sell price 50 and discount 8 give 40, and
            // quantity 3 then gives a total of 120; a discount of 10 leaves the price unchanged.
            double totalPrice = CalculateUtil.multiply4(unitprice, num);

            tvPrice.parsePrice(Global.getDoubleMoney(totalPrice)).showSymbol(Global.getResourceString(R.string.total) + "￥").showUnit(Global.getResourceString(R.string.yuan));
            tvQuantity.setText(Global.getDoubleString(num));
            tvPrice.parsePrice(Global.getDoubleMoney(totalPrice)).showSymbol("￥");

            // Confirm is enabled only for a positive total, so a zero quantity, price or discount
            // blocks adding.
            if (totalPrice > 0) {
                btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_order_ok_blue));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnOkSelect.setEnabled(true);
            } else {
                btnOkSelect.setBackgroundColor(mActivity.getResources().getColor(R.color.go_pay_bg));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOkSelect.setEnabled(false);
            }
        } catch (Exception e) {
            ToastUtils.show(Global.getResourceString(R.string.check_error));
            e.printStackTrace();
        }
    }

}
