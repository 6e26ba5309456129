/*
 * Shows a non-cancellable dialog for one ordered dish on a table bill, where staff can give the
 * dish away or cancel that, mark it served or clear that, toggle its rouse state, return some of
 * it, change its unit price, or forward an rgCuicai tap. showSpec must be called first: it stores
 * the row, the bill and the row's list position, resets the per-show flags, builds the dialog
 * once, binds the views and wires the click handlers. Handlers either send a single-row update
 * through PayPresenter or rewrite the bill's product list and upload it through TablePresenter.
 * Replies return through onHttpSuccess and onHttpError keyed by request code. The listener from
 * setOkDialogListener is called without a null check, so it must be set before any button is
 * tapped.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.torvito.total.model.entity.CateringPostFoodGuadan;
import com.torvito.total.model.entity.NewGuadanByTableIdBean;
import com.torvito.total.myinterface.NewTableChangeDialogListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.robinhood.ticker.TickerView;

/**
 * @describe 餐饮点菜弹出框
 */

public class NewDinnerChangeDialog implements BaseView {

    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.rg_cuicai)
    RadioButton rgCuicai;
    @BindView(R.id.rg_huacai)
    RadioButton rgHuacai;
    @BindView(R.id.rg_jiaoqi)
    RadioButton rgJiaoqi;
    @BindView(R.id.rg_tuicai)
    RadioButton rgTuicai;
    @BindView(R.id.rg_zengcai)
    RadioButton rgZengcai;
    @BindView(R.id.btnOk)
    Button btnOk;
    /**
     * Mirrors the row's give flag at show time; the rgZengcai handler reads it to choose between
     * giving and cancelling the give, and flips it on confirmation.
     */
    private boolean svProductIsGive;//是否赠送
    /**
     * 0 or 2 hides rgJiaoqi when the dialog opens; the rgJiaoqi handler toggles it between 1 and
     * 2.
     */
    private int svIsRouse;
    /**
     * 1 when the row is already returned or a return was just sent; the rgTuicai handler uses it
     * to pick cancel-return over return, and an error with code 78 puts it back to 0.
     */
    private int svReturnStatus;

    /**
     * Created lazily on the first showSpec and reused by later calls on the same instance.
     */
    private CommonDialog view;
    /**
     * Changed only by the rgHuacai handler, where it decides whether a tap clears or sets the
     * served mark.
     */
    private boolean svIsCrossFood;//是否划菜
    /**
     * These four flags record which action sent the last row update; onHttpSuccess code 77 checks
     * them in order (rouse, served, give, cancel give) and acts only on the first that is true.
     */
    private boolean isQicai = false;//是否叫起
    private boolean isHuaCai = false;//是否划菜
    private boolean isZengCai = false;//是否赠送
    private boolean clearZengCai = false;

    private NewTableChangeDialogListener tableChangeDialogListener;

    public void setOkDialogListener(NewTableChangeDialogListener tableChangeDialogListenerValue) {
        this.tableChangeDialogListener = tableChangeDialogListenerValue;
    }


    /**
     * mPosition indexes mCateringPostFoodGuadan.getPrlist(), so the bill list must hold this dish
     * at that index for the return and price edits to change the right row.
     */
    private NewGuadanByTableIdBean.DataDTO.ProductResultsDTO mProductResultsDTO;
    private int mPosition;//底单位置
    private CateringPostFoodGuadan mCateringPostFoodGuadan;
    private Activity mActivity;

    /**
     * Both are created once with this dialog as their BaseView, so their replies reach
     * onHttpSuccess and onHttpError below.
     */
    private PayPresenter presenter;
    private TablePresenter presenter2;
    public NewDinnerChangeDialog(Activity mContext) {
        mActivity = mContext;
    }

    public void showSpec(NewGuadanByTableIdBean.DataDTO.ProductResultsDTO mProductResultsDTO, CateringPostFoodGuadan mCateringPostFoodGuadan, int position) {
        this.mProductResultsDTO = mProductResultsDTO;
        this.mPosition = position;
        this.mCateringPostFoodGuadan = mCateringPostFoodGuadan;
        // Clearing the flags on every call keeps result toasts tied to actions taken since this
        // dialog was opened.
        isQicai = false;
        isHuaCai = false;
        isZengCai = false;
        clearZengCai = false;
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.new_dialog_mobile_dinner_change);
        // With cancelling disabled, the dialog closes only through imgClose, btnOk or an action
        // handler that dismisses it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs after show() on every call, so the annotated fields point at this dialog's
        // content views.
        ButterKnife.bind(this, view);

        if (presenter == null) {
            presenter = new PayPresenter(this);
        }
        if (presenter2 == null) {
            presenter2 = new TablePresenter(this);
        }
        tvProductName.setText(mProductResultsDTO.getProductName());
        // A dish that is already given opens with the button checked and labelled for cancelling
        // the give.
        if (mProductResultsDTO.isIsGive()) {//判断是否赠送单品
            rgZengcai.setText("取消赠送");
            rgZengcai.setChecked(true);
            svProductIsGive = true;
        } else {
            rgZengcai.setText("赠菜");
            rgZengcai.setChecked(false);
            svProductIsGive = false;
        }
        //退菜状态
        if (mProductResultsDTO.getSv_return_status() == 1 || mProductResultsDTO.getSv_return_status() == 2) {
            rgTuicai.setText("取消退菜");
            rgTuicai.setChecked(true);
            svReturnStatus = 1;
            rgTuicai.setVisibility(View.GONE);
        } else {
            rgTuicai.setText("退菜");
            rgTuicai.setChecked(false);
            svReturnStatus = 0;
        }
        //判断是否可以叫起状态
        if (mProductResultsDTO.getSv_is_rouse() == 0) {//不是等叫状态
            rgJiaoqi.setVisibility(View.GONE);
            svIsRouse = 0;
        } else {
            if (mProductResultsDTO.getSv_is_rouse() == 2) {
                rgJiaoqi.setVisibility(View.GONE);
                svIsRouse = 2;
            } else {
                rgJiaoqi.setVisibility(View.VISIBLE);
                rgJiaoqi.setText("叫起");
                rgJiaoqi.setChecked(false);
                svIsRouse = 1;
            }
        }

        //小计
        tvSellPrice.setText(Global.getDoubleMoney(mProductResultsDTO.getDealMoney()));
        countPrice(Double.parseDouble(tvSellPrice.getText().toString().trim()), mProductResultsDTO.getProductCouponMoney());

        // Closes the dialog before the listener runs, so the listener sees it already dismissed.
        btnOk.setOnClickListener(view -> {
            SelectDialogClick();
            tableChangeDialogListener.onOkClick(view);
        });

        imgClose.setOnClickListener(view -> {
            if (this.view != null && this.view.isShowing()) {
                this.view.dismiss();
            }
        });

        // The listener is called before the dialog closes.
        rgCuicai.setOnClickListener(view -> {
            tableChangeDialogListener.onCuicaiClick(view);
            this.view.dismiss();
        });
        // Each tap asks for confirmation first. Cancelling a give restores the subtotal to the
        // full price and writes product_total as that price; giving sets the subtotal to 0 and
        // writes product_total=0. Both branches then close the dialog and notify the listener.
        rgZengcai.setOnClickListener(view -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            if (svProductIsGive) {
                showMessageDialog.show("是否取消赠送" + mProductResultsDTO.getProductName() + "给客人?", "取消赠送", true);
                showMessageDialog.setOkListener(view1 -> {
                    tvSellPrice.setText(Global.getDoubleMoney(mProductResultsDTO.getPrice()));

                    svProductIsGive = false;
                    isZengCai = false;
                    clearZengCai = true;
                    presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_product_is_give=false,product_total=" + mProductResultsDTO.getPrice(), "sv_without_product_id=" + mProductResultsDTO.getSv_without_list_id());
                    SelectDialogClick();
                    tableChangeDialogListener.onZengsongClick();
                });
            } else {
                showMessageDialog.show("是否赠送" + mProductResultsDTO.getProductName() + "给客人？", "赠送", true);
                showMessageDialog.setOkListener(view12 -> {
                    tvSellPrice.setText("0");

                    svProductIsGive = true;
                    isZengCai = true;
                    clearZengCai = false;
                    presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_product_is_give=true,product_total=0", "sv_without_product_id=" + mProductResultsDTO.getSv_without_list_id());
                    SelectDialogClick();
                    tableChangeDialogListener.onZengsongClick();
                });
            }
        });
        // Clearing the served mark sends the update at once, without confirmation, and leaves the
        // dialog open; setting it asks for confirmation, then closes the dialog and calls
        // onOkClick.
        rgHuacai.setOnClickListener(view -> {
            if (svIsCrossFood) {
                svIsCrossFood = false;
                isHuaCai = false;
                //取消划菜
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_is_cross_food=false", "sv_without_product_id=" + mProductResultsDTO.getSv_without_list_id());
                ToastUtils.show("已取消划菜");
            } else {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
                showMessageDialog.show("是否确定" + mProductResultsDTO.getProductName() + "已上菜？", "确认", true);
                showMessageDialog.setOkListener(view1 -> {
                    svIsCrossFood = true;
                    isHuaCai = true;
                    presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(), "without_product", "sv_is_cross_food=true", "sv_without_product_id=" + mProductResultsDTO.getSv_without_list_id());
                    SelectDialogClick();
                    tableChangeDialogListener.onOkClick(view);
                });
            }
        });
        // When svReturnStatus is 1 the tap reverses the return by sending count "1" for this row
        // and restores the subtotal to the full price; otherwise the return flow starts, behind a
        // password prompt when Constant.Return_Vegetables_Pwd is on.
        rgTuicai.setOnClickListener(view -> {
            if (svReturnStatus == 1) {
                svReturnStatus = 0;
                //小计恢复为原价
                tvSellPrice.setText(Global.getDoubleMoney(mProductResultsDTO.getPrice()));
                presenter.SubtractWithOrderFoodNumberWithCatering(Login.getInstance().getValues().getAccess_token(), "1", String.valueOf(mProductResultsDTO.getSv_without_list_id()));
                ToastUtils.show("已取消退菜");
            } else {
                //退菜
                if (Constant.Return_Vegetables_Pwd) {
                    new MaterialDialog.Builder(mActivity)
                            .content("请输退菜密码")
                            .titleGravity(GravityEnum.CENTER)
                            .title("退菜密码")
                            .positiveText("确定")
                            .negativeColor(mActivity.getResources().getColor(R.color.textColorGray))
                            .negativeText("取消")
                            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("退菜密码", "", (dialog, input) -> {
                                // The typed text is MD5-hashed and upper-cased, then compared with
                                // the stored value under Return_Vegetables_Pwd; a mismatch shows
                                // only a toast and no return is made.
                                if (Global.GetMD5(input.toString()).toUpperCase().equals(MySharedPreferences.getData("Return_Vegetables_Pwd", ""))) {
                                    returnFood();
                                } else {
                                    ToastUtils.show("退菜密码错误!");
                                }
                            }).show();
                } else {
                    returnFood();
                }
            }
        });
        // Each tap flips svIsRouse between 1 and 2 and sends that value. isQicai is set in both
        // branches, so code 77 always routes to onJiaoqiClick after a rouse change.
        rgJiaoqi.setOnClickListener(view -> {
            if (svIsRouse == 1) {
                svIsRouse = 2;
                isQicai = true;
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(),
                        "without_product", "sv_is_rouse=2", "sv_without_product_id="
                                + mProductResultsDTO.getSv_without_list_id());
            } else {
                svIsRouse = 1;
                isQicai = true;
                presenter.UpdateTableRowByRowName(Login.getInstance().getValues().getAccess_token(),
                        "without_product", "sv_is_rouse=1", "sv_without_product_id="
                                + mProductResultsDTO.getSv_without_list_id());
            }
            SelectDialogClick();
            tableChangeDialogListener.onOkClick(view);
        });
        // When isPriceAndDiscount2 returns true, the price editor is blocked.
        tvSellPrice.setOnClickListener(view -> {
            if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }

            PreferentialDialog preferentialDialog = new PreferentialDialog(mActivity);
            preferentialDialog.signFoodPreferentialDialog("单品优惠");
            preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
                //现金改价
                @Override
                public void onCashClick(double priceCash) {
                    // The discount shown is the full price minus the cash price. For example, a
                    // price of 20 and cash of 15 show a discount of 5 and a total of 15 times the
                    // row's number.
                    tvSellPrice.setText(Global.getDoubleMoney(priceCash));//获取第一个结算价
                    countPrice(Double.parseDouble(tvSellPrice.getText().toString().trim()), CalculateUtil.sub(mProductResultsDTO.getPrice(), priceCash));
                    toChangePrice(priceCash);
                }

                //折扣价
                @Override
                public void onDiscountClick(double discount) {
                    // The discount is used as a multiplier on the full price. For example, 0.8
                    // times 20 gives 16, and the discount shown is 20 minus 16, which is 4.
                    double price = CalculateUtil.multiply(discount, mProductResultsDTO.getPrice());
                    tvSellPrice.setText(Global.getDoubleMoney(price));//获取第一个结算价
                    countPrice(Double.parseDouble(tvSellPrice.getText().toString().trim()), CalculateUtil.sub(mProductResultsDTO.getPrice(), CalculateUtil.multiply(mProductResultsDTO.getPrice(), discount)));
                    toChangePrice(CalculateUtil.multiply(mProductResultsDTO.getPrice(), discount));
                }
            });
        });
    }

    /**
     * 退菜操作
     */
    private void returnFood() {
        // Pricing method 1 asks for a fractional quantity; any other method asks for a whole
        // number. Both paths end in toReturnFodd.
        InputNumTableDialog numTableDialog = new InputNumTableDialog(mActivity);
        if (mProductResultsDTO.getSv_pricing_method() == 1) {
            numTableDialog.showFloatDialog("退菜数量", "请输入退菜数量");
            numTableDialog.setMoneyClickListener(num -> {
                toReturnFodd(num);
            });
        } else {
            numTableDialog.showIntDialog("退菜数量", "请输入退菜数量");
            numTableDialog.setNumClickListener(num -> {
                toReturnFodd(num);
            });
        }
    }

    private double tuicaiNum;

    /**
     * Splits the row into what remains and what is returned. For example, with product_num 3 and a
     * return of 1, the row keeps 2 with status 1, and a copy with number 1, status 2 and total 0
     * is appended. A return of 3 leaves 0 with status 2, while a return of 4 only shows a toast
     * and changes nothing. The whole bill is then uploaded, and code 466 brings the reply.
     */
    private void toReturnFodd(double buyNum) {
        tuicaiNum = buyNum;
        double syNum = CalculateUtil.sub(mCateringPostFoodGuadan.getPrlist().get(mPosition).getProduct_num(), buyNum);
        if (syNum < 0) {
            ToastUtils.show("菜品数量不足");
            return;
        }
        svReturnStatus = 1;
        int return_status = (syNum == 0) ? 2 : 1;
        mCateringPostFoodGuadan.getPrlist().get(mPosition).setSv_return_status(return_status);//部分退菜
        //剩余数量
        mCateringPostFoodGuadan.getPrlist().get(mPosition).setProduct_num(syNum);
        //退菜数量
        CateringPostFoodGuadan.PrlistDTO prlistDTO = (CateringPostFoodGuadan.PrlistDTO) mCateringPostFoodGuadan.getPrlist().get(mPosition).clone();
        prlistDTO.setSv_return_status(2);
        prlistDTO.setProduct_total(0);
        prlistDTO.setProduct_num(tuicaiNum);
        mCateringPostFoodGuadan.getPrlist().add(prlistDTO);
        presenter2.TakeASingleUpdateCatering(Login.getInstance().getValues().getAccess_token(),
                mCateringPostFoodGuadan);
    }

    /**
     * 修改单价
     */
    private void toChangePrice(double priceResult) {
        // The row is marked changed only when the new price differs from its product_price, and
        // the new price is stored as its unit price before the whole bill is uploaded.
        mCateringPostFoodGuadan.getPrlist().get(mPosition).setSv_product_is_change(mCateringPostFoodGuadan.getPrlist().get(mPosition).getProduct_price() != priceResult);
        mCateringPostFoodGuadan.getPrlist().get(mPosition).setProduct_unitprice(priceResult);
        presenter2.TakeASingleUpdateCatering(Login.getInstance().getValues().getAccess_token(),
                mCateringPostFoodGuadan);
    }

    /**
     * The total is the unit price times the row's number. The discount line shows only for amounts
     * above 0. Every call also enables and restyles btnOk.
     */
    private void countPrice(double mTotalPrice, double mCashFreeMoney) {
        tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(mTotalPrice, mProductResultsDTO.getNumber())));
        if (mCashFreeMoney > 0) {
            txtDiscount.setVisibility(View.VISIBLE);
            String str = "优惠 ￥" + Global.getDoubleMoney(mCashFreeMoney);
            txtDiscount.setText(str);
        } else {
            txtDiscount.setVisibility(View.GONE);
        }
        btnOk.setEnabled(true);
        btnOk.setTextColor(mActivity.getResources().getColor(R.color.white));
        btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
    }

    /**
     * Does nothing when the dialog is absent or already hidden, so handlers can call it more than
     * once.
     */
    private void SelectDialogClick() {
        if (view != null && view.isShowing()) {
            view.dismiss();
        }
    }

    /**
     * Code 466 closes the dialog and passes the refreshed bill to onTuicaiClick; code 77 acts on
     * the flag set by the action that sent the row update.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        switch (what) {
            case 466://退菜后返回最新挂单
                SelectDialogClick();
                NewGuadanByTableIdBean bean = (NewGuadanByTableIdBean) message.obj;
                tableChangeDialogListener.onTuicaiClick(bean);
                break;
            case 77:
                if (isQicai) {//是否已经叫起
                    tableChangeDialogListener.onJiaoqiClick();
                } else if (isHuaCai) {
                    ToastUtils.show("已划菜");
                } else if (isZengCai) {
                    ToastUtils.show("已赠菜");
                } else if (clearZengCai) {
                    ToastUtils.show("已取消赠菜");
                }
                break;

        }
    }

    @Override
    public void onHttpError(int what, String error, String methodName) {
        ToastUtils.show(error);
        // Every error is shown as a toast, and only code 78 also resets the return state.
        if (what == 78) {
            svReturnStatus = 0;
        }
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }
}
