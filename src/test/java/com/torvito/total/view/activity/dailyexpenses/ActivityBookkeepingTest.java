package com.torvito.total.view.activity.dailyexpenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Daily expenses (job 49): an expense booked under the first category is kept by the server and shows in this month's expenses. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBookkeepingTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void bookedExpenseIsListedWithThisMonthsTotal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        Activity book = Robolectric.buildActivity(ActivityBookkeeping.class).setup().get();
        StandInBackend.idle(15);
        assertEquals("门店运营", text(book, R.id.tv_select_item));
        ((EditText) book.findViewById(R.id.et_total_expend)).setText("25.5");
        ((EditText) book.findViewById(R.id.et_remark)).setText("电费");
        StandInBackend.tap(book.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        assertTrue(book.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        assertTrue(shadowOf(book).getResultIntent().getBooleanExtra("is_addpayment", false));

        Activity list = Robolectric.buildActivity(ActivityDailyExpenses.class).setup().get();
        StandInBackend.idle(10);
        assertEquals("￥25.50", text(list, R.id.tv_money));
        assertEquals("合计: ￥25.50", text(list, R.id.tv_total_money));
    }
}
