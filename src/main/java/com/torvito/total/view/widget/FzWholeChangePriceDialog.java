/*
 * Shows a bottom-sheet dialog for re-pricing one wholesale cart line: a grid of alternative
 * prices, a keypad for discount, unit sell price and quantity, and a live total. On confirm it
 * writes the new price and quantity back to the cart record. The constructor sends a sales-history
 * request for this member and barcode. Its success callback appends a last-sold price tile to the
 * list the grid adapter shows, and that adapter is created in showSpec. showSpec must run before
 * any keypad press, confirm or price calculation, because it binds the views and stores the cart
 * record they read. selectPosition and textViewType together decide which field a key edits, and
 * calculatePrice recomputes the total after every change.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.MorePrice;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.OrderRecordPresenter;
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
import java.util.HashMap;
import java.util.List;

public class FzWholeChangePriceDialog implements BaseView {
    private BottomSheetDialog dialog;
    private Activity mActivity;

    @BindView(R.id.imgClose)
    ImageView imgClose;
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
    @BindView(R.id.rv_pay_method_list)
    RecyclerView rvPayMethodList;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;

    /**
     * Price options shown in the grid: filled in showSpec from GetMorePrice, and extended later by
     * onHttpSuccess with one extra tile.
     */
    private List<MorePrice> morePrices = new ArrayList<>();
    private MorePriceAdapter adapter;
    /**
     * Discounted unit price set by calculatePrice as sell price × discount / 10; for example, 50
     * with discount 8 gives 40.
     */
    private double unitprice = 0;//售价;
    private double num = 0;//浮点型数量

    private FzWholesaleDB fzCartDB;

    private int selectPosition = 3; //选择哪个键盘位置 1.价格 2.折扣 3.数量 4.售价
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Field the keypad writes into. It is null until one of the discount, sell-price or quantity
     * rows is tapped, and until then key presses are ignored even though selectPosition starts at
     * 3.
     */
    private TextView textViewType;
    /**
     * While true, the next key replaces the field's text instead of appending to it. Tapping any
     * row sets it back to true, and the first accepted key clears it.
     */
    private boolean isKeyboardFast = true;
    private OkDialogListener mOkDialogListener;
    /**
     * Name of the most recently tapped price tile.
     */
    private String selectMethodName = "零售价";
    private String mStartDate = "";
    private String mEndDate = "";

    private int page = 1;
    private int pageSize = 15;

    private OrderRecordPresenter presenter;
    /**
     * Query parameters for the sales-history request, built once in the constructor.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();


    /**
     * The cart record passed here is used only to filter the request by barcode; showSpec stores
     * the record the dialog actually edits. With a null member, no presenter is created and no
     * request is sent.
     */
    public FzWholeChangePriceDialog(Activity activity, MemberBean2.DataBean.DatasBean membersBean, FzWholesaleDB fzCartDB) {
        this.mActivity = activity;
        if (membersBean == null)
            return;

        presenter = new OrderRecordPresenter(this);
        // Authenticates the request with the logged-in user's access token.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("type", 1);
        hashMap.put("page", page);
        hashMap.put("pagesize", pageSize);
        hashMap.put("isexport", 0);
        hashMap.put("orderSource", -1);
        hashMap.put("storeid", -1);
        hashMap.put("isAntiSettlement", false);
        hashMap.put("product", fzCartDB.getSv_p_barcode());
        hashMap.put("memberId", membersBean.getMember_id());

        // The reply arrives through onHttpSuccess.
        presenter.getIntelligentSalesInfo(hashMap);
    }


    /**
     * Confirm saves the cart line only when a listener has been set here.
     */
    public void setAddToCarListener(OkDialogListener orderSucListener) {
        this.mOkDialogListener = orderSucListener;
    }


    public void showSpec(FzWholesaleDB fzCartDB) {
        this.fzCartDB = fzCartDB;
        // The dialog object is reused across calls, but a fresh layout is inflated and bound each
        // time.
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_whole_more_price, null);
        dialog.setContentView(inflate);


        if (dialog.getWindow() != null) {
            // Setting the peek height to the real screen height opens the sheet fully expanded
            // rather than part-way. The dialog is shown only when a window exists.
            View bottomSheetInternal = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior.from(bottomSheetInternal).setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        }

        // Every listener and view access below depends on this binding against the newly inflated
        // layout.
        ButterKnife.bind(this, inflate);
        // Maps a key index from the keypad callback to its label, such as a digit or ".".
        keyBoardData = keyboardView.getDatas();
        // The first entry becomes the initial selection, so GetMorePrice must return at least one
        // option for morePrices.get(0) to succeed.
        morePrices.addAll(GetMorePrice.getWholeMorePrice(fzCartDB));
        rvPayMethodList.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        adapter = new MorePriceAdapter(morePrices);
        rvPayMethodList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Copies the tapped price into the name, header and sell-price fields, so it becomes the
        // new base for the current discount, then recomputes the total.
        adapter.setOnItemClickListener((view, position) -> {
            adapter.setSelectedItem(position);
            MorePrice morePrice = morePrices.get(position);
            selectMethodName = morePrice.getName();
            tvName.setText(morePrice.getName());
            String sp_selling_price = Global.getDoubleMoney(morePrice.getPrice());
            tvSelectPrice.parsePrice(sp_selling_price).showSymbol("￥");
            tvSellPrice.setText(sp_selling_price);
            tvDialogPrice.parsePrice(sp_selling_price).showSymbol("￥");
            calculatePrice();
        });

        UIUtils.setFZImg(fzCartDB.getSv_p_images(), productImg);
        tvProductName.setText(fzCartDB.getSv_p_name());
        MorePrice morePrice = morePrices.get(0);

        tvName.setText(morePrice.getName());
        tvDialogPrice.parsePrice(Global.getDoubleMoney(morePrice.getPrice())).showSymbol("￥");
        tvSelectPrice.parsePrice(Global.getDoubleMoney(morePrice.getPrice())).showSymbol("￥");
        tvSellPrice.setText(Global.getDoubleMoney(morePrice.getPrice()));
        if (!TextUtils.isEmpty(fzCartDB.getSv_p_unit()))
            tvProductUnit.setText(fzCartDB.getSv_p_unit());
        // Non-weighed goods show the quantity truncated to an integer (3.0 becomes "3"). That
        // keeps calculatePrice's decimal-point check from rejecting them.
        if (fzCartDB.getIsWeight() != 1) {
            tvNum.setText(String.valueOf((int) fzCartDB.getQuantity()));
        } else
            tvNum.setText(String.valueOf(fzCartDB.getQuantity()));
        calculatePrice();

        // The dialog closes whether or not a listener was set, but the cart line is saved only
        // when one exists.
        btnOkSelect.setOnClickListener(view -> {
            if (mOkDialogListener != null) {
                AddToCar();
                mOkDialogListener.onOkClick(view);
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // The price row swaps the keypad for the tile grid and leaves textViewType unchanged.
        llyPrice.setOnClickListener(view -> {
            selectPosition = 1;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.GONE);
            rvPayMethodList.setVisibility(View.VISIBLE);
            setButtonStatus();
        });

        llyDiscount.setOnClickListener(view -> {
            textViewType = tvDiscount;
            selectPosition = 2;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);
            setButtonStatus();
        });

        llySellPrice.setOnClickListener(view -> {
            textViewType = tvSellPrice;
            selectPosition = 4;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);
            setButtonStatus();
        });


        llyNum.setOnClickListener(view -> {
            textViewType = tvNum;
            selectPosition = 3;
            isKeyboardFast = true;
            keyboardView.setVisibility(View.VISIBLE);
            rvPayMethodList.setVisibility(View.GONE);
            setButtonStatus();
        });

        // Key handling runs in order: empty selection, index 11 reset, decimal-point rules,
        // replacing a lone "0", replace-or-append, then per-field range checks.
        keyboardView.setOnKeyBoardClickListener((view, viewHolder, i) -> {
            if (textViewType == null) {
                return;
            }
            if (i == 11) {
                textViewType.setText("0");
                calculatePrice();
                return;
            }
            // The quantity of a non-weighed product accepts no decimal point.
            if (fzCartDB.getIsWeight() != 1) {
                if (selectPosition == 3) {
                    if (keyBoardData.get(i).equals(".")) {
                        return;
                    }
                }
            }
            // A second decimal point is ignored.
            if (keyBoardData.get(i).equals(".") && textViewType.getText().toString().contains(".")) {
                return;
            }
            if (keyBoardData.get(i).equals(".") && textViewType.getText().toString().length() == 0) {
                textViewType.setText("0.");
                return;
            }
            // A lone "0" is replaced by the digit, so "0" then "5" gives "5" rather than "05".
            if (textViewType.getText().toString().equals("0") && textViewType.getText().toString().length() == 1) {
                if (!keyBoardData.get(i).equals(".")) {
                    textViewType.setText(keyBoardData.get(i));
                    isKeyboardFast = false;
                    calculatePrice();
                    return;
                }
            }
            String resultValue;
            // Example: the discount shows "8" and its row was just tapped; pressing "5" gives "5",
            // and a following "0" gives "50".
            if (isKeyboardFast) {
                textViewType.setText("");
                resultValue = keyBoardData.get(i).equals(".") ? "0." : keyBoardData.get(i);
            } else
                resultValue = textViewType.getText().toString().trim() + keyBoardData.get(i);
            isKeyboardFast = false;
            // A discount above 10 keeps only the pressed key: "9" then "5" would be 95, so the
            // field shows "5". Text that Global.isNumber rejects is shown as typed.
            if (selectPosition == 2) {
                if (Global.isNumber(resultValue)) {
                    if (Double.parseDouble(resultValue) <= 10) {
                        textViewType.setText(resultValue);
                    } else {
                        textViewType.setText(keyBoardData.get(i));
                    }
                } else {
                    textViewType.setText(resultValue);
                }
            } else if (selectPosition == 3 || selectPosition == 4) {
                if (Global.isNumber(resultValue)) {
                    if (Double.parseDouble(resultValue) < 100000000) {
                        textViewType.setText(resultValue);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    }
                } else {
                    textViewType.setText(resultValue);
                }
            }
            calculatePrice();
        });

        imgClose.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Final price = discount × 0.1 × sell price; for example, discount 8 and sell 50 give 0.8 × 50
     * = 40. The quantity is parsed from the quantity field.
     */
    private void AddToCar() {
        double selectPrice = Double.parseDouble(tvDiscount.getText().toString());

        selectPrice = CalculateUtil.multiply(selectPrice, 0.1);
        double finalPrice = CalculateUtil.multiply(selectPrice, Double.parseDouble(tvSellPrice.getText().toString()));
        //加入购物车
        wholeDealMorePriceProduct(fzCartDB, finalPrice, Double.parseDouble(tvNum.getText().toString()));

    }

    //改变不同 的价格 加入购物车
    public static void wholeDealMorePriceProduct(FzWholesaleDB fzCartDB, double changeAfterPrice,
                                                 double quantity) {
        // A null record is ignored. Otherwise every price field of the line receives the same
        // edited price, the promotion flag is cleared, the quantity is replaced, and the record is
        // saved.
        if (fzCartDB != null) {
            // A quantity above the stock on hand is refused unless zero-stock selling
            // (ISENABLEZERO) is enabled.
            if (Constant.ISENABLEZERO || quantity <= fzCartDB.getSv_p_storage()) {
                fzCartDB.setSv_p_unitprice(changeAfterPrice);
                fzCartDB.setSv_p_sellprice(changeAfterPrice);
                fzCartDB.setChange_money(changeAfterPrice);
                fzCartDB.setIs_promotion(false);
                fzCartDB.setSelect_member_price(changeAfterPrice);
                fzCartDB.setQuantity(quantity);
                // Persists the edited record; nothing is written when the stock check fails.
                fzCartDB.save();
            } else
                ToastUtils.show("库存不足！");
        }
    }

    /**
     * Highlights the selected row with the red drawable and resets the other three rows. A
     * position outside 1 to 4 changes nothing.
     */
    private void setButtonStatus() {
        switch (selectPosition) {
            case 1:
                //选择金额的价格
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
     * Total = sell price × (discount / 10) × quantity. For example, sell 50, discount 8 and
     * quantity 3 give 50 × 0.8 = 40, then 40 × 3 = 120. Any parse failure, such as empty price
     * text, is caught and reported with a toast.
     */
    private void calculatePrice() {
        try {
            String resultValue = tvNum.getText().toString();

            // A decimal quantity on a non-weighed product stops here, leaving the previous total
            // and button state in place.
            if (fzCartDB.getIsWeight() != 1) {
                if (resultValue.contains(".")) {
                    ToastUtils.show("非计重商品，只能输入整数！");
                    return;
                }
            }
            num = 0;
            // Empty or non-numeric quantity counts as 0, which makes the total 0.
            if (!TextUtils.isEmpty(resultValue) && Global.isNumber(resultValue)) {
                num = Double.parseDouble(resultValue);
            } else {
                num = 0;
            }


            double unit = Double.parseDouble(tvSellPrice.getText().toString());
            double disCount = Double.parseDouble(tvDiscount.getText().toString());

            disCount = CalculateUtil.divide5(disCount, 10.0);
            unitprice = CalculateUtil.multiply4(unit, disCount);

            double totalPrice = CalculateUtil.multiply4(unitprice, num);

            tvPrice.parsePrice(Global.getDoubleMoney(totalPrice))
                    .showSymbol(Global.getResourceString(R.string.total) + "￥")
                    .showUnit(Global.getResourceString(R.string.yuan));
            tvQuantity.setText(Global.getDoubleString(num));
            tvPrice.parsePrice(Global.getDoubleMoney(totalPrice)).showSymbol("￥");

            // Confirm is enabled only for a positive total, so a zero quantity or zero price
            // cannot be saved through the button.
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


    /**
     * Takes the product price from the first line of the first returned order and appends it as a
     * "上次售价" tile after the existing options. An empty order or line list adds nothing.
     */
    @Override
    public void onHttpSuccess(int type, Message msg) {
        if (type == 31) {
            ExpenseBean bean = (ExpenseBean) msg.obj;
            List<ExpenseBean.ValuesBean.OrderListBean> orderListBeans = bean.getValues().getOrderList();
            if (orderListBeans != null && orderListBeans.size() > 0) {
                List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlistBeans = orderListBeans.get(0).getPrlist();
                if (prlistBeans != null && prlistBeans.size() > 0) {
                    double unitPrice = prlistBeans.get(0).getProduct_price();
                    MorePrice morePrice = new MorePrice();
                    morePrice.setName("上次售价");
                    morePrice.setPrice(unitPrice);
                    morePrices.add(morePrice);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Failures add no tile; the dialog keeps only the options from GetMorePrice.
     */
    @Override
    public void onHttpError(int type, String result, String msg) {

    }

    @Override
    public void onHttpQuery(int type, Message msg) {

    }
}
