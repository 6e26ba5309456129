/*
 * Drives the expense screens with the retail login in four cases. An expense is booked and then
 * seen in the monthly list and on the by-category data screen. A top category and then a
 * sub-category are deleted from 编辑分类. A category without sub-categories is picked and refused. Two
 * expenses of one category are added up in the pie chart. A screen the app starts is built by hand
 * from the intent recorded on the screen that started it, and the results are also checked through
 * backend calls keyed with the login's token.
 */
package com.torvito.total.view.activity.dailyexpenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Daily expenses (job 49): an expense booked under the first category is kept by the server and shows in this month's expenses and in 数据 by category; 编辑分类 deletes a category (with its sub-categories) and a sub-category. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBookkeepingTest {

    /**
     * Reads a TextView's text; a view of another type fails with ClassCastException.
     */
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
        // The booking screen opens with the first category, 门店运营, already selected.
        assertEquals("门店运营", text(book, R.id.tv_select_item));
        ((EditText) book.findViewById(R.id.et_total_expend)).setText("25.5");
        ((EditText) book.findViewById(R.id.et_remark)).setText("电费");
        StandInBackend.tap(book.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        // Confirming finishes the screen with RESULT_OK and an is_addpayment flag set to true for
        // its caller.
        assertTrue(book.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        assertTrue(shadowOf(book).getResultIntent().getBooleanExtra("is_addpayment", false));

        Activity list = Robolectric.buildActivity(ActivityDailyExpenses.class).setup().get();
        StandInBackend.idle(10);
        // The monthly list shows the 25.5 with two decimals, as ￥25.50, in both the row and the
        // total.
        assertEquals("￥25.50", text(list, R.id.tv_money));
        assertEquals("合计: ￥25.50", text(list, R.id.tv_total_money));

        StandInBackend.tap(list.findViewById(R.id.iv_shaixuan)); // 数据: today's expenses by category
        // The data screen is built from the intent that tapping iv_shaixuan started.
        Activity data = Robolectric.buildActivity(ActivityDailyExpenData.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = data.findViewById(R.id.rcview_expense);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getLayoutManager().findViewByPosition(0);
        // The row carries the sub-category's name, 水电费, not the top category the booking screen
        // showed.
        assertEquals("水电费", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // This screen writes the same 25.5 without padding, as ￥25.5, unlike the monthly list.
        assertEquals("￥25.5", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void deletedCategoryLeavesTheListWithItsSubCategories() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        Activity book = Robolectric.buildActivity(ActivityBookkeeping.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(book.findViewById(R.id.tv_menu_name)); // 编辑分类
        // 编辑分类 is started for a result, so it is built from the intent
        // getNextStartedActivityForResult returns.
        Activity edit = Robolectric.buildActivity(ActivityModifyCategory.class,
                shadowOf(book).getNextStartedActivityForResult().intent).setup().get();
        StandInBackend.idle(10);
        RecyclerView tops = edit.findViewById(R.id.recycler_view);
        // Two top categories exist before the delete; row 1 is the one removed.
        assertEquals(2, tops.getAdapter().getItemCount());
        StandInBackend.tap(tops.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_delete)); // 人员
        // The delete goes through the confirm dialog, taken as the latest one shown.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, tops.getAdapter().getItemCount());
        String key = "?key=" + login.getValues().getAccess_token();
        // The backend reports no sub-categories left under id 502 after the delete.
        assertEquals(0, StandInBackend.call("api/Payment/GetPaymentGategories" + key + "&catetoryId=502", null)
                .getAsJsonArray("dataList").size());

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(tops.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_item)); // 门店运营's sub-categories
        // The sub-category screen is also started for a result, this time from the edit screen.
        Activity subs = Robolectric.buildActivity(ActivitySmallCategory.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        StandInBackend.idle(10);
        RecyclerView small = subs.findViewById(R.id.recycler_view);
        assertEquals(2, small.getAdapter().getItemCount());
        // The same one-second wait comes before the next guarded tap.
        Thread.sleep(1000);
        StandInBackend.tap(small.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_delete)); // 快递费
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        assertEquals(1, small.getAdapter().getItemCount());
        // The backend keeps one sub-category under 501, matching the single row left on the
        // screen.
        assertEquals(1, StandInBackend.call("api/Payment/GetPaymentGategories" + key + "&catetoryId=501", null)
                .getAsJsonArray("dataList").size());
    }

    /** The clerk drags the open picker's wheel up one row and confirms. */
    private static void pickNextRow() {
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheelView);
        // getLocationInWindow gives the wheel's top-left corner in window coordinates, which the
        // events dispatched to the root view need.
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        // The touch goes down at half the wheel's height, then moves and lifts at 30%. On a 500 px
        // wheel that drags from y+250 to y+150, which is 100 px upward.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The x coordinate stays at the wheel's horizontal centre, and downTime, eventTime and
            // metaState are all 0.
            wheel.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + wheel.getWidth() / 2f,
                    at[1] + wheel.getHeight() * (action == MotionEvent.ACTION_DOWN ? 0.5f : 0.3f), 0));
        }
        // The picker dialog's own confirm button commits the row the wheel stopped on.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void categoryWithoutSubCategoriesBooksNothingUnderAnothers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        String key = "?key=" + login.getValues().getAccess_token();
        // 杂项 is added on the backend before the booking screen loads, so it shows up in the
        // picker.
        StandInBackend.call("api/Payment/AddPaymentCategory" + key, "{\"ecategoryname\":\"杂项\",\"superiorecategoryid\":0}"); // no sub-categories yet
        Activity book = Robolectric.buildActivity(ActivityBookkeeping.class).setup().get();
        StandInBackend.idle(10);
        // The picker is reopened on each pass, so the latest dialog is always the fresh one.
        for (int i = 0; i < 2; i++) { // 人员 (工资), then 杂项
            StandInBackend.tap(book.findViewById(R.id.tv_select_item));
            pickNextRow();
            StandInBackend.idle(10);
        }
        assertEquals("杂项", text(book, R.id.tv_select_item));
        ((EditText) book.findViewById(R.id.et_total_expend)).setText("8");
        StandInBackend.tap(book.findViewById(R.id.btn_confirm));
        StandInBackend.idle(10);
        // Booking under a top category with no sub-category is refused with this toast, and the
        // screen stays open.
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());
        assertFalse(book.isFinishing());
    }

    @Test
    public void chartAddsUpTheExpensesOfOneCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        // The timestamp uses the yyyy-MM-dd HH:mm:ss form and the current time, so both expenses
        // fall on today.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Each entry is split on commas into a sub-category id, its name and an amount, so names
        // must not contain commas.
        for (String e : new String[] {"511,水电费,25.5", "512,快递费,15"}) { // two sub-categories of 门店运营, as 记一笔 books them
            String[] f = e.split(",");
            // Both expenses go under parent 501 with the top name 门店运营. Only the sub-category id,
            // the name and the amount change between them.
            StandInBackend.call("api/Payment/AddPaymentInfo?key=" + login.getValues().getAccess_token(), "{\"e_expenditureid\":\"0\",\"e_expenditurename\":\"门店运营\",\"parentid\":501,"
                    + "\"e_expenditureclass\":" + f[0] + ",\"e_expenditureclassname\":\"" + f[1] + "\",\"e_expenditure_money\":\"" + f[2] + "\",\"e_expendituredate\":\"" + now + "\"}");
        }
        Activity data = Robolectric.buildActivity(ActivityDailyExpenData.class).setup().get();
        StandInBackend.idle(10);
        // The chart's single pie data set holds one entry per slice.
        PieDataSet slices = ((PieChart) data.findViewById(R.id.pieChart)).getData().getDataSet();
        assertEquals(1, slices.getEntryCount());
        // 25.5 + 15 = 40.5 in one slice, because both expenses share the top category 门店运营.
        assertEquals(40.5f, slices.getEntryForIndex(0).getValue(), 0.001f);
    }
}
