/*
 * Shows a modal dialog for editing one dinner cart line held in a DinnerCartDB record: its
 * quantity, its unit price (typed on an on-screen keypad either as a cash amount or as a
 * discount), and its give, cross-food, return and rouse states. showSpec must be called first,
 * because it binds the views, creates the presenter and installs every listener. countPrice
 * recomputes the shown quantity, total and saving after each change. SelectDialogClick writes the
 * edited values back into the record and saves it. Server replies arrive through onHttpSuccess and
 * onHttpError under codes 77 and 78, where flags set by the click handlers choose which toast or
 * listener callback follows.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.myinterface.TableChangeDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseView so that the PayPresenter created in showSpec can report request results back
 * through the onHttp methods below.
 */
public class TableDinnerChangeDialog implements BaseView {

    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.ed_temp_num)
    EditText tempNum;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.rg_cuicai)
    RadioButton rgCuicai;
    @BindView(R.id.rg_zengcai)
    RadioButton rgzengcai;
    @BindView(R.id.rg_huacai)
    RadioButton rgHuacai;
    @BindView(R.id.rg_jiaoqi)
    RadioButton rgJiaoqi;
    @BindView(R.id.rg_tuicai)
    RadioButton rgTuicai;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_show_discount)
    TextView tvShowDiscount;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.txtDiscountType)
    TextView txtDiscountType;
    @BindView(R.id.txtCashType)
    TextView txtCashType;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.lly_item)
    LinearLayout llyItem;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    /**
     * Click handlers call this listener without a null check, so setOkDialogListener must be
     * called before the dialog is used.
     */
    private TableChangeDialogListener tableChangeDialogListener;
    /**
     * Replaced in showSpec by the keypad's own labels, so keyBoardData.get(pos) is the text of the
     * pressed key at index pos.
     */
    private List<String> keyBoardData = new ArrayList<>();
    private Activity mActivity;
    private DinnerCartDB mDinnerCartDB;
    /**
     * Created on the first showSpec call and reused on later calls, so later calls rebind and
     * re-register listeners on the same dialog.
     */
    private CommonDialog view;
    /**
     * While true in cash mode, the next keypad press first resets the price display to "0", so
     * typing replaces the price instead of appending to it. It is set again by the plus and minus
     * buttons and on every show.
     */
    private boolean isFirst = true;
    /**
     * These four flags record which UpdateTableRowByRowName action is waiting for its reply, so
     * the code-77 branch of onHttpSuccess can pick its toast or callback.
     */
    private boolean isQicai = false;
    private boolean isHuaCai = false;
    private boolean isZengCai = false;
    private boolean clearZengCai = false;
    private int selectType = 0;  //0现金 1折扣

    /**
     * Working copies of the record's status fields, loaded from db in showSpec and copied back
     * into the record by SelectDialogClick.
     */
    private boolean svProductIsGive;
    private boolean svIsCrossFood;
    private int svReturnStatus;
    /**
     * The return quantity last entered in returnFood. It is passed to onTuicaiClick when the
     * code-78 reply succeeds.
     */
    private double tuicaiNum;
    private int svIsRouse;

    private PayPresenter presenter;

    public TableDinnerChangeDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkDialogListener(TableChangeDialogListener tableChangeDialogListener) {
        this.tableChangeDialogListener = tableChangeDialogListener;
    }

    /**
     * Loads db into the dialog and wires all interactions. Each call re-registers every listener,
     * so handlers always capture the most recent db.
     */
    public void showSpec(final DinnerCartDB db) {
        mDinnerCartDB = db;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_dinner_change);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // Must run before any bound field is touched below. Binding happens after show() on each
        // call.
        ButterKnife.bind(this, view);
        if (presenter == null)
            presenter = new PayPresenter(this);


        tvProductName.setText(db.getSv_p_name());
        tvNumber.setText(Global.getDoubleString(db.getQuantity()));
        //给edittext限制金额
        ByteUtils.formatEditText(tempNum, 3);

        if (db.isSv_product_is_give()) {
            rgzengcai.setText("取消赠送");
            rgzengcai.setChecked(true);
            svProductIsGive = true;
        } else {
            rgzengcai.setText("赠菜");
            rgzengcai.setChecked(false);
            svProductIsGive = false;
        }
        // Both return status 1 and 2 count as returned: svReturnStatus is normalised to 1 and the
        // rgTuicai toggle is hidden.
        if (db.getSv_return_status() == 1 || db.getSv_return_status() == 2) {
            rgTuicai.setText("取消退菜");
            rgTuicai.setChecked(true);
            svReturnStatus = 1;
            rgTuicai.setVisibility(View.GONE);
        } else {
            rgTuicai.setText("退菜");
            rgTuicai.setChecked(false);
            svReturnStatus = 0;
            rgTuicai.setVisibility(View.VISIBLE);
        }
        // Rouse values 0 and 2 hide rgJiaoqi and are kept as they are. Any other value shows the
        // toggle and is normalised to 1.
        if (db.getSv_is_rouse() == 0) {
            rgJiaoqi.setVisibility(View.GONE);
            svIsRouse = 0;
        } else if (db.getSv_is_rouse() == 2) {
            rgJiaoqi.setVisibility(View.GONE);
            svIsRouse = 2;
        } else {
            rgJiaoqi.setVisibility(View.VISIBLE);
            rgJiaoqi.setText("叫起");
            rgJiaoqi.setChecked(false);
            svIsRouse = 1;
        }

        // A crossed-off line hides both rgHuacai and rgCuicai.
        if (db.isSv_is_cross_food()) {
            rgHuacai.setText("取消划菜");
            rgHuacai.setChecked(true);
            svIsCrossFood = true;
            rgHuacai.setVisibility(View.GONE);
            rgCuicai.setVisibility(View.GONE);
        } else {
            rgHuacai.setText("划菜");
            rgHuacai.setChecked(false);
            svIsCrossFood = false;
            rgHuacai.setVisibility(View.VISIBLE);
            rgCuicai.setVisibility(View.VISIBLE);
        }

        //改价
        tvSellPrice.setText(Global.getDoubleMoney(db.getSv_p_sellprice()));
        // With type 0 and a delta of 0, countPrice keeps the shown quantity and only recomputes
        // the total from the price text parsed back here. For example, quantity 2 at 12.50 gives a
        // total of 25.00.
        countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

        //数量加减
        ivPlus.setOnClickListener(v -> {
            isFirst = true;
            countPrice(0, 1, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });
        // Going below zero is handled by countPrice, which then shows 0 for both the quantity and
        // the total.
        ivMin.setOnClickListener(v -> {
            isFirst = true;
            countPrice(0, -1, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        // onOkClick runs even when SelectDialogClick stops at its sold-out check and saves
        // nothing.
        btnOk.setOnClickListener(v -> {
            SelectDialogClick();
            tableChangeDialogListener.onOkClick(v);
        });

        // Dismisses without calling SelectDialogClick, so edits made in the dialog are not written
        // to the record.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        // Only notifies the listener and closes the dialog. The record is not changed or saved.
        rgCuicai.setOnClickListener(v -> {
            tableChangeDialogListener.onCuicaiClick(v);
            view.dismiss();
        });

        // Both branches ask for confirmation first. On confirm they set the displayed price (0 to
        // give, the unit price to cancel), update the server row, save the record through
        // SelectDialogClick and notify the listener. isZengCai and clearZengCai select the toast
        // shown when the reply arrives.
        rgzengcai.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            if (svProductIsGive) {
                dialog.show("是否取消赠送" + db.getSv_p_name() + "给客人？", "取消赠送", true);
                dialog.setOkListener(view -> {
                    tvSellPrice.setText(Global.getDoubleString(db.getSv_p_unitprice()));
                    svProductIsGive = false;
                    isZengCai = false;
                    clearZengCai = true;
                    // Sets the row's give flag off and restores product_total to the unit price
                    // for the row matching sv_without_product_id.
                    presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_product_is_give=false,product_total=" + db.getSv_p_unitprice(), "sv_without_product_id=" + db.getSv_without_product_id());
                    SelectDialogClick();
                    tableChangeDialogListener.onZengsongClick();

                });
            } else {
                dialog.show("是否赠送" + db.getSv_p_name() + "给客人？", "赠送", true);
                dialog.setOkListener(view -> {
                    tvSellPrice.setText("0");
                    svProductIsGive = true;
                    isZengCai = true;
                    clearZengCai = false;
                    presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_product_is_give=true,product_total=0", "sv_without_product_id=" + db.getSv_without_product_id());
                    SelectDialogClick();
                    tableChangeDialogListener.onZengsongClick();
                });
            }
        });
        // Cancelling takes effect at once, without confirmation, a local save or a listener call.
        // Setting needs confirmation and then saves the record and calls onOkClick.
        rgHuacai.setOnClickListener(v -> {
            if (svIsCrossFood) {
                svIsCrossFood = false;
                isHuaCai = false;
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_is_cross_food=false", "sv_without_product_id=" + db.getSv_without_product_id());
                ToastUtils.show("已取消划菜");
            } else {
                ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
                dialog.show("是否确定" + db.getSv_p_name() + "已上菜？", "确认", true);
                dialog.setOkListener(view -> {
                    svIsCrossFood = true;
                    isHuaCai = true;
                    presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_is_cross_food=true", "sv_without_product_id=" + db.getSv_without_product_id());
                    SelectDialogClick();
                    tableChangeDialogListener.onOkClick(v);
                });
            }
        });
        // When the line is already returned, the cancel request is sent with the quantity argument
        // "1" and the price display is restored from the record.
        rgTuicai.setOnClickListener(v -> {
            if (svReturnStatus == 1) {
                svReturnStatus = 0;
                tvSellPrice.setText(Global.getDoubleString(db.getSv_p_sellprice()));
                presenter.SubtractWithOrderFoodNumberWithCatering(Login.getInstance().getValues().getAccess_token(), "1", String.valueOf(db.getSv_without_product_id()));
                ToastUtils.show("已取消退菜");
            } else {
                // The entered text is hashed with Global.GetMD5, upper-cased and compared with the
                // value stored under "Return_Vegetables_Pwd". A mismatch only shows a toast.
                if (Constant.Return_Vegetables_Pwd) {
                    new MaterialDialog.Builder(mActivity)
                            .content("请输退菜密码")
                            .titleGravity(GravityEnum.CENTER)
                            .title("退菜密码")
                            .positiveText("确定")
                            .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("退菜密码", "", (dialog1, input) -> {
                                String check = Global.GetMD5(input.toString());
                                if (check.toUpperCase().equals(MySharedPreferences.getData("Return_Vegetables_Pwd", ""))) {
                                    returnFood(db);
                                } else {
                                    ToastUtils.show("退菜密码错误!");
                                }
                            }).show();
                } else {
                    returnFood(db);
                }
            }
        });
        // Toggles svIsRouse between 1 and 2, and any other value becomes 1. Both paths set
        // isQicai, so the code-77 reply calls onJiaoqiClick. The record is saved and onOkClick
        // fires before that reply arrives.
        rgJiaoqi.setOnClickListener(v -> {
            if (svIsRouse == 1) {
                svIsRouse = 2;
                isQicai = true;
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_is_rouse=2", "sv_without_product_id=" + db.getSv_without_product_id());
            } else {
                svIsRouse = 1;
                isQicai = true;
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_is_rouse=1", "sv_without_product_id=" + db.getSv_without_product_id());
            }
            SelectDialogClick();
            tableChangeDialogListener.onOkClick(v);
        });

        // Switches to cash mode, hides the discount label and calls clear(), which discards any
        // typed value and restores the record's price.
        txtCashType.setOnClickListener(v -> {
            txtCashType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCashType.setTextColor(Color.WHITE);
            txtDiscountType.setBackgroundColor(Color.TRANSPARENT);
            txtDiscountType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            tvShowDiscount.setVisibility(View.GONE);
            clear();
        });

        // Switches to discount mode. Typed digits are then read as a discount rate below 10
        // instead of a price.
        txtDiscountType.setOnClickListener(v -> {
            txtCashType.setBackgroundColor(Color.TRANSPARENT);
            txtCashType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));

            txtDiscountType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscountType.setTextColor(Color.WHITE);
            selectType = 1;
            tvShowDiscount.setVisibility(View.VISIBLE);
            clear();
        });

        // Clicking cash programmatically means the dialog always opens in cash mode showing the
        // record's price.
        isFirst = true;
        txtCashType.performClick();

        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, pos) -> {
           // Without the price-change permission every key is ignored, including clear.
           if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) {
                ToastUtils.show("您还没有改价权限，请联系管理员");
                return;
            }
            // The first key in cash mode zeroes the price display but leaves tempNum as it is.
            if (isFirst && selectType == 0) {
                tvSellPrice.setText("0");
                isFirst = false;
            }
            // pos 11 clears the input. pos 9 is handled as the decimal point: it is ignored once
            // the input already has a point, and it starts the input as "0." when the input is
            // empty.
            if (pos == 11) {//清空
                clear();
            } else if (pos == 9 && tempNum.getText().toString().contains(".")) {
                return;
            } else if (pos == 9 && tempNum.getText().toString().length() == 0) {
                tvSellPrice.setText("0.");
                tempNum.setText("0.");
            } else if (tvSellPrice.getText().toString().equals("0") && tvSellPrice.getText().toString().length() == 1 && pos != 9 && selectType == 0) {
                tempNum.setText(keyBoardData.get(pos));
                tvSellPrice.setText(tempNum.getText().toString());
                countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            } else {
                // The candidate value is the current input plus the pressed key's label.
                String tempData = tempNum.getText().toString() + keyBoardData.get(pos);
                if (selectType == 0) {//现金
                    if (Global.isNumber(tempData)) {
                        // Accepts values strictly below 99999.99: for example, "9999" plus "9" is
                        // accepted, while "10000" plus "0" is rejected with a toast.
                        if (Double.parseDouble(tempData) < 99999.99) {
                            double minPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                            // The minimum-price check is skipped when Cash_Allow_Without_Discount
                            // is set or when the minimum is not positive.
                            if (!Constant.Cash_Allow_Without_Discount && minPrice > 0 && Double.parseDouble(tempData) < minPrice) {
                                ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                                return;
                            }
                            tempNum.setText(tempData);
                            tvSellPrice.setText(tempData);
                            countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                        } else {
                            ToastUtils.show("改价金额不能大于10万");
                        }
                    } else {
                        // When the combined text is not a number, it is kept only if the key was
                        // ".", so a trailing point can stay until the next digit is typed.
                        if (keyBoardData.get(pos).equals(".")) {
                            tempNum.setText(tempData);
                        }
                    }
                } else {
                    if (Global.isNumber(tempData)) {
                        // The rate must stay below 10. For example, "8" and "8.5" are accepted,
                        // but "10" is rejected.
                        if (Double.parseDouble(tempData) < 10) {
                            double minPrice = GlobalProductCalculateUtil.getDinnerMinOrderPrice(db.getSv_table_id());
                            // Compares the food sell total multiplied by rate × 0.1 with the
                            // table's minimum. For example, a total of 200 at rate 8 gives 160,
                            // which is refused if the minimum is above 160.
                            if (!Constant.Cash_Allow_Without_Discount && minPrice > 0 &&
                                    CalculateUtil.multiply3(GlobalProductCalculateUtil.getFoodSellTotalPrice(), CalculateUtil.multiply4(Double.parseDouble(tempData), 0.1)) < minPrice) {
                                ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
                                return;
                            }
                            tempNum.setText(tempData);
                            tvShowDiscount.setText(tempData + "折");
                            //根据折扣，改商品售价
                            double sellPrice = CalculateUtil.multiply4(db.getSv_p_sellprice(), (Double.parseDouble(tempData) / 10));
                            tvSellPrice.setText(Global.getDoubleMoney(sellPrice));
                            countPrice(0, 0, sellPrice);
                        } else {
                            ToastUtils.show("折扣不能大于10");
                        }
                    } else {
                        if (keyBoardData.get(pos).equals(".")) {
                            tempNum.setText(tempData);
                        }
                    }
                }
            }
        });
        // Weighed items (pricing method 1) get decimal input and other items get integer input.
        // Type 1 makes countPrice use the entered value as the new quantity.
        tvNumber.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
            if (db.getSv_pricing_method() == 1) {  //0普通 1称重
                dialog.showFloatDialog(db.getSv_p_name(), "请输入数量");
                dialog.setMoneyClickListener(money -> {
                    countPrice(1, money, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                });
            } else {
                dialog.showIntDialog(db.getSv_p_name(), "请输入数量");
                dialog.setNumClickListener(i -> {
                    countPrice(1, i, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                });
            }
        });
    }

    /**
     * Asks for the quantity to return, then sets svReturnStatus and tuicaiNum before sending the
     * request. onHttpError resets svReturnStatus to 0 if code 78 fails. The record itself is not
     * saved here.
     */
    private void returnFood(DinnerCartDB db) {
        InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
        if (db.getSv_pricing_method() == 1) {  //0普通 1称重
            dialog.showFloatDialog("退菜数量", "请输入退菜数量");
            dialog.setMoneyClickListener(tuicaiNum -> {
                svReturnStatus = 1;
                this.tuicaiNum = tuicaiNum;
                presenter.SubtractWithOrderFoodNumberWithCatering(Login.getInstance().getValues().getAccess_token(), String.valueOf(tuicaiNum), String.valueOf(db.getSv_without_product_id()));
            });
        } else {
            dialog.showIntDialog("退菜数量", "请输入退菜数量");
            dialog.setNumClickListener(i -> {
                svReturnStatus = 1;
                tuicaiNum = i;
                presenter.SubtractWithOrderFoodNumberWithCatering(Login.getInstance().getValues().getAccess_token(), String.valueOf(i), String.valueOf(db.getSv_without_product_id()));
            });
        }
    }

    /**
     * 清空
     */
    private void clear() {
        // Restores the price from mDinnerCartDB rather than from the display, so any price typed
        // since the last save is discarded.
        tempNum.setText("");
        //恢复售价和折扣显示
        tvSellPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_sellprice()));
        tvShowDiscount.setText("0折");
        countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }

    /**
     * 计算价格
     *
     * @param type 0表示数量的加一操作 1表示直接修改了数量
     */
    private void countPrice(int type, double count, double sellPrice) {
        // Type 0 adds count to the shown quantity, and type 1 uses count as the new quantity. For
        // example, with 3 shown, (0, -1) gives 2 and (1, 5) gives 5. The total is then sellPrice ×
        // count, such as 12.5 × 2 = 25.00.
        if (type == 0)
            count = count + Double.parseDouble(tvNumber.getText().toString());
        // A negative result only zeroes the quantity and total. The saving label and the OK button
        // keep their previous state.
        if (count < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0");
        } else {
            // 数量
            tvNumber.setText(Global.getDoubleString(count));
            //更新价格
            tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(sellPrice, count)));
            //更新优惠
            if (sellPrice < mDinnerCartDB.getSv_p_unitprice()) {
                txtDiscount.setVisibility(View.VISIBLE);
                String discount = "优惠 ￥" + CalculateUtil.multiply(CalculateUtil.sub(mDinnerCartDB.getSv_p_unitprice(), sellPrice), count);
                txtDiscount.setText(discount);
            } else {
                txtDiscount.setVisibility(View.GONE);
            }
            // OK is enabled only for a positive quantity, so a quantity of zero cannot be
            // confirmed.
            if (count > 0) {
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
     * 点击选择弹框按钮
     */
    private void SelectDialogClick() {
        //status1.判断是否剩余数量大于选择数量 如果是下单逻辑如果不是则弹框：此“self_name”已沽清，最多只能点“self_remaining”“unit”
        if (mDinnerCartDB.isSv_is_select() && mDinnerCartDB.getSv_select_remaining() > 0 && Double.parseDouble(tvNumber.getText().toString().trim()) > mDinnerCartDB.getSv_select_remaining()) {
            new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(mDinnerCartDB.getSv_select_remaining()) + mDinnerCartDB.getSv_p_unit(), "好的", false);
            return;
        } else {
            // The displayed price is written to the sell price, change_money and
            // select_member_price alike.
            mDinnerCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
            double sellPrice = Double.parseDouble(tvSellPrice.getText().toString().trim());
            mDinnerCartDB.setSv_p_sellprice(sellPrice);
            mDinnerCartDB.setChange_money(sellPrice);
            mDinnerCartDB.setSelect_member_price(sellPrice);
            //再次保存
            mDinnerCartDB.setTasteList(mDinnerCartDB.getTasteList());
            mDinnerCartDB.setSpecList(mDinnerCartDB.getSpecList());
            mDinnerCartDB.setChargingList(mDinnerCartDB.getChargingList());

            mDinnerCartDB.setSv_product_is_give(svProductIsGive);
            mDinnerCartDB.setSv_is_cross_food(svIsCrossFood);
            mDinnerCartDB.setSv_return_status(svReturnStatus);
            mDinnerCartDB.setSv_is_rouse(svIsRouse);

            // Persists the record, then closes the dialog if it is still showing.
            mDinnerCartDB.save();
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        }
    }

    @Override
    public void onHttpSuccess(int from, Message msg) {
        switch (from) {
            // A successful return closes the dialog and forwards the quantity entered in
            // returnFood.
            case 78:
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }
                tableChangeDialogListener.onTuicaiClick(tuicaiNum);
                break;
            case 77:
                // These flags are checked in a fixed order and cleared once a reply is handled.
                if (isQicai) {
                    tableChangeDialogListener.onJiaoqiClick();
                } else if (isHuaCai) {
                    ToastUtils.show("已划菜");
                } else if (isZengCai) {
                    ToastUtils.show("已赠菜");
                } else if (clearZengCai) {
                    ToastUtils.show("已取消赠菜");
                }
                isQicai = false;
                isHuaCai = false;
                isZengCai = false;
                clearZengCai = false;
                break;
        }
    }

    @Override
    public void onHttpError(int from, String errorMsg, String responseString) {
        // Every failure shows the server message. For code 78, the svReturnStatus set early by
        // returnFood is reset to 0.
        ToastUtils.show(errorMsg);
        if (from == 78) {
            svReturnStatus = 0;
        }
    }

    @Override
    public void onHttpQuery(int from, Message msg) {

    }
}
