/*
 * Bottom-sheet dialog for adding one clothing product to the cart at a chosen price, discount and
 * quantity. showSpec inflates the layout, binds the views, fills a price grid from GetMorePrice
 * and wires every tap: a grid choice sets the sell price, while the discount, sell-price and
 * quantity tiles route one shared on-screen keyboard into their own text field. After each edit
 * calculatePrice turns sell price × discount/10 × quantity into a total and enables the confirm
 * button only for a positive total. Confirming writes the line through FzCartDBUtil, notifies the
 * listener and closes the sheet.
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
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.MorePrice;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.GetMorePrice;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.adapter.MorePriceAdapter;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 服装商品多价格选择弹窗
 */
public class FzMorePriceDialog {
    @BindView(R.id.tv_product_name)
    TextView tvProductName; //商品名称
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice; //商品单价
    @BindView(R.id.product_img)
    RoundedImageView productImg; //商品图片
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
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.rv_pay_method_list)
    RecyclerView rvPayMethodList;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    /**
     * Without this listener the confirm button only closes the sheet, because AddToCar runs inside
     * the listener's null check.
     */
    private OkDialogListener mOkDialogListener;
    private GlobalProductBeanDB mSelectProductBean;
    private BottomSheetDialog dialog;
    private Activity mActivity;
    /**
     * Price options shown in the grid; the adapter is built on this same list, so positions from
     * its click callback index straight into it.
     */
    private List<MorePrice> morePrices = new ArrayList<>();
    /**
     * Per-unit price after discount and the quantity from the latest calculatePrice run; both are
     * overwritten on every run.
     */
    private double unitprice = 0, num = 0;
    /**
     * Active tile: 1 price grid, 2 discount, 3 quantity, 4 sell price. Starts at 3, but keys are
     * ignored until a tile tap sets textViewType.
     */
    private int selectPosition = 3;
    /**
     * Field the keyboard currently writes into; null until the discount, sell-price or quantity
     * tile is tapped.
     */
    private TextView textViewType;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * When true the next key replaces the field's text instead of appending, so typing right after
     * selecting a tile starts a fresh number; each tile tap sets it back to true.
     */
    private boolean isKeyboardFast = true;
    /**
     * Price name passed to the cart when no grid option has been chosen; a grid tap replaces it.
     */
    private String selectMethodName = "零售价";

    /**
     * Sound player; play(1) runs on the taps handled in this dialog.
     */
    protected SoundPoolUtil instance;

    /**
     * Only stores the activity and fetches the sound player; no view fields are set until showSpec
     * binds them.
     */
    public FzMorePriceDialog(Activity activity) {
        this.mActivity = activity;
        instance = SoundPoolUtil.getInstance(activity);
    }

    public void setAddToCarListener(OkDialogListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    /**
     * Takes the product whose name, image, unit and price fill the header; the dialog object is
     * reused across calls but the content view is inflated anew each time.
     */
    public void showSpec(GlobalProductBeanDB data) {
        mSelectProductBean = data;
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_more_price, null);
        dialog.setContentView(contentView);

        // Makes the sheet background transparent and sets its peek height from
        // Global.getRealSizeHeight(); show() is called only when the window exists.
        if (null != dialog.getWindow()) {
            View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        }
        // Binding must follow inflation, and every view field used below is null until it runs.
        ButterKnife.bind(this, contentView);

        // Key labels indexed by key position; the keyboard callback compares them with "." and
        // appends them as text.
        keyBoardData = keyboardView.getDatas();

        // Appends the product's price options from GetMorePrice to the list the grid adapter
        // shows.
        morePrices.addAll(GetMorePrice.getMorePrice(data));

        rvPayMethodList.setLayoutManager(new GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false));
        MorePriceAdapter mAdapter = new MorePriceAdapter(morePrices);
        rvPayMethodList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        //切换不同价格之间
        mAdapter.setOnItemClickListener((view, position) -> {
            // Grid tap: marks the option, records its name for the cart, writes its price
            // formatted by Global.getDoubleMoney into the header, the selected-price label and the
            // sell-price field, then recalculates.
            instance.play(1);
            mAdapter.setSelectedItem(position);
            MorePrice morePrice = morePrices.get(position);
            selectMethodName = morePrice.getName();
            tvName.setText(morePrice.getName());
            String price = Global.getDoubleMoney(morePrice.getPrice());
            tvSelectPrice.parsePrice(price).showSymbol("￥");
            // The sell-price field is what calculatePrice and AddToCar read, so the chosen
            // option's price becomes the base the discount is applied to.
            tvSellPrice.setText(price);
            tvDialogPrice.parsePrice(price).showSymbol("￥");
            calculatePrice();
        });

        //显示商品图片、名称、价格和单位
        UIUtils.setFZImg(data.getSv_p_images(), productImg);
        tvProductName.setText(data.getSv_p_name());
        // Before any grid choice the product's own unit price fills the header, the selected price
        // and the sell-price field.
        tvDialogPrice.parsePrice(Global.getDoubleMoney(data.getSv_p_unitprice())).showSymbol("￥");
        tvSelectPrice.parsePrice(Global.getDoubleMoney(data.getSv_p_unitprice())).showSymbol("￥");
        tvSellPrice.setText(Global.getDoubleMoney(data.getSv_p_unitprice()));
        // Keeps the layout's unit text when the product has no unit.
        if (!TextUtils.isEmpty(data.getSv_p_unit())) {
            tvProductUnit.setText(data.getSv_p_unit());
        }

        // First run gives the starting total and sets the confirm button's enabled state from it.
        calculatePrice();

        // The cart write and the listener call happen only when a listener is set; the sheet is
        // dismissed either way.
        btnOkSelect.setOnClickListener(v -> {
            instance.play(1);
            if (mOkDialogListener != null) {
                AddToCar();
                mOkDialogListener.onOkClick(v);
            }
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });

        // Price tile shows the option grid and hides the keyboard, so no field is edited until
        // another tile is tapped.
        llyPrice.setOnClickListener(view -> {
            instance.play(1);
            selectPosition = 1;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.GONE);
            rvPayMethodList.setVisibility(View.VISIBLE);
            setButtonStatus();
        });

        // Discount, sell-price and quantity tiles each point the keyboard at their own field,
        // reset isKeyboardFast so the next key starts a new number, and swap the grid for the
        // keyboard.
        llyDiscount.setOnClickListener(view -> {
            instance.play(1);
            textViewType = tvDiscount;
            selectPosition = 2;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);
            setButtonStatus();
        });

        llySellPrice.setOnClickListener(view -> {
            instance.play(1);
            textViewType = tvSellPrice;
            selectPosition = 4;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);
            setButtonStatus();
        });

        llyNum.setOnClickListener(view -> {
            instance.play(1);
            textViewType = tvNum;
            selectPosition = 3;

            isKeyboardFast = true;
            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);
            setButtonStatus();
        });

        // Edits textViewType from a key index; every change that is accepted ends in
        // calculatePrice.
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            instance.play(1);
            //当前选择项还没初始化好时不允许点击
            if (textViewType == null) {
                return;
            }

            // The key at index 11 resets the current field to "0" before any other check.
            if (position == 11) {
                textViewType.setText("0");
                calculatePrice();
                return;
            }

            // Quantity must stay whole, so the "." key is ignored while it is selected.
            if (selectPosition == 3) {
                //选择为数量时，不允许输入"."
                if (keyBoardData.get(position).equals(".")) {
                    return;
                }
            }

            //输入“.”时处理
            if (keyBoardData.get(position).equals(".")) {
                //输入“.”后不允许再输入“.”
                if (textViewType.getText().toString().contains(".")) {
                    // A second decimal point is ignored.
                    return;
                } else {
                    // A point as the first key of a fresh entry, or into an empty field, gives
                    // "0."; otherwise it is appended by the code below.
                    if (textViewType.getText().toString().length() == 0 || isKeyboardFast) {
                        textViewType.setText("0.");
                        isKeyboardFast = false;
                        calculatePrice();
                        return;
                    }
                }
            }

            //第一位如果不是 “.”，去掉默认的“0”
            if (textViewType.getText().toString().equals("0")
                    && textViewType.getText().toString().length() == 1
                    && !keyBoardData.get(position).equals(".")) {
                // A lone "0" is replaced, not extended, so typing 5 gives "5" rather than "05".
                textViewType.setText(keyBoardData.get(position));
                isKeyboardFast = false;
                calculatePrice();
                return;
            }

            // Builds the candidate text: only the key on the first stroke after selecting a tile,
            // else the old text plus the key; e.g. "12" then 3 gives "123".
            String text = "";
            if (isKeyboardFast) {
                text = keyBoardData.get(position);
                textViewType.setText("");
            } else {
                text = textViewType.getText().toString().trim()
                        + keyBoardData.get(position);
            }

            isKeyboardFast = false;


            // Discount keeps values up to 10; an entry above 10 restarts at the pressed key, e.g.
            // "9" then 5 gives "95", which exceeds 10, so the field shows "5".
            if (selectPosition == 2) {
                if (Global.isNumber(text)) {
                    if (Double.parseDouble(text) <= 10)
                        textViewType.setText(text);
                    else
                        textViewType.setText(keyBoardData.get(position));
                } else
                    textViewType.setText(text);
            } else if (selectPosition == 3 || selectPosition == 4) {

                // Quantity and sell price accept values below 100000000; at or above it a toast is
                // shown and the field keeps its previous text.
                if (Global.isNumber(text)) {
                    if (Double.parseDouble(text) < 100000000)
                        textViewType.setText(text);
                    else
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                } else
                    textViewType.setText(text);
            }

            calculatePrice();
        });

        imgClose.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                instance.play(1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Closes the sheet only if it was created and is showing, so calling it before showSpec does
     * nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Reads the three fields again rather than reusing calculatePrice's results: discount × 0.1 ×
     * sell price gives the unit price, e.g. 8 and 100 give 80, and the quantity text must be
     * whole-number text because it goes through Integer.parseInt.
     */
    private void AddToCar() {
        double discount = CalculateUtil.multiply(Double.parseDouble(tvDiscount.getText().toString()), 0.1);
        double unitprice = CalculateUtil.multiply(discount, Double.parseDouble(tvSellPrice.getText()
                .toString()));
        FzCartDBUtil.dealMorePriceProduct(mSelectProductBean, unitprice, Integer.parseInt(tvNum.getText().toString()), selectMethodName);
    }

    /**
     * Highlights the tile for selectPosition with the red rounded drawable and gives the other
     * three the plain menu drawable; values outside 1 to 4 change nothing.
     */
    private void setButtonStatus() {
        switch (selectPosition) {
            //价格、折扣、数量、售价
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
     * Recomputes the total from the quantity, discount and sell-price texts, shows it along with
     * the quantity, and gates the confirm button on it.
     */
    private void calculatePrice() {
        try {
            String dSvMinSale = tvNum.getText().toString();
            // A decimal quantity only raises a toast and returns, leaving the total and the button
            // as they were.
            if (dSvMinSale.contains(".")) {
                ToastUtils.show("非计重商品，只能输入整数！");
                return;
            }
            num = 0;
            // Empty or non-numeric quantity counts as 0, which makes the total 0 and disables
            // confirming.
            if (TextUtils.isEmpty(dSvMinSale) || !Global.isNumber(dSvMinSale)) {
                num = 0;
            } else {
                num = Double.parseDouble(dSvMinSale);
            }
            // Discount is in tenths: divide5 by 10 turns "8" into 0.8, so sell price 100 gives a
            // unit price of 80, and quantity 3 then gives a total of 240.
            double discount = CalculateUtil.divide5(Double.parseDouble(tvDiscount.getText().toString()), 10);
            unitprice = CalculateUtil.multiply4(Double.parseDouble(tvSellPrice.getText()
                    .toString()), discount);
            double price = CalculateUtil.multiply4(unitprice, num);

            tvPrice.parsePrice(Global.getDoubleMoney(price)).showSymbol(Global.getResourceString(R.string.total) + "￥").showUnit(Global.getResourceString(R.string.yuan));

            tvQuantity.setText(Global.getDoubleString(num));

            tvPrice.parsePrice(Global.getDoubleMoney(price)).showSymbol("￥");

            // Confirm is enabled only for a positive total, so a zero quantity, price or discount
            // blocks adding to the cart.
            if (price > 0) {
                btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_order_ok_blue));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnOkSelect.setEnabled(true);
            } else {
                btnOkSelect.setBackgroundColor(mActivity.getResources().getColor(R.color.go_pay_bg));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOkSelect.setEnabled(false);
            }

        } catch (Exception e) {
            // Any failure, such as empty or non-numeric discount or sell-price text reaching
            // Double.parseDouble, shows a check-error toast and leaves the button state unchanged.
            ToastUtils.show(Global.getResourceString(R.string.check_error));
            e.printStackTrace();
        }
    }

}
