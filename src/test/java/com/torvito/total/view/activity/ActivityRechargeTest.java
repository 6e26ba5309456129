/*
 * Exercises the member top-up screen against StandInBackend. @Before logs in and sets the Login
 * singleton. Each test finds a member by card through the search box, acts on the data-binding
 * views, then compares the balance shown with the balance the server reports for that member. A
 * cash top-up adds the amount, and a deduction beyond the balance is refused with the server
 * untouched. A code payment changes nothing until the backend's pay call marks it paid. The last
 * test checks that the payment-result receiver registered by the converge-pay screen goes away
 * when the screen is destroyed.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.databinding.ActivityRechargeBinding;
import com.torvito.total.utils.MySharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Member top-up and balance (job 19): find the member by card, top up in cash, deduct from the balance, top up by the
 * buyer's WeChat code (the member gets it once the buyer has paid); the converge-pay top-up screen stops taking the
 * Sunmi payment app's results once it is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityRechargeTest {

    private Application app;
    private String base;
    private Login login;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does before the home screen
    }

    private ActivityRechargeBinding openWithMember(String card) throws Exception {
        Activity a = Robolectric.buildActivity(ActivityRecharge.class).setup().get();
        StandInBackend.idle(5);
        // The layout is inflated through data binding, so the binding is recovered from the
        // content view's first child.
        ActivityRechargeBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.head.etMemberSearch.setText(card);
        // The search runs from the editor action, so the action is fired after the card number is
        // set.
        b.head.etMemberSearch.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED);
        StandInBackend.idle(5);
        return b;
    }

    private double serverBalance(String memberId) throws Exception {
        // Reads the member's available amount straight from the server's member endpoint, so the
        // checks don't depend only on what the screen displays.
        return StandInBackend.call("api/UserV2/Get?Id=" + memberId + "&key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("data").get("sv_mw_availableamount").getAsDouble();
    }

    private void confirm() throws Exception {
        // The payment choices open a confirmation dialog. This taps its confirm button and waits
        // for the request to finish.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
    }

    @Test
    public void topsUpInCash() throws Exception {
        ActivityRechargeBinding b = openWithMember("M0003");
        assertEquals("王五", b.tvUserName.getText().toString());
        // The starting balance is read first, so the checks hold for any amount the member starts
        // with.
        double before = serverBalance("5003");
        b.etChargeMoney.setText("50");
        StandInBackend.tap(b.tvCashPayment);
        confirm();
        // Doubles are compared within 0.001, so rounding in the amount sent or parsed doesn't fail
        // the check.
        assertEquals(before + 50, serverBalance("5003"), 0.001);
        assertEquals(before + 50, Double.parseDouble(b.tvBalance.getText().toString()), 0.001);
    }

    @Test
    public void deductionBeyondTheBalanceIsRefused() throws Exception {
        ActivityRechargeBinding b = openWithMember("M0002");
        double before = serverBalance("5002");
        // This switches the screen to deducting. The amount is then one more than the balance;
        // with a balance of 100.0 it becomes 101.0.
        StandInBackend.tap(b.cbExpense);
        b.etChargeMoney.setText(String.valueOf(before + 1));
        StandInBackend.tap(b.btnOk);
        StandInBackend.idle(2);
        // The screen refuses the deduction itself, and the next line shows the server balance
        // unchanged.
        assertEquals(app.getString(R.string.no_balance_enable), ShadowToast.getTextOfLatestToast());
        assertEquals(before, serverBalance("5002"), 0.001);

        // An amount within the balance then goes through the usual confirmation and is deducted.
        b.etChargeMoney.setText("5");
        StandInBackend.tap(b.btnOk);
        confirm();
        assertEquals(before - 5, serverBalance("5002"), 0.001);
        assertEquals(before - 5, Double.parseDouble(b.tvBalance.getText().toString()), 0.001);
    }

    @Test
    public void topUpByCodeWaitsForTheBuyersPayment() throws Exception {
        login.getUserInfo().getUserconfig().setSv_enable_wechatpay(true); // a shop that takes WeChat payments
        ActivityRechargeBinding b = openWithMember("M0003");
        double before = serverBalance("5003");
        b.etChargeMoney.setText("60");
        StandInBackend.tap(b.tvWechatPayment);
        Activity a = (Activity) b.getRoot().getContext();
        // Paying by code starts the scanner for a result. Its intent is needed to feed the scanned
        // buyer code back.
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        // the till scans the buyer's code: the top-up waits for the buyer (the order is asked every 2 s)
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "134500002222"));
        // After idling with the order still unpaid, the balance must be unchanged.
        StandInBackend.idle(40);
        assertEquals(before, serverBalance("5003"), 0.001);

        // Marks the buyer's order paid on the backend, so the screen's next check of the order
        // completes the top-up.
        StandInBackend.call("standin/pay?id=134500002222", "{}");
        StandInBackend.idle(40);
        assertEquals(app.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 60, serverBalance("5003"), 0.001);
        assertEquals(before + 60, Double.parseDouble(b.tvBalance.getText().toString()), 0.001);
    }

    @Test
    public void closedConvergePayTopUpNoLongerTakesSunmiPaymentResults() throws Exception {
        // Both the flag and an installed package with the payment app's name are set before the
        // screen is built.
        MySharedPreferences.setData("sunmi_pay", true); // a Sunmi till with its mobile payment app
        PackageInfo sunmi = new PackageInfo();
        sunmi.packageName = "com.sunmi.payment.mobile";
        shadowOf(app.getPackageManager()).installPackage(sunmi);
        Intent result = new Intent("sunmi.payment.action.result");
        ActivityController<ActivityConvergePayRecharge> screen = Robolectric.buildActivity(ActivityConvergePayRecharge.class).setup();
        StandInBackend.idle(5);
        // Exactly one receiver listens for the result action while the screen is alive.
        assertEquals(1, shadowOf(app).getReceiversForIntent(result).size());
        // Driving the lifecycle through destroy must unregister that receiver, leaving none.
        screen.pause().stop().destroy();
        assertEquals(0, shadowOf(app).getReceiversForIntent(result).size());
    }
}
