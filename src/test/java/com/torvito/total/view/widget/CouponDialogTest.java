/*
 * Tests for member coupons on the tablet settle page. Both tests log in and set the token, then
 * add the shop list's row 3 four times and open 收款. They attach member M0001 by search and read
 * the settle fragment's private binding fields by reflection. The first test picks the member's
 * first coupon and checks that the bill drops by 5. It then pays cash and asks the server for the
 * order's receivable amount and the member's unused and used coupons. The second test picks a
 * coupon, then searches a code that matches nothing, and expects 确定 to show the no-coupon toast
 * and leave the price unchanged.
 */
package com.torvito.total.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.robinhood.ticker.TickerView;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail_land.activity.RetailTableHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Coupons: use (job 24): on the tablet settle page a member's coupon (member 5001's 满30减5), chosen in the coupon
 * dialog, takes its money off the bill; the sale is booked at the lower amount and the coupon is then used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class CouponDialogTest {

    @Test
    public void memberCouponTakesItsMoneyOffTheBillAndIsUsedBySale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        // Query suffix carrying the access token, appended to each server call below.
        String key = "&key=" + login.getValues().getAccess_token();

        // 4 x 苹果汁 1L at the till, then 收款, and member M0001 (5001) attached on the settle page
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        // Each tap on row 3 adds one more of that item, with an idle step between taps so each one
        // is handled before the next.
        for (int i = 0; i < 4; i++) {
            StandInBackend.tap(item(home.findViewById(R.id.rv_shop_list), 3));
            StandInBackend.idle(1);
        }
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(home.findViewById(R.id.tv_selected_cost));
        StandInBackend.idle(10);
        // The settle page is found by its fragment tag once 收款 has opened it.
        Fragment settle = home.getSupportFragmentManager().findFragmentByTag("RetailSettleFragment");
        // The view binding is a private field, read through field(), which also searches
        // superclasses.
        Object binding = field(settle, "binding");
        EditText search = (EditText) field(binding, "etMemberSearch");
        search.setText("M0001");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the member search as the keyboard's
        // search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(10);
        // The ticker's text is parsed as a plain decimal number to serve as the bill before any
        // coupon.
        double before = Double.parseDouble(((TickerView) field(binding, "tvPrice")).getText());

        StandInBackend.tap(((View) field(binding, "tvSelectCoupon")));
        StandInBackend.idle(10);
        Dialog coupons = ShadowDialog.getLatestDialog();
        // The first coupon in the dialog's list is the one picked; the test expects it to be 满30减5
        // so that 5 comes off.
        StandInBackend.tap(item(coupons.findViewById(R.id.rv_coupon), 0));
        StandInBackend.tap(coupons.findViewById(R.id.btnOk));
        StandInBackend.idle(2);
        // For a bill shown as 40.00, for example, the ticker must now read 35.00, within 0.001.
        assertEquals(before - 5, Double.parseDouble(((TickerView) field(binding, "tvPrice")).getText()), 0.001);

        // Another real-time second passes so the pay key's guarded tap is not dropped as a double
        // click.
        Thread.sleep(1000);
        StandInBackend.tap(item(((View) field(binding, "keyboardView")).findViewById(R.id.recycler_view), 18).findViewById(R.id.tv_ok_key)); // 确定收款, cash
        StandInBackend.idle(15);
        // mOrderNumber, a private field of the settle fragment, gives the order id to look up.
        JsonObject order = StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + field(settle, "mOrderNumber") + key, null)
                .getAsJsonObject("data");
        assertEquals(before - 5, order.get("order_receivable").getAsDouble(), 0.001);
        // With the coupon spent, the member's list of unused coupons comes back empty.
        assertEquals(0, StandInBackend.call("order/getcouponlistbymemberidorcouponcode?memberId=5001" + key, null)
                .getAsJsonArray("values").size());
        // With UsingState=true the same call lists used coupons, and the first one must have
        // sv_use_state 1.
        JsonArray used = StandInBackend.call("order/getcouponlistbymemberidorcouponcode?memberId=5001&UsingState=true" + key, null)
                .getAsJsonArray("values");
        assertEquals(1, used.get(0).getAsJsonObject().get("sv_use_state").getAsInt());
    }

    /** A coupon picked, then a search that finds none: 确定 asks for a coupon instead of taking the one no longer listed. */
    @Test
    public void couponPickedBeforeASearchThatFindsNoneIsNotTaken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        for (int i = 0; i < 4; i++) {
            StandInBackend.tap(item(home.findViewById(R.id.rv_shop_list), 3));
            StandInBackend.idle(1);
        }
        Thread.sleep(1000);
        StandInBackend.tap(home.findViewById(R.id.tv_selected_cost));
        StandInBackend.idle(10);
        Object binding = field(home.getSupportFragmentManager().findFragmentByTag("RetailSettleFragment"), "binding");
        EditText search = (EditText) field(binding, "etMemberSearch");
        search.setText("M0001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(10);
        String before = ((TickerView) field(binding, "tvPrice")).getText();

        StandInBackend.tap(((View) field(binding, "tvSelectCoupon")));
        StandInBackend.idle(10);
        Dialog coupons = ShadowDialog.getLatestDialog();
        StandInBackend.tap(item(coupons.findViewById(R.id.rv_coupon), 0));
        ((EditText) coupons.findViewById(R.id.editSearch)).setText("NO-SUCH-CODE");
        StandInBackend.tap(coupons.findViewById(R.id.tvSearch));
        StandInBackend.idle(10);
        StandInBackend.tap(coupons.findViewById(R.id.btnOk));
        // 确定 with no listed coupon picked shows the no_select_coupon string as a toast.
        assertEquals(app.getString(R.string.no_select_coupon), ShadowToast.getTextOfLatestToast());
        // The ticker text is compared exactly, so no discount was applied.
        assertEquals(before, ((TickerView) field(binding, "tvPrice")).getText());
    }

    /**
     * Walks from the object's runtime class up through its superclasses, because getDeclaredField
     * only sees fields declared on that one class. setAccessible lets private fields be read. If
     * no class in the chain declares the name, NoSuchFieldException carries it.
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

    /**
     * Scrolls to the row and runs the main looper for 100 ms so the row gets laid out. If it still
     * has no view holder, findViewHolderForAdapterPosition returns null and the itemView read
     * fails.
     */
    private static View item(View view, int position) {
        RecyclerView list = (RecyclerView) view;
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
