/*
 * Checks the language choice on the settings screen. With the retail login installed and the
 * started-activity queue cleared, it opens settings and taps the language entry. In the sheet's
 * list it picks the row whose texts contain "English" and confirms. It then expects "en" saved
 * under the "language" preference, the label updated, the splash screen started with
 * FLAG_ACTIVITY_CLEAR_TASK, and the settings screen finishing. The @After step writes the
 * preference back, and texts flattens a view tree's text for the row search.
 */
package com.torvito.total.retail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings, language (job 57): choosing English saves it and restarts the app from the splash screen in it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRetailSettingTest {

    /** SpUtil keeps the first test's preferences for the whole run: the tests after this one start in Chinese again. */
    @After
    public void languageBackToChinese() {
        // @After runs even when an assertion in the test fails, so the English choice cannot carry
        // into later tests of the same run.
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).putString("language", "");
    }

    @Test
    public void choosingEnglishSavesItAndRestartsTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        // Clearing the queue drops activity starts made while logging in, so
        // getNextStartedActivity below returns the restart rather than an older intent.
        shadowOf(app).clearNextStartedActivities();
        ActivityRetailSetting screen = Robolectric.buildActivity(ActivityRetailSetting.class).setup().get();
        StandInBackend.idle(3);

        StandInBackend.tap(screen.findViewById(R.id.tv_language));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView languages = sheet.findViewById(R.id.rv_operator_list);
        // Idling gives the sheet's list time to lay out, so getChildCount covers its rows.
        StandInBackend.idle(2);
        // Rows are matched on their combined text because a row may hold several TextViews; if
        // more than one row matches, the loop keeps the last.
        View english = null;
        for (int i = 0; i < languages.getChildCount(); i++)
            if (texts(languages.getChildAt(i)).contains("English")) english = languages.getChildAt(i);
        StandInBackend.tap(english);
        StandInBackend.tap(sheet.findViewById(R.id.tv_ok));

        assertEquals("en", SpUtil.getInstance(app).getString("language"));
        assertEquals("English", ((TextView) screen.findViewById(R.id.tv_language)).getText().toString());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must clear the existing task, so the app comes back from the splash screen
        // and not on top of the old screens.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    /**
     * A TextView returns its own text. A ViewGroup returns its children's texts joined depth-first
     * with no separator, so a row with a flag label and "English" still contains "English". Any
     * other view gives an empty string.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
