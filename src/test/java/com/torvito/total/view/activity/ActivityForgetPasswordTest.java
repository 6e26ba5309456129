/*
 * Drives the password reset under Robolectric. The login screen starts the reset screen for a
 * result. The test types the phone, reads the SMS code from the backend's outbox and confirms it,
 * then sets a new password and hands the reset's result back to the login screen. The second test
 * checks that a wrong code stops before the new-password fields appear. Each tap that reaches the
 * server is followed by StandInBackend.idle before any assertion on its effect.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password (job 3): SMS code, new password twice, back on the login screen with the phone filled in. */
@RunWith(RobolectricTestRunner.class)
public class ActivityForgetPasswordTest {

    /** The stand-in's reserved shop (start-data.json), which tests may change. */
    private static final String PHONE = "13800000009", OLD_PASSWORD = "reset123";

    /**
     * Sets a field's text as if typed. The id must name an EditText in the screen's current
     * layout, or the cast or the null lookup fails.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void newPasswordIsSetAndTheOldOneNoLongerLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInBackend.start(app);
        Activity login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        StandInBackend.tap(login.findViewById(R.id.tv_forget));
        // Capturing the start as a for-result start proves the login screen waits for the reset's
        // outcome. The same intent is used later to deliver that outcome back.
        ShadowActivity.IntentForResult forgot = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull("login did not wait for the reset's result", forgot);

        // Built from the captured intent, so the reset screen gets whatever extras the login
        // screen put in it.
        ActivityForgetPassword screen = Robolectric.buildActivity(ActivityForgetPassword.class, forgot.intent).setup().get();
        type(screen, R.id.et_register_phone, PHONE);
        StandInBackend.tap(screen.findViewById(R.id.tv_send_verifycode));
        StandInBackend.idle(10);
        // The code comes from the outbox map in the start call's data, keyed by phone number, so
        // no real SMS is needed.
        String sms = StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonObject("outbox").get(PHONE).getAsString();
        type(screen, R.id.et_phone_verify_code, sms);
        StandInBackend.tap(screen.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);

        // These fields exist only after the code was accepted. The same value is typed twice so
        // that the confirmation matches.
        type(screen, R.id.et_reset_psw, "fresh456");
        type(screen, R.id.et_confirm_psw, "fresh456");
        StandInBackend.tap(screen.findViewById(R.id.btnConfirm));
        StandInBackend.idle(10);
        // The latest toast is put in the failure message, so a refusal's reason shows when the
        // screen did not finish.
        assertTrue("reset screen still open: " + ShadowToast.getTextOfLatestToast(), screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Gives the reset screen's result intent to the login screen as the answer to the original
        // request. The account field should then hold the phone and the password field should be
        // empty.
        shadowOf(login).receiveResult(forgot.intent, Activity.RESULT_OK, result);
        assertEquals(PHONE, ((TextView) login.findViewById(R.id.txtAccount)).getText().toString());
        assertEquals("", ((TextView) login.findViewById(R.id.txtPassword)).getText().toString());

        // StandInBackend.login returns null on a refused login, so the old password fails and the
        // new one succeeds.
        assertNull(StandInBackend.login(app, PHONE, OLD_PASSWORD));
        assertNotNull(StandInBackend.login(app, PHONE, "fresh456"));
    }

    @Test
    public void wrongSmsCodeKeepsTheUserOnStepOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        // The reset screen is built directly, with no login screen, because only step one is
        // exercised.
        ActivityForgetPassword screen = Robolectric.buildActivity(ActivityForgetPassword.class).setup().get();
        type(screen, R.id.et_register_phone, PHONE);
        StandInBackend.tap(screen.findViewById(R.id.tv_send_verifycode));
        StandInBackend.idle(10);
        type(screen, R.id.et_phone_verify_code, "000000x");
        StandInBackend.tap(screen.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Step two's password field is not in the layout yet, so findViewById returns null.
        assertNull("step two shown", screen.findViewById(R.id.et_reset_psw));
    }
}
