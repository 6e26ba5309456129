/*
 * Tests the tablet 盘点记录 screen, where the records list and the selected record's detail sit side
 * by side. finishedCount writes a batch, and a record with one line of 9, through the API.
 * completed finds the 已完成 list among the attached fragments. One test taps a completed row and
 * reads its line in the inventory_record_detail pane. The other searches by a batch number typed
 * on the dialog keypad and expects only the matching batch to remain.
 */
package com.torvito.total.view.activity.inventory_land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.inventory_land.fragment.TableCompleteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Stocktaking (job 34), tablet 盘点记录: a finished record tapped in the left pane shows its lines in the detail beside it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class TableInventoryRecordTest {

    @Test
    public void recordTappedShowsItsLines() throws Exception {
        String key = "key=" + StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT,
                StandInBackend.RETAIL_PASSWORD).getValues().getAccess_token();
        // One batch, PDPH1, whose record PD1 counts 9 of goods 1002.
        finishedCount(key, "PDPH1", "PD1");

        FragmentActivity records = Robolectric.buildActivity(TableInventoryRecord.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(completed(records).findViewHolderForAdapterPosition(0).itemView);
        StandInBackend.idle(10);

        // The lines are looked up inside inventory_record_detail so that its recycler_view is not
        // confused with the records list's view of the same id.
        RecyclerView lines = records.findViewById(R.id.inventory_record_detail).findViewById(R.id.recycler_view);
        View line = lines.findViewHolderForAdapterPosition(0).itemView;
        // A height above zero shows the line was really laid out in the pane, not just bound.
        assertTrue(line.getHeight() > 0);
        assertEquals("9", ((TextView) line.findViewById(R.id.tv_check_num)).getText().toString());
    }

    @Test
    public void batchNumberTypedOnTheKeypadFindsItsBatch() throws Exception {
        String key = "key=" + StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT,
                StandInBackend.RETAIL_PASSWORD).getValues().getAccess_token();
        // The two batch numbers share the prefix PDPH, so the typed 12 must tell them apart.
        for (String no : new String[]{"PDPH12", "PDPH7"}) finishedCount(key, no, "PD" + no); // two finished counts

        FragmentActivity records = Robolectric.buildActivity(TableInventoryRecord.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(records.findViewById(R.id.action_search)); // 输入盘点批号
        android.app.Dialog search = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView keys = search.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        // Keypad positions 6 and 7 hold the keys 1 and 2.
        StandInBackend.tap(keys.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_key)); // 1
        StandInBackend.tap(keys.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.tv_key)); // 2
        StandInBackend.tap(search.findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        RecyclerView done = completed(records);
        // Only PDPH12 contains 12, so PDPH7 is left out.
        assertEquals(1, done.getAdapter().getItemCount());
        assertEquals("PDPH12", ((TextView) done.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_invnetory_num)).getText().toString());
    }

    /** A finished count (batch no, record rNo) of 9 bottles of water. */
    private static void finishedCount(String key, String no, String rNo) throws Exception {
        // The batch is added before a record is saved under its number.
        StandInBackend.call("api/StockInventory/AddStoreStockCheckBatchNumInfo?" + key, "{sv_storestock_check_no:'" + no + "'}");
        // The body is loose JSON with unquoted names and single quotes, and the record's only line
        // counts 9.
        StandInBackend.call("api/StockInventory/SaveAppStoreStockCheckRecordInfo?" + key, "{sv_storestock_check_no:'" + no + "',"
                + "sv_storestock_check_r_no:'" + rNo + "',storeStockCheckDetail:[{sv_storestock_checkdetail_pid:1002,sv_storestock_checkdetail_checknum:9}]}");
    }

    /** The 已完成 tab's list. */
    private static RecyclerView completed(FragmentActivity records) {
        for (Fragment f : records.getSupportFragmentManager().getFragments())
            if (f instanceof TableCompleteFragment) return f.getView().findViewById(R.id.recycler_view);
        // Returns null when no TableCompleteFragment is attached.
        return null;
    }
}
