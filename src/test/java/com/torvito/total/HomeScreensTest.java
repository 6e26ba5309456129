package com.torvito.total;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Start-up routing (job 1): each mode's main screen, phone and tablet, opens for its shop with its fragments. The tests
 * begin behind the edition check that follows the login: the login is saved, then the main screen is started.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Test
    public void retailPhone() throws Exception {
        assertOpens(StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD,
                com.torvito.total.retail.activity.ActivityRetailHome.class);
    }

    @Test
    @Config(qualifiers = "+xlarge-land")
    public void retailTablet() throws Exception {
        assertOpens(StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD,
                com.torvito.total.retail_land.activity.RetailTableHome.class);
    }

    @Test
    public void clothingPhone() throws Exception {
        assertOpens(StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD,
                com.torvito.total.fuzhuang.view.activity.ActivityFuZhuangHome.class);
    }

    @Test
    @Config(qualifiers = "+xlarge-land")
    public void clothingTablet() throws Exception {
        assertOpens(StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD,
                com.torvito.total.fuzhuang_land.activity.TableFuZhuangHome.class);
    }

    @Test
    public void foodPhone() throws Exception {
        assertOpens(StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD,
                com.torvito.total.xiaodezi.view.activity.ActivityHome.class);
    }

    @Test
    @Config(qualifiers = "+xlarge-land")
    public void foodTablet() throws Exception {
        assertOpens(StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD,
                com.torvito.total.xiaodezi_land.activity.XiaodeziTableHome.class);
    }

    @Test
    @Config(qualifiers = "+xlarge-land")
    public void beautyTablet() throws Exception {
        assertOpens(StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD,
                com.torvito.total.beauty.activity.BeautyHome.class);
    }

    @Test
    @Config(qualifiers = "+xlarge-land")
    public void offlineTablets() throws Exception {
        assertOpens(StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD,
                com.torvito.total.retail_land.offline.OffLineRetailTableHome.class);
        assertOpens(StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD,
                com.torvito.total.fuzhuang_land.offLine.OffLineFzTableHome.class);
        assertOpens(StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD,
                com.torvito.total.xiaodezi_land.offLine.OffLineTableHome.class);
    }

    private static void assertOpens(String account, String password, Class<? extends FragmentActivity> home)
            throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(StandInBackend.login(app, account, password) != null);
        FragmentActivity activity = Robolectric.buildActivity(home).setup().get();
        StandInBackend.idle(10);
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertFalse(home.getSimpleName() + " finished", activity.isFinishing());
        assertFalse(home.getSimpleName() + " shows no fragment", fragments.isEmpty());
    }
}
