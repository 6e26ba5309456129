/*
 * Runs the tablet counting screen AddNewInventory under xlarge landscape. After login, the first
 * goods row is tapped twice, the toolbar's back arrow is pressed and the dialog's positive button
 * is chosen. The test then checks the toast and that the screen is finishing. Through the API it
 * also checks that one draft batch exists and that its record sums to 2 counted items.
 */
package com.torvito.total.view.activity.inventory_land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Stocktaking (job 34), tablet: a count left with the back arrow is kept as a draft (暂存草稿) under a new batch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class AddNewInventoryTest {

    @Test
    public void countLeftIsKeptAsDraft() throws Exception {
        // The key is kept as a ready query parameter, key=token, for the API checks at the end.
        String key = "key=" + StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT,
                StandInBackend.RETAIL_PASSWORD).getValues().getAccess_token();
        Activity count = Robolectric.buildActivity(AddNewInventory.class).setup().get();
        StandInBackend.idle(10);
        View goods = ((FragmentActivity) count).getSupportFragmentManager().findFragmentById(R.id.inventory_goods_list).getView();
        RecyclerView list = goods.findViewById(R.id.rv_shop_list);
        // Each tap adds one to the row's count, giving the 2 checked at the end.
        StandInBackend.tap(list.findViewHolderForAdapterPosition(0).itemView); // counted twice
        StandInBackend.tap(list.findViewHolderForAdapterPosition(0).itemView);
        StandInBackend.idle(2);

        ViewGroup bar = count.findViewById(R.id.toolbar);
        // The back arrow has no id of its own, so the toolbar's children are searched for an
        // ImageButton to tap.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) StandInBackend.tap(bar.getChildAt(i)); // the back arrow
        StandInBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // 暂存草稿
        StandInBackend.idle(10);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(count.isFinishing());
        // checkstatus=2 lists draft batches, and exactly one means leaving the screen saved a
        // single draft.
        JsonObject drafts = StandInBackend.call("api/StockInventory/GetAllStoreStockCheckBatchNumInfo?checkstatus=2&" + key, null)
                .getAsJsonObject("data");
        assertEquals(1, drafts.get("total").getAsInt());
        String no = drafts.getAsJsonArray("list").get(0).getAsJsonObject().get("sv_storestock_check_r_no").getAsString();
        JsonObject record = StandInBackend.call("api/StockInventory/GetSelectStoreStockCheckRecordInfo?sv_storestock_check_r_no=" + no
                + "&" + key, null).getAsJsonObject("data");
        // sumchecknum of 2 matches the two taps on the one row.
        assertEquals(2, record.get("sumchecknum").getAsInt());
    }
}
