/*
 * Checks that the 状态 tags in the 筛选 popup of the list of transfers awaiting stock-in decide which
 * rows the list shows. The test logs in, builds the list, and waits for its first load. It then
 * runs two rounds of opening the popup, switching tags and confirming with btn_ok, and reads the
 * adapter's row count after each query. state() finds a tag by the text of its first child.
 */
package com.torvito.total.view.activity.good_flow.ruku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Transfers to take in (job 31): the list's 筛选 shows only the transfers in the chosen 状态. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewAddZhidiaoRukuListTest {

    @Test
    public void stateFilterNarrowsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned login is not needed here. Logging in only has to happen before the list is
        // built, because the list queries the server as it is set up.
        StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Activity list = Robolectric.buildActivity(ActivityNewAddZhidiaoRukuList.class).setup().get();
        // Lets the first query's reply arrive, so the count below reflects server data rather than
        // an empty adapter.
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.rv_rukued_stock_list);
        assertEquals(1, rows.getAdapter().getItemCount()); // the seeded ZD202612010001 from 连锁二店, 待入库

        StandInBackend.tap(list.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(2);
        // The view is captured once and tapped again in the second round, so the test relies on
        // the popup keeping the same content view each time it opens.
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        StandInBackend.tap(state(filter, "全部")); // off: the row takes several states, 全部 among them meaning all
        StandInBackend.tap(state(filter, "已终止"));
        StandInBackend.tap(filter.findViewById(R.id.btn_ok));
        StandInBackend.idle(8);
        // With only 已终止 selected, the row that is 待入库 no longer matches, so none are left.
        assertEquals(0, rows.getAdapter().getItemCount());

        StandInBackend.tap(list.findViewById(R.id.tv_shaixuan));
        StandInBackend.idle(2);
        StandInBackend.tap(state(filter, "已终止")); // off
        // Turning 已终止 off and 待入库 on leaves 待入库 as the only selected state, which brings the row
        // back.
        StandInBackend.tap(state(filter, "待入库"));
        StandInBackend.tap(filter.findViewById(R.id.btn_ok));
        StandInBackend.idle(8);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The order number shows the row that came back is that same transfer and not some other
        // one.
        assertEquals("ZD202612010001", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_id)).getText().toString());
    }

    /** The tag of the filter's 状态 row that reads name. */
    public static View state(View filter, String name) {
        // Each tag is a ViewGroup whose first child is the TextView that holds its name.
        TagFlowLayout states = filter.findViewById(R.id.order_state_tflayout);
        for (int i = 0; i < states.getChildCount(); i++)
            if (name.equals(((TextView) ((ViewGroup) states.getChildAt(i)).getChildAt(0)).getText().toString())) return states.getChildAt(i);
        // A missing name fails with that name, rather than with a NullPointerException at the tap.
        throw new AssertionError(name + " is not in the 状态 row");
    }
}
