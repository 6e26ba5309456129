package com.torvito.total.beauty.fragment.occupy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Beauty appointments (job 54): the appointment board shows a row per technician of the shop for the day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class OccupyTableFramgmentTest {

    @Test
    public void boardShowsTheShopsTechnicians() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // BeautyHome's 预约 page (YuYueFragment > OccupyFragment) shows this board; hosted here on its own
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OccupyTableFramgment board = new OccupyTableFramgment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        StandInBackend.idle(15);

        assertEquals(View.GONE, board.getView().findViewById(R.id.iv_nodata).getVisibility());
        assertEquals(View.VISIBLE, board.getView().findViewById(R.id.weightNoteView).getVisibility());
    }
}
