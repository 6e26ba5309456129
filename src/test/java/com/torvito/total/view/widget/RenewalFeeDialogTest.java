/*
 * Tests for licence renewal. The first test logs in to an industry-edition shop and starts the
 * splash. It waits for an expiry notice, checks that no activity starts while the notice shows,
 * and checks that its positive button opens login and finishes the splash. The second test, on a
 * tablet, fills a RenewalFee by hand and opens RenewalFeeDialog. It picks three years and
 * confirms, then waits past two status polls of the pay code. It checks that nothing renews and
 * that the backend holds a single unpaid three-term order for user 80001. The third test, without
 * the tablet qualifier, confirms the default term and gets a toast asking for WeChat instead of a
 * pay code.
 */
package com.torvito.total.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.RenewalFee;
import com.torvito.total.view.activity.ActivityLogin;
import com.torvito.total.view.activity.ActivityRenewalSuccess;
import com.torvito.total.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Licence renewal (job 59): an expired edition is kept out. The splash shows the expiry notice and offers only the way
 * back to login; the term chosen sets the price and the order; paying for a renewal on a tablet shows a pay code and
 * polls its order, but no payment arrives, so it never renews.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalFeeDialogTest {

    @Test
    public void expiredEditionIsHeldAtTheSplashWithOnlyTheWayBackToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a shop of the industry edition (行业版), to which the splash offers no renewal
        Login login = StandInBackend.login(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        assertNotNull(login);
        MySharedPreferences.setData("IS_NEW_USER", false);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Started activities are cleared so that later reads only see what the splash starts.
        shadowOf(app).clearNextStartedActivities();

        // The dialog already latest before the splash is remembered so the search loop does not
        // take it for the notice.
        Dialog atLogin = ShadowDialog.getLatestDialog();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MaterialDialog notice = null;
        // Up to 200 idle steps are allowed. The notice is the first latest dialog that is new, is
        // a MaterialDialog, is showing and has a tv_msg view.
        for (int i = 0; i < 200 && notice == null; i++) {
            StandInBackend.idle(1);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != atLogin && d instanceof MaterialDialog && d.isShowing() && d.findViewById(R.id.tv_msg) != null) notice = (MaterialDialog) d;
        }
        assertNotNull("no expiry notice", notice);
        String shown = ((TextView) notice.findViewById(R.id.tv_msg)).getText().toString();
        // Either wording of expiry is accepted.
        assertTrue(shown, shown.contains("过期") || shown.contains("到期"));
        StandInBackend.idle(20);
        // After 20 more idle steps the splash must still have started nothing.
        assertEquals("the splash let an expired edition in", null, shadowOf(app).getNextStartedActivity());

        StandInBackend.tap(notice.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        StandInBackend.idle(1);
        // The positive button must start ActivityLogin and finish the splash.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "+xlarge-land")
    public void tabletRenewalShowsAPayCodeButTheUnpaidOrderNeverRenews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInBackend.start(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RenewalFee fee = new RenewalFee();
        fee.setUser_id("80001");
        fee.setSv_versionname("高级版");
        // can-login false marks the edition as locked, so the dialog is reached the way an expired
        // edition reaches it.
        fee.setVersion_can_login(false);
        fee.setSv_versionexpiration("2024-12-31 23:59:59");
        fee.setVersion_msg("您的高级版已于2024-12-31到期，续费后方可继续使用，请联系客服续费：400-0000-000");

        new RenewalFeeDialog(host).ShowDialog(fee);
        // btnOk of the first dialog opens the sheet for choosing a term.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        Dialog sheet = ShadowDialog.getLatestDialog();
        StandInBackend.tap(sheet.findViewById(R.id.three_year));
        // Choosing the three-year term sets the sheet's total to 894.
        assertEquals("three years of the edition", "894", ((TextView) sheet.findViewById(R.id.tv_total_count)).getText().toString());
        // Confirming the term creates the renewal order and opens the pay dialog.
        StandInBackend.tap(sheet.findViewById(R.id.btnOkSelect));
        StandInBackend.idle(10);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("微信扫一扫支付", ((TextView) pay.findViewById(R.id.tv_title)).getText().toString());

        // The trailing comment counts the idle time as two status polls; the pay dialog must still
        // be open after them.
        StandInBackend.idle(70); // two status polls
        assertTrue("the pay code was closed", pay.isShowing());
        assertFalse("a poll asked for no order", ShadowToast.showedToast("订单不存在")); // each carries the order's number
        // Drains every started intent and fails if any one of them opens ActivityRenewalSuccess.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse("renewed without payment", ActivityRenewalSuccess.class.getName().equals(started.getComponent().getClassName()));
        }
        // The backend's renewalOrders map must hold exactly one order.
        JsonObject orders = StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonObject("renewalOrders");
        assertEquals(1, orders.size());
        // The single entry's value is taken whatever its key.
        JsonObject order = orders.entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("80001", order.get("user_id").getAsString());
        // order_count 3 matches the three-year term chosen above.
        assertEquals(3, order.get("order_count").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
    }

    @Test
    public void phoneWithoutWeChatCannotPay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RenewalFee fee = new RenewalFee();
        fee.setUser_id("80001");
        fee.setSv_versionname("高级版");
        fee.setSv_versionexpiration("2024-12-31 23:59:59");
        fee.setVersion_msg("您的高级版已于2024-12-31到期，续费后方可继续使用，请联系客服续费：400-0000-000");
        new RenewalFeeDialog(host).ShowDialog(fee);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The term is confirmed without a tap on one, so the sheet's default is used.
        StandInBackend.tap(sheet.findViewById(R.id.btnOkSelect));
        StandInBackend.idle(5);
        assertEquals("请安装微信", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The latest dialog has no img_scan view, so no pay code was shown.
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.img_scan));
    }
}
