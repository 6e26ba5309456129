package com.torvito.total.beauty.fragment.occupy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Beauty staff shifts (job 54): the month's schedule shows the shop's technicians, filterable by post and by technician;
 * 设置 gives picked technicians a picked shift for the coming week; a day of a technician tapped in the grid gets the shift picked.
 */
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

    @Test
    public void settingGivesPickedStaffTheShiftForTheWeek() throws Exception {
        // the dialog offers today to a week ahead, which it takes only within one month
        java.time.LocalDate today = java.time.LocalDate.now();
        boolean oneMonth = today.plusDays(7).getMonthValue() == today.getMonthValue();
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OccupyArrangeFrament schedule = new OccupyArrangeFrament();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, schedule).commitNow();
        StandInBackend.idle(15);

        StandInBackend.tap(schedule.getView().findViewById(R.id.tv_setting)); // 设置
        StandInBackend.idle(5);
        Dialog setting = ShadowDialog.getLatestDialog();
        StandInBackend.tap(setting.findViewById(R.id.tv_select_shift)); // the shop's shifts
        ListView shifts = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        StandInBackend.idle(1);
        assertEquals(2, shifts.getAdapter().getCount());
        StandInBackend.tap(shifts.getChildAt(1)); // 晚班
        Thread.sleep(1000); // the staff picker (SelectServerDialog.ShowDialog) drops a show within NoDoubleClickUtils' time (real) of the last guarded tap
        StandInBackend.tap(setting.findViewById(R.id.tv_select)); // the staff
        StandInBackend.idle(5);
        Dialog staff = ShadowDialog.getLatestDialog();
        RecyclerView people = staff.findViewById(R.id.recyclerview);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)); // 小美, 早班 by the week
        StandInBackend.tap(staff.findViewById(R.id.btn_confirm));
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(setting.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        if (!oneMonth) { // in a month's last week the week ahead crosses into the next: refused
            assertEquals(app.getString(R.string.date_range_within_same_month), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            return;
        }

        String days = StandInBackend.call("api/ReservationApi/GetTechnicianScheduling_list?key=" + login.getValues().getAccess_token()
                + "&date=" + today.toString().substring(0, 7) + "&sv_technician_id=11", null).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("sv_scheduling_data").getAsString();
        for (int i = 0; i <= 7; i++) assertTrue(days, days.contains("\"date\":\"" + today.plusDays(i) + "\",\"cc_id\":\"2\",\"cc_name\":\"晚班\""));
    }

    @Test
    public void tappedDayGetsThePickedShift() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OccupyArrangeFrament schedule = new OccupyArrangeFrament();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, schedule).commitNow();
        StandInBackend.idle(15);

        // the grid's middle: 小美's row (the first of three), a day of the month's first week on this screen's width
        StandInBackend.tap(schedule.getView().findViewById(R.id.weightNoteView));
        StandInBackend.idle(5);
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView shifts = pick.findViewById(R.id.rv_shift);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals(2, shifts.getAdapter().getItemCount());
        StandInBackend.tap(shifts.findViewHolderForAdapterPosition(1).itemView); // 晚班; her week is 早班
        StandInBackend.idle(10);

        String days = StandInBackend.call("api/ReservationApi/GetTechnicianScheduling_list?key=" + login.getValues().getAccess_token()
                + "&date=" + java.time.LocalDate.now().toString().substring(0, 7) + "&sv_technician_id=11", null).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("sv_scheduling_data").getAsString();
        assertEquals(days, 1, days.split("晚班", -1).length - 1); // that one day
    }
}
