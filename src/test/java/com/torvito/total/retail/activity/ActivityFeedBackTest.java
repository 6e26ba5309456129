/*
 * Drives the feedback screen under Robolectric, with StandInBackend started and the retail login
 * installed before the activity is built. It first taps submit on an empty form and checks that a
 * toast appears and the screen stays open. It then enters text, submits again, and checks the
 * success toast and that the screen finishes. Last, it checks that the newest entry in the
 * backend's feedback list carries that text and the expected user id.
 */
package com.torvito.total.retail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.google.gson.JsonArray;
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

/** Feedback (job 57): the shop's text reaches the software maker's server; an empty form is not sent. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFeedBackTest {

    @Test
    public void feedbackIsSentForThisShop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInBackend.start(app);
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        ActivityFeedBack screen = Robolectric.buildActivity(ActivityFeedBack.class).setup().get();

        // Nothing has been entered yet, so this tap must be turned away with a toast and must
        // leave the screen open.
        StandInBackend.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("内容跟图片至少得填写一项", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_feed_back_content)).setText("小票打印偶尔缺字");
        StandInBackend.tap(screen.findViewById(R.id.tv_submit));
        // Idling lets the submit request and its reply run before the toast and the finishing
        // state are checked.
        StandInBackend.idle(5);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // A body-less call to standin/start returns the backend's state; data.feedback holds the
        // received entries, and the last element is taken as the one just sent.
        JsonArray sent = StandInBackend.call("standin/start", null).getAsJsonObject("data").getAsJsonArray("feedback");
        JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals("小票打印偶尔缺字", last.get("userfeedback_content").getAsString());
        assertEquals("80001", last.get("user_id").getAsString());
    }
}
