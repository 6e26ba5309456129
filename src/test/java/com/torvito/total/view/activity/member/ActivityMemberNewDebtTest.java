/*
 * Covers member credit and repayment on the debt screen. Each test logs in, posts credit sales
 * (赊账) for member 5001 through Order/Post_settle, loads that member into the bean, and opens the
 * detail screen. Tapping 欠款 there starts the debt activity for a result. The test ticks bills,
 * enters an amount in the repayment dialog, confirms, and waits for the 还款成功 toast. It then checks
 * either the server's arrears and repayment lists or the texts of the reloaded rows. The token
 * field carries the access key between steps, and each test sets it afresh.
 */
package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.databinding.ActivityMemberNewDebtBinding;
import com.torvito.total.model.entity.member.MemberBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Member credit and repayment (job 22): a sale on credit shows as owed; part of it is repaid in cash. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMemberNewDebtTest {

    /**
     * Overwritten by each test; token must be set before any call, because it is sent as the key
     * parameter.
     */
    private String base, token;

    @Test
    public void repaysPartOfACreditSale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Called before login; the returned value is kept in base.
        base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        token = login.getValues().getAccess_token();
        // a sale to member 5001 paid on credit (赊账), as the till's Order/Post_settle sends it
        assertTrue(StandInBackend.call("Order/Post_settle?key=" + token, "{\"order_receivable\":9,\"order_payment\":\"赊账\",\"order_money\":9,\"memberuserid\":\"5001\","
                + "\"prlist\":[{\"product_id\":1003,\"product_num\":3,\"product_unitprice\":3.0}]}").toString().contains("\"succeed\":true"));
        // This second sale is 5 × 3.7 = 18.5. With the first sale of 3 × 3.0 = 9, the member owes
        // 27.50 across two bills, which is the total asserted once both are ticked.
        assertTrue(StandInBackend.call("Order/Post_settle?key=" + token, "{\"order_receivable\":18.5,\"order_payment\":\"赊账\",\"order_money\":18.5,\"memberuserid\":\"5001\","
                + "\"prlist\":[{\"product_id\":1003,\"product_num\":5,\"product_unitprice\":3.7}]}").toString().contains("\"succeed\":true"));
        // the member as the member detail screen holds it and passes it on
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(
                JsonParser.parseString(StandInBackend.call("api/UserV2/Get?Id=5001&key=" + token, null).toString()).getAsJsonObject().get("data"),
                MemberBean2.DataBean.DatasBean.class);

        Activity detail = Robolectric.buildActivity(ActivityMemberNewDetail.class,
                new Intent(app, ActivityMemberNewDetail.class).putExtra("selected_member", member)).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(detail.findViewById(R.id.tv_member_debt)); // 欠款
        // The detail screen starts the debt screen for a result, so the intent is taken from
        // getNextStartedActivityForResult.
        Activity debt = Robolectric.buildActivity(ActivityMemberNewDebt.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        StandInBackend.idle(8);
        // The first child of the content frame is the root that data binding inflated;
        // DataBindingUtil.getBinding returns null if that view carries no binding.
        ActivityMemberNewDebtBinding b = DataBindingUtil.getBinding(((ViewGroup) debt.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = b.recyclerView;
        StandInBackend.idle(1); // a frame lays the list out
        // findViewHolderForAdapterPosition returns null until the row is laid out, which is why
        // the idle above must come first.
        StandInBackend.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox));
        StandInBackend.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox));
        // The sum of the ticked bills, 9 + 18.5, shown with two decimals.
        assertEquals("27.50", b.tvRefundMoney.getText().toString()); // both bills ticked

        StandInBackend.tap(b.tvRefundConfirm);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_refund_amount)).setText("4");
        Thread.sleep(1000); // the clerk's pause: taps within a second (real time) count as one (NoDoubleClickUtils)
        StandInBackend.tap(d.findViewById(R.id.btnOk));
        // Polls for up to 40 rounds until any toast appears. If none comes, the loop ends and the
        // assertion below fails on null instead of waiting forever.
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            StandInBackend.idle(1); // the repayment's answer
        }
        assertEquals("还款成功", ShadowToast.getTextOfLatestToast());
        String owed = StandInBackend.call("api/UserSiblingsV2/GetArrearsList?MemberId=5001&key=" + token, null).toString();
        // The 4 repaid is applied to the older 9 bill, leaving 9 − 4 = 5.0 on it while the 18.5
        // bill stays untouched.
        assertTrue(owed, owed.contains("\"sv_credit_money\":5.0"));
        // The repayment record carries cash as the method, an empty note and the 4.0 entered.
        assertTrue(StandInBackend.call("api/UserSiblingsV2/GetRepaymentList?MemberId=5001&key=" + token, null).toString().contains("\"sv_payment_method_name\":\"现金\",\"sv_note\":\"\",\"sv_money\":4.0"));
    }

    /** A sale of 21.60 wholly on credit lists 21.60 as its 赊账金额; after 15 of it is repaid it still owes 6.60. */
    @Test
    public void aCreditRowShowsThePartOnCreditAndWhatIsStillOwed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        // One sale of 6 × 3.6 = 21.6, all of it on credit.
        assertTrue(StandInBackend.call("Order/Post_settle?key=" + token, "{\"order_receivable\":21.6,\"order_payment\":\"赊账\",\"order_money\":21.6,\"memberuserid\":\"5001\","
                + "\"prlist\":[{\"product_id\":1003,\"product_num\":6,\"product_unitprice\":3.6}]}").toString().contains("\"succeed\":true"));
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(
                JsonParser.parseString(StandInBackend.call("api/UserV2/Get?Id=5001&key=" + token, null).toString()).getAsJsonObject().get("data"),
                MemberBean2.DataBean.DatasBean.class);
        Activity detail = Robolectric.buildActivity(ActivityMemberNewDetail.class,
                new Intent(app, ActivityMemberNewDetail.class).putExtra("selected_member", member)).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(detail.findViewById(R.id.tv_member_debt)); // 欠款
        Activity debt = Robolectric.buildActivity(ActivityMemberNewDebt.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        StandInBackend.idle(8);
        ActivityMemberNewDebtBinding b = DataBindingUtil.getBinding(((ViewGroup) debt.findViewById(android.R.id.content)).getChildAt(0));
        StandInBackend.idle(1); // a frame lays the list out
        View row = b.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // tv_debt_money shows the part of the sale put on credit, with two decimals.
        assertEquals("21.60", ((TextView) row.findViewById(R.id.tv_debt_money)).getText().toString());

        StandInBackend.tap(row.findViewById(R.id.checkbox));
        StandInBackend.tap(b.tvRefundConfirm);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_refund_amount)).setText("15");
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(d.findViewById(R.id.btnOk));
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            StandInBackend.idle(1); // the repayment's answer
        }
        assertEquals("还款成功", ShadowToast.getTextOfLatestToast());
        // The row is looked up again after the reload because the list may have rebound or
        // replaced the earlier view holder.
        StandInBackend.idle(8); // the list read again
        row = b.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("21.60", ((TextView) row.findViewById(R.id.tv_debt_money)).getText().toString());
        // tv_refund_money shows what is still owed, 21.60 − 15 = 6.60, while tv_debt_money keeps
        // the original credit amount.
        assertEquals("6.60", ((TextView) row.findViewById(R.id.tv_refund_money)).getText().toString());
    }

    /** Bills of 10, 20 and 5 ticked and 15 repaid: the oldest is paid off, the next takes the last 5 and the third gets nothing. */
    @Test
    public void aRepaymentPaysNoMoreThanTheAmountEntered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        token = login.getValues().getAccess_token();
        // At a unit price of 5, the quantities 2, 4 and 1 give bills of 10, 20 and 5, posted in
        // that order so that 10 is the oldest.
        for (int n : new int[] {2, 4, 1}) // sales of 10, 20 and 5 on credit, oldest first
            assertTrue(StandInBackend.call("Order/Post_settle?key=" + token, "{\"order_receivable\":" + 5 * n + ",\"order_payment\":\"赊账\",\"order_money\":" + 5 * n
                    + ",\"memberuserid\":\"5001\",\"prlist\":[{\"product_id\":1003,\"product_num\":" + n + ",\"product_unitprice\":5.0}]}").toString().contains("\"succeed\":true"));
        MemberBean2.DataBean.DatasBean member = new Gson().fromJson(
                JsonParser.parseString(StandInBackend.call("api/UserV2/Get?Id=5001&key=" + token, null).toString()).getAsJsonObject().get("data"),
                MemberBean2.DataBean.DatasBean.class);
        Activity detail = Robolectric.buildActivity(ActivityMemberNewDetail.class,
                new Intent(app, ActivityMemberNewDetail.class).putExtra("selected_member", member)).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(detail.findViewById(R.id.tv_member_debt)); // 欠款
        Activity debt = Robolectric.buildActivity(ActivityMemberNewDebt.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        StandInBackend.idle(8);
        ActivityMemberNewDebtBinding b = DataBindingUtil.getBinding(((ViewGroup) debt.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = b.recyclerView;
        StandInBackend.idle(1); // a frame lays the list out
        // Each row is scrolled into the window before its checkbox is tapped, because a row
        // outside the window has no view holder.
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(i);
            StandInBackend.idle(1); // the window lays the row out
            StandInBackend.tap(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkbox));
        }
        // 10 + 20 + 5.
        assertEquals("35.00", b.tvRefundMoney.getText().toString()); // all three bills ticked

        StandInBackend.tap(b.tvRefundConfirm);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_refund_amount)).setText("15");
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(d.findViewById(R.id.btnOk));
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            StandInBackend.idle(1); // the repayment's answer
        }
        assertEquals("还款成功", ShadowToast.getTextOfLatestToast());
        // Repaying 15 in bill order clears the 10 and leaves 5, which takes 20 down to 15; nothing
        // is left for the 5 bill.
        String owed = StandInBackend.call("api/UserSiblingsV2/GetArrearsList?MemberId=5001&key=" + token, null).toString();
        assertTrue(owed, owed.contains("\"sv_credit_money\":15.0")); // 20 less the last 5
        assertTrue(owed, owed.contains("\"sv_credit_money\":5.0")); // the third bill is still owed
    }
}
