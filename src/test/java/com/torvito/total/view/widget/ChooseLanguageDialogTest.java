package com.torvito.total.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail.activity.ActivityRetailHome;
import com.torvito.total.retail.activity.ActivityRetailSetting;
import com.torvito.total.retail_land.activity.RetailSettingActivity;
import com.torvito.total.retail_land.activity.RetailTableHome;
import com.torvito.total.utils.Language.SpUtil;
import com.torvito.total.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings, language (job 57): English picked in the language sheet of the settings restarts the app in English (tablet, with its 设置 → 基础设置 page, which on a retail shop shows no 手牌 and no 牌号; phone); from 繁體 the sheet takes 简体 back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ChooseLanguageDialogTest {

    /** SpUtil keeps the first test's preferences for the whole run: the tests after this one start in Chinese again. */
    @After
    public void languageBackToChinese() {
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).putString("language", "");
    }

    @Test
    public void englishPickedInTheSheetShowsTheRestartedAppInEnglish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        shadowOf(app).clearNextStartedActivities();
        Activity settings = Robolectric.buildActivity(RetailSettingActivity.class).setup().get();
        StandInBackend.idle(3);

        StandInBackend.tap(settings.findViewById(R.id.tv_language));
        StandInBackend.idle(2);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("当前语言", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView languages = sheet.findViewById(R.id.rv_operator_list);
        View english = null;
        for (int i = 0; i < languages.getChildCount(); i++)
            if (texts(languages.getChildAt(i)).contains("English")) english = languages.getChildAt(i);
        StandInBackend.tap(english);
        StandInBackend.tap(sheet.findViewById(R.id.tv_ok));

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, restart).setup();
        StandInBackend.idle(20);
        // the renewal check refuses; the retail tablet home opens as the splash opens it once the check lets it pass
        Activity home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(10);
        String shown = texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Members") && shown.contains("Settings"));

        // 设置 opens on its basic settings page: a retail shop has no hand tags and no tag numbers, and the
        // self-service screen's orientation shows, once, when the mode is switched on
        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        for (int i = 0; i < menu.getChildCount(); i++)
            if (texts(menu.getChildAt(i)).contains("Settings|")) StandInBackend.tap(menu.getChildAt(i));
        StandInBackend.idle(5);
        shown = texts(home.getWindow().getDecorView());
        for (String word : new String[] {"Set as main host|", "Offline checkout|", "Mode switching|"})
            assertTrue(shown, shown.contains(word));
        for (String word : new String[] {"Hand tags|", "Tag numbers|", "Landscape|", "Portrait|"})
            assertFalse(shown, shown.contains(word));
        StandInBackend.tap(home.findViewById(R.id.sw_model_open));
        shown = texts(home.getWindow().getDecorView());
        assertEquals(shown, 2, shown.split("Landscape\\|", -1).length);
        assertEquals(shown, 2, shown.split("Portrait\\|", -1).length);
    }

    /** On the phone, from 我的 → 系统设置: 繁體 picked, the sheet then ticks it and takes 简体 back; English shows the home's tabs and 我的 in English. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void traditionalTakesSimplifiedBackAndEnglishShowsThePhoneHomeInEnglish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        ActivityRetailHome home = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.idle(10);
        shadowOf(app).clearNextStartedActivities();
        StandInBackend.tap(home.findViewById(R.id.bottomBar).findViewById(R.id.bottomme));
        StandInBackend.idle(3);
        StandInBackend.tap(home.findViewById(R.id.lly_system_setting));
        Activity settings = Robolectric.buildActivity(ActivityRetailSetting.class, StandInBackend.awaitStarted(app, 5)).setup().get();
        pick(settings, "中文(港澳繁体)");

        settings = Robolectric.buildActivity(ActivityRetailSetting.class).setup().get();
        assertTrue(pick(settings, "中文(简体)").startsWith("中文(港澳繁体)|"));
        assertEquals("zh", SpUtil.getInstance(app).getString("language"));

        pick(Robolectric.buildActivity(ActivityRetailSetting.class).setup().get(), "English");
        home = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(home.findViewById(R.id.bottomBar).findViewById(R.id.bottomme));
        StandInBackend.idle(3);
        String shown = texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Home|") && shown.contains("Orders|") && shown.contains("Me|")
                && shown.contains("System settings|") && shown.contains("Sync data|") && shown.contains("Feedback|"));
    }

    /** Opens the language sheet of the settings, taps the row and 确定, and lets the app restart; returns the words of the row ticked as the sheet opened. */
    private static String pick(Activity settings, String row) throws Exception {
        StandInBackend.idle(3);
        StandInBackend.tap(settings.findViewById(R.id.tv_language));
        StandInBackend.idle(2);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView languages = sheet.findViewById(R.id.rv_operator_list);
        String ticked = null;
        View tapped = null;
        for (int i = 0; i < languages.getChildCount(); i++) {
            View r = languages.getChildAt(i);
            if (((CompoundButton) r.findViewById(R.id.checkbox)).isChecked()) ticked = texts(r);
            if (texts(r).contains(row + "|")) tapped = r;
        }
        StandInBackend.tap(tapped);
        shadowOf(settings.getApplication()).clearNextStartedActivities();
        StandInBackend.tap(sheet.findViewById(R.id.tv_ok));
        Intent restart = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, restart).setup();
        StandInBackend.idle(20);
        return ticked;
    }

    /** The words of the shown views under v. */
    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
