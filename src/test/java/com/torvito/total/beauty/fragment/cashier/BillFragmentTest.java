package com.torvito.total.beauty.fragment.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.beauty.activity.BeautyHome;
import com.torvito.total.model.database.AchievementDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Beauty cashier with service staff and commission (job 55): the worker who opens a bill is credited with the commission the server's settings give for its project. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class BillFragmentTest {

    @Test
    public void openingWorkerEarnsTheProjectsCommission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(home.findViewById(R.id.tv_center_bill)); // 开单 of the empty pending-bill page
        StandInBackend.idle(10);
        SelectWorkerFragment workers = find(home, SelectWorkerFragment.class);
        workers.onItemClick(null, 0, 0); // the first group's first worker: 小美 (11) of 美容师, who earn 10 %
        StandInBackend.idle(5);

        BillFragment bill = find(home, BillFragment.class);
        EditText search = bill.getView().findViewById(R.id.editSearch);
        search.setText("1101"); // 面部护理, a 200.00 project
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(20);

        AchievementDB credited = LitePal.where("sv_employee_id = ?", "11").findFirst(AchievementDB.class);
        assertNotNull("the opening worker was not credited", credited);
        assertEquals(20.0, credited.getSv_achievement_value(), 0.001); // 10 % of 200.00
    }

    private static <T extends Fragment> T find(FragmentActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
