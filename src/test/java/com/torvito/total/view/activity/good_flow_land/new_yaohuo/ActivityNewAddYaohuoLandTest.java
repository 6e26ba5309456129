/*
 * Drives the tablet requisition form through one line, step by step as a user would. It logs in
 * through StandInBackend, opens ActivityNewAddYaohuoLand and picks the requesting store from the
 * popup. It then searches a barcode, types a quantity on the count dialog's keypad and confirms.
 * It checks both the row stored in LitePal and the goods list on screen. Each step is followed by
 * an idle call so that work the step starts can run before the next step reads the screen.
 */
package com.torvito.total.view.activity.good_flow_land.new_yaohuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.NewFlowDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Requisition (job 31), tablet: a good searched in the head's search row becomes a line of the form below it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityNewAddYaohuoLandTest {

    @Test
    public void searchedGoodBecomesALine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // setup() takes the activity through create, start and resume; idle(10) follows so its
        // loading can complete before the store row is tapped.
        Activity req = Robolectric.buildActivity(ActivityNewAddYaohuoLand.class).setup().get();
        StandInBackend.idle(10);
        StandInBackend.tap(req.findViewById(R.id.ll_yaohuo)); // 要货门店: the chain's other store
        // getChildAt(1) picks the second laid-out row of the popup's list, so the popup must show
        // at least two entries.
        StandInBackend.tap(((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1));
        StandInBackend.idle(2);

        ((EditText) req.findViewById(R.id.editSearch)).setText("6900000000011");
        StandInBackend.tap(req.findViewById(R.id.tv_search));
        StandInBackend.idle(10);
        Dialog count = ShadowDialog.getLatestDialog();
        // The keypad keys sit in a RecyclerView inside the dialog's keyboard_view; adapter
        // position 7 is the key the comment below labels 2.
        RecyclerView keys = count.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        StandInBackend.tap(keys.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.tv_key)); // 2
        StandInBackend.tap(count.findViewById(R.id.btnOk));
        StandInBackend.idle(2);

        // findFirst returns null when no row has type 3, so the lookup depends on the confirm
        // having stored the line.
        NewFlowDB line = LitePal.where("type = 3").findFirst(NewFlowDB.class);
        assertEquals(1001, line.getProduct_id());
        // A delta of 0 requires exactly 2.0, the value typed on key position 7.
        assertEquals(2.0, line.getQuantity(), 0);
        // One searched good gives exactly one row in the form's goods list.
        assertEquals(1, ((RecyclerView) req.findViewById(R.id.rv_yaohuo_goods)).getAdapter().getItemCount());
    }
}
