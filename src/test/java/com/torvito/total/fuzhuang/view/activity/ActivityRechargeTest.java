/*
 * These tests drive the member top-up screen under Robolectric, logged in with the clothing
 * account. Each test searches member M0003, reads the shown balance as its baseline and starts a
 * top-up. With cash, the test confirms the dialog and expects the screen's balance to rise by the
 * amount. With a scanned buyer code, the test checks that the server balance holds until
 * StandInBackend.call marks that code paid, then expects the success toast and the raised balance
 * on the server and on screen.
 */
package com.torvito.total.fuzhuang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.databinding.ActivityRechargeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Member top-up and balance (job 19), clothing: after a cash top-up the member is read again (api/User/{id}) and shows the
 * new balance; a top-up paid by the buyer's WeChat code waits for the buyer's payment before the member gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityRechargeTest {

    @Test
    public void topUpShowsTheMembersNewBalance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before the test reads them.
        Activity a = Robolectric.buildActivity(ActivityRecharge.class).setup().get();
        StandInBackend.idle(5);
        // The layout's root is the first child of android.R.id.content, and getBinding returns the
        // binding made for that root by data binding.
        ActivityRechargeBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.etMemberSearch.setText("M0003");
        // This fires the field's editor-action listener as the Enter key would, which is what
        // starts the member search.
        b.etMemberSearch.onEditorAction(EditorInfo.IME_NULL);
        StandInBackend.idle(5);
        assertEquals("王五", b.tvUserName.getText().toString());
        // The baseline is read from the screen, so the test holds whatever balance earlier tests
        // left on the member.
        double before = Double.parseDouble(b.tvBalance.getText().toString());

        b.etChargeMoney.setText("50");
        StandInBackend.tap(b.tvCashPayment);
        // The cash tap opens a confirm dialog, and nothing is posted until its btn_confirm is
        // tapped.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        // The 0.001 delta absorbs rounding in the parsed doubles, for example 120.5 + 50 compared
        // with 170.5.
        assertEquals(before + 50, Double.parseDouble(b.tvBalance.getText().toString()), 0.001);
    }

    @Test
    public void topUpByCodeWaitsForTheBuyersPayment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        Login.setInstance(login);
        Activity a = Robolectric.buildActivity(ActivityRecharge.class).setup().get();
        StandInBackend.idle(5);
        ActivityRechargeBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.etMemberSearch.setText("M0003");
        b.etMemberSearch.onEditorAction(EditorInfo.IME_NULL);
        StandInBackend.idle(5);
        double before = Double.parseDouble(b.tvBalance.getText().toString());

        b.etChargeMoney.setText("40");
        StandInBackend.tap(b.tvWechatPayment);
        // The scan screen is started for a result, and its intent must be handed back to
        // receiveResult so the activity matches the reply to its request.
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        // the till scans the buyer's code: the top-up waits for the buyer (the order is asked every 2 s)
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "134500001111"));
        StandInBackend.idle(40);
        // Even after 40 idle units the balance on the server is still the baseline, because the
        // buyer has not paid yet.
        assertEquals(before, balance(login), 0.001);

        StandInBackend.call("standin/pay?id=134500001111", "{}");
        StandInBackend.idle(40);
        assertEquals(app.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 40, balance(login), 0.001);
        assertEquals(before + 40, Double.parseDouble(b.tvBalance.getText().toString()), 0.001);
    }

    private static double balance(Login login) throws Exception {
        // The member's available amount is read straight from the server with the login's access
        // token, so the check does not depend on the screen.
        return StandInBackend.call("api/UserV2/Get?Id=5003&key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("data").get("sv_mw_availableamount").getAsDouble();
    }
}
