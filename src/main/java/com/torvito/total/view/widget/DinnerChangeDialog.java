/*
 * Edits one ordered dish (a DinnerCartDB row) in a popup. It shows the name, quantity, working
 * price, line total and discount, and offers buttons to give away, mark served (cross), rouse,
 * return or hurry the dish, plus price and quantity edits. showSpec must run first: it stores the
 * row, creates the CommonDialog and PayPresenter on first use, binds the views, copies the row's
 * status into the sv* fields and wires every listener. Status changes go to the server through the
 * presenter, and SelectDialogClick writes the working state back into the row, saves it with
 * LitePal and dismisses. Server results come back through the BaseView callbacks, which read the
 * action flags and tuicaiNum to decide what to tell the TableChangeDialogListener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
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
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.myinterface.TableChangeDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.robinhood.ticker.TickerView;

import org.litepal.LitePal;

public class DinnerChangeDialog implements BaseView {
    private Activity mActivity;
    private CommonDialog view;
    private TableChangeDialogListener tableChangeDialogListener;
    /**
     * Action flags set by the button handlers and read by onHttpSuccess in the order isQicai,
     * isHuaCai, isZengCai, clearZengCai. showSpec resets only isQicai, so the other three keep
     * their values from an earlier showing.
     */
    private boolean isQicai = false;
    private boolean isHuaCai = false;
    private boolean isZengCai = false;
    private boolean clearZengCai = false;

    /**
     * Working copies of the row's status, changed by the buttons and written back to the row only
     * in SelectDialogClick.
     */
    private boolean svProductIsGive, svIsCrossFood;
    private int svReturnStatus, svIsRouse;
    /**
     * Quantity entered in the last return dialog; it is passed to onTuicaiClick once the server
     * reports success.
     */
    private double tuicaiNum;
    private DinnerCartDB mDinnerCartDB;
    private PayPresenter presenter;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.rg_cuicai)
    RadioButton rgCuicai;//催菜
    @BindView(R.id.rg_huacai)
    RadioButton rgHuacai;//划菜
    @BindView(R.id.rg_jiaoqi)
    RadioButton rgJiaoqi;//叫起
    @BindView(R.id.rg_tuicai)
    RadioButton rgTuicai;//退菜
    @BindView(R.id.rg_zengcai)
    RadioButton rgZengcai;//赠菜
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * Only stores the activity; the dialog, presenter and view bindings are created lazily in
     * showSpec.
     */
    public DinnerChangeDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkDialogListener(TableChangeDialogListener tableChangeDialogListener) {
        this.tableChangeDialogListener = tableChangeDialogListener;
    }

    public void showSpec(DinnerCartDB mDinnerCartDB) {
        this.mDinnerCartDB = mDinnerCartDB;
        isQicai = false;
        // One CommonDialog is reused across calls, so binding after show rebinds the same views
        // and each setOnClickListener below replaces the previous showing's listener.
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_mobile_dinner_change);

        // Back and outside touches cannot close it; only the close icon, OK and the action buttons
        // dismiss it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        if (presenter == null)
            presenter = new PayPresenter(this);

        //商品名称
        tvProductName.setText(mDinnerCartDB.getSv_p_name());
        //数量
        tvNumber.setText(Global.getDoubleString(mDinnerCartDB.getQuantity()));

        //赠送
        if (mDinnerCartDB.isSv_product_is_give()) {
            rgZengcai.setText("取消赠送");
            rgZengcai.setChecked(true);
            svProductIsGive = true;
        } else {
            rgZengcai.setText("赠菜");
            rgZengcai.setChecked(false);
            svProductIsGive = false;
        }
        //退菜
        if (mDinnerCartDB.getSv_return_status() == 1 || mDinnerCartDB.getSv_return_status() == 2) {
            rgTuicai.setText("取消退菜");
            rgTuicai.setChecked(true);
            svReturnStatus = 1;
            rgTuicai.setVisibility(View.GONE);
        } else {
            rgTuicai.setText("退菜");
            rgTuicai.setChecked(false);
            svReturnStatus = 0;
        }
        //是否叫起
        if (mDinnerCartDB.getSv_is_rouse() == 0) {
            rgJiaoqi.setVisibility(View.GONE);
            svIsRouse = 0;
        } else if (mDinnerCartDB.getSv_is_rouse() == 2) {
            rgJiaoqi.setVisibility(View.GONE);
            svIsRouse = 2;
        } else {
            rgJiaoqi.setVisibility(View.VISIBLE);
            rgJiaoqi.setText("叫起");
            rgJiaoqi.setChecked(false);
            svIsRouse = 1;
        }

        //是否划菜
        if (mDinnerCartDB.isSv_is_cross_food()) {
            rgHuacai.setText("取消划菜");
            rgHuacai.setChecked(true);
            svIsCrossFood = true;
            rgHuacai.setVisibility(View.GONE);
            rgCuicai.setVisibility(View.GONE);
        } else {
            rgHuacai.setText("划菜");
            rgHuacai.setChecked(false);
            svIsCrossFood = false;
        }

        // The price text is the working price: every later step parses it back with
        // Double.parseDouble instead of keeping a separate field.
        tvSellPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_sellprice()));
        // Type 0 with a step of 0 keeps the shown quantity and only refreshes total and discount,
        // e.g. quantity 2 at 12.5 shows 25.
        countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        // Plus and minus step the shown quantity by one; stepping below zero shows 0 and total 0.
        ivPlus.setOnClickListener(view ->
                countPrice(0, 1, Double.parseDouble(tvSellPrice.getText().toString().trim())));
        ivMin.setOnClickListener(view -> {
            countPrice(0, -1, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        // SelectDialogClick dismisses only after saving, so when the sold-out check blocks it the
        // dialog stays open and the listener is not called.
        btnOk.setOnClickListener(view -> {
            SelectDialogClick();
            if (this.view != null && !this.view.isShowing())
                tableChangeDialogListener.onOkClick(view);
        });

        // Closes without saving the row, but server updates already sent by the action buttons are
        // not undone.
        imgClose.setOnClickListener(view -> {
            if (this.view != null && this.view.isShowing()) this.view.dismiss();
        });

        // Hurry only notifies the listener and dismisses; the row is not saved here.
        rgCuicai.setOnClickListener(view -> {
            tableChangeDialogListener.onCuicaiClick(view);
            this.view.dismiss();
        });

        // Giving away and cancelling both ask for confirmation first. On OK each sends the server
        // update, saves the row and calls onZengsongClick without waiting for the response.
        rgZengcai.setOnClickListener(view -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            if (svProductIsGive) {//当前是赠送菜品,取消赠送
                dialog.show("是否取消赠送" + mDinnerCartDB.getSv_p_name() + "给客人?",
                        "取消赠送", true);
                dialog.setOkListener(view1-> {//显示菜品正常价格
                    // Cancelling a gift restores the dish's unit price, not any price edited
                    // before the gift, and the server total is set to that unit price.
                    tvSellPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_unitprice()));
                    svProductIsGive = false;
                    isZengCai = false;
                    clearZengCai = true;
                    presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(),
                            "without_product", "sv_product_is_give=false,product_total=" + mDinnerCartDB.getSv_p_unitprice(),
                            "sv_without_product_id=" + mDinnerCartDB.getSv_without_product_id());
                    SelectDialogClick();
                    tableChangeDialogListener.onZengsongClick();
                });
            } else {
                dialog.show("是否赠送" + mDinnerCartDB.getSv_p_name() + "给客人？",
                        "赠送", true);
                dialog.setOkListener(view12 -> {//赠送,价格置0
                    // Setting the text to 0 makes SelectDialogClick save a sell price of 0, so the
                    // line total becomes 0.
                    tvSellPrice.setText("0");
                    svProductIsGive = true;
                    isZengCai = true;
                    clearZengCai = false;
                    presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(),
                            "without_product", "sv_product_is_give=true,product_total=0",
                            "sv_without_product_id=" + mDinnerCartDB.getSv_without_product_id());
                    SelectDialogClick();
                    tableChangeDialogListener.onZengsongClick();
                });
            }
        });

        // Un-crossing needs no confirmation and only sends the update and a toast; the row is
        // neither saved locally nor is the dialog closed.
        rgHuacai.setOnClickListener(view -> {
            if (svIsCrossFood) {//取消划菜
                svIsCrossFood = false;
                isHuaCai = false;
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(),
                        "without_product", "sv_is_cross_food=false",
                        "sv_without_product_id=" + mDinnerCartDB.getSv_without_product_id());
                ToastUtils.show("已取消划菜");
            } else {
                ShowMessageDialog dialog = new ShowMessageDialog(mActivity);

                dialog.show("是否确定" + mDinnerCartDB.getSv_p_name() + "已上菜？",
                        "确认", true);
                // On confirm the server update is sent, the row is saved and the listener gets the
                // clicked view right away.
                dialog.setOkListener(view2 -> {
                    svIsCrossFood = true;
                    isHuaCai = true;
                    presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(),
                            "without_product", "sv_is_cross_food=true",
                            "sv_without_product_id=" + mDinnerCartDB.getSv_without_product_id());
                    SelectDialogClick();
                    tableChangeDialogListener.onOkClick(view);
                });
            }
        });

        rgTuicai.setOnClickListener(view -> {
            // Cancelling a return sends "1" as the quantity to the subtract request and resets the
            // price text, but does not save the row.
            if (svReturnStatus == 1) {//取消退菜
                svReturnStatus = 0;
                tvSellPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_sellprice()));
                presenter.SubtractWithOrderFoodNumberWithCatering(Login.getInstance().getValues().getAccess_token(),
                        "1", String.valueOf(mDinnerCartDB.getSv_without_product_id()));
                ToastUtils.show("已取消退菜");
            } else {
                // When a return password is required, the input is hashed with Global.GetMD5,
                // uppercased and compared with the value stored under "Return_Vegetables_Pwd";
                // only a match goes on to returnFood.
                if (Constant.Return_Vegetables_Pwd) {
                    new MaterialDialog.Builder(mActivity)
                            .content("请输退菜密码")
                            .titleGravity(GravityEnum.CENTER)
                            .title("退菜密码")
                            .positiveText("确定")
                            .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("退菜密码", "", (dialog1, sequence) -> {
                                final String passWord = Global.GetMD5(sequence.toString());
                                if (passWord.toUpperCase().equals(
                                        MySharedPreferences.getData("Return_Vegetables_Pwd", ""))) {
                                    returnFood(mDinnerCartDB);
                                } else {
                                    ToastUtils.show("退菜密码错误!");
                                }
                            }).show();
                } else {
                    returnFood(mDinnerCartDB);
                }
            }
        });

        //叫起
        rgJiaoqi.setOnClickListener(view -> {
            // Toggles rouse between 1 and 2 and sets isQicai so a successful update calls
            // onJiaoqiClick; the row is saved and onOkClick fires without waiting for the server.
            if (svIsRouse == 1) {//未叫起状态
                svIsRouse = 2;//已叫起
                isQicai = true;
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(),
                        "without_product", "sv_is_rouse=2",
                        "sv_without_product_id=" + mDinnerCartDB.getSv_without_product_id());
            } else {
                svIsRouse = 1;
                isQicai = true;
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(),
                        "without_product", "sv_is_rouse=1",
                        "sv_without_product_id=" + mDinnerCartDB.getSv_without_product_id());
            }
            SelectDialogClick();
            tableChangeDialogListener.onOkClick(view);
        });

        //点击改价
        tvSellPrice.setOnClickListener(view -> {
            // A true result from isPriceAndDiscount2 blocks price changes with a no-permission
            // toast.
            if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            PreferentialDialog dialog = new PreferentialDialog(mActivity);
            dialog.signFoodPreferentialDialog("单品优惠");
            dialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double preferentialMoney) {
                    // A cash amount becomes the new unit sell price, and the total is recomputed
                    // with the shown quantity.
                    tvSellPrice.setText(Global.getDoubleMoney(preferentialMoney));
                    countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                }

                @Override
                public void onDiscountClick(double discount) {
                    //原价*折扣率=改价
                    double newprice = CalculateUtil.multiply(discount,
                            mDinnerCartDB.getSv_p_unitprice());
                    tvSellPrice.setText(Global.getDoubleMoney(newprice));
                    countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                }
            });
        });

        //修改数量
        tvNumber.setOnClickListener(view -> {
            InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
            //1表示称重,0表示计数
            if (mDinnerCartDB.getSv_pricing_method() == 1) {
                dialog.showFloatDialog(mDinnerCartDB.getSv_p_name(), "请输入数量");
                dialog.setMoneyClickListener(num ->
                        countPrice(1, num, Double.parseDouble(tvSellPrice.getText().toString().trim())));
            } else {
                dialog.showIntDialog(mDinnerCartDB.getSv_p_name(), "请输入数量");
                dialog.setNumClickListener(num ->
                        countPrice(1, num, Double.parseDouble(tvSellPrice.getText().toString().trim())));
            }
        });
    }

    /**
     * Asks for the quantity to return, marks the working status as returned, remembers the amount
     * and sends the subtract request. The row is not saved here; the server callbacks close the
     * dialog and notify the listener on success, or reset the status on error.
     */
    private void returnFood(DinnerCartDB mDinnerCartDB) {
        InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
        //1表示称重,0表示计数
        if (mDinnerCartDB.getSv_pricing_method() == 1) {
            dialog.showFloatDialog("退菜数量", "请输入退菜数量");
            dialog.setMoneyClickListener(num -> {
                svReturnStatus = 1;
                tuicaiNum = num;
                //需要提交到后台退菜
                presenter.SubtractWithOrderFoodNumberWithCatering(Login.getInstance().getValues().getAccess_token(),
                        String.valueOf(num), String.valueOf(mDinnerCartDB.getSv_without_product_id()));
            });
        } else {
            dialog.showIntDialog("退菜数量", "请输入退菜数量");
            dialog.setNumClickListener(num -> {
                svReturnStatus = 1;
                tuicaiNum = num;
                //需要提交到后台退菜
                presenter.SubtractWithOrderFoodNumberWithCatering(Login.getInstance().getValues().getAccess_token(),
                        String.valueOf(num), String.valueOf(mDinnerCartDB.getSv_without_product_id()));
            });
        }
    }

    /**
     * Type 0 adds num to the shown quantity (step or refresh); any other type uses num as the new
     * quantity. A negative result shows 0 and total 0 and leaves the discount text and OK button
     * as they were. Otherwise total is sellprice × num, and when sellprice is below the unit price
     * a discount of (unit − sell) × num is shown: unit 20, sell 16, quantity 3 gives total 48 and
     * discount 12. OK is enabled only for a quantity above zero.
     */
    private void countPrice(int type, double num, double sellprice) {//修改数量,num为计数 修改价格,num为0
        if (type == 0) {
            num += Double.parseDouble(tvNumber.getText().toString());
        }
        if (num < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0");
        } else {
            tvNumber.setText(Global.getDoubleString(num));
            tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(sellprice, num)));
            if (sellprice < mDinnerCartDB.getSv_p_unitprice()) {
                txtDiscount.setVisibility(View.VISIBLE);
                String text = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(
                        CalculateUtil.sub(mDinnerCartDB.getSv_p_unitprice(), sellprice), num));
                txtDiscount.setText(text);
            } else {
                txtDiscount.setVisibility(View.GONE);
            }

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

    private void SelectDialogClick() {
        // The sold-out limit applies only to rows marked for it with a positive remaining count.
        // The requested quantity plus the summed quantity of all stored rows for the same product
        // with isAdd=0 (this row included if it matches) must not exceed the remaining count.
        // Remaining 5, stored 3 and requested 3 gives 6, which is blocked.
        if (mDinnerCartDB.isSv_is_select() && mDinnerCartDB.getSv_select_remaining() > 0) {
            double reqNumber = Double.parseDouble(tvNumber.getText().toString().trim());
            String where = "product_id=? AND isAdd=0";
            double takeQuantity = LitePal.where(where,
                    String.valueOf(mDinnerCartDB.getProduct_id())).sum(DinnerCartDB.class,
                    "quantity", double.class);
            if (takeQuantity + reqNumber > mDinnerCartDB.getSv_select_remaining()) {
                ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
                dialog.showNoCallBack("此菜品已沽清，最多只能点" +
                        Global.getDoubleString(mDinnerCartDB.getSv_select_remaining()) +
                        mDinnerCartDB.getSv_p_unit(), "好的", false);
                // Returns without saving or dismissing, so callers that check whether the dialog
                // is still showing do nothing.
                return;
            }
        }

        // Quantity and price are read back from the text views, and the one price fills the sell,
        // change and member price fields alike.
        mDinnerCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        double price = Double.parseDouble(tvSellPrice.getText().toString().trim());
        mDinnerCartDB.setSv_p_sellprice(price);
        mDinnerCartDB.setChange_money(price);
        mDinnerCartDB.setSelect_member_price(price);

        //做法
        mDinnerCartDB.setTasteList(mDinnerCartDB.getTasteList());
        mDinnerCartDB.setSpecList(mDinnerCartDB.getSpecList());
        mDinnerCartDB.setChargingList(mDinnerCartDB.getChargingList());

        //保存各状态
        mDinnerCartDB.setSv_product_is_give(svProductIsGive);
        mDinnerCartDB.setSv_is_cross_food(svIsCrossFood);
        mDinnerCartDB.setSv_return_status(svReturnStatus);
        mDinnerCartDB.setSv_is_rouse(svIsRouse);
        // Persists the row through LitePal before the dialog closes.
        mDinnerCartDB.save();

        if (this.view != null && this.view.isShowing()) this.view.dismiss();
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        // Only codes 77 and 78 are handled. For 77, the first set flag picks the feedback and
        // rouse takes priority. For 78, the dialog closes and the listener gets the quantity
        // entered in returnFood.
        switch (method) {
            case 77:
                if (isQicai) {
                    tableChangeDialogListener.onJiaoqiClick();
                } else if (isHuaCai) {
                    ToastUtils.show("已划菜");
                } else if (isZengCai) {
                    ToastUtils.show("已赠菜");
                } else if (clearZengCai) {
                    ToastUtils.show("已取消赠菜");
                }
                break;
            case 78:
                if (view != null && view.isShowing()) view.dismiss();
                tableChangeDialogListener.onTuicaiClick(tuicaiNum);
                break;
        }
    }

    @Override
    public void onHttpQuery(int method, Message message) {

    }

    @Override
    public void onHttpError(int method, String messag, String orderid) {
        ToastUtils.show(messag);
        // For code 78 the working return status goes back to 0, so a later save does not mark the
        // dish as returned.
        if (method == 78) {
            svReturnStatus = 0;
        }
    }
}
