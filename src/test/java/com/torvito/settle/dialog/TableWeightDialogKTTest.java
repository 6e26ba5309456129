/*
 * Shows the weighing dialog for one product priced per 斤 on a bare tablet-sized host. It checks
 * the total the dialog displays and the values its OK listener receives, once from a scale
 * broadcast and once from the on-screen keys. Each test builds its own product at 10.00 and keeps
 * price, weight and discount from the listener, dropping the remark.
 */
package com.torvito.settle.dialog;

import com.torvito.total.StandInBackend;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.torvito.modulebase.network.entity.respond.OrderProductKT;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Weighed goods with a scale (job 40), settle module: a scale reading in kg becomes the weight in 斤 and is handed on when confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class TableWeightDialogKTTest {

    @Test
    public void readingInKgIsTakenAsJinAndConfirmed() {
        FragmentActivity till = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderProductKT pork = new OrderProductKT();
        pork.setSv_pc_name("五花肉");
        pork.setSv_p_unit("斤");
        pork.setSv_p_unitprice(10.0);
        AtomicReference<double[]> confirmed = new AtomicReference<>();
        TableWeightDialogKT dialog = new TableWeightDialogKT(till);
        // The array is set only when OK is tapped, so if the listener never ran, the asserts below
        // fail on a null.
        dialog.setOnOkClickListener((price, weight, discount, remark) -> confirmed.set(new double[]{price, weight, discount}));
        dialog.showTableWeightDialog(pork);

        // setPackage makes the broadcast explicit to this app, and the main-looper idle that
        // follows lets it be delivered before the total is read.
        till.sendBroadcast(new Intent(ConstantKT.WEIGHT_DATA).setPackage(till.getPackageName())
                .putExtra("net", 1500).putExtra("tare", 0).putExtra("status", 1)); // 1.500 kg
        ShadowLooper.idleMainLooper();
        // 1.500 kg is 3 斤 at half a kilogram each, and 3 × 10.00 gives the 30.00 shown.
        assertEquals("30.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.weigh_total_price)).getText().toString());
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_weigh_ok));

        assertEquals(10.0, confirmed.get()[0], 0.0001);
        assertEquals(3.0, confirmed.get()[1], 0.0001);
        // The discount arrives as 10.0 even though no discount was set on the product.
        assertEquals(10.0, confirmed.get()[2], 0.0001);
    }

    /** Weight keyed by hand (job 40 without a scale reading): 清零, then 1 and 2 make 12 斤 at 10.00, not 2. */
    @Test
    public void weightKeyedAfterClearingTakesBothDigits() {
        FragmentActivity till = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderProductKT pork = new OrderProductKT();
        pork.setSv_pc_name("五花肉");
        pork.setSv_p_unit("斤");
        pork.setSv_p_unitprice(10.0);
        AtomicReference<double[]> confirmed = new AtomicReference<>();
        TableWeightDialogKT dialog = new TableWeightDialogKT(till);
        dialog.setOnOkClickListener((price, weight, discount, remark) -> confirmed.set(new double[]{price, weight, discount}));
        dialog.showTableWeightDialog(pork);

        Dialog shown = ShadowDialog.getLatestDialog();
        // The clear key is matched by its string resource rather than a literal, so it follows
        // whatever label the resources give it.
        key(shown, till.getString(R.string.clear_zero));
        key(shown, "1");
        key(shown, "2");
        assertEquals("120.00", ((TextView) shown.findViewById(R.id.weigh_total_price)).getText().toString());
        StandInBackend.tap(shown.findViewById(R.id.btn_weigh_ok));

        assertEquals(12.0, confirmed.get()[1], 0.0001);
    }

    /**
     * Idles first so the keyboard rows are laid out, then taps the first attached key whose text
     * equals the label. Only children already laid out are searched, and a missing label fails the
     * test with an AssertionError.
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
