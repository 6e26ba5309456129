package com.torvito.total.xiaodezi.view.activity.dinner;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.presenter.PayPresenter;

/**
 * Phone screen of a table in use ("变更就餐") when the shop does not use converge pay: the table's
 * order with change, add, return, member, discount and settle, as in ConvergePayChangeDine. A
 * scanned payment code is sent as a plain scan order (scanBarSubmitOrder), whose reply settles the
 * order at once, instead of the converge channel and its polling.
 */
public class ActivityChangeDine extends ConvergePayChangeDine {

    @Override
    protected void submitScanPayment(PayPresenter presenter, RequestPayment payment) {
        presenter.submitOrder(payment, Login.getInstance().getValues().getAccess_token());
    }
}
