/*
 * Checks that on the retail phone home, switching the bottom bar to its fourth tab and tapping the
 * system-settings row starts the retail settings screen. The login is stored with
 * Login.setInstance before the home is built, and earlier started intents are cleared so that only
 * the row's intent is awaited.
 */
package com.torvito.total.retail.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.roughike.bottombar.BottomBar;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail.activity.ActivityRetailHome;
import com.torvito.total.retail.activity.ActivityRetailSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings (job 57) from the retail phone's 我的 page: once the home has the ad config, the page's rows respond. */
@RunWith(RobolectricTestRunner.class)
public class FragmentMyTest {

    @Test
    public void systemSettingsRowOpensTheSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        ActivityRetailHome home = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.idle(10);
        shadowOf(app).clearNextStartedActivities();

        ((BottomBar) home.findViewById(R.id.bottomBar)).selectTabAtPosition(3); // 我的
        StandInBackend.idle(3);
        StandInBackend.tap(home.findViewById(R.id.lly_system_setting));

        // awaitStarted returns the first intent started after the clear above.
        Intent next = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityRetailSetting.class.getName(), next.getComponent().getClassName());
    }
}
