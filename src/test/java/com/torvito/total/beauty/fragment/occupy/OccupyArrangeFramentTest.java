package com.torvito.total.beauty.fragment.occupy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Beauty staff shifts (job 54): the month's schedule shows the shop's technicians, filterable by post and by technician. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class OccupyArrangeFramentTest {

    @Test
    public void scheduleListsTechniciansAndPosts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // BeautyHome's 预约 page (YuYueFragment > OccupyFragment) shows this schedule; hosted here on its own
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OccupyArrangeFrament schedule = new OccupyArrangeFrament();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, schedule).commitNow();
        StandInBackend.idle(15);

        View v = schedule.getView();
        assertEquals(View.GONE, v.findViewById(R.id.iv_nodata).getVisibility());
        assertEquals(Arrays.asList("美容师", "美发师"), ((MaterialSpinner) v.findViewById(R.id.ms_search_jobs)).getItems().subList(1, 3));
        assertEquals(Arrays.asList("小美", "小丽", "阿杰"), ((MaterialSpinner) v.findViewById(R.id.ms_search_station)).getItems().subList(1, 4));
    }
}
