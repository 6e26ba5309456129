/*
 * Tests ActivityIntegral, where a member is found by card number and points are added or deducted.
 * The test works the screen's data-binding views and compares the shown balance with serverPoints.
 * The @Before logIn sets Login's instance before each test and keeps login, whose token
 * serverPoints and the status update use. One test adds 30 points, then asks to deduct more than
 * the member holds. The other marks card M0003's member as lost and checks that the lost card's
 * lookup leaves the previous member on screen, so the points go to that member.
 */
package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.databinding.ActivityIntegralBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Member points (job 21): find the member by card, add points, a deduction beyond the points held is refused. */
@RunWith(RobolectricTestRunner.class)
public class ActivityIntegralTest {

    private String base;
    private Login login;

    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        base = StandInBackend.start(app);
        login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
    }

    /**
     * Reads the member's available points straight from api/UserV2/Get, apart from the screen, so
     * screen and server can be compared.
     */
    private double serverPoints(String memberId) throws Exception {
        return StandInBackend.call("api/UserV2/Get?Id=" + memberId + "&key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("data").get("sv_mw_availablepoint").getAsDouble();
    }

    @Test
    public void addsPointsAndRefusesDeductingMoreThanHeld() throws Exception {
        Activity a = Robolectric.buildActivity(ActivityIntegral.class).setup().get();
        StandInBackend.idle(5);
        // The binding's root is the first child of the content view, so getBinding there returns
        // the ActivityIntegralBinding the screen made.
        ActivityIntegralBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.etMemberSearch.setText("M0002");
        // IME_NULL stands for the enter key, which starts the lookup by card number.
        b.etMemberSearch.onEditorAction(EditorInfo.IME_NULL);
        StandInBackend.idle(5);
        double before = serverPoints("5002");
        // The shown balance must match the server's for member 5002.
        assertEquals(before, Double.parseDouble(b.tvIntegral.getText().toString()), 0.001);

        // cbRecharge chooses adding points; the later test picks cbExpense to deduct.
        StandInBackend.tap(b.cbRecharge);
        b.etChargeMoney.setText("30");
        StandInBackend.tap(b.btnOk);
        // Points change only after the confirmation dialog is accepted.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        // The server balance rose by the 30 entered.
        assertEquals(before + 30, serverPoints("5002"), 0.001);
        assertEquals(before + 30, Double.parseDouble(b.tvIntegral.getText().toString()), 0.001);

        Thread.sleep(1000); // the clerk's pause: confirmations within a second (real time) count as one (NoDoubleClickUtils)
        StandInBackend.tap(b.cbExpense);
        // With 12 points before, the member now holds 42 and the deduction asks for 43. The int
        // cast drops any fraction of before, yet the amount still exceeds what is held, for
        // example 43 against 42.7.
        b.etChargeMoney.setText(String.valueOf((int) before + 31));
        StandInBackend.tap(b.btnOk);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(3);
        // The deduction is refused with 剩余积分不足 and no points are taken.
        assertEquals("剩余积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 30, serverPoints("5002"), 0.001);
    }

    @Test
    public void aLostCardFoundAfterAMemberLeavesTheShownMemberToGetThePoints() throws Exception {
        String token = login.getValues().getAccess_token();
        StandInBackend.call("api/UserV2/UpdateMemberRegister?memberId=5003&key=" + token, "{\"name\":\"sv_mr_status\",\"value\":1}"); // 挂失
        Activity a = Robolectric.buildActivity(ActivityIntegral.class).setup().get();
        StandInBackend.idle(5);
        ActivityIntegralBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        // Member 5002 is looked up first, so a member is on screen before the lost card is
        // searched.
        b.etMemberSearch.setText("M0002");
        b.etMemberSearch.onEditorAction(EditorInfo.IME_NULL);
        StandInBackend.idle(5);
        double before = serverPoints("5002");
        // M0003 is then looked up; its member was marked lost just above.
        b.etMemberSearch.setText("M0003");
        b.etMemberSearch.onEditorAction(EditorInfo.IME_NULL);
        StandInBackend.idle(5);
        // The lost card is refused with the card_has_lost message.
        assertEquals(a.getString(R.string.card_has_lost), ShadowToast.getTextOfLatestToast());
        // The screen still shows 5002's balance from the first lookup.
        assertEquals(before, Double.parseDouble(b.tvIntegral.getText().toString()), 0.001);

        StandInBackend.tap(b.cbRecharge);
        b.etChargeMoney.setText("30");
        StandInBackend.tap(b.btnOk);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        // The 30 points went to 5002, the member still on screen.
        assertEquals(before + 30, serverPoints("5002"), 0.001);
        // Member 5003 still holds 0 points after the lost card's lookup.
        assertEquals(0, serverPoints("5003"), 0.001);
    }
}
