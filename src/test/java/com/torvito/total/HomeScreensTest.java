package com.torvito.total;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.MenuListPermissRespondData;
import com.torvito.modulebase.network.funtion.PermissionUtilKT;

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

    /**
     * The +xlarge-land qualifier makes Robolectric resolve resources as on a large landscape
     * screen, so the tablet home's layouts are used.
     */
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

    /** A beauty shop whose rights leave out 扣次: the menu lacks that item, and 预约 still opens the appointments page. */
    @Test
    @Config(qualifiers = "+xlarge-land")
    public void beautyTabletWithoutDeductRightOpensAppointments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(StandInBackend.behindRenewalCheck(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD) != null);
        // Edits the rights objects held by PermissionUtilKT in place. This must happen before the
        // home is built, so that its setup sees 扣次 disabled.
        for (MenuListPermissRespondData right : PermissionUtilKT.INSTANCE.getMenuListPermissRespondKT().getData()) {
            if ("扣次".equals(right.getMenu_name())) right.setSv_enabled(false);
        }
        // Built with no intent extras, so only the 预约 tap below can bring up the appointments
        // page.
        FragmentActivity home = Robolectric.buildActivity(com.torvito.total.beauty.activity.BeautyHome.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        // Only laid-out rows are searched, and every row labelled 预约 is tapped. If none is found,
        // nothing is tapped and the assertion below fails.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("预约".contentEquals(((TextView) menu.getChildAt(i).findViewById(R.id.tv_menu)).getText())) StandInBackend.tap(menu.getChildAt(i));
        }
        StandInBackend.idle(5);
        assertTrue("预约 shows no appointments page", showsAppointments(home));
    }

    /** Opened by an appointment push (push_occupy), the beauty tablet shows the appointments page. */
    @Test
    @Config(qualifiers = "+xlarge-land")
    public void beautyTabletOpenedByAnAppointmentPushShowsAppointments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(StandInBackend.behindRenewalCheck(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD) != null);
        // push_occupy set to 1 in the starting intent is the only difference from a plain start.
        FragmentActivity home = Robolectric.buildActivity(com.torvito.total.beauty.activity.BeautyHome.class,
                new Intent(app, com.torvito.total.beauty.activity.BeautyHome.class).putExtra("push_occupy", 1)).setup().get();
        StandInBackend.idle(10);
        assertTrue("the push shows no appointments page", showsAppointments(home));
    }

    @Test
    @Config(qualifiers = "+xlarge-land")
    public void offlineTablets() throws Exception {
        // The three offline homes are checked in turn within one test, each after logging in to
        // its own shop's account.
        assertOpens(StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD,
                com.torvito.total.retail_land.offline.OffLineRetailTableHome.class);
        assertOpens(StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD,
                com.torvito.total.fuzhuang_land.offLine.OffLineFzTableHome.class);
        assertOpens(StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD,
                com.torvito.total.xiaodezi_land.offLine.OffLineTableHome.class);
    }

    /** Whether the beauty home shows its appointments page. */
    private static boolean showsAppointments(FragmentActivity home) {
        // ORs over all added fragments, so it is true if any YuYueFragment is visible, and false
        // when none has been added or all are hidden.
        boolean shown = false;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof com.torvito.total.beauty.fragment.occupy.YuYueFragment && fragment.isVisible();
        }
        return shown;
    }

    private static void assertOpens(String account, String password, Class<? extends FragmentActivity> home)
            throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null login fails here, before any screen is built.
        assertTrue(StandInBackend.login(app, account, password) != null);
        // Started without an intent, so the home opens with no extras.
        FragmentActivity activity = Robolectric.buildActivity(home).setup().get();
        StandInBackend.idle(10);
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // A home that finishes itself during setup, or adds no fragment, fails with its class name
        // in the message.
        assertFalse(home.getSimpleName() + " finished", activity.isFinishing());
        assertFalse(home.getSimpleName() + " shows no fragment", fragments.isEmpty());
    }
}
