/*
 * Drives the tender screen through its own number pad. Each test opens the screen with a payment
 * name and an amount due as intent extras, clears or keeps the prefilled amount, and presses pad
 * keys by adapter position. It then taps settlement and inspects the result intent or the latest
 * toast. press scrolls a key into view and idles the main looper so its view holder exists before
 * the tap. field reads private members such as the view binding by reflection.
 */
package com.torvito.total.view.activity;

import com.torvito.total.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Amount tendered for one payment of a bill (jobs 7, 9): cash may give change, other payments may not. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCashPayTest {

    @Test
    public void cashOverpaymentReturnsChange() throws Exception {
        Activity pay = tender("现金");
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        Intent result = shadowOf(pay).getResultIntent();
        assertEquals("现金", result.getStringExtra("order_payment"));
        assertEquals(20.0, result.getDoubleExtra("actualPrice", 0), 0.001);
        // Change is the amount tendered minus the amount due: 20 − 13.5 = 6.5.
        assertEquals(6.5, result.getDoubleExtra("sv_give_change", 0), 0.001);
    }

    @Test
    public void cardOverpaymentIsRefused() throws Exception {
        Activity pay = tender("银行卡");
        // A refused settlement leaves the screen open with no result set, and the toast gives the
        // reason.
        assertFalse(pay.isFinishing());
        assertEquals("除了现金，其他支付不可以有找零", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doubledDecimalPointIsRefusedNotParsed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCashPay.class)
                .putExtra("orderPayment", "现金").putExtra("OrderReceivePrice", 13.5);
        Activity pay = Robolectric.buildActivity(ActivityCashPay.class, intent).setup().get();
        Object binding = field(pay, "binding");
        // Clearing first empties the prefilled 13.5, so the keys build the amount from nothing.
        StandInBackend.tap(((View) field(binding, "btnClear")));
        RecyclerView keys = pay.findViewById(R.id.recycler_view);
        press(keys, 7); // 2
        press(keys, 9); // 0
        press(keys, 11); // .
        press(keys, 11); // . again: "20.." is no amount
        StandInBackend.tap(((View) field(binding, "btnSettlement")));
        assertFalse(pay.isFinishing());
        // The refusal uses the same toast as an empty entry, so a malformed amount counts as no
        // amount rather than being parsed.
        assertEquals("请输入实收!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void padAmountReplacesThePrefilledAmountDue() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCashPay.class)
                .putExtra("orderPayment", "现金").putExtra("OrderReceivePrice", 13.45);
        Activity pay = Robolectric.buildActivity(ActivityCashPay.class, intent).setup().get();
        RecyclerView keys = pay.findViewById(R.id.recycler_view);
        // The first key press replaces the prefilled amount instead of appending to it, so 2 then
        // 0 give 20, not 13.4520.
        press(keys, 7); // 2, without clearing the prefilled 13.45 first
        press(keys, 9); // 0
        StandInBackend.tap(((View) field(field(pay, "binding"), "btnSettlement")));
        Intent result = shadowOf(pay).getResultIntent();
        assertEquals(20.0, result.getDoubleExtra("actualPrice", 0), 0.001);
        // 20 − 13.45 = 6.55; the 0.001 delta absorbs double rounding.
        assertEquals(6.55, result.getDoubleExtra("sv_give_change", 0), 0.001);
    }

    /** Opens the screen as ActivityClearBill.goCashPay does for 13.50 due, tenders 20 on the pad and settles. */
    private static Activity tender(String payment) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCashPay.class)
                .putExtra("orderPayment", payment).putExtra("OrderReceivePrice", 13.5);
        Activity pay = Robolectric.buildActivity(ActivityCashPay.class, intent).setup().get();
        Object binding = field(pay, "binding");
        StandInBackend.tap(((View) field(binding, "btnClear")));
        RecyclerView keys = pay.findViewById(R.id.recycler_view);
        press(keys, 7); // 2
        press(keys, 9); // 0
        StandInBackend.tap(((View) field(binding, "btnSettlement")));
        return pay;
    }

    private static void press(RecyclerView keys, int position) {
        keys.scrollToPosition(position);
        // Idling 100 ms lets the window lay out the scrolled row; without it
        // findViewHolderForAdapterPosition can return null and the tap would throw.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(keys.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_key));
    }

    private static Object field(Object o, String name) throws Exception {
        // Walks from the runtime class up through its superclasses, so fields declared in a parent
        // are found; the first class that declares the name wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }
}
