package com.torvito.total.fuzhuang.view.activity.managedata;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Business data (job 16): 经营概况 → 充值统计 on the catering phone lists the members' top-ups, page by page. */
@RunWith(RobolectricTestRunner.class)
public class RechargeAnalyseActivityTest {

    @Test
    public void theNextPageDraggedForTwiceIsListedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        for (int i = 1; i <= 25; i++) // 赵六's top-ups: a page of 20 and 5 more
            StandInBackend.call("api/rechargeablev2/recharge?key=" + login.getValues().getAccess_token(),
                    "{\"member_id\":\"6001\",\"sv_mrr_type\":0,\"sv_mrr_money\":" + i + ",\"sv_mrr_payment\":\"现金\"}");

        SumOperationsActivity survey = Robolectric.buildActivity(SumOperationsActivity.class).setup().get(); // 经营概况
        StandInBackend.idle(10);
        RecyclerView menu = survey.findViewById(R.id.rv_member_analyse);
        StandInBackend.tap(menu.findViewHolderForAdapterPosition(1).itemView); // 充值统计
        Intent next = StandInBackend.awaitStarted(app, 5);
        RechargeAnalyseActivity recharges = Robolectric.buildActivity(RechargeAnalyseActivity.class, next).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = recharges.findViewById(R.id.rv_product_top);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals(20, rows.getAdapter().getItemCount());
        dragUp(rows); // to the list's end: the next page is asked for
        dragUp(rows); // at the end again before that page has come
        StandInBackend.idle(10);
        assertEquals(25, rows.getAdapter().getItemCount());
    }

    /** A finger's slow drag up the list through its window, held still before it lifts (no fling). */
    private static void dragUp(View list) {
        View root = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() - 10, dy = -5000;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 510, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
