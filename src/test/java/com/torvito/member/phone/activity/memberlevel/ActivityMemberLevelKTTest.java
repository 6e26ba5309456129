/*
 * Opens the level list screen and checks the first row, which must show the level's name, its
 * point range and its member count. The member count is compared with the server's own member list
 * rather than a fixed number. A tap on the row must then start the edit screen with that level as
 * its "level_info" extra.
 */
package com.torvito.member.phone.activity.memberlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.member.R;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.MemberLevelRespondDataX;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Member levels (job 20): the shop's levels with their point ranges and member counts; a level opens for editing. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMemberLevelKTTest {

    @Test
    public void listsLevelsAndOpensOneForEditing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());

        // The list's data loads after setup, so the test waits before reading the adapter.
        Activity levels = Robolectric.buildActivity(ActivityMemberLevelKT.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView list = levels.findViewById(R.id.rv_member_level_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        // The seeded data must hold at least three levels; a lower bound lets more levels be added
        // without breaking the check.
        assertTrue(list.getAdapter().getItemCount() >= 3);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("普通会员", ((TextView) first.findViewById(R.id.tv_level_name)).getText().toString());
        // The range is shown as the start and end points joined by a dash, here 0 and 999.
        assertEquals("0-999", ((TextView) first.findViewById(R.id.tv_level_range)).getText().toString());
        String members = StandInBackend.call("api/UserV2/GetMemberList?PageIndex=1&PageSize=100&key=" + login.getValues().getAccess_token(), null).toString();
        // Counts members at level 1 by splitting the raw JSON: n matches split it into n+1 pieces,
        // so 3 members give 4 pieces and a count of 3. The trailing comma keeps ids such as 10 or
        // 11 from matching.
        int atLevel1 = members.split("\"memberlevel_id\":1,").length - 1;
        // The count is shown as the number followed by 人, for example 3人.
        assertEquals(atLevel1 + "人", ((TextView) first.findViewById(R.id.tv_level_count)).getText().toString());

        StandInBackend.tap(first.findViewById(R.id.lly_item));
        // awaitStarted gives back the Intent that the tap started, so its target and extras can be
        // checked.
        Intent edit = StandInBackend.awaitStarted(app, 3);
        assertEquals(ActivityEditMemberLevelKT.class.getName(), edit.getComponent().getClassName());
        MemberLevelRespondDataX level = edit.getParcelableExtra("level_info");
        // The extra carries the tapped level itself: id 1 and the same 999 end point its row
        // shows.
        assertEquals(Integer.valueOf(1), level.getMemberlevel_id());
        assertEquals(999, level.getSv_ml_endpoint());
    }
}
