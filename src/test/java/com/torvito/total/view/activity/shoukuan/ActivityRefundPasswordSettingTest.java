/*
 * Sets the refund password on a shop account reserved for these tests. The first test requests an
 * SMS code and reads it from the backend's outbox. It then enters one password twice with that
 * code and checks the upper-case MD5 hash stored in the Refund_Password_Manage module setting. The
 * second test enters two differing passwords and expects a refusal toast, with the screen left
 * open. The screen's views are found without ids: all collects views of a type in tree order, and
 * labelled finds a TextView by its exact text.
 */
package com.torvito.total.view.activity.shoukuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.StandInBackend;
import com.torvito.total.utils.Md5Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Refund password (job 57): SMS code to the owner's phone, then the password's hash is stored in the shop's module setting. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRefundPasswordSettingTest {

    /** A stand-in shop (start-data.json) whose settings this test may change. */
    private static final String ACCOUNT = "13800000007", PASSWORD = "refund123";

    private static <T extends View> List<T> all(View v, Class<T> type, List<T> out) {
        // Pre-order walk: each view is added before its children, so indices in the result follow
        // layout order. The same out list is filled and returned.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    private static TextView labelled(View root, String text) {
        // The first TextView in tree order whose text equals the label wins; if none does, an
        // AssertionError is thrown.
        for (TextView t : all(root, TextView.class, new ArrayList<>())) if (text.contentEquals(t.getText())) return t;
        throw new AssertionError("no " + text);
    }

    @Test
    public void passwordHashIsStoredAfterTheSmsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, ACCOUNT, PASSWORD);
        Login.setInstance(login); // as the home screen does
        ActivityRefundPasswordSetting screen = Robolectric.buildActivity(ActivityRefundPasswordSetting.class).setup().get();
        StandInBackend.idle(5);
        View root = screen.findViewById(android.R.id.content);
        // The three EditTexts are taken by position as password, confirmation and code, which
        // relies on their order in the layout.
        List<EditText> fields = all(root, EditText.class, new ArrayList<>());

        // The tap goes to the label's parent, the container that holds the 获取验证码 text.
        StandInBackend.tap(((View) labelled(root, "获取验证码").getParent()));
        StandInBackend.idle(5);
        assertEquals("短信发送成功，请注意查收", ShadowToast.getTextOfLatestToast());
        // The backend's outbox is keyed by phone number, and the account number serves as that
        // key. Its entry is the code the owner's phone would receive.
        String sms = StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonObject("outbox").get(ACCOUNT).getAsString();

        fields.get(0).setText("654321");
        fields.get(1).setText("654321");
        fields.get(2).setText(sms);
        StandInBackend.tap(labelled(root, "设置密码"));
        StandInBackend.idle(10);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        JsonObject module = StandInBackend.call("api/UserModuleConfig?moduleCode=Refund_Password_Manage&key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("data");
        String stored = null;
        // Scans childInfolist for the Refund_Password_Value entry and takes its first detail's
        // value. If no entry matches, stored stays null and the assertion fails.
        for (JsonElement c : module.getAsJsonArray("childInfolist"))
            if ("Refund_Password_Value".equals(c.getAsJsonObject().get("sv_user_config_code").getAsString()))
                stored = c.getAsJsonObject().getAsJsonArray("childDetailList").get(0).getAsJsonObject().get("sv_detail_value").getAsString();
        assertEquals(Md5Utils.convert("654321").toUpperCase(), stored);
    }

    @Test
    public void differingPasswordsAreNotSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, ACCOUNT, PASSWORD));
        ActivityRefundPasswordSetting screen = Robolectric.buildActivity(ActivityRefundPasswordSetting.class).setup().get();
        StandInBackend.idle(5);
        View root = screen.findViewById(android.R.id.content);
        List<EditText> fields = all(root, EditText.class, new ArrayList<>());
        fields.get(0).setText("654321");
        // The two passwords differ only in the last digit, and the code field is filled, so the
        // mismatch is the one reason to refuse.
        fields.get(1).setText("654322");
        fields.get(2).setText("123456");
        StandInBackend.tap(labelled(root, "设置密码"));
        StandInBackend.idle(5);
        assertEquals("两次密码不同", ShadowToast.getTextOfLatestToast());
        // A refusal leaves the screen open for another attempt.
        assertFalse(screen.isFinishing());
    }
}
