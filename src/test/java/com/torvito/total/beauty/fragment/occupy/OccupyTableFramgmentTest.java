package com.torvito.total.beauty.fragment.occupy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/**
 * Beauty appointments (job 54): the appointment board shows a row per technician of the shop for the day; a free hour
 * tapped on tomorrow's board is taken (占用).
 */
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

    @Test
    public void freeHourTappedIsTaken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OccupyTableFramgment board = new OccupyTableFramgment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        StandInBackend.idle(15);
        // tomorrow's board, where every hour is still to come
        StandInBackend.tap(board.getView().findViewById(R.id.tv_select_time));
        android.app.AlertDialog pickDay = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        findPicker(pickDay.getWindow().getDecorView()).updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        StandInBackend.tap(pickDay.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        StandInBackend.idle(10);

        // the board's middle: 小美's row (the first of three), an afternoon hour on this screen's width
        StandInBackend.tap(board.getView().findViewById(R.id.weightNoteView));
        StandInBackend.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_occupy)); // 占用
        StandInBackend.idle(10);

        // the app books the hour under the board's date, tomorrow (editBooking), as the server keeps it
        com.google.gson.JsonObject row = StandInBackend.call("api/ReservationApi/GetReservationKanban?key=" + login.getValues().getAccess_token()
                + "&startDate=" + tomorrow + "&endDate=" + tomorrow, null).getAsJsonObject("data")
                .getAsJsonObject("list").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("小美", row.get("sv_technician_name").getAsString());
        assertTrue(row.get("sv_analysis_data").getAsString(), row.get("sv_analysis_data").getAsString().contains("\"state\":1"));
    }

    private static android.widget.DatePicker findPicker(View v) {
        if (v instanceof android.widget.DatePicker) return (android.widget.DatePicker) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.DatePicker p = findPicker(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }
}
