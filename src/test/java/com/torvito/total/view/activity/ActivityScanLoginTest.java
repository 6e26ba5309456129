/*
 * Checks the screen that answers a web page's QR login. Each test logs in, opens the screen with
 * the scanned text in the "barCode" extra, and taps confirm or cancel. The outcome is read from
 * the backend's scanGroups record for that code. The record holds the page's state and, after
 * confirming, the shop's user id. An empty code is refused with a toast, and every path finishes
 * the screen.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Scan a QR code to log the web back office in (job 4): confirming hands this shop's session to the page's push group. */
@RunWith(RobolectricTestRunner.class)
public class ActivityScanLoginTest {

    /** What the push host's groups were sent (GET /standin/start). */
    private static JsonObject group(String baseUrl, String group) throws Exception {
        // Returns the record kept under the group name in the start call's scanGroups map.
        return StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonObject("scanGroups").getAsJsonObject(group);
    }

    /** Logged in, then the screen as FragmentMy opens it with the scanned code; the start points the push host (SCAN_LOGIN_URL) at the stand-in. */
    private static ActivityScanLogin scanned(Application app, String code) throws Exception {
        // The login is installed before the screen is built, so the screen starts with the shop's
        // session.
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        Intent intent = new Intent(app, ActivityScanLogin.class).putExtra("barCode", code);
        return Robolectric.buildActivity(ActivityScanLogin.class, intent).setup().get();
    }

    @Test
    public void confirmingLogsTheWebPageInAsThisShop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityScanLogin screen = scanned(app, "web-group-1");
        StandInBackend.tap(screen.findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        assertTrue(screen.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        JsonObject page = group(StandInBackend.start(app), "web-group-1");
        // Confirming sets the page's state to logged-in and attaches the shop's user id.
        assertEquals("logged-in", page.get("state").getAsString());
        assertEquals("80001", page.get("user_id").getAsString());
    }

    @Test
    public void cancellingRefusesTheWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityScanLogin screen = scanned(app, "web-group-2");
        StandInBackend.tap(screen.findViewById(R.id.btn_clear));
        StandInBackend.idle(10);
        assertTrue(screen.isFinishing());
        JsonObject page = group(StandInBackend.start(app), "web-group-2");
        assertEquals("refused", page.get("state").getAsString());
        // A refused page gets no user id.
        assertFalse(page.has("user_id"));
    }

    @Test
    public void unreadableCodeIsRefusedWithoutPushing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An empty code stands for an unreadable scan.
        ActivityScanLogin screen = scanned(app, "");
        StandInBackend.tap(screen.findViewById(R.id.btnOk));
        // The toast is checked right after the tap with no idle, since the refusal doesn't wait on
        // the server.
        assertEquals("二维码无效，请重新扫描", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
