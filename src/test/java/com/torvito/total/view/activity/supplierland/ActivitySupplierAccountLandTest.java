package com.torvito.total.view.activity.supplierland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.StockInOutQuery;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Supplier account 往来账 on the tablet (job 33): a credit purchase repaid from its row's one 还款明细 stays listed; in the
 * filter a chosen tag is drawn unlike the others, 重置 un-chooses it and lists the paid row again, the date field opens its picker;
 * a range from the 1st of the month to today dragged on the picker's wheels goes with the query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivitySupplierAccountLandTest {

    @Test
    public void repaidRowStaysListedAfterTheRepaymentAndTheReset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        String key = login.getValues().getAccess_token();
        String id = StandInBackend.call("api/SupplierApi/EditSupplier?key=" + key,
                "{sv_suname:'老周粮油',sv_sulinkmnm:'周',sv_sumoble:'13700000007',sv_enable:true}").get("data").getAsString();
        // a completed purchase of 10 bags of rice at 24, nothing paid: all of it on credit
        StandInBackend.call("api/StockInOutManage/Edit_procurement?key=" + key, "{sv_pc_state:3,sv_suid:'" + id + "',sv_pc_noid:'CG-WL1',"
                + "product_list:[{product_id:1009,sv_pc_pnumber:10,sv_pc_price:24}]}");

        // as the supplier list's 往来账 starts it
        Activity account = Robolectric.buildActivity(ActivitySupplierAccountLand.class,
                new Intent(app, ActivitySupplierAccountLand.class).putExtra("sv_suid", id)).setup().get();
        StandInBackend.idle(8);
        RecyclerView list = account.findViewById(R.id.rv_supplier_list);
        StandInBackend.frames(account.getWindow().getDecorView());
        assertEquals(1, list.getAdapter().getItemCount());
        // 还款 of the row: the dialog offers what is owed; paid, the list is queried again at once
        ArrayList<View> repayments = new ArrayList<>();
        list.findViewHolderForAdapterPosition(0).itemView.findViewsWithText(repayments, "还款明细", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, repayments.size());
        StandInBackend.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRepayment));
        StandInBackend.idle(6);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(8);
        StandInBackend.frames(account.getWindow().getDecorView());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("欠款: 0.00", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sv_pc_realpay)).getText().toString());

        // 筛选 → 有欠款, drawn chosen → 重置: every state (全部) again, none chosen, the paid row with it
        StandInBackend.tap(account.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(6);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        TagFlowLayout debt = filter.findViewById(R.id.tfl_account_state);
        StandInBackend.tap(debt.getChildAt(1));
        assertNotEquals(tagColour(debt, 0), tagColour(debt, 1));
        assertEquals(debt.getChildAt(0).getTop(), debt.getChildAt(1).getTop()); // the tags share a line
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(filter.findViewById(R.id.btnRecover));
        StandInBackend.idle(8);
        StandInBackend.frames(account.getWindow().getDecorView());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(debt.getSelectedList().isEmpty());
        assertEquals(tagColour(debt, 0), tagColour(debt, 1));
        StandInBackend.tap(filter.findViewById(R.id.tv_return_date));
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.dpv_year) != null);
    }

    @Test
    public void dateRangeDraggedOnTheWheelsGoesWithTheQuery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        Activity account = Robolectric.buildActivity(ActivitySupplierAccountLand.class).setup().get();
        StandInBackend.idle(8);
        StandInBackend.tap(account.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(6);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        StandInBackend.tap(filter.findViewById(R.id.tv_return_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        // the picker opens on today in both rows: the start row's day wheel is dragged down to the 1st
        View day = picker.findViewById(R.id.dpv_day);
        LocalDate today = LocalDate.now();
        drag(day, (today.getDayOfMonth() - 1) * day.getHeight() / 5f);
        StandInBackend.tap(picker.findViewById(R.id.tv_confirm));
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(filter.findViewById(R.id.btnOk));
        StandInBackend.idle(8);
        Field sent = ActivitySupplierAccountLand.class.getDeclaredField("stockInOutQuery"); // what goes to the server
        sent.setAccessible(true);
        StockInOutQuery query = (StockInOutQuery) sent.get(account);
        assertEquals(today.withDayOfMonth(1) + " 00:00:00", query.getStart_date());
        assertEquals(today + " 23:59:59", query.getEnd_date());
    }

    /** A finger's vertical drag on the view through its window: down at its centre, moves by dy, up. */
    public static void drag(View view, float dy) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    private static int tagColour(ViewGroup tags, int position) {
        return ((TextView) ((ViewGroup) tags.getChildAt(position)).getChildAt(0)).getCurrentTextColor();
    }
}
