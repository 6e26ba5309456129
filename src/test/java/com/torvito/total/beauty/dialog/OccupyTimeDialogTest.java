package com.torvito.total.beauty.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.beauty.adapter.OccupyDaysAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Beauty appointments (job 54): the time picker of an appointment (选择时间), its days and the day's time slots. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class OccupyTimeDialogTest {

    /** Tomorrow picked, the picker closed and shown again: 确定 reports tomorrow with a slot of tomorrow's. */
    @Test
    public void shownAgainKeepsTheDayPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OccupyTimeDialog picker = new OccupyTimeDialog(host, null); // no server chosen: the shop's hours
        List<String> reported = new ArrayList<>();
        picker.setOnClickListener(reported::add);
        picker.showDialog();
        StandInBackend.idle(10);
        Dialog times = ShadowDialog.getLatestDialog();
        RecyclerView days = times.findViewById(R.id.rview_day);
        int today = 0;
        while (!((OccupyDaysAdapter) days.getAdapter()).getDatas().get(today).isCheked()) today++;
        StandInBackend.tap(days.findViewHolderForAdapterPosition(today + 1).itemView.findViewById(R.id.cbox)); // tomorrow
        StandInBackend.idle(10);
        String tomorrow = ((TextView) times.findViewById(R.id.tv_date)).getText().toString();
        StandInBackend.tap(times.findViewById(R.id.iv_cancel));

        picker.showDialog();
        StandInBackend.idle(10);
        RecyclerView slots = times.findViewById(R.id.rview_time);
        for (int i = 0; i < slots.getAdapter().getItemCount(); i++) {
            View slot = slots.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_week);
            if ("10:00-11:00".equals(((TextView) slot).getText().toString())) StandInBackend.tap(slot);
        }
        StandInBackend.tap(times.findViewById(R.id.btn_confirm));
        assertEquals(tomorrow + " 10:00-11:00", reported.get(0));
    }
}
