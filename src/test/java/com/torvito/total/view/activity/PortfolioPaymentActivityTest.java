/*
 * Drives a split payment through the real screens. The login is installed as the home screen would
 * do it, a good is added on ActivityRetailBill, and ActivityClearBill is built from the intent the
 * bill records. PortfolioPaymentActivity is then opened from the payment dialog's split button.
 * The split screen takes a cash amount from a keypad dialog and gives the rest to bank card. Its
 * result is passed back to ActivityClearBill, which books the order, and the order is read from
 * the backend. The helpers item and field reach a bound list row and a private binding view. A
 * second test opens the split screen directly for a 3.50 bill and checks that a short split is
 * refused.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail.activity.bill.ActivityClearBill;
import com.torvito.total.retail.activity.bill.ActivityRetailBill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Split payment (job 9) from the phone bill: part in cash, the rest by bank card (no POS terminal here), booked as
 * one sale with both payments; a split that doesn't add up to the bill is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioPaymentActivityTest {

    @Test
    public void cashPlusCardSplitIsBookedWithBothPayments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        // The home screen (ActivityRetailHome.initData) installs the saved login and the Kotlin token.
        Login.setInstance(login);
        // ModulebaseInitKT holds its own copy of the token, so it is set alongside the Login
        // singleton before the bill screen loads.
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());

        ActivityRetailBill bill = Robolectric.buildActivity(ActivityRetailBill.class).setup().get();
        StandInBackend.idle(10);
        // Each tap on the decor view's second child removes one guide overlay. The loop stops when
        // only the content view is left, so it runs zero times if no guide is shown.
        for (ViewGroup decor = (ViewGroup) bill.getWindow().getDecorView(); decor.getChildCount() > 1; )
            StandInBackend.tap(decor.getChildAt(1)); // a first use: each step of the guide is tapped away
        StandInBackend.tap(item(bill.findViewById(R.id.rv_shop_list), 0).findViewById(R.id.tv_product_name)); // the first good, 3.50
        StandInBackend.idle(3);
        // ll_shop_ok only records the intent for ActivityClearBill; the test builds that screen
        // from it.
        StandInBackend.tap(bill.findViewById(R.id.ll_shop_ok));
        Intent toClear = shadowOf(app).getNextStartedActivity();
        ActivityClearBill clear = Robolectric.buildActivity(ActivityClearBill.class, toClear).setup().get();
        StandInBackend.idle(10);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        // The commit button is read by reflection from the screen's view binding.
        StandInBackend.tap(((View) field(field(clear, "binding"), "btCommitOrder")));
        StandInBackend.idle(5);
        // Committing opens a payment dialog; its split button starts PortfolioPaymentActivity with
        // the bill total as OrderReceivePrice.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_portfolio_payment));
        Intent toSplit = shadowOf(app).getNextStartedActivity();
        assertEquals(PortfolioPaymentActivity.class.getName(), toSplit.getComponent().getClassName());
        assertEquals(3.5, toSplit.getDoubleExtra("OrderReceivePrice", 0), 0.001);

        Activity split = Robolectric.buildActivity(PortfolioPaymentActivity.class, toSplit).setup().get();
        StandInBackend.idle(5);
        RecyclerView methods = split.findViewById(R.id.recycler_view);
        StandInBackend.tap(item(methods, 0)); // 现金: the amount pad opens
        Dialog pad = ShadowDialog.getLatestDialog();
        // Row 7 of the keypad list is the 2 key, per the trailing note, so cash becomes 2 before
        // OK closes the pad.
        StandInBackend.tap(item(pad.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view), 7).findViewById(R.id.tv_key)); // 2
        StandInBackend.tap(pad.findViewById(R.id.btnOk));
        // Bank card takes the remainder: 3.50 - 2.00 = 1.50, the order_money2 asserted below.
        StandInBackend.tap(item(methods, 3)); // 银行卡 takes the rest
        StandInBackend.tap(((View) field(field(split, "binding"), "btCommitOrder")));
        // RESULT_OK means the two parts were accepted as covering the bill; in the refused case
        // below the screen stays open instead.
        assertEquals(Activity.RESULT_OK, shadowOf(split).getResultCode());

        // The split's result is handed to ActivityClearBill by hand. That screen then books the
        // sale and starts ActivityClearSuccess, which carries the order number.
        shadowOf(clear).receiveResult(toSplit, Activity.RESULT_OK, shadowOf(split).getResultIntent());
        Intent done = StandInBackend.awaitStarted(app, 30);
        assertEquals(ActivityClearSuccess.class.getName(), done.getComponent().getClassName());
        // GetCashierInfo by order number returns the booked sale, with the first payment in
        // order_payment/order_money and the second in order_payment2/order_money2.
        JsonObject order = StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + done.getStringExtra("order_number")
                + "&key=" + login.getValues().getAccess_token(), null).getAsJsonObject("data");
        assertEquals("现金", order.get("order_payment").getAsString());
        assertEquals(2.0, order.get("order_money").getAsDouble(), 0.001);
        assertEquals("银行卡", order.get("order_payment2").getAsString());
        assertEquals(1.5, order.get("order_money2").getAsDouble(), 0.001);
    }

    @Test
    public void splitThatDoesNotCoverTheBillIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login.
        Login.setInstance(login);
        // As ActivityClearBill starts it for a bill of 3.50 without a member.
        Intent intent = new Intent(app, PortfolioPaymentActivity.class).putExtra("OrderReceivePrice", 3.5);
        Activity split = Robolectric.buildActivity(PortfolioPaymentActivity.class, intent).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(item(split.findViewById(R.id.recycler_view), 0)); // 现金 2, nothing else
        Dialog pad = ShadowDialog.getLatestDialog();
        StandInBackend.tap(item(pad.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view), 7).findViewById(R.id.tv_key));
        StandInBackend.tap(pad.findViewById(R.id.btnOk));
        StandInBackend.tap(((View) field(field(split, "binding"), "btCommitOrder")));

        // With only 2 of 3.50 covered, the screen neither finishes nor returns, and a new dialog
        // other than the keypad is showing.
        assertFalse(split.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() != pad && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Scrolls the RecyclerView to the row and idles the main looper so that the row is laid out
     * and bound. findViewHolderForAdapterPosition returns null for a row that is not bound, and
     * reading itemView would then throw.
     */
    private static View item(View view, int position) {
        RecyclerView list = (RecyclerView) view;
        list.scrollToPosition(position); // the user scrolls the list to the row
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Walks from the object's class up through its superclasses, since getDeclaredField only sees
     * the fields of one class. The first match is made accessible and read. NoSuchFieldException
     * is thrown only when no class in the chain declares the name.
     */
    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        throw new NoSuchFieldException(name);
    }
}
