/*
 * Checks through Robolectric how TableRetailWeightDialog takes scale readings for a saved
 * RetailCartDB line at 12.5 a unit. weighedLine saves a line with quantity and weight 1, so it can
 * be read back by id. scale broadcasts a Constant.WEIGHT_DATA intent with net, tare and status
 * extras, then idles the looper so the dialog handles the intent. The tests cover a kilogram
 * reading becoming the quantity, a gram unit keeping only the first reading, and the rounding
 * switch tapped before any reading.
 */
package com.torvito.total.view.widget;

import com.torvito.total.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.RetailCartDB;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Weighed goods with a scale (job 40): the scale's reading reaches the weighing dialog of a cart line and, confirmed, becomes its quantity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class TableRetailWeightDialogTest {

    private RetailCartDB weighedLine(String unit) {
        RetailCartDB line = new RetailCartDB();
        line.setSv_p_name("散装苹果");
        line.setSv_p_unit(unit);
        line.setSv_p_unitprice(12.5);
        line.setSv_p_sellprice(12.5);
        line.setQuantity(1);
        line.setWeight(1);
        // Saving assigns the id that the tests' read-back queries filter on.
        line.save();
        return line;
    }

    private static void scale(Activity host, int net) {
        // Tare is always 0 and status always 1 here; the idle delivers the broadcast before the
        // caller asserts.
        host.sendBroadcast(new Intent(Constant.WEIGHT_DATA).putExtra("net", net).putExtra("tare", 0).putExtra("status", 1));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scaleReadingBecomesTheWeighedQuantityOfTheCartLine() {
        Activity till = Robolectric.buildActivity(Activity.class).setup().get();
        RetailCartDB line = weighedLine("kg");
        AtomicBoolean done = new AtomicBoolean();
        new TableRetailWeightDialog(till).showWeight(line, () -> done.set(true), false);

        scale(till, 2000); // 2.000 kg
        TextView total = ShadowDialog.getLatestDialog().findViewById(R.id.weigh_total_price);
        // 25.00 is 2 kg times 12.5.
        assertEquals("25.00", total.getText().toString());
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_weigh_ok));

        assertTrue(done.get());
        // The confirmed quantity is the weighed 2.0 kg, not the line's starting quantity of 1.
        assertEquals(2.0, LitePal.where("id = ?", String.valueOf(line.getId())).find(RetailCartDB.class).get(0).getQuantity(), 0.0001);
    }

    @Test
    public void gramGoodsTakeTheReadingInGramsAndOnlyTheFirstReadingCounts() {
        Activity till = Robolectric.buildActivity(Activity.class).setup().get();
        RetailCartDB line = weighedLine("g");
        new TableRetailWeightDialog(till).showWeight(line, () -> { }, false);

        scale(till, 350);  // 0.350 kg = 350 g
        scale(till, 900);  // a later reading doesn't overwrite it
        TextView weight = ShadowDialog.getLatestDialog().findViewById(R.id.weigh_weight);
        // The 350 g reading stays and the 900 is ignored; because the unit is g, the value is
        // shown in grams.
        assertEquals(350.0, Double.parseDouble(weight.getText().toString()), 0.0001);
    }

    /** Rounding switched on before any reading keeps the line's own 1.5 kg, not 0. */
    @Test
    public void roundSwitchBeforeAReadingKeepsTheLinesWeight() {
        Activity till = Robolectric.buildActivity(Activity.class).setup().get();
        RetailCartDB line = weighedLine("kg");
        // The quantity is changed and saved again before the dialog opens, so the dialog starts
        // from 1.5.
        line.setQuantity(1.5);
        line.save();
        new TableRetailWeightDialog(till).showWeight(line, () -> { }, false);

        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sw_weigh_round));
        TextView total = ShadowDialog.getLatestDialog().findViewById(R.id.weigh_total_price);
        // 18.75 is 1.5 kg times 12.5, so the switch did not reset the weight to zero.
        assertEquals("18.75", total.getText().toString());
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_weigh_ok));

        assertEquals(1.5, LitePal.where("id = ?", String.valueOf(line.getId())).find(RetailCartDB.class).get(0).getQuantity(), 0.0001);
    }
}
