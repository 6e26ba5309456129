/*
 * Tests the pickup-code write-off screen. Each test logs in and installs the Login singleton, then
 * opens the detail screen with the code in the "result" extra and waits for the lookup. The main
 * test taps write-off, confirms in the dialog, then reopens the same code to see the server now
 * refuse it. The second test checks that an unknown code gives a not-found toast.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order write-off by pickup code (job 45): look the code up, write the order off, and it can't be written off twice. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOrderWriteOffDetailTest {

    private static Activity open(Application app, String code) throws Exception {
        // The screen reads the code from the "result" extra and looks it up when created. The idle
        // lets the reply arrive before the caller reads any field.
        Intent intent = new Intent(app, ActivityOrderWriteOffDetail.class).putExtra("result", code);
        Activity a = Robolectric.buildActivity(ActivityOrderWriteOffDetail.class, intent).setup().get();
        StandInBackend.idle(15);
        return a;
    }

    /** Logs in; the home screen then puts the saved login in Login.getInstance(), as done here. */
    private static void logIn(Application app) throws Exception {
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login);
    }

    /**
     * Reads a TextView's text as a String. The id must name a TextView in the screen's layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void scannedCodeIsLookedUpAndWrittenOffOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn(app);

        Activity a = open(app, "836201");
        assertEquals("W20260101001", text(a, R.id.tv_danhao));
        assertEquals("李四", text(a, R.id.tv_shouhuoren));
        assertEquals("836201", text(a, R.id.tv_verify_code));
        View button = a.findViewById(R.id.btn_write_off);
        assertTrue(button.isEnabled());

        StandInBackend.tap(button);
        // The write-off button only opens a confirmation dialog. Its OK button is what sends the
        // write-off.
        Dialog confirm = ShadowDialog.getLatestDialog();
        StandInBackend.tap(confirm.findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        // The hidden detail panel marks a successful write-off.
        assertEquals(View.GONE, a.findViewById(R.id.order_detail).getVisibility());

        // looked up again, the server now reports the order as written off
        Activity again = open(app, "836201");
        assertEquals("订单已核销", ShadowToast.getTextOfLatestToast());
        // On reopening, the button is disabled and relabelled as well as a toast shown, so a
        // second write-off can't be started.
        assertFalse(again.findViewById(R.id.btn_write_off).isEnabled());
        assertEquals("已核销", text(again, R.id.btn_write_off));
    }

    @Test
    public void unknownCodeShowsNoOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn(app);
        open(app, "000000");
        assertEquals("没有找到该核销码订单！", ShadowToast.getTextOfLatestToast());
    }
}
