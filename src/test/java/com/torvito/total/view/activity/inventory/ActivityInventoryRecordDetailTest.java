package com.torvito.total.view.activity.inventory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stocktaking (job 34): a finished stocktake's record, opened from 已完成, lists its lines with their differences. */
@RunWith(RobolectricTestRunner.class)
public class ActivityInventoryRecordDetailTest {

    @Test
    public void finishedRecordListsItsLinesWithDifferences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = ActivityInventoryTest.begin(app);
        int stock = ActivityInventoryTest.storage(app, login.getValues().getAccess_token(), "6900000000059");
        ActivityInventoryTest.count(app, false, "6900000000059", stock - 5, R.id.tv_inventory_ok);

        Activity records = Robolectric.buildActivity(ActivityInventoryRecord.class).setup().get();
        StandInBackend.idle(10);
        View done = ((FragmentActivity) records).getSupportFragmentManager().getFragments().get(0).getView(); // 已完成
        StandInBackend.tap(((RecyclerView) done.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Robolectric.buildActivity(ActivityInventoryRecordDetail.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);

        assertEquals("共1种," + (stock - 5) + "件商品", text(detail, R.id.tv_invnetory_total));
        View line = ((RecyclerView) detail.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("原味薯片 70g", text(line, R.id.tv_name));
        assertEquals("库存:" + stock, text(line, R.id.tv_storage));
        assertEquals("亏5", text(line, R.id.tv_dif_num));
        assertEquals(View.GONE, detail.findViewById(R.id.lly_change).getVisibility()); // no 继续盘点 on a finished record
    }

    private static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
