/*
 * Checks login through StandInBackend.login, which returns the saved Login on success and null on
 * refusal. A correct password yields a non-empty access token and the shop's industry name, and
 * leaves an alert dialog showing. A wrong password shows a toast instead.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.torvito.total.StandInBackend;
import com.torvito.modulebase.network.entity.respond.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in (job 2): account and signed password against the stand-in server; the edition check stays in force. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {

    @Test
    public void rightPasswordSavesLoginAndMeetsTheEditionCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account and password constants come from StandInBackend, so they match the retail
        // shop the backend defines.
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        assertFalse(login.getValues().getAccess_token().isEmpty());
        assertEquals("商超零售", login.getUserInfo().getSv_uit_name());
        // The latest alert dialog is taken to be the edition notice that the login path raises.
        assertNotNull("renewal dialog", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, "wrong-password"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
