/*
 * Opens TableDinnerSpecDialog for a table dish with empty spec, add-on and taste lists, and checks
 * that an order the dialog must refuse leaves no DinnerCartDB row for that dish. dish builds the
 * product and order shows the dialog for table 12. Each test then taps the dialog's own controls
 * and counts cart rows by product id. The two tests use the different ids 7201 and 7202, so rows
 * from one test cannot satisfy the other's count.
 */
package com.torvito.total.view.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalProductPropertyBeanDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.ProductSpec;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Ordering a dish with specs at a table: a limited dish can't be ordered beyond what remains. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h2400dp")
public class TableDinnerSpecDialogTest {

    /**
     * Each call returns a fresh product with the same name and a price of 38; only the id differs.
     */
    private static GlobalProductBeanDB dish(int id) {
        GlobalProductBeanDB dish = new GlobalProductBeanDB();
        dish.setProduct_id(id);
        dish.setSv_p_name("红烧肉");
        dish.setSv_p_unitprice(38);
        return dish;
    }

    private static void order(GlobalProductBeanDB dish) {
        Activity till = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalProductPropertyBeanDB values = new GlobalProductPropertyBeanDB();
        // The three lists are set empty, so the dialog has no specs, add-ons or tastes to offer.
        values.setSpecList(new ArrayList<>());
        values.setChargingList(new ArrayList<>());
        values.setGroupingTasteList(new ArrayList<>());
        ProductSpec spec = new ProductSpec();
        spec.setValues(values);
        IntentTable table = new IntentTable();
        table.setTableId("12");

        TableDinnerSpecDialog dialog = new TableDinnerSpecDialog(till);
        // Sets a listener that does nothing, because the outcome is checked in the database rather
        // than through the callback.
        dialog.setOkDialogListener(v -> { });
        dialog.showSpec(dish, spec, table, false);
    }

    @Test
    public void aLimitedDishIsNotOrderedBeyondWhatRemains() {
        GlobalProductBeanDB dish = dish(7201);
        dish.setSv_is_select(true);
        dish.setSv_select_remaining(2);
        order(dish);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_plus));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_plus)); // 3 of the 2 left
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        // Zero rows means the confirm tap did not write the over-limit order to the cart.
        assertEquals(0, LitePal.where("product_id = ?", "7201").count(DinnerCartDB.class));
    }

    @Test
    public void aTypedPriceBelowTheMinimumIsNotOrdered() {
        GlobalProductBeanDB dish = dish(7202);
        dish.setSv_p_minunitprice(5);
        order(dish);
        // Runs the main looper for 100 ms so the keyboard's RecyclerView has bound view holders;
        // before layout, findViewHolderForAdapterPosition returns null.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the window lays the keys out
        RecyclerView keys = ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        StandInBackend.tap(keys.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.tv_key)); // "3"
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        // The typed price of 3 is below the minimum of 5 set on the dish, so nothing may reach the
        // cart.
        assertEquals(0, LitePal.where("product_id = ?", "7202").count(DinnerCartDB.class));
    }
}
