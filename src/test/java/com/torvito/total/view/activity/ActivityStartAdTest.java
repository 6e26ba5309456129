/*
 * Tests the start-up ad flow. One test lets ActivityRetailHome fetch the ad and cache it in ACache
 * under SDFileHelper.AD_CACHE_KEY, with the picture saved as IMAGE_DIR plus sv_ad_name plus
 * ".png". It then opens ActivityStartAd with what was cached. The other tests build
 * ActivityStartAd directly from an AdBean made by hand. ActivityStartAd reads the industry name,
 * picture path and config from its extras. The checks cover which home screen it starts next and
 * whether its skip button is enabled.
 */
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
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.utils.SDFileHelper;
import com.torvito.total.retail.activity.ActivityRetailHome;
import com.torvito.total.xiaodezi.view.activity.ActivityHome;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Start-up (job 1): the server's start-up ad is kept with its picture by the home screen; the start ad that the splash
 * opens counts down, or is skipped, into the industry's home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityStartAdTest {

    /** The intent as SplashActivity.goToAd builds it. */
    private static ActivityController<ActivityStartAd> ad(String industry, boolean skipButton, int seconds) {
        // Builds the three-level AdBean by hand with enabled and fordec set true; only the skip
        // button and the timer differ between callers.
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
        // The industry name decides the next screen: in these tests 餐饮 leads to ActivityHome and
        // 商超零售 to ActivityRetailHome.
        intent.putExtra("sv_uit_name", industry);
        intent.putExtra("sv_ad_img", "sdcard/Torvito/images/spring.png");
        intent.putExtra("Ad_Config_List", bean);
        return Robolectric.buildActivity(ActivityStartAd.class, intent).setup();
    }

    @Test
    public void serversStartAdIsKeptWithItsPictureAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        // the home screen asks for the start-up ad and keeps it with its picture for the next start (SDFileHelper)
        new File(SDFileHelper.IMAGE_DIR + "standin_start_ad.png").delete(); // the seeded ad's, from an earlier run
        // Deleting the picture left by an earlier run makes the loop below wait for this run's
        // save instead of passing on an old file.
        Robolectric.buildActivity(ActivityRetailHome.class).setup();
        AdBean kept = null;
        File picture = null;
        // Polls up to 100 times, idling one step each round, until the cached config names a
        // picture that exists on disk. If no cache entry appears, picture stays null and the first
        // assert fails.
        for (int i = 0; i < 100 && (picture == null || !picture.exists()); i++) {
            StandInBackend.idle(1);
            kept = (AdBean) ACache.get(app).getAsObject(SDFileHelper.AD_CACHE_KEY);
            // The file name is built from sv_ad_name, so a cached bean without adConfig keeps the
            // loop going.
            if (kept != null && kept.getValues().getAdConfig() != null)
                picture = new File(SDFileHelper.IMAGE_DIR + kept.getValues().getAdConfig().getSv_ad_name() + ".png");
        }
        assertNotNull("no start-up ad kept", picture);
        assertTrue("the ad's picture was not saved", picture.exists());
        assertTrue(kept.getValues().getAdConfig().isSv_enabled() && kept.getValues().getAdConfig().isSv_ad_fordec());

        // the next start, past the renewal check, opens the ad as SplashActivity.goToAd does with what was kept
        Intent intent = new Intent(app, ActivityStartAd.class).putExtra("sv_uit_name", "商超零售")
                .putExtra("sv_ad_img", picture.getPath()).putExtra("Ad_Config_List", kept);
        ActivityStartAd screen = Robolectric.buildActivity(ActivityStartAd.class, intent).setup().get();
        StandInBackend.tap(screen.findViewById(R.id.tv_next)); // the seeded ad may be skipped
        assertEquals(ActivityRetailHome.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countdownEndsOnTheIndustryHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A two-second timer with no skip button: nothing starts at once, and awaitStarted waits
        // for the intent that the countdown fires.
        ActivityStartAd screen = ad("餐饮", false, 2).get();
        assertNull(shadowOf(app).getNextStartedActivity());
        Intent next = StandInBackend.awaitStarted(app, 40);
        assertNotNull("no home after the countdown", next);
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        // The ad screen finishes itself as it hands over to the home screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void skipButtonWorksOnlyWhenTheConfigAllowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A 30-second timer keeps the countdown from firing during this test, so the start seen
        // after the tap comes from the skip button.
        ActivityStartAd locked = ad("商超零售", false, 30).get();
        assertFalse(locked.findViewById(R.id.tv_next).isEnabled());

        ActivityStartAd open = ad("商超零售", true, 30).get();
        StandInBackend.tap(open.findViewById(R.id.tv_next));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityRetailHome.class.getName(), next.getComponent().getClassName());
    }
}
