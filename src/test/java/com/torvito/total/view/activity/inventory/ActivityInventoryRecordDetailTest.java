/*
 * Checks the stocktake record screens end to end. Helpers from ActivityInventoryTest log in, read
 * a goods' server stock by barcode and run a count through the 全场盘点 screen; then
 * ActivityInventoryRecord is opened and a row is tapped. Robolectric only records the Intent that
 * tap starts, so each test builds ActivityInventoryRecordDetail from that Intent itself. The
 * finished case reads the record's texts. The draft cases open the 草稿 tab through draft, then
 * approve or void, and compare the stock read back from the API with the stock before the count.
 */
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Stocktaking (job 34): a finished stocktake's row in 已完成 shows its 差异 state, and its record lists its lines with
 * their differences; a draft's record, opened from 草稿, is approved (审核: the stock becomes the count) or voided (作废).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityInventoryRecordDetailTest {

    @Test
    public void finishedRecordListsItsLinesWithDifferences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = ActivityInventoryTest.begin(app);
        // The stock is read first so that the count and the expected texts are relative to
        // whatever the backend holds.
        int stock = ActivityInventoryTest.storage(app, login.getValues().getAccess_token(), "6900000000059");
        // Counting five fewer than stored and finishing gives a finished record with a shortfall
        // of 5.
        ActivityInventoryTest.count(app, false, "6900000000059", stock - 5, R.id.tv_inventory_ok);

        Activity records = Robolectric.buildActivity(ActivityInventoryRecord.class).setup().get();
        StandInBackend.idle(10);
        // Fragment 0 of the pager is the 已完成 tab's list.
        View done = ((FragmentActivity) records).getSupportFragmentManager().getFragments().get(0).getView(); // 已完成
        View row = ((RecyclerView) done.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("有差异", text(row, R.id.tv_invnetory_status)); // its 差异 state
        StandInBackend.tap(row);
        // awaitStarted hands back the Intent the row tap started, so the detail is built with the
        // same extras the app passes.
        Activity detail = Robolectric.buildActivity(ActivityInventoryRecordDetail.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);

        // With a stock of 20, for example, the count is 15 and the total reads 共1种,15件商品.
        assertEquals("共1种," + (stock - 5) + "件商品", text(detail, R.id.tv_invnetory_total));
        View line = ((RecyclerView) detail.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("原味薯片 70g", text(line, R.id.tv_name));
        // The line still shows the stock before the count, which is the base of its difference.
        assertEquals("库存:" + stock, text(line, R.id.tv_storage));
        assertEquals("亏5", text(line, R.id.tv_dif_num));
        assertEquals(View.GONE, detail.findViewById(R.id.lly_change).getVisibility()); // no 继续盘点 on a finished record
    }

    @Test
    public void draftRecordIsApproved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = ActivityInventoryTest.begin(app);
        String key = login.getValues().getAccess_token();
        int stock = ActivityInventoryTest.storage(app, key, "6900000000042");
        Activity detail = draft(app, stock + 7);

        StandInBackend.tap(detail.findViewById(R.id.tv_ok_inventory)); // 审核
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)); // 确定
        // Either a choice dialog with btnOther or only a loading dialog may follow 确定, so btnOther
        // is tapped only when that view exists and the dialog is still showing.
        android.app.Dialog choice = ShadowDialog.getLatestDialog(); // the choice, or the 正在审核 loading of a direct audit
        if (choice.isShowing() && choice.findViewById(R.id.btnOther) != null)
            StandInBackend.tap(choice.findViewById(R.id.btnOther)); // 审核 (keeping the goods not counted)
        StandInBackend.idle(10);

        assertEquals("审核完成！", ShadowToast.getTextOfLatestToast());
        // Approving sets the stock to the count, stock + 7.
        assertEquals(stock + 7, ActivityInventoryTest.storage(app, key, "6900000000042"));
    }

    @Test
    public void draftRecordIsVoided() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = ActivityInventoryTest.begin(app);
        String key = login.getValues().getAccess_token();
        int stock = ActivityInventoryTest.storage(app, key, "6900000000042");
        Activity detail = draft(app, stock + 7);

        StandInBackend.tap(detail.findViewById(R.id.tv_delete_inventory)); // 作废
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);

        assertEquals("作废成功!", ShadowToast.getTextOfLatestToast());
        // checkstatus=3 asks for voided records, and a total of 1 means the voided draft is listed
        // there.
        assertEquals(1, StandInBackend.call("api/StockInventory/GetAllStoreStockCheckBatchNumInfo?checkstatus=3&key=" + key, null)
                .getAsJsonObject("data").get("total").getAsInt()); // listed under 已作废
        // Voiding leaves the stock as it was before the count.
        assertEquals(stock, ActivityInventoryTest.storage(app, key, "6900000000042"));
    }

    /** A count kept as a draft, its record opened from the 草稿 tab. */
    private static Activity draft(Application app, int counted) throws Exception {
        ActivityInventoryTest.count(app, false, "6900000000042", counted, R.id.tv_save_draft);
        Activity records = Robolectric.buildActivity(ActivityInventoryRecord.class).setup().get();
        StandInBackend.idle(10);
        // Tab 1 is 草稿; frames then draws the screen so the pager moves to that tab before its
        // fragment's list is read.
        StandInBackend.tap(((com.google.android.material.tabs.TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(1).view);
        StandInBackend.frames(records.getWindow().getDecorView());
        View drafts = ((FragmentActivity) records).getSupportFragmentManager().getFragments().get(1).getView(); // 草稿
        // The draft just saved is expected at row 0 of the 草稿 list.
        StandInBackend.tap(((RecyclerView) drafts.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Robolectric.buildActivity(ActivityInventoryRecordDetail.class, StandInBackend.awaitStarted(app, 10)).setup().get();
        StandInBackend.idle(10);
        // lly_change shows on a draft, while a finished record hides it, as the first test checks.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lly_change).getVisibility());
        StandInBackend.idle(15); // the buttons ignore a tap within a second (real time) of the last one
        return detail;
    }

    /**
     * Reads a TextView's text by id from an Activity or from any view, so both detail screens and
     * list rows can be checked.
     */
    private static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
