/*
 * Runs SplashActivity through its start-up branches. A returning user with permissions granted is
 * led to ActivityLogin after an update check. A first run shows the agreement dialog: its link
 * opens ActivityServiceAgreement, and OK leads to ActivityGuide and then to login. Declining
 * closes the splash and leaves IS_NEW_USER true. A further test checks that the splash keeps only
 * today's CookPrintMonitorDB rows. State passes through MySharedPreferences, the LitePal database
 * and the intents Robolectric records on the application.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import android.app.Dialog;
import com.torvito.total.R;
import org.robolectric.shadows.ShadowDialog;

import com.torvito.modulebase.network.funtion.AppUpdateUtilKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.utils.DateUtil;

import java.util.List;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.litepal.LitePal;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Start-up (job 1): a returning user without a saved login is sent from the splash screen to the login screen, after an
 * update check that the server of the app's setting answers;
 * a first-time user must accept the user agreement (which links to the terms) before the guide and then login.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void returningUserWithoutLoginGoesToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The backend is started before setup so the update check made on the way to login gets an
        // answer.
        StandInBackend.start(app);
        // Setting false marks a returning user, so no agreement dialog is expected.
        MySharedPreferences.setData("IS_NEW_USER", false);
        // The four permissions are granted before start so the splash can go on without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);

        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Polls up to 100 rounds: each round idles the main looper by 100 ms and sleeps 20 ms of
        // real time, until some intent is recorded.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("splash started nothing", next);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        // the update check on the way was answered by the server of the app's setting
        assertEquals("1.0", AppUpdateUtilKT.getApkInfo().getVersion());
    }

    /** A first run: the agreement dialog links to the terms; accepting leads through the guide to login, once. */
    @Test
    public void firstRunAgreementAcceptedLeadsThroughTheGuideToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);

        // IS_NEW_USER is not set here, so the first-run default applies and the agreement dialog
        // appears at once.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue("no agreement dialog", agreement != null && agreement.isShowing());
        TextView content = agreement.findViewById(R.id.tv_content);
        // The dialog text is a Spanned carrying ClickableSpans; the first span is the terms link,
        // as the "Service" extra checked below shows.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityServiceAgreement.class.getName(), terms.getComponent().getClassName());
        assertEquals("Service", terms.getStringExtra("Agreement"));
        // Idling after the link shows the splash waits on the dialog: no other screen may start
        // before OK.
        StandInBackend.idle(20);
        assertNull("the splash went on before the agreement was accepted", shadowOf(app).getNextStartedActivity());

        StandInBackend.tap(agreement.findViewById(R.id.btnOk));
        // After acceptance, awaitStarted waits for the guide screen's intent.
        Intent guide = StandInBackend.awaitStarted(app, 100);
        assertNotNull(guide);
        assertEquals(ActivityGuide.class.getName(), guide.getComponent().getClassName());

        ActivityGuide guideScreen = Robolectric.buildActivity(ActivityGuide.class, guide).setup().get();
        ViewPager pages = guideScreen.findViewById(R.id.vp_guide);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1); // the user swipes to the last page, where 立即体验 shows
        StandInBackend.tap(guideScreen.findViewById(R.id.btn_guide_start));
        assertEquals(ActivityLogin.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Leaving the guide stores IS_NEW_USER as false, so the next start takes the
        // returning-user path.
        assertFalse(MySharedPreferences.getData("IS_NEW_USER", true));
    }

    @Test
    public void firstRunAgreementDeclinedClosesTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // btnOther is the decline button; the splash finishes without starting anything.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOther));
        assertTrue(splash.isFinishing());
        StandInBackend.idle(20);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The flag is still true after a decline, so the agreement is offered again on the next
        // start.
        assertTrue(MySharedPreferences.getData("IS_NEW_USER", true));
    }

    @Test
    public void printMonitorKeepsOnlyTodaysRows() throws Exception {
        StandInBackend.start(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        saveMonitorRow("today", DateUtil.getDateTime(now));
        // The second row is stamped 24 * 3600 * 1000 ms earlier, one day before now, and both
        // stamps are formatted by DateUtil.getDateTime.
        saveMonitorRow("yesterday", DateUtil.getDateTime(now - 24 * 3600 * 1000L));

        // setup alone runs the pruning, leaving only the row stamped today.
        Robolectric.buildActivity(SplashActivity.class).setup();
        List<CookPrintMonitorDB> rows = LitePal.findAll(CookPrintMonitorDB.class);
        assertEquals(1, rows.size());
        assertEquals("today", rows.get(0).getOrder_num());
    }

    /**
     * Saves one monitor row with the given order number and creation time through LitePal.
     */
    private static void saveMonitorRow(String orderNum, String createTime) {
        CookPrintMonitorDB row = new CookPrintMonitorDB();
        row.setOrder_num(orderNum);
        row.setCreate_time(createTime);
        row.save();
    }
}
