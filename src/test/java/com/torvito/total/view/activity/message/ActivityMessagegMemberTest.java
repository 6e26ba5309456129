package com.torvito.total.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.shadows.ShadowToast;

/** SMS marketing to members (job 25), member picker: the written text is sent to all the shop's members at once. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMessagegMemberTest {

    @Test
    public void textIsSentToAllMembers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // the text screen (FragmentModifyMessge's flow) passes the text on to this picker
        Activity pick = Robolectric.buildActivity(ActivityMessagegMember.class,
                new Intent(app, ActivityMessagegMember.class).putExtra("message_content", "新品到店，欢迎选购")).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(pick.findViewById(R.id.cb_check_all));
        assertEquals("3", ((TextView) pick.findViewById(R.id.tv_count)).getText().toString());
        StandInBackend.tap(pick.findViewById(R.id.btn_send));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        assertEquals(app.getString(R.string.send_success), ShadowToast.getTextOfLatestToast());
        assertTrue(pick.isFinishing());
    }
}
