package com.torvito.total.beauty.fragment.occupy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.widget.SlantedTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Beauty appointments (job 54): the shop's appointments are listed and confirming one changes its state on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class OccupyListFragmentTest {

    private static View row(View root, int position) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1500, 1000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String state(View row) {
        return ((SlantedTextView) row.findViewById(R.id.stv_reservation_state)).getText();
    }

    @Test
    public void confirmedAppointmentShowsItsNewState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // BeautyHome's 预约 page (YuYueFragment > OccupyFragment) shows this list; hosted here on its own
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OccupyListFragment list = new OccupyListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        StandInBackend.idle(15);

        View first = row(list.getView(), 1); // position 0 is the "new appointment" card
        assertEquals("YY0001", text(first, R.id.tv_reservation_code));
        assertEquals("待确认", state(first));
        first.findViewById(R.id.btn_confirm2).performClick();
        StandInBackend.idle(15);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已确认", state(row(list.getView(), 1)));
    }
}
