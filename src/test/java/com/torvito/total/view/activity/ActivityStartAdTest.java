package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.retail.activity.ActivityRetailHome;
import com.torvito.total.xiaodezi.view.activity.ActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Start-up (job 1): the start ad that the splash opens counts down, or is skipped, into the industry's home screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStartAdTest {

    /** The intent as SplashActivity.goToAd builds it. */
    private static ActivityController<ActivityStartAd> ad(String industry, boolean skipButton, int seconds) {
        AdBean bean = new AdBean();
        AdBean.ValuesBean values = new AdBean.ValuesBean();
        AdBean.ValuesBean.AdConfigBean config = new AdBean.ValuesBean.AdConfigBean();
        config.setSv_enabled(true);
        config.setSv_ad_fordec(true);
        config.setSv_ad_name("spring");
        config.setSv_ad_link("https://ad.example/spring");
        config.setSv_ad_skipbtn(skipButton);
        config.setSv_ad_skiptimer(seconds);
        values.setAdConfig(config);
        bean.setValues(values);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStartAd.class);
        intent.putExtra("sv_uit_name", industry);
        intent.putExtra("sv_ad_img", "sdcard/Torvito/images/spring.png");
        intent.putExtra("Ad_Config_List", bean);
        return Robolectric.buildActivity(ActivityStartAd.class, intent).setup();
    }

    @Test
    public void countdownEndsOnTheIndustryHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStartAd screen = ad("餐饮", false, 2).get();
        assertNull(shadowOf(app).getNextStartedActivity());
        Intent next = StandInBackend.awaitStarted(app, 40);
        assertNotNull("no home after the countdown", next);
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void skipButtonWorksOnlyWhenTheConfigAllowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStartAd locked = ad("商超零售", false, 30).get();
        assertFalse(locked.findViewById(R.id.tv_next).isEnabled());

        ActivityStartAd open = ad("商超零售", true, 30).get();
        open.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityRetailHome.class.getName(), next.getComponent().getClassName());
    }
}
