/*
 * Runs three tablet cashier flows on a landscape extra-large screen. The first sells one good as 2
 * at a price of 3, settles in cash, and checks the server's order and stock, then uses the avatar
 * menu for shop info and log-out. The second answers the cash-float dialog shown after a login.
 * The third reopens a held bill's add-goods page twice. Each test logs in through StandInBackend
 * and sets the token before building RetailTableHome. Views are reached by tapping list items
 * through item and private fragment state through field. Results are checked against the server's
 * own answers, read back through StandInBackend.call.
 */
package com.torvito.total.retail_land.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.view.activity.ActivityLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Retail cashier on the tablet (job 6): RetailTableHome's cashier tab, pick goods, change quantity and price, settle in cash; the avatar menu's shop info and log-out; the 备用金 asked after a login; held bills (job 11): a held bill's 添加商品 page, opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class RetailTableHomeTest {

    @Test
    public void goodPickedWithQuantityAndPriceChangedIsSettledInCash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // A null login would make every later step fail on its token, so this is the first check.
        assertNotNull(login);
        // ActivityLogin.goSystem sets the Kotlin token before it starts a home screen.
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        // Starts with "&" because it is appended to query strings that already carry parameters,
        // as in firstGood and the GetCashierInfo call.
        String key = "&key=" + login.getValues().getAccess_token();

        JsonObject good = firstGood(app, key);
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(item(home.findViewById(R.id.rv_shop_list), 0));
        StandInBackend.idle(3);
        RecyclerView cart = home.findViewById(R.id.recycler_view_order);
        StandInBackend.tap(item(cart, 0).findViewById(R.id.iv_plus)); // quantity 2
        StandInBackend.idle(3);
        StandInBackend.tap(item(cart, 0).findViewById(R.id.tvName)); // the line's price dialog: 3 each
        Dialog price = ShadowDialog.getLatestDialog();
        // The key at keypad position 8 gives the new unit price, which the OK button below applies
        // to the cart line.
        StandInBackend.tap(item(price.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view), 8).findViewById(R.id.tv_key));
        StandInBackend.tap(price.findViewById(R.id.btnOk));
        StandInBackend.idle(3);
        TextView cost = home.findViewById(R.id.tv_selected_cost);
        // 2 pieces at 3 each come to 6.00, so the total shows the changed quantity and price
        // together.
        assertEquals("收款￥ 6.00", cost.getText().toString());
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(cost);
        StandInBackend.idle(10);

        Fragment settle = home.getSupportFragmentManager().findFragmentByTag("RetailSettleFragment");
        // The settle fragment keeps its keyboard only in a private binding, so it is read by
        // reflection. field walks superclasses when a field is declared higher up.
        View keyboard = (View) field(field(settle, "binding"), "keyboardView");
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(item(keyboard.findViewById(R.id.recycler_view), 18).findViewById(R.id.tv_ok_key)); // 确定收款 with the preselected cash
        StandInBackend.idle(20);

        // Counts local cart rows, which must be gone once the sale is completed.
        assertEquals("cart emptied after the sale", 0, LitePal.count(RetailCartDB.class));
        // The order id is read from the settle fragment's private mOrderNumber and the order is
        // fetched back from the server.
        JsonObject order = StandInBackend.call("api/Settle/GetCashierInfo?orderId=" + field(settle, "mOrderNumber") + key, null)
                .getAsJsonObject("data");
        // The receivable is 2 × 3 = 6, the same as the on-screen total.
        assertEquals(6.0, order.get("order_receivable").getAsDouble(), 0.001);
        JsonObject line = order.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2.0, line.get("product_num").getAsDouble(), 0.001);
        assertEquals(3.0, line.get("product_unitprice").getAsDouble(), 0.001);
        // Re-reads the first good after the sale. Its stock must be the earlier value minus the 2
        // sold.
        assertEquals(good.get("sv_p_storage").getAsDouble() - 2, firstGood(app, key).get("sv_p_storage").getAsDouble(), 0.001);

        StandInBackend.tap(home.findViewById(R.id.ll_user)); // the avatar menu: 店铺信息
        StandInBackend.tap(((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0));
        Dialog shop = ShadowDialog.getLatestDialog();
        // The shop dialog must show the logged-in user's shop name.
        assertEquals(login.getUserInfo().getSv_us_name(), ((TextView) shop.findViewById(R.id.et_shop_name)).getText().toString());
        StandInBackend.tap(shop.findViewById(R.id.img_clear));
        StandInBackend.tap(home.findViewById(R.id.ll_user)); // 退出登录
        StandInBackend.tap(((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1));
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // Confirming log-out must start the login screen.
        assertEquals(ActivityLogin.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cashFloatAskedAfterTheLoginIsKeptForTheHandover() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 东门便利店 (start-data.json) has 备用金 on (userconfig.sv_store_cashmoney_enable)
        Login login = StandInBackend.login(app, "13800000007", "refund123");
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        // The isLogin extra marks the start as coming straight from a login, the case in which the
        // cash-float dialog is expected.
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class,
                new Intent(app, RetailTableHome.class).putExtra("isLogin", true)).setup().get();
        StandInBackend.idle(10);
        Dialog cash = ShadowDialog.getLatestDialog();
        assertEquals("设置交接班备用金", ((TextView) cash.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView keys = cash.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        // Keypad positions 7, 10, 10 enter 2, 0, 0, giving the 200 checked against the server
        // below.
        for (int key : new int[]{7, 10, 10}) StandInBackend.tap(item(keys, key).findViewById(R.id.tv_key)); // 2 0 0
        StandInBackend.tap(cash.findViewById(R.id.btnOk));
        StandInBackend.idle(5);
        assertEquals("备用金设置成功", ShadowToast.getTextOfLatestToast());
        JsonObject shift = StandInBackend.call("api/Settle/GteChangeShifts?key=" + login.getValues().getAccess_token(), null);
        // The amount saved for the shift must be exactly the 200 typed in.
        assertEquals(200.0, shift.getAsJsonObject("data").get("reserve_cashmoney").getAsDouble(), 0.001);
    }

    @Test
    public void heldBillTakesGoodsWhenItsPageIsOpenedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        JsonObject line = new JsonObject(); // a bill held at the till: 2 x good 1004
        line.addProperty("product_id", 1004);
        line.addProperty("product_num", 2);
        line.addProperty("product_unitprice", 9.9);
        JsonObject bill = new JsonObject();
        bill.add("prlist", new JsonArray());
        bill.getAsJsonArray("prlist").add(line);
        // The held bill is posted before the home is built, so the pending list already shows it
        // when 取单 is tapped.
        StandInBackend.call("Order/Post_guadan?key=" + login.getValues().getAccess_token(), bill.toString());
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        for (int round = 1; round <= 2; round++) { // 取单 → the bill → 添加商品 → a good → 挂单, twice
            Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
            StandInBackend.tap(home.findViewById(R.id.tv_order));
            StandInBackend.idle(5);
            // The pending-order fragment's view is kept for the whole round. The add-goods and
            // back buttons are tapped on it later.
            View list = home.getSupportFragmentManager().findFragmentByTag("RetailPendingOrderFragment").getView();
            StandInBackend.tap(item(list.findViewById(R.id.recycler_view), 0));
            StandInBackend.idle(5);
            StandInBackend.tap(list.findViewById(R.id.tv_add_product));
            StandInBackend.idle(8);
            // Whatever fragment now fills retail_content is the held bill's change page. Its goods
            // list is under rl_change_right.
            View change = home.getSupportFragmentManager().findFragmentById(R.id.retail_content).getView();
            View goods = change.findViewById(R.id.rl_change_right).findViewById(R.id.rv_shop_list);
            assertNotNull("round " + round + ": the goods page is shown", goods);
            StandInBackend.tap(item(goods, 0));
            StandInBackend.idle(3);
            RecyclerView cart = change.findViewById(R.id.recycler_view_order);
            // Two cart lines: the held good 1004 and the picked first good.
            assertEquals(2, cart.getAdapter().getItemCount());
            // The picked good keeps one cart line across rounds, so its quantity is 1 after round
            // 1 and 2 after round 2. The query excludes 1004 to reach that line.
            assertEquals(round, LitePal.where("product_id != 1004").findFirst(RetailCartDB.class).getQuantity(), 0.001);
            Thread.sleep(1000);
            StandInBackend.tap(change.findViewById(R.id.tv_order)); // 挂单: back to the list
            StandInBackend.idle(8);
            // Back closes the pending list, so the next round starts again from 取单.
            StandInBackend.tap(list.findViewById(R.id.txtBack));
            StandInBackend.idle(3);
        }
    }

    /** The first good of the cashier list, as the server has it now. */
    private static JsonObject firstGood(Context c, String key) throws Exception {
        // Reads page 1 of the cashier goods list, 20 per page, and returns entry 0 of values.list.
        // The key already carries its leading "&".
        return StandInBackend.call("product/GetProductPcCashierList?pageIndex=1&pageSize=20" + key, null)
                .getAsJsonObject("values").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /**
     * Reads a possibly private field by name, searching the object's class and then each
     * superclass, and throws NoSuchFieldException when none declares it.
     */
    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
            try {
                // getDeclaredField only sees fields declared on that exact class, so a miss moves
                // on to the superclass.
                java.lang.reflect.Field f = c.getDeclaredField(name);
                // Required for private fields, which is what this helper reads.
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        throw new NoSuchFieldException(name);
    }

    /**
     * Returns the item view at an adapter position of a RecyclerView after scrolling to it. The
     * view must be a RecyclerView or the cast throws.
     */
    private static View item(View view, int position) throws Exception {
        RecyclerView list = (RecyclerView) view;
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the list is scrolled and given a frame first.
        list.scrollToPosition(position);
        StandInBackend.idle(1); // a frame lays the list out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
