package com.torvito.total.view.activity.unregist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.ActivityLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Store cancellation (job 57): with the SMS code the store is cancelled, the session forgotten, and the account no longer logs in. */
@RunWith(RobolectricTestRunner.class)
public class ToUnregistActivityTest {

    /** A stand-in shop (start-data.json) that this test may cancel. */
    private static final String ACCOUNT = "13800000008", PASSWORD = "close123";

    @Test
    public void cancelledStoreCanNoLongerLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInBackend.start(app);
        Login.setInstance(StandInBackend.login(app, ACCOUNT, PASSWORD)); // as the home screen does

        // the entry screen lets the user on only after agreeing
        UnregistActivity entry = Robolectric.buildActivity(UnregistActivity.class).setup().get();
        // The cancel row stays disabled until rb_agree is tapped, so tapping it first would start
        // nothing.
        assertFalse(entry.findViewById(R.id.ll_unregist_count).isEnabled());
        StandInBackend.tap(entry.findViewById(R.id.rb_agree));
        StandInBackend.tap(entry.findViewById(R.id.ll_unregist_count));
        assertEquals(ToUnregistActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Robolectric only records the started intent, so the next screen is built here directly.
        ToUnregistActivity screen = Robolectric.buildActivity(ToUnregistActivity.class).setup().get();
        StandInBackend.tap(screen.findViewById(R.id.ll_get_code));
        // The code request runs on the backend and must finish before its toast can be read.
        StandInBackend.idle(5);
        assertEquals("短信发送成功，请注意查收", ShadowToast.getTextOfLatestToast());
        // The sent code is read from the backend's outbox, keyed by the shop's phone number, so
        // the test never hard-codes it.
        String sms = StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonObject("outbox").get(ACCOUNT).getAsString();
        ((EditText) screen.findViewById(R.id.et_code)).setText(sms);
        StandInBackend.tap(screen.findViewById(R.id.tv_to_unregist));
        // Tapping tv_to_unregist only opens a confirm dialog; the cancellation is sent from its
        // btnOk.
        Dialog confirm = ShadowDialog.getLatestDialog();
        StandInBackend.tap(confirm.findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        assertNull(MySharedPreferences.getObjectData(Login.sharedPreferences));
        assertEquals(ActivityLogin.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A null login with the server's toast shows the cancelled account is refused; the retail
        // login after it shows that other shops are untouched.
        assertNull(StandInBackend.login(app, ACCOUNT, PASSWORD));
        assertEquals("该账号已注销", ShadowToast.getTextOfLatestToast());
        assertNotNull(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
    }
}
