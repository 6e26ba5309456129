/*
 * Runs a count whose choice dialog is answered with btnOther, which keeps the count as a draft
 * under a new batch. The batch is then opened from the 草稿 tab of ActivityInventoryRecord, and that
 * row opens ActivityKCPDList rather than the record detail. The test checks that it lists one
 * count record in 草稿 state and that its 审核 sets the server stock to the counted stock + 3.
 */
package com.torvito.total.view.activity.inventory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Stocktaking by batch (job 34): a batch's draft, opened from 草稿, lists its count records, and 审核 sets the stock to the counts. */
@RunWith(RobolectricTestRunner.class)
public class ActivityKCPDListTest {

    @Test
    public void batchIsListedAndApproved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = ActivityInventoryTest.begin(app);
        String key = login.getValues().getAccess_token();
        int stock = ActivityInventoryTest.storage(app, key, "6900000000042");
        // 存草稿 of a count under a new batch (新增盘点批号)
        ActivityInventoryTest.count(app, false, "6900000000042", stock + 3, R.id.tv_save_draft, R.id.btnOther);

        Activity records = Robolectric.buildActivity(ActivityInventoryRecord.class).setup().get();
        StandInBackend.idle(10);
        // Tab 1 is 草稿; frames draws the screen so the pager settles on it before fragment 1's list
        // is read.
        StandInBackend.tap(((TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(1).view);
        StandInBackend.frames(records.getWindow().getDecorView());
        View drafts = ((FragmentActivity) records).getSupportFragmentManager().getFragments().get(1).getView(); // 草稿
        StandInBackend.tap(((RecyclerView) drafts.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView);
        // A batch draft opens ActivityKCPDList, built here from the Intent the row tap started.
        Activity batch = Robolectric.buildActivity(ActivityKCPDList.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        RecyclerView counts = batch.findViewById(R.id.recycler_view);
        assertEquals(1, counts.getAdapter().getItemCount());
        assertEquals("草稿", ((TextView) counts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_invnetory_status)).getText().toString());

        // No confirm dialog is tapped after 审核; the test only waits for the approval before
        // reading the toast.
        StandInBackend.tap(batch.findViewById(R.id.tv_approval)); // 审核
        StandInBackend.idle(10);
        assertEquals("审核成功！", ShadowToast.getTextOfLatestToast());
        // The stock becomes the count, stock + 3, as with a single record's approval.
        assertEquals(stock + 3, ActivityInventoryTest.storage(app, key, "6900000000042"));
    }
}
