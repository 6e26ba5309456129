/*
 * Shows a member pay dialog for the food cart and settles the whole order on one payment method.
 * showPayDialog builds and binds the dialog, creates a PayPresenter that reports back through the
 * BaseView callbacks, and shows member info and totals. Pressing OK starts a chain of three
 * requests, each started from the previous callback: order number (what 2), then daily serial
 * number (18), then settlement (15). A successful settlement prints a receipt, a background copy
 * and labels, then opens a success dialog whose click clears the cart tables and posts a refresh
 * event. Any failed request shows the error text in the tip and hides the loading view.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.constant.RequestFoodPay;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.SerialNumber;
import com.torvito.total.model.entity.Settle;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;
import com.torvito.total.xiaodezi_land.print.FoodLabelPrint;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Acts as the presenter's view, so fields filled in one callback are read by the next step of the
 * chain.
 */
public class AutoMemberFoodPayDialog implements BaseView {
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.lly_vip)
    LinearLayout llyVip;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_yingfu)
    TextView tvYingfu;
    @BindView(R.id.tv_shifu)
    TextView tvShifu;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.lly_loading)
    LinearLayout llyLoading;
    private Activity mActivity;
    private PayPresenter presenter;
    private MemberBean2.DataBean.DatasBean mMemberBean;
    private RequestSettle requestSettle;
    /**
     * Selling total captured when the dialog opens; it is used as the order and received amount
     * and on the success dialog.
     */
    private double orderTotalPrice = 0;
    /**
     * Original (pre-discount) total captured when the dialog opens, shown as the amount due.
     */
    private double orderOriginalTotalPrice = 0;
    /**
     * Filled from the order-number response and reused for the settlement, the receipt and the
     * success dialog.
     */
    private String orderNumber = "";
    private String mPayMethod = "";
    /**
     * This field and Order_operator are set from the daily serial-number response before the
     * settlement request is built.
     */
    private String everyday_serialnumber;
    private String Order_operator;
    /**
     * Created on the first showPayDialog call and reused by later calls on the same instance.
     */
    private CommonDialog mView;

    public AutoMemberFoodPayDialog(Activity context) {
        mActivity = context;
    }

    /**
     * The member may be null; in that case the dialog shows a placeholder and the member row
     * offers to link one.
     */
    public void showPayDialog(MemberBean2.DataBean.DatasBean memberbean) {
        if (mView == null) {
            mView = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_auto_menber_food_pay);
        }
        mView.setCancelable(false);
        mView.setCanceledOnTouchOutside(false);
        mView.show();
        // Binding runs on every show, so the fields point at the views of the current dialog.
        ButterKnife.bind(this, mView);
        // A new presenter is created on each show, with this instance as its callback target.
        presenter = new PayPresenter(this);
        setMemberMsg(memberbean);
        mMemberBean = memberbean;

        // Both totals are read once here. Later steps reuse these values except where they call
        // GlobalProductCalculateUtil again.
        orderTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        tvShifu.setText(Global.getDoubleMoney(orderTotalPrice));
        tvYingfu.setText(Global.getDoubleMoney(orderOriginalTotalPrice));

        //绑定会员
        llyVip.setOnClickListener(view -> {
            // Once a member is linked, tapping the row only shows a toast.
            if (mMemberBean != null) {
                ToastUtils.show("已关联会员");
                return;
            }
            // Linking a member closes this dialog and opens the phone lookup. The member chosen
            // there opens a fresh instance of this dialog, so state is not carried over.
            if (mView != null) {
                mView.dismiss();
            }
            VipPhoneTableDialog vipPhoneTableDialog = new VipPhoneTableDialog(mActivity);
            vipPhoneTableDialog.showDialog(mMemberBean);
            vipPhoneTableDialog.setVipClickListener(bean -> new AutoMemberFoodPayDialog(mActivity).showPayDialog(bean));
        });

        btnOk.setOnClickListener(view -> {
                    // This fixes the payment method used in the order and on the receipt.
                    mPayMethod = "储值卡";
                    // Clears any earlier error before a retry; pressing OK again restarts the
                    // chain from the order-number request.
                    showTip("");
                    llyLoading.setVisibility(View.VISIBLE);
                    // Its result arrives in onHttpSuccess with what == 2.
                    presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
                }
        );

        // Cancelling closes the dialog and restores the cart prices to their original values.
        imgClear.setOnClickListener(view -> {
            if (mView != null) {
                mView.dismiss();
            }
            FoodRollbackPrice();
        });
    }

    //返回原价
    private void FoodRollbackPrice() {
        GlobalProductCalculateUtil.FoodRollbackPrice();
    }

    /**
     * Each case handles one step of the pay chain, and the presenter's request code picks the
     * case. Codes other than 2, 18 and 15 are ignored.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            case 2:
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                try {
                    // The serial-number setting is itself a JSON string; optString yields an empty
                    // string if the "nomber" key is missing.
                    JSONObject jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    orderNumber = jsonObject.optString("nomber");
                    //获取每日流水号
                    presenter.GetDailySerialNumber(Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    // A parse failure hides the loading view and stops the chain without showing a
                    // tip.
                    llyLoading.setVisibility(View.GONE);
                    e.printStackTrace();
                }
                break;
            case 18:    //每日流水号成功
                SerialNumber serialNumber = (SerialNumber) msg.obj;
                everyday_serialnumber = serialNumber.getValues();//每日流水号
                Order_operator = serialNumber.getOrder_operator();//设置该笔订单操作人
                //提交现金或者会员卡订单
                submitCashOrVipOrder();
                break;
            case 15:    //支付结算成功
                // requestSettle was stored by submitCashOrVipOrder, and the print calls below rely
                // on it.
                llyLoading.setVisibility(View.GONE);
                Settle settle = (Settle) msg.obj;
                // The order integral reported by the server is passed through to the receipt.
                cashSettlePrint(settle.getOrderInfo().getOrder_integral(), "");
                FoodCashVipBgPrint.PrintFoodOrder(requestSettle, "");
                FoodLabelPrint.printLabel(requestSettle);
                CashierSuccess();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String code, String error) {
        showTip(error);
        llyLoading.setVisibility(View.GONE);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * A null member resets the avatar, shows the unlinked label and hides the tip.
     */
    private void setMemberMsg(MemberBean2.DataBean.DatasBean memberBean) {
        if (memberBean != null) {
            UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), ivAvatar, R.mipmap.huiyuan, 100);
            tvUserName.setText(memberBean.getSv_mr_name());
        } else {
            UIUtils.setAllImgPath("", ivAvatar, R.mipmap.huiyuan, 100);
            tvUserName.setText("未关联会员");
            tvTip.setText("");
            tvTip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the settlement request from the collected fields and posts it; its result comes back
     * as what == 15.
     */
    private void submitCashOrVipOrder() {
        try {
            IntentFoodPay intentFoodPay = checkMoney();
            if (intentFoodPay != null) {
                requestSettle = RequestFoodPay.FoodCashOrVipPay(intentFoodPay);
                presenter.Post_settle(requestSettle, Login.getInstance().getValues().getAccess_token());
            } else {
                Log.i("TAG", "submitCashOrder: 请检查参数是否正确");
            }

        } catch (Exception e) {
            // Any exception while building or posting the request is shown as a generic tip and
            // stops the loading view.
            showTip("结算失败,请检查结算信息是否无误。");
            llyLoading.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    //组装支付参数
    private IntentFoodPay checkMoney() {
        IntentFoodPay intentFoodPay = new IntentFoodPay();
        intentFoodPay.setMemberBean(mMemberBean);
        intentFoodPay.setOrderNumber(orderNumber);
        intentFoodPay.setOrder_payment(mPayMethod);
        intentFoodPay.setOrder_money(orderTotalPrice);
        intentFoodPay.setOrder_payment2("待收");
        intentFoodPay.setOrder_money2(0);
        intentFoodPay.setOrderReceivePrice(orderTotalPrice);
        // The original total is read again here rather than taken from orderOriginalTotalPrice.
        intentFoodPay.setOrderTotalPrice(GlobalProductCalculateUtil.getFoodOriginTotalPrice());
        intentFoodPay.setOrder_operator(Order_operator);
        intentFoodPay.setEveryday_serialnumber(everyday_serialnumber);
        intentFoodPay.setIntegral(0);
        return intentFoodPay;
    }

    //结算成功打印小票
    private void cashSettlePrint(double currentIntegral, String zhifupinzheng) {
        // The printed amount is the current selling total from the cart, not the value captured
        // when the dialog opened.
        double pMoney = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        PrintInfoBean printInfoBean = new PrintInfoBean();
        // The order time is set only once a settlement request has been built.
        if (requestSettle != null)
            printInfoBean.setOrderTime(requestSettle.getOrder_datetime());

        printInfoBean.setActualPrice(pMoney);
        if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getSv_mr_name())) {
            // Without the phone-display permission, the member's mobile and card number are
            // overwritten in the member object itself, so later uses see the formatted values.
            if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                mMemberBean.setSv_mr_mobile(Global.getFormPhone(mMemberBean.getSv_mr_mobile()));
                mMemberBean.setSv_mr_cardno(Global.getFormString(mMemberBean.getSv_mr_cardno()));
            }
            printInfoBean.setMemberBean(mMemberBean);
        }
        printInfoBean.setEveryday_serialnumber(everyday_serialnumber);
        printInfoBean.setOrderNumber(orderNumber);
        printInfoBean.setOrder_payment(mPayMethod);
        printInfoBean.setOrder_money(pMoney);
        printInfoBean.setOrder_payment2("待收");
        printInfoBean.setOrder_money2(0);
        printInfoBean.setZhifupinzheng(zhifupinzheng);
        printInfoBean.setPrintType(Global.getResourceString(R.string.settle_print));
        printInfoBean.setCurrentJifen(currentIntegral);
        printInfoBean.setContext(mActivity);
        FoodPrint.FoodSettlePrint(printInfoBean);
    }

    /**
     * Plays the success sound and shows the result dialog with both totals and two zero amounts.
     */
    private void CashierSuccess() {
        //收银成功给出提示音
        SoundPlay.playSuccessVoice();
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(mActivity);
        paySuccessDialog.showDialog(orderNumber,
                Global.getDoubleMoney(orderOriginalTotalPrice),
                Global.getDoubleMoney(orderTotalPrice),
                "0.00", "0.00");
        // Cart, taste, spec and charging tables are cleared only when the success dialog is
        // clicked, and then a refresh event with code 215 is posted.
        paySuccessDialog.setOnItemClickListener(view -> {
            LitePal.deleteAll(FoodCartDB.class);
            LitePal.deleteAll(Taste.class);
            LitePal.deleteAll(Spec.class);
            LitePal.deleteAll(Charging.class);
            EventBus.getDefault().post(new RefreshTableFoodCar(215));
            if (mView != null) {
                mView.dismiss();
            }
        });
    }

    /**
     * An empty message hides the tip. Any other message is shown with a shake animation, and the
     * insufficient-balance text also plays its own sound.
     */
    private void showTip(String msg) {

        tvTip.setText(msg);
        if (TextUtils.isEmpty(msg)) {
            tvTip.setVisibility(View.INVISIBLE);
        } else {
            if (msg.equals("余额不足"))
                SoundPlay.playNoBalanceVoice();
            tvTip.setVisibility(View.VISIBLE);
            Animation shake = AnimationUtils.loadAnimation(mActivity, R.anim.shake); //加载动画资源文件
            tvTip.startAnimation(shake); //给组件播放动画效果
        }
    }

}
