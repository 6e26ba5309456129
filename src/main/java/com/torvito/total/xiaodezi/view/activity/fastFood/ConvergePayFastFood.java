/*
 * Chains three replies. submitScanPayment resets settled and creates the order; reply 340 supplies
 * the query id that the B2C charge and every poll use; reply 241 starts a one-second timer that
 * queries until handlePayQuery sees a final action. The timer stops on a final result, when the
 * paying loader is closed and in onDestroy. settled keeps a repeated paid reply from settling the
 * order twice.
 */
package com.torvito.total.xiaodezi.view.activity.fastFood;

import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.B2CPayBean;
import com.torvito.total.model.entity.ConvergePaySettleBean;
import com.torvito.total.model.entity.PayQueryBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ShowMessageDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Phone checkout of the fast-food cart for shops with converge pay. It is ActivityClearFastFood
 * except for a scanned payment code: the order is created on the converge channel (340), the code
 * is charged there (B2C, 241) and the result is polled every second (242) until it is paid or
 * failed.
 */
public class ConvergePayFastFood extends ActivityClearFastFood {

    /**
     * Id from reply 340. Every poll uses it, and onSettled receives it as the payment voucher.
     */
    private String queryID = "";
    private CountDownTimer payTimer;
    /**
     * Set once a paid result has been handled, and cleared for each new scan submission.
     */
    private boolean settled;

    @Override
    protected void submitScanPayment(PayPresenter presenter, RequestPayment payment) {
        settled = false;
        presenter.convergePaySettle(payment, Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Replies 340, 241 and 242 are handled only here; all others go to the parent's switch.
        switch (what) {
            case 340:
                ConvergePaySettleBean settleBean = (ConvergePaySettleBean) msg.obj;
                queryID = settleBean.getData();
                B2CPayBean b2CPayBean = new B2CPayBean();
                b2CPayBean.setAuthCode(barCode);
                b2CPayBean.setBusinessType(2);
                b2CPayBean.setQueryId(queryID);
                b2CPayBean.setSubject(remark);
                // orderMoney is the amount due, as set in pay.
                b2CPayBean.setMoney(orderMoney);
                presenter.ConvergePayB2C(Login.getInstance().getValues().getAccess_token(), b2CPayBean);
                break;
            case 241:
                // Closing the paying loader stops the polling.
                showLoading1("正在支付...", () -> {
                    dismissLoading1();
                    stopPolling();
                });
                startPolling();
                break;
            case 242:
                handlePayQuery((PayQueryBean) msg.obj);
                break;
            default:
                super.onHttpSuccess(what, msg);
                break;
        }
    }

    /**
     * Cancels any earlier timer first, so only one is polling. With Integer.MAX_VALUE ms (about
     * 24.8 days) as its length and a 1000 ms tick, it queries about once a second until stopped.
     * onFinish runs only if the full length passes.
     */
    private void startPolling() {
        stopPolling();
        payTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                presenter.ConvergePayQuery(Login.getInstance().getValues().getAccess_token(), queryID);
            }

            @Override
            public void onFinish() {
                dismissLoading1();
                ToastUtils.show("订单提交成功！但未获取到支付结果");
            }
        };
        payTimer.start();
    }

    private void stopPolling() {
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }
    }

    /**
     * Action 1 is paid and -1 failed; anything else is still pending and the polling goes on.
     */
    private void handlePayQuery(PayQueryBean payQueryBean) {
        if (payQueryBean == null || payQueryBean.getData() == null) {
            return;
        }
        int action = payQueryBean.getData().getAction();
        // A pending action returns and leaves the timer running.
        if (action != 1 && action != -1) {
            return;
        }
        stopPolling();
        dismissLoading1();
        if (action == 1) {
            // A later paid reply after settling does nothing.
            if (settled) {
                return;
            }
            settled = true;
            // Maps the channel's payment type to the method name printed on the receipt. Other
            // types keep "扫码支付" from pay.
            switch (payQueryBean.getData().getPaymentType()) {
                case 2:
                    orderPayment = "微信支付";
                    break;
                case 3:
                    orderPayment = "支付宝";
                    break;
                case 4:
                    orderPayment = "云闪付";
                    break;
                case 11:
                    orderPayment = "龙支付";
                    break;
                default:
                    break;
            }
            double integral = 0;
            String orderDatetime = "";
            // Points and order time come from the order JSON. Missing or bad JSON leaves 0 points
            // and an empty date.
            if (!TextUtils.isEmpty(payQueryBean.getData().getOrderJson())) {
                try {
                    JSONObject orderJson = new JSONObject(payQueryBean.getData().getOrderJson());
                    integral = orderJson.optDouble("order_integral", 0);
                    orderDatetime = orderJson.optString("order_datetime");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            onSettled("", integral, queryID, orderDatetime);
        } else {
            // A failure shows its message in a dialog and does not close the screen.
            String message = payQueryBean.getData().getMsg() == null ? "" : payQueryBean.getData().getMsg();
            ShowMessageDialog dialog = new ShowMessageDialog(this);
            dialog.show("支付失败" + message, "确认", true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that no query is sent after the screen is gone.
        stopPolling();
        super.onDestroy();
    }
}
