/*
 * Robolectric tests of CollectedWaterFragment, each hosted in a bare FragmentActivity after
 * logging into the retail account. Each test first posts two WeChat payments, 12.5 and 7.3,
 * through StandInBackend.call, and marks each one paid through standin/pay using the id from the
 * reply's errmsg. The first test checks the row count and the totals. The second enables a refund
 * password, refunds the payment opened from row 0 through its detail and refund dialogs, and
 * checks the toast and the totals after the refund.
 */
package com.torvito.total.retail_land.fragment.accountBill;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shift reports on the tablet (job 15): 收款流水 lists today's online payments with their totals; a paid one refunded (退款, with the refund password) leaves the sum. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class CollectedWaterFragmentTest {

    @Test
    public void paymentsTakenShowTheirTotals() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // Installs the login as the current session that the fragment reads.
        Login.setInstance(login);
        // two WeChat QR payments of the till, 12.50 and 7.30, each paid by its buyer
        for (String money : new String[]{"12.5", "7.3"}) {
            // The WeChatPay reply's errmsg field holds the payment id that the pay call needs.
            String id = StandInBackend.call("api/Payment/WeChatPay?key=" + login.getValues().getAccess_token(),
                    "{\"order_payment\":\"微信\",\"order_money\":" + money + ",\"order_receivable\":" + money + "}").get("errmsg").getAsString();
            StandInBackend.call("standin/pay?id=" + id, "{}");
        }

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CollectedWaterFragment report = new CollectedWaterFragment();
        // commitNow adds the fragment synchronously, so requireView works right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);

        assertEquals(2, ((RecyclerView) report.requireView().findViewById(R.id.rv_bill_list)).getAdapter().getItemCount());
        // 12.5 + 7.3 = 19.80, shown with two decimals.
        assertEquals("19.80", ((TextView) report.requireView().findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals("0", ((TextView) report.requireView().findViewById(R.id.tv_refund_total_count)).getText().toString());
        assertEquals("0.00", ((TextView) report.requireView().findViewById(R.id.tv_refund_total_money)).getText().toString());
    }

    @Test
    public void paidPaymentRefundedLeavesTheSum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = "?key=" + login.getValues().getAccess_token();
        // the refund password 8888, as the settings screen saves it: switch on, value MD5 in upper case
        String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest("8888".getBytes())));
        // The first post switches the setting on, and the second stores the password hash.
        StandInBackend.call("api/UserModuleConfig" + key, "[{\"sv_user_configdetail_id\":311,\"sv_detail_value\":\"1\",\"sv_detail_is_enable\":true}]");
        StandInBackend.call("api/UserModuleConfig" + key, "[{\"sv_user_configdetail_id\":321,\"sv_detail_value\":\"" + md5 + "\",\"sv_detail_is_enable\":true}]");
        for (String money : new String[]{"12.5", "7.3"}) { // two WeChat QR payments, each paid by its buyer
            String id = StandInBackend.call("api/Payment/WeChatPay" + key,
                    "{\"order_payment\":\"微信\",\"order_money\":" + money + ",\"order_receivable\":" + money + "}").get("errmsg").getAsString();
            StandInBackend.call("standin/pay?id=" + id, "{}");
        }

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CollectedWaterFragment report = new CollectedWaterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);
        RecyclerView rows = report.requireView().findViewById(R.id.rv_bill_list);
        // The test does not fix which payment comes first, so the amount is read from the dialog
        // rather than assumed.
        StandInBackend.tap(rows.getLayoutManager().findViewByPosition(0)); // the payment's detail
        StandInBackend.idle(5);
        Dialog detail = ShadowDialog.getLatestDialog();
        // substring(1) drops the leading "+", leaving "12.50" or "7.30".
        String amount = ((TextView) detail.findViewById(R.id.tv_order_amount)).getText().toString().substring(1); // +12.50 or +7.30
        StandInBackend.tap(detail.findViewById(R.id.tv_refund)); // 退款: the refund dialog, its whole amount filled in
        StandInBackend.idle(5);
        Dialog refund = ShadowDialog.getLatestDialog();
        // The refund dialog is prefilled with the payment's full amount.
        assertEquals(amount, ((TextView) refund.findViewById(R.id.et_refund_amount)).getText().toString());
        ((TextView) refund.findViewById(R.id.et_password)).setText("8888");
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(refund.findViewById(R.id.tv_refund));
        StandInBackend.idle(10);
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        // The total falls by the refunded amount. For example, refunding 12.50 leaves 19.8 - 12.5
        // = 7.30.
        assertEquals(String.format("%.2f", 19.8 - Double.parseDouble(amount)), ((TextView) report.requireView().findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals("1", ((TextView) report.requireView().findViewById(R.id.tv_refund_total_count)).getText().toString());
        // The refund total equals the one refunded payment's amount.
        assertEquals(amount, ((TextView) report.requireView().findViewById(R.id.tv_refund_total_money)).getText().toString());
    }
}
