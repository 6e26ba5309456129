/*
 * Checks the message centre. The notices tab lists two notices in order and the update-log tab
 * lists one entry. Tapping a notice opens the detail screen, whose text must include the title,
 * time and body, with HTML rendered rather than shown as tags. list finds a tab's RecyclerView by
 * fragment class among the attached fragments. title reads a row's first child. texts flattens
 * every TextView under a view into one string for substring checks.
 */
package com.torvito.total.view.activity.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Message centre (job 58): the shop's system notices and the update log, newest first; a notice opens in full. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMsgCenterTest {

    private static RecyclerView list(ActivityMsgCenter screen, Class<? extends Fragment> tab) {
        // Only fragments already added by setup are searched. If no fragment matches the class, an
        // AssertionError names the tab.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recycler_view);
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static String title(RecyclerView list, int position) {
        // Takes the row's first child as its title. A row whose first child is not a TextView
        // fails the cast.
        return ((TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0)).getText().toString();
    }

    @Test
    public void noticesAreListedAndOneOpensInFull() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the home screen sets the session before "消息中心" can be opened
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        // Drops any intents started earlier, so getNextStartedActivity below returns the one fired
        // by the notice tap.
        shadowOf(app).clearNextStartedActivities();
        ActivityMsgCenter screen = Robolectric.buildActivity(ActivityMsgCenter.class).setup().get();
        StandInBackend.idle(10);

        RecyclerView notices = list(screen, SysteNotifiLandFragment.class);
        assertEquals(2, notices.getAdapter().getItemCount());
        assertEquals("春节营业提醒", title(notices, 0));
        assertEquals("系统维护通知", title(notices, 1));
        RecyclerView updates = list(screen, UpdateLogFragment.class);
        assertEquals(1, updates.getAdapter().getItemCount());

        // Position 1 is the second notice, so the detail screen must show that notice's title.
        StandInBackend.tap(notices.findViewHolderForAdapterPosition(1).itemView);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityMsgCenterDetail.class.getName(), open.getComponent().getClassName());
        ActivityMsgCenterDetail detail = Robolectric.buildActivity(ActivityMsgCenterDetail.class, open).setup().get();
        String shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("系统维护通知"));
        assertTrue(shown, shown.contains("2026-12-01 09:00:00"));
        assertTrue(shown, shown.contains("暂停云端同步"));
        // Raw "<p>" in the text means the body was set as plain text rather than rendered; the
        // collected text is included to help diagnosis.
        assertTrue("HTML shown raw: " + shown, !shown.contains("<p>"));
    }

    private static String texts(View v) {
        // Visits views depth-first and appends each TextView's text with a newline. A TextView's
        // subclasses, EditText included, end the descent there. Views that are neither kind add
        // nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
