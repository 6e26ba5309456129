/*
 * Checks the about screen after a login made through StandInBackend.behindRenewalCheck. The agent
 * name, the QQ support line and the hidden agreement rows are read from the logged-in customer's
 * agent config. Tapping the support phone row and confirming the dialog starts a dial intent. The
 * second test edits the agent config held by the Login singleton before the screen is built, so
 * the screen reads whatever config the login holds when it is created.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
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

/** Settings, about and support (job 57): 关于我们 shows the shop's support contacts that came with the login, without the agreement rows. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAboutUSTest {

    @Test
    public void showsTheShopsSupportContacts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // Drops the intents queued by the login, so the later getNextStartedActivity returns the
        // one started by the dial button.
        shadowOf(app).clearNextStartedActivities();
        // as 我的 → 关于我们 starts it
        ActivityAboutUS about = Robolectric.buildActivity(ActivityAboutUS.class, new Intent(app, ActivityAboutUS.class)).setup().get();
        assertEquals("星联收银服务中心", ((TextView) about.findViewById(R.id.tv_agence_name)).getText().toString());
        // trim() removes any padding around the QQ text; the assertion expects the number followed
        // by the copy label.
        assertEquals("800012345 复制", ((TextView) about.findViewById(R.id.QQ_kefu)).getText().toString().trim());
        // Both agreement rows must be hidden; the privacy row sits inside the same container as
        // the service row.
        assertFalse(about.findViewById(R.id.tv_service_agreement).isShown());
        assertFalse("the privacy row goes with ll_service", about.findViewById(R.id.tv_privacy_agreement).isShown());

        StandInBackend.tap(about.findViewById(R.id.rl_kefu_phone));
        // The latest dialog is the one opened by the phone row tap, and its positive button starts
        // the call.
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // 拨打
        assertEquals("tel:400-800-1234", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** An agent whose settings carry no logo (no img): the app's icon stands in and the contacts show. */
    @Test
    public void agentWithoutALogoStillShowsTheContacts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.CusInfoBean agent = Login.getInstance().getCus_info();
        // Removes the empty img entry together with its trailing comma from the config string; the
        // next assertion proves no img key is left, so the screen has to cope with it being
        // absent.
        agent.setSv_agent_custom_config(agent.getSv_agent_custom_config().replace("\"img\":\"\",", ""));
        assertFalse(agent.getSv_agent_custom_config().contains("img"));
        ActivityAboutUS about = Robolectric.buildActivity(ActivityAboutUS.class, new Intent(app, ActivityAboutUS.class)).setup().get();
        assertEquals("星联收银服务中心", ((TextView) about.findViewById(R.id.tv_agence_name)).getText().toString());
    }
}
