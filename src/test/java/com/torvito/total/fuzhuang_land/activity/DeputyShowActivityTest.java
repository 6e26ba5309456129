package com.torvito.total.fuzhuang_land.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Customer second screen (job 38) on the clothing tablet, 更多 → 双屏异显 (not a Sunmi device): a picture added to 图片轮播 and deleted with its × stays gone when the screen is opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class DeputyShowActivityTest {

    @Test
    public void pictureDeletedStaysGoneWhenTheScreenIsOpenedAgain() throws Exception {
        assertEquals(1, picturesAfterADeleteOpenedAgain(DeputyShowActivity.class)); // only the +: the deleted picture stays gone
    }

    /**
     * Clothing tablet 更多 → 双屏异显 (the screen of the class given, which the device decides): a picture added to the
     * first grid and deleted with its ×, the screen opened again; the cells of that grid then.
     */
    public static int picturesAfterADeleteOpenedAgain(Class<? extends Activity> screenClass) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        TableFuZhuangHome home = Robolectric.buildActivity(TableFuZhuangHome.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(row(home.findViewById(R.id.rv_menu_list), R.id.tv_menu, app.getString(R.string.more)));
        StandInBackend.idle(3);

        Activity screen = deputyShow(app, home, screenClass);
        RecyclerView slides = screen.findViewById(R.id.rv_choose_popint);
        StandInBackend.tap(slides.getChildAt(0).findViewById(R.id.iv_image)); // + of the first grid
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent; // the system picker
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/slide.png")));
        StandInBackend.idle(2);
        assertEquals(2, slides.getAdapter().getItemCount()); // the picture and the +
        StandInBackend.tap(slides.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del)); // × of the picture
        StandInBackend.idle(2);
        screen.finish();

        return ((RecyclerView) deputyShow(app, home, screenClass).findViewById(R.id.rv_choose_popint)).getAdapter().getItemCount();
    }

    /** 更多's 双屏异显 tile tapped; the screen it starts. */
    private static Activity deputyShow(Application app, TableFuZhuangHome home, Class<? extends Activity> screenClass) throws Exception {
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(row(home.findViewById(R.id.recycler_view), R.id.tv_menu_name, app.getString(R.string.double_screen_show))
                .findViewById(R.id.img_menu_icon));
        Intent started = StandInBackend.awaitStarted(app, 5);
        assertEquals(screenClass.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, started).setup().get();
        StandInBackend.idle(2);
        return screen;
    }

    /** The row of a list showing word in its view text, scrolled to and laid out as on screen. */
    private static View row(RecyclerView list, int text, String word) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (word.contentEquals(((TextView) row.findViewById(text)).getText())) return row;
        }
        throw new AssertionError("no " + word);
    }
}
