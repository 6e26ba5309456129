/*
 * Checks SmDeputyShowActivity on a large landscape screen. The display switch and the chosen style
 * are written to MySharedPreferences under "scrren_switch" and "scrren_style", and a new instance
 * restores them. With no second display attached, the check and clear-cache buttons report failure
 * by toast. Two tests add a picture through the system picker, delete it and reopen the screen to
 * confirm the deletion was stored. The last of these sets system properties as for a T1 device and
 * runs DeputyShowActivityTest's shared helper.
 */
package com.torvito.total.view.activity;

import com.torvito.total.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.fuzhuang_land.activity.DeputyShowActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

/** Customer second screen (job 38): switch and display style are kept for the cashier; with no Sunmi display the check says it is disconnected; on a Sunmi T1, the clothing tablet's 更多 → 双屏异显 opens it, and a picture deleted with its × stays gone when it is opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class SmDeputyShowActivityTest {

    @Test
    public void styleAndSwitchAreKeptAndTheCheckFindsNoDisplay() {
        SmDeputyShowActivity screen = Robolectric.buildActivity(SmDeputyShowActivity.class).setup().get();
        StandInBackend.tap(screen.findViewById(R.id.btn_check));
        // Idles the main looper so the toast posted by the check exists before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("副屏已断开", ShadowToast.getTextOfLatestToast());

        ((CompoundButton) screen.findViewById(R.id.switch_show)).setChecked(true);
        // Tapping the third style box stores 2 under scrren_style, as the next assert shows.
        StandInBackend.tap(screen.findViewById(R.id.cb_style_three));
        assertTrue((boolean) MySharedPreferences.getData("scrren_switch", false));
        assertEquals(2, (int) MySharedPreferences.getData("scrren_style", 0));

        // A new instance reads both settings back: third box checked, first unchecked, switch on.
        SmDeputyShowActivity again = Robolectric.buildActivity(SmDeputyShowActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.cb_style_three)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_style_one)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_show)).isChecked());
    }

    @Test
    public void clearingTheDisplayCacheWithNoDisplayReportsTheSendFailed() {
        SmDeputyShowActivity screen = Robolectric.buildActivity(SmDeputyShowActivity.class).setup().get();
        StandInBackend.tap(screen.findViewById(R.id.btn_clear_cache));
        ShadowLooper.idleMainLooper();
        assertEquals("清除缓存文件失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureDeletedFromTheSecondGridStaysGoneWhenTheScreenIsOpenedAgain() {
        SmDeputyShowActivity screen = Robolectric.buildActivity(SmDeputyShowActivity.class).setup().get();
        RecyclerView slides = screen.findViewById(R.id.rv_choose_poplist);
        // While the grid holds no pictures, its child 0 is the add tile.
        StandInBackend.tap(slides.getChildAt(0).findViewById(R.id.iv_image)); // + of the second grid
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent; // the system picker
        // Returns a file URI as if a picture had been chosen; after idling, the grid holds that
        // picture plus the add tile.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/slide.png")));
        ShadowLooper.idleMainLooper();
        assertEquals(2, slides.getAdapter().getItemCount()); // the picture and the +
        StandInBackend.tap(slides.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del)); // × of the picture
        ShadowLooper.idleMainLooper();
        screen.finish();

        SmDeputyShowActivity again = Robolectric.buildActivity(SmDeputyShowActivity.class).setup().get();
        // A count of 1, the add tile alone, shows the deletion was saved and not only removed from
        // the first instance's adapter.
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_choose_poplist)).getAdapter().getItemCount()); // only the +
    }

    @Test
    public void pictureDeletedOnASunmiT1StaysGoneWhenTheScreenIsOpenedAgain() throws Exception {
        ShadowSystemProperties.override("ro.product.brand", "SUNMI"); // a Sunmi T1, as Global.isShangmiT1 reads it
        ShadowSystemProperties.override("ro.product.model", "t1host");
        // The helper repeats the add, delete and reopen steps through the clothing tablet's entry
        // point; 1 again means only the add tile remains.
        assertEquals(1, DeputyShowActivityTest.picturesAfterADeleteOpenedAgain(SmDeputyShowActivity.class)); // only the +
    }
}
