/*
 * Exercises the fast-food screen end to end. Dishes are added with their plus buttons, the cart is
 * opened or sent to checkout, and payInCash commits the order. It then picks 现金 in the payment
 * dialog, settles on the cash screen and hands that screen's result back to the checkout. Results
 * are checked in three places: the FoodCartDB rows kept through LitePal, the text shown on the
 * screens, and the server's own lists read with StandInBackend.call. The row helper scrolls and
 * runs the looper before each lookup, because findViewByPosition finds only rows that have been
 * laid out.
 */
package com.torvito.total.xiaodezi.view.activity.fastFood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.robinhood.ticker.TickerView;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.view.activity.ActivityCashPay;
import com.torvito.total.view.activity.ActivityClearSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Catering fast food (job 50): a dish put in the cart shows in the opened cart, is paid in cash at checkout, the server settles the order and the cart is emptied. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFastFoodTest {

    /**
     * Returns the laid-out row at position, or null if the layout still has not placed it; callers
     * use the result without checking.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position); // as a user scrolls the list to the row
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Commits the checkout and pays it in cash (100 given); the screen started after. */
    private static Intent payInCash(Application app, Intent checkout) throws Exception {
        // Builds the checkout from the intent the cart started, then pays through the shared
        // overload below.
        return payInCash(app, Robolectric.buildActivity(ActivityClearFastFood.class, checkout).setup().get());
    }

    /**
     * Shared with ActivityClearFastFoodTest. The checkout must already be set up with a cart.
     * Returns the intent of the screen started after the cash payment, waited for by
     * StandInBackend.awaitStarted.
     */
    static Intent payInCash(Application app, Activity clear) throws Exception {
        StandInBackend.idle(10);
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(clear.findViewById(R.id.btCommitOrder));
        StandInBackend.idle(10);
        // After the commit, the most recent dialog is the payment-method chooser.
        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView methods = pay.findViewById(R.id.rv_pay_method_list);
        // Each method row is scrolled into view and checked. If none reads 现金, no cash screen
        // starts, getNextStartedActivity returns null and the next line fails.
        for (int i = 0; i < methods.getAdapter().getItemCount(); i++) {
            View method = row(methods, i);
            if ("现金".equals(((TextView) method.findViewById(R.id.tv_pay_method_des)).getText().toString())) StandInBackend.tap(method);
        }
        Intent cash = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityCashPay.class.getName(), cash.getComponent().getClassName());
        // 100 is typed as the amount handed over, which covers each order in these tests (2.00 and
        // 38.00).
        Activity cashPay = Robolectric.buildActivity(ActivityCashPay.class, cash).setup().get();
        ((TextView) cashPay.findViewById(R.id.tv_actual_price)).setText("100");
        StandInBackend.tap(cashPay.findViewById(R.id.btnSettlement));
        // Robolectric does not pass results between activities that were built on their own, so
        // the cash screen's result is handed to the checkout by hand with RESULT_OK; without this
        // the checkout never settles.
        shadowOf(clear).receiveResult(cash, Activity.RESULT_OK, shadowOf(cashPay).getResultIntent());
        return StandInBackend.awaitStarted(app, 20);
    }

    @Test
    public void dishInCartIsPaidInCashAndSettled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);

        Activity food = Robolectric.buildActivity(ActivityFastFood.class).setup().get();
        StandInBackend.idle(15);
        // Position 2 is scrolled into view first, because row() returns only laid-out rows.
        View dish = row(food.findViewById(R.id.rv_shop_list), 2); // 卤蛋: no specs or tastes to choose first
        StandInBackend.tap(dish.findViewById(R.id.iv_plus));
        StandInBackend.idle(10);
        // One tap must leave exactly one cart row with a positive quantity.
        assertEquals(1, LitePal.where("quantity>0").count(FoodCartDB.class));
        StandInBackend.tap(food.findViewById(R.id.iv_shop_car)); // the cart opens over the menu with what was chosen
        // The cart header counts 1 item, the single egg just added.
        assertEquals("已选商品（共1件)", ((TextView) food.findViewById(R.id.tvQuantity)).getText().toString());
        StandInBackend.tap(food.findViewById(R.id.ll_shop_ok));
        Intent checkout = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityClearFastFood.class.getName(), checkout.getComponent().getClassName());

        // Success is checked by the class of the screen started after payment.
        assertEquals(ActivityClearSuccess.class.getName(), payInCash(app, checkout).getComponent().getClassName());
        // After settling, no FoodCartDB rows are left at all, not merely rows with a quantity of
        // zero.
        assertEquals(0, LitePal.count(FoodCartDB.class));
    }

    @Test
    public void dishInLargeBowlIsChargedAsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Activity food = Robolectric.buildActivity(ActivityFastFood.class).setup().get();
        StandInBackend.idle(15);
        // This dish has sizes, so its plus button opens a choice sheet instead of adding the dish
        // straight away.
        StandInBackend.tap(row(food.findViewById(R.id.rv_shop_list), 0).findViewById(R.id.iv_plus)); // 牛肉面 (18.00) offers its sizes
        StandInBackend.idle(10);
        Dialog sizes = ShadowDialog.getLatestDialog();
        // The first child of the bottom sheet must have an opaque background.
        assertEquals(PixelFormat.OPAQUE, ((ViewGroup) sizes.findViewById(R.id.design_bottom_sheet)).getChildAt(0).getBackground().getOpacity()); // on its own ground
        StandInBackend.tap(((ViewGroup) sizes.findViewById(R.id.mfl_spec)).getChildAt(1)); // 大碗+￥20.00
        // 18.00 base plus 20.00 for 大碗 gives 38.00 in the sheet.
        assertEquals("38.00", ((TextView) sizes.findViewById(R.id.tv_price)).getText().toString());
        StandInBackend.tap(sizes.findViewById(R.id.btnOkSelect));
        // The TickerView shows the symbol, a space, then the amount.
        assertEquals("￥ 38.00", ((TickerView) food.findViewById(R.id.tv_total_price)).getText()); // the cart bar
        StandInBackend.tap(food.findViewById(R.id.ll_shop_ok));
        Activity clear = Robolectric.buildActivity(ActivityClearFastFood.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("38.00", ((TickerView) clear.findViewById(R.id.tv_price)).getText()); // the checkout, with no discount
        // With no discount, the discount row stays GONE.
        assertEquals(View.GONE, clear.findViewById(R.id.lly_discount).getVisibility());
        assertEquals(ActivityClearSuccess.class.getName(), payInCash(app, clear).getComponent().getClassName());

        // Page 1 with pagesize 1 reads just the newest cashier bill, the one paid above.
        JsonObject order = StandInBackend.call("api/Settle/GetCashierBillList?key=" + Login.getInstance().getValues().getAccess_token(),
                "{\"page\":1,\"pagesize\":1}").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The server's receivable must match the 38.00 the screens showed.
        assertEquals(38.0, order.get("order_receivable").getAsDouble(), 0.001);
    }

    @Test
    public void twoOfADishHeldAreHeldAtTheirTotal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        Activity food = Robolectric.buildActivity(ActivityFastFood.class).setup().get();
        StandInBackend.idle(15);
        View dish = row(food.findViewById(R.id.rv_shop_list), 2); // 卤蛋 (2.00)
        StandInBackend.tap(dish.findViewById(R.id.iv_plus));
        StandInBackend.idle(10);
        Thread.sleep(1000); // taps less than a second apart (wall clock) count as one: NoDoubleClickUtils
        StandInBackend.tap(dish.findViewById(R.id.iv_plus));
        StandInBackend.idle(10);
        // Two taps a second apart add to the same cart row, so the first row holds quantity 2.
        assertEquals(2.0, LitePal.where("quantity>0").findFirst(FoodCartDB.class).getQuantity(), 0.001);
        StandInBackend.tap(food.findViewById(R.id.tv_order)); // 挂单
        StandInBackend.idle(10);

        JsonObject held = StandInBackend.call("Order/GetguandanTwo?key=" + login.getValues().getAccess_token() + "&pageSize=100&page=1", null)
                .getAsJsonObject("values").getAsJsonArray("dataList").get(0).getAsJsonObject(); // the newest held bill
        // Two eggs at 2.00 each give the 4.00 receivable checked next.
        assertEquals(2.0, held.get("sv_product_num").getAsDouble(), 0.001);
        assertEquals(4.0, held.get("sv_order_receivable").getAsDouble(), 0.001); // both eggs, not one
    }
}
