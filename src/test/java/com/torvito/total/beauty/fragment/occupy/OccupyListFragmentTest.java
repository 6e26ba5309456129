/*
 * Robolectric tests that log in to the beauty account through StandInBackend, set the session with
 * Login.setInstance, host an OccupyListFragment in a bare activity and drive its appointment list
 * by taps. After every tap that reaches the server the test waits on StandInBackend.idle, and it
 * reads rows back through row(), which settles layout before asking the layout manager. The
 * new-appointment test walks three nested pickers in a fixed order (servicer, time, project),
 * fills in the client, confirms, and then checks the stored booking through a direct API call. The
 * last two tests compare which buttons the add dialog and the detail dialog show.
 */
package com.torvito.total.beauty.fragment.occupy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Beauty appointments (job 54): the shop's appointments are listed and confirming one changes its state on the server;
 * an existing appointment's detail (查看详情) offers its 确定 alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class OccupyListFragmentTest {

    /**
     * Returns the view laid out at a list position, or null when that position is not laid out.
     * Idling the main looper for 100 ms first lets the RecyclerView finish any layout pass queued
     * by the last data change, so findViewByPosition sees the current rows.
     */
    private static View row(View root, int position) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Reads the text of a TextView child as a String. It throws ClassCastException if the id is
     * not a TextView and NullPointerException if the view has no child with that id.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The state badge is a SlantedTextView whose getText already returns a String, so unlike
     * text() no toString call is needed.
     */
    private static String state(View row) {
        return ((SlantedTextView) row.findViewById(R.id.stv_reservation_state)).getText();
    }

    /**
     * The first real row is read before and after its confirm button is tapped, so the same
     * position has to go from 待确认 to 已确认.
     */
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
        // Lets the fragment's first list load finish before any row is looked up. The positions
        // used below depend on that load.
        StandInBackend.idle(15);

        View first = row(list.getView(), 1); // position 0 is the "new appointment" card
        assertEquals("YY0001", text(first, R.id.tv_reservation_code));
        assertEquals("待确认", state(first));
        StandInBackend.tap(first.findViewById(R.id.btn_confirm2));
        StandInBackend.idle(15);
        // Only the latest toast is read, so it is checked straight after the confirm call and
        // before any other toast can replace it.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The row is fetched again rather than reusing first, so the check reads whatever view the
        // list lays out at position 1 after the reload.
        assertEquals("已确认", state(row(list.getView(), 1)));
    }

    /** The row of a dialog's list that shows the text. */
    private static View listed(Dialog dialog, int listId, int textId, String text) throws Exception {
        // Scans every adapter position and returns the first row whose text view matches exactly.
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so every row
        // must fit on the xlarge screen. An unknown text fails the test with an AssertionError
        // that names it.
        RecyclerView rows = dialog.findViewById(listId);
        StandInBackend.idle(1);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (text.equals(text(row, textId))) return row;
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void newAppointmentIsMadeForAServerTimeAndProject() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        Login.setInstance(login);
        // hosted in an AppCompatActivity as BeautyHome is: its dialogs' rows are inflated as AppCompat views
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OccupyListFragment list = new OccupyListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        StandInBackend.idle(15);

        // The tap opens the add dialog, which is then taken as the latest dialog shown.
        StandInBackend.tap(row(list.getView(), 0).findViewById(R.id.tv_new_add));
        Dialog add = ShadowDialog.getLatestDialog();
        StandInBackend.idle(5);
        Thread.sleep(600); // the clerk's pause: taps within half a second (real time) count as one (NoDoubleClickUtils)
        StandInBackend.tap(add.findViewById(R.id.tv_select_server));
        StandInBackend.idle(10);
        Dialog servers = ShadowDialog.getLatestDialog();
        // Ticking 小美's checkbox and confirming fills the add dialog's servicer field. That field
        // is read through the add dialog's decor view because the picker dialog is now on top.
        StandInBackend.tap(listed(servers, R.id.recyclerview, R.id.tv_item_name, "小美").findViewById(R.id.checkbox));
        StandInBackend.tap(servers.findViewById(R.id.btn_confirm));
        assertEquals("小美", text(add.getWindow().getDecorView(), R.id.tv_servicer));

        StandInBackend.tap(add.findViewById(R.id.tv_date));
        StandInBackend.idle(10);
        Dialog times = ShadowDialog.getLatestDialog();
        // A time slot is matched by the text of its own cb_week checkbox, which is also the view
        // tapped. The picked slot is today's, so the field reads today's ISO date, a space, then
        // the range, as in "<today> 09:00-10:00".
        StandInBackend.tap(listed(times, R.id.rview_time, R.id.cb_week, "09:00-10:00").findViewById(R.id.cb_week));
        StandInBackend.tap(times.findViewById(R.id.btn_confirm));
        String day = java.time.LocalDate.now().toString();
        assertEquals(day + " 09:00-10:00", text(add.getWindow().getDecorView(), R.id.tv_date));

        StandInBackend.tap(add.findViewById(R.id.tv_select));
        StandInBackend.idle(10);
        Dialog projects = ShadowDialog.getLatestDialog();
        // A project row is picked by tapping the whole row, not a checkbox inside it.
        StandInBackend.tap(listed(projects, R.id.recyclerview, R.id.tv_name, "面部护理"));
        StandInBackend.tap(projects.findViewById(R.id.btn_confirm));
        ((EditText) add.findViewById(R.id.et_client_name)).setText("王芳");
        ((EditText) add.findViewById(R.id.et_client_phone)).setText("13711112222");
        Thread.sleep(1000); // the clerk's pause: taps within a second (real time) count as one (NoDoubleClickUtils)
        StandInBackend.tap(add.findViewById(R.id.btn_confirm));
        StandInBackend.idle(15);

        View made = row(list.getView(), 1); // newest first
        assertEquals("王芳", text(made, R.id.tv_reservation_person));
        assertEquals("(到店)", text(made, R.id.tv_occupy_style)); // the project's way of service, as YY0001 shows it
        assertEquals("待确认", state(made));
        // Asks for page 1 of one booking in state 0 and checks it against the choices made above.
        // The slot 09:00-10:00 must be split into sv_reservation_date1 "<today> 09:00" and
        // sv_reservation_date2 "<today> 10:00", and picking 小美 must store technician id 11.
        JsonObject booked = StandInBackend.call("api/ReservationApi/GetReservationList?key=" + login.getValues().getAccess_token()
                + "&state=0&pageIndex=1&pageSize=1", null).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("面部护理", booked.get("sv_p_name").getAsString());
        assertEquals(11, booked.get("sv_technician_id").getAsInt());
        assertEquals(day + " 09:00", booked.get("sv_reservation_date1").getAsString());
        assertEquals(day + " 10:00", booked.get("sv_reservation_date2").getAsString());
    }

    /**
     * Only the add dialog's own confirm may show. The three buttons that act on an existing
     * appointment must stay hidden, and each failure message names the resource entry of the
     * offending button.
     */
    @Test
    public void newAppointmentDialogHasNoButtonsOfAnExistingOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OccupyListFragment list = new OccupyListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        StandInBackend.idle(15);

        Thread.sleep(1000); // taps within a second (real time) count as one (NoDoubleClickUtils)
        StandInBackend.tap(row(list.getView(), 0).findViewById(R.id.tv_new_add));
        Dialog add = ShadowDialog.getLatestDialog();
        StandInBackend.idle(5);
        assertTrue(add.findViewById(R.id.btn_confirm).isShown());
        // isShown is false when the view or any of its ancestors is not visible, so a button
        // inside a hidden container also passes.
        for (int id : new int[]{R.id.btn_cancel_occupy, R.id.btn_confirm2, R.id.btn_place_order}) // 取消占用, 确认, 下单
            assertFalse(add.getContext().getResources().getResourceEntryName(id), add.findViewById(id).isShown());
    }

    @Test
    public void existingAppointmentsDetailShowsOnlyItsConfirm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OccupyListFragment list = new OccupyListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        StandInBackend.idle(15);

        Thread.sleep(1000); // taps within a second (real time) count as one (NoDoubleClickUtils)
        // Position 1 is YY0001. Its rl_detail area opens the detail dialog titled 修改预约, which must
        // show the same single confirm button as the add dialog.
        StandInBackend.tap(row(list.getView(), 1).findViewById(R.id.rl_detail)); // YY0001's 查看详情
        Dialog detail = ShadowDialog.getLatestDialog();
        StandInBackend.idle(5);
        assertEquals("修改预约", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(detail.findViewById(R.id.btn_confirm).isShown());
        for (int id : new int[]{R.id.btn_cancel_occupy, R.id.btn_confirm2, R.id.btn_place_order}) // 取消占用, 确认, 下单
            assertFalse(detail.getContext().getResources().getResourceEntryName(id), detail.findViewById(id).isShown());
    }
}
