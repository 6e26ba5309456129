package com.torvito.total.view.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GlobalProductPropertyBeanDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.ProductSpec;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Ordering a dish with specs at a table: a limited dish can't be ordered beyond what remains. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h2400dp")
public class TableDinnerSpecDialogTest {

    @Test
    public void aLimitedDishIsNotOrderedBeyondWhatRemains() {
        Activity till = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalProductBeanDB dish = new GlobalProductBeanDB();
        dish.setProduct_id(7201);
        dish.setSv_p_name("红烧肉");
        dish.setSv_p_unitprice(38);
        dish.setSv_is_select(true);
        dish.setSv_select_remaining(2);
        GlobalProductPropertyBeanDB values = new GlobalProductPropertyBeanDB();
        values.setSpecList(new ArrayList<>());
        values.setChargingList(new ArrayList<>());
        values.setGroupingTasteList(new ArrayList<>());
        ProductSpec spec = new ProductSpec();
        spec.setValues(values);
        IntentTable table = new IntentTable();
        table.setTableId("12");

        TableDinnerSpecDialog dialog = new TableDinnerSpecDialog(till);
        dialog.setOkDialogListener(v -> { });
        dialog.showSpec(dish, spec, table, false);
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_plus));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_plus)); // 3 of the 2 left
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        assertEquals(0, LitePal.where("product_id = ?", "7201").count(DinnerCartDB.class));
    }
}
