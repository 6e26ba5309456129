/*
 * Checks through Robolectric that a weight keyed on the on-screen keyboard of
 * TableFoodWeightDialog becomes the quantity of a saved FoodCartDB line priced 10.00. The test
 * keys clear, 2 and 5, and expects a total of 250.00. It then confirms and expects the listener to
 * fire and the stored quantity to read 25.
 */
package com.torvito.total.view.widget;

import com.torvito.total.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.database.FoodCartDB;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Weighed goods (job 40), catering: a weight keyed by hand in the weighing dialog of a cart line becomes its quantity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class TableFoodWeightDialogTest {

    /** 清零, then 2 and 5 make 25 kg at 10.00, not 5. */
    @Test
    public void weightKeyedAfterClearingTakesBothDigits() {
        Activity till = Robolectric.buildActivity(Activity.class).setup().get();
        FoodCartDB line = new FoodCartDB();
        line.setSv_p_name("散装花生");
        line.setSv_p_unit("kg");
        line.setSv_p_unitprice(10.0);
        line.setSv_p_sellprice(10.0);
        line.setQuantity(1);
        // save() gives the line its database id, which the final query uses to read the stored
        // quantity back.
        line.save();
        AtomicBoolean done = new AtomicBoolean();
        TableFoodWeightDialog dialog = new TableFoodWeightDialog(till);
        // The AtomicBoolean records that the confirm callback ran, because a plain local variable
        // cannot be assigned from inside the lambda.
        dialog.setOnItemClickListener(v -> done.set(true));
        dialog.showWeight(line, false);

        Dialog shown = ShadowDialog.getLatestDialog();
        key(shown, till.getString(R.string.clear_zero));
        key(shown, "2");
        key(shown, "5");
        // 250.00 is 25 kg at 10.00; the 5 alone would give 50.00.
        assertEquals("250.00", ((TextView) shown.findViewById(R.id.tv_total_price)).getText().toString());
        StandInBackend.tap(shown.findViewById(R.id.btn_weigh_ok));

        assertTrue(done.get());
        assertEquals(25.0, LitePal.where("id = ?", String.valueOf(line.getId())).find(FoodCartDB.class).get(0).getQuantity(), 0.0001);
    }

    /**
     * Idles the looper so the keys are laid out, then taps the first key whose text equals the
     * label. Only children currently attached to the RecyclerView are searched, and a missing
     * label fails the test.
     */
    private static void key(Dialog shown, String label) {
        ShadowLooper.idleMainLooper();
        RecyclerView keys = shown.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        for (int i = 0; i < keys.getChildCount(); i++) {
            TextView key = keys.getChildAt(i).findViewById(R.id.tv_key);
            if (label.contentEquals(key.getText())) {
                StandInBackend.tap(key);
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }
}
