package com.torvito.total.view.activity;

import com.torvito.total.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.fuzhuang_land.activity.TableFuZhuangHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        ShadowLooper.idleMainLooper();
        assertEquals("副屏已断开", ShadowToast.getTextOfLatestToast());

        ((CompoundButton) screen.findViewById(R.id.switch_show)).setChecked(true);
        StandInBackend.tap(screen.findViewById(R.id.cb_style_three));
        assertTrue((boolean) MySharedPreferences.getData("scrren_switch", false));
        assertEquals(2, (int) MySharedPreferences.getData("scrren_style", 0));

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
    public void pictureDeletedOnASunmiT1StaysGoneWhenTheScreenIsOpenedAgain() throws Exception {
        ShadowSystemProperties.override("ro.product.brand", "SUNMI"); // a Sunmi T1, as Global.isShangmiT1 reads it
        ShadowSystemProperties.override("ro.product.model", "t1host");
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        TableFuZhuangHome home = Robolectric.buildActivity(TableFuZhuangHome.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), R.id.tv_menu, app.getString(R.string.more)));
        StandInBackend.idle(3);

        Activity screen = deputyShow(app, home);
        RecyclerView slides = screen.findViewById(R.id.rv_choose_popint);
        StandInBackend.tap(slides.getChildAt(0).findViewById(R.id.iv_image)); // + of 弹框广告1
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent; // the system picker
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/slide.png")));
        StandInBackend.idle(2);
        assertEquals(2, slides.getAdapter().getItemCount()); // the picture and the +
        StandInBackend.tap(slides.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del)); // × of the picture
        StandInBackend.idle(2);
        screen.finish();

        slides = deputyShow(app, home).findViewById(R.id.rv_choose_popint); // opened again
        assertEquals(1, slides.getAdapter().getItemCount()); // only the +: the deleted picture stays gone
    }

    /** 更多's 双屏异显 tile tapped; the screen it starts. */
    private static Activity deputyShow(Application app, TableFuZhuangHome home) throws Exception {
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(home.findViewById(R.id.recycler_view), R.id.tv_menu_name, app.getString(R.string.double_screen_show))
                .findViewById(R.id.img_menu_icon));
        Intent started = StandInBackend.awaitStarted(app, 5);
        assertEquals(SmDeputyShowActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(SmDeputyShowActivity.class, started).setup().get();
        StandInBackend.idle(2);
        return screen;
    }

    /** The row of a list showing word in its view text, scrolled to and laid out as on screen. */
    private static View row(RecyclerView list, int text, String word) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (word.contentEquals(((TextView) row.findViewById(text)).getText())) return row;
        }
        throw new AssertionError("no " + word);
    }
}
