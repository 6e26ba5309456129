/*
 * Exercises the template pick on the SMS compose screen. Tapping 选择 starts the template screen for
 * a result. A category and then a template are chosen there. The result intent is then handed back
 * to the compose screen with receiveResult, because separately built Robolectric activities do not
 * deliver results to each other. The check is that the chosen template's text lands in the message
 * field.
 */
package com.torvito.total.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** SMS (job 25): 短信群发 → 选择 picks a template of a category, which fills the message text. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewMessageTest {

    @Test
    public void pickedTemplateFillsTheText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        // the member list's 短信群发 button (ActivityMember.fabSendMessage) starts this screen
        ActivityNewMessage sms = Robolectric.buildActivity(ActivityNewMessage.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(sms.findViewById(R.id.tv_select));
        // The recorded start keeps the intent the compose screen sent. That intent builds the
        // template screen and later keys the result delivery.
        Intent pick = shadowOf(sms).getNextStartedActivityForResult().intent;

        ActivityMessageContent templates = Robolectric.buildActivity(ActivityMessageContent.class, pick).setup().get();
        StandInBackend.idle(5);
        RecyclerView categories = templates.findViewById(R.id.lv_category_list);
        // Category clicks reload the template list, so the idle below lets that load finish.
        StandInBackend.tap(categories.findViewHolderForAdapterPosition(2).itemView); // 营销短信
        StandInBackend.idle(5);
        RecyclerView list = templates.findViewById(R.id.rv_msg_list);
        // Runs the posted adapter updates so the count reflects the chosen category.
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        // Selecting the second template sets the template screen's result. The next two lines read
        // that result and require RESULT_OK.
        StandInBackend.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_select_msg));
        Intent chosen = shadowOf(templates).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(templates).getResultCode());

        // Passing the original pick intent ties the result to the request the compose screen made.
        shadowOf(sms).receiveResult(pick, Activity.RESULT_OK, chosen);
        StandInBackend.idle(2);
        assertEquals("会员专享：储值满500送50，活动截止本月底。", ((EditText) sms.findViewById(R.id.et_message)).getText().toString());
    }
}
