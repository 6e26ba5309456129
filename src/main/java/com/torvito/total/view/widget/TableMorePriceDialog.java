/*
 * Wraps a reusable CommonDialog in which the user picks a price variant, a discount, a sell price
 * and a quantity for one product, then returns the unit price, quantity and variant name through
 * OkMorePriceListener. show() creates the dialog once and binds the views on every call. It then
 * fills them from the product, resets the mode to quantity entry and wires every handler.
 * selectPosition holds the mode (1 price list, 2 discount, 3 quantity, 4 sell price), and
 * textViewType is the field the keypad edits. After each edit calculatePrice reads the three text
 * fields and recomputes unitprice, num and the total. setOkClickListener must be called before the
 * user confirms, because the OK handler calls the listener without a null check.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.MorePrice;
import com.torvito.total.myinterface.OkMorePriceListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.GetMorePrice;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.adapter.MorePriceAdapter;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多价格选择器
 */

public class TableMorePriceDialog {
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;
    @BindView(R.id.lly_changePrice)
    LinearLayout llyChangePrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.lly_price)
    LinearLayout llyPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_select_price)
    PriceTextView tvSelectPrice;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.rv_pay_method_list)
    RecyclerView rvPayMethodList;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.iv_function)
    ImageView ivFunction;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.lly_num)
    LinearLayout llyNum;
    @BindView(R.id.tv_total_money)
    PriceTextView tvTotalMoney;
    @BindView(R.id.civ_product_img)
    RoundedImageView civProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_price)
    PriceTextView tvProductPrice;
    @BindView(R.id.tv_vip_price)
    PriceTextView tvVipPrice;
    @BindView(R.id.tv_storage_blue)
    TextView tvStorageBlue;
    @BindView(R.id.tv_storage_green)
    AppCompatTextView tvStorageGreen;
    @BindView(R.id.tv_sv_p_storage)
    TextView tvSvPStorage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    /**
     * Created on the first show() and reused afterwards, so views keep state between products
     * unless show() resets them.
     */
    private CommonDialog view;
    private Activity mActivity;
    private OkMorePriceListener mOkDialogListener;
    private GlobalProductBeanDB mProduct;

    private List<MorePrice> morePrices = new ArrayList<>();
    /**
     * These hold the last values calculatePrice produced, and the OK button passes them out as
     * they stand.
     */
    private double unitprice = 0.0;
    private double num = 0.0;
    /**
     * Mode values: 1 shows the price list, 2 edits the discount, 3 edits the quantity and 4 edits
     * the sell price; 3 is the starting mode.
     */
    private int selectPosition;
    //判断是不是重新输入
    private boolean isKeyboardFast = true;
    /**
     * Key labels indexed by keypad position, used to turn a pressed position into a character.
     */
    private List<String> keyBoardData = new ArrayList<>();
    private TextView textViewType;
    /**
     * Captured from the layout on the first show() and written back on later calls, so the
     * discount and variant name from an earlier product do not carry over.
     */
    private String defaultDiscount;
    private String defaultName;

    public TableMorePriceDialog(Activity context) {
        this.mActivity = context;
        selectPosition = 3;
    }

    public void setOkClickListener(OkMorePriceListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }


    /**
     * Fills the dialog from the product and wires the handlers. morePrices is cleared and refilled
     * on each call.
     */
    public void show(GlobalProductBeanDB product) {

        // The dialog object is reused, but ButterKnife binds again and every listener is replaced
        // on each call.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_more_price);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ButterKnife.bind(this, view);


        mProduct = product;
        keyBoardData = keyboardView.getDatas();

        // The formatted unit price becomes the starting sell price; calculatePrice parses
        // tvSellPrice, so this text must stay a plain number.
        String mPrice = Global.getDoubleMoney(mProduct.getSv_p_unitprice());
        if (!TextUtils.isEmpty(mProduct.getSv_p_unit()))
            tvUnit.setText(mProduct.getSv_p_unit());

        tvProductPrice.parsePrice(mPrice).showSymbol("￥");
        tvSelectPrice.parsePrice(mPrice).showSymbol("￥");
        tvSellPrice.setText(mPrice);
        // The member price is shown only when it is positive.
        if (mProduct.getSv_p_memberprice() > 0) {
            tvVipPrice.setVisibility(View.VISIBLE);
            String memberPrice = Global.getDoubleMoney(mProduct.getSv_p_memberprice());
            tvVipPrice.parsePrice(memberPrice).showSymbol("会员￥");
        } else {
            tvVipPrice.setVisibility(View.GONE);
        }

        tvProductName.setText(mProduct.getSv_p_name());
        // A positive stock count shows the blue label; zero or negative stock shows the green one.
        if (mProduct.getSv_p_storage() > 0) {
            tvStorageBlue.setVisibility(View.VISIBLE);
            tvStorageGreen.setVisibility(View.GONE);
        } else {
            tvStorageBlue.setVisibility(View.GONE);
            tvStorageGreen.setVisibility(View.VISIBLE);
        }
        tvSvPStorage.setText(Global.getDoubleString(mProduct.getSv_p_storage()));
        UIUtils.setImg(mProduct.getSv_p_images(), civProductImg);

        // For pricing method 1 the count is fixed at "0" with the count field and keypad disabled,
        // and no key listener is attached further down; any other method starts at a count of "1".
        if (mProduct.getSv_pricing_method() == 1) {
            tvNum.setEnabled(false);
            keyboardView.setEnabled(false);//不可设置状态
            tvNum.setText("0");
        } else {
            tvNum.setEnabled(true);
            keyboardView.setEnabled(true);//设置可用状态
            tvNum.setText("1");
        }
        if (defaultDiscount == null) {
            defaultDiscount = tvDiscount.getText().toString();
            defaultName = tvName.getText().toString();
        } else {
            tvDiscount.setText(defaultDiscount);
            tvName.setText(defaultName);
        }
        // Computes the opening total from the starting price, discount and count.
        calculatePrice();

        // The same list is cleared and refilled for each product, and a new adapter is built over
        // it on each call.
        morePrices.clear();
        morePrices.addAll(GetMorePrice.getMorePrice(mProduct));
        //初始化多价格列表
        rvPayMethodList.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        MorePriceAdapter adapter = new MorePriceAdapter(morePrices);
        rvPayMethodList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Choosing a variant changes only the name and sell price and then recomputes; the mode
        // and the keypad target stay as they were.
        adapter.setOnItemClickListener((view1, position) -> {

            adapter.setSelectedItem(position);
            MorePrice morePrice = morePrices.get(position);

            tvName.setText(morePrice.getName());
            String price = Global.getDoubleMoney(morePrice.getPrice());//得到的售价
            tvSelectPrice.parsePrice(price).showSymbol("￥");
            tvSellPrice.setText(price);
            calculatePrice();

        });

        //获取控件，控制自己类型的改变
        textViewType = tvNum;
        selectPosition = 3;
        tvTitle.setText(Global.getResourceString(R.string.input_num));
        isKeyboardFast = true;
        keyboardView.setVisibility(View.VISIBLE);
        rvPayMethodList.setVisibility(View.GONE);
        setButtonStatus();
        //价格按钮
        llyPrice.setOnClickListener(view -> {
            selectPosition = 1;
            tvTitle.setText(Global.getResourceString(R.string.select_price_type));
            isKeyboardFast = true;

            keyboardView.setVisibility(View.GONE);
            rvPayMethodList.setVisibility(View.VISIBLE);
            setButtonStatus();
        });
        //折扣按钮
        llyDiscount.setOnClickListener(view -> {
            textViewType = tvDiscount;
            selectPosition = 2;
            tvTitle.setText(Global.getResourceString(R.string.input_discount_1));
            isKeyboardFast = true;

            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);

            setButtonStatus();
        });
        //改价按钮
        llyChangePrice.setOnClickListener(view -> {
            textViewType = tvSellPrice;
            selectPosition = 4;
            tvTitle.setText(Global.getResourceString(R.string.input_sell_price));
            isKeyboardFast = true;

            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);

            setButtonStatus();
        });
        //数量按钮
        llyNum.setOnClickListener(view -> {
            textViewType = tvNum;
            selectPosition = 3;
            tvTitle.setText(Global.getResourceString(R.string.input_num));
            isKeyboardFast = true;
            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);

            setButtonStatus();

        });
        //点击返回按钮
        imgClear.setOnClickListener(view -> {
            if (this.view != null && this.view.isShowing()) {
                this.view.dismiss();
            }
        });
        //点击确定按钮
        btnOk.setOnClickListener(view -> {
            // Apart from method 1 products, the count must be a whole number and a numeric count
            // must be above zero before the result is sent.
            String countStr = tvNum.getText().toString();

            if (mProduct.getSv_pricing_method() != 1 && countStr.contains(".")) {
                ToastUtils.show("非计重商品，只能输入整数！");
                return;
            }
            if (Global.isNumber(countStr) && Double.parseDouble(countStr) <= 0 && mProduct.getSv_pricing_method() != 1) {
                ToastUtils.show("还没输入数量！");
                return;
            }
            if (this.view != null && this.view.isShowing()) {
                // The listener runs before dismiss and receives the unitprice and num from the
                // last calculatePrice call, not values re-read from the fields.
                mOkDialogListener.onOkClick(view, unitprice, num, tvName.getText().toString());
                this.view.dismiss();

            }
        });
        if (mProduct.getSv_pricing_method() != 1)
            //选择数字
            keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
                if (textViewType == null)
                    return;

                // Key position 11 resets the field to "0" whatever its label.
                if (position == 11) {
                    textViewType.setText("0");
                    calculatePrice();
                } else {
                    // A second dot is ignored, a dot typed into an empty field gives "0.", and a
                    // lone "0" is replaced by the next digit (for example "0" then "5" gives "5");
                    // these cases return early and leave isKeyboardFast as it was.
                    if (keyBoardData.get(position).equals(".") && textViewType.getText().toString().contains(".")) {
                        return;
                    } else if (keyBoardData.get(position).equals(".") && textViewType.getText().toString().length() == 0) {
                        textViewType.setText("0.");
                        return;
                    } else if (textViewType.getText().toString().equals("0") && textViewType.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                        textViewType.setText(keyBoardData.get(position));
                        calculatePrice();
                        return;
                    }

                    String text;
                    // The first key after a mode switch replaces the text; for example, with a
                    // count of "1", pressing 5 gives "5" and pressing 3 next gives "53".
                    if (isKeyboardFast) {
                        textViewType.setText("");
                        text = keyBoardData.get(position);
                    } else
                        text = textViewType.getText().toString().trim() + keyBoardData.get(position);
                    isKeyboardFast = false;
                    if (selectPosition == 2) {
                        //折扣不能超过10
                        if (Global.isNumber(text)) {
                            if (Double.parseDouble(text) <= 10) {
                                textViewType.setText(text);
                            } else {
                                textViewType.setText(keyBoardData.get(position));
                            }
                        } else {
                            textViewType.setText(text);
                        }
                    } else if (selectPosition == 3 || selectPosition == 4) {
                        //数值需小于1亿
                        if (Global.isNumber(text)) {
                            if (Double.parseDouble(text) < 100000000) {
                                textViewType.setText(text);
                            } else {
                                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                            }
                        } else {
                            textViewType.setText(text);
                        }
                    }

                    calculatePrice();
                }
            });
    }

    //控制数量小计，合计数额
    private void calculatePrice() {
        // The discount is read as tenths, so "8" becomes 0.8; a sell price of 12 then gives
        // unitprice 9.6, and a count of 3 gives a total of 28.8.
        try {
            String countString = tvNum.getText().toString();
            // A decimal count on a product whose pricing method is not 1 returns early, so
            // unitprice and num keep their previous values.
            if (mProduct.getSv_pricing_method() != 1 && countString.contains(".")) {
                ToastUtils.show("非计重商品，只能输入整数！");
                return;
            }
            // An empty or non-numeric count counts as zero, so the total shows 0.
            if (TextUtils.isEmpty(countString) || !Global.isNumber(countString))
                num = 0d;
            else
                num = Double.parseDouble(countString);
            double price = Double.parseDouble(tvSellPrice.getText().toString());
            double discount = CalculateUtil.divide5(Double.parseDouble(tvDiscount.getText().toString()), 10.0);
            unitprice = CalculateUtil.multiply4(price, discount);
            //小计
            double all_money = CalculateUtil.multiply4(unitprice, num);
            tvTotalMoney.parsePrice(Global.getDoubleMoney(all_money)).showSymbol(Global.getResourceString(R.string.total) + "￥")
                    .showUnit(Global.getResourceString(R.string.yuan));
        } catch (Exception e) {
            ToastUtils.show(Global.getResourceString(R.string.check_error));
            e.printStackTrace();
        }

    }

    //设置按钮选中状态
    private void setButtonStatus() {
        // Only the button for the current mode gets the red background and the other three get the
        // normal one; any value other than 1 to 4 leaves every background unchanged.
        switch (selectPosition) {
            case 1:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyChangePrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyNum.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                break;
            case 2:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llyChangePrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyNum.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                break;
            case 4:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyChangePrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llyNum.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                break;
            case 3:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyChangePrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyNum.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                break;

        }
    }
}
